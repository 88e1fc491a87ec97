/*
 * Holds the LU numbers targeted by a delete that is still running, next to the AsyncTaskForm state
 * the in-progress dialog uses.
 */
package jp.co.elbelio.rsd.snm.view.groups.form;

import jp.co.elbelio.rsd.snm.view.common.form.AsyncTaskForm;

/**
 * LU削除実行中ダイアログで使用するフォームオブジェクトです。
 *
 */
public class DeleteLUDialogForm extends AsyncTaskForm {

    /**
     * デフォルトのシリアルUID
     */
    private static final long serialVersionUID = 1L;

    /** 削除対象LUのLU番号 */
    private String[] luNos;

    /**
     * @return luNos
     */
    public String[] getLuNos() {
        return luNos;
    }

    /**
     * @param luNos セットする luNos
     */
    public void setLuNos(String[] luNos) {
        // Stores the array reference as given, so a null argument leaves the field unset.
        this.luNos = luNos;
    }

}
