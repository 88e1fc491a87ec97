/*
 * Holds the parameters of one raid-group grow request: the group number, the drive count, and the
 * starting unit and hdu numbers.
 */
package jp.co.elbelio.str.diskarray;

public class ReqRGGrowInfo extends ApiData
{
	private int rgnum;
	private int hdd_num;
	private int grow_start_unit_no;
	private int grow_start_hdu_no;

	/**
	 * Copies all four ints, so the result shares nothing with this object.
	 */
	public ReqRGGrowInfo copy() {
		ReqRGGrowInfo info = new ReqRGGrowInfo();
		info.rgnum = rgnum;
		info.hdd_num = hdd_num;
		info.grow_start_unit_no = grow_start_unit_no;
		info.grow_start_hdu_no = grow_start_hdu_no;
		return info;
	}

	public void setRgNum(int rgnum) {
		this.rgnum = rgnum;
	}

	public void setHddNum(int hdd_num) {
		this.hdd_num = hdd_num;
	}

	public void setGrowStartUnitNo(int grow_start_unit_no) {
		this.grow_start_unit_no = grow_start_unit_no;
	}

	public void setGrowStartHduNo(int grow_start_hdu_no) {
		this.grow_start_hdu_no = grow_start_hdu_no;
	}

}
