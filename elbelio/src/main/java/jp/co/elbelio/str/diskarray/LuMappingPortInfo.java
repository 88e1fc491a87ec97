/*
 * Holds one port's LU mapping settings: a security flag and a fixed table of 255 host-group
 * entries. The constructor fills every slot, so a new object has no null entries. copy()
 * duplicates the flag and each host group through that group's own copy(). The static
 * makeDummy/updateDummy methods share one lazily built sample port.
 */
package jp.co.elbelio.str.diskarray;

public class LuMappingPortInfo extends ApiData
{
	/* セキュリティ情報（有効:１/無効:0）*/
	private int security;

	/*ホストグループ情報（内容は、LuMappingHGInfo で示す）*/
	private LuMappingHGInfo[] hg = new LuMappingHGInfo[255];

	/*ホストグループ最大数*/
	private int	hg_tg_max_count;

	/*セキュリティ*/
	/*　無効*/
	public final static int HOSTGROUP_SECURITY_OFF = 0;
	/*　有効*/
	public final static int HOSTGROUP_SECURITY_ON  = 1;


	public LuMappingPortInfo()
	{
		int i;
		for ( i = 0; i < hg.length ; i++ )
		{
			hg[i] = new LuMappingHGInfo();
		}
	}

	/**
	 * Works on the same slot range as the constructor, so the copy's table is filled entry by
	 * entry with separate objects.
	 */
	public LuMappingPortInfo copy()
	{
		int i;
		LuMappingPortInfo n = new LuMappingPortInfo();
		n.security = this.security;

		for ( i = 0; i < hg.length ; i++ )
		{
			n.hg[i] = hg[i].copy();
		}

		return n;
	}

	public boolean isEnableSecurity()
	{
		return HOSTGROUP_SECURITY_ON == this.security;
	}

	/**
	 * ## get/set LuMappingHGInfo
	 */
	public LuMappingHGInfo[] getLuMappingHGInfos()
	{
		return this.hg;
	}
	public void setLuMappingHGInfos( LuMappingHGInfo[] buf )
	{
		this.hg = buf;
	}
	/**
	 * ## get/set LuMappingHGInfo
	 */
	public LuMappingHGInfo getLuMappingHGInfo(int hgno)
	{
		return this.hg[hgno];
	}
	public void setLuMappingHGInfo( LuMappingHGInfo buf, int hgno )
	{
		this.hg[hgno] = buf;
	}

	private static LuMappingPortInfo dummyLuMappingPortInfo = null;
	/**
	 * Builds the sample only on the first call, replacing the constructor's entries with
	 * LuMappingHGInfo.makeDummy() results; later calls return that same instance.
	 */
	public static LuMappingPortInfo makeDummy()
	{
		int i;
		if ( null == dummyLuMappingPortInfo )
		{
			dummyLuMappingPortInfo = new LuMappingPortInfo();
			for( i = 0 ; i < dummyLuMappingPortInfo.hg.length ; i++)
			{
				dummyLuMappingPortInfo.hg[i] = LuMappingHGInfo.makeDummy();
			}
		}
		return dummyLuMappingPortInfo;
	}
	/**
	 * Returns {security ON as an Integer, shared host group hgno}; the first element does not come
	 * from the sample port's security field.
	 */
	public static Object[] makeDummy(int hgno)
	{
		LuMappingPortInfo.makeDummy();

		Object[] o = new Object[2];
		o[0] = new Integer(LuMappingPortInfo.HOSTGROUP_SECURITY_ON);
		o[1] = dummyLuMappingPortInfo.hg[hgno];
		return o;
	}
	/**
	 * Replaces the entry in the shared sample, so later makeDummy(hgno) calls return info.
	 */
	public static void updateDummy(int hgno, LuMappingHGInfo info)
	{
		LuMappingPortInfo.makeDummy();
		dummyLuMappingPortInfo.hg[hgno] = info;
	}

}
