/*
 * Builds the main-window list of local replication pairs. doAction rejects the request only when
 * both local copy licenses are missing. It then wraps each pair from the replication controller in
 * a view bean, refreshes the table's check state with the current pair ids, and filters, sorts and
 * pages the list in that order. The filter action URL, the updated table context and the current
 * page of rows go into the request before the forward to "success". checkParam and checkPermission
 * only log.
 */
package jp.co.elbelio.rsd.snm.view.replication.action;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import jp.co.Hitachi.soft.j2ee.commongui.ph1.bean.table.TableContext;
import jp.co.elbelio.rsd.snm.bean.LocalReplicationBean;
import jp.co.elbelio.rsd.snm.bean.ViewLocalReplicationBean;
import jp.co.elbelio.rsd.snm.common.PageControllUtility;
import jp.co.elbelio.rsd.snm.common.SNMException;
import jp.co.elbelio.rsd.snm.common.SNMMessageUtil;
import jp.co.elbelio.rsd.snm.common.SNMMgrLogger;
import jp.co.elbelio.rsd.snm.common.TableUtility;
import jp.co.elbelio.rsd.snm.comparator.LocalPairComparator;
import jp.co.elbelio.rsd.snm.controller.OptionLicenseController;
import jp.co.elbelio.rsd.snm.controller.ReplicationController;
import jp.co.elbelio.rsd.snm.controller.SubsystemController;
import jp.co.elbelio.rsd.snm.filter.LocalReplicationFilterUtility;
import jp.co.elbelio.rsd.snm.model.SubsystemModel;
import jp.co.elbelio.rsd.snm.view.common.action.BaseAction;
import jp.co.elbelio.rsd.snm.view.common.form.BaseForm;
import jp.co.elbelio.rsd.snm.view.replication.form.ShowLocalReplicationForm;

import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * ローカルレプリケーション画面のアクションクラスです。<br>
 * 一覧表にコピーペアの情報を表示する処理を行います。
 * また、フィルタのアクションURLを設定します。<br>
 */
public class ShowLocalReplicationAction extends BaseAction
{

    /**
     * Class name given to each logger call in this class.
     */
    private final String CLASS_NAME = this.getClass().getName();
    
    // タイトルキー
    private static final String TITLE_KEY = "LocalReplication.title";
    
    // メインウインドウかどうか
    private static final boolean MAIN_WINDOW = true;
    
    // テーブル
    private static final String TABLE_ID = "LocalReplication_PairList";
    /**
     * Request attribute key for the updated table context. TABLE_ID, by contrast, identifies the
     * table when the context is read from the form.
     */
    private static final String TABLE_CONTEXT_ID = "LocalReplication_TableContext";
    private static final String FILTER_KEY = "LocalReplicationPairList_FilteringActionUrl";
    /**
     * Default sort column passed to TableUtility.getTableContext together with the table id.
     */
    private static final String DEFAULT_SORT_COLUMN_ID = "pLun";

    // リクエスト情報のキー名(ローカルペアを格納)
    private static final String KEY_BEANLIST_PAIRS = "pairBeans";

    public ShowLocalReplicationAction()
    {
        super();
    }

    protected void checkParam(HttpServletRequest request, BaseForm initForm) 
    {
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NAME, "checkParam", new Object[] { initForm, request });

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NAME, "checkParam", void.class);
    }
   
    
    protected void checkPermission(BaseForm initForm)
    {
        // 何もしない
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NAME, "checkPermission", new Object[] { initForm });
        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NAME, "checkPermission", void.class);
    }
   
    
    protected ActionForward doAction(ActionMapping mapping,
                                     BaseForm initForm,
                                     HttpServletRequest request,
                                     HttpServletResponse response,
                                     Locale locale)
        throws SNMException
    {
        SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NAME, "doAction",
                new Object[] { mapping, initForm, request, response, locale });

        // パラメータから値を取得
        ShowLocalReplicationForm form = (ShowLocalReplicationForm)initForm;

        SubsystemController subsystemController = SubsystemController.getInstance();
        SubsystemModel subsystemModel 
         = subsystemController.getSubsystemModel(initForm.getHssoToken(), 
                                                                       initForm.getUnitName(), 
                                                                       locale);
        
        //ライセンス情報の取得 
        OptionLicenseController optionLicenseController = subsystemModel.getOptionLicenseController(locale);
        // Throws only if both isEnableShadowImage and isEnableSnapshot are false; either license
        // alone is enough to show the list.
        if(!optionLicenseController.isEnableShadowImage() && !optionLicenseController.isEnableSnapshot()) {
            throw new SNMException("DMEG900010");
        }
        
        // テーブルコンテキストを取得
        TableContext tableContext = TableUtility.getTableContext(form.getTableContext(), TABLE_ID, DEFAULT_SORT_COLUMN_ID);

        // ローカルレプリケーション情報を取得
        ReplicationController replicationController  = subsystemModel.getReplicationController(locale);
        List localReplications = replicationController.getLocalReplication();
        // A null pair list becomes an empty one, so filtering, sorting and paging still run and
        // produce an empty table.
        if (localReplications == null)
        {
            localReplications = new ArrayList();
        }
        
        List viewLocalReplicationBeans = new ArrayList();
        // Each raw LocalReplicationBean is wrapped with the request locale. Filtering, sorting and
        // paging all work on these view beans.
        for (int i = 0; i < localReplications.size(); i++)
        {
            LocalReplicationBean bean = (LocalReplicationBean) localReplications.get(i);
            viewLocalReplicationBeans.add(new ViewLocalReplicationBean(bean, locale));
        }
        
        // チェック情報の更新
        List ids = new ArrayList();
        for (int i = 0; i < viewLocalReplicationBeans.size(); i++)
        {
            ids.add(((ViewLocalReplicationBean) viewLocalReplicationBeans.get(i)).getId());
        }
        // updateCheckData receives the ids of the pairs that exist now and returns the context
        // that every later step reads, so its result must be kept.
        tableContext = TableUtility.updateCheckData(tableContext, ids);
        
        // フィルタリング
        LocalReplicationFilterUtility filterUtility = 
            new LocalReplicationFilterUtility(tableContext, getLocale(request), request);
        // executeInitAction runs on the utility before executeFilteringAction is applied to the
        // view beans.
        filterUtility.executeInitAction();
        List filterdList = filterUtility.executeFilteringAction(viewLocalReplicationBeans);
        // The row count is the filtered count, taken before paging. For example, with 25 pairs of
        // which 12 pass the filter, it is 12 even when a page shows only 10.
        tableContext.setNumberOfAllRows(filterdList.size());
        // ソート
        List sortedList = filterdList;
        // sortedList is the same list object as filterdList, so the filtered list is sorted in
        // place by the context's sort condition.
        Collections.sort(sortedList, new LocalPairComparator(tableContext.getSortCondition()));
        // ページング
        PageControllUtility pageControllUtility = new PageControllUtility(tableContext.getPageCondition(), sortedList);
        // The page condition computed by PageControllUtility replaces the one in the context, and
        // getViewList returns only the rows of the current page.
        tableContext.setPageCondition(pageControllUtility.getPageCondition());
        List viewList = pageControllUtility.getViewList();
        
        // リクエストにフィルタURL、テーブルコンテキスト、表示リストをセット
        request.setAttribute(FILTER_KEY, filterUtility.getFilteringActionUrl());
        request.setAttribute(TABLE_CONTEXT_ID, tableContext);
        request.setAttribute(KEY_BEANLIST_PAIRS, viewList);

        // 成功時
        ActionForward forward = mapping.findForward("success");
        SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NAME, "doAction", forward);
        return forward;
    }


    
    /**
     * 現アクションのページタイトルを返します。<br>
     * @param initForm データ保持用のBaseFormです。<br>
     * @param locale 言語<br>
     * @return 現アクションのページの表題<br>
     */
    protected String getTitle(BaseForm initForm, Locale locale) throws SNMException
    {
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NAME, "getTitle", new Object[] { initForm,locale });

        // Returns the localized title label for the pair list page.
        String title = SNMMessageUtil.getLabel(TITLE_KEY, locale);

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NAME, "getTitle", title);
        return title;
    }
    
    
    /**
     * アクションの表示対象ウインドウを判断します。<br>
     * @return メインウインドウの場合 true、
     * 　　　　そうでない場合 false
     */
    protected boolean isMainWindowFlg()
    {
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NAME, "isMainWindowFlg", new Object[] { });
        
        // メインウインドウ
        boolean result = MAIN_WINDOW;
        
        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NAME, "isMainWindowFlg", Boolean.toString(result));
        // Always true, taken from MAIN_WINDOW.
        return result;
    }
}
