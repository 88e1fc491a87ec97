/*
 * Builds the DMLU-add dialog: a filtered, sorted and paged table of LUs eligible as DMLUs,
 * together with the number of slots still free. doAction delegates all of the work to
 * doActionHelper and then forwards to "success". The confirm action calls doActionHelper directly
 * to redraw this dialog after an input error. doActionHelper therefore accepts either the add form
 * or the confirm form and reads the same remaining count and table context from whichever one it
 * gets. Its results go only into request attributes for the page to render.
 */
package jp.co.elbelio.rsd.snm.view.replication.action;

import java.util.Collections;
import java.util.List;
import java.util.Locale;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import jp.co.Hitachi.soft.j2ee.commongui.ph1.bean.table.TableContext;
import jp.co.elbelio.rsd.snm.common.PageControllUtility;
import jp.co.elbelio.rsd.snm.common.SNMException;
import jp.co.elbelio.rsd.snm.common.SNMMessageUtil;
import jp.co.elbelio.rsd.snm.common.SNMMgrLogger;
import jp.co.elbelio.rsd.snm.common.TableUtility;
import jp.co.elbelio.rsd.snm.comparator.LogicalUnitComparator;
import jp.co.elbelio.rsd.snm.controller.SubsystemController;
import jp.co.elbelio.rsd.snm.filter.AddDMLULUFilterUtility;
import jp.co.elbelio.rsd.snm.model.SubsystemModel;
import jp.co.elbelio.rsd.snm.view.common.LUSelectorForEachFunction;
import jp.co.elbelio.rsd.snm.view.common.action.ProcedureAction;
import jp.co.elbelio.rsd.snm.view.common.form.BaseForm;
import jp.co.elbelio.rsd.snm.view.replication.form.ShowAddDMLUConfirmDialogForm;
import jp.co.elbelio.rsd.snm.view.replication.form.ShowAddDMLUDialogForm;

import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * DMLUの追加ダイアログの表示を行うアクションクラスです。<br>
 * 確認ダイアログで入力エラーがあった場合の再描画にも使われます。<br>
 */
public class ShowAddDMLUDialogAction extends ProcedureAction {

	/** クラス名 */
	private final String CLASS_NM = getClass().getName();
	
	/** ページタイトルのキー */
	protected static final String TITLE_ID = "AddDMLUDialog.title";
	
	/** テーブル名のキー */
	protected static final String TABLE_ID = "AddDMLUDialog_LUList";
	
	/** テーブルコンテキストキー */
	protected static final String CONTEXT_ID = "AddDMLUDialog_TableContext";

	/** フィルタリングアクションURL文字列のキー */
	protected static final String FILTER_URL_KEY = "AddDMLUDialog_LUList_FilteringActionUrl";

	/** テーブルのデフォルトソート設定項目名 */
	protected static final String DEFAULT_SORT_KEY = "luNo";
	
	/** LU集合のキー */
	protected static final String LU_BEAN_KEY = "luList";
	
	/** LUの残数のキー */
	protected static final String REMAIN_SIZE_KEY = "remainSize";
	
	
	/**
	 * Returns a fixed false; no form or request value affects it.
	 */
	protected boolean isMainWindowFlg() {
		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "isMainWindowFlg()", null);
		boolean mainWindowFlg = false;
		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "isMainWindowFlg()", new Boolean(mainWindowFlg));
		return mainWindowFlg;
	}

	
	/**
	 * The title is the localized TITLE_ID label with nothing appended.
	 */
	protected String getTitle(BaseForm param, Locale locale) {
		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "getTitle()", new Object[]{param, locale});
		String title =  SNMMessageUtil.getLabel(TITLE_ID, locale);
		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "getTitle()", title);
		return title;
	}

	
	/**
	 * Performs no validation here; doActionHelper does the remaining-count check instead, so that
	 * the confirm action's redraw path gets the same check.
	 */
	protected void checkParam(HttpServletRequest request, BaseForm param) throws SNMException {
		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "checkParam()", new Object[]{request, param});
		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "checkParam()", void.class);
	}

	
	/**
	 * Performs no permission check; it only logs, so every form passes.
	 */
	protected void checkPermission(BaseForm param) throws SNMException {
		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "checkPermission()", new Object[]{param});
		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "checkPermission()", void.class);
	}

	
	/**
	 * Any SNMException from the helper propagates before a forward is chosen.
	 */
	protected ActionForward doAction(ActionMapping mapping, BaseForm param,
            HttpServletRequest request, HttpServletResponse response, Locale locale)
	throws SNMException {
		SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM, "doAction()",
				new Object[]{mapping, param, request, response, locale});
		
		// 確認ダイアログからの再描画でも使えるよう、処理を別メソッドにする
		this.doActionHelper(mapping, param, request, response, locale);
		
		// 成功時にはsuccessへ進む
		ActionForward actionForward = mapping.findForward("success");
		SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, "doAction()", actionForward);
		return actionForward;
	}
	
	
	/**
	 * DMLU追加ダイアログ表示処理と、確認ダイアログで入力エラーがあった場合の
	 * 再描画処理で共通に使うhelperメソッド。
	 * @param mapping 使用するマッピング
	 * @param param フォーム
	 * @param request リクエスト
	 * @param response レスポンス
	 * @param locale ロケール
	 * @throws SNMException 処理に失敗した場合
	 */
	protected void doActionHelper(ActionMapping mapping, BaseForm param,
			HttpServletRequest request, HttpServletResponse response,
			Locale locale) throws SNMException {
		
		// -1 is only a starting value; every path that gets past the try block has parsed a value
		// of at least 1.
		int remainSize = -1;
		
		try {
			
			/* フォームからDMLUの残数を取得し、数値に変換できるかチェックを行う */
			if (param instanceof ShowAddDMLUDialogForm) {
				// For example "2" passes; "0" gives DMEG900000; "x" gives NumberFormatException
				// and so DMEG900001.
				remainSize = Integer.parseInt(((ShowAddDMLUDialogForm)param).getRemainSize());
			
			} else {
				// Every form that is not the add form is cast to the confirm form, which is the
				// one the confirm action passes in when it redraws.
				remainSize = Integer.parseInt(((ShowAddDMLUConfirmDialogForm)param).getRemainSize());	
			}
			
			// Only a lower bound is checked here; the confirm action is where an upper limit of 2
			// is enforced.
			if (remainSize<1) {
				// 残数が1件未満の場合にはエラーとする
				throw new SNMException("DMEG900000");
			}
		
		} catch (NumberFormatException e) {
			throw new SNMException("DMEG900001");
		}
		
		// リクエストのパラメーターに対するキャストはhelper処理ができるようにここで行う
		TableContext tableContext = null;
		
		// The table ID and default sort key "luNo" are the same for both form types, so a redraw
		// keeps the add dialog's sorting and paging state.
		if (param instanceof ShowAddDMLUDialogForm) {
			tableContext = TableUtility.getTableContext(((ShowAddDMLUDialogForm)param).getTableContext(), param.isInitTableFlg(), TABLE_ID, DEFAULT_SORT_KEY);

		} else {
			tableContext = TableUtility.getTableContext(((ShowAddDMLUConfirmDialogForm)param).getTableContext(), param.isInitTableFlg(), TABLE_ID, DEFAULT_SORT_KEY);
		}
		
		// The LU list is read afresh from the subsystem model on each call, so a redraw shows
		// current data rather than what the first display showed.
		SubsystemModel model = SubsystemController.getInstance().getSubsystemModel(param.getHssoToken(), param.getUnitName(), locale);
		List logicalUnits = LUSelectorForEachFunction.getLUListforDMLU(model, locale);
		AddDMLULUFilterUtility filterUtility = new AddDMLULUFilterUtility(tableContext, locale, request);
		
		// The filter is initialised before filtering runs further down.
		filterUtility.executeInitAction();
		
		// LU一覧に合わせてテーブルコンテキストを更新する
		TableContext newTableContext = TableUtility.chkListItem(tableContext, logicalUnits);
		// テーブルコンテキストに総件数を設定
		newTableContext.setNumberOfAllRows(logicalUnits.size());
		
		// コンテキストに保存されていたキーで抽出を行う
		List resultList = filterUtility.executeFilteringAction(logicalUnits);
		
		// ソートユーティリティにソートを任せる
		Collections.sort(resultList, new LogicalUnitComparator(
				newTableContext.getSortCondition()));

		// ページ制御ユーティリティにページ制御を任せる
		PageControllUtility pageControllUtil = 
			new PageControllUtility(newTableContext.getPageCondition(), resultList);
		
		// ページ制御条件をテーブルコンテキストに格納する
		newTableContext.setPageCondition(pageControllUtil.getPageCondition());
		// Only the current page's rows are handed to the page; the paging state goes back into the
		// table context.
		resultList = pageControllUtil.getViewList();
		
		// LU集合をリクエストに保存する
		request.setAttribute(REMAIN_SIZE_KEY, Integer.toString(remainSize));
		request.setAttribute(LU_BEAN_KEY, resultList);
		// The same context object is stored under two attribute names.
		request.setAttribute(CONTEXT_ID, newTableContext);
		request.setAttribute("tableContext", newTableContext);
		// フィルタリングアクションURLをスコープに設定
		request.setAttribute(FILTER_URL_KEY, filterUtility.getFilteringActionUrl());
	}
	
}
