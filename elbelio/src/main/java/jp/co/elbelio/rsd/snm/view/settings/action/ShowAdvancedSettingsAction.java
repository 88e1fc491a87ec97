/*
 * Prepares the advanced settings main screen, which any role may open. doAction rebuilds the
 * settings item table context from the form, looks up the applet window error message, and asks
 * checkPortNo for a port mismatch message. It stores all three as request attributes and forwards
 * to "success". checkPortNo compares the request scheme with the normal and secure ports read from
 * SNMRMIServerProperties, treating -1 as a port that is not defined.
 */
package jp.co.elbelio.rsd.snm.view.settings.action;

import java.util.Locale;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import jp.co.Hitachi.soft.j2ee.commongui.ph1.bean.table.TableContext;
import jp.co.elbelio.rsd.snm.common.SNMException;
import jp.co.elbelio.rsd.snm.common.SNMMessageUtil;
import jp.co.elbelio.rsd.snm.common.SNMMgrLogger;
import jp.co.elbelio.rsd.snm.common.SNMRMIServerProperties;
import jp.co.elbelio.rsd.snm.common.TableUtility;
import jp.co.elbelio.rsd.snm.view.common.action.ProcedureAction;
import jp.co.elbelio.rsd.snm.view.common.form.BaseForm;
import jp.co.elbelio.rsd.snm.view.settings.form.ShowAdvancedSettingsForm;

import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * 高度な設定画面画面表示ActionClass。
 */
public class ShowAdvancedSettingsAction extends ProcedureAction {

    // 本クラス名
    private final String CLASS_NM = this.getClass().getName();

    // ラベルKey：ダイアログのタイトルのKey
    private static final String TITLE = "AdvancedSettings.title";

    // テーブルID
    private static final String LIST_ITEM = "AdvancedSettings_AdvancedSettingsItemList";

    // テーブルカラムID
    private static final String COLUMN_ITEM_ID = "Item";

    // Request: TableContext
    private static final String KEY_TABLE = LIST_ITEM + "_TableContext";

    // Request: アプレットウィンドウエラーメッセージ
    private static final String KEY_APPLET_WINDOW_ERR_MSG = "appletWindowErrMsg";

    // Request: ポートエラーメッセージ
    private static final String KEY_APPLET_PORT_MISMATCH_ERR_MSG = "portErrMsg";

    // メッセージID：アプレットウィンドウエラーメッセージ
    private static final String ERR_MSG_NO_PORTNO_NORMAL = "DMEG800010";

    // メッセージID：ポートエラーメッセージ(http接続時、通常接続ポートなし)
    private static final String ERR_MSG_NO_PORTNO_SSL = "DMEG800011";

    // メッセージID：ポートエラーメッセージ(https接続時、セキュア接続ポートなし)
    private static final String ERR_MSG_PORTNO_NORMAL_USE = "DMEG800012";

    /**
     * {@inheritDoc}
     */
    @Override
    protected void checkParam(HttpServletRequest request, BaseForm form) {
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "checkParam()", new Object[] {request,
                form});

        // 何もしない

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "checkParam()", null);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected void checkPermission(BaseForm baseForm) {
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "checkPermission()",
                new Object[] {baseForm});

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
        // KEY_TABLE is derived from LIST_ITEM, so renaming the table ID also renames the request
        // attribute that carries the TableContext.
        SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM, "doAction()", new Object[] {
                actionMapping, baseForm, request, response, locale});

        // フォームの取得
        ShowAdvancedSettingsForm form = (ShowAdvancedSettingsForm) baseForm;

        // TableContext の取得
        TableContext tableContext = TableUtility.getTableContext(form.getTableContext(),
                LIST_ITEM, COLUMN_ITEM_ID);

        // アプレットウィンドウエラーメッセージ取得(JSP出力対象)
        String appletErrMsg = SNMMessageUtil.getMessage(ERR_MSG_NO_PORTNO_NORMAL, locale);

        // Request へのセット
        request.setAttribute(KEY_TABLE, tableContext);
        // The applet window message is looked up and stored on every request, whatever the port
        // state. The port message attribute set next is null when checkPortNo finds no mismatch.
        request.setAttribute(KEY_APPLET_WINDOW_ERR_MSG, appletErrMsg);

        // ポートエラーメッセージ取得(JSP出力対象)
        request.setAttribute(KEY_APPLET_PORT_MISMATCH_ERR_MSG, checkPortNo(request, locale));

        // 遷移後のパスを設定
        ActionForward actionForward = actionMapping.findForward("success");

        SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, "doAction()", actionForward);
        return actionForward;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected String getTitle(BaseForm baseForm, Locale locale) {
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "getTitle()", new Object[] {baseForm,
                locale});

        // The title is the localized label alone; no unit name or target is added.
        String title = SNMMessageUtil.getLabel(TITLE, locale);

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "getTitle()", title);
        return title;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected boolean isMainWindowFlg() {
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "isMainWindowFlg()", null);

        // メインウィンドウ
        boolean mainWindowFlg = true;

        // This is always true, marking the screen as a main window rather than a dialog.
        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "isMainWindowFlg()", new Boolean(
                mainWindowFlg));
        return mainWindowFlg;
    }

    /**
     * 接続先ポート番号の一致確認
     * 
     * @param request request ServletRequest
     * @param locale locale Locale
     * @return エラーメッセージ
     * @throws SNMException
     */
    private String checkPortNo(HttpServletRequest request, Locale locale) throws SNMException {
        // Returns a localized message only for the two scheme and port mismatches checked below;
        // in every other case it returns null.
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "getConnectPortNo()", new Object[] {
                request});

        String msgId = null;

        // ServerからAppletで利用するポートをチェック
        String protocol = request.getScheme();
        // Both ports are read on each call, and -1 is the value tested for a port that is not
        // configured.
        int appletPortNo = SNMRMIServerProperties.getPortNoNormal();
        int appletPortNoSSL = SNMRMIServerProperties.getPortNoSecure();

        // The scheme is lower-cased, so "HTTP" and "http" match alike. For example, http with
        // normal port -1 and secure port 443 gives DMEG800011, and https with normal port 80 and
        // secure port -1 gives DMEG800012. Both ports defined, both -1, or any other scheme gives
        // null.
        if (protocol.toLowerCase().equals("http")) {

            // Server通常接続ポートNo.が定義されておらず、セキュア接続ポートNo.のみ定義されている場合エラーメッセージを設定
            if (-1 == appletPortNo && -1 != appletPortNoSSL) {
                msgId = ERR_MSG_NO_PORTNO_SSL;
            }
        } else {

            // Server通常接続ポートNo.のみ定義されている場合エラーメッセージを設定
            if (protocol.toLowerCase().equals("https") && -1 != appletPortNo && -1 == appletPortNoSSL) {
                msgId = ERR_MSG_PORTNO_NORMAL_USE;
            }
        }

        // エラーメッセージが発生した場合はメッセージを取得
        String msg = null;
        // The message is resolved only when a mismatch set msgId, so no lookup happens on the
        // normal path.
        if (null != msgId) {
            msg = SNMMessageUtil.getMessage(msgId, locale);
        }

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "getConnectPortNo()", msg);
        return msg;
    }

}
