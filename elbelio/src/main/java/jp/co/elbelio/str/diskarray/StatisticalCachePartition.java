/*
 * Holds four 32-bit counters for a cache partition, taken from a C struct of unsigned longs. Each
 * getter returns its counter as an unsigned value widened to long.
 */
package jp.co.elbelio.str.diskarray;

public class StatisticalCachePartition extends ApiData {

	private int wrt_inhcnt;
	private int wrt_outhcnt;
	private int seqwr_bufcnt;
	private int seg_lock_cnt;

	/**
	 * Masking with 0xffffffff undoes sign extension, so a stored -1 returns 4294967295 instead of
	 * -1.
	 */
	public long getWrtInhcnt() {
		return (0xffffffffl & wrt_inhcnt);
	}

	public long getWrtOuthcnt() {
		return (0xffffffffl & wrt_outhcnt);
	}

	public long getSeqwrBufcnt() {
		return (0xffffffffl & seqwr_bufcnt);
	}

	public long getSegLockCnt() {
		return (0xffffffffl & seg_lock_cnt);
	}

	/**
	 * Builds 32 new entries on every call. Only wrt_inhcnt is set; the other counters stay 0.
	 */
	public static StatisticalCachePartition[] makeDummy() {
		StatisticalCachePartition[] dummys = new StatisticalCachePartition[32];
		for (int i = 0; i < dummys.length; i++) {
			dummys[i] = new StatisticalCachePartition();
			dummys[i].wrt_inhcnt = 1111111111;
		}
		return dummys;
	}
}

/*
 * typedef struct { unsigned long wrt_inhcnt; unsigned long wrt_outhcnt; unsigned
 * long seqwr_bufcnt; unsigned long seg_lock_cnt; }S_StaCachePartition;
 */
