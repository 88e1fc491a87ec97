package jp.co.elbelio.rsd.snm.view.groups.form;

import jp.co.elbelio.rsd.snm.view.common.form.ProcedureForm;

/**
 * ホストグループ作成に使用するウィザードダイアログで使用するフォームオブジェクトです。
 *
 */
public class ShowCreateHostGroupDialogForm extends ProcedureForm {

    /**
     * Changing this value makes form instances serialized earlier unreadable.
     */
    private static final long serialVersionUID = 0L;

    /**
     * ポート選択画面 (Port Screen) ポートテーブルのコンテキストを格納します。
     */
    private String createHgPortTableContext = null;

    /**
     * HLUN選択画面 (Mapping Screen) HLUテーブルのコンテキストを格納します。
     */
    private String createHgHlunTableContext = null;

    /**
     * HLUN選択画面 (Mapping Screen) LUテーブルのコンテキストを格納します。
     */
    private String createHgLunTableContext = null;

    /**
     * HLUN選択画面 (Mapping Screen) ALUNテーブルのコンテキストを格納します。
     */
    private String createHgAlunTableContext = null;

    /**
     * WWN登録画面 (WWN Screen) WWNテーブルのコンテキストを格納します。
     */
    private String createHgWwnTableContext = null;

    /**
     * WWN登録画面 (WWN Screen) AWWNテーブルのコンテキストを格納します。
     */
    private String createHgAwwnTableContext = null;

    /**
     * 作成ウィザード、ポート選択画面 (Port Screen) ホストグループ番号を格納します。
     */
    private String hostGroupNumber = null;

    /**
     * 作成ウィザード、ポート選択画面 (Port Screen) ホストグループ名を格納します。
     */
    private String hostGroupName = null;

    /**
     * ホストグループ作成結果ダイアログ (Create HG Result Dialog) 作成結果テーブルのコンテキストを格納します。
     */
    private String createHgResultsTableContext = null;

    /**
     * ホストグループテーブルのコンテキストを格納します。
     */
    private String hgTableContext = null;

    /**
     * 編集対象のホストグループ番号を格納します。
     */
    private String editTarget = null;

    /**
     * ホストグループ作成ウィザードのタブIDを格納します。
     */
    private String createHgTabID = null;

    /**
     * HLUN画面に表示されている全てのマッピング情報を格納します。
     */
    private String[] mappingInfo = null;

    /**
     * WWN画面で追加したWWN情報を格納します。
     */
    private String[] wwnInfo = null;

    /**
     * 画面遷移(Back/Next)の方法を格納します。
     */
    private String createHgButtonAction = null;

    /**
     * 選択中のMapping表の情報を格納します。
     */
    private String selectedHlun = null;

    /**
     * WWNの入力形式を格納します。
     */
    private String wwnInputType = null;

    /**
     * WWNの名前をWWN入力画面で格納します。
     */
    private String wwnName = null;

    /**
     * プラットフォーム選択テーブルの選択内容を格納します。
     */
    private String platform = null;

    /**
     * ミドルウェアテーブルの選択内容を格納します。
     */
    private String middleware = null;

    /**
     * ホストグループオプション: commonの設定状態を格納します。
     */
    private String optionCommon = null;

    /**
     * ホストグループオプション: HPUXの設定状態を格納します。
     */
    private String optionHPUX = null;

    /**
     * ホストグループオプション: PSUEの設定状態を格納します。
     */
    private String optionPSUE = null;

    /**
     * ホストグループオプション: UAの設定状態を格納します。
     */
    private String optionUA = null;

    /**
     * ホストグループオプション: NACAの設定状態を格納します。
     */
    private String optionNACA = null;

    /**
     * ホストグループオプション: RESETの設定状態を格納します。
     */
    private String optionRESET = null;

    /**
     * ホストグループオプション: UNIQの設定状態を格納します。
     */
    private String optionUNIQ = null;

    /**
     * ホストグループオプション: PORTの設定状態を格納します。
     */
    private String optionPORT = null;

    /**
     * ホストグループオプション: TRUの設定状態を格納します。
     */
    private String optionTRU = null;

    /**
     * ホストグループオプション: SERIALの設定状態を格納します。
     */
    private String optionSERIAL = null;

    /**
     * ホストグループオプション: NODEの設定状態を格納します。
     */
    private String optionNODE = null;

    /**
     * ホストグループオプション: CCHSの設定状態を格納します。
     */
    private String optionCCHS = null;

    /**
     * ホストグループオプション: INQの設定状態を格納します。
     */
    private String optionINQ = null;
    /**
     * ホストグループオプション: NASの設定状態を格納します。
     */
    private String optionNAS = null;

    /**
     * ホストグループオプション: NOPの設定状態を格納します。
     */
    private String optionNOP = null;

    /**
     * HGS/ICS設定状態
     */
    private String hgsValid = null;

    /**
     * HGS/ICS現在値
     */
    private boolean hgs = false;

    /**
     * Mapping用設定状態
     */
    private String mappingValid = null;

    /**
     * Mapping用現在値
     */
    private boolean mapping = false;

    /**
     * @return optionNAS
     */
    public String getOptionNAS() {
        return optionNAS;
    }

    /**
     * @param optionNAS セットする optionNAS
     */
    public void setOptionNAS(String optionNAS) {
        // The option values are stored as given, with no trimming or checking, unlike the host
        // group name, host group number and WWN name setters.
        this.optionNAS = optionNAS;
    }

    /**
     * @return optionNOP
     */
    public String getOptionNOP() {
        return optionNOP;
    }

    /**
     * @param optionNOP セットする optionNOP
     */
    public void setOptionNOP(String optionNOP) {
        this.optionNOP = optionNOP;
    }

    /**
     * @param mapping セットする mapping
     */
    public void setMapping(boolean mapping) {
        // A later setMappingValid call sets mapping back to true, so the order of the two setter
        // calls decides the final value.
        this.mapping = mapping;
    }

    /**
     * @param hgs セットする hgs
     */
    public void setHgs(boolean hgs) {
        // A later setHgsValid call sets hgs back to true, so the order of the two setter calls
        // decides the final value.
        this.hgs = hgs;
    }

    /**
     * @return mapping
     */
    public boolean isMapping() {
        // False until setMappingValid or setMapping(true) has run.
        return mapping;
    }

    /**
     * @return hgs
     */
    public boolean isHgs() {
        // False until setHgsValid or setHgs(true) has run.
        return hgs;
    }

    /**
     * @return mappingValid
     */
    public String getMappingValid() {
        return mappingValid;
    }

    /**
     * @param mappingValid セットする mappingValid
     */
    public void setMappingValid(String mappingValid) {
        // Any call marks mapping true, whatever the value passed, even null, so mapping records
        // that the setter ran, not what the value is. Only setMapping can turn it back to false.
        this.mapping = true;
        this.mappingValid = mappingValid;
    }

    /**
     * @return hgsValid
     */
    public String getHgsValid() {
        return hgsValid;
    }

    /**
     * @param hgsValid セットする hgsValid
     */
    public void setHgsValid(String hgsValid) {
        // Any call marks hgs true, whatever the value passed, even null, so hgs records that the
        // setter ran, not what the value is. Only setHgs can turn it back to false.
        this.hgs = true;
        this.hgsValid = hgsValid;
    }

    /**
     * @return optionINQ
     */
    public String getOptionINQ() {
        return optionINQ;
    }

    /**
     * @param optionINQ セットする optionINQ
     */
    public void setOptionINQ(String optionINQ) {
        this.optionINQ = optionINQ;
    }

    /**
     * @return middleware
     */
    public String getMiddleware() {
        return middleware;
    }

    /**
     * @param middleware セットする middleware
     */
    public void setMiddleware(String middleware) {
        this.middleware = middleware;
    }

    /**
     * @return optionCCHS
     */
    public String getOptionCCHS() {
        return optionCCHS;
    }

    /**
     * @param optionCCHS セットする optionCCHS
     */
    public void setOptionCCHS(String optionCCHS) {
        this.optionCCHS = optionCCHS;
    }

    /**
     * @return optionCommon
     */
    public String getOptionCommon() {
        return optionCommon;
    }

    /**
     * @param optionCommon セットする optionCommon
     */
    public void setOptionCommon(String optionCommon) {
        this.optionCommon = optionCommon;
    }

    /**
     * @return optionHPUX
     */
    public String getOptionHPUX() {
        return optionHPUX;
    }

    /**
     * @param optionHPUX セットする optionHPUX
     */
    public void setOptionHPUX(String optionHPUX) {
        this.optionHPUX = optionHPUX;
    }

    /**
     * @return optionNACA
     */
    public String getOptionNACA() {
        return optionNACA;
    }

    /**
     * @param optionNACA セットする optionNACA
     */
    public void setOptionNACA(String optionNACA) {
        this.optionNACA = optionNACA;
    }

    /**
     * @return optionNODE
     */
    public String getOptionNODE() {
        return optionNODE;
    }

    /**
     * @param optionNODE セットする optionNODE
     */
    public void setOptionNODE(String optionNODE) {
        this.optionNODE = optionNODE;
    }

    /**
     * @return optionPORT
     */
    public String getOptionPORT() {
        return optionPORT;
    }

    /**
     * @param optionPORT セットする optionPORT
     */
    public void setOptionPORT(String optionPORT) {
        this.optionPORT = optionPORT;
    }

    /**
     * @return optionPSUE
     */
    public String getOptionPSUE() {
        return optionPSUE;
    }

    /**
     * @param optionPSUE セットする optionPSUE
     */
    public void setOptionPSUE(String optionPSUE) {
        this.optionPSUE = optionPSUE;
    }

    /**
     * @return optionRESET
     */
    public String getOptionRESET() {
        return optionRESET;
    }

    /**
     * @param optionRESET セットする optionRESET
     */
    public void setOptionRESET(String optionRESET) {
        this.optionRESET = optionRESET;
    }

    /**
     * @return optionSERIAL
     */
    public String getOptionSERIAL() {
        return optionSERIAL;
    }

    /**
     * @param optionSERIAL セットする optionSERIAL
     */
    public void setOptionSERIAL(String optionSERIAL) {
        this.optionSERIAL = optionSERIAL;
    }

    /**
     * @return optionTRU
     */
    public String getOptionTRU() {
        return optionTRU;
    }

    /**
     * @param optionTRU セットする optionTRU
     */
    public void setOptionTRU(String optionTRU) {
        this.optionTRU = optionTRU;
    }

    /**
     * @return optionUA
     */
    public String getOptionUA() {
        return optionUA;
    }

    /**
     * @param optionUA セットする optionUA
     */
    public void setOptionUA(String optionUA) {
        this.optionUA = optionUA;
    }

    /**
     * @return optionUNIQ
     */
    public String getOptionUNIQ() {
        return optionUNIQ;
    }

    /**
     * @param optionUNIQ セットする optionUNIQ
     */
    public void setOptionUNIQ(String optionUNIQ) {
        this.optionUNIQ = optionUNIQ;
    }

    /**
     * @return platform
     */
    public String getPlatform() {
        return platform;
    }

    /**
     * @param platform セットする platform
     */
    public void setPlatform(String platform) {
        this.platform = platform;
    }

    /**
     * @return wwnName
     */
    public String getWwnName() {
        return wwnName;
    }

    /**
     * @param value セットする wwnName
     */
    public void setWwnName(String value) {
        // Leading and trailing whitespace is removed, so " wwn1 " becomes "wwn1"; a null value
        // throws NullPointerException.
        this.wwnName = value.trim();
    }

    /**
     * @return createHgAwwnTableContext
     */
    public String getCreateHgAwwnTableContext() {
        return createHgAwwnTableContext;
    }

    /**
     * @param createHgAwwnTableContext セットする createHgAwwnTableContext
     */
    public void setCreateHgAwwnTableContext(String createHgAwwnTableContext) {
        this.createHgAwwnTableContext = createHgAwwnTableContext;
    }

    /**
     * @return createHgWwnTableContext
     */
    public String getCreateHgWwnTableContext() {
        return createHgWwnTableContext;
    }

    /**
     * @param createHgWwnTableContext セットする createHgWwnTableContext
     */
    public void setCreateHgWwnTableContext(String createHgWwnTableContext) {
        this.createHgWwnTableContext = createHgWwnTableContext;
    }

    /**
     * @return wwnInfo
     */
    public String[] getWwnInfo() {
        return wwnInfo;
    }

    /**
     * @param wwnInfo セットする wwnInfo
     */
    public void setWwnInfo(String[] wwnInfo) {
        // The caller's array is kept by reference and is not copied, so later changes to it show
        // through getWwnInfo.
        this.wwnInfo = wwnInfo;
    }

    /**
     * @return wwnInputType
     */
    public String getWwnInputType() {
        return wwnInputType;
    }

    /**
     * @param wwnInputType セットする wwnInputType
     */
    public void setWwnInputType(String wwnInputType) {
        // Stored as given, with no check against any fixed set of input types.
        this.wwnInputType = wwnInputType;
    }

    /**
     * @return selectedHlun
     */
    public String getSelectedHlun() {
        return selectedHlun;
    }

    /**
     * @param selectedHlun セットする selectedHlun
     */
    public void setSelectedHlun(String selectedHlun) {
        this.selectedHlun = selectedHlun;
    }

    /**
     * @return createHgButtonAction
     */
    public String getCreateHgButtonAction() {
        return createHgButtonAction;
    }

    /**
     * @param createHgButtonAction セットする createHgButtonAction
     */
    public void setCreateHgButtonAction(String createHgButtonAction) {
        // Stored as given, with no check that it is a Back or Next action.
        this.createHgButtonAction = createHgButtonAction;
    }

    /**
     * @return createHgAlunTableContext
     */
    public String getCreateHgAlunTableContext() {
        return createHgAlunTableContext;
    }

    /**
     * @param createHgAlunTableContext セットする createHgAlunTableContext
     */
    public void setCreateHgAlunTableContext(String createHgAlunTableContext) {
        this.createHgAlunTableContext = createHgAlunTableContext;
    }

    /**
     * @return createHgHlunTableContext
     */
    public String getCreateHgHlunTableContext() {
        return createHgHlunTableContext;
    }

    /**
     * @param createHgHlunTableContext セットする createHgHlunTableContext
     */
    public void setCreateHgHlunTableContext(String createHgHlunTableContext) {
        this.createHgHlunTableContext = createHgHlunTableContext;
    }

    /**
     * @return createHgLunTableContext
     */
    public String getCreateHgLunTableContext() {
        return createHgLunTableContext;
    }

    /**
     * @param createHgLunTableContext セットする createHgLunTableContext
     */
    public void setCreateHgLunTableContext(String createHgLunTableContext) {
        this.createHgLunTableContext = createHgLunTableContext;
    }

    /**
     * @return mappingInfo
     */
    public String[] getMappingInfo() {
        return mappingInfo;
    }

    /**
     * @param mappingInfo セットする mappingInfo
     */
    public void setMappingInfo(String[] mappingInfo) {
        // The array is kept by reference and is not copied, so later changes by the caller show
        // through getMappingInfo.
        this.mappingInfo = mappingInfo;
    }

    /**
     * @return createHgTabID
     */
    public String getCreateHgTabID() {
        return createHgTabID;
    }

    /**
     * @param createHgTabID セットする createHgTabID
     */
    public void setCreateHgTabID(String createHgTabID) {
        this.createHgTabID = createHgTabID;
    }

    /**
     * @return editTarget
     */
    public String getEditTarget() {
        return editTarget;
    }

    /**
     * @param editTarget セットする editTarget
     */
    public void setEditTarget(String editTarget) {
        this.editTarget = editTarget;
    }

    /**
     * @return hgTableContext
     */
    public String getHgTableContext() {
        return hgTableContext;
    }

    /**
     * @param hgTableContext セットする hgTableContext
     */
    public void setHgTableContext(String hgTableContext) {
        this.hgTableContext = hgTableContext;
    }

    /**
     * @return createHgPortTableContext
     */
    public String getCreateHgPortTableContext() {
        return createHgPortTableContext;
    }

    /**
     * @param createHgPortTableContext セットする createHgPortTableContext
     */
    public void setCreateHgPortTableContext(String createHgPortTableContext) {
        this.createHgPortTableContext = createHgPortTableContext;
    }

    /**
     * @return hostGroupName
     */
    public String getHostGroupName() {
        return hostGroupName;
    }

    /**
     * @param value セットする hostGroupName
     */
    public void setHostGroupName(String value) {
        // Leading and trailing whitespace is removed, so a name made only of spaces ends up empty;
        // a null value throws NullPointerException.
        this.hostGroupName = value.trim();
    }

    /**
     * @return hostGroupNumber
     */
    public String getHostGroupNumber() {
        return hostGroupNumber;
    }

    /**
     * @param value セットする hostGroupNumber
     */
    public void setHostGroupNumber(String value) {
        // Trimmed so that " 5 " becomes "5"; the value stays a String and is not checked for
        // digits, and a null value throws NullPointerException.
        this.hostGroupNumber = value.trim();
    }

    /**
     * @return createHgResultsTableContext
     */
    public String getCreateHgResultsTableContext() {
        return createHgResultsTableContext;
    }

    /**
     * @param createHgResultsTableContext セットする createHgResultsTableContext
     */
    public void setCreateHgResultsTableContext(String createHgResultsTableContext) {
        // Stored as given, and null is accepted and returned later by the getter.
        this.createHgResultsTableContext = createHgResultsTableContext;
    }

}
