/*
 * Groups the iSCSI initiator data of two controllers, one DFiSCSIInitiatorCTLInfo per slot, with
 * an option value. copy duplicates each slot through that slot's own copy method. makeDummy builds
 * one shared sample only on its first call, handing each existing slot to
 * DFiSCSIInitiatorCTLInfo.setDummy before replacing it with that class's makeDummy result.
 */
package jp.co.elbelio.str.diskarray;

/**
 * <p>iSCSIインストラクタ情報（全ポート情報）</p>
 */
public class DFiSCSIInitiatorInformationAll extends ApiData {
	/** コンストラクタ */
	public DFiSCSIInitiatorInformationAll() {
		for (int i = 0; i < ctl.length; i++) {
			ctl[i] = new DFiSCSIInitiatorCTLInfo();
		}
	}
	private	DFiSCSIInitiatorCTLInfo[]		ctl				= new DFiSCSIInitiatorCTLInfo[2];
	private	int											option;
	/** 指定したコントローラのインストラクタ情報を取得します。
	 *  @param ctlIndex コントローラのインデクス
	 */
	public	DFiSCSIInitiatorCTLInfo	getCTL(int ctlIndex) {
		// Valid indexes are 0 and 1; any other index throws ArrayIndexOutOfBoundsException.
		return ctl[ctlIndex];
	}
	/** 全コントローラのインストラクタ情報の配列を返します。
	 */
	public	DFiSCSIInitiatorCTLInfo[] getCTLs() {
		// The internal array itself is returned, so replacing one of its elements changes this
		// object.
		return ctl;
	}
	/** ネイティブ構造体DFiSCSIInitiatorInformationAllのoptionのgetter */
	public	int	getOption() {
		return option;
	}
	public	DFiSCSIInitiatorInformationAll copy() {
		final DFiSCSIInitiatorInformationAll tmp = new DFiSCSIInitiatorInformationAll();
		for(int i = 0 ; i < ctl.length ; i++) {
			tmp.ctl[i] = this.ctl[i].copy();
		}
		tmp.option = this.option;
		return tmp;
	}
	/* ------------------------------------------------------------------------ */
	static DFiSCSIInitiatorInformationAll	dummy;
	static DFiSCSIInitiatorInformationAll makeDummy() {
		if (null == dummy) {
			dummy = new DFiSCSIInitiatorInformationAll();
			DFiSCSIInitiatorCTLInfo.setDummy(dummy.ctl[0]);
			dummy.ctl[0]			= DFiSCSIInitiatorCTLInfo.makeDummy();
			DFiSCSIInitiatorCTLInfo.setDummy(dummy.ctl[1]);
			dummy.ctl[1]			= DFiSCSIInitiatorCTLInfo.makeDummy();
			dummy.option			= 1;
		}
		return dummy;
	}
	static void setDummy(DFiSCSIInitiatorInformationAll info) {
		dummy = info;
	}
}
