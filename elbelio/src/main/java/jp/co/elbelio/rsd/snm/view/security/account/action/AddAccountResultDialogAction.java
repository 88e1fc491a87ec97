/*
 * Handles submission of the add-account dialog. checkParam validates the typed user ID, the
 * password and its confirmation, and the role selection. doAction then either redraws the dialog
 * or creates the account through the account authentication controller. checkParam stores an error
 * list in the request only when it has at least one entry, which is why doAction tests
 * getInputErrorBean for null rather than for emptiness. Both methods get the controller for the
 * form's unit through AccountAuthenticationActionUtility, and checkParam also uses it to read the
 * minimum password length from the account options.
 */
package jp.co.elbelio.rsd.snm.view.security.account.action;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import jp.co.elbelio.rsd.snm.bean.AccountBaseInfoBean;
import jp.co.elbelio.rsd.snm.bean.AccountOptionBean;
import jp.co.elbelio.rsd.snm.bean.SNMInputErrorBean;
import jp.co.elbelio.rsd.snm.common.SNMException;
import jp.co.elbelio.rsd.snm.common.SNMMessageUtil;
import jp.co.elbelio.rsd.snm.common.SNMMgrLogger;
import jp.co.elbelio.rsd.snm.common.TableUtility;
import jp.co.elbelio.rsd.snm.controller.AccountAuthenticationController;
import jp.co.elbelio.rsd.snm.view.common.form.BaseForm;
import jp.co.elbelio.rsd.snm.view.security.account.AccountAuthenticationActionUtility;
import jp.co.elbelio.rsd.snm.view.security.account.form.ShowAccountDialogForm;

import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * アカウント追加ダイアログクラスです。<br>
 * 
 */
public class AddAccountResultDialogAction extends ShowAddAccountDialogAction {

    /*-------------------------------------------------------*
     * メンバ変数
     *-------------------------------------------------------*/
    /** 本クラスを示す文字列です。 */
    private final String CLASS_NM
        = getClass().getName();

    /** user idの最小長 */
    private final int USER_ID_MIN_LEN = 1;
    
    /**
     * アカウント追加ダイアログの入力チェックを行います。<br>
     * 入力不備がある場合は、入力不備リストをリクエストに設定します。<br>
     * 
     * @param  requestLog HTTPリクエスト
     * @param  formLog 画面入力情報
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

        /** 入力チェックエラーリスト */
        List<SNMInputErrorBean> errorBeans = new ArrayList<SNMInputErrorBean>();
        
        // The user ID must be 1 to 256 characters long and pass the UID_SPCHAR character check. A
        // null ID is treated as empty, so it fails the 1-character minimum and adds DMEG600002.
        ShowAccountDialogForm form = (ShowAccountDialogForm) formLog;
        
        // ユーザーID入力チェック
        if(!AccountAuthenticationActionUtility.checkString(
                form.getInputUserID(),
                USER_ID_MIN_LEN,
                256,
                AccountAuthenticationActionUtility.UID_SPCHAR)) {
            // ユーザID
            errorBeans.add(new SNMInputErrorBean(
                    getLocale(requestLog),
                    "DMEG600002",
                    null,
                    "AddAccountDialog.label.UserID"
            ));
        }
        
        // アカウント認証関連情報コントローラの取得
        AccountAuthenticationController authCrl 
                = AccountAuthenticationActionUtility.getAccountAuthenticationCtl(formLog, getLocale(requestLog));
        
        // アカウントオプション情報を取得
        AccountOptionBean optionBean =  authCrl.getAccountOption();
        
        // 入力された新しいパスワードチェック
        //パスワード最小文字数
        int passMin = optionBean.getPwdMinLength();
        
        // The lower bound comes from the account options returned by the controller, while the
        // upper bound is fixed at 256. For example, with a configured minimum of 8, a 7-character
        // password is rejected with DMEG600003.
        int passMax = 256;
        String newPwd = form.getNewPassword();
        // The confirmation is compared only when the password itself passed, because of the
        // else-if. A too-short password that also mismatches reports only DMEG600003. A mismatch
        // adds two entries: one with no message ID that only flags the Password label, and
        // DMEG600004 on the Retype label.
        if(!AccountAuthenticationActionUtility.checkString(
                newPwd,
                passMin,
                passMax,
                AccountAuthenticationActionUtility.PASS_SPCHAR)) {
            // 「パスワード」の入力不正は入力不備とする。
            errorBeans.add(new SNMInputErrorBean(
                    getLocale(requestLog),
                    "DMEG600003",
                    null,
                    "AddAccountDialog.label.Password"
            ));
        } else if(!newPwd.equals(form.getConfirmPassword())) {
            // 「パスワード」が入力され、且つ「新しいパスワード」「新しいパスワード（再入力）」が合わない場合、
            // 「パスワード」「パスワード（再入力）」の不備として追加する。
            errorBeans.add(new SNMInputErrorBean(
                    getLocale(requestLog),
                    null,
                    null,
                    "AddAccountDialog.label.Password"
            ));
            // パスワードが一致しない場合のエラーメッセージ
            errorBeans.add(new SNMInputErrorBean(
                    getLocale(requestLog),
                    "DMEG600004",
                    null,
                    "AddAccountDialog.label.RetypePassword"
            ));
        }
        
     // 選択したロール名を取得
        String[] selectedRoleNames
            = TableUtility.getTableContext(
                form.getRoleTableContext(),
                "AvailableRoleList",
                "name").
                getCheckCondition().
                getClickedRowKeys();
        // 選ばれたRole名がnullの場合、不正とする。
        if(selectedRoleNames == null) {
            // Only a null key array counts as no role chosen here. The role names are the row keys
            // of the checked rows in the AvailableRoleList table.
            errorBeans.add(new SNMInputErrorBean(
                    getLocale(requestLog),
                    "DMEG600005",
                    null,
                    "AddAccountDialog.label.Role"
            ));
        }       
        
        // The request is left untouched when there are no errors. This is what lets doAction treat
        // any non-null list as a failed check.
        if(!errorBeans.isEmpty()){
            // エラーリストが空でない場合、
            // エラー情報をreqestに添付する。
            setInputErrorBean(requestLog, errorBeans);
        }
        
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
     * アカウント追加の結果ダイアログを表示します。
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

        // On errors, the parent action's doAction runs with the same arguments, but its returned
        // forward is discarded. The redraw forward is returned instead, and no account is created
        // on this path.
        if(getInputErrorBean(requestLog) != null) {
            
            // 入力不備があるので、入力ダイアログを再描画する。
            super.doAction(
                    actMapLog,
                    formLog,
                    requestLog,
                    responseLog,
                    localeLog);
            
            ActionForward forwardAction = actMapLog.findForward("redraw");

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

        // Reaching this point means no error list was stored, so the form values used below are
        // the ones that passed checkParam.
        ShowAccountDialogForm form = (ShowAccountDialogForm) formLog;
        
        /*-------------------------------------------------------*
         * アカウント認証関連情報コントローラ 実行
         *-------------------------------------------------------*/
        // アカウント認証関連情報コントローラの取得
        AccountAuthenticationController authCrl 
                = AccountAuthenticationActionUtility.getAccountAuthenticationCtl(formLog, localeLog);
        
        // アカウント情報リストを構築する
        AccountBaseInfoBean bean = new AccountBaseInfoBean(localeLog);
        
        // アカウント名
        bean.setUserID(form.getInputUserID());
        // パスワード設定 true：設定する
        bean.setPwdSetting(true);
        // アカウント有効化（最初のみ処理する）
        bean.setAccountEnableValue(form.getAccountEnable()[0]);
        // パスワード（入力された新しいパスワード指定）
        bean.setPassword(form.getNewPassword());
        //ロール（入力されたロールを指定）
        bean.setRole(getRoleBit(formLog, localeLog));
        
        // The bean carries the typed user ID, a password-setting flag fixed to true, only the
        // first element of the form's accountEnable array, the new password, and the role value
        // from the inherited getRoleBit. Any SNMException from createAccount propagates, and no
        // completion forward is built.
        authCrl.createAccount(bean);
        
        // アカウント作成の結果を通知するダイアログを表示する
        // ダイアログの再表示は行わない
        ActionForward forwardAction = resultCompleteAction(
                actMapLog,
                requestLog,
                SNMMessageUtil.getMessage(
                        "MSG600000",
                        getLocale(requestLog)));

        /*-------------------------------------------------------*
         * 内部ログ出力（返り値：forwardAction）
         *-------------------------------------------------------*/
        SNMMgrLogger.printMethodEndMsgLevelLog(
                CLASS_NM,
                "doAction()",
                forwardAction
        );
        // The forward comes from resultCompleteAction with message MSG600000. That message is
        // looked up with getLocale(requestLog), not with the localeLog parameter used for the
        // controller and the bean.
        return forwardAction;
    }
}
