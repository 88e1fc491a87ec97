/*
 * Gathers settings for a TCE pair-creation request: consistency-group and pair details, the Pvol
 * LU device, the remote array serial, local and remote pool numbers, copy speed and flags. Each
 * setter stores its argument without validation, and the SpecifyCTGInfo and SpecifyPairInfo
 * objects are kept by reference rather than copied.
 */
package jp.co.elbelio.str.diskarray;

public class CreateTCEPairInfo extends ApiData
{
	private int set_division;				// 設定区分
	private int ctg_valid;					// コンシステムグループ番号割り当て状態
	private SpecifyCTGInfo ctg_info;
	private SpecifyPairInfo pair_info;
	private int pvol_lu_device;				// Pvol用LU装置番号
	/**
	 * Starts non-null; setRemoteSerial replaces it with whatever value it is given.
	 */
	private String remote_serial = "";			// Remote側装置シリアル番号
	private int auto_set;
	private int local_pool_no;				// 仮想ボリューム用プール番号
	private int remote_pool_no;				// 仮想ボリューム用プール番号（Remote側）
	private int copy_speed;					// コピー速度
	private int no_copy;					// Full Copyエンバンオフ

	// 設定区分
	public void setSetDivision(int set_division) {
		this.set_division = set_division;
	}
	// コンシステムグループ番号割り当て状態
	public void setCtgValid(int ctg_valid) {
		this.ctg_valid = ctg_valid;
	}
	public void setCtgInfo( SpecifyCTGInfo ctg_info )
	{
		this.ctg_info = ctg_info;
	}
	public void setPairInfo( SpecifyPairInfo pair_info )
	{
		this.pair_info = pair_info;
	}
	public void setPvolLuDevice(int pvol_lu_device) {
		this.pvol_lu_device = pvol_lu_device;
	}
	public void setRemoteSerial(String remote_serial) {
		this.remote_serial = remote_serial;
	}
	public void setLocalPoolNo(int local_pool_no) {
		this.local_pool_no = local_pool_no;
	}
	/**
	 * The only setter for remote_pool_no; callers must use this exact spelling.
	 */
	public void setRmotePoolNo(int remote_pool_no) {
		this.remote_pool_no = remote_pool_no;
	}
	public void setCopySpeed(int copy_speed) {
		this.copy_speed = copy_speed;
	}
	public void setNoCopy(int no_copy) {
		this.no_copy = no_copy;
	}
	public void setAutoSet(int auto_set) {
		this.auto_set = auto_set;
	}
}
