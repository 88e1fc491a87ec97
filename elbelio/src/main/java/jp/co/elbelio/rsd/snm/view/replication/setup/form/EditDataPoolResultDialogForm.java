/*
 * Inherits ShowEditDataPoolDialogForm's fields and accessors without adding any.
 */
package jp.co.elbelio.rsd.snm.view.replication.setup.form;

/**
 * <p>
 * DP編集DialogForm.
 * 
 */
public class EditDataPoolResultDialogForm extends ShowEditDataPoolDialogForm {
	private static final long serialVersionUID = 1L;



}
