package jp.co.elbelio.rsd.snm.view.settings.form;

import jp.co.elbelio.rsd.snm.view.common.form.ProcedureForm;

/**
 * Show Edit iSNS Dialog
 * 
 */
public class ShowEditISNSDialogForm extends ProcedureForm {

    private static final long serialVersionUID = 0L;
    
    private String targetPort;
    private String IPAddress;
    /**
     * The TCP port is stored as the submitted string, with no numeric or range check here.
     */
    private String TCPPortNumber;
    /**
     * Defaults to false until setbCheckUseISNS is called.
     */
    private boolean bCheckUseISNS;

    
    public ShowEditISNSDialogForm() {
        
    }

    /**
     * @param pTargetPort the targetPort to set
     */
    public void setTargetPort(final String pTargetPort) {
        targetPort = pTargetPort;
    }

    /**
     * @param pIPAddress the IPAddress to set
     */
    public void setIPAddress(final String pIPAddress) {
        IPAddress = pIPAddress;
    }

    /**
     * @param pTCPPortNumber the TCPPortNumber to set
     */
    public void setTCPPortNumber(final String pTCPPortNumber) {
        TCPPortNumber = pTCPPortNumber;
    }

    /**
     * @param pbCheckUseISNS the bCheckUseISNS to set
     */
    public void setbCheckUseISNS(final boolean pbCheckUseISNS) {
        // The accessor names keep the lowercase "b", which gives the bean property name
        // bCheckUseISNS. Renaming these changes how the request binds to this property.
        bCheckUseISNS = pbCheckUseISNS;
    }

    public String getTargetPort() {
        return targetPort;
    }
    
    public String getIPAddress() {
        return IPAddress;
    }
    
    public String getTCPPortNumber() {
        return TCPPortNumber;
    }
    
    public boolean getbCheckUseISNS() {
    	return bCheckUseISNS;
    }
}
