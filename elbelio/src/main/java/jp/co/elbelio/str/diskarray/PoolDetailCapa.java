/*
 * Pairs a pool number with a pool capacity stored as high and low words, and formats that capacity
 * for display in GB or MB.
 */
package jp.co.elbelio.str.diskarray;

/**
 * プール詳細情報（容量系）クラス。
 * <br>
 */
public class PoolDetailCapa extends ApiData
{
	/** プール番号 */
	private int pool_no;

	/** プール容量(high) */
	private int poolcapa_h;

	/** プール容量(low) */
	private int poolcapa_l;
	
	public int getPoolNo()
	{
		return pool_no;
	}

	public long getPoolCapa()
	{
		// Combines the high and low words into one block count through
		// DiskArrayUtility.getBlockSize.
		return DiskArrayUtility.getBlockSize(poolcapa_h, poolcapa_l);
	}

	public String getPoolCapaString(ConmanMode udc, long total)
	{
		String poolcapa = "";
		// The unit comes from the caller's total, not from this pool's capacity. A total of at
		// least 1 in blockToGByte terms shows this capacity in GB; a smaller total shows it in MB.
		if (udc.getUtility().blockToGByte(total) >= 1L)
			poolcapa = udc.getUtility().blockToFloatedGByteString(getPoolCapa()) + DiskArrayUtility.getLabelStr("UNIT_GB");
		else
			poolcapa = udc.getUtility().blockToFloatedMByteString(getPoolCapa()) + DiskArrayUtility.getLabelStr("UNIT_MB");
		return poolcapa;
	}

	

	private static PoolDetailCapa dummyPoolDetailCapa;

	public static PoolDetailCapa makeDummy(int ctlNo, int nPoolIndex)
	{
		dummyPoolDetailCapa = new PoolDetailCapa();

		// Only controller 0 with pool index 0 gets data (high 0, low 213835). Every other input
		// returns an all-zero instance.
		switch (ctlNo) {
		case 0:
		{
			switch(nPoolIndex) {
			case 0:
			{
				dummyPoolDetailCapa.pool_no = nPoolIndex;
				// プール0プール容量
				dummyPoolDetailCapa.poolcapa_h = 0;
				dummyPoolDetailCapa.poolcapa_l = 213835;
			}
			break;
			}
		}
		break;
		}

		return dummyPoolDetailCapa;
	}
}
