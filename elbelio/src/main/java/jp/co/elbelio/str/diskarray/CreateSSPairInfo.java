/*
 * Gathers settings for an SS pair-creation request, among them a pool number for virtual volumes
 * and an automatic pair split setting. The setters come before the fields and store each argument
 * as given, keeping the group and pair info objects by reference.
 */
package jp.co.elbelio.str.diskarray;

public class CreateSSPairInfo extends ApiData
{
	public void setSetDivision(int set_division) {
		this.set_division = set_division;
	}

	public void setCtgValid(int ctg_valid) {
		this.ctg_valid = ctg_valid;
	}

	public void setCtgInfo(SpecifyCTGInfo ctg_info) {
		this.ctg_info = ctg_info;
	}

	public void setPairInfo(SpecifyPairInfo pair_info) {
		this.pair_info = pair_info;
	}

	public void setLocalPoolNo(int local_pool_no) {
		this.local_pool_no = local_pool_no;
	}

	public void setCopySpeed(int copy_speed) {
		this.copy_speed = copy_speed;
	}

	public void setAutoSplit(int auto_split) {
		this.auto_split = auto_split;
	}

	private int set_division;		// 設定区分
	private int ctg_valid;			// コンシステムグループ番号割り当て状態
	private SpecifyCTGInfo ctg_info;
	private SpecifyPairInfo pair_info;
	private int local_pool_no;		// 仮想ボリューム用プール番号
	private int copy_speed;			// コピー速度
	private int auto_split; 		// 自動ペアスプリット

}
