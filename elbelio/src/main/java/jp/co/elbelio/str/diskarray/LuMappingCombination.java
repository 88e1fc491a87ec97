package jp.co.elbelio.str.diskarray;

/**
 * <B>マッピング(hLUN と iLUN の対応)を構成するクラスです。</B><BR>
 * ＊注：このクラスは内部処理用データ構造のため、参照のインタフェースのみがpublicで提供されている
 */
public class LuMappingCombination {

	/**
	 * コンストラクタ
	 * @param hLun hLUN番号
	 * @param iLun iLUN番号
	 */
	public LuMappingCombination(int hLun, int iLun) {
		// Both values are stored as given, with no range check; createLuMappingHGInfo later uses
		// hLun as an array index, so it must lie in 0..HOST_LUN_MAX_COUNT-1 there.
		this.hLun = hLun;
		this.iLun = iLun;
	}
	
	/**
	 * コピーします。
	 * @return 自分のインスタンスのコピー
	 */
	public LuMappingCombination copy() {
		// Both fields are ints, so the copy shares no state with this instance.
		return new LuMappingCombination(hLun, iLun);
	}
	
	/**
	 * hLUN番号を取得します。
	 * @return hLUN番号
	 */
	public int getHLun() {
		return hLun;
	}

	/**
	 * hLUN番号（文字列）を取得します。<BR>
	 * @return hLUN番号（文字列）
	 */
	public String getHLunString() {
		// The width is 3 for hLUN and 4 for iLUN; createDisplayData uses the same widths, so list
		// and single-value text agree.
		return StringTools.toNumberString(hLun, 3);
	}

	/**
	 * iLUN番号を取得します。
	 * @return iLUN番号
	 */
	public int getILun() {
		return iLun;
	}

	/**
	 * iLUN番号（文字列）を取得します。<BR>
	 * @return iLUN番号（文字列）
	 */
	public String getILunString() {
		return StringTools.toNumberString(iLun, 4);
	}

	/**
     * <B>（＊このメソッドを呼び出すことはできません。）</B><BR>
     * hLUN番号を設定します。
     * @param hLun hLUN番号
     */
	public void setHLun(int hLun) {
		this.hLun = hLun;
	}

	/**
     * <B>（＊このメソッドを呼び出すことはできません。）</B><BR>
     * iLUN番号を設定します。
     * @param iLun iLUN番号
     */
	public void setLUN(int iLun) {
		this.iLun = iLun;
	}

	/**
	 * <B>（このメソッドを呼び出すことはできません。）</B><BR>
	 * 複数マッピング一覧表示用情報を作成します。
	 * @param du DFUnitオブジェクト
	 * @param lmc マッピング(hLUN と iLUN の対応)を構成するクラスの配列
	 * @return 複数マッピング一覧表示用情報
	 */
	public static String[][] createDisplayDataAll(DFUnit du,LuMappingCombination[] lmc){
		// Each inner String[4] allocated here is replaced by the array createDisplayData returns.
		// A null element in lmc throws NullPointerException.
		String[][] luMappingCombinationData = new String[lmc.length][4];
		for(int j = 0; j < lmc.length; j++){
			luMappingCombinationData[j] = lmc[j].createDisplayData(du);
		}
		return luMappingCombinationData;
	}

	/**
	 * <B>（このメソッドを呼び出すことはできません。）</B><BR>
	 * マッピング一覧表示用情報を作成します。
	 * @param du DFUnitオブジェクト
	 * @return マッピング一覧表示用情報
	 */
	public String[] createDisplayData(DFUnit du) {
		// create Data
		String[] data = new String[4];
		data[0] = StringTools.toNumberString(iLun, 4);		// 1: iLUN
		data[1] = StringTools.toNumberString(hLun, 3);		// 2: hLUN
		// The "---" placeholders stay when the iLUN has no LogicalUnit or it is not valid.
		data[2] = "---";									// 3: Capacity
		data[3] = "---";									// 4: Current CTL
		LogicalUnit lu = du.getLuforNum(iLun);
		if((lu != null) && lu.isValid()) {
			data[2] = du.getUtility().blockToFloatedAutoUnitString(lu.getIntegratedCapacity());					// 3: Capacity
			data[3] = Integer.toString(lu.getCurrentCtl());	// 4: Current CTL
		}
		
		return data;
	}

	/**
	 * <B>（このメソッドを呼び出すことはできません。）</B><BR>
	 * マッピング情報（ホストＨＬＵＮとＩＬＵＮの関係）を作成します。
	 * @param lmca マッピング(hLUN と iLUN の対応)を構成するクラスの配列
	 * @return マッピング情報（ホストＨＬＵＮとＩＬＵＮの関係）
	 */
	public static LuMappingHGInfo createLuMappingHGInfo(LuMappingCombination[] lmca) {
		LuMappingHGInfo lmhi = new LuMappingHGInfo(); 
		// Every slot is first reset to MAPPING_UNDEF_LUN, so hLUNs absent from lmca come out
		// unmapped.
		for(int i = 0; i < LuMappingHGInfo.HOST_LUN_MAX_COUNT; i++) lmhi.setLu(LuMappingHGInfo.MAPPING_UNDEF_LUN,i);
		// The index is the hLUN and the value is the iLUN. If two entries share an hLUN, the later
		// one wins. An hLUN outside 0..2047 throws.
		for(int i = 0; i < lmca.length; i++) lmhi.setLu(lmca[i].getILun(), lmca[i].getHLun());
		return lmhi;
	}

	/**
	 * <B>（このメソッドを呼び出すことはできません。）</B><BR>
	 * マッピングが設定済みかチェックします。
	 * @param lmca_src 比較元のマッピング配列
	 * @param lmca_dst 比較先のマッピング配列
	 * @return マッピングが設定済みチェック（同じである：０、追加される：１、変更される：２）
	 */
	public static int compareLuMappingCombinations(LuMappingCombination[] lmca_src, LuMappingCombination[] lmca_dst){
		// Result is SAME when src and dst hold the same pairs, ADDED when dst holds every src pair
		// plus more, and CHANGED when a src pair is missing or src is longer. An empty src gives
		// SAME for an empty dst and ADDED otherwise.
		int ret = LUMAPPINGCOMBINATION_COMPARE_SAME;
		int src_size = lmca_src.length;
		int dst_size = lmca_dst.length;
		int i,j,matching;

		// A longer src must have lost a pair, so it is CHANGED without any search.
		if(src_size <= dst_size){
			// (1)dstのhLUN/iLUNペアにsrcのhLUN/iLUNペアが全て存在するか？
			matching = 1;
			// This is a membership test, not a one-to-one match, so duplicate pairs in src can all
			// be matched by one dst pair.
			for(i = 0; i < src_size; i++){
				int find_pair = 0;
				for(j = 0; j < dst_size; j++){
					if(lmca_src[i].getHLun() == lmca_dst[j].getHLun() &&
					   lmca_src[i].getILun() == lmca_dst[j].getILun()){
						// 対となるhLUN/iLUNペアを発見
						find_pair = 1;
						break;
					}
				}
				if(0 == find_pair){
					// (1):NGパターン(dstのhLUN/iLUNペアにsrcのhLUN/iLUNペアが全て存在しない)
					matching = 0;
					break;
				}
			}
			if(1 == matching){
				if(src_size == dst_size){
					// (1)-OKパターン(sizeが同じで、hLUN/iLUNペアも同じ)
					ret = LUMAPPINGCOMBINATION_COMPARE_SAME;
				}else{
					// (2)-OKパターン(dstのhLUN/iLUNペアにsrcのhLUN/iLUNペアが全て存在し、追加領域にhLUN/iLUNペアが存在する)
					ret = LUMAPPINGCOMBINATION_COMPARE_ADDED;
				}
			}else{
				// deleteが含まれてる
				// (3)-NGパターン NG
				ret = LUMAPPINGCOMBINATION_COMPARE_CHANGED;
			}
		}else{
			// deleteが含まれてる
			// (4)-NGパターン NG
			ret = LUMAPPINGCOMBINATION_COMPARE_CHANGED;
		}
		return ret;
	}

	/**
	 * マッピングが設定済み：同じ
	 */
	public static final int LUMAPPINGCOMBINATION_COMPARE_SAME 		= 0;

	/**
	 * マッピングが設定済み：追加された
	 */
	public static final int LUMAPPINGCOMBINATION_COMPARE_ADDED 		= 1;

	/**
	 * マッピングが設定済み：変更された
	 */
	public static final int LUMAPPINGCOMBINATION_COMPARE_CHANGED	= 2;

	/**
	 * ホストＨＬＵＮ番号
	 */
	protected int hLun;				//!< hLUN番号

	/**
	 * アレイＩＬＵＮ番号
	 */
	protected int iLun;			//!< iLUN番号

}
