/*
 * Carries the user name to be forcibly logged out and copies it into a new instance.
 */
package jp.co.elbelio.str.diskarray;

/**
 *  <p><B>ユーザー認証(強制ログアウト)の強制ログアウト情報を取扱うオブジェクトです</B>
 *  <br>
 */
public class ForcedLogoutInfo extends ApiData{
	/** 最大バイト数 */
	public static final int	DFACCOUNT_USER_ID_MAX_LEN		= 256;
	/** 強制ログアウト対象のユーザ名 */
	private String 	user_id;

	/** copy構築子 */
	public ForcedLogoutInfo copy(){
		// Strings are immutable, so sharing the reference is enough for the copy.
		ForcedLogoutInfo ret = new ForcedLogoutInfo();
		ret.user_id = this.user_id;
		return ret;
	}

    public void setUserId(String user_id){this.user_id = user_id;}
    public String getUserId(){return this.user_id;}

}
