/*
 * Groups pool data as two per-controller entries, a system-wide pool list and an option flag. The
 * constructor fills both controller slots and the system info, so the getters never start out
 * returning null. makeDummy builds one instance with controllers from PoolCtlInfo.makeDummy and
 * caches it.
 */
package jp.co.elbelio.str.diskarray;

/**
 * プール情報クラス。
 * <br>
 */
public class PoolInfo extends ApiData
{
	/** オプション有無 */
	private int option;
	
	/** プール制御情報(プロセッサ別) */
	private PoolCtlInfo[] ctl = new PoolCtlInfo[2];

	/** プールシステム情報 */
	private PoolSysInfo sys;
	
	public static final int SNAPSHOT_PAIR_LU_DISABLE = 0;	// プールに関連づいているPairが無いLU
	public static final int SNAPSHOT_PAIR_LU_ENABLE = 1;	// プールに関連づいているPairが有るLU
	
	public boolean isOptionEnabled()
	{
		// Only the value 1 counts as enabled; makeDummy stores SNAPSHOT_PAIR_LU_ENABLE, which is
		// 1.
		return 1 == option;
	}

	public PoolCtlInfo[] getPoolCtlInfo()
	{
		return ctl;
	}

	public PoolCtlInfo getPoolCtlInfoByCtlNo(int ctlNo)
	{
		// ctlNo must be 0 or 1, the length of ctl; any other value throws
		// ArrayIndexOutOfBoundsException.
		return ctl[ctlNo];
	}

	public PoolSysInfo getPoolSysInfo()
	{
		return sys;
	}

	public PoolInfo()
	{
		for(int i=0;i<ctl.length;i++)
		{
			ctl[i] = new PoolCtlInfo();
		}
		sys = new PoolSysInfo();
	}

	/** ダミーデータ */
	private static PoolInfo dummyPoolInfo;
	public static PoolInfo makeDummy()
	{
		if(dummyPoolInfo==null)
		{
			dummyPoolInfo = new PoolInfo();

			dummyPoolInfo.option = SNAPSHOT_PAIR_LU_ENABLE;
				
			// sys keeps the constructor's empty PoolSysInfo; only the controller entries are
			// replaced.
			for(int i=0;i<2;i++)
			{
				dummyPoolInfo.ctl[i] = PoolCtlInfo.makeDummy(i);
			}
		}
		
		return dummyPoolInfo;
	}
}
