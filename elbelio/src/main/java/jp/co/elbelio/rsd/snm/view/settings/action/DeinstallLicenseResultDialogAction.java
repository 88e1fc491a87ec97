/*
 * Validates a license key code and removes the matching optional license, then builds the result
 * dialog. checkParam stores input errors on the request. doAction returns "redraw" when
 * getInputErrorBean finds errors; otherwise it calls deinstallOptionLicenseFromCode. Three
 * outcomes follow: a reboot is needed (reboot message plus a rebootFlg of "Reboot"); error code
 * 1019628 is turned into an account message and flag; or plain success, with a subsystem refresh.
 * Any other SNMException propagates. Every outcome that reaches the result screen uses the info
 * icon and the "success" forward.
 */
package jp.co.elbelio.rsd.snm.view.settings.action;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import jp.co.elbelio.rsd.snm.bean.SNMInputErrorBean;
import jp.co.elbelio.rsd.snm.common.SNMException;
import jp.co.elbelio.rsd.snm.common.SNMMessageUtil;
import jp.co.elbelio.rsd.snm.common.SNMMgrLogger;
import jp.co.elbelio.rsd.snm.common.SNMUrlResolver;
import jp.co.elbelio.rsd.snm.controller.OptionLicenseController;
import jp.co.elbelio.rsd.snm.controller.SubsystemController;
import jp.co.elbelio.rsd.snm.model.SubsystemModel;
import jp.co.elbelio.rsd.snm.view.common.action.ProcedureAction;
import jp.co.elbelio.rsd.snm.view.common.form.BaseForm;
import jp.co.elbelio.rsd.snm.view.settings.form.ShowLicensesForm;
import jp.co.elbelio.str.diskarray.StringTools;

import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * <p>ライセンス一覧／ライセンス解除：実行結果ダイアログアクション</p>
 *
 */
public class DeinstallLicenseResultDialogAction extends ProcedureAction
{
    /**
     * The class name is used only as the logging tag.
     */
    private final String CLASS_NM = this.getClass().getName();

    /** タイトル ID */
    protected static final String TITLE_DEINSTALL_LICENSE_RESULT = "DeinstallLicenseDialog.title";

    /** 解除結果メッセージキー */
    private static final String KEY_RESULT_MSG = "resultMesssage";

    /** 解除結果アイコンキー */
    private static final String KEY_RESULT_ICON = "resultIcon";

    /** リブートフラグキー */
    private static final String KEY_REBOOT_FLG = "rebootFlg";

    /** リブートフラグ値 */
    private static final String REBOOT_VALUE = "Reboot";

    /** エラーメッセージラベルのキーコード */
    public static final String ERRLABEL_KEY_DEINSTALL_KEYCODE =
                                                                                     "DeinstallLicenseDialog.label.keycode";

    /** アカウント解除エラーのエラーコード */
    private static final String ERRCODE_DEINSTALL_ACCOUNT = "1019628";

    /** アカウントのメッセージコード */
    private static final String MSGCODE_DEINSTALL_ACCOUNT = "DeinstallLicenseDialog.msg.Account";

    /** アカウント解除エラーフラグキー */
    private static final String KEY_DEINSTALL_ACCOUNT_FLAG = "accountDeinstall";

    /**
     *<p>Checkパラメータ</p>
     *
     * @param request Request
     * @param form リクエストの Form
     * @exception SNMException
     */
    protected void checkParam(HttpServletRequest request, BaseForm form) throws SNMException
    {
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "checkParam()", new Object[]{form, request});

        // The form must be a ShowLicensesForm.
        ShowLicensesForm pForm = (ShowLicensesForm)form;
        Locale locale = this.getLocale(request);
        // Both key-code checks below run independently. An empty code adds only DMEG420013, since
        // it has length 0 and no multibyte characters. A code of 49 characters, or one with any
        // multibyte character, adds DMEG420014; 48 ASCII characters pass.
        List errList = new ArrayList();

        // キーコード取得
        String keycode = pForm.getDeinstallKeyCode();

        // キーコードのチェック
        if (keycode.equals(""))
        {
            // 420013：キーコードが未入力のときのエラー
            errList.add(new SNMInputErrorBean(locale, "DMEG420013", null,
                                              ERRLABEL_KEY_DEINSTALL_KEYCODE));
        }
        //　２バイト文字が含まれている場合と４８文字を超えている場合は同じエラー
        if (StringTools.isMultiByteContained(keycode) || keycode.length() > 48)
        {
            // 420014：キーコードが不正の場合のエラー
            errList.add(new SNMInputErrorBean(locale, "DMEG420014", null,
                                              ERRLABEL_KEY_DEINSTALL_KEYCODE));
        }

        // 入力エラーがあれば、エラー(SNMInputErrorBean)をリクエストにセットする
        if (!errList.isEmpty())
        {
            // Errors are stored through setInputErrorBean, so doAction's getInputErrorBean check
            // sends the user back with "redraw".
            this.setInputErrorBean(form.getRequest(), errList);
        }

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "checkParam()", Void.TYPE);
    }

    /**
     * 権限チェック。このアクションでは特に制御しない。
     *
     * @param form Form
     * @exception SNMException
     */
    protected void checkPermission(BaseForm form) throws SNMException
    {
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "checkPermission()", new Object[]{form});

        // ライセンスによる制御なし
        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "checkPermission()", Void.TYPE);
    }

    /**
     * ライセンス解除を実行し、結果のメッセージとアイコンをリクエストに設定する。
     *
     * @param mapping ActionMapping
     * @param form Action
     * @param request HttpServletRequest
     * @param response HttpServletResponse
     * @param locale Locale
     * @return ActionForward
     * @exception SNMException
     */
    protected ActionForward doAction(
                                     ActionMapping mapping,
                                     BaseForm form,
                                     HttpServletRequest request,
                                     HttpServletResponse response,
                                     Locale locale
    ) throws SNMException
    {
        SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM, "doAction()",
                                                 new Object[]{mapping, form, request, response, locale});

        // 画面からの入力エラーがあれば再描画
        if (this.getInputErrorBean(request) != null)
        {
            // The method returns before any controller call, so no license is removed on invalid
            // input.
            return mapping.findForward("redraw");
        }

        //　キーコードを取得
        String keyCode = ((ShowLicensesForm)form).getDeinstallKeyCode();

        // オプションライセンスコントローラ取得
        SubsystemController sController = SubsystemController.getInstance();
        SubsystemModel sModel = sController.getSubsystemModel(form.getHssoToken(),form.getUnitName(),locale);
        // The license controller comes from the model for this token and unit.
        OptionLicenseController cont = sModel.getOptionLicenseController(locale);

        // リフレッシュオプション
        form.setDlgRefreshFlg("reparea");

        // 結果フラグを初期化
        boolean rebootFlg = false;
        // Both flags start false. rebootFlg is set only from the call's return value, and
        // deinstallAccountFlg only in the catch block.
        boolean deinstallAccountFlg = false;

        // ライセンス解除
        try
        {
            //　オプションライセンスを解除
            rebootFlg = cont.deinstallOptionLicenseFromCode(keyCode);
        }
        catch (SNMException se)
        {
            // アカウント解除エラーの場合はフラグを立て、それ以外は再スローする
            if (se.getMsgCode().equals(ERRCODE_DEINSTALL_ACCOUNT))
            {
                // The call threw, so rebootFlg stays false and the account branch below is taken.
                deinstallAccountFlg = true;
            }
            else
            {
                // Any other error leaves this method unchanged, so no result attributes are set.
                throw se;
            }
        }

        // 再起動が必要な場合
        if (rebootFlg && deinstallAccountFlg == false)
        {
            // アイコンパスの作成
            String imPath = SNMUrlResolver.getInstance().getImagePath();
            // The same info icon is used in every branch.
            imPath = imPath + "/" + "icn_info32.gif";

            String msg = SNMMessageUtil.getMessage("MSG42000B", locale);

            // リクエストにセット
            request.setAttribute(KEY_RESULT_ICON, imPath);
            request.setAttribute(KEY_RESULT_MSG, msg);
            // The "Reboot" value is set only in this branch; the other branch leaves this
            // attribute unset.
            request.setAttribute(KEY_REBOOT_FLG, REBOOT_VALUE);
        }
        // それ以外の場合
        else
        {
            // アイコンパスの作成
            String imPath = SNMUrlResolver.getInstance().getImagePath();
            imPath = imPath + "/" + "icn_info32.gif";

            // The message is chosen below, from either the account label or the plain success
            // message.
            String msg = "";

            // メッセージ作成分岐
            // アカウント解除エラーの場合は個別のメッセージ
            if (deinstallAccountFlg)
            {
                // リクエストにアカウント解除エラーフラグをセット
                request.setAttribute(KEY_DEINSTALL_ACCOUNT_FLAG, "true");
                // This is a label lookup rather than a message lookup, together with the string
                // "true" as a flag attribute.
                msg = SNMMessageUtil.getLabel(MSGCODE_DEINSTALL_ACCOUNT, locale);
            }
            else
            {
                // Only this plain success branch refreshes the subsystem model; the reboot and
                // account branches do not.
                msg = SNMMessageUtil.getMessage("MSG42000A", locale);

                // サブシステムを最新化
                sModel.refreshAll();
            }
            // リクエストにセット
            request.setAttribute(KEY_RESULT_ICON, imPath);
            request.setAttribute(KEY_RESULT_MSG, msg);
        }

        // Every outcome that reaches here uses "success"; only invalid input uses "redraw".
        ActionForward forward = mapping.findForward("success");
        SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, "doAction()", forward);
        return forward;
    }

    /**
     * このダイアログ(アクションで表示される画面)のタイトル文字列を返す。
     *
     * @param form Form
     * @param locale Locale
     * @return String タイトル文字列
     * @see SNMMessageUtil
     */
    protected String getTitle(BaseForm form, Locale locale)
    {
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "getTitle()", new Object[]{form, locale});

        // The title comes from a label key, looked up in the request locale.
        String title = SNMMessageUtil.getLabel(TITLE_DEINSTALL_LICENSE_RESULT, locale);

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "getTitle()", title);

        return title;
    }

    /**
     * ダイアログをメインウィンドウ内に表示するか否か。
     * falseの場合、ポップアップウィンドウによるダイアログとなる。
     *
     * @return false/true
     */
    protected boolean isMainWindowFlg()
    {
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "isMainWindowFlg()", null);

        // The value is always false, so the result opens as a popup window.
        boolean isMainWindowFlg = false;

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "isMainWindowFlg()", new Boolean(isMainWindowFlg));

        return isMainWindowFlg;
    }
}
