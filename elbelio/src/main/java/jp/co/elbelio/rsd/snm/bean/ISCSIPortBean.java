/*
 * Presents one iSCSI port of a controller for display and editing. All network settings, the
 * status code and the host count are read from and written to a wrapped DFiSCSIPortPortInfo.
 * DTISCSIPort and DTTarget turn raw values into localized text. The doCompare methods supply sort
 * keys for list columns by delegating to AbstractBean.
 */
package jp.co.elbelio.rsd.snm.bean;

import java.util.Locale;

import jp.co.elbelio.rsd.snm.common.AbstractBean;
import jp.co.elbelio.rsd.snm.datatype.DTISCSIPort;
import jp.co.elbelio.rsd.snm.datatype.DTTarget;
import jp.co.elbelio.str.diskarray.DFiSCSIPortPortInfo;

public class ISCSIPortBean extends AbstractBean {

    private final String CLASS_NM = this.getClass().getName();
    
    // ISCSI有効/無効
    public static final int ISCSI_PORT_INVALID = 0;
    /**
     * Valid/invalid values passed to setValid.
     */
    public static final int ISCSI_PORT_VALID = 1;
    
    // IPADDRESS長範囲
    public static final int IPADDRESS_MAX_LEN = 39;
    
    // ポート番号範囲
    public static final int ISCSI_PORT_PORT_NUM_MIN = 1;
    /**
     * Accepted TCP port number range: 1 to 65535.
     */
    public static final int ISCSI_PORT_PORT_NUM_MAX = 65535;
    
    // Keep Alive Timer範囲
    public static final int ISCSI_PORT_TIMER_MIN = 30;
    /**
     * Keep-alive timer range in seconds: 30 to 64800.
     */
    public static final int ISCSI_PORT_TIMER_MAX = 64800; // 18h * 3600s = 64800
    
    // ステータス
    public static final int ISCSI_PORT_STATUS_NORMAL = 0;
    /**
     * Status codes stored in the port info: 0 is normal, 1 and 2 are execution states, and -1 is
     * an alarm.
     */
    public static final int ISCSI_PORT_STATUS_EXECUTE_1 = 1;
    public static final int ISCSI_PORT_STATUS_EXECUTE_2 = 2;
    public static final int ISCSI_PORT_STATUS_ALARM = -1;
    

    private int ctlNo;
    private int portNo;  // ポート番号

    private DFiSCSIPortPortInfo portInfo;
   
	/**
	 * 指定されたコントローラ番号、ポート番号、ポート情報、Locale に基づき ISCSIPortBean オブジェクトを初期化します.
	 * Constructor
	 */
    public ISCSIPortBean(int ctlNo, int portNo, DFiSCSIPortPortInfo portInfo, Locale locale) {
        super(locale);
        this.ctlNo  = ctlNo;
        this.portNo = portNo;
        // Wraps a copy, so setters on this bean do not change the caller's port info.
        this.portInfo = portInfo.copy();
    }

	/**
	 * 指定された Locale に基づき ISCSIPortBean オブジェクトを初期化します.
	 * Constructor
	 */
    public ISCSIPortBean(Locale locale) {
        super(locale);
        // ctlNo and portNo stay at their default value 0.
        this.portInfo = new DFiSCSIPortPortInfo();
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
        return DTTarget.getPortNoName(ctlNo, portNo, super.locale);
    }

    public void setValid(int valid) {
        portInfo.setSetValid(valid);
    }
    
    public String getIpAddress() {
        return portInfo.getIPAddress();
    }

    public void setIpAddress(String ipAddress) {
        portInfo.setIPAddress(ipAddress);
    }

    public String getSubnet() {
        return portInfo.getSubnetMask();
    }

    public void setSubnet(String subnet) {
        portInfo.setSubnetMask(subnet);
    }

    public String getGateway() {
        return portInfo.getDefaultGateway();
    }

    public void setGateway(String gateway) {
        portInfo.setDefaultGateway(gateway);
    }

    public int getPortNum() {
        return portInfo.getPortNumber();
    }
    
    public void setPortNum(int portNum) {
        portInfo.setPortNumber(portNum);
    }

    /*
     * Ether アドレスを返す
     */
    public String getEther() {
    	return portInfo.getEtherAddress();
    }
    
    public int getKeepAliveTimer() {
        return portInfo.getKeepAliveTimer();
    }

    public void setKeepAliveTimer(int keepAliveTimer) {
        portInfo.setKeepAliveTimer(keepAliveTimer);
    }
    
    public String getKeepAliveTimerUnit() {
        // Turns the raw timer value into localized text with its unit.
        return DTISCSIPort.getKeepAliveTimer(getKeepAliveTimer(), super.locale);
    }

    public int getMtu() {
        return portInfo.getMTU();
    }
    
    /*
     * MTUサイズを判断する
     */
    public String getMtusize() {
        return DTISCSIPort.getMtusize(getMtu(), super.locale);
    }

    public int getSetStatus() {
        return portInfo.getResult();
    }
    
    /*
     * 設定ステータスを返す
     */
    public String getResult() {
    	return DTISCSIPort.getResult(getSetStatus(), super.locale);
    }

    public DFiSCSIPortPortInfo getISCSIPortInfo() {
        return portInfo;
    }
    
    /**
     * Stores the given object as it is, without copying, unlike the constructor, so later changes
     * by the caller show through this bean.
     */
    public void setISCSIPortInfo(DFiSCSIPortPortInfo portInfo) {
        this.portInfo = portInfo;
    }
    
    /*
     * ホスト接続数を表示
     */
    public int getHostCount(){
    	return portInfo.getHost_count();
    }

    /*
     * ポート名にて比較
     */
    public int doComparePortName(ISCSIPortBean cp) {
        // Sorts by the localized port name, as text.
        return super.doCompare(this.getPortName(),cp.getPortName());
    }
    
    public int doCompareIPaddress(ISCSIPortBean cp){    	
    	// Uses the IP address and host name comparison in AbstractBean instead of a plain string
    	// comparison.
    	return super.doCompareIPAddressAndHostName(this.getIpAddress(),cp.getIpAddress());
    }
    
    public int doCompareHostCount(ISCSIPortBean cp){
    	return super.doCompare(this.getHostCount(),cp.getHostCount());
    }
    
    /**
     * Compares the localized status text, not the numeric codes, so the order follows the
     * displayed words in the current locale.
     */
    public int doCompareStatus(ISCSIPortBean cp){
    	return super.doCompare(DTISCSIPort.getResult(getSetStatus(),locale), 
    			DTISCSIPort.getResult(cp.getSetStatus(), locale));
    }
    
    public String toString() {
        StringBuffer sb = new StringBuffer();
        sb.append("CLASS_NAME").append(this.CLASS_NM);
        sb.append(",").append(super.toString());
        sb.append(",").append("ctlNo").append("=").append(ctlNo);
        sb.append(",").append("portNo").append("=").append(portNo);
        return sb.toString();
    }
}
