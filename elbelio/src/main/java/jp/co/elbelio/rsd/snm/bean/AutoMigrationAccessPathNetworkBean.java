/*
 * Wraps one AutoMigrationAccessPathNetwork, either given by the caller or newly created, and
 * forwards IPv4, IPv6, DHCP and link settings to it. The DHCP boolean is turned into 1/0 here,
 * while the IPv6 auto flag is passed on as a boolean. getAccessPathInfo returns the wrapped object
 * for the caller to read back.
 */
package jp.co.elbelio.rsd.snm.bean;

import java.util.Locale;

import jp.co.elbelio.rsd.snm.common.AbstractBean;
import jp.co.elbelio.str.diskarray.AutoMigrationAccessPathNetwork;

public class AutoMigrationAccessPathNetworkBean extends AbstractBean {

    /**
     * Codes accepted by setLinkspeed, which passes them unchanged to setLinkspeedDuplex.
     */
    public static final int AUTO_MIGRATION_NETWORK_LINK_DUPLEX_AUTO = 0;

    public static final int AUTO_MIGRATION_NETWORK_LINK_DUPLEX_1000M_FULL = 160;

    public static final int AUTO_MIGRATION_NETWORK_LINK_DUPLEX_100M_FULL = 128;
    
    public static final int AUTO_MIGRATION_NETWORK_LINK_DUPLEX_100M_HALF = 192;

    public static final int AUTO_MIGRATION_NETWORK_LINK_DUPLEX_10M_FULL = 144;

    public static final int AUTO_MIGRATION_NETWORK_LINK_DUPLEX_10M_HALF = 208;

    /**
     * Bounds of an IPv6 prefix length in bits, 0 to 128. setSubnetPrefix forwards its value
     * without comparing it to these bounds.
     */
    public static final int SUBNET_PREFIX_MIN = 0;

    public static final int SUBNET_PREFIX_MAX = 128;

    private AutoMigrationAccessPathNetwork accessPath;

    public AutoMigrationAccessPathNetworkBean(
            AutoMigrationAccessPathNetwork accessPath, Locale locale) {
        super(locale);
        this.accessPath = accessPath;
    }

    public AutoMigrationAccessPathNetworkBean(Locale locale) {
        super(locale);
        this.accessPath = new AutoMigrationAccessPathNetwork();
    }

    public void setDhcpMode(boolean value) {
        // For example, setDhcpMode(false) stores 0 and setDhcpMode(true) stores 1.
        int val = (value ? 1 : 0);
        accessPath.setDhcpMode(val);
    }

    public void setIPaddress(String value) {
        accessPath.setIPAddress(value);
    }

    public void setSubnet(String value) {
        accessPath.setSubnet(value);
    }
    
    public void setGateway(String value) {
        accessPath.setGateway(value);
    }

    /**
     * Unlike setDhcpMode, the flag goes through as a boolean with no conversion.
     */
    public void setIPv6Auto(boolean value) {
        accessPath.setSetIPv6Auto(value);
    }

    public void setIPaddressIPv6(String value) {
        accessPath.setIPAddressIPv6(value);
    }

    public void setSubnetPrefix(int value) {
        accessPath.setSubnetPrefix(value);
    }
    
    public void setGatewayIPv6(String value) {
        accessPath.setGatewayIPv6(value);
    }

    public void setLinkspeed(int value) {
        accessPath.setLinkspeedDuplex(value);
    }

    public AutoMigrationAccessPathNetwork getAccessPathInfo() {
        return accessPath;
    }

}
