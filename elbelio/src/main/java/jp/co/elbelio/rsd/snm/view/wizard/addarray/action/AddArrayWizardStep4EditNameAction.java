/*
 * Handles the name-editing step of the add-array wizard. It validates the requested array name,
 * then reads the array's information from the two controller addresses and port type entered in
 * the form. It rejects arrays whose dfType is below 3 and names that are already registered, then
 * registers the array under the new name and fills the request with the texts, icon and error flag
 * shown on the finish page. checkParam records an input error through setInputErrorBean, and
 * doAction checks getInputErrorBean before anything else. Input errors send the user back to the
 * name page through the "redraw" forward; everything else goes to "finish".
 */
package jp.co.elbelio.rsd.snm.view.wizard.addarray.action;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import jp.co.elbelio.rsd.snm.bean.ArrayInfoBean;
import jp.co.elbelio.rsd.snm.bean.DiscoverEntryBean;
import jp.co.elbelio.rsd.snm.bean.SNMInputErrorBean;
import jp.co.elbelio.rsd.snm.common.SNMException;
import jp.co.elbelio.rsd.snm.common.SNMMessageUtil;
import jp.co.elbelio.rsd.snm.common.SNMMgrLogger;
import jp.co.elbelio.rsd.snm.common.SNMUrlResolver;
import jp.co.elbelio.rsd.snm.controller.ArrayController;
import jp.co.elbelio.rsd.snm.controller.CommonController;
import jp.co.elbelio.rsd.snm.model.CommonModel;
import jp.co.elbelio.rsd.snm.view.arraychooser.ArrayChooserDialogUtility;
import jp.co.elbelio.rsd.snm.view.common.action.ProcedureAction;
import jp.co.elbelio.rsd.snm.view.common.form.BaseForm;
import jp.co.elbelio.rsd.snm.view.common.form.ProcedureForm;
import jp.co.elbelio.rsd.snm.view.wizard.addarray.AddArrayActionUtility;
import jp.co.elbelio.rsd.snm.view.wizard.addarray.form.ShowAddArrayWizardForm;
import jp.co.elbelio.str.diskarray.StringTools;

import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * 「アレイ追加」の処理を制御するフレームアクションクラスです。<BR>
 *
 */
public class AddArrayWizardStep4EditNameAction extends ProcedureAction {
	/** ログ出力用クラス名  */
	private final String CLASS_NAME = getClass().getName();

	/**
	 * Builds at most one error, when ArrayChooserDialogUtility rejects the name, and stores the
	 * list in the request only if it is non-empty, so a valid name leaves no error bean for
	 * doAction to find.
	 */
	@Override
	protected void checkParam(HttpServletRequest request, BaseForm baseForm)
		throws SNMException {
		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NAME, "checkParam",
			new Object[] { request, baseForm });
		List<SNMInputErrorBean> errorList = new ArrayList<SNMInputErrorBean>();
		// 入力値(テキスト)のチェック処理を行う。
		ShowAddArrayWizardForm form = (ShowAddArrayWizardForm) baseForm;
		String arrayName = form.getArrayName();
		// アレイ名のチェック
		if (!ArrayChooserDialogUtility.checkUnitName(arrayName)) {
			SNMInputErrorBean errBean =
				new SNMInputErrorBean(getLocale(request), "DMEG10002B",
					null, "AddArrayWizardStep3EditName.label.array");
			// The error bean names the array label key so the page can tie the message to the
			// array-name field.
			errorList.add(errBean);
		}

		// エラーの場合の処理
		if (!errorList.isEmpty()) {
			// 次画面で表示する必要があるので、
			// HttpRequestに統合エラー情報をセットする。
			setInputErrorBean(baseForm.getRequest(), errorList);
		}
		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NAME, "checkParam", void.class);
	}

	@Override
	protected void checkPermission(BaseForm baseForm) throws SNMException {
		// No permission check is made here; the method only logs entry and exit.
		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NAME,
			"checkPermission", new Object[] { baseForm });
		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NAME,
			"checkPermission", void.class);
	}

	/**
	 * 入力エラーの場合、再描画先のフォワードを返す。
	 */
	private ActionForward inputErrAction(ActionMapping mapping, BaseForm form,
		HttpServletRequest request, HttpServletResponse response, Locale locale) {

		// Prepares the request for redisplaying the name-edit page with its errors, instead of the
		// finish page.
		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NAME, "inputErrAction",
			new Object[] { mapping, form, request, response, locale });

		// stepを加える
		request.removeAttribute("stepNo");
		// The step number goes back to 2, replacing the 3 that doAction sets first, so the redrawn
		// page shows the earlier wizard step.
		request.setAttribute("stepNo", new Integer(2));

		// 共通タイトルをセットする。
		form.setTitle(SNMMessageUtil.getLabel(
			"AddArrayWizardStep3EditName.title", locale));
		// The form is re-stored under SNM_Base_Form with the step-3 title, so the redrawn page
		// keeps the values the user typed.
		request.removeAttribute("SNM_Base_Form");
		request.setAttribute("SNM_Base_Form", form);

		ActionForward actionForward = mapping.findForward("redraw");
		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NAME, "inputErrAction",
			actionForward);
		return actionForward;
	}

	/**
	 * Stops at the first input error or duplicate name and redraws. Otherwise it registers the
	 * discovered array unless this server monitors units, and always ends at the "finish" forward.
	 */
	@Override
	protected ActionForward doAction(ActionMapping mapping,
		BaseForm baseForm, HttpServletRequest request, HttpServletResponse response, Locale locale)
		throws SNMException {
		SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NAME, "doAction",
			new Object[] { mapping, baseForm, request, response, locale });
		// Set before any branch; only the redraw path changes it.
		request.setAttribute("stepNo", new Integer(3));
		ShowAddArrayWizardForm form = (ShowAddArrayWizardForm) baseForm;
		// Errors come either from checkParam or from an earlier setInputErrorBean call; any
		// non-null bean skips discovery entirely.
		if (getInputErrorBean(request) != null) {
			// 入力エラーの場合は、再描画する。
			ActionForward finishAF = inputErrAction(mapping, baseForm, request,
				response, locale);
			SNMMgrLogger.printMethodEndDebugLevelLog(getClass().getName(),
				"doAction", finishAF);
			return finishAF;
		}
		// コントローラの取得
		CommonModel commonModel = CommonController.getInstance()
			.getCommonModel();
		ArrayController arrayController = commonModel.getArrayController();

		String ctl0ip = form.getSpecificCTL0();
		String ctl1ip = form.getSpecificCTL1();

		// The discovery request carries the controller addresses and the port type chosen in the
		// form.
		DiscoverEntryBean discoverEntry = new DiscoverEntryBean(
			17, ctl0ip, ctl1ip, locale);
		discoverEntry.setCommunicationMode(form.getUsePortType());

		ArrayInfoBean arrayInfo = arrayController
			.discoverArrayInformation(discoverEntry, getLocale(request));

		// ユーザが指定した新しいアレイ名を設定する。
		String newArrayUnitName = form.getArrayName();
		// The discovered name is replaced by the name the user typed, so the duplicate check and
		// the registration below both use the new name.
		arrayInfo.setUnitName(newArrayUnitName);
		// メッセージ
		String infoMsg;
		String resultMsg;
		String descMsg;
		String resultIcon = "";
		boolean isError = false;
		if (arrayInfo != null) {
			int dfWebVersion = arrayInfo.getDfType();
			// A dfType below 3 aborts with DMEG10002A; for example 2 throws, while 3 continues to
			// the duplicate check.
			if (3 > dfWebVersion) {
				throw new SNMException("DMEG10002A");
			}
			// 同じ名前のアレイ名が既に登録済みチェック
			ArrayInfoBean existArrayInfo = AddArrayActionUtility
				.getSameArrayName(arrayInfo.getUnitName(), baseForm,
				getLocale(request));

			// A registered array with the same name stops the wizard with an input error, rather
			// than overwriting that array.
			if (existArrayInfo != null) {
				String errorMsg;

				errorMsg = SNMMessageUtil.getMessage("DMEG100019", locale);
				String arrayName = arrayInfo.getUnitName();
				// The "XXX" placeholder in the message text is replaced by the array name; for a
				// name of ARRAY01 the message shows ARRAY01 where XXX stood.
				errorMsg = StringTools.replace(errorMsg, "XXX", arrayName);

				List<SNMInputErrorBean> inputErrorBeanList = new ArrayList<SNMInputErrorBean>();
				// エラー情報を生成し、Listに追加する。
				inputErrorBeanList.add(new SNMInputErrorBean(
					getLocale(request), "", errorMsg,
						"AddArrayWizardStep3EditName.label.array"));

				// 次画面で表示する必要があるので、
				// HttpRequestに統合エラー情報をセットする。
				setInputErrorBean(baseForm.getRequest(), inputErrorBeanList);

				// Returns the redraw forward, so the duplicate-name error appears on the name page
				// like a checkParam error.
				ActionForward finishAF = inputErrAction(mapping, baseForm,
					request, response, locale);
				SNMMgrLogger.printMethodEndDebugLevelLog(getClass().getName(),
					"doAction", finishAF);
				return finishAF;
			}
		}

		// メッセージ
		infoMsg = SNMMessageUtil.getMessage("MSG100024", getLocale(request));
		// These default success texts and the info icon are kept unless a branch below replaces
		// them.
		resultMsg = SNMMessageUtil.getMessage("MSG100020", getLocale(request));
		descMsg = "";
		resultIcon = SNMUrlResolver.getInstance().getImagePath() + "/"
			+ "icn_info32.gif";

		// 共有ディスクを使うサーバの場合
		if (commonModel.getUnitMonitoringController()
			.isUnitMonitoringServer()) {
			// On a unit-monitoring server, no array is registered: the finish page shows the
			// warning icon and DMEG100027, and the array list is not refreshed.
			resultIcon = SNMUrlResolver.getInstance().getImagePath() + "/"
				+ "icn_warn32.gif";

			infoMsg = SNMMessageUtil.getMessage("MSG100025",
				getLocale(request));
			resultMsg = SNMMessageUtil.getMessage("DMEG100027",
				getLocale(request));
			descMsg = "";
			// 完了ページの情報セット
			request.setAttribute("infoMsg", infoMsg);
			request.setAttribute("resultMsg", resultMsg);
			request.setAttribute("descMsg", descMsg);
			request.setAttribute("resultIcon", resultIcon);
			request.setAttribute("errFlg", new Boolean(isError));

			ActionForward finishAF = mapping.findForward("finish");
			SNMMgrLogger.printMethodEndDebugLevelLog(getClass().getName(),
				"doAction", finishAF);
			return finishAF;
		}

		// The controller addresses from the form are copied onto the discovered bean before it is
		// stored.
		arrayInfo.setCtl0ip(ctl0ip);
		arrayInfo.setCtl1ip(ctl1ip);
		try {
			// 新規登録
			arrayController.addArrayInformation(arrayInfo);
		} catch (SNMException ex) {
			// 登録でエラーが発生
			resultIcon = SNMUrlResolver.getInstance().getImagePath() + "/"
				+ ex.getMsgIcon();
			// A failed registration keeps the finish page but shows the exception's icon and its
			// localized message. isError is never changed in this method, so errFlg is false on
			// every path.
			infoMsg = SNMMessageUtil.getMessage("MSG100025", getLocale(request));
			resultMsg = ex.getMessage(getLocale(request));
		}
		// アレイ一覧更新
		refreshArrayList((ProcedureForm) baseForm, false);
		// 共通タイトルをセットする。
		baseForm.setTitle(SNMMessageUtil.getLabel(
			"AddArrayWizardStep4Finish.title", locale));
		// The form is re-stored with the finish title so the finish page renders under it.
		request.removeAttribute("SNM_Base_Form");
		request.setAttribute("SNM_Base_Form", baseForm);
		// 完了ページの情報セット
		request.setAttribute("infoMsg", infoMsg);
		request.setAttribute("resultMsg", resultMsg);
		request.setAttribute("descMsg", descMsg);
		request.setAttribute("resultIcon", resultIcon);
		request.setAttribute("errFlg", new Boolean(isError));

		// Both the monitoring-server path and this one end at "finish" with the same five request
		// attributes.
		ActionForward finishAF = mapping.findForward("finish");

		SNMMgrLogger.printMethodEndDebugLevelLog(getClass().getName(),
			"doAction", finishAF);
		return finishAF;
	}

	/**
	 * 入力内容のチェックでエラーがあったときに表示するページのフォワード名
	 * を取得します。
	 *
	 * @return String フォワード名
	 */
	@Override
	protected String getErrorForwardKey() {
		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NAME,
			"getErrorForwardKey", new Object[] {});
		// Input-check errors go to the shared add-array wizard error page.
		String errorForwardKey = "addArrayWizardError";
		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NAME,
			"getErrorForwardKey", errorForwardKey);
		return errorForwardKey;
	}

	@Override
	protected String getTitle(BaseForm form, Locale locale) {
		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NAME, "getTitle",
			new Object[] { form, locale });
		// The finish title is used here as well, matching the title doAction sets on success.
		String title = SNMMessageUtil.getLabel(
			"AddArrayWizardStep4Finish.title", locale);
		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NAME, "getTitle", title);
		return title;
	}

	@Override
	protected boolean isMainWindowFlg() {
		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NAME,
			"isMainWindowFlg", new Object[] {});
		// Always false: this action renders outside the main window.
		boolean mainWindowFlag = false;
		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NAME,
			"isMainWindowFlg", new Boolean(mainWindowFlag));
		return mainWindowFlag;
	}

	@Override
	protected String getLogoTitle(BaseForm form, Locale locale) {
		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NAME, "getLogoTitle",
			new Object[] { form, locale });
		// The logo title is the same add-array label used by the finish step.
		String title = SNMMessageUtil.getLabel("AddArrayLogoTitle", locale);
		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NAME, "getLogoTitle",
			title);
		return title;
	}

}
