package jp.co.elbelio.rsd.snm.view.replication.setup.action;

import java.util.Locale;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import jp.co.elbelio.rsd.snm.common.SNMException;
import jp.co.elbelio.rsd.snm.common.SNMMessageUtil;
import jp.co.elbelio.rsd.snm.common.SNMMgrLogger;
import jp.co.elbelio.rsd.snm.common.SNMUrlResolver;
import jp.co.elbelio.rsd.snm.common.TableUtility;
import jp.co.elbelio.rsd.snm.controller.ReplicationController;
import jp.co.elbelio.rsd.snm.controller.SubsystemController;
import jp.co.elbelio.rsd.snm.model.SubsystemModel;
import jp.co.elbelio.rsd.snm.view.common.action.ProcedureAction;
import jp.co.elbelio.rsd.snm.view.common.form.BaseForm;
import jp.co.elbelio.rsd.snm.view.replication.setup.form.DeleteRemotePortCHAPResultDialogForm;

import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * Action of the remote port CHAP deletion result dialog.
 */
public class DeleteRemotePortCHAPResultDialogAction extends ProcedureAction {
	/**
	 * Class name used for logging.
	 */
	private final String CLASS_NM = this.getClass().getName();

	/**
	 * Label key of the dialog title.
	 */
	protected static final String TITLE_DELETEREMOTEPORTCHAP = "DeleteRemotePortCHAPResultDialog.title";

	/**
	 * ID of the remote port CHAP list.
	 */
	private static final String LIST_REMOTEPORTCHAP = "RemotePathRemotePortChapList";

	/**
	 * ID of the remote serial number column.
	 */
	private static final String COLUMN_NO_ID = "otherSerialNo";

	/**
	 * Request attribute key of the result message.
	 */
	private static final String KEY_RESULT_MSG = "resultMesssage";

	/**
	 * Request attribute key of the result icon.
	 */
	private static final String KEY_RESULT_ICON = "resultIcon";

	/**
	 * Checks the request parameters.
	 * 
	 * @param request
	 *            Request
	 * @param form
	 *            form
	 * @throws SNMException
	 *             on error
	 */
	@Override
	protected void checkParam(HttpServletRequest request, BaseForm form) throws SNMException {

		// Only logs entry and exit. No parameter is validated before doAction.
		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "checkParam()", new Object[] { form, request });

		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "checkParam()", void.class);
	}

	/**
	 * Checks the permission.
	 * 
	 * @param baseForm
	 *            form
	 * @throws SNMException
	 *             on error
	 */
	@Override
	protected void checkPermission(BaseForm baseForm) throws SNMException {
		// Only logs. No permission check is made for this dialog.
		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "checkPermission()", new Object[] { baseForm });
		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "checkPermission()", void.class);
	}

	/**
	 * Deletes the checked iSCSI remote paths and prepares the result display.
	 * 
	 * @param mapping
	 *            ActionMapping
	 * @param baseForm
	 *            form
	 * @param request
	 *            Request
	 * @param response
	 *            Response
	 * @param locale
	 *            locale
	 * @throws SNMException
	 *             Exception
	 * @return forward
	 */
	@Override
	protected ActionForward doAction(ActionMapping mapping, BaseForm baseForm, HttpServletRequest request, HttpServletResponse response,
			Locale locale) throws SNMException {

		SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM, "doAction()", new Object[] { mapping, baseForm, request, response, locale });

		String unitName = baseForm.getUnitName();
		SubsystemController subsystemCtrl = SubsystemController.getInstance();
		SubsystemModel subsystemModel = subsystemCtrl.getSubsystemModel(baseForm.getHssoToken(), unitName, locale);
		
		// serial numbers checked in the list
		String[] noArray = TableUtility.getTableContext(((DeleteRemotePortCHAPResultDialogForm) baseForm).getchapTableContext(),
				LIST_REMOTEPORTCHAP, COLUMN_NO_ID).getCheckCondition().getClickedRowKeys();
		
		ReplicationController replicationctrl = subsystemModel.getReplicationController(getLocale(request));

		String errMessage = "";
		String message = "";

		boolean execFlg = true;
		String iconUrl = "";
		String imagePath = SNMUrlResolver.getInstance().getImagePath();
		String deleteOkIcon = imagePath + "/" + "icn_info32.gif";
		String deleteNgIcon = imagePath + "/" + "icn_err32.gif";
		String deleteOkMessage = SNMMessageUtil.getMessage("MSG918211", locale);
		
		// Counts deletions that returned normally. It decides whether a failure ends the loop.
		int successCnt = 0;
		for (int roop = 0; roop < noArray.length; roop++) {
			String no = noArray[roop];			
			// Each key is deleted by its own call. Once execFlg is cleared it is never set back,
			// so any failure shows the error icon; the refresh still runs when some key was deleted.
			try {
				replicationctrl.deleteISCSIRemotePath(no);
				successCnt += 1;
			} catch (SNMException e) {
				// Error
				execFlg = false;
				// Each failure's message is collected. A failure before any success lets the loop
				// go on with the next key; a failure after at least one success stops the loop.
				// When some deletion succeeded, the notice label and a blank line come first.
				// Keys A, B, C: if A fails, B succeeds and C fails, the message is the notice plus
				// A's and C's messages. If A fails, B fails and C succeeds, it is the notice plus A's and B's.
				if (errMessage.length() != 0) {
					errMessage += "\n";
				}
				errMessage += e.getMessage(locale);
				if(successCnt != 0){
					break;
				}
			}
		}
		if (!execFlg && successCnt != 0) {
			// some deletions succeeded: prefix the error with a notice
			StringBuffer errMessageBuff = new StringBuffer();
			errMessageBuff.append(SNMMessageUtil.getLabel("DeleteRemotePortCHAPResultDialog.ErrMsg", locale));
			errMessageBuff.append("\n\n");
			errMessageBuff.append(errMessage);
			errMessage = errMessageBuff.toString();
		}

		// No per-key result list is built. The page gets only an icon and a message.
		if (!execFlg) {
			// Error
			message = errMessage;
			iconUrl = deleteNgIcon;
		} else {
			iconUrl = deleteOkIcon;
			message = deleteOkMessage;
		}

		// The refresh runs when any deletion succeeded, every deletion succeeded or nothing was checked.
		if (execFlg || successCnt != 0) {
			// refresh
			subsystemModel.refreshAll();
		}
		// set icon
		request.setAttribute(KEY_RESULT_ICON, iconUrl);
		// set message for display
		request.setAttribute(KEY_RESULT_MSG, message);
		// success
		ActionForward fw = mapping.findForward("success");
		SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, "doAction()", fw);
		return fw;
	}

	/**
	 * Builds the dialog title from the label and the checked targets.
	 * 
	 * @param form
	 *            form
	 * @param locale
	 *            locale
	 * @throws SNMException
	 *             on error
	 * @return title
	 */
	@Override
	protected String getTitle(BaseForm form, Locale locale) throws SNMException {

		// The suffix follows the same checked keys as doAction, read from the CHAP table context.
		// " - " is appended only when getTargetTitle returns a non-empty string.
		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "getTitle()", new Object[] { form, locale });

		String title = SNMMessageUtil.getLabel(TITLE_DELETEREMOTEPORTCHAP, locale);
		String[] checkedTargets = TableUtility.getTableContext(((DeleteRemotePortCHAPResultDialogForm) form).getchapTableContext(),
				LIST_REMOTEPORTCHAP, COLUMN_NO_ID).getCheckCondition().getClickedRowKeys();
		String targetTitle = getTargetTitle(sortTargetData(checkedTargets));
		if (!targetTitle.equals("")) {
			title += " - " + targetTitle;
		}
		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "getTitle()", title);
		return title;
	}

	/**
	 * Whether this screen is the main window.
	 * 
	 * @return always false
	 */
	@Override
	protected boolean isMainWindowFlg() {

		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "isMainWindowFlg()", null);

		boolean mainWindowFlg = false;

		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "isMainWindowFlg()", new Boolean(mainWindowFlg));
		return mainWindowFlg;
	}

}
