/*
 * Holds the cache-load counters for one entry, along with a table of 32 per-partition entries. The
 * four counters are only read here. makeDummy fills the partition table on a single shared static
 * instance and hands that instance back.
 */
package jp.co.elbelio.str.diskarray;

/**
 * @brief  キャッシュのロード状態の統計情報を格納する構造体。<br>
 * 
 *
 */
public class StatisticalCache
extends		jp.co.elbelio.str.diskarray.ApiData {

    private	int				wrt_inhcnt;

    private	int				seqwr_bufcnt;

    private	int				seg_lock_cnt;

    private	int				wrt_outhcnt;

    private	StatisticalCachePartition cachepartition[];

	/**
	 * One instance is shared by every makeDummy call. Each call swaps its partition array in
	 * place, so every caller holds the same object.
	 */
	private	static	StatisticalCache dummy = new StatisticalCache();

    StatisticalCache()
    {
		// The table is fixed at 32 entries, each given an empty partition object, so
		// getCachePartition returns an array with no null slots.
		cachepartition = new StatisticalCachePartition[32];

		for (int i = 0; i < cachepartition.length; i++) {
			cachepartition[i] = new StatisticalCachePartition();
		}
    }

	/**
	 * @brief   ライト時のキャッシュ上限閾値到達回数を取得します。
	 * @return int  ライト時のキャッシュ上限閾値到達回数。
	 */
    public int getThresoldReachedCount()
    {
	return this.wrt_inhcnt;
    }

	/**
	 * @brief   シーケンシャルライトのバッファ回数を取得します。
	 * @return int  シーケンシャルライトのバッファ回数。
	 */
    public int getWrtBufcnt()
    {
	return this.seqwr_bufcnt;
    }

	/**
	 * @brief   キャッシュセグメントロック回数を取得します。
	 * @return int  キャッシュセグメントロック回数。
	 */
    public int getLockCnt()
    {
	return this.seg_lock_cnt;
    }

	/**
	 * @brief   キャッシュセグメントリース回数を取得します。
	 * @return int  キャッシュセグメントリース回数。
	 */
    public int getWrtOuthcnt()
    {
	return this.wrt_outhcnt;
    }

	/**
	 * @brief  キャッシュ・パーティション情報を返します。<br>
	 * 
	 * @return StatisticalCachePartition の配列を返します。
	 */
    public StatisticalCachePartition[] getCachePartition()
    {
		return this.cachepartition;
    }

    static StatisticalCache makeDummy()
    {
		StatisticalCache.dummy.cachepartition = StatisticalCachePartition.makeDummy();
		return StatisticalCache.dummy;
    }
}
