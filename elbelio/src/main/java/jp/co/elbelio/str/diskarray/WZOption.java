package jp.co.elbelio.str.diskarray;

/**
 * Wizard option bits: the SCSI common options, the SCSI-only options and the Fibre-only options.
 */
public class WZOption extends ApiData {

	/**
	 * Common option bits: VxVM 0x40, CLAM 0x20, SUM 0x10 and drive 0x08.
	 */
	public static final int COMMON_OPTION_VXVM = 0x40;
	public static final int COMMON_OPTION_CLAM = 0x20;
	public static final int COMMON_OPTION_SUM = 0x10;
	public static final int COMMON_OPTION_DRIVE = 0x08;
	public static final int COMMON_OPTION_MASK = 0x78;

	/**
	 * SCSI option bits: MP 0x80 and ODE 0x40.
	 */
	public static final int SCSI_OPTION_MP = 0x80;
	public static final int SCSI_OPTION_ODE = 0x40;
	public static final int SCSI_OPTION_MASK = 0xC0;

	/**
	 * Fibre option bit: HP 0x08.
	 */
	public static final int FIBRE_OPTION_HP = 0x08;
	public static final int FIBRE_OPTION_MASK = 0x08;

	private int common_option;
	private int scsi_option;
	private int fibre_option;

	static WZOption dummy;

	/**
	 * Package-private: instances are made only within this package.
	 */
	WZOption() { super(); }

	public WZOption copy() {
		WZOption dest = new WZOption();

		dest.common_option = this.common_option;
		dest.scsi_option = this.scsi_option;
		dest.fibre_option = this.fibre_option;

		return dest;
	}

	/**
	 * Overloads rather than overrides Object.equals; a null argument throws NullPointerException.
	 */
	boolean equals(WZOption option) {
		return option.common_option == this.common_option
				&& option.scsi_option == this.scsi_option
				&& option.fibre_option == this.fibre_option;
	}

	public int getCommonOption() { return this.common_option; }
	public void setCommonOption(int common_option) {
		this.common_option = common_option;
	}

	public int getScsiOption() { return this.scsi_option; }
	public void setScsiOption(int scsi_option) {
		this.scsi_option = scsi_option;
	}

	public int getFibreOption() { return this.fibre_option; }
	public void setFibreOption(int fibre_option) {
		this.fibre_option = fibre_option;
	}

	/**
	 * Builds one shared sample on the first call and returns that same object afterwards.
	 */
	static WZOption makeDummy() {
		if (dummy == null) {
			dummy = new WZOption();
			dummy.common_option = COMMON_OPTION_DRIVE;
		}
		return dummy;
	}

	/**
	 * Replaces the cached instance. Passing null makes the next makeDummy rebuild the sample.
	 */
	static void setDummy(WZOption data) throws DiskArrayException {
		dummy = data;
	}
}
