package jp.co.elbelio.rsd.snm.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * Discoverタスクのパラメータを表すクラスです
 *
 */
public class SearchArrayTaskParamBean {

    /** IPv4 検索アドレス */
    private List<DiscoverEntryBean> ipv4SearchAddress = new ArrayList<DiscoverEntryBean>();

    /** IPv6 検索フラグ */
    private boolean                 ipv6Search        = false;

    /**
     * IPv4 アドレス レンジを取得します。
     * @return IPv4 アドレス レンジ
     */
    public List<DiscoverEntryBean> getIpv4SearchAddress() {
        // Returns the live list, not a copy. Entries keep their insertion order.
        return ipv4SearchAddress;
    }

    /**
     * IPv4 アドレス レンジを追加します。
     * @param discoverEntryBean IPv4 アドレス レンジ
     */
    public void addIpv4SearchAddress(DiscoverEntryBean discoverEntryBean) {
        // There is no null or duplicate check; the same range added twice appears twice.
        this.ipv4SearchAddress.add(discoverEntryBean);
    }


    /**
     * IPv6 検索フラグを取得します
     * @return IPv6 検索フラグ
     */
    public boolean isIpv6Search() {
        // false until setIpv6Search(true) is called.
        return ipv6Search;
    }

    /**
     * IPv6 検索フラグをセットします
     * @param v6Search IPv6 検索フラグ
     */
    public void setIpv6Search(boolean v6Search) {
        this.ipv6Search = v6Search;
    }


}
