package jp.co.elbelio.rsd.snm.view;

/**
 * ツリーノードリスト
 *
 */
public class NodeConstants {

	/**ツリー構造クラスキー*/
	public static final String KEY_OBJECT_TYPE = "objectType";
	/**ツリー構造IDキー*/
	public static final String KEY_OBJECT_ID = "objectId";
	/**ツリー構造非表示ユニット情報キー*/
	public static final String KEY_OBJECT_UNIT_NO = "unitNo";
	/**マップ内検索用イコールキー*/
	public static final String KEY_EQUAL = "=";
	/**マップ内検索用セパレータキー*/
	public static final String KEY_SEPARATOR = ",";


	// システム構成ツリー Subsystemノード
	/**subsystem クラス名*/
	public static final String OBJECT_TYPE_SUBSYSTEM = "Subsystem";
	/**array ID*/
	public static final String OBJECT_ID_ARRAY = "Array";
	/**array クラス名*/
	public static final String OBJECT_TYPE_ARRAY = "Subsystem";
	/**表示順array*/
	public static final int ORDER_ARRAY = 0;

	/**Component  ID*/
	public static final String OBJECT_ID_COMPONENTS = "Components";
	/**Component クラス名*/
	public static final String OBJECT_TYPE_COMPONENTS = "Subsystem";
	/**表示順Component*/
	public static final int ORDER_COMPONENTS = 0;
	/***Components アカウント権限*/
	public static final String ACCOUNT_PERMISSION_COMPONENTS = "COMPONENTS_TREE";
	/**Controller ID*/
	public static final String OBJECT_ID_CONTROLLERS = "Controllers";
	/**Controller クラス名*/
	public static final String OBJECT_TYPE_CONTROLLERS = "Subsystem";
	/**表示順Controller*/
	public static final int ORDER_CONTROLLERS = 0;
	/***Controllers アカウント権限*/
	public static final String ACCOUNT_PERMISSION_CONTROLLERS = "CONTROLLERS_TREE";
	/**Cache ID*/
	public static final String OBJECT_ID_CACHES = "Caches";
	/**Cache クラス名*/
	public static final String OBJECT_TYPE_CACHES = "Subsystem";
	/**表示順Cache*/
	public static final int ORDER_CACHES = 1;
	/***Caches アカウント権限*/
	public static final String ACCOUNT_PERMISSION_CACHES = "CACHES_TREE";
	/**InterFaceBoard ID*/
	public static final String OBJECT_ID_INTERFACE_BOARDS = "InterfaceBoards";
	/**InterFaceBoard クラス名*/
	public static final String OBJECT_TYPE_INTERFACE_BOARDS = "Subsystem";
	/**表示順Interface Board*/
	public static final int ORDER_INTERFACE_BOARDS = 2;
	/***Interface board アカウント権限*/
	public static final String ACCOUNT_PERMISSION_INTERFACE_BOARDS = "INTERFACE_BOARDS_TREE";
	/**HostConnector ID*/
	public static final String OBJECT_ID_HOST_CONNECTORS = "HostConnectors";
	/**HostConnector クラス名*/
	public static final String OBJECT_TYPE_HOST_CONNECTORS = "Subsystem";
	/**表示順Host Connector*/
	public static final int ORDER_HOST_CONNECTORS = 3;
	/***Host Connectors アカウント権限*/
	public static final String ACCOUNT_PERMISSION_HOST_CONNECTORS = "HOST_CONNECTORS_TREE";
	/**Battery ID*/
	public static final String OBJECT_ID_BATTERIES = "Batteries";
	/**Battery クラス名*/
	public static final String OBJECT_TYPE_BATTERIES = "Subsystem";
	/**表示順Batteries*/
	public static final int ORDER_BATTERIES = 4;
	/***Batteries アカウント権限*/
	public static final String ACCOUNT_PERMISSION_BATTERIES = "BATTERIES_TREE";
	/**AdditionalModule ID*/
	public static final String OBJECT_ID_ADDITIONAL_MODULES = "AdditionalModules";
	/**AdditionalModule クラス名*/
	public static final String OBJECT_TYPE_ADDITIONAL_MODULES = "Subsystem";
	/**表示順Additional Modules*/
	public static final int ORDER_ADDITIONAL_MODULES = 5;
	/***Additionarl Modules アカウント権限*/
	public static final String ACCOUNT_PERMISSION_ADDITIONAL_MODULES = "ADDITIONAL_MODULES_TREE";
	/**Units ID*/
	public static final String OBJECT_ID_UNITS = "Units";
	/**Units クラス名*/
	public static final String OBJECT_TYPE_UNITS = "Subsystem";
	/**表示順Units*/
	public static final int ORDER_UNITS = 6;
	/***Units アカウント権限*/
	public static final String ACCOUNT_PERMISSION_UNITS = "UNITS_TREE";

	// システム構成ツリー Groupノード
	/**Groups ID*/
	public static final String OBJECT_ID_GROUPS = "Groups";
	/**Groups クラス名*/
	public static final String OBJECT_TYPE_GROUPS = "Subsystem";
	/**表示順Groups*/
	public static final int ORDER_GROUPS = 1;
	/***Groups アカウント権限*/
	public static final String ACCOUNT_PERMISSION_GROUPS = "GROUPS_TREE";
		// システム構成ツリー RaidGroupノード
		/**RAIDGroups ID*/
		public static final String OBJECT_ID_RAID_GROUPS = "RAIDGroups";
		/**RAIDGroups クラス名*/
		public static final String OBJECT_TYPE_RAID_GROUPS = "Subsystem";
		/**表示順RAIDGroups*/
		public static final int ORDER_RAID_GROUPS = 0;
		/***RAIDGroups アカウント権限*/
		public static final String ACCOUNT_PERMISSION_RAID_GROUPS = "RAID_GROUPS_TREE";

		// システム構成ツリー HostGroupノード
		/**HostGroups ID*/
		public static final String OBJECT_ID_HOST_GROUPS = "HostGroups";
		/**HostGroups クラス名*/
		public static final String OBJECT_TYPE_HOST_GROUPS = "Subsystem";
		/**表示順HostGroups*/
		public static final int ORDER_HOST_GROUPS = 1;
		/***HostGroup アカウント権限*/
		public static final String ACCOUNT_PERMISSION_HOST_GROUPS = "HOST_GROUPS_TREE";

		// システム構成ツリー iSCSITargetノード
		/**iSCSITargets ID*/
		public static final String OBJECT_ID_ISCSI_TARGETS = "iSCSITargets";
		/**iSCSITargets クラス名*/
		public static final String OBJECT_TYPE_ISCSI_TARGETS = "Subsystem";
		/**表示順ISCSITargets*/
		public static final int ORDER_ISCSI_TARGETS = 2;
		/***iSCSITargets アカウント権限*/
		public static final String ACCOUNT_PERMISSION_ISCSI_TARGETS = "ISCSI_TARGETS_TREE";

	// システム構成ツリー Replicationノード
	/**Replication クラス名*/
	public static final String OBJECT_TYPE_REPLICATION = "Subsystem";
	/**Replication ID*/
	public static final String OBJECT_ID_REPLICATION = "Replication";
	/**表示順Replication*/
	public static final int ORDER_REPLICATION = 2;
	/***Replication アカウント権限*/
	public static final String ACCOUNT_PERMISSION_REPLICATION = "REPLICATION_TREE";
		// システム構成ツリー LocalReplicationノード
		/**LocalReplication ID*/
		public static final String OBJECT_ID_LOCAL_REPLICATION = "LocalReplication";
		/**LocalReplication クラス名*/
		public static final String OBJECT_TYPE_LOCAL_REPLICATION = "Subsystem";
		/**表示順LocalReplication*/
		public static final int ORDER_LOCAL_REPLICATION = 0;
		/***LocalReplication アカウント権限*/
		public static final String ACCOUNT_PERMISSION_LOCAL_REPLICATION = "LOCAL_REPLICATION_TREE";
		// システム構成ツリー RemoteReplicationノード
		/**RemoteReplication ID*/
		public static final String OBJECT_ID_REMOTE_REPLICATION = "RemoteReplication";
		/**RemoteReplication クラス名*/
		public static final String OBJECT_TYPE_REMOTE_REPLICATION = "Subsystem";
		/**表示順RemoteReplication*/
		public static final int ORDER_REMOTE_REPLICATION = 1;
		/***RemoteReplication アカウント権限*/
		public static final String ACCOUNT_PERMISSION_REMOTE_REPLICATION = "REMOTE_REPLICATION_TREE";

	// システム構成ツリー Setupノード
	/**Setup クラス名*/
	public static final String OBJECT_TYPE_SETUP = "Subsystem";
	/**Setup ID*/
	public static final String OBJECT_ID_SETUP = "Setup";
	/**表示順Setup*/
	public static final int ORDER_SETUP = 2;
	/***Setup アカウント権限*/
	public static final String ACCOUNT_PERMISSION_SETUP = "SETUP_TREE";
		// システム構成ツリー DataPoolノード
		/**DataPools ID*/
		public static final String OBJECT_ID_DATAPOOLS = "DataPools";
		/**DataPools クラス名*/
		public static final String OBJECT_TYPE_DATAPOOLS = "Subsystem";
		/**表示順DataPools*/
		public static final int ORDER_DATAPOOLS = 0;
		/***DataPool アカウント権限*/
		public static final String ACCOUNT_PERMISSION_DATAPOOLS = "DATAPOOL_TREE";
		// システム構成ツリー LUsForSnapshotノード
		/**LUsForSnapshot ID*/
		public static final String OBJECT_ID_LUS_FOR_SNAPSHOT = "LUsforSnapshot";
		/**LUsForSnapshot クラス名*/
		public static final String OBJECT_TYPE_LUS_FOR_SNAPSHOT = "Subsystem";
		/**表示順LUsForSnapshot*/
		public static final int ORDER_LUS_FOR_SNAPSHOT = 1;
		/***LUsForSnapshot アカウント権限*/
		public static final String ACCOUNT_PERMISSION_LUS_FOR_SNAPSHOT = "LUS_FOR_SNAPSHOT_TREE";
		// システム構成ツリー RemotePathノード
		/**RemotePath ID*/
		public static final String OBJECT_ID_REMOTE_PATH = "RemotePath";
		/**RemotePath クラス名*/
		public static final String OBJECT_TYPE_REMOTE_PATH = "Subsystem";
		/**表示順RemotePath*/
		public static final int ORDER_REMOTE_PATH = 2;
		/***RemotePath アカウント権限*/
		public static final String ACCOUNT_PERMISSION_REMOTE_PATH = "REMOTE_PATH_TREE";
		// システム構成ツリー Optionsノード
		/**Options ID*/
		public static final String OBJECT_ID_OPTIONS = "Options";
		/**Options クラス名*/
		public static final String OBJECT_TYPE_OPTIONS = "Subsystem";
		/**表示順Options*/
		public static final int ORDER_OPTIONS = 3;
		/***Options アカウント権限*/
		public static final String ACCOUNT_PERMISSION_OPTIONS = "OPTIONS_TREE";

	// システム構成ツリー Settingsノード
	/**Settings ID*/
	public static final String OBJECT_ID_SETTINGS = "Settings";
	/**Settings クラス名*/
	public static final String OBJECT_TYPE_SETTINGS = "Subsystem";
	/**表示順Settings*/
	public static final int ORDER_SETTINGS = 3;
		// システム構成ツリー FC Path Settings ノード
		/**FC Settings ID*/
		public static final String OBJECT_ID_FC_SETTINGS = "FCSettings";
		/**FC Settings クラス名*/
		public static final String OBJECT_TYPE_FC_SETTINGS = "Subsystem";
		/**表示順 FCSettings*/
		public static final int ORDER_FC_SETTINGS = 0;
		/***FCSettings アカウント権限*/
		public static final String ACCOUNT_PERMISSION_FC_SETTINGS = "FC_SETTINGS_TREE";
		// システム構成ツリー iSCSI Settings ノード
		/**iSCSI Settings ID*/
		public static final String OBJECT_ID_ISCSI_SETTINGS = "iSCSISettings";
		/**iSCSI Settings クラス名*/
		public static final String OBJECT_TYPE_ISCSI_SETTINGS = "Subsystem";
		/**表示順 iSCSI Settings*/
		public static final int ORDER_ISCSI_SETTINGS = 1;
		/***iSCSI Settings アカウント権限*/
		public static final String ACCOUNT_PERMISSION_ISCSI_SETTINGS = "ISCSI_SETTINGS_TREE";

	// システム構成ツリー ReplacementOfArrayノード
	/**ReplacementOfArray ID*/
	public static final String OBJECT_ID_REPLACEMENT_OF_ARRAY = "ReplacementOfArray";
	/**ReplacementOfArray クラス名*/
	public static final String OBJECT_TYPE_REPLACEMENT_OF_ARRAY = "Subsystem";
	/**表示順ReplacementOfArray*/
	public static final int ORDER_REPLACEMENT_OF_ARRAY = 2;
	/***ReplacementOfArray アカウント権限*/
	public static final String ACCOUNT_PERMISSION_REPLACEMENT_OF_ARRAY = "REPLACEMENT_ARRAY_TREE";

	// システム構成ツリー SpareDriveノード
	/**SpareDrives ID*/
	public static final String OBJECT_ID_SPARE_DRIVES = "SpareDrives";
	/**SpareDrives クラス名*/
	public static final String OBJECT_TYPE_SPARE_DRIVES = "Subsystem";
	/**表示順SpareDrives*/
	public static final int ORDER_SPARE_DRIVES = 3;
	/***SpareDrives アカウント権限*/
	public static final String ACCOUNT_PERMISSION_SPARE_DRIVES = "SPARE_DRIVES_TREE";

	/**Licenses ID*/
	public static final String OBJECT_ID_LICENSES = "Licenses";
	/**Licenses クラス名*/
	public static final String OBJECT_TYPE_LICENSES = "Subsystem";
	/**表示順Licenses*/
	public static final int ORDER_LICENSES = 4;
	/***Licenses アカウント権限*/
	public static final String ACCOUNT_PERMISSION_LICENSES = "LICENSES_TREE";

	/**CommandDevices ID*/
	public static final String OBJECT_ID_COMMAND_DEVICES = "CommandDevices";
	/**CommandDevices クラス名*/
	public static final String OBJECT_TYPE_COMMAND_DEVICES = "Subsystem";
	/**表示順CommandDevices*/
	public static final int ORDER_COMMAND_DEVICES = 5;
	/***CommandDevices アカウント権限*/
	public static final String ACCOUNT_PERMISSION_COMMAND_DEVICES = "COMMAND_DEVICES_TREE";

	/**DMLU ID*/
	public static final String OBJECT_ID_DMLU = "DMLU";
	/**DMLU クラス名*/
	public static final String OBJECT_TYPE_DMLU = "Subsystem";
	/**表示順 DMLU*/
	public static final int ORDER_DMLU = 6;
	/***DMLU  アカウント権限*/
	public static final String ACCOUNT_PERMISSION_DMLU = "DMLU_TREE";


	/**SNMPAgent ID*/
	public static final String OBJECT_ID_SNMP_AGENT = "SNMPAgent";
	/**SNMPAgent クラス名*/
	public static final String OBJECT_TYPE_SNMP_AGENT = "Subsystem";
	/**表示順 SNMPAgent*/
	public static final int ORDER_SNMP_AGENT = 8;
	/***SNMPAgent アカウント権限*/
	public static final String ACCOUNT_PERMISSION_SNMP_AGENT = "SNMP_AGENT_TREE";

	/**LAN ID*/
	public static final String OBJECT_ID_LAN = "LAN";
	/**LAN クラス名*/
	public static final String OBJECT_TYPE_LAN = "Subsystem";
	/**表示順 LAN*/
	public static final int ORDER_LAN = 9;
	/***LAN アカウント権限*/
	public static final String ACCOUNT_PERMISSION_LAN = "LAN_TREE";

	/**Write Compare ID*/
	public static final String OBJECT_ID_SATA_WRITE_COMPARE = "SATAWriteCompare";
	/**WRITE COMPARE クラス名*/
	public static final String OBJECT_TYPE_SATA_WRITE_COMPARE = "Subsystem";
	/**表示順 WRITE COMPARE*/
	public static final int ORDER_SATA_WRITE_COMPARE = 10;
	/***WRITE COMPARE アカウント権限*/
	public static final String ACCOUNT_PERMISSION_SATA_WRITE_COMPARE = "SATA_WRITE_COMPARE_TREE";

	/** Microprogram */
	public static final String OBJECT_ID_MICROPROGRAM = "Microprogram";
	/** クラス名 */
	public static final String OBJECT_TYPE_MICROPROGRAM = "Subsystem";
	/** 表示順 */
	public static final int ORDER_MICROPROGRAM = 11;
	/** アカウント権限 */
	public static final String ACCOUNT_PERMISSION_MICROPROGRAM = "MICROPROGRAM_TREE";

	/**Email alert ID*/
	public static final String OBJECT_ID_EMAIL_ALERT = "EmailAlert";
	/** EMAIL ALERT クラス名*/
	public static final String OBJECT_TYPE_EMAIL_ALERT = "Subsystem";
	/**表示順 EMAIL ALERT*/
	public static final int ORDER_EMAIL_ALERT = 12;
	/***EMAIL ALERT アカウント権限*/
	public static final String ACCOUNT_PERMISSION_EMAIL_ALERT = "EMAIL_ALERT_TREE";

	/**RTC ID*/
	public static final String OBJECT_ID_RTC = "RTC";
	/**RTC クラス名*/
	public static final String OBJECT_TYPE_RTC = "Subsystem";
	/**表示順 RTC*/
	public static final int ORDER_RTC = 13;
	/***RTC アカウント権限*/
	public static final String ACCOUNT_PERMISSION_RTC = "RTC_TREE";

	/**Advaced Settings ID*/
	public static final String OBJECT_ID_ADVANCED_SETTINGS = "AdvancedSettings";
	/**Advanced Settings クラス名*/
	public static final String OBJECT_TYPE_ADVANCED_SETTINGS = "Subsystem";
	/**表示順 Advanced Settings*/
	public static final int ORDER_ADVANCED_SETTINGS = 14;
	/***Advanced Settings アカウント権限*/
	public static final String ACCOUNT_PERMISSION_ADVANCED_SETTINGS = "ADVANCED_SETTINGS_TREE";

	/**Power Saving ID*/
	public static final String OBJECT_ID_POWER_SAVING = "PowerSaving";
	/**Power Saving クラス名*/
	public static final String OBJECT_TYPE_POWER_SAVING = "Subsystem";
	/**表示順Power Saving*/
	public static final int ORDER_POWER_SAVING = 4;
	/***Power Saving アカウント権限*/
	public static final String ACCOUNT_PERMISSION_POWER_SAVING = "POWER_SAVING_TREE";

		// システム構成ツリー RG Power Savingノード
		/**RG Power Saving ID*/
		public static final String OBJECT_ID_RG_POWER_SAVING = "RGPowerSaving";
		/**RG Power Saving クラス名*/
		public static final String OBJECT_TYPE_RG_POWER_SAVING = "Subsystem";
		/**表示順RG Power SavingrNode*/
		public static final int ORDER_RG_POWER_SAVING = 0;
		/***RG Power Saving アカウント権限*/
		public static final String ACCOUNT_PERMISSION_RG_POWER_SAVING = "RG_POWER_SAVING_TREE";

	/**Security ID*/
	public static final String OBJECT_ID_SECURITY = "Security";
	/**Security クラス名*/
	public static final String OBJECT_TYPE_SECURITY = "Subsystem";
	/**表示順 Security*/
	public static final int ORDER_SECURITY = 5;

		// システム構成ツリー SPS Settingノード
		/**SPS SettingsID*/
		public static final String OBJECT_ID_SECUREPORT_SETTING = "SecurePortSetting";
		/**SPS Settingsクラス名*/
		public static final String OBJECT_TYPE_SECUREPORT_SETTING = "Subsystem";
		/**表示順SPS Setting*/
		public static final int ORDER_SECUREPORT_SETTING = 0;
		/***SPS Setting アカウント権限*/
		public static final String ACCOUNT_PERMISSION_SECUREPORT_SETTING = "SECUREPORT_SETTING_TREE";
		// システム構成ツリー Account Authenticationノード
		/**Account Authentication ID*/
		public static final String OBJECT_ID_ACCOUNT = "AccountAuthentication";
		/**Account Authentication クラス名*/
		public static final String OBJECT_TYPE_ACCOUNT = "Subsystem";
		/**表示順Account Authentication*/
		public static final int ORDER_ACCOUNT = 1;
		/***Account Authentication アカウント権限*/
		public static final String ACCOUNT_PERMISSION_ACCOUNT = "ACCOUNT_TREE";
		// システム構成ツリー Auditing Loggingノード
		/**Auditing Logging ID*/
		public static final String OBJECT_ID_AUDIT_LOGGING = "AuditLogging";
		/**Auditing Logging クラス名*/
		public static final String OBJECT_TYPE_AUDIT_LOGGING = "Subsystem";
		/**表示順Auditing Logging*/
		public static final int ORDER_AUDIT_LOGGING = 2;
		/***Auditing Logging アカウント権限*/
		public static final String ACCOUNT_PERMISSION_AUDIT_LOGGING = "AUDIT_LOGGING_TREE";
		// システム構成ツリー Password Protectionノード
		/**Password Protection ID*/
		public static final String OBJECT_ID_PASSWDPROTECT = "PasswordProtection";
		/**Password Protection クラス名*/
		public static final String OBJECT_TYPE_PASSWDPROTECT = "Subsystem";
		/**表示順Password Protection*/
		public static final int ORDER_PASSWDPROTECT = 3;
		/***Password Protection アカウント権限*/
		public static final String ACCOUNT_PERMISSION_PASSWDPROTECT = "PASSWDPROTECT_TREE";

	/**Performance  ID*/
	public static final String OBJECT_ID_PERFORMANCE = "Performance";
	/**Performance クラス名*/
	public static final String OBJECT_TYPE_PERFORMANCE = "Subsystem";
	/**表示順Performance*/
	public static final int ORDER_PERFORMANCE = 6;

		/**Turningsetting ID*/
		public static final String OBJECT_ID_TUNING = "TuningParameter";
		/**Turningsetteing クラス名*/
		public static final String OBJECT_TYPE_TUNING_SETTING = "Subsystem";
		/**表示順 Turningsetting*/
		public static final int ORDER_TUNING_SETTING = 0;
		/***Turningsetteing アカウント権限*/
		public static final String ACCOUNT_PERMISSION_TUNING_SETTING = "TUNING_PARAMETER_TREE";

	/**Alerts ID*/
	public static final String OBJECT_ID_ALERTS = "Alerts";
	/**Alerts クラス名*/
	public static final String OBJECT_TYPE_ALERTS = "Subsystem";
	/**表示順Alerts*/
	public static final int ORDER_ALERTS = 7;
	/***Alerts アカウント権限*/
	public static final String ACCOUNT_PERMISSION_ALERTS = "ALERTS_TREE";

}
