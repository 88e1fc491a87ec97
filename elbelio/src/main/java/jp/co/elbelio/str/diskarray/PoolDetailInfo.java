/*
 * Describes one pool: its number and status, total and used capacity as high/low word pairs, a
 * usage percentage, an exhaustion threshold, and up to 64 LU numbers, of which the first lu_count
 * are set. A pool with lu_count 0 shows "---" for status and usage. Both capacity strings take
 * their unit from the used capacity, so they always print in the same unit. makeDummy builds fixed
 * sample pools for controllers 0 and 1.
 */
package jp.co.elbelio.str.diskarray;

/**
 * プール詳細情報クラス。
 * <br>
 */
public class PoolDetailInfo extends ApiData
{
	/** プール番号 */
	private int pool_no;

	/** プール状態 */
	private int pool_status;

	/** 総容量(high) */
	private int allcapa_h;

	/** 総容量(low) */
	private int allcapa_l;

	/** 使用容量 */
	private int usedcapa_h;

	/** 使用容量 */
	private int usedcapa_l;

	/** 使用率(%) */
	private int used_rate;

	/** 容量枯渇監視閾値(%) */
	private int threshold;

	/** LU数 */
	private int lu_count;

	/** Pairに関連づいたLU情報一覧 */
	private int[] lu = new int[POOL_LU_MAX_COUNT];

	/** DF600, LU最大数 */
	public static final int DF600_POOL_LU_MAX = 64;

	/** プールLU最大数 */
	public static final int POOL_LU_MAX_COUNT = DF600_POOL_LU_MAX;
	
	/** プール状態：プール状態が正常 */
	public static final int DATA_POOL_STATUS_NORMAL = 0;
	/** プール状態：プール閉塞発生検出 */
	public static final int DATA_POOL_STATUS_PFUS = 1;

	public int getPoolNo()
	{
		return pool_no;
	}

	public int getPoolStatus()
	{
		return pool_status;
	}

	public String getPoolStatusString()
	{
		String strStatus = "";

		// An LU count of 0 takes precedence over any status code.
		if (0 == lu_count)
		{
			strStatus = "---";
			return strStatus;
		}

		// 0 maps to Normal, 1 to PFUS, and any other code to UNKNOWN.
		switch (pool_status)
		{
			case DATA_POOL_STATUS_NORMAL:
				strStatus = "Normal";
				break;
			case DATA_POOL_STATUS_PFUS:
				strStatus = "PFUS";
				break;
			default:
				strStatus = "UNKNOWN";
				break;
		}
		return strStatus;
	}
	
	public long getAllCapa()
	{
		return  DiskArrayUtility.getBlockSize(allcapa_h, allcapa_l);
	}

	/** 単位(GB/MB)は使用容量に合わせる */
	public String getAllCapaString(ConmanMode udc)
	{
		// The unit follows the used capacity, not the total, so the total and used values printed
		// together share one unit.
		long total = getUsedCapa();
		String allcapa = "";
		if (udc.getUtility().blockToGByte(total) >= 1L)
			allcapa = udc.getUtility().blockToFloatedGByteString(getAllCapa()) + DiskArrayUtility.getLabelStr("UNIT_GB");
		else
			allcapa = udc.getUtility().blockToFloatedMByteString(getAllCapa()) + DiskArrayUtility.getLabelStr("UNIT_MB");
		
		return allcapa;
	}

	public long getUsedCapa()
	{
		return DiskArrayUtility.getBlockSize(usedcapa_h, usedcapa_l);
	}

	
	public String getUsedCapaString(ConmanMode udc)
	{
		long total = getUsedCapa();
		String usedcapa = "";
		// No unit label is added here; getDataPoolUsageRateString relies on the label attached to
		// the total that follows.
		if (udc.getUtility().blockToGByte(total) >= 1L)
			usedcapa = udc.getUtility().blockToFloatedGByteString(getUsedCapa());
		else
			usedcapa = udc.getUtility().blockToFloatedMByteString(getUsedCapa());
		return usedcapa;
	}

	public int getUsedRate()
	{
		return used_rate;
	}

	public String getUsedRateString()
	{
		// used_rate is stored, not computed from the capacities; 16 gives "16%".
		return Integer.toString(used_rate) + "%";
	}

	public String getDataPoolUsageRateString(ConmanMode udc )
	{
		String str;
		if (0 == lu_count) {
			str = "---";
		} else {
			String usedrate = getUsedRateString();
			String usedcapa = getUsedCapaString(udc);
            String allcapa = getAllCapaString(udc);
			// Builds the string as rate, space, then used over total in parentheses, with the unit
			// label after the total only, for example "16% (used/totalGB)".
			str = usedrate + " (" + usedcapa + "/" + allcapa + ")";
		}
		return str;
	}

	public int getThreshold()
	{
		return threshold;
	}

	public String getThresholdString()
	{
		return Integer.toString(threshold) + "%";
	}
	
	public void setThreshold(int threshold)
	{
		// Stored without a range check; getThresholdString appends "%" to whatever value is set.
		this.threshold = threshold;
	}
	
	public int getLuCount()
	{
		return lu_count;
	}

	public int[] getLu()
	{
		return lu;
	}

	public void setLu(int[] lu)
	{
		// Replaces the array reference; lu_count is left unchanged.
		this.lu = lu;
	}
	public int getLuByIndex(int index)
	{
		// Reads any slot of the array, whatever lu_count is.
		return lu[index];
	}
	
	public PoolDetailInfo()
	{
	}
	

	private static PoolDetailInfo dummyPoolDetailInfo;
	
	/** ダミーデータ */
	public static PoolDetailInfo makeDummy(int ctlNo, int nPoolIndex)
	{

		// Builds a new instance on every call; inputs not matched below return it with all fields
		// zero.
		dummyPoolDetailInfo = new PoolDetailInfo();

		switch (ctlNo) {
		case 0:
		{
			switch(nPoolIndex) {
			case 0:
			{
				dummyPoolDetailInfo.pool_no = nPoolIndex;
				dummyPoolDetailInfo.pool_status = DATA_POOL_STATUS_NORMAL;

				// プール0プール容量
				dummyPoolDetailInfo.allcapa_h = 0;
				dummyPoolDetailInfo.allcapa_l = 213835;

				// プール0使用容量
				dummyPoolDetailInfo.usedcapa_h = 0;
				dummyPoolDetailInfo.usedcapa_l = 34407;

				dummyPoolDetailInfo.used_rate = 16;
				dummyPoolDetailInfo.threshold = 80;

				// プール0プールLU数：2
				dummyPoolDetailInfo.lu_count = 2;
				// Controller 0, pool 0 gets two LUs numbered i + 300, that is 300 and 301.
				for (int i = 0; i < dummyPoolDetailInfo.lu_count; i++)
				{
					// プール0プールLU：LDEV Number=300, 301
					dummyPoolDetailInfo.lu[i] = i + 300;
				}
			}
			break;
			}
		}
		break;

		case 1:
		{
			switch(nPoolIndex) {
			case 0:
			{
				dummyPoolDetailInfo.pool_no = nPoolIndex;
				dummyPoolDetailInfo.pool_status = DATA_POOL_STATUS_NORMAL;

				// プール0プール容量
				dummyPoolDetailInfo.allcapa_h = 0;
				// Controller 1, pool 0 is an empty pool: every value is 0, including lu_count, so
				// its status and usage strings show "---".
				dummyPoolDetailInfo.allcapa_l = 0;

				// プール0使用容量
				dummyPoolDetailInfo.usedcapa_h = 0;
				dummyPoolDetailInfo.usedcapa_l = 0;

				dummyPoolDetailInfo.used_rate = 0;
				dummyPoolDetailInfo.threshold = 0;

				// プール0プールLU数
				dummyPoolDetailInfo.lu_count = 0;
				// With lu_count 0 this loop body never runs.
				for (int i = 0; i < dummyPoolDetailInfo.lu_count; i++)
				{
					// プール0プールLU
					dummyPoolDetailInfo.lu[i] = 0;
				}
			}
			break;
			}
		}
		break;
		}
		return dummyPoolDetailInfo;
	}
}
