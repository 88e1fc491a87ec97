/*
 * Holds a platform ID and a fixed table of 20 middleware entries; the first middleware_count
 * entries are treated as filled. The constructor puts a MiddlewareInfo in every slot. Lookup by ID
 * scans only the counted prefix, copy duplicates all 20 slots, and a cached static instance serves
 * as dummy data.
 */
package jp.co.elbelio.str.diskarray;

/** PlatformInfo2クラス。
 */
public class PlatformInfo2 extends ApiData
{
	private int						platform_id;
	private int						middleware_count;
	private MiddlewareInfo[]		middlewareinfo = new MiddlewareInfo[20];


	public PlatformInfo2()
	{
		super();
		for (int i =0; i < 20; i++)
			this.middlewareinfo[i] = new MiddlewareInfo();
		
	}
	
	
	
	
	/** 機種ID */
	public int getPlatformID()
	{
		return this.platform_id;
	}

	/** ミドルウェア数 */
	public int getMiddleWareCount()
	{
		return this.middleware_count;
	}
	/** ミドルウェア情報 */
	public MiddlewareInfo[] getMiddleWareInfos()
	{
		return this.middlewareinfo;
	}

	public MiddlewareInfo getMiddleWareInfo( int index)
	{
		// Reads any of the 20 slots, whatever middleware_count is; an index outside 0 to 19 throws
		// ArrayIndexOutOfBoundsException.
		return this.middlewareinfo[index];
	}

	public MiddlewareInfo getMiddleWareInfoByID(int middlewareid)
	{
		MiddlewareInfo mwinfo = null;
		// Searches only the first middleware_count entries and returns the first match. It returns
		// null when nothing matches or the count is 0.
		for(int i=0; i < this.middleware_count; i++)
		{
			if(this.middlewareinfo[i].getMiddleWareID() == middlewareid)
			{
				mwinfo = this.middlewareinfo[i];
				break;
			}
		}
		return mwinfo;
	}


	/** コピーメソッド */
	public PlatformInfo2 copy()
	{
		PlatformInfo2 dest = new PlatformInfo2();

		dest.platform_id = 		this.platform_id;
		dest.middleware_count = 	this.middleware_count;
		// Copies all 20 slots through MiddlewareInfo.copy, including those beyond
		// middleware_count.
		for (int i =0; i < 20; i++)
			dest.middlewareinfo[i] = this.middlewareinfo[i].copy();
		return dest;
	}
	

	private static PlatformInfo2 dummyPlatformInfo2 = null;
	/** ダミーデータ */
	public static PlatformInfo2 makeDummy(int nAutoAPIFlag)
	{
		if(null == dummyPlatformInfo2)
		{
			dummyPlatformInfo2 = new PlatformInfo2();
			// The flag value becomes the platform ID. The instance is built only once, so flags
			// passed on later calls have no effect.
			dummyPlatformInfo2.platform_id = nAutoAPIFlag;
			dummyPlatformInfo2.middleware_count = 0x03;
			for(int i=0; i < 20; i++)
			{
				// All 20 slots get a MiddlewareInfo.makeDummy result, although the count says 3.
				dummyPlatformInfo2.middlewareinfo[i] = MiddlewareInfo.makeDummy(nAutoAPIFlag);
			}
		}
		return dummyPlatformInfo2;
	}
	
	/** ダミーデータ更新メソッド*/
	public static void updateDummy(int nAutoAPIFlag, PlatformInfo2 dummyPlatformInfo2)
	{
		// Creates the default if it is absent, then replaces it with the given object, which later
		// makeDummy calls return.
		makeDummy(nAutoAPIFlag);
		PlatformInfo2.dummyPlatformInfo2 = dummyPlatformInfo2;
	}
}
