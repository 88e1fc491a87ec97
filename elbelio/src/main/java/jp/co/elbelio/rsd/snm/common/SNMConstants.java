/*
 * Shared constants: placeholder strings for absent values, a single space, the byte mask value
 * 255, and the http and https scheme names.
 */
package jp.co.elbelio.rsd.snm.common;

/**
 * SNMConstants
 * 共通的に使用する定数を格納する。
 * 
 * 
 */
public class SNMConstants {
	
	public static final String EMPTY_STRING      = ""; // misc.
	public static final String ITEM_NA       = "---"; // browserで表示される文字
	public static final String ITEM_NA_STR   = "N/A"; // misc.
	public static final String SP_STRING         = " ";          
	public static final int  INT_FF               = 255;     // 255(0xff)
	public static final String SCHEME_HTTP = "http";
	public static final String SCHEME_HTTPS = "https";
	
	
}
