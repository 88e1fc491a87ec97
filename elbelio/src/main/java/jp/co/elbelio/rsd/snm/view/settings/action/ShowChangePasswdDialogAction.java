/*
 * Shows the password change dialog. checkParam runs the password protect enable check and the user
 * ID enable check, both inherited from AbstractPasswdProtectAction. doAction calls doExec, which
 * stores this dialog's help file name in the request under ChangePasswdHelpID, and then forwards
 * to "success". getTitle reads the title from the message resources by key alone.
 */
package jp.co.elbelio.rsd.snm.view.settings.action;

import java.util.Locale;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import jp.co.elbelio.rsd.snm.common.SNMException;
import jp.co.elbelio.rsd.snm.common.SNMMessageUtil;
import jp.co.elbelio.rsd.snm.common.SNMMgrLogger;
import jp.co.elbelio.rsd.snm.view.common.form.BaseForm;

import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * パスワード変更ダイアログのActionクラスです。<br>
 */
public class ShowChangePasswdDialogAction extends AbstractPasswdProtectAction {

    /** クラス名 */
    private final String CLASS_NM = this.getClass().getName();

    /** パスワード変更ダイアログのタイトルを表す文字列キー */
    private static final String TITLE_CHGPASSWD =
        "settings.dialog.ShowChangePasswdDialog.dlgtitlearea.title";
        
    /** パスワード変更ダイアログのヘルプファイルのファイル名 */
    private static final String HELP = "SNM2_change_passwd";
    
    /** パスワード変更ダイアログのヘルプID */
    private static final String HELP_ID = "ChangePasswdHelpID";

    /**
     * {@inheritDoc}
     */
    protected void checkParam(HttpServletRequest req, BaseForm baseForm) 
        throws SNMException {
        
        // The password protect check runs before the user ID check, so the first one to throw
        // decides which SNMException the caller sees.
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, 
            "checkParam()", new Object[]{req, baseForm});

        // PasswdProtectEnableチェック
        chkPasswdProtectEnable(baseForm);
        
        // UserIdEnableチェック
        chkUIDEnable(baseForm);

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "checkParam()", null);
    }
    
    /**
     * {@inheritDoc}
     */
    protected ActionForward doAction(ActionMapping mapping, BaseForm baseForm,
        HttpServletRequest req, HttpServletResponse res, Locale locale) 
        throws SNMException {
        SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM, 
            "doAction()", new Object[]{mapping, baseForm, req, res, locale});

        // 処理実行
        doExec(baseForm, req);
        
        ActionForward afw = mapping.findForward("success");

        SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, "doAction()", afw);
        return afw;
    }   
    
    /**
     * 本クラスで行う処理です。
     * 
     * <p>本クラスで行う処理は以下の通りです</p>
     * 
     * <ul>
	 * <li>ヘルプID設定</li>
	 * </ul>
     * 
     * @param baseForm コンテキスト情報を持つフォームオブジェクト
     * @param req リクエストオブジェクト
     * @throws SNMException
     */
    protected void doExec(BaseForm baseForm, HttpServletRequest req) 
        throws SNMException {

        // The only work done is one request attribute, with key ChangePasswdHelpID and value
        // SNM2_change_passwd.
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, 
            "doExec()", new Object[]{baseForm, req});

        // ヘルプID設定 画面固有 
        req.setAttribute(HELP_ID, HELP);

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "doExec()", null);
    }

    /**
     * {@inheritDoc}
     */
    protected String getTitle(BaseForm baseForm, Locale locale) {
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, 
            "getTitle()", new Object[]{locale});
        
        // No unit name is appended and no SNMException is declared; the title is the resource
        // label alone.
        String title = SNMMessageUtil.getLabel(TITLE_CHGPASSWD, locale);
        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "getTitle()", title);
        return title;        
    }
    
    /**
     * {@inheritDoc}
     */
    protected boolean isMainWindowFlg() {

        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "isMainWindowFlg()", null);

        // Always false for this action.
        boolean isMainWindowFlg = false;

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, 
            "isMainWindowFlg()", new Boolean(isMainWindowFlg));
        return isMainWindowFlg;
    }
}
