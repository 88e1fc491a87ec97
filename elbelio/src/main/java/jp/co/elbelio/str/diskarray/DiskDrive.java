/*
 * Models one disk drive (its port and row, mount flag, attribute code, state code, the slot a
 * spare stands in for, and an alert status) and classifies it through predicates built on the int
 * constants, such as validity, visibility, warning, reconstruction and vendor-info checks.
 * toString renders the drive, using attrToString and statusToString to turn codes into labels. The
 * static part builds sample drive arrays whose layout depends on the unit type and keeps them in
 * the shared dlist. setDiskDriveDummy then edits dlist in place at port * getMaxDriveHDU() + row.
 * So makeDummy must have filled dlist first, or that call fails on a null array.
 */
package jp.co.elbelio.str.diskarray;

/**
 * DiskDrive オブジェクトの定義。
 * ドライブ属性
 * ドライブ状態
 */
public class DiskDrive extends ApiData {

	// 属性定義
	public static final int DATA_DISK_ATTR  = 0x01 ;				//HDD
	/**
	 * attrToString names only attribute codes 0, 1 and 2; any other value prints "!!! UNKNOWN
	 * !!!", and isVisible returns false for it.
	 */
	public static final int SPARE_DISK_ATTR = 0x02 ;				//SPARE HDD
	public static final int UNDEF_DISK_ATTR = 0x00 ; 

    // ドライブ状態定義
	  //------ Configuration Related Status ------//
      public static final int  OUT_RG_UNDEF_STAT = 0x00 ; //Out of RG, Undefined HDD          
      /**
       * State codes are even values from 0x00 to 0x10. statusToString and isVisible match them
       * exactly, so a new code needs a case in both.
       */
      public static final int  IN_RG_UNDEF_STAT  = 0x02 ; //In RG, Undefined HDD              
      public static final int  OUT_RG_DEF_STAT   = 0x04 ; //Out of RG, Defined HDD            
      public static final int  NORMAL_DATA_STAT  = 0x06 ; //Normal data HDD                   
      public static final int  SUBSTITUTE_SPARE_STAT   = 0x08 ; //Substitute spare                  
      public static final int  DATA_RECONSTRUCTION     = 0x0A ; //Data reconstructing               
      public static final int  STAND_BY_STAT     = 0x0C ; //Stand by                          
      public static final int  DETACHED_DEF_STAT = 0x0E ; //Detached defined HDD(Warning)     
      public static final int  DETACHED_UNDEF_STAT     = 0x10 ; //Detached undefined HDD(Warning)   
      
      /**
       * mount is an int code, not a boolean. isValidDrive checks MOUNT_UNDEFINED, toString stops
       * early only on MOUNT_NO, and isNotUsedNormally needs MOUNT_YES.
       */
      public static final int  MOUNT_YES = 1 ;
      public static final int  MOUNT_NO  = 0 ;
      public static final int  MOUNT_UNDEFINED = -1 ;

    private int port_no ; //ディスクポート番号
    private int row_no ; //ドライブ番号（行番号）
    private int mount ; //MOUNT_YES / MOUNT_NO / MOUNT_UNDEFINED
    private int attribute ; 
    private int drv_state ;
    private int spare_of_disk_port ; //attr=SPAREの時だけ有効
    private int spare_of_disk_row ; //attr=SPAREの時だけ有効
    private int alert_status ; //アラート状態(0:アラーム 1:障害予兆)

    
    /**
     * 複製を返す
     */
    public DiskDrive copy(){
    	// All eight fields are copied into a new object, so later setters on either object do not
    	// affect the other.
    	DiskDrive nd = new DiskDrive() ;
    	nd.port_no = port_no ;
    	nd.row_no = row_no ;
    	nd.mount = mount ;
    	nd.attribute = attribute ;
    	nd.drv_state = drv_state ;
    	nd.spare_of_disk_port = spare_of_disk_port ;
    	nd.spare_of_disk_row = spare_of_disk_row ;
    	nd.alert_status = alert_status ;
    	return nd ;
    }
    
    /**
     * ポート番号を返す
     */
    public int getPort(){
    	return port_no ;
    }
    
    /**
     * HDD の行番号を返す
     */
    public int getRow(){
    	return row_no ;    	
    }

    /**
     * 行番号とポート番号をセットする
     * @param row
     * @param port
     */
    public void setRowPort( int row , int port ){
    	// The arguments come as row then port, the reverse of getIndex(port, row2, cu), so
    	// swapping them at a call site compiles silently.
    	this.row_no = row ;
    	this.port_no = port ;
    }

    /**
     * マウントされているか否か
     */
    public int mounted(){
    	// Returns one of the MOUNT_* codes, so callers must compare it against MOUNT_YES rather
    	// than treat it as a flag.
    	return mount ;
    }
    
    public int getAttr(){
    	return attribute ;
    }

    public int getStatus(){
    	return drv_state ;
    }

    public int getSparePort(){
    	return spare_of_disk_port ;
    }
    
    public int getSpareRow(){
    	return spare_of_disk_row ;
    }
    
    public void setAttr( int attr ){
    	this.attribute = attr ;
    }

    public void setDiskState( int st ){
    	this.drv_state = st ;
    }
    
    /**
     * 有効なドライブか判定する
     */
    public boolean isValidDrive(){
    	// A drive is invalid only when all three fields are undefined at once. A fresh DiskDrive
    	// has mount 0 (MOUNT_NO), attribute 0 and state 0, so it still counts as valid because
    	// mount is not -1.
    	if ( MOUNT_UNDEFINED == mount 
    			&& OUT_RG_UNDEF_STAT == drv_state
        		&& UNDEF_DISK_ATTR == attribute ){
    		return false ;
    	}
    	return true ;
    }
    
    /**
     * 位置(port,row)にあるべきの DiskDrive配列の添字
     * を返す。
     * @param port
     * @param row2
     */
    public static int getIndex( int port , int row2, DFUnit cu ){
    	// Port-major layout: with getMaxDriveHDU() returning 15, port 2 row 3 gives 2 * 15 + 3 =
    	// 33.
    	return port * cu.getMaxDriveHDU() + row2 ;
    }    
    
    /**
     * 属性を文字列にして返す
     */
    private String attrToString(){
    	String s ;
    	// Used only by toString. The switch labels are compile-time constants, so the attribute
    	// codes must stay final.
    	switch( getAttr() ){
    	case UNDEF_DISK_ATTR	: s = "Undef" ;break ;
    	case DATA_DISK_ATTR		: s = "Data" ;break ;
    	case SPARE_DISK_ATTR	: s = "Spare" ;break ;
    	default					: s = "!!! UNKNOWN !!!" ;
    	}
    	return s ;
    }
    /**
     * Companion of attrToString for drv_state, also used only by toString.
     */
    private String statusToString(){
    	String s ;
    	switch( getStatus() ){
		case OUT_RG_UNDEF_STAT	: s = "Out RG Undef" ;break ;
		case IN_RG_UNDEF_STAT		: s = "In RG Undef" ;break ;
		case OUT_RG_DEF_STAT	: s = "Out RG def" ;break ;
		case NORMAL_DATA_STAT	: s = "Normal" ;break ;
		case SUBSTITUTE_SPARE_STAT	: s = "Substitute Spare" ;break ;
		case DATA_RECONSTRUCTION	: s = "Reconstruction" ;break ;
		case STAND_BY_STAT	: s = "Stand By" ;break ;
		case DETACHED_DEF_STAT	: s = "Detach def" ;break ;
		case DETACHED_UNDEF_STAT	: s = "Detach undef" ;break ;
    	default					: s = "!!! UNKNOWN !!!" ;
    	}
    	return s ;
    }
	public String toString(){
		String ret = "[Disk Drive Object]" ;
		ret += "\n    Port,Row   : " + port_no + "," + row_no ;
		// An unmounted drive prints only its port and row. MOUNT_UNDEFINED does not take this
		// branch and still prints attribute and status.
		if ( MOUNT_NO == mount ){
			ret += "\n    mount      : " + "unmount" ;
			return ret ;
		}
		ret += "\n    Attribute  : " + attrToString() ;
		ret += "\n    Status     : " + statusToString() ;
		// The spare target is printed only for the spare attribute, whatever the mount or state.
		if ( SPARE_DISK_ATTR == attribute ){
			ret += "\n    spare port : " + spare_of_disk_port ;
			ret += "\n    spare roe  : " + spare_of_disk_row ;
		}
		
		return ret ;
	}

	/**
	 * データ再構築中のドライブか判定する
	 */
	public boolean isReconst(){
		// Only DATA_RECONSTRUCTION counts; mount and attribute are not checked.
		return DATA_RECONSTRUCTION == drv_state ;
	}

	/**
	 * アラート状態を返す(0:アラーム 1:障害予兆)
	 */
	public int getAlertStatus(){
		return alert_status ;
	}

	public boolean isWarning(){
		// Depends on drv_state alone, so an unmounted or undefined-attribute drive in a detached
		// state still reports a warning.
		if ( DETACHED_DEF_STAT == drv_state
			|| DETACHED_UNDEF_STAT == drv_state ){
			return true ;
		}
		return false ;
	}
	/*
	 * 画面に描写すべきドライブか判定する。
	 * 属性と状態の組み合わせで決まる。
	 */
	public boolean isVisible() {
		// The all-undefined combination is hidden before any attribute check, so it never reaches
		// the switches below.
		if ( !isValidDrive() ){
			return false ;
		}

		boolean b = false ;
		// An undefined-attribute drive shows only when defined out of RG or detached-defined. A
		// fresh DiskDrive (state 0) is valid but therefore not visible.
		if ( UNDEF_DISK_ATTR == attribute ){
			switch( drv_state ){
			case OUT_RG_DEF_STAT :
			case DETACHED_DEF_STAT : b = true ;break ;
			default :
				b = false ;
			}
		}
		else if( DATA_DISK_ATTR == attribute ){
			// Data drives show in every state except OUT_RG_UNDEF_STAT and SUBSTITUTE_SPARE_STAT.
			switch( drv_state ){
			case OUT_RG_DEF_STAT :
			case STAND_BY_STAT :
			case IN_RG_UNDEF_STAT :
			case NORMAL_DATA_STAT :
			case DATA_RECONSTRUCTION :
			case DETACHED_DEF_STAT :
			case DETACHED_UNDEF_STAT : b = true ;break ; // ドライブ装着範囲
			default :
				b = false ;
			}
		}
		else if( SPARE_DISK_ATTR == attribute ){
			// Spare drives hide in the out-of-RG, in-RG-undefined and normal-data states.
			switch( drv_state ){
			case SUBSTITUTE_SPARE_STAT :
			case STAND_BY_STAT :
			case DATA_RECONSTRUCTION :
			case DETACHED_DEF_STAT :
			case DETACHED_UNDEF_STAT : b = true ;break ; // ドライブ装着範囲
			default :
				b = false ;
			}
		}

		// An attribute outside the three codes leaves b at false.
		return b ;
	}
	
	/*
	 * ベンダ情報を表示すべきか判定する
	 */
	public boolean isShowVendorInfo(){
		// Decided by state alone. Only the detached-undefined and in-RG-undefined states hide
		// vendor data.
		if ( DETACHED_UNDEF_STAT == drv_state ){
			return false ;
		}
		if ( IN_RG_UNDEF_STAT == drv_state ){
			return false ;
		}
		return true ;
	}
	
	public boolean isNotUsedNormally(){
		// True only for a mounted, undefined-attribute drive in OUT_RG_DEF_STAT. That is exactly
		// the default every slot gets in makeDummyDF700 and makeDummyDF700H before overrides.
		if ( MOUNT_YES != mount ){
			return false ;
		}
		if ( UNDEF_DISK_ATTR != attribute ){
			return false ;
		}
		if ( OUT_RG_DEF_STAT != drv_state ){
			return false ;
		}
		
		return true ;
	}
	
	/**
	 * Shared by every make and set method here. Types 0 to 3 rebuild it on each call. Type 4
	 * takes the DF700 or DF700H list, each built once and kept in its own field so that changes
	 * made through setDiskDriveDummy stay. Any other type returns whatever is already held, which
	 * may be null.
	 */
	static DiskDrive[] dlist ;
	private static DiskDrive[] dlist700, dlist700H ;
	public static DiskDrive[] makeDummy(DFUnit du){
		
		// Type 1 is 5 ports by 6 rows at index port * 6 + row. Rows 0 and 1 are normal data, rows
		// 2 to 5 are out-of-RG-defined, and index 30 holds port 5 row 0 as a stand-by spare for
		// port 3 row 2.
		if ( du.getDFType() == 1 ){
			dlist = new DiskDrive[31] ;
			int i,j ;
			for( i = 0 ; i < 5 ; i++ ){
				for( j = 0 ; j < 6 ; j++ ){
					DiskDrive d = new DiskDrive() ;
					dlist[i*6+j] = d ;
					d.port_no = i ;
					d.row_no = j ;
					if ( j >= 2 ){
						d.mount=MOUNT_YES ;
						d.attribute=DATA_DISK_ATTR ;
						d.drv_state=OUT_RG_DEF_STAT ;
					}
					else{
						d.mount=MOUNT_YES ;
						d.attribute=DATA_DISK_ATTR ;
						d.drv_state=NORMAL_DATA_STAT ;
					}
				}
			}
			DiskDrive d = new DiskDrive() ;
			dlist[30] = d ;
			d.port_no = 5 ;
			d.row_no = 0 ;
			d.mount=MOUNT_YES ;
			d.attribute=SPARE_DISK_ATTR ;
			d.drv_state=STAND_BY_STAT ;
			d.spare_of_disk_port = 3 ;
			d.spare_of_disk_row = 2 ;			
		}
		else if ( du.getDFType() == 0 ){
			// Type 0 is 4 ports by 5 rows at port * 5 + row, with the state chosen by row. j stops
			// at 4, so case 5 is never reached, and index 20 is port 4 row 0 substituting for port
			// 2 row 3.
			dlist = new DiskDrive[21] ;
			int i,j,st ;
			for( i = 0 ; i < 4 ; i++ ){
				for( j = 0 ; j < 5 ; j++ ){
					switch( j ){
					case 0: st = NORMAL_DATA_STAT ; break ;
					case 1: st = OUT_RG_DEF_STAT ; break ;
					case 2: st = NORMAL_DATA_STAT ; break ;
					case 3: st = DATA_RECONSTRUCTION ; break ;
					case 4: st = DETACHED_DEF_STAT ; break ;
					case 5: st = DETACHED_UNDEF_STAT ; break ;
					default : st = NORMAL_DATA_STAT ;
					}
					DiskDrive d = new DiskDrive() ;
					dlist[i*5+j] = d ;
					d.port_no = i ;
					d.row_no = j ;
					d.mount=MOUNT_YES ;
					d.attribute=DATA_DISK_ATTR ;
					d.drv_state=st ;
				}
			}
			DiskDrive d = new DiskDrive() ;
			dlist[20] = d ;
			d.port_no = 4 ;
			d.row_no = 0 ;
			d.mount=MOUNT_YES ;
			d.attribute=SPARE_DISK_ATTR ;
			d.drv_state=SUBSTITUTE_SPARE_STAT ;
			d.spare_of_disk_port = 2 ;
			d.spare_of_disk_row = 3 ;
		}
		else if ( du.getDFType() == 2 ){
			dlist = makeDummyDF500() ;
		}
		else if ( du.getDFType() == 3 ){
			dlist = makeDummyDF600() ;
		}
		else if ( du.getDFType() == 4 ){
			if ( !du.is700H() ){
				// Built on first use and then reused, which is why edits survive repeated
				// makeDummy calls for this type.
				dlist = ( null == dlist700 ) ? ( dlist700 = makeDummyDF700() ) : dlist700 ;
			}
			else{
				dlist = ( null == dlist700H ) ? ( dlist700H = makeDummyDF700H() ) : dlist700H ;
			}
		}
		return dlist ;
	}
	
	/**
	 * DF700用
	 */
	public static DiskDrive[] makeDummyDF700(){
		// Here port = j and row = i, so the index is row * 15 + port (row-major), unlike the
		// port-major layouts of types 0 and 1. Every slot starts mounted, undefined-attribute and
		// out-of-RG-defined before the ranges below override it.
		DiskDrive[] drives = new DiskDrive[225] ;
		
		int i,j ;
		for( i = 0 ; i < 15 ; i++ ){
			for( j = 0 ; j < 15 ; j++ ){
				DiskDrive d = new DiskDrive() ;
				drives[i*15+j] = d ;
				d.port_no = j ;
				d.row_no = i ;
				d.drv_state=OUT_RG_DEF_STAT ;
				d.mount=MOUNT_YES ;
				d.attribute=UNDEF_DISK_ATTR ;
			}
		}
		// With 15 ports per row, indexes 0 to 14 are row 0 and 15 to 29 are row 1. So row 1 ports
		// 5 to 9 become stand-by spares, while index 46 (row 3 port 1) keeps the default and so
		// satisfies isNotUsedNormally.
		for( i = 0 ; i <= 4 ; i++ ){
			drives[i].drv_state=NORMAL_DATA_STAT ;
			drives[i].attribute=DATA_DISK_ATTR ;
		}
		for( i = 5 ; i <= 14 ; i++ ){
			drives[i].drv_state=STAND_BY_STAT ;
			drives[i].attribute=DATA_DISK_ATTR ;
		}
		for( i = 15 ; i <= 19 ; i++ ){
			drives[i].drv_state=STAND_BY_STAT ;
			drives[i].attribute=DATA_DISK_ATTR ;
		}
		for( i = 20 ; i <= 24 ; i++ ){
			drives[i].drv_state=STAND_BY_STAT ;
			drives[i].attribute=SPARE_DISK_ATTR ;
		}

		for( i = 30 ; i <= 33 ; i++ ){
			drives[i].drv_state=NORMAL_DATA_STAT ;
			drives[i].attribute=DATA_DISK_ATTR ;
		}

		drives[45].drv_state=NORMAL_DATA_STAT ;
		drives[45].attribute=DATA_DISK_ATTR ;
	
		drives[47].drv_state=NORMAL_DATA_STAT ;
		drives[47].attribute=DATA_DISK_ATTR ;

		drives[49].drv_state=NORMAL_DATA_STAT ;
		drives[49].attribute=DATA_DISK_ATTR ;

		drives[51].drv_state=NORMAL_DATA_STAT ;
		drives[51].attribute=DATA_DISK_ATTR ;
		
		for( i = 53 ; i <= 224 ; i++ ){
			drives[i].drv_state=NORMAL_DATA_STAT ;
			drives[i].attribute=DATA_DISK_ATTR ;
		}
		
		
		return drives ;
	}
	
	/**
	 * DF700H用
	 */
	public static DiskDrive[] makeDummyDF700H(){
		// Same pattern as makeDummyDF700 with 30 rows, giving 450 slots at row * 15 + port.
		DiskDrive[] drives = new DiskDrive[450] ;
		
		int i,j ;
		for( i = 0 ; i < 30 ; i++ ){
			for( j = 0 ; j < 15 ; j++ ){
				DiskDrive d = new DiskDrive() ;
				drives[i*15+j] = d ;
				d.port_no = j ;
				d.row_no = i ;
				d.drv_state=OUT_RG_DEF_STAT ;
				d.mount=MOUNT_YES ;
				d.attribute=UNDEF_DISK_ATTR ;
			}
		}
		for( i = 0 ; i <= 4 ; i++ ){
			drives[i].drv_state=NORMAL_DATA_STAT ;
			drives[i].attribute=DATA_DISK_ATTR ;
		}
		for( i = 5 ; i <= 14 ; i++ ){
			drives[i].drv_state=STAND_BY_STAT ;
			drives[i].attribute=DATA_DISK_ATTR ;
		}
		for( i = 15 ; i <= 19 ; i++ ){
			drives[i].drv_state=STAND_BY_STAT ;
			drives[i].attribute=DATA_DISK_ATTR ;
		}
		for( i = 20 ; i <= 24 ; i++ ){
			drives[i].drv_state=STAND_BY_STAT ;
			drives[i].attribute=SPARE_DISK_ATTR ;
		}

		for( i = 30 ; i <= 33 ; i++ ){
			drives[i].drv_state=NORMAL_DATA_STAT ;
			drives[i].attribute=DATA_DISK_ATTR ;
		}

		drives[45].drv_state=NORMAL_DATA_STAT ;
		drives[45].attribute=DATA_DISK_ATTR ;
	
		drives[47].drv_state=NORMAL_DATA_STAT ;
		drives[47].attribute=DATA_DISK_ATTR ;

		drives[49].drv_state=NORMAL_DATA_STAT ;
		drives[49].attribute=DATA_DISK_ATTR ;

		drives[51].drv_state=NORMAL_DATA_STAT ;
		drives[51].attribute=DATA_DISK_ATTR ;
		
		// Bounded by drives.length, so every slot from 53 through row 29 becomes normal data.
		for( i = 53 ; i < drives.length ; i++ ){
			drives[i].drv_state=NORMAL_DATA_STAT ;
			drives[i].attribute=DATA_DISK_ATTR ;
		}
		
		return drives ;
	}
	
	
	/**
	 * DF600 用
	 */
	public static DiskDrive[] makeDummyDF600(){
		// Rows 0 to 8 combine mount[row / 3] with attr[row % 3], and ports 0 to 8 take st[port].
		// For example, row 4 port 5 has i = 1, k = 1, giving MOUNT_NO, spare and
		// DATA_RECONSTRUCTION.
		DiskDrive[] drives = new DiskDrive[225] ;
		
		int mount[] = { MOUNT_YES,MOUNT_NO,MOUNT_UNDEFINED } ;	
		int attr[] = { DATA_DISK_ATTR,SPARE_DISK_ATTR,UNDEF_DISK_ATTR } ;
		int st[] = { OUT_RG_UNDEF_STAT,IN_RG_UNDEF_STAT,OUT_RG_DEF_STAT,
					NORMAL_DATA_STAT,SUBSTITUTE_SPARE_STAT,
					DATA_RECONSTRUCTION,STAND_BY_STAT,
					DETACHED_DEF_STAT,DETACHED_UNDEF_STAT } ;
		
		int i,j,k ;
		for( i = 0 ; i < 3 ; i++ ){
			for( k = 0 ; k < 3 ; k ++ ){
				for( j = 0 ; j < 15 ; j++ ){
					DiskDrive d = new DiskDrive() ;
					drives[((k+i*3)*15+j)] = d ;
					d.port_no = j ;
					d.row_no = k + i * 3 ;
					// The st table has 9 entries, so ports 9 to 14 fall back to mounted
					// out-of-RG-defined data drives.
					if ( j < 9 ){
						d.drv_state=st[j] ;
						d.mount=mount[i] ;
						d.attribute=attr[k] ;
					}
					else{
						d.drv_state=OUT_RG_DEF_STAT ;
						d.mount=MOUNT_YES ;
						d.attribute=DATA_DISK_ATTR ;
					}
					// Port 14 on rows 0, 3 and 6 (k == 0) becomes all-undefined, the only
					// combination isValidDrive rejects.
					if ( 14 == j && 0 == k ){
						// 未定義ドライブ
						d.mount = MOUNT_UNDEFINED ;
						d.attribute = UNDEF_DISK_ATTR ;
						d.drv_state = OUT_RG_UNDEF_STAT ;
					}
				}
			}
		}
		// Rows 9 to 14 are uniform mounted data drives in OUT_RG_DEF_STAT at row * 15 + port.
		for( i = 9 ; i < 15 ; i++ ){
			for( j = 0 ; j < 15 ; j++ ){
				DiskDrive d = new DiskDrive() ;
				drives[i*15+j] = d ;
				d.port_no = j ;
				d.row_no = i ;
				d.drv_state=OUT_RG_DEF_STAT ;
				d.mount=MOUNT_YES ;
				d.attribute=DATA_DISK_ATTR ;
			}
		}
		return drives ;
	}
	
	
	/**
	 * DF500 用
	 */
	public static DiskDrive[] makeDummyDF500(){
		// 10 by 10, row-major, with the state first picked by port.
		DiskDrive[] drives = new DiskDrive[100] ;
		
		int i,j,st ;
		for( i = 0 ; i < 10 ; i++ ){
			for( j = 0 ; j < 10 ; j++ ){
				DiskDrive d = new DiskDrive() ;
				drives[i*10+j] = d ;
				d.port_no = j ;
				d.row_no = i ;
				
				switch( j ){
				case 0: st = SUBSTITUTE_SPARE_STAT ; break ;
				case 1: st = STAND_BY_STAT ; break ;
				case 2: st = OUT_RG_DEF_STAT ; break ;
				case 3: st = NORMAL_DATA_STAT ; break ;
				case 4: st = OUT_RG_UNDEF_STAT ; break ;
				case 5: st = DATA_RECONSTRUCTION ; break ;
				case 6: st = IN_RG_UNDEF_STAT ; break ;
				case 7: st = DETACHED_DEF_STAT ; break ;
				case 8: st = DETACHED_UNDEF_STAT ; break ;
				case 9: st = OUT_RG_UNDEF_STAT; ; break ;
				default : st = NORMAL_DATA_STAT ;
				}

				// The row switch then overrides it. Rows 0 and 1 keep the per-port state as data
				// and spare, rows 2 and 3 become out-of-RG-defined data, and rows 4 to 9 become
				// unmounted and undefined.
				switch( i ){
				case 0: d.mount=MOUNT_YES ; d.attribute = DATA_DISK_ATTR ; break ;
				case 1: d.mount=MOUNT_YES ; d.attribute = SPARE_DISK_ATTR ; break ;
				case 2:
				case 3: d.mount=MOUNT_YES ; d.attribute = DATA_DISK_ATTR ;
						st = OUT_RG_DEF_STAT ;
						break ;
				default : 
					d.mount=MOUNT_NO ;d.attribute=UNDEF_DISK_ATTR ;
					st = OUT_RG_UNDEF_STAT ;
				}

				d.drv_state = st ;
			}
		}
		return drives ;		
	}
		
	/**
	 * DF400 用（旧）
	 */
	private static void setDF400Dummy(){
		// Writes the shared dlist directly: 5 ports by 6 rows at port * 6 + row, plus two spares
		// at indexes 30 and 31.
		dlist = new DiskDrive[32] ;
		int i,j,st ;
		for( i = 0 ; i < 5 ; i++ ){
			for( j = 0 ; j < 6 ; j++ ){
				switch( j ){
				case 0: st = NORMAL_DATA_STAT ; break ;
				case 1: st = OUT_RG_DEF_STAT ; break ;
				case 2: st = NORMAL_DATA_STAT ; break ;
				case 3: st = DATA_RECONSTRUCTION ; break ;
				case 4: st = DETACHED_DEF_STAT ; break ;
				case 5: st = DETACHED_UNDEF_STAT ; break ;
				default : st = NORMAL_DATA_STAT ;
				}
				DiskDrive d = new DiskDrive() ;
				dlist[i*6+j] = d ;
				d.port_no = i ;
				d.row_no = j ;
				d.mount=MOUNT_YES ;
				d.attribute=DATA_DISK_ATTR ;
				d.drv_state=st ;
			}
		}
		DiskDrive d = new DiskDrive() ;
		dlist[30] = d ;
		d.port_no = 5 ;
		d.row_no = 0 ;
		d.mount=MOUNT_YES ;
		d.attribute=SPARE_DISK_ATTR ;
		d.drv_state=SUBSTITUTE_SPARE_STAT ;
		d.spare_of_disk_port = 3 ;
		d.spare_of_disk_row = 2 ;

		DiskDrive d2 = new DiskDrive() ;
		dlist[31] = d2 ;
		d2.port_no = 5 ;
		d2.row_no = 1 ;
		// The raw 1 and 2 equal MOUNT_YES and SPARE_DISK_ATTR.
		d2.mount=1 ;
		d2.attribute=2 ;
		d2.drv_state=DATA_RECONSTRUCTION ;
		d2.spare_of_disk_port = 1 ;
		d2.spare_of_disk_row = 4 ;
		
		// set DF400 Default Drive State
		dlist[0].drv_state = IN_RG_UNDEF_STAT ;
		// The final three lines overwrite port 0 rows 0 to 2 after the loop has set them.
		dlist[1].drv_state = DETACHED_UNDEF_STAT ;
		dlist[2].drv_state = STAND_BY_STAT ;
		
	}
	
	/**
	 * DF500 用（旧)
	 */
	private static void setDF500Dummy(){
		int i,j,st ;
		// Returns early when dlist already exists, so it builds only once and later edits to dlist
		// are kept.
		if ( dlist != null )
			return ;
		
		dlist = new DiskDrive[100] ;
		// Ports 0 to 8 are stored at row * 10 + port; the final column is filled by the next loop.
		for( i = 0 ; i < 9 ; i++ ){
			for( j = 0 ; j < 10 ; j++ ){
				switch( j ){
				case 0: st = NORMAL_DATA_STAT ; break ;
				case 1: st = OUT_RG_DEF_STAT ; break ;
				case 2: st = NORMAL_DATA_STAT ; break ;
				case 3: st = DATA_RECONSTRUCTION ; break ;
				case 4: st = DETACHED_DEF_STAT ; break ;
				case 5: st = DETACHED_UNDEF_STAT ; break ;
				case 6: st = NORMAL_DATA_STAT ; break ;
				case 7: st = OUT_RG_DEF_STAT ; break ;
				case 8: st = NORMAL_DATA_STAT ; break ;
				case 9: st = DATA_RECONSTRUCTION ; break ;
				default : st = NORMAL_DATA_STAT ;
				}
				DiskDrive d = new DiskDrive() ;
				dlist[j*10+i] = d ;
				d.port_no = i ;
				d.row_no = j ;
				d.mount=MOUNT_YES ;
				d.attribute=DATA_DISK_ATTR ;
				d.drv_state=st ;
			}
		}
		// Index i * 10 + 9 is port 9 of each row, made a spare for port 3 row 2 with a state
		// chosen by row.
		for( i = 0 ; i < 10 ; i++ ){
			DiskDrive d = new DiskDrive() ;
			dlist[i*10+9] = d ;
			d.port_no = 9 ;
			d.row_no = i ;
			d.mount=MOUNT_YES ;
			d.attribute=SPARE_DISK_ATTR ;
			d.spare_of_disk_port = 3 ;
			d.spare_of_disk_row = 2 ;
			
			switch( i ){
			case 0: st = SUBSTITUTE_SPARE_STAT ; break ;
			case 1: st = OUT_RG_UNDEF_STAT ; break ;
			case 2: st = IN_RG_UNDEF_STAT ; break ;
			case 3: st = OUT_RG_DEF_STAT ; break ;
			case 4: st = NORMAL_DATA_STAT ; break ;
			case 5: st = SUBSTITUTE_SPARE_STAT ; break ;
			case 6: st = DATA_RECONSTRUCTION ; break ;
			case 7: st = STAND_BY_STAT ; break ;
			case 8: st = DETACHED_DEF_STAT ; break ;
			case 9: st = DETACHED_UNDEF_STAT ; break ;
			default : st = NORMAL_DATA_STAT ;
			}
			d.drv_state = st ;
		}
		
		// set DF500 Default Drive State
		dlist[0].drv_state = IN_RG_UNDEF_STAT ;
		// Indexes 10 and 20 are port 0 of rows 1 and 2, overriding the loop's states.
		dlist[10].drv_state = DETACHED_UNDEF_STAT ;
		dlist[20].drv_state = STAND_BY_STAT ;
		
	}
		
	/**
	 * (PortId,DiskNo)のDiskDrive Objectの状態をダミーを変える
	 * mode が 0 ならスペア待機、それ以外はデータ正常にする
	 * @param mode
	 * @param port
	 * @param dno
	 */
	public static void setDiskDriveDummy( DFUnit du ,int mode,int port,int dno ){
		// Uses the same port-major index as getIndex. dlist must be non-null and the index in
		// range, otherwise a NullPointerException or ArrayIndexOutOfBoundsException is thrown.
		if ( 0 == mode ){
			dlist[(port*du.getMaxDriveHDU())+dno].setAttr( SPARE_DISK_ATTR ) ;
			dlist[(port*du.getMaxDriveHDU())+dno].setDiskState( STAND_BY_STAT  ) ;
		}
		else{
			dlist[(port*du.getMaxDriveHDU())+dno].setAttr( DATA_DISK_ATTR ) ;
			dlist[(port*du.getMaxDriveHDU())+dno].setDiskState( NORMAL_DATA_STAT  ) ;
		}
	}

}
