/*
 * Keeps the logical-unit table context for the data-pool edit filter dialog; it builds on
 * BaseForm, and toString prints that context after the class name and the parent's text.
 */
package jp.co.elbelio.rsd.snm.view.replication.setup.form;

import jp.co.elbelio.rsd.snm.view.common.form.BaseForm;

/**
 * <p>
 * データポール編集ロジカルユニットフィルタDialogForm.
 * 
 */
public class ShowEditDataPoolLogicalUnitsListFilterDialogForm extends BaseForm {
	private static final long serialVersionUID = 1L;
	/**
	 * The runtime class name, captured for each instance when it is created.
	 */
	private final String CLASS_NM    = getClass().getName();


	private String lutableContext;

	/**
	 * @return the lutableContext
	 */
	public String getLutableContext() {
		return lutableContext;
	}

	/**
	 * @param lutableContext the lutableContext to set
	 */
	public void setLutableContext(String lutableContext) {
		this.lutableContext = lutableContext;
	}

	@Override
	public String toString() {
		StringBuffer buf = new StringBuffer();
		buf.append("CLASS_NAME").append(CLASS_NM).append(",");
		buf.append(super.toString()).append(",");
		// A context of abc gives luTableContext=abc, and a comma follows it just as one follows
		// the parent's text.
		buf.append("luTableContext").append("=").append(lutableContext).append(",");
		return buf.toString();
	}
}
