/*
 * Holds a table index, user name, secret and boolean array for one entry, read back through
 * getters. A static helper searches an array of entries for the first one whose table index
 * matches.
 */
package jp.co.elbelio.str.diskarray;

public class CHAPUserObject extends ApiData {
	private int table_index;
	private String user_name;
	private String secret;
	private boolean[] target_num;

	public CHAPUserObject() {
		// The null array leaves target_num null, so getTgNo returns null for a default object.
		this(0, "", "", null);
	}

	public CHAPUserObject(int table_index, String user_name, String secret, boolean[] target_num) {
		this.table_index = table_index;
		this.user_name = user_name;
		this.secret = secret;
		if (target_num != null) {
			// The constructor copies the array, so later edits to the caller's array do not reach
			// this object; getTgNo hands back this copy itself.
			this.target_num = new boolean[target_num.length];
			System.arraycopy(target_num, 0, this.target_num, 0, target_num.length);
		}
	}

	public int getTableIndex() {
		return table_index;
	}

	public String getUserName() {
		return user_name;
	}

	public String getSecret() {
		return secret;
	}

	public boolean [] getTgNo() {
		return target_num;
	}
	
	public static CHAPUserObject findTableIndex(CHAPUserObject[] objects, int tableIndex) {
		
		// A null array, or a null element checked before a match, throws NullPointerException.
		for (int idx=0;idx<objects.length;idx++) {
			
			if (objects[idx].getTableIndex() == tableIndex)
				return objects[idx];
		}
		// Also reached for an empty array.
		return null;
	}
}
