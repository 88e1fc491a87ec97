/*
 * Carries one tableContext string on top of ProcedureForm, with plain accessors and a toString
 * that prints it in braces ahead of the ProcedureForm text.
 */
package jp.co.elbelio.rsd.snm.view.replication.form;

import jp.co.elbelio.rsd.snm.view.common.form.ProcedureForm;

/**
 * レプリケーション表示用フォーム。
 * 
 */
public class ShowReplicationForm
		extends ProcedureForm {

	private static final long serialVersionUID = 0L;

	/** クラス名 */
	private final String CLASS_NAME = getClass().getName();

	/** テーブルコンテキスト。 */
	private String tableContext;

	/**
	 * テーブルコンテキストオブジェクトのGetter。
	 * 
	 * @return テーブルコンテキストオブジェクト
	 */
	public String getTableContext() {
		return tableContext;
	}

	/**
	 * テーブルコンテキストオブジェクトのSetter。
	 * 
	 * @param tableContext
	 *            テーブルコンテキストオブジェクト
	 */
	public void setTableContext(String tableContext) {
		this.tableContext = tableContext;
	}

	/**
	 * toStringメソッド。
	 */
	@Override
	public String toString() {
		StringBuffer buff = new StringBuffer();
		buff.append("{").append(this.CLASS_NAME).append(
				",");
		buff.append("tableContext").append("=").append(
				this.tableContext);
		// The comma before the closing brace leaves a trailing separator, so a value t prints as
		// {name,tableContext=t,}-> and then the ProcedureForm output.
		buff.append(",").append("}").append(
				"->").append(super.toString());
		return buff.toString();
	}
}
