/*
 * Holds replace-request data in which the bit mask valid marks which fields carry meaning; the
 * check methods test those bits before a field is read, and makeDummy builds an instance with only
 * the wait-cancel bit set.
 */
package jp.co.elbelio.str.diskarray;

public class MicroReplaceInformation extends ApiData {

	// ﾌﾗｸﾞ領域
	private int valid;

	// 判定用定数
	public static final int MICROREP_WAITREQ_VALID = 0x01;
	public static final int MICROREP_REPLACE_CTLREQ_VALID = 0x02;
	public static final int WAIT_CANCEL_NO_REQ = 0;
	public static final int WAIT_CANCEL_REQ = 1;

	private int WaitCancelreq; // 待ち合わせ取消必要判定領域

	private int ReplaceCTL; // 取り外すコントローラ判定領域

	// 各フィールドの判定機能
	public boolean isValidWaitCancelreq() {
		boolean ret_bool = false;
		// The bit is tested by masking; for example, valid 0x03 & 0x01 gives 0x01, so this returns
		// true.
		if( (valid & MICROREP_WAITREQ_VALID) == MICROREP_WAITREQ_VALID ) ret_bool = true;
		return ret_bool;
	}

	public boolean isValidReplaceCTL() {
		boolean ret_bool = false;
		if( (valid & MICROREP_REPLACE_CTLREQ_VALID) == MICROREP_REPLACE_CTLREQ_VALID ) ret_bool = true;
		return ret_bool;
	}

	/**
	 * Returns the field without checking isValidReplaceCTL.
	 */
	public int getReplaceCTL(){
		return this.ReplaceCTL;
	}

	// 待ち合わせ取消を要求されているかどうか
	public boolean isNeedWaitCancel() {
		if( !isValidWaitCancelreq() )
			return false;
		else {
			// Any value other than WAIT_CANCEL_REQ (1) gives false.
			return ( WAIT_CANCEL_REQ == WaitCancelreq );
		}
	}

	// ダミー生成
	public static MicroReplaceInformation makeDummy( int RCtl ) {
		MicroReplaceInformation ret_fmi = new MicroReplaceInformation();
		ret_fmi.valid = MICROREP_WAITREQ_VALID;
		// Because the constant is 0x01, this always stores WAIT_CANCEL_REQ.
		ret_fmi.WaitCancelreq = (MICROREP_WAITREQ_VALID == 0x01 ? WAIT_CANCEL_REQ:WAIT_CANCEL_NO_REQ) ;
		// RCtl 0 gives 1, any other value gives 0; its valid bit stays off.
		ret_fmi.ReplaceCTL = ( RCtl == 0 ? 1:0 );
		return ret_fmi;
	}
}
