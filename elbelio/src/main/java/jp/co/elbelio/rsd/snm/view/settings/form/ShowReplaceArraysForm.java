/*
 * Holds one table context string for the replace-arrays view; it starts null, the accessors store
 * and return it unchanged, and no toString override adds it to the inherited text.
 */
package jp.co.elbelio.rsd.snm.view.settings.form;

import jp.co.elbelio.rsd.snm.view.common.form.ProcedureForm;

/**
 * 
 * ShowReplaceArraysForm
 *
 */
public class ShowReplaceArraysForm extends ProcedureForm {

    private static final long serialVersionUID = 0L;

    private String       tableContext;

    /**
     * constructor
     */
    public ShowReplaceArraysForm() {

    }
    
    /**
     * @return table context
     */
    public String getTableContext() {
        return tableContext;
    }

    /**
     * @param pTableContext table context
     */
    public void setTableContext(final String pTableContext) {
        tableContext = pTableContext;
    }    
}
