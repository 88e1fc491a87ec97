/*
 * Holds the logged-in initiator information of eight ports for one controller, each slot created
 * in the constructor so every slot starts non-null. getPorts hands out the internal array itself,
 * copy returns a holder filled with per-port copies, and makeDummy rebuilds a shared dummy.
 */
package jp.co.elbelio.str.diskarray;

/**
 * iSCSIログイン情報管理アクセスクラス（コントローラ情報部）
 *
 */
public class DFiSCSILoginInitiatorCTLInfo extends ApiData {

	// iSCSIログインポート情報配列
	private DFiSCSILoginInitiatorPortInfo[] port = new DFiSCSILoginInitiatorPortInfo[8];

	
	public DFiSCSILoginInitiatorCTLInfo() {
		for(int i = 0; i < port.length; i++) {
			port[i] = new DFiSCSILoginInitiatorPortInfo();
		}
	}
	

	/**
	 * iSCSIログインポート情報を返す。
	 * @param index		ポート情報インデックス
	 * @return	iSCSIログインポート情報
	 */
	public DFiSCSILoginInitiatorPortInfo getPort(int index) {
		return port[index];
	}
	
	/**
	 * iSCSIログインポート情報を返す。
	 * @return	iSCSIログインポート情報配列
	 */
	public DFiSCSILoginInitiatorPortInfo[] getPorts() {
		return port;
	}
	
	// このクラスのコピー
	public DFiSCSILoginInitiatorCTLInfo copy() {
		DFiSCSILoginInitiatorCTLInfo newData = new DFiSCSILoginInitiatorCTLInfo();
		
		for(int i = 0; i < port.length; i++) {
			newData.port[i] = port[i].copy();
		}
		
		return newData;
	}

	// ダミーデータ生成
	static DFiSCSILoginInitiatorCTLInfo dummy;
	static DFiSCSILoginInitiatorCTLInfo makeDummy() {
		// setDummy must run first; each slot is lent to the port class as its dummy, then replaced
		// by the result.
		for(int i = 0; i < 8; i++) {
			DFiSCSILoginInitiatorPortInfo.setDummy(dummy.port[i]);
			dummy.port[i] = DFiSCSILoginInitiatorPortInfo.makeDummy();
		}
		return dummy;
	}
	static void setDummy(DFiSCSILoginInitiatorCTLInfo data) {
		dummy = data;
	}
}
