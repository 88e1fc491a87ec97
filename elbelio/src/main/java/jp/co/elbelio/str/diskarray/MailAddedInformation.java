/*
 * Keeps a static cache of extra mail text per unit, keyed by unit name and aligned with the list
 * from DFUnitParam.getDummy(). getDummy() reuses the cache while the names match in order.
 * Otherwise it rebuilds the cache and carries existing text over by name. The static get, set and
 * delete methods all go through that cache.
 */
package jp.co.elbelio.str.diskarray;

/**
 * <B>GUI設定情報メールアドレス等追加情報を構成するクラスです。</B><BR>
 * 内部処理用データ構造のため、参照のインタフェースのみがpublicで提供されている
 */
public class MailAddedInformation extends ApiData
{
	
	/**
	 * 追加情報
	 */
	private byte[] info;

	/**
	 * GUI設定ユニット名
	 */
	private String unitname = "";

	/**
	 * コンストラクタ
	 */
	MailAddedInformation()
	{
	}

	/**
	 * 設定値を追加情報として登録します。
	 * @param val 追加情報
	 */
	public void setMailAddInformation(String val)
	{
		// getBytes() and new String() both use the platform default charset, so the text comes
		// back unchanged within the same JVM.
		info = val.getBytes();
	}

	/**
	 * 追加情報を表示用文字列として取得します。
	 * @return 文字列
	 */
	public String getMailAddInformation()
	{
		int e_idx = info.length;
		return new String(info, 0, e_idx);
	}

	/**
	 * GUI設定ユニット名を設定します。
	 * @param unit_name GUI設定ユニット名
	 */
	public void setName(String unit_name)
	{
		this.unitname = unit_name;
	}

	/**
	 * GUI設定ユニット名を取得します。
	 * @return GUI設定の保持ユニット名
	 */
	public String getName()
	{
		return this.unitname;
	}

	/**
	 * メール追加情報を取得します。（＊このメソッドはstaticメソッドで、インスタンスは不要）
	 * @param dfunitname 装置のユニット名
	 * @return メール追加情報
	 */
	public static String getMailInformation(String dfunitname)
	{
		if(null == dummy) MailAddedInformation.getDummy();
		for(int i = 0; i < dummy.length; i++)
		{
			if(dfunitname.equals(dummy[i].getName())) return dummy[i].getMailAddInformation();
		}
		return "";
	}

	/**
	 * ダミーのメール追加情報を取得します。（＊このメソッドはstaticメソッドで、インスタンスは不要）
	 * @return GUI設定情報メールアドレス等追加情報
	 */
	public static MailAddedInformation[] getDummy()
	{
		//情報は「GUI設定情報」から取得(＊ユニットの変化に対応するため)
		DFUnitParam[] dp;
		try
		{
			// If fetching the unit list fails, an empty list is used, so the cache is rebuilt as
			// an empty array.
			dp = DFUnitParam.getDummy();
		}
		catch(Exception e)
		{
			dp = new DFUnitParam[0];
		}

		//すでに登録済の場合は再作成不要
		boolean lreg = true;
		// The cache is kept only when the length matches and the names match in the same order;
		// reordered units cause a rebuild.
		if(null != dummy && dummy.length == dp.length)
		{
			for(int i=0; i < dp.length; i++)
			{
				//同じでない場合は再作成
				if(!dummy[i].getName().equals(dp[i].getName()))
				{
					lreg = false;
					break;
				}
			}
			if(lreg)
			{
				return dummy;
			}
		}

		// The previous array is kept so that text already set for a unit survives the rebuild.
		workdummy = dummy;
		dummy = new MailAddedInformation[dp.length];
		for(int i=0; i<dummy.length; i++)
		{
			if(workdummy != null)
			{
				MailAddedInformation w_data = null;
				int max = dp.length;
				if(dp.length < workdummy.length)
				{
					max = workdummy.length;
				}
				for(int j=0; j<max; j++)
				{
					// max can exceed the old array's length, so the length check keeps j inside
					// workdummy.
					if(workdummy.length > j
					  &&workdummy[j].getName().equals(dp[i].getName())
					 )
					{
						w_data = new MailAddedInformation();
						w_data.setName(dp[i].getName());
						w_data.setMailAddInformation(workdummy[j].getMailAddInformation());
						break;
					}
				}
				// A unit with no entry in the old cache starts with an empty string.
				if(w_data == null)
				{
					w_data = new MailAddedInformation();
					w_data.setName(dp[i].getName());
					w_data.setMailAddInformation("");
				}
				dummy[i] = w_data;
			}
			else
			{
				MailAddedInformation w_data = new MailAddedInformation();
				w_data.setName(dp[i].getName());
				// Placeholder text numbered from 1 is written only when no earlier cache exists.
				w_data.setMailAddInformation("*** MailAddInformation "+(i+1)+" ***");
				dummy[i] = w_data;
			}
		}

		return dummy;
	}

	/**
	 * 設定ユニットのメールアドレス等追加情報を更新します。（＊このメソッドはstaticメソッドで、インスタンスは不要）
	 * @param dfunitname 設定装置ユニット名
	 * @param minfomation メール追加情報
	 */
	public static void setMailInformation(String dfunitname,String minfomation)
	{
		boolean isUnitExist = false;
		if(null != dummy)
		{
			for(int i = 0; i < dummy.length; i++)
			{
				//exist?
				if(dfunitname.equals(dummy[i].getName()))
				{
					isUnitExist = true;
					break;
				}
			}
		}
		//存在しない場合は、一度dummyを作成
		if(!isUnitExist) MailAddedInformation.getDummy();
		
		// Every entry with the name is updated; if the unit is still absent after the rebuild,
		// nothing changes.
		for(int i = 0; i < dummy.length; i++)
		{
			if( dfunitname.equals( dummy[i].getName() ) )
			{
				dummy[i].setMailAddInformation( minfomation );
			}
		}
	}

	/**
	 * 設定ユニットのメールアドレス等追加情報を削除（＝空文字に）します。（＊このメソッドはstaticメソッドで、インスタンスは不要）
	 * @param dfunitname 設定装置ユニット名
	 */
	public static void deleteMailInformation(String dfunitname)
	{
		// The entry is blanked rather than removed, and an unknown unit name changes nothing.
		if(null == dummy) MailAddedInformation.getDummy();
		for(int i = 0; i < dummy.length; i++)
		{
			if( dfunitname.equals( dummy[i].getName() ) )
			{
				dummy[i].setMailAddInformation( "" );
			}
		}
	}

	/**
	 * GUI設定情報メールアドレス等追加情報ダミー
	 */
	static MailAddedInformation dummy[];

	/**
	 * GUI設定情報メールアドレス等追加情報ワークダミー
	 */
	static MailAddedInformation workdummy[];

}
