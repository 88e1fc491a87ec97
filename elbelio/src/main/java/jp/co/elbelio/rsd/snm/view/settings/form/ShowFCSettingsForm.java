/*
 * Holds the FC ports table context string for the FC settings view, stored and returned unchanged.
 */
package jp.co.elbelio.rsd.snm.view.settings.form;

import jp.co.elbelio.rsd.snm.view.common.form.ProcedureForm;

/**
 * 
 * ShowFCSettingsForm
 *
 */
public class ShowFCSettingsForm extends ProcedureForm {

    private static final long serialVersionUID = 1L;

    private String fcPortsTableContext;
    
    /**
     * Constructor
     */
    public ShowFCSettingsForm() {
        
    }

    /**
     * @return the fcPortsTableContext
     */
    public String getFcPortsTableContext() {
        return fcPortsTableContext;
    }
 
    /**
     * @param pFcPortsTableContext the fcPortsTableContext to set
     */
    public void setFcPortsTableContext(final String pFcPortsTableContext) {
        this.fcPortsTableContext = pFcPortsTableContext;
    }

    /* (非 Javadoc)
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString() {

        StringBuffer oSB = new StringBuffer();

        // fcPortsTableContext is not in the output: the text is only the literal form label, a
        // space and the inherited ProcedureForm text.
        oSB.append("form:").append("ShowFCSettingsForm").append(" ");
        oSB.append(super.toString());
        
        return oSB.toString();
    }
}
