/*
 * Describes one LU integration request as an operation code, a parent LUN, and either one child
 * LUN or a list of child LUNs. The three static create methods build the single-child form with
 * the matching operation code. The two separate operations pass child LUN 0 because they name only
 * the parent. Both non-empty constructors allocate a child array of INTEGRATION_LU_CHILD_COUNT
 * (127) slots, and the setters change single fields afterwards.
 */
package jp.co.elbelio.str.diskarray;

/**********************************************************************
 *
 * 結合ＬＵ設定クラス
 *
 *   ＬＵ結合の操作を指定するためのクラス
 *
 *    以下のようなAPI(static)を定義
 *    ★　結合　IntegrationLUSet.createUniteLu(parentLun, childLun)
 *    ★　全開放　IntegrationLUSet.createSeparateLuAll(parentLun)
 *    ★　最後の開放　IntegrationLUSet.createSeparateLuLast(parentLun)
 *
 **********************************************************************/
public class IntegrationLUSet extends ApiData {

    /** 結合操作 */
    public final static int INTEGRATION_LU_UNITE	        = 1;

    /** 全開放操作 */
    public final static int INTEGRATION_LU_ALL_SEPARATE	    = 2;

    /** 最後の子結合ＬＵの開放操作 */
    public final static int INTEGRATION_LU_LAST_SEPARATE	= 3;

    /** １親LU当りの子結合ＬＵ最大数 */
    public final static int INTEGRATION_LU_CHILD_COUNT	= 127;


	/** 操作の種類 */
	private int operation;

	/** 親結合LUN(結合に使用) */
	private int parent_lun;

	/** 結合LUN　(１個だけ) */
	private int child_lun;


	/** 結合LUNの数 (複数) */
	private int		child_count;

	/** 子結合LU(結合LUNの集合)     */
	private int[]	child_lu;


	/**
	 * Leaves every int at 0 and child_lu null.
	 */
	public IntegrationLUSet() {
	}
	public IntegrationLUSet( int operation, int parent_lun, int child_lun ) {
		this.operation	= operation;
		this.parent_lun	= parent_lun;
		this.child_lun	= child_lun;

		// In the single-child form child_count stays 0 and child_lu is a zero-filled array.
		this.child_lu	= new int[IntegrationLUSet.INTEGRATION_LU_CHILD_COUNT];
	}

	public IntegrationLUSet( int operation, int parent_lun, int[] child_lun ) {
		this.operation	= operation;
		this.parent_lun	= parent_lun;


		// A null array throws NullPointerException here, before anything is copied.
		this.child_count= child_lun.length;
		this.child_lu	= new int[IntegrationLUSet.INTEGRATION_LU_CHILD_COUNT];
		// Copies child_count entries into the front of the fixed array; for input {5, 6, 7},
		// child_count becomes 3, slots 0 to 2 hold 5, 6 and 7, and the rest stay 0. An input
		// longer than 127 makes arraycopy throw IndexOutOfBoundsException.
		System.arraycopy( child_lun, 0, this.child_lu, 0, this.child_count );
	}




	/**
	 * 結合設定の作成する
	 * @param parent_lun　親結合ＬＵＮ
	 * @param child_lun 子結合ＬＵＮ
	 */
	public final static IntegrationLUSet createUniteLu( int parent_lun, int child_lun ){
		return new IntegrationLUSet( IntegrationLUSet.INTEGRATION_LU_UNITE, parent_lun, child_lun );
	}


	/**
	 * 全開放設定の作成する.
	 * @param parent_lun　親結合ＬＵＮ
	 */
	public final static IntegrationLUSet createSeparateLuAll( int parent_lun ){
		return new IntegrationLUSet( IntegrationLUSet.INTEGRATION_LU_ALL_SEPARATE, parent_lun, 0 );
	}


	/**
	 * 最後の子結合ＬＵの開放設定の作成する.
	 * @param parent_lun　親結合ＬＵＮ
	 */
	public final static IntegrationLUSet createSeparateLuLast( int parent_lun ){
		return new IntegrationLUSet( IntegrationLUSet.INTEGRATION_LU_LAST_SEPARATE, parent_lun, 0 );
	}


	/**
	 * 操作の種別を設定.
	 * ✸直接呼ぶのではなく、createを使用
     *
	 * @param operation 操作の種別
	 */
	public void setOperation(int operation){
		this.operation = operation;
	}


	/**
	 * 親結合LUNを設定
	 * @param parent_lun 親結合LUN
	 */
	public void setParentLun(int parent_lun){
		this.parent_lun = parent_lun;
	}


	/**
	 * 子結合LUNを設定
	 * ✸直接呼ぶのではなく、createを使用
     *
	 * @param child_lun 子結合LUN
	 */
	public void setChildLun(int child_lun){
		this.child_lun = child_lun;
	}


}
