/*
 * Shows the confirmation dialog that comes before the e-mail alert settings are reset. doAction
 * puts the localized message for key MSG450020 into the request under confirmMessage and then
 * forwards to "success". The class extends the e-mail settings dialog action but overrides the
 * parent's parameter and permission checks with empty methods, so this step does no validation of
 * its own.
 */
package jp.co.elbelio.rsd.snm.view.settings.action;

import java.util.Locale;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import jp.co.elbelio.rsd.snm.common.SNMException;
import jp.co.elbelio.rsd.snm.common.SNMMessageUtil;
import jp.co.elbelio.rsd.snm.common.SNMMgrLogger;
import jp.co.elbelio.rsd.snm.view.common.form.BaseForm;

import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * EMail設定 フォーム
 * 初期化 アクションクラス
 * 確認ダイアログを表示する
 *
 */
public class EditEMailSettingsInitParamConfirmDialogAction extends ShowEditEMailSettingsDialogAction {

	/**
	 * Runtime class name, used as the owner tag in every log call of this class.
	 */
	private final String CLASS_NM = this.getClass().getName();

	/** Request用 メッセージ */
	protected static final String KEY_CONFIRM_MSG = "confirmMessage";

	/**
	 * Empty override, so none of the parent's parameter checks run before the confirmation screen
	 * is shown.
	 */
	@Override
	protected void checkParam(HttpServletRequest req, BaseForm form) throws SNMException {

		//ログ出力
		SNMMgrLogger.printMethodStartDebugLevelLog(this.CLASS_NM, "checkParam()", new Object[]{req, form});

		//処理なし
		//継承元の設定値チェックを無効にする

		//ログ出力
		SNMMgrLogger.printMethodEndDebugLevelLog(this.CLASS_NM, "checkParam()", void.class);
	}

	/**
	 * Empty override that also drops the throws clause of the parent's permission check.
	 */
	@Override
	protected void checkPermission(BaseForm baseForm) {

		//ログ出力
		SNMMgrLogger.printMethodStartDebugLevelLog(this.CLASS_NM, "checkPermission()", new Object[]{baseForm});

		//処理なし
		//継承元の権限チェックを無効にする

		//ログ出力
		SNMMgrLogger.printMethodEndDebugLevelLog(this.CLASS_NM, "checkPermission()", void.class);
	}

	/**
	 * The confirmation text is looked up with the locale taken from getLocale(req), not with the
	 * locale parameter; the forward is then always "success".
	 */
	@Override
	protected ActionForward doAction(ActionMapping map, BaseForm form, HttpServletRequest req, HttpServletResponse res, Locale locale) throws SNMException {

		//ログ出力
		SNMMgrLogger.printMethodStartMsgLevelLog(this.CLASS_NM, "doAction()", new Object[]{map, form, req, res, locale});

		//確認メッセージをセット
		req.setAttribute(KEY_CONFIRM_MSG, SNMMessageUtil.getMessage("MSG450020", this.getLocale(req)));

		//確認ダイアログに遷移する。
		ActionForward forward = map.findForward("success");

		//ログ出力
		SNMMgrLogger.printMethodEndMsgLevelLog(this.CLASS_NM, "doAction()", forward);

		return forward;
	}
}
