/*
 * Form for the advanced-settings screen that extends the procedure form with one serialized list
 * state held as a string. The state is stored and read back unchanged and shown in the debug text.
 */
package jp.co.elbelio.rsd.snm.view.settings.form;

import jp.co.elbelio.rsd.snm.view.common.form.ProcedureForm;

/**
 *
 * <p>
 *    「拡張設定」画面のフォーム
 * </p>
 *
 */
public class ShowAdvancedSettingsForm extends ProcedureForm {

    /** シリアルバージョンID */
    private static final long serialVersionUID = 0L;

    /** クラス名 */
    private final String CLASS_NM = this.getClass().getName();

    /**
     * 一覧のシリアライズオブジェクトです。
     */
    private String tableContext;

    /**
     * 「tableContext」のゲッター
     * @return String 一覧のシリアライズオブジェクトを返します。
     */
    public String getTableContext() {
        // Null until setTableContext is called.
        return tableContext;
    }

    /**
     * 「tableContext」のセッター
     * @param tableContext 一覧のシリアライズオブジェクト
     */
    public void setTableContext(String tableContext) {
        this.tableContext = tableContext;
    }

    /**
     * 内容文字列を取得します.
     * @see java.lang.Object#toString()
     */
    public String toString() {

        // Fields are ordered class name, parent's text, serial ID, table state, and each ends in a
        // comma.
        StringBuffer buf = new StringBuffer();

        //デバッグ文字列の開始
        buf.append("CLASS_NAME").append(CLASS_NM).append(",");
        buf.append(super.toString()).append(",");
        //メンバー変数の文字列
        buf.append("this.serialVersionUID").append("=").append(serialVersionUID).append(",");
        // A null state appears as "this.tableContext=null,".
        buf.append("this.tableContext").append("=").append(tableContext).append(",");
        //デバッグ文字列の終了

        return buf.toString();
    }
}
