/*
 * Holds the chosen iSCSI target port and the controller and port numbers that
 * ISCSIActionUtility.getPortValue derives from it each time it is set. setTargetPort is the only
 * place ctlNo and portNo change, so the three fields always change together.
 */
package jp.co.elbelio.rsd.snm.view.settings.form;

import jp.co.elbelio.rsd.snm.view.common.form.ProcedureForm;
import jp.co.elbelio.rsd.snm.view.settings.ISCSIActionUtility;

/**
 * 
 * ShowISCSIPortPropertyForm
 *
 */
public class ShowISCSIPortPropertyForm extends ProcedureForm {

    private static final long serialVersionUID = 1L;

    private String targetPort;
    
    /**
     * -1 marks the state before setTargetPort has run.
     */
    private int ctlNo                = -1;
    private int portNo               = -1;

    /**
     * constructor
     */
    public ShowISCSIPortPropertyForm() {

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
        
        // Replaced at once by the array getPortValue returns; elements 0 and 1 of that result are
        // read, so it must hold at least two.
        int portValue[] = new int[2];
        
        // [0]: controller number, [1]: port number
        portValue = 
            ISCSIActionUtility.getPortValue(targetPort);
        
        this.ctlNo = portValue[0];
        this.portNo= portValue[1];
    }

    public int getCtlNo() {
        return ctlNo;
    }
    
    public int getPortNo() {
        return portNo;
    }
}
