/*
 * Turns a storage array's unit configuration into the layout held in UnitBean. checkDampFile
 * parses dump text line by line, fixes the array type from the serial number and stores it in
 * CommonBean. initUnitOnLine or initUnitDampFile then places the units into rack slots and
 * validates them through DfWiringUtility.checkPhy. initUnitDamp then spreads them over paths and
 * rows. The frame, beans, dialog and the rack, path and unit counts are static and are set by the
 * four-argument constructor, so all instances share them and that constructor must run before the
 * unit methods.
 */
package jp.co.elbelio.str.assist.dfCommon;

import java.awt.FlowLayout;
import java.io.BufferedReader;
import java.io.StringReader;
import java.util.HashMap;
import java.util.Locale;
import java.util.Vector;

import javax.swing.BoxLayout;
import javax.swing.JComponent;

import jp.co.elbelio.str.assist.dfDialog.MsgDialog;
import jp.co.elbelio.str.assist.dfWiring.DfWiringConst;
import jp.co.elbelio.str.assist.dfWiring.DfWiringUtility;

/**
 * <p>Title: CommonUtility</p>
 * <p>Description: 共通部ユーティリティ</p>
 */
 
public class CommonUtility
	implements CommonConst, DfWiringConst {

	/**
	 * Shared by all instances and replaced each time the four-argument constructor runs.
	 */
	private static  AceFrameWork frameWork          = null;
	private static  CommonResource resCmn           = null;
	private static  CommonBean cmnBean              = null;
	private static  UnitBean unitBean               = null;

	private static  MsgDialog msgDialog             = null;

	/**
	 * Held per instance, unlike the flags and counts around it; the no-argument constructor leaves
	 * it at TYPE_DF600.
	 */
	private int     arrayUnitType                   = TYPE_DF600;
	private static  boolean isDFH                   = false;
	private static  boolean isDF700XS               = false;

	/**
	 * Copied from CommonBean in the constructor and again after checkDampFile sets a new type, so
	 * they track the bean's current array type.
	 */
	private static  int rackCnt                     = 0;
	private static  int pathCnt                     = 0;
	private static  int unitCnt                     = 0;
	
	public CommonUtility() {
	}

	public CommonUtility(AceFrameWork frame,
						 CommonResource resource,
						 CommonBean common,
						 UnitBean unit) {

		frameWork                               = frame;
		resCmn                                  = resource;
		cmnBean                                 = common;
		unitBean                                = unit;

		msgDialog                               = new MsgDialog(frame);

		// The type, flags and counts are all read from the bean, so the bean must already hold an
		// array type when this constructor runs.
		arrayUnitType                           = cmnBean.getArrayUnitType();
		isDFH                                   = cmnBean.isDFH();
		isDF700XS                               = cmnBean.isDF700XS();

		rackCnt                                 = cmnBean.getRackCnt();
		pathCnt                                 = cmnBean.getPathCnt();
		unitCnt                                 = cmnBean.getUnitCnt();
		
	} // CommonUtility

	/**
	 * The vertical gap is always zero; h sets the horizontal gap.
	 */
	public FlowLayout getFlowLayout(int align, int h) {

		return new FlowLayout(align, h, 0);

	} // getFlowLayout

	public BoxLayout getBoxLayout(JComponent panel, int axis) {

		return new BoxLayout(panel, axis);

	} // getBoxLayout
 
	/**
	 * Returns null when the map has no entry for the key; a value of any other class throws
	 * ClassCastException.
	 */
	public Panels getPanels(HashMap phyPnls,
							Object keyRackPathIndex) {

		return (Panels)phyPnls.get(keyRackPathIndex);

	} // getPanels

	/**
	 * Builds the physical unit sequence for online mode and passes it to initUnitDampFile with
	 * every rack at its full 12 slots. For a DFH array a TYPE_DF600 entry is put in front of the
	 * reported types, which is why initUnitDamp reads unitKind at log - 1 for DFH. For example,
	 * reported types {3, 2} become [3, 3, 2].
	 */
	public boolean initUnitOnLine(int [] onLineUnitType, int [] unitKind) {

        int unitTypeCnt                             = onLineUnitType.length;
		Vector tmpVec                               = new Vector();

		if(isDFH == true) {
			tmpVec.add(new Integer( TYPE_DF600));
		}

 		for(int i = 0; i < unitTypeCnt; i ++) {
			tmpVec.add(new Integer(onLineUnitType[i]));
		}

		// For DF600SE the first reported type is overwritten with TYPE_DF600 rather than inserted,
		// so the count stays the same.
		if(arrayUnitType == TYPE_DF600SE && unitTypeCnt > 0) {
			tmpVec.set(0, new Integer( TYPE_DF600));
		}

		int [] phyRackMaxUnit                       = new int [rackCnt];

		for(int i = 0;i < rackCnt; i ++) {
			phyRackMaxUnit[i]                       = RACK_MAX_UNIT;
		}

		if(!this.initUnitDampFile(tmpVec, unitKind, phyRackMaxUnit))
			return false;

		return true;

	} // initUnitOnLine

	/**
	 * Parses dump text and records one type code per accepted unit row into logUnitType. It then
	 * derives the array type from the serial number and checks the row count against that type's
	 * limit. On success it stores the type and its name in CommonBean and refreshes the shared
	 * counts. Any rejection shows a message and returns false, leaving logUnitType holding
	 * whatever rows were already added.
	 */
	public boolean checkDampFile(int runMode,
								 String sense,
								 Vector logUnitType) {

        BufferedReader staticBufRd             = null;
		String staticLine                      = "";
		Vector tmpVec                          = new Vector();

		StringReader staticStrRd               = null;


		// Get sense data
		try {

			// Splits the text into lines; if reading fails, the stack trace is printed and false
			// is returned.
			staticStrRd                        = new StringReader(sense);
			staticBufRd                        = new BufferedReader(staticStrRd);

			while(true) {
				staticLine                      = staticBufRd.readLine();

				if(staticLine == null) {
					break;
				}

				tmpVec.add(staticLine);
			}

			staticBufRd.close();

		} catch(Exception e) {
			e.printStackTrace();

			return false;
		}

		String [] strDamp                       = new String [tmpVec.size()];

		tmpVec.toArray(strDamp);

		String str                              = "";

		int phyUnitCnt                          = 0;

		int index                               = 0;
		int indexVend                           = -1;
		int indexStart                          = -1;
		int indexEnd                            = -1;

		String cellVLI                          = "";
		String cellCM                           = "";

        String serialNo                         = "";

		indexEnd                                = strDamp.length;

		// In dump-file mode the scan first finds the serial number line, then, starting from that
		// same line, the "Unit Information" header. The unit rows begin on the line after the
		// header.
		if(runMode == RUN_MODE_DAMP_FILE) {

			for(index = 0; index < indexEnd; index ++) {

				indexVend                       = strDamp[index].indexOf("Serial Number");

				if(indexVend != -1) {

					if(strDamp[index].length() < 24) {

						msgDialog.msgDisp(106, "");

					    return false;

					}

					// The serial starts at column 15; the 24-character minimum is checked before
					// the cut.
					serialNo                    = strDamp[index].substring(15).trim();

					break;
				}
			}

			if(indexVend == -1) {

				msgDialog.msgDisp(106, "");

				return false;

			} else  {

				for(; index < indexEnd; index ++) {

					indexStart                  = strDamp[index].indexOf("Unit Information");

					if(indexStart != -1) {

						break;
					}
				}

				if(indexStart == -1) {

					msgDialog.msgDisp(106, "");

					return false;
				}

			}
		}

		// Steps past the header line; the loop below then handles one row per pass.
		index ++;

		while(index < indexEnd) {

			indexVend                           = -1;

			// A blank line ends the table, and a row of 6 characters or fewer is rejected.
			if("".equals(strDamp[index])) {
				break;
			}

			if(strDamp[index].length() <= 6) {
				//This is not  a line for "Unit information".
				// exit
				msgDialog.msgDisp(106, "");

			    return false;
			}

			str                                 =
				strDamp[index].substring(0, 6).trim();

			// A row whose first six columns read "Unit" is a column header and is skipped without
			// being counted; a "----" or "-- End" line ends the table.
			if("Unit".equals(str)) {
				index++;
			}else if(strDamp[index].indexOf("----") != -1 ||
					 strDamp[index].indexOf("-- End") != -1) {
				break;
			} else {

				// Columns 0 to 5 give the first cell and the rest of the line gives the second.
				// For example, "CTU   --" yields "CTU" and "--".
				cellVLI                         =
					strDamp[index].substring(0, 6).trim();

				cellCM                          =
					strDamp[index].substring(6).trim();

				// Which rows are accepted depends on the serial prefix. An accepted row adds
				// TYPE_DF600 or TYPE_DF600S and raises phyUnitCnt; any other row is rejected. For
				// "6508", a "0" row with "BD" or "AT" counts as TYPE_DF600, and other "AT" rows
				// count as TYPE_DF600S.
				if ("6508".equals(serialNo.substring(0, 4))) {

					if ("0".equals(cellVLI) && ("BD".equals(cellCM) || "AT".equals(cellCM))) {

						logUnitType.add(new Integer(TYPE_DF600));
						phyUnitCnt++;

					} else if ("AT".equals(cellCM)) {

						logUnitType.add(new Integer(TYPE_DF600S));
						phyUnitCnt++;

					} else {

						//This is not  a line for "Unit information".
						//And it should be "DampFile"
						msgDialog.msgDisp(106, "");

						return false;
					}

				} else if (("67".equals(serialNo.substring(0, 2))) || ("68".equals(serialNo.substring(0, 2)))) {

					// For "67" and "68" the first row must be "CTU" with "--". After that, "FC"
					// rows count as TYPE_DF600 and "AT" rows as TYPE_DF600S.
					if ((phyUnitCnt == 0) && ("CTU".equals(cellVLI)) && ("--".equals(cellCM))) {

						logUnitType.add(new Integer(TYPE_DF600));
						phyUnitCnt++;

					} else if ((phyUnitCnt != 0) && ("FC".equals(cellCM))) {

						logUnitType.add(new Integer(TYPE_DF600));
						phyUnitCnt++;

					} else if ((phyUnitCnt !=0) && ("AT".equals(cellCM))) {

						logUnitType.add(new Integer(TYPE_DF600S));
						phyUnitCnt++;

					} else {

						msgDialog.msgDisp(106, "");

						return false;
					}

				} else if ("71".equals(serialNo.substring(0, 2))) {

					// For "71" only "AT" rows are accepted, so every entry recorded is
					// TYPE_DF600S.
					if ("AT".equals(cellCM)) {

						logUnitType.add(new Integer(TYPE_DF600S));
						phyUnitCnt++;

					} else {

						msgDialog.msgDisp(106, "");

						return false;
					}

				} else if ("77".equals(serialNo.substring(0, 2))) {

					// Same as for "67" and "68", except that an "AT" row cannot be the second unit
					// (when phyUnitCnt is 1).
					if ((phyUnitCnt == 0) && ("CTU".equals(cellVLI)) && ("--".equals(cellCM))) {

						logUnitType.add(new Integer(TYPE_DF600));
						phyUnitCnt++;

					} else if ((phyUnitCnt != 0) && ("FC".equals(cellCM))) {

						logUnitType.add(new Integer(TYPE_DF600));
						phyUnitCnt++;

					} else if ((phyUnitCnt !=0) && ("AT".equals(cellCM)) && phyUnitCnt != 1) {

						logUnitType.add(new Integer(TYPE_DF600S));
						phyUnitCnt++;

					} else {

						msgDialog.msgDisp(106, "");

						return false;
					}
				} else {
					// Other prefixes accept "FC" rows anywhere, but "AT" rows only after the first
					// unit.
					if ("FC".equals(cellCM)) {

						logUnitType.add(new Integer(TYPE_DF600));
						phyUnitCnt++;

					} else if ((phyUnitCnt !=0) && ("AT".equals(cellCM))) {

						logUnitType.add(new Integer(TYPE_DF600S));
						phyUnitCnt++;

					} else {

						msgDialog.msgDisp(106, "");

						return false;
					}
				}

				index++;
			}
		}
		// The four-character "6508" test runs before the two-character prefixes. For example, a
		// serial beginning "75" gives TYPE_DF700M.
		str                                     = serialNo.substring(0, 4);

		if("6508".equals(str)) {
			arrayUnitType                       = TYPE_DF600SE;
			
		} else {
			str                                 = serialNo.substring(0, 2);

			// A "61" or "62" serial sets TYPE_DF600S but is then rejected with its own message.
			if("61".equals(str) ||
			   "62".equals(str)) {

				arrayUnitType                   = TYPE_DF600S;
				msgDialog.msgDisp(111, "");
				return false;
			} else if("63".equals(str) ||
					 "65".equals(str)) {

				arrayUnitType                   = TYPE_DF600;
			} else if("67".equals(str) ||
					 "68".equals(str)) {

				arrayUnitType                   = TYPE_DF600H;
			} else if("71".equals(str)) {

				arrayUnitType                   = TYPE_DF700XS;
			} else if("73".equals(str)) {

				arrayUnitType                   = TYPE_DF700S;
			} else if("75".equals(str)) {

				arrayUnitType                   = TYPE_DF700M;
			} else if("77".equals(str)) {

				arrayUnitType                   = TYPE_DF700H;
			} else  {

				msgDialog.msgDisp(106, "");

				return false;
			}
		}
		Locale defaultLocale=Locale.getDefault();
		String Language_type=defaultLocale.getLanguage();
		
		// DF600SE is refused when the default locale's language is Japanese, which matches the
		// empty DF600SE name in the Japanese bundle.
		if((arrayUnitType == TYPE_DF600SE)&&(Language_type.equals(Locale.JAPANESE.getLanguage()))){
			msgDialog.msgDisp(106, "");
			return false;
		}
		// check ArrayUnitType and phyUnitCnt
		if(arrayUnitType == TYPE_DF600SE) {

			// Limits apply to the count of accepted rows. DF600SE, DF600H and DF700H allow one
			// more than their MAX_UNIT constant, for example up to 31 rows for DF600H. Types
			// without a branch here get no limit check.
			if(phyUnitCnt > DF600SE_MAX_UNIT + 1) {
				//"maximum number of unit is over."
				msgDialog.msgDisp(302, "");

				return false;
			}
		} else if(arrayUnitType == TYPE_DF600) {

			if(phyUnitCnt > DF600_MAX_UNIT) {
				//"maximum number of unit is over."
				msgDialog.msgDisp(302, "");

				return false;
			}
		} else if(arrayUnitType == TYPE_DF600H) {

			if(phyUnitCnt > DF600H_MAX_UNIT + 1) {
				//"maximum number of unit is over."
				msgDialog.msgDisp(302, "");

				return false;
			}
		} else if(arrayUnitType == TYPE_DF700XS) {

			if(phyUnitCnt > DF700XS_MAX_UNIT) {
				//"maximum number of unit is over."
				msgDialog.msgDisp(302, "");

				return false;
			}
		} else if(arrayUnitType == TYPE_DF700S) {

			if(phyUnitCnt > DF700S_MAX_UNIT) {
				//"maximum number of unit is over."
				msgDialog.msgDisp(302, "");

				return false;
			}
		} else if(arrayUnitType == TYPE_DF700M) {

			if(phyUnitCnt > DF700M_MAX_UNIT) {
				//"maximum number of unit is over."
				msgDialog.msgDisp(302, "");

				return false;
			}
		} else if(arrayUnitType == TYPE_DF700H) {

			if(phyUnitCnt > DF700H_MAX_UNIT + 1) {
				//"maximum number of unit is over."
				msgDialog.msgDisp(302, "");

				return false;
			}
		}

		// All of units must be DF600S.


		if(arrayUnitType == TYPE_DF700XS) {

			// Every recorded entry must equal UNIT_SATA (2), which is the same value as
			// TYPE_DF600S. The loop reads the first phyUnitCnt entries, and these are this call's
			// rows only when the Vector was passed in empty.
			for(int j = 0; j < phyUnitCnt; j ++) {

		        if(((Integer)logUnitType.get(j)).intValue() != UNIT_SATA) {
		        	msgDialog.msgDisp(106, "");

				    return false;
				}
			}
		}


		// The type must be set first, because the flags, name and counts below are read back from
		// the bean after it changes.
		cmnBean.setArrayUnitType(arrayUnitType);

		isDFH                                   = cmnBean.isDFH();
		isDF700XS                               = cmnBean.isDF700XS();

		// The name is looked up by type code. For example, TYPE_DF600H (4) gives "DF600H/DF600HE"
		// from the English bundle.
		cmnBean.setArrayUnitName(resCmn.ARRAY_UNIT_TYPE_NAME[arrayUnitType]);

		rackCnt                                 = cmnBean.getRackCnt();
		pathCnt                                 = cmnBean.getPathCnt();
		unitCnt                                 = cmnBean.getUnitCnt();

		return true;

	} // checkDampFile

	/**
	 * Places the given physical types into rack slots, validates them and builds the logical
	 * layout. It fails with a message when the racks' total slots are fewer than the units. It
	 * also fails when checkPhy rejects the placement.
	 */
	public boolean initUnitDampFile(Vector phyUnitType,
									int[] unitKind,
									int[] phyRackMaxUnit) {

		int unitCnt                                 = phyUnitType.size();

		int maxUnitAll                              = 0;

		for(int i = 0; i < rackCnt; i ++) {

			maxUnitAll                              += phyRackMaxUnit[i];

		}

		if(maxUnitAll < unitCnt) {
			msgDialog.msgDisp(311, "");

			return false;
		}

		// Resets every UnitBean array before the layout is built. initUnitDamp later replaces only
		// the logical kind, type and sub-type arrays, so names, numbers and physical arrays keep
		// their reset values.
		this.initUnit();

		// This local counts the input units. The static CommonUtility.unitCnt sizes phyUnit and
		// must cover rackCnt × RACK_MAX_UNIT slots.
		unitCnt                                     = phyUnitType.size();

		int index                                   = 0;
		int [] phyUnit                              = new int [CommonUtility.unitCnt];
		int j                                       = 0;
		int rackPos                                 = 0;
		int pos                                     = 0;

		for(int rackIndex = 0; rackIndex < rackCnt; rackIndex ++) { // Rack

			for(pos = 0; pos < RACK_MAX_UNIT; pos++) { // Pos

				// Each rack owns 12 consecutive indexes. Slots past a rack's maximum, or after the
				// input runs out, are set to UNIT_NULL. For example, two racks of 12 with five
				// units fill indexes 0 to 4 and leave 5 to 23 empty.
				index                               = rackPos * RACK_MAX_UNIT + pos;
				if( (pos < phyRackMaxUnit[rackIndex]) && (j < unitCnt)) {
					phyUnit[index]                  =
						((Integer)phyUnitType.get(j++)).intValue();
				} else {
					phyUnit[index]                  = UNIT_NULL;
				}
			}// Pos

			rackPos                                 ++;

		}// Rack

		DfWiringUtility imdWiringDialogUtility      =
			new DfWiringUtility(frameWork, cmnBean, null);

	    if(!imdWiringDialogUtility.checkPhy(phyUnit, phyRackMaxUnit)) {

			return false;
		}

		this.initUnitDamp(phyUnit, unitKind, phyRackMaxUnit);

		return true;

	} // initUnitDampFile

	/**
	 * Spreads phyUnit over the logical grid [path][row]. phyUnit holds type codes, and TYPE_DF600
	 * (3) and TYPE_DF600S (2) equal UNIT_FIBRE and UNIT_SATA, so here they are handled as fibre
	 * and SATA units.
	 */
	private void initUnitDamp(int[] phyUnit, int[] unitKind, int[] phyRackMaxUnit) {

		int [][] logUnitKind                    = new int [pathCnt][PATH_MAX_UNIT];
		int [][] logUnitType                    = new int [pathCnt][PATH_MAX_UNIT];
		int [][] logUnitTypeSub                 = new int [pathCnt][PATH_MAX_UNIT];

		// set 1st unit of logical array.
		int log                                 = 1;

		int pathslot                            = 0;
		int unitCnt                             = 0;

		int indexSub                            = 0;

		// phyUnit[0] is never read, because log starts at 1. For non-DFH arrays the base unit is
		// placed from the array type instead; for DFH the first cell goes to phyUnit[1].
		if(!isDFH) {

			logUnitKind[pathslot][unitCnt]         = UNIT_KIND_WHOLE;

			if(isDF700XS) {
				logUnitType[pathslot][unitCnt]     = UNIT_SATA;
			} else {
				logUnitType[pathslot][unitCnt]     = UNIT_FIBRE;
			}

			logUnitTypeSub[pathslot][unitCnt]      = UNIT_INDEX_BASE[arrayUnitType][indexSub];

			// Each fibre unit, and each DF700XS unit, takes two path slots; other SATA units take
			// one. When the slot passes the last path it wraps to 0 and the row advances. With two
			// paths: the base goes to [0][0], a fibre unit to [0][1], then two SATA units to
			// [0][2] and [1][2].
			pathslot                               += 2;
			if(pathslot >= pathCnt) {
				pathslot                           = 0;
				unitCnt                            ++;
			}
		}

		int indexSubFibre                       = UNIT_INDEX_ONLINE_INIT[arrayUnitType][0];

		indexSub                                = UNIT_INDEX_ONLINE_INIT[arrayUnitType][1];

		// The loop stops at the end of phyUnit or when all PATH_MAX_UNIT rows are used; any units
		// left after that are not placed.
		while(log < CommonUtility.unitCnt && unitCnt < PATH_MAX_UNIT) {

			// Empty slots (UNIT_NULL) are written here but do not advance pathslot, so the next
			// real unit overwrites the same cell.
			logUnitType[pathslot][unitCnt]        = phyUnit[log];

			if(phyUnit[log] == UNIT_FIBRE) {
				logUnitKind[pathslot][unitCnt]     = UNIT_KIND_WHOLE;

				if(unitKind != null) {

					// For types outside the DF600 group the sub-type comes from the unit kind. DFH
					// reads unitKind[log - 1] because initUnitOnLine put an extra entry at the
					// front of phyUnit.
					if(!ARRAY_UNIT_TYPE_DF600[arrayUnitType]) {

						if(isDFH) {
							logUnitTypeSub[pathslot][unitCnt]   =
								(UNIT_KIND_TO_UNIT_TYPE_SUB[unitKind[log - 1]]);
						} else {
							logUnitTypeSub[pathslot][unitCnt] =
								UNIT_KIND_TO_UNIT_TYPE_SUB[unitKind[log]];
						}
					} else {
						logUnitTypeSub[pathslot][unitCnt]   = indexSubFibre;

					}

				} else {
					logUnitTypeSub[pathslot][unitCnt]       = indexSubFibre;

				}

				pathslot                                +=2; // No reservation
			} else if(phyUnit[log] ==  UNIT_SATA) {
				logUnitKind[pathslot][unitCnt]          = UNIT_KIND_WHOLE;

				if(unitKind != null) {

					if(!ARRAY_UNIT_TYPE_DF600[arrayUnitType]) {

						if(isDFH) {
							logUnitTypeSub[pathslot][unitCnt]    =
								(UNIT_KIND_TO_UNIT_TYPE_SUB[unitKind[log - 1]]);
						} else {

							logUnitTypeSub[pathslot][unitCnt] =
								UNIT_KIND_TO_UNIT_TYPE_SUB[unitKind[log]];
						}
					} else {
						logUnitTypeSub[pathslot][unitCnt]    = indexSub;
					}

				} else {
					logUnitTypeSub[pathslot][unitCnt]       = indexSub;
				}

				if(isDF700XS) {
					pathslot                                +=2; // No reservation
				} else {
					pathslot                                ++;
				}
			}

			if(pathslot >= pathCnt) {
				pathslot = 0;
				unitCnt  ++;
			}

			log        ++;

		}

		unitBean.setLogUnitKind(logUnitKind);
		unitBean.setLogUnitType(logUnitType);
		unitBean.setLogUnitTypeSub(logUnitTypeSub);

		unitBean.setMaxUnit(phyRackMaxUnit);

	} // initUnitDamp

	/**
	 * Replaces every UnitBean array with empty values sized from the shared path, unit and rack
	 * counts, and sets each rack's maximum to 12. Only the base unit is seeded, at path 0, row 0,
	 * as a whole fibre unit, or as SATA for DF700XS.
	 */
	public void initUnit() {

		int [][] logUnitKind           = new int [pathCnt][PATH_MAX_UNIT];
		String [][] logUnitName        = new String [pathCnt][PATH_MAX_UNIT];
		String [][] logUnitNo          = new String [pathCnt][PATH_MAX_UNIT];
		int [][] logUnitType           = new int [pathCnt][PATH_MAX_UNIT];
		int [][] logUnitTypeSub        = new int [pathCnt][PATH_MAX_UNIT];

		int [] phyUnitKind             = new int [unitCnt];
		int [][] phyUnitKindPath       = new int [pathCnt][unitCnt];
		String [] phyUnitName          = new String [unitCnt];
		String [] phyUnitNo            = new String [unitCnt];
		int [] phyUnitType             = new int [unitCnt];
		int [] phyUnitTypeSub          = new int [unitCnt];
		int [] maxUnit                 = new int [rackCnt];

		int pathslot                   = 0;
		// Row index for the seed, distinct from the static unit count used for sizing above.
		int unitCnt                    = 0;

		for(int  i = 0 ; i < pathCnt; i ++) {
			for(int j = 0; j < PATH_MAX_UNIT; j ++) {
				logUnitKind[i][j]      = UNIT_KIND_NULL;
				logUnitName[i][j]      = "";
				logUnitNo[i][j]        = "";
				logUnitType[i][j]      = UNIT_NULL;
				logUnitTypeSub[i][j]   = UNIT_NULL;
			}
		}

		for(int i = 0 ; i < CommonUtility.unitCnt; i ++) {
			phyUnitKind[i]       = UNIT_KIND_NULL;

			for(int j = 0; j < pathCnt; j ++) {

				phyUnitKindPath[j][i]      = UNIT_KIND_NULL;
			}

			phyUnitName[i]               = "";
			phyUnitNo[i]                 = "";
			phyUnitType[i]               = UNIT_NULL;
			phyUnitTypeSub[i]            = UNIT_NULL;
		}

		for(int i = 0 ; i < rackCnt; i ++) {

			maxUnit[i]                     = RACK_MAX_UNIT;

		}

		// set 1st unit of logical array.
		logUnitKind[pathslot][unitCnt]     = UNIT_KIND_WHOLE;
		logUnitType[pathslot][unitCnt]     = UNIT_FIBRE;

		if(arrayUnitType == TYPE_DF700XS) {
			logUnitType[pathslot][unitCnt]   = UNIT_SATA;
		}

		logUnitTypeSub[pathslot][unitCnt]  = UNIT_INDEX_BASE[arrayUnitType][0];

		unitBean.setLogUnitKind(logUnitKind);
		unitBean.setLogUnitName(logUnitName);
		unitBean.setLogUnitNumber(logUnitNo);
		unitBean.setLogUnitType(logUnitType);
		unitBean.setLogUnitTypeSub(logUnitTypeSub);

		unitBean.setPhyUnitKind(phyUnitKind);
		unitBean.setPhyUnitKindPath(phyUnitKindPath);
		unitBean.setPhyUnitName(phyUnitName);
		unitBean.setPhyUnitNumber(phyUnitNo);
		unitBean.setPhyUnitType(phyUnitType);
		unitBean.setPhyUnitTypeSub(phyUnitTypeSub);

		unitBean.setMaxUnit(maxUnit);

	} // initUnit

	/**
	 * Splits org on delimit, replaces each field that exactly equals fromStr with toStr, and joins
	 * the fields again. It returns {replacement count, text}. A null or empty org, a null or empty
	 * fromStr, or a null toStr returns {0, org} unchanged.
	 */
	public static Object [] strReplace(String org,
									   String delimit,
									   String fromStr,
									   String toStr) {

		Object disp[] = new Object[2];

		// error
		if(org == null ||
			org.equals("") ||
			fromStr == null ||
			fromStr.length() == 0 ||
			toStr == null) {
			disp[0] = new Integer(0);
			disp[1] = org;
			return disp;
		}

		// split treats delimit as a regular expression, but the join appends it literally, and
		// split drops trailing empty fields. For example, ("a,b,a", ",", "a", "x") gives {2,
		// "x,b,x"}.
		String[] orgArray = org.split(delimit);

		String ret = "";
		StringBuffer str = new StringBuffer(ret);
		int cnt = 0;

		for(int i = 0; i < orgArray.length; i++) {

			if(orgArray[i].equals(fromStr)) {
				orgArray[i] = toStr;
				cnt ++;
			}

			str.append(orgArray[i]);

			if(i < orgArray.length - 1) {
				str.append(delimit);
			}

		}

		ret = new String(str);

		disp[0] = new Integer(cnt);
		disp[1] = ret;
		return disp;

	}

}
