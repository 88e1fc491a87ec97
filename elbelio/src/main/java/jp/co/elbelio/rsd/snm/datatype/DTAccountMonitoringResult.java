/*
 * Maps a connection check result code to a localized label. A static table, filled once when the
 * class loads, pairs codes 0 to 3 with message keys. getTestResult looks the code up and resolves
 * the key through SNMMessageUtil.
 */
package jp.co.elbelio.rsd.snm.datatype;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import jp.co.elbelio.rsd.snm.common.SNMMessageUtil;

/**
 * 接続確認実施結果 データ型管理クラス
 *
 *
 */
public class DTAccountMonitoringResult {
	
	/** 未実施 */
	private static final String KEY_UNIT_TEST_RESULT_UNTESTED			= "account.login.monitoring.test.result.untested";
	/** 正常 */
	private static final String KEY_UNIT_TEST_RESULT_OK					= "account.login.monitoring.test.result.ok";
	/** 異常 */
	private static final String KEY_UNIT_TEST_RESULT_NG					= "account.login.monitoring.test.result.ng";
	/** 異常ユーザ有り */
	private static final String KEY_UNIT_TEST_RESULT_NG_LOGIN			= "account.login.monitoring.test.result.ng.login";
	
	/**
	 * Raw map keyed by boxed Integer; only the static block below writes to it, so lookups must
	 * box the int the same way to find a match.
	 */
	private static final Map RESULTS = new HashMap();
	static {
		RESULTS.put(new Integer(0),	KEY_UNIT_TEST_RESULT_UNTESTED);
		RESULTS.put(new Integer(1),		KEY_UNIT_TEST_RESULT_OK);
		RESULTS.put(new Integer(2),		KEY_UNIT_TEST_RESULT_NG);
		RESULTS.put(new Integer(3),	KEY_UNIT_TEST_RESULT_NG_LOGIN);
	}

	/*--------------------------------------------------------------------------------
      Features
    --------------------------------------------------------------------------------*/
	/**
	 * 接続実施結果ラベルを取得する。
	 * @param	接続確認実施結果の値
	 * @param	locale
	 * @return	接続確認実施結果のラベル
	 */
	public static String getTestResult(int result, Locale locale) {
		String str = (String)RESULTS.get(new Integer(result));
		// Codes outside 0 to 3, such as -1 or 4, find no key and return "---" without touching the
		// message resources.
		if (str == null) {
			return "---";
		}
		return SNMMessageUtil.getLabel(str, locale);
	}
}
