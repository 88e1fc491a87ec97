/*
 * Represents the host group security switch of one controller port as a row in a port security
 * list. The on/off state lives in a copied WWNHGPortInfo. The port location gives the row ID and
 * the display name. The selection flag comes back as the text "checked" or an empty string, for
 * use in the page.
 */
package jp.co.elbelio.rsd.snm.bean;

import java.util.Locale;

import jp.co.elbelio.rsd.snm.common.AbstractBean;
import jp.co.elbelio.rsd.snm.datatype.DTFibreInformation;
import jp.co.elbelio.rsd.snm.datatype.DTHostGroup;
import jp.co.elbelio.str.diskarray.WWNHGPortInfo;

/**
 * Host Group Security 用のBean
 */
public class HostGroupSecurityBean extends AbstractBean implements PortSecurityBean {
    
    /**
     * Runtime class name, evaluated per instance, so a subclass reports its own name in toString.
     */
    private final String CLASS_NM = this.getClass().getName();

    public static final int HOSTGROUP_SECURITY_OFF = 0;
    public static final int HOSTGROUP_SECURITY_ON = 1;
    
    private int ctlNo;
    private int portNo;
    private boolean isChecked;  // 選択フラグ

    private WWNHGPortInfo wwwnHGPortInfo;
    
    private static final String CHECKED = "checked";
    
    /**
     * Starts unselected and wraps a copy of the port info, so the caller's object is not changed
     * by setSecurity.
     */
    public HostGroupSecurityBean(int ctlNo, int portNo, WWNHGPortInfo wwnHGPortInfo, Locale locale) {
        super(locale);
        this.ctlNo  = ctlNo;
        this.portNo = portNo;
        this.isChecked = false;
        this.wwwnHGPortInfo = wwnHGPortInfo.copy();
    }

    /**
     * Leaves ctlNo and portNo at their default value 0 and wraps a new port info object.
     */
    public HostGroupSecurityBean(Locale locale) {
        super(locale);
        this.wwwnHGPortInfo = new WWNHGPortInfo();
        isChecked = false;
    }
    
    /**
     * This bean always reports port type 0.
     */
    public int getPortType(){
    	return 0;
    }

	public boolean isSecurityValid() {
		return isHgsValid();
	}

	/**
	 * The row is keyed by the localized port name built from ctlNo and portNo, so two beans with
	 * the same location share an ID.
	 */
	public String getRowID() {
		return getPortName();
    }
    
    public int getCtlNo() {
        return ctlNo;
    }

    public void setCtlNo(int ctlNo) {
        this.ctlNo = ctlNo;
    }

    public int getPortNo() {
        return portNo;
    }

    public void setPortNo(int portNo) {
        this.portNo = portNo;
    }
    
    public String getPortName() {
        return DTHostGroup.getPortNoName(ctlNo, portNo, super.locale);
    }

    public String getSecurity() {
        return DTHostGroup.getHostGroupSecurityName(wwwnHGPortInfo.isEnableSecurity(), super.locale);
    }
    
	public boolean isHgsValid() {
		return wwwnHGPortInfo.isEnableSecurity();
	}

	/**
	 * Only HOSTGROUP_SECURITY_ON (1) enables security; 0 or any other value disables it. For
	 * example, setSecurity(2) turns security off.
	 */
	public void setSecurity(int security) {
        wwwnHGPortInfo.setEnableSecurity(security == HOSTGROUP_SECURITY_ON);
    }


    
    public WWNHGPortInfo getWWNHGPortInfo() {
        return wwwnHGPortInfo;
    }
    
    public void setIsChecked(boolean isChecked) {
        this.isChecked = isChecked;
    }

    /**
     * Gives "checked" when selected and an empty string otherwise, so the result can be placed
     * directly into markup.
     */
    public String getIsChecked() {
        if (isChecked) {
            return CHECKED;
        }
        return "";
    }

    public String getPortIconName(){
    	return DTFibreInformation.getPrtIconName();
    }

    public String toString() {
        StringBuffer sb = new StringBuffer();
        sb.append("CLASS_NAME").append(this.CLASS_NM);
        sb.append(",").append(super.toString());
        sb.append(",").append("ctlNo").append("=").append(ctlNo);
        sb.append(",").append("portNo").append("=").append(portNo);
        sb.append(",").append("isChecked").append("=").append(isChecked);
        return sb.toString();
    }
}
