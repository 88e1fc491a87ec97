/*
 * Prepares the performance overview page. doAction restores the table state from the form, builds
 * the row list, records the row count in the table context, and stores the list and the context in
 * request scope before forwarding to success. Rows are filtered by account permission inside
 * getPerformanceListItems, not in checkPermission; checkPermission and checkParam only write log
 * lines. The only row that can be built is the tuning parameter entry, so the list always has size
 * 0 or 1.
 */
package jp.co.elbelio.rsd.snm.view.performance.action;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import jp.co.Hitachi.soft.j2ee.commongui.ph1.bean.table.TableContext;
import jp.co.elbelio.rsd.snm.bean.ShowPerformanceListItemBean;
import jp.co.elbelio.rsd.snm.common.AccountPermissionManager;
import jp.co.elbelio.rsd.snm.common.SNMException;
import jp.co.elbelio.rsd.snm.common.SNMMessageUtil;
import jp.co.elbelio.rsd.snm.common.SNMMgrLogger;
import jp.co.elbelio.rsd.snm.common.SNMUrlResolver;
import jp.co.elbelio.rsd.snm.common.TableUtility;
import jp.co.elbelio.rsd.snm.view.common.action.ProcedureAction;
import jp.co.elbelio.rsd.snm.view.common.form.BaseForm;
import jp.co.elbelio.rsd.snm.view.performance.form.ShowPerformanceForm;

import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * 「パフォーマンス構成監視画面」画面表示Actionクラスです。
 */
public class ShowPerformanceAction extends ProcedureAction {

	// クラス名
	private final String CLASS_NM = getClass().getName();

	// タイトルバーのキー
	private static final String TITLE = "Performance.title";

	// テーブルID
	private static final String LIST_ITEM = "Performance_PerformanceItemList";
	// ソートカラム
	private static final String COLUMN_ITEM_ID = "Item";
	/**
	 * Evaluates to Performance_PerformanceItemList_TableContext. Because it is built from
	 * LIST_ITEM, the table id and the request attribute name stay aligned.
	 */
	protected static final String KEY_TABLE = LIST_ITEM + "_TableContext";

	// 「パフォーマンス構成監視画面」BeanList
	private static final String KEY_BEANLIST_SETTINGS = "performanceBeans";

	/* (非 Javadoc)
	 * @see jp.co.elbelio.rsd.snm.view.common.action.ProcedureAction#checkParam
	 */
	protected void checkParam(HttpServletRequest request, BaseForm form) {
		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "checkParam()", new Object[]{request, form});

		// パラメータのチェック不要

		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "checkParam()", void.class);
	}

	/* (非 Javadoc)
	 * @see jp.co.elbelio.rsd.snm.view.common.action.ProcedureAction#checkPermission
	 */
	protected void checkPermission(BaseForm form) {
		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "checkPermission()", new Object[]{form});

		// 権限チェック不要

		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "checkPermission()", void.class);
	}

	/* (非 Javadoc)
	 * @see jp.co.elbelio.rsd.snm.view.common.action.ProcedureAction#doAction
	 */
	protected ActionForward doAction(ActionMapping mapping, BaseForm needForm,
			HttpServletRequest request, HttpServletResponse response,
			Locale locale) throws SNMException {
		SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM, "doAction()", new Object[]{mapping,
				needForm, request, response, locale});

		// The cast assumes the action mapping binds ShowPerformanceForm to this action; any other
		// form type throws ClassCastException.
		ShowPerformanceForm form = (ShowPerformanceForm) needForm;

		// テーブル情報取得
		TableContext context = TableUtility.getTableContext(form.getTableContext(), LIST_ITEM,
			COLUMN_ITEM_ID);

		// The table context is built first, from the form's saved table string, the list id and
		// the default sort column Item. The rows are then built using the caller's locale and the
		// form's token.
		List beanList = getPerformanceListItems(locale,form);

		// The row count comes from the list that was actually built, so a user without the
		// permission gets a table with 0 rows rather than an error.
		context.setNumberOfAllRows(beanList.size());

		//一覧情報をリクエストにセットする。
		request.setAttribute(KEY_BEANLIST_SETTINGS, beanList);

		// リクエストにテーブル情報を設定
		request.setAttribute(KEY_TABLE, context);

		ActionForward forward = mapping.findForward("success");

		// ログ出力
		SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, "doAction()",forward);

		return forward;
	}

	/**
	 * 一覧に表示するBeanリストを取得します。
	 * 権限に応じてチューニングパラメータ設定用の表示リンクを作成します。
	 * @param locale Locale
	 * @param form BaseForm
	 * @return 一覧へ表示するBeanリスト
	 * @throws SNMException
	 */
	private List getPerformanceListItems(Locale locale, BaseForm form) throws SNMException  {
		// The list starts empty and receives the single tuning parameter row only when the
		// permission check on the form's token passes; otherwise it is returned empty. The row
		// stores message keys, not text, for its name and description. Its link key uses the
		// objectType=...,objectId=... form that matches TuningParameterNode's keys.
		List beanList = new ArrayList();

		//チューニングパラメータ設定権限があるの場合のみ、
		//一覧にBeanを追加する。
		if(AccountPermissionManager.getInstance().checkPermission(
			"TUNING_PARAMETER_TREE", form.getHssoToken(), locale)){
			//チューニングパラメータ設定項目雛形作成
			ShowPerformanceListItemBean bean =
				new ShowPerformanceListItemBean(locale);
			//アイコン設定
			bean.setPerformanceImage(
				SNMUrlResolver.getInstance().getImagePath() + "/icons/tuningparameter.gif");
			//項目設定
			bean.setPerformanceItemNameKey(
				"Performance.item.TuningParameter");
			//リンク設定
			bean.setLinkKey("objectType=Subsystem,objectId=TuningParameter");
			//項目説明
			bean.setPerformanceItemDescription(
				"Performance.item.TuningParameter.description");
			//Beanを追加
			beanList.add(bean);
		}

		return beanList;
	}

	/* (非 Javadoc)
	 * @see jp.co.elbelio.rsd.snm.view.common.action.ProcedureAction#getTitle
	 */
	protected String getTitle(BaseForm form, Locale locale) {
		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "getTitle()", new Object[]{form, locale});

		// Uses the same title key as ShowTuningParameterAction, so both screens show one title
		// text.
		String title = SNMMessageUtil.getLabel(TITLE, locale);

		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "getTitle()", title);

		return title;
	}

	/* (非 Javadoc)
	 * @see jp.co.elbelio.rsd.snm.view.common.action.ProcedureAction#isMainWindowFlg
	 */
	protected boolean isMainWindowFlg() {
		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "isMainWindowFlg()", null);

		// True, as in ShowTuningParameterAction; the simple tuning dialog actions return false.
		boolean mainWindowFlg = true;

		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "isMainWindowFlg()", new Boolean(
			mainWindowFlg));

		return mainWindowFlg;
	}
}
