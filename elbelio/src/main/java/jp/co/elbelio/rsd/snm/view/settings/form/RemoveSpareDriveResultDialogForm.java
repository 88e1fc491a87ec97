/*
 * Result-screen form holding two serialized table states as plain strings: the spare-drive list
 * and the HDD list. The accessors store and return them as given, with no parsing or checks, and
 * toString reports only the class name, the parent's text and the serial ID.
 */
package jp.co.elbelio.rsd.snm.view.settings.form;

import jp.co.elbelio.rsd.snm.view.common.form.ProcedureForm;

/**
 * <p>
 * 「スペアドライブの解除」結果画面のフォームクラス
 * </p>
 *
 */
public class RemoveSpareDriveResultDialogForm extends ProcedureForm {

    /** シリアルバージョンID */
    private static final long serialVersionUID = 0L;

    /** クラス名 */
    private final String CLASS_NM = this.getClass().getName();

    /** スペアドライブ一覧のシリアライズオブジェクト */
    private String removeSDsListTableContext;

    /** HDD一覧のシリアライズオブジェクト */
    private String tableContext;


    /**
     * 「removeSDsListTableContext」のゲッター
     * @return String
     */
    public String getRemoveSDsListTableContext() {
        // Null until setRemoveSDsListTableContext is called.
        return removeSDsListTableContext;
    }

    /**
     * 「removeSDsListTableContext」のセッター
     * @param removeSDsListTableContext String
     */
    public void setRemoveSDsListTableContext(String removeSDsListTableContext) {
        this.removeSDsListTableContext = removeSDsListTableContext;
    }
    /**
     * 「tableContext」のゲッター
     * @return String
     */
    public String getTableContext() {
        // Null until setTableContext is called.
        return tableContext;
    }

    /**
     * 「tableContext」のセッター
     * @param tableContext String
     */
    public void setTableContext(String tableContext) {
        this.tableContext = tableContext;
    }

    /**
     * 内容文字列を取得します.
     * @see java.lang.Object#toString()
     */
    public String toString() {

        // Result looks like "CLASS_NAME<class>,<parent text>,this.serialVersionUID=0,". The class
        // name comes from the runtime class, so a subclass would show its own name.
        StringBuffer buf = new StringBuffer();

        //デバッグ文字列の開始
        buf.append("CLASS_NAME").append(CLASS_NM).append(",");
        buf.append(super.toString()).append(",");
        //メンバー変数の文字列
        buf.append("this.serialVersionUID").append("=").append(serialVersionUID).append(",");
        //デバッグ文字列の終了

        return buf.toString();
    }
}
