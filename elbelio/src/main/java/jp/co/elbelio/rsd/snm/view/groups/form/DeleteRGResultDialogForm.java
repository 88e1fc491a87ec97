/*
 * Extends the RG delete dialog form with the RG numbers that were selected, for the bulk delete
 * result dialog.
 */
package jp.co.elbelio.rsd.snm.view.groups.form;

/**
 * RG一括削除完了ダイアログで使用するフォームオブジェクトです。
 *
 */
public class DeleteRGResultDialogForm extends ShowDeleteRGDialogForm {

    private static final long serialVersionUID = 0L;

    /**
     * 選択されたRG番号
     */
    private String deleteRG[] = null;

    /**
     * @return deleteRG
     */
    public String[] getDeleteRG() {
        return deleteRG;
    }

    /**
     * @param deleteRG セットする deleteRG
     */
    public void setDeleteRG(String[] deleteRG) {
        // Declared with C-style brackets but typed String[]; null until this setter runs.
        this.deleteRG = deleteRG;
    }

}
