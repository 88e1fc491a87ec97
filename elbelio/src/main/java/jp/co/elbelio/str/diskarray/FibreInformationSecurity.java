/*
 * Keeps one port's host-permission table for LUN security: an array of FibreInformationPermission
 * entries, of which the first permission_count are in use, each with one bitmap bit per LUN. The
 * LUN-level methods turn a LUN number into byte index lun/8 and shift 7-lun%8, so LUN 0 is the top
 * bit of byte 0. They then read or rewrite that bit in every used entry. addPermission and
 * deletePermission grow and shrink the used prefix inside the existing array and never resize it.
 * copy duplicates the whole array, including unused slots.
 */
package jp.co.elbelio.str.diskarray;

import java.util.Objects;

/**
 * <P>FIBREINFORMATIONSECURITY</P>
 */
public class FibreInformationSecurity extends ApiData{
	private int access_guard;
	private int permission_count;
	/**
	 * Only indices below permission_count are in use; the constructor does not allocate this
	 * array, so it must hold one before any method indexes it.
	 */
	private FibreInformationPermission permission[];
	/**
	 * Any nonzero value means on when read by isHpMode; setHpMode writes only 0 or 1.
	 */
	private int all_lun_security;

	/**
	 * COLLECTION LEVEL:INQUIRY
	 */
	public static final int FIBRE_LEVEL_INQUIRY = 0;
	/**
	 * COLLECTION LEVEL:ALL
	 */
	public static final int FIBRE_LEVEL_ALL = 1;

	/**
	 * Holds FIBRE_LEVEL_INQUIRY (0) or FIBRE_LEVEL_ALL (1); makeDummy sets the inquiry level.
	 */
	private int security_chk_lv;

	/**
	 * COLLECT_INFORMATION.<BR>
	 */
	FibreInformationSecurity(){
	}

	/**
	 * GET ACCESS-GUARD:<BR>
	 */
	public int getAccessGuard() {
		return this.access_guard;
	}
	/**
	 * SET ACCESS_GUARD:<BR>
	 * @param access_guard access_guard
	 */
	public void setAccessGuard(int access_guard) {
		this.access_guard = access_guard;
	}

	/**
	 * GET PERMISSION NUMBER:<BR>
	 */
	public int getPermissionCount() {
		return this.permission_count;
	}

	/**
	 * GET PERMISSION:<BR>
	 * @return
	 */
	public FibreInformationPermission[] getPermissions() {
		return this.permission;
	}

	/**
	 * SET_PERMISSIONS:<BR>
	 */
	public void setPermissions(FibreInformationPermission[] permissions) {
		// A null argument only sets the count to zero; the array and its entries are kept.
		if(permissions == null){
			this.permission_count = 0;
		} else {
			this.permission_count = permissions.length;
			// Copies the given entries into the existing array from slot 0, so the array must
			// already have at least permissions.length slots; slots past the new count keep their
			// old entries.
			System.arraycopy(permissions, 0, this.permission, 0, this.permission_count);
		}
	}

	/**
	 * GET PERMISSION:<BR>
	 * @return
	 */
	public FibreInformationPermission getPermission(int index) {
		return this.permission[index];
	}

	/**
	 * SET PERMISSION:<BR>
	 */
	public void setPermission(int index, FibreInformationPermission permission) {
		// Writes only inside the used range; an index at or past permission_count is ignored
		// without an error.
		if(index < this.permission_count){
			this.permission[index] = permission;
		}
	}

	/**
	 * ADD PERMISSION
	 */
	public boolean addPermission(FibreInformationPermission p,int discrimination){
		// discrimination 1 caps the table at 32 entries and 2 caps it at 128; any other value
		// applies no cap here, which leaves the array length as the only limit.
		if (discrimination==1)	{
			if (permission_count>=32){
				return false;
			}
		} else if (discrimination==2) {
			if (permission_count>=128){
				return false;
			}
		}


		// The caller's N_Port id is overwritten with the eight-zero placeholder, and the same
		// object, not a copy, is stored.
		p.setN_Port_Id("00000000");
		permission[permission_count++] = p;
		return true;
	}

	/**
	 * DELETE PERMISSION
	 */
	public void deletePermission(int index){
		// index is not range-checked. For example, with count 3, deleting index 1 moves slot 2 to
		// slot 1 and refills slot 2 with a new zero-named entry.
		if (permission_count<=0)	return;
		permission_count--;
		for (int ii=index; ii<permission_count; ii++){
			permission[ii] = permission[ii+1];
		}
		// The vacated last slot gets a new placeholder with all-zero names and a zeroed bitmap, so
		// it does not keep a second reference to the entry that moved down.
		permission[permission_count] = new FibreInformationPermission("0000000000000000", "0000000000000000");

	}

	/**
	 * GET NODE NAME:<BR>
	 * @return AS STRING
	 */
	public String getNodeName(int index) {
		return permission[index].getNodeName();
	}

	/**
	 * GET PORT NAME:<BR>
	 * @return AS STRING
	 */
	public String getPortName(int index) {
		return permission[index].getPortName();
	}

	/**
	 * GET N_PORT_ID:<BR>
	 * @return AS STRING
	 */
	public String getN_Port_Id(int index) {
		return permission[index].getN_Port_Id();
	}

	/**
	 * GET NODE NAME:<BR>
	 * @return AS STRING
	 */
	public String[] getNodeList(){
		// Returns the node names of the used entries only, in table order.
		String node_list[] = new String[permission_count];
		for (int ii=0; ii<permission_count; ii++){
			node_list[ii] = permission[ii].getNodeName();
		}
		return node_list;
	}

	/**
	 * GET ACCESS_ENABLE_NODE_LIST:<BR>
	 * @return AS STRING
	 */
	public String[] getAccessEnableNodeList(int lun){
		// Example: LUN 10 gives byte index 1 and shift 5, which is mask 0x20. A LUN outside
		// 0..2047 indexes past the 256-byte bitmap.
		int lun_index = lun/8;
		int lun_bitpos = 7-lun%8;

		// Nodeが有効か無効かのテーブル定義
		int count=0;
		// The first pass counts enabled hosts so the result array can be sized exactly; the second
		// pass fills it in table order.
		boolean enable_table[] = new boolean[permission_count];
		for (int ii=0; ii<permission_count; ii++){
			byte[] security = permission[ii].getSecurity();
			// The byte is sign-extended before the shift, but the &1 that follows keeps only the
			// wanted bit.
			int bit = security[lun_index]>>lun_bitpos;
			bit = bit&1;
			if (bit==0){
				enable_table[ii] = false;
			} else {
				enable_table[ii] = true;
				count++;
			}
		}

		// パースして戻り値を作る
		String node_list[] = new String[count];
		int ii=0;
		for (int jj=0; jj<permission_count; jj++){
			if (enable_table[jj]==true) {
				node_list[ii] = permission[jj].getNodeName();
				ii++;
			}
		}
		return node_list;
	}

	/**
	 * SET ACCESS_ENABLE_NODE_LIST:<BR>
	 */
	public void setAccessEnableNodeList(int lun, String node_list[]){
		int lun_index = lun/8;
		int lun_bitpos = 7-lun%8;

		// For shift 7 the cast gives the negative byte 0x80, which still sets or clears just that
		// one bit below.
		byte bit = (byte) (1<<lun_bitpos);

		for (int ii=0; ii<permission_count; ii++){
			// check enable
			boolean is_enable = false;
			// Hosts are matched by node name through Objects.equals, so null list elements do not
			// throw. Each used entry's bit is set if the host is listed and cleared if not, so a
			// host missing from the list loses this LUN.
			for (int kk=0; kk<node_list.length; kk++){
				if (Objects.equals(node_list[kk], permission[ii].getNodeName())){
					is_enable = true;
				}
			}

			byte[] security = permission[ii].getSecurity();
			if (is_enable==true){
				// enable
				security[lun_index] |= bit;
			} else {
				// Disenable
				security[lun_index] &= (~bit);
			}
			// The bitmap was changed in place, so this stores the same array back.
			permission[ii].setSecurity(security);
		}
	}

	/**
	 * GET LUN_SECURITY:<BR>
	 * @return FibreLunSecurityオブジェクト
	 */
	public FibreLunSecurity getLunSecurity(){
		return new FibreLunSecurity(this);
	}

	/**
	 * GET ALL_LUN_SECURITY:<BR>
	 * @return ALL_LUN_SECURITYの値
	 */
	public boolean isHpMode() {
		return (all_lun_security==0 ? false:true);
	}

	/**
	 * SET ALL_LUN_SECURITY:<BR>
	 */
	public void setHpMode(boolean flag){
		if (flag)	all_lun_security = 1;
		else		all_lun_security = 0;
	}

	/**
	 * SET LUN_SECURITY:<BR>
	 */
	public void setLunSecurity(FibreLunSecurity fibre){
		// Rewrites LUNs 0 through 2047, which covers all 256 bytes of each bitmap, so every bit of
		// every used entry ends up set or cleared from fibre's lists.
		for (int lun=0 ; lun < 2048 ; lun++) {
			int lun_index = lun/8;
			int lun_bitpos = 7-lun%8;

			//包含チェック
			String node_list[] = fibre.getAccessList(lun);

			byte bit = (byte) (1<<lun_bitpos);

			for (int ii=0; ii<permission_count; ii++){
				// check enable
				boolean is_enable = false;
				for (int kk=0; kk<node_list.length; kk++){
					// Unlike setAccessEnableNodeList, this matches against the permission's
					// toString (node name, six spaces, port name), and a null list element throws
					// NullPointerException.
					if (node_list[kk].equals(permission[ii].toString())){
						is_enable = true;
					}
				}

				byte[] security = permission[ii].getSecurity();
				if (is_enable==true){
					// enable
					security[lun_index] |= bit;
				} else {
					// Disenable
					security[lun_index] &= (~bit);
				}
				permission[ii].setSecurity(security);

			}

		}
	}

	/**
	 * GET SECURITY_LEVEL_CHECK:<BR>
	 * @return 情報取得レベル
	 */
	public int getSecurityLevelCheck() {
		return security_chk_lv;
	}

	/**
	 * SET SECURITY_LEVEL_CHECK:<BR>
	 * @param security_chk_lv
	 */
	public void setSecurityLevelCheck(int security_chk_lv) {
		this.security_chk_lv = security_chk_lv;
	}

	public FibreInformationSecurity copy(){
		FibreInformationSecurity t = new FibreInformationSecurity();
		t.access_guard = this.access_guard;
		t.permission_count = this.permission_count;
		t.all_lun_security = this.all_lun_security;

		// 可能性のある最大サイズで生成、countで動いてもよい
		t.permission = new FibreInformationPermission[this.permission.length];
		for (int jj=0; jj<t.permission.length; jj++){
			t.permission[jj] = new FibreInformationPermission();
			t.permission[jj] = this.permission[jj].copy();
		}
		t.security_chk_lv = this.security_chk_lv;
		return t;
	}

	private String guardToString(){
		String s = "!!! UNKNOWN !!!";
		// Only 1 and 0 have names; any other value prints the unknown marker.
		switch (getAccessGuard()){
		case 1:
			s = "ON";
			break;
		case 0:
			s = "OFF";
			break;
		}
		return s;
	}

	private String permissionToString(int index){
		// Port name comes before node name here, the reverse of
		// FibreInformationPermission.toString.
		return getPortName(index) +"  " + getNodeName(index) +"  " +getN_Port_Id(index);
	}

	public String toString(){
		String s = "[Fibre Securiry object]";
		s += "\n   Access Guard : " + guardToString();

		s += "\n   [Host Permission] count = " + this.permission_count;

		// Prints only the used entries.
		for (int ii=0; ii<permission_count; ii++){
			s += "\n      " +permissionToString(ii);
		}
		return s;
	}

	static FibreInformationSecurity makeDummy(){
		FibreInformationSecurity d = new FibreInformationSecurity();
		d.access_guard = 1;
		// 可能性のある最大サイズで生成、countで動いてもよい
		d.permission_count = 128;
		d.permission = new FibreInformationPermission[128];
		d.permission[0] = FibreInformationPermission.makeDummy(0);
		d.permission[1] = FibreInformationPermission.makeDummy(1);
		// Each remaining slot gets a sample whose names end in its own index.
		for (int i = 2; i<d.permission_count; ++i) {
			d.permission[i] = FibreInformationPermission.makeDummy(i);
		}
		d.security_chk_lv = FibreInformationSecurity.FIBRE_LEVEL_INQUIRY;
		return d;
	}
}
