/*
 * Holds the boolean state of the change-port-status dialog as bean properties.
 * ShowChangePortStatusDialogAction passes this form to
 * SecurePortActionUtility.setPortSettingStatus and then to getLANPortNumberCtlBeans. Three flags
 * stand alone and four come in pairs suffixed 0 and 1.
 */
package jp.co.elbelio.rsd.snm.view.security.secureport.form;

import jp.co.elbelio.rsd.snm.view.common.form.ProcedureForm;

public class ShowChangePortStatusDialogForm extends ProcedureForm {

    private static final long serialVersionUID = 1L;
    private boolean enableSecure = false;
    private boolean secureConected = false;
    private boolean singleMode = false;
    /**
     * The two enable flags default to true, while every other flag defaults to false, so a form
     * nothing has set reports both enabled and the rest off.
     */
    private boolean enableCtl0 = true;
    private boolean enableCtl1 = true;
    private boolean nonSecEnable0 = false;
    private boolean nonSecEnable1 = false;
    
    
    public boolean isEnableSecure() {
        return enableSecure;
    }

    public void setEnableSecure(boolean enableSecure) {
        this.enableSecure = enableSecure;
    }

    public boolean isSecureConected() {
        return secureConected;
    }

    public void setSecureConected(boolean secureConected) {
        this.secureConected = secureConected;
    }

    public boolean isSingleMode() {
        return singleMode;
    }

    public void setSingleMode(boolean singleMode) {
        this.singleMode = singleMode;
    }

    public boolean isEnableCtl0() {
        return enableCtl0;
    }

    public void setEnableCtl0(boolean enableCtl0) {
        this.enableCtl0 = enableCtl0;
    }

    public boolean isEnableCtl1() {
        return enableCtl1;
    }

    public void setEnableCtl1(boolean enableCtl1) {
        this.enableCtl1 = enableCtl1;
    }

    public boolean isNonSecEnable0() {
        return nonSecEnable0;
    }

    public void setNonSecEnable0(boolean nonSecEnable0) {
        this.nonSecEnable0 = nonSecEnable0;
    }

    public boolean isNonSecEnable1() {
        return nonSecEnable1;
    }

    public void setNonSecEnable1(boolean nonSecEnable1) {
        this.nonSecEnable1 = nonSecEnable1;
    }
    
    
}
