/*
 * Validates the login/logout test dialog's input, then queues an asynchronous account test for the
 * storage units ticked in the test table and prepares the dialog's redisplay data. checkParam
 * collects errors for the user ID, the password held on the client model and the row selection,
 * and stores them on the request. doAction reads them back through getInputErrorBean; if there are
 * any, it rebuilds the option dialog and returns "redraw" without starting a task. Otherwise it
 * marks each selected unit with the result text for code 0 and passes the unit names, user ID and
 * password to requestTaskAction. It then puts both tables, the masked password, the user ID and
 * the interval on the request for the "success" view.
 */
package jp.co.elbelio.rsd.snm.view.arraychooser.action;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import jp.co.Hitachi.soft.j2ee.commongui.ph1.bean.table.TableContext;
import jp.co.elbelio.rsd.snm.bean.ErrMonitoringTestArrayBean;
import jp.co.elbelio.rsd.snm.bean.MonitoringAccountTestParamBean;
import jp.co.elbelio.rsd.snm.bean.SNMInputErrorBean;
import jp.co.elbelio.rsd.snm.common.SNMException;
import jp.co.elbelio.rsd.snm.common.SNMMessageUtil;
import jp.co.elbelio.rsd.snm.common.SNMMgrLogger;
import jp.co.elbelio.rsd.snm.common.TableUtility;
import jp.co.elbelio.rsd.snm.controller.AsyncTaskController;
import jp.co.elbelio.rsd.snm.datatype.DTAccountMonitoringResult;
import jp.co.elbelio.rsd.snm.model.ClientModel;
import jp.co.elbelio.rsd.snm.view.arraychooser.EditErrMonitoringOptionUtility;
import jp.co.elbelio.rsd.snm.view.arraychooser.form.ShowEditErrMonitoringOptionDialogForm;
import jp.co.elbelio.rsd.snm.view.common.action.AsyncTaskAction;
import jp.co.elbelio.rsd.snm.view.common.form.BaseForm;
import jp.co.elbelio.str.diskarray.StringTools;

import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * ログイン・ログアウトテスト処理
 * <p>
 * < 処理概要 >
 * 選択されたストレージ筐体に対し、ログイン・ログアウトテストを実行する。
 * </p>
 */

public class ErrMonitoringAccountTestDialogAction extends AsyncTaskAction {

	/** クラス名 */
	private final String CLASS_NAME = getClass().getName();

	/**
	 * Validation後の処理です。入力パラメータを検証します。
	 *
	 * @param request HTTPリクエスト
	 * @param baseform baseform
	 * @throws SNMException 発生した例外
	 */
	protected void checkParam(HttpServletRequest request, BaseForm baseform) throws SNMException {
		// Errors are gathered in a list so that all three checks run and every failing field is
		// reported together, rather than stopping at the first.
		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NAME, "checkParam", new Object[]{request, baseform});
		List inputErrors = new ArrayList();
		ShowEditErrMonitoringOptionDialogForm form = (ShowEditErrMonitoringOptionDialogForm) baseform;

		// ユーザIDチェック
		String userID = form.getUserID();
		// The user ID is rejected when it is null or when StringTools.lengthCheck with bounds 1
		// and 256 fails; either case adds DMEG100029 against the user ID label.
		if (userID == null || !(StringTools.lengthCheck(userID, 1, 256))) {
			// エラーリストに追加
			inputErrors.add(new SNMInputErrorBean(getLocale(request), "DMEG100029", null, "EditErrMonitoringOption.label.account.userID"));
		}
		
		// パスワードチェック
		ClientModel cModel = baseform.getClientModel();

		// XSS対策　入力値をセット
		EditErrMonitoringOptionUtility.setPassWord(form);
		
		// The value checked is the one held on the client model, read after
		// EditErrMonitoringOptionUtility.setPassWord(form) has run; the form's own password is
		// used only for its length.
		String pass = cModel.getUnitMonitoringTestPass();
		// If the check fails, the form password is blanked and setPassWord runs again, so the
		// redisplayed dialog carries an empty password along with DMEG100031. The lower length
		// bound here is -1, where the user ID check uses 1.
		if (!(EditErrMonitoringOptionUtility.checkPassword(pass, form.getPass().length())) || !(StringTools.lengthCheck(pass, -1, 256))) {
			// パスワード文字列を空文字列へ
			form.setPass("");
			// XSS対策　入力値をセット
			EditErrMonitoringOptionUtility.setPassWord(form);

			// エラーリストに追加
			inputErrors.add(new SNMInputErrorBean(getLocale(request), "DMEG100031", null, "EditErrMonitoringOption.label.account.pass"));
		}

		// 対象装置チェック
		TableContext context = TableUtility.getTableContext(form.getTestArrayTableContext(), "ErrMonitoringAccountTestList", "unitName");
		// Only the presence of clicked row keys is tested: a null key array counts as no selection
		// and adds DMEG100028.
		boolean hasCheckedColumn = context.getCheckCondition().getClickedRowKeys() != null;
		if (!hasCheckedColumn) {
			// エラーリストに追加
			inputErrors.add(new SNMInputErrorBean(getLocale(request), "DMEG100028", null, "EditErrMonitoringOption.label.testResult.contents"));
		}

		// Errors are stored on the request only when at least one check failed; doAction treats a
		// non-null getInputErrorBean as the signal to redraw.
		if (!inputErrors.isEmpty()) {
			setInputErrorBean(request, inputErrors);
		}
		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NAME, "checkParam", void.class);
	}

	/**
	 * doAction前に実行される権限チェックです。本クラスでは何もしません。
	 *
	 * @param baseform baseform
	 * @throws SNMException 発生した例外
	 */
	protected void checkPermission(BaseForm baseform) throws SNMException {
		// No permission check is made here; the method only logs entry and exit.
		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NAME, "checkPermission",
				new Object[]{baseform});
		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NAME, "checkPermission", void.class);
	}

	/**
	 * ログイン・ログアウトテストのタスクを要求し、画面表示情報を設定します。
	 *
	 * @param mapping mapping
	 * @param request HTTPリクエスト
	 * @param response HTTPレスポンス
	 * @param baseform baseform
	 * @param locale Locale
	 * @return ActionForward
	 * @throws SNMException 発生した例外
	 */
	protected ActionForward doAction(ActionMapping mapping, BaseForm baseform,
			HttpServletRequest request, HttpServletResponse response, Locale locale)
			throws SNMException {

		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NAME, "doAction",
				new Object[]{mapping, baseform, request, response, locale});
		// On input errors the option dialog data is rebuilt and "redraw" is returned before any
		// task is requested.
		if (getInputErrorBean(request) != null) {
			EditErrMonitoringOptionUtility.doShowEditErrMonitoringOptionDialog(baseform, request, locale);
			ActionForward forward = mapping.findForward("redraw");
			SNMMgrLogger.printMethodEndDebugLevelLog(getClass()
					.getName(), "doAction", forward);
			return forward;
		}

		ShowEditErrMonitoringOptionDialogForm form = (ShowEditErrMonitoringOptionDialogForm) baseform;

		// 選択した行を決める
		TableContext context = TableUtility.getTableContext(form.getTestArrayTableContext(), "ErrMonitoringAccountTestList", "unitName");
		// These are the same table context keys checkParam used, so the clicked keys here are the
		// unit names whose selection that check accepted.
		String[] clickedRowKeys = context.getCheckCondition().getClickedRowKeys();

		// arrayNames, deviceTypes and results are parallel arrays: index i in each describes the
		// same table row.
		String[] arrayNames = form.getArrayNames();
		String[] deviceTypes = form.getDeviceTypes();
		String[] results = form.getResults();

		List arrayList = new ArrayList();

		// ログイン・ログアウトテストを行う装置の情報
		List testResultList = new ArrayList();
		// ログイン・ログアウトテストを行う装置及びユーザIDの設定
		MonitoringAccountTestParamBean params = new MonitoringAccountTestParamBean();

		// 選択した装置の結果を更新する
		if (null != arrayNames && null != deviceTypes && null != results) {
			// Rows are kept in form order. Given names [A, B, C] and clicked keys [C, A], units A
			// and C go into params and testResultList in the order A, C, their results[i] become
			// the code 0 text, and all three rows still go into arrayList.
			for (int i = 0; i < arrayNames.length; i++) {
				for (int j=0; j < clickedRowKeys.length; j++) {
					if(arrayNames[i].equals(clickedRowKeys[j])) {
						// 選択した装置のユニット名を設定
						params.addTestUnitNameList(clickedRowKeys[j]);

						ErrMonitoringTestArrayBean testResult = new ErrMonitoringTestArrayBean(
								arrayNames[i],
								deviceTypes[i],
								DTAccountMonitoringResult.getTestResult(
										0, locale), locale);

						// 選択した装置の結果状況一覧を更新
						testResultList.add(testResult);
						// フォームのresults[i]の値も変更
						results[i] = testResult.getTestResult();
						// Leaving the inner loop after the first match adds each row at most once,
						// even if its name appears among the clicked keys more than once.
						break;
					}
				}

				// This bean is built after the inner loop, so it reads the possibly updated
				// results[i]; unselected rows keep the result they already had.
				ErrMonitoringTestArrayBean arrayBean = new ErrMonitoringTestArrayBean(arrayNames[i], deviceTypes[i], results[i], locale);
				arrayList.add(arrayBean);
			}

		}
		
		// The task receives the client model's password, while the request gets only the masked
		// string from getMaskPassword for redisplay.
		ClientModel cModel = baseform.getClientModel();

		// XSS対策　入力値をセット
		EditErrMonitoringOptionUtility.setPassWord(form);

		// 画面に再表示するためにマスク済みパスワード文字列を取得
		String pass = EditErrMonitoringOptionUtility.getMaskPassword(form);
		// ログイン・ログアウトテストを行うユーザID、パスワードの設定
		params.setPass(cModel.getUnitMonitoringTestPass());

		String userID = form.getUserID();
		params.setUserID(userID);


		// ログイン・ログアウトテスト処理
		requestTaskAction(request, form, AsyncTaskController.TASKID_MONITORINGACCOUNTTEST, params);

		// 監視オプションの変更結果状況一覧のテーブルコンテキストの作成
		TableContext testResultTableContext = TableUtility.getTableContext(null, "AccountTestResultList", "unitName");
		// The result table context is built with no prior context and sized to the number of
		// matched units; for example, two selected rows give 2.
		testResultTableContext.setNumberOfAllRows(testResultList.size());

		// 装置間隔の設定
		String intervalTime = form.getIntervalTime();

		// These request attributes feed the "success" view; the test array table context is handed
		// back as the form held it.
		request.setAttribute("testResultTableContext", testResultTableContext);
		request.setAttribute("testResultList", testResultList);
		request.setAttribute("arrayList", arrayList);
		request.setAttribute("testArrayTableContext", form.getTestArrayTableContext());
		request.setAttribute("pass", pass);
		request.setAttribute("userID", userID);
		request.setAttribute("intervalTime", intervalTime);

		ActionForward forward = mapping.findForward("success");
		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NAME, "doAction", forward);

		return forward;
	}

	/**
	 * ダイアログのタイトルを取得します。
	 *
	 * @param form 完了ダイアログ情報を持つFormBean
	 * @param locale Locale
	 * @return ダイアログタイトル
	 * @throws SNMException 発生した例外
	 */
	protected String getTitle(BaseForm form, Locale locale)
			throws SNMException {
		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NAME, "getTitle", new Object[]{form});
		// 「ストレージ障害監視オプション」を取得
        String title = SNMMessageUtil.getLabel("EditErrMonitoringOption.title", locale);
		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NAME, "getTitle", title);

		return title;
	}

	/**
	 * メインウィンドウではありません。
	 *
	 * @return メインウィンドウのフラグ
	 */
	protected boolean isMainWindowFlg() {
		// Always false: this action serves a dialog, not the main window.
		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NAME, "isMainWindowFlg", new Object[]{});
		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NAME, "isMainWindowFlg", new Boolean(false));
		return false;
	}

}
