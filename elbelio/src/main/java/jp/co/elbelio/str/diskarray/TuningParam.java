/*
 * Holds disk-array tuning values: a default-mode setting, reserved and current DM area sizes, and
 * reserved and current random-read DM mode flags. The sizes and default mode are plain int
 * accessors, while the two mode flags are read as booleans against the enable constant. Only the
 * reserved mode flag can be set, so the current mode changes only through copy. duplicate and copy
 * move the five fields declared here and nothing inherited from ApiData.
 */
package jp.co.elbelio.str.diskarray;

/**
 * チューニングパラメータ情報
 * 
 *
 */
public class TuningParam extends ApiData {
	
	/**
	 * 利用不可
	 */
	public static final int DEFAULT_MODE_OFF = 0;
	/**
	 * 利用可
	 */
	public static final int DEFAULT_MODE_SYSTEM = 1;

	/**
	 * ゼロリード許可
	 */
	public static final int RANDOM_READ_BUF_0_ENABLE = 1;
	/**
	 * ゼロリード不許可
	 */
	public static final int RANDOM_READ_BUF_0_DISABLE = 0;

	/** デフォルトの利用状況 */
	private int def_mode;
	/** 予約時DM領域サイズ */
	private int reserve_buf_size;
	/** 動作時DM領域サイズ */
	private int current_buf_size;
	/** ランダムリード用DMデータ抑止予約 */
	private int reserve_rd_buf_mode;
	/** ランダムリード用DMデータ抑止状態 */
	private int current_rd_buf_mode;
	
	/**
	 * コンストラクタ
	 */
	public TuningParam() {
	}

	/**
	 * オブジェクトを複製する。
	 * @return
	 */
	public TuningParam duplicate() {
		// All five fields are primitives, so the returned object shares no state with this one and
		// later setter calls on either stay separate.
		TuningParam param = new TuningParam();
		param.def_mode = def_mode;
		param.reserve_buf_size = reserve_buf_size;
		param.current_buf_size = current_buf_size;
		param.reserve_rd_buf_mode = reserve_rd_buf_mode;
		param.current_rd_buf_mode = current_rd_buf_mode;
		return param;
	}
	/**
	 * 引数paramの値をコピーする。
	 * @param param
	 */
	public void copy(TuningParam param) {
		// param must be non-null; a null argument throws NullPointerException here before any
		// field changes.
		def_mode = param.def_mode;
		reserve_buf_size = param.reserve_buf_size;
		current_buf_size = param.current_buf_size;
		reserve_rd_buf_mode = param.reserve_rd_buf_mode;
		current_rd_buf_mode = param.current_rd_buf_mode;
	}

	/**
	 * デフォルトモードを取得する。 
	 * @return
	 */
	public int getDefMode() {
		return def_mode;
	}
	/**
	 * デフォルトモードを設定する。 
	 * @param def_mode
	 */
	public void setDefMode(int def_mode) {
		this.def_mode = def_mode;
	}

	/**
	 * 予約DM領域サイズを取得する。
	 * @return
	 */
	public int getReserveBufSize() {
		return reserve_buf_size;
	}
	/**
	 * 予約DM領域サイズを設定する。 
	 * @param reserve_buf_size
	 */
	public void setReserveBufSize(int reserve_buf_size) {
		this.reserve_buf_size = reserve_buf_size;
	}
	
	/**
	 * 動作時DM領域サイズを取得する。 
	 * @return
	 */
	public int getCurrentBufSize() {
		return current_buf_size;
	}
	/**
	 * 動作時DM領域サイズを設定する。 
	 * @param current_buf_size
	 */
	public void setCurrentBufSize(int current_buf_size) {
		this.current_buf_size = current_buf_size;
	}
	
	/**
	 * ランダムリード用DM状態を取得する。
	 * @return trueはゼロリード許可、falseはゼロリード不許可
	 */
	public boolean isCurrentBufSizeZeroEnable() {
		// Only the value 1 yields true; the default 0 and any other stored value such as 2 yield
		// false.
		return (current_rd_buf_mode == RANDOM_READ_BUF_0_ENABLE);
	}
	/**
	 * ランダムリード用DM設定予約を取得する。
	 * @return trueはゼロリード許可、falseはゼロリード不許可
	 */
	public boolean isReserveBufSizeZeroEnable() {
		return (reserve_rd_buf_mode == RANDOM_READ_BUF_0_ENABLE);
	}
	/**
	 * ランダムリード用DM設定予約を設定する。
	 * @param squelch trueはゼロリード抑止、falseはゼロリード別なし
	 */
	public void setReserveBufSizeZero(boolean squelch) {
		// true stores 1, so isReserveBufSizeZeroEnable then returns true; false stores 0.
		reserve_rd_buf_mode = (squelch) ? RANDOM_READ_BUF_0_ENABLE : RANDOM_READ_BUF_0_DISABLE;
	}

}
