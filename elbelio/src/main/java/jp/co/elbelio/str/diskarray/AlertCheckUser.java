package jp.co.elbelio.str.diskarray;

/** 
 * 監視ユーザ登録時に使用するクラスです。
 */
public class AlertCheckUser extends ApiData {
	/** ユーザーIDの最大文字数 */
	public static final int DFACCOUNT_USER_ID_MAX_LEN = 256;
	
	/** パスワードの最大文字数 */
	public static final int DFACCOUNT_PASSWORD_MAX_LEN = 256; 
	
	/** ユーザID */
	private String	user_id			= "";	
	/** パスワード */ 
	private String	passwd			= "";			
	/** アカウント状態 */
	private int		account_enable	= 0;
	/** アカウント有効 */
	public static final int DFACCOUNT_ENABLE	= 1;
	/** アカウント無効 */
	public static final int DFACCOUNT_DISABLE	= 0;
	
	
	/**
	 * ユーザIDを取得します。
	 *
	 * @return ユーザID
	 */
	public String getUserID() {
		return user_id;
	}
	
	/**
	 * ユーザIDを設定します。
	 *
	 * @param user_id 設定するユーザID
	 */
	public void setUserID(String user_id) {
		this.user_id = user_id;
	}
	
	/**
	 * パスワードを取得します。
	 *
	 * @return パスワード
	 */
	public String getPassword() {
		return passwd;
	}
	
	/**
	 * パスワードを設定します。
	 *
	 * @param passwd	設定するパスワード
	 */
	public void setPassword(String passwd) {
		this.passwd = passwd;
	}
	
	/**
	 * アカウント状態を取得します。 
	 *
	 * @return アカウント状態
	 */
	public int getAccountEnabled() {
		return account_enable;
	}
	
	/**
	 * アカウント状態を設定します。
	 *
	 * @param account_enable	設定するアカウント状態
	 */
	public void setAccountEnabled(int account_enable) {
		// Any int is stored as is; only DFACCOUNT_ENABLE (1) and DFACCOUNT_DISABLE (0) are
		// defined.
		this.account_enable = account_enable;
	}
	
	/**
	 * ダミー監視ユーザを作成します。
	 *
	 * @return ダミー監視ユーザ
	 */
	public static AlertCheckUser makeDummy() {
		// Fields are set directly, not through the setters, and a new instance is built on every
		// call. The returned account is always enabled (DFACCOUNT_ENABLE).
		AlertCheckUser dummy = new AlertCheckUser();
		dummy.user_id			= "MonitoringUser";
		dummy.passwd			= "Password";
		dummy.account_enable	= DFACCOUNT_ENABLE;
		return dummy;
	}
}
