/*
 * Inherits the serial number, line band and table context of ShowEditRemotePathDialogForm
 * unchanged.
 */
package jp.co.elbelio.rsd.snm.view.replication.setup.form;

/**
 * <p>
 * リモートパス編集の矢立
 * 
 */
public class EditRemotePathResultDialogForm extends ShowEditRemotePathDialogForm {
	private static final long serialVersionUID = 1L;



}
