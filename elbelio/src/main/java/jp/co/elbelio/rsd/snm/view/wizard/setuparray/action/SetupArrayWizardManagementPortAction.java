/*
 * Handles the setup-array wizard requests that leave the e-mail step or come back from the
 * host-port step, and draws the Management Port step. checkParam checks the e-mail step's fields
 * only at step 2 with the error-report flag set. It gathers SNMInputErrorBean entries into one
 * list and stores that list on the request only when it is non-empty. doAction then branches on
 * any stored error and on the step number: it redraws the e-mail step, returns to a host-port
 * page, or fills the form from the subsystem's LAN data and shows step 3.
 */
package jp.co.elbelio.rsd.snm.view.wizard.setuparray.action;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import jp.co.elbelio.rsd.snm.bean.ComboBoxBean;
import jp.co.elbelio.rsd.snm.bean.LANInformationBean;
import jp.co.elbelio.rsd.snm.bean.SNMInputErrorBean;
import jp.co.elbelio.rsd.snm.common.SNMException;
import jp.co.elbelio.rsd.snm.common.SNMMgrLogger;
import jp.co.elbelio.rsd.snm.controller.SubsystemController;
import jp.co.elbelio.rsd.snm.controller.UtilityController;
import jp.co.elbelio.rsd.snm.datatype.DTLANInformation;
import jp.co.elbelio.rsd.snm.model.SubsystemModel;
import jp.co.elbelio.rsd.snm.view.common.form.BaseForm;
import jp.co.elbelio.rsd.snm.view.wizard.setuparray.form.ShowSetupArrayWizardForm;

import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * The abstract base class supplies the request-scoped error helpers, the host-port page selection
 * and NEGOTIATION_LIST that this class uses.
 */
public class SetupArrayWizardManagementPortAction
		extends AbstractSetupArrayWizardAction {

	/** クラス名 */
	private final String CLASS_NM = this.getClass().getName();

	/** マッチング条件 */
	private static final String MATCHER_CONDITION = "[\\x21|\\x23-\\x26|\\x28-\\x5b|\\x5d-\\x7e]*";

	/** キー文字列 */
	protected static final String KEY_MANAGEMENT_DOMAIN = "wizard.SetupArrayWizardEmail.middlearea.contentsarea.label.DomainName";
	protected static final String KEY_MANAGEMENT_IP = "wizard.SetupArrayWizardEmail.middlearea.contentsarea.label.MailServerIPAddress";
	protected static final String KEY_MANAGEMENT_FROM = "wizard.SetupArrayWizardEmail.middlearea.contentsarea.label.FromAddress";
	/**
	 * The key ends with a dot so that checkSendToAddress can append 1, 2 or 3 to build each
	 * send-to field's label key; KEY_MANAGEMENT_TO_1 is this key plus "1".
	 */
	protected static final String KEY_MANAGEMENT_TO_MAIN = "wizard.SetupArrayWizardEmail.middlearea.contentsarea.label.SendToAddress.";
	protected static final String KEY_MANAGEMENT_TO_1 = "wizard.SetupArrayWizardEmail.middlearea.contentsarea.label.SendToAddress.1";
	protected static final String KEY_MANAGEMENT_REPLY = "wizard.SetupArrayWizardEmail.middlearea.contentsarea.label.ReplyToAddress";

	/**
	 * Runs only when leaving the e-mail step (step 2) with the error-report flag on; at any other
	 * step nothing is checked and no error is stored.
	 */
	@Override
	protected void checkParam(HttpServletRequest request, BaseForm form)
			throws SNMException {
		SNMMgrLogger.printMethodStartDebugLevelLog(
				CLASS_NM, "checkParam", new Object[]{ request, form });

		// Any other form type fails here with a ClassCastException.
		ShowSetupArrayWizardForm wizardForm = (ShowSetupArrayWizardForm)form;
		// 入力チェック処理の選別
		if (wizardForm.getStepNo() == 2
				&& Boolean.valueOf(wizardForm.getErrRepFlg()) == true) {
			Locale locale = this.getLocale(request);
			List list = new ArrayList();


			// The domain is required: an empty value fails, and a non-empty value must be at most
			// 255 characters and match MATCHER_CONDITION.
			if (!isValidValueInputNecessary(wizardForm.getDomainName(), 255)) {
				list.add(new SNMInputErrorBean(locale, "DMEG500001", null, KEY_MANAGEMENT_DOMAIN));
			}

			//IP（v4/V6）
			if(wizardForm.isSupportIPv6()){
				// With IPv6 support the address may be IPv4 or IPv6 but must also be 1 to 63
				// characters long; both failures report the same code DMEG500002.
				if (!UtilityController.checkIPv4_v6(wizardForm.getMailServerIPAddress()) ||
					!UtilityController.lengthCheck(wizardForm.getMailServerIPAddress(), 1, 63)) {
					list.add(new SNMInputErrorBean(locale, "DMEG500002", null, KEY_MANAGEMENT_IP));
				}
			} else {
				// Without IPv6 support only an IPv4 address passes, and no separate length check
				// is made.
				if (!UtilityController.checkIPv4(wizardForm.getMailServerIPAddress())) {
					list.add(new SNMInputErrorBean(locale, "DMEG500002", null, KEY_MANAGEMENT_IP));
				}
			}

			// The sender address is required and limited to 63 characters.
			if (!isValidValueInputNecessary(wizardForm.getFromAddress(), 63)) {
				list.add(new SNMInputErrorBean(locale, "DMEG500003", null, KEY_MANAGEMENT_FROM));
			}

			// checkSendToAddress appends its own errors to the same list, so all of the e-mail
			// step's errors are stored together.
			checkSendToAddress(wizardForm.getSendToAddress(), list, locale);

			// The reply-to address is optional: an empty value passes, and anything else must be
			// at most 63 characters and match the pattern.
			if (!isValidValueInputFree(wizardForm.getReplyToAddress(), 63)) {
				list.add(new SNMInputErrorBean(locale, "DMEG500006", null, KEY_MANAGEMENT_REPLY));
			}

			// 入力エラーチェック
			if (!list.isEmpty()) {
				// Storing the list only when it has entries lets doAction treat a non-null
				// getInputErrorBean as "validation failed".
				setInputErrorBean(request, list);
			}

		}

		SNMMgrLogger.printMethodEndDebugLevelLog(
				CLASS_NM, "checkParam", void.class);
	}

	/**
	 * Picks one of three screens: the redrawn e-mail step when step 2 failed validation, the
	 * previous host-port page when coming back from step 4, and otherwise the Management Port
	 * step.
	 */
	@Override
	protected ActionForward doAction(ActionMapping mapping, BaseForm form,
			HttpServletRequest request, HttpServletResponse response
			, Locale locale) throws SNMException {
		SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM, "doAction",
				new Object[]{ mapping, form, request, response, locale });

		ShowSetupArrayWizardForm wizardForm = (ShowSetupArrayWizardForm)form;
		ActionForward forward = null;

		// The error check is tied to step 2, so an error stored at any other step does not trigger
		// the e-mail redraw.
		if (getInputErrorBean(request) != null && wizardForm.getStepNo() == 2) {
			(new SetupArrayWizardEmailAction()).showEmailAction(form, request, locale);
			// The e-mail screen's data is rebuilt by SetupArrayWizardEmailAction before forwarding
			// to "redraw", so the user sees their input together with the errors.
			forward = mapping.findForward("redraw");
		} else if (wizardForm.getStepNo() == 4) {
			// The back-page kind is stored on the form before showActionForHostPortKind runs,
			// because that method chooses the page from the form.
			wizardForm.setHostPortKind(getBackPageKind(wizardForm, locale));
			forward = showActionForHostPortKind(mapping, wizardForm, request, locale);
		} else {
			// ＜現在の処理対象＞
			// １）Management Port
			showManagementPortAction(wizardForm, request, locale);
			// showManagementPortAction has already set the step to 3 and the request attributes
			// that the "success" view needs.
			forward = mapping.findForward("success");
		}

		SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, "doAction", forward);
		return forward;
	}

	/**
	 * Management Portの画面を表示します。
	 *
	 * @param form ActionForm
	 * @param request HttpServletRequest
	 * @param locale ロケール
	 * @throws SNMException 全ての例外のベースとなる例外
	 */
	protected void showManagementPortAction(ShowSetupArrayWizardForm form
			, HttpServletRequest request, Locale locale) throws SNMException {
		// The subsystem model and the combo list are fetched on every call. The form is filled
		// from the LAN data only once, while the initial-display flag is set, so later redraws
		// keep what the user typed.
		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM
				, "showManagementPortAction"
				, new Object[] { form, request, locale });

		// wizard表示をManagement Portに変更
		form.setStepNo(3);

		// サブシステムModelを取得
		SubsystemModel subsystemModel = SubsystemController.getInstance()
				.getSubsystemModel(form.getHssoToken(), form.getUnitName(), locale);

		// SingleCtl／DualCtlの判定
		boolean isSingle = subsystemModel.isSingle();

		// ネゴシエーションのコンボボックス生成
		List<ComboBoxBean> negotiationComboData = getNegotiationComboData(locale);

		// 初期表示の場合
		if (form.isInitFlgManagement()) {

			// LAN情報の取得
			LANInformationBean data = getLANInfoBean(subsystemModel, locale);

			// Controller0---------------------------------------
			// DHCP
			form.setUseDHCPCtl0(Boolean.toString(data.isDhcpON(0)));
			// IPアドレス
			form.setManagementIPAddressCtl0(data.getIpaddress(0));
			// サブネットマスク
			form.setManagementSubnetMaskCtl0(data.getSubnet(0));
			// デフォルトゲートウェイ
			form.setManagementDefaultGatewayCtl0(data.getGateway(0));
			// ネゴシエーション
			form.setNegotiationIndexCtl0(getSelectedIndex(
					negotiationComboData, new Integer(data.getLinkspeedDuplexValue(0))));

			// Controller 0's IPv6 fields are copied only when the form supports IPv6; otherwise
			// those form fields are left as they were.
			if(form.isSupportIPv6()){
				//IPv6の自動設定
				form.setIpv6AutoCtl0(data.getIpv6Auto(0));
				//IPv6アドレス
				form.setIpaddressIPV6Ctl0(data.getIpaddressIPv6(0));
				//サブネットプレフィックス長
				form.setSubnetPrefixCtl0(String.valueOf(data.getSubnetPrefix(0)));
				//IPv6ゲートウェイ
				form.setGatewayIPV6Ctl0(data.getGatewayIPv6(0));
			}

			// Controller1---------------------------------------
			// DualCtlの場合のみ
			if (!isSingle) {
				// DHCP
				form.setUseDHCPCtl1(Boolean.toString(data.isDhcpON(1)));
				// IPアドレス
				form.setManagementIPAddressCtl1(data.getIpaddress(1));
				// サブネットマスク
				form.setManagementSubnetMaskCtl1(data.getSubnet(1));
				// デフォルトゲートウェイ
				form.setManagementDefaultGatewayCtl1(data.getGateway(1));
				// ネゴシエーション
				form.setNegotiationIndexCtl1(getSelectedIndex(
						negotiationComboData, new Integer(data.getLinkspeedDuplexValue(1))));

				// Controller 1 takes the same IPv6 rule, and it is reached only on a
				// dual-controller subsystem.
				if(form.isSupportIPv6()){
					//IPv6の自動設定
					form.setIpv6AutoCtl1(data.getIpv6Auto(1));
					//IPv6アドレス
					form.setIpaddressIPV6Ctl1(data.getIpaddressIPv6(1));
					//サブネットプレフィックス長
					form.setSubnetPrefixCtl1(String.valueOf(data.getSubnetPrefix(1)));
					//IPv6ゲートウェイ
					form.setGatewayIPV6Ctl1(data.getGatewayIPv6(1));
				}
			}

			// フォームの初期化フラグを下ろす
			form.setInitFlgManagement(false);
		}

		// SingleCtl／DualCtlの判別。JSP側の分岐に使用
		request.setAttribute("isSingle", isSingle);

		// The row count follows the controller count: a single-controller subsystem gives 1 row
		// and a dual-controller subsystem gives 2.
		int rowSize = 1;
		if (!isSingle) {
			rowSize = 2;
		}
		request.setAttribute("rowSize", rowSize);

		// The same list whose positions were used for the negotiation indexes is handed to the
		// view, so each stored index points at the matching entry.
		request.setAttribute("negotiationCombo", negotiationComboData);

		SNMMgrLogger.printMethodEndDebugLevelLog(
				CLASS_NM, "showManagementPortAction", void.class);
	}

	/**
	 * 必須の入力値が正しいかチェックします。<br>
	 * (必ず入力されている必要があるチェック用)
	 *
	 * @param checkData チェック対象のデータ
	 * @param lengthMax 最大長
	 *
	 * @return true : チェックOK
	 *         false: チェックNG
	 */
	protected boolean isValidValueInputNecessary(String checkData, int lengthMax) {

		// Requires a non-empty value, because MATCHER_CONDITION ends in * and would also accept
		// "". A null value throws a NullPointerException.
		return (checkData.length() > 0 && isValidInputValue(checkData, lengthMax));
	}

	/**
	 * 任意の入力値が正しいかチェックします。<br>
	 * (未入力でも可のチェック用)
	 *
	 * @param checkData チェック対象のデータ
	 * @param lengthMax 最大長
	 *
	 * @return true : チェックOK
	 *         false: チェックNG
	 */
	protected boolean isValidValueInputFree(String checkData, int lengthMax) {

		// An empty value passes at once; only a non-empty value goes on to the length and pattern
		// check.
		return (checkData.length() == 0 || isValidInputValue(checkData, lengthMax));
	}

	/**
	 * 入力値が正しいかチェックします。<br>
	 * (入力エラーがないかだけのチェック（必須、未入力、の状態は見ない）)
	 *
	 * @param checkData チェック対象のデータ
	 * @param lengthMax 最大長
	 *
	 * @return true : チェックOK
	 *         false: チェックNG
	 */
	protected boolean isValidInputValue(String checkData, int lengthMax) {

		// 文字数チェック
		if (checkData.length() > lengthMax) {
			// The length check comes first, so an overlong value is rejected without running the
			// regex; a 64-character value with a limit of 63 fails here.
			return false;
		}

		// 正規表現チェック
		Pattern pattern = Pattern.compile(MATCHER_CONDITION);
		// The pattern is compiled again on every call, and matches() requires the whole string to
		// consist of characters from the class.
		Matcher matcher = pattern.matcher(checkData);
		if (!matcher.matches()) {
			return false;
		}

		return true;
	}

	/**
	 * メール送信先アドレスの入力チェックを行います。
	 *
	 * @param sendToAddress メール送信先アドレス
	 * @param list 入力チェックエラーリスト
	 * @param locale ロケール
	 * @throws SNMException 全ての例外のベースとなる例外
	 */
	protected void checkSendToAddress(String[] sendToAddress, List list
			, Locale locale) throws SNMException {
		// Checks the three send-to fields. At least one must be filled, each filled one must pass
		// the 63-character pattern check, and no filled value may equal another field's value.
		// sendToAddress must hold at least three non-null elements.
		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "checkSendToAddress"
				, new Object[]{ sendToAddress, list, locale });

		// 入力必須/未入力不可チェックが入っているのは、メール送信先アドレスの1カ所目のみ
		boolean allEmptyFlg = true;
		// 1回目の場合のみ、入力エラー文字列を切り替える
		boolean checkDoubleFlg = true;
		// Only the first duplicate error carries this code. Later duplicate errors are added with
		// a null code, so the message is shown once while every duplicated field is still marked.
		String inputErrCode = "DMEG500005";

		for (int index = 0; index < 3; index++) {
			// Example: index 0 gives the key "...SendToAddress.1".
			String addressKey = KEY_MANAGEMENT_TO_MAIN + Integer.toString(index + 1);

			// メール送信先アドレスに入力があるかのチェック
			if (sendToAddress[index].length() > 0) {

				// Any non-empty entry clears the flag, even one that later fails validation, so
				// the "all empty" error at the end is reported only when all three fields are
				// blank.
				allEmptyFlg = false;

				// 文字数、および、正規表現チェック（入力エラーがないかだけのチェック（必須、未入力、の状態は見ない））
				if (isValidInputValue(sendToAddress[index], 63)) {

					// 自分以外の項番の内容が同じならエラー（重複した場合に設定）
					for (int index2 = 0; index2 < 3; index2++) {
						// Empty entries never reach this loop, so two blank fields are not
						// reported as duplicates.
						if (index != index2
								&& sendToAddress[index].equals(sendToAddress[index2])) {

							// 2件目以降の重複エラーはエラーコードを付けない
							if (checkDoubleFlg == false) {
								// Once set to null the code stays null for the rest of the loop.
								// Example: fields 1 and 2 both hold "a@x". Field 1 gets
								// DMEG500005, field 2 then finds field 1 and gets a null code, and
								// field 3 is not flagged.
								inputErrCode = null;
							}
							// The break keeps each field to at most one duplicate error, even when
							// all three values are equal.
							list.add(new SNMInputErrorBean(locale, inputErrCode, null, addressKey));
							checkDoubleFlg = false;

							break;
						}
					}
				} else {
					// An entry that fails the length or pattern check is not compared for
					// duplicates.
					addListCheckForDuplicate(locale, list, "DMEG500004", addressKey);
				}
			}
		}
		// The "required" error is attached to the first send-to field only, because that is the
		// field marked as mandatory.
		if (allEmptyFlg == true) {
			list.add(new SNMInputErrorBean(locale, "DMEG500004", null, KEY_MANAGEMENT_TO_1));
		}

		SNMMgrLogger.printMethodEndDebugLevelLog(
				CLASS_NM, "checkSendToAddress", void.class);
	}

	// ネゴシエーションのコンボボックスデータを生成
	private List<ComboBoxBean> getNegotiationComboData(Locale locale) {

		// Builds one combo entry for each NEGOTIATION_LIST value, in list order. The value is the
		// Integer form of the setting and the label is the locale-specific link-speed text from
		// DTLANInformation.
		SNMMgrLogger.printMethodStartDebugLevelLog(
				CLASS_NM, "getNegotiationComboData()", new Object[]{ locale });

		List<ComboBoxBean> comboBeanList = new ArrayList<ComboBoxBean>();

		for (int i = 0; i < NEGOTIATION_LIST.length; i++) {

			comboBeanList.add(new ComboBoxBean(
					new Integer(NEGOTIATION_LIST[i]),
					DTLANInformation.getLinkSpeedString(NEGOTIATION_LIST[i], locale)));
		}

		SNMMgrLogger.printMethodEndDebugLevelLog(
				CLASS_NM, "getNegotiationComboData()", comboBeanList);

		return comboBeanList;
	}
}
