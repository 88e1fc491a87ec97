/*
 * Opens the reboot confirmation dialog for one storage unit, after handling the unit login that
 * must come first. checkParam finds the unit name and rejects units whose parameter model reports
 * them unsupported. doAction then takes one of three paths: on cancel it logs out of the unit, on
 * a failed unit login it routes to the normal or the force-login dialog, and otherwise it puts a
 * confirmation message with the reboot time into the request. getRebootUnitName is called by every
 * step, so each step resolves the same name from the same form. Inside unitLoginAction,
 * checkForceLogout runs before the login, and doAction reads the form flag that it sets.
 */
package jp.co.elbelio.rsd.snm.view.arraychooser.action;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import jp.co.elbelio.rsd.snm.bean.SNMInputErrorBean;
import jp.co.elbelio.rsd.snm.common.AccountPermissionManager;
import jp.co.elbelio.rsd.snm.common.SNMException;
import jp.co.elbelio.rsd.snm.common.SNMLoginException;
import jp.co.elbelio.rsd.snm.common.SNMMessageUtil;
import jp.co.elbelio.rsd.snm.common.SNMMgrLogger;
import jp.co.elbelio.rsd.snm.common.SNMPropertyManager;
import jp.co.elbelio.rsd.snm.common.TableUtility;
import jp.co.elbelio.rsd.snm.controller.ClientController;
import jp.co.elbelio.rsd.snm.controller.CommonController;
import jp.co.elbelio.rsd.snm.controller.SubsystemController;
import jp.co.elbelio.rsd.snm.controller.UnitLoginController;
import jp.co.elbelio.rsd.snm.model.ClientAccessInfo;
import jp.co.elbelio.rsd.snm.model.ClientModel;
import jp.co.elbelio.rsd.snm.model.SubsystemModel;
import jp.co.elbelio.rsd.snm.view.arraychooser.form.ShowRebootDialogForm;
import jp.co.elbelio.rsd.snm.view.common.action.BaseAction;
import jp.co.elbelio.rsd.snm.view.common.form.BaseForm;

import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class ShowRebootDialogAction extends BaseAction {

    private final String CLASS_NM = getClass().getName();

    private static final String TITLE_REBOOT = "RebootDialog.title";

    /**
     * Table id and column that getRebootUnitName reads checked rows from when the form carries no
     * unit name.
     */
    private static final String LIST_ARRAYS = "PickArrayArraysList";

    private static final String COLUMN_ARRAYS_ARRAYNAME = "unitName";

    /**
     * Request attribute keys written only on the successful login path, for the confirmation view.
     */
    private static final String KEY_CONFIRM_MSG = "confirmMessage";

    private static final String KEY_UNIT_NAME = "rebootUnitName";

    /**
     * Label appended to the confirmation message; the first "XXX" in the combined text is replaced
     * by the reboot time.
     */
    private static final String REBOOT_TIME_LABEL_TIME = "RebootDialog.time";

    /**
     * Forward names that doAction returns when the unit login does not succeed.
     */
    protected static final String FORWARD_LOGIN = "login";
    protected static final String FORWARD_LOGIN_FORCE = "forceLogin";
    
    /**
     * Permission that an account login (login type 2) must hold before the reboot dialog is shown.
     */
    private final String PERMISSION_KEY_REBOOT =  "SUBSYSTEM_REBOOT" ;

    @Override
    protected void checkParam(HttpServletRequest request, BaseForm form) throws SNMException {

        SNMMgrLogger
                .printMethodStartDebugLevelLog(CLASS_NM, "checkParam", new Object[] { request, form });

        ShowRebootDialogForm shutdownForm = (ShowRebootDialogForm) form;

        // A cancel needs no support check, because doAction only logs out of the unit in that
        // case.
        if (shutdownForm.isCancelPressed()) {
            SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "checkParam", void.class);
            return;
        }

        String rebootUnitName = getRebootUnitName(shutdownForm);

        // getRebootUnitName may throw a selection error before the support lookup is reached.
        if (!CommonController.getInstance().getCommonModel().getSubsystemparamModel(rebootUnitName)
                .isSupportedArray()) {
            SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "checkParam", void.class);
            throw new SNMException("DMEG100045");
        }
        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "checkParam", void.class);
    }

    private String getRebootUnitName(BaseForm form) throws SNMException {

        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "getRebootUnitName", new Object[] { form });

        ShowRebootDialogForm shutdownForm = (ShowRebootDialogForm) form;

        String rebootUnitName = shutdownForm.getRebootUnitName();
        if (rebootUnitName == null) {
            // Fall back to the single row selected in the array list
            String[] arrayNames = TableUtility.getTableContext(shutdownForm.getTableContext(), LIST_ARRAYS,
                    COLUMN_ARRAYS_ARRAYNAME).getCheckCondition().getClickedRowKeys();
            // No clicked rows raises DMEG100002. Any count other than one raises DMEG100003; for
            // example, three checked arrays fail here.
            if (null == arrayNames) {
                throw new SNMException("DMEG100002", "icn_warn32.gif");
            }
            if (arrayNames.length != 1) {
                throw new SNMException("DMEG100003", "icn_warn32.gif");
            }
            rebootUnitName = arrayNames[0];
        }

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "getRebootUnitName", rebootUnitName);
        return rebootUnitName;
    }

    /**
     * Left empty because the reboot permission is checked later, in unitLoginAction, and only for
     * account logins.
     */
    @Override
    protected void checkPermission(BaseForm form) throws SNMException {

    }

    @Override
    protected ActionForward doAction(ActionMapping mapping, BaseForm form, HttpServletRequest request,
            HttpServletResponse response, Locale locale) throws SNMException {

        SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM, "doAction", new Object[] { mapping, form,
            request, response, locale });

        ShowRebootDialogForm shutdownForm = (ShowRebootDialogForm) form;

        String hssoToken = shutdownForm.getHssoToken();
        String rebootUnitName = getRebootUnitName(form);

        // This model serves both the cancel logout and the reboot controller on the success path.
        SubsystemModel subsystemModel = SubsystemController.getInstance()
                .getSubsystemModelPureNotLogin(shutdownForm.getHssoToken(), rebootUnitName);

        // Cancel logs the client out of the unit and resets the client's subsystem model before
        // returning success, so no unit session is left open.
        if (shutdownForm.isCancelPressed()) {

            UnitLoginController unitLoginController = subsystemModel.getUnitLoginController(locale);
            ClientModel clientModel = ClientController.getInstance().getClientModel(hssoToken);
            unitLoginController.logoutUnit(clientModel);
            clientModel.initSubsystemModel();

            ActionForward forward = mapping.findForward("success");
            SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, "doAction", forward);
            return forward;
        }

        // A false result means one of three things: checkForceLogout found the unit held (the flag
        // below is set), the login failed, or the permission was missing.
        if (!unitLoginAction(request, shutdownForm, locale)) {
            if (shutdownForm.isShowForceLoginDlg()) {
                ClientModel clientModel = ClientController.getInstance().getClientModel(hssoToken);
                // In the label, XXXXX becomes the user id that checkForceLogout stored on the
                // client model, and YYYYY becomes the unit name.
                String loginArrayCaptionMFormat = SNMMessageUtil.getLabel(
                        "UnitForceLoginDialog.message.reboot", locale);
                request.setAttribute(
                        "loginMessage",
                        loginArrayCaptionMFormat.replaceAll("XXXXX", clientModel.getForceLoginUserId())
                                .replaceAll("YYYYY", rebootUnitName));
                // The reboot flag and the unit name travel in the form, so the next login dialog
                // knows which unit it serves and why.
                shutdownForm.setRebootLogin(true);
                shutdownForm.setLoginArrayName(rebootUnitName);	
                ActionForward forward = mapping.findForward(FORWARD_LOGIN_FORCE);
                SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, "doAction", forward);
                return forward;
            } else {
                shutdownForm.setRebootLogin(true);
                // The shared base form's title is the login-dialog label followed directly by the
                // unit name, with no separator.
                BaseForm baseForm = (BaseForm) request.getAttribute("SNM_Base_Form");
                String titleName = SNMMessageUtil.getLabel("UnitLoginDialog.title", locale);
                baseForm.setTitle(titleName + rebootUnitName);
                request.setAttribute("SNM_Base_Form", baseForm);
                shutdownForm.setLoginArrayName(rebootUnitName);
                ActionForward forward = mapping.findForward(FORWARD_LOGIN);
                SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, "doAction", forward);
                return forward;
            }
        } else {
            String dateTimeString = "";
            String msg = SNMMessageUtil.getMessage("MSG100017", locale);
            // If the reboot controller returns a non-empty time, a newline and the time label are
            // appended. Then the first "XXX" anywhere in the combined text is replaced by the
            // time. For example, "msg" with time "10:00" becomes "msg\n" plus the label with
            // "10:00" in place of XXX.
            dateTimeString = subsystemModel.getRebootController(locale).getStartTimeAndResetRebootTime();
            if (null != dateTimeString && 0 < dateTimeString.length()) {
                StringBuilder sb = new StringBuilder(msg);
                sb.append("\n");
                sb.append(SNMMessageUtil.getLabel(REBOOT_TIME_LABEL_TIME, locale));
                msg = sb.toString().replaceFirst("XXX", dateTimeString);
            }
            // These are the confirmation text and unit name that the success view reads.
            request.setAttribute(KEY_CONFIRM_MSG, msg);
            request.setAttribute(KEY_UNIT_NAME, rebootUnitName);
            ActionForward forward = mapping.findForward("success");
            SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, "doAction", forward);
            return forward;
        }
    }

    private boolean unitLoginAction(HttpServletRequest request, ShowRebootDialogForm rebootForm,
            Locale locale) throws SNMException {

        SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM, "unitLoginAction", new Object[] { request,
            rebootForm, locale });

        // result starts true and is cleared by a login failure or a missing permission.
        boolean result = true;
        String hssoToken = rebootForm.getHssoToken();
        String loginUnitName = getRebootUnitName(rebootForm);

        // This must run before the login. If another session holds the unit, the method returns
        // false without trying to log in, and doAction shows the force-login dialog.
        checkForceLogout(rebootForm, locale);
        if (rebootForm.isShowForceLoginDlg()) {
            return false;
        }
        SubsystemModel subsystemModel = null;

        try {
            subsystemModel = SubsystemController.getInstance().getSubsystemModelPure(hssoToken,
                    loginUnitName, false, locale);
        } catch (SNMLoginException e) {
            result = false;
            // For this error, the message is kept on the form. If disconnected mode is disabled in
            // the configuration, the message is thrown as an SNMException. Otherwise the form
            // enters disconnected mode and the message becomes an input error. Other login
            // failures only return false.
            if (e.isPwpLoginedError()) {
                rebootForm.setPwpErrorMsg(e.getMessage(locale));
                if (!SNMPropertyManager.getInstance().getSnmConfinfo().isEnableDisconMode()) {
                    SNMException snme = new SNMException("");
                    snme.setMsg(rebootForm.getPwpErrorMsg());
                    throw snme;
                }

                rebootForm.setDisconMode(true);
                List<SNMInputErrorBean> error = new ArrayList<SNMInputErrorBean>();
                error.add(new SNMInputErrorBean(getLocale(request), "", e.getMessage(locale), ""));
                setInputErrorBean(request, error);
            }
            // Too many sessions: the login message is recorded as an input error, and result stays
            // false.
            if (e.isSessionMaxOverError()) {
                List<SNMInputErrorBean> error = new ArrayList<SNMInputErrorBean>();
                error.add(new SNMInputErrorBean(getLocale(request), "", e.getMessage(locale), ""));
                setInputErrorBean(request, error);
            }
        } catch (SNMException e) {
            throw e;
        }

		ClientModel clientModel = ClientController.getInstance().getClientModel(
				hssoToken);
        // Account login (type 2) requires the reboot permission
        if (result && 2 == clientModel.getLoginType() &&
                !AccountPermissionManager.getInstance().isEnablePermissionByToken(PERMISSION_KEY_REBOOT, hssoToken)) {
            // The denied user gets DMEG100008 and is logged out of the unit session just opened,
            // with the client's subsystem model reset.
            result = false;
            List<SNMInputErrorBean> error = new ArrayList<SNMInputErrorBean>();
            error.add(new SNMInputErrorBean(getLocale(request), "DMEG100008", null, ""));
            setInputErrorBean(request, error);

            UnitLoginController unitLoginController = subsystemModel.getUnitLoginController(locale);
            unitLoginController.logoutUnit(clientModel);
			clientModel.initSubsystemModel();	
		}

        SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, "unitLoginAction", Boolean.toString(result));
        return result;
    }

    private void checkForceLogout(ShowRebootDialogForm shutdownForm, Locale locale)
            throws SNMException {

        SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM, "checkForceLogout()", new Object[] {
            shutdownForm, locale });

        ClientController clientController = ClientController.getInstance();
		ClientModel clientModel = clientController.getClientModel(shutdownForm
				.getHssoToken());
        String loginArrayName = getRebootUnitName(shutdownForm);
        // The HSSO user id and password are the defaults; stored per-unit access info replaces
        // them when it exists.
        String userId = clientModel.getHssoUserID();
        String loginToken = shutdownForm.getHssoToken();
        String forceLoginFlg = "false";
        // Once the force-login dialog has finished, the check is skipped and the flag stays false,
        // so the normal login goes ahead.
        if (!shutdownForm.isShowForceLoginDlgProcEnd()) {
            if ((null != loginArrayName) && (0 != loginArrayName.length())) {
                String password = clientModel.getHssoPassword();
				ClientAccessInfo clientAccessInfo = clientModel
						.getClientAccessInfo(loginArrayName);
				if (null != clientAccessInfo) {
					userId = clientAccessInfo.getUserID();
					password = clientAccessInfo.getPassword();
				}

				// Only unit login type 2 can lead to the dialog. When the client controller
				// reports true for this token, unit and user id, the credentials are saved on the
				// client model for the force-login dialog to use.
				if (2 == SubsystemController
						.getInstance().getUnitLoginTypePure(loginToken,
								loginArrayName, locale)) {
					String answer = "false";
					if (clientController.isAccountLoginedModifyUser(loginToken,
							loginArrayName, userId)) {
						answer = "true";
                        clientModel.setForceLoginUserId(userId);
                        clientModel.setForceLoginPasswd(password);
                    }
                    forceLoginFlg = answer;
                }
            }
        }

        // Every path that does not set answer to "true" clears the flag.
        shutdownForm.setShowForceLoginDlg(forceLoginFlg.equals("true"));

        SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, "checkForceLogout()", void.class);
    }

    @Override
    protected String getTitle(BaseForm form, Locale locale) {
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "getTitle", new Object[] { form,
            locale });

        // Selection errors are swallowed so that a title is always produced. An empty name gives
        // the plain label; otherwise the title is "label - name".
        String rebootArrayName = "";
        try {
            rebootArrayName = getRebootUnitName(form);
        } catch (SNMException e) {
        }
        String title = SNMMessageUtil.getLabel(TITLE_REBOOT, locale);
        if ((rebootArrayName != null) && !rebootArrayName.equals("")) {
            title = title + " - " + rebootArrayName;
        }

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "getTitle", title);
        return title;
    }

    /**
     * Always false, so this dialog is never treated as the main window.
     */
    @Override
    protected boolean isMainWindowFlg() {

        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "isMainWindowFlg", null);
        boolean mainWindowFlg = false;
        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "isMainWindowFlg", Boolean
                .valueOf(mainWindowFlg));
        return mainWindowFlg;
    }
}
