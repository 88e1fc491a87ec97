package jp.co.elbelio.str.diskarray;

/**
 * 連結LU情報アクセスクラス。<br>
 * 連結LUの情報へアクセスするためのメソッドが定義されています。<br>
 *
 */
public class UniteLU extends ApiData{
	/**
	 * LU連結ステータスが未連結ＬＵであることを示す定数。
	 */
	public static final int LU_UNITE_STATUS_NONE_UNITE = 0x00000000;
	/**
	 * LU連結ステータスが親ＬＵであることを示す定数。
	 */
	public static final int LU_UNITE_STATUS_PARENT = 0x00000001;
	/**
	 * LU連結ステータスが子ＬＵであることを示す定数。
	 */
	public static final int LU_UNITE_STATUS_CHILD = 0x00000002;

	/**
	 * isParent and isChild test unite_info, and status is a separate value.
	 */
	protected int unite_info;
	protected int status;
	private int capacity;
	protected int child_lu_count;
	protected int[] child_lun;
	
	public UniteLU(){
		// There are 512 slots, so passing more than 512 LUNs to setSubLuns throws.
		child_lun = new int [512];
	}
	
	public UniteLU(int unite_info, int status, int capacity, int child_lu_count, int[] child_lun){
		this.unite_info = unite_info;
		this.status = status;
		this.capacity = capacity;
		this.child_lu_count = child_lu_count;
		// The caller's array is kept as is, so writes through either reference show in both. A
		// null array is replaced with 512 slots by setSubLuns.
		this.child_lun = child_lun;
	}

	/**
	 * 連結LU情報が【親LU】を示しているか判定する。
	 * @return
	 * 	【親LU】の場合はtrueを返す。<br>
	 * 			該当しない場合(=【親LU】でない場合)はfalseを返す。
	 */
	public boolean isParent(){
		return LU_UNITE_STATUS_PARENT == unite_info;
	}
	
	/**
	 * 連結LU情報が【子LU】を示しているか判定する。
	 * @return
	 * 	【子LU】の場合はtrueを返す。<br>
	 * 			該当しない場合(=【子LU】でない場合)はfalseを返す。
	 */
	public boolean isChild(){
		return LU_UNITE_STATUS_CHILD == unite_info;
	}

	/**
	 * 連結LU情報を設定する。
	 * @param unit
	 * <ul>
	 * <li>
	 * {@link #LU_UNITE_STATUS_NONE_UNITE}
	 * <li>
	 * {@link #LU_UNITE_STATUS_PARENT}
	 * <li>
	 * {@link #LU_UNITE_STATUS_CHILD}
	 * </ul>
	 */
	public void setUnitInfo(int unit) {
		unite_info = unit;
	}

	/**
	 * LU連結ステータスを取得する。
	 * @return
	 * <ul>
	 * <li>
	 * {@link #LU_UNITE_STATUS_NONE_UNITE}
	 * <li>
	 * {@link #LU_UNITE_STATUS_PARENT}
	 * <li>
	 * {@link #LU_UNITE_STATUS_CHILD}
	 * </ul>
	 */
	public int getStatus() {
		return status;
	}

	/**
	 * LU連結ステータスを設定する。
	 * @param status
	 * <ul>
	 * <li>
	 * {@link #LU_UNITE_STATUS_NONE_UNITE}
	 * <li>
	 * {@link #LU_UNITE_STATUS_PARENT}
	 * <li>
	 * {@link #LU_UNITE_STATUS_CHILD}
	 * </ul>
	 */
	public void setStatus(int status) {
		this.status = status;
	}
	
	public long getCapacity(){
		long result;
		
		// The capacity is stored as a 32-bit int and read back unsigned, so -1 reads as
		// 4294967295.
		result = ((0xFFFFFFFFL & (long)capacity));
		
		return result;
	}
	
	
	public void setCapacity(long capacity){
		// Only the low 32 bits are kept. For example, 5000000000 reads back as 705032704.
		this.capacity = (int)capacity;
	}
	
	
	/**
	 * 子LUのLU番号を取得する。<br>
	 * @return 子LUのLU番号の配列
	 */
	public int[] getSubLuns(){
		// This returns a new array, empty when the count is 0. A count larger than child_lun
		// throws.
		int[] sub_luns = new int[child_lu_count];

		if(child_lu_count > 0){
			System.arraycopy(child_lun, 0, sub_luns, 0, child_lu_count);
		}

		return sub_luns;
	}
	
	
	/**
	 * 子LUのLU番号を設定する。<br>
	 * @param luns 子LUのLU番号の配列
	 */
	public void setSubLuns(int[] luns){
		if(null == child_lun){
			child_lun = new int [512];
		}
		
		// A null luns throws NullPointerException, and more entries than child_lun holds throw on
		// the copy.
		child_lu_count = luns.length;
		
		if(child_lu_count > 0){
			System.arraycopy(luns, 0, child_lun, 0, child_lu_count);
		}
	}

	/**
	 * 連結LU情報(UniteLUクラス)のダミーを生成する。
	 * @param dfunit ストレージ
	 * @param status 0なら親LU、1なら子LU、それ以外は未連結LUのダミーを生成する
	 */
	
	public static UniteLU makeDummy(DFUnit dfunit, int status){
		UniteLU rv = new UniteLU();
		
		// The parameter is not the constant value: 0 maps to PARENT (1) and 1 maps to CHILD (2).
		if(status == 0){
			rv.unite_info = LU_UNITE_STATUS_PARENT;
		}
		else if(status == 1){
			rv.unite_info = LU_UNITE_STATUS_CHILD;
		}
		else{
			rv.unite_info = LU_UNITE_STATUS_NONE_UNITE;
		}
		
		rv.status			= 0;
		rv.capacity			= 22222;
		rv.child_lu_count	= 1;
		// The array is sized by the unit's maximum LU count, and only entry 0 is set.
		rv.child_lun = new int [dfunit.getMaxLU()];
		rv.child_lun[0] = 1;
		
		return rv;
	}
	
	public String toString(){
		String str = "";
		
		// The child LUN list is not printed.
		str = "unite: "          + unite_info + 
			"\nstatus: "        + status + 
			"\ncapacity: "      + capacity + 
			"\nclid_lu_count: " + child_lu_count;
		
		return str;
	}
}
