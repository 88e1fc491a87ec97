/*
 * Read-side record for one LU migration pair: the source (PVOL) and target (SVOL) unit and RAID
 * group numbers, copy pace, the owner that issued the request, state, progress percent and error
 * code. Raw codes are turned into sort keys and into labels from DiskArrayUtility.getLabelStr,
 * with progress or error values put in place of an XXX placeholder. The static makeDummy fills one
 * shared instance with sample pairs, which setDummy must supply first.
 */
package jp.co.elbelio.str.diskarray;

public class LuMigrationPairInfo extends ApiData
{
	/* PVOL論理ユニット番号 */
	private int pvol_lun;

	/* PVOL RAIDグループ番号 */
	private int pvol_rg_num;

	/* SVOL論理ユニット番号 */
	private int svol_lun;

	/* SVOL RAIDグループ番号 */
	private int svol_rg_num;

	/* コピーペース */
	private int copying_pace;

	/* 指示元 */
	private int owner_id;

	/* 移行状態 */
	private int migration_state;

	/* コピー進捗状況(0-100%) */
	private int percent;

	/* エラー時提供情報 */
	private int migration_error;

	/* コピーペース */
	/* 標準 */
	public final static int LU_MIGRATION_PAIR_COPYING_PACE_NORMAL		= 0;
	/* 低速 */
	public final static int LU_MIGRATION_PAIR_COPYING_PACE_SLOW			= 1;
	/* 優先 */
	public final static int LU_MIGRATION_PAIR_COPYING_PACE_PRIOR		= 2;

	/* 指示元 */
	/* RAIDManager */
	public final static int LU_MIGRATION_PAIR_OWNER_RAIDMANAGER			= 0;
	/* AMS/WMS */
	public final static int LU_MIGRATION_PAIR_OWNER_AMSWMS				= 1;
	/* HiCommand */
	public final static int LU_MIGRATION_PAIR_OWNER_HICOMMAND			= 2;

	/* 移行状態 */
	/* 待機 */
	public final static int LU_MIGRATION_PAIR_STATE_WAITING				= 0;
	/* 実行 */
	public final static int LU_MIGRATION_PAIR_STATE_EXECUTING			= 1;
	/* 完了 */
	public final static int LU_MIGRATION_PAIR_STATE_COMPLETED			= 2;
	/* 失敗 */
	public final static int LU_MIGRATION_PAIR_STATE_FAILED				= 3;

	public int getPVOLNum()
	{
		return pvol_lun;
	}

	public int getPVOLRGNo()
	{
		return pvol_rg_num;
	}

	public int getSVOLNum()
	{
		return svol_lun;
	}

	public int getSVOLRGNo()
	{
		return svol_rg_num;
	}

	public int getCopyPace()
	{
		return copying_pace;
	}

	/**
	 * Sort key that orders pace by speed rather than by raw code: SLOW gives 0, NORMAL 1 and PRIOR
	 * 2, while raw codes are NORMAL 0, SLOW 1 and PRIOR 2. Unknown codes also give 0.
	 */
	public int getCopyPaceForSort()
	{
		int ret = 0;
		switch (copying_pace)
		{
			case LU_MIGRATION_PAIR_COPYING_PACE_PRIOR:
				ret = 2;
				break;
			case LU_MIGRATION_PAIR_COPYING_PACE_NORMAL:
				ret = 1;
				break;
			case LU_MIGRATION_PAIR_COPYING_PACE_SLOW:
				ret = 0;
				break;
		}
		return ret;
	}

	/**
	 * An unknown pace code yields an empty string.
	 */
	public String getCopyPaceString()
	{
		String ret = "";
		switch (copying_pace)
		{
			case LU_MIGRATION_PAIR_COPYING_PACE_PRIOR:
				ret = DiskArrayUtility.getLabelStr("LUMIGRATION_ITEM_COPYPACE_PRIOR");
				break;
			case LU_MIGRATION_PAIR_COPYING_PACE_NORMAL:
				ret = DiskArrayUtility.getLabelStr("LUMIGRATION_ITEM_COPYPACE_NORMAL");
				break;
			case LU_MIGRATION_PAIR_COPYING_PACE_SLOW:
				ret = DiskArrayUtility.getLabelStr("LUMIGRATION_ITEM_COPYPACE_SLOW");
				break;
		}
		return ret;
	}

	public int getOwner()
	{
		return owner_id;
	}

	/**
	 * Puts AMS/WMS first with key 0 and shifts every other id up by one. RAIDManager 0 becomes 1,
	 * HiCommand 2 becomes 3, and AMS/WMS itself (raw 1) becomes 0, so the keys never collide.
	 */
	public int getOwnerForSort()
	{
		int ret = 0;
		switch (owner_id)
		{
			case LU_MIGRATION_PAIR_OWNER_AMSWMS:
				ret = 0;
				break;
			default:
				ret = owner_id + 1;
				break;
		}
		return ret;
	}

	/**
	 * Only AMS/WMS has its own label. Every other id, including RAIDManager and HiCommand, gets
	 * the generic OTHER label with the id, converted by StringTools.toHexString at width 2, in
	 * place of XXX.
	 */
	public String getOwnerString()
	{
		String ret = "";
		switch (owner_id)
		{
			case LU_MIGRATION_PAIR_OWNER_AMSWMS:
				ret = DiskArrayUtility.getLabelStr("LUMIGRATION_ITEM_OWNER_AMSWMS");
				break;
			default:
				ret = StringTools.replace(DiskArrayUtility.getLabelStr("LUMIGRATION_ITEM_OWNER_OTHER"),
					"XXX", StringTools.toHexString(owner_id, 2));
				break;
		}
		return ret;
	}

	public int getMigrationStatus()
	{
		return migration_state;
	}

	/**
	 * EXECUTING shows the percent, for example 35 for sample index 0, and FAILED shows the error
	 * code, for example 35790 for index 3. Any other state code gives an empty string.
	 */
	public String getMigrationStatusString()
	{
		String ret = "";
		switch (migration_state)
		{
			case LU_MIGRATION_PAIR_STATE_WAITING:
				ret = DiskArrayUtility.getLabelStr("LUMIGRATION_ITEM_PST_WAITING");
				break;
			case LU_MIGRATION_PAIR_STATE_EXECUTING:
				ret = StringTools.replace(DiskArrayUtility.getLabelStr("LUMIGRATION_ITEM_PST_EXECUTING"), "XXX", String.valueOf(percent));
				break;
			case LU_MIGRATION_PAIR_STATE_COMPLETED:
				ret = DiskArrayUtility.getLabelStr("LUMIGRATION_ITEM_PST_COMPLETED");
				break;
			case LU_MIGRATION_PAIR_STATE_FAILED:
				ret = StringTools.replace(DiskArrayUtility.getLabelStr("LUMIGRATION_ITEM_PST_FAILED"), "XXX", String.valueOf(migration_error));
				break;
		}
		return ret;
	}

	public boolean isErrorStatus()
	{
		if (LU_MIGRATION_PAIR_STATE_FAILED == migration_state)
		{
			return true;
		}
		return false;
	}

	public int getPercent()
	{
		return percent;
	}

	public int getPairError()
	{
		return migration_error;
	}

	/**
	 * Copies all nine fields into a new object.
	 */
	public LuMigrationPairInfo copy()
	{
		LuMigrationPairInfo rdc = new LuMigrationPairInfo();
		rdc.pvol_lun = this.pvol_lun;
		rdc.pvol_rg_num = this.pvol_rg_num;
		rdc.svol_lun = this.svol_lun;
		rdc.svol_rg_num = this.svol_rg_num;
		rdc.copying_pace = this.copying_pace;
		rdc.owner_id = this.owner_id;
		rdc.migration_state = this.migration_state;
		rdc.percent = this.percent;
		rdc.migration_error = this.migration_error;
		return rdc;
	}
	/**
	 * Shared target that makeDummy writes into; it stays null until setDummy assigns it.
	 */
	static LuMigrationPairInfo dummy;

	/**
	 * Writes sample values for index 0 to 4 into the one shared dummy and returns it, so each call
	 * overwrites what the previous call returned. Callers keep a value by taking copy(). Any other
	 * index returns the dummy unchanged.
	 */
	static LuMigrationPairInfo makeDummy(int index)
	{
		switch (index)
		{
			case 0:
				dummy.pvol_lun = 710;
				dummy.pvol_rg_num = 0;
				dummy.svol_lun = 701;
				dummy.svol_rg_num = 1;
				dummy.copying_pace = LU_MIGRATION_PAIR_COPYING_PACE_NORMAL;
				dummy.owner_id = LU_MIGRATION_PAIR_OWNER_AMSWMS;
				dummy.migration_state = LU_MIGRATION_PAIR_STATE_EXECUTING;
				dummy.percent = 35;
				dummy.migration_error = 0;
				break;
			case 1:
				dummy.pvol_lun = 711;
				dummy.pvol_rg_num = 1;
				dummy.svol_lun = 705;
				dummy.svol_rg_num = 0;
				dummy.copying_pace = LU_MIGRATION_PAIR_COPYING_PACE_PRIOR;
				dummy.owner_id = LU_MIGRATION_PAIR_OWNER_RAIDMANAGER;
				dummy.migration_state = LU_MIGRATION_PAIR_STATE_WAITING;
				dummy.percent = 0;
				dummy.migration_error = 0;
				break;
			case 2:
				dummy.pvol_lun = 712;
				dummy.pvol_rg_num = 0;
				dummy.svol_lun = 707;
				dummy.svol_rg_num = 1;
				dummy.copying_pace = LU_MIGRATION_PAIR_COPYING_PACE_NORMAL;
				dummy.owner_id = LU_MIGRATION_PAIR_OWNER_HICOMMAND;
				dummy.migration_state = LU_MIGRATION_PAIR_STATE_COMPLETED;
				dummy.percent = 0;
				dummy.migration_error = 0;
				break;
			case 3:
				dummy.pvol_lun = 713;
				dummy.pvol_rg_num = 0;
				dummy.svol_lun = 708;
				dummy.svol_rg_num = 1;
				dummy.copying_pace = LU_MIGRATION_PAIR_COPYING_PACE_PRIOR;
				dummy.owner_id = LU_MIGRATION_PAIR_OWNER_AMSWMS;
				dummy.migration_state = LU_MIGRATION_PAIR_STATE_FAILED;
				dummy.percent = 0;
				dummy.migration_error = 35790;
				break;
			case 4:
				dummy.pvol_lun = 714;
				dummy.pvol_rg_num = 0;
				dummy.svol_lun = 702;
				dummy.svol_rg_num = 1;
				dummy.copying_pace = LU_MIGRATION_PAIR_COPYING_PACE_SLOW;
				dummy.owner_id = LU_MIGRATION_PAIR_OWNER_RAIDMANAGER;
				dummy.migration_state = LU_MIGRATION_PAIR_STATE_FAILED;
				dummy.percent = 0;
				dummy.migration_error = 1234;
				break;
		}

		return dummy;
	}

	static void setDummy(LuMigrationPairInfo ldmy)
	{
		dummy = ldmy;
	}

}
