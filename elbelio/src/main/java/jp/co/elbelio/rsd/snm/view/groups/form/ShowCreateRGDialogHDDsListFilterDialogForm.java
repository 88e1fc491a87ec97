/*
 * Form bean holding one string, the create-RG dialog table context, through a plain getter and
 * setter, alongside whatever ProcedureForm already carries.
 */
package jp.co.elbelio.rsd.snm.view.groups.form;

import jp.co.elbelio.rsd.snm.view.common.form.ProcedureForm;

public class ShowCreateRGDialogHDDsListFilterDialogForm extends ProcedureForm {

	private static final long serialVersionUID = 0L;


	/**
	 * Starts null, and the setter stores the value as given, without trimming or checks.
	 */
	private String createRGDialog_TableContext;


	/**
	 * @return the createRGDialog_TableContext
	 */
	public String getCreateRGDialog_TableContext() {
		return createRGDialog_TableContext;
	}


	/**
	 * @param createRGDialog_TableContext the createRGDialog_TableContext to set
	 */
	public void setCreateRGDialog_TableContext(String createRGDialog_TableContext) {
		this.createRGDialog_TableContext = createRGDialog_TableContext;
	}

}
