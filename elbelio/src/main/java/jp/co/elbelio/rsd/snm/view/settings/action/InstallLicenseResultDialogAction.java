/*
 * Shows the result of installing option licenses, from either an uploaded key file or a typed key
 * code, using the option license controller of the subsystem named in the form. Whether password
 * protection was enabled is read from the form before the install and from the controller after
 * it. Together with the reboot and account-error flags, that before-and-after check picks one
 * result message and sets request attributes for the result page. The key-file path deletes the
 * uploaded file in a finally block, so it is removed even when the install throws. Every completed
 * path forwards to "success".
 */
package jp.co.elbelio.rsd.snm.view.settings.action;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import jp.co.Hitachi.soft.j2ee.commongui.ph1.bean.table.TableContext;
import jp.co.elbelio.rsd.snm.bean.OptionLicenseFileBean;
import jp.co.elbelio.rsd.snm.common.SNMException;
import jp.co.elbelio.rsd.snm.common.SNMMessageUtil;
import jp.co.elbelio.rsd.snm.common.SNMMgrLogger;
import jp.co.elbelio.rsd.snm.common.SNMUrlResolver;
import jp.co.elbelio.rsd.snm.common.TableUtility;
import jp.co.elbelio.rsd.snm.controller.OptionLicenseController;
import jp.co.elbelio.rsd.snm.controller.SubsystemController;
import jp.co.elbelio.rsd.snm.model.SubsystemModel;
import jp.co.elbelio.rsd.snm.view.common.form.BaseForm;
import jp.co.elbelio.rsd.snm.view.settings.InstallLicenseActionUtility;
import jp.co.elbelio.rsd.snm.view.settings.form.ShowLicensesForm;

import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * <p>
 * ライセンスインストール結果ダイアログのアクションクラスです。
 * </p>
 */
public class InstallLicenseResultDialogAction extends AbstractLicenseAction {

    // 自クラス
    private final String CLASS_NM = this.getClass().getName();

    /** ダイアログタイトル */
    protected static final String TITLE_INSTALL_LICENSE_RESULT = "InstallLicenseDialog.title";
    /** 結果画面メッセージ */
    private static final String KEY_RESULT_MSG = "resultMesssage";
    /** 結果画面アイコン */
    private static final String KEY_RESULT_ICON = "resultIcon";
    /** 再起動フラグ */
    private static final String KEY_REBOOT_FLG = "rebootFlg";
    /** 再起動値 */
    private static final String REBOOT_VALUE = "Reboot";
    /** 再起動＆パスワード値 */
    private static final String REBOOT_BUTTON_VALUE = "RebootButton";
    /** パスワードフラグ */
    private static final String KEY_PASSWD_FLG = "passwdFlg";
    /** パスワード値 */
    private static final String PASSWD_VALUE = "Passwd";
    /** アカウントエラーのエラーコード */
    private static final String ERRCODE_INSTALL_ACCOUNT = "1019627";
    /** アカウントエラーのエラーコード(数値) */
    private static final int ERRCODEV_INSTALL_ACCOUNT = 16881191;

    /** メッセージID(アカウントエラー) */
    private static final String MSGCODE_INSTALL_ACCOUNT = "InstallLicenseDialog.msg.Account";
    /** メッセージID(再起動が必要,アカウントエラー) */
    private static final String MSGCODE_INSTALL_ACCOUNT_REBOOT = "InstallLicenseDialog.msg.AccountReboot";
    /** メッセージID(パスワードが有効) */
    private static final String MSGCODE_ENABLE_PASS = "InstallLicenseDialog.msg.EnablePass";
    /** メッセージID(パスワードが有効,再起動が必要) */
    private static final String MSGCODE_ENABLE_PASS_REBOOT = "InstallLicenseDialog.msg.EnablePassReboot";
    /** メッセージID(パスワードが無効) */
    private static final String MSGCODE_INSTALL_PASS = "InstallLicenseDialog.msg.InstallPass";
    /** メッセージID(パスワードが無効,再起動が必要) */
    private static final String MSGCODE_INSTALL_PASS_REBOOT = "InstallLicenseDialog.msg.InstallPassReboot";

    /** 戻り値配列キー */
    private static final String KEY_BACK_ARRAYLIST = "backArray";
    /** ライセンス名文字列キー */
    private static final String KEY_LICENSE_NAMES = "licenseNames";
    /** オプションライセンスごとのインストール成功値 */
    private static final int INSTALL_KEYFILE_EACHOPTION_SUCCESS = 0;

    /**
     * No parameter check is done for this dialog; the method only writes the start and end debug
     * log lines.
     */
    @Override
    protected void checkParam(HttpServletRequest request, BaseForm baseForm) throws SNMException {

        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "checkParam()", new Object[]{baseForm, request});

        // なし

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "checkParam()", void.class);
    }

    /**
     * No permission check is done here; the method only logs entry and exit.
     */
    @Override
    protected void checkPermission(BaseForm baseForm) throws SNMException {

        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "checkPermission()", new Object[]{baseForm});

        // なし

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "checkPermission()", void.class);
    }

    /**
     * Runs the install chosen by the form's radio button, then decides the message and flags. Any
     * SNMException thrown along the way escapes before the result attributes are set.
     */
    @Override
    protected ActionForward doAction(final ActionMapping actionMapping,
                                     final BaseForm baseForm,
                                     final HttpServletRequest request,
                                     final HttpServletResponse response,
                                     final Locale locale) throws SNMException {

        // TRC_METHOD_ARG
        SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM, "doAction()",
                new Object[]{actionMapping, baseForm, request, response, locale});

        // インストール結果画面メッセージ文字列
        String resultMsg = ""; 
        // 再起動フラグ
        boolean rebootFlgFlg = false;
        // アカウントエラーフラグ
        boolean accountErrFlg = false;

        // The controller, model and beans below are assigned inside the branches; only the two
        // password booleans get an initial value.
        OptionLicenseController optionLicenseController;
        OptionLicenseFileBean installOptionLicenseBean;
        OptionLicenseFileBean installResultOptionLicenseBean;
        SubsystemModel subsystemModel;
        ShowLicensesForm form;
        String installPath;
        String radioButtonForLicenseInstall;
        String installKeyCode;
        String imgPath;
        String icon;
        // bEnablePassProtect holds the protection state before this install, while bPassProtect
        // becomes true only when this install switched protection on.
        boolean bEnablePassProtect = false;
        boolean bPassProtect = false;
       
        // The same information icon is used for every outcome; no branch changes it.
        String iconFileName = "icn_info32.gif"; 

        // ShowLicensesFormとして受け取る
        form = (ShowLicensesForm) baseForm;

        // The value selects the key-file or key-code path; any other value throws DMEG420010
        // before anything is installed.
        radioButtonForLicenseInstall = form.getRadioButtonForLicenseInstall();

        // Form内のRefreshFlgの値を変更
        baseForm.setDlgRefreshFlg("reparea");

        // SubsystemControllerから、コントローラをGETする
        subsystemModel = SubsystemController.getInstance().getSubsystemModel(
                form.getHssoToken(), baseForm.getUnitName(), locale);
        // This one controller instance is used for the install, the refresh and the later
        // password-protection check.
        optionLicenseController = subsystemModel
                .getOptionLicenseController(locale);

        // パスワード保護有効化のチェック
        bEnablePassProtect = isPasswdProtectEnable(baseForm);
        // インストール方法に応じて処理を分ける
        if (radioButtonForLicenseInstall
                .equals("radioButtonKeyFile")) {

            // Assigned before the try so the finally block always has a path to delete, even if
            // fetching the upload path throws.
            installPath = "";
            try {
                // Every step from here to the end of the try runs with the uploaded file deleted
                // afterwards, on success or exception.
                installPath = InstallLicenseActionUtility
                        .getUploadedKeyFileFilePath(form.getHssoToken());

                // インストールするオプションライセンスの情報をファイルから読み取る
                installOptionLicenseBean =
                optionLicenseController.getOptionLicenseListFromFile(installPath);

                // ----------------------------------
                // インストールするオプションライセンスの設定
                // ----------------------------------
                // 全てのオプションライセンスを設定対象にする
                for (int i = 0; i < installOptionLicenseBean.getLicenseCnt(); i++) {
                    // 設定フラグをONにする
                    installOptionLicenseBean.setSettingflag(i, 1);
                }

                // -------------------------------
                // オプションライセンスのインストール
                // -------------------------------

                // オプションライセンスのインストール
                installResultOptionLicenseBean =
                optionLicenseController
                        .installOptionLicenseFromFile(installOptionLicenseBean);

                // エラー件数を数える（アカウントエラーは別扱い）
                int errorCnt = 0;
                // Each non-zero result is either the account error, which only raises
                // accountErrFlg, or an ordinary failure counted in errorCnt. For example, results
                // {0, 16881191, 5} for three licenses give accountErrFlg true and errorCnt 1, so
                // the all-failed check passes.
                for (int i = 0; i < installResultOptionLicenseBean
                        .getLicenseCnt(); i++) {
                    if (installResultOptionLicenseBean.getResult(i) != INSTALL_KEYFILE_EACHOPTION_SUCCESS) {
                        if (installResultOptionLicenseBean.getResult(i) == ERRCODEV_INSTALL_ACCOUNT) {
                            accountErrFlg = true;
                        } else {
                            // Account errors are not counted, so a file where every license hit
                            // the account error does not throw the all-failed exception; a file
                            // with zero licenses gives 0 == 0 and does throw it.
                            errorCnt++;
                        }
                    }
                }

                // 全件がエラーの場合はエラーとする
                if (installResultOptionLicenseBean.getLicenseCnt() == errorCnt) {
                    // ライセンスインストールに失敗しました
                    throw new SNMException("DMEG42000D");
                }

                // 再起動フラグの設定
                for (int i = 0; i < installResultOptionLicenseBean
                        .getLicenseCnt(); i++) {
                    // One license needing a reboot is enough, so the loop stops at the first
                    // match.
                    if (installResultOptionLicenseBean.isNeedReboot(i)) {
                        rebootFlgFlg = true;
                        break;
                    }
                }

                // レンダリングに渡すリストのInstance生成
                final List<String> licenseNamesList =
                        new ArrayList<String>();

                // ----------------------------------
                // インストールしたオプション機能リスト作成
                // ----------------------------------
                for (int i = 0; i < installOptionLicenseBean.getLicenseCnt(); i++) {
                    // インストールに成功したものだけ表示する
                    if (installResultOptionLicenseBean.getResult(i) == INSTALL_KEYFILE_EACHOPTION_SUCCESS) {
                        // ライセンス名の取得
                        final String optionLicenseName =
                                installResultOptionLicenseBean.getName(i);
                        // A successful entry with no name aborts the whole action with DMEG42000D
                        // after the install has already run; the uploaded file is still deleted by
                        // the finally block.
                        if (optionLicenseName == null
                                || optionLicenseName.equals("")) {
                            // ライセンスインストールに失敗しました。
                            throw new SNMException("DMEG42000D");
                        } else {
                            // リストに追加する
                            licenseNamesList.add(optionLicenseName);
                        }
                    }
                }

                // オプション機能情報を更新
                try {
                    // Refresh failures are swallowed so the result dialog is still shown after a
                    // completed install.
                    optionLicenseController.refreshOptionLicenses();
                } catch (SNMException e) {
                    // 例外を無視して、処理を続行する
                }

                // request属性に「インストールしたオプションライセンスのリスト」をSet
                request.setAttribute(KEY_LICENSE_NAMES, licenseNamesList);

                // Listの行数はインストールしたオプションライセンスの数で設定する
                TableContext tableContext = TableUtility.getTableContext("",
                        "InstallLicenceResultDialogList", "license");
                // The table row count is the number of successfully installed licenses only; for
                // example, three licenses with one failure give two rows.
                tableContext.setNumberOfAllRows(licenseNamesList.size());
                // The table context goes under a fixed attribute name that does not depend on the
                // TableUtility list ID.
                request.setAttribute("installLicenceResultDialogList_TableContext",
                        tableContext);

            } finally {
                // アップロードされたキーファイルを削除する
                File keyFile = new File(installPath);
                // The boolean returned by delete is ignored, so a file that cannot be removed does
                // not change the outcome.
                keyFile.delete();
            }


        } else if (radioButtonForLicenseInstall
                .equals("radioButtonKeyCode")) {
            // キーコードの設定処理
            installKeyCode = form.getInstallKeyCode();

            // On this path the controller's return value is the reboot flag; there is no
            // per-license result or name list.
            try {
                // オプションライセンスのインストール
                rebootFlgFlg = optionLicenseController
                        .installOptionLicenseFromCode(installKeyCode);
            } catch (SNMException e) {
                // Here the account error is recognised by its string message code, while the
                // key-file path compares the numeric result code.
                if (e.getMsgCode().equals(ERRCODE_INSTALL_ACCOUNT)) {
                    // アカウントエラーの場合
                    accountErrFlg = true;
                } else {
                    // Any other install failure is rethrown unchanged, so no result message is
                    // built.
                    throw e;
                }
            }
        } else {
            // 想定外のラジオボタン状態のため例外を発行
            throw new SNMException("DMEG420010");
        }

        // 情報アイコンのパスの設定
        imgPath = SNMUrlResolver.getInstance().getImagePath();
        // The icon URL is the image base path plus the fixed file name, joined with a slash.
        icon = imgPath + "/" + iconFileName;

        // パスワード保護有効化のチェック
        if ((!bEnablePassProtect) && (optionLicenseController.isEnablePasswordProtection())) {
            // True only when protection was off before this install and is on after it; if it was
            // already on, the install is treated as not enabling it.
            bPassProtect = true;
        }

        // ----------------------------------
        // インストール結果に応じて表示メッセージを決定する
        // ----------------------------------
        // 再起動が必要 且つ アカウントエラーなし 且つ パスワード保護の有効化なし
        if (rebootFlgFlg & !accountErrFlg & !bPassProtect) {
            // Taken only when a reboot is needed, there is no account error and protection was not
            // newly enabled. The non-short-circuit & gives the same result as && here because all
            // operands are plain booleans.
            resultMsg = SNMMessageUtil.getMessage("MSG42000F", locale);

            // 再起動フラグを設定する。
            request.setAttribute(KEY_REBOOT_FLG, REBOOT_VALUE);

            // パスワード保護の有効化なし 且つ アカウントエラーあり
        } else if ((!bPassProtect)
                && (accountErrFlg)) {
            // Both the key-file and key-code paths can reach this branch, and both carry the
            // reboot flag.
            if (rebootFlgFlg) {
                // Account-error messages come from getLabel keys, while the success messages use
                // getMessage codes.
                resultMsg = SNMMessageUtil
                        .getLabel(MSGCODE_INSTALL_ACCOUNT_REBOOT, locale);

            } else {
                // Same account message without the reboot request; the reboot flag attribute is
                // not set in this branch.
                resultMsg = SNMMessageUtil.getLabel(MSGCODE_INSTALL_ACCOUNT,
                        locale);
            }

            // The back-array marker is set in exactly two cases: the account-error branch and the
            // branch below where isUIDEnable is true.
            request.setAttribute(KEY_BACK_ARRAYLIST, "true");

            // 再起動が不要 且つ アカウントエラーなし
        } else if ((!bPassProtect)
                && (!accountErrFlg)) {
            // Reached only with no reboot, no account error and no newly enabled protection,
            // because the reboot case was taken by the first branch.
            resultMsg = SNMMessageUtil.getMessage("MSG42000E", locale);

            // サブシステム情報を更新する（エラーは無視）
            refreshAllIgnoreError(subsystemModel);

            // パスワード保護が有効化された場合
        } else {
            // With protection newly enabled, the message depends on isUIDEnable for the form, and
            // accountErrFlg is not consulted at all in this branch.
            if (isUIDEnable(baseForm)) {
                // The reboot variant here sets no reboot flag attribute, unlike the non-UID case
                // below.
                if (rebootFlgFlg) {
                    // パスワード保護有効、再起動必要
                    resultMsg = SNMMessageUtil.getLabel(
                            MSGCODE_ENABLE_PASS_REBOOT, locale);
                } else {
                    // パスワード保護有効、再起動不要
                    resultMsg = SNMMessageUtil.getLabel(
                            MSGCODE_ENABLE_PASS, locale);
                }
                // No password or reboot flag attributes are set when isUIDEnable is true.
                request.setAttribute(KEY_BACK_ARRAYLIST, "true");

            } else {
                // Without isUIDEnable, the password flag is always set, and the reboot flag is
                // added only when a reboot is needed.
                if (rebootFlgFlg) {
                    // パスワード有効、再起動あり
                    resultMsg = SNMMessageUtil.getLabel(
                            MSGCODE_INSTALL_PASS_REBOOT, locale);
                    // 再起動フラグを設定する。
                    request.setAttribute(KEY_REBOOT_FLG, REBOOT_BUTTON_VALUE);
                    // The reboot flag uses REBOOT_BUTTON_VALUE here rather than REBOOT_VALUE, so
                    // the page can tell this case from the plain reboot case.
                    request.setAttribute(KEY_PASSWD_FLG, PASSWD_VALUE);

                } else { // パスワード有効、再起動なし
                    // This is the only password branch that sets the password flag without a
                    // reboot flag.
                    resultMsg = SNMMessageUtil
                            .getLabel(MSGCODE_INSTALL_PASS, locale);
                    // Without a reboot, only the password flag is set.
                    request.setAttribute(KEY_PASSWD_FLG, PASSWD_VALUE);
                }
            }
        }

        // The icon and message are set on every path that reaches this point, whichever branch
        // chose them.
        request.setAttribute(KEY_RESULT_ICON, icon);
        request.setAttribute(KEY_RESULT_MSG, resultMsg);


        // success へ
        ActionForward forward = actionMapping.findForward("success");

        // TRC_METHOD_RETURN
        SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, "doAction()", forward);

        // The forward is always "success"; failures leave the method as exceptions instead.
        return forward;

    }

    /**
     * The title is a fixed label with no subtitle, unlike the command device dialogs.
     */
    @Override
    protected String getTitle(final BaseForm baseForm, final Locale locale) {

        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "getTitle()",
                new Object[]{baseForm, locale});

        // ダイアログタイトル
        String dialogTitle = SNMMessageUtil.getLabel(TITLE_INSTALL_LICENSE_RESULT,
                locale);

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "getTitle()",
                dialogTitle);

        return dialogTitle;

    }

    /**
     * Always returns false, so this dialog never asks for the main window to be shown.
     */
    @Override
    protected boolean isMainWindowFlg() {

        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "isMainWindowFlg()",
                null);

        // メインウィンドウ表示なし
        boolean boolMainWindowFlg = false;

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "isMainWindowFlg()",
                new Boolean(boolMainWindowFlg));

        return boolMainWindowFlg;
    }

}
