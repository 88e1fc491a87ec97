/*
 * Carries one WWN table context string for the WWN deletion result dialog, alongside whatever
 * ProcedureForm holds.
 */
package jp.co.elbelio.rsd.snm.view.groups.form;

import jp.co.elbelio.rsd.snm.view.common.form.ProcedureForm;

/**
 *
 * WWN削除結果ダイアログ
 *
 */
public class ShowDeleteWWNResultDialogForm extends ProcedureForm {

    /** */
    private static final long serialVersionUID = 0L;

    /**
     * WWN
     */
    private String wwnTableContext;

    /*
     * getter/setterメソッド群
     */
    public String getWwnTableContext() {
        // Returns null until setWwnTableContext is called, because the field has no initializer.
        return wwnTableContext;
    }
    public void setWwnTableContext(String wwnTableContext) {
        this.wwnTableContext = wwnTableContext;
    }
}
