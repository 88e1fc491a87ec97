/*
 * Validates the step-3 user-port entries and prepares the step-4 RTC screen of the initial setup
 * wizard. checkParam checks IP address, subnet mask and gateway of ports A and B on every enabled
 * controller and records any errors on the request. doAction then either redraws step 3 through
 * the step-3 action's doActionHelper with defaults off, or calls doActionSetRtc and forwards to
 * "success". doActionSetRtc seeds the form's RTC fields from the device clock only while no RTC
 * mode is set, then hands the form and request to the step-1 to step-3 input helpers.
 */
package jp.co.elbelio.rsd.snm.view.wizard.action;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import jp.co.elbelio.rsd.snm.bean.RTCBean;
import jp.co.elbelio.rsd.snm.bean.SNMInputErrorBean;
import jp.co.elbelio.rsd.snm.common.SNMException;
import jp.co.elbelio.rsd.snm.common.SNMMgrLogger;
import jp.co.elbelio.rsd.snm.view.common.ActionUtility;
import jp.co.elbelio.rsd.snm.view.common.form.BaseForm;
import jp.co.elbelio.rsd.snm.view.wizard.form.ShowSAInitialSetupWizardForm;

import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * <PRE>
 * 初期セットアップウィザードのステップ4（RTC）画面を表示するアクション。
 * 表示前にステップ3（ユーザポート）の入力値をチェックする。
 * </PRE>
 *
 * {@link ShowSAInitialSetupWizardForm}
 */
public class ShowSAInitialSetupWizardStep4RtcAction extends AbstractSAInitialSetupWizardAction {

	/**
	 * The runtime class name is used as the label in the start and end log messages.
	 */
	private final String CLASS_NAME = this.getClass().getName();

	/** ステップNo */
	private static final int STEP_NO = 4;
	/** ステップNoの属性名 */
	private static final String STEP_NO_ID = "stepNo";

	/**
	 * 入力のチェックを行う。エラーが存在しなければ何もreturnしない。
	 * @param request request
	 * @param form    form
	 * @throws SNMException SNM共通例外　入力エラーではない
	 */
	@Override
	protected void checkParam(HttpServletRequest request, BaseForm form) throws SNMException {

		// The cast happens before the parent check, so a form of another type fails here before
		// any parent validation runs.
		ShowSAInitialSetupWizardForm _form = (ShowSAInitialSetupWizardForm) form;

		// 親クラスでのチェック処理
		super.checkParam(request, form);

		// All failing port fields of both controllers are gathered into one list and reported
		// together.
		List<SNMInputErrorBean> errorList = new ArrayList<SNMInputErrorBean>();

		// コントローラ情報
		boolean[] ctlInfo = this.getAvailableController(_form);

		// コントローラー1に関する入力チェック
		if (ctlInfo[0]) {
			// Unlike the step-2 check, there is no DHCP branch here: every port field of an
			// enabled controller is required and is flagged when null, empty, or when chkIPv4
			// returns true.
			String address = _form.getPort0AIpAddress();

			// iSCSIポート1(IP01)環境のチェック
			if( address == null || address.length() == 0 || ActionUtility.chkIPv4(address) ) {
				// Codes are grouped by field kind in the order 0A, 0B, 1A, 1B: IP addresses
				// DMEG510012 to DMEG510015, subnet masks DMEG510016 to DMEG510019, gateways
				// DMEG510020 to DMEG510023. For example, an empty port-1B mask gives DMEG510019.
				errorList.add(new SNMInputErrorBean(this.getLocale(request),
						"DMEG510012", null,
						"SAInitialSetupWizardStep3UsrPort_Label_Port0AIpAddress"));
			}

			// サブネットマスク1(IP01)のチェック
			String subnetMask = _form.getPort0ASubnetMask();
			if( subnetMask == null || subnetMask.length() == 0 || ActionUtility.chkIPv4(subnetMask) ) {
				errorList.add(new SNMInputErrorBean(this.getLocale(request),
						"DMEG510016", null,
						"SAInitialSetupWizardStep3UsrPort_Label_Port0ASubnetMask"));
			}

			// ゲートウェイ1(IP01)のチェック
			String gateway = _form.getPort0AGateway();
			if( gateway == null || gateway.length() == 0 || ActionUtility.chkIPv4(gateway) ) {
				errorList.add(new SNMInputErrorBean(this.getLocale(request),
						"DMEG510020", null,
						"SAInitialSetupWizardStep3UsrPort_Label_Port0AGateway"));
			}

			// iSCSIポート2(IP02)環境のチェック
			address = _form.getPort0BIpAddress();
			// The address, subnetMask and gateway variables are reused for port B, so each check
			// reads its own getter before testing.
			if( address == null || address.length() == 0 || ActionUtility.chkIPv4(address) ) {
				errorList.add(new SNMInputErrorBean(this.getLocale(request),
						"DMEG510013", null,
						"SAInitialSetupWizardStep3UsrPort_Label_Port0BIpAddress"));
			}

			// サブネットマスク2(IP02)のチェック
			subnetMask = _form.getPort0BSubnetMask();
			if( subnetMask == null || subnetMask.length() == 0 || ActionUtility.chkIPv4(subnetMask) ) {
				errorList.add(new SNMInputErrorBean(this.getLocale(request),
						"DMEG510017", null,
						"SAInitialSetupWizardStep3UsrPort_Label_Port0BSubnetMask"));
			}

			// ゲートウェイ2(IP02)のチェック
			gateway = _form.getPort0BGateway();
			if( gateway == null || gateway.length() == 0 || ActionUtility.chkIPv4(gateway) ) {
				errorList.add(new SNMInputErrorBean(this.getLocale(request),
						"DMEG510021", null,
						"SAInitialSetupWizardStep3UsrPort_Label_Port0BGateway"));
			}
		}

		// コントローラー2に関する入力チェック
		if (ctlInfo[1]) {
			// Controller 1's six checks are independent of controller 0's and run whenever its
			// flag is set.
			String address = _form.getPort1AIpAddress();

			// iSCSIポート1(IP01)環境のチェック
			if( address == null || address.length() == 0 || ActionUtility.chkIPv4(address) ) {
				errorList.add(new SNMInputErrorBean(this.getLocale(request),
						"DMEG510014", null,
						"SAInitialSetupWizardStep3UsrPort_Label_Port1AIpAddress"));
			}

			// サブネットマスク1(IP01)のチェック
			String subnetMask = _form.getPort1ASubnetMask();
			if( subnetMask == null || subnetMask.length() == 0 || ActionUtility.chkIPv4(subnetMask) ) {
				errorList.add(new SNMInputErrorBean(this.getLocale(request),
						"DMEG510018", null,
						"SAInitialSetupWizardStep3UsrPort_Label_Port1ASubnetMask"));
			}

			// ゲートウェイ1(IP01)のチェック
			String gateway = _form.getPort1AGateway();
			if( gateway == null || gateway.length() == 0 || ActionUtility.chkIPv4(gateway) ) {
				errorList.add(new SNMInputErrorBean(this.getLocale(request),
						"DMEG510022", null,
						"SAInitialSetupWizardStep3UsrPort_Label_Port1AGateway"));
			}

			// iSCSIポート2(IP02)環境のチェック
			address = _form.getPort1BIpAddress();
			if( address == null || address.length() == 0 || ActionUtility.chkIPv4(address) ) {
				errorList.add(new SNMInputErrorBean(this.getLocale(request),
						"DMEG510015", null,
						"SAInitialSetupWizardStep3UsrPort_Label_Port1BIpAddress"));
			}

			// サブネットマスク2(IP02)のチェック
			subnetMask = _form.getPort1BSubnetMask();
			if( subnetMask == null || subnetMask.length() == 0 || ActionUtility.chkIPv4(subnetMask) ) {
				errorList.add(new SNMInputErrorBean(this.getLocale(request),
						"DMEG510019", null,
						"SAInitialSetupWizardStep3UsrPort_Label_Port1BSubnetMask"));
			}

			// ゲートウェイ2(IP02)のチェック
			gateway = _form.getPort1BGateway();
			if( gateway == null || gateway.length() == 0 || ActionUtility.chkIPv4(gateway) ) {
				errorList.add(new SNMInputErrorBean(this.getLocale(request),
						"DMEG510023", null,
						"SAInitialSetupWizardStep3UsrPort_Label_Port1BGateway"));
			}
		}

		// エラーが有れば、入力エラーとしてセット
		if(errorList.size() > 0) {
			// Only a non-empty list is stored; doAction reads it back through getInputErrorBean to
			// decide whether step 3 must be redrawn.
			this.setInputErrorBean(request, errorList);
		}
	}

	/**
	 * 初期セットアップウィザードのステップ4（RTC）画面を表示する。
	 * @param   mapping 遷移先URL
	 * @param   form    リクエストから取得したフォーム値
	 * @param   request リクエスト情報
	 * @param   response レスポンス情報
	 * @param   locale  ロケール
	 * @return アクションフォワード
	 * @throws SNMException SNM共通例外
	 */
	@Override
	protected ActionForward doAction(
			ActionMapping mapping,
			BaseForm form,
			HttpServletRequest request,
			HttpServletResponse response,
			Locale locale) throws SNMException {

		SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NAME, "doAction",
				new Object[]{ mapping, form, request, response, locale });

		// 前画面から退避データを設定する。
		if( this.getInputErrorBean(request) != null ) {
			final boolean restoreParamFlag = false;
			// Passing false keeps empty fields empty instead of filling them with device values,
			// so the user sees exactly what failed. The helper still fetches the iSCSI port list
			// and can throw DMEG800009.
			ShowSAInitialSetupWizardStep3UsrPortAction prevAction = new ShowSAInitialSetupWizardStep3UsrPortAction();
			prevAction.doActionHelper(restoreParamFlag, mapping, form, request, response, locale);
			ActionForward actionForward = mapping.findForward("redraw");
			SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NAME, "doAction", actionForward);
			return  actionForward;
		}

		// true is passed for symmetry with the step-3 helper, but doActionSetRtc does not read the
		// flag.
		this.doActionSetRtc(true, mapping, form, request, response, locale);
		ActionForward actionForward = mapping.findForward("success");
		SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NAME, "doAction", actionForward);

		return actionForward;
	}

	//**************************************************************************
	// protected methods
	//**************************************************************************

	/**
	 *  初期セットアップウィザードのステップ4（RTC）の
	 *  遷移先画面を表示するためのヘルパーメソッド。
	 * @param fillDefault     フラグ（本メソッドでは参照しない）
	 * @param   mapping 遷移先URL
	 * @param   form    リクエストから取得したフォーム値
	 * @param   request リクエスト情報
	 * @param   response レスポンス情報
	 * @param   locale  ロケール
	 * @throws SNMException SNM共通例外
	 */
	protected void doActionSetRtc(
			boolean fillDefault,
			ActionMapping mapping,
			BaseForm form,
			HttpServletRequest request,
			HttpServletResponse response,
			Locale locale) throws SNMException {

		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NAME, "doActionSetRtc()",
				new Object[]{ form, request, locale });

		ShowSAInitialSetupWizardForm _form = (ShowSAInitialSetupWizardForm) form;

		//------------------------------------------------------
		// RTC設定画面の値を設定する
		//------------------------------------------------------
		request.setAttribute("stepNo", Integer.toString(STEP_NO));
		// The RTC mode decides whether the form is seeded from the device or keeps what the user
		// already entered.
		String mode = _form.getRtcMode();

		// Whitespace-only counts as unset because of trim(). For example, a mode of "  " reads the
		// device clock, while "auto" or any other non-blank mode leaves all RTC fields untouched.
		if (mode == null || mode.trim().equals("")) {
			// RTCBeanを取得する
			RTCBean rtcBean = this.getRtcCtl(_form).getRTCInfo();

			// 未設定の場合、RTCの現在値をフォームの初期値とする
			_form.setRtcMode("auto");
			// Each date and time field is copied directly from the RTCBean getter of the same
			// unit, year through second, with minute going to setRtcMin.
			_form.setRtcYear(rtcBean.getYear());
			_form.setRtcMonth(rtcBean.getMonth());
			_form.setRtcDay(rtcBean.getDay());
			_form.setRtcHour(rtcBean.getHour());
			_form.setRtcMin(rtcBean.getMinute());
			_form.setRtcSec(rtcBean.getSecond());
		}

		//------------------------------------------------------
		// 前ステップの入力データをセットする
		//------------------------------------------------------
		// ステップ１の入力情報
		this.setAttributeStep1Input(_form, request);
		// ステップ２の入力情報
		this.setAttributeStep2Input(_form, request);
		// ステップ３の入力情報
		this.setAttributeStep3Input(_form, request);

		// Ends with a null result in the debug log, since the method returns nothing.
		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NAME, "doActionSetRtc()", null);
	}
}
