/*
 * Holds the filter context strings for four list tables of the host group creation wizard: the LU
 * and ALUN tables on the mapping screen and the WWN and AWWN tables on the WWN screen. Each is an
 * independent string that stays null until its setter runs and is returned exactly as set, with no
 * trimming or validation. They travel alongside the ProcedureForm state.
 */
package jp.co.elbelio.rsd.snm.view.groups.form;

import jp.co.elbelio.rsd.snm.view.common.form.ProcedureForm;

/**
 * ホストグループ作成に使用するウィザードダイアログでの各リストテーブルのフィルター設定を格納するためのフォームオブジェクトです。
 *
 */
public class ShowCreateHGDialogListFilterDialogForm extends ProcedureForm {

    private static final long serialVersionUID = 0L;

    /**
     * HLUN選択画面 (Mapping Screen) LUテーブルフィルタ情報を格納します。
     */
    private String createHgLunTableContext = null;

    /**
     * HLUN選択画面 (Mapping Screen) ALUNテーブルフィルタ情報を格納します。
     */
    private String createHgAlunTableContext = null;

    /**
     * WWN登録画面 (WWN Screen) WWNテーブルフィルタ情報を格納します。
     */
    private String createHgWwnTableContext = null;

    /**
     * WWN登録画面 (WWN Screen) AWWNテーブルフィルタ情報を格納します。
     */
    private String createHgAwwnTableContext = null;

    /**
     * @return createHgAlunTableContext
     */
    public String getCreateHgAlunTableContext() {
        return createHgAlunTableContext;
    }

    /**
     * @param createHgAlunTableContext セットする createHgAlunTableContext
     */
    public void setCreateHgAlunTableContext(String createHgAlunTableContext) {
        // A null argument is accepted and simply puts the field back to its initial value.
        this.createHgAlunTableContext = createHgAlunTableContext;
    }

    /**
     * @return createHgAwwnTableContext
     */
    public String getCreateHgAwwnTableContext() {
        return createHgAwwnTableContext;
    }

    /**
     * @param createHgAwwnTableContext セットする createHgAwwnTableContext
     */
    public void setCreateHgAwwnTableContext(String createHgAwwnTableContext) {
        this.createHgAwwnTableContext = createHgAwwnTableContext;
    }

    /**
     * @return createHgLunTableContext
     */
    public String getCreateHgLunTableContext() {
        // Has the same property name as the LU table context in ShowCreateHostGroupDialogForm, so
        // both forms expose matching names for this table.
        return createHgLunTableContext;
    }

    /**
     * @param createHgLunTableContext セットする createHgLunTableContext
     */
    public void setCreateHgLunTableContext(String createHgLunTableContext) {
        this.createHgLunTableContext = createHgLunTableContext;
    }

    /**
     * @return createHgWwnTableContext
     */
    public String getCreateHgWwnTableContext() {
        return createHgWwnTableContext;
    }

    /**
     * @param createHgWwnTableContext セットする createHgWwnTableContext
     */
    public void setCreateHgWwnTableContext(String createHgWwnTableContext) {
        // Like the other three setters, this one touches only its own field, so the four contexts
        // can be set in any order.
        this.createHgWwnTableContext = createHgWwnTableContext;
    }

}
