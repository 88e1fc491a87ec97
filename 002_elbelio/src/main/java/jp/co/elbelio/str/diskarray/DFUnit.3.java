package jp.co.elbelio.str.diskarray;

public class DFUnit implements Runnable {
	private ArrayAllInformation	allInfo		= null;
	private UnitCondition	unit_condition	= null;
	private ConmanMode		conmanMode;
	private AlertStatus alertStatus;
	
	/**
	 * @return Returns the unit_condition.
	 */
	public UnitCondition getErrorUnitCondition() {
		return unit_condition;
	}
	
	/**
	 * The drive information is fetched again after the write, so the cached drives match the
	 * array.
	 */
	public void setSPinformation( int unit, int hdd, int count ) throws DiskArrayException {
		getUtility().DF_SetSPinformation( this, unit, hdd, count );
		allInfo.regetDiskDrive();
	}
	
	/**
	 * Fills a [unit][hdu] grid row by row from the flat drive array, so position = unit * maxHDU +
	 * hdu. With 15 HDUs, unit 2 hdu 3 reads index 33. The flat array must hold at least units *
	 * HDUs entries.
	 */
	public DiskDriveInformation[][] getDiskDriveAllInformation() {
		DiskDriveInformation[] array = allInfo.getDiskDriveInformations();
		int maxHDU = getMaxDriveHDU(); 
		DiskDriveInformation[][] d = new DiskDriveInformation[getMaxDriveUnit()][maxHDU];
		int index = 0;
		for( int i = 0; i < d.length; i++ ) {
			for( int j = 0; j < d[i].length;j++ ) {
				d[i][j] = array[index++];
			}
		}
		return d;
	}
	
    public int getValidDriveCount() {
    	int count = 0;
    	// Every unit is scanned with getMaxDriveHDU(), not the per-unit getMaxHDU(unit).
    	for( int i = 0; i < getMaxDriveUnit(); i++ ) {
    		for( int j = 0; j < getMaxDriveHDU(); j++ ) {
    			if( getDiskDrive( i, j ).isValidDrive() )
    				count++;
    		}
    	}
    	return count;
    }

    public void outputSystemParameter( String Filename, int kind, int target ) throws DiskArrayException {
    	getUtility().DF_SystemParamExport( this, Filename, kind, target );
        }


public void inputSystemParameter( String Filename, int kind ) throws DiskArrayException {
	getUtility().DF_SystemParamImport( this, Filename, kind );
    }

 public void onlineParamImport( String Filename ) throws DiskArrayException {
 	getUtility().DF_OnlineParamImport( this, Filename );
 	// The online parameters are fetched again so the cached copy reflects the imported file.
 	getAllInfo().regetOnlineSystemParam();
     }

 public void onlineParamExport( String Filename ) throws DiskArrayException {
 	getUtility().DF_OnlineParamExport( this, Filename );
     }

public void bootOptionExport( String Filename ) throws DiskArrayException {
	getUtility().DF_BootOptionExport( this, Filename );
    }

public void bootOptionImport( String Filename ) throws DiskArrayException {
	getUtility().DF_BootOptionImport( this, Filename );
    }

  public void partsListExport( String Filename ) throws DiskArrayException {
  	getUtility().DF_PartsListExport( this, Filename );
      }

 
   public void nasLuImport( String Filename ) throws DiskArrayException {
   	getUtility().DF_NASLuImport( this, Filename );
       }

    
      public void nasLuExport( String Filename ) throws DiskArrayException {
      	getUtility().DF_NASLuExport( this, Filename );
          }

      
      public void chapUserImport( String FileName ) throws DiskArrayException {
      	getUtility().DF_iSCSICHAPUserImport( this, FileName );
          }

    public void outputRaidLu( String Filename ) throws DiskArrayException {
    	getUtility().DF_RaidLuExport( this, Filename );
        }

	/**
	 * The imported array holds 90 RAID group slots followed by the logical units. Only groups with
	 * a nonzero width are kept. The 90-entry buffer caps how many non-empty groups can be
	 * collected.
	 */
	public Object[][] inputRaidLu( String Filename ) throws DiskArrayException {

		Object[] obj = getUtility().DF_RaidLuImport( this, Filename );

		RaidGroup[] raidGroupM = new RaidGroup[90];
		int raidCount = 0;
		for( int i = 0; i < getRGMaxCount(); i++ ) {
			RaidGroup data = ( RaidGroup )obj[i];
			if( data.getWidth() != 0 )
				raidGroupM[raidCount++] = data;
		}
		RaidGroup[] raidGroups = new RaidGroup[raidCount];
		System.arraycopy( raidGroupM, 0, raidGroups, 0, raidCount );
		// logical units follow the 90 RAID group slots
		int count;
		// The LU list stops at the first entry whose status is 1, and that entry and everything
		// after it are dropped. If no entry has status 1, all getMaxLU() entries are returned.
		for( count = 0; count < getMaxLU(); count++ ) {
			LogicalUnit data = ( LogicalUnit )obj[90 + count];
			if( data.getStatus() == 1 ) {
				break;
			}
		}
		LogicalUnit[] logicalUnits = new LogicalUnit[count];
		System.arraycopy( obj, 90, logicalUnits, 0, count );
		Object[][] ret = new Object[2][];
		ret[0] = raidGroups;
		ret[1] = logicalUnits;
		return ret;
	}
	
	public RaidLUInformation inputRaidLuEx( String Filename ) throws DiskArrayException {
		return getUtility().DF_RaidLuImportEx( this, Filename );
	}
	
	public RaidLUInformationEx2 inputRaidLuEx2( String Filename ) throws DiskArrayException {
		return getUtility().DF_RaidLuImportEx2( this, Filename );
	}

	public DriveReconstructInformation getDriveReconst( int unit, int hdu )
		throws DiskArrayException {
		return getUtility().DF_DriveReconstructInformation( this, unit, hdu );
	}

	public AutoDump getAutoDump( int Command ) throws DiskArrayException {
		return getUtility().DF_GetAutoDump( this, Command );
	}

	public void putAppLog( String Kind ) {
		DiskArrayUtility.putAppLog( Kind );
	}

	public int getMaxController() {
		return isSingle() ? 1 : 2;
	}

	/*****************************************************************************
	 * function que obtiene el numero maximo de Port
	 *******************************************************************************/
	public int getMaxPort() {
		int ret = 0;
		PhysicalInformation pi = getPhysicalInformation();
		if( getDFType() == 0 ) {
			ret = 1;
		} else if( getDFType() == 1 ) {
			if( isFibre() || getDeviceType() == 3 ) {
				ret = 2;
			} else {
				ret = 4;
			}
		} else if( getDFType() == 2 ) {
			if( getDeviceType() == 1 ) {
				ret = 1;
			} else {
				if( isFibre() ) {
					ret = 2;
				} else {
					ret = 1;
				}
			}
		} else if( getDFType() == 3 ) {
			if( getDeviceType() == 2 ) {
				ret = 1;
			} else if( getDeviceType() == 1 ) {
				ret = 4;
			} else {
				ret = 2;
			}
		} else if( getDFType() == 4 ) {
			if( null != pi ) {
				ret = pi.getPortCount();
			} else {
				switch( getDeviceType() ) {
					case 0:
						ret = 2;
						break;
					case 1:
						ret = 4;
						break;
					case 2:
					case 4:
						ret = 1;
						break;
				}
			}
		} else if( getDFType() == 5 ) {
			if( null != pi ) {
				ret = pi.getPortCount();
			} else {
				switch( getDeviceType() ) {
					case 0:
						ret = 4;
						break;
					case 1:
					case 0x10:
						ret = 8;
						break;
					case 2:
					case 4:
					case 8:
						ret = 2;
						break;
				}
			}
		}
		return ret;
	}
	
	public int getMaxDriveHDU() {
		int ret = 0;
		int type = getDFType();
		PhysicalInformation pi = getPhysicalInformation();
		switch( type ) {
			case 0:
				ret = 6;
				break;
			case 1:
				ret = 6;
				break;
			case 2:
				if( getDeviceType() == 0x01 )
					ret = 12;
				else
					ret = 10;
				break;
			case 3:
				if( null != pi )
					ret = pi.getMaxHDD();
				else if( getDeviceType() == 2 )
					ret = 14;
				else
					ret = 15;
				break;
			case 4:
				if( null != pi )
					ret = pi.getMaxHDD();
				else
					ret = 15;
				break;
			case 5:
				if( null != pi )
					ret = pi.getMaxHDD();
				else
					ret = 15;
				break;
			default:
				break;
		}
		return ret;
	}

	/**
	 * Returns 0 when there are no drive units.
	 */
	public int getMaxHDUforAllUnit() {
		int ret = 0;
		int value = 0;
		for( int i = 0; i < getMaxDriveUnit(); i++ ) {
			value = getMaxHDU( i ); 
			if( ret < value ) {
				ret = value; 
			}
		}
		return ret;
	}

	/**
	 * From DF type 5 on, the HDU count depends on each unit's type. Older types use one count for
	 * every unit.
	 */
	public int getMaxHDU( int unit ) {
		int ret = 0;
		if( getDFType() >= 5 ) {
			ret = getMaxDrvHDU( unit );
		} else {
			ret = getMaxDriveHDU();
		}
		return ret;
	}

	/**
	 * Unit type 4 uses the SFF drive count and type 5 the dense count. Without physical
	 * information it returns 15 whatever the unit type.
	 */
	public int getMaxDrvHDU( int unit ) {
		int ret = 0;
		PhysicalInformation pi = getPhysicalInformation();
		if( null != pi ) {
			int type = getUnitCondition().getUnitType( unit );
			if( type == 4 )
				ret = pi.getHDDSFFCount();
			else if( type == 5 )
				ret = pi.getHddDenseCount();
			else
				ret = pi.getMaxHDD();
		} else {
			ret = 15;
		}

		return ret;
	}

	/**
	 * This uses pi.getMaxUnit(), while getMaxUnit() uses pi.getMaxUnitCount(). The fallbacks also
	 * differ: for type 3 device 1 it is 15 here and 31 there, and for type 4 device 1 it is 30
	 * here and 31 there. Keep the two methods apart.
	 */
	public int getMaxDriveUnit() {
		int ret = 0;
		PhysicalInformation pi = getPhysicalInformation();
		switch( getDFType() ) {
			case 0:
				ret = 6;
				break;
			case 1:
				ret = 6;
				break;
			case 2: {
				if( getDeviceType() == 1 ) {
					ret = 1;
				} else {
					ret = 10;
				}
				break;
			}
			case 3:
				if( null != pi ) {
					ret = pi.getMaxUnit();
				} else if( getDeviceType() == 2 ) {
					ret = 1;
				} else {
					ret = 15;
				}
				break;
			case 4:
				if( null != pi ) {
					ret = pi.getMaxUnit();
				} else if( getDeviceType() == 1 ) {
					ret = 30;
				} else if( getDeviceType() == 0 ) {
					ret = 15;
				} else if(( getDeviceType() == 4 ) || ( getDeviceType() == 2 )) {
					ret = 4;
				} else {
					ret = 15;
				}
				break;
			case 5:
				if( null != pi ) {
					ret = pi.getMaxUnit();
				} else if( getDeviceType() == 2 ) {
					ret = 16;
				} else if( getDeviceType() == 4 ) {
					ret = 16;
				} else if( getDeviceType() == 8 ) {
					ret = 16;
				} else if( getDeviceType() == 0 ) {
					ret = 24;
				} else if( getDeviceType() == 1 ) {
					ret = 32;
				} else if( getDeviceType() == 16 ) {
					ret = 60;
				} else {
					ret = 24;
				}
				break;
			default:
				break;
		}
		return ret;
	}

	public int getMaxUnit() {
		int ret = 0;
		PhysicalInformation pi = getPhysicalInformation();
		switch( getDFType() ) {
			case 0:
				ret = 6;
				break;
			case 1:
				ret = 6;
				break;
			case 2:
				if( getDeviceType() == 0x01 )
					ret = 1;
				else
					ret = 10;
				break;
			case 3:
				if( null != pi ) {
					ret = pi.getMaxUnitCount();
				} else if( getDeviceType() == 2 ) {
					ret = 1;
				} else if( getDeviceType() == 1 ) {
					ret = 31;
				} else if( getDeviceType() == 4 ) {
					ret = 15;
				} else {
					ret = 15;
				}
				break;
			case 4:
				if( null != pi ) {
					ret = pi.getMaxUnitCount();
				} else if( getDeviceType() == 1 ) {
					ret = 31;
				} else if( getDeviceType() == 0 ) {
					ret = 15;
				} else if(( getDeviceType() == 4 ) || ( getDeviceType() == 2 )) {
					ret = 4;
				} else {
					ret = 15;
				}
				break;
			case 5:
				if( null != pi ) {
					ret = pi.getMaxUnitCount();
				} else if( getDeviceType() == 2 ) {
					ret = 16;
				} else if( getDeviceType() == 4 ) {
					ret = 16;
				} else if( getDeviceType() == 8 ) {
					ret = 16;
				} else if( getDeviceType() == 0 ) {
					ret = 24;
				} else if( getDeviceType() == 1 ) {
					ret = 32;
				} else if( getDeviceType() == 16 ) {
					ret = 60;
				} else {
					ret = 24;
				}
				break;
			default:
				break;
		}
		return ret;
	}

	/*****************************************************************************
	 * function que nos devuelve el numero maximo de loops que soporta cada modelo
	 * de arreglo de RAID
	 *******************************************************************************/
	public int getMaxLoopCount() {
		int ret = 0;
		PhysicalInformation pi = getPhysicalInformation();
		switch( getDFType() ) {
			case 2:
				ret = 4;
				break;
			case 3:
				if( null != pi ) {
					ret = pi.getLoopCount();
				} else if( getDeviceType() == 1 ) {
					ret = 8;
				} else {
					ret = 4;
				}
				break;
			case 4:
				if( null != pi ) {
					ret = pi.getLoopCount();
				} else if( getDeviceType() == 1 ) {
					ret = 8;
				} else if( getDeviceType() == 0 ) {
					ret = 4;
				} else {
					ret = 2;
				}
				break;
			case 5:
				ret = getMaxBackendPathCount();
				break;
		}
		return ret;
	}

	public WarningInfo getWarningInformation() throws DiskArrayException {
		return getUtility().DF_GetWarningInfo( this );
	}

	public void setWarningInformation( WarningInfo wi ) throws DiskArrayException {
		getUtility().DF_SetWarningInfo( this, wi );
	}

	public boolean is500L() {
		if( getDFType() == 2 && getDeviceType() == 0x01 )
			return true;
		return false;
	}

	public boolean is400L() {
		if( getDFType() == 1 && getDeviceType() == 3 )
			return true;
		return false;
	}

	/**
	 * Returns true to reject the placement. False comes only when the range fits, holds no spare
	 * drive and overlaps no other RAID group.
	 */
	public boolean checkCreateRG( int sh, int sl, int count, int unit, int rgno ) {
		if( count < 2 )
			return true;
		if( false == isValidDrive( sh, sl ) )
			return true;
		if( checkValue( sh, sl, count, unit )
			&& ( false == checkSpareDisk( sh, sl, count, unit ) ) ) {
			return isIncludeRG( sh, sl, count, unit, rgno );
		}
		return true;
	}

	private boolean checkValue( int sh, int sl, int count, int unit ) {

		if( sh >= getMaxDriveHDU() || sl >= getMaxDriveUnit() ) {
			return false;
		}
		// sc is the number of DiskDrive.getIndex positions from the start drive to the end of the
		// last unit. A span longer than that runs past the last unit.
		int sc = DiskDrive.getIndex( getMaxDriveUnit() - 1, getMaxDriveHDU(), this )
			- DiskDrive.getIndex( sl, sh, this );
		int useC = getRGDriveCellCount( sh, sl, count, unit );
		if( 0 == useC )
			return false;
		if( useC > sc ) {
			return false;
		}
		return true;
	}

	/**
	 * Walks forward from the start slot until count * cell valid drives are seen and returns how
	 * many slots that span covers, invalid ones included. For example, with count 3, cell 1 and
	 * slots valid, invalid, valid, valid, it returns 4. It returns 0 if the array ends first. If
	 * count * cell is 0 or less, size never hits 0, so the result is every slot left.
	 */
	public int getRGDriveCellCount( int sh, int sl, int count, int cell ) {
		int drivePosition = DiskDrive.getIndex( sl, sh, this );
		DiskDrive[] dDrive = getDiskDrive();
		int size = count * cell;
		int col = 0;
		for( int i = drivePosition; i < dDrive.length; i++ ) {
			if( dDrive[i].isValidDrive() ) {
				size--;
			}
			col++;
			if( 0 == size ) {
				break;
			}
		}
		if( size > 0 )
			return 0;
		return col;
	}

	/**
	 * Spare drives are those with attribute 2. The window checked is [start, start + span), using
	 * the same row * maxHDU + port numbering for both ends. A zero span gives an empty window, so
	 * no spare is found.
	 */
	private boolean checkSpareDisk( int sh, int sl, int count, int cell ) {
		int dPosition = sl * getMaxDriveHDU() + sh;
		int gLength = getRGDriveCellCount( sh, sl, count, cell );
		int ePosition = dPosition + gLength;
		DiskDrive[] dDrive = getDiskDrive();
		if( dDrive != null ) {
			for( int i = 0; i < dDrive.length; i++ ) {
				DiskDrive dd = dDrive[i];
				int x = dd.getPort();
				int y = dd.getRow();
				int y1 = y * getMaxDriveHDU() + x;
				if( dd.getAttr() == 2 ) {
					if( dPosition <= y1 && y1 < ePosition )
						return true;
				}
			}
		}
		return false;
	}

	private boolean isIncludeRG( int sh, int sl, int count, int cell, int rgno ) {
		RaidGroup[] rg = getRaidGroups();
		if( rg == null || rg.length == 0 )
			return false;
		// The group numbered rgno is skipped, so a group is never counted as overlapping itself.
		for( int i = 0; i < rg.length; i++ ) {
			if( rg[i].getNo() == rgno ) {
			} else {
				if( isIncludeRG( rg[i], sh, sl, count, cell ) )
					return true;
			}
		}
		return false;
	}

	private boolean isIncludeRG( RaidGroup raidGroup, int sh, int sl, int count, int cell ) {
		int len = getRGDriveCellCount( sh, sl, count, cell );
		int h = sh;
		int l = sl;
		// Steps through the same window HDU by HDU and wraps to the next unit after the last HDU.
		// Only valid drives are tested for membership.
		for( int i = 0; i < len; i++ ) {
			if( isValidDrive( h, l ) ) {
				if( raidGroup.inRG( h, l, this ) )
					return true;
			}
			h++;
			if( h >= getMaxDriveHDU() ) {
				h = 0;
				l++;
			}
		}
		return false;
	}

	public ConmanMode getConmanMode() {
		return conmanMode;
	}

	/**
	 * Both mail methods use the utility of the ConmanMode passed in, not this unit's getUtility().
	 */
	public String getMailAddInformation( ConmanMode conman ) throws DiskArrayException {
		return conman.getUtility().DF_GetMailAppendInfo( this, null );
	}

	public void setMailAddInformation( String info, ConmanMode conman ) throws DiskArrayException {
		conman.getUtility().DF_SetMailAppendInfo( this, info );
	}

	public void deleteMailAddInformation() throws DiskArrayException {
		getUtility().DF_DelMailAppendInfo( this );
	}

	public AlertStatus getAlertStatus() {
		return alertStatus;
	}

	public void setAlertStatus( AlertStatus alertStatus ) {
		this.alertStatus = alertStatus;
	}

	public LogicalUnit getLuforNum( int lun ) {
		if( allInfo == null )
			return null;
		return allInfo.getLU( lun );
	}

	/**
	 * For DF types 2 to 5, controller states 0xc0 and 0xe0 rule out reboot. Type 2 also needs the
	 * "0502" revision check to pass. Type 1 requires states 0x80 or 0xa0 plus both revision
	 * checks. Any other DF type returns false.
	 */
	public boolean isRebootSupport() {
		UnitCondition ui = getUnitCondition();
		int state = ui.getControllerCondition();
		boolean ret = false;
		if( 1 == getDFType() ) {
			if( ( checkRevision( "040A/A" ) )
					&& ( ( state == 0x80 ) || ( state == 0xa0 ) ) ) {
				if( checkFlashRevision( ui, "B15" ) ) {
					ret = true;
				} else {
					ret = false;
				}
			}
		} else if( 2 == getDFType() ) {
			if( ( checkRevision( "0502" ) ) ) {
				if( ( state == 0xc0 ) || ( state == 0xe0 ) ) {
					ret = false;
				} else {
					ret = true;
				}
			}
		} else if( 3 == getDFType() ) {
			ret = ( state == 0xc0 || state == 0xe0 ) ? false : true;
		} else if( 4 == getDFType() ) {
			ret = ( state == 0xc0 || state == 0xe0 ) ? false : true;
		} else if( 5 == getDFType() ) {
			ret = ( state == 0xc0 || state == 0xe0 ) ? false : true;
		}
		return ret;
	}

	/**
	 * The default is 16 * 4 = 64. DF type 0 gets 16, and type 2 gets 8 * 16 = 128 only when both
	 * the revision check and fibre pass.
	 */
	public int getMaxLUDummy() {
		int count = 16 * 4;
		if( getDFType() == 0 ) {
			count = 16;
		} else if( getDFType() == 2 ) {
			if( checkRevision( "x5xE" ) ) {
				if( isFibre() ) {
					count = 8 * 16;
				}
			}
		}
		return count;
	}

	public boolean is128Support() {
		// The micro revision is padded or trimmed to 6 characters before its first character is
		// tested, so index 0 always exists.
		char[] cArray = StringTools.fitLength( getMicroRevision(), 6, 3 ).toCharArray();
		if( cArray[0] == '3' )
		{
			return isFibre();
		}
		return false;
	}

	/**
	 * Falls back to the local limit when any link of allInfo, unit information or logical
	 * information is null. The reported value is capped at 8192.
	 */
	public int getMaxLU() {
		if( allInfo == null )
			return getLocalMaxLU();
		UnitInformation ui = allInfo.getUnitInformation();
		if( ui == null )
			return getLocalMaxLU();
		LogicalInformation lInfo = ui.getLogicalInformation();
		if( lInfo == null )
			return getLocalMaxLU();
		if( lInfo.getMaxLU() > 8192 )
			return 8192;
		return lInfo.getMaxLU();
	}

	/**
	 * Unlike getMaxLU(), this and the clamped limits below expect allInfo with unit and logical
	 * information already present.
	 */
	public int getMaxHG() {
		return allInfo.getUnitInformation().getLogicalInformation().getMaxHostGroup();
	}

	public int getMaxTarget() {
		LogicalInformation lInfo = allInfo.getUnitInformation().getLogicalInformation();
		// Reported values above 255 are clamped to 255. The initiator limits clamp at 256, CHAP
		// users at 512, and reserve LUs and migration pairs at 4095.
		if( 255 >= lInfo.getMaxTarget() )
			return lInfo.getMaxTarget();
		else
			return 255;
	}

	public int getMaxInitiator() {
		LogicalInformation lInfo = allInfo.getUnitInformation().getLogicalInformation();
		if( 256 >= lInfo.getMaxInitiator() )
			return lInfo.getMaxInitiator();
		else
			return 256;
	}

	public int getMaxLoginInitiator() {
		LogicalInformation lInfo = allInfo.getUnitInformation().getLogicalInformation();
		if( 256 >= lInfo.getMaxLoginInitiator() )
			return lInfo.getMaxLoginInitiator();
		else
			return 256;
	}

	public int getMaxCHAPUser() {
		LogicalInformation lInfo = allInfo.getUnitInformation().getLogicalInformation();
		if( 512 >= lInfo.getMaxCHAPUser() )
			return lInfo.getMaxCHAPUser();
		else
			return 512;
	}

	public int getMaxReserveLU() {
		LogicalInformation lInfo = allInfo.getUnitInformation().getLogicalInformation();
		if( 4095 >= lInfo.getMaxReserveLU() )
			return lInfo.getMaxReserveLU();
		else
			return 4095;
	}

	public int getMaxLUMigrationPair() {
		LogicalInformation lInfo = allInfo.getUnitInformation().getLogicalInformation();
		if( 4095 >= lInfo.getMaxLUMigrationPair() )
			return lInfo.getMaxLUMigrationPair();
		else
			return 4095;
	}

	/**
	 * Starts from getLUMaxCount(). DF type 2 overrides it only when 128 LUs are supported, and
	 * types 3 and 4 always override it by device type.
	 */
	public int getLocalMaxLU() {
		int ret = getLUMaxCount();
		if( getDFType() == 2 ) {
			if( is128Support() )
				ret = 128;
		} else if( getDFType() == 3 ) {
			if( getDeviceType() == 1 ) {
				ret = 2048;
			} else {
				ret = 512;
			}
		} else if( getDFType() == 4 ) {
			if( getDeviceType() == 1 ) {
				ret = 4096;
			} else {
				ret = 2048;
			}
		}
		return ret;
	}
}
