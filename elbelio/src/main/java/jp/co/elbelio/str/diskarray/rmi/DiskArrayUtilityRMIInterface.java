/*
 * Declares the remote contract through which a client manages disk-array units over Java RMI. Each
 * call names its target, usually by a leading address String called unitaddress, UnitIP or IP, and
 * often by a DFSessionInfo. Only DF_LoginDFAccount and DF_LoginDFAccountAlertCheck return a
 * DFSessionInfo, so a caller gets a session from one of them and passes it to later calls. Many
 * Get methods return the exact class that the matching Set method accepts, so a value can be read,
 * edited and written back without conversion. Because the interface extends Remote, every method
 * declares RemoteException, and every argument and result must be serializable or remote.
 */
package jp.co.elbelio.str.diskarray.rmi;

import java.rmi.Remote;

import jp.co.elbelio.str.diskarray.AccountBannerInfo;
import jp.co.elbelio.str.diskarray.AccountOption;
import jp.co.elbelio.str.diskarray.AddAdditionalUnit;
import jp.co.elbelio.str.diskarray.AdditionalUnitInformation;
import jp.co.elbelio.str.diskarray.AlertCheckEx;
import jp.co.elbelio.str.diskarray.AlertCheckUser;
import jp.co.elbelio.str.diskarray.ArrayAccessUser;
import jp.co.elbelio.str.diskarray.ArrayAllInfo_Base;
import jp.co.elbelio.str.diskarray.ArrayAllInfo_BaseAdditional;
import jp.co.elbelio.str.diskarray.ArrayAllInfo_Config;
import jp.co.elbelio.str.diskarray.ArrayAllInfo_GetOpt;
import jp.co.elbelio.str.diskarray.ArrayAllInfo_HG;
import jp.co.elbelio.str.diskarray.ArrayAllInfo_Host;
import jp.co.elbelio.str.diskarray.ArrayAllInfo_Mapping;
import jp.co.elbelio.str.diskarray.ArrayAllInfo_PP;
import jp.co.elbelio.str.diskarray.ArrayAllInfo_Replication;
import jp.co.elbelio.str.diskarray.ArrayAllInfo_Tuning;
import jp.co.elbelio.str.diskarray.ArrayAllInfo_iSCSI;
import jp.co.elbelio.str.diskarray.ArrayAllInformation;
import jp.co.elbelio.str.diskarray.ArrayCondition;
import jp.co.elbelio.str.diskarray.AutoDump;
import jp.co.elbelio.str.diskarray.AutoMigrationAccessPath;
import jp.co.elbelio.str.diskarray.AutoMigrationAccessPath2;
import jp.co.elbelio.str.diskarray.AutoMigrationCopyPace;
import jp.co.elbelio.str.diskarray.AutoMigrationCopyPace2;
import jp.co.elbelio.str.diskarray.AutoMigrationInformation;
import jp.co.elbelio.str.diskarray.BatteryConfig;
import jp.co.elbelio.str.diskarray.BootOption;
import jp.co.elbelio.str.diskarray.CTGInfo;
import jp.co.elbelio.str.diskarray.CTGInformation;
import jp.co.elbelio.str.diskarray.CTLPortKind;
import jp.co.elbelio.str.diskarray.CachePartition;
import jp.co.elbelio.str.diskarray.CancelRGGrow;
import jp.co.elbelio.str.diskarray.ChangePairInfo;
import jp.co.elbelio.str.diskarray.ChgPoolInfo;
import jp.co.elbelio.str.diskarray.CommandDevice;
import jp.co.elbelio.str.diskarray.ConstiteLanInfo;
import jp.co.elbelio.str.diskarray.CouplingInfo;
import jp.co.elbelio.str.diskarray.CreateRaidGroup;
import jp.co.elbelio.str.diskarray.CreateSIPairInfo;
import jp.co.elbelio.str.diskarray.CreateSSPairInfo;
import jp.co.elbelio.str.diskarray.CreateTCEPairInfo;
import jp.co.elbelio.str.diskarray.CreateTCPairInfo;
import jp.co.elbelio.str.diskarray.DFAccountBaseInfo;
import jp.co.elbelio.str.diskarray.DFAccountDelete;
import jp.co.elbelio.str.diskarray.DFAccountInfoList;
import jp.co.elbelio.str.diskarray.DFAccountLogin;
import jp.co.elbelio.str.diskarray.DFAccountLogout;
import jp.co.elbelio.str.diskarray.DFAccountRoleInformation;
import jp.co.elbelio.str.diskarray.DFAuditLogInformation;
import jp.co.elbelio.str.diskarray.DFAuditLogInit;
import jp.co.elbelio.str.diskarray.DFLabel;
import jp.co.elbelio.str.diskarray.DFSessionInfo;
import jp.co.elbelio.str.diskarray.DFTime;
import jp.co.elbelio.str.diskarray.DFUnitParam;
import jp.co.elbelio.str.diskarray.DFUserInfo;
import jp.co.elbelio.str.diskarray.DFUserLANInformation;
import jp.co.elbelio.str.diskarray.DFUserRegist;
import jp.co.elbelio.str.diskarray.DFiSCSICHAPUserInformationAll;
import jp.co.elbelio.str.diskarray.DFiSCSICHAPUserPortInfo;
import jp.co.elbelio.str.diskarray.DFiSCSICHAPUserPortInformation;
import jp.co.elbelio.str.diskarray.DFiSCSIInitiatorInformationAll;
import jp.co.elbelio.str.diskarray.DFiSCSIInitiatorPortInfo;
import jp.co.elbelio.str.diskarray.DFiSCSIInitiatorPortInformation;
import jp.co.elbelio.str.diskarray.DFiSCSILoginInitiatorInformationAll;
import jp.co.elbelio.str.diskarray.DFiSCSIPing;
import jp.co.elbelio.str.diskarray.DFiSCSIPortInformation;
import jp.co.elbelio.str.diskarray.DFiSCSIRemotePath;
import jp.co.elbelio.str.diskarray.DFiSCSIRemotePathInfo;
import jp.co.elbelio.str.diskarray.DFiSCSITargetInfo;
import jp.co.elbelio.str.diskarray.DFiSCSITargetInformationAll;
import jp.co.elbelio.str.diskarray.DFiSNSInformation;
import jp.co.elbelio.str.diskarray.DMLUInformation;
import jp.co.elbelio.str.diskarray.DeleteDFiSCSIRemotePath;
import jp.co.elbelio.str.diskarray.DeleteHGList;
import jp.co.elbelio.str.diskarray.DeleteHGPortList;
import jp.co.elbelio.str.diskarray.DeleteRemotePath;
import jp.co.elbelio.str.diskarray.DeleteiSCSITarget;
import jp.co.elbelio.str.diskarray.DiscoverEntry;
import jp.co.elbelio.str.diskarray.DiscoverNeighborNode;
import jp.co.elbelio.str.diskarray.DiscoverUnit;
import jp.co.elbelio.str.diskarray.DiskDrive;
import jp.co.elbelio.str.diskarray.DiskDriveInformation;
import jp.co.elbelio.str.diskarray.DiskDriveInformationAll;
import jp.co.elbelio.str.diskarray.DiskDriveRestoration;
import jp.co.elbelio.str.diskarray.DiskDriveStatusAll;
import jp.co.elbelio.str.diskarray.DownloadOption;
import jp.co.elbelio.str.diskarray.DriveReconstructInformation;
import jp.co.elbelio.str.diskarray.DriveResponseDiag;
import jp.co.elbelio.str.diskarray.ENCDownloadOption;
import jp.co.elbelio.str.diskarray.ENCMicroInformation;
import jp.co.elbelio.str.diskarray.ENCReplaceOptEx;
import jp.co.elbelio.str.diskarray.ENCStatusList;
import jp.co.elbelio.str.diskarray.EmailAlertInfo;
import jp.co.elbelio.str.diskarray.EmailAlertInformation;
import jp.co.elbelio.str.diskarray.EmailInfo;
import jp.co.elbelio.str.diskarray.ExProgramDirect;
import jp.co.elbelio.str.diskarray.ExProgramInfo;
import jp.co.elbelio.str.diskarray.FibreInformation;
import jp.co.elbelio.str.diskarray.FibreInformationPermission;
import jp.co.elbelio.str.diskarray.ForcedLogoutInfo;
import jp.co.elbelio.str.diskarray.FormatList;
import jp.co.elbelio.str.diskarray.FormatStatusList;
import jp.co.elbelio.str.diskarray.GUIInitialize;
import jp.co.elbelio.str.diskarray.GrowLogicalUnitInfo;
import jp.co.elbelio.str.diskarray.HGConfig;
import jp.co.elbelio.str.diskarray.HGList;
import jp.co.elbelio.str.diskarray.HGOption;
import jp.co.elbelio.str.diskarray.HGOptionInfo;
import jp.co.elbelio.str.diskarray.HGParameterID;
import jp.co.elbelio.str.diskarray.HGParameterList;
import jp.co.elbelio.str.diskarray.HGParameterList2;
import jp.co.elbelio.str.diskarray.HiCopyInformation;
import jp.co.elbelio.str.diskarray.IPAddressAnalyzeForm;
import jp.co.elbelio.str.diskarray.IPAddressAnalyzeResult;
import jp.co.elbelio.str.diskarray.InitHGList;
import jp.co.elbelio.str.diskarray.InitHGPortList;
import jp.co.elbelio.str.diskarray.IntegrationLUInfo;
import jp.co.elbelio.str.diskarray.IntegrationLUInfo2;
import jp.co.elbelio.str.diskarray.IntegrationLUSet;
import jp.co.elbelio.str.diskarray.LANInformation;
import jp.co.elbelio.str.diskarray.LANInformationEx;
import jp.co.elbelio.str.diskarray.LANPortNumber;
import jp.co.elbelio.str.diskarray.LUReallocInfo;
import jp.co.elbelio.str.diskarray.LicenseInformation;
import jp.co.elbelio.str.diskarray.LocateLEDInformation;
import jp.co.elbelio.str.diskarray.LogicalUnit;
import jp.co.elbelio.str.diskarray.LogicalUnitInfo;
import jp.co.elbelio.str.diskarray.LuAccessLevel;
import jp.co.elbelio.str.diskarray.LuCachePartition;
import jp.co.elbelio.str.diskarray.LuFormatStatusList;
import jp.co.elbelio.str.diskarray.LuGuardInformation;
import jp.co.elbelio.str.diskarray.LuMapping;
import jp.co.elbelio.str.diskarray.LuMappingHGInfo;
import jp.co.elbelio.str.diskarray.LuMappingPortAssignInfo;
import jp.co.elbelio.str.diskarray.LuMappingPortList;
import jp.co.elbelio.str.diskarray.LuMigrationInformation;
import jp.co.elbelio.str.diskarray.LuMigrationReserveLU;
import jp.co.elbelio.str.diskarray.LuMigrationState;
import jp.co.elbelio.str.diskarray.LuOwnership;
import jp.co.elbelio.str.diskarray.LuOwnershipInfo;
import jp.co.elbelio.str.diskarray.LuPortAssignSpecifyInfo;
import jp.co.elbelio.str.diskarray.LuWZSetContents;
import jp.co.elbelio.str.diskarray.MainteIPAddress;
import jp.co.elbelio.str.diskarray.MainteLanAvailableList;
import jp.co.elbelio.str.diskarray.MainteLanInfo;
import jp.co.elbelio.str.diskarray.MappingGuardList;
import jp.co.elbelio.str.diskarray.MicroFileInformation;
import jp.co.elbelio.str.diskarray.MicroReplaceInformation;
import jp.co.elbelio.str.diskarray.MicroReplaceOption;
import jp.co.elbelio.str.diskarray.ModeSelSns_Page0A;
import jp.co.elbelio.str.diskarray.NASOSControl;
import jp.co.elbelio.str.diskarray.NASOSStatusList;
import jp.co.elbelio.str.diskarray.NASSystemLU;
import jp.co.elbelio.str.diskarray.NASSystemLUAll;
import jp.co.elbelio.str.diskarray.NASUserLU;
import jp.co.elbelio.str.diskarray.NASUserLUAll;
import jp.co.elbelio.str.diskarray.NNCBiosDownloadStatus;
import jp.co.elbelio.str.diskarray.NNCBiosRevision;
import jp.co.elbelio.str.diskarray.NNCBiosRevisionList;
import jp.co.elbelio.str.diskarray.NNCLANInformation;
import jp.co.elbelio.str.diskarray.NNCUpgradeStatusList;
import jp.co.elbelio.str.diskarray.NowWZParameter;
import jp.co.elbelio.str.diskarray.ObstPartsInformation;
import jp.co.elbelio.str.diskarray.OnlineSystemParam;
import jp.co.elbelio.str.diskarray.OnlineTuningParam;
import jp.co.elbelio.str.diskarray.OnlineVerify;
import jp.co.elbelio.str.diskarray.Option;
import jp.co.elbelio.str.diskarray.OwnUserPassword;
import jp.co.elbelio.str.diskarray.OwnUserPermission;
import jp.co.elbelio.str.diskarray.PINInformation;
import jp.co.elbelio.str.diskarray.PairInfo;
import jp.co.elbelio.str.diskarray.PairInfoSimple;
import jp.co.elbelio.str.diskarray.ParityCorrectionList;
import jp.co.elbelio.str.diskarray.ParityCorrectionStatusList;
import jp.co.elbelio.str.diskarray.PartsList;
import jp.co.elbelio.str.diskarray.PerformanceAll;
import jp.co.elbelio.str.diskarray.PerformanceCSVInfo;
import jp.co.elbelio.str.diskarray.PerformanceCollectGraphInfo;
import jp.co.elbelio.str.diskarray.PerformanceMngInfo;
import jp.co.elbelio.str.diskarray.PerformanceOutputGraphInfo;
import jp.co.elbelio.str.diskarray.PerformanceOutputInfo;
import jp.co.elbelio.str.diskarray.PerformanceOutputInfoEx;
import jp.co.elbelio.str.diskarray.PoolInfo;
import jp.co.elbelio.str.diskarray.PoolLuAddList;
import jp.co.elbelio.str.diskarray.PortOption;
import jp.co.elbelio.str.diskarray.PrefetchInformation;
import jp.co.elbelio.str.diskarray.PrefetchTuning;
import jp.co.elbelio.str.diskarray.QuickFormatList;
import jp.co.elbelio.str.diskarray.QuickFormatOption;
import jp.co.elbelio.str.diskarray.QuickFormatStatusList;
import jp.co.elbelio.str.diskarray.RGAreaInformation;
import jp.co.elbelio.str.diskarray.RGGrowPriority;
import jp.co.elbelio.str.diskarray.RaidGroup;
import jp.co.elbelio.str.diskarray.RaidGroupInformation;
import jp.co.elbelio.str.diskarray.RaidLUInformation;
import jp.co.elbelio.str.diskarray.RaidLUInformationEx2;
import jp.co.elbelio.str.diskarray.ReconstructRemotePath;
import jp.co.elbelio.str.diskarray.RemoteDeviceInformation;
import jp.co.elbelio.str.diskarray.RemoteDeviceInformationEx;
import jp.co.elbelio.str.diskarray.RequestLuMigration;
import jp.co.elbelio.str.diskarray.RequestRGGrow;
import jp.co.elbelio.str.diskarray.RestoreSIPairInfo;
import jp.co.elbelio.str.diskarray.RestoreSSPairInfo;
import jp.co.elbelio.str.diskarray.ResyncSIPairInfo;
import jp.co.elbelio.str.diskarray.ResyncSSPairInfo;
import jp.co.elbelio.str.diskarray.ResyncTCEPairInfo;
import jp.co.elbelio.str.diskarray.ResyncTCPairInfo;
import jp.co.elbelio.str.diskarray.RgDetail;
import jp.co.elbelio.str.diskarray.RvrfSrcArrayUnit;
import jp.co.elbelio.str.diskarray.RvrfSrcInfo;
import jp.co.elbelio.str.diskarray.SATADriveInformation;
import jp.co.elbelio.str.diskarray.SATADriveRestoration;
import jp.co.elbelio.str.diskarray.ShrinkLogicalUnitInfo;
import jp.co.elbelio.str.diskarray.SimpleSIPairInfo;
import jp.co.elbelio.str.diskarray.SimpleSSPairInfo;
import jp.co.elbelio.str.diskarray.SimpleTCEPairInfo;
import jp.co.elbelio.str.diskarray.SimpleTCPairInfo;
import jp.co.elbelio.str.diskarray.SnmpConfigInformation;
import jp.co.elbelio.str.diskarray.SpinDownUpInformation;
import jp.co.elbelio.str.diskarray.SplitSIPairInfo;
import jp.co.elbelio.str.diskarray.SplitSSPairInfo;
import jp.co.elbelio.str.diskarray.SplitTCEPairInfo;
import jp.co.elbelio.str.diskarray.SplitTCPairInfo;
import jp.co.elbelio.str.diskarray.StartAutoMigration;
import jp.co.elbelio.str.diskarray.StartAutoMigration2;
import jp.co.elbelio.str.diskarray.StatisticalCommand;
import jp.co.elbelio.str.diskarray.StatisticalInformation;
import jp.co.elbelio.str.diskarray.SwapTCEPairInfo;
import jp.co.elbelio.str.diskarray.SwapTCPairInfo;
import jp.co.elbelio.str.diskarray.SyncControl;
import jp.co.elbelio.str.diskarray.TargetId;
import jp.co.elbelio.str.diskarray.TestEmailAlertInfo;
import jp.co.elbelio.str.diskarray.Threshold;
import jp.co.elbelio.str.diskarray.TimeInfo;
import jp.co.elbelio.str.diskarray.TimeZoneList;
import jp.co.elbelio.str.diskarray.TrueCopyAsyncOption;
import jp.co.elbelio.str.diskarray.TrueCopyAsyncPairInformation;
import jp.co.elbelio.str.diskarray.TrueCopyPairInformation;
import jp.co.elbelio.str.diskarray.TuningParam;
import jp.co.elbelio.str.diskarray.TurboLu;
import jp.co.elbelio.str.diskarray.UnitCondition;
import jp.co.elbelio.str.diskarray.UnitIdentifier;
import jp.co.elbelio.str.diskarray.UnitInformation;
import jp.co.elbelio.str.diskarray.VvolDetailInformation;
import jp.co.elbelio.str.diskarray.VvolInformation;
import jp.co.elbelio.str.diskarray.WWNHGInformation;
import jp.co.elbelio.str.diskarray.WWNInformation;
import jp.co.elbelio.str.diskarray.WZTargetId;
import jp.co.elbelio.str.diskarray.WarningInfo;
import jp.co.elbelio.str.diskarray.WebLogEnvironment;
import jp.co.elbelio.str.diskarray.WebTrace;
import jp.co.elbelio.str.diskarray.WizardParam;

/*
 * DiskArrayUtility RMIインターフェース
 *
 */

public interface DiskArrayUtilityRMIInterface extends Remote {

	//	ローカル制御
	boolean isExecute() throws java.rmi.RemoteException;
	/**
	 * The flag that isExecute reads and this method writes is held behind the remote reference,
	 * not in the caller. Neither method takes a unit address or a session, so a caller cannot
	 * scope the flag to one unit or one login through these signatures.
	 */
	void setExecute(boolean flg) throws java.rmi.RemoteException;

	// -----------------------
	//       gui
	// -----------------------
	public void DF_GUIInitialize(GUIInitialize info) throws java.rmi.RemoteException;

	// -----------------------
	//       init file
	// -----------------------
	public void DF_EnvironmentCheck() throws java.rmi.RemoteException;

	// -----------------------
	//       	アカウント
	// -----------------------
	public int DF_CheckLogin(String IP, int port)  throws java.rmi.RemoteException;
	/**
	 * This account group names its target by an IP String and an int port and takes no
	 * DFSessionInfo, so none of these calls needs a session from the login methods further down.
	 * The signature fixes no length for the returned String[], so callers must check it before
	 * indexing.
	 */
	public String[] DF_GetLoginUser(String IP, int port)  throws java.rmi.RemoteException;
	public void DF_RegistUser(String IP, int port, DFUserInfo userInfo)  throws java.rmi.RemoteException;
	/**
	 * old and user are both DFUserInfo, so passing them in the wrong order still compiles; old
	 * comes first. Both objects are serialized to the server, so unless DFUserInfo is itself a
	 * remote type, fields the server changes on its copies never show up in the caller's objects.
	 */
	public void DF_ChangeUser(String IP, int port, DFUserInfo old, DFUserInfo user)  throws java.rmi.RemoteException;
	public void DF_DeleteUser(String IP, int port, DFUserInfo userInfo)  throws java.rmi.RemoteException;
	/**
	 * Unlike DF_DeleteUser just above, it takes no DFUserInfo, so nothing in the call narrows
	 * which users are affected beyond the IP and port.
	 */
	public void DF_DeleteAllUser(String IP, int port)  throws java.rmi.RemoteException;
	public void DF_ResetLogin(String IP, int port)  throws java.rmi.RemoteException;

	// -----------------------
	//   Array param get
	// -----------------------
	public DiskDrive[] DF_GetDriveStatus(String unitaddress, DFSessionInfo session) throws java.rmi.RemoteException;
	/**
	 * controllerNo and driveNo are adjacent ints that the compiler cannot tell apart, and
	 * controllerNo comes first. DF_GetDriveInformationAll on the next line returns the same
	 * DiskDriveInformation type as an array, so a caller that needs several drives can make one
	 * remote call instead of one per drive.
	 */
	public DiskDriveInformation DF_GetDriveInformation(String unitaddress, DFSessionInfo session, int controllerNo, int driveNo) throws java.rmi.RemoteException;
	public DiskDriveInformation[] DF_GetDriveInformationAll(String unitaddress, DFSessionInfo session) throws java.rmi.RemoteException;
	/**
	 * kind is a bare int, and the signature sets no range for it, so the values accepted are
	 * whatever the receiving side checks. DF_GetLANInformation on the next line uses the same
	 * pattern, an int kind right after the session.
	 */
	public UnitCondition DF_GetUnitCondition(String unitaddress, DFSessionInfo session, int kind) throws java.rmi.RemoteException;
	/**
	 * DF_SetLANInformation takes this same kind, a LANInformation and a trailing ctl int. Writing
	 * back a value read here therefore needs kind again, plus one more int that this getter does
	 * not take.
	 */
	public LANInformation DF_GetLANInformation(String unitaddress, DFSessionInfo session, int kind) throws java.rmi.RemoteException;
	/**
	 * Unlike most getters here, this one takes no DFSessionInfo and names its target only by the
	 * address String and kind. DF_SetSyncControl matches it with the same kind, the SyncControl
	 * object and a trailing ctl.
	 */
	public SyncControl DF_GetSyncControl(String unitaddress, int kind) throws java.rmi.RemoteException;
	/**
	 * Returns an array, but DF_SetTargetId writes one TargetId per call with its own kind and ctl,
	 * so storing a whole array back takes one remote call per element. DF_TargetIdImport on the
	 * next line yields the same array type from a file name, so imported values and values read
	 * from a unit can go through the same code.
	 */
	public TargetId[]  DF_GetTargetId(String unitaddress, int kind) throws java.rmi.RemoteException;
	public TargetId[]  DF_TargetIdImport(String unitaddress, String fname) throws java.rmi.RemoteException;
	/**
	 * The DiskDriveRestoration returned here is the exact type DF_SetDiskDriveRestoration accepts,
	 * so it can be edited and sent back as it is. The prefetch, online-verify and threshold
	 * getters that follow have setters of the same shape.
	 */
	public DiskDriveRestoration DF_GetDiskDriveRestoration(String unitaddress, DFSessionInfo session) throws java.rmi.RemoteException;
	public PrefetchInformation DF_GetPrefetchInformation(String unitaddress, DFSessionInfo session) throws java.rmi.RemoteException;
	public OnlineVerify DF_GetOnlineVerify(String unitaddress, DFSessionInfo session) throws java.rmi.RemoteException;
	public Threshold DF_GetThreshold(String unitaddress, DFSessionInfo session) throws java.rmi.RemoteException;
	/**
	 * Returns an array, but DF_SetFibreInformation takes exactly two FibreInformation objects as
	 * separate parameters. An array of any other length cannot be written back in one call through
	 * that setter. The two setter parameters share a type, so swapping them compiles.
	 */
	public FibreInformation[] DF_GetFibreInformation(String unitaddress, DFSessionInfo session) throws java.rmi.RemoteException;
	/**
	 * fname, controllerNo and channelNo follow the address, and the two trailing ints are
	 * adjacent, so a swap compiles silently. The result is an array of FibreInformationPermission,
	 * a different type from the FibreInformation that the getter above returns.
	 */
	public FibreInformationPermission[]  DF_FibreInfoPermissionImport(String unitaddress, String fname, int controllerNo, int channelNo) throws java.rmi.RemoteException;
	/**
	 * Takes no unit address or session, so the call cannot vary the EmailInfo it returns per unit.
	 * DF_SetEmailInfo and DF_SendEmailTest both take this same class as a parameter.
	 */
	public EmailInfo DF_GetEmailInfo() throws java.rmi.RemoteException;
	public Option[] DF_GetOption(String unitaddress, DFSessionInfo session) throws java.rmi.RemoteException;
	public AutoDump DF_GetAutoDump(String unitaddress, int ctl) throws java.rmi.RemoteException;
	/**
	 * Returns every LogicalUnit in one array. DF_GetLogicalUnit1 on the next line fetches a single
	 * one by lunNo, and DF_GetLastLogicalUnit returns a bare int, so a caller that wants one entry
	 * does not have to transfer the whole array.
	 */
	public LogicalUnit[] DF_GetLogicalUnit(String unitaddress, DFSessionInfo session) throws java.rmi.RemoteException;
	public LogicalUnit DF_GetLogicalUnit1(String unitaddress, DFSessionInfo session, int lunNo) throws java.rmi.RemoteException;
	public int DF_GetLastLogicalUnit(String unitaddress) throws java.rmi.RemoteException;
	public TurboLu DF_GetTurboLU(String unitaddress, DFSessionInfo session) throws java.rmi.RemoteException;
	/**
	 * Takes no session, unlike the LogicalUnit getters around it. DF_RaidGroupAdd and
	 * DF_RaidGroupExpand each accept a single RaidGroup, the element type of this array.
	 */
	public RaidGroup[] DF_GetRaidGroups(String unitaddress) throws java.rmi.RemoteException;
	/**
	 * item is an int with no stated range, and the call names no unit. DF_GetUnitParam below
	 * returns one DFUnitParam for one address. DF_GetUnitCount returns a bare int, which a caller
	 * can compare with this array's length.
	 */
	public DFUnitParam[] DF_GetUnitParamTable(int item) throws java.rmi.RemoteException;
	public DFUnitParam DF_GetUnitParam(String unitaddress) throws java.rmi.RemoteException;
	public int DF_GetUnitCount() throws java.rmi.RemoteException;
	/**
	 * Names the target two ways at once: the unitaddress String and a separate IP String with an
	 * int port. DF_SetWizardParam, DF_TestWizardParam and DF_WZTargetIdImport keep the same
	 * trailing IP and port, so all four calls need both forms supplied.
	 */
	public WizardParam DF_GetWizardParam(String unitaddress, String IP, int port) throws java.rmi.RemoteException;
	public WZTargetId[] DF_WZTargetIdImport(String unitaddress, String fname, String IP, int port) throws java.rmi.RemoteException;
	/**
	 * DF_SetNowWZParam takes api as an int in the same position. A value read here is therefore
	 * written back with the same api number alongside the NowWZParameter object.
	 */
	public NowWZParameter DF_GetNowWZParam(String unitaddress, int api) throws java.rmi.RemoteException;
	/**
	 * DF_SetUnitTime and DF_PerformanceOutputSkip also take a DFTime. DF_SetUnitTimeNow takes no
	 * DFTime at all, so the caller never supplies the time it applies.
	 */
	public DFTime DF_GetUnitTime(String unitaddress, DFSessionInfo session) throws java.rmi.RemoteException;
	/**
	 * Returns StatisticalCommand[], while DF_PerformanceOutput and DF_PerformanceOutputLU take
	 * exactly four StatisticalCommand values as separate parameters. Nothing in the signatures
	 * ties an array index to a parameter position. If the array has fewer than four elements, the
	 * caller must fill the remaining parameters itself.
	 */
	public StatisticalCommand[] DF_GetPerformance(String unitaddress, DFSessionInfo session) throws java.rmi.RemoteException;
	public StatisticalInformation DF_GetStatisticalInformation(String unitaddress, DFSessionInfo session, int mode) throws java.rmi.RemoteException;
	/**
	 * mpu, group and trace are three adjacent ints that the compiler cannot tell apart.
	 * DF_CreateTraceFile takes the same three in the same order, followed by a path, so one triple
	 * can serve both calls.
	 */
	public String DF_GetTraceText(String unitaddress, int mpu, int group, int trace) throws java.rmi.RemoteException;
	public CommandDevice DF_GetCommandDevice(String unitaddress, DFSessionInfo session) throws java.rmi.RemoteException;
	/**
	 * Returns int[] for an address and a session. DF_GetPinInfo and DF_GetPinInfoGetTime further
	 * down return a single int and take an int cnt instead of a session, so the three calls cannot
	 * stand in for one another.
	 */
	public int[] DF_GetPinInfo2(String unitaddress, DFSessionInfo session) throws java.rmi.RemoteException;
	public CouplingInfo DF_GetCouplingInfo(String unitaddress, DFSessionInfo session) throws java.rmi.RemoteException;
	/**
	 * no is a String, not an int. DF_SetMailAppendInfo takes an info String but no selector, and
	 * DF_DelMailAppendInfo takes only the address, so neither the setter nor the deleter can pick
	 * an entry the way this getter does.
	 */
	public String DF_GetMailAppendInfo(String unitaddress, String no) throws java.rmi.RemoteException;
	/**
	 * Takes only the address, while DF_IntegrationLUInfo2 also takes a session and returns a
	 * separate IntegrationLUInfo2 class. DF_SetIntegrationLU accepts an IntegrationLUSet, so
	 * neither result can be passed to the setter directly.
	 */
	public IntegrationLUInfo DF_IntegrationLUInfo(String unitaddress) throws java.rmi.RemoteException;
	public PINInformation DF_GetIntegrationPinInfo(String unitaddress, DFSessionInfo session) throws java.rmi.RemoteException;
	public WebTrace DF_GetWebTrace(String unitaddress, DFSessionInfo session) throws java.rmi.RemoteException;
	public WWNInformation DF_GetWWNInformation(String unitaddress) throws java.rmi.RemoteException;
	public HGOption DF_GetHGOptionAll(String unitaddress, DFSessionInfo session) throws java.rmi.RemoteException;
	/**
	 * ctl, port and hg come in that order, the same order used by DF_GetLuMappingList,
	 * DF_ChangeHG, DF_CreateHG, DF_SetHGOption and DF_SetLuMappingList. The compiler cannot tell
	 * the three ints apart, so new methods need the same order.
	 */
	public HGOptionInfo DF_GetHGOption(String unitaddress, DFSessionInfo session, int ctl, int port, int hg) throws java.rmi.RemoteException;
	public PortOption DF_GetPortOption(String unitaddress, DFSessionInfo session) throws java.rmi.RemoteException;
	/**
	 * Both this call and DF_GetLuMappingListAllLite on the next line return LuMapping, the type
	 * DF_SetLuMappingListAll takes. Because the types are identical, nothing stops a Lite result
	 * from being passed to the setter, and the signature cannot show whether its fields are as
	 * complete as the result of this call.
	 */
	public LuMapping DF_GetLuMappingListAll(String unitaddress, DFSessionInfo session) throws java.rmi.RemoteException;
	public LuMapping DF_GetLuMappingListAllLite(String unitaddress, DFSessionInfo session) throws java.rmi.RemoteException;
	/**
	 * Returns Object[], so the signature does not fix the element types and callers must cast; a
	 * wrong cast fails at run time with ClassCastException. Each element must still be
	 * serializable for the result to cross RMI.
	 */
	public Object[] DF_GetLuMappingList(String unitaddress, DFSessionInfo session, int ctl, int port, int hg) throws java.rmi.RemoteException;
	/**
	 * ctl, page and length are three ints before the file name. DF_ModeSelect takes the same four
	 * parameters in the same order, so one set of values fits both calls. DF_ModeSensePage0A and
	 * DF_ModeSelectPage0A exchange a typed ModeSelSns_Page0A object instead of naming a file.
	 */
	public void DF_ModeSense(String unitaddress, int ctl, int page, int length, String fileName) throws java.rmi.RemoteException;
	/**
	 * Takes no arguments. DF_GetLabelList2 also takes none and returns the same DFLabel[] type, so
	 * a caller cannot tell from the type which of the two produced an array.
	 */
	public DFLabel[] DF_GetLabelList() throws java.rmi.RemoteException;
	public RvrfSrcInfo DF_GetRvrfSrcPath(String unitaddress, DFSessionInfo session) throws java.rmi.RemoteException;
	public UnitInformation DF_GetUnitInformation(String unitaddress, DFSessionInfo session) throws java.rmi.RemoteException;
	/**
	 * key and maxSize name no unit and no session, so the arguments do not select the data this
	 * call works on per unit.
	 */
	public String DF_ModifyInfo(String key, int maxSize) throws java.rmi.RemoteException ;
	/**
	 * Takes no session. DF_SetUnitIdentifier writes the same UnitIdentifier type back, again under
	 * the address alone.
	 */
	public UnitIdentifier DF_GetUnitIdentifier(String unitaddress) throws java.rmi.RemoteException;
	/**
	 * mode, sizeHigh and sizeLow are three ints in that order, and the compiler cannot catch a
	 * swap. The block count comes as its high and low 32-bit words.
	 */
	public int[] DF_BlockToByte(int mode, int sizeHigh, int sizeLow) throws java.rmi.RemoteException;
	/**
	 * DF_DeleteHGList and DF_InitHGList each take their own request type, DeleteHGList and
	 * InitHGList, rather than this HGList. A list read here must be turned into one of those types
	 * before it can be sent back.
	 */
	public HGList DF_GetHGList(String unitaddress, DFSessionInfo session) throws java.rmi.RemoteException;
	public WWNHGInformation DF_GetWWNHGInformation(String unitaddress, DFSessionInfo session) throws java.rmi.RemoteException;
	public OnlineSystemParam DF_GetOnlineSystemParam(String unitaddress, DFSessionInfo session) throws java.rmi.RemoteException;
	public FormatStatusList DF_GetFormatStatusList(String unitaddress) throws java.rmi.RemoteException;
	public OnlineTuningParam DF_GetOnlineTuningParam(String unitaddress, DFSessionInfo session) throws java.rmi.RemoteException;
	public TuningParam DF_GetTuningParam(String unitaddress) throws java.rmi.RemoteException;
	/**
	 * Changes go through DF_ChangePoolInformation, which takes a ChgPoolInfo rather than this
	 * PoolInfo, so a value read here cannot be passed straight back.
	 */
	public PoolInfo DF_GetPoolInformation(String unitaddress, DFSessionInfo session) throws java.rmi.RemoteException;
	/**
	 * This call and the two Lite getters below all return PairInfo, so a caller holding one of
	 * these objects cannot tell from its type which call filled it. DF_GetPairInformationSimple
	 * returns a separate PairInfoSimple type.
	 */
	public PairInfo DF_GetPairInformation(String unitaddress, DFSessionInfo session) throws java.rmi.RemoteException;
	public PairInfo DF_GetPairInformationLite(String unitaddress, DFSessionInfo session) throws java.rmi.RemoteException;
	public PairInfo DF_GetPairInformationLite2(String unitaddress, DFSessionInfo session) throws java.rmi.RemoteException;
	public IntegrationLUInfo2 DF_IntegrationLUInfo2(String unitaddress, DFSessionInfo session) throws java.rmi.RemoteException;
	/**
	 * mode is an int whose accepted values the signature does not state, and the length of the
	 * returned array is not fixed either.
	 */
	public PerformanceAll[] DF_GetPerformanceAll(String unitaddress, DFSessionInfo session, int mode) throws java.rmi.RemoteException;
	/**
	 * Returns the setting as a bare int. DF_SetPfmStatisCfg takes a single int named time in the
	 * same role, so this result can be passed straight back to it.
	 */
	public int DF_GetPfmStatisCfg(String unitaddress, DFSessionInfo session) throws java.rmi.RemoteException;
	public HGParameterID DF_GetHGParameterID(String unitaddress, DFSessionInfo session, int mode) throws java.rmi.RemoteException;
	public HGParameterList DF_GetHGParameterList(String unitaddress, DFSessionInfo session) throws java.rmi.RemoteException;
	public LuGuardInformation DF_GetLuGuardInformation(String unitaddress, DFSessionInfo session) throws java.rmi.RemoteException;
	public QuickFormatOption DF_GetQuickFormatOption(String unitaddress, DFSessionInfo session) throws java.rmi.RemoteException;
	public QuickFormatStatusList DF_GetQuickFormatStatusList(String unitaddress, DFSessionInfo session) throws java.rmi.RemoteException;
	public MicroFileInformation DF_GetMicroFileInformation() throws java.rmi.RemoteException;
	/**
	 * Three download-count getters take different inputs. DF_GetMicroDownloadCount takes only the
	 * address, this one adds an int mode, and DF_GetMicroDownloadCountEx2 takes an int ctl and an
	 * md5 String instead. All three return a bare int.
	 */
	public int DF_GetMicroDownloadCountEx(String unitaddress, int mode) throws java.rmi.RemoteException;
	public RemoteDeviceInformation DF_GetRemoteDeviceInformation(String unitaddress, DFSessionInfo session) throws java.rmi.RemoteException;
	public SATADriveInformation DF_GetSATADriveInformation(String unitaddress, DFSessionInfo session) throws java.rmi.RemoteException;
	public SATADriveRestoration DF_GetSATADriveRestoration(String unitaddress, DFSessionInfo session) throws java.rmi.RemoteException;
	public ParityCorrectionStatusList DF_GetParityCorrectionStatusList(String unitaddress, DFSessionInfo session) throws java.rmi.RemoteException;
	public ModeSelSns_Page0A DF_ModeSensePage0A(String unitaddress, int ctl) throws java.rmi.RemoteException;
	/**
	 * Takes no arguments, while DF_GetENCMicroInformationEx on the next line returns the same
	 * ENCMicroInformation type for one address and session. Only the Ex form can vary by unit.
	 */
	public ENCMicroInformation DF_GetENCMicroInformation() throws java.rmi.RemoteException;
	public ENCMicroInformation DF_GetENCMicroInformationEx(String unitaddress, DFSessionInfo session) throws java.rmi.RemoteException;
	public int DF_GetENCMicroDownloadCount(String unitaddress, DFSessionInfo session) throws java.rmi.RemoteException;
	public ENCStatusList DF_GetENCStatusList(String unitaddress, DFSessionInfo session) throws java.rmi.RemoteException;
	public int DF_GetPfmFileMaxCount() throws java.rmi.RemoteException;
	/**
	 * Reads from a path String, not from a unit. DF_PerformanceDataInitialize takes the returned
	 * PerformanceMngInfo together with a session and a pfmPath, so the two calls chain without
	 * conversion.
	 */
	public PerformanceMngInfo DF_PerformanceInputMngFile(String pfmPath) throws java.rmi.RemoteException;
	public String[] DF_APIRevision() throws java.rmi.RemoteException;
	public MappingGuardList DF_GetMappingGuardList(String unitaddress, DFSessionInfo session) throws java.rmi.RemoteException;
	public HiCopyInformation DF_GetHiCopyInformation(String unitaddress) throws java.rmi.RemoteException;
	public DriveResponseDiag DF_GetDriveResponseDiag(String unitaddress, DFSessionInfo session) throws java.rmi.RemoteException;
	public PartsList DF_GetPartsList(String unitaddress, DFSessionInfo session) throws java.rmi.RemoteException;
	public LANInformationEx DF_GetLANInformationEx(String unitaddress) throws java.rmi.RemoteException;
	public BootOption DF_GetBootOption(String unitaddress, DFSessionInfo session) throws java.rmi.RemoteException;
	/**
	 * raidGroupNumber is the only selector here. DF_RaidGroupDelete, DF_SpinDownDriveByRG and
	 * DF_SpinUpDriveByRG take an int with the same name.
	 */
	public RGAreaInformation DF_GetRGAreaInformation(String unitaddress, DFSessionInfo session, int raidGroupNumber) throws java.rmi.RemoteException;
	public RaidGroupInformation DF_GetRaidGroupInformation(String unitaddress, DFSessionInfo session) throws java.rmi.RemoteException;
	public CachePartition DF_GetCachePartition(String unitaddress, DFSessionInfo session) throws java.rmi.RemoteException;
	public LuCachePartition DF_GetLuCachePartition(String unitaddress, DFSessionInfo session) throws java.rmi.RemoteException;
	public TrueCopyPairInformation DF_GetTrueCopyPairInformation(String unitaddress, DFSessionInfo session) throws java.rmi.RemoteException;
	public TrueCopyAsyncPairInformation DF_GetTrueCopyAsyncPairInformation(String unitaddress, DFSessionInfo session) throws java.rmi.RemoteException;
	public TrueCopyAsyncOption DF_GetTrueCopyAsyncOption(String unitaddress, DFSessionInfo session) throws java.rmi.RemoteException;
	/**
	 * One of three import calls that read a path. DF_RaidLuImport returns an untyped Object[],
	 * this one returns a RaidLUInformation, and DF_RaidLuImportEx2 returns a RaidLUInformationEx2.
	 * The last two take a session and the first does not.
	 */
	public RaidLUInformation DF_RaidLuImportEx(String unitaddress, DFSessionInfo session, String path) throws java.rmi.RemoteException;
	public DMLUInformation DF_GetDMLU(String unitaddress, DFSessionInfo session) throws java.rmi.RemoteException;
	public ENCDownloadOption DF_GetENCDownloadOption(String unitaddress, DFSessionInfo session) throws java.rmi.RemoteException;
	public PrefetchTuning DF_GetPrefetchTuning(String unitaddress, DFSessionInfo session) throws java.rmi.RemoteException;
	/**
	 * Takes a CreateRaidGroup, the same type DF_CreateRaidGroup accepts. One object can therefore
	 * be sent here to get an RgDetail, then sent unchanged to the create call.
	 */
	public RgDetail DF_GetRaidGroupCreationCapacity(String unitaddress, DFSessionInfo session, CreateRaidGroup crg) throws java.rmi.RemoteException;
	public DFLabel[] DF_GetLabelList2() throws java.rmi.RemoteException;
	/**
	 * DF_SetOptionOpenMulti both takes and returns LicenseInformation, so the value read from Path
	 * can be passed to it directly. Unless LicenseInformation is a remote type, the setter's
	 * result reaches the caller as a new deserialized object, separate from the argument it was
	 * given.
	 */
	public LicenseInformation DF_GetLicenseFile(String unitaddress, DFSessionInfo session, String Path) throws java.rmi.RemoteException;
	public TimeZoneList DF_GetTimeZoneList(String unitaddress, DFSessionInfo session) throws java.rmi.RemoteException;
	public TimeInfo DF_GetTimeInfo(String unitaddress, DFSessionInfo session) throws java.rmi.RemoteException;
	public MainteLanInfo DF_GetMainteLanInfo(String unitaddress, DFSessionInfo session) throws java.rmi.RemoteException;
	public MainteLanAvailableList DF_GetMainteLanAvailableList(String unitaddress, DFSessionInfo session) throws java.rmi.RemoteException;
	public NNCLANInformation DF_GetNNCLANInformation(String unitaddress, DFSessionInfo session) throws java.rmi.RemoteException;
	public NASSystemLUAll DF_GetNASSystemLU(String unitaddress, DFSessionInfo session) throws java.rmi.RemoteException;
	public NASUserLUAll DF_GetNASUserLU(String unitaddress, DFSessionInfo session) throws java.rmi.RemoteException;
	public NASOSStatusList DF_GetNASOSStatusList(String unitaddress, DFSessionInfo session) throws java.rmi.RemoteException;
	/**
	 * Takes no unit address, unlike DF_GetNNCBiosRevisionList on the next line, which returns a
	 * list type for one unit and session.
	 */
	public NNCBiosRevision DF_GetLocalNNCBiosRevision() throws java.rmi.RemoteException;
	public NNCBiosRevisionList DF_GetNNCBiosRevisionList(String unitaddress, DFSessionInfo session) throws java.rmi.RemoteException;
	/**
	 * nncNo is the same int that DF_PreparesNNCBiosDownload and DF_NNCBiosDownload take, so status
	 * is read for the same number passed to those calls.
	 */
	public NNCBiosDownloadStatus DF_GetNNCBiosDownloadStatus(String unitaddress, DFSessionInfo session, int nncNo) throws java.rmi.RemoteException;
	public int DF_GetNNCBiosDownloadCount() throws java.rmi.RemoteException;
	/**
	 * From here on, the address parameter is often named UnitIP rather than unitaddress. It is
	 * still a String in first position, with the session second.
	 */
	public CTLPortKind DF_GetUnitCTLPortKind(String UnitIP, DFSessionInfo session) throws java.rmi.RemoteException;
	public DFUserLANInformation DF_GetDFUserLANInformation(String UnitIP, DFSessionInfo session) throws java.rmi.RemoteException;
	public DFiSCSIPortInformation DF_GetiSCSIPortInformation(String UnitIP, DFSessionInfo session) throws java.rmi.RemoteException;
	public DFiSCSITargetInformationAll DF_GetiSCSITargetInformationAll(String UnitIP, DFSessionInfo session) throws java.rmi.RemoteException;
	public DFiSCSIInitiatorInformationAll DF_GetiSCSIInitiatorInformationAll(String UnitIP, DFSessionInfo session) throws java.rmi.RemoteException;
	public DFiSCSILoginInitiatorInformationAll DF_GetiSCSILoginInitiatorInformationAll(String UnitIP, DFSessionInfo session) throws java.rmi.RemoteException;
	public DFiSCSICHAPUserInformationAll DF_GetiSCSICHAPUserInformationAll(String UnitIP, DFSessionInfo session) throws java.rmi.RemoteException;
	public DFiSNSInformation DF_GetiSNSInformation(String UnitIP, DFSessionInfo session) throws java.rmi.RemoteException;
	public DFiSCSIPing DF_GetiSCSIPingStatus(String UnitIP, DFSessionInfo session) throws java.rmi.RemoteException;
	public LANPortNumber DF_GetLANPortNumber(String UnitIP, DFSessionInfo session) throws java.rmi.RemoteException;
	public DFAuditLogInformation DF_GetDFAuditLogInformation(String UnitIP, DFSessionInfo session) throws java.rmi.RemoteException;
	/**
	 * Returns the same DFUserLANInformation class as DF_GetDFUserLANInformation but reads it from
	 * filename. DF_SetDFUserLANInformation accepts it, so a value loaded from a file can be
	 * written to the unit without conversion.
	 */
	public DFUserLANInformation DF_LoadDFUserLANInformation(String UnitIP, DFSessionInfo session, String filename) throws java.rmi.RemoteException;
	public LuMigrationInformation DF_GetLuMigrationInformation(String UnitIP, DFSessionInfo session) throws java.rmi.RemoteException;
	/**
	 * DF_LoginDFAccountAlertCheck on the next line is the only other method returning
	 * DFSessionInfo. Most calls below take the returned object as their second argument, including
	 * DF_KeepSession, DF_LogoutDFAccount and DF_ForcedLogoutDFAccount. It travels by value over
	 * RMI, so unless DFSessionInfo is a remote type, a field the server changes on its copy does
	 * not reach the caller's object.
	 */
	public DFSessionInfo DF_LoginDFAccount(String UnitIP, DFAccountLogin Login) throws java.rmi.RemoteException;
	/**
	 * Takes an int flag instead of a DFAccountLogin. DF_LogoutDFAccountAlertCheck further down has
	 * exactly the same parameter types as DF_LogoutDFAccount, so the two logouts are told apart
	 * only by name.
	 */
	public DFSessionInfo DF_LoginDFAccountAlertCheck(String UnitIP, int flag) throws java.rmi.RemoteException;
	/**
	 * Neither this getter nor DF_SetAlertCheckUser takes an address or a session, so the call does
	 * not select per unit the AlertCheckUser they exchange.
	 */
	public AlertCheckUser DF_GetAlertCheckUser() throws java.rmi.RemoteException;
	public AccountOption DF_GetAccountOption(String UnitIP, DFSessionInfo session) throws java.rmi.RemoteException;
	public DFAccountRoleInformation DF_GetDFAccountRoleInformation(String UnitIP, DFSessionInfo session) throws java.rmi.RemoteException;
	public DFAccountInfoList DF_GetAccountInformation(String UnitIP, DFSessionInfo session) throws java.rmi.RemoteException;
	public OwnUserPermission DF_GetOwnUserPermission(String UnitIP, DFSessionInfo session) throws java.rmi.RemoteException;
	public LuMigrationState DF_GetLuMigrationState(String UnitIP, DFSessionInfo session) throws java.rmi.RemoteException;
	public SpinDownUpInformation DF_GetSpinDownUpInformation(String UnitIP, DFSessionInfo session) throws java.rmi.RemoteException;
	public NNCUpgradeStatusList DF_GetNNCUpgradeStatusList(String UnitIP, DFSessionInfo session) throws java.rmi.RemoteException;
	/**
	 * DiskDriveInformationAll is a single wrapper object, whereas DF_GetDriveInformationAll
	 * returns DiskDriveInformation[]. The two results have different types and cannot stand in for
	 * each other.
	 */
	public DiskDriveInformationAll DF_GetDiskDriveInformationAll(String UnitIP, DFSessionInfo session) throws java.rmi.RemoteException;
	public DiskDriveStatusAll DF_GetDiskDriveStatusAll(String UnitIP, DFSessionInfo session) throws java.rmi.RemoteException;
	public LuOwnership DF_GetLuOwnership(String UnitIP, DFSessionInfo session) throws java.rmi.RemoteException;
	public RemoteDeviceInformationEx DF_GetRemoteDeviceInformationEx(String UnitIP, DFSessionInfo session) throws java.rmi.RemoteException;
	public RaidLUInformationEx2 DF_RaidLuImportEx2(String UnitIP, DFSessionInfo session, String path) throws java.rmi.RemoteException;
	public HGParameterList2 DF_GetHGParameterList2(String UnitIP, DFSessionInfo session) throws java.rmi.RemoteException;
	/**
	 * Getter and setter types differ: this returns DFiSCSIInitiatorPortInformation, but
	 * DF_SetiSCSIInitiatortInformation takes DFiSCSIInitiatorPortInfo. The CHAP getter on the next
	 * line and its setter are split the same way, so values must be mapped from one class to the
	 * other before being written back.
	 */
	public DFiSCSIInitiatorPortInformation DF_GetiSCSIInitiatorInformation(String UnitIP, DFSessionInfo session, int ctl, int port) throws java.rmi.RemoteException;
	public DFiSCSICHAPUserPortInformation DF_GetiSCSICHAPUserInformation(String UnitIP, DFSessionInfo session, int ctl, int port) throws java.rmi.RemoteException;
	/**
	 * This getter, the eight after it and DF_GetAllInfo_BaseAdditional all take
	 * ArrayAllInfo_GetOpt as their last parameter, while each returns its own ArrayAllInfo_ class.
	 * One option object can be built once and passed to all ten.
	 */
	public ArrayAllInfo_Base DF_GetAllInfo_Base(String unitaddress, DFSessionInfo session, ArrayAllInfo_GetOpt opt) throws java.rmi.RemoteException;
	public ArrayAllInfo_HG DF_GetAllInfo_HG(String unitaddress, DFSessionInfo session, ArrayAllInfo_GetOpt opt) throws java.rmi.RemoteException;
	public ArrayAllInfo_iSCSI DF_GetAllInfo_iSCSI(String unitaddress, DFSessionInfo session, ArrayAllInfo_GetOpt opt) throws java.rmi.RemoteException;
	public ArrayAllInfo_Mapping DF_GetAllInfo_Mapping(String unitaddress, DFSessionInfo session, ArrayAllInfo_GetOpt opt) throws java.rmi.RemoteException;
	public ArrayAllInfo_Host DF_GetAllInfo_Host(String unitaddress, DFSessionInfo session, ArrayAllInfo_GetOpt opt) throws java.rmi.RemoteException;
	public ArrayAllInfo_Config DF_GetAllInfo_Config(String unitaddress, DFSessionInfo session, ArrayAllInfo_GetOpt opt) throws java.rmi.RemoteException;
	public ArrayAllInfo_PP DF_GetAllInfo_PP(String unitaddress, DFSessionInfo session, ArrayAllInfo_GetOpt opt) throws java.rmi.RemoteException;
	public ArrayAllInfo_Replication DF_GetAllInfo_Replication(String unitaddress, DFSessionInfo session, ArrayAllInfo_GetOpt opt) throws java.rmi.RemoteException;
	public ArrayAllInfo_Tuning DF_GetAllInfo_Tuning(String unitaddress, DFSessionInfo session, ArrayAllInfo_GetOpt opt) throws java.rmi.RemoteException;
	/**
	 * ctl and then port select the list. DF_SetLuMappingPortList takes the same two ints and this
	 * LuMappingPortList type, so a list read here can be written back as it is.
	 */
	public LuMappingPortList DF_GetLuMappingPortList(String unitaddress, DFSessionInfo session, int ctl, int port) throws java.rmi.RemoteException;
	/**
	 * Takes an ArrayAccessUser in place of a DFSessionInfo, so it can be called without a session
	 * from the login methods.
	 */
	public ArrayCondition DF_GetArrayCondition(String unitaddress, ArrayAccessUser info) throws java.rmi.RemoteException;
	public BatteryConfig DF_GetBatteryConfig(String unitaddress, DFSessionInfo session) throws java.rmi.RemoteException;
	public AdditionalUnitInformation DF_GetAdditionalUnitInformation(String unitaddress, DFSessionInfo session) throws java.rmi.RemoteException;
	public LocateLEDInformation DF_GetLocateLEDInformation(String unitaddress, DFSessionInfo session) throws java.rmi.RemoteException;
	public VvolInformation DF_GetVVOLInformation(String unitaddress, DFSessionInfo session) throws java.rmi.RemoteException;
	public CTGInformation DF_GetCTGInformation(String unitaddress, DFSessionInfo session) throws java.rmi.RemoteException;
	public EmailAlertInformation DF_GetEmailAlertInformation(String unitaddress, DFSessionInfo session) throws java.rmi.RemoteException;
	/**
	 * Returns a structured AlertCheckEx and takes an int flag. DF_AlertCheck in the Utility group
	 * returns a bare int and takes an int kind. Both also take the session.
	 */
	public AlertCheckEx DF_AlertCheckEx(String unitaddress, DFSessionInfo session, int flag) throws java.rmi.RemoteException;
	public AutoMigrationInformation DF_GetAutoMigrationInformation(String unitaddress, DFSessionInfo session) throws java.rmi.RemoteException;
	public ObstPartsInformation DF_GetObstPartsInformation(String unitaddress, DFSessionInfo session) throws java.rmi.RemoteException;
	/**
	 * Takes ctl and md5 in place of the mode int of DF_GetMicroDownloadCountEx.
	 * DF_MicroFileConcatEx2 and DF_MicroDownloadEx2 also take an md5 String, so the same string
	 * can be passed to all three.
	 */
	public int DF_GetMicroDownloadCountEx2(String unitaddress, int ctl, String md5) throws java.rmi.RemoteException;
	public PairInfoSimple DF_GetPairInformationSimple(String unitaddress, DFSessionInfo session) throws java.rmi.RemoteException;
	public DFiSCSIRemotePathInfo DF_GetiSCSIRemotePath(String unitaddress, DFSessionInfo session) throws java.rmi.RemoteException;
	/**
	 * Needs no session, whereas DF_GetAccountBannerAuth on the next line requires one.
	 * DF_SetAccountBannerAuth, the only banner setter, also takes a session.
	 */
	public AccountBannerInfo DF_GetAccountBanner(String unitaddress) throws java.rmi.RemoteException;
	public AccountBannerInfo DF_GetAccountBannerAuth(String unitaddress, DFSessionInfo session) throws java.rmi.RemoteException;
	public ArrayAllInfo_BaseAdditional DF_GetAllInfo_BaseAdditional(String unitaddress, DFSessionInfo session, ArrayAllInfo_GetOpt opt) throws java.rmi.RemoteException;
	/**
	 * Unlike the other mapping getters, it takes a dedicated LuPortAssignSpecifyInfo selector
	 * object rather than ctl and port ints.
	 */
	public LuMappingPortAssignInfo DF_GetLuMappingPortAssignInfo(String unitaddress, DFSessionInfo session, LuPortAssignSpecifyInfo opt) throws java.rmi.RemoteException;
	/**
	 * Takes no arguments, so nothing the caller passes can affect the DiscoverNeighborNode it
	 * returns.
	 */
	public DiscoverNeighborNode DF_DiscoverNeighborNode() throws java.rmi.RemoteException;
	/**
	 * Neither the argument nor the result names a unit. The IPAddressAnalyzeForm is sent whole,
	 * and the IPAddressAnalyzeResult arrives as a new deserialized object.
	 */
	public IPAddressAnalyzeResult DF_AnalyzeIPAddressForm(IPAddressAnalyzeForm info) throws java.rmi.RemoteException;
	public RGGrowPriority DF_GetRGGrowPriority(String unitaddress, DFSessionInfo session) throws java.rmi.RemoteException;
	public DownloadOption DF_GetDownloadOption(String unitaddress, DFSessionInfo session) throws java.rmi.RemoteException;

	// -----------------------
	//   Array param set
	// -----------------------
	public void DF_SetLANInformation(String unitaddress, DFSessionInfo session, int kind, LANInformation lanInformation, int ctl) throws java.rmi.RemoteException;
	/**
	 * Takes no session, like DF_GetSyncControl. kind comes before the object and ctl after it, so
	 * the SyncControl parameter sits between the two ints and they cannot be swapped with each
	 * other without a compile error.
	 */
	public void DF_SetSyncControl(String unitaddress, int kind, SyncControl syncControl, int ctl) throws java.rmi.RemoteException;
	public void DF_SetTargetId(String unitaddress, int kind, TargetId targetId, int ctl) throws java.rmi.RemoteException;
	public void DF_SetDiskDriveRestoration(String unitaddress, DFSessionInfo session, DiskDriveRestoration restoration) throws java.rmi.RemoteException;
	public void DF_SetPrefetchInformation(String unitaddress, DFSessionInfo session, PrefetchInformation prefetch) throws java.rmi.RemoteException;
	public void DF_SetOnlineVerify(String unitaddress, DFSessionInfo session, OnlineVerify onlineVerify) throws java.rmi.RemoteException;
	public void DF_SetThreshold(String unitaddress, DFSessionInfo session, Threshold threshold) throws java.rmi.RemoteException;
	/**
	 * fibreInformation and fibreInformation1 share one type, so swapping them compiles. An array
	 * from DF_GetFibreInformation with any length other than two has no single matching call.
	 */
	public void DF_SetFibreInformation(String unitaddress, DFSessionInfo session, FibreInformation fibreInformation, FibreInformation fibreInformation1) throws java.rmi.RemoteException;
	public void DF_SetEmailInfo(EmailInfo email) throws java.rmi.RemoteException;
	/**
	 * ctl, mode and value are three adjacent ints with no object between them, so an order mistake
	 * compiles. No getter in this interface returns the same trio.
	 */
	public void DF_SetSPinformation(String unitaddress, DFSessionInfo session, int ctl, int mode, int value) throws java.rmi.RemoteException;
	/**
	 * option and enable are adjacent ints, and the result is an int. DF_SetOptionOpen takes the
	 * same option int followed by a mode int and a key String, and also returns an int.
	 */
	public int DF_SetOptionEnabled(String unitaddress, DFSessionInfo session, int option, int enable) throws java.rmi.RemoteException;
	public int DF_SetOptionOpen(String unitaddress, DFSessionInfo session, int option, int mode, String key) throws java.rmi.RemoteException;
	public LicenseInformation DF_SetOptionOpenMulti(String unitaddress, DFSessionInfo session, LicenseInformation license) throws java.rmi.RemoteException;
	/**
	 * Takes a LogicalUnit, the element type that DF_GetLogicalUnit returns. DF_CreateLogicalUnit
	 * further down takes a LogicalUnitInfo instead, so the two creation calls each need their own
	 * kind of object.
	 */
	public void DF_LogicalUnitAdd(String unitaddress, DFSessionInfo session, LogicalUnit logicalUnit) throws java.rmi.RemoteException;
	public void DF_LogicalUnitDelete(String unitaddress) throws java.rmi.RemoteException;
	public void DF_LogicalUnitDeleteAll(String unitaddress) throws java.rmi.RemoteException;
	/**
	 * lun and capacitymb are adjacent ints, so a swap compiles. Because capacitymb is an int, the
	 * largest value it can carry is 2147483647.
	 */
	public void DF_LogicalUnitExpand(String unitaddress, int lun, int capacitymb) throws java.rmi.RemoteException;
	public void DF_LogicalUnitChangeCtl(String unitaddress, DFSessionInfo session, int lun) throws java.rmi.RemoteException;
	public void DF_LogicalUnitChangeStaging(String unitaddress, DFSessionInfo session, int lun, int staging) throws java.rmi.RemoteException;
	/**
	 * lun comes before type. Progress is read per lun through DF_LogicalUnitFormatStatus, which
	 * returns an int, or for all units through DF_LogicalUnitFormatStatusList, which returns a
	 * LuFormatStatusList.
	 */
	public void DF_LogicalUnitFormat(String unitaddress, int lun, int type) throws java.rmi.RemoteException;
	public int DF_LogicalUnitFormatStatus(String unitaddress, int lun) throws java.rmi.RemoteException;
	public LuFormatStatusList DF_LogicalUnitFormatStatusList(String unitaddress) throws java.rmi.RemoteException;
	/**
	 * lun comes before ctl here, the reverse of DF_PoolLUAdd and DF_CreateVVOL, where ctl comes
	 * first. Both are int, so the compiler does not catch a reversal.
	 */
	public int DF_LogicalUnitFormatImmediateCTL(String unitaddress, int lun, int ctl) throws java.rmi.RemoteException;
	public void DF_SetTurboLU(String unitaddress, DFSessionInfo session, TurboLu turboLU) throws java.rmi.RemoteException;
	/**
	 * Add and Expand on the next line share one signature, so only the method chosen decides which
	 * operation is requested. Neither takes a session, unlike DF_RaidGroupDelete and
	 * DF_CreateRaidGroup.
	 */
	public void DF_RaidGroupAdd(String unitaddress, RaidGroup raidGroup) throws java.rmi.RemoteException;
	public void DF_RaidGroupExpand(String unitaddress, RaidGroup raidGroup) throws java.rmi.RemoteException;
	public void DF_RaidGroupDelete(String unitaddress, DFSessionInfo session, int raidGroupNumber) throws java.rmi.RemoteException;
	public void DF_RaidGroupAllDelete(String unitaddress, DFSessionInfo session) throws java.rmi.RemoteException;
	/**
	 * The five unit-table setters take no session. Add and add-by-IP take a DFUnitParam alone,
	 * delete takes an IP String, and the two change calls take an IP String first and the
	 * DFUnitParam second.
	 */
	public void DF_UnitAdd(DFUnitParam unit) throws java.rmi.RemoteException;
	public void DF_UnitAddByIP(DFUnitParam unit) throws java.rmi.RemoteException;
	public void DF_UnitDelete(String IP) throws java.rmi.RemoteException;
	public void DF_UnitChange(String IP, DFUnitParam unit) throws java.rmi.RemoteException;
	public void DF_UnitChangeByIP(String IP, DFUnitParam unit) throws java.rmi.RemoteException;
	/**
	 * DF_TestWizardParam on the next line has an identical parameter list, so calling the wrong
	 * one still compiles.
	 */
	public void DF_SetWizardParam(String unitaddress, WizardParam wizardParam, String IP, int port) throws java.rmi.RemoteException;
	public void DF_TestWizardParam(String unitaddress, WizardParam wizardParam, String IP, int port) throws java.rmi.RemoteException;
	public void DF_SetNowWZParam(String unitaddress, int api, NowWZParameter param) throws java.rmi.RemoteException;
	public void DF_SetUnitTime(String unitaddress, DFSessionInfo session, DFTime time) throws java.rmi.RemoteException;
	public void DF_SetUnitTimeNow(String unitaddress, DFSessionInfo session) throws java.rmi.RemoteException;
	/**
	 * fname comes first, then sc1 to sc4: four parameters of one type in fixed positions, so the
	 * compiler does not check their order.
	 */
	public void DF_PerformanceOutput(String unitaddress, DFSessionInfo session, String fname, StatisticalCommand sc1, StatisticalCommand sc2, StatisticalCommand sc3, StatisticalCommand sc4) throws java.rmi.RemoteException;
	public void DF_SetIntegrationLU(String unitaddress, DFSessionInfo session, IntegrationLUSet iSet) throws java.rmi.RemoteException;
	/**
	 * DF_CreateHG on the next line has exactly the same parameters, so the method name is the only
	 * difference the compiler sees between change and create.
	 */
	public void DF_ChangeHG(String unitaddress, DFSessionInfo session, int ctl, int port, int hg, HGConfig config) throws java.rmi.RemoteException;
	public void DF_CreateHG(String unitaddress, DFSessionInfo session, int ctl, int port, int hg, HGConfig config) throws java.rmi.RemoteException;
	public void DF_DeleteHGList(String unitaddress, DFSessionInfo session, DeleteHGList delete) throws java.rmi.RemoteException;
	/**
	 * Takes no session, unlike DF_EntryQuickFormatList and DF_EntryParityCorrectionList, which
	 * also enter lists but do take one.
	 */
	public void DF_EntryFormatList(String unitaddress, FormatList format) throws java.rmi.RemoteException;
	public void DF_ChangePoolInformation(String unitaddress, DFSessionInfo session, ChgPoolInfo info) throws java.rmi.RemoteException;
	public void DF_SetHGOptionAll(String unitaddress, DFSessionInfo session, HGOption option) throws java.rmi.RemoteException;
	public void DF_SetHGOption(String unitaddress, DFSessionInfo session, int ctl, int port, int hg, HGOptionInfo info) throws java.rmi.RemoteException;
	public void DF_SetPortOption(String unitaddress, DFSessionInfo session, PortOption option) throws java.rmi.RemoteException;
	public void DF_SetLuMappingListAll(String unitaddress, DFSessionInfo session, LuMapping map) throws java.rmi.RemoteException;
	/**
	 * A fourth int, mode, follows ctl, port and hg, so four ints sit in a row and a shift by one
	 * position still compiles.
	 */
	public void DF_SetLuMappingList(String unitaddress, DFSessionInfo session, int ctl, int port, int hg, int mode, LuMappingHGInfo info) throws java.rmi.RemoteException;
	public void DF_ChangeMappingMode(String unitaddress, DFSessionInfo session, int mode) throws java.rmi.RemoteException;
	public void DF_RgLuFileOutput(String unitaddress, String fname) throws java.rmi.RemoteException;
	public void DF_ModeSelect(String unitaddress, int ctl, int page, int length, String fileName) throws java.rmi.RemoteException;
	public void DF_SetRvrfSrcPath(String unitaddress, DFSessionInfo session, RvrfSrcArrayUnit unit) throws java.rmi.RemoteException;
	public void DF_DelRvrfSrcPath(String unitaddress, DFSessionInfo session) throws java.rmi.RemoteException;
	public void DF_SetUnitIdentifier(String unitaddress, UnitIdentifier uidentify) throws java.rmi.RemoteException;
	/**
	 * Three config-file calls share address, session and path: this import, DF_ConfigImportEx with
	 * an extra int mode, and DF_ConfigExport. mode is the only difference between the two imports.
	 */
	public void DF_ConfigImport(String unitaddress, DFSessionInfo session, String path) throws java.rmi.RemoteException;
	public void DF_ConfigImportEx(String unitaddress, DFSessionInfo session, String path, int mode) throws java.rmi.RemoteException;
	public void DF_ConfigExport(String unitaddress, DFSessionInfo session, String path) throws java.rmi.RemoteException;
	public void DF_InitHGList(String unitaddress, DFSessionInfo session, InitHGList info) throws java.rmi.RemoteException;
	public void DF_SetWWNHGInformation(String unitaddress, DFSessionInfo session, WWNHGInformation info) throws java.rmi.RemoteException;
	public void DF_SetOnlineSystemParam(String unitaddress, DFSessionInfo session, OnlineSystemParam param) throws java.rmi.RemoteException;
	/**
	 * DF_LogicalUnitRestore on the next line has the same parameters, so the two differ only by
	 * name. Neither takes a session.
	 */
	public void DF_LogicalUnitInvalid(String unitaddress, int lun) throws java.rmi.RemoteException;
	public void DF_LogicalUnitRestore(String unitaddress, int lun) throws java.rmi.RemoteException;
	public void DF_LogicalUnitRealloc(String unitaddress, LUReallocInfo realloc) throws java.rmi.RemoteException;
	public void DF_SetTuningParam(String unitaddress, TuningParam tuningPram) throws java.rmi.RemoteException;
	public void DF_SetOnlineTuningParam(String unitaddress, DFSessionInfo session, OnlineTuningParam param) throws java.rmi.RemoteException;
	/**
	 * ctl, poolNumber and lun are three ints in that order, and DF_CreateVVOL uses the same order.
	 * DF_DeleteVVOL keeps ctl first but drops poolNumber. DF_PoolLUAddList replaces lun with a
	 * PoolLuAddList, and DF_PoolLUAllDelete stops after poolNumber.
	 */
	public void DF_PoolLUAdd(String unitaddress, DFSessionInfo session, int ctl, int poolNumber, int lun) throws java.rmi.RemoteException;
	public void DF_PoolLUAddList(String unitaddress, DFSessionInfo session, int ctl, int poolNumber, PoolLuAddList list) throws java.rmi.RemoteException;
	public void DF_PoolLUAllDelete(String unitaddress, DFSessionInfo session, int ctl, int poolNumber) throws java.rmi.RemoteException;
	public void DF_CreateVVOL(String unitaddress, DFSessionInfo session, int ctl, int poolNumber, int lun) throws java.rmi.RemoteException;
	public void DF_DeleteVVOL(String unitaddress, DFSessionInfo session, int ctl, int lun) throws java.rmi.RemoteException;
	public void DF_SetLuAccessLevel(String unitaddress, DFSessionInfo session, LuAccessLevel level) throws java.rmi.RemoteException;
	/**
	 * lun then mode here, and lun then term on the next line: each time two adjacent ints, where a
	 * swap compiles.
	 */
	public void DF_SetSvolDisableMode(String unitaddress, DFSessionInfo session, int lun, int mode) throws java.rmi.RemoteException;
	public void DF_ExtendRetentionTerm(String unitaddress, DFSessionInfo session, int lun, int term) throws java.rmi.RemoteException;
	public void DF_SetExpirationLock(String unitaddress, DFSessionInfo session, int mode) throws java.rmi.RemoteException;
	public void DF_SetQuickFormatOption(String unitaddress, DFSessionInfo session, QuickFormatOption option) throws java.rmi.RemoteException;
	public void DF_EntryQuickFormatList(String unitaddress, DFSessionInfo session, QuickFormatList format) throws java.rmi.RemoteException;
	/**
	 * md5 follows path, and both are Strings, so passing them in the wrong order compiles.
	 * DF_CancelMicroFileConcat2 on the next line takes an address, whereas
	 * DF_CancelMicroFileConcat and DF_CancelENCMicroFileConcat take nothing and so cannot name a
	 * unit.
	 */
	public void DF_MicroFileConcatEx2(String unitaddress, DFSessionInfo session, String path, String md5) throws java.rmi.RemoteException;
	public void DF_CancelMicroFileConcat2(String unitaddress) throws java.rmi.RemoteException;
	public void DF_EntryParityCorrectionList(String unitaddress, DFSessionInfo session, ParityCorrectionList parity) throws java.rmi.RemoteException;
	public void DF_ModeSelectPage0A(String unitaddress, int ctl, ModeSelSns_Page0A page) throws java.rmi.RemoteException;
	public void DF_ENCMicroFileConcat(String unitaddress, DFSessionInfo session, String path) throws java.rmi.RemoteException;
	public void DF_CancelENCMicroFileConcat() throws java.rmi.RemoteException;
	public void DF_SetMappingGuardList(String unitaddress, DFSessionInfo session, MappingGuardList list) throws java.rmi.RemoteException;
	public void DF_SplitHiCopyPair(String unitaddress, int lun) throws java.rmi.RemoteException;
	public void DF_SetDriveResponseDiag(String unitaddress, DFSessionInfo session, DriveResponseDiag diag) throws java.rmi.RemoteException;
	public void DF_SetLANInformationEx(String unitaddress, LANInformationEx ex) throws java.rmi.RemoteException;
	/**
	 * Import and export calls for online parameters and boot options follow, then a parts-list
	 * export. Each takes an address, a session and a path String, and none returns a value.
	 */
	public void DF_OnlineParamImport(String unitaddress, DFSessionInfo session, String path) throws java.rmi.RemoteException;
	public void DF_OnlineParamExport(String unitaddress, DFSessionInfo session, String path) throws java.rmi.RemoteException;
	public void DF_BootOptionExport(String unitaddress, DFSessionInfo session, String path) throws java.rmi.RemoteException;
	public void DF_BootOptionImport(String unitaddress, DFSessionInfo session, String path) throws java.rmi.RemoteException;
	public void DF_PartsListExport(String unitaddress, DFSessionInfo session, String path) throws java.rmi.RemoteException;
	public void DF_SetBootOption(String unitaddress, DFSessionInfo session, BootOption option) throws java.rmi.RemoteException;
	public void DF_CreateRaidGroup(String unitaddress, DFSessionInfo session, CreateRaidGroup rg) throws java.rmi.RemoteException;
	public void DF_LogicalUnitDeleteByLUN(String unitaddress, DFSessionInfo session, int lun) throws java.rmi.RemoteException;
	public void DF_SetCachePartition(String unitaddress, DFSessionInfo session, CachePartition partition) throws java.rmi.RemoteException;
	public void DF_SetLuCachePartition(String unitaddress, DFSessionInfo session, LuCachePartition partition) throws java.rmi.RemoteException;
	public void DF_SetTrueCopyAsyncOption(String unitaddress, DFSessionInfo session, TrueCopyAsyncOption option) throws java.rmi.RemoteException;
	public void DF_SetDMLU(String unitaddress, DFSessionInfo session, DMLUInformation dmlu) throws java.rmi.RemoteException;
	public void DF_SetENCDownloadOption(String unitaddress, DFSessionInfo session, ENCDownloadOption option) throws java.rmi.RemoteException;
	/**
	 * DF_SaveSnmpConfig takes a path and no session, while DF_SetSnmpConfigonMemory takes a
	 * session and no path. DF_LoadSnmpConfig in the SNMP group returns the same
	 * SnmpConfigInformation from a path, so a loaded object can go to either call.
	 */
	public void DF_SaveSnmpConfig(String unitaddress, String path, SnmpConfigInformation info) throws java.rmi.RemoteException;
	public void DF_SetSnmpConfigonMemory(String unitaddress, DFSessionInfo session, SnmpConfigInformation info) throws java.rmi.RemoteException;
	public void DF_SetPrefetchTuning(String unitaddress, DFSessionInfo session, PrefetchTuning prefetchTuning) throws java.rmi.RemoteException;
	/**
	 * Has the same parameters as DF_SetBootOption, so test and set are told apart only by name.
	 */
	public void DF_TestBootOption(String unitaddress, DFSessionInfo session, BootOption option) throws java.rmi.RemoteException;
	public void DF_SetTimeInfo(String unitaddress, DFSessionInfo session, TimeInfo info) throws java.rmi.RemoteException;
	public void DF_SetMainteIPAddress(String unitaddress, DFSessionInfo session, MainteIPAddress address) throws java.rmi.RemoteException;
	public void DF_SetNNCLANInformation(String unitaddress, DFSessionInfo session, NNCLANInformation info) throws java.rmi.RemoteException;
	/**
	 * Takes an ExProgramInfo directly, the type DF_GetExProgramInfo returns and
	 * DF_SetExProgramInfo accepts, whereas DF_ExecuteProgram takes no arguments at all.
	 */
	public void DF_ExecuteProgramTest(ExProgramInfo program) throws java.rmi.RemoteException;
	public void DF_SetRemoteDeviceInformation(String unitaddress, DFSessionInfo session, RemoteDeviceInformation remote) throws java.rmi.RemoteException;
	public void DF_SetSATADriveInformation(String unitaddress, DFSessionInfo session, SATADriveInformation information) throws java.rmi.RemoteException;
	public void DF_SetSATADriveRestoration(String unitaddress, DFSessionInfo session, SATADriveRestoration restoration) throws java.rmi.RemoteException;
	public void DF_PerformanceOutputAllEx(String unitaddress, DFSessionInfo session, PerformanceOutputInfoEx param) throws java.rmi.RemoteException;
	public void DF_SetDFUserLANInformation(String UnitIP, DFSessionInfo session, DFUserLANInformation info) throws java.rmi.RemoteException;
	public void DF_SetiSCSIPortInformation(String UnitIP, DFSessionInfo session, DFiSCSIPortInformation info) throws java.rmi.RemoteException;
	/**
	 * Each iSCSI target, initiator and CHAP setter here starts with ctl and port, both int, before
	 * any target number, security setting or object.
	 */
	public void DF_ChangeiSCSITargetSecurity(String UnitIP, DFSessionInfo session, int ctl, int port, int security) throws java.rmi.RemoteException;
	/**
	 * DF_ChangeiSCSITarget on the next line has the same parameters, including targetNo as a third
	 * int after ctl and port, so create and change differ only by name.
	 */
	public void DF_CreateiSCSITarget(String UnitIP, DFSessionInfo session, int ctl, int port, int targetNo, DFiSCSITargetInfo target) throws java.rmi.RemoteException;
	public void DF_ChangeiSCSITarget(String UnitIP, DFSessionInfo session, int ctl, int port, int targetNo, DFiSCSITargetInfo target) throws java.rmi.RemoteException;
	/**
	 * Deletion takes a DeleteiSCSITarget object rather than a targetNo int. DF_InitiSCSITarget on
	 * the next line takes no target selector at all.
	 */
	public void DF_DeleteiSCSITarget(String UnitIP, DFSessionInfo session, int ctl, int port, DeleteiSCSITarget delete) throws java.rmi.RemoteException;
	public void DF_InitiSCSITarget(String UnitIP, DFSessionInfo session, int ctl, int port) throws java.rmi.RemoteException;
	public void DF_SetiSCSIInitiatortInformation(String UnitIP, DFSessionInfo session, int ctl, int port, DFiSCSIInitiatorPortInfo target) throws java.rmi.RemoteException;
	public void DF_SetiSCSICHAPUserInformation(String UnitIP, DFSessionInfo session, int ctl, int port, DFiSCSICHAPUserPortInfo target) throws java.rmi.RemoteException;
	public void DF_SetiSNSInformation(String UnitIP, DFSessionInfo session, DFiSNSInformation info) throws java.rmi.RemoteException;
	public void DF_RequestiSCSIPing(String UnitIP, DFSessionInfo session, DFiSCSIPing info) throws java.rmi.RemoteException;
	/**
	 * Takes a path instead of a CHAP object, so it is the only CHAP setter here that does not use
	 * DFiSCSICHAPUserPortInfo.
	 */
	public void DF_iSCSICHAPUserImport(String unitaddress, DFSessionInfo session, String path) throws java.rmi.RemoteException;
	/**
	 * number is an int given separately from the LANPortNumber object, which is the type
	 * DF_GetLANPortNumber returns.
	 */
	public void DF_SetLANPortNumber(String UnitIP, DFSessionInfo session, int number, LANPortNumber info) throws java.rmi.RemoteException;
	public void DF_SetDFAuditLogInformation(String UnitIP, DFSessionInfo session, DFAuditLogInformation info) throws java.rmi.RemoteException;
	public void DF_DFAuditLogExport(String UnitIP, DFSessionInfo session, String path) throws java.rmi.RemoteException;
	public void DF_InitDFAuditLog(String UnitIP, DFSessionInfo session, DFAuditLogInit info) throws java.rmi.RemoteException;
	/**
	 * Export and import on the next line take the same ConstiteLanInfo, so one object can be
	 * reused for both directions.
	 */
	public void DF_LANExport(String UnitIP, DFSessionInfo session, ConstiteLanInfo conInfo) throws java.rmi.RemoteException;
	public void DF_LANImport(String UnitIP, DFSessionInfo session, ConstiteLanInfo conInfo) throws java.rmi.RemoteException;
	/**
	 * Add and delete take the same LuMigrationReserveLU type, so the object that described a
	 * reservation can be reused to remove it.
	 */
	public void DF_AddLuMigrationReserveLU(String UnitIP, DFSessionInfo session, LuMigrationReserveLU info) throws java.rmi.RemoteException;
	public void DF_DeleteLuMigrationReserveLU(String UnitIP, DFSessionInfo session, LuMigrationReserveLU info) throws java.rmi.RemoteException;
	/**
	 * Start, cancel, both split calls and DF_ChangeCopyPace all take a RequestLuMigration. The
	 * signatures do not say which of its fields each call reads.
	 */
	public void DF_StartLuMigration(String UnitIP, DFSessionInfo session, RequestLuMigration info) throws java.rmi.RemoteException;
	public void DF_CancelLuMigration(String UnitIP, DFSessionInfo session, RequestLuMigration info) throws java.rmi.RemoteException;
	public void DF_SplitLuMigration(String UnitIP, DFSessionInfo session, RequestLuMigration info) throws java.rmi.RemoteException;
	public void DF_SplitLuMigrationFreeOwner(String UnitIP, DFSessionInfo session, RequestLuMigration info) throws java.rmi.RemoteException;
	/**
	 * Takes the DFSessionInfo from a login call plus a DFAccountLogout.
	 * DF_LogoutDFAccountAlertCheck two lines down has identical parameter types.
	 */
	public void DF_LogoutDFAccount(String UnitIP, DFSessionInfo session, DFAccountLogout logout) throws java.rmi.RemoteException;
	public void DF_SetAlertCheckUser(AlertCheckUser info) throws java.rmi.RemoteException;
	public void DF_LogoutDFAccountAlertCheck(String UnitIP, DFSessionInfo session, DFAccountLogout logout) throws java.rmi.RemoteException;
	/**
	 * Takes only the address and the session and returns nothing, so the session is all it
	 * carries.
	 */
	public void DF_KeepSession(String UnitIP, DFSessionInfo session) throws java.rmi.RemoteException;
	public void DF_ForcedLogoutDFAccount(String UnitIP, DFSessionInfo session, ForcedLogoutInfo info) throws java.rmi.RemoteException;
	/**
	 * Account calls take different objects: delete uses DFAccountDelete and own-password change
	 * uses OwnUserPassword. Create and change both use DFAccountBaseInfo, so those two differ only
	 * by name.
	 */
	public void DF_DeleteAccount(String UnitIP, DFSessionInfo session, DFAccountDelete account) throws java.rmi.RemoteException;
	public void DF_ChangeOwnUserPassword(String UnitIP, DFSessionInfo session, OwnUserPassword password) throws java.rmi.RemoteException;
	public void DF_CreateAccount(String UnitIP, DFSessionInfo session, DFAccountBaseInfo account) throws java.rmi.RemoteException;
	public void DF_ChangeAccount(String UnitIP, DFSessionInfo session, DFAccountBaseInfo account) throws java.rmi.RemoteException;
	public void DF_ChangeCopyPace(String UnitIP, DFSessionInfo session, RequestLuMigration info) throws java.rmi.RemoteException;
	/**
	 * Spin-down and spin-up on the next line take the same raidGroupNumber int and nothing else
	 * besides address and session.
	 */
	public void DF_SpinDownDriveByRG(String UnitIP, DFSessionInfo session, int raidGroupNumber) throws java.rmi.RemoteException;
	public void DF_SpinUpDriveByRG(String UnitIP, DFSessionInfo session, int raidGroupNumber) throws java.rmi.RemoteException;
	/**
	 * Backup, restore and clear each take an int body and nothing more. DF_SetNASSystemLU,
	 * DF_SetNASUserLU and DF_NASOSControl in the NAS group take the same body int before their
	 * object.
	 */
	public void DF_BackupNASSystemLU(String UnitIP, DFSessionInfo session, int body) throws java.rmi.RemoteException;
	public void DF_RestoreNASSystemLU(String UnitIP, DFSessionInfo session, int body) throws java.rmi.RemoteException;
	public void DF_ClearBackupedNASSystemLU(String UnitIP, DFSessionInfo session, int body) throws java.rmi.RemoteException;
	public void DF_CreateLogicalUnit(String UnitIP, DFSessionInfo session, LogicalUnitInfo info) throws java.rmi.RemoteException;
	/**
	 * The setter takes LuOwnershipInfo while DF_GetLuOwnership returns LuOwnership, so a value
	 * read there must be mapped before it is written here.
	 */
	public void DF_SetLuOwnership(String UnitIP, DFSessionInfo session, LuOwnershipInfo info) throws java.rmi.RemoteException;
	public void DF_SetRemoteDeviceInformationEx(String UnitIP, DFSessionInfo session, RemoteDeviceInformationEx remote) throws java.rmi.RemoteException;
	public void DF_DelRemotePath(String UnitIP, DFSessionInfo session, DeleteRemotePath path) throws java.rmi.RemoteException;
	/**
	 * cnt comes before the ENCReplaceOptEx. DF_ENCMicroReplace takes cnt alone, as do
	 * DF_MicroReplace and DF_CompleteMicroReplace.
	 */
	public void DF_ENCMicroReplaceEx(String UnitIP, DFSessionInfo session, int cnt, ENCReplaceOptEx ex) throws java.rmi.RemoteException;
	public void DF_SetAccountOption(String UnitIP, DFSessionInfo session, AccountOption option) throws java.rmi.RemoteException;
	/**
	 * Takes only the address and returns nothing. DF_SetWebLogEnvironment on the next line takes a
	 * WebLogEnvironment and no address.
	 */
	public void DF_WebLogPut(String UnitIP) throws java.rmi.RemoteException;
	public void DF_SetWebLogEnvironment(WebLogEnvironment Info) throws java.rmi.RemoteException;
	public void DF_SetLuMappingPortList(String unitaddress, DFSessionInfo session, int ctl, int port, LuMappingPortList portList) throws java.rmi.RemoteException;
	/**
	 * ctl comes before port, as in the iSCSI setters.
	 */
	public void DF_DeleteHGPortList(String unitaddress, DFSessionInfo session, int ctl, int port, DeleteHGPortList hgList) throws java.rmi.RemoteException;
	/**
	 * Mirrors DF_DeleteHGPortList above with its own InitHGPortList type. DF_InitHGList earlier
	 * covers a whole list with no ctl or port.
	 */
	public void DF_InitHGPortList(String unitaddress, DFSessionInfo session, int ctl, int port, InitHGPortList hgList) throws java.rmi.RemoteException;
	/**
	 * Takes only the address and the session, the same two arguments DF_GetPinInfo2 uses to read.
	 */
	public void DF_FlushPinInfo(String unitaddress, DFSessionInfo session) throws java.rmi.RemoteException;
	public void DF_SetBatteryConfig(String unitaddress, DFSessionInfo session, BatteryConfig battery) throws java.rmi.RemoteException;
	/**
	 * Takes AddAdditionalUnit, a different type from the AdditionalUnitInformation that
	 * DF_GetAdditionalUnitInformation returns.
	 */
	public void DF_AddAdditionalUnit(String unitaddress, DFSessionInfo session, AddAdditionalUnit additionalUnit) throws java.rmi.RemoteException;
	public void DF_SetLocateLEDInformation(String unitaddress, DFSessionInfo session, LocateLEDInformation locateLED) throws java.rmi.RemoteException;
	/**
	 * Replaces the ctl, poolNumber and lun ints of DF_CreateVVOL with one VvolDetailInformation
	 * object, so argument order is no longer a compile-blind risk.
	 */
	public void DF_CreateVVOLEx(String unitaddress, DFSessionInfo session, VvolDetailInformation vvolDetail) throws java.rmi.RemoteException;
	public void DF_ReconstructRemotePath(String unitaddress, DFSessionInfo session, ReconstructRemotePath path) throws java.rmi.RemoteException;
	/**
	 * type and IP are the only inputs; no unit address or session is passed.
	 */
	public void DF_SetAPIEnvironment(int type, String IP) throws java.rmi.RemoteException;
	/**
	 * CTG changes take CTGInfo, while DF_GetCTGInformation returns CTGInformation. Pair changes on
	 * the next line take ChangePairInfo.
	 */
	public void DF_ChangeReplicationCTG(String unitaddress, DFSessionInfo session, CTGInfo ctgInfo) throws java.rmi.RemoteException;
	public void DF_ChangeReplicationPair(String unitaddress, DFSessionInfo session, ChangePairInfo pairInfo) throws java.rmi.RemoteException;
	/**
	 * In the SI and SS pair families that follow, each operation (create, split, simple, resync
	 * and restore) has its own parameter type. Passing one operation's object to another therefore
	 * does not compile.
	 */
	public void DF_CreateShadowImagePair(String unitaddress, DFSessionInfo session, CreateSIPairInfo pairInfo) throws java.rmi.RemoteException;
	public void DF_SplitShadowImagePair(String unitaddress, DFSessionInfo session, SplitSIPairInfo pairInfo) throws java.rmi.RemoteException;
	public void DF_SimpleShadowImagePair(String unitaddress, DFSessionInfo session, SimpleSIPairInfo pairInfo) throws java.rmi.RemoteException;
	public void DF_ResyncShadowImagePair(String unitaddress, DFSessionInfo session, ResyncSIPairInfo pairInfo) throws java.rmi.RemoteException;
	public void DF_RestoreShadowImagePair(String unitaddress, DFSessionInfo session, RestoreSIPairInfo pairInfo) throws java.rmi.RemoteException;
	public void DF_CreateSnapShotPair(String unitaddress, DFSessionInfo session, CreateSSPairInfo pairInfo) throws java.rmi.RemoteException;
	public void DF_SplitSnapShotPair(String unitaddress, DFSessionInfo session, SplitSSPairInfo pairInfo) throws java.rmi.RemoteException;
	public void DF_SimpleSnapShotPair(String unitaddress, DFSessionInfo session, SimpleSSPairInfo pairInfo) throws java.rmi.RemoteException;
	public void DF_ResyncSnapShotPair(String unitaddress, DFSessionInfo session, ResyncSSPairInfo pairInfo) throws java.rmi.RemoteException;
	public void DF_RestoreSnapShotPair(String unitaddress, DFSessionInfo session, RestoreSSPairInfo pairInfo) throws java.rmi.RemoteException;
	/**
	 * The TC and TCE families follow the same pattern but have swap in place of restore, again
	 * with a separate type per operation.
	 */
	public void DF_CreateTrueCopyPair(String unitaddress, DFSessionInfo session, CreateTCPairInfo pairInfo) throws java.rmi.RemoteException;
	public void DF_SplitTrueCopyPair(String unitaddress, DFSessionInfo session, SplitTCPairInfo pairInfo) throws java.rmi.RemoteException;
	public void DF_SimpleTrueCopyPair(String unitaddress, DFSessionInfo session, SimpleTCPairInfo pairInfo) throws java.rmi.RemoteException;
	public void DF_ResyncTrueCopyPair(String unitaddress, DFSessionInfo session, ResyncTCPairInfo pairInfo) throws java.rmi.RemoteException;
	public void DF_SwapTrueCopyPair(String unitaddress, DFSessionInfo session, SwapTCPairInfo pairInfo) throws java.rmi.RemoteException;
	public void DF_CreateTrueCopyExtendedDistancePair(String unitaddress, DFSessionInfo session, CreateTCEPairInfo pairInfo) throws java.rmi.RemoteException;
	public void DF_SplitTrueCopyExtendedDistancePair(String unitaddress, DFSessionInfo session, SplitTCEPairInfo pairInfo) throws java.rmi.RemoteException;
	public void DF_SimpleTrueCopyExtendedDistancePair(String unitaddress, DFSessionInfo session, SimpleTCEPairInfo pairInfo) throws java.rmi.RemoteException;
	public void DF_ResyncTrueCopyExtendedDistancePair(String unitaddress, DFSessionInfo session, ResyncTCEPairInfo pairInfo) throws java.rmi.RemoteException;
	public void DF_SwapTrueCopyExtendedDistancePair(String unitaddress, DFSessionInfo session, SwapTCEPairInfo pairInfo) throws java.rmi.RemoteException;
	/**
	 * Set, clear, mode change and test follow. Clear takes no object, mode change takes an int
	 * mode, and test takes a TestEmailAlertInfo, a separate type from EmailAlertInfo.
	 */
	public void DF_SetEmailAlertInfo(String unitaddress, DFSessionInfo session, EmailAlertInfo info) throws java.rmi.RemoteException;
	public void DF_ClearEmailAlertInfo(String unitaddress, DFSessionInfo session) throws java.rmi.RemoteException;
	public void DF_ChangeEmailAlertMode(String unitaddress, DFSessionInfo session, int mode) throws java.rmi.RemoteException;
	public void DF_TestEmailAlert(String unitaddress, DFSessionInfo session, TestEmailAlertInfo info) throws java.rmi.RemoteException;
	/**
	 * The first auto-migration family uses StartAutoMigration, AutoMigrationCopyPace and
	 * AutoMigrationAccessPath. The later family, from DF_StartAutoMigration2 on, uses the types
	 * with suffix 2, so objects from one family cannot be passed to the other.
	 */
	public void DF_StartAutoMigration(String unitaddress, DFSessionInfo session, StartAutoMigration migration) throws java.rmi.RemoteException;
	public void DF_ChangeAutoMigrationCopyPace(String unitaddress, DFSessionInfo session, AutoMigrationCopyPace pace) throws java.rmi.RemoteException;
	public void DF_ChangeAutoMigrationAccessPath(String unitaddress, DFSessionInfo session, AutoMigrationAccessPath access) throws java.rmi.RemoteException;
	public void DF_DeleteAutoMigrationData(String unitaddress, DFSessionInfo session) throws java.rmi.RemoteException;
	/**
	 * Reset usable status, reboot and shutdown take only the address and the session.
	 * DF_ResetAutoMigrationStatus further down has the same shape.
	 */
	public void DF_ResetAutoMigrationUsableStatus(String unitaddress, DFSessionInfo session) throws java.rmi.RemoteException;
	public void DF_RebootAutoMigrationUnit(String unitaddress, DFSessionInfo session) throws java.rmi.RemoteException;
	public void DF_ShutdownAutoMigrationUnit(String unitaddress, DFSessionInfo session) throws java.rmi.RemoteException;
	/**
	 * Set takes DFiSCSIRemotePath, delete takes DeleteDFiSCSIRemotePath, and DF_GetiSCSIRemotePath
	 * returns DFiSCSIRemotePathInfo: three distinct types for one kind of path.
	 */
	public void DF_SetiSCSIRemotePath(String unitaddress, DFSessionInfo session, DFiSCSIRemotePath path) throws java.rmi.RemoteException;
	public void DF_DeliSCSIRemotePath(String unitaddress, DFSessionInfo session, DeleteDFiSCSIRemotePath path) throws java.rmi.RemoteException;
	public void DF_SetAccountBannerAuth(String unitaddress, DFSessionInfo session, AccountBannerInfo banner) throws java.rmi.RemoteException;
	/**
	 * Takes a path String rather than the certificate contents.
	 */
	public void DF_SSLCertificateImport(String unitaddress, DFSessionInfo session, String path) throws java.rmi.RemoteException;
	/**
	 * Grow and shrink take separate info types, so the type passed fixes the direction.
	 */
	public void DF_GrowLogicalUnit(String UnitIP, DFSessionInfo session, GrowLogicalUnitInfo info) throws java.rmi.RemoteException;
	public void DF_ShrinkLogicalUnit(String UnitIP, DFSessionInfo session, ShrinkLogicalUnitInfo info) throws java.rmi.RemoteException;
	/**
	 * Request, priority and cancel each take their own type. Only RGGrowPriority is also returned
	 * by a getter, DF_GetRGGrowPriority.
	 */
	public void DF_RequestRGGrow(String UnitIP, DFSessionInfo session, RequestRGGrow info) throws java.rmi.RemoteException;
	public void DF_SetRGGrowPriority(String UnitIP, DFSessionInfo session, RGGrowPriority info) throws java.rmi.RemoteException;
	public void DF_CancelRGGrow(String UnitIP, DFSessionInfo session, CancelRGGrow info) throws java.rmi.RemoteException;
	public void DF_StartAutoMigration2(String UnitIP, DFSessionInfo session, StartAutoMigration2 info) throws java.rmi.RemoteException;
	public void DF_ChangeAutoMigrationAccessPath2(String UnitIP, DFSessionInfo session, AutoMigrationAccessPath2 info) throws java.rmi.RemoteException;
	public void DF_ChangeAutoMigrationCopyPace2(String UnitIP, DFSessionInfo session, AutoMigrationCopyPace2 info) throws java.rmi.RemoteException;
	public void DF_ResetAutoMigrationStatus(String UnitIP, DFSessionInfo session) throws java.rmi.RemoteException;
	public void DF_SetDownloadOption(String unitaddress, DFSessionInfo session, DownloadOption info) throws java.rmi.RemoteException;

	// -----------------------
	//   Util
	// -----------------------
	public void DF_TestUnitReady(String unitaddress, int ctl) throws java.rmi.RemoteException;
	public void DF_CreateVrsInformation(String unitaddress, String fname) throws java.rmi.RemoteException;
	/**
	 * Returns an int for a file name alone; no unit or session is involved.
	 */
	public int DF_ExistFile(String fname) throws java.rmi.RemoteException;
	/**
	 * Takes only traceText. DF_AppLogPut two lines down takes the same single String parameter,
	 * and DF_ErrLogDelete takes none.
	 */
	public void DF_ErrLogPut(String traceText) throws java.rmi.RemoteException;
	public void DF_ErrLogDelete() throws java.rmi.RemoteException;
	public void DF_AppLogPut(String traceText) throws java.rmi.RemoteException;
	public void DF_UptectCheck() throws java.rmi.RemoteException;

	// -----------------------
	//   Utility
	// -----------------------
	public void DF_UnitReboot(String unitaddress, DFSessionInfo session) throws java.rmi.RemoteException;
	/**
	 * ctl is the only selector besides the address, and the result is an int.
	 */
	public int DF_FDDTest(String unitaddress, int ctl) throws java.rmi.RemoteException;
	/**
	 * WarningInfo is the type that DF_SetWarningInfo on the next line accepts, so a value read
	 * here can be written back as it is.
	 */
	public WarningInfo DF_GetWarningInfo(String unitaddress, DFSessionInfo session) throws java.rmi.RemoteException;
	public void DF_SetWarningInfo(String unitaddress, DFSessionInfo session, WarningInfo warning) throws java.rmi.RemoteException;
	/**
	 * This call and the Lite call on the next line both return ArrayAllInformation, so a caller
	 * cannot tell from the type which one produced a given object.
	 */
	public ArrayAllInformation DF_GetAllInformation(String unitaddress, DFSessionInfo session) throws java.rmi.RemoteException;
	public ArrayAllInformation DF_GetAllInformationLite(String unitaddress, DFSessionInfo session) throws java.rmi.RemoteException;
	public int DF_AlertCheck(String unitaddress, DFSessionInfo session, int kind) throws java.rmi.RemoteException;
	public void DF_SetCommandDevice(String unitaddress, DFSessionInfo session, CommandDevice command) throws java.rmi.RemoteException;
	public void DF_SetMailAppendInfo(String unitaddress, String info) throws java.rmi.RemoteException;
	public void DF_DelMailAppendInfo(String unitaddress) throws java.rmi.RemoteException;
	public void DF_SetWWNInformation(String unitaddress, WWNInformation wwnInfo) throws java.rmi.RemoteException;
	/**
	 * drive, cnt and flag are three adjacent ints, so an order mistake compiles.
	 */
	public void DF_SetDriveMode(String unitaddress, DFSessionInfo session, int drive, int cnt, int flag) throws java.rmi.RemoteException;
	/**
	 * ctl comes before count; both are int.
	 */
	public DriveReconstructInformation DF_DriveReconstructInformation(String unitaddress, DFSessionInfo session, int ctl, int count) throws java.rmi.RemoteException;
	/**
	 * Pairs with DF_GetAlertInterval on the next line; neither names a unit or a session.
	 */
	public void DF_SetAlertInterval(int cnt) throws java.rmi.RemoteException;
	public int DF_GetAlertInterval() throws java.rmi.RemoteException;
	/**
	 * Takes an int cnt in place of a session. DF_GetPinInfoGetTime on the next line has the same
	 * parameters and return type.
	 */
	public int DF_GetPinInfo(String unitaddress, int cnt) throws java.rmi.RemoteException;
	public int DF_GetPinInfoGetTime(String unitaddress, int cnt) throws java.rmi.RemoteException;
	/**
	 * DF_GetFileText reads a file by name; this one adds an int line selector and also returns a
	 * String.
	 */
	public String DF_GetFileText(String fname) throws java.rmi.RemoteException;
	public String DF_GetFileLine(String fname, int line) throws java.rmi.RemoteException;
	/**
	 * Takes an IP, a port and a DFUserInfo, and returns String[] rather than the DFSessionInfo
	 * that DF_LoginDFAccount returns. DF_LogoutDFUnit on the next line takes the IP and an int
	 * mode.
	 */
	public String[] DF_LoginDFUnit(String UnitIP,int port, DFUserInfo userInfo) throws java.rmi.RemoteException;
	public void DF_LogoutDFUnit(String UnitIP,int mode) throws java.rmi.RemoteException;
	public DFUserRegist DF_GetUserInformation(String UnitIP, int port) throws java.rmi.RemoteException;

	// -----------------------
	//   Create
	// -----------------------
	public void DF_SendEmail(String unitaddress, String Subject, String msg) throws java.rmi.RemoteException;
	/**
	 * Like DF_SendEmail but with an explicit EmailInfo before the subject and message. Subject and
	 * msg are adjacent Strings, so swapping them compiles.
	 */
	public void DF_SendEmailTest(String unitaddress, EmailInfo emailInfo, String Subject, String msg) throws java.rmi.RemoteException;
	/**
	 * DF_CreateTraceFile2 on the next line takes an int mode in place of the mpu, group and trace
	 * triple.
	 */
	public void DF_CreateTraceFile(String unitaddress, int mpu, int group, int trace, String path) throws java.rmi.RemoteException;
	public void DF_CreateTraceFile2(String unitaddress, int mode, String path) throws java.rmi.RemoteException;
	public void DF_LuWizardOutput(String unitaddress, DFSessionInfo session, String path, LuWZSetContents info) throws java.rmi.RemoteException;
	/**
	 * ctl comes before path. DF_GetAutoDump reads with the same ctl int.
	 */
	public void DF_OutputAutoDump(String unitaddress, int ctl, String path) throws java.rmi.RemoteException;

	// -----------------------
	//   Execute
	// -----------------------
	public int DF_MicroFileConcat(String unitaddress, DFSessionInfo session, String path, int kind) throws java.rmi.RemoteException;
	/**
	 * DF_MicroFileConcat returns an int and takes an int kind, while this call and
	 * DF_MicroFileConcatEx return void and take no kind.
	 */
	public void DF_MicroFileConcat2(String unitaddress, DFSessionInfo session, String path) throws java.rmi.RemoteException;
	public void DF_MicroFileConcatEx(String unitaddress, DFSessionInfo session, String path) throws java.rmi.RemoteException;
	public void DF_CancelMicroFileConcat() throws java.rmi.RemoteException;
	public int DF_GetMicroDownloadCount(String unitaddress) throws java.rmi.RemoteException;
	/**
	 * size and targetSize are adjacent ints. DF_MicroDownloadEx adds sumSize and Ex2 adds md5, so
	 * each variant extends the previous parameter list at its end.
	 */
	public void DF_MicroDownload(String unitaddress, DFSessionInfo session, int ctl, int size, int targetSize) throws java.rmi.RemoteException;
	public void DF_MicroDownloadEx(String unitaddress, DFSessionInfo session, int ctl, int size, int targetSize, int sumSize) throws java.rmi.RemoteException;
	public void DF_MicroDownloadEx2(String unitaddress, DFSessionInfo session, int ctl, int size, int targetSize, int sumSize, String md5) throws java.rmi.RemoteException;
	/**
	 * DF_MicroReplace returns nothing. DF_MicroReplaceEx takes the same cnt and returns
	 * MicroReplaceInformation, and DF_MicroReplaceCrosscall takes a MicroReplaceOption instead of
	 * cnt.
	 */
	public void DF_MicroReplace(String unitaddress, DFSessionInfo session, int cnt) throws java.rmi.RemoteException;
	public MicroReplaceInformation DF_MicroReplaceEx(String unitaddress, DFSessionInfo session, int cnt) throws java.rmi.RemoteException;
	public MicroReplaceInformation DF_MicroReplaceCrosscall(String unitaddress, DFSessionInfo session, MicroReplaceOption opt) throws java.rmi.RemoteException;
	public void DF_CompleteMicroReplace(String unitaddress, DFSessionInfo session, int cnt) throws java.rmi.RemoteException;
	/**
	 * Get and set exchange one ExProgramInfo with no unit or session.
	 */
	public ExProgramInfo DF_GetExProgramInfo() throws java.rmi.RemoteException;
	public void DF_SetExProgramInfo(ExProgramInfo ex) throws java.rmi.RemoteException;
	public void DF_ExecuteProgram() throws java.rmi.RemoteException;
	/**
	 * Export takes mode and other ints after the path, while import takes only other, so the two
	 * parameter lists differ.
	 */
	public void DF_SystemParamExport(String unitaddress, String path, int mode, int other) throws java.rmi.RemoteException;
	public void DF_SystemParamImport(String unitaddress, String path, int other) throws java.rmi.RemoteException;
	public void DF_RaidLuExport(String unitaddress, DFSessionInfo session, String path) throws java.rmi.RemoteException;
	public Object[] DF_RaidLuImport(String unitaddress, String path) throws java.rmi.RemoteException;
	/**
	 * Takes no arguments; DF_GetNewMicroRevision2 on the next line takes an address.
	 */
	public String DF_GetNewMicroRevision() throws java.rmi.RemoteException;
	public String DF_GetNewMicroRevision2(String unitaddress) throws java.rmi.RemoteException;
	public void DF_ENCMicroFileConcatEx(String unitaddress, DFSessionInfo session, String path, int kind) throws java.rmi.RemoteException;
	/**
	 * Returns an int, whereas DF_MicroDownload returns void.
	 */
	public int DF_ENCMicroDownload(String unitaddress, DFSessionInfo session, int ctl, int size) throws java.rmi.RemoteException;
	public void DF_ENCMicroReplace(String unitaddress, DFSessionInfo session, int cnt) throws java.rmi.RemoteException;

	// -----------------------
	//   pc Java
	// -----------------------
	public void DF_PasswdChange(String IP) throws java.rmi.RemoteException;
	/**
	 * Like DF_PasswdChange above, it takes only an IP String, but it returns an int.
	 */
	public int DF_PasswdCheck(String IP) throws java.rmi.RemoteException;
	public void DF_JavaVersionCheck(String ver) throws java.rmi.RemoteException;

	// -----------------------
	//       Setting Tool
	// -----------------------
	public DiscoverUnit DF_DiscoverUnitInformation(DiscoverEntry entry) throws java.rmi.RemoteException;
	/**
	 * Same parameter and return types as DF_DiscoverUnitInformation above, so the two differ only
	 * by name.
	 */
	public DiscoverUnit DF_DiscoverUnitInformationEx(DiscoverEntry entry) throws java.rmi.RemoteException;

	// -----------------------
	//       NAS
	// -----------------------
	public void DF_NASLuImport(String unitaddress, DFSessionInfo session, String path) throws java.rmi.RemoteException;
	/**
	 * Import and export both take an address, a session and a path.
	 */
	public void DF_NASLuExport(String unitaddress, DFSessionInfo session, String path) throws java.rmi.RemoteException;
	public void DF_SetNASSystemLU(String unitaddress, DFSessionInfo session, int body, NASSystemLU lu) throws java.rmi.RemoteException;
	public void DF_SetNASUserLU(String unitaddress, DFSessionInfo session, int body, NASUserLU lu) throws java.rmi.RemoteException;
	/**
	 * Takes an ExProgramDirect with no unit or session, much as DF_ExecuteProgramTest takes an
	 * ExProgramInfo.
	 */
	public void DF_ExecuteProgramDirect(ExProgramDirect program) throws java.rmi.RemoteException;
	public void DF_NASOSControl(String unitaddress, DFSessionInfo session, int body, NASOSControl control) throws java.rmi.RemoteException;

	// -----------------------
	//       NNC
	// -----------------------
	public void DF_PreparesNNCBiosDownload(String unitaddress, DFSessionInfo session, int nncNo) throws java.rmi.RemoteException;
	/**
	 * nncNo comes before downloadIndex, and both are int.
	 */
	public void DF_NNCBiosDownload(String unitaddress, DFSessionInfo session, int nncNo, int downloadIndex) throws java.rmi.RemoteException;
	/**
	 * Takes a path; DF_CancelNNCBiosFileConcat on the next line takes no arguments.
	 */
	public void DF_NNCBiosFileConcat(String unitaddress, DFSessionInfo session, String path) throws java.rmi.RemoteException;
	public void DF_CancelNNCBiosFileConcat() throws java.rmi.RemoteException;

	// -----------------------
	//       SNMP
	// -----------------------
	public void DF_SetSnmpConfig(String unitaddress, DFSessionInfo session, String path, String flag) throws java.rmi.RemoteException;
	/**
	 * Same parameter list as DF_SetSnmpConfig above. path and flag are both Strings, so swapping
	 * them compiles.
	 */
	public void DF_SnmpConfigOutput(String unitaddress, DFSessionInfo session, String path, String flag) throws java.rmi.RemoteException;
	/**
	 * Takes no session. The result is the SnmpConfigInformation that DF_SaveSnmpConfig and
	 * DF_SetSnmpConfigonMemory accept.
	 */
	public SnmpConfigInformation DF_LoadSnmpConfig(String unitaddress, String path) throws java.rmi.RemoteException;

	// -----------------------
	//       PerformanceInformation
	// -----------------------
	public void DF_PerformanceOutputLU(String unitaddress, DFSessionInfo session, String path, StatisticalCommand command0, StatisticalCommand command1, StatisticalCommand command2, StatisticalCommand command3, int outputCount, byte[] luHandleList, int concatFlag) throws java.rmi.RemoteException;
	/**
	 * time is a single int, the same kind of value DF_GetPfmStatisCfg returns as its result.
	 */
	public void DF_SetPfmStatisCfg(String unitaddress, DFSessionInfo session, int time) throws java.rmi.RemoteException;
	/**
	 * Takes a PerformanceOutputInfo and no session, whereas DF_PerformanceOutputAllEx takes a
	 * PerformanceOutputInfoEx together with a session.
	 */
	public void DF_PerformanceOutputAll(String unitaddress, PerformanceOutputInfo info) throws java.rmi.RemoteException;
	/**
	 * time and limit are adjacent ints before the DFTime, so a swap compiles.
	 */
	public void DF_PerformanceOutputSkip(String unitaddress, int time, int limit, DFTime dfTime) throws java.rmi.RemoteException;
	public void DF_PerformanceDataInitialize(DFSessionInfo session, String pfmPath, PerformanceMngInfo mngInfo) throws java.rmi.RemoteException;
	/**
	 * Takes a PerformanceCollectGraphInfo, the type DF_PerformanceOutputGraphInfo on the next line
	 * returns, so that call's result can be passed here with a pfmPath.
	 */
	public void DF_PerformanceDataOutput(String pfmPath, PerformanceCollectGraphInfo info) throws java.rmi.RemoteException;
	public PerformanceCollectGraphInfo DF_PerformanceOutputGraphInfo(String unitaddress, DFSessionInfo session, PerformanceOutputGraphInfo info) throws java.rmi.RemoteException;
	/**
	 * DF_GetPerformanceCSVNum on the next line takes the same pfmPath and PerformanceCSVInfo and
	 * returns an int.
	 */
	public void DF_PerformanceOutputCSV(String pfmPath, PerformanceCSVInfo info) throws java.rmi.RemoteException;
	public int DF_GetPerformanceCSVNum(String pfmPath, PerformanceCSVInfo info) throws java.rmi.RemoteException;

}
