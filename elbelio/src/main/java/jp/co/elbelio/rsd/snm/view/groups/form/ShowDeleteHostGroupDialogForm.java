package jp.co.elbelio.rsd.snm.view.groups.form;

import jp.co.elbelio.rsd.snm.view.common.form.ProcedureForm;

/**
 * ShowDeleteHostGroupDialogForm
 *
 */
public class ShowDeleteHostGroupDialogForm extends ProcedureForm {

	/**
	 * Kept at 0L; changing it breaks reading of previously serialized instances.
	 */
	private static final long serialVersionUID = 0L;


	/**
	 * table context , the list of all host groups
	 */
	private String hgTableContext;

	/**
	 * @return the hgTableContext
	 */
	public String getHgTableContext() {
		// Null until setHgTableContext is called.
		return hgTableContext;
	}

	/**
	 * @param hgTableContext the hgTableContext to set
	 */
	public void setHgTableContext(String hgTableContext) {
		this.hgTableContext = hgTableContext;
	}
}
