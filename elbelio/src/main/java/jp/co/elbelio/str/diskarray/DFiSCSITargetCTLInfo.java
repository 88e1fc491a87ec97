/*
 * Holds eight iSCSI target port records, read one at a time by index or as the whole live array,
 * and deep-copied port by port. makeDummy needs setDummy called first. It registers each port as
 * DFiSCSITargetPortInfo's dummy and stores back the filled record that call returns.
 */
package jp.co.elbelio.str.diskarray;

public class DFiSCSITargetCTLInfo extends ApiData {
	private DFiSCSITargetPortInfo[] port = new DFiSCSITargetPortInfo[8];

	public DFiSCSITargetCTLInfo() {
		for (int i=0;i<8;i++){
			port[i] = new DFiSCSITargetPortInfo();
		}
	}
	public DFiSCSITargetPortInfo getPort(int portIndex) {
		return port[portIndex];
	}
	public DFiSCSITargetPortInfo[] getPorts() {
		return port;
	}

	public DFiSCSITargetCTLInfo copy() {
		DFiSCSITargetCTLInfo obj = new DFiSCSITargetCTLInfo();
		// Loops over port.length, which is eight, the same count the constructor fills in obj.
		for (int i=0;i<port.length;i++){
			obj.port[i] = port[i].copy();
		}
		return obj;
	}
	// ダミーデータを作成する

	static DFiSCSITargetCTLInfo dummy;

	static DFiSCSITargetCTLInfo makeDummy() {

		for (int i=0;i<8;i++) {
			DFiSCSITargetPortInfo.setDummy(dummy.port[i]);
			dummy.port[i] = DFiSCSITargetPortInfo.makeDummy();
		}

		return dummy;
	}
	static void setDummy(DFiSCSITargetCTLInfo _dummy) {
		dummy = _dummy;
	}

}
