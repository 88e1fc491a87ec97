package jp.co.elbelio.str.diskarray;

/**
 * This class represents User Login Parameter.<br>
 */
public class DFAccountLogin extends ApiData {
	/**
	 * Private limits; nothing in this class checks the user ID or password against them.
	 */
	private static final int DFACCOUNT_USER_ID_MAX_LEN		= 256;
	private static final int DFACCOUNT_PASSWORD_MAX_LEN		= 256;
	private static final int DFACCOUNT_LOG_NONE				= 0x00000000;
	private static final int DFACCOUNT_LOG_OUTPUT			= 0x00000001;
	private static final int DFACCOUNT_LOG_OUTPUT_OPTION_STRING = 0x00000002;
	private static final int DFACCOUNT_LOG_STRING_MAX_LEN	= 127;

	private String      user_id;                /**<  Official user ID. Up to 256 characters are allowed. */
	private String      passwd;                 /**<  password */
	private int         log_option;             /**<  [in] Log output specification */
	private String      log_string;             /**<  [in] String */

    /**
     * Constructor
     */
    public DFAccountLogin() {
    	// Fields start as empty strings rather than null, with log output on.
    	this.user_id    = "";			
		this.passwd     = "";			
		this.log_option = DFACCOUNT_LOG_OUTPUT;			
		this.log_string = "";			
   	}

	/**
	 * Constructor
	 * @param user_id official user ID. Up to 256 characters are allowed.
	 * @param password	password 
	 */
	public DFAccountLogin(String user_id, String password) {
		// No null or length check is done on the ID or password.
		this.user_id    = user_id;			
		this.passwd     = password;			
		this.log_option = DFACCOUNT_LOG_OUTPUT;			
		this.log_string = "";			
	}

	/**
	 * get the user_id
	 * @return user_name
	 */	
	public String getUserID() { return user_id;}
	
	/**
	 * set the user_id
	 * @param user_id 
	 */	
	public void setUserID(String user_id) { this.user_id = user_id;}

	/**
	 * get the password
	 * @return password
	 */	
	public String getPassword() { return passwd;}
	
	/**
	 * set the password
	 * @param password 
	 */	
	public void setPassword(String password) { this.passwd = password;}

	public void setLoginOption(int option) { this.log_option = option;}
	public void setLogString(String log) { this.log_string = log;}

	
	/**
	 * Builds a fresh object on each call, unlike the shared static dummies of the other classes.
	 */
	public static DFAccountLogin makeDummy() {
		DFAccountLogin dummy = new DFAccountLogin();
		dummy.user_id    = "ACCOUNT_USER";			
		dummy.passwd     = "PASSWORD";			
		dummy.log_option = DFACCOUNT_LOG_OUTPUT;
		dummy.log_string = "ACCOUNT_LOGIN_DEMOMODE";
		return dummy;
	}
}
