/*
 * Holds the additional base-section results of an all-information query: host-group parameter IDs
 * and parameter list, cache partition, controller port kind, and LU mapping port assignment. Each
 * object is kept by reference exactly as passed to its setter, so later changes the caller makes
 * to it show through the getters. The five mask constants name single bits, 0x01 through 0x10, of
 * a validity word.
 */
package jp.co.elbelio.str.diskarray;

/**
 * AllInformation GetArrayAllInfo()で取得する情報(ベース追加分)<br>
 */
public class ArrayAllInfo_BaseAdditional extends ApiData{
	/**
	 *  HGParameterIDが有効<br>
	 */
	public static final int ALLINFO_BASEADDITIONAL_HGPARAMETERID_VALID = 0x00000001;
	/**
	 *   HGParameterList2が有効<br>
	 */
	public static final int ALLINFO_BASEADDITIONAL_HGPARAMETERLIST2_VALID = 0x00000002;
	/**
	 *  CachePartitionが有効<br>
	 */
	public static final int ALLINFO_BASEADDITIONAL_CACHEPARTITION_VALID = 0x00000004;
	/**
	 *  CtlPortKindが有効<br>
	 */
	public static final int ALLINFO_BASEADDITIONAL_CTLPORTKIND_VALID = 0x00000008;
	/**
	 *  LuMappingPortAssignInfoが有効<br>
	 */
	public static final int ALLINFO_BASEADDITIONAL_LUMAPPINGPORTASSIGNINFO_VALID = 0x00000010;
	
	
	
	/**
	 * Validity bit word matched by the ALLINFO_BASEADDITIONAL constants; no method of this class
	 * reads or writes it.
	 */
	private int valid_index;
	/**
	 * Array of parameter IDs; the getter returns this same array rather than a copy, so element
	 * writes by a caller change the stored state.
	 */
	private HGParameterID[] hgparamid;
	private HGParameterList2 hgparamlist2;
	private CachePartition cache_prt;
	private CTLPortKind ctlportkind;
	private LuMappingPortAssignInfo lumap_lun;
	
	
	/**
	 * HGパラメータＩＤの取得
	 * 
	 * @return 情報が設定されていればHGParameterIDの配列を返す、設定されていなければnull
	 */
	public HGParameterID[] getHGParameterIDs(){
		return hgparamid;
	}
	/**
	 * HGパラメータＩＤの設定
	 * 
	 * @param hgparamid HGParameterIDの配列
	 */
	public void setHGParameterIDs(HGParameterID[] hgparamid){
		this.hgparamid = hgparamid;
	}
	/**
	 * HGパラメータ一覧の取得
	 * 
	 * @return 情報が設定されていればHGParameterList2を返す、設定されていない場合はnull
	 */
	public HGParameterList2 getHGParameterList2(){
		return hgparamlist2;
	}
	/**
	 * HGパラメータ一覧の設定
	 * 
	 * @param hgparamlist HGParameterList2
	 */
	public void setHGParameterList2(HGParameterList2 hgparamlist){
		this.hgparamlist2 = hgparamlist;
	}
	/**
     * キャッシュパーティションの取得
     *
     * @return 情報が設定されていればCachePartitionを返す、設定されていなければnull
     */
	public CachePartition getCachePartition(){
		return cache_prt;
	}
	/**
     * キャッシュパーティションの設定
     *
     * @param partitions CachePartition
     */
	public void setCachePartition(CachePartition partitions){
		// Replaces the stored reference outright; passing null clears it, and nothing else in the
		// object is adjusted.
		this.cache_prt = partitions;
	}

	/**
	 * CTL0/CTL1のポートの種別の取得
	 * 
	 * @return CTL0/CTL1のポートの種別
	 */
	public CTLPortKind getCTLPortKind(){
		return ctlportkind;
	}
	
	/**
	 * LUマッピングにおける上位のポート番号とLU番号の取得
	 * 
	 * @return LUマッピングにおける上位のポート番号とLU番号
	 */
	public LuMappingPortAssignInfo getLuMappingPortAssignInfo(){
		return lumap_lun;
	}
	
	/**
	 * LUマッピングにおける上位のポート番号とLU番号の設定
	 * @param lun LUマッピングにおける上位のポート番号とLU番号
	 */
	public void setLuMappingPortAssignInfo(LuMappingPortAssignInfo lun){
		// Stores the reference only; valid_index is left as it was.
		this.lumap_lun = lun;
	}


}
