/*
 * Struts action for the add-array wizard page where the registration method is chosen. It does no
 * processing of its own and only supplies the hooks of its ProcedureAction base class. Each hook
 * writes start and end log entries through SNMMgrLogger at debug or message level. The page title
 * and logo title are read from message resources for the given locale.
 */
package jp.co.elbelio.rsd.snm.view.wizard.addarray.action;

import java.util.Locale;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import jp.co.elbelio.rsd.snm.common.SNMException;
import jp.co.elbelio.rsd.snm.common.SNMMessageUtil;
import jp.co.elbelio.rsd.snm.common.SNMMgrLogger;
import jp.co.elbelio.rsd.snm.view.common.action.ProcedureAction;
import jp.co.elbelio.rsd.snm.view.common.form.BaseForm;

import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * アレイ追加ウィザード ステップ２の アレイ登録方法選択画面でアクセスされる Actionクラスです。
 * @see ProcedureAction
 */
public class AddArrayWizardStep2MethodAction extends ProcedureAction {

    private static final String TITLE_ADDARRAYWIZARDSTEP2METHOD = "AddArrayWizardStep2Method.title";

    /** ログ出力用クラス名 */
    private final String CLASS_NAME = this.getClass().getName();
    protected static final String BEAN_ADDARRAY = "addArrayBean";

    /**
     * Stores step number 1 as the stepNo request attribute for the page; no parameter is actually
     * checked.
     */
    protected void checkParam(HttpServletRequest request, BaseForm baseForm) throws SNMException {
    	String methodName = "checkParam";
    	SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NAME, methodName, new Object[]{request, baseForm});
        request.setAttribute("stepNo", new Integer(1));
        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NAME, methodName,Void.TYPE);
    }

    /**
     * Performs no permission check, so no caller is rejected here; it only logs.
     */
    protected void checkPermission(BaseForm baseForm) {
    	String methodName = "checkPermission";
    	SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NAME, methodName, new Object[]{baseForm});
        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NAME, methodName,Void.TYPE);
    }

    /**
     * Always forwards to the success mapping; the mapping, form and request are only logged.
     */
    protected ActionForward doAction(ActionMapping mapping, BaseForm baseForm,
            HttpServletRequest request, HttpServletResponse response, Locale locale)
    throws SNMException {
    	String methodName = "doAction";
    	SNMMgrLogger.printMethodStartMsgLevelLog(
    			CLASS_NAME,
    			methodName,
    			new Object[]{mapping,baseForm,request,response,locale});
        ActionForward forward = mapping.findForward("success");
        SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NAME, methodName,forward);
        return forward;
    }

    /**
     * Uses the same error forward key as the search-check action of this wizard.
     */
    protected String getErrorForwardKey() {
        return "addArrayWizardError";
    }

    protected String getTitle(BaseForm baseForm, Locale locale) {
    	String methodName = "getTitle";
    	SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NAME, methodName, new Object[]{baseForm,locale});
    	String result = SNMMessageUtil.getLabel(TITLE_ADDARRAYWIZARDSTEP2METHOD, locale);
    	SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NAME, methodName,result);
        return result;
    }

    /**
     * Returns false, marking the page as not the main window.
     */
    protected boolean isMainWindowFlg() {
    	String methodName = "isMainWindowFlg";
    	SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NAME, methodName, null);
    	boolean result = false;
    	SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NAME, methodName, new Boolean(result));
        return result;
    }

    protected String getLogoTitle(BaseForm baseForm, Locale locale) {
    	String methodName = "getLogoTitle";
    	SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NAME, methodName, new Object[]{baseForm,locale});
    	String result = SNMMessageUtil.getLabel("AddArrayLogoTitle", locale);
    	SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NAME, methodName,result);
        return result;
    }
}
