package jp.co.elbelio.rsd.snm.view.security.account.form;

import jp.co.elbelio.rsd.snm.view.common.form.ProcedureForm;

/**
 * ActionForm of the Account list filter dialog. It carries only the Account table's TableContext,
 * serialized as a string, which stays null until set.
 */
public class ShowAccountAuthenticationAccountListFilterDialogForm extends ProcedureForm {
	/** Serial ID */
	private static final long serialVersionUID = 0L;

	/** TableContext(Account table) */
	private String accountTableContext;

	/**
	 * Returns the setting of the Account table.
	 * @return TableContext serialize data in the string
	 */
	public String getAccountTableContext() {
		return accountTableContext;
	}

	/**
	 * Set the setting of the Account table.
	 * @param accountTableContext 	TableContext serialize data in the string
	 */
	public void setAccountTableContext(String accountTableContext) {
		this.accountTableContext = accountTableContext;
	}

}
