package jp.co.elbelio.rsd.snm.view.groups.form;

import jp.co.elbelio.rsd.snm.view.common.form.ProcedureForm;

/**
 * ShowDeleteRGDialogForm
 *
 */
public class ShowDeleteRGDialogForm extends ProcedureForm {

	/**
	 * Kept at 0L; changing it breaks reading of previously serialized instances.
	 */
	private static final long serialVersionUID = 0L;


	/**
	 * table context , which deleted
	 */
	private String deleteRGListTableContext;

	/**
	 * table context , the list of all RGs
	 */
	private String RGTableContext;

	/**
	 * @return the deleteRGListTableContext
	 */
	public String getDeleteRGListTableContext() {
		return deleteRGListTableContext;
	}

	/**
	 * @param deleteRGListTableContext the deleteRGListTableContext to set
	 */
	public void setDeleteRGListTableContext(String deleteRGListTableContext) {
		this.deleteRGListTableContext = deleteRGListTableContext;
	}

	/**
	 * @return the rGTableContext
	 */
	public String getRGTableContext() {
		// The field name starts with a capital letter, but the bean property is still exposed as
		// RGTableContext through these accessors.
		return RGTableContext;
	}

	/**
	 * @param rGTableContext the rGTableContext to set
	 */
	public void setRGTableContext(String rGTableContext) {
		// The field differs from the parameter rGTableContext only by the case of its first
		// letter, so no this. qualifier is needed.
		RGTableContext = rGTableContext;
	}



}
