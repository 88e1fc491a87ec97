/*
 * Handles submission of the audit log settings dialog. It validates the syslog server addresses
 * and then either redraws the dialog or writes the new settings to the unit and shows the
 * completion page. checkParam first runs the license check, then stores any address errors on the
 * request instead of throwing. doAction reads that stored list to choose between the "redraw"
 * forward and the update. doEdit loads the unit's current settings bean, overwrites the syslog and
 * internal log fields from the form, and sends the bean back through a fresh controller lookup.
 */
package jp.co.elbelio.rsd.snm.view.security.auditlog.action;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import jp.co.elbelio.rsd.snm.bean.AuditLogBean;
import jp.co.elbelio.rsd.snm.bean.AuditLogSysLogServerBean;
import jp.co.elbelio.rsd.snm.bean.SNMInputErrorBean;
import jp.co.elbelio.rsd.snm.common.SNMException;
import jp.co.elbelio.rsd.snm.common.SNMMessageUtil;
import jp.co.elbelio.rsd.snm.common.SNMMgrLogger;
import jp.co.elbelio.rsd.snm.controller.SubsystemController;
import jp.co.elbelio.rsd.snm.controller.UtilityController;
import jp.co.elbelio.rsd.snm.view.common.form.BaseForm;
import jp.co.elbelio.rsd.snm.view.security.auditlog.form.ShowEditAuditLogSettingDialogForm;

import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * <strong>「監査ログ設定」</strong><br>
 * <strong>EditAuditLogSettingResultDialogAction</strong>
 *
 * <ul>
 * <li>
 * <display> このクラスの特徴：<br>
 * <br>以下のパタンを満たすaction
 * <ul>
 * <li>監査ログ設定処理の結果完了画面にするアクション
 * </ul>
 * </display>
 * </li>
 * <li>
 * </ul>
 *
 *
 */
public class EditAuditLogSettingResultDialogAction extends
		ShowEditAuditLogSettingDialogAction {

	/** クラス名 */
	private final String CLASS_NM = this.getClass().getName();

	/** ラベル（ID） 監査ログサーバ：サーバ1 */
	private static final String LABEL_ID_SRV1 =
		"security.dialog.ShowEditAuditLogSettingDialog.contensarea.label.srv1";

	/** ラベル（ID） 監査ログサーバ：サーバ2 */
	private static final String LABEL_ID_SRV2 =
		"security.dialog.ShowEditAuditLogSettingDialog.contensarea.label.srv2";

	/** ラベル（ID） 結果メッセージ */
	private static final String RESULT_LABEL =
		"security.dialog.EditAuditLogSettingResultDialog.toparea.msgarea";


	/**
	 * <strong>【概 要】</strong><br>
	 * パラメータチェックを行う。<br>
	 *
	 * <strong>【処理説明】</strong><br>
	 * ライセンスと入力値チェックを行う。<br>
	 * <br>ライセンス:
	 * <ul>
	 * <li>監査ログライセンスがONであること</li>
	 * </ul>
	 * <br>入力値チェック:
	 * <ul>
	 * <li>最終的にセットするパラメータについて<br>
	 * フォームのパラメータ入力チェックを行う。</li>
	 * </ul>
	 *
	 * @see jp.co.elbelio.rsd.snm.view.common.action.ProcedureAction#checkParam(javax.servlet.http.HttpServletRequest, jp.co.elbelio.rsd.snm.view.common.form.BaseForm)
	 */
	protected void checkParam(HttpServletRequest _request, BaseForm _form)
			throws SNMException {

		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "checkParam()",
				new Object[] { _request, _form });

		// Errors are gathered for both servers, so a single submission reports every bad address
		// at once.
		List<SNMInputErrorBean> errorList = new ArrayList<SNMInputErrorBean>();
		Locale locale = this.getLocale(_request);

		// The license check throws before any input is read, so an unlicensed request never
		// reaches validation.
		chkAuditLog(_form, locale);

		// The cast requires the form bound to this action to be a
		// ShowEditAuditLogSettingDialogForm; any other form type throws ClassCastException.
		ShowEditAuditLogSettingDialogForm form =
			(ShowEditAuditLogSettingDialogForm)_form;

		// ユニット名称取得
		String unitName = _form.getUnitName();

		// IPv6サポート有無
		boolean supportIpv6 = SubsystemController.getInstance()
				.getSubsystemModel(_form.getHssoToken(), unitName, getLocale(_request))
				.getUnitInformationController(getLocale(_request))
				.getCurrentUnitCondition().isSupportIPv6_DF800();

		// Syslogの使用
		if (PARAM_TRUE.equals(form.getSyslog())) {

			// サーバ1の使用
			if (PARAM_TRUE.equals(form.getSrv1Enable())) {

				// サーバ1のアドレスのチェック
				boolean retLen = UtilityController.lengthCheck(form.getSrv1Address(), 1, 39);
				// The format check runs only when the length check (1 to 39 characters) has
				// passed, and the unit's IPv6 support flag is passed to it. Either failure yields
				// a single DMEG620002 error labelled with server 1.
				boolean retIP = retLen && UtilityController.checkIPv4_v6(form.getSrv1Address(), supportIpv6);

				if (!retLen || !retIP) {
					errorList.add(new SNMInputErrorBean(getLocale(_request),
							"DMEG620002", null, LABEL_ID_SRV1));
				}
			}

			// サーバ2の使用
			if (PARAM_TRUE.equals(form.getSrv2Enable())) {

				// サーバ2のアドレスのチェック
				boolean retLen = UtilityController.lengthCheck(form.getSrv2Address(), 1, 39);
				// The same rule applies to server 2, and its error carries the server 2 label, so
				// both errors can appear together.
				boolean retIP = retLen && UtilityController.checkIPv4_v6(form.getSrv2Address(), supportIpv6);

				if (!retLen || !retIP) {
					errorList.add(new SNMInputErrorBean(getLocale(_request),
							"DMEG620002", null, LABEL_ID_SRV2));
				}
			}
		}

		// The list is stored even when empty, and doAction treats an empty list as valid input.
		// Addresses of servers that are not enabled, and all addresses when syslog is off, are not
		// validated.
		this.setInputErrorBean(_request, errorList);

		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "checkParam()", null);
		return;
	}


	/* (non-Javadoc)
	 * @see jp.co.elbelio.rsd.snm.view.common.action.SpecifiedAction#doAction(org.apache.struts.action.ActionMapping, jp.co.elbelio.rsd.snm.view.common.form.BaseForm, javax.servlet.http.HttpServletRequest, javax.servlet.http.HttpServletResponse, java.util.Locale)
	 */
	protected ActionForward doAction(ActionMapping _mapping, BaseForm _form,
			HttpServletRequest _request, HttpServletResponse _response,
			Locale _locale) throws SNMException {

		SNMMgrLogger
				.printMethodStartMsgLevelLog(CLASS_NM, "doAction()",
						new Object[] { _mapping, _form, _request, _response,
								_locale });

		ActionForward rtnForward = null;

		// A non-empty error list from checkParam keeps the user on the dialog. doExec only sets
		// the help ID, and initForm is not called, so the form is not reloaded from the unit
		// before the redraw.
		if (!this.getInputErrorBean(_request).isEmpty()) {
			// エラーありの場合、カレントページへ遷移

			this.doExec(_form, _request, _locale);

			rtnForward = _mapping.findForward("redraw");
		} else {

			// 監査ログ設定処理
			this.doEdit(_form, _locale);

			//------処理完了----------
			rtnForward = this.resultCompleteAction(_mapping, _request,
					SNMMessageUtil.getLabel(RESULT_LABEL, _locale));
		}

		SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, "doAction()",
				rtnForward);
		return rtnForward;
	}

	/**
	 * 監査ログ設定をユニットに対して実施する。<br>
	 *
	 * @param _form BaseForm
	 * @param _locale Locale
	 * @throws SNMException SNM例外
	 */
	protected void doEdit(BaseForm _form, Locale _locale) throws SNMException {

		// The bean is read from the unit first, so fields this method does not set are sent back
		// with the values the unit reported.
		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "doExec()",
				new Object[] { _form, _locale });

		ShowEditAuditLogSettingDialogForm form =
			(ShowEditAuditLogSettingDialogForm)_form;

		// 監査ログのプロパティ情報を取得
		AuditLogBean auditLog = this.getAuditLog(_form);

		// 使用設定（Syslog）
		if (PARAM_TRUE.equals(form.getSyslog())) {

			// 設定有効
			auditLog.setServerValid(true);

			// サーバ1
			AuditLogSysLogServerBean server1 =
				(AuditLogSysLogServerBean) auditLog.getSyslogServer().getServer().get(0);

			//サーバ1の使用
			if (PARAM_TRUE.equals(form.getSrv1Enable())) {

				// The server list must hold at least two entries, with server 1 at index 0 and
				// server 2 at index 1, or get throws IndexOutOfBoundsException.
				server1.setServerUsed(true);
				server1.setIpAddress(form.getSrv1Address());
			} else {

				// A server that is not used also has its address cleared to an empty string before
				// the bean is sent.
				server1.setServerUsed(false);
				server1.setIpAddress("");
			}

			// サーバ2
			AuditLogSysLogServerBean server2 =
				(AuditLogSysLogServerBean) auditLog.getSyslogServer().getServer().get(1);

			//サーバ2の使用
			if (PARAM_TRUE.equals(form.getSrv2Enable())) {

				server2.setServerUsed(true);
				server2.setIpAddress(form.getSrv2Address());
			} else {

				server2.setServerUsed(false);
				server2.setIpAddress("");
			}
		} else {
			// 設定無効
			auditLog.setServerValid(false);

			// サーバ1
			AuditLogSysLogServerBean server1 =
				(AuditLogSysLogServerBean) auditLog.getSyslogServer().getServer().get(0);

			// 強制的にOFFとする
			server1.setServerUsed(false);
			// With syslog off, both servers are forced off and their addresses are cleared,
			// whatever the form's server fields hold.
			server1.setIpAddress("");

			// サーバ2
			AuditLogSysLogServerBean server2 =
				(AuditLogSysLogServerBean) auditLog.getSyslogServer().getServer().get(1);

			// 強制的にOFFとする
			server2.setServerUsed(false);
			server2.setIpAddress("");
		}

		// ターゲットフラグを設定
		auditLog.setValid(3);

		// 使用設定（内部監査ログ）
		if (PARAM_TRUE.equals(form.getIntlog())) {
			// The internal log flag is set from the form on its own, independent of the syslog
			// choice.
			auditLog.setInternalLogValid(true);
		} else {
			auditLog.setInternalLogValid(false);
		}

		// 設定を実施
		this.getAlCtl(_form).setAuditLogInfo(auditLog);

		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "doExec()", null);
		return;
	}

}
