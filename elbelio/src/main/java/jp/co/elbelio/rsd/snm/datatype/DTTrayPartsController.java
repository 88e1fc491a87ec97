package jp.co.elbelio.rsd.snm.datatype;

import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import jp.co.elbelio.rsd.snm.common.SNMMessageUtil;
import jp.co.elbelio.rsd.snm.common.SNMUrlResolver;

//==============================================================================
// Controller のデータ型を示します.
//==============================================================================
public class DTTrayPartsController extends DTTrayParts {

	/** パーツ種別リソースキー. */
	public static final String PARTS_TYPE_KEY = "TrayPartsTrayPartsList.TRAYPARTS_TYPE_CONTROLLER";

	/** パーツID リソースキー. */
	public static final String PARTS_ID_KEY = "TrayPartsTrayPartsList.TRAYPARTS_ID_CONTROLLER";

	/**
	 * Controller のアイコンの名前を取得します.
	 *
	 * @param cluNo ctl
	 *
	 * @return Controller のアイコン
	 */
	public static String getTrayPartsIconName(final int cluNo) {

		// cluNo is ignored, and all controllers share one icon.
		return	SNMUrlResolver.getInstance().getImagePath() + "/icons/controller.gif";
	}

	/**
	 * Controller の制御部番号文字列を取得します.
	 *
	 * @param loc ロケール
	 * @param cluNo ctl
	 *
	 * @return 制御部番号文字列
	 */
	public static String getTrayPartsIDString(final int cluNo, Locale loc) {

		// The number is appended directly after the label with no separator.
		return  SNMMessageUtil.getLabel(PARTS_ID_KEY, loc) + cluNo;
	}

	/**
	 * Controller のパーツ種別タイトルを取得します.
	 *
	 * @param loc ロケール
	 *
	 * @return 種別文字列
	 */
	public static String getTrayPartsTypeString(Locale loc) {

		return  SNMMessageUtil.getLabel(PARTS_TYPE_KEY, loc);
	}


	/**
	 * Controller ステータスについて、状態を表す文字列を返します.
	 *
	 * @param status ステータス
	 * @param loc ロケール
	 *
	 * @return 状態文字列
	 */
	public static String getTrayPartsStatusString(final int status, Locale loc) {

		// Controller codes are 6 reconst, 5 detach and 2 normal. Every other code shows "---".
		String statusString = "---";

		if (6 == status) {
			statusString = SNMMessageUtil.getLabel("TrayPartsTrayPartsStatus.ctrl.RECONST", loc);
		}
		else if (5 == status) {
			statusString = SNMMessageUtil.getLabel("TrayPartsTrayPartsStatus.ctrl.DETACH", loc);
		}
		else if (2 == status) {
			statusString = SNMMessageUtil.getLabel("TrayPartsTrayPartsStatus.ctrl.NORMAL", loc);
		}
		return statusString;
	}


	/**
	 * Controller ステータスについて、アイコンの種別を返します.
	 *
	 * @param status ステータス
	 *
	 * @return 状態Enum
	 */
	public static int getTrayPartsStatusIconEnum(final int status) {

		// This is kept parallel to getTrayPartsStatusString: 6 gives icon kind 2, 5 gives 3, 2
		// gives 1, and others give 0.
		int statusIconEnum = 0;
		if (6 == status) {
			statusIconEnum = 2;
		}
		else if (5 == status) {
			statusIconEnum = 3;
		}
		else if (2 == status) {
			statusIconEnum = 1;
		}
		return statusIconEnum;
	}

	/**
	 *  Controller のテーブルの行IDを取得します.
	 *
	 * @param ctl ctl値
	 *
	 * @return 行ID
	 */
	public static String getRowID2(final int ctl) {
		// For example, ctl 1 gives "ctl=1;", which parseRowID2 reads back after "type=0;".
		return "ctl=" + Integer.toString(ctl) + ";";
	}


	/**
	 * 行IDを解析してctl値を返します.
	 *
	 * @param rowID 行ID
	 *
	 * @return ctl値
	 */
	protected static int[] parseRowID2(final String rowID) {
		int[] result = null;
		if (rowIdRegExpPattern == null) {
			// This is the class's own pattern and hides the base class field.
			rowIdRegExpPattern = Pattern.compile("^ctl=(\\d+);$");
		}
		Matcher m = rowIdRegExpPattern.matcher(rowID);
		// The result has one element, {ctl}. Any extra component, such as a slot part, makes it
		// null.
		if (m.matches()) {
			result = new int[1];
			result[0] = Integer.parseInt(m.group(1));
		}
		return result;
	}
	/** Controller のテーブルの行IDを解析するためのパターン等. */
	private static Pattern rowIdRegExpPattern = null;
}
