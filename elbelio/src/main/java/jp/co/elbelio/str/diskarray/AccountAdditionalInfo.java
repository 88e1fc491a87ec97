/*
 * Carries an account's keep-alive timeout, readable only through the getter; it is written only by
 * makeDummy, which sets 10, and by copy.
 */
package jp.co.elbelio.str.diskarray;

public class AccountAdditionalInfo extends ApiData {
	/** キープアライブのタイムアウト値 */
	private int keep_alive_time;

	public AccountAdditionalInfo() {}

	/**
	 * キープアライブのタイムアウト値を取得します。
	 *
	 * @return キープアライブのタイムアウト値
	 */
	public int getKeepAliveTime() {
		return keep_alive_time;
	}

	/**
	 * ダミー情報を生成します。
	 *
	 * @return ダミー情報
	 */
	public static AccountAdditionalInfo makeDummy() {
		AccountAdditionalInfo aai = new AccountAdditionalInfo();
		aai.keep_alive_time = 10;

		return aai;
	}

	/**
	 * Builds a fresh instance, so later changes to the copy never reach this one.
	 */
	@Override
	public AccountAdditionalInfo copy() {
		AccountAdditionalInfo aai = new AccountAdditionalInfo();
		aai.keep_alive_time = this.keep_alive_time;

		return aai;
	}
}
