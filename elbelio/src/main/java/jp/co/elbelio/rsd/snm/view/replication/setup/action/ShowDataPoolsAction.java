/*
 * Builds the data pool list screen for the subsystem picked by the form's unit name and token.
 * doAction takes that subsystem's replication controller and reads all pool info from it. It keeps
 * only pools holding at least one LU, copies each into a ViewDataPoolBean and updates the table's
 * check state to the rows that remain. It then records the total row count, sorts by the table's
 * sort condition and cuts out the current page. Finally it stores the table context, the page rows
 * and the screen identifiers as request attributes and forwards to "success". checkParam and
 * checkPermission only log, and isMainWindowFlg reports a main window.
 */
package jp.co.elbelio.rsd.snm.view.replication.setup.action;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import jp.co.Hitachi.soft.j2ee.commongui.ph1.bean.table.TableContext;
import jp.co.elbelio.rsd.snm.bean.DataPoolBean;
import jp.co.elbelio.rsd.snm.bean.ListItemBean;
import jp.co.elbelio.rsd.snm.bean.ViewDataPoolBean;
import jp.co.elbelio.rsd.snm.common.PageControllUtility;
import jp.co.elbelio.rsd.snm.common.SNMException;
import jp.co.elbelio.rsd.snm.common.SNMMessageUtil;
import jp.co.elbelio.rsd.snm.common.SNMMgrLogger;
import jp.co.elbelio.rsd.snm.common.TableUtility;
import jp.co.elbelio.rsd.snm.comparator.DataPoolsComparator;
import jp.co.elbelio.rsd.snm.controller.ReplicationController;
import jp.co.elbelio.rsd.snm.controller.SubsystemController;
import jp.co.elbelio.rsd.snm.model.SubsystemModel;
import jp.co.elbelio.rsd.snm.view.common.action.ProcedureAction;
import jp.co.elbelio.rsd.snm.view.common.form.BaseForm;
import jp.co.elbelio.rsd.snm.view.replication.setup.form.ShowDataPoolsForm;

import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * DataPools画面用ビジネスロジッククラス。<br>
 * 
 */
public class ShowDataPoolsAction extends ProcedureAction {
	/**
	 * クラス名
	 */
	private final String CLASS_NM = this.getClass().getName();

	/**
	 * Message key that getTitle resolves through SNMMessageUtil.getLabel for the current locale.
	 */
	private static final String TITLE_DATAPOOLS = "DataPools.title";
	/**
	 * Table ID used three ways: as the table ID in TableUtility.getTableContext, inside REPORT_URL
	 * and inside KEY_TABLE_DATAPOOLS, so changing it moves the report JSP path and the context
	 * attribute key together.
	 */
	private static final String LIST_DATAPOOLS_DATAPOOLS = "DataPoolsDataPoolsList";
	/**
	 * Column ID handed to TableUtility.getTableContext together with the table ID.
	 */
	private static final String COLUMN_DPNO_ID = "poolNo";

	/**
	 * This and the next four constants are published unchanged as the SNMViewID, SNMGroupID,
	 * SNMActionURL, SNMHelpID and SNMReportURL request attributes at the end of doAction.
	 */
	private static final String VIEW_ID = "showDataPools";
	private static final String GROUP_ID = "Setup";
	private static final String ACTION_URL = "/showDataPools.do";
	private static final String HELP_ID = "SNM2_pool";
	/**
	 * Resolves to "/jsp/replication/setup/list/DataPoolsDataPoolsList.jsp".
	 */
	private static final String REPORT_URL = "/jsp/replication/setup/list/"
			+ LIST_DATAPOOLS_DATAPOOLS + ".jsp";

	/**
	 * Resolves to "DataPoolsDataPoolsList_TableContext", the request attribute that carries the
	 * table context.
	 */
	private static final String KEY_TABLE_DATAPOOLS = LIST_DATAPOOLS_DATAPOOLS
			+ "_TableContext";
	/**
	 * Request attribute name under which only the current page's rows are stored, not the whole
	 * filtered list.
	 */
	private static final String BEAN_LIST = "DataPoolBean";

	/**
	 * 
	 * パラメータのチェックを行う。
	 * 
	 * @param request
	 *            リクエスト
	 * @param baseForm
	 *            フォーム
	 * @throws SNMException
	 *             SNMExceptionをthrowします。
	 * 
	 */
	protected void checkParam(HttpServletRequest request, BaseForm baseForm)
			throws SNMException {
		// No parameter validation happens here; the method only writes start and end debug logs.
		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "checkParam()",
				new Object[] { request, baseForm });

		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "checkParam()",
				void.class);
	}

	/**
	 * 権限のチェックを行う。
	 * 
	 * @param baseForm
	 *            フォーム
	 */
	protected void checkPermission(BaseForm baseForm) {
		// No permission rule is applied; the method only logs.
		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM,
				"checkPermission()", new Object[] { baseForm });

		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "checkPermission()",
				void.class);
	}

	/**
	 * 
	 * 共通BL。
	 * 
	 * @param mapping
	 *            アクションマッピング
	 * @param baseForm
	 *            フォーム
	 * @param request
	 *            リクエスト
	 * @param response
	 *            レスポンス
	 * @param locale
	 *            ロケール
	 * @return アクションフォワード
	 * @throws SNMException
	 *             SNMExceptionをthrowします。
	 * 
	 */
	protected ActionForward doAction(ActionMapping mapping, BaseForm baseForm,
			HttpServletRequest request, HttpServletResponse response,
			java.util.Locale locale) throws SNMException {
		SNMMgrLogger
				.printMethodStartMsgLevelLog(CLASS_NM, "doAction()",
						new Object[] { mapping, baseForm, request, response,
								locale });

		// フォーム
		ShowDataPoolsForm form = (ShowDataPoolsForm) baseForm;
		// The unit name and the form's token together select the subsystem model whose replication
		// data is shown.
		String ssnm_ss_unit_id = form.getUnitName();

		// サブシステムモデル取得
		SubsystemModel subsystemModel = SubsystemController.getInstance()
				.getSubsystemModel(baseForm.getHssoToken(), ssnm_ss_unit_id, locale);

		// テーブルタグのコンテキストを取得
		TableContext tableContext = TableUtility.getTableContext(form
				.getTableContext(), LIST_DATAPOOLS_DATAPOOLS, COLUMN_DPNO_ID);

		// レプリケーションコントローラ
		ReplicationController replicationController = subsystemModel
				.getReplicationController(getLocale(request));

		// プール情報の収集
		List dataPoolList = new ArrayList();

		// プール情報一覧取得
		dataPoolList = replicationController.getPoolInfo();
		// A null result becomes an empty list, so the loop, the check update and the paging below
		// run over zero rows instead of failing.
		if (dataPoolList == null) {
			dataPoolList = new ArrayList();
		}

		// LUを持つプールのみ表示用Beanに詰め替える
		List viewList = new ArrayList();

		// A single reference is reused; each pass assigns a new bean before adding it, so no row
		// shares an object with another.
		ViewDataPoolBean viewDataPoolBean = null;
		
		for (int i = 0; i < dataPoolList.size(); i++) {

			DataPoolBean dataPoolBean = (DataPoolBean) dataPoolList.get(i);
			
			// Pools with no LUs are dropped; for example, pools with LU counts 0, 2 and 1 give two
			// rows, and the total row count becomes 2.
			if (dataPoolBean.getLuCount() > 0){
				
				viewDataPoolBean = convertToViewDataPoolBean(dataPoolBean, locale);
	            viewList.add(viewDataPoolBean);
			}
		}

		// リストアイテムに対してチェック処理を行う
		tableContext = chkListItem(viewList, tableContext);

		// ※一度ソート処理とページウィンドウを実行
		// ソート表示条件を反映させる
		tableContext.setNumberOfAllRows(viewList.size());

		// 一覧ソート処理
		Collections.sort(viewList, new DataPoolsComparator(tableContext
				.getSortCondition()));

		// ページウィンドウを作成して、
		// テーブルのコンテキストも作りなおし
		PageControllUtility pageUtility = new PageControllUtility(tableContext
				.getPageCondition(), viewList);

		// The page condition the table carries is replaced by the one PageControllUtility returns
		// after seeing the full sorted list, and viewList is then narrowed to that page's rows.
		tableContext.setPageCondition(pageUtility.getPageCondition());

		// ページに対する表示データを作成する
		viewList = pageUtility.getViewList();

		// The context still holds the total set before paging, while the bean list holds just the
		// current page.
		request.setAttribute(KEY_TABLE_DATAPOOLS, tableContext);
		request.setAttribute(BEAN_LIST, viewList);

		request.setAttribute("SNMViewID", VIEW_ID);
		request.setAttribute("SNMGroupID", GROUP_ID);
		request.setAttribute("SNMHelpID", HELP_ID);
		request.setAttribute("SNMActionURL", ACTION_URL);
		request.setAttribute("SNMReportURL", REPORT_URL);

		// The mapping must define a "success" forward for this action.
		ActionForward forward = mapping.findForward("success");

		SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, "doAction()", forward);
		return forward;

	}

	/**
	 * プール情報を画面に渡すクラスのBeanに詰め替える
	 * 
	 * @param dataPoolBean
	 * @param locale
	 * @return
	 * @throws SNMException
	 */
	private ViewDataPoolBean convertToViewDataPoolBean(
			DataPoolBean dataPoolBean, Locale locale) throws SNMException {

		// Each field is read from the source bean and passed positionally to the ViewDataPoolBean
		// constructor with the locale, so the argument order must match that constructor.
		int poolNo = dataPoolBean.getPoolNo();
		String allCapacity = dataPoolBean.getAllCapacity();
		long allCapacityValue = dataPoolBean.getAllCapacityValue();
		String usedCapacity = dataPoolBean.getUsedCapacity();
		long usedCapacityValue = dataPoolBean.getUsedCapacityValue();
		int usedRate = dataPoolBean.getUsedRate();
		int threshold = dataPoolBean.getThreshold();
		int status = dataPoolBean.getStatus();
		int luCount = dataPoolBean.getLuCount();

		return new ViewDataPoolBean(poolNo, allCapacity,
				allCapacityValue, usedCapacity, usedCapacityValue,
				usedRate, threshold, status, luCount, locale);

	}

	/**
	 * 
	 * タイトルを取得します。
	 * 
	 * @param baseForm
	 *            フォーム
	 * @param locale
	 *            ロケール
	 * @return title タイトル
	 * 
	 */
	protected String getTitle(BaseForm baseForm, Locale locale) {
		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "getTitle()",
				new Object[] { baseForm, locale });
		// The title is the localized label alone; unlike the edit dialog, no pool number is
		// appended.
		String title = SNMMessageUtil.getLabel(TITLE_DATAPOOLS, locale);

		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "getTitle()", title);
		return title;
	}

	/**
	 * 
	 * メインウィンドウかのチェックを行います。
	 * 
	 * @return flg フラグ
	 * 
	 */
	protected boolean isMainWindowFlg() {
		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM,
				"isMainWindowFlg()", null);

		// True marks this screen as a main window; the dialog actions in this package return
		// false.
		boolean flg = true;

		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "isMainWindowFlg()",
				new Boolean(flg));
		return flg;
	}

	/**
	 * リストに表示するアイテムに対してチェックをします。
	 * 
	 * @param list
	 *            リスト
	 * @param tableContext
	 *            テーブルコンテキスト
	 * @return tableContext テーブルコンテキスト
	 */
	protected TableContext chkListItem(List list, TableContext tableContext) {
		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "chListItem()",
				new Object[] { list, tableContext });

		// A null context skips the check update and is returned as is.
		if (tableContext != null) {

			// A null list is treated as empty, so updateCheckData receives an empty ID list.
			if (list == null) {
				list = new ArrayList();
			}
			List idList = new ArrayList();
			for (int i = 0; i < list.size(); i++) {
				// Every item is cast to ListItemBean to read its row ID, so the list must hold
				// only such rows; the IDs keep list order.
				idList.add(((ListItemBean) list.get(i)).getRowID());

			}

			// The context returned by TableUtility.updateCheckData replaces the one passed in, so
			// callers must use the return value.
			tableContext = TableUtility.updateCheckData(tableContext, idList);
		}

		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "chListItem()",
				tableContext);
		return tableContext;
	}

}
