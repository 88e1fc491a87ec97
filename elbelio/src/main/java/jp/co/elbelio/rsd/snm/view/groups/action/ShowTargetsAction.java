/*
 * Builds the Targets screen for one of four tabs: the target list, the target security list, the
 * host list and the CHAP user list. doAction reads the tab id from the form and calls the matching
 * tab handler. Each handler gets its rows through the controller returned by getIsCtl and stores
 * the rows and a TableContext as request attributes. The target, host and CHAP handlers also
 * filter, count, sort and page their rows before storing them. doAction then adds the screen
 * attributes shared by every tab and the LUN manager flag, and forwards to "success". The target
 * tab joins target security entries, targets and target options, and getMidList fetches the
 * middleware lists that this join needs.
 */
package jp.co.elbelio.rsd.snm.view.groups.action;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import jp.co.Hitachi.soft.j2ee.commongui.ph1.bean.table.TableContext;
import jp.co.elbelio.rsd.snm.bean.CHAPUserBean;
import jp.co.elbelio.rsd.snm.bean.InitiatorBean;
import jp.co.elbelio.rsd.snm.bean.TargetBean;
import jp.co.elbelio.rsd.snm.bean.TargetOptionBean;
import jp.co.elbelio.rsd.snm.bean.TargetSecurityBean;
import jp.co.elbelio.rsd.snm.bean.TargetSimpleOptionListBean;
import jp.co.elbelio.rsd.snm.bean.ViewTargetBean;
import jp.co.elbelio.rsd.snm.common.PageControllUtility;
import jp.co.elbelio.rsd.snm.common.SNMException;
import jp.co.elbelio.rsd.snm.common.SNMMessageUtil;
import jp.co.elbelio.rsd.snm.common.SNMMgrLogger;
import jp.co.elbelio.rsd.snm.common.SNMUrlResolver;
import jp.co.elbelio.rsd.snm.common.TableUtility;
import jp.co.elbelio.rsd.snm.comparator.CHAPComparator;
import jp.co.elbelio.rsd.snm.comparator.InitiatorComparator;
import jp.co.elbelio.rsd.snm.comparator.TargetComparator;
import jp.co.elbelio.rsd.snm.controller.ISCSIController;
import jp.co.elbelio.rsd.snm.filter.TargetsChapUserListFilterUtility;
import jp.co.elbelio.rsd.snm.filter.TargetsHostsListFilterUtility;
import jp.co.elbelio.rsd.snm.filter.TargetsTargetsListFilterUtility;
import jp.co.elbelio.rsd.snm.view.common.form.BaseForm;
import jp.co.elbelio.rsd.snm.view.groups.form.ShowTargetsForm;

import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * <p/>
 * ターゲット一覧画面(Targets)のActionクラスです。
 */
public class ShowTargetsAction extends AbstractISCSIAction {

    /*---------------------------------------------------*
     * 定数定義
     *----------------------------------------------------*/
    /** クラス名 */
    private final String CLASS_NM = this.getClass().getName();


    /**
     * Request attribute key under which doTargetTab stores the filter utility's action URL for the
     * target list.
     */
    private static final String KEY_FILTERING_ACTION_URL_TG = "TargetsTargetsListFilterActionURL";

    /**
     * Request attribute key under which doTargetHostsTab stores the filter utility's action URL
     * for the host list.
     */
    private static final String KEY_FILTERING_ACTION_URL_HOSTS = "TargetsHostsListFilterActionURL";

    // Viewの画面ID
    private static final String VIEW_ID = "Tatgets";

    // グループ名
    private static final String GROUP_ID = "Groups";

    // フォーム送信先URLです。
    private static final String ACTION_URL = "/showISCSITargets.do";

    // ヘルプファイルの画面ID
    private static final String HELP_ID = "SNM2_targets";

    // リフレッシュ用クラス
    private static final String REF_CLASS = "RefreshTG";

    // レポート出力用URL
    private static final String REPORT_URL = "/jsp/groups/reports/TargetsReport.jsp";

    // スクリプトファイルのURL
    private static final String SCRIPT_URL = "/jsp/groups/TargetsScript.jsp";
    
    // タイトル
    private static final String TITLE_TARGETS = "Targets.title";

    /**
     * Tab ids compared against the form's tab id in doAction; TG is used both when the id is blank
     * and when it matches no other tab.
     */
    private static final String TABID_TG = "TG";
    private static final String TABID_TARGETSECURITY = "TGS";
    private static final String TABID_HOSTS = "HOSTS";
    /**
     * List name passed to TableUtility.getTableContext when the target security table context is
     * built.
     */
    private static final String LIST_TARGETS_TARGETSECURITY = "TargetsTargetSecurityList";
    public static final String LIST_TARGETS_HOSTS = "TargetsHostsList";
    /**
     * Request attribute keys under which the tab handlers store their TableContext for the view.
     */
    private static final String KEY_TABLE_TARGET_TARGETSECURITY = "tsTableContext";
    private static final String KEY_TABLE_TARGETS_HOSTS = "hostsTableContext";
    public static final String LIST_TARGET_HOSTS = "TargetsHostsList";
    private static final String TABID_CHAP = "CHAP";
    /**
     * Request attribute key whose value doAction sets to Enable or Disable from
     * isLunManagerEnable.
     */
    private static final String KEY_HOSTGROUPS_LUNM                = "lunManager";
    private static final String LUNM_ENABLE                        = "Enable";
    private static final String LUNM_DISABLE                       = "Disable";
    private static final String KEY_TABLE_TARGETS_TG = "tgTableContext";

    /** forwardに渡すリクエストのキー(ターゲットリスト) */
    private static final String BEAN_TGLIST = "TargetBean";
    
    /** forwardに渡すリクエストのキー(ターゲットセキュリティーリスト) */
    protected static final String BEAN_TSLIST = "TargetSecurityBean";
    
    /** forwardに渡すリクエストのキー(ホストリスト) */
    protected static final String BEAN_HOSTSLIST = "hostsBean";

    /** forwardに渡すリクエストのキー(ホストリストisEmpty) */
    protected static final String BEAN_HOSTSLIST_ISEMPTY = "hostsBeanIsEmpty";
    
    // ターゲットリストのキー
    public static String LIST_TARGETS_TG             = "TargetsTargetsList";

    /** 一覧のポート名カラムのid */
    public static final String COLUMN_PORTNAME_ID = "portName";

    /** CHAPユーザリストの画面遷移に使用するテーブルコンテキストのキー */
    public static final String KEY_TABLE_CONTEXT_CHAP = "chapTableContext";

    /** CHAPユーザーリストのキー */
    public static final String LIST_CHAP = "TargetsChapList";

    /** 一覧のCHAPユーザ名のid */
    public static final String COLUMN_CHAP_ID = "portName";
    
    /** 一覧のポートNoのid */
    public static final String COLUMN_PORTNONAME_ID = "portName";
    
    /** チェックボクス活性/非活性の判断用 */
    private static final String CHANGE_DISABLE_ID = "ChangeDisable";
    /** 非活性 */
    private static final String CHANGE_DISABLE_TRUE  = "true";
    /** 活性 */
    private static final String CHANGE_DISABLE_FALSE = "false";

    /** 区切り文字 */
    private static final char SEPCHAP = '_';

    /* (non-Javadoc)
     * @see jp.co.elbelio.rsd.snm.view.common.action.AbstractSNMMgrAction#checkParam(javax.servlet.http.HttpServletRequest, jp.co.elbelio.rsd.snm.view.common.form.BaseForm)
     */
    protected void checkParam(HttpServletRequest request, BaseForm form) {
        // Performs no parameter checks; a missing or unknown tab id is handled in doAction by
        // falling back to the target tab.
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "checkParam()", new Object[] {request, form});
        
        // 処理なし
        
        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "checkParam()", null);
    }


    /* (non-Javadoc)
     * @see jp.co.elbelio.rsd.snm.view.common.action.AbstractSNMMgrAction#checkPermission(jp.co.elbelio.rsd.snm.view.common.form.BaseForm)
     */
    protected void checkPermission(BaseForm form) {
        // Performs no permission check beyond logging.
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "checkPermission()", new Object[] {form});

        // 処理なし

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "checkPermission()", null);
    }


    /* (非 Javadoc)
     * @see jp.co.elbelio.rsd.snm.view.common.action.AbstractSNMMgrAction#doAction(org.apache.struts.action.ActionMapping, jp.co.elbelio.rsd.snm.view.common.form.BaseForm, javax.servlet.http.HttpServletRequest, javax.servlet.http.HttpServletResponse, java.util.Locale)
     */
    protected ActionForward doAction(ActionMapping mapping, BaseForm form, HttpServletRequest request, HttpServletResponse response, Locale locale) throws SNMException {
        SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM, "doAction()", new Object[] {mapping, form, request, response, locale});

        // The cast assumes the Struts mapping for this action supplies a ShowTargetsForm.
        ShowTargetsForm actForm = (ShowTargetsForm) form;
        
        String tgTabID = actForm.getTgTabID();
        
        // A null or blank tab id is set to TG before the comparisons below, so compareTo is never
        // called on null.
        if (tgTabID == null || tgTabID.trim().equals("")) {
            actForm.setTgTabID(TABID_TG);
            tgTabID = actForm.getTgTabID();
        }

        // compareTo(...) == 0 is an exact, case-sensitive match; for example "chap" matches
        // nothing and falls through to the target tab.
        if (tgTabID.compareTo(TABID_CHAP) == 0) {
            actForm.setTgTabID(TABID_CHAP);
            this.doChapTab(actForm, request, locale);
        } else if (tgTabID.compareTo(TABID_TARGETSECURITY) == 0) {
            // chkLunManager runs only before the target security and host tabs, not before the
            // CHAP or target tab.
            this.chkLunManager(form);
            this.doTargetSecurityTab(actForm, request, locale);
        } else if (tgTabID.compareTo(TABID_HOSTS) == 0) {
            this.chkLunManager(form);
            this.doTargetHostsTab(actForm, request, locale);
        } else {
            // 未知のタブIDはターゲットタブとして扱う
            actForm.setTgTabID(TABID_TG);
            this.doTargetTab(actForm, request, locale);
        }

        // These attributes are set after the tab handler has run and are the same for every tab.
        request.setAttribute("SNMViewID", VIEW_ID);
        request.setAttribute("SNMGroupID", GROUP_ID);
        request.setAttribute("SNMActionURL", ACTION_URL);
        request.setAttribute("SNMHelpID", HELP_ID);
        request.setAttribute("SNMReportURL", REPORT_URL);
        request.setAttribute("SNMScriptURL", SCRIPT_URL);
        request.setAttribute("SNMRefreshClass", REF_CLASS);

        // The LUN manager flag is written for every tab, including the tabs that skip
        // chkLunManager.
        if (isLunManagerEnable(form)) {
            request.setAttribute(KEY_HOSTGROUPS_LUNM, LUNM_ENABLE);
        } else {
            request.setAttribute(KEY_HOSTGROUPS_LUNM, LUNM_DISABLE);
        }
        ActionForward forward = mapping.findForward("success");

        SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, "doAction()", forward);
        return forward;
    }
    
    
    /**
     * ターゲット・セキュリティーリストを取得します。
     * 
     * @param form
     * @param request
     * @param locale
     * @throws SNMException
     */
    private void doTargetSecurityTab(final ShowTargetsForm form, final HttpServletRequest request, final Locale locale) throws SNMException {
        // Unlike the other tabs, this one applies no filtering, sorting or paging; the whole list
        // goes to the view.
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "doTargetSecurityTab()", new Object[] {form, request, locale});
        
        // テーブルコンテキストの設定
        TableContext tableContext = TableUtility.getTableContext(form.getTgTableContext(), LIST_TARGETS_TARGETSECURITY, COLUMN_PORTNAME_ID);
        // ターゲット・セキユリティーリストを取得する
        List list = this.getTargetSecurityBeanList(form);
        if (list == null) {
            list = new ArrayList();
        }
        // When the list has rows, the first row is pre-checked and ChangeDisable is "false", so
        // the change control is enabled; an empty list sets "true", which disables it.
        if (list.size() > 0) {
            TargetSecurityBean tsBean = ((TargetSecurityBean) list.get(0));
            tsBean.setIsChecked(true);
            list.set(0, tsBean);
            request.setAttribute(CHANGE_DISABLE_ID,CHANGE_DISABLE_FALSE);
        }else {
            request.setAttribute(CHANGE_DISABLE_ID,CHANGE_DISABLE_TRUE);
        }
        // 全件数を設定
        tableContext.setNumberOfAllRows(list.size());
        
        // リクエストにターゲット・セキュリティーリストを設定する
        request.setAttribute(BEAN_TSLIST, list);
        
        // テーブルコンテキストの設定
        request.setAttribute(KEY_TABLE_TARGET_TARGETSECURITY, tableContext);
        
        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "doTargetSecurityTab()", null);
    }
    
    /**
     * ホストリストを取得します。
     * 
     * @param form
     * @param request
     * @param locale
     * @throws SNMException
     */
    private void doTargetHostsTab(final ShowTargetsForm form, final HttpServletRequest request, final Locale locale) throws SNMException {
        // Steps run in a fixed order: the context is checked against the list, then the rows are
        // filtered, counted, sorted and paged. The count comes after filtering and before paging,
        // so the total reflects filtered rows; for example, 50 hosts with 12 left after filtering
        // and a page size of 10 show 10 rows with a total of 12.
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "doTargetHostsTab()", new Object[] {form, request, locale});
        
        // テーブルコンテキストの設定
        TableContext tableContext = TableUtility.getTableContext(form.getHostsTableContext(), LIST_TARGETS_HOSTS, COLUMN_PORTNAME_ID);

        // ホスト・リストを取得する
        List list = this.getHostBeanList(form);
        
        // テーブルコンテキストのリスト内の整合性チェック
        tableContext = this.chkListItem(list, tableContext);
        
        // フィルタリングユーティリティーインスタンスの生成、初期実行
        TargetsHostsListFilterUtility filter = new TargetsHostsListFilterUtility(tableContext, locale, request);
        // The filter utility is initialised from the table context and request before
        // executeFilteringAction is called.
        filter.executeInitAction();

        // フィルタリング実行
        list = filter.executeFilteringAction(list);
        // The filter URL is stored so that the view can open the host filter dialog.
        request.setAttribute(KEY_FILTERING_ACTION_URL_HOSTS, filter.getFilteringActionUrl());

        // 全件数を設定
        tableContext.setNumberOfAllRows(list.size());
        
        // ソート実行
        Collections.sort(list, new InitiatorComparator(tableContext.getSortCondition()));
        
        // ページング実行
        PageControllUtility pcu = new PageControllUtility(tableContext.getPageCondition(),list);
        // The page condition computed by PageControllUtility is written back into the context, so
        // the view and the next request see it.
        tableContext.setPageCondition(pcu.getPageCondition());
        // From this point, list holds only the rows of the current page.
        list = pcu.getViewList();
        
        // リクエストにホストリストを設定する
        request.setAttribute(BEAN_HOSTSLIST, list);
        
        // The emptiness flag is taken from the current page's rows, not from the unfiltered host
        // list.
        request.setAttribute(BEAN_HOSTSLIST_ISEMPTY, new Boolean(list.isEmpty()));
        
        // テーブルコンテキストの設定
        request.setAttribute(KEY_TABLE_TARGETS_HOSTS, tableContext);
        
        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "doTargetHostsTab()", null);
    }
    
    
    /**
     * ターゲットリストを取得します。
     * 
     * @param form
     * @param request
     * @param locale
     * @throws SNMException
     */
    private void doTargetTab(final ShowTargetsForm form, final HttpServletRequest request, final Locale locale) throws SNMException {
        // Follows the same check, filter, count, sort and page order as the host tab, but uses the
        // target filter utility and TargetComparator.
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "doTargetTab()", new Object[] {form, request, locale});

        // テーブルコンテキストの設定
        TableContext tableContext = TableUtility.getTableContext(form.getTgTableContext(), LIST_TARGETS_TG, COLUMN_PORTNAME_ID);

        // ターゲットリストを取得する
        List list = this.getTargetBeanList(form);

        // テーブルコンテキストのリスト内の整合性チェック
        tableContext = this.chkListItem(list, tableContext);
                
        // フィルタリングユーティリティーインスタンスの生成、初期実行
        TargetsTargetsListFilterUtility filter = new TargetsTargetsListFilterUtility(tableContext, locale, request);
        filter.executeInitAction();

        // フイルタリング実行
        list = filter.executeFilteringAction(list);
        request.setAttribute(KEY_FILTERING_ACTION_URL_TG, filter.getFilteringActionUrl());

        // 全件数を設定
        tableContext.setNumberOfAllRows(list.size());
        
        // ソート実行
        Collections.sort(list, new TargetComparator(tableContext.getSortCondition()));

        // ページング実行
        PageControllUtility pcu = new PageControllUtility(tableContext.getPageCondition(),list);
        // The page condition computed by PageControllUtility is stored back into the context.
        tableContext.setPageCondition(pcu.getPageCondition());
        list = pcu.getViewList();
        
        // リクエストにターゲットリストを設定する
        request.setAttribute(BEAN_TGLIST, list);
        
        // テーブルコンテキストの設定
        request.setAttribute(KEY_TABLE_TARGETS_TG, tableContext);
        
        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "doTargetTab()", null);
    }
    
    
    /**
     * ターゲット・セキュリティーリストを取得します。
     * 
     * @param form
     * @throws SNMException
     */
    private List getTargetSecurityBeanList(ShowTargetsForm form) throws NumberFormatException, SNMException {
        // Returns the controller's target security list, with null replaced by an empty list so
        // callers can call size() on it.
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "getTargetSecurityBeanList()", new Object[] {form});
        
        // APIの実行
        List list = this.getIsCtl(form).getTargetSecurity();

        if (list == null) {
            list = new ArrayList();
        }
        
        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "getTargetSecurityBeanList()", list);
        
        return list;
    }    
    
    /**
     * ホストのリストを構築して返します。
     * 
     * @param form
     * @return ホストのリスト
     * @throws SNMException
     */
    protected List getHostBeanList(BaseForm form) throws SNMException {
        // The result combines initiators registered on ports whose target security is valid with
        // login initiators. Duplicates, matched by row ID, are dropped, as are login initiators on
        // ports whose security is invalid. For example, if valid port A has registered r1 and r2
        // and logged-in r2 and r3, the result is r1, r2 and r3; all logged-in initiators on
        // invalid port B are left out.
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "getHostBeanList()", new Object[] {form});
        
        ISCSIController ctl = this.getIsCtl(form);
        List result = new ArrayList();
        List tgsList = null;
        // Target security is read only when the LUN manager is enabled; otherwise tgsList stays
        // null, both sets stay empty, and the result is every login initiator.
        if ( isLunManagerEnable(form) ) {
            tgsList = ctl.getTargetSecurity();
        }
        Set boundRowIDSet = new HashSet(result.size());
        Set invalidPortNameSet = new HashSet();
        
        // TGS機能が無効なコントローラに属するポート名退避
        if ( tgsList != null ) {
            for ( Iterator it = tgsList.iterator() ; it.hasNext() ; ) {
                TargetSecurityBean tgsBean = (TargetSecurityBean)it.next();
                // Ports with invalid target security are recorded so that their login initiators
                // are filtered out below.
                if ( !tgsBean.isTgsValid() ) {
                    invalidPortNameSet.add(tgsBean.getPortName());
                } else {
                    // Registered initiators are looked up by the security entry's controller and
                    // port numbers, and their row IDs are recorded for duplicate checks.
                    List initiators = ctl.getInitiators(tgsBean.getCtlNo(), tgsBean.getPortNo());
                    if ( initiators != null ) {
                        for ( Iterator it1 = initiators.iterator() ; it1.hasNext() ; ) {
                            InitiatorBean instb = (InitiatorBean)it1.next();
                            boundRowIDSet.add(instb.getRowID());
                        }
                        result.addAll(initiators);
                    }
                }
            }
        }
        
        // Login initiators on ports that have no security entry at all are still added, because
        // only invalid ports are excluded.
        List loginInitiators = ctl.getLoginInitiatorsAll();
        if ( loginInitiators != null ) {
            for ( Iterator it = loginInitiators.iterator() ; it.hasNext() ; ) {
                InitiatorBean bean = (InitiatorBean)it.next();
                if ( !invalidPortNameSet.contains(bean.getPortName()) ) {
                    if ( !boundRowIDSet.contains(bean.getRowID()) ) {
                        result.add(bean);
                    }
                }
            }
        }

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "getHostBeanList()", result);
        return result;
    }
    
    
    /**
     * ターゲットリストを取得します。
     * 
     * @param form
     * @throws SNMException
     */
    private List getTargetBeanList(ShowTargetsForm form) throws SNMException {
        // Produces one ViewTargetBean for each target that matches a target security entry by
        // controller and port number and a target option by controller, port and target number.
        // Targets without a matching option are left out.
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "getTargetBeanList()", new Object[] {form});
        List viewTargets = new ArrayList();
        
        ISCSIController isctl = getIsCtl(form);
        List tgsList = getTgsList(form);
        List targetList = getTargetList(form, tgsList);
        List toList = isctl.getTargetOptionAll();
        
        // tgsList is used directly, so getTgsList must return a non-null list.
        int listSize = tgsList.size();
        for (int i = 0; i < listSize; ++i) {
            TargetSecurityBean tgsBean = (TargetSecurityBean) tgsList.get(i);
            // The simple option list is fetched once per security entry and shared by all targets
            // on that port, so middleware lists cached into it by getMidList are reused.
            List simpleOpt = isctl.getSimpleOptionPlatformList(tgsBean.getCtlNo(), tgsBean.getPortNo());
            
            int tlsize = targetList.size();
            for (int j = 0; j < tlsize; ++j) {
                TargetBean targetBean = (TargetBean) targetList.get(j);
                
                if (tgsBean.getCtlNo() == targetBean.getCtlNo() && tgsBean.getPortNo() == targetBean.getPortNo()) {
                    int listSize2 = toList.size();
                    for (int k = 0; k < listSize2; ++k) {
                        TargetOptionBean optBean = (TargetOptionBean) toList.get(k);
                        // The break after the first matching option means each target adds at most
                        // one row.
                        if (targetBean.getCtlNo() == optBean.getCtlNo() && targetBean.getPortNo() == optBean.getPortNo() && targetBean.getTgNumber() == optBean.getTgNumber()) {
                            List midList = this.getMidList(isctl, tgsBean, simpleOpt, optBean.getPlatformID());
                            // The locale is taken from the form's request rather than from the
                            // locale passed to doTargetTab.
                            viewTargets.add(new ViewTargetBean(targetBean, optBean, simpleOpt, midList, getLocale(form.getRequest())));
                            break;
                        }
                    }
                }
            }
        }
        
        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "getTargetBeanList()", viewTargets);
        
        return viewTargets;
    }

    /**
     * プラットフォームIDに対応するミドルウェアリストを取得します。
     * 取得済みのリストがあればそれを使い、なければコントローラから取得します。
     */
    private List getMidList(final ISCSIController isctl, final TargetSecurityBean tgsBean, final List simpleOptList, final int paramID)
            throws SNMException {
        // Searches simpleOptList linearly for the first bean whose paramID matches. A found bean's
        // cached middleware list is returned, or the list is fetched from the controller and
        // stored in that bean. When no bean matches, or the list is empty, i ends equal to the
        // size and the list is fetched without being cached.
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "getMidList()", new Object[] {isctl, tgsBean, simpleOptList, String.valueOf(paramID)});
        
        List midList = null;
        int i = 0;
        while (i < simpleOptList.size()) {
            TargetSimpleOptionListBean simpleOptBean = (TargetSimpleOptionListBean) simpleOptList.get(i);
            if (simpleOptBean.getParamID() != paramID) {
                ++i;
            } else {
                midList = simpleOptBean.getMidList();
                if (midList == null) {
                    midList = isctl.getSimpleOptionMiddlewareList(tgsBean.getCtlNo(), tgsBean.getPortNo(), paramID);
                    // Caching the list in the shared bean means later targets on the same port
                    // with the same platform ID skip the controller call.
                    simpleOptBean.setMidList(midList);
                }
                break;
            }
        }
        
        // This is true only when the loop ran to the end without a match, because a match exits
        // with i still below the size.
        if (i >= simpleOptList.size()) {
            midList = isctl.getSimpleOptionMiddlewareList(tgsBean.getCtlNo(), tgsBean.getPortNo(), paramID);
        }
        
        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "getMidList()", midList);
        return midList;
    }
    
    /**
     * CHAP一覧表示処理です。
     * 
     * @param form アクションフォーム
     * @param request リクエスト
     * @param locale ロケール
     * @throws SNMException
     */
    private void doChapTab(ShowTargetsForm form, HttpServletRequest request, Locale locale) throws SNMException {
        // テーブルコンテキストの設定
        TableContext tc = TableUtility.getTableContext(form.getChapTableContext(), LIST_CHAP, COLUMN_CHAP_ID);

        // Rows are copied into a fresh list, so a null result from the controller leaves an empty
        // table instead of failing.
        List list = new ArrayList();

        ISCSIController iscsiCtl = this.getIsCtl(form);

        // CHAPユーザリストを取得し、リストに設定する。
        List tmpList = iscsiCtl.getCHAPUsersAll();
        if (tmpList != null) {
            list.addAll(tmpList);
        }

        // チェックデータの更新
        List tmpBeans = new ArrayList();
        // Each CHAP user becomes a check key of the form ctlNo_portNo_chapNumber; for example,
        // controller 0, port 1 and CHAP number 3 give "0_1_3". Keys are built from the unfiltered
        // list, before filtering.
        for (int i = 0; i < list.size(); i++) {
            CHAPUserBean tb = (CHAPUserBean)list.get(i);
            StringBuffer sb = new StringBuffer();
            sb.append(tb.getCtlNo());
            sb.append(SEPCHAP);
            sb.append(tb.getPortNo());
            sb.append(SEPCHAP);
            sb.append(tb.getChapNumber());
            tmpBeans.add(sb.toString());
        }
        // The context returned by updateCheckData replaces tc, so the filtering, sorting and
        // paging below use the updated check state.
        tc = TableUtility.updateCheckData(tc, tmpBeans);

        // フィルタリングユーティリティークラスインスタンスの生成
        TargetsChapUserListFilterUtility filterUtil = new TargetsChapUserListFilterUtility(tc, locale, request);
        // 初期実行。
        filterUtil.executeInitAction();
        // ユーティリティクラスを使用したフィルタリングの実行。
        list = filterUtil.executeFilteringAction(list);

        // 全件数を設定する。
        tc.setNumberOfAllRows(list.size());
        
        // ユーティリティクラスを使用してソートを実行する。
        Collections.sort(list, new CHAPComparator(tc.getSortCondition()));

        // ユーティリティクラスを使用してページングを実行する。
        PageControllUtility pcu = new PageControllUtility(tc.getPageCondition(), list);
        // The page condition computed by PageControllUtility is stored back into the context, as
        // on the other tabs.
        tc.setPageCondition(pcu.getPageCondition());
        list = pcu.getViewList();

        // リクエストにリストを設定する。
        request.setAttribute("filterUrl", filterUtil.getFilteringActionUrl());
        // The CHAP tab stores its rows and filter URL under the literal keys "beans" and
        // "filterUrl" rather than the class constants.
        request.setAttribute("beans", list);

        // テーブルコンテキストの設定
        request.setAttribute(KEY_TABLE_CONTEXT_CHAP, tc);

        // アイコンファイルのパスを設定します。
        request.setAttribute("chapIcon", SNMUrlResolver.getInstance().getImagePath() + "/icons/chapuser.gif" );
    }

    /* (非 Javadoc)
     * @see jp.co.elbelio.rsd.snm.view.common.action.AbstractSNMMgrAction#getTitle(jp.co.elbelio.rsd.snm.view.common.form.BaseForm, java.util.Locale)
     */
    protected String getTitle(BaseForm form, Locale locale) {
        // Looks up the window title from the message resources using the Targets.title key and the
        // given locale.
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "getTitle()", new Object[] {form, locale});
        
        String title = SNMMessageUtil.getLabel(TITLE_TARGETS, locale);
        
        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "getTitle()", title);
        
        return title;
    }

    /* (非 Javadoc)
     * @see jp.co.elbelio.rsd.snm.view.common.action.AbstractSNMMgrAction#isMainWindowFlg()
     */
    protected boolean isMainWindowFlg() {
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "isMainWindowFlg()", null);
        // Always reports this screen as a main window.
        boolean isMain = true;
        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "isMainWindowFlg()", new Boolean(isMain));
        return isMain;
    }
    
}
