/*
 * Keeps one tableContext string on top of BaseForm and dumps it in comma-separated form, with the
 * BaseForm text placed before the field.
 */
package jp.co.elbelio.rsd.snm.view.replication.form;

import jp.co.elbelio.rsd.snm.view.common.form.BaseForm;

/**
 * ShowLogicalUnitFilterに対する入力
 * 
 * 
 */
public class ShowLogicalUnitFilterForm extends BaseForm {

	private static final long serialVersionUID = 1L;
	/** クラス名 */
	private final String CLASS_NM = getClass().getName();
	/** LogicalUnit一覧のテーブル */
	private String tableContext;

	/**
	 * tableContextのGetter。
	 * @return tableContext
	 */
	public String getTableContext() {
		return tableContext;
	}

	/**
	 * tableContextのSetter。
	 * @param tableContext
	 */
	public void setTableContext(String tableContext) {
		this.tableContext = tableContext;
	}

	@Override
	public String toString() {
		StringBuffer buff = new StringBuffer();
		String nl = ",";
		// The literal CLASS_NAME label runs straight into the class name without a separator, and
		// every segment, including the last, ends in a comma.
		buff.append("CLASS_NAME").append(CLASS_NM).append(nl);
		buff.append(super.toString()).append(nl);
		buff.append("tableContext").append("=").append(tableContext).append(nl);

		return buff.toString();
	}
}
