/*
 * Shows the confirmation dialog for stopping a RAID group expansion or addition on one or more
 * target groups. The check hooks only log, and doAction forwards to the mapping's success entry
 * without touching the form or the storage. The only logic is in getTitle, which joins the base
 * caption with text built from the selected group numbers.
 */
package jp.co.elbelio.rsd.snm.view.groups.rgexp.action;

import java.util.Locale;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import jp.co.elbelio.rsd.snm.common.SNMException;
import jp.co.elbelio.rsd.snm.common.SNMMessageUtil;
import jp.co.elbelio.rsd.snm.common.SNMMgrLogger;
import jp.co.elbelio.rsd.snm.view.common.action.ProcedureAction;
import jp.co.elbelio.rsd.snm.view.common.form.BaseForm;
import jp.co.elbelio.rsd.snm.view.groups.rgexp.form.RemoveRGExpConfirmDialogForm;

import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**<pre>
 * 名称：RAIDグループ拡張/増設中止確認ダイアログアクションクラス。
 * 説明：RAIDグループ拡張中止/RAIDグループ増設中止の確認ダイアログを表示するためのクラス。 
 */
public class RemoveRGExpConfirmDialogAction extends ProcedureAction {

	// 自クラス名
	private final String CLASS_NM = this.getClass().getName();

	/** RAIDグループ拡張増設減設中止ダイアログ Title メッセージ */
	private static final String TITLE_REMOVE_RGEXP = "RemoveRGExpDialog.title";

	/** {@inheritDoc} */
	protected void checkParam(HttpServletRequest request, BaseForm form)
		throws SNMException {
		
		SNMMgrLogger.printMethodStartDebugLevelLog(
			CLASS_NM, "checkParam()", new Object[] { request, form });

		SNMMgrLogger.printMethodEndDebugLevelLog(
			CLASS_NM, "checkParam()", void.class);
	}

	/** {@inheritDoc} */
	protected void checkPermission(BaseForm form)
		throws SNMException {
		SNMMgrLogger.printMethodStartDebugLevelLog(
			CLASS_NM, "checkPermission()", new Object[] { form });

		SNMMgrLogger.printMethodEndDebugLevelLog(
			CLASS_NM, "checkPermission()", void.class);
	}
	
	/** {@inheritDoc} */
	protected ActionForward doAction(ActionMapping mapping, BaseForm form,
		HttpServletRequest request, HttpServletResponse response,
		Locale locale) throws SNMException {

		// No controller is called here; this action only chooses the next page.
		SNMMgrLogger.printMethodStartMsgLevelLog(
			CLASS_NM, "doAction()", new Object[] { mapping, form, request, response, locale });

		// 確認ダイアログに遷移する
		ActionForward mapping_success = mapping.findForward("success");
		
		SNMMgrLogger.printMethodEndMsgLevelLog(
			CLASS_NM, "doAction()", mapping_success);
		
		return mapping_success;
	}

	/** {@inheritDoc} */
	protected String getTitle(BaseForm form, Locale locale)
		throws SNMException {
		
		SNMMgrLogger.printMethodStartDebugLevelLog(
			CLASS_NM, "getTitle()", new Object[] { form, locale });

		// ベースタイトルを取得する
		String title = SNMMessageUtil.getLabel(TITLE_REMOVE_RGEXP, locale);

        // Unlike the expansion dialogs, this form carries several group numbers. They pass through
        // sortTargetData before getTargetTitle builds the text, so the caption lists them in the
        // order sortTargetData returns, not the order stored in the form.
        String[] targetRAIDGroupNos = ((RemoveRGExpConfirmDialogForm) form)
                .getTargetRGNos();

        // ダイアログのタイトルに選択されたRAIDグループを追加する
        final String targetRAIDGroupNoTitle = getTargetTitle(
            sortTargetData(targetRAIDGroupNos));
        // An empty target text leaves the base caption alone. Otherwise " - " separates the two
        // parts, so base label B and text T give "B - T".
        if (!targetRAIDGroupNoTitle.equals("")) {
            title += " - " + targetRAIDGroupNoTitle;
        }
		SNMMgrLogger.printMethodEndDebugLevelLog(
			CLASS_NM, "getTitle()", title);

		return title;
	}

	/** {@inheritDoc} */
	protected boolean isMainWindowFlg() {
		SNMMgrLogger.printMethodStartDebugLevelLog(
			CLASS_NM, "isMainWindowFlg()", null);
		// This is a constant false, like the other dialogs in this package.
		boolean isMainWindowFlg = false;
		SNMMgrLogger.printMethodEndDebugLevelLog(
			CLASS_NM, "isMainWindowFlg()", new Boolean(isMainWindowFlg));
		return isMainWindowFlg;
	}
}
