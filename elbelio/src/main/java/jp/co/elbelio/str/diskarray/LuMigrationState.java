/*
 * Holds an int array per LU that stays null until makeDummy() assigns it; makeDummy() fills 8192
 * entries in four ranges.
 */
package jp.co.elbelio.str.diskarray;

/**
 * <B>LUマイグレーション進捗状態情報を構成するクラスです。</B><BR>
 * LUマイグレーション進捗状態情報は、LUマイグレーションの進捗状態に関する情報を表します。<BR>
 * ＊注：このクラスは内部処理用データ構造のため、参照のインタフェースのみがpublicで提供されている
 *
 */
public class LuMigrationState extends ApiData
{

	/**
	 * ＬＵ番号情報を取得します。
	 * @return ＬＵ番号情報
	 */
	public int[] getLu()
	{
		return lun;
	}

	/**
	 * <B>（＊このメソッドを呼び出すことはできません。）</B><BR>
	 * ダミーを作成します。
	 * @return LUマイグレーション進捗状態情報
	 */
	static LuMigrationState makeDummy()
	{
		dummy = new LuMigrationState();
		dummy.lun = new int[8192];
		// Index 0 gets 32 and index 31 gets 1; indexes 64 to 127 get 64 down to 1; all other
		// indexes get their own value.
		for(int i = 0; i < 32; i++)
		{
			dummy.lun[i] = 32 - i;
		}
		for(int i = 32; i < 64; i++)
		{
			dummy.lun[i] = i;
		}
		for(int i = 64; i < 128; i++)
		{
			dummy.lun[i] = 128 - i;
		}
		for(int i = 128; i < 8192; i++)
		{
			dummy.lun[i] = i;
		}
		return dummy;
	}
	
	/**
	 * LUマイグレーション進捗状態情報
	 */
	private int lun[];

	/**
	 * LUマイグレーション進捗状態ダミー情報
	 */

	static LuMigrationState dummy;

}
