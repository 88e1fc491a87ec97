package jp.co.elbelio.str.diskarray;

/**
 * this class needs to show SATA_drive Information.
 */
public class SATADriveInformation extends ApiData {
	private SweepInfo sweep_info;				//sweep info
	private DriveFlashInfo flash_info;			//flash info
	private SmartInfo smart_info;		//smart info

	/**
	 * Creates all three parts, so the getters never return null for a new object and copy() has
	 * something to copy.
	 */
	public SATADriveInformation(){
		sweep_info = new SweepInfo();
		flash_info = new DriveFlashInfo();
		smart_info = new SmartInfo();
	}

	/**
	 * Deep copy through each part's own copy().
	 */
	public SATADriveInformation copy() {
		SATADriveInformation info = new SATADriveInformation();
		info.sweep_info = this.getSweepInfo().copy();
		info.flash_info = this.getDriveFlashInfo().copy();
		info.smart_info = this.getSmartThresInfo().copy();
		return info;
	}

	/**
	 * return sweepinfo.
	 * @return sweepinfo
	 */
	public SweepInfo getSweepInfo() {
		return sweep_info;
	}

	/**
	 * return flashinfo.
	 * @return flashinfo
	 */
	public DriveFlashInfo getDriveFlashInfo() {
		return flash_info;
	}

	/**
	 * return smartinfo.
	 * @return smartinfo
	 */
	public SmartInfo getSmartThresInfo() {
		return smart_info;
	}

	private static SATADriveInformation dummySATADriveInformation = null;
	/**
	 * make Dummy
	 * @return Dummy Value Object
	 */
	public static SATADriveInformation makeDummy() {
		// Built once and then shared. The three parts are replaced by the cached dummies of their
		// own types, so those objects are shared too.
		if ( null != dummySATADriveInformation ) return dummySATADriveInformation;

		dummySATADriveInformation = new SATADriveInformation();

		dummySATADriveInformation.sweep_info = SweepInfo.makeDummy();

		dummySATADriveInformation.flash_info = DriveFlashInfo.makeDummy();

		dummySATADriveInformation.smart_info = SmartInfo.makeDummy();

		return dummySATADriveInformation;
	}
}
