/*
 * Shows the input dialog for the management LAN settings. checkParam changes an unset protocol
 * (-1) to 0. On the first request for a form, doAction loads the current LAN settings and the
 * account flag into the form and clears firstView. On every request it puts the negotiation combo
 * list in the request under BEAN_KEY_NEGOTIATION. EditManagementLANResultDialogAction extends this
 * class: it replaces checkParam and doAction, reuses BEAN_KEY_NEGOTIATION, and inherits the title,
 * the empty permission check and isMainWindowFlg.
 */
package jp.co.elbelio.rsd.snm.view.settings.lan.action;

import java.util.List;
import java.util.Locale;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import jp.co.elbelio.rsd.snm.bean.LANInformationBean;
import jp.co.elbelio.rsd.snm.common.SNMException;
import jp.co.elbelio.rsd.snm.common.SNMMessageUtil;
import jp.co.elbelio.rsd.snm.common.SNMMgrLogger;
import jp.co.elbelio.rsd.snm.view.common.action.ProcedureAction;
import jp.co.elbelio.rsd.snm.view.common.form.BaseForm;
import jp.co.elbelio.rsd.snm.view.settings.lan.LANActionUtility;
import jp.co.elbelio.rsd.snm.view.settings.lan.form.ShowEditManagementLANDialogForm;

import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * 管理LANのプロパティダイアログ（入力ダイアログ）を表示するアクション
 */
public class ShowEditManagementLANDialogAction extends ProcedureAction {

	/** クラス名 */
    private final String CLASS_NM = this.getClass().getName();

    /** ダイアログのタイトル名のラベルキー */
    protected static final String TITLE_KEY = "Settings.dialog.ShowEditManagementLANDialog.dialog.title" ;

    /** ネゴシエーションComboBoxデータを格納するためのキー */
    protected static final String BEAN_KEY_NEGOTIATION = "negotiationCombo";


    /**
     * コンストラクタ<br>
     */
	public ShowEditManagementLANDialogAction() {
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
		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "checkParam()", new Object[]{request, form});

		// 引数からフォームを取得
		ShowEditManagementLANDialogForm myForm = (ShowEditManagementLANDialogForm)form;

		// プロトコル未指定(-1)の場合はデフォルト値を設定
		if(-1 == myForm.getProtocolVer()) {
			// Example: -1 becomes 0. Values of 0 or 1 are left as they are. No other field is
			// checked.
			myForm.setProtocolVer(0);
		}

		// このダイアログはプロトコルデフォルト値の設定以外に特に制御なし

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
		// Performs no permission check; the result dialog subclass inherits this too.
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

	    // Every request forwards to "success". Only the settings load is limited to the first
	    // view; the negotiation list is set each time.
	    SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM, "doAction()", new Object[]{mapping,
	            form, request, response, locale});

	    // 引数からForm取得
	    ShowEditManagementLANDialogForm myForm = (ShowEditManagementLANDialogForm)form;
	    // Assigned once, just before the single return.
	    ActionForward actionForward = null;

        // ダイアログ初回起動時のみ実施
        if (myForm.isFirstView()) {
        	// 現在の管理LAN設定値を取得
            LANInformationBean lanInfoBean
            	= LANActionUtility.getLANInformationBean(form, locale);

        	// 現在の各種設定値を画面項目に設定し、Formに保存
        	LANActionUtility.setFormToBeanEditManagementLAN(myForm, lanInfoBean, locale);

        	// アクセス用アカウントの有無を取得し、Formに保存する
        	boolean isEnableAccount
        		= LANActionUtility.isEnableAccount(myForm, locale);
        	// The account flag is read only on the first view and kept in the form afterwards.
        	myForm.setEnableAccount(isEnableAccount);

        	// ダイアログ初回起動でないことを記録
        	myForm.setFirstView(false);
        }

		// ネゴシエーション情報を取得する
		List negotiationList
			= LANActionUtility.getNegotiationComboList(locale);

		// リクエストスコープにセット
		request.setAttribute(BEAN_KEY_NEGOTIATION, negotiationList);

        // The negotiation list was just put in the request on this request too, because request
        // attributes do not carry over from the first view.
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
		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "getTitle()", new Object[]{form, locale});

		// The title is looked up by locale from TITLE_KEY. The result dialog subclass does not
		// override this method, so it shows the same title.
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
