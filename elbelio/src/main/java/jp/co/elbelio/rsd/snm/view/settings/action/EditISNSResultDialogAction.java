/*
 * Applies the OK request of the dialog that sets the iSNS server used by one iSCSI port.
 * checkParam validates the address and TCP port only when iSNS use is checked, and stores any
 * errors on the request. doAction then either forwards to "redraw" with the entered values echoed
 * as request attributes, or calls doEdit. doEdit fetches the unit's iSNS list, marks the target
 * port's entry valid with the new settings and every other entry invalid, and writes the whole
 * list back through the ISCSIController.
 */
package jp.co.elbelio.rsd.snm.view.settings.action;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import jp.co.elbelio.rsd.snm.bean.ISNSBean;
import jp.co.elbelio.rsd.snm.bean.SNMInputErrorBean;
import jp.co.elbelio.rsd.snm.common.SNMException;
import jp.co.elbelio.rsd.snm.common.SNMMessageUtil;
import jp.co.elbelio.rsd.snm.common.SNMMgrLogger;
import jp.co.elbelio.rsd.snm.controller.ISCSIController;
import jp.co.elbelio.rsd.snm.controller.SubsystemController;
import jp.co.elbelio.rsd.snm.model.SubsystemModel;
import jp.co.elbelio.rsd.snm.view.common.form.BaseForm;
import jp.co.elbelio.rsd.snm.view.settings.ISCSIActionUtility;
import jp.co.elbelio.rsd.snm.view.settings.form.ShowEditISNSDialogForm;

import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * 関連するiSCSIポートリストからiSNSサーバの設定を変更するダイアログの、OK処理アクションクラスです。
 */
public class EditISNSResultDialogAction extends ShowEditISNSDialogAction {

	/** クラス名 */
	private final String CLASS_NM = this.getClass().getName();

	@Override
	protected void checkParam(HttpServletRequest request, BaseForm form) throws SNMException {
		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "checkParam()", new Object[]{request, form});

		List<SNMInputErrorBean> inputErrorBeanList = new ArrayList<SNMInputErrorBean>();
		ShowEditISNSDialogForm editISNSForm = (ShowEditISNSDialogForm)form;

		String unitName = editISNSForm.getUnitName();
		// The model is loaded here only for the checkAddress rule used below.
		SubsystemModel model = SubsystemController.getInstance().getSubsystemModel(form.getHssoToken(), unitName,getLocale(request));

		// With iSNS use unchecked nothing is validated, since doEdit then ignores the address and
		// port fields.
		if (editISNSForm.getbCheckUseISNS()) {
			if (!model.checkAddress(editISNSForm.getIPAddress())) {
				inputErrorBeanList.add(
						new SNMInputErrorBean(getLocale(request),
								"DMEG440011", null,
								"ISCSISettings.EditISNSDialog.label.IPAddress"));
			}

			// The bounds 1 and 65535 are the span of a TCP port number.
			if (!ISCSIActionUtility.checkNumber(editISNSForm.getTCPPortNumber(), 1, 65535)) {
				inputErrorBeanList.add(
						new SNMInputErrorBean(getLocale(request),
								"DMEG440012" , null,
								"ISCSISettings.EditISNSDialog.label.TCPPortNumber"));
			}
		}
		// The error list is stored only when it is non-empty, so an error-free request carries no
		// list.
		if (!inputErrorBeanList.isEmpty()) {
			setInputErrorBean(request, inputErrorBeanList);
		}
		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "checkParam()", void.class);
	}

	@Override
	protected void checkPermission(BaseForm form) throws SNMException {
		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "checkPermission()", new Object[]{form});


		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "checkPermission()", void.class);
	}

	@Override
	protected ActionForward doAction(ActionMapping mapping,
			BaseForm form, HttpServletRequest request,
			HttpServletResponse response, Locale locale) throws SNMException {

		SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM, "doAction()", new Object[]{mapping, form, request, response, locale});

		ActionForward foward;

		//入力エラーチェック
		if (getInputErrorBean(request) != null) {
			// Echoes the raw form values, with the checkbox boxed as a Boolean, so the redrawn
			// dialog can show what was entered.
			ShowEditISNSDialogForm isnsForm = (ShowEditISNSDialogForm)form;
			request.setAttribute("targetPort", isnsForm.getTargetPort());
			request.setAttribute("bCheckUseISNS", new Boolean(isnsForm.getbCheckUseISNS()));
			request.setAttribute("IPAddress", isnsForm.getIPAddress());
			request.setAttribute("TCPPortNumber", isnsForm.getTCPPortNumber());
			// Input errors skip doEdit entirely, so nothing is written to the unit.
			foward = mapping.findForward("redraw");
			SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "doAction()", foward);
			return foward;
		}

		foward = doEdit(mapping, form, request, response, locale);
		SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, "doAction()", foward);

		return foward;
	}

	/**
	 * 編集処理です。
	 */
	private ActionForward doEdit(ActionMapping mapping, BaseForm form,
			HttpServletRequest request, HttpServletResponse response,
			Locale locale) throws SNMException {
		SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM, "doEdit()", new Object[]{mapping, form, request, response, locale});

		ActionForward foward;

		ShowEditISNSDialogForm editISNSForm = (ShowEditISNSDialogForm)form;

		String unitName = editISNSForm.getUnitName();
		SubsystemModel model = SubsystemController.getInstance().getSubsystemModel(form.getHssoToken(), unitName,locale);
		ISCSIController iscsiController = model.getISCSIController(locale);

		List<ISNSBean> iSNSList = iscsiController.getISNSInfo();
		// A null or empty list fails with DMEG800009, the same code used below when no entry
		// matches.
		if (iSNSList == null || iSNSList.isEmpty()) {
			throw new SNMException("DMEG800009");
		}

		String targetPort = editISNSForm.getTargetPort();
		request.setAttribute("targetPort", targetPort);

		boolean isSuccess = false;
		for (int i = 0; i < iSNSList.size(); i++) {
			ISNSBean tempBean = iSNSList.get(i);
			if (tempBean.getPortName().equals(targetPort)) {
				isSuccess = true;
				// The matching entry is marked valid and every other entry is set to 0, so only
				// the target port is flagged in the list handed to setISNSInfo.
				tempBean.setValid(1);
				if (editISNSForm.getbCheckUseISNS()) {
					tempBean.setIpAddress(editISNSForm.getIPAddress());
					tempBean.setIsnsUse(1);
					tempBean.setPortNum(Integer.parseInt(editISNSForm.getTCPPortNumber()));
				}
				else {
					// Only the use flag is cleared; the entry's existing address and port number
					// are left as they were.
					tempBean.setIsnsUse(0);
				}
			}
			else {
				tempBean.setValid(0);
			}
		}
		// If no entry is named after the target port, the request fails with DMEG800009 and
		// setISNSInfo is not called.
		if (!isSuccess) {
			throw new SNMException("DMEG800009");
		}
		iscsiController.setISNSInfo(iSNSList, true);

		foward = resultCompleteAction(mapping, request, SNMMessageUtil.getMessage("MSG440010", getLocale(request)));
		SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, "doEdit()", foward);

		return foward;
	}
}
