/*
 * Handles submission of the change-password dialog. checkParam validates the old password, the new
 * password and its confirmation. doAction either redraws the dialog or sends the change through
 * the controller's changeOwnUserPassword. checkParam always stores its error list in the request,
 * even when empty, and doAction relies on that by calling isEmpty on the list directly. The target
 * user is the first entry of the form's userID array, used both for the redraw attribute and for
 * the change request. Password length limits here are fixed constants, not values read from the
 * account options.
 */
package jp.co.elbelio.rsd.snm.view.security.account.action;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import jp.co.elbelio.rsd.snm.bean.AccountOwnUserPwdBean;
import jp.co.elbelio.rsd.snm.bean.SNMInputErrorBean;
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
 * パスワード変更の結果ダイアログクラスです。<br>
 * 
 */
public class ChangePasswordResultDialogAction extends ShowChangePasswordDialogAction {

    /*-------------------------------------------------------*
     * メンバ変数
     *-------------------------------------------------------*/
    /** 本クラスを示す文字列です。 */
    private final String CLASS_NM
        = getClass().getName();
    /** 「古いパスワード」のラベルIDです。 */
    private static final String LABEL_ID_PASS_OLD            = "ChangePasswordDialog.label.OldPassword";
    /** 「新しいパスワード」のラベルIDです。 */
    private static final String LABEL_ID_PASS_NEW            = "ChangePasswordDialog.label.NewPassword";
    /** 「新しいパスワード（再入力）」のラベルIDです。 */
    private static final String LABEL_ID_PASS_RETYPENEW      = "ChangePasswordDialog.label.RetypeNewPassword";
    /** パスワード文字列の最大長です。 */
    private static final int    PASSWORD_MAX_LEN             = 256;
    /** パスワード文字列の最小長です。 */
    private static final int    PASSWORD_MIN_LEN             = 6;
    
    /**
     * パスワード変更時の入力チェックを行います。<br>
     * 入力チェックの結果（入力不備リスト）をリクエストに設定します。<br>
     * 
     * @param requestLog HTTPリクエスト
     * @param formLog 画面入力情報
     * @throws SNMException SNM异常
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

        ShowAccountDialogForm form = (ShowAccountDialogForm) formLog;

        // The old password is checked with the same fixed 6-to-256 range and PASS_SPCHAR set as
        // the new one. Raising PASSWORD_MIN_LEN would therefore also reject a shorter existing old
        // password before it reaches the controller.
        List<SNMInputErrorBean> errorBeans
            = new ArrayList<SNMInputErrorBean>();
        
        // 「古いパスワード」
        if(!AccountAuthenticationActionUtility.checkString(
                form.getOldPassword(),
                PASSWORD_MIN_LEN,
                PASSWORD_MAX_LEN,
                AccountAuthenticationActionUtility.PASS_SPCHAR)) {
            // 「パスワード」の入力不正は入力不備とする。
            errorBeans.add(new SNMInputErrorBean(
                    getLocale(requestLog),
                    "DMEG600051",
                    null,
                    LABEL_ID_PASS_OLD
            ));
        }
        
        // The new password must be 6 to 256 characters; a 5-character entry adds DMEG600052. The
        // match test sits in the else branch, so it runs only for a valid new password. A mismatch
        // flags the New label with no message and adds DMEG600053 on the Retype label.
        if(!AccountAuthenticationActionUtility.checkString(
                form.getNewPassword(),
                PASSWORD_MIN_LEN,
                PASSWORD_MAX_LEN,
                AccountAuthenticationActionUtility.PASS_SPCHAR)) {
            // 「パスワード」の入力不正は入力不備とする。
            errorBeans.add(new SNMInputErrorBean(
                    getLocale(requestLog),
                    "DMEG600052",
                    null,
                    LABEL_ID_PASS_NEW
            ));
        } else if (!form.getNewPassword().equals(form.getConfirmPassword())) {
            // 「パスワード」が入力され、且つ「新しいパスワード」「新しいパスワード（再入力）」が合わない場合、
            // 「パスワード」「パスワード（再入力）」の不備として追加する。
            // 「パスワード」「パスワード（再入力）」
            errorBeans.add(new SNMInputErrorBean(getLocale(requestLog), null, null, LABEL_ID_PASS_NEW));
            // 「パスワード」「パスワード（再入力）」
            errorBeans.add(new SNMInputErrorBean(getLocale(requestLog), "DMEG600053", null, LABEL_ID_PASS_RETYPENEW));
        }
        
        // The list is stored every time, even when empty, unlike in the add-account action.
        // Without it, doAction's isEmpty call would throw NullPointerException.
        setInputErrorBean(requestLog, errorBeans);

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
     * パスワード変更結果の可否状態を表示します。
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
           ShowAccountDialogForm form = (ShowAccountDialogForm) formLog;
           ActionForward forwardAction;
           
           // A non-empty list means at least one check failed, so nothing is sent to the
           // controller on this path.
           if(getInputErrorBean(requestLog).isEmpty() == false) {

               // 不備があるので、入力ダイアログを再描画する。 
               requestLog.setAttribute("userID", form.getUserID()[0]);
               
               // Before this forward, the first user ID is put in the request as the userID
               // attribute for the redrawn dialog. The parent action's doAction is not called on
               // this path.
               forwardAction = actMapLog.findForward("redraw");
   
               // 変数を内部ログ出力し、処理を抜ける。
               /*-------------------------------------------------------*
                * 内部ログ出力（返り値：forwardAction）
                *-------------------------------------------------------*/
               SNMMgrLogger.printMethodEndMsgLevelLog(
                       CLASS_NM,
                       "doAction()",
                       forwardAction
               );
               return forwardAction;
           }

           
           /*-------------------------------------------------------*
           * パスワード変更 実行
           *-------------------------------------------------------*/
           doChangePassword(formLog, localeLog);

           // If doChangePassword throws SNMException, the exception propagates and this completion
           // forward is never built. Message MSG600050 is looked up with localeLog.
           forwardAction = resultCompleteAction(
                   actMapLog, 
                   requestLog, 
                   SNMMessageUtil.getMessage("MSG600050", localeLog));
           
           /*-------------------------------------------------------*
            * 内部ログ出力（返り値：forwardAction）
            *-------------------------------------------------------*/
           SNMMgrLogger.printMethodEndMsgLevelLog(
                   CLASS_NM,
                   "doAction()",
                   forwardAction
           );
           return forwardAction;
    }

    /**
     * パスワード変更
     * 
     * @param  formLog 画面入力情報
     * @param  localeLog Locale
     * @throws SNMException SNM异常
     */
    private void doChangePassword(BaseForm formLog, Locale localeLog)
    throws SNMException {
        
        /*-------------------------------------------------------*
         * 内部ログ出力（引数：formLog/localeLog/）
         *-------------------------------------------------------*/
      SNMMgrLogger.printMethodStartDebugLevelLog(
              CLASS_NM,
              "doChangePassword()",
              new Object[]{
                      formLog,
                      localeLog,
              }
      );

      ShowAccountDialogForm form = (ShowAccountDialogForm) formLog;
        
        /*-------------------------------------------------------*
         * パスワード変更 実行
         *-------------------------------------------------------*/
        // アカウント認証関連情報コントローラの取得
        AccountAuthenticationController authCrl 
                = AccountAuthenticationActionUtility.getAccountAuthenticationCtl(formLog, localeLog);
        
        // The bean carries only the user ID and the old and new passwords. The confirmation is not
        // sent, because checkParam already required it to equal the new password.
        AccountOwnUserPwdBean ownBean = new AccountOwnUserPwdBean(localeLog);
        // Only the first userID element is used, the same one set as the request attribute on the
        // redraw path.
        ownBean.setUserID(form.getUserID()[0]);
        ownBean.setOldPwd(form.getOldPassword());
        ownBean.setNewPwd(form.getNewPassword());
        
        // The change goes to the controller for the form's unit, which was resolved above from the
        // form's unit name and token.
        authCrl.changeOwnUserPassword(ownBean);

        /*-------------------------------------------------------*
         * 内部ログ出力（返り値：なし）
         *-------------------------------------------------------*/
        SNMMgrLogger.printMethodEndDebugLevelLog(
                CLASS_NM,
                "doChangePassword()",
                void.class
        );
    }
}
