/*
 * Groups a port-option object, a controller-ID object, an FD-backup value and two valid flags.
 * copy duplicates both sub-objects through their own copy methods, so both must be set first or
 * copy throws NullPointerException. makeDummy builds one instance from the sub-objects' dummies
 * and returns that same cached instance on later calls.
 */
package jp.co.elbelio.str.diskarray;

public class NowWZParameter extends ApiData {
	private NowWZPortOptions port_option;
	private NowWZCtrlId ctrl_id;
	private int fd_backup;

	private boolean validmode[];
	
	private static NowWZParameter dummy;
	
	public NowWZParameter() {
		validmode = new boolean[2];
	}
	
	public NowWZParameter copy() {
		NowWZParameter nparam = new NowWZParameter();
		nparam.fd_backup = fd_backup;
		nparam.port_option = port_option.copy();
		nparam.ctrl_id = ctrl_id.copy();
		for (int i = 0 ; i < 2 ; i++) {
			nparam.validmode[i] = validmode[i];
		}
		return nparam;
	}
	
	public NowWZCtrlId getNowWZCtrlId() { return ctrl_id; }
	
	public NowWZPortOptions getNowWZPortOptions() { return port_option; }
	
	public void setNowWZFDBackup(boolean isBackup) {
		if (isBackup) {
			// The backup flag is kept as the int 128 for on and 0 for off.
			fd_backup = 128;
		} else {
			fd_backup = 0;
		}
	}
	
	public void setNowWZCtrlId(NowWZCtrlId ctrl_id) {
		this.ctrl_id = ctrl_id;
	}
	
	public void setNowWZPortOptions(NowWZPortOptions port_option) {
		this.port_option = port_option;
	}

	/**
	 * param_index must be 0 or 1, since validmode has two entries.
	 */
	public boolean isValid(int param_index) {
		return validmode[param_index];
	}
	
	public void setValid(int param_index, boolean valid) {
		validmode[param_index] = valid;
	}

	public static NowWZParameter makeDummy() {
		if (NowWZParameter.dummy != null) return NowWZParameter.dummy;
		NowWZParameter param = new NowWZParameter();
		param.port_option = NowWZPortOptions.makeDummy();
		param.ctrl_id = NowWZCtrlId.makeDummy();
		NowWZParameter.dummy = param;
		return NowWZParameter.dummy;
	}
}
