/*
 * Holds one RAID group's details as flat int fields, keeping each capacity as separate high and
 * low 32-bit halves that the getters rejoin into an unsigned 64-bit block count. Display methods
 * turn the level, width, unit type and capacities into strings, using DiskArrayUtility and the
 * utility supplied by a ConmanMode. Static getBlockSize gives the data blocks per 1 MB on each
 * data drive for a level and drive count. The two makeDummy methods build filled-in instances: one
 * is a fixed table cached in a static field, the other is derived from a CreateRaidGroup request.
 */
package jp.co.elbelio.str.diskarray;

/** RaidGroup の詳細情報クラス<br>
 * RaidGroup の詳細情報を保持するクラスです。
 */
public class RgDetail extends ApiData
{
    /**
     * Values for valid_index. isValid accepts only exactly 1, while isValidGrow tests bit 2, so a
     * value of 2 reads as grow-valid but not valid.
     */
    static public final int RG_INFO_VALID_UNDEFINED=0;
	static public final int RG_INFO_VALID_DEFINED=1;
	static public final int RG_INFO_VALID_GROW_DEFINED=2;

	/**
	 * Values of rg_type. getTypeUni maps FC to 1, SAS to 3 and every other value, SATA included,
	 * to 2; getUnitTypeString picks a label for each of the three.
	 */
	static public final int RG_TYPE_FC=0;
	static public final int RG_TYPE_SATA=1;
	static public final int RG_TYPE_SAS=2;

	/**
	 * Named values for the growth parameters. The getters below return the stored ints as they
	 * are, without mapping them to these names.
	 */
	static public final int RG_GROW_VALID_IMPOSSIBLE=0;
	static public final int RG_GROW_VALID_POSSIBLE=1;

	static public final int RG_GROW_DRIVE_MAX_COUNT=8;

	/**
	 * Each constant is a distinct single bit, so several can be combined with | into one mask and
	 * tested with &.
	 */
	static public final int DRIVE_LAST_LBA_9=0x00000001;
	static public final int DRIVE_LAST_LBA_18=0x00000002;
	static public final int DRIVE_LAST_LBA_36=0x00000004;
	static public final int DRIVE_LAST_LBA_72=0x00000008;
	static public final int DRIVE_LAST_LBA_180=0x00000010;
	static public final int DRIVE_LAST_LBA_146=0x00000020;
	static public final int DRIVE_LAST_LBA_288=0x00000040;
	static public final int DRIVE_LAST_LBA_160=0x00000080;
	static public final int DRIVE_LAST_LBA_250=0x00000100;
	static public final int DRIVE_LAST_LBA_300=0x00000200;
	static public final int DRIVE_LAST_LBA_400=0x00000400;
	static public final int DRIVE_LAST_LBA_500=0x00000800;
	static public final int DRIVE_LAST_LBA_750=0x00002000;
	static public final int DRIVE_LAST_LBA_1000=0x00004000;
	static public final int DRIVE_LAST_LBA_450=0x00008000;

	static public final int RG_GROW_NORMAL=0;
	static public final int RG_GROW_WAITING_EXECUTE1=1;
	static public final int RG_GROW_WAITING_EXECUTE2=2;
	static public final int RG_GROW_EXECUTE=3;

	static public final int RG_GROW_PRIORITY_HOST_IO=0;
	static public final int RG_GROW_PRIORITY_GROW=1;
	static public final int RG_GROW_INVALID=-1;

	/**
	 * RAID level codes stored in level. Levels 0 and 1 have no constant and are matched by their
	 * literal values; 0x81 (129) is the code the string methods render as RAID1+0.
	 */
	static public final int RAID_LEVEL_5=0x05;
	static public final int RAID_LEVEL_A=0x81;
	static public final int RAID_LEVEL_6=0x06;

	/** validIndex */
	private int valid_index;
	/** ＲＡＩＤグループ番号 */
	private int rgnum;
	/** ＲＡＩＤレベル */
	private int level;
	/** 開始ドライブ位置ＵＮＩＴ＃ */
	private int start_unit_no;
	/** 開始ドライブ位置ＨＤＵ＃ */
	private int start_hdu_no;
	/** 組み合わせ数(Width) */
	private int parity_hdu_count;
	/** 組み合わせ数(Depth) */
	private int parity_count;
	/** 最小マップ容量 */
	private int minimum_capa;
	/** RG総容量(Hi) */
	private int total_capa_h;
	/** RG総容量(Lo) */
	private int total_capa_l;
	/** RGボリューム未定義容量(Hi) */
	private int rest_capa_h;
	/** RGボリューム未定義容量(Lo) */
	private int rest_capa_l;
	/** Unit Type While Building RG */
	private int rg_type;
	/** Grow 用パラメータ **/
	private int	lu_count;
	private int	grow_hdd_num;
	private int	lastLBA;
	/**
	 * Increment capacity split into high and low halves, rejoined by getIncrementCapa with the
	 * same unsigned join as the total and rest capacities.
	 */
	private int	increment_capa_h;
	private int	increment_capa_l;
	private int	grow_state;
	private int	grow_priority;
	private int	waiting_number;
	private int	percent;
	/**
	 * Area information attached through setRGAreaInfo. copy leaves it out, so a copied instance
	 * starts with null here.
	 */
	private RGAreaInformation rgAreaInfo;
	/**
	 * Cache for the no-argument makeDummy: null until the first call fills it, then returned
	 * unchanged on every later call.
	 */
	private static RgDetail dummy[];



	/** デフォルトコンストラクタ
	 */
	public RgDetail()
	{
	}

	/**
	 * Marks the group valid (valid_index 1) and takes the number, level, width, depth and unit
	 * type. The start location, capacities and grow fields keep their zero defaults.
	 */
	public RgDetail( int rgno, int level, int hduCount, int count, int unitType )
	{
		valid_index = 1;
		rgnum = rgno;
		this.level = level;
		parity_hdu_count = hduCount;
		parity_count = count;

		rg_type = unitType;
	}

	/**
	 * Copies every int field one by one; rgAreaInfo is not copied, so the result has null area
	 * info.
	 */
	public RgDetail copy(  )
	{
		RgDetail result = new RgDetail(  );
		result.valid_index = valid_index;
		result.rgnum = rgnum;
		result.level = level;
		result.start_unit_no = start_unit_no;
		result.start_hdu_no = start_hdu_no;
		result.parity_hdu_count = parity_hdu_count;
		result.parity_count = parity_count;
		result.minimum_capa = minimum_capa;
		result.total_capa_h = total_capa_h;
		result.total_capa_l = total_capa_l;
		result.rest_capa_h = rest_capa_h;
		result.rest_capa_l = rest_capa_l;
		result.rg_type = rg_type;
		result.lu_count = lu_count;
		result.grow_hdd_num = grow_hdd_num;
		result.lastLBA = lastLBA;
		result.increment_capa_h = increment_capa_h;
		result.increment_capa_l = increment_capa_l;
		result.grow_state = grow_state;
		result.grow_priority = grow_priority;
		result.waiting_number = waiting_number;
		result.percent = percent;
		return result;
	}

	public boolean isValid(  )
	{
		// This is an equality check, not a bit test, so valid_index 3 gives false here even though
		// bit 1 is set.
		return ( valid_index == 1 );
	}

	public boolean isValidGrow(  )
	{
		return ( ( valid_index & 2 ) == 2 );
	}

	public int getNo(  )
	{
		return rgnum;
	}

	public String getNoString(  )
	{
		return StringTools.toNumberString( rgnum, 2 );
	}

	/** level getter<br>
	 * @return RAIDレベル
	 */
	public int getRAIDLevel(  )
	{
		return level;
	}

	/** startDrive(unit no & hdu no)getter
	 * @return DriveLocation
	 */
	public DriveLocation getStartDriveLocation(  )
	{
		// Builds a new DriveLocation from the two start fields on each call.
		return new DriveLocation( start_unit_no, start_hdu_no );
	}

	/** startDrive(unit no)getter
	 * @return 開始ドライブ位置ＵＮＩＴ＃
	 */
	public int getStartDriveUnitNo(  )
	{
		return start_unit_no;
	}

	/** startDrive(hdu no)getter
	 * @return 開始ドライブ位置ＨＤＵ＃
	 */
	public int getStartDriveHDUNo(  )
	{
		return start_hdu_no;
	}

	/** parityHDUCount getter<br>
	 * @return 組み合わせ数(Width)
	 */
	public int getParityWidth(  )
	{
		return parity_hdu_count;
	}

	/** parityCount getter
	 * @return 組み合わせ数(Depth)
	 */
	public int getParityDepth(  )
	{
		return parity_count;
	}

	/** RGボリューム未定義容量getter
	 * @return RGボリューム未定義容量(BLOCK)
	 */
	public long getRestCapacity(  )
	{
		// Each half is masked with 0xFFFFFFFF so it counts as unsigned before the high half is
		// shifted. For example, h = 1 and l = -1 give 0x1FFFFFFFF = 8589934591 blocks, whereas an
		// unmasked -1 would sign-extend and make the whole result -1.
		return (long)( ( 0x00000000FFFFFFFFL & rest_capa_h ) << 32 ) | (long)( 0x00000000FFFFFFFFL & rest_capa_l );
	}

	/** RG容量getter
	 * @return RG総容量(BLOCK)
	 */
	public long getTotalCapacity(  )
	{
		// Uses the same unsigned join as getRestCapacity; total_capa_h 0 with total_capa_l
		// Integer.MAX_VALUE gives 2147483647 blocks.
		return (long)( ( 0x00000000FFFFFFFFL & total_capa_h ) << 32 ) | (long)( 0x00000000FFFFFFFFL & total_capa_l );
	}

	public int getTypeUni(  )
	{
		// The returned codes 1, 2 and 3 are separate from the RG_TYPE_* values 0 to 2, so callers
		// must not compare them with those constants.
		if( rg_type == RG_TYPE_FC )
			return 1;
		else if( rg_type == RG_TYPE_SAS )
			return 3;
		else
			return 2;
	}

	/** RAID Typegetter
	 *  @return RAID Type
	 */
	public int getRGType(  )
	{
		return rg_type;
	}

	/** RAIDレベル文字列を返します。
	 *  例：raid_level 5 なら "RAID5" を返します。
	 *  @return RAIDレベル文字列
	 */
	public String getRAIDLevelString(  )
	{
		// Levels other than 0, 1, 5, 6 and 0x81 fall through to the default and return "---".
		String ans = "---";


		switch ( level )
		{
			case 0:ans = "RAID0";
				break;
			case 1:ans = "RAID1";
				break;
			case 5:ans = "RAID5";
				break;
			case 6:ans = "RAID6";
				break;
			case RAID_LEVEL_A:ans = "RAID1+0";
				break;
			default:

				break;
		}
		return ans;
	}

	/** "組み合わせ" 文字列を返します。
	 *  例：raid_level 5 , parity_hdu_count 5 なら "4D+1P" を返します。
	 */
	public String getCombinationString(  )
	{
		String ans = "---";
		// A width of zero or less, or a level with no case, leaves "---". The D and P counts come
		// from the width: RAID6 with width 6 gives 4D+2P, and 0x81 with width 6 gives 3D+3D. RAID1
		// always shows 1D+1D whatever the width.
		if( parity_hdu_count > 0 )
		{
			switch ( level )
			{
				case 0:
				{
					ans = ( parity_hdu_count ) + "D";
					break;
				}
				case 1:
				{
					ans = "1D+1D";
					break;
				}
				case 5:
				{
					ans = ( parity_hdu_count - 1 ) + "D+1P";
					break;
				}
				case 6:
				{
					ans = ( parity_hdu_count - 2 ) + "D+2P";
					break;
				}
				case RAID_LEVEL_A:
				{
					// Integer halving means an odd width such as 5 gives 2D+2D.
					ans = ( parity_hdu_count / 2 ) + "D+" + ( parity_hdu_count / 2 ) + "D";
					break;
				}
			}
		}
		return ans;
	}

	/** RAIDレベル文字列+組み合わせ文字列を返します。<br>
	* 例：raid_level 5 , parity_hdu_count 5 なら "RAID5(4D+1P)"を返します。
	 */
	public String getLevelCombiString(  )
	{
		// Each part falls back on its own, so level 5 with width 0 yields "RAID5(---)", and an
		// unknown level with width 5 yields "---(---)".
		return getRAIDLevelString(  ) + "(" + getCombinationString(  ) + ")";
	}

	/** 指定したLUのRAIDレベル文字列+組み合わせ文字列を返します。<br>
	* 例：raid_level 5 , parity_hdu_count 5 なら "RAID5(4D+1P)"を返します。<br>
	 * V-VOLの場合はV-VOL用のラベル文字列を返します。
	 *   @param lu LUのインスタンス
	 */
	public String getLevelCombiString( LogicalUnit lu )
	{
		// lu must not be null. A V-VOL unit gets the label text for V-VOL_ITEM instead of this
		// group's level and combination.
		if( lu.isVvol(  ) )
			return DiskArrayUtility.getLabelStr( "V-VOL_ITEM" );
		return getLevelCombiString(  );
	}

	/** 容量文字列を返します。
	 *   @param mode ConmanModeクラス
	 */
	public String getTotalCapacityString( ConmanMode mode )
	{
		// Formats the joined total block count through the utility that mode supplies; mode must
		// not be null.
		return mode.getUtility(  ).blockToFloatedAutoUnitString( getTotalCapacity(  ) );
	}

	/** 未定義容量文字列を返します。
	 *   @param mode ConmanModeクラス
	 */
	public String getRestCapacityString( ConmanMode mode )
	{
		return mode.getUtility(  ).blockToFloatedAutoUnitString( getRestCapacity(  ) );
	}

	/** 未定義容量パーセンテージ文字列を返します。<br>
	* 総容量に対する未定義容量の割合を小数点以下2桁に丸めて"%"を付けて返します。
	 */
	public String getRestCapacityRateString(  )
	{
		String result = "";
		// Multiplying by 100L before dividing keeps the fraction; with rest 1073741823 and total
		// 2147483647 the rate is just under 50. The division is done in floating point, so a total
		// of zero gives Infinity or NaN rather than an exception.
		double rate = (double)( getRestCapacity(  ) * 100L ) / getTotalCapacity(  );
		result = DiskArrayUtility.roundTwoDecimalPoint( rate ) + "%";
		return result;
	}

	/** Unit Type While Building RG 文字列を返します。
	 *   @return RG UnitType 文字列
	 */
	public String getUnitTypeString(  )
	{
		String ans = "--";
		// Any rg_type other than the three known values leaves "--".
		switch ( rg_type )
		{
			case RG_TYPE_FC:
				ans = DiskArrayUtility.getLabelStr( "ARRAY_UNIT_TYPE_FC" );
				break;
			case RG_TYPE_SATA:
				ans = DiskArrayUtility.getLabelStr( "ARRAY_UNIT_TYPE_AT" );
				break;
			case RG_TYPE_SAS:
				ans = DiskArrayUtility.getLabelStr( "ARRAY_UNIT_TYPE_SAS" );
				break;
		}
		return ans;
	}


	/**
	 * set the RG AreaInfo <br>
	 * @param value   RGAreaInformation
	 */
	public void setRGAreaInfo( RGAreaInformation value )
	{
		rgAreaInfo = value;
	}

	/**
	 * get the RG AreaInfo <br>
	 * @return RG Area Information
	 */
	public RGAreaInformation getRGAreaInfo(  )
	{
		return rgAreaInfo;
	}

	/**
	 * get the RG Minimum area capacity
	 * @return minimum_capa
	 */
	public int getMinimum_capa(  )
	{
		return minimum_capa;
	}

	/**
	 * set the RG Minimum area capacity
	 * @param value   minimum_capa
	 */
	public void setMinimum_capa( int value )
	{
		minimum_capa = value;
	}

	/** RAIDレベルとドライブ数から、1MB(2048ブロック)単位のデータ部ブロック数を返します。
	 */
	public static int getBlockSize( int level, int hduCount )
	{
		// 1024 * 1024 / 512 = 2048 blocks of 512 bytes per data drive. RAID5 with 5 drives gives 4
		// * 2048 = 8192, 0x81 with 6 drives gives 3 * 2048 = 6144, and RAID1 always gives 2048. An
		// unknown level returns 1.
		int count = 1;
		switch ( level )
		{
			case 0:
				count = hduCount * ( 1024 * 1024 / 512 );
				break;
			case 1:
				count = 1 * ( 1024 * 1024 / 512 );
				break;
			case 5:
				count = ( hduCount - 1 ) * ( 1024 * 1024 / 512 );
				break;
			case 6:
				count = ( hduCount - 2 ) * ( 1024 * 1024 / 512 );
				break;
			case RAID_LEVEL_A:
				count = ( hduCount / 2 ) * ( 1024 * 1024 / 512 );
				break;
		}
		return count;

	}

	/** Grow 用パラメータgetter
	 * @return LU Count of Raid Group
	 */
	public int getLUCount(  )
	{
		return lu_count;
	}

	/** Grow 用パラメータgetter
	 * @return Hdd Number of Grow Hdd Expected
	 */
	public int getGrowHDDNum(  )
	{
		return grow_hdd_num;
	}

	/** Grow 用パラメータgetter
	 * @return Last LBA
	 */
	public int getLastLBA(  )
	{
		return lastLBA;
	}

	/** Grow 用パラメータgetter
	 * @return Incremental Capacity[Block]
	 */
	public long getIncrementCapa(  )
	{
		// Uses the same unsigned high/low join as the capacity getters.
		return (long)( ( 0x00000000FFFFFFFFL & increment_capa_h ) << 32 ) | (long)( 0x00000000FFFFFFFFL & increment_capa_l );
	}

	/** Grow 用パラメータgetter
	 * @return Grow State
	 */
	public int getGrowState(  )
	{
		return grow_state;
	}

	/** Grow 用パラメータgetter
	 * @return grow priority
	 */
	public int getGrowPriority(  )
	{
		return grow_priority;
	}

	/** Grow 用パラメータgetter
	 * @return waiting number
	 */
	public int getWaitingNumber(  )
	{
		return waiting_number;
	}

	/** Grow 用パラメータgetter
	 * @return percentage
	 */
	public int getPercent(  )
	{
		return percent;
	}

	public static RgDetail[] makeDummy(  )
	{
		// The table is built only once, and later calls return the same array. Any change a caller
		// makes to its entries is therefore seen by every later caller.
		if( null != dummy )
			return dummy;
		// Only indices 0 to 9 are filled below. Entries 10 to 199 keep valid_index 0, so isValid
		// is false for them.
		dummy = new RgDetail[200];
		for( int i = 0; i < dummy.length; i++ )
		{
			dummy[i] = new RgDetail(  );
		}
		int unitNo = 0;
		int hduNo = 0;
		int no = 0;
		dummy[no].valid_index = 1;
		dummy[no].rgnum = no;
		dummy[no].level = RAID_LEVEL_6;
		dummy[no].start_unit_no = unitNo;
		dummy[no].start_hdu_no = hduNo;
		dummy[no].parity_hdu_count = 5;
		dummy[no].parity_count = 1;
		// RAID6 with width 5 gives (5 - 2) * 2048 = 6144 blocks.
		dummy[no].minimum_capa = getBlockSize( dummy[no].level, dummy[no].parity_hdu_count );
		dummy[no].total_capa_h = 0;
		// Every entry in the table keeps its capacity within the low 32 bits, so all high halves
		// are 0.
		dummy[no].total_capa_l = Integer.MAX_VALUE;
		dummy[no].rest_capa_h = 0;
		dummy[no].rest_capa_l = 1073741823;
		dummy[no].rg_type = RG_TYPE_SATA;

		no++;
		dummy[no].valid_index = 1;
		dummy[no].rgnum = no;
		dummy[no].level = RAID_LEVEL_5;
		dummy[no].start_unit_no = unitNo;
		dummy[no].start_hdu_no = hduNo + 5;
		dummy[no].parity_hdu_count = 5;
		dummy[no].parity_count = 2;
		// RAID5 with width 5 gives (5 - 1) * 2048 = 8192 blocks.
		dummy[no].minimum_capa = getBlockSize( dummy[no].level, dummy[no].parity_hdu_count );
		dummy[no].total_capa_h = 0;
		dummy[no].total_capa_l = 1610612735;
		dummy[no].rest_capa_h = 0;
		dummy[no].rest_capa_l = 1610612735;
		dummy[no].rg_type = RG_TYPE_SATA;

		no++;
		dummy[no].valid_index = 1;
		dummy[no].rgnum = no;
		dummy[no].level = RAID_LEVEL_5;
		dummy[no].start_unit_no = unitNo + 1;
		dummy[no].start_hdu_no = hduNo;
		dummy[no].parity_hdu_count = 5;
		dummy[no].parity_count = 1;
		dummy[no].minimum_capa = getBlockSize( dummy[no].level, dummy[no].parity_hdu_count );
		dummy[no].total_capa_h = 0;
		dummy[no].total_capa_l = 1610612735;
		dummy[no].rest_capa_h = 0;
		dummy[no].rest_capa_l = 1610612735;
		dummy[no].rg_type = RG_TYPE_SATA;

		no++;
		dummy[no].valid_index = 1;
		dummy[no].rgnum = no;
		dummy[no].level = RAID_LEVEL_5;
		dummy[no].start_unit_no = unitNo + 3;
		dummy[no].start_hdu_no = hduNo;
		dummy[no].parity_hdu_count = 5;
		dummy[no].parity_count = 1;
		dummy[no].minimum_capa = getBlockSize( dummy[no].level, dummy[no].parity_hdu_count );
		dummy[no].total_capa_h = 0;
		dummy[no].total_capa_l = 1342177280;
		dummy[no].rest_capa_h = 0;
		dummy[no].rest_capa_l = 1342177279;
		dummy[no].rg_type = RG_TYPE_SATA;

		no++;
		dummy[no].valid_index = 1;
		dummy[no].rgnum = no;
		dummy[no].level = RAID_LEVEL_6;
		dummy[no].start_unit_no = unitNo + 2;
		dummy[no].start_hdu_no = hduNo;
		dummy[no].parity_hdu_count = 6;
		dummy[no].parity_count = 2;
		dummy[no].minimum_capa = getBlockSize( dummy[no].level, dummy[no].parity_hdu_count );
		dummy[no].total_capa_h = 0;
		dummy[no].total_capa_l = 1342177279;
		dummy[no].rest_capa_h = 0;
		dummy[no].rest_capa_l = 1073741823;
		dummy[no].rg_type = RG_TYPE_SATA;

		no++;
		dummy[no].valid_index = 1;
		dummy[no].rgnum = no;
		dummy[no].level = 1;
		dummy[no].start_unit_no = unitNo + 2;
		dummy[no].start_hdu_no = hduNo + 2;
		dummy[no].parity_hdu_count = 2;
		dummy[no].parity_count = 1;
		// RAID1 ignores the width and gives 2048 blocks.
		dummy[no].minimum_capa = getBlockSize( dummy[no].level, dummy[no].parity_hdu_count );
		dummy[no].total_capa_h = 0;
		dummy[no].total_capa_l = 805306367;
		dummy[no].rest_capa_h = 0;
		dummy[no].rest_capa_l = 536870911;
		dummy[no].rg_type = RG_TYPE_SATA;

		no++;
		dummy[no].valid_index = 1;
		dummy[no].rgnum = no;
		dummy[no].level = 0;
		dummy[no].start_unit_no = unitNo + 5;
		dummy[no].start_hdu_no = hduNo;
		dummy[no].parity_hdu_count = 2;
		dummy[no].parity_count = 0;
		dummy[no].minimum_capa = getBlockSize( dummy[2].level, dummy[2].parity_hdu_count );
		dummy[no].total_capa_h = 0;
		dummy[no].total_capa_l = 1610612735;
		dummy[no].rest_capa_h = 0;
		dummy[no].rest_capa_l = 1610612735;
		dummy[no].rg_type = RG_TYPE_FC;

		no++;
		dummy[no].valid_index = 1;
		dummy[no].rgnum = no;
		dummy[no].level = 1;
		dummy[no].start_unit_no = unitNo + 6;
		dummy[no].start_hdu_no = hduNo + 1;
		dummy[no].parity_hdu_count = 2;
		dummy[no].parity_count = 1;
		dummy[no].minimum_capa = getBlockSize( dummy[3].level, dummy[3].parity_hdu_count );
		dummy[no].total_capa_h = 0;
		dummy[no].total_capa_l = 1342177280;
		dummy[no].rest_capa_h = 0;
		dummy[no].rest_capa_l = 1342177279;
		dummy[no].rg_type = RG_TYPE_FC;

		no++;
		dummy[no].valid_index = 1;
		dummy[no].rgnum = no;
		dummy[no].level = RAID_LEVEL_5;
		dummy[no].start_unit_no = unitNo + 7;
		dummy[no].start_hdu_no = hduNo + 3;
		dummy[no].parity_hdu_count = 5;
		dummy[no].parity_count = 1;
		dummy[no].minimum_capa = getBlockSize( dummy[4].level, dummy[4].parity_hdu_count );
		dummy[no].total_capa_h = 0;
		dummy[no].total_capa_l = 1342177279;
		dummy[no].rest_capa_h = 0;
		dummy[no].rest_capa_l = 1073741823;
		dummy[no].rg_type = RG_TYPE_FC;

		no++;
		dummy[no].valid_index = 1;
		dummy[no].rgnum = no;
		// Level 0x81 with width 6 is shown by getLevelCombiString as RAID1+0(3D+3D).
		dummy[no].level = RAID_LEVEL_A;
		dummy[no].start_unit_no = unitNo + 8;
		dummy[no].start_hdu_no = hduNo + 8;
		dummy[no].parity_hdu_count = 6;
		dummy[no].parity_count = 1;
		dummy[no].minimum_capa = getBlockSize( dummy[5].level, dummy[5].parity_hdu_count );
		dummy[no].total_capa_h = 0;
		dummy[no].total_capa_l = 805306367;
		dummy[no].rest_capa_h = 0;
		dummy[no].rest_capa_l = 536870911;
		dummy[no].rg_type = RG_TYPE_FC;

		return dummy;
	}

	/**
	 * Returns a new valid instance built from a CreateRaidGroup request. Its location and rest
	 * capacity are zero, its unit type is FC, and only levels 5 and 6 get a nonzero total.
	 */
	public static RgDetail makeDummy( CreateRaidGroup data )
	{
		RgDetail dummy;
		dummy = new RgDetail(  );
		dummy.valid_index = 1;
		dummy.rgnum = 0;
		dummy.level = 0;
		dummy.start_unit_no = 0;
		dummy.start_hdu_no = 0;
		dummy.parity_hdu_count = 0;
		dummy.parity_count = 0;
		dummy.rest_capa_h = 0;
		dummy.rest_capa_l = 0;
		dummy.rg_type = RgDetail.RG_TYPE_FC;

		// RAIDレベルに応じて最小マップ容量と総容量(Hi/Lo)を設定する
		switch ( data.getRAIDLevel(  ) )
		{
			case RgDetail.RAID_LEVEL_5:
				dummy.minimum_capa = getBlockSize( RgDetail.RAID_LEVEL_5, dummy.start_unit_no );
				// The (long) cast comes first, so the whole product is computed in 64 bits. With a
				// drive code of 512 (mapped to 300), width 5 and depth 1, the total is 300 * 4 *
				// 2097152 = 2516582400, which would overflow an int.
				long total = ( ( (long) getGBCapa( data.getDriveCapa(  ) ) *  ( data.getWidth() - 1 )  * 1024 * 1024 * 2 ) * data.getDepth(  ) );
				// Splits the total into halves. For 2516582400 the high part is 0, and the low
				// part is the int with the same 32 bits (negative here), which getTotalCapacity
				// masks back to 2516582400.
				dummy.total_capa_h = (int)( ( total / 0x100000000L ) );
				dummy.total_capa_l = (int)( total & 0x00000000FFFFFFFFL );
				break;
			case RgDetail.RAID_LEVEL_6:
				dummy.minimum_capa = getBlockSize( RgDetail.RAID_LEVEL_6, dummy.start_unit_no );
				total = ( ( (long) getGBCapa( data.getDriveCapa(  ) ) *  ( data.getWidth() - 1 )  * 1024 * 1024 * 2 ) * data.getDepth(  ) );
				dummy.total_capa_h = (int)( ( total / 0x100000000L ) );
				dummy.total_capa_l = (int)( total & 0x00000000FFFFFFFFL );
				break;
			default:
				// Any other level gets zero minimum and total capacity.
				dummy.minimum_capa = 0;
				dummy.total_capa_h = 0;
				dummy.total_capa_l = 0;
				break;
		}
		return dummy;

	}

	/**
	 * Maps each listed driveCapa code to the number multiplied into the total in makeDummy; any
	 * unlisted code yields 1.
	 */
	private static int getGBCapa( int driveCapa )
	{
		int cap = 1;
		switch ( driveCapa )
		{
			case 1024:
				cap = 400;
				break;
			case 512:
				cap = 300;
				break;
			case 256:
				cap = 250;
				break;
			case 32:
				cap = 146;
				break;
			case 8:
				cap = 72;
				break;
			case 4:
				cap = 36;
				break;
		}
		return cap;
	}
}
