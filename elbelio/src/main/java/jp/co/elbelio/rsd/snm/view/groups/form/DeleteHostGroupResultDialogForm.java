/*
 * Carries the host groups selected for deletion to the result dialog as a string array, alongside
 * the ProcedureForm state.
 */
package jp.co.elbelio.rsd.snm.view.groups.form;

import jp.co.elbelio.rsd.snm.view.common.form.ProcedureForm;

/**
 * ホストグループ削除完了ダイアログで使用するフォームオブジェクトです。
 *
 */
public class DeleteHostGroupResultDialogForm extends ProcedureForm {

    private static final long serialVersionUID = 0L;

    /**
     * 選択されたホストグループ
     */
    private String[] deleteHG = null;

    /**
     * @return deleteHG
     */
    public String[] getDeleteHG() {
        return deleteHG;
    }

    /**
     * @param deleteHG セットする deleteHG
     */
    public void setDeleteHG(String[] deleteHG) {
        // Keeps the caller's array reference as given; null is accepted and is also the initial
        // value.
        this.deleteHG = deleteHG;
    }

}
