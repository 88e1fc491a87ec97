/*
 * Opens the audit log settings dialog filled in from the unit's current settings. doAction first
 * loads the settings bean into the form through initForm, then runs doExec, which puts the
 * dialog's help ID on the request, and forwards to "success". The submit action subclasses this
 * class and reuses doExec for its redraw, along with PARAM_TRUE for reading checkbox values, the
 * dialog title and the window flag.
 */
package jp.co.elbelio.rsd.snm.view.security.auditlog.action;

import java.util.List;
import java.util.Locale;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import jp.co.elbelio.rsd.snm.bean.AuditLogBean;
import jp.co.elbelio.rsd.snm.bean.AuditLogSysLogServerBean;
import jp.co.elbelio.rsd.snm.common.SNMException;
import jp.co.elbelio.rsd.snm.common.SNMMessageUtil;
import jp.co.elbelio.rsd.snm.common.SNMMgrLogger;
import jp.co.elbelio.rsd.snm.view.common.form.BaseForm;
import jp.co.elbelio.rsd.snm.view.security.auditlog.form.ShowEditAuditLogSettingDialogForm;

import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * <strong>「監査ログ設定」</strong><br>
 * <strong>ShowEditAuditLogSettingDialogAction</strong>
 *
 * <ul>
 * <li>
 * <display> このクラスの特徴：<br>
 * <br>以下のパタンを満たすaction
 * <ul>
 * <li>[監査ログの参照]で「監査ログ設定」ダイアログを表示するアクション
 * <li>監査ログ設定のシステム・操作内部ログの設定を行う。
 * <li>この画面ではステータスの参照のみ
 * </ul>
 * </display>
 * </li>
 * <li>
 * </ul>
 *
 *
 */
public class ShowEditAuditLogSettingDialogAction extends
		AbstractAuditLogAction {

	/** クラス名. */
	private final String CLASS_NM = this.getClass().getName();

	/** ダイアログタイトル */
	private static final String TITLE_KEY =
		"security.dialog.ShowEditAuditLogSettingDialog.dlgtitlearea.title";

	/** リクエスト：true */
	protected static final String PARAM_TRUE = "true";

	/** HELP ID キー */
	private static final String KEY_HELP_ID = "HelpID";

	/** HELP ID[監査ログの参照　監査ログの設定ダイアログ] */
	private static final String HELP_ID = "SNM2_conf_auditlog";


	/**
	 * <strong>【概 要】</strong><br>
	 * 初期表示を行う<br>
	 *
	 * <strong>【処理説明】</strong><br>
	 * 初期表示のため、取得した監査ログのプロパティ情報から<br>
	 * フォーム・リソースのデータを構築しフォームに設定する。
	 *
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

		// フォームを初期化する
		this.initForm((ShowEditAuditLogSettingDialogForm)_form);

		// Action独自処理
		this.doExec(_form, _request, _locale);

		rtnForward = _mapping.findForward("success");

		SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, "doAction()",
				rtnForward);
		return rtnForward;
	}

	/**
	 * 表示時の独自処理について記述する。<br>
	 *
	 * @param _form BaseForm
	 * @param _request HttpServletRequest
	 * @param _locale Locale
	 * @throws SNMException SNM例外
	 */
	protected void doExec(BaseForm _form, HttpServletRequest _request,
			Locale _locale) throws SNMException {

		// The submit subclass also calls this method on redraw, so anything added here also runs
		// when the dialog is shown again with input errors.
		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "doExec()",
				new Object[] { _form, _request, _locale });

		// ヘルプ情報をリクエストに設定
		_request.setAttribute(KEY_HELP_ID, HELP_ID);

		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "doExec()", null);
		return;
	}

	/**
	 * フォームを構築します。<br>
	 *
	 * <strong>【処理説明】</strong><br>
	 * 監査ログのプロパティ情報を基にして<br>
	 * フォームの初期化を行う。<br>
	 * <ul>
	 * <li>Syslogに関する情報を設定</li>
	 * <li>内部監査ログに関する情報を設定</li>
	 * </ul>
	 *
	 * @param _form ShowEditAuditLogSettingDialogForm
	 * @throws SNMException SNM例外
	 */
	protected void initForm(ShowEditAuditLogSettingDialogForm _form)
		throws SNMException {

		// The form is filled only from what the unit reports, and server addresses are copied as
		// stored on the unit without validation.
		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "initForm()",
				new Object[] { _form });

		// 監査ログのプロパティ情報を取得
		AuditLogBean auditLog = this.getAuditLog(_form);

		// 設定が有効（けど片側がディセーブルの場合があるので注意）
		if (auditLog.isServerValid()) {

			//Syslogを使用
			_form.setSyslog(PARAM_TRUE);

			// サーバ情報を取得
			List<AuditLogSysLogServerBean> serverList =
				auditLog.getSyslogServer().getServer();

			// サーバ1
			AuditLogSysLogServerBean server1 = serverList.get(0);
			// Only a server that is in use writes into the form. For a server not in use, its
			// enable flag and address are left as the form already holds them.
			if (server1.isServerUsed()) {
				// 使用
				_form.setSrv1Enable(PARAM_TRUE);
				_form.setSrv1Address(server1.getIpAddress());
			}

			// サーバ2
			AuditLogSysLogServerBean server2 = serverList.get(1);
			// The same rule holds for server 2, which is read from index 1 of the list, so the
			// list must hold at least two entries.
			if (server2.isServerUsed()) {
				// 使用
				_form.setSrv2Enable(PARAM_TRUE);
				_form.setSrv2Address(server2.getIpAddress());
			}
		} else {
			// The submit action treats any value other than PARAM_TRUE as off, so the empty string
			// marks syslog as off.
			_form.setSyslog("");
		}

		// 内部監査ログ
		if (auditLog.isInternalLogValid()) {
			// Like the server flags, the internal log flag is set only when the log is enabled and
			// is not reset otherwise.
			_form.setIntlog(PARAM_TRUE);
		}

		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "initForm()", null);
		return;
	}

	/**
	 * タイトルのラベルキーを取得する。<br>
	 * 【処理説明】<br>
	 * ラベルキーを返却する<br>
	 *
	 * @param _form BaseForm
	 *@param _locale Locale
	 * @return String タイトルのラベルキー
	 * @see jp.co.elbelio.rsd.snm.view.common.action.SpecifiedAction#getTitle(jp.co.elbelio.rsd.snm.view.common.form.BaseForm, java.util.Locale)
	 */
	protected String getTitle(BaseForm _form, Locale _locale) {

		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "getTitle()", new Object[] { _form, _locale });

		// The dialog title is resolved from TITLE_KEY for the given locale.
		String title = SNMMessageUtil.getLabel(TITLE_KEY, _locale);

		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "getTitle()", title);
		return title;

	}

	/**
	 * <strong>【概 要】</strong><br>
	 * メインウィンドウ用フラグを返却します<br>
	 *
	 * <strong>【処理説明】</strong><br>
	 * メインウィンドウ用フラグの定数をfalse固定で返却する<br>
	 *
	 * @return ダイアログの場合にfalse
	 */
	protected boolean isMainWindowFlg(){

		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "isMainWindowFlg()", null);

		// false marks this screen as a dialog rather than the main window. The submit subclass
		// does not override this method, so it returns false as well.
		boolean rtnFlg = false;

		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "isMainWindowFlg()", rtnFlg);
		return rtnFlg;
	}

}
