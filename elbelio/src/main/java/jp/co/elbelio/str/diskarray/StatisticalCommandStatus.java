/*
 * Gives per-LU cache and command counters for a unit. Each getter delegates to the
 * StatisticalCommandStatus_Info stored at that LU index.
 */
package jp.co.elbelio.str.diskarray;

public class StatisticalCommandStatus extends ApiData {

	private StatisticalCommandStatus_Info lu[];

	/**
	 * Without a unit there are 4096 slots, and all start null.
	 */
	StatisticalCommandStatus() {
		lu = new StatisticalCommandStatus_Info[4096];
	}

	StatisticalCommandStatus(DFUnit unit) {
		lu = new StatisticalCommandStatus_Info[unit.getMaxLU()];
	}

	/**
	 * lun must lie within the array and its slot must already be filled, for example by makeDummy.
	 * Otherwise this and every sibling getter throws.
	 */
	public int getReadCacheCount(int lun) {
		return lu[lun].getReadCacheCount();
	}

	public int getWriteCacheCount(int lun) {
		return lu[lun].getWriteCacheCount();
	}

	public int getSequentialReadCount(int lun) {
		return lu[lun].getSequentialReadCount();
	}

	public int getSequentialWriteCount(int lun) {
		return lu[lun].getSequentialWriteCount();
	}

	public int getPrefetchCount(int lun) {
		return lu[lun].getPrefetchCount();
	}

	public int getWriteThroughCount(int lun) {
		return lu[lun].getWriteThroughCount();
	}

	public int getReassignedBlockCount(int lun) {
		return lu[lun].getReassignedBlockCount();
	}

	/**
	 * Keeps no static copy, unlike StatisticalCommand.makeDummy. Each call returns a new object
	 * with every slot up to unit.getMaxLU() filled.
	 */
	static StatisticalCommandStatus makeDummy(DFUnit unit){
		StatisticalCommandStatus dummy	= new StatisticalCommandStatus(unit);
		for (int i = 0; i < unit.getMaxLU(); i++) {
			dummy.lu[i] = new StatisticalCommandStatus_Info();
		}
		return dummy;
	}
}
