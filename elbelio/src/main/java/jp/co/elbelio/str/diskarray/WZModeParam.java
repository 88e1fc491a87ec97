/*
 * Holds five integer wizard settings, each normally one of the constants declared beside it,
 * though the setters accept any int. copy gives an independent instance and equals compares all
 * five fields, so a copy taken before edits can tell whether anything changed. The static dummy is
 * a package-wide sample: makeDummy fills it lazily with 64KB striping and the ON, AUTO and RESET
 * codes, and setDummy replaces it, so every makeDummy caller shares one object.
 */
package jp.co.elbelio.str.diskarray;

/**
 * Wizard mode parameters: striping size, buzzer, LU size report, SCSI reset and the operation at
 * drive failure.
 */
public class WZModeParam extends ApiData {

	/** Striping size codes. */
	public static final int STRIPING_SIZE_16KB = 1;
	public static final int STRIPING_SIZE_32KB = 2;
	public static final int STRIPING_SIZE_64KB = 3;

	public static final int BUZZER_MODE_ON = 0;
	public static final int BUZZER_MODE_OFF = 128;

	public static final int LU_REPORT_SIZE_AUTO = 0;
	public static final int LU_REPORT_SIZE_NOT_AUTO = 1;

	public static final int RESET_MODE_ON = 0;
	public static final int RESET_MODE_OFF = 64;

	public static final int FAILURES_OPERATION_RESET = 0;
	public static final int FAILURES_OPERATION_SHUTDOWN = 128;

	private int striping_size;
	private int buzzer_mode;
	private int lu_report_size;
	private int reset_mode;
	private int failures_operation;

	/**
	 * Shared by makeDummy and setDummy; while it is null, the next makeDummy call builds a fresh
	 * sample.
	 */
	static WZModeParam dummy;

	/**
	 * Package-private, so code outside this package cannot create instances directly with new.
	 */
	WZModeParam() { super(); }

	/**
	 * Every field is an int, so assigning them one by one gives a copy that shares no state with
	 * this object.
	 */
	public WZModeParam copy() {
		WZModeParam dest = new WZModeParam();

		dest.striping_size = this.striping_size;
		dest.buzzer_mode = this.buzzer_mode;
		dest.lu_report_size = this.lu_report_size;
		dest.reset_mode = this.reset_mode;
		dest.failures_operation = this.failures_operation;

		return dest;
	}

	/**
	 * Overloads rather than overrides Object.equals; a null argument throws NullPointerException.
	 */
	boolean equals(WZModeParam param) {
		return param.striping_size == this.striping_size
				&& param.buzzer_mode == this.buzzer_mode
				&& param.lu_report_size == this.lu_report_size
				&& param.reset_mode == this.reset_mode
				&& param.failures_operation == this.failures_operation;
	}

	public int getStripingSize() { return this.striping_size; }
	public void setStripingSize(int striping_size) {
		this.striping_size = striping_size;
	}

	public int getBuzzerMode() { return this.buzzer_mode; }
	public void setBuzzerMode(int buzzer_mode) {
		this.buzzer_mode = buzzer_mode;
	}

	public int getLuReportSize() { return this.lu_report_size; }
	public void setLuReportSize(int lu_report_size) {
		this.lu_report_size = lu_report_size;
	}

	public int getResetMode() { return this.reset_mode; }
	public void setResetMode(int reset_mode) {
		this.reset_mode = reset_mode;
	}

	public int getFailuresOperation() { return this.failures_operation; }
	public void setFailuresOperation(int failures_operation) {
		this.failures_operation = failures_operation;
	}

	/**
	 * Builds one shared sample on the first call and returns that same object afterwards.
	 */
	static WZModeParam makeDummy() {
		if (dummy == null) {
			dummy = new WZModeParam();
			dummy.striping_size = STRIPING_SIZE_64KB;
			dummy.buzzer_mode = BUZZER_MODE_ON;
			dummy.lu_report_size = LU_REPORT_SIZE_AUTO;
			dummy.reset_mode = RESET_MODE_ON;
			dummy.failures_operation = FAILURES_OPERATION_RESET;
		}
		return dummy;
	}

	/**
	 * Keeps data by reference, so later changes to data show in makeDummy results. Passing null
	 * makes the next makeDummy call rebuild the sample.
	 */
	static void setDummy(WZModeParam data) throws DiskArrayException {
		dummy = data;
	}
}
