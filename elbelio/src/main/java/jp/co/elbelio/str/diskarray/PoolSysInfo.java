/*
 * Holds a system-wide list of pool details: 64 slots and an enabled count that tells how many
 * leading entries are in use.
 */
package jp.co.elbelio.str.diskarray;

/**
 * プール詳細情報一覧(システム)クラス。
 * <br>
 */
public class PoolSysInfo extends ApiData
{
	/** プール数 */
	private int pool_enable_count;
	
	/** プール詳細情報 */
	private PoolDetailInfo[] pool = new PoolDetailInfo[DF800_POOL_MAX];

	/** DF800、プール最大数 */
	public static final int DF800_POOL_MAX = 64;

	/** プール最大数 */
	public static final int POOL_MAX_COUNT = DF800_POOL_MAX;

	
	public int getPoolEnableCount()
	{
		return pool_enable_count;
	}
	
	public PoolDetailInfo[] getPoolDetailInfo()
	{
		return pool;
	}
	
	public PoolSysInfo()
	{
		// Every slot starts as an empty PoolDetailInfo, so reads see zeros rather than null.
		for (int i = 0; i < pool.length; i++)
		{
			pool[i] = new PoolDetailInfo();
		}
	}
}
