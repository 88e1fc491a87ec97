package jp.co.elbelio.str.diskarray;

/**
 * <p>Raid Group 情報格納クラスです。</p>
 */
public class RaidGroupInformation extends ApiData{
	/** Raid Group 数 */
	private int rg_count;
    /** Raid Group 情報エリア */
    private RgDetail[] rg;
	/** Raid Group ドライブ情報 */
	private RgDriveInfo[][] rgdrv;
    /** ダミー生成用・アクセス用変数 */
	private static RaidGroupInformation dummy;

	/**
	 * <p> コンストラクタ </p>
	 */
	public RaidGroupInformation(){
		// Preallocates RG_MAX_COUNT details and a 60x30 drive grid, every slot already filled.
		rg 		= new RgDetail[RaidGroup.RG_MAX_COUNT];
		for(int i = 0; i < rg.length; i++) {
			rg[i] = new RgDetail();
		}
		rgdrv 	= new RgDriveInfo[60][30];
		for(int i = 0; i < rgdrv.length; i++) {
			for(int j = 0; j < rgdrv[i].length; j++) {
				rgdrv[i][j] = new RgDriveInfo();
			}
		}
	}
	
	/**
	 * <p> コピーを作成して返します。</p>
     *
	 * @return コピー
	 */
	public RaidGroupInformation copy() {
		RaidGroupInformation data	= new RaidGroupInformation();

        data.rg_count = this.rg_count;
        // rg is copied at its current length, which purgeData may have shortened. Drive info is
        // copied index by index into the new grid.
        data.rg		= new RgDetail[this.rg.length];
        for(int i = 0; i < this.rg.length; i++){
            data.rg[i]	= this.rg[i].copy();
        }
        for(int i = 0; i < this.rgdrv.length; i++){
        	for(int j = 0; j < this.rgdrv[i].length; j++){
                data.rgdrv[i][j]	= this.rgdrv[i][j].copy();
        	}
        }
		return data;
	}
	
	/**
     * <p> 未使用領域を削除します。
     */
	public void purgeData() {
		int rgCount = this.getRGCount();
		// After this, rg.length equals rg_count.
		RgDetail[] wkRg = new RgDetail[rgCount];
		System.arraycopy(rg, 0, wkRg, 0, rgCount);
		this.rg = wkRg;
	}

	/**
	 * <p> Raid Group 数を返します。</p>
	 * 
	 * @return rg_count
	 */
	public int getRGCount() {
		return rg_count;
	}
	
	/**
	 * <p> Raid Group の最小の空きNo(配列Noなので連番注意)を返します。</p>
	 * 
	 * @return NO
	 */
	public int getFreeMinimumRGNo(){
		int rgNo = rg_count;
		
		// Assumes rg is sorted ascending by No, starting from 0. The first index whose No exceeds
		// the index is a gap, e.g. Nos 0,1,3 give 2 and Nos 0,1,2 give 3.
		for(int i = 0; i < rg_count; i++ ) {
			if( rg[i].getNo() > i) {
				rgNo = i;
				break;
			}
		}
		return rgNo;
	}
	
	/**
	 * <p> Raid Group の最小の空きNo(配列Noなので連番注意)を、文字列にして返します。</p>
	 * 
	 * @return NO
	 */
	public String getFreeMinimumRGNoString(){
		return StringTools.toNumberString(getFreeMinimumRGNo(), 2);
	}

	/**
	 * <p> Raid Group 情報を返します。</p>
	 * 
	 * @return Raid Group 情報
	 */
	public RgDetail[] getRGInfos()
	{
		return rg;
	}
	
	/**
	 * 引数のRGNoに対応するRgDetailクラスを返します
	 * @param rgNo		取得したいRGのRGNo
	 * @return			引数のRGNoに対応するRgDetail
	 */
	public RgDetail getRGInfo(int rgNo) {
		RgDetail forReturn = null;
		// Only the first rg_count entries are searched; returns null when no No matches.
		for(int i = 0; i < rg_count; i++) {
			if(rgNo == rg[i].getNo()) {
				forReturn = rg[i];
				break;
			}
		}
		return forReturn;
	}

	/**
	 * <p> drive情報を返します。</p>
	 * 
	 * @return ドライブ情報
	 */
	public RgDriveInfo[][] getRGDriveInfos(){
		return rgdrv;
	}

	/**
	 * <p> Raid Group Informationクラスのダミーを作成します。</p>
	 * @return RaidGroupInformationダミー(作成済みの場合はそのインスタンス)
	 */
	public static RaidGroupInformation makeDummy(){
		// Built once. Later calls return the same instance, so any change to it stays visible.
		if(null != dummy){
			return dummy;
		}
		//空っぽのRaid Group Informationに情報を加えていきます
		dummy = new RaidGroupInformation();
		dummy.rg_count 	= 10;
		dummy.rg 		= RgDetail.makeDummy();
		dummy.rgdrv 	= RgDriveInfo.makeDummy();
		return dummy;
	}

	/**
	 * <p> ダミー情報の削除用です。何もしません。</p>
	 * @param rgNo 削除するRG情報のNo
	 */
	public static void deleteDummy(int rgNo){
		return;
	}
}
