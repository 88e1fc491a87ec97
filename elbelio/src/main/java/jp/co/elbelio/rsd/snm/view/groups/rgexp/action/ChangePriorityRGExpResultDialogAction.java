/*
 * Applies the priority mode chosen in the confirmation dialog to a storage unit and then builds
 * the completion result. doAction finds the RAID group controller for the form's unit through the
 * SubsystemController singleton and reads the current expansion priority settings. It overwrites
 * only the grow priority flag with the form's choice and writes the bean back.
 * resultCompleteAction then produces the result page with a fixed completion message, while the
 * check hooks do nothing.
 */
package jp.co.elbelio.rsd.snm.view.groups.rgexp.action;

import java.util.Locale;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import jp.co.elbelio.rsd.snm.bean.RGGrowPriorityBean;
import jp.co.elbelio.rsd.snm.common.SNMException;
import jp.co.elbelio.rsd.snm.common.SNMMessageUtil;
import jp.co.elbelio.rsd.snm.common.SNMMgrLogger;
import jp.co.elbelio.rsd.snm.controller.RAIDGroupController;
import jp.co.elbelio.rsd.snm.controller.SubsystemController;
import jp.co.elbelio.rsd.snm.view.common.action.ProcedureAction;
import jp.co.elbelio.rsd.snm.view.common.form.BaseForm;
import jp.co.elbelio.rsd.snm.view.groups.rgexp.form.ChangePriorityRGExpResultDialogForm;

import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**<pre>
 * 名称：RAIDグループ拡張 表示優先モード更新結果ダイアログアクションクラス
 * 説明：RAIDグループ拡張の表示優先モードを更新するためのクラス。
 */
public class ChangePriorityRGExpResultDialogAction extends ProcedureAction {

	// 自クラス名
	private final String CLASS_NM = this.getClass().getName();

	/** RAIDグループ拡張 表示優先モード変更ダイアログ Title メッセージ */
	private static final String TITLE_CHANGEPRIORITY_RGEXP = "ChangePriorityRGExpDialog.title";

	/** {@inheritDoc} */
	protected void checkParam(HttpServletRequest request, BaseForm form)
			throws SNMException {
		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM,
			"checkParam()", new Object[] { request, form });

		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM,
			"checkParam()", void.class);
	}

	/** {@inheritDoc} */
	protected void checkPermission(BaseForm form) throws SNMException {
		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM,
			"checkPermission()", new Object[] { form });

		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM,
			"checkPermission()", void.class);
	}
	
	/** {@inheritDoc} */
	protected ActionForward doAction(ActionMapping mapping, BaseForm form,
		HttpServletRequest request, HttpServletResponse response,
		Locale locale)
	throws SNMException {

		// The form must be a ChangePriorityRGExpResultDialogForm, or the cast below fails. The
		// settings are read first and only one field is changed, so the bean's other values go
		// back to the controller exactly as it returned them, and the write-back alters only the
		// grow priority.
		SNMMgrLogger.printMethodStartMsgLevelLog(
			CLASS_NM, "doAction()", new Object[] { mapping, form, request,
			response, locale });
		
		// ユニット名を取得します
		String unitName = form.getUnitName();
		
		// RAIDグループコントローラの取得します
		RAIDGroupController raidGroupController =
			SubsystemController.getInstance().getSubsystemModel(form.getHssoToken(), unitName, locale).getRAIDGroupController(locale);
		
		// 選択された表示優先モードを取得する
		final boolean isPriorityModeRGExp
			= ((ChangePriorityRGExpResultDialogForm)form).isPriorityModeRGExp();

		// RAIDグループ拡張優先設定取得をします。
		RGGrowPriorityBean rgGrowPriorityBean = raidGroupController.getRGGrowPriority();
		
		// RAIDグループ拡張優先設定更新情報に画面上で変更された優先順位の値を設定します。
		rgGrowPriorityBean.setGrowPriorityGrow(isPriorityModeRGExp);

		// RAIDグループ拡張優先モード設定変更をします。
		raidGroupController.setRGGrowPriority(rgGrowPriorityBean, true);

		// [OK]処理の場合、遷移先ダイアログを「結果ダイアログ」に設定して返します。
		ActionForward mapping_success = resultCompleteAction(mapping, request,
			SNMMessageUtil.getMessage("MSG310102",locale));
		// This line is reached only if getting the controller, reading the settings and writing
		// them all returned normally. An exception from any of those calls leaves doAction before
		// the completion message MSG310102 is built.
		SNMMgrLogger.printMethodEndMsgLevelLog(
			CLASS_NM, "doAction()", mapping_success);
		return mapping_success;
	}

	/** {@inheritDoc} */
	protected String getTitle(BaseForm form, Locale locale)
			throws SNMException {
		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM,
			"getTitle()", new Object[] { form, locale });
		// ダイアログのタイトルを取得する
		final String title = SNMMessageUtil.getLabel(
			TITLE_CHANGEPRIORITY_RGEXP, locale);
		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "getTitle()", title);
		return title;
	}

	/** {@inheritDoc} */
	protected boolean isMainWindowFlg() {
		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM,
			"isMainWindowFlg()", null);
		// This is always false, as in the confirmation dialog.
		boolean isMainWindowFlg = false;
		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM,
			"isMainWindowFlg()", new Boolean(isMainWindowFlg));
		return isMainWindowFlg;
	}
}
