/*
 * Turns numeric tray part status codes into localized labels and icon kinds, and builds and parses
 * the row IDs that identify a part within a tray. A full row ID has the form "type=N;" followed by
 * a part-specific tail. parseRowID reads N, hands the tail to the parser for that part type, and
 * puts N in front of the values that parser returns. Compiled patterns are kept in static fields
 * after first use.
 */
package jp.co.elbelio.rsd.snm.datatype;

import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import jp.co.elbelio.rsd.snm.common.SNMMessageUtil;

//==============================================================================
// 筐体部品のデータ型を示します.
//==============================================================================
public class DTTrayParts {

	/** 部品ステータス：正常. */
	private static final String PARTS_STATUS_NORMAL = "TrayPartsTrayPartsStatus.NORMAL";
	/** 部品ステータス：重度の障害. */
	private static final String PARTS_STATUS_ALARM  = "TrayPartsTrayPartsStatus.ALARM";


	/** 筐体内の筐体部品を一意に識別するための行IDの構成要素の番目 (部品種別). */
	public static final int ROWID_INDEX_PART_TYPE = 0;


	//////////////////////////////////////////////////////////////////////////
	// 筐体内部品
	//////////////////////////////////////////////////////////////////////////
	/**
	 *  筐体内の筐体部品の状態を示す文字列を取得します.
	 *
	 * @param status 取得する状態の種別
	 * @param loc ロケール
	 *
	 * @return 部品の状態を示す文字列
	 */
	public static String getTrayPartsStatusString(final int status, Locale loc) {
		// Any status other than 3 or 2 keeps this "---" placeholder.
		String statusString = "---";
		if (3 == status) {
			statusString = SNMMessageUtil.getLabel(PARTS_STATUS_ALARM, loc);
		}
		else if (2 == status) {
			statusString = SNMMessageUtil.getLabel(PARTS_STATUS_NORMAL, loc);
		}
		return statusString;
	}


	/**
	 *  筐体内の筐体部品の状態を示すアイコンの種別を取得します.
	 *
	 * @param status 取得する状態の種別
	 *
	 * @return 部品の状態を示すアイコンの種別
	 */
	public static int getTrayPartsStatusIconEnum(final int status) {
		// Icon kind 0 is kept for unrecognized codes; status 3 maps to kind 3 and status 2 maps to
		// kind 1.
		int statusIcon = 0;
		if (3 == status) {
			statusIcon = 3;
		}
		else if (2 == status) {
			statusIcon = 1;
		}
		return statusIcon;
	}


	/**
	 *  筐体内部品のテーブルの行IDを取得します.
	 *
	 * @param partsType 部品種別
	 *
	 * @return テーブルの行ID
	 */
	public static String getRowID1(final int partsType) {
		return "type=" + Integer.toString(partsType) + ";";
	}


	/**
	 * 筐体内部品のテーブルの行IDを解析します.
	 *
	 * @param rowID 行ID
	 *
	 * @return 解析後の値
	 */
	public static int[] parseRowID(final String rowID) {
		int[] result = null;
		if (rowIdRegExpPattern == null) {
			// Compiled on the first call and reused afterwards; group 2 captures everything after
			// the first semicolon.
			rowIdRegExpPattern = Pattern.compile("^type=(\\d+);(.*)$");
		}
		Matcher m = rowIdRegExpPattern.matcher(rowID);
		if (m.matches()) {
			// The digits-only group rules out signs, but a value beyond int range makes parseInt
			// throw NumberFormatException.
			int partsType = Integer.parseInt(m.group(1));
			int[] typeResult = null;
			// 部品種別ごとに残りの行IDを解析する
			switch(partsType) {
			case 0:
				typeResult = DTTrayPartsController.parseRowID2(m.group(2));
				break;
			case 1:
				typeResult = DTTrayPartsHostConnector.parseRowID2(m.group(2));
				break;
			case 2:
				typeResult = DTTrayPartsBatteryBK.parseBasicRowID2(m.group(2));
				break;
			case 3:
				typeResult = DTTrayPartsCache.parseRowID2(m.group(2));
				break;
			case 4:
				typeResult = DTTrayPartsENC.parseBasicRowID2(m.group(2));
				break;
			case 5:
				typeResult = DTTrayPartsFan.parseBasicRowID2(m.group(2));
				break;
			case 6:
				typeResult = DTTrayPartsAC.parseBasicRowID2(m.group(2));
				break;
			case 7:
				typeResult = DTTrayPartsBattery.parseBasicRowID2(m.group(2));
				break;
			case 8:
				typeResult = DTTrayPartsAdditionalBattery.parseBasicRowID2(m.group(2));
				break;
			case 9:
				typeResult = DTTrayPartsHDU.parseRowID2(m.group(2));
				break;
			case 12:
				typeResult = DTTrayPartsIFBoard.parseRowID2(m.group(2));
				break;
			}
			if (typeResult != null) {
				// Example: "type=3;ctl=1;slot=2;" goes to the Cache parser, which returns {1,2},
				// giving {3,1,2}; index 0 is ROWID_INDEX_PART_TYPE.
				result = new int[typeResult.length+1];
				result[0] = partsType;
				for (int i = 0; i < typeResult.length; i++) {
					result[i+1] = typeResult[i];
				}
			}
		}
		// Null when the string does not match, the type is unhandled, or the part parser rejects
		// the tail.
		return result;
	}
	/** 筐体内部品のテーブルの行IDを解析するためのパターン等. */
	private static Pattern rowIdRegExpPattern = null;
	
	
	/**
	 * unit / id より行IDを生成します.
	 *
	 * @param unit unit値
	 * @param id   id値
	 * 
	 * @return 行ID
	 */
	public static String getBasicRowID2(final int unit ,final int id) {
		// Example: unit 1, id 4 gives "unit=1;id=4;", the exact form parseBasicRowID2 accepts.
		return "unit=" + Integer.toString(unit) + ";" +
				"id=" + Integer.toString(id) + ";";
	}


	/**
	 * 行IDからunit / id を解析して返します.
	 *
	 * @param rowID 行ID
	 *
	 * @return unit値 / id値
	 */
	protected static int[] parseBasicRowID2(final String rowID) {
		int[] result = null;
		if (rowIdRegExpPattern2 == null) {
			// Both fields must appear in this order, each ending with a semicolon; the result is
			// {unit, id}.
			rowIdRegExpPattern2 = Pattern.compile("^unit=(\\d+);id=(\\d+);$");
		}
		Matcher m = rowIdRegExpPattern2.matcher(rowID);
		if (m.matches()) {
			result = new int[2];
			result[0] = Integer.parseInt(m.group(1));
			result[1] = Integer.parseInt(m.group(2));
		}
		return result;
	}
	/** 筐体内部品のテーブルの行IDを解析するためのパターン等. */
	private static Pattern rowIdRegExpPattern2 = null;
}
