/*
 * Holds the one user ID targeted for account deletion; copy() returns a new instance with the same
 * ID.
 */
package jp.co.elbelio.str.diskarray;

// DeleteAccount
public class DFAccountDelete extends ApiData
{
	// アカウント削除対象userID最大格納件数
	public static final int DFACCOUNT_USER_ID_MAX_COUNT = 256;

	private String user_id = "";

	public DFAccountDelete copy()
	{
		DFAccountDelete new_instance = new DFAccountDelete();
		new_instance.user_id = user_id;
		return new_instance;
	}

	// DFAccountDelete
	public void setUserID(String userid)
	{
		user_id = userid;
	}
	public String getUserID()
	{
		return user_id;
	}
}
