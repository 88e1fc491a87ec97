/*
 * Reuses ShowCreateDataPoolDialogForm's pool number, threshold and logical-unit arrays as they
 * are, declaring nothing new.
 */
package jp.co.elbelio.rsd.snm.view.replication.setup.form;

/**
 * <p>
 * DP作成DialogForm.
 * 
 */
public class CreateDataPoolResultDialogForm extends ShowCreateDataPoolDialogForm {
	private static final long serialVersionUID = 1L;


}
