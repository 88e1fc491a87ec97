/*
 * Holds one tableContext string on top of BaseForm, set and read through plain accessors, and
 * prints it in a braced block before the BaseForm text.
 */
package jp.co.elbelio.rsd.snm.view.replication.form;

import jp.co.elbelio.rsd.snm.view.common.form.BaseForm;

/**
 * ShowLocalReplicationがアクセスするForm
 */
public class ShowLocalReplicationForm extends BaseForm {
	private static final long serialVersionUID = 0L;
	/** クラス名 */
	private final String CLASS_NAME = getClass().getName();

	/** テーブルコンテキスト。 */
	private String tableContext;
	
	
	/**
	 * tableContextを設定します。
	 * 
	 * @param tableContext
	 * 			テーブルコンテキスト
	 */
	public void setTableContext(String tableContext) {
		this.tableContext = tableContext;
	}

	/**
	 * tableContextを返します。
	 * 
	 * @return tableContext
	 */
	public String getTableContext() {
		return this.tableContext;
	}


	/**
	 * toStringメソッド。追加するフィールドは出力されるようにする。
	 */
	@Override
	public String toString() {
		StringBuffer buff = new StringBuffer();
		buff.append("{").append(this.CLASS_NAME)
				.append(",");
		buff.append("tableContext").append("=")
				.append(this.tableContext);
		// A comma is written after the value even though no field follows, so a value t gives
		// {name,tableContext=t,}-> and then the BaseForm text.
		buff.append(",").append("}")
				.append("->").append(super.toString());

		return buff.toString();
	}
}
