package jp.co.elbelio.str.diskarray;

/**
 * ホストグループ名称。A host group number with the host group's name.
 */
public class HGName {

	private int hg_no;			// ホストグループ番号
	private String hg_name;		// ホストグループ名

	/**
	 * コンストラクタ
	 * @param hg_no ホストグループ番号
	 * @param hg_name ホストグループ名
	 */
	public HGName(int hg_no, String hg_name) {
		this.hg_no = hg_no;
		this.hg_name = hg_name;
	}

	/** ホストグループ番号 */
	public int getHGNo() {
		return hg_no;
	}

	/**
	 * 整形したホストグループ名 (number padded to three digits, separator, name)
	 * @see DiskArrayUtility#getFormattedHGName(int, String)
	 */
	public String getFormattedHGName() {
		return DiskArrayUtility.getFormattedHGName(hg_no, hg_name);
	}
}
