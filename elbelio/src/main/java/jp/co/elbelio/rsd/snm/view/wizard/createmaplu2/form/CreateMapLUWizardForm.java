package jp.co.elbelio.rsd.snm.view.wizard.createmaplu2.form;

import jp.co.elbelio.rsd.snm.view.common.form.AsyncTaskForm;

/**
 * Create map LU wizard Form of Form.
 */
public class CreateMapLUWizardForm extends AsyncTaskForm {

    // -------------------------------------------------------------------------
    // Field
    // -------------------------------------------------------------------------
    private static final long serialVersionUID = 0;



    /** Step number. */
    private int stepNo = 0;

    /** Initialized step 0 flag. */
    private boolean initFlgIntroStep = true;

    /** Initialized step 1 flag. */
    private boolean initFlgRGStep = true;

    /** Initialized step 2 flag. */
    private boolean initFlgLUStep = true;

    /** Initialized step 3 flag. */
    private boolean initFlgHGTGStep = true;

    /** Initialized step 4 flag. */
    private boolean initFlgHostStep = true;

    /** Step0:Introduction step number. */
    private int stepNoIntro = 1;

    /** Step1:RAID Group step number. */
    private int stepNoRG = 2;

    /** Step2:LU step number. */
    private int stepNoLU = 3;
    
    /** Step3:HGTG step number. */
    private int stepNoHGTG = 4;
    
    /** Step4:Host step number. */
    private int stepNoHost = 5;

    /** Step5:Confirmation step number. */
    private int stepNoConfirm = 6;

    /** Step6:Finish step number. */
    private int stepNoFinish = 7;

    /** Premise ConnectType. */
    private int connectType = 0;

    /** Premise SADF Type. */
    private int SADFType = 0;

    /** Premise isSupportLUExp. */
    private boolean isSupportLUIsSupportLUExp = false;



    // -------------------------------------------------------------------------
    // Step1
    // -------------------------------------------------------------------------
    /** RAID Group View type. */
    private int RGViewType = 1;

    /** Create Mode. */
    private int rgMode = -1;

    /** Drive type. */
    private int driveType;

    /** RAID Level. */
    private int raidLevel;

    /** Data + Parity combination. */
    private int combination;

    /** RAID Group Number. */
    private int rgNo;

    /** Drive type index */
    private int driveTypeIndex;

    /** RAID Level index */
    private int raidLevelIndex;

    /** Data + Parity combination index */
    private int combinationIndex;

    /** RAID Group Number index */
    private int rgNoIndex;

    /** Drive Capacity. */
    private int driveCapa;

    /** Selected RAID Group;Data + Parity combination. */
    private String confirmCombination;

    /** Selected Drive Type. */
    private String confirmDriveType;

    /** Enable Create RAID Group radio button. */
    private boolean isEnableCreateRG = true;

    /** Enable Select RAID Group radio button. */
    private boolean isEnableSelectRG = true;
    
    // -------------------------------------------------------------------------
    // Step2
    // -------------------------------------------------------------------------
    /** Boolean to LU Create mode. */
    private boolean isCreateLU = false;

    /** Logical Unit Capacity mode. */
    private int luCapacityMode = -1;

    /** Logical Unit Capacity. */
    private String capacity;

    /** create logical unit count. */
    private String createcount;

    /** selectable Create LU Method. */
    private int selectableCreateLUMethod = -1;

    /** LU Capacity mode value. */
    private int luCapacityModeValue = -1;
    
    /** Old RAID Group Mode. */
    private int oldRgMode;
    
    /** Old RAID Group Number. */
    private int oldRgNo;

    /** Logical Unit Table context. */
    private String luTableContext;

    /** Port. */
    private String port;

    
    
    // -------------------------------------------------------------------------
    // Step3
    // -------------------------------------------------------------------------
    /** HGTG mode. */
    private int HGTGMode = -1;

    /** HGTG Number. */
    private String HGTGNumber;

    /** HGTG Name. */
    private String HGTGName;

    /** Platform. */
    private int platform;
    
    /** Middleware. */
    private int middleware;

    /** HGTG. */
    private int HGTG;
    
    /** selected Port Name. */
    private String selectPortName;
    
    /** Selected Port Type. */
    private int selectPortType;
    
    /** Selected Platform type.(value) */
    private int platformValue;
    
    /** Selected Middleware.(index) */
    private int middlewareIndex;
    
    /** Default Middleware.(index) */
    private int middlewareDefaultIndex;
    
    /** Selected HGTG.(value) */
    private int HGTGValue;
    
    /** Enable create host group */
    private boolean isEnableCreateHGTG = true;
    
    /** Enable select host group */
    private boolean isEnableHGTGCmb = true;
    
    /** LUNumbers */
    private String[] luNumbers;
    
    

    // -------------------------------------------------------------------------
    // Step 4
    // -------------------------------------------------------------------------
    /** Enable Host Connect */
    private boolean isEnableHostConnect = true;

    /** Old port name. */
    private String oldPortName;

    /** Old HGTG Number. */
    private int oldHGTGNumber;

    /** Host Table context. */
    private String hostTableContext;

    /** Create LUN. */
    private String[] createLUN;

    /** CreateHLUN. */
    private String[] createHLUN;

    /** SelectHLUN. */
    private String[] selectHLUN;



    // -------------------------------------------------------------------------
    // Step5
    // -------------------------------------------------------------------------
    /** LU Capacity. */
    private String confirmCapacity;

    /** LU RAID Level. */
    private String confirmRaidLevel;

    /** Host Group Number. */
    private int confirmHGTGNumber;

    /** Host Group Name. */
    private String confirmHGTGName;

    /** Platform. */
    private String confirmPlatform;

    /** Middleware. */
    private String confirmMiddleware;

    /** Default iSCSI Name. */
    private String confirmDefaultiSCSIName;

    /** Nick Name. */
    private String[] confirmNickName;

    /** Port. */
    private String[] confirmPort;

    /** Port Name. */
    private String[] confirmPortName;
    
    
    
    
    // -------------------------------------------------------------------------
    // Method
    // -------------------------------------------------------------------------
    /**
     * get Step number.
     * @return stepNo
     */
    public int getStepNo() {
        // Starts at 0, which equals none of the stepNo* defaults (1 to 7). Before the first
        // setStepNo the wizard is at none of the listed steps.
        return stepNo;
    }

    /**
     * set Step number.
     * @param stepNo Step number
     */
    public void setStepNo(int stepNo) {
        // No range check: any int is stored, including values that match no stepNo* number.
        this.stepNo = stepNo;
    }

    /**
     * Initialized step 0 flag.
     * @return initFlgIntroStep
     */
    public boolean isInitFlgIntroStep() {
        // All five init flags start true and change only through their setters; this class never
        // resets them.
        return initFlgIntroStep;
    }

    /**
     * set step 0 flag. 
     * @param initFlgIntroStep Initialized step 0 flag.
     */
    public void setInitFlgIntroStep(boolean initFlgIntroStep) {
        this.initFlgIntroStep = initFlgIntroStep;
    }

    /**
     * Initialized step 1 flag.
     * @return initFlgRGStep
     */
    public boolean isInitFlgRGStep() {
        return initFlgRGStep;
    }

    /**
     * set step 1 flag. 
     * @param initFlgRGStep Initialized step 1 flag.
     */
    public void setInitFlgRGStep(boolean initFlgRGStep) {
        this.initFlgRGStep = initFlgRGStep;
    }

    /**
     * Initialized step 2 flag.
     * @return initFlgLUStep
     */
    public boolean isInitFlgLUStep() {
        return initFlgLUStep;
    }

    /**
     * set step 2 flag. 
     * @param initFlgLUStep Initialized step 2 flag.
     */
    public void setInitFlgLUStep(boolean initFlgLUStep) {
        this.initFlgLUStep = initFlgLUStep;
    }

    /**
     * Initialized step 3 flag.
     * @return initFlgHGTGStep
     */
    public boolean isInitFlgHGTGStep() {
        return initFlgHGTGStep;
    }

    /**
     * set step 3 flag. 
     * @param initFlgHGTGStep Initialized step 3 flag.
     */
    public void setInitFlgHGTGStep(boolean initFlgHGTGStep) {
        this.initFlgHGTGStep = initFlgHGTGStep;
    }

    /**
     * Same as the other init flags: true until set to false, and no other method touches it.
     */
    public boolean isInitFlgHostStep() {
        return initFlgHostStep;
    }

    public void setInitFlgHostStep(boolean initFlgHostStep) {
        this.initFlgHostStep = initFlgHostStep;
    }
    
    /**
     * Get Step0:Introduction step number.
     * @return stepNoIntro
     */
    public int getStepNoIntro() {
        // Defaults to 1 although documented as Step0. Each stepNo* value is one higher than its
        // StepN label, e.g. Step5 Confirmation is 6.
        return stepNoIntro;
    }

    /**
     * set Step0:Introduction step number.
     * @param stepNoIntro Step0:Introduction step number.
     */
    public void setStepNoIntro(int stepNoIntro) {
        // Nothing here keeps the stepNo* values distinct or ordered. Two steps given the same
        // number cannot be told apart when compared with stepNo.
        this.stepNoIntro = stepNoIntro;
    }

    /**
     * get Step1:RAID Group step number.
     * @return stepNoRG
     */
    public int getStepNoRG() {
        return stepNoRG;
    }

    /**
     * Set Step1:RAID Group step number.
     * @param stepNoRG Step1:RAID Group step number.
     */
    public void setStepNoRG(int stepNoRG) {
        this.stepNoRG = stepNoRG;
    }

    /**
     * Get Step2:LU step number.
     * @return stepNoLU
     */
    public int getStepNoLU() {
        return stepNoLU;
    }

    /**
     * Set Step2:LU step number.
     * @param stepNoLU Step2:LU step number.
     */
    public void setStepNoLU(int stepNoLU) {
        this.stepNoLU = stepNoLU;
    }

    /**
     * Get Step3:HGTG step number.
     * @return stepNoHGTG
     */
    public int getStepNoHGTG() {
        return stepNoHGTG;
    }

    /**
     * set Step3:HGTG step number.
     * @param stepNoHGTG Step3:HGTG step number.
     */
    public void setStepNoHGTG(int stepNoHGTG) {
        this.stepNoHGTG = stepNoHGTG;
    }
    
    /**
     * Get Step4:Host step number.
     * @return stepNoHost
     */
    public int getStepNoHost() {
        return stepNoHost;
    }

    /**
     * set Step4:Host step number.
     * @param stepNoHost Step4:Host step number.
     */
    public void setStepNoHost(int stepNoHost) {
        this.stepNoHost = stepNoHost;
    }

    /**
     * Get Step5:Confirmation step number.
     * @return stepNoConfirm
     */
    public int getStepNoConfirm() {
        return stepNoConfirm;
    }

    /**
     * Set Step5:Confirmation step number.
     * @param stepNoConfirm Step5:Confirmation step number.
     */
    public void setStepNoConfirm(int stepNoConfirm) {
        this.stepNoConfirm = stepNoConfirm;
    }

    /**
     * Get Step6:Finish step number.
     * @return stepNoFinish
     */
    public int getStepNoFinish() {
        return stepNoFinish;
    }

    /**
     * Set Step6:Finish step number.
     * @param stepNoFinish Step6:Finish step number.
     */
    public void setStepNoFinish(int stepNoFinish) {
        this.stepNoFinish = stepNoFinish;
    }

    /**
     * Get Premise ConnectType.
     * @return connectType
     */
    public int getConnectType() {
        // Defaults to 0 until set.
        return connectType;
    }

    /**
     * Set Premise ConnectType.
     * @param connectType Premise ConnectType.
     */
    public void setConnectType(int connectType) {
        this.connectType = connectType;
    }

    /**
     * Get Premise SADFType.
     * @return SADFType
     */
    public int getSADFType() {
        return SADFType;
    }

    /**
     * Set Premise SADFType.
     * @param sadfType Premise SADFType.
     */
    public void setSADFType(int sadfType) {
        // Under JavaBeans naming, an accessor whose name after "get" starts with two capitals
        // keeps them. This property is therefore SADFType, not sADFType, and the same holds for
        // RGViewType, HGTGMode, HGTGNumber and HGTG.
        this.SADFType = sadfType;
    }

    /**
     * Get Premise isSupportLUExp.
     * @return isSupportLUIsSupportLUExp
     */
    public boolean getIsSupportLUExp() {
        // The getter uses the get prefix for a boolean, so the bean property is named
        // isSupportLUExp. The field name plays no part, and renaming this accessor changes the
        // property name.
        return isSupportLUIsSupportLUExp;
    }

    /**
     * Set Premise isSupportLUExp.
     * @param isSupportLUIsSupportLUExp Premise isSupportLUExp.
     */
    public void setIsSupportLUExp(boolean isSupportLUIsSupportLUExp) {
        this.isSupportLUIsSupportLUExp = isSupportLUIsSupportLUExp;
    }



    // -------------------------------------------------------------------------
    // Step1
    // -------------------------------------------------------------------------
    /**
     * Get RAID Group View type.
     * @return RGViewType
     */
    public int getRGViewType() {
        // Defaults to 1, unlike most other int fields here, which start at 0.
        return RGViewType;
    }

    /**
     * Set RAID Group View type.
     * @param rgViewType RAID Group View type.
     */
    public void setRGViewType(int rgViewType) {
        this.RGViewType = rgViewType;
    }

    /**
     * get Create Mode.
     * @return rgMode
     */
    public int getRgMode() {
        // Returns -1 until a setter runs. A check for the unset state must use -1, because 0 is
        // the default of the other int fields here.
        return rgMode;
    }

    /**
     *  Set Create Mode.
     * @param rgMode Create Mode.
     */
    public void setRgMode(int rgMode) {
        this.rgMode = rgMode;
    }

    /**
     * get Drive type.
     * @return driveType
     */
    public int getDriveType() {
        return driveType;
    }
    
    /**
     * set Drive type.
     * @param driveType Drive type.
     */
    public void setDriveType(int driveType) {
        this.driveType = driveType;
    }

    /**
     * get RAID Level.
     * @return raidLevel
     */
    public int getRaidLevel() {
        return raidLevel;
    }

    /**
     * set RAID Level.
     * @param raidLevel RAID Level.
     */
    public void setRaidLevel(int raidLevel) {
        this.raidLevel = raidLevel;
    }

    /**
     * get Data + Parity combination.
     * @return combination
     */
    public int getCombination() {
        return combination;
    }

    /**
     * set Data + Parity combination.
     * @param combination Data + Parity combination.
     */
    public void setCombination(int combination) {
        this.combination = combination;
    }

    /**
     * get RAID Group Number.
     * @return rgNo
     */
    public int getRgNo() {
        return rgNo;
    }

    /**
     * set RAID Group Number.
     * @param rgNo RAID Group Number.
     */
    public void setRgNo(int rgNo) {
        // No range check, so any int, including a negative one, is stored.
        this.rgNo = rgNo;
    }

    /**
     * Get Drive type index.
     * @return driveTypeIndex
     */
    public int getDriveTypeIndex() {
        // Stored independently of driveType. Setting the index does not update the value or the
        // reverse, so both must be set together; the same holds for the other *Index fields.
        return driveTypeIndex;
    }

    /**
     * set Drive type index.
     * @param driveTypeIndex Drive type index
     */
    public void setDriveTypeIndex (int driveTypeIndex) {
        this.driveTypeIndex = driveTypeIndex;
    }
    /**
     * get RAID Level index.
     * @return raidLevelIndex
     */
    public int getRaidLevelIndex() {
        return raidLevelIndex;
    }

    /** set RAID Level index.
     * @param raidLevelIndex RAID Level index.
     */
    public void setRaidLevelIndex(int raidLevelIndex) {
        this.raidLevelIndex = raidLevelIndex;
    }

    /**
     * get Data + Parity combination index.
     * @return combinationIndex
     */
    public int getCombinationIndex() {
        return combinationIndex;
    }

    /**
     * set Data + Parity combination index.
     * @param combinationIndex Data + Parity combination index.
     */
    public void setCombinationIndex(int combinationIndex) {
        this.combinationIndex = combinationIndex;
    }

    /**
     * get RAID Group Number index.
     * @return rgNoIndex
     */
    public int getRgNoIndex() {
        return rgNoIndex;
    }

    /**
     * set RAID Group Number index.
     * @param rgNoIndex RAID Group Number index.
     */

    public void setRgNoIndex(int rgNoIndex) {
        this.rgNoIndex = rgNoIndex;
    }

    /**
     * get Drive Capacity.
     * @return driveCapa
     */
    public int getDriveCapa() {
        return driveCapa;
    }

    /**
     * set Drive Capacity.
     * @param driveCapa Drive Capacity.
     */
    public void setDriveCapa(int driveCapa) {
        // Plain int, 0 until set; no unit is applied here.
        this.driveCapa = driveCapa;
    }

    /**
     * Get Selected RAID Group;Data + Parity combination.
     * @return confirmCombination
     */
    public String getConfirmCombination() {
        return confirmCombination;
    }

    /**
     * Set Selected RAID Group;Data + Parity combination.
     * @param confirmCombination Selected RAID Group;Data + Parity combination.
     */
    public void setConfirmCombination(String confirmCombination) {
        this.confirmCombination = confirmCombination;
    }

    /**
     * get Selected Drive Type.
     * @return confirmDriveType
     */
    public String getConfirmDriveType() {
        return confirmDriveType;
    }

    /**
     * set Selected Drive Type.
     * @param confirmDriveType Selected Drive Type.
     */
    public void setConfirmDriveType(String confirmDriveType) {
        this.confirmDriveType = confirmDriveType;
    }

    
    /**
     * Get Enable Create RAID Group radio button.
     * @return isEnableCreateRG
     */
    public boolean getIsEnableCreateRG() {
        // Starts true, as do the other isEnable* flags; the class never clears them itself.
        return isEnableCreateRG;
    }

    /**
     * Set Enable Create RAID Group radio button.
     * @param isEnableCreateRG Enable Create RAID Group radio button.
     */
    public void setIsEnableCreateRG(boolean isEnableCreateRG) {
        this.isEnableCreateRG = isEnableCreateRG;
    }

    /**
     * Get Enable Select RAID Group radio button.
     * @return isEnableSelectRG
     */
    public boolean getIsEnableSelectRG() {
        return isEnableSelectRG;
    }

    /**
     * Set Enable Select RAID Group radio button.
     * @param isEnableSelectRG Enable Select RAID Group radio button.
     */
    public void setIsEnableSelectRG(boolean isEnableSelectRG) {
        this.isEnableSelectRG = isEnableSelectRG;
    }

    
    
    // -------------------------------------------------------------------------
    // Step2
    // -------------------------------------------------------------------------
    /**
     * Get boolean to LU Create mode.
     * @return isCreateLU
     */
    public boolean getIsCreateLU() {
        return isCreateLU;
    }

    /**
     * Set boolean to LU Create mode.
     * @param isCreateLU boolean to LU Create mode.
     */
    public void setIsCreateLU(boolean isCreateLU) {
        this.isCreateLU = isCreateLU;
    }

    /**
     * Get Logical Unit Capacity mode.
     * @return luCapacityMode
     */
    public int getLuCapacityMode() {
        // Like rgMode, returns -1 until set.
        return luCapacityMode;
    }

    /**
     * Set Logical Unit Capacity mode.
     * @param luCapacityMode Logical Unit Capacity mode.
     */
    public void setLuCapacityMode(int luCapacityMode) {
        this.luCapacityMode = luCapacityMode;
    }

    /**
     * Get Logical Unit Capacity.
     * @return capacity
     */
    public String getCapacity() {
        // Kept as the raw String. Nothing here parses or checks it, so it may be null, empty or
        // non-numeric when read.
        return capacity;
    }

    /**
     * Set Logical Unit Capacity.
     * @param capacity Logical Unit Capacity.
     */
    public void setCapacity(String capacity) {
        this.capacity = capacity;
    }

    /**
     * Get create logical unit count.
     * @return createcount
     */
    public String getCreatecount() {
        // Like capacity, an unparsed String that is null until set.
        return createcount;
    }

    /**
     * Set create logical unit count.
     * @param createcount create logical unit count.
     */
    public void setCreatecount(String createcount) {
        this.createcount = createcount;
    }

    /**
     * Get selectable create logical unit method.
     * @return selectableCreateLUMethod
     */
    public int getSelectableCreateLUMethod() {
        // Returns -1 until set.
        return selectableCreateLUMethod;
    }
    
    /**
     * Set selectable create logical unit method.
     * @param selectableCreateLUMethod selectable create logical unit method.
     */
    public void setSelectableCreateLUMethod(int selectableCreateLUMethod) {
        this.selectableCreateLUMethod = selectableCreateLUMethod;
    }
    
    /**
     * Get LU Capacity mode value.
     * @return luCapacityModeValue
     */
    public int getLuCapacityModeValue() {
        // Returns -1 until set. It is a separate field from luCapacityMode, and the two are not
        // kept in step here.
        return luCapacityModeValue;
    }
    
    /**
     * Set LU Capacity mode value.
     * @param luCapacityModeValue LU Capacity mode value.
     */
    public void setLuCapacityModeValue(int luCapacityModeValue) {
        this.luCapacityModeValue = luCapacityModeValue;
    }
    
    /**
     * Get Old RAID Group Mode.
     * @return oldRgMode
     */
    public int getOldRgMode() {
        // Starts at 0 while rgMode starts at -1, so before either is set the two already differ (0
        // versus -1). A comparison of old against current mode sees a difference on the first
        // pass.
        return this.oldRgMode;
    }

    /**
     * Set Old RAID Group Mode.
     * @param oldRgMode Old RAID Group Mode
     */
    public void setOldRgMode(int oldRgMode) {
        this.oldRgMode = oldRgMode;
    }
    
    /**
     * Get Old RAID Group Number.
     * @return oldRgNo
     */
    public int getOldRgNo() {
        // Starts at 0, the same default rgNo has, so before setOldRgNo runs an unset old number
        // looks the same as RAID Group Number 0.
        return this.oldRgNo;
    }

    /**
     * Set Old RAID Group Number.
     * @param oldRgNo Old RAID Group Number
     */
    public void setOldRgNo(int oldRgNo) {
        this.oldRgNo = oldRgNo;
    }
    
    /**
     * Get Logical Unit Table context.
     * @return luTableContext
     */
    public String getLuTableContext() {
        return luTableContext;
    }

    /**
     * Set Logical Unit Table context.
     * @param luTableContext Logical Unit Table context
     */
    public void setLuTableContext(String luTableContext) {
        // Stored as given, with no check, and null until set. The filter dialog form has its own
        // field of the same name that is not linked to this one.
        this.luTableContext = luTableContext;
        }
    
    
    // -------------------------------------------------------------------------
    // Step3
    // -------------------------------------------------------------------------

    /**
     * Get Port.
     * @return port
     */
    public String getPort() {
        return port;
    }

    /**
     * Set Port.
     * @param port Port.
     */
    public void setPort(String port) {
        this.port = port;
    }

    /**
     * Get HGTG mode.
     * @return HGTGMode
     */
    public int getHGTGMode() {
        // Returns -1 until set, like the other mode fields.
        return HGTGMode;
    }

    /**
     * Set HGTG Mode.
     * @param hgtgMode HGTG mode.
     */
    public void setHGTGMode(int hgtgMode) {
        this.HGTGMode = hgtgMode;
    }

    /**
     * get HGTG Number.
     * @return HGTGNumber
     */
    public String getHGTGNumber() {
        // Held as a String, whereas oldHGTGNumber and confirmHGTGNumber are int. Comparing them
        // needs a conversion, e.g. "3" against 3. Null until set.
        return HGTGNumber;
    }

    /**
     * set HGTG Number.
     * @param hgtgNumber HGTG Number.
     */
    public void setHGTGNumber(String hgtgNumber) {
        this.HGTGNumber = hgtgNumber;
    }

    /**
     * get HGTG Name.
     * @return HGTGName
     */
    public String getHGTGName() {
        return HGTGName;
    }

    /**
     * set HGTG Name.
     * @param hgtgName HGTG Name.
     */
    public void setHGTGName(String hgtgName) {
        this.HGTGName = hgtgName;
    }

    /**
     * get Platform.
     * @return platform
     */
    public int getPlatform() {
        return platform;
    }

    /**
     * set Platform.
     * @param platform Platform.
     */
    public void setPlatform(int platform) {
        this.platform = platform;
    }
   
    /**
     * get Middleware.
     * @return middleware
     */
    public int getMiddleware() {
        return middleware;
    }
    
    /**
     * set Middleware.
     * @param middleware Middleware.
     */
    public void setMiddleware(int middleware) {
        this.middleware = middleware;
    }
    
    /**
     * get HGTG.
     * @return HGTG
     */
    public int getHGTG() {
        return HGTG;
    }
    
    /**
     * set HGTG.
     * @param hgtg HGTG.
     */
    public void setHGTG(int hgtg) {
        this.HGTG = hgtg;
    }
   
    /**
     * Get selected Port Name.
     * @return selectPortName
     */
    public String getSelectPortName() {
        return selectPortName;
    }

    /**
     * set selected Port Name.
     * @param selectPortName Selected Port Name.
     */
    public void setSelectPortName(String selectPortName) {
        this.selectPortName = selectPortName;
    }
    
    /**
     * get Selected Port Type.
     * @return selectPortType
     */
    public int getSelectPortType() {
        return selectPortType;
    }

    /**
     * set selected Port Type.
     * @param selectPortType Selected Port Type.
     */
    public void setSelectPortType(int selectPortType) {
        this.selectPortType = selectPortType;
    }
    
    /**
     * platformValue and platform are separate fields with no link, so callers must keep them
     * consistent.
     */
    public int getPlatformValue() {
        return platformValue;
    }
    
    public void setPlatformValue(int platformvalue) {
        this.platformValue = platformvalue;
    } 
    
    /**
     * middlewareIndex, middlewareDefaultIndex and middleware are three unlinked fields. Setting
     * the default index does not change the selected one.
     */
    public int getMiddlewareIndex() {
        return middlewareIndex;
    }
    
    public void setMiddlewareIndex(int middlewareIndex) {
        this.middlewareIndex = middlewareIndex;
    } 
    
    public int getMiddlewareDefaultIndex() {
        return middlewareDefaultIndex;
    }
    
    public void setMiddlewareDefaultIndex(int middlewareDefaultIndex) {
        this.middlewareDefaultIndex = middlewareDefaultIndex;
    } 
    
    /**
     * HGTGValue is independent of HGTG and HGTGNumber; each keeps whatever was last set.
     */
    public int getHGTGValue() {
        return HGTGValue;
    }
    
    public void setHGTGValue(int HGTGValue) {
        this.HGTGValue = HGTGValue;
    }
    
    
    /**
     * get enable create host group.
     * @return boolean
     */
    public boolean getIsEnableCreateHGTG() {
        return isEnableCreateHGTG;
    }
    
    /**
     * set enable create host group.
     * @param isEnableCreateHGTG enable create host group
     */
    public void setIsEnableCreateHGTG(boolean isEnableCreateHGTG) {
        this.isEnableCreateHGTG = isEnableCreateHGTG;
    }
    
    /**
     * get enable select host group.
     * @return boolean
     */
    public boolean getIsEnableHGTGCmb() {
        return isEnableHGTGCmb;
    }

    /**
     * set enable select host group.
     * @param isEnableHGTGCmb enable select host group
     */
    public void setIsEnableHGTGCmb(boolean isEnableHGTGCmb) {
        this.isEnableHGTGCmb = isEnableHGTGCmb;
    }
    
    
    /**
     * get LUNumbers.
     * @return String[]
     */
    public String[] getLuNumbers() {
        // Returns the stored array itself, not a copy, so changes made through it are seen by
        // every later caller. Null until set.
        return luNumbers;
    }

    /**
     * set LUNumbers.
     * @param luNumbers LUNumbers
     */
    public void setLuNumbers(String[] luNumbers) {
        // Keeps the caller's array reference, so later changes by the caller show through this
        // form.
        this.luNumbers = luNumbers;
    }
    
    public boolean getIsEnableHostConnect() {
        return isEnableHostConnect;
    }
    
    public void setIsEnableHostConnect(boolean isEnableHostConnect) {
        this.isEnableHostConnect = isEnableHostConnect;
    }
    
    /**
     * Null until set. Calling equals on it before setOldPortName runs throws NullPointerException.
     */
    public String getOldPortName() {
        return oldPortName;
    }
    
    public void setOldPortName(String oldPortName) {
        this.oldPortName = oldPortName;
    }

    /**
     * Get old HGTG Number.
     * @return oldHGTGNumber
     */
    public int getOldHGTGNumber() {
        // Starts at 0, so before setOldHGTGNumber runs an unset value cannot be told apart from
        // HGTG Number 0.
        return oldHGTGNumber;
    }

    /**
     * Set old HGTG Number.
     * @param oldHGTGNumber oldHGTGNumber.
     */
    public void setOldHGTGNumber(int oldHGTGNumber) {
        this.oldHGTGNumber = oldHGTGNumber;
    }

    /**
     * Get Host Table context.
     * @return hostTableContext
     */
    public String getHostTableContext() {
        return hostTableContext;
    }

    /**
     * Set Host Table context.
     * @param hostTableContext Host Table context.
     */
    public void setHostTableContext(String hostTableContext) {
        // Stored as given, with no check, and null until set.
        this.hostTableContext = hostTableContext;
        }
    
    /**
     * Get Create LUN.
     * @return createLUN
     */
    public String[] getCreateLUN() {
        // Same reference handling as luNumbers; null until set. Nothing here makes createLUN,
        // createHLUN and selectHLUN the same length.
        return createLUN;
    }

    /**
     * Set Create LUN.
     * @param createLUN Create LUN.
     */
    public void setCreateLUN(String[] createLUN) {
        this.createLUN = createLUN;
    }
    /**
     * Get CreateHLUN.
     * @return createHLUN
     */
    public String[] getCreateHLUN() {
        return createHLUN;
    }

    /**
     * Set CreateHLUN.
     * @param createHLUN CreateHLUN.
     */
    public void setCreateHLUN(String[] createHLUN) {
        this.createHLUN = createHLUN;
    }
    /**
     * Get SelectHLUN.
     * @return selectHLUN
     */
    public String[] getSelectHLUN() {
        return selectHLUN;
    }

    /**
     * Set SelectHLUN.
     * @param selectHLUN SelectHLUN.
     */
    public void setSelectHLUN(String[] selectHLUN) {
        this.selectHLUN = selectHLUN;
    }



    // -------------------------------------------------------------------------
    // Step5
    // -------------------------------------------------------------------------

    /**
     * get LU Capacity.
     * @return confirmCapacity
     */
    public String getConfirmCapacity() {
        // Held apart from capacity; setting one does not update the other.
        return confirmCapacity;
    }

    /**
     * Set LU Capacity.
     * @param confirmCapacity LU Capacity.
     */
    public void setConfirmCapacity(String confirmCapacity) {
        this.confirmCapacity = confirmCapacity;
    }

    /**
     * Get LU RAID Level.
     * @return confirmRaidLevel
     */
    public String getConfirmRaidLevel() {
        return confirmRaidLevel;
    }

    /**
     * set LU RAID Level.
     * @param confirmRaidLevel LU RAID Level.
     */
    public void setConfirmRaidLevel(String confirmRaidLevel) {
        this.confirmRaidLevel = confirmRaidLevel;
    }

    /**
     * get Host Group Number.
     * @return confirmHGTGNumber
     */
    public int getConfirmHGTGNumber() {
        return confirmHGTGNumber;
    }

    /**
     * set Host Group Number.
     * @param confirmHGTGNumber Host Group Number.
     */
    public void setConfirmHGTGNumber(int confirmHGTGNumber) {
        this.confirmHGTGNumber = confirmHGTGNumber;
    }
    /**
     * get Host Group Name.
     * @return confirmHGTGName
     */
    public String getConfirmHGTGName() {
        return confirmHGTGName;
    }

    /**
     * set Host Group Name.
     * @param confirmHGTGName Host Group Name.
     */
    public void setConfirmHGTGName(String confirmHGTGName) {
        this.confirmHGTGName = confirmHGTGName;
    }

    
    /**
     * Get Platform.
     * @return confirmPlatform
     */
    public String getConfirmPlatform() {
        return confirmPlatform;
    }

    /**
     * Set Platform.
     * @param confirmPlatform Platform.
     */
    public void setConfirmPlatform(String confirmPlatform) {
        this.confirmPlatform = confirmPlatform;
    }

    
    /**
     * get Middleware.
     * @return confirmMiddleware
     */
    public String getConfirmMiddleware() {
        return confirmMiddleware;
    }

    /**
     * set Middleware.
     * @param confirmMiddleware Middleware.
     */
    public void setConfirmMiddleware(String confirmMiddleware) {
        this.confirmMiddleware = confirmMiddleware;
    }

    
    /**
     * Get Default iSCSI Name.
     * @return confirmDefaultiSCSIName
     */
    public String getConfirmDefaultiSCSIName() {
        return confirmDefaultiSCSIName;
    }

    /**
     * Set Default iSCSI Name.
     * @param confirmDefaultiSCSIName Default iSCSI Name.
     */
    public void setConfirmDefaultiSCSIName(String confirmDefaultiSCSIName) {
        this.confirmDefaultiSCSIName = confirmDefaultiSCSIName;
    }

    
    /**
     * Get Nick Name.
     * @return confirmNickName
     */
    public String[] getConfirmNickName() {
        // Returns the stored array itself; null until set. confirmPort and confirmPortName are
        // handled the same way.
        return confirmNickName;
    }

    
    /**
     * Set Nick Name.
     * @param confirmNickName Nick Name.
     */
    public void setConfirmNickName(String[] confirmNickName) {
        this.confirmNickName = confirmNickName;
    }

    
    /**
     * Get Port.
     * @return confirmPort
     */
    public String[] getConfirmPort() {
        return confirmPort;
    }

    
    /**
     * Set Port.
     * @param confirmPort Port.
     */
    public void setConfirmPort(String[] confirmPort) {
        this.confirmPort = confirmPort;
    }

    
    /**
     * Get Port Name.
     * @return confirmPortName
     */
    public String[] getConfirmPortName() {
        return confirmPortName;
    }

    
    /**
     * Set Port Name.
     * @param confirmPortName Port Name.
     */
    public void setConfirmPortName(String[] confirmPortName) {
        this.confirmPortName = confirmPortName;
    }


}
