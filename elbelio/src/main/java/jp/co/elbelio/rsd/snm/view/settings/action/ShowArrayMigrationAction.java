/*
 * Renders the array migration main screen. checkParam validates the target storage system.
 * doAction loads the subsystem model, runs the RefreshMig refresh on it, reads the migration state
 * through the inherited getMigInfo and turns it into request attributes. Those attributes hold the
 * state bean, a description set ID, button-disable flags, and the IDs and URLs of the shared page
 * layout (header, application bar, summary, report and auto-refresh script). When auto refresh is
 * on, the refresh button and all four operation buttons are reported as disabled.
 */
package jp.co.elbelio.rsd.snm.view.settings.action;

import java.util.Locale;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import jp.co.elbelio.rsd.snm.bean.AppAreaHead;
import jp.co.elbelio.rsd.snm.bean.ViewAutoMigrationBean;
import jp.co.elbelio.rsd.snm.common.SNMException;
import jp.co.elbelio.rsd.snm.common.SNMMessageUtil;
import jp.co.elbelio.rsd.snm.common.SNMMgrLogger;
import jp.co.elbelio.rsd.snm.controller.SubsystemController;
import jp.co.elbelio.rsd.snm.datatype.DTArrayMigration;
import jp.co.elbelio.rsd.snm.model.SubsystemModel;
import jp.co.elbelio.rsd.snm.view.common.form.BaseForm;
import jp.co.elbelio.rsd.snm.view.common.refresh.RefreshMig;
import jp.co.elbelio.rsd.snm.view.settings.ReplaceArrayActionUtility;
import jp.co.elbelio.rsd.snm.view.settings.form.ShowArrayMigrationForm;

import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * アレイマイグレーション画面表示Action
 */
public class ShowArrayMigrationAction extends AbstractReplaceArraysAction {

    // 本クラス名
    private final String CLASS_NM = this.getClass().getName();

    // ラベルKey：画面タイトル
    private static final String TITLE_REPARRAY = "ArrayMigration.Title";

    // view ID
    private static final String VIEW_ID = "ArrayMigration";

    // group ID
    private static final String GROUP_ID = "Settings";

    // action URL
    private static final String ACTION_URL = "/showArrayMigration.do";

    // help ID
    private static final String HELP_ID = "SNM2_array_mig";

    // リフレッシュ処理で使用するアクションクラス名
    private static final String REF_CLASS = "RefreshMig";

    // 自動更新スクリプトURL
    private static final String SCRIPT_URL = "/WEB-INF/jspf/commonparts/SNMAutoRefreshScript.jsp";

    // サマリエリアURL
    private static final String SUMMARY_URL = "/jsp/settings/summary/ArrayMigrationSummary.jsp";

    // レポートエリアURL
    private static final String REPORT_URL = "/jsp/settings/reports/ArrayMigrationReport.jsp";

    // アプリエリアURL
    private static final String APP_URL = "/jsp/settings/ArrayMigrationApp.jsp";

    // アレイマイグレーション状態
    private static final String MIGINFO_ID = "ArrayMigrationInfo";

    // 詳細説明エリアの表示内容に関するセットID
    private static final String DESCRIPTION_ID = "Desc_Operation";

    // [操作]、[接続]ボタン有効・無効判定の値：接続無効
    private static final String DISABLE_CONNECT = "disableConnect";

    // [操作]、[コピー]ボタン有効・無効判定の値：コピー無効
    private static final String DISABLE_COPY = "disableCopy";

    // [操作]、[切替え]ボタン有効・無効判定の値：切替無効
    private static final String DISABLE_SWITCH = "disableSwitch";

    // [操作]、[コピー速度を変更]ボタン有効・無効判定の値：コピー速度変更無効
    private static final String DISABLE_CHANGE = "disableChange";

    // [操作]、[リフレッシュ]ボタン有効・無効判定の値：[リフレッシュ]ボタン無効
    private static final String DISABLE_REFRESH = "disableRefresh";

    // 自動更新の有効フラグ（ビューでの参照）
    private static final String VALID_AUTOREF_ID = "autoRefreshValid";

    // 自動更新の有効フラグ（表示制御）
    private static final String VALID_AUTOREF = "Yes";

    /**
     * {@inheritDoc}
     */
    @Override
    protected void checkParam(HttpServletRequest request, BaseForm form) throws SNMException {

        // chkTypeSA is inherited from AbstractReplaceArraysAction and may throw SNMException,
        // which leaves checkParam before its end log.
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "checkParam()", new Object[] {request,
                form});

        // 対象ストレージシステムの検証
        chkTypeSA(form);

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "checkParam()", null);

    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected void checkPermission(BaseForm form) {

        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "checkPermission()", new Object[] {
                (Object) form});

        // ロール制限なし

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "checkPermission()", null);

    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected ActionForward doAction(ActionMapping actionMapping, BaseForm baseForm,
            HttpServletRequest request, HttpServletResponse response, Locale locale)
            throws SNMException {

        SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM, "doAction()", new Object[] {
                actionMapping, baseForm, request, response, locale});

        // フォームの取得
        ShowArrayMigrationForm form = (ShowArrayMigrationForm) baseForm;

        // ユニット名の取得
        String unitName = form.getUnitName();

        // サブシステムモデルの取得
        SubsystemModel subsystemModel = SubsystemController.getInstance().getSubsystemModel(
                form.getHssoToken(), unitName, locale);

        // リフレッシュ処理
        RefreshMig refMig = new RefreshMig();
        // The refresh is run on the freshly obtained subsystem model before getMigInfo reads the
        // migration state and before any request attribute is set.
        refMig.refreshProcess(subsystemModel, locale);

        // アレイマイグレーション状態 - [必須]
        ViewAutoMigrationBean autoMigBean = getMigInfo(form);

        // 自動更新の有効無効フラグ - [必須]
        boolean bUseRefresh = form.isAutoRefreshValid();

        // bUseRefresh also feeds every disable flag set below. Each flag is the string form of its
        // state check OR'd with it. For example, with auto refresh off and isCopyDisabled false,
        // disableCopy is "false". With auto refresh on, all four operation flags and
        // disableRefresh are "true" whatever the state.
        if (bUseRefresh) {
            // 自動更新スクリプトパスをリクエストへセット
            request.setAttribute(VALID_AUTOREF_ID, VALID_AUTOREF);
            request.setAttribute("SNMScriptURL", SCRIPT_URL);

        } else {
            // With auto refresh off, the flag is stored as an empty string rather than left
            // absent, and SNMScriptURL is not set at all.
            request.setAttribute(VALID_AUTOREF_ID, "");
        }

        // マイグレーション状態をリクエストへセット
        request.setAttribute(MIGINFO_ID, autoMigBean);
        // Descriptionエリアの表示内容に関するセットID
        request.setAttribute(DESCRIPTION_ID, DTArrayMigration.getDescID(autoMigBean
                .getMigrationStatus()));

        // リフレッシュ無効
        request.setAttribute(DISABLE_REFRESH, String.valueOf(bUseRefresh));
        // [操作]、[接続]ボタンの無効・有効状態（状態 or 自動更新によって制御）
        request.setAttribute(DISABLE_CONNECT, String.valueOf(ReplaceArrayActionUtility
                .isConnectDisabled(autoMigBean)
                || bUseRefresh));

        // [操作]、[コピー]ボタンの無効・有効状態（状態 or 自動更新によって制御）
        request.setAttribute(DISABLE_COPY, String.valueOf(ReplaceArrayActionUtility
                .isCopyDisabled(autoMigBean)
                || bUseRefresh));

        // [操作]、[切替]ボタンの無効・有効状態（状態 or 自動更新によって制御）
        request.setAttribute(DISABLE_SWITCH, String.valueOf(ReplaceArrayActionUtility
                .isSwitchDisabled(autoMigBean)
                || bUseRefresh));

        // [操作]、[コピー速度を変更]ボタンの無効・有効状態（状態 or 自動更新によって制御）
        request.setAttribute(DISABLE_CHANGE, String.valueOf(ReplaceArrayActionUtility
                .isChangeDisabled(autoMigBean)
                || bUseRefresh));

        // ページ上部-ヘッダエリア出力用
        request.setAttribute("SNMViewID", VIEW_ID);
        // Everything set from here on comes from fixed class constants and does not depend on the
        // form or the migration state, so these attributes are identical on every request.
        request.setAttribute("SNMGroupID", GROUP_ID);
        request.setAttribute("SNMHelpID", HELP_ID);

        // [自動更新]機能用
        request.setAttribute("SNMActionURL", ACTION_URL);

        // アプリエリア
        request.setAttribute("SNMApplicationBarURL", APP_URL);

        // リフレッシュ処理
        request.setAttribute("SNMRefreshClass", REF_CLASS);

        // サマリエリアURL
        request.setAttribute("SNMSummaryURL", SUMMARY_URL);

        // レポートエリアURL
        request.setAttribute("SNMReportURL", REPORT_URL);

        // 遷移後のパスを設定
        ActionForward actionForward = actionMapping.findForward("success");

        SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, "doAction()", actionForward);
        return actionForward;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected AppAreaHead createApplicationPanelHead(BaseForm form) throws SNMException {

        // The title already held by the form is passed for both title arguments of the inherited
        // getApplicationPanelHead; it is not looked up again here.
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "createApplicationPanelHead",
                new Object[] {form});

        String title = form.getTitle();

        // アプリケーションパネルのヘッダー情報を作成
        AppAreaHead appHead = getApplicationPanelHead(form, title,
                title);

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "createApplicationPanelHead", appHead);
        return appHead;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected String getTitle(BaseForm baseForm, Locale locale) {
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "getTitle()", new Object[] {baseForm,
                locale});

        // The title is only the localized ArrayMigration.Title label, without the unit name.
        String title = SNMMessageUtil.getLabel(TITLE_REPARRAY, locale);

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "getTitle()", title);
        return title;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected boolean isMainWindowFlg() {
        // Always true, so this screen is treated as a main window, unlike the copy pace dialog
        // opened from it.
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "isMainWindowFlg()", null);

        // メインウィンドウ
        boolean mainWindowFlg = true;

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "isMainWindowFlg()", new Boolean(
                mainWindowFlg));
        return mainWindowFlg;

    }

}
