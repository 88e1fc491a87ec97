/*
 * Applies the OK request of the dialog that edits one iSCSI port's settings. doAction loads the
 * unit's subsystem model using the form's token and unit name, and fetches the full port list from
 * its ISCSIController. It overwrites the entry whose port name equals the form's target port with
 * the entered address, subnet, gateway, TCP port and keep-alive values, then writes the whole list
 * back. The parameter and permission hooks run no checks here and only log.
 */
package jp.co.elbelio.rsd.snm.view.settings.action;

import java.util.List;
import java.util.Locale;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import jp.co.elbelio.rsd.snm.bean.ISCSIPortBean;
import jp.co.elbelio.rsd.snm.common.SNMException;
import jp.co.elbelio.rsd.snm.common.SNMMessageUtil;
import jp.co.elbelio.rsd.snm.common.SNMMgrLogger;
import jp.co.elbelio.rsd.snm.controller.ISCSIController;
import jp.co.elbelio.rsd.snm.controller.SubsystemController;
import jp.co.elbelio.rsd.snm.model.SubsystemModel;
import jp.co.elbelio.rsd.snm.view.common.form.BaseForm;
import jp.co.elbelio.rsd.snm.view.settings.form.EditISCSIPortResultDialogForm;

import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * 関連するiSCSIポートリストからiSCSIポートの設定を変更するダイアログの、OK処理アクションクラスです。
 */
public class EditISCSIPortResultDialogAction extends ShowEditISCSIPortDialogAction{

	/** クラス名 */
	private final String CLASS_NM = getClass().getName();

	/**
	 * Only logs entry and exit; this action adds no input checks of its own.
	 */
	@Override
	protected void checkParam(HttpServletRequest request, BaseForm form) throws SNMException {
		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "checkParam()", new Object[]{request, form});

		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "checkParam()", void.class);
	}

	@Override
	protected void checkPermission(BaseForm form) {
		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "checkPermission()", new Object[]{form});

		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "checkPermission()", void.class);
	}

	@Override
	protected ActionForward doAction(ActionMapping mapping, BaseForm form,
			HttpServletRequest request, HttpServletResponse response, Locale locale)
			throws SNMException {
		SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM, "doAction()", new Object[] { mapping, form,
				request, response, locale });

		EditISCSIPortResultDialogForm editISCSIForm = (EditISCSIPortResultDialogForm) form;

		String unitName = editISCSIForm.getUnitName();
		SubsystemModel model = SubsystemController.getInstance().getSubsystemModel(form.getHssoToken(), unitName, locale);
		ISCSIController iscsiController = model.getISCSIController(locale);

		List<ISCSIPortBean> iSCSIPortInfoList = iscsiController.getISCSIPortInfo();
		// A null or empty list means there is no port to edit, so the request fails with
		// DMEG800009 before anything is written.
		if (iSCSIPortInfoList == null || iSCSIPortInfoList.isEmpty()) {
			throw new SNMException("DMEG800009");
		}
		String targetPort = editISCSIForm.getTargetPort();
		request.setAttribute("targetPort", targetPort);

		for (int i = 0; i < iSCSIPortInfoList.size(); i++) {
			ISCSIPortBean tempBean = iSCSIPortInfoList.get(i);

			// Each entry whose name matches is set valid and overwritten, and other entries keep
			// the values they were returned with. If no name matches, nothing changes, and the
			// unchanged list is still written back without an error.
			if (tempBean.getPortName().equals(targetPort)) {
				tempBean.setValid(1);
				tempBean.setIpAddress(editISCSIForm.getIpAddress());
				tempBean.setSubnet(editISCSIForm.getSubnetMask());
				tempBean.setGateway(editISCSIForm.getDefaultGateway());
				// Integer.parseInt throws NumberFormatException for text that is not a decimal
				// integer, e.g. "80a".
				tempBean.setPortNum(Integer.parseInt(editISCSIForm.getTcpPortNumber()));
				tempBean.setKeepAliveTimer(Integer.parseInt(editISCSIForm.getKeepAliveTimer()));
			}
		}
		iscsiController.setISCSIPortInfo(iSCSIPortInfoList, true);

		ActionForward foward = resultCompleteAction(mapping, request, SNMMessageUtil.getMessage("MSG440006", getLocale(request)));
		SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, "doAction()", foward);

		return foward;
	}
}
