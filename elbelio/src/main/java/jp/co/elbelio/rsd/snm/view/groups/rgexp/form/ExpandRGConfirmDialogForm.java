/*
 * Expansion confirm form; all its properties come from ShowExpandRGDialogForm unchanged.
 */
package jp.co.elbelio.rsd.snm.view.groups.rgexp.form;

/**
 * ExpandRGConfirmダイアログに表示するデータを持つFormクラス。
 *
 */
public class ExpandRGConfirmDialogForm extends ShowExpandRGDialogForm {
    private static final long serialVersionUID = 0L;
}
