/*
 * Holds neighbour-node results in a fixed array of 5000 pre-built IP entries alongside a separate
 * node count. copy and makeDummy both walk all 5000 slots regardless of the count, building a
 * fresh object whose constructor first fills the array before the entries are replaced.
 */
package jp.co.elbelio.str.diskarray;

/**
 * 監視対象ネットワーク内のノード情報<br>
 *
 */
public class DiscoverNeighborNode extends ApiData {

    /**
     * 最大エントリ数
     */
    public static final int NODE_MAX_COUNT = 5000;

    /**
     * 取得したノードの情報数
     */
    private int node_count;

    /**
     * ノード情報
     */
    private DiscoverNeighborNodeIP[] ipaddressList = new DiscoverNeighborNodeIP[NODE_MAX_COUNT];

    /**
     * コンストラクタ
     */
	public DiscoverNeighborNode() {
		// Every slot is created up front, so getIPAddress never returns null for an index from 0
		// to 4999.
		for (int i = 0; i < NODE_MAX_COUNT; i ++) {
			ipaddressList[i] = new DiscoverNeighborNodeIP();
		}
	}
	
    /**
     * ノード数を取得する
     *
     * @return ノード数
     */
    public int getNodeCount() {
        return node_count;
    }
    
    /**
     * IPアドレスリストを取得する
     *
     * @return IPアドレスリスト
     */
    public DiscoverNeighborNodeIP[] getIPAddressList() {
        return ipaddressList;
    }
    
    /**
     * IPアドレスを取得する
     *
     * @return IPアドレス
     */
    public DiscoverNeighborNodeIP getIPAddress(int i) {
        // An index outside 0 to 4999 throws ArrayIndexOutOfBoundsException.
        return ipaddressList[i];
    }

	/**
	 * コピーを作成する
	 * @return コピー
	 */
	public DiscoverNeighborNode copy() {
		DiscoverNeighborNode dnnn = new DiscoverNeighborNode();
		dnnn.node_count = this.node_count;
		for(int i = 0; i < NODE_MAX_COUNT; i ++){
		    dnnn.ipaddressList[i] = this.ipaddressList[i].copy();
		}
		return dnnn;
	}	
    
	/**
	 * ダミーのインスタンスを作成する
	 * @return ダミーのインスタンス
	 */
	public DiscoverNeighborNode makeDummy() {
		DiscoverNeighborNode dnnn = new DiscoverNeighborNode();
		// The count is set to 5 even though all 5000 slots receive generated addresses.
		dnnn.node_count = 5;
		for(int i = 0; i < NODE_MAX_COUNT; i ++){
		    // Each slot gets a generated address seeded by its index, produced through this
		    // instance's own entries.
		    dnnn.ipaddressList[i] = this.ipaddressList[i].makeDummy(i);
		}
		return dnnn;
	}	
    
}
