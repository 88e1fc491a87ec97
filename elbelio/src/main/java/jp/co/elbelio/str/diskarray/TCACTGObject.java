package jp.co.elbelio.str.diskarray;

/**
 * One row of the TrueCopy Async CTG list: a CTG number, a controller number and that
 * controller's CTG information.
 */
public class TCACTGObject {

	private int ctg_no;							// CTG番号
	private int ctl_no;							// コントローラ番号
	private TrueCopyAsyncCTGCTLInfo ctg_ctl_info;	// コントローラ毎のCTG情報

	/**
	 * コンストラクタ
	 * @param ctg_no CTG番号
	 * @param ctl_no コントローラ番号
	 * @param ctg_ctl_info コントローラ毎のCTG情報(kept by reference)
	 */
	public TCACTGObject(int ctg_no, int ctl_no, TrueCopyAsyncCTGCTLInfo ctg_ctl_info) {
		this.ctg_no = ctg_no;
		this.ctl_no = ctl_no;
		this.ctg_ctl_info = ctg_ctl_info;
	}

	public int getCTGNo() {
		return ctg_no;
	}

	public int getCTLNo() {
		return ctl_no;
	}

	public TrueCopyAsyncCTGCTLInfo getCTGCTLInfo() {
		return ctg_ctl_info;
	}
}
