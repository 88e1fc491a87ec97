/*
 * Shows the first screen of the Simple DR setup wizard: doAction sets the form's step number to 1
 * and forwards to "success". The window title and logo title are fixed message labels looked up
 * for the request locale, unlike the later steps, which ask the shared wizard utility.
 */
package jp.co.elbelio.rsd.snm.view.wizard.simpledr.action;

import java.util.Locale;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import jp.co.elbelio.rsd.snm.common.SNMException;
import jp.co.elbelio.rsd.snm.common.SNMMessageUtil;
import jp.co.elbelio.rsd.snm.common.SNMMgrLogger;
import jp.co.elbelio.rsd.snm.view.common.action.ProcedureAction;
import jp.co.elbelio.rsd.snm.view.common.form.BaseForm;
import jp.co.elbelio.rsd.snm.view.wizard.simpledr.form.ShowSimpleDRWizardForm;

import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * メイン処理クラス<br/>
 * ・「Simple DR 設定ウィザード」画面の表示及び表等の表示<br/>
 */

public class SimpleDRWizardStep1Action extends ProcedureAction {

	/**
	 * クラス名
	 */
	private final String CLASS_NM = this.getClass().getName();

	/**
	 * リクエストパラメータチェック<br/>
	 * <br/>
	 * リクエストパラメータ内容が,許可されているパラメータか確認する<br/>
	 * <br/>
	 * @param req リクエスト情報
	 * @param See ProcedureAction
	 * @throws SNMException 実行時例外
	 */
	protected void checkParam(HttpServletRequest req, BaseForm baseForm)
	throws SNMException {
	}

	/**
	 * 操作可否チェック<br/>
	 * <br/>
	 * @form baseForm Strutsアクションフォーム
	 * @see ProcedureAction
	 * @throws SNMException 実行時例外
	 */
	protected void checkPermission(BaseForm baseForm)
	throws SNMException {
	}

	/**
	 * 画面表示処理<br/>
	 *<br/>
	 * Simple DR 設定ウィザードの最初の画面を表示する<br/>
	 *<br/>
	 * @param See ProcedureAction
	 * @return ActionForward
	 * @throws SNMException 異常終了例外
	 */
	protected ActionForward doAction(ActionMapping mapping, BaseForm baseForm,
		HttpServletRequest req, HttpServletResponse res, Locale locale) throws SNMException {
		SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM, "doAction",
				new Object[]{mapping, baseForm, req, res, locale});
		// The cast assumes the mapping binds this action to the Simple DR wizard form; any other
		// form type throws ClassCastException.
		ShowSimpleDRWizardForm wForm = (ShowSimpleDRWizardForm)baseForm;
		// stepNo設定。
		wForm.setStepNo(1);

		ActionForward forward = mapping.findForward("success");
		SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, "doAction", forward);
		return forward;
	}


	protected String getTitle(BaseForm baseForm, Locale locale)
			throws SNMException {
		return SNMMessageUtil.getLabel(
			"wizard.ShowSimpleDRWizard.toparea.title", locale);
	}

	/**
	 * Returns false, as every action of this wizard does.
	 */
	protected boolean isMainWindowFlg() {
		return false;
	}

	protected String getLogoTitle(BaseForm baseForm, Locale locale)
			throws SNMException {
		return SNMMessageUtil.getLabel(
				"wizard.ShowSimpleDRWizard.toparea.logoarea.title", locale);
	}

	/**
	 * ディスパッチ先のエラーキー名を返します。<br>
	 * <br>
	 * @return ディスパッチ先のエラーキー名
	 */
	protected String getErrorForwardKey() {
		// Errors from this step go to the same "simpleDRWizardError" forward used by all four
		// wizard actions.
		return "simpleDRWizardError";
	}

}
