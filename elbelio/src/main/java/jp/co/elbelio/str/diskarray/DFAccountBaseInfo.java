/*
 * Carries one user account: user ID, password and whether one is set, account type, a role bit
 * mask and the enabled state. The role is kept in an int but passed as a long through setRole and
 * getRole, which treat it as an unsigned 32-bit value. copy() duplicates every field. makeDummy
 * fills a static instance that setDummy must provide first.
 */
package jp.co.elbelio.str.diskarray;

// Account
public class DFAccountBaseInfo extends ApiData
{
	// userIDの最大長(文字数)
	public static final int DFACCOUNT_USER_ID_MAX_LEN = 256;
	// passwordの最大長(文字数)
	public static final int DFACCOUNT_PASSWORD_MAX_LEN = 256;
	// パスワード設定(設定)
	public static final int DFACCOUNT_SET_PASSWORD = 1;
	// パスワード設定(非設定)
	public static final int DFACCOUNT_UNSET_PASSWORD = 0;
	// ユーザーアカウント種別(一般)
	public static final int DFACCOUNT_TYPE_PUBLIC = 0;
	// ユーザーアカウント種別(組み込み)
	public static final int DFACCOUNT_TYPE_BUILTIN = 1;
	// アカウント有効状態(有効)
	public static final int DFACCOUNT_ENABLE = 1;
	// アカウント有効状態(無効)
	public static final int DFACCOUNT_DISABLE = 0;

	private String user_id = "";
	private int set_passwd;
	private String passwd = "";
	private int account_type;
	private int role;
	private int account_enable;

	public DFAccountBaseInfo copy()
	{
		DFAccountBaseInfo new_instance = new DFAccountBaseInfo();
		new_instance.user_id = user_id;
		new_instance.set_passwd = set_passwd;
		new_instance.passwd = passwd;
		new_instance.account_type = account_type;
		new_instance.role = role;
		new_instance.account_enable = account_enable;
		return new_instance;
	}

	// DFAccountBaseInfo
	public void setUserID(String userid)
	{
		user_id = userid;
	}
	public String getUserID()
	{
		return user_id;
	}
	public void setSetPasswd(int setpasswd)
	{
		set_passwd = setpasswd;
	}
	public int getSetPasswd()
	{
		return set_passwd;
	}
	public void setPasswd(String new_passwd)
	{
		passwd = new_passwd;
	}
	public String getPasswd()
	{
		return passwd;
	}
	public void setAccountType(int accounttype)
	{
		account_type = accounttype;
	}
	public int getAccountType()
	{
		return account_type;
	}
	/**
	 * Keeps only the low 32 bits: setRole(0xFFFFFFFFL) stores -1 and setRole(0x100000001L) stores
	 * 1.
	 */
	public void setRole(long _role)
	{
		role = (int)_role;
	}
	/**
	 * Masking undoes sign extension, so a stored -1 reads back as 4294967295.
	 */
	public long getRole()
	{
		return 0xffffffffL & role;
	}
	public void setAccountEnable(int accountenable)
	{
		account_enable = accountenable;
	}
	public int getAccountEnable()
	{
		return account_enable;
	}
	/**
	 * True only for DFACCOUNT_ENABLE (1); zero and any other value count as disabled.
	 */
	public boolean isAccountEnable()
	{
		if (account_enable == DFACCOUNT_ENABLE) {
			return true;
		}
		return false;
	}
	
	/**
	 * Stays null until setDummy supplies it; every makeDummy call changes and returns this one
	 * object.
	 */
	static DFAccountBaseInfo dummy;
	/**
	 * Writes the user ID, type, enabled state and role into the shared dummy and leaves both
	 * password fields as they were. Case 0 gives a fixed builtin ID, enabled, with all six low
	 * role bits (0x3F). Cases 1 to 3 give disabled public accounts with roles 0x001, 0x009 and
	 * 0x022. Any other value, such as 7, gives an enabled public account USER7 with 0x3F.
	 */
	static DFAccountBaseInfo makeDummy(int defaultType)
	{
		switch (defaultType) {
			case 0:
				dummy.user_id = "USER_BLT";
				dummy.account_type = DFACCOUNT_TYPE_BUILTIN;
				dummy.account_enable = DFACCOUNT_ENABLE;
				dummy.role = 0x001 | 0x002 | 0x004 | 0x008 | 0x010 | 0x020;
				break;
			case 1:
				dummy.user_id = "USER" + String.valueOf(defaultType);
				dummy.account_type = DFACCOUNT_TYPE_PUBLIC;
				dummy.account_enable = DFACCOUNT_DISABLE;
				dummy.role = 0x001;
				break;
			case 2:
				dummy.user_id = "USER" + String.valueOf(defaultType);
				dummy.account_type = DFACCOUNT_TYPE_PUBLIC;
				dummy.account_enable = DFACCOUNT_DISABLE;
				dummy.role = 0x001 | 0x008;
				break;
			case 3:
				dummy.user_id = "USER" + String.valueOf(defaultType);
				dummy.account_type = DFACCOUNT_TYPE_PUBLIC;
				dummy.account_enable = DFACCOUNT_DISABLE;
				dummy.role = 0x002 | 0x020;
				break;
			default:
				dummy.user_id = "USER" + String.valueOf(defaultType);
				dummy.account_type = DFACCOUNT_TYPE_PUBLIC;
				dummy.account_enable = DFACCOUNT_ENABLE;
				dummy.role = 0x001 | 0x002 | 0x004 | 0x008 | 0x010 | 0x020;
				break;
		}
		return dummy;
	}

	static void setDummy(DFAccountBaseInfo new_dummy)
	{
		dummy = new_dummy;
	}
}
