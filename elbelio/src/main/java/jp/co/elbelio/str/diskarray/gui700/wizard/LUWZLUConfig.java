/*
 * Holds one creation wizard choice: the usage code, the drive type, the RAID level and the number
 * of drives in the RAID group. makeDefaultConfigurations builds the fixed table of these choices
 * and drops the RAID6 rows when the unit reports no RAID6 support. The string getters turn the
 * usage and type codes into labels, and getTypeForCreate turns the type into the code used for
 * creation. Only the usage code has no setter; type, level and width can be changed after the
 * object is built.
 */
package jp.co.elbelio.str.diskarray.gui700.wizard;

import java.util.ArrayList;

import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;

/**
 * LU作成ウィザードで選択可能なLUの設定（用途・ドライブ種別・RAIDレベル等）
 */
public class LUWZLUConfig {
	/**
	 * One of the USE_* codes; it is set only in the constructor.
	 */
	private int use;
	/**
	 * Expected to be TYPE_FC, TYPE_AT or TYPE_FCAT. getTypeString shows any other value as "---",
	 * and getTypeUni reports it as TYPE_FCAT.
	 */
	private int type;
	/**
	 * One of the RAIDLEVEL_* codes; RAID1+0 uses 129 so it stays distinct from plain RAID1 (1).
	 */
	private int raidLevel;
	private int raidWidth;

	/**
	 * 望むLUの用途として、既定値を選択するという項目
	 */
	public static final int USE_DEFAULT = 99;
	/**
	 * 望むLUの用途として、データベース用という項目
	 */
	public static final int USE_DATABASE = 1;
	/**
	 * 望むLUの用途として、ファイルシステム用という項目
	 */
	public static final int USE_FILESYSTEM = 2;
	/**
	 * 望むLUの用途として、バックアップ用という項目
	 */
	public static final int USE_BACKUP = 3;
	/**
	 * 望むLUの用途として、アーカイブ用（RAID5）という項目
	 */
	public static final int USE_ARCHIVE = 4;
	/**
	 * 望むLUの用途として、ストリーミング用という項目
	 */
	public static final int USE_STREAMING = 5;
	/**
	 * 望むLUの用途として、DSS用という項目
	 */
	public static final int USE_DSS = 6;
	/**
	 * 望むLUの用途として、HPC用（RAID1×2）という項目
	 */
	public static final int USE_HPC = 7;
	/**
	 * 望むLUの用途として、アーカイブ用（RAID6）という項目
	 */
	public static final int USE_ARCHIVE_RAID6 = 8;
	
	/**
	 * ドライブ種別として、FC（ドライブ数≠0）という項目
	 */
	public static final int TYPE_FC = 1;
	/**
	 * ドライブ種別として、AT（ドライブ数≠0）という項目
	 */
	public static final int TYPE_AT = 2;
	/**
	 * ドライブ種別として、FC/AT（非固定）という項目
	 */
	public static final int TYPE_FCAT = -1;
	
	/**
	 * RAID0
	 */
	public static final int RAIDLEVEL_RAID0 = 0;
	/**
	 * RAID1
	 */
	public static final int RAIDLEVEL_RAID1 = 1;
	/**
	 * RAID5
	 */
	public static final int RAIDLEVEL_RAID5 = 5;
	/**
	 * RAID6
	 */
	public static final int RAIDLEVEL_RAID6 = 6;
	/**
	 * RAID1+0
	 */
	public static final int RAIDLEVEL_RAID1_0 = 128 + 1;

	/**
	 * LU作成ウィザードで選択可能なLUの設定値を保持する構造体の生成
	 * 
	 * @param use 用途
	 * @param type ドライブ種別
	 * @param raidLevel RAIDレベル
	 * @param raidWidth RAIDグループ構成ドライブ数
	 */
	public LUWZLUConfig(int use, int type, int raidLevel, int raidWidth) {
		// The constructor stores the values without checking them against the constants.
		this.use = use;
		this.type = type;
		this.raidLevel = raidLevel;
		this.raidWidth = raidWidth;
	}

	/**
	 * 用途の取得（内部値）
	 * @return int use (USE_*)
	 */
	public int getUse() {
		return use;
	}

	/**
	 * 用途の取得（文字列）
	 * @return 用途
	 */
	public String getUseString() {
		// The "Unknown" fallback is returned for any code outside the nine USE_* values, for
		// example 0.
		String str = "Unknown";
		switch (use) {
			case USE_DEFAULT:
				str = DiskArrayUtility.getLabelStr("LUWZ_USE_DEFAULT");
				break;
			case USE_DATABASE:
				str = DiskArrayUtility.getLabelStr("LUWZ_USE_DATABASE");
				break;
			case USE_FILESYSTEM:
				str = DiskArrayUtility.getLabelStr("LUWZ_USE_FILESYSTEM");
				break;
			case USE_BACKUP:
				str = DiskArrayUtility.getLabelStr("LUWZ_USE_BACKUP");
				break;
			case USE_ARCHIVE:
				str = DiskArrayUtility.getLabelStr("LUWZ_USE_ARCHIVE");
				break;
			case USE_ARCHIVE_RAID6:
				str = DiskArrayUtility.getLabelStr("LUWZ_USE_ARCHIVE_RAID6");
				break;
			case USE_STREAMING:
				str = DiskArrayUtility.getLabelStr("LUWZ_USE_STREAMING");
				break;
			case USE_DSS:
				str = DiskArrayUtility.getLabelStr("LUWZ_USE_DSS");
				break;
			case USE_HPC:
				str = DiskArrayUtility.getLabelStr("LUWZ_USE_HPC");
				break;
		}
		return str;
	}
	
	//半角にするなどファイル用に出力してもいいようにした文字列
	public String getUseStringForFile() {
		// This mirrors getUseString but reads the LUWZ_USE_F_* label keys, so the two label sets
		// can differ for the same code.
		String str = "Unknown";
		switch (use) {
			case USE_DEFAULT:
				str = DiskArrayUtility.getLabelStr("LUWZ_USE_F_DEFAULT");
				break;
			case USE_DATABASE:
				str = DiskArrayUtility.getLabelStr("LUWZ_USE_F_DATABASE");
				break;
			case USE_FILESYSTEM:
				str = DiskArrayUtility.getLabelStr("LUWZ_USE_F_FILESYSTEM");
				break;
			case USE_BACKUP:
				str = DiskArrayUtility.getLabelStr("LUWZ_USE_F_BACKUP");
				break;
			case USE_ARCHIVE:
				str = DiskArrayUtility.getLabelStr("LUWZ_USE_F_ARCHIVE");
				break;
			case USE_ARCHIVE_RAID6:
				str = DiskArrayUtility.getLabelStr("LUWZ_USE_F_ARCHIVE_RAID6");
				break;
			case USE_STREAMING:
				str = DiskArrayUtility.getLabelStr("LUWZ_USE_F_STREAMING");
				break;
			case USE_DSS:
				str = DiskArrayUtility.getLabelStr("LUWZ_USE_F_DSS");
				break;
			case USE_HPC:
				str = DiskArrayUtility.getLabelStr("LUWZ_USE_F_HPC");
				break;
		}

		return str;
	}
	

	/**
	 * 用途の取得（文字列）
	 * {@link #getUseString() getUseString}()と同じ
	 * 
	 * @return String getUseString()
	 */
	public String toString() {
		// Any string conversion of this object yields the localized usage label, not the type or
		// RAID data.
		return getUseString();
	}
	
	/**
	 * LU作成ウィザードで使用する種別を返す
	 * @return int
	 */
	public int getTypeUni() {
		// Every value except TYPE_FC and TYPE_AT collapses to TYPE_FCAT, including unexpected ones
		// such as 0.
		if (type == TYPE_FC) {
			return TYPE_FC;
		} else if (type == TYPE_AT) {
			return TYPE_AT;
		}
		return TYPE_FCAT;
	}

	/**
	 * この設定値のドライブ種別を設定します
	 * @param type ドライブ種別
	 */
	public void setType(int type) {
		this.type = type;
	}

	/**
	 * ドライブ種別の取得（文字列）
	 * @return 例)"FC/SATA"
	 */
	public String getTypeString() {
		// The "---" fallback covers any value other than the three TYPE_* constants.
		String str = "---";
		switch (type) {
			case TYPE_FC:
				str = "FC";
				break;
			case TYPE_AT:
				str = "SATA";
				break;
			case TYPE_FCAT:
				str = "FC/SATA";
				break;
		}
		return str;
	}

	/**
	 * RAIDレベルの取得
	 * @return int getRAIDLevel()
	 */
	public int getRAIDLevel() {
		return raidLevel;
	}

	/**
	 * この設定値のRAIDレベルを設定します
	 * @param raidLevel RAIDレベル
	 */
	public void setRAIDLevel(int raidLevel) {
		this.raidLevel = raidLevel;
	}

	/**
	 * RAIDグループ構成ドライブ数の取得
	 * @return int getRAIDWidth()
	 */
	public int getRAIDWidth() {
		return raidWidth;
	}

	/**
	 * この設定値のRAIDグループ構成ドライブ数を設定します
	 * @param raidWidth RAIDグループ構成ドライブ数
	 */
	public void setRAIDWidth(int raidWidth) {
		this.raidWidth = raidWidth;
	}

	/**
	 * LU作成ウィザードで選択可能な全設定値を作成します
	 * @param sys ディスクアレイ装置
	 * @return LUWZLUConfig[]
	 */
	static public LUWZLUConfig[] makeDefaultConfigurations(DFUnit sys) {
		//既定値
		LUWZLUConfig[] cfg = new LUWZLUConfig[] {
	//用途      ドライブ種別   RAIDレベル 構成ドライブ数
			new LUWZLUConfig(USE_DEFAULT,        TYPE_FCAT, RAIDLEVEL_RAID5,  5),
			new LUWZLUConfig(USE_DATABASE,       TYPE_FC,   RAIDLEVEL_RAID5,  5),
			new LUWZLUConfig(USE_FILESYSTEM,     TYPE_FC,   RAIDLEVEL_RAID5,  5),
			new LUWZLUConfig(USE_BACKUP,         TYPE_FC,   RAIDLEVEL_RAID5,  9),
			new LUWZLUConfig(USE_ARCHIVE,        TYPE_AT,   RAIDLEVEL_RAID5,  9),
			new LUWZLUConfig(USE_ARCHIVE_RAID6,  TYPE_AT,   RAIDLEVEL_RAID6, 10),
			new LUWZLUConfig(USE_STREAMING,      TYPE_AT,   RAIDLEVEL_RAID5,  5),
			new LUWZLUConfig(USE_DSS,            TYPE_FC,   RAIDLEVEL_RAID5,  9),
			new LUWZLUConfig(USE_HPC,            TYPE_FC,   RAIDLEVEL_RAID1_0, 8),
	};

		//配列に変換（RAID6未対応型番対応）
		ArrayList list = new ArrayList();
		//RAID6対応でなければ、RAID6に関する設定は除外する
		boolean bRaid6 = sys.isEnableRAID6();
		// The table order is kept. With RAID6 support all nine rows are returned; without it eight
		// are returned, because only the USE_ARCHIVE_RAID6 row has level RAIDLEVEL_RAID6.
		for (int i = 0; i < cfg.length; i++) {
			if ((cfg[i].getRAIDLevel() == LUWZLUConfig.RAIDLEVEL_RAID6) && (!bRaid6)) {
				continue;
			}
			list.add(cfg[i]);
		}

		// The raw ArrayList is copied into a typed array, so each element needs a cast.
		LUWZLUConfig[] ret = new LUWZLUConfig[list.size()];
		for (int i = 0; i < ret.length; i++) {
			ret[i] = (LUWZLUConfig) list.get(i);
		}
		return ret;
	}

	/**
	 * LU作成時に指定するドライブ種別コードを返す（FC:0、AT:1、それ以外:-1）
	 */
	public int getTypeForCreate(){
		// The creation codes differ from the TYPE_* values (TYPE_FC is 1 and maps to 0, TYPE_AT is
		// 2 and maps to 1), so the type field cannot be passed on directly.
		if (type == TYPE_FC) {
			return 0;
		} else if (type == TYPE_AT ) {
			return 1;
		}
		// A TYPE_FCAT value, as in the USE_DEFAULT row, reaches this path: it is logged and -1 is
		// returned. To get 0 or 1, the type must first be narrowed to FC or AT with setType.
		DiskArrayUtility.putAppLog("[LUWZ]Unperformable (LUWZLUConfig#getTypeForCreate)");
		return -1;
	}
}
