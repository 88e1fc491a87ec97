package jp.co.elbelio.rsd.snm.view.security.auditlog.action;

import java.util.Locale;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import jp.co.elbelio.rsd.snm.bean.AuditLogBean;
import jp.co.elbelio.rsd.snm.common.SNMException;
import jp.co.elbelio.rsd.snm.common.SNMMessageUtil;
import jp.co.elbelio.rsd.snm.common.SNMMgrLogger;
import jp.co.elbelio.rsd.snm.view.common.form.BaseForm;

import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * <strong>「セキュリティ」</strong><br>
 * <strong>ShowAuditLogAction</strong>
 * <ul>
 * <li>
 * <display> このクラスの特徴を説明：<br>
 * <br>以下のパタンを満たすaction
 * <ul>
 * <li>監査ログを参照する</li>
 * </ul>
 * </display>
 * </li>
 * <li>
 * </ul>
 *
 */
public class ShowAuditLogAction extends AbstractAuditLogAction {

	/** クラス名. */
	private final String CLASS_NM = this.getClass().getName();

	/** [監査ログ設定] 監査ログの参照 ビューID */
	private static final String VIEW_ID = "AuditLog";

	/** [監査ログ設定] 監査ログの参照 グループID */
	private static final String GROUP_ID = "Security";

	/** [監査ログ設定] 監査ログの参照 アクションURL */
	private static final String ACTION_URL = "/showAuditLog.do";

	/** [監査ログ設定] 監査ログの参照 ヘルプID */
	private static final String HELP_ID  = "SNM2_auditlog";

	/** [監査ログ設定] 監査ログの参照 リフレッシュ実行クラス */
	private static final String REF_CLASS = "RefreshAuditLog";

	/** [監査ログ設定] 監査ログの参照 レポートURL */
	private static final String REPORT_URL = "/jsp/security/auditlog/reports/AuditLogReport.jsp";

	/** [監査ログ設定] 監査ログの参照 スクリプトURL */
	private static final String SCRIPT_URL = "/jsp/security/auditlog/AuditLogScript.jsp";

	/** [監査ログ設定] 監査ログの参照 タイトルキー */
	private static final String TITLE_KEY = "security.ShowAuditLog.titlearea.title";

	/** 監査ログ設定情報ビーンのリクエストID */
	private static final String ID_AUDITLOG = "AuditLogBean";

	/**
	 * <strong>【概 要】</strong><br>
	 * 設定情報を取得しリクエストにセットする<br>
	 *
	 * <strong>【処理説明】</strong><br>
	 * 次の処理を行う。<br>
	 * <br>
	 * データ取得： <br>
	 * モデル&コントローラにもとに監査ログのプロパティの読み込み<br>
	 * リクエストにセット<br>
	 * <br>
	 *
	 * @see jp.co.elbelio.rsd.snm.view.common.action.SpecifiedAction#doAction(org.apache.struts.action.ActionMapping, jp.co.elbelio.rsd.snm.view.common.form.BaseForm, javax.servlet.http.HttpServletRequest, javax.servlet.http.HttpServletResponse, java.util.Locale)
	 */
	protected ActionForward doAction(ActionMapping _mapping, BaseForm _form,
			HttpServletRequest _request, HttpServletResponse _response,
			Locale _locale) throws SNMException {

		SNMMgrLogger
				.printMethodStartMsgLevelLog(CLASS_NM, "doAction()",new Object[] {
						_mapping, _form, _request, _response, _locale });

		// データ取得
		AuditLogBean auditLog = this.getAuditLog(_form);

		// リクエスト情報に格納
		_request.setAttribute("SNMViewID", VIEW_ID);
		_request.setAttribute("SNMGroupID", GROUP_ID);
		_request.setAttribute("SNMHelpID", HELP_ID);
		_request.setAttribute("SNMActionURL", ACTION_URL);
		_request.setAttribute("SNMReportURL", REPORT_URL);
		_request.setAttribute("SNMScriptURL", SCRIPT_URL);
		_request.setAttribute("SNMRefreshClass", REF_CLASS);

		//リクエストに設定情報ビーンをセット
		_request.setAttribute(ID_AUDITLOG, auditLog);

		// forward設定
		// [組み込みforward]
		ActionForward rtnForward = _mapping.findForward("success");

		SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, "doAction()", rtnForward);
		return rtnForward;
	}

	/**
	 * タイトルのラベルキーを取得する。<br>
	 * 【処理説明】<br>
	 * ラベルキーを返却する<br>
	 *
	 * @param _form BaseForm
	 * @param _locale Locale
	 * @return String タイトルのラベルキー
	 * @see jp.co.elbelio.rsd.snm.view.common.action.SpecifiedAction#getTitle(jp.co.elbelio.rsd.snm.view.common.form.BaseForm, java.util.Locale)
	 */
	protected String getTitle(BaseForm _form, Locale _locale) {

		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "getTitle()", new Object[] { _form, _locale });

		String title = SNMMessageUtil.getLabel(TITLE_KEY, _locale);

		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "getTitle()", title);
		return title;

	}

	/**
	 * <strong>【概 要】</strong><br>
	 * メインウィンドウ用フラグを返却します<br>
	 *
	 * <strong>【処理説明】</strong><br>
	 * メインウィンドウ用フラグの定数をtrue固定で返却する<br>
	 *
	 * @return メインウィンドウの場合にtrue
	 */
	protected boolean isMainWindowFlg(){

		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "isMainWindowFlg()", null);

		boolean rtnFlg = true;

		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "isMainWindowFlg()", rtnFlg);
		return rtnFlg;
	}
}
