package jp.co.elbelio.str.diskarray;

/**
 * AllInformation GetArrayAllInfo()で取得する情報の中のホスト<br>
 */
public class ArrayAllInfo_Host extends ApiData {
	/**
	 * HGOPTIONが有効<br>
	 */
	public static final int ALLINFO_HOST_HGOPTION_VALID				= 0x00000001;	
	/**
	 * HGParameterIDが有効<br>
	 */
	public static final int ALLINFO_HOST_HGPARAMETERID_VALID			= 0x00000002;	
	/**
	 *HGParameterList2が有効<br>
	 */
	public static final int ALLINFO_HOST_HGPARAMETERLIST2_VALID			= 0x00000004;	
	/**
	 * 言語モードが英語<br>
	 */
	public static final int HG_PARAMETER_ID_LANG_ENGLISH      = 0 ;
	/**
	 * 言語モードが日本語<br>
	 */
	public static final int HG_PARAMETER_ID_LANG_JAPANESE     = 1 ;

	/**
	 * Bit mask: 0x00000001 covers hgopt, 0x00000002 covers hgparamid and 0x00000004 covers
	 * hgparamlist2. The setters never change it.
	 */
	private int valid_index;
	private HGOption hgopt;
	/**
	 * Array used by the index-based accessors below, which need it set first.
	 */
	private HGParameterID[] hgparamid;
	private HGParameterList2 hgparamlist2;

	/**
	 * ホストグループオプションが有効かどうかの取得
	 * 
	 * @return 有効ならtrue
	 */
	public boolean isValidHGOption(){
		// For example, valid_index 0x00000005 makes HGOption and HGParameterList2 valid, but not
		// HGParameterID.
		boolean result = ((valid_index & ALLINFO_HOST_HGOPTION_VALID) == ALLINFO_HOST_HGOPTION_VALID);
		return result;
	}
	/**
	 * ホストグループオプションの取得
	 * 
	 * @return 情報が設定されていればHGOptionを返す、設定されていなければnull
	 */
	public HGOption getHGOption(){
		return hgopt;
	}
	/**
	 * ホストグループオプションの設定
	 * 
	 * @param hgopt HGOption
	 */
	public void setHGOption(HGOption hgopt){
		this.hgopt = hgopt;
	}
	/**
	 * HGパラメータＩＤが有効かどうかの取得
	 * 
	 * @return 有効ならtrue
	 */
	public boolean isValidHGParameterID(){
		boolean result = ((valid_index & ALLINFO_HOST_HGPARAMETERID_VALID) == ALLINFO_HOST_HGPARAMETERID_VALID);
		return result;
	}
	/**
	 *  HGパラメータＩＤの取得
	 * 
	 * @return 情報が設定されていればHGParameterIDの配列を返す、設定されていなければnull
	 */
	public HGParameterID[] getHGParameterIDs(){
		return hgparamid;
	}
	/**
	 *  HGパラメータＩＤの取得
	 * 
	 * @param index インデックス
	 * @return 情報が設定されていればHGParameterIDを返す、設定されていなければnull
	 */
	public HGParameterID getHGParameterID(int index){
		// Throws NullPointerException when no array is set, and ArrayIndexOutOfBoundsException
		// outside 0 to length-1.
		return hgparamid[index];
	}
	/**
	 * HGパラメータＩＤの設定
	 * @param hgid HGパラメータＩＤ
	 */
	public void setHGParameterIDs(HGParameterID[] hgid){
		this.hgparamid = hgid;
	}
	/**
	 * HGパラメータＩＤの設定
	 * @param index インデックス
	 * @param hgid HGパラメータＩＤ
	 */
	public void setHGParameterIDs(int index,HGParameterID hgid){
		// This overload replaces one element of the existing array. It needs the array already set
		// and never grows it.
		this.hgparamid[index] = hgid;
	}
	/**
	 * HGパラメータ一覧が有効かどうかの取得
	 * 
	 * @return 有効ならtrue
	 */
	public boolean isValidHGParameterList2(){
		boolean result = ((valid_index & ALLINFO_HOST_HGPARAMETERLIST2_VALID) == ALLINFO_HOST_HGPARAMETERLIST2_VALID);
		return result;
	}
	/**
	 * HGパラメータ一覧の取得
	 * 
	 * @return 情報が設定されていればHGParameterList2を返す、設定されていなければnull
	 */
	public HGParameterList2 getHGParameterList2(){
		return hgparamlist2;
	}
	/**
	 * HGパラメータ一覧の設定
	 * 
	 * @param hglist HGParameterList2
	 */
	public void setHGParameterList2(HGParameterList2 hglist){
		this.hgparamlist2 = hglist;
	}
}
