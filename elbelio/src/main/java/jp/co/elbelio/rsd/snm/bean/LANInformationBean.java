/*
 * Wraps a copy of DFUserLANInformation holding management LAN settings for the disk array's
 * controllers. Array-wide flags such as maintenance IP change mode, logout instruction, IPv6 use
 * and IP version are set on that object directly. Per-controller values go through
 * getDFUserLANDetail(ctlNo) on every call and fall into three groups: the in-use Current values,
 * the pending Set values with getter and setter pairs, and the results of the last setting.
 * Integer codes for results and link speed have Value getters for the raw number and String
 * getters that convert through DTLANInformation with the bean's locale.
 */
package jp.co.elbelio.rsd.snm.bean;

import java.util.Locale;

import jp.co.elbelio.rsd.snm.common.AbstractBean;
import jp.co.elbelio.rsd.snm.datatype.DTLANInformation;
import jp.co.elbelio.str.diskarray.DFUserLANInformation;

/**
 * 管理用LANの状態情報を保持するBeanクラス。
 */
public class LANInformationBean extends AbstractBean {

    //クラス名称を表す定数
    private final String CLASS_NM = this.getClass().getName();

    // メンテナンス用IP変更モード
    public static final int MAINTE_IP_CHANGE_MODE_ON = 1;
    public static final int MAINTE_IP_CHANGE_MODE_OFF = 0;

    // 自動ログアウト指示
    public static final int LOGOUTINSTRUCTION_ENABLE = 1;
    public static final int LOGOUTINSTRUCTION_DISABLE = 0;

    // IPV6使用
    public static final int IPV6USED_ENABLE = 1;
    public static final int IPV6USED_DISABLE = 0;

    public static final int IPVERSION_IPV4 = 0;
    public static final int IPVERSION_IPV6 = 1;
    public static final int IPVERSION_ALL = 2;

    // IPアドレス変更結果
    public static final int DFUSERLAN_SETTING_RESULT_NORMAL = 0;
    public static final int DFUSERLAN_SETTING_RESULT_SETTING = 1;
    public static final int DFUSERLAN_SETTING_RESULT_TIMEOUT = 2;
    public static final int DFUSERLAN_SETTING_RESULT_ABNORMAL = 3;

    // DHCPモード
    public static final int DFUSERLAN_DHCP_MODE_OFF = 0;
    public static final int DFUSERLAN_DHCP_MODE_ON = 1;

    // リンクス速度・デュプレックス
    public static final int DFUSERLAN_LINK_DUPLEX_AUTO = 0;
    /**
     * Named link speed and duplex codes. The Value getters return the raw int, whereas the String
     * getters return locale-dependent text, so comparisons against these constants should use the
     * Value getters.
     */
    public static final int DFUSERLAN_LINK_DUPLEX_1000M_FULL = 160;
    public static final int DFUSERLAN_LINK_DUPLEX_100M_FULL = 128;
    public static final int DFUSERLAN_LINK_DUPLEX_100M_HALF = 192;
    public static final int DFUSERLAN_LINK_DUPLEX_10M_FULL = 144;
    public static final int DFUSERLAN_LINK_DUPLEX_10M_HALF = 208;

    // IPV6自動設定
    public static final int DFUSERLAN_CTL_SET_IPV6_AUTO = 1;
    public static final int DFUSERLAN_CTL_SET_IPV6_MANUAL = 0;

    // サブネットプレフィックスの最大値
    public static int DFUSERLAN_SUBNETPREFIX_MAX = 128;
    /** 状態 */
    private DFUserLANInformation lanInfo;

/**
 * コンストラクタ
 */
    public LANInformationBean(DFUserLANInformation lanInfo, Locale locale) {
        super(locale);
        // Works on lanInfo.copy(), so each setter changes only this copy until
        // getDFUserLANInformation hands it out; a null argument throws NullPointerException.
        this.lanInfo = lanInfo.copy();
    }

    public void setMainteIPChangeMode(int mainteIPChangeMode){
        // This flag, like the IPv6 use and IP version below, is set on the DFUserLANInformation
        // itself rather than on a per-controller detail.
        lanInfo.setMainteIPChangeMode(mainteIPChangeMode);
    }

    public boolean isMainteIPChangeModeON(){
        return lanInfo.isMainteIPChangeModeON();

    }

    public void setLogoutInstruction(int logoutInstruction){
        lanInfo.setLogoutInstruction(logoutInstruction);
    }

    public void setIpv6Used(int ipv6Used){
        lanInfo.setIPV6Used(ipv6Used);
    }

    public boolean isIpv6UsedEnable(){
        return lanInfo.isIPV6UsedEnable();
    }

    public void setIpversion(int ipversion){
        lanInfo.setSetIPVersion(ipversion);
    }

    public String getSettingResult(int ctlNo){
        // ctlNo picks the controller detail through getDFUserLANDetail on each call. The int
        // result code is turned into text by DTLANInformation with the bean's locale, and
        // getSettingResultValue below returns the same code as a number.
        return DTLANInformation.getResultString(this.lanInfo.getDFUserLANDetail(ctlNo).getResult(), locale);
    }
    public int getSettingResultValue(int ctlNo){

    	return this.lanInfo.getDFUserLANDetail(ctlNo).getResult();

    }
    public String getSettingResultIPv6(int ctlNo){
    	// The IPv6 result is kept apart from the IPv4 one, so a controller can report a different
    	// outcome for each.
    	return DTLANInformation.getResultString(this.lanInfo.getDFUserLANDetail(ctlNo).getResultIPv6(), locale);
    }
    public int getSettingResultIPv6Value(int ctlNo){
        return this.lanInfo.getDFUserLANDetail(ctlNo).getResultIPv6();

    }

    public void setDhcp(int ctlNo,int DHCPMode){
        // Written as an int mode but read back by isDhcpON as a boolean from the same detail
        // object.
        this.lanInfo.getDFUserLANDetail(ctlNo).setDHCPMode(DHCPMode);
    }

    public boolean isDhcpON(int ctlNo){
        return this.lanInfo.getDFUserLANDetail(ctlNo).isDHCPMode();
    }

    public String getEatherAddress(int ctlNo){
        // The Current getters read what the controller uses now; they are separate from the Set
        // fields that setIpaddress and the other setters below write.
        return this.lanInfo.getDFUserLANDetail(ctlNo).getEatherAddress();
    }

    public String getCurrentIPaddress(int ctlNo){
    	return this.lanInfo.getDFUserLANDetail(ctlNo).getCurrentIPAddress();
    }
    public String getCurrentSubnet(int ctlNo){
        return this.lanInfo.getDFUserLANDetail(ctlNo).getCurrentSubnet();
    }
    public String getCurrentGateway(int ctlNo){
    	return this.lanInfo.getDFUserLANDetail(ctlNo).getCurrentGateway();
    }
    public String getCurrentIPaddressIPv6(int ctlNo){
    	return this.lanInfo.getDFUserLANDetail(ctlNo).getCurrentIPAddressIPV6();
    }
    public String getLinkIPv6(int ctlNo){
    	return this.lanInfo.getDFUserLANDetail(ctlNo).getLinkIPV6();
    }
    public int getCurrentSubnetPrefix(int ctlNo){
    	return this.lanInfo.getDFUserLANDetail(ctlNo).getCurrentSubNetPrefix();
    }
    public String getCurrentGatewayIPv6(int ctlNo){
    	return this.lanInfo.getDFUserLANDetail(ctlNo).getCurrentGatewayIPV6();
    }
    public int getCurrentLinkspeedDuplexValue(int ctlNo){
    	return this.lanInfo.getDFUserLANDetail(ctlNo).getCurrentLinkSpeed();
    }

    public String getCurrentLinkspeedDuplex(int ctlNo){
    	return DTLANInformation.getLinkSpeedString(this.lanInfo.getDFUserLANDetail(ctlNo).getCurrentLinkSpeed(), locale);
    }
    public void setIpaddress(int ctlNo,String ipaddress){
        // Writes the pending Set value only; getCurrentIPaddress keeps returning the in-use
        // address from the same detail.
        this.lanInfo.getDFUserLANDetail(ctlNo).setSetIPAddress(ipaddress);
    }

    public String getIpaddress(int ctlNo){
        return this.lanInfo.getDFUserLANDetail(ctlNo).getSetIPAddress();
    }

    public void setSubnet(int ctlNo,String subnet){
        this.lanInfo.getDFUserLANDetail(ctlNo).setSetSubnet(subnet);
    }

    public String getSubnet(int ctlNo){
        return this.lanInfo.getDFUserLANDetail(ctlNo).getSetSubnet();
    }

    public void setGateway(int ctlNo,String gateway){
    	this.lanInfo.getDFUserLANDetail(ctlNo).setSetGateway(gateway);
    }
    public String getGateway(int ctlNo){
    	return this.lanInfo.getDFUserLANDetail(ctlNo).getSetGateway();
    }
    public void setIpaddressIPv6(int ctlNo,String ipaddressIPv6){
    	this.lanInfo.getDFUserLANDetail(ctlNo).setSetIPAddressIPV6(ipaddressIPv6);
    }
    public String getIpaddressIPv6(int ctlNo){
    	return this.lanInfo.getDFUserLANDetail(ctlNo).getSetIPAddressIPV6();
    }
    public void setSubnetPrefix(int ctlNo,int subnetPrefix){
    	this.lanInfo.getDFUserLANDetail(ctlNo).setSetSubnetPrefix(subnetPrefix);
    }

    public int getSubnetPrefix(int ctlNo){
    	return this.lanInfo.getDFUserLANDetail(ctlNo).getSetSubnetPrefix();
    }

    public void setGatewayIPv6(int ctlNo,String gatewayIPv6){
    	this.lanInfo.getDFUserLANDetail(ctlNo).setSetGatewayIPV6(gatewayIPv6);
    }

    public String getGatewayIPv6(int ctlNo){
        return this.lanInfo.getDFUserLANDetail(ctlNo).getSetGatewayIPV6();

    }
    public void setLinkspeedDuplex(int ctlNo,int linkspeedDuplex){
    	this.lanInfo.getDFUserLANDetail(ctlNo).setSetLinkSpeed(linkspeedDuplex);
    }
    public String getLinkspeedDuplex(int ctlNo){
    	// Uses the same conversion as getCurrentLinkspeedDuplex, but applies it to the pending Set
    	// speed rather than the current one.
    	return DTLANInformation.getLinkSpeedString(this.lanInfo.getDFUserLANDetail(ctlNo).getSetLinkSpeed(), locale);
    }
    public int getLinkspeedDuplexValue(int ctlNo){
    	return this.lanInfo.getDFUserLANDetail(ctlNo).getSetLinkSpeed();
    }
    public void setIpv6(int ctlNo,int ipv6){
    	// Stored as an int; isIpv6Auto reads it as a boolean, and getIpv6Auto returns the raw int
    	// despite its name.
    	this.lanInfo.getDFUserLANDetail(ctlNo).setSetIPV6(ipv6);
    }

    public boolean isIpv6Auto(int ctlNo){
    	return this.lanInfo.getDFUserLANDetail(ctlNo).isSetIPV6Auto();
    }
    public int getIpv6Auto(int ctlNo){
    	return this.lanInfo.getDFUserLANDetail(ctlNo).getSetIPV6();
    }

    public DFUserLANInformation getDFUserLANInformation(){
    	// Returns the bean's own copy rather than a new one, so changes made through it show up in
    	// this bean's getters.
    	return this.lanInfo;
    }

    public String toString() {
        StringBuffer sb = new StringBuffer();

        sb.append("CLASS_NAME").append(this.CLASS_NM).append(",");
        sb.append(super.toString()).append(",");
        // The whole lanInfo is appended through its own toString.
        sb.append("lanInfo").append("=").append(this.lanInfo);

        return sb.toString();
    }
}
