/*
 * Supplies the title and the table context key for the filter dialog of the host group tab; the
 * shared dialog behaviour comes from AbstractFilterDialogAction. The key is read from this
 * dialog's own form, and the title from the resource bundle.
 */
package jp.co.elbelio.rsd.snm.view.groups.action;

import java.util.Locale;

import jp.co.elbelio.rsd.snm.common.SNMMessageUtil;
import jp.co.elbelio.rsd.snm.common.SNMMgrLogger;
import jp.co.elbelio.rsd.snm.view.common.action.AbstractFilterDialogAction;
import jp.co.elbelio.rsd.snm.view.common.form.BaseForm;
import jp.co.elbelio.rsd.snm.view.groups.form.ShowHostGroupsHostGroupsListFilterDialogForm;

/**
 * <p>
 * ホストグループ画面[ホストグループ]タブのフィルタリングダイアログのShowActionクラス。
 * </p>
 */
public class ShowHostGroupsHostGroupsListFilterDialogAction
		extends AbstractFilterDialogAction {

	/** クラス名 */
	private final String CLASS_NM = getClass().getName();
	
	/** Resource.の画面タイトル部のキー(表示時使用)(ダイアログ) */
	private final String TITLE_KEY = "HostGroupsHostGroupsListFilter.Title";

	/**
	 * フォーム情報よりテーブルコンテキストのキーを取得する。<br>
	 * 継承元のメソッド定義化<br>
	 * @param aForm フォーム
	 * @return テーブルコンテキストのキー
	 */
	protected String getTableContext(final BaseForm aForm) {
		SNMMgrLogger.printMethodStartDebugLevelLog(
				CLASS_NM, "getTableContext()", new Object[]{aForm});
		
		// The cast assumes this action is always mapped with the host group tab's filter dialog
		// form; that form carries the host group tab's table context.
		String key =
				((ShowHostGroupsHostGroupsListFilterDialogForm)aForm).getHgTableContext();
		
		SNMMgrLogger.printMethodEndDebugLevelLog(
				CLASS_NM, "getTableContext()", key);
		
		return key;
	}
	
	/**
	 * アクション固有情報として、リソースファイルから画面のタイトルを取得する
	 * @param aForm フォーム
	 * @param aLocale ロケール
	 * @return タイトル
	 */
	protected String getTitle(final BaseForm aForm, final Locale aLocale) {
		SNMMgrLogger.printMethodStartDebugLevelLog(
				CLASS_NM, "getTitle()", new Object[]{aForm, aLocale});
		
		// Each call reads the label from the resource bundle using the dialog's title key and the
		// caller's locale.
		String title = SNMMessageUtil.getLabel(TITLE_KEY, aLocale);
		
		SNMMgrLogger.printMethodEndDebugLevelLog(
				CLASS_NM, "getTitle()", title);
		
		return title;
	}
}
