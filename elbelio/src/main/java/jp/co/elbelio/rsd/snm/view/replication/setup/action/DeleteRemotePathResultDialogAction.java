package jp.co.elbelio.rsd.snm.view.replication.setup.action;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import jp.co.elbelio.rsd.snm.bean.RemotePathBean;
import jp.co.elbelio.rsd.snm.bean.ResultBean;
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
import jp.co.elbelio.rsd.snm.view.replication.setup.form.DeleteRemotePathResultDialogForm;

import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * Action of the remote path deletion result dialog.
 */
public class DeleteRemotePathResultDialogAction extends ProcedureAction {
	/**
	 * Class name used for logging.
	 */
	private final String CLASS_NM = this.getClass().getName();

	/**
	 * Label key of the dialog title.
	 */
	protected static final String TITLE_DELETEREMOTEPATH = "DeleteRemotePathResultDialog.title";

	/**
	 * ID of the remote path list.
	 */
	private static final String LIST_REMOTEPATHS = "RemotePathRemotePathList";

	/**
	 * ID of the remote serial number column.
	 */
	private static final String COLUMN_NO_ID = "otherSerialNo";

	/**
	 * Request attribute key of the result message.
	 */
	private static final String KEY_RESULT_MSG = "resultMesssage";

	/**
	 * Request attribute key of the result list.
	 */
	private static final String KEY_RESULT_LIST = "resultList";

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
	 * Deletes the checked remote paths and prepares the result display.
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
		String[] noArray = TableUtility.getTableContext(((DeleteRemotePathResultDialogForm) baseForm).getTableContext(),
				LIST_REMOTEPATHS, COLUMN_NO_ID).getCheckCondition().getClickedRowKeys();
		
		ReplicationController replicationctrl = subsystemModel.getReplicationController(getLocale(request));

		String errMessage = "";
		String message = "";

		String iconUrl = "";
		String deleteOkIcon = SNMUrlResolver.getInstance().getImagePath() + "/" + "icn_info32.gif";
		String deleteOkMessage = SNMMessageUtil.getMessage("MSG918010", locale);
		// List for display
		List viewList = new ArrayList();

		// Every checked serial number is collected in the order of the clicked row keys. They are
		// passed to one deleteRemotePathInfo call after the loop, and no per-path deletion is
		// made.
		List IPAddressList = new ArrayList();
		for (int roop = 0; roop < noArray.length; roop++) {
			String no = noArray[roop];			
			IPAddressList.add(no);
			// The result bean carries only the serial number.
			RemotePathBean viewRemotePathBean = new RemotePathBean(locale);
			viewRemotePathBean.setOtherSerialNo(no);

			// result
			ResultBean resultBean = new ResultBean(SNMMessageUtil.getLabel("DeleteRemotePathResultDialog.result.notdel", locale),
					viewRemotePathBean);
			// result(OK)
			resultBean.setResult(SNMMessageUtil.getLabel("DeleteRemotePathResultDialog.result.del", locale));
			// Each row is marked deleted before any deletion is run. The list is shown only if the
			// call below returns normally.
			viewList.add(resultBean);
		}

 		// No catch here. An SNMException from this call leaves doAction before any request
 		// attribute is set, so this method gives the dialog neither the list nor a message. With
 		// nothing checked, an empty list is still passed.
 		replicationctrl.deleteRemotePathInfo(IPAddressList, false);

		// refresh
		subsystemModel.refreshAll();
		
		// Reaching this point means the deletion and the refresh returned normally, so the success
		// icon and MSG918010 are always used.
		iconUrl = deleteOkIcon;
		message = deleteOkMessage;
		// set icon
		request.setAttribute(KEY_RESULT_ICON, iconUrl);
		// set viewList
		request.setAttribute(KEY_RESULT_LIST, viewList);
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

		// The suffix follows the same checked keys as doAction. " - " is appended only when
		// getTargetTitle returns a non-empty string.
		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "getTitle()", new Object[] { form, locale });

		String title = SNMMessageUtil.getLabel(TITLE_DELETEREMOTEPATH, locale);
		String[] checkedTargets = TableUtility.getTableContext(((DeleteRemotePathResultDialogForm) form).getTableContext(),
				LIST_REMOTEPATHS, COLUMN_NO_ID).getCheckCondition().getClickedRowKeys();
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
