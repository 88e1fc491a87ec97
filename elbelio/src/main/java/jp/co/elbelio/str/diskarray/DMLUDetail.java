package jp.co.elbelio.str.diskarray;

/**
 * One DMLU slot. dmlu_valid says whether the LU is registered, and set_valid marks the slot for
 * the next register or clear request.
 */
public class DMLUDetail extends ApiData {
	/********************** 以下、定数 **********************/

	public static final int DMLU_VALID_DISABLE = 0x00000000;		// DMLU LUが無効
	public static final int DMLU_VALID_ENABLE = 0x00000001;			// DMLU LUが有効
	public static final int DMLU_SET_VALID_DISABLE = 0x00000000;	// DMLUの有効フラグ設定が無効
	public static final int DMLU_SET_VALID_ENABLE = 0x00000001;		// DMLUの有効フラグ設定が有効

	/********************** ここまで、定数 **********************/

	/********************** 以下、メンバ変数(情報) **********************/

	private int dmlu_valid;							// DMLU LUの有効/無効フラグ
	private int set_valid;							// DMLUの有効/無効フラグの設定が有効/無効
	private int dmlu_lu;								// DMLUとして使用する論理ユニット番号

	/********************** ここまで、メンバ変数(情報) **********************/

	public DMLUDetail copy() {
		// All fields are primitives, so this copy is fully independent.
		DMLUDetail dst = new DMLUDetail();
		dst.dmlu_valid = dmlu_valid;
		dst.set_valid = set_valid;
		dst.dmlu_lu = dmlu_lu;
		return dst;
	}
	/********************** 以下、public メソッド **********************/
	/**
	 * 論理ユニット番号を取得
	 * @return int
	 */
	public int getLUNo() {
		return dmlu_lu;
	}
	/**
	 * 論理ユニット番号を設定
	 * @param lun int
	 */
	public void setLUNo(int lun) {
		dmlu_lu = lun;
	}
	/**
	 * DMLU有効/無効フラグを確認
	 * @return boolean
	 */
	public boolean isValidDMLU() {
		return DMLU_VALID_ENABLE == this.dmlu_valid;
	}
	/**
	 * DMLU有効/無効フラグの設定有効/無効フラグを確認
	 * @return boolean
	 */
	public boolean isSetValidDMLU() {
		return DMLU_SET_VALID_ENABLE == this.set_valid;
	}
	/**
	 * DMLU有効/無効フラグの設定有効/無効フラグを設定
	 * @param valid boolean
	 */
	public void setSetValidDMLU(boolean valid) {
		// Only the request flag changes here. Whether the LU is registered is changed through
		// setValidDMLU.
		set_valid = valid ? DMLU_SET_VALID_ENABLE : DMLU_SET_VALID_DISABLE;
	}
	/**
	 * ＤＭＬＵ有効/無効フラグを設定
	 * @param valid boolean
	 */
	public void setValidDMLU(boolean valid) {
		dmlu_valid = valid ? DMLU_VALID_ENABLE : DMLU_VALID_DISABLE;
	}
	/********************** ここまで、public メソッド **********************/
}
