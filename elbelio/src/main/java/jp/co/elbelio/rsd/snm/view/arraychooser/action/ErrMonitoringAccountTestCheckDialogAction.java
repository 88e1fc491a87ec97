/*
 * Handles the polling of the asynchronous monitoring account test while it is running and once it
 * has finished normally. Both doTaskRunning and doTaskNormalFinish call
 * doErrMonitoringAccountTestResult. That method copies the task's results into the form's
 * per-array results for the rows the user checked, puts the checked rows, the masked password, the
 * user ID and the interval on the request, and returns one bean for every displayed array. The
 * finished path sorts and pages that list and forwards to "success". The running path passes the
 * list and the form's table context unchanged and forwards to "redraw". The status passed in is
 * cast to MonitoringAccountTestTaskStatus, so another status type fails with a ClassCastException.
 */
package jp.co.elbelio.rsd.snm.view.arraychooser.action;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import javax.servlet.http.HttpServletRequest;

import jp.co.Hitachi.soft.j2ee.commongui.ph1.bean.table.TableContext;
import jp.co.elbelio.rsd.snm.bean.AccountMonitoringResultBean;
import jp.co.elbelio.rsd.snm.bean.ErrMonitoringTestArrayBean;
import jp.co.elbelio.rsd.snm.common.PageControllUtility;
import jp.co.elbelio.rsd.snm.common.SNMException;
import jp.co.elbelio.rsd.snm.common.SNMMessageUtil;
import jp.co.elbelio.rsd.snm.common.SNMMgrLogger;
import jp.co.elbelio.rsd.snm.common.TableUtility;
import jp.co.elbelio.rsd.snm.comparator.ErrMonitoringTestArrayComparator;
import jp.co.elbelio.rsd.snm.controller.CommonController;
import jp.co.elbelio.rsd.snm.task.BaseTaskStatus;
import jp.co.elbelio.rsd.snm.task.MonitoringAccountTestTaskStatus;
import jp.co.elbelio.rsd.snm.view.arraychooser.EditErrMonitoringOptionUtility;
import jp.co.elbelio.rsd.snm.view.arraychooser.form.ShowEditErrMonitoringOptionDialogForm;
import jp.co.elbelio.rsd.snm.view.common.action.AsyncTaskCheckAction;
import jp.co.elbelio.rsd.snm.view.common.form.AsyncTaskForm;
import jp.co.elbelio.rsd.snm.view.common.form.BaseForm;

import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 *
 *         マルチストレージ監視サービスの設定画面に監視アカウント設定のテスト結果を表示させるクラス
 */
public class ErrMonitoringAccountTestCheckDialogAction extends AsyncTaskCheckAction {

	/**
	 * Holds the runtime class name, which every log call in this class uses to tag its entries.
	 */
	private final String CLASS_NAME = this.getClass().getName();

	/*
	 * (非 Javadoc)
	 *
	 * @see jp.co.elbelio.rsd.snm.view.common.action.AsyncTaskCheckAction#doTaskNormalFinish(org.apache.struts.action.ActionMapping,
	 *      javax.servlet.http.HttpServletRequest,
	 *      jp.co.elbelio.rsd.snm.view.common.form.AsyncTaskForm,
	 *      jp.co.elbelio.rsd.snm.task.BaseTaskStatus)
	 */
	protected ActionForward doTaskNormalFinish(ActionMapping mapping,
			HttpServletRequest request, AsyncTaskForm form,
			BaseTaskStatus status) throws SNMException {

		SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NAME, "doTaskNormalFinish", new Object[] {mapping, form, request, status});
		//テスト結果を取得
		List testResultList = doErrMonitoringAccountTestResult(request, form, status);

		//アレイ選択テーブルの画面情報Beanを取得
		TableContext testArrayTableContext = TableUtility.getTableContext(
		    ((ShowEditErrMonitoringOptionDialogForm)form).getTestArrayTableContext(),
		    "ErrMonitoringAccountTestList",
		    "unitName");

		// The total row count comes from the full list before sorting and paging, so the table
		// shows the count of all arrays and not of one page.
		testArrayTableContext.setNumberOfAllRows(testResultList.size());
		// アレイ選択テーブルのソート
		Collections.sort(testResultList, new ErrMonitoringTestArrayComparator(testArrayTableContext.getSortCondition()));

		//アレイ選択テーブルのページ表示構築
		PageControllUtility pageControllUtility = new PageControllUtility(testArrayTableContext.getPageCondition(),testResultList);
		// The page condition adjusted by PageControllUtility is written back to the table context,
		// and getViewList returns only the rows of the current page.
		testArrayTableContext.setPageCondition(pageControllUtility.getPageCondition());
		List subList = pageControllUtility.getViewList();

		// マルチストレージ監視サービス有効化ボタン制御フラグの取得
		Boolean bl = new Boolean(CommonController.getInstance().getCommonModel().getUnitMonitoringController().isUnitMonitoringServer());

		// execMonitorFlg records whether the monitoring server is active at render time; the
		// enable button of the monitoring service depends on it.
		request.setAttribute("execMonitorFlg", bl);
		request.setAttribute("testArrayTableContext", testArrayTableContext);
		// arrayList holds every array in sorted order, and testArrayList holds only the current
		// page.
		request.setAttribute("arrayList", testResultList);
		request.setAttribute("testArrayList", subList);

		ActionForward actionForward = mapping.findForward("success");
		SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NAME, "doTaskNormalFinish", actionForward);

		return actionForward;
	}


	/**
	 * Merges the task results into the displayed arrays. For example, with unit names {A, B},
	 * checked keys {B} and a task result "OK" for B, results becomes {old A value, OK}, the
	 * request list testResultList holds B only, and the returned list holds A and B.
	 */
	private List doErrMonitoringAccountTestResult(HttpServletRequest request, AsyncTaskForm form, BaseTaskStatus status) throws SNMException {

		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NAME, "doErrMonitoringAccountTestResult", new Object[] {request, form, status});
		//テスト結果を取得
		List testResultList = ((MonitoringAccountTestTaskStatus)status).getTestResultList();

	    //アレイ選択テーブルの画面情報Beanを取得
	    ShowEditErrMonitoringOptionDialogForm sForm = (ShowEditErrMonitoringOptionDialogForm)form;
	    // This obtains the table context with the same arguments as doTaskNormalFinish, so the
	    // checked row keys match the selection the user sees. The row key is unitName, so each
	    // clicked key is a unit name.
	    TableContext testArrayTableContext = TableUtility.getTableContext(
	    					    sForm.getTestArrayTableContext(),
	    					    "ErrMonitoringAccountTestList",
	    					    "unitName");
	    // 戻り値となるErrMonitoringTestArrayBeanのリスト
	    List arrayList = new ArrayList();
	    List testResultBeanlist = new ArrayList();	// 選択されたユニットの結果を保持

	    String[] clickedRowKeys =testArrayTableContext.getCheckCondition().getClickedRowKeys(); // 選択チェックボックスのユニット名の配列を取得

	    // 画面で表示されたアレイ情報がある場合
	    String[] unitNames = sForm.getArrayNames();
        String[] deviceTypes = sForm.getDeviceTypes();
	    String[] results = sForm.getResults();

	    // If any of the three form arrays is null, both lists stay empty. Otherwise deviceTypes
	    // and results are indexed by i, so they must be at least as long as unitNames.
	    if ( (unitNames != null) && (deviceTypes != null) && (results != null) ){
	    	// unitNamesの配列をループ
		    for (int i=0; i < unitNames.length; i++){

		    	// 選択されたユニットの bean を作成
		    	for (int j=0; j < clickedRowKeys.length; j++){
		    		if ( unitNames[i].equals(clickedRowKeys[j]) ){
		    			// testResultList からユニット名の一致するテスト結果を取得
		    			for (int k=0; k < testResultList.size(); k++) {
		    				AccountMonitoringResultBean resultBean = (AccountMonitoringResultBean)testResultList.get(k);
		    				if (resultBean.getUnitName().equals(unitNames[i])) {
		    					// The first task result whose unit name matches overwrites
		    					// results[i]. If no result matches, results[i] keeps the value the
		    					// form already had.
		    					results[i] = resultBean.getTestResult();
		    					break;
		    				}
		    			}
			    		testResultBeanlist.add(new ErrMonitoringTestArrayBean(unitNames[i], deviceTypes[i], results[i], getLocale(request)));

			    		// Leaving the j loop after the first match adds each checked unit to
			    		// testResultBeanlist once, even when a key repeats in clickedRowKeys.
			    		break;	// j の ループを抜けます
		    		}
		    	}

		      // Every displayed unit is added here whether or not it was checked, with whatever
		      // value results[i] now holds.
		      arrayList.add(new ErrMonitoringTestArrayBean(unitNames[i], deviceTypes[i], results[i], getLocale(request)));
		    }
	    }

	    // 監視アカウントのステイタス表示のため、画面のパスワードを設定
	    String dummyPass = "";
	    // setPassWord is called before getMaskPassword, so the status display shows the masked
	    // form of the password just set from the form.
	    EditErrMonitoringOptionUtility.setPassWord(sForm);
	    dummyPass = EditErrMonitoringOptionUtility.getMaskPassword(sForm);

	    String userID = sForm.getUserID();

	    // 単一テスト結果表示テーブルの情報を生成
	    TableContext testTableContext = TableUtility.getTableContext(null, "AccountTestResultList",
	    		"unitName");

	    // テーブルに表示するレコード数を指定
	    testTableContext.setNumberOfAllRows(testResultBeanlist.size());

	    // フォームから間隔時間を取得
	    String intervalTime = sForm.getIntervalTime();


        // These attributes are set on both the running and the finished path, so each redraw shows
        // the account status and the checked results.
        request.setAttribute("testResultTableContext", testTableContext);
	    request.setAttribute("testResultList", testResultBeanlist);
	    request.setAttribute("pass", dummyPass);
	    request.setAttribute("userID", userID);
	    request.setAttribute("intervalTime", intervalTime);

		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NAME, "doErrMonitoringAccountTestResult", arrayList);


		// The returned list covers all displayed arrays, while testResultList on the request
		// covers only the checked ones.
		return arrayList;
	}


	/*
	 * (非 Javadoc)
	 *
	 * @see jp.co.elbelio.rsd.snm.view.common.action.AsyncTaskCheckAction#doTaskRunning(org.apache.struts.action.ActionMapping,
	 *      javax.servlet.http.HttpServletRequest,
	 *      jp.co.elbelio.rsd.snm.view.common.form.AsyncTaskForm,
	 *      jp.co.elbelio.rsd.snm.task.BaseTaskStatus)
	 */
	protected ActionForward doTaskRunning(ActionMapping mapping, HttpServletRequest request, AsyncTaskForm form, BaseTaskStatus status) throws SNMException {

		SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NAME, "doTaskRunning", new Object[] {mapping, form, request, status});

		// テスト結果を取得
		List testResultList = doErrMonitoringAccountTestResult(request, form, status);


		// The running path does not sort or page the list: it exposes the form's table context and
		// the full list as they are.
		request.setAttribute("testArrayTableContext", ((ShowEditErrMonitoringOptionDialogForm)form).getTestArrayTableContext());
		request.setAttribute("arrayList", testResultList);

		ActionForward actionForward = mapping.findForward("redraw");
		SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NAME, "doTaskRunning", actionForward);

		return actionForward;
	}


	/*
	 * (非 Javadoc)
	 *
	 * @see jp.co.elbelio.rsd.snm.view.common.action.BaseAction#checkParam(javax.servlet.http.HttpServletRequest,
	 *      jp.co.elbelio.rsd.snm.view.common.form.BaseForm)
	 */
	protected void checkParam(HttpServletRequest request, BaseForm form) throws SNMException {
		// This action performs no input checks, so getInputErrorBean stays unset for these polling
		// requests.
		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NAME, "checkParam", new Object[] {request, form});


		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NAME, "checkParam", void.class);
	}


	/*
	 * (非 Javadoc)
	 *
	 * @see jp.co.elbelio.rsd.snm.view.common.action.BaseAction#checkPermission(jp.co.elbelio.rsd.snm.view.common.form.BaseForm)
	 */
	protected void checkPermission(BaseForm form) throws SNMException {

		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NAME, "checkPermission", new Object[] {form});

		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NAME, "checkPermission", void.class);
	}


	/*
	 * (非 Javadoc)
	 *
	 * @see jp.co.elbelio.rsd.snm.view.common.action.BaseAction#getTitle()
	 */
	protected String getTitle(BaseForm form, Locale locale) throws SNMException {
		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NAME, "getTitle", new Object[] {form});

		// Uses the same title label as the options dialog that starts the test.
		String tmp = SNMMessageUtil.getLabel("EditErrMonitoringOption.title", locale);


		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NAME, "getTitle", tmp);

		return tmp;
	}


	/*
	 * (非 Javadoc)
	 *
	 * @see jp.co.elbelio.rsd.snm.view.common.action.BaseAction#isMainWindowFlg()
	 */
	protected boolean isMainWindowFlg() {
		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NAME, "isMainWindowFlg", new Object[] {});

		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NAME, "isMainWindowFlg", new Boolean(false));

		return false;
	}
}
