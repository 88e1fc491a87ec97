/*
 * Filter-dialog form for the HDD list on the spare-drive-add screen. It carries only the
 * serialized HDD table state as a string, which is set and read back unchanged and included in its
 * debug text.
 */
package jp.co.elbelio.rsd.snm.view.settings.form;

import jp.co.elbelio.rsd.snm.view.common.form.BaseForm;

/**
 *
 * <p>
 *    「スペアドライブの追加」画面のHDD一覧のフィルター
 * </p>
 *
 */
public class ShowAddSpareDriveHDDsListFilterDialogForm extends BaseForm {

    /** シリアルバージョンID */
    private static final long serialVersionUID = 0L;

    /** クラス名 */
    private final String CLASS_NM = this.getClass().getName();

    /**
     * HDD一覧のシリアライズオブジェクトです。
     */
    private String tableContextHDDs;

    /**
     * 「tableContextHDDs」のゲッター
     * @return String HDD一覧のシリアライズオブジェクトを返します。
     */
    public String getTableContextHDDs() {
        // Null until setTableContextHDDs is called.
        return tableContextHDDs;
    }

    /**
     * 「tableContextHDDs」のセッター
     * @param tableContextHDDs HDD一覧のシリアライズオブジェクト
     */
    public void setTableContextHDDs(String tableContextHDDs) {
        // Stores the reference as given, with no validation.
        this.tableContextHDDs = tableContextHDDs;
    }

    /**
     * 内容文字列を取得します.
     * @see java.lang.Object#toString()
     */
    public String toString() {

        // Fields are ordered class name, parent's text, serial ID, table state. A null state
        // prints as "this.tableContextHDDs=null,".
        StringBuffer buf = new StringBuffer();

        //デバッグ文字列の開始
        buf.append("CLASS_NAME").append(CLASS_NM).append(",");
        buf.append(super.toString()).append(",");
        //メンバー変数の文字列
        buf.append("this.serialVersionUID").append("=").append(serialVersionUID).append(",");
        buf.append("this.tableContextHDDs").append("=").append(tableContextHDDs).append(",");
        //デバッグ文字列の終了

        return buf.toString();
    }
}
