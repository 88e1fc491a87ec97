/*
 * Turns each license checked in a table on or off through the subsystem's option license
 * controller, then chooses the result message. doAction matches each checked row key to a license
 * bean by index and calls changeOptionLicenseInfo. It notes whether any call returned true and
 * whether an account error (codes 1019625 or 1019626) occurred; other errors propagate. It
 * compares password protection before and after, then sets a message and request flags for the
 * result page. getTitle appends the trimmed names of the checked licenses to the dialog title.
 */
package jp.co.elbelio.rsd.snm.view.settings.action;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import jp.co.Hitachi.soft.j2ee.commongui.ph1.bean.table.TableContext;
import jp.co.elbelio.rsd.snm.bean.OptionLicenseBean;
import jp.co.elbelio.rsd.snm.common.SNMException;
import jp.co.elbelio.rsd.snm.common.SNMMessageUtil;
import jp.co.elbelio.rsd.snm.common.SNMMgrLogger;
import jp.co.elbelio.rsd.snm.common.SNMUrlResolver;
import jp.co.elbelio.rsd.snm.common.TableUtility;
import jp.co.elbelio.rsd.snm.controller.OptionLicenseController;
import jp.co.elbelio.rsd.snm.controller.SubsystemController;
import jp.co.elbelio.rsd.snm.model.SubsystemModel;
import jp.co.elbelio.rsd.snm.view.common.form.BaseForm;
import jp.co.elbelio.rsd.snm.view.settings.form.ShowLicensesForm;

import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * 選択されたライセンスの有効・無効を変更する<br>
 * Change License Dialog のResultダイアログに対応するActionの処理
 */
public class ChangeLicenseResultDialogAction extends AbstractLicenseAction {
    /**
     * Runtime class name, used as the tag in the entry and exit log lines.
     */
    private final String CLASS_NM = this.getClass().getName();

    /**
     * ダイアログのタイトル1(変更)
     */
    protected static final String TITLE_CHANGE_LICENSE_RESULT = "ChangeLicenseDialog.title";

    /**
     * テーブル名(License)
     */
    private static final String LIST_LICENSE_LICENSE = "LicensesList";
    /**
     * テーブル名(ChangeOptionLicene Dialog)※Action Forwardから渡される
     */
    private static final String LIST_CHANGE_LICENSE = "ChangeLicenseDialogLicenseList";

    /**
     * Key column passed with the table name when a license table context is restored.
     */
    private static final String COLUMN_LICENSENO_ID = "license";

    /**
     * Request attribute names read by the result page; both are set on every path that reaches the
     * forward.
     */
    private static final String KEY_RESULT_MSG = "resultMesssage";      // 結果メッセージ
    private static final String KEY_RESULT_ICON = "resultIcon";         // 結果アイコン

    /**
     * Request attribute set to REBOOT_VALUE after a clean change, or to REBOOT_BUTTON_VALUE when a
     * newly enabled password protection coincides with a change.
     */
    private static final String KEY_REBOOT_FLG = "rebootFlg";
    private static final String REBOOT_VALUE = "Reboot";
    private static final String REBOOT_BUTTON_VALUE = "RebootButton";

    //エラーコード
    private static final String ERRCODE_ENABLE_ACCOUNT  = "1019625";
    /**
     * Compared with SNMException.getMsgCode() in doAction. Only these two codes are absorbed, and
     * 1019625 selects the messages for a failed enable.
     */
    private static final String ERRCODE_DISABLE_ACCOUNT = "1019626";

    //ライセンス有効化ができなかった場合
    private static final String MSGCODE_ENABLE_ACCOUNT
        = "ChangeLicenseDialog.msg.Account.Enable";
    /**
     * Each message has a plain form and a Reboot form; the Reboot form is chosen when at least one
     * changeOptionLicenseInfo call returned true.
     */
    private static final String MSGCODE_ENABLE_ACCOUNT_REBOOT
        = "ChangeLicenseDialog.msg.Account.EnableReboot";

    //ライセンス無効化ができなかった場合
    private static final String MSGCODE_DISABLE_ACCOUNT
        = "ChangeLicenseDialog.msg.Account.Disable";
    private static final String MSGCODE_DISABLE_ACCOUNT_REBOOT
        = "ChangeLicenseDialog.msg.Account.DisableReboot";

    //パスワードプロテクションを有効にした場合
    private static final String MSGCODE_ENABLE_PASS
        = "ChangeLicenseDialog.msg.Passwd.Enable";
    private static final String MSGCODE_ENABLE_PASS_REBOOT
        = "ChangeLicenseDialog.msg.Passwd.EnableReboot";

    //パスワードを初めて入れた場合
    private static final String MSGCODE_INSTALL_PASS
        = "ChangeLicenseDialog.msg.Passwd.initial";
    private static final String MSGCODE_INSTALL_PASS_REBOOT
        = "ChangeLicenseDialog.msg.Passwd.initialReboot";

    /**
     * Request attribute set to "true" when an account error occurred, or when password protection
     * was newly enabled while isUIDEnable holds.
     */
    private static final String KEY_BACK_ARRAYLIST = "backArray";

    /**
     * Request attribute set to PASSWD_VALUE only when password protection became enabled and
     * isUIDEnable is false.
     */
    private static final String KEY_PASSWD_FLG      = "passwdFlg";
    private static final String PASSWD_VALUE        = "Passwd";

    /**
     * @see jp.co.elbelio.rsd.snm.view.common.action.ProcedureAction#checkParam(
     *      javax.servlet.http.HttpServletRequest,
     *      jp.co.elbelio.rsd.snm.view.common.form.BaseForm)
     */
    protected void checkParam(HttpServletRequest request, BaseForm baseForm) throws SNMException {
        SNMMgrLogger.printMethodStartDebugLevelLog(this.CLASS_NM, "checkParam()",
                new Object[]{baseForm, request });

        // 入力値チェックは無し

        SNMMgrLogger.printMethodEndDebugLevelLog(this.CLASS_NM, "checkParam()", void.class);

        return;
    }

    /**
     * @see jp.co.elbelio.rsd.snm.view.common.action.ProcedureAction#checkPermission(jp.co.elbelio.rsd.snm.view.common.form.BaseForm)
     */
    protected void checkPermission(BaseForm baseForm) throws SNMException {
        SNMMgrLogger.printMethodStartDebugLevelLog(this.CLASS_NM, "checkPermission()", new Object[]{baseForm});

        SNMMgrLogger.printMethodEndDebugLevelLog(this.CLASS_NM, "checkPermission()", void.class);

        return;
    }

    /**
     * ライセンスの有効・無効を切り替える<br>
     */
    protected ActionForward doAction(ActionMapping mapping, BaseForm baseForm, HttpServletRequest request,
                                     HttpServletResponse response, Locale locale) throws SNMException {
        SNMMgrLogger.printMethodStartMsgLevelLog(this.CLASS_NM, "doAction()",
                new Object[]{mapping, baseForm, request, response, locale});

        ShowLicensesForm command = (ShowLicensesForm)baseForm;


        int enableFlag;
        // An unticked checkbox is not submitted, so null means disable (0) and "on" means enable
        // (1).
        if(command.getEnableCheckbox() == null){
            //選択肢が０の場合は無効
            enableFlag = 0;
        }else{
            // Any other value is rejected with code DMEG420003 and the error icon before any
            // license is touched.
            if(!command.getEnableCheckbox().equals("on")){
                //通常ここは通らない
                throw new SNMException(
                    "DMEG420003",
                    "icn_err32.gif");
            }
            
            enableFlag = 1;
        }

        // SubsystemModel取得
        SubsystemController subsystemCon = SubsystemController.getInstance();
        // Model for the unit on the form; both the license controller and the list of licenses
        // before the change come from it.
        SubsystemModel subsystemModel =
            subsystemCon.getSubsystemModel(baseForm.getHssoToken(), baseForm.getUnitName(), locale);


        // テーブル情報取得
        String license_ctx = command.getLicensesTableContext();


        // チェックボックステーブル情報
        TableContext license_tc = TableUtility.getTableContext(
            license_ctx, LIST_LICENSE_LICENSE, COLUMN_LICENSENO_ID);

        // Each row key is the decimal text of a license index. Integer.parseInt below throws
        // NumberFormatException on a non-numeric key, and that exception is not caught here.
        String[] targets = license_tc.getCheckCondition().getClickedRowKeys();

        // The password protection state must be read before the loop so that the later comparison
        // can detect protection that this request switched on.
        OptionLicenseController optionLicenseController = subsystemModel.getOptionLicenseController(locale);

        // パスワードプロテクションの状態を取得
        boolean oldEnablePasswordProtection = isPasswdProtectEnable(baseForm);


        // ライセンスの有効・無効切替処理
        baseForm.setDlgRefreshFlg("reparea");
        // 無効切り替えにより再起動が必要か
        boolean blnChanged = false;
        // 全権限ライセンスで無効にするとエラー発生
        boolean blnError = false;
        //アカウント無しでユーザーライセンスを無効にするとエラー
        boolean blnEnError = false;
        // 変更前のライセンスリストを取得
        List licenseList = subsystemModel.getOptionLicenseController(locale).getOptionLicenses();

        // Every checked key is processed even after an account error; only errors with other codes
        // leave the loop by propagating.
        for(int i=0; i < targets.length; i++){
            int index = Integer.parseInt(targets[i]);

            // Linear search for the bean whose index matches the key; a key that matches no bean
            // is skipped without any message.
            for (Iterator itr = licenseList.iterator(); itr.hasNext();) {
                OptionLicenseBean bean = (OptionLicenseBean)itr.next();
                // indexと一致するライセンスに対して処理を行う
                if (index == bean.getIndex()) {
                    // The same flag value is sent for every checked license. A true result from
                    // any call sets blnChanged, and it is never reset.
                    try {
                        if(enableFlag != 0){
                            //ライセンスを有効化する
                            boolean result = 
                                optionLicenseController.changeOptionLicenseInfo(bean.getIndex(), 1);
                            if(result){
                                blnChanged = true;
                            }
                        }else{
                            //ライセンスを無効化する
                            boolean result = optionLicenseController.changeOptionLicenseInfo(bean.getIndex(), 0);
                            if(result){
                                blnChanged = true;
                            }
                        }
                    } catch (SNMException e) {
                        // Non-account codes are rethrown, so licenses earlier in the loop stay
                        // changed while later ones are not attempted.
                        String msgCode = e.getMsgCode();
                        //アカウント関連のエラー以外はそのまま投げる
                        if(!(msgCode.equals(ERRCODE_ENABLE_ACCOUNT) || msgCode.equals(ERRCODE_DISABLE_ACCOUNT))){
                            throw e;
                        }
                        // Code 1019625 sets blnEnError. Because blnEnError is never cleared, a
                        // single enable failure selects the enable-failure messages even if
                        // disable failures also occurred.
                        if(msgCode.equals(ERRCODE_ENABLE_ACCOUNT)){
                            //アカウントが無いのにライセンスを有効にした場合
                            blnEnError = true;
                        }
                        //失敗メッセージを出力するためのフラグ
                        blnError = true;
                    }
                    // Leaves only the inner search; the outer loop moves on to the next key.
                    break;
                }
            }
            
        }
        String iconUrl = SNMUrlResolver.getInstance().getImagePath();
        // The information icon is used on every path, including the account-error messages.
        String saveIcon = iconUrl + "/" + "icn_info32.gif";

        String message = "";
        
        // パスワードプロテクションが新たに有効になったか
        boolean changePasswdFlag = false;
        // True only when protection was off before the loop and is on now; turning protection off
        // leaves this false.
        if ((!oldEnablePasswordProtection) && optionLicenseController.isEnablePasswordProtection()) {
            changePasswdFlag = true;
        }

        // First case of the message choice: something changed, no account error, and no new
        // password protection, so MSG420006 is shown and a reboot is flagged. For example, one
        // enable that returns true with no errors lands here.
        if ((blnChanged) && (!blnError) && (!changePasswdFlag)) {
            //再起動の必要の有無が切り替わった場合で、
            //有効・無効の切り替えが全て成功した場合
            message = SNMMessageUtil.getMessage(
                "MSG420006", locale);

            request.setAttribute(KEY_REBOOT_FLG, REBOOT_VALUE);
        } else {
            // When nothing returned true and no error occurred, the result is MSG420005 followed
            // by a refresh of the subsystem data.
            if( !changePasswdFlag ) {
                if( blnError ) {
                    // Tells the page to go back; with blnChanged also true, the Reboot form of the
                    // account message is used. For example, one license enabled (returns true) and
                    // another failing with 1019625 gives MSGCODE_ENABLE_ACCOUNT_REBOOT.
                    request.setAttribute(KEY_BACK_ARRAYLIST, "true");
                    if( blnEnError ) {
                        //ライセンス有効化に失敗した場合のメッセージ
                        if( blnChanged ) {
                            message = SNMMessageUtil.getLabel(MSGCODE_ENABLE_ACCOUNT_REBOOT, locale);
                        }else{
                            message = SNMMessageUtil.getLabel(MSGCODE_ENABLE_ACCOUNT, locale);
                        }
                    }else{
                        //ライセンス無効化に失敗した場合のメッセージ
                        if(blnChanged) {
                            message = SNMMessageUtil.getLabel(MSGCODE_DISABLE_ACCOUNT_REBOOT, locale);
                        }else{
                            message = SNMMessageUtil.getLabel(MSGCODE_DISABLE_ACCOUNT, locale);
                        }
                    }

                } else {
                    //成功メッセージ
                    message = SNMMessageUtil.getMessage(
                        "MSG420005", locale);

                    // Runs only on this no-change, no-error path.
                    refreshAllIgnoreError(subsystemModel);
                }
            } else {
                //パスワードプロテクションが有効になった場合
                if(isUIDEnable(baseForm)){
                    // Password protection newly on while isUIDEnable holds: an ENABLE_PASS
                    // message, Reboot form if something changed, plus the back flag.
                    if( blnChanged ){
                        message = SNMMessageUtil.getLabel(MSGCODE_ENABLE_PASS_REBOOT, locale);
                    }else{
                        message = SNMMessageUtil.getLabel(MSGCODE_ENABLE_PASS, locale);
                    }
                    request.setAttribute(KEY_BACK_ARRAYLIST, "true");
                }else{
                    // Password protection newly on while isUIDEnable is false: an INSTALL_PASS
                    // message and the passwd flag, with the reboot button flag only when something
                    // changed.
                    if( blnChanged ){
                        message = SNMMessageUtil.getLabel(MSGCODE_INSTALL_PASS_REBOOT, locale);
                        request.setAttribute(KEY_REBOOT_FLG, REBOOT_BUTTON_VALUE);
                    }else{
                        message = SNMMessageUtil.getLabel(MSGCODE_INSTALL_PASS, locale);
                    }
                    request.setAttribute(KEY_PASSWD_FLG, PASSWD_VALUE);
                }
            }
        }

        // アイコンの設定
        request.setAttribute(KEY_RESULT_ICON, saveIcon);
        // メッセージの設定
        request.setAttribute(KEY_RESULT_MSG, message);

        // Forwards to "success" on every path that does not throw; the page tells the outcomes
        // apart by the attributes set above.
        ActionForward forward = mapping.findForward("success");

        SNMMgrLogger.printMethodEndMsgLevelLog(this.CLASS_NM, "doAction()", forward);

        return forward;
    }


    /**
     * @see jp.co.elbelio.rsd.snm.view.common.action.BaseAction#getTitle()
     */
    protected String getTitle(BaseForm baseForm, Locale locale) {
        // Any SNMException while fetching the model or its license data makes this method return
        // null instead of a title.
        try {
            SNMMgrLogger.printMethodStartDebugLevelLog(this.CLASS_NM, "getTitle()", new Object[]{baseForm, locale});

            SubsystemController subsystemCon = SubsystemController.getInstance();
            SubsystemModel subsystemModel = subsystemCon.getSubsystemModel(baseForm.getHssoToken(),
                    baseForm.getUnitName(), locale);

            OptionLicenseController optLicenseController = subsystemModel.getOptionLicenseController(locale);

            // ダイアログのタイトル
            String targetTitle1 = SNMMessageUtil.getLabel(TITLE_CHANGE_LICENSE_RESULT, locale);
            // Starts as the bare label; the names of the checked licenses are appended only if
            // there are any.
            String titleStr = targetTitle1;

            // テーブルコンテキスト取得
            ShowLicensesForm changeLicenseForm = (ShowLicensesForm)baseForm;
            String showChangeLicense_ctx = changeLicenseForm.getLicensesTableContext();

            // チェックされたライセンス情報を取得
            TableContext showChangeLicense_tc = TableUtility.getTableContext(showChangeLicense_ctx,
                                                                LIST_CHANGE_LICENSE, COLUMN_LICENSENO_ID);

            // チェックされたライセンス情報のインデックスを取得
            String[] targets = showChangeLicense_tc.getCheckCondition().getClickedRowKeys();
            // Collects names in key order, skipping keys that match no license; sortTargetData
            // reorders them before they are joined.
            List targetNames = new ArrayList();
            for (int i = 0; i < targets.length; i++) {
                int target = Integer.parseInt(targets[i]);
                // Fetched again for each key, so each key is searched against a fresh list from
                // the controller.
                List optLicenses = optLicenseController.getOptionLicenses();
                for (Iterator itrTarget = optLicenses.iterator(); itrTarget.hasNext();) {
                    OptionLicenseBean ruleOptLicenseBean = (OptionLicenseBean)itrTarget.next();
                    if (target == ruleOptLicenseBean.getIndex()) {
                        // 選択されたライセンスの名前を取得
                        String subtitle = ruleOptLicenseBean.getName().trim();
                        // Names are trimmed before use, so padding around a name does not appear
                        // in the title.
                        targetNames.add(subtitle);
                        break;
                    }
                }
            }

            // Copies the names into a String array because sortTargetData and getTargetTitle take
            // arrays.
            String[] targetNameArr = new String[targetNames.size()];
            for (int i = 0; i < targetNames.size(); i++) {
                targetNameArr[i] = (String) targetNames.get(i);
            }

            // ライセンスの設定変更
            String subTitle = getTargetTitle(sortTargetData(targetNameArr));

            // With no matching licenses the subtitle is empty and the title is only the label;
            // otherwise it reads "label - names".
            if (!subTitle.equals("")) {
                titleStr += " - " + subTitle;
            }

            SNMMgrLogger.printMethodEndDebugLevelLog(this.CLASS_NM, "getTitle()", titleStr);

            return titleStr;
        } catch (SNMException ex) {
            return null;
        }
    }

    /**
     * @see jp.co.elbelio.rsd.snm.view.common.action.BaseAction#isMainWindowFlg()
     */
    protected boolean isMainWindowFlg() {
        SNMMgrLogger.printMethodStartDebugLevelLog(this.CLASS_NM, "isMainWindowFlg()", null);

        // Always false for this result dialog.
        boolean returnFlg = false;

        SNMMgrLogger.printMethodEndDebugLevelLog(this.CLASS_NM, "isMainWindowFlg()", new Boolean(
            returnFlg));

        return returnFlg;
    }
}
