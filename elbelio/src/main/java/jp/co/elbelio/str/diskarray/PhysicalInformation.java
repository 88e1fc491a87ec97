/*
 * Holds counts of an array's physical resources, along with two 32-bit validity bitmaps that say
 * which counts can be relied on. Callers read a count through its getter and check the matching
 * flag. Flags with shifts 0 to 23 belong to the first bitmap. The second flag group starts again
 * at shift 0 and belongs to the second bitmap. makeDummy fills an instance from a DFUnit's unit
 * condition, its dummy drive list and fixed per-model values.
 */
package jp.co.elbelio.str.diskarray;

/**
 * 物理デバイス情報クラス。
 * <br>DKC構成のリソース数などを保持する。
 */
public class PhysicalInformation extends ApiData
{
	/** ビット列0～31…各物理リソース数の情報が適正か否かのフラグの集合体 */
	private int index;

	/** ビット列32～63…各物理リソース数の情報が適正か否かのフラグの集合体 */
	private int index2;
	
	/** キャッシュ数 */
	private int cache_count;

	/** PS数 */
	private int ps_count;

	/** Fan数 */
	private int fan_count;

	/** AC数 */
	private int ac_count;

	/** Battery数 */
	private int batt_count;

	/** Battery Backup数 */
	private int battbk_count;

	/** 追加Battery数 */
	private int add_batt_count;
	
	/** HDU数 (Maximam HDD of RAID Group) */
	private int hdd_hdu_count;

	/** ユニット数 (Maximam HDD of DKC include DKU) */
	private int hdd_unit_count;

	/** スペア数 */
	private int sp_count;

	/** Encryption数 */
	private int enc_count;

	/** ループ数 */
	private int loop_count;

	/** Back-end path数 */
	private int backendpath_count;

	/** I/F BOARD数 */
	private int ifboard_count;

	/** Port数 */
	private int port_count;

	/** 上記1DKUBOX下に実装可能な各HDD容量のHDUボックス個数 */
	private int unit_count;

	/** 上記1DKUBOX下に実装可能なPS個数 */
	private int ps_unit_count;

	/** 上記1DKUBOX下に実装可能なFAN個数 */
	private int fan_unit_count;

	/** 上記1DKUBOX下に実装可能なEnclosure個数 */
	private int enc_unit_count;

	/** Connector数 */
	private int connector_count;

	/** HDD SFF数 */
	private int hdd_sff_count;

	/** CPU Core数 */
	private int cpu_core_count;

	/** NAS NNC数 */
	private int nnc_count;

	/** Hitachi NAS DIMM数 */
	private int nnc_dimm_count;

	/** Hitachi NAS PS数 */
	private int nnc_ps_count;

	/** Hitachi NAS FAN数 */
	private int nnc_fan_count;

	/** Hitachi NAS connector数 */
	private int nnc_connector_count;

	/** Hitachi NAS Extension Slot数 */
	private int nnc_ext_slot_count;

	/** リペアスロット数 */
	private int repair_slot_count;

	/** Hitachi dense HDD number */
	private int  hdd_dense_count;

	/** リザーブ */
	private int[] reserved;

	
	/**
	 * Flags in this group are tested against getPhysicalEnabledBitmap, for example
	 * (getPhysicalEnabledBitmap() & PHYSICAL_PORTCOUNT_VALID) != 0 for the port count.
	 */
	public static final int PHYSICAL_CACHECOUNT_VALID	     = (1 << 0); /** キャッシュ数有効性 */
	public static final int PHYSICAL_PSCOUNT_VALID 		     = (1 << 1); /** PS数有効性 */
	public static final int PHYSICAL_FANCOUNT_VALID		     = (1 << 2); /** FAN数有効性 */
	public static final int PHYSICAL_ACCOUNT_VALID 		     = (1 << 3); /** AC数有効性 */
	public static final int PHYSICAL_BATTCOUNT_VALID 	     = (1 << 4); /** Battery数有効性 */
	public static final int PHYSICAL_BATTBKCOUNT_VALID  	 = (1 << 5); /** Battery Backup数有効性 */
	public static final int PHYSICAL_HDUCOUNT_VALID		     = (1 << 6); /** HDD数有効性 */
	public static final int PHYSICAL_UNITCOUNT_VALID	     = (1 << 7); /** ユニット数数有効性 */
	public static final int PHYSICAL_SPARECOUNT_VALID	     = (1 << 8); /** スペア数有効性 */
	public static final int PHYSICAL_ENCCOUNT_VALID	         = (1 << 9); /** Encryption数有効性 */
	public static final int PHYSICAL_LOOPCOUNT_VALID	     = (1 << 10); /** ループ数有効性 */
	public static final int PHYSICAL_PORTCOUNT_VALID	     = (1 << 11); /** ポート数有効性 */
	public static final int PHYSICAL_UNIT_MAX_VALID 	     = (1 << 12); /** 上記1DKUBOX下に実装可能なHDDの最大数 */
	public static final int PHYSICAL_PSUNITCOUNT_VALID 		 = (1 << 13); /** 上記1DKUBOX下に実装可能なPS数有効性 */
	public static final int PHYSICAL_FANUNITCOUNT_VALID 	 = (1 << 14); /** 上記1DKUBOX下に実装可能なFAN数有効性 */
	public static final int PHYSICAL_ENCUNITCOUNT_VALID		 = (1 << 15); /** 上記1DKUBOX下に実装可能なEnclosure数有効性 */
	public static final int PHYSICAL_CONNECTORCOUNT_VALID	 = (1 << 16); /** Connector数有効性 */
	public static final int PHYSICAL_NNCCOUNT_VALID	 		 = (1 << 17); /** NNC 数有効性 */
	public static final int PHYSICAL_NNC_DIMMCOUNT_VALID	 = (1 << 18); /** NNC内DIMM 数有効性 */
	public static final int PHYSICAL_NNC_PSCOUNT_VALID	 	 = (1 << 19); /** NNC内PS 数有効性 */
	public static final int PHYSICAL_NNC_FANCOUNT_VALID	 	 = (1 << 20); /** NNC内FAN 数有効性 */
	public static final int PHYSICAL_NNC_CONNECTORCOUNT_VALID = (1 << 21); /** NNC内Connector 数有効性 */
	public static final int PHYSICAL_NNC_EXTENSIONSLOTCOUNT_VALID = (1 << 22); /** NNC内Extension Slot 数有効性 */
	public static final int PHYSICAL_NNC_NNCBASECOUNT_VALID	 = (1 << 23); /** NASBASE数有効性 */

	/**
	 * This group starts again at shift 0 and is tested against getPhysicalEnabledBitmap2. Testing
	 * PHYSICAL_ADDBATTCOUNT_VALID against the first bitmap would read the cache-count flag
	 * instead, since both are 1 << 0.
	 */
	public static final int PHYSICAL_ADDBATTCOUNT_VALID      = (1 << 0); /** ビット列32以降…追加バッテリー数有効性 */
	public static final int PHYSICAL_BACKENDPATHCOUNT_VALID  = (1 << 1); /** ビット列32以降…Back-end path数有効性 */
    public static final int PHYSICAL_SFFCOUNT_VALID          = (1 << 2); /** ビット列32以降…HDD SFF数有効性 */
	public static final int PHYSICAL_CPUCORECOUNT_VALID          = (1 << 3); /** ビット列32以降…CPU Core数有効性*/
	public static final int PHYSICAL_IFBOARDCOUNT_VALID 	 = (1 << 4); /** ビット列32以降 … I/F BOARD数有効性 */
	public static final int PHYSICAL_REPAIR_SLOT_COUNT_VALID = (1 << 5); /** ビット列32以降 … リペアスロット数有効性 */
	/**
	 * Bit 6 of the second bitmap, paired with the count returned by getHddDenseCount.
	 */
	public static final int PHYSICAL_DENSE_HDUCOUNT_VALID	 = (1 << 6); /* HDD Dense有効性*/


	/** 物理デバイスの数情報の有効・無効チェック */
	public long getPhysicalEnabledBitmap()
	{
		// Masking with 0xffffffffL widens the int without sign extension, so a set bit 31 stays
		// positive: index 0x80000001 gives 2147483649, not a negative long.
		return 0xffffffffL & index;
	}

	/** キャッシュ数 */
	public int getCacheCount()
	{
		return cache_count;
	}

	/** PS数 */
	public int getPsCount()
	{
		return ps_count;
	}

	/** 上記1DKUBOX下に実装可能なPS個数 */
	public int getPsCountUnit()
	{
		return ps_unit_count;
	}

	/** FAN数 */
	public int getFanCount()
	{
		return fan_count;
	}

	/** 上記1DKUBOX下に実装可能な各HDD容量のHDUボックス個数 */
	public int getMaxUnitCount()
	{
		// Returns unit_count, the per-box value that makeDummy chooses by DF type and device type.
		// This is not hdd_unit_count, which getMaxUnit returns.
		return unit_count;
	}

	/** 上記1DKUBOX下に実装可能なFAN個数 */
	public int getFanCountUnit()
	{
		return fan_unit_count;
	}

	/** AC数 */
	public int getAcCount()
	{
		return ac_count;
	}

	/** Battery数 */
	public int getBatteryCount()
	{
		return batt_count;
	}

	/** Battery Backup数 */
	public int getBatteryBackupCount()
	{
		return battbk_count;
	}

	/** HDD数 (Maximam of RAID group) */
	public int getMaxHDD()
	{
		// makeDummy fills this from DFUnit.getMaxDriveHDU.
		return hdd_hdu_count;
	}

	/** ユニット数 (Maximam of DKC include DKU) */
	public int getMaxUnit()
	{
		// makeDummy fills this from DFUnit.getMaxDriveUnit.
		return hdd_unit_count;
	}

	/** スペア数 */
	public int getSpareCount()
	{
		// makeDummy counts the drives whose attribute is 2.
		return sp_count;
	}

	/** Encryption数 */
	public int getEncCount()
	{
		return enc_count;
	}

	/** 上記1DKUBOX下に実装可能なEnclosure個数 */
	public int getEncCountUnit()
	{
		return enc_unit_count;
	}

	/** Connector数 */
	public int getConnectorCount()
	{
		return connector_count;
	}

	/** ループ数 */
	public int getLoopCount()
	{
		return loop_count;
	}

	/** Port数 */
	public int getPortCount()
	{
		return port_count;
	}

	/** CPU Core数 */
	public int getCPUCoreCount()
	{
		return cpu_core_count;
	}

	/** NAS NNC数 */
	public int getNASNNCCount()
	{
		return nnc_count;
	}

	/** Hitachi NAS DIMM数 */
	public int getNASDIMMCount()
	{
		return nnc_dimm_count;
	}

	/** Hitachi NAS PS数 */
	public int getNASPSCount()
	{
		return nnc_ps_count;
	}

	/** Hitachi NAS FAN数 */
	public int getNASFanCount()
	{
		return nnc_fan_count;
	}

	/** Hitachi NAS connector数 */
	public int getNASConnectorCount()
	{
		return nnc_connector_count;
	}

	/** Hitachi NAS Extension Slot数 */
	public int getNASSlotCount()
	{
		return nnc_ext_slot_count;
	}

	/** ビット列32以降の物理デバイスの数情報の有効・無効チェック */
	public long getPhysicalEnabledBitmap2()
	{
		// Uses the same unsigned widening as the first bitmap; only the second flag group applies
		// here.
		return 0xffffffffL & index2;
	}

	/** 追加バッテリー数 */
	public int getAddBatteryCount()
	{
		return add_batt_count;
	}

	/** Back-end path数 */
	public int getBackendPathCount()
	{
		return backendpath_count;
	}

	/** HDD SFF数 */
	public int getHDDSFFCount()
	{
		return hdd_sff_count;
	}

	/** I/F BOARD数 */
	public int getIFBoardCount()
	{
		return ifboard_count;
	}

	/** リペアスロット数 */
	public int getRepairSlotCount()
	{
		return repair_slot_count;
	}
	
    /** hitachi dense HDD数*/

	public int getHddDenseCount() {
		return hdd_dense_count;
	}



	/**
	 * Holds the latest makeDummy result; each call replaces it with a new instance instead of
	 * reusing it.
	 */
	private static PhysicalInformation dummy;
	/** ダミーデータ */
	public static PhysicalInformation makeDummy(DFUnit currDfUnit)
	{
		int spCount = 0;
		
		dummy = new PhysicalInformation();
		
		UnitCondition condition = currDfUnit.getUnitCondition();
		// 0x00000FFF sets bits 0 to 11, marking the cache through port counts as valid. Flags for
		// the per-box, connector and NAS counts stay clear, and index2 stays 0.
		dummy.index  = 0x00000FFF;
		// Each count is the length of the matching status array in the unit condition, so a
		// condition with three PS entries gives ps_count 3.
		dummy.cache_count = condition.getCacheStatus().length;
		dummy.ps_count    = condition.getPsStatus().length;
		dummy.fan_count   = condition.getFanStatus().length;
		dummy.ac_count    = condition.getAcStatus().length;
		dummy.batt_count  = condition.getBatteryStatus().length;
		dummy.battbk_count= condition.getBatteryBackupStatus().length;
		dummy.hdd_hdu_count  = currDfUnit.getMaxDriveHDU();
		dummy.hdd_unit_count = currDfUnit.getMaxDriveUnit();
		
		// Walks the dummy drive list; attributes {0, 2, 2, 1} would give sp_count 2.
		DiskDrive[] drivelist = DiskDrive.makeDummy(currDfUnit);
		for (int i = 0; i < drivelist.length; i++) {
		    // 属性2のドライブをスペアとして数える
		    if(drivelist[i].getAttr() == 2)
		        spCount++;
		}
		dummy.sp_count = spCount;

		dummy.enc_count = condition.getEnclosureStatus().length;
		dummy.loop_count = condition.getLoopStatus().length;
		dummy.port_count = currDfUnit.getMaxPort();
		// DFタイプ・デバイスタイプ別のユニット数とConnector数
		switch(currDfUnit.getDFType())
		{
		// DF type 3 sets only the unit count to 4; connector_count keeps its default 0.
		case 3:
			dummy.unit_count = 4;
			break;
		case 4:
			// For DF type 4 the device type picks both values: 0 gives 15 units and 1 connector, 1
			// gives 31 and 1, 2 and 4 give 4 and 2, and any other type gives 15 and 2.
			switch (currDfUnit.getDeviceType()) {
			case 0:
				dummy.unit_count = 15;
				dummy.connector_count = 1;
				break;
			case 1:
				dummy.unit_count = 31;
				dummy.connector_count = 1;
				break;
			case 2:
				dummy.unit_count = 4;
				dummy.connector_count = 2;
				break;
			case 4:
				dummy.unit_count = 4;
				dummy.connector_count = 2;
				break;
			default:
				dummy.unit_count = 15;
				dummy.connector_count = 2;
				break;
			}
			break;
		default:
			// Any other DF type gives 1 unit for device type 2 and 15 otherwise, and leaves
			// connector_count at 0.
			if(currDfUnit.getDeviceType() == 2)
				dummy.unit_count = 1;
			else
				dummy.unit_count = 15;
			break;
		};

		
		// These per-box counts are 2 for every model.
		dummy.fan_unit_count = 2;
		dummy.ps_unit_count = 2;
		dummy.enc_unit_count = 2;
		
		dummy.nnc_count = 4;
		dummy.nnc_dimm_count = 4;
		// indexOf > -1 is a case-sensitive substring test. Any unit name containing C2NAS gets 3
		// fans, 2 PS, 8 connectors and 4 extension slots; all other names get 1, 1, 1 and 0.
		if (currDfUnit.getName().indexOf("C2NAS") > -1) {
			dummy.nnc_fan_count = 3;
			dummy.nnc_ps_count = 2;
			dummy.nnc_connector_count = 8;
			dummy.nnc_ext_slot_count = 4;
		} else {
			dummy.nnc_fan_count = 1;
			dummy.nnc_ps_count = 1;
			dummy.nnc_connector_count = 1;
			dummy.nnc_ext_slot_count = 0;
		}
		
		// Fields not assigned above keep their default 0, and reserved stays null. These include
		// the CPU core, I/F board, back-end path, SFF, dense HDD, added battery and repair slot
		// counts.
		return dummy;
	}
	
}
