/*
 * Shows the detail screen of one data pool together with the list of logical units that belong to
 * it. doAction parses the pool number chosen on the form and finds that pool among the pool
 * information of the storage system. It then filters, sorts and pages the pool's logical units
 * through a table context built from the form. The pool, the page of units, the table context and
 * fixed screen settings are put into the request before forwarding to "success".
 * createApplicationPanelHead builds the panel heading from the same pool number, and
 * isMainWindowFlg marks the screen as a main window.
 */
package jp.co.elbelio.rsd.snm.view.replication.setup.action;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import jp.co.Hitachi.soft.j2ee.commongui.ph1.bean.table.TableContext;
import jp.co.elbelio.rsd.snm.bean.AppAreaHead;
import jp.co.elbelio.rsd.snm.bean.DataPoolBean;
import jp.co.elbelio.rsd.snm.bean.ViewDataPoolBean;
import jp.co.elbelio.rsd.snm.common.PageControllUtility;
import jp.co.elbelio.rsd.snm.common.SNMException;
import jp.co.elbelio.rsd.snm.common.SNMMessageUtil;
import jp.co.elbelio.rsd.snm.common.SNMMgrLogger;
import jp.co.elbelio.rsd.snm.common.TableUtility;
import jp.co.elbelio.rsd.snm.comparator.LogicalUnitComparator;
import jp.co.elbelio.rsd.snm.controller.ReplicationController;
import jp.co.elbelio.rsd.snm.controller.SubsystemController;
import jp.co.elbelio.rsd.snm.filter.LogicalUnitsFilterUtility;
import jp.co.elbelio.rsd.snm.model.SubsystemModel;
import jp.co.elbelio.rsd.snm.view.common.SelectorForEachFunction;
import jp.co.elbelio.rsd.snm.view.common.action.ProcedureAction;
import jp.co.elbelio.rsd.snm.view.common.form.BaseForm;
import jp.co.elbelio.rsd.snm.view.replication.setup.form.ShowDataPoolForm;
import jp.co.elbelio.str.diskarray.StringTools;

import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * データプール詳細情報の表示を行う
 */
public class ShowDataPoolAction extends ProcedureAction{

    /**
     * Runtime class name used as the source class in every log entry of this action.
     */
    private final String CLASS_NM = this.getClass().getName(); //$NON-NLS-1$

    /** プロパティの参照キー  */
    private static final String TITLE_DATAPOOL = "DataPool.title"; //$NON-NLS-1$

    /** ページフィルタ・ソートの設定を保持する変数名 */
    private static final String LIST_DATAPOOL_LOGICALUNITS =
        "DataPool_LogicalUnitsList";     //$NON-NLS-1$
    /**
     * Column id handed to TableUtility.getTableContext along with the list name when the table
     * context is built.
     */
    private static final String COLUMN_LUNO_ID = "luNo";     //$NON-NLS-1$

    /**
     * Request attribute name for the filtering URL, which works out to
     * "DataPool_LogicalUnitsList_FilteringActionUrl".
     */
    private static final String KEY_FILTERING_ACTION_URL
        = LIST_DATAPOOL_LOGICALUNITS + "_FilteringActionUrl"; //$NON-NLS-1$

    /**
     * Request attribute under which the logical unit table context is stored.
     */
    protected static final String KEY_TABLE_DATA_POOL_LU = "luTableContext";

    /** データプール情報 */
    protected static final String BEAN_DATA_POOL = "DataPoolBean";

    /** 配下の論理ユニット情報 */
    protected static final String BEAN_LOGICALUNIT = "LogicalUnitBean";

    /** SNMApplicationResource.propertiesの SNMViewID設定に対応 */
    private static final String VIEW_ID = "ShowDataPool";

    /** SNMApplicationResource.propertiesの SNMGroupID設定に対応 */
    private static final String GROUP_ID = "Setup";

    /** SNMApplicationResource.propertiesの SNMActionURL設定に対応 */
    private static final String ACTION_URL = "/showDataPool.do";

    /** SNMApplicationResource.propertiesの SNMApplicationBarURL設定に対応 */
    private static final String APPBAR = "/jsp/replication/setup/summary/SNMApplicationEditDataPool.jsp";

    /** SNMApplicationResource.propertiesの SNMHelpID設定に対応 */
    private static final String HELP_ID = "SNM2_poolinf";

    /** SNMApplicationResource.propertiesの SNMSummaryURL設定に対応 */
    private static final String SUMMARY_URL = "/jsp/replication/setup/summary/DataPoolPropertySummary.jsp";

    /** SNMApplicationResource.propertiesの SNMReportURL設定に対応 */
    private static final String REPORT_URL = "/jsp/replication/setup/list/DataPoolLogicalUnitsList.jsp";

    /**
     * パラメータのチェックを行う。本クラスではチェックを行わない。
     * @param request HttpServletRequestオブジェクト
     * @param baseForm ShowDataPoolForm FormBeanインスタンス
     */
    protected void checkParam(HttpServletRequest request, BaseForm baseForm){
        // ロギング開始
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "checkParam", new Object[]{request, baseForm}); //$NON-NLS-1$

        // ロギング終了
        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "checkParam", null); //$NON-NLS-1$
    }

    /**
     * 権限チェックを行う。本クラスではチェックを行わない。
     * @param baseForm ShowDataPoolForm FormBeanインスタンス。本メソッド内では使用しない。
     */
    protected void checkPermission(BaseForm baseForm){
        // ロギング開始
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "checkPermission", new Object[]{baseForm}); //$NON-NLS-1$

        // ロギング終了
        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "checkPermission", null); //$NON-NLS-1$
    }

    /**
     * フォームから ApplicationPanel用のヘッド情報を生成する
     *
     */
    protected AppAreaHead createApplicationPanelHead(BaseForm baseForm) throws SNMException {

        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "createApplicationPanelHead", //$NON-NLS-1$
            new Object[] {baseForm});

        // The cast requires the form to be a ShowDataPoolForm.
        ShowDataPoolForm dataPoolForm = (ShowDataPoolForm)baseForm;

        // The heading uses the form's pool number string exactly as it stands, so a drill number
        // "3" yields "Data Pool-3". The same text is passed for both heading arguments.
        String tempVarName = "Data Pool-" + dataPoolForm.getDrilldpNo();
        AppAreaHead head = this.getApplicationPanelHead(baseForm, tempVarName, tempVarName);
        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "createApplicationPanelHead", head); //$NON-NLS-1$;

        return head;
    }

    /**
     * このActionのメイン処理を実施する
     * @param mapping ActionMapping ActionMappingのインスタンス
     * @param baseForm ShowDataPoolForm Formのインスタンス
     * @param request HttpServletRequest リクエストのインスタンス
     * @param response HttpServletResponse レスポンスのインスタンス
     * @param locale Locale ロケール情報のインスタンス
     * @return ActionForward 次の宛先
     * @throws SNMException メイン処理で発生した例外
     */
    protected ActionForward doAction(ActionMapping mapping,
            BaseForm baseForm,
            HttpServletRequest request,
            HttpServletResponse response,
            Locale locale) throws SNMException {

        // ロギング開始
        SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM, "doAction", new Object[]{mapping, baseForm, request, response, locale}); //$NON-NLS-1$

        ShowDataPoolForm dataPoolForm = (ShowDataPoolForm) baseForm;
        // Writes the form's table context, LU table context and pool number to the trace log
        // before any processing.
        SNMMgrLogger.printTraceLog(CLASS_NM,"doAction",message(dataPoolForm),SNMMgrLogger.SYSTEM);

        int drillPoolNo = 0;

        // A pool number that is null or not numeric makes parseInt throw. The exception is
        // swallowed, and pool 0 is looked up instead.
        try{
            drillPoolNo = Integer.parseInt(dataPoolForm.getDrilldpNo());
        } catch(Exception e) {
            //数値変換に失敗 何もしない
        }

        String unitName = baseForm.getUnitName();

        //ストレージシステム情報を取得
        SubsystemController controller = SubsystemController.getInstance();
        SubsystemModel subsystemModel = controller.getSubsystemModel(baseForm.getHssoToken(), unitName, locale);

        //フィルタリング条件テーブルコンテキストを取得
        TableContext tableContext = TableUtility.getTableContext(dataPoolForm.getLuTableContext(), LIST_DATAPOOL_LOGICALUNITS, COLUMN_LUNO_ID);

        //フィルター処理実行
        LogicalUnitsFilterUtility utility = new LogicalUnitsFilterUtility(tableContext,locale, request);
        // The filter utility is initialized here and applied to the pool's logical units further
        // down, after the pool lookup.
        utility.executeInitAction();

        //リプレーションコントローラ
        ReplicationController repController = subsystemModel.getReplicationController(locale);

        //データプール一覧を取得する
        List dataPoolList = new ArrayList();
        dataPoolList = repController.getPoolInfo();

        //データプール一覧がnullのときは、サイズゼロのリストを代入する
        if(dataPoolList == null){
            dataPoolList = new ArrayList();
        }

        ViewDataPoolBean dataPoolBean = null;
        //データプール
        Iterator dpIte = dataPoolList.iterator();
        // A linear search stops at the first pool whose number equals the parsed number. Only that
        // match is converted to a view bean.
        while(dpIte.hasNext()) {
            DataPoolBean work = (DataPoolBean)dpIte.next();
            int dpNo = work.getPoolNo();
            if(dpNo == drillPoolNo) {
                dataPoolBean = this.convertToViewDataPoolBean(work,locale);
                break;
            }
        }

        //抽出条件からフィルタリングする
        List luList = SelectorForEachFunction.getLogicalUnitsByDPNo(subsystemModel, locale, drillPoolNo);

        List selLogicalUnitList = utility.executeFilteringAction(luList);
        request.setAttribute(KEY_FILTERING_ACTION_URL, utility.getFilteringActionUrl());

        //ソート処理実施
        Collections.sort(selLogicalUnitList, new LogicalUnitComparator(tableContext.getSortCondition()));
        //ページコントロール
        tableContext.setNumberOfAllRows(selLogicalUnitList.size());
        PageControllUtility pageUtility = new PageControllUtility(tableContext.getPageCondition(),selLogicalUnitList);
        tableContext.setPageCondition(pageUtility.getPageCondition());
        List viewLogicalUnitBeans = pageUtility.getViewList();

        // The form's pool number is replaced by the parsed value, formatted by
        // StringTools.toNumberString with a width argument of 2, and the "poolNo" attribute
        // carries this formatted value. After a failed parse it reflects 0.
        dataPoolForm.setDrilldpNo(StringTools.toNumberString(drillPoolNo, 2));

        //リクエストに追加
        request.setAttribute("poolNo", dataPoolForm.getDrilldpNo());
        // dataPoolBean is null here when no pool matched the number.
        request.setAttribute(BEAN_DATA_POOL, dataPoolBean);
        request.setAttribute(KEY_TABLE_DATA_POOL_LU, tableContext);
        request.setAttribute(BEAN_LOGICALUNIT, viewLogicalUnitBeans);

        //共通情報設定
        request.setAttribute("SNMViewID", VIEW_ID);
        request.setAttribute("SNMGroupID", GROUP_ID);

        request.setAttribute("SNMApplicationBarURL", APPBAR);
        request.setAttribute("SNMHelpID", HELP_ID);
        request.setAttribute("SNMActionURL", ACTION_URL);
        request.setAttribute("SNMSummaryURL", SUMMARY_URL);
        request.setAttribute("SNMReportURL", REPORT_URL);

        // 成功コード
        ActionForward success = mapping.findForward("success");
        // ロギング終了
        SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, "doAction", success); //$NON-NLS-1$

        return success;
    }

    /**
     * DataPoolBeanをViewDataPoolBeanに変換する。
     */
    private ViewDataPoolBean convertToViewDataPoolBean(DataPoolBean baseDataPool, Locale locale) throws SNMException{

        // Copies the nine pool values one by one and builds the view bean with the locale added;
        // the conversion takes no other input.
        int poolNo = baseDataPool.getPoolNo();
        String allCapacity = baseDataPool.getAllCapacity();
        long allCapacityValue = baseDataPool.getAllCapacityValue();
        String usedCapacity = baseDataPool.getUsedCapacity();
        long usedCapacityValue = baseDataPool.getUsedCapacityValue();
        int usedRate = baseDataPool.getUsedRate();
        int threshold = baseDataPool.getThreshold();
        int status = baseDataPool.getStatus();
        int luCount = baseDataPool.getLuCount();

        return new ViewDataPoolBean(poolNo, allCapacity, allCapacityValue, usedCapacity, usedCapacityValue, usedRate,
            threshold, status, luCount, locale);
    }

    /**
     * パネル表示するタイトルを返す
     * @param baseForm ShowDataPoolForm Formのインスタンス
     * @param locale Locale ロケール情報のインスタンス
     * @return パネル表示するタイトル
     */
    protected String getTitle(BaseForm baseForm, Locale locale) {
        // ロギング開始
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "getTitle", new Object[]{baseForm, locale}); //$NON-NLS-1$

        // The title depends only on the locale; the form is not used.
        String title = SNMMessageUtil.getLabel(TITLE_DATAPOOL, locale);
        // ロギング終了
        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "getTitle", title); //$NON-NLS-1$

        return title;
    }

    /**
     * 操作対象画面が親ウィンドウかどうかを返す
     *@return true:親ウィンドウ false:ポップアップ
     */
    protected boolean isMainWindowFlg(){
        // ロギング開始
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "isMainWindowFlg", null); //$NON-NLS-1$

        // ロギング終了
        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "isMainWindowFlg", new Boolean(true)); //$NON-NLS-1$

        // true marks this screen as the main window, unlike the popup dialogs.
        boolean ret = true;
        // 親ウィンドウ
        return ret;
    }

    /**
     * トレースログ用のメッセージを作成する
     * @param form フォーム
     * @return メッセージ
     */
    private String message(ShowDataPoolForm form){
        // Builds one trace line from three form values, each following its label and ending with a
        // comma.
        StringBuffer buff = new StringBuffer();

        buff.append("TableContext=").append(form.getTableContext()).append(",");   //$NON-NLS-1$ //$NON-NLS-2$
        buff.append("LuTableContext=").append(form.getLuTableContext()).append(","); //$NON-NLS-1$ //$NON-NLS-2$
        buff.append("DrillDataPoolNo").append(form.getDrilldpNo()).append(",");  //$NON-NLS-1$ //$NON-NLS-2$

        return buff.toString();
    }
}
