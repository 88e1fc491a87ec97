/*
 * Formats the selected logical units and reports completion. checkParam and checkPermission only
 * log, so the request goes straight to doAction. doAction loads the subsystem model from the
 * form's token and unit name and converts each LU number string to an int. It passes the whole
 * array to formatLogicalUnits in one call and returns resultCompleteAction with the completion
 * message. getTitle adds a target suffix built from the sorted LU numbers, and isMainWindowFlg
 * reports false.
 */
package jp.co.elbelio.rsd.snm.view.groups.action;

import java.util.Locale;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import jp.co.elbelio.rsd.snm.common.SNMException;
import jp.co.elbelio.rsd.snm.common.SNMMessageUtil;
import jp.co.elbelio.rsd.snm.common.SNMMgrLogger;
import jp.co.elbelio.rsd.snm.controller.LogicalUnitController;
import jp.co.elbelio.rsd.snm.controller.SubsystemController;
import jp.co.elbelio.rsd.snm.model.SubsystemModel;
import jp.co.elbelio.rsd.snm.view.common.action.ProcedureAction;
import jp.co.elbelio.rsd.snm.view.common.form.BaseForm;
import jp.co.elbelio.rsd.snm.view.groups.form.FormatLUResultDialogForm;
import jp.co.elbelio.str.diskarray.StringTools;

import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * ＬＵフォーマットダイアログ処理アクションクラスです。<br>
 */
public class FormatLUResultDialogAction extends ProcedureAction {
	// クラス名
	private final String CLASS_NM = this.getClass().getName();
	
	/**
	 * パラメータチェック
	 * 
	 * @param request
	 *            HTTPリクエスト
	 * @param form
	 *            アクションフォーム
	 * @throws SNMException
	 */
	protected void checkParam(HttpServletRequest request, BaseForm form) throws SNMException {

		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM,
				"checkParam", new Object[] { request, form });
		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "checkParam", null);
	}

	/**
	 * 権限チェックメイン処理です。<br>
	 * 
	 * @param form
	 *            アクションフォーム
	 * @throws SNMException
	 */
	protected void checkPermission(BaseForm form) throws SNMException {
		
		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, 
				"checkPermission", new Object[] { form });
		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, 
				"checkPermission", null);
	}

	
	/**
	 * ＬＵフォーマットダイアログ処理（メイン処理）処理を行います。<br>
	 * <br>
	 * 論理ユニットコントローラのＬＵフォーマット処理を呼び出します。<br>
	 * <br>
	 * 
	 * @param mapping
	 *            　アクションマッピング
	 * @param form
	 *            　アクションフォーム
	 * @param request
	 *            　HTTPリクエスト
	 * @param response
	 *            　HTTPレスポンス
	 * @param locale
	 *            　ロケール
	 * @throws SNMException
	 */
	protected ActionForward doAction(ActionMapping mapping, BaseForm form,
			HttpServletRequest request, HttpServletResponse response,
			Locale locale) throws SNMException {

		SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM,
				"doAction", new Object[] { mapping, form, request, response, locale });

		// セッションからサブシステムコントローラを取得
		String unitName = form.getUnitName();
		// サブシステムコントローラ
		SubsystemController subsystemController = SubsystemController.getInstance();
		// サブシステムデータ
		SubsystemModel subsystemModel = subsystemController.getSubsystemModel(
				form.getHssoToken(),
				unitName, getLocale(request));

		FormatLUResultDialogForm luForm = (FormatLUResultDialogForm) form;
		
		// TODO:LUNの整列が必要か？
		String[] lunNos = luForm.getLuNos();
		
		LogicalUnitController logicalUnitController = subsystemModel
				.getLogicalUnitController(getLocale(request));
		
		
		// One int per selected string, in the order the form supplies. This array is not sorted,
		// unlike the list used for the title.
		int[]  formatLunNos = new int[lunNos.length];
		for(int i=0; i<lunNos.length; i++) {
			// Each entry is parsed with convertStringToUIntValue before any format call, so all
			// numbers are converted first.
			formatLunNos[i] = StringTools.convertStringToUIntValue(lunNos[i]);
		}
		
		// All selected LUs are formatted through a single controller call, not one call per unit.
		logicalUnitController.formatLogicalUnits(formatLunNos);
		
		// The completion message is looked up with the locale passed to doAction.
		ActionForward forward = 
			resultCompleteAction(mapping, 
								 request, 
								 SNMMessageUtil.getMessage("MSG310026", locale));

		SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM,
				"doAction", forward);
		
		return forward;
	}

	/**
	 * ＬＵフォーマットダイアログのタイトルを取得します。<br>
	 * 
	 * @param form
	 *            アクションフォーム
	 * @param locale
	 *            ロケール
	 * @return ＬＵフォーマットダイアログのタイトル
	 */
	protected String getTitle(BaseForm form, Locale locale) {
		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM,
				"getTitle", new Object[] {
						form, locale });

		String title = SNMMessageUtil.getLabel("FormatLUDialog.title",
				locale);

		// sortTargetData orders the LU numbers for display only. The format call in doAction uses
		// the form's order.
		String targetTitle = getTargetTitle(sortTargetData(((FormatLUResultDialogForm) form)
				.getLuNos()));
		// An empty target string leaves the bare title, so " - " is never appended with nothing
		// after it.
		if (!targetTitle.equals("")) {
			title = title + " - " + targetTitle;
		}
		
		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, 
				"getTitle", title);
		
		return title;
	}

	/**
	 * メインウィンドウフラグを取得します。<br>
	 * 
	 * @return 常にfalseを返します。
	 * 
	 */
	protected boolean isMainWindowFlg() {
		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM,
				"isMainWindowFlg", null);
		
		boolean flg = false;
		
		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM,
				"isMainWindowFlg", new Boolean(flg));
		
		return flg;
	}
}
