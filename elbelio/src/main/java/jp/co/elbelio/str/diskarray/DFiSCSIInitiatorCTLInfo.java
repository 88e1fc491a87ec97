/*
 * Holds the initiator name settings of eight ports for one controller, each slot filled in the
 * constructor. copy returns a holder of per-port copies, and makeDummy rebuilds the shared dummy
 * set by setDummy.
 */
package jp.co.elbelio.str.diskarray;

/**
 * iSCSI Qualified Name管理アクセスクラス （コントローラ情報部）
 *
 */
public class DFiSCSIInitiatorCTLInfo extends ApiData {

	private DFiSCSIInitiatorPortInfo[] port = new DFiSCSIInitiatorPortInfo[8];
	
	
	public DFiSCSIInitiatorCTLInfo() {
		for(int i = 0; i < port.length; i++) {
			port[i] = new DFiSCSIInitiatorPortInfo();
		}
	}
	
	public DFiSCSIInitiatorPortInfo getPort(int index) {
		return port[index];
	}

	public DFiSCSIInitiatorPortInfo[] getPorts() {
		return port;
	}
	
	public DFiSCSIInitiatorCTLInfo copy() {
		DFiSCSIInitiatorCTLInfo newData = new DFiSCSIInitiatorCTLInfo();
		for(int i = 0; i < port.length; i++) {
			newData.port[i] = port[i].copy();
		}
		return newData;
	}


	// ダミーデータ生成
	static DFiSCSIInitiatorCTLInfo dummy;
	/**
	 * dummy must be set by setDummy first; each port slot becomes the port class's dummy before
	 * being replaced.
	 */
	static DFiSCSIInitiatorCTLInfo makeDummy() {
		for(int i = 0; i < 8; i++) {
			DFiSCSIInitiatorPortInfo.setDummy(dummy.port[i]);
			dummy.port[i] = DFiSCSIInitiatorPortInfo.makeDummy();
		}
		return dummy;
	}
	static void setDummy(DFiSCSIInitiatorCTLInfo data) {
		dummy = data;
	}
}
