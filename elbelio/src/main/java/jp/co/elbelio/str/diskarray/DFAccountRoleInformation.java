package jp.co.elbelio.str.diskarray;

/**
 * This class represents User Role Information.<br>
*  * <br>
* You won't need to instantiate an object of this class in the users program.<br>
*/
public class DFAccountRoleInformation extends ApiData {

	public static final int ROLE_MAX_COUNT		= 32;

	/**
	 * Bitmap kept as int; the setter keeps the low 32 bits and the getter reads them back
	 * unsigned.
	 */
	private int		role_valid_index;										// valid role information
	private DFAccountRole	role_info[] = new DFAccountRole[ROLE_MAX_COUNT]; 

	public DFAccountRoleInformation() {
		for (int i=0; i<role_info.length; i++) role_info[i] = new DFAccountRole();
	}
	
	/**
	 * Every slot must be non-null, and the array must hold no more than 32 entries, the size of
	 * the new object's array.
	 */
	public DFAccountRoleInformation copy() {
		DFAccountRoleInformation newObj = new DFAccountRoleInformation();
		newObj.role_valid_index = this.role_valid_index;
		for (int i=0; i<this.role_info.length; i++)
			newObj.role_info[i] = this.role_info[i].copy();
		return newObj;
	}

	/**
	 * set valid role information for each bit
	 * @param roleValidIndex valid role information for each bit 
	 */
	public void setRoleValidIndex(long roleValidIndex) {role_valid_index = (int)roleValidIndex;}

	/**
	 * get valid role information for each bit
	 * @return roleValidIndex valid role information for each bit 
	 */
	public long getRoleValidIndex() { return 0x00000000FFFFFFFFL & role_valid_index;}

	/**
	 * set User Role Information
	 * @param roleInfo User Role Information
	 */
	public void setRoleInfo(DFAccountRole[] roleInfo) { role_info = roleInfo;}

	/**
	 * get User Role Information
	 * @return User Role Information
	 */
	public DFAccountRole[] getRoleInfo() { return role_info;}

	/**
	 * set User Role Information
	 * @param index index number
	 * @param roleInfo User Role Information
	 */
	public void setRoleInfo(int index, DFAccountRole roleInfo) { role_info[index] = roleInfo;}

	/**
	 * get User Role Information
	 * @param index index number
	 * @return index User Role Information
	 */
	public DFAccountRole getRoleInfo(int index) { return role_info[index];}

	//----------------------------------------------------------------------
	//	for Dummy
	//----------------------------------------------------------------------
	static DFAccountRoleInformation dummy;

	/**
	 * Creates the object on first use and refills it on every call.
	 */
	static DFAccountRoleInformation makeDummy() {

		if(dummy == null) dummy = new DFAccountRoleInformation();

		// 0x3F sets bits 0..5, one for each of the six named dummy roles at indexes 0..5.
		dummy.role_valid_index = 0x3F;
		
		// Each of the 32 slots is rebuilt in place; slots 6..31 get an empty role name.
		for(int ii = 0; ii < ROLE_MAX_COUNT; ii++) {
			DFAccountRole.setDummy(dummy.role_info[ii]);
			dummy.role_info[ii] = DFAccountRole.makeDummy(ii);
		}
		return dummy;
	}
}
