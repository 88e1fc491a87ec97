/*
 * Carries the LU numbers chosen to join a pool, using a fixed array sized by
 * PoolDetailInfo.POOL_LU_MAX_COUNT and a count of how many leading entries are filled.
 */
package jp.co.elbelio.str.diskarray;

//プール容量増設画面にて設定する、プール容量増設時に属させるＬｕ番号を
//設定するクラスとして使う。
//実際にＬｕ番号を設定しているところは、クラスのインスタンス変数内の配列変数ｌｕである。

public class PoolLuAddList extends ApiData {

    //--------------------------------------------------------------------------
    //   Instance
    //--------------------------------------------------------------------------
    private int lu_count;                    // ドラッグ＆ドロップしたアイコン数
    private int lu[];						// LU番号

    public PoolLuAddList() {
    	// LU数を64に設定
    	lu = new int[PoolDetailInfo.POOL_LU_MAX_COUNT];
    }

    public void setLuCount(int v) {
        lu_count = v;
    }

    public void setLu(int[] data) {
        // Copies only lu_count values, so setLuCount must be called first; data shorter than that
        // count, or a count above the array size, throws ArrayIndexOutOfBoundsException.
        for(int ii = 0; ii < lu_count; ++ii)
            lu[ii] = data[ii];
    }

    //--------------------------------------------------------------------------
    //   DummyData
    //--------------------------------------------------------------------------
    private static PoolLuAddList dummyPoolLidSelect;

    public static PoolLuAddList makeDummy() {
        // Built once and then shared, so changes made by one caller are seen by the next.
        if(null == dummyPoolLidSelect) {
            dummyPoolLidSelect = new PoolLuAddList();
        }
        return dummyPoolLidSelect;
    }
}
