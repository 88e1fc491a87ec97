/*
 * Holds six optional iSCSI-related records: port definitions, target, initiator and
 * login-initiator lists, CHAP users and iSNS settings. Each record is paired with one bit of
 * valid_index, from bit 0 for the port table to bit 5 for iSNS. Each isValid method reports only
 * its own bit. The getters hand back whatever reference is stored, whatever the bits say, and the
 * setters only replace that reference. No method in this class writes valid_index, so a caller
 * learns validity only from the value held in that field and should test it before trusting a
 * getter's result.
 */
package jp.co.elbelio.str.diskarray;

/**
 * AllInfo_iSCSIの値を保持するためのクラスです。
 */
public class ArrayAllInfo_iSCSI extends ApiData {
	// allInfoValid用定数
	// iSCSIポート定義テーブル 有効
	public static final int ALLINFO_ISCSI_DFISCSIPORTINFORMATION_VALID = 0x1 << 0;
	// iSCSIターゲット情報取得情報（全量）情報 有効
	public static final int ALLINFO_ISCSI_DFISCSITARGETINFORMATIONALL_VALID = 0x1 << 1;
	// iSCSIイニシエータ情報取得情報（全量）情報 有効
	public static final int ALLINFO_ISCSI_DFISCSIINITIATORINFORMATIONALL_VALID = 0x1 << 2;
	// iSCSIログインイニシエータ情報取得（全量）情報 有効
	public static final int ALLINFO_ISCSI_DFISCSILOGININITIATORINFORMATIONALL_VALID = 0x1 << 3;
	// iSCSI CHAPユーザ情報取得（全量）情報 有効
	public static final int ALLINFO_ISCSI_DFISCSICHAPUSERINFORMATIONALL_VALID = 0x1 << 4;
	// iSNS情報 有効
	public static final int ALLINFO_ISCSI_DFISNSINFORMATION_VALID = 0x1 << 5;

	// allInfoValid
	private int valid_index;
	//iSCSIポート定義テーブル
	private DFiSCSIPortInformation iscsi_port;
	//iSCSIターゲット情報取得情報（全量）
	private DFiSCSITargetInformationAll iscsi_target;
	//iSCSIイニシエータ情報取得情報（全量）
	private DFiSCSIInitiatorInformationAll iscsi_initiator;
	//iSCSIログインイニシエータ情報取得（全量）
	private DFiSCSILoginInitiatorInformationAll iscsi_logininitiator;
	//iSCSI CHAPユーザ情報取得（全量）
	private DFiSCSICHAPUserInformationAll chap_user;
	//iSNS情報
	private DFiSNSInformation isns;

	/**
	 * iSCSIポート定義テーブルが有効か判定します。
	 * @see jp.co.elbelio.str.diskarray.DFiSCSIPortInformation
	 * @return true／false 
	 */
	public boolean isValidDFiSCSIPortInformation() {
		// Tests bit 0 (value 1); for example, valid_index 0x21 (bits 0 and 5) makes this and
		// isValidDFiSNSInformation true and the other four false.
		return ((valid_index & ALLINFO_ISCSI_DFISCSIPORTINFORMATION_VALID) ==
				ALLINFO_ISCSI_DFISCSIPORTINFORMATION_VALID);
	}

	/**
	 * iSCSIポート定義テーブルを取得します。
	 * @return jp.co.elbelio.str.diskarray.DFiSCSIPortInformationを返します。
	 */
	public DFiSCSIPortInformation getDFiSCSIPortInformation(){
		// Returns the stored reference even when bit 0 is clear; this may be null if the setter
		// was never called.
		return iscsi_port;
	}

	/**
	 * iSCSIポート定義テーブルを設定します。
	 * @param iscsi_port jp.co.elbelio.str.diskarray.DFiSCSIPortInformationを設定します。
	 */
	public void setDFiSCSIPortInformation(DFiSCSIPortInformation iscsi_port) {
		// Replaces the reference only; isValidDFiSCSIPortInformation still reads bit 0 of
		// valid_index unchanged.
		this.iscsi_port = iscsi_port;
	}

	/**
	 * iSCSIターゲット情報取得情報（全量）が有効か判定します。
	 * @see jp.co.elbelio.str.diskarray.DFiSCSITargetInformationAll
	 * @return true／false 
	 */
	public boolean isValidDFiSCSITargetInformationAll() {
		// Tests bit 1 (value 2); a valid_index with bit 1 clear gives false here even if a target
		// record was set.
		return ((valid_index & ALLINFO_ISCSI_DFISCSITARGETINFORMATIONALL_VALID) ==
										ALLINFO_ISCSI_DFISCSITARGETINFORMATIONALL_VALID);
	}
	
	/**
	 * iSCSIターゲット情報取得情報（全量）を取得します。
	 * @return jp.co.elbelio.str.diskarray.DFiSCSITargetInformationAllを返します。
	 */
	public DFiSCSITargetInformationAll getDFiSCSITargetInformationAll() {
		return iscsi_target;
	}

	/**
	 * iSCSIターゲット情報取得情報（全量）を設定します。
	 * @param iscsi_target jp.co.elbelio.str.diskarray.DFiSCSITargetInformationAllを設定します。
	 */
	public void setDFiSCSITargetInformationAll(DFiSCSITargetInformationAll iscsi_target) {
		this.iscsi_target = iscsi_target;
	}

	/**
	 * iSCSIイニシエータ情報取得情報（全量）が有効か判定します。
	 * @see jp.co.elbelio.str.diskarray.DFiSCSIInitiatorInformationAll
	 * @return true／false 
	 */
	public boolean isValidDFiSCSIInitiatorInformationAll() {
		// Tests bit 2 (value 4).
		return ((valid_index & ALLINFO_ISCSI_DFISCSIINITIATORINFORMATIONALL_VALID) ==
										ALLINFO_ISCSI_DFISCSIINITIATORINFORMATIONALL_VALID);
	}
	
	/**
	 * iSCSIイニシエータ情報取得情報（全量）を取得します。
	 * @return jp.co.elbelio.str.diskarray.DFiSCSIInitiatorInformationAllを返します。
	 */
	public DFiSCSIInitiatorInformationAll getDFiSCSIInitiatorInformationAll() {
		return iscsi_initiator;
	}

	/**
	 * iSCSIイニシエータ情報取得情報（全量）を設定します。
	 * @param iscsi_initiator jp.co.elbelio.str.diskarray.DFiSCSIInitiatorInformationAllを設定します。
	 */
	public void setDFiSCSIInitiatorInformationAll(DFiSCSIInitiatorInformationAll iscsi_initiator) {
		this.iscsi_initiator = iscsi_initiator;
	}

	/**
	 * iSCSIログインイニシエータ情報取得（全量）が有効か判定します。
	 * @see jp.co.elbelio.str.diskarray.DFiSCSILoginInitiatorInformationAll
	 * @return true／false 
	 */
	public boolean isValidDFiSCSILoginInitiatorInformationAll() {
		// Tests bit 3 (value 8).
		return ((valid_index & ALLINFO_ISCSI_DFISCSILOGININITIATORINFORMATIONALL_VALID) ==
										ALLINFO_ISCSI_DFISCSILOGININITIATORINFORMATIONALL_VALID);
	}
	
	/**
	 * iSCSIログインイニシエータ情報取得（全量）を取得します。
	 * @return jp.co.elbelio.str.diskarray.DFiSCSILoginInitiatorInformationAllを返します。
	 */
	public DFiSCSILoginInitiatorInformationAll getDFiSCSILoginInitiatorInformationAll() {
		return iscsi_logininitiator;
	}

	/**
	 * iSCSIログインイニシエータ情報取得（全量）を設定します。
	 * @param iscsi_logininitiator jp.co.elbelio.str.diskarray.DFiSCSILoginInitiatorInformationAllを設定します。
	 */
	public void setDFiSCSILoginInitiatorInformationAll(DFiSCSILoginInitiatorInformationAll iscsi_logininitiator) {
		this.iscsi_logininitiator = iscsi_logininitiator;
	}

	/**
	 * iSCSI CHAPユーザ情報取得（全量）情報が有効か判定します。
	 * @see jp.co.elbelio.str.diskarray.DFiSCSICHAPUserInformationAll
	 * @return true／false 
	 */
	public boolean isValidDFiSCSICHAPUserInformationAll() {
		// Tests bit 4 (value 16).
		return ((valid_index & ALLINFO_ISCSI_DFISCSICHAPUSERINFORMATIONALL_VALID) ==
										ALLINFO_ISCSI_DFISCSICHAPUSERINFORMATIONALL_VALID);
	}
	
	/**
	 * iSCSI CHAPユーザ情報取得（全量）を取得します。
	 * @return jp.co.elbelio.str.diskarray.DFiSCSICHAPUserInformationAllを返します。
	 */
	public DFiSCSICHAPUserInformationAll getDFiSCSICHAPUserInformationAll() {
		return chap_user;
	}
	/**
	 * iSCSI CHAPユーザ情報取得（全量）を設定します。
	 * @param chap_user jp.co.elbelio.str.diskarray.DFiSCSICHAPUserInformationAllを設定します。
	 */
	public void setDFiSCSICHAPUserInformationAll(DFiSCSICHAPUserInformationAll chap_user) {
		this.chap_user = chap_user;
	}

	/**
	 * iSNS情報が有効か判定します。
	 * @see jp.co.elbelio.str.diskarray.DFiSNSInformation
	 * @return true／false 
	 */
	public boolean isValidDFiSNSInformation() {
		// Tests bit 5 (value 32), the highest flag this class defines; higher bits of valid_index
		// are never examined.
		return ((valid_index & ALLINFO_ISCSI_DFISNSINFORMATION_VALID) ==
									ALLINFO_ISCSI_DFISNSINFORMATION_VALID);
	}

	/**
	 * iSNS情報を取得します。
	 * @return jp.co.elbelio.str.diskarray.DFiSNSInformationを返します。
	 */
	public DFiSNSInformation getDFiSNSInformation(){
		// Returned as stored, whatever bit 5 holds.
		return isns;
	}
	/**
	 * iSNS情報を設定します。
	 * @param isns jp.co.elbelio.str.diskarray.DFiSNSInformationを設定します。
	 */
	public void setDFiSNSInformation(DFiSNSInformation isns) {
		this.isns = isns;
	}

}
