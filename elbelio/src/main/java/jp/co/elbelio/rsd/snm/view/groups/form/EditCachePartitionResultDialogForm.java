package jp.co.elbelio.rsd.snm.view.groups.form;

/**
 * キャッシュパーティション変更完了ダイアログで使用するフォームオブジェクトです。
 *
 */
public class EditCachePartitionResultDialogForm extends ShowEditCachePartitionDialogForm {

    /**
     * デフォルトのシリアルUID
     */
    private static final long serialVersionUID = 1L;

}
