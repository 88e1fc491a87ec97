/*
 * Declares the name of the message resource bundle and the keys used to look up texts in it, all
 * as compile-time String constants. Each numbered message key is the message number with a leading
 * "#", while the title and OK/Cancel button keys reuse constants inherited from DialogConst. Any
 * class implementing this interface can use these keys without qualifying them.
 */
package jp.co.elbelio.str.assist.dfDialog;

/**
 * メッセージダイアログ定数を表すインターフェースクラス<BR>
 */
public interface MsgDialogConst extends DialogConst {

	//共通
	//リソースバンドル名
	public static final String RESOURCE_NAME_MESSAGE = "dfDialog.MsgDialogResources";

	//リソースのキー
	public static final String KEY_TITLE = RES_TITLE;
	/**
	 * Some numbers have two keys, told apart by an "a" or "b" suffix, while most numbers have a
	 * single key.
	 */
	public static final String KEY_101a = "#101a";
	public static final String KEY_101b = "#101b";
	public static final String KEY_102 = "#102";
	public static final String KEY_103 = "#103";
	public static final String KEY_104a = "#104a";
	public static final String KEY_104b = "#104b";
	public static final String KEY_105 = "#105";
	public static final String KEY_106 = "#106";
	public static final String KEY_107a = "#107a";
	public static final String KEY_107b = "#107b";
	/**
	 * Numbers fall into three ranges: 101 to 111, 301 to 332 and 501 to 506. Numbers skipped
	 * inside a range, such as 108 to 110, have no key here.
	 */
	public static final String KEY_111 = "#111";
	public static final String KEY_301 = "#301";
	public static final String KEY_302 = "#302";
	public static final String KEY_303 = "#303";
	public static final String KEY_304 = "#304";
	public static final String KEY_305 = "#305";
	public static final String KEY_306 = "#306";
	public static final String KEY_307 = "#307";
	public static final String KEY_308 = "#308";
	public static final String KEY_309a = "#309a";
	public static final String KEY_309b = "#309b";
	public static final String KEY_310 = "#310";
	public static final String KEY_311 = "#311";
	public static final String KEY_312 = "#312";
	public static final String KEY_313 = "#313";
	public static final String KEY_314 = "#314";
	public static final String KEY_315 = "#315";
	public static final String KEY_316 = "#316";
	public static final String KEY_317 = "#317";
	public static final String KEY_318 = "#318";
	public static final String KEY_319 = "#319";
	public static final String KEY_320 = "#320";
	public static final String KEY_321 = "#321";
	public static final String KEY_322 = "#322";
	public static final String KEY_323 = "#323";
	public static final String KEY_324 = "#324";
	public static final String KEY_325 = "#325";
	public static final String KEY_326 = "#326";
	public static final String KEY_327 = "#327";
	public static final String KEY_328 = "#328";
	public static final String KEY_329a = "#329a";
	public static final String KEY_329b = "#329b";
	public static final String KEY_330 = "#330";
	public static final String KEY_331 = "#331";
	public static final String KEY_332a = "#332a";
	public static final String KEY_332b = "#332b";
	public static final String KEY_501 = "#501";
	public static final String KEY_502 = "#502";
	public static final String KEY_503 = "#503";
	public static final String KEY_504 = "#504";
	public static final String KEY_505 = "#505";
	public static final String KEY_506 = "#506";
	/**
	 * These keys take their values from DialogConst, so changing the constants there also changes
	 * which bundle entries are read here.
	 */
	public static final String KEY_OK_BTN_NAME = RES_BTN_NAME_OK;
	public static final String KEY_CANCEL_BTN_NAME = RES_BTN_NAME_CANCEL;

}
