package jp.co.elbelio.rsd.snm.view.replication.form;

import jp.co.elbelio.rsd.snm.view.common.form.BaseForm;

/**
 * Form for the create local pair confirmation dialog.
 */
public class ShowCreateLocalPairConfirmDialogForm extends BaseForm {

	/**
	 * Fixed so serialized instances stay compatible; this form extends BaseForm directly, unlike
	 * the ProcedureForm dialogs.
	 */
	private static final long serialVersionUID = 1L;

	// Class name
	private final String CLASS_NAME = getClass().getName();

	// Copy type
	private String selectedCopyType;

	// P-VOL table context
	private String pvolTableContext;

	// S-VOL table context
	private String svolTableContext;

	// Selected P-VOL
	private String selectedPvol;

	// Selected S-VOL
	private String selectedSvol;

	// Pair name
	private String pairName;

	// Consistency group number
	private String ctgNo;

	// Consistency group name
	private String ctgName;

	// Consistency group setting flag
	private String ctgSetFlg;

	/**
	 * This and the next two fields are kept as posted strings; no parsing or defaults are applied
	 * here.
	 */
	private String autoSplit;

	private String noCopy;

	private String noRead;

	// Copy speed
	private String copySpeed;

	// DataPool
	private String dataPool;


	/**
	 * @return autoSplit
	 */
	public String getAutoSplit() {
		return autoSplit;
	}

	/**
	 * @param autoSplit
	 */
	public void setAutoSplit(String autoSplit) {
		this.autoSplit = autoSplit;
	}

	/**
	 * @return copySpeed
	 */
	public String getCopySpeed() {
		return copySpeed;
	}

	
	/**
	 * @param copySpeed
	 */
	public void setCopySpeed(String copySpeed) {
		this.copySpeed = copySpeed;
	}

	
	/**
	 * @return noCopy
	 */
	public String getNoCopy() {
		return noCopy;
	}

	
	/**
	 * @param noCopy
	 */
	public void setNoCopy(String noCopy) {
		this.noCopy = noCopy;
	}

	
	/**
	 * @return noRead
	 */
	public String getNoRead() {
		return noRead;
	}

	
	/**
	 * @param noRead
	 */
	public void setNoRead(String noRead) {
		this.noRead = noRead;
	}

	
	/**
	 * @return pairName
	 */
	public String getPairName() {
		return pairName;
	}

	
	/**
	 * @param pairName
	 */
	public void setPairName(String pairName) {
		this.pairName = pairName;
	}

	
	/**
	 * @return pvolTableContext
	 */
	public String getPvolTableContext() {
		return pvolTableContext;
	}

	
	/**
	 * @param pvolTableContext
	 */
	public void setPvolTableContext(String pvolTableContext) {
		this.pvolTableContext = pvolTableContext;
	}

	
	/**
	 * @return selectedCopyType
	 */
	public String getSelectedCopyType() {
		return selectedCopyType;
	}

	
	/**
	 * @param selectedCopyType
	 */
	public void setSelectedCopyType(String selectedCopyType) {
		this.selectedCopyType = selectedCopyType;
	}

	
	/**
	 * @return selectedPvol
	 */
	public String getSelectedPvol() {
		return selectedPvol;
	}

	
	/**
	 * @param selectedPvol
	 */
	public void setSelectedPvol(String selectedPvol) {
		this.selectedPvol = selectedPvol;
	}

	
	/**
	 * @return selectedSvol
	 */
	public String getSelectedSvol() {
		return selectedSvol;
	}

	
	/**
	 * @param selectedSvol
	 */
	public void setSelectedSvol(String selectedSvol) {
		this.selectedSvol = selectedSvol;
	}

	
	/**
	 * @return svolTableContext
	 */
	public String getSvolTableContext() {
		return svolTableContext;
	}

	
	/**
	 * @param svolTableContext
	 */
	public void setSvolTableContext(String svolTableContext) {
		this.svolTableContext = svolTableContext;
	}


	@Override
	public String toString() {

		StringBuffer str = new StringBuffer();
		// Lists every field, including dataPool and the consistency group fields whose accessors
		// follow this method, then "}->" and the BaseForm string.
		str.append("{").append(CLASS_NAME).append(",");
		str.append("autoSplit").append("=").append(autoSplit).append(",");
		str.append("copySpeed").append("=").append(copySpeed).append(",");
		str.append("noCopy").append("=").append(noCopy).append(",");
		str.append("noRead").append("=").append(noRead).append(",");
		str.append("pairName").append("=").append(pairName).append(",");
		str.append("pvolTableContext").append("=").append(pvolTableContext).append(",");
		str.append("selectedCopyType").append("=").append(selectedCopyType).append(",");
		str.append("selectedSvol").append("=").append(selectedSvol).append(",");
		str.append("selectedPvol").append("=").append(selectedPvol).append(",");
		str.append("svolTableContext").append("=").append(svolTableContext).append(",");
		str.append("dataPool").append("=").append(dataPool).append(",");
		str.append("ctgNo").append("=").append(ctgNo).append(",");
		str.append("ctgName").append("=").append(ctgName).append(",");
		// Only this last field closes the brace, so a new field should be added before it.
		str.append("ctgSetFlg").append("=").append(ctgSetFlg).append("}->");
		str.append(super.toString());

		return str.toString();
	}

	/**
	 * @return dataPool
	 */
	public String getDataPool() {
		// Like the other fields, null until set, which toString prints as "null".
		return dataPool;
	}

	/**
	 * @param dataPool
	 *            dataPool
	 */
	public void setDataPool(String dataPool) {
		this.dataPool = dataPool;
	}

	/**
	 * @return ctgName
	 */
	public String getCtgName() {
		return ctgName;
	}

	/**
	 * @param ctgName
	 */
	public void setCtgName(String ctgName) {
		this.ctgName = ctgName;
	}

	/**
	 * @return ctgNo
	 */
	public String getCtgNo() {
		return ctgNo;
	}

	/**
	 * @param ctgNo
	 */
	public void setCtgNo(String ctgNo) {
		this.ctgNo = ctgNo;
	}

	/**
	 * @return ctgSetFlg
	 */
	public String getCtgSetFlg() {
		return ctgSetFlg;
	}

	/**
	 * @param ctgSetFlg
	 */
	public void setCtgSetFlg(String ctgSetFlg) {
		this.ctgSetFlg = ctgSetFlg;
	}

}
