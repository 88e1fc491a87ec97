/*
 * Holds one table-context string for a data-pool delete step, and its toString gives a
 * comma-separated line for logging.
 */
package jp.co.elbelio.rsd.snm.view.replication.setup.form;

import jp.co.elbelio.rsd.snm.view.common.form.ProcedureForm;

/**
 * <p>
 * DP削除確認画面Form.
 * 
 */
public class DeleteDataPoolResultDialogForm extends ProcedureForm {
	private static final long serialVersionUID = 0L;
	/**
	 * This is an instance field filled from getClass(), so an instance of a subclass prints the
	 * subclass's name.
	 */
	private final String CLASS_NM    = getClass().getName();

	/** データポールテーブル用context */
	private String tableContext;
	/**
	 * @return the tableContext
	 */
	public String getTableContext() {
		return tableContext;
	}
	/**
	 * @param tableContext the tableContext to set
	 */
	public void setTableContext(String tableContext) {
		this.tableContext = tableContext;
	}
	@Override
	public String toString() {
		StringBuffer buf = new StringBuffer();
		// No separator follows the label, so the text starts like
		// CLASS_NAMEjp.co.elbelio.rsd.snm.view.replication.setup.form.DeleteDataPoolResultDialogForm,
		buf.append("CLASS_NAME").append(CLASS_NM).append(",");
		buf.append(super.toString()).append(",");
		// tableContext is not printed; the text ends with this.serialVersionUID=0, and every part,
		// including the last, is followed by a comma.
		buf.append("this.serialVersionUID").append("=").append(serialVersionUID).append(",");
		return buf.toString();
	}
}
