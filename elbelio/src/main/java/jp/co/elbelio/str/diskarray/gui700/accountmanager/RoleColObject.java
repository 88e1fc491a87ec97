/*
 * Holds one role's name and index as a mutable pair; the setters store values unchecked, so a null
 * name or any int index is kept as given.
 */
package jp.co.elbelio.str.diskarray.gui700.accountmanager;

/**
 * ロール情報（１ロール毎）
 */
public class RoleColObject  {
	private String m_strRoleName;		// ロール名
	private int    m_iRoleIndex;		// ロールのインデックス(ビット位置)

    public String getRoleName() {
    	return m_strRoleName;
    }
    public void setRoleName(String r_roleName) {
    	m_strRoleName = r_roleName;
    }

    public int getRoleIndex() {
    	return m_iRoleIndex;
    }
    public void setRoleIndex(int r_roleIndex) {
    	m_iRoleIndex = r_roleIndex;
    }
}
