/*
 * Carries a user ID with its old and new password strings for a password change. The constructor
 * starts all three as empty strings, and copy returns a new object holding the same three string
 * references.
 */
package jp.co.elbelio.str.diskarray;

public class OwnUserPassword extends ApiData {
	public final static int DFACCOUNT_USER_ID_MAX_COUNT = 256;		// ユーザID の最大長
	public final static int DFACCOUNT_PASSWORD_MAX_COUNT = 256;		// ユーザパスワードの最大長

	private String user_id;
	private String old_passwd;
	private String new_passwd;

	
	public OwnUserPassword copy() {
		OwnUserPassword that = new OwnUserPassword();
		that.user_id = this.user_id;
		that.old_passwd = this.old_passwd;
		that.new_passwd = this.new_passwd;
		return that;
	}
	
	
	public OwnUserPassword() {
		user_id = "";
		old_passwd = "";
		new_passwd = "";
	}
	

	public void setUserID(String user) {
		user_id = user;
	}

	public String getUserID() {
		return user_id;
	}
	

	public void setOldPasswd(String passwd) {
		old_passwd = passwd;
	}
	

	public String getOldPasswd() {
		return old_passwd;
	}

	
	public void setNewPasswd(String passwd) {
		new_passwd = passwd;
	}
	

	public String getNewPasswd() {
		return new_passwd;
	}
	
	
}
