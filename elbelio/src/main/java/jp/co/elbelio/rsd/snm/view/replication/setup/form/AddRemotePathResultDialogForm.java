/*
 * Adds no fields or methods of its own, so it carries the add-remote-path dialog form's fields and
 * accessors unchanged.
 */
package jp.co.elbelio.rsd.snm.view.replication.setup.form;

/**
 * <p>
 * リモートパス追加の矢立
 * 
 */
public class AddRemotePathResultDialogForm extends ShowAddRemotePathDialogForm {
	private static final long serialVersionUID = 1L;



}
