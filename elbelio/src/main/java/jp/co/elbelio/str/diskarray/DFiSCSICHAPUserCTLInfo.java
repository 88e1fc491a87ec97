/*
 * Holds CHAP user settings for the eight ports of one controller. The constructor fills every
 * slot, so each port starts non-null, and copy returns a new holder filled with each port's own
 * copy.
 */
package jp.co.elbelio.str.diskarray;

/**
 * iSCSI CHAPユーザ情報アクセスクラス
 *
 */
public class DFiSCSICHAPUserCTLInfo extends ApiData {

	private DFiSCSICHAPUserPortInfo[] port = new DFiSCSICHAPUserPortInfo[8];
	
	
	public DFiSCSICHAPUserCTLInfo() {
		for(int i = 0; i < port.length; i++) {
			port[i] = new DFiSCSICHAPUserPortInfo();
		}
	}
	
	public DFiSCSICHAPUserPortInfo getPort(int index) {
		return port[index];
	}
	
	public DFiSCSICHAPUserPortInfo[] getPorts() {
		return port;
	}

	public DFiSCSICHAPUserCTLInfo copy() {
		DFiSCSICHAPUserCTLInfo newData = new DFiSCSICHAPUserCTLInfo();
		
		for(int i = 0; i < port.length; i++) {
			newData.port[i] = port[i].copy();
		}
		
		return newData;
	}
	
	// ダミーデータ生成
	static DFiSCSICHAPUserCTLInfo dummy;
	/**
	 * setDummy must run first, or dummy is null. Each slot is lent to the port class as its dummy,
	 * then replaced by what makeDummy returns.
	 */
	static DFiSCSICHAPUserCTLInfo makeDummy() {
		for(int i = 0; i < 8; i++) {
			DFiSCSICHAPUserPortInfo.setDummy(dummy.port[i]);
			dummy.port[i] = DFiSCSICHAPUserPortInfo.makeDummy();
		}
		return dummy;
	}
	static void setDummy(DFiSCSICHAPUserCTLInfo data) {
		dummy = data;
	}
}
