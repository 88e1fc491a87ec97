/*
 * Holds one iSCSI target's definition: validity, target name, iSCSI name, authentication method,
 * CHAP algorithm, an enable flag, user name, secret and a repeated secret entry. DiskArrayUtility
 * turns the int codes into display labels, and setAuthMethodString maps such a label back to a
 * code. initialize clears only the string fields, while copy copies every field. makeDummy fills
 * the record registered with setDummy and picks its values by target id.
 */
package jp.co.elbelio.str.diskarray;

public class DFiSCSITargetInfo extends ApiData {


	public static final int ISCSI_TARGET_UNDEFINE = 0;
	public static final int ISCSI_TARGET_DEFINE = 1;

	/**
	 * Only codes 1, 2 and 3 have labels; 0 and negative values show as "---".
	 */
	public static final int ISCSI_TARGET_AUTHMETHOD_CHAP = 1;
	public static final int ISCSI_TARGET_AUTHMETHOD_NONE = 2;
	public static final int ISCSI_TARGET_AUTHMETHOD_CHAP_NONE = 3;

	public static final int ISCSI_CHAP_TARGET_UNDEFINE = 0;
	public static final int ISCSI_CHAP_TARGET_DEFINE = 1;

	/**
	 * Length limits are for callers to check; the setters here store strings unchecked.
	 */
	public static final int ISCSI_TARGET_TARGET_NAME_MAX_LEN = 32;
	public static final int ISCSI_CHAP_TARGET_USER_NAME_MAX_LEN = 256;
	public static final int ISCSI_TARGET_ISCSI_NAME_MAX_LEN = 223;
	public static final int ISCSI_CHAP_USER_SECRET_MIN_LEN = 12;
	public static final int ISCSI_CHAP_TARGET_SECRET_MAX_LEN = 32;

	public static final int ISCSI_CHAP_TARGET_ALGORITHM_MD5 = 1;

	public static final int ISCSI_TARGET_AUTH_DISABLE = 0;
	public static final int ISCSI_TARGET_AUTH_ENABLE = 1;

	private int target_valid;
	private String target_name = "";
	private String iscsi_name = "";
	private int authmethod;
	private int algorithm;
	private int auth;
	private String user_name = "";
	private String secret = "";
	private String secretAgain = "";


	/**
	 * Returns true only when target_valid is exactly 1; values such as 0, 2 or -1 all give false.
	 */
	public boolean isTargetValid() {
		if(1 == target_valid) {
			return true;
		}else {
			return false;
		}
	}

	public int getTargetValid() {
		return target_valid;
	}

	public void setTargetValid(int target_valid) {
		this.target_valid = target_valid;
	}

	public String getTargetName() {
		return target_name;
	}

	public void setTargetName(String target_name) {
		this.target_name = target_name;
	}

	public String getISCSIName() {
		return iscsi_name;
	}

	public void setISCSIName(String iscsi_name) {
		this.iscsi_name = iscsi_name;
	}

	public int getAuthMethod() {
		return authmethod;
	}

	/**
	 * Maps authmethod 1, 2 and 3 to the CHAP, none and CHAP-or-none labels; any other value gives
	 * "---".
	 */
	public String getAuthMethodString() {
		String str = "";
		switch(authmethod){
		case ISCSI_TARGET_AUTHMETHOD_CHAP:
			str = DiskArrayUtility.getLabelStr("TG_AUTHMETHOD_CHAP");
			break;
		case ISCSI_TARGET_AUTHMETHOD_NONE:
			str = DiskArrayUtility.getLabelStr("TG_AUTHMETHOD_NONE");
			break;
		case ISCSI_TARGET_AUTHMETHOD_CHAP_NONE:
			str = DiskArrayUtility.getLabelStr("TG_AUTHMETHOD_CHAP_NONE");
			break;
		default:
			str = "---";
			break;
		}
		return str;
	}

	public void setAuthMethod(int authmethod) {
		this.authmethod = authmethod;
	}

	/**
	 * Reverses getAuthMethodString by comparing str with each label in turn; when nothing matches
	 * it falls back to the none code, e.g. "" becomes 2. A null str throws NullPointerException.
	 */
	public void setAuthMethodString(String str) {
		int value;
		if (str.equals(DiskArrayUtility.getLabelStr("TG_AUTHMETHOD_CHAP"))) {
			value = ISCSI_TARGET_AUTHMETHOD_CHAP;
		}else if(str.equals(DiskArrayUtility.getLabelStr("TG_AUTHMETHOD_NONE"))) {
			value = ISCSI_TARGET_AUTHMETHOD_NONE;
		}else if(str.equals(DiskArrayUtility.getLabelStr("TG_AUTHMETHOD_CHAP_NONE"))) {
			value = ISCSI_TARGET_AUTHMETHOD_CHAP_NONE;
		}else {
			value = ISCSI_TARGET_AUTHMETHOD_NONE;
		}
		authmethod = value;
	}

	public int getAlgorithm() {

		return algorithm;
	}

	/**
	 * Only the MD5 code 1 has a label; every other value, including the default 0, shows "---".
	 */
	public String getAlgorithmString() {
		String str = "";
		switch(algorithm){
		case ISCSI_CHAP_TARGET_ALGORITHM_MD5:
			str = DiskArrayUtility.getLabelStr("TG_CHAP_TG_ALGORITHM");
			break;
		default:
			str = "---";
			break;
		}
		return str;
	}

	public void setAlgorithm(int algorithm) {
		this.algorithm = algorithm;
	}

	public int getAuth() {
		return auth;
	}
	/**
	 * Any auth value other than 1 gets the disable label, not only 0.
	 */
	public String getAuthString() {
		String str = "";
		if (ISCSI_TARGET_AUTH_ENABLE == auth) {
			str = DiskArrayUtility.getLabelStr("TG_CHAP_TG_AUTH_ENABLE");
		} else {
			str = DiskArrayUtility.getLabelStr("TG_CHAP_TG_AUTH_DISABLE");
		}
		return str;
	}

	public void setAuth(int auth) {
		this.auth = auth;
	}

	public String getUserName() {
		return user_name;
	}

	public void setUserName(String user_name) {
		this.user_name = user_name;
	}

	public String getSecret() {
		return secret;
	}

	public void setSecret(String secret) {
		this.secret = secret;
	}

	public String getSecretAgain() {
		return secretAgain;
	}

	public void setSecretAgain(String secretAgain) {
		this.secretAgain = secretAgain;
	}


	/**
	 * Clears the five string fields to empty; target_valid, authmethod, algorithm and auth keep
	 * their values.
	 */
	public void initialize() {
		target_name = "";
		iscsi_name = "";
		user_name = "";
		secret = "";
		secretAgain = "";
	}

	/**
	 * Copies all nine fields; the strings are shared by reference.
	 */
	public DFiSCSITargetInfo copy() {
		DFiSCSITargetInfo obj = new DFiSCSITargetInfo();
		obj.target_valid = target_valid;
		obj.target_name = target_name;
		obj.iscsi_name = iscsi_name;
		obj.authmethod = authmethod;
		obj.algorithm = algorithm;
		obj.auth = auth;
		obj.user_name = user_name;
		obj.secret = secret;
		obj.secretAgain = secretAgain;
		return obj;
	}

	// ダミーデータを作成する

	static DFiSCSITargetInfo dummy;

	/**
	 * Fills the record given to setDummy and returns that same record; with no prior setDummy it
	 * throws NullPointerException.
	 */
	static DFiSCSITargetInfo makeDummy(int target_id) {

		switch(target_id) {
		// Target 0 gets long names built from repeated letters and uppercased, and the CHAP
		// method.
		case 0:
			dummy.target_valid = 1;
			dummy.target_name = "TG000000000000000000000000000000";
			dummy.iscsi_name = "wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww";
			dummy.iscsi_name += "wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww";
			dummy.iscsi_name += "wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww";
			dummy.iscsi_name += "wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww";
			dummy.iscsi_name += "wwwwwwwwwwwwwwwwwwwwwww";
			dummy.iscsi_name = dummy.iscsi_name.toUpperCase();
			dummy.authmethod = ISCSI_TARGET_AUTHMETHOD_CHAP;
			break;
		default:
			dummy.target_valid = 1;

			dummy.target_name = "TG" + StringTools.toNumberString(target_id,3);
			dummy.iscsi_name = "iqn.2005-08.example.storage:xxx.xxx.x.xxxxx.xx.xxx" + StringTools.toNumberString(target_id, 3);
			// The method code cycles with the id: 1 and 5 give 0, 2 gives CHAP (1), 3 gives none
			// (2) and 4 gives -1, so ids 1, 4 and 5 display "---".
			dummy.authmethod = target_id % 4 - 1;
			break;
		}

		// Every id gets MD5, authentication enabled, the same uppercased user name and the same
		// secret; secretAgain is not touched.
		dummy.algorithm = ISCSI_CHAP_TARGET_ALGORITHM_MD5;
		dummy.auth = ISCSI_TARGET_AUTH_ENABLE;
		dummy.user_name = "wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww";
		dummy.user_name += "wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww";
		dummy.user_name += "wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww";
		dummy.user_name += "wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww";
		dummy.user_name += "wwwwwwwwwwwwwwww";
		dummy.user_name = dummy.user_name.toUpperCase();
		dummy.secret = "qqqqqqqqqqqqqqqqqqqqqqqqqqqqqqqq";
		return dummy;
	}
	static void setDummy(DFiSCSITargetInfo _dummy) {
		dummy = _dummy;
	}

}
