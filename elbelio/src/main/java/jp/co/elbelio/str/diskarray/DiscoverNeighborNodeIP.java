/*
 * Stores one IPv6 address string, empty by default, with copy and a generator for test addresses.
 */
package jp.co.elbelio.str.diskarray;

/**
 * ノードのIPアドレスを保持する<br>
 *
 */
public class DiscoverNeighborNodeIP extends ApiData {

    /**
     * IPv6のIPアドレス
     */
	private String ipaddress_ipv6 = "";

    /**
     * IPv6のIPアドレスを取得する
     *
     * @return IPv6のIPアドレス
     */
    public String getIPAddressIPv6() {
        return ipaddress_ipv6;
    }

	/**
	 * コピーを作成する
	 * @return コピー
	 */
	public DiscoverNeighborNodeIP copy() {
		DiscoverNeighborNodeIP ip = new DiscoverNeighborNodeIP();
		ip.ipaddress_ipv6 = this.ipaddress_ipv6;
		return ip;
	}	

	/**
	 * ダミーのインスタンスを作成する
	 * @return ダミーのインスタンス
	 */
	public DiscoverNeighborNodeIP makeDummy(int seed) {
		DiscoverNeighborNodeIP ip = new DiscoverNeighborNodeIP();

		int[] val = new int[8];
		String[] s = new String[8];

		// The seed is reduced to one hex digit.
		int val1 = seed % 16;
		for(int i = 0; i < val.length; i ++) {
			// Multiplying by 0x1111 repeats that digit across four hex places; after 0xffff the
			// digit wraps to 0. Example: seed 10 gives groups 0xaaaa, 0xbbbb, 0xcccc, 0xdddd,
			// 0xeeee, 0xffff, 0x0000, 0x1111.
			val[i] = val1 * 0x1111;
			if(val[i] == 0xffff) {
				val1 = 0;
			} else {
				val1 ++;
			}
			// Each group is formatted by StringTools.toHexString with width 4 before the eight
			// groups are joined with colons.
			s[i] = StringTools.toHexString(val[i], 4);
		}

		ip.ipaddress_ipv6 = s[0] + ":" +
							s[1] + ":" +
							s[2] + ":" +
							s[3] + ":" +
							s[4] + ":" +
							s[5] + ":" +
							s[6] + ":" +
							s[7];
		return ip;
	}	
    

}
