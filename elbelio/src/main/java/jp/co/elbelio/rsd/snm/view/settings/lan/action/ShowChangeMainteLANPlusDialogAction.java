/*
 * Does the same as the parent dialog's first-view setup, but casts to the Plus form and fills it
 * through setFormToBeanChangeMainteLANPlus. When firstView is true it loads the current
 * maintenance LAN settings and choices, records whether an access account exists, sets the
 * protocol to 0 and clears firstView. Later requests skip this loading and keep the values the
 * user has edited. Input check, permission check, title and isMainWindowFlg are inherited, so this
 * dialog uses the parent's title key and also skips both checks.
 */
package jp.co.elbelio.rsd.snm.view.settings.lan.action;

import java.util.Locale;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import jp.co.elbelio.rsd.snm.common.SNMException;
import jp.co.elbelio.rsd.snm.common.SNMMgrLogger;
import jp.co.elbelio.rsd.snm.view.common.form.BaseForm;
import jp.co.elbelio.rsd.snm.view.settings.lan.LANActionUtility;
import jp.co.elbelio.rsd.snm.view.settings.lan.form.ShowChangeMainteLANPlusDialogForm;

import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * メンテナンスLAN設定ダイアログ初期表示のアクションクラス<br>
 */
public class ShowChangeMainteLANPlusDialogAction extends ShowChangeMainteLANDialogAction {

	/** クラス名 */
    private final String CLASS_NM = this.getClass().getName();


    /**
     * コンストラクタ<br>
     */
	public ShowChangeMainteLANPlusDialogAction() {
		super();
	}

	/**
	 * doActionメソッド<br>
	 * <p>
	 * 要求に対する処理が記述されます。<br>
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
		// Replaces the parent's doAction entirely rather than calling it. The form is filled once,
		// by the Plus variant only. The parent's cast to ShowChangeMainteLANDialogForm is not
		// executed.
		SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM, "doAction()",
				new Object[]{mapping, form, request, response, locale});

		// 引数からForm取得
		ShowChangeMainteLANPlusDialogForm myForm = (ShowChangeMainteLANPlusDialogForm)form;

		// 初回起動時のみ実施
		if (myForm.isFirstView()) {

			// 現在のメンテナンス用LAN設定値と編集画面の選択肢を取得し、
			// 画面項目に設定してFormに保存
			LANActionUtility.setFormToBeanChangeMainteLANPlus(myForm,
					LANActionUtility.getMainteLanInfoBean(myForm, locale),
					LANActionUtility.getMainteLanAvailableListBean(myForm, locale), locale);

			// アクセス用アカウントの有無を取得し、Formに保存する
			boolean isEnableAccount
				= LANActionUtility.isEnableAccount(myForm, locale);
			// Read only on the first view and kept in the form afterwards.
			myForm.setEnableAccount(isEnableAccount);

			// 使用するプロトコルのデフォルト値
			myForm.setProtocolVer(0);

			// ダイアログ初回起動でないことを記録
			myForm.setFirstView(false);
		}

		// Every request, first or not, ends with the "success" forward.
		ActionForward actionForward = mapping.findForward("success");

        SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, "doAction()", actionForward);
        return actionForward;
	}
}
