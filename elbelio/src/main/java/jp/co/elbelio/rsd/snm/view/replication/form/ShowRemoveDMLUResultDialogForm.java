/*
 * Attaches one tableContext string to ProcedureForm through a plain getter and setter; there is no
 * toString override here, so any text form comes from the inherited toString.
 */
package jp.co.elbelio.rsd.snm.view.replication.form;

import jp.co.elbelio.rsd.snm.view.common.form.ProcedureForm;

/**
 * DMLU削除結果の表示用フォーム。
 * 
 *
 */
public class ShowRemoveDMLUResultDialogForm 	
		extends ProcedureForm{

	private static final long serialVersionUID = 0L;

	/** テーブルコンテキスト。 */
	private String tableContext;

	/**
	 * テーブルコンテキストオブジェクトのGetter。
	 * @return tableContext テーブルコンテキストオブジェクト
	 */
	public String getTableContext() {
		return tableContext;
	}

	/**
	 * テーブルコンテキストオブジェクトのSetter。
	 * @param tableContext 
	 */
	public void setTableContext(String tableContext) {
		this.tableContext = tableContext;
	}
}
