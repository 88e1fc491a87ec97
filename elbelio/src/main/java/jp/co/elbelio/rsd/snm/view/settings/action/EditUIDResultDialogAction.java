/*
 * Handles the submitted dialog that changes the user ID and password. It first checks that
 * password protection is enabled, then validates the old and new IDs, the old and new passwords,
 * and that the new password was entered the same way twice. The result of that check always goes
 * onto the request. doAction then either rebuilds the dialog through the parent class and redraws
 * it, or has the password-protection controller replace the old user with the new one and shows a
 * completion message.
 */
package jp.co.elbelio.rsd.snm.view.settings.action;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import jp.co.elbelio.rsd.snm.bean.SNMInputErrorBean;
import jp.co.elbelio.rsd.snm.bean.UserInfoBean;
import jp.co.elbelio.rsd.snm.common.SNMException;
import jp.co.elbelio.rsd.snm.common.SNMMessageUtil;
import jp.co.elbelio.rsd.snm.common.SNMMgrLogger;
import jp.co.elbelio.rsd.snm.view.common.form.BaseForm;
import jp.co.elbelio.rsd.snm.view.settings.PasswdProtectActionUtility;
import jp.co.elbelio.rsd.snm.view.settings.form.ShowEditUIDDialogForm;

import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;


public class EditUIDResultDialogAction extends ShowEditUIDDialogAction {

    private final String CLASS_NM = this.getClass().getName();

    /**
     * Label keys that tie each error to its field. The retyped-password mismatch also uses the
     * new-password label.
     */
    private final String LABEL_ID_USERID_OLD = "settings.dialog.ShowEditUIDDialog.contensarea.label.UID.Old";
    private final String LABEL_ID_USERID_NEW = "settings.dialog.ShowEditUIDDialog.contensarea.label.UID.New";
    private final String LABEL_ID_PASS_OLD = "settings.dialog.ShowEditUIDDialog.contensarea.label.Pass.Old";
    private final String LABEL_ID_PASS_NEW = "settings.dialog.ShowEditUIDDialog.contensarea.label.Pass.New";

    private final String RESMES = "settings.dialog.EditUIDResultDialog.msgarea.Comp";

    /**
     * All five checks run, so several errors can be reported at once.
     */
    protected void checkParam( HttpServletRequest request, BaseForm baseform ) throws SNMException {
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "checkParam()", new Object[]{request, baseform});

        // Runs before any field is read, so it decides whether the form is validated at all.
        chkPasswdProtectEnable(baseform);

        ShowEditUIDDialogForm form = (ShowEditUIDDialogForm) baseform;
        List errorMsgList  = new ArrayList();

        // A true result from chkUID or chkPass is treated as invalid input and adds an error.
        if (PasswdProtectActionUtility.chkUID(form.getOldUserID())) {
        	errorMsgList.add(new SNMInputErrorBean(getLocale(request), "DMEG480004", null, LABEL_ID_USERID_OLD));
        }
        if (PasswdProtectActionUtility.chkUID(form.getNewUserID())) {
        	errorMsgList.add(new SNMInputErrorBean(getLocale(request), "DMEG480005", null, LABEL_ID_USERID_NEW));
        }
        if (PasswdProtectActionUtility.chkPass(form.getOldPass())) {
        	errorMsgList.add(new SNMInputErrorBean(getLocale(request), "DMEG480006", null, LABEL_ID_PASS_OLD));
        }
        if (PasswdProtectActionUtility.chkPass(form.getNewPass())) {
        	errorMsgList.add(new SNMInputErrorBean(getLocale(request), "DMEG480007", null, LABEL_ID_PASS_NEW));
        }
        // Compares the new password with its retyped copy using exact, case-sensitive equality.
        if (!form.getNewPass().equals(form.getNewPassRet())){
        	errorMsgList.add(new SNMInputErrorBean(getLocale(request), "DMEG480008", null, LABEL_ID_PASS_NEW));
        }

        // Set even when the list is empty, which is why doAction tests for emptiness rather than
        // null.
        setInputErrorBean(request, errorMsgList);
        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "checkParam()", null);
    }

    protected ActionForward doAction(
        ActionMapping mapping,
        BaseForm form,
        HttpServletRequest request,
        HttpServletResponse response,
        Locale locale)
        throws SNMException {

        SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM, "doAction()", new Object[]{mapping, form, request, response, locale});

        ActionForward forward;

        // A non-empty list means at least one check failed.
        if (!getInputErrorBean(request).isEmpty()) {
            // The parent's doExec runs before the redraw so the dialog is rebuilt around the
            // rejected input.
            super.doExec(form, request);
            forward = mapping.findForward("redraw");

        } else {
            forward = doEdit(mapping, form, request, response, locale);
        }

        SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, "doAction()", forward);
        return forward;
    }


    /**
     * Sends the old and new credentials as two UserInfoBean objects to changeUser. The completion
     * page is reached only if that call returns without throwing.
     */
    private ActionForward doEdit(
        ActionMapping mapping,
        BaseForm form,
        HttpServletRequest request,
        HttpServletResponse response,
        Locale locale)
        throws SNMException {

         SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "doEdit()", new Object[]{mapping, form, request, response, locale});

         ActionForward forward = null;
		ShowEditUIDDialogForm showEditUIDDialogForm = (ShowEditUIDDialogForm)form;
        super.getPpCtl(form).changeUser(
			new UserInfoBean(
					showEditUIDDialogForm.getOldUserID(),
					showEditUIDDialogForm.getOldPass(),
					locale),
			new UserInfoBean(
					showEditUIDDialogForm.getNewUserID(),
					showEditUIDDialogForm.getNewPass(),
					locale));

		// The completion text comes from a label key, not a message ID.
		forward = resultCompleteAction(mapping, request, SNMMessageUtil.getLabel(RESMES, locale));

		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "doEdit()", forward);
		return forward;
	}

}
