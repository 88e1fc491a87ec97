/*
 * Struts action called while the asynchronous array search of the add-array wizard runs, building
 * the array table for the page. doTaskRunning handles a search still in progress: it merges the
 * hits found so far through AddArrayActionUtility, builds progress messages for an IPv4 range
 * search or an IPv6 search, and redraws. doTaskNormalFinish handles a finished search: it merges
 * the hits, checks every row, applies the table filter, sort and paging, moves to step 2 with the
 * next screen's title, clears the form's search criteria and forwards to success. Both methods
 * cast the status to SearchArrayTaskStatus and the form to ShowAddArrayWizardForm.
 */
package jp.co.elbelio.rsd.snm.view.wizard.addarray.action;

import java.util.Collections;
import java.util.List;
import java.util.Locale;

import javax.servlet.http.HttpServletRequest;

import jp.co.Hitachi.soft.j2ee.commongui.ph1.bean.table.TableContext;
import jp.co.elbelio.rsd.snm.bean.ArrayInfoBean;
import jp.co.elbelio.rsd.snm.common.PageControllUtility;
import jp.co.elbelio.rsd.snm.common.SNMException;
import jp.co.elbelio.rsd.snm.common.SNMMessageUtil;
import jp.co.elbelio.rsd.snm.common.SNMMgrLogger;
import jp.co.elbelio.rsd.snm.common.TableUtility;
import jp.co.elbelio.rsd.snm.comparator.ArrayInfoComparator;
import jp.co.elbelio.rsd.snm.filter.SearchArrayResultFilterUtility;
import jp.co.elbelio.rsd.snm.task.BaseTaskStatus;
import jp.co.elbelio.rsd.snm.task.SearchArrayTaskStatus;
import jp.co.elbelio.rsd.snm.view.common.action.AsyncTaskCheckAction;
import jp.co.elbelio.rsd.snm.view.common.form.AsyncTaskForm;
import jp.co.elbelio.rsd.snm.view.common.form.BaseForm;
import jp.co.elbelio.rsd.snm.view.wizard.addarray.AddArrayActionUtility;
import jp.co.elbelio.rsd.snm.view.wizard.addarray.form.ShowAddArrayWizardForm;
import jp.co.elbelio.str.diskarray.StringTools;

import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * アレイ追加ウィザードで、非同期実行中のアレイ検索タスクの状況を確認する Actionクラスです。
 * @see AsyncTaskCheckAction
 */
public class AddArrayWizardStep2SearchCheckAddAction extends AsyncTaskCheckAction {

	/** ログ出力用クラス名 */
	private final String CLASS_NAME = this.getClass().getName();

	/** IPアドレスの区切り文字 */
	private static final String IP_PERIOD = ".";

	/**
	 * Sets stepNo to 1 while the search runs; doTaskNormalFinish later sets it to 2.
	 */
	protected void checkParam(HttpServletRequest request, BaseForm baseForm)
	throws SNMException {
		String methodName = "checkParam";
		SNMMgrLogger.printMethodStartDebugLevelLog(
				CLASS_NAME,
				methodName,
				new Object[] { request, baseForm });
		request.setAttribute("stepNo", new Integer(1));
		SNMMgrLogger.printMethodEndDebugLevelLog(
				CLASS_NAME,
				methodName,
				Void.TYPE);
	}

	/**
	 * Empty: no permission check is made and nothing is logged.
	 */
	protected void checkPermission(BaseForm baseForm) throws SNMException {

	}

	/**
	 * Passes null instead of the form's table context to TableUtility, unlike doTaskRunning, which
	 * passes the table context kept on the form.
	 */
	protected ActionForward doTaskNormalFinish(
			ActionMapping mapping,
			HttpServletRequest req,
			AsyncTaskForm baseForm,
			BaseTaskStatus status) throws SNMException {
		String methodName = "doTaskNormalFinish";
		SNMMgrLogger.printMethodStartDebugLevelLog(
				CLASS_NAME,
				methodName,
				new Object[] { mapping, req, baseForm, status });
		ShowAddArrayWizardForm form = (ShowAddArrayWizardForm) baseForm;
		// ソート対象項目の設定
		String sortColumn = "unitName";

		//テーブルコンテキストの取得
		TableContext tableContext = TableUtility.getTableContext(
				null,
				"AddArrayWizardArrayList",
				sortColumn);

		// 検索結果取得
		List result = ((SearchArrayTaskStatus) status).getSearchArrayList();

		// 検索結果を画面用にフィルタリングする
		result = AddArrayActionUtility.getSearchArrayResult(
				result ,
				baseForm,
				this.getLocale(req));
		// 検索結果にチェックを入れる
		if(result.size() > 0){
			// Every merged hit is pre-checked, keyed by unit name; getSearchArrayResult keeps one
			// entry per unit name, so the keys are distinct. An empty result leaves the check
			// condition untouched.
			String[] clickedRowKeys = new String[result.size()];
			for(int i = 0 ; i < result.size() ; i++ ){
				ArrayInfoBean arrayInfo = (ArrayInfoBean)result.get(i);
				clickedRowKeys[i] = arrayInfo.getUnitName();
			}
			tableContext.getCheckCondition().setClickedRowKeys(clickedRowKeys);
		}

		//フィルターユーティリティの生成
		SearchArrayResultFilterUtility filterUtility = new SearchArrayResultFilterUtility(
				tableContext,
				this.getLocale(req),
				req);

		//フィルタリング処理
		filterUtility.executeInitAction();
		// Filtering runs after the rows are checked, so the check keys can name rows that the
		// filter hides.
		List filteredResultList = filterUtility.executeFilteringAction(result);
		//ソート処理
		ArrayInfoComparator comparator = new ArrayInfoComparator(tableContext.getSortCondition());
		// Sorting happens before paging so that each page is cut from the sorted order.
		Collections.sort(filteredResultList, comparator);

		// 全件数
		tableContext.setNumberOfAllRows(filteredResultList.size());

		// The row count and page split both come from the filtered, sorted list, and the rebuilt
		// page condition is written back to the context.
		PageControllUtility pageUtil = new PageControllUtility(tableContext.getPageCondition(),filteredResultList);

		//ページ条件の再設定
		tableContext.setPageCondition(pageUtil.getPageCondition());

		List filteredViewList = pageUtil.getViewList();

		// テーブルコンテキスト・検索結果をリクエストに設定
		req.setAttribute("arrayTableContext", tableContext);
		// The page receives both the full filtered list and the slice for the current page.
		req.setAttribute("resultArrayList", filteredResultList);
		req.setAttribute("resultArrayViewList", filteredViewList);
		req.setAttribute("arrayTableFilter", filterUtility.getFilteringActionUrl());

		// ステップ番号の設定
		req.setAttribute("stepNo", new Integer(2));
		// タイトルを次の画面のものに
		form.setTitle(SNMMessageUtil.getLabel(
				"AddArrayWizardStep3Add.title", this
				.getLocale(req)));
		// 次の画面に引き継ぐFormをリクエスト属性に設定
		req.removeAttribute("SNM_Base_Form");
		// Replaces the request's SNM_Base_Form with this form so the next screen receives it with
		// its new title.
		req.setAttribute("SNM_Base_Form", form);
		//検索条件をクリアする
		form.setSearchCtl0IPs(null);
		form.setSearchCtl1IPs(null);
		form.setSearchDevTypes(null);
		form.setSearchDfTypes(null);
		form.setSearchSerialNos(null);
		form.setSearchSSLUseds(null);
		form.setSearchUnitConfs(null);
		form.setSearchUnitNames(null);

		ActionForward forward = mapping.findForward("success");
		SNMMgrLogger.printMethodEndDebugLevelLog(
				CLASS_NAME,
				methodName,
				forward);
		return forward;
	}

	/**
	 * Takes the table context from the form, so settings kept there carry over. Unlike the
	 * finished case, no row is checked, filtered, sorted or paged, and the unpaged merged list is
	 * stored.
	 */
	protected ActionForward doTaskRunning(
			ActionMapping mapping,
			HttpServletRequest req,
			AsyncTaskForm baseForm,
			BaseTaskStatus status)
	throws SNMException {

		String methodName = "doTaskRunning";
		SNMMgrLogger.printMethodStartDebugLevelLog(
				CLASS_NAME,
				methodName,
				new Object[] { mapping, req, baseForm, status });
		ShowAddArrayWizardForm form = (ShowAddArrayWizardForm) baseForm;
		// ソート対象項目の設定
		String sortColumn = "unitName";

		//テーブルコンテキストの取得
		TableContext tableContext = TableUtility.getTableContext(
				form.getArrayTableContext(),
				"AddArrayWizardArrayList",
				sortColumn);

		// 検索結果取得
		SearchArrayTaskStatus taskStatus =
			(SearchArrayTaskStatus) status;
		List result = taskStatus
				.getSearchArrayList();
		// 検索結果を画面用にフィルタリングする
		result = AddArrayActionUtility.getSearchArrayResult(
				result ,
				baseForm,
				this.getLocale(req));

		// 全件数
		tableContext.setNumberOfAllRows(result.size());

		// Both messages start empty, and each branch below assigns both of them.
		String searchingArrayMsg = "";
		String searchRangeArrayMsg = "";
		// IPv4レンジ検索中の場合
		if (form.isRangeSearchIPv4()
				&& (taskStatus.getSearchStatus() ==
					SearchArrayTaskStatus.
					SEARCH_STATUS_INITIAL
					|| taskStatus.getSearchStatus() ==
					SearchArrayTaskStatus.
					SEARCH_STATUS_SEARCH_IPV4)) {
			String ipFrom123 = form.getRangeIPFrom1()
						+ IP_PERIOD + form.getRangeIPFrom2()
						+ IP_PERIOD + form.getRangeIPFrom3()
						+ IP_PERIOD;
			// ＩＰアドレスの範囲（4桁目）を取得
			int ipFrom4 = StringTools.convertStringToUIntValue(
					form.getRangeIPFrom4());
			int ipTo4 = StringTools.convertStringToUIntValue(
					form.getRangeIPTo4());

			String from = ipFrom123 + String.valueOf(ipFrom4);
			String to = ipFrom123 + String.valueOf(ipTo4);
			// 検索範囲を表示させる
			searchRangeArrayMsg = SNMMessageUtil.getMessage(
					"MSG100021",
					getLocale(req));
			searchRangeArrayMsg = StringTools.replace(
					searchRangeArrayMsg,
					"XXX",
					from);
			searchRangeArrayMsg = StringTools.replace(
					searchRangeArrayMsg,
					"YYY",
					to);
			// アレイ検索中表示をする
			searchingArrayMsg = SNMMessageUtil
					.getLabel(
							"AddArrayWizardStep2Searching.searching",
							this.getLocale(req));

			// Until the task reports a current address, the start of the range is shown instead.
			if (taskStatus.getSearchArrayIP() == null) {
				searchingArrayMsg = StringTools
						.replace(
								searchingArrayMsg,
								"XXX",
								from);
			} else {
				searchingArrayMsg = StringTools.replace(
						searchingArrayMsg,
						"XXX",
						taskStatus.getSearchArrayIP());
			}
		} else
		// IPv6検索中の場合
		if (taskStatus.getSearchStatus() ==
			SearchArrayTaskStatus.
			SEARCH_STATUS_SEARCH_IPV6) {
			searchRangeArrayMsg = SNMMessageUtil
					.getMessage(
							"MSG10002D",
							this.getLocale(req));
			// 検索済み件数と総件数を表示させる
			String searchArrayMsg = SNMMessageUtil
					.getLabel(
							"AddArrayWizardStep2Searching.searching.count",
							this.getLocale(req));
			// Example: 40 of 256 addresses searched puts 40 in XXX and 256 in YYY, and the text is
			// appended after the IPv6 message with a space.
			String searchCount = StringTools.replace(searchArrayMsg,
					"XXX", String
							.valueOf(taskStatus.getIpv6SearchCount()));
			searchCount = StringTools
					.replace(searchCount, "YYY", String
							.valueOf(taskStatus.getIpv6TotalCount()));
			searchRangeArrayMsg += " " + searchCount;
			searchingArrayMsg = SNMMessageUtil
					.getLabel(
							"AddArrayWizardStep2Searching.searching",
							this.getLocale(req));
			// With no current address yet, the placeholder is left blank rather than filled with a
			// range start.
			if (taskStatus.getSearchArrayIP() == null) {
				searchingArrayMsg = StringTools.replace(
						searchingArrayMsg,
						"XXX",
						"");
			} else {
				searchingArrayMsg = StringTools.replace(
						searchingArrayMsg,
						"XXX",
						taskStatus.getSearchArrayIP());
			}
		} else {

			// Any other search state, including a search that is not an IPv4 range search, gets
			// fixed messages with no addresses or counts.
			searchRangeArrayMsg = SNMMessageUtil.getMessage(
					"MSG10002D",
					getLocale(req));
			searchingArrayMsg = SNMMessageUtil.getMessage(
					"MSG10002E",
					getLocale(req));
		}

		// 設定したメッセージ値をJspで表示させるためにリクエストに保存
		req.setAttribute(
				"searchRangeArrayMsg",
				searchRangeArrayMsg);
		req.setAttribute("searchingArrayMsg", searchingArrayMsg);

		// テーブルコンテキスト・検索結果をリクエストに設定
		req.setAttribute("arrayTableContext", tableContext);
		req.setAttribute("resultArrayList", result);

		// While the task runs, the action forwards to redraw rather than success.
		ActionForward forward = mapping.findForward("redraw");
		SNMMgrLogger.printMethodEndDebugLevelLog(
				CLASS_NAME,
				methodName,
				forward);
		return forward;
	}

	protected String getErrorForwardKey() {
		return "addArrayWizardError";
	}

	protected String getTitle(BaseForm baseForm, Locale locale)
	throws SNMException {
		String methodName = "getTitle";
    	SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NAME, methodName, new Object[]{baseForm,locale});
    	// This is the title of the searching screen; on a normal finish the form's title is
    	// switched to the step 3 title instead.
    	String result = SNMMessageUtil.getLabel("AddArrayWizardStep2Searching.title", locale);
    	SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NAME, methodName,result);
		return result;
	}

	protected boolean isMainWindowFlg() {
		String methodName = "isMainWindowFlg";
    	SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NAME, methodName, null);
    	boolean result = false;
    	SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NAME, methodName, new Boolean(result));
		return result;
	}

	protected String getLogoTitle(BaseForm baseForm, Locale locale) {
		String methodName = "getLogoTitle";
    	SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NAME, methodName, new Object[]{baseForm,locale});
    	String result = SNMMessageUtil.getLabel("AddArrayLogoTitle", locale);
    	SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NAME, methodName,result);
		return result;
	}
}
