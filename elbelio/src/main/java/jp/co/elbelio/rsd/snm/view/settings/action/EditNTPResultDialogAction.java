/*
 * Applies the OK request of the dialog that sets the unit's time zone, daylight saving and two NTP
 * servers. checkParam validates each server address whose use box is checked, and stores field
 * errors plus one summary error on the request. doAction builds a TimeInfoBean from the form
 * first, because both outcomes need it. With errors, the bean is sent back for a "redraw" together
 * with a rebuilt time zone list and the use flags; otherwise it is passed to the unit's NTP
 * controller.
 */
package jp.co.elbelio.rsd.snm.view.settings.action;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import jp.co.elbelio.rsd.snm.bean.NTPServerBean;
import jp.co.elbelio.rsd.snm.bean.SNMInputErrorBean;
import jp.co.elbelio.rsd.snm.bean.TimeInfoBean;
import jp.co.elbelio.rsd.snm.bean.TimeZoneComboBoxBean;
import jp.co.elbelio.rsd.snm.common.SNMException;
import jp.co.elbelio.rsd.snm.common.SNMMessageUtil;
import jp.co.elbelio.rsd.snm.common.SNMMgrLogger;
import jp.co.elbelio.rsd.snm.controller.SubsystemController;
import jp.co.elbelio.rsd.snm.controller.UtilityController;
import jp.co.elbelio.rsd.snm.model.SubsystemModel;
import jp.co.elbelio.rsd.snm.view.common.form.BaseForm;
import jp.co.elbelio.rsd.snm.view.settings.form.ShowEditNTPDialogForm;

import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * NTPサーバ情報の設定を変更するダイアログの、OK処理アクションクラスです。
 */
public class EditNTPResultDialogAction extends ShowEditNTPDialogAction {

	/** クラス名 */
	private final String CLASS_NM = this.getClass().getName();

	/**
	 * Label key for the summary error that is added once whenever either server fails.
	 */
	private final String ERROR_NTPServer_KEY =
			 "ShowEditNTPDialog.NTPServer";

	/**
	 * Label keys for the server 1 and server 2 address fields; their error beans carry no message
	 * key, and only the summary entry carries one (DMEG460020).
	 */
	private final String ERROR_SERVER1_KEY =
			"ShowEditNTPDialog.NTP.Server1";

	private final String ERROR_SERVER2_KEY =
			"ShowEditNTPDialog.NTP.Server2";
	
	@Override
	protected void checkParam(HttpServletRequest request, BaseForm form)
			throws SNMException {
		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "checkParam()", new Object[]{request, form});
		String errorKey = "DMEG460020";
		boolean bError = false;
		List<SNMInputErrorBean> errorList = new ArrayList<SNMInputErrorBean>();

		ShowEditNTPDialogForm editNTPForm = (ShowEditNTPDialogForm)form;
		SubsystemModel subModel = SubsystemController.getInstance().getSubsystemModel(form.getHssoToken(), form.getUnitName(),
				getLocale(request));
		// Whether the unit supports IPv6 is passed to checkIPv4_v6, so the accepted address forms
		// depend on the unit.
		boolean isSuppurtIpv6 = subModel.getUnitInformationController(getLocale(request))
				.getCurrentUnitCondition().isSupportIPv6_DF800();

		if (editNTPForm.getUseNTPServer1()) {
			String address =  editNTPForm.getIpaddress1();
			// An address fails if its length is outside 1 to 255 or checkIPv4_v6 rejects it;
			// servers whose box is unchecked are not examined.
			if (!UtilityController.lengthCheck(address, 1, 255)
					|| !UtilityController.checkIPv4_v6(address, isSuppurtIpv6)) {
				errorList.add(
						new SNMInputErrorBean(getLocale(request),
								null, null, ERROR_SERVER1_KEY));
				bError = true;
			}
		}

		if (editNTPForm.getUseNTPServer2()) {
			String address =  editNTPForm.getIpaddress2();
			if (!UtilityController.lengthCheck(address, 1, 255)
					|| !UtilityController.checkIPv4_v6(address,isSuppurtIpv6)) {
				errorList.add(
						new SNMInputErrorBean(getLocale(request),
								null, null, ERROR_SERVER2_KEY));
				bError = true;
			}
		}

		// One summary entry follows the per-field ones; e.g. both servers failing gives three
		// beans: server 1, server 2, then the summary.
		if (bError) {
			errorList.add(
					new SNMInputErrorBean(getLocale(request),
							 errorKey, null,
							  ERROR_NTPServer_KEY));
		}

		if (!errorList.isEmpty()) {
			setInputErrorBean(request, errorList);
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

		ShowEditNTPDialogForm editNTPForm = (ShowEditNTPDialogForm)form;

		List<NTPServerBean> serverList = new ArrayList<NTPServerBean>();
		// Both server entries are always added, each built from its raw address field with true;
		// the use-server checkboxes do not reach this bean.
		NTPServerBean server1 = new NTPServerBean(editNTPForm.getIpaddress1(), true, locale);
		NTPServerBean server2 = new NTPServerBean(editNTPForm.getIpaddress2(), true, locale);
		serverList.add(server1);
		serverList.add(server2);
		TimeInfoBean returnBean =
				new TimeInfoBean(locale);
		returnBean.setTimezoneNo(editNTPForm.getTimeZoneNo());
		returnBean.setAutoSummerTime(editNTPForm.getUseSummerTime());
		returnBean.setNtpServerBeanList(serverList);

		ActionForward foward;
		//入力エラーチェック
		if (getInputErrorBean(request) != null) {

			List<TimeZoneComboBoxBean> timezoneList =
					new ArrayList<TimeZoneComboBoxBean>();

			String[] names =
					editNTPForm.getName();
			boolean[] usesTime =
					editNTPForm.getSummerTimeEnable();
			// Rebuilds the time zone combo from the form's parallel arrays, with each index
			// becoming the entry number: three names give entries 0, 1 and 2. summerTimeEnable
			// must be at least as long as names.
			for(int i=0; i<names.length; i++) {
				timezoneList.add(new TimeZoneComboBoxBean(new Integer(i), names[i], usesTime[i]));
			}

			// Index 0 holds the server 1 checkbox and index 1 the server 2 checkbox.
			List<Boolean> usesNTPServer = new ArrayList<Boolean>();
			usesNTPServer.add(new Boolean(editNTPForm.getUseNTPServer1()));
			usesNTPServer.add(new Boolean(editNTPForm.getUseNTPServer2()));

			request.setAttribute("timeinfo", returnBean);
			request.setAttribute("timezonelist", timezoneList);
			request.setAttribute("useNTP", usesNTPServer);
			foward = mapping.findForward("redraw");
			SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "doAction()", foward);
			return foward;
		}

		SubsystemController cont = SubsystemController.getInstance();
		SubsystemModel model = cont.getSubsystemModel(form.getHssoToken(), form.getUnitName(), locale);
		// Reached only without input errors; the time info built above is handed to the NTP
		// controller of the unit named in the form.
		model.getNTPController(locale).setTimeInfo(returnBean);

		foward = resultCompleteAction(mapping, request, SNMMessageUtil.getMessage("MSG460021", getLocale(request)));
		SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, "doAction()", foward);
		return foward;
	}
}
