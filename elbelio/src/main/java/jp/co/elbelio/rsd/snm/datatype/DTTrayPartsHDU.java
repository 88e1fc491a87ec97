package jp.co.elbelio.rsd.snm.datatype;

import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import jp.co.elbelio.rsd.snm.common.SNMMessageUtil;
import jp.co.elbelio.rsd.snm.common.SNMStringResolver;
import jp.co.elbelio.rsd.snm.common.SNMUrlResolver;
import jp.co.elbelio.str.diskarray.DiskDrive;
import jp.co.elbelio.str.diskarray.DiskDriveInformation;
import jp.co.elbelio.str.diskarray.StringTools;

//==============================================================================
// HDU のデータ型を示します.
//==============================================================================
public class DTTrayPartsHDU extends DTTrayParts {

	/** パーツID リソースキー. */
	private static final String PARTS_ID_KEY = "TrayPartsTrayPartsList.TRAYPARTS_ID_HDU";

	/* ドライブステータス・HDU の位置表示用 */
	/** 配置個所フォーマット文字列プロパティのキー. */
	private static final String STR_KEY_POSITION_TEMPLATE = "DrivePropertySummary.PositionStr.Template";
	/** 配置個所フォーマット文字列プロパティのキー. */
	private static final String STR_KEY_POSITION_REPLACEABLE_TRAY = "DrivePropertySummary.PositionStr.Replaceable.Tray";
	/** 配置個所フォーマット文字列プロパティのキー. */
	private static final String STR_KEY_POSITION_REPLACEABLE_HDU = "DrivePropertySummary.PositionStr.Replaceable.Hdu";

	/** ドライブ種別・容量が不明であることを表す文字列 */
	private static final String DRIVETYPECAPA_STRING_NA = "---";
	
	/*
	 *  HDU Type を示す文字列
	 */
	public static final String DRIVETYPE_STRING_FC = "FC";
	/**
	 * These constants are the values getDriveType returns for drive types 1, 2 and 3.
	 */
	public static final String DRIVETYPE_STRING_SATA = "SATA";
	public static final String DRIVETYPE_STRING_SAS = "SAS";
	
	/** RPMの単位表記		*/
	private static final String RPM = "RPM";

	/**
	 * 筐体内の筐体部品を一意に識別するための行IDの構成要素の番目 (筐体ID).
	 */
	public static final int ROWID_INDEX_UNIT_NO = 1;

	/**
	 * 筐体内の筐体部品を一意に識別するための行IDの構成要素の番目 (HDU番号).
	 */
	public static final int ROWID_INDEX_HDU_NO = 2;

	/** 回転数を表示できない場合の文字列. */
	private static final String DRIVEROTATION_STRING_NA = "---";

	
	/**
	 * ドライブ種別に対応したHDUのアイコンの名前を取得します.
	 *
	 * @param driveType ドライブ種別
	 *
	 * @return ドライブのアイコン
	 */
	public static String getTrayPartsIconName(final int driveType) {

		// Type 1 (FC) has no icon of its own and falls through to the unknown icon, along with
		// every unlisted type.
		switch (driveType) {
		case 2:
			return SNMUrlResolver.getInstance().getImagePath() + "/icons/satahdu.gif";
		case 3:
			return SNMUrlResolver.getInstance().getImagePath() + "/icons/sashdu.gif";
		default:
			return SNMUrlResolver.getInstance().getImagePath() + "/icons/unknownhdu.gif";
		}
	}

	/**
	 * HDU のステータスアイコンの名前を取得します.
	 *
	 * @param hduStatus HDU ドライブ状態
	 *
	 * @return ドライブ状態に対応したアイコン
	 */
	public static String getHDUStatusIconName(final int hduStatus) {

		// Status 14 and 16 are the error codes both here and in getTrayPartsStatusIconEnum, so
		// change them together.
		String iconName = SNMUrlResolver.getInstance().getImagePath() + "/icons/icn_normal.gif";
		switch (hduStatus) {
		case 14:	// fall-through
		case 16:
			iconName = SNMUrlResolver.getInstance().getImagePath() + "/icons/icn_error.gif";
			break;

		default:
			break;
		}

		return iconName;
	}

	/**
	 * HDU 番号文字列を取得します.
	 *
	 * @param hduNo HDU 番号
	 * @param loc ロケール
	 *
	 * @return HDU 番号文字列
	 */
	public static String getTrayPartsIDString(final int hduNo, Locale loc) {

		// A space separates the label from the number, unlike the other part types. The number
		// goes through getHduNo.
		return   SNMMessageUtil.getLabel(PARTS_ID_KEY, loc) + " " + getHduNo(hduNo);
	}

	/**
	 * 指定されたステータスを表示用の文字列で返します.
	 *
	 * @param status ステータス
	 *
	 * @return 状態を表す文字列
	 */
	public static String getTrayPartsStatusString(final String status) {

		String statusString = "---";
		// Only null is replaced, and an empty string is returned as is.
		if(null != status) { statusString = status; }
		return statusString;
	}

	/**
	 * ディスクドライブの用途を表す文字列を返します.
	 *
	 * @param drive drive
	 * @param loc ロケール
	 *
	 * @return 用途を表す文字列
	 */
	public static String getUsageString(final DiskDrive drive, Locale loc) {
		String usageString = "---";
		// drive must not be null. Attribute values other than 0, 1 and 2 show "---".
		switch (drive.getAttr()) {
		case 0:
			usageString = SNMMessageUtil.getLabel("TrayPartsTrayParts.Usage.undef", loc);
			break;
		case 1:
			usageString = SNMMessageUtil.getLabel("TrayPartsTrayParts.Usage.data", loc);
			break;
		case 2:
			usageString = SNMMessageUtil.getLabel("TrayPartsTrayParts.Usage.spare", loc);
			break;
		}
		return usageString;
	}


	/**
	 * ベンダーIDを文字列で返します.
	 *
	 * @param info ドライブ情報
	 *
	 * @return ベンダーID 文字列
	 */
	public static String getVendorIDString(final DiskDriveInformation info) {
		// The value is returned as is, and null is not replaced with "---".
		return info.getVendor();
	}

	/**
	 * プロダクトIDを文字列で返します.
	 *
	 * @param info ドライブ情報
	 *
	 * @return プロダクトID 文字列
	 */
	public static String getProductIDString(final DiskDriveInformation info) {
		return info.getProduct();
	}

	/**
	 * ファームウェアのバージョンを文字列で返します.
	 *
	 * @param info ドライブ情報
	 *
	 * @return 文字列
	 */
	public static String getFirmwareRevString(final DiskDriveInformation info) {
		return info.getRevision();
	}

	/**
	 * シリアル番号を文字列で返します.
	 *
	 * @param info ドライブ情報
	 *
	 * @return 文字列
	 */
	public static String getSerialNoString(final DiskDriveInformation info) {
		return info.getSerial();
	}

	/**
	 * HDUドライブタイプの種別を表す文字列を返します.
	 *
	 * @param driveType ドライブ種別
	 *
	 * @return ドライブタイプを表す文字列
	 */
	public static String getDriveType(final int driveType) {
		// Codes outside 1 to 3 give "---", which getDriveTypeCapacity treats as unknown.
		String driveTypeString = "---";
		switch (driveType) {
		case 1:
			driveTypeString = DRIVETYPE_STRING_FC;
			break;
		case 2:
			driveTypeString = DRIVETYPE_STRING_SATA;
			break;
		case 3:
			driveTypeString = DRIVETYPE_STRING_SAS;
			break;
		}
		return driveTypeString;
	}

	/**
	 * HDU番号を文字列で返します.
	 *
	 * @param hduNo HDU番号
	 *
	 * @return HDU番号を表す文字列
	 */
	public static String getHduNo(final int hduNo) {
		// getTrayPartsIDString also uses this, so the ID text and the position text format the
		// number the same way.
		return StringTools.toNumberString(hduNo, 2);
	}

	/**
	 *  ドライブ種別のテーブルの行IDを取得します.
	 *
	 * @param unit unit値
	 * @param hdu hdu値
	 *
	 * @return 行ID
	 */
	public static String getRowID2(final int unit ,final int hdu) {
		// For example, unit 0 and hdu 5 give "unit=0;hdu=5;", which parseRowID2 reads back after
		// "type=9;".
		return "unit=" + Integer.toString(unit) + ";" +
				"hdu=" + Integer.toString(hdu) + ";";
	}


	/**
	 * 行IDからunit / Hdu を解析して返します.
	 *
	 * @param rowID 行ID
	 *
	 * @return unit値 / Hdu値
	 */
	protected static int[] parseRowID2(final String rowID) {
		int[] result = null;
		if (rowIdRegExpPattern == null) {
			rowIdRegExpPattern = Pattern.compile("^unit=(\\d+);hdu=(\\d+);$");
		}
		Matcher m = rowIdRegExpPattern.matcher(rowID);
		// After parseRowID prepends the type, {unit, hdu} lines up with ROWID_INDEX_UNIT_NO and
		// ROWID_INDEX_HDU_NO.
		if (m.matches()) {
			result = new int[2];
			result[0] = Integer.parseInt(m.group(1));
			result[1] = Integer.parseInt(m.group(2));
		}
		return result;
	}
	/** ドライブ種別のテーブルの行IDを解析するためのパターン等. */
	private static Pattern rowIdRegExpPattern = null;


	/**
	 * ドライブ種別と容量から表示文字列を返します.<br>
	 * 両方が “---” であれば、“---” とします.<br>
	 *
	 * @param driveType ドライブ種別
	 * @param driveCapa ドライブ容量
	 *
	 * @return 文字列
	 */
	public static String getDriveTypeCapacity(final String driveType	,
											final String driveCapa) {
		String driveTypeCapaString = DRIVETYPECAPA_STRING_NA;
		// The result is "---" only when both values are "---". One known value keeps the pair, so
		// "SAS" and "---" give "SAS (---)". Neither argument may be null.
		if(0 != driveType.compareTo(DRIVETYPECAPA_STRING_NA) ||
		   0 != driveCapa.compareTo(DRIVETYPECAPA_STRING_NA) ) {
			driveTypeCapaString = driveType + " (" + driveCapa + ")";
		}
		return driveTypeCapaString;
	}

	/**
	 * ドライブの回転数を文字列で返します.<br>
	 * 回転数は応答障害中であれば、“---” とします.<br>
	 *
	 * @param rotation 回転数
	 * @param drive ディスクドライブ
	 *
	 * @return 文字列
	 */
	public static String getDriveRotation(int rotation, final DiskDrive drive) {
		String rotationString = DRIVEROTATION_STRING_NA;

		// A drive in warning shows "---" whatever the rotation value is. Otherwise the unit is
		// appended with no space, so 7200 gives "7200RPM".
		if(drive.isWarning()) {
			rotationString = DRIVEROTATION_STRING_NA;
		}
		else {
			// 正常
			rotationString = Integer.toString(rotation) + RPM;
		}

		return rotationString;
	}

	/**
	 * ドライブの状態について、ステータス値を返します.
	 *
	 * @param driveStatus ドライブの状態値
	 *
	 * @return ドライブの状態種別
	 */
	public static int getTrayPartsStatusIconEnum(final int driveStatus) {
		// Unlike the base mapping, unknown codes give icon kind 1, not 0. Code 10 gives 2, and 14
		// or 16 give 3.
		int enumDriveStatus = 0;
		switch (driveStatus) {
		case 10:
			enumDriveStatus = 2;
			break;

		case 14:	// fall-through
		case 16:
			enumDriveStatus = 3;
			break;

		default:
			enumDriveStatus = 1;
		}

		return enumDriveStatus;
	}

	
	/**
	 * ドライブ情報詳細画面の配置個所表示文字列を取得します.
	 * unit,hduIndex, loc から算出する.
	 *
	 * @param unit      Unit index
	 * @param hduIndex  Hdu index
	 * @param hduSingleFlag Hdu Singleフラグ
	 * @param loc      ロケール
	 *
	 * @return String 配置個所表示文字列
	 */
	public static String getHduPositionString(final int unit,
											final int hduIndex,
											final boolean hduSingleFlag,
											Locale loc) {

		SNMStringResolver resolver = SNMStringResolver.getInstance();
		// The replaceable keys act as regular expressions, and the tray and HDU names act as
		// replacement text, so replaceAll interprets any '$' or '\' in them. The tray is
		// substituted first, so an HDU placeholder inside the tray name is also replaced.
		String hduString = resolver.getString(STR_KEY_POSITION_TEMPLATE, loc).
			replaceAll(resolver.getString(STR_KEY_POSITION_REPLACEABLE_TRAY, loc), DTTray.getHduTrayNameString(unit, loc)).
			replaceAll(resolver.getString(STR_KEY_POSITION_REPLACEABLE_HDU, loc), DTTrayPartsHDU.getTrayPartsIDString(hduIndex, loc));
		

		return hduString;
	}
}
