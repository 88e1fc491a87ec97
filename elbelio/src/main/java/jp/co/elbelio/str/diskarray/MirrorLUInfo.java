/*
 * Holds one mirror pair's report for a LUN: mirror number, controller, pool, pair status and
 * detail, used capacity, rates, pair-creation and split times, a status message and hidden
 * consistency-group fields. Getters return the raw values, and several of them turn those values
 * into display text, with an undefined mirror number (-1) shown as "---". Used capacity is read as
 * unsigned, either from a single 32-bit field or from a high/low pair. copy duplicates every field
 * into a new object, and makeDummy builds sample rows for three loops of four entries.
 */
package jp.co.elbelio.str.diskarray;

/**
 * ミラーLU情報<br>MirrorLUInforming.jpg<br>
 *
 * LDEV情報または各種LDEVリスト表示画面で、各LDEVのミラー状態を確認できるようにするため、ミラーLU情報を取得します。<br>
 * <br>
 * フラットデータ<br>
 * 　Report
 * 
 */
public class MirrorLUInfo extends ApiData {
	// ミラーLU（MU#）
	private int mirror_no;
	
	// 対応するLUN
	private int lun;
	
	// CTL番号（0～1）
	private int ctl_no;
	
	// プール番号
	private int pool_no;
	
	// ペアステータス
	private int pair_status;
	
	// ペア状態詳細
	private int pair_status_detail;
	
	// 使用容量
	private int usedcapa;
	
	// 使用容量（HI）
	private int usedcapa_h;
	
	// 使用容量（LO）
	private int usedcapa_l;
	
	// 性能監視区間で使用された累計容量
	private int changed_rate;
	
	// 同期率 <ROD>
	private int synchronized_rate;
	
	// ペア作成日時
	private PairCreateTime time = new PairCreateTime();
	
	/**
	 * スプリット保留時間
	 * <p>SplitPendingTime.jpg</p>
	 */
	private DateTime split_time = new DateTime();

	// ペア状態補助情報
    private String add_message = "";

	// 有効なCTG情報の有無
	private int ctg_valid;
	
	// 隠し情報
	// JNL GROUP番号
	private int ctg_no;
	// CTG IDの文字列情報
	private String ctg_name = "";

    private String pair_name = "";

    private int copy_speed;

	
	/**
	 * ミラーLU（MU#）のNo
	 */
	public static final int MIRROR_NUMBER_UNDEF = -1;
	
	/**
	 * コピー（Copy）
	 * 	<br>ペアステータス<br>
	 * 	PairStatus.jpg<br>
	 */
	public static final int PAIR_LU_STATUS_COPY = 1;
	
	/**
	 * ペア（PAIR）
	 * 	<br>ペアステータス<br>
	 * 	PairStatus.jpg<br>
	 */
	public static final int PAIR_LU_STATUS_PAIR = 2;
	
	/**
	 * 分離（PSUS）
	 * 	<br>ペアステータス<br>
	 * 	PairStatus.jpg<br>
	 */
	public static final int PAIR_LU_STATUS_PSUS = 3;
	
	/**
	 * 障害（PSUE）
	 * 	<br>ペアステータス<br>
	 * 	PairStatus.jpg<br>
	 */
	public static final int PAIR_LU_STATUS_PSUE = 4;
	
	/**
	 * 未割り当て（SMPL）
	 * 	<br>ペアステータス<br>
	 * 	PairStatus.jpg<br>
	 */
	public static final int PAIR_LU_STATUS_SMPL = 6;
	
	// ---------------------------------------------------------------------------------
	// 各項目ゲッター
	// ---------------------------------------------------------------------------------
	/**
	 * ミラーLU（MU#）の取得
	 * 
	 * @return ミラーLU（MU#）の値
	 */
	public int getMirrorNo() {
		return mirror_no;
	}
	
	/**
	 * ミラーLU（MU#）の番号で取得
	 * 
	 * @return ミラーLU（MU#）の番号の文字列表現
	 * <code>(-1 =&gt; "---", -1 &lt; 数値 =&gt;数値の2桁文字列 ) </code>
	 */
	public String getMirrorNoString() {
		// Only -1 counts as undefined. Any other value, including other negatives, goes to
		// StringTools.toNumberString with a width of 2.
		if (MIRROR_NUMBER_UNDEF == mirror_no) {
			return "---";
		}
		return StringTools.toNumberString(mirror_no, 2);
	}
	
	/**
	 * 対応するLUNの取得
	 * 
	 * @return 対応するLUNの値
	 */
	public int getLUN() {
		return lun;
	}
	
	/**
	 * CTL番号（0～1）の取得
	 * 
	 * @return CTL番号（0～1）の値
	 */
	public int getCtlNo() {
		return ctl_no;
	}
	
	/**
	 * プール番号の取得
	 * 
	 * @return プール番号
	 */
	public int getPoolNo() {
		return pool_no;
	}
	
	/**
	 * ペアステータスの取得
	 * 
	 * @return ペアステータスの値
	 */
	public int getPairStatus() {
		return pair_status;
	}
	
	/**
	 * ペアステータスを文字列にして取得
	 * 
	 * @return ペアステータスの文字列表現
	 * <code>("COPY" "PAIR" "PSUS" "PSUE" "SMPL" "UNKNOWN":その他)</code>
	 */
	public String getPairStatusString() {
		// The default branch always replaces this "---", so a status outside the five constants,
		// such as 0 or 5, comes back as "UNKNOWN".
		String ret = "---";
		switch (pair_status) {
		case PAIR_LU_STATUS_COPY:
			ret = "COPY";
			break;
		case PAIR_LU_STATUS_PAIR:
			ret = "PAIR";
			break;
		case PAIR_LU_STATUS_PSUS:
			ret = "PSUS";
			break;
		case PAIR_LU_STATUS_PSUE:
			ret = "PSUE";
			break;
		case PAIR_LU_STATUS_SMPL:
			ret = "SMPL";
			break;
		default:
			ret = "UNKNOWN";
			break;
		}
		
		return ret;
	}
	
	/**
	 * 使用容量を「ブロック」単位で取得
	 * 
	 * @return 使用容量（ブロック単位）
	 */
	public long getUsedCapa() {
		long ret;
		// A nonzero usedcapa wins and the high/low pair is ignored. Only when usedcapa is 0 are
		// the two halves combined.
		if (usedcapa != 0) {
			// Masking with 0xffffffffL reads the int as unsigned, so -1 gives 4294967295 instead
			// of a negative count.
			ret = 0xffffffffL & usedcapa;
		} else {
			// The high word goes to bits 32 to 63 and the low word fills bits 0 to 31, so
			// usedcapa_h = 1 and usedcapa_l = 2 give 4294967298. Masking the low word first stops
			// a negative int from sign-extending over the high bits.
			ret = 0xffffffffL & usedcapa_h;
			ret = ret << 32;
			ret = ret | (0xffffffffL & usedcapa_l);
		}
		return ret;
	}
	
	/**
	 * 使用容量を「NN.N [MB/GB]」の文字列表現で取得
	 * 
	 * @param mode ConmanModeインスタンス
	 * @return 使用容量（NN.N [MB/GB]の文字列表現）
	 */
	public String getUsedCapaString(ConmanMode mode) {
		// 1GB以上ならGB単位、未満ならMB単位で表示
		if (mode.getUtility().blockToGByte(getUsedCapa()) >= 1) {
	        // Both branches format getUsedCapa again, so the displayed value is the same combined
	        // count that chose the unit, under the same single-field or high/low rule.
	        return mode.getUtility().blockToFloatedGByteString(getUsedCapa());
	    } else {
	        return mode.getUtility().blockToFloatedMByteString(getUsedCapa());
	    }
	}
	
	/**
	 * 性能監視区間で使用された累計容量を取得
	 * 
	 * @return 性能監視区間で使用された累計容量
	 */
	public int getChangedRate() {
		return changed_rate;
	}
	
	/**
	 * 同期率<ROD>を取得
	 * 
	 * @return 同期率<ROD>
	 */
	public int getSynchronizedRate() {
		return synchronized_rate;
	}
	
	/**
	 * コピーが開始されてから累計何パーセントデータが更新されたかを文字列表現で取得
	 * 
	 * @return コピーが開始されてから累計何パーセントデータが更新されたかの文字列表現
	 */
	public String getChangedRateString() {
		// The test is on mirror_no, not on changed_rate. An undefined mirror shows "---" even when
		// a rate is stored; otherwise a rate of 7 becomes "7%".
		if (MIRROR_NUMBER_UNDEF == mirror_no) {
			return "---";
		} else {
			return Integer.toString(changed_rate) + "%";
		}
	}
	
	/**
	 * ペア作成時間（PairCreateTime）を取得
	 * 
	 * @return ペア作成時間（PairCreateTime）
	 */
	public PairCreateTime getPairCreateTime() {
		return time;
	}
	
	/**
	 * ペア作成時間を文字列表現で取得
	 * 
	 * @return ペア作成時間を文字列表現
	 */
	public String getPairCreateTimeString() {
		// The mirror number is handed to PairCreateTime together with the stored time, and this
		// class does no formatting of its own.
		return time.getDateOfEnforcementString(mirror_no);
	}
	
	/**
	 * ペア作成時間を「String[]」型で取得
	 * 
	 * @return ペア作成時間を「String[]」型
	 * <code>(String[]{ 年(4桁), 月, 日, 時, 分, 秒 })</code>
	 */
	public String[] getPairCreateTimeInt() {
		// Each slot holds the String returned by the matching PairCreateTime getter, not a number.
		String[] ret = new String[6];
		ret[0] = time.getYearString();
		ret[1] = time.getMonthString();
		ret[2] = time.getDayString();
		ret[3] = time.getHourString();
		ret[4] = time.getMinuteString();
		ret[5] = time.getSecondString();
		return ret;
	}
	
	/**
	 * ペア状態詳細を取得
	 * 
	 * @return ペア状態詳細の値
	 */
	public int getPairStatusDetail() {
		return pair_status_detail;
	}
	
	/**
	 * スプリット保留時間を取得
	 * 
	 * @return スプリット保留時間
	 */
	public DateTime getSplitTime() {
		return split_time;
	}
	
	/**
	 * スプリット保留時間を文字列表現で取得
	 * 
	 * @return スプリット保留時間を文字列表現
	 */
	public String getSplitTimeString() {
		// Formatting is left to DateTime.getDateTimeString. Unlike getChangedRateString, this
		// method makes no undefined-mirror check.
		return split_time.getDateTimeString();
	}
	
	/**
	 * スプリット保留時間を「int[]」型で取得
	 * 
	 * @return スプリット保留時間を「int[]」型
	 * <code>(int[]{ 年(4桁), 月, 日, 時, 分, 秒 })</code>
	 */
	public int[] getSplitTimeInt() {
		// Holds the same six fields as getPairCreateTimeInt, but read as ints from split_time.
		int[] ret = new int[6];
		ret[0] = split_time.getYear();
		ret[1] = split_time.getMonth();
		ret[2] = split_time.getDay();
		ret[3] = split_time.getHour();
		ret[4] = split_time.getMinute();
		ret[5] = split_time.getSecond();
		return ret;
	}
	
	
	/**
	 * ペア状態補助情報
	 * 
	 * @return ペア状態補助情報
	 */
	public String getAddMessage() {
		return add_message;
	}
	
	//---------------------------------------------------------------------------------
	// 隠し機能
	//---------------------------------------------------------------------------------
	/**
	 * CTG情報有効無効を取得
	 * @return CTG情報有効無効
	 */
	public int getCtgValid() {
		return ctg_valid;
	}

	/**
	 * 隠し ： JNL GROUP番号
	 * @return JNL GROUP番号
	 */
	public int getCtgNo() {
		return ctg_no;
	}
	
	/**
	 * 隠し ： CTG ID文字列
	 * @return CTG ID文字列情報
	 */
	public String getCtgName() {
		return ctg_name;
	}

    /**
     * ペア名称
     * @return ペア名称
     */
    public String getPairName() {
        return pair_name;
    }

    /**
     * コピースピード
     * @return コピースピード
     */
    public int getCopySpeed() {
        return copy_speed;
    }

	// ---------------------------------------------------------------------------------
	// 便利機能
	// ---------------------------------------------------------------------------------
	/**
	 * このデータのコピーを返します。
	 * <br><br>
	 * <code>new_obj</code> MirrorLUInfo オブジェクト
	 */
	public MirrorLUInfo copy() {
		MirrorLUInfo new_obj = new MirrorLUInfo();
		
		// Every field, including the hidden CTG fields, pair name and copy speed, is carried over
		// one by one. A field added to the class must also be added here, or the copy will hold
		// its default value.
		new_obj.mirror_no               = this.mirror_no;
		new_obj.lun                     = this.lun;
		new_obj.ctl_no                  = this.ctl_no;
		new_obj.pool_no                 = this.pool_no;
		new_obj.pair_status             = this.pair_status;
		new_obj.pair_status_detail      = this.pair_status_detail;
		new_obj.usedcapa                = this.usedcapa;
		new_obj.usedcapa_h              = this.usedcapa_h;
		new_obj.usedcapa_l              = this.usedcapa_l;
		new_obj.changed_rate            = this.changed_rate;
		new_obj.synchronized_rate       = this.synchronized_rate;
		// The copy shares this object's PairCreateTime and DateTime instances instead of getting
		// new ones.
		new_obj.time                    = this.time;
		new_obj.split_time              = this.split_time;
		new_obj.add_message             = this.add_message;
		new_obj.ctg_valid               = this.ctg_valid;
		new_obj.ctg_no                  = this.ctg_no;
		new_obj.ctg_name                = this.ctg_name;
		new_obj.pair_name               = this.pair_name;
		new_obj.copy_speed              = this.copy_speed;
		
		return new_obj;
	}
	
	
	// -------------------------------------------------------------------------------------//
	// ダミーデータ関連
	// -------------------------------------------------------------------------------------//
	/**
	 * ダミー ミラーLU情報(MirrorLUInfo)
	 */
	static private MirrorLUInfo dummyMirrorLUInfo = null;
	
	/**
	 * ダミーデータを生成します。
	 * 
	 * @param loop
	 *            ループ（0 ～ 2）
	 * @param loopIndex
	 *            インデックス（各ループ数未満）
	 * @return ダミーデータ
	 */
	static public MirrorLUInfo makeDummy(int loop, int loopIndex) {
		
		// Each call builds a new object and replaces the static field, so an object returned
		// earlier is not modified by later calls.
		dummyMirrorLUInfo = new MirrorLUInfo();
		
		// A loop outside 0 to 2 or an index outside 0 to 3 reaches a default branch. That returns
		// an object with zero numbers, empty strings and fresh time objects, whose status string
		// is "UNKNOWN".
		switch (loop) {
		case 0:
			switch (loopIndex) {
			case 0:
				// ペア関連 ID#0
				dummyMirrorLUInfo.mirror_no = 0;
				// The LUN follows 200 + 4 × loop + loopIndex, so loop 1, index 2 gives 206 and
				// loop 2, index 3 gives 211.
				dummyMirrorLUInfo.lun = 200;
				dummyMirrorLUInfo.ctl_no = 0;
				// Index 0 is a PAIR row with mirror 0 and index 1 is a PSUS row with mirror 1.
				// Both use 34407 blocks, which getUsedCapa returns directly because usedcapa is
				// nonzero.
				dummyMirrorLUInfo.pair_status = PAIR_LU_STATUS_PAIR;
				dummyMirrorLUInfo.usedcapa = 34407;
				dummyMirrorLUInfo.changed_rate = 7;
				dummyMirrorLUInfo.time = PairCreateTime.makeDummy(loop, loopIndex);
				break;
			case 1:
				// ペア関連 ID#1
				dummyMirrorLUInfo.mirror_no = 1;
				dummyMirrorLUInfo.lun = 201;
				dummyMirrorLUInfo.ctl_no = 0;
				dummyMirrorLUInfo.pair_status = PAIR_LU_STATUS_PSUS;
				dummyMirrorLUInfo.usedcapa = 34407;
				dummyMirrorLUInfo.changed_rate = 3;
				dummyMirrorLUInfo.time = PairCreateTime.makeDummy(loop, loopIndex);
				break;
			case 2:
				// 未割り当て関連
				dummyMirrorLUInfo.mirror_no = -1;
				dummyMirrorLUInfo.lun = 202;
				dummyMirrorLUInfo.ctl_no = 0;
				// The value 6 equals PAIR_LU_STATUS_SMPL and mirror_no -1 is MIRROR_NUMBER_UNDEF,
				// so this row shows "SMPL" with "---" for its mirror number and changed rate.
				dummyMirrorLUInfo.pair_status = 6;
				dummyMirrorLUInfo.usedcapa = 34407;
				dummyMirrorLUInfo.changed_rate = 10;
				dummyMirrorLUInfo.time = PairCreateTime.makeDummy(loop, loopIndex);
				break;
			case 3:
				// Index 3 repeats index 2 with only the LUN changed.
				dummyMirrorLUInfo.mirror_no = -1;
				dummyMirrorLUInfo.lun = 203;
				dummyMirrorLUInfo.ctl_no = 0;
				dummyMirrorLUInfo.pair_status = 6;
				dummyMirrorLUInfo.usedcapa = 34407;
				dummyMirrorLUInfo.changed_rate = 10;
				dummyMirrorLUInfo.time = PairCreateTime.makeDummy(loop, loopIndex);
				break;
			default:
				break;
			}
			break;
		// Loops 1 and 2 repeat the four rows of loop 0, differing only in their LUNs.
		case 1:
			switch (loopIndex) {
			case 0:
				// ペア関連 ID#0
				dummyMirrorLUInfo.mirror_no = 0;
				dummyMirrorLUInfo.lun = 204;
				dummyMirrorLUInfo.ctl_no = 0;
				dummyMirrorLUInfo.pair_status = PAIR_LU_STATUS_PAIR;
				dummyMirrorLUInfo.usedcapa = 34407;
				dummyMirrorLUInfo.changed_rate = 7;
				dummyMirrorLUInfo.time = PairCreateTime.makeDummy(loop, loopIndex);
				break;
			case 1:
				// ペア関連 ID#1
				dummyMirrorLUInfo.mirror_no = 1;
				dummyMirrorLUInfo.lun = 205;
				dummyMirrorLUInfo.ctl_no = 0;
				dummyMirrorLUInfo.pair_status = PAIR_LU_STATUS_PSUS;
				dummyMirrorLUInfo.usedcapa = 34407;
				dummyMirrorLUInfo.changed_rate = 3;
				dummyMirrorLUInfo.time = PairCreateTime.makeDummy(loop, loopIndex);
				break;
			case 2:
				// 未割り当て関連
				dummyMirrorLUInfo.mirror_no = -1;
				dummyMirrorLUInfo.lun = 206;
				dummyMirrorLUInfo.ctl_no = 0;
				dummyMirrorLUInfo.pair_status = 6;
				dummyMirrorLUInfo.usedcapa = 34407;
				dummyMirrorLUInfo.changed_rate = 10;
				dummyMirrorLUInfo.time = PairCreateTime.makeDummy(loop, loopIndex);
				break;
			case 3:
				dummyMirrorLUInfo.mirror_no = -1;
				dummyMirrorLUInfo.lun = 207;
				dummyMirrorLUInfo.ctl_no = 0;
				dummyMirrorLUInfo.pair_status = 6;
				dummyMirrorLUInfo.usedcapa = 34407;
				dummyMirrorLUInfo.changed_rate = 10;
				dummyMirrorLUInfo.time = PairCreateTime.makeDummy(loop, loopIndex);
				break;
			default:
				break;
			}
			break;
		case 2:
			switch (loopIndex) {
			case 0:
				// ペア関連 ID#0
				dummyMirrorLUInfo.mirror_no = 0;
				dummyMirrorLUInfo.lun = 208;
				dummyMirrorLUInfo.ctl_no = 0;
				dummyMirrorLUInfo.pair_status = PAIR_LU_STATUS_PAIR;
				dummyMirrorLUInfo.usedcapa = 34407;
				dummyMirrorLUInfo.changed_rate = 7;
				dummyMirrorLUInfo.time = PairCreateTime.makeDummy(loop, loopIndex);
				break;
			case 1:
				// ペア関連 ID#1
				dummyMirrorLUInfo.mirror_no = 1;
				dummyMirrorLUInfo.lun = 209;
				dummyMirrorLUInfo.ctl_no = 0;
				dummyMirrorLUInfo.pair_status = PAIR_LU_STATUS_PSUS;
				dummyMirrorLUInfo.usedcapa = 34407;
				dummyMirrorLUInfo.changed_rate = 3;
				dummyMirrorLUInfo.time = PairCreateTime.makeDummy(loop, loopIndex);
				break;
			case 2:
				// 未割り当て関連
				dummyMirrorLUInfo.mirror_no = -1;
				dummyMirrorLUInfo.lun = 210;
				dummyMirrorLUInfo.ctl_no = 0;
				dummyMirrorLUInfo.pair_status = 6;
				dummyMirrorLUInfo.usedcapa = 34407;
				dummyMirrorLUInfo.changed_rate = 10;
				dummyMirrorLUInfo.time = PairCreateTime.makeDummy(loop, loopIndex);
				break;
			case 3:
				dummyMirrorLUInfo.mirror_no = -1;
				dummyMirrorLUInfo.lun = 211;
				dummyMirrorLUInfo.ctl_no = 0;
				dummyMirrorLUInfo.pair_status = 6;
				dummyMirrorLUInfo.usedcapa = 34407;
				dummyMirrorLUInfo.changed_rate = 10;
				dummyMirrorLUInfo.time = PairCreateTime.makeDummy(loop, loopIndex);
				break;
			default:
				break;
			}
			break;
		default:
			break;
		}
		return dummyMirrorLUInfo;
	}

}
