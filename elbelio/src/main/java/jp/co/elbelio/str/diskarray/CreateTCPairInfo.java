/*
 * Gathers settings for a TC pair-creation request, including the remote array serial, copy speed
 * and a fence level, with each field declared right after its setter. Setters store their
 * arguments unchecked, and the SpecifyCTGInfo and SpecifyPairInfo objects are kept by reference.
 */
package jp.co.elbelio.str.diskarray;

public class CreateTCPairInfo extends ApiData
{
	public void setSetDivision(int set_division) {
		this.set_division = set_division;
	}
	private int set_division;				// 設定区分
	// コンシステムグループ番号割り当て状態
	public void setCtgValid(int ctg_valid) {
		this.ctg_valid = ctg_valid;
	}
	private int ctg_valid;		
	public void setCtgInfo( SpecifyCTGInfo ctg_info )
	{
		this.ctg_info = ctg_info;
	}
	private SpecifyCTGInfo ctg_info;
	public void setPairInfo( SpecifyPairInfo pair_info )
	{
		this.pair_info = pair_info;
	}
	private SpecifyPairInfo pair_info;
	public void setPvolLuDevice(int pvol_lu_device) {
		this.pvol_lu_device = pvol_lu_device;
	}
	private int pvol_lu_device;
	// Pvol用LU装置番号
	// Remote側装置シリアル番号
	public void setRemoteSerial(String remote_serial) {
		this.remote_serial = remote_serial;
	}
	/**
	 * Starts as an empty string rather than null; setRemoteSerial can replace it with any value,
	 * null included.
	 */
	private String remote_serial = "";
	public void setCopySpeed(int copy_speed) {
		this.copy_speed = copy_speed;
	}
	private int copy_speed;
	// コピー速度
	// FenceLevel
	public void setFenceLv(int fence_lv) {
		this.fence_lv = fence_lv;
	}
	/**
	 * Stored exactly as passed; no check limits it to any set of levels.
	 */
	private int fence_lv;
	public void setNoCopy(int no_copy) {
		this.no_copy = no_copy;
	}
	private int no_copy;
	// Fullコピーエバンオフ
	
}
