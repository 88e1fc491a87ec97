/*
 * Holds LU migration settings: an option flag, a reserve LU count and a pair count, and two arrays
 * of 4095 slots each, every slot filled with a fresh object at construction. The counts, not the
 * array lengths, decide how far each lookup scans. The PVOL, SVOL and reserve lookups read only
 * the first pair or reserve count entries and stop at the first match. copy() deep-copies only
 * those counted entries. makeDummy() builds one shared static instance on first use, and
 * setDummy() can replace that instance.
 */
package jp.co.elbelio.str.diskarray;

/**
 * <B>LUマイグレーション基本情報を構成するクラスです。</B><BR>
 * LUマイグレーション基本情報は、LUマイグレーションオプション、予約LU情報、ペアＬＵ情報に関して示す情報を表します。<BR>
 * ＊注：このクラスは内部処理用データ構造のため、参照のインタフェースのみがpublicで提供されている
 *
 */
public class LuMigrationInformation extends ApiData
{
	/**
	 * LUマイグレーション　オプション無効指定
	 */
	public static final int LU_MIGRATION_OPTION_DISABLE = 0;	//0

	/**
	 * LUマイグレーション　オプション有効指定
	 */
	public static final int LU_MIGRATION_OPTION_ENABLE = 1;		//1
	
	/**
	 * 最大予約ＬＵ数
	 */
	public static final int LU_MIGRATION_RESERVE_LU_MAX_COUNT = 4095;

	/**
	 * 最大ペア数
	 */
	public static final int LU_MIGRATION_PAIR_MAX_COUNT = 4095;
	
	//-----------------------------------------------------------------------

    /**
     * コンストラクタ
     */

	public LuMigrationInformation()
	{
		// Every slot gets an object before any count is set, so the lookup methods and copy() can
		// call methods on slot i directly.
		reserve_lu = new LuMigrationReserveLUInfo[LU_MIGRATION_RESERVE_LU_MAX_COUNT];
		for(int i = 0; i < reserve_lu.length; i++)
		{
			reserve_lu[i] = new LuMigrationReserveLUInfo();
		}
		pair_lu = new LuMigrationPairInfo[LU_MIGRATION_PAIR_MAX_COUNT];
		for(int i = 0; i < pair_lu.length; i++)
		{
			pair_lu[i] = new LuMigrationPairInfo();
		}
	}

	//-----------------------------------------------------------------------
    /**
     * LUマイグレーションオプションが有効か判定します。オプションが設定されている時、trueを返します。
     * 
     * @return
     * true：オプション設定
     * false：オプションなし
     */
	
	public boolean isOptionEnabled()
	{
		// Only the exact value LU_MIGRATION_OPTION_ENABLE (1) gives true; 0 and any other stored
		// value give false.
		return ( option == LuMigrationInformation.LU_MIGRATION_OPTION_ENABLE ? 
					 true : 
					false
				);
	}

	//-----------------------------------------------------------------------
    /**
     * 予約ＬＵのＬＵ数を取得します。
     *  
     * @return 予約ＬＵ数
     */
	
	public int getRSVCount()
	{
		// The array always has 4095 slots; this count tells the lookups how many leading slots to
		// read.
		return reserve_lu_count;
	}

	//-----------------------------------------------------------------------
    /**
     * ペア数を取得します。
     * 
     * @return ペア数
     */
	
	public int getPairCount()
	{
		return pair_lu_count;
	}

	//-----------------------------------------------------------------------
    /**
     * 予約ＬＵ情報を取得します。
     *
     * @return 予約ＬＵ情報
     */
	
	public LuMigrationReserveLUInfo[] getReserveLUInfo()
	{
		return reserve_lu;
	}

	//-----------------------------------------------------------------------
    /**
     * ペア情報を取得します。
     * 
     * @return ペア情報
     */
	
	public LuMigrationPairInfo [] getPairInfo()
	{
		return pair_lu;
	}

	//-----------------------------------------------------------------------
    /**
     * 指定されたPVOLを含むLUマイグレーションペアLUの情報を取得します。
     * 
     * @param pvolNum PVOLのLU番号
     * @return 
     * LU番号よりLUマイグレーションペアLUの情報を取得し、値を返します。<BR>
     * 該当する情報がない場合、nullを返します。
     */
	
	public LuMigrationPairInfo getPairInfo(int pvolNum)
	{
		// Only the first getPairCount() entries are checked, and the earliest match is returned,
		// so a PVOL number that appears in two pairs returns the lower-indexed pair.
		for(int i = 0; i < getPairCount(); i++)
		{
			if( pvolNum == pair_lu[i].getPVOLNum() )
			{
				return pair_lu[i];
			}
		}
		return null;
	}

	//-----------------------------------------------------------------------
    /**
     * <B>（＊このメソッドを呼び出すことはできません。）</B><BR>
     * 指定されたPVOLまたはSVOLを含むLUマイグレーションペアLUの情報を取得します。
     * 
     * @param num LU番号
     * @return 
     * LU番号よりLUマイグレーションペアLUのペア情報を取得し、値を返します。<BR>
     * 該当する情報がない場合、nullを返します。
     */
	
	public LuMigrationPairInfo getPairInfoPorS(int num)
	{
		for(int i = 0; i < getPairCount(); i++)
		{
			// A match on either side returns the pair; if a LU is the PVOL of one pair and the
			// SVOL of another, whichever pair comes first wins.
			if( num == pair_lu[i].getPVOLNum() ||
			 	num == pair_lu[i].getSVOLNum() 
			  )
			{
				return pair_lu[i];
			}
			
		}
		return null;
	}

	//-----------------------------------------------------------------------
    /**
     * <B>（＊このメソッドを呼び出すことはできません。）</B><BR>
     * 指定されたLU番号がペアを構成するPVOLかどうかを判定します。但し、指定されたLU番号がLUマイグレーションの設定ペアLUでない場合、falseを返します。
     * 
     * @param num LU番号
     * @return
     * PVOLの場合、true<BR>
     * その他の場合、false
     */
	
	public boolean isPVOL( int num )
	{
		// Reads pair_lu_count directly, which is the same value getPairCount() returns.
		for( int i = 0; i < pair_lu_count; i++ )
		{
			if( num == pair_lu[i].getPVOLNum() )
			{
				return true;
			}
		}
		return false;
	}

	//-----------------------------------------------------------------------
    /**
     * <B>（＊このメソッドを呼び出すことはできません。）</B><BR>
     * 指定されたLU番号がペアを構成するSVOLかどうかを判定します。但し、指定されたLU番号がLUマイグレーションの設定ペアLUでない場合、falseを返します。
     * 
     * @param num LU番号
     * @return
     * SVOLの場合、true<BR>
     * その他の場合、false
     */
	
	public boolean isSVOL( int num )
	{
		for( int i = 0; i < pair_lu_count; i++ )
		{
			if( num == pair_lu[i].getSVOLNum() )
			{
				return true;
			}
		}
		return false;
	}

	//-----------------------------------------------------------------------
    /**
     * 指定されたＬＵ番号が予約ＬＵかどうかを判定します。
     * 
     * @param num LU番号
     * @return 
     * 予約ＬＵの場合、true<BR>
     * その他の場合、false
     */
	
	public boolean isReserveLU( int num )
	{
		// Scans only the first reserve_lu_count entries, so a matching number in a later slot is
		// not counted as reserved.
		for( int i = 0; i < reserve_lu_count; i++ )
		{
			if( num == reserve_lu[i].getNum() )
			{
				return true;
			}
		}
		return false;
	}

	//-----------------------------------------------------------------------
    /**
     * 予約ＬＵの数を取得します。
     * 
     * @return ステータスが0の予約ＬＵの数を返します。予約ＬＵが設定されていない場合は、0が返されます。
     */
	
	public int getRSVStatusCount()
	{
		
		int l =0;
		
		// Counts only statuses equal to 0 among the counted entries; for example, a count of 3
		// with statuses 0, 2, 0 gives 2.
		for( int i = 0; i < reserve_lu_count; i++ )
		{
			if( reserve_lu[i].getStatus() == 0 )
			{					
				l++;			
			}
		}
		return l;
	}
	
	/**
	 * コピーします。
	 * @return LUマイグレーション基本情報
	 */
	public LuMigrationInformation copy()
	{
		// The new instance already holds fresh objects in every slot, so slots past the copied
		// counts keep those defaults rather than copies of this instance's unused slots.
		LuMigrationInformation ret = new LuMigrationInformation();
		ret.option = this.option;
		ret.reserve_lu_count = this.reserve_lu_count;
		ret.pair_lu_count = this.pair_lu_count;
		for(int i = 0; i < this.reserve_lu_count; i++)
		{
			ret.reserve_lu[i] = this.reserve_lu[i].copy();
		}
		for(int i = 0; i < this.pair_lu_count; i++)
		{
			ret.pair_lu[i] = this.pair_lu[i].copy();
		}
		return ret;
	}
	/**
	 * <B>（このメソッドを呼び出すことはできません。）</B><BR>
	 * ダミーを作成します。
	 * @return LUマイグレーション基本情報
	 */
	static LuMigrationInformation makeDummy()
	{
		// Built only while dummy is null; later calls return the same shared object, so changes
		// made through it stay visible to every caller.
		if(null == dummy)
		{
			dummy = new LuMigrationInformation();
			dummy.option = LU_MIGRATION_OPTION_ENABLE;
			dummy.reserve_lu_count = 10;
			dummy.pair_lu_count = 5;
			for(int i = 0; i < dummy.reserve_lu_count; i++)
			{
				// Each slot is first passed to LuMigrationReserveLUInfo.setDummy and then replaced
				// by what makeDummy(i) returns; only the first 10 reserve and 5 pair slots are
				// set.
				LuMigrationReserveLUInfo.setDummy(dummy.reserve_lu[i]);
				dummy.reserve_lu[i] = LuMigrationReserveLUInfo.makeDummy(i);
			}
			for(int i = 0; i < dummy.pair_lu_count; i++)
			{
				LuMigrationPairInfo.setDummy(dummy.pair_lu[i]);
				dummy.pair_lu[i] = LuMigrationPairInfo.makeDummy(i);
			}
		}
		return dummy;
	}
	/**
	 * <B>（このメソッドを呼び出すことはできません。）</B><BR>
	 * ダミーを設定します。
	 * @param val LUマイグレーション基本情報
	 */
	static void setDummy(LuMigrationInformation val)
	{
		// Replaces the shared instance; passing null makes the next makeDummy() build a new one.
		dummy = val;
	}
	
	/**
	 * LUマイグレーションオプション
	 */

	private int option;


	/**
	 * 予約ＬＵ数
	 */

	private int reserve_lu_count;


	/**
	 * ペアＬＵ数
	 */

	private int pair_lu_count;


	/**
	 * 予約ＬＵ情報
	 */

	private LuMigrationReserveLUInfo reserve_lu[];


	/**
	 * ペアＬＵ情報
	 */

	private LuMigrationPairInfo pair_lu[];

	/**
	 * LUマイグレーション基本ダミー情報
	 */

	static LuMigrationInformation dummy;
}
