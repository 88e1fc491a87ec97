/*
 * Holds one RAID group's list of areas and its maximum LU capacity. The capacity is stored either
 * in a single 32-bit field or as a high/low pair. Only the first area_count entries of the area
 * array are read. copy and getRGFreeAreaInformation both build arrays trimmed to that count.
 * updateAreaNo must run after the areas are filled so that each area's number matches its position
 * in the array.
 */
package jp.co.elbelio.str.diskarray;

/**
 *	RAID Group エリア情報格納クラスです。
 */
public class RGAreaInformation extends ApiData{
	/**	RAID Group Number */
	private int rgnum;
	/**	RAID Group内のエリア数 */
	private int area_count;
	/**	エリア情報 */
	private AreaInfo[] area;
	/**	最大LU総容量(RAIDGroup内ドライブ容量から、パリティーが使う分だけを引いた値) **/
	private int lumaxcapa;
	/**	最大LU総容量(RAIDGroup内ドライブ容量から、パリティーが使う分だけを引いた値) high側 **/
	private int lumaxcapa_h;
	/**	最大LU総容量(RAIDGroup内ドライブ容量から、パリティーが使う分だけを引いた値) low側 **/
	private int lumaxcapa_l;

	/**
	 * <p> コンストラクタ </p>
	 */
	public RGAreaInformation() {
		// Every one of the 8193 slots is pre-filled, so code that writes or reads by index never
		// meets a null. area_count, not the array length, decides how many entries count.
		this.area = new AreaInfo[8193];
		for(int i = 0; i < area.length; i++) {
			this.area[i] = new AreaInfo();
		}
	}

	/**
	 * <p> コンストラクタ </p>
	 * @param rgnum			RG番号 をセットします
	 * @param maxcapa		LU作成可能最大容量 をセットします
	 */
	public RGAreaInformation(int rgnum,long maxcapa) {
		this.rgnum	 = rgnum;
		this.area_count = 1;

		// The whole given capacity becomes a single free area (kind 2) at index 0.
		this.area = new AreaInfo[1];
		this.area[0] = new AreaInfo();

		// 2 : フリーエリア
		this.area[0].setAreaKind(2);
		this.area[0].setBeforeLUN(-1);
		this.area[0].setSize(maxcapa);
		
		this.updateAreaNo();
	}

	/**
	 * <p> コピーを作成して返します。</p>
     *
	 * @return コピー
	 */
	public RGAreaInformation copy() {
		RGAreaInformation data	= new RGAreaInformation();

        data.rgnum		= this.rgnum;
        data.area_count	= this.area_count;

        // The copy's array is sized to area_count, so unused slots of a pre-filled source are
        // dropped.
        data.area 		= new AreaInfo[this.area_count];
        for(int i = 0; i < this.area_count; i++){
            data.area[i]= this.area[i].copy();
        }

		// The raw capacity fields are copied so that getLUMaxCapacity returns the same value on
		// the copy.
		data.lumaxcapa	= this.lumaxcapa;
		data.lumaxcapa_h= this.lumaxcapa_h;
		data.lumaxcapa_l= this.lumaxcapa_l;

		return data;
	}

	/**
	 * <p> RAID Group No.を返します。</p>
	 *
	 * @return		RAID Group No.
	 */
	public int getRGNo() {
		return this.rgnum;
	}

	/**
	 * <p> RAID Group内のエリア数を返します </p>
	 * @return area_count
	 */
	public int getAreaCount() {
		return this.area_count;
	}
	
	/**
	 * エリア情報配列を返します
	 * @return エリア情報配列
	 */
	public AreaInfo[] gerAreaInfos() {
		return this.area;
	}
	
	/** 
	 * 対応するRGに存在するフリーエリアのみを抽出したインスタンスを作成して返します。
	 * 
	 * @return フリーエリア情報だけを含むRGFreeAreaInformationインスタンス
	 */
	public RGFreeAreaInformation getRGFreeAreaInformation() {
		AreaInfo[] areas 	= null;
		int free_count		= 0;
		// The temp array cannot overflow because at most area_count areas can be free. For kinds
		// 1,2,1,2, free_count ends at 2 and areas has length 2.
		AreaInfo[] temp 	= new AreaInfo[area_count];
		for(int i = 0; i < area_count; i++) {
			if(area[i].getAreaKind() == 2) {
				temp[free_count] = area[i];
				free_count++;
			}
		}
		
		areas = new AreaInfo[free_count];
		System.arraycopy(temp, 0, areas, 0, free_count);
		
		return new RGFreeAreaInformation(this.rgnum,areas,this.getLUMaxCapacity());
	}
	
	/**
	 * <p> lumaxcapa/_h,_l を統合して返します</p>
	 * @return 統合lumaxcapa
	 */
	public long getLUMaxCapacity() {
		long result = 0;
		// A nonzero lumaxcapa takes precedence and is read as unsigned. For example,
		// (int)0xFFFFFFFF gives 4294967295. Otherwise the halves are joined, so h=1, l=0 gives
		// 4294967296.
		if( this.lumaxcapa != 0) {
			result = (0xFFFFFFFFL & this.lumaxcapa);
		} else {
			result = (0xFFFFFFFFL & this.lumaxcapa_h)<<32 | (0xFFFFFFFFL & this.lumaxcapa_l);
		}
		return result;
	}
	
	/**
	 * <p> フリーエリアの有無を返します</p>
	 * @return フリーエリアが存在する場合はtrue 無い場合はfalse
	 */
	public boolean isExistFreeArea() {
		boolean result = false;
		
		for(int i = 0; i < this.area_count; i++) {
			if(this.area[i].getAreaKind() == 2) {
				result = true;
				break;
			}
		}
		
		return result;
	}
	
	/**
	 * AreaInfoクラスを全件取得後、内包するAreaNoを有効な値でアップデートします
	 */
	public void updateAreaNo() {
		// Renumbers areas 0 to area_count-1; run it again after the area list changes.
		for(int i = 0; i < area_count; i++) {
			area[i].setAreaNo(i);
		}
	}
	
	/** 
	 * テスト用のRGAreaInformationクラスインスタンス(ダミー)を返します。
	 * 
	 * @param rgnum RG番号
	 * @return RGAreaInformationダミー
	 */
	public static RGAreaInformation makeDummy(int rgnum) {
		RGAreaInformation info = new RGAreaInformation();
		info.rgnum = rgnum;

		// Any other rgnum leaves area_count at 0 and every capacity field at 0, so
		// getLUMaxCapacity returns 0.
		if(rgnum == 0) {
			info.area_count 		= 10;
			info.area[0] 			= new AreaInfo(1,0,-1,0,268435456);
			info.area[1] 			= new AreaInfo(2,0,0,0,4095);
			info.area[2] 			= new AreaInfo(1,1,-1,0,268435456);
			info.area[3] 			= new AreaInfo(2,0,1,0,61440);
			info.area[4] 			= new AreaInfo(1,2,-1,0,268435456);
			info.area[5] 			= new AreaInfo(2,0,2,0,983040);
			info.area[6] 			= new AreaInfo(1,3,-1,0,268435456);
			info.area[7] 			= new AreaInfo(2,0,3,0,15728640);
			info.area[8] 			= new AreaInfo(1,4,-1,0,268435456);
			info.area[9] 			= new AreaInfo(2,0,4,0,788529152);
			// This value is read back by getLUMaxCapacity as 4294967295.
			info.lumaxcapa  = (int)0xFFFFFFFF;
		} else if(rgnum == 1) {
			info.area_count 		= 1;
			info.area[0] 			= new AreaInfo(2,0,-1,0,0xFFFFFFFF);
			info.lumaxcapa  = (int)0xFFFFFFFF;
		} else if(rgnum == 2) {
			info.area_count 		= 1;
			info.area[0] 			= new AreaInfo(2,0,-1,0,0x5FFFFFFF);
			info.lumaxcapa  = (int)0xFFFFFFFF;
		}

		return info;
	}
}
