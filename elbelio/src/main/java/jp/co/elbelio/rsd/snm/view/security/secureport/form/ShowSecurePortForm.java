/*
 * Carries the table-state string that ShowSecurePortAction passes to TableUtility.getTableContext
 * to build the secure port table context.
 */
package jp.co.elbelio.rsd.snm.view.security.secureport.form;

import jp.co.elbelio.rsd.snm.view.common.form.ProcedureForm;

public class ShowSecurePortForm extends ProcedureForm {
    
    private static final long serialVersionUID = 1L;
    
    /**
     * Stays null until a value is set, and that null is what gets passed on.
     */
    private String securePortTableContext;

    public String getSecurePortTableContext() {
        return securePortTableContext;
    }

    public void setSecurePortTableContext(String securePortTableContext) {
        this.securePortTableContext = securePortTableContext;
    }
    
}
