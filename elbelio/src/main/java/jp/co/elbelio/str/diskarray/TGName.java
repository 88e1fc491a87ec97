package jp.co.elbelio.str.diskarray;

/**
 * iSCSIターゲット名称。A target number with the target's name.
 */
public class TGName {

	private int tg_no;			// ターゲット番号
	private String tg_name;		// ターゲット名

	/**
	 * コンストラクタ
	 * @param tg_no ターゲット番号
	 * @param tg_name ターゲット名
	 */
	public TGName(int tg_no, String tg_name) {
		this.tg_no = tg_no;
		this.tg_name = tg_name;
	}

	/** ターゲット番号 */
	public int getTGNo() {
		return tg_no;
	}

	/** ターゲット名 */
	public String getTGName() {
		return tg_name;
	}

	/**
	 * 整形したターゲット名 (number padded to three digits, separator, name)
	 * @see DiskArrayUtility#getFormattedTGName(int, String)
	 */
	public String getFormattedTGName() {
		return DiskArrayUtility.getFormattedTGName(tg_no, tg_name);
	}
}
