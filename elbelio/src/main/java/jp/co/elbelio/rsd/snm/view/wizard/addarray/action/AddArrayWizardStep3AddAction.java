/*
 * Prepares the wizard page that lists the arrays found by the search step and lets the user
 * filter, sort and page through them. doAction rebuilds ArrayInfoBean objects from parallel result
 * arrays held on the form, runs them through the filter utility, sorts them by the table context's
 * sort condition and cuts out the current page. The row count is set after filtering and before
 * paging, so it counts every matching row rather than one page. The full unfiltered list and the
 * visible page both go on the request, with the table context and the filter URL.
 */
package jp.co.elbelio.rsd.snm.view.wizard.addarray.action;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import jp.co.Hitachi.soft.j2ee.commongui.ph1.bean.table.TableContext;
import jp.co.elbelio.rsd.snm.bean.ArrayInfoBean;
import jp.co.elbelio.rsd.snm.common.PageControllUtility;
import jp.co.elbelio.rsd.snm.common.SNMException;
import jp.co.elbelio.rsd.snm.common.SNMMessageUtil;
import jp.co.elbelio.rsd.snm.common.SNMMgrLogger;
import jp.co.elbelio.rsd.snm.common.TableUtility;
import jp.co.elbelio.rsd.snm.comparator.ArrayInfoComparator;
import jp.co.elbelio.rsd.snm.filter.SearchArrayResultFilterUtility;
import jp.co.elbelio.rsd.snm.view.common.action.ProcedureAction;
import jp.co.elbelio.rsd.snm.view.common.form.BaseForm;
import jp.co.elbelio.rsd.snm.view.wizard.addarray.form.ShowAddArrayWizardForm;

import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * 監視対象追加ウィザードのウィザード追加ページ(自動)の表示準備をする。
 * CG検索結果の表示とフィルタ処理の実装
 *
 */
public class AddArrayWizardStep3AddAction extends ProcedureAction {

	/** クラス名 **/
	private final String CLASS_NAME = this.getClass().getName();

	/**
	 * Setup処理のうち入力チェック処理を行います。
	 * @param req
	 * @param bf
	 * @throws SNMException
	 */
	protected void checkParam(HttpServletRequest req, BaseForm bf)
			throws SNMException {

		// ログ出力
		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NAME, "checkParam", new Object[] { req, bf });

		// ウィザードのステップ番号をセット
		req.setAttribute("stepNo", new Integer(2));

		// ログ出力
		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NAME, "checkParam", void.class);
	}

	/**
	 * 権限チェックを行います。<br>
	 * 本クラスでは、権限チェックは必要ないため実装していません。
	 *
	 * @param bf
	 * @throws SNMException
	 */
	protected void checkPermission(BaseForm bf) throws SNMException {
		// 何もしない
	}

	/**
	 * 検索処理を行います。
	 *
	 */
	protected ActionForward doAction(ActionMapping am, BaseForm bf,
			HttpServletRequest req, HttpServletResponse res, Locale locale)
			throws SNMException {
		// ログ出力
		SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NAME, "doAction",
				new Object[] { am, bf, req, res, locale });

		// 戻り値の宣言
		ActionForward forward = null;

		// フォームの型の変換
		ShowAddArrayWizardForm saf = (ShowAddArrayWizardForm) bf;

		// テーブルコンテキストの取得
		TableContext context = TableUtility.getTableContext(saf
				.getArrayTableContext(), "AddArrayWizardArrayList",
				"unitName");

		// 表示用リスト
		List views;

		///////////////////////////////////////////////////////////////////
		//
		// formが保持している検索結果からBeanのリストを生成
		//
		///////////////////////////////////////////////////////////////////
		List resultList = new ArrayList();

		// 検索で見つかったRAIDシステム
		String[] inputSearchUnitNames = saf.getSearchUnitNames();
		// These arrays run in parallel: index i of each describes the same array, and each must be
		// at least as long as the unit-name array, which drives the loop.
		String[] inputSearchSerialNos = saf.getSearchSerialNos();
		String[] inputSearchCTL0IPs = saf.getSearchCtl0IPs();
		String[] inputSearchCTL1IPs = saf.getSearchCtl1IPs();
		int[] inputSearchDfTypes = saf.getSearchDfTypes();
		int[] inputSearchDevTypes = saf.getSearchDevTypes();
		int[] inputSearchUnitConfs = saf.getSearchUnitConfs();
		int[] inputSearchSSLUseds = saf.getSearchSSLUseds();

		// When no names are stored, e.g. after the searching step cleared them, the list stays
		// empty and the table shows zero rows.
		if (inputSearchUnitNames != null) {
			for (int i = 0; i < inputSearchUnitNames.length; i++) {
				// Unit name, serial number, both controller addresses and the type, configuration
				// and SSL values come from the form; the other constructor arguments are fixed.
				resultList
						.add(new ArrayInfoBean(
								inputSearchUnitNames[i],
								"",
								17,
								inputSearchDfTypes[i],
								inputSearchDevTypes[i],
								inputSearchUnitConfs[i],
								1,
								inputSearchCTL0IPs[i],
								inputSearchCTL1IPs[i],
								inputSearchSSLUseds[i],
								inputSearchSerialNos[i],
								getLocale(req)));
			}
		}

		///////////////////////////////////////////////////////////////////
		//
		// フィルタ処理を行う場合の処理
		//
		///////////////////////////////////////////////////////////////////
		// フィルタ機能ユーティリティの生成
		SearchArrayResultFilterUtility utility = new SearchArrayResultFilterUtility(
				context, getLocale(req), req);

		// フィルタメニューの生成
		utility.executeInitAction();

		// フィルタ処理実行
		List viewList = utility.executeFilteringAction(resultList);

		// ソート処理の施行
		Collections.sort(viewList, new ArrayInfoComparator(context
				.getSortCondition()));

		// 表示に必要なレコードの総数をTableContextに設定
		context.setNumberOfAllRows(viewList.size());

		// ページコントロールオブジェクトの生成
		PageControllUtility pager = new PageControllUtility(context
				.getPageCondition(), viewList);

		// ページコントロールオブジェクトからPageConditionを取得
		context.setPageCondition(pager.getPageCondition());

		// ページコントロールオブジェクトからViewListを取得
		views = pager.getViewList();

		///////////////////////////////////////////////////////////////////
		//
		// formが保持しているBeanをリクエストスコープに格納
		//
		///////////////////////////////////////////////////////////////////
		// 監視対象IPアドレスBean
		req.setAttribute("arrayTableContext", context);
		// resultArrayList gets every found array, unfiltered, while resultArrayViewList gets only
		// the filtered, sorted rows of the current page.
		req.setAttribute("resultArrayList", resultList);
		req.setAttribute("resultArrayViewList", views);
		req.setAttribute("arrayTableFilter", utility.getFilteringActionUrl());
		// Step number 3 replaces the 2 set in checkParam for this page.
		req.setAttribute("stepNo", new Integer(3));

		// 遷移先の指定
		forward = am.findForward("success");

		// ログ出力
		SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NAME, "doAction", forward);

		return forward;
	}

	/**
	 * エラー時にフォワードするキーを取得します。
	 *
	 * @return エラー時にフォワードするキー
	 */
	protected String getErrorForwardKey() {
		// Same error forward key as the searching step action.
		return "addArrayWizardError";
	}

	/**
	 * タイトルを取得します。
	 *
	 * @return タイトル
	 * @throws SNMException
	 */
	protected String getTitle(BaseForm bf, Locale locale) throws SNMException {

		// ログ出力
		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NAME, "getTitle", new Object[] { bf, locale });

		String label = SNMMessageUtil.getLabel("AddArrayWizardStep3Add.title",
				locale);

		// ログ出力
		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NAME, "getTitle", label);

		return label;
	}

	/**
	 * メインウィンドウか否かを取得します。<br>
	 * 本クラスにおいては、 "false" を返します。
	 *
	 * @return メインウィンドウの場合は true
	 */
	protected boolean isMainWindowFlg() {

		// ログ出力
		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NAME, "isMainWindowFlg", null);

		// 戻り値の宣言
		boolean mainWindowFlg = false;

		// ログ出力
		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NAME, "isMainWindowFlg", new Boolean(mainWindowFlg));

		// Always false: this page is never the main window.
		return mainWindowFlg;
	}

	/**
	 * ロゴタイトルを取得します。
	 *
	 * @return ロゴタイトル
	 */
	protected String getLogoTitle(BaseForm bf, Locale locale) {

		// ログ出力
		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NAME, "getLogoTitle", new Object[] { bf, locale });

		// Same logo label key as the searching step.
		String label = SNMMessageUtil.getLabel("AddArrayLogoTitle", locale);

		// ログ出力
		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NAME, "getLogoTitle", label);

		return label;
	}
}
