/*
 * Applies the session-timeout dialog's settings. doAction reads the current account options from
 * the controller for the form's unit, overwrites the session-timeout on/off flag and value from
 * the form, and writes the whole option set back. checkParam and checkPermission are overridden to
 * do nothing beyond debug logging, so this class raises no input errors or permission failures.
 * getTitle supplies the dialog title from a fixed resource key, and isMainWindowFlg reports false.
 */
package jp.co.elbelio.rsd.snm.view.security.account.action;

import java.util.Locale;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import jp.co.elbelio.rsd.snm.bean.AccountOptionBean;
import jp.co.elbelio.rsd.snm.common.SNMException;
import jp.co.elbelio.rsd.snm.common.SNMMessageUtil;
import jp.co.elbelio.rsd.snm.common.SNMMgrLogger;
import jp.co.elbelio.rsd.snm.controller.AccountAuthenticationController;
import jp.co.elbelio.rsd.snm.view.common.form.BaseForm;
import jp.co.elbelio.rsd.snm.view.security.account.AccountAuthenticationActionUtility;
import jp.co.elbelio.rsd.snm.view.security.account.form.ShowAccountDialogForm;

import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * セッションタイムアウト指定の結果ダイアログを取り扱うクラスです。<br>
 * セッションタイムアウト指定ダイアログで行った設定を反映します。<br>
 * 
 */
public class ChangeSessionTimeoutResultDialogAction extends ShowChangeSessionTimeoutDialogAction {

    /*-------------------------------------------------------*
     * メンバ変数
     *-------------------------------------------------------*/
    /** 本クラスを示す文字列です。 */
    private final String CLASS_NM
        = getClass().getName();
    
    /** ダイアログのタイトルのを示すリソースキーです。 */
    private static final String KEY_TITLE
        = "Security.dialog.ShowChangeSessionTimeoutDialog.dlgtitlearea.title";
    
    /**
     * セッションタイムアウト指定ダイアログの入力チェックを行います。
     * 
     * @param  requestLog HTTPリクエスト
     * @param  formLog 画面入力情報
     * @throws SNMException SNM 异常
     */
    @Override
    protected void checkParam(HttpServletRequest requestLog, BaseForm formLog)
    throws SNMException {
        /*-------------------------------------------------------*
         * 内部ログ出力（引数：requestLog/formLog）
         *-------------------------------------------------------*/
        SNMMgrLogger.printMethodStartDebugLevelLog(
                CLASS_NM,
                "checkParam()",
                new Object[]{
                        requestLog,
                        formLog
                }
        );

        /*-------------------------------------------------------*
         * 内部ログ出力（返り値：なし）
         *-------------------------------------------------------*/
        SNMMgrLogger.printMethodEndDebugLevelLog(
                CLASS_NM,
                "checkParam()",
                void.class
        );
    }
    
    /**
     * 本ダイアログでは権限チェックを行いません。
     * 
     * @param  formLog 画面入力情報
     * @throws SNMException SNM异常
     */
    @Override
    protected void checkPermission(BaseForm formLog) 
    throws SNMException {
        
        /*-------------------------------------------------------*
         * 内部ログ出力（引数：formLog）
         *-------------------------------------------------------*/
        SNMMgrLogger.printMethodStartDebugLevelLog(
                CLASS_NM,
                "checkPermission()",
                new Object[]{
                        formLog
                }
        );
        
        /*-------------------------------------------------------*
         * 内部ログ出力（返り値：なし）
         *-------------------------------------------------------*/
        SNMMgrLogger.printMethodEndDebugLevelLog(
                CLASS_NM,
                "checkPermission()",
                void.class
        );
    }

    /**
     * セッションタイムアウト指定の設定をアプライアンスに反映します。
     * 
     * @param  actMapLog ActionMapping
     * @param  formLog 画面入力情報
     * @param  requestLog HTTPリクエスト
     * @param  responseLog HTTPレスポンス
     * @param  localeLog Locale
     * @return ActionForward
     * @throws SNMException SNM异常
     */
    @Override
    protected ActionForward doAction(
            ActionMapping actMapLog,
            BaseForm formLog,
            HttpServletRequest requestLog,
            HttpServletResponse responseLog,
            Locale localeLog)
    throws SNMException {
        
        /*-------------------------------------------------------*
         * 内部ログ出力（引数：actMapLog/formLog/requestLog/responseLog/localeLog）
         *-------------------------------------------------------*/
        SNMMgrLogger.printMethodStartMsgLevelLog(
                CLASS_NM,
                "doAction()",
                new Object[]{
                        actMapLog,
                        formLog,
                        requestLog,
                        responseLog,
                        localeLog
                }
        );
        
        // The form's isSessionTimeoutFlag and getSessionTimeoutValue are the only dialog inputs
        // used.
        ShowAccountDialogForm form = (ShowAccountDialogForm) formLog;

        /*-------------------------------------------------------*
         * アカウント認証関連情報コントローラ 実行
         *-------------------------------------------------------*/
        // アカウント認証関連情報コントローラの取得
        AccountAuthenticationController authCrl
            = AccountAuthenticationActionUtility.getAccountAuthenticationCtl(formLog, localeLog);
        
        // アカウントオプション情報を取得
        AccountOptionBean optionBean =  authCrl.getAccountOption();
        
        // 設定を反映する。
        if (optionBean == null) {
            // A null option set stops the request with SNMException DMEG800009 before anything is
            // written, so no completion forward is built.
            throw new SNMException("DMEG800009");
        }
        // This is a read-modify-write. Only the two session-timeout fields change, and every other
        // option in the bean goes back to setAccountOption with the values just read. That
        // includes the minimum password length that the add-account check reads.
        optionBean.setSessionTimeoutUsedValue(form.isSessionTimeoutFlag());
        optionBean.setSessionTimeoutValue(form.getSessionTimeoutValue());
        // Any SNMException from setAccountOption propagates out of doAction. The MSG600040
        // completion forward is built only after the write returns.
        authCrl.setAccountOption(optionBean);

        // 設定完了の結果ダイアログを表示する。
        ActionForward forwardAction = resultCompleteAction(
                actMapLog,
                requestLog,
                SNMMessageUtil.getMessage(
                        "MSG600040",
                        localeLog));
        

        /*-------------------------------------------------------*
         * 内部ログ出力（返り値：forwardAction）
         *-------------------------------------------------------*/
        SNMMgrLogger.printMethodEndMsgLevelLog(
                CLASS_NM,
                "doAction()",
                forwardAction
        );
        // Control reaches this return only when the option set was non-null and was written back.
        return forwardAction;
    }
    
    /**
     * セッションタイムアウト指定ダイアログのタイトルを返します。
     * 
     * @param  formLog 画面入力情報
     * @param  localeLog Locale
     * @return title
     * @throws SNMException SNM异常
     */
    @Override
    protected String getTitle(BaseForm formLog, Locale localeLog)
    throws SNMException {
        
        /*-------------------------------------------------------*
         * 内部ログ出力（引数：formLog/localeLog）
         *-------------------------------------------------------*/
        SNMMgrLogger.printMethodStartDebugLevelLog(
                CLASS_NM,
                "getTitle()",
                new Object[]{
                        formLog,
                        localeLog
                }
        );
        
        // The title is looked up from KEY_TITLE for localeLog only. formLog is logged but does not
        // affect the result.
        String title = SNMMessageUtil.getLabel(KEY_TITLE, localeLog);

        /*-------------------------------------------------------*
         * 内部ログ出力（返り値：title）
         *-------------------------------------------------------*/
        SNMMgrLogger.printMethodEndDebugLevelLog(
                CLASS_NM,
                "getTitle()",
                title
        );
        return title;
    }
    
    /**
     * 本Actionはメインウィンドウでの遷移を期待するクラスではありません。<br>
     */
    @Override
    protected boolean isMainWindowFlg() {
        
        /*-------------------------------------------------------*
         * 内部ログ出力（引数：なし）
         *-------------------------------------------------------*/
        SNMMgrLogger.printMethodStartDebugLevelLog(
                CLASS_NM,
                "isMainWindowFlg()",
                null
        );
        
        // The value is a constant false, whatever the form or request holds.
        boolean mainWindowFlg = false;

        /*-------------------------------------------------------*
         * 内部ログ出力（返り値：mainWindowFlg）
         *-------------------------------------------------------*/
        SNMMgrLogger.printMethodEndDebugLevelLog(
                CLASS_NM,
                "isMainWindowFlg()",
                new Boolean(mainWindowFlg)
        );
        return mainWindowFlg;
    }
}
