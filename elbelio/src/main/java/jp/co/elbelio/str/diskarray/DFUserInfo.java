package jp.co.elbelio.str.diskarray;

/**
 * アプリケーション認証用ユーザ情報(ユーザID, パスワード)。
 * Used to log in to an array and to register, change and delete its users.
 */
public class DFUserInfo extends ApiData {

	private String user_id;			// ユーザID
	private String password;		// パスワード

	/**
	 * コンストラクタ
	 * @param user_id ユーザID
	 * @param password パスワード
	 */
	public DFUserInfo(String user_id, String password) {
		super();
		this.user_id = user_id;
		this.password = password;
	}

	/**
	 * ユーザIDを返します。
	 * @return ユーザID
	 */
	public String getUserID() {
		return user_id;
	}

	/**
	 * パスワードを返します。
	 * @return パスワード
	 */
	public String getPassword() {
		return password;
	}
}
