/*
 * Shows the maintenance LAN settings dialog. On the first request for a form, doAction loads the
 * current settings and the selectable choices into the form, records whether an access account
 * exists, sets the protocol to 0 and clears the firstView flag. Later requests on the same form
 * skip that loading and keep the values the user has edited. Input and permission checks do
 * nothing, the title comes from TITLE_KEY, and isMainWindowFlg always returns false.
 * ShowChangeMainteLANPlusDialogAction extends this class and inherits all of these except
 * doAction.
 */
package jp.co.elbelio.rsd.snm.view.settings.lan.action;

import java.util.Locale;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import jp.co.elbelio.rsd.snm.common.SNMException;
import jp.co.elbelio.rsd.snm.common.SNMMessageUtil;
import jp.co.elbelio.rsd.snm.common.SNMMgrLogger;
import jp.co.elbelio.rsd.snm.view.common.action.ProcedureAction;
import jp.co.elbelio.rsd.snm.view.common.form.BaseForm;
import jp.co.elbelio.rsd.snm.view.settings.lan.LANActionUtility;
import jp.co.elbelio.rsd.snm.view.settings.lan.form.ShowChangeMainteLANDialogForm;

import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * メンテナンスLAN設定ダイアログ初期表示のアクションクラス<br>
 */
public class ShowChangeMainteLANDialogAction extends ProcedureAction {

	/** クラス名 */
    private final String CLASS_NM = this.getClass().getName();

    /** ダイアログのタイトル名のラベルキー */
    protected static final String TITLE_KEY = "Settings.dialog.ShowChangeMainteLANDialog.dialog.title" ;


    /**
     * コンストラクタ<br>
     */
	public ShowChangeMainteLANDialogAction() {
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
		// No input validation takes place; only the start and end of the method are logged.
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
		// Performs no permission check, so no request is rejected at this step.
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
        // Every request forwards to "success". Only the first one, while firstView is true, reads
        // the current settings through LANActionUtility.
        SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM, "doAction()",
                new Object[]{mapping, form, request, response, locale});

        // 引数からFormを取得
        ShowChangeMainteLANDialogForm myForm = (ShowChangeMainteLANDialogForm)form;

        // 初回起動時のみ実施
        if (myForm.isFirstView()) {

        	// 現在のメンテナンス用LAN設定値と編集画面の選択肢を取得し、
        	// 画面項目に設定してFormに保存
        	LANActionUtility.setFormToBeanChangeMainteLAN(myForm,
        			LANActionUtility.getMainteLanInfoBean(myForm, locale),
        			LANActionUtility.getMainteLanAvailableListBean(myForm, locale), locale);

        	// アクセス用アカウントの有無を取得し、Formに保存する
        	boolean isEnableAccount
        		= LANActionUtility.isEnableAccount(myForm, locale);
        	// The account flag is read once, on the first view, and kept in the form for later
        	// requests.
        	myForm.setEnableAccount(isEnableAccount);

        	// 使用するプロトコルのデフォルト値
        	myForm.setProtocolVer(0);

        	// ダイアログ初回起動でないことを記録
        	myForm.setFirstView(false);
        }

        // Reached on both first and later views; the forward name is fixed.
        ActionForward actionForward = mapping.findForward("success");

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
		// The title is looked up by locale from TITLE_KEY. Subclasses that do not override this
		// method show the same title.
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
