/*
 * Groups the CHAP user data of two controllers, one DFiSCSICHAPUserCTLInfo per slot, with an
 * option value. copy duplicates each slot through that slot's own copy method, and makeDummy
 * builds one shared sample only on its first call.
 */
package jp.co.elbelio.str.diskarray;

/**
 * <p>iSCSI CHAPユーザ情報（全ポート情報）</p>
 */
public class DFiSCSICHAPUserInformationAll extends ApiData {
	/** コンストラクタ */
	public DFiSCSICHAPUserInformationAll() {
		// 構造体メモリを確保
		for (int i = 0; i < ctl.length; i++) {
			// The field initializer creates the two-element array before this body runs, so both
			// slots are non-null once construction ends.
			ctl[i] = new DFiSCSICHAPUserCTLInfo();
		}
	}
	private	DFiSCSICHAPUserCTLInfo[]						ctl				= new DFiSCSICHAPUserCTLInfo[2];
	private	int																option;
	/** 指定したコントローラのCHAPユーザ情報(ポート情報)を取得します。 */
	public	DFiSCSICHAPUserCTLInfo	getCTL(int index) {
		return ctl[index];
	}
	/** 全コントローラのCHAPユーザ情報を取得します。 */
	public	DFiSCSICHAPUserCTLInfo[]	getCTLs() {
		return ctl;
	}
	/** ネイティブ構造体DFiSCSICHAPUserInformationAllのoptionのgetter */
	public	int	getOption() {
		return option;
	}
	public	DFiSCSICHAPUserInformationAll copy() {
		DFiSCSICHAPUserInformationAll tmp = new DFiSCSICHAPUserInformationAll();
		for(int i = 0 ; i < ctl.length ; i++) {
			tmp.ctl[i]= this.ctl[i].copy();
		}
		tmp.option = this.option;
		return tmp;
	}
	/* ------------------------------------------------------------------------ */
	static DFiSCSICHAPUserInformationAll	dummy;
	static DFiSCSICHAPUserInformationAll	makeDummy() {
		if (null == dummy) {
			dummy = new DFiSCSICHAPUserInformationAll();
			// Each current slot is handed to setDummy and then replaced by the result of
			// DFiSCSICHAPUserCTLInfo.makeDummy.
			DFiSCSICHAPUserCTLInfo.setDummy(dummy.ctl[0]);
			dummy.ctl[0] = DFiSCSICHAPUserCTLInfo.makeDummy();
			DFiSCSICHAPUserCTLInfo.setDummy(dummy.ctl[1]);
			dummy.ctl[1] = DFiSCSICHAPUserCTLInfo.makeDummy();
			dummy.option	= 1;
		}
		return dummy;
	}
	static void setDummy(DFiSCSICHAPUserInformationAll info) {
		dummy = info;
	}
}
