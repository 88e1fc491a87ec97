package jp.co.elbelio.rsd.snm.view.groups.form;

import jp.co.elbelio.rsd.snm.view.common.form.ProcedureForm;

/**
 *
 * LU のフォーマット ダイアログ
 *
 */
public class ShowFormatLUDialogForm extends ProcedureForm {
    /** */
    private static final long serialVersionUID = 0L;
    /**
     * LU のフォーマットコンテキスト
     */
    private String formatLUTableContext;
    /**
     * LU 一覧コンテキスト
     */
    private String luTableContext;
    /**
     * 選択 LU No.
     */
    private String[] luNos;
    /**
     * 選択 LU No.を取得します。<br>
     *
     * @return 選択 LU No.
     */
    public String[] getLuNos() {
        // Returns the stored array itself. It is null until setLuNos runs.
        return luNos;
    }
    /**
     * 選択 LU No.を設定します。<br>
     *
     * @param luNos
     *            選択 LU No.
     */
    public void setLuNos(String[] luNos) {
        // Keeps the caller's array by reference, so later changes to it are visible through
        // getLuNos.
        this.luNos = luNos;
    }
    /**
     * getter/setterメソッド群
     *
     */
    public String getFormatLUTableContext() {
        return formatLUTableContext;
    }
    /**
     * Stored as given, and null is allowed.
     */
    public void setFormatLUTableContext(String formatLUTableContext) {
        this.formatLUTableContext = formatLUTableContext;
    }

    public String getLuTableContext() {
        return luTableContext;
    }
    public void setLuTableContext(String luTableContext) {
        this.luTableContext = luTableContext;
    }
}
