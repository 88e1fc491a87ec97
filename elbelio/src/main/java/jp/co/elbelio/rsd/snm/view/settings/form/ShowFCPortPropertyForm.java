/*
 * Holds the target port string chosen for the FC port property view and renders it in toString.
 */
package jp.co.elbelio.rsd.snm.view.settings.form;

import jp.co.elbelio.rsd.snm.view.common.form.ProcedureForm;

/**
 * 
 * ShowFCPortPropertyForm
 *
 */
public class ShowFCPortPropertyForm extends ProcedureForm {

    private static final long serialVersionUID = 1L;

    private String targetPort;

    /**
     * constructor
     */
    public ShowFCPortPropertyForm() {

    }

    /**
     * @return the targetPort
     */
    public String getTargetPort() {
    
        return targetPort;
    }

    /**
     * @param pTargetPort the targetPort to set
     */
    public void setTargetPort(final String pTargetPort) {
    
        this.targetPort = pTargetPort;
    }

    /* (非 Javadoc)
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString() {

        StringBuffer oSB = new StringBuffer();

        // Output reads form:ShowFCPortPropertyForm, a space, the ProcedureForm text, a comma and
        // targetPort=value; the name is a literal, so a subclass still prints this name, and an
        // unset port prints as null.
        oSB.append("form:").append("ShowFCPortPropertyForm").append(" ");
        oSB.append(super.toString());
        oSB.append(",");
        oSB.append("targetPort").append("=").append(this.getTargetPort()); 
        
        return oSB.toString();       
    }
}
