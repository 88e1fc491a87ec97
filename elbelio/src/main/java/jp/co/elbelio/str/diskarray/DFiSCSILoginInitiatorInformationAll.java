/*
 * Holds login initiator information for the two controllers of an iSCSI port, one
 * DFiSCSILoginInitiatorCTLInfo per slot, so both slots are filled after construction. copy builds
 * a new holder and replaces both slots with each source entry's own copy(). makeDummy lazily
 * builds one shared static instance as sample data.
 */
package jp.co.elbelio.str.diskarray;

/**
 * iSCSIログインイニシエータ 情報（iSCSIポート配下の全てのイニシエータを対象）
 * DFiSCSILoginInitiatorInformationAll Class
 */
public class DFiSCSILoginInitiatorInformationAll extends ApiData {

	private DFiSCSILoginInitiatorCTLInfo[] ctl = new DFiSCSILoginInitiatorCTLInfo[2];

	/**
	 * Constructor
	 */
	public DFiSCSILoginInitiatorInformationAll() {
		super();
		for (int i=0; i < ctl.length; ++i) {
			ctl[i] = new DFiSCSILoginInitiatorCTLInfo();
		}
	}

	/**
	 * iSCSIログインイニシエータ CTL情報取得
	 * @param index インデックス
	 * @return DFiSCSILoginInitiatorCTLInfo Class
	 */
	public DFiSCSILoginInitiatorCTLInfo getCTL(int index) {
		return this.ctl[index];
	}

	/**
	 * iSCSIログインイニシエータ CTL情報取得
	 * 2個のDFiSCSILoginInitiatorCTLInfo Classの配列
	 * @return DFiSCSILoginInitiatorCTLInfo Classの配列
	 */
	public DFiSCSILoginInitiatorCTLInfo[] getCTLs() {
		return this.ctl;
	}

	/**
	 * オブジェクトのコピー
	 * @return DFiSCSILoginInitiatorInformationAll Class
	 */
	public DFiSCSILoginInitiatorInformationAll copy() {
		DFiSCSILoginInitiatorInformationAll info = new DFiSCSILoginInitiatorInformationAll();
		for (int i = 0; i < ctl.length; ++i) {
			info.ctl[i] = this.ctl[i].copy();
		}
		return info;
	}
	
	static DFiSCSILoginInitiatorInformationAll dummy = null;
	static DFiSCSILoginInitiatorInformationAll makeDummy() {
		// Built only on the first call; later calls return the same object until setDummy swaps
		// it. Each slot's fresh entry is handed to setDummy before that class's makeDummy result
		// replaces it.
		if (null == dummy) {
			dummy = new DFiSCSILoginInitiatorInformationAll();
			DFiSCSILoginInitiatorCTLInfo.setDummy(dummy.ctl[0]);
			dummy.ctl[0] = DFiSCSILoginInitiatorCTLInfo.makeDummy();
			DFiSCSILoginInitiatorCTLInfo.setDummy(dummy.ctl[1]);
			dummy.ctl[1] = DFiSCSILoginInitiatorCTLInfo.makeDummy();
		}
		return dummy;
	}
	
	static void setDummy(DFiSCSILoginInitiatorInformationAll a_dummy) {
		dummy = a_dummy;
	}
}
