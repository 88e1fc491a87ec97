/*
 * Carries the credentials, a session and a login-request mode for array access. The two
 * credential-based constructors set the mode to exec and create a new session. The session
 * constructor sets the mode to skip and leaves the credentials empty. Every field can be changed
 * afterwards through its setter.
 */
package jp.co.elbelio.str.diskarray;

public class ArrayAccessUser extends ApiData {
	/**
	 * These are the login-request modes stored in login_request; the setter does not check that a
	 * value is one of these three.
	 */
	public final static int	ARRAYACCESS_LOGIN_REQUEST_EXEC = 0;	
	public final static int ARRAYACCESS_LOGIN_REQUEST_SKIP = 1;		
	public final static int ARRAYACCESS_LOGIN_REQUEST_ALERTONLY = 2;	
	private int		login_request;
	private String	user_id;			
	private String	passwd;					
	private DFSessionInfo session;	
	
	public ArrayAccessUser() {
		super();
		login_request = ARRAYACCESS_LOGIN_REQUEST_EXEC; 
		user_id = ""; 
		passwd = ""; 
		session = new DFSessionInfo();
	}

	public ArrayAccessUser(String user_id, String pass) {
		super();
		this.login_request = ARRAYACCESS_LOGIN_REQUEST_EXEC; 
		this.user_id = user_id; 
		this.passwd = pass; 
		session = new DFSessionInfo();
	}

	public ArrayAccessUser(DFSessionInfo session) {
		super();
		login_request = ARRAYACCESS_LOGIN_REQUEST_SKIP; 
		this.user_id = ""; 
		this.passwd = ""; 
		// The given session is stored as passed, so a null argument leaves the session null.
		this.session = session;
	}
	
/**
	 * ユーザーIDを取得します。 
	 * 
	 * @return	ユーザーID
	 */
	public String getUserId() {
		return user_id;
	}
	
	/**
	 * ユーザーID設定します。 
	 * 
	 * @param user_id	ユーザーID
	 */
	public void setUserId(String user_id) {
		this.user_id = user_id;
	}
	
	/**
	 * パスワードを取得します。 
	 * 
	 * @return	パスワード
	 */
	public String getPassword() {
		return passwd;
	}
	
	/**
	 * パスワードを設定します。 
	 * 
	 * @param password	パスワード
	 */
	public void setPassword(String password) {
		this.passwd = password;
	}
	
	/**
	 * ログインリクエストを取得します。
	 * 
	 * @return	ログインリクエスト
	 */
	public int getLoginRequest() {
		return login_request;
	}
	
	/**
	 * ログインリクエストを設定します。 
	 * 
	 * @param login_request	ログインリクエスト
	 */
	public void setLoginRequest(int login_request) {
		this.login_request = login_request;
	}	
	/**
	 * ログインセッションを取得します。 
	 * 
	 * @return	ログインセッション
	 */
	public DFSessionInfo getSession() {
		return session;
	}
	/**
	 * ログインセッションを設定します。 
	 * 
	 * @param session	ログインセッション
	 */
	public void setSession(DFSessionInfo session) {
		// The session is replaced without touching login_request, so the mode chosen by the
		// constructor stays in effect.
		this.session = session;
	}
}
