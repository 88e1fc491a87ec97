/*
 * Builds the array selection screen. doAction runs a fixed sequence on each request: an optional
 * one-time wait page, logout from any connected array on a switch request, refresh of the array
 * list, first-view handling, the maintenance-mode decision, starting or stopping unit monitoring,
 * the force-login check and the connection attempt. It then filters, sorts and pages the list
 * through a TableContext. State passes between steps through the form and the client model: flags
 * set by one step, such as mode and showForceLoginDlg, are read by later steps, and others are
 * cleared so they act once. Results reach the page as request attributes under the key constants.
 */
package jp.co.elbelio.rsd.snm.view.arraychooser.action;

import java.util.Collections;
import java.util.List;
import java.util.Locale;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import jp.co.Hitachi.soft.j2ee.commongui.ph1.bean.table.TableContext;
import jp.co.elbelio.rsd.snm.bean.ArrayInfoBean;
import jp.co.elbelio.rsd.snm.bean.ErrorMonitoringBean;
import jp.co.elbelio.rsd.snm.common.MaintenanceModeUtility;
import jp.co.elbelio.rsd.snm.common.PageControllUtility;
import jp.co.elbelio.rsd.snm.common.SNMException;
import jp.co.elbelio.rsd.snm.common.SNMLoginException;
import jp.co.elbelio.rsd.snm.common.SNMMessageUtil;
import jp.co.elbelio.rsd.snm.common.SNMMgrLogger;
import jp.co.elbelio.rsd.snm.common.SNMPropertyManager;
import jp.co.elbelio.rsd.snm.common.SNMPutDumpLogUtility;
import jp.co.elbelio.rsd.snm.common.SNMUrlResolver;
import jp.co.elbelio.rsd.snm.common.TableUtility;
import jp.co.elbelio.rsd.snm.common.UnitMonitoringStatus;
import jp.co.elbelio.rsd.snm.comparator.ArrayInfoComparator;
import jp.co.elbelio.rsd.snm.controller.ClientController;
import jp.co.elbelio.rsd.snm.controller.CommonController;
import jp.co.elbelio.rsd.snm.controller.SubsystemController;
import jp.co.elbelio.rsd.snm.controller.UnitMonitoringController;
import jp.co.elbelio.rsd.snm.filter.ArrayInfoFilterUtility;
import jp.co.elbelio.rsd.snm.model.ClientAccessInfo;
import jp.co.elbelio.rsd.snm.model.ClientModel;
import jp.co.elbelio.rsd.snm.model.CommonModel;
import jp.co.elbelio.rsd.snm.view.arraychooser.ShowPickArrayUtility;
import jp.co.elbelio.rsd.snm.view.arraychooser.form.ShowPickArrayForm;
import jp.co.elbelio.rsd.snm.view.common.action.ProcedureAction;
import jp.co.elbelio.rsd.snm.view.common.form.BaseForm;

import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * [概要] アレイ選択画面表示Action
 *
 */
public class ShowPickArrayAction extends ProcedureAction {

    /*-------------------------------------- Static Field --------------------------------------*/

    /* クラス名を保持 */
    private final String CLASS_NAME = this.getClass().getName();

    /** ウインドウタイトルに設定される文字列(キー値) */
    private static final String TITLE_KEY = "PickArray.title";

    /** メインウインドウかどうかを示す値 */
    private static final boolean MAIN_WINDOW = true;

    /** アレイ一覧表の識別子 */
    public static final String LIST_ARRAYS = "PickArrayArraysList";

    /** アレイ一覧表におけるユニット名に対応するプロパティ名 */
    public static final String COLUMN_ARRAYS_ARRAYNAME = "unitName";

    /** 表コンテキストを格納するためのキー */
    protected static final String KEY_TABLE_ARRAYSLIST = LIST_ARRAYS + "_TableContext";

    /** 監視結果状態を格納するためのキー */
    protected static final String BEAN_ARRAYS_MONITORING = "monitoringBean";

    /** 構成情報を格納するためのキー */
    protected static final String BEAN_ARRAYS_ARRAYS = "arrayBean";

    /** フィルタリング設定画面表示アクションのURLを格納するためのキー */
    private static final String KEY_FILTERING_ACTION_URL = LIST_ARRAYS + "_FilteringActionUrl";

    /** アプレットウインドウのエラーメッセージを格納するためのキー */
    private static final String KEY_APPLET_WINDOW_ERR_MSG = "appletWindowErrMsg";

    /** 待ち受け処理 */
    protected static final String FORWARD_WAIT = "wait";

    /** 待ち受け時に表示するアイコンを格納するためのキー */
    protected static final String KEY_WAITTING_ICON = "waittingIcon";

    /** 待ち受け時に表示されるメッセージを格納するためのキー */
    protected static final String KEY_WAITTING_MSG = "waittingMessage";

    /**
     * {@inheritDoc}
     */
    @Override
    protected void checkParam(HttpServletRequest request, BaseForm form) throws SNMException {
        // The form and request are only logged; this screen takes no parameter check.
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NAME, "checkParam",
                new Object[] { form, request });

        // パラメータチェック : アレイ選択画面ではパラメータのチェックは行わない

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NAME, "checkParam", void.class);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected void checkPermission(BaseForm form) {
        // Only the entry and exit are logged; no account permission is checked.
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NAME, "checkPermission",
                new Object[] { form });

        // アカウント権限による権限チェックは行わない

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NAME, "checkPermission", void.class);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected ActionForward doAction(ActionMapping mapping, BaseForm baseForm,
                                     HttpServletRequest request, HttpServletResponse response,
                                     Locale locale) throws SNMException {
        SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NAME, "doAction", new Object[] { mapping,
                baseForm, request, response, locale });

        // フォーム強制キャスト
        ShowPickArrayForm form = (ShowPickArrayForm) baseForm;

        // The form's token selects the client model, and the same token is passed to the
        // controllers in the helper methods below.
        String hssoToken = form.getHssoToken();
        ClientModel clientModel = ClientController.getInstance().getClientModel(hssoToken);
        CommonModel commonModel = CommonController.getInstance().getCommonModel();

        // 待ち受け表示チェック
        if (clientModel.isShowWaitting()) {
            // The flag is cleared before returning, so the wait page appears once and the next
            // request goes through the normal path.
            clientModel.setShowWaitting(false);
            // 待ち受け表示
            request.setAttribute(KEY_WAITTING_ICON,
                                    SNMUrlResolver.getInstance().getImagePath() + "/"
                                                    + "icn_info32.gif");
            // The wait message is built from both the common and the client model.
            String waittingMsg = ShowPickArrayUtility.getWaittingMsg(commonModel, clientModel, locale);
            request.setAttribute(KEY_WAITTING_MSG, waittingMsg);
            // Returning early skips every later step, including the list refresh, monitoring and
            // login handling.
            ActionForward forward = mapping.findForward(FORWARD_WAIT);
            SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NAME, "doAction", forward);
            return forward;
        }

        // 切換要求の場合、サブシステムにログイン済みの可能性があるため
        // ログイン情報をクリア&アレイ解除
        clearSubsystemModel(form, clientModel, locale);

        // 構成情報取得
        this.refreshArrayList(form, form.isRefreshButtonFlg());
        // The common model is read again after the refresh, so every later step uses what the
        // controller holds now.
        commonModel = CommonController.getInstance().getCommonModel();

        // 初回表示チェック
        boolean isFirstView = clientModel.isFirstView();
        // First-view handling runs once per client model: the flag is cleared below, and the
        // add-array wizard opens only if no array is registered at that moment.
        if (isFirstView) {
            // アレイ未登録の場合、アレイ登録ダイアログを表示
            if (!commonModel.isRegistedArray()) {
                // Requests the add-array wizard on this view.
                form.setOpenAddArrayWzd(true);
            }

            // 初回表示フラグクリア
            clientModel.setFirstView(false);
        }

        // Arrayリスト取得
        List<ArrayInfoBean> arrayList = commonModel.getArrayController().getArrayInfoBeanList(
                                                    clientModel, this.getLocale(request), false);

        // メンテナンスモード制御チェック
       this.maintenanceModeCheck(form, locale);

        // ユニット間監視処理
        this.unitMonitoringAction(request, form, commonModel, arrayList, locale);

        // 強制ログインチェック
        this.checkForceLogout(form, clientModel, locale);
        // 接続リクエスト処理
        this.unitViewAction(form, clientModel, locale);

        // 表モデル作成・リクエストスコープに設定
        String tableCtxRequestParamName = form.getTableContext();
        // The table context is resolved from the name sent with the request, or from the list
        // identifier and unit-name column.
        TableContext tableCtx = TableUtility.getTableContext(tableCtxRequestParamName, LIST_ARRAYS,
                                                                COLUMN_ARRAYS_ARRAYNAME);
        // Only a context named by the request is checked against the current array list.
        if (tableCtxRequestParamName != null) {
            // リストアイテムチェック
            tableCtx = TableUtility.chkListItem(tableCtx, arrayList);
        }

        // フィルタリング処理
        ArrayInfoFilterUtility filteringUtil = new ArrayInfoFilterUtility(tableCtx, locale, request);
        // Initialisation must run before filtering, which uses the context set up here.
        filteringUtil.executeInitAction();
        // The row count is taken from the filtered list, so 30 arrays with 12 matching the filter
        // give 12 rows.
        List<ArrayInfoBean> filteredList = filteringUtil.executeFilteringAction(arrayList);

        // 総件数設定
        tableCtx.setNumberOfAllRows(filteredList.size());

        // ソート処理
        Collections.sort(filteredList, new ArrayInfoComparator(tableCtx.getSortCondition()));

        // ページ分割処理
        PageControllUtility pageControllUtil = new PageControllUtility(tableCtx.getPageCondition(),
                filteredList);
        // The page condition from the utility replaces the one in the context, so the saved paging
        // matches the list that is shown.
        tableCtx.setPageCondition(pageControllUtil.getPageCondition());
        // Only this view list, not the whole filtered list, goes into the request.
        List<ArrayInfoBean> viewList = pageControllUtil.getViewList();

        // アプレットウインドウエラーメッセージ作成
        String appletWindowErrMsg = SNMMessageUtil.getMessage(
                "DMEG800010", locale);

        // SSL機能サポートフラグ(SSL機能サポート有無を示す)
        boolean isEnableSupportSSL = SNMPropertyManager.getInstance().getFunctionCtlConfinfo().
                                                                      isEnableSupportSSL();

        // リクエストスコープに各種設定
        request.setAttribute(KEY_TABLE_ARRAYSLIST, tableCtx);
        // The array attribute holds the paged list, while the monitoring bean set earlier was
        // built from the full unfiltered list.
        request.setAttribute(BEAN_ARRAYS_ARRAYS, viewList);
        // The filter dialog URL comes from the same filtering helper that built the list.
        request.setAttribute(KEY_FILTERING_ACTION_URL, filteringUtil.getFilteringActionUrl());
        // The applet window message is fetched on every request, in the request's locale.
        request.setAttribute(KEY_APPLET_WINDOW_ERR_MSG, appletWindowErrMsg);
        // SSL機能サポートフラグをリクエストスコープに設定
        request.setAttribute("supportSSL", isEnableSupportSSL);

        // 画面選択
        ActionForward forward = mapping.findForward("success");
        // The success forward is logged before it is returned.
        SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NAME, "doAction", forward);
        return forward;
    }

    /**
     * 切換要求の場合、サブシステムモデルのログイン情報クリア.
     *
     * @param form ショーアレイピックフォーム
     * @param clientModel クライアントモデル
     * @param locale ロケール
     */
    private void clearSubsystemModel(ShowPickArrayForm form, ClientModel clientModel, Locale locale)
            throws SNMException {

        // Only the start is logged; the real work depends on the switch flag.
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NAME, "clearSubsystemModel",
                new Object[] {form, clientModel, locale});

        // 切り替え要求かつ、接続アレイ存在の場合、アレイ選択解除処理実行
        if (form.isRefreshFlg() && null != clientModel.getSubsystemModel()) {
            // クライアントモデルのログイン情報クリア&アレイ解除
            clientModel.getSubsystemModel().getUnitLoginController(locale).logoutUnit(clientModel);
            // Logout runs through the existing subsystem model first, so it must come before the
            // model is reset here.
            clientModel.initSubsystemModel();
        }

        // Reached whether or not a logout took place.
        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NAME, "clearSubsystemModel", void.class);
    }

    /**
     * アレイ一覧の監視結果を設定する。
     *
     * @param request リクエスト情報
     * @param form アレイ選択画面のform
     * @param commonModel 共通モデル
     * @param arrayList アレイ一覧
     * @param locale ロケール
     * @return ユニット間監視状態
     * @throws SNMException SNM例外
     */
    private UnitMonitoringStatus unitMonitoringAction(HttpServletRequest request,
                                                      ShowPickArrayForm form,
                                                      CommonModel commonModel,
                                                      List<ArrayInfoBean> arrayList,
                                                      Locale locale)
    throws SNMException {
        // Applies any start or stop request carried in the form's monitoringActType, then
        // publishes the monitoring state as request attributes.
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NAME, "unitMonitoringAction",
                new Object[] { request, form, commonModel, arrayList, locale });

        // ユニット間監視コントローラ取得
        String hssoToken = form.getHssoToken();
        // The same controller both reports the status and starts or stops monitoring for this
        // token.
        UnitMonitoringController unitMonitorController = commonModel.getUnitMonitoringController();

        // ユニット間監視状態取得.
        UnitMonitoringStatus monitoringStatus =
            unitMonitorController.getErrMonitoringStatus(hssoToken);

        // 監視実行フラグ判定
        boolean isExecUnitMonitor = false;

        // ユニット間監視状態判定
        if (monitoringStatus != null) {
            // A null status is treated as monitoring not running.
            isExecUnitMonitor = monitoringStatus.isExecErrMonitoring();
        }

        // Per the checks below, 2 stops and 1 starts; any other value, including 0, changes
        // nothing.
        int monitoringActType = form.getMonitoringActType();
        String unitMonitorErrMsg = "";

        // 停止要求が来ていて、かつ、ユニット間監視実行中の場合
        if ((2 == monitoringActType)
                && isExecUnitMonitor) {
            // The status is read again after stopping, so the mode message below reflects the
            // stopped state.
            unitMonitorController.stopMonitoring(hssoToken);
            isExecUnitMonitor = false;
            // ユニット間監視状態再取得
            monitoringStatus = unitMonitorController.getErrMonitoringStatus(hssoToken);
        // 開始要求が来ていて、かつ、ユニット間監視停止中の場合.
        } else if ((1 == monitoringActType)
                && !isExecUnitMonitor) {
            // startMonitoring returns an error message; an empty string means monitoring started.
            unitMonitorErrMsg = unitMonitorController.startMonitoring(hssoToken, locale);
            // ユニット間監視実行の場合.
            if (unitMonitorErrMsg.equals("")) {
                // Only a successful start marks monitoring as running and re-reads the status.
                isExecUnitMonitor = true;
                // ユニット間監視状態再取得.
                monitoringStatus = unitMonitorController.getErrMonitoringStatus(hssoToken);
            }
        }
        // ユニット間監視アクション種別クリア.
        form.setMonitoringActType(0);

        // The action type was reset to 0 just above, so a reload of the page does not repeat a
        // start or stop.
        String monitoringMode;

        if (monitoringStatus != null) {
            // ユニット間監視実行の場合、エラーメッセージ
            if (isExecUnitMonitor) {
                // A running monitor can still report an error: a start that returned "" followed
                // by a status message "X" ends with execUnitMonitor false and "X" shown.
                unitMonitorErrMsg = monitoringStatus.getErrMonitoringMessage(locale);
                if (!unitMonitorErrMsg.equals("")) {
                    // A nonempty message makes the screen show monitoring as not running.
                    isExecUnitMonitor = false;
                }
            }
            // The mode text always comes from the status when one exists.
            monitoringMode = monitoringStatus.getModeMessage(locale);
        } else {
            // With no status at all, the stop label is shown.
            monitoringMode = SNMMessageUtil.getLabel("errmonitoring.mode.stop", locale);
        }

        // メンテナンスモード状態取得.
        int updaterMode = form.getMode();

        // ユニット間監視情報設定.
        ErrorMonitoringBean monitoringBean = new ErrorMonitoringBean(arrayList, updaterMode, locale);
        // The bean combines the full array list, the mode set by maintenanceModeCheck and the
        // monitoring mode text.
        monitoringBean.setMonitoringMode(monitoringMode);

        // The page reads these three attributes for the monitoring area.
        request.setAttribute(BEAN_ARRAYS_MONITORING, monitoringBean);
        request.setAttribute("execUnitMonitor",
                                    new Boolean(isExecUnitMonitor));
        request.setAttribute("unitMonitorErrMsg",
                                    unitMonitorErrMsg);

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NAME, "unitMonitoringAction",
                                    monitoringStatus);
        // The status returned is the latest one read, after any start or stop.
        return monitoringStatus;
    }

    /**
     * メンテナンスモード判定を行う。
     *
     * @param form ShowPickArrayForm
     * @param locale ロケール
     * @throws SNMException
     */
    private void maintenanceModeCheck(ShowPickArrayForm form, Locale locale)
            throws SNMException {
        // The mode changes only when the user has modify permission and the form is not already in
        // maintenance; otherwise form.getMode is left as it was.
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NAME, "maintenanceModeCheck",
                new Object[] {form});

        // SNM2変更権限
        if (form.isEnableSNM2ModifyPermission()) {
            // メンテナンスモードでない場合のみ、メンテナンスモード判定処理を実行する。
            if (!form.isMaintenance()) {
                // メンテナンスモード移行権限判定
                MaintenanceModeUtility.checkShiftPermission(form);
                // Mode becomes 1 when a shift is allowed and 0 otherwise; unitMonitoringAction
                // reads this value later in the same request.
                if (MaintenanceModeUtility.isShiftMaintenanceMode(form)) {
                    form.setMode(1);
                    if (form.isDumpMode()) {
                        // The dump log is written only when mode becomes 1 and dump mode is set.
                        SNMPutDumpLogUtility.putDumpLog(locale);
                    }
                } else {
                    form.setMode(0);
                }
            }
        }

        // Reached on every path through the method.
        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NAME, "maintenanceModeCheck", void.class);
    }

    /**
     * アレイの強制ログインのチェックを行う。
     *
     * @param form ShowPickArrayForm
     * @throws SNMException
     */
    private void checkForceLogout(ShowPickArrayForm form, ClientModel clientModel, Locale locale)
            throws SNMException {

        // Logged at message level, with the method name written with parentheses.
        SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NAME, "checkForceLogout()", new Object[] {form,
                clientModel, locale});

        // The client controller answers whether the account is already logged in with modify
        // rights.
        ClientController clientCtrl = ClientController.getInstance();

        // An array name on the form means a connection was requested.
        String unitName = form.getSelectedArrayName();
        // The HSSO user ID is the default identity, replaced below by any stored per-unit account.
        String loginUserId = clientModel.getHssoUserID();
        String loginSessionId = form.getHssoToken();
        // Starts false, so the force-login flag is cleared on every request unless the check below
        // sets it.
        boolean isForceLogin = false;
        // The check is skipped once the force-login dialog has finished or when no array is
        // selected.
        if (!form.isShowForceLoginDlgProcEnd() &&
                null != unitName && 0 != unitName.length()) {

            // ユニットに接続する場合、ユーザID	を取得する
            String loginPasswd = clientModel.getHssoPassword();
            // Stored access info for this unit overrides the HSSO credentials.
            ClientAccessInfo accessInfo = clientModel.getClientAccessInfo(unitName);
            if (null != accessInfo) {
                loginUserId = accessInfo.getUserID();
                loginPasswd = accessInfo.getPassword();
            }

            // 接続アレイの接続種別が2の場合のみ、強制ログインチェック
            int loginType = SubsystemController.getInstance().getUnitLoginTypePure(
                    loginSessionId, unitName, locale);
            // Any login type other than 2 leaves isForceLogin false.
            if (2 == loginType) {
                // True when the same user ID is already logged in to the unit with modify rights.
                isForceLogin = clientCtrl.isAccountLoginedModifyUser(
                        loginSessionId, unitName, loginUserId);
                if (isForceLogin) {
                    // 忠告ダイアログのため、ユーザID設定
                    clientModel.setForceLoginUserId(loginUserId);
                    // The credentials are kept on the client model for the warning dialog.
                    clientModel.setForceLoginPasswd(loginPasswd);
                }
            }
        }
        // Always written, so unitViewAction in the same request sees the result of this check.
        form.setShowForceLoginDlg(isForceLogin);
            // Reached whether or not a force-login check ran.
            SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NAME, "checkForceLogout()", void.class);
    }

    /**
     * アレイの接続を判断する。
     *
     * @param form ShowPickArrayForm
     * @param locale ロケール
     * @throws SNMException
     */
    private void unitViewAction(ShowPickArrayForm form, ClientModel clientModel, Locale locale) throws SNMException {

        // Only the start is logged; the connection attempt follows.
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NAME, "unitViewAction",
                new Object[] {form, clientModel, locale});


        // The same selected array name used by checkForceLogout decides whether to connect.
        String unitName = form.getSelectedArrayName();
        String hssoToken = form.getHssoToken();

        // Reset on each call, so success is reported only for a connection made in this request.
        form.setSuccessValid(false);
        // No connection is tried while the force-login dialog is pending or when no array is
        // selected.
        if (!form.isShowForceLoginDlg()
                &&
                null != unitName && 0 != unitName.length()) {
            try {
                // Obtaining the subsystem model performs the connection; any failure is handled by
                // the catch blocks below.
                SubsystemController.getInstance()
                        .getSubsystemModel(hssoToken,
                                                unitName, locale);

                form.setSuccessValid(true);
                // The selection is cleared after success, so the next request does not connect
                // again.
                form.setSelectedArrayName(null);

            } catch (SNMLoginException e) {
                // A login failure opens the login dialog instead of aborting the request.
                form.setShowLoginDlg(true);
                // The PWP message is set only for that error kind.
                if (e.isPwpLoginedError()) {
                    form.setPwpErrorMsg(e.getMessage(locale));
                }

                if (e.isSessionMaxOverError()) {
                    form.setSessionMaxOverMsg(e.getMessage(locale));
                } else {
                    // The session-limit message is cleared otherwise, so no message from an
                    // earlier attempt stays on screen.
                    form.setSessionMaxOverMsg("");
                }

            } catch (SNMException e) {
                // Any other SNM error is logged and then rethrown to the caller.
                SNMMgrLogger.printErrorLog(CLASS_NAME, "unitViewAction", e);
                throw e;
            }
        }

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NAME, "unitViewAction", void.class);
    }
    /**
     * {@inheritDoc}
     */
    @Override
    protected String getTitle(BaseForm form, Locale locale) {
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NAME, "getTitle", new Object[] { form,
                locale });

        // The title is a fixed localized label and does not depend on the form.
        String title = SNMMessageUtil.getLabel(TITLE_KEY, locale);

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NAME, "getTitle", title);
        // The same title string that was logged is returned.
        return title;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected boolean isMainWindowFlg() {
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NAME, "isMainWindowFlg", new Object[0]);

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NAME, "isMainWindowFlg", Boolean
                .toString(MAIN_WINDOW));
        // True marks this screen as the main window, unlike the dialog actions.
        return MAIN_WINDOW;
    }

}
