/*
 * Uploads a replacement SSL server certificate and imports it. checkParam records an input error
 * when no certificate file was chosen, and doAction forwards to "redraw" whenever an input error
 * bean is present on the request. Otherwise the file is saved under a per-token temporary
 * directory and handed to the secure port controller's importSSLCertificate. The temporary
 * directory is then removed whether the import succeeds or throws. Saving and deleting both build
 * their paths from the form's hssoToken and accept it only if isSingleFolderName approves it as a
 * plain folder name.
 */
package jp.co.elbelio.rsd.snm.view.security.secureport.action;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import jp.co.elbelio.rsd.snm.bean.SNMInputErrorBean;
import jp.co.elbelio.rsd.snm.common.FileUtility;
import jp.co.elbelio.rsd.snm.common.SNMException;
import jp.co.elbelio.rsd.snm.common.SNMMessageUtil;
import jp.co.elbelio.rsd.snm.common.SNMMgrLogger;
import jp.co.elbelio.rsd.snm.common.SNMUploadDownloadUtility;
import jp.co.elbelio.rsd.snm.controller.SecurePortController;
import jp.co.elbelio.rsd.snm.view.common.form.BaseForm;
import jp.co.elbelio.rsd.snm.view.security.secureport.SecurePortActionUtility;
import jp.co.elbelio.rsd.snm.view.security.secureport.form.ShowRefreshSSLDialogForm;

import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * 「SSLサーバ証明書の更新」完了表示のActionクラスです。<br />
 *
 */
public class RefreshSSLResultDialogAction extends ShowRefreshSSLDialogAction {

    private final String CLASS_NM = this.getClass().getName();

    /** エラーが発生した場合に表示するラベルのキー */
    private static final String ERRLABEL_KEY_SSL_CERTIFICATE = "Security.dialog.ShowRefreshSSLDialog.input.label.SSLCertificate";

    /** 一時ファイル格納先ディレクトリ */
    private static final String SSL_CERTIFICATE_TEMP_DIR = "Secure";

    /** SSLサーバ証明書一時ファイル */
    private static final String SSL_CERTIFICATE_TEMP_FILE = "SSL";


    @Override
    protected void checkParam(HttpServletRequest request, BaseForm form) throws SNMException {
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM,
                "checkParam()", new Object[] {request, form});

        ShowRefreshSSLDialogForm sslForm = (ShowRefreshSSLDialogForm)form;
        Locale locale = getLocale(request);

        // エラー発生時のエラー内容をリスト化
        List<SNMInputErrorBean> inputErrorList = new ArrayList<SNMInputErrorBean>();

        // SSLサーバ証明書未入力チェック
        if (null == sslForm.getSslCertificateFile() || sslForm.getSslCertificateFile().getFileName().length() == 0) {
            // A missing FormFile and one with an empty file name both count as not entered, adding
            // one error bean with key DMEG800006 and the certificate label.
            inputErrorList.add(new SNMInputErrorBean(locale, "DMEG800006", null,ERRLABEL_KEY_SSL_CERTIFICATE));
        }

        // エラーリストを格納
        if (!inputErrorList.isEmpty()) {
            // Errors are stored on the form's request, and nothing is stored for an empty list, so
            // a clean check leaves nothing for doAction's getInputErrorBean to find.
            setInputErrorBean(form.getRequest(), inputErrorList);
        }

        // void.class is logged as the result because the method returns nothing.
        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "checkParam()", void.class);
    }

    @Override
    protected ActionForward doAction(ActionMapping mapping, BaseForm form, HttpServletRequest request,
            HttpServletResponse response, Locale locale) throws SNMException {

        SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM,
                "doAction()", new Object[] {mapping, form, request, response, locale});

        // エラーが発生した場合の処理
        if (getInputErrorBean(request) != null) {

            // Returns before any upload, so an unfilled form never touches the file system.
            ActionForward result = mapping.findForward("redraw");

            SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "doAction()", result);
            return result;

        }

        ShowRefreshSSLDialogForm sslForm = (ShowRefreshSSLDialogForm)form;

        // ファイルアップロード処理
        String filePath = executeFileUpload(sslForm);

        SecurePortController securePortController = SecurePortActionUtility.getSecurePortController(sslForm, locale);

        // SSLサーバ証明書の更新
        try {
            // Path built by executeFileUpload, in the form <session path>/<token>/Secure/SSL.
            securePortController.importSSLCertificate(filePath);

            // 一時ファイル削除
            deleteUploadedFile(sslForm.getHssoToken());

        } catch (SNMException e) {
            SNMMgrLogger.printErrorLog(CLASS_NM, "doAction()", e);
            // 一時ファイル削除
            deleteUploadedFile(sslForm.getHssoToken());
            // Cleanup runs in each of the three outcomes; SNMExceptions are rethrown as is so
            // their messages reach the caller.
            throw e;
        } catch (Exception e) {
            SNMMgrLogger.printErrorLog(CLASS_NM, "doAction()", e);
            // 一時ファイル削除
            deleteUploadedFile(sslForm.getHssoToken());
            // Any other exception is wrapped in an unchecked one, since doAction declares only
            // SNMException.
            throw new RuntimeException(e);
        }

        // 処理結果メッセージが格納される
        String completeMsg = SNMMessageUtil.getMessage("MSG610001",
                getLocale(request));

        ActionForward result = resultCompleteAction(
                mapping, request, completeMsg);

        SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, "doAction()", result);
        return result;
    }

    /**
     * アップロードファイルの一時的な保存
     * @param sslForm SSLサーバ証明書の更新のフォーム
     * @return ユーザーが指定したファイルのパス
     * @throws SNMException
     */
    public String executeFileUpload(ShowRefreshSSLDialogForm sslForm) throws SNMException {

        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM,
                "executeFileUpload()", new Object[] {});

        // Checked before the path is built, so a token such as "../x" cannot move the save
        // location out of the session directory.
        if (!isSingleFolderName(sslForm.getHssoToken())) {
            throw new SNMException("DMEG000014");
        }

        String result = getUploadedFileName(
                sslForm.getHssoToken(), SSL_CERTIFICATE_TEMP_FILE);

        try {
            SNMUploadDownloadUtility.saveBinaryFileByFormFile(
                    sslForm.getSslCertificateFile(), result, true);
        } catch (FileNotFoundException e) {
            SNMMgrLogger.printErrorLog(CLASS_NM, "executeFileUpload()", e);
            // Both I/O failures map to the same DMEG000014 error used for a rejected token.
            throw new SNMException("DMEG000014");
        } catch (IOException e) {
            SNMMgrLogger.printErrorLog(CLASS_NM, "executeFileUpload()", e);
            throw new SNMException("DMEG000014");
        }

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "executeFileUpload()", result);
        return result;
    }

    /**
     * アップロードファイルの取得先を作成し、返します。
     * @param hssoToken hssoTokenの値
     * @param fileName ファイル名
     * @return アップロードファイルの取得先
     */
    public String getUploadedFileName(String hssoToken, String fileName) {

        final Object[] instances = new Object[] { hssoToken };
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM,
                "getUploadedFileName()", instances);

        // Does no validation itself; executeFileUpload checks the token first. With token "abc"
        // and fileName "SSL" the result is <session path>/abc/Secure/SSL.
        StringBuffer result = new StringBuffer();

        //利用者のセッションのアップロードファイル格納先
        result.append(FileUtility.getSnmSessionPath());
        //TOKENのフォルダ
        result.append(File.separator).append(hssoToken);
        //ファイル種別(SSL証明書等)ごとのフォルダ
        result.append(File.separator).append(SSL_CERTIFICATE_TEMP_DIR);
        //ファイル名
        result.append(File.separator).append(fileName);

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "getUploadedFileName()", result.toString());
        return result.toString();
    }

    /**
     * フォルダごと一時ファイル削除を行う
     * @param hssoToken 削除対象のhssoTokenの値
     */
    public void deleteUploadedFile(String hssoToken) {

        final Object[] instances = new Object[] { hssoToken };
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "deleteUploadedFile()", instances);

        // An unusable token is ignored rather than reported, so cleanup adds no error of its own
        // for a bad token.
        if (!isSingleFolderName(hssoToken)) {
            SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "deleteUploadedFile()", null);
            return;
        }

        StringBuffer deleteDirectory = new StringBuffer();

        //利用者のセッションのアップロードファイル格納先
        deleteDirectory.append(FileUtility.getSnmSessionPath());
        //TOKENのフォルダ
        deleteDirectory.append(File.separator).append(hssoToken);
        //ファイル種別(SSL証明書等)ごとのフォルダ
        deleteDirectory.append(File.separator).append(SSL_CERTIFICATE_TEMP_DIR);

        // Targets the Secure directory under the token, one level above the saved file; the token
        // directory itself is not passed.
        FileUtility.deleteAllPath(deleteDirectory.toString());

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "deleteUploadedFile()", deleteDirectory.toString());
    }

    /**
     * 値が単一のフォルダ名として扱えるかを判定します。
     * @param name 判定する値
     * @return 単一のフォルダ名であればtrue
     */
    private boolean isSingleFolderName(String name) {
        // String.valueOf turns a null token into the text "null", which then passes as an ordinary
        // name.
        String value = String.valueOf(name);
        // Rejects the empty string, "." and "..", any slash, backslash or platform separator, and
        // anything File would not return unchanged as its last path element. For example, "abc"
        // passes, "a/b" fails on the slash, and ".." fails outright.
        return value.length() > 0 && !".".equals(value) && !"..".equals(value)
                && value.indexOf('/') < 0 && value.indexOf('\\') < 0
                && value.indexOf(File.separatorChar) < 0
                && new File(value).getName().equals(value);
    }

}
