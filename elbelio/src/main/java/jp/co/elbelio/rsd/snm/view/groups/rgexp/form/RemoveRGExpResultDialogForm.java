/*
 * Cancel result form; all its properties come from ShowRemoveRGExpDialogForm unchanged.
 */
package jp.co.elbelio.rsd.snm.view.groups.rgexp.form;

/**
 * RemoveRGExpResultダイアログに表示するデータを持つFormクラス。
 *
 */
public class RemoveRGExpResultDialogForm extends ShowRemoveRGExpDialogForm {
    private static final long serialVersionUID = 0L;

}
