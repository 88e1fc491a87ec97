/*
 * Holds integer values under the string keys defined here and converts them to and from a single
 * index string of the form key:value joined by semicolons. Values are kept as decimal strings in
 * one shared map, so put, get, decode and encode all work on the same contents.
 */
package jp.co.elbelio.rsd.snm.view.alerts;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 *
 *<B>概要：</B><br>
 * <p>
 * 最上位ツリー「Alerts」の要因部品交換情報画像リストのIndexに付与する情報を
 * EncodeしたIndex情報を管理するクラスです。<br>
 * </p>
 * <B>機能：</B><br>
 * <p>
 * 最上位ツリー「Alerts」の要因部品交換情報画像を示すIndex情報の作成・解析を行います。<br>
 * </p>
 *
 */
public class AlertsUtilities {
	/** 閉塞部位コードのKeyです。 */
	public static final String OBST_PARTS_CODE = "obstPartsCode";
	/** Insertリペア件数の数のKeyです。 */
	public static final String REPAIR_INSERT_CNT = "repairInsertCnt";
	/** ユニット数のKeyです。 */
	public static final String UNIT_NUM = "unitNum";
	/** コントローラ番号のKeyです。 */
	public static final String CTL_NUM = "CTLNum";
	/** 位置番号のKeyです。 */
	public static final String PLACE_NUM = "placeNum";

	private Map map = new HashMap();

	/**
	 * key情報とvalue情報を格納します。<br>
	 * @param aKey key情報文字列
	 * @param aValue value情報数値
	 */
	public void put(String aKey, int aValue) {
		// Stores the decimal string, for example 3 becomes "3".
		map.put(aKey, Integer.toString(aValue));
	}

	/**
	 * 保持している情報をInt型で返します。<br>
	 * @param aKey key情報文字列
	 * @return int型のvalue情報
	 */
	public int get(String aKey) {
		// A missing key yields null, and parseInt then throws NumberFormatException.
		return Integer.parseInt((String)map.get(aKey));
	}

	/**
	 * ";"区切りの"key:value"形式でEncodeした情報を解析し、格納します。<br>
	 * @param	 aList encodeされたIndex情報
	 */
	public void DecodeAlartsListIndex(String aList) {
		// Clearing first means decoding replaces all earlier contents.
		map.clear();
		String[] lists = aList.split(";");
		for (int i = 0; i < lists.length; i++) {
			// Limit 2 splits only at the first colon, so a value may itself contain colons; for
			// example "unitNum:0;CTLNum:1" yields unitNum=0 and CTLNum=1.
			String[] lists2 = lists[i].split(":", 2);
			map.put(lists2[0], lists2[1]);
		}
	}

	/**
	 * 必要情報を";"区切りの"key:value"形式でEncodeし、文字列で返します。<br>
	 * @return	 Encodeされた文字列
	 */
	public String EncodeAlartsListIndex() {
		StringBuffer sb = new StringBuffer("");
		String sep = "";
		// The entry order follows HashMap iteration and is not fixed.
		for (Iterator i = map.keySet().iterator(); i.hasNext();) {
			sb.append(sep);
			String key = (String)i.next();
			String value = (String)map.get(key);
			sb.append(key);
			sb.append(":");
			sb.append(value);
			// The separator is set only after the first entry, so the result has no leading
			// semicolon.
			sep = ";";
		}
		return sb.toString();
	}
}
