/*
 * Describes one optional feature of the disk array: its code, its open (lock/unlock) and enable
 * states, its name and a license key table, with methods that turn these raw values into display
 * labels. getOptionStatusString builds the status text by reading open and enable first, then the
 * license validity bits and key type. The static makeDummy builds a shared table of
 * OPTION_TABLE_MAX options from definedOptions. setAccountOptionDummy and setEnableDummy then edit
 * entries of that same table, so makeDummy must have run before either of them.
 */
package jp.co.elbelio.str.diskarray;

public class Option extends ApiData {
	public final static int OPTION_NAME_MAX = 16;
	public final static int OPTION_TABLE_MAX = 50;
	public final static int OPTION_LOCK = 0;
	public final static int OPTION_UNLOCK = 1;
	public final static int OPTION_DISABLE = 0;
	public final static int OPTION_ENABLE = 1;
	public static final String OPTION_CACHERESIDEN = "CACHERESIDENCY";
	public static final String OPTION_LUN_SECURITY = "LUN-SECURITY";
	public static final String OPTION_DUAL_ID = "DUAL-ID-SUCCES";
	public static final String OPTION_PWD_PROTECT = "PASSWD-PROTECT";
	public static final String OPTION_SNMP = "SNMP-AGENT";
	public static final String OPTION_SHADOW_IMAGE = "SHADOWIMAGE";
	public static final String OPTION_LUN_EXPANSION = "LUN-EXPANSION";
	public static final String OPTION_TRUECOPY = "TRUECOPY";
	public static final String OPTION_LUN_MANAGE = "LUN-MANAGER";
	public static final String OPTION_SNAPSHOT = "SNAPSHOT";
	public static final String OPTION_DATARETENTION = "DATA-RETENTION";
	public static final String OPTION_PFM_MONITOR = "PFM-MONITOR";
	public static final String OPTION_DISABLE_COMP = "DISABLE-COMP";
	public static final String OPTION_TRACING = "TRACING";
	public static final String OPTION_CACHEPART = "CACHEPARTITION";
	public static final String OPTION_NASMNG_SUITE = "NASMNG-SUITE";
	public static final String OPTION_ANTI_VIRUS = "ANTI-VIRUS";
	public static final String OPTION_BACKUPRESTORE = "BACKUP-RESTORE";
	public static final String OPTION_TCA = "TC-EXTENDED";
	public static final String OPTION_AUDIT_LOG = "AUDIT-LOGGING";
	public static final String OPTION_ACCOUNT = "ACCOUNT";
	public static final String OPTION_LU_MIGRATION = "VOL-MIGRATION";
	public static final String OPTION_POWER_SAVING = "POWER-SAVING";
	public static final String OPTION_TRAY_POWER_SAVING = "TRAY-POWER-SAVING";
	
	// オプションの open_mode
	public final static int OPTION_OPEN_MODE_KEY = 0;
	public final static int OPTION_OPEN_MODE_PATH = 1;
	
	// オプションコード
	public final static int OPTION_CODE_TURBOLU = 1;
	public final static int OPTION_CODE_LUNSECURITY = 2;
	public final static int OPTION_CODE_IDTAKINGOVER = 3;
	public final static int OPTION_CODE_PASSWORD = 4;
	public final static int OPTION_CODE_SNMP = 5;
	public final static int OPTION_CODE_SHADOWIMAGE = 6;
	public final static int OPTION_CODE_LUNCONCAT = 7;
	public final static int OPTION_CODE_RVRFSRC = 8;
	public final static int OPTION_CODE_SRC = 9;
	public final static int OPTION_CODE_LUN_MANAGE = 10;
	public final static int OPTION_CODE_SNAPSHOT = 11;
	public final static int OPTION_CODE_LU_GUARD = 12;
	public final static int OPTION_CODE_PFM_MONITOR = 13;
	public final static int OPTION_CODE_DISABLE_COMP = 14;
	public final static int OPTION_CODE_CACHE_PARTITION = 16;
	public final static int OPTION_CODE_TRUECOPYASYNC = 20;
	public final static int OPTION_CODE_AUDITLOG = 21;
	public final static int OPTION_CODE_ACCOUNT = 22;
	public final static int OPTION_CODE_LUMIGRATION = 23;
	public final static int OPTION_CODE_POWER_SAVING = 24;
	public final static int OPTION_CODE_TRAY_POWER_SAVING = 37;

	/**
	 * SIMPLEDR reuses the TRUECOPYASYNC code 20. Each option code is its index plus one, e.g.
	 * TRAY_POWER_SAVING has code 37 and index 36.
	 */
	public final static int OPTION_CODE_SIMPLEDR = OPTION_CODE_TRUECOPYASYNC;
	public final static int OPTION_CODE_TCE = 38;

	// オプション設定の index
	public final static int OPTION_INDEX_TURBOLU = 0;
	public final static int OPTION_INDEX_LUNSECURITY = 1;
	public final static int OPTION_INDEX_IDTAKINGOVER = 2;
	public final static int OPTION_INDEX_PASSWORD = 3;
	public final static int OPTION_INDEX_SNMP = 4;
	public final static int OPTION_INDEX_SHADOWIMAGE = 5;
	public final static int OPTION_INDEX_LUNCONCAT = 6;
	public final static int OPTION_INDEX_RVRFSRC = 7;
	public final static int OPTION_INDEX_SRC = 8;
	public final static int OPTION_INDEX_LUN_MANAGE = 9;
	public final static int OPTION_INDEX_SNAPSHOT = 10;
	public final static int OPTION_INDEX_LU_GUARD = 11;
	public final static int OPTION_INDEX_PFM_MONITOR = 12;
	public final static int OPTION_INDEX_DISABLE_COMP = 13;
	public final static int OPTION_INDEX_CACHE_PARTITION = 15;
	public final static int OPTION_INDEX_TRUECOPYASYNC = 19;
	public final static int OPTION_INDEX_AUDITLOG = 20;
	public final static int OPTION_INDEX_ACCOUNT = 21;
	public final static int OPTION_INDEX_LUMIGRATION = 22;
	public final static int OPTION_INDEX_POWER_SAVING = 23;
	public final static int OPTION_INDEX_TRAY_POWER_SAVING = 36;
	
	/**
	 * The alias index matches its code alias: 19 is 20 minus one.
	 */
	public final static int OPTION_INDEX_SIMPLEDR = OPTION_INDEX_TRUECOPYASYNC;
	public final static int OPTION_INDEX_TCE = 37;

	// アカウントオプション
	public static final int C_SNS_CHANGE_TO_ENABLE_ACCOUNT_OPTION = 0x01019625;
	public static final int C_SNS_CHANGE_TO_DISABLE_ACCOUNT_OPTION = 0x01019626;
	public static final int C_SNS_UNLOCK_ACCOUNT_OPTION = 0x01019627;
	public static final int C_SNS_LOCK_ACCOUNT_OPTION = 0x01019628;


    public static final int OPTION_STATE_BUNDLE	= 1;
    public static final int OPTION_STATE_FEE_BASIS	= 0;
    
	/**
	 * Slot i names the option at index i, and makeDummy gives that option code i + 1. The 37 slots
	 * run up to TRAY_POWER_SAVING at index 36. Empty strings hold positions that have no named
	 * option, such as index 7.
	 */
	private final static String[] definedOptions = {
			OPTION_CACHERESIDEN, OPTION_LUN_SECURITY,
			OPTION_DUAL_ID, OPTION_PWD_PROTECT, OPTION_SNMP,
			OPTION_SHADOW_IMAGE, OPTION_LUN_EXPANSION, "",
			OPTION_TRUECOPY, OPTION_LUN_MANAGE, OPTION_SNAPSHOT,
			OPTION_DATARETENTION, OPTION_PFM_MONITOR, OPTION_DISABLE_COMP,
			OPTION_TRACING, OPTION_CACHEPART, OPTION_NASMNG_SUITE,
			OPTION_ANTI_VIRUS, OPTION_BACKUPRESTORE, OPTION_TCA,
			OPTION_AUDIT_LOG, OPTION_ACCOUNT, OPTION_LU_MIGRATION,
			OPTION_POWER_SAVING, "", "",
			"", "", "",
			"", "", "",
			"", "", "",
			"", OPTION_TRAY_POWER_SAVING};
	
	private int code;
	private int bundle;
	private int open;
	private int enable;
	private String name;
	/**
	 * Each Option gets its own LicenseKeyTable when it is constructed. makeDummy replaces it for a
	 * few entries.
	 */
	private LicenseKeyTable license = new LicenseKeyTable();

	public static final int LUN_MANAGE_OPTION_OFF = 0;   // オプション無効
	public static final int LUN_MANAGE_OPTION_ON = 1;    // オプション有効

	
	// constructor
	Option() {
		name = "";
	}
	
	
	// getter
	public int getOptionCode() { return code; };
	
	
	public int getBundleOption() { return bundle; };
    
	
	public boolean isBundled() {
		if (OPTION_STATE_BUNDLE == bundle) {
			return true;
		} else {
			return false;
		}
	}
	
	
	public int getOpenOption() { return open; };
	
	
	public int getEnableOption() { return enable; };
	
	
	/**
	 * Open is checked first. With open at 0 (OPTION_LOCK) the result is false whatever enable
	 * holds; otherwise it is true only when enable is 1.
	 */
	public boolean isEnabled() {
		if (0 == open) {
			return false;
		} else if (1 == enable) {
			return true;
		}
		return false;
	}
	
	
	public String getNameOption() { return name; };
	
	
	// setter
	private void setOptionCode(int value) { this.code = value; };
	
	
	private void setOpenOption(int value) { this.open = value; };
	
	
	private void setEnableOption(int value) { this.enable = value; };
	
	
	private void setNameOption(String value) { this.name = value; };
	
	
	public LicenseKeyTable getLicense() {
		return this.license;
	}
	
	
	/**
	 * Maps key_type 0, 1 and 2 to fixed English words; any other value gives "---".
	 */
	public String getKeyTypeString() {
		int keyType = license.getKey_type();
		String ret = "---";
		switch (keyType) {
		case 0x00: ret = "Permanent"; break;
		case 0x01: ret = "Temporary"; break;
		case 0x02: ret = "Emergency"; break;
		default: break;
		}
		return ret;
	}
	
	
	/**
	 * The day count appears only when bit 0x0004 of the validity word is set. For example,
	 * validity 0x0006 with trial period 30 gives "30" followed by the OPTION_TERM_DAYS label,
	 * while validity 0x0002 gives "---".
	 */
	public String getTermString() {
		int validation = license.getLicense_valid();
		int term = license.getTrial_period();
		String ret = "---";
		// 有効期限がある場合は、有効期限を表示する。
		if ((validation & 0x0004) == 0x0004) {
			ret = Integer.toString(term) + DiskArrayUtility.getLabelStr("OPTION_TERM_DAYS");
		}
		return ret;
	}
	
	
	/**
	 * Returns "---" unless the option is unlocked. An unlocked option that is not enabled shows
	 * the disable label. An enabled one starts from the enable label, which is replaced only when
	 * license bit 0x0002 is set and the key type is temporary or emergency.
	 */
	public String getOptionStatusString() {
		String ret = "---";
		if (OPTION_UNLOCK == open) {
			// OPEN しているけど、無効
			if (OPTION_ENABLE != enable) {
				ret = DiskArrayUtility.getLabelStr("OPTION_STATUS_DISABLE");
			} else {
				// OPEN していて、有効
				ret = DiskArrayUtility.getLabelStr("OPTION_STATUS_ENABLE");
				int validation = license.getLicense_valid();
				if ((validation & 0x0002) == 0x0002) {
					// ライセンスキーの種別で、状態を分ける。
					switch (license.getKey_type()) {
					case 0x00:		// 永久
						break;
					case 0x01:		// 一時
						// 既on かどうかを判断。
						if ((validation & 0x0004) == 0x0004) {
							// 何もしない。すなわち、Enable
						} else {
							// Reached for a temporary key whose bit 0x0004 is clear. For example,
							// validity 0x000A with 12 unlockable remaining days gives the timeout
							// label with "XXX" replaced by "12", while validity 0x0002 gives the
							// unlockable-timeout label.
							if ((validation & 0x0008) == 0x0008) {
								// unlock 可能な残り日数を表示
								ret = DiskArrayUtility.getLabelStr(
									"OPTION_STATUS_TEMP_TIMEOUT");
								ret = StringTools.replace(ret, "XXX",
									Integer.toString(
										license.getUnlockable_remaining_days()));
							} else {
								ret = DiskArrayUtility.getLabelStr(
										"OPTION_STATUS_TEMP_TIMEOUT_UNLOCKABLE");
							}
						}
						break;
					case 0x02:		// 緊急
						// 既on かどうかを判断。
						if ((validation & 0x0004) == 0x0004) {
							// 何もしない。すなわち、Enable
						} else {
							// An emergency key without bit 0x0004 shows the emergency timeout
							// label; with the bit set, the enable label stays.
							ret = DiskArrayUtility.getLabelStr("OPTION_STATUS_EMEG_TIMEOUT");
						}
						break;
					default:
						break;
					}
				}
			}
		}
		return ret;
	}
	
	
	/**
	 * Unlike isEnabled, this looks only at enable and ignores the open state.
	 */
	public boolean isOptionEnabled() {
		if (OPTION_ENABLE == enable) {
			return true;
		} else {
			return false;
		}
	}
	
	
	private final int TEMPORARY_KEY_OPEN_INTERVAL = 180;
	/**
	 * Shared dummy table. makeDummy fills it once and returns the same array afterwards, so later
	 * calls ignore their serial number and see any edits made through the setters.
	 */
	static Option[] dummy = null;
	
	
	/**
	 * The first loop gives indices 0 to 36 their definedOptions names, unlocked and enabled. The
	 * second fills 37 to 49 as locked, disabled entries named by code; e.g. index 37
	 * (OPTION_INDEX_TCE) gets code 38 and the name "Option38".
	 */
	static Option[] makeDummy(String serial_num) {
		if (null != dummy) {
			return dummy;
		}
		dummy = new Option[OPTION_TABLE_MAX];
		
		int i = 0;
		for (; i < definedOptions.length; i++) {
			Option opt = new Option();
			opt.code = 1 + i;
			opt.open = OPTION_UNLOCK;
			opt.enable = OPTION_ENABLE;
			opt.name = definedOptions[i];
			dummy[i] = opt;
		}
		for (; i < dummy.length; i++) {
			Option opt = new Option();
			opt.code = 1 + i;
			opt.open = OPTION_LOCK;
			opt.enable = OPTION_DISABLE;
			opt.name = "Option" + (1 + i);
			dummy[i] = opt;
		}
		// LicenseKeyTable
		dummy[OPTION_INDEX_TURBOLU].license		= LicenseKeyTable.makeDummy(
				1, 0, 1, 1234, 0);
		dummy[OPTION_INDEX_LUNSECURITY].license 	= LicenseKeyTable.makeDummy(
				1, 0, 3, 0, 0);
		dummy[OPTION_INDEX_IDTAKINGOVER].license	= LicenseKeyTable.makeDummy(
				1, 0, 1, 100, 0);
		dummy[OPTION_INDEX_PASSWORD].license		= LicenseKeyTable.makeDummy(
				3, 2, 0, 0, 0);
		dummy[OPTION_INDEX_SNMP].license		= LicenseKeyTable.makeDummy(
				7, 1, 0, 0, 120);
		dummy[OPTION_INDEX_SHADOWIMAGE].license	= LicenseKeyTable.makeDummy(
				1, 0, 1, 100, 0);
		// OPTION_LOCK has the value 0, the same as OPTION_DISABLE, so this entry stays unlocked
		// but isEnabled returns false.
		dummy[OPTION_INDEX_SHADOWIMAGE].enable		= OPTION_LOCK;
		dummy[OPTION_INDEX_LUNCONCAT].license	= LicenseKeyTable.makeDummy(
				7, 1, 0, 0, -5);
		// With open locked, isEnabled returns false and getOptionStatusString returns "---"
		// without consulting the license.
		dummy[OPTION_INDEX_RVRFSRC].open		= OPTION_LOCK;
		dummy[OPTION_INDEX_RVRFSRC].enable	= OPTION_LOCK;

        // indexOf returns -1 when "_AC" is absent and 0 when the serial starts with it, so the
        // account option is unlocked only when "_AC" appears after the first character. A null
        // serial throws NullPointerException.
        if (0 < serial_num.indexOf("_AC")) {
            setAccountOptionDummy(true);
        } else {
            setAccountOptionDummy(false);
        }
		
		return dummy;
	}

	/*
	 * アカウントオプション有効/無効設定の実験用メソッド
	 */
	public static void setAccountOptionDummy(final boolean enable) {
		// Works on the shared table built by makeDummy. If called before makeDummy, dummy is null
		// and this access throws NullPointerException.
		if (enable) {
			dummy[OPTION_INDEX_ACCOUNT].open 	= OPTION_UNLOCK;
			dummy[OPTION_INDEX_ACCOUNT].enable	= OPTION_ENABLE;
		} else {
			dummy[OPTION_INDEX_ACCOUNT].open 	= OPTION_LOCK;
			dummy[OPTION_INDEX_ACCOUNT].enable	= OPTION_DISABLE;
		}
	}
	
	
	private static void setMakeOption() {
		new Option();
		if (null == dummy) {
			// オプション配列の生成
			dummy = new Option[4];
			// option構造体の生成
			Option CacheResident = new Option();
			CacheResident.code = 1;
			CacheResident.open = OPTION_LOCK;
			CacheResident.enable = OPTION_LOCK;
			CacheResident.name = OPTION_CACHERESIDEN;
			dummy[0] = CacheResident;
			// option構造体の生成
			Option LUNSecurity = new Option();
			LUNSecurity.code = 2;
			LUNSecurity.open = OPTION_UNLOCK;
			LUNSecurity.enable = OPTION_LOCK;
			LUNSecurity.name = OPTION_LUN_SECURITY;
			dummy[1] = LUNSecurity;
			// option構造体の生成
			Option DuaalID = new Option();
			DuaalID.code = 3;
			DuaalID.open = OPTION_LOCK;
			DuaalID.enable = OPTION_UNLOCK;
			DuaalID.name = OPTION_DUAL_ID;
			dummy[2] = DuaalID;
			// option構造体の生成
			Option SNMP = new Option();
			SNMP.code = 5;
			SNMP.open = OPTION_UNLOCK;
			SNMP.enable = OPTION_UNLOCK;
			SNMP.name = OPTION_SNMP;
			dummy[3] = SNMP;
		}
	}
	
	
	static void setOptionDummy(String serial_num, int op, int code, String name) {
	}
	

	/**
	 * index selects an entry of the shared dummy table directly, so it must be below
	 * OPTION_TABLE_MAX, and makeDummy must have run first.
	 */
	static void setEnableDummy(String serial_num, int index, int state) {
		dummy[index].setEnableOption(state);
	}
	
	
}
