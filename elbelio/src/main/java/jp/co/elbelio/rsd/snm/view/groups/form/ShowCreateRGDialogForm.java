package jp.co.elbelio.rsd.snm.view.groups.form;

import jp.co.elbelio.rsd.snm.view.common.form.BaseForm;

/**
 * ShowCreateRGDialogForm
 *
 */
public class ShowCreateRGDialogForm extends BaseForm {

	/**
	 * Kept at 0L; changing it breaks reading of instances serialized under the old value.
	 */
	private static final long serialVersionUID = 0L;



	public static final int INDEX_MODE_AUTO = 0;
	public static final int INDEX_MODE_MANUAL = 1;

	/**
	 * RG No.
	 */
	private String rgNo;

	/**
	 * RAID Level ( display in index of selected items )
	 */
	private int rgLevelIndex = -1;

	/**
	 * RAID Level
	 */
	private int rgLevel = -1;

	/**
	 * Combination Index
	 */
	private int combinationIndex = -1;

	/**
	 * Drive width
	 * 2D+1D / 2D+2D...
	 */
	private int driveWidth = -1;

	/**
	 * table context of rg table - spool_g1
	 */
	private String createRGDialog_TableContext;

	/**
	 * Parity Groups
	 * " 1,2,3-5,8-12...."
	 */
	private String parityGroups;
	private int driveMode = 1;

	private int driveModeIndex = INDEX_MODE_AUTO;

	/**
	 * Drive type for display in index of selected items
	 */
	private int driveTypeIndex = -1;

	/**
	 * Drive type value
	 */
	private int driveType = -1;

	/**
	 * Drive capacity for display in index of selected items
	 */
	private int driveCapaIndex = -1;

	/**
	 * Drive capacity value
	 */
	private int driveCapa = -1;

	/**
	 * @return the combinationIndex
	 */
	public int getCombinationIndex() {
		// Starts at -1 until a combination is chosen.
		return combinationIndex;
	}

	/**
	 * @param combinationIndex the combinationIndex to set
	 */
	public void setCombinationIndex(int combinationIndex) {
		this.combinationIndex = combinationIndex;
	}

	/**
	 * @return the driveCapa
	 */
	public int getDriveCapa() {
		return driveCapa;
	}

	/**
	 * @param driveCapa the driveCapa to set
	 */
	public void setDriveCapa(int driveCapa) {
		this.driveCapa = driveCapa;
	}

	/**
	 * @return the driveMode
	 */
	public int getDriveMode() {
		// driveMode starts at 1, the same number as INDEX_MODE_MANUAL, while driveModeIndex starts
		// at INDEX_MODE_AUTO; this class stores the two independently.
		return driveMode;
	}

	/**
	 * @param driveMode the driveMode to set
	 */
	public void setDriveMode(int driveMode) {
		this.driveMode = driveMode;
	}

	/**
	 * @return the driveType
	 */
	public int getDriveType() {
		return driveType;
	}

	/**
	 * @param driveType the driveType to set
	 */
	public void setDriveType(int driveType) {
		this.driveType = driveType;
	}

	/**
	 * @return the driveWidth
	 */
	public int getDriveWidth() {
		// Starts at -1. The field comment shows combinations such as 2D+1D, but only one int is
		// held here.
		return driveWidth;
	}

	/**
	 * @param driveWidth the driveWidth to set
	 */
	public void setDriveWidth(int driveWidth) {
		this.driveWidth = driveWidth;
	}

	/**
	 * @return the parityGroups
	 */
	public String getParityGroups() {
		// Held as the raw text, for example " 1,2,3-5,8-12"; no range parsing happens in this
		// class.
		return parityGroups;
	}

	/**
	 * @param parityGroups the parityGroups to set
	 */
	public void setParityGroups(String parityGroups) {
		this.parityGroups = parityGroups;
	}

	/**
	 * @return the rgLevel
	 */
	public int getRgLevel() {
		return rgLevel;
	}

	/**
	 * @param rgLevel the rgLevel to set
	 */
	public void setRgLevel(int rgLevel) {
		this.rgLevel = rgLevel;
	}

	/**
	 * @return the rgLevelIndex
	 */
	public int getRgLevelIndex() {
		// rgLevelIndex and rgLevel both start at -1 and are stored separately; setting one leaves
		// the other alone.
		return rgLevelIndex;
	}

	/**
	 * @param rgLevelIndex the rgLevelIndex to set
	 */
	public void setRgLevelIndex(int rgLevelIndex) {
		this.rgLevelIndex = rgLevelIndex;
	}

	/**
	 * @return the rgNo
	 */
	public String getRgNo() {
		return rgNo;
	}

	/**
	 * @param rgNo the rgNo to set
	 */
	public void setRgNo(String rgNo) {
		this.rgNo = rgNo;
	}


	/**
	 * Drive capacity for display in index of selected items
	 * @return the driveCapaIndex
	 */
	public int getDriveCapaIndex() {
		// Starts at -1, as does driveCapa; the two are set independently.
		return driveCapaIndex;
	}

	/**
	 * Drive capacity for display in index of selected items
	 * @param driveCapaIndex the driveCapaIndex to set
	 */
	public void setDriveCapaIndex(int driveCapaIndex) {
		this.driveCapaIndex = driveCapaIndex;
	}

	/**
	 * Drive type for display in index of selected items
	 * @return the driveTypeIndex
	 */
	public int getDriveTypeIndex() {
		// Starts at -1, as does driveType; the two are set independently.
		return driveTypeIndex;
	}

	/**
	 * Drive type for display in index of selected items
	 * @param driveTypeIndex the driveTypeIndex to set
	 */
	public void setDriveTypeIndex(int driveTypeIndex) {
		this.driveTypeIndex = driveTypeIndex;
	}

	/**
	 * For RG DialogForm
	 * @return the createRGDialog_TableContext
	 */
	public String getCreateRGDialog_TableContext() {
		return createRGDialog_TableContext;
	}

	/**
	 * For RG DialogForm
	 * @param createRGDialog_TableContext the createRGDialog_TableContext to set
	 */
	public void setCreateRGDialog_TableContext(String createRGDialog_TableContext) {
		this.createRGDialog_TableContext = createRGDialog_TableContext;
	}

	/**
	 * @return the driveModeIndex
	 */
	public int getDriveModeIndex() {
		// Starts at INDEX_MODE_AUTO, that is 0, unlike the other index fields in this class, which
		// start at -1.
		return driveModeIndex;
	}

	/**
	 * @param driveModeIndex the driveModeIndex to set
	 */
	public void setDriveModeIndex(int driveModeIndex) {
		this.driveModeIndex = driveModeIndex;
	}

}
