/*
 * Form bean for the SimpleDR available-LU filter dialog that carries only the table context string
 * between requests through its getter and setter.
 */
package jp.co.elbelio.rsd.snm.view.wizard.simpledr.form;

import jp.co.elbelio.rsd.snm.view.common.form.ProcedureForm;

public class SimpleDRAvailableLUFilterDlgForm extends ProcedureForm {
    private static final long serialVersionUID = 1L;

    /** 使用可能なLUのテーブルコンテキスト */
    private String availableLUTableContext;

    /**
     * @return availableLUTableContext を戻します。
     */
    public String getAvailableLUTableContext() {
        return availableLUTableContext;
    }

    /**
     * @param availableLUTableContext availableLUTableContext を設定。
     */
    public void setAvailableLUTableContext(String availableLUTableContext) {
        // The value is stored as given, including null.
        this.availableLUTableContext = availableLUTableContext;
    }

}
