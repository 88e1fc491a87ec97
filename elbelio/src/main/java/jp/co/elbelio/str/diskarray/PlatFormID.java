/*
 * Holds a platform ID and the platform name, kept both as a 31-byte buffer and as a separate
 * Unicode string, plus a cached default instance used as dummy data.
 */
package jp.co.elbelio.str.diskarray;

/** PlatFormIDクラス。
 */
public class PlatFormID extends ApiData
{
	private int   platform_id; /** 機種ID */
	private byte[] platform_name = new byte[31]; /** 機種名 */
	private String platform_name_str = "";		/** 機種名(Unicode) */


	public int getPlatformID()
	{
		return platform_id;
	}

	public String getPlatformName()
	{
		// Converts the byte buffer through StringTools on each call, separately from the Unicode
		// field.
		return StringTools.byte2String(platform_name);
	}
	
	public String getPlatformNameUnicode()
	{
		return this.platform_name_str;
	}



	/** コピーメソッド */
	public PlatFormID copy()
	{
		PlatFormID dest = new PlatFormID();

		// The name buffer is assigned by reference. The Unicode name is not assigned, so the copy
		// keeps its empty initial string.
		dest.platform_id = this.platform_id;
		dest.platform_name = this.platform_name;
		return dest;
	}


	private static PlatFormID dummyPlatformID = null;
	
	/** ダミーデータ */
	public static PlatFormID makeDummy(int nAutoAPIFlag)
	{
		// The default is built once; later calls return the same instance and ignore nAutoAPIFlag.
		if(null == dummyPlatformID)
		{
			dummyPlatformID = new PlatFormID();
			dummyPlatformID.platform_id = 0x01;
			dummyPlatformID.platform_name = new String("Windows").getBytes();
		}
		return dummyPlatformID;
	}
	
	/** ダミーデータ更新メソッド*/
	public static void updateDummy(int nAutoAPIFlag, PlatFormID dummyPlatformID)
	{
		// Creates the default if it is absent, then replaces it with the given object, which later
		// makeDummy calls return.
		makeDummy(nAutoAPIFlag);
		PlatFormID.dummyPlatformID = dummyPlatformID;
	}
}
