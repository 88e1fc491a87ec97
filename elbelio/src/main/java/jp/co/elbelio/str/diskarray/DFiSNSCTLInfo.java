/*
 * Holds eight iSNS port records created at construction, read by index and deep-copied port by
 * port. makeDummy needs setDummy called first; it registers each port as DFiSNSPortInfo's dummy
 * and stores back the filled record.
 */
package jp.co.elbelio.str.diskarray;

public class DFiSNSCTLInfo extends ApiData {
	private DFiSNSPortInfo[] port = new DFiSNSPortInfo[8];

	public DFiSNSCTLInfo() {
		for (int i=0;i<8;i++){
			port[i] = new DFiSNSPortInfo();
		}
	}
	public DFiSNSPortInfo getPort(int portIndex) {
		return port[portIndex];
	}

	public DFiSNSCTLInfo copy() {
		DFiSNSCTLInfo obj = new DFiSNSCTLInfo();
		for (int i=0;i<8;i++){
			obj.port[i] = port[i].copy();
		}
		return obj;
	}
	// ダミーデータを作成する

	static DFiSNSCTLInfo dummy;

	static DFiSNSCTLInfo makeDummy() {

		for (int i=0;i<8;i++) {
			DFiSNSPortInfo.setDummy(dummy.port[i]);
			dummy.port[i] = DFiSNSPortInfo.makeDummy();
		}

		return dummy;
	}
	static void setDummy(DFiSNSCTLInfo data) {
		dummy = data;
	}
}
