/*
 * Builds the RAID group step of the LU mapping wizard as a Struts action. checkParam guards the
 * return from the result step (step 8). doAction decides whether a new RAID group can be created
 * and whether an existing one can be selected, then fills the request attributes the page reads.
 * Unused drives from the inherited helpers are counted per entry of the inherited driveType array
 * and turned into a drive-type list; each entry carries its allowed RAID levels, and each level
 * carries combination choices trimmed to the drive count. The form is the shared state: its init
 * flag and step number steer the defaults, and they must be read before doAction resets them to
 * false and 2.
 */
package jp.co.elbelio.rsd.snm.view.wizard.createmaplu2.action;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import jp.co.elbelio.rsd.snm.bean.ComboBoxBean;
import jp.co.elbelio.rsd.snm.bean.RAIDGroupBean;
import jp.co.elbelio.rsd.snm.bean.SelectDriveTypeWizardBean;
import jp.co.elbelio.rsd.snm.bean.SelectRAIDGroupBean;
import jp.co.elbelio.rsd.snm.bean.SelectRAIDLevelBean;
import jp.co.elbelio.rsd.snm.bean.TrayPartsHDUBean;
import jp.co.elbelio.rsd.snm.common.SNMException;
import jp.co.elbelio.rsd.snm.common.SNMMessageUtil;
import jp.co.elbelio.rsd.snm.common.SNMMgrLogger;
import jp.co.elbelio.rsd.snm.controller.RAIDGroupController;
import jp.co.elbelio.rsd.snm.datatype.DTTrayPartsHDU;
import jp.co.elbelio.rsd.snm.view.common.form.BaseForm;
import jp.co.elbelio.rsd.snm.view.wizard.createmaplu2.form.CreateMapLUWizardForm;

import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * LUマッピング作成ウィザード2（RG作成）ステップ
 */
public class CreateMapLUWizardRGAction extends AbstractCreateMapLUWizardAction {

    /**
     * クラス名
     */
    private final String CLASS_NM = getClass().getName();

    /**
     * JSPで使用するリクエスト属性名
     */
    protected static final String NOT_AVAILABLE      = "na";
    /**
     * These are the request attribute keys the JSP reads. The three LBL_ lists are built in step
     * with CMB_RAIDGROUPS, so entry i of each describes the i-th RAID group. DRIVE_CAPACITY holds
     * one smallest-LBA value per drive-type entry, built in the same driveType order as
     * CMB_DRIVETYPE.
     */
    protected static final String CMB_DRIVETYPE      = "cmbDriveType";
    protected static final String CMB_RAIDGROUPS     = "cmbRAIDGroups";
    protected static final String CMB_RAIDLEVEL      = "cmbRAIDLevel";
    protected static final String CMB_COMBINATION    = "cmbCombination";
    protected static final String LBL_DRIVETYPE      = "lblDriveType";
    protected static final String LBL_RAIDLEVEL      = "lblRAIDLevel";
    protected static final String LBL_COMBINATION    = "lblCombination";
    protected static final String DRIVE_CAPACITY     = "hidDriveCapacity";

    /**
     * パラメータチェック
     * @param req HttpServletRequest
     * @param form BaseForm
     * @exception SNMException SNM例外
     */
    @Override
    protected void checkParam(HttpServletRequest req, BaseForm form) throws SNMException {
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "checkParam()", 
                                               new Object[] {req, form});
        
        CreateMapLUWizardForm frm = (CreateMapLUWizardForm) form;

        // Only the return from the result step is checked; on any other step number the method
        // just logs and returns. The mapping-mode test comes first, so with mapping off that
        // message is raised even when RAID groups exist.
        if (frm.getStepNo() == 8) {          
            // LOGS
            outPutLogFormFinishToRGLU(frm);

            if (!isMappingModeOn(form)) {
                // マッピングモード : [OFF] の場合、LDEVは作成できません。
                throw new SNMException("DMEG550002");
            }

            // RGモードがSelect Existing RAID Groupで且つRAID Groupが0個の場合
            if(frm.getRGViewType() == 2){
                // In the existing-group view only the group count matters; drive availability is
                // not looked at.
                if (getRaidGroupCtl(frm).getRGCount() == 0
                        ) {
                    throw new SNMException("DMEG550000");
                }
            }else{
                // RAID Group作成に必要なドライブがなく、
                // RAID Groupも0個であればエラーメッセージを送出して遷移をキャンセル
                boolean canCreateRG = checkDriveNum(narrowingDrives(
                        getExistNotUsedNormalDrives(form)));
                // Unlike doAction, this check looks only at drives and the group count, not at the
                // RAID group or LU maximums.
                int count    = getRaidGroupCtl(form).getRGCount();
                
                // The transition is cancelled only when both routes are closed: no drive set good
                // enough for a new group and no group to pick.
                if (canCreateRG == false && count == 0) {
                    throw new SNMException("DMEG550000");
                }
            }
        }

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "checkParam()", Void.TYPE);
    }

    /**
     * アクション実行
     * @param mapping ActionMapping
     * @param form BaseForm
     * @param req HttpServletRequest
     * @param res HttpServletResponse
     * @param locale Locale
     * @return ActionForward
     * @exception SNMException SNM例外
     */
    @Override
    protected ActionForward doAction(ActionMapping mapping, BaseForm form,
                           HttpServletRequest req, HttpServletResponse res, Locale locale) throws SNMException {
        SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM,
                "doAction()", new Object[] {mapping, form, req, res, locale});
        
        CreateMapLUWizardForm frm = (CreateMapLUWizardForm) form;
        boolean flgCreateRG         = false; // RG作成可否
        boolean flgSelectRG         = false; // Select Existing RAID Group選択可否
        int     selectedDriveType   = 0;     // Drive Type選択index(初期値:0)
        int     selectedRAIDLevel   = 0;     // RAID Level選択index(初期値:0)
        int     selectedCombination = 0;     // Combination選択index(初期値:0)
        int     selectedRGNo        = 0;     // RAID Group選択index(初期値:0)

        // RGモードがSelect Existing RAID Groupの場合
        if(frm.getRGViewType() == 2){
            // RGモードと選択リストの初期化
            doSetRAIDGroupsCmbBox(form);
            // The existing-group view skips every availability check below and forces mode 1
            // (select existing). The list is built before setStepNo(2) because
            // doSetRAIDGroupsCmbBox still needs step 8 to preselect the group just used.
            frm.setRgMode(1);

            // ステップ番号
            frm.setStepNo(2);

            // 初回フラグ
            frm.setInitFlgRGStep(false);
            
            // This path puts no drive type, RAID level or NOT_AVAILABLE attributes on the request.
            ActionForward forward = mapping.findForward("success");
            SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, "doAction()", forward);
            return forward;
        }

        // RAID Group定義最大数を超えているか判定
        boolean isRGMax = isRGMax(form);

        // RAID Group一覧が存在するか判定
        boolean isRGExist = isRGExist(form);

        // 各ユニットでのLU作成上限数超過判定
        boolean isLUMax = false;
        // checkUnitCreatableLU is true while LUs can still be made, so its result is negated into
        // an over-the-limit flag.
        isLUMax = !checkUnitCreatableLU(form);

        // HDU未使用ドライブ
        List allDriveList = getExistNotUsedNormalDrives(form);
        // Drive lists are logged only on the first entry to the step, not on each redisplay.
        if (frm.isInitFlgRGStep()) outPutLogDriveList(allDriveList, "Not used DriveList(ALL)");

        // 絞込んだ未使用ドライブ
        List driveList = narrowingDrives(allDriveList);
        if (frm.isInitFlgRGStep()) outPutLogDriveList(driveList, "Not used DriveList(NARROW)");

        // HDUドライブ本数
        boolean isDriveNum = false;
        isDriveNum = checkDriveNum(driveList);


        // RAID Group作成可否判定
        if (!isRGMax && !isLUMax && isDriveNum == true) {
            // Creating needs all three conditions: room for another RAID group definition, room
            // for another LU, and enough drives per checkDriveNum. Selecting needs only one
            // existing group.
            flgCreateRG = true;
        }

        // RAID Group選択可否判定
        if (isRGExist) {
            flgSelectRG = true;
        }

        // RAID Groupの作成も選択もできない場合
        if (flgCreateRG == false && flgSelectRG == false) {
            // With neither route open there is nothing to show, so the SNMException replaces the
            // page.
            throw new SNMException("DMEG800009");
        }

        // ドライブ種別選択リスト設定
        doSetDriveTypeCmbBox(form, driveList);

        // 選択可能RAID Groupの設定
        doSetRAIDGroupsCmbBox(form);

        // Order matters here. Both list builders and setRGMode read the init flag and the step
        // number, so they run before setStepNo(2) and setInitFlgRGStep(false) overwrite them.
        // Moving those setters up would lose the first-entry defaults and the step-8 preselection.
        setRGMode(frm, flgCreateRG, flgSelectRG);

        frm.setStepNo(2);

        // The localized "not available" label is put on the request only on this path.
        req.setAttribute(NOT_AVAILABLE , SNMMessageUtil.getLabel("wizard.CreateMapLUWizard2.info.na", locale));

        // 初回フラグ
        frm.setInitFlgRGStep(false);

        ActionForward forward = mapping.findForward("success");
        SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, "doAction()", forward);
        return forward;
    }

    /**
     * RAID Group定義最大判定
     * @param form BaseForm
     * @return true：RAID Group定義最大を超えている false：RAID Group定義最大を超えていない
     * @throws SNMException SNM例外
     */
    private boolean isRGMax(BaseForm form) throws SNMException {
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM,
                "isRGMax()", new Object[] {form});
        boolean isRGMax = false;

        // This wraps the controller's isRGMaxDefined result with start and end logging.
        RAIDGroupController raidGroupCtl = getRaidGroupCtl(form);
        // RAID Group定義最大判定
        if (raidGroupCtl.isRGMaxDefined()) {
            isRGMax = true;
        }

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM,
                "isRGMax()", isRGMax);

        return isRGMax;
    }

    /**
     * RAID Group存在判定
     * @param form BaseForm
     * @return true：RAID Groupが存在する false：RAID Groupが存在しない
     * @throws SNMException SNM例外
     */
    private boolean isRGExist(BaseForm form) throws SNMException {
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM,
                "isRGExist()", new Object[] {form});

        boolean isRGExist = false;
        // A group exists when the controller's count is above zero. A count of 0 makes
        // existing-group selection unavailable.
        RAIDGroupController raidGroupCtl = getRaidGroupCtl(form);

        // RAID Group一覧存在判定
        if (raidGroupCtl.getRGCount() > 0) {
            isRGExist = true;
        }

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM,
                "isRGExist()", isRGExist);

        return isRGExist;
    }

    /**
     * ドライブ種別選択リスト
     * @param form BaseForm
     * @param driveList HDUドライブ一覧
     * @throws SNMException SNM例外
     */
    private void doSetDriveTypeCmbBox(BaseForm form, List driveList) throws SNMException {
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM,
                "doSetDriveTypeCmbBox()", new Object[] {form, driveList});
        CreateMapLUWizardForm frm = (CreateMapLUWizardForm)form;
        HttpServletRequest req = frm.getRequest();
        
        // The list holds only drive types that have drives and at least one RAID level left after
        // trimming, so an index into it is not an index into driveType.
        List cmbBox        = getDriveTypeCmbBox(form, driveList);
        int selectedIndex  = 0;
        SelectDriveTypeWizardBean bean = null;
        if(frm.isInitFlgRGStep() == true){
            // ドライブ種別選択リストから初期選択のドライブ種別(値:2)を検索
            for (int i = 0; i < cmbBox.size(); i++) {
                bean = (SelectDriveTypeWizardBean) cmbBox.get(i);

                // On the first entry, the drive type whose value is 2 is preselected; if no entry
                // has it, selectedIndex stays 0.
                if (((Integer) bean.getValue()).intValue()
                   == 2) {
                	selectedIndex = i;
                	break;
                }
            }
        }else{
        	// On later entries the index stored on the form from the previous display is reused.
        	// With an empty list, bean stays null, and only the drive type and capacity lists are
        	// set below.
        	if(cmbBox.size() > 0){
	            bean = (SelectDriveTypeWizardBean) cmbBox.get(frm.getDriveTypeIndex());
	            selectedIndex = frm.getDriveTypeIndex();
        	}
        }

        // The index is saved so that the next redisplay starts from the same drive type.
        frm.setDriveTypeIndex(selectedIndex);

        // ドライブ種別ごとのドライブ容量を取得
        List hiddenCapacity = getDriveCapacity(form, driveList);

        /**
         * 選択ドライブ種別に対する選択可能RAID Levelの設定
         */
        if (bean != null) {
            // The drive type chosen: the search above leaves the last type in bean when it finds none.
            bean = (SelectDriveTypeWizardBean) cmbBox.get(selectedIndex);
            // This call runs before the clamping below. On the first entry it replaces the level
            // and combination indices with this drive type's defaults; on later entries it leaves
            // them untouched.
            selectRAIDLevel(form, bean.getSelectRAIDLevel());
            // The RAID levels of the drive type chosen and the combinations of the level chosen (a
            // choice past the end of its list, after another drive type or level, takes the first),
            // and the values of the choices for the next steps.
            List levels = bean.getSelectRAIDLevel();
            // Example: a stored level index of 2 against levels [1,5] is reset to 0, which is RAID
            // level 1.
            frm.setRaidLevelIndex(frm.getRaidLevelIndex() < levels.size() ? frm.getRaidLevelIndex() : 0);
            SelectRAIDLevelBean level = (SelectRAIDLevelBean) levels.get(frm.getRaidLevelIndex());
            List combinations = level.getRaidCombination();
            frm.setCombinationIndex(frm.getCombinationIndex() < combinations.size() ? frm.getCombinationIndex() : 0);
            ComboBoxBean combination = (ComboBoxBean) combinations.get(frm.getCombinationIndex());
            frm.setDriveType(((Integer) bean.getValue()).intValue());
            frm.setConfirmDriveType(bean.getLabel());
            // hiddenCapacity is read at the same position as the drive type list, since both are
            // built walking driveType in order. The entry is an Integer taken from
            // getLastLBAValue.
            frm.setDriveCapa(((Integer) hiddenCapacity.get(selectedIndex)).intValue());
            frm.setRaidLevel(((Integer) level.getValue()).intValue());
            frm.setCombination(((Integer) combination.getValue()).intValue());
            frm.setConfirmCombination(combination.getLabel());
            // Only the chosen type's levels and the chosen level's combinations go on the request.
            // The other types' lists stay inside their beans in CMB_DRIVETYPE.
            req.setAttribute(CMB_RAIDLEVEL, levels);
            req.setAttribute(CMB_COMBINATION, combinations);
        }

        req.setAttribute(CMB_DRIVETYPE, cmbBox);
        req.setAttribute(DRIVE_CAPACITY, hiddenCapacity);

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM,
                "doSetDriveTypeCmbBox()", Void.TYPE);
    }

    /**
     * RAID Level選択リスト・Combination選択リスト
     * @param form BaseForm
     * @param raidLevelCmbBox RAID Level選択リスト
     * @throws SNMException SNM例外
     */
    private void selectRAIDLevel(BaseForm form, List raidLevelCmbBox)
            throws SNMException {
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM,
                "selectRAIDLevel()", new Object[] {form, raidLevelCmbBox});
        CreateMapLUWizardForm frm = (CreateMapLUWizardForm)form;
        
        // On later entries the user's indices are kept, so defaults apply only on the first entry.
        if(frm.isInitFlgRGStep() == false){
            SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM,
                    "selectRAIDLevel()", Void.TYPE);
            return;
        }
        
        // 初期値取得
        int[] raidLevelDefault = getRAIDLevelDefault(raidLevelCmbBox);
        // Element 0 is the default RAID level value and element 1 the default combination value.
        // The loop below turns them into positions within this drive type's lists.
        int selectedRAIDLevel    = raidLevelDefault[0];
        int selectedCombination  = raidLevelDefault[1];
        int selectedIndex1       = 0;  // RAID Level選択index(初期値:0)
        int selectedIndex2       = 0;  // Combination選択index(初期値:0)

        for (int i = 0; i < raidLevelCmbBox.size(); i++) {
            SelectRAIDLevelBean bean = (SelectRAIDLevelBean) raidLevelCmbBox.get(i);

            // RAID Level
            if (selectedRAIDLevel == ((Integer) bean.getValue()).intValue()) {
                selectedIndex1 = i;

                // Combination
                List value = bean.getRaidCombination();

                // If the default combination value is not in this level's list, the combination
                // index stays 0.
                for (int j = 0; j < value.size(); j++) {
                    // 初期値決定
                    if (selectedCombination
                        == ((Integer) ((ComboBoxBean) value.get(j)).getValue()).intValue()) {
                        selectedIndex2 = j;
                        break;
                    }
                }

                frm.setRaidLevelIndex(selectedIndex1);
                frm.setCombinationIndex(selectedIndex2);

                SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM,
                        "selectRAIDLevel()", Void.TYPE);

                return;
            }
        }

        // This is reached only when the default level is not offered for this drive type, so both
        // indices fall back to the first entry.
        frm.setRaidLevelIndex(selectedIndex1);
        frm.setCombinationIndex(selectedIndex2);

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM,
                "selectRAIDLevel()", Void.TYPE);

        return;
    }

    /**
     * RAID Level・Combinationの初期値取得
     * @param raidLevelCmbBox RAID Level選択リスト
     * @return int[] RAIDレベル初期値
     */
    private int[] getRAIDLevelDefault(List raidLevelCmbBox) {
        // Example: levels [1,5,6] where RAID5's trimmed combinations end in value 4 give {5, 4}. A
        // list ending in 7 gives {5, 5}. Levels without 5, such as [1,6], give {1, 2}.
        int[] raidLevelDefault = new int[2];
        boolean isRAID5 = false;
        SelectRAIDLevelBean bean = null;

        for (int i = 0; i < raidLevelCmbBox.size(); i++) {
            // RAID5が含まれているか確認する
            bean = (SelectRAIDLevelBean) raidLevelCmbBox.get(i);

            if (((Integer) bean.getValue()).intValue() == 5) {
                isRAID5 = true;
                break;
            }
        }

        // When the loop breaks, bean is the RAID5 entry, which is why its combinations are read
        // here. bean is used only in this branch.
        if (isRAID5 == true) {
          // RAID5が存在する場合
            // RAID Levelの初期値 => RAID5
            raidLevelDefault[0] = 5;

            // Combinationの初期値
            List value = bean.getRaidCombination();
            // The combinations were already trimmed by correctCombination, so this last choice is
            // the last one that fits the drive count.
            int combination = ((Integer) ((ComboBoxBean) value.get(value.size() - 1)).getValue()).intValue();

            // 末尾の選択肢の値が5以上の場合は5とする
            if (combination >= 5) {
                raidLevelDefault[1] = 5;
            } else {
                raidLevelDefault[1] = combination;
            }
        } else {
            // RAID Levelの初期値 => RAID1
            raidLevelDefault[0] = 1;

            // Combinationの初期値 => 2
            raidLevelDefault[1] = 2;
        }

        return raidLevelDefault;
    }

    /**
     * ドライブ種別選択リスト取得
     * @param form BaseForm
     * @param driveList HDUドライブ一覧
     * @return driveTypeCmbBox ドライブ種別選択リスト
     * @throws SNMException SNM例外
     */
    public List getDriveTypeCmbBox(BaseForm form, List driveList)
                                            throws SNMException {
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM,
                "getDriveTypeCmbBox()", new Object[] {form, driveList});

        List driveTypeCmbBox           = new ArrayList(); // ドライブ種別選択リスト
        List raidLevelCmbBox           = null;            // RAIDレベル選択リスト

        // 各ドライブ種別のドライブ数(driveTypeの順序でセット)
        int[] driveTypeQueue = new int[driveType.length];

        // ドライブ種別ごとのドライブ数を集計
        for (int i = 0; i < driveList.size(); i++) {
            // A drive whose type value matches no driveType entry is not counted and never appears
            // in the list.
            TrayPartsHDUBean bean = (TrayPartsHDUBean) driveList.get(i);

            for (int j = 0; j < driveType.length; j++) {
                // ドライブ種別が存在
                if (bean.getDriveTypeValue() == driveType[j]) {
                    driveTypeQueue[j]++;
                }
            }
        }

        for(int i = 0; i < driveType.length; i++) {
            // Types with no drives are skipped before the controller is asked about RAID levels.
            if (driveTypeQueue[i] != 0) {
                // 選択可能RAID Level取得
                raidLevelCmbBox = getRAIDLevelCmbBox(form, driveTypeQueue[i],
                                                  driveType[i]);

                // 選択可能なRAID Levelがないドライブ種別は含めない
                if(raidLevelCmbBox.size() != 0){
                    // Each entry holds the type value as an Integer, its label from DTTrayPartsHDU
                    // and its own RAID level list. The level lists therefore differ per type with
                    // its drive count.
                    driveTypeCmbBox.add(new SelectDriveTypeWizardBean(new Integer(driveType[i]),
                            DTTrayPartsHDU.getDriveType(driveType[i]), raidLevelCmbBox));
                }
            }
        }

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM,
                "getDriveTypeCmbBox()", driveTypeCmbBox);

        return driveTypeCmbBox;
    }

    /**
     * RAID Level選択リスト取得
     * 　選択ドライブ種別の値が2以外の場合はRAID Level:0の選択肢なし
     * @param form BaseForm
     * @param driveNo HDUドライブ数
     * @param dt ドライブ種別
     * @return raidLevelCmbBox RAID Level選択リスト
     * @throws SNMException SNM例外
     */
    private List getRAIDLevelCmbBox(BaseForm form, int driveNo, int dt) throws SNMException{
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM,
                "getRAIDLevelCmbBox()", new Object[] {form, new Integer(driveNo), new Integer(dt)});
        
        RAIDGroupController raidGroupCtl = getRaidGroupCtl(form);
        List raidLevelCmbBox = new ArrayList();

        // These are the candidate level values in the order the list shows them. Level 0 is
        // offered only when dt is 2. A level goes in only if the controller's isRAIDLevel accepts
        // it and at least one combination survives trimming.
        int[] raidLevel = {0, 1, 5, 129, 6};

        for (int i = 0; i < raidLevel.length; i++) {
            if (dt != 2
               && raidLevel[i] == 0) {
                // RAID Level:0は対象外
            } else if (raidGroupCtl.isRAIDLevel(raidLevel[i])) {
                // Example: with driveNo 3 only combinations with values up to 3 are kept, and a
                // level whose smallest choice is above 3 is left out.
                SelectRAIDLevelBean bean = new SelectRAIDLevelBean(raidLevel[i]);

                // Combination選択リスト取得
                List raidCombination = bean.getRaidCombination();
                // 生成可能なRAIDグループの選択肢のみ追加
                raidCombination = correctCombination(raidCombination, driveNo);
                if(raidCombination.size() > 0){
                    bean.setRaidCombination(raidCombination);
                    raidLevelCmbBox.add(bean);
                }
            }
        }

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM,
                "getRAIDLevelCmbBox()", raidLevelCmbBox);

        return raidLevelCmbBox;
    }

    /**
     * Combination選択リストを修正(ドライブ数を超える選択肢を末尾から除外)
     * @param raidCombination Combination選択リスト
     * @param driveNo HDUドライブ数
     * @return raidCombination
     */
    private List correctCombination(List raidCombination, int driveNo){
        // The loop walks from the end and removes in place, stopping at the first choice whose
        // value is at most driveNo, so it expects values to rise toward the end. Example:
        // [2,3,4,5,6] with driveNo 4 loses 6 and 5, leaving [2,3,4]; driveNo 1 empties it. The
        // same list object is returned.
        for(int i=raidCombination.size()-1; i >=0 ; i--) {
            int combination = (Integer) ((ComboBoxBean) raidCombination.get(i)).getValue();
            if(combination > driveNo) {
                // ドライブ数を超えるものは除外
                raidCombination.remove(i);
            } else{
                // ドライブ数以下の選択肢に達したらループ終了
                break;
            } 
        }
        return raidCombination;
    }  
    
    /**
     * ドライブ種別ごとのドライブ容量を取得
     * @param form BaseForm
     * @param driveList HDUドライブ一覧
     * @return driveCapacity ドライブ容量一覧
     * @throws SNMException SNM例外
     */
    private List getDriveCapacity(BaseForm form, List driveList) throws SNMException {
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM,
                "getDriveCapacity()", new Object[] {form, driveList});
        
        List driveCapacity = new ArrayList();

        // 各ドライブ種別のLBA(driveTypeの順序でセット)
        for (int i = 0; i < driveType.length; i++) {
            // A capacity of 0 marks that no drive of this type has been seen yet. The first match
            // sets it, and later matches keep the smaller value. Example: LBAs 1200, 800 and 1000
            // give 800.
            int capacity = 0;
            int driveNum = 0;

            for (int j = 0; j < driveList.size(); j++) {
                TrayPartsHDUBean bean = (TrayPartsHDUBean) driveList.get(j);

                if (bean.getDriveTypeValue() == driveType[i]) {
                    if (capacity == 0) {
                        capacity = bean.getLastLBAValue();
                    } else {
                        // 最小の容量を採用する
                        if (capacity > bean.getLastLBAValue()) {
                            capacity = bean.getLastLBAValue();
                        }
                    }

                    driveNum++;
                }
            }

            // ドライブが存在する
            if (capacity != 0) {
                // ドライブ数が2本未満の場合は除外
                if (driveNum >= 2
                   && getRAIDLevelCmbBox(form, driveNum, driveType[i]).size() != 0) {
                    // Types with fewer than two drives or no usable RAID level give no entry, so
                    // this list can be shorter than driveType.
                    driveCapacity.add(new Integer(capacity));
                }
            }
        }

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM,
                "getDriveCapacity()", driveCapacity);

        return driveCapacity;
    }


    /**
     * RAID Group選択リスト
     * @param form BaseForm
     * @throws SNMException SNM例外
     */
    private void doSetRAIDGroupsCmbBox(BaseForm form)
                                   throws SNMException {
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM,
                "doSetRAIDGroupsCmbBox()", new Object[] {form});

        CreateMapLUWizardForm frm = (CreateMapLUWizardForm)form;
        HttpServletRequest req = frm.getRequest();
        
        // Each list below gets one entry per RAID group, in the order the controller returns them.
        List raidGroupNoList = getRaidGroupCtl(form).getRAIDGroupList();

        List cmbBox = new ArrayList();   // RAID Group選択リスト
        List lblDriveTypeCmbBox = new ArrayList(); // ドライブ種別ラベルリスト
        List lblRAIDLevelCmbBox = new ArrayList(); // RAID Levelラベルリスト
        List lblCombinationCmbBox = new ArrayList(); // Combinationラベルリスト

        // 修正前選択RAID Group確認用
        int exSelectedRGNo = frm.getRgNo();
        // The first entry starts at index 0; later entries reuse the index from the previous
        // display.
        int selectedRGNo = 0;

        // 初回以外は前回の選択値を初期値とする
        if (!frm.isInitFlgRGStep()) {
          selectedRGNo = frm.getRgNoIndex();
        }

        for (int i = 0; i < raidGroupNoList.size(); i++) {
            RAIDGroupBean bean = (RAIDGroupBean) raidGroupNoList.get(i);

            // RAID Group選択リスト
            cmbBox.add(new SelectRAIDGroupBean(bean.getRgNoValue(), getLocale(req)));

            // ドライブ種別ラベル
            lblDriveTypeCmbBox.add(bean.getDriveType());

            // RAID Levelラベル
            lblRAIDLevelCmbBox.add(bean.getRAIDLevel());

            // Combinationラベル
            lblCombinationCmbBox.add(bean.getCombination());

            // LDEV作成完了時は該当のRAID Group番号を選択リストの初期値とする
            if (frm.getStepNo() == 8
               && exSelectedRGNo == bean.getRgNoValue()) {
                // On the return from step 8, the group whose number equals the form's rgNo
                // overrides the stored index. Example: groups 3, 7 and 9 with rgNo 7 give index 1;
                // if none matches, the earlier index stays.
                selectedRGNo = i;
            }
        }

        // 選択リストでの選択値を設定
        frm.setRgNoIndex(selectedRGNo);

        req.setAttribute(CMB_RAIDGROUPS, cmbBox);             // RAID Group選択リスト
        req.setAttribute(LBL_DRIVETYPE, lblDriveTypeCmbBox);  // ドライブ種別ラベルリスト
        req.setAttribute(LBL_RAIDLEVEL, lblRAIDLevelCmbBox);  // RAID Levelラベルリスト
        req.setAttribute(LBL_COMBINATION, lblCombinationCmbBox);// Combinationラベルリスト

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM,
                "doSetRAIDGroupsCmbBox()", Void.TYPE);
    }

    /**
     * RAID Groupモード設定
     * 
     * @param frm CreateMapLUWizardForm
     * @param flgCreateRG RAID Group作成可能か
     * @param flgSelectRG RAID Group選択可能か
     */
    private void setRGMode(CreateMapLUWizardForm frm, boolean flgCreateRG, boolean flgSelectRG) {
        // 初回フラグ
        if (frm.isInitFlgRGStep()) {
            // Mode and enable flags change only on the first entry, so a redisplay keeps what the
            // user chose. rgMode 0 shows new-group creation and 1 shows existing-group selection.
            frm.setIsEnableCreateRG(flgCreateRG);
            frm.setIsEnableSelectRG(flgSelectRG);

            // LU作成結果画面からの遷移
            if (frm.getStepNo() == 8) {
                // Coming back from step 8, the previous mode is kept while it is still possible;
                // otherwise the other mode is set. doAction has already thrown when neither is
                // possible.
                if (frm.getRgMode() == 0) {
                    // 新RAID Group作成を選択
                    if (flgCreateRG) {
                        // 作成可能な場合、状態を保持する
                        frm.setRgMode(0);
                    } else {
                        // 作成不可な場合、既存RAID Group選択に遷移
                        frm.setRgMode(1);
                    }
                } else {
                    // 既存RAID Group選択を選択
                    if (flgSelectRG) {
                        // 選択可能な場合、状態を保持する
                        frm.setRgMode(1);
                    } else {
                        // 選択不可な場合、新RAID Group作成に遷移
                        frm.setRgMode(0);
                    }
                }
            } else {
                // On any other first entry, creating a new group is preferred whenever it is
                // allowed.
                if (flgCreateRG) {
                    // RAID Group作成画面を表示
                    frm.setRgMode(0);
                } else {
                    // 新RAID Groupが作成できない場合は既存RAID Group選択画面を表示
                    frm.setRgMode(1);
                }
            }
        }
    }

    /**
     * ドライブ群のログ出力
     * @param driveList ドライブ群
     * @param str 出力メッセージ
     */
    private void outPutLogDriveList(List driveList, String str) {
        // 空きドライブ一覧の出力
        List logData = new ArrayList();
        for (int queue = 0; queue < driveList.size(); queue++) {
            String driveType = new String();
            TrayPartsHDUBean bean = (TrayPartsHDUBean) driveList.get(queue);
            String strUnit = bean.getUnitNo();
            
            // Each log entry is the unit number, HDU number and type-capacity text joined by
            // commas, passed to the inherited outPutLogList with the given message.
            String unitAndhduNum = strUnit + "," + bean.getHduNo();
            unitAndhduNum = unitAndhduNum + "," + bean.getDriveTypeCapacity();
            logData.add(unitAndhduNum);
        }

        // LOGS
        outPutLogList("[LUWZ][Create or select RAID group] ",
                str, logData);
    }

}
