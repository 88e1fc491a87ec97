/*
 * Reuses the RG delete dialog form and adds the selected LU numbers for the LU format result
 * dialog.
 */
package jp.co.elbelio.rsd.snm.view.groups.form;

/**
 * LUフォーマット実行結果ダイアログで使用するフォームオブジェクトです。
 *
 */
public class FormatLUResultDialogForm extends ShowDeleteRGDialogForm {

    private static final long serialVersionUID = 0L;

    /**
     * 選択されたLU番号
     */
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
        // Null until this setter runs; the array reference is kept as given.
        this.luNos = luNos;
    }

}
