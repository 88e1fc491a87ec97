/*
 * Holds the TrueCopy pair list for a storage unit: an option flag, a pair count and a fixed array
 * of per-volume records. Only the first pair_count entries are meaningful. The isPVOL and isSVOL
 * lookups scan just those entries, and purge trims the array to that length. makeDummy builds and
 * caches one shared sample instance.
 */
package jp.co.elbelio.str.diskarray;

/**
* TrueCopyペア情報クラス。<br>
* TrueCopyペアの基本情報を保持します。<br>
*/
public class TrueCopyPairInformation extends ApiData {
	private static final int TRUECOPY_PAIR_LU_DISABLE		= 0x00000000;
	private static final int TRUECOPY_PAIR_LU_ENABLE		= 0x00000001;
	
	private int					option;
	private int					pair_count;
	/**
	 * Preallocated with 8192 slots, each filled by the constructor, so lookups and purge never
	 * meet a null entry before the array is trimmed.
	 */
	private TrueCopyLuInfo[]	lu = new TrueCopyLuInfo[8192];
	
	private static TrueCopyPairInformation dummy = null;
	
	public TrueCopyPairInformation(){
		for(int i = 0; i < lu.length; i++){
			lu[i] = new TrueCopyLuInfo();
		}
	}
	
	/**
	 * LU情報の配列をペア数の長さに切り詰めます。
	 */
	public void purge(){
		// pair_count must lie between 0 and the current array length: a negative count throws
		// NegativeArraySizeException and a larger one makes arraycopy throw. The kept entries are
		// the same objects, since arraycopy copies references.
		TrueCopyLuInfo[] buf = new TrueCopyLuInfo[pair_count];
		System.arraycopy(lu, 0, buf, 0, pair_count);
		
		lu = buf;
	}
	
	/**
	 * TrueCopyペアの情報取得オプションの有無を取得します。
	 * @return	TrueCopyオプションの有無
	 */
	public boolean isOptionOpen(){
		// Only the exact value 1 counts as enabled; any other option value reads as closed.
		return (TRUECOPY_PAIR_LU_ENABLE == option);
	}
	
	/**
	 * TrueCopyペアのペア数を取得します。
	 * @return	TrueCopyペア数
	 */
	public int getPairCount(){
		return pair_count;
	}
	
	/**
	 * TrueCopyペアボリューム(LU)情報の配列を取得します。
	 * @return	TrueCopyペアボリューム(LU)情報の配列
	 */
	public TrueCopyLuInfo[] getLUInfos(){
		return lu;
	}
	
	/**
	 * 指定されたLUNを構成部に含むペアがPVOL属性であればtrueを返します。
	 * @param	lun LUN
	 * @return	PVOL属性であればtrue、他の場合はfalse
	 */
	public boolean isPVOL(int lun){
		// Several entries may carry the same LU number. The result is true if any of them is a
		// non-SMPL PVOL, and false for a LU number that no entry holds.
		for(int i = 0; i < pair_count; i++){
			if(lu[i].getLUNo() != lun){
				continue;
			}
			
			if(lu[i].isPVOL()){
				return true;
			}
		}
		
		return false;
	}
	
	/**
	 * 指定されたLUNを構成部に含むペアがSVOL属性であればtrueを返します。
	 * @param	lun LUN
	 * @return	SVOL属性であればtrue、他の場合はfalse
	 */
	public boolean isSVOL(int lun){
		for(int i = 0; i < pair_count; i++){
			if(lu[i].getLUNo() != lun){
				continue;
			}
			
			if(lu[i].isSVOL()){
				return true;
			}
		}
		
		return false;
	}
	
	/**
	 * ダミー・オブジェクトの生成
	 * @return ダミーオブジェクト
	 */
	public static TrueCopyPairInformation makeDummy() {
		// Later calls return the same cached instance, so changes made to it persist for every
		// caller.
		if(null != dummy){
			return dummy;
		}
		
		dummy = new TrueCopyPairInformation();
		dummy.option = TrueCopyPairInformation.TRUECOPY_PAIR_LU_ENABLE;
		// The eight sample entries, LUNs 510 to 517, cover COPY, PSUE, PSUS and SMPL once as PVOL
		// and once as SVOL. isPVOL(513) and isSVOL(517) are false because those entries are SMPL.
		// The array is not purged and keeps its 8192 slots.
		dummy.pair_count = 8;
		
		dummy.lu[0] = TrueCopyLuInfo.makeDummy(0x3f,0x3f,510,
											 TrueCopyLuInfo.TRUECOPY_PAIR_STATUS_COPY,
											 TrueCopyLuInfo.TRUECOPY_PAIR_ATTR_PVOL,
											 30,
											 "75010001",
											 500);
		dummy.lu[1] = TrueCopyLuInfo.makeDummy(0x3f,0x3f,511,
											 TrueCopyLuInfo.TRUECOPY_PAIR_STATUS_PSUE,
											 TrueCopyLuInfo.TRUECOPY_PAIR_ATTR_PVOL,
											 40,
											 "75010001",
											 501);
		dummy.lu[2] = TrueCopyLuInfo.makeDummy(0x3f,0x3f,512,
											 TrueCopyLuInfo.TRUECOPY_PAIR_STATUS_PSUS,
											 TrueCopyLuInfo.TRUECOPY_PAIR_ATTR_PVOL,
											 20,
											 "75010001",
											 502);
		dummy.lu[3] = TrueCopyLuInfo.makeDummy(0x3f,0x3f,513,
											 TrueCopyLuInfo.TRUECOPY_PAIR_STATUS_SMPL,
											 TrueCopyLuInfo.TRUECOPY_PAIR_ATTR_PVOL,
											 10,
											 "75010001",
											 503);
		dummy.lu[4] = TrueCopyLuInfo.makeDummy(0x3f,0x3f,514,
											 TrueCopyLuInfo.TRUECOPY_PAIR_STATUS_COPY,
											 TrueCopyLuInfo.TRUECOPY_PAIR_ATTR_SVOL,
											 30,
											 "75010001",
											 504);
		dummy.lu[5] = TrueCopyLuInfo.makeDummy(0x3f,0x3f,515,
											 TrueCopyLuInfo.TRUECOPY_PAIR_STATUS_PSUE,
											 TrueCopyLuInfo.TRUECOPY_PAIR_ATTR_SVOL,
											 40,
											 "75010001",
											 505);
		dummy.lu[6] = TrueCopyLuInfo.makeDummy(0x3f,0x3f,516,
											 TrueCopyLuInfo.TRUECOPY_PAIR_STATUS_PSUS,
											 TrueCopyLuInfo.TRUECOPY_PAIR_ATTR_SVOL,
											 20,
											 "75010001",
											 506);
		dummy.lu[7] = TrueCopyLuInfo.makeDummy(0x3f,0x3f,517,
											 TrueCopyLuInfo.TRUECOPY_PAIR_STATUS_SMPL,
											 TrueCopyLuInfo.TRUECOPY_PAIR_ATTR_SVOL,
											 10,
											 "75010001",
											 507);
		
		return dummy;
	}	
}
