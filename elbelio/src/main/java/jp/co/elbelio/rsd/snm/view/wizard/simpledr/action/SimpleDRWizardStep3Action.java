/*
 * Validates the path information screen and then builds the table of LUs that can be assigned for
 * Simple DR. checkParam records input errors on the request instead of throwing; doAction reads
 * them back and either redraws the path screen at step 1 or calls showStep3Action and moves to
 * step 2. showStep3Action narrows the unit's LU list by an attribute check, reconciles the saved
 * table state, filters, sorts and pages the rows, and puts the table context and the current page
 * on the request. The confirmation step, a subclass, calls showStep3Action again whenever its own
 * checks fail.
 */
package jp.co.elbelio.rsd.snm.view.wizard.simpledr.action;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import jp.co.Hitachi.soft.j2ee.commongui.ph1.bean.table.TableContext;
import jp.co.elbelio.rsd.snm.bean.LogicalUnitBean;
import jp.co.elbelio.rsd.snm.bean.LogicalUnitsAttrBean;
import jp.co.elbelio.rsd.snm.bean.SNMInputErrorBean;
import jp.co.elbelio.rsd.snm.common.PageControllUtility;
import jp.co.elbelio.rsd.snm.common.SNMException;
import jp.co.elbelio.rsd.snm.common.SNMMessageUtil;
import jp.co.elbelio.rsd.snm.common.SNMMgrLogger;
import jp.co.elbelio.rsd.snm.common.TableUtility;
import jp.co.elbelio.rsd.snm.comparator.LogicalUnitComparator;
import jp.co.elbelio.rsd.snm.controller.LogicalUnitController;
import jp.co.elbelio.rsd.snm.controller.SubsystemController;
import jp.co.elbelio.rsd.snm.controller.UtilityController;
import jp.co.elbelio.rsd.snm.filter.SimpleDRAvailableLUFilterUtility;
import jp.co.elbelio.rsd.snm.view.common.action.ProcedureAction;
import jp.co.elbelio.rsd.snm.view.common.form.BaseForm;
import jp.co.elbelio.rsd.snm.view.wizard.simpledr.SimpleDRWizardUtility;
import jp.co.elbelio.rsd.snm.view.wizard.simpledr.form.ShowSimpleDRWizardForm;

import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * メイン処理クラス<br/>
 * ・Simple DR ウィザード「Simple DR 割り当て LU 選択」の表示及び表等の表示<br/>
 */

public class SimpleDRWizardStep3Action extends ProcedureAction {

	/**
	 * クラス名
	 */
	private final String CLASS_NM = this.getClass().getName();

	/**
	 * LU属性のコード
	 */
	private static final long LU_ATTR_FLG = -1L;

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

		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "checkParam", new Object[]{req, baseForm});
		// Validation only runs when a path is set and the form is at step 1, that is, when the
		// path information screen is the one being submitted.
		ShowSimpleDRWizardForm form = (ShowSimpleDRWizardForm)baseForm;

		// 現在表示されている画面のパラメータチェック。
			if (form.isPathSetFlg()
				&& form.getStepNo() == 1) {
				Locale locale = getLocale(req);
				List list = new ArrayList();

				String rArrayID = form.getRemoteArrayID();
				String length = String.valueOf(8);

				// The pattern accepts exactly eight digits: "12345678" passes, while "1234567" or
				// "1234567A" adds error DMEG530005.
				Pattern p = Pattern.compile("^[\\d]{" + length + "," + length + "}$");
				Matcher m = p.matcher(rArrayID);

				// リモートストレージIDチェック
				if(!m.matches()){
					list.add(new SNMInputErrorBean(locale, "DMEG530005", null, "wizard.SimpleDRWizardStep2.middlearea.contentsarea.label.remoteArrayID"));
				}
				// iSCSIの場合、IPアドレス形式のチェック
				if (form.isSelectISCSI()) {
					// Both remote port addresses are checked only for iSCSI, and each failing
					// address adds its own error, so one request can carry up to three errors.
					String rIPAdd0 = form.getRemoteIPAdd0();
					String rIPAdd1 = form.getRemoteIPAdd1();
					// リモートiSCSIポートIPアドレス0形式チェック
					if(!UtilityController.checkIPv4(rIPAdd0)){
						list.add(new SNMInputErrorBean(locale, "DMEG530006", null, "wizard.SimpleDRWizardStep2.middlearea.contentsarea.label.remoteIPAdd0"));
					}
					// リモートiSCSIポートIPアドレス1形式チェック
					if(!UtilityController.checkIPv4(rIPAdd1)){
						list.add(new SNMInputErrorBean(locale, "DMEG530007", null, "wizard.SimpleDRWizardStep2.middlearea.contentsarea.label.remoteIPAdd1"));
					}

				}
				// The list is stored only when non-empty, so a null from getInputErrorBean in
				// doAction means every check passed.
				if(!list.isEmpty()){
					setInputErrorBean(req, list);
				}
			}

		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "checkParam", void.class);
		return;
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
	 * LU選択画面を表示する<br/>
	 *<br/>
	 * @param See ProcedureAction
	 * @return ActionForward
	 * @throws SNMException 異常終了例外
	 */
	protected ActionForward doAction(ActionMapping mapping, BaseForm baseForm,
		HttpServletRequest req, HttpServletResponse res, Locale locale) throws SNMException {
		SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM, "doAction",
				new Object[]{mapping, baseForm, req, res, locale});
		ActionForward forward = null;
		ShowSimpleDRWizardForm wForm = (ShowSimpleDRWizardForm)baseForm;

		// 入力チェックでエラーが発生した時はstep 1のエラーとみなし前の画面を再表示。
		if( getInputErrorBean(req) != null ){
			// Stepping back to 1 and setting "topareaMsg" rebuilds the path screen the same way
			// the path step does when a path is set.
			wForm.setStepNo(1);
			String topMsg = "";
			if (wForm.isSelectISCSI()) {
				topMsg = SNMMessageUtil.getLabel(
					"wizard.SimpleDRWizardStep2.toparea.msgarea", locale);
			}
			else {
				topMsg = SNMMessageUtil.getLabel(
					"wizard.SimpleDRWizardStep2.toparea.msgarea.fc", locale);
			}
			req.setAttribute("topareaMsg", topMsg);
			forward = mapping.findForward("redraw");
			SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, "doAction", forward);
			return forward;
		}
		// 入力エラーがない場合はLU選択画面へ
		wForm.setStepNo(2);
		// The available-LU table and its rows must be on the request before the "success" forward
		// renders the selection screen.
		showStep3Action(mapping, baseForm, req, res, locale);
		forward = mapping.findForward("success");
		SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, "doAction", forward);
		return forward;
	}


	/**
	 * LU選択画面の表示を行う
	 *
	 * @param mapping ActionMapping
	 * @param baseForm ActionForm
	 * @param req HttpServletRequest
	 * @param res HttpServletResponse
	 * @param locale Locale
	 * @throws SNMException 実行時例外
	 */
	protected void showStep3Action(ActionMapping mapping, BaseForm baseForm, HttpServletRequest req, HttpServletResponse res, Locale locale)
		throws SNMException {
		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "showStep3Action", new Object[]{mapping, baseForm, req, res, locale});
		ShowSimpleDRWizardForm form = (ShowSimpleDRWizardForm) baseForm;

		// コントローラ。以下で繰り返し使うため変数に溜めておく。
		String unitName = form.getUnitName();
		// One subsystem model lookup yields the LU controller reused for both the LU list and the
		// attribute data.
		LogicalUnitController luController = SubsystemController.getInstance().getSubsystemModel(baseForm.getHssoToken(), unitName, locale).getLogicalUnitController(locale);

		// LU一覧取得
		List<LogicalUnitBean> totalLuList = luController.getLogicalUnits();

		// 割り当て可能LUの条件を決めるフィルタ
		LogicalUnitsAttrBean luAttrBean = luController.getLogicalUnitsAttr(51546931196L);

		// 割り当て可能LUを抽出
		List<LogicalUnitBean> availableLuList= new ArrayList<LogicalUnitBean>();
		// An LU is offered only when the attribute data reports isNotIncluded for its number and
		// LU_ATTR_FLG.
		for (int i = 0; i < totalLuList.size() ; i++) {
			LogicalUnitBean temp = totalLuList.get(i);
			if (luAttrBean.isNotIncluded(temp.getLuNumberValue(), LU_ATTR_FLG)) {
				availableLuList.add(temp);
			}
		}
		// 条件を満たすLUがない場合はエラー
		if(availableLuList.size()==0){
			// An empty result throws instead of adding an input error, so no selection table is
			// built; this also applies when the confirmation step rebuilds the list.
			throw new SNMException("DMEG530008");
		}
		String availableLUTableCondition = form.getAvailableLUTableContext();

		// The table id "SimpleDRWizardStep3_AvailableLUList" and key "luNo" must match what the
		// confirmation step uses to read the checked rows back from the same saved condition.
		TableContext availableLUTableContext = TableUtility.getTableContext(availableLUTableCondition, "SimpleDRWizardStep3_AvailableLUList", "luNo");

		// On the first display there is no saved condition, so the context is not run through
		// chkListItem against the current available list.
		if (availableLUTableCondition != null) {
			availableLUTableContext = TableUtility.chkListItem(availableLUTableContext, availableLuList);
		}



		// フィルタ
		// 割り当て可能LU用テーブルコンテキスト
		SimpleDRAvailableLUFilterUtility filterUtility = new SimpleDRAvailableLUFilterUtility(availableLUTableContext, getLocale(req), req);

		// The filter utility is initialised before filtering, and the URL it returns is put on the
		// request under a table-specific key.
		filterUtility.executeInitAction();
		List<LogicalUnitBean> availableLuFilteredList = filterUtility.executeFilteringAction(availableLuList);

		req.setAttribute( "SimpleDRWizardStep3_AvailableLUList_FilteringActionUrl", filterUtility.getFilteringActionUrl() );


		// ソート
		// 割り当て可能LU用テーブルコンテキスト
		Collections.sort(availableLuFilteredList, new LogicalUnitComparator(availableLUTableContext.getSortCondition()));
		// Sorting and the total row count both use the full filtered list before paging, so every
		// page follows one sort order and the count covers all pages, not just the one shown.
		availableLUTableContext.setNumberOfAllRows(availableLuFilteredList.size());


		// ページャー
		// 割り当て可能LU用テーブルコンテキスト
		PageControllUtility availableLUPageControllUtility = new PageControllUtility(availableLUTableContext.getPageCondition(), availableLuFilteredList);
		// The page condition returned by the pager replaces the context's own, and the list is
		// then replaced by the pager's view list.
		availableLUTableContext.setPageCondition( availableLUPageControllUtility.getPageCondition() );
		availableLuFilteredList = availableLUPageControllUtility.getViewList();


		// テーブル表示調整
		req.setAttribute("availableLUTable", availableLUTableContext);

		// テーブル設定
		req.setAttribute("ListBean", availableLuFilteredList);
		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "showStep3Action", void.class);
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
