/*
 * Carries the progress and results of the array search task, to be read while the search runs. The
 * task writes the current phase code, the address being probed, the IPv6 node total and index, and
 * appends each array it finds. copyStatus copies all of these into another instance, with a
 * per-array copy of each found array.
 */
package jp.co.elbelio.rsd.snm.task;

import java.util.ArrayList;
import java.util.List;

import jp.co.elbelio.rsd.snm.bean.ArrayInfoBean;

/**
 * アレイ検索タスクのステイタス。
 * 
 */
public class SearchArrayTaskStatus extends BaseTaskStatus {

    
    /** 初期状態 */
    public static int SEARCH_STATUS_INITIAL = 0;
    /** アレイ検索(IPv4アドレス検索) */
    public static int SEARCH_STATUS_SEARCH_IPV4 = 10;
    /** 近隣ホスト検索(IPv6) */
    public static int SEARCH_STATUS_NEIGHBORNODE = 20;
    /** ストレージシステム検索(IPv6アドレス検索) */
    public static int SEARCH_STATUS_SEARCH_IPV6 = 30;
    
    /**
     * Found arrays in discovery order: IPv4 hits first, then IPv6 hits.
     */
    private List<ArrayInfoBean> searchArrayList = new ArrayList<ArrayInfoBean>();
    
    private String searchArrayIP;
    
    
    //IPv6近隣ホスト数
    private int ipv6TotalCount = 0;
    
    //IPv6アドレス検索数
    private int ipv6SearchCount = 0;
    
    //検索ステータス
    private int searchStatus = SEARCH_STATUS_INITIAL;
    
    /**
     * Returns the internal list itself, not a copy, so later additions show through the returned
     * reference.
     */
    public List<ArrayInfoBean> getSearchArrayList() {
        return searchArrayList;
    }

    public void addSearchArray(ArrayInfoBean searchArray) {
        this.searchArrayList.add(searchArray);
    }

    /**
     * Holds the last address set by the task, which may be an IPv4 or an IPv6 string.
     */
    public String getSearchArrayIP() {
        return searchArrayIP;
    }

    public void setSearchArrayIP(String searchArrayIP) {
        this.searchArrayIP = searchArrayIP;
    }

    /**
     * The argument is the target: values flow from this instance into it. Each found array is
     * copied with copyForSearchArrayTask and appended to the target's list.
     */
    @Override
    protected void copyStatus(BaseTaskStatus from) {
        //検索中アレイIPのコピー
        ((SearchArrayTaskStatus)from).setSearchArrayIP(searchArrayIP);
        //検索アレイのコピー
        for (int i = 0; i < searchArrayList.size(); i++) {
            ArrayInfoBean array = searchArrayList.get(i);
            ((SearchArrayTaskStatus)from).addSearchArray(array.copyForSearchArrayTask());
        }
        //現在のステータスのコピー
        ((SearchArrayTaskStatus)from).setSearchStatus(
                searchStatus);
        
		((SearchArrayTaskStatus)from).setIpv6TotalCount(
		        ipv6TotalCount);
        
		((SearchArrayTaskStatus)from).setIpv6SearchCount(
		        ipv6SearchCount);
    }

    public int getSearchStatus() {
        return searchStatus;
    }

    public void setSearchStatus(int searchStatus) {
        this.searchStatus = searchStatus;
    }

    public int getIpv6SearchCount() {
        return ipv6SearchCount;
    }

    public void setIpv6SearchCount(int ipv6SearchCount) {
        this.ipv6SearchCount = ipv6SearchCount;
    }

    public int getIpv6TotalCount() {
        return ipv6TotalCount;
    }

    public void setIpv6TotalCount(int ipv6TotalCount) {
        this.ipv6TotalCount = ipv6TotalCount;
    }

    /**
     * The text shows only the phase and the two IPv6 counters; the probed address and the found
     * arrays are left out.
     */
    public String toString() {
        StringBuffer str = new StringBuffer();

        str.append("SearchArrayTaskStatus:");
        str.append("searchStatus").append("=").append(searchStatus).append(",");

        str.append("ipv6TotalCount").append("=").append(ipv6TotalCount).append(",");
        str.append("ipv6SearchCount").append("=").append(ipv6SearchCount).append(",");

        return str.toString();

    }

}
