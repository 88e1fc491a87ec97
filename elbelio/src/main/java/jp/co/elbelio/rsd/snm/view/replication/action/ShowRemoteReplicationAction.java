/*
 * Builds the main-window list of remote replication pairs. After confirming that the TrueCopy or
 * the TCE/SDR option is enabled, it fetches every remote pair from the subsystem's
 * ReplicationController and wraps each one in a ViewRemoteReplicationBean. The list then passes
 * through a check-state update, filtering, sorting and paging, in that order. One TableContext
 * carries the check, sort and page state through those steps. It is placed on the request with the
 * filter URL and the current page of beans for the "success" forward.
 */
package jp.co.elbelio.rsd.snm.view.replication.action;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import jp.co.Hitachi.soft.j2ee.commongui.ph1.bean.table.TableContext;
import jp.co.elbelio.rsd.snm.bean.ListItemBean;
import jp.co.elbelio.rsd.snm.bean.RemoteReplicationBean;
import jp.co.elbelio.rsd.snm.bean.ViewRemoteReplicationBean;
import jp.co.elbelio.rsd.snm.common.PageControllUtility;
import jp.co.elbelio.rsd.snm.common.SNMException;
import jp.co.elbelio.rsd.snm.common.SNMMessageUtil;
import jp.co.elbelio.rsd.snm.common.SNMMgrLogger;
import jp.co.elbelio.rsd.snm.common.TableUtility;
import jp.co.elbelio.rsd.snm.comparator.RemotePairComparator;
import jp.co.elbelio.rsd.snm.controller.OptionLicenseController;
import jp.co.elbelio.rsd.snm.controller.ReplicationController;
import jp.co.elbelio.rsd.snm.controller.SubsystemController;
import jp.co.elbelio.rsd.snm.filter.RemoteReplicationFilterUtility;
import jp.co.elbelio.rsd.snm.model.SubsystemModel;
import jp.co.elbelio.rsd.snm.view.common.action.BaseAction;
import jp.co.elbelio.rsd.snm.view.common.form.BaseForm;
import jp.co.elbelio.rsd.snm.view.replication.form.ShowRemoteReplicationForm;

import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * [リモートレプリケーション画面用Actionクラス]<br>
 */
public class ShowRemoteReplicationAction extends BaseAction{

    /*==========================================================
     * クラス変数
     *==========================================================*/
    
    /** クラス名＊ */
    private final String CLASS_NAME = this.getClass().getName();

    /** タイトルキー＊ */
    private static final String TITLE_KEY = "RemoteReplication.title";

    /** メインウィンドウフラグ＊ */
    private static final boolean MAIN_WINDOW = true;

    /** テーブルID＊ */
    private static final String TABLE_ID = "RemoteReplication_PairList";

    /** テーブルコンテキストID ＊ */
    private static final String TABLE_CONTEXT_ID = "RemoteReplication_TableContext";

    /**
     * Request attribute key under which the filter utility's action URL is published.
     */
    private static final String FILTER_KEY = 
        "RemoteReplicationPairList_FilteringActionUrl";
          
    /** DEFAULTソートカラムID ＊ */
    private static final String DEFAULT_SORT_COLUMN_ID = "localLUN";
    
    /** リモートペアBeanのリストのキー＊ */
    private static final String KEY_BEANLIST_PAIRS = "pairBeans";

    
    /*==========================================================
     * [決まった形のMethod]
     *==========================================================*/
    
    /**
     * チェックメソッド＊
     */
    @Override
    protected void checkParam(HttpServletRequest request, BaseForm form) {
        //LOG出力:"メソッド呼び出し"
        SNMMgrLogger.printMethodStartDebugLevelLog(
                CLASS_NAME, "checkParam", new Object[]{form, request});

        //特に無し

        //LOG出力:"メソッド終了"
        SNMMgrLogger.printMethodEndDebugLevelLog(
                CLASS_NAME, "checkParam", void.class);
    }

    
    /**
     * チェックメソッド＊
     */
    @Override
    protected void checkPermission(BaseForm form) {
        //LOG出力:"メソッド呼び出し"
        SNMMgrLogger.printMethodStartDebugLevelLog(
                CLASS_NAME, "checkPermission", new Object[]{form});

        //特に無し

        //LOG出力:"メソッド終了"
        SNMMgrLogger.printMethodEndDebugLevelLog(
                CLASS_NAME, "checkPermission", void.class);
    }

    
    /**
     * アクションメソッド＊
     */
    @Override
    protected ActionForward doAction(ActionMapping mapping,
            BaseForm form,
            HttpServletRequest request,
            HttpServletResponse response,
            Locale locale) throws SNMException {

        //LOG出力:"メソッド呼び出し"
        SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NAME,
                "doAction", new Object[]{mapping, form, request, response, locale});

        // The form must be a ShowRemoteReplicationForm, or the cast throws ClassCastException.
        ShowRemoteReplicationForm remoteReplicationForm = (ShowRemoteReplicationForm)form;
        
        //Replication系コントローラ関連情報の取得
        SubsystemController subController = SubsystemController.getInstance();
        SubsystemModel subModel = subController.getSubsystemModel(
                form.getHssoToken(), form.getUnitName(), locale);
        
        //オプション情報からTrueCopy/TCE/SDR EnableかのチェックおよびDMEG916007のチェックを行う。
        OptionLicenseController optControl = subModel.getOptionLicenseController(locale);
        // DMEG916007 is raised only when both options are off; one enabled option is enough to
        // show the list.
        if(!optControl.isEnableTrueCopy() && !optControl.isEnableTCEorSDR()) {
            throw new SNMException("DMEG916007");
        }
        
        // The context is built from the form's table-context value, with localLUN passed as the
        // default sort column.
        TableContext tableContext = TableUtility.getTableContext(
                remoteReplicationForm.getTableContext(), 
                TABLE_ID, 
                DEFAULT_SORT_COLUMN_ID);
        
        ReplicationController replicationController = 
            subModel.getReplicationController(locale);
        
        //リモートレプリケーション情報の取得
        List replBeanList = 
            replicationController.getRemoteReplication();
        // A null pair list becomes empty, so the steps below run with zero rows instead of
        // failing.
        if(replBeanList == null) {
            replBeanList = new ArrayList();
        }
    
        List viewBeanList = new ArrayList();
        
        boolean isEnableSDR = optControl.isEnableSimpleDR();
        
        // Each raw pair is wrapped once, with the SimpleDR flag and the locale, so filtering,
        // sorting and paging all work on display beans.
        for (int i = 0; i < replBeanList.size(); i++) {
            RemoteReplicationBean remoteReplicationBean
                = (RemoteReplicationBean) replBeanList.get(i);
            ViewRemoteReplicationBean viewRemoteReplicatoinBean
                = new ViewRemoteReplicationBean(remoteReplicationBean, isEnableSDR, locale);
            viewBeanList.add(viewRemoteReplicatoinBean);
        }

        /* チェックしているオブジェクトがリストに現れるよう調整 */
        tableContext = chkListItem(viewBeanList, tableContext);

        //フィルタ
        RemoteReplicationFilterUtility filterUtil = 
            new RemoteReplicationFilterUtility(
                    tableContext, 
                    getLocale(request),
                    request);
        // chkListItem has already run on the full unfiltered list, so the check data is updated
        // with every pair's row id. The filter is then initialised before it is applied.
        filterUtil.executeInitAction();
        viewBeanList = filterUtil.executeFilteringAction(viewBeanList);
        // The row count is the filtered size, set before paging. For example, 40 pairs filtered
        // down to 12 give 12, even if one page shows fewer.
        tableContext.setNumberOfAllRows(viewBeanList.size());
     
        //ソート
        RemotePairComparator comparator = 
            new RemotePairComparator(tableContext.getSortCondition());
        // Sorting comes before paging, so each page is a slice of the sorted order.
        Collections.sort(viewBeanList, comparator);
        
        //ページコントロール
        PageControllUtility pageCtrl = 
           new PageControllUtility(tableContext.getPageCondition(), viewBeanList);
        // The page condition is replaced with the one PageControllUtility computed for this
        // filtered, sorted list.
        tableContext.setPageCondition(pageCtrl.getPageCondition());  
        // Only the current page's beans reach the request.
        List pageBeanList = pageCtrl.getViewList();
    
        //フィルタリング
        request.setAttribute(
                FILTER_KEY, 
                    filterUtil.getFilteringActionUrl());
        
        // The updated context goes back to the page, so check, sort and page state survive the
        // next request.
        request.setAttribute(TABLE_CONTEXT_ID, tableContext);

        request.setAttribute(KEY_BEANLIST_PAIRS, pageBeanList);

        //ターゲットページの取得
        ActionForward forward = mapping.findForward("success");

         //LOG出力:"メソッド終了"
        SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NAME, 
                "doAction", forward);
        
        return forward;
    }

    
    /**
     * タイトルを取得メソッド＊
     */
    @Override
    protected String getTitle(BaseForm form, Locale locale) throws SNMException {

        //LOG出力:"メソッド呼び出し"
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NAME,
                "getTitle", new Object[]{form, locale});
        
        String title = SNMMessageUtil.getLabel(TITLE_KEY, locale);

        //LOG出力:"メソッド終了"
        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NAME,
                "getTitle", title);
        
        return title;
    }

    
    /**
     * メインウィンドウかどうかのフラグを返す＊
     */
    @Override
    protected boolean isMainWindowFlg() {
        
        //LOG出力:"メソッド呼び出し"
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NAME,
                "isMainWindowFlg", new Object[]{});
        
        //LOG出力:"メソッド終了"
        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NAME,
                "isMainWindowFlg", Boolean.toString(MAIN_WINDOW));
        
        // True marks this list as a main-window screen.
        return MAIN_WINDOW;
    }
    
    /**
     * リスト内の各項目のRowIDでテーブルコンテキストのチェック情報を更新する。
     */
    protected TableContext chkListItem(List list, TableContext tableContext) {
        //LOG出力：「メソッド呼び出し」
        SNMMgrLogger.printMethodStartDebugLevelLog(
                CLASS_NAME, "chListItem()", new Object[]{list, tableContext});

        //テーブルコンテキストが存在する場合
        if(tableContext != null) {

            //リストがnullの場合
            if(list == null){
                // A null list still reaches updateCheckData, with an empty row-id list.
                list = new ArrayList();
            }

            //ListItemBeanのlistからRowID一覧を取得する。
            List rowIdList = new ArrayList();
            for(int i = 0; i < list.size(); i++) {
                // Each element must be a ListItemBean, or this cast throws ClassCastException.
                ListItemBean listItemBean = (ListItemBean) list.get(i);
                rowIdList.add(listItemBean.getRowID());
            }

            // TableUtility's returned context replaces the one passed in, and doAction uses it
            // from here on.
            tableContext = TableUtility.updateCheckData(tableContext, rowIdList);
        }

        //LOG出力：「メソッド終了」
        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NAME, "chListItem()", tableContext);
        // A null context skips the update and is returned as null.
        return tableContext;
    }

}
