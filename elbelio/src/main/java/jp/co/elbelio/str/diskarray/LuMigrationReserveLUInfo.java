/*
 * Describes one reserved LU for migration: its unit number and whether it is currently in a pair.
 * A label for the state comes from DiskArrayUtility. A shared static dummy, assigned by setDummy,
 * is filled with sample values by makeDummy.
 */
package jp.co.elbelio.str.diskarray;

public class LuMigrationReserveLUInfo extends ApiData
{
	/* 論理ユニット番号 */
	private int lun;
	/* LU状態 */
	private int lu_state;

	/** 予約LUステータス : 未ペア */
	public final static int LU_MIGRATION_RESERVE_LU_STATE_NOT_PAIR = 0;
	/** 予約LUステータス : ペア */
	public final static int LU_MIGRATION_RESERVE_LU_STATE_PAIR = 1;

	public int getNum()
	{
		return lun;
	}

	public int getStatus()
	{
		return lu_state;
	}

	/**
	 * Unknown state codes give an empty string.
	 */
	public String getStatusString()
	{
		String ret = "";
		switch (lu_state)
		{
			case LU_MIGRATION_RESERVE_LU_STATE_PAIR:
				ret = DiskArrayUtility.getLabelStr("LUMIGRATION_ITEM_RSVST_PAIR");
				break;
			case LU_MIGRATION_RESERVE_LU_STATE_NOT_PAIR:
				ret = DiskArrayUtility.getLabelStr("LUMIGRATION_ITEM_RSVST_NOTPAIR");
				break;
		}
		return ret;
	}

	public LuMigrationReserveLUInfo copy()
	{
		LuMigrationReserveLUInfo rsvc = new LuMigrationReserveLUInfo();
		rsvc.lun = this.lun;
		rsvc.lu_state = this.lu_state;
		return rsvc;
	}

	static LuMigrationReserveLUInfo dummy;

	/**
	 * Writes into the single shared dummy, so setDummy must run first and each call overwrites the
	 * values the last call returned. For index 0 to 9 the lun is 700 plus the index, and indexes
	 * 1, 2, 5, 7 and 8 are paired. Any other index returns the dummy unchanged.
	 */
	static LuMigrationReserveLUInfo makeDummy(int index)
	{
		switch (index)
		{
			case 0:
				dummy.lun = 700;
				dummy.lu_state = LU_MIGRATION_RESERVE_LU_STATE_NOT_PAIR;
				break;
			case 1:
				dummy.lun = 701;
				dummy.lu_state = LU_MIGRATION_RESERVE_LU_STATE_PAIR;
				break;
			case 2:
				dummy.lun = 702;
				dummy.lu_state = LU_MIGRATION_RESERVE_LU_STATE_PAIR;
				break;
			case 3:
				dummy.lun = 703;
				dummy.lu_state = LU_MIGRATION_RESERVE_LU_STATE_NOT_PAIR;
				break;
			case 4:
				dummy.lun = 704;
				dummy.lu_state = LU_MIGRATION_RESERVE_LU_STATE_NOT_PAIR;
				break;
			case 5:
				dummy.lun = 705;
				dummy.lu_state = LU_MIGRATION_RESERVE_LU_STATE_PAIR;
				break;
			case 6:
				dummy.lun = 706;
				dummy.lu_state = LU_MIGRATION_RESERVE_LU_STATE_NOT_PAIR;
				break;
			case 7:
				dummy.lun = 707;
				dummy.lu_state = LU_MIGRATION_RESERVE_LU_STATE_PAIR;
				break;
			case 8:
				dummy.lun = 708;
				dummy.lu_state = LU_MIGRATION_RESERVE_LU_STATE_PAIR;
				break;
			case 9:
				dummy.lun = 709;
				dummy.lu_state = LU_MIGRATION_RESERVE_LU_STATE_NOT_PAIR;
				break;
		}
		return dummy;
	}

	static void setDummy(LuMigrationReserveLUInfo ldmy)
	{
		dummy = ldmy;
	}

}
