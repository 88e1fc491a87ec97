package jp.co.elbelio.str.diskarray;

/**
 * 連結LU情報アクセスクラス。<br>
 * 連結LUの情報へアクセスするためのメソッドが定義されています。<br>
 *
 */
public class UniteLU2 extends ApiData{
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
	 * 連結LUが存在しない（次のLUNが存在しない）ことを示す定数。
	 */
	public static final int UNITE_LU_NEXT_NONE = -1;

	private int unite_info;
	private int status;
	private int capacity;
	private int capacity_h;
	private int capacity_l;
	private int child_lu_count;
	private int next_lun;	/* child_lun の先頭のみ格納, なければ-1*/
	
	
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
	 * 定義されているLU容量を取得します。<br>
	 * capacityが0の場合は上位・下位に分かれた容量から算出します。
	 * @return	LUの容量
	 */
	public long getCapacity(){
		long result;
		
		// A nonzero capacity wins, and 0 falls back to the split halves. For example, halves 2 and
		// 0x10 give 0x200000010 = 8589934608.
		if(capacity != 0){
			result = ((0xFFFFFFFFL & (long)capacity));
		}else{
			result = ((0xFFFFFFFFL & (long)capacity_h)<<32) | 
					 ((0xFFFFFFFFL & (long)capacity_l));
		}
		
		return result;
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
	 * 子LU数を取得する。
	 * @return 子LU数
	 */
	public int getChildLUCount(){
		return child_lu_count;
	}
	
	/**
	 * 次に連結されるLUのLUNを返します。<br>
	 * @return 次に連結されるLUのLUNを返します。
	 */
	public int getNextLUN(){
		return next_lun;
	}
	
	/**
	 * 子LUの連結が終了しているか判定します。
	 * @return 次に連結されるLUが存在しない場合はtrue
	 */
	public boolean isLastChildLU(){
		// Only -1 ends the chain. A bare instance has next_lun 0, so it is not the last.
		return UNITE_LU_NEXT_NONE == next_lun;
	}
	
	/**
	 * 連結LU情報(UniteLU2クラス)のダミーを生成する。
	 * @param unite_info
	 * <ul>
	 * <li>{@link #LU_UNITE_STATUS_NONE_UNITE}
	 * <li>{@link #LU_UNITE_STATUS_PARENT}
	 * <li>{@link #LU_UNITE_STATUS_CHILD}
	 * </ul>
	 * @param next_lun 子LUの先頭LUNを指定する。子LUが存在しない場合は-1を指定する。
	 * @return ダミーオブジェクト
	 */
	public static UniteLU2 makeDummy(int unite_info, int status, long capacity, int child_lu_count, int next_lun){
		UniteLU2 rv = new UniteLU2();
		rv.unite_info = unite_info;
		rv.status = status;
		// The cast keeps only the low 32 bits, and the halves stay 0. So 4294967296 gives capacity
		// 0, and getCapacity then falls back to the halves and returns 0.
		rv.capacity = (int)capacity;
		rv.child_lu_count = child_lu_count;
		rv.next_lun = next_lun;
		return rv;
	}
}
