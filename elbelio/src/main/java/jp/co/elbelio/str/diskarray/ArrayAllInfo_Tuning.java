/*
 * Holds three optional tuning records: the online tuning parameters, the prefetch tuning and the
 * LU ownership data. Each record has its own bit in valid_index that reports whether it was
 * filled. Each isValid method tests only its own bit. No method here writes valid_index, so the
 * setters store records without changing what the isValid methods report.
 */
package jp.co.elbelio.str.diskarray;

/**
 * AllInfo_調整機能の値を保持するためのクラスです。
 */
public class ArrayAllInfo_Tuning extends ApiData {
	// allInfoValid用定数
	// 付加機能：オンラインのチューニングパラメータの設定　有効
	public static final int ALLINFO_TUNING_ONLINETUNINGPARAM_VALID = 0x1 << 0;
	// オプション機能：Prefetchのチューニングパラメーターの設定 有効
	public static final int ALLINFO_TUNING_PREFETCHTUNING_VALID = 0x1 << 1;
	// 付加機能：LU所有権情報 有効
	public static final int ALLINFO_TUNING_LUOWNERSHIP_VALID = 0x1 << 2;

	// allInfoValid
	private int valid_index;
	//付加機能：オンラインのチューニングパラメータの設定
	private OnlineTuningParam on_tuning;
	//オプション機能：Prefetchのチューニングパラメーターの設定
	private PrefetchTuning pre_tuning;
	//付加機能：LU所有権情報
	private LuOwnership luowner;


	/**
	 * 付加機能：オンラインのチューニングパラメータの設定が有効か判定します。
	 * @see jp.co.elbelio.str.diskarray.OnlineTuningParam
	 * @return true／false 
	 */
	public boolean isValidOnlineTuningParam() {
		// Tests bit 0 (value 1); for example, valid_index 5 (binary 101) makes this and
		// isValidLuOwnership true while isValidPrefetchTuning is false.
		return ((valid_index & ALLINFO_TUNING_ONLINETUNINGPARAM_VALID) ==
				ALLINFO_TUNING_ONLINETUNINGPARAM_VALID);
	}

	/**
	 * 付加機能：オンラインのチューニングパラメータの設定を取得します。
	 * @return jp.co.elbelio.str.diskarray.OnlineTuningParamを返します。
	 */
	public OnlineTuningParam getOnlineTuningParam() {
		// Returns the stored reference even when bit 0 is clear, so a caller checks
		// isValidOnlineTuningParam first.
		return on_tuning;
	}

	/**
	 * 付加機能：オンラインのチューニングパラメータの設定を設定します。
	 * @param on_tuning jp.co.elbelio.str.diskarray.OnlineTuningParamを設定します。
	 */
	public void setOnlineTuningParam(OnlineTuningParam on_tuning) {
		// Stores the reference only; the matching validity bit keeps its old state.
		this.on_tuning = on_tuning;
	}

	/**
	 * オプション機能：Prefetchのチューニングパラメーターの設定が有効か判定します。
	 * @see jp.co.elbelio.str.diskarray.PrefetchTuning
	 * @return true／false 
	 */
	public boolean isValidPrefetchTuning() {
		// Tests bit 1 (value 2).
		return ((valid_index & ALLINFO_TUNING_PREFETCHTUNING_VALID) ==
								ALLINFO_TUNING_PREFETCHTUNING_VALID);
	}

	/**
	 * オプション機能：Prefetchのチューニングパラメーターの設定を取得します。
	 * @return jp.co.elbelio.str.diskarray.PrefetchTuningを返します。
	 */
	public PrefetchTuning getPrefetchTuning() {
		return pre_tuning;
	}

	/**
	 * オプション機能：Prefetchのチューニングパラメーターの設定を設定します。
	 * @param pre_tuning jp.co.elbelio.str.diskarray.PrefetchTuningを設定します。
	 */
	public void setPrefetchTuning(PrefetchTuning pre_tuning) {
		this.pre_tuning = pre_tuning;
	}

	/**
	 * 付加機能：LU所有権情報が有効か判定します。
	 * @see jp.co.elbelio.str.diskarray.LuOwnership
	 * @return true／false 
	 */
	public boolean isValidLuOwnership() {
		// Tests bit 2 (value 4).
		return ((valid_index & ALLINFO_TUNING_LUOWNERSHIP_VALID) ==
											ALLINFO_TUNING_LUOWNERSHIP_VALID);
	}

	/**
	 * 付加機能：LU所有権情報を取得します。
	 * @return jp.co.elbelio.str.diskarray.LuOwnershipを返します。
	 */
	public LuOwnership getLuOwnership() {
		return luowner;
	}
	/**
	 * 付加機能：LU所有権情報を設定します。
	 * @param luowner jp.co.elbelio.str.diskarray.LuOwnershipを設定します。
	 */
	public void setLuOwnership(LuOwnership luowner) {
		this.luowner = luowner;
	}

}
