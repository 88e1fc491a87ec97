/*
 * Holds the configuration section of an all-information query: fibre port settings, port options,
 * LAN and maintenance LAN data, time zone and time, drive restoration, online verify, boot option,
 * system parameters, quick format option and a performance statistics setting. Most parts pair an
 * isValid method, which tests one bit of valid_index, with a getter and setter. The setters only
 * store references and never touch valid_index, so whether a part is present and whether it is
 * reported valid are tracked separately. Calls need no particular order, except that the indexed
 * fibre setter needs an array to be stored first.
 */
package jp.co.elbelio.str.diskarray;

/**
 * AllInformation GetArrayAllInfo()で取得する情報(構成設定のみ)<br>
 */
public class ArrayAllInfo_Config extends ApiData {
	/**
	 * FibreInformationが有効<br>
	 */
	public static final int ALLINFO_CONFIG_FIBREINFORMATION_VALID					 = 0x00000001;	
	/**
	 * PortOptionが有効<br>
	 */
	public static final int ALLINFO_CONFIG_PORTOPTION_VALID					 = 0x00000002;	
	/**
	 * DFUserLANInformationが有効<br>
	 */
	public static final int ALLINFO_CONFIG_DFUSERLANINFORMATION_VALID			 = 0x00000004;	
	/**
	 * LANPortNumberが有効<br>
	 */
	public static final int ALLINFO_CONFIG_LANPORTNUMBER_VALID				 = 0x00000008;	
	/**
	 * MainteLanInfoが有効<br>
	 */
	public static final int ALLINFO_CONFIG_MAINTELANINFO_VALID				 = 0x00000010;	
	/**
	 * MainteLanAvailableListが有効<br>
	 */
	public static final int ALLINFO_CONFIG_MAINTELANAVAILABLELIST_VALID			 = 0x00000020;	
	/**
	 * TimeZoneListが有効<br>
	 */
	public static final int ALLINFO_CONFIG_TIMEZONELIST_VALID					 = 0x00000040;	
	/**
	 * TimeInfoが有効<br>
	 */
	public static final int ALLINFO_CONFIG_TIMEINFO_VALID						 = 0x00000080;	
	/**
	 * DiskDriveRestorationが有効<br>
	 */
	public static final int ALLINFO_CONFIG_DISKDRIVERESTORATION_VALID			 = 0x00000100;	
	/**
	 * OnlineVerifyが有効<br>
	 */
	public static final int ALLINFO_CONFIG_ONLINEVERIFY_VALID					 = 0x00000200;	
	/**
	 * BootOptionが有効<br>
	 */
	public static final int ALLINFO_CONFIG_BOOTOPTION_VALID					 = 0x00000400;	
	/**
	 * OnlineSystemParamが有効<br>
	 */
	public static final int ALLINFO_CONFIG_ONLINESYSTEMPARAM_VALID			 = 0x00000800;	
	/**
	 * QuickFormatOptionが有効<br>
	 */
	public static final int ALLINFO_CONFIG_QUICKFORMATOPTION_VALID			 = 0x00001000;	
	/**
	 * PerformanceStatisticalConfigが有効<br>
	 */
	public static final int ALLINFO_CONFIG_PFMSTATISCFG_VALID				 = 0x00002000;	
	/**
	 * SNMPInformationが有効<br>
	 */
	public static final int ALLINFO_CONFIG_SNMPINFORMATION_VALID				 = 0x00004000;	

	/**
	 * Bit word tested by every isValid method here; for example 0x00000005 makes
	 * isValidFibreInformation and isValidDFUserLANInformation true and isValidPortOption false. No
	 * method in this class changes it, so storing an object does not mark it valid.
	 */
	private int valid_index;
	/**
	 * Indexed by position; the per-element accessors index straight into it without bounds or null
	 * checks.
	 */
	private FibreInformation[] fibre_info;
	private PortOption portopt;
	private DFUserLANInformation dfuser_lan_info;
	private LANPortNumber port_num;
	private MainteLanInfo maintelaninfo;
	private MainteLanAvailableList mainte_avail;
	private TimeZoneList timezonelist;
	private TimeInfo timeinfo;
	private DiskDriveRestoration rest_info;
	private OnlineVerify verify;
	private BootOption boot_opt;
	private OnlineSystemParam on_sysparam;
	private QuickFormatOption quickfmtopt;
	/**
	 * Performance statistics setting held as a plain int, so before any setter call it reads as 0
	 * rather than null.
	 */
	private int cfg;
	
	/**
	 * ファイバーポート設定モードが有効かどうかの取得
	 * 
	 * @return 有効ならtrue
	 */
	public boolean isValidFibreInformation(){
		// Each mask has a single bit, so the equality check is true exactly when that bit is set
		// in valid_index, whatever the other bits hold.
		boolean result = ((valid_index & ALLINFO_CONFIG_FIBREINFORMATION_VALID) == ALLINFO_CONFIG_FIBREINFORMATION_VALID);
		return result;
	}
	/**
	 * ファイバーポート設定モードの取得
	 * 
	 * @return 情報が設定されていればFibreInformationの配列を返す、設定されていなければnull
	 */
	public FibreInformation[] getFibreInformations(){
		// Returns the stored array itself, so element writes by the caller change this object.
		return fibre_info;
	}
	/**
	 * ファイバーポート設定モードの取得
	 * 
	 * @param index インデックス
	 * @return 情報が設定されていればFibreInformationを返す、設定されていなければnull
	 */
	public FibreInformation getFibreInformation(int index) {
		// Throws NullPointerException when no array has been stored and
		// ArrayIndexOutOfBoundsException for an index outside 0 to length minus one.
		return fibre_info[index];
	}
	/**
	 * ファイバーポート設定モードの設定
	 * 
	 * @param fibre FibreInformationの配列
	 */
	public void setFibreInformations(FibreInformation[] fibre){
		fibre_info = fibre;
	}
	/**
	 * ファイバーポート設定モードの設定
	 * 
	 * @param index インデックス
	 * @param info FibreInformation
	 */
	public void setFibreInformation(int index, FibreInformation info) {
		// Writes into the array already stored, so setFibreInformations must come first; the
		// array's length is fixed and is not grown here.
		fibre_info[index] = info;
	}
	/**
	 * ポートオプションが有効かどうかの取得
	 * 
	 * @return 有効ならtrue
	 */
	public boolean isValidPortOption(){
		boolean result = ((valid_index & ALLINFO_CONFIG_PORTOPTION_VALID) == ALLINFO_CONFIG_PORTOPTION_VALID);
		return result;
	}
	/**
	 * ポートオプションの取得
	 * 
	 * @return 情報が設定されていればPortOptionを返す、設定されていなければnull
	 */
	public PortOption getPortOption(){
		return portopt;
	}
	/**
	 * ポートオプションの設定
	 * 
	 * @param opt ポートオプション
	 */
	public void setPortOption(PortOption opt){
		// Stores the reference only; isValidPortOption still reports whatever bit valid_index
		// holds.
		portopt = opt;
	}
	/**
	 * ＤＦ保守用ＬＡＮ情報が有効かどうかの取得
	 * 
	 * @return 有効ならtrue
	 */
	public boolean isValidDFUserLANInformation(){
		boolean result = ((valid_index & ALLINFO_CONFIG_DFUSERLANINFORMATION_VALID) == ALLINFO_CONFIG_DFUSERLANINFORMATION_VALID);
		return result;
	}
	/**
	 * ＤＦ保守用ＬＡＮ情報の取得
	 * 
	 * @return 情報が設定されていればDFUserLANInformationを返す、設定されていなければnull
	 */
	public DFUserLANInformation getDFUserLANInformation(){
		return dfuser_lan_info;
	}
	/**
	 * ＤＦ保守用ＬＡＮ情報の設定
	 * 
	 * @param dflan DFUserLANInformation
	 */
	public void setDFUserLANInformation(DFUserLANInformation dflan){
		dfuser_lan_info = dflan;
	}
	/**
	 * ＬＡＮポートのコネクタ番号が有効かどうかの取得
	 * 
	 * @return 有効ならtrue
	 */
	public boolean isValidLANPortNumber(){
		// Bit 0x8 is checked independently of the LAN information bit 0x4, so either can be valid
		// without the other.
		boolean result = ((valid_index & ALLINFO_CONFIG_LANPORTNUMBER_VALID) == ALLINFO_CONFIG_LANPORTNUMBER_VALID);
		return result;
	}
	/**
	 * ＬＡＮポートのコネクタ番号の取得
	 * 
	 * @return 情報が設定されていればLANPortNumberを返す、設定されていなければnull
	 */
	public LANPortNumber getLANPortNumber(){
		return port_num;
	}
	/**
	 * ＬＡＮポートのコネクタ番号の設定
	 * 
	 * @param num ＬＡＮポートのコネクタ番号
	 */
	public void setLANPortNumber(LANPortNumber num){
		port_num = num;
	}
	/**
	 * 保守用ＬＡＮ情報が有効かどうかの取得
	 * 
	 * @return 有効ならtrue
	 */
	public boolean isValidMainteLanInfo(){
		boolean result = ((valid_index & ALLINFO_CONFIG_MAINTELANINFO_VALID) == ALLINFO_CONFIG_MAINTELANINFO_VALID);
		return result;
	}
	/**
	 * 保守用ＬＡＮ情報の取得
	 * 
	 * @return 情報が設定されていればMainteLanInfoを返す、設定されていなければnull
	 */
	public MainteLanInfo getMainteLanInfo(){
		return maintelaninfo;
	}
	/**
	 * 保守用ＬＡＮ情報の設定
	 * 
	 * @param lan MainteLanInfo
	 */
	public void setMainteLanInfo(MainteLanInfo lan){
		maintelaninfo = lan;
	}
	/**
	 * 保守用ＬＡＮ区間段数のリスト情報が有効かどうかの取得
	 * 
	 * @return 有効ならtrue
	 */
	public boolean isValidMainteLanAvailableList(){
		// Example: with valid_index 0x30, both this check on bit 0x20 and isValidMainteLanInfo on
		// bit 0x10 return true.
		boolean result = ((valid_index & ALLINFO_CONFIG_MAINTELANAVAILABLELIST_VALID) == ALLINFO_CONFIG_MAINTELANAVAILABLELIST_VALID);
		return result;
	}
	/**
	 * 保守用ＬＡＮ区間段数のリスト情報の取得
	 * 
	 * @return 情報が設定されていればMainteLanAvailableListを返す、設定されていなければnull
	 */
	public MainteLanAvailableList getMainteLanAvailableList(){
		return mainte_avail;
	}
	/**
	 * 保守用ＬＡＮ区間段数のリスト情報の設定
	 * 
	 * @param lan MainteLanAvailableList
	 */
	public void setMainteLanAvailableList(MainteLanAvailableList lan){
		mainte_avail = lan;
	}
	/**
	 * タイムゾーンリスト情報が有効かどうかの取得
	 * 
	 * @return 有効ならtrue
	 */
	public boolean isValidTimeZoneList(){
		boolean result = ((valid_index & ALLINFO_CONFIG_TIMEZONELIST_VALID) == ALLINFO_CONFIG_TIMEZONELIST_VALID);
		return result;
	}
	/**
	 * タイムゾーンリスト情報の取得
	 * 
	 * @return 情報が設定されていればTimeZoneListを返す、設定されていなければnull
	 */
	public TimeZoneList getTimeZoneList(){
		return timezonelist;
	}
	/**
	 * タイムゾーンリスト情報の設定
	 * 
	 * @param timeZoneList TimeZoneList
	 */
	public void setTimeZoneList(TimeZoneList timeZoneList){
		// Replaces the stored list reference; the list object is not copied, so changes made
		// through it later are visible here.
		timezonelist = timeZoneList;
	}
	/**
	 * 時刻情報が有効かどうかの取得
	 * 
	 * @return 有効ならtrue
	 */
	public boolean isValidTimeInfo(){
		boolean result = ((valid_index & ALLINFO_CONFIG_TIMEINFO_VALID) == ALLINFO_CONFIG_TIMEINFO_VALID);
		return result;
	}
	/**
	 * 時刻情報の取得
	 * 
	 * @return 情報が設定されていればTimeInfoを返す、設定されていなければnull
	 */
	public TimeInfo getTimeInfo(){
		return timeinfo;
	}
	/**
	 * 時刻情報の設定
	 * 
	 * @param timeInfo TimeInfo
	 */
	public void setTimeInfo(TimeInfo timeInfo){
		timeinfo = timeInfo;
	}
	/**
	 * DiskDriveRestoration情報が有効かどうかの取得
	 * 
	 * @return 有効ならtrue
	 */
	public boolean isValidDiskDriveRestoration(){
		// Tests bit 0x100, the first mask above the low byte, so a valid_index of 0xFF leaves this
		// false.
		boolean result = ((valid_index & ALLINFO_CONFIG_DISKDRIVERESTORATION_VALID) == ALLINFO_CONFIG_DISKDRIVERESTORATION_VALID);
		return result;
	}
	/**
	 * DiskDriveRestoration情報の取得
	 * 
	 * @return 情報が設定されていればDiskDriveRestorationを返す、設定されていなければnull
	 */
	public DiskDriveRestoration getDiskDriveRestoration(){
		return rest_info;
	}
	/**
	 * DiskDriveRestoration情報の設定
	 * 
	 * @param rest DiskDriveRestoration
	 */
	public void setDiskDriveRestoration(DiskDriveRestoration rest){
		rest_info = rest;
	}
	/**
	 * オンラインベリファイ情報が有効かどうかの取得
	 * 
	 * @return 有効ならtrue
	 */
	public boolean isValidOnlineVerify(){
		boolean result = ((valid_index & ALLINFO_CONFIG_ONLINEVERIFY_VALID) == ALLINFO_CONFIG_ONLINEVERIFY_VALID);
		return result;
	}
	/**
	 * オンラインベリファイ情報の取得
	 * 
	 * @return 情報が設定されていればOnlineVerifyを返す、設定されていなければnull
	 */
	public OnlineVerify getOnlineVerify(){
		return verify;
	}
	/**
	 * オンラインベリファイ情報の設定
	 * 
	 * @param onver OnlineVerify
	 */
	public void setOnlineVerify(OnlineVerify onver){
		verify = onver;
	}
	/**
	 * BootOption情報が有効かどうかの取得
	 * 
	 * @return 有効ならtrue
	 */
	public boolean isValidBootOption(){
		boolean result = ((valid_index & ALLINFO_CONFIG_BOOTOPTION_VALID) == ALLINFO_CONFIG_BOOTOPTION_VALID);
		return result;
	}
	/**
	 * BootOption情報の取得
	 * 
	 * @return 情報が設定されていればBootOptionを返す、設定されていなければnull
	 */
	public BootOption getBootOption(){
		// May return an object even when isValidBootOption is false, since storing and validity
		// are independent; check the flag first.
		return boot_opt;
	}
	/**
	 * BootOption情報の設定
	 * 
	 * @param opt BootOption
	 */
	public void setBootOption(BootOption opt){
		boot_opt = opt;
	}
	/**
	 * オンラインシステムパラメータが有効かどうかの取得
	 * 
	 * @return 有効ならtrue
	 */
	public boolean isValidOnlineSystemParam(){
		boolean result = ((valid_index & ALLINFO_CONFIG_ONLINESYSTEMPARAM_VALID) == ALLINFO_CONFIG_ONLINESYSTEMPARAM_VALID);
		return result;
	}
	/**
	 * オンラインシステムパラメータの取得
	 * 
	 * @return 情報が設定されていればOnlineSystemParamを返す、設定されていなければnull
	 */
	public OnlineSystemParam getOnlineSystemParam(){
		return on_sysparam;
	}
	/**
	 * オンラインシステムパラメータの設定
	 * 
	 * @param param OnlineSystemParam
	 */
	public void setOnlineSystemParam(OnlineSystemParam param){
		// Stores the reference only and leaves valid_index unchanged.
		on_sysparam = param;
	}
	/**
	 * クイックフォーマットオプションが有効かどうかの取得
	 * 
	 * @return 有効ならtrue
	 */
	public boolean isValidQuickFormatOption(){
		boolean result = ((valid_index & ALLINFO_CONFIG_QUICKFORMATOPTION_VALID) == ALLINFO_CONFIG_QUICKFORMATOPTION_VALID);
		return result;
	}
	/**
	 * クイックフォーマットオプションの取得
	 * 
	 * @return 情報が設定されていればQuickFormatOptionを返す、設定されていなければnull
	 */
	public QuickFormatOption getQuickFormatOption(){
		return quickfmtopt;
	}
	/**
	 * クイックフォーマットオプションの設定
	 * 
	 * @param opt QuickFormatOption
	 */
	public void setQuickFormatOption(QuickFormatOption opt){
		quickfmtopt = opt;
	}
	/**
	 * 性能統計設定が有効かどうかの取得
	 * 
	 * @return 有効ならtrue
	 */
	public boolean isValidPerformanceStatisticalConfig(){
		// Check this before trusting getPerformanceStatisticalConfig, because its 0 default cannot
		// be told apart from a stored 0.
		boolean result = ((valid_index & ALLINFO_CONFIG_PFMSTATISCFG_VALID) == ALLINFO_CONFIG_PFMSTATISCFG_VALID);
		return result;
	}
	/**
	 * 性能統計の有効・無効の取得
	 * 
	 * @return 性能統計設定値
	 */
	public int getPerformanceStatisticalConfig(){
		return cfg;
	}
	/**
	 * 性能統計の有効・無効の設定
	 * 
	 * @param opt 性能統計設定値
	 */
	public void setPerformanceStatisticalConfig(int opt){
		// Any int is accepted without range checks.
		cfg = opt;
	}
	/**
	 * SNMP情報が有効かどうかの取得
	 * 
	 * @return 有効ならtrue
	 */
	public boolean isValidSNMPInformation(){
		// Same single-bit test as the others, on 0x4000, the highest mask in this class.
		boolean result = ((valid_index & ALLINFO_CONFIG_SNMPINFORMATION_VALID) == ALLINFO_CONFIG_SNMPINFORMATION_VALID);
		return result;
	}
}
