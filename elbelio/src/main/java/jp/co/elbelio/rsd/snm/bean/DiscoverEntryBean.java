/*
 * Describes one device entry for network discovery as a DiscoverEntry, either wrapping an existing
 * one or building a new one from a connection type and an address. The setters write straight into
 * that entry, and getDiscoverEntry returns it for the discovery request.
 */
package jp.co.elbelio.rsd.snm.bean;

import java.util.Locale;

import jp.co.elbelio.rsd.snm.common.AbstractBean;
import jp.co.elbelio.str.diskarray.DiscoverEntry;

/**
 * <code>DiscoverEntryBean</code> は、エントリー装置[ネットワークディスカバリ]情報を保持する。
 * 従来のものはそのまま使う為インスタンス化する。
 *
 */
public class DiscoverEntryBean extends AbstractBean {

    /** クラス名 */
    private final String CLASS_NM = this.getClass().getName();

    /**
     * These are values for connect_type and are passed to DiscoverEntry unchanged.
     */
    public static final int RS232C_MODE = 0x10;
    public static final int LAN_MODE = 0x11;

    /** 通信モード 通常通信 */
    public static final int COMMUNICATION_MODE_NORMAL = 0;
    /** 通信モード SSL通信 */
    public static final int COMMUNICATION_MODE_SSL = 1;
    /** 通信モード すべてのモードをサポート(SSLとNormalをサポート) */
    public static final int COMMUNICATION_MODE_ALL = -1;

    /**
     * 引数の情報から初期化
     * @param dis_entry
     */
    public DiscoverEntryBean(DiscoverEntry dis_entry, Locale locale) {
        super(locale);
        // Keeps the caller's object itself, so setters on this bean change that same
        // DiscoverEntry.
        entry = dis_entry;
    }

    /**
     * コンストラクタ
     */
    public DiscoverEntryBean(int connect_type, String ip_dev,String alter_ip_dev, Locale locale) {
        super(locale);
        entry = new DiscoverEntry();
        entry.setConnect_type(connect_type);

        // ip_dev wins when it is non-empty. alter_ip_dev is used only when ip_dev is empty, and
        // when both are empty the address stays at DiscoverEntry's default. Example: ("", "b")
        // sets "b". A null ip_dev throws NullPointerException, and so does a null alter_ip_dev
        // when ip_dev is empty.
        if( ip_dev.length() != 0 ) {
            entry.setIp_dev(ip_dev);
        } else if( alter_ip_dev.length() != 0 ) {
            entry.setIp_dev(alter_ip_dev);
        }
    }

    /**
     * 接続タイプ(RS232C, LAN)を設定する
     * @param connect_type
     */
    public void setConnectType(int connect_type){
        entry.setConnect_type(connect_type);
    }

    /**
     * Ipdevをセットする
     * @param ip_dev
     */
    public void setIpdev(String ip_dev){
        entry.setIp_dev(ip_dev);
    }

    /**
     * IPDev値を取得する
     * @return
     */
    public String getIpdev(){
        return entry.getIp_dev();
    }

    /**
     * 通信モード(SSL,非SSL)を設定する
     * @param comm_type
     */
    public void setCommunicationMode(int comm_type){
        // Expects COMMUNICATION_MODE_NORMAL (0), COMMUNICATION_MODE_SSL (1) or
        // COMMUNICATION_MODE_ALL (-1), and the value is not checked here.
        entry.setCommunicationMode(comm_type);
    }

    // -----------------------------------------------------------------------
    // Fields
    // -----------------------------------------------------------------------
    private DiscoverEntry entry;

    /**
     * Entryを返す。
     * @return
     */
    public DiscoverEntry getDiscoverEntry() {
        return this.entry;
    }

    @Override
    public String toString() {
        StringBuffer buff = new StringBuffer();
        buff.append("CLASS_NAME").append(this.CLASS_NM).append(",");
        buff.append(super.toString()).append(",");
        buff.append("entry").append("=").append(entry);

        return buff.toString();
    }
}
