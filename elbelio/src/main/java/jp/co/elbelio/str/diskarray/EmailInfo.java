/*
 * Holds the e-mail alert switch, domain, SMTP server, sender and a destination list, with tonum
 * kept as a separate count of that list. addTo and deleteTo never change the current array in
 * place; they build a new one and pass it to setToList, which resets tonum to its length. A static
 * dummy, built by makeDummy or installed by setDummy, is shared by all callers and used by
 * sendDummy, which prints the mail to standard output.
 */
package jp.co.elbelio.str.diskarray;

import java.util.Vector;

/** 
 *
 * EmailInfo は Email アドレスや Email Alert に関する情報を持つ
 * データクラス。<br>
 */
public class EmailInfo extends ApiData
{
	static final int	TO_MAX =	20;

	private int on_off;		
	// 0=off;not 0:on 
	private String domain;	
	// ドメイン名
	private String smtp;            
	// smtp server name
	private String from;            
	// 送信元メールアドレス
	private int tonum;
	/**
	 * This can be null after setToList(null) or after deleteTo removes the last address, and
	 * getToList and getSendToList then return null.
	 */
	private String[] to;		      
	
	static EmailInfo dummy;


	/**
	 * on_off and tonum keep the default 0, so the switch starts off and the list starts empty.
	 */
	public EmailInfo()
	{
		domain		= "";
		smtp		= "";
		from		= "";
		to			= new String[0];
	}
	
	/**
	* EmailInfo のインスタンスを生成する。<br>．
	* 指定されたインスタンスと同じデータを持つ。null の場合は初期値となる。<br>
	*
	* @param info EmailInfo インスタンス
	*/
	public EmailInfo(EmailInfo info)
	{
		// A null source gives the same defaults as the no-argument constructor; otherwise the to
		// array is shared, not copied.
		if (info == null)
		{
			on_off		= 0;
			domain		= "";
			smtp		= "";
			from		= "";
			tonum		= 0;
			to			= new String[0];
		}
		else
		{
			on_off		= info.on_off;
			domain		= info.domain;
			smtp		= info.smtp;
			from		= info.from;
			tonum		= info.tonum;
			to			= info.to;
		}
	}


	/**
	 * Eメール送信機能の動作状況を取得する。<br>
	 *
	 * Eメール送信機能の動作状況を返す(true:動作,false:停止)。<br>
	 *　EmailInfo の switch フィールドを取得する。<br>．
	 *
	 * @return true:動作,false:停止
	 */
	public boolean getSwitch()
	{
		// Any nonzero on_off counts as on, while setSwitch only ever stores 1 or 0.
		if (on_off != 0)
		{
			return (true);
		}
		else
		{
			return (false);
		}
	}

	/**
	 * Eメール送信機能の動作状況を設定する。<br>
	 *
	 * EmailInfo の switch フィールドを設定する。<br>．
	 * 
	 * @param bOn 動作状況指定(true:動作,false:停止)
	 */
	public void setSwitch(boolean bOn)
	{
		if (bOn == true)
		{
			on_off = 1;
		}
		else
		{
			on_off = 0;
		}
	}


	/**
	 * ドメイン名を取得する。<br>
	 *
	 * EmailInfo の domain フィールドを取得する。<br>．
	 *
	 * @return ドメイン名
	 */
	public String getDomainName()
	{
		return (domain);
	}

	/**
	 * ドメイン名を設定する。<br>
	 *
	 * EmailInfo の domain フィールドを設定する。<br>．
	 * @param domain_name ドメイン名
	 */
	public void setDomainName(String domain_name)
	{
		domain = domain_name;
	}


	/**
	 * SMTPサーバー名を取得する。<br>
	 *
	 * EmailInfo の smtp フィールドを取得する。<br>．
	 * 
	 * @return SMTPサーバー名
	 */
	public String getSmtpName()
	{
		return (smtp);
	}

	/**
	 * SMTPサーバー名を設定する。<br>
	 *
	 * EmailInfo の smtp フィールドを設定する。<br>．
	 * 
	 * @param smtp_name SMTPサーバー名
	 */
	public void setSmtpName(String smtp_name)
	{
		smtp = smtp_name;
	}


	/**
	 * 送信元メールアドレスを取得する。<br>
	 *
	 * EmailInfo の from フィールドを取得する。<br>．
	 *
	 * @return 送信元メールアドレス
	 */
	public String getFromAddr()
	{
		return (from);
	}

	/**
	 * 送信元メールアドレスを設定する。<br>
	 *
	 * EmailInfo の from フィールドを設定する。<br>．
	 *
	 * @param from_addr 送信元メールアドレス
	 */
	public void setFromAddr(String from_addr)
	{
		from = from_addr;
	}


	/**
	 * 送信先メールアドレスリスト を取得する。<br>
	 *
	 * EmailInfo の to フィールドを取得する。<br>．
	 * 
	 * @return 送信先メールアドレスリスト(存在しない時はnull)
	 */
	public String[] getToList()
	{
		String[] res;
	
		// Returns a new array holding the same strings, so replacing entries in the result leaves
		// this object's list unchanged.
		if (to == null)
		{
			return (null);
		}
		else
		{
			int i, n;

			n = to.length;
			res = new String[n];
			for (i = 0; i < n; i ++)
			{
				res[i] = to[i];
			}
			return (res);
		}
	}
	
	/**
	* to のリストを設定する。<br>
	*
	* 指定した配列はそのまま格納される。<br>．
	* 
	* @param addr 設定するアドレスのリスト
	*/
	public void setToList(String[] addr)
	{
		to = addr;

		if (addr == null)
		{
			tonum = 0;
		}
		else
		{
			tonum = addr.length;
		}
	}

	/**
	 * A null vector only sets tonum to 0 and leaves to as it was. Otherwise each element is cast
	 * to String into a fresh array, so a non-String element throws ClassCastException.
	 */
	public void setSendToList(Vector addr)
	{
		if (addr == null)
		{
			tonum = 0;
		}
		else
		{
			tonum = addr.size();
			to = new String[tonum];

			for (int i = 0; i < tonum; i ++)
			{
				to[i] = (String)addr.elementAt(i);
			}
		}
	}
	
	public Vector getSendToList()
	{
		Vector v = new Vector();
	
		if (to == null)
		{
			return (null);
		}
		else
		{
			int i, n;

			n = to.length;
			for (i = 0; i < n; i ++)
			{
				v.addElement(to[i]);
			}
			return (v);
		}
	}

	/**
	* to のリストにアドレスを追加する。<br>
	*
	* 
	* @param addr 追加するアドレス
	* @return 0:正常におわった,-1:既に登録されている
	*/
	public int addTo(String addr)
	{
		// Checks for a duplicate while copying into an array one longer, and returns -1 before any
		// field changes. For example, with to {a, b}, addTo(c) gives {a, b, c} with tonum 3, while
		// addTo(a) returns -1.
		int l = 0;
		if (to != null)
		{
			l = to.length;
		}
	
		String tmpto[] = new String[l + 1];

		for (int i = 0; i < l; i ++)
		{
			tmpto[i] = to[i];
			if (to[i].equals(addr) == true)
			{
				return (-1);
			}
		}
		tmpto[l] = addr;

		this.setToList(tmpto);
		return (0);
	}

	
	/**
	* to のリストにあるアドレスを削除する。<br>
	*
	* 削除後、to のリストは詰められる。<br>．
	* 最後の1件を削除した場合は to が null となり、-1 を返す。<br>
	* 
	* @param addr 指定したアドレス
	* @return 0:正常におわった,-1:・・・
	*/
	public int deleteTo(String addr)
	{
		// Returns -1 when the list is null, when the address is absent, or when the address was
		// the only entry. Only the first equal entry is removed. For example, deleting b from {a,
		// b, c} leaves {a, c} with tonum 2 and returns 0.
		int public_res = -1;

		int ll = -1, l;

		if (to != null)
		{
			l = to.length;
			for (int i = 0; i < l; i ++)
			{
				if (to[i].equals(addr) == true)
				{
					ll = i;
					break;
				}
			}

			if (ll == -1)
			{
				//エラー処理
				return (public_res);
			}
			else
			{
				if (l == 1)
				{
					to = null;
					tonum = 0;
				}
				else
				{
					String tmpto[] = new String[l - 1];
					int ii = 0;

					for (int i = 0; i < l; i ++)
					{
						if (i != ll)
						{
							tmpto[ii] = to[i];
							ii ++;
						}
					}

					this.setToList(tmpto);
					public_res = 0;
				}
			}
		}

		return (public_res);
	}

	
	/**
	 * to の数と実際に格納されているリストの数を合わせる。<br>
	 * 
	 */
	public void fixToList()
	{
		// Keeps the first tonum entries in a new array; to must hold at least tonum entries or the
		// copy throws.
		String tmpto[] = new String[tonum];
		for (int i = 0; i < tonum; i ++)
		{
			tmpto[i] = to[i];
		}
		to = tmpto;
	}
	
	
	
	private String switchToString()
	{
		String	str;

		if (this.getSwitch())
		{
			str = "ON";
		}
		else
		{
			str = "OFF";
		}
		return (str);
	}

	// EmailInfo のオブジェクトの内容を表示する。
	public String toString()
	{
		String str = "[E-Mail Information Object]";

		str += "\n    Mode   : " + switchToString();
		str += "\n    Domain : " + domain;
		str += "\n    SMTP   : " + smtp;
		str += "\n    From   : " + from;
		str += "\n    count  : " + tonum;
		// The count line is always printed, but no To lines follow when the list is null or empty.
		if (to == null) return (str);
		if (to.length == 0) return (str);
		str += "\n    To     : " + to[0];

		for (int i = 1; i < to.length; i ++)
		{
			str += "\n           : " + to[i];
		}
		return (str);
	}

	static EmailInfo makeDummy()
	{
		// The dummy is built only on first use; after that, or after setDummy, the stored instance
		// is returned as it is.
		if (dummy == null)
		{
			dummy = new EmailInfo();
			dummy.domain = "mail.example";
			dummy.smtp = "smtp.mail.example";
			dummy.from = "user@mail.example";

			dummy.to = new String[2];
			dummy.to[0] = "user@mail.example";
			dummy.to[1] = "user@mail.example";
		}
		return (dummy);
	}
	
	static void setDummy(EmailInfo info)
	{
		dummy = info;
	}
	
	/**
	 * Throws when no dummy exists yet, so makeDummy or setDummy must run first.
	 */
	static void sendDummy(String subject, String message) throws DiskArrayException
	{
		//受け取ったsubject,messageをプリントアウトでメール送信する
		if (dummy == null)
		{
			throw (new DiskArrayException());
		}

		System.out.println("!!!! Mail Send !!!!");
		System.out.println("Subject: " + subject);
		System.out.println("From: " + dummy.from);
		for (int i = 0; i < dummy.to.length; i ++)
		{
			System.out.println("To: " + dummy.to[i]);
		}
		System.out.println("Message:  ");
		System.out.println("  " + message);
	}

	/**
	 * Prints like sendDummy but takes the settings and the unit name from its arguments instead of
	 * the shared dummy.
	 */
	static void sendTestDummy(String arrayName, EmailInfo info, String subject, String message) throws DiskArrayException
	{
		//受け取ったsubject,messageをプリントアウトでメール送信する
		if (info == null)
		{
			throw (new DiskArrayException());
		}

		System.out.println("!!!! Mail Send !!!!");
		System.out.println("ArrayUnit: " + arrayName);
		System.out.println("Subject: " + subject);
		System.out.println("From: " + info.from);
		for (int i = 0; i < info.to.length; i ++)
		{
			System.out.println("To: " + info.to[i]);
		}
		System.out.println("Message:  ");
		System.out.println("  " + message);
	}
	
}

// EOF
