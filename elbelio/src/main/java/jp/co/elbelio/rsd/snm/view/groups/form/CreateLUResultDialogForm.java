package jp.co.elbelio.rsd.snm.view.groups.form;

/**
 * LU作成完了ダイアログで使用するフォームです。
 *
 */
public class CreateLUResultDialogForm extends ShowCreateLUDialogForm {
    /**
     * デフォルトのシリアルUID
     */
    private static final long serialVersionUID = 1L;

}
