/*
 * Cancel confirm form; all its properties come from ShowRemoveRGExpDialogForm unchanged.
 */
package jp.co.elbelio.rsd.snm.view.groups.rgexp.form;

/**
 * RemoveRGExpConfirmダイアログに表示するデータを持つFormクラス。
 *
 */
public class RemoveRGExpConfirmDialogForm extends ShowRemoveRGExpDialogForm {
    private static final long serialVersionUID = 0L;

}
