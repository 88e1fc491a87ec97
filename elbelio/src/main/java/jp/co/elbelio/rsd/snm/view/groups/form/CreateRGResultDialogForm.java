/*
 * Reuses ShowCreateRGDialogForm unchanged as the result dialog's form type.
 */
package jp.co.elbelio.rsd.snm.view.groups.form;

/**
 * RG作成結果ダイアログのフォームオブジェクトです。
 *
 */
public class CreateRGResultDialogForm extends ShowCreateRGDialogForm {

    private static final long serialVersionUID = 0L;

}
