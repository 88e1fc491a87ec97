/*
 * Wraps one role name. It has copy() and a test helper, makeDummy, which writes a name into a
 * static instance that setDummy must supply beforehand.
 */
package jp.co.elbelio.str.diskarray;

// RoleList
public class DFAccountRole extends ApiData
{
	// ロールリスト名の最大長(文字数)
	public static final int ROLE_NAME_MAX_LEN = 256;

	private String role_name = "";
	
	public DFAccountRole copy()
	{
		DFAccountRole new_instance = new DFAccountRole();
		new_instance.role_name = role_name;
		return new_instance;
	}
	
	// DFAccountRole
	public void setRoleName(String rolename)
	{
		role_name = rolename;
	}
	public String getRoleName()
	{
		return role_name;
	}

	static DFAccountRole dummy;
	/**
	 * Cases 0 to 5 set one of six fixed role names; any other value, negatives included, resets
	 * the name to an empty string. The same shared object is returned each time, so earlier
	 * results change as well.
	 */
	static DFAccountRole makeDummy(int defaultType)
	{
		switch (defaultType)
		{
		case 0:
			dummy.role_name = "Storage Administrator(View and Modify)";
			break;
		case 1:
			dummy.role_name = "Storage Administrator(View Only)";
			break;
		case 2:
			dummy.role_name = "Account Administrator(View and Modify)";
			break;
		case 3:
			dummy.role_name = "Account Administrator(View Only)";
			break;
		case 4:
			dummy.role_name = "Audit Log Administrator(View and Modify)";
			break;
		case 5:
			dummy.role_name = "Audit Log Administrator(View Only)";
			break;
		default:
			dummy.role_name = "";
			break;
		}
		return dummy;
	}

	static void setDummy(DFAccountRole new_dummy)
	{
		dummy = new_dummy;
	}
}
