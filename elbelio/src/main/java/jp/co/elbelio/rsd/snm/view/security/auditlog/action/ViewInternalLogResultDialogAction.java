/*
 * Handles the completion step of viewing or saving the internal audit log. doAction fetches the
 * internal log for the submitted form with the inherited getInternalLog, stores it as a request
 * attribute and forwards to "success". The title and window flag come unchanged from
 * ShowViewInternalLogDialogAction.
 */
package jp.co.elbelio.rsd.snm.view.security.auditlog.action;

import java.util.Locale;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import jp.co.elbelio.rsd.snm.common.SNMException;
import jp.co.elbelio.rsd.snm.common.SNMMgrLogger;
import jp.co.elbelio.rsd.snm.view.common.form.BaseForm;

import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * 「監査ログの表示/ファイル保存」完了表示のActionクラスです。<br />
 *
 */
public class ViewInternalLogResultDialogAction extends ShowViewInternalLogDialogAction {

    private final String CLASS_NM = this.getClass().getName();
    

    /**
     * Request attribute name under which the page forwarded to reads the fetched log.
     */
    private static final String ID_INTLOG = "intLog";

    @Override
    protected ActionForward doAction(ActionMapping mapping, BaseForm form, HttpServletRequest request,
            HttpServletResponse response, Locale locale) throws SNMException {

        SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM,
                "doAction()", new Object[] {mapping, form, request, response, locale});

        // 内部ログ取得
        request.setAttribute(ID_INTLOG, getInternalLog(form));

        ActionForward result = mapping.findForward("success");

        SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, "doAction()", result);
        return result;
    }

}
