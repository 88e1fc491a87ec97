/*
 * Prepares the remote port CHAP dialog. doAction looks up the subsystem model and its replication
 * controller for the form's unit, and rejects the request with DMEG918217 if any iSCSI remote path
 * already exists. Otherwise it publishes the text box margin and forwards to "success". checkParam
 * and checkPermission only log, getTitle resolves the AddRemotePortCHAPDialog.title label, and
 * isMainWindowFlg returns false.
 */
package jp.co.elbelio.rsd.snm.view.replication.setup.action;

import java.util.List;
import java.util.Locale;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import jp.co.elbelio.rsd.snm.common.SNMException;
import jp.co.elbelio.rsd.snm.common.SNMMessageUtil;
import jp.co.elbelio.rsd.snm.common.SNMMgrLogger;
import jp.co.elbelio.rsd.snm.controller.ReplicationController;
import jp.co.elbelio.rsd.snm.controller.SubsystemController;
import jp.co.elbelio.rsd.snm.model.SubsystemModel;
import jp.co.elbelio.rsd.snm.view.common.action.ProcedureAction;
import jp.co.elbelio.rsd.snm.view.common.form.BaseForm;

import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * リモートポート認証設定ダイアログを表示するAction
 *
 */
public class ShowAddRemotePortCHAPDialogAction 
	extends ProcedureAction {

	//クラス名
	private final String CLASS_NM = getClass().getName();

	//	 入力テキストボックスの横幅
	private static final int TEXT_BOX_MARGIN = 50;

	/**
	 * コンストラクタ
	 */
	public ShowAddRemotePortCHAPDialogAction() {
	}

	/**
	 * リクエストのパラメータをチェックする
	 * No.1 リモートポート認証設定ダイアログの場合、パラメタチェックは不要
	 *
	 * @param req HttpRequest
	 * @param form  フォーム
	 * @throws SNMException メッセージ処理において発生した例外
	 */
	protected void checkParam(HttpServletRequest req, BaseForm form)
	    throws SNMException {

		final String METHOD_NM = "checkParam";
		// Only logs; it never throws, so no request parameter is rejected here.
		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, METHOD_NM, new Object[] { req, form });

		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, METHOD_NM, void.class);
	}

	/**
	 * 権限をチェックする
	 * No.1 リモートポート認証設定ダイアログの場合、権限チェックは不要
	 *
	 * @param form  フォーム
	 * @throws SNMException 権限をもたないユーザによる操作の場合
	 */
	protected void checkPermission(BaseForm form)
	    throws SNMException {

		final String METHOD_NM = "checkPermission";
		// Only logs; no permission is checked.
		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, METHOD_NM, new Object[] { form });

		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, METHOD_NM, void.class);
	}

	/**
	 * Actionの実処理を行う
	 *
	 * @param am アクションマッピング
	 * @param af リクエストがもつアクションフォーム
	 * @param req リクエスト
	 * @param res レスポンス
	 * @param locale ロケール
	 * @return スクリーン遷移
	 * @throws SNMException メッセージ処理において発生した例外
	 */
	protected ActionForward doAction(ActionMapping am, BaseForm af, HttpServletRequest req,
		HttpServletResponse res, Locale locale) throws SNMException {

		final String METHOD_NM = "doAction";

		SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM, METHOD_NM, new Object[] { am, af, req, res, locale });

                            // 業務機能：サブシステムモデルインスタンス取得
                		    String unitName = af.getUnitName();
                		    // The model is fetched with the locale taken from the request, not
                		    // with the locale parameter of doAction.
                		    SubsystemModel subsystemModel =
                		        SubsystemController.getInstance().getSubsystemModel(
                		            af.getHssoToken(),
                		            unitName,
                		            getLocale(req));
                		
                		    // 業務機能：リプリケーションコントローラ
                		    ReplicationController replicationController =
                		        subsystemModel.getReplicationController(getLocale(req));
                		
                		    // 業務機能：コントローラより、iScsiコネクション設定情報を取得
                		    List iSCSIRemotePath = replicationController.getISCSIRemotePath();
                		    // 既にiSCSIリモートパスが設定されている場合、
                		    // エラーメッセージDMEG918217を出して処理を終了させる。
                		    if (iSCSIRemotePath != null && iSCSIRemotePath.size() > 0) {
                		        // A null or empty list lets the dialog open; one existing iSCSI
                		        // remote path is enough to stop it.
                		        throw new SNMException("DMEG918217");		
                		    }		

		// The margin is published as the String "50", not as an Integer.
		req.setAttribute("margin", Integer.toString(TEXT_BOX_MARGIN));

		ActionForward forward = am.findForward("success");

		SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, METHOD_NM, forward);
		return forward;
	}

	/**
	 * 画面タイトルを取得する。
	 */
	protected String getTitle(BaseForm af, Locale locale)
	    throws SNMException {

		final String METHOD_NM = "getTitle";

		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, METHOD_NM, new Object[] { af, locale });

		// The title key is looked up for the locale passed in by the caller.
		String title = SNMMessageUtil.getLabel("AddRemotePortCHAPDialog.title", locale);

		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, METHOD_NM, title);

		return title;
	}

	/**
	 * メインウィンドウかどうかを返す。常にfalse。
	 */
	protected boolean isMainWindowFlg() {
		
		final String METHOD_NM = "isMainWindowFlg";

		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, METHOD_NM, null);

		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, METHOD_NM, new Boolean(false));
		
		// Returns false on every call.
		return false;
	}

}
