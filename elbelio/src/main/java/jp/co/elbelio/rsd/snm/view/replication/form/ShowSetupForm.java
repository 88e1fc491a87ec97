/*
 * Holds a single tableContext string on a ProcedureForm subclass, with plain accessors and a
 * comma-separated toString that writes the ProcedureForm text before the field.
 */
package jp.co.elbelio.rsd.snm.view.replication.form;

import jp.co.elbelio.rsd.snm.view.common.form.ProcedureForm;

/**
 * 詳細フィルター設定画面用のフォーム。
 * 
 */
public class ShowSetupForm	extends ProcedureForm {

	private static final long serialVersionUID = 0L;

	/** クラス名 */
	private final String CLASS_NM = getClass().getName();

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
	 * toStringメソッド。追加するフィールドは出力されるようにする。
	 */
	@Override
	public String toString() {
		StringBuffer buff = new StringBuffer();
		String nl = ",";
		// The label CLASS_NAME is joined to the class name with no equals sign, and nl is only a
		// comma separator, so the result is one line of the form CLASS_NAMEname, then the
		// ProcedureForm text, then tableContext=t, ending in a comma.
		buff.append("CLASS_NAME").append(CLASS_NM).append(nl);
		buff.append(super.toString()).append(nl);
		buff.append("tableContext").append("=").append(this.tableContext).append(nl);
		return buff.toString();
	}
}
