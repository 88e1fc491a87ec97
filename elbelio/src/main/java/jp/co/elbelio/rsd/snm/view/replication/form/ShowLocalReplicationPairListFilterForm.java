/*
 * Stores a single tableContext string for a BaseForm subclass, returns it unchanged from the
 * getter, and prints it in a braced block followed by the BaseForm text.
 */
package jp.co.elbelio.rsd.snm.view.replication.form;

import jp.co.elbelio.rsd.snm.view.common.form.BaseForm;

/**
 * ローカル複製ペア一覧用のフォーム。
 * 
 *
 */
public class ShowLocalReplicationPairListFilterForm extends BaseForm {

	private static final long serialVersionUID = 1L;
	/** クラス名 */
	private final String CLASS_NM= getClass().getName();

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
		buff.append("{").append(CLASS_NM).append(
				",");
		// The trailing comma after the value means a null context prints as
		// {name,tableContext=null,} before the arrow and the BaseForm text.
		buff.append("tableContext").append("=").append(
				this.tableContext).append(",");
		buff.append("}").append("->").append(
				super.toString());
		return buff.toString();
	}
}
