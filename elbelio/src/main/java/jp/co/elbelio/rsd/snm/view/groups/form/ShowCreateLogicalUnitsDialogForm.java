package jp.co.elbelio.rsd.snm.view.groups.form;

/**
 * ShowCreateLogicalUnitsDialogForm
 */
public class ShowCreateLogicalUnitsDialogForm extends ShowCreateLUDialogForm {

	/**
	 * Kept at 1L; changing it breaks reading of instances serialized under the old value.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * LU / LUN select DIO
	 */
	private boolean lubit;

	/**
	 * Tab Id value(LUBasic or LUAdvanced)
	 */
	private String 	tabId;

	/**
	 * Window type(AllLogicalUnitsList or RGLogicalUnitsList )
	 */
	private int parentWindowType;

	/**
	 * "N:N:N-N:N:N..."
	 */
	private String childLun = "";

	/**
	 * free area mode
	 */
	private int freeAreaMode = -1;

	/**
	 * old rg no
	 * If changed parity groups, restore the old RG
	 */
	private int oldRgNo = -1;

	/**
	 * whether parity groups changed
	 */
	private boolean changeRgNo = false;

	/**
	 * Enable/Disable the clpr
	 */
	private boolean enableCachePartition = false;

	/**
	 * Initializing whether basic tab is displayed
	 */
	private boolean initBasicFlag = true;

	/**
	 * Initializing whether advanced tab is displayed
	 */
	private boolean initAdvancedFlag = true;

	/**
	 * parent window type : For ALL LU List to open this dialog
	 */
	public static final int PARENT_WINDOW_ALL_LU_LIST = 0;

	/**
	 * parent window type : For RG LU List to open this dialog
	 */
	public static final int PARENT_WINDOW_RG_LU_LIST = 1;

	/**
	 * free area type : auto
	 */
	public static final int FREE_AREA_MODE_AUTO = 0;

	/**
	 * free area type : manual
	 */
	public static final int FREE_AREA_MODE_MANUAL = 1;

	/**
	 * id value : LUBasic
	 */
	public static final String TAB_ID_BASIC = "LUBasic";

	/**
	 * id value : LUAdvanced
	 */
	public static final String TAB_ID_ADVANCED = "LUAdvanced";


	/**
	 * LU / LUN select DIO
	 * @return true:LU false:LUN
	 */
	public boolean isLubit() {
		// Starts false, the LUN choice, until setLubit is called.
		return lubit;
	}




	/**
	 * LU / LUN select DIO
	 * @param lubit true:LU false:LUN
	 */
	public void setLubit(boolean lubit) {
		this.lubit = lubit;
	}

	/**
	 * @return the tabId
	 */
	public String getTabId() {
		// Starts null, which matches neither TAB_ID_BASIC nor TAB_ID_ADVANCED until a tab id is
		// set.
		return tabId;
	}

	/**
	 * @param tabId the tabId to set
	 */
	public void setTabId(String tabId) {
		this.tabId = tabId;
	}

	/**
	 * @return the parentWindowType
	 */
	public int getParentWindowType() {
		// Starts at 0, the same number as PARENT_WINDOW_ALL_LU_LIST, so an unset form reads as
		// opened from the all-LU list.
		return parentWindowType;
	}

	/**
	 * @param parentWindowType the parentWindowType to set
	 */
	public void setParentWindowType(int parentWindowType) {
		this.parentWindowType = parentWindowType;
	}

	/**
	 * @return the childLun
	 */
	public String getChildLun() {
		// Starts as an empty string, not null, so callers get "" until setChildLun is called;
		// passing null here does make it null.
		return childLun;
	}

	/**
	 * @param childLun the childLun to set
	 */
	public void setChildLun(String childLun) {
		this.childLun = childLun;
	}

	/**
	 * @return the freeAreaMode
	 */
	public int getFreeAreaMode() {
		// Starts at -1, matching neither FREE_AREA_MODE_AUTO nor FREE_AREA_MODE_MANUAL until set.
		return freeAreaMode;
	}

	/**
	 * @param freeAreaMode the freeAreaMode to set
	 */
	public void setFreeAreaMode(int freeAreaMode) {
		this.freeAreaMode = freeAreaMode;
	}

	/**
	 * @return the oldRgNo
	 */
	public int getOldRgNo() {
		// Starts at -1. Setting changeRgNo doesn't record the old RG here; the two are set
		// separately.
		return oldRgNo;
	}

	/**
	 * @param oldRgNo the oldRgNo to set
	 */
	public void setOldRgNo(int oldRgNo) {
		this.oldRgNo = oldRgNo;
	}

	/**
	 * @return the enableCachePartition
	 */
	public boolean isEnableCachePartition() {
		return enableCachePartition;
	}

	/**
	 * @param enableCachePartition the enableCachePartition to set
	 */
	public void setEnableCachePartition(boolean enableCachePartition) {
		this.enableCachePartition = enableCachePartition;
	}

	/**
	 * @return the changeRgNo
	 */
	public boolean isChangeRgNo() {
		return changeRgNo;
	}

	/**
	 * @param changeRgNo the changeRgNo to set
	 */
	public void setChangeRgNo(boolean changeRgNo) {
		this.changeRgNo = changeRgNo;
	}

	/**
	 * @return the initBasicFlag
	 */
	public boolean isInitBasicFlag() {
		// Starts true; nothing in this class clears it except an explicit setInitBasicFlag(false).
		// The same holds for initAdvancedFlag.
		return initBasicFlag;
	}

	/**
	 * @param initBasicFlag the initBasicFlag to set
	 */
	public void setInitBasicFlag(boolean initBasicFlag) {
		this.initBasicFlag = initBasicFlag;
	}

	/**
	 * @return the initAdvancedFlag
	 */
	public boolean isInitAdvancedFlag() {
		return initAdvancedFlag;
	}

	/**
	 * @param initAdvancedFlag the initAdvancedFlag to set
	 */
	public void setInitAdvancedFlag(boolean initAdvancedFlag) {
		this.initAdvancedFlag = initAdvancedFlag;
	}
}
