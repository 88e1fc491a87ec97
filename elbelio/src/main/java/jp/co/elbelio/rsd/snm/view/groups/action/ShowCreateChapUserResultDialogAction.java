/*
 * Handles the submit of the create-CHAP-user dialog. checkParam validates the user name, the
 * secret and its retyped copy, and requires at least one checked port, storing any errors in the
 * request. doAction relies on that stored error bean: if it is present, the input dialog is
 * rebuilt and redrawn; otherwise the user is created on each selected port in turn. Each port gets
 * its own CHAP number from generateChapNumber and its own setCHAPUser call, and processing stops
 * at the first failure. The outcome goes to the result page as the request attributes errFlg and
 * completeMessage.
 */
package jp.co.elbelio.rsd.snm.view.groups.action;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import jp.co.elbelio.rsd.snm.bean.CHAPUserBean;
import jp.co.elbelio.rsd.snm.bean.SNMInputErrorBean;
import jp.co.elbelio.rsd.snm.common.SNMException;
import jp.co.elbelio.rsd.snm.common.SNMMessageUtil;
import jp.co.elbelio.rsd.snm.common.SNMMgrLogger;
import jp.co.elbelio.rsd.snm.common.TableUtility;
import jp.co.elbelio.rsd.snm.controller.ISCSIController;
import jp.co.elbelio.rsd.snm.view.common.form.BaseForm;
import jp.co.elbelio.rsd.snm.view.groups.ChapDialogUtility;
import jp.co.elbelio.rsd.snm.view.groups.form.ShowCreateChapUserDialogForm;

import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * Action class : This class outputs the process result of creating the CHAP user.
 */
public class ShowCreateChapUserResultDialogAction extends AbstractChapDialogAction {
    // Class Name
    private final String CLASS_NAME = this.getClass().getName();

    // Dialog Title
    private static final String TITLE_KEY = "CreateChapUserResultDialog.title";

    /**
     * Overrides checkParam() and checks the input of the CHAP user.
     * @param request     Object representing HttpServletRequest.
     * @param form        Object representing BaseForm.
     */
    protected void checkParam(HttpServletRequest request, BaseForm form)
            throws SNMException {

        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NAME, "checkPermission()"
                , new Object[] {form});

        Locale locale = getLocale(request);
        super.checkParam(request, form);
        // Errors are collected rather than thrown, so every invalid field is reported together in
        // one redraw.
        List errorList = new ArrayList();
        ShowCreateChapUserDialogForm showCreateChapUserDialogForm =
                (ShowCreateChapUserDialogForm) form;

        // User Name
        if (!ChapDialogUtility.isValidUserName(showCreateChapUserDialogForm.getUserName(),
                locale)) {
            errorList.add(new SNMInputErrorBean(locale, "DMEG331001", null,
                    "CreateChapUserDialog_Label_UserName"));
        }

        // Secret
        String secret = showCreateChapUserDialogForm.getSecret();
        if (!ChapDialogUtility.isValidSecret(secret, locale)) {
            errorList.add(new SNMInputErrorBean(locale, "DMEG331002", null,
                    "CreateChapUserDialog_Label_Secret"));
        }

        // Confirm Secret
        String retypedSecret = showCreateChapUserDialogForm.getRetypedSecret();
        // This comparison runs even when the secret failed its own check, so both Secret errors
        // can appear at once; both point at the Secret label.
        if (!secret.equals(retypedSecret)) {
            errorList.add(new SNMInputErrorBean(locale, "DMEG331003", null,
                    "CreateChapUserDialog_Label_Secret"));
        }

        // Port list
        String[] portKeys = TableUtility.getTableContext(
                showCreateChapUserDialogForm.getPortTableContext(), null, null)
                .getCheckCondition().getClickedRowKeys();
        // At least one port row must be checked; the keys come from the port table's clicked rows
        // (none when no row is checked).
        if (portKeys == null || portKeys.length < 1) {
            errorList.add(new SNMInputErrorBean(locale, "DMEG331004", null,
                    "CreateChapUserDialog_Label_Port"));
        }

        // The bean is set only when something failed; doAction tests it for non-null to choose
        // between redrawing and creating.
        if (errorList.size() > 0) {
            setInputErrorBean(request, errorList);
        }
        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NAME, "checkPermission()"
                , void.class);
    }

    /**
     * Overrides AbstractChapDialogAction.doAction().
     * @param mapping              Object representing ActionMapping.
     * @param form                 Object representing BaseForm.
     * @param request              Object representing HttpServletRequest.
     * @param response             Object representing HttpServletResponse.
     * @param locale               Object representing Locale.
     * @return ActionForward       Object representing ActionForward.
     */
    protected ActionForward doAction(ActionMapping mapping
        , BaseForm form
        , HttpServletRequest request
        , HttpServletResponse response, Locale locale)
        throws SNMException {

        SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NAME, "doAction()"
                , new Object[] {mapping, form, request, response, locale});

        ActionForward forward = null;

        // Input Error
        if (getInputErrorBean(request) != null) {
            // Redraw pages
            ShowCreateChapUserDialogAction action =
                    new ShowCreateChapUserDialogAction();
            // Reuses the input dialog action's helper to rebuild the dialog's data before
            // forwarding to "redraw", so the user lands back on the input page.
            action.doActionHelper(mapping, form, request, response, locale);

            forward = mapping.findForward("redraw");
            SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NAME, "doAction()", forward);
            return forward;
        }

        ShowCreateChapUserDialogForm showCreateChapUserDialogForm =
                (ShowCreateChapUserDialogForm) form;

        // Targets
        String[] portKeys = TableUtility.getTableContext(
                showCreateChapUserDialogForm.getPortTableContext(), null, null)
                .getCheckCondition().getClickedRowKeys();

        // target bitmap
        byte[] targetBitmap;
        // 32 bytes give a 256-bit target bitmap left all zero; this same array instance is handed
        // to every CHAPUserBean built below.
        targetBitmap = new byte[32];
        for (int i = 0; i < targetBitmap.length; i++) {
            targetBitmap[i] = 0x00;
        }

        // Create the CHAP user
        ISCSIController iscsictl = getISCSICtl(form, locale);
        boolean errFlg = false;
        String completeMessage = "";

        // Ports are processed in the order returned by sortTargetData, which is also the order of
        // names in the partial-success message.
        portKeys = sortTargetData(portKeys);

        List portNameList = new ArrayList();
        for (int i = 0; i < portKeys.length; i++) {
            // Each row key is "controller_port", e.g. "1_3" gives ctlNo 1 and portNo 3; a
            // non-numeric part makes parseInt throw NumberFormatException, which the catch below
            // does not handle.
            String[] keys = portKeys[i].split("_");
            int ctlNo = Integer.parseInt(keys[0]);
            int portNo = Integer.parseInt(keys[1]);
            CHAPUserBean chapUserBean = new CHAPUserBean(locale);
            chapUserBean.setCtlNo(ctlNo);
            chapUserBean.setPortNo(portNo);
            chapUserBean.setCtrlFlag(3);
            // target bitmap
            chapUserBean.setTgBitmap(targetBitmap);
            chapUserBean.setUserName(showCreateChapUserDialogForm.getUserName());
            chapUserBean.setSecret(showCreateChapUserDialogForm.getSecret());
            try {
                // The number is computed per port from that port's current users, so the same user
                // can get different CHAP numbers on different ports.
                int chapNumber = generateChapNumber(ctlNo, portNo, iscsictl);
                chapUserBean.setChapNumber(chapNumber);
                List setUserList = new ArrayList();
                setUserList.add(chapUserBean);

                // Create CHAP user
                iscsictl.setCHAPUser(setUserList, true);
                // Only ports where creation succeeded are recorded; the error message uses this
                // list to report partial success.
                portNameList.add(chapUserBean.getPortName());
            } catch (SNMException e) {
                // Create message str
                errFlg = true;
                // The message is err1, the failed port, err2, then (if earlier ports succeeded)
                // err3, their comma-separated names and err4, then a blank line and the exception
                // text. Example: ports A and B succeed and C fails gives err1 C err2 err3 A, B
                // err4, a blank line, then the cause.
                StringBuffer message = new StringBuffer();
                message.append(SNMMessageUtil.getLabel(
                        "CreateChapUserResultDialog.message.err1", locale));
                message.append(chapUserBean.getPortName());
                message.append(SNMMessageUtil.getLabel(
                        "CreateChapUserResultDialog.message.err2", locale));

                if (portNameList.size() > 0) {
                    message.append(SNMMessageUtil.getLabel(
                            "CreateChapUserResultDialog.message.err3", locale));
                    for (int j = 0; j < portNameList.size() - 1; j++) {
                        message.append(portNameList.get(j));
                        message.append(", ");
                    }
                    message.append(portNameList.get(portNameList.size() - 1));
                    message.append(SNMMessageUtil.getLabel(
                            "CreateChapUserResultDialog.message.err4", locale));
                }

                message.append("\n\n");
                message.append(e.getMessage(locale));
                completeMessage = message.toString();
                // Remaining ports are skipped; users already created on earlier ports are left in
                // place.
                break;
            }

        }

        // The generic success message is used only when every selected port succeeded.
        if (!errFlg) {
            completeMessage =
                    SNMMessageUtil.getLabel("CreateChapUserResultDialog.message", locale);
        }

        // errFlg is stored as the string "true" or "false", not as a Boolean.
        request.setAttribute("errFlg", Boolean.toString(errFlg));
        request.setAttribute("completeMessage", completeMessage);

        forward = mapping.findForward("success");
        SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NAME, "doAction()", forward);
        return forward;
    }

    // Returns the lowest CHAP number not yet used on the port
    private int generateChapNumber(int ctlNo, int portNo,
            ISCSIController iscsictl) throws SNMException {

        // -1 marks "not yet found" and keeps the outer search loop running.
        int number = -1;

        List chapUserList = iscsictl.getCHAPUsers(ctlNo, portNo);
        if (chapUserList == null) {
            // A null list is treated as a port with no CHAP users, so the first number, 0, is
            // free.
            number = 0;
        } else {
            // Numbers range over 0..511, so 512 existing users means the port is full; the
            // DMEG331005 exception reaches doAction's catch and is reported as a failure on this
            // port.
            if (chapUserList.size() == 512) {
                throw new SNMException("DMEG331005");
            }
            // Scans candidates upward and stops at the first number no existing user holds, e.g.
            // users numbered 0, 1 and 3 give 2; the inner loop stops as soon as a user with the
            // candidate number is found.
            for (int i = 0;
                    (i < 512) && (number == -1);
                    i++) {
                boolean canUse = true;
                for (int j = 0;
                        (j < chapUserList.size()) && canUse;
                        j++) {
                    CHAPUserBean chapUser = (CHAPUserBean)chapUserList.get(j);
                    if (i == chapUser.getChapNumber()) {
                        canUse = false;
                    }
                }
                if (canUse) {
                    number = i;
                }
            }
        }
        return number;
    }


    protected String getTitle(BaseForm form, Locale locale)
            throws SNMException {

        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NAME, "getTitle"
                , new Object[] {form, locale});
        // The title is the localized label for TITLE_KEY.
        String title = SNMMessageUtil.getLabel(TITLE_KEY, locale);

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NAME, "getTitle"
                , title);
        return title;

    }
}
