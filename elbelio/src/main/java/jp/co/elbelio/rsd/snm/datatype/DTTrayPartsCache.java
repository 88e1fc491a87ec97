package jp.co.elbelio.rsd.snm.datatype;

import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import jp.co.elbelio.rsd.snm.common.SNMMessageUtil;
import jp.co.elbelio.rsd.snm.common.SNMUrlResolver;
import jp.co.elbelio.str.diskarray.CacheStatus;

//==============================================================================
// Cache のデータ型を示します.
//==============================================================================
public class DTTrayPartsCache extends DTTrayParts {

	/** パーツ種別リソースキー. */
	private static final String PARTS_TYPE_KEY = "TrayPartsTrayPartsList.TRAYPARTS_TYPE_CACHE";
	/** パーツID リソースキー. */
	private static final String PARTS_ID_KEY = "TrayPartsTrayPartsList.TRAYPARTS_ID_CACHE";

	/** Cache ステータス：切断. */
	private static final String PARTS_STATUS_DETACH =  "TrayPartsTrayPartsStatus.cache.DETACH";
	/** Cache ステータス：正常. */
	private static final String PARTS_STATUS_NORMAL = "TrayPartsTrayPartsStatus.cache.NORMAL";
	/** Cache ステータス：未搭載. */
	private static final String PARTS_STATUS_NOTHING = "TrayPartsTrayPartsStatus.cache.NOTHING";


	/**
	 * Cache のアイコンの名前を取得します.
	 *
	 * @param cacheNo キャッシュ番号
	 *
	 * @return アイコン
	 */
	public static String getTrayPartsIconName(final int cacheNo) {

		// cacheNo is ignored, and every cache gets the same icon.
		return	SNMUrlResolver.getInstance().getImagePath() + "/icons/cache.gif";
	}

	/**
	 * 指定された制御部とスロットに対応付けられたCacheのIDを取得します.
	 *
	 * @param cluNo ctl
	 * @param slotNo slot
	 * @param loc ロケール
	 *
	 * @return ID文字列
	 */
	public static String getTrayPartsIDString(final int cluNo, final int slotNo, Locale loc) {

		// The label is a String, so both numbers are appended as text, not added. For example, ctl
		// 1 and slot 2 give label + "12".
		return   SNMMessageUtil.getLabel(PARTS_ID_KEY, loc) + cluNo + slotNo;
	}

	/**
	 * Cacheパーツ種別タイトルを取得します.
	 *
	 * @param loc ロケール
	 *
	 * @return 種別文字列
	 */
	public static String getTrayPartsTypeString(Locale loc) {

		return  SNMMessageUtil.getLabel(PARTS_TYPE_KEY, loc);
	}

	/**
	 * Cache パーツ種別について, Cache のサイズを付与して返します.
	 *
	 * @param loc ロケール
	 * @param cacheStatus cacheパーツ
	 * @return 種別文字列
	 */
	public static String getTrayPartsTypeString(final CacheStatus cacheStatus, Locale loc) {

		// cacheStatus must not be null. The size text goes in parentheses after the type label.
		return  SNMMessageUtil.getLabel(PARTS_TYPE_KEY, loc) + " (" +
					cacheStatus.getSizeString2() + ")";
	}

	/**
	 * Cache ステータスについて、状態を表す文字列を返します.
	 *
	 * @param status ステータス
	 * @param loc ロケール
	 *
	 * @return 状態を表す文字列
	 */
	public static String getTrayPartsStatusString(final int status, Locale loc) {

		// Cache codes differ from the base class: 1 is detach, 0 is normal and 3 is not installed.
		// Any other code shows "---".
		String statusString = "---";

		if (1 == status) {
			statusString = SNMMessageUtil.getLabel(PARTS_STATUS_DETACH, loc);
		}
		else if (0 == status) {
			statusString = SNMMessageUtil.getLabel(PARTS_STATUS_NORMAL, loc);
		}
		else if (3 == status) {
			statusString = SNMMessageUtil.getLabel(PARTS_STATUS_NOTHING, loc);
		}
		return statusString;
	}


	/**
	 * Cache ステータスについて、アイコンの種別を返します.
	 *
	 * @param status ステータス
	 *
	 * @return 状態を表すEnum
	 */
	public static int getTrayPartsStatusIconEnum(final int status) {

		// This must agree with getTrayPartsStatusString: 1 gives icon kind 3, 0 gives 1, 3 gives
		// 2, and others give 0.
		int statusIconEnum = 0;
		if (1 == status) {
			statusIconEnum = 3;
		}
		else if (0 == status) {
			statusIconEnum = 1;
		}
		else if (3 == status) {
			statusIconEnum = 2;
		}
		return statusIconEnum;
	}


	/**
	 *  Cache のテーブルの行IDを取得します.
	 *
	 * @param ctl ctl値
	 * @param slot slot値
	 *
	 * @return 行ID
	 */
	public static String getRowID2(final int ctl ,final int slot) {
		// For example, ctl 0 and slot 1 give "ctl=0;slot=1;", which is the text after "type=3;"
		// that parseRowID2 reads.
		return "ctl=" + Integer.toString(ctl) + ";" +
				"slot=" + Integer.toString(slot) + ";";
	}


	/**
	 * 行IDからctl / slot を解析して返します.
	 *
	 * @param rowID 行ID
	 *
	 * @return ctl値 / slot値
	 */
	protected static int[] parseRowID2(final String rowID) {
		int[] result = null;
		// This private field hides the one in DTTrayParts, so each class keeps its own compiled
		// pattern.
		if (rowIdRegExpPattern == null) {
			rowIdRegExpPattern = Pattern.compile("^ctl=(\\d+);slot=(\\d+);$");
		}
		Matcher m = rowIdRegExpPattern.matcher(rowID);
		// The result is {ctl, slot}, or null when the text does not match exactly.
		if (m.matches()) {
			result = new int[2];
			result[0] = Integer.parseInt(m.group(1));
			result[1] = Integer.parseInt(m.group(2));
		}
		return result;
	}
	/** Cache のテーブルの行IDを解析するためのパターン等. */
	private static Pattern rowIdRegExpPattern = null;
}
