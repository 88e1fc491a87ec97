/*
 * Shows the remote access port number dialog. On every request, doAction refreshes the port
 * setting status in the form, reads one port bean per controller and writes a numbered set of
 * request attributes for each. Nothing is kept between requests the way a firstView flag would
 * keep it. The input and permission checks do nothing, the title comes from TITLE_KEY, and
 * isMainWindowFlg always returns false.
 */
package jp.co.elbelio.rsd.snm.view.settings.lan.action;

import java.util.List;
import java.util.Locale;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import jp.co.elbelio.rsd.snm.bean.LANPortNumberCtlBean;
import jp.co.elbelio.rsd.snm.common.SNMException;
import jp.co.elbelio.rsd.snm.common.SNMMessageUtil;
import jp.co.elbelio.rsd.snm.common.SNMMgrLogger;
import jp.co.elbelio.rsd.snm.view.common.action.ProcedureAction;
import jp.co.elbelio.rsd.snm.view.common.form.BaseForm;
import jp.co.elbelio.rsd.snm.view.settings.lan.LANActionUtility;
import jp.co.elbelio.rsd.snm.view.settings.lan.form.ShowChangePortNumberDialogForm;

import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * リモートアクセス用ポート番号設定ダイアログ初期表示のアクションクラス<br>
 */
public class ShowChangePortNumberDialogAction extends ProcedureAction {

	/** クラス名 */
    private final String CLASS_NM = this.getClass().getName();


    /** ダイアログのタイトル名のラベルキー */
    protected static final String TITLE_KEY = "Settings.dialog.ShowChangePortNumberDialog.dlgtitlearea.title" ;

    /** リクエスト領域保存キー「list行分の編集可否状態」 */
    protected static final String CHG_CONTROLLER_KEY = "chgController" ;

    /** リクエスト領域保存キー「セキュアでないポート番号」 */
    protected static final String NON_SEC_PORT_KEY = "nonSecPortNum" ;

    /** リクエスト領域保存キー「セキュアなポート番号」 */
    protected static final String SEC_PORT_KEY = "secPortNum" ;


    /**
     * コンストラクタ<br>
     */
	public ShowChangePortNumberDialogAction() {
		super();
	}

	/**
	 * checkParamメソッド<br>
	 * <p>
	 * 入力チェックを行います。<br>
	 * </p>
	 * @param request
	 * @param form
	 * @throws SNMException このクラス内で発生したエラー
	 */
	@Override
	protected void checkParam(HttpServletRequest request, BaseForm form)
											throws SNMException {
		// No input validation; only the start and end of the method are logged.
		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "checkParam()", new Object[]{request, form});

		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "checkParam()", null);
	}

	/**
	 * checkPermissionメソッド<br>
	 * <p>
	 * 権限チェックを行います。<br>
	 * </p>
	 * @param form
	 */
	@Override
	protected void checkPermission(BaseForm form) {
		// Performs no permission check.
		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "checkPermission()", new Object[]{form});

		// 権限チェックは行わない

		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "checkPermission()", null);
	}

	/**
	 * doActionメソッド<br>
	 * <p>
	 * 要求に対する処理が記述されます。<br>
	 * 戻り値には遷移先の画面を返します。遷移先の画面パスはstrurs-config.xmlに記述されています。<br>
	 * </p>
	 * @param mapping
	 * @param form
	 * @param request
	 * @param response
	 * @param locale
	 * @return 遷移先のオブジェクト
	 * @throws SNMException
	 */
	@Override
	protected ActionForward doAction(ActionMapping mapping, BaseForm form,
			HttpServletRequest request, HttpServletResponse response,
			Locale locale) throws SNMException {

	    // Unlike the maintenance LAN dialogs, there is no first-view guard, so the status and the
	    // port list are read on every request.
	    SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM, "doAction()", new Object[]{mapping,
	            form, request, response, locale});

	    // 引数からFormを取得する
	    ShowChangePortNumberDialogForm myForm = (ShowChangePortNumberDialogForm)form;
	    // Assigned only after the loop; the method has a single return.
	    ActionForward actionForward = null;

	    // ポート設定状態を取得し、Formにセット
	    LANActionUtility.setPortSettingStatus(myForm, locale);

		// リモートアクセス用ポート番号設定情報を取得する
	    List  connectionLANList
	    	= LANActionUtility.getLANPortNumberCtlBeans(myForm, locale);

	    // コントローラごとに変更可否と、セキュア・非セキュアポートの対となる情報を
	    // リクエストスコープに設定
		for(int c = 0; c < connectionLANList.size(); c++) {

			// 現在のプロパティダイアログでは入力は許可
			request.setAttribute(CHG_CONTROLLER_KEY + c, true);

			// セキュアで無いもの
			request.setAttribute(NON_SEC_PORT_KEY + c,
					((LANPortNumberCtlBean)connectionLANList.get(c)).getNormalPortNumber());

			// セキュアなもの
			// セキュアが無効な場合は利用不可の文字列を表示、セキュアが有効な場合は指定されたセキュアな番号を表示
			if (myForm.isEnableSecure()) {
				// The secure flag is read from the form after setPortSettingStatus has run. When
				// it is true, the bean's secure port number is shown.
				request.setAttribute( SEC_PORT_KEY + c,
						((LANPortNumberCtlBean)connectionLANList.get(c)).getSecurePortNumber());
			} else {
				// When the secure flag is false, the same key gets the bean's not-available value
				// instead of a port number, so the view reads one attribute per index in either
				// case.
				request.setAttribute( SEC_PORT_KEY + c,
						((LANPortNumberCtlBean)connectionLANList.get(c)).getNotAvailable());
			}
		}

		// The forward name is fixed, whatever the list size or flags.
		actionForward = mapping.findForward("success");

		SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, "doAction()", actionForward);
		return actionForward;
	}

	/**
	 * getTitleメソッド<br>
	 * <p>
	 * dialog上のタイトル文字列を取得します。<br>
	 * </p>
	 * @param form
	 * @param locale
	 * @return String 画面タイトル文字列
	 */
	@Override
	protected String getTitle(BaseForm form, Locale locale) {
		// The title is looked up by locale from TITLE_KEY.
		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "getTitle()", new Object[]{form, locale});

		String retStr = SNMMessageUtil.getLabel(TITLE_KEY, locale);

		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "getTitle()", retStr);
		return retStr;
	}

	/**
	 * メインウインドウ表示フラグ判定<br>
	 * <p>
	 * プロシージャーダイアログの判定フラグを直書きするメソッドです。<br>
	 * </p>
	 * @return boolean
	 * 				true or false<br>
	 */
	@Override
	protected boolean isMainWindowFlg() {
		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "isMainWindowFlg()", null);

		// A fixed false, with no input or state consulted.
		boolean retFlg = false;

		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "isMainWindowFlg()", new Boolean(retFlg));
		return retFlg;
	}
}
