/*
 * Runs after the user confirms clearing the internal operation log. It asks the unit's audit log
 * controller to initialise the log, then builds the completion page with the label looked up from
 * RESULT_LABEL. The controller comes from the base class lookup by session token and unit name.
 */
package jp.co.elbelio.rsd.snm.view.security.auditlog.action;

import java.util.Locale;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import jp.co.elbelio.rsd.snm.common.SNMException;
import jp.co.elbelio.rsd.snm.common.SNMMessageUtil;
import jp.co.elbelio.rsd.snm.common.SNMMgrLogger;
import jp.co.elbelio.rsd.snm.controller.AuditLogController;
import jp.co.elbelio.rsd.snm.view.common.form.BaseForm;

import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * <strong>「監査ログ設定」</strong><br>
 * <strong>InitInternalLogResultDialogAction</strong>
 *
 * <ul>
 * <li>
 * <display> このクラスの特徴：<br>
 * <br>以下のパタンを満たすaction
 * <ul>
 * <li>「操作監査ログ」の初期化確認ダイアログ按下処理を実行するアクション
 * </ul>
 * </display>
 * </li>
 * <li>
 * </ul>
 *
 *
 */
public class InitInternalLogResultDialogAction extends
		ShowInitInternalLogDialogAction {

	/** クラス名 */
	private final String CLASS_NM = this.getClass().getName();

	/** ラベル（ID） 結果メッセージ */
	private static final String RESULT_LABEL =
		"security.dialog.InitInternalLogResultDialog.titlearea.title";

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

		// 監査ログ操作内部ログクリア実行
		AuditLogController alCtl = this.getAlCtl(_form);
		// No confirmation is asked for here. Any SNMException from the controller ends the request
		// before the completion page is built.
		alCtl.initAuditLog(0);

		//------処理完了----------
		ActionForward rtnForward = this.resultCompleteAction(_mapping,
				_request, SNMMessageUtil.getLabel(RESULT_LABEL, _locale));

		SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, "doAction()",
				rtnForward);
		return rtnForward;
	}
}
