package jp.co.elbelio.str.diskarray;

/**
 * <p>RG拡張対象HDDを指定するクラスです </p>
 */
public class RGGrowDrive extends ApiData{
	/** 次に割当てられるモノを指す値 */
	public final static int RG_DRV_INFO_LAST_DEFINE = 0xFFFFFFFF;
	
	/** 拡張対象RAID Group HDD Unit No. */
	private int unit_no;
	/** 拡張対象RAID Group HDD No. */
	private int hdu_no;
	
	/**
	 * <p> shallow copy を作成して返します。</p>
     *
	 * @return shallow copy
	 */
	public RGGrowDrive copy() {
		// Both fields are primitives, so the copy shares nothing with this instance.
		RGGrowDrive data	= new RGGrowDrive();
		data.unit_no	= this.unit_no;
		data.hdu_no		= this.hdu_no;
		return data;
	}
	
	/**
	 * <p> 拡張対象RAID Group HDD Unit No.を設定します</p>
	 * @param unit_no 拡張対象RAID Group HDD Unit No.
	 */
	public void setUnitNo(int unit_no) {
		this.unit_no = unit_no;
	}
	
	/**
	 * <p> 拡張対象RAID Group HDD No.を設定します</p>
	 * @param hdu_no 拡張対象RAID Group HDD No.
	 */
	public void setHduNo(int hdu_no) {
		this.hdu_no = hdu_no;
	}
}
