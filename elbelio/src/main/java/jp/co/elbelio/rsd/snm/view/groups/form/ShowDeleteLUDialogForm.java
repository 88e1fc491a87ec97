package jp.co.elbelio.rsd.snm.view.groups.form;

import jp.co.elbelio.rsd.snm.view.common.form.ProcedureForm;

/**
 * ShowDeleteLUDialogForm
 *
 */
public class ShowDeleteLUDialogForm extends ProcedureForm {

	/**
	 * Kept at 0L; changing it breaks reading of previously serialized instances.
	 */
	private static final long serialVersionUID = 0L;


	/**
	 * table context of LUList
	 */
	private String luTableContext;

	/**
	 * Used in DrillDown Table.
	 * LUList 1dimension
	 */
	private String[] luNos;

	/**
	 * Used in DrillDown Table.
	 * Transfered to jsp as hidden
	 */
	private String deleteLUTableContext;

	/**
	 * @return the deleteLUTableContext
	 */
	public String getDeleteLUTableContext() {
		// deleteLUTableContext and luTableContext are separate values; setting one leaves the
		// other unchanged.
		return deleteLUTableContext;
	}

	/**
	 * @param deleteLUTableContext the deleteLUTableContext to set
	 */
	public void setDeleteLUTableContext(String deleteLUTableContext) {
		this.deleteLUTableContext = deleteLUTableContext;
	}

	/**
	 * @return the luNos
	 */
	public String[] getLuNos() {
		// Returns the stored array itself, not a copy.
		return luNos;
	}

	/**
	 * @param luNos the luNos to set
	 */
	public void setLuNos(String[] luNos) {
		// Kept as given, not copied, so later changes by the caller show here.
		this.luNos = luNos;
	}

	/**
	 * @return the luTableContext
	 */
	public String getLuTableContext() {
		return luTableContext;
	}

	/**
	 * @param luTableContext the luTableContext to set
	 */
	public void setLuTableContext(String luTableContext) {
		this.luTableContext = luTableContext;
	}


}
