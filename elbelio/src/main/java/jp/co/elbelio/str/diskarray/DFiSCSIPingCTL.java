package jp.co.elbelio.str.diskarray;

/**
 * Eight ping ports, all created in the constructor. getPingInfoPort returns non-null for 0 to 7
 * and throws for any other index.
 */
public class DFiSCSIPingCTL extends ApiData {

	// iSCSI Pingポート情報配列
	private DFiSCSIPingPort[] port = new DFiSCSIPingPort[8];
	
	
	public DFiSCSIPingCTL() {
		for(int i = 0; i < port.length; i++) {
			port[i] = new DFiSCSIPingPort();
		}
	}
	
	/** 
	 * iSCSI Pingポート情報を返す。
	 * @param index		ポート情報インデックス
	 * @return	iSCSI Pingポート情報
	 */
	public DFiSCSIPingPort getPingInfoPort(int index) {
		return port[index];
	}
}
