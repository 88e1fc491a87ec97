/*
 * Gives the filter-condition dialog for the LU list of the target-creation dialog its table
 * context id and its title. It mirrors the host-list filter action, sharing the same form class
 * but reading the LU table context and a separate title key.
 */
package jp.co.elbelio.rsd.snm.view.groups.action;

import java.util.Locale;

import jp.co.elbelio.rsd.snm.common.SNMMessageUtil;
import jp.co.elbelio.rsd.snm.common.SNMMgrLogger;
import jp.co.elbelio.rsd.snm.view.common.action.AbstractFilterDialogAction;
import jp.co.elbelio.rsd.snm.view.common.form.BaseForm;
import jp.co.elbelio.rsd.snm.view.groups.form.ShowCreateTGDialogListFilterDialogForm;

/**
 * ターゲット作成ダイアログのLU一覧フィルタ条件設定ダイアログ用画面遷移Action<br>
 * <p>
 * LU一覧フィルタ条件設定ダイアログ画面用処理を行う。<br>
 * </p>
 *
 */
public class ShowCreateTGDialogLUsListFilterDialogAction extends AbstractFilterDialogAction {

	//--------------------
	// インスタンス変数
	//--------------------
	/**
	 * クラス名
	 */
	private final String CLASS_NM = this.getClass().getName();
	/**
	 * タイトル文字列キー
	 */
	private final String TITLE_KEY = "CreateTargetDialogLunListFilter.Title";

	//--------------------
	// コンストラクタ
	//--------------------
	/**
	 * デフォルトコンストラクタ
	 */
	public ShowCreateTGDialogLUsListFilterDialogAction() {
		// なにもしない
	}


	/**
	 * テーブルコンテキストID取得メソッド<br>
	 * <p>
	 * テーブルコンテキストIDを返却する。<br>
	 * </p>
	 *
	 * @param baseForm 画面フォーム
	 * @return String 	テーブルコンテキストID
	 */
	protected String getTableContext(BaseForm baseForm) {

		SNMMgrLogger.printMethodStartDebugLevelLog(this.CLASS_NM, "getTableContext()", new Object[] {baseForm});

		// The form must be a ShowCreateTGDialogListFilterDialogForm or the cast fails with
		// ClassCastException. The LU context id is returned as read, without checks, so a null id
		// reaches the caller unchanged.
		ShowCreateTGDialogListFilterDialogForm form = (ShowCreateTGDialogListFilterDialogForm)baseForm;
		String tableCtxId = form.getCreateTgLunTableContext();

		SNMMgrLogger.printMethodEndDebugLevelLog(this.CLASS_NM, "getTableContext()", tableCtxId);
		return tableCtxId;
	}

	/**
	 * タイトル取得メソッド<br>
	 * <p>
	 * ダイアログのタイトルを返却する。<br>
	 * </p>
	 *
	 * @param baseForm 画面フォーム
	 * @param locale Locale情報
	 * @return String タイトル文字列
	 */
	protected String getTitle(BaseForm baseForm, Locale locale){

		SNMMgrLogger.printMethodStartDebugLevelLog(this.CLASS_NM, "getTitle()", new Object[] {baseForm, locale});

		// Only the locale affects the result; the form argument is logged and otherwise unused.
		String title = SNMMessageUtil.getLabel(TITLE_KEY, locale);

		SNMMgrLogger.printMethodEndDebugLevelLog(this.CLASS_NM, "getTitle()", title);
		return title;
	}

}
