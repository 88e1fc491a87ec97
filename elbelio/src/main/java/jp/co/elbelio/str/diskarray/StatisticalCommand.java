/*
 * Holds per-LU command statistics entries for a unit in an array indexed by LU number, together
 * with a file update time. makeDummy rebuilds a two-element sample on each call.
 */
package jp.co.elbelio.str.diskarray;

public class StatisticalCommand extends ApiData {

	private StatisticalCommand_Info lu[];
	private DFTime mtime; /* ファイル更新日時 */

	/**
	 * Without a unit the array has 4096 slots, and every slot is null until filled.
	 */
	StatisticalCommand() {
		lu = new StatisticalCommand_Info[4096];
	}

	StatisticalCommand(DFUnit unit) {
		lu = new StatisticalCommand_Info[unit.getMaxLU()];
	}

	/**
	 * index must run from 0 to the array length minus 1, or ArrayIndexOutOfBoundsException is
	 * thrown. A slot that was never filled returns null.
	 */
	StatisticalCommand_Info get(int index) {
		return lu[index];
	}

	public DFTime getDFTime() {
		return mtime;
	}

	static StatisticalCommand dummy[];

	/**
	 * On every call, whether or not a sample already existed, builds two new objects, each filled
	 * with one empty entry per LU up to unit.getMaxLU(), and stores them in the static array.
	 * Arrays returned earlier are not altered, and mtime stays null.
	 */
	static StatisticalCommand[] makeDummy(DFUnit unit) {
		if (dummy == null) {
			dummy = new StatisticalCommand[2];
			dummy[0] = new StatisticalCommand(unit);
			for (int i = 0; i < unit.getMaxLU(); i++) {
				dummy[0].lu[i] = new StatisticalCommand_Info();
			}
			dummy[1] = new StatisticalCommand(unit);
			for (int i = 0; i < unit.getMaxLU(); i++) {
				dummy[1].lu[i] = new StatisticalCommand_Info();
			}
		} else {
			StatisticalCommand tmp[] = new StatisticalCommand[2];
			tmp[0] = new StatisticalCommand(unit);
			for (int i = 0; i < unit.getMaxLU(); i++) {
				tmp[0].lu[i] = new StatisticalCommand_Info();
			}
			tmp[1] = new StatisticalCommand(unit);
			for (int i = 0; i < unit.getMaxLU(); i++) {
				tmp[1].lu[i] = new StatisticalCommand_Info();
			}
			dummy = tmp;
		}
		return dummy;
	}
}
