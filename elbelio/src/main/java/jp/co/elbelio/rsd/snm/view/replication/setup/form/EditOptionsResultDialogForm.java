/*
 * Inherits the cycle time and message flag of ShowEditOptionsDialogForm and adds nothing.
 */
package jp.co.elbelio.rsd.snm.view.replication.setup.form;

/**
 * <p>
 * オプションの矢立
 * 
 */
public class EditOptionsResultDialogForm extends ShowEditOptionsDialogForm {
	private static final long serialVersionUID = 1L;

}
