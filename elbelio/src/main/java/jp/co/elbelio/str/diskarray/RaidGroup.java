package jp.co.elbelio.str.diskarray;

import java.awt.Color;

/**
 * <p> Raid Group 情報クラス。 </p> 
 */
public class RaidGroup extends ApiData {
	/** RAID Group Level */
	public static final int RAID0 = 0x0, RAID1 = 0x01, RAID3 = 0x03, RAID5 = 0x05, RAIDA = 0x81, RAIDB = 0x80, RAIDC = 0xC1, RAID6 = 0x06;
	
	/** DF800のRG最大数 */
	public static final int DF800HX_RG_MAX 			= 200;

	/** DF700のRG最大数 */
	public static final int MAX_COUNT_DF700H	 	= 90;
	/** DF600ATのRG最大数 */
	public static final int MAX_COUNT_DF600AT 		= 45;
	/** DF600H のRG最大数 */
	public static final int MAX_COUNT_DF600H	 	= 90;
	/** DF600H のRG最大数 */
	public static final int DF600H_RG_MAX			=  90;
	/** DF600 のRG最大数 */
	public static final int MAX_COUNT_DF600	 	= 45;
	/** DF500のRG最大数 */
	public static final int MAX_COUNT_DF500	 	= 20;
	/** DF400のRG最大数 */
	public static final int MAX_COUNT_DF400	 	= 6;
	/** DF350のRG最大数 */
	public static final int MAX_COUNT_DF350	 	= 4;

	/** ユニット種類 FCユニット該当値 */
	public static final int UNIT_TYPE_FC = 0x01;
	/** ユニット種類 SATAユニット該当値 */
	public static final int UNIT_TYPE_SATA = 0x02;
	
	/** RAID Group 最大数 */
	public static final int RG_MAX_COUNT = 200;

	/** RAID Group番号 */
	private int rgnum;
	/** RAID LEVEL */
	private int level;
	/** クラスタ */
	private int port;
	/** ロー */
	private int row;
	/** ドライブ数 */
	private int width;
	/** ドライブ内可能LUN数 */
	private int depth;
	
	/** RAID Group内最小容量 */
	private int minimum_capa;

	/** Last LBA の設定値 (曖昧な最大値) */
	public final static int LBA_MANUAL	= 0;
	/** Last LBA の設定値 (9GB DISK) */
	public final static int LBA_9		= 0x1;
	/** Last LBA の設定値 (18GB DISK) */
	public final static int LBA_18		= 0x2;
	/** Last LBA の設定値 (36GB DISK) */
	public final static int LBA_36		= 0x4;
	/** Last LBA の設定値 (72GB DISK) */
	public final static int LBA_72		= 0x8;
	/** Last LBA の設定値 */
	private int lastLBASet;
	/** Last LBA */
	private int lastLBA;

	/** RAID Groupの残り容量 上位 */
	private int rest_h;
	/** RAID Groupの残り容量 下位 */
	private int rest;
	/** RAIDGroup内の最大LU総容量 */
	private int lumaxcapa;
	
	/** ユニット種類 */
	private int unit_type;
	/** ユニット種類詳細情報領域サブコード */
	private int unit_type_sub_code;

	/** ダミー生成用・アクセス用変数 */
	static RaidGroup[] dummy = null;

	/** ダミー生成用 機種情報 */
	private int dftype;

	/**
	 * <p> コンストラクタ </p>
	 */
	public RaidGroup() {
	}

	/**
	 * <p> コンストラクタ </p>
	 * @param rgnum 		RG番号 をセットします
	 * @param level 		RAIDLEVEL をセットします
	 * @param port		 	クラスタ をセットします
	 * @param row 			ロー をセットします
	 * @param width			ドライブ数 をセットします
	 * @param depth			ドライブ内可能LUN数 をセットします
	 */
	public RaidGroup(int rgnum, int level, int port, int row, int width,
			int depth) {
		// Uses LBA_MANUAL and lastLBA 0.
		this(rgnum, level, port, row, width, depth, LBA_MANUAL, 0);
	}

	/**
	 * <p> コンストラクタ </p>
	 * 
	 * @param rgnum 		RG番号 をセットします
	 * @param level 		RAIDLEVEL をセットします
	 * @param port 			クラスタ をセットします
	 * @param row 			ロー をセットします
	 * @param width 		ドライブ数 をセットします
	 * @param depth 		ドライブ内可能LUN数 をセットします
	 * @param lastLBASet 	Last LBA設定 をセットします
	 * @param lastLBA 		Last LBA をセットします
	 */
	RaidGroup(int rgnum, int level, int port, int row, int width, int depth,
			int lastLBASet, int lastLBA) {
		this.rgnum 			= rgnum;
		this.level 			= level;
		this.port 			= port;
		this.row 			= row;
		this.width 			= width;
		this.depth 			= depth;
		this.lastLBASet 	= lastLBASet;
		this.lastLBA 		= lastLBA;
	}

	/**
	 * <p> LU総容量を返します </p>
	 * @return LU総容量
	 */
	public long getLuMaxCapa(){
		long result = 0;
		// lumaxcapa holds an unsigned 32-bit value in a signed int. A negative value has 2^32
		// added, e.g. -1 gives 4294967295 and -16 gives 4294967280.
		if(lumaxcapa>=0){
			result = lumaxcapa;
		}else{
			result = lumaxcapa+4294967296l;
		}
		return result;
	}
	
	/**
	 * <p> RG No. を返します</p>
	 * 
	 * @return RG No.
	 */
	public int getNo() {
		return rgnum;
	}

	/**
	 * <p> RG No. をセットします</p>
	 * 
	 * @param num RG No.
	 */
	public void setNo(int num){
		rgnum = num;
	}
	
	/**
	 * <p> RAID LEVEL 文字列を返します</p>
	 * 
	 * @return RAID LEVEL 文字列
	 */
	public String getName() {
		String str = "";
		// Each case picks a label key, and getLabelStr turns it into display text. The result is
		// trimmed.
		switch (this.level) {
		case RAID0:
			str = "RAID_0";
			break;
		case RAID1:
			str = "RAID_1";
			break;
		case RAID3:
			str = "RAID_3";
			break;
		case RAID5:
			str = "RAID_5";
			break;
		case RAID6:
			str = "RAID_6";
			break;
		case RAIDA:
			str = "RAID_A_N";
			break;
		case RAIDB:
			str = "RAID_B_N";
			break;
		case RAIDC:
			str = "RAID_C_N";
			break;
		default:
		}
		return DiskArrayUtility.getLabelStr(str).trim();
	}

	/**
	 * <p> RAID LEVEL 数値を 文字列に変換して返します</p>
	 * 
	 * @return RAID LEVEL を 1文字の文字列に変換したもの
	 */
	public String getLevelString() {
		return getLevelString(this.level);
	}

	/**
	 * <p> RAID LEVEL 数値を 文字列に変換して返します</p>
	 * 
	 * @param level RAID LEVEL
	 * @return RAID LEVEL を 1文字の文字列に変換したもの
	 */
	public static String getLevelString(int level) {
		String str;

		// Numeric levels give their decimal digit, RAIDA gives "01", RAIDB and RAIDC give a
		// letter, and anything else gives "X".
		switch (level) {
		case RAID1:
			str = Integer.toString(RAID1);
			break;
		case RAID3:
			str = Integer.toString(RAID3);
			break;
		case RAID5:
			str = Integer.toString(RAID5);
			break;
		case RAID6:
			str = Integer.toString(RAID6);
			break;
		case RAIDA:
			str = "01";
			break;
		case RAIDB:
			str = "B";
			break;
		case RAIDC:
			str = "C";
			break;
		case RAID0:
			str = Integer.toString(RAID0);
			break;
		default:
			str = "X";
		}

		return str;
	}

	/**
	 * <p> RAID LEVEL 数値を 文字列に変換し、なおかつ構成ドライブ数も文字列に変換し連結して返します。</p>
	 * 
	 * @return RAID LEVEL<br>(ex) 「RAID1(1D+1P)」 「RAID5(4D+1P)」 「RAID1+0(2D+2P)」 「RAID6(4D+2P)」
	 */
	public String getLevelCombiString() {
		return getLevelString2() + "(" + getCombinationString() + ")";
	}

	/**
	 * <p> RAID LEVEL を変換する </p>
	 * 
	 * @return RAID LEVEL
	 */
	public String getLevelString2() {
		String str;

		// RAIDB and RAIDC are not listed and give "---".
		switch (level) {
		case RAID0:
			str = "RAID0";
			break;
		case RAID1:
			str = "RAID1";
			break;
		case RAID3:
			str = "RAID3";
			break;
		case RAID5:
			str = "RAID5";
			break;
		case RAID6:
			str = "RAID6";
			break;
		case RAIDA:
			str = "RAID1+0";
			break;
		default:
			str = "---";
			break;
		}
		return str;
	}

	/**
	 * <p> RAID LEVEL を返します </p>
	 * 
	 * @return RAID LEVEL
	 */
	public int getLevel() {
		return level;
	}

	/**
	 * <p> RAID LEVEL を設定します</p>
	 * 
	 * @param options RAIDLEVEL をセットします
	 */
	public void setLevel(int options) {
		this.level = options;
	}

	/**
	 * <p> RAID LEVEL が等しいか否か返します</p>
	 * 
	 * @param level RAIDLEVEL をセットします
	 * @return true:等しい/false:異なる
	 **/
	public boolean isLevelEqual(int level) {
		return level == this.getLevel();
	}

	/**
	 * <p>クラスタを返します</p>
	 * 
	 * @return クラスタ
	 */
	public int getPort() {
		return port;
	}

	/**
	 * <p> クラスタを設定します</p>
	 * 
	 * @param port クラスタをセットします
	 */
	public void setPort(int port) {
		this.port = port;
	}

	/**
	 * <p> ローを返します</p>
	 * 
	 * @return ロー
	 */
	public int getRow() {
		return row;
	}

	/**
	 * <p> ローを設定します</p>
	 * 
	 * @param row ローをセットします
	 */
	public void setRow(int row) {
		this.row = row;
	}

	/**
	 * <p> ドライブ数 を返します</p>
	 * 	 
	 * @return ドライブ数
	 */
	public int getWidth() {
		return width;
	}

	/**
	 * <p> ドライブ数を設定します</p>
	 * 	 
	 * @param options ドライブ数 をセットします
	 */
	public void setWidth(int options) {
		this.width = options;
	}

	/**
	 * <p> ドライブ内可能LUN数を返します</p>
	 * 
	 * @return ドライブ内可能LUN数
	 */
	public int getDepth() {
		return depth;
	}

	/**
	 * <p>ドライブ内可能LUN数を設定します</p>
	 * 
	 * @param options ドライブ内可能LUN数をセットします
	 */
	public void setDepth(int options) {
		this.depth = options;
	}
	
	/**
	 * 	<p>RAIDLevelに応じて、「構成」の値を返します</p>
	 *
	 *  <li> RAID0	: DN </li>
	 *  <li> RAID1	: 1D+1P </li>
	 *  <li> RAID1+0: (DN/2)D+(DN/2)P </li>
	 *  <li> RAID5	: (DN-1)D+1P </li>
	 *  <li> RAID6	: (DN-2)D+2P </li>
	 *
	 * @return RAIDLevelに応じた構成
	 */
	public String getCombinationString() {
		String forReturn	= "---";
		int widthNum		= this.getWidth();

		// A width of 0 or less, or a level with no case (RAID3, RAIDB, RAIDC), returns "---".
		// Examples: RAID5 width 5 gives "4D+1P", RAID6 width 6 gives "4D+2P", RAIDA width 4 gives
		// "2D+2P". RAID1 is "1D+1P" at any width.
		if (widthNum > 0) {
			switch(this.level) {
				case RAID0:
					forReturn = widthNum + "D";
					break;
				case RAID1:
					forReturn = "1D+1P";
					break;
				case RAID5:
					forReturn = (widthNum-1) + "D+1P";
					break;
				case RAID6:
					forReturn = (widthNum-2) + "D+2P";
					break;
				case RAIDA:
					forReturn = (widthNum/2) + "D+" + (widthNum/2) + "P";
					break;
			}
		}

		return forReturn;
	}

	/**
	 * 	<p> RAIDLevelに応じて、「構成」のデータドライブ数を返します</p>
	 *
	 *  <li> RAID0	: DN </li>
	 *  <li> RAID1	: 1 </li>
	 *  <li> RAID1+0: DN/2 </li>
	 *  <li> RAID5	: DN-1 </li>
	 *  <li> RAID6	: DN-2 </li>
	 *
	 * @return RAIDLevelに応じた構成
	 */
	public int getWidthOfCombination() {
		int forReturn 	= -1;
		int widthNum 	=  this.getWidth();
		// Returns -1 when width is 0 or less, or when the level is not listed. For such groups,
		// isWidthOfCombinationEqual(-1) is true.
		if(widthNum > 0) {
			switch(this.level) {
				case RAID0:
					forReturn = widthNum;
					break;
				case RAID1:
					forReturn = 1;
					break;
				case RAID5:
					forReturn = (widthNum-1);
					break;
				case RAID6:
					forReturn = (widthNum-2);
					break;
				case RAIDA:
					forReturn = (widthNum/2);
					break;
			}
		}
		return forReturn;
	}

	/**
	 * <p> RAIDLevelに応じて計算する構成の値と引数が等しいか否かを返します</p>
	 * 	
	 * @param info RAIDLevelに応じて計算する構成の値と比較する数値
	 * @return true:等しい/false:異なる
	 */
	public boolean isWidthOfCombinationEqual(int info){
		return info == this.getWidthOfCombination();
	}

	/**
	 * <p> 機種に依存する LastLBASet を返します。</p>
	 * 
	 * @return LastLBASet
	 */
	public int getLBASet() {
		return lastLBASet;
	}

	/**
	 * <p> 機種に依存する LastLBA を返します。</p>
	 * 
	 * @return LastLBA
	 */
	public int getLBA() {
		return lastLBA;
	}
	
	/**
	 * <p> RaidGroupのRG番号/RAID種別(0/1/3/5/6/A/B)/クラスタ/ロー/ドライブ数/ドライブ内可能LUN数をまとめて設定します</p>
	 * 
	 * @param rgnum RG番号
	 * @param level RAID種別(0/1/3/5/6/A/B)
	 * @param port クラスタ
	 * @param row ロー
	 * @param width ドライブ数
	 * @param depth ドライブ内可能LUN数
	 */
	public void setParam(int rgnum, int level, int port, int row, int width, int depth){
		this.rgnum 			= rgnum;
		this.level 			= level;
		this.port 			= port;
		this.row 			= row;
		this.width 			= width;
		this.depth 			= depth;
	}
	
	/**
	 * <p>RAID種別を文字列で返します</p>
	 * 
	 * @return RAID種別(文字列)
	 */
	public String levelToString() {
		String forReturn = "???????";

		// Every label is seven characters wide so the Level line in toString lines up. An unknown
		// level gives seven '?'.
		switch (getLevel()) {
		case RAID1: 	
			forReturn = "RAID1  "; 
			break;

		case RAID3: 	
			forReturn = "RAID3  ";

			break;
		case RAID5: 	
			forReturn = "RAID5  ";
			break;

		case RAID6: 	
			forReturn = "RAID6  ";
			break;

		case RAIDA: 	
			forReturn = "RAID1+0"; 
			break;

		case RAIDB: 	
			forReturn = "RAIDB  "; 
			break;

		case RAIDC: 	
			forReturn = "RAIDC  "; 
			break;

		case RAID0:	
			forReturn = "RAID0  "; 
			break;
		}

		return forReturn;
	}

	/**
	 * <p>RaidGroupオブジェクトの内容を文字列化して返します</p>
	 * 
	 * @return RaidGroupオブジェクトの内容を文字列化したもの
	 */
	public String toString() {
		String str = "[RaidGroup Object]";

		str += "\n    RG No.      : " 	+ rgnum;
		str += "\n    Level       : " 	+ levelToString();
		str += "\n    Port,Row    : " 	+ port		+ "," + row;
		str += "\n    Width,Depth : " 	+ width	 	+ "," + depth;
		str += "\n    lba         : "		+ lastLBASet+ ", " + lastLBA;

		return str;
	}

	/**
	 * <p> ダミー用 RGをセットします</p>
	 * 
	 * とりあえず、Raid1 の RG と Raid5 の RGをセットします。
	 * 
	 * @return RG配列
	 */
	static RaidGroup[] makeDummy500() {

		// The static dummy array is shared with makeDummy600. Whichever runs first fills it, and
		// every later call to either method returns that same array.
		if (dummy == null) {
			RaidGroup[] wkDummy = new RaidGroup[2];
			RaidGroup   rg;

			rg = new RaidGroup(0, RAID1, 0, 0, 5, 1);
			// 4294967295 is 2^32-1, which stores rest_h 0 and rest with all bits set.
			rg.setRest(4294967295L);
			rg.lumaxcapa = 0;
			wkDummy[0] = rg;
			
			rg = new RaidGroup(1, RAID5, 0, 1 , 5, 1);
			rg.setRest(2147483647L);
			rg.lumaxcapa = 0;
			wkDummy[1] = rg;

			dummy = wkDummy;
		}
		return dummy;
	}

	/**
	 * <p> 引数 unit で指定されたユニットのダミー用 RGをセットします</p>
	 * 
	 * とりあえず、Raid1 の低容量 RG と Raid5 の大容量 RGをセットします。
	 * 
	 * @param unit DFUnit
	 * @return RG配列
	 */
	static RaidGroup[] makeDummy600(DFUnit unit) {

		if (dummy == null) {
			RaidGroup[] wkDummy = new RaidGroup[2];
			RaidGroup   rg;

			rg = new RaidGroup(0, RAID1, 0, 0, 5, 1);
			// 8589934592 is 2^33, which stores rest_h 2 and rest 0.
			rg.setRest(8589934592L);
			// getLuMaxCapa reads this back as 4294967295.
			rg.lumaxcapa = -1;
			rg.minimum_capa = 1024;
			rg.unit_type = UNIT_TYPE_FC;
			
			wkDummy[0] = rg;

			rg = new RaidGroup(1, RAID5, 0, 1 , 5, 1);
			// 25769803776 is 6*2^32, which stores rest_h 6 and rest 0. A lumaxcapa of -16 reads
			// back as 4294967280.
			rg.setRest(25769803776L);
			rg.lumaxcapa = -16;
			rg.minimum_capa = 1048576;
			
			// The second dummy's unit type depends on the unit's revision check.
			if (unit.checkRevision("x6x8")){
				rg.unit_type = UNIT_TYPE_SATA;
			}else{
				rg.unit_type = UNIT_TYPE_FC;
			}
			wkDummy[1] = rg;

			dummy = wkDummy;
		}
		return dummy;
	}

	/**
	 * <p> DF500 用のダミー RGを作成します</p>
	 * 
	 * Raid1 の RG を MAX_COUNT_DF500 個作成します。
	 * 
	 * @return RG配列
	 */
	static RaidGroup[] makeDummyDF500() {
		// Builds a fresh array on every call and leaves the static dummy untouched.
		RaidGroup[] wkDummy = null;

		if (wkDummy == null) {
			RaidGroup[] localDummy = new RaidGroup[MAX_COUNT_DF500];

			for(int i = 0; i < MAX_COUNT_DF500; i++){
				localDummy[i] = new RaidGroup(i, RAID1, 0, 0, 4, 1);
			}

			wkDummy = localDummy;
		}
		return wkDummy;
	}

	/**
	 * <p> 構成用のダミー RGを作成します</p>
	 * 
	 * 200個の RG を作成し、先頭3個を Raid1 の RG にします。
	 * 
	 * @return RG配列
	 */
	static RaidGroup[] makeDummyConstitute() {
		// 200 entries, the same as RG_MAX_COUNT. The first three are then replaced by RAID1 groups
		// of width 4.
		RaidGroup[] wkDummy = new RaidGroup[200];

		for(int i = 0; i < wkDummy.length; i++){
			wkDummy[i] = new RaidGroup(i, RAID0, 0, 0, 0, 0);
		}

		for(int i = 0; i < 3; i++){
			wkDummy[i] = new RaidGroup(i, RAID1, 0, 0, 4, 1);
		}

		return wkDummy;
	}

	/**
	 * <p> Test用ダミーインスタンスを追加します</p>
	 * 
	 * 引数のRaid Group クラスをRG番号順にRaidGroup情報のダミーリストに追加します。<br>
	 * 最大数に達している場合、またはRG番号が重複する場合は例外発生。
	 * 
	 * @param unit DFUnit
	 * @param rg RaidGroup
	 * @throws DiskArrayException myException
	 */
	static void addDummy(DFUnit unit, RaidGroup rg) throws DiskArrayException {

		// Every added group gets rest Long.MAX_VALUE: rest_h 0x7FFFFFFF and rest with all bits
		// set.
		rg.setRest(0x7FFFFFFFFFFFFFFFL);

		int maxRgCount 	= unit.getRGMaxCount();
		// dummy must already be non-null, from a makeDummy method or deleteAllDummy.
		int i = dummy.length;
		// An empty list takes rg directly, skipping the count and duplicate checks.
		if (i == 0) {
			dummy 	= new RaidGroup[1];
			dummy[0] = rg;
			return;
		}

		// Throws when the list already holds getRGMaxCount entries.
		if (i >= maxRgCount) {
			throw new DiskArrayException();
		}

		for(int j = 0;j < i; j++){

			// A duplicate rgnum throws, and the list is left unchanged.
			if (dummy[j].rgnum == rg.rgnum) {
				throw new DiskArrayException();
			}
		}

		RaidGroup[] wkDummy = new RaidGroup[i + 1];
		int k = 0;
		int m = 0;
		// Copies the entries whose rgnum is smaller, puts rg next, then shifts the rest up by one.
		// This keeps an ascending list ascending, e.g. 0,2,5 plus 3 gives 0,2,3,5. If every rgnum
		// is smaller, the loop stops at k == i and rg goes last.
		for (RaidGroup d = dummy[k]; d.rgnum < rg.rgnum
		; d = dummy[k]) {
			wkDummy[k++] = d;
			if (k >= i) {
				break;
			}
		}
		wkDummy[k] = rg;
		while (k < i) {
			wkDummy[k+1] = dummy[k++];
		}

		dummy = wkDummy;
		return;
	}

	/**
	 * <p> Test用ダミーインスタンスを全て削除します</p>
	 * 
	 * @throws DiskArrayException myException
	 */
	static void deleteAllDummy() throws DiskArrayException {
		// Leaves an empty array rather than null, so addDummy can be called afterwards.
		dummy 	= new RaidGroup[0];
		return;
	}

	/**
	 * <p>Test用ダミーインスタンスを削除します</p>
	 * 
	 * 引数のRG番号を持ったRAIDGroup 情報をRaidGroup情報のダミーリストから削除します。<br>
	 * 指定されたrgnumのRAIDGroupが無い場合は例外発生。
	 * 
	 * @param rgnum RG番号
	 * @throws DiskArrayException myException
	 */
	static void deleteDummy(int rgnum) throws DiskArrayException {
		boolean ex = true;
		int i = dummy.length;
		// The result is one entry shorter. The list must hold at least one entry, since length 0
		// gives a negative array size.
		RaidGroup[] wkDummy = new RaidGroup[i - 1];
		int j = 0;
		for (int k = 0; k < i; k++) {

			RaidGroup d = dummy[k];

			if (d.rgnum == rgnum) {
				ex = false;
			} else {
				wkDummy[(j++)] = d;
			}
		}
		if (ex) {
			throw new DiskArrayException();
		}
		dummy = wkDummy;
		return;
	}

	/**
	 * <p> Test用ダミーインスタンスをを拡張します</p>
	 * 
	 * 引数の RAIDGroup 情報で、RaidGroup情報のダミーリストを置き換えます。<br>
	 * 
	 * @param rg RaidGroup
	 * @throws DiskArrayException myException
	 */
	static void expandDummy(RaidGroup rg) throws DiskArrayException {
		boolean ex = true;
		int i = dummy.length;
		// Replaces every entry with a matching rgnum. Throws only when none matched.
		for (int j = 0; j < i; j++) {

			if (dummy[j].rgnum == rg.rgnum) {
				ex = false;
				dummy[j] = rg;
			} 
		}
		if (ex) {
			throw new DiskArrayException();
		}
		return;
	}

	/**
	 * <p>LastLba種類を返します。</p>
	 * 
	 * @return LastLba種類
	 */
	public int getLastLBASet() {
		return lastLBASet;
	}

	/**
	 * <p>LastLbaを返します</p>
	 * 
	 * @return LastLba
	 */
	public int getLastLBA() {
		return lastLBA;
	}
	
	/**
	 * <p> ユニット種別が、AT(2)の時のみ、ユニットタイプ詳細情報を返す </p>
	 * @return ユニットタイプ詳細情報を返す
	 */
	public int getUnit_type_sub_code(){
		int forReturn = 0;
		// The sub code is reported only for SATA units; any other unit type returns 0.
		if(UNIT_TYPE_SATA==unit_type){
			forReturn = unit_type_sub_code;
		}
		return forReturn;
	}

	/**
	 * RGの容量を返します
	 * 
	 * @return RGのRestVolumeCapacity(byte)
	 */
	public long getRest() {
		// rest_h becomes the high 32 bits and rest the unsigned low 32 bits, e.g. rest_h 2 and
		// rest 0 give 8589934592.
		long high = ((long) rest_h)<<32;
		long low = (0xFFFFFFFFL & rest);
		return high | low;
	}
	
	/**
	 * RGのRest数値を獲得し、数値が大きい場合は浮動小数点で表現された文字列に変化して返します
	 * @param conmanMode ConmanMode
	 * @return fixRestVolumeCapacity(String)
	 */
	public String getRestString(ConmanMode conmanMode) {
		return conmanMode.getUtility().blockToFloatedAutoUnitString(this.getRest());
	}

	/**
	 * <p> RGの容量をセットします </p>
	 * 
	 * @param volume RGの容量
	 */
	public void setRest(long volume){
		// The high mask drops bit 63, so only values from 0 to Long.MAX_VALUE come back unchanged
		// from getRest.
		rest_h = (int) ((0x7FFFFFFF00000000L & volume) >> 32);
		rest   = (int) (0xFFFFFFFFL & volume);
	}
	
	/**
	 * <p> ダミー生成用 機種情報を設定します</p>
	 * @param dftype ダミー生成用 機種情報
	 */
	public void setDFType(int dftype){
		this.dftype = dftype;
	}

	/**
	 * RAIDレベルに応じた色を返します
	 * @return 色
	 */
	public Color getRaidLevelColor(){
		return getRaidLevelColor(this.level);
	}

	/**
	 * レベルに対応した色を返します
	 * @param level	LEVEL
	 * @return		色
	 */
	public static Color getRaidLevelColor(int level){
		// Returns null for RAID3 and for any unlisted level.
		Color temp = null;

		if(level == RaidGroup.RAID0) {
			temp = new Color(200, 90, 90);
		} else if(level == RaidGroup.RAID1) {
			temp = Color.cyan;
		} else if(level == RaidGroup.RAID5) {
			temp = new Color(0, 128, 255);
		} else if(level == RaidGroup.RAIDA) {
			temp = Color.pink;
		} else if(level == RaidGroup.RAIDB) {
			temp = Color.orange;
		} else if(level == RaidGroup.RAIDC) {
			temp = new Color(128, 170, 30);
		} else if(level == RaidGroup.RAID6) {
			temp = Color.magenta;
		}
		return temp;
	}
	
	/**
	 * <p> 指定ドライブが、自インスタンスのRGに属しているか否かを返します</p>
	 * 
	 * @param portNo port番号
	 * @param rowNo  row番号
	 * @param unit DFUnit
	 * @return 自インスタンスのRGに属している場合はtrue そうでない場合はfalse
	 */
	public boolean inRG(int portNo,int rowNo, DFUnit unit){
		boolean result = false;
		
		// For dftype 2 and above, drives count consecutively across rows with getMaxDriveHDU
		// drives per row, and a drive belongs if its position is 1..getRGDriveCellCount. Example:
		// with 15 per row and the group at port 3 row 0, the drive at port 2 row 1 is position
		// 1*15+(2-3)+1 = 15.
		if(dftype >= 2) {

			// RG先頭ドライブからの通し番号(1始まり)
			int temp = ((rowNo - row) * unit.getMaxDriveHDU()) + (portNo - port) + 1;
			if( 0 <  temp && temp <= unit.getRGDriveCellCount(port, row, width, depth)) {
				result = true;
			}

		} else {
			
			// Otherwise membership is a rectangle: width ports from port and depth rows from row,
			// with each upper bound excluded.
			if( (port <= portNo && portNo < port + width) 
					&&
				(row <= rowNo && rowNo < row + depth) 
			)
			{
				result = true;
			}

		}
		
		return result;
	}
	
	/**
	 * 自インスタンスのRGのLBAをbootについて初期化します
	 * @param isBoot		boot DISK の場合はtrue そうでない場合はfalse
	 */
	public void initLBA(boolean isBoot) {
		// Only four exact lastLBA values are converted, two for boot disks and two for others. A
		// match sets the size-class flag and clears lastLBA to 0; any other value leaves both
		// fields as they are.
		if(isBoot){
			if(this.lastLBA == 0x020F3327) {
				this.lastLBASet	= RaidGroup.LBA_18;
				this.lastLBA	= 0;
			} else if(this.lastLBA == 0x041E664D) {
				this.lastLBASet	= RaidGroup.LBA_36;
				this.lastLBA	= 0;
			}
		}else{
			if(this.lastLBA == 0x02176FF3) {
				this.lastLBASet	= RaidGroup.LBA_18;
				this.lastLBA	= 0;
			} else if(this.lastLBA == 0x042C4703) {
				this.lastLBASet	= RaidGroup.LBA_36;
				this.lastLBA	= 0;
			}			
		}
	}

	/**
	 * 最小容量単位を返します
	 * 
	 * @return 最小容量単位
	 */
	public int getMinimumUnitSize() {
		return minimum_capa;
	}
	
	/**
	 * 	ユニットタイプ種類を示す、ユニットタイプ（FC/SATA)を返します
	 * @return	ユニット種別(FC or SATA)
	 */
	public int getUnitType() {
		return unit_type;
	}
	
	/**
	 * ユニット種別の表示文字列を返します
	 * @return ユニット種別の表示文字列
	 */
	public String getUnitTypeString() {
		String forReturn = "--";
		switch(getUnitType()) {
			case RaidGroup.UNIT_TYPE_FC:
				forReturn = DiskArrayUtility.getLabelStr("ARRAY_UNIT_TYPE_FC");
				break;
			case RaidGroup.UNIT_TYPE_SATA:
				// Only sub codes 0 and 1 have labels; any other keeps "--".
				switch(getUnit_type_sub_code()) {
					case 0:
						forReturn = DiskArrayUtility.getLabelStr("ARRAY_UNIT_TYPE_AT");
						break;
					case 1:
						forReturn = DiskArrayUtility.getLabelStr("ARRAY_UNIT_TYPE_BD");
						break;
				}
				break;
		}
		return forReturn;
	}
}
