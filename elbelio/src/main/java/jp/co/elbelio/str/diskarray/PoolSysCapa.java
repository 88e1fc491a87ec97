/*
 * Holds a system-wide list of pool capacity entries: 64 slots and an enabled count that tells how
 * many leading entries are in use.
 */
package jp.co.elbelio.str.diskarray;

/**
 * プール詳細情報一覧(システム)（容量系）クラス。
 * <br>
 */
public class PoolSysCapa extends ApiData
{
	/** プール数 */
	private int pool_enable_count;
	
	/** プール詳細情報 */
	private PoolDetailCapa[] pool = new PoolDetailCapa[DF800_POOL_MAX];

	/** DF800、プール最大数 */
	public static final int DF800_POOL_MAX = 64;

	/** プール最大数 */
	public static final int POOL_MAX_COUNT = DF800_POOL_MAX;


	public int getPoolEnableCount()
	{
		return pool_enable_count;
	}
	
	public PoolDetailCapa[] getPoolDetailCapa()
	{
		return pool;
	}
	
	public PoolSysCapa()
	{
		// Every slot starts as an empty PoolDetailCapa, so reads see zeros rather than null.
		for (int i = 0; i < pool.length; i++)
		{
			pool[i] = new PoolDetailCapa();
		}
	}
}
