package jp.co.elbelio.rsd.snm.common;

import jp.co.elbelio.str.diskarray.DiskArrayException;

/**
 * ログイン例外
 * 
 */
public class SNMLoginException extends SNMException {

	private static final long serialVersionUID = 0L;

	/**
	 * The password is stored and returned as given; only the construction trace log replaces it
	 * with asterisks.
	 */
	private int loginType;
	private String userID;
	private String password;
	private boolean pwpLoginedError;

	/**
	 * No constructor sets this flag, so it stays false until setSessionMaxOverError is called.
	 */
	private boolean sessionMaxOverError;

	/**
	 * @param loginType
	 * @param userID
	 * @param password
	 * @param pwpLoginedError
	 * @param message
	 */
	public SNMLoginException(int loginType, String userID, String password,
			boolean pwpLoginedError, String message) {
		// The message goes to SNMException. The trace entry is written only when the configured
		// log level is DEBUG (30) or higher.
		super(message);
		// パスワードはログに出力しない
		SNMMgrLogger.printObjectCreateLog(getClass().getName(), new Object[] {
				Integer.toString(loginType), userID, "********" },
				SNMMgrLogger.DEBUG);

		this.loginType = loginType;
		this.userID = userID;
		this.password = password;
		this.pwpLoginedError = pwpLoginedError;
	}

	/**
	 * @param loginType
	 * @param userID
	 * @param password
	 * @param pwpLoginedError
	 * @param message
	 * @param detailMessage
	 */
	public SNMLoginException(int loginType, String userID, String password,
			boolean pwpLoginedError, String message, String detailMessage) {
		super(message, detailMessage);
		// パスワードはログに出力しない
		SNMMgrLogger.printObjectCreateLog(getClass().getName(), new Object[] {
				Integer.toString(loginType), userID, "********" },
				SNMMgrLogger.DEBUG);

		this.loginType = loginType;
		this.userID = userID;
		this.password = password;
		this.pwpLoginedError = pwpLoginedError;
	}

	/**
	 * @param loginType
	 * @param userID
	 * @param password
	 * @param pwpLoginedError
	 * @param cause
	 */
	public SNMLoginException(int loginType, String userID, String password,
			boolean pwpLoginedError, DiskArrayException cause) {
		// The cause constructor logs and stores the same fields as the message constructors, so
		// callers see the same getters whichever constructor was used.
		super(cause);
		// パスワードはログに出力しない
		SNMMgrLogger.printObjectCreateLog(getClass().getName(), new Object[] {
				Integer.toString(loginType), userID, "********" },
				SNMMgrLogger.DEBUG);

		this.loginType = loginType;
		this.userID = userID;
		this.password = password;
		this.pwpLoginedError = pwpLoginedError;
	}

	/**
	 * ログインタイプの取得
	 * 
	 * @return ログインタイプの取得
	 */
	public int getLoginType() {
		return loginType;
	}

	/**
	 * @param loginType
	 *            Set loginType.
	 * @see #getLoginType
	 */
	public void setLoginType(int loginType) {
		this.loginType = loginType;
	}

	/**
	 * ユーザIDの取得
	 * 
	 * @return ユーザIDの取得
	 */
	public String getUserID() {
		return userID;
	}

	/**
	 * ユーザIDの設定
	 * 
	 * @param userID
	 */
	public void setUserID(String userID) {
		this.userID = userID;
	}

	/**
	 * パスワード
	 * 
	 * @return パスワード
	 */
	public String getPassword() {
		// Returns the unmasked value passed to the constructor or to setPassword.
		return password;
	}

	/**
	 * パスワード
	 * 
	 * @param password
	 */
	public void setPassword(String password) {
		this.password = password;
	}

	/**
	 * pwpLoginedError
	 * 
	 * @return pwpLoginedError
	 */
	public boolean isPwpLoginedError() {
		return pwpLoginedError;
	}

	/**
	 * pwpLoginedError
	 * 
	 * @param pwpLoginedError
	 */
	public void setPwpLoginedError(boolean pwpLoginedError) {
		this.pwpLoginedError = pwpLoginedError;
	}

	/**
	 * sessionMaxOverError
	 * 
	 * @return sessionMaxOverError
	 */
	public boolean isSessionMaxOverError() {
		return sessionMaxOverError;
	}

	/**
	 * sessionMaxOverError
	 * 
	 * @param maxOverError
	 */
	public void setSessionMaxOverError(boolean maxOverError) {
		this.sessionMaxOverError = maxOverError;
	}

}
