/*
 * Shows the dialog for choosing spare drives as two tables: candidate drives on the left and
 * drives picked as spares on the right. checkParam throws when there is no unused normal drive or
 * the spare count is already at its maximum. For an Add or Remove press it also records input
 * errors when nothing is selected or when the total would pass the maximum. doAction loads the
 * candidates on first show and otherwise rebuilds both lists from row IDs posted in the form. It
 * moves the selected rows only when getInputErrorBean returns null, then filters, sorts and pages
 * each list into request attributes.
 */
package jp.co.elbelio.rsd.snm.view.settings.action;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import jp.co.Hitachi.soft.j2ee.commongui.ph1.bean.table.TableContext;
import jp.co.elbelio.rsd.snm.bean.SNMInputErrorBean;
import jp.co.elbelio.rsd.snm.common.PageControllUtility;
import jp.co.elbelio.rsd.snm.common.SNMException;
import jp.co.elbelio.rsd.snm.common.SNMMessageUtil;
import jp.co.elbelio.rsd.snm.common.SNMMgrLogger;
import jp.co.elbelio.rsd.snm.common.TableUtility;
import jp.co.elbelio.rsd.snm.comparator.TrayPartsHDUComparator;
import jp.co.elbelio.rsd.snm.controller.ComponentsController;
import jp.co.elbelio.rsd.snm.controller.SpareDriveController;
import jp.co.elbelio.rsd.snm.controller.SubsystemController;
import jp.co.elbelio.rsd.snm.filter.AddSpareDriveHDDsFilterUtility;
import jp.co.elbelio.rsd.snm.filter.AddSpareDriveSDsFilterUtility;
import jp.co.elbelio.rsd.snm.model.SubsystemModel;
import jp.co.elbelio.rsd.snm.view.common.DialogDoubleListsMover;
import jp.co.elbelio.rsd.snm.view.common.action.ProcedureAction;
import jp.co.elbelio.rsd.snm.view.common.form.BaseForm;
import jp.co.elbelio.rsd.snm.view.settings.SpareDriveActionUtility;
import jp.co.elbelio.rsd.snm.view.settings.form.ShowAddSpareDriveDialogForm;

import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * Sparedrive追加ダイアログを表示するアクションクラスです.
 */
public class ShowAddSpareDriveDialogAction extends ProcedureAction {

    /** クラス名. */
    private final String CLASS_NM = this.getClass().getName();

    /** ID for title */
    protected static final String TITLE_ADDSPAREDRIVE = "AddSpareDriveDialog.title";
    /** TABLE ID for リスト */
    protected static final String LIST_SPAREDRIVES_HDDS = "AddSpareDriveHDDsList";
    /**
     * Table ID of the right-hand list, which holds the drives picked to become spares.
     */
    protected static final String LIST_SPAREDRIVES_SPAREDRIVES = "AddSpareDriveSpareDrivesList";
    /** テーブルの初期ソート用カラムID. */
    protected static final String COLUMN_TRAYNO_ID = "Unit";

    /** HDUリストTableContextコンテキストキー名. */
    protected static final String KEY_TABLE_HDDS = "AddSpareDrivesList_TableContextHDDs";
    /**
     * Request attribute key for the right-hand table context.
     */
    protected static final String KEY_TABLE_SPAREDRIVES = "AddSpareDrivesList_TableContextSDs";
    /** Request Bean key Name for PartsHDUBeanList. */
    protected static final String BEAN_SPAREDRIVE_HDDS = "SpareDriveHDDsBean";
    /**
     * Request attribute keys for the full left and right lists, as opposed to the single page
     * stored under the keys without ALL.
     */
    protected static final String BEAN_SPAREDRIVE_HDDSALL = "SpareDriveHDDsALLBean";
    protected static final String BEAN_SPAREDRIVE_SDS = "SpareDrivesBean";
    protected static final String BEAN_SPAREDRIVE_SDSALL = "SpareDriveSDsALLBean";
    
    /**
     * Rows-per-page choices offered in both tables, set only on first show.
     */
    private static final int[] LINE_OF_PAGE_LIST = {25, 50, 100};

    /**
     * Request attribute keys for each table's filtering URL, taken from its filter utility.
     */
    private static final String KEY_FILTERING_ACTION_URL_HDDS
        = "AddSpareDriveHDDsList_FilteringActionUrl";
    private static final String KEY_FILTERING_ACTION_URL_SDS
        = "AddSpareDriveSDsList_FilteringActionUrl";
    /**
     * Label key attached to every input error this action records.
     */
    protected static final String LABEL_KEY_SPAREDRIVE_MAXCNT = "AddSpareDriveDialog.label.Drives";

    /**
     * Values compared with the form's button action; add moves left to right and remove moves
     * right to left.
     */
    public static final String SPAREDRIVE_ADD = "sparedrive_add";
    public static final String SPAREDRIVE_REMOVE = "sparedrive_remove";

    /**
     * パラメータチェックを行います.
     * パラメータとして渡されたリクエストの内容をチェックします.
     * エラーがあった場合、SNMExceptionがthrowされます。
     * <p>
     *
     * @param request      リクエストオブジェクト
     * @param form ShowAddSpareDriveDialogAction.formオブジェクト
     * @throws SNMException SNM用Exception
     */
    @Override
    protected void checkParam(HttpServletRequest request, BaseForm form) throws SNMException {

        // These checks run on every request, including first show, because both tests below throw
        // before any button action is looked at.
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "checkParam()", new Object[]{request, form});

        // ロケールの取得
        Locale locale = getLocale(request);

        // InputErrorBeanのリスト化
        List inputErrorBeans = new ArrayList();

        // The subsystem model is looked up by login token and unit name and supplies both the
        // spare drive controller and the full HDU list.
        String loginId = form.getHssoToken();
        String unitname = ((ShowAddSpareDriveDialogForm)form).getUnitName();
        SubsystemModel subsystem = SubsystemController.getInstance().getSubsystemModel(loginId, unitname, locale);
        SpareDriveController sparedriveCon = subsystem.getSpareDriveController(locale);
        // 未使用の正常ドライブ数チェック
        List availablehdulist = SpareDriveActionUtility.getExistNotUsedNormalDrives(form, locale);
        // An empty candidate list throws instead of recording an input error, so this check ends
        // at once.
        if(availablehdulist.size() == 0){
            // 空き正常ドライブがありません.
            throw new SNMException("DMEG410008");
        }

        // 現在のSpareDrive数の取得
        int cursparedriveCnt = sparedriveCon.getSpareDriveCount();
        // Example: with 4 spares and a maximum of 4, the check below throws DMEG410009; at 3 of 4
        // it passes.
        int maxsparedriveCnt = sparedriveCon.getMaxSpareDriveCount();

        if(cursparedriveCnt >= maxsparedriveCnt){
            throw new SNMException("DMEG410009");
        }

        // 押下ボタンにより、処理分岐
        String buttonAction = ((ShowAddSpareDriveDialogForm)form).getButtonAction();

        // 指定されたボタンアクションの種類をチェックするアクション(毎回)
        if (buttonAction != null) {

            // 「Add」ボタン押下
            if (buttonAction.equals(SPAREDRIVE_ADD)) {
                // The table context is rebuilt from the context string the form posted, with Unit
                // as the default sort column.
                TableContext tablecontexthdds = TableUtility.getTableContext(
                    ((ShowAddSpareDriveDialogForm)form).getTableContextHDDs(), LIST_SPAREDRIVES_HDDS, COLUMN_TRAYNO_ID);
                // Clicked row keys are the rows ticked in the left table; a null array counts as
                // zero.
                int selectedhdds = tablecontexthdds.getCheckCondition().getClickedRowKeys() == null ? 0 : tablecontexthdds.getCheckCondition().getClickedRowKeys().length;

                // 何も選択されていない場合
                if (selectedhdds == 0) {
                    // Only an input error is recorded here, so the maximum check below still runs
                    // and both errors can be reported together.
                    inputErrorBeans.add(new SNMInputErrorBean(locale,
                                    "DMEG410006", null, LABEL_KEY_SPAREDRIVE_MAXCNT));
                }

                // SpareDrive数チェック
                int spsparedriveCnt = 0;

                TableContext tablecontextspares = TableUtility.getTableContext(
                    ((ShowAddSpareDriveDialogForm)form).getTableContextSDs(), LIST_SPAREDRIVES_SPAREDRIVES, COLUMN_TRAYNO_ID);

                // SpareDrive選択数の取得
                spsparedriveCnt = DialogDoubleListsMover.getListItemsFromRowID(
                    ((ShowAddSpareDriveDialogForm)form).getSDsALLList(),
                    subsystem.getComponentsController(locale).getAllHDUList()).size();
                if (spsparedriveCnt < 0) {
                    spsparedriveCnt = 0;
                }

                // Example: 2 current spares, 1 already in the right list and 2 ticked gives 5,
                // which is over a maximum of 4 and adds DMEG410001; a total equal to the maximum
                // passes.
                if(cursparedriveCnt+spsparedriveCnt+selectedhdds > maxsparedriveCnt){
                    inputErrorBeans.add(new SNMInputErrorBean(getLocale(request),
                        "DMEG410001", null, LABEL_KEY_SPAREDRIVE_MAXCNT));
                }
            // 「Remove」ボタン押下
            } else if (buttonAction.equals(SPAREDRIVE_REMOVE)) {
                TableContext tablecontextspare = TableUtility.getTableContext(
                    ((ShowAddSpareDriveDialogForm)form).getTableContextSDs(), LIST_SPAREDRIVES_SPAREDRIVES, COLUMN_TRAYNO_ID);
                // For Remove only the right table's ticked rows matter, and no count limit
                // applies.
                int selectedspare = tablecontextspare.getCheckCondition().getClickedRowKeys() == null ? 0 : tablecontextspare.getCheckCondition().getClickedRowKeys().length;
                // 何も選択されていない場合
                if (selectedspare == 0) {
                    inputErrorBeans.add(new SNMInputErrorBean(getLocale(request),
                                        "DMEG410007", null, LABEL_KEY_SPAREDRIVE_MAXCNT));
                }
            }
        }

        // InputErrorBeansが空ではない場合、リクエストスコープに登録
        if (!inputErrorBeans.isEmpty()) {
            // Errors are registered only when at least one was found.
            setInputErrorBean(request, inputErrorBeans);
        }

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "checkParam()", void.class);
    }


    /**
     * 権限のチェックを行います.
     * <p>
     * これは、サブクラスで各ユーザ権限にあった権限チェック処理を実装することを想定して定義しています。
     * このクラスのデフォルト実装として、何もしません。
     * <p>
     * @param form ShowAddSpareDriveDialogAction.formオブジェクト
     */
    @Override
    protected void checkPermission(BaseForm form) {

        // Only logs entry and exit; no permission check is made here.
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "checkPermission()", new Object[]{form});

        // 現在のところなにもしない。

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "checkPermission()", void.class);
    }


    /**
     * ディスクアレイ装置に登録されている情報の処理（取得）を行います.
     * パラメータとして渡されたリクエストの内容を元に、必要なアクションの処理を行います。
     * <p>
     *
     * @param mapping      ActionMapping
     * @param form         フォーム
     * @param request      リクエストオブジェクト
     * @param response     レスポンスオブジェクト
     * @param locale       ロケール
     * @return executeControllでforwardするための情報
     * @throws SNMException SNM用Exception
     */
    @Override
    protected ActionForward doAction(
        ActionMapping mapping, BaseForm form,
        HttpServletRequest request, HttpServletResponse response,
        Locale locale) throws SNMException {

        // Builds both tables, applies any move and puts each table's context, visible page, full
        // list and filtering URL into the request.
        SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM, "doAction()",
            new Object[]{mapping, form, request, response, locale});

        // FormInfoの取得
        ShowAddSpareDriveDialogForm addsparedrivedialogform = (ShowAddSpareDriveDialogForm)form;

        // InputErrorの取得
        List inputErrorBeans = getInputErrorBean(request);

        //HDUList用TableContextとPageConditionの取得
        String tableContextId = addsparedrivedialogform.getTableContextHDDs();
        // The left context ID from the form is also what decides first show below.
        TableContext tableContextHDDs = TableUtility.getTableContext(
            tableContextId, LIST_SPAREDRIVES_HDDS, COLUMN_TRAYNO_ID);
        TableContext tableContextSDs = TableUtility.getTableContext(
            addsparedrivedialogform.getTableContextSDs(), LIST_SPAREDRIVES_SPAREDRIVES, COLUMN_TRAYNO_ID);

        //フィルタリング用処理
        AddSpareDriveHDDsFilterUtility hddFilter = new AddSpareDriveHDDsFilterUtility(tableContextHDDs, locale
            , request);
        // Each filter's init action runs before its filtering action is applied to a list further
        // down.
        hddFilter.executeInitAction();
        AddSpareDriveSDsFilterUtility sdFilter = new AddSpareDriveSDsFilterUtility(tableContextSDs, locale
                , request);
        sdFilter.executeInitAction();
        // An empty left context string from the form (null or zero length) means the dialog is
        // being shown for the first time.
        boolean isFirstShow = isEmpty(tableContextId);
        if (isFirstShow) {
            // On later requests the rows-per-page choices come with the posted context.
            tableContextHDDs.getPageCondition().setSelectableRowsPerPage(LINE_OF_PAGE_LIST);
            tableContextSDs.getPageCondition().setSelectableRowsPerPage(LINE_OF_PAGE_LIST);
        }

        // SubsystemModelの取得
        String loginId = form.getHssoToken();
        String unitname = form.getUnitName();
        SubsystemModel subsystem = SubsystemController.getInstance().getSubsystemModel(loginId, unitname, locale);
        ComponentsController componentsController = subsystem.getComponentsController(locale);
        List alllist = null;
        List drivesinSpanelist = null;


        if (isFirstShow) {
            // First show: every unused normal drive is a candidate and the right list starts
            // empty.
            alllist = SpareDriveActionUtility.getExistNotUsedNormalDrives(form, locale);
            drivesinSpanelist = new ArrayList();
        } else {
            // Later requests rebuild both full lists from the row IDs the page posted back,
            // matched against all HDUs.
            List hdus = componentsController.getAllHDUList();
            alllist = DialogDoubleListsMover.getListItemsFromRowID(
                addsparedrivedialogform.getHDDsALLList(),hdus);

            drivesinSpanelist = DialogDoubleListsMover.getListItemsFromRowID(
                    addsparedrivedialogform.getSDsALLList(),hdus);
        }
        // ボタンアクションが実行されている場合（入力エラーがない場合のみ）
        String buttonAction = addsparedrivedialogform.getButtonAction();
        // A move happens only when a button was pressed and getInputErrorBean returns null, so any
        // error from checkParam blocks it.
        if(buttonAction != null && inputErrorBeans == null) {
            // 種類判定 (1: 右へ移動, 2: 左へ移動)
            int strDirection = 0;
            // Direction 1 is add (left to right), 2 is remove (right to left); any other button
            // action raises SNMException.
            if(buttonAction.equals(SPAREDRIVE_ADD)){
                strDirection = 1;
            }else if(buttonAction.equals(SPAREDRIVE_REMOVE)){
                strDirection = 2;
            }else{
                throw new SNMException("Error");
            }

            // Both table contexts carry the ticked rows, and both full lists are passed along with
            // the direction.
            DialogDoubleListsMover.MoveListItems(tableContextHDDs, tableContextSDs, strDirection, alllist, drivesinSpanelist);

        }


        List listHDDsFirst = alllist;
        List listSDsFirst = drivesinSpanelist;
        // Filtering is applied to the full lists; the filtered results feed the row counts,
        // sorting and paging, while the unfiltered lists go to the ALL attributes.
        List sprelistHDDsPage = hddFilter.executeFilteringAction(listHDDsFirst);
        List sprelistSDsPage = sdFilter.executeFilteringAction(listSDsFirst);

        // 総行数の設定
        tableContextHDDs.setNumberOfAllRows(sprelistHDDsPage.size());
        tableContextSDs.setNumberOfAllRows(sprelistSDsPage.size());

        // ソート
        Collections.sort(
            sprelistHDDsPage, new TrayPartsHDUComparator(tableContextHDDs.getSortCondition()));
        Collections.sort(
            sprelistSDsPage, new TrayPartsHDUComparator(tableContextSDs.getSortCondition()));

        //ページコントロールが出来るかFlg
        boolean errPageControllFlgHDDs = false;
        PageControllUtility pageControllerHDDs = null;
        // If PageControllUtility rejects the page condition with IllegalArgumentException, the
        // whole sorted list is shown and the table keeps its old page condition.
        try{
            pageControllerHDDs =
                new PageControllUtility(tableContextHDDs.getPageCondition(), sprelistHDDsPage);
        }catch(IllegalArgumentException e){
            pageControllerHDDs = null;
            errPageControllFlgHDDs = true;
        }
        List pagelistHDDs = null;
        if(!errPageControllFlgHDDs){
            // On success the page condition is replaced by the one the utility computed, and only
            // the current page's rows are shown.
            tableContextHDDs.setPageCondition(pageControllerHDDs.getPageCondition());
            // PageControll対象となるリストの取得
            pagelistHDDs = pageControllerHDDs.getViewList();
        }else{
            pagelistHDDs = sprelistHDDsPage;
        }
        
        //ページコントロールが出来るかFlg
        boolean errPageControllFlgSDs = false;
        // The right table is paged the same way, with its own fallback flag.
        PageControllUtility pageControllerSDs = null;
        try{
            pageControllerSDs =
                new PageControllUtility(tableContextSDs.getPageCondition(), sprelistSDsPage);
        }catch(IllegalArgumentException e){
            pageControllerSDs = null;
            errPageControllFlgSDs = true;
        }
        List pagelistSDs = null;
        if(!errPageControllFlgSDs){
            tableContextSDs.setPageCondition(pageControllerSDs.getPageCondition());
            // PageControll対象となるリストの取得
            pagelistSDs = pageControllerSDs.getViewList();
        }else{
            pagelistSDs = sprelistSDsPage;
        }


        // ドライブ情報用TableContextのセット
        request.setAttribute(KEY_TABLE_HDDS, tableContextHDDs);
        request.setAttribute(KEY_TABLE_SPAREDRIVES, tableContextSDs);
        // Sparedriveリスト一覧情報のセット
        request.setAttribute(BEAN_SPAREDRIVE_HDDS, pagelistHDDs);
        request.setAttribute(BEAN_SPAREDRIVE_SDS, pagelistSDs);

        // 左右のリストを再度設定する
        request.setAttribute(BEAN_SPAREDRIVE_HDDSALL, alllist);
        request.setAttribute(BEAN_SPAREDRIVE_SDSALL, drivesinSpanelist);

        //フィルタリング用URLをセット
        request.setAttribute(KEY_FILTERING_ACTION_URL_HDDS, hddFilter.getFilteringActionUrl());
        request.setAttribute(KEY_FILTERING_ACTION_URL_SDS, sdFilter.getFilteringActionUrl());
        // Always forwards to success; errors leave only through SNMException.
        ActionForward afd = mapping.findForward("success");

        SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, "doAction()", afd);

        return afd;
    }


    /**
     * タイトルを取得します.
     * <p>
     *
     * @param form         フォーム
     * @param locale       ロケール
     * @return タイトル
     */
    @Override
    protected String getTitle(BaseForm form, Locale locale) {

        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "getTitle()", new Object[]{form, locale});


        // The title is a plain label with no inserted values.
        String title = SNMMessageUtil.getLabel(TITLE_ADDSPAREDRIVE, locale);

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "getTitle()", title);

        return title;
    }


    /**
     * メインフレームまたは、サブフレームに表示しているかのフラグを返します.
     * <p>
     *
     * @return true: メインフレーム又はウィンドウの場合, false: 上記以外の場合
     */
    @Override
    protected boolean isMainWindowFlg() {

        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "isMainWindowFlg()", null);

        // Always false, so this action is treated as not shown in the main frame or window.
        boolean mainwindowflg = false;

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "isMainWindowFlg()", new Boolean(mainwindowflg));

        return mainwindowflg;
    }

    /**
     * <P>
     * 与えられた文字列が空（null,""）かを判定する.
     * </P>
     * @param str 文字列
     * @return 引数が空の場合true、それ以外はfalse
     */
    private static final boolean isEmpty(String str) {
        // Logs with a literal class name because a static method cannot use the instance field
        // CLASS_NM.
        SNMMgrLogger.printMethodStartDebugLevelLog("ShowAddSpareDriveDialogAction",
            "isEmpty()", new Object[]{str});

        boolean isEmpty = false;
        // Null or zero length counts as empty; a string of only spaces does not.
        if (str == null || str.length() <= 0) {
            isEmpty = true;
        }
        SNMMgrLogger.printMethodEndDebugLevelLog("ShowAddSpareDriveDialogAction",
            "isEmpty()", new Boolean(isEmpty));
        return isEmpty;
    }
}
