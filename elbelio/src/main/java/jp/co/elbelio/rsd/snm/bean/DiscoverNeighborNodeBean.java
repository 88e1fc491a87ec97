/*
 * Wraps a copy of one discovery node result and, on request, turns its IP address array into
 * DiscoverNeighborNodeIPBean objects.
 */
package jp.co.elbelio.rsd.snm.bean;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import jp.co.elbelio.rsd.snm.common.AbstractBean;
import jp.co.elbelio.str.diskarray.DiscoverNeighborNode;
import jp.co.elbelio.str.diskarray.DiscoverNeighborNodeIP;

/**
 * <code>DiscoverNeighborNodeBean</code> は、Node[ネットワークディスカバリ]情報を保持する。
 * 従来のものはそのまま使う為インスタンス化する。
 *
 */
public class DiscoverNeighborNodeBean extends AbstractBean {

    // LOOP回数上限
    public static final int NODE_MAX_COUNT = 5000;

    /**
     * 引数の情報から初期化する
     * @param node
     * @param locale
     */
    public DiscoverNeighborNodeBean(DiscoverNeighborNode node, Locale locale) {
        super(locale);
        // Keeps node.copy() rather than the argument; a null node throws NullPointerException.
        this.node = node.copy();
    }

    /**
     * NodeCountの値をreturnする
     * @return NodeCount
     */
    public int getNodeCount() {
        return node.getNodeCount();
    }

    /**
     * IPAddressList
     * @return List
     */
    public List<DiscoverNeighborNodeIPBean> getIpaddressList() {
        // Builds a new list on each call, with one wrapper per array element in the same order,
        // each using this bean's locale. Each wrapper calls copy() on its element, so a null
        // element throws NullPointerException. An empty array gives an empty list.
        List<DiscoverNeighborNodeIPBean> list = new ArrayList<DiscoverNeighborNodeIPBean>();

        DiscoverNeighborNodeIP[] srcList = node.getIPAddressList();
        for (int i = 0; i < srcList.length; i++) {
            list.add(new DiscoverNeighborNodeIPBean(srcList[i], this.locale));
        }

        return list;
    }



    // -----------------------------------------------------------------------
    // Fields
    // -----------------------------------------------------------------------
    private DiscoverNeighborNode node;

    /**
     * Nodeを返す。
     * @return
     */
    public DiscoverNeighborNode getDiscoverNeighborNode() {
        return this.node;
    }

}
