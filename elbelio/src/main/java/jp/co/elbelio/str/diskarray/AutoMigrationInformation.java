package jp.co.elbelio.str.diskarray;

/**
 * Holds auto-migration status values for one array. Only connect_method and migration_mode have
 * public setters here. A fresh instance reads as NOTEXEC, USABLE, EXT and NORMAL, because every
 * int field starts at 0 and each of those constants is 0.
 */
public class AutoMigrationInformation extends ApiData {
	// = セグメント {コネクトタイプ}
	public static final int AUTO_MIGRATION_CONNECT_METHOD_EXT = 0;
	/**
	 * Connect-type values 0 and 1 are the same numbers as the mode, status and state values.
	 * Compare getConnectMethod only against AUTO_MIGRATION_CONNECT_METHOD_*.
	 */
	public static final int AUTO_MIGRATION_CONNECT_METHOD_ISCSI = 1;
	// = セグメント {コネクトタイプ}
	// = seg {AutoMigration mode}
	// = セグメント AutoMigrationモード
	public static final int AUTO_MIGRATION_MODE_NORMAL = 0; // Normal
	/**
	 * Mode 0 also matches AUTO_MIGRATION_CHK_MIGRATION_MODE's description, "Auto-migration Mode is
	 * Normal". Keep the two in step if the mode values change.
	 */
	public static final int AUTO_MIGRATION_MODE_MIGRATION = 1; // Migration
	// = セグメント AutoMigrationモード
	// = seg {auto migration status}
	// = セグメント {ステータス}
	public static final int AUTO_MIGRATION_STATE_NOTEXEC = 0; // Not executing
	/**
	 * States run from 0 to 14 without gaps. 0 is also the default of the state field, so an unset
	 * instance reports NOTEXEC.
	 */
	public static final int AUTO_MIGRATION_STATE_COPY_START_CHECK = 1; // Analyzing the optimum copy source
	public static final int AUTO_MIGRATION_STATE_COPY_START_CHECK_ERROR = 2; // Failure in analyzing the optimum copy source
	public static final int AUTO_MIGRATION_STATE_COPY_STANDBY = 3; // Waiting for Start Copy Command
	public static final int AUTO_MIGRATION_STATE_COPYING = 4; // Copying
	public static final int AUTO_MIGRATION_STATE_COPY_ERROR = 5; // Failure in copying
	public static final int AUTO_MIGRATION_STATE_COPY_COMPLETED = 6; // Copy successfully completed
	public static final int AUTO_MIGRATION_STATE_ACCESS_PASS_CHANGE = 7; // Reassigning paths and configuring data migration
	public static final int AUTO_MIGRATION_STATE_ACCESS_PASS_CHANGE_COMPLETED = 8; // Reassigning paths and configuring data migration terminated successfully
	public static final int AUTO_MIGRATION_STATE_ACCESS_PASS_CHANGE_ERROR = 9; // Reassigning paths and configuring data migration failed
	public static final int AUTO_MIGRATION_STATE_DELETING = 10; // Deleting
	public static final int AUTO_MIGRATION_STATE_DELETE_COMPLETED = 11; // Deletion terminated successfully
	public static final int AUTO_MIGRATION_STATE_DELETE_ERROR = 12; // Deletion failed
	public static final int AUTO_MIGRATION_STATE_COMPLETED = 13; // Completed
	public static final int AUTO_MIGRATION_STATE_DELETE_STANDBY = 14; // Waiting for Start Delete Command
	// = seg {auto migration2 status}
	public static final int AUTO_MIGRATION2_STATE_NEW_ARRAY_CONNECTING   = 0x81; // Connecting the new array
	public static final int AUTO_MIGRATION2_STATE_COPY_START_CHECK       = 0x82; // Analyzing the optimum copy source
	public static final int AUTO_MIGRATION2_STATE_COPY_STANDBY           = 0x83; // Waiting for execution of the data migration
	public static final int AUTO_MIGRATION2_STATE_COPYING                = 0x84; // Accessible and copying
	public static final int AUTO_MIGRATION2_STATE_COPY_COMPLETED         = 0x85; // Completed
	public static final int AUTO_MIGRATION2_STATE_ACCESS_PASS_CHANGE     = 0x86; // Reassigning paths
	public static final int AUTO_MIGRATION2_STATE_ERROR                  = 0x88; // Failure in data migration (canceled)
	public static final int AUTO_MIGRATION2_STATE_ACCESS_PASS_CHANGE_ERROR = 0x89; // Failure in data migration (path reassignment failed)

	//= seg {auto migration speed}
	// = セグメント {コピー速度}
	public static final int COPY_SPEED_SLOW = 0x81;
	public static final int COPY_SPEED_MIDDLE = 0x86;
	public static final int COPY_SPEED_FAST = 0x8f;

	// = seg {auto migration status}
	// = セグメント {ステータス}
	public static final int AUTO_MIGRATION_STATUS_USABLE = 0; // Usable
	public static final int AUTO_MIGRATION_STATUS_UNUSABLE = 1; // Not Usable
	// = 检查代码
	public static final int AUTO_MIGRATION_CHK_SHADOWIMAGE = 1; // Unable to use it (New array Shadow Image)
	public static final int AUTO_MIGRATION_CHK_SNAPSHOT = 2; // Unable to use it (New array Snapshot)
	public static final int AUTO_MIGRATION_CHK_WNG = 3; // Unable to use it (new array WNG using Fibre connection cannot be used in the array using iSCSI or external port) or the part whose DIP SW, firmware revision or unit capacity does not support data migration has been installed. Although Pool (Thin Provisioning Pool, Dynamic Provisioning Pool) has already been created on the new array, it is not a single pool using the external port. (DB200/DB400 only)
	public static final int AUTO_MIGRATION_CHK_QF = 4; // Unable to use it (New array Quick Format)
	public static final int AUTO_MIGRATION_CHK_DMLU = 5; // Unable to use it (Unable to configure the DMLU)
	public static final int AUTO_MIGRATION_CHK_SSDLU = 6; // (DF400R/500R/600  only)Unable to use it. There is no SSD on the micro version that supports auto-migraiton (including DB200/DB400).
	public static final int AUTO_MIGRATION_CHK_DIR_CHGREQ = 7; // Unable to use it (Change operation request in progress)
	public static final int AUTO_MIGRATION_CHK_PIN_OVER = 8; // Unable to use it (PIN channel overflow)
	public static final int AUTO_MIGRATION_CHK_FAN_ALARM = 9; // Unable to use it (Old array Fan Alarm, DF350only)
	public static final int AUTO_MIGRATION_CHK_PS_ALARM = 10; // Unable to use it (Old array PS Alarm, DF350only)
	public static final int AUTO_MIGRATION_CHK_HDU_ALARM = 11; // Unable to use it (Old array HDU Alarm)
	public static final int AUTO_MIGRATION_CHK_ENC_ALARM = 12; // Unable to use it (Old array ENC Alarm)
	public static final int AUTO_MIGRATION_CHK_HDU_KIND = 13; // Unable to use it (Drive type inconsistency)
	public static final int AUTO_MIGRATION_CHK_HDU_NUM = 14; // Unable to use it (Number of Drives exceeded, DF350/500/600)
	public static final int AUTO_MIGRATION_CHK_HDU_CAPA = 15; // Unable to use it (Drive capacity insufficient)
	public static final int AUTO_MIGRATION_CHK_ENCMICRO_VER = 16; // Unable to use it (ENC micro version down)
	public static final int AUTO_MIGRATION_CHK_USED_FLG = 17; // Unable to use it (Used new array)
	public static final int AUTO_MIGRATION_CHK_CTL_SINGDUAL = 18; // Unable to use it (Number of CTLs inconsistency)
	public static final int AUTO_MIGRATION_CHK_MAINMICRO_VER = 19; // Unable to use it (CTL micro version is not supported)
	public static final int AUTO_MIGRATION_CHK_FTDIF_KIND = 20; // Unable to use it (Type of optional module of CTL0 and CTL1 is not consistent)
	public static final int AUTO_MIGRATION_CHK_FTDIF_PORT = 21; // Unable to use it (Number of ports for optional module of each CTL is not consistent.)
	public static final int AUTO_MIGRATION_CHK_FTDIF_SPEED = 22; // Unable to use it (Speed of each optional module port of each CTL is not consistent.)
	public static final int AUTO_MIGRATION_CHK_NEWSA_ALARM = 23; // Unable to use it (New array alarm)
	public static final int AUTO_MIGRATION_CHK_TCE = 24; // Unable to use it (New array TC/TCE)
	public static final int AUTO_MIGRATION_CHK_RG_CONF = 25; // Unable to use it (New array unused V-RG)
	public static final int AUTO_MIGRATION_CHK_USE_NGNEW = 26; // Unable to use it. There is a "New Array" whose LDEV analysis info is not applicable to transfer in the array being monitored.
	public static final int AUTO_MIGRATION_CHK_MIGRATION_MODE = 27;	// Auto-migration Mode is Normal.
	// = 错误码
	public static final int AUTO_MIGRATION_ERR_OLDSA_ALARM = 0x41; // Unable to use it (Old array alarm)
	public static final int AUTO_MIGRATION_ERR_NEWSA_ALARM = 0x42; // Unable to use it (New array alarm)
	public static final int AUTO_MIGRATION_ERR_PATHCHG_ALARM = 0x61; // Unable to use it (Route alarm in following route reservation registration)
	public static final int AUTO_MIGRATION_ERR_SNMOLD = 0x62; // Unable to use it (The DF you are trying to Tune is not a target of monitoring)
	public static final int AUTO_MIGRATION_ERR_SHR_ALARM = 0x81; // Unable to use it (Disk share alarm)

	// = auto migration2 checkcode
	public static final int AUTO_MIGRATION2_CHK_SHADOWIMAGE			=	0x4010000; // Unable to use it (New array ShadowImage)
	public static final int AUTO_MIGRATION2_CHK_SNAPSHOT			=	0x4020000; // Unable to use it (New array Snapshot)
	public static final int AUTO_MIGRATION2_CHK_QF					=	0x4040000; // Unable to use it (New array Quick Format)
	public static final int AUTO_MIGRATION2_CHK_SSDLU				=	0x4060000; // Unable to use it (New array SSD Launch Utility)
	public static final int AUTO_MIGRATION2_CHK_DIR_CHGREQ			=	0x4070000; // Unable to use it (New array Operation request in progress)
	public static final int AUTO_MIGRATION2_CHK_FAN_ALARM			=	0x4090000; // Unable to use it (New array FAN Alarm)
	public static final int AUTO_MIGRATION2_CHK_PS_ALARM			=	0x40A0000; // Unable to use it (New array PS Alarm)
	public static final int AUTO_MIGRATION2_CHK_HDU_ALARM			=	0x40B0000; // Unable to use it (New array HDU Alarm)
	public static final int AUTO_MIGRATION2_CHK_ENC_ALARM			=	0x40C0000; // Unable to use it (New array ENC Alarm)
	public static final int AUTO_MIGRATION2_CHK_HDU_KIND			=	0x40D0000; // Unable to use it (HDU kind mismatch)
	public static final int AUTO_MIGRATION2_CHK_HDU_NUM				=	0x40E0000; // Unable to use it (HDU count over)
	public static final int AUTO_MIGRATION2_CHK_HDU_CAPA			=	0x40F0000; // Unable to use it (HDU capacity not enough)
	public static final int AUTO_MIGRATION2_CHK_ENCMICRO_VER		=	0x4100000; // Unable to use it (ENC micro version down)
	public static final int AUTO_MIGRATION2_CHK_USED_FLG			=	0x4110000; // Unable to use it (Used new array)
	public static final int AUTO_MIGRATION2_CHK_CTL_SINGDUAL		=	0x4120000; // Unable to use it (Single Structure/Dual Structure mismatch)
	public static final int AUTO_MIGRATION2_CHK_MAINMICRO_VER		=	0x4130000; // Unable to use it (CTL micro version is not supported)
	public static final int AUTO_MIGRATION2_CHK_FTDIF_KIND			=	0x4140000; // Unable to use it (Type of optional module of CTL0 and CTL1 is not consistent)
	public static final int AUTO_MIGRATION2_CHK_FTDIF_PORT			=	0x4150000; // Unable to use it (Number of ports for optional module of each CTL is not consistent.)
	public static final int AUTO_MIGRATION2_CHK_FTDIF_SPEED			=	0x4160000; // Unable to use it (Speed of each optional module port of each CTL is not consistent.)
	public static final int AUTO_MIGRATION2_CHK_NEWSA_ALARM			=	0x4170000; // Unable to use it (New array alarm)
	public static final int AUTO_MIGRATION2_CHK_TCE					=	0x4180000; // Unable to use it (New array TCE)
	public static final int AUTO_MIGRATION2_ERR_OLDSA_ALARM			=	0x4410000; // Data migration failure (old array alarm)
	public static final int AUTO_MIGRATION2_ERR_NEWSA_ALARM			=	0x4420000; // Data migration failure (new array alarm)
	public static final int AUTO_MIGRATION2_ERR_PATHCHG_ALARM		=	0x4610000; // Data migration failure (path change reservation registration for routes failure)
	public static final int AUTO_MIGRATION2_ERR_SNMOLD				=	0x4620000; // Data migration failure (select old array failure)
	public static final int AUTO_MIGRATION2_ERR_SHR_ALARM			=	0x4810000; // Data migration failure (disk share alarm)
	/**
	 * From here on the codes, such as 0x491 and 0x4A1, have no first-list counterpart.
	 */
	public static final int AUTO_MIGRATION2_CHK_CTL_ALARM			=	0x4910000; // Unable to use it (Old array CTL alarm)
	public static final int AUTO_MIGRATION2_CHK_RM_PATH				=	0x4A10000; // Unable to use it (The cable to the new array is not connected)
	public static final int AUTO_MIGRATION2_CHK_TEMP_PATH			=	0x4A20000; // Unable to use it (temporary path already exists)
	public static final int AUTO_MIGRATION2_CHK_PORT0A_IPDUP		=	0x4A30000; // Unable to use it(The target ip of MPB:0 PORT:A is already in use.)
	public static final int AUTO_MIGRATION2_CHK_PORT0B_IPDUP		=	0x4A40000; // Unable to use it(The target ip of MPB:0 PORT:B is already in use.)
	public static final int AUTO_MIGRATION2_CHK_PORT1A_IPDUP		=	0x4A50000; // Unable to use it(The target ip of MPB:1 PORT:A is already in use.)
	public static final int AUTO_MIGRATION2_CHK_PORT1B_IPDUP		=	0x4A60000; // Unable to use it(The target ip of MPB:1 PORT:B is already in use.)
	public static final int AUTO_MIGRATION2_CHK_PORT0A_PATH			=	0x4A70000; // Unable to use it (Old array MPB:0 PORT:A analysis or path analysis in new array not possible)
	public static final int AUTO_MIGRATION2_CHK_PORT0B_PATH			=	0x4A80000; // Unable to use it (Old array MPB:0 PORT:B analysis or path analysis in new array not possible)
	public static final int AUTO_MIGRATION2_CHK_PORT1A_PATH			=	0x4A90000; // Unable to use it (Old array MPB:1 PORT:A analysis or path analysis in new array not possible)
	public static final int AUTO_MIGRATION2_CHK_PORT1B_PATH			=	0x4AA0000; // Unable to use it (Old array MPB:1 PORT:B analysis or path analysis in new array not possible)
	public static final int AUTO_MIGRATION2_CHK_NEWSA_PORT0A_PATH  	=	0x4B10000; // Unable to use it (Path analysis for new array MPB:0,Port:A failed)
	public static final int AUTO_MIGRATION2_CHK_NEWSA_PORT1A_PATH  	=	0x4B20000; // Unable to use it (Path analysis for new array MPB:1,Port:A failed)
	public static final int AUTO_MIGRATION2_CHK_REBOOT_TIMEOUT		=	0x4B30000; // Unable to use it (Reboot time out)
	public static final int AUTO_MIGRATION2_CHK_AM1_RUNNING			=	0x4B40000; // Unable to use it (Auto Migration(v1) is running)
	public static final int AUTO_MIGRATION2_CHK_RM_PATH_ALARM		=	0x4C10000; // Unable to use it (Old array/new array path alarm)
	public static final int AUTO_MIGRATION2_CHK_VU_FAILD			=	0x4C20000; // Unable to use it (Path analysis in old array not possible)
	public static final int AUTO_MIGRATION2_CHK_UNIT_TYPE			=	0x4D10000; // Unable to use it (Mismatch between old array and new array model.)
	public static final int AUTO_MIGRATION2_CHK_CONF_NG				=	0x4D20000; // Unable to use it (New array configuration items are incompatible.)

	// = upgrade function
	public static final int UPGRADE_FUNC_IDX_INVALID = 0; // Not support
	public static final int UPGRADE_FUNC_IDX_VALID = 1; // Support
	public static final int UPGRADE_FUNC_NO_CHANGE = 0; // Same number of controller configuration and drive type
	/**
	 * The non-zero details 1, 2 and 4 are distinct single bits. Test a value from getUpgradeFunc
	 * for UPGRADE_FUNC_INVALID before using &, because -1 has every bit set and would match all of
	 * them.
	 */
	public static final int UPGRADE_FUNC_CTL_EXP = 1; // Increase in the number of controller configuration
	public static final int UPGRADE_FUNC_DRIVE_CAPA_EXP = 2; // Increase in drive size
	public static final int UPGRADE_FUNC_RG_COMBI_EXP = 4; // Increase in number of combinations of RAID group configuration
	public static final int UPGRADE_FUNC_INVALID = -1; // Invalid

	//= auto migration upper information
	private int state; // Status
	private int copy_percent; // Copy progress
	private int delete_percent; // Deletion progress
	private int copy_speed; // Copy speed
	private int migration_error; // Error code
	private int usable_status; // Usable/Not usable information
	private int upgrade_func_valid; // Support/Not support information of upgrade function
	private int upgrade_func; // Details of upgrade function
	private int connect_method; // Connect Type
	private int migration_mode; // Auto-migraiton Mode

	// = セグメント {ステータス}
	public int getState() {
		return state;
	}

	// = セグメント {コピー進捗率}
	public int getCopyPercent() {
		return copy_percent;
	}

	// = セグメント {削除進捗率}
	public int getDeletePercent() {
		return delete_percent;
	}

	// = セグメント {コピー速度}
	public int getCopySpeed() {
		return copy_speed;
	}

	// = セグメント {エラーコード}
	public int getMigrationError() {
		return migration_error;
	}

	// = セグメント {使用可／使用不可情報}
	public int getUsableStatus() {
		return usable_status;
	}

	// = seg {upgrade function valid}
	// = セグメント {アップグレード機能適用可否情報}
	public boolean isUpgradeFuncValid() {
		// Only exactly 1 means supported. 0, the field default, and any other number read as not
		// supported.
		return (upgrade_func_valid == UPGRADE_FUNC_IDX_VALID);
	}

	// = seg {upgrade function}
	public int getUpgradeFunc() {
		// The stored detail is hidden unless the flag is valid. For example, upgrade_func_valid =
		// 0 with upgrade_func = 2 returns -1, not 2.
		int upgrade_func = UPGRADE_FUNC_INVALID;
		if (isUpgradeFuncValid()) {
			upgrade_func = this.upgrade_func;
		}
		return upgrade_func;
	}

	/**
	 * コネクトタイプ取得処理<BR>
	 * 「セグメント {コネクトタイプ}」と定数AUTO_MIGRATION_CONNECT_METHOD_*と比較してください
	 *<p>
	 ********************************************************************<BR>
	 * Acquiring the connection type<br>
	 * Compare it with the segment {Connection type} and constants<br>
	 * AUTO_MIGRATION_CONNECT_METHOD_*.<br>
	 *<p>
	 * @return 					コネクトタイプ
	 ********************************************************************<BR>
	 */
	public int getConnectMethod(){
		return connect_method;
	}

	/**
	 * コネクトタイプ設定処理<BR>
	 *<p>
	 ********************************************************************<BR>
	 * Configuring the connection type<br>
	 * AUTO_MIGRATION_CONNECT_METHOD_*<br>
	 *<p>
	 * @param connectMethod 			コネクトタイプ
	 ********************************************************************<BR>
	 */
	public void setConnectMethod(int connectMethod){
		this.connect_method = connectMethod;
	}

	/**
	 * AutoMigrationモード取得<BR>
	 *<p>
	 ********************************************************************<BR>
	 * Acquiring the AutoMigration mode<br>
	 *<p>
	 * @return 					AutoMigrationモード
	 ********************************************************************<BR>
	 */
	public int getMigrationMode(){
		return migration_mode;
	}
	/**
	 * AutoMigrationモード設定<BR>
	 *<p>
	 ********************************************************************<BR>
	 * Setting the AutoMigration mode<br>
	 *<p>
	 * @param mode			AutoMigrationモード
	 ********************************************************************<BR>
	 */
	public void setMigrationMode(int mode){
		this.migration_mode = mode;
	}

	/**
	 * Every field here is an int, so the result shares no state with the source. A field added to
	 * the class must also be added here or it will be left at 0.
	 */
	public AutoMigrationInformation copy() {
		AutoMigrationInformation u = new AutoMigrationInformation();
		u.state = state;
		u.copy_percent = copy_percent;
		u.delete_percent = delete_percent;
		u.copy_speed = copy_speed;
		u.migration_error = migration_error;
		u.usable_status = usable_status;
		u.upgrade_func_valid = upgrade_func_valid;
		u.upgrade_func = upgrade_func;
		u.connect_method = connect_method;
		u.migration_mode = migration_mode;
		return u;
	}
}
