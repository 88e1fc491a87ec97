package jp.co.elbelio.str.diskarray;

/**
 * ユーザアカウントのオプション情報を扱うクラスです。<br>
 */
public class AccountOptionInfo extends ApiData {
	/** セッションタイムアウト設定 無効 */
	public static final int DFACCOUNT_SESSION_TIMEOUT_NOT_USED = 0;

	/** セッションタイムアウト設定 有効 */
	public static final int DFACCOUNT_SESSION_TIMEOUT_USED = 1;

	/** セッションタイムアウト（分） 最小値 */
	public static final int DFACCOUNT_SESSION_TIMEOUT_MIN = 20;

	/** セッションタイムアウト（分） 最大値 */
	public static final int DFACCOUNT_SESSION_TIMEOUT_MAX = 24 * 60;

	/** パスワード設定および変更時の最小文字数 */
	private int password_min_length;

	/** セッションタイムアウト設定 */
	private int session_timeout_used;

	/** セッションタイムアウト（分） */
	private int session_timeout;

	/**
	 * Every field starts at 0, so the timeout setting reads NOT_USED and the session timeout is 0,
	 * below the minimum of 20.
	 */
	public AccountOptionInfo() {}

	/**
	 * パスワード設定および変更時の最小文字数を取得します。
	 *
	 * @return パスワード設定および変更時の最小文字数
	 */
	public int getPasswordMinLength() {
		return password_min_length;
	}

	/**
	 * パスワード設定および変更時の最小文字数を設定します。
	 *
	 * @param pwMinLength パスワード設定および変更時の最小文字数
	 */
	public void setPasswordMinLength(int pwMinLength) {
		// No lower bound is enforced, so 0 or a negative value is stored as is.
		password_min_length = pwMinLength;
	}

	/**
	 * セッションタイムアウト設定を取得します。
	 *
	 * @return セッションタイムアウト設定 0 or 1
	 *
	 * @see #DFACCOUNT_SESSION_TIMEOUT_NOT_USED
	 * @see #DFACCOUNT_SESSION_TIMEOUT_USED
	 */
	public int getSessionTimeOutUsed() {
		return session_timeout_used;
	}

	/**
	 * セッションタイムアウト設定を設定します。
	 *
	 * @param isUsed セッションタイムアウト設定 0 or 1
	 *
	 * @see #DFACCOUNT_SESSION_TIMEOUT_NOT_USED
	 * @see #DFACCOUNT_SESSION_TIMEOUT_USED
	 */
	public void setSessionTimeOutUsed(int isUsed) {
		// Not checked against the NOT_USED/USED constants.
		session_timeout_used = isUsed;
	}

	/**
	 * セッションタイムアウト（分）を取得します。
	 *
	 * @return セッションタイムアウト（分）
	 */
	public int getSessionTimeOut() {
		return session_timeout;
	}

	/**
	 * セッションタイムアウト（分）を設定します。
	 *
	 * @param minute セッションタイムアウト（分） 20～1440（20分～24時間）
	 */
	public void setSessionTimeOut(int minute) {
		// Not range-checked against MIN and MAX, which are 20 and 24 * 60 = 1440 minutes.
		session_timeout = minute;
	}

	/**
	 * ダミー情報を生成します。
	 *
	 * @return ダミー情報
	 */
	public static AccountOptionInfo makeDummy() {
		AccountOptionInfo info = new AccountOptionInfo();
		info.password_min_length = 6;
		info.session_timeout_used = DFACCOUNT_SESSION_TIMEOUT_USED;
		// Equals DFACCOUNT_SESSION_TIMEOUT_MIN, the shortest allowed timeout.
		info.session_timeout = 20;

		return info;
	}

	@Override
	public AccountOptionInfo copy() {
		AccountOptionInfo info = new AccountOptionInfo();
		// All three fields are ints, so the copy is fully independent of this object.
		info.password_min_length = this.password_min_length;
		info.session_timeout_used = this.session_timeout_used;
		info.session_timeout = this.session_timeout;

		return info;
	}
}
