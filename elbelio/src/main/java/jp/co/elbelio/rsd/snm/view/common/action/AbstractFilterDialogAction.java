package jp.co.elbelio.rsd.snm.view.common.action;

import java.util.Locale;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import jp.co.Hitachi.soft.j2ee.commongui.ph1.bean.table.TableContext;
import jp.co.Hitachi.soft.j2ee.commongui.ph1.bean.table.TableFormDecoder;
import jp.co.elbelio.rsd.snm.common.SNMException;
import jp.co.elbelio.rsd.snm.common.SNMMgrLogger;
import jp.co.elbelio.rsd.snm.view.common.form.BaseForm;

import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * Extend Action class of Struts<br>
 * 
 * @see org.apache.struts.action.Action
 */
public abstract class AbstractFilterDialogAction extends
        ProcedureAction {

    // ***********************************************
    // Constant definition
    // ***********************************************
    // Class name cache
    private final String CLASS_NM = getClass().getName();

    // true:Main window false:Window except for Main
    // ------- Use other than the main screen
    private final boolean WINDOW_FLG = false;

    /**
     * <br>
     * Key name<br>
     */
    private final String KEY_TABLE_CONTEXT = "tableContext";

    // ***********************************************
    // Method name : doAction
    // Description : Execute the following action screen<br>
    // Return value: ActionForward Object of the next screen
    // mapping : ActionMapping
    // form : BaseForm
    // request : HttpServletRequest
    // response : HttpServletResponse
    // locale : Locale
    // ***********************************************
    @Override
    protected ActionForward doAction(ActionMapping mapping,
            BaseForm form, HttpServletRequest request,
            HttpServletResponse response, Locale locale)
            throws SNMException {

        // Decodes the table context taken from the form and passes it to the "success" page under
        // the "tableContext" request attribute. If either the context or its filter condition is
        // missing, an SNMException ends the request before anything is stored.
        SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM, "doAction()",
                new Object[] { mapping, form, request, response, locale });

        // ***********************************************
        // Initialize
        // ***********************************************
        ActionForward actionForward = null;
        String forward = "success";

        // Obtain tablecontext from get parameters
        String encodedTableContext = getTableContext(form);
        // Checked before decoding so the decoder never receives null.
        if (encodedTableContext == null) {
            throw new SNMException("TableContext is null!");
        }

        // Set the result of decoding the table context to TableContext
        TableContext tableContext =
                TableFormDecoder.decode(encodedTableContext);

        // Whether filter condition exists
        if (tableContext.getFilterCondition() == null) {
            // The attribute is set only after this check, so the forwarded page always receives a
            // context that has a filter condition.
            throw new SNMException("FilterCondition is null!");
        }

        // Register filter condition in request
        request.setAttribute(KEY_TABLE_CONTEXT, tableContext);

        // ***********************************************
        // The target of forwarding
        actionForward = mapping.findForward(forward);

        SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, "doAction()", actionForward);

        // This is null when the mapping defines no "success" forward.
        return actionForward;
    }

    // ***********************************************
    // Method name : isMainWindowFlg
    // Description : Whether the main window of each page is returned<br>
    // Return value: true : The main window
    // false : Except the main window
    // ***********************************************
    @Override
    protected boolean isMainWindowFlg() {
        // Always false, because filter dialogs run outside the main window.
        return WINDOW_FLG;
    }

    // ***********************************************
    // Method name : checkParam
    // Description : validation check of EVERY parameter<br>
    // request : HttpServletRequest
    // form : BaseForm
    // ***********************************************
    @Override
    protected void checkParam(HttpServletRequest request, BaseForm form) {
        // Only logs. No parameter is rejected at this level.
        loggingMethodStart("checkParam()", new Object[] { form, request });

        loggingMethodEnd("checkParam()", void.class);
    }

    // ***********************************************
    // Method name : checkPermission
    // Description : right acquisition
    // form : BaseForm
    // ***********************************************
    @Override
    protected void checkPermission(BaseForm form) {
        // Only logs. No permission is checked at this level.
        loggingMethodStart("checkPermission()", new Object[] { form });

        loggingMethodEnd("checkPermission()", void.class);
    }

    // ***********************************************
    // Method name : getTableContext
    // Description : to take the encoded TableContext from the form
    // param : BaseForm
    // return : String
    // ***********************************************
    protected abstract String getTableContext(BaseForm form);

    // ***********************************************
    // Method name : loggingMethodStart
    // Description : Start logging of method unit
    // methodName : String
    // args : Object[]
    // ***********************************************
    private void loggingMethodStart(String methodName, Object[] args) {
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, methodName, args);
    }

    // ***********************************************
    // Method name : loggingMethodEnd
    // Description : Termination of logging of method unit
    // methodName : String
    // ret : Object
    // ***********************************************
    private void loggingMethodEnd(String methodName, Object ret) {
        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, methodName, ret);
    }
}
