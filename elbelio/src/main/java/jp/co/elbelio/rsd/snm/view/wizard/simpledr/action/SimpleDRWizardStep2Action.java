/*
 * Shows the path information screen of the Simple DR wizard. doAction picks the top-area message
 * from two form flags, stores it on the request as "topareaMsg" and forwards to "success"; it
 * validates nothing itself. The remote array ID and remote iSCSI addresses entered here are
 * checked when the screen is submitted to the LU selection step, whose checkParam runs only while
 * the step number is 1.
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
import jp.co.elbelio.rsd.snm.view.wizard.simpledr.SimpleDRWizardUtility;
import jp.co.elbelio.rsd.snm.view.wizard.simpledr.form.ShowSimpleDRWizardForm;

import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * メイン処理クラス<br/>
 * ・「パス情報確認画面」の表示及び表等の表示<br/>
 */

public class SimpleDRWizardStep2Action extends ProcedureAction {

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
	 * パス情報確認画面を表示する<br/>
	 *<br/>
	 * @param See ProcedureAction
	 * @return ActionForward
	 * @throws SNMException 実行時例外
	 */
	protected ActionForward doAction(ActionMapping mapping, BaseForm baseForm,
		HttpServletRequest req, HttpServletResponse res, Locale locale) throws SNMException {
		SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM, "doAction",
				new Object[]{mapping, baseForm, req, res, locale});
		ActionForward forward = null;
		ShowSimpleDRWizardForm wForm = (ShowSimpleDRWizardForm)baseForm;

		// Step number 1 is shared with the first wizard screen; the LU selection step's validation
		// and its redraw both rely on this value.
		wForm.setStepNo(1);

		String topMsg = "";
		// With no path set the "foundpath" label is shown; with a path set, iSCSI selects the
		// plain "msgarea" label and otherwise the ".fc" label is used.
		if (!wForm.isPathSetFlg()) {
			topMsg = SNMMessageUtil.getLabel(
					"wizard.SimpleDRWizardStep2.toparea.msgarea.foundpath", locale);
		}
		else {
			if (wForm.isSelectISCSI()) {
				topMsg = SNMMessageUtil.getLabel(
					"wizard.SimpleDRWizardStep2.toparea.msgarea", locale);
			}
			else {
				topMsg = SNMMessageUtil.getLabel(
					"wizard.SimpleDRWizardStep2.toparea.msgarea.fc", locale);
			}
		}
		// The LU selection step sets the same attribute, with the same two path-set labels, when
		// it redraws this screen after a validation error.
		req.setAttribute("topareaMsg", topMsg);
		forward = mapping.findForward("success");
		SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, "doAction", forward);
		return forward;
	}

	protected String getTitle(BaseForm baseForm, Locale locale)
			throws SNMException {
		return SimpleDRWizardUtility.getTitle(baseForm, locale);
	}

	protected boolean isMainWindowFlg() {
		return false;
	}

	protected String getLogoTitle(BaseForm baseForm, Locale locale)
			throws SNMException {
		return SimpleDRWizardUtility.getLogoTitle(baseForm, locale);
	}

	/**
	 * ディスパッチ先のエラーキー名を返します。<br>
	 * <br>
	 * @return ディスパッチ先のエラーキー名
	 */
	protected String getErrorForwardKey() {
		return "simpleDRWizardError";
	}
}
