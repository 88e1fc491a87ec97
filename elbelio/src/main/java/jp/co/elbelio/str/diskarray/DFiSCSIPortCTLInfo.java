/*
 * Holds eight iSCSI port records, each created empty by the constructor, read by index (0 to 7)
 * and deep-copied port by port. makeDummy fills the object registered through setDummy, so
 * setDummy must be called first or a NullPointerException is thrown.
 */
package jp.co.elbelio.str.diskarray;

public class DFiSCSIPortCTLInfo extends ApiData {
	private DFiSCSIPortPortInfo[] port = new DFiSCSIPortPortInfo[8];

	public DFiSCSIPortCTLInfo() {
		for (int i=0;i<8;i++){
			port[i] = new DFiSCSIPortPortInfo();
		}
	}
	public DFiSCSIPortPortInfo getPort(int portIndex) {
		return port[portIndex];
	}

	public DFiSCSIPortCTLInfo copy() {
		DFiSCSIPortCTLInfo obj = new DFiSCSIPortCTLInfo();
		for (int i=0;i<8;i++){
			obj.port[i] = port[i].copy();
		}
		return obj;
	}
	// ダミーデータを作成する

	static DFiSCSIPortCTLInfo dummy;

	static DFiSCSIPortCTLInfo makeDummy() {

		for (int i=0;i<8;i++) {
			// Registers the existing port record as the port class's dummy, then stores back what
			// makeDummy returns, which is that same record after it has been filled.
			DFiSCSIPortPortInfo.setDummy(dummy.port[i]);
			dummy.port[i] = DFiSCSIPortPortInfo.makeDummy();
		}

		return dummy;
	}
	static void setDummy(DFiSCSIPortCTLInfo data) {
		dummy = data;
	}

}
