package jp.co.elbelio.str.diskarray;

/**
 * <B>マッピング情報（ホストＨＬＵＮとＩＬＵＮの関係）を構成するクラスです。</B><BR>
 * ＊注：このクラスは内部処理用データ構造のため、参照のインタフェースのみがpublicで提供されている
 *
 */
public class LuMappingHGInfo extends ApiData {
	
	/**
	 * コンストラクタ
	 * 
	 */
	public LuMappingHGInfo() {
	}
	
	/**
	 * 配下の構造を含めてコピーします。
	 * @return 自分のインスタンスのコピー
	 * 
	 */
	public LuMappingHGInfo copy(){
		LuMappingHGInfo hmhi =new LuMappingHGInfo();
		// The copy is sized from this array rather than HOST_LUN_MAX_COUNT, so an array installed
		// by setLus keeps its length.
		hmhi.lu = new int[lu.length]; 
		for(int i = 0; i < lu.length; i++) hmhi.setLu(lu[i],i); 
		return hmhi;
	}
	
	/**
	 * ホスト->ストレージマッピング情報をクリアします。(すべて未マッピング状態に)
	 * 
	 */
	public void clear() {
		for(int i = 0; i < lu.length; i++){
			lu[i] = MAPPING_UNDEF_LUN;
		}
	}
	
	/**
	 * ホストＨＬＵＮとＩＬＵＮの関係を追加します。
	 * @param hLun ホストＨＬＵＮ番号
	 * @param iLun アレイＩＬＵＮ番号
	 */
	public void add(int hLun, int iLun) {
		// An hLUN outside the table is ignored silently, with no error.
		if((hLun >= 0) && (hLun < lu.length)){
			lu[hLun] = iLun;
		}
	}
	
	/**
	 * 有効マッピング数を取得します。
	 * @return 有効マッピング数
	 */
	public int getValidMappingCount(){
		int cnt = 0;
		for(int i = 0; i < lu.length; i++){
			if(MAPPING_UNDEF_LUN != lu[i]){
				cnt++;
			}
		}
		return cnt;
	}

	/**
     * <B>（このメソッドを呼び出すことはできません。）</B><BR>
     * 未マッピングのLUN一覧を取得します。
     * @param num テーブルサイズ
     * @return num個のテーブル<BR>
     * 未マッピングの時、true
     */
	public boolean[] createUnmappedLUNList(int num){
		int i;
		// The result is indexed by iLUN, and true means no hLUN maps to it. Every mapped iLUN must
		// be below num, or indexing throws.
		boolean[] mappinghLUN = new boolean[num];
		for(i = 0; i < num; i++){
			mappinghLUN[i] = true;
		}
		for(i = 0; i < lu.length; i++){
			if(lu[i] != MAPPING_UNDEF_LUN){
				mappinghLUN[lu[i]] = false;
			}
		}
		
		return mappinghLUN;
	}
	
	/**
	 * マッピングを構成するクラスの配列を取得します。
	 * @return マッピングを構成するクラスの配列
	 */
	public LuMappingCombination[] getLuMappingCombinations(){
		int valid_cnt = getValidMappingCount();
		int cmb_index = 0;
		// Entries come out in ascending hLUN order, and the array length equals the mapped count.
		LuMappingCombination[] lmca = new LuMappingCombination[valid_cnt]; 
		for(int i = 0; i < lu.length; i++){
			if(MAPPING_UNDEF_LUN != lu[i]){
				LuMappingCombination lmc = new LuMappingCombination(i,lu[i]);
				lmca[cmb_index++] = lmc;
			}
		}
		return lmca;
	}

	/**
	 * ホストＨＬＵＮとＩＬＵＮの関係を追加します。
	 * @param iLun アレイＩＬＵＮ番号
	 * @return ホストＨＬＵＮ番号
	 */
	public int addLUAutomatic(int iLun){
		// find hLUN
		int hLun = -1;
		// The scan runs from the top down. An existing mapping of iLun stops it at once. Otherwise
		// hLun keeps moving to lower free slots, so the lowest free hLUN is chosen. The result is
		// -1 when iLun is unmapped and the table is full. Passing MAPPING_UNDEF_LUN matches the
		// highest free slot.
		for(int i = (lu.length - 1); i >=0 ; i--){
			if(lu[i] == iLun){
				// existing already => update
				hLun = i;
				break;
			}
			if(MAPPING_UNDEF_LUN == lu[i]){
				// not existing yet => add
				hLun = i;
			}
		}
		
		if(hLun != -1){
			lu[hLun] = iLun;
		}
		return hLun;
	}
	
	/**
	 * ログ出力
	 * 
	 */
	public void outputLog(){
		try{
			final int disp_cnt = 16;
			// Each line holds 16 entries, so 2048 entries give 128 lines; a remainder under 16
			// would not be logged.
			for(int i = 0; i < lu.length/disp_cnt; i++){
				String strings1 = "";
				for(int j = 0; j < disp_cnt; j++){
					strings1 += "[" + (j+(i*disp_cnt)) + "]:" + lu[j+(i*disp_cnt)] + " ";
				}
				DiskArrayUtility.putAppLog(strings1);
			}
		}catch(Exception ex){
		}
	}

	/**
	 * <B>（このメソッドを呼び出すことはできません。）</B><BR>
	 * クリアしたバッファに引数のマッピング情報をコピーした新しいインスタンスを作成します。
	 * @param lmhgi コピー元のマッピング情報
	 * @return 作成したマッピング情報
	 */
	public static LuMappingHGInfo makeLegalInfo(LuMappingHGInfo lmhgi){
		LuMappingHGInfo rt_lmhgi = new LuMappingHGInfo();
		// Clearing first leaves slots beyond a shorter source unmapped. A source longer than 2048
		// makes arraycopy throw IndexOutOfBoundsException.
		rt_lmhgi.clear();
		System.arraycopy(lmhgi.lu,0,rt_lmhgi.lu,0,lmhgi.lu.length);
		return rt_lmhgi;
	}
	
	/**
	 * 設定
	 * @param lun 設定値
	 * @param index 番号
	 */
	public void setLu(int lun, int index) {
		this.lu[index] = lun;
	}

	/**
	 * ＬＵ設定値を取得します。
	 * @return ＬＵ設定値
	 */
	public int[] getLus() {
		return lu;
	}

	/**
	 * ＬＵ設定値を設定します。
	 * @param lus ＬＵ設定値
	 */
	public void setLus(int[] lus) {
		this.lu = lus;
	}

	/**
	 * ＬＵ設定値を取得します。
	 * @param index 番号
	 * @return lun ＬＵ設定値
	 */
	public int getLu(int index) {
		return lu[index];
	}

	/**
	 * ダミーを作成します。
	 * @return ダミー
	 */
	public static LuMappingHGInfo makeDummy(){
		if(null == dummyLuMappingHGInfo){
			dummyLuMappingHGInfo = new LuMappingHGInfo();
			// hLUN 0..15 map to iLUN 0..15 and the rest are unmapped.
			for(int i=0; i<HOST_LUN_MAX_COUNT; i++){
				dummyLuMappingHGInfo.lu[i] = MAPPING_UNDEF_LUN; 
				if(i<16){
					dummyLuMappingHGInfo.lu[i] = i; 
				}
			}
		}
		return dummyLuMappingHGInfo;
	}

	/**
	 * ＬＵ設定値
	 */
	private int lu[] = new int[HOST_LUN_MAX_COUNT];

	/** 
	 * ＤＦ500のホストＬＵＮ数 (256)
	 */
	public static final int DF500_HOST_LUN_MAX	= 256;

	/** 
	 * ＤＦ600のホストＬＵＮ数 (256)
	 */
	public static final int DF600_HOST_LUN_MAX	= 256;

	/** 
	 * ＤＦ700のホストＬＵＮ数 (256)
	 */
	public static final int DF700_HOST_LUN_MAX	= 256;

	/**
	 * ホストＬＵＮの最大数 (2048)
	 */
	public static final int HOST_LUN_MAX_COUNT	= 2048;

	/**
	 * 未マッピング LUN
	 */
	public static final int MAPPING_UNDEF_LUN	= -1;

	/**
	 * ダミー
	 */
	private static LuMappingHGInfo dummyLuMappingHGInfo = null;
}
