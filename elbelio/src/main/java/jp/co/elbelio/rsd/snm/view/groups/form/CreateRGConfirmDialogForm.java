/*
 * Reuses ShowCreateRGDialogForm unchanged as the confirmation dialog's form type.
 */
package jp.co.elbelio.rsd.snm.view.groups.form;

/**
 * RG作成確認ダイアログのフォームオブジェクトです。
 *
 */
public class CreateRGConfirmDialogForm extends ShowCreateRGDialogForm {

    private static final long serialVersionUID = 0L;

}
