/*
 * Supplies localized labels for the audit log settings screen. Two methods turn a boolean into the
 * valid or invalid label, one for server transfer logging and one for internal setting logging. A
 * third returns the N/A label shown when transfer logging is not set. All keys are resolved
 * through SNMMessageUtil with the caller's locale, and no state is kept between calls.
 */
package jp.co.elbelio.rsd.snm.datatype;

import java.util.Locale;

import jp.co.elbelio.rsd.snm.common.SNMMessageUtil;

/**
 * 監査ログ 表示用データ型管理クラス
 *
 */
public class DTAuditLog {

	/** サーバへ転送標準ログを出力する */
	private static final String KEY_SERVER_VALID = "security.ShowAuditLog.reportarea.Server.valid";
	/** サーバへ転送標準ログを出力しない */
	private static final String KEY_SERVER_INVALID = "security.ShowAuditLog.reportarea.Server.invalid";
	/** 設定ログを出力する */
	private static final String KEY_INTERNAL_VALID = "security.ShowAuditLog.reportarea.Internal.valid";
	/** 設定ログを出力しない */
	private static final String KEY_INTERNAL_INVALID = "security.ShowAuditLog.reportarea.Internal.invalid";
	/** N/A */
	private static final String NA_ID = "security.ShowAuditLog.reportarea.Syslog.na";

	/*--------------------------------------------------------------------------------
      Features
    --------------------------------------------------------------------------------*/
	/**
	 * サーバ転送ログ出力有無取得する。
	 * @param	サーバ転送ログ出力有無
	 * @param	locale
	 * @return	サーバ転送ログのラベル
	 */
    public static String getServerValidString(boolean valid, Locale locale) {
    	String str = "";
    	// true selects the server valid key and false the invalid key; the empty starting value is
    	// always overwritten.
    	str = (valid == true) ? SNMMessageUtil.getLabel(KEY_SERVER_VALID,locale) : SNMMessageUtil.getLabel(KEY_SERVER_INVALID,locale);
    	return str;
    }
    
	/**
	 * 設定ログ出力有無取得する。
	 * @param	設定ログ出力有無
	 * @param	locale
	 * @return	設定ログのラベル
	 */
    public static String getInternalLogValidString(boolean valid, Locale locale) {
    	String str = "";
    	// The same two-way choice as getServerValidString, using the internal log keys instead.
    	str = (valid == true) ? SNMMessageUtil.getLabel(KEY_INTERNAL_VALID,locale) : SNMMessageUtil.getLabel(KEY_INTERNAL_INVALID,locale);
    	return str;   	 
    }
    
	/**
	 * 転送ログが未設定の場合に表示するN/Aラベルを取得する。
	 * @param	locale
	 * @return	N/Aラベル
	 */
    public static String getNAString(Locale locale){
    	String str = "";
    	// Takes no flag, so the caller decides when the N/A label applies.
    	str = SNMMessageUtil.getLabel(NA_ID,locale);
    	return str;
    }

}
