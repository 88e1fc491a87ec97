/*
 * Expansion result form; all its properties come from ShowExpandRGDialogForm unchanged.
 */
package jp.co.elbelio.rsd.snm.view.groups.rgexp.form;

/**
 * ExpandRGResultダイアログに表示するデータを持つFormクラス。
 *
 */
public class ExpandRGResultDialogForm extends ShowExpandRGDialogForm {
    private static final long serialVersionUID = 0L;
}
