package jp.co.elbelio.rsd.snm.view.groups.form;

import jp.co.elbelio.rsd.snm.view.common.form.ProcedureForm;

/**
 * Holds the create and edit target dialog state. Several setters below do more than store: some
 * trim, and some raise flags.
 */
public class ShowCreateTargetDialogForm extends ProcedureForm {

	/**
	 * Kept at 0L; changing it breaks reading of previously serialized instances.
	 */
	private static final long serialVersionUID = 0L;

	/**
	 * ctTab Port Security filter
	 */
	private String createTgPortTableContext = null;

	/**
	 * ctTab Mapping Mode filter
	 */
	private String createTgHlunTableContext = null;

	/**
	 * ctTab AllHLunsList filter
	 */
	private String createTgLunTableContext = null;

	/**
	 * ctTab AllLogicalUnitsList filter
	 */
	private String createTgAlunTableContext = null;

	/**
	 * ctTab AllHostsList filter
	 */
	private String createTgHostsTableContext = null;

	/**
	 * hssTab AllHostsList filter
	 */
	private String createTgAhostsTableContext = null;

	/**
	 * Create/Edit Target Dialog : Name Dio
	 */
	private String targetNumber = null;
	/**
	 * targetAlias and targetName are trimmed on set; targetNumber and targetNameMode are stored as
	 * given.
	 */
	private String targetAlias = null;
	private String targetName = null;
	private String targetNameMode = null;
	private String createTgResultsTableContext = null;
	private String tgTableContext = null;

	/**
	 * Edit Target Mode only : 0:iSCSI / 1:FC <br/>
	 * OOo:v_be
	 */
	private String editTarget = null;

	/**
	 * OOo: h_tgtile (ct/mabit)
	 */
	private String createTgTabID = null;

	/**
	 * OOo: spool (s_lun)
	 */
	private String[] mappingInfo = null;

	/**
	 * OOo: spool (s_bchn)
	 */
	private String[] hostsInfo = null;

	/**
	 * add,remove button
	 */
	private String createTgButtonAction = null;


	/**
	 * OOo: spool_h1
	 */
	private String selectedHlun = null;

	/**
	 *  Hosts Name Selection Dio OOo: v_bchnnam
	 *  0:Hosts Groups 1:Manual
	 */
	private String hostsInputType = null;

	/**
	 *  Hosts Name Field OOo: g_chnam
	 */
	private String hostsName = null;

	/**
	 * Option Dio
	 * value (If the field does not exist, it's null)
	 * OOo: g_option
	 */
	private String optionCommon = null;
	/**
	 * Like optionCommon, each option below stays null unless its setter is called, and all are
	 * held as strings, not booleans.
	 */
	private String optionHPUX = null;
	private String optionPSUE = null;
	private String optionUA = null;
	private String optionNACA = null;
	private String optionRESET = null;
	private String optionUNIQ = null;
	private String optionPORT = null;
	private String optionTRU = null;
	private String optionSERIAL = null;
	private String optionNODE = null;
	private String optionCCHS = null;
	private String optionINQ = null;
	private String optionNOP = null;

	/**
	 * Whether the iSCSI name can be changed ("true" enables it)
	 */
	private String enableChangeISCSIName = null;
	/**
	 * Not set by its own setter; it is derived from enableChangeISCSIName in
	 * setEnableChangeISCSIName.
	 */
	private boolean changeISCSIName = false;

	/**
	 * Candidate Dio
	 */
	private String platform = null;
	private String middleware = null;


	/**
	 * Target Security check box
	 */
	private boolean tgs = false;
	/**
	 * Setting tgsValid also sets tgs to true.
	 */
	private String tgsValid = null;

	/**
	 * LUN mapping check box
	 */
	private boolean mapping = false;
	/**
	 * Setting mappingValid also sets mapping to true.
	 */
	private String mappingValid = null;

	/**
	 * @return the optionNOP
	 */
	public String getOptionNOP() {
		return optionNOP;
	}

	/**
	 * @param optionNOP the optionNOP to set
	 */
	public void setOptionNOP(String optionNOP) {
		this.optionNOP = optionNOP;
	}

	/**
	 * @return the enableChangeISCSIName
	 */
	public String getEnableChangeISCSIName() {
		return enableChangeISCSIName;
	}

	/**
	 * @param enableChangeISCSIName the enableChangeISCSIName to set
	 */
	public void setEnableChangeISCSIName(String enableChangeISCSIName) {
		// equals is called on the argument, so null throws NullPointerException. Only the exact,
		// case-sensitive "true" sets the flag; "TRUE" does not.
		if (enableChangeISCSIName.equals("true")) {
			// The flag is only ever set to true here. A later call with any other value leaves it
			// true.
			this.changeISCSIName = true;
		}
		// The raw string is stored whatever it holds, so this getter can return "false" while
		// isChangeISCSIName still returns true.
		this.enableChangeISCSIName = enableChangeISCSIName;
	}

	/**
	 * @return the changeISCSIName
	 */
	public boolean isChangeISCSIName() {
		// Starts false and becomes true only through setEnableChangeISCSIName("true").
		return changeISCSIName;
	}

	/**
	 * @param mapping the mapping to set
	 */
	public void setMapping(boolean mapping) {
		this.mapping = mapping;
	}

	/**
	 * @param tgs the tgs to set
	 */
	public void setTgs(boolean tgs) {
		this.tgs = tgs;
	}

	/**
	 * @return the mapping
	 */
	public boolean isMapping() {
		return mapping;
	}

	/**
	 * @return the tgs
	 */
	public boolean isTgs() {
		return tgs;
	}

	/**
	 * @return the mappingValid
	 */
	public String getMappingValid() {
		return mappingValid;
	}

	/**
	 * @param mappingValid the mappingValid to set
	 */
	public void setMappingValid(String mappingValid) {
		// Any call turns mapping on, whatever mappingValid holds, even null. Only
		// setMapping(false) turns it back off.
		this.mapping = true;
		this.mappingValid = mappingValid;
	}

	/**
	 * @return the tgsValid
	 */
	public String getTgsValid() {
		return tgsValid;
	}

	/**
	 * @param tgsValid the tgsValid to set
	 */
	public void setTgsValid(String tgsValid) {
		// Any call turns tgs on, whatever tgsValid holds, even null. Only setTgs(false) turns it
		// back off.
		this.tgs = true;
		this.tgsValid = tgsValid;
	}

	/**
	 * @return the createTgAhostsTableContext
	 */
	public String getCreateTgAhostsTableContext() {
		return createTgAhostsTableContext;
	}

	/**
	 * @param createTgAhostsTableContext the createTgAhostsTableContext to set
	 */
	public void setCreateTgAhostsTableContext(String createTgAhostsTableContext) {
		this.createTgAhostsTableContext = createTgAhostsTableContext;
	}

	/**
	 * @return the createTgHostsTableContext
	 */
	public String getCreateTgHostsTableContext() {
		return createTgHostsTableContext;
	}

	/**
	 * @param createTgHostsTableContext the createTgHostsTableContext to set
	 */
	public void setCreateTgHostsTableContext(String createTgHostsTableContext) {
		this.createTgHostsTableContext = createTgHostsTableContext;
	}

	/**
	 * Hosts Name Selection Dio OOo: v_bchnnam
	 * @return the hostsInputType
	 */
	public String getHostsInputType() {
		return hostsInputType;
	}

	/**
	 * Hosts Name Selection Dio OOo: v_bchnnam
	 * @param hostsInputType the hostsInputType to set
	 */
	public void setHostsInputType(String hostsInputType) {
		this.hostsInputType = hostsInputType;
	}

	/**
	 * Hosts Name Field OOo: g_chnam
	 * @return the hostsName
	 */
	public String getHostsName() {
		return hostsName;
	}

	/**
	 * Hosts Name Field OOo: g_chnam
	 * @param hostsName the hostsName to set
	 */
	public void setHostsName(String hostsName) {
		// Leading and trailing whitespace is stripped, so "  hg01 " is stored as "hg01". A null
		// argument throws NullPointerException.
		this.hostsName = hostsName.trim();
	}

	/**
	 * @return the hostsInfo
	 */
	public String[] getHostsInfo() {
		// Returns the stored array itself, not a copy.
		return hostsInfo;
	}

	/**
	 * @param hostsInfo the hostsInfo to set
	 */
	public void setHostsInfo(String[] hostsInfo) {
		// Kept as given, not copied.
		this.hostsInfo = hostsInfo;
	}

	/**
	 * @return the createTgAlunTableContext
	 */
	public String getCreateTgAlunTableContext() {
		return createTgAlunTableContext;
	}

	/**
	 * @param createTgAlunTableContext the createTgAlunTableContext to set
	 */
	public void setCreateTgAlunTableContext(String createTgAlunTableContext) {
		this.createTgAlunTableContext = createTgAlunTableContext;
	}

	/**
	 * @return the createTgHlunTableContext
	 */
	public String getCreateTgHlunTableContext() {
		return createTgHlunTableContext;
	}

	/**
	 * @param createTgHlunTableContext the createTgHlunTableContext to set
	 */
	public void setCreateTgHlunTableContext(String createTgHlunTableContext) {
		this.createTgHlunTableContext = createTgHlunTableContext;
	}

	/**
	 * @return the createTgLunTableContext
	 */
	public String getCreateTgLunTableContext() {
		return createTgLunTableContext;
	}

	/**
	 * @param createTgLunTableContext the createTgLunTableContext to set
	 */
	public void setCreateTgLunTableContext(String createTgLunTableContext) {
		this.createTgLunTableContext = createTgLunTableContext;
	}

	/**
	 * @return the mappingInfo
	 */
	public String[] getMappingInfo() {
		// Returns the stored array itself, not a copy.
		return mappingInfo;
	}

	/**
	 * @param mappingInfo the mappingInfo to set
	 */
	public void setMappingInfo(String[] mappingInfo) {
		// Kept as given, not copied.
		this.mappingInfo = mappingInfo;
	}

	/**
	 * The selected current previous relative one
	 * @return the selectedHlun
	 */
	public String getSelectedHlun() {
		return selectedHlun;
	}

	/**
	 * The selected current previous relative one
	 * @param selectedHlun the selectedHlun to set
	 */
	public void setSelectedHlun(String selectedHlun) {
		this.selectedHlun = selectedHlun;
	}

	/**
	 * @param createTgButtonAction the createTgButtonAction to set
	 */
	public void setCreateTgButtonAction(String createTgButtonAction) {
		this.createTgButtonAction = createTgButtonAction;
	}

	/**
	 * @return the createTgButtonAction
	 */
	public String getCreateTgButtonAction() {
		return createTgButtonAction;
	}

	public String getOptionCCHS() {
		// Null until set, like the other option fields.
		return optionCCHS;
	}

	public void setOptionCCHS(String optionCCHS) {
		this.optionCCHS = optionCCHS;
	}

	/**
	 * @return the optionCommon
	 */
	public String getOptionCommon() {
		return optionCommon;
	}

	/**
	 * @param optionCommon the optionCommon to set
	 */
	public void setOptionCommon(String optionCommon) {
		this.optionCommon = optionCommon;
	}

	/**
	 * @return the optionHPUX
	 */
	public String getOptionHPUX() {
		return optionHPUX;
	}

	/**
	 * @param optionHPUX the optionHPUX to set
	 */
	public void setOptionHPUX(String optionHPUX) {
		this.optionHPUX = optionHPUX;
	}

	/**
	 * @return the optionINQ
	 */
	public String getOptionINQ() {
		return optionINQ;
	}

	/**
	 * @param optionINQ the optionINQ to set
	 */
	public void setOptionINQ(String optionINQ) {
		this.optionINQ = optionINQ;
	}

	/**
	 * @return the optionNACA
	 */
	public String getOptionNACA() {
		return optionNACA;
	}

	/**
	 * @param optionNACA the optionNACA to set
	 */
	public void setOptionNACA(String optionNACA) {
		this.optionNACA = optionNACA;
	}

	/**
	 * @return the optionNODE
	 */
	public String getOptionNODE() {
		return optionNODE;
	}

	/**
	 * @param optionNODE the optionNODE to set
	 */
	public void setOptionNODE(String optionNODE) {
		this.optionNODE = optionNODE;
	}

	/**
	 * @return the optionPORT
	 */
	public String getOptionPORT() {
		return optionPORT;
	}

	/**
	 * @param optionPORT the optionPORT to set
	 */
	public void setOptionPORT(String optionPORT) {
		this.optionPORT = optionPORT;
	}

	/**
	 * @return the optionPSUE
	 */
	public String getOptionPSUE() {
		return optionPSUE;
	}

	/**
	 * @param optionPSUE the optionPSUE to set
	 */
	public void setOptionPSUE(String optionPSUE) {
		this.optionPSUE = optionPSUE;
	}

	/**
	 * @return the optionRESET
	 */
	public String getOptionRESET() {
		return optionRESET;
	}

	/**
	 * @param optionRESET the optionRESET to set
	 */
	public void setOptionRESET(String optionRESET) {
		this.optionRESET = optionRESET;
	}

	/**
	 * @return the optionSERIAL
	 */
	public String getOptionSERIAL() {
		return optionSERIAL;
	}

	/**
	 * @param optionSERIAL the optionSERIAL to set
	 */
	public void setOptionSERIAL(String optionSERIAL) {
		this.optionSERIAL = optionSERIAL;
	}

	/**
	 * @return the optionTRU
	 */
	public String getOptionTRU() {
		return optionTRU;
	}

	/**
	 * @param optionTRU the optionTRU to set
	 */
	public void setOptionTRU(String optionTRU) {
		this.optionTRU = optionTRU;
	}

	/**
	 * @return the optionUA
	 */
	public String getOptionUA() {
		return optionUA;
	}

	/**
	 * @param optionUA the optionUA to set
	 */
	public void setOptionUA(String optionUA) {
		this.optionUA = optionUA;
	}

	/**
	 * @return the optionUNIQ
	 */
	public String getOptionUNIQ() {
		return optionUNIQ;
	}

	/**
	 * @param optionUNIQ the optionUNIQ to set
	 */
	public void setOptionUNIQ(String optionUNIQ) {
		this.optionUNIQ = optionUNIQ;
	}

	/**
	 * @return the createTgResultsTableContext
	 */
	public String getCreateTgResultsTableContext() {
		return createTgResultsTableContext;
	}

	/**
	 * @param createTgResultsTableContext the createTgResultsTableContext to set
	 */
	public void setCreateTgResultsTableContext(String createTgResultsTableContext) {
		this.createTgResultsTableContext = createTgResultsTableContext;
	}

	/**
	 * @return the targetNameMode
	 */
	public String getTargetNameMode() {
		return targetNameMode;
	}

	/**
	 * @param targetNameMode the targetNameMode to set
	 */
	public void setTargetNameMode(String targetNameMode) {
		this.targetNameMode = targetNameMode;
	}
	/**
	 * @return the createTgPortTableContext
	 */
	public String getCreateTgPortTableContext() {
		return createTgPortTableContext;
	}

	/**
	 * @param createTgPortTableContext the createTgPortTableContext to set
	 */
	public void setCreateTgPortTableContext(String createTgPortTableContext) {
		this.createTgPortTableContext = createTgPortTableContext;
	}

	/**
	 * @return the editTarget
	 */
	public String getEditTarget() {
		// Starts null; stays null in create mode unless a caller sets it.
		return editTarget;
	}

	/**
	 * @param editTarget the editTarget to set
	 */
	public void setEditTarget(String editTarget) {
		this.editTarget = editTarget;
	}

	/**
	 * @return the createTgTabID
	 */
	public String getCreateTgTabID() {
		return createTgTabID;
	}

	/**
	 * @param createTgTabID the createTgTabID to set
	 */
	public void setCreateTgTabID(String createTgTabID) {
		this.createTgTabID = createTgTabID;
	}

	public String getMiddleware() {
		// Null until set; platform behaves the same way.
		return middleware;
	}

	public void setMiddleware(String middleware) {
		this.middleware = middleware;
	}

	public String getPlatform() {
		return platform;
	}

	public void setPlatform(String platform) {
		this.platform = platform;
	}

	/**
	 * @return the targetAlias
	 */
	public String getTargetAlias() {
		return targetAlias;
	}

	/**
	 * @param targetAlias the targetAlias to set
	 */
	public void setTargetAlias(String targetAlias) {
		// Stored trimmed, so "  a " becomes "a". A null argument throws NullPointerException.
		this.targetAlias = targetAlias.trim();
	}

	/**
	 * @return the targetName
	 */
	public String getTargetName() {
		return targetName;
	}

	/**
	 * @param targetName the targetName to set
	 */
	public void setTargetName(String targetName) {
		// Stored trimmed; a null argument throws NullPointerException, unlike the untrimmed
		// setters.
		this.targetName = targetName.trim();
	}

	/**
	 * @return the targetNumber
	 */
	public String getTargetNumber() {
		return targetNumber;
	}

	/**
	 * @param targetNumber the targetNumber to set
	 */
	public void setTargetNumber(String targetNumber) {
		// Stored as given, without trimming, unlike targetName and targetAlias.
		this.targetNumber = targetNumber;
	}


	/**
	 * @return the tgTableContext
	 */
	public String getTgTableContext() {
		return tgTableContext;
	}

	/**
	 * @param tgTableContext the tgTableContext to set
	 */
	public void setTgTableContext(String tgTableContext) {
		this.tgTableContext = tgTableContext;
	}

}
