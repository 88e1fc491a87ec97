/*
 * Checks the drives picked for a RAID group expansion and decides whether to show the execution
 * confirmation or redraw the expansion dialog with errors. checkParam loads the target RAID group
 * and runs the inherited drive-selection check. On failure it stores an input error in the
 * request, and doAction later reads that error to choose between the redraw and success forwards.
 * The request is the only state the two methods share, so doAction sees a check result only when
 * checkParam ran earlier on the same request. getTitle appends the target group to the caption.
 */
package jp.co.elbelio.rsd.snm.view.groups.rgexp.action;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import jp.co.elbelio.rsd.snm.bean.RAIDGroupBean;
import jp.co.elbelio.rsd.snm.bean.SNMInputErrorBean;
import jp.co.elbelio.rsd.snm.common.SNMException;
import jp.co.elbelio.rsd.snm.common.SNMMessageUtil;
import jp.co.elbelio.rsd.snm.common.SNMMgrLogger;
import jp.co.elbelio.rsd.snm.controller.SubsystemController;
import jp.co.elbelio.rsd.snm.view.common.form.BaseForm;
import jp.co.elbelio.rsd.snm.view.groups.rgexp.form.ExpandRGConfirmDialogForm;
import jp.co.elbelio.rsd.snm.view.groups.rgexp.form.ShowExpandRGDialogForm;
import jp.co.elbelio.str.diskarray.StringTools;

import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**<pre>
 * 名称：RAIDグループ拡張確認ダイアログアクションクラス
 * 説明：RAIDグループ拡張確認ダイアログを表示するためのクラス。
 */
public class ExpandRGConfirmDialogAction extends ShowExpandRGDialogAction {

	// 自クラス名
	private final String CLASS_NM = this.getClass().getName();

	/** {@inheritDoc} */
	protected void checkParam(HttpServletRequest request, BaseForm form)
		throws SNMException {

		// The group number arrives from the form as text and is converted with
		// StringTools.convertStringToUIntValue before the lookup. The form must be a
		// ShowExpandRGDialogForm for the cast to succeed.
		SNMMgrLogger.printMethodStartDebugLevelLog(
			CLASS_NM, "checkParam()", new Object[] { request, form });

		//　RAIDグループIDを取得します。
		final String targetRGNo  = ((ShowExpandRGDialogForm) form).getTargetRGNo();
		
		// ユニット名を取得をします。
		final String unitName = form.getUnitName();
		
		// RAIDグループ情報を取得をします。
		final RAIDGroupBean expandRGBean =
			SubsystemController.getInstance().getSubsystemModel(
				form.getHssoToken(),unitName, getLocale(request)).getRAIDGroupController(getLocale(request)).getRAIDGroup(
					StringTools.convertStringToUIntValue(targetRGNo));

		// エラー情報を管理
		final List<SNMInputErrorBean> errorList = new ArrayList<SNMInputErrorBean>();

		// チェック実施
		// ドライブ追加指定の入力エラーチェックへ。
		if(this.isValidSelectDrives(request, expandRGBean, form) == false) {
			// A single error, message DMEG311003 tied to the drive list label, stands for any
			// failure of the boolean selection check.
			errorList.add(new SNMInputErrorBean(
				getLocale(request), "DMEG311003",
				null, "ExpandRGDialog.tab.list.drive.label"));
		}

		// Errors are stored only when at least one was found, so a valid selection leaves the
		// request unchanged.
		if(!errorList.isEmpty()) {
			// エラー情報をセット
			this.setInputErrorBean(request, errorList);
		}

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
		HttpServletRequest request, HttpServletResponse response, Locale locale)
		throws SNMException {

		SNMMgrLogger.printMethodStartMsgLevelLog(
			CLASS_NM, "doAction()", new Object[] { mapping, form, request, response, locale });

		ActionForward forward = null;
		
		// On error, the inherited doAction runs only for its effect on the form and request. Its
		// returned forward is discarded, and redraw is used instead.
		if(this.getInputErrorBean(request) != null) {
			// エラー情報が存在する場合、入力エラー情報を設定
			super.doAction(mapping, form, request, response, locale);
			// 再描画処理
			forward = mapping.findForward("redraw");
		} else {
			// 実行確認のダイアログに遷移する
			forward = mapping.findForward("success");
		}

		SNMMgrLogger.printMethodEndMsgLevelLog(
			CLASS_NM, "doAction()", forward);

		return forward;
	}

	/** {@inheritDoc} */
	protected String getTitle(BaseForm form, Locale locale) throws SNMException {
		SNMMgrLogger.printMethodStartDebugLevelLog(
			CLASS_NM, "getTitle()", new Object[] { form, locale });

		// The caption is the dialog label followed by " - " and the text that getTargetTitle
		// builds from the single group number. For label L and target text T the result is "L -
		// T".
		String title = SNMMessageUtil.getLabel("ExpandRGDialog.title", locale);
		
		// This method reads the form as an ExpandRGConfirmDialogForm, while checkParam reads it as
		// a ShowExpandRGDialogForm, so the form object must be assignable to both types.
		String targetRGNo = ((ExpandRGConfirmDialogForm) form)
			.getTargetRGNo();
		String[] dataList = {targetRGNo};

		String storageName =
			this.getTargetTitle(this.sortTargetData(dataList));				
		// An empty target text leaves the plain dialog label as the caption.
		if (!storageName.equals("")) {
			title += " - " + storageName;
		}
		
		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "getTitle()", title);
		return title;
	}

	/** {@inheritDoc} */
	protected boolean isMainWindowFlg() {
		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM,"isMainWindowFlg()", null);
		boolean isMainWindowFlg = false;
		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM,"isMainWindowFlg()", new Boolean(isMainWindowFlg));
		return isMainWindowFlg;
	}
}
