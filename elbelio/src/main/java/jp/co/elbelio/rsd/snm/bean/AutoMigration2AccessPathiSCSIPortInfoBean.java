/*
 * Thin wrapper over one iSCSI port entry of an access-path controller. Its setter writes the IPv4
 * address straight into the wrapped entry.
 */
package jp.co.elbelio.rsd.snm.bean;

import java.util.Locale;

import jp.co.elbelio.rsd.snm.common.AbstractBean;
import jp.co.elbelio.str.diskarray.AutoMigration2AccessPathDFiSCSIPortInfo;

public class AutoMigration2AccessPathiSCSIPortInfoBean extends AbstractBean {

    public static final int IPV4_ADDRESS_MAX_LEN = 15;

    private AutoMigration2AccessPathDFiSCSIPortInfo accessPathiSCSIPortInfo;

    public AutoMigration2AccessPathiSCSIPortInfoBean(
            AutoMigration2AccessPathDFiSCSIPortInfo accessPathiSCSIPortInfo,
            Locale locale) {
        super(locale);
        this.accessPathiSCSIPortInfo = accessPathiSCSIPortInfo;
    }

    public void setIpv4Address(String ipv4Address) {
        accessPathiSCSIPortInfo.setIpv4Address(ipv4Address);
    }

}
