/*
 * Holds a 4096-entry byte array indexed by LUN, and outputLog writes one app log line for each
 * nonzero entry, such as "[QuickFormat] LUN : 5".
 */
package jp.co.elbelio.str.diskarray;

/**
 * クイックフォーマットのためのLUN一覧を保持するクラスです。
 */
public class QuickFormatList extends FormatList
{
	/** 
	 * インスタンスを生成します。
	 */
	public QuickFormatList()
	{
		this.lu = new byte[4096];
	}
	
	/**
	 * QuickFormatListクラスのインスタンス変数の値をログに出力します。
	 */
	public void outputLog()
	{
		// 指定したLUNのみログに出力
		for( int i = 0; i < lu.length ; i++ )
		{
			if ( 0 != lu[i] ) 
				DiskArrayUtility.putAppLog( "[QuickFormat] LUN : " + i );
		}
	}
}
