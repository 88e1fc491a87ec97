/*
 * Collects the progress of an enclosure firmware replacement: the downloaded revision, an
 * executing flag, start and current times, minimum and maximum expected completion values, and CTU
 * and per-unit statuses. The constructor fills all 64 unit slots, so getUnit entries are non-null
 * on a new instance. Completion values are stored as ints but read as unsigned 32-bit longs, then
 * rounded up to whole blocks of 60 for display. isDownloaded scans the revision strings of both
 * the base and the extension revisions.
 */
package jp.co.elbelio.str.diskarray;

public class ENCStatusList extends ApiData {

	//ダウンロードモジュールリビジョン
	private ENCMicroRevision download_rev = new ENCMicroRevision();
	//処理ステータス
	private int exec_status;
	//処理実行時刻
	private ENCReplaceTime start_time = new ENCReplaceTime();
	//現在時刻
	private ENCReplaceTime now_time = new ENCReplaceTime();
	//処理完了予測時間(min)
	private int replacetime_min;
	//処理完了予測時間(max)
	private int replacetime_max;
	//CTUのステータス有効無効フラグ
	private int validCTU;
	//CTU側のステータスリスト
	private ENCCTUStatus ctu = new ENCCTUStatus();
	//拡張ユニット側のステータスリスト
	private ENCUnitStatus[] unit = new ENCUnitStatus[ENC_UNIT_MAX_COUNT];

	/* 処理：未実行 */
	public static final int ENC_EXEC_STATUS_NOT_EXEC = 0x00000000;
	/* 処理：処理実行中 */
	public static final int ENC_EXEC_STATUS_EXECUTING = 0x00000001;

	/* CTU ステータス：有効/無効 */
	public static final int ENC_CTU_STATUS_INVALID = 0x00000000;
	public static final int ENC_CTU_STATUS_VALID  = 0x00000001;

	/* 拡張ユニットの最大数 */
	public static final int ENC_UNIT_MAX_DF600 = 15;
	public static final int ENC_UNIT_MAX_DF600S = 1;
	public static final int ENC_UNIT_MAX_DF600H = 30;
	public static final int ENC_UNIT_MAX_DF600AT = 14;
	public static final int ENC_UNIT_MAX_DF800 = 64;
	/**
	 * Sizes the unit array at 64, the largest of the model maxima above.
	 */
	public static final int ENC_UNIT_MAX_COUNT = ENC_UNIT_MAX_DF800;


	/** コンストラクタ */
	public ENCStatusList(){
		 // Runs after the field initializer has made the 64-slot array, so each slot gets its own
		 // ENCUnitStatus.
		 for(int i=0; i<unit.length; i++){
			 unit[i] = new ENCUnitStatus();
		 }
	}



	/* 
	 * ファームダウンロードのリビジョン取得 
	 * */
	public ENCMicroRevision getDownloadRev() {
		return download_rev;
	}

	/*
	 * ステータス取得 
	 * */
	public boolean isStatusExecuting(){
		return (ENC_EXEC_STATUS_EXECUTING == exec_status);
	}


	/*
	 * 実行時刻 
	 * */
	public ENCReplaceTime getStartTime() {
		return start_time;
	}


	/*
	 * 現在時刻 
	 * */
	public ENCReplaceTime getNowTime() {
		return now_time;
	}


	/*
	 * 処理完了予測時間(min) 
	 * */
	public long getReplacetimeMin() {
		// Masking after widening treats the int as unsigned: -1 becomes 4294967295 instead of a
		// negative count.
		return (0xFFFFFFFFL & (long)replacetime_min);
	}

	/*
	 * 処理完了予測時間(max) 
	 * */
	public long getReplacetimeMax() {
		return (0xFFFFFFFFL & (long)replacetime_max);
	}


	/*
	 * CTU ステータス有効/無効 
	 * */
	public  boolean isCTUValid(){
		return (ENC_CTU_STATUS_VALID == validCTU);
	}

	/*
	 * CTU ステータス
	 * */
	public  ENCCTUStatus getCtu(){
		return ctu;
	}

	/*
	 * 拡張ユニットのステータス
	 * */
	public ENCUnitStatus[] getUnit(){
		// Returns the internal array itself, so writes to its elements change this object.
		return unit;
	}


	/*
	 * 処理完了予測時間(min)  文字列取得
	 * */
	public String getReplaceTimeMinString() {
		long min = getReplacetimeMin();
		long value;

		// Rounds up to whole 60s with a floor of 1: 0 and 59 give 1, 60 gives 1, 61 gives 2, and
		// 300 gives 5.
		if(min < 60){
			value = 1;
		}else{
			value = min / 60;
			if((min % 60) > 0){
				value++;
			}
		}

		return String.valueOf(value);
	}

	/*
	 * 処理完了予測時間(max) 文字列取得
	 * */
	public String getReplaceTimeMaxString() {
		long max = getReplacetimeMax();
		long value;

		// Uses the same rounding as the minimum: the dummy value 1920 gives 32, and 1950 gives 33.
		if(max < 60){
			value = 1;
		}else{
			value = max / 60;
			if((max % 60) > 0){
				value++;
			}
		}

		return String.valueOf(value);
	}


	/**
	 * ダウンロードの有無
	 * @return
	 */
	public boolean isDownloaded() {
		boolean isData = false;
		ENCMicroRevision downlad_rev = getDownloadRev();
		ENCRevision bas = downlad_rev.getBasRev();
		ENCRevision ext = downlad_rev.getExtRev();
		String[] str = new String[11];

		str[0] = bas.getRevMain();
		str[1] = bas.getRevBoot();
		str[2] = bas.getRevEctl();
		str[3] = bas.getRevRtr();
		str[4] = bas.getRevSes();
		str[5] = bas.getRevSAS();
		str[6] = ext.getRevMain();
		str[7] = ext.getRevBoot();
		str[8] = ext.getRevEctl();
		str[9] = ext.getRevRtr();
		str[10] = ext.getRevSes();

		// いずれかのリビジョン文字列が空でなければダウンロード済みと判定
		for(int i = 0; i < str.length; i++) {
			// One qualifying string is enough. Values that are whitespace only count as empty for
			// the trimmed getters, but the untrimmed SAS string counts whenever its length is
			// nonzero.
			if((str[i] != null) && (0 != str[i].compareTo(""))) {
				isData = true;
				break;
			}
		}

		return isData;
	}


	/*
	 * ダミーデータ生成
	 * */
	public static ENCStatusList makeDummy(){

		ENCStatusList source = new ENCStatusList();

		source.download_rev = ENCMicroRevision.makeDummy();

		source.exec_status = ENC_EXEC_STATUS_EXECUTING;
		source.start_time = ENCReplaceTime.makeDummy();
		source.now_time = ENCReplaceTime.makeDummyNow();
		source.replacetime_min = 300;
		source.replacetime_max = 1920;

		source.validCTU = ENC_CTU_STATUS_VALID;
		source.ctu = ENCCTUStatus.makeDummyCTU();
		// Replaces the constructor-filled array with the one ENCUnitStatus.makeDummy returns, so
		// the array's length comes from that method.
		source.unit = ENCUnitStatus.makeDummy();

		return source;
	}

}
