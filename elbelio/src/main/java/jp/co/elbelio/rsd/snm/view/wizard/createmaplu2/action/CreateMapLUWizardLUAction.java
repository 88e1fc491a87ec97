/*
 * Drives the logical-unit step of the map-LU wizard: it checks the incoming step, works out which
 * LU creation options the chosen or new RAID group allows, builds the filtered, sorted and paged
 * list of existing LUs the user may select, and picks a default port type. doAction first resolves
 * the RAID group number, then runs doParamAction, doListAction and setSelectPortType in that
 * order. It then records the current RG mode and number as the "old" values and clears the form's
 * init flag. isInit reads those saved values and the flag, so form defaults, table state and port
 * type are reset only on first display or after the RAID group choice changes.
 */
package jp.co.elbelio.rsd.snm.view.wizard.createmaplu2.action;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import jp.co.Hitachi.soft.j2ee.commongui.ph1.bean.table.TableContext;
import jp.co.elbelio.rsd.snm.bean.AreaInfoBean;
import jp.co.elbelio.rsd.snm.bean.LogicalUnitBean;
import jp.co.elbelio.rsd.snm.bean.LogicalUnitsAttrBean;
import jp.co.elbelio.rsd.snm.bean.MappingGuardBean;
import jp.co.elbelio.rsd.snm.bean.UnitConditionBean;
import jp.co.elbelio.rsd.snm.bean.UnitInformationBean;
import jp.co.elbelio.rsd.snm.bean.ViewMappingLuBean;
import jp.co.elbelio.rsd.snm.common.PageControllUtility;
import jp.co.elbelio.rsd.snm.common.SNMException;
import jp.co.elbelio.rsd.snm.common.SNMMgrLogger;
import jp.co.elbelio.rsd.snm.common.TableUtility;
import jp.co.elbelio.rsd.snm.comparator.MappingLUBeanComparator;
import jp.co.elbelio.rsd.snm.controller.LogicalUnitController;
import jp.co.elbelio.rsd.snm.controller.RAIDGroupController;
import jp.co.elbelio.rsd.snm.controller.UtilityController;
import jp.co.elbelio.rsd.snm.filter.CreateMapLUWizardLUListFilterUtility;
import jp.co.elbelio.rsd.snm.view.common.form.BaseForm;
import jp.co.elbelio.rsd.snm.view.wizard.createmaplu2.form.CreateMapLUWizardForm;

import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * LUStepアクションクラス
 */
public class CreateMapLUWizardLUAction extends AbstractCreateMapLUWizardAction{
    
    /**
     * クラス名
     */
    private final String CLASS_NM = this.getClass().getName();

    
    
    //LU作成可能パターン
    //LU作成不可
    private static final int DISABLE_CREATE_LU = 0;
    //複数LU作成可能(容量モード) 
    private static final int ENABLE_CREATE_MANY_LU = 1;
    //1つだけLU作成可能(LU単位モード)
    private static final int ENABLE_CREATE_ONE_LU = 2;
    //複数LU作成可能(容量モード) LUEXP
    private static final int ENABLE_CREATE_MANY_LU_EXP = 3;
    //1つだけLU作成可能(LU単位モード) LUEXP
    private static final int ENABLE_CREATE_ONE_LU_EXP = 4;


    //LU容量初期値
    private static final String DEFAULT_CAPACITY = "10";
    //작성수 초기값
    private static final String DEFAULT_COUNT = "1";
    
    //LU最小値(GB)
    private static final long MINIMUM_LU_CAPACITY_GB = 1L;

    //LU最小値(block)
    private static final long MINIMUM_LU_CAPACITY_BLOCK = UtilityController.gByteToBlock(MINIMUM_LU_CAPACITY_GB);

    //フィルタアクションキー
    private static final String KEY_FILTERING_ACTION_URL = "CreateMapLUWizardLUList_FilteringActionUrl";
        
    //beanキー
    protected static final String BEAN_MAPPINGLOGICALUNIT = "CreateMapLUWizardLUList";


    /**
     * 論理ユニット属性フラグ：null
     */
    private static final long LU_ATTR_FLG = -1;

      /**
     * {@inheritDoc}
     */
    protected void checkParam(
        HttpServletRequest request,
        BaseForm form) throws SNMException {

        SNMMgrLogger.printMethodStartDebugLevelLog(
            CLASS_NM,
            "checkParam()",
            new Object[] { request, form });

        CreateMapLUWizardForm mapForm = (CreateMapLUWizardForm)form;

        //ステップによって判断
        switch (mapForm.getStepNo()) {	
            // Coming from the RG step, the RG-related form values are only written to the trace
            // log; nothing is validated here.
            case 2:
                //RG->LUステップの場合
                outPutFormRGStepToLUStepLog(form);
                break;
						
            // The confirm step requires mapping mode to be on and at least one RAID group to
            // exist; otherwise it fails with the matching error code before doAction runs.
            case 8:
                //Confirmステップの場合
                outPutLogFormFinishToRGLU(mapForm);

                boolean isMappingMode = isMappingModeOn(form);
                if (false == isMappingMode) {
                    //マッピングモード:OFFの場合
                    throw new SNMException("DMEG550002");
                }else{						
                    RAIDGroupController raidCtl = getRaidGroupCtl(form);
                    // RAIDグループの作成数が0の場合
                    if (0 == raidCtl.getRGCount()) {
                        // A count of exactly zero is the only case rejected here.
                        throw new SNMException("DMEG550000");
                    }
                }

                break;

            default:
            //デフォルトでは何もしない
            break;
        }

        SNMMgrLogger.printMethodEndDebugLevelLog(
            CLASS_NM,
            "checkParam()",
            void.class);
    }


    /**
     * {@inheritDoc}
     */
    protected ActionForward doAction(
        ActionMapping mapping,
        BaseForm form,
        HttpServletRequest request,
        HttpServletResponse response, 
        Locale locale) throws SNMException {

        // Logged at message level, unlike the helper methods, which log at debug level.
        SNMMgrLogger.printMethodStartMsgLevelLog(
            CLASS_NM,
            "doAction()",
            new Object[] { mapping, form, request, response, locale });

        CreateMapLUWizardForm mapForm = (CreateMapLUWizardForm)form;

        //フォーム値取得
        int rgNo = mapForm.getRgNo();

        //RG作成モードの場合
        if(mapForm.getRgMode() == 0) {
            //ArrayControllerから取得
            RAIDGroupController raidCtl = getRaidGroupCtl(form);
            // In create mode (RG mode 0) the user picks no group, so the form's RG number is
            // replaced by the controller's lowest free RG number for the rest of this request.
            rgNo = raidCtl.getFreeMinimumRGNo();
        }

        // These three calls all consult isInit, which compares the form against the saved old mode
        // and number and the init flag, so they must run before those values are updated below;
        // moving the updates earlier would make isInit return false and skip initialisation.
        doParamAction(mapForm,rgNo);
        doListAction(mapForm,request,locale,rgNo);
        setSelectPortType(form);

        // Saved so the next request's isInit can tell whether the RG mode has changed.
        mapForm.setOldRgMode(mapForm.getRgMode());
        // The old RG number is taken from the form before it is overwritten on the next line, so
        // in create mode it holds the submitted value rather than the computed free number; isInit
        // only compares numbers in select mode, where the two are the same.
        mapForm.setOldRgNo(mapForm.getRgNo());
        mapForm.setRgNo(rgNo);
        // The form is moved on to step 3 once the LU step has been prepared.
        mapForm.setStepNo(3);
        // After this the LU step reinitialises only when the RG mode changes, or when the RG
        // number changes in select mode.
        mapForm.setInitFlgLUStep(false);

        // The "success" forward is the only outcome returned; failures leave as SNMException.
        ActionForward forward = mapping.findForward("success");

        SNMMgrLogger.printMethodEndMsgLevelLog(
            CLASS_NM,
            "doAction()",
            forward
        );

        return forward;
    }

    /**
     * パラメータ設定処理を実行します。<br>
     * 
     * @param form フォーム
     * @param rgNo RGNo
     * @throws SNMException 例外
     */
    private void doParamAction(BaseForm form ,int rgNo) throws SNMException {

        SNMMgrLogger.printMethodStartDebugLevelLog(
            CLASS_NM,
            "doParamAction()",
            new Object[] { form, new Integer(rgNo) });

        CreateMapLUWizardForm mapForm = (CreateMapLUWizardForm)form;

        // The current form values are read first so that, when isInit is false, the same values
        // are written back below and the user's input survives redisplay.
        boolean isCreate = mapForm.getIsCreateLU();
        int isSelectableCreate = mapForm.getSelectableCreateLUMethod();
        int capacityMode = mapForm.getLuCapacityModeValue();
        String capacity = mapForm.getCapacity();
        String createcount = mapForm.getCreatecount();
        
        // Defaults are applied only on first display or after the RAID group choice changed, using
        // the creation method allowed for rgNo.
        if(isInit(form)) {

            //初期表示の場合
            switch(enableCreateLUMethod(form,rgNo)) {

                //LU作成不可の場合
                case DISABLE_CREATE_LU:
                    // When no LU can be created, creation is switched off, capacity mode is set to
                    // -1 and both text fields are blanked.
                    isSelectableCreate = DISABLE_CREATE_LU;
                    isCreate = false;
                    capacityMode = -1;
                    capacity = "";
                    createcount = "";
                    break;
                
                //1つだけ作成可能な場合
                case ENABLE_CREATE_ONE_LU:
                    // Both one-LU cases set capacity mode 1 and leave capacity and count blank;
                    // only the selectable method value differs from the expansion variant.
                    isSelectableCreate = ENABLE_CREATE_ONE_LU;
                    isCreate = true;
                    capacityMode = 1;
                    capacity = "";
                    createcount = "";
                    break;

                //1つだけ作成可能な場合(LUEXP)
                case ENABLE_CREATE_ONE_LU_EXP:
                    isSelectableCreate = ENABLE_CREATE_ONE_LU_EXP;
                    isCreate = true;
                    capacityMode = 1;
                    capacity = "";
                    createcount = "";
                    break;

                //複数作成可能な場合
                case ENABLE_CREATE_MANY_LU:
                    // Both many-LU cases set capacity mode 0 with the default capacity "10" and
                    // count "1".
                    isSelectableCreate = ENABLE_CREATE_MANY_LU;
                    isCreate = true;
                    capacityMode = 0;
                    capacity = DEFAULT_CAPACITY;
                    createcount = DEFAULT_COUNT;
                    break;

                //複数作成可能な場合(LUEXP)
                case ENABLE_CREATE_MANY_LU_EXP:
                    isSelectableCreate = ENABLE_CREATE_MANY_LU_EXP;
                    isCreate = true;
                    capacityMode = 0;
                    capacity = DEFAULT_CAPACITY;
                    createcount = DEFAULT_COUNT;
                    break;

                default:
                    break;
            }
        }

        //値設定
        mapForm.setIsCreateLU(isCreate);
        // All five values are written back on every call, whether or not initialisation happened.
        mapForm.setLuCapacityModeValue(capacityMode);
        mapForm.setCapacity(capacity);
        mapForm.setCreatecount(createcount);
        mapForm.setSelectableCreateLUMethod(isSelectableCreate);

        SNMMgrLogger.printMethodEndDebugLevelLog(
            CLASS_NM,
            "doParamAction()",
            void.class);
    }

    /**
     * Returns true in three cases, checked in order: the init flag is set; the RG mode differs
     * from the saved old mode; or the mode is 1 (select) and the RG number differs from the saved
     * one. Example: mode 1, old number 3, submitted 5 gives true. In mode 0 a changed number is
     * ignored, because doAction recomputes it each time.
     */
    private boolean isInit(BaseForm form) {

        SNMMgrLogger.printMethodStartDebugLevelLog(
            CLASS_NM,
            "isInit()",
            new Object[] { form });

        CreateMapLUWizardForm mapForm = (CreateMapLUWizardForm)form;

        if(mapForm.isInitFlgLUStep()) {
            //初期表示フラグONの場合

            SNMMgrLogger.printMethodEndDebugLevelLog(
                CLASS_NM,
                "isInit()",
                new Boolean(true));

            return true;

        }else if(mapForm.getRgMode() != mapForm.getOldRgMode()) {
            //RG作成モードが変更されている場合

            SNMMgrLogger.printMethodEndDebugLevelLog(
                CLASS_NM,
                "isInit()",
                new Boolean(true));

            return true;

        }else if(mapForm.getRgMode() == 1
                  && mapForm.getRgNo() != mapForm.getOldRgNo()) {
            //RG作成モード選択でRGNoが変更されている場合
            
            SNMMgrLogger.printMethodEndDebugLevelLog(
                CLASS_NM,
                "isInit()",
                new Boolean(true));

            return true;

        }

        SNMMgrLogger.printMethodEndDebugLevelLog(
            CLASS_NM,
            "isInit()",
            new Boolean(false));

        return false;
    }

    /**
     * リスト設定処理を実行します。<br>
     * 
     * @param form フォーム
     * @throws SNMException 例外
     */    
    private void doListAction(
        BaseForm form,
        HttpServletRequest request,
        Locale locale ,int rgNo) throws SNMException {

        SNMMgrLogger.printMethodStartDebugLevelLog(
            CLASS_NM,
            "doListAction()",
            new Object[] { form, request, locale, new Integer(rgNo) });

        CreateMapLUWizardForm mapForm = (CreateMapLUWizardForm)form;

        // コントローラ
        LogicalUnitController logCtl = null;

        // リスト
        List viewList = null;

        //論理ユニット取得
        logCtl = getLogicalUnitCtl(form);
        // Starts from the RAID group's LUs with mapping-guarded ones already removed, wrapped as
        // view beans.
        List logList = getLogicalUnitBeanList(form,locale,rgNo);

        //LU属性情報を取得
        LogicalUnitsAttrBean luAttrBean = logCtl.getLogicalUnitsAttr(4L);

        //選択可能なLUのみにする
        List selectableLogList = new ArrayList();
        // Keeps only the LUs for which the attribute bean fetched with 4L reports isNotIncluded
        // under the -1 flag; the rest cannot be chosen in this step.
        for(int i = 0 ; i < logList.size() ; i++) {

            ViewMappingLuBean viewBean = (ViewMappingLuBean)logList.get(i);

            //選択可能なLUか検索
            boolean isSelectable = luAttrBean.isNotIncluded(viewBean.getLuNumberValue(),LU_ATTR_FLG);
            if(isSelectable) {
                //選択可能なLUの場合に追加
                selectableLogList.add(viewBean);
            }
         
        }

        // Empty string on (re)initialisation, otherwise the table state the form saved from the
        // previous request.
        String tableContext = getTableContext(form);

        // Built from that string with the table id and "luNumber" as the default sort key.
        TableContext luTableContext = 
            TableUtility.getTableContext(tableContext,"CreateMapLUWizardLUListTable", "luNumber");
        // The empty string returned on initialisation is not null, so the context is still checked
        // against the selectable list; this is skipped only when the form's stored context is
        // null.
        if (tableContext != null) {
            luTableContext = TableUtility.chkListItem(luTableContext,selectableLogList);
        }

        //フィルタユーティリティ作成
        CreateMapLUWizardLUListFilterUtility filterUtil = new CreateMapLUWizardLUListFilterUtility( 
                luTableContext,locale,request);
        // The filter is initialised before it is applied, and it sees only the selectable LUs.
        filterUtil.executeInitAction();
        List filterList = filterUtil.executeFilteringAction(selectableLogList); 
        // The filtering action URL is placed in the request under its key for the page to use.
        request.setAttribute(KEY_FILTERING_ACTION_URL,
                filterUtil.getFilteringActionUrl());

        //ソートしリストに設定
        Collections.sort(filterList,
            new MappingLUBeanComparator(luTableContext.getSortCondition()));

        // The total row count is the filtered count, taken before paging cuts the list down.
        luTableContext.setNumberOfAllRows(filterList.size());

        // ページコントロール
        PageControllUtility pageUtility = new PageControllUtility(
            luTableContext.getPageCondition(), filterList);
        // The page condition is replaced by the utility's adjusted one, which the page then uses.
        luTableContext.setPageCondition(pageUtility.getPageCondition());
        // Only the rows of the current page are kept for display.
        viewList = pageUtility.getViewList();

        // When the filter leaves no rows, any LU numbers chosen earlier on the form are cleared.
        if( filterList.size() == 0){
            mapForm.setLuNumbers(null);
        }
        // The table context and the current page list are exposed to the view under these two
        // request keys.
        request.setAttribute("luTableContext", luTableContext);
        request.setAttribute(BEAN_MAPPINGLOGICALUNIT, viewList);

        SNMMgrLogger.printMethodEndDebugLevelLog(
                CLASS_NM,
                "doListAction()",
                void.class);
    }

    /**
     * テーブルコンテキストを取得します。<br>
     * 
     * @param form フォーム
     * @return テーブルコンテキスト
     */    
    private String getTableContext(BaseForm form) {

        SNMMgrLogger.printMethodStartDebugLevelLog(
            CLASS_NM,
            "getTableContext()",
            new Object[] { form });

        CreateMapLUWizardForm mapForm = (CreateMapLUWizardForm)form;
        // Returning "" on (re)initialisation discards the saved sort, filter and page state, so a
        // new RAID group choice starts from the default table.
        String luTableContext = "";
        boolean isInit = isInit(form);
        if (false == isInit) {

            luTableContext = mapForm.getLuTableContext();

        }

        SNMMgrLogger.printMethodEndDebugLevelLog(
            CLASS_NM,
            "getTableContext()",
            luTableContext);

        return luTableContext;
    }
    
    /**
     * 論理ユニットビーンリストを取得します。<br>
     * 
     * @param form			フォーム
     * @param locale			ロケール
     * @param rgNo                      RG番号
     * @return					論理ユニットビーンリスト
     * @throws SNMException		例外
     */   
    private List getLogicalUnitBeanList(
        BaseForm form,
        Locale locale, int rgNo
    ) throws SNMException {

        SNMMgrLogger.printMethodStartDebugLevelLog(
            CLASS_NM,
            "getLogicalUnitBeanList()",
            new Object[] { form, locale, new Integer(rgNo) });

        // Loads the group's LUs, the mapping-guard list, the mapped-LU flags and the mapping mode
        // once, then builds one view bean for each unguarded LU.
        LogicalUnitController logCtl = getLogicalUnitCtl(form);

        // 指定されたRG番号に属するLUリストの取得
        List logicalUnitList = logCtl.getLogicalUnits(rgNo);

        //マッピングガードステータスの確認
        List mappingGuardList = getMappingGuardCtl(form).getMappingGuard();

        //マッピング済みLUを取得
        boolean mappingLUList[] = logCtl.getMappingLUList();

        boolean isMappingMode = isMappingModeOn(form);

        List viewBeanList = new ArrayList();

        for (int i = 0; i < logicalUnitList.size(); i++) {
            LogicalUnitBean logBean = (LogicalUnitBean) logicalUnitList.get(i);
            int luNo = logBean.getLuNumberValue();

            // Both the guard list and the mapped-LU array are indexed by LU number, not by list
            // position, so each must have an entry for every LU number the group returns.
            MappingGuardBean mappingGuardBean = (MappingGuardBean) mappingGuardList.get(luNo);
            
            // ガードONの場合はリストに含めない
            if(!mappingGuardBean.isMappingGuard()){ 
                // 表示するテーブル用Beanを構築
                viewBeanList.add(new ViewMappingLuBean(logBean,mappingLUList[luNo],isMappingMode,locale));
            }
        }
        SNMMgrLogger.printMethodEndDebugLevelLog(
            CLASS_NM,
            "getLogicalUnitBeanList()",
            viewBeanList
        );
        
        return viewBeanList;
    }
    
    /**
     * 作成可能にするLU作成方法を取得します。<br>
     * 
     * @param form BaseForm
     * @param rgNo RGNo
     * @return 作成可能にするLU作成方法（0：全て不可 1：複数作成可能 2：1つだけ作成可能 3：複数作成可能(LUEXP) 4：1つだけ作成可能(LUEXP)）
     * @throws SNMException 例外
     */
    private int enableCreateLUMethod(BaseForm form,int rgNo) throws SNMException {

        SNMMgrLogger.printMethodStartDebugLevelLog(
            CLASS_NM,
            "enableCreateLUMethod()",
            new Object[] { form , new Integer(rgNo)});

        // This default is returned when the array-wide and RG limits both pass and the RG mode is
        // not 1, that is, when a new RAID group is being created and no free-area check applies.
        int isCreate = ENABLE_CREATE_MANY_LU;

        CreateMapLUWizardForm mapForm = (CreateMapLUWizardForm)form;

        // Checked in order: the array-wide LU limit, then the per-group limit, then free space
        // only in select mode; the first failure returns 0.
        if(!checkUnitCreatableLU(form)){

            SNMMgrLogger.printTraceLog(
                "[LUWZ][Create or select logical units] Logical units cannot be created because maximum logical units already exist in array.",
                SNMMgrLogger.MSG);

            SNMMgrLogger.printMethodEndDebugLevelLog(
                CLASS_NM,
                "enableCreateLUMethod()",
                DISABLE_CREATE_LU);

            //作成上限に達していた場合
            return DISABLE_CREATE_LU;

        }else if(!checkRGCreatableLU(form,rgNo)){
     	       
     	       SNMMgrLogger.printTraceLog(
                "[LUWZ][Create or select logical units] Logical units cannot be created because maximum logical units already exist in RAIDGroup. [RAIDGroup No:" + rgNo + "]",
                SNMMgrLogger.MSG);

            SNMMgrLogger.printMethodEndDebugLevelLog(
                CLASS_NM,
                "enableCreateLUMethod()",
                DISABLE_CREATE_LU);

            //作成上限に達していた場合
            return DISABLE_CREATE_LU;

        }else if(1 == mapForm.getRgMode()) {

            // Free space matters only for an existing group, and the result (0 to 4) becomes the
            // method returned.
            int retInt = checkFreeAreaCreatableLU(form,rgNo);

            if(retInt == DISABLE_CREATE_LU) {
                SNMMgrLogger.printTraceLog(
                    "[LUWZ][Create or select logical units] Logical units cannot be created because there are not enough free spaces in RAID group. [RAIDGroup No:" + rgNo + "]",
                    SNMMgrLogger.MSG);

                SNMMgrLogger.printMethodEndDebugLevelLog(
                    CLASS_NM,
                    "enableCreateLUMethod()",
                    DISABLE_CREATE_LU);

                //作成不可能な場合
                return DISABLE_CREATE_LU;
            }
            isCreate = retInt;
        }

        SNMMgrLogger.printMethodEndDebugLevelLog(
            CLASS_NM,
            "enableCreateLUMethod()",
            isCreate);
        return isCreate;
    }

    /**
     * RG内LU作成可否検査処理を実行します。<br>
     * RGで作成可能LU数と、作成されているLU数を比較することによる。<br>
     * 
     * @param form フォーム
     * @param rgNo RG番号
     * @return true：作成可能、false：作成不可能
     * @throws SNMException 例外
     */ 
    private boolean checkRGCreatableLU(BaseForm form , int rgNo) throws SNMException {

        SNMMgrLogger.printMethodStartDebugLevelLog(
            CLASS_NM,
            "checkRGCreatableLU()",
            new Object[] { form, new Integer(rgNo)});

        LogicalUnitController logCtl = getLogicalUnitCtl(form);

        // Compares the group's per-RG LU limit from the unit information with the number of LUs
        // already in the group.
        UnitInformationBean unitInfoBean = getUnitInfoCtl(form).getUnitInformation();
        //RG内作成可能LU数
        long rgLUCount = unitInfoBean.getRGLUCount();

        // 指定されたRG番号に属するLUリストの取得
        List logicalUnitList = logCtl.getLogicalUnits(rgNo);

        // Reaching the limit counts as full: with a limit of 128 and 128 LUs present, false is
        // returned.
        if( rgLUCount <= logicalUnitList.size()){

            SNMMgrLogger.printMethodEndDebugLevelLog(
                CLASS_NM,
                "checkRGCreatableLU()",
                new Boolean(false));

            //作成上限に達していた場合
            return false;
        }

        SNMMgrLogger.printMethodEndDebugLevelLog(
            CLASS_NM,
            "checkRGCreatableLU()",
            new Boolean(true));

        return true;
    }

    /**
     * RG内でLU作成可能な空きがあるか判定を行い判定結果を取得します。<br>
     * 
     * @param form フォーム
     * @param rgNo RG番号
     * @return RG内でLU作成可能可否
     * @throws SNMException 例外
     */
    private int checkFreeAreaCreatableLU(BaseForm form,int rgNo) throws SNMException {

        SNMMgrLogger.printMethodStartDebugLevelLog(
            CLASS_NM,
            "checkFreeAreaCreatableLU()",
            new Object[] {form , new Integer(rgNo)});

        // Stays 0 and is returned only when the group reports no free areas at all.
        int flag = DISABLE_CREATE_LU;

        //存在フラグ
        boolean existsFlg = false;
        //空き領域フラグ
        boolean freeFlg = false;

        RAIDGroupController rgCtl = getRaidGroupCtl(form);
        List areaList = rgCtl.getRGAreaInfomation(rgNo).getFreeAreaInfo();
    
        //空きエリアの数でループ
        for(int i = 0 ; i < areaList.size() ; i++) {
            //存在フラグ
            existsFlg = true;
            AreaInfoBean bean = (AreaInfoBean)areaList.get(i);

            // Area capacity is in blocks and is compared with the block equivalent of 1 GB.
            long areaCapacityBlock = bean.getAreaCapacityValue();

            SNMMgrLogger.printTraceLog(
                "[FreeAreaInfo]: RGNo:" + rgNo + " AreaNo:" + bean.getAreaNo() + " Capacity:" + areaCapacityBlock,SNMMgrLogger.MSG);

            //最小値よりも空きエリアが大きい場合
            if(areaCapacityBlock >= MINIMUM_LU_CAPACITY_BLOCK) {

                //空き領域フラグ
                freeFlg = true;
                // The scan stops at the first area that can hold a minimum-size LU.
                break;
            }
        }

        //存在フラグ
        if(existsFlg) {

            //LUExpモードの場合
            if(((CreateMapLUWizardForm)form).getIsSupportLUExp()) {
                // In LU expansion mode the per-area scan result is ignored: the group's total free
                // capacity decides, so free space split into small areas can still give the
                // many-LU option.
                if(rgCtl.getRAIDGroup(rgNo).getFreeCapacityValue() >= MINIMUM_LU_CAPACITY_BLOCK ) {
                    SNMMgrLogger.printMethodEndDebugLevelLog(
                            CLASS_NM,
                            "checkFreeAreaCreatableLU()",
                            ENABLE_CREATE_MANY_LU_EXP);
                    return ENABLE_CREATE_MANY_LU_EXP;

                } else {
                    SNMMgrLogger.printMethodEndDebugLevelLog(
                            CLASS_NM,
                            "checkFreeAreaCreatableLU()",
                            ENABLE_CREATE_ONE_LU_EXP);
                    // At least one free area exists, but the total is below the minimum.
                    return ENABLE_CREATE_ONE_LU_EXP;
                }

            } else {
                //空き領域アリの場合
                if(freeFlg) {

                    SNMMgrLogger.printMethodEndDebugLevelLog(
                        CLASS_NM,
                        "checkFreeAreaCreatableLU()",
                        ENABLE_CREATE_MANY_LU);

                    // At least one free area is at least the minimum size.
                    return ENABLE_CREATE_MANY_LU;
                } else {

                    SNMMgrLogger.printMethodEndDebugLevelLog(
                        CLASS_NM,
                        "checkFreeAreaCreatableLU()",
                        ENABLE_CREATE_ONE_LU);

                    // Free areas exist but every one is smaller than the minimum, so only the
                    // one-LU option is offered.
                    return ENABLE_CREATE_ONE_LU;
                }
            }
        }

        SNMMgrLogger.printMethodEndDebugLevelLog(
            CLASS_NM,
            "checkFreeAreaCreatableLU()",
            flag);

        return flag;
    }

    /**
     * ポートタイプを設定します。<br>
     * 対象のアレイに物理ポートの取付けがない場合例外をスローします。<br>
     * 
     * @param form フォーム
     * @throws SNMException 例外
     */
    private void setSelectPortType(BaseForm form) throws SNMException {

        SNMMgrLogger.printMethodStartDebugLevelLog(
            CLASS_NM,
            "setSelectPortType()",
            new Object[] { form });

        CreateMapLUWizardForm mapForm = (CreateMapLUWizardForm)form;

        // The port type is chosen only on (re)initialisation, so a choice the user made earlier is
        // kept on redisplay.
        if(isInit(form)) {

            // Connect type 0 maps to port type 0, 1 maps to 2, and 2 takes the first mounted
            // port's type; any other value leaves the port type unchanged.
            switch(mapForm.getConnectType()) {

                case 0:
                    mapForm.setSelectPortType(0);
                    break;

                case 1:
                    mapForm.setSelectPortType(2);
                    break;

                case 2:
                    mapForm.setSelectPortType(getHeadPortType(form));
                    break;

                default :
                    break;
            }
        }

        SNMMgrLogger.printMethodEndDebugLevelLog(
            CLASS_NM,
            "setSelectPortType()",
            void.class);

    }

    /**
     * 先頭のポートタイプを取得します。<br>
     * 
     * @param form フォーム
     * @return 先頭ポートタイプ
     * @throws SNMException 例外
     */
    private int getHeadPortType(BaseForm form) throws SNMException {

        SNMMgrLogger.printMethodStartDebugLevelLog(
            CLASS_NM,
            "getHeadPortType()",
            new Object[] { form });

        CreateMapLUWizardForm mapForm = (CreateMapLUWizardForm)form;

        // 選択されているアレイのUnit状態Beanを取得
        UnitConditionBean unitCondition = getUnitInfoCtl(form).getCurrentUnitCondition();

        // 3：ポートなし
        int portType = 3;

        // 物理ポート情報を取得
        outer:
        for (int i = 0; i < 2; i++) {

            int count = unitCondition.getMountedPortCount(i);

            for (int j = 0; j < count; j++) {

                portType = getPortType(form,i,j);

                if(portType != 3) {
                    break outer;
                }
            }
        }

        // FCP,iSCSIPが取り外されている場合
        if (portType == 3){
            // The step number is set to 4 before the exception, so the form carries that step
            // while the error is handled.
            mapForm.setStepNo(4);
            SNMMgrLogger.printTraceLog(
                "[LUWZ][Create or select host group/iSCSI target] Fiber channel port or iSCSI port does not exist.",
                SNMMgrLogger.MSG);

            // This also aborts doAction, so the step and RG values are not saved.
            throw new SNMException("DMEG550001");
        }

        SNMMgrLogger.printMethodEndDebugLevelLog(
            CLASS_NM,
            "getHeadPortType()",
            portType);

        return portType;
    }
    
    /**
     * [LUStep]画面表示ログ
     * @param form
     */
  private void outPutFormRGStepToLUStepLog(BaseForm form){

       // Logs the RG mode; in create mode (0) it adds drive type, RAID level and combination with
       // their confirm values, and in select mode only the RG number.
       CreateMapLUWizardForm mapForm = (CreateMapLUWizardForm)form;

       SNMMgrLogger.printTraceLog(
               "[LUWZ][Form][STEP RG->LU] RG Mode        :" + mapForm.getRgMode() + " (0:CREATE 1:SELECT)",
               SNMMgrLogger.MSG);
       if(0 == mapForm.getRgMode() ){

           SNMMgrLogger.printTraceLog(
                   "[LUWZ][Form][STEP RG->LU] Drive Type     :" +  mapForm.getDriveType() + " (" + mapForm.getConfirmDriveType() + ")",
                   SNMMgrLogger.MSG);

          SNMMgrLogger.printTraceLog(
                   "[LUWZ][Form][STEP RG->LU] RAID Level     :" +  mapForm.getRaidLevel(),
                   SNMMgrLogger.MSG);

           SNMMgrLogger.printTraceLog(
                   "[LUWZ][Form][STEP RG->LU] Combination    :" + mapForm.getCombination() + " (" + mapForm.getConfirmCombination() + ")",
                   SNMMgrLogger.MSG);

           
       }else{
           SNMMgrLogger.printTraceLog(
                   "[LUWZ][Form][STEP RG->LU] RAID Group No  :" + mapForm.getRgNo(),
                   SNMMgrLogger.MSG);
       }
   }
}
