/*
 * Builds the secure port list screen. doAction casts the form and obtains a TableContext from
 * TableUtility using the form's table context string, a list name and a sort column key. It
 * fetches the LAN port number control beans, records their count in the context, and places the
 * list, the context and a secure-connection flag into request attributes before forwarding to
 * "success". Unlike the two dialog actions, isMainWindowFlg returns true here.
 */
package jp.co.elbelio.rsd.snm.view.security.secureport.action;

import java.util.List;
import java.util.Locale;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import jp.co.Hitachi.soft.j2ee.commongui.ph1.bean.table.TableContext;
import jp.co.elbelio.rsd.snm.common.SNMException;
import jp.co.elbelio.rsd.snm.common.SNMMessageUtil;
import jp.co.elbelio.rsd.snm.common.SNMMgrLogger;
import jp.co.elbelio.rsd.snm.common.TableUtility;
import jp.co.elbelio.rsd.snm.view.common.action.ProcedureAction;
import jp.co.elbelio.rsd.snm.view.common.form.BaseForm;
import jp.co.elbelio.rsd.snm.view.security.secureport.SecurePortActionUtility;
import jp.co.elbelio.rsd.snm.view.security.secureport.form.ShowSecurePortForm;

import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class ShowSecurePortAction extends ProcedureAction {

    private final String CLASS_NM = this.getClass().getName();
    
    protected static final String TITLE_KEY = "Security.ShowSecurePort.titlearea.title";
    /**
     * LIST_NAME_KEY and SORT_COLUMN_KEY go to TableUtility.getTableContext together with the form
     * string; the other keys name the request attributes set in doAction.
     */
    protected static final String LIST_NAME_KEY = "SecurePortList";
    protected static final String SORT_COLUMN_KEY = "controller";
    protected static final String BEAN_KEY = "securePortBean";
    protected static final String TABLE_KEY = "securePortTableContext";
    protected static final String CONECT_SECURE = "isConectedSecure";
    
    protected void checkParam(HttpServletRequest request, BaseForm baseForm) {
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "checkParam()", new Object[]{request, baseForm});
        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "checkParam()", null);
        return;
    }

    protected void checkPermission(BaseForm baseForm) {
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "checkPermission()", new Object[]{baseForm});
        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "checkPermission()", null);
        return;
    }

    protected ActionForward doAction(
            ActionMapping actionMapping,
            BaseForm baseForm,
            HttpServletRequest request,
            HttpServletResponse response,
            Locale locale)
            throws SNMException {
        SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM,
                "doAction()", new Object[]{actionMapping, baseForm, request, response, locale});
        
        // The mapping must bind a ShowSecurePortForm, otherwise this cast throws
        // ClassCastException.
        ShowSecurePortForm form = (ShowSecurePortForm) baseForm;
        TableContext context = TableUtility.getTableContext(form.getSecurePortTableContext(), LIST_NAME_KEY, SORT_COLUMN_KEY);
        List list = SecurePortActionUtility.getLANPortNumberCtlBeans(form, locale);
        // The row total is the full list size, so 4 beans give 4 rows; a null list would throw
        // NullPointerException here, before any attribute is set.
        context.setNumberOfAllRows(list.size());
        request.setAttribute(BEAN_KEY, list);
        request.setAttribute(TABLE_KEY, context);
        
        // Queried after the list with the same form and locale; by the servlet API, setting a null
        // Boolean removes the attribute instead of storing it.
        Boolean bool = SecurePortActionUtility.isSecureConected(form, locale);
        request.setAttribute(CONECT_SECURE, bool);

        ActionForward result = actionMapping.findForward("success");
        
        SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, "doAction()", result);
        return result;
    }

    protected String getTitle(BaseForm baseForm, Locale locale) {
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "getTitle()", new Object[]{baseForm, locale});
        String returnValue = SNMMessageUtil.getLabel(TITLE_KEY, locale);
        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "getTitle()", returnValue);
        return returnValue;
    }

    protected boolean isMainWindowFlg() {
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "isMainWindowFlg()", null);
        // True marks this as the main window; both dialog actions return false.
        boolean returnValue = true;
        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "isMainWindowFlg()", new Boolean(returnValue));
        return returnValue;
    }

}
