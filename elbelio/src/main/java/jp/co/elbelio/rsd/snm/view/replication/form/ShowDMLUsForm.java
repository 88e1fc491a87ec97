/*
 * Adds one string, tableContext, to ProcedureForm with a plain getter and setter; unlike most
 * sibling forms it defines no toString of its own.
 */
package jp.co.elbelio.rsd.snm.view.replication.form;

import jp.co.elbelio.rsd.snm.view.common.form.ProcedureForm;

/**
 * DMLUの表示用フォーム。
 *  
 *
 */
public class ShowDMLUsForm	
	extends ProcedureForm {
	
	private static final long serialVersionUID = 0L;

	/** テーブルコンテキスト。 */
	private String tableContext;

	/**
	 * テーブルコンテキストのGetter。
	 * @return テーブルコンテキスト。
	 */
	public String getTableContext() {
		return tableContext;
	}

	/**
	 * テーブルコンテキストのSetter。
	 * @param tableContext テーブルコンテキスト
	 */
	public void setTableContext(String tableContext) {
		this.tableContext = tableContext;
	}
}
