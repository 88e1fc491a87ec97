package jp.co.elbelio.rsd.snm.view.replication.setup.action;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import jp.co.elbelio.rsd.snm.bean.ResultBean;
import jp.co.elbelio.rsd.snm.bean.ViewDataPoolBean;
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
import jp.co.elbelio.rsd.snm.view.replication.setup.form.DeleteDataPoolResultDialogForm;

import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * Action of the data pool deletion result dialog.
 */
public class DeleteDataPoolResultDialogAction extends ProcedureAction {
	/**
	 * Class name used for logging.
	 */
	private final String CLASS_NM = this.getClass().getName();

	/**
	 * Label key of the dialog title.
	 */
	protected static final String TITLE_DELETEDATAPOOL = "DeleteDataPoolResultDialog.title";

	/**
	 * ID of the data pool list.
	 */
	private static final String LIST_DATAPOOLS = "DataPoolsDataPoolsList";

	/**
	 * ID of the pool number column.
	 */
	private static final String COLUMN_POOLNO_ID = "poolNo";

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

		// Only logs entry and exit. No parameter is validated, so the checked pool numbers are
		// first parsed in doAction.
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
	 * Deletes the checked data pools and prepares the result display.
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

		// pool numbers checked in the list
		String[] poolNoArray = TableUtility.getTableContext(((DeleteDataPoolResultDialogForm) baseForm).getTableContext(),
				LIST_DATAPOOLS, COLUMN_POOLNO_ID).getCheckCondition().getClickedRowKeys();
		// Keys are parsed to int so the sort below is numeric: checked keys "10", "2", "9" are
		// deleted as 2, 9, 10, not in string order. A key that is not a decimal integer throws
		// NumberFormatException, which is not an SNMException and is not caught here.
		int[] poolNoIntArry = new int[poolNoArray.length];
		for (int roop = 0; roop < poolNoArray.length; roop++) {
			poolNoIntArry[roop] = Integer.parseInt(poolNoArray[roop]);
		}
		// delete in ascending pool number order
		Arrays.sort(poolNoIntArry);

		ReplicationController replicationctrl = subsystemModel.getReplicationController(getLocale(request));

		String errMessage = "";
		String message = "";

		boolean execFlg = true;
		String iconUrl = "";
		String imagePath = SNMUrlResolver.getInstance().getImagePath();
		String deleteOkIcon = imagePath + "/" + "icn_info32.gif";
		String deleteNgIcon = imagePath + "/" + "icn_err32.gif";
		String deleteOkMessage = SNMMessageUtil.getMessage("MSG910008", locale);
		// List for display
		List viewList = new ArrayList();

		// Deletions stop at the first failure. The failing pool and every pool after it keep their
		// "not deleted" rows. With pools 2, 9, 10 and a failure on 9, pool 2 is shown as deleted,
		// 9 and 10 as not deleted. With nothing checked the loop does not run and the success
		// message is shown.
		int deletedCnt = 0;
		for (int roop = 0; roop < poolNoIntArry.length; roop++) {
			int pNo = poolNoIntArry[roop];
			ViewDataPoolBean viewPoolBean = new ViewDataPoolBean(pNo, locale);

			// result stays "not deleted" unless the deletion succeeds
			ResultBean resultBean = new ResultBean(SNMMessageUtil.getLabel("DeleteDataPoolResultDialog.result.notdel", locale),
					viewPoolBean);
			if (execFlg) {
				try {
					replicationctrl.deleteLuDataPool(pNo, false);
					// result(OK)
					resultBean.setResult(SNMMessageUtil.getLabel("DeleteDataPoolResultDialog.result.del", locale));
					deletedCnt++;
				} catch (SNMException e) {
					// Error
					errMessage = e.getMessage(locale);
					// Only the first error message is kept, and it becomes the dialog message
					// below.
					execFlg = false;
				}
			}
			viewList.add(resultBean);
		}
		
		if (!execFlg) {
			// Error
			message = errMessage;
			iconUrl = deleteNgIcon;
		} else {
			iconUrl = deleteOkIcon;
			message = deleteOkMessage;
		}

		// The model is refreshed when any checked pool was deleted, or when none was checked.
		if (execFlg || deletedCnt != 0) {
			// refresh
			subsystemModel.refreshAll();
		}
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

		// The title suffix comes from the same checked row keys as doAction, passed as strings to
		// sortTargetData rather than as the parsed ints. No suffix and no " - " are added when
		// getTargetTitle returns an empty string.
		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "getTitle()", new Object[] { form, locale });

		String title = SNMMessageUtil.getLabel(TITLE_DELETEDATAPOOL, locale);
		String[] checkedTargets = TableUtility.getTableContext(((DeleteDataPoolResultDialogForm) form).getTableContext(),
				LIST_DATAPOOLS, COLUMN_POOLNO_ID).getCheckCondition().getClickedRowKeys();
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
