/*
 * Holds revision strings for six enclosure micro components, together with a valid_index bit mask
 * saying which of them are valid. Each isValidRev method ANDs one bit. Each plain getter returns
 * the stored string trimmed, except getRevSAS, which returns it as stored. Each Fixed getter
 * returns the trimmed string when its bit is set and the placeholder "-----" otherwise. The paired
 * checks are true when either component of the pair is valid, and makeDummy is the only method
 * here that sets the fields.
 */
package jp.co.elbelio.str.diskarray;

public class ENCRevision extends ApiData {
	
	private static final int ENC_REVISION_IDX_MAIN = 0x00000001;
	private static final int ENC_REVISION_IDX_BOOT = 0x00000002;
	private static final int ENC_REVISION_IDX_E_CTL = 0x00000004;
	private static final int ENC_REVISION_IDX_RTR = 0x00000008;
	private static final int ENC_REVISION_IDX_SES = 0x00000010;
	private static final int ENC_REVISION_IDX_SAS = 0x00000020;
	
	private static final int ENC_MICRO_MAIN_REVISION_MAX_LEN = 6;
	private static final int ENC_MICRO_BOOT_REVISION_MAX_LEN = 2;
	private static final int ENC_MICRO_E_CTL_REVISION_MAX_LEN = 2;
	private static final int ENC_MICRO_RTR_REVISION_MAX_LEN = 6;
	private static final int ENC_MICRO_SES_REVISION_MAX_LEN = 6;
	private static final int ENC_MICRO_SAS_REVISION_MAX_LEN = 6;


	private int valid_index;
	private String rev_main = "";
	private String rev_boot = "";
	private String rev_ectl = "";
	private String rev_rtr = "";
	private String rev_ses = "";
	private String rev_sas = "";
	private static final String REVISION_NA = "-----";
	

	public boolean isValidRevMainBoot(){

		// True when at least one of the two bits is set: valid_index 0x2 makes this true even
		// though main is invalid, while 0x0 or 0x4 makes it false.
		if ((false == isValidRevMain()) && (false == isValidRevBoot())){
			return false;
		}else{
			return true;
		}

	}

	public boolean isValidRevRtrSes(){

		if ((false == isValidRevRtr()) && (false == isValidRevSes())){
			return false;
		}else{
			return true;
		}

	}

	public String getRevMain() {
		// Calling trim means the field must be non-null, or this throws NullPointerException; the
		// same applies to the other trimming getters.
		return rev_main.trim();
	}
	public String getRevMainFixed() {
		// Example: valid_index 0x02 lacks the main bit, so this returns "-----" whatever rev_main
		// holds.
		String str = REVISION_NA;
		if(isValidRevMain()){
			str = getRevMain();
		}
		return str;
	}

	public boolean isValidRevMain() {
		return ((valid_index & ENC_REVISION_IDX_MAIN) == ENC_REVISION_IDX_MAIN);
	}

	public String getRevBoot() {
		return rev_boot.trim();
	}
	public String getRevBootFixed() {
		String str = REVISION_NA;
		if(isValidRevBoot()){
			str = getRevBoot();
		}
		return str;
	}
	public boolean isValidRevBoot() {
		return ((valid_index & ENC_REVISION_IDX_BOOT) == ENC_REVISION_IDX_BOOT);
	}
	public String getRevEctl() {
		return rev_ectl.trim();
	}
	public String getRevEctlFixed() {
		String str = REVISION_NA;
		if(isValidRevEctl()){
			str = getRevEctl();
		}
		return str;
	}
	public boolean isValidRevEctl() {
		return ((valid_index & ENC_REVISION_IDX_E_CTL) == ENC_REVISION_IDX_E_CTL);
	}
	public String getRevRtr() {
		return rev_rtr.trim();
	}
	public String getRevRtrFixed() {
		String str = REVISION_NA;
		if(isValidRevRtr()){
			str = getRevRtr();
		}
		return str;
	}
	public boolean isValidRevRtr() {
		return ((valid_index & ENC_REVISION_IDX_RTR) == ENC_REVISION_IDX_RTR);
	}
	public String getRevSes() {
		return rev_ses.trim();
	}
	public String getRevSesFixed() {
		String str = REVISION_NA;
		if(isValidRevSes()){
			str = getRevSes();
		}
		return str;
	}
	public boolean isValidRevSes() {
		return ((valid_index & ENC_REVISION_IDX_SES) == ENC_REVISION_IDX_SES);
	}

	public String getRevSAS() {
		return rev_sas;
	}

	public boolean isValidRevSAS() {
		return ((valid_index & ENC_REVISION_IDX_SAS) == ENC_REVISION_IDX_SAS);
	}



	/**
	 * Stores the arguments as given, so a null passed here reaches the trimming getters; rev_sas
	 * is not a parameter and keeps its initial value.
	 */
	public static ENCRevision makeDummy(int valid_index, String rev_main, String rev_boot,
			String rev_ectl, String rev_rtr, String rev_ses){
		ENCRevision source = new ENCRevision();
		source.valid_index = valid_index;
		source.rev_main = rev_main;
		source.rev_boot = rev_boot;
		source.rev_ectl = rev_ectl;
		source.rev_rtr = rev_rtr;
		source.rev_ses = rev_ses;

		return source;
	}
	
}
