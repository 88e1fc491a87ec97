/*
 * Holds a table context string for a filter dialog on top of BaseForm's own fields, and adds it to
 * the debug text from toString.
 */
package jp.co.elbelio.rsd.snm.view.arraychooser.form;

import jp.co.elbelio.rsd.snm.view.common.form.BaseForm;

/**
 * Pick配列フィルタダイアログ画面のForm
 *
 */
public class ShowPickArrayFilterDialogForm extends BaseForm {
    
    /** シリアルバージョンID */
    private static final long serialVersionUID = 0L;

    /** TableのContext */
    private String tableContext;

    /**
     * {@inheritDoc}
     */
    @Override
    public String toString() {
        StringBuffer buffer = new StringBuffer();

        buffer.append(super.toString());
        // Written as "tableContext=value," directly after the base class text; a null context
        // appears as "null".
        buffer.append("tableContext").append("=").append(getTableContext()).append(",");

        return buffer.toString();
    }
    
    /**
     * Tableのコンテキストを取得します。
     * 
     * @return Tableのコンテキスト
     */
    public String getTableContext() {
        return tableContext;
    }
    
    /**
     * Tableのコンテキストを設定します。
     * 
     * @param tableContext Tableのコンテキスト
     */
    public void setTableContext(String tableContext) {
        this.tableContext = tableContext;
    }

}
