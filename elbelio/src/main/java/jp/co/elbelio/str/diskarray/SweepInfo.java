/*
 * Holds the sweep settings of SATA drives: an enabled flag coded 1 or 2, an interval, a stop time
 * and an option bit mask. The unload and online-verify flags share sweep_option and are changed
 * one bit at a time through setBit, so setting one never clears the other. copy gives a separate
 * instance with the same four values, while makeDummy hands out one shared instance.
 */
package jp.co.elbelio.str.diskarray;

/**
 * スイープ情報<br>
 * SATAドライブのスイープ処理のパラメータを定義。
 */
public class SweepInfo extends ApiData {

	private int  sweep_valid;		// スイープ有効/無効(1:有効 2:無効)
	private int  interval_time;		// スイープ間隔
	private int  stop_time;			// スイープ停止時間
	/**
	 * Bit 0x01 is unload and 0x02 is online verify, and the setters leave every other bit as it
	 * is.
	 */
	private int  sweep_option;		// オプション(アンロード/オンラインベリファイのビット)

	/** スイープ有効/無効 */
	public static final int SATA_SWEEP_VALID		= 1;
	public static final int SATA_SWEEP_INVALID		= 2;

	/** オプションビット：アンロード */
	public static final int SATA_SWEEP_OPT_UNLOAD			= 0x01;
	/** オプションビット：オンラインベリファイ */
	public static final int SATA_SWEEP_OPT_ONLINE_VERIFY	= 0x02;

	/**
	 * 情報のコピーを行う<br>
	 * 同じ設定を持つインスタンスを新規に作成する。
	 */
	public SweepInfo copy() {
		SweepInfo dest = new SweepInfo();

		dest.sweep_valid   = this.sweep_valid;
		dest.interval_time = this.interval_time;
		dest.stop_time     = this.stop_time;
		dest.sweep_option  = this.sweep_option;

		return dest;
	}

	/** スイープ有効/無効を取得する(1:有効 2:無効) */
	public int getSweepValid() {
		return sweep_valid;
	}

	/** スイープ有効/無効を設定する(1:有効 2:無効) */
	public void setSweepValid(int valid) {
		sweep_valid = valid;
	}

	/** スイープ間隔を取得する */
	public int getIntervalTime() {
		return interval_time;
	}

	/** スイープ間隔を設定する */
	public void setIntervalTime(int time) {
		interval_time = time;
	}

	/** スイープ停止時間を取得する */
	public int getStopTime() {
		return stop_time;
	}

	/** スイープ停止時間を設定する */
	public void setStopTime(int time) {
		stop_time = time;
	}

	/** アンロードが有効かどうか */
	public boolean isUnloadEnable() {
		return 0 != (sweep_option & SATA_SWEEP_OPT_UNLOAD);
	}

	/** アンロードの有効/無効を設定する。他のビットはそのまま。 */
	public void setUnload(boolean enable) {
		sweep_option = setBit(sweep_option, SATA_SWEEP_OPT_UNLOAD, enable);
	}

	/** オンラインベリファイが有効かどうか */
	public boolean isOnlineVerifyEnable() {
		return 0 != (sweep_option & SATA_SWEEP_OPT_ONLINE_VERIFY);
	}

	/** オンラインベリファイの有効/無効を設定する。他のビットはそのまま。 */
	public void setOnlineVerify(boolean enable) {
		sweep_option = setBit(sweep_option, SATA_SWEEP_OPT_ONLINE_VERIFY, enable);
	}

	private static int setBit(int value, int bit, boolean on) {
		// For example, value 0x02 with bit 0x01 gives 0x03 when on is true, and 0x02 when it is
		// false, because ~0x01 clears only that bit.
		return on ? (value | bit) : (value & ~bit);
	}

	/**
	 * makeDummy builds this once and then returns the same object, so a change made through its
	 * setters is seen by every later caller.
	 */
	private static SweepInfo dummySweepInfo = null;
	/**
	 * ダミーデータ作成
	 * @return SweepInfo ダミーデータ
	 */
	static public SweepInfo makeDummy() {
		// Created once and shared, like the other SATA dummies.
		if (null == dummySweepInfo) {
			dummySweepInfo = new SweepInfo();
			dummySweepInfo.sweep_valid   = SATA_SWEEP_VALID;
			dummySweepInfo.interval_time = 24;
			dummySweepInfo.stop_time     = 10;
			dummySweepInfo.sweep_option  = SATA_SWEEP_OPT_ONLINE_VERIFY;
		}
		return dummySweepInfo;
	}
}
