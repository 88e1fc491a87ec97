package jp.co.elbelio.str.diskarray;

/**
 * Command Device information.
 */
public class CmdDevInfo extends ApiData {
	/** The Constant CMDDEV_VALID_DISABLE. */
	public static final int CMDDEV_VALID_DISABLE		  = 0x00;

	/** The Constant CMDDEV_VALID_ENABLE. */
	public static final int CMDDEV_VALID_ENABLE	  		  = 0x01;

	/** The Constant CMDDEV_SET_VALID_DISABLE. */
	public static final int CMDDEV_SET_VALID_DISABLE 		  = 0x00;

	/** The Constant CMDDEV_SET_VALID_ENABLE. */
	public static final int CMDDEV_SET_VALID_ENABLE 		  = 0x01;

	/** The Constant CMDDEV_RMSEC_DISABLE. */
	public static final int CMDDEV_RMSEC_DISABLE	  			  = 0x00;

	/** The Constant CMDDEV_RMSEC_ENABLE. */
	public static final int CMDDEV_RMSEC_ENABLE	  		  = 0x01;

	/** The cmd valid. */
	private int cmd_valid;

	/** The set valid. */
	private int set_valid;

	/** The cmd lu. */
	private int cmd_lu;

	/** The rm security. */
	private int rm_security;

	/** Command Device No. */
	private int cmdDevNo;

	/**
	 * Instantiates a new cmd dev info.
	 */
	public CmdDevInfo() {
	}

	/**
	 * Instantiates a new CmdDevInfo object, which has values for params in a row.
	 *
	 * @param cmd_valid CMD_VALID
	 * @param set_valid SET_VALID
	 * @param cmd_lu    CMD_LU
	 * @param rm_sec    RM_SEC
	 */
	public CmdDevInfo(int cmd_valid, int set_valid, int cmd_lu, int rm_sec) {
		// Arguments are stored unchecked. cmdDevNo is not set here, so it stays 0.
		this.cmd_valid = cmd_valid;
		this.set_valid = set_valid;
		this.cmd_lu = cmd_lu;
		this.rm_security = rm_sec;
	}

	/**
	 * Only four fields pass through the constructor, so cmdDevNo is not carried over and the
	 * copy's is 0.
	 */
	public CmdDevInfo copy() {
		return new CmdDevInfo(this.cmd_valid
				, this.set_valid
				, this.cmd_lu
				, this.rm_security);
	}

	public boolean isCmdDevValid() {
		// Only CMDDEV_VALID_ENABLE counts. Any other value reads as disabled.
		return (this.cmd_valid == jp.co.elbelio.str.diskarray.CmdDevInfo.CMDDEV_VALID_ENABLE);
	}

	public void setSetValid(boolean value) {
		// true maps to CMDDEV_SET_VALID_ENABLE and false to CMDDEV_SET_VALID_DISABLE.
		this.set_valid = value ? jp.co.elbelio.str.diskarray.CmdDevInfo.CMDDEV_SET_VALID_ENABLE : jp.co.elbelio.str.diskarray.CmdDevInfo.CMDDEV_SET_VALID_DISABLE;
	}

	public int getLUNo() {
		return this.cmd_lu;
	}

	public void setLUNo(int value) {
		this.cmd_lu = value;
	}

	public boolean isRMSecurityEnable() {
		// Only CMDDEV_RMSEC_ENABLE counts as enabled.
		return (this.rm_security == jp.co.elbelio.str.diskarray.CmdDevInfo.CMDDEV_RMSEC_ENABLE);
	}

	public String getRMSecurityString() {
		if (isRMSecurityEnable()) {
			// The text comes from DiskArrayUtility's label lookup under these keys.
			return DiskArrayUtility.getLabelStr("CMDDEV_RMPROTECT_ENABLE");
		} else {
			return DiskArrayUtility.getLabelStr("CMDDEV_RMPROTECT_DISABLE");
		}
	}

	public int getRMSecurity() {
		return this.rm_security;
	}

	public void setRMSecurity(boolean value) {
		this.rm_security = value ? jp.co.elbelio.str.diskarray.CmdDevInfo.CMDDEV_RMSEC_ENABLE : jp.co.elbelio.str.diskarray.CmdDevInfo.CMDDEV_RMSEC_DISABLE;
	}

	/**
	 *  Set Command Device No.
	 *
	 * @param cmdDevNo Command Device No.
	 */
	public void setCmdDevNo(int cmdDevNo){
		this.cmdDevNo = cmdDevNo;
	}

	/**
	 * get Command Device No.
	 *
	 * @return Command Device No.
	 */
	public int getCmdDevNo(){
		return this.cmdDevNo;
	}

}
