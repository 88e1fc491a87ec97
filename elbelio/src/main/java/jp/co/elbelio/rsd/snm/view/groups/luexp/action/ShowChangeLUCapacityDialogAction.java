/*
 * Builds and validates the Struts dialog that changes the capacity of one logical unit (LU), split
 * into a Basic tab and an Advanced tab. Across requests the state lives on
 * ShowChangeLUCapacityDialogForm: the LU and RAID group numbers, the first-display flags for each
 * tab, the previous tab ID, the previous Advanced-enabled flag and hidden copies of the RAID
 * group's free areas. checkParam validates the tab being left, and on errors it collects input
 * error beans and points the tab ID back at that tab. doAction loads the LU and rejects vVol LUs
 * and RAID-0 groups. It then fills capacity labels, tables and combo boxes into the form and
 * request attributes, and forwards to "success".
 */
package jp.co.elbelio.rsd.snm.view.groups.luexp.action;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import jp.co.Hitachi.soft.j2ee.commongui.ph1.bean.table.TableContext;
import jp.co.elbelio.rsd.snm.bean.AreaInfoBean;
import jp.co.elbelio.rsd.snm.bean.ComboBoxBean;
import jp.co.elbelio.rsd.snm.bean.LogicalUnitBean;
import jp.co.elbelio.rsd.snm.bean.SNMInputErrorBean;
import jp.co.elbelio.rsd.snm.common.PageControllUtility;
import jp.co.elbelio.rsd.snm.common.SNMException;
import jp.co.elbelio.rsd.snm.common.SNMMessageUtil;
import jp.co.elbelio.rsd.snm.common.SNMMgrLogger;
import jp.co.elbelio.rsd.snm.common.TableUtility;
import jp.co.elbelio.rsd.snm.comparator.AreaInfoComparator;
import jp.co.elbelio.rsd.snm.comparator.DataPoolLogicalUnitComparator;
import jp.co.elbelio.rsd.snm.controller.LogicalUnitController;
import jp.co.elbelio.rsd.snm.controller.RAIDGroupController;
import jp.co.elbelio.rsd.snm.controller.SubsystemController;
import jp.co.elbelio.rsd.snm.controller.UnitInformationController;
import jp.co.elbelio.rsd.snm.controller.UtilityController;
import jp.co.elbelio.rsd.snm.datatype.DTLogicalUnit;
import jp.co.elbelio.rsd.snm.filter.CreateUnifiedLUSubLUsFilterUtility;
import jp.co.elbelio.rsd.snm.model.SubsystemModel;
import jp.co.elbelio.rsd.snm.view.common.SelectorForEachFunction;
import jp.co.elbelio.rsd.snm.view.common.action.ProcedureAction;
import jp.co.elbelio.rsd.snm.view.common.form.BaseForm;
import jp.co.elbelio.rsd.snm.view.groups.luexp.form.ShowChangeLUCapacityDialogForm;

import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * Dialog action; the protected check and lookup helpers and the protected constants are visible to
 * subclasses, while the rendering steps are private.
 */
public class ShowChangeLUCapacityDialogAction extends ProcedureAction{
    /**
     * Taken from the runtime class, so a subclass's log lines carry the subclass name.
     */
    private final String CLASS_NM = this.getClass().getName();
    /**
     * Message key; getTitle appends the LU number to the label it resolves to.
     */
    protected static final String LABEL_TITLE = "groups.luexp.dialog.ShowChangeLUCapacityDialog.dlgtitlearea.title";

    //表示のcapacityTypeコンボボックス
    private static final String LABEL_CAPACITY_TYPE_RGALL = "groups.dialog.ShowCreateLUDialog.label.RGALL";
    private static final String LABEL_CAPACITY_TYPE_ALL = "groups.dialog.ShowCreateLUDialog.label.ALL";
    private static final String LABEL_CAPACITY_TYPE_MB = "groups.dialog.ShowCreateLUDialog.label.MB";
    private static final String LABEL_CAPACITY_TYPE_GB = "groups.dialog.ShowCreateLUDialog.label.GB";
    private static final String LABEL_CAPACITY_TYPE_TB = "groups.dialog.ShowCreateLUDialog.label.TB";
    private static final String LABEL_CAPACITY_TYPE_BLOCK = "groups.dialog.ShowCreateLUDialog.label.Block";


    /**
     * Unit codes stored in the form's unit indexes and combo values. Codes 0-3 are real units that
     * UtilityController.getBlockSize converts to blocks. Codes 4 and 5 appear only in the change
     * combo, and checkCapacity and getLUChangeType skip block conversion for them.
     * getCapacityArray uses a different order (MB, GB, TB, blocks).
     */
    protected static final int CAPACITY_TYPE_BLOCK_NUM = 0;
    protected static final int CAPACITY_TYPE_MB_NUM = 1;
    protected static final int CAPACITY_TYPE_GB_NUM = 2;
    protected static final int CAPACITY_TYPE_TB_NUM = 3;
    protected static final int CAPACITY_TYPE_RGALL_NUM = 4;
    protected static final int CAPACITY_TYPE_ALL_NUM = 5;


    //表示のキー
    private static final String KEY_ADD_LU_TABLECONTEXT = "subLUsTableContext";
    /**
     * Request attribute names that the dialog page reads. freeAreas holds the free area list so it
     * can be posted back, and freeAreaList holds the rows actually shown in the table.
     */
    private static final String KEY_FREE_AREA_TABLECONTEXT = "freeAreaTableContext";
    private static final String BEAN_ADD_LOGICALUNIT = "addLUList";
    private static final String BEAN_FREE_AREA = "freeAreaList";
    private static final String BEAN_FREE_AREA_HID = "freeAreas";
    private static final String KEY_CAPACITY_UNIT = "capacityType";
    private static final String KEY_CHANGE_CAPACITY_UNIT = "changeLUCapacityType";


    //入力チェックのエラー表示用キー
    private static final String ERROR_CAPACITY_KEY = "ShowChangeLUCapacityDialog.label.changeLUCapacity";
    /**
     * Label keys passed to SNMInputErrorBean so that each error is tied to one input field of the
     * dialog.
     */
    private static final String ERROR_SUB_LU_LIST_KEY = "ShowChangeLUCapacityDialog.label.addSubLUList";
    private static final String ERROR_FREE_AREA_MODE_KEY = "ShowChangeLUCapacityDialog.label.freeAreaSelectMode";
    private static final String ERROR_FREE_AREA_LIST_KEY = "ShowChangeLUCapacityDialog.label.freeAreaList";
    private static final String ERROR_USED_LUN_KEY = "ShowChangeLUCapacityDialog.label.usedLUN";

    private static final String KEY_FILTERING_ACTION_URL = "ChangeLUCapacityAddSubLUsList_FilteringActionUrl";

    /**
     * Results of getLUChangeType; it returns -1 when the target equals the current capacity.
     */
    protected static final int GROW_LU = 0;
    protected static final int SHRINK_LU = 1;

    //タブ表示識別ID
    protected static final String ID_TAB_TYPE_BASIC = "Basic";
    protected static final String ID_TAB_TYPE_ADVANCED = "Advanced";

    //LU容量変更画面のLU追加種別
    protected static final int LU_CHANGE_MODE_INPUT_CAPACITY = 0;
    /**
     * LU change modes set on the form. doLUChangeTypeRadioAction picks only modes 0-2, and
     * checkBasicTabInfo has no case for mode 3, so mode 3 passes that check with no errors.
     */
    protected static final int LU_CHANGE_MODE_ADD_LU = 1;
    protected static final int LU_CHANGE_MODE_SEPARATE_LAST_LU = 2;
    protected static final int LU_CHANGE_MODE_SEPARATE_ALL_LU = 3;

    //容量領域の割当方法
    protected static final int FREE_AREA_MODE_AUTO = 0;
    /**
     * NONE is stored when the Advanced tab is disabled, so the page has no allocation radio
     * selected.
     */
    protected static final int FREE_AREA_MODE_MANUAL = 1;
    protected static final int FREE_AREA_MODE_NONE = -1;

    //容量コンボボックス種別
    private static final int ID_CAPACITY_COMBO_TYPE_VIEW = 0;
    /**
     * Selects between the view-only unit combo and the change combo, which also carries the RG-all
     * and all options.
     */
    private static final int ID_CAPACITY_COMBO_TYPE_CHANGE = 1;

    //テーブルカラムID
    private static final String COLUMN_LUNO_ID = "luNo";

    //テーブルコンテキスト名
    private static final String LIST_FREE_AREA = "LUDialogFreeSpaceList";
    /**
     * Table context names; each is the default name when the form has no saved context for that
     * table.
     */
    private static final String LIST_SUB_LU = "ChangeLUCapacityAddSubLUList";
    private static final String LIST_LU = "RAIDGroup_LogicalUnitsList";



    /**
     * Runs only when the user switches tabs. Here the form's tab ID is the tab being requested and
     * oldTabID is the tab rendered last time. Switching to Basic validates the Advanced inputs,
     * and switching to Advanced validates the Basic inputs. If errors are found they are put into
     * the request and the tab ID is set back, so the user stays on the tab that failed. Paging or
     * filtering within one tab, or the very first display, skips every check.
     */
    @Override
    protected void checkParam(HttpServletRequest request, BaseForm form)throws SNMException {
      final String METHOD_NM = "checkParam()";
      SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, METHOD_NM, new Object[]{request,form});

      List inputErrorList = new ArrayList();
      Locale locale = this.getLocale(request);
        ShowChangeLUCapacityDialogForm dialogForm = (ShowChangeLUCapacityDialogForm)form;
        if(dialogForm.isInitBasicTab()){
            return;
        }
      // Must be non-null after the first display, because equals is called on it directly.
      String nowTab= dialogForm.getTabID();
      if(nowTab.equals(ID_TAB_TYPE_BASIC)) {
          if(!nowTab.equals(dialogForm.getOldTabID())){
              inputErrorList =  checkAdvancedTabInfo(form,locale,inputErrorList);
              if(!inputErrorList.isEmpty()) {
                  nowTab= ID_TAB_TYPE_ADVANCED;
              }
            }
        }
        else if(nowTab.equals(ID_TAB_TYPE_ADVANCED)) {
            if(!nowTab.equals(dialogForm.getOldTabID())){
                inputErrorList =  checkBasicTabInfo(form,locale,inputErrorList);
                if(!inputErrorList.isEmpty()) {
                     nowTab= ID_TAB_TYPE_BASIC;
                }
            }
        }
        // Errors from either branch are published together; the tab ID is changed only when
        // something failed.
        if(!inputErrorList.isEmpty()){
            setInputErrorBean(request, inputErrorList);
            dialogForm.setTabID(nowTab);
        }
      SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, METHOD_NM, void.class);
    }

    /**
     * No permission test is done here; the method only writes its start and end logs.
     */
    @Override
    protected void checkPermission(BaseForm form)throws SNMException {
      final String METHOD_NM = "checkPermission()";
      SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, METHOD_NM, new Object[]{form});
      SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, METHOD_NM, void.class);
    }

    /**
     * The order of steps matters. The capacity and free area steps run before the tab-specific
     * steps, because those steps read the unit indexes and free area list prepared earlier. The
     * form's flags are updated only after the parts that read them. Any SNMException from the
     * lookups or checks leaves the method before the forward is built.
     */
    @Override
    protected ActionForward doAction(ActionMapping mapping, BaseForm form,
            HttpServletRequest request, HttpServletResponse response, Locale locale)
            throws SNMException {

    final String METHOD_NM = "doAction()";
      SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM, METHOD_NM,
                      new Object[]{mapping,form,request,response,locale});



      ShowChangeLUCapacityDialogForm dialogForm = (ShowChangeLUCapacityDialogForm)form;
      // Every controller getter goes through getSubsystemModel again, which asks
      // SubsystemController for the model by unit name and token.
      LogicalUnitController luCtl = getLogicalUnitCtl(form,locale);
      //LU番号取得
      String luNo = getLUNo(dialogForm);
      // luNo must be a decimal string, because new Integer throws NumberFormatException otherwise.
      LogicalUnitBean dataLU = luCtl.getLogicalUnit(new Integer(luNo));
      int lunValue  = dataLU.getLuNumberValue();
      //vVolのチェック
      vVolCheck(form,locale,lunValue);

      //RAIDレベルのチェック
      int rgNo = new Integer(dataLU.getRgNumber());
      // The RAID group number is parsed from the LU bean's string and unboxed to an int.
      raidLevelCheck(form,locale,rgNo);

      String nowTabID = dialogForm.getTabID();

      long capacityValue = dataLU.getLuCapacityValue();
      // Kept on the form so that checkCapacity and getLUChangeType, which run on later requests,
      // can compare the entered target against it.
      dialogForm.setCurrentLUCapacityValue(capacityValue);
      List rgFreeAreaList =  getFreeAreaList(form,locale,rgNo);
      // Put into the request before any other use. doFreeAreaListAction may sort this same list
      // object, which also reorders the freeAreas attribute.
      request.setAttribute(BEAN_FREE_AREA_HID, rgFreeAreaList);

        // LU容量関連の動作
        doCurrentCapacityAction(form,locale,capacityValue);
        // Must follow doCurrentCapacityAction, because on first display the free-capacity unit is
        // copied from the current-capacity unit index set there.
        doFreeCapacityAction(form,rgFreeAreaList);

        // On first display the Basic tab is forced whatever tab ID was posted, and free area
        // allocation starts in AUTO.
        if(dialogForm.isInitBasicTab()){
            nowTabID = ID_TAB_TYPE_BASIC;
            dialogForm.setFreeAreaSelectMode(FREE_AREA_MODE_AUTO);
        }

      if(nowTabID.equals(ID_TAB_TYPE_BASIC)){
          // LU一覧のフィルタリング対象LU取得
          List subsLuList = SelectorForEachFunction.getLUListforUnifiedLU(getSubsystemModel(form,locale),locale);
          if(dialogForm.isInitBasicTab()){
              // The change-mode radio is decided only once. Later renders keep the mode the user
              // chose.
              doLUChangeTypeRadioAction(form,locale,lunValue,subsLuList);
          }
          doChangeLUCapacityAction(form);
          doLogicalUnitListAction(form,locale,request,dataLU,subsLuList);
          doCreateChangeCapacityComboBox(request,locale);
          // Cleared only after doChangeLUCapacityAction, because that method reads the flag to
          // decide whether to reset the input.
          dialogForm.setInitBasicTab(false);
      }
      else if(nowTabID.equals(ID_TAB_TYPE_ADVANCED)){
          // Recomputed on every Advanced render, because it depends on the mode and target
          // capacity entered on the Basic tab.
          boolean advFlg = isEnableAdvancedTab(form,locale);
          doFreeAreaTypeRadioAction(form,locale,advFlg);
          doFreeAreaListAction(form,request,rgFreeAreaList);
          // Reads isOldEnableAdvancedTab before the next two lines overwrite it, so a change in
          // the enabled state since the last render is still detected.
          doUsedLUNAction(form,locale,advFlg);
          dialogForm.setEnableAdvancedTab(advFlg);
          dialogForm.setOldEnableAdvancedTab(advFlg);
          dialogForm.setInitAdvancedTab(false);
      }
      // The view combo is built for both tabs, because each tab shows the current capacity with a
      // unit selector.
      doCreateCapacityComboBox(request,locale);
      dialogForm.setLuNo(luNo);
      dialogForm.setRgNo(rgNo);
      dialogForm.setTabID(nowTabID);
      // Storing the rendered tab as oldTabID makes the next checkParam validate only on a real tab
      // switch.
      dialogForm.setOldTabID(nowTabID);
      ActionForward rtnForward = mapping.findForward("success");

      SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, METHOD_NM, rtnForward);
      return rtnForward;
    }


    /**
     * Builds the sub-LU table for the Add LU mode. It reuses the table context posted back on the
     * form, or one named LIST_SUB_LU keyed on luNo. It filters the candidate LUs against the
     * target LU, sets the row count from the full filtered list, and then sorts and cuts out the
     * current page. The context, the page rows and the filter URL go into the request.
     */
    private void doLogicalUnitListAction(BaseForm form, Locale locale,
                            HttpServletRequest request, LogicalUnitBean dataLU, List subsLuList) throws SNMException {
        final String METHOD_NM = "doLogicalUnitListAction()";
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, METHOD_NM, new Object[]{form,locale,request,subsLuList});

        ShowChangeLUCapacityDialogForm dialogForm = (ShowChangeLUCapacityDialogForm)form;

        TableContext addLUTableContext =
                TableUtility.getTableContext(dialogForm.getSubLUsTableContext(),LIST_SUB_LU,COLUMN_LUNO_ID);

        //フィルタリング対象追加用LUと選択LUからテーブルに表示させる追加用LUをフィルタリング取得
        CreateUnifiedLUSubLUsFilterUtility addLUFilter =
                new CreateUnifiedLUSubLUsFilterUtility(addLUTableContext, locale, request);
        addLUFilter.executeInitAction();
        List addLUList = addLUFilter.executeFilteringAction(subsLuList, dataLU, addLUTableContext);

        //テーブルコンテキスト設定
        addLUTableContext.setNumberOfAllRows(addLUList.size());

        //ソート処理
        Collections.sort(addLUList,
                new DataPoolLogicalUnitComparator(addLUTableContext.getSortCondition()));

        //ページ条件に基づいてページをセットする
        PageControllUtility pageControllUtility =
                new PageControllUtility(addLUTableContext.getPageCondition(),addLUList);

        addLUTableContext.setPageCondition(pageControllUtility.getPageCondition());
        List viewLUList = pageControllUtility.getViewList();

        request.setAttribute(KEY_ADD_LU_TABLECONTEXT, addLUTableContext);
        request.setAttribute(BEAN_ADD_LOGICALUNIT, viewLUList);

        //絞込みのアクションに使うURL取得
        request.setAttribute(KEY_FILTERING_ACTION_URL, addLUFilter.getFilteringActionUrl());

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, METHOD_NM, void.class);
    }


    /**
     * Chooses the first available mode in priority order: grow/shrink, then add LU, then separate.
     * For example, if the unit lacks grow/shrink support, the candidate list is empty and the LU's
     * expand value is 1, the mode becomes SEPARATE_LAST_LU. If none of the three applies, an
     * SNMException stops the dialog. All three flags are stored so the page can enable the
     * matching radios.
     */
    private void doLUChangeTypeRadioAction(BaseForm form, Locale locale, int lun, List subsLuList) throws SNMException {
        final String METHOD_NM = "doLUChangeTypeRadioAction()";
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, METHOD_NM, new Object[]{form,locale,lun,subsLuList});

        ShowChangeLUCapacityDialogForm dialogForm = (ShowChangeLUCapacityDialogForm)form;
        boolean enableGrowShrinkLU = isEnableGrowShrinkLU(form, locale);
        boolean enableAddLU = isEnableAddLU(subsLuList);
        boolean enableSeparateLU = isEnableSeparateLU(form, locale, lun);

        //LU容量変更種別判定
        int mode = 0;
        if (enableGrowShrinkLU) {
            mode = LU_CHANGE_MODE_INPUT_CAPACITY;
        }else if (enableAddLU) {
            mode = LU_CHANGE_MODE_ADD_LU;
        }else if (enableSeparateLU) {
            mode = LU_CHANGE_MODE_SEPARATE_LAST_LU;
        }else {
            throw new SNMException("DMEG310041");
        }

        dialogForm.setLuChangeMode(mode);
        dialogForm.setEnableGrowShrinkLU(enableGrowShrinkLU);
        dialogForm.setEnableAddLU(enableAddLU);
        dialogForm.setEnableSeparateLU(enableSeparateLU);

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, METHOD_NM, void.class);
    }

    /**
     * On first display the unit is derived from the capacity itself by
     * UtilityController.getCapacityType. Afterwards the unit posted on the form is kept. The
     * labels are always regenerated from the current capacity in all four units.
     */
    private void doCurrentCapacityAction(BaseForm form,Locale locale,long currentCapa) throws SNMException {
      final String METHOD_NM = "doCurrentCapacityAction()";
      SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, METHOD_NM, new Object[]{form,locale,currentCapa});

      ShowChangeLUCapacityDialogForm dialogForm = (ShowChangeLUCapacityDialogForm)form;

      int capaType=CAPACITY_TYPE_BLOCK_NUM;
      if(dialogForm.isInitBasicTab()){
          capaType = UtilityController.getCapacityType(currentCapa);
      }
      else{
          capaType = dialogForm.getCurrentCapacityType();
      }
      String[] capacity = getCapacityArray(currentCapa);
      dialogForm.setCurrentCapacityUnitIndex(capaType);
      dialogForm.setLblCurrentCapacity(capacity);

      SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, METHOD_NM, void.class);
    }

    /**
     * Shows the RAID group's total free capacity in the unit the user last chose. On first display
     * it uses the current-capacity unit instead.
     */
    private void doFreeCapacityAction(BaseForm form,List freeAreaList) throws SNMException{
        final String METHOD_NM = "doFreeCapacityAction()";
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, METHOD_NM, new Object[]{form,freeAreaList});

        ShowChangeLUCapacityDialogForm dialogForm = (ShowChangeLUCapacityDialogForm)form;
        int capaType = CAPACITY_TYPE_BLOCK_NUM;
        if(dialogForm.isInitBasicTab()){
            capaType = dialogForm.getCurrentCapacityUnitIndex();
        }
        else{
            capaType = dialogForm.getFreeCapacityType();
        }
        long rgAreaFreeCapa =getRGFreeCapacity(freeAreaList);
        String[] capacity = getCapacityArray(rgAreaFreeCapa);

        dialogForm.setFreeCapacityUnitIndex(capaType);
        dialogForm.setLblFreeCapacity(capacity);

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, METHOD_NM, void.class);
    }

    /**
     * On first display the target capacity input is cleared and its unit starts as the current
     * unit. Later renders echo back the user's entry and unit unchanged.
     */
    private void doChangeLUCapacityAction(BaseForm form) {
        final String METHOD_NM = "doChangeLUCapacityAction()";
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, METHOD_NM, new Object[]{form});

        ShowChangeLUCapacityDialogForm dialogForm = (ShowChangeLUCapacityDialogForm)form;
        int capaType= CAPACITY_TYPE_BLOCK_NUM;
        String capacity = "";
        if(dialogForm.isInitBasicTab()){
            capaType= dialogForm.getCurrentCapacityUnitIndex();
        }
        else{
            capaType = dialogForm.getChangeLUCapacityUnitIndex();
            capacity = dialogForm.getChangeLUCapacity();
        }

        dialogForm.setChangeLUCapacityUnitIndex(capaType);
        dialogForm.setChangeLUCapacity(capacity);

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, METHOD_NM, void.class);
    }

    /**
     * Adds the unit list without the RG-all and all choices, for the current and free capacity
     * displays.
     */
    private void doCreateCapacityComboBox(HttpServletRequest request, Locale locale) {
      final String METHOD_NM = "doCreateCapacityComboBox()";
      SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, METHOD_NM, new Object[]{locale, request});

      List capacityTypeData = getCapacityTypeComboData(locale,ID_CAPACITY_COMBO_TYPE_VIEW);
      request.setAttribute(KEY_CAPACITY_UNIT,capacityTypeData);

      SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, METHOD_NM, void.class);
    }

    /**
     * Used only on the Basic tab, where the target capacity is entered.
     */
    private void doCreateChangeCapacityComboBox(HttpServletRequest request, Locale locale) {
        final String METHOD_NM = "doCreateChangeCapacityComboBox()";
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, METHOD_NM, new Object[]{request,locale});

        List capacityTypeData = getCapacityTypeComboData(locale,ID_CAPACITY_COMBO_TYPE_CHANGE);
        request.setAttribute(KEY_CHANGE_CAPACITY_UNIT,capacityTypeData);

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, METHOD_NM, void.class);
    }

    /**
     * When Advanced is disabled the mode becomes NONE. When it is enabled, the first display
     * starts in AUTO and later renders keep the user's choice.
     */
    private void doFreeAreaTypeRadioAction(BaseForm form, Locale locale, boolean advFlg) {
        final String METHOD_NM = "doFreeAreaTypeRadioAction()";
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, METHOD_NM, new Object[]{form,locale,advFlg});

        ShowChangeLUCapacityDialogForm dialogForm = (ShowChangeLUCapacityDialogForm)form;
        int mode = FREE_AREA_MODE_AUTO;
        if(advFlg){
            if(dialogForm.isInitAdvancedTab()){
                mode = FREE_AREA_MODE_AUTO;
            }
            else{
                mode = dialogForm.getFreeAreaSelectMode();
            }
        }
        else{
            mode = FREE_AREA_MODE_NONE;
        }

        dialogForm.setFreeAreaSelectMode(mode);

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, METHOD_NM, void.class);
    }

    /**
     * Decides the LUN proposed for the new area. If checkParam put input errors in the request,
     * the user's typed value is kept so it can be corrected. Otherwise, with Advanced enabled, the
     * highest free LUN is proposed on first display or whenever the enabled state flipped since
     * the last render; in other cases the user's value is kept. With Advanced disabled and no
     * errors, the value is cleared to an empty string.
     */
    private void doUsedLUNAction(BaseForm form, Locale locale, boolean advFlg)throws SNMException {
        final String METHOD_NM = "doUsedLUNAction()";
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, METHOD_NM, new Object[]{form,locale,advFlg});

        ShowChangeLUCapacityDialogForm dialogForm = (ShowChangeLUCapacityDialogForm)form;
        String lunNo = "";
        if(getInputErrorBean(form.getRequest()) == null){
            if(advFlg){
                if(dialogForm.isInitAdvancedTab()){
                    lunNo = getMaxFreeLUN(form,locale);
                }
                else{
                    if(advFlg != dialogForm.isOldEnableAdvancedTab()){
                        lunNo = getMaxFreeLUN(form,locale);
                    }
                    else{
                        lunNo = dialogForm.getUsedLUN();
                    }
                }
            }
        }
        else{
            lunNo = dialogForm.getUsedLUN();
        }
        dialogForm.setUsedLUN(lunNo);

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, METHOD_NM, void.class);
    }

    /**
     * True only when all of these hold: the unit supports grow/shrink, the mode is INPUT_CAPACITY,
     * and the change type is not SHRINK. A target equal to the current capacity gives -1, so it
     * still enables the tab. Example: current 2048 blocks and target 1024 blocks gives SHRINK, so
     * the tab is disabled.
     */
    private boolean isEnableAdvancedTab(BaseForm form,Locale locale) throws SNMException{
        final String METHOD_NM = "isEnableAdvancedTab()";
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, METHOD_NM, new Object[]{form,locale});

        ShowChangeLUCapacityDialogForm dialogForm = (ShowChangeLUCapacityDialogForm)form;
        boolean enable = true;
        if(isEnableGrowShrinkLU(form,locale)){
            if(dialogForm.getLuChangeMode()== LU_CHANGE_MODE_INPUT_CAPACITY){
                if(getLUChangeType(form)== SHRINK_LU){
                    enable = false;
                }
            }
            else{
                //容量変更モードが伸長・短縮モードである以外は、空き領域タブは選択できない。
                enable = false;
            }
        }
        else{
            //空き領域割り當てのタブはずっと選択できない。
            enable = false;
        }
        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, METHOD_NM, enable);

        return enable;
    }

    /**
     * The free area table lists rows only when growing by entered capacity; every other case shows
     * an empty table. The table context uses the "no" column as row key so that checked rows come
     * back as area numbers. The row count is set after sorting the whole list, with no paging.
     */
    private void doFreeAreaListAction(BaseForm form, HttpServletRequest request, List freeAreaList) {
        final String METHOD_NM = "doFreeAreaListAction()";
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, METHOD_NM, new Object[]{form,request,freeAreaList});

        ShowChangeLUCapacityDialogForm dialogForm = (ShowChangeLUCapacityDialogForm)form;
        List rtnList = new ArrayList();
        if(dialogForm.getLuChangeMode() == LU_CHANGE_MODE_INPUT_CAPACITY){
            if(getLUChangeType(form) == GROW_LU){
                rtnList = freeAreaList;
            }
        }

        TableContext freeAreaTableContext =
              TableUtility.getTableContext(dialogForm.getFreeAreaTableContext(),LIST_FREE_AREA,"no");

        //ソート処理
        Collections.sort(rtnList,
                  new AreaInfoComparator(freeAreaTableContext.getSortCondition()));

        //テーブルコンテキスト設定
        freeAreaTableContext.setNumberOfAllRows(rtnList.size());

        //コンテキストキーをRequestにセットする。
        request.setAttribute( KEY_FREE_AREA_TABLECONTEXT, freeAreaTableContext);
        request.setAttribute( BEAN_FREE_AREA, rtnList);

      SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, METHOD_NM, void.class);
    }


    /**
     * Reads the RAID group's free areas from the controller until the Advanced tab has been
     * rendered once. After that it rebuilds them from the hidden parallel arrays posted with the
     * form. Those arrays must be the same length as freeAreaNo. A null freeAreaNo yields an empty
     * list, which makes the total free capacity 0.
     */
    private List getFreeAreaList(BaseForm form, Locale locale, int rgNo)throws SNMException {
        final String METHOD_NM = "getFreeAreaList()";
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, METHOD_NM, new Object[]{form,locale,rgNo});

        ShowChangeLUCapacityDialogForm dialogForm = (ShowChangeLUCapacityDialogForm)form;
        List freeAreaList = new ArrayList();
        if(dialogForm.isInitAdvancedTab()){
            RAIDGroupController rgCtl = getRAIDGroupCtl(form,locale);
            freeAreaList = rgCtl.getRGAreaInfomation(rgNo).getFreeAreaInfo();
        }
        else{
            String[] freeAreaNo = dialogForm.getFreeAreaNo();
            String[] freeAreaCapa = dialogForm.getFreeAreaCapa();
            int[] freeAreaBeforeLUN = dialogForm.getFreeAreaBeforeLUN();

            long[] freeAreaCapaValue = dialogForm.getFreeAreaCapaValue();
            if(freeAreaNo != null){
                for (int i = 0; i < freeAreaNo.length; i++) {
                    freeAreaList.add(new AreaInfoBean(UtilityController.convertStringToUIntValue(freeAreaNo[i]),
                                        freeAreaBeforeLUN[i],
                                        freeAreaCapaValue[i],
                                        freeAreaCapa[i],
                                        locale));
                }
            }
        }
        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, METHOD_NM, freeAreaList);

        return freeAreaList;
    }



    /**
     * Looks the LU up again by its numeric LUN and throws if it is a vVol.
     */
    private void vVolCheck(BaseForm form, Locale locale, int lunValue) throws SNMException {
      final String METHOD_NM = "vVolCheck()";
      SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, METHOD_NM, new Object[]{form,locale,lunValue});

      LogicalUnitController luCtl = getLogicalUnitCtl(form,locale);
      LogicalUnitBean luBean = luCtl.getLogicalUnit(lunValue);
      if(luBean.getLUInfo().isVvol()){
          throw new SNMException("DMEG310045");
      }

      SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, METHOD_NM, void.class);
    }

    /**
     * Raises an SNMException when the group's pure RAID level is 0, before the dialog is built.
     */
    private void raidLevelCheck(BaseForm form, Locale locale, int rgNo) throws SNMException {
        final String METHOD_NM = "raidLevelCheck()";
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, METHOD_NM, new Object[]{form,locale,rgNo});

        RAIDGroupController rgCtl = getRAIDGroupCtl(form,locale);
        // RAIDレベル0のRAIDグループは対象外
        if(rgCtl.getRAIDGroup(rgNo).getRAIDLevelPure() == 0){
            throw new SNMException("DMEG310040");
        }

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, METHOD_NM, void.class);
    }


    /**
     * Read from the current unit condition's grow/shrink support flag.
     */
    private boolean isEnableGrowShrinkLU(BaseForm form, Locale locale) throws SNMException {
        final String METHOD_NM = "isEnableGrowShrinkLU()";
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, METHOD_NM, new Object[]{form,locale});

        // 伸長短縮は、DF800のみ扱う。
        boolean enable = getUnitInformationCtl(form,locale).getCurrentUnitCondition().isSupportLUGrowShrink_DF800();
        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, METHOD_NM, enable);

        return enable;
    }

    /**
     * Uses the unfiltered candidate list, so table filters set by the user do not change whether
     * Add LU is offered.
     */
    private boolean isEnableAddLU(List subLuList) {
        final String METHOD_NM = "isEnableAddLU()";
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, METHOD_NM, new Object[]{subLuList});

        if(subLuList.size() > 0){
            SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, METHOD_NM, true);
            return true;
        }
        else{
            SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, METHOD_NM, false);
            return false;
        }
    }

    /**
     * Separation is offered only when the LU property's expand value is exactly 1.
     */
    private boolean isEnableSeparateLU(BaseForm form, Locale locale,int lun) throws SNMException {
        final String METHOD_NM = "isEnableSeparateLU()";
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, METHOD_NM, new Object[]{form,locale,new Integer(lun)});

        LogicalUnitController lunCtl = getLogicalUnitCtl(form,locale);
        // 統合LUの場合のみ分離可能
        if(lunCtl.getLogicalUnitProperty(lun).getExpandValue() == 1){
            SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, METHOD_NM, true);
            return true;
        }
        else{
            SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, METHOD_NM, false);
            return false;
        }
    }

    /**
     * Sums the capacity values of all areas into a long; an empty list gives 0.
     */
    private long getRGFreeCapacity(List freeAreaList) throws SNMException {
        final String METHOD_NM = "getRGFreeCapacity()";
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, METHOD_NM, new Object[]{freeAreaList});

        long capa = 0;
        for (int i = 0; i < freeAreaList.size(); i++) {
            capa +=((AreaInfoBean)freeAreaList.get(i)).getAreaCapacityValue();
        }

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, METHOD_NM, capa);
        return capa;
    }

    /**
     * Indexes 0-2 pass unit codes 1-3 (MB, GB, TB) to convertCapacityString, and index 3 is the
     * raw block count with digit grouping. The page relies on this index order.
     */
    private String[] getCapacityArray(long capa) throws SNMException{
        final String METHOD_NM = "getCapacityArray()";
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, METHOD_NM, new Object[]{new Long(capa)});

        // MB, GB, TB, ブロック数の順
        String[] capacity = new String[4];
        capacity[0] = UtilityController.convertCapacityString(capa,1);
        capacity[1] = UtilityController.convertCapacityString(capa,2);
        capacity[2] = UtilityController.convertCapacityString(capa,3);
        capacity[3] = UtilityController.convertLongToStringWithCommma(capa);

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, METHOD_NM, capacity);
        return capacity;
    }

    /**
     * For the change combo, RG-all and all are listed first, followed by MB, GB, TB and blocks for
     * both combos. Each value is the unit code and each label is resolved for the locale.
     */
    private List getCapacityTypeComboData(Locale locale,int type) {
        final String METHOD_NM = "getCapacityTypeComboData()";
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, METHOD_NM, new Object[]{locale,new Integer(type)});

        List comboData = new ArrayList();

        if(type==ID_CAPACITY_COMBO_TYPE_CHANGE){
            comboData.add(new ComboBoxBean(new Integer(CAPACITY_TYPE_RGALL_NUM), SNMMessageUtil.getLabel(LABEL_CAPACITY_TYPE_RGALL,locale)));
            comboData.add(new ComboBoxBean(new Integer(CAPACITY_TYPE_ALL_NUM), SNMMessageUtil.getLabel(LABEL_CAPACITY_TYPE_ALL,locale)));
        }

        comboData.add(new ComboBoxBean(new Integer(CAPACITY_TYPE_MB_NUM), SNMMessageUtil.getLabel(LABEL_CAPACITY_TYPE_MB,locale)));
        comboData.add(new ComboBoxBean(new Integer(CAPACITY_TYPE_GB_NUM), SNMMessageUtil.getLabel(LABEL_CAPACITY_TYPE_GB,locale)));
        comboData.add(new ComboBoxBean(new Integer(CAPACITY_TYPE_TB_NUM), SNMMessageUtil.getLabel(LABEL_CAPACITY_TYPE_TB,locale)));
        comboData.add(new ComboBoxBean(new Integer(CAPACITY_TYPE_BLOCK_NUM), SNMMessageUtil.getLabel(LABEL_CAPACITY_TYPE_BLOCK,locale)));


        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, METHOD_NM, comboData);

        return comboData;
    }

    /**
     * Takes the last entry of the controller's free LUN list and formats it with
     * DTLogicalUnit.getLuNo. Returns an empty string when no LUN is free.
     */
    private String getMaxFreeLUN(BaseForm form,Locale locale) throws SNMException {
        final String METHOD_NM = "getMaxFreeLUN()";
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, METHOD_NM, new Object[]{form,locale});
        String maxFreeLUN = "";
        LogicalUnitController luCtl = getLogicalUnitCtl(form,locale);
        List freeLunList = luCtl.getFreeLUNList();

      if(freeLunList.size()>0){
          maxFreeLUN =  DTLogicalUnit.getLuNo((Integer)freeLunList.get(freeLunList.size()-1));
      }
        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, METHOD_NM, maxFreeLUN);
        return maxFreeLUN;
    }

    /**
     * On the first request the form has no LU number, so it is taken from the checked rows of the
     * RAID group LU table. The keys are ordered by sortTargetData and the first one is used.
     * doAction stores it on the form, so later requests and getTitle reuse it.
     */
    private String getLUNo(BaseForm form) {
        final String METHOD_NM = "getLUNo()";
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, METHOD_NM, new Object[]{form});
        ShowChangeLUCapacityDialogForm dialogForm = (ShowChangeLUCapacityDialogForm)form;

        String luNo = dialogForm.getLuNo();
        if(luNo == null){
        //アクション経由して、最初に呼ばれたので取得
            TableContext LUTableContext =
                  TableUtility.getTableContext(dialogForm.getLuTableContext(),LIST_LU,COLUMN_LUNO_ID);
            luNo =sortTargetData(LUTableContext.getCheckCondition().getClickedRowKeys())[0];
        }

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, METHOD_NM, luNo);

        return luNo;
    }

    /**
     * フォワードアクション後に、dialogFormのデータからテーブルのコンテキストキーを用いて追加LUList
     * 選択中のLUNを返す。
     * @param form このアクションのフォーム
     * @return　選択中のデータ
     */
    protected String[] getSubLUListSelectLUN(BaseForm form) {
        final String METHOD_NM = "getSubLUListSelectLUN()";
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, METHOD_NM, new Object[]{form});

        ShowChangeLUCapacityDialogForm dialogForm = (ShowChangeLUCapacityDialogForm)form;

        TableContext addLUTableContext =
            TableUtility.getTableContext(dialogForm.getSubLUsTableContext(),LIST_SUB_LU,COLUMN_LUNO_ID);

        // May be null when no row is checked; checkSelectSubLU treats null as no selection.
        String [] rtnLunArray = addLUTableContext.getCheckCondition().getClickedRowKeys();

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, METHOD_NM, rtnLunArray);

        return rtnLunArray;
  }


    /**
     * 選択中のFreeAreaNoListを返す
     * @param form このアクションのフォーム
     * @return 選択中のリスト
     */
    protected String[] getFreeAreaSelectNo(BaseForm form) {
        final String METHOD_NM = "getFreeAreaSelectNo()";
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, METHOD_NM, new Object[]{form});

        ShowChangeLUCapacityDialogForm dialogForm = (ShowChangeLUCapacityDialogForm)form;

        TableContext freeAreaTableContext =
            TableUtility.getTableContext(dialogForm.getFreeAreaTableContext(),LIST_FREE_AREA,"no");

        // Keys are area numbers, because the free area table context is keyed on the "no" column.
        String [] rtnAreaArray = freeAreaTableContext.getCheckCondition().getClickedRowKeys();

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, METHOD_NM, rtnAreaArray);
        return rtnAreaArray;
    }

    /**
     * アクションクラスの保存ボタンがクリックされた時に呼ばれる
     * 基本画面のチェック
     * @param form このアクションのフォーム
     * @param locale ロケール
     * @param resultList 保存ボタン押下アクションでの既存のエラーリスト
     * @return 保存ボタン押下アクションでの新たである場合、新しいエラーリストを追加し返す
     * @throws SNMException
     */

    protected List checkBasicTabInfo(BaseForm form,Locale locale,List resultList) throws SNMException {
        final String METHOD_NM = "checkBasicTabInfo()";
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, METHOD_NM, new Object[]{form,locale,resultList});

        ShowChangeLUCapacityDialogForm dialogForm = (ShowChangeLUCapacityDialogForm)form;
        // In INPUT_CAPACITY mode the free area and free LUN checks run only when the capacity
        // entry passed. For an entry that is a valid grow (including RG-all and all), both checks
        // run, so one request can add two errors. Add LU mode needs at least one checked sub-LU.
        // Separate mode adds no errors.
        switch(dialogForm.getLuChangeMode()){
            case (LU_CHANGE_MODE_INPUT_CAPACITY) : {
                //容量チェック
                resultList = checkCapacity(form,locale,resultList);
                if(resultList.isEmpty()){
                    if(getLUChangeType(form) == GROW_LU) {
                        //空き領域チェック
                        resultList = checkFreeArea(form,locale,resultList);
                        //空きLUNチェック
                        resultList = checkFreeLUN(form,locale,resultList);
                    }
                }
                break;
            }
            case (LU_CHANGE_MODE_ADD_LU) : {
                //追加LUリストを選択しているかのチェック
                resultList = checkSelectSubLU(form,locale,resultList);
                break;
            }
            case (LU_CHANGE_MODE_SEPARATE_LAST_LU) : {
                break;
            }
        }
        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, METHOD_NM, resultList);
        return resultList;
    }

    /**
     * RG-all and all need no number, so they skip this check. Otherwise the entry is converted to
     * blocks and rejected if it is non-positive, blank, or equal to the current capacity. For
     * example, a target that converts to exactly the current block count is rejected, because
     * nothing would change.
     */
    private List checkCapacity(BaseForm form, Locale locale, List resultList) {
        final String METHOD_NM = "checkCapacity()";
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, METHOD_NM, new Object[]{form,locale,resultList});

        ShowChangeLUCapacityDialogForm dialogForm = (ShowChangeLUCapacityDialogForm)form;
        int capaType = dialogForm.getChangeLUCapacityType();
        if(!(capaType == CAPACITY_TYPE_RGALL_NUM || capaType == CAPACITY_TYPE_ALL_NUM )){
            String capaString = dialogForm.getChangeLUCapacity();
            long capa = UtilityController.getBlockSize(capaString,capaType);
            long nowCapa = dialogForm.getCurrentLUCapacityValue();
            if(capa <= 0 || capa == nowCapa || capaString.equals("")){
                resultList.add(new SNMInputErrorBean(locale,"DMEG310022",null,ERROR_CAPACITY_KEY));
            }
        }
      SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, METHOD_NM, resultList);

      return resultList;
    }

    /**
     * Uses the RAID group number saved on the form by the previous doAction. It adds an error when
     * that group has no free area.
     */
    private List checkFreeArea(BaseForm form, Locale locale, List resultList) throws SNMException  {
        final String METHOD_NM = "checkFreeArea()";
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, METHOD_NM, new Object[]{form,locale,resultList});

        ShowChangeLUCapacityDialogForm dialogForm = (ShowChangeLUCapacityDialogForm)form;
        int rgNo = dialogForm.getRgNo();
        List freeAreaList = getFreeAreaList(form,locale,rgNo);

        if(freeAreaList.size() < 1){
            resultList.add(new SNMInputErrorBean(locale,"DMEG310042",null,ERROR_CAPACITY_KEY));
        }

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, METHOD_NM, resultList);
        return resultList;
    }

    /**
     * Adds an error when the unit has no free LUN left to number a new area.
     */
    private List checkFreeLUN(BaseForm form, Locale locale, List resultList) throws SNMException {
        final String METHOD_NM = "checkFreeLUN()";
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, METHOD_NM, new Object[]{form,locale,resultList});

        LogicalUnitController luCtl = getLogicalUnitCtl(form, locale);
        List freeLunList = luCtl.getFreeLUNList();
        if(freeLunList.size() < 1){
            resultList.add(new SNMInputErrorBean(locale,"DMEG310043",null,ERROR_CAPACITY_KEY));
        }

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, METHOD_NM, resultList);
        return resultList;
    }


    /**
     * Adds one error when the sub-LU table has no checked rows.
     */
    private List checkSelectSubLU(BaseForm form,Locale locale,List resultList) {
        final String METHOD_NM = "checkSelectSubLU()";
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, METHOD_NM, new Object[]{form,locale,resultList});

        String[] nameList = getSubLUListSelectLUN(form);
        if(nameList == null){
            resultList.add(new SNMInputErrorBean(locale,"DMEG310044",null,ERROR_SUB_LU_LIST_KEY));
        }

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, METHOD_NM, resultList);
        return resultList;
    }

    /**
     * アクションクラスの保存ボタンがクリックされた時に呼ばれる
     *
     * 空き領域割り当てのチェック
     * @param form このアクションのフォーム
     * @param locale ロケール
     * @param resultList 保存ボタン押下アクションでの既存のエラーリスト
     * @return 保存ボタン押下アクションでの新たである場合、新しいエラーリストを追加し返す
     * @throws SNMException
     */
    protected List checkAdvancedTabInfo(BaseForm form,Locale locale,List resultList) throws SNMException {
        final String METHOD_NM = "checkAdvancedTabInfo()";
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, METHOD_NM, new Object[]{form,locale,resultList});

        ShowChangeLUCapacityDialogForm dialogForm = (ShowChangeLUCapacityDialogForm)form;
        // Read before the switch, because both the ALL case and the default case test it.
        String[] freeAreaSelectList = getFreeAreaSelectNo(form);
        if(dialogForm.getLuChangeMode() == LU_CHANGE_MODE_INPUT_CAPACITY){
            switch(dialogForm.getChangeLUCapacityType()){
                // With RG-all, manual area selection is rejected.
                case (CAPACITY_TYPE_RGALL_NUM) :{
                    if(dialogForm.getFreeAreaSelectMode() ==  FREE_AREA_MODE_MANUAL){
                        resultList.add(new SNMInputErrorBean(locale, "DMEG310036", null, ERROR_FREE_AREA_MODE_KEY));
                    }
                    break;
                }
                // With all in manual mode, the LUN is validated and exactly one area must be
                // checked. No selection and more than one selection produce the same error.
                case (CAPACITY_TYPE_ALL_NUM) :{
                    if(dialogForm.getFreeAreaSelectMode() ==  FREE_AREA_MODE_MANUAL){
                        //空きLUNチェック
                        resultList = checkUsedLUN(form,locale,resultList);

                        if(freeAreaSelectList == null){
                            resultList.add(new SNMInputErrorBean(locale, "DMEG310035", null, ERROR_FREE_AREA_LIST_KEY));
                        }
                        else{
                            if(freeAreaSelectList.length > 1){
                                resultList.add(new SNMInputErrorBean(locale, "DMEG310035", null, ERROR_FREE_AREA_LIST_KEY));

                            }
                        }
                    }
                    break;
                }
                default :{
                    // For a unit-based grow in manual mode, the LUN is checked. The selection must
                    // also be non-null and hold fewer than 128 entries, otherwise an error is
                    // added.
                    if(dialogForm.getFreeAreaSelectMode() ==  FREE_AREA_MODE_MANUAL && getLUChangeType(form) == GROW_LU){
                        //空きLUNチェック
                        resultList = checkUsedLUN(form,locale,resultList);

                        //選択の容量が足りているかのチェック.
                        //空き領域は最大128なので、選択したものは最大128変更できるものとみなす。
                        if(freeAreaSelectList != null && freeAreaSelectList.length < 128){
                        }
                        else{
                            resultList.add(new SNMInputErrorBean(locale, "DMEG310021", null, ERROR_FREE_AREA_LIST_KEY));
                        }
                    }
                    break;
                }
            }
        }

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, METHOD_NM, resultList);
        return resultList;
    }


    /**
     * The LUN must lie in 0 to getMaxLU()-1. A negative result from convertStringToUIntValue is
     * treated as out of range. For example, with a maximum of 4096, an entry of 4096 is rejected.
     * A LUN in range is then rejected if any existing LU already has it; the scan stops at the
     * first match, so only one error is added.
     */
    private List checkUsedLUN(BaseForm form, Locale locale, List resultList) throws SNMException {
        final String METHOD_NM = "checkUsedLUN()";
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, METHOD_NM, new Object[]{form,locale,resultList});

        ShowChangeLUCapacityDialogForm dialogForm = (ShowChangeLUCapacityDialogForm)form;
        LogicalUnitController luCtl = getLogicalUnitCtl(form, locale);
        int lunNo = UtilityController.convertStringToUIntValue(dialogForm.getUsedLUN());
        if(lunNo<0 || luCtl.getMaxLU()<=lunNo){
            resultList.add(new SNMInputErrorBean(locale,"DMEG310034",null,ERROR_USED_LUN_KEY));
        }
        else{
            List ludata = luCtl.getLogicalUnits();
            for (int i = 0; i < ludata.size(); i++) {
                if(lunNo ==((LogicalUnitBean)ludata.get(i)).getLuNumberValue()){
                    resultList.add(new SNMInputErrorBean(locale,"DMEG310032",null,ERROR_USED_LUN_KEY));
                    break;
                }
            }
        }

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, METHOD_NM, resultList);
        return resultList;
    }



    /**
     * RG-all and all always count as growing. Otherwise the entry is converted to blocks and
     * compared with the stored current capacity. Example: current 1000 blocks and target 1500
     * gives GROW, and target 800 gives SHRINK. Equal values, including a blank entry that converts
     * to the current size, return -1.
     */
    protected int getLUChangeType(BaseForm form) {
      final String METHOD_NM = "getLUChangeType()";
      SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, METHOD_NM, new Object[]{form});

      ShowChangeLUCapacityDialogForm dialogForm = (ShowChangeLUCapacityDialogForm)form;
      //拡張（伸長）モード（０）か短縮(１）モード（１）か指定されたLUの現在容量とフォームから拾った値一で判断
      int flg = -1;
      int capaType = dialogForm.getChangeLUCapacityType();
      if(!(capaType == CAPACITY_TYPE_RGALL_NUM || capaType == CAPACITY_TYPE_ALL_NUM )){
          long nowCapa = dialogForm.getCurrentLUCapacityValue();
          long toCapa =  UtilityController.getBlockSize(dialogForm.getChangeLUCapacity(),dialogForm.getChangeLUCapacityType());
          if(toCapa>nowCapa){
              flg = GROW_LU;
          }
          else if(toCapa<nowCapa){
              flg = SHRINK_LU;
          }
      }
      else{
          flg = GROW_LU;//RG_ALL,ALLの場合は自動的には伸長モードなので。
      }
      SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, METHOD_NM, flg);

      return flg;
    }


    /**
     * Looks the model up by the form's unit name and token through the SubsystemController
     * singleton each time it is called.
     */
    protected SubsystemModel getSubsystemModel(BaseForm form,Locale locale) throws SNMException {
        final String METHOD_NM = "getSubsystemModel()";
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, METHOD_NM, new Object[]{form,locale});

        String strUnit = form.getUnitName();
        SubsystemModel subsystemModel = SubsystemController.getInstance().getSubsystemModel(form.getHssoToken(),strUnit,locale);

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, METHOD_NM, subsystemModel);
        return subsystemModel;
    }
    /**
     * LogicalUnitControllerを取得
     * @param form このアクションのフォーム
     * @param locale ロケール
     * @return LogicalUnitController
     * @throws SNMException
     */
    protected LogicalUnitController getLogicalUnitCtl(BaseForm form,Locale locale) throws SNMException {
        final String METHOD_NM = "getLogicalUnitCtl()";
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, METHOD_NM, new Object[]{form,locale});

        LogicalUnitController luCtl =  getSubsystemModel(form,locale).getLogicalUnitController(locale);

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, METHOD_NM, luCtl);

        return luCtl;
    }

    /**
     * RAIDGroupControllerを取得
     * @param form このアクションのフォーム
     * @param locale ロケール
     * @return RAIDGroupController
     * @throws SNMException
     */
    protected RAIDGroupController getRAIDGroupCtl(BaseForm form,Locale locale) throws SNMException {
        final String METHOD_NM = "getRAIDGroupCtl()";
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, METHOD_NM, new Object[]{form,locale});

        RAIDGroupController rgCtl =  getSubsystemModel(form,locale).getRAIDGroupController(locale);

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, METHOD_NM, rgCtl);

        return rgCtl;
    }

    /**
     * UnitInformationControllerを取得
     * @param form このアクションのフォーム
     * @param locale ロケール
     * @return UnitInformationController
     * @throws SNMException
     */
    private UnitInformationController getUnitInformationCtl(BaseForm form, Locale locale) throws SNMException {
        final String METHOD_NM = "getUnitInformationCtl()";
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, METHOD_NM, new Object[]{form,locale});

        UnitInformationController unitInfoCtl = getSubsystemModel(form,locale).getUnitInformationController(locale);

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, METHOD_NM, unitInfoCtl);
        return unitInfoCtl;
    }


    /**
     * The title is the localized label, a space, and the LU number from getLUNo.
     */
    @Override
    protected String getTitle(BaseForm form, Locale locale) {
        final String METHOD_NM = "getTitle()";
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, METHOD_NM, new Object[]{form,locale});

        String title = SNMMessageUtil.getLabel(LABEL_TITLE,locale)+" "+getLUNo(form);

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, METHOD_NM, title);
        return title;
    }

    /**
     * Always returns false to the base class.
     */
    @Override
    protected boolean isMainWindowFlg() {
        final String METHOD_NM = "isMainWindowFlg()";
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, METHOD_NM, null);
        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, METHOD_NM, false);
        return false;
    }


}
