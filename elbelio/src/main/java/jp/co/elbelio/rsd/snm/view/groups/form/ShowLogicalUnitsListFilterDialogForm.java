/*
 * Holds the LU table context for the LU list filter dialog and builds a one-line text form of
 * itself in toString.
 */
package jp.co.elbelio.rsd.snm.view.groups.form;

import jp.co.elbelio.rsd.snm.view.common.form.BaseForm;

/**
 * 
 * LU一覧画面 - フィルタリングダイアログ画面
 *
 */
public class ShowLogicalUnitsListFilterDialogForm extends BaseForm {

    /** */
    private static final long serialVersionUID = 1L;

    /**
     * クラス名
     */
    private final String CLASS_NM = this.getClass().getName();

    /**
     * LU一覧フィルタリングダイアログのテーブルコンテキスト
     */
    private String luTableContext;

    public String getLuTableContext() {
        return luTableContext;
    }

    public void setLuTableContext(String luTableContext) {
        this.luTableContext = luTableContext;
    }

    /**
     * 文字列化します。
     */
    @Override
    public String toString() {
        // The result is CLASS_NAME followed directly by the runtime class name, a comma,
        // super.toString(), a comma, then luTableContext=value and a closing comma. A null context
        // prints as null.
        StringBuffer buffer = new StringBuffer();
        buffer.append("CLASS_NAME").append(CLASS_NM).append(",");
        buffer.append(super.toString()).append(",");
        buffer.append("luTableContext").append("=").append(luTableContext).append(",");
        return buffer.toString();
    }
}
