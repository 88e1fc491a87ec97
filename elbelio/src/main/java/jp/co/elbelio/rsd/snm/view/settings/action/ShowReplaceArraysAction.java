/*
 * Prepares the main replace-arrays screen. doAction fetches the SubsystemModel for the form's
 * token and unit, and uses the unit's current condition to choose the table row count and whether
 * to set the "viewReset" flag. It then builds a TableContext from the form's own context with
 * fresh filter, page and sort conditions, stores it under KEY_TABLE_REPARRAY, and publishes the
 * view, group, help, action URL and report template attributes before forwarding to "success".
 * checkParam and checkPermission only log, getTitle returns the localized label alone, and
 * isMainWindowFlg answers true.
 */
package jp.co.elbelio.rsd.snm.view.settings.action;

import java.util.Locale;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import jp.co.Hitachi.soft.j2ee.commongui.ph1.bean.table.FilterCondition;
import jp.co.Hitachi.soft.j2ee.commongui.ph1.bean.table.PageCondition;
import jp.co.Hitachi.soft.j2ee.commongui.ph1.bean.table.SortCondition;
import jp.co.Hitachi.soft.j2ee.commongui.ph1.bean.table.TableContext;
import jp.co.elbelio.rsd.snm.common.SNMException;
import jp.co.elbelio.rsd.snm.common.SNMMessageUtil;
import jp.co.elbelio.rsd.snm.common.SNMMgrLogger;
import jp.co.elbelio.rsd.snm.common.TableUtility;
import jp.co.elbelio.rsd.snm.controller.SubsystemController;
import jp.co.elbelio.rsd.snm.model.SubsystemModel;
import jp.co.elbelio.rsd.snm.view.common.form.BaseForm;
import jp.co.elbelio.rsd.snm.view.settings.form.ShowReplaceArraysForm;

import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 *
 * アレイの換装画面表示Actionクラスです。 <br>
 *
 *
 */

public class ShowReplaceArraysAction extends AbstractReplaceArraysAction {
	/**
	 * クラス名
	 */
	private final String CLASS_NM = this.getClass().getName();

	/**
	 * ResourceBundle
	 */
	private static final String TITLE_REPARRAY = "ReplaceArrays.title";

	/**
	 * The list ID and column ID are passed together with the form's context to
	 * TableUtility.getTableContext to produce the table for this screen.
	 */
	private static final String LIST_REPARRAY_ITEM =
		"ReplaceArrays_ReplaceArraysItemList";
	private static final String COLUMN_REPARRAY_ITEM_ID = "Item";

	/**
	 * Request attribute key under which doAction stores the finished TableContext; it is
	 * protected, so subclasses and this package can read the same key.
	 */
	protected static final String KEY_TABLE_REPARRAY =
		"ReplaceArraysItemList_TableContext";

	/**
	* テーブルの表示行数
	*/
	protected static final int LIST_ROW_NUM = 3;
	
	/**
	* view ID
	*/
	private static final String VIEW_ID = "ReplaceArrays";
	/**
	* グループID
	*/
	private static final String GROUP_ID = "Settings";
	/**
	 * ActionURL
	 */
	private static final String ACTION_URL = "/showReplaceArrays.do";

	/**
	 * Published as "SNMHelpID" by doAction.
	 */
	private static final String HELP_ID = "SNM2_rep_arrays";
	/**
	* Reportのテンプレート
	*/
	private static final String REPORT_URL =
		"/jsp/settings/list/ReplaceArraysReplaceArraysItemList.jsp";

	/**
	 * Attribute name and value stored only when the unit condition check in doAction succeeds;
	 * otherwise the attribute is absent rather than set to "false".
	 */
	private static final String ID_VIEW_RESET = "viewReset";
	private static final String VIEW_RESET = "true";

	/* (非 Javadoc)
	 * @see AbstractReplaceArraysAction#checkParam(javax.servlet.http.HttpServletRequest, BaseForm)
	 */
	@Override
	protected void checkParam(HttpServletRequest request, BaseForm form) {
		// No form type check runs here, yet doAction casts the form to ShowReplaceArraysForm, so
		// the request must carry that form type.
		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM,
			"checkParam()",
			new Object[] { request, form });

		//本メソッドではreturnのみ
		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM,
			"checkParam()",
			null);
	}

	/* (非 Javadoc)
	 * @see AbstractReplaceArraysAction#checkPermission(BaseForm)
	 */
	@Override
	protected void checkPermission(BaseForm form) {
		// No permission rule is applied; the method returns normally for any form.
		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM,
			"checkPermission()",
			new Object[] { form });

		//本メソッドではreturnのみ
		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM,
			"checkPermission()",
			null);
	}

	/* (非 Javadoc)
	 * @see AbstractReplaceArraysAction#doAction(org.apache.struts.action.ActionMapping, BaseForm,
	 *                                  javax.servlet.http.HttpServletRequest,
	 *                                  javax.servlet.http.HttpServletResponse, java.util.Locale)
	 */
	@Override
	protected ActionForward doAction(
		ActionMapping mapping,
		BaseForm form,
		HttpServletRequest request,
		HttpServletResponse response,
		Locale locale)
		throws SNMException {
		// Unlike the dialog actions, the start of doAction is logged at message level with all
		// five arguments.
		SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM,
			"doAction()",
			new Object[] { mapping, form, request, response, locale });

		// Starts from three rows; when the unit condition reports isSupportAutoMigration2_DF800,
		// the branch below raises it to four.
		int numRows = LIST_ROW_NUM;
		// The unit name and the form's token together select the SubsystemModel through the
		// SubsystemController singleton.
		String unitName = form.getUnitName();
		SubsystemModel subsystemModel =
			SubsystemController.getInstance().getSubsystemModel(
				form.getHssoToken(),
				unitName,
				locale);
		// 対象ユニットの現在のユニット状態を確認する。
		if (subsystemModel.getUnitInformationController(locale)
			.getCurrentUnitCondition().isSupportAutoMigration2_DF800()) {
			//表示行数を1行増やす
			numRows = numRows + 1;
			// Set only inside the branch, so "viewReset" and the fourth row appear together.
			request.setAttribute(ID_VIEW_RESET, VIEW_RESET);
		}

		// テーブル情報を作成
		TableContext tableContext =
			TableUtility.getTableContext(
				((ShowReplaceArraysForm) form).getTableContext(),
				LIST_REPARRAY_ITEM,
				COLUMN_REPARRAY_ITEM_ID);
		// Each condition object is replaced with a new one, discarding any filter, page or sort
		// state held in the form's context; only the row count carries a computed value.
		tableContext.setFilterCondition(new FilterCondition());
		// The total row count is numRows, which is 3 normally and 4 when the unit condition check
		// succeeds.
		tableContext.setNumberOfAllRows(numRows);
		tableContext.setPageCondition(new PageCondition());
		tableContext.setSortCondition(new SortCondition());

		// The same KEY_TABLE_REPARRAY constant is the name the view must read the table from.
		request.setAttribute(KEY_TABLE_REPARRAY, tableContext);

		// Viewに表示するデータをリクエストに設定します。
		request.setAttribute("SNMViewID", VIEW_ID);
		// These attributes feed the shared page frame: group, help ID, action URL and report
		// template.
		request.setAttribute("SNMGroupID", GROUP_ID);
		request.setAttribute("SNMHelpID", HELP_ID);
		request.setAttribute("SNMActionURL", ACTION_URL);
		request.setAttribute("SNMReportURL", REPORT_URL);

		// Reached only when the SubsystemModel lookup and table building have not thrown.
		ActionForward forward = mapping.findForward("success");
		SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM,
			"doAction()",
			forward);
		return forward;
	}

	/* (非 Javadoc)
	 * @see AbstractReplaceArraysAction#getTitle(BaseForm, java.util.Locale)
	 */
	@Override
	protected String getTitle(BaseForm form, Locale locale) {
		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM,
			"getTitle()",
			new Object[] { form, locale });

		// Unlike the dialog titles, no unit name is appended here.
		String title =
			SNMMessageUtil.getLabel(TITLE_REPARRAY, locale);

		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM,
			"getTitle()",
			title);
		return title;
	}

	/* (非 Javadoc)
	 * @see AbstractReplaceArraysAction#isMainWindowFlg()
	 */
	@Override
	protected boolean isMainWindowFlg() {
		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM,
			"isMainWindowFlg()",
			null);
	
		// True here, while the dialog actions in this package answer false.
		boolean mainWindowFlg = true;
	
		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM,
			"isMainWindowFlg()",
			new Boolean(mainWindowFlg));
		return mainWindowFlg;
	}
}
