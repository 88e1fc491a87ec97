/*
 * Builds the swap confirmation dialog for the remote replication pairs ticked in a table. doAction
 * reads the clicked row keys, looks up each pair's info array and property bean, and requires
 * every pair to share one replication type whose license is enabled. It then chooses pair names or
 * group names for the title suffix, picks the confirmation labels, and passes everything to the
 * view as request attributes before forwarding to "success". checkParam and checkPermission only
 * log here, so a bad selection is rejected inside doAction with an SNMException.
 */
package jp.co.elbelio.rsd.snm.view.replication.action;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import jp.co.elbelio.rsd.snm.bean.RemoteReplicationPropertyBean;
import jp.co.elbelio.rsd.snm.bean.ViewRemoteReplicationBean;
import jp.co.elbelio.rsd.snm.common.SNMException;
import jp.co.elbelio.rsd.snm.common.SNMMessageUtil;
import jp.co.elbelio.rsd.snm.common.SNMMgrLogger;
import jp.co.elbelio.rsd.snm.common.TableUtility;
import jp.co.elbelio.rsd.snm.controller.OptionLicenseController;
import jp.co.elbelio.rsd.snm.controller.ReplicationController;
import jp.co.elbelio.rsd.snm.controller.SubsystemController;
import jp.co.elbelio.rsd.snm.model.SubsystemModel;
import jp.co.elbelio.rsd.snm.view.common.action.ProcedureAction;
import jp.co.elbelio.rsd.snm.view.common.form.BaseForm;
import jp.co.elbelio.rsd.snm.view.replication.form.SwapRemotePairDialogForm;

import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * Action for the swap remote pair confirmation dialog.
 */
public class SwapRemotePairDialogAction extends ProcedureAction {

	// Class name used for logging
	private final String CLASS_NM = getClass().getName();

	/**
	 * Label key of the dialog title.
	 */
	protected static final String TITLE_ID = "SwapRemotePairDialog.title";

	/**
	 * Label key of the confirmation message (TrueCopy).
	 */
	protected static final String LABEL_CONFIRM_MESSAGE = "SwapRemotePairDialog.confirm";

	/**
	 * Label key of the confirmation message (TCE/SDR).
	 */
	protected static final String LABEL_CONFIRM_MESSAGE_SA = "SwapRemotePairDialog.confirm_sa";

	/**
	 * Label key of the confirmation description.
	 */
	protected static final String LABEL_CONFIRM_DESCRIPTION = "SwapRemotePairDialog.confirm.description";

	/**
	 * Label key of the confirmation check message.
	 */
	protected static final String LABEL_CONFIRM_CHECK_MESSAGE = "SwapRemotePairDialog.confirm.check.msg";

	/**
	 * Request attribute key of the message.
	 */
	protected static final String KEY_CONFIRM_MESSAGE = "message";

	/**
	 * Request attribute key of the description.
	 */
	protected static final String KEY_CONFIRM_DESCRIPTION = "description";

	/**
	 * Request attribute key of the check message.
	 */
	protected static final String KEY_CONFIRM_CHECK_MESSAGE = "checkMessage";

	@Override
	protected void checkParam(HttpServletRequest request, BaseForm form) throws SNMException {
		// No parameter validation happens here; doAction throws instead when a selected row has no
		// pair data.
		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "checkParam", new Object[] {request, form});

		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "checkParam", null);
	}

	@Override
	protected void checkPermission(BaseForm form) throws SNMException {
		// No permission check of its own; only method entry and exit are logged.
		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "checkPermission", new Object[] {form});

		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "checkPermission", null);

	}

	/**
	 * Checks whether the license needed for the given replication type is enabled.
	 * 
	 * @param sType
	 *            replication type (0: TrueCopy)
	 * @param form
	 *            BaseForm
	 * @param locale
	 *            Locale
	 * @return true if the license is enabled
	 * @throws SNMException
	 */
	private boolean isLicenseEnable(int sType, BaseForm form, Locale locale) throws SNMException {

		// The subsystem model is resolved from the form's token and unit name to reach its license
		// controller. Type 0 checks the TrueCopy license. Every other value checks the TCE/SDR
		// license, including -1, which doAction passes when no rows were selected.
		SubsystemController subsystemController = SubsystemController.getInstance();
		SubsystemModel model = subsystemController.getSubsystemModel(form.getHssoToken(), form.getUnitName(), locale);
		OptionLicenseController controller = model.getOptionLicenseController(locale);

		// TrueCopy
		if (sType == 0) {
			return controller.isEnableTrueCopy();
		}

		// TCE or SDR
		return controller.isEnableTCEorSDR();
	}

	@Override
	protected ActionForward doAction(ActionMapping mapping, BaseForm form, HttpServletRequest request,
			HttpServletResponse response, Locale locale) throws SNMException {
		SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM, "doAction", new Object[] {mapping, form, request, response,
				locale});

		SwapRemotePairDialogForm actionForm = (SwapRemotePairDialogForm)form;

		// Collect the information of the selected pairs and their group names
		List infoList = new ArrayList();
		List pgNameList = new ArrayList();
		// The clicked row keys are reordered by sortTargetData. The same array is later stored in
		// the request as "ids", so the view receives the rows in that order.
		String[] ids = sortTargetData(TableUtility.getTableContext(actionForm.getTableContext(), null, null)
				.getCheckCondition().getClickedRowKeys());
		SubsystemController subsystemController = SubsystemController.getInstance();
		SubsystemModel subsystemModel = subsystemController.getSubsystemModel(form.getHssoToken(), form.getUnitName(),
				locale);

		ReplicationController replicationController = subsystemModel.getReplicationController(locale);

		for (int i = 0; i < ids.length; i++) {
			// In the info array, element 0 holds the replication type as an Integer and element 3
			// holds the string used as the pair name in the title.
			Object info[] = ViewRemoteReplicationBean.getRemoteReplicationInfo(ids[i], replicationController);
			RemoteReplicationPropertyBean propertyBean = ViewRemoteReplicationBean.getRemoteReplicationPropetyBean(ids[i], replicationController);

			// One missing lookup aborts the whole dialog with DMEG916009; no partial list is
			// shown.
			if (propertyBean == null || info == null) {
				throw new SNMException("DMEG916009");
			}

			infoList.add(info);

			// Add the group name only once
			boolean init = false;
			// A linear scan drops repeated group names but keeps first-seen order. For example,
			// pairs in groups A, B, A give [A, B].
			for (int j = 0; j < pgNameList.size(); j++) {
				if (((String)pgNameList.get(j)).equals(propertyBean.getCtgName())) {
					init = true;
					break;
				}
			}
			if (!init) {
				pgNameList.add(propertyBean.getCtgName());
			}
		}

		// All selected pairs must be of the same replication type
		int type = -1;
		if (infoList.size() > 0) {
			// The first pair's type is the reference for all the others. For example, types 1, 1,
			// 2 stop at the third pair and throw DMEG916035. With no rows, type stays -1.
			type = ((Integer)((Object[])infoList.get(0))[0]).intValue();
			boolean sameType = true;
			for (int i = 1; i < infoList.size(); i++) {
				if (((Integer)((Object[])infoList.get(i))[0]).intValue() != type) {
					sameType = false;
					break;
				}
			}

			if (!sameType) {
				throw new SNMException("DMEG916035");
			}
		}

		// The license is checked for the one type that every selected pair shares.
		boolean parm = isLicenseEnable(type, form, locale);

		if (!parm) {
			throw new SNMException("DMEG916007");
		}

		String message;
		String targetNames[];
		String description = "";
		String checkMessage = null;

		// The branch depends on whether the subsystem has the TCE/SDR license, not on the pairs'
		// type. Without that license the title lists pair names and uses the TrueCopy message.
		// With it, the title lists distinct group names and uses the TCE/SDR message.
		if (!subsystemModel.getOptionLicenseController(locale).isEnableTCEorSDR()) {
			// Title lists the pair names
			targetNames = new String[infoList.size()];
			for (int i = 0; i < infoList.size(); i++) {
				targetNames[i] = ((String)((Object[])infoList.get(i))[3]);
			}
			message = SNMMessageUtil.getLabel(LABEL_CONFIRM_MESSAGE, locale);
		} else {
			// Title lists the group names
			targetNames = new String[pgNameList.size()];
			for (int i = 0; i < pgNameList.size(); i++) {
				targetNames[i] = (String)pgNameList.get(i);
			}
			message = SNMMessageUtil.getLabel(LABEL_CONFIRM_MESSAGE_SA, locale);
		}

		// getTargetTitle turns the chosen names into the suffix. The suffix is appended to the
		// form title and also exposed separately as "titleStr".
		String titleStr = " - " + getTargetTitle(targetNames);
		actionForm.setTitle(actionForm.getTitle() + titleStr);
		request.setAttribute("titleStr", titleStr);

		// The description and check message are the same labels on both branches, so their initial
		// values above are always overwritten.
		description = SNMMessageUtil.getLabel(LABEL_CONFIRM_DESCRIPTION, locale);
		checkMessage = SNMMessageUtil.getLabel(LABEL_CONFIRM_CHECK_MESSAGE, locale);

		request.setAttribute(KEY_CONFIRM_MESSAGE, message);
		request.setAttribute(KEY_CONFIRM_DESCRIPTION, description);
		request.setAttribute(KEY_CONFIRM_CHECK_MESSAGE, checkMessage);
		request.setAttribute("ids", ids);

		ActionForward actionForward = mapping.findForward("success");
		SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, "doAction", actionForward);
		return actionForward;
	}

	@Override
	protected String getTitle(BaseForm form, Locale locale) {
		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "getTitle", new Object[] {form, locale});

		// Only the base title label is returned here. doAction later appends the " - names" suffix
		// to the form's title.
		StringBuffer title = new StringBuffer();
		title.append(SNMMessageUtil.getLabel(TITLE_ID, locale));

		String titleName = title.toString();

		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "getTitle", titleName);
		return titleName;
	}

	@Override
	protected boolean isMainWindowFlg() {
		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "isMainWindowFlg", null);
		// A constant false tells the base action that this dialog is not the main window.
		boolean mainWindowFlg = false;
		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "isMainWindowFlg", new Boolean(mainWindowFlg));
		return mainWindowFlg;
	}

}
