/*
 * Holds pair information for a unit: an option flag, capacity data for two controllers, a
 * system-wide capacity object, a count of registered pairs, and a table of PAIR_MAX_COUNT per-LU
 * entries. Searching by primary LUN treats only the first pair_count table entries as in use.
 * makeDummy fills one shared static instance the first time and returns that same object on every
 * later call.
 */
package jp.co.elbelio.str.diskarray;

public class PairInfo extends ApiData {
	private int				option;						/* 0:off 1:on */
	private PoolCtlCapa[]	ctl = new PoolCtlCapa[2];	/* CTL ごとの情報 */
	/**
	 * Neither the constructor nor makeDummy sets this, so getPoolSysCapa returns null unless other
	 * code assigns it.
	 */
	private PoolSysCapa		sys;						/* システム全体の情報											*/
	private int				pair_count;					/* 登録数 */
	private PairLUInfo[]	lu;							// LUごとの情報
	public static final int DF600_PAIR_MAX = 255;
	
	public static final int DF600H_PAIR_MAX = 1022;
	
	public static final int PAIR_MAX_COUNT = 4094;		// Pair の最大管理数
	private static PairInfo dummyPairInfo;

	public PairInfo() {
		for (int i = 0; i < this.ctl.length; ++i) {
			this.ctl[i] = new PoolCtlCapa();
		}
		lu = new PairLUInfo[PAIR_MAX_COUNT];	
		for (int index = 0; index < this.lu.length; ++index) {
			this.lu[index] = new PairLUInfo();
		}
	}

	/**
	 * オプションが有効かどうかを返す。
	 */
    public boolean isOptionEnabled() { return (1 == this.option) ? true : false; }

	
	/**
	 * no must be 0 or 1, since ctl has two entries; other values throw
	 * ArrayIndexOutOfBoundsException.
	 */
	public PoolCtlCapa getPoolCtlCapaByCtlNo(int no) { return ctl[no]; }

	/**
	 * @return pair_count Returns the pair_count.
	 */
	public int getPairCount() { return pair_count; }

	
	/**
	 * @return Returns the lu.
	 */
	public PairLUInfo[] getPairLUInfo() { return lu; }

	
	/**
	 * @param lu The lu to set.
	 */
	public void setPairLUInfo(PairLUInfo[] lu) { this.lu = lu; }

	
	public PairLUInfo getPairLUInfoByIndx(int indx) { return this.lu[indx]; }


	/**
	 * Scans only indices below pair_count and returns the first match, or null when none matches.
	 * For example, with pair_count 3 an LU stored at index 3 is never found.
	 */
	public PairLUInfo getPairLUInfoByPvolLun(int pvolLun) {
		PairLUInfo res = null;
		for (int i = 0; i < this.pair_count; ++i) {
			if (this.lu[i].getLUN() == pvolLun) {
				res = this.lu[i];
				break;
			}
		}
		return res;
	}
	
	public PoolSysCapa getPoolSysCapa() { return this.sys; }
	
	
	public static PairInfo makeDummy(final DFUnit unit) {
		if (null == dummyPairInfo) {
			dummyPairInfo = new PairInfo();
			dummyPairInfo.option = 1;
			for (int i = 0; i < dummyPairInfo.ctl.length; i++) {
				dummyPairInfo.ctl[i] = PoolCtlCapa.makeDummy(i);
			}
			
			// The dummy pair count is 3 when the unit supports expanded pair counts and 1
			// otherwise. Only that many leading entries are replaced with PairLUInfo dummies.
			if ( unit.isSupportSIPairCountExpansion() ){
				// ペア数拡張をサポートする機種のダミー値
				dummyPairInfo.pair_count = (int)3;
			}
			else {
				// ペア数拡張をサポートしない機種のダミー値
				dummyPairInfo.pair_count = (int)1;
			}
			
			for (int index = 0; index <dummyPairInfo.pair_count; ++index) {
				dummyPairInfo.lu[index] = PairLUInfo.makeDummy(index);
			}
		}
		
		
		return dummyPairInfo;
	}

	// DF700 用ダミー
	public static PairInfo makeDummyDF700() {
		// Shares dummyPairInfo with makeDummy, so whichever runs first decides the object. If this
		// runs first, makeDummy later returns this unfilled instance with option 0 and pair_count
		// 0.
		if (null == dummyPairInfo) {
			dummyPairInfo = new PairInfo();
		}
		return dummyPairInfo;	
	}


}
