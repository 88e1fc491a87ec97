package jp.co.elbelio.rsd.snm.view.replication.setup.form;

import jp.co.elbelio.rsd.snm.view.common.form.ProcedureForm;

/**
 * <p>
 * データポール編集DialogForm.
 * 
 */
public class ShowEditDataPoolDialogForm extends ProcedureForm {
	/**
	 * Holds the same display arrays and inputs as ShowCreateDataPoolDialogForm, plus editTarget
	 * and tableContext. EditDataPoolResultDialogForm inherits all of them.
	 */
	private static final long serialVersionUID = 1L;


	/** ドリルDPNO */
	private String drillDpNo;

	/** 編集対象 */
	private String editTarget;


	/** DPロジカルユニット番号(プロージャー用)*/
	private String lutableContext;

	/** DPテーブル番号(プロージャー用)*/
	private String tableContext;


	/** DPロジカルユニットのプールNO(入力用)*/
	private String poolNo;

	/** DPのThreshold(入力用)*/
	private String threshold;

	/** ロジカルユニットのLUNO(表示用)*/
	private String luNo[];

	/** ロジカルユニットの容量(表示用)*/
	private String luCapacity[];

	/** RGのNO(表示用)*/
	private String rgNumber[];

	/** RAIDレベル(表示用)*/
	private String raidLevel[];

    /** ドライブタイプ(表示用)*/
	private String driveType[];

	/** ステータス(表示用)*/
	private String status[];

	/**
	 * <p>
	 * ドリルDPの情報
	 * @return drillDpNo
	 */
	public String getDrillDpNo() {
		return drillDpNo;
	}

	/**
	 * <p>
	 * ドリルDPの情報
	 * @param drillDpNo ドリルDPNO
	 */
	public void setDrillDpNo(String drillDpNo) {
		this.drillDpNo = drillDpNo;
	}

	/**
	 * <p>
	 * 編集対象
	 * @return editTarget
	 */
	public String getEditTarget() {
		// Null until set; this form does not check the value.
		return editTarget;
	}

	/**
	 * <p>
	 * 編集対象
	 * @param editTarget 編集対象
	 */
	public void setEditTarget(String editTarget) {
		this.editTarget = editTarget;
	}

	/**
	 * <p>
	 * DPロジカルユニット番号(プロージャー用)を取得
	 * @return lutableContext
	 */
	public String getLutableContext() {
		// lutableContext and tableContext are separate values; setting one leaves the other
		// unchanged.
		return lutableContext;
	}

	/**
	 * <p>
	 * DPロジカルユニット番号(プロージャー用)を設定
	 * @param lutableContext
	 */
	public void setLutableContext(String lutableContext) {
		this.lutableContext = lutableContext;
	}

	/**
	 * <p>
	 * DPテーブル(プロージャー用)を取得
	 * @return tableContext
	 */
	public String getTableContext() {
		return tableContext;
	}

	/**
	 * 　<p>
	 * DPテーブル(プロージャー用)を設定
	 * @param tableContext
	 */
	public void setTableContext(String tableContext) {
		this.tableContext = tableContext;
	}

	/**
	 *<p>
	 * ロジカルユニットのプールNO取得
	 *
	 */
	public String getPoolNo() {
		// poolNo and threshold are kept as entered, with no parsing or range check here.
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
	public String [] getLuNo() {
		// The display arrays are stored and returned by reference, so the caller and this form
		// share one array.
		return luNo;
	}

	/**
	 * @param luNo the luNo to set
	 */
	public void setLuNo(String[] luNo) {
		this.luNo = luNo;
	}

	/**
	 * @return the luCapacity
	 */
	public String [] getLuCapacity() {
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
	public String [] getRgNumber() {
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
	public String [] getStatus() {
		return status;
	}

	/**
	 * @param status the status to set
	 */
	public void setStatus(String[] status) {
		this.status = status;
	}
}
