/*
 * Holds a single string, the ExpandRG dialog's table context, for the HDD list filter dialog. It
 * extends BaseForm directly, so it shares no state with ShowExpandRGDialogForm even though both
 * declare the same property. toString lists the class name, base fields, serial number and
 * context.
 */
package jp.co.elbelio.rsd.snm.view.groups.rgexp.form;

import jp.co.elbelio.rsd.snm.view.common.form.BaseForm;

/**
 * ExpandRGダイアログのHDD一覧フィルタダイアログのFormクラス。
 *
 */
public class ExpandRGDialogHDDsListFilterDialogForm extends BaseForm {

    private static final long serialVersionUID = 0L;

    private final String CLASS_NM = this.getClass().getName();

    /**
     * ExpandRGDialogのテーブルコンテキスト
     */
    private String expandRGDialog_TableContext;

    /**
     * ExpandRGDialogのテーブルコンテキストのgetter
     * 
     * @return テーブルコンテキスト
     */
    public String getExpandRGDialog_TableContext() {
        return expandRGDialog_TableContext;
    }

    /**
     * ExpandRGDialogのテーブルコンテキストのsetter
     * 
     * @param expandRGDialog_TableContext
     *            テーブルコンテキスト
     */
    public void setExpandRGDialog_TableContext(String expandRGDialog_TableContext) {
        this.expandRGDialog_TableContext = expandRGDialog_TableContext;
    }

    /**
     * 文字列表現を返す。
     * 
     * @return 文字列
     */
    @Override
    public String toString() {
        StringBuffer strBuf = new StringBuffer();
        // The label and class name have no separator, giving e.g. "CLASS_NAMEx.Form,". Every
        // entry, the last included, ends with a comma, and a null context prints as "null".
        strBuf.append("CLASS_NAME").append(CLASS_NM).append(",");
        strBuf.append(super.toString()).append(",");
        strBuf.append("this.serialVersionUID").append("=").append(serialVersionUID).append(",");
        strBuf.append("this.expandRGDialog_TableContext").append("=")
                .append(expandRGDialog_TableContext).append(",");
        return strBuf.toString();
    }
}
