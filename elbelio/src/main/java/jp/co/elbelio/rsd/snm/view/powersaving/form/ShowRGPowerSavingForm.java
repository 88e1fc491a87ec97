package jp.co.elbelio.rsd.snm.view.powersaving.form;

import jp.co.Hitachi.soft.j2ee.commongui.ph1.bean.table.TableContext;
import jp.co.elbelio.rsd.snm.bean.SpinDownUpRGLUBean;
import jp.co.elbelio.rsd.snm.common.SNMException;
import jp.co.elbelio.rsd.snm.common.TableUtility;
import jp.co.elbelio.rsd.snm.view.common.form.ProcedureForm;

/**
 * 物理ドライブ消費電力削減詳細ダイアログ
 *
 */
public class ShowRGPowerSavingForm extends ProcedureForm{

	private static final long serialVersionUID = 1L;

	public ShowRGPowerSavingForm() {
		super();
	}

	// Power Saving RaidGroup Table

	/** RaidGroup Tableのリスト構造のテーブルIDのキーの文字列 */
	private static final String RG_POWER_SAVING_TABLE_LIST_NAME_KEY = "RGPowerSaving_RGPowerSavingList";

	/** RaidGroup Tableに表示するデータの中でデフォルトでソートされる列のキーの文字列 */
	private static final String RG_POWER_SAVING_TABLE_SORT_COLUMN_KEY = "rgNumber";

	/** RaidGroup Tableのコンテキスト */
	private String rgPowerSavingTableContext;

	/** RaidGroup Tableオブジェクト */
	private TableContext rgPowerSavingTableContextObj;

	/** RaidGroup Tableオブジェクトをもつ */
	public TableContext getRgPowerSavingTableContextObj(){
		// Built once from the current context string, then reused until the matching setter clears
		// it.
		if(null == rgPowerSavingTableContextObj){
			rgPowerSavingTableContextObj = TableUtility.getTableContext(rgPowerSavingTableContext, RG_POWER_SAVING_TABLE_LIST_NAME_KEY,RG_POWER_SAVING_TABLE_SORT_COLUMN_KEY);
		}
		return rgPowerSavingTableContextObj;

	}

	/** RaidGroup Tableのコンテキストの設定 */
	public void setRgPowerSavingTableContext(String rgPowerSavingTableContext) {
		this.rgPowerSavingTableContext = rgPowerSavingTableContext;
		// Clearing the cached object makes the next getter rebuild it from the new string; without
		// this the old table state would be returned.
		rgPowerSavingTableContextObj = null;
	}
	/** RaidGroup Tableのコンテキストの取得 */
	public String getRgPowerSavingTableContext() {
		return rgPowerSavingTableContext;
	}


	// Power Saving Logical Unit Table

	/** Logical Unit Tableのリスト構造のテーブルIDのキーの文字列 */
	private static final String RG_POWER_SAVING_LU_TABLE_LIST_NAME_KEY = "RGPowerSavingProperty_LogicalUnitList";

	/** Logical Unit Tableに表示するデータの中でデフォルトでソートされる列のキーの文字列 */
	private static final String RG_POWER_SAVING_LU_TABLE_SORT_COLUMN_KEY = "luNumber";

	/** Logical Unit Tableのコンテキスト */
	private String logicalUnitTableContext;

	/** Logical Unit Tableオブジェクト */
	private TableContext logicalUnitTableContextObj;

	/** Logical Unit Tableオブジェクトをもつ */
	public TableContext getLogicalUnitTableContextObj(){
		// Same lazy build as the RaidGroup table, but with the LU list key and sorted by luNumber.
		if(null == logicalUnitTableContextObj){
			logicalUnitTableContextObj = TableUtility.getTableContext(logicalUnitTableContext, RG_POWER_SAVING_LU_TABLE_LIST_NAME_KEY,RG_POWER_SAVING_LU_TABLE_SORT_COLUMN_KEY);
		}
		return logicalUnitTableContextObj;

	}

	/** Logical Unit Tableのコンテキストの設定 */
	public void setLogicalUnitTableContext(String logicalUnitTableContext) {
		this.logicalUnitTableContext = logicalUnitTableContext;
		// Drop the cached object so it is rebuilt from the new string.
		logicalUnitTableContextObj = null;
	}
	/** Logical Unit Tableのコンテキストの取得 */
	public String getLogicalUnitTableContext() {
		return logicalUnitTableContext;
	}


	// Spin Down Dialog RaidGroup Logical Unit Table

	/** Spin Down Dialog RaidGroup Logical Unit Tableのリスト構造のテーブルIDのキーの文字列 */
	private static final String SPIN_UPDOWN_RGLU_TABLE_LIST_NAME_KEY1 = "SpinUpDownRGConfirmDialog_SpinUpDownRGLUList1";

	/** Spin Down Dialog RaidGroup Logical Unit Tableに表示するデータの中でデフォルトでソートされる列のキーの文字列 */
	private static final String SPIN_UPDOWN_RGLU_TABLE_SORT_COLUMN_KEY1 = SpinDownUpRGLUBean.SPIN_DOWNUP_RGLUBEAN_RGNO;

	/** Spin Down Dialog RaidGroup Logical Unit Tableのコンテキスト */
	private String rgluTableContext1;

	/** Spin Down Dialog RaidGroup Logical Unit Tableオブジェクト */
	private TableContext rgluTableContext1Obj;

	/** Spin Down Dialog RaidGroup Logical Unit Tableオブジェクトをもつ */
	public TableContext getRgluTableContext1Obj(){
		// Tables 1 and 2 share the sort column from SpinDownUpRGLUBean and differ only in their
		// list name key.
		if(null == rgluTableContext1Obj){
			rgluTableContext1Obj = TableUtility.getTableContext(rgluTableContext1, SPIN_UPDOWN_RGLU_TABLE_LIST_NAME_KEY1,SPIN_UPDOWN_RGLU_TABLE_SORT_COLUMN_KEY1);
		}
		return rgluTableContext1Obj;

	}

	/** Spin Down Dialog RaidGroup Logical Unit Tableのコンテキストの設定 */
	public void setRgluTableContext1(String rgluTableContext1) {
		this.rgluTableContext1 = rgluTableContext1;
		// Drop the cached table 1 object so it matches the new string.
		rgluTableContext1Obj = null;
	}
	/** Spin Down Dialog RaidGroup Logical Unit Tableのコンテキストの取得 */
	public String getRgluTableContext1() {
		return rgluTableContext1;
	}


	// Spin Down Dialog RaidGroup Logical Unit Table

	/** Spin Down Dialog RaidGroup Logical Unit Tableのリスト構造のテーブルIDのキーの文字列 */
	private static final String SPIN_UPDOWN_RGLU_TABLE_LIST_NAME_KEY2 = "SpinUpDownRGConfirmDialog_SpinUpDownRGLUList2";

	/** Spin Down Dialog RaidGroup Logical Unit Tableに表示するデータの中でデフォルトでソートされる列のキーの文字列 */
	private static final String SPIN_UPDOWN_RGLU_TABLE_SORT_COLUMN_KEY2 = SpinDownUpRGLUBean.SPIN_DOWNUP_RGLUBEAN_RGNO;

	/** Spin Down Dialog RaidGroup Logical Unit Tableのコンテキスト */
	private String rgluTableContext2;

	/** Spin Down Dialog RaidGroup Logical Unit Tableオブジェクト */
	private TableContext rgluTableContext2Obj;

	/** Spin Down Dialog RaidGroup Logical Unit Tableオブジェクトをもつ */
	public TableContext getRgluTableContext2Obj(){
		// Built lazily in the same way as table 1, using the second list name key.
		if(null == rgluTableContext2Obj){
			rgluTableContext2Obj = TableUtility.getTableContext(rgluTableContext2, SPIN_UPDOWN_RGLU_TABLE_LIST_NAME_KEY2,SPIN_UPDOWN_RGLU_TABLE_SORT_COLUMN_KEY2);
		}
		return rgluTableContext2Obj;

	}

	/** Spin Down Dialog RaidGroup Logical Unit Tableのコンテキストの設定 */
	public void setRgluTableContext2(String rgluTableContext2) {
		this.rgluTableContext2 = rgluTableContext2;
		// Drop the cached table 2 object so it matches the new string.
		rgluTableContext2Obj = null;
	}
	/** Spin Down Dialog RaidGroup Logical Unit Tableのコンテキストの取得 */
	public String getRgluTableContext2() {
		return rgluTableContext2;
	}


	// Spin Down Dialog RaidGroup Table

	/** Spin Down Dialog RaidGroup Tableのリスト構造のテーブルIDのキーの文字列 */
	private static final String SPIN_UPDOWN_RG_TABLE_LIST_NAME_KEY = "SpinUpDownRGResultDialog_SpinUpDownRGList";

	/** Spin Down Dialog RaidGroup Tableに表示するデータの中でデフォルトでソートされる列のキーの文字列 */
	private static final String SPIN_UPDOWN_RG_TABLE_SORT_COLUMN_KEY = "rgNumber";

	/** Spin Down Dialog RaidGroup Tableのコンテキスト */
	private String rgTableContext;

	/** Spin Down Dialog RaidGroup Tableオブジェクト */
	private TableContext rgTableContextObj;

	/** Spin Down Dialog RaidGroup Tableオブジェクトをもつ */
	public TableContext getRgTableContextObj(){
		// Built lazily from the current string and sorted by rgNumber unless the context says
		// otherwise.
		if(null == rgTableContextObj){
			rgTableContextObj = TableUtility.getTableContext(rgTableContext, SPIN_UPDOWN_RG_TABLE_LIST_NAME_KEY,SPIN_UPDOWN_RG_TABLE_SORT_COLUMN_KEY);
		}
		return rgTableContextObj;

	}

	/** Spin Down Dialog RaidGroup Tableのコンテキストの設定 */
	public void setRgTableContext(String rgTableContext) {
		this.rgTableContext = rgTableContext;
		// Drop the cached object so the next get reflects this string.
		rgTableContextObj = null;
	}
	/** Spin Down Dialog RaidGroup Tableのコンテキストの取得 */
	public String getRgTableContext() {
		return rgTableContext;
	}


	/** 処理の種類
	 * Up=Up, Down=Downのどちらか */
	private String spinUpDown;

	/** 指定された処理の種類
	"Up" (Spin Up・ドライブ回転開始時用) */
	public static final String SPIN_UPDOWN_METHOD_UP = "Up";

	/** 指定された処理の種類
	"Down" (Spin Down;ドライブ回転停止時用) */
	public static final String SPIN_UPDOWN_METHOD_DOWN = "Down";

	/** 指定されたRaidGroup番号の配列 */
	private int[] spinUpDownRGNums;

	/**
	 * <p>処理の種類を返す</p>
	 * @return 処理の種類("" もしくは SPIN_UPDOWN_METHOD_XXXX の値)
	 */
	public String getSpinUpDown() {
		return spinUpDown;
	}

	/**
	 * <p>処理の種類を設定する</p>
	 * @param spinUpDown 処理の種類("" もしくは SPIN_UPDOWN_METHOD_XXXX の値)
	 * @throws SNMException
	 */
	public void setSpinUpDown(String spinUpDown) throws SNMException {
		// Anything other than exactly "Up" or "Down", including null or a different case, is
		// stored as "". Both isSpiningUp and isSpiningDown then return false.
		if (!SPIN_UPDOWN_METHOD_UP.equals(spinUpDown)
			&& !SPIN_UPDOWN_METHOD_DOWN.equals(spinUpDown)) {
			this.spinUpDown = "";
		}else {
			this.spinUpDown = spinUpDown;
		}
	}

	/**
	 * 処理の種類が回転開始か判定する
	 * @return 回転開始の場合true
	 */
	public boolean isSpiningUp() {
		// The constant comes first, so a field that was never set (still null) gives false rather
		// than an exception.
		return SPIN_UPDOWN_METHOD_UP.equals(spinUpDown);
	}

	/**
	 * 処理の種類が回転停止か判定する
	 * @return 回転停止の場合true
	 */
	public boolean isSpiningDown() {
		return SPIN_UPDOWN_METHOD_DOWN.equals(spinUpDown);
	}

	/** 指定されたRaidGroup番号の配列の取得 */
	public int[] getSpinUpDownRGNums() {
		return spinUpDownRGNums;
	}
	/** 指定されたRaidGroup番号の配列の設定 */
	public void setSpinUpDownRGNums(int[] spinUpDownRGNums) {
		// The array is stored by reference, so later changes by the caller show through the
		// getter. Null is accepted.
		this.spinUpDownRGNums = spinUpDownRGNums;
	}

	/**
	 * Stays 0 until setDrillRgNo is called.
	 */
	private int drillRgNo;
	public int getDrillRgNo() {
		return drillRgNo;
	}
	public void setDrillRgNo(int drillRgNo) {
		this.drillRgNo = drillRgNo;
	}


}
