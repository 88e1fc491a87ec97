package jp.co.elbelio.rsd.snm.view.groups.form;

/**
 * 論理ユニット作成完了ダイアログで使用するフォームオブジェクトです。
 *
 */
public class CreateLogicalUnitsResultDialogForm extends CreateLUResultDialogForm {
    /** デフォルトのシリアルUID */
    private static final long serialVersionUID = 1L;
}
