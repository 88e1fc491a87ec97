/*
 * Holds per-category selection flags (1 selected, 0 not) for ports, RAID groups, LUs, cache,
 * backend loops, drives, drive operating rates and processor, choosing which performance data to
 * output. setAllCheck reads a bitmask from the unit's performance status and, for each enabled
 * category, sets or clears flags for everything the unit reports as present. The isAllSelected and
 * isSomeSelected methods read the flags back against the same unit counts. getCopy gives an
 * independent deep copy. One-dimensional setters copy into fresh fixed-size arrays, while the
 * two-dimensional setters keep the caller's array.
 */
package jp.co.elbelio.str.diskarray;

public class PerformanceOutputSpecifyInfo extends ApiData {
	private byte[] port = new byte[8]; // ポート選択情報

	private byte[] rg = new byte[200]; // RAIDグループ選択情報

	private byte[] lu = new byte[8192]; // LU選択情報

	private int cache; // キャッシュ選択情報

	private byte[] backend = new byte[8]; // バックエンド選択情報

	/**
	 * First index is the controller number, second the HDU number, as setAllCheckDrive fills it.
	 */
	private byte[][] drive = new byte[60][30]; // ドライブ選択情報

	private byte[][] drive_opr_rate = new byte[60][30]; // ドライブ稼働率選択情報

	private int processor; // プロセッサ選択情報

	public byte[] getPortNo() {
		return port;
	}

	public byte[] getRg() {
		return rg;
	}

	public byte[] getLu() {
		return lu;
	}

	public int getCache() {
		return cache;
	}

	public byte[] getBackEnd() {
		return backend;
	}

	public byte[][] getDrive() {
		return drive;
	}

	public int getProcessor() {
		return processor;
	}

	public byte[][] getDriveOprRate() {
		return drive_opr_rate;
	}

	/**
	 *
	 * @param port
	 *            ポート選択情報 0 未選択 1 選択 ポートNoの順序と一致
	 */
	public void setPortNo(byte[] port) {
		// Each call starts from a new zeroed 8-byte array, so earlier selections are dropped. A
		// shorter input leaves the tail at 0. An input longer than 8 makes arraycopy throw
		// IndexOutOfBoundsException.
		this.port = new byte[8];
		for (int i = 0; i < this.port.length; i++) {
			this.port[i] = 0;
		}
		if (null != port) {
			System.arraycopy(port, 0, this.port, 0, port.length);
		}
	}

	/**
	 * LU選択情報をセット
	 *
	 * @param lu
	 */
	public void setLu(byte[] lu) {
		// Same pattern as setPortNo with 8192 entries: earlier flags are cleared, and input beyond
		// 8192 bytes throws.
		this.lu = new byte[8192];
		for (int i = 0; i < this.lu.length; i++) {
			this.lu[i] = 0;
		}
		if (null != lu) {
			System.arraycopy(lu, 0, this.lu, 0, lu.length);
		}
	}

	/**
	 *
	 * @param cache
	 *            キャッシュ選択情報
	 */
	public void setCache(int cache) {
		this.cache = cache;
	}

	/**
	 * RG選択情報
	 *
	 * @param rg
	 *            RAIDグループ選択情報
	 */
	public void setRG(byte[] rg) {
		// Same pattern with 200 entries; input longer than 200 throws.
		this.rg = new byte[200];
		for (int i = 0; i < this.rg.length; i++) {
			this.rg[i] = 0;
		}
		if (null != rg) {
			System.arraycopy(rg, 0, this.rg, 0, rg.length);
		}
	}

	public void setBackend(byte[] backend) {
		// Same pattern with 8 entries.
		this.backend = new byte[8];
		for (int i = 0; i < this.backend.length; i++) {
			this.backend[i] = 0;
		}
		if (null != backend) {
			System.arraycopy(backend, 0, this.backend, 0, backend.length);
		}
	}

	public void setDrive(byte[][] drive) {
		// Only null is replaced by a zeroed 60x30 array. A non-null array is stored as given
		// without copying or size checks, so later changes by the caller show through here.
		if (null == drive) {
			this.drive = new byte[60][30];
			for (int i = 0; i < this.drive.length; i++) {
				for (int j = 0; j < this.drive[i].length; j++) {
					this.drive[i][j] = 0;
				}
			}
		} else {
			this.drive = drive;
		}
	}

	public void setProcessor(int processor) {
		this.processor = processor;
	}

	public void setDriveOprRate(byte[][] drive_opr_rate) {
		// Same null handling as setDrive: any non-null array is kept by reference with its own
		// dimensions.
		if (null == drive_opr_rate) {
			this.drive_opr_rate = new byte[60][30];
			for (int i = 0; i < this.drive_opr_rate.length; i++) {
				for (int j = 0; j < this.drive_opr_rate[i].length; j++) {
					this.drive_opr_rate[i][j] = 0;
				}
			}
		} else {
			this.drive_opr_rate = drive_opr_rate;
		}
	}

	/**
	 * Each bit of perStatus gates categories: 0x01 port, 0x02 RG and LU, 0x04 cache, 0x08
	 * processor, 0x10 backend, 0x40 drive rate, 0x20 drive. Categories whose bit is clear keep
	 * their current flags. For example, perStatus 0x05 updates only port and cache.
	 */
	public void setAllCheck(DFUnit unit, boolean flag, int unitNo) {
		int perStatus = unit.getAllInfo().getPerformanceStatus();

		// ポート
		if (isTreeNodeVisible(perStatus, 0x01)) {
			setAllCheckPort(unit, flag, unitNo);
		}

		// RG&LU
		if (isTreeNodeVisible(perStatus, 0x02)) {
			setAllCheckLU(unit, flag);
			setAllCheckRG(unit, flag);
		}

		// キャッシュ
		if (isTreeNodeVisible(perStatus, 0x04)) {
			setAllCheckCache(unit, flag);
		}

		// プロセッサ
		if (isTreeNodeVisible(perStatus, 0x08)) {
			setAllCheckProcessor(unit, flag);
		}

		// バックエンド
		if (isTreeNodeVisible(perStatus, 0x10)) {
			setAllCheckBackend(unit, flag);
		}

		// ドライブ稼働率
		if (isTreeNodeVisible(perStatus, 0x40)) {
			setAllCheckDriveop(unit, flag);
		}

		// ドライブ
		if (isTreeNodeVisible(perStatus, 0x20)) {
			setAllCheckDrive(unit, flag);
		}

	}

	/**
	 * True only when every bit of y is also set in x. For x=0x05, y=0x04 gives 0x04 == 0x04, true;
	 * y=0x02 gives 0, false. y=0 is always true.
	 */
	public boolean isTreeNodeVisible(int x, int y) {
		boolean visible = false;
		if (y == (x & y)) {
			visible = true;
		}
		return visible;
	}

	public void setAllCheckPort(DFUnit unit, boolean flag, int unitNo) {
		// With flag true, an index gets 1 only if isPortMouted reports it for unitNo and it is
		// below getMaxPort. Every other entry of the 8, and all entries when flag is false, become
		// 0.
		port = new byte[8];
		for (int i = 0; i < port.length; i++) {
			if (unit.isPortMouted(unitNo, i)) {
				if (flag && i < unit.getMaxPort()) {
					port[i] = 1;
				} else {
					port[i] = 0;
				}
			} else {
				port[i] = 0;
			}
		}
	}

	public void setAllCheckRG(DFUnit unit, boolean flag) {

		RaidGroupInformation rgInfo = null;
		rgInfo = unit.getRaidGroupInformation();

		this.rg = new byte[200];
		for (int i = 0; i < this.rg.length; i++) {
			this.rg[i] = 0;
		}

		// Marks the entry at each RG's own number, not at i, so numbers must lie in 0..199 or the
		// write throws. RGs the unit does not list stay 0.
		for (int i = 0; i < rgInfo.getRGCount(); i++) {
			byte rg = flag ? (byte) 1 : (byte) 0;
			this.rg[rgInfo.getRGInfos()[i].getNo()] = rg;
		}
	}

	public void setAllCheckLU(DFUnit unit, boolean flag) {
		LogicalUnit[] logicalUnits = unit.getLogicalUnits();

		this.lu = new byte[8192];
		for (int i = 0; i < this.lu.length; i++) {
			this.lu[i] = 0;
		}

		// Indexes by each LU's number, which must lie in 0..8191. Unlisted LUs stay 0.
		for (int i = 0; i < logicalUnits.length; i++) {
			byte lu = flag ? (byte) 1 : (byte) 0;
			this.lu[logicalUnits[i].getNo()] = lu;
		}
	}

	public void setAllCheckCache(DFUnit unit, boolean flag) {
		this.cache = flag ? 1 : 0;

	}

	public void setAllCheckProcessor(DFUnit unit, boolean flag) {
		this.processor = flag ? 1 : 0;
	}

	public void setAllCheckDrive(DFUnit unit, boolean flag) {
		this.drive = new byte[60][30];
		int controllerCount = unit.getUnitCondition().getUnitCount();

		for (int i = 0; i < this.drive.length; i++) {
			for (int j = 0; j < this.drive[i].length; j++) {
				this.drive[i][j] = 0;
			}
		}

		// Rows are controllers below getUnitCount and columns are HDUs below getMaxHDU for that
		// controller. For example, 2 controllers with 3 and 5 HDUs set [0][0..2] and [1][0..4] and
		// leave the rest 0. Counts above 60 or 30 would overflow the array.
		for (int controllerNo = 0; controllerNo < controllerCount; controllerNo++) {
			int isMounted = unit.getMaxHDU(controllerNo);
			for (int hdu = 0; hdu < isMounted; hdu++) {
				this.drive[controllerNo][hdu] = flag ? (byte) 1 : (byte) 0;
			}
		}
	}

	public void setAllCheckDriveop(DFUnit unit, boolean flag) {
		this.drive_opr_rate = new byte[60][30];
		int controllerCount = unit.getUnitCondition().getUnitCount();

		for (int i = 0; i < this.drive_opr_rate.length; i++) {
			for (int j = 0; j < this.drive_opr_rate[i].length; j++) {
				this.drive_opr_rate[i][j] = 0;
			}
		}

		// Same controller and HDU bounds as setAllCheckDrive, applied to the operating-rate flags.
		for (int controllerNo = 0; controllerNo < controllerCount; controllerNo++) {
			int isMounted = unit.getMaxHDU(controllerNo);
			for (int hdu = 0; hdu < isMounted; hdu++) {
				this.drive_opr_rate[controllerNo][hdu] = flag ? (byte) 1
						: (byte) 0;
			}
		}

	}

	public void setAllCheckBackend(DFUnit unit, boolean flag) {
		this.backend = new byte[8];
		for (int i = 0; i < this.backend.length; i++) {
			// The first getMaxLoopCount entries become 1 when flag is true, capped at 8 by the
			// loop; all others are 0.
			if (flag && i < unit.getMaxLoopCount()) {
				this.backend[i] = 1;
			} else {
				this.backend[i] = 0;
			}
		}

	}

	public boolean isAllSelectedPort(DFUnit unit, int unitNo) {
		// Only mounted ports below getMaxPort must be 1; unmounted ports are ignored, so no
		// mounted ports yields true.
		for (int i = 0; i < unit.getMaxPort(); i++) {
			if (unit.isPortMouted(unitNo, i)) {
				if (1 != this.port[i]) {
					return false;
				}
			}
		}

		return true;
	}

	public boolean isSomeSelectedPort(DFUnit unit) {
		// Unlike isAllSelectedPort, mount state is not checked: any flag of 1 below getMaxPort
		// counts.
		for (int i = 0; i < unit.getMaxPort(); i++) {
			if (1 == this.port[i]) {
				return true;
			}
		}

		return false;
	}

	public boolean isAllSelectedRG(DFUnit unit) {
		RaidGroupInformation rgInfos = unit.getRaidGroupInformation();
		int count = rgInfos.getRGCount();

		// Checks flags at existing RG numbers; an empty RG list returns true.
		for (int i = 0; i < count; i++) {
			int no = rgInfos.getRGInfos()[i].getNo();

			if (1 != this.rg[no]) {
				return false;
			}
		}

		return true;
	}

	public boolean isSomeSelectedRG(DFUnit unit) {
		// Scans indices 0..getRGMaxCount-1 regardless of which RG numbers exist.
		for (int i = 0; i < unit.getRGMaxCount(); i++) {
			if (1 == this.rg[i]) {
				return true;
			}
		}

		return false;
	}

	public boolean isAllSelectedLU(DFUnit unit) {
		LogicalUnit[] luInfos = unit.getLogicalUnits();
		// Returns true when the unit lists no LUs.
		for (LogicalUnit luInfo : luInfos) {
			int no = luInfo.getNo();
			if (1 != this.lu[no]) {
				return false;
			}
		}

		return true;
	}

	public boolean isSomeSelectedLU(DFUnit unit) {
		// Scans raw indices up to getMaxLU, not LU numbers reported by the unit.
		for (int i = 0; i < unit.getMaxLU(); i++) {
			if (1 == this.lu[i]) {
				return true;
			}
		}

		return false;
	}

	public boolean isSomeSelectedCache(DFUnit unit) {
		// Only exactly 1 counts as selected; any other value reads as unselected.
		if (1 == this.cache) {
			return true;
		}
		return false;
	}

	public boolean isSomeSelectedProc(DFUnit unit) {
		if (1 == this.processor) {
			return true;
		}
		return false;
	}

	public boolean isAllSelectedDrive(DFUnit unit) {

		int controllerCount = unit.getUnitCondition().getUnitCount();
		// Walks the same controller and HDU bounds used by setAllCheckDrive. With no controllers
		// the result is true.
		for (int controllerNo = 0; controllerNo < controllerCount; controllerNo++) {
			int mounted = unit.getMaxHDU(controllerNo);
			for (int hdu = 0; hdu < mounted; hdu++) {
				if (1 != this.drive[controllerNo][hdu]) {
					return false;
				}
			}
		}

		return true;
	}

	public boolean isSomeSelectedDrive(DFUnit unit) {

		int controllerCount = unit.getUnitCondition().getUnitCount();
		// Flags outside the mounted HDU range are not consulted.
		for (int controllerNo = 0; controllerNo < controllerCount; controllerNo++) {
			int mounted = unit.getMaxHDU(controllerNo);
			for (int hdu = 0; hdu < mounted; hdu++) {
				if (1 == this.drive[controllerNo][hdu]) {
					return true;
				}
			}
		}

		return false;
	}

	public boolean isAllSelectedDriveop(DFUnit unit) {
		int controllerCount = unit.getUnitCondition().getUnitCount();
		for (int controllerNo = 0; controllerNo < controllerCount; controllerNo++) {
			int mounted = unit.getMaxHDU(controllerNo);
			for (int hdu = 0; hdu < mounted; hdu++) {
				if (1 != this.drive_opr_rate[controllerNo][hdu]) {
					return false;
				}
			}
		}

		return true;
	}

	public boolean isSomeSelectedDriveop(DFUnit unit) {
		int controllerCount = unit.getUnitCondition().getUnitCount();
		for (int controllerNo = 0; controllerNo < controllerCount; controllerNo++) {
			int mounted = unit.getMaxHDU(controllerNo);
			for (int hdu = 0; hdu < mounted; hdu++) {
				if (1 == this.drive_opr_rate[controllerNo][hdu]) {
					return true;
				}
			}
		}

		return false;
	}

	public boolean isAllSelectedBackend(DFUnit unit) {
		// A loop count of 0 makes this return true.
		for (int i = 0; i < unit.getMaxLoopCount(); i++) {
			if (1 != this.backend[i]) {
				return false;
			}
		}

		return true;
	}

	public boolean isSomeSelectedBackend(DFUnit unit) {
		for (int i = 0; i < unit.getMaxLoopCount(); i++) {
			if (1 == this.backend[i]) {
				return true;
			}
		}

		return false;
	}

	public boolean isSomeSelectedAll(DFUnit unit) {
		// Stops at the first category with any selection. The order only affects which checks run,
		// not the result.
		if (isSomeSelectedBackend(unit)) {
			return true;
		}

		if (isSomeSelectedCache(unit)) {
			return true;
		}

		if (isSomeSelectedDrive(unit)) {
			return true;
		}

		if (isSomeSelectedDriveop(unit)) {
			return true;
		}

		if (isSomeSelectedLU(unit)) {
			return true;
		}

		if (isSomeSelectedPort(unit)) {
			return true;
		}

		if (isSomeSelectedProc(unit)) {
			return true;
		}

		if (isSomeSelectedRG(unit)) {
			return true;
		}

		return false;

	}

	public PerformanceOutputSpecifyInfo getCopy() {
		PerformanceOutputSpecifyInfo copy = new PerformanceOutputSpecifyInfo();

		copy.port = this.port.clone();
		copy.rg = this.rg.clone();
		copy.lu = this.lu.clone();
		copy.cache = this.cache;
		copy.backend = this.backend.clone();
		// Cloning the outer array alone would share row arrays, so each row is cloned too to keep
		// the copy independent.
		copy.drive = this.drive.clone();
		for (int i = 0; i < this.drive.length; i++) {
			copy.drive[i] = this.drive[i].clone();
		}
		copy.drive_opr_rate = this.drive_opr_rate.clone();
		for (int i = 0; i < this.drive_opr_rate.length; i++) {
			copy.drive_opr_rate[i] = this.drive_opr_rate[i].clone();
		}
		copy.processor = this.processor;

		return copy;
	}
}
