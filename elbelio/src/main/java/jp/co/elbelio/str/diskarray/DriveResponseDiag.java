/*
 * Holds drive response diagnosis settings as int codes: a valid bit mask, a set_mode item
 * selector, the ZQ retry suppression mode, a delay threshold code, a SATA delay check switch, an
 * auto diagnosis IO count, a SATA write cache disable switch and a write cache check mode. The
 * getters and setters store values as given, and copy duplicates all eight fields. One static
 * dummy instance is shared: makeDummy creates it once with preset codes and then returns that same
 * object, and setDummy overwrites its fields from another instance.
 */
package jp.co.elbelio.str.diskarray;

/**
 * ドライブレスポンス診断設定
 */
public class DriveResponseDiag extends ApiData{


	/**
	 * These are bits of the valid mask, each tested by ANDing, so several can be set at once.
	 */
	public static final int DRIVE_RESPONSE_DIAG_MODE_THRES_VALID = 0x00000001;
	public static final int DRIVE_RESPONSE_DIAG_SATA_VALID = 0x00000002;
	public static final int DRIVE_RESPONSE_DIAG_AUTODIAG_THRESHOLD_VALID = 0x00000004;
	public static final int DRIVE_RESPONSE_DIAG_DISABLE_SATA_WC_VALID = 0x00000008;
	public static final int DRIVE_RESPONSE_DIAG_WC_CHECK_MODE_VALID = 0x00000010;

	/**
	 * Item selectors for set_mode are the plain values 0, 1 and 2, not bit flags.
	 */
	public static final int DRIVE_RESPONSE_DIAG_SET_MAINTE_ITEM  = 0x00;
	public static final int DRIVE_RESPONSE_DIAG_SET_MANAGE_ITEM  = 0x01;
	public static final int DRIVE_RESPONSE_DIAG_SET_DISABLE_SATA_WC_ITEM  = 0x02;
	
	public static final int DRIVE_RESPONSE_DIAG_MODE_MSGOFF = 0x00000000;		// ドライブオンラインZQリトライ抑止 メッセージ抑止
	public static final int DRIVE_RESPONSE_DIAG_MODE_MSGON = 0x00000001;		// ドライブオンラインZQリトライ抑止 メッセージ抑止しない
	public static final int DRIVE_RESPONSE_DIAG_MODE_MSGON_DS = 0x00000002;		// ドライブオンラインZQリトライ抑止 メッセージ抑止しない（D/S未実行時にエラー）
	
	/**
	 * The threshold codes are not ordered by delay: code 1 means 1.5 times, while codes 0, 2 and 3
	 * mean 2, 4 and 8 times.
	 */
	public static final int DRIVE_RESPONSE_DIAG_THRES_2TIMES = 0x00000000;		// 恒久対策済閾値設定 2倍の遅延
	public static final int DRIVE_RESPONSE_DIAG_THRES_1_5TIMES = 0x00000001;	// 恒久対策済閾値設定 1.5倍の遅延
	public static final int DRIVE_RESPONSE_DIAG_THRES_4TIMES = 0x00000002;		// 恒久対策済閾値設定 4倍の遅延
	public static final int DRIVE_RESPONSE_DIAG_THRES_8TIMES = 0x00000003;		// 恒久対策済閾値設定 8倍の遅延
	
	public static final int DRIVE_RESPONSE_DIAG_SATA_OFF = 0x00000000;			// 恒久対策済SATAドライブ遅延チェック OFF
	public static final int DRIVE_RESPONSE_DIAG_SATA_ON = 0x00000001;			// 恒久対策済SATAドライブ遅延チェック ON
	
	/**
	 * This is the range for autodiag_threshold, 1 to 255; setAutodiagThreshold stores its argument
	 * without applying these bounds.
	 */
	public static final int DRIVE_RESPONSE_DIAG_AUTODIAG_THRESHOLD_MIN = 0x01;	// 自動診断ＩＯ閾値回数(min)
	public static final int DRIVE_RESPONSE_DIAG_AUTODIAG_THRESHOLD_MAX = 0xFF;	// 自動診断ＩＯ閾値回数(max)

	public static final int DRIVE_RESPONSE_DIAG_DISABLE_SATA_WC_OFF = 0x00000000;	// SATA Write Cache無効 OFF
	public static final int DRIVE_RESPONSE_DIAG_DISABLE_SATA_WC_ON = 0x00000001;	// SATA Write Cache無効 ON
	
	public static final int DRIVE_RESPONSE_DIAG_WC_CHECK_MODE_LAST = 0x00000000;	// Write Cache 部分チェック
	public static final int DRIVE_RESPONSE_DIAG_WC_CHECK_MODE_FULL = 0x00000001;	// Write Cache 全領域チェック

	/**
	 * Only the MODE_THRES bit has a boolean test here; the other bits need a mask test on
	 * getValid().
	 */
	private int valid;				// 正当値フラグ
	private int set_mode;			//	uint32	設定返値
	private int mode;				//	uint32 	ドライブオンラインZQリトライ抑止
	private int threshold;			//	uint32 	恒久対策済閾値設定
	private int sata_diag;			//	uint32 	恒久対策済SATAドライブ遅延チェック
	
	private int autodiag_threshold;		// uint32 自動診断一周回数閾値
	private int disable_sata_wc;		// uint32 SATA Write Cache無効
	private int wc_check_mode;			// uint32 Write Cache チェックモード

	
	/**
	 * 全情報をコピー
	 * @return
	 */
	public DriveResponseDiag copy() {
		// Copies every field into a new instance, including set_mode, which has no getter.
		DriveResponseDiag source = new DriveResponseDiag();
		source.valid = this.valid;
		source.mode = this.mode;
		source.threshold = this.threshold;
		source.sata_diag = this.sata_diag;
		source.set_mode = this.set_mode;
		source.autodiag_threshold = this.autodiag_threshold;
		source.disable_sata_wc = this.disable_sata_wc;
		source.wc_check_mode = this.wc_check_mode;
		return source;
	}
	
	/* 正当値 取得*/
	public boolean isModeThresValid(){
		// Example: valid 0x5 contains bit 0x1, so the result is true; valid 0x4 gives false.
		if(DRIVE_RESPONSE_DIAG_MODE_THRES_VALID == (valid & DRIVE_RESPONSE_DIAG_MODE_THRES_VALID)){
			return true;
		}else{
			return false;
		}
	}
	
	
	/* 恒久対策済SATAドライブ遅延チェック 取得 */
	public int getSata_diag() {
		return sata_diag;
	}

	/* 恒久対策済閾値設定 取得*/
	public int getThreshold() {
		return threshold;
	}

	/* 正当値 取得*/
	public int getValid() {
		return valid;
	}

	/* ドライブオンラインZQリトライ抑止 設定*/
	public void setMode(int mode) {
		this.mode = mode;
	}
	
	/* 恒久対策済SATAドライブ遅延チェック 設定*/
	public void setSata_diag(int sata_diag) {
		this.sata_diag = sata_diag;
	}
	
	/* 恒久対策済閾値設定 設定*/
	public void setThreshold(int threshold) {
		this.threshold = threshold;
	}
	
	/* 正当値 設定*/
	public void setValid(int valid) {
		this.valid = valid;
	}
	
	
	/* ドライブオンラインZQリトライ抑止 取得*/
	public int getMode() {
		return mode;
	}

	/** 設定返値  設定*/
	public void setSetMode(int set_mode) {
		// This is the only setter for set_mode; otherwise the value moves only through copy and
		// the dummy methods.
		this.set_mode = set_mode;
	}

	/**自動診断一周回数閾値 取得 */
	public int getAutodiagThreshold() {
		return autodiag_threshold;
	}

	/**自動診断一周回数閾値 設定 */

	public void setAutodiagThreshold(int autodiag_threshold) {
		this.autodiag_threshold = autodiag_threshold;
	}

	/** SATA Write Cache無効 取得 */
	public int getDisable_sata_wc() {
		return disable_sata_wc;
	}

	/** SATA Write Cache無効 設定 */
	public void setDisable_sata_wc(int disable_sata_wc) {
		this.disable_sata_wc = disable_sata_wc;
	}

	/** Write Cache チェックモード 取得 */

	public int getWc_check_mode() {
		return wc_check_mode;
	}

	/** Write Cache チェックモード 設定 */
	public void setWc_check_mode(int wc_check_mode) {
		this.wc_check_mode = wc_check_mode;
	}
	

	/**
	 * Shared by every caller of makeDummy and setDummy, and null until one of them runs.
	 */
	private static DriveResponseDiag dummyDriveResponseDiag = null;

	
	
	/**ドライブレスポンス診断ダミーを生成 */
	public static DriveResponseDiag makeDummy() {
		
		// The defaults apply only on first creation; if setDummy ran first, the instance already
		// exists and keeps the copied values.
		if(null == dummyDriveResponseDiag){
			dummyDriveResponseDiag = new DriveResponseDiag();
			dummyDriveResponseDiag.valid = DRIVE_RESPONSE_DIAG_MODE_THRES_VALID;
			dummyDriveResponseDiag.mode = DRIVE_RESPONSE_DIAG_MODE_MSGON_DS;
			dummyDriveResponseDiag.threshold = DRIVE_RESPONSE_DIAG_THRES_8TIMES;
			dummyDriveResponseDiag.sata_diag = DRIVE_RESPONSE_DIAG_SATA_OFF;
			dummyDriveResponseDiag.set_mode = DRIVE_RESPONSE_DIAG_SATA_OFF;
			dummyDriveResponseDiag.autodiag_threshold = DRIVE_RESPONSE_DIAG_AUTODIAG_THRESHOLD_MIN;
			dummyDriveResponseDiag.disable_sata_wc = DRIVE_RESPONSE_DIAG_DISABLE_SATA_WC_OFF;
			dummyDriveResponseDiag.wc_check_mode = DRIVE_RESPONSE_DIAG_WC_CHECK_MODE_LAST;
		}
		// Returns the shared object itself, so a caller that changes it also changes what later
		// makeDummy calls return.
		return dummyDriveResponseDiag;
	}
	
	/**ドライブレスポンス診断ダミーに値をセットする */
	public static void setDummy(DriveResponseDiag source) {
		
		// Creates the shared instance when it is absent, with all fields at zero until the copy
		// below.
		if(null == dummyDriveResponseDiag){
			dummyDriveResponseDiag = new DriveResponseDiag();
		}
		// source must be non-null because its fields are read directly; the ints are copied, so
		// later changes to source do not reach the dummy.
		dummyDriveResponseDiag.valid = source.valid;
		dummyDriveResponseDiag.mode = source.mode;
		dummyDriveResponseDiag.threshold = source.threshold;
		dummyDriveResponseDiag.sata_diag = source.sata_diag;
		dummyDriveResponseDiag.set_mode = source.set_mode;
		dummyDriveResponseDiag.autodiag_threshold = source.autodiag_threshold;
		dummyDriveResponseDiag.disable_sata_wc = source.disable_sata_wc;
		dummyDriveResponseDiag.wc_check_mode = source.wc_check_mode;
	}

	



}
