package jp.co.elbelio.str.diskarray;

/**
 * 論理ユニットを表すクラス
 */

public class LogicalUnit extends ApiData {
	/** LUステータス 正常 */
	public static final int LU_NORMAL_STAT = 0x00;
	/** LUステータス 未定義 */
	public static final int LU_UNDEFINE_STAT = 0x01;
	/** LUステータス 未フォーマット */
	public static final int LU_UNFORMAT_STAT = 0x02;
	/** LUステータス 閉塞 */
	public static final int LU_REGRESSION_STAT = 0x03;
	/** LUステータス フォーマット中 */
	public static final int LU_FORMATTING_STAT = 0x04;
	/** LUステータス フォーマット待ち */
	public static final int LU_FORMATWAIT_STAT = 0x05;
	/** LUステータス Detachedアレイグループ内に存在 */
	public static final int LU_DETACHED_STAT = 0x07;

	/** 一次キャッシュ分割設定 自動 */
	public static final int CACHE_PART_AUTO = -1;

	/** DF800HxのLU最大数 */
	public static final int DF800HX_LU_MAX = 8192;
	/** DF700シリーズのLU最大数 */
	public static final int DF700H_LU_MAX = 4096;
	/** DF600-AtのLU最大数 */
	public static final int DF600AT_LU_MAX = 512;
	/** DF600HのLU最大数 */
	public static final int DF600H_LU_MAX = 2048;
	/** DF600-BDのLU最大数 */
	public static final int DF600_LU_MAX_512 = 512;
	/** DF600のLU最大数 */
	public static final int DF600_LU_MAX = 512;
	/** DF500のLU最大数 */
	public static final int DF500_LU_MAX = 64;
	/** DF400のLU最大数 */
	public static final int DF400_LU_MAX = 64;
	/** DF350のLU最大数 */
	public static final int DF350_LU_MAX = 16;
	/** LU最大定数 */
	public static final int LU_MAX_COUNT = 8192;

	/** LU判定用定数 無効値 */
	public static final int LU_VALID_DISABLED = 0;
	/** LU判定用定数 単体LU */
	public static final int LU_VALID_SINGLE_LU = 1;
	/** LU判定用定数 親LU */
	public static final int LU_VALID_PARENT_LU = 2;
	/** LU判定用定数 子LU */
	public static final int LU_VALID_CHILD_LU = 3;
	/** LU判定用定数 不可視LU */
	public static final int LU_VALID_INVISIBLE_LU = 4;
	/** LU判定用定数 V-VOL */
	public static final int LU_VALID_VVOL = 5;

	/** 属しているRGの最後のLUではないことを表す */
	public static final int NO_RG_LAST_LU = 0;
	/** 属しているRGの最後のLUであることを表す */
	public static final int RG_LAST_LU = 1;

	/** スナップショット設定 未設定 */
	public static final int SNAPSHOT_NONE = 0;
	/** スナップショット設定 プールLU */
	public static final int SNAPSHOT_POOL = 1;
	/** スナップショット設定 P-VOL */
	public static final int SNAPSHOT_PVOL = 2;
	/** スナップショット設定 V-VOL */
	public static final int SNAPSHOT_VVOL = 3;

	/** QuickFormat 実行中 */
	public static final int QUICK_FORMAT_EXECUTE = 0x80;
	/** QuickFormat 待ち */
	public static final int QUICK_FORMAT_WAITING = 0x40;

	/** Correction Access Status 正常 */
	public static final int CORRECTION_STATUS_NORMAL = 0x00;
	/** Correction Access Status リペア中 */
	public static final int CORRECTION_STATUS_EXECUTE = 0x01;
	/** Correction Access Status リペア待ち */
	public static final int CORRECTION_STATUS_WAITING = 0x02;
	/** Correction Access Status リペア未実行 */
	public static final int CORRECTION_STATUS_NOTEXEC = 0x03;
	/** Correction Access Status リペア未実行(Error) */
	public static final int CORRECTION_STATUS_NOTEXEC_ERROR = 0x04;
	/** Correction Access Status リペア実行スキップ */
	public static final int CORRECTION_STATUS_SKIP = 0x05;

	/** ユニットタイプ設定 RG上FC */
	public static final int UNIT_TYPE_FC = 0x01;
	/** ユニットタイプ設定 RG上SATA */
	public static final int UNIT_TYPE_SATA = 0x02;
	/** ユニットタイプ設定 RG上SAS */
	public static final int UNIT_TYPE_SAS = 0x03;

	/** LUタイプ FC */
	public static final int LU_TYPE_FC = 0x01;
	/** LUタイプ SATA */
	public static final int LU_TYPE_SATA = 0x02;
	/** LUタイプ SAS */
	public static final int LU_TYPE_SAS = 0x03;
	/** LUタイプ 未サポート */
	public static final int LU_TYPE_UNKNOWN = -1;
	
	/** 前LUのID 最初に見つかった空き領域を表す */
	public static final int BEFOR_LUN_FIRST_FOUND_SPACE = -2;

	/** 利用可能なLUのタイプ定数 システムLU */
	public static final int AVAILABLE_SYSTEM_LU = 0;
	/** 利用可能なLUのタイプ定数 ユーザーLU */
	public static final int AVAILABLE_USER_LU = 1;
	
	/** ペアキャッシュパーティション設定 無効 */
	public static final int LU_PAIR_CACHEPART_INVALID = 0x00;
	/** ペアキャッシュパーティション設定 有効 */
	public static final int LU_PAIR_CACHEPART_VALID = 0x01;
	/** ペアキャッシュパーティション設定 自動 */
	public static final int LU_PAIR_CACHEPART_AUTO = -0x01;
	
	/** TrueCopy非同期の１つのグループ内のLUの最大数 */
	public static final int TRUECOPYASYNC_CTG_MAX_COUNT = 16;
	/** 設定可能なグループの最大数 */
	public static final int CTG_MAX_COUNT = 256;
	/** 形成グループのコピータイプ　SI */
	public static final int CTG_COPY_TYPE_SI = 0x00;
	/** 形成グループのコピータイプ　SS */
	public static final int CTG_COPY_TYPE_SS = 0x01;
	/** 形成グループのコピータイプ　TC */
	public static final int CTG_COPY_TYPE_TC = 0x02;
	/** 形成グループのコピータイプ　TCE */
	public static final int CTG_COPY_TYPE_TCE = 0x03;
	/** 設定可能な形成グループ名の最大文字数  */
	public static final int CTG_NAME_MAX = 31;
	/** 統合アレイグループの中に所属する論理ユニットの最大数 */
	public static final int INTEGRATION_LU_MAX_COUNT = 4096;

	/** 論理ユニット番号 */
	private int luNumber;
	/** RG番号 */
	private int rgNumber;
	/** RAIDレベル */
	private int raid_level;
	/** ステージングサイズ */
	private int staging;
	/** Capacity */
	private int capacity;
	/** 64bit Capacity up */
	private int capacity_h;
	/** 64bit Capacity lower */
	private int capacity_l;
	/** 前のLUのID */
	private int befor_lun;
	/** キャッシュパーティションセットNo */
	private int cachepart_no;
	/** ペアキャッシュパーティション設定有効/無効 */
	private int pair_cachepart_valid;
	/** ペアキャッシュパーティションセットNo */
	private int pair_cachepart_no;
	/** 現在のキャッシュパーティションセットNo */
	private int current_cachepart_no;
	/** Stripe Size */
	private int stripe;
	/** LU用途 */
	private int lu_use_type;
	/** デフォルトコントローラ */
	private int defaultCTL;
	/** カレントコントローラ */
	private int currentCTL;
	/** 状態 */
	private int status;
	/** Block Length */
	private int hostblock;
	/** 有効状態 */
	private int lu_valid;
	/** QuickFormat状態 */
	private int qf_status;
	/** Correction Access状態 */
	private int correction_status;
	/** RG上の最後のLUかどうかを示す 1の場合はそのLUはRGの最後のLU */
	private int rg_last_lu;
	/** RG上のタイプ */
	private int unit_type;
	/** RG上のタイプ(サブコード) */
	private int unit_type_sub_code;
	/** 連携状態を保持するクラス 連携が設定されていない場合はnull */
	private CouplingLU couplingLU;
	/** コマンドデバイス情報 コマンドデバイス設定の無い場合はnull */
	private CommandDevice commandDev;
	/** LUの統合情報。統合情報を発見できなかった場合nullとなる **/
	private UniteLU uniteLU = null;
	/** QuickFormat状態の詳細情報 存在しない場合はnull */
	private QuickFormatStatus qf_status_detail;
	/** Pairステータス取得用 取得できない場合はnull */
	private PairLUInfo pairLUInfo;
	/** SnapshotとしてのLUの状態 */
	private int snapshotFlag;
	/** LUごとのインデックス情報 */
	private int index;
	/** 親LU(統合LU)の番号 */
	private int parentno;

	/** Correction Access状態の詳細情報 */
	private CorrectionLuStatus correction_status_detail = null;

	/** ダミーデータ */
	static LogicalUnit[] dummy = null;
	/** ダミーデータ */
	static int dummyCount = 0;
	
	/** ダミーフォーマット進捗 */
	static int[] formatstat = { 0, 0, 0, 0, 0, 0 };
	
	/** ダミーフォーマット中LU番号 */
	static int[] formatnum ={ -1, -1, -1, -1, -1, -1 };
	
	/**
	 * defaultコンストラクタ。何もしない。
	 */
	public LogicalUnit() {

	}
	
	/**
	 * Undefined LUのdummyを生成して返す
	 * 
	 * @param luno Undefined LUの番号
	 * @return dummy LU
	 */
	public static LogicalUnit makeUndefinedDummy(int luno) {
		LogicalUnit dummy = new LogicalUnit();
		dummy.status = LU_UNDEFINE_STAT;
		dummy.luNumber = luno;
		// Every numeric field is -1 to mark it as absent. getCapacity turns capacity -1 into
		// 4294967295, so callers should check the status, not the capacity.
		dummy.capacity = -1;
		dummy.rgNumber = -1;
		dummy.raid_level = -1;
		dummy.defaultCTL = -1;
		dummy.currentCTL = -1;	
		return dummy;
	}

	/**
	 * 初期化コンストラクタ
	 * 
	 * @param luno     LUの番号
	 * @param rgno     LUの属するレイドグループの番号
	 * @param staging  ステージングサイズ
	 * @param capacity 容量
	 * @param defctl   デフォルトコントローラ
	 * @param hostblock ホストブロックサイズ
	 */
	public LogicalUnit(int luno, int rgno, int staging, long capacity, int defctl, int hostblock) {
		this.luNumber = luno;
		this.rgNumber = rgno;
		this.staging = staging;
		// The cast keeps only the low 32 bits. getCapacity reads them back as unsigned, so
		// 3000000000 survives, but a value whose low 32 bits are all zero reads from
		// capacity_h/capacity_l instead.
		this.capacity = (int) capacity;
		this.defaultCTL = defctl;
		this.hostblock = hostblock;
	}

	/**
	 * 初期化コンストラクタ2
	 * 
	 * @param luno               LUの番号
	 * @param rgno               LUの属するレイドグループの番号
	 * @param capacity           容量
	 * @param defctl             デフォルトコントローラ
	 * @param befor_lun          前のLUのID
	 * @param cachepart_no       キャッシュパーティションセットNo
	 * @param pair_cachepart_valid ペアキャッシュパーティション設定有効/無効
	 * @param pair_cachepart_no  ペアキャッシュパーティションセットNo
	 * @param stripe             ストライプサイズ
	 */
	public LogicalUnit(int luno, int rgno, long capacity, int defctl, int befor_lun, int cachepart_no,
			int pair_cachepart_valid, int pair_cachepart_no, int stripe) {
		this.luNumber = luno;
		this.rgNumber = rgno;
		// Same 32-bit truncation as the first constructor; getCapacity undoes the sign for values
		// up to 4294967295.
		this.capacity = (int) capacity;
		this.defaultCTL = defctl;
		this.befor_lun = befor_lun;
		this.cachepart_no = cachepart_no;
		this.pair_cachepart_valid = pair_cachepart_valid;
		this.pair_cachepart_no = pair_cachepart_no;
		this.stripe = stripe;

		// This constructor takes neither staging nor block length, so it fixes them at 0 and 512
		// here.
		this.staging = 0;
		this.hostblock = 512;
	}

	/**
	 * LUの番号を返す
	 * 
	 * @return LU Number
	 */
	public int getNo() {
		return this.luNumber;
	}

	/**
	 * LUの番号を設定
	 * 
	 * @param no LU Number
	 */
	public void setNo(int no) {
		this.luNumber = no;
	}

	/**
	 * LUの名前を返す(数字)
	 * 
	 * @return LU Name
	 */
	public String getLUName() {
		return StringTools.toNumberString(this.luNumber, 4);
	}

	/**
	 * LUが属しているレイドグループの番号を返す
	 * 
	 * @return RG Number
	 */
	public int getRGNo() {
		return this.rgNumber;
	}

	/**
	 * RGの番号を設定
	 * 
	 * @param no RG Number
	 */
	public void setRGNo(int no) {
		this.rgNumber = no;
	}

	/**
	 * LUの容量を返す 32bit容量が0の場合は64bit容量を返す
	 * 
	 * @return Capacity
	 */
	public long getCapacity() {
		// A non-zero 32-bit field wins, read as unsigned, so a stored -1 comes back as 4294967295.
		// Only a zero 32-bit field falls through to the two 64-bit halves.
		long wbuf;
		if (capacity != 0) {
			wbuf = (long) 0xffffffffL & capacity;
		} else {
			// Both halves are masked to unsigned before joining them. For example, capacity_h = 1
			// and capacity_l = 0 give 4294967296, not a sign-extended value.
			wbuf = (((long) 0xffffffffL & capacity_h) << 32) | ((long) 0xffffffffL & capacity_l);
		}
		return wbuf;
	}

	/**
	 * LUのストライプサイズを返す。
	 * 
	 * @return ストライプサイズ
	 */
	public int getStripeSize() {
		return stripe;
	}

	/**
	 * ストライプサイズの文字列を返す。
	 * 
	 * @return ストライプサイズ
	 */
	public String getStripeSizeString() {
		if (this.isVvol()) {
			return DiskArrayUtility.getLabelStr("V-VOL_ITEM");
		} else {
			return String.valueOf(stripe) + "KB";
		}
	}

	/**
	 * 適切な容量単位を設定した文字列を現在値から生成する
	 * 
	 * @param mode ConmanMode
	 * @return Capacity
	 */
	public String getCapacityString(ConmanMode mode) {
		long blocks = getCapacity();
		return mode.getUtility().blockToFloatedAutoUnitString(blocks);
	}

	/**
	 * 統合時の適切な容量単位を設定した文字列を現在値から生成する
	 * 
	 * @param mode ConmanMode
	 * @return Integrated Capacity
	 */
	public String getIntegratedCapacityString(ConmanMode mode) {
		long blocks = getIntegratedCapacity();
		return mode.getUtility().blockToFloatedAutoUnitString(blocks);
	}

	/**
	 * LUの容量を設定
	 * 
	 * @param capa Capacity
	 */
	public void setCapacity(long capa) {
		// Only the low 32 bits are kept; the 64-bit halves are not updated, so a value whose low
		// bits are zero falls back to them in getCapacity.
		this.capacity = (int) capa;
	}

	/**
	 * LUのブロック長を返す
	 * 
	 * @return Block Length
	 */
	public int getBlockLength() {
		return this.hostblock;
	}

	/**
	 * ブロック長を設定
	 * 
	 * @param block Block Length
	 */
	public void setBlockLength(int block) {
		this.hostblock = block;
	}

	/**
	 * LUのステージングサイズを返す
	 * 
	 * @return Staging Size
	 */
	public int getStagingSize() {
		return this.staging;
	}

	/**
	 * ステージングサイズを設定
	 * 
	 * @param staging Staging Size
	 */
	public void setStagingSize(int staging) {
		this.staging = staging;
	}

	/**
	 * LUの状態を返す LUの状態を保持するコードを返す。 {@link #LU_NORMAL_STAT} or {@link #LU_UNFORMAT_STAT} or
	 * {@link #LU_REGRESSION_STAT} or {@link #LU_UNDEFINE_STAT} or {@link #LU_FORMATTING_STAT} or {@link #LU_FORMATWAIT_STAT}
	 * 
	 * @return Status
	 */
	public int getStatus() {
		return this.status;
	}

	/**
	 * フォーマット済みかどうかを返す 未フォーマット、フォーマット中、フォーマット待ちの場合はfalseを返す
	 * 
	 * @return 未フォーマット、フォーマット中、フォーマット待ちならfalse、違うならtrue
	 */
	public boolean isFormatted() {
		if (status == LogicalUnit.LU_UNFORMAT_STAT || status == LogicalUnit.LU_FORMATTING_STAT || status == LogicalUnit.LU_FORMATWAIT_STAT) {
			return false;
		} else {
			return true;
		}
	}

	/**
	 * 現在のコントローラ0か1 の数字を返す
	 * 
	 * @return Current Controller
	 */
	public int getCurrentCtl() {
		return (this.currentCTL);
	}

	/**
	 * 現在のコントローラ0か1 の文字列を返す
	 * 
	 * @return Current Controller ( 0 or 1 )
	 */
	public String getCurrentCtlString() {
		return String.valueOf(this.currentCTL);
	}

	/**
	 * 設定したデフォルトコントローラ0か1 の数字を返す
	 * 
	 * @return Default Controller ( 0 or 1 )
	 */
	public int getDefaultCtl() {
		return this.defaultCTL;
	}

	/**
	 * 設定したデフォルトコントローラ0か1 の文字列を返す
	 * 
	 * @return Default Controller ( 0 or 1 )
	 */
	public String getDefaultCtlString() {
		return String.valueOf(this.defaultCTL);
	}

	/**
	 * デフォルトコントローラを設定 コントローラは0か1 を設定
	 * 
	 * @param ctl Default Controller
	 */
	public void setDefaultCtl(int ctl) {
		this.defaultCTL = ctl;
	}

	/**
	 * 詳細設定 一括で設定できる
	 * 
	 * @param no      LU Number
	 * @param rgno    RG Number
	 * @param staging Staging Size
	 * @param cap     Capacity
	 * @param defctl  Default Controller
	 * @param hostb   Block Length
	 * @param stripe  Stripe Size
	 */
	public void setParam(int no, int rgno, int staging, long cap, int defctl, int hostb, int stripe) {
		this.luNumber = no;
		this.rgNumber = rgno;
		this.staging = staging;
		// Same 32-bit truncation as the constructors.
		this.capacity = (int) cap;
		this.defaultCTL = defctl;
		this.hostblock = hostb;
		this.stripe = stripe;
	}

	/**
	 * LU Status 状態を文字列に変換
	 * 
	 * @return LU Status
	 */
	public String statusToString() {
		String ret = "---";
		// A V-VOL returns its label at once, without the quick-format and correction suffixes
		// added at the end.
		if (isVvol()) {
			return DiskArrayUtility.getLabelStr("V-VOL_STATUS");
		} else if (isParent()) {
			// A parent LU shows the integrated status. If uniteLU is null this is 0, shown as
			// "Normal", and there is no "Invalidated" variant on this path.
			int status = getIntegratedStatus();
			if (status == LU_NORMAL_STAT) {
				ret = "Normal";
			} else if (status == LU_UNFORMAT_STAT) {
				ret = "Unformat";
			} else if (status == LU_REGRESSION_STAT) {
				ret = "Regression";
			} else if (status == LU_DETACHED_STAT) {
				ret = "Detached";
			} else if (status == LU_FORMATTING_STAT) {
				ret = "Formatting";
			} else if (status == LU_FORMATWAIT_STAT) {
				ret = "Waiting Format";
			}
		} else {
			switch (getStatus()) {
			case LU_NORMAL_STAT:
				if (isVisible()) {
					ret = "Normal";
				} else {
					ret = "Invalidated(Normal)";
				}
				break;
			case LU_UNDEFINE_STAT:
				ret = "Undefine";
				break;
			case LU_UNFORMAT_STAT:
				if (isVisible()) {
					ret = "Unformat";
				} else {
					ret = "Invalidated(Unformat)";
				}
				break;
			case LU_REGRESSION_STAT:
				if (isVisible()) {
					ret = "Regression";
				} else {
					ret = "Invalidated(Regression)";
				}
				break;
			case LU_FORMATTING_STAT:
				ret = "Formatting";
				break;
			case LU_FORMATWAIT_STAT:
				ret = "Waiting Format";
				break;
			case LU_DETACHED_STAT:
				if (isVisible()) {
					ret = "Detached";
				} else {
					ret = "Invalidated(Detached)";
				}
				break;
			default:
				ret = "-----";
				break;
			}
		}
		// The quick-format and correction texts are "" when their detail objects are null, so
		// normally only the base status shows.
		return ret + getQuickFormatString() + getCorrectionStatusString();
	}
	
	/**
	 * QuickFormatのステータスを文字列で返す 詳細情報が無い場合は空文字を返す
	 * 
	 * @return ステータス
	 */
	public String getQuickFormatString() {
		if (null == qf_status_detail) {
			return "";
		}
		return this.qf_status_detail.getStatusString();
	}

	/**
	 * 文字列状態を対応する数値に変換
	 * 
	 * @param status LU Status
	 * @return LU Status ( integer )
	 */
	public static int statusToInteger(String status) {
		int ret = 0;
		// A null argument throws NullPointerException. Any text not listed, including the
		// "Invalidated(...)", "Formatting" and "Waiting Format" labels from statusToString, yields
		// 0, which equals LU_NORMAL_STAT.
		if (status.equals("Normal")) {
			ret = LU_NORMAL_STAT;
		} else if (status.equals("Undefine")) {
			ret = LU_UNDEFINE_STAT;
		} else if (status.equals("Unformat")) {
			ret = LU_UNFORMAT_STAT;
		} else if (status.equals("Regression")) {
			ret = LU_REGRESSION_STAT;
		} else if (status.equals("Detached")) {
			ret = LU_DETACHED_STAT;
		}
		return ret;
	}

	/**
	 * String化メソッド
	 * 
	 * @return String interpretation of LogicalUnit
	 */
	public String toString() {
		String result = "[Logical Unit]";
		result += "\n    LU No.       : " + this.luNumber;
		result += "\n    RG No.       : " + rgNumber;
		result += "\n    Status       : " + statusToString();
		result += "\n    Staging size : " + staging;
		// This prints the raw signed 32-bit field, so a capacity above 2147483647 shows as
		// negative while getCapacity would give the unsigned value.
		result += "\n    Capacity     : " + this.capacity;
		result += "\n    Host Block   : " + this.hostblock;
		result += "\n    D-CTL        : " + this.defaultCTL;
		result += "\n    C-CTL        : " + this.currentCTL;
		return result;
	}

	/**
	 * RG Detail表示用
	 * 
	 * @param rgs RG Information Instance
	 * @return RG Informationとして表示する用の文字列
	 */
	public String getInformationString(RaidGroup[] rgs) {
		char[] spc = { ' ', ' ', ' ', ' ', ' ', ' ', ' ', ' ', ' ', ' ', ' ', ' ', ' ', ' ', ' ', ' ', ' ', ' ', ' ',
				' ' };
		String str = Integer.toString(this.luNumber);
		String dctl = Integer.toString(this.defaultCTL);
		String cctl = Integer.toString(currentCTL);
		String status = statusToString();
		String capa = Long.toString(getCapacity());
		String rg = Integer.toString(this.rgNumber);
		String rglevel = "?????";
		// rglevel stays "?????" when no RaidGroup in rgs has this LU's RG number; the first match
		// wins.
		for (int i = 0; (i < rgs.length); i++) {
			if (rgs[i].getNo() == this.rgNumber) {
				rglevel = rgs[i].levelToString();
				break;
			}
		}
		String stage = Integer.toString(staging);
		String ret;
		try {
			// Each column is right-aligned by padding with (width - text length) spaces taken from
			// spc. For example, LU 12 in the 5-wide column gets 3 spaces. A status longer than its
			// width gets no padding. Any other text longer than its width, or a width over 20,
			// makes new String throw, and the catch turns the whole row into "".
			ret = new String(spc, 0, 5 - str.length()) + str + new String(spc, 0, 9 - dctl.length()) + dctl + new String(spc, 0, 9 - cctl.length()) + cctl + new String(spc, 0, Math.max(0, 12 - status.length())) + status + new String(spc, 0, 13 - capa.length()) + capa + new String(spc, 0, 9 - rg.length()) + rg + new String(spc, 0, 10 - rglevel.length()) + rglevel + new String(spc, 0, 8 - stage.length()) + stage;
		} catch (Exception e) {
			ret = "";
		}
		return ret;
	}

	/**
	 * 行の文字列からLUNの番号を返す
	 * 
	 * @param line 設定ファイルの行
	 * @return LUN Number
	 */
	public static int getLuNumberFromString(String line) {
		String s;
		// A line starting with ';' has its number one column further right than an uncommented
		// line. The field is two characters wide, so only 0..99 can be read.
		if (line.charAt(0) == ';')
			s = line.substring(4, 6);
		else {
			s = line.substring(3, 5);
		}

		// A one-digit number is right-aligned with a leading space, which is dropped before
		// parsing. An empty or too-short line throws StringIndexOutOfBoundsException, and a
		// non-numeric field throws NumberFormatException.
		if (s.charAt(0) == ' ') {
			s = s.substring(1, 2);
		}

		return Integer.parseInt(s);
	}

	/**
	 * ダミーのLU GroupをDFUnitに対応する形で作成
	 * 
	 * @param df DFUnit
	 * @return LU[] Dummy
	 */
	static LogicalUnit[] makeDummyDF700(DFUnit df) {
		// utype 2 is used for device type 4 and 1 otherwise. It is computed before the cache
		// check, so a cached array keeps the unit types of the device it was first built for.
		int utype = 1;
		if (df.getDeviceType() == 4) {
			utype = 2;
		}

		// Once built, the same array is returned for every later DF700 call whatever df is passed,
		// until makeDummy replaces it with a list of another size. Because dummy and the format
		// tables are static and unsynchronized, all callers share and change one copy.
		if (dummy != null && dummyCount == DF700H_LU_MAX) {
			return dummy;
		}
		dummyCount = DF700H_LU_MAX;
		// Every slot up to DF700H_LU_MAX starts as an undefined LU, so any index not overwritten
		// below reads as undefined, not null.
		LogicalUnit[] ret = new LogicalUnit[dummyCount];
		for (int i = 0; (i < ret.length); i++) {
			ret[i] = new LogicalUnit(i, 0, (int) 0, 0, 0, 0);
			ret[i].status = LU_UNDEFINE_STAT;
		}

		/* 通常LU 0 */
		{
			int i = 0;
			ret[i] = new LogicalUnit(i, 0, 64, 268435456, 0, 512);
			ret[i].raid_level = 5;
			ret[i].currentCTL = 0;
			ret[i].status = LU_NORMAL_STAT;
			ret[i].unit_type = utype;
			ret[i].lu_valid = LU_VALID_SINGLE_LU;
		}
		for (int i = 5; i < 10; i++) {
			ret[i] = new LogicalUnit(i, 0, 64, 268435456, 0, 512);
			ret[i].raid_level = 5;
			ret[i].currentCTL = 0;
			ret[i].status = LU_UNFORMAT_STAT;
			ret[i].unit_type = utype;
			ret[i].lu_valid = LU_VALID_SINGLE_LU;
		}
		for (int i = 10; i < 13; i++) {
			ret[i] = new LogicalUnit(i, 1, 64, 268435456, 0, 512);
			ret[i].raid_level = 5;
			ret[i].currentCTL = 0;
			ret[i].status = LU_NORMAL_STAT;
			ret[i].unit_type = utype;
			ret[i].lu_valid = LU_VALID_PARENT_LU;
		}
		/* 統合子LU 13..19 */
		for (int i = 13; i < 20; i++) {
			ret[i] = new LogicalUnit(i, 1, 64, 268435456, 0, 512);
			ret[i].raid_level = 5;
			ret[i].currentCTL = 0;
			ret[i].status = LU_NORMAL_STAT;
			ret[i].unit_type = utype;
			ret[i].lu_valid = LU_VALID_CHILD_LU;
		}
		/* 通常LU 20..26 */
		for (int i = 20; i < 27; i++) {
			ret[i] = new LogicalUnit(i, 0, 64, 268435456, 0, 512);
			ret[i].raid_level = 5;
			ret[i].currentCTL = 0;
			ret[i].status = LU_NORMAL_STAT;
			ret[i].unit_type = utype;
			ret[i].lu_valid = LU_VALID_SINGLE_LU;
		}
		/* 通常LU 30..36 */
		for (int i = 30; i < 37; i++) {
			ret[i] = new LogicalUnit(i, 0, 64, 268435456, 0, 512);
			ret[i].raid_level = 5;
			ret[i].currentCTL = 0;
			ret[i].status = LU_NORMAL_STAT;
			ret[i].unit_type = utype;
			ret[i].lu_valid = LU_VALID_SINGLE_LU;
		}
		/* 通常LU 100 */
		{
			int i = 100;
			ret[i] = new LogicalUnit(i, 0, 64, 268435456, 0, 512);
			ret[i].raid_level = 5;
			ret[i].currentCTL = 0;
			ret[i].status = LU_NORMAL_STAT;
			ret[i].unit_type = utype;
			ret[i].lu_valid = LU_VALID_SINGLE_LU;
		}

		/* 通常LU 200..207 */
		for (int i = 200; i < 208; i++) {
			ret[i] = new LogicalUnit(i, 0, 64, 268435456, 0, 512);
			ret[i].raid_level = 5;
			ret[i].currentCTL = 0;
			ret[i].status = LU_NORMAL_STAT;
			ret[i].unit_type = utype;
			ret[i].lu_valid = LU_VALID_SINGLE_LU;
		}
		/* 通常LU 300..301 */
		for (int i = 300; i < 302; i++) {
			ret[i] = new LogicalUnit(i, 0, 64, 268435456, 0, 512);
			ret[i].raid_level = 5;
			ret[i].currentCTL = 0;
			ret[i].status = LU_NORMAL_STAT;
			ret[i].unit_type = utype;
			ret[i].lu_valid = LU_VALID_SINGLE_LU;
		}
		/* 通常LU 500..549 */
		for (int i = 500; i < 550; i++) {
			ret[i] = new LogicalUnit(i, 2, 64, 268435456, 0, 512);
			ret[i].raid_level = 5;
			ret[i].currentCTL = 0;
			ret[i].status = LU_NORMAL_STAT;
			ret[i].unit_type = utype;
			ret[i].lu_valid = LU_VALID_SINGLE_LU;
		}

		/* 通常LU 550..579 CTL1 */
		for (int i = 550; i < 580; i++) {
			ret[i] = new LogicalUnit(i, 2, 64, 268435456, 0, 512);
			ret[i].raid_level = 5;
			ret[i].currentCTL = 1;
			ret[i].defaultCTL = 1;
			ret[i].status = LU_NORMAL_STAT;
			ret[i].unit_type = utype;
			ret[i].lu_valid = LU_VALID_SINGLE_LU;
		}
		/* 通常LU SATA 580..599 */
		for (int i = 580; i < 600; i++) {
			ret[i] = new LogicalUnit(i, 3, 64, 268435456, 0, 512);
			ret[i].raid_level = 5;
			ret[i].currentCTL = 0;
			ret[i].defaultCTL = 0;
			ret[i].status = LU_NORMAL_STAT;
			ret[i].unit_type = 2;
			ret[i].lu_valid = LU_VALID_SINGLE_LU;
		}
		/* 通常LU 600..629 */
		for (int i = 600; i < 630; i++) {
			ret[i] = new LogicalUnit(i, 4, 64, 268435456, 0, 512);
			ret[i].raid_level = (utype == 1) ? 0 : 6;
			ret[i].currentCTL = 0;
			ret[i].defaultCTL = 0;
			ret[i].status = LU_NORMAL_STAT;
			ret[i].unit_type = utype;
			ret[i].lu_valid = LU_VALID_SINGLE_LU;
		}
		/* 通常LU 630..639 */
		for (int i = 630; i < 640; i++) {
			ret[i] = new LogicalUnit(i, 5, 64, 268435456, 0, 512);
			ret[i].raid_level = 1;
			ret[i].currentCTL = 0;
			ret[i].defaultCTL = 0;
			ret[i].status = LU_NORMAL_STAT;
			ret[i].unit_type = utype;
			ret[i].lu_valid = LU_VALID_SINGLE_LU;
		}
		/* 通常LU 640..649 */
		for (int i = 640; i < 650; i++) {
			// The nine-argument constructor sets staging 0 and host block 512 itself; befor_lun,
			// cache partition and stripe come from the arguments.
			ret[i] = new LogicalUnit(i, 0, (long) 268435456, 0, 1, 0, 1, 1, 256);
			ret[i].raid_level = (utype == 1) ? 0 : 6;
			ret[i].currentCTL = 0;
			ret[i].status = LU_NORMAL_STAT;
			ret[i].unit_type = utype;
			ret[i].lu_valid = LU_VALID_SINGLE_LU;
		}
		/* 通常LU 650..659 */
		for (int i = 650; i < 660; i++) {
			ret[i] = new LogicalUnit(i, 0, (long) 268435456, 0, 1, 0, 1, -1, 512);
			ret[i].raid_level = (utype == 1) ? 0 : 6;
			ret[i].currentCTL = 0;
			ret[i].status = LU_NORMAL_STAT;
			ret[i].unit_type = utype;
			ret[i].lu_valid = LU_VALID_SINGLE_LU;
		}
		/* 通常LU 660 */
		{
			int i = 660;
			ret[i] = new LogicalUnit(i, 1, (long) 268435456, 1, 1, 0, 1, -1, 512);
			ret[i].raid_level = (utype == 1) ? 0 : 6;
			ret[i].currentCTL = 0;
			ret[i].status = LU_NORMAL_STAT;
			ret[i].unit_type = utype;
			ret[i].lu_valid = LU_VALID_SINGLE_LU;
		}
		/* 通常LU SATA 661, 662 */
		{
			int i = 661;
			ret[i] = new LogicalUnit(i, 1, (long) 268435456, 0, 1, 0, 1, -1, 512);
			ret[i].raid_level = (utype == 1) ? 6 : 6;
			ret[i].currentCTL = 1;
			ret[i].status = LU_NORMAL_STAT;
			ret[i].unit_type = (utype == 1) ? 2 : 2;
			ret[i].lu_valid = LU_VALID_SINGLE_LU;
		}
		{
			int i = 662;
			ret[i] = new LogicalUnit(i, 1, (long) 268435456, 0, 1, 0, 1, -1, 512);
			ret[i].raid_level = (utype == 1) ? 6 : 6;
			ret[i].currentCTL = 1;
			ret[i].status = LU_NORMAL_STAT;
			ret[i].unit_type = (utype == 1) ? 2 : 2;
			ret[i].lu_valid = LU_VALID_SINGLE_LU;
		}

		/* 通常LU 700..709 FC/SATA交互 */
		for (int i = 700; i < 710; i++) {
			int rg = 1;
			if (i == 705) {
				rg = 0;
			}
			ret[i] = new LogicalUnit(i, rg, (long) 268435456, 0, 0, 0, 1, -1, 512);
			ret[i].raid_level = (utype == 1) ? 5 : 5;
			ret[i].currentCTL = 0;
			ret[i].status = LU_NORMAL_STAT;
			// Even LU numbers get unit type 1 (FC) and odd ones 2 (SATA), so this range alternates
			// per LU.
			ret[i].unit_type = (i % 2 == 0) ? 1 : 2;
			ret[i].lu_valid = LU_VALID_SINGLE_LU;
		}
		/* 通常LU 710..714 FC/SATA交互 */
		for (int i = 710; i < 715; i++) {
			int rg = 0;
			if (i == 711) {
				rg = 1;
			}
			ret[i] = new LogicalUnit(i, rg, (long) 268435456, 0, 0, 0, 1, -1, 512);
			ret[i].raid_level = (utype == 1) ? 5 : 5;
			ret[i].currentCTL = 0;
			ret[i].status = LU_NORMAL_STAT;
			ret[i].unit_type = (i % 2 == 0) ? 1 : 2;
			ret[i].lu_valid = LU_VALID_SINGLE_LU;
		}
		dummy = ret;
		return dummy;
	}

	/**
	 * 指定したDiskArrayの種類に対応したダミーLU情報を返却 自分のフィールドに保存する事で、同じダミー情報を返す
	 * 
	 * @param df DFUnit
	 * @return LU[] Definition of Disk Array ( dummy )
	 */
	static LogicalUnit[] makeDummy(DFUnit df) {
		// The cache is reused only while the unit's getMaxLU matches the count it was built with;
		// a different maximum rebuilds it.
		if ((dummy != null) && (dummyCount == df.getMaxLU())) {
			return dummy;
		}
		dummyCount = df.getMaxLU();
		LogicalUnit[] dummy2 = new LogicalUnit[10];
		{
			dummy2 = getLogicalUnitDummyforIndexTest();
		}
		LogicalUnit[] dummy0 = new LogicalUnit[df.getMaxLU()];
		for (int i = 0; i < df.getMaxLU(); i++) {
			dummy0[i] = new LogicalUnit(i, 0, 64, 42767, 0, 512);
			dummy0[i].currentCTL = 0;
			dummy0[i].status = LU_NORMAL_STAT;
			dummy0[i].unit_type = UNIT_TYPE_FC;
			dummy0[i].lu_valid = LU_VALID_SINGLE_LU;
		}
		dummy = dummy0;
		/* 不可視LUと各ステータスの設定 */
		if (df.getDFType() == 0) {
			dummy = new LogicalUnit[16];
			System.arraycopy(dummy0, 0, dummy, 0, 16);
		} else {
			dummy = dummy0;

			// Fixed indexes up to 36 are written here, so this branch needs getMaxLU of at least
			// 37 or it throws ArrayIndexOutOfBoundsException.
			dummy[9].setStatus(LU_REGRESSION_STAT);
			dummy[10].setValidId(LU_VALID_INVISIBLE_LU);
			dummy[10].setStatus(LU_NORMAL_STAT);
			dummy[11].setValidId(LU_VALID_INVISIBLE_LU);
			dummy[11].setStatus(LU_UNDEFINE_STAT);
			dummy[12].setValidId(LU_VALID_INVISIBLE_LU);
			dummy[12].setStatus(LU_UNFORMAT_STAT);
			dummy[13].setValidId(LU_VALID_INVISIBLE_LU);
			dummy[13].setStatus(LU_REGRESSION_STAT);
			dummy[14].setValidId(LU_VALID_INVISIBLE_LU);
			dummy[14].setStatus(LU_FORMATTING_STAT);
			dummy[15].setValidId(LU_VALID_INVISIBLE_LU);
			dummy[15].setStatus(LU_FORMATWAIT_STAT);
			dummy[16].setValidId(LU_VALID_INVISIBLE_LU);
			dummy[16].setStatus(LU_DETACHED_STAT);

			dummy[34].setStatus(LU_REGRESSION_STAT);
			dummy[35].setStatus(LU_REGRESSION_STAT);
			dummy[36].setStatus(LU_UNFORMAT_STAT);
		}

		/* LU FC SATA設定 */
		if ((df.getDFType() == 3) && (df.checkRevision("x6x8"))) {
			dummy[5].setRGNo(1);
			dummy[5].setUnitType(UNIT_TYPE_FC);
			dummy[6].setRGNo(1);
			dummy[6].setUnitType(UNIT_TYPE_FC);
			dummy[20].setRGNo(1);
			dummy[20].setUnitType(UNIT_TYPE_FC);
			dummy[21].setRGNo(1);
			dummy[21].setUnitType(UNIT_TYPE_FC);
		}
		return dummy;
	}
	
	/**
	 * インデックス確認用のダミーLU情報(LU0〜9)を返す
	 * 
	 * @return ダミーデータ
	 */
	private static LogicalUnit[] getLogicalUnitDummyforIndexTest(){
		LogicalUnit[] ret = new LogicalUnit[10];
		ret[0] = new LogicalUnit(0, 0, 64, 42767, 0, 512);
		ret[0].currentCTL = 0;
		ret[0].status = LU_UNFORMAT_STAT;
		
		ret[1] = new LogicalUnit(1, 1, 32, 65538, 0, 512);
		ret[1].currentCTL = 1;
		ret[1].status = LU_UNFORMAT_STAT;

		ret[2] = new LogicalUnit(2, 0, 32, 65538, 0, 512);
		ret[2].currentCTL = 1;
		ret[2].status = LU_UNFORMAT_STAT;

		ret[3] = new LogicalUnit(3, 1, 32, 65538, 0,  512);
		ret[3].currentCTL = 1;
		ret[3].status = LU_UNFORMAT_STAT;

		ret[4] = new LogicalUnit(4, 0, 32, 65538, 0,  512);
		ret[4].currentCTL = 1;
		ret[4].status = LU_UNFORMAT_STAT;
		
		ret[5] = new LogicalUnit(5, 1, 32, 65538, 0, 512);
		ret[5].currentCTL = 1;
		ret[5].status = LU_UNFORMAT_STAT;

		ret[6] = new LogicalUnit(6, 1, 32, 65538, 0,  512);
		ret[6].currentCTL = 1;
		ret[6].status = LU_UNFORMAT_STAT;

		ret[7] = new LogicalUnit(7, 1, 32, 65538, 0, 512);
		ret[7].currentCTL = 1;
		ret[7].status = LU_UNFORMAT_STAT;

		ret[8] = new LogicalUnit(8, 1, 32, 65538, 0, 512);
		ret[8].currentCTL = 1;
		ret[8].status = LU_UNFORMAT_STAT;

		ret[9] = new LogicalUnit(9, 1, 32, 65538, 0, 512);
		ret[9].currentCTL = 1;
		ret[9].status = LU_UNFORMAT_STAT;
		return ret;
	}

	/**
	 * 構成表示用のダミーLU情報を返却
	 * 
	 * @return LU[] Definition of Disk Array ( dummy )
	 */
	static LogicalUnit[] makeDummyConstitute() {
		// A fresh array is built on each call and the shared dummy cache is not touched.
		LogicalUnit[] ret = new LogicalUnit[LogicalUnit.DF800HX_LU_MAX];
		for (int i = 0; (i < ret.length); i++) {
			ret[i] = new LogicalUnit(i, 0, (int) 0, 0, 0, 0);
			ret[i].status = LU_UNDEFINE_STAT;
		}
		/* 通常LU 0..4 */
		for (int i = 0; i < 5; i++) {
			ret[i] = new LogicalUnit(i, 0, 64, 42767, 0, 512);
			ret[i].currentCTL = 0;
			ret[i].status = LU_NORMAL_STAT;
		}
		return ret;
	}

	/**
	 * DF500用のダミーの作成
	 * 
	 * @param df DFUnit
	 * @return LogicalUnit[]
	 */
	static LogicalUnit[] makeDummyDF500(DFUnit df) {
		LogicalUnit[] ret = new LogicalUnit[df.getMaxLU()];
		for (int i = 0; i < df.getMaxLU(); i++) {
			ret[i] = new LogicalUnit(i, 0, 64, 42767, 0, 512);
			ret[i].currentCTL = 0;
			ret[i].status = LU_NORMAL_STAT;
		}
		// This replaces the shared dummy array but leaves dummyCount unchanged, so a later
		// makeDummy may still return this array when the counts match.
		dummy = ret;
		return dummy;
	}

	/**
	 * テストコード ダミーLUの追加
	 * 
	 * @param df     DFUnit
	 * @param addlun LU to Add
	 */
	static void addDummy(DFUnit df, LogicalUnit addlun) throws DiskArrayException {
		// The status is forced to unformatted before the size check, so the passed LU is changed
		// even when the add is rejected.
		addlun.status = LU_UNFORMAT_STAT;

		int size = dummy.length;

		// The add is refused once the array already holds getMaxLU entries. dummy must have been
		// built first, or dummy.length throws NullPointerException.
		if (size >= df.getMaxLU()) {
			throw new DiskArrayException();
		}
		// Growing by copying into a new array of size + 1 keeps earlier entries at their indexes
		// and appends the new LU last.
		LogicalUnit[] make = new LogicalUnit[size + 1];
		for (int i = 0; i < size; i++) {
			make[i] = dummy[i];
		}
		make[size] = addlun;
		dummy = make;
	}

	/**
	 * テストコード ダミーLUの削除
	 */
	static void deleteDummy() throws DiskArrayException {
		// Removes only the last entry. An empty array gives size -1, so nothing changes and no
		// exception is thrown.
		int size = dummy.length - 1;
		if (size >= 0) {
			LogicalUnit[] make = new LogicalUnit[size];
			for (int i = 0; i < size; i++)
				make[i] = dummy[i];
			dummy = make;
		}
	}

	/**
	 * テストコード ダミーLUの削除
	 */
	static void deleteAllDummy() {
		dummy = new LogicalUnit[0];
	}

	/**
	 * テストコード ダミーLUの拡張
	 * 
	 * @param luno LDEV Number
	 * @param add  Expand Area
	 */
	static void expandDummy(int luno, long add) throws DiskArrayException {
		boolean b = false;
		for (int i = 0; i < dummy.length; i++) {
			if (dummy[i].getNo() == luno) {
				b = true;
				// The added amount is truncated to 32 bits and added with int wrap-around;
				// getCapacity still reads the result as unsigned.
				dummy[i].capacity += (int) add;
				break;
			}
		}
		if (!b) {
			throw new DiskArrayException();
		}
	}

	/**
	 * テストコード ダミーステージングサイズの変更
	 * 
	 * @param luno    LDEV Number
	 * @param staging Staging Size
	 */
	static void changeStgDummy(int luno, int staging) throws DiskArrayException {
		LogicalUnit change = null;
		boolean b = false;
		for (int i = 0; i < dummy.length; i++) {
			if (dummy[i].getNo() == luno) {
				b = true;
				change = dummy[i];
				break;
			}
		}
		if (!b) {
			throw new DiskArrayException();
		}
		change.staging = staging;
	}

	/**
	 * テストコード ダミーコントローラの変更
	 * 
	 * @param df DFUnit
	 * @param change LDEV Number
	 */
	static void changeCtlDummy(DFUnit df, int change) throws DiskArrayException {
		LogicalUnit lu = null;
		// Controller swapping is only possible when getUnitConfig() is 1. The toggle below sends 0
		// to 1 and any other value to 0.
		if (df.getUnitConfig() != 1) {
			throw new DiskArrayException();
		}
		boolean b = false;
		for (int i = 0; i < dummy.length; i++) {
			if (dummy[i].getNo() == change) {
				b = true;
				lu = dummy[i];
				break;
			}
		}
		if (!b) {
			throw new DiskArrayException();
		}
		if (lu.defaultCTL == 0) {
			lu.defaultCTL = 1;
		} else {
			lu.defaultCTL = 0;
		}
	}

	/**
	 * テストコード ダミーフォーマットの完了
	 */
	static void formatNormalDummy(int luno) throws DiskArrayException {
		boolean b = false;
		LogicalUnit c = null;
		for (int i = 0; i < dummy.length; i++) {
			if (dummy[i].getNo() == luno) {
				b = true;
				c = dummy[i];
				break;
			}
		}
		if (!b) {
			throw new DiskArrayException();
		}
		c.status = LU_NORMAL_STAT;
		for (int i = 1; i < 100; i++) {
			"ABC".substring(1);
		}
	}

	/**
	 * テストコード ダミーフォーマットの実行(即時フォーマット)
	 */
	static void formatImmDummy(DFUnit df, int luno) throws DiskArrayException {
		LogicalUnit c = null;
		boolean b = false;
		for (int i = 0; i < dummy.length; i++) {
			if (dummy[i].getNo() == luno) {
				b = true;
				c = dummy[i];
				break;
			}
		}
		if (!b) {
			throw new DiskArrayException();
		}
		boolean set = false;
		
		// At most six dummy formats can run at once. The first slot with progress 0 is claimed and
		// set to 100, and when all six are busy a DiskArrayException is thrown.
		for (int i = 0; i < 6; i++) {
			if (formatstat[i] == 0) {
				formatstat[i] = 100;
				formatnum[i] = luno;
				// While its slot is active the LU reports regression; formatStatusDummy or
				// formatStatListDummy sets it back to normal when the slot reaches zero.
				c.status = LU_REGRESSION_STAT;
				set = true;
				break;
			}
		}
		if (!set) {
			throw new DiskArrayException();
		}
	}

	/**
	 * テストコード ダミーフォーマットの状態取得
	 * 
	 * @param luno LU to Check
	 * @return Progress ( Decrease 20 percentage )
	 */
	static int formatStatusDummy(int luno) throws DiskArrayException {
		// Each call moves the LU's slot 20 points closer to done and returns the percent complete.
		// From 100, successive calls return 20, 40, 60, 80 and then 100. The fifth call frees the
		// slot and marks the LU normal.
		boolean b = false;
		LogicalUnit c = null;
		int progress = 0;
		for (int i = 0; i < 6; i++) {
			if (formatnum[i] == luno) {
				b = true;
				progress = formatstat[i] - 20;
				formatstat[i] = progress;
				if (progress <= 0) {
					progress = 0;
					formatstat[i] = progress;
					formatnum[i] = -1;
					for (int j = 0; j < dummy.length; j++) {
						if (dummy[j].getNo() == luno) {
							c = dummy[j];
							break;
						}
					}
					if (c == null) {
						throw new DiskArrayException();
					}
					// Indexing by luno relies on dummy[i] holding LU number i; the search above
					// only proves the LU exists somewhere in the array.
					dummy[luno].status = LU_NORMAL_STAT;
				}
				break;
			}
		}
		if (!b) {
			throw new DiskArrayException();
		}
		return 100 - progress;
	}

	/**
	 * テストコード ダミーフォーマットの状態リスト取得
	 * 
	 * @param unit DFUnit
	 * @return LU Format Status[]
	 */
	static LuFormatStatus[] formatStatListDummy(DFUnit unit) throws DiskArrayException {
		int stat;
		LogicalUnit c = null;

		unit.getMicroRevision();
		// The dummy format list is only available when the unit passes checkRevision("0406");
		// otherwise it throws DiskArrayException.
		if (!unit.checkRevision("0406")) {
			throw new DiskArrayException();
		}

		for (int i = 0; i < 6; i++) {
			if (formatstat[i] == 0) {
				continue;
			}
			stat = formatstat[i];
			for (int j = 0; j < dummy.length; j++) {
				if (dummy[j].getNo() == formatnum[i]) {
					c = dummy[j];
					break;
				}
			}
			if (c == null) {
				throw new DiskArrayException();
			}
			// LU 10 nets only -10 per call (+10 then -20), so it takes ten calls instead of five
			// to finish.
			if (c.luNumber == 10) {
				stat += 10;
			}
			stat -= 20;
			formatstat[i] = stat;
			// A slot at or below zero is released by resetting formatnum to -1. Its formatstat
			// keeps the value, which may be negative, and the next pass skips the slot only when
			// it is exactly 0.
			if (stat <= 0) {
				formatstat[i] = stat;
				c = dummy[formatnum[i]];
				formatnum[i] = -1;
				c.status = LU_NORMAL_STAT;
			}
		}
		return LuFormatStatus.makeDummy(formatstat, formatnum);
	}

	/**
	 * LUとコマンドデバイスの連携 LUに対してCommand Deviceの設定を行う
	 * 
	 * @param cmd CommandDevice
	 */
	public void setCommandDevice(CommandDevice cmd) {
		this.commandDev = cmd;
	}

	/**
	 * 指定したINDEXについてコマンドデバイスLUとして設定されたLU番号を返す コマンドデバイス情報がnullの場合常に-1が返る
	 * 
	 * @param index Index ( zero-origin )
	 * @return Command Device LU Number
	 */
	public int getCommandDevLu(int index) {
		if (commandDev == null) {
			return -1;
		} else {
			return commandDev.getLu(index);
		}
	}

	/**
	 * LUに対して連携状態の設定 連携が無いならnullを設定
	 * 
	 * @param c CouplingLU
	 */
	public void setCouplingLU(CouplingLU c) {
		this.couplingLU = c;
	}

	/**
	 * スイッチ状態のときtrueを返す PVOLならPVOL側、それ以外はSVOL側の状態を見る
	 * 
	 * @return Switch Status
	 */
	public boolean isCouplingSwitchStat() {
		if (null == couplingLU) {
			return false;
		}

		boolean set = false;
		// The primary side is used only when this LU is the pair's primary; every other LU, even
		// one matching neither side, reads the secondary side.
		if (isCouplingPvol())
			set = couplingLU.isPrimarySwitchStat();
		else
			set = couplingLU.isSecondSwitchStat();

		return set;
	}

	/**
	 * このLUの連携状態を調べる PVOLならPVOL側、それ以外はSVOL側の状態を返す LUが連携されていない場合は0
	 * 
	 * @return Couplig Status
	 */
	public int getCouplingStatus() {
		// 連携されていない場合nullが設定されているのでNULLチェック
		if (couplingLU == null) {
			return CouplingLU.COUPLING_PAIR_UNDEFINE;
		}
		int result;

		if (isCouplingPvol())
			result = couplingLU.getPrimaryStatus();
		else
			result = couplingLU.getSecondStatus();

		return result;
	}

	/**
	 * このLUが連携されているかを調べる LUが連携されていない場合, false
	 * 
	 * @return Couping or Not
	 */
	public boolean isCoupling() {
		// A coupling status of 0 means not coupled, so a pair whose reported status is 0 also
		// counts as uncoupled here.
		return getCouplingStatus() != CouplingLU.COUPLING_PAIR_UNDEFINE;
	}

	/**
	 * 連携のPVOLの番号を返す 連携されていない場合は0
	 * 
	 * @return Primary LDEV Number
	 */
	public int getPrimaryLU() {
		// 連携されていない場合nullが設定されているのでNULLチェック
		if (couplingLU == null) {
			// 0 is both the "no coupling" result and a real LU number; check isCoupling first.
			return 0;
		} else {
			return couplingLU.getPrimaryLU();
		}
	}

	/**
	 * 連携のSVOLの番号を返す 連携されていない場合は0
	 * 
	 * @return Secondary LDEV Number
	 */
	public int getSecondaryLU() {
		// 連携されていない場合nullが設定されているのでNULLチェック
		if (couplingLU == null) {
			return 0;
		} else {
			return couplingLU.getSecondLU();
		}
	}

	/**
	 * コントローラに見えるLUかどうかを返す 連携中のSVOLの場合はfalse
	 * 
	 * @return Visible or Not
	 */
	public boolean isVisibleLU() {
		boolean result = true;
		// Only the secondary LU of an active coupling is hidden; once the coupling status drops to
		// 0 it is visible again.
		if ((isCoupling()) && (getNo() == getSecondaryLU())) {
			result = false;
		}
		return result;
	}

	/**
	 * LU統合情報を設定
	 * 
	 * @param unitelu UniteLU
	 */
	public void setUniteLu(UniteLU unitelu) {
		uniteLU = unitelu;
	}

	/**
	 * LUのステータスを設定
	 * 
	 * @param stat Status
	 */
	public void setStatus(int stat) {
		status = stat;
	}

	/**
	 * RAIDレベルを設定
	 * 
	 * @param level RAID Level
	 */
	public void setRGLevel(int level) {
		raid_level = level;

	}

	/**
	 * このLUが属してRGのRAIDレベルを返す
	 * 
	 * @return RAID Level
	 */
	public int getRGLevel() {
		return raid_level;
	}

	/**
	 * LDEVの状態を返す 統合の場合,統合LUの状態を返す
	 * 
	 * @return LU Status
	 */
	public int getIntegratedStatus() {
		int ret = 0;
		// A parent LU without uniteLU reports 0, the same value as LU_NORMAL_STAT.
		if (isParent() == true) {
			if (uniteLU != null) {
				ret = uniteLU.getStatus();
			}
		} else {
			ret = getStatus();
		}
		return ret;
	}

	/**
	 * LUの容量を返す ( LogicalUnit.getCapacity()と同じ結果を返す ) 統合LUの場合 統合されたLUの容量を返す
	 * 
	 * @return Capacity
	 */
	public long getIntegratedCapacity() {
		long ret = 0;
		// A parent LU without uniteLU reports capacity 0, which makes isAvailableSystemLU reject
		// it for any positive minimum.
		if (isParent() == true) {
			if (uniteLU != null) {
				ret = uniteLU.getCapacity();
			}
		} else {
			ret = getCapacity();
		}
		return ret;
	}

	/**
	 * 親LU(統合LU)が所有する子LUの一覧を返す 該当が存在しない場合長さ0のintに配列を返す
	 * 
	 * @return UniteLU
	 */
	public int[] getSubLuns() {
		if (uniteLU != null) {
			return uniteLU.getSubLuns();
		}
		return new int[0];
	}

	/**
	 * 統合LUの親LUを返す
	 * 
	 * @return Parent LU Number
	 */
	public int getParentNo() {
		return parentno;
	}

	/**
	 * 統合LUの親LUを設定
	 * 
	 * @param parent_lunumber Parent LDEV Number
	 */
	public void setParentNo(int parent_lunumber) {
		parentno = parent_lunumber;
	}

	/**
	 * 現在のコントローラを設定 0コントローラか1コントローラか
	 * 
	 * @param ctl Current Controller
	 */
	public void setCurrentCtl(int ctl) {
		this.currentCTL = ctl;
	}

	/**
	 * 有効なLUの種類を設定 有効 or 無効 or (親LU or 子LU)
	 * 
	 * @param valid LDEV type
	 */
	public void setValidId(int valid) {
		this.lu_valid = valid;
	}

	/**
	 * Validを取得
	 * 
	 * @return LDEV type
	 */
	public int getValidId() {
		return this.lu_valid;
	}

	/**
	 * Validのboolean返却
	 * 
	 * @return Valid or Not
	 */
	public boolean isValid() {
		return lu_valid != LU_VALID_DISABLED;
	}

	/**
	 * 単体LUのboolean返却
	 * 
	 * @return Valid or Not
	 */
	public boolean isSingleLu() {
		return lu_valid == LU_VALID_SINGLE_LU;
	}

	/**
	 * 親LUのboolean返却
	 * 
	 * @return Valid or Not
	 */
	public boolean isParent() {
		return lu_valid == LU_VALID_PARENT_LU;
	}

	/**
	 * 子LUのboolean返却
	 * 
	 * @return Valid or Not
	 */
	public boolean isChild() {
		return lu_valid == LU_VALID_CHILD_LU;
	}

	/**
	 * VVOLのboolean返却
	 * 
	 * @return Valid or Not
	 */
	public boolean isVvol() {
		return lu_valid == LU_VALID_VVOL;
	}

	/**
	 * コントローラから見えるLUなのかboolean値で返却
	 * 
	 * @return Visible or Not
	 */
	public boolean isVisible() {
		return lu_valid != LU_VALID_INVISIBLE_LU;
	}

	/**
	 * UniteLUインスタンスのisParent,isChildメソッドの返り値から判断 無かった場合、false
	 * 
	 * @return Valid or Not
	 */
	public boolean isUniteLUValid() {
		// LU Unite 非サポートの場合, false を返す
		if (uniteLU == null) {
			return false;
		}
		// 親LU or 子LUの場合 true を返す.
		return uniteLU.isParent() || uniteLU.isChild();
	}

	/**
	 * LUのインデックスをセット
	 * 
	 * @param i Index ( zero-origin )
	 */
	public void setLuIndex(int i) {
		index = i;
	}

	/**
	 * LUのインデックスを返す
	 * 
	 * @return Index ( zero-origin )
	 */
	public int getLuIndex() {
		return index;
	}

	/**
	 * RG上の最後のLUかどうかの値を返す
	 * 
	 * @return RG Last or not
	 */
	public boolean isLastLU() {
		boolean result = false;
		if (rg_last_lu == RG_LAST_LU) {
			result = true;
		}
		return result;
	}

	/**
	 * RG上の最後のLUをここに登録
	 * 
	 * @param set RG Last Set ( Yes or no, with boolean )
	 */
	public void setLastLU(boolean set) {
		if (set) {
			rg_last_lu = RG_LAST_LU;
		} else {
			rg_last_lu = NO_RG_LAST_LU;
		}
	}

	/**
	 * スナップショットのペア情報と種別を設定
	 * 
	 * @param pair Pair LU Information
	 * @param flag Snapshot Flag
	 */
	public void setSnapshotLU(PairLUInfo pair, int flag) {
		pairLUInfo = pair;
		snapshotFlag = flag;
	}

	/**
	 * ミラー情報にペアステータスがエラーのものがあるかチェックする
	 * 
	 * @return Pvol Error Status or not
	 */
	public boolean isPvolErrorStatus() {
		if (null == pairLUInfo) {
			return false;
		}
		MirrorLUInfo[] mirror_infos = pairLUInfo.getMirrorLUInfo();
		for (int i = 0; i < mirror_infos.length; i++) {
			// Pair status 4 counts as an error, the same value isSnapShotVvolError tests.
			if (4 == mirror_infos[i].getPairStatus()) {
				return true;
			}
		}
		return false;
	}

	/**
	 * このLUがスナップショットの設定されているLUかを返す P-VOL, V-VOLだけでなくプールさえ含む
	 * 
	 * @return Snapshot LU or not
	 */
	public boolean isSnapshot() {
		if (isSnapshotPvol()) {
			return true;
		}
		if (isSnapshotPoolLU()) {
			return true;
		}
		if (isSnapshotVvol()) {
			return true;
		}
		return false;
	}

	/**
	 * このLUがスナップショットのPVOLかを返す
	 * 
	 * @return Snapshot PVOL
	 */
	public boolean isSnapshotPvol() {
		return SNAPSHOT_PVOL == snapshotFlag;
	}

	/**
	 * このLUがスナップショットのプールLUかを返す
	 * 
	 * @return Snapshot Pool LU
	 */
	public boolean isSnapshotPoolLU() {
		return SNAPSHOT_POOL == snapshotFlag;
	}

	/**
	 * このLUがスナップショットのVVOLかを返す
	 * 
	 * @return Snapshot V-VOL
	 */
	public boolean isSnapshotVvol() {
		return SNAPSHOT_VVOL == snapshotFlag;
	}

	/**
	 * このLUがPVOLかを調べる
	 * 
	 * @return Coupling PVOL
	 */
	public boolean isCouplingPvol() {
		if (null == couplingLU) {
			return false;
		}
		if (this.getNo() == couplingLU.getPrimaryLU()) {
			return true;
		}
		return false;
	}

	/**
	 * このLUがSVOLかを調べる
	 * 
	 * @return Coupling S-VOL
	 */
	public boolean isCouplingSvol() {
		if (null == couplingLU) {
			return false;
		}
		if (this.getNo() == couplingLU.getSecondLU()) {
			return true;
		}
		return false;
	}

	/**
	 * このLUがコマンドデバイスかどうかを返す
	 * 
	 * @param diskarray DFUnit
	 * @return Command Device or not
	 */
	public boolean isCommandDevLu(DFUnit diskarray) {
		CommandDevice cmd_dev = diskarray.getAllInfo().getCommandDevice();
		if (cmd_dev == null) {
			return false;
		}
		// DF type 4 keeps a variable-length list of command devices; other types have exactly two
		// fixed slots, each checked for validity before its LU number is compared.
		if (diskarray.getDFType() != 4) {
			for (int i = 0; i < 2; i++) {
				if (cmd_dev.isValid(i)) {
					if (cmd_dev.getLu(i) == this.getNo()) {
						return true;
					}
				}
			}
		} else {
			CmdDevInfo[] cinfos = cmd_dev.getCmdDevInfos();
			for (int i = 0; i < cinfos.length; i++) {
				CmdDevInfo cinfo = cinfos[i];
				if (cinfo.isCmdDevValid()) {
					if (cinfo.getLUNo() == this.getNo()) {
						return true;
					}
				}
			}
		}
		return false;
	}

	/**
	 * このLUがターボLUかを返す
	 * 
	 * @param diskarray DFUnit
	 * @return Turbo LDEV or not
	 */
	public boolean isTurboLu(DFUnit diskarray) {
		TurboLu turbolu = diskarray.getAllInfo().getTurboLu();
		if (turbolu == null) {
			return false;
		}
		if (!turbolu.isOptionOpen()) {
			return false;
		}
		// Both the current and the reserve assignment of each of the two slots count. The TurboLu
		// option must be open first, or no LU is a turbo LU.
		for (int i = 0; i < 2; i++) {
			if (turbolu.isCurrentAssign(i)) {
				if (turbolu.getCurrentLuNumber(i) == this.getNo()) {
					return true;
				}
			}
			if (turbolu.isReserveAssign(i)) {
				if (turbolu.getReserveLuNumber(i) == this.getNo()) {
					return true;
				}
			}
		}
		return false;
	}

	/**
	 * HiCopyのLUであるかを返す
	 * 
	 * @param diskarray 装置オブジェクト 装置がHiCopyの機能に対応していなければfalse、 HiCopy情報がなければfalse
	 * @return HiCopy or Not
	 */
	public boolean isHiCopyLu(DFUnit diskarray) {
		if (!diskarray.isEnableHiCopy()) {
			return false;
		}
		HiCopyInformation hcopy_info = diskarray.getAllInfo().getHiCopyInformation();
		if (hcopy_info == null) {
			return false;
		}
		for (int i = 0; i < hcopy_info.getPairCount(); i++) {
			if (hcopy_info.getHiCopyLuInfoByIndex(i).getLUN() == this.getNo()) {
				return true;
			}
		}
		return false;
	}

	/**
	 * HiCopyのPVoLであるかを返す
	 * 
	 * @param diskarray DFUnit
	 *            構成された装置情報
	 * @return boolean 装置がHiCopyの機能に対応していなければfalseを返す。 HiCopy情報がなければfalseを返す。
	 *         PVoLとして登録されていればtrueを返す。
	 */
	public boolean isHiCopyPVOL(DFUnit diskarray) {
		if (!diskarray.isEnableHiCopy()) {
			return false;
		}
		HiCopyInformation hcopy_info = diskarray.getAllInfo().getHiCopyInformation();
		if (hcopy_info == null) {
			return false;
		}
		for (int i = 0; i < hcopy_info.getPairCount(); i++) {
			HiCopyLuInfo hcli = hcopy_info.getHiCopyLuInfoByIndex(i);
			// Only entries with pair attribute 0 count as PVOL; isHiCopyLu accepts any attribute.
			if ((hcli.getLUN() == this.getNo()) && (hcli.getPairAttr() == 0)) {
				return true;
			}
		}
		return false;
	}

	/**
	 * S-VOLのtruecopyかを返す
	 * 
	 * 
	 * @param diskarray DFUnit
	 * @return True Copy S-VOL
	 */
	public boolean isTrueCopySVOL(DFUnit diskarray) {
		if (diskarray.isEnableTrueCopy()) {
			if (diskarray.getAllInfo().getTCPairInfo().isSVOL(getNo())) {
				return true;
			}
		}
		return false;
	}

	/**
	 * TCA SVOL LUか
	 * 
	 * @param diskarray DFUnit
	 * @return True Copy Pair ( Non-Syncronize ) S-VOL
	 */
	public boolean isTrueCopyAsyncSVOL(DFUnit diskarray) {
		if (diskarray.isEnableTCEorSDR()) {
			if (diskarray.getAllInfo().getTCAPairInfo().isSVOL(getNo())) {
				return true;
			}
		}
		return false;
	}

	/**
	 * プールボリューム設定が可能なLUかどうかを返す
	 * 
	 * @param diskarray DFUnit
	 * @param ctl Target Controller
	 * @param pool_no Pool Number
	 * @return Addable to Pool or not
	 */
	public boolean isAvailablePoolLU(DFUnit diskarray, int ctl, int pool_no) {
		// The RG detail is fetched before any check because the RAID level test below needs it;
		// getRGInfo must return non-null for this LU's RG.
		RgDetail rginfo = diskarray.getRaidGroupInformation().getRGInfo(this.rgNumber);

		if (!((LU_NORMAL_STAT == this.status) || (LU_REGRESSION_STAT == this.status))) {
			return false;
		}
		if (!(this.lu_valid == LU_VALID_SINGLE_LU)) {
			return false;
		}
		if (this.isSnapshot()) {
			return false;
		}
		if (this.isCoupling()) {
			return false;
		}
		if (diskarray.isCommandDevice(getNo())) {
			return false;
		}
		// RAID level 0 is excluded.
		if (0 == rginfo.getRAIDLevel()) {
			return false;
		}
		/* DCTLが一致していなければ不可 */
		if (ctl != this.defaultCTL) {
			return false;
		}
		PoolDetailInfo pool_info = diskarray.getAllInfo().getPoolInformation().getPoolCtlInfoByCtlNo(ctl).getPoolDetailInfoByPoolNo(pool_no);
		if (null == pool_info) {
			return false;
		}


		LuGuardInformation lugard_info = diskarray.getAllInfo().getLuGuardInformation();
		// The LU guard list is indexed by LU number; an LU whose access level is valid and has
		// S-VOL disable set cannot be a pool volume.
		LuGuard lu_guard = lugard_info.getLuGuardByIndex(getNo());
		if (lu_guard.isAccessLevelValid()) {
			if (lu_guard.isSVOLDisableON()) {
				return false;
			}
		}

		// Every pool volume must match the unit type and sub code of the pool's first LU; an empty
		// pool accepts any type.
		if (0 != pool_info.getLuCount()) {
			/*
			 * プール内の1番目のLUの階層のタイプと一致していなければ不可
			 */
			LogicalUnit other_lu = diskarray.getLuforNum(pool_info.getLuByIndex(0));

			if (!this.isUnitTypeEqual(other_lu.getUnitType(), other_lu.getUnit_type_sub_code())) {
				return false;
			}
		}

		if (this.isTurboLu(diskarray)) {
			return false;
		} else if (this.isHiCopyLu(diskarray)) {
			return false;
		} else if (diskarray.isDMLU(getNo())) {
			return false;
		} else if (diskarray.isTrueCopyLU(getNo())) {
			return false;
		} else if (this.isNASSystemLU(diskarray)) {
			return false;
		} else if (this.isNASUserLU(diskarray)) {
			return false;
		} else if (diskarray.isTCELU(getNo())) {
			return false;
		} else if (this.isLUMigrationReserveLU(diskarray)) {
			return false;
		} else if (this.isLUMigrationPVOL(diskarray)) {
			return false;
		} else if (this.isLUMigrationSVOL(diskarray)) {
			return false;
		} else if (diskarray.isSpinDownLUorIOMonitoringLU(getNo())) {
			return false;
		}

		return true;
	}

	/**
	 * データプールへの追加が可能かどうかを返す
	 * 
	 * @param diskarray DFUnit
	 * @param ctl Target Controller
	 * @param pool_no Pool Number
	 * @return Addable to Data Pool or not
	 */
	public boolean isAddableToDataPool(DFUnit diskarray, int ctl, int pool_no) {
		RaidGroup rg_info = diskarray.getRaidGroup(this.rgNumber);

		if (!((LU_NORMAL_STAT == this.status) || (LU_REGRESSION_STAT == this.status))) {
			return false;
		}
		if (!(this.lu_valid == LU_VALID_SINGLE_LU)) {
			return false;
		}
		if (this.isSnapshot()) {
			return false;
		}
		if (this.isCoupling()) {
			return false;
		}
		if (this.isCommandDevLu(diskarray)) {
			return false;
		}
		// Before revision x6x5 only RAID level 5 is accepted; from x6x5 levels 5, 1 and 129 are
		// accepted.
		if (!diskarray.checkRevision("x6x5")) {
			if (!(rg_info.isLevelEqual(5))) {
				return false;
			}
		} else {
			/* x6x5以降ならレベル5/1/129が可 */
			if (!(rg_info.isLevelEqual(5) || rg_info.isLevelEqual(1) || rg_info.isLevelEqual(129))) {
				return false;
			}
		}
		// The width limit of 4 or 8 applies only before x6x5.
		if (!diskarray.checkRevision("x6x5") && !(rg_info.isWidthOfCombinationEqual(4) || rg_info.isWidthOfCombinationEqual(8))) {
			return false;
		}

		/* DCTLが一致していなければ不可 */
		if (ctl != this.defaultCTL) {
			return false;
		}

		PoolDetailInfo pool_info = diskarray.getAllInfo().getPoolInformation().getPoolCtlInfoByCtlNo(ctl).getPoolDetailInfoByPoolNo(pool_no);
		if (null == pool_info) {
			return false;
		}
		// Before x6x5 a new pool LU must also match the first pool LU's RAID level and width;
		// later revisions skip this but still check the LU guard below.
		if (!diskarray.checkRevision("x6x5") && (0 != pool_info.getLuCount())) {
			/*
			 * プール内の1番目のLUのRAIDレベル、RAID構成数と一致していなければ不可
			 */
			LogicalUnit other_lu = diskarray.getLuforNum(pool_info.getLuByIndex(0));
			RaidGroup other_rg_info = diskarray.getRaidGroup(other_lu.getRGNo());

			if (!rg_info.isLevelEqual(other_rg_info.getLevel())) {
				return false;
			}
			if (!rg_info.isWidthOfCombinationEqual(other_rg_info.getWidthOfCombination())) {
				return false;
			}
		}

		if (diskarray.checkRevision("x6x5")) {
			LuGuardInformation lugard_info = diskarray.getAllInfo().getLuGuardInformation();
			LuGuard lu_guard = lugard_info.getLuGuardByIndex(getNo());
			if (lu_guard.isAccessLevelValid()) {
				if (lu_guard.isSVOLDisableON()) {
					return false;
				}
			}
		}

		if (0 != pool_info.getLuCount()) {
			/*
			 * プール内の1番目のLUの階層のタイプと一致していなければ不可
			 */
			LogicalUnit other_lu = diskarray.getLuforNum(pool_info.getLuByIndex(0));

			if (!this.isUnitTypeEqual(other_lu.getUnitType(), other_lu.getUnit_type_sub_code())) {
				return false;
			}
		}

		if (this.isTurboLu(diskarray)) {
			return false;
		} else if (this.isHiCopyLu(diskarray)) {
			return false;
		}

		return true;
	}

	/**
	 * QuickShadowImageのPVOL候補リストに含まれるかどうか
	 * 
	 * @param diskarray DFUnit
	 * @return QS Pvol Candidate or Not
	 */
	public boolean isAvailableQSPVOL(DFUnit diskarray) {
		RgDetail rginfo = diskarray.getRaidGroupInformation().getRGInfo(this.rgNumber);

		if (!((LU_NORMAL_STAT == this.status) || (LU_REGRESSION_STAT == this.status))) {
			return false;
		}

		if (this.lu_valid == LU_VALID_CHILD_LU) {
			return false;
		}
		if (this.isSnapshot()) {
			return false;
		}
		if (this.isCoupling()) {
			return false;
		}

		if (diskarray.isCommandDevice(getNo())) {
			return false;
		}
		/* RAID0以外のみサポート */
		if (0 == rginfo.getRAIDLevel()) {
			return false;
		}

		// The candidate is tested against pool index 0 of its own default controller, and that
		// pool must already hold at least one LU.
		PoolCtlInfo pools_info = diskarray.getAllInfo().getPoolInformation().getPoolCtlInfoByCtlNo(this.defaultCTL);
		if (0 == pools_info.getPoolEnableCount()) {
			return false;
		}

		PoolDetailInfo pool_info = pools_info.getPoolDetailInfoByIndex(0);
		if (null == pool_info) {
			return false;
		}

		if (0 == pool_info.getLuCount()) { /* プール内のプールVOLが1つは無いと使えない */
			return false;
		}

		if (this.isTurboLu(diskarray)) {
			return false;
		} else if (diskarray.isDMLU(getNo())) { /* DMLUとして登録されているLUは設定不可 */
			return false;
		} else if (this.isHiCopyPVOL(diskarray)) {
			return false;
		} else if (this.isLUMigrationReserveLU(diskarray)) {
			return false;
		} else if (this.isLUMigrationPVOL(diskarray)) {
			return false;
		} else if (this.isLUMigrationSVOL(diskarray)) {
			return false;
		}

		return true;
	}

	/**
	 * LUマイグレーションにおいてPVOL設定が可能かどうか
	 * 
	 * @param diskarray DFUnit
	 * @return PVOL Candidate or Not
	 */
	public boolean isAvailableLUMigrationPVOL(DFUnit diskarray) {
		diskarray.getRaidGroupInformation().getRGInfo(this.rgNumber);

		if (!((LU_NORMAL_STAT == this.status) || (LU_REGRESSION_STAT == this.status))) {
			return false;
		}
		if (this.isLUMigrationPVOL(diskarray)) {/* 現在とっているペアをチェック */
			return false;
		} else if (this.isLUMigrationSVOL(diskarray)) {
			return false;
		} else if (this.isLUMigrationReserveLU(diskarray)) {
			return false;
		} else if (this.isCoupling()) {
			return false;
		} else if (diskarray.isCommandDevice(getNo())) {
			return false;
		} else if (diskarray.isTrueCopyLU(getNo())) {
			return false;
		} else if (diskarray.isTCELU(getNo())) {
			return false;
		} else if (this.isTurboLu(diskarray)) {
			return false;
		} else if (this.isSnapshot()) {
			return false;
		} else if (this.isVvol()) {
			return false;
		} else if (diskarray.isDMLU(getNo())) {/* DMLUとして登録されているLUは設定不可 */
			return false;
		} else if (this.isChild()) {
			return false;
		} else if (diskarray.isSpinDownLU(getNo())) {
			return false;
		}
		return true;
	}

	/**
	 * LUマイグレーションにおいてリザーブLU設定が可能かどうか
	 * 
	 * @param diskarray DFUnit
	 * @return RSV Candidate or Not
	 */
	public boolean isAvailableLUMigrationRSV(DFUnit diskarray) {
		diskarray.getRaidGroupInformation().getRGInfo(this.rgNumber);

		if (!((LU_NORMAL_STAT == this.status) || (LU_REGRESSION_STAT == this.status))) {
			return false;
		}
		if (this.isLUMigrationPVOL(diskarray)) {/* 現在とっているペアをチェック */
			return false;
		} else if (this.isLUMigrationSVOL(diskarray)) {
			return false;
		}

		if (this.isLUMigrationReserveLU(diskarray)) {
			return false;
		} else if (this.isCoupling()) {
			return false;
		} else if (diskarray.isCommandDevice(getNo())) {
			return false;
		} else if (diskarray.isTrueCopyLU(getNo())) {
			return false;
		} else if (diskarray.isTCELU(getNo())) {
			return false;
		} else if (this.isTurboLu(diskarray)) {
			return false;
		} else if (this.isSnapshot()) {
			return false;
		} else if (this.isVvol()) {
			return false;
		} else if (diskarray.isDMLU(getNo())) {/* DMLUとして登録されているLUは設定不可 */
			return false;
		} else if (this.isChild()) {
			return false;
		} else if (this.isNASSystemLU(diskarray)) {
			return false;
		} else if (this.isNASUserLU(diskarray)) {
			return false;
		}

		// The guard is consulted only when the LU guard option is open. Then a valid access level
		// must be exactly 0, and S-VOL disable must be off.
		LuGuardInformation lugard_info = diskarray.getAllInfo().getLuGuardInformation();
		if (lugard_info.isOptionOpen()) {
			LuGuard lu_guard = lugard_info.getLuGuardByIndex(getNo());
			if (lu_guard.isAccessLevelValid()) {
				if (lu_guard.getAccessLevel() != 0) {
					return false;
				}
				if (lu_guard.isSVOLDisableON()) {
					return false;
				}
			}
		}
		return true;
	}

	/**
	 * マイグレーション PVOLかboolean値を返す
	 * 
	 * @param diskarray DFUnit
	 * @return LU Migration PVOL
	 */
	public boolean isLUMigrationPVOL(DFUnit diskarray) {
		if (diskarray.isEnableLUMigration()) {
			if (diskarray.getAllInfo().getLuMigrationInformation().isPVOL(getNo())) {
				return true;
			}
		}
		return false;
	}

	/**
	 * マイグレーション SVOLかboolean値を返す
	 * 
	 * @param diskarray DFUnit
	 * @return LU Migration S-VOL
	 */
	public boolean isLUMigrationSVOL(DFUnit diskarray) {
		if (diskarray.isEnableLUMigration()) {
			if (diskarray.getAllInfo().getLuMigrationInformation().isSVOL(getNo())) {
				return true;
			}
		}
		return false;
	}

	/**
	 * マイグレーション RSV LUかboolean値を返す
	 * 
	 * @param diskarray DFUnit
	 * @return Reserve LUMigration LU
	 */
	public boolean isLUMigrationReserveLU(DFUnit diskarray) {
		if (diskarray.isEnableLUMigration()) {
			if (diskarray.getAllInfo().getLuMigrationInformation().isReserveLU(getNo())) {
				return true;
			}
		}
		return false;
	}

	/**
	 * マイグレーションペアのステータスがエラーかboolean値を返す
	 * 
	 * @param diskarray DFUnit
	 * @return LU Migration Error Status
	 */
	public boolean isLUMigrationErrorStatus(DFUnit diskarray) {
		if (diskarray.isEnableLUMigration()) {
			LuMigrationPairInfo pair = diskarray.getAllInfo().getLuMigrationInformation().getPairInfoPorS(getNo());
			if (pair != null && pair.isErrorStatus()) {
				return true;
			}
		}
		return false;
	}

	/**
	 * スナップショットのPVOLとして追加可能かどうか
	 * 
	 * @param diskarray DFUnit
	 * @return Addable as Snapshot PVOL or not
	 */
	public boolean isAddableAsSnapshotPvol(DFUnit diskarray) {
		RaidGroup rg_info = diskarray.getRaidGroup(this.rgNumber);

		if (!((LU_NORMAL_STAT == this.status) || (LU_REGRESSION_STAT == this.status))) {
			return false;
		} else if (!(this.lu_valid == LU_VALID_SINGLE_LU)) {
			// Before x6x5 only single LUs qualify; from x6x5 a parent LU is accepted too, and
			// children or V-VOLs never are.
			if (!diskarray.checkRevision("x6x5")) {
				return false;
			} else {
				/* x6x5以降なら親LUも可 */
				if (!(this.lu_valid == LU_VALID_PARENT_LU)) {
					return false;
				}
			}
		}
		if (this.isSnapshot()) {
			return false;
		}
		if (this.isCoupling()) {
			return false;
		}
		if (this.isCommandDevLu(diskarray)) {
			return false;
		}
		if (!diskarray.checkRevision("x6x5")) {
			if (!(rg_info.isLevelEqual(5))) {
				return false;
			}
		} else {
			/* x6x5以降ならレベル5/1/129が可 */
			if (!(rg_info.isLevelEqual(5) || rg_info.isLevelEqual(1) || rg_info.isLevelEqual(129))) {
				return false;
			}
		}
		if (!diskarray.checkRevision("x6x5") && !(rg_info.isWidthOfCombinationEqual(4) || rg_info.isWidthOfCombinationEqual(8))) {
			return false;
		}

		PoolCtlInfo pools_info = diskarray.getAllInfo().getPoolInformation().getPoolCtlInfoByCtlNo(this.defaultCTL);
		if (0 == pools_info.getPoolEnableCount()) {
			return false;
		}

		PoolDetailInfo pool_info = pools_info.getPoolDetailInfoByIndex(0);
		if (null == pool_info) {
			return false;
		}
		if (0 == pool_info.getLuCount()) {
			return false;
		}
		// Before x6x5 the PVOL's RG must match the RAID level and width of the first LU in pool
		// index 0 of its default controller.
		if (!diskarray.checkRevision("x6x5")) {
			LogicalUnit other_lu = diskarray.getLuforNum(pool_info.getLuByIndex(0));
			RaidGroup other_rg_info = diskarray.getRaidGroup(other_lu.getRGNo());
			if (!rg_info.isLevelEqual(other_rg_info.getLevel())) {
				return false;
			}
			if (!rg_info.isWidthOfCombinationEqual(other_rg_info.getWidthOfCombination())) {
				return false;
			}
		}

		if (this.isTurboLu(diskarray)) {
			return false;
		}

		return true;
	}

	/**
	 * スナップショット PVOLペア情報を取得
	 * 
	 * @return Pair LU Information
	 */
	public PairLUInfo getPairLUInfo() {
		return pairLUInfo;
	}

	/**
	 * ユニットタイプがSATAの場合のみサブコードを返す それ以外は0を返す
	 * 
	 * @return Unit Type Subcode
	 */
	public int getUnit_type_sub_code() {
		// Sub codes have meaning only for SATA; every other type reports 0. That is what
		// isUnitTypeEqual compares, so a non-SATA caller must pass 0.
		if (UNIT_TYPE_SATA == this.unit_type) {
			return unit_type_sub_code;
		} else {
			return 0;
		}
	}

	/**
	 * QuickFormatの状態をLUに設定
	 * 
	 * @param qf_status QuickFormat Status
	 */
	public void setQuickFormatStatus(QuickFormatStatus qf_status) {
		this.qf_status_detail = qf_status;
	}

	/**
	 * QuickFormat処理中かどうか判断する
	 * 
	 * @return QuickFormat状態なのかどうか
	 */
	public boolean isProcessQuickFormatting() {
		boolean ret = false;
		// Only detail statuses 2 and 4 count as in progress; a null detail means not formatting.
		if ((null != qf_status_detail) && ((qf_status_detail.getStatus() == 2) || (qf_status_detail.getStatus() == 4))) {
			ret = true;
		}
		return ret;
	}

	/**
	 * SnapshotのV-VOLのペア状態がエラーかどうかを確認する
	 * 
	 * @return Error of SnapShot V-VOL
	 */
	public boolean isSnapShotVvolError() {

		boolean ret = false;
		// The && short-circuits, so pairLUInfo is read only for a snapshot V-VOL; for such an LU
		// it must be set and must contain a mirror for this LU number.
		if ((isSnapshotVvol()) && (pairLUInfo.getMirrorLUInfoByVvolLun(luNumber).getPairStatus() == 4)) {
			ret = true;
		}

		return ret;
	}

	/**
	 * Correction Access状態をLUに設定
	 * 
	 * @param correction_status Corrention Status
	 */
	public void setCorrectionStatus(CorrectionLuStatus correction_status) {
		this.correction_status_detail = correction_status;
	}

	/**
	 * Correction Access状態
	 * 
	 * @return Corrention Status
	 */
	public CorrectionLuStatus getCorrectionStatus() {

		return correction_status_detail;
	}

	/**
	 * CorrectionLuStatusクラスのgetStatusStringメソッドを呼ぶ 子LUの場合は空文字
	 * 
	 * @return Status
	 */
	private String getCorrectionStatusString() {
		if (null == correction_status_detail) {
			return "";
		}
		// Correction status is never shown or tested for a child LU.
		if (isChild()) {
			return "";
		}
		return correction_status_detail.getStatusString();
	}

	/**
	 * Correction Access状態が正常以外かどうかを判定
	 * 
	 * @return Not NORMAL parity segment or not
	 */
	public boolean isParityNotNormalState() {
		if (null == correction_status_detail) {
			return false;
		}
		if (isChild()) {
			return false;
		}
		int status;
		boolean state = false;
		status = correction_status_detail.getStatus();
		// Any status value not listed leaves state false, the same as normal.
		switch (status) {
		case CORRECTION_STATUS_NORMAL:
			state = false;
			break;
		case CORRECTION_STATUS_EXECUTE:
			state = true;
			break;
		case CORRECTION_STATUS_WAITING:
			state = true;
			break;
		case CORRECTION_STATUS_NOTEXEC:
			state = true;
			break;
		case CORRECTION_STATUS_NOTEXEC_ERROR:
			state = true;
			break;
		case CORRECTION_STATUS_SKIP:
			state = true;
			break;
		}
		return state;
	}

	/**
	 * LUのtypeを設定
	 * 
	 * @param unit_type LDEV type
	 */
	public void setUnitType(int unit_type) {
		this.unit_type = unit_type;
	}

	/**
	 * LUのtypeを返す
	 * 
	 * @return LU Unit Type
	 */
	public int getUnitType() {
		return this.unit_type;
	}

	/**
	 * LUのtypeを返す 文字列表記
	 * 
	 * 装置を指定しない版。DF type 5 以外の装置として文字列を返す。
	 * 
	 * @return UnitType ( Display String )
	 */
	public String getUnitTypeString() {
		return getUnitTypeString(null);
	}

	/**
	 * LUのtypeを返す 文字列表記
	 * 
	 * @param diskarray DFUnit (null のときは DF type 5 以外として扱う)
	 * @return UnitType ( Display String )
	 */
	public String getUnitTypeString(DFUnit diskarray) {
		String result = "--";
		if (this.isVvol()) {
			result = DiskArrayUtility.getLabelStr("V-VOL_ITEM");
			return result;
		}
		switch (this.getUnitType()) {
		case LogicalUnit.UNIT_TYPE_FC:
			result = DiskArrayUtility.getLabelStr("ARRAY_UNIT_TYPE_FC");
			break;
		case LogicalUnit.UNIT_TYPE_SATA:
			// DF type 5 shows SATA with a single label; other types split SATA by sub code 0 or 1,
			// and any other sub code keeps "--".
			if (diskarray != null && diskarray.getDFType() == 5) {
				result = DiskArrayUtility.getLabelStr("DRIVE_TYPE_SATA");
				break;
			}
			switch (this.getUnit_type_sub_code()) {

			case 0x00:
				result = DiskArrayUtility.getLabelStr("ARRAY_UNIT_TYPE_AT");
				break;

			case 0x01:
				result = DiskArrayUtility.getLabelStr("ARRAY_UNIT_TYPE_BD");
				break;
			}
			break;
		case LogicalUnit.UNIT_TYPE_SAS:
			result = DiskArrayUtility.getLabelStr("DRIVE_TYPE_SAS");
			break;
		}
		return result;
	}

	/**
	 * LUのunit_typeとunit_type_subcodeを一括チェック
	 * 
	 * @param target_type LU Unit Type
	 * @param subcode Subcode
	 * @return Same or Not
	 */
	public boolean isUnitTypeEqual(int target_type, int subcode) {

		if ((target_type == getUnitType()) && (subcode == getUnit_type_sub_code())) {
			return true;
		}
		return false;
	}

	/**
	 * LUの連携状態を返す SVOLのスイッチ状態もあわせて文字列で返す
	 * 
	 * @return Couping Status
	 */
	public String getShadowImageStatusString() {
		String result = "---";
		switch (this.getCouplingStatus()) {
		case CouplingLU.COUPLING_PAIR_UNDEFINE: /* 連結していない */
			break;
		case CouplingLU.COUPLING_INITCOPY_RESYNC: /* コピー中 */
			result = DiskArrayUtility.getLabelStr("COUPLING_COPY");
			break;
		case CouplingLU.COUPLING_DATA_ACCORD: /* ペア中 */
			result = DiskArrayUtility.getLabelStr("COUPLING_PAIR");
			break;
		case CouplingLU.COUPLING_SPLIT: /* サスペンド中 */
			result = DiskArrayUtility.getLabelStr("COUPLING_PSUS");
			break;
		case CouplingLU.COUPLING_FAIL_SUSPEND: /* サスペンドエラー中 */
			result = DiskArrayUtility.getLabelStr("COUPLING_PSUE");
			break;
		case CouplingLU.COUPLING_PAIR_MIXTURE: /* 混在 */
			result = DiskArrayUtility.getLabelStr("COUPLING_PMIX");
			break;
		}
		if (this.isCouplingSwitchStat()) {
			result += DiskArrayUtility.getLabelStr("SHADOWIMAGE_S-VOL_SWITCH");
		}
		return result;
	}

	// -------------- LU PerformancePartition ------------------------------------------

	/**
	 * キャッシュパーティションセットNo を取得
	 * 
	 * @return Cachepart No
	 */
	public int getCachepartNo() {
		return this.cachepart_no;
	}

	/**
	 * キャッシュパーティションセットNo (表示用文字列)を取得
	 * 
	 * @return Cachepart No ( Display String )
	 */
	public String getCachepartNoString() {
		if (this.isVvol()) {
			return DiskArrayUtility.getLabelStr("V-VOL_ITEM");
		} else {
			return StringTools.toNumberString(this.cachepart_no, 2);
		}
	}

	/**
	 * ペアキャッシュパーティションセットNoを取得
	 * 
	 * @return Pair Cachepart No
	 */
	public int getPairCachepartNo() {
		return this.pair_cachepart_no;
	}

	/**
	 * ペアキャッシュパーティションNo (表示用文字列)を取得
	 * 設定が有効かつ装置がペアキャッシュパーティション対応の場合のみ番号、それ以外は自動を表す文字列を返す。
	 * 
	 * @param diskarray DFUnit
	 * @return Pair Cachepart No ( Display String )
	 */
	public String getPairCachepartNoString(DFUnit diskarray) {
		// Any value other than LU_PAIR_CACHEPART_INVALID counts as set, including
		// LU_PAIR_CACHEPART_AUTO (-1). The number is shown only if the unit also supports pair
		// cache partitions.
		if ((pair_cachepart_valid != LogicalUnit.LU_PAIR_CACHEPART_INVALID) && (diskarray.isSupportPairCachePartition())) {
			return StringTools.toNumberString(this.pair_cachepart_no, 2);
		} else {
			return DiskArrayUtility.getLabelStr("LUCREATE_DLG_PAIR_CACHEPRT_AUTO");
		}
	}

	/**
	 * ペアキャッシュパーティションセットNoを設定
	 * 
	 * @param no Pair Cachepart No
	 */
	public void setPairCachepartNo(int no) {
		this.pair_cachepart_no = no;
	}

	/**
	 * 現在のキャッシュパーティションセットNo を取得
	 * 
	 * @return Current Cachepart No
	 */
	public int getCurrentCachepartNo() {
		return this.current_cachepart_no;
	}

	/**
	 * 現在のキャッシュ セットNo 表示用文字列を取得
	 * 
	 * @param diskarray DFUnit
	 * @return Current Cachepart No ( Display String )
	 */
	public String getCurrentCachepartNoString(DFUnit diskarray) {
		if (diskarray.isSupportPairCachePartition()) {
			return StringTools.toNumberString(this.current_cachepart_no, 2);
		}
		return "---";
	}

	/**
	 * ペアキャッシュパーティション可能かどうかのフラグの取得
	 * 
	 * @return Pair Cachepart Valid or not
	 */
	public int getPairCachePartValid() {
		return this.pair_cachepart_valid;
	}

	/**
	 * LUの情報をAppLogに書き込み
	 */
	public void outputLog() {
		DiskArrayUtility.putAppLog("--------------------------------");
		DiskArrayUtility.putAppLog("[LUCreate] LUN                 :" + this.luNumber);
		DiskArrayUtility.putAppLog("[LUCreate] RG No.              :" + this.rgNumber);
		// This logs the raw 32-bit capacity field under the label "Block Size", not the result of
		// getCapacity.
		DiskArrayUtility.putAppLog("[LUCreate] Block Size          :" + this.capacity);
		DiskArrayUtility.putAppLog("[LUCreate] DCTL                :" + this.defaultCTL);
		DiskArrayUtility.putAppLog("[LUCreate] Staging Size        :" + this.staging);
		DiskArrayUtility.putAppLog("[LUCreate] Host Block          :" + this.hostblock);
		DiskArrayUtility.putAppLog("[LUCreate] Before LUN          :" + this.befor_lun);
		DiskArrayUtility.putAppLog("[LUCreate] Cache Part.         :" + this.cachepart_no);
		DiskArrayUtility.putAppLog("[LUCreate] Pair Cache Part.    :" + this.pair_cachepart_no);
		DiskArrayUtility.putAppLog("[LUCreate] Current Cache Part. :" + this.current_cachepart_no);
		DiskArrayUtility.putAppLog("[LUCreate] Stripe Size         :" + this.stripe);
	}

	/**
	 * LUの用途設定値を取得。
	 * 
	 * @return LUN Use Type
	 */
	public int getLu_use_type() {
		return lu_use_type;
	}

	/**
	 * LUの用途設定値を設定。
	 * 
	 * @param lu_use_type LUN Use Type
	 */
	public void setLu_use_type(int lu_use_type) {
		this.lu_use_type = lu_use_type;
	}

	/**
	 * キャッシュパーティションセットNoが2未満(マスタ)かどうかを判定する。
	 * 
	 * @return Cache Partition Master or not
	 */
	public boolean isCachePrtMaster() {
		// Set numbers 0 and 1 are masters; negative values such as CACHE_PART_AUTO (-1) also pass.
		if (this.cachepart_no < 2) {
			return true;
		}
		return false;
	}

	/**
	 * 論理ユニットがシステムLUとして利用可能かどうか
	 * 
	 * @param diskarray DFUnit
	 * @param capacity Minimum capacity
	 * @param is_cmd_device With Command Device or not
	 * @param lu_guard_info LU Guard Information handling
	 * @param ctl Target Controller
	 * @return Available as System LU or not
	 */
	public boolean isAvailableSystemLU(DFUnit diskarray,long capacity, boolean is_cmd_device, LuGuardInformation lu_guard_info, int ctl) {
		
		/* 容量が満たない場合は除外 */
		if(this.getIntegratedCapacity() < capacity){
			return false;
		}
		
		// When isNeedMapping is false (NAS mapping support with a command device), already-mapped
		// LUs are not excluded.
		if (isNeedMapping(diskarray,is_cmd_device) && isMappingLU(diskarray,ctl,AVAILABLE_SYSTEM_LU)) {
			return false;
		} else if (isChild()) {
			return false;
		} else if (diskarray.getAllInfo().getMappingGuardList().isLumapGuardEnableByIndex(this.getNo())) {
			return false;
		} else if (!is_cmd_device && isCommandDevLu(diskarray)) {
			return false;
		} else if (is_cmd_device && !isCommandDevLu(diskarray)) {
			return false;
		} else if (diskarray.getAllInfo().getDMLUInformation().isDMLU(this.getNo())) { // DMLU
			return false;
		}
		
		if (lu_guard_info.isOptionOpen()) {
			LuGuard lu_guard = lu_guard_info.getLuGuardByIndex(getNo());
			if (lu_guard.isAccessLevelValid()) {
				// With the guard option open and a valid access level, only level 0 is accepted,
				// and S-VOL disable must be off.
				if (lu_guard.getAccessLevel() != 0) { // ShareLUでないなら除外
					return false;
				}
				if (lu_guard.isSVOLDisableON()) { // SVOLDIS設定されているLUは除外
					return false;
				}
			}
		}
		if (this.isSnapshot()) {
			return false;
		} else if (this.isCoupling()) {
			return false;
		} else if (diskarray.isTrueCopyLU(this.getNo())) {
			return false;
		} else if (diskarray.isTCELU(this.getNo())) {
			return false;
		} else if (this.isLUMigrationReserveLU(diskarray)) {
			return false;
		} else if (this.isLUMigrationSVOL(diskarray)) {
			return false;
		} else if (diskarray.isSpinDownLUorIOMonitoringLU(this.getNo())) {
			return false;
		}
		return true;
	}
	
	/**
	 * マッピング済みLUの検索が必要かどうか
	 * 
	 * @param diskarray DFUnit
	 * @param is_cmd_device With Command Device or not
	 * @return LUN Search Needed or not
	 */
	public boolean isNeedMapping(DFUnit diskarray,boolean is_cmd_device) {
		/**　コマンドデバイスLUの作成時マッピング済みLUの検索は必要なし*/
		if(diskarray.isSupportNASMapping() && is_cmd_device){
			return false;
		}else{
			return true;
		}
	}
	
	/**
	 * LUがマッピングされているかを返す マッピングされていればtrueを返す
	 * 
	 * @param diskarray DFUnit
	 * @param ctl Target Controller
	 * @param mode LUN Type
	 * @return LUN is in Mapping or not
	 */
	public boolean isMappingLU(DFUnit diskarray,int ctl,int mode) {
		int no = this.getNo();
		LuMapping map_info = diskarray.getAllInfo().getLuMapping();

		for (int i = 0; i < diskarray.getMaxController(); i++) {
			// Each controller is scanned over ports 0..7, and unmounted ports are skipped.
			for (int j = 0; j < 8; j++) {
				if(!diskarray.isPortMouted(i,j)) {
					continue;
				}
				if (diskarray.getUnitCondition().getPortType(i, j) == 2) {
					// On type-2 ports only host groups 0 and 1 are scanned, and isTargetSelf picks
					// between them: group 1 for system LUs, group 0 for user LUs.
					for (int k = 0; k < 2; k++) {
						if (isTargetSelf(k,mode)) {
							int[] luns = map_info.getLuMappingCtlInfo(i).getLuMappingPortInfo(j).getLuMappingHGInfo(k).getLus();
							for (int l = 0; l < luns.length; l++) {
								if (no == luns[l]) {
									return true;
								}
							}
						}
					}
				}else if(!diskarray.isSupportNASMapping()){
					for (int k = 0; k < diskarray.getMaxHG(); k++) {
						int[] luns2 = map_info.getLuMappingCtlInfo(i).getLuMappingPortInfo(j).getLuMappingHGInfo(k).getLus();
						for (int l = 0; l < luns2.length; l++) {
							if (no == luns2[l]) {
								return true;
							}
						}
					}
				}
			}
		}
		return false;
	}
	
	/**
	 * ホストグループが対象となるかどうか
	 * 
	 * @param hg Host Group Number
	 * @param type Port Type
	 * @param ctl Controller Number
	 * @param mode LUN Type
	 * @return Target Setting
	 */
	private boolean isTarget(int hg,int type, int ctl, int mode) {
		boolean is = false;
		// For port types 0 and 2, host groups 2 and up are always targets and groups 0 and 1 defer
		// to isTargetSelf; other port types invert this.
		if (type == 0 || type == 2) {
			if (hg > 1) {
				is = true;
			} else {
				is = isTargetSelf(ctl, mode);
			}
		} else {
			if (hg < 2) {
				is = true;
			} else {
				is = isTargetSelf(ctl, mode);
			}
		}
		return is;
	}
	
	/**
	 * ターゲットに対して自ctlのものなのかどうか
	 * 
	 * @param ctl Controller Number
	 * @param mode LUN Type
	 * @return Target Controller
	 */
	private boolean isTargetSelf(int ctl, int mode) {
		boolean is = false;
		// For system LUs any value other than 0 is a target; for user LUs any value other than 1
		// is.
		if (mode == AVAILABLE_SYSTEM_LU) {
			is = ctl != 0; //0は自ctl
		} else {
			is = ctl != 1; //1は自ctl
		}
		return is;
	}
	
	/**
	 * 論理ユニットがユーザLUとして利用可能かどうか
	 * 
	 * @param diskarray DFUnit
	 * @param ctl Target Controller
	 * @return Available as User LU or not
	 */
	public boolean isAvailableUserLU(DFUnit diskarray,int ctl){
		if(isMappingLU(diskarray,ctl,AVAILABLE_USER_LU)){
			return false;
		}else if(isChild()){
			return false;
		}else if(diskarray.getAllInfo().getMappingGuardList().isLumapGuardEnableByIndex(this.getNo())){
			return false;
		}else if(isCommandDevLu(diskarray)){
			return false;
		}else if (diskarray.getAllInfo().getDMLUInformation().isDMLU(this.getNo())) { //DMLU
			return false;
		}else if(isSnapshot()){
			return false;
		}else if(!diskarray.isSupportNASUserLUMappingSI() && isCoupling()){
			return false;
		}else if(!diskarray.isSupportNASUserLUAvaTC()){
			if (diskarray.isTrueCopyLU(this.getNo())) {
				return false;
			}else if (diskarray.isTCELU(this.getNo())) {
				return false;
			}
		}
		if(this.isLUMigrationReserveLU(diskarray)){
			return false;
		}else if(this.isLUMigrationSVOL(diskarray)){
			return false;
		} else if (diskarray.isSpinDownLUorIOMonitoringLU(this.getNo())) {
			return false;
		}
		
		return true;
	}
	
	/**
	 * 指定したLDEVがNASのシステムLUとして使用されているかを返す
	 * 
	 * @param diskarray DFUnit
	 * @return NAS System LU
	 */
	public boolean isNASSystemLU(DFUnit diskarray) {
			// NAS LU roles are read only when the unit supports NAS LU management and the NNC is
			// connected; otherwise no LU is a NAS LU.
			if (!diskarray.isSupportNASLUNManagement() ) {
				return false;
			}
			if (!diskarray.isNNCConnected()) {
				return false;
			}
			NASSystemLUAll sluall = diskarray.getAllInfo().getNASSystemLUAll();
			// Four system LU entries are scanned, and an LU matching any of the nine role fields
			// of a valid entry counts.
			for (int index = 0; index < 4; index++) {
				if (sluall.isSystemLUValid(index) == true) {
					NASSystemLU nsinfo = sluall.getNASSystemLU(index);
					int targetlun = this.getNo();
					if (targetlun == nsinfo.getSystemDisk()) {
						return true;
					}
					if (targetlun == nsinfo.getOtherSystemDisk()) {
						return true;
					}
					if (targetlun == nsinfo.getDumpVolume()) {
						return true;
					}
					if (targetlun == nsinfo.getOtherDumpVolume()) {
						return true;
					}
					if (targetlun == nsinfo.getNasCommandDevice()) {
						return true;
					}
					if (targetlun == nsinfo.getDumpWork()) {
						return true;
					}
					if (targetlun == nsinfo.getSystemVolume()) {
						return true;
					}
					if (targetlun == nsinfo.getVolumeBackup1()) {
						return true;
					}
					if (targetlun == nsinfo.getVolumeBackup2()) {
						return true;
					}
				}
			}
			return false;
	}

	/**
	 * 指定したLDEVがNASユーザLUとして使用されているかを返す
	 * 
	 * @param diskarray DFUnit
	 * @return NAS User LU
	 */
	public boolean isNASUserLU(DFUnit diskarray){
		if (!diskarray.isSupportNASLUNManagement() ) {
			return false;
		}
		if (!diskarray.isNNCConnected()) {
			return false;
		}
		NASUserLUAll ulall = diskarray.getAllInfo().getNASUserLUAll();
		// Four user LU entries are scanned, and only valid ones are searched.
		for (int index = 0; index < 4; index++) {
			if (ulall.isUserLUValid(index) == true) {
				int[] linfo = ulall.getNASUserLU(index).getUserLus();
				int targetlun = this.getNo();
				for(int linum=0;linum< linfo.length;linum++){ //条件に合うLUかチェック
					if (linfo[linum]== targetlun) {
						return true;
					}
				}
			}
		}
		return false;
	}
	
	/**
	 * RGの名前を表す文字列を返す 引数でRGの桁数を渡す
	 * 
	 * @param rgnobufferlen RGN Buffer Length
	 * @return RG Number ( Display String )
	 */
	public String getRgNumberString(int rgnobufferlen) {
		if (isVvol()) {
			return DiskArrayUtility.getLabelStr("V-VOL_ITEM");
		}
		return StringTools.toNumberString(this.getRGNo(), rgnobufferlen);
	}
	
}
