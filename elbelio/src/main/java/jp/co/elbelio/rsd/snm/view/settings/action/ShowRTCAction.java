/*
 * Shows a subsystem's real-time clock settings together with its time information. doAction gets
 * the subsystem model from the login token and unit name. It takes the RTC information from the
 * RTC controller and the time information from the NTP controller, stores both beans under fixed
 * request keys, and forwards to "success". Parameter and permission checks only log.
 */
package jp.co.elbelio.rsd.snm.view.settings.action;

import java.util.Locale;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import jp.co.elbelio.rsd.snm.bean.RTCBean;
import jp.co.elbelio.rsd.snm.bean.TimeInfoBean;
import jp.co.elbelio.rsd.snm.common.SNMException;
import jp.co.elbelio.rsd.snm.common.SNMMessageUtil;
import jp.co.elbelio.rsd.snm.common.SNMMgrLogger;
import jp.co.elbelio.rsd.snm.controller.SubsystemController;
import jp.co.elbelio.rsd.snm.model.SubsystemModel;
import jp.co.elbelio.rsd.snm.view.common.action.ProcedureAction;
import jp.co.elbelio.rsd.snm.view.common.form.BaseForm;

import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * Shows the RTC and time settings.
 */
public class ShowRTCAction extends ProcedureAction {
	/**
	 * Runtime class name, used only as the logger's class label.
	 */
	private final String CLASS_NM = this.getClass().getName();

	/** Title key */
	private static final String TITLE_KEY = "settings.ShowRTC.titlearea.title";

	/** Key of the RTC bean */
	private static final String BEAN_KEY = "rtcbean";

	/** Key of the time info bean */
	private static final String TIMEINFO_KEY = "timeinfobean";

	/**
	 * Accepts every request; the logged parameter array lists the form before the request.
	 */
	@Override
	protected void checkParam(HttpServletRequest request, BaseForm form)	{

		Object[] paramArray = { form, request };
		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "checkParam()", paramArray);

		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "checkParam()", void.class);
	}

	/**
	 * Adds no permission rule; only entry and exit are logged.
	 */
	@Override
	protected void checkPermission(BaseForm form) {
		Object[] paramArray = { form };
		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "checkPermission()", paramArray);

		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "checkPermission()", void.class);
	}

	@Override
	protected ActionForward doAction(	ActionMapping mapping,
										BaseForm form,
										HttpServletRequest request,
										HttpServletResponse response,
										Locale locale )
			throws SNMException {

		Object[] paramArray = { mapping, form, request, response, locale };
		SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM, "doAction()", paramArray);
		
		SubsystemModel subsystemModel = null;
		RTCBean rtcBean = null;					//RTCBean
		TimeInfoBean timeBean = null;			//TimeInfoBean

		// Both controllers below come from this one model, so the two beans describe the same
		// subsystem.
		subsystemModel = SubsystemController.getInstance().getSubsystemModel(	form.getHssoToken(),
																				form.getUnitName(),
																				locale);

		// RTC info is read before time info; if the first read throws SNMException, the second
		// never runs and nothing is stored in the request.
		rtcBean = subsystemModel.getRTCController(locale).getRTCInfo();
		timeBean = subsystemModel.getNTPController(locale).getTimeInfo();

		// Both beans are stored before the forward, under the keys the view reads them by.
		request.setAttribute(BEAN_KEY, rtcBean);
		request.setAttribute(TIMEINFO_KEY, timeBean);

		ActionForward actionForward = mapping.findForward("success");
		SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, "doAction()", actionForward);
		return actionForward;
	}

	/**
	 * Title text comes from the message key in the given locale.
	 */
	@Override
	protected String getTitle(BaseForm form, Locale locale) {
		Object[] paramArray = { form, locale };
		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "getTitle()", paramArray);
		
		String title = SNMMessageUtil.getLabel(TITLE_KEY, locale);
		
		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "getTitle()", title);
		return title;
	}

	/**
	 * Always true: shown as a main window.
	 */
	@Override
	protected boolean isMainWindowFlg() {
		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "isMainWindowFlg()", null);
		
		boolean flg = true;
		
		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "isMainWindowFlg()", new Boolean(flg));
		return flg;
	}
}
