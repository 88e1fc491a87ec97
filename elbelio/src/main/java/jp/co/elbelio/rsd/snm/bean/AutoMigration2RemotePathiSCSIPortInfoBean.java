/*
 * Wraps one remote-path iSCSI port entry and forwards IP version, address and port number to it.
 * The bean does no checks of its own.
 */
package jp.co.elbelio.rsd.snm.bean;

import java.util.Locale;

import jp.co.elbelio.rsd.snm.common.AbstractBean;
import jp.co.elbelio.str.diskarray.AutoMigration2RemotePathDFiSCSIPortInfo;

public class AutoMigration2RemotePathiSCSIPortInfoBean extends AbstractBean {

    /**
     * Codes for setSetIPVersion: 0 selects IPv4 and 1 selects IPv6.
     */
    public static final int IPVERSION_IPV4 = 0;

    public static final int IPVERSION_IPV6 = 1;

    /**
     * Sized for the longest full IPv6 text: eight groups of four hex digits plus seven colons,
     * 8*4+7 = 39.
     */
    public static final int IPADDRESS_MAX_LEN = 39;

    private AutoMigration2RemotePathDFiSCSIPortInfo remotePathiSCSIPortInfo;

    public AutoMigration2RemotePathiSCSIPortInfoBean(
            AutoMigration2RemotePathDFiSCSIPortInfo remotePathiSCSIPortInfo,
            Locale locale) {
        super(locale);
        this.remotePathiSCSIPortInfo = remotePathiSCSIPortInfo;
    }

    public void setSetIPVersion(int ipVersion) {
        remotePathiSCSIPortInfo.setSetIPVersion(ipVersion);
    }

    public void setIpAddress(String ipAddress) {
        remotePathiSCSIPortInfo.setIpAddress(ipAddress);
    }

    public void setPortNum(int portNum) {
        remotePathiSCSIPortInfo.setPortNum(portNum);
    }

}
