/*
 * Carries one string, pvolTableContext, on top of BaseForm, with a plain getter and setter, and
 * renders a comma-separated dump in which the BaseForm text comes before the field rather than
 * after an arrow.
 */
package jp.co.elbelio.rsd.snm.view.replication.form;

import jp.co.elbelio.rsd.snm.view.common.form.BaseForm;

/**
 * リモート複製ペア作成画面用のフォーム。
 *
 */
public class ShowCreateRemotePairDialogPVolFilterForm extends BaseForm {

    private static final long serialVersionUID = 1L;

    /** クラス名 */
    private final String CLASS_NM= getClass().getName();

    /** テーブルコンテキスト。 */
    private String pvolTableContext;

    /**
     * テーブルコンテキストオブジェクトのGetter。
     *
     * @return テーブルコンテキストオブジェクト
     */
    public String getPvolTableContext() {
        return pvolTableContext;
    }

    /**
     * テーブルコンテキストオブジェクトのSetter。
     *
     * @param tableContext
     *            テーブルコンテキストオブジェクト
     */
    public void setPvolTableContext(String tableContext) {
        this.pvolTableContext = tableContext;
    }

    /**
     * toStringメソッド。
     */
    @Override
    public String toString() {
        StringBuffer buff = new StringBuffer();
        String nl = ",";
        // The label CLASS_NAME is followed directly by the class name with no equals sign, and nl
        // is a comma, not a line break.
        buff.append("CLASS_NAME").append(CLASS_NM).append(nl);
        buff.append(super.toString()).append(nl);
        buff.append("tableContext").append("=").append(this.pvolTableContext);
        // The output always ends with a trailing comma after the tableContext value.
        buff.append(nl);
        return buff.toString();
    }

}
