/*
 * Keeps a cached snapshot of one disk array unit's information, split into groups (base, host
 * group, iSCSI, mapping, host, config, PP, replication, tuning, and an additional base group),
 * each loaded only when its bit is set in holdInfoFlag. getAllData builds an instance, forces the
 * base bit, and loads the groups in a fixed order with base first, because the base load records
 * the connected controller in the shared getOption that the later group loads pass to the utility.
 * Plain getters read held data and return null, 0 or false when their group is not held, while
 * most EXT getters fall back to a direct utility query whose result is not stored. The reget and
 * refresh methods re-read a group and, for base data, rerun the purge steps that link LUs to
 * integration, format, pair, pool, coupling and command-device data. The overrides at the end
 * reject their calls with IllegalStateException.
 */
package jp.co.elbelio.str.diskarray;

public class ArrayAllInformationEx extends ArrayAllInformation {

	/**
	 * Prefix for the log lines written by the putMethod and putMessageLog helpers and by
	 * regetAllInfoBaseAdditional.
	 */
	private final String CLASS_NAME = "ArrayAllInformationEx";

	/**
	 * Held base group, read by the LU, RAID group, drive, unit condition and alert accessors, and
	 * replaced as a whole by regetAllInfoBase and refreshAllInfoBaseEXT.
	 */
	private ArrayAllInfo_Base allInfoBase;
	private ArrayAllInfo_HG allInfoHG;
	private ArrayAllInfo_iSCSI allInfoISCSI;
	private ArrayAllInfo_Mapping allInfoMapping;
	private ArrayAllInfo_Host allInfoHost;
	private ArrayAllInfo_Config allInfoConfig;
	private ArrayAllInfo_PP allInfoPP;
	private ArrayAllInfo_Replication allInfoReplication;
	private ArrayAllInfo_Tuning allInfoTuning;

	/**
	 * Loaded only when bit 0x200 is set. It supplies the controller port kind, the host group
	 * parameter IDs when host data is not held, and the LU-to-port assignment table that the
	 * refreshLUListAddInfoMapping methods merge port by port.
	 */
	private ArrayAllInfo_BaseAdditional allInfoBaseAdditional;

	// Flags selecting which groups of information are held
	public static final int HOLD_INFO_BASE = 0x00000001;
	public static final int HOLD_INFO_HG = 0x00000002;
	public static final int HOLD_INFO_ISCSI = 0x00000004;
	public static final int HOLD_INFO_MAPPING = 0x00000008;
	public static final int HOLD_INFO_HOST = 0x00000010;
	public static final int HOLD_INFO_CONFIG = 0x00000020;
	public static final int HOLD_INFO_PP = 0x00000040;
	public static final int HOLD_INFO_REPLICATION = 0x00000080;
	public static final int HOLD_INFO_TUNING = 0x00000100;
	public static final int HOLD_INFO_BASE_ADDITIONAL = 0x00000200;
	/**
	 * Every bit set except 0x200, so a request made with this value does not include the
	 * additional base group; refreshLUListAdditionalInfo compares against this exact value.
	 */
	public static final int HOLD_INFO_ALL = 0xfffffdff;
	/**
	 * Bit set tested by the isHoldInfo methods; getAllData ORs in HOLD_INFO_BASE, but
	 * setHoldInfoFlag stores its argument unchanged.
	 */
	private int holdInfoFlag = 0;

	/**
	 * Options passed to every DF_GetAllInfo_* call. Its request controller is overwritten from the
	 * base group's connected controller, so it is state that later group loads and EXT queries
	 * share.
	 */
	private ArrayAllInfo_GetOpt getOption;

	/**
	 * Both bits, 0x800000000 and 0x1, must be set in holdInfoDetailFlag for
	 * isHoldInfoMapping_LUMapping to consider LU mapping; HOLD_INFO_DETAIL_ALL has both.
	 */
	public static final long HOLD_INFO_DETAIL_MAPPING_LUMAPPING = 0x800000001L;
	public static final long HOLD_INFO_DETAIL_ALL = 0xffffffffffffffffL;
	private long holdInfoDetailFlag = 0;

	/**
	 * When true, regetAllInfoHost fills a partial host object with the parameter IDs and list from
	 * the additional group, and the parameter EXT getters read that object instead of querying the
	 * unit.
	 */
	private boolean holdSOptParameterIDList = false;

	/**
	 * Both flags start at 0, so every isHoldInfo check is false until getAllData or
	 * setHoldInfoFlag sets bits.
	 */
	protected ArrayAllInformationEx() {
		getOption = new ArrayAllInfo_GetOpt();
	}

	/**
	 * Stores the bits as given, without forcing the base bit and without fetching anything; later
	 * getters test the new bits against whatever group objects are already loaded.
	 */
	@Override
	public void setHoldInfoFlag(int flag) {
		holdInfoFlag = flag;
	}

	@Override
	public void setHoldInfoDetailFlag(long flag) {
		holdInfoDetailFlag = flag;
	}

	/**
	 * Builds a loaded instance for dfu. Example: holdInfoFlag 0x10 (host only) becomes 0x11 once
	 * the base bit is forced, and the parameter ID fallback stays off; 0x00 becomes 0x01 and turns
	 * the fallback on. A DiskArrayException from any group load propagates, and no instance is
	 * returned.
	 */
	public static ArrayAllInformation getAllData(DFUnit dfu, int holdInfoFlag,
			long holdInfoDetailFlag)
		throws DiskArrayException {

		ArrayAllInformationEx array = new ArrayAllInformationEx();

		DiskArrayUtility.putAppLog("ArrayAllInformationEx#getAllData start");
		DiskArrayUtility.putAppLog("holdInfoFlag      :0x"
			+ StringTools.intToStringHex(holdInfoFlag));
		DiskArrayUtility.putAppLog("holdInfoDetailFlag:0x"
			+ StringTools.longToStringHex(holdInfoDetailFlag));
		DiskArrayUtility.putAppLogMemoryInfo();

		array.dfu = dfu;
		// The base bit is forced because the purge steps, the controller choice and the port kind
		// lookup all read the base group.
		array.holdInfoFlag = holdInfoFlag | ArrayAllInformationEx.HOLD_INFO_BASE;
		array.holdInfoDetailFlag = holdInfoDetailFlag;

		// Without host information the parameter IDs are taken from the additional base information
		if ((array.holdInfoFlag & HOLD_INFO_HOST) == 0) {
			array.holdSOptParameterIDList = true;
		}
		DiskArrayUtility.putAppLog("holdSOptParameterIDList:"
			+ array.holdSOptParameterIDList);

		// Base must load first: it sets the request controller in getOption used by every later
		// load, loads the additional group that regetAllInfoHost reads, and supplies the connected
		// controller that regetAllInfoMapping consults through isHoldInfoMapping_LUMapping.
		array.regetAllInfoBase();
		array.regetAllInfoHG();
		array.regetAllInfoISCSI();
		array.regetAllInfoMapping();
		array.regetAllInfoHost();
		array.regetAllInfoConfig();
		array.regetAllInfoPP();
		array.regetAllInfoReplication();
		array.regetAllInfoTuning();

		// The port kind comes from the additional group when it is held, which saves a separate
		// query; otherwise the unit is asked directly.
		if (array.isHoldInfoBaseAdditional()) {
			array.ctlPortKind = array.getAllInfoBaseAdditional().getCTLPortKind();
		} else {
			array.ctlPortKind = dfu.getUtility().DF_GetUnitCTLPortKind(dfu);
		}

		DiskArrayUtility.putAppLogMemoryInfo();
		DiskArrayUtility.putAppLog("ArrayAllInformationEx#getAllData end");
		return array;
	}

	/**
	 * Returns the value captured by getAllData; nothing in this class assigns ctlPortKind anywhere
	 * else.
	 */
	@Override
	public CTLPortKind getCTLPortKind() {
		return ctlPortKind;
	}

	/**
	 * Does nothing here, unlike the compactDataDF variants further down, which throw.
	 */
	@Override
	public void compactData() {
	}

	/**
	 * Refreshes the derived data held for the given unit.
	 */
	@Override
	public void purgeData(DFUnit dfu) throws DiskArrayException {
		// dfu is replaced first, so every purge step and the max-LU bound in getLU use the given
		// unit.
		this.dfu = dfu;

		// The alert check is rebuilt before the condition test, so it reflects the held alerts
		// even when the method then throws.
		purgeUnitCondition();

		// When the unit reports no condition, this throws before any RAID group, LU, drive or
		// cache data is touched; the number passed is the array's error code.
		if (dfu.getUnitCondition() == null) {
			throw new DiskArrayException(393216);
		}

		// RAID groups, then LUs, then drives. The LU step also links coupling, pool and pair data,
		// and the drive step reads the unit count from the current controller's condition.
		purgeRG();

		purgeLU();

		purgeDrive();

		// Cache partition data belongs to the PP group, so this step does nothing unless that
		// group is held.
		purgeCachePrt();
	}

	/**
	 * Lets the base group derive its condition data for dfu, then builds a fresh AlertCheck from
	 * the held alerts of controllers 0 and 1. regetAllInfoBase and the unit condition refreshes
	 * rely on this call to keep alertCheck current.
	 */
	protected void purgeUnitCondition() {
		if (!isHoldInfoBase()) {
			return;
		}

		allInfoBase.purgeUnitCondition(dfu);
		alertCheck = new AlertCheck(allInfoBase.getAlert(0), allInfoBase.getAlert(1));
	}

	/**
	 * Both drive collections are purged with the unit count taken from the held condition of the
	 * controller chosen by getCurrentController.
	 */
	private void purgeDrive() {
		if (!isHoldInfoBase()) {
			return;
		}

		int unitCount = getUnitCondition().getUnitCount();
		allInfoBase.getDiskDriveInformationAll().purgeData(unitCount);
		allInfoBase.getDiskDriveStatusAll().purgeData(unitCount);
	}

	/**
	 * Does nothing when no RAID group information is held.
	 */
	private void purgeRG() {
		if (!isHoldInfoBase()) {
			return;
		}

		RaidGroupInformation raidInfo = getRaidGroupInformation();
		if (null == raidInfo) {
			return;
		}

		raidInfo.purgeData();
	}

	/**
	 * Works on the LU list as read from the unit. The integration, quick format and parity
	 * correction steps index that list by position, so they run before LUs with status 1 are
	 * dropped. The coupling, pool and pair steps run afterwards, so their getLU lookups find only
	 * the LUs that were kept.
	 */
	private void purgeLU() {
		if (!isHoldInfoBase()) {
			return;
		}

		LogicalUnit[] luList = getLogicalUnits();
		if (null == luList) {
			return;
		}

		purgeIntegrationLUInfo();

		purgeQuickFormatStatus();

		purgeParityCorrectionStatus();

		// Keep only LUs whose status is not 1
		int count = 0;
		// Two passes: the first counts survivors so the new array has the exact length. Example:
		// statuses [0,1,2,1] give count 2, and the list keeps the first and third LU in their
		// original order.
		for (int i = 0; i < luList.length; i++) {
			if (luList[i].getStatus() != 1) {
				count++;
			}
		}

		LogicalUnit[] newLUList = new LogicalUnit[count];
		int pos = 0;
		for (int i = 0; i < luList.length; i++) {
			if (luList[i].getStatus() != 1) {
				newLUList[pos++] = luList[i];
			}
		}

		// Survivors are copied in sequence, so the ascending LU-number order that getLU relies on
		// is preserved in the held array.
		allInfoBase.setLogicalUnit(newLUList);

		purgeCoupling();

		purgePoolInformation();

		purgePairInformation();

	}

	/**
	 * Rebuilds each LU's unite data and parent number from the held integration info; does nothing
	 * when that info is null or reports no valid integration.
	 */
	private void purgeIntegrationLUInfo() {
		if (!isHoldInfoBase()) {
			return;
		}

		LogicalUnit[] luList = getLogicalUnits();
		IntegrationLUInfo2 integrationLUInfo2 = getIntegrationLUInfo2();

		if (null == integrationLUInfo2) {
			return;
		}
		if (!integrationLUInfo2.isValidIntegrationLU()) {
			return;
		}

		// Every parent number is first reset to -1, so an LU that is no longer a sub LU loses its
		// old parent; the second loop sets parents only for current sub LUs.
		int count = luList.length;
		for (int i = 0; i < count; i++) {
			luList[i].setParentNo(-1);
		}

		for (int i = 0; i < count; i++) {
			UniteLUExtend uniteLu = integrationLUInfo2.makeUniteLUExtend(luList[i]
				.getNo());
			luList[i].setUniteLu(uniteLu);

			// A parent LU marks each of its sub LUs with its own number
			if (uniteLu.isParent()) {
				int[] subLuns = uniteLu.getSubLuns();
				for (int idx = 0; idx < subLuns.length; idx++) {
					// Sub LU numbers go through getLU, which returns null for numbers outside
					// 0..maxLU-1 or missing from the list, and those are skipped. Example: parent
					// LU 10 with sub LUs [11,12] sets parentNo 10 on LUs 11 and 12.
					LogicalUnit subLuInfo = getLU(subLuns[idx]);
					if (null != subLuInfo) {
						subLuInfo.setParentNo(luList[i].getNo());
					}
				}
			}

		}
	}

	/**
	 * Copies the status at index i of the held list onto the LU at index i, so the status list
	 * must have at least as many entries as the LU list, in the same order; nothing changes when
	 * the status list is null.
	 */
	private void purgeQuickFormatStatus() {
		if (!isHoldInfoBase()) {
			return;
		}

		LogicalUnit[] luList = getLogicalUnits();
		QuickFormatStatusList quickFormatStatusList = getQuickFormatStatusList();

		if (null != quickFormatStatusList) {
			for (int i = 0; i < luList.length; i++) {
				luList[i].setQuickFormatStatus(quickFormatStatusList.getLu()[i]);
			}
		}
	}

	/**
	 * Same positional copy as purgeQuickFormatStatus, using the held parity correction status
	 * list.
	 */
	private void purgeParityCorrectionStatus() {
		if (!isHoldInfoBase()) {
			return;
		}

		LogicalUnit[] luList = getLogicalUnits();
		ParityCorrectionStatusList quickFormatStatusList = getCorrectStatus();

		if (null != quickFormatStatusList) {
			for (int i = 0; i < luList.length; i++) {
				luList[i].setCorrectionStatus(quickFormatStatusList.getLu()[i]);
			}
		}
	}

	/**
	 * Lets the held cache partition derive its data; skipped when PP data is not held or holds no
	 * cache partition.
	 */
	private void purgeCachePrt() {
		if (!isHoldInfoPP()) {
			return;
		}

		CachePartition cachePartition = getCachePartition();
		if (null == cachePartition) {
			return;
		}

		cachePartition.purgeData();
	}

	/**
	 * Needs both base and replication data. For each of the first getPoolEnableCount pools, every
	 * LU in that pool that is still in the held list gets setSnapshotLU(null, 1). Example: a pool
	 * listing LUs 5 and 9, where LU 9 was dropped earlier, marks only LU 5.
	 */
	@Override
	public void purgePoolInformation() {
		if (!isHoldInfoBase()) {
			return;
		}

		if (!isHoldInfoReplication()) {
			return;
		}

		PoolInfo poolInfo = getPoolInformation();
		if (null == poolInfo) {
			return;
		}

		PoolSysInfo sysInfo = poolInfo.getPoolSysInfo();
		for (int poolIdx = 0; poolIdx < sysInfo.getPoolEnableCount(); poolIdx++) {
			PoolDetailInfo poolDetailInfo = sysInfo.getPoolDetailInfo()[poolIdx];

			for (int luIdx = 0; luIdx < poolDetailInfo.getLuCount(); luIdx++) {
				LogicalUnit logicalUnit = getLU(poolDetailInfo.getLuByIndex(luIdx));
				if (null != logicalUnit) {
					logicalUnit.setSnapshotLU(null, 1);
				}
			}
		}

	}

	@Override
	public void purgePairInformation() {
		if (!isHoldInfoBase()) {
			return;
		}

		if (!isHoldInfoReplication()) {
			return;
		}

		PairInfo pairInfo = getPairInformation();
		if (null == pairInfo) {
			return;
		}

		// Trim the pair list to the valid pair count
		int pairNum = pairInfo.getPairCount();
		// arraycopy throws IndexOutOfBoundsException if the count exceeds the held array's length,
		// so the count must not be larger than the array. Example: a 256-slot array with count 3
		// becomes a 3-element array.
		PairLUInfo[] pairLUList = new PairLUInfo[pairNum];
		System.arraycopy(pairInfo.getPairLUInfo(), 0, pairLUList, 0, pairNum);
		pairInfo.setPairLUInfo(pairLUList);

		for (int pairIdx = 0; pairIdx < pairNum; pairIdx++) {

			// Trim the mirror list to the valid mirror count
			PairLUInfo pairLUInfo = pairInfo.getPairLUInfoByIndx(pairIdx);
			int mirrorNum = pairLUInfo.getMirrorCount();
			MirrorLUInfo[] mirrorLUList = new MirrorLUInfo[mirrorNum];
			System.arraycopy(pairLUInfo.getMirrorLUInfo(), 0, mirrorLUList, 0,
				mirrorNum);
			pairLUInfo.setMirrorLUInfo(mirrorLUList);

			// The primary LU of each pair gets kind 2 and each mirror LU gets kind 3, both
			// pointing at the same PairLUInfo; LUs missing from the held list are skipped.
			LogicalUnit pLU = getLU(pairLUInfo.getLUN());
			if (null != pLU) {
				pLU.setSnapshotLU(pairLUInfo, 2);
			}

			for (int mirrorIdx = 0; mirrorIdx < mirrorNum; mirrorIdx++) {
				LogicalUnit sLU = getLU(pairLUInfo.getMirrorLUInfoByIndex(mirrorIdx)
					.getLUN());
				if (null != sLU) {
					sLU.setSnapshotLU(pairLUInfo, 3);
				}
			}
		}
	}

	/**
	 * The command device step runs first and needs only base data; coupling links need replication
	 * data. Each coupling entry is attached to both its primary LU and its second LU when they are
	 * present.
	 */
	@Override
	public void purgeCoupling() {

		purgeCommandDevice();

		if (!isHoldInfoReplication()) {
			return;
		}

		CouplingInfo couplingInfo = getCouplingInfo();
		if (null != couplingInfo) {
			int pairCount = couplingInfo.getCouplingNum();
			// The entry count is capped at the unit's max LU count. Example: 5000 entries with a
			// max LU of 4096 visits indices 0 to 4095.
			if (pairCount > dfu.getMaxLU()) {
				pairCount = dfu.getMaxLU();
			}

			for (int idx = 0; idx < pairCount; idx++) {
				CouplingLU couplingLU = couplingInfo.getCouplingLU(idx);
				int primaryLU = couplingLU.getPrimaryLU();
				int secondLU = couplingLU.getSecondLU();
				LogicalUnit puLU = getLU(primaryLU);
				if (puLU != null) {
					puLU.setCouplingLU(couplingLU);
				}
				LogicalUnit suLU = getLU(secondLU);
				if (suLU != null) {
					suLU.setCouplingLU(couplingLU);
				}
			}
		}
	}

	/**
	 * Gives every held LU the same CommandDevice object; skipped when either the device or the
	 * list is null.
	 */
	private void purgeCommandDevice() {

		if (!isHoldInfoBase()) {
			return;
		}

		CommandDevice cd = getCommandDevice();
		LogicalUnit[] luList = getLogicalUnits();
		if ((null == cd) || (null == luList)) {
			return;

		}

		for (int idx = 0; idx < luList.length; idx++) {
			luList[idx].setCommandDevice(cd);
		}
	}

	/**
	 * getAllData always sets this bit, so it is false only before loading or after setHoldInfoFlag
	 * clears it.
	 */
	@Override
	public boolean isHoldInfoBase() {
		return ((holdInfoFlag & HOLD_INFO_BASE) == HOLD_INFO_BASE);
	}

	public ArrayAllInfo_Base getAllInfoBase() {
		if (!isHoldInfoBase()) {
			return null;
		}
		return allInfoBase;
	}

	/**
	 * When base is not held, fetches a fresh base group and, as a side effect, sets getOption's
	 * request controller to that group's connected controller, which later EXT group queries
	 * reuse. The fetched object is not stored.
	 */
	@Override
	public ArrayAllInfo_Base getAllInfoBaseEXT() throws DiskArrayException {
		ArrayAllInfo_Base work = null;
		if (isHoldInfoBase()) {
			work = allInfoBase;
		} else {
			work = getUtility().DF_GetAllInfo_Base(dfu, getOption);

			int ctlno = work.getConnectedCTL();
			getOption.setRequestCTL(ctlno);

			work.purgeUnitCondition(dfu);
		}

		return work;
	}

	/**
	 * Replaces the held base and additional groups, then rebuilds the alert check. It does not
	 * rerun the LU, RAID group and drive purge steps, which is why regetDiskDrive and regetLU
	 * follow it with purgeData.
	 */
	public void regetAllInfoBase() throws DiskArrayException {
		if (!isHoldInfoBase()) {
			return;
		}

		ArrayAllInfo_Base work = getUtility().DF_GetAllInfo_Base(dfu, getOption);

		// The request controller is updated before the additional group is read, so that read
		// receives the updated getOption.
		int ctlno = work.getConnectedCTL();
		getOption.setRequestCTL(ctlno);

		allInfoBase = work;

		regetAllInfoBaseAdditional();

		purgeUnitCondition();

	}

	/**
	 * Re-reads the base and additional groups and reruns every purge step through purgeData; most
	 * mutating EXT operations end with this call. Unlike regetAllInfoBase, it leaves getOption's
	 * request controller as it was.
	 */
	@Override
	public void refreshAllInfoBaseEXT() throws DiskArrayException {
		if (!isHoldInfoBase()) {
			return;
		}

		allInfoBase = getUtility().DF_GetAllInfo_Base(dfu, getOption);

		regetAllInfoBaseAdditional();

		purgeData(dfu);
	}

	@Override
	public UnitCondition[] getUnitConditions() {
		if (!isHoldInfoBase()) {
			return null;
		}

		return allInfoBase.getUnitConditions();
	}

	@Override
	public UnitCondition getUnitCondition(int ctl_no) {
		if (!isHoldInfoBase()) {
			return null;
		}

		return allInfoBase.getUnitCondition(ctl_no);
	}

	/**
	 * When base is not held, queries the given controller and lets the result derive its data
	 * before returning it unstored.
	 */
	@Override
	public UnitCondition getUnitConditionEXT(int ctl_no) throws DiskArrayException {
		UnitCondition work = null;
		if (isHoldInfoBase()) {
			work = allInfoBase.getUnitCondition(ctl_no);
		} else {
			work = getUtility().DF_GetUnitCondition(dfu, ctl_no);
			work.purgeData(dfu, ctl_no);
		}

		return work;
	}

	/**
	 * The controller comes from getCurrentController, so this returns controller 1's condition
	 * only when controller 0's state is 1.
	 */
	public UnitCondition getUnitCondition() {
		if (!isHoldInfoBase()) {
			return null;
		}

		int ctlno = getCurrentController();

		return allInfoBase.getUnitCondition(ctlno);
	}

	@Override
	public UnitCondition getUnitConditionEXT() throws DiskArrayException {
		int ctlno = getCurrentController();

		return getUnitConditionEXT(ctlno);
	}

	/**
	 * Examines only slots 0 and 1 and never fills a null slot; a failed query propagates, possibly
	 * after slot 0 has already been replaced.
	 */
	@Override
	public void regetUnitCondition() throws DiskArrayException {
		if (!isHoldInfoBase()) {
			return;
		}

		// Only controllers whose condition is already held are refreshed
		UnitCondition work = null;
		for (int idx = 0; idx < 2; idx++) {

			if (null == allInfoBase.getUnitCondition(idx)) {
				continue;

			}

			work = getUtility().DF_GetUnitCondition(dfu, idx);
			allInfoBase.setUnitCondition(idx, work);
		}
		purgeUnitCondition();
	}

	/**
	 * Unlike regetUnitCondition, queries every registered controller whatever is held, records
	 * which ones answered, and rewrites the controller states and the connected controller from
	 * that; it throws only when no controller answered.
	 */
	@Override
	public void refreshUnitConditionEXT() throws DiskArrayException {
		if (!isHoldInfoBase()) {
			return;
		}

		DiskArrayException lastException = null;
		UnitCondition work = null;

		// Bit set of the controllers whose condition could be read
		int succUnitCondidion = 0x00000000;
		// One bit per controller index: 1 for controller 0 and 2 for controller 1.
		int[] ctrlFlgs = new int[] { 1, 2 };

		for (int idx = 0; idx < 2; idx++) {
			try {
				// An unregistered controller is skipped and counts as neither a success nor a
				// failure.
				if (!dfu.isRegistController(idx)) {
					continue;
				}
				work = getUtility().DF_GetUnitCondition(dfu, idx);
				allInfoBase.setUnitCondition(idx, work);
				succUnitCondidion = succUnitCondidion | ctrlFlgs[idx];
			} catch (DiskArrayException drx) {
				// Only the first failure is kept, so when both controllers fail the exception from
				// controller 0 is the one rethrown.
				if (null == lastException) {
					lastException = drx;
				}
				continue;
			}
		}
		if (0x00000000 == succUnitCondidion) {
			throw lastException;
		}

		boolean bSetConnectedCtl = false;
		for (int idx = 0; idx < ctrlFlgs.length; idx++) {
			// State 0 marks a controller that answered and 1 one that did not. Example: only
			// controller 1 answered, giving 2, so the states become [1, 0] and the connected
			// controller is 1.
			boolean bOperable = ((succUnitCondidion & ctrlFlgs[idx]) == ctrlFlgs[idx]);
			allInfoBase.setCtrlCondition(idx, bOperable ? 0 : 1);

			// The first operable controller becomes the connected one
			if (bOperable && !bSetConnectedCtl) {
				allInfoBase.setConnectedCTL(idx);
				bSetConnectedCtl = true;
			}
		}

		// Both controllers operable: no fixed connected controller
		if (3 == succUnitCondidion) {
			allInfoBase.setConnectedCTL(-1);
		}

		// Example: both answered, giving 3, so the states are [0, 0] and the connected controller
		// is -1, which is what getOption then receives as its request controller.
		int ctlNo = allInfoBase.getConnectedCTL();
		getOption.setRequestCTL(ctlNo);

		// Rebuilds alertCheck from the alerts already held; the alerts themselves are re-read
		// separately by regetAlert.
		purgeUnitCondition();
	}

	@Override
	public UnitInformation getUnitInformation() {
		if (!isHoldInfoBase()) {
			return null;
		}
		return allInfoBase.getUnitInformation();
	}

	@Override
	public UnitInformation getUnitInformationEXT() throws DiskArrayException {
		UnitInformation info = null;
		if (isHoldInfoBase()) {
			info = allInfoBase.getUnitInformation();
		} else {
			info = getUtility().DF_GetUnitInformation(dfu);
		}
		return info;
	}

	/**
	 * Returns 0 rather than null when base is not held.
	 */
	@Override
	public int getAlert(int ctl_no) {
		if (!isHoldInfoBase()) {
			return 0x00000000;
		}
		return allInfoBase.getAlert(ctl_no);
	}

	/**
	 * When base is not held, asks the unit for that controller's alert directly.
	 */
	@Override
	public int getAlertEXT(int ctl_no) throws DiskArrayException {
		int alert = 0x00000000;
		if (isHoldInfoBase()) {
			alert = allInfoBase.getAlert(ctl_no);
		} else {
			alert = getUtility().DF_AlertCheck(dfu, ctl_no);
		}
		return alert;
	}

	@Override
	public int[] getAlert() {
		if (!isHoldInfoBase()) {
			return null;
		}

		return allInfoBase.getAlerts();
	}

	/**
	 * Returns the AlertCheck built by the last purgeUnitCondition or regetAlert call.
	 */
	@Override
	public AlertCheck getAlertCheck() {
		if (!isHoldInfoBase()) {
			return null;
		}

		return alertCheck;
	}

	/**
	 * Reads the controller states held in base, so refreshComponentsAllInfoEXT refreshes those
	 * states first. For each registered controller, a failed read leaves the held alert unchanged,
	 * and a controller whose state is not 0 keeps only bit 0x10000000 of its alert. Example: a
	 * held alert of 0x10000004 on a controller in state 1 becomes 0x10000000.
	 */
	@Override
	public void regetAlert() {
		if (!isHoldInfoBase()) {
			return;
		}
		int[] ctrlConditions = allInfoBase.getCtrlConditions();

		int alert = 0x00000000;
		for (int idx = 0; idx < 2; idx++) {
			if (!dfu.isRegistController(idx)) {
				continue;
			}
			try {
				alert = getUtility().DF_AlertCheck(dfu, idx);
				allInfoBase.setAlert(idx, alert);
			} catch (DiskArrayException drx) {
				// keep the previous alert
			}

			// A controller that is not operable keeps only bit 0x10000000 of its alert
			if (ctrlConditions[idx] != 0) {
				alert = allInfoBase.getAlert(idx) & 0x10000000;
				allInfoBase.setAlert(idx, alert);
			}
		}

		alertCheck = new AlertCheck(allInfoBase.getAlert(0), allInfoBase.getAlert(1));
	}

	/**
	 * Returns 1 only when controller 0's state is 1 (see refreshUnitConditionEXT); every other
	 * case, including states not yet set, yields 0.
	 */
	@Override
	public int getCurrentController() {
		if (!isHoldInfoBase()) {
			return 0;
		}

		int ctrlNo = 0;
		if (allInfoBase.getCtrlCondition(0) == 1) {
			ctrlNo = 1;
		}

		return ctrlNo;
	}

	/**
	 * Without base data, probes the controllers in order and returns the first one whose condition
	 * can be read, or -1 when none can; the condition read is discarded.
	 */
	@Override
	public int getCurrentControllerEXT() {
		int ctrlno = -1;
		if (isHoldInfoBase()) {
			ctrlno = getCurrentController();
		} else {
			for (int idx = 0; idx < 2; idx++) {
				// A single-controller unit has no controller 1
				if ((dfu.isSingle()) && (idx == 1)) {
					continue;
				}
				try {
					getUtility().DF_GetUnitCondition(dfu, idx);
					ctrlno = idx;
					break;
				} catch (DiskArrayException drx) {
					// try the next controller
				}
			}
		}
		return ctrlno;
	}

	@Override
	public DiskDriveStatusAll getDiskDriveStatusAll() {
		if (!isHoldInfoBase()) {
			return null;
		}
		return allInfoBase.getDiskDriveStatusAll();
	}

	@Override
	public DiskDriveStatusAll getDiskDriveStatusAllEXT() throws DiskArrayException {
		DiskDriveStatusAll work = null;
		if (isHoldInfoBase()) {
			work = allInfoBase.getDiskDriveStatusAll();
		} else {
			work = getUtility().DF_GetDiskDriveStatusAll(dfu);
		}
		return work;
	}

	@Override
	public DiskDriveInformationAll getDiskDriveInformationAll() {
		if (!isHoldInfoBase()) {
			return null;
		}
		return allInfoBase.getDiskDriveInformationAll();
	}

	@Override
	public DiskDriveInformationAll getDiskDriveInformationAllEXT() throws DiskArrayException {
		DiskDriveInformationAll work = null;
		if (isHoldInfoBase()) {
			work = allInfoBase.getDiskDriveInformationAll();
		} else {
			work = getUtility().DF_GetDiskDriveInformationAll(dfu);
		}
		return work;
	}

	@Override
	public DriveReconstructInformation getDriveReconstructInformation() {
		if (!isHoldInfoBase()) {
			return null;
		}
		return allInfoBase.getDriveReconstructInformation();
	}

	/**
	 * Has no direct-query fallback: without base data it returns null, like the plain getter.
	 */
	@Override
	public DriveReconstructInformation getDriveReconstructInformationEXT() throws DiskArrayException {
		return getDriveReconstructInformation();
	}

	/**
	 * Reloads the whole base group rather than drives alone, then purgeData rebuilds the derived
	 * LU, RAID group, drive and cache links.
	 */
	@Override
	public void regetDiskDrive() throws DiskArrayException {
		if (!isHoldInfoBase()) {
			return;
		}
		regetAllInfoBase();
		purgeData(dfu);
	}

	/**
	 * Order matters: controller states are refreshed before alerts because regetAlert masks alerts
	 * by those states, and drive status is stored before its reconstructing-drive location is
	 * read. Battery and locate LED data are read last.
	 */
	@Override
	public void refreshComponentsAllInfoEXT() throws DiskArrayException {
		if (!isHoldInfoBase()) {
			return;
		}

		refreshUnitConditionEXT();
		regetAlert();

		DiskDriveStatusAll diskDriveStatusAll = getUtility().DF_GetDiskDriveStatusAll(
			dfu);
		allInfoBase.setDiskDriveStatusAll(diskDriveStatusAll);

		DiskDriveInformationAll diskDriveInformationAll = getUtility()
			.DF_GetDiskDriveInformationAll(dfu);
		allInfoBase.setDiskDriveInformationAll(diskDriveInformationAll);
		purgeDrive();

		DriveLocation driveLocation = allInfoBase.getDiskDriveStatusAll()
			.getReconstDriveLocation();
		// When a reconstructing drive is reported, its reconstruct details are fetched by unit and
		// HDU number and flagged as present; otherwise only the flag is cleared, and the
		// previously held details stay in place.
		if (null != driveLocation) {
			int unitNo = driveLocation.getUnitNo();
			int driveNo = driveLocation.getHDUNo();
			DiskArrayUtility.putAppLog(" Reconst Drive Existed(unit:" + unitNo
				+ ", hdu:" + driveNo);
			DriveReconstructInformation driveReconstructInformation = getUtility()
				.DF_DriveReconstructInformation(dfu, unitNo, driveNo);
			allInfoBase.setExistReconstructingDrive(true);
			allInfoBase.setDriveReconstructInformation(driveReconstructInformation);

		} else {
			allInfoBase.setExistReconstructingDrive(false);
			DiskArrayUtility.putAppLog(" Reconst Drive Not Existed");
		}

		refreshBatteryConfigEXT();
		refreshLocateLEDInformationEXT();
	}

	@Override
	public RaidGroupInformation getRaidGroupInformation() {
		if (!isHoldInfoBase()) {
			return null;
		}

		return allInfoBase.getRaidGroupInformation();
	}

	/**
	 * A directly read object derives its data through purgeData before it is returned, as purgeRG
	 * does for held data.
	 */
	@Override
	public RaidGroupInformation getRaidGroupInformationEXT() throws DiskArrayException {
		RaidGroupInformation info = null;

		if (isHoldInfoBase()) {
			info = allInfoBase.getRaidGroupInformation();
		} else {
			info = getUtility().DF_GetRaidGroupInformation(dfu);
			info.purgeData();
		}

		return info;
	}

	/**
	 * Replaces only the RAID group information and reruns its purge;
	 * refreshRAIDGroupInformationEXT performs the same steps.
	 */
	@Override
	public void regetRGInformation() throws DiskArrayException {
		if (!isHoldInfoBase()) {
			return;
		}

		RaidGroupInformation info = getUtility().DF_GetRaidGroupInformation(dfu);
		allInfoBase.setRaidGroupInformation(info);

		purgeRG();
	}

	/**
	 * Like most mutating EXT operations, issues the unit call and then refreshAllInfoBaseEXT, so
	 * held base data and LU links reflect the change; a failing unit call throws before any
	 * refresh.
	 */
	@Override
	public void createRAIDGroupEXT(CreateRaidGroup createRaidGroup)
		throws DiskArrayException {
		getUtility().DF_CreateRaidGroup(dfu, createRaidGroup);
		refreshAllInfoBaseEXT();
	}

	/**
	 * Non-EXT variant: sends the request without refreshing any held data.
	 */
	@Override
	public void deleteRaidGroup(int rgNo) throws DiskArrayException {
		getUtility().DF_RaidGroupDelete(dfu, rgNo);
	}

	@Override
	public void deleteAllRaidGroup() throws DiskArrayException {
		getUtility().DF_RaidGroupAllDelete(dfu);
	}

	@Override
	public void deleteAllRaidGroupEXT() throws DiskArrayException {
		getUtility().DF_RaidGroupAllDelete(dfu);
		refreshAllInfoBaseEXT();
	}

	@Override
	public void requestRGGrowEXT(RequestRGGrow requestRGGrow)
		throws DiskArrayException {
		getUtility().DF_RequestRGGrow(dfu, requestRGGrow);
		refreshAllInfoBaseEXT();
	}

	/**
	 * Refreshes through regetRGGrowPriority, which reloads the whole base group only when base is
	 * held.
	 */
	@Override
	public void setRGGrowPriorityEXT(RGGrowPriority rgGrowPriority)
		throws DiskArrayException {
		getUtility().DF_SetRGGrowPriority(dfu, rgGrowPriority);
		regetRGGrowPriority();
	}

	@Override
	public RGGrowPriority getRGGrowPriorityEXT() throws DiskArrayException {
		RGGrowPriority work = null;
		if (isHoldInfoBase()) {
			work = allInfoBase.getRGGrowPriority();
		} else {
			work = getUtility().DF_GetRGGrowPriority(dfu);
		}
		return work;
	}

	public void regetRGGrowPriority() throws DiskArrayException {
		if (!isHoldInfoBase()) {
			return;
		}

		refreshAllInfoBaseEXT();
	}

	@Override
	public void cancelRGGrowEXT(CancelRGGrow cancelRGGrow)
		throws DiskArrayException {
		getUtility().DF_CancelRGGrow(dfu, cancelRGGrow);
		refreshAllInfoBaseEXT();
	}

	@Override
	public void refreshRAIDGroupInformationEXT() throws DiskArrayException {
		if (!isHoldInfoBase()) {
			return;
		}

		RaidGroupInformation info = getUtility().DF_GetRaidGroupInformation(dfu);
		allInfoBase.setRaidGroupInformation(info);

		purgeRG();
	}

	@Override
	public LogicalUnit[] getLogicalUnits() {
		if (!isHoldInfoBase()) {
			return null;
		}

		return allInfoBase.getLogicalUnit();
	}

	/**
	 * Without base data, reads the unit's LU list and drops status-1 entries the same way purgeLU
	 * does, but links no integration, format or pair data.
	 */
	@Override
	public LogicalUnit[] getLogicalUnitsEXT() throws DiskArrayException {
		LogicalUnit[] newLUList = null;
		if (isHoldInfoBase()) {
			newLUList = allInfoBase.getLogicalUnit();
		} else {
			// Keep only LUs whose status is not 1
			LogicalUnit[] luList = getUtility().DF_GetLogicalUnit(dfu);

			int count = 0;
			for (int i = 0; i < luList.length; i++) {
				if (luList[i].getStatus() != 1) {
					count++;
				}
			}

			newLUList = new LogicalUnit[count];
			int pos = 0;
			for (int i = 0; i < luList.length; i++) {
				if (luList[i].getStatus() != 1) {
					newLUList[pos++] = luList[i];
				}
			}
		}
		return newLUList;
	}

	/**
	 * Returns null when base is not held or lun is outside 0..maxLU-1. It starts at index lun,
	 * clamped to the last index, and walks backward until it reaches an LU numbered lun or lower.
	 * Example: numbers [0,1,2,4,5,7] with lun 5 start at index 5 (LU 7), step to index 4 and
	 * match; lun 3 stops at LU 2 and returns null. An empty list gives index -1 and null.
	 */
	@Override
	public LogicalUnit getLU(int lun) {
		if (!isHoldInfoBase()) {
			return null;
		}
		if ((lun < 0) || (lun >= dfu.getMaxLU())) {
			return null;
		}
		LogicalUnit lu = null;
		LogicalUnit[] luList = getLogicalUnits();
		int index = lun;
		if (index >= luList.length) {
			index = luList.length - 1;
		}

		// The list is sorted by LU number ascending; search backward from the expected index
		for (int idx = index; idx >= 0; idx--) {
			int luNo = luList[idx].getNo();
			if (luNo == lun) {
				lu = luList[idx];
				break;

			}
			if (luNo < lun) {
				break;
			}
		}
		return lu;
	}

	/**
	 * Without base data, scans every entry of the filtered list from getLogicalUnitsEXT and
	 * returns null when none matches.
	 */
	@Override
	public LogicalUnit getLUEXT(int lun) throws DiskArrayException {
		LogicalUnit lu = null;
		if (isHoldInfoBase()) {
			lu = getLU(lun);
		} else {
			LogicalUnit[] lulist = getLogicalUnitsEXT();
			for (int idx = 0; idx < lulist.length; idx++) {
				if (lulist[idx].getNo() == lun) {
					lu = lulist[idx];
				}
			}
		}
		return lu;
	}

	/**
	 * Reloads the base, PP and replication groups before purgeData, because the pool, pair,
	 * coupling and cache partition steps read the latter two.
	 */
	@Override
	public void regetLU() throws DiskArrayException {
		if (!isHoldInfoBase()) {
			return;
		}

		regetAllInfoBase();
		regetAllInfoPP();
		regetAllInfoReplication();

		purgeData(dfu);
	}

	@Override
	public void createLogicalUnitEXT(LogicalUnitInfo luInfo)
		throws DiskArrayException {
		getUtility().DF_CreateLogicalUnit(dfu, luInfo);
		refreshAllInfoBaseEXT();
	}

	/**
	 * Replaces only the LU list, rereads the additional LU mapping and cache partition data, and
	 * reruns purgeLU; RAID group and drive data are left as they were.
	 */
	@Override
	public void refreshLogicalUnitEXT() throws DiskArrayException {
		if (!isHoldInfoBase()) {
			return;
		}

		LogicalUnit[] luList = getUtility().DF_GetLogicalUnit(dfu);
		allInfoBase.setLogicalUnit(luList);

		refreshLUListAdditionalInfo();
		purgeLU();
	}

	/**
	 * Refreshes the base group and reruns purgeData, which re-derives the held PP cache partition
	 * without re-reading it from the unit.
	 */
	@Override
	public void setLUCachePartitionEXT(LuCachePartition cache)
		throws DiskArrayException {
		getUtility().DF_SetLuCachePartition(dfu, cache);
		refreshAllInfoBaseEXT();
	}

	@Override
	public CommandDevice getCommandDevice() {
		if (!isHoldInfoBase()) {
			return null;
		}

		return allInfoBase.getCommandDevice();
	}

	@Override
	public CommandDevice getCommandDeviceEXT() throws DiskArrayException {
		CommandDevice work = null;
		if (isHoldInfoBase()) {
			work = allInfoBase.getCommandDevice();
		} else {
			work = getUtility().DF_GetCommandDevice(dfu);
		}
		return work;
	}

	/**
	 * Stores the new command device without attaching it to LUs; setCommandDevice does the
	 * attaching through purgeCoupling.
	 */
	public void regetCommandDevice() throws DiskArrayException {
		if (isHoldInfoBase()) {
			CommandDevice commandDevice = getUtility().DF_GetCommandDevice(
				dfu);
			allInfoBase.setCommandDevice(commandDevice);
		}
	}

	/**
	 * Writes the command device, then rereads the command device, LU guard and remote path data,
	 * and relinks every LU to the new device and to its coupling entries.
	 */
	@Override
	public void setCommandDevice(CommandDevice commandDevice)
		throws DiskArrayException {
		getUtility().DF_SetCommandDevice(dfu, commandDevice);

		regetCommandDevice();
		regetLuGuardInformation();
		regetRvrfInfo();
		purgeCoupling();
	}

	@Override
	public void setCommandDeviceEXT(CommandDevice commandDevice)
		throws DiskArrayException {
		getUtility().DF_SetCommandDevice(dfu, commandDevice);
		refreshCommandDeviceEXT();
	}

	/**
	 * Each of the three groups is refreshed under its own hold bit, so a held PP or replication
	 * group is updated even when base is not held.
	 */
	@Override
	public void refreshCommandDeviceEXT() throws DiskArrayException {
		if (isHoldInfoBase()) {
			CommandDevice commandDevice = getUtility().DF_GetCommandDevice(
				dfu);
			allInfoBase.setCommandDevice(commandDevice);
			purgeCommandDevice();
		}

		if (isHoldInfoPP()) {
			LuGuardInformation luGuardInfo = getUtility().DF_GetLuGuardInformation(
				dfu);
			allInfoPP.setLuGuardInformation(luGuardInfo);
		}

		if (isHoldInfoReplication()) {
			RvrfSrcInfo RvrfSrcInfo = getUtility().getRvrfPath(dfu);
			allInfoReplication.setRvrfSrcInfo(RvrfSrcInfo);
		}
	}

	@Override
	public DMLUInformation getDMLUInformation() {
		if (!isHoldInfoBase()) {
			return null;
		}
		return allInfoBase.getDMLUInformation();
	}

	@Override
	public DMLUInformation getDMLUInformationEXT() throws DiskArrayException {
		DMLUInformation work = null;
		if (isHoldInfoBase()) {
			work = allInfoBase.getDMLUInformation();
		} else {
			work = getUtility().DF_GetDMLU(dfu);
		}
		return work;
	}

	/**
	 * Writes without refreshing held data; the EXT variant re-reads it.
	 */
	@Override
	public void setDMLUInformation(DMLUInformation dmluInfo)
		throws DiskArrayException {
		getUtility().DF_SetDMLU(dfu, dmluInfo);
	}

	@Override
	public void setDMLUInformationEXT(DMLUInformation dmluInfo)
		throws DiskArrayException {
		getUtility().DF_SetDMLU(dfu, dmluInfo);
		refreshDMLUInformationEXT();
	}

	@Override
	public void refreshDMLUInformationEXT() throws DiskArrayException {
		if (!isHoldInfoBase()) {
			return;
		}

		DMLUInformation dmluInfo = getUtility().DF_GetDMLU(dfu);
		allInfoBase.setDMLUInformation(dmluInfo);
	}

	@Override
	public QuickFormatStatusList getQuickFormatStatusList() {
		if (!isHoldInfoBase()) {
			return null;
		}

		return allInfoBase.getQuickFormatStatusList();
	}

	@Override
	public QuickFormatStatusList getQuickFormatStatusListEXT() throws DiskArrayException {
		QuickFormatStatusList quickFormatStatusList = null;
		if (isHoldInfoBase()) {
			quickFormatStatusList = allInfoBase.getQuickFormatStatusList();
		} else {
			quickFormatStatusList = getUtility().DF_GetQuickFormatStatusList(
				dfu);
		}
		return quickFormatStatusList;
	}

	/**
	 * Stores the new status list without copying statuses onto LUs; purgeLU does that copying.
	 */
	@Override
	public void regetQuickFormatStatusList() throws DiskArrayException {
		if (!isHoldInfoBase()) {
			return;
		}

		QuickFormatStatusList quickFormatStatusList = getUtility().DF_GetQuickFormatStatusList(
			dfu);
		allInfoBase.setQuickFormatStatusList(quickFormatStatusList);
	}

	@Override
	public void entryQuickFormatEXT(QuickFormatList fmtEntryList)
		throws DiskArrayException {
		getUtility().DF_EntryQuickFormatList(dfu, fmtEntryList);
		refreshAllInfoBaseEXT();
	}

	/**
	 * The LU list is re-read in full, so purgeLU applies the new statuses by position before
	 * filtering.
	 */
	@Override
	public void refreshQuickFormatEXT() throws DiskArrayException {

		if (!isHoldInfoBase()) {
			return;
		}

		QuickFormatStatusList quickFormatStatusList = getUtility().DF_GetQuickFormatStatusList(
			dfu);
		allInfoBase.setQuickFormatStatusList(quickFormatStatusList);

		LogicalUnit[] luList = getUtility().DF_GetLogicalUnit(dfu);
		allInfoBase.setLogicalUnit(luList);
		purgeLU();
	}

	@Override
	public ParityCorrectionStatusList getCorrectStatus() {
		if (!isHoldInfoBase()) {
			return null;
		}

		return allInfoBase.getParityCorrectionStatusList();
	}

	@Override
	public ParityCorrectionStatusList getCorrectStatusEXT() throws DiskArrayException {
		ParityCorrectionStatusList ret = null;
		if (isHoldInfoBase()) {
			ret = allInfoBase.getParityCorrectionStatusList();
		} else {
			ret = getUtility().DF_GetParityCorrectionStatusList(dfu);
		}
		return ret;
	}

	@Override
	public void regetCorrectStatus() throws DiskArrayException {
		if (!isHoldInfoBase()) return;

		ParityCorrectionStatusList correctStatusList = getUtility().DF_GetParityCorrectionStatusList(
			dfu);
		allInfoBase.setParityCorrectionStatusList(correctStatusList);
	}

	@Override
	public void entryParityCorrectionEXT(ParityCorrectionList enterParList)
		throws DiskArrayException {
		getUtility().DF_EntryParityCorrectionList(dfu, enterParList);
		this.refreshAllInfoBaseEXT();
	}

	/**
	 * The LU list is re-read in full, so purgeLU applies the new statuses by position before
	 * filtering.
	 */
	@Override
	public void refreshParityCorrectionEXT() throws DiskArrayException {
		if (!isHoldInfoBase()) {
			return;
		}

		ParityCorrectionStatusList parityCorrectionStatusList = getUtility().DF_GetParityCorrectionStatusList(
			dfu);
		allInfoBase.setParityCorrectionStatusList(parityCorrectionStatusList);

		LogicalUnit[] luList = getUtility().DF_GetLogicalUnit(dfu);
		allInfoBase.setLogicalUnit(luList);
		purgeLU();
	}

	@Override
	public IntegrationLUInfo2 getIntegrationLUInfo2() {
		if (!isHoldInfoBase()) {
			return null;
		}
		return allInfoBase.getIntegrationLUInfo2();
	}

	@Override
	public IntegrationLUInfo2 getIntegrationLUInfo2EXT() throws DiskArrayException {
		IntegrationLUInfo2 ret = null;
		if (isHoldInfoBase()) {
			ret = allInfoBase.getIntegrationLUInfo2();
		} else {
			ret = getUtility().DF_IntegrationLUInfo2(dfu);
		}
		return ret;
	}

	/**
	 * Stores the new integration data without relinking LUs; refreshIntegrationLUInfoEXT also
	 * reruns purgeIntegrationLUInfo.
	 */
	@Override
	public void regetIntegrationLUInfo() throws DiskArrayException {
		if (!isHoldInfoBase()) {
			return;
		}

		IntegrationLUInfo2 integrationLUInfo2 = getUtility().DF_IntegrationLUInfo2(
			dfu);
		allInfoBase.setIntegrationLUInfo2(integrationLUInfo2);
	}

	@Override
	public void setUnifyLUEXT(IntegrationLUSet iluSet) throws DiskArrayException {
		getUtility().DF_SetIntegrationLU(dfu, iluSet);
		refreshAllInfoBaseEXT();
	}

	/**
	 * Same request as setUnifyLUEXT, but leaves held base data and LU links unchanged.
	 */
	@Override
	public void setUnifyLUNoRefreshEXT(IntegrationLUSet iluSet)
		throws DiskArrayException {
		getUtility().DF_SetIntegrationLU(dfu, iluSet);
	}

	/**
	 * Builds the request from the parent LU number and sends it; unlike separateLuAllEXT, held
	 * data is not refreshed.
	 */
	@Override
	public void separateLuAll(int parent) throws DiskArrayException {
		IntegrationLUSet iluSet = IntegrationLUSet.createSeparateLuAll(parent);
		getUtility().DF_SetIntegrationLU(dfu, iluSet);
	}

	@Override
	public void separateLuAllEXT(int parent) throws DiskArrayException {
		IntegrationLUSet iluSet = IntegrationLUSet.createSeparateLuAll(parent);
		getUtility().DF_SetIntegrationLU(dfu, iluSet);
		refreshAllInfoBaseEXT();
	}

	/**
	 * Same as separateLuAll but with the request built by createSeparateLuLast; held data is not
	 * refreshed.
	 */
	@Override
	public void separateLuLast(int parent) throws DiskArrayException {
		IntegrationLUSet iluSet = IntegrationLUSet.createSeparateLuLast(parent);
		getUtility().DF_SetIntegrationLU(dfu, iluSet);
	}

	@Override
	public void separateLuLastEXT(int parent) throws DiskArrayException {
		IntegrationLUSet iluSet = IntegrationLUSet.createSeparateLuLast(parent);
		getUtility().DF_SetIntegrationLU(dfu, iluSet);
		refreshAllInfoBaseEXT();
	}

	@Override
	public void refreshIntegrationLUInfoEXT() throws DiskArrayException {
		if (!isHoldInfoBase()) {
			return;
		}

		IntegrationLUInfo2 integrationLUInfo2 = getUtility().DF_IntegrationLUInfo2(
			dfu);
		allInfoBase.setIntegrationLUInfo2(integrationLUInfo2);

		purgeIntegrationLUInfo();
	}

	@Override
	public Option[] getOptions() {
		if (!isHoldInfoBase()) {
			return null;
		}

		return allInfoBase.getOption();
	}

	@Override
	public Option[] getOptionsEXT() throws DiskArrayException {
		Option[] ret = null;
		if (isHoldInfoBase()) {
			ret = allInfoBase.getOption();
		} else {
			ret = getUtility().DF_GetOption(dfu);
		}
		return ret;
	}

	/**
	 * Returns true only when the unit call returns exactly 1; every other value gives false.
	 */
	@Override
	public boolean setOptionEnabled(int kind, int order)
		throws DiskArrayException {
		boolean ret = false;

		ret = (getUtility().DF_SetOptionEnabled(dfu, kind, order) == 1);
		return ret;
	}

	@Override
	public boolean setOptionEnabledEXT(int kind, int order) throws DiskArrayException {
		boolean ret = setOptionEnabled(kind, order);
		refreshOptionsEXT();
		return ret;
	}

	/**
	 * Same result rule as setOptionEnabled: true only for a return value of 1.
	 */
	@Override
	public boolean setOptionOpen(int kind, int order, String field)
		throws DiskArrayException {
		boolean ret = false;

		ret = (getUtility().DF_SetOptionOpen(dfu, kind, order, field) == 1);
		return ret;
	}

	@Override
	public boolean setOptionOpenEXT(int kind, int order, String field) throws DiskArrayException {
		boolean ret = setOptionOpen(kind, order, field);
		refreshOptionsEXT();
		return ret;
	}

	/**
	 * Returns the unit's result directly and does not refresh held options.
	 */
	@Override
	public LicenseInformation setOptionOpenMultiEXT(LicenseInformation licInfo)
		throws DiskArrayException {
		return getUtility().DF_SetOptionOpenMulti(dfu, licInfo);
	}

	@Override
	public void refreshOptionsEXT() throws DiskArrayException {
		if (!isHoldInfoBase()) {
			return;
		}

		Option[] options = getUtility().DF_GetOption(dfu);
		allInfoBase.setOption(options);
	}

	@Override
	public boolean isMappingModeOn() {
		if (!isHoldInfoBase()) {
			return false;
		}
		return allInfoBase.isMappingModeOn();
	}

	@Override
	public void growLogicalUnitEXT(GrowLogicalUnitInfo growLuInfo)
		throws DiskArrayException {
		getUtility().DF_GrowLogicalUnit(dfu, growLuInfo);
		refreshAllInfoBaseEXT();
	}

	@Override
	public void shrinkLogicalUnitEXT(ShrinkLogicalUnitInfo shrinkLuInfo)
		throws DiskArrayException {
		getUtility().DF_ShrinkLogicalUnit(dfu, shrinkLuInfo);
		refreshAllInfoBaseEXT();
	}

	/**
	 * Bit 0x200, which HOLD_INFO_ALL leaves clear, so this group has to be requested with that bit
	 * explicitly.
	 */
	@Override
	public boolean isHoldInfoBaseAdditional() {
		return ((holdInfoFlag & HOLD_INFO_BASE_ADDITIONAL) == HOLD_INFO_BASE_ADDITIONAL);
	}

	public ArrayAllInfo_BaseAdditional getAllInfoBaseAdditional() {
		if (!isHoldInfoBaseAdditional()) {
			return null;
		}

		return allInfoBaseAdditional;
	}

	/**
	 * Reads with the current getOption, so it should follow the base read that set the request
	 * controller.
	 */
	public void regetAllInfoBaseAdditional() throws DiskArrayException {
		if (!isHoldInfoBaseAdditional()) {
			return;
		}
		DiskArrayUtility.putAppLog(CLASS_NAME + "#regetAllInfoBaseAdditional start.");
		allInfoBaseAdditional = getUtility().DF_GetAllInfo_BaseAdditional(
			dfu, getOption);
		DiskArrayUtility.putAppLog(CLASS_NAME + "#regetAllInfoBaseAdditional end.");
	}

	/**
	 * Returns the cache partition stored in the additional group, which
	 * refreshLUListAdditionalInfo rereads; it is separate from the PP group's cache partition.
	 */
	@Override
	public CachePartition getLUListAdditional_CachePartition() {
		if (isHoldInfoBaseAdditional()) {
			return allInfoBaseAdditional.getCachePartition();
		}
		return null;

	}

	/**
	 * Returns the LU assignment table from the additional group's port assignment info, which
	 * refreshLUListAdditionalInfo rereads for all ports and the refreshLUListAddInfoMapping
	 * methods merge per port.
	 */
	@Override
	public int[][] getLUListAdditional_LUMappedInfo() {
		if (isHoldInfoBaseAdditional()) {
			return allInfoBaseAdditional.getLuMappingPortAssignInfo().getLUAssign();
		}
		return null;

	}

	/**
	 * Skips everything when holdInfoFlag equals HOLD_INFO_ALL exactly; any other value falls
	 * through to the additional-group check. Then it rereads the LU-to-port assignment for all
	 * ports and the cache partition into the additional group.
	 */
	private void refreshLUListAdditionalInfo() throws DiskArrayException {
		putMethodStartLog("refreshLUListAdditionalInfo");

		if (ArrayAllInformationEx.HOLD_INFO_ALL == holdInfoFlag) {
			putMessageLog("refreshLUListAdditionalInfo", "Launched mode. Skip.");
			putMethodEndLog("refreshLUListAdditionalInfo");
			return;
		}
		if (isHoldInfoBaseAdditional()) {
			LuPortAssignSpecifyInfo info = new LuPortAssignSpecifyInfo();
			info.setAllPort();
			LuMappingPortAssignInfo luMappingPortAssignInfo = getUtility().DF_GetLuMappingPortAssignInfo(
				dfu, info);
			allInfoBaseAdditional.setLuMappingPortAssignInfo(luMappingPortAssignInfo);

			CachePartition cachePartition = getUtility().DF_GetCachePartition(
				dfu);
			allInfoBaseAdditional.setCachePartition(cachePartition);

		}

		putMethodEndLog("refreshLUListAdditionalInfo");
	}

	@Override
	public boolean isHoldInfoHG() {
		return ((holdInfoFlag & HOLD_INFO_HG) == HOLD_INFO_HG);
	}

	public ArrayAllInfo_HG getAllInfoHG() {
		if (!isHoldInfoHG()) {
			return null;
		}

		return allInfoHG;
	}

	@Override
	public ArrayAllInfo_HG getAllInfoHGEXT() throws DiskArrayException {
		ArrayAllInfo_HG ret = null;

		if (isHoldInfoHG()) {
			ret = allInfoHG;
		} else {
			ret = getUtility().DF_GetAllInfo_HG(dfu, getOption);
		}

		return ret;
	}

	/**
	 * Uses the request controller that regetAllInfoBase placed in getOption, which is why
	 * getAllData calls it after the base load.
	 */
	public void regetAllInfoHG() throws DiskArrayException {
		if (!isHoldInfoHG()) {
			return;
		}

		allInfoHG = getUtility().DF_GetAllInfo_HG(dfu, getOption);
	}

	@Override
	public HGList getHGList() {
		if (!isHoldInfoHG()) {
			return null;
		}

		return allInfoHG.getHGList();
	}

	@Override
	public HGList getHGListEXT() throws DiskArrayException {
		HGList ret = null;
		if (isHoldInfoHG()) {
			ret = allInfoHG.getHGList();
		} else {
			ret = getUtility().DF_GetHGList(dfu);
		}
		return ret;
	}

	/**
	 * Always queries the unit and returns the result, storing it only when host group data is
	 * held; the other reget methods that return a value follow this pattern.
	 */
	@Override
	public HGList regetHGList() throws DiskArrayException {

		HGList ret = getUtility().DF_GetHGList(dfu);

		if (isHoldInfoHG()) {
			allInfoHG.setHGList(ret);
		}

		return ret;
	}

	/**
	 * Rereads the host group list, WWN assignment, LU mapping and host group options after the
	 * write; each reread stores only into groups that are held.
	 */
	@Override
	public void createHG(int ctl_no, int port_no, int hg_no, HGConfig hgConfig)
		throws DiskArrayException {
		getUtility().DF_CreateHG(dfu, ctl_no, port_no, hg_no, hgConfig);

		regetHGList();
		regetWWNHGInformation();
		regetLuMapping();
		regetHGOption();
	}

	/**
	 * Only sends the request; unlike createHG, no held data is reread. The delete, init and change
	 * EXT variants below behave the same way.
	 */
	@Override
	public void createHGEXT(int ctl_no, int port_no, int hg_no, HGConfig hgConfig)
		throws DiskArrayException {

		getUtility().DF_CreateHG(dfu, ctl_no, port_no, hg_no, hgConfig);
	}

	@Override
	public void deleteHGPortList(int ctl_no, int port_no,
		DeleteHGPortList deleteHGPortList) throws DiskArrayException {
		getUtility().DF_DeleteHGPortList(dfu, ctl_no, port_no, deleteHGPortList);

		regetHGList();
		regetWWNHGInformation();
		regetLuMapping();
		regetHGOption();
	}

	@Override
	public void deleteHGPortListEXT(int ctl_no, int port_no,
		DeleteHGPortList deleteHGPortList) throws DiskArrayException {

		getUtility().DF_DeleteHGPortList(dfu, ctl_no, port_no, deleteHGPortList);
	}

	@Override
	public void initHGPortList(int ctl_no, int port_no,
		InitHGPortList initHGPortList) throws DiskArrayException {
		getUtility().DF_InitHGPortList(dfu, ctl_no, port_no, initHGPortList);

		regetHGList();
		regetWWNHGInformation();
		regetLuMapping();
		regetHGOption();
	}

	@Override
	public void initHGPortListEXT(int ctl_no, int port_no,
		InitHGPortList initHGPortList) throws DiskArrayException {
		getUtility().DF_InitHGPortList(dfu, ctl_no, port_no, initHGPortList);
	}

	@Override
	public void changeHG(int ctl_no, int port_no, int hg_no, HGConfig hgConfig)
		throws DiskArrayException {
		getUtility().DF_ChangeHG(dfu, ctl_no, port_no, hg_no, hgConfig);

		regetHGList();
		regetWWNHGInformation();
		regetLuMapping();
		regetHGOption();
	}

	@Override
	public void changeHGEXT(int ctl_no, int port_no, int hg_no, HGConfig hgConfig)
		throws DiskArrayException {
		getUtility().DF_ChangeHG(dfu, ctl_no, port_no, hg_no, hgConfig);
	}

	@Override
	public WWNHGInformation getWWNHGInformation() {
		if (!isHoldInfoHG()) {
			return null;
		}

		return allInfoHG.getWWNHGInformation();
	}

	@Override
	public WWNHGInformation getWWNHGInformationEXT() throws DiskArrayException {
		WWNHGInformation ret = null;

		if (isHoldInfoHG()) {
			ret = allInfoHG.getWWNHGInformation();
		} else {
			ret = getUtility().DF_GetWWNHGInformation(dfu);
		}

		return ret;
	}

	@Override
	public WWNHGInformation regetWWNHGInformation() throws DiskArrayException {
		WWNHGInformation ret = getUtility().DF_GetWWNHGInformation(dfu);

		if (isHoldInfoHG()) {
			allInfoHG.setWWNHGInformation(ret);
		}

		return ret;
	}

	/**
	 * Rereads the WWN assignment and then the fibre information held in the config group, so both
	 * held copies reflect the write.
	 */
	@Override
	public void setWWNHGInformation(WWNHGInformation wwnhgInfo)
		throws DiskArrayException {
		getUtility().DF_SetWWNHGInformation(dfu, wwnhgInfo);
		regetWWNHGInformation();
		regetFibre();
	}

	@Override
	public void setWWNHGInformationEXT(WWNHGInformation wwnhgInfo)
		throws DiskArrayException {
		getUtility().DF_SetWWNHGInformation(dfu, wwnhgInfo);
	}

	@Override
	public boolean isHoldInfoISCSI() {
		return ((holdInfoFlag & HOLD_INFO_ISCSI) == HOLD_INFO_ISCSI);
	}

	public ArrayAllInfo_iSCSI getAllInfoISCSI() {
		if (!isHoldInfoISCSI()) {
			return null;
		}

		return allInfoISCSI;
	}

	@Override
	public ArrayAllInfo_iSCSI getAllInfoISCSIEXT() throws DiskArrayException {
		ArrayAllInfo_iSCSI ret = null;
		if (isHoldInfoISCSI()) {
			ret = allInfoISCSI;
		} else {
			ret = getUtility().DF_GetAllInfo_iSCSI(dfu, getOption);
		}
		return ret;
	}

	public void regetAllInfoISCSI() throws DiskArrayException {
		if (!isHoldInfoISCSI()) {
			return;
		}

		allInfoISCSI = getUtility().DF_GetAllInfo_iSCSI(dfu, getOption);
	}

	@Override
	public DFiSCSIPortInformation getiSCSIPortInformation() {
		if (!isHoldInfoISCSI()) {
			return null;
		}

		return allInfoISCSI.getDFiSCSIPortInformation();
	}

	@Override
	public DFiSCSIPortInformation getiSCSIPortInformationEXT() throws DiskArrayException {
		DFiSCSIPortInformation ret = null;
		if (isHoldInfoISCSI()) {
			ret = allInfoISCSI.getDFiSCSIPortInformation();
		} else {
			ret = getUtility().DF_GetiSCSIPortInformation(dfu);
		}

		return ret;
	}

	@Override
	public void regetiSCSIPortInformation() throws DiskArrayException {
		if (!isHoldInfoISCSI()) {
			return;
		}

		DFiSCSIPortInformation iscsiPortInfo = getUtility().DF_GetiSCSIPortInformation(
			dfu);
		allInfoISCSI.setDFiSCSIPortInformation(iscsiPortInfo);

	}

	/**
	 * Sends the request without rereading any held iSCSI data, and the EXT variant delegates here.
	 */
	@Override
	public void chgTargetPortSecurity(int ctlNo, int portNo, int flag)
		throws DiskArrayException {
		getUtility().DF_ChangeiSCSITargetSecurity(dfu, ctlNo, portNo, flag);
	}

	@Override
	public void chgTargetPortSecurityEXT(int ctlNo, int portNo, int flag)
		throws DiskArrayException {
		chgTargetPortSecurity(ctlNo, portNo, flag);
	}

	@Override
	public DFiSCSITargetInformationAll getTargetInformation() {
		if (!isHoldInfoISCSI()) {
			return null;
		}

		return allInfoISCSI.getDFiSCSITargetInformationAll();
	}

	@Override
	public DFiSCSITargetInformationAll getTargetInformationEXT() throws DiskArrayException {
		DFiSCSITargetInformationAll ret = null;

		if (isHoldInfoISCSI()) {
			ret = allInfoISCSI.getDFiSCSITargetInformationAll();
		} else {
			ret = getUtility().DF_GetiSCSITargetInformationAll(dfu);
		}

		return ret;
	}

	@Override
	public DFiSCSITargetInformationAll regetTargetInformation() throws DiskArrayException {
		DFiSCSITargetInformationAll targetInfo = getUtility().DF_GetiSCSITargetInformationAll(
			dfu);

		if (isHoldInfoISCSI()) {
			allInfoISCSI.setDFiSCSITargetInformationAll(targetInfo);
		}

		return targetInfo;
	}

	/** Re-reads all information affected by a target change. */
	private void regetTarget() throws DiskArrayException {
		regetTargetInformation();
		regetLoginInitiatorInformation();
		regetInitiatorInformation();
		regetCHAPUserInformation();
		regetLuMapping();
		regetHGOption();
	}

	/**
	 * Unlike host group creation, the target EXT variants delegate to these methods, so they also
	 * reread held data through regetTarget.
	 */
	@Override
	public void createTarget(int ctl_no, int port_no, int tg_no,
		DFiSCSITargetInfo target) throws DiskArrayException {
		getUtility().DF_CreateiSCSITarget(dfu, ctl_no, port_no, tg_no, target);

		regetTarget();
	}

	@Override
	public void createTargetEXT(int ctl_no, int port_no, int tg_no,
		DFiSCSITargetInfo target) throws DiskArrayException {
		createTarget(ctl_no, port_no, tg_no, target);
	}

	@Override
	public void changeTarget(int ctl_no, int port_no, int tg_no,
		DFiSCSITargetInfo target) throws DiskArrayException {
		getUtility().DF_ChangeiSCSITarget(dfu, ctl_no, port_no, tg_no, target);

		regetTarget();

	}

	@Override
	public void changeTargetEXT(int ctl_no, int port_no, int tg_no,
		DFiSCSITargetInfo target) throws DiskArrayException {
		changeTarget(ctl_no, port_no, tg_no, target);
	}

	@Override
	public void initTarget(int ctl_no, int port_no) throws DiskArrayException {
		getUtility().DF_InitiSCSITarget(dfu, ctl_no, port_no);

		regetTarget();
	}

	@Override
	public void initTargetEXT(int ctl_no, int port_no) throws DiskArrayException {
		initTarget(ctl_no, port_no);
	}

	@Override
	public void deleteTGList(int ctl_no, int port_no,
		DeleteiSCSITarget deleteiSCSITarget) throws DiskArrayException {
		getUtility().DF_DeleteiSCSITarget(dfu, ctl_no, port_no, deleteiSCSITarget);

		regetTarget();
	}

	@Override
	public void deleteTGListEXT(int ctl_no, int port_no,
		DeleteiSCSITarget deleteiSCSITarget) throws DiskArrayException {

		deleteTGList(ctl_no, port_no, deleteiSCSITarget);
	}

	@Override
	public DFiSCSIInitiatorInformationAll getInitiatorInformation() {
		if (!isHoldInfoISCSI()) {
			return null;
		}

		return allInfoISCSI.getDFiSCSIInitiatorInformationAll();
	}

	@Override
	public DFiSCSIInitiatorInformationAll getInitiatorInformationEXT() throws DiskArrayException {
		DFiSCSIInitiatorInformationAll ret = null;
		if (isHoldInfoISCSI()) {
			ret = allInfoISCSI.getDFiSCSIInitiatorInformationAll();
		} else {
			ret = getUtility().DF_GetiSCSIInitiatorInformationAll(dfu);
		}
		return ret;
	}

	@Override
	public DFiSCSIInitiatorInformationAll regetInitiatorInformation() throws DiskArrayException {
		DFiSCSIInitiatorInformationAll initiatorInfo = getUtility().DF_GetiSCSIInitiatorInformationAll(
			dfu);

		if (isHoldInfoISCSI()) {
			allInfoISCSI.setDFiSCSIInitiatorInformationAll(initiatorInfo);
		}

		return initiatorInfo;
	}

	@Override
	public void setInitiatorInformation(int ctl_no, int port_no,
		DFiSCSIInitiatorPortInfo initiatorInfo) throws DiskArrayException {
		getUtility().DF_SetiSCSIInitiatortInformation(dfu, ctl_no, port_no,
			initiatorInfo);

		regetInitiatorInformation();
	}

	@Override
	public void setInitiatorInformationEXT(int ctl_no, int port_no,
		DFiSCSIInitiatorPortInfo initiatorInfo) throws DiskArrayException {
		setInitiatorInformation(ctl_no, port_no, initiatorInfo);

	}

	@Override
	public DFiSCSILoginInitiatorInformationAll getLoginInitiatorInformation() {
		if (!isHoldInfoISCSI()) {
			return null;
		}

		return allInfoISCSI.getDFiSCSILoginInitiatorInformationAll();
	}

	@Override
	public DFiSCSILoginInitiatorInformationAll getLoginInitiatorInformationEXT() throws DiskArrayException {

		DFiSCSILoginInitiatorInformationAll ret = null;
		if (isHoldInfoISCSI()) {
			ret = allInfoISCSI.getDFiSCSILoginInitiatorInformationAll();
		} else {
			ret = getUtility().DF_GetiSCSILoginInitiatorInformationAll(dfu);
		}

		return ret;
	}

	@Override
	public DFiSCSILoginInitiatorInformationAll regetLoginInitiatorInformation() throws DiskArrayException {
		DFiSCSILoginInitiatorInformationAll info = getUtility().DF_GetiSCSILoginInitiatorInformationAll(
			dfu);

		if (isHoldInfoISCSI()) {
			allInfoISCSI.setDFiSCSILoginInitiatorInformationAll(info);
		}

		return info;
	}

	@Override
	public DFiSCSICHAPUserInformationAll getCHAPUserInformation() {
		if (!isHoldInfoISCSI()) {
			return null;
		}

		return allInfoISCSI.getDFiSCSICHAPUserInformationAll();
	}

	@Override
	public DFiSCSICHAPUserInformationAll getCHAPUserInformationEXT() throws DiskArrayException {
		DFiSCSICHAPUserInformationAll ret = null;
		if (isHoldInfoISCSI()) {
			ret = allInfoISCSI.getDFiSCSICHAPUserInformationAll();
		} else {
			ret = getUtility().DF_GetiSCSICHAPUserInformationAll(dfu);
		}
		return ret;
	}

	@Override
	public DFiSCSICHAPUserInformationAll regetCHAPUserInformation() throws DiskArrayException {
		DFiSCSICHAPUserInformationAll info = getUtility().DF_GetiSCSICHAPUserInformationAll(
			dfu);

		if (isHoldInfoISCSI()) {
			allInfoISCSI.setDFiSCSICHAPUserInformationAll(info);
		}

		return info;
	}

	@Override
	public void setCHAPUserInformation(int ctl_no, int port_no,
		DFiSCSICHAPUserPortInfo iSCSICHAPUserPortInfo) throws DiskArrayException {
		getUtility().DF_SetiSCSICHAPUserInformation(dfu, ctl_no, port_no,
			iSCSICHAPUserPortInfo);

		regetCHAPUserInformation();
	}

	@Override
	public void setCHAPUserInformationEXT(int ctl_no, int port_no,
		DFiSCSICHAPUserPortInfo iSCSICHAPUserPortInfo) throws DiskArrayException {
		setCHAPUserInformation(ctl_no, port_no, iSCSICHAPUserPortInfo);
	}

	@Override
	public DFiSNSInformation getISNSInformation() {
		if (!isHoldInfoISCSI()) {
			return null;
		}

		return allInfoISCSI.getDFiSNSInformation();
	}

	@Override
	public DFiSNSInformation getISNSInformationEXT() throws DiskArrayException {
		DFiSNSInformation ret = null;
		if (isHoldInfoISCSI()) {
			ret = allInfoISCSI.getDFiSNSInformation();
		} else {
			ret = getUtility().DF_GetiSNSInformation(dfu);
		}
		return ret;
	}

	@Override
	public void regetISNSInformation() throws DiskArrayException {
		if (!isHoldInfoISCSI()) {
			return;
		}

		DFiSNSInformation dfiSNSInformation = getUtility().DF_GetiSNSInformation(
			dfu);
		allInfoISCSI.setDFiSNSInformation(dfiSNSInformation);
	}

	@Override
	public void setISNSInformation(DFiSNSInformation iSNSInformation) throws DiskArrayException {
		getUtility().DF_SetiSNSInformation(dfu, iSNSInformation);

		regetISNSInformation();
	}

	@Override
	public void setISNSInformationEXT(DFiSNSInformation iSNSInformation)
		throws DiskArrayException {
		setISNSInformation(iSNSInformation);
	}

	@Override
	public boolean isHoldInfoHost() {
		return ((holdInfoFlag & HOLD_INFO_HOST) == HOLD_INFO_HOST);
	}

	public ArrayAllInfo_Host getAllInfoHost() {
		if (!isHoldInfoHost()) {
			return null;
		}

		return allInfoHost;
	}

	@Override
	public ArrayAllInfo_Host getAllInfoHostEXT() throws DiskArrayException {
		ArrayAllInfo_Host ret = null;

		if (isHoldInfoHost()) {
			ret = allInfoHost;
		} else {
			ret = getUtility().DF_GetAllInfo_Host(dfu, getOption);
		}

		return ret;
	}

	/**
	 * With host data held, replaces it from the unit. Otherwise, when the fallback flag and the
	 * additional group are both set, a bare host object carries only the parameter IDs and
	 * parameter list; it is created once and then reused.
	 */
	public void regetAllInfoHost() throws DiskArrayException {
		if (!isHoldInfoHost()) {
			// Keep only the parameter IDs and list, taken from the additional base information
			if (holdSOptParameterIDList && isHoldInfoBaseAdditional()) {
				if (null == allInfoHost) {
					allInfoHost = new ArrayAllInfo_Host();
				}
				HGParameterID[] parameterIDs = allInfoBaseAdditional.getHGParameterIDs();
				allInfoHost.setHGParameterIDs(parameterIDs);

				HGParameterList2 parameterList2 = allInfoBaseAdditional.getHGParameterList2();
				allInfoHost.setHGParameterList2(parameterList2);
			}
			return;
		}

		allInfoHost = getUtility().DF_GetAllInfo_Host(dfu, getOption);
	}

	@Override
	public HGOption getHGOption() {
		if (!isHoldInfoHost()) {
			return null;
		}

		return allInfoHost.getHGOption();
	}

	@Override
	public HGOptionInfo getHGOptionEXT(int ctlno, int portno, int hgno) throws DiskArrayException {
		HGOptionInfo ret = null;
		if (isHoldInfoHost()) {
			ret = allInfoHost.getHGOption().getHGOptionCtlInfo(ctlno).getHGOptionPortInfo(
				portno).getHGOptionInfo(hgno);
		} else {
			ret = getUtility().DF_GetHGOption(dfu, ctlno, portno, hgno);
		}

		return ret;
	}

	@Override
	public HGOption getHGOptionAllEXT() throws DiskArrayException {
		HGOption ret = null;
		if (isHoldInfoHost()) {
			ret = allInfoHost.getHGOption();
		} else {
			ret = getUtility().DF_GetHGOptionAll(dfu);
		}

		return ret;
	}

	@Override
	public void setHGOption(HGOption hgOption) throws DiskArrayException {
		getUtility().DF_SetHGOptionAll(dfu, hgOption);
		regetHGOption();
	}

	@Override
	public void setHGOptionEXT(HGOption hgOption) throws DiskArrayException {
		getUtility().DF_SetHGOptionAll(dfu, hgOption);
	}

	@Override
	public HGOption regetHGOption() throws DiskArrayException {
		HGOption hgOption = getUtility().DF_GetHGOptionAll(dfu);

		if (isHoldInfoHost()) {
			allInfoHost.setHGOption(hgOption);
		}

		return hgOption;
	}

	/**
	 * Three sources in order: held host data, the partial host object filled from the additional
	 * group, or two direct queries for controllers 0 and 1. The preallocated two-slot array is
	 * used only in the last case.
	 */
	@Override
	public HGParameterID[] getHGParameterIDsEXT() throws DiskArrayException {
		HGParameterID[] ret = new HGParameterID[2];

		if (isHoldInfoHost()) {
			ret = allInfoHost.getHGParameterIDs();
		} else if (holdSOptParameterIDList && (null != allInfoHost)) {
			ret = allInfoHost.getHGParameterIDs();
		} else {
			ret[0] = getUtility().DF_GetHGParameterID(dfu, 0);
			ret[1] = getUtility().DF_GetHGParameterID(dfu, 1);
		}

		return ret;
	}

	@Override
	public HGParameterList2 getHGParameterList2() {
		if (!isHoldInfoHost()) {
			return null;
		}

		return allInfoHost.getHGParameterList2();
	}

	/**
	 * Same three-source order as getHGParameterIDsEXT.
	 */
	@Override
	public HGParameterList2 getHGParameterList2EXT() throws DiskArrayException {
		HGParameterList2 ret = null;

		if (isHoldInfoHost()) {
			ret = allInfoHost.getHGParameterList2();
		} else if (holdSOptParameterIDList && (null != allInfoHost)) {
			ret = allInfoHost.getHGParameterList2();
		} else {
			ret = getUtility().DF_GetHGParameterList2(dfu);
		}

		return ret;
	}

	@Override
	public boolean isHoldInfoMapping() {
		return ((holdInfoFlag & HOLD_INFO_MAPPING) == HOLD_INFO_MAPPING);
	}

	/**
	 * Needs the mapping bit and both LU mapping detail bits; when base data is loaded, the answer
	 * then depends on the connected controller's condition. Connected controller 1 reads condition
	 * 1, while 0 or -1 (both controllers up) reads condition 0.
	 */
	public boolean isHoldInfoMapping_LUMapping() {
		boolean ret = (isHoldInfoMapping() && ((holdInfoDetailFlag & HOLD_INFO_DETAIL_MAPPING_LUMAPPING) == HOLD_INFO_DETAIL_MAPPING_LUMAPPING));

		if (ret && (null != allInfoBase)) {

			int no = 0;
			if (1 == allInfoBase.getConnectedCTL()) {
				no = 1;
			}
			// LU mapping is held only when the connected controller reports an iSCSI connection
			ret = allInfoBase.getUnitCondition(no).isISCSIConnected();
		}

		return ret;
	}

	public ArrayAllInfo_Mapping getAllInfoMapping() {
		if (!isHoldInfoMapping()) {
			return null;
		}

		return allInfoMapping;
	}

	@Override
	public ArrayAllInfo_Mapping getAllInfoMappingEXT() throws DiskArrayException {
		ArrayAllInfo_Mapping ret = null;

		if (isHoldInfoMapping()) {
			ret = allInfoMapping;
		} else {
			ret = getUtility().DF_GetAllInfo_Mapping(dfu, getOption);
		}

		return ret;
	}

	/**
	 * Defaults to permitted: the result is true when no base data or option list is loaded, and
	 * also when that option is not enabled.
	 */
	private boolean checkPermMappingGuard() {

		boolean perm = true;

		// When option 21 is enabled, the mapping guard tree permission is required
		if (null != allInfoBase) {
			Option[] option = allInfoBase.getOption();
			if (null != option) {
				if (option[21].isEnabled()) {
					perm = dfu.checkPermission(AccountPermissionCheck.PM_TREE_MAPPING_GUARD);
				}
			}
		}
		return perm;
	}

	/**
	 * With LU mapping held, the whole mapping group is read; otherwise a new mapping object
	 * receives only the guard list, and receives nothing when the permission check fails.
	 */
	public void regetAllInfoMapping() throws DiskArrayException {
		if (!isHoldInfoMapping()) {
			return;
		}

		ArrayAllInfo_Mapping work = null;
		if (isHoldInfoMapping_LUMapping()) {
			work = getUtility().DF_GetAllInfo_Mapping(dfu, getOption);
		} else {
			work = new ArrayAllInfo_Mapping();
			if (checkPermMappingGuard()) {
				work.setMappingGuardList(getUtility().DF_GetMappingGuardList(
					dfu));
			}
		}

		this.allInfoMapping = work;
	}

	@Override
	public MappingGuardList getMappingGuardList() {
		if (!isHoldInfoMapping()) {
			return null;
		}

		return allInfoMapping.getMappingGuardList();
	}

	@Override
	public MappingGuardList getMappingGuardListEXT() throws DiskArrayException {
		MappingGuardList ret = null;

		if (isHoldInfoMapping()) {
			ret = allInfoMapping.getMappingGuardList();
		} else {
			ret = getUtility().DF_GetMappingGuardList(dfu);
		}

		return ret;
	}

	@Override
	public void regetMappingGuardList() throws DiskArrayException {
		if (!isHoldInfoMapping()) {
			return;
		}

		MappingGuardList ret = getUtility().DF_GetMappingGuardList(dfu);
		allInfoMapping.setMappingGuardList(ret);
	}

	@Override
	public void setMappingGuardList(MappingGuardList mgList) throws DiskArrayException {
		getUtility().DF_SetMappingGuardList(dfu, mgList);
		regetMappingGuardList();
	}

	@Override
	public void setMappingGuardListEXT(MappingGuardList MappingGuardList)
		throws DiskArrayException {
		setMappingGuardList(MappingGuardList);
	}

	/**
	 * Returns null unless both the mapping bit and the LU mapping condition hold.
	 */
	@Override
	public LuMapping getLuMapping() {
		if (!isHoldInfoMapping()) {
			return null;
		}

		if (!isHoldInfoMapping_LUMapping()) {
			return null;
		}

		return allInfoMapping.getLuMapping();
	}

	/**
	 * Falls back to reading the unit's full LU mapping whenever held LU mapping is unavailable,
	 * including when the connected controller reports no iSCSI connection.
	 */
	@Override
	public LuMapping getLuMappingEXT() throws DiskArrayException {
		LuMapping ret = null;

		if (isHoldInfoMapping() && isHoldInfoMapping_LUMapping()) {
			ret = allInfoMapping.getLuMapping();
		} else {
			ret = getUtility().DF_GetLuMappingListAll(dfu);
		}

		return ret;
	}

	/**
	 * The held path builds the port list from the held mapping; the direct path asks the unit for
	 * that one port.
	 */
	@Override
	public LuMappingPortList getLuMappingPortEXT(int ctl_no, int port_no) throws DiskArrayException {
		LuMappingPortList ret = null;

		if (isHoldInfoMapping() && isHoldInfoMapping_LUMapping()) {
			ret = allInfoMapping.getLuMapping().createLuMappingPortList(ctl_no,
				port_no);
		} else {
			ret = getUtility().DF_GetLuMappingPortList(dfu, ctl_no, port_no);
		}
		return ret;
	}

	@Override
	public LuMappingHGInfo getLuMappingHGEXT(int ctl_no, int port_no, int hg_no)
		throws DiskArrayException {
		LuMappingHGInfo ret = null;
		if (isHoldInfoMapping() && isHoldInfoMapping_LUMapping()) {
			ret = allInfoMapping.getLuMapping().getLuMappingCtlInfo(ctl_no).getLuMappingPortInfo(
				port_no).getLuMappingHGInfo(hg_no);
		} else {
			// The unit call returns an array whose element 1 is the host group's mapping, cast
			// here to LuMappingHGInfo.
			ret = (LuMappingHGInfo) getUtility().DF_GetLuMappingList(dfu,
				ctl_no, port_no, hg_no)[1];
		}

		return ret;

	}

	/**
	 * Always reads the full mapping from the unit; it is stored only when held LU mapping is in
	 * use.
	 */
	@Override
	public LuMapping regetLuMapping() throws DiskArrayException {
		LuMapping ret = getUtility().DF_GetLuMappingListAll(dfu);
		if (isHoldInfoMapping() && isHoldInfoMapping_LUMapping()) {
			allInfoMapping.setLuMapping(ret);
		}
		return ret;
	}

	public void setLuMapping(int ctl_no, int port_no, LuMappingPortList lumapplist)
		throws DiskArrayException {
		getUtility().DF_SetLuMappingPortList(dfu, ctl_no, port_no, lumapplist);
		regetLuMapping();
	}

	@Override
	public void setLuMappingEXT(int ctl_no, int port_no, LuMappingPortList lumapplist)
		throws DiskArrayException {
		setLuMapping(ctl_no, port_no, lumapplist);
	}

	@Override
	public void setHGLuMapping(int ctl_no, int port_no, int hg_no, int sub_lun, LuMappingHGInfo lumapping)
		throws DiskArrayException {
		getUtility().DF_SetLuMappingList(dfu, ctl_no, port_no, hg_no, sub_lun,
			lumapping);
		regetLuMapping();
	}

	/**
	 * Refreshes the whole base group afterwards rather than only the LU mapping.
	 */
	@Override
	public void setHGLuMappingEXT(int ctlNo, int portNo, int mode, int lunNum, LuMappingHGInfo hgInfo) throws DiskArrayException {
		getUtility().DF_SetLuMappingList(dfu, ctlNo, portNo, mode, lunNum, hgInfo);
		refreshAllInfoBaseEXT();
	}

	/**
	 * true is sent as mode 1 and false as 0; afterwards base is reloaded and purgeData reruns all
	 * purge steps.
	 */
	@Override
	public void changeLuMappingMode(boolean mode) throws DiskArrayException {

		int mappingMode = 0;
		if (mode) {
			mappingMode = 1;
		}
		getUtility().DF_ChangeMappingMode(dfu, mappingMode);

		regetAllInfoBase();
		purgeData(dfu);

	}

	@Override
	public void changeLuMappingModeEXT(boolean mode) throws DiskArrayException {
		int mappingMode = 0;
		if (mode) {
			mappingMode = 1;
		}
		getUtility().DF_ChangeMappingMode(dfu, mappingMode);

		refreshAllInfoBaseEXT();
	}

	@Override
	public boolean isHoldInfoConfig() {
		return ((holdInfoFlag & HOLD_INFO_CONFIG) == HOLD_INFO_CONFIG);
	}

	public ArrayAllInfo_Config getAllInfoConfig() {
		if (!isHoldInfoConfig()) {
			return null;
		}

		return allInfoConfig;
	}

	@Override
	public ArrayAllInfo_Config getAllInfoConfigEXT() throws DiskArrayException {
		ArrayAllInfo_Config ret = null;
		if (isHoldInfoConfig()) {
			ret = allInfoConfig;
		} else {
			ret = getUtility().DF_GetAllInfo_Config(dfu, getOption);
		}
		return ret;
	}

	public void regetAllInfoConfig() throws DiskArrayException {
		if (!isHoldInfoConfig()) {
			return;
		}

		allInfoConfig = getUtility().DF_GetAllInfo_Config(dfu, getOption);
	}

	@Override
	public FibreInformation[] getFibreInformations() {
		if (!isHoldInfoConfig()) {
			return null;
		}

		return allInfoConfig.getFibreInformations();
	}

	@Override
	public FibreInformation[] getFibreInformationsEXT() throws DiskArrayException {
		FibreInformation[] ret = null;
		if (isHoldInfoConfig()) {
			ret = allInfoConfig.getFibreInformations();
		} else {
			ret = getUtility().DF_GetFibreInformation(dfu);
		}
		return ret;
	}

	/**
	 * Same result as getFibreInformations, including null when config is not held.
	 */
	@Override
	public FibreInformation[] getFibreInformation() {
		return getFibreInformations();
	}

	/**
	 * Writes both fibre settings without rereading held fibre data; the EXT variant delegates
	 * here.
	 */
	@Override
	public void setFibreInformation(FibreInformation fibreInformationFC,
		FibreInformation fibreInformationGR) throws DiskArrayException {
		getUtility().DF_SetFibreInformation(dfu, fibreInformationFC,
			fibreInformationGR);
	}

	@Override
	public void setFibreInformationEXT(FibreInformation fibreInformationFC,
		FibreInformation fibreInformationGR) throws DiskArrayException {
		setFibreInformation(fibreInformationFC, fibreInformationGR);
	}

	@Override
	public void regetFibre() throws DiskArrayException {
		if (!isHoldInfoConfig()) {
			return;
		}

		FibreInformation[] fibreInformation = getUtility().DF_GetFibreInformation(
			dfu);
		allInfoConfig.setFibreInformations(fibreInformation);

	}

	@Override
	public PortOption getPortOption() {
		if (!isHoldInfoConfig()) {
			return null;
		}

		return allInfoConfig.getPortOption();
	}

	@Override
	public PortOption getPortOptionEXT() throws DiskArrayException {
		PortOption ret = null;
		if (isHoldInfoConfig()) {
			ret = allInfoConfig.getPortOption();
		} else {
			ret = getUtility().DF_GetPortOption(dfu);
		}
		return ret;
	}

	@Override
	public PortOption regetPortOption() throws DiskArrayException {
		PortOption portOption = getUtility().DF_GetPortOption(dfu);

		if (isHoldInfoConfig()) {
			allInfoConfig.setPortOption(portOption);
		}

		return portOption;
	}

	@Override
	public void setPortOption(PortOption portOption) throws DiskArrayException {
		getUtility().DF_SetPortOption(dfu, portOption);
		regetPortOption();
	}

	@Override
	public void setPortOptionEXT(PortOption portOption)
		throws DiskArrayException {
		setPortOption(portOption);
	}

	@Override
	public DFUserLANInformation getDFUserLANInformation() {
		if (!isHoldInfoConfig()) {
			return null;
		}

		return allInfoConfig.getDFUserLANInformation();
	}

	@Override
	public DFUserLANInformation getDFUserLANInformationEXT() throws DiskArrayException {
		DFUserLANInformation ret = null;
		if (isHoldInfoConfig()) {
			ret = allInfoConfig.getDFUserLANInformation();
		} else {
			ret = getUtility().DF_GetDFUserLANInformation(dfu);
		}
		return ret;
	}

	@Override
	public void regetDFUserLANInformation() throws DiskArrayException {
		if (!isHoldInfoConfig()) {
			return;
		}

		DFUserLANInformation info = getUtility().DF_GetDFUserLANInformation(dfu);
		allInfoConfig.setDFUserLANInformation(info);
	}

	/**
	 * Writes without rereading held LAN information.
	 */
	@Override
	public void setDFUserLANInformationEXT(DFUserLANInformation info)
		throws DiskArrayException {
		getUtility().DF_SetDFUserLANInformation(dfu, info);
	}

	@Override
	public LANPortNumber getLANPortNumber() {
		if (!isHoldInfoConfig()) {
			return null;
		}

		return allInfoConfig.getLANPortNumber();
	}

	@Override
	public LANPortNumber getLANPortNumberEXT() throws DiskArrayException {
		LANPortNumber ret = null;
		if (isHoldInfoConfig()) {
			ret = allInfoConfig.getLANPortNumber();
		} else {
			ret = getUtility().DF_GetLANPortNumber(dfu);
		}
		return ret;
	}

	@Override
	public LANPortNumber regetLANPortNumber() throws DiskArrayException {
		LANPortNumber ret = getUtility().DF_GetLANPortNumber(dfu);
		if (isHoldInfoConfig()) {
			allInfoConfig.setLANPortNumber(ret);
		}
		return ret;
	}

	/**
	 * Copies controller ctl_no's port number from lanpn into the held LAN port number object
	 * without contacting the unit; ctl_no must be a valid index into both port arrays.
	 */
	@Override
	public void setSaveLANPortNumber(int ctl_no, LANPortNumber lanpn) {
		if (!isHoldInfoConfig()) {
			return;
		}

		int work = lanpn.getPortNumCtl()[ctl_no].getPortNum();
		allInfoConfig.getLANPortNumber().getPortNumCtl()[ctl_no].setPortNum(work);

	}

	/**
	 * Sends the request only; held port numbers change through regetLANPortNumber or
	 * setSaveLANPortNumber.
	 */
	@Override
	public void setLANPortNumber(int portNo, LANPortNumber LANPortNumber)
		throws DiskArrayException {
		getUtility().DF_SetLANPortNumber(dfu, portNo, LANPortNumber);
	}

	@Override
	public void setLANPortNumberEXT(int portNo, LANPortNumber LANPortNumber)
		throws DiskArrayException {
		setLANPortNumber(portNo, LANPortNumber);

	}

	@Override
	public MainteLanInfo getMainteLanInfo() {
		if (!isHoldInfoConfig()) {
			return null;
		}

		return allInfoConfig.getMainteLanInfo();
	}

	@Override
	public MainteLanInfo getMainteLanInfoEXT() throws DiskArrayException {
		MainteLanInfo ret = null;
		if (isHoldInfoConfig()) {
			ret = allInfoConfig.getMainteLanInfo();
		} else {
			ret = getUtility().DF_GetMainteLanInfo(dfu);
		}
		return ret;
	}

	@Override
	public void regetMainteLanInfo() throws DiskArrayException {
		if (!isHoldInfoConfig()) {
			return;
		}

		MainteLanInfo info = getUtility().DF_GetMainteLanInfo(dfu);
		allInfoConfig.setMainteLanInfo(info);
	}

	@Override
	public MainteLanAvailableList getMainteLanAvailableList() {
		if (!isHoldInfoConfig()) {
			return null;
		}

		return allInfoConfig.getMainteLanAvailableList();
	}

	@Override
	public MainteLanAvailableList getMainteLanAvailableListEXT() throws DiskArrayException {
		MainteLanAvailableList ret = null;
		if (isHoldInfoConfig()) {
			ret = allInfoConfig.getMainteLanAvailableList();
		} else {
			ret = getUtility().DF_GetMainteLanAvailableList(dfu);
		}
		return ret;
	}

	@Override
	public void regetMainteLanAvailableList() throws DiskArrayException {
		if (!isHoldInfoConfig()) {
			return;
		}

		MainteLanAvailableList list = getUtility().DF_GetMainteLanAvailableList(
			dfu);
		allInfoConfig.setMainteLanAvailableList(list);
	}

	@Override
	public TimeZoneList getTimeZoneList() {
		if (!isHoldInfoConfig()) {
			return null;
		}

		return allInfoConfig.getTimeZoneList();
	}

	@Override
	public TimeZoneList getTimeZoneListEXT() throws DiskArrayException {
		TimeZoneList ret = null;

		if (isHoldInfoConfig()) {
			ret = allInfoConfig.getTimeZoneList();
		} else {
			ret = getUtility().DF_GetTimeZoneList(dfu);
		}
		return ret;
	}

	@Override
	public void regetTimeZoneList() throws DiskArrayException {
		if (!isHoldInfoConfig()) {
			return;
		}

		TimeZoneList timeZoneList = getUtility().DF_GetTimeZoneList(dfu);
		allInfoConfig.setTimeZoneList(timeZoneList);
	}

	@Override
	public TimeInfo getTimeInfo() {
		if (!isHoldInfoConfig()) {
			return null;
		}

		return allInfoConfig.getTimeInfo();
	}

	@Override
	public TimeInfo getTimeInfoEXT() throws DiskArrayException {
		TimeInfo ret = null;
		if (isHoldInfoConfig()) {
			ret = allInfoConfig.getTimeInfo();
		} else {
			ret = getUtility().DF_GetTimeInfo(dfu);
		}
		return ret;
	}

	@Override
	public void regetTimeInfo() throws DiskArrayException {
		if (!isHoldInfoConfig()) {
			return;
		}

		TimeInfo timeInfo = getUtility().DF_GetTimeInfo(dfu);
		allInfoConfig.setTimeInfo(timeInfo);
	}

	@Override
	public DiskDriveRestoration getDiskDriveRestoration() {
		if (!isHoldInfoConfig()) {
			return null;
		}

		return allInfoConfig.getDiskDriveRestoration();
	}

	@Override
	public DiskDriveRestoration getDiskDriveRestorationEXT() throws DiskArrayException {
		DiskDriveRestoration ret = null;
		if (isHoldInfoConfig()) {
			ret = allInfoConfig.getDiskDriveRestoration();
		} else {
			ret = getUtility().DF_GetDiskDriveRestoration(dfu);
		}
		return ret;
	}

	/**
	 * Writes, then rereads into config only when that group is held; the read is skipped
	 * otherwise.
	 */
	@Override
	public void setDiskDriveRestoration(DiskDriveRestoration diskDriveRestoration)
		throws DiskArrayException {
		getUtility().DF_SetDiskDriveRestoration(dfu, diskDriveRestoration);

		if (isHoldInfoConfig()) {
			DiskDriveRestoration info = getUtility().DF_GetDiskDriveRestoration(
				dfu);
			allInfoConfig.setDiskDriveRestoration(info);
		}
	}

	@Override
	public void setDiskDriveRestorationEXT(DiskDriveRestoration diskDriveRestoration)
		throws DiskArrayException {
		setDiskDriveRestoration(diskDriveRestoration);
	}

	@Override
	public OnlineVerify getOnlineVerify() {
		if (!isHoldInfoConfig()) {
			return null;
		}

		return allInfoConfig.getOnlineVerify();
	}

	@Override
	public OnlineVerify getOnlineVerifyEXT() throws DiskArrayException {
		OnlineVerify ret = null;
		if (isHoldInfoConfig()) {
			ret = allInfoConfig.getOnlineVerify();
		} else {
			ret = getUtility().DF_GetOnlineVerify(dfu);
		}
		return ret;
	}

	@Override
	public void setOnlineVerify(OnlineVerify onlineVerify)
		throws DiskArrayException {
		getUtility().DF_SetOnlineVerify(dfu, onlineVerify);

		if (isHoldInfoConfig()) {
			OnlineVerify info = getUtility().DF_GetOnlineVerify(dfu);
			allInfoConfig.setOnlineVerify(info);
		}
	}

	@Override
	public void setOnlineVerifyEXT(OnlineVerify onlineVerify)
		throws DiskArrayException {
		setOnlineVerify(onlineVerify);
	}

	@Override
	public BootOption getBootOption() {
		if (!isHoldInfoConfig()) {
			return null;
		}

		return allInfoConfig.getBootOption();
	}

	@Override
	public BootOption getBootOptionEXT() throws DiskArrayException {
		BootOption ret = null;
		if (isHoldInfoConfig()) {
			ret = allInfoConfig.getBootOption();
		} else {
			ret = getUtility().DF_GetBootOption(dfu);
		}
		return ret;
	}

	/**
	 * Writes to the unit passed in, which may differ from the held dfu; the EXT variant passes the
	 * held one. Held boot options are not reread.
	 */
	@Override
	public void setBootOption(DFUnit dfunit, BootOption bootOption)
		throws DiskArrayException {
		getUtility().DF_SetBootOption(dfunit, bootOption);
	}

	@Override
	public void setBootOptionEXT(BootOption bootOption)
		throws DiskArrayException {
		setBootOption(this.dfu, bootOption);
	}

	@Override
	public OnlineSystemParam getOnlineSystemParam() {
		if (!isHoldInfoConfig()) {
			return null;
		}

		return allInfoConfig.getOnlineSystemParam();
	}

	@Override
	public OnlineSystemParam getOnlineSystemParamEXT() throws DiskArrayException {
		OnlineSystemParam ret = null;
		if (isHoldInfoConfig()) {
			ret = allInfoConfig.getOnlineSystemParam();
		} else {
			ret = getUtility().DF_GetOnlineSystemParam(dfu);
		}
		return ret;
	}

	@Override
	public OnlineSystemParam regetOnlineSystemParam() throws DiskArrayException {
		OnlineSystemParam ret = getUtility().DF_GetOnlineSystemParam(dfu);

		if (isHoldInfoConfig()) {
			allInfoConfig.setOnlineSystemParam(ret);
		}

		return ret;
	}

	@Override
	public void setOnlineSystemParam(OnlineSystemParam onlineSystemParam)
		throws DiskArrayException {
		getUtility().DF_SetOnlineSystemParam(dfu, onlineSystemParam);

		regetOnlineSystemParam();
	}

	@Override
	public void setOnlineSystemParamEXT(OnlineSystemParam onlineSystemParam)
		throws DiskArrayException {
		setOnlineSystemParam(onlineSystemParam);
	}

	@Override
	public QuickFormatOption getQuickFormatOption() {
		if (!isHoldInfoConfig()) {
			return null;
		}

		return allInfoConfig.getQuickFormatOption();
	}

	@Override
	public QuickFormatOption getQuickFormatOptionEXT() throws DiskArrayException {
		QuickFormatOption ret = null;
		if (isHoldInfoConfig()) {
			ret = allInfoConfig.getQuickFormatOption();
		} else {
			ret = getUtility().DF_GetQuickFormatOption(dfu);
		}
		return ret;
	}

	@Override
	public void regetQuickFormatOption() throws DiskArrayException {
		if (!isHoldInfoConfig()) {
			return;
		}

		QuickFormatOption info = getUtility().DF_GetQuickFormatOption(dfu);
		allInfoConfig.setQuickFormatOption(info);

	}

	@Override
	public void setQuickFormatOption(QuickFormatOption quickFormatOption)
		throws DiskArrayException {
		getUtility().DF_SetQuickFormatOption(dfu, quickFormatOption);
		regetQuickFormatOption();
	}

	@Override
	public void setQuickFormatOptionEXT(QuickFormatOption quickFormatOption)
		throws DiskArrayException {
		setQuickFormatOption(quickFormatOption);
	}

	/**
	 * Returns 0 when config is not held, so a 0 result does not tell an unheld group from a stored
	 * 0.
	 */
	@Override
	public int getPerformanceStatus() {
		if (!isHoldInfoConfig()) {
			return 0;
		}

		return allInfoConfig.getPerformanceStatisticalConfig();
	}

	@Override
	public int getPerformanceStatusEXT() throws DiskArrayException {
		int ret = 0;
		if (isHoldInfoConfig()) {
			ret = allInfoConfig.getPerformanceStatisticalConfig();
		} else {
			ret = getUtility().DF_GetPfmStatisCfg(dfu);
		}
		return ret;
	}

	@Override
	public void regetPerformanceStatus() throws DiskArrayException {
		if (!isHoldInfoConfig()) {
			return;
		}

		int pfm_cfg = getUtility().DF_GetPfmStatisCfg(dfu);
		allInfoConfig.setPerformanceStatisticalConfig(pfm_cfg);
	}

	@Override
	public void setPerformanceStatus(int performanceStatistical)
		throws DiskArrayException {
		getUtility().DF_SetPfmStatisCfg(dfu, performanceStatistical);
		regetPerformanceStatus();
	}

	@Override
	public void setPerformanceStatusEXT(int perfomanceStatusConfig)
		throws DiskArrayException {
		setPerformanceStatus(perfomanceStatusConfig);
	}

	@Override
	public boolean isHoldInfoPP() {
		return ((holdInfoFlag & HOLD_INFO_PP) == HOLD_INFO_PP);
	}

	public ArrayAllInfo_PP getAllInfoPP() {
		if (!isHoldInfoPP()) {
			return null;
		}

		return allInfoPP;
	}

	@Override
	public ArrayAllInfo_PP getAllInfoPPEXT() throws DiskArrayException {
		ArrayAllInfo_PP ret = null;

		if (isHoldInfoPP()) {
			ret = allInfoPP;
		} else {
			ret = getUtility().DF_GetAllInfo_PP(dfu, getOption);
		}

		return ret;
	}

	/**
	 * Replaces the whole PP group, including the cache partition that purgeCachePrt later derives.
	 */
	public void regetAllInfoPP() throws DiskArrayException {
		if (!isHoldInfoPP()) {
			return;
		}

		allInfoPP = getUtility().DF_GetAllInfo_PP(dfu, getOption);
	}

	@Override
	public TurboLu getTurboLu() {
		if (!isHoldInfoPP()) {
			return null;
		}

		return allInfoPP.getTurboLu();
	}

	@Override
	public TurboLu getTurboLuEXT() throws DiskArrayException {
		TurboLu ret = null;

		if (isHoldInfoPP()) {
			ret = allInfoPP.getTurboLu();
		} else {
			ret = getUtility().DF_GetTurboLU(dfu);
		}

		return ret;
	}

	@Override
	public void setTurboLu(TurboLu turboLu) throws DiskArrayException {
		getUtility().DF_SetTurboLU(dfu, turboLu);

		if (isHoldInfoPP()) {
			TurboLu info = getUtility().DF_GetTurboLU(dfu);
			allInfoPP.setTurboLu(info);
		}
	}

	@Override
	public void setTurboLuEXT(TurboLu turboLu) throws DiskArrayException {
		setTurboLu(turboLu);

	}

	@Override
	public DFUserRegist getDFUserRegist() {
		if (!isHoldInfoPP()) {
			return null;
		}

		return allInfoPP.getDFUserRegist();
	}

	/**
	 * ctl_no matters only for the direct query; held data is returned as stored regardless of it.
	 */
	@Override
	public DFUserRegist getDFUserRegistEXT(int ctl_no) throws DiskArrayException {
		DFUserRegist ret = null;
		if (isHoldInfoPP()) {
			ret = allInfoPP.getDFUserRegist();
		} else {
			ret = getUtility().DF_GetUserInformation(dfu, ctl_no);
		}
		return ret;
	}

	/**
	 * Re-reads the registered user information from the current controller.
	 * @throws DiskArrayException
	 */
	private void regetDFUserInfo() throws DiskArrayException {
		if (!isHoldInfoPP()) {
			return;
		}

		int currentController = getCurrentController();
		DFUserRegist dfUserRegist = getUtility().DF_GetUserInformation(dfu,
			currentController);
		allInfoPP.setDFUserRegist(dfUserRegist);
	}

	/**
	 * The request goes to the controller from getCurrentController, and regetDFUserInfo rereads
	 * the users from that same controller; changeUser and deleteUser work the same way.
	 */
	@Override
	public void registUser(DFUserInfo newUserInfo) throws DiskArrayException {
		int ctl = getCurrentController();
		getUtility().DF_RegistUser(dfu, ctl, newUserInfo);

		regetDFUserInfo();
	}

	@Override
	public void registUserEXT(DFUserInfo newUserInfo) throws DiskArrayException {
		registUser(newUserInfo);

	}

	@Override
	public void changeUser(DFUserInfo oldUserInfo, DFUserInfo newUserInfo)
		throws DiskArrayException {
		int ctl = getCurrentController();
		getUtility().DF_ChangeUser(dfu, ctl, oldUserInfo, newUserInfo);

		regetDFUserInfo();
	}

	@Override
	public void changeUserEXT(DFUserInfo oldUserInfo, DFUserInfo newUserInfo)
		throws DiskArrayException {
		changeUser(oldUserInfo, newUserInfo);

	}

	@Override
	public void deleteUser(DFUserInfo userInfo) throws DiskArrayException {
		int ctl = getCurrentController();
		getUtility().DF_DeleteUser(dfu, ctl, userInfo);

		regetDFUserInfo();
	}

	@Override
	public void deleteUserEXT(DFUserInfo userInfo) throws DiskArrayException {
		deleteUser(userInfo);

	}

	@Override
	public LuGuardInformation getLuGuardInformation() {
		if (!isHoldInfoPP()) {
			return null;
		}

		return allInfoPP.getLuGuardInformation();
	}

	@Override
	public LuGuardInformation getLuGuardInformationEXT() throws DiskArrayException {
		LuGuardInformation ret = null;
		if (isHoldInfoPP()) {
			ret = allInfoPP.getLuGuardInformation();
		} else {
			ret = getUtility().DF_GetLuGuardInformation(dfu);
		}
		return ret;
	}

	@Override
	public void regetLuGuardInformation() throws DiskArrayException {
		if (!isHoldInfoPP()) {
			return;
		}

		LuGuardInformation luGuardInfo = getUtility().DF_GetLuGuardInformation(dfu);
		allInfoPP.setLuGuardInformation(luGuardInfo);

	}

	/**
	 * The Only variants below send the same requests without rereading LU guard data, while the
	 * variants without Only reread it.
	 */
	@Override
	public void setLuAccessLevel(LuAccessLevel luAccessLevel)
		throws DiskArrayException {
		getUtility().DF_SetLuAccessLevel(dfu, luAccessLevel);
		regetLuGuardInformation();
	}

	@Override
	public void setLuAccessLevelEXT(LuAccessLevel luAccessLevel)
		throws DiskArrayException {
		setLuAccessLevel(luAccessLevel);
	}

	@Override
	public void setLuAccessLevelOnly(LuAccessLevel luAccessLevel)
		throws DiskArrayException {
		getUtility().DF_SetLuAccessLevel(dfu, luAccessLevel);
	}

	@Override
	public void setLuAccessLevelOnlyEXT(LuAccessLevel luAccessLevel)
		throws DiskArrayException {
		setLuAccessLevelOnly(luAccessLevel);
	}

	@Override
	public void setLuSVOLDisabled(int ctl_no, int svol_disable_mode)
		throws DiskArrayException {
		getUtility().DF_SetSvolDisableMode(dfu, ctl_no, svol_disable_mode);
		regetLuGuardInformation();
	}

	@Override
	public void setLuSVOLDisabledEXT(int ctl_no, int svol_disable_mode)
		throws DiskArrayException {
		setLuSVOLDisabled(ctl_no, svol_disable_mode);
	}

	@Override
	public void setLuSVOLDisabledOnly(int ctl_no, int svol_disable_mode)
		throws DiskArrayException {
		getUtility().DF_SetSvolDisableMode(dfu, ctl_no, svol_disable_mode);
	}

	@Override
	public void setLuSVOLDisabledOnlyEXT(int ctl_no, int svol_disable_mode)
		throws DiskArrayException {
		setLuSVOLDisabledOnly(ctl_no, svol_disable_mode);
	}

	@Override
	public void setLuRetentionTerm(int ctl_no, int retentionTerm)
		throws DiskArrayException {
		getUtility().DF_ExtendRetentionTerm(dfu, ctl_no, retentionTerm);
		regetLuGuardInformation();
	}

	@Override
	public void setLuRetentionTermEXT(int ctl_no, int retentionTerm)
		throws DiskArrayException {
		setLuRetentionTerm(ctl_no, retentionTerm);
	}

	@Override
	public void setLuRetentionTermOnly(int ctl_no, int retentionTerm)
		throws DiskArrayException {
		getUtility().DF_ExtendRetentionTerm(dfu, ctl_no, retentionTerm);
	}

	@Override
	public void setLuRetentionTermOnlyEXT(int ctl_no, int retentionTerm) throws DiskArrayException {
		setLuRetentionTermOnly(ctl_no, retentionTerm);
	}

	@Override
	public void setLuExpirationLock(int ctl_no) throws DiskArrayException {
		getUtility().DF_SetExpirationLock(dfu, ctl_no);
		regetLuGuardInformation();
	}

	@Override
	public void setLuExpirationLockEXT(int ctl_no) throws DiskArrayException {
		setLuExpirationLock(ctl_no);
	}

	@Override
	public void setLuExpirationLockOnly(int ctl_no) throws DiskArrayException {
		getUtility().DF_SetExpirationLock(dfu, ctl_no);
	}

	@Override
	public void setLuExpirationLockOnlyEXT(int ctl_no) throws DiskArrayException {
		setLuExpirationLockOnly(ctl_no);
	}

	@Override
	public CachePartition getCachePartition() {
		if (!isHoldInfoPP()) {
			return null;
		}

		return allInfoPP.getCachePartition();
	}

	/**
	 * A directly read cache partition derives its data through purgeData before it is returned, as
	 * purgeCachePrt does for held data.
	 */
	@Override
	public CachePartition getCachePartitionEXT() throws DiskArrayException {
		CachePartition ret = null;

		if (isHoldInfoPP()) {
			ret = allInfoPP.getCachePartition();
		} else {
			ret = getUtility().DF_GetCachePartition(dfu);
			ret.purgeData();
		}

		return ret;
	}

	/**
	 * The new object is purged before it is stored, so the held cache partition is already
	 * derived.
	 */
	@Override
	public void regetCachePartition() throws DiskArrayException {
		if (!isHoldInfoPP()) {
			return;
		}

		CachePartition cachePartition = getUtility().DF_GetCachePartition(
			dfu);
		cachePartition.purgeData();
		allInfoPP.setCachePartition(cachePartition);
	}

	@Override
	public DFAuditLogInformation getAuditLog() {
		if (!isHoldInfoPP()) {
			return null;
		}

		return allInfoPP.getDFAuditLogInformation();
	}

	@Override
	public DFAuditLogInformation getAuditLogEXT() throws DiskArrayException {
		DFAuditLogInformation ret = null;

		if (isHoldInfoPP()) {
			ret = allInfoPP.getDFAuditLogInformation();
		} else {
			ret = getUtility().DF_GetDFAuditLogInformation(dfu);
		}

		return ret;
	}

	@Override
	public DFAuditLogInformation regetAuditLog() throws DiskArrayException {
		DFAuditLogInformation auditLog = getUtility().DF_GetDFAuditLogInformation(
			dfu);
		if (isHoldInfoPP()) {
			allInfoPP.setDFAuditLogInformation(auditLog);
		}
		return auditLog;
	}

	@Override
	public void setAuditLog(DFAuditLogInformation dfauditInfo)
		throws DiskArrayException {
		getUtility().DF_SetDFAuditLogInformation(dfu, dfauditInfo);
		regetAuditLog();
	}

	@Override
	public void setAuditLogEXT(DFAuditLogInformation dfauditInfo)
		throws DiskArrayException {

		setAuditLog(dfauditInfo);

	}

	@Override
	public DFAccountRoleInformation getDFAccountRoleInformation() {
		if (!isHoldInfoPP()) {
			return null;
		}

		return allInfoPP.getDFAccountRoleInformation();
	}

	@Override
	public DFAccountRoleInformation getDFAccountRoleInformationEXT()

	throws DiskArrayException {
		DFAccountRoleInformation ret = null;

		if (isHoldInfoPP()) {
			ret = allInfoPP.getDFAccountRoleInformation();
		} else {
			ret = getUtility().DF_GetDFAccountRoleInformation(dfu);
		}

		return ret;
	}

	@Override
	public DFAccountRoleInformation regetAccountRoleInformation()
	throws DiskArrayException {
		DFAccountRoleInformation dfAccountRoleInfo = getUtility().DF_GetDFAccountRoleInformation(
			dfu);
		if (isHoldInfoPP()) {
			allInfoPP.setDFAccountRoleInformation(dfAccountRoleInfo);
		}
		return dfAccountRoleInfo;
	}

	@Override
	public DFAccountInfoList getDFAccountInfoList() {
		if (!isHoldInfoPP()) {
			return null;
		}

		return allInfoPP.getDFAccountInfoList();
	}

	@Override
	public DFAccountInfoList getDFAccountInfoListEXT() throws DiskArrayException {
		DFAccountInfoList ret = null;

		if (isHoldInfoPP()) {
			ret = allInfoPP.getDFAccountInfoList();
		} else {
			ret = getUtility().DF_GetAccountInformation(dfu);
		}

		return ret;
	}

	@Override
	public DFAccountInfoList regetAccountInfoList() throws DiskArrayException {
		DFAccountInfoList accountList = getUtility().DF_GetAccountInformation(
			dfu);
		if (isHoldInfoPP()) {
			allInfoPP.setDFAccountInfoList(accountList);
		}
		return accountList;
	}

	@Override
	public AccountOption getAccountOption() {
		if (!isHoldInfoPP()) {
			return null;
		}

		return allInfoPP.getAccountOption();
	}

	/**
	 * The account option is queried by unit name rather than by unit object.
	 */
	@Override
	public AccountOption getAccountOptionEXT() throws DiskArrayException {
		AccountOption ret = null;
		if (isHoldInfoPP()) {
			ret = allInfoPP.getAccountOption();
		} else {
			ret = getUtility().DF_GetAccountOption(dfu.getName());
		}
		return ret;

	}

	@Override
	public AccountOption regetAccountOption() throws DiskArrayException {
		AccountOption accountOption = getUtility().DF_GetAccountOption(
			dfu.getName());
		if (isHoldInfoPP()) {
			allInfoPP.setAccountOption(accountOption);
		}
		return accountOption;
	}

	@Override
	public LuMigrationInformation getLuMigrationInformation() {
		if (!isHoldInfoPP()) {
			return null;
		}

		return allInfoPP.getLuMigrationInformation();
	}

	@Override
	public LuMigrationInformation getLuMigrationInformationEXT()

	throws DiskArrayException {
		LuMigrationInformation ret = null;
		if (isHoldInfoPP()) {
			ret = allInfoPP.getLuMigrationInformation();
		} else {
			ret = getUtility().DF_GetLuMigrationInformation(dfu);

		}
		return ret;
	}

	@Override
	public LuMigrationInformation regetLuMigrationInformation()
	throws DiskArrayException {
		LuMigrationInformation ret = getUtility().DF_GetLuMigrationInformation(
			dfu);

		if (isHoldInfoPP()) {
			allInfoPP.setLuMigrationInformation(ret);
		}
		return ret;
	}

	@Override
	public SpinDownUpInformation getSpinDownUpInformation() {
		if (!isHoldInfoPP()) {
			return null;
		}

		return allInfoPP.getSpinDownUpInformation();
	}

	@Override
	public SpinDownUpInformation getSpinDownUpInformationEXT()

	throws DiskArrayException {
		SpinDownUpInformation ret = null;
		if (isHoldInfoPP()) {
			ret = allInfoPP.getSpinDownUpInformation();
		} else {
			ret = getUtility().DF_GetSpinDownUpInformation(dfu);

		}
		return ret;
	}

	@Override
	public boolean isHoldInfoReplication() {
		return ((holdInfoFlag & HOLD_INFO_REPLICATION) == HOLD_INFO_REPLICATION);
	}

	public ArrayAllInfo_Replication getAllInfoReplication() {
		if (!isHoldInfoReplication()) {
			return null;
		}

		return allInfoReplication;
	}

	@Override
	public ArrayAllInfo_Replication getAllInfoReplicationEXT() throws DiskArrayException {
		ArrayAllInfo_Replication ret = null;

		if (isHoldInfoReplication()) {
			ret = allInfoReplication;
		} else {
			ret = getUtility().DF_GetAllInfo_Replication(dfu, getOption);
		}

		return ret;
	}

	/**
	 * Replaces the whole replication group; pool, pair and coupling links on LUs are rebuilt only
	 * by the next purge.
	 */
	public void regetAllInfoReplication() throws DiskArrayException {
		if (!isHoldInfoReplication()) {
			return;
		}

		allInfoReplication = getUtility().DF_GetAllInfo_Replication(dfu,
			getOption);
	}

	@Override
	public PoolInfo getPoolInformation() {
		if (!isHoldInfoReplication()) {
			return null;
		}

		return allInfoReplication.getPoolInfo();
	}

	@Override
	public PoolInfo getPoolInformationEXT()

	throws DiskArrayException {
		PoolInfo ret = null;

		if (isHoldInfoReplication()) {
			ret = allInfoReplication.getPoolInfo();
		} else {
			ret = getUtility().DF_GetPoolInformation(dfu);

		}

		return ret;
	}

	/**
	 * Also skipped when the held replication group reports its pool information as not valid; the
	 * other replication reget methods apply the same kind of validity check to their own section.
	 */
	@Override
	public void regetPoolInformation() throws DiskArrayException {
		if (!isHoldInfoReplication()) {
			return;
		}
		if (!allInfoReplication.isValidPoolInfo()) {
			return;
		}

		PoolInfo poolInfo = getUtility().DF_GetPoolInformation(dfu);
		allInfoReplication.setPoolInfo(poolInfo);
	}

	/**
	 * The pool, pair and volume operations in this part send their request without rereading held
	 * replication data; held data changes only through the reget methods.
	 */
	@Override
	public void changePoolInformation(ChgPoolInfo chgPoolInfo)
		throws DiskArrayException {
		getUtility().DF_ChangePoolInformation(dfu, chgPoolInfo);

	}

	@Override
	public void changePoolInformationEXT(ChgPoolInfo chgPoolInfo)
		throws DiskArrayException {
		changePoolInformation(chgPoolInfo);
	}

	@Override
	public void addPoolLU(int poolNo, int pVOL, int sVOL)
		throws DiskArrayException {
		getUtility().DF_PoolLUAdd(dfu, poolNo, pVOL, sVOL);
	}

	@Override
	public void addPoolLUEXT(int poolNo, int pVOL, int sVOL)
		throws DiskArrayException {
		addPoolLU(poolNo, pVOL, sVOL);
	}

	public void addPoolLUList(int poolNo, int sVOL, PoolLuAddList addList)
		throws DiskArrayException {

		getUtility().DF_PoolLUAddList(dfu, poolNo, sVOL, addList);
	}

	@Override
	public void addPoolLUListEXT(int poolNo, int sVOL, PoolLuAddList addList)
		throws DiskArrayException {
		addPoolLUList(poolNo, sVOL, addList);
	}

	@Override
	public void deleteAllPoolLU(int poolNo, int sVOL)
		throws DiskArrayException {
		getUtility().DF_PoolLUAllDelete(dfu, poolNo, sVOL);
	}

	@Override
	public void deleteAllPoolLUEXT(int poolNo, int sVOL)
		throws DiskArrayException {
		deleteAllPoolLU(poolNo, sVOL);
	}

	@Override
	public RvrfSrcInfo getRvrfInfo() {
		if (!isHoldInfoReplication()) {
			return null;
		}

		return allInfoReplication.getRvrfSrcInfo();
	}

	@Override
	public RvrfSrcInfo getRvrfInfoEXT()

	throws DiskArrayException {
		RvrfSrcInfo ret = null;

		if (isHoldInfoReplication()) {
			ret = allInfoReplication.getRvrfSrcInfo();
		} else {
			ret = getUtility().getRvrfPath(dfu);

		}

		return ret;
	}

	@Override
	public RvrfSrcInfo regetRvrfInfo() throws DiskArrayException {
		RvrfSrcInfo ret = getUtility().getRvrfPath(dfu);

		if (isHoldInfoReplication()) {
			allInfoReplication.setRvrfSrcInfo(ret);
		}
		return ret;
	}

	@Override
	public void setRvrfArrayUnit(RvrfSrcArrayUnit rvrfSet)
		throws DiskArrayException {
		getUtility().setRvrfPath(dfu, rvrfSet);
		regetRvrfInfo();
	}

	@Override
	public void setRvrfArrayUnitEXT(RvrfSrcArrayUnit rvrfSet)
		throws DiskArrayException {
		setRvrfArrayUnit(rvrfSet);
	}

	public void deleteRvrfPath(DeleteRemotePath remotePathSet)
		throws DiskArrayException {
		getUtility().DF_DelRemotePath(dfu, remotePathSet);
		regetRvrfInfo();
	}

	@Override
	public void deleteRvrfPathEXT(DeleteRemotePath remotePathSet)
		throws DiskArrayException {
		deleteRvrfPath(remotePathSet);
	}

	public void reconstructRvrfPath(

	ReconstructRemotePath remotePathSet) throws DiskArrayException {
		getUtility().DF_ReconstructRemotePath(dfu, remotePathSet);
		regetRvrfInfo();
	}

	@Override
	public void reconstructRvrfPathEXT(

	ReconstructRemotePath remotePathSet) throws DiskArrayException {
		reconstructRvrfPath(remotePathSet);
	}

	@Override
	public TrueCopyAsyncOption getTCOptionInfo() {
		if (!isHoldInfoReplication()) {
			return null;
		}

		return allInfoReplication.getTrueCopyAsyncOption();
	}

	@Override
	public TrueCopyAsyncOption getTCOptionInfoEXT() throws DiskArrayException {

		TrueCopyAsyncOption ret = null;

		if (isHoldInfoReplication()) {
			ret = allInfoReplication.getTrueCopyAsyncOption();
		} else {
			ret = getUtility().DF_GetTrueCopyAsyncOption(dfu);

		}

		return ret;
	}

	public void setTCOptionInfo(TrueCopyAsyncOption tcOptionInfo)
		throws DiskArrayException {
		getUtility().DF_SetTrueCopyAsyncOption(dfu, tcOptionInfo);
		regetTCOptionInfo();
	}

	@Override
	public void setTCOptionInfoEXT(TrueCopyAsyncOption tcOptionInfo)
		throws DiskArrayException {

		setTCOptionInfo(tcOptionInfo);

	}

	/**
	 * After storing the async option, it also rereads the async pair information, which goes
	 * through its own validity check.
	 */
	@Override
	public void regetTCOptionInfo() throws DiskArrayException {
		if (!isHoldInfoReplication()) {
			return;
		}
		if (!allInfoReplication.isValidTrueCopyAsyncOption()) {
			return;
		}

		TrueCopyAsyncOption tcOptionInfo = getUtility().DF_GetTrueCopyAsyncOption(
			dfu);
		allInfoReplication.setTrueCopyAsyncOption(tcOptionInfo);
		regetTCAPairInfo();
	}

	@Override
	public VvolInformation getVvolInformation() {
		if (!isHoldInfoReplication()) {
			return null;
		}

		return allInfoReplication.getVvolInformation();
	}

	@Override
	public VvolInformation getVvolInformationEXT()

	throws DiskArrayException {
		VvolInformation ret = null;

		if (isHoldInfoReplication()) {
			ret = allInfoReplication.getVvolInformation();
		} else {
			ret = getUtility().DF_GetVVOLInformation(dfu);

		}

		return ret;

	}

	@Override
	public void regetVvolInformation() throws DiskArrayException {
		if (!isHoldInfoReplication()) {
			return;
		}

		if (!allInfoReplication.isValidVvolInformation()) {
			return;
		}

		VvolInformation vvolInfo = getUtility().DF_GetVVOLInformation(dfu);
		allInfoReplication.setVvolInformation(vvolInfo);
	}

	@Override
	public CTGInformation getCTGInformation() {

		if (!isHoldInfoReplication()) {
			return null;
		}

		return allInfoReplication.getCTGInformation();
	}

	@Override
	public CTGInformation getCTGInformationEXT()

	throws DiskArrayException {
		CTGInformation ret = null;

		if (isHoldInfoReplication()) {
			ret = allInfoReplication.getCTGInformation();
		} else {
			ret = getUtility().DF_GetCTGInformation(dfu);

		}

		return ret;
	}

	@Override
	public void regetCTGInformation() throws DiskArrayException {
		if (!isHoldInfoReplication()) {
			return;
		}

		if (!allInfoReplication.isValidCTGInformation()) {
			return;
		}

		CTGInformation ctgInfo = getUtility().DF_GetCTGInformation(dfu);
		allInfoReplication.setCTGInformation(ctgInfo);
	}

	@Override
	public CouplingInfo getCouplingInfo() {

		if (!isHoldInfoReplication()) {
			return null;
		}

		return allInfoReplication.getCouplingInfo();
	}

	@Override
	public CouplingInfo getCouplingInfoEXT()

	throws DiskArrayException {
		CouplingInfo ret = null;

		if (isHoldInfoReplication()) {
			ret = allInfoReplication.getCouplingInfo();
		} else {
			ret = getUtility().DF_GetCouplingInfo(dfu);

		}
		return ret;
	}

	@Override
	public void regetCoupling() throws DiskArrayException {
		if (!isHoldInfoReplication()) {
			return;
		}

		if (!allInfoReplication.isValidCouplingInfo()) {
			return;
		}

		CouplingInfo couplingInfo = getUtility().DF_GetCouplingInfo(dfu);
		allInfoReplication.setCouplingInfo(couplingInfo);
	}

	@Override
	public PairInfo getPairInformation() {
		if (!isHoldInfoReplication()) {
			return null;
		}

		return allInfoReplication.getPairInfo();
	}

	/**
	 * The direct path uses the utility's in-thread variant, while regetPairInformation uses the
	 * plain call.
	 */
	@Override
	public PairInfo getPairInformationEXT()

	throws DiskArrayException {
		PairInfo ret = null;

		if (isHoldInfoReplication()) {
			ret = allInfoReplication.getPairInfo();
		} else {
			ret = getUtility().DF_GetPairInformationInThread(dfu);
		}

		return ret;
	}

	/**
	 * The held path returns the same full pair information as getPairInformationEXT; only the
	 * direct path uses the lite query.
	 */
	@Override
	public PairInfo getPairInformationLiteEXT()

	throws DiskArrayException {
		PairInfo ret = null;

		if (isHoldInfoReplication()) {
			ret = allInfoReplication.getPairInfo();
		} else {
			ret = getUtility().DF_GetPairInformationLiteInThread(dfu);
		}

		return ret;

	}

	@Override
	public void regetPairInformation() throws DiskArrayException {
		if (!isHoldInfoReplication()) {
			return;
		}

		if (!allInfoReplication.isValidPairInfo()) {
			return;
		}

		PairInfo pairInfo = getUtility().DF_GetPairInformation(dfu);
		allInfoReplication.setPairInfo(pairInfo);
	}

	@Override
	public void createVVOL(int ctl_no, int port_no, int lun)
		throws DiskArrayException {
		getUtility().DF_CreateVVOL(dfu, ctl_no, port_no, lun);
	}

	@Override
	public void createVVOLEXT(int ctl_no, int port_no, int lun)
		throws DiskArrayException {
		createVVOL(ctl_no, port_no, lun);

	}

	public void createVVOLEx(VvolDetailInformation vvolDetailInformation)
		throws DiskArrayException {
		getUtility().DF_CreateVVOLEx(dfu, vvolDetailInformation);

	}

	@Override
	public void createVVOLExEXT(VvolDetailInformation vvolDetailInformation)
		throws DiskArrayException {

		createVVOLEx(vvolDetailInformation);

	}

	@Override
	public void deleteVVOL(int ctl_no, int port_no) throws DiskArrayException {
		getUtility().DF_DeleteVVOL(dfu, ctl_no, port_no);
	}

	@Override
	public void deleteVVOLEXT(int ctl_no, int port_no) throws DiskArrayException {
		deleteVVOL(ctl_no, port_no);

	}

	public void changeReplicationCTG(CTGInfo ctgInfo) throws DiskArrayException {
		getUtility().DF_ChangeReplicationCTG(dfu, ctgInfo);
	}

	@Override
	public void changeReplicationCTGEXT(CTGInfo ctgInfo)
		throws DiskArrayException {
		changeReplicationCTG(ctgInfo);
	}

	public void changeReplicationPair(ChangePairInfo changePairInfo)
		throws DiskArrayException {
		getUtility().DF_ChangeReplicationPair(dfu, changePairInfo);
	}

	@Override
	public void changeReplicationPairEXT(ChangePairInfo changePairInfo)
		throws DiskArrayException {
		changeReplicationPair(changePairInfo);

	}

	public void createShadowImagePair(CreateSIPairInfo createSIPairInfo)
		throws DiskArrayException {
		getUtility().DF_CreateShadowImagePair(dfu, createSIPairInfo);
	}

	@Override
	public void createShadowImagePairEXT(CreateSIPairInfo createSIPairInfo)
		throws DiskArrayException {
		createShadowImagePair(createSIPairInfo);

	}

	public void splitShadowImagePair(SplitSIPairInfo splitSIPairInfo)
		throws DiskArrayException {
		getUtility().DF_SplitShadowImagePair(dfu, splitSIPairInfo);
	}

	@Override
	public void splitShadowImagePairEXT(SplitSIPairInfo splitSIPairInfo)
		throws DiskArrayException {
		splitShadowImagePair(splitSIPairInfo);
	}

	public void simpleShadowImagePair(SimpleSIPairInfo simpleSIPairInfo)
		throws DiskArrayException {
		getUtility().DF_SimpleShadowImagePair(dfu, simpleSIPairInfo);
	}

	@Override
	public void simpleShadowImagePairEXT(SimpleSIPairInfo simpleSIPairInfo)
		throws DiskArrayException {
		simpleShadowImagePair(simpleSIPairInfo);

	}

	public void resyncShadowImagePair(ResyncSIPairInfo resyncSIPairInfo)
		throws DiskArrayException {
		getUtility().DF_ResyncShadowImagePair(dfu, resyncSIPairInfo);
	}

	@Override
	public void resyncShadowImagePairEXT(ResyncSIPairInfo resyncSIPairInfo)
		throws DiskArrayException {
		resyncShadowImagePair(resyncSIPairInfo);
	}

	public void restoreShadowImagePair(RestoreSIPairInfo restoreSIPairInfo)
		throws DiskArrayException {
		getUtility().DF_RestoreShadowImagePair(dfu, restoreSIPairInfo);
	}

	@Override
	public void restoreShadowImagePairEXT(RestoreSIPairInfo restoreSIPairInfo)
		throws DiskArrayException {
		restoreShadowImagePair(restoreSIPairInfo);
	}

	public void createSnapShotPair(CreateSSPairInfo createSSPairInfo)
		throws DiskArrayException {
		getUtility().DF_CreateSnapShotPair(dfu, createSSPairInfo);
	}

	@Override
	public void createSnapShotPairEXT(CreateSSPairInfo createSSPairInfo)
		throws DiskArrayException {
		createSnapShotPair(createSSPairInfo);

	}

	public void splitSnapShotPair(SplitSSPairInfo splitSSPairInfo)
		throws DiskArrayException {
		getUtility().DF_SplitSnapShotPair(dfu, splitSSPairInfo);
	}

	@Override
	public void splitSnapShotPairEXT(SplitSSPairInfo splitSSPairInfo)
		throws DiskArrayException {
		splitSnapShotPair(splitSSPairInfo);
	}

	public void simpleSnapShotPair(SimpleSSPairInfo simpleSSPairInfo)
		throws DiskArrayException {
		getUtility().DF_SimpleSnapShotPair(dfu, simpleSSPairInfo);
	}

	@Override
	public void simpleSnapShotPairEXT(SimpleSSPairInfo simpleSSPairInfo)
		throws DiskArrayException {
		simpleSnapShotPair(simpleSSPairInfo);

	}

	public void resyncSnapShotPair(ResyncSSPairInfo resyncSSPairInfo)
		throws DiskArrayException {
		getUtility().DF_ResyncSnapShotPair(dfu, resyncSSPairInfo);
	}

	@Override
	public void resyncSnapShotPairEXT(ResyncSSPairInfo resyncSSPairInfo)
		throws DiskArrayException {
		resyncSnapShotPair(resyncSSPairInfo);
	}

	public void restoreSnapShotPair(RestoreSSPairInfo restoreSSPairInfo)
		throws DiskArrayException {
		getUtility().DF_RestoreSnapShotPair(dfu, restoreSSPairInfo);
	}

	@Override
	public void restoreSnapShotPairEXT(RestoreSSPairInfo restoreSSPairInfo)
		throws DiskArrayException {
		restoreSnapShotPair(restoreSSPairInfo);
	}

	@Override
	public TrueCopyPairInformation getTCPairInfo() {
		if (!isHoldInfoReplication()) {
			return null;
		}

		return allInfoReplication.getTrueCopyPairInformation();
	}

	@Override
	public TrueCopyPairInformation getTCPairInfoEXT()

	throws DiskArrayException {
		TrueCopyPairInformation ret = null;

		if (isHoldInfoReplication()) {
			ret = allInfoReplication.getTrueCopyPairInformation();
		} else {
			ret = getUtility().DF_GetTrueCopyPairInformation(dfu);

		}

		return ret;
	}

	@Override
	public void regetTCPairInfo() throws DiskArrayException {
		if (!isHoldInfoReplication()) {
			return;
		}

		if (!allInfoReplication.isValidTrueCopyPairInformation()) {
			return;
		}

		TrueCopyPairInformation tcPairInfo = getUtility().DF_GetTrueCopyPairInformation(
			dfu);
		allInfoReplication.setTrueCopyPairInformation(tcPairInfo);
	}

	public void createTrueCopyPair(CreateTCPairInfo createTCPairInfo)
		throws DiskArrayException {
		getUtility().DF_CreateTrueCopyPair(dfu, createTCPairInfo);
	}

	@Override
	public void createTrueCopyPairEXT(CreateTCPairInfo createTCPairInfo)
		throws DiskArrayException {
		createTrueCopyPair(createTCPairInfo);
	}

	public void splitTrueCopyPair(SplitTCPairInfo splitTCPairInfo)
		throws DiskArrayException {
		getUtility().DF_SplitTrueCopyPair(dfu, splitTCPairInfo);
	}

	@Override
	public void splitTrueCopyPairEXT(SplitTCPairInfo splitTCPairInfo)
		throws DiskArrayException {
		splitTrueCopyPair(splitTCPairInfo);
	}

	public void simpleTrueCopyPair(SimpleTCPairInfo simpleTCPairInfo)
		throws DiskArrayException {
		getUtility().DF_SimpleTrueCopyPair(dfu, simpleTCPairInfo);
	}

	@Override
	public void simpleTrueCopyPairEXT(SimpleTCPairInfo simpleTCPairInfo)
		throws DiskArrayException {
		simpleTrueCopyPair(simpleTCPairInfo);
	}

	public void resyncTrueCopyPair(ResyncTCPairInfo resyncTCPairInfo)
		throws DiskArrayException {
		getUtility().DF_ResyncTrueCopyPair(dfu, resyncTCPairInfo);
	}

	@Override
	public void resyncTrueCopyPairEXT(ResyncTCPairInfo resyncTCPairInfo)
		throws DiskArrayException {
		resyncTrueCopyPair(resyncTCPairInfo);
	}

	public void swapTrueCopyPair(SwapTCPairInfo swapTCPairInfo)
		throws DiskArrayException {
		getUtility().DF_SwapTrueCopyPair(dfu, swapTCPairInfo);
	}

	@Override
	public void swapTrueCopyPairEXT(SwapTCPairInfo swapTCPairInfo)
		throws DiskArrayException {
		swapTrueCopyPair(swapTCPairInfo);
	}

	/** @return the TrueCopy async pair information */
	@Override
	public TrueCopyAsyncPairInformation getTCAPairInfo() {
		if (!isHoldInfoReplication()) {
			return null;
		}

		return allInfoReplication.getTrueCopyAsyncPairInformation();
	}

	@Override
	public TrueCopyAsyncPairInformation getTCAPairInfoEXT()
	throws DiskArrayException {
		TrueCopyAsyncPairInformation ret = null;

		if (isHoldInfoReplication()) {
			ret = allInfoReplication.getTrueCopyAsyncPairInformation();
		} else {
			ret = getUtility().DF_GetTrueCopyAsyncPairInformation(dfu);

		}

		return ret;
	}

	@Override
	public void regetTCAPairInfo() throws DiskArrayException {
		if (!isHoldInfoReplication()) {
			return;
		}

		if (!allInfoReplication.isValidTrueCopyAsyncPairInformation()) {
			return;
		}

		TrueCopyAsyncPairInformation tcaPairInfo = getUtility().DF_GetTrueCopyAsyncPairInformation(
			dfu);
		allInfoReplication.setTrueCopyAsyncPairInformation(tcaPairInfo);
	}

	@Override
	public DFiSCSIRemotePathInfo getISCSIRemotePathInfo() {
		if (!isHoldInfoReplication()) {
			return null;
		}

		return allInfoReplication.getISCSIRemotePathInfo();
	}

	@Override
	public DFiSCSIRemotePathInfo getISCSIRemotePathInfoEXT()
	throws DiskArrayException {
		DFiSCSIRemotePathInfo ret = null;

		if (isHoldInfoReplication()) {
			ret = allInfoReplication.getISCSIRemotePathInfo();
		} else {
			ret = getUtility().DF_GetiSCSIRemotePath(dfu);

		}

		return ret;
	}

	@Override
	public void regetISCSIRemotePathInfo() throws DiskArrayException {
		if (!isHoldInfoReplication()) {
			return;
		}

		if (!allInfoReplication.isValidISCSIRemotePathInfo()) {
			return;
		}

		DFiSCSIRemotePathInfo iSCSIRemotePathInfo = getUtility().DF_GetiSCSIRemotePath(
			dfu);
		allInfoReplication.setISCSIRemotePathInfo(iSCSIRemotePathInfo);
	}

	public void createTrueCopyExtendedDistancePair(

	CreateTCEPairInfo createTCEPairInfo) throws DiskArrayException {
		getUtility().DF_CreateTrueCopyExtendedDistancePair(dfu, createTCEPairInfo);
	}

	@Override
	public void createTrueCopyExtendedDistancePairEXT(

	CreateTCEPairInfo createTCEPairInfo) throws DiskArrayException {
		createTrueCopyExtendedDistancePair(createTCEPairInfo);
	}

	public void splitTrueCopyExtendedDistancePair(

	SplitTCEPairInfo splitTCEPairInfo) throws DiskArrayException {
		getUtility().DF_SplitTrueCopyExtendedDistancePair(dfu, splitTCEPairInfo);
	}

	@Override
	public void splitTrueCopyExtendedDistancePairEXT(

	SplitTCEPairInfo splitTCEPairInfo) throws DiskArrayException {
		splitTrueCopyExtendedDistancePair(splitTCEPairInfo);
	}

	public void simpleTrueCopyExtendedDistancePair(

	SimpleTCEPairInfo simpleTCEPairInfo) throws DiskArrayException {
		getUtility().DF_SimpleTrueCopyExtendedDistancePair(dfu, simpleTCEPairInfo);
	}

	@Override
	public void simpleTrueCopyExtendedDistancePairEXT(

	SimpleTCEPairInfo simpleTCEPairInfo) throws DiskArrayException {
		simpleTrueCopyExtendedDistancePair(simpleTCEPairInfo);
	}

	public void resyncTrueCopyExtendedDistancePair(

	ResyncTCEPairInfo resyncTCEPairInfo) throws DiskArrayException {
		getUtility().DF_ResyncTrueCopyExtendedDistancePair(dfu, resyncTCEPairInfo);
	}

	@Override
	public void resyncTrueCopyExtendedDistancePairEXT(

	ResyncTCEPairInfo resyncTCEPairInfo) throws DiskArrayException {
		resyncTrueCopyExtendedDistancePair(resyncTCEPairInfo);
	}

	public void swapTrueCopyExtendedDistancePair(

	SwapTCEPairInfo swapTCEPairInfo) throws DiskArrayException {
		getUtility().DF_SwapTrueCopyExtendedDistancePair(dfu, swapTCEPairInfo);
	}

	@Override
	public void swapTrueCopyExtendedDistancePairEXT(

	SwapTCEPairInfo swapTCEPairInfo) throws DiskArrayException {
		swapTrueCopyExtendedDistancePair(swapTCEPairInfo);
	}

	@Override
	public boolean isHoldInfoTuning() {
		return ((holdInfoFlag & HOLD_INFO_TUNING) == HOLD_INFO_TUNING);
	}

	public ArrayAllInfo_Tuning getAllInfoTuning() {
		if (!isHoldInfoTuning()) {
			return null;
		}

		return allInfoTuning;
	}

	@Override
	public ArrayAllInfo_Tuning getAllInfoTuningEXT() throws DiskArrayException {
		ArrayAllInfo_Tuning ret = null;

		if (isHoldInfoTuning()) {
			ret = allInfoTuning;
		} else {
			ret = getUtility().DF_GetAllInfo_Tuning(dfu, getOption);
		}

		return ret;
	}

	public void regetAllInfoTuning() throws DiskArrayException {
		if (!isHoldInfoTuning()) {
			return;
		}

		allInfoTuning = getUtility().DF_GetAllInfo_Tuning(dfu, getOption);
	}

	@Override
	public OnlineTuningParam getOnlineTuningParam() {
		if (!isHoldInfoTuning()) {
			return null;
		}

		return allInfoTuning.getOnlineTuningParam();
	}

	@Override
	public OnlineTuningParam getOnlineTuningParamEXT()

	throws DiskArrayException {
		OnlineTuningParam ret = null;
		if (isHoldInfoTuning()) {
			ret = allInfoTuning.getOnlineTuningParam();
		} else {
			ret = getUtility().DF_GetOnlineTuningParam(dfu);
		}
		return ret;
	}

	@Override
	public void regetOnlineTuningParam() throws DiskArrayException {
		if (!isHoldInfoTuning()) {
			return;
		}

		OnlineTuningParam info = getUtility().DF_GetOnlineTuningParam(dfu);
		allInfoTuning.setOnlineTuningParam(info);
	}

	@Override
	public void setOnlineTuningParam(OnlineTuningParam onlineTuningParam)
		throws DiskArrayException {
		getUtility().DF_SetOnlineTuningParam(dfu, onlineTuningParam);
		regetOnlineTuningParam();
	}

	@Override
	public void setOnlineTuningParamEXT(OnlineTuningParam onlineTuningParam)
		throws DiskArrayException {
		setOnlineTuningParam(onlineTuningParam);
	}

	@Override
	public PrefetchTuning getPrefetchTuning() {
		if (!isHoldInfoTuning()) {
			return null;
		}

		return allInfoTuning.getPrefetchTuning();
	}

	@Override
	public PrefetchTuning getPrefetchTuningEXT()

	throws DiskArrayException {
		PrefetchTuning ret = null;

		if (isHoldInfoTuning()) {
			ret = allInfoTuning.getPrefetchTuning();
		} else {
			ret = getUtility().DF_GetPrefetchTuning(dfu);
		}

		return ret;
	}

	@Override
	public void regetPrefetchTuning() throws DiskArrayException {
		if (!isHoldInfoTuning()) {
			return;
		}

		PrefetchTuning info = getUtility().DF_GetPrefetchTuning(dfu);
		allInfoTuning.setPrefetchTuning(info);
	}

	@Override
	public LuOwnership getLuOwnership() {

		if (!isHoldInfoTuning()) {
			return null;
		}

		return allInfoTuning.getLuOwnership();
	}

	@Override
	public LuOwnership getLuOwnershipEXT()

	throws DiskArrayException {

		LuOwnership ret = null;

		if (isHoldInfoTuning()) {
			ret = allInfoTuning.getLuOwnership();
		} else {
			ret = getUtility().DF_GetLuOwnership(dfu);
		}

		return ret;
	}

	@Override
	public void regetLuOwnership() throws DiskArrayException {
		if (!isHoldInfoTuning()) {
			return;
		}

		LuOwnership info = getUtility().DF_GetLuOwnership(dfu);
		allInfoTuning.setLuOwnership(info);
	}

	/**
	 * Without base data, fetches a whole base group through getAllInfoBaseEXT, which also updates
	 * getOption's request controller, and returns that group's controller states.
	 */
	@Override
	public int[] getCtrlConditionEXT() throws DiskArrayException {
		int[] ret = null;
		if (isHoldInfoBase()) {
			ret = allInfoBase.getCtrlConditions();
		} else {
			ret = getAllInfoBaseEXT().getCtrlConditions();
		}
		return ret;
	}

	/**
	 * Writes the option, then rereads it by unit name into PP when that group is held.
	 */
	@Override
	public void setAccountOption(AccountOption accountOption) throws DiskArrayException {
		getUtility().DF_SetAccountOption(dfu, accountOption);
		regetAccountOption();

	}

	@Override
	public BatteryConfig getBatteryConfigEXT() throws DiskArrayException {
		BatteryConfig ret = null;
		if (isHoldInfoBase()) {
			ret = allInfoBase.getBatteryConfig();
		} else {
			ret = getUtility().DF_GetBatteryConfig(dfu);
		}
		return ret;
	}

	/**
	 * Performs the same read as refreshBatteryConfigEXT; both store only when base is held.
	 */
	public void regetBatteryConfig() throws DiskArrayException {

		if (isHoldInfoBase()) {
			BatteryConfig batteryConfig = getUtility().DF_GetBatteryConfig(dfu);
			allInfoBase.setBatteryConfig(batteryConfig);
		}
	}

	/**
	 * Follows the write with a full component refresh, so controller states, alerts, drives and
	 * locate LED data are reread along with the battery settings.
	 */
	@Override
	public void setBatteryConfigEXT(BatteryConfig batteryConfig) throws DiskArrayException {
		getUtility().DF_SetBatteryConfig(dfu, batteryConfig);

		refreshComponentsAllInfoEXT();

	}

	public void refreshBatteryConfigEXT() throws DiskArrayException {
		if (isHoldInfoBase()) {
			BatteryConfig batteryConfig = getUtility().DF_GetBatteryConfig(dfu);
			allInfoBase.setBatteryConfig(batteryConfig);
		}
	}

	@Override
	public LocateLEDInformation getLocateLEDInformationEXT() throws DiskArrayException {
		LocateLEDInformation ret = null;

		if (isHoldInfoBase()) {
			ret = allInfoBase.getLocateLEDInformation();
		} else {
			ret = getUtility().DF_GetLocateLEDInformation(dfu);
		}

		return ret;
	}

	public void regetLocateLEDInformation() throws DiskArrayException {

		if (isHoldInfoBase()) {
			LocateLEDInformation locateLEDInformation = getUtility().DF_GetLocateLEDInformation(
				dfu);
			allInfoBase.setLocateLEDInformation(locateLEDInformation);
		}
	}

	/**
	 * Like setBatteryConfigEXT, follows the write with a full component refresh.
	 */
	@Override
	public void setLocateLEDInformationEXT(LocateLEDInformation locateLEDInformation)
		throws DiskArrayException {
		getUtility().DF_SetLocateLEDInformation(dfu, locateLEDInformation);

		refreshComponentsAllInfoEXT();

	}

	/**
	 * Called at the end of refreshComponentsAllInfoEXT; does nothing when base is not held.
	 */
	public void refreshLocateLEDInformationEXT() throws DiskArrayException {
		if (isHoldInfoBase()) {
			LocateLEDInformation locateLEDInformation = getUtility().DF_GetLocateLEDInformation(
				dfu);
			allInfoBase.setLocateLEDInformation(locateLEDInformation);
		}
	}

	/**
	 * The email alert, migration, additional unit, banner and drive response methods from here
	 * pass straight to the unit without touching held data.
	 */
	@Override
	public EmailAlertInformation getEmailAlertInformationEXT() throws DiskArrayException {

		return getUtility().DF_GetEmailAlertInformation(dfu);
	}

	@Override
	public void setEmailAlertInfoEXT(EmailAlertInfo emailAlertInfo) throws DiskArrayException {
		getUtility().DF_SetEmailAlertInfo(dfu, emailAlertInfo);
	}

	@Override
	public void clearEmailAlertInfoEXT() throws DiskArrayException {
		getUtility().DF_ClearEmailAlertInfo(dfu);
	}

	@Override
	public void changeEmailAlertModeEXT(int mode) throws DiskArrayException {
		getUtility().DF_ChangeEmailAlertMode(dfu, mode);
	}

	@Override
	public void testEmailAlertEXT(TestEmailAlertInfo emailInfo) throws DiskArrayException {
		getUtility().DF_TestEmailAlert(dfu, emailInfo);
	}

	@Override
	public AutoMigrationInformation getAutoMigrationInformationEXT() throws DiskArrayException {
		return getUtility().DF_GetAutoMigrationInformation(dfu);
	}

	@Override
	public void startAutoMigrationEXT(StartAutoMigration startInfo) throws DiskArrayException {
		getUtility().DF_StartAutoMigration(dfu, startInfo);
	}

	@Override
	public void changeAutoMigrationCopyPaceEXT(AutoMigrationCopyPace mcc) throws DiskArrayException {
		getUtility().DF_ChangeAutoMigrationCopyPace(dfu, mcc);
	}

	@Override
	public void changeAutoMigrationAccessPathEXT(AutoMigrationAccessPath amap) throws DiskArrayException {
		getUtility().DF_ChangeAutoMigrationAccessPath(dfu, amap);
	}

	@Override
	public void deleteAutoMigrationDataEXT() throws DiskArrayException {
		getUtility().DF_DeleteAutoMigrationData(dfu);
	}

	@Override
	public void resetAutoMigrationUsableStatusEXT() throws DiskArrayException {
		getUtility().DF_ResetAutoMigrationUsableStatus(dfu);
	}

	@Override
	public void rebootAutoMigrationUnitEXT() throws DiskArrayException {
		getUtility().DF_RebootAutoMigrationUnit(dfu);
	}

	@Override
	public void shutdownAutoMigrationUnitEXT() throws DiskArrayException {
		getUtility().DF_ShutdownAutoMigrationUnit(dfu);
	}

	@Override
	public AdditionalUnitInformation getAdditionalUnitInfomationEXT() throws DiskArrayException {
		return getUtility().DF_GetAdditionalUnitInformation(dfu);
	}

	@Override
	public void addAdditionalUnitEXT(AddAdditionalUnit addAdditionalUnit) throws DiskArrayException {
		getUtility().DF_AddAdditionalUnit(dfu, addAdditionalUnit);
	}

	@Override
	public void refreshLUListAddInfoMappingFC(int ctl_no, int port_no) throws DiskArrayException {
		// Re-reads the LU assignment of one port and merges it into the held information
		if (isHoldInfoBaseAdditional()) {
			LuPortAssignSpecifyInfo info = new LuPortAssignSpecifyInfo();
			info.setRequestPort(ctl_no, port_no);

			LuMappingPortAssignInfo tempAssignInfo = getUtility().DF_GetLuMappingPortAssignInfo(
				dfu, info);

			allInfoBaseAdditional.getLuMappingPortAssignInfo().mergeInfo(tempAssignInfo,
				ctl_no, port_no);
		}
	}

	@Override
	public void refreshLUListAddInfoMappingISCSI(int ctl_no, int port_no)
		throws DiskArrayException {
		// Re-reads the LU assignment of one port and merges it into the held information
		if (isHoldInfoBaseAdditional()) {
			LuPortAssignSpecifyInfo info = new LuPortAssignSpecifyInfo();
			info.setRequestPort(ctl_no, port_no);

			LuMappingPortAssignInfo tempAssignInfo = getUtility().DF_GetLuMappingPortAssignInfo(
				dfu, info);

			allInfoBaseAdditional.getLuMappingPortAssignInfo().mergeInfo(tempAssignInfo,
				ctl_no, port_no);
		}
	}

	@Override
	public AccountBannerInfo getAccountBannerEXT() throws DiskArrayException {
		return getUtility().DF_GetAccountBanner(dfu);
	}

	@Override
	public AccountBannerInfo getAccountBannerAuthEXT() throws DiskArrayException {
		return getUtility().DF_GetAccountBannerAuth(dfu);
	}

	@Override
	public void setAccountBannerAuthEXT(AccountBannerInfo accountBannerInfo) throws DiskArrayException {
		getUtility().DF_SetAccountBannerAuth(dfu, accountBannerInfo);
	}

	@Override
	public DriveResponseDiag getDriveResponseDiagEXT() throws DiskArrayException {
		return getUtility().DF_GetDriveResponseDiag(dfu);
	}

	@Override
	public void setDriveResponseDiagEXT(DriveResponseDiag driveResponseDiag)
		throws DiskArrayException {
		getUtility().DF_SetDriveResponseDiag(dfu, driveResponseDiag);
	}

	// Creates an instance holding empty information objects
	public static ArrayAllInformationEx makeDummy() {
		// holdInfoFlag stays 0, so every isHoldInfo check is false and the plain getters return
		// null despite these objects; the additional group and dfu are not set.
		ArrayAllInformationEx dtl = new ArrayAllInformationEx();
		dtl.allInfoBase = new ArrayAllInfo_Base();
		dtl.allInfoHG = new ArrayAllInfo_HG();
		dtl.allInfoISCSI = new ArrayAllInfo_iSCSI();
		dtl.allInfoMapping = new ArrayAllInfo_Mapping();
		dtl.allInfoHost = new ArrayAllInfo_Host();
		dtl.allInfoConfig = new ArrayAllInfo_Config();
		dtl.allInfoPP = new ArrayAllInfo_PP();
		dtl.allInfoReplication = new ArrayAllInfo_Replication();
		dtl.allInfoTuning = new ArrayAllInfo_Tuning();
		return dtl;
	}

	/**
	 * The log helpers prefix messages with CLASS_NAME and the method name; start and end messages
	 * differ only in their suffix.
	 */
	private void putMethodStartLog(String methodName) {

		StringBuffer sb = new StringBuffer();
		sb.append(CLASS_NAME).append("#").append(methodName).append(" start.");
		DiskArrayUtility.putAppLog(sb.toString());
	}

	private void putMethodEndLog(String methodName) {

		StringBuffer sb = new StringBuffer();
		sb.append(CLASS_NAME).append("#").append(methodName).append(" End.");
		DiskArrayUtility.putAppLog(sb.toString());
	}

	private void putMessageLog(String methodName, String message) {

		StringBuffer sb = new StringBuffer();
		sb.append(CLASS_NAME).append("#").append(methodName).append(" ").append(
			message);
		DiskArrayUtility.putAppLog(sb.toString());
	}

	/** Message for methods this class does not support. */
	private static final String MSG_CALLED_NOT_SUPPORTED_METHOD = "Called not supported method.";

	/**
	 * Each override from here to the end rejects its call with IllegalStateException carrying the
	 * shared message, and none of them touches held data.
	 */
	@Override
	public void compactDataDF500() {
		throw new IllegalStateException(MSG_CALLED_NOT_SUPPORTED_METHOD);
	}

	@Override
	public void compactDataDF600() {
		throw new IllegalStateException(MSG_CALLED_NOT_SUPPORTED_METHOD);

	}

	@Override
	public void compactDataDF700() {
		throw new IllegalStateException(MSG_CALLED_NOT_SUPPORTED_METHOD);
	}

	@Override
	public DiskDrive[] getDiskDrives() {
		throw new IllegalStateException(MSG_CALLED_NOT_SUPPORTED_METHOD);
	}

	@Override
	public DiskDriveInformation[] getDiskDriveInformations() {
		throw new IllegalStateException(MSG_CALLED_NOT_SUPPORTED_METHOD);
	}

	@Override
	public RaidGroup[] getRaidGroups() {
		throw new IllegalStateException(MSG_CALLED_NOT_SUPPORTED_METHOD);
	}

	@Override
	public int getLastLU() {
		throw new IllegalStateException(MSG_CALLED_NOT_SUPPORTED_METHOD);
	}

	@Override
	public void regetRGOnly() throws DiskArrayException {
		throw new IllegalStateException(MSG_CALLED_NOT_SUPPORTED_METHOD);
	}

	@Override
	public void addRaidGroup(RaidGroup raidgroup) throws DiskArrayException {
		throw new IllegalStateException(MSG_CALLED_NOT_SUPPORTED_METHOD);
	}

	@Override
	public void expandRaidGroup(RaidGroup raidGroup)
		throws DiskArrayException {
		throw new IllegalStateException(MSG_CALLED_NOT_SUPPORTED_METHOD);

	}

	@Override
	public FibreInformationPermission[] importFibrePermission(String filename, int ctl_no, int portType)
		throws DiskArrayException {
		throw new IllegalStateException(MSG_CALLED_NOT_SUPPORTED_METHOD);
	}

	@Override
	public TargetId[] getTargetId(int number)

	{
		throw new IllegalStateException(MSG_CALLED_NOT_SUPPORTED_METHOD);
	}

	@Override
	public void SetTargetId(int number, TargetId target_id, boolean nvramWrite)
		throws DiskArrayException {
		throw new IllegalStateException(MSG_CALLED_NOT_SUPPORTED_METHOD);
	}

	@Override
	public LANInformation[] getLANInformations() {
		throw new IllegalStateException(MSG_CALLED_NOT_SUPPORTED_METHOD);
	}

	@Override
	public LANInformation getLANInformation(int number) {
		throw new IllegalStateException(MSG_CALLED_NOT_SUPPORTED_METHOD);
	}

	@Override
	public void setLANInformation(int number, LANInformation lanInfo, boolean nvramWrite)
		throws DiskArrayException {
		throw new IllegalStateException(MSG_CALLED_NOT_SUPPORTED_METHOD);
	}

	@Override
	public void setLANInformationNoReget(int number, LANInformation LANInformation, boolean nvramWrite)
		throws DiskArrayException {
		throw new IllegalStateException(MSG_CALLED_NOT_SUPPORTED_METHOD);
	}

	@Override
	public SyncControl[] getSyncControls() {
		throw new IllegalStateException(MSG_CALLED_NOT_SUPPORTED_METHOD);
	}

	@Override
	public SyncControl getSyncControl(int ctl) {
		throw new IllegalStateException(MSG_CALLED_NOT_SUPPORTED_METHOD);
	}

	@Override
	public void setSyncControl(int ctl_no, SyncControl syncControl, boolean nvramWrite)
		throws DiskArrayException {
		throw new IllegalStateException(MSG_CALLED_NOT_SUPPORTED_METHOD);
	}

	@Override
	public PrefetchInformation getPrefetchInformation() {
		throw new IllegalStateException(MSG_CALLED_NOT_SUPPORTED_METHOD);
	}

	@Override
	public void setPrefetchInformation(PrefetchInformation prefetchInfo)
		throws DiskArrayException {
		throw new IllegalStateException(MSG_CALLED_NOT_SUPPORTED_METHOD);
	}

	@Override
	public boolean isMapping(int ctl_no) {
		throw new IllegalStateException(MSG_CALLED_NOT_SUPPORTED_METHOD);
	}

	@Override
	public NowWZParameter[] getNowWZParameter() {
		throw new IllegalStateException(MSG_CALLED_NOT_SUPPORTED_METHOD);
	}

	@Override
	public void regetNowWZParam() throws DiskArrayException {
		throw new IllegalStateException(MSG_CALLED_NOT_SUPPORTED_METHOD);
	}

	@Override
	public void setNowWZParameter(NowWZParameter[] nowWZParameter)
		throws DiskArrayException {
		throw new IllegalStateException(MSG_CALLED_NOT_SUPPORTED_METHOD);
	}

	@Override
	public IntegrationLUInfo getIntegrationLU() {
		throw new IllegalStateException(MSG_CALLED_NOT_SUPPORTED_METHOD);
	}

	@Override
	public void regetIntegrationLu() throws DiskArrayException {
		throw new IllegalStateException(MSG_CALLED_NOT_SUPPORTED_METHOD);
	}

	@Override
	public int getLastLogicalUnit() throws DiskArrayException {
		throw new IllegalStateException(MSG_CALLED_NOT_SUPPORTED_METHOD);
	}

	@Override
	public void setIntegrationLu(int childlun, int parentlun)
		throws DiskArrayException {
		throw new IllegalStateException(MSG_CALLED_NOT_SUPPORTED_METHOD);
	}

	@Override
	public void changeLuMappingMode() throws DiskArrayException {
		throw new IllegalStateException(MSG_CALLED_NOT_SUPPORTED_METHOD);
	}

	@Override
	public WWNInformation getWWNInformation() {
		throw new IllegalStateException(MSG_CALLED_NOT_SUPPORTED_METHOD);
	}

	@Override
	public WWNInformation regetWWNInformation() throws DiskArrayException {
		throw new IllegalStateException(MSG_CALLED_NOT_SUPPORTED_METHOD);
	}

	@Override
	public void setWWNInformation(WWNInformation wwnInfo)
		throws DiskArrayException {
		throw new IllegalStateException(MSG_CALLED_NOT_SUPPORTED_METHOD);
	}

	@Override
	public void regetRG() throws DiskArrayException {
		throw new IllegalStateException(MSG_CALLED_NOT_SUPPORTED_METHOD);
	}

	@Override
	public void regetLUFormat() throws DiskArrayException {
		throw new IllegalStateException(MSG_CALLED_NOT_SUPPORTED_METHOD);
	}

	@Override
	public UnitIdentifier getUnitIdentifier() {
		throw new IllegalStateException(MSG_CALLED_NOT_SUPPORTED_METHOD);
	}

	@Override
	public void setUnitIdentifier(UnitIdentifier uniq_id)
		throws DiskArrayException {
		throw new IllegalStateException(MSG_CALLED_NOT_SUPPORTED_METHOD);
	}

	@Override
	public void regetUnitIdentifier() throws DiskArrayException {
		throw new IllegalStateException(MSG_CALLED_NOT_SUPPORTED_METHOD);
	}

	@Override
	public HGParameterList getHGParameterList() {
		throw new IllegalStateException(MSG_CALLED_NOT_SUPPORTED_METHOD);
	}

	@Override
	public HiCopyInformation getHiCopyInformation() {
		throw new IllegalStateException(MSG_CALLED_NOT_SUPPORTED_METHOD);
	}

	@Override
	public void regetHiCopyInformation() throws DiskArrayException {
		throw new IllegalStateException(MSG_CALLED_NOT_SUPPORTED_METHOD);
	}

	@Override
	public void splitHiCopyPair(int PrimaryVolume) throws DiskArrayException {
		throw new IllegalStateException(MSG_CALLED_NOT_SUPPORTED_METHOD);
	}

	@Override
	public NNCLANInformation getNASLANInformation() {
		throw new IllegalStateException(MSG_CALLED_NOT_SUPPORTED_METHOD);
	}

	@Override
	public void regetNASLANInformation() throws DiskArrayException {
		throw new IllegalStateException(MSG_CALLED_NOT_SUPPORTED_METHOD);
	}

	@Override
	public NASSystemLUAll getNASSystemLUAll() {
		throw new IllegalStateException(MSG_CALLED_NOT_SUPPORTED_METHOD);
	}

	@Override
	public NASUserLUAll getNASUserLUAll() {
		throw new IllegalStateException(MSG_CALLED_NOT_SUPPORTED_METHOD);
	}

	@Override
	public void regetNASSystemLUAll() throws DiskArrayException {
		throw new IllegalStateException(MSG_CALLED_NOT_SUPPORTED_METHOD);
	}

	@Override
	public void regetNASUserLUAll() throws DiskArrayException {
		throw new IllegalStateException(MSG_CALLED_NOT_SUPPORTED_METHOD);
	}

	@Override
	public NASOSStatusList getNASOSStatusList()

	{
		throw new IllegalStateException(MSG_CALLED_NOT_SUPPORTED_METHOD);
	}

	@Override
	public NASOSStatusList regetNASOSStatusList() throws DiskArrayException {
		throw new IllegalStateException(MSG_CALLED_NOT_SUPPORTED_METHOD);
	}

	@Override
	public void regetLANInformations() throws DiskArrayException {
		throw new IllegalStateException(MSG_CALLED_NOT_SUPPORTED_METHOD);
	}

	@Override
	public DriveResponseDiag getDriveResponseDiag() {
		throw new IllegalStateException(MSG_CALLED_NOT_SUPPORTED_METHOD);
	}

	@Override
	public void regetDriveResponseDiag() throws DiskArrayException {
		throw new IllegalStateException(MSG_CALLED_NOT_SUPPORTED_METHOD);
	}

	@Override
	public void setDriveResponseDiag(DriveResponseDiag driveResponse)
		throws DiskArrayException {
		throw new IllegalStateException(MSG_CALLED_NOT_SUPPORTED_METHOD);
	}

	@Override
	public void deleteHGList(DeleteHGList deleteHGList)
		throws DiskArrayException {
		throw new IllegalStateException(MSG_CALLED_NOT_SUPPORTED_METHOD);
	}

	@Override
	public void initHGList(InitHGList initHGList) throws DiskArrayException {
		throw new IllegalStateException(MSG_CALLED_NOT_SUPPORTED_METHOD);
	}
}
