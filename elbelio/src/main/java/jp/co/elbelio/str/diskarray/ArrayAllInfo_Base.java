package jp.co.elbelio.str.diskarray;

/**
 * AllInformation GetArrayAllInfo()で取得する情報(ベースのみ)<br>
 */
public class ArrayAllInfo_Base extends ApiData {
	/**
	 *  UnitConditionが有効<br>
	 */
	public static final int ALLINFO_BASE_UNITCONDITION_VALID           = 0x00000001;
	/**
	 *  UnitInformationが有効<br>
	 */
	public static final int ALLINFO_BASE_UNITINFORMATION_VALID         = 0x00000002;
	/**
	 *  Alertが有効<br>
	 */
	public static final int ALLINFO_BASE_ALERT_VALID                   = 0x00000004;
	/**
	 *  CtrlConditionが有効<br>
	 */
	public static final int ALLINFO_BASE_CTRL_CONDITION_VALID          = 0x00000008;
	/**
	 *  DiskDriveStatusAllが有効<br>
	 */
	public static final int ALLINFO_BASE_DISKDRIVESTATUSALL_VALID      = 0x00000010;
	/**
	 *  DiskDriveInformationAllが有効<br>
	 */
	public static final int ALLINFO_BASE_DISKDRIVEINFORMATIONALL_VALID = 0x00000020;
	/**
	 *  DriveReconstructStatusが有効<br>
	 */
	public static final int ALLINFO_BASE_DRIVERECONSTRUCTINFORMATION_VALID = 0x00000040;
	/**
	 *  RaidGroupInformationが有効<br>
	 */
	public static final int ALLINFO_BASE_RAIDGROUPINFORMATION_VALID    = 0x00000080;
	/**
	 *  LogicalUnitが有効<br>
	 */
	public static final int ALLINFO_BASE_LOGICALUNIT_VALID             = 0x00000100;
	/**
	 *  CommandDeviceが有効<br>
	 */
	public static final int ALLINFO_BASE_COMMANDDEVICE_VALID           = 0x00000200;
	/**
	 *  DMLUInformationが有効<br>
	 */
	public static final int ALLINFO_BASE_DMLUINFORMATION_VALID         = 0x00000400;
	/**
	 *  QuickFormatStatusListが有効<br>
	 */
	public static final int ALLINFO_BASE_QUICKFORMATSTATUSLIST_VALID   = 0x00000800;
	/**
	 *  ParityCorrectionStatusListが有効<br>
	 */
	public static final int ALLINFO_BASE_PARITYCORRECTIONSTATUSLIST_VALID = 0x00001000;
	/**
	 *  IntegrationLUInfo2が有効<br>
	 */
	public static final int ALLINFO_BASE_INTEGRATIONLUINFO2_VALID      = 0x00002000;
	/**
	 *  Optionが有効<br>
	 */
	public static final int ALLINFO_BASE_OPTION_VALID                  = 0x00004000;
	/**
	 *  MappingModeが有効<br>
	 */
	public static final int ALLINFO_BASE_MAPPING_MODE_VALID            = 0x00008000;
	/**
	 *  BatteryConfigが有効<br>
	 */
	public static final int ALLINFO_BASE_BATTERYCONFIG_VALID           = 0x00010000;
	/**
	 *  LocateLEDInformationが有効<br>
	 */
	public static final int ALLINFO_BASE_LOCATELEDINFORMATION_VALID    = 0x00020000;
	/**
	 *  Alert_SAが有効<br>
	 */
	public static final int ALLINFO_BASE_ALERT_SA_VALID                = 0x00040000;

	/**
	 *  ドライブリプレス中のドライブ存在一覧を取得しない<br>
	 */
	public static final int ALLINFO_BASE_DRIVE_RECOVERY_NOT_EXIST  = 0;
	/**
	 *  ドライブリプレス中のドライブ存在一覧を取得する<br>
	 */
	public static final int ALLINFO_BASE_DRIVE_RECOVERY_EXIST      = 1;

	/**
	 *  アクセスするディスクアレイ装置内のコントローラは0固定<br>
	 */
	public static final int ALLINFO_BASE_CONNECT_CTL_0             = 0;
	/**
	 *  アクセスするディスクアレイ装置内のコントローラは1固定<br>
	 */
	public static final int ALLINFO_BASE_CONNECT_CTL_1             = 1;
	/**
	 *  アクセスするディスクアレイ装置内のコントローラは0/1両方可能<br>
	 */
	public static final int ALLINFO_BASE_CONNECT_BOTH              = 0xffffffff;
	/**
	 *  LUマッピング無効<br>
	 */
	public static final int ALLINFO_BASE_MAPPING_MODE_OFF          = 0;
	/**
	 *  LUマッピング有効<br>
	 */
	public static final int ALLINFO_BASE_MAPPING_MODE_ON           = 1;
	
	
	/**
	 * Bit mask of ALLINFO_BASE_*_VALID flags, one bit per block of data. Every isValid method
	 * reads only this mask and never the field it guards. A set bit therefore does not prove the
	 * field is non-null, and a clear bit does not prove it is null.
	 */
	private int valid_index;            //有効フラグ
	/**
	 * Indexed by controller ID 0 or 1. purgeUnitCondition reads and writes both index 0 and index
	 * 1, so the array needs at least two entries.
	 */
	private UnitCondition unit_conditions[];//ユニットコンディション
	private UnitInformation unit_info;  //ユニット情報
	/**
	 * One alert word per controller, indexed by controller ID. For an offline controller,
	 * purgeUnitCondition keeps only bit 28 (0x10000000).
	 */
	private int[] alert;                //エラーナンバー
	private int alert_sa;		        //システムアラート
	/**
	 * One condition per controller, indexed by controller ID. purgeUnitCondition treats 0 as
	 * online and any other value as offline.
	 */
	private int[] ctrl_condition;       //コントローラコンディション
	private DiskDriveStatusAll diskdrive_status; //ドライブ状態一覧
	private DiskDriveInformationAll diskdrive_info;//ドライブ情報一覧
	/**
	 * 1 means a drive under replacement exists and 0 means none. It is read only through
	 * isExistReconstructingDrive, which also requires bit 0x00000040.
	 */
	private int rec_status_valid;       //リプレス中ドライブの有無
	private DriveReconstructInformation rec_status;//リビルド情報
	private RaidGroupInformation raid_info;    //RAIDグループ情報
	private LogicalUnit lu[];                  //論理ユニット情報
	private CommandDevice comdev;            //コマンドデバイス情報
	private DMLUInformation dm_lu;              //DMLU情報
	private QuickFormatStatusList quickfmtstatus;//クイックフォーマット状態一覧
	private ParityCorrectionStatusList correctstatus;//パリティ修復処理状態一覧
	private IntegrationLUInfo2 integration_lu2; //分散RAIDグループ情報
	private Option option[];                   //オプション情報
	/**
	 * Holds ALLINFO_BASE_MAPPING_MODE_ON or ALLINFO_BASE_MAPPING_MODE_OFF. It only counts when bit
	 * 0x00008000 is set.
	 */
	private int mapping_mode;		    // LUマッピング切替設定
	private BatteryConfig battery_config;
	private LocateLEDInformation localled_info;
	private RGGrowPriority rggrow_priority;
	private int connectedCTL;
	// 内部処理用 
	/**
	 *  ユニットコンディションの情報を選択したコントローラに合わせて設定する<br>
	 * 
	 *  @param unit ユニットコンディション情報を設定する対象のインスタンス<br>
	 */
	public void purgeUnitCondition(DFUnit unit){
		// Holds the condition of the first registered online controller, checked from 0 upward, so
		// controller 0 wins when both are online. If no registered controller is online,
		// setCurrentUnitCondition is never called and the unit keeps its previous current
		// condition. Needs ctrl_condition and unit_conditions of length at least 2, and also alert
		// when a controller is offline.
		UnitCondition uc = null;
		/* 
		 * 選択したコントローラのユニットコンディションを設定する。
		 * コントローラコンディションがオフライン(0以外)の場合は、ユニットコンディションを破棄し、
		 * アラートはビット28以外をクリアする。
		 */ 
		for(int cnt = 0 ; cnt < 2 ; cnt++){
			// A controller not registered in the unit loses its condition entry, but its alert
			// word is left as it was.
			if(unit.isRegistController(cnt)){
				// 0 is online. Any other value takes the offline branch below.
				if(ctrl_condition[cnt] == 0){
					// Only the first online controller becomes current. The second one is still
					// purged below but never replaces it.
					if(uc == null){
						uc = unit_conditions[cnt];
						unit.setCurrentUnitCondition(uc);
					}
					// Runs for every registered online controller, not just the current one. A
					// null entry here throws NullPointerException.
					unit_conditions[cnt].purgeData(unit,cnt);
				}else{
					unit_conditions[cnt] = null;
					// Clears every bit but bit 28. For example 0x10000005 becomes 0x10000000, and
					// 0x00000005 becomes 0.
					alert[cnt] &= 0x10000000;
				}
			}else{
				unit_conditions[cnt] = null;
			}
		}
	}
	/**
	 * 既に接続中の内部コントローラIDを取得する。
	 * 
	 * @return 内部コントローラID
	 */
	public int getConnectedCTL() {
		return connectedCTL;
	}
	/**
	 * 既に接続中のコントローラIDを設定する。
	 * ライブラリ内部用のため、本メソッドは直接用いないこと。
	 * @param connectedCTL 内部コントローラID
	 */
	public void setConnectedCTL(int connectedCTL) {
		this.connectedCTL = connectedCTL;
	}
	/**
	 * 有効フラグの0x00000001が立っているかどうかを返す。
	 * @return 真偽値
	 */
	public boolean isValidUnitCondition(){
		// Tests one bit of the mask. For example, valid_index 0x00000005 makes UnitCondition and
		// Alert valid but not UnitInformation (0x00000002).
		boolean result = ((valid_index & ALLINFO_BASE_UNITCONDITION_VALID) == ALLINFO_BASE_UNITCONDITION_VALID);
		return result;
	}
	/**
	 * ユニットコンディションをすべて取得する。<br>
	 * @return ユニットコンディションの配列
	 */
	public UnitCondition[] getUnitConditions(){
		// Returns the held array itself, so changes made by the caller are seen by this object and
		// by purgeUnitCondition.
		return unit_conditions;
	}
	/**
	 * ユニットコンディションをコントローラ指定で返す。<br>
	 * @param i コントローラID
	 * @return ユニットコンディション
	 */
	public UnitCondition getUnitCondition(int i){
		// i must be 0 or 1 within the array length. It throws if the array is null or i is out of
		// range.
		return unit_conditions[i];
	}
	/**
	 * ユニットコンディションを設定する。<br>
	 * @param uc ユニットコンディションの配列
	 */
	public void setUnitConditions(UnitCondition[] uc){
		// Keeps the caller's array reference without copying it.
		unit_conditions = uc;
	}
	/**
	 * ユニットコンディションを設定する。<br>
	 * @param i コントローラID
	 * @param uc ユニットコンディション
	 */
	public void setUnitCondition(int i, UnitCondition uc){
		// Replaces one element of the existing array. It does not create or grow the array.
		unit_conditions[i] = uc;
	}
	/**
	 * 有効フラグの0x00000002が立っているかどうかを返す。
	 * @return 真偽値
	 */
	public boolean isValidUnitInformation(){
		boolean result = ((valid_index & ALLINFO_BASE_UNITINFORMATION_VALID) == ALLINFO_BASE_UNITINFORMATION_VALID);
		return result;
	}
	/**
	 * ユニットインフォメーションを取得する。<br>
	 * @return ユニットインフォメーション
	 */
	public UnitInformation getUnitInformation(){
		return unit_info;
	}
	/**
	 * ユニットインフォメーションを設定する。<br>
	 * @param ui ユニットインフォメーション
	 */
	public void setUnitInformation(UnitInformation ui){
		unit_info = ui;
	}
	/**
	 * 有効フラグの0x00000004が立っているかどうかを返す。
	 * @return 真偽値
	 */
	public boolean isValidAlert(){
		boolean result = ((valid_index & ALLINFO_BASE_ALERT_VALID) == ALLINFO_BASE_ALERT_VALID);
		return result;
	}
	/**
	 * アラート情報を返す。<br>
	 * @return アラート情報の整数配列
	 */
	public int[] getAlerts(){
		return alert;
	}
	/**
	 * アラート情報を返す。<br>
	 * @param i コントローラID
	 * @return アラート情報
	 */
	public int getAlert(int i){
		// i is a controller ID. The value may have been reduced to bit 28 by purgeUnitCondition.
		return alert[i];
	}
	/**
	 * アラート情報を設定する。<br>
	 * @param alert アラート情報の整数配列
	 */
	public void setAlerts(int[] alert){
		this.alert = alert;
	}
	/**
	 * アラート情報を設定する。<br>
	 * @param i コントローラID
	 * @param alert アラート情報
	 */
	public void setAlert(int i, int alert){
		this.alert[i] = alert;
	}

	/**
	 * 有効フラグの0x00000008が立っているかどうかを返す。
	 * @return 真偽値
	 */
	public boolean isValidCtrlCondition(){
		boolean result = ((valid_index & ALLINFO_BASE_CTRL_CONDITION_VALID) == ALLINFO_BASE_CTRL_CONDITION_VALID);
		return result;
	}
	
	/**
	 * コントローラコンディションを返す。<br>
	 * @return コントローラコンディションの整数配列
	 */
	public int[] getCtrlConditions(){
		return ctrl_condition;
	}
	/**
	 * コントローラコンディションを返す。<br>
	 * @param i コントローラID
	 * @return コントローラコンディション
	 */
	public int getCtrlCondition(int i){
		return ctrl_condition[i];
	}
	
	/**
	 * コントローラコンディションを設定する。<br>
	 * @param ctrl_condition コントローラコンディションの整数配列
	 */
	public void setCtrlConditions(int[] ctrl_condition){
		this.ctrl_condition = ctrl_condition;
	}
	/**
	 * コントローラコンディションを設定する。<br>
	 * @param i コントローラID
	 * @param ctrl_condition コントローラコンディション
	 */
	public void setCtrlCondition(int i, int ctrl_condition){
		this.ctrl_condition[i] = ctrl_condition;
	}
	/**
	 * 有効フラグの0x00000010が立っているかどうかを返す。
	 * @return 真偽値
	 */
	public boolean isValidDiskDriveStatusAll(){
		boolean result = ((valid_index & ALLINFO_BASE_DISKDRIVESTATUSALL_VALID) == ALLINFO_BASE_DISKDRIVESTATUSALL_VALID);
		return result;
	}
	/**
	 * ドライブステータスを返す。<br>
	 * @return ドライブステータス
	 */
	public DiskDriveStatusAll getDiskDriveStatusAll(){
		return diskdrive_status;
	}
	/**
	 * ドライブステータスを設定する。<br>
	 * @param diskdrive_status ドライブステータス
	 */
	public void setDiskDriveStatusAll(DiskDriveStatusAll diskdrive_status){
		this.diskdrive_status = diskdrive_status;
	}
	/**
	 * 有効フラグの0x00000020が立っているかどうかを返す。
	 * @return 真偽値
	 */
	public boolean isValidDiskDriveInformationAll(){
		boolean result = ((valid_index & ALLINFO_BASE_DISKDRIVEINFORMATIONALL_VALID) == ALLINFO_BASE_DISKDRIVEINFORMATIONALL_VALID);
		return result;
	}
	/**
	 * ドライブインフォメーションを返す。<br>
	 * @return ドライブインフォメーション
	 */
	public DiskDriveInformationAll getDiskDriveInformationAll(){
		return diskdrive_info;
	}
	/**
	 * ドライブインフォメーションを設定する。<br>
	 * @param diskdrive_info ドライブインフォメーション
	 */
	public void setDiskDriveInformationAll(DiskDriveInformationAll diskdrive_info){
		this.diskdrive_info = diskdrive_info;
	}
	/**
	 * 有効フラグの0x00000040が立っているかどうかを返す。
	 * @return 真偽値
	 */
	public boolean isValidDriveReconstructInformation(){
		boolean result = ((valid_index & ALLINFO_BASE_DRIVERECONSTRUCTINFORMATION_VALID) == ALLINFO_BASE_DRIVERECONSTRUCTINFORMATION_VALID);
		return result;
	}
	/**
	 * ドライブリプレス中のドライブが存在するか返す<br>
	 * 
	 * @return 情報が有効でリプレス中のドライブが存在する場合 true
	 */
	
	public boolean isExistReconstructingDrive() {
		boolean exist = false;
		if (isValidDriveReconstructInformation()) {
			// Only exactly 1 counts as existing. Any other value, or a clear bit 0x00000040, gives
			// false.
			exist = (1 == rec_status_valid);
		}
		return exist;
	}
	/**
	 * ドライブリプレス中のドライブ有無を設定する<br>
	 * 
	 * @param exist リプレス中のドライブが存在する場合 true
	 */

	public void setExistReconstructingDrive(boolean exist) {
		// Does not touch valid_index, so isExistReconstructingDrive still returns false unless bit
		// 0x00000040 is set.
		rec_status_valid = (exist) ? 1 : 0;
	}
	/**
	 * ドライブリプレス情報を返す。<br>
	 * @return ドライブリプレス情報
	 */
	public DriveReconstructInformation getDriveReconstructInformation(){
		return rec_status;
	}
	/**
	 * ドライブリプレス情報を設定する。<br>
	 * @param drsi ドライブリプレス情報
	 */
	public void setDriveReconstructInformation(DriveReconstructInformation drsi){
		rec_status = drsi;
	}
	/**
	 * 有効フラグの0x00000080が立っているかどうかを返す。
	 * @return 真偽値
	 */
	public boolean isValidRaidGroupInformation(){
		boolean result = ((valid_index & ALLINFO_BASE_RAIDGROUPINFORMATION_VALID) == ALLINFO_BASE_RAIDGROUPINFORMATION_VALID);
		return result;
	}
	/**
	 * RAIDグループインフォメーションを返す。<br>
	 * @return RAIDグループインフォメーション
	 */
	public RaidGroupInformation getRaidGroupInformation(){
		return raid_info;
	}
	/**
	 * RAIDグループインフォメーションを設定する。<br>
	 * @param raid_info RAIDグループインフォメーション
	 */
	public void setRaidGroupInformation(RaidGroupInformation raid_info){
		this.raid_info = raid_info;
	}
	/**
	 * 有効フラグの0x00000100が立っているかどうかを返す。
	 * @return 真偽値
	 */
	public boolean isValidLogicalUnit(){
		boolean result = ((valid_index & ALLINFO_BASE_LOGICALUNIT_VALID) == ALLINFO_BASE_LOGICALUNIT_VALID);
		return result;
	}
	/**
	 * 論理ユニット情報を返す。<br>
	 * @return 論理ユニット情報
	 */
	public LogicalUnit[] getLogicalUnit(){
		return lu;
	}
	/**
	 * 論理ユニット情報を設定する。<br>
	 * @param lu 論理ユニット情報
	 */
	public void setLogicalUnit(LogicalUnit[] lu){
		this.lu = lu;
	}
	/**
	 * 有効フラグの0x00000200が立っているかどうかを返す。
	 * @return 真偽値
	 */
	public boolean isValidCommandDevice(){
		boolean result = ((valid_index & ALLINFO_BASE_COMMANDDEVICE_VALID) == ALLINFO_BASE_COMMANDDEVICE_VALID);
		return result;
	}
	/**
	 * コマンドデバイス情報を返す。<br>
	 * @return コマンドデバイス情報
	 */
	public CommandDevice getCommandDevice(){
		return comdev;
	}
	/**
	 * コマンドデバイス情報を設定する。<br>
	 * @param cd コマンドデバイス情報
	 */
	public void setCommandDevice(CommandDevice cd){
		comdev = cd;
	}
	/**
	 * 有効フラグの0x00000400が立っているかどうかを返す。
	 * @return 真偽値
	 */
	public boolean isValidDMLUInformation(){
		boolean result = ((valid_index & ALLINFO_BASE_DMLUINFORMATION_VALID) == ALLINFO_BASE_DMLUINFORMATION_VALID);
		return result;
	}
	/**
	 * DMLU情報を返す。<br>
	 * @return DMLU情報
	 */
	public DMLUInformation getDMLUInformation(){
		return dm_lu;
	}
	/**
	 * DMLU情報を設定する。<br>
	 * @param dmlu DMLU情報
	 */
	public void setDMLUInformation(DMLUInformation dmlu){
		this.dm_lu = dmlu;
	}
	/**
	 * 有効フラグの0x00000800が立っているかどうかを返す。
	 * @return 真偽値
	 */
	public boolean isValidQuickFormatStatusList(){
		boolean result = ((valid_index & ALLINFO_BASE_QUICKFORMATSTATUSLIST_VALID) == ALLINFO_BASE_QUICKFORMATSTATUSLIST_VALID);
		return result;
	}
	/**
	 * クイックフォーマットリストを返す。<br>
	 * @return クイックフォーマットリスト
	 */
	public QuickFormatStatusList getQuickFormatStatusList(){
		return quickfmtstatus;
	}
	/**
	 * クイックフォーマットリストを設定する。<br>
	 * @param status クイックフォーマットリスト
	 */
	public void setQuickFormatStatusList(QuickFormatStatusList status){
		this.quickfmtstatus = status;
	}
	/**
	 * 有効フラグの0x00001000が立っているかどうかを返す。
	 * @return 真偽値
	 */
	public boolean isValidParityCorrectionStatusList(){
		boolean result = ((valid_index & ALLINFO_BASE_PARITYCORRECTIONSTATUSLIST_VALID) == ALLINFO_BASE_PARITYCORRECTIONSTATUSLIST_VALID);
		return result;
	}
	/**
	 * パリティ修復状態リストを返す。<br>
	 * @return パリティ修復状態リスト
	 */
	public ParityCorrectionStatusList getParityCorrectionStatusList(){
		return correctstatus;
	}
	/**
	 * パリティ修復状態リストを設定する。<br>
	 * @param status パリティ修復状態リスト
	 */
	public void setParityCorrectionStatusList(ParityCorrectionStatusList status){
		this.correctstatus = status;
	}
	/**
	 * 有効フラグの0x00002000が立っているかどうかを返す。
	 * @return 真偽値
	 */
	public boolean isValidIntegrationLUInfo2(){
		boolean result = ((valid_index & ALLINFO_BASE_INTEGRATIONLUINFO2_VALID) == ALLINFO_BASE_INTEGRATIONLUINFO2_VALID);
		return result;
	}
	/**
	 * 統合RAIDグループインフォメーションを返す。<br>
	 * @return 統合RAIDグループインフォメーション
	 */
	public IntegrationLUInfo2 getIntegrationLUInfo2(){
		return integration_lu2;
	}
	/**
	 * 統合RAIDグループインフォメーションを設定する。<br>
	 * @param integration_lu2 統合RAIDグループインフォメーション
	 */
	public void setIntegrationLUInfo2(IntegrationLUInfo2 integration_lu2){
		this.integration_lu2 = integration_lu2;
	}
	/**
	 * 有効フラグの0x00004000が立っているかどうかを返す。
	 * @return 真偽値
	 */
	public boolean isValidOption(){
		boolean result = ((valid_index & ALLINFO_BASE_OPTION_VALID) == ALLINFO_BASE_OPTION_VALID);
		return result;
	}
	/**
	 * オプション構造体の配列を返す。<br>
	 * @return オプション構造体の配列
	 */
	public Option[] getOption(){
		return option;
	}
	/**
	 * オプション構造体を返す。<br>
	 * @param index コントローラID
	 * @return オプション構造体
	 */
	public Option getOption(int index){
		return option[index];
	}
	/**
	 * オプション構造体の配列を設定する。<br>
	 * @param option オプション構造体の配列
	 */
	public void setOption(Option[] option){
		this.option = option;
	}
	/**
	 * オプション構造体を設定する。<br>
	 * @param index コントローラID
	 * @param option オプション構造体
	 */
	public void setOption(int index,Option option){
		this.option[index] = option;	
	}
	/**
	 * 有効フラグの0x00008000が立っているかどうかを返す。
	 * @return 真偽値
	 */
	public boolean isValidMappingMode(){
		boolean result = ((valid_index & ALLINFO_BASE_MAPPING_MODE_VALID) == ALLINFO_BASE_MAPPING_MODE_VALID);
		return result;
	}
	/**
	 * LUマッピング切替設定がLUマッピングが有効か無効かを返す。<br>
	 * @return LUマッピング切替設定
	 */
	public boolean isMappingModeOn(){
		boolean on = false;
		if(isValidMappingMode()) {
			// False whenever bit 0x00008000 is clear, whatever mapping_mode holds. Only
			// ALLINFO_BASE_MAPPING_MODE_ON (1) gives true.
			on = (ALLINFO_BASE_MAPPING_MODE_ON == (mapping_mode));		
		}
		return on;
	}
	/**
	 * LUマッピングの有効無効を設定する。
	 * @param enableMapping LUマッピング有効ならtrue
	 */
	public void setEnableMappingMode(boolean enableMapping){
		// Stores 1 or 0 only. It leaves the valid bit unchanged.
		this.mapping_mode = (enableMapping) ? ALLINFO_BASE_MAPPING_MODE_ON : ALLINFO_BASE_MAPPING_MODE_OFF;	
	}
	/**
	 * 有効フラグの0x00010000が立っているかどうかを返す。
	 * @return 真偽値
	 */
	public boolean isValidBatteryConfig(){
		boolean result = ((valid_index & ALLINFO_BASE_BATTERYCONFIG_VALID) == ALLINFO_BASE_BATTERYCONFIG_VALID);
		return result;
	}
	/**
	 * ＢＴＳの接続形態の設定を返す。<br>
	 * @return ＢＴＳの接続形態の設定
	 */
	public BatteryConfig getBatteryConfig(){
		return battery_config;
	}
	/**
	 * ＢＴＳの接続形態の設定を設定する。<br>
	 * @param battery_config ＢＴＳの接続形態の設定
	 */
	public void setBatteryConfig(BatteryConfig battery_config){
		this.battery_config = battery_config;
	}
	/**
	 * 有効フラグの0x00020000が立っているかどうかを返す。
	 * @return 真偽値
	 */
	public boolean isValidLocateLEDInformation(){
		boolean result = ((valid_index & ALLINFO_BASE_LOCATELEDINFORMATION_VALID) == ALLINFO_BASE_LOCATELEDINFORMATION_VALID);
		return result;
	}
	/**
	 * ロケートＬＥＤ情報を返す。<br>
	 * @return ロケートＬＥＤ情報
	 */
	public LocateLEDInformation getLocateLEDInformation(){
		return localled_info;
	}
	
	/**
	 * RGリビルド加速率設定の加速率を返す。
	 * @return RG加速率
	 */
	public RGGrowPriority getRGGrowPriority(){
		// No valid bit in this class covers this value, so it is returned as last set, or null.
		return this.rggrow_priority;
	}
	/**
	 * RGリビルド加速率設定の加速率を設定する。
	 * @param rggrow_priority RG加速率
	 */
	public void setRGGrowPriority(RGGrowPriority rggrow_priority){
		this.rggrow_priority = rggrow_priority;
	}
	/**
	 * ロケートＬＥＤ情報を設定する。<br>
	 * @param localled_info ロケートＬＥＤ情報
	 */
	public void setLocateLEDInformation(LocateLEDInformation localled_info){
		this.localled_info = localled_info;
	}
	/**
	 * 有効フラグの0x00040000が立っているかどうかを返す。
	 * @return 真偽値
	 */
	public boolean isValidAlertSA(){
		boolean result = ((valid_index & ALLINFO_BASE_ALERT_SA_VALID) == ALLINFO_BASE_ALERT_SA_VALID);
		return result;
	}
	/**
	 * RAIDシステムごとのアラートを返す。<br>
	 * @return RAIDシステムにおけるシステムアラート
	 */
	public int getAlertSA(){
		// One system-wide value, unlike the per-controller alert array. Its validity is bit
		// 0x00040000.
		return this.alert_sa;
	}
	/**
	 * RAIDシステムごとのアラートを設定する。<br>
	 * @param alert_sa RAIDシステムにおけるシステムアラート
	 */
	public void setAlertSA(int alert_sa){
		this.alert_sa = alert_sa;
	}


}
