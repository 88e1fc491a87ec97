package jp.co.elbelio.str.diskarray;

//	ペア情報
public class PairInfoSimple extends ApiData {
	
	private int				option;						// 0:off 1:on
	private int				pair_count;					// 登録数
	/**
	 * PAIR_MAX_COUNT is a compile-time constant, so using it here before its declaration is legal.
	 */
	private PairLUInfoSimple[]	pair = new PairLUInfoSimple[PAIR_MAX_COUNT];		// ペアLU リスト
	public static final int PAIR_MAX_COUNT = 4094;	// Pair の最大管理数
	public static final int OPTION_DISABLE = 0;	// OPTION CLOSE
	public static final int OPTION_ENABLE = 1;	// OPTION OPEN

	/**
	 * Every slot is prefilled, so getPairLUInfos() never yields null elements. pair_count is not
	 * tied to the array length.
	 */
	public PairInfoSimple() {
		for (int index = 0; index < pair.length; ++index) {
			this.pair[index] = new PairLUInfoSimple();
		}
	}

	/**
	 * オプションが有効かどうかを返す。
	 */
    public boolean isOptionEnabled() {
    	boolean is_enable = false;
    	// Only exactly 1 (OPTION_ENABLE) counts as enabled; any other value reads as disabled.
    	if ( OPTION_ENABLE == this.option ) {
    		is_enable = true;
    	}
    	return is_enable;
    }
    
	/**
	 * @return pair_count Returns the pair_count.
	 */

	public int getPairCount() { return this.pair_count; }

	
	public PairLUInfoSimple[] getPairLUInfos() { return this.pair; }

}
