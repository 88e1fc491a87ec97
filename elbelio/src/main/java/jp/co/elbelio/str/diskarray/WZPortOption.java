/*
 * Holds three option words for a port (common, SCSI and fibre), each a set of bit flags described
 * by the constants below. Setters store the whole int as given and no mask is applied here, so
 * callers combine or test bits with the masks themselves. copy and equals cover all three words.
 */
package jp.co.elbelio.str.diskarray;

public class WZPortOption extends ApiData {

	public static final	int VXVM_ENABLE		= 0x8000;
	public static final	int ODE_ENABLE		= 0x2000;
	public static final	int COMM_HP_ENABLE	= 0x1000;
	public static final	int SIGNAL_ENABLE	= 0x0800;
	public static final	int PROCESS_ENABLE	= 0x0400;
	public static final	int ALLRESET_ENABLE	= 0x0200;
	public static final	int COMMON_MASK		= 0x00c0;

	/**
	 * This is the int sign bit, so LIP_RSTP and COMMON_MASK2 are negative. Test a flag with (value
	 * & FLAG) != 0 rather than by checking whether a value is greater than zero.
	 */
	public static final	int	LIP_RSTP		= 0x80000000;
	public static final	int	LIP_PROMODE		= 0x40000000;
	public static final	int LIP_SIGMODE		= 0x20000000;
	public static final	int	TRS_MODE		= 0x10000000;
	public static final	int SUBSYSTEM_MODE	= 0x08000000;
	public static final	int LURESET_MODE	= 0x04000000;
	public static final	int PROCESS_LOGOUT	= 0x02000000;
	public static final	int FTSERVER_MODE1	= 0x00008000;
	public static final	int FTSERVER_MODE2	= 0x00004000;
	public static final	int	SRCREAD_MODE	= 0x00002000;
	public static final	int COMMON_MASK2	= (LIP_RSTP | LIP_PROMODE | LIP_SIGMODE | TRS_MODE
						       | SUBSYSTEM_MODE | LURESET_MODE| PROCESS_LOGOUT
						       | FTSERVER_MODE1 | FTSERVER_MODE2 | SRCREAD_MODE);

	public static final	int SCSI_MASK		= 0x00c0;

	public static final	int SGI_ENABLE		= 0x0080;
	public static final	int HP_ENABLE		= 0x0040;
	/**
	 * Works out to 0x0080 | 0x0040 = 0x00c0, the same value as COMMON_MASK and SCSI_MASK.
	 */
	public static final	int FIBRE_MASK		= (SGI_ENABLE | HP_ENABLE);

	private	int common;
	private	int scsi;
	private	int fibre;
	
	WZPortOption() {

	}

	public WZPortOption copy() {
		WZPortOption copied = new WZPortOption();

		copied.common = common;
		copied.scsi = scsi;
		copied.fibre = fibre;

		return copied;
	}

	boolean equals(WZPortOption lhs) {
		return lhs.common == common
				&& lhs.scsi == scsi
				&& lhs.fibre == fibre;
	}

	public int getCommonOption() {
		return common;
	}

	public void setCommonOption(int common) {
		this.common = common;
	}

	public int getScsiOption() {
		return scsi;
	}

	public void setScsiOption(int scsi) {
		this.scsi = scsi;
	}

	public int getFibreOption() {
		return fibre;
	}

	public void setFibreOption(int fibre) {
		this.fibre = fibre;
	}
    
	/**
	 * Prints the three words in decimal, one per line, so a common word of 0x8000 shows as 32768.
	 */
	public String toString(){
		String dumpString = "";
		dumpString += "Common:" + this.common + "\n";
		dumpString += "Scsi:" + this.scsi + "\n";   
		dumpString += "Fibre:" + this.fibre + "\n"; 
		return dumpString;  
	}   
    

}
