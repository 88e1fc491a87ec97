/*
 * Form holding the table context string of the array table that the filter dialog configures.
 */
package jp.co.elbelio.rsd.snm.view.wizard.addarray.form;

import jp.co.elbelio.rsd.snm.view.common.form.ProcedureForm;

public class ShowSearchArrayResultFilterForm extends ProcedureForm {

	private static final long serialVersionUID = 1L;

	/**
	 * テーブルで表示しているアレイのテーブルコンテキスト.
	 */
	private String arrayTableContext;

	/**
	 * 表示設定を行うテーブルで表示しているアレイのテーブルコンテキストを取得する。
	 * @return テーブルに表示範囲設定対象アレイのテーブルコンテキスト文字列
	 */
	public String getArrayTableContext() {
		// Returns null until the setter is called, because the field has no initializer.
		return arrayTableContext;
	}

	/**
	 * 表示設定を行うテーブルで表示しているアレイのテーブルコンテキストを設定する。
	 * @param arrayTableContext
	 *            テーブルに表示範囲設定対象アレイのテーブルコンテキスト文字列
	 */
	public void setArrayTableContext(String arrayTableContext) {
		this.arrayTableContext = arrayTableContext;
	}

}
