/*
 * Holds maintenance trace text as three strings: one shared, one for CTL0 and one for CTL1. The
 * class offers only getters, and makeDummy fills the strings with fixed placeholder messages.
 */
package jp.co.elbelio.str.diskarray;

/** WEBサーバー拡張ログ出力設定（保守情報設定）
 */
public class WebTrace extends ApiData {

	/**
	 * Each string starts empty, so a WebTrace not built by makeDummy returns empty text from every
	 * getter.
	 */
	private String common = "";
	private String ctl0 = "";
	private String ctl1 = "";
	private int common_len;
	private int ctl0_len;
	private int ctl1_len;

	/** 共通ログ取得
	 * @return 共通ログ
	 */
	public String getCommon () {
		return common;
	}

	/** CTL0用ログ取得
	 * @return CTL0用ログ
	 */
	public String getCtl0 () {
		return ctl0;
	}

	/** CTL1用ログ取得
	 * @return CTL1用ログ
	 */
	public String getCtl1 () {
		return ctl1;
	}

	/** WebTraceオブジェクトダミー作成
	 * @return WebTraceオブジェクトのダミー
	 */
	public static WebTrace makeDummy () {
 		WebTrace webtrace = new WebTrace();
		webtrace.common = "CTL0/1 common";
		webtrace.ctl0 = "CTL0 information message";
		webtrace.ctl1 = "CTL1 information message";
		return webtrace;
	}
}
