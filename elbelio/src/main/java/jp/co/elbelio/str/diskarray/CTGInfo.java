package jp.co.elbelio.str.diskarray;

/**
 * One consistency-group entry. The setters store values without range checks.
 */
public class CTGInfo extends ApiData {
	// = セグメント {有効無効}
	private int ctg_valid;
	// = セグメント {CTGコピータイプ}
	private int ctg_copytype;
	// = セグメント {CTG番号}
	private int ctg_no;
	// = セグメント {CTG名}
	private String ctg_name = "";
	// = seg {pair status detail}
	// = セグメント {ペア状態詳細}
	private int pair_status_detail0;
	// = セグメント {ペア状態詳細}
	private int pair_status_detail1;

	/**
	 * 有効無効設定
	 *<p>
	 ********************************************************************<BR>
	 * Setting for valid/invalid
	 *<p>
	 *  @param ctg_valid The valid/invalid status of the CTG group in {valid/invalid}
	 ********************************************************************<BR>
	 */
	public void setCtgValid(int ctg_valid) {
		// Only 1 counts as valid in isCtgValid. Any other number stored here reads as invalid.
		this.ctg_valid = ctg_valid;
	}

	/**
	 * 有効取得
	 *<p>
	 ********************************************************************<BR>
	 * Determining the validity/invalidity
	 *<p>
	 * @return true if the CTG is valid
	 ********************************************************************<BR>
	 */
	public boolean isCtgValid() {
		// Exactly 1 is valid. The default 0, and values such as 2 or -1, return false.
		return (ctg_valid == 1);
	}

	/**
	 * CTG pair copy type setting
	 *<p>
	 ********************************************************************<BR>
	 * CTG pair copy type setting
	 *<p>
	 * @param ctg_copytype CTG pair copy type in the segment
	 ********************************************************************<BR>
	 */
	public void setCtgCopyType(int ctg_copytype) {
		this.ctg_copytype = ctg_copytype;
	}

	/**
	 * Acquiring the CTG pair copy type
	 *<p>
	 ********************************************************************<BR>
	 * Acquiring the CTG pair copy type
	 *<p>
	 * @return CTG pair copy type
	 ********************************************************************<BR>
	 */
	public int getCtgCopyType() {
		return ctg_copytype;
	}

	/**
	 * CTG number setting
	 *<p>
	 ********************************************************************<BR>
	 * CTG number setting
	 *<p>
	 * @param ctg_no Segment CTG number
	 ********************************************************************<BR>
	 */
	public void setCtgNo(int ctg_no) {
		this.ctg_no = ctg_no;
	}

	/**
	 * CTG番号取得
	 *<p>
	 ********************************************************************<BR>
	 * CTG番号取得
	 *<p>
	 * @return セグメント CTG番号
	 ********************************************************************<BR>
	 */
	public int getCtgNo() {
		return ctg_no;
	}

	/**
	 * CTG name configuration
	 *<p>
	 ********************************************************************<BR>
	 * CTG name configuration CTG名設定
	 *<p>
	 * @param ctg_name Segment CTG name segment
	 ********************************************************************<BR>
	 */
	public void setCtgName(String ctg_name) {
		// A null argument is stored as is, so getCtgName can then return null instead of the
		// initial "".
		this.ctg_name = ctg_name;
	}

	/**
	 * Acquiring the CTG name
	 *<p>
	 ********************************************************************<BR>
	 * Acquiring the CTG name CTG名取得
	 *<p>
	 * @return セグメント CTG名
	 ********************************************************************<BR>
	 */
	public String getCtgName() {
		return ctg_name;
	}

	/**
	 * Configuring the pair status details (copy direction in MPB unit)
	 *<p>
	 ********************************************************************<BR>
	 * Configuring the pair status details (copy direction in MPB unit)
	 *<p>
	 * @param pair_status_detail Contents of the segment {pair status details}
	 ********************************************************************<BR>
	 */
	public void setPairStatusDetail0(int pair_status_detail) {
		// Detail 0 and detail 1 are stored separately and never combined in this class.
		this.pair_status_detail0 = pair_status_detail;
	}

	/**
	 * Acquiring the pair status details (copy direction in MPB unit)
	 *<p>
	 ********************************************************************<BR>
	 * Acquiring the pair status details (copy direction in MPB unit)
	 *	ペア状態詳細を取得（MPB単位でのコピー方向）を取得します。
	 *<p>
	 * @return 					セグメント{ペア状態詳細}の内容
	 ********************************************************************<BR>
	 */
	public int getPairStatusDetail0(){
		return pair_status_detail0;
	}

	/**
	 * Configuring the pair status details (copy direction in MPB unit)
	 *<p>
	 ********************************************************************<BR>
	 * Configuring the pair status details (copy direction in MPB unit)
	 *<p>
	 * @param pair_status_detail Contents of the segment {pair status details}
	 ********************************************************************<BR>
	 */
	public void setPairStatusDetail1(int pair_status_detail) {
		this.pair_status_detail1 = pair_status_detail;
	}

	public int getPairStatusDetail1() {
		return pair_status_detail1;
	}

	/**
	 * All six fields are copied. ctg_name shares the String reference, which is immutable.
	 */
	public CTGInfo copy() {
		CTGInfo c = new CTGInfo();
		c.ctg_valid = ctg_valid;
		c.ctg_copytype = ctg_copytype;
		c.ctg_no = ctg_no;
		c.ctg_name = ctg_name;
		c.pair_status_detail0 = pair_status_detail0;
		c.pair_status_detail1 = pair_status_detail1;

		return c;
	}
}
