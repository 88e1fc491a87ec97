/*
 * Holds the mapping section of an all-information result: a mapping guard list and the host port
 * to LUN mapping, each with validity read from one bit of valid_index.
 */
package jp.co.elbelio.str.diskarray;

/**
 * AllInformation GetArrayAllInfo()で取得する情報(マッピングのみ)<br>
 */
public class ArrayAllInfo_Mapping extends ApiData {
	/**
	 * MappingGuardListが有効<br>
	 */
	public static final int ALLINFO_MAPPING_MAPPINGGUARDLIST_VALID	         = 0x00000001;      
	/**
	 * LUMappingが有効<br>
	 */
	public static final int ALLINFO_MAPPING_LUMAPPING_VALID    	                 = 0x00000002;      
	/**
	 * Example: value 0x2 makes isValidLuMapping true and isValidMappingGuardList false; value 0
	 * makes both false.
	 */
	private int valid_index;
	private MappingGuardList      mapguard;
	private LuMapping               lumap;

	/**
	 * マッピングガードリスト情報が有効かどうかの取得
	 * 
	 * @return 有効ならtrue
	 */
	public boolean isValidMappingGuardList(){
		boolean result = ((valid_index & ALLINFO_MAPPING_MAPPINGGUARDLIST_VALID) == ALLINFO_MAPPING_MAPPINGGUARDLIST_VALID);
		return result;
	}
	/**
	 * マッピングガードリスト情報の取得
	 * 
	 * @return 情報が設定されていればMappingGuardListを返す、設定されていなければnull
	 */
	public MappingGuardList getMappingGuardList(){
		return mapguard;
	}
	/**
	 * マッピングガードリスト情報の設定
	 * 
	 * @param mappingguardlist MappingGuardList
	 */
	public void setMappingGuardList(MappingGuardList mappingguardlist){
		this.mapguard = mappingguardlist;
	}
	/**
	 * 上位のPort#とLUNとの対応情報が有効かどうかの取得
	 * 
	 * @return 有効ならtrue
	 */
	public boolean isValidLuMapping(){
		boolean result = ((valid_index & ALLINFO_MAPPING_LUMAPPING_VALID) == ALLINFO_MAPPING_LUMAPPING_VALID);
		return result;
	}
	/**
	 * 上位のPort#とLUNとの対応情報取得
	 * 
	 * @return 情報が設定されていればLuMappingを返す、設定されていなければnull
	 */
	public LuMapping getLuMapping(){
		return lumap;
	}
	/**
	 * 上位のPort#とLUNとの対応情報設定
	 * 
	 * @param lu_mapping LuMapping
	 */
	public void setLuMapping(LuMapping lu_mapping){
		// Stores the reference only; the LuMapping validity bit is not touched, so callers should
		// still check isValidLuMapping before use.
		this.lumap = lu_mapping;
	}
}
