/*
 * Keeps one byte flag per LU number in a fixed array of 8192 entries, where 1 marks a reserved LU
 * and 0 an unreserved one. setReserveLU() sets the flags, copy() duplicates all entries, and
 * makeDummy() builds a new sample on each call.
 */
package jp.co.elbelio.str.diskarray;

/**
 * <B>LUマイグレーション予約LU設定情報を構成するクラスです。</B><BR>
 * LUマイグレーション予約LU設定情報は、LUマイグレーション予約LU設定に関する情報を表します。<BR>
 * ＊注：このクラスは内部処理用データ構造のため、参照のインタフェースのみがpublicで提供されている
 *
 */
public class LuMigrationReserveLU extends ApiData
{

	/**
	 * 予約ＬＵ非設定
	 */
	public static final int LU_MIGRATION_RESERVE_LU_SET_OFF = 0;	//0

	/**
	 * 予約ＬＵ設定
	 */
	public static final int LU_MIGRATION_RESERVE_LU_SET_ON = 1;		//1

	//-----------------------------------------------------------------------

    /**
     * コンストラクタ
     */

	public LuMigrationReserveLU()
	{

	}

	//-----------------------------------------------------------------------
    /**
     * 予約ＬＵ設定情報を取得します。
     * @return 予約ＬＵ設定情報
     */
	public byte[] getReserveLU()
	{
		return reserve_lu;
	}

	//-----------------------------------------------------------------------
    /**
     * （このメソッドを呼び出すことはできません。）<BR>
     * LUマイグレーションで使用する予約LUを設定します。<BR>
     * 
     * @param lun 対象LUリスト
     */
	public void setReserveLU(int[] lun)
	{
		//指定されたLU番号を予約LUとして設定します。
		for(int i = 0; i < lun.length; i++)
		{
			// Each value is used directly as an index, so duplicates are harmless, and flags set
			// earlier are never cleared here; a value outside 0 to 8191 throws
			// ArrayIndexOutOfBoundsException.
			reserve_lu[lun[i]] = 1;
		}
	}

	//-----------------------------------------------------------------------
    /**
     * 内部情報のコピーを取得します。
     * @return オブジェクトのコピー
     */
	public LuMigrationReserveLU copy()
	{
		LuMigrationReserveLU ret = new LuMigrationReserveLU();
	
		// The bound 8192 matches the array size, so every flag is copied, including zeros.
		for(int i = 0; i < 8192; i++)
		{
			ret.reserve_lu[i] = this.reserve_lu[i];
		}
		return ret;
	}
	/**
	 * <B>（このメソッドを呼び出すことはできません。）</B><BR>
	 * ダミーを作成します。
	 * @return LUマイグレーション予約LU設定情報
	 */
	static LuMigrationReserveLU makeDummy()
	{
		// Unlike a lazily built dummy, a new object is made on every call, which overwrites the
		// static dummy.
		dummy = new LuMigrationReserveLU();
		dummy.reserve_lu[1] = 1;
		dummy.reserve_lu[2] = 1;
		return dummy;
	}
	/**
	 * <B>（このメソッドを呼び出すことはできません。）</B><BR>
	 * ダミーを設定します。
	 * @param val LUマイグレーション予約LU設定情報
	 */
	static void setDummy(LuMigrationReserveLU val)
	{
		dummy = val;
	}
	/**
	 * 予約ＬＵ設定情報
	 */

	private byte reserve_lu[] = new byte[8192];


	/**
	 * LUマイグレーション予約LU設定情報ダミー
	 */

	static LuMigrationReserveLU dummy;
}
