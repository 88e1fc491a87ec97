/*
 * Serves the force-login dialog for a unit that an existing account session already holds. When a
 * button is pressed, it can first log out the holding session, then logs into the unit with the
 * user id and password stored on the client model, and marks the process as ended. It then fills
 * the dialog message, using reboot wording and hiding the login button when the form is flagged as
 * a reboot login.
 */
package jp.co.elbelio.rsd.snm.view.arraychooser.action;

import java.util.Locale;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import jp.co.elbelio.rsd.snm.common.SNMException;
import jp.co.elbelio.rsd.snm.common.SNMMessageUtil;
import jp.co.elbelio.rsd.snm.common.SNMMgrLogger;
import jp.co.elbelio.rsd.snm.controller.ClientController;
import jp.co.elbelio.rsd.snm.controller.SubsystemController;
import jp.co.elbelio.rsd.snm.model.ClientModel;
import jp.co.elbelio.rsd.snm.view.arraychooser.form.ShowUnitForceLoginDialogForm;
import jp.co.elbelio.rsd.snm.view.common.action.ProcedureAction;
import jp.co.elbelio.rsd.snm.view.common.form.BaseForm;

import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class ShowUnitForceLoginDialogAction extends ProcedureAction {
    private final String CLASS_NAME = this.getClass().getName();

    protected static final String TITLE_UNIT_LOGIN = "UnitForceLoginDialog.title";
    /**
     * No parameter or permission checks are made for this dialog.
     */
    @Override
    protected void checkParam(HttpServletRequest request, BaseForm form) throws SNMException {
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NAME, "checkParam()", new Object[] { form, request });
        
        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NAME, "checkParam()", void.class);
    }

    @Override
    protected void checkPermission(BaseForm form) throws SNMException {
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NAME, "checkPermission()", new Object[] { form });

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NAME, "checkPermission()", void.class);
    }

    @Override
    protected ActionForward doAction(ActionMapping mapping, BaseForm form,
            HttpServletRequest request, HttpServletResponse response, Locale locale)
            throws SNMException {
        SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NAME, "doAction()", new Object[] { mapping,
                form, request, response, locale });
        ShowUnitForceLoginDialogForm logoutForm = (ShowUnitForceLoginDialogForm) form;

        String hssoToken = logoutForm.getHssoToken();
		ClientModel clientModel = ClientController.getInstance().getClientModel(
				hssoToken);

        // Work is done only on a button press; otherwise the dialog is just rendered with its
        // message.
        if (logoutForm.isButtonPressed()) {
            String arrayName = logoutForm.getLoginArrayName();

            String forceLoginUserId = clientModel.getForceLoginUserId();
            String forceLoginPassword = clientModel.getForceLoginPasswd();

            // A forced login first ends the modify session held by the stored user id on that
            // array. Without it, the login is attempted with no logout.
            if (logoutForm.isForceLogin()) {

				ClientController.getInstance().logoutAccountModify(hssoToken,
						arrayName, forceLoginUserId);
            }

            // Logs in with the stored credentials; any SNMException propagates and skips setting
            // processEnd.
            SubsystemController.getInstance().getSubsystemModelPure(forceLoginUserId,
                    forceLoginPassword, hssoToken, arrayName, locale);

            // processEnd tells the view that the login step has completed.
            logoutForm.setProcessEnd(true);
        }

        String message = null;
        // The reboot variant hides the login button and uses the reboot message text.
        if (logoutForm.isRebootLogin()) {
            message = SNMMessageUtil.getLabel("UnitForceLoginDialog.message.reboot", locale);
            logoutForm.setShowLoginButton(false);
        } else {
            message = SNMMessageUtil.getLabel("UnitForceLoginDialog.message", locale);
        }
        // Both placeholders are replaced wherever they occur. For example, user "u1" and array
        // "A1" turn "XXXXX on YYYYY" into "u1 on A1".
        message = message.replaceAll("XXXXX", clientModel.getForceLoginUserId());
        message = message.replaceAll("YYYYY", logoutForm.getLoginArrayName());
        request.setAttribute("loginMessage", message);

        ActionForward forward = mapping.findForward("success");
        SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NAME, "doAction()", forward);
        return forward;
    }

    @Override
    protected String getTitle(BaseForm form, Locale locale) throws SNMException {
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NAME, "getTitle()", new Object[] { form,
                locale });

        ShowUnitForceLoginDialogForm logoutForm = (ShowUnitForceLoginDialogForm) form;
        String title = SNMMessageUtil.getLabel(TITLE_UNIT_LOGIN, locale);
        // The array name is appended directly to the label, with no separator.
        title += logoutForm.getLoginArrayName();

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NAME, "getTitle()", title);
        return title;
    }

    /**
     * Always false, so this dialog is never treated as the main window.
     */
    @Override
    protected boolean isMainWindowFlg() {
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NAME, "isMainWindowFlg()", null);
        boolean mainWindowFlg = false;
        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NAME, "isMainWindowFlg()", new Boolean(
                mainWindowFlg));
        return mainWindowFlg;
    }
}
