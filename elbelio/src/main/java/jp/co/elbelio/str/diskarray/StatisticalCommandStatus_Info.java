package jp.co.elbelio.str.diskarray;

/**
 * @brief   LU 毎のコマンドの実行状況を格納する構造体。
 *
 * 
 */
public class StatisticalCommandStatus_Info
extends		jp.co.elbelio.str.diskarray.ApiData {

	/**
	 * @brief	リードキャッシュヒット回数。
	 */
    private		int		read_cache;

	/**
	 * @brief	ライトキャッシュヒット回数。
	 */
    private		int		write_cache;

	/**
	 * @brief	シーケンシャルリード回数。
	 */
    private		int		seq_read;

	/**
	 * @brief	シーケンシャルライト回数。
	 */
    private		int		seq_write;

	/**
	 * @brief	プリフェッチ回数。
	 */
    private		int		prefetch;

	/**
	 * @brief	ライトスルー回数。
	 */
    private		int		write_through;

	/**
	 * @brief	交代ブロック回数。
	 */
    private		int		reassigned_block;

    StatisticalCommandStatus_Info()
    {
    }

	/** @brief リードキャッシュヒット回数を取得します。 */
    public int getReadCacheCount()
    {
	return this.read_cache;
    }

	/** @brief ライトキャッシュヒット回数を取得します。 */
    public int getWriteCacheCount()
    {
	return this.write_cache;
    }

	/** @brief シーケンシャルリード回数を取得します。 */
    public int getSequentialReadCount()
    {
	return this.seq_read;
    }

	/** @brief シーケンシャルライト回数を取得します。 */
    public int getSequentialWriteCount()
    {
	return this.seq_write;
    }

	/** @brief プリフェッチ回数を取得します。 */
    public int getPrefetchCount()
    {
	return this.prefetch;
    }

	/** @brief ライトスルー回数を取得します。 */
    public int getWriteThroughCount()
    {
	return this.write_through;
    }

	/** @brief 交代ブロック回数を取得します。 */
    public int getReassignedBlockCount()
    {
	return this.reassigned_block;
    }
}
