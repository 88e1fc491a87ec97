/*
 * Prepares the Edit Data Pool dialog for one pool, chosen either by the form's pool number or by
 * the first clicked row of the data pool list table. checkParam resolves that pool and throws
 * DMEG910011 when the controller reports no LUs in it. doAction takes the threshold from the form,
 * or, when the form has none, from the matching pool's info. It then builds the candidate LU table
 * from unregistered LUs whose drive type equals that of the first LU already in the pool. Those
 * candidates go through getLUListforCreateDataPool, the filter utility, sorting by the table's
 * sort condition and paging before being stored as request attributes. getEditTarget is shared by
 * checkParam, doAction and getTitle, so each of them throws DMEG910010 when no pool is selected.
 */
package jp.co.elbelio.rsd.snm.view.replication.setup.action;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import jp.co.Hitachi.soft.j2ee.commongui.ph1.bean.table.TableContext;
import jp.co.elbelio.rsd.snm.bean.DataPoolBean;
import jp.co.elbelio.rsd.snm.bean.LogicalUnitBean;
import jp.co.elbelio.rsd.snm.common.PageControllUtility;
import jp.co.elbelio.rsd.snm.common.SNMException;
import jp.co.elbelio.rsd.snm.common.SNMMessageUtil;
import jp.co.elbelio.rsd.snm.common.SNMMgrLogger;
import jp.co.elbelio.rsd.snm.common.TableUtility;
import jp.co.elbelio.rsd.snm.comparator.DataPoolLogicalUnitComparator;
import jp.co.elbelio.rsd.snm.controller.ReplicationController;
import jp.co.elbelio.rsd.snm.controller.SubsystemController;
import jp.co.elbelio.rsd.snm.filter.DataPoolLogicalUnitsFilterUtility;
import jp.co.elbelio.rsd.snm.model.SubsystemModel;
import jp.co.elbelio.rsd.snm.view.common.SelectorForEachFunction;
import jp.co.elbelio.rsd.snm.view.common.action.ProcedureAction;
import jp.co.elbelio.rsd.snm.view.common.form.BaseForm;
import jp.co.elbelio.rsd.snm.view.replication.setup.form.ShowEditDataPoolDialogForm;
import jp.co.elbelio.str.diskarray.StringTools;

import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * 
 * EditDataPoolDialog画面用ビジネスロジッククラス。<br>
 * 
 */
public class ShowEditDataPoolDialogAction extends ProcedureAction {
	/**
	 * クラス名
	 */
	private final String CLASS_NM = this.getClass().getName();

	/**
	 * Published as the SNMViewID request attribute.
	 */
	private static final String VIEW_ID = "showEditDataPoolDialog";

	protected List logicalUnitList; // LUリスト一覧

	/**
	 * LUテーブルを持つフォームに入っているIDを指定
	 */
	private final String LIST_LOGICALUNITS = "EditDataPoolDialogLogicalUnitList";
	/**
	 * Request attribute name for the LU table's context.
	 */
	private final String LIST_TABLE_CONTEXT_ID = "logicalUnitTableContext";
	
	private static final String COLUMN_LUN_ID = "luNumber";
	
	/**
	 * Table ID and column of the data pool list screen; getSelDpSt reads this table's context to
	 * find the row clicked there.
	 */
	private static final String LIST_DATAPOOLS = "DataPoolsDataPoolsList";	
	private static final String COLUMN_POOLNO_ID = "poolNo";

	/**
	 * Request attribute that carries the filter utility's filtering action URL.
	 */
	private static final String KEY_FILTERING_ACTION_URL = "EditDataPoolDialogLogicalUnitList_FilteringActionUrl";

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
		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "checkParam",
				new Object[] { request, baseForm });

		// Throws DMEG910010 when neither the form nor the pool list table names a pool.
		String poolNo = getEditTarget((ShowEditDataPoolDialogForm) baseForm);
		int poolNoInt = StringTools.convertStringToUIntValue(poolNo);

		// フォーム
		String ssnm_ss_unit_id = baseForm.getUnitName();

		SubsystemController subsyscntl = SubsystemController.getInstance();

		// サブシステムモデルを取得する
		SubsystemModel ssmodel = subsyscntl.getSubsystemModel(
				baseForm.getHssoToken(), ssnm_ss_unit_id, getLocale(request));

		// リプリケーションコントローラを取得する
		ReplicationController replicationController = ssmodel
				.getReplicationController(getLocale(request));

		// A pool with zero LUs is rejected before doAction runs its LU lookup, which reads the
		// pool's first LU.
		if (replicationController.getPoolPropertyInfo(poolNoInt).getLuCount() == 0) {
			
			// 選択したプールにLUが存在しない場合はエラー
			throw new SNMException("DMEG910011");
		}

		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "checkParam",
				void.class);

	}

	/**
	 * 
	 * 権限のチェックを行う。
	 * 
	 * @param baseForm
	 *            フォーム
	 * @throws SNMException
	 *             SNMExceptionをthrowします。
	 * 
	 */
	protected void checkPermission(BaseForm baseForm) throws SNMException {
		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM,
				"checkPermission", new Object[] { baseForm });

		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "checkPermission",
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
				.printMethodStartMsgLevelLog(CLASS_NM, "doAction",
						new Object[] { mapping, baseForm, request, response,
								locale });

		// フォーム
		String ssnm_ss_unit_id = baseForm.getUnitName();

		SubsystemController subsyscntl = SubsystemController.getInstance();

		// サブシステムモデルを取得する
		SubsystemModel ssmodel = subsyscntl.getSubsystemModel(
				baseForm.getHssoToken(), ssnm_ss_unit_id, getLocale(request));

		// リプリケーションコントローラを取得する
		ReplicationController replicationController = ssmodel
				.getReplicationController(getLocale(request));

		// フォームを取得
		ShowEditDataPoolDialogForm form;

		// The same form is read both for the LU table context and, through getEditTarget, for the
		// pool number.
		form = (ShowEditDataPoolDialogForm) baseForm;

		// テーブルタグのコンテキストを取得する
		TableContext logicalUnitTableContext = TableUtility.getTableContext(
				form.getLutableContext(), LIST_LOGICALUNITS,
				COLUMN_LUN_ID);

		// フィルタリング用ユーティリティクラス(constructor)
		DataPoolLogicalUnitsFilterUtility utility = new DataPoolLogicalUnitsFilterUtility(
				logicalUnitTableContext, locale, request);

		// 共通処理
		utility.executeInitAction();

		// PoolNo
		String poolNo = getEditTarget(form);

        // しきい値
        String threshold = form.getThreshold();
        
        // しきい値がnullの場合は、プール情報からしきい値を取得する
		if (threshold == null){

			// 指定されたPoolNoのプールのしきい値を取得する
			List dataPoolList = new ArrayList();
			
			// DPNoをIntに変換
			int poolNoInt = StringTools.convertStringToUIntValue(poolNo);
			
			// Only reached when the form has no threshold; the full pool list is scanned for the
			// selected number.
			dataPoolList = replicationController.getPoolInfo();
			// With no pool info the threshold falls back to "70" and the empty list skips the
			// scan. If the list is non-null but holds no pool with this number, threshold stays
			// null.
			if (dataPoolList == null){
				dataPoolList = new ArrayList();
				threshold = "70";
			}
			
			for (int i = 0; i < dataPoolList.size(); i++) {
				
				DataPoolBean dataPoolBean = (DataPoolBean) dataPoolList.get(i);

				// PoolNo がもし同じなら、しきい値を取り出して抜ける
				if (dataPoolBean.getPoolNo() == poolNoInt) {

					// The first pool whose number matches supplies the threshold, turned into its
					// decimal string, for example 80 becomes "80".
					threshold = String.valueOf(dataPoolBean.getThreshold());
					break;
				}

			}
			
		}
		
		/********************************
		 * LU割当一覧
		 *******************************/

		// 未登録のLU一覧を取得
		List unRegistedLUList = SelectorForEachFunction
				.getUnRegistedLUList(ssmodel, locale);

		// Both lists start empty, so when no unregistered LU exists the LU table gets zero rows
		// and a total of 0.
		List abstractLuList = new ArrayList();
		List newLuList = new ArrayList();

		if (unRegistedLUList.size() > 0) {

			// DPNoをIntに変換
			int poolNoInt = StringTools.convertStringToUIntValue(poolNo);

			// PoolNo で絞った、既存のLUリストを取得する
			List luList = SelectorForEachFunction.getLogicalUnitsByDPNo(
					ssmodel, getLocale(request), poolNoInt);

			// The first LU already in the pool sets the reference drive type; this relies on
			// luList holding at least one LU, the same condition checkParam tests through
			// getLuCount.
			String driveType = ((LogicalUnitBean) luList.get(0))
					.getDriveType();

			/*
			 * 既存LUの1つ目のDriveTypeを基準に、同じDriveTypeの未登録LUのみを
			 * abstractLuListに移し替える
			 * 
			 * abstractLuListの大きさが0より大きい場合はabstractLuListからnewLuListを設定する
			 */
			for (Iterator iterator = unRegistedLUList.iterator(); iterator
					.hasNext();) {
				LogicalUnitBean luBean = (LogicalUnitBean) iterator.next();

				// Null-aware comparison: a null reference type matches only LUs whose drive type
				// is also null, and a non-null type matches by equals.
				if (driveType == null ? luBean.getDriveType() == null
						: driveType.equals(luBean.getDriveType())) {
					abstractLuList.add(luBean);
				}
			}

			// getLUListforCreateDataPool runs only when some drive types matched; otherwise
			// newLuList stays empty.
			if (abstractLuList.size() > 0) {
				newLuList = SelectorForEachFunction.getLUListforCreateDataPool(
						ssmodel, locale, abstractLuList);
			}

		}

		// ※一度フィルタリング表示条件を反映させる
		logicalUnitTableContext.setNumberOfAllRows(newLuList.size());

		// フィルタリング実施
		List filterdLUList = utility.executeFilteringAction(newLuList);

		// 一覧ソート処理
		Collections.sort(filterdLUList, new DataPoolLogicalUnitComparator(
				logicalUnitTableContext.getSortCondition()));

		// ページウィンドウを作成して、くりかえしPageConditionも更新。
		PageControllUtility lib = new PageControllUtility(
				logicalUnitTableContext.getPageCondition(), filterdLUList);

		// The requested page condition is replaced by the one computed over the filtered and
		// sorted list before the page rows are taken.
		logicalUnitTableContext.setPageCondition(lib.getPageCondition());

		// 実際のデータを取る
		List viewLUList = lib.getViewList();

		// The context holds the count set before filtering, while the bean list holds only the
		// current page of filtered rows.
		request.setAttribute(LIST_TABLE_CONTEXT_ID, logicalUnitTableContext);
		request.setAttribute("LogicalUnitBean", viewLUList);

		// The pool number is published as the raw string from getEditTarget, not the converted
		// int.
		request.setAttribute("poolNo", poolNo);
		request.setAttribute("threshold", threshold);

		request.setAttribute("SNMViewID", VIEW_ID);
		// The filter utility built from this request supplies the URL the filter dialog posts to.
		request.setAttribute(KEY_FILTERING_ACTION_URL, utility
				.getFilteringActionUrl());

		ActionForward forward = mapping.findForward("success");

		SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, "doAction", forward);
		return forward;

	}

	/**
	 * Returns the form's pool number when set; otherwise falls back to the first key clicked in
	 * the data pool list table.
	 */
	protected String getEditTarget(ShowEditDataPoolDialogForm form)
			throws SNMException {
		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM,
				"getEditTarget()", new Object[] { form });

		String deviceId = form.getPoolNo();

		if (deviceId == null) {
			String[] poolNoArr = getSelDpSt(form);

			// A null or empty selection means no pool can be edited, so DMEG910010 is thrown.
			if (poolNoArr == null || poolNoArr.length < 1) {
				throw new SNMException("DMEG910010");
			}

			// Only the first clicked key is used; any further selected pools are ignored.
			deviceId = poolNoArr[0];
		}

		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "getEditTarget()",
				deviceId);
		return deviceId;
	}

	/**
	 * 選択されたDPを返却します。
	 * 
	 * @param form
	 *            フォーム
	 * @return String[] 選択されたDPの一覧
	 */
	protected String[] getSelDpSt(ShowEditDataPoolDialogForm form) {
		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM,
				"getSelDpSt()", new Object[] { form });

		TableContext tableContext = TableUtility.getTableContext(form
				.getTableContext(), LIST_DATAPOOLS, COLUMN_POOLNO_ID);

		// The keys are those of clicked rows in the context rebuilt from the form's serialized
		// table context.
		String[] selectedDpSt = tableContext.getCheckCondition()
				.getClickedRowKeys();

		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM,
				"getSelDpSt()", selectedDpSt);
		return selectedDpSt;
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
	 * @throws SNMException
	 * 
	 */
	protected String getTitle(BaseForm baseForm, Locale locale)
			throws SNMException {
		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "getTitle",
				new Object[] { baseForm, locale });

		// The label is combined with the pool number, so label "Edit Data Pool" and pool "3" give
		// "Edit Data Pool-Data Pool-3".
		String title = SNMMessageUtil.getLabel(
				"EditDataPoolDialog.title", locale);

		ShowEditDataPoolDialogForm form = (ShowEditDataPoolDialogForm) baseForm;
		// DPNoを取得
		String poolNo = getEditTarget(form);

		// タイトル(編集対象)
		String suffix = "-Data Pool-" + poolNo;

		title = title + suffix;

		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "getTitle", title);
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
				"isMainWindowFlg", null);

		// False marks this screen as a dialog, not a main window.
		boolean flg = false;

		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "isMainWindowFlg",
				new Boolean(flg));
		return flg;
	}
}
