/*
 * Applies an RTC date and time submitted from the change dialog. checkParam validates the six date
 * and time fields only when the form's set mode is 1, and stores errors on the request only if
 * there are any. doAction treats a non-null error list as failure: it copies the raw field values
 * back onto the request and forwards to "redraw". Otherwise doChange resolves the unit's RTC
 * controller through SubsystemController, passes either the parsed values or a default request to
 * setRTCInfo, and shows a completion message.
 */
package jp.co.elbelio.rsd.snm.view.settings.action;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import jp.co.elbelio.rsd.snm.bean.RTCBean;
import jp.co.elbelio.rsd.snm.bean.SNMInputErrorBean;
import jp.co.elbelio.rsd.snm.common.SNMException;
import jp.co.elbelio.rsd.snm.common.SNMMessageUtil;
import jp.co.elbelio.rsd.snm.common.SNMMgrLogger;
import jp.co.elbelio.rsd.snm.controller.RTCController;
import jp.co.elbelio.rsd.snm.controller.SubsystemController;
import jp.co.elbelio.rsd.snm.view.common.form.BaseForm;
import jp.co.elbelio.rsd.snm.view.settings.ChangeRTCActionUtility;
import jp.co.elbelio.rsd.snm.view.settings.form.ShowChangeRTCDialogForm;

import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * RTCの年月日変更ダイアログ（結果）アクション
 */
public class ChangeRTCResultDialogAction extends ShowChangeRTCDialogAction {

	/** ログ用クラス名 */
	private final String CLASS_NM = this.getClass().getName();

	/**
	 * Per-field label keys: each failing field adds one error with no message ID under its key,
	 * placed after the summary errors.
	 */
	private final String ERROR_YEAR_KEY = "ShowChangeRTCDialog.Date.Year";
	private final String ERROR_MONTH_KEY = "ShowChangeRTCDialog.Date.Month";
	private final String ERROR_DAY_KEY = "ShowChangeRTCDialog.Date.Day";
	private final String ERROR_HOUR_KEY = "ShowChangeRTCDialog.Time.Hour";
	private final String ERROR_MINUTE_KEY = "ShowChangeRTCDialog.Time.Minute";
	private final String ERROR_SECOND_KEY = "ShowChangeRTCDialog.Time.Second";
	/**
	 * Keys for the two summary errors: one covers any failing date field and the other any failing
	 * time field.
	 */
	private final String ERROR_DATE_KEY = "ShowChangeRTCDialog.Date";
	private final String ERROR_TIME_KEY = "ShowChangeRTCDialog.Time";

	/**
	 * 各単項目チェック処理.<br>
	 *
	 * @param request 入力値を含むリクエスト
	 * @param bForm ChangeRTCDialogフォーム
	 * @throws SNMException SNM例外
	 */
	@Override
	protected void checkParam(HttpServletRequest request, BaseForm bForm) throws SNMException {

		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "checkParam()", new Object[]{request, bForm});

		// 入力エラーBean
		List<SNMInputErrorBean> inputErrors = new ArrayList<SNMInputErrorBean>();

		ShowChangeRTCDialogForm form = (ShowChangeRTCDialogForm)bForm;

		// 設定モード 1: ユーザー指定値
		if(form.getSetMode() == 1){
			final String ERROR_DATE_MESSAGE_ID = "DMEG460010";
			final String ERROR_TIME_MESSAGE_ID = "DMEG460011";

			boolean errorDate = false;
			boolean errorTime = false;

			String yearString   = form.getYear();
			String monthString  = form.getMonth();
			String dayString    = form.getDay();
			String hourString   = form.getHour();
			String minuteString = form.getMinute();
			String secondString = form.getSecond();

			List<String> errorList = new ArrayList<String>();

			// Each field is checked on its own so that every bad field is collected; year, month
			// and day set errorDate, while hour, minute and second set errorTime.
			if (!ChangeRTCActionUtility.checkYear(yearString)) {
				errorDate = true;
				errorList.add(ERROR_YEAR_KEY);
			}
			if (!ChangeRTCActionUtility.checkMonth(monthString)) {
				errorDate = true;
				errorList.add(ERROR_MONTH_KEY);
			}
			if (!ChangeRTCActionUtility.checkDay(dayString)) {
				errorDate = true;
				errorList.add(ERROR_DAY_KEY);
			}
			if (!ChangeRTCActionUtility.checkHour(hourString)) {
				errorTime = true;
				errorList.add(ERROR_HOUR_KEY);
			}
			if (!ChangeRTCActionUtility.checkMinute(minuteString)) {
				errorTime = true;
				errorList.add(ERROR_MINUTE_KEY);
			}
			if (!ChangeRTCActionUtility.checkSecond(secondString)) {
				errorTime = true;
				errorList.add(ERROR_SECOND_KEY);
			}
			// The combined calendar check runs only when all six fields passed individually. If
			// each field passes but checkCalendar rejects the combination, the result is two
			// errors: the date summary and the day label.
			if (!errorDate && !errorTime &&
				!ChangeRTCActionUtility.checkCalendar(yearString, monthString, dayString, hourString, minuteString, secondString)) {
				errorDate = true;
				errorList.add(ERROR_DAY_KEY);
			}

			// Summary errors come before the per-field ones. For example, a bad day plus a bad
			// hour gives four entries in this order: date summary, time summary, day label, hour
			// label.
			if(errorDate) {
				inputErrors.add(new SNMInputErrorBean(this.getLocale(request), ERROR_DATE_MESSAGE_ID, null, ERROR_DATE_KEY));
			}
			if(errorTime) {
				inputErrors.add(new SNMInputErrorBean(this.getLocale(request), ERROR_TIME_MESSAGE_ID, null, ERROR_TIME_KEY));
			}
			for(int i=0; i<errorList.size(); i++) {
				inputErrors.add(new SNMInputErrorBean(this.getLocale(request), null, null, errorList.get(i)));
			}
		}

		// 入力エラーをセット
		if(!inputErrors.isEmpty()){
			this.setInputErrorBean(request, inputErrors);
		}

		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "checkParam()", void.class);
	}

	/**
	 * 権限チェック処理（チェックなし）.<br>
	 *
	 * @param bForm ChangeRTCDialogフォーム
	 */
	@Override
	protected void checkPermission(BaseForm bForm) throws SNMException {

		// This override only logs, so the inherited permission check is replaced and no permission
		// test is made for this action.
		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "checkPermission()", new Object[]{bForm});


		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "checkPermission()", void.class);
	}

	/**
	 * 処理実装.<br>
	 *
	 * @param mapping ActionMapping
	 * @param bForm ChangeRTCDialogフォーム
	 * @param request HttpServletRequest
	 * @param response HttpServletResponse
	 * @param locale Locale
	 * @return ActionForward
	 * @throws SNMException SNM例外
	 */
	@Override
	protected ActionForward doAction(ActionMapping      mapping,
										   BaseForm	    bForm,
										   HttpServletRequest  request,
										   HttpServletResponse response,
										   Locale 		   locale)
	throws SNMException {

		SNMMgrLogger.printMethodStartMsgLevelLog(
			CLASS_NM,
			"doAction()",
			new Object[]{mapping, bForm, request, response, locale}
		);

		ActionForward forward;

		// 入力エラーがある場合
		if(this.getInputErrorBean(request) != null){

			// RTC年月日変更ダイアログフォーム
			ShowChangeRTCDialogForm form = (ShowChangeRTCDialogForm)bForm;
			// The submitted strings are copied unparsed, so invalid input comes back exactly as
			// typed; the set mode is boxed as an Integer.
			request.setAttribute("year", form.getYear());
			request.setAttribute("month", form.getMonth());
			request.setAttribute("day", form.getDay());
			request.setAttribute("hour", form.getHour());
			request.setAttribute("minute", form.getMinute());
			request.setAttribute("second", form.getSecond());
			request.setAttribute("setMode" ,new Integer(form.getSetMode()));
			forward = mapping.findForward("redraw");

			SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "doAction()", forward);

			return forward;
		}

		forward = this.doChange(mapping, bForm, request, response, locale);

		SNMMgrLogger.printMethodEndMsgLevelLog(
			CLASS_NM,
			"doAction()",
			forward
		);

		return forward;
	}

	/**
	 * 年月日の変更処理.<br>
	 *
	 * @param mapping ActionMapping
	 * @param bForm ChangeRTCDialogフォーム
	 * @param request HttpServletRequest
	 * @param response HttpServletResponse
	 * @param locale Locale
	 * @return ActionForward
	 * @throws SNMException SNM例外
	 */
	private ActionForward doChange(ActionMapping mapping,
										   BaseForm		   bForm,
										   HttpServletRequest  request,
										   HttpServletResponse response,
										   Locale 			   locale)
	throws SNMException {

		SNMMgrLogger.printMethodStartMsgLevelLog(
			CLASS_NM,
			"doChange()",
			new Object[]{mapping, bForm, request, response, locale}
		);

		// RTC年月日変更ダイアログフォーム
		ShowChangeRTCDialogForm form = (ShowChangeRTCDialogForm)bForm;

		// ユニット名を取得し、ユニットからRTCコントローラーを取得
		String unitName = form.getUnitName();
		SubsystemController subsystemCtrl = SubsystemController.getInstance();
		// The unit's RTC controller is looked up from the form's token and unit name before any
		// field is parsed or sent.
		RTCController rtcCtrl =
			subsystemCtrl.getSubsystemModel(bForm.getHssoToken(), unitName, locale)
						 .getRTCController(locale);

		RTCBean rtcBean = null;

		// For any set mode other than 1, rtcDefault stays true and rtcBean stays null, so
		// setRTCInfo receives no explicit values.
		boolean rtcDefault = true;
		// 設定モード 1: ユーザー指定値
		if(form.getSetMode() == 1) {
			rtcDefault = false;

			rtcBean = new RTCBean(locale);
			// If any field is not an integer, the NumberFormatException becomes SNMException
			// "DMEGFF0000" and setRTCInfo is never called.
			try {
				rtcBean.setYearValue(Integer.parseInt(form.getYear()));
				rtcBean.setMonthValue(Integer.parseInt(form.getMonth()));
				rtcBean.setDayValue(Integer.parseInt(form.getDay()));
				rtcBean.setHourValue(Integer.parseInt(form.getHour()));
				rtcBean.setMinuteValue(Integer.parseInt(form.getMinute()));
				rtcBean.setSecondValue(Integer.parseInt(form.getSecond()));
			} catch(NumberFormatException e) {
				throw new SNMException("DMEGFF0000");
			}
		}

		rtcCtrl.setRTCInfo(rtcDefault, rtcBean);

		ActionForward forward;
		final String RESULTMSG = "MSG460012";
		// The completion text comes from getMessage with the locale taken from the request, not
		// from the locale parameter.
		forward = this.resultCompleteAction(mapping, request, SNMMessageUtil.getMessage(RESULTMSG, this.getLocale(request)));

		SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, "doChange()", forward);

		return forward;
	}

}
