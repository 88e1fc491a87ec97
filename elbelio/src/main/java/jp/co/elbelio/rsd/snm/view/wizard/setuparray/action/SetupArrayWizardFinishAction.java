/*
 * Runs the final step of the setup-array wizard. It applies the settings gathered in
 * ShowSetupArrayWizardForm to the storage subsystem and publishes a result table for the view.
 * doAction first builds result rows that all start as not executed. settingExecute then applies
 * the e-mail alert, host port, date/time, spare drive (DF device type only) and management port
 * settings in that order, and stops at the first SNMException. Each step looks up the
 * SubsystemModel for the form's token and unit name and works through one controller from it. The
 * returned error text and the row statuses decide the icon, the messages and whether the explorer
 * screen is offered next.
 */
package jp.co.elbelio.rsd.snm.view.wizard.setuparray.action;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import jp.co.Hitachi.soft.j2ee.commongui.ph1.bean.table.TableContext;
import jp.co.elbelio.rsd.snm.bean.EMailAlertBean;
import jp.co.elbelio.rsd.snm.bean.FibreInformationBean;
import jp.co.elbelio.rsd.snm.bean.ISCSIPortBean;
import jp.co.elbelio.rsd.snm.bean.LANInformationBean;
import jp.co.elbelio.rsd.snm.bean.SetupArrayResultBean;
import jp.co.elbelio.rsd.snm.bean.TrayPartsHDUBean;
import jp.co.elbelio.rsd.snm.common.SNMException;
import jp.co.elbelio.rsd.snm.common.SNMMessageUtil;
import jp.co.elbelio.rsd.snm.common.SNMMgrLogger;
import jp.co.elbelio.rsd.snm.common.SNMUrlResolver;
import jp.co.elbelio.rsd.snm.common.TableUtility;
import jp.co.elbelio.rsd.snm.controller.EMailAlertController;
import jp.co.elbelio.rsd.snm.controller.FibreInformationController;
import jp.co.elbelio.rsd.snm.controller.ISCSIController;
import jp.co.elbelio.rsd.snm.controller.LANInformationController;
import jp.co.elbelio.rsd.snm.controller.RTCController;
import jp.co.elbelio.rsd.snm.controller.SpareDriveController;
import jp.co.elbelio.rsd.snm.controller.SubsystemController;
import jp.co.elbelio.rsd.snm.model.SubsystemModel;
import jp.co.elbelio.rsd.snm.view.common.form.BaseForm;
import jp.co.elbelio.rsd.snm.view.wizard.setuparray.form.ShowSetupArrayWizardForm;

import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * Struts action for the wizard's finish page. TRANSFER_LIST, TOPOLOGY_LIST, NEGOTIATION_LIST and
 * EMAIL_SENDTYPE_LIST are not declared here, so they are inherited; the code uses them to map form
 * selection indexes to device values.
 */
public class SetupArrayWizardFinishAction extends AbstractSetupArrayWizardAction {

	private final String CLASS_NM = getClass().getName();

	/**
	 * Milliseconds slept before each e-mail alert poll. With ten polls, isFinishEmailSet can wait
	 * about 30 seconds in total.
	 */
	private static final int WAIT_TIME = 3000;


	protected static final String LIST_SETUP_RESULT = "SetUpResultListTable";

	protected static final String COLUMN_ITEM_ID = "Item";

	/**
	 * Row indexes into the result list as laid out for the DF device type. The four-row layout for
	 * other types has no spare row, so its date row sits at RESULT_NO_DATE - 1, which is 3.
	 */
	protected static final int RESULT_NO_EMAIL = 0;

	protected static final int RESULT_NO_MANAGEMENT = 1;

	protected static final int RESULT_NO_HOST = 2;

	protected static final int RESULT_NO_SPARE = 3;

	protected static final int RESULT_NO_DATE = 4;

	protected static final String KEY_ITEM_EMAIL = "wizard.SetupArrayWizardFinish.middlearea.contentsarea.table.setUpResultsList.data.email";

	protected static final String KEY_ITEM_MANAGEMENT = "wizard.SetupArrayWizardFinish.middlearea.contentsarea.table.setUpResultsList.data.management";

	protected static final String KEY_ITEM_HOST = "wizard.SetupArrayWizardFinish.middlearea.contentsarea.table.setUpResultsList.data.host";

	protected static final String KEY_ITEM_SPARE = "wizard.SetupArrayWizardFinish.middlearea.contentsarea.table.setUpResultsList.data.spare";

	protected static final String KEY_ITEM_DATE = "wizard.SetupArrayWizardFinish.middlearea.contentsarea.table.setUpResultsList.data.date";

	protected static final String KEY_RESULT_SUCCESS = "wizard.SetupArrayWizardFinish.middlearea.contentsarea.table.setUpResultsList.data.success";

	protected static final String KEY_RESULT_FAILURE = "wizard.SetupArrayWizardFinish.middlearea.contentsarea.table.setUpResultsList.data.failure";

	protected static final String KEY_RESULT_NOTEXEC = "wizard.SetupArrayWizardFinish.middlearea.contentsarea.table.setUpResultsList.data.notexec";

	/**
	 * Row labels for non-DF devices: e-mail, management, host, date. The order must match the
	 * RESULT_NO_* indexes used by settingExecute.
	 */
	protected static final String[] RESULT_BEAN_SA_LIST = {
			KEY_ITEM_EMAIL,
			KEY_ITEM_MANAGEMENT,
			KEY_ITEM_HOST,
			KEY_ITEM_DATE
	};

	/**
	 * Row labels for DF devices, which add the spare drive row at index 3 and so push the date row
	 * to index 4.
	 */
	protected static final String[] RESULT_BEAN_DF_LIST = {
			KEY_ITEM_EMAIL,
			KEY_ITEM_MANAGEMENT,
			KEY_ITEM_HOST,
			KEY_ITEM_SPARE,
			KEY_ITEM_DATE
	};

	@Override
	protected ActionForward doAction(ActionMapping mapping, BaseForm form, HttpServletRequest request,
			HttpServletResponse response, Locale locale) throws SNMException {

		SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM, "doAction",
				new Object[] { mapping, form, request, response, locale });

		ShowSetupArrayWizardForm wizardForm = (ShowSetupArrayWizardForm) form;

		wizardForm.setStepNo(8);

		String iconPath = "";

		String mainMsg = "";

		String descMsg = "";

		int resultRowSize = 0;


		// The rows are created before any setting is applied, so steps that are never reached keep
		// the not-executed status.
		List<SetupArrayResultBean> resultList = createResultList(wizardForm.getDeviceType(), locale);

		mainMsg = settingExecute(form, resultList, locale);

		// settingExecute returns the empty string literal only when every step succeeded.
		// Otherwise it returns the failing step's message, which becomes mainMsg.
		if (mainMsg == "") {
			iconPath = SNMUrlResolver.getInstance().getImagePath() + "/" + "icn_info32.gif";
			mainMsg = SNMMessageUtil.getMessage("MSG500100", locale);
			descMsg = SNMMessageUtil.getMessage("MSG500101", locale);
		} else {
			iconPath = SNMUrlResolver.getInstance().getImagePath() + "/" + "icn_err32.gif";
			descMsg = SNMMessageUtil.getMessage("MSG500107", locale);
			resultRowSize = 1;
		}

		// For DF devices, a successful date step with a failed spare step means only the spare
		// assignment went wrong. Row size 2 marks this case, for which settingExecute has also put
		// the partially assigned drive list in the request.
		if (
				"DF".equals(wizardForm.getDeviceType())
						&& SNMMessageUtil.getLabel(KEY_RESULT_SUCCESS, locale).equals(
								resultList.get(RESULT_NO_DATE).getStatus())
						&& SNMMessageUtil.getLabel(KEY_RESULT_FAILURE, locale).equals(
								resultList.get(RESULT_NO_SPARE).getStatus())) {
			resultRowSize = 2;
		}


		// The explorer screen is offered only when nothing failed, that is when resultRowSize
		// stayed 0.
		request.setAttribute("goExplorerScreen", new Boolean(resultRowSize == 0));


		request.setAttribute("iconPath", iconPath);

		request.setAttribute("mainMsg", mainMsg);

		request.setAttribute("descMsg", descMsg);

		request.setAttribute("resultRowSize", new Integer(resultRowSize));



		// A fresh table context (no earlier context passed) keyed by the Item column. Its row
		// count is the 4 or 5 result rows.
		TableContext tc = TableUtility.getTableContext(null,
				LIST_SETUP_RESULT,
				COLUMN_ITEM_ID);
		tc.setNumberOfAllRows(resultList.size());
		request.setAttribute("resultListTable", tc);

		request.setAttribute("resultList", resultList);

		ActionForward actionForward = mapping.findForward("success");

		SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, "doAction", actionForward);
		return actionForward;
	}

	/**
	 * Builds one SetupArrayResultBean per label in the device-type layout, each holding the
	 * localized label and the not-executed status. A null or unknown device type gets the four-row
	 * layout.
	 */
	protected List<SetupArrayResultBean> createResultList(String deviceType, Locale locale) throws SNMException {
		SNMMgrLogger.printMethodStartDebugLevelLog(
				CLASS_NM, "createResultList",
				new Object[] { locale });


		List<SetupArrayResultBean> resultList = new ArrayList<SetupArrayResultBean>();

		String executeString = SNMMessageUtil.getLabel(KEY_RESULT_NOTEXEC, locale);

		String[] RET_BEAN_LIST;
		if ("DF".equals(deviceType)) {
			RET_BEAN_LIST = RESULT_BEAN_DF_LIST;
		} else {
			RET_BEAN_LIST = RESULT_BEAN_SA_LIST;
		}

		for (int i = 0; i < RET_BEAN_LIST.length; i++) {
			resultList.add(new SetupArrayResultBean(
					SNMMessageUtil.getLabel(RET_BEAN_LIST[i], locale),
					executeString));
		}

		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "createResultList", void.class);
		return resultList;
	}

	/**
	 * Applies each setting group in a fixed order and records success or failure in the matching
	 * row. On the first SNMException it marks that row failed and returns the step's localized
	 * message and the exception message, joined by a newline; later rows stay not executed. It
	 * returns the empty string when all steps pass. Exceptions of other types are not caught here.
	 */
	protected String settingExecute(BaseForm form, List<SetupArrayResultBean> resultList, Locale locale)
			throws SNMException {
		SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM, "settingExecute", new Object[] { form, resultList, locale });

		ShowSetupArrayWizardForm wForm = (ShowSetupArrayWizardForm) form;

		String successString = SNMMessageUtil.getLabel(KEY_RESULT_SUCCESS, locale);
		String failureString = SNMMessageUtil.getLabel(KEY_RESULT_FAILURE, locale);

		try {
			setEmailAction(wForm, locale);
		} catch (SNMException nse) {
			resultList.get(RESULT_NO_EMAIL).setStatus(failureString);

			return SNMMessageUtil.getMessage("MSG500102", locale) + "\n" + nse.getMessage(locale);
		}

		resultList.get(RESULT_NO_EMAIL).setStatus(successString);

		try {
			// The host interface type selects FC, iSCSI, or both (FC first). Any other value
			// applies no port setting, yet the host row is still marked successful.
			if ("FC".equals(wForm.getHostIFType())) {
				setFCPortAction(wForm, locale);
			} else if ("iSCSI".equals(wForm.getHostIFType())) {
				setISCSIPortAction(wForm, locale);
			} else if ("FCISCSI".equals(wForm.getHostIFType())) {
				setFCPortAction(wForm, locale);
				setISCSIPortAction(wForm, locale);
			}
		} catch (SNMException nse) {
			resultList.get(RESULT_NO_HOST).setStatus(failureString);

			return SNMMessageUtil.getMessage("MSG500104", locale) + "\n" +
					nse.getMessage(locale);
		}

		resultList.get(RESULT_NO_HOST).setStatus(successString);

		try {
			setDateTimeAction(wForm, locale);
		} catch (SNMException nse) {
			// The date row index depends on the layout: 4 for DF, otherwise 4 - 1 = 3 because the
			// spare row is missing.
			if ("DF".equals(wForm.getDeviceType())) {
				resultList.get(RESULT_NO_DATE).setStatus(failureString);
			} else {
				resultList.get(RESULT_NO_DATE - 1).setStatus(failureString);
			}

			return SNMMessageUtil.getMessage("MSG500106", locale) + "\n" +
					nse.getMessage(locale);
		}

		if ("DF".equals(wForm.getDeviceType())) {
			resultList.get(RESULT_NO_DATE).setStatus(successString);
		} else {
			resultList.get(RESULT_NO_DATE - 1).setStatus(successString);
		}


		if ("DF".equals(wForm.getDeviceType())) {
			// setSpareDriveAction fills hduList as each drive is assigned, so after a failure it
			// holds only the drives set before the failing call.
			List<TrayPartsHDUBean> hduList = new ArrayList<TrayPartsHDUBean>();
			try {
				setSpareDriveAction(wForm, hduList, locale);
			} catch (SNMException nse) {
				// On failure, the partial assignment list and a matching table context go on the
				// form's request for the result page.
				TableContext hduListTable = TableUtility.getTableContext(wForm.getSpareSettableDriveTableContext(),
						"SpareDriveListTable",
						"Unit");

				hduListTable.setNumberOfAllRows(hduList.size());

				HttpServletRequest request = wForm.getRequest();
				request.setAttribute("assignedSpareDriveTableContext", hduListTable);

				request.setAttribute("assignedSpareDriveList", hduList);

				resultList.get(RESULT_NO_SPARE).setStatus(failureString);

				return SNMMessageUtil.getMessage("MSG500105", locale) + "\n" +
						nse.getMessage(locale);
			} finally {
				// Runs on both success and failure, after the catch block's return value has been
				// computed, and refreshes the subsystem model. A refresh error is swallowed, so it
				// cannot replace the step's own result.
				try {
					SubsystemModel subsystemModel = SubsystemController.getInstance().getSubsystemModel(
							form.getHssoToken(),
							form.getUnitName(),
							locale);

					subsystemModel.refreshAll();
				} catch (SNMException nse2) {
				}
			}
			resultList.get(RESULT_NO_SPARE).setStatus(successString);

		}

		// Management port settings are applied last, so when this step fails every other row
		// already reads success.
		try {
			setManagementPortAction(wForm, locale);
		} catch (SNMException nse) {
			resultList.get(RESULT_NO_MANAGEMENT).setStatus(failureString);

			return SNMMessageUtil.getMessage("MSG500103", locale) + "\n" +
					nse.getMessage(locale);
		}

		resultList.get(RESULT_NO_MANAGEMENT).setStatus(successString);

		SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, "settingExecute", void.class);
		return "";
	}

	/**
	 * Does nothing unless the form's error-report flag is the string true (case-insensitive). When
	 * it does nothing, the caller still marks the e-mail row successful.
	 */
	protected void setEmailAction(ShowSetupArrayWizardForm wForm, Locale locale) throws SNMException {
		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "setEmailAction", new Object[] { wForm, locale });

		if (Boolean.valueOf(wForm.getErrRepFlg())) {
			SubsystemModel subModel = SubsystemController.getInstance().getSubsystemModel(
					wForm.getHssoToken(),
					wForm.getUnitName(),
					locale);

			EMailAlertController emailController = subModel.getEMailAlertController(locale);

			// Reads the current alert settings, overwrites fields from the form and writes the
			// bean back, so settings not on the form keep the values read from the device.
			EMailAlertBean emailBean = emailController.getEMailAlertInfo();
			if (emailBean == null) {
				throw new SNMException("DMEG000008");
			}

			emailBean.setDomain(wForm.getDomainName());
			emailBean.setSmtp(wForm.getMailServerIPAddress());
			emailBean.setFromAddress(wForm.getFromAddress());
			emailBean.setReplyAddress(wForm.getReplyToAddress());

			// Recipients are copied into the bean's own array in place. That array must have at
			// least three slots, and only the first three are set.
			String[] list_addr = emailBean.getToAddress();
			list_addr[0] = wForm.getSendToAddress()[0];
			list_addr[1] = wForm.getSendToAddress()[1];
			list_addr[2] = wForm.getSendToAddress()[2];

			if (wForm.isSupportEmailBCC()) {

				// The form stores send types as selection indexes that are mapped through
				// EMAIL_SENDTYPE_LIST; for example, form value 1 becomes EMAIL_SENDTYPE_LIST[1].
				int mailSendTypeArray[] = new int[3];

				for (int i = 0; i < 3; i++) {
					mailSendTypeArray[i] = EMAIL_SENDTYPE_LIST[(wForm.getSendType())[i]];
				}

				int[] list_type = emailBean.getSendType();
				list_type[0] = mailSendTypeArray[0];
				list_type[1] = mailSendTypeArray[1];
				list_type[2] = mailSendTypeArray[2];
			}

			emailController.setEMailAlertInfo(emailBean);

			// The first poll waits for the written settings to finish; only then is alert mode
			// switched on and polled again. A timeout before the mode change gives DMEG500014, and
			// one after it gives DMEG500015. A failed result throws from the poll itself.
			if (isFinishEmailSet(emailController)) {
				emailController.changeEMailAlertMode(true);

				if (!isFinishEmailSet(emailController)) {
					throw new SNMException("DMEG500015");
				}
			} else {
				throw new SNMException("DMEG500014");
			}
		}

		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "setEmailAction", void.class);
	}


	// Polls the e-mail alert result until it completes, up to ten times.
	private boolean isFinishEmailSet(EMailAlertController emailController) throws SNMException {
		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "isFinishEmailSet", new Object[] { emailController });

		int waitTime = WAIT_TIME;
		int MAIL_TIMER_LIMIT = 10;

		// Each read comes after a sleep, so even an immediate success costs 3 seconds. Ten
		// in-progress reads end the loop and return false.
		for (int i = 0; i < MAIL_TIMER_LIMIT; i++) {


			try {
				// An interrupt only cuts the current wait short; it is swallowed and polling
				// continues.
				Thread.sleep(waitTime);
			} catch (InterruptedException ignore) {
				;
			}

			EMailAlertBean emailBean = emailController.getEMailAlertInfo();

			if (emailBean == null) {
				throw new SNMException("DMEG800009");
			}

			int execResult = emailBean.getExecResult();
			// 0 means done and -1 means still running. Every other value, including 1 to 6, is
			// treated as failure.
			switch (execResult) {
			case -1:
				// still in progress; wait again
				break;
			case 0:
				return true;
			case 1:
			case 2:
			case 3:
			case 4:
			case 5:
			case 6:
				throw new SNMException("DMEG800009");
			default:
				throw new SNMException("DMEG800009");
			}

			}

			SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "isFinishEmailSet", void.class);
			return false;
	}

	/**
	 * Writes each FC port's address, speed and topology from the form. getPortNameList splits the
	 * ports into two groups. The code takes fcInfoList to hold the first group's ports followed by
	 * the second's, so with two ports per group, Ctl1 form entry 0 goes to list element 2. Each
	 * form array must be at least as long as its group.
	 */
	protected void setFCPortAction(ShowSetupArrayWizardForm wForm, Locale locale) throws SNMException {
		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "setFCPortAction", new Object[] { wForm, locale });

		SubsystemModel subModel = SubsystemController.getInstance().getSubsystemModel(
				wForm.getHssoToken(),
				wForm.getUnitName(),
				locale);

		FibreInformationController fibreController = subModel.getFibreInformationController(locale);

		List<FibreInformationBean> fcInfoList = getFCPorts(subModel, locale);
		if (fcInfoList == null) {
			throw new SNMException("DMEG000008");
		}

		List[] portNameList = getPortNameList(fcInfoList);

		for (int i = 0; i < portNameList[0].size(); i++) {
			FibreInformationBean fcbean = fcInfoList.get(i);

			fcbean.setNportID(wForm.getFCPortAddressCtl0()[i]);

			// The form stores speed and topology as indexes into TRANSFER_LIST and TOPOLOGY_LIST.
			fcbean.setSetSpeedValue(TRANSFER_LIST[wForm.getFCTransferIndexCtl0()[i]]);

			fcbean.setTopologyValue(TOPOLOGY_LIST[wForm.getFCTopologyIndexCtl0()[i]]);

		}

		for (int i = 0; i < portNameList[1].size(); i++) {

			FibreInformationBean fcbean = fcInfoList.get(i + portNameList[0].size());

			fcbean.setNportID(wForm.getFCPortAddressCtl1()[i]);

			fcbean.setSetSpeedValue(TRANSFER_LIST[wForm.getFCTransferIndexCtl1()[i]]);

			fcbean.setTopologyValue(TOPOLOGY_LIST[wForm.getFCTopologyIndexCtl1()[i]]);

		}

		// All ports are sent in one call, after every bean has been updated.
		fibreController.setFibreInformation(fcInfoList, true);

		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "setFCPortAction", void.class);
	}

	/**
	 * Uses the same two-group layout as setFCPortAction to set iSCSI address, subnet mask and
	 * gateway, and marks each updated port valid with 1.
	 */
	protected void setISCSIPortAction(ShowSetupArrayWizardForm wForm, Locale locale) throws SNMException {
		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "setISCSIPortAction", new Object[] { wForm, locale });

		SubsystemModel subModel = SubsystemController.getInstance().getSubsystemModel(
				wForm.getHssoToken(),
				wForm.getUnitName(),
				locale);

		ISCSIController iscsiController = subModel.getISCSIController(locale);

		List<ISCSIPortBean> iscsiInfoList = getISCSIPorts(subModel, locale);
		if (iscsiInfoList == null) {
			throw new SNMException("DMEG000008");
		}

		List[] iscsiPortNameList = getISCSIPortNameList(iscsiInfoList);

		for (int i = 0; i < iscsiPortNameList[0].size(); i++) {
			ISCSIPortBean iscsibean = iscsiInfoList.get(i);

			iscsibean.setIpAddress(wForm.getISCSIIPAddressCtl0()[i]);

			iscsibean.setSubnet(wForm.getISCSISubnetMaskCtl0()[i]);

			iscsibean.setGateway(wForm.getISCSIDefaultGatewayCtl0()[i]);

			iscsibean.setValid(1);
		}

		for (int i = 0; i < iscsiPortNameList[1].size(); i++) {
			ISCSIPortBean iscsibean = iscsiInfoList.get(i + iscsiPortNameList[0].size());

			iscsibean.setIpAddress(wForm.getISCSIIPAddressCtl1()[i]);

			iscsibean.setSubnet(wForm.getISCSISubnetMaskCtl1()[i]);

			iscsibean.setGateway(wForm.getISCSIDefaultGatewayCtl1()[i]);

			iscsibean.setValid(1);
		}

		iscsiController.setISCSIPortInfo(iscsiInfoList, true);

		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "setISCSIPortAction", void.class);
	}

	protected void setDateTimeAction(ShowSetupArrayWizardForm wForm, Locale locale) throws SNMException {
		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "setDateTimeAction", new Object[] { wForm, locale });

		SubsystemModel subModel = SubsystemController.getInstance().getSubsystemModel(
				wForm.getHssoToken(),
				wForm.getUnitName(),
				locale);

		RTCController rtcController = subModel.getRTCController(locale);

		// Mode 1 sends the explicit date and time built by getRtcBean, with the first argument
		// false. Mode 0 passes true with no bean. Any other mode applies nothing, and the date row
		// is still marked successful.
		if (wForm.getDateTimeSetMode() == 1) {
			rtcController.setRTCInfo(false, getRtcBean(wForm, locale));
		} else if (wForm.getDateTimeSetMode() == 0) {
			rtcController.setRTCInfo(true, null);
		}


		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "setDateTimeAction", void.class);
	}

	/**
	 * Assigns each drive checked in the spare drive table as a spare, one controller call per
	 * drive. Each drive is appended to the caller-owned hduList only after its call succeeds. If
	 * nothing is checked, no subsystem call is made.
	 */
	protected void setSpareDriveAction(ShowSetupArrayWizardForm wForm, List hduList, Locale locale)
			throws SNMException {
		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "setSpareDriveAction",
				new Object[] { wForm, hduList, locale });

		TableContext spareSettableDriveTableContext = TableUtility.getTableContext(
				wForm.getSpareSettableDriveTableContext(),
				"SpareDriveListTable",
				"Unit");

		List<TrayPartsHDUBean> checkedHduList = getCheckedDriveList(
				wForm,
				spareSettableDriveTableContext, locale);

		if (!checkedHduList.isEmpty()) {
			SubsystemModel subModel = SubsystemController.getInstance().getSubsystemModel(
					wForm.getHssoToken(),
					wForm.getUnitName(),
					locale);

			SpareDriveController controller = subModel.getSpareDriveController(locale);

			for (int i = 0; i < checkedHduList.size(); i++) {
				TrayPartsHDUBean hdubean = checkedHduList.get(i);

				controller.setSpareDrive(
						hdubean.getUnitNoValue(),
						hdubean.getHduNoValue());

				hduList.add(hdubean);
			}
		}

		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "setSpareDriveAction", void.class);
	}

	/**
	 * Reads the LAN settings, applies either the IPv4 or the IPv6 form values and writes them back
	 * in a single call. When isSingle is true, only controller 0 settings are applied.
	 */
	protected void setManagementPortAction(ShowSetupArrayWizardForm wForm, Locale locale) throws SNMException {
		SNMMgrLogger.printMethodStartDebugLevelLog(
				CLASS_NM,
				"setManagementPortAction",
				new Object[] { wForm, locale });

		SubsystemModel subModel = SubsystemController.getInstance().getSubsystemModel(
				wForm.getHssoToken(),
				wForm.getUnitName(),
				locale);

		LANInformationController lanController = subModel.getLANInformationController(locale);

		LANInformationBean lanInfoBean = lanController.getLANInformation();

		if (lanInfoBean == null) {
			throw new SNMException("DMEG000008");
		}

		boolean ctrl0Only = subModel.isSingle();

		// Any IP version other than the IPv4 constant is treated as IPv6.
		if (wForm.getIpversion() == ShowSetupArrayWizardForm.MANAGE_LAN_PROTOCOL_IPV4) {

			setManagementPortIPv4(wForm, lanInfoBean, ctrl0Only);
		} else {
			setManagementPortIPv6(wForm, lanInfoBean, ctrl0Only);
		}

		// When account authentication is enabled, the written settings also carry logout
		// instruction 1.
		if (subModel.getOptionLicenseController(locale).isEnableAccountAuthetication()) {
			lanInfoBean.setLogoutInstruction(1);
		}

		lanController.setLANInformation(lanInfoBean);

		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "setManagementPortAction", void.class);
	}

	/**
	 * Sets IP version 0. For each controller, DHCP is set to 1 when its flag is the string true;
	 * otherwise DHCP is set to 0 and the form's static address, mask and gateway are used. Link
	 * speed and duplex come from NEGOTIATION_LIST by form index in both cases.
	 */
	protected void setManagementPortIPv4(
			ShowSetupArrayWizardForm wForm,
			LANInformationBean lanInfoBean,
			boolean ctrl0Only) {

		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "setManagementPortIPv4",
				new Object[] { wForm, lanInfoBean, new Boolean(ctrl0Only) });

		lanInfoBean.setIpversion(0);

		if (Boolean.valueOf(wForm.getUseDHCPCtl0())) {
			lanInfoBean.setDhcp(0, 1);
		} else {
			lanInfoBean.setDhcp(0, 0);
			lanInfoBean.setIpaddress(0, wForm.getManagementIPAddressCtl0());
			lanInfoBean.setSubnet(0, wForm.getManagementSubnetMaskCtl0());
			lanInfoBean.setGateway(0, wForm.getManagementDefaultGatewayCtl0());
		}
		lanInfoBean.setLinkspeedDuplex(0, NEGOTIATION_LIST[wForm.getNegotiationIndexCtl0()]);

		if (!ctrl0Only) {
			if (Boolean.valueOf(wForm.getUseDHCPCtl1())) {
				lanInfoBean.setDhcp(1, 1);
			} else {
				lanInfoBean.setDhcp(1, 0);
				lanInfoBean.setIpaddress(1, wForm.getManagementIPAddressCtl1());
				lanInfoBean.setSubnet(1, wForm.getManagementSubnetMaskCtl1());
				lanInfoBean.setGateway(1, wForm.getManagementDefaultGatewayCtl1());
			}
			lanInfoBean.setLinkspeedDuplex(1, NEGOTIATION_LIST[wForm.getNegotiationIndexCtl1()]);
		}
		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "setManagementPortIPv4", void.class);
	}

	/**
	 * Sets IP version 1. A form auto value of 0 means manual setup with address, prefix and
	 * gateway; any other value is stored as given, with only the link setting added. The prefix
	 * must be a decimal string, because Integer.parseInt throws NumberFormatException, not
	 * SNMException, on other text.
	 */
	protected void setManagementPortIPv6(
			ShowSetupArrayWizardForm wForm,
			LANInformationBean lanInfoBean,
			boolean ctrl0Only) {

		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "setManagementPortIPv6",
				new Object[] { wForm, lanInfoBean, new Boolean(ctrl0Only) });

		lanInfoBean.setIpversion(1);

		if (wForm.getIpv6AutoCtl0() == 0) {
			lanInfoBean.setIpv6(0, wForm.getIpv6AutoCtl0());
			lanInfoBean.setIpaddressIPv6(0, wForm.getIpaddressIPV6Ctl0());
			lanInfoBean.setSubnetPrefix(0, Integer.parseInt(wForm.getSubnetPrefixCtl0()));
			lanInfoBean.setGatewayIPv6(0, wForm.getGatewayIPV6Ctl0());
		} else {
			lanInfoBean.setIpv6(0, wForm.getIpv6AutoCtl0());
		}
		lanInfoBean.setLinkspeedDuplex(0, NEGOTIATION_LIST[wForm.getNegotiationIndexCtl0()]);

		if (!ctrl0Only) {
			if (wForm.getIpv6AutoCtl1() == 0) {
				lanInfoBean.setIpv6(1, wForm.getIpv6AutoCtl1());
				lanInfoBean.setIpaddressIPv6(1, wForm.getIpaddressIPV6Ctl1());
				lanInfoBean.setSubnetPrefix(1, Integer.parseInt(wForm.getSubnetPrefixCtl1()));
				lanInfoBean.setGatewayIPv6(1, wForm.getGatewayIPV6Ctl1());
			} else {
				lanInfoBean.setIpv6(1, wForm.getIpv6AutoCtl1());
			}
			lanInfoBean.setLinkspeedDuplex(1, NEGOTIATION_LIST[wForm.getNegotiationIndexCtl1()]);
		}
		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "setManagementPortIPv6", void.class);
	}
}
