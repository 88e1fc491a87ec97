package jp.co.elbelio.str.diskarray;

/**
 *  ライブラリを利用して、簡易SI設定可能なペアの情報。
 */
public class SimpleSIPairInfo extends ApiData {

	/** セットグループタイプ */
	private int set_division;

	/** セットグループ入力有効/無効 */
	private int ctg_valid;

	/** セットグループ情報 */
	private SpecifyCTGInfo ctg_info;

	/** ペア情報 */
	private SpecifyPairInfo pair_info;

	/**
	 * ペアのセットグループタイプ
	 * @param set_division セットグループタイプ
	 */
	public void setSetDivision(int set_division) {
		this.set_division = set_division;
	}

	/**
	 * SetGroupの有効/無効
	 * @param ctg_valid SetGroupの有効/無効
	 */
	public void setCtgValid(int ctg_valid) {
		this.ctg_valid = ctg_valid;
	}

	/**
	 * セットグループ情報
	 * @param ctg_info セットグループ情報
	 */
	public void setCtgInfo(SpecifyCTGInfo ctg_info) {
		// Stores the reference, not a copy; later changes the caller makes to ctg_info are seen
		// here.
		this.ctg_info = ctg_info;
	}

	/**
	 * ペア情報
	 * @param pair_info ペア情報
	 */
	public void setPairInfo(SpecifyPairInfo pair_info) {
		// Same for pair_info: the caller's object is kept.
		this.pair_info = pair_info;
	}

}
