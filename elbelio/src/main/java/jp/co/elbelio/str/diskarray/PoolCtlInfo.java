/*
 * Holds one controller's pools: an enabled count and an array of pool details whose first
 * pool_enable_count entries are live. The array is sized DF600_POOL_MAX, which is 1, not
 * POOL_MAX_COUNT. makeDummy builds a new instance on each call, filling pools from
 * PoolDetailInfo.makeDummy.
 */
package jp.co.elbelio.str.diskarray;

/**
 * プール制御情報クラス。
 * <br>
 */
public class PoolCtlInfo extends ApiData
{
	/** プール数 */
	private int pool_enable_count;
	
	/** プール詳細情報 */
	private PoolDetailInfo[] pool = new PoolDetailInfo[DF600_POOL_MAX];

	/** DF600、プール最大数 */
	public static final int DF600_POOL_MAX = 1;

	/** DF700、プール最大数 */
	public static final int DF700_POOL_MAX = 1;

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
	
	public void setPoolDetailInfo(PoolDetailInfo[] pool)
	{
		// Replaces the array reference, so its length and contents become the caller's.
		this.pool = pool;
	}
	
	public PoolDetailInfo getPoolDetailInfoByIndex(int index)
	{
		return pool[index];
	}

	public PoolDetailInfo getPoolDetailInfoByPoolNo(int poolno)
	{
		// Scans only the enabled prefix and returns null when no pool has that number.
		for (int i = 0; i < pool_enable_count; i++)
		{
			if (pool[i].getPoolNo() == poolno)
				return pool[i];
		}
		return null;
	}
	
	public PoolCtlInfo()
	{
		// Every slot starts as an empty PoolDetailInfo, so reads before real data arrive see zeros
		// rather than null.
		for (int i = 0; i < pool.length; i++)
		{
			pool[i] = new PoolDetailInfo();
		}
	}
	

	/** ダミーデータ */
	private static PoolCtlInfo dummyPoolCtlInfo;
	public static PoolCtlInfo makeDummy(int ctlNo)
	{
		dummyPoolCtlInfo = new PoolCtlInfo();

		// Controllers 0 and 1 each get one pool from PoolDetailInfo.makeDummy(ctlNo, 0). Any other
		// ctlNo keeps count 0 and the constructor's empty pool.
		switch (ctlNo) {
		case 0:
		{
			dummyPoolCtlInfo.pool_enable_count = 1;

			for (int i = 0; i < dummyPoolCtlInfo.pool_enable_count; i++)
				dummyPoolCtlInfo.pool[i] = PoolDetailInfo.makeDummy(ctlNo, i);
		}
		break;

		case 1:
		{
			dummyPoolCtlInfo.pool_enable_count = 1;

			for (int i = 0; i < dummyPoolCtlInfo.pool_enable_count; i++)
				dummyPoolCtlInfo.pool[i] = PoolDetailInfo.makeDummy(ctlNo, i);
		}
		break;
		}

		return dummyPoolCtlInfo;
	}
}
