package jp.co.elbelio.rsd.snm.view.replication.setup.form;

import jp.co.elbelio.rsd.snm.view.common.form.ProcedureForm;

/**
 * <p>
 * DP作成DialogForm.
 * 
 */
public class ShowCreateDataPoolDialogForm extends ProcedureForm {
	/**
	 * poolNo and threshold are Strings kept as entered, with no parsing here. Every array field
	 * stays null until its setter is called.
	 */
	private static final long serialVersionUID = 1L;

	/** DPロジカルユニットURL */
	private String lutableContext;

	/** DPロジカルユニットのプールNO*/
	private String poolNo;

	/** DPのThreshold*/
	private String threshold;

	/** ロジカルユニットのLUNO*/
	private String luNo[];

	/** ロジカルユニットの容量*/
	private String luCapacity[];

	/** RGのNO*/
	private String rgNumber[];

	/** RAIDレベル*/
	private String raidLevel[];

    /** ドライブタイプ*/
	private String driveType[];

	/** ステータス*/
	private String status[];
	
	/**
	 * ドリルDPNO
	 */
	private String drillDpNo;

	/**
	 * @return the drillDpNo
	 */
	public String getDrillDpNo() {
		// Null until set, like every other reference field here.
		return drillDpNo;
	}

	/**
	 * @param drillDpNo the drillDpNo to set
	 */
	public void setDrillDpNo(String drillDpNo) {
		this.drillDpNo = drillDpNo;
	}

	/**
	 * <p>
	 * DPロジカルユニットURL取得
	 * @return URL
	 */
	public String getLutableContext() {
		return lutableContext;
	}

	/**
	 * <p>
	 * DPロジカルユニットURL設定
	 * @param lutableContext
	 */
	public void setLutableContext(String lutableContext) {
		this.lutableContext = lutableContext;
	}

	/**
	 *<p>
	 * ロジカルユニットのプールNO取得
	 *
	 */
	public String getPoolNo() {
		return poolNo;
	}

	/**
	 *<p>
	 * ロジカルユニットのプールNO設定
	 */
	public void setPoolNo(String poolNo) {
		this.poolNo = poolNo;
	}

	/**
	 *<p>
	 * ロジカルユニットのthreshold取得
	 *
	 */
	public String getThreshold() {
		// Kept as text; it is not checked or converted to a number in this form.
		return threshold;
	}

	/**
	 *<p>
	 * ロジカルユニットのthreshold設定
	 */
	public void setThreshold(String threshold) {
		this.threshold = threshold;
	}

	/**
	 * @return the luNo
	 */
	public String[] getLuNo() {
		// Returns the stored array itself, so the caller shares it with this form.
		return luNo;
	}

	/**
	 * @param luNo the luNo to set
	 */
	public void setLuNo(String[] luNo) {
		// Keeps the caller's array by reference; later changes made through it show up here.
		this.luNo = luNo;
	}

	/**
	 * @return the luCapacity
	 */
	public String[] getLuCapacity() {
		return luCapacity;
	}

	/**
	 * @param luCapacity the luCapacity to set
	 */
	public void setLuCapacity(String[] luCapacity) {
		this.luCapacity = luCapacity;
	}

	/**
	 * @return the rgNumber
	 */
	public String[] getRgNumber() {
		return rgNumber;
	}

	/**
	 * @param rgNumber the rgNumber to set
	 */
	public void setRgNumber(String[] rgNumber) {
		this.rgNumber = rgNumber;
	}

	/**
	 * @return the raidLevel
	 */
	public String [] getRaidLevel() {
		return raidLevel;
	}

	/**
	 * @param raidLevel the raidLevel to set
	 */
	public void setRaidLevel(String[] raidLevel) {
		this.raidLevel = raidLevel;
	}

	/**
	 * @return the driveType
	 */
	public String [] getDriveType() {
		return driveType;
	}

	/**
	 * @param driveType the driveType to set
	 */
	public void setDriveType(String[] driveType) {
		this.driveType = driveType;
	}

	/**
	 * @return the status
	 */
	public String[] getStatus() {
		return status;
	}

	/**
	 * @param status the status to set
	 */
	public void setStatus(String[] status) {
		this.status = status;
	}
}
