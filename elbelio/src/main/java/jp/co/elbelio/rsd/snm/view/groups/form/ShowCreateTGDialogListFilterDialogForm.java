package jp.co.elbelio.rsd.snm.view.groups.form;

import jp.co.elbelio.rsd.snm.view.common.form.ProcedureForm;

/**
 * Holds only four filter table contexts; ShowCreateTargetDialogForm has properties with the same
 * four names.
 */
public class ShowCreateTGDialogListFilterDialogForm extends ProcedureForm {

	/**
	 * Kept at 0L; changing it breaks reading of previously serialized instances.
	 */
	private static final long serialVersionUID = 0L;

	/**
	 * ctTab AllHLunsList filter
	 */
	private String createTgLunTableContext = null;

	/**
	 * ctTab AllLogicalUnitsList filter
	 */
	private String createTgAlunTableContext = null;

	/**
	 * ctTab AllHostsList filter
	 */
	private String createTgHostsTableContext = null;

	/**
	 * hssTab AllHostsList filter
	 */
	private String createTgAhostsTableContext = null;

	/**
	 * @return the createTgAhostsTableContext
	 */
	public String getCreateTgAhostsTableContext() {
		// All four table contexts start null and stay null until their setter runs, so each getter
		// may return null.
		return createTgAhostsTableContext;
	}

	/**
	 * @param createTgAhostsTableContext the createTgAhostsTableContext to set
	 */
	public void setCreateTgAhostsTableContext(String createTgAhostsTableContext) {
		this.createTgAhostsTableContext = createTgAhostsTableContext;
	}

	/**
	 * @return the createTgHostsTableContext
	 */
	public String getCreateTgHostsTableContext() {
		return createTgHostsTableContext;
	}

	/**
	 * @param createTgHostsTableContext the createTgHostsTableContext to set
	 */
	public void setCreateTgHostsTableContext(String createTgHostsTableContext) {
		this.createTgHostsTableContext = createTgHostsTableContext;
	}

	/**
	 * @return the createTgAlunTableContext
	 */
	public String getCreateTgAlunTableContext() {
		return createTgAlunTableContext;
	}

	/**
	 * @param createTgAlunTableContext the createTgAlunTableContext to set
	 */
	public void setCreateTgAlunTableContext(String createTgAlunTableContext) {
		this.createTgAlunTableContext = createTgAlunTableContext;
	}

	/**
	 * @return the createTgLunTableContext
	 */
	public String getCreateTgLunTableContext() {
		return createTgLunTableContext;
	}

	/**
	 * @param createTgLunTableContext the createTgLunTableContext to set
	 */
	public void setCreateTgLunTableContext(String createTgLunTableContext) {
		this.createTgLunTableContext = createTgLunTableContext;
	}

}
