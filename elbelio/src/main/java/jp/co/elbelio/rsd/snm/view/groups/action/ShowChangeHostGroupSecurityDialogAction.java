/*
 * Prepares the dialog that turns host group security on or off for one port. checkPermission is
 * empty, and checkParam requires the LUN manager check to pass and a port to be selected. doAction
 * rejects negative controller or port numbers, then reads the port's current setting through
 * isHgsValid, which throws if the port is not found. It then appends a " - " separator, a target
 * label and the port name to the form title, and puts the help ID, the port name and the setting
 * as "true"/"false" on the request. isMainWindowFlg returns false, so the action works as a dialog
 * only.
 */
package jp.co.elbelio.rsd.snm.view.groups.action;

import java.util.List;
import java.util.Locale;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import jp.co.elbelio.rsd.snm.bean.HostGroupSecurityBean;
import jp.co.elbelio.rsd.snm.common.SNMException;
import jp.co.elbelio.rsd.snm.common.SNMMessageUtil;
import jp.co.elbelio.rsd.snm.common.SNMMgrLogger;
import jp.co.elbelio.rsd.snm.view.common.form.BaseForm;
import jp.co.elbelio.rsd.snm.view.groups.form.ShowChangeHostGroupSecurityDialogForm;

import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * [概要]
 * <br>ホストグループセキュリティ設定アクションクラス
 * <br>[説明]
 * <br>ホストグループセキュリティ設定の管理画面を表示する。
 */
public class ShowChangeHostGroupSecurityDialogAction extends AbstractHostGroupAction {

    /**
     * Built from the runtime class, so log output names the actual class, including any subclass.
     */
    private final String CLASS_NM = this.getClass().getName();

    /**
     * ホストグループセキュリティ設定ダイアログのタイトル用リソースIDを表します。
     */
    private static final String TITLE_CHANGEHGS =
        "ChangeHostGroupSecurityDialog.Title";

    /**
     * ホストグループセキュリティ設定ダイアログのサブタイトル用リソースIDを表します。
     */
    private static final String TITLE_TARGET =
        "ChangeHostGroupSecurityDialog.Title.Target";

    /**
     * ホストグループセキュリティの値を保持するアトリビュート名
     */
    private static final String HGS =
        "ChangeHostGroupSecurityDialog_SettingHGS";

    /**
     * ホストグループセキュリティオン 値保持用
     */
    private static final String HGS_TRUE = "true";

    /**
     * ホストグループセキュリティオフ 値保持用
     */
    private static final String HGS_FALSE = "false";

    /**
     * 選択されたポート名の値を保持するアトリビュート名
     */
    private static final String PORTNAME =
        "ChangeHostGroupSecurityDialog_SelectedPort";

    /**
     * ホストグループセキュリティ設定ダイアログのヘルプ名表します。
     */
    private static final String HELP = "SNM2_chg_hgsecu";

    /**
     * ヘルプIDのアトリビュート名
     */
    private static final String HELP_ID = "ChangeHgsHelpID";

    /**
     * アクションの実行権限のチェック。<br>
     *  このアクションでは権限チェックを行わない。
     * <br>
     * @param form アクションフォーム
     * @throws jp.co.elbelio.rsd.snm.common.SNMException アクションの実行権限をチェックに失敗した場合
     */
    @Override
    protected void checkPermission(BaseForm form)
            throws SNMException {

        // The body does nothing between the two log calls and does not call the parent, so no
        // permission rule from the superclass is applied to this dialog.
        SNMMgrLogger.printMethodStartDebugLevelLog(this.CLASS_NM,
                                                   "checkPermission()",
                                                   new Object[] { form });

        // 権限チェックは行わない

        SNMMgrLogger.printMethodEndDebugLevelLog(this.CLASS_NM, "checkPermission()", null);
    }

    /**
     * <pre>
     * [概要]
     * <br>パラメータ確認
     * <br>[説明]
     * <br>選択されたポートのパラメータが異常な場合はエラーとする。
     * </pre>
     *
     * @param request リクエスト情報
     * @param form アクションフォーム
     * @throws jp.co.elbelio.rsd.snm.common.SNMException チェックが失敗した場合
     */
    @Override
    protected void checkParam(HttpServletRequest request, BaseForm form)
            throws SNMException {

        SNMMgrLogger.printMethodStartDebugLevelLog(this.CLASS_NM,
                                                   "checkParam()",
                                                   new Object[] { request, form });

        // The form must be a ShowChangeHostGroupSecurityDialogForm, or this cast fails before any
        // check runs.
        ShowChangeHostGroupSecurityDialogForm localForm =
            (ShowChangeHostGroupSecurityDialogForm)form;

        // ログインLUNManager票チェック
        chkLunManager(form);

        // 選択したポートのチェック
        if (localForm.getSelectedPort() == null) {
            // Only null is rejected here, so an empty port name passes this check.
            throw new SNMException("DMEG32000C");
        }

        SNMMgrLogger.printMethodEndDebugLevelLog(this.CLASS_NM, "checkParam()", null);
    }

    /**
     * <pre>
     * [概要]
     * <br>アクション実行処理。
     * <br>[説明]
     * <br>ダイアログのタイトルとホストグループセキュリティの値を設定する。
     * <br>処理終了後はホストグループセキュリティ設定ダイアログへ遷移する。
     * </pre>
     *
     * @param mapping アクションマッピングクラス actionFormに対する設計値を保持。
     * @param form アクションフォーム。
     * @param request リクエスト情報。
     * @param response レスポンス情報。
     * @param locale ロケール情報。
     * @return アクションフォワード。
     *         <ul>
     *           <li>success ホストグループセキュリティ設定ダイアログの画面へ遷移する</li>
     *         </ul>
     * @throws jp.co.elbelio.rsd.snm.common.SNMException doActionに失敗した場合。
     */
    @Override
    protected ActionForward doAction(ActionMapping mapping,
                                     BaseForm form,
                                     HttpServletRequest request,
                                     HttpServletResponse response,
                                     Locale locale)
            throws SNMException {

        SNMMgrLogger.printMethodStartMsgLevelLog(this.CLASS_NM,
                                                 "doAction()",
                                                 new Object[] { mapping,
                                                                form,
                                                                request,
                                                                response,
                                                                locale });

        ShowChangeHostGroupSecurityDialogForm localForm =
            (ShowChangeHostGroupSecurityDialogForm)form;

        // Negative numbers are rejected before any lookup; 0 is a valid controller or port number.
        if (localForm.getCtlNo() < 0 || localForm.getPortNo() < 0) {
            throw new SNMException("DMEG000008");
        }

        // ホストグループセキュリティ設定
        boolean isHgsValid = isHgsValid(localForm);

        // ダイアログのタイトル
        String title = localForm.getTitle();
        // With form title T, label L and port P, the title becomes "T - LP"; no space is added
        // between the label and the port name. The form itself is changed, so the page reads the
        // title from the form.
        StringBuffer comma = new StringBuffer(title);
        comma.append(" - ");
        comma.append(
            SNMMessageUtil.getLabel(ShowChangeHostGroupSecurityDialogAction.TITLE_TARGET, locale));
        comma.append(localForm.getSelectedPort());
        localForm.setTitle(comma.toString());

        // help
        request.setAttribute(ShowChangeHostGroupSecurityDialogAction.HELP_ID,
                             ShowChangeHostGroupSecurityDialogAction.HELP);

        // 選択したポート名
        request.setAttribute(ShowChangeHostGroupSecurityDialogAction.PORTNAME,
                             localForm.getSelectedPort());

        // ホストグループセキュリティ設定の選択オブジェクトの設定
        if (isHgsValid) {
            // The setting is stored as the string "true" or "false", not as a Boolean, so the page
            // has to compare it as text.
            request.setAttribute(ShowChangeHostGroupSecurityDialogAction.HGS,
                                 ShowChangeHostGroupSecurityDialogAction.HGS_TRUE);
        } else {
            request.setAttribute(ShowChangeHostGroupSecurityDialogAction.HGS,
                                 ShowChangeHostGroupSecurityDialogAction.HGS_FALSE);
        }

        // There is only one outcome here; every failure has already left this method as an
        // SNMException.
        ActionForward result = mapping.findForward("success");

        SNMMgrLogger.printMethodEndMsgLevelLog(this.CLASS_NM,
                                               "doAction()",
                                               result);
        return (result);
    }

    /**
     * <pre>
     * [概要]
     * <br>ダイアログのタイトルを取得する。
     * <br>[説明]
     * <br>ダイアログのタイトルを返す。
     * </pre>
     *
     * @param form アクションフォーム。
     * @param locale ロケール情報。
     * @return String ホストグループセキュリティ設定ダイアログのダイアログタイトルを返す。
     */
    @Override
    protected String getTitle(BaseForm form, Locale locale) {

        SNMMgrLogger.printMethodStartDebugLevelLog(this.CLASS_NM,
                                                   "getTitle()",
                                                   new Object[] { locale });

        // Returns only the base label; doAction later adds the target label and port name to the
        // form's title.
        String title =
            SNMMessageUtil.getLabel(
                ShowChangeHostGroupSecurityDialogAction.TITLE_CHANGEHGS, locale);

        SNMMgrLogger.printMethodEndDebugLevelLog(this.CLASS_NM, "getTitle()", title);
        return (title);
    }

    /**
     * <pre>
     * [概要]
     * <br>指定したポートのホストグループセキュリティの有効・無効の取得
     * <br>[説明]
     * <br>選択したポートのホストグループセキュリティの有効・無効を取得する。<br>
     * </pre>
     *
     * @param form ShowChangeHostGroupSecurityDialogForm
     * @return boolean ホストセキュリティの有効・無効を返す。
     *         <ul>
     *           <li>true HostGroupSecurityの値がTRUEの場合</li>
     *           <li>false HostGroupSecurityの値がFALSEの場合</li>
     *         </ul>
     * @throws SNMException 選択したポートの情報が見つからない場合
     */
    protected boolean isHgsValid(ShowChangeHostGroupSecurityDialogForm form)
            throws SNMException {

        SNMMgrLogger.printMethodStartDebugLevelLog(this.CLASS_NM,
                                                   "isHGSValid()",
                                                   new Object[] { form });

        boolean rtnValue = false;
        HostGroupSecurityBean hgs = null;

        // ホストグループセキュリティー情報の取得
        List hgsList = getHgCtl(form).getHostGroupSecurity();

        // Searches the security list in order and returns the flag of the first entry whose
        // controller and port numbers both match the form.
        if (hgsList != null) {
            for (int i = 0, length = hgsList.size(); i < length; i++) {
                hgs = (HostGroupSecurityBean)hgsList.get(i);

                if (hgs.getCtlNo() == form.getCtlNo() && hgs.getPortNo() == form.getPortNo()) {
                    rtnValue = hgs.isHgsValid();

                    SNMMgrLogger.printMethodEndDebugLevelLog(this.CLASS_NM,
                                                             "isHGSValid()",
                                                             String.valueOf(rtnValue));

                    return (rtnValue);
                }
            }
        }

        // Reached when the list is null or no entry matches. This is the same code doAction throws
        // for negative numbers, so an unknown port and an invalid port look alike to the caller.
        throw new SNMException("DMEG000008");
    }

    /**
     * メインウィンドウーを表示フラグを取得します。<br>
     *  サブクラスでダイアログのみ対応する場合、当メソッドをオーバーライドしてfalseを返します。<br>
     *
     *@return メインウィンドウーを表示フラグ
     */
    @Override
    protected boolean isMainWindowFlg() {

        SNMMgrLogger.printMethodStartDebugLevelLog(this.CLASS_NM, "isMainWindowFlg()", null);

        // ダイアログのみ対応にする
        boolean rtnValue = false;

        SNMMgrLogger.printMethodEndDebugLevelLog(this.CLASS_NM,
                                                 "isMainWindowFlg()",
                                                 new Boolean(rtnValue));
        return (rtnValue);
    }
}
