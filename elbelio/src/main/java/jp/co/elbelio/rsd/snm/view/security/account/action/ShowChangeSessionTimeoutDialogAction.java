/*
 * Prepares the session timeout dialog. The form's timeout-enabled flag is copied into the request,
 * the current timeout value is passed on, and a choice list is built from a fixed table of values.
 * Each choice is a ViewSessionTimeoutBean that pairs a value with its localized display text from
 * DTAccount. When timeouts are disabled, the value handed to the view is replaced with the first
 * table entry. The argument and permission checks only log, and the title is a fixed localized
 * label.
 */
package jp.co.elbelio.rsd.snm.view.security.account.action;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import jp.co.elbelio.rsd.snm.bean.ViewSessionTimeoutBean;
import jp.co.elbelio.rsd.snm.common.SNMException;
import jp.co.elbelio.rsd.snm.common.SNMMessageUtil;
import jp.co.elbelio.rsd.snm.common.SNMMgrLogger;
import jp.co.elbelio.rsd.snm.datatype.DTAccount;
import jp.co.elbelio.rsd.snm.view.common.action.ProcedureAction;
import jp.co.elbelio.rsd.snm.view.common.form.BaseForm;
import jp.co.elbelio.rsd.snm.view.security.account.form.ShowAccountDialogForm;

import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * <p>
 * セッションタイムアウト値変更ダイアログアクション<br>
 * 各種情報の編集を行う
 * </p>
 *
 * @see ProcedureAction
 */
public class ShowChangeSessionTimeoutDialogAction extends ProcedureAction {

    private final String CLASS_NM =
            getClass().getName();

    /** ウィンドウタイトルキー*/
    private static final String KEY_TITLE = "Security.dialog.ShowChangeSessionTimeoutDialog.dlgtitlearea.title";
    /**セッションタイムアウトの設定を行うか否かを表すデータを格納するキー*/
    private static final String SESSION_TIMEOUT_ENABLE = "SessionTimeoutEnable";
    /**セッションタイムアウト時間を格納するキー*/
    private static final String SESSION_TIMEOUT = "SessionTimeout";
    /**表示するセッションタイムアウトの値及びその表示用文字列を格納するViewBeanのListの格納キー*/
    private static final String SESSION_TIMEOUT_BEAN_LIST = "ViewSessionTimeoutBeanList";
    /**
     * セッションタイムアウト時間の一覧を定義
     */
    private static final int[] SESSION_TIMEOUT_TIME
                    = {  20,   25,   30,   35,
                         40, 45, 50, 55,
                         60, 70,80,90,
                         100, 110,120, 1440};
    

    /**
     * 引数チェック.<br>
     * 親クラスの実装をオーバーライド.<br>
     * この画面起動に対する引数チェックはないため、何もしない。
     * 
     * @param request HttpServletRequest
     * @param form BaseForm
     * @exception SNMException 他クラスで発生した例外をラップ
     */
    protected void checkParam(HttpServletRequest request, BaseForm form) throws SNMException {
        // No parameter check; the flag and value read in doAction are taken from the form as they
        // are.
        SNMMgrLogger.printMethodStartDebugLevelLog(this.CLASS_NM, "checkParam()" , new Object[]{request, form});
        SNMMgrLogger.printMethodEndDebugLevelLog(this.CLASS_NM, "checkParam()", void.class);
    }

    /**
     * 権限チェック.<br>
     * 親クラスの実装をオーバーライド.<br>
     * System管理権限がデフォルト実装のため何もしない。
     * @param form BaseForm
     * @exception SNMException 他プログラムから例外
     */
    protected void checkPermission(BaseForm form) throws SNMException {
        // Logging only; no additional permission rule.
        SNMMgrLogger.printMethodStartDebugLevelLog(this.CLASS_NM, "checkPermission()", new Object[]{form});
        SNMMgrLogger.printMethodEndDebugLevelLog(this.CLASS_NM, "checkPermission()", void.class);
    }

    /**
     * セッションタイムアウト値変更ダイアログアクション<br>
     * セッションタイムアウト値変更ダイアログの生成を行う。
     * 
     * @param mapping ActionMapping
     * @param form BaseForm
     * @param request HttpServletRequest
     * @param response HttpServletResponse
     * @param locale Locale
     * @return ActionForward 遷移先Forward
     * @exception SNMException 他プログラムから例外が発生
     */
    protected ActionForward doAction(
            ActionMapping mapping,
            BaseForm form,
            HttpServletRequest request,
            HttpServletResponse response,
            Locale locale)
            throws SNMException {

        SNMMgrLogger.printMethodStartMsgLevelLog(this.CLASS_NM, "doAction()", new Object[]{mapping, form, request, response, locale});

        // The cast expects the form bound to this action to be a ShowAccountDialogForm, or
        // ClassCastException is thrown here. The enabled flag is stored in the request before the
        // value is replaced, so that attribute always reflects the form, not the fallback.
        ShowAccountDialogForm accountForm = (ShowAccountDialogForm)form;

        // 1：セッションタイムアウトの設定が行われているか否かの取得
        boolean sessionTimeOutFlg = accountForm.isSessionTimeoutFlag();

        // 2：現在設定されているセッションタイムアウト値の取得
        int sessionTimeoutValue = accountForm.getSessionTimeoutValue();

        // パラメータの設定も兼ねる。
        request.setAttribute(SESSION_TIMEOUT_ENABLE, Boolean.valueOf(sessionTimeOutFlg));

        // セッションタイムアウトを設定しない場合
        if(!sessionTimeOutFlg){
            // 設定するセッションタイムアウト値は最小値。
            sessionTimeoutValue = SESSION_TIMEOUT_TIME[0];
        }
        
        // 3：リストの設定
        List<ViewSessionTimeoutBean> sessionBeanList = new ArrayList<ViewSessionTimeoutBean>();
        // Walks SESSION_TIMEOUT_TIME in declared order, so the sixteen choices run ascending from
        // 20 to 1440; the table is never altered, so every request builds the same list.
        for(int index = 0; index < SESSION_TIMEOUT_TIME.length; index++){
            // Each entry gets its own bean created with the request locale; the raw value and the
            // localized text from DTAccount are set separately.
            ViewSessionTimeoutBean viewSessBean = new ViewSessionTimeoutBean(locale);
            viewSessBean.setSessionTimeout(SESSION_TIMEOUT_TIME[index]);
            // 表示用セッションタイムアウト文字列の設定
            viewSessBean.setViewSessionTimeout(DTAccount.getSessionTimeoutString(SESSION_TIMEOUT_TIME[index], locale));
            sessionBeanList.add(viewSessBean);
        }
        // リクエストへの受け渡し
        request.setAttribute(SESSION_TIMEOUT, sessionTimeoutValue);
        // By now the value is the form's own when the flag is on and 20 when it is off, e.g. a
        // stored 45 with the flag off is sent as 20; the int was autoboxed to Integer by
        // setAttribute just above.
        request.setAttribute(SESSION_TIMEOUT_BEAN_LIST, sessionBeanList);
        
        ActionForward actionForward = mapping.findForward("success");
        SNMMgrLogger.printMethodEndMsgLevelLog(this.CLASS_NM, "doAction()", actionForward);
        return actionForward;
    }

    /**
     * ウィンドウタイトル文字列を生成.<br>
     * 
     * @param form BaseForm
     * @param locale Locale
     * @return String ウィンドウタイトル
     * @exception SNMException 他プログラムから例外
     */
    protected String getTitle(BaseForm form, Locale locale) throws SNMException {
        SNMMgrLogger.printMethodStartDebugLevelLog(this.CLASS_NM, "getTitle()", new Object[]{form, locale});

        // The label alone; the current timeout is not part of the title.
        String title = SNMMessageUtil.getLabel(KEY_TITLE, locale);

        SNMMgrLogger.printMethodEndDebugLevelLog(this.CLASS_NM, "getTitle()", title);
        return title;
    }

    /**
     * MainWindow表示フラグ.<br>
     * デフォルト値：false (表示しない)
     * 
     * @return boolean true：表示する、false：表示しない
     */
    protected boolean isMainWindowFlg() {
        SNMMgrLogger.printMethodStartDebugLevelLog(this.CLASS_NM, "isMainWindowFlg()", null);
        // Always false.
        final boolean mainWindowFlg = false;
        SNMMgrLogger.printMethodEndDebugLevelLog(this.CLASS_NM, "isMainWindowFlg()", Boolean.valueOf(mainWindowFlg));
        return mainWindowFlg;
    }


}
