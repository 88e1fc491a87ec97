/*
 * Declares no members of its own, so every field and accessor comes unchanged from
 * ShowAddRemotePortCHAPDialogForm.
 */
package jp.co.elbelio.rsd.snm.view.replication.setup.form;

/**
 * <p>
 * リモートチャップユーザ追加DialogForm.
 * 
 */
public class AddRemotePortCHAPResultDialogForm extends ShowAddRemotePortCHAPDialogForm {
	private static final long serialVersionUID = 1L;




}
