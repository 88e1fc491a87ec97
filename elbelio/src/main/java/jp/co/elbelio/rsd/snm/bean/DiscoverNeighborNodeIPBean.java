/*
 * Wraps a copy of one neighbour node's IP address record and exposes its IPv6 address string;
 * DiscoverNeighborNodeBean.getIpaddressList builds one per array element.
 */
package jp.co.elbelio.rsd.snm.bean;

import java.util.Locale;

import jp.co.elbelio.rsd.snm.common.AbstractBean;
import jp.co.elbelio.str.diskarray.DiscoverNeighborNodeIP;

/**
 * <code>DiscoverNeighborNodeIPBean</code> は、ネットワークディスカバリNode-IPAddress情報を保持する。
 * 従来のものはそのまま使う為インスタンス化する。
 *
 */
public class DiscoverNeighborNodeIPBean extends AbstractBean {

    // IPAddress項目の最大長
    public static final int IPADDRESS_MAX_LEN = 39;

    /**
     * 引数の情報から初期化する
     * @param nodeIP
     * @param locale
     */
    public DiscoverNeighborNodeIPBean(DiscoverNeighborNodeIP nodeIP, Locale locale) {
        super(locale);
        // Stores nodeIP.copy(); a null nodeIP throws NullPointerException.
        this.nodeIP = nodeIP.copy();
    }

    /**
     * IPAddressの値をreturnする
     * @return IPAddressIPv6
     */
    public String getIpaddressIPv6() {
        // Reads from the copy taken at construction, not from the caller's original object.
        return nodeIP.getIPAddressIPv6();
    }

    // -----------------------------------------------------------------------
    // Fields
    // -----------------------------------------------------------------------
    private DiscoverNeighborNodeIP nodeIP;

    /**
     * NodeIPを返す。
     * @return
     */
    public DiscoverNeighborNodeIP getDiscoverNeighborNodeIP() {
        // Returns the stored copy itself.
        return this.nodeIP;
    }

}
