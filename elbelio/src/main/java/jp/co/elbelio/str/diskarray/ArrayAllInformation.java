/*
 * Holds one storage array's configuration as read through the unit's DiskArrayUtility, tidies it
 * according to the array's DF type, and keeps it current after each change. getAllData takes a
 * loaded instance and attaches its DFUnit. purgeData then trims the data per controller, filters
 * RAID groups, drives and LUs, and hangs integration, coupling, pool and pair data on the
 * LogicalUnit objects. Most setters write through the utility and then call a matching reget
 * method; the LU regets refetch every LU-related list before calling purgeLU, which reads them
 * all. compactData nulls fields a DF type does not use, and static makeDummy methods fill one
 * shared instance from per-type makeDummy factories.
 */
package jp.co.elbelio.str.diskarray;

/**
 * アレイの構成情報を格納するラッパークラス。
 */
public class ArrayAllInformation extends ApiData {

	/** 対象のDFU */
	protected DFUnit dfu = null;

	/** CTLポート種別 */
	protected CTLPortKind ctlPortKind = null;

	/** ユニット状態 */
	private UnitCondition[] unit_conditions = null;

	/** DISKの状態 */
	private DiskDrive[] drive_status = null;

	/** ドライブ情報 */
	private DiskDriveInformation[] drive_info = null;

	/** RG */
	private RaidGroup[] raid = null;

	/** LUN */
	private LogicalUnit[] lu = null;

	/** 最終LU */
	private int last_lu = 0;

	/** Coupling LU */
	private CouplingInfo lu_coup = null;

	/** 統合LU */
	private IntegrationLUInfo integration_lu = null;

	/** TURBO LU */
	private TurboLu turbo_lu = null;

	/** Target IDs */
	private TargetId[][] target_id = null;

	/** LAN info */
	private LANInformation[] lan_info = null;

	/** LAN info (detail of both controllers) */
	private LANInformationEx lan_info_ex = null;

	/** Sync control */
	private SyncControl[] sync_ctrl = null;

	/** Drive復旧 */
	private DiskDriveRestoration rest_info = null;

	/** Prefetch */
	private PrefetchInformation prefetch_info = null;

	/** OnlineVerify */
	private OnlineVerify verify = null;

	/** Fibre情報 */
	private FibreInformation[] fibre_info = null;

	/** DFiSCSIPortInformation */
	private DFiSCSIPortInformation iscsi_port = null;

	/** DFiSNSInformation */
	private DFiSNSInformation isns = null;

	/** ユーザ情報 */
	private DFUserRegist user_reg_info = null;

	/** オプション */
	private Option[] option = null;

	/** CommandDevice */
	private CommandDevice comdev = null;

	/** 稼動時のWZ */
	private NowWZParameter[] on_opt = null;

	/** 稼動時のAlert */
	private int[] alert = null;

	/** CTL状態 */
	private int[] ctrl_condition = null;

	/** remote path */
	private RvrfSrcInfo rvrfsrc = null;

	/** Unit Information */
	private UnitInformation unit_info = null;

	/** Host Group option */
	private HGOption hgopt = null;

	/** LuMapping */
	private LuMapping lumap = null;

	/** WWN情報 */
	private WWNInformation wwn = null;

	/** Port設定 */
	private PortOption portopt = null;

	/** UnitIdentifier */
	private UnitIdentifier unit_identifier = null;

	/** HGList */
	private HGList hg = null;

	/** WWNとHGの対応関係 */
	private WWNHGInformation wwnhg = null;

	/** 稼動中のシステム設定 */
	private OnlineSystemParam on_sysparam = null;

	/** 稼動中のチューニング設定 */
	private OnlineTuningParam on_tuning = null;

	/** チューニング設定 */
	private TuningParam tuning = null;

	/** プール情報 */
	private PoolInfo pool_info = null;

	/** ペア情報 */
	private PairInfo pair_info = null;

	/** 統合LU */
	private IntegrationLUInfo2 integration_lu2 = null;

	/** LU Guard */
	private LuGuardInformation luguard = null;

	/** QuickFormat Option */
	private QuickFormatOption quickfmtopt = null;

	/** HGパラメータ */
	private HGParameterList hgparamlist = null;

	/** 稼動統計情報設定状態 */
	private int cfg = 0;

	/** QuickFormat LU Status */
	private QuickFormatStatusList quickfmtstatus = null;

	/** Parity Correction */
	private ParityCorrectionStatusList correctstatus = null;

	/** MappingGuardList */
	private MappingGuardList mapguard = null;

	/** HiCopy */
	private HiCopyInformation hicopy = null;

	/** RG情報 */
	private RaidGroupInformation raid_info = null;

	/** TrueCopy */
	private TrueCopyPairInformation truecopy_info = null;

	/** TCA */
	private TrueCopyAsyncPairInformation tcacopy_info = null;

	/** TCA Option */
	private TrueCopyAsyncOption tcaopt_info = null;

	/** DMLU */
	private DMLUInformation dm_lu = null;

	/** BootOption */
	private BootOption boot_opt = null;

	/** PrefetchTuning */
	private PrefetchTuning pre_tuning = null;

	/** CachePartition */
	private CachePartition cache_prt = null;

	/** TimeZone */
	private TimeZoneList timezonelist = null;

	/** Time Information */
	private TimeInfo timeinfo = null;

	/** Maintenance LAN Information */
	private MainteLanInfo maintelaninfo = null;

	/** Maintenance LAN Available List */
	private MainteLanAvailableList mainte_avail = null;

	/** NAS LAN情報 */
	private NNCLANInformation nnclaninfo = null;

	/** NASSystemLUAll */
	private NASSystemLUAll systemluall = null;

	/** NASUserLUAll */
	private NASUserLUAll userluall = null;

	/** OSStatus */
	private NASOSStatusList nasosstatus = null;

	/** ユーザLAN情報 */
	private DFUserLANInformation dfuser_lan_info = null;

	/** DFiSCSITargetInformationAll */
	private DFiSCSITargetInformationAll iscsi_target = null;

	/** DFiSCSILoginInitiatorInformationAll */
	private DFiSCSILoginInitiatorInformationAll iscsi_logininitiator = null;

	/** DFiSCSIInitiatorInformationAll */
	private DFiSCSIInitiatorInformationAll iscsi_initiator = null;

	/** DFiSCSICHAPUserInformationAll */
	private DFiSCSICHAPUserInformationAll chap_user = null;

	/** Drive Response Diag */
	private DriveResponseDiag drive_response_diag = null;

	/** LANPortNumber */
	private LANPortNumber port_num = null;

	/** Audit log */
	private DFAuditLogInformation auditlog_info = null;

	/** LU Migration */
	private LuMigrationInformation lu_migration = null;

	/** Account Role */
	private DFAccountRoleInformation role = null;

	/** Account Info List */
	private DFAccountInfoList account = null;

	/** Account option */
	private AccountOption account_option = null;

	/** SpinDownUp */
	private SpinDownUpInformation spin_downup = null;

	/** Alert判定 */
	protected AlertCheck alertCheck = null;

	/** ダミー情報 */
	private static ArrayAllInformation dummy;

	/**
	 * Empty and protected. getAllData takes its instance from the utility's
	 * getArrayAllInformationLite, and the static makeDummy methods call this constructor and then
	 * fill the private fields directly, so each field stays null or 0 until one of those paths
	 * sets it.
	 */
	protected ArrayAllInformation() {
	}

	/**
	 * Reads the utility from dfu on every call, so dfu must be set first, by getAllData or
	 * purgeData. The makeDummy methods never assign dfu, so on their instance every method that
	 * goes through this one has no unit to reach.
	 */
	protected DiskArrayUtility getUtility() {
		return dfu.getUtility();
	}

	public void setHoldInfoFlag(int val) {
	}

	public void setHoldInfoDetailFlag(long val) {
	}

	/**
	 * DFUnit を指定して情報取得を行う。
	 */
	public static ArrayAllInformation getAllData(DFUnit unit)
			throws DiskArrayException {
		// The lite fetch must return an instance, because its fields are written straight away.
		// The unit and its CTL port kind are attached here and nothing more; purgeData is not
		// called by this method.
		ArrayAllInformation result = null;

		result = unit.getUtility().getArrayAllInformationLite(unit);

		result.dfu = unit;
		result.ctlPortKind = unit.getUtility().DF_GetUnitCTLPortKind(unit);

		return result;
	}

	/**
	 * 機種別に保持しなくなるデータをnullで上書きする。
	 */
	public void compactData() {
		// Without a unit the DF type is unknown, so nothing is released. Types 2, 3 and 4 go to
		// the DF500, DF600 and DF700 methods, and any other type keeps all its data; the DF500
		// method releases nothing. Both the DF600 and DF700 methods null target_id and sync_ctrl,
		// which purgeData indexes, so compaction has to come after purgeData.
		if (null == dfu) {
			return;
		}

		switch (dfu.getDFType()) {
		case 2:
			compactDataDF500();
			break;
		case 3:
			compactDataDF600();
			break;
		case 4:
			compactDataDF700();
			break;
		default:
			break;
		}
	}

	public void compactDataDF500() {
	}

	/**
	 * DF600で使わないデータを解放する。
	 */
	public void compactDataDF600() {
		// Logs a memory snapshot before and after the release, with a System.gc() request in
		// between, so the log shows what dropping these fields freed. Afterwards their getters
		// return null until a reget method such as regetTimeInfo or regetCachePartition sets them
		// again.
		DiskArrayUtility
				.putAppLog("compactDataDF600 Start.");
		DiskArrayUtility.putAppLogMemoryInfo();

		raid_info = null;
		dm_lu = null;
		target_id = null;
		sync_ctrl = null;
		boot_opt = null;
		pre_tuning = null;
		truecopy_info = null;
		tcacopy_info = null;
		tcaopt_info = null;
		cache_prt = null;
		timezonelist = null;
		timeinfo = null;

		systemluall = null;
		userluall = null;

		maintelaninfo = null;
		mainte_avail = null;

		nnclaninfo = null;
		nasosstatus = null;

		iscsi_port = null;

		isns = null;

		iscsi_target = null;

		iscsi_logininitiator = null;

		iscsi_initiator = null;

		chap_user = null;

		role = null;

		account = null;

		account_option = null;

		spin_downup = null;

		// System.gc() only asks the JVM for a collection and may be ignored, so the second memory
		// log can still show the old usage.
		System.gc();

		DiskArrayUtility
				.putAppLog("compactDataDF600 Complete.");
		DiskArrayUtility.putAppLogMemoryInfo();

	}

	/**
	 * DF700で使わないデータを解放する。
	 */
	public void compactDataDF700() {
		// Drops the raw RG array, the first-style integration LU data, target IDs, sync control,
		// the operating WZ parameters and tuning. getTargetId, SetTargetId, getSyncControl and
		// regetNowWZParam index arrays nulled here. makeDummy re-creates target_id, sync_ctrl and
		// on_opt when it finds them null on the shared instance, and makeDummyDF700 re-creates
		// on_opt.
		DiskArrayUtility
				.putAppLog("compactDataDF700 Start.");
		DiskArrayUtility.putAppLogMemoryInfo();

		raid = null;
		integration_lu = null;
		target_id = null;
		sync_ctrl = null;
		on_opt = null;
		tuning = null;

		System.gc();

		DiskArrayUtility
				.putAppLog("compactDataDF700 Complete.");
		DiskArrayUtility.putAppLogMemoryInfo();

	}

	/**
	 * 取得した情報を整理する。
	 */
	public void purgeData(DFUnit input_dfu) throws DiskArrayException {
		// The unit is stored first because every purge step reads dfu. Controllers are purged
		// before the rest: purgeNowWZParam skips controllers whose unit_conditions entry was
		// nulled there, and isMapping returns false for them.
		this.dfu = input_dfu;

		purgeUnitCondition();

		// purgeUnitCondition hands dfu a current condition only from a registered controller whose
		// ctrl_condition is 0. When dfu still reports none, the load is rejected with a
		// DiskArrayException before any RG or LU data is touched.
		if (dfu.getUnitCondition() == null) {
			throw new DiskArrayException(393216);
		}

		purgeRG();
		// purgeLU reads the integration, quick format, parity, coupling, command device, pool and
		// pair fields, so these must already hold their fetched lists.
		purgeLU();

		purgeDrive();

		purgeNowWZParam();

		// For a controller whose condition is exactly 1, its target ID, LAN and sync-control
		// entries are dropped, so these arrays must exist at this point. Controllers with other
		// nonzero conditions keep these entries. regetLANInformations refreshes only entries that
		// are not null, so a dropped controller's LAN entry stays null until the whole object is
		// loaded again.
		for (int i = 0; i < 2; i++) {
			if (ctrl_condition[i] == 1) {
				target_id[i] = null;
				lan_info[i] = null;
				sync_ctrl[i] = null;
			}
		}

		// Only type 4 purges a cache partition here; regetCachePartition repeats the same purge on
		// every refetch.
		if (dfu.getDFType() == 4) {
			cache_prt.purgeData();
		}
	}

	/**
	 * Walks both controllers. A registered controller with condition 0 is purged, and the first
	 * such one, CTL0 before CTL1, becomes dfu's current condition. A registered controller with
	 * any other condition loses its entry, and its alert keeps only bit 0x10000000. An
	 * unregistered controller loses its entry but keeps its alert unchanged. Example: CTL0 with
	 * condition 1 and CTL1 with condition 0 make CTL1 current and mask CTL0's alert.
	 */
	private void purgeUnitCondition() {
		UnitCondition currentCondition = null;

		for (int ctr = 0; ctr < 2; ctr++) {
			if (dfu.isRegistController(ctr)) {
				if (ctrl_condition[ctr] == 0) {
					if (null == currentCondition) {
						currentCondition = unit_conditions[ctr];
						dfu.setCurrentUnitCondition(currentCondition);
					}
					unit_conditions[ctr].purgeData(dfu, ctr);
				} else {
					unit_conditions[ctr] = null;
					alert[ctr] &= 0x10000000;
				}
			} else {
				unit_conditions[ctr] = null;
			}
		}

		// AlertCheck is rebuilt from both alert values after the masking, so for a controller with
		// a nonzero condition it only sees bit 0x10000000. regetUnitCondition runs this method
		// again, which also sets dfu's current condition anew.
		alertCheck = new AlertCheck( //
				alert[0], alert[1]);
	}

	/**
	 * Both branches replace drive_status with a new array whose size comes from dfu, keeping the
	 * entries in order and dropping any beyond that size; drive_status must hold at least that
	 * many entries. The regets fetch a fresh array before each call, so this always works on the
	 * unit's latest list.
	 */
	private void purgeDrive() {
		if (dfu.is500L()) {

			int limit, i;
			limit = dfu.getMaxDriveHDU();
			DiskDrive[] sparedrv = new DiskDrive[limit];
			for (i = 0; i < limit; i++) {
				DiskDrive drv = drive_status[i];
				if (drv.getRow() == 1) {
					// On this model a drive reported in row 1 gets row 0 and its port plus 10
					// through setRowPort; for example row 1, port 3 is passed as row 0, port 13.
					// The DiskDrive objects are changed in place rather than copied.
					drv.setRowPort(0, drv.getPort() + 10);
				}
				sparedrv[i] = drv;
			}
			drive_status = sparedrv;

		} else {

			int unitlimit, hdulimit, ctr, i;
			hdulimit = dfu.getMaxDriveHDU();
			unitlimit = dfu.getMaxDriveUnit();
			// The size is HDUs per unit times units: 15 and 4 give 60, so entries 0 to 59 are kept
			// in their order. The nested loops copy the same prefix that a single loop of that
			// length would copy.
			DiskDrive[] filterdrv = new DiskDrive[hdulimit * unitlimit];
			ctr = 0;
			for (i = 0; i < unitlimit; i++) {
				for (int j = 0; j < hdulimit; j++) {
					filterdrv[ctr] = drive_status[ctr];
					ctr++;
				}
			}
			drive_status = filterdrv;

		}
	}

	private void purgeRG() {
		// Type 4 holds its RGs in raid_info and purges that object, so for it the raw raid array
		// is neither read nor changed here.
		if (dfu.getDFType() == 4) {
			purgeRG2();
			return;
		}

		// 存在するもの選別
		int ctr = 0;
		for (int i = 0; i < raid.length; i++) {
			if (raid[i].getWidth() > 0) {
				ctr++;
			}
		}

		RaidGroup[] raiddata = new RaidGroup[ctr];
		ctr = 0;
		RaidGroup rg;
		for (int i = 0; i < raid.length; i++) {
			if (raid[i].getWidth() > 0) {
				rg = raid[i];
				raiddata[ctr++] = rg;
				rg.setDFType(dfu.getDFType());
				rg.initLBA(dfu.isAS400());

			}
		}
		raid = raiddata;
	}

	private void purgeRG2() {
		raid_info.purgeData();
	}

	/**
	 * 指定されたLUを返す。存在しない場合は null
	 */
	public LogicalUnit getLU(int n) {
		// n must lie in 0 to dfu.getMaxLU(), both ends included; any other value gives null. The
		// search starts at index n, clipped to the last index of lu, and walks down.
		if (n < 0 || n > dfu.getMaxLU()) {
			return null;
		}

		int i = n;
		if (i >= lu.length) {
			i = lu.length - 1;
		}

		// LU番号は昇順なので、指定番号の位置から逆に探す
		for (; i >= 0; i--) {
			int no = lu[i].getNo();
			if (no == n) {
				return lu[i];
			} else if (no < n) {
				return null;
			}
		}

		return null;
	}

	/**
	 * Returns the value the LU regets store from getLastLogicalUnit, which is 0 on type 4;
	 * makeDummy stores 0, makeDummy2 the last list index, and purgeData leaves it unchanged.
	 */
	public int getLastLU() {
		return last_lu;
	}

	/**
	 * RGごとに最後のLUへ印をつける。
	 */
	private void initLastLU() {
		// Units that pass the x5x9 revision check get no marks, and their LUs keep whatever
		// last-LU flags they already had.
		if(dfu.checkRevision("x5x9") ) {
			return;
		}

		// One slot per RG number, each starting at -1 for no LU, so RG numbers must stay below
		// 200. Each LU first has its flag cleared and then overwrites its RG's slot, so each slot
		// ends with the highest index in that RG. Example: LUs at indices 0, 1 and 2 in RGs 0, 0
		// and 1 leave slot 0 at 1 and slot 1 at 2, so LUs 1 and 2 are marked.
		int[] lastix = new int[200];
		for (int ctr = 0; ctr < lastix.length; ctr++) {
			lastix[ctr] = -1;
		}
		for (int i = 0; i < lu.length; i++) {
			LogicalUnit logicalUnit = lu[i];

			logicalUnit.setLastLU(false);

			lastix[logicalUnit.getRGNo()] = i;
		}

		for (int ctr = 0; ctr < lastix.length; ctr++) {
			if (lastix[ctr] != -1) {
				lu[lastix[ctr]].setLastLU(true);
			}
		}

	}

	private void purgeLU() {
		// Type 4 goes to purgeLU2 and every other type to purgeLU1; both end with the same removal
		// of undefined LUs and the same coupling, pool and pair linking.
		if (dfu.getDFType() == 4) {
			purgeLU2();
		} else {
			purgeLU1();
		}
	}

	private void purgeLU1() {
		// Integration parent and child links come from integration_lu2 on 600H units, and from
		// integration_lu on other units that have the option open and pass the x5x9 check; any
		// other unit gets no links.
		if (dfu.is600H() //
				&& integration_lu2.isValidIntegrationLU()) {

			// 親子づけ
			int max = lu.length;
			// Every parent number is first reset to -1, so only LUs named as sub LUNs of a parent
			// end up with one. The sub LUN values are used as indexes into lu, which still has one
			// entry per slot here, before undefined LUs are removed further down. A parent gets
			// valid ID 2 and a child 3; other LUs keep theirs.
			for (int i = 0; i < max; i++) {
				lu[i].setParentNo(-1);
			}
			for (int noix = 0; noix < max; noix++) {
				UniteLU newul = integration_lu2.makeUniteLU(noix);
				lu[noix].setUniteLu(newul);

				if (newul.isParent()) {
					int[] subarr = newul.getSubLuns();
					for (int i2 = 0; i2 < subarr.length; i2++) {
						lu[subarr[i2]].setParentNo(lu[noix].getNo());
					}
					lu[noix].setValidId(2);
				} else if (newul.isChild()) {
					lu[noix].setValidId(3);
				}
			}

		} else if (!dfu.is600H() //
				&& integration_lu.isOptionOpen() //
				&& dfu.checkRevision("x5x9")) {

			UniteLU[] ulua = integration_lu.getUniteLUs();

			// 親子づけ
			int max = 512;
			if (max > lu.length) {
				max = lu.length;
			}
			for (int i = 0; i < max; i++) {
				lu[i].setParentNo(-1);
			}
			for (int noix = 0; noix < max; noix++) {
				UniteLU newul = ulua[noix];
				if (newul.isParent()) {
					int[] subarr = newul.getSubLuns();
					for (int i2 = 0; i2 < subarr.length; i2++) {
						if (lu[subarr[i2]] != null) {
							lu[subarr[i2]].setParentNo(lu[noix].getNo());
						}
					}
					lu[noix].setValidId(2);
				} else if (newul.isChild()) {
					lu[noix].setValidId(3);
				}
				lu[noix].setUniteLu(newul);
				lu[noix].setLuIndex(noix);

			}
		}

		// Entry i of each status list is paired with lu[i], so these loops run before the removal
		// below shifts positions. Without the x6x5 revision, each LU's quick format status is set
		// to null.
		if (dfu.checkRevision("x6x5")) {
			for (int i = 0; i < lu.length; i++) {
				lu[i].setQuickFormatStatus(quickfmtstatus.getLu()[i]);
			}
		} else {
			for (int i = 0; i < lu.length; i++) {
				lu[i].setQuickFormatStatus(null);
			}
		}

		// Parity correction status is paired by position in the same way; units without parity
		// correction support get null on every LU.
		if (dfu.isSupportParityCorrection()) {
			for (int i = 0; i < lu.length; i++) {
				lu[i].setCorrectionStatus(correctstatus.getLu()[i]);
			}
		} else {
			for (int i = 0; i < lu.length; i++) {
				lu[i].setCorrectionStatus(null);
			}
		}

		// 未定義(status 1)のLUを除く
		int ctr = 0;

		for (int i = 0; i < lu.length; i++) {
			LogicalUnit logicalUnit = lu[i];

			if (logicalUnit.getStatus() != 1) {
				ctr++;
			}
		}

		LogicalUnit[] definedLUs = new LogicalUnit[ctr];

		ctr = 0;
		for (int i = 0; i < lu.length; i++) {
			if (lu[i].getStatus() != 1) {
				definedLUs[ctr++] = lu[i];
			}
		}

		lu = definedLUs;

		// The steps below run on the trimmed array: initLastLU marks the last defined LU of each
		// RG, and the coupling, pool and pair steps reach LUs through getLU, which returns null
		// for removed ones so they are skipped.
		initLastLU();

		purgeCoupling();

		purgePoolInformation();

		purgePairInformation();

	}

	/**
	 * LUを整理する。
	 */
	private void purgeLU2() {
		// Same flow as purgeLU1 with two differences: the links depend only on integration_lu2
		// being valid, and quick format status is always taken from quickfmtstatus, which must
		// therefore hold a list with at least lu.length entries.
		if (integration_lu2.isValidIntegrationLU()) {

			// 親子づけ
			int max = lu.length;
			for (int i = 0; i < max; i++) {
				lu[i].setParentNo(-1);
			}
			for (int noix = 0; noix < max; noix++) {
				UniteLU newul = integration_lu2.makeUniteLU(noix);
				lu[noix].setUniteLu(newul);

				if (newul.isParent()) {
					int[] subarr = newul.getSubLuns();
					for (int i2 = 0; i2 < subarr.length; i2++) {
						lu[subarr[i2]].setParentNo(lu[noix].getNo());
					}
					lu[noix].setValidId(2);
				} else if (newul.isChild()) {
					lu[noix].setValidId(3);
				}
			}

		}

		for (int i = 0; i < lu.length; i++) {
			lu[i].setQuickFormatStatus(quickfmtstatus.getLu()[i]);
		}

		if (dfu.isSupportParityCorrection()) {
			for (int i = 0; i < lu.length; i++) {
				lu[i].setCorrectionStatus(correctstatus.getLu()[i]);
			}
		} else {
			for (int i = 0; i < lu.length; i++) {
				lu[i].setCorrectionStatus(null);
			}
		}

		// 未定義(status 1)のLUを除く
		int ctr = 0;

		for (int i = 0; i < lu.length; i++) {
			LogicalUnit logicalUnit = lu[i];

			if (logicalUnit.getStatus() != 1) {
				ctr++;
			}
		}

		LogicalUnit[] definedLUs = new LogicalUnit[ctr];

		ctr = 0;
		for (int i = 0; i < lu.length; i++) {
			if (lu[i].getStatus() != 1) {
				definedLUs[ctr++] = lu[i];
			}
		}

		// From here on, positions in lu no longer match LU numbers, so later code finds LUs with
		// getLU rather than by index.
		lu = definedLUs;

		initLastLU();

		purgeCoupling();

		purgePoolInformation();

		purgePairInformation();
	}


	public void purgePoolInformation() {
		// Runs only for type 4, or type 3 passing the x6x4 check, and only while the held pool
		// info has its option enabled. For each controller the pool detail array is cut to its
		// enabled count and each pool's LU list to its LU count; every listed LU still present in
		// lu is then marked with setSnapshotLU(null, 1).
		if (dfu.getDFType() == 4) {
			//
		} else if (dfu.getDFType() == 3 //
				&& dfu.checkRevision("x6x4")) {
			//
		} else {
			return;
		}

		if (!pool_info.isOptionEnabled()) {
			return;
		}

		for (int i = 0; i < 2; i++) {

			PoolCtlInfo instance = pool_info.getPoolCtlInfoByCtlNo(i);

			int tick = instance.getPoolEnableCount();

			// 詰めてしまう
			PoolDetailInfo[] destDetailInfo = new PoolDetailInfo[tick];
			System.arraycopy(instance.getPoolDetailInfo(), 0, destDetailInfo,
					0, tick);

			instance.setPoolDetailInfo(destDetailInfo);

			for (int k = 0; k < tick; k++) {

				PoolDetailInfo detailInfo = instance //
						.getPoolDetailInfoByIndex(k);

				// 詰めてしまう
				int luCount = detailInfo.getLuCount();
				int[] reflu = new int[luCount];
				System.arraycopy(detailInfo.getLu(), 0, reflu, 0, luCount);
				detailInfo.setLu(reflu);

				for (int i3 = 0; i3 < luCount; i3++) {
					// LU numbers that getLU cannot find, such as LUs removed as undefined, are
					// skipped.
					LogicalUnit targetlu = getLU(detailInfo //
							.getLuByIndex(i3));

					if (null != targetlu) {
						targetlu.setSnapshotLU( //
								null, 1);
					}
				}
			}

		}

	}

	/**
	 * Pair情報をLUに格納。
	 */
	public void purgePairInformation() {
		// Same gates as purgePoolInformation, checked on pair_info. The pair list is cut to the
		// pair count and each pair's mirror list to its mirror count. The pair's own LUN is marked
		// with the pair and code 2, each mirror LUN with the pair and code 3. purgeLU calls this
		// after the pool step, so for an LU named in both, this is the later setSnapshotLU call.
		if (dfu.getDFType() == 4) {
			//
		} else if (dfu.getDFType() == 3 //
				&& dfu.checkRevision("x6x4")) {
			//
		} else {
			return;
		}

		if (!pair_info.isOptionEnabled()) {
			return;
		}

		int tick;

		// 詰めてしまう
		tick = pair_info.getPairCount();
		PairLUInfo[] destPairInfo = new PairLUInfo[tick];
		System.arraycopy(pair_info.getPairLUInfo(), 0, destPairInfo, 0, tick);
		pair_info.setPairLUInfo(destPairInfo);

		for (int i = 0; i < tick; i++) {

			PairLUInfo instance = pair_info.getPairLUInfoByIndx(i);

			int luCount = instance.getMirrorCount();
			MirrorLUInfo[] refmirror = new MirrorLUInfo[luCount];
			System.arraycopy(instance.getMirrorLUInfo(), 0, refmirror, 0, luCount);
			instance.setMirrorLUInfo(refmirror);

			LogicalUnit targetlu;
			targetlu = getLU(instance.getLUN()//
			);
			if (null != targetlu) {
				targetlu.setSnapshotLU(//
						instance, 2);
			}
			for (int k = 0; k < luCount; k++) {
				targetlu = getLU(instance.getMirrorLUInfoByIndex(k).getLUN());
				if (null != targetlu) {
					targetlu.setSnapshotLU(//
							instance, 3);
				}
			}

		}

	}

	/**
	 * 現在のコントローラ番号を返す。CTL0が切断中ならCTL1。
	 */
	public int getCurrentController() {
		// Only a ctrl_condition of exactly 1 on CTL0 selects CTL1; any other value, including
		// other nonzero ones, gives 0. Example: conditions 2 and 0 return 0. registUser,
		// changeUser and deleteUser both write to and reread from the controller chosen here.
		int ret = 0;
		if (ctrl_condition[0] == 1) {
			ret = 1;
		}

		return ret;
	}


	/**
	 * Coupling情報をLUに格納。
	 */
	public void purgeCoupling() {
		// With the coupling option off the method returns here, so the command device further down
		// is not attached either.
		if (!lu_coup.isOption()) {
			return;
		}

		// The coupling count is capped at dfu.getMaxLU(): 600 reported against a maximum of 511
		// processes couplings 0 to 510. Each coupling is attached to its primary LU and its second
		// LU whenever getLU finds them.
		int n = lu_coup.getCouplingNum();

		int max = lu.length;

		if (n > dfu.getMaxLU()) {
			n = dfu.getMaxLU();
		}
		for (int i = 0; i < n; i++) {
			CouplingLU cpl = lu_coup.getCouplingLU(i);

			int primaryLU = cpl.getPrimaryLU();
			int secondLU = cpl.getSecondLU();

			LogicalUnit target;

			target = getLU(primaryLU);
			if (target != null) {
				target.setCouplingLU(cpl);
			}

			target = getLU(secondLU);
			if (target != null) {
				target.setCouplingLU(cpl);
			}

		}

		// With the command device option on, every defined LU gets the same CommandDevice object;
		// setCommandDevice calls this method after refetching comdev so that the LUs carry the new
		// one.
		if (comdev.isOption()) {
			for (int i = 0; i < lu.length; i++) {
				lu[i].setCommandDevice(comdev);
			}
		}
	}

	public void purgeNowWZParam() {
		// Units that fail the x5x8 revision check keep on_opt unchanged. For each controller with
		// a unit condition, both ports take the mapping mode from isMapping, except ports at or
		// above dfu.getMaxPort(), which get false. Example: a port maximum of 1 with mapping on
		// gives port 0 true and port 1 false. on_opt[i] must exist for those controllers; the
		// others keep their entries untouched.
		if (!dfu.checkRevision("x5x8")) {
			return;
		}
		for (int i = 0; i < 2; i++) {
			if (unit_conditions[i] != null) {
				boolean mapmode = isMapping(i);

				for (int j = 0; j < 2; j++) {
					if (j >= dfu.getMaxPort()) {
						mapmode = false;
					}
					on_opt[i].setValid(j, mapmode);
				}
			}
		}
	}

	public UnitCondition[] getUnitConditions() {
		return unit_conditions;
	}

	public UnitCondition getUnitCondition(int ctl) {
		// ctl is 0 or 1; after purging, the entry is null for an unregistered controller and for
		// one whose condition is not 0.
		return unit_conditions[ctl];
	}

	public DiskDrive[] getDiskDrives() {
		return drive_status;
	}

	public DiskDriveInformation[] getDiskDriveInformations() {
		return drive_info;
	}

	public RaidGroup[] getRaidGroups() {
		return raid;
	}

	public LogicalUnit[] getLogicalUnits() {
		return lu;
	}

	/**
	 * RG情報再取得
	 * @throws DiskArrayException
	 */
	public void regetRGOnly() throws DiskArrayException {
		// Refetches and filters only the RG array; LUs are not refetched, so their last-LU marks
		// and links stay from the previous LU purge. On type 4, purgeRG works on raid_info instead
		// of the array fetched here.
		raid = getUtility().DF_GetRaidGroups(dfu);

		purgeRG();
	}

	/**
	 * RG作成
	 * @throws DiskArrayException
	 */
	public void addRaidGroup(RaidGroup raidgroup) throws DiskArrayException {
		// Writes only; nothing held is refreshed, so callers need a reget such as regetRG to see
		// the change. The same holds for the RG delete, delete-all and expand methods below.
		getUtility().DF_RaidGroupAdd(dfu, raidgroup);
	}

	/**
	 * RG削除
	 * @throws DiskArrayException
	 */
	public void deleteRaidGroup(int rgno) throws DiskArrayException {
		getUtility().DF_RaidGroupDelete(dfu, rgno);
	}

	/**
	 * RG全削除
	 * @throws DiskArrayException
	 */
	public void deleteAllRaidGroup() throws DiskArrayException {
		getUtility().DF_RaidGroupAllDelete(dfu);
	}

	/**
	 * RG拡張
	 * @throws DiskArrayException
	 */
	public void expandRaidGroup(RaidGroup raidgroup) throws DiskArrayException {
		getUtility().DF_RaidGroupExpand(dfu, raidgroup);
	}

	public FibreInformation[] getFibreInformation() {

		return getFibreInformations();
	}

	/**
	 * Fibre情報設定
	 * @throws DiskArrayException
	 */
	public void setFibreInformation( //
			FibreInformation fibre0, //
			FibreInformation fibre1) throws DiskArrayException {

		// Sends both controllers' settings in one call and does not refetch fibre_info; regetFibre
		// does that.
		getUtility().DF_SetFibreInformation(dfu, fibre0, fibre1);
	}

	/**
	 * Fibre許可情報インポート
	 * @throws DiskArrayException
	 */
	public FibreInformationPermission[] importFibrePermission(String c,
			int Port, int worldwide) throws DiskArrayException {

		// The permissions read by the utility are returned to the caller and not stored in this
		// object.
		return getUtility().DF_FibreInfoPermissionImport( //
				dfu, c, Port, worldwide);
	}

	public TurboLu getTurboLu() {
		return turbo_lu;
	}

	/**
	 * TURBO LU設定
	 * @throws DiskArrayException
	 */
	public void setTurboLu(TurboLu param) throws DiskArrayException {
		// The held TURBO LU is replaced by the unit's readback, so callers see what the unit holds
		// after the write rather than param itself.
		getUtility().DF_SetTurboLU(dfu, param);

		turbo_lu = getUtility().DF_GetTurboLU(dfu);
	}

	public TargetId[] getTargetId(int ctl) {
		// Each call stamps both entries of the controller's pair with ctl, so that pair must hold
		// at least two entries. The result is null for a controller that purgeData dropped because
		// its condition was 1.
		if (target_id[ctl] != null) {
			target_id[ctl][0].setValidCtl(ctl);
			target_id[ctl][1].setValidCtl(ctl);
		}
		return target_id[ctl];
	}

	/**
	 * Target Id Set
	 * @throws DiskArrayException
	 */
	public void SetTargetId(int ctl, TargetId id, boolean nvramset)
			throws DiskArrayException {
		// After the write the controller's entry is refetched and stamped as in getTargetId.
		// purgeNowWZParam then runs because on type 2 isMapping reads the mapping mode from
		// target_id[ctl][0].
		getUtility().DF_SetTargetId(dfu, ctl, id, nvramset);

		target_id[ctl] = getUtility().DF_GetTargetId(dfu, ctl);
		target_id[ctl][0].setValidCtl(ctl);
		target_id[ctl][1].setValidCtl(ctl);

		purgeNowWZParam();
	}

	/**
	 * Gets the Controller's LAN information.
	 */
	public LANInformation[] getLANInformations() {
		return lan_info;
	}

	public LANInformation getLANInformation(int ctl) {
		return lan_info[ctl];
	}

	/**
	 * Set the LAN information.
	 *
	 * @throws DiskArrayException
	 */
	public void setLANInformation(int ctl, LANInformation linfo,
			boolean nvram_write) throws DiskArrayException {

		// After the write the controller's entry is refetched and logged as the offline LAN reget;
		// setLANInformationNoReget below writes the same way but keeps the held entry.
		getUtility().DF_SetLANInformation(//
				dfu, ctl, linfo, nvram_write);

		DiskArrayUtility.putAppLog(
				"reget of offline LAN information.");

		lan_info[ctl] = getUtility().DF_GetLANInformation(dfu, ctl);
	}

	/**
	 * Set the LAN information.
	 *
	 * @throws DiskArrayException
	 */
	public void setLANInformationNoReget(int ctl, LANInformation linfo,
			boolean nvram_write) throws DiskArrayException {

		// lan_info[ctl] is left as it was; regetLANInformations refreshes it later, but only if
		// the entry is not null.
		getUtility().DF_SetLANInformation(//
				dfu, ctl, linfo, nvram_write);
	}

	/**
	 * Gets the LAN information of both controllers. It is read from the unit on the first call
	 * and held afterwards; setLANInformationEx refreshes it. If the read fails, the failure is
	 * logged and null is returned.
	 */
	public LANInformationEx getLANInformationEx(DFUnit unit) {
		// After a failed read the field stays null, so the next call tries the read again. The
		// read goes through the unit passed in, not through dfu.
		if (null == lan_info_ex) {
			try {
				lan_info_ex = unit.getUtility().DF_GetLANInformationEx(unit);
			} catch (DiskArrayException e) {
				DiskArrayUtility.putAppLog(
						"read of LAN information failed: " + e.getMessage());
			}
		}
		return lan_info_ex;
	}

	/**
	 * Set the LAN information of both controllers, then reget it.
	 *
	 * @throws DiskArrayException
	 */
	public void setLANInformationEx(LANInformationEx linfo)
			throws DiskArrayException {

		getUtility().DF_SetLANInformationEx(dfu, linfo);

		DiskArrayUtility.putAppLog(
				"reget of LAN information.");

		lan_info_ex = getUtility().DF_GetLANInformationEx(dfu);
	}

	/**
	 * Changes the registered unit's parameters (such as its IP addresses) to param.
	 *
	 * @throws DiskArrayException
	 */
	public void UnitChangeByIP(DFUnitParam param) throws DiskArrayException {
		getUtility().DF_UnitChangeByIP(dfu, param);
	}

	public SyncControl[] getSyncControls() {
		return sync_ctrl;
	}

	public SyncControl getSyncControl(int ctl) {
		return sync_ctrl[ctl];
	}

	/**
	 * Set the SyncControl information.
	 *
	 * @throws DiskArrayException
	 */
	public void setSyncControl(int ctl, SyncControl control, boolean nvram_write)
			throws DiskArrayException {

		// After the write, the held entry for the controller is replaced by the unit's readback;
		// setDiskDriveRestoration, setPrefetchInformation and setOnlineVerify below follow the
		// same write-then-reread order for their single objects.
		getUtility().DF_SetSyncControl(dfu, ctl, control, nvram_write);

		sync_ctrl[ctl] = getUtility().DF_GetSyncControl(dfu, ctl);
	}

	public DiskDriveRestoration getDiskDriveRestoration() {
		return rest_info;
	}

	/**
	 * Set the restoration information of Disk Drive.
	 *
	 * @throws DiskArrayException
	 */
	public void setDiskDriveRestoration(DiskDriveRestoration restration)
			throws DiskArrayException {

		getUtility().DF_SetDiskDriveRestoration(dfu, restration);

		rest_info = getUtility().DF_GetDiskDriveRestoration(dfu);
	}

	public PrefetchInformation getPrefetchInformation() {
		return prefetch_info;
	}

	/**
	 * SetPrefetchInformation
	 *
	 * @throws DiskArrayException
	 */
	public void setPrefetchInformation(PrefetchInformation param)
			throws DiskArrayException {

		getUtility().DF_SetPrefetchInformation(dfu, param);

		prefetch_info = getUtility().DF_GetPrefetchInformation(dfu);
	}

	public OnlineVerify getOnlineVerify() {
		return verify;
	}

	/**
	 * Sets OnlineVerify.
	 *
	 * @throws DiskArrayException
	 */
	public void setOnlineVerify(OnlineVerify param) throws DiskArrayException {

		getUtility().DF_SetOnlineVerify(dfu, param);
		verify = getUtility().DF_GetOnlineVerify(dfu);
	}

	public FibreInformation[] getFibreInformations() {
		return fibre_info;
	}

	/**
	 * Returns iSCSI port setting information
	 */
	public DFiSCSIPortInformation getiSCSIPortInformation() {
		return iscsi_port;
	}

	/**
	 * Gets DF Login User information.
	 */
	public DFUserRegist getDFUserRegist() {
		return user_reg_info;
	}

	/**
	 * user regist
	 *
	 * @throws DiskArrayException
	 */
	public void registUser(DFUserInfo dfInfo) throws DiskArrayException {
		// The controller comes from getCurrentController, and the user list is reread from the
		// same controller, so user_reg_info always reflects only that controller's view.
		int controller_id = getCurrentController();
		getUtility().DF_RegistUser(dfu, controller_id, dfInfo);

		user_reg_info = getUtility().DF_GetUserInformation(dfu, controller_id);
	}

	/**
	 * user change
	 *
	 * @throws DiskArrayException
	 */
	public void changeUser(DFUserInfo dfInfo, DFUserInfo newDfInfo)
			throws DiskArrayException {
		int controller_id = getCurrentController();
		getUtility().DF_ChangeUser(dfu, controller_id, dfInfo, newDfInfo);

		user_reg_info = getUtility().DF_GetUserInformation(dfu, controller_id);
	}

	/**
	 * user delete
	 *
	 * @throws DiskArrayException
	 */
	public void deleteUser(DFUserInfo dfInfo) throws DiskArrayException {
		int controller_id = getCurrentController();
		getUtility().DF_DeleteUser(dfu, controller_id, dfInfo);

		user_reg_info = getUtility().DF_GetUserInformation(dfu, controller_id);
	}

	public Option[] getOptions() {
		return option;
	}

	/**
	 * オプション設定（有効無効）
	 *
	 * @throws DiskArrayException
	 */
	public boolean setOptionEnabled(int type, int nvram_write)
			throws DiskArrayException {
		// Returns true only when the utility reports 1; any other result, 0 included, gives false.
		// The held option array is not refetched.
		int result = getUtility().DF_SetOptionEnabled(dfu, type, nvram_write);
		return (result == 1);
	}

	/**
	 * オプション設定（解除キーをセット）
	 *
	 * @throws DiskArrayException
	 */
	public boolean setOptionOpen(int type, int nvram_write, String open_key)
			throws DiskArrayException {
		// Same result rule as setOptionEnabled; the key is passed through unchanged and the held
		// option array is not refetched.
		int result = getUtility().DF_SetOptionOpen(dfu, type, nvram_write,
				open_key);
		return (result == 1);
	}

	public CommandDevice getCommandDevice() {
		return comdev;
	}

	/**
	 * Sets the Command Device
	 */
	public void setCommandDevice(CommandDevice dev) throws DiskArrayException {
		// Order after the write: refetch comdev, refresh LU guard data, refetch the remote path
		// only if the held remote info has its option open, then hand the new comdev to the LUs
		// through purgeCoupling, which does that only while the coupling option is on.
		getUtility().DF_SetCommandDevice(dfu, dev);
		comdev = getUtility().DF_GetCommandDevice(dfu);

		// LUガード情報を再取得
		regetLuGuardInformation();

		if (rvrfsrc.isOptionOpen()) {
			rvrfsrc = getUtility().getRvrfPath(dfu);
		}

		purgeCoupling();

	}

	/**
	 * マッピングモードならtrueを返す。
	 */
	public boolean isMapping( int ctl ) {
		// A controller without a condition gives false. Type 2 keeps a mapping mode per controller
		// in its first target ID; every other type shares one lumap mode, so both controllers
		// return the same value.
		if (unit_conditions[ctl] == null) {
			return false;
		}

		if (dfu.getDFType() == 2) {
			return target_id[ctl][0].isMappingMode();
		}

		return lumap.isMappingMode();
	}

	public NowWZParameter[] getNowWZParameter() {
		return on_opt;
	}

	public void regetNowWZParam() throws DiskArrayException {
		// A controller with a unit condition gets a freshly read entry and one without gets null.
		// A failure stops the loop, leaving the later entries as they were; the exception is kept
		// so that purgeNowWZParam still runs on what was read, and it is rethrown afterwards.
		DiskArrayException ex = null;
		try {
			for (int i = 0; i < 2; i++) {
				if (unit_conditions[i] != null) {
					on_opt[i] = getUtility().getNowWZParam(dfu, i);
				} else {
					on_opt[i] = null;
				}
			}
		} catch (DiskArrayException e) {
			ex = e;
		}

		purgeNowWZParam();

		if (ex != null) {
			throw ex;
		}
	}

	/**
	 * Set the current NowWZParameter.
	 * @throws DiskArrayException
	 */
	public void setNowWZParameter(NowWZParameter[] wz_param)
			throws DiskArrayException {

		// Writes only for controllers in mapping mode; wz_param[i] of the others is ignored. A
		// failed write stops the remaining writes, but the reget below still runs and the write's
		// exception is rethrown after it; if the reget itself throws, its exception is the one
		// that propagates.
		DiskArrayException ex = null;
		try {
			for (int i = 0; i < 2; i++) {
				if (isMapping(i)) {
					getUtility().setNowWZParam(dfu, i, wz_param[i]);
				}
			}
		} catch (DiskArrayException e) {
			ex = e;
		}

		// 再取得
		regetNowWZParam();

		if (ex != null) {
			throw ex;
		}
	}

	/**
	 * Gets the Integration LU information.
	 */
	public IntegrationLUInfo getIntegrationLU() {
		return integration_lu;
	}

	public void regetIntegrationLu() throws DiskArrayException {

		// Fetches the raw LU list and every list purgeLU reads, then calls purgeLU last, because
		// the purge pairs the status lists with LUs by position and links coupling, pool and pair
		// data onto the new LU objects. Purging before these refetches would pair new LUs with old
		// lists.
		this.lu = getUtility().DF_GetLogicalUnit(dfu);
		this.last_lu = getLastLogicalUnit();

		regetIntegrationLUInfo();

		regetCoupling();
		regetPoolInformation();
		regetPairInformation();
		regetLuGuardInformation();
		regetQuickFormatStatusList();
		regetCorrectStatus();
		regetHiCopyInformation();
		purgeLU();
	}

	/**
	 * DF700では0を返す。
	 *
	 * @throws DiskArrayException
	 */
	public int getLastLogicalUnit() throws DiskArrayException {

		if (dfu.getDFType() == 4) {
			return 0;
		}

		// On types other than 4 the value is read from the unit on every call; nothing is cached
		// here.
		return getUtility().DF_GetLastLogicalUnit(dfu);
	}

	/**
	 * Sets integration LU information.
	 *
	 * @throws DiskArrayException
	 */
	public void setIntegrationLu(int first, int last)
			throws DiskArrayException {

		// Builds the request with IntegrationLUSet and writes it. LUs and integration data are not
		// refetched, so callers follow with regetIntegrationLu; the two separate methods below
		// behave the same way.
		IntegrationLUSet unite = IntegrationLUSet
				.createUniteLu(first, last);
		getUtility().DF_SetIntegrationLU(dfu, unite);

	}

	/**
	 * Separate integration LUN(all).
	 *
	 * @throws DiskArrayException
	 */
	public void separateLuAll(int no) throws DiskArrayException {

		IntegrationLUSet unite = IntegrationLUSet
				.createSeparateLuAll(no);
		getUtility().DF_SetIntegrationLU(dfu, unite);

	}

	/**
	 * Separate integration LUN(last).
	 *
	 * @throws DiskArrayException
	 */
	public void separateLuLast(int no) throws DiskArrayException {

		IntegrationLUSet unite = IntegrationLUSet
				.createSeparateLuLast(no);
		getUtility().DF_SetIntegrationLU(dfu, unite);
	}

	public int getAlert(int ctrl) {
		return alert[ctrl];
	}

	/**
	 * Returns the held array itself, so writes through it are seen by getAlert(int) and by the
	 * next AlertCheck rebuild in purgeUnitCondition or regetAlert.
	 */
	public int[] getAlert() {
		return alert;
	}

	public AlertCheck getAlertCheck() {
		return alertCheck;
	}

	/**
	 * remote array info.
	 */
	public RvrfSrcInfo getRvrfInfo() {
		return rvrfsrc;
	}

	/**
	 * rvrf-array set
	 *
	 * @throws DiskArrayException
	 */
	public void setRvrfArrayUnit(RvrfSrcArrayUnit rvrfarray)
			throws DiskArrayException {

		// After the write, regetRvrfInfo refreshes the path together with the TrueCopy, TCA and
		// alert data read alongside it; deleteRvrfPath below does the same.
		getUtility().setRvrfPath(dfu, rvrfarray);

		// 最新化
		regetRvrfInfo();
	}

	/**
	 * rvrf-array delete
	 *
	 * @throws DiskArrayException
	 */
	public void deleteRvrfPath() throws DiskArrayException {

		getUtility().deleteRvrfPath(dfu);

		// 最新化
		regetRvrfInfo();
	}

	/**
	 * remote src Array 取得
	 */
	public RvrfSrcInfo regetRvrfInfo() throws DiskArrayException {
		// TC pair info is refetched only on type 4 with TrueCopy enabled and TCA pair info only
		// when TCE or SDR is enabled; alerts are refreshed last for both controllers.
		rvrfsrc = getUtility().getRvrfPath(dfu);
		regetTCPairInfo();
		regetTCAPairInfo();

		regetAlert();
		return rvrfsrc;
	}

	/**
	 * Gets Host Group option.
	 */
	public HGOption getHGOption() {
		return hgopt;
	}

	/**
	 * Regets Host Group option.
	 */
	public HGOption regetHGOption() throws DiskArrayException {
		hgopt = getUtility().DF_GetHGOptionAll(dfu);
		return hgopt;
	}

	public void setHGOption(HGOption param) throws DiskArrayException {
		getUtility().DF_SetHGOptionAll(dfu, param);
		regetHGOption();
	}

	public LuMapping getLuMapping() {
		return lumap;
	}

	public LuMapping regetLuMapping() throws DiskArrayException {
		lumap = getUtility().DF_GetLuMappingListAllLite(dfu);
		return lumap;
	}

	/**
	 * 全てのHGのマッピングを設定する。
	 *
	 * @throws DiskArrayException
	 */
	public void setLuMapping(LuMapping lumapping) throws DiskArrayException {
		getUtility().DF_SetLuMappingListAll(dfu, lumapping);

		regetLuMapping();
	}

	/**
	 * LuMappingのHG単位設定
	 */
	public void setHGLuMapping(int ctr, int Port, int HGnumber, int getMode,
			LuMappingHGInfo param) throws DiskArrayException {

		// Logs the controller, port, HG number and the mapping entries before the write, so a
		// failed write still leaves its request in the log; the whole mapping is refetched
		// afterwards.
		DiskArrayUtility.putAppLog(
				"[setHGLuMapping] start");
		DiskArrayUtility.putAppLog(
				"[setHGLuMapping] ctl:"
				+ ctr);
		DiskArrayUtility.putAppLog(
				"[setHGLuMapping] port:"
						+ Port);
		DiskArrayUtility.putAppLog(
				"[setHGLuMapping] hgno:"
						+ HGnumber);

		DiskArrayUtility.putAppLog(
				"[setHGLuMapping] info:");
		param.outputLog();

		getUtility().DF_SetLuMappingList(dfu, ctr, Port, HGnumber, getMode,
				param);

		regetLuMapping();

		DiskArrayUtility.putAppLog(
				"[setHGLuMapping] end");
	}

	/**
	 * マッピングモードを反転する。
	 *
	 * @throws DiskArrayException
	 */
	public void changeLuMappingMode() throws DiskArrayException {
		int iomode;

		// The mode sent is the opposite of the held lumap mode: held on sends 0, held off sends 1.
		// lumap must therefore reflect the unit, and the refetch afterwards keeps it current for
		// the next toggle.
		if (lumap.isMappingMode()) {
			iomode = 0;
		} else {
			iomode = 1;
		}

		getUtility().DF_ChangeMappingMode(dfu, iomode);

		regetLuMapping();

	}

	/**
	 * マッピングモードを設定する。
	 *
	 * @throws DiskArrayException
	 */
	public void changeLuMappingMode(boolean mode) throws DiskArrayException {
		int imode;

		// Sends 1 for true and 0 for false, whatever the held mode is, and then refetches the
		// mapping.
		if (mode) {
			imode = 1;
		} else {
			imode = 0;
		}

		getUtility().DF_ChangeMappingMode(dfu, imode);

		regetLuMapping();
	}

	public WWNInformation getWWNInformation() {
		return wwn;
	}

	public WWNInformation regetWWNInformation() throws DiskArrayException {
		wwn = getUtility().DF_GetWWNInformation(dfu);
		return wwn;
	}

	public void setWWNInformation(WWNInformation param)
			throws DiskArrayException {
		getUtility().DF_SetWWNInformation(dfu, param);
		// After the WWN data, the fibre information is refetched as well, as setWWNHGInformation
		// also does after its write.
		regetWWNInformation();

		// 最新化
		regetFibre();
	}

	public PortOption getPortOption() {
		return portopt;
	}

	public PortOption regetPortOption() throws DiskArrayException {
		portopt = getUtility().DF_GetPortOption(dfu);
		return portopt;
	}

	/**
	 * PortOption
	 *
	 * @throws DiskArrayException
	 */
	public void setPortOption(PortOption port) throws DiskArrayException {
		getUtility().DF_SetPortOption(dfu, port);
		regetPortOption();
	}

	/**
	 * Host Group List
	 */
	public HGList getHGList() {
		return hg;
	}

	public HGList regetHGList() throws DiskArrayException {
		hg = getUtility().DF_GetHGList(dfu);
		return hg;
	}

	/**
	 * HG作成
	 *
	 * @throws DiskArrayException
	 */
	public void createHG(int ctr, int Port, int HGnum, HGConfig conf)
			throws DiskArrayException {

		// A host group change touches the HG list, the WWN-to-HG relation, the LU mapping and the
		// HG options, so all four are refetched in that order; deleteHGList, initHGList and
		// changeHG do the same after their writes.
		getUtility().DF_CreateHG(dfu, ctr, Port, HGnum, conf);

		regetHGList();
		regetWWNHGInformation();
		regetLuMapping();
		regetHGOption();

	}

	/**
	 * HGList 削除
	 *
	 * @throws DiskArrayException
	 */
	public void deleteHGList(DeleteHGList delhgparam)
			throws DiskArrayException {

		getUtility().DF_DeleteHGList(dfu, delhgparam);

		regetHGList();
		regetWWNHGInformation();
		regetLuMapping();
		regetHGOption();

	}

	/**
	 * HGList 初期化
	 *
	 * @throws DiskArrayException
	 */
	public void initHGList(InitHGList inithgparam) throws DiskArrayException {

		getUtility().DF_InitHGList(dfu, inithgparam);

		regetHGList();
		regetWWNHGInformation();
		regetLuMapping();
		regetHGOption();

	}

	/**
	 * HG変更
	 *
	 * @throws DiskArrayException
	 */
	public void changeHG(int ctr, int Port, int HGnumber, HGConfig conf)
			throws DiskArrayException {

		getUtility().DF_ChangeHG(dfu, ctr, Port, HGnumber, conf);

		regetHGList();
		regetWWNHGInformation();
		regetLuMapping();
		regetHGOption();

	}

	public WWNHGInformation getWWNHGInformation() {
		return wwnhg;
	}

	public WWNHGInformation regetWWNHGInformation() throws DiskArrayException {
		wwnhg = getUtility().DF_GetWWNHGInformation(dfu);
		return wwnhg;
	}

	/**
	 * WWNHG
	 *
	 * @throws DiskArrayException
	 */
	public void setWWNHGInformation(WWNHGInformation param)
			throws DiskArrayException {
		getUtility().DF_SetWWNHGInformation(dfu, param);
		regetWWNHGInformation();
		regetFibre();
	}

	public OnlineSystemParam getOnlineSystemParam() {
		return on_sysparam;
	}

	public OnlineSystemParam regetOnlineSystemParam() throws DiskArrayException {
		on_sysparam = getUtility().DF_GetOnlineSystemParam(dfu);
		return on_sysparam;
	}

	/**
	 * OnlineSystemParam
	 *
	 * @throws DiskArrayException
	 */
	public void setOnlineSystemParam(OnlineSystemParam param)
			throws DiskArrayException {
		getUtility().DF_SetOnlineSystemParam(dfu, param);
		regetOnlineSystemParam();
	}

	public OnlineTuningParam getOnlineTuningParam() {
		return on_tuning;
	}

	public void regetOnlineTuningParam() throws DiskArrayException {
		on_tuning = getUtility().DF_GetOnlineTuningParam(dfu);
	}

	/**
	 * OnlineTuningParam
	 *
	 * @throws DiskArrayException
	 */
	public void setOnlineTuningParam(OnlineTuningParam param)
			throws DiskArrayException {
		// The held tuning is replaced by the unit's readback after the write, in the same way as
		// the online system parameters above.
		getUtility().DF_SetOnlineTuningParam(dfu, param);

		regetOnlineTuningParam();
	}

	public PoolInfo getPoolInformation() {
		return pool_info;
	}

	public void regetPoolInformation() throws DiskArrayException {
		DiskArrayUtility.putAppLog(
				"ArrayAllInformation: regetPoolInformation");

		// Refetches only while the held pool info reports its option enabled; when it does not,
		// the held object stays and the option state is not reread.
		if (pool_info.isOptionEnabled()) {
			pool_info = getUtility().DF_GetPoolInformation(dfu);
		}
	}

	/**
	 * ChangePoolInformation
	 *
	 * @throws DiskArrayException
	 */
	public void changePoolInformation(ChgPoolInfo param)
			throws DiskArrayException {
		// Writes only; like addPoolLU, deleteAllPoolLU, createVVOL and deleteVVOL, it refreshes
		// nothing held, so regetPoolInformation or an LU reget is needed to see the result.
		getUtility().DF_ChangePoolInformation(dfu, param);
	}

	/**
	 * AddPoolLU
	 *
	 * @throws DiskArrayException
	 */
	public void addPoolLU(int pno, int sec, int alt)
			throws DiskArrayException {
		getUtility().DF_PoolLUAdd(dfu, pno, sec, alt);
	}

	/**
	 * DeleteAllPoolLU
	 *
	 * @throws DiskArrayException
	 */
	public void deleteAllPoolLU(int id, int sec)
			throws DiskArrayException {
		getUtility().DF_PoolLUAllDelete(dfu, id, sec);
	}

	/**
	 * CreateVVOL
	 *
	 * @throws DiskArrayException
	 */
	public void createVVOL(int id, int alt, int no)
			throws DiskArrayException {
		getUtility().DF_CreateVVOL(dfu, id, alt, no);
	}

	public void createVVOLExEXT(VvolDetailInformation vinfo)
			throws DiskArrayException {
	}

	public void deleteVVOL(int id, int vcti)
			throws DiskArrayException {
		getUtility().DF_DeleteVVOL(dfu, id, vcti);
	}

	public PairInfo getPairInformation() {
		return pair_info;
	}

	public void regetPairInformation() throws DiskArrayException {
		DiskArrayUtility.putAppLog(
				"ArrayAllInformation: regetPairInformation");

		// Same rule as regetPoolInformation: the held pair info decides whether anything is
		// fetched.
		if (pair_info.isOptionEnabled()) {
			pair_info = getUtility().DF_GetPairInformationLite2(dfu);
		}
	}

	public void changeReplicationCTGEXT(CTGInfo param)
			throws DiskArrayException {
	}

	public void changeReplicationPairEXT(ChangePairInfo param)
			throws DiskArrayException {
	}

	public void createShadowImagePairEXT(CreateSIPairInfo param)
			throws DiskArrayException {
	}

	public void splitShadowImagePairEXT(SplitSIPairInfo param)
			throws DiskArrayException {
	}

	public void simpleShadowImagePairEXT(SimpleSIPairInfo param)
			throws DiskArrayException {
	}

	public void resyncShadowImagePairEXT(ResyncSIPairInfo param)
			throws DiskArrayException {
	}

	public void restoreShadowImagePairEXT(RestoreSIPairInfo param)
			throws DiskArrayException {
	}

	public void createSnapShotPairEXT(CreateSSPairInfo param)
			throws DiskArrayException {
	}

	public void splitSnapShotPairEXT(SplitSSPairInfo param)
			throws DiskArrayException {
	}

	public void simpleSnapShotPairEXT(SimpleSSPairInfo param)
			throws DiskArrayException {
	}

	public void resyncSnapShotPairEXT(ResyncSSPairInfo param)
			throws DiskArrayException {
	}

	public void restoreSnapShotPairEXT(RestoreSSPairInfo param)
			throws DiskArrayException {
	}

	public void createTrueCopyPairEXT(CreateTCPairInfo param)
			throws DiskArrayException {
	}

	public void splitTrueCopyPairEXT(SplitTCPairInfo param)
			throws DiskArrayException {
	}

	public void simpleTrueCopyPairEXT(SimpleTCPairInfo param)
			throws DiskArrayException {
	}

	public void resyncTrueCopyPairEXT(ResyncTCPairInfo param)
			throws DiskArrayException {
	}

	public void swapTrueCopyPairEXT(SwapTCPairInfo param)
			throws DiskArrayException {
	}

	public void createTrueCopyExtendedDistancePairEXT(CreateTCEPairInfo param)
			throws DiskArrayException {
	}

	public void splitTrueCopyExtendedDistancePairEXT(SplitTCEPairInfo param)
			throws DiskArrayException {
	}

	public void simpleTrueCopyExtendedDistancePairEXT(SimpleTCEPairInfo param)
			throws DiskArrayException {
	}

	public void resyncTrueCopyExtendedDistancePairEXT(ResyncTCEPairInfo param)
			throws DiskArrayException {
	}

	public void swapTrueCopyExtendedDistancePairEXT(SwapTCEPairInfo param)
			throws DiskArrayException {
	}

	/**
	 * 再取得・・・ディスクドライブ
	 *
	 * @throws DiskArrayException
	 */
	public void regetDiskDrive() throws DiskArrayException {
		DiskArrayUtility.putAppLog(
				"ArrayAllInformation: regetDiskDrive");

		// ディスク状態
		drive_status = getUtility().DF_GetDiskDrive(dfu);

		purgeDrive();
	}

	/**
	 * 再取得・・・RG
	 *
	 * @throws DiskArrayException
	 */
	public void regetRG() throws DiskArrayException {
		// Refreshes in dependency order: drives and their purge, drive information, RG data and
		// its purge, then the raw LU list, each LU-related list, and purgeLU last because it reads
		// all of them.
		DiskArrayUtility.putAppLog(
				"ArrayAllInformation: regetRG");

		// ディスク状態
		drive_status = getUtility().DF_GetDiskDrive(dfu);

		purgeDrive();

		// ドライブ情報
		drive_info = getUtility().DF_GetDiskDriveAllInformation(dfu);

		regetRGInformation();

		purgeRG();

		// 一覧
		lu = getUtility().DF_GetLogicalUnit(dfu);

		this.last_lu = getLastLogicalUnit();

		regetCoupling();
		regetPoolInformation();
		regetPairInformation();
		regetLuGuardInformation();
		regetQuickFormatStatusList();
		regetCorrectStatus();
		regetHiCopyInformation();
		purgeLU();

	}

	/**
	 * 再取得・・・LU
	 *
	 * @throws DiskArrayException
	 */
	public void regetLU() throws DiskArrayException {
		// Same order as regetRG except that the drive information array is not refetched.
		DiskArrayUtility.putAppLog("ArrayAllInformation: regetLU");

		drive_status = getUtility().DF_GetDiskDrive(dfu);
		purgeDrive();

		regetRGInformation();

		purgeRG();

		// 一覧
		lu = getUtility().DF_GetLogicalUnit(dfu);

		this.last_lu = getLastLogicalUnit();

		regetCoupling();
		regetPoolInformation();
		regetPairInformation();
		regetLuGuardInformation();
		regetQuickFormatStatusList();
		regetCorrectStatus();
		regetHiCopyInformation();
		purgeLU();

	}

	/**
	 * 再取得・・・Fibre
	 *
	 * @throws DiskArrayException
	 */
	public void regetFibre() throws DiskArrayException {
		DiskArrayUtility.putAppLog(
				"ArrayAllInformation: regetFibre");

		// Fibre情報
		fibre_info = getUtility().DF_GetFibreInformation(dfu);
	}

	/**
	 * 再取得・・・iSCSIポート情報
	 *
	 * @throws DiskArrayException
	 */
	public void regetiSCSIPortInformation() throws DiskArrayException {
		DiskArrayUtility.putAppLog(
				"ArrayAllInformation: regetiSCSIPortInformation");

		iscsi_port = getUtility().DF_GetiSCSIPortInformation(dfu);
	}

	/**
	 * 再取得・・・LUフォーマット
	 *
	 * @throws DiskArrayException
	 */
	public void regetLUFormat() throws DiskArrayException {
		// Unlike regetRG and regetLU, RG data is not refetched. Integration data is refetched only
		// through integration_lu when it is held with its option open; integration_lu2 keeps its
		// held value, and purgeLU reads that on 600H and type 4 units.
		DiskArrayUtility
				.putAppLog("ArrayAllInformation: regetLUFormat");

		// LUフォーマットではディスク状態が変わる
		drive_status = getUtility().DF_GetDiskDrive(dfu);
		purgeDrive();

		lu = getUtility().DF_GetLogicalUnit(dfu);
		this.last_lu = getLastLogicalUnit();

		if (null != integration_lu) {
			if (integration_lu.isOptionOpen()) {
				integration_lu = getUtility().DF_IntegrationLUInfo(dfu);
			}
		}

		regetCoupling();
		regetPoolInformation();
		regetPairInformation();
		regetLuGuardInformation();
		regetQuickFormatStatusList();
		regetCorrectStatus();
		regetHiCopyInformation();
		purgeLU();
	}

	/**
	 * Coupling情報再取得
	 */
	public void regetCoupling() throws DiskArrayException {

		DiskArrayUtility.putAppLog(
				"ArrayAllInformation: regetCoupling");

		// The held object decides: with the coupling option off, nothing is fetched and the held
		// object stays.
		if (lu_coup.isOption()) {
			lu_coup = getUtility().DF_GetCouplingInfo(dfu);
		}
	}

	public UnitInformation getUnitInformation() {
		return unit_info;
	}

	public UnitIdentifier getUnitIdentifier() {
		return unit_identifier;
	}

	public void setUnitIdentifier(UnitIdentifier uiden)
			throws DiskArrayException {
		getUtility().DF_SetUnitIdentifier(dfu, uiden);
		regetUnitIdentifier();
	}

	public void regetUnitIdentifier() throws DiskArrayException {
		unit_identifier = getUtility().DF_GetUnitIdentifier(dfu);
	}

	public IntegrationLUInfo2 getIntegrationLUInfo2() {
		return integration_lu2;
	}

	/**
	 * 統合LUを取得。
	 */
	public void regetIntegrationLUInfo() throws DiskArrayException {

		// Type 4 and 600H units refresh integration_lu2 and all others integration_lu, matching
		// the field purgeLU reads for each kind of unit.
		if (dfu.getDFType() == 4) {

			integration_lu2 = getUtility().DF_IntegrationLUInfo2(dfu);
			return;

		} else if (dfu.is600H()) {

			integration_lu2 = getUtility().DF_IntegrationLUInfo2(dfu);

		} else {

			integration_lu = getUtility().DF_IntegrationLUInfo(dfu);

		}

	}

	/**
	 * 稼動統計情報設定状態
	 * @return	設定値
	 */
	public int getPerformanceStatus() {
		return cfg;
	}

	/**
	 * 稼動統計情報設定状態の再取得
	 * @throws	DiskArrayException
	 */
	public void regetPerformanceStatus() throws DiskArrayException {
		// cfg holds the raw value read from the unit; the dummy builders set it to 0x7f and
		// setDummyCfg can change it there.
		cfg = getUtility().DF_GetPfmStatisCfg(dfu);
	}

	/**
	 * 稼動統計情報設定
	 * @param	val 設定値
	 * @throws	DiskArrayException
	 */
	public void setPerformanceStatus(int val) throws DiskArrayException {
		getUtility().DF_SetPfmStatisCfg(dfu, val);
		regetPerformanceStatus();
	}

	public LuGuardInformation getLuGuardInformation() {
		return luguard;
	}

	public void regetLuGuardInformation() throws DiskArrayException {
		// Fetched for type 4 and for units passing the x6x5 check; other units keep what luguard
		// held. The Only variants of the LU guard setters below write without this refresh.
		if (dfu.getDFType() == 4) {
			luguard = getUtility().DF_GetLuGuardInformation(dfu);

		} else if (dfu.checkRevision("x6x5")) {
			luguard = getUtility().DF_GetLuGuardInformation(dfu);

		}
	}

	/**
	 * LU Guardアクセスレベル設定
	 * @throws DiskArrayException
	 */
	public void setLuAccessLevel(LuAccessLevel level)
			throws DiskArrayException {
		getUtility().DF_SetLuAccessLevel(dfu, level);
		regetLuGuardInformation();
	}

	/**
	 * LU Guardアクセスレベル設定
	 * @throws DiskArrayException
	 */
	public void setLuAccessLevelOnly(LuAccessLevel level)
			throws DiskArrayException {
		getUtility().DF_SetLuAccessLevel(dfu, level);
	}

	/**
	 * LU Guard SVOL禁止設定
	 * @throws DiskArrayException
	 */
	public void setLuSVOLDisabled(int lun, int value)
			throws DiskArrayException {
		getUtility().DF_SetSvolDisableMode(dfu, lun, value);
		regetLuGuardInformation();
	}

	/**
	 * LU Guard SVOL禁止設定
	 *
	 * @throws DiskArrayException
	 */
	public void setLuSVOLDisabledOnly(int lun, int value)
			throws DiskArrayException {
		getUtility().DF_SetSvolDisableMode(dfu, lun, value);
	}

	/**
	 * LU Guard保存期間設定
	 *
	 * @throws DiskArrayException
	 */
	public void setLuRetentionTerm(int lun, int term)
			throws DiskArrayException {
		getUtility().DF_ExtendRetentionTerm(dfu, lun, term);
		regetLuGuardInformation();
	}

	/**
	 * LU Guard保存期間設定
	 */
	public void setLuRetentionTermOnly(int lun, int term)
			throws DiskArrayException {
		getUtility().DF_ExtendRetentionTerm(dfu, lun, term);
	}

	/**
	 * LU Guard保存期間ロック設定
	 *
	 * @throws DiskArrayException
	 */
	public void setLuExpirationLock(int lun) throws DiskArrayException {
		getUtility().DF_SetExpirationLock(dfu, lun);
		regetLuGuardInformation();
	}

	/**
	 * LU Guard保存期間ロック設定
	 *
	 * @throws DiskArrayException
	 */
	public void setLuExpirationLockOnly(int lun) throws DiskArrayException {
		getUtility().DF_SetExpirationLock(dfu, lun);
	}


	public HGParameterList getHGParameterList() {
		return hgparamlist;
	}

	public HGParameterList2 getHGParameterList2() {
		return null;
	}

	public QuickFormatOption getQuickFormatOption() {
		return quickfmtopt;
	}

	/**
	 * クイックフォーマットオプション設定。
	 */
	public void setQuickFormatOption(QuickFormatOption option)
			throws DiskArrayException {

		getUtility().DF_SetQuickFormatOption(dfu, option);

		regetQuickFormatOption();
	}

	/**
	 * クイックフォーマットオプション取得。
	 */
	public void regetQuickFormatOption() throws DiskArrayException {

		quickfmtopt = getUtility().DF_GetQuickFormatOption(dfu);
	}

	/**
	 * クイックフォーマットステータス リスト。
	 */
	public QuickFormatStatusList getQuickFormatStatusList() {
		return quickfmtstatus;
	}

	/**
	 * クイックフォーマットステータス取得。
	 */
	public void regetQuickFormatStatusList() throws DiskArrayException {
		// Same gate as the LU guard data. purgeLU2 reads this list for every LU, and purgeLU1
		// reads it on units passing x6x5.
		if (dfu.getDFType() == 4) {
			quickfmtstatus = getUtility().DF_GetQuickFormatStatusList(dfu);
		} else if (dfu.checkRevision("x6x5")) {
			quickfmtstatus = getUtility().DF_GetQuickFormatStatusList(dfu);
		}
	}

	/**
	 * パリティコレクションステータスリスト。
	 */
	public ParityCorrectionStatusList getCorrectStatus() {
		return correctstatus;
	}

	/**
	 * パリティコレクションステータス取得。
	 */
	public void regetCorrectStatus() throws DiskArrayException {
		// Units without parity correction support keep the held list; when the list is fetched,
		// alerts are refreshed as well.
		if (dfu.isSupportParityCorrection()) {
			correctstatus = getUtility().DF_GetParityCorrectionStatusList(dfu);
			regetAlert();
		}
	}

	/**
	 * Alert取得。取得に失敗したCTLは前回値のまま。
	 */
	public void regetAlert() {

		// Only registered controllers are read, and an unregistered one keeps its previous value.
		// A failed read is skipped and leaves the old value, but the mask still applies: for a
		// controller with a nonzero ctrl_condition only bit 0x10000000 survives, whether the value
		// is new or old. AlertCheck is then rebuilt from both entries.
		for (int i = 0; i < 2; i++) {

			if (dfu.isRegistController(i)) {
				try {
					alert[i] = getUtility().DF_AlertCheck(dfu, i);
				} catch (DiskArrayException e) {
				}

				if (ctrl_condition[i] != 0) {
					alert[i] &= 0x10000000;
				}
			}
		}

		alertCheck = new AlertCheck( //
				alert[0], alert[1]);
	}

	/**
	 * MappingGuardList取得。
	 */
	public MappingGuardList getMappingGuardList() {
		return mapguard;
	}

	/**
	 * MappingGuardList再取得。
	 */
	public void regetMappingGuardList() throws DiskArrayException {

		// Units without mapping guard support keep the held list; setMappingGuardList below
		// refreshes through this method after its write.
		if (dfu.isSupportMappingGuard()) {
			mapguard = getUtility().DF_GetMappingGuardList(dfu);
		}
	}

	/**
	 * MappingGuardList設定。
	 */
	public void setMappingGuardList(MappingGuardList mapguard) //
			throws DiskArrayException {
		getUtility().DF_SetMappingGuardList(dfu, mapguard);
		regetMappingGuardList();

	}

	/**
	 * HiCopy情報。
	 */
	public HiCopyInformation getHiCopyInformation() {
		return hicopy;
	}

	/**
	 * HiCopy情報取得。
	 */
	public void regetHiCopyInformation() throws DiskArrayException {

		if (dfu.isEnableHiCopy()) {
			hicopy = getUtility().DF_GetHiCopyInformation(dfu);
		}
	}

	/**
	 * HiCopyペア分割。
	 */
	public void splitHiCopyPair(int groupno) throws DiskArrayException {

		getUtility().DF_SplitHiCopyPair(dfu, groupno);

		regetHiCopyInformation();
	}

	/**
	 * RaidGroupInformation getter
	 */
	public RaidGroupInformation getRaidGroupInformation() {
		return raid_info;
	}

	/**
	 * RG情報取得。
	 */
	public void regetRGInformation() throws DiskArrayException {
		// Type 4 refreshes raid_info and all others the raw raid array; purgeRG has to follow to
		// filter and prepare the result, as regetRG and regetLU do.
		if (dfu.getDFType() == 4) {
			raid_info = getUtility().DF_GetRaidGroupInformation(dfu);
		} else {
			raid = getUtility().DF_GetRaidGroups(dfu);
		}
	}


	/**
	 * Coupling LU getter
	 */
	public CouplingInfo getCouplingInfo() {
		return lu_coup;
	}

	public TrueCopyPairInformation getTCPairInfo() {
		return truecopy_info;
	}

	public TrueCopyAsyncPairInformation getTCAPairInfo() {

		return tcacopy_info;
	}

	public TrueCopyAsyncOption getTCOptionInfo() {
		return tcaopt_info;
	}

	public void regetTCPairInfo() throws DiskArrayException {
		// Only type 4 units with TrueCopy enabled fetch; others keep the held value, which
		// compactDataDF600 sets to null.
		if (dfu.getDFType() == 4) {
			if (dfu.isEnableTrueCopy()) {
				truecopy_info = getUtility().DF_GetTrueCopyPairInformation(dfu);
			}
		}
	}

	public void regetTCAPairInfo() throws DiskArrayException {
		if (dfu.isEnableTCEorSDR()) {
			tcacopy_info = getUtility().DF_GetTrueCopyAsyncPairInformation(dfu);
		}
	}

	/**
	 * TCAOptionの再取得。
	 * TC情報も取得する。
	 */
	public void regetTCOptionInfo() throws DiskArrayException {
		// Refetches both the TCA pair info and the TCA option under the same gate as
		// regetTCAPairInfo.
		if (dfu.isEnableTCEorSDR()) {
			tcacopy_info = getUtility().DF_GetTrueCopyAsyncPairInformation(dfu);
			tcaopt_info = getUtility().DF_GetTrueCopyAsyncOption(dfu);
		}
	}

	public DMLUInformation getDMLUInformation() {
		return dm_lu;
	}

	/**
	 * DMLU設定。
	 */
	public void setDMLUInformation(DMLUInformation dm)
			throws DiskArrayException {
		// Writes only; dm_lu is not refreshed here.
		getUtility().DF_SetDMLU(dfu, dm);
	}

	public BootOption getBootOption() {
		return boot_opt ;
	}

	public void setBootOption(DFUnit dfunit, BootOption bootopt)
			throws DiskArrayException {

		// The write goes to the unit passed in, through the utility of this instance's dfu, and
		// boot_opt is not refreshed.
		dfu.getUtility().DF_SetBootOption(dfunit, bootopt);

	}

	public PrefetchTuning getPrefetchTuning() {
		return pre_tuning ;
	}

	/**
	 * PrefetchTuning 再取得。
	 */
	public void regetPrefetchTuning() throws DiskArrayException {

		pre_tuning = dfu.getUtility().DF_GetPrefetchTuning(dfu);

	}


	public CachePartition getCachePartition() {
		return cache_prt ;
	}

	/**
	 * CachePartition 再取得。
	 */
	public void regetCachePartition() throws DiskArrayException {

		// Each refetch is purged at once, as purgeData does for type 4, so the held object is
		// always in purged form.
		cache_prt = dfu.getUtility().DF_GetCachePartition(dfu);
		cache_prt.purgeData();
	}

	public TimeZoneList getTimeZoneList() {
		return timezonelist ;
	}

	/**
	 * TimeZoneList 再取得。
	 */
	public void regetTimeZoneList() throws DiskArrayException {

		timezonelist = dfu.getUtility().DF_GetTimeZoneList(dfu);
	}

	public TimeInfo getTimeInfo() {
		return timeinfo ;
	}

	/**
	 * TimeInfo 再取得。
	 */
	public void regetTimeInfo() throws DiskArrayException {

		timeinfo = dfu.getUtility().DF_GetTimeInfo(dfu);
	}

	public MainteLanInfo getMainteLanInfo() {
		return maintelaninfo ;
	}

	public MainteLanAvailableList getMainteLanAvailableList() {
		return mainte_avail ;
	}

	/**
	 * MainteLanInfo 再取得。
	 */
	public void regetMainteLanInfo() throws DiskArrayException {

		maintelaninfo = dfu.getUtility().DF_GetMainteLanInfo(dfu);
	}

	/**
	 * MainteLanAvailableList 再取得。
	 */
	public void regetMainteLanAvailableList() throws DiskArrayException {

		mainte_avail = dfu.getUtility().DF_GetMainteLanAvailableList(dfu);
	}

	public NNCLANInformation getNASLANInformation() {
		return nnclaninfo ;
	}

	/**
	 * NNCLANInformation 再取得。
	 */
	public void regetNASLANInformation() throws DiskArrayException {

		nnclaninfo = dfu.getUtility().DF_GetNNCLANInformation(dfu);
	}

	public NASSystemLUAll getNASSystemLUAll() {
		return systemluall ;
	}

	public NASUserLUAll getNASUserLUAll() {
		return userluall ;
	}

	/**
	 * NASSystemLUAll 再取得。
	 */
	public void regetNASSystemLUAll() throws DiskArrayException {
		systemluall = dfu.getUtility().DF_GetNASSystemLU(dfu);
	}

	/**
	 * NASUserLUAll 再取得。
	 */
	public void regetNASUserLUAll() throws DiskArrayException {
		userluall = dfu.getUtility().DF_GetNASUserLU(dfu);
	}

	public NASOSStatusList getNASOSStatusList() {
		return nasosstatus;
	}

	public NASOSStatusList regetNASOSStatusList() throws DiskArrayException {
		nasosstatus = dfu.getUtility().DF_GetNASOSStatusList(dfu);

		// Alerts are refreshed after the NAS OS status is read, as after parity status and remote
		// path reads.
		regetAlert();
		return nasosstatus;
	}

	public CTLPortKind getCTLPortKind() {
		return ctlPortKind;
	}

	public DFUserLANInformation getDFUserLANInformation() {
		return dfuser_lan_info ;
	}

	/**
	 * DFUserLANInformation 再取得。
	 */
	public void regetDFUserLANInformation() throws DiskArrayException {
		DiskArrayUtility.putAppLog(
				"reget of online LAN information.");

		dfuser_lan_info = dfu.getUtility().DF_GetDFUserLANInformation(dfu);
	}

	/**
	 * 保持しているCTLのLAN情報を再取得。
	 */
	public void regetLANInformations() throws DiskArrayException {

		DiskArrayUtility.putAppLog(
				"reget of offline LAN information.");

		// Entries that purgeData dropped for a controller with condition 1 stay null, because only
		// entries already held are refetched.
		for (int i = 0; i < lan_info.length; i++) {
			if (null != lan_info[i]) {
				lan_info[i] = dfu.getUtility().DF_GetLANInformation(dfu, i);
			}
		}
	}

	/**
	 * 保持しているCTLのユニット状態を再取得。
	 */
	public void regetUnitCondition() throws DiskArrayException {

		DiskArrayUtility.putAppLog("reget of UnitCondition.");

		// Only held entries are refetched. purgeUnitCondition then runs again, setting dfu's
		// current condition anew, dropping controllers whose ctrl_condition is now nonzero and
		// rebuilding AlertCheck; ctrl_condition itself is not reread here.
		for (int i = 0; i < 2; i++) {
			if (null != unit_conditions[i]) {
				unit_conditions[i] = dfu.getUtility().DF_GetUnitCondition(dfu, i);
			}
		}

		purgeUnitCondition();

	}

	public DriveResponseDiag getDriveResponseDiag() {
		return drive_response_diag ;
	}

	public void regetDriveResponseDiag() throws DiskArrayException {
		drive_response_diag = dfu.getUtility().DF_GetDriveResponseDiag(dfu);
	}

	public void setDriveResponseDiag(DriveResponseDiag param) throws DiskArrayException {
		// The write goes through dfu rather than the utility; the held value is then the unit's
		// readback.
		dfu.setDriveResponseDiag(param);
		drive_response_diag = getUtility().DF_GetDriveResponseDiag(dfu);
	}

	/**
	 * ターゲットポートセキュリティ設定
	 * @throws DiskArrayException
	 */
	public void chgTargetPortSecurity(//
			int ctr, int Port, int mode) //
			throws DiskArrayException {
		// Writes only; regetTargetInformation refreshes the held targets.
		getUtility().DF_ChangeiSCSITargetSecurity(//
				dfu, ctr, Port, mode);
	}

	public DFiSCSITargetInformationAll getTargetInformation() {
		return iscsi_target;
	}

	/**
	 * iSCSI Target Information
	 * @throws DiskArrayException
	 */
	public DFiSCSITargetInformationAll regetTargetInformation() //
			throws DiskArrayException {
		iscsi_target = getUtility().DF_GetiSCSITargetInformationAll(dfu);
		return iscsi_target;
	}

	/**
	 * iSCSI Target作成。
	 * @throws DiskArrayException
	 */
	public void createTarget(//
			int ctr, int Port, int targetid, DFiSCSITargetInfo param) //
			throws DiskArrayException {
		// A target change touches targets, login initiators, initiators, CHAP users, LU mapping
		// and HG options, so all six are refetched in that order; changeTarget, initTarget and
		// deleteTGList do the same.
		getUtility().DF_CreateiSCSITarget(//
				dfu, ctr, Port, targetid, param);

		regetTargetInformation();
		regetLoginInitiatorInformation();
		regetInitiatorInformation();
		regetCHAPUserInformation();
		regetLuMapping();
		regetHGOption();
	}

	/**
	 * iSCSI Target変更
	 * @throws DiskArrayException
	 */
	public void changeTarget( //
			int ctr, int Port, int targetid, DFiSCSITargetInfo param)
			throws DiskArrayException {
		getUtility().DF_ChangeiSCSITarget(//
				dfu, ctr, Port, targetid, param);
		regetTargetInformation();
		regetLoginInitiatorInformation();
		regetInitiatorInformation();
		regetCHAPUserInformation();
		regetLuMapping();
		regetHGOption();
	}

	/**
	 * iSCSI Target初期化
	 * @throws DiskArrayException
	 */
	public void initTarget(//
			int ctr, int Port)
			throws DiskArrayException {
		getUtility().DF_InitiSCSITarget(//
				dfu, ctr, Port);
		regetTargetInformation();
		regetLoginInitiatorInformation();
		regetInitiatorInformation();
		regetCHAPUserInformation();
		regetLuMapping();
		regetHGOption();
	}

	/**
	 * iSCSI Target削除。
	 * @throws DiskArrayException
	 */
	public void deleteTGList(//
			int ctr, int Port, DeleteiSCSITarget param)
			throws DiskArrayException {
		getUtility().DF_DeleteiSCSITarget(//
				dfu, ctr, Port, param);
		regetTargetInformation();
		regetLoginInitiatorInformation();
		regetInitiatorInformation();
		regetCHAPUserInformation();
		regetLuMapping();
		regetHGOption();
	}

	public DFiSCSIInitiatorInformationAll getInitiatorInformation() {
		return iscsi_initiator;
	}

	public DFiSCSIInitiatorInformationAll regetInitiatorInformation() //
			throws DiskArrayException {
		iscsi_initiator = getUtility().DF_GetiSCSIInitiatorInformationAll(dfu);
		return iscsi_initiator;
	}

	/**
	 * iSCSIイニシエータ情報設定。
	 *
	 * @throws	DiskArrayException
	 */
	public void setInitiatorInformation(//
			int ctr, int Port, DFiSCSIInitiatorPortInfo param)
			throws DiskArrayException {

		getUtility().DF_SetiSCSIInitiatortInformation(//
				dfu, ctr, Port, param);

		regetInitiatorInformation();
	}

	public DFiSCSILoginInitiatorInformationAll getLoginInitiatorInformation() {
		return iscsi_logininitiator;
	}

	public DFiSCSILoginInitiatorInformationAll regetLoginInitiatorInformation()
			throws DiskArrayException {
		iscsi_logininitiator = //
		getUtility().DF_GetiSCSILoginInitiatorInformationAll(dfu);
		return iscsi_logininitiator;
	}

	public DFiSCSICHAPUserInformationAll getCHAPUserInformation() {
		return chap_user;
	}

	public DFiSCSICHAPUserInformationAll regetCHAPUserInformation()
			throws DiskArrayException {
		chap_user = getUtility().DF_GetiSCSICHAPUserInformationAll(dfu);
		return chap_user;
	}

	public void setCHAPUserInformation(//
			int ctr, int Port, DFiSCSICHAPUserPortInfo param)
			throws DiskArrayException {
		getUtility().DF_SetiSCSICHAPUserInformation(//
				dfu, ctr, Port, param);
		regetCHAPUserInformation();
	}

	public DFiSNSInformation getISNSInformation() {
		return isns;
	}

	public void regetISNSInformation() throws DiskArrayException {
		DiskArrayUtility.putAppLog(
				"ArrayAllInformation: regetISNSInformation");

		isns = getUtility().DF_GetiSNSInformation(dfu);
	}

	public void setISNSInformation(DFiSNSInformation param)
			throws DiskArrayException {
		getUtility().DF_SetiSNSInformation(dfu, param);
		regetISNSInformation();
	}

	public LANPortNumber getLANPortNumber() {
		return port_num;
	}

	public LANPortNumber regetLANPortNumber() throws DiskArrayException {
		port_num = getUtility().DF_GetLANPortNumber(dfu);
		return port_num;
	}

	public void setLANPortNumber(int ctr, LANPortNumber value)
			throws DiskArrayException {
		// Writes only; setSaveLANPortNumber below updates the held copy without contacting the
		// unit.
		getUtility().DF_SetLANPortNumber(dfu, ctr, value);
	}

	public void setSaveLANPortNumber(int ctr, LANPortNumber value) {
		// 指定CTLのポート番号を保持情報へ反映
		int save = value.getPortNumCtl()[ctr].getPortNum();
		// Only controller ctr's port number is copied; the other controller's entry in port_num
		// stays, and port_num must already be held.
		port_num.getPortNumCtl()[ctr].setPortNum(save);
	}

	public DFAuditLogInformation getAuditLog() {
		return auditlog_info;
	}

	public DFAuditLogInformation regetAuditLog() throws DiskArrayException {
		auditlog_info = getUtility().DF_GetDFAuditLogInformation(dfu);
		return auditlog_info;
	}

	public void setAuditLog(DFAuditLogInformation param)
			throws DiskArrayException {
		getUtility().DF_SetDFAuditLogInformation(dfu, param);
		regetAuditLog();
	}

	public LuMigrationInformation getLuMigrationInformation() {
		return lu_migration;
	}

	public LuMigrationInformation regetLuMigrationInformation() //
			throws DiskArrayException {
		DiskArrayUtility.putAppLog(
				"ArrayAllInformation: regetLuMigrationInformation");

		lu_migration = getUtility().DF_GetLuMigrationInformation(dfu);
		return lu_migration;
	}

	/**
	 * Account Role再取得.
	 *
	 * @throws	DiskArrayException
	 */
	public DFAccountRoleInformation regetAccountRoleInformation() //
			throws DiskArrayException {
		DiskArrayUtility.putAppLog(
				"ArrayAllInformation: regetAccountRoleInformation");

		role = getUtility().DF_GetDFAccountRoleInformation(dfu);
		return role;
	}

	/**
	 * Account List再取得.
	 *
	 * @throws	DiskArrayException
	 */
	public DFAccountInfoList regetAccountInfoList() throws DiskArrayException {
		DiskArrayUtility
				.putAppLog("ArrayAllInformation: regetAccountInfoList");

		account = getUtility().DF_GetAccountInformation(dfu);
		return account;
	}

	/**
	 * Account option再取得.
	 */
	public AccountOption regetAccountOption() throws DiskArrayException {
		DiskArrayUtility.putAppLog(
				"ArrayAllInformation: regetAccountOption");

		// Unlike the other regets, this one passes only the unit's name to the utility.
		account_option = getUtility().DF_GetAccountOption(dfu.getName());
		return account_option;
	}

	/**
	 * ロールのGetter.
	 */
	public DFAccountRoleInformation getDFAccountRoleInformation() {
		return role;
	}

	/**
	 * アカウントリストのGetter.
	 */
	public DFAccountInfoList getDFAccountInfoList() {
		return account;
	}

	/**
	 * Account option Getter.
	 */
	public AccountOption getAccountOption() {

		return account_option;
	}

	public SpinDownUpInformation getSpinDownUpInformation() {
		return spin_downup;
	}

	public DiskDriveStatusAll getDiskDriveStatusAll() {
		return null;
	}

	public DiskDriveInformationAll getDiskDriveInformationAll() {
		return null;
	}

	public DriveReconstructInformation getDriveReconstructInformation() {
		return null;
	}

	public boolean isMappingModeOn() {
		return lumap.isMappingMode();
	}

	public void initHGPortList(int ctr, int Port, InitHGPortList inithgpoparam)
			throws DiskArrayException {
	}

	public void deleteHGPortList(int ctr, int Port, DeleteHGPortList delhgpoparam)
			throws DiskArrayException {
	}

	public VvolInformation getVvolInformation() {
		return null;
	}

	public void regetVvolInformation() throws DiskArrayException {
	}

	public CTGInformation getCTGInformation() {
		return null;
	}

	public void regetCTGInformation() throws DiskArrayException {
	}

	public LuOwnership getLuOwnership() {
		return null;
	}

	public void regetLuOwnership() throws DiskArrayException {
	}

	boolean isHoldInfoBase() {
		return false ;
	}

	boolean isHoldInfoBaseAdditional() {
		return false ;
	}

	boolean isHoldInfoHG() {
		return false ;
	}

	boolean isHoldInfoISCSI() {
		return false ;
	}

	boolean isHoldInfoHost() {
		return false ;
	}

	boolean isHoldInfoMapping() {
		return false ;
	}

	boolean isHoldInfoConfig() {
		return false ;
	}

	boolean isHoldInfoPP() {
		return false ;
	}

	boolean isHoldInfoReplication() {
		return false ;
	}

	boolean isHoldInfoTuning() {
		return false ;
	}

	public ArrayAllInfo_Base getAllInfoBaseEXT()
			throws DiskArrayException {
		return null;
	}

	public UnitCondition getUnitConditionEXT(int ctr) //
			throws DiskArrayException {
		return null;
	}

	public UnitCondition getUnitConditionEXT()
			throws DiskArrayException {
		return null;
	}

	public UnitInformation getUnitInformationEXT()
			throws DiskArrayException {
		return null;
	}

	public int getAlertEXT(int ctr) //
			throws DiskArrayException {
		return 0;
	}

	public int getCurrentControllerEXT()
			throws DiskArrayException {
		return 0;
	}

	public DiskDriveStatusAll getDiskDriveStatusAllEXT()
			throws DiskArrayException {
		return null;
	}

	public DiskDriveInformationAll getDiskDriveInformationAllEXT()
			throws DiskArrayException {
		return null;
	}

	public DriveReconstructInformation getDriveReconstructInformationEXT()
			throws DiskArrayException {
		return null;
	}

	public RaidGroupInformation getRaidGroupInformationEXT()
			throws DiskArrayException {
		return null;
	}

	public LogicalUnit[] getLogicalUnitsEXT()
			throws DiskArrayException {
		return null;
	}

	public LogicalUnit getLUEXT(int lun)
			throws DiskArrayException {
		return null;
	}

	public CommandDevice getCommandDeviceEXT()
			throws DiskArrayException {
		return null;
	}

	public void setCommandDeviceEXT(CommandDevice comdev)
			throws DiskArrayException {
	}

	public DMLUInformation getDMLUInformationEXT()
			throws DiskArrayException {
		return null;
	}

	public void setDMLUInformationEXT(DMLUInformation dlmu)
			throws DiskArrayException {
	}

	public QuickFormatStatusList getQuickFormatStatusListEXT()
			throws DiskArrayException {
		return null;
	}

	public ParityCorrectionStatusList getCorrectStatusEXT()
			throws DiskArrayException {
		return null;
	}

	public IntegrationLUInfo2 getIntegrationLUInfo2EXT()
			throws DiskArrayException {
		return null;
	}

	public void separateLuAllEXT(int luno)
			throws DiskArrayException {
	}

	public void separateLuLastEXT(int luno)
			throws DiskArrayException {
	}

	public Option[] getOptionsEXT()
			throws DiskArrayException {
		return null;
	}

	public boolean setOptionEnabledEXT(int topic, int mode)
			throws DiskArrayException {
		return false;
	}

	public boolean setOptionOpenEXT(int topic, int mode, String text)
			throws DiskArrayException {
		return false;
	}

	public ArrayAllInfo_HG getAllInfoHGEXT()
			throws DiskArrayException {
		return null;
	}

	public HGList getHGListEXT()
			throws DiskArrayException {
		return null;
	}

	public void createHGEXT(int ctr, int port, int hgno, HGConfig config)
			throws DiskArrayException {
	}

	public void deleteHGPortListEXT(int ctr, int port, DeleteHGPortList target)
			throws DiskArrayException {
	}

	public void initHGPortListEXT(int ctr, int port, InitHGPortList target)
			throws DiskArrayException {
	}

	public void changeHGEXT(int ctr, int port, int hgno, HGConfig config)
			throws DiskArrayException {
	}

	public WWNHGInformation getWWNHGInformationEXT()
			throws DiskArrayException {
		return null;
	}

	public void setWWNHGInformationEXT(WWNHGInformation nninfo)
			throws DiskArrayException {
	}

	public ArrayAllInfo_iSCSI getAllInfoISCSIEXT()
			throws DiskArrayException {
		return null;
	}

	public DFiSCSIPortInformation getiSCSIPortInformationEXT()
			throws DiskArrayException {
		return null;
	}

	public void chgTargetPortSecurityEXT(int ctr, int port, int secu)
			throws DiskArrayException {
	}

	public DFiSCSITargetInformationAll getTargetInformationEXT()
			throws DiskArrayException {
		return null;
	}

	public void createTargetEXT(int ctr, int port, int hgNo, DFiSCSITargetInfo info)
			throws DiskArrayException {
	}

	public void changeTargetEXT(int ctr, int port, int hgNo, DFiSCSITargetInfo info)
			throws DiskArrayException {
	}

	public void initTargetEXT(int ctr, int port)
			throws DiskArrayException {
	}

	public void deleteTGListEXT(int ctr, int port, DeleteiSCSITarget info)
			throws DiskArrayException {
	}

	public DFiSCSIInitiatorInformationAll getInitiatorInformationEXT()
			throws DiskArrayException {
		return null;
	}

	public void setInitiatorInformationEXT(int ctr, int port, DFiSCSIInitiatorPortInfo info)
			throws DiskArrayException {
	}

	public DFiSCSILoginInitiatorInformationAll getLoginInitiatorInformationEXT()
			throws DiskArrayException {
		return null;
	}

	public DFiSCSICHAPUserInformationAll getCHAPUserInformationEXT()
			throws DiskArrayException {
		return null;
	}

	public void setCHAPUserInformationEXT(int ctr, int port, DFiSCSICHAPUserPortInfo info)
			throws DiskArrayException {
	}

	public DFiSNSInformation getISNSInformationEXT()
			throws DiskArrayException {
		return null;
	}

	public void setISNSInformationEXT(DFiSNSInformation nninfo)
			throws DiskArrayException {
	}

	public ArrayAllInfo_Host getAllInfoHostEXT()
			throws DiskArrayException {
		return null;
	}

	public HGOptionInfo getHGOptionEXT(int ctr, int port, int hgNo)
			throws DiskArrayException {
		return null;
	}

	public HGOption getHGOptionAllEXT()
			throws DiskArrayException {
		return null;
	}

	public void setHGOptionEXT(HGOption param)
			throws DiskArrayException {
	}

	public HGParameterID[] getHGParameterIDsEXT()
			throws DiskArrayException {
		return null;
	}

	public HGParameterList2 getHGParameterList2EXT()
			throws DiskArrayException {
		return null;
	}

	public ArrayAllInfo_Mapping getAllInfoMappingEXT()
			throws DiskArrayException {
		return null;
	}

	public MappingGuardList getMappingGuardListEXT()
			throws DiskArrayException {
		return null;
	}

	public void setMappingGuardListEXT(MappingGuardList mpguard)
			throws DiskArrayException {
	}

	public LuMapping getLuMappingEXT()
			throws DiskArrayException {
		return null;
	}

	public LuMappingPortList getLuMappingPortEXT(int ctr, int port)
			throws DiskArrayException {
		return null;
	}

	public LuMappingHGInfo getLuMappingHGEXT(int ctr, int port, int HGnumber)
			throws DiskArrayException {
		return null;
	}

	public void setLuMappingEXT(int ctr, int port, LuMappingPortList param)
			throws DiskArrayException {
	}

	public void setHGLuMappingEXT(int ctr, int port, int HGnumber, int getMode, LuMappingHGInfo param)
			throws DiskArrayException {
	}

	public void changeLuMappingModeEXT(boolean mode)
			throws DiskArrayException {
	}

	public ArrayAllInfo_Config getAllInfoConfigEXT()
			throws DiskArrayException {
		return null;
	}

	public FibreInformation[] getFibreInformationsEXT()
			throws DiskArrayException {
		return null;
	}

	public void setFibreInformationEXT(FibreInformation fibre0, FibreInformation fibre1)
			throws DiskArrayException {
	}

	public PortOption getPortOptionEXT()
			throws DiskArrayException {
		return null;
	}

	public void setPortOptionEXT(PortOption opt)
			throws DiskArrayException {
	}

	public DFUserLANInformation getDFUserLANInformationEXT()
			throws DiskArrayException {
		return null;
	}

	public LANPortNumber getLANPortNumberEXT()
			throws DiskArrayException {
		return null;
	}

	public void setLANPortNumberEXT(int ctr, LANPortNumber value)
			throws DiskArrayException {
	}

	public MainteLanInfo getMainteLanInfoEXT()
			throws DiskArrayException {
		return null;
	}

	public MainteLanAvailableList getMainteLanAvailableListEXT()
			throws DiskArrayException {
		return null;
	}

	public TimeZoneList getTimeZoneListEXT()
			throws DiskArrayException {
		return null;
	}

	public TimeInfo getTimeInfoEXT()
			throws DiskArrayException {
		return null;
	}

	public DiskDriveRestoration getDiskDriveRestorationEXT()
			throws DiskArrayException {
		return null;
	}

	public void setDiskDriveRestorationEXT(DiskDriveRestoration param)
			throws DiskArrayException {
	}

	public OnlineVerify getOnlineVerifyEXT()
			throws DiskArrayException {
		return null;
	}

	public void setOnlineVerifyEXT(OnlineVerify param)
			throws DiskArrayException {
	}

	public BootOption getBootOptionEXT()
			throws DiskArrayException {
		return null;
	}

	public void setBootOptionEXT(BootOption param)
			throws DiskArrayException {
	}

	public OnlineSystemParam getOnlineSystemParamEXT()
			throws DiskArrayException {
		return null;
	}

	public void setOnlineSystemParamEXT(OnlineSystemParam param)
			throws DiskArrayException {
	}

	public QuickFormatOption getQuickFormatOptionEXT()
			throws DiskArrayException {
		return null;
	}

	public void setQuickFormatOptionEXT(QuickFormatOption option)
			throws DiskArrayException {
	}

	public int getPerformanceStatusEXT()
			throws DiskArrayException {
		return 0;
	}

	public void setPerformanceStatusEXT(int cfg)
			throws DiskArrayException {
	}

	public ArrayAllInfo_PP getAllInfoPPEXT()
			throws DiskArrayException {
		return null;
	}

	public TurboLu getTurboLuEXT()
			throws DiskArrayException {
		return null;
	}

	public void setTurboLuEXT(TurboLu param)
			throws DiskArrayException {
	}

	public DFUserRegist getDFUserRegistEXT(int ctr)
			throws DiskArrayException {
		return null;
	}

	public void registUserEXT(DFUserInfo info)
			throws DiskArrayException {
	}

	public void changeUserEXT(DFUserInfo oldinfo, DFUserInfo newinfo)
			throws DiskArrayException {
	}

	public void deleteUserEXT(DFUserInfo info)
			throws DiskArrayException {
	}

	public LuGuardInformation getLuGuardInformationEXT()
			throws DiskArrayException {
		return null;
	}

	public void setLuAccessLevelEXT(LuAccessLevel level)
			throws DiskArrayException {
	}

	public void setLuAccessLevelOnlyEXT(LuAccessLevel level)
			throws DiskArrayException {
	}

	public void setLuSVOLDisabledEXT(int lun, int value)
			throws DiskArrayException {
	}

	public void setLuSVOLDisabledOnlyEXT(int lun, int value)
			throws DiskArrayException {
	}

	public void setLuRetentionTermEXT(int lun, int term)
			throws DiskArrayException {
	}

	public void setLuRetentionTermOnlyEXT(int lun, int term)
			throws DiskArrayException {
	}

	public void setLuExpirationLockEXT(int lun)
			throws DiskArrayException {
	}

	public void setLuExpirationLockOnlyEXT(int lun)
			throws DiskArrayException {
	}

	public CachePartition getCachePartitionEXT()
			throws DiskArrayException {
		return null;
	}

	public DFAuditLogInformation getAuditLogEXT()
			throws DiskArrayException {
		return null;
	}

	public void setAuditLogEXT(DFAuditLogInformation value)
			throws DiskArrayException {
	}

	public DFAccountRoleInformation getDFAccountRoleInformationEXT()
			throws DiskArrayException {
		return null;
	}

	public DFAccountInfoList getDFAccountInfoListEXT()
			throws DiskArrayException {
		return null;
	}

	public AccountOption getAccountOptionEXT()
			throws DiskArrayException {
		return null;
	}

	public LuMigrationInformation getLuMigrationInformationEXT()
			throws DiskArrayException {
		return null;
	}

	public SpinDownUpInformation getSpinDownUpInformationEXT()
			throws DiskArrayException {
		return null;
	}

	public ArrayAllInfo_Replication getAllInfoReplicationEXT()
			throws DiskArrayException {
		return null;
	}

	public PoolInfo getPoolInformationEXT()
			throws DiskArrayException {
		return null;
	}

	public void changePoolInformationEXT(ChgPoolInfo param)
			throws DiskArrayException {
	}

	public void addPoolLUEXT(int pno, int tier, int lun)
			throws DiskArrayException {
	}

	public void addPoolLUListEXT(int ctr, int port, PoolLuAddList param)
			throws DiskArrayException {
	}

	public void deleteAllPoolLUEXT(int pno, int tier)
			throws DiskArrayException {
	}

	public RvrfSrcInfo getRvrfInfoEXT()
			throws DiskArrayException {
		return null;
	}

	public void setRvrfArrayUnitEXT(RvrfSrcArrayUnit rvrf)
			throws DiskArrayException {
	}

	public void deleteRvrfPathEXT(DeleteRemotePath rvrf)
			throws DiskArrayException {
	}

	public void reconstructRvrfPathEXT(ReconstructRemotePath rvrf)
			throws DiskArrayException {
	}

	public TrueCopyAsyncOption getTCOptionInfoEXT()
			throws DiskArrayException {
		return null;
	}

	public VvolInformation getVvolInformationEXT()
			throws DiskArrayException {
		return null;
	}

	public CTGInformation getCTGInformationEXT()
			throws DiskArrayException {
		return null;
	}

	public CouplingInfo getCouplingInfoEXT()
			throws DiskArrayException {
		return null;
	}

	public PairInfo getPairInformationEXT()
			throws DiskArrayException {
		return null;
	}

	public PairInfo getPairInformationLiteEXT()
			throws DiskArrayException {
		return null;
	}

	public void createVVOLEXT(int pno, int ctr, int lun)
			throws DiskArrayException {
	}

	public void deleteVVOLEXT(int pno, int lun)
			throws DiskArrayException {
	}

	public TrueCopyPairInformation getTCPairInfoEXT()
			throws DiskArrayException {
		return null;
	}

	public TrueCopyAsyncPairInformation getTCAPairInfoEXT()
			throws DiskArrayException {
		return null;
	}

	public ArrayAllInfo_Tuning getAllInfoTuningEXT()
			throws DiskArrayException {
		return null;
	}

	public OnlineTuningParam getOnlineTuningParamEXT()
			throws DiskArrayException {
		return null;
	}

	public void setOnlineTuningParamEXT(OnlineTuningParam param)
			throws DiskArrayException {
	}

	public PrefetchTuning getPrefetchTuningEXT()
			throws DiskArrayException {
		return null;
	}

	public LuOwnership getLuOwnershipEXT()
			throws DiskArrayException {
		return null;
	}

	public int[] getCtrlConditionEXT()
			throws DiskArrayException {
		// Returns the held array itself, the one getCurrentController, purgeData,
		// purgeUnitCondition and regetAlert read, so writes through it change their results.
		return ctrl_condition;
	}

	public void setAccountOption(AccountOption value)
			throws DiskArrayException {
	}

	public void refreshUnitConditionEXT()
			throws DiskArrayException {
	}

	public void refreshComponentsAllInfoEXT()
			throws DiskArrayException {
	}

	public void refreshRAIDGroupInformationEXT()
			throws DiskArrayException {
	}

	public void refreshLogicalUnitEXT()
			throws DiskArrayException {
	}

	public void refreshCommandDeviceEXT()
			throws DiskArrayException {
	}

	public void refreshDMLUInformationEXT()
			throws DiskArrayException {
	}

	public void refreshQuickFormatEXT()
			throws DiskArrayException {
	}

	public void refreshParityCorrectionEXT()
			throws DiskArrayException {
	}

	public void refreshIntegrationLUInfoEXT()
			throws DiskArrayException {
	}

	public void refreshOptionsEXT()
			throws DiskArrayException {
	}

	public void refreshAllInfoBaseEXT()
			throws DiskArrayException {
	}

	public void createRAIDGroupEXT(CreateRaidGroup param)
			throws DiskArrayException {
	}

	public void createLogicalUnitEXT(LogicalUnitInfo param)
			throws DiskArrayException {
	}

	public void entryQuickFormatEXT(QuickFormatList qflist)
			throws DiskArrayException {
	}

	public void entryParityCorrectionEXT(ParityCorrectionList pcorrectList)
			throws DiskArrayException {
	}

	public void setUnifyLUEXT(IntegrationLUSet unite)
			throws DiskArrayException {
	}

	public void setUnifyLUNoRefreshEXT(IntegrationLUSet unite)
			throws DiskArrayException {
	}

	public LicenseInformation setOptionOpenMultiEXT(LicenseInformation info)
			throws DiskArrayException {
		return null;
	}

	public BatteryConfig getBatteryConfigEXT()
			throws DiskArrayException {
		return null;
	}

	public void setBatteryConfigEXT(BatteryConfig param)
			throws DiskArrayException {
	}

	public LocateLEDInformation getLocateLEDInformationEXT()
			throws DiskArrayException {
		return null;
	}

	public void setLocateLEDInformationEXT(LocateLEDInformation param)
			throws DiskArrayException {
	}

	public void setLUCachePartitionEXT(LuCachePartition param)
			throws DiskArrayException {
	}

	public void deleteAllRaidGroupEXT()
			throws DiskArrayException {
	}

	public void setDFUserLANInformationEXT(DFUserLANInformation param)
			throws DiskArrayException {
	}

	public void setTCOptionInfoEXT(TrueCopyAsyncOption param)
			throws DiskArrayException {
	}

	public EmailAlertInformation getEmailAlertInformationEXT()
			throws DiskArrayException {
		return null;
	}

	public void setEmailAlertInfoEXT(EmailAlertInfo param)
			throws DiskArrayException {
	}

	public void clearEmailAlertInfoEXT()
			throws DiskArrayException {
	}

	public void changeEmailAlertModeEXT(int mode)
			throws DiskArrayException {
	}

	public void testEmailAlertEXT(TestEmailAlertInfo param)
			throws DiskArrayException {
	}

	public AutoMigrationInformation getAutoMigrationInformationEXT()
			throws DiskArrayException {
		return null;
	}

	public void startAutoMigrationEXT(StartAutoMigration param)
			throws DiskArrayException {
	}

	public void changeAutoMigrationCopyPaceEXT(AutoMigrationCopyPace param)
			throws DiskArrayException {
	}

	public void changeAutoMigrationAccessPathEXT(AutoMigrationAccessPath param)
			throws DiskArrayException {
	}

	public void deleteAutoMigrationDataEXT()
			throws DiskArrayException {
	}

	public void resetAutoMigrationUsableStatusEXT()
			throws DiskArrayException {
	}

	public void rebootAutoMigrationUnitEXT()
			throws DiskArrayException {
	}

	public void shutdownAutoMigrationUnitEXT()
			throws DiskArrayException {
	}

	public AdditionalUnitInformation getAdditionalUnitInfomationEXT()
			throws DiskArrayException {
		return null;
	}

	public void addAdditionalUnitEXT(AddAdditionalUnit param)
			throws DiskArrayException {
	}

	public int[][] getLUListAdditional_LUMappedInfo() {
		return null;
	}

	public CachePartition getLUListAdditional_CachePartition() {
		return null;
	}

	public DFiSCSIRemotePathInfo getISCSIRemotePathInfo() {
		return null;
	}

	public DFiSCSIRemotePathInfo getISCSIRemotePathInfoEXT()
			throws DiskArrayException {
		return null;
	}

	public void regetISCSIRemotePathInfo()
			throws DiskArrayException {
	}

	public void refreshLUListAddInfoMappingFC(int ctr, int port)
			throws DiskArrayException {
	}

	public void refreshLUListAddInfoMappingISCSI(int ctr, int port)
			throws DiskArrayException {
	}

	public AccountBannerInfo getAccountBannerEXT()
			throws DiskArrayException {
		return null;
	}

	public AccountBannerInfo getAccountBannerAuthEXT()
			throws DiskArrayException {
		return null;
	}

	public void setAccountBannerAuthEXT(AccountBannerInfo param)
			throws DiskArrayException {
	}

	public void growLogicalUnitEXT(GrowLogicalUnitInfo param)
			throws DiskArrayException {
	}

	public void shrinkLogicalUnitEXT(ShrinkLogicalUnitInfo param)
			throws DiskArrayException {
	}

	public void requestRGGrowEXT(RequestRGGrow param)
			throws DiskArrayException {
	}

	public void setRGGrowPriorityEXT(RGGrowPriority param)
			throws DiskArrayException {
	}

	public RGGrowPriority getRGGrowPriorityEXT()
			throws DiskArrayException {
		return null;
	}

	public void cancelRGGrowEXT(CancelRGGrow param)
			throws DiskArrayException {
	}

	public DriveResponseDiag getDriveResponseDiagEXT()
			throws DiskArrayException {
		return null;
	}

	public void setDriveResponseDiagEXT(DriveResponseDiag param)
			throws DiskArrayException {
	}

	/**
	 * DF500用のダミー情報を作成する。作成済みならそれを返す。
	 */
	public static ArrayAllInformation makeDummy2(DFUnit dfu) {
		// Whichever dummy builder runs first stores the shared instance; from then on this method
		// returns it unchanged, even when makeDummy or makeDummyDF700 built it.
		if (dummy != null) {
			return dummy;
		}

		DFUnitParam du_front = dfu.getParam();

		dummy = new ArrayAllInformation();

		// If a factory throws DiskArrayException, the remaining fields stay unset, but the
		// instance is still kept in dummy and returned, now and on later calls. This path creates
		// no alert, ctrl_condition, target_id or on_opt arrays; makeDummy and makeDummyDF700 add
		// them when they find them null.
		try {
			dummy.unit_conditions = new UnitCondition[2];

			dummy.unit_conditions[0] = UnitCondition.makeDummy(du_front);

			dummy.unit_conditions[1] = UnitCondition.makeDummy(du_front);

			dummy.drive_status = DiskDrive.makeDummy(dfu);
			dummy.drive_info = DiskDriveInformation.makeDummy500();

			dummy.raid = RaidGroup.makeDummyDF500();
			dummy.lu = LogicalUnit.makeDummyDF500(dfu);
			// last_lu is the highest index of the generated list: four LUs give 3.
			dummy.last_lu = dummy.lu.length - 1;

			dummy.turbo_lu = TurboLu.makeDummy(dfu);
			dummy.lan_info = new LANInformation[2];
			dummy.lan_info[0] = LANInformation.makeDummy(dfu, 0);
			dummy.lan_info[1] = LANInformation.makeDummy(dfu, 1);

			dummy.sync_ctrl = new SyncControl[2];
			dummy.sync_ctrl[0] = SyncControl.makeDummy(0);
			dummy.sync_ctrl[1] = SyncControl.makeDummy(1);

			dummy.rest_info = DiskDriveRestoration.makeDummy();
			dummy.prefetch_info = PrefetchInformation.makeDummy();
			dummy.verify = OnlineVerify.makeDummy();
			dummy.fibre_info = FibreInformation.makeDummy(dfu);
			dummy.iscsi_port = DFiSCSIPortInformation.makeDummy();

			dummy.isns = DFiSNSInformation.makeDummy();

			dummy.user_reg_info = DFUserRegist.makeDummy();
			dummy.option = Option.makeDummy(dfu.getName());
			dummy.comdev = CommandDevice.makeDummy();
			dummy.lu_coup = CouplingInfo.makeDummy(dfu);
			dummy.integration_lu = IntegrationLUInfo.makeDummy(dfu);

			dummy.auditlog_info = DFAuditLogInformation.makeDummy();
			dummy.lu_migration = LuMigrationInformation.makeDummy();
			dummy.role = DFAccountRoleInformation.makeDummy();
			dummy.account = DFAccountInfoList.makeDummy();
			dummy.account_option = AccountOption.makeDummy();

		} catch (DiskArrayException e) {

		}

		return dummy;
	}

	/**
	 * ダミー情報を作成する。
	 * @param	dfu	対象ユニット
	 * @throws	DiskArrayException
	 */
	public static ArrayAllInformation makeDummy(final DFUnit dfu)
			throws DiskArrayException {
		// Unlike makeDummy2, each call refills the shared instance, so objects returned earlier
		// see the new values. Arrays are created once and reused; only their entries are replaced
		// below.
		final DFUnitParam dfparam = DFUnitParam.searchDummy(dfu.getName());

		if (dummy == null) {
			dummy = new ArrayAllInformation();
			dummy.unit_conditions = new UnitCondition[2];
			dummy.lan_info = new LANInformation[2];
			dummy.sync_ctrl = new SyncControl[2];
			dummy.target_id = new TargetId[2][2];
			dummy.alert = new int[2];
			dummy.ctrl_condition = new int[2];
			dummy.on_opt = new NowWZParameter[2];
			// An array without the pool and pair options (the DF500) reports both off.
			dummy.pool_info = new PoolInfo();
			dummy.pair_info = new PairInfo();
		}
		// compactDataDF700 drops these arrays from the shared instance, so they are made again.
		if (dummy.target_id == null) {
			dummy.sync_ctrl = new SyncControl[2];
			dummy.target_id = new TargetId[2][2];
			dummy.on_opt = new NowWZParameter[2];
		}
		// An instance first built by makeDummy2 has no alert or condition arrays.
		if (dummy.alert == null) {
			dummy.alert = new int[2];
			dummy.ctrl_condition = new int[2];
		}

		// Per controller: a condition built from the looked-up parameters and purged like a live
		// one, then LAN, target ID and sync entries, a zero alert and WZ parameters.
		// ctrl_condition is never filled, so both entries stay 0, the value the purge and alert
		// logic treat as a usable controller.
		for (int i = 0; i < 2; i++) {
			dummy.unit_conditions[i] = UnitCondition.makeDummy(dfparam);
			dummy.unit_conditions[i].purgeData(dfu, i);

			dummy.lan_info[i] = LANInformation.makeDummy(dfu, i);
			dummy.target_id[i] = TargetId.makeDummy(dfu, i);
			dummy.sync_ctrl[i] = SyncControl.makeDummy(i);
			dummy.alert[i] = 0;
			dummy.on_opt[i] = DiskArrayUtilityInterfaceLocal
					.DF_GetNowWZParamDummy(i);
		}

		dummy.drive_status = DiskDrive.makeDummy(dfu);
		dummy.drive_info = DiskArrayUtilityInterfaceLocal
				.DF_GetDriveInformationAllDummy(dfu.getName());

		dummy.raid = DiskArrayUtilityInterfaceLocal.DF_GetRaidGroupsDummy(
				dfu.getName());
		dummy.lu = LogicalUnit.makeDummy(dfu);
		// last_lu is 0 here, unlike makeDummy2, which stores the last list index.
		dummy.last_lu = 0;
		dummy.turbo_lu = TurboLu.makeDummy(dfu);

		dummy.rest_info = DiskDriveRestoration.makeDummy();
		dummy.prefetch_info = PrefetchInformation.makeDummy();
		dummy.verify = OnlineVerify.makeDummy();
		dummy.fibre_info = FibreInformation.makeDummy(dfu);
		dummy.iscsi_port = DFiSCSIPortInformation.makeDummy();

		dummy.isns = DFiSNSInformation.makeDummy();

		dummy.user_reg_info = DFUserRegist.makeDummy();

		dummy.option = Option.makeDummy(dfu.getName());
		dummy.comdev = CommandDevice.makeDummy();
		dummy.lu_coup = CouplingInfo.makeDummy(dfu);
		dummy.integration_lu = IntegrationLUInfo.makeDummy(dfu);

		dummy.rvrfsrc = DiskArrayUtilityInterfaceLocal
				.DF_GetRvrfSrcPathDummy(dfu.getName());
		dummy.correctstatus = ParityCorrectionStatusList.makeDummy();

		dummy.portopt = PortOption.makeDummy();

		// Only type 3 gets host group, mapping, pool, pair, LU guard and related fields; for other
		// types these keep whatever an earlier call left in the shared instance, or the empty
		// PoolInfo and PairInfo made at first creation.
		if (dfu.getDFType() == 3) {
			dummy.hgopt = HGOption.makeDummy();
			dummy.portopt = PortOption.makeDummy();
			dummy.wwn = WWNInformation.makeDummy();
			dummy.lumap = LuMapping.makeDummy();
			dummy.unit_identifier = UnitIdentifier.makeDummy(dfu);
			dummy.wwnhg = WWNHGInformation.makeDummy();
			dummy.hg = HGList.makeDummy();

			dummy.on_sysparam = OnlineSystemParam.makeDummy();

			dummy.pool_info = PoolInfo.makeDummy();
			dummy.pair_info = PairInfo.makeDummy(dfu);
			dummy.integration_lu2 = new IntegrationLUInfo2();

			dummy.luguard = LuGuardInformation.makeDummy();

			dummy.hgparamlist = HGParameterList.makeDummy();

			dummy.quickfmtopt = new QuickFormatOption();

			dummy.quickfmtstatus = QuickFormatStatusList.makeDummy();

			dummy.mapguard = MappingGuardList.makeDummy();

			dummy.hicopy = HiCopyInformation.makeDummy(null);
			// cfg is 0x7f here and in makeDummyDF700; setDummyCfg can change it afterwards.
			dummy.cfg = 0x7f;

			dummy.dfuser_lan_info = DFUserLANInformation.makeDummy();

			dummy.port_num = LANPortNumber.makeDummy();
		}
		// The counts of the unit information are taken from the purged condition of CTL0, as
		// purgeData makes it current.
		dfu.setCurrentUnitCondition(dummy.unit_conditions[0]);
		dummy.unit_info = UnitInformation.makeDummy(dfu);

		return dummy;
	}

	/**
	 * DF700用のダミー情報を作成する。
	 * @param	dfu	対象ユニット
	 * @throws	DiskArrayException
	 */
	public static ArrayAllInformation makeDummyDF700(final DFUnit dfu)
			throws DiskArrayException {
		// Refills the shared instance for a type 4 unit with that type's factories. target_id and
		// sync_ctrl are neither created nor refilled here, so they hold whatever an earlier
		// builder left, or null.
		final DFUnitParam dfparam = DFUnitParam.searchDummy(dfu.getName());

		if (dummy == null) {
			dummy = new ArrayAllInformation();
			dummy.unit_conditions = new UnitCondition[2];
			dummy.lan_info = new LANInformation[2];

			dummy.alert = new int[2];
			dummy.ctrl_condition = new int[2];

			dummy.on_opt = new NowWZParameter[2];
		}
		// An instance first built by makeDummy2 has no alert or condition arrays.
		if (dummy.alert == null) {
			dummy.alert = new int[2];
			dummy.ctrl_condition = new int[2];
		}

		for (int i = 0; i < 2; i++) {
			dummy.unit_conditions[i] = UnitCondition.makeDummy(dfparam);
			dummy.unit_conditions[i].purgeData(dfu, i);

			dummy.lan_info[i] = LANInformation.makeDummy(dfu, i);
			dummy.alert[i] = 0;

			// on_opt can be null here, for example after compactDataDF700 ran on the shared
			// instance, so it is re-created before use.
			if (dummy.on_opt == null) {
				dummy.on_opt = new NowWZParameter[2];
			}
			dummy.on_opt[i] = DiskArrayUtilityInterfaceLocal
					.DF_GetNowWZParamDummy(i);
		}

		dummy.drive_status = DiskDrive.makeDummy(dfu);
		dummy.drive_info = DiskArrayUtilityInterfaceLocal
				.DF_GetDriveInformationAllDummy(dfu.getName());

		dummy.turbo_lu = TurboLu.makeDummyDF700(dfu);
		dummy.rest_info = DiskDriveRestoration.makeDummy();
		dummy.prefetch_info = PrefetchInformation.makeDummy();
		dummy.verify = OnlineVerify.makeDummy();
		dummy.fibre_info = FibreInformation.makeDummy(dfu);
		dummy.iscsi_port = DFiSCSIPortInformation.makeDummy();

		dummy.isns = DFiSNSInformation.makeDummy();

		dummy.user_reg_info = DFUserRegist.makeDummy();
		dummy.option = Option.makeDummy(dfu.getName());
		dummy.comdev = CommandDevice.makeDummyDF700();
		dummy.lu_coup = CouplingInfo.makeDummy(dfu);

		dummy.rvrfsrc = RvrfSrcInfo.makeDummyDF700();

		dummy.lu = LogicalUnit.makeDummyDF700(dfu);

		dummy.hgopt = HGOption.makeDummy();
		dummy.portopt = PortOption.makeDummy();
		dummy.wwn = WWNInformation.makeDummy();
		dummy.lumap = LuMapping.makeDummy();

		dummy.unit_identifier = UnitIdentifier.makeDummy(dfu);
		dummy.wwnhg = WWNHGInformation.makeDummy();
		dummy.hg = HGList.makeDummy();

		dummy.iscsi_target = DFiSCSITargetInformationAll.makeDummy();
		dummy.iscsi_logininitiator = DFiSCSILoginInitiatorInformationAll
				.makeDummy();
		dummy.iscsi_initiator = DFiSCSIInitiatorInformationAll.makeDummy();
		dummy.chap_user = DFiSCSICHAPUserInformationAll.makeDummy();

		dummy.on_sysparam = OnlineSystemParam.makeDummy();
		dummy.on_tuning = OnlineTuningParam.makeDummy();

		dummy.pool_info = PoolInfo.makeDummy();
		dummy.pair_info = PairInfo.makeDummy(dfu);
		dummy.integration_lu2 = IntegrationLUInfo2.makeDummy();

		dummy.luguard = LuGuardInformation.makeDummyDF700();

		dummy.hgparamlist = HGParameterList.makeDummy();

		dummy.quickfmtopt = new QuickFormatOption();

		dummy.quickfmtstatus = QuickFormatStatusList.makeDummy();
		dummy.correctstatus = ParityCorrectionStatusList.makeDummyDF700();
		dummy.mapguard = MappingGuardList.makeDummy();
		dummy.hicopy = HiCopyInformation.makeDummy(dfu.getName());
		dummy.cfg = 0x7f;

		dummy.raid_info = RaidGroupInformation.makeDummy();

		dummy.truecopy_info = TrueCopyPairInformation.makeDummy();
		dummy.tcacopy_info = TrueCopyAsyncPairInformation.makeDummy();
		dummy.tcaopt_info = TrueCopyAsyncOption.makeDummy();

		dummy.dm_lu = DMLUInformation.makeDummy();

		dummy.boot_opt = BootOption.getDummy();
		dummy.pre_tuning = PrefetchTuning.makeDummy();
		dummy.cache_prt = CachePartition.makeDummy();

		// Unlike makeDummy, no current condition is set on dfu before UnitInformation.makeDummy
		// runs.
		dummy.unit_info = UnitInformation.makeDummy(dfu);
		dummy.timezonelist = TimeZoneList.makeDummy();
		dummy.timeinfo = TimeInfo.makeDummy();

		dummy.nnclaninfo = NNCLANInformation.makeDummy();

		dummy.mainte_avail = MainteLanAvailableList.makeDummy();

		dummy.maintelaninfo = MainteLanInfo.makeDummy();

		dummy.systemluall = NASSystemLUAll.makeDummy(dfu.getName());
		dummy.userluall = NASUserLUAll.makeDummy(dfu.getName());

		dummy.nasosstatus = NASOSStatusList.makeDummy(dfu.getName());

		dummy.dfuser_lan_info = DFUserLANInformation.makeDummy();

		dummy.port_num = LANPortNumber.makeDummy();

		dummy.auditlog_info = DFAuditLogInformation.makeDummy();
		dummy.drive_response_diag = DriveResponseDiag.makeDummy();

		dummy.lu_migration = LuMigrationInformation.makeDummy();
		dummy.role = DFAccountRoleInformation.makeDummy();
		dummy.account = DFAccountInfoList.makeDummy();
		dummy.account_option = AccountOption.makeDummy();
		dummy.spin_downup = SpinDownUpInformation.makeDummy();

		return dummy;
	}

	/**
	 * Writes to the shared instance, which must already exist, so one of the dummy builders has to
	 * run first; getDummyCfg below has the same precondition.
	 */
	public static void setDummyCfg( final int val ) {
		dummy.cfg = val;
	}

	public static int getDummyCfg( ) {
		return dummy.cfg ;
	}

	/**
	 * Needs systemluall on the shared instance, which among the builders only makeDummyDF700 sets;
	 * elemIndex must be valid for the held list.
	 */
	public static void setDummyNASSystemLU(int elemIndex,
			NASSystemLU systemLU) {
		dummy.systemluall.setNASSystemLU(elemIndex, systemLU);
	}
}
