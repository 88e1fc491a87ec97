package jp.co.elbelio.str.diskarray;

/** SATA Drive Restoration */
public class SATADriveRestoration extends ApiData {
	private int collect_copy_times;		/** collect_copy_times */

	/**
	 * do deep copy.
	 * @return Object copy
	 */
	public SATADriveRestoration copy() {
		SATADriveRestoration my_obj_copy = new SATADriveRestoration();
		my_obj_copy.collect_copy_times = collect_copy_times;
		return my_obj_copy;
	}

	/**
	 * get collect_copy_times.
	 * @return collect_copy_times
	 */
	public int getCollectCopyTimes() {
		return collect_copy_times;
	}

	/**
	 * set collect_copy_times.
	 * @param collect_copy_times collect_copy_times
	 */
	public void setCollectCopyTimes(int collect_copy_times) {
		this.collect_copy_times = collect_copy_times;
	}

	/**
	 * Single shared instance. setCollectCopyTimes on it changes what later calls return.
	 */
	private static SATADriveRestoration dummySATADriveRestoration = null;
	/** make dummy value */
	public static SATADriveRestoration makeDummy() {
		if (null != dummySATADriveRestoration) {
			return dummySATADriveRestoration;
		}

		dummySATADriveRestoration = new SATADriveRestoration();
		dummySATADriveRestoration.collect_copy_times = 3;

		return dummySATADriveRestoration;
	}
}
