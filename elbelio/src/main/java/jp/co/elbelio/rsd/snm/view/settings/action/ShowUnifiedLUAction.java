/*
 * Builds the detail screen for one unified LU together with a filtered, sorted, paged table of its
 * sub-LUs, and passes everything to the JSP as request attributes. doAction does the work: it
 * loads the subsystem model, restores or creates the table context, initialises the filter, reads
 * the unified LU and its child LUNs, then filters, counts, sorts and pages the child rows. It also
 * formats the window title with the drilled LUN and stores it on the form, where
 * createApplicationPanelHead reads it back. checkParam and checkPermission only write debug log
 * entries.
 */
package jp.co.elbelio.rsd.snm.view.settings.action;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import jp.co.Hitachi.soft.j2ee.commongui.ph1.bean.table.TableContext;
import jp.co.elbelio.rsd.snm.bean.AppAreaHead;
import jp.co.elbelio.rsd.snm.bean.LogicalUnitBean;
import jp.co.elbelio.rsd.snm.bean.ViewSubLogicalUnitBean;
import jp.co.elbelio.rsd.snm.common.PageControllUtility;
import jp.co.elbelio.rsd.snm.common.SNMException;
import jp.co.elbelio.rsd.snm.common.SNMMessageUtil;
import jp.co.elbelio.rsd.snm.common.SNMMgrLogger;
import jp.co.elbelio.rsd.snm.common.TableUtility;
import jp.co.elbelio.rsd.snm.comparator.SubLogicalUnitBeanComparator;
import jp.co.elbelio.rsd.snm.controller.LogicalUnitController;
import jp.co.elbelio.rsd.snm.controller.SubsystemController;
import jp.co.elbelio.rsd.snm.filter.UnifiedLUSubLUsFilterUtility;
import jp.co.elbelio.rsd.snm.model.SubsystemModel;
import jp.co.elbelio.rsd.snm.view.common.action.ProcedureAction;
import jp.co.elbelio.rsd.snm.view.common.form.BaseForm;
import jp.co.elbelio.rsd.snm.view.settings.form.ShowUnifiedLUForm;
import jp.co.elbelio.str.diskarray.StringTools;

import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * <p>
 * 処理概要 ： 拡大LU詳細画面表示処理用ActionClassです
 * </p>
 *
 */
public class ShowUnifiedLUAction extends ProcedureAction {
	//---------------------------------------------------------------
	//概要 ： 定数定義
	//---------------------------------------------------------------
	/** 本クラス名用定数 */
	private final String CLASS_NM = this.getClass().getName();

	/** メッセージ取得用キー(ウィンドウのタイトル) */
	private static final String TITLE_UNIFIEDLU = "UnifiedLU.title";

	/** jspのkey(LUBean) */
	private static final String LU_BEAN = "unifiedLU";

	/** jspのkey(拡大LUのサブLU一覧) */
	private static final String LIST_LUS_LUS = "UnifiedLUSubLUsList";

	/** jspのkey(テーブル情報) */
	private static final String KEY_TABLE_LUS = LIST_LUS_LUS + "_TableContext";

	/** jspのkey(サブLU一覧情報) */
	private static final String BEAN_LUSLIST = "UnifiedLogicalUnitBean";

	/** jspのkey(フィルタURL用) */
	private static final String KEY_FILTERING_ACTION_URL = LIST_LUS_LUS + "_FilteringActionUrl";

	/** 画面ID定数 */
	private static final String VIEW_ID = "ShowUnifiedLU";

	/** グループID定数 */
	private static final String GROUP_ID = "Settings";

	/** 処理パス用定数 */
	private static final String ACTION_URL = "/settings/showUnifiedLU.do";

	/** ヘルプID */
	private static final String HELP_ID = "SNM2_luseproperty";

	/** 概要ペインURL定数 */
	private static final String SUMMARY_URL = "/jsp/settings/summary/UnifiedLUSummary.jsp";

	/** レポートペインURL定数 */
	private static final String REPORT_URL = "/jsp/settings/list/UnifiedLUSubLUsList.jsp";

	/** リフレッシュクラス名称 */
	private static final String REFRESH_CLASS = "RefreshUnifiedLU";

	/**
	 * <p>
	 * 概要 : パラメータチェック
	 * </p>
	 *
	 * <p>
	 * 事前条件 : なし
	 * </p>
	 *
	 * @param request HttpServletRequest
	 * @param form BaseForm
	 *
	 * @throws SNMException 処理中例外発生時にthrow
	 *
	 */
	protected void checkParam(HttpServletRequest request, BaseForm form) throws SNMException {
		// No parameter is validated here. A bad drill LUN or unit name is only seen later, when
		// doAction uses it.
		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "checkParam()", new Object[] { request, form });

		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "checkParam()"	,	void.class);

	}

	/**
	 * <p>
	 * 概要 : 権限チェック
	 * </p>
	 *
	 * <p>
	 * 事前条件 : なし
	 * </p>
	 *
	 * @param form BaseForm
	 *
	 */
	protected void checkPermission(BaseForm form) {
		// No permission is checked here; only entry and exit are logged.
		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "checkPermission()", new Object[] { form });

		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "checkPermission()"	,	void.class);

	}

	/**
	 * <p>
	 * 概要 : 画面表示処理上の動作処理を行います
	 * </p>
	 *
	 * <p>
	 * 事前条件 : なし
	 * </p>
	 *
	 * @param mapping ActionMapping
	 * @param form BaseForm
	 * @param request HttpServletRequest
	 * @param response HttpServletResponse
	 * @param locale Locale
	 *
	 * @return ActionForward
	 *
	 * @throws SNMException 処理中例外発生時にthrow
	 *
	 */
	protected ActionForward doAction(ActionMapping mapping, BaseForm form, HttpServletRequest request, HttpServletResponse response, Locale locale) throws SNMException {

		ActionForward actionForward;

		SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM, "doAction()", new Object[] { mapping, form, request, response, locale });

		// The cast fails with ClassCastException if the mapping supplies any form other than
		// ShowUnifiedLUForm.
		ShowUnifiedLUForm localForm = (ShowUnifiedLUForm) form;

		// The model is looked up by the form's token and unit name, so every controller used below
		// belongs to that one subsystem.
		SubsystemController controller = SubsystemController.getInstance();

		// 共通部分
		SubsystemModel model = controller.getSubsystemModel(form.getHssoToken(), localForm.getUnitName(), locale);

		// 拡大LUサブLU一覧表TableContext処理
		TableContext tableContextSubLUs = TableUtility.getTableContext(localForm.getSubLUsTableContext(), localForm.isInitTableFlg(), LIST_LUS_LUS, "SequenceNum");

		UnifiedLUSubLUsFilterUtility filterUtility = null;

		// The filter utility shares the same table context, so its filter settings and the paging
		// and sorting below act on one table state.
		filterUtility = new UnifiedLUSubLUsFilterUtility(tableContextSubLUs, locale, request);
		// The init step must run before executeFilteringAction further down.
		filterUtility.executeInitAction();

		LogicalUnitController logicalUnitController = model.getLogicalUnitController(locale);

		// LUN
		int lun = StringTools.convertStringToUIntValue(localForm.getDrillLUN());

		// The LUN comes from the form's drill LUN string. The same LUN is then used to fetch the
		// unified LU itself and its child LUN list.
		LogicalUnitBean unifiedLU = logicalUnitController.getLogicalUnit(lun);

		// サブLU一覧取得
		int[] subLUs = model.getLUNExpansionController(locale).getLUExChildLUNs(lun);
		// The list is sized to the number of child LUNs. An empty child array leaves it empty, so
		// the table shows zero rows.
		List<ViewSubLogicalUnitBean> viewBeanList = new ArrayList<ViewSubLogicalUnitBean>(subLUs.length);
		for (int i = 0; i < subLUs.length; i++) {
			LogicalUnitBean subLUBean = logicalUnitController.getLogicalUnit(subLUs[i]);
			// The index i is the child's zero-based position in the order returned by
			// getLUExChildLUNs. For example, the third child gets 2, and that position stays with
			// the bean through filtering and sorting.
			viewBeanList.add(new ViewSubLogicalUnitBean(subLUBean, i));
		}

		// フィルタリング処理
		@SuppressWarnings("unchecked")
		List<ViewSubLogicalUnitBean> filteringlogicalUnitBeanList = filterUtility.executeFilteringAction(viewBeanList);

		// 全件数取得・設定。フィルタリング処理後の数を設定(フィルタリングする場合も考慮)
		tableContextSubLUs.setNumberOfAllRows(filteringlogicalUnitBeanList.size());

		// ソート処理
		Collections.sort(filteringlogicalUnitBeanList, new SubLogicalUnitBeanComparator(tableContextSubLUs.getSortCondition()));

		// 現在ページ表示頁のみ取出し処理
		PageControllUtility pcu = new PageControllUtility(tableContextSubLUs.getPageCondition(), filteringlogicalUnitBeanList);
		// Paging runs last, after the row count was set to the filtered size. For example, 10
		// children that filter down to 4 give a pager that counts 4 rows, and only the current
		// page's slice of them reaches the JSP.
		@SuppressWarnings("unchecked")
		List<ViewSubLogicalUnitBean> viewSubLUsList = pcu.getViewList();

		// JSPへ渡すデータ設定
		request.setAttribute(LU_BEAN					,	unifiedLU								);
		// The table context carries the row count, sort condition and page condition used above,
		// so the list JSP can redraw its controls from it.
		request.setAttribute(KEY_TABLE_LUS,	tableContextSubLUs	);
		// Only the current page's rows are stored here, not the full filtered list.
		request.setAttribute(BEAN_LUSLIST,	viewSubLUsList);
		request.setAttribute(KEY_FILTERING_ACTION_URL	, filterUtility.getFilteringActionUrl());

		// ウィンドウのタイトル取得
		String titleStr = SNMMessageUtil.getLabel(TITLE_UNIFIEDLU, locale);
		// The label is used as a MessageFormat pattern, so any quote or brace characters in it
		// follow MessageFormat rules.
		MessageFormat messageFormat = new MessageFormat(titleStr);
		// The raw drill LUN string fills placeholder {0}. For example, the string "5" yields the
		// label with 5 in place of {0}.
		titleStr = messageFormat.format(new Object[] { localForm.getDrillLUN() });
		// The formatted title is kept on the form because createApplicationPanelHead builds the
		// panel header from form.getTitle().
		localForm.setTitle(titleStr);

		// タブ画面のJSPへ渡すデータ設定
		request.setAttribute("SNMViewID"			,	VIEW_ID					);
		// These SNM* attributes tell the shared tab frame which view, group, action, help page,
		// summary pane, report pane and refresh class to use for this screen.
		request.setAttribute("SNMGroupID"		,	GROUP_ID				);
		request.setAttribute("SNMActionURL"	,	ACTION_URL			);
		request.setAttribute("SNMHelpID"			,	HELP_ID					);
		request.setAttribute("SNMSummaryURL"	,	SUMMARY_URL			);
		request.setAttribute("SNMReportURL"	,	REPORT_URL			);
		request.setAttribute("SNMRefreshClass"	,	REFRESH_CLASS	);

		// Every path that finishes without an exception forwards to "success"; no other forward is
		// chosen here.
		actionForward = mapping.findForward("success");

		SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, "doAction()", actionForward);
		return	actionForward;
	}

	/**
	 * <p>
	 * 概要 : プロシージャ画面の右アプリケーションエリアのヘッダー部を構築します
	 * </p>
	 *
	 * <p>
	 * 事前条件 : なし
	 * </p>
	 *
	 * @param form BaseForm
	 *
	 * @return AppAreaHead
	 *
	 * @throws SNMException 処理中例外発生時にthrow
	 *
	 */
	protected AppAreaHead createApplicationPanelHead(BaseForm form) throws SNMException {
		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "createApplicationPanelHead", new Object[] { form });

		AppAreaHead appAreaHead;

		String panelTitle = form.getTitle();
		// The title stored by doAction is passed as both title arguments. If doAction has not set
		// it, the header gets whatever title the form already holds.
		appAreaHead = getApplicationPanelHead(form, panelTitle, panelTitle);

		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "createApplicationPanelHead", appAreaHead);
		return appAreaHead;
	}

	/**
	 * <p>
	 * 概要 : ウィンドウのタイトルを取得します
	 * </p>
	 *
	 * <p>
	 * 事前条件 : なし
	 * </p>
	 *
	 * @param form BaseForm
	 * @param locale Locale
	 *
	 * @return ウィンドウタイトルを格納したString
	 *
	 */
	protected String getTitle(BaseForm form, Locale locale) {
		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "getTitle()", new Object[] { form,  locale});

		// This returns the unformatted label, without the LUN substituted, unlike the title that
		// doAction stores on the form.
		String result = SNMMessageUtil.getLabel(TITLE_UNIFIEDLU, locale);

		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "getTitle()", result);
		return result;
	}


	/**
	 * <p>
	 * 概要 : メインウィンドウに開くか否かを決定(本ActionClassではポップアップウィンドウは開きません)
	 * </p>
	 *
	 * <p>
	 * 事前条件 : なし
	 * </p>
	 *
	 * @return 【現在値】メインウィンドウに開くか否かのフラグ
	 *
	 */
	protected boolean isMainWindowFlg() {
		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "isMainWindowFlg()", null);
		// Always true, so this screen opens in the main window rather than a popup.
		boolean mainFlg = true;
		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "isMainWindowFlg()", new Boolean(mainFlg));
		return mainFlg;
	}
}
