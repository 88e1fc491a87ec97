/*
 * Holds the host-group section of an all-information result: a host group list and per-WWN host
 * group information, each paired with an isValid test on one bit of valid_index.
 */
package jp.co.elbelio.str.diskarray;

/**
 * AllInformation GetArrayAllInfo()で取得する情報(ホストグループのみ)<br>
 */
public class ArrayAllInfo_HG extends ApiData {
	/**
	 * HGListが有効<br>
	 */
	public static final int ALLINFO_HG_HGLIST_VALID		= 0x00000001;
	/**
	 * WWNHGInformationが有効<br>
	 */
	public static final int ALLINFO_HG_WWNHGINFORMATION_VALID	= 0x00000002;

	
	/**
	 * Bits 0x1 and 0x2 mark the list and WWN data valid; setters leave this unchanged, so a stored
	 * object alone is not reported valid.
	 */
	private int valid_index;
	private HGList hg;
	private WWNHGInformation wwnhg;
	/**
	 * ホストグループリスト情報が有効かどうかの取得
	 * 
	 * @return 有効ならtrue
	 */
	public boolean isValidHGList(){
		boolean result = ((valid_index & ALLINFO_HG_HGLIST_VALID) == ALLINFO_HG_HGLIST_VALID);
		return result;
	}
	/**
	 * ホストグループリスト情報の取得
	 * 
	 * @return 情報が設定されていればHGListを返す、設定されていなければnull
	 */
	public HGList getHGList(){
		return hg;
	}
	/**
	 * ホストグループリスト情報の設定
	 * 
	 * @param hg HGList
	 */
	public void setHGList(HGList hg){
		this.hg = hg;
	}
	/**
	 * ＷＷＮごとのホストグループ情報が有効かどうかの取得
	 * 
	 * @return 有効ならtrue
	 */
	public boolean isValidWWNHGInformation(){
		boolean result = ((valid_index & ALLINFO_HG_WWNHGINFORMATION_VALID) == ALLINFO_HG_WWNHGINFORMATION_VALID);
		return result;
	}
	/**
	 *  ＷＷＮごとのホストグループ情報の取得
	 * 
	 * @return 情報が設定されていればWWNHGInformationを返す、設定されていなければnull
	 */
	public WWNHGInformation getWWNHGInformation(){
		return wwnhg;
	}
	/**
	 * ＷＷＮごとのホストグループ情報の設定
	 * 
	 * @param wwnhg WWNHGInformation
	 */
	public void setWWNHGInformation(WWNHGInformation wwnhg){
		// Replaces the stored reference; passing null clears it.
		this.wwnhg = wwnhg;
	}
}
