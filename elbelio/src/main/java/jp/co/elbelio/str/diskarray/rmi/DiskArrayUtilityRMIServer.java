/*
 * Remote RMI servant that lets a client run disk array management operations by forwarding each
 * call to a DiskArrayUtilityJNI instance held in iexe. The forwarding methods share one shape: set
 * processExecFlg to true, fail with DiskArrayException code 45057 when iexe is null, pass the
 * arguments through unchanged, and turn any DiskArrayException into a RemoteException that keeps
 * it as the cause. processExecFlg is the only state most calls touch. A client reads it with
 * isExecute and lowers it with setExecute, and initializeJNI nulls iexe so that later calls fail
 * instead of reaching native code. Two methods fetch full array information in different ways:
 * DF_GetAllInformation runs the native call on a new thread through run and hands data back in
 * instance fields under the object's monitor, while DF_GetAllInformationLite runs it through an
 * APICallerRunner under a static lock with memory logging around it.
 */
package jp.co.elbelio.str.diskarray.rmi;

import java.rmi.RemoteException;
import java.rmi.server.RMIClientSocketFactory;
import java.rmi.server.RMIServerSocketFactory;
import java.rmi.server.UnicastRemoteObject;
import jp.co.elbelio.str.diskarray.ArrayAllInformation;
import jp.co.elbelio.str.diskarray.DFSessionInfo;
import jp.co.elbelio.str.diskarray.DFUnitParam;
import jp.co.elbelio.str.diskarray.DiskArrayException;
import jp.co.elbelio.str.diskarray.DiskArrayUtilityJNI;
import jp.co.elbelio.str.diskarray.DiskDrive;
import jp.co.elbelio.str.diskarray.DiskDriveInformation;
import jp.co.elbelio.str.diskarray.DiskDriveRestoration;
import jp.co.elbelio.str.diskarray.EmailInfo;
import jp.co.elbelio.str.diskarray.FibreInformation;
import jp.co.elbelio.str.diskarray.FibreInformationPermission;
import jp.co.elbelio.str.diskarray.LANInformation;
import jp.co.elbelio.str.diskarray.LogicalUnit;
import jp.co.elbelio.str.diskarray.LuFormatStatusList;
import jp.co.elbelio.str.diskarray.OnlineVerify;
import jp.co.elbelio.str.diskarray.PrefetchInformation;
import jp.co.elbelio.str.diskarray.RaidGroup;
import jp.co.elbelio.str.diskarray.SyncControl;
import jp.co.elbelio.str.diskarray.TargetId;
import jp.co.elbelio.str.diskarray.Threshold;
import jp.co.elbelio.str.diskarray.TurboLu;
import jp.co.elbelio.str.diskarray.UnitCondition;
import jp.co.elbelio.str.diskarray.CommandDevice;
import jp.co.elbelio.str.diskarray.DFTime;
import jp.co.elbelio.str.diskarray.DFUserInfo;
import jp.co.elbelio.str.diskarray.DFUserRegist;
import jp.co.elbelio.str.diskarray.DiscoverEntry;
import jp.co.elbelio.str.diskarray.DiscoverUnit;
import jp.co.elbelio.str.diskarray.ExProgramInfo;
import jp.co.elbelio.str.diskarray.Option;
import jp.co.elbelio.str.diskarray.StatisticalCommand;
import jp.co.elbelio.str.diskarray.StatisticalInformation;
import jp.co.elbelio.str.diskarray.WZTargetId;
import jp.co.elbelio.str.diskarray.WizardParam;
import jp.co.elbelio.str.diskarray.AutoDump;
import jp.co.elbelio.str.diskarray.CouplingInfo;
import jp.co.elbelio.str.diskarray.DFLabel;
import jp.co.elbelio.str.diskarray.DriveReconstructInformation;
import jp.co.elbelio.str.diskarray.GUIInitialize;
import jp.co.elbelio.str.diskarray.HGOption;
import jp.co.elbelio.str.diskarray.HGOptionInfo;
import jp.co.elbelio.str.diskarray.IntegrationLUInfo;
import jp.co.elbelio.str.diskarray.IntegrationLUSet;
import jp.co.elbelio.str.diskarray.LuMapping;
import jp.co.elbelio.str.diskarray.LuMappingHGInfo;
import jp.co.elbelio.str.diskarray.NowWZParameter;
import jp.co.elbelio.str.diskarray.PINInformation;
import jp.co.elbelio.str.diskarray.PortOption;
import jp.co.elbelio.str.diskarray.RvrfSrcArrayUnit;
import jp.co.elbelio.str.diskarray.RvrfSrcInfo;
import jp.co.elbelio.str.diskarray.UnitInformation;
import jp.co.elbelio.str.diskarray.WWNInformation;
import jp.co.elbelio.str.diskarray.WarningInfo;
import jp.co.elbelio.str.diskarray.WebTrace;
import jp.co.elbelio.str.diskarray.ChgPoolInfo;
import jp.co.elbelio.str.diskarray.DeleteHGList;
import jp.co.elbelio.str.diskarray.FormatList;
import jp.co.elbelio.str.diskarray.FormatStatusList;
import jp.co.elbelio.str.diskarray.HGConfig;
import jp.co.elbelio.str.diskarray.HGList;
import jp.co.elbelio.str.diskarray.HGParameterID;
import jp.co.elbelio.str.diskarray.HGParameterList;
import jp.co.elbelio.str.diskarray.InitHGList;
import jp.co.elbelio.str.diskarray.IntegrationLUInfo2;
import jp.co.elbelio.str.diskarray.LUReallocInfo;
import jp.co.elbelio.str.diskarray.LuAccessLevel;
import jp.co.elbelio.str.diskarray.LuGuardInformation;
import jp.co.elbelio.str.diskarray.OnlineSystemParam;
import jp.co.elbelio.str.diskarray.OnlineTuningParam;
import jp.co.elbelio.str.diskarray.PairInfo;
import jp.co.elbelio.str.diskarray.PerformanceAll;
import jp.co.elbelio.str.diskarray.PoolInfo;
import jp.co.elbelio.str.diskarray.PoolLuAddList;
import jp.co.elbelio.str.diskarray.QuickFormatList;
import jp.co.elbelio.str.diskarray.QuickFormatOption;
import jp.co.elbelio.str.diskarray.QuickFormatStatusList;
import jp.co.elbelio.str.diskarray.TuningParam;
import jp.co.elbelio.str.diskarray.UnitIdentifier;
import jp.co.elbelio.str.diskarray.WWNHGInformation;
import jp.co.elbelio.str.diskarray.BootOption;
import jp.co.elbelio.str.diskarray.DriveResponseDiag;
import jp.co.elbelio.str.diskarray.ENCMicroInformation;
import jp.co.elbelio.str.diskarray.ENCStatusList;
import jp.co.elbelio.str.diskarray.HiCopyInformation;
import jp.co.elbelio.str.diskarray.LANInformationEx;
import jp.co.elbelio.str.diskarray.MappingGuardList;
import jp.co.elbelio.str.diskarray.MicroFileInformation;
import jp.co.elbelio.str.diskarray.MicroReplaceInformation;
import jp.co.elbelio.str.diskarray.ModeSelSns_Page0A;
import jp.co.elbelio.str.diskarray.ParityCorrectionList;
import jp.co.elbelio.str.diskarray.ParityCorrectionStatusList;
import jp.co.elbelio.str.diskarray.PartsList;
import jp.co.elbelio.str.diskarray.PerformanceCSVInfo;
import jp.co.elbelio.str.diskarray.PerformanceCollectGraphInfo;
import jp.co.elbelio.str.diskarray.PerformanceMngInfo;
import jp.co.elbelio.str.diskarray.PerformanceOutputGraphInfo;
import jp.co.elbelio.str.diskarray.PerformanceOutputInfo;
import jp.co.elbelio.str.diskarray.RGAreaInformation;
import jp.co.elbelio.str.diskarray.RemoteDeviceInformation;
import jp.co.elbelio.str.diskarray.SATADriveInformation;
import jp.co.elbelio.str.diskarray.SATADriveRestoration;
import jp.co.elbelio.str.diskarray.CachePartition;
import jp.co.elbelio.str.diskarray.CreateRaidGroup;
import jp.co.elbelio.str.diskarray.DMLUInformation;
import jp.co.elbelio.str.diskarray.ENCDownloadOption;
import jp.co.elbelio.str.diskarray.ExProgramDirect;
import jp.co.elbelio.str.diskarray.LicenseInformation;
import jp.co.elbelio.str.diskarray.LuCachePartition;
import jp.co.elbelio.str.diskarray.LuWZSetContents;
import jp.co.elbelio.str.diskarray.MainteIPAddress;
import jp.co.elbelio.str.diskarray.MainteLanAvailableList;
import jp.co.elbelio.str.diskarray.MainteLanInfo;
import jp.co.elbelio.str.diskarray.NASOSControl;
import jp.co.elbelio.str.diskarray.NASOSStatusList;
import jp.co.elbelio.str.diskarray.NASSystemLU;
import jp.co.elbelio.str.diskarray.NASSystemLUAll;
import jp.co.elbelio.str.diskarray.NASUserLU;
import jp.co.elbelio.str.diskarray.NASUserLUAll;
import jp.co.elbelio.str.diskarray.NNCBiosRevision;
import jp.co.elbelio.str.diskarray.NNCBiosRevisionList;
import jp.co.elbelio.str.diskarray.NNCLANInformation;
import jp.co.elbelio.str.diskarray.PerformanceOutputInfoEx;
import jp.co.elbelio.str.diskarray.PrefetchTuning;
import jp.co.elbelio.str.diskarray.RaidGroupInformation;
import jp.co.elbelio.str.diskarray.RaidLUInformation;
import jp.co.elbelio.str.diskarray.RgDetail;
import jp.co.elbelio.str.diskarray.SnmpConfigInformation;
import jp.co.elbelio.str.diskarray.TimeInfo;
import jp.co.elbelio.str.diskarray.TimeZoneList;
import jp.co.elbelio.str.diskarray.TrueCopyAsyncOption;
import jp.co.elbelio.str.diskarray.TrueCopyAsyncPairInformation;
import jp.co.elbelio.str.diskarray.TrueCopyPairInformation;
import jp.co.elbelio.str.diskarray.AlertCheckUser;
import jp.co.elbelio.str.diskarray.CTLPortKind;
import jp.co.elbelio.str.diskarray.ConstiteLanInfo;
import jp.co.elbelio.str.diskarray.DFAccountLogin;
import jp.co.elbelio.str.diskarray.DFAccountLogout;
import jp.co.elbelio.str.diskarray.DFAuditLogInformation;
import jp.co.elbelio.str.diskarray.DFAuditLogInit;
import jp.co.elbelio.str.diskarray.DFUserLANInformation;
import jp.co.elbelio.str.diskarray.DFiSCSICHAPUserInformationAll;
import jp.co.elbelio.str.diskarray.DFiSCSICHAPUserPortInfo;
import jp.co.elbelio.str.diskarray.DFiSCSIInitiatorInformationAll;
import jp.co.elbelio.str.diskarray.DFiSCSIInitiatorPortInfo;
import jp.co.elbelio.str.diskarray.DFiSCSILoginInitiatorInformationAll;
import jp.co.elbelio.str.diskarray.DFiSCSIPing;
import jp.co.elbelio.str.diskarray.DFiSCSIPortInformation;
import jp.co.elbelio.str.diskarray.DFiSCSITargetInfo;
import jp.co.elbelio.str.diskarray.DFiSCSITargetInformationAll;
import jp.co.elbelio.str.diskarray.DFiSNSInformation;
import jp.co.elbelio.str.diskarray.DeleteiSCSITarget;
import jp.co.elbelio.str.diskarray.LANPortNumber;
import jp.co.elbelio.str.diskarray.LuMigrationInformation;
import jp.co.elbelio.str.diskarray.LuMigrationReserveLU;
import jp.co.elbelio.str.diskarray.NNCBiosDownloadStatus;
import jp.co.elbelio.str.diskarray.RequestLuMigration;
import jp.co.elbelio.str.diskarray.AccountOption;
import jp.co.elbelio.str.diskarray.ArrayAllInfo_Base;
import jp.co.elbelio.str.diskarray.ArrayAllInfo_Config;
import jp.co.elbelio.str.diskarray.ArrayAllInfo_GetOpt;
import jp.co.elbelio.str.diskarray.ArrayAllInfo_HG;
import jp.co.elbelio.str.diskarray.ArrayAllInfo_Host;
import jp.co.elbelio.str.diskarray.ArrayAllInfo_Mapping;
import jp.co.elbelio.str.diskarray.ArrayAllInfo_PP;
import jp.co.elbelio.str.diskarray.ArrayAllInfo_Replication;
import jp.co.elbelio.str.diskarray.ArrayAllInfo_iSCSI;
import jp.co.elbelio.str.diskarray.DFAccountBaseInfo;
import jp.co.elbelio.str.diskarray.DFAccountDelete;
import jp.co.elbelio.str.diskarray.DFAccountInfoList;
import jp.co.elbelio.str.diskarray.DFAccountRoleInformation;
import jp.co.elbelio.str.diskarray.DFiSCSICHAPUserPortInformation;
import jp.co.elbelio.str.diskarray.DFiSCSIInitiatorPortInformation;
import jp.co.elbelio.str.diskarray.DeleteRemotePath;
import jp.co.elbelio.str.diskarray.DiskDriveInformationAll;
import jp.co.elbelio.str.diskarray.DiskDriveStatusAll;
import jp.co.elbelio.str.diskarray.ENCReplaceOptEx;
import jp.co.elbelio.str.diskarray.ForcedLogoutInfo;
import jp.co.elbelio.str.diskarray.HGParameterList2;
import jp.co.elbelio.str.diskarray.LogicalUnitInfo;
import jp.co.elbelio.str.diskarray.LuMigrationState;
import jp.co.elbelio.str.diskarray.LuOwnership;
import jp.co.elbelio.str.diskarray.LuOwnershipInfo;
import jp.co.elbelio.str.diskarray.MicroReplaceOption;
import jp.co.elbelio.str.diskarray.NNCUpgradeStatusList;
import jp.co.elbelio.str.diskarray.OwnUserPassword;
import jp.co.elbelio.str.diskarray.OwnUserPermission;
import jp.co.elbelio.str.diskarray.RaidLUInformationEx2;
import jp.co.elbelio.str.diskarray.RemoteDeviceInformationEx;
import jp.co.elbelio.str.diskarray.SpinDownUpInformation;
import jp.co.elbelio.str.diskarray.WebLogEnvironment;
import jp.co.elbelio.str.diskarray.APICallerRunner;
import jp.co.elbelio.str.diskarray.AddAdditionalUnit;
import jp.co.elbelio.str.diskarray.AdditionalUnitInformation;
import jp.co.elbelio.str.diskarray.ArrayAccessUser;
import jp.co.elbelio.str.diskarray.ArrayAllInfo_Tuning;
import jp.co.elbelio.str.diskarray.ArrayCondition;
import jp.co.elbelio.str.diskarray.BatteryConfig;
import jp.co.elbelio.str.diskarray.CTGInfo;
import jp.co.elbelio.str.diskarray.CTGInformation;
import jp.co.elbelio.str.diskarray.ChangePairInfo;
import jp.co.elbelio.str.diskarray.CreateSIPairInfo;
import jp.co.elbelio.str.diskarray.CreateSSPairInfo;
import jp.co.elbelio.str.diskarray.CreateTCEPairInfo;
import jp.co.elbelio.str.diskarray.CreateTCPairInfo;
import jp.co.elbelio.str.diskarray.DeleteHGPortList;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.InitHGPortList;
import jp.co.elbelio.str.diskarray.LocateLEDInformation;
import jp.co.elbelio.str.diskarray.LuMappingPortList;
import jp.co.elbelio.str.diskarray.ReconstructRemotePath;
import jp.co.elbelio.str.diskarray.RestoreSIPairInfo;
import jp.co.elbelio.str.diskarray.RestoreSSPairInfo;
import jp.co.elbelio.str.diskarray.ResyncSIPairInfo;
import jp.co.elbelio.str.diskarray.ResyncSSPairInfo;
import jp.co.elbelio.str.diskarray.ResyncTCEPairInfo;
import jp.co.elbelio.str.diskarray.ResyncTCPairInfo;
import jp.co.elbelio.str.diskarray.SimpleSIPairInfo;
import jp.co.elbelio.str.diskarray.SimpleSSPairInfo;
import jp.co.elbelio.str.diskarray.SimpleTCEPairInfo;
import jp.co.elbelio.str.diskarray.SimpleTCPairInfo;
import jp.co.elbelio.str.diskarray.SplitSIPairInfo;
import jp.co.elbelio.str.diskarray.SplitSSPairInfo;
import jp.co.elbelio.str.diskarray.SplitTCEPairInfo;
import jp.co.elbelio.str.diskarray.SplitTCPairInfo;
import jp.co.elbelio.str.diskarray.SwapTCEPairInfo;
import jp.co.elbelio.str.diskarray.SwapTCPairInfo;
import jp.co.elbelio.str.diskarray.VvolDetailInformation;
import jp.co.elbelio.str.diskarray.VvolInformation;
import jp.co.elbelio.str.diskarray.AccountBannerInfo;
import jp.co.elbelio.str.diskarray.AlertCheckEx;
import jp.co.elbelio.str.diskarray.ArrayAllInfo_BaseAdditional;
import jp.co.elbelio.str.diskarray.AutoMigrationAccessPath;
import jp.co.elbelio.str.diskarray.AutoMigrationAccessPath2;
import jp.co.elbelio.str.diskarray.AutoMigrationCopyPace;
import jp.co.elbelio.str.diskarray.AutoMigrationCopyPace2;
import jp.co.elbelio.str.diskarray.AutoMigrationInformation;
import jp.co.elbelio.str.diskarray.CancelRGGrow;
import jp.co.elbelio.str.diskarray.DFiSCSIRemotePath;
import jp.co.elbelio.str.diskarray.DFiSCSIRemotePathInfo;
import jp.co.elbelio.str.diskarray.DeleteDFiSCSIRemotePath;
import jp.co.elbelio.str.diskarray.DiscoverNeighborNode;
import jp.co.elbelio.str.diskarray.DownloadOption;
import jp.co.elbelio.str.diskarray.EmailAlertInfo;
import jp.co.elbelio.str.diskarray.EmailAlertInformation;
import jp.co.elbelio.str.diskarray.GrowLogicalUnitInfo;
import jp.co.elbelio.str.diskarray.IPAddressAnalyzeForm;
import jp.co.elbelio.str.diskarray.IPAddressAnalyzeResult;
import jp.co.elbelio.str.diskarray.LuMappingPortAssignInfo;
import jp.co.elbelio.str.diskarray.LuPortAssignSpecifyInfo;
import jp.co.elbelio.str.diskarray.ObstPartsInformation;
import jp.co.elbelio.str.diskarray.PairInfoSimple;
import jp.co.elbelio.str.diskarray.RGGrowPriority;
import jp.co.elbelio.str.diskarray.RequestRGGrow;
import jp.co.elbelio.str.diskarray.ShrinkLogicalUnitInfo;
import jp.co.elbelio.str.diskarray.StartAutoMigration;
import jp.co.elbelio.str.diskarray.StartAutoMigration2;
import jp.co.elbelio.str.diskarray.TestEmailAlertInfo;

/**
 * Extending UnicastRemoteObject means that building an instance also exports it for RMI, so the
 * constructors can fail with RemoteException. Runnable is implemented only so that
 * DF_GetAllInformation can hand this same object to a new Thread and have run perform the native
 * fetch using this object's fields.
 */
public class DiskArrayUtilityRMIServer extends UnicastRemoteObject implements DiskArrayUtilityRMIInterface, Runnable {

	/**
	 * Set to true at the start of each forwarding call, before iexe is checked, so it records that
	 * a request arrived, not that it succeeded. An outside caller reads it through isExecute and
	 * lowers it through setExecute. It is a plain field written from whichever RMI thread serves
	 * the call, without a lock.
	 */
	private boolean processExecFlg = false;
	
	/**
	 * The native bridge that every forwarding method calls. It is created together with the
	 * servant. Only initializeJNI sets it to null, and from then on each forwarding method fails
	 * with code 45057 wrapped in a RemoteException instead of reaching native code.
	 */
	private DiskArrayUtilityJNI iexe = new DiskArrayUtilityJNI();

	/**
	 * Hand-off fields between DF_GetAllInformation and run. The calling thread writes unitName and
	 * sessionInfo before starting the worker. The worker writes arrayAllInformation or
	 * diskArrayException, and the caller reads them after join.
	 */
	private String unitName;
	/**
	 * Result slot filled by run. It keeps its last value between calls until run replaces it or
	 * initializeJNI clears it to null.
	 */
	private ArrayAllInformation arrayAllInformation;
	/**
	 * Failure slot filled by run. run resets it to null before each fetch, so an error from an
	 * earlier call is not rethrown for a later one that succeeds.
	 */
	private DiskArrayException diskArrayException;

	/**
	 * Session for the pending DF_GetAllInformation call. Only that method writes it, and only run
	 * reads it.
	 */
	private DFSessionInfo sessionInfo;

	// 全情報取得の排他制御用ロックオブジェクト
	private static final Object getAllInfoLockObj = new Object();

	/**
	 * コンストラクタ
	 *
	 * @throws RemoteException RMIエラーが発生した場合にスローされます。
	 */
	public DiskArrayUtilityRMIServer() throws RemoteException {
	}


	/**
	 * コンストラクタ<br>
	 * 引数で設定したポートからアクセスできるようにRMIの準備を行います。
	 *
	 * @param port RMIオブジェクトを公開するポート
	 * @param clientSocketFactory クライアント用ソケットファクトリー
	 * @param serverSocketFactory サーバ用ソケットファクトリー
	 *
	 * @throws RemoteException RMIエラーが発生した場合にスローされます。
	 */
	public DiskArrayUtilityRMIServer(
					final int port, final RMIClientSocketFactory clientSocketFactory,
					final RMIServerSocketFactory serverSocketFactory)
					throws RemoteException {

		// Exports this object on the given port. Stubs handed to clients use the client socket
		// factory, and the listening socket comes from the server factory. An export failure
		// surfaces here as RemoteException, before any remote method can be called.
		super(port, clientSocketFactory, serverSocketFactory);
	}



/* ****************************************
 * ディスク装置情報
 * **************************************** */
	/**
	 * ディスクの状態を取得します。
	 * @param unitParamName - ユニット定義パラメータ名
	 * @param dfSessionInfo - セッション情報
	 * @return ディスク状態情報が格納されたDiskDriveをリターンします。
	 * @exception DiskArrayException - ディスクアレイ例外を表します。
	 */
	public DiskDrive[] DF_GetDriveStatus( String unitParamName, DFSessionInfo dfSessionInfo) throws java.rmi.RemoteException {
		// The null initial value is not what the client receives. The try either stores the native
		// result and returns it, or leaves through the catch with an exception. The other getters
		// in this section that start from null or -1 follow the same path.
		DiskDrive[] returnResult = null;

		try {
			processExecFlg = true;
			// This early section tests iexe != null and calls inside the branch, while later
			// sections test iexe == null and throw first. Both forms give the client the same
			// outcome.
			if (iexe != null) {
				returnResult = iexe.DF_GetDriveStatus(unitParamName, dfSessionInfo);
			} else {
				// Because this throw sits inside the try, the catch just below converts it. The
				// client receives a RemoteException whose cause is this DiskArrayException, the
				// same type a failing native call would produce.
				throw new DiskArrayException(45057);
			}
			return returnResult;
		} catch (DiskArrayException e) {
			// If the DiskArrayException message is M, the client's RemoteException.getMessage
			// returns M followed by "; nested exception is:" and the cause's toString. So M
			// appears twice in one string, and getCause still yields the original exception.
			throw new RemoteException(e.getMessage(), e);
		}
	}

	/**
	 * ディスクの詳細情報を取得します。
	 * @param unitParamName - ユニット定義パラメータ名
	 * @param dfSessionInfo - セッション情報
	 * @param HDU - ディスク番号
	 * @param mode - モード
	 * @return ディスク詳細状態情報が格納されたDiskDriveInformationをリターンします。
	 * @exception DiskArrayException - ディスクアレイ例外を表します。
	 */
	public DiskDriveInformation DF_GetDriveInformation( String unitParamName, DFSessionInfo dfSessionInfo, int HDU, int mode) throws java.rmi.RemoteException {
		// HDU and mode reach the native call as given. This layer does not check that the drive
		// number exists or that mode is one of the values the native call knows, so a bad value
		// comes back only as a DiskArrayException.
		DiskDriveInformation returnResult = null;

		try {
			processExecFlg = true;
			if (iexe != null) {
				returnResult = iexe.DF_GetDriveInformation(unitParamName, dfSessionInfo, HDU, mode);
			} else {
				throw new DiskArrayException(45057);
			}
			return returnResult;
		} catch (DiskArrayException e) {
			throw new RemoteException(e.getMessage(), e);
		}
	}


/* ****************************************
 * 装置情報
 * **************************************** */
	/**
	 * ユニット状態取得
	 * @param unitParamName - ユニット定義パラメータ名
	 * @param dfSessionInfo - セッション情報
	 * @param command - コマンド
	 * @return ユニット状態情報が格納されたUnitConditionをリターンします。
	 * @exception DiskArrayException - ディスクアレイ例外を表します。
	 */
	public UnitCondition DF_GetUnitCondition( String unitParamName, DFSessionInfo dfSessionInfo, int command) throws java.rmi.RemoteException {
		// command is forwarded as a plain int. Which commands are valid is decided by the native
		// call, and an unknown one returns only as a wrapped DiskArrayException.
		UnitCondition returnResult = null;

		try {
			processExecFlg = true;
			if (iexe != null) {
				returnResult = iexe.DF_GetUnitCondition(unitParamName, dfSessionInfo, command);
			} else {
				throw new DiskArrayException(45057);
			}
			return returnResult;
		} catch (DiskArrayException e) {
			throw new RemoteException(e.getMessage(), e);
		}
	}


	/**
	 * LAN情報を取得します。<br>
	 * @param unitParamName - ユニット定義パラメータ名
	 * @param dfSessionInfo - セッション情報
	 * @param portNo - ポート番号
	 * @return LAN情報が格納されたLANInformationをリターンします。
	 * @exception DiskArrayException - ディスクアレイ例外を表します。
	 */
	public LANInformation DF_GetLANInformation( String unitParamName, DFSessionInfo dfSessionInfo, int portNo) throws java.rmi.RemoteException {
		// portNo selects which LAN port is read. Nothing here bounds it, so a port the unit does
		// not have is reported only by the native layer.
		LANInformation returnResult = null;

		try {
			processExecFlg = true;
			if (iexe != null) {
				returnResult = iexe.DF_GetLANInformation(unitParamName, dfSessionInfo, portNo);
			} else {
				throw new DiskArrayException(45057);
			}
			return returnResult;
		} catch (DiskArrayException e) {
			throw new RemoteException(e.getMessage(), e);
		}
	}

	/**
	 * LAN情報を設定します。<br>
	 * @param unitParamName - ユニット定義パラメータ名
	 * @param dfSessionInfo - セッション情報
	 * @param portNo - ポート番号
	 * @param lanInformation -  LAN情報を格納するLANInformationを指定します。
	 * @param action - 設定条件
	 * @exception DiskArrayException - ディスクアレイ例外を表します。
	 */
	public void DF_SetLANInformation( String unitParamName, DFSessionInfo dfSessionInfo, int portNo, LANInformation lanInformation, int action) throws java.rmi.RemoteException {
		// action is forwarded together with the LANInformation object. This layer neither
		// interprets action nor compares the object with the unit's current LAN settings before
		// sending it on.
		try {
			processExecFlg = true;
			if (iexe != null) {
				iexe.DF_SetLANInformation(unitParamName, dfSessionInfo, portNo, lanInformation, action);
			} else {
				throw new DiskArrayException(45057);
			}
		} catch (DiskArrayException e) {
			throw new RemoteException(e.getMessage(), e);
		}
		return;
	}

	/**
	 * 装置情報同期タイマー取得
	 * @param unitParamName - ユニット定義パラメータ名
	 * @param mode - モード
	 * @return 同期タイマー情報が格納されたSyncControlをリターンします。
	 * @exception DiskArrayException - ディスクアレイ例外を表します。
	 */
	public SyncControl DF_GetSyncControl(String unitParamName, int mode) throws java.rmi.RemoteException {
		// Takes no session, unlike the LAN calls just above. Only the unit parameter name and mode
		// reach the native call.
		SyncControl returnResult = null;

		try {
			processExecFlg = true;
			if (iexe != null) {
				returnResult = iexe.DF_GetSyncControl(unitParamName, mode);
			} else {
				throw new DiskArrayException(45057);
			}
			return returnResult;
		} catch (DiskArrayException e) {
			throw new RemoteException(e.getMessage(), e);
		}
	}

	/**
	 * 装置情報同期タイマー設定
	 * @param unitParamName - ユニット定義パラメータ名
	 * @param action - 設定条件
	 * @param syncControl - 設定する同期タイマー情報
	 * @param option - オプション
	 * @exception DiskArrayException - ディスクアレイ例外を表します。
	 */
	public void DF_SetSyncControl(String unitParamName, int action, SyncControl syncControl, int option) throws java.rmi.RemoteException {
		// The native signature expects unit name, action, the SyncControl, then option. action and
		// option are both int, so swapping them at a call site would still compile and would
		// silently send the wrong values.
		try {
			processExecFlg = true;
			if (iexe != null) {
				iexe.DF_SetSyncControl(unitParamName, action, syncControl, option);
			} else {
				throw new DiskArrayException(45057);
			}
		} catch (DiskArrayException e) {
			throw new RemoteException(e.getMessage(), e);
		}
		return;
	}

	/**
	 * Target Id を取得します。<br>
	 * @param unitParamName - ユニット定義パラメータ名
	 * @param portNo - ポート番号
	 * @return Target IDが格納されたTargetIdの配列をリターンします。
	 * @exception DiskArrayException - ディスクアレイ例外を表します。
	 */
	public TargetId[] DF_GetTargetId(String unitParamName, int portNo) throws java.rmi.RemoteException {
		// Returns an array, and RMI serializes the whole array back to the client. A null result
		// and an empty array therefore arrive as different values, and a client should handle
		// both.
		TargetId[] returnResult = null;

		try {
			processExecFlg = true;
			if (iexe != null) {
				returnResult = iexe.DF_GetTargetId(unitParamName, portNo);
			} else {
				throw new DiskArrayException(45057);
			}
			return returnResult;
		} catch (DiskArrayException e) {
			throw new RemoteException(e.getMessage(), e);
		}
	}

	/**
	 * Target Id をインポートします。<br>
	 * @param unitParamName - ユニット定義パラメータ名
	 * @param path - インポートファイルのパス
	 * @return Target IDが格納されたTargetIdの配列をリターンします。
	 * @exception DiskArrayException - ディスクアレイ例外を表します。
	 */
	public TargetId[] DF_TargetIdImport(String unitParamName, String path) throws java.rmi.RemoteException {
		// The native code runs inside this server process, so path names a file on the server
		// host, not on the client that sent the name.
		TargetId[] returnResult = null;

		try {
			processExecFlg = true;
			if (iexe != null) {
				returnResult = iexe.DF_TargetIdImport(unitParamName, path);
			} else {
				throw new DiskArrayException(45057);
			}
			return returnResult;
		} catch (DiskArrayException e) {
			throw new RemoteException(e.getMessage(), e);
		}
	}

	/**
	 * Target Id を設定します。<br>
	 * @param unitParamName - ユニット定義パラメータ名
	 * @param action - 設定条件
	 * @param targetId - TarGetIdを格納するTargetIDクラスを指定します。
	 * @param option - オプション
	 * @exception DiskArrayException - ディスクアレイ例外を表します。
	 */
	public void DF_SetTargetId(String unitParamName, int action, TargetId targetId, int option) throws java.rmi.RemoteException {
		// Same argument order as DF_SetSyncControl: action comes before the TargetId and option
		// after it. Both are int, so the compiler cannot catch a swap.
		try {
			processExecFlg = true;
			if (iexe != null) {
				iexe.DF_SetTargetId(unitParamName, action, targetId, option);
			} else {
				throw new DiskArrayException(45057);
			}
		} catch (DiskArrayException e) {
			throw new RemoteException(e.getMessage(), e);
		}
		return;
	}

	/**
	 * ディスク故障閉塞・回復設定
	 * @param unitParamName - ユニット定義パラメータ名
	 * @param dfSessionInfo - セッション情報
	 * @return  ディスクドライブ関連状態情報が格納されたDiskDriveRestorationをリターンします。
	 * @exception DiskArrayException - ディスクアレイ例外を表します。
	 */
	public DiskDriveRestoration DF_GetDiskDriveRestoration(String unitParamName, DFSessionInfo dfSessionInfo) throws java.rmi.RemoteException {
		// Returns the same type that DF_SetDiskDriveRestoration accepts, so a client can read,
		// edit and send the object back. This layer keeps no copy between the two calls, so
		// nothing detects a change made by someone else in between.
		DiskDriveRestoration returnResult = null;

		try {
			processExecFlg = true;
			if (iexe != null) {
				returnResult = iexe.DF_GetDiskDriveRestoration(unitParamName, dfSessionInfo);
			} else {
				throw new DiskArrayException(45057);
			}
			return returnResult;
		} catch (DiskArrayException e) {
			throw new RemoteException(e.getMessage(), e);
		}
	}

	/**
	 * ディスク故障閉塞・回復情報を設定します。
	 * @param unitParamName - ユニット定義パラメータ名
	 * @param dfSessionInfo - セッション情報
	 * @param diskDriveRestoration - ディスクドライブ関連状態情報を格納するDiskDriveRestorationクラスを指定します。
	 * @exception DiskArrayException - ディスクアレイ例外を表します。
	 */
	public void DF_SetDiskDriveRestoration(String unitParamName, DFSessionInfo dfSessionInfo, DiskDriveRestoration diskDriveRestoration) throws java.rmi.RemoteException {
		// The client's DiskDriveRestoration is passed on exactly as received. No merge with the
		// current settings happens here.
		try {
			processExecFlg = true;
			if (iexe != null) {
				iexe.DF_SetDiskDriveRestoration(unitParamName, dfSessionInfo, diskDriveRestoration);
			} else {
				throw new DiskArrayException(45057);
			}
		} catch (DiskArrayException e) {
			throw new RemoteException(e.getMessage(), e);
		}
		return;
	}

	/**
	 * プリフェッチ設定
	 * @param unitParamName - ユニット定義パラメータ名
	 * @param dfSessionInfo - セッション情報
	 * @return  プリフェッチ関連状態情報が格納されたPrefetchInformationをリターンします。
	 * @exception DiskArrayException - ディスクアレイ例外を表します。
	 */
	public PrefetchInformation DF_GetPrefetchInformation(String unitParamName, DFSessionInfo dfSessionInfo) throws java.rmi.RemoteException {
		// Reads the prefetch settings in the context of the given session. It pairs with
		// DF_SetPrefetchInformation below, which takes the same PrefetchInformation type.
		PrefetchInformation returnResult = null;

		try {
			processExecFlg = true;
			if (iexe != null) {
				returnResult = iexe.DF_GetPrefetchInformation(unitParamName, dfSessionInfo);
			} else {
				throw new DiskArrayException(45057);
			}
			return returnResult;
		} catch (DiskArrayException e) {
			throw new RemoteException(e.getMessage(), e);
		}
	}

	/**
	 * プリフェッチ情報を設定します。
	 * @param unitParamName - ユニット定義パラメータ名
	 * @param dfSessionInfo - セッション情報
	 * @param prefetchInformation - プリフェッチ関連状態情報を格納するPrefetchInformationクラスを指定します。
	 * @exception DiskArrayException - ディスクアレイ例外を表します。
	 */
	public void DF_SetPrefetchInformation(String unitParamName, DFSessionInfo dfSessionInfo, PrefetchInformation prefetchInformation) throws java.rmi.RemoteException {
		// The PrefetchInformation object is forwarded whole. Which of its fields the native call
		// writes to the unit is not decided in this layer.
		try {
			processExecFlg = true;
			if (iexe != null) {
				iexe.DF_SetPrefetchInformation(unitParamName, dfSessionInfo, prefetchInformation);
			} else {
				throw new DiskArrayException(45057);
			}
		} catch (DiskArrayException e) {
			throw new RemoteException(e.getMessage(), e);
		}
		return;
	}

	/**
	 * オンラインベリファイ設定を表示します。
	 * @param unitParamName - ユニット定義パラメータ名
	 * @param dfSessionInfo - セッション情報
	 * @return  オンラインベリファイ情報が格納されたOnlineVerifyをリターンします。
	 * @exception DiskArrayException - ディスクアレイ例外を表します。
	 */
	public OnlineVerify DF_GetOnlineVerify(String unitParamName, DFSessionInfo dfSessionInfo) throws java.rmi.RemoteException {
		// Returns the online verify settings for the session's unit. A null from the native call
		// reaches the client unchanged.
		OnlineVerify returnResult = null;

		try {
			processExecFlg = true;
			if (iexe != null) {
				returnResult = iexe.DF_GetOnlineVerify(unitParamName, dfSessionInfo);
			} else {
				throw new DiskArrayException(45057);
			}
			return returnResult;
		} catch (DiskArrayException e) {
			throw new RemoteException(e.getMessage(), e);
		}
	}

	/**
	 * オンラインベリファイの設定をします。<br>
	 * @param unitParamName - ユニット定義パラメータ名
	 * @param dfSessionInfo - セッション情報
	 * @param onlineVerify - オンラインベリファイ情報を格納するOnlineVerifyクラスを指定します。
	 * @exception DiskArrayException - ディスクアレイ例外を表します。
	 */
	public void DF_SetOnlineVerify(String unitParamName, DFSessionInfo dfSessionInfo, OnlineVerify onlineVerify) throws java.rmi.RemoteException {
		// The OnlineVerify object goes to the native call as the client built it, with no field
		// checks on this side.
		try {
			processExecFlg = true;
			if (iexe != null) {
				iexe.DF_SetOnlineVerify(unitParamName, dfSessionInfo, onlineVerify);
			} else {
				throw new DiskArrayException(45057);
			}
		} catch (DiskArrayException e) {
			throw new RemoteException(e.getMessage(), e);
		}
		return;
	}

	/**
	 * しきい値設定表示を取得します。<br>
	 * @param unitParamName - ユニット定義パラメータ名
	 * @param dfSessionInfo - セッション情報
	 * @return ユニットのしきい値情報が格納されたThresholdクラスをリターンします。
	 * @exception DiskArrayException - ディスクアレイ例外を表します。
	 */
	public Threshold DF_GetThreshold(String unitParamName, DFSessionInfo dfSessionInfo) throws java.rmi.RemoteException {
		// Returns the unit's threshold settings as one Threshold object built by the native call.
		Threshold returnResult = null;

		try {
			processExecFlg = true;
			if (iexe != null) {
				returnResult = iexe.DF_GetThreshold(unitParamName, dfSessionInfo);
			} else {
				throw new DiskArrayException(45057);
			}
			return returnResult;
		} catch (DiskArrayException e) {
			throw new RemoteException(e.getMessage(), e);
		}
	}

	/**
	 * しきい値を設定します。
	 * @param unitParamName - ユニット定義パラメータ名
	 * @param dfSessionInfo - セッション情報
	 * @param threshold - しきい値を格納するThresholdクラスを指定します。
	 * @exception DiskArrayException - ディスクアレイ例外を表します。
	 */
	public void DF_SetThreshold(String unitParamName, DFSessionInfo dfSessionInfo, Threshold threshold) throws java.rmi.RemoteException {
		// The Threshold object is passed through untouched, so any range rule for the limits lives
		// in the native call.
		try {
			processExecFlg = true;
			if (iexe != null) {
				iexe.DF_SetThreshold(unitParamName, dfSessionInfo, threshold);
			} else {
				throw new DiskArrayException(45057);
			}
		} catch (DiskArrayException e) {
			throw new RemoteException(e.getMessage(), e);
		}
		return;
	}

	/**
	 * ファイバ情報を取得します。<br>
	 *
	 * @param unitParamName - ユニット定義パラメータ名
	 * @param dfSessionInfo - セッション情報
	 *
	 * @return ファイバ情報が格納されたFibreInformationをリターンします。<br>
	 *
	 * @exception DiskArrayException - ディスクアレイ例外を表します。<br>
	 */
	public FibreInformation[] DF_GetFibreInformation(String unitParamName, DFSessionInfo dfSessionInfo) throws java.rmi.RemoteException {
		// Returns an array with one FibreInformation per entry the native call reports. Its length
		// is set by that call, not by this layer.
		FibreInformation[] returnResult = null;

		try {
			processExecFlg = true;
			if (iexe != null) {
				returnResult = iexe.DF_GetFibreInformation(unitParamName, dfSessionInfo);
			} else {
				throw new DiskArrayException(45057);
			}
			return returnResult;
		} catch (DiskArrayException e) {
			throw new RemoteException(e.getMessage(), e);
		}
	}

	/**
	 * ファイバ情報を設定します。<br>
	 *
	 * @param unitParamName - ユニット定義パラメータ名
	 * @param dfSessionInfo - セッション情報
	 * @param fibreInformation - 設定するファイバ情報
	 * @param secondFibreInformation - 設定する2次ファイバ情報
	 *
	 * @exception DiskArrayException - ディスクアレイ例外を表します。<br>
	 */
	public void DF_SetFibreInformation(String unitParamName, DFSessionInfo dfSessionInfo, FibreInformation fibreInformation, FibreInformation secondFibreInformation) throws java.rmi.RemoteException {
		// The two FibreInformation objects are forwarded in a fixed order, primary first and
		// secondary second. They share one type, so swapping them at a call site compiles. Neither
		// is checked for null here.
		try {
			processExecFlg = true;
			if (iexe != null) {
				iexe.DF_SetFibreInformation(unitParamName, dfSessionInfo, fibreInformation, secondFibreInformation);
			} else {
				throw new DiskArrayException(45057);
			}
		} catch (DiskArrayException e) {
			throw new RemoteException(e.getMessage(), e);
		}
		return;
	}

	/**
	 * ファイバ情報のインポートを行います。<br>
	 *
	 * @param unitParamName - ユニット定義パラメータ名
	 * @param path - インポートファイルのパス
	 * @param portNo - ポート番号
	 * @param nickNo - ニック番号
	 *
	 * @return パーミッション情報が格納されたFibreInformationPermissionの配列をリターンします。<br>
	 *
	 * @exception DiskArrayException - ディスクアレイ例外を表します。<br>
	 */
	public FibreInformationPermission[] DF_FibreInfoPermissionImport(String unitParamName, String path, int portNo, int nickNo) throws java.rmi.RemoteException {
		// path is read by native code inside this server process. portNo and nickNo are forwarded
		// unchecked, and the returned permission array comes back as the native call built it.
		FibreInformationPermission[] returnResult = null;

		try {
			processExecFlg = true;
			if (iexe != null) {
				returnResult = iexe.DF_FibreInfoPermissionImport(unitParamName, path, portNo, nickNo);
			} else {
				throw new DiskArrayException(45057);
			}
			return returnResult;
		} catch (DiskArrayException e) {
			throw new RemoteException(e.getMessage(), e);
		}
	}

	/**
	 * PASSWORDチェックを行う。
	 * @param passwd - 入力するパスワード
	 * @return チェック結果をリターン
	 * @exception DiskArrayException - ディスクアレイ例外を表します。
	 */
	public int DF_PasswdCheck(String passwd) throws java.rmi.RemoteException {
		// The password string crosses RMI inside the request and is handed to the native check
		// unchanged. The int result is returned as it comes, so its meaning is set by the native
		// call, and -1 here is only the value before assignment.
		int returnResult = -1;

		try {
			processExecFlg = true;
			if (iexe != null) {
				returnResult = iexe.DF_PasswdCheck(passwd);
			} else {
				throw new DiskArrayException(45057);
			}
			return returnResult;
		} catch (DiskArrayException e) {
			throw new RemoteException(e.getMessage(), e);
		}
	}

	/**
	 * PASSWORDを変更する。
	 * @param passwd - 変更するパスワード
	 * @exception DiskArrayException - ディスクアレイ例外を表します。
	 */
	public void DF_PasswdChange(String passwd) throws java.rmi.RemoteException {
		// Forwards the new password as given. No length or content rule is applied in this layer.
		try {
			processExecFlg = true;
			if (iexe != null) {
				iexe.DF_PasswdChange(passwd);
			} else {
				throw new DiskArrayException(45057);
			}
		} catch (DiskArrayException e) {
			throw new RemoteException(e.getMessage(), e);
		}
		return;
	}

	/**
	 * E-mail環境の取得を行う。<br>
	 * @return EmailInfo - E-mail環境情報
	 * @exception DiskArrayException - ディスクアレイ例外を表します。
	 */
	public EmailInfo DF_GetEmailInfo() throws java.rmi.RemoteException {
		// No initializer is needed here, because every path either assigns returnResult and
		// returns it or throws, and the definite-assignment rule accepts that.
		EmailInfo returnResult;

		try {
			processExecFlg = true;
			if (iexe != null) {
				returnResult = iexe.DF_GetEmailInfo();
			} else {
				throw new DiskArrayException(45057);
			}
			return returnResult;
		} catch (DiskArrayException e) {
			throw new RemoteException(e.getMessage(), e);
		}
	}

	/**
	 * E-mail環境の設定を行う。
	 * @param emailInfo - 設定する情報
	 * @exception DiskArrayException - ディスクアレイ例外を表します。
	 */
	public void DF_SetEmailInfo(EmailInfo emailInfo) throws java.rmi.RemoteException {
		// Takes no unit name or session. The EmailInfo object alone decides what the native call
		// stores.
		try {
			processExecFlg = true;
			if (iexe != null) {
				iexe.DF_SetEmailInfo(emailInfo);
			} else {
				throw new DiskArrayException(45057);
			}
		} catch (DiskArrayException e) {
			throw new RemoteException(e.getMessage(), e);
		}
		return;
	}

	/**
	 * E-mail送信を行う。
	 * @exception DiskArrayException - ディスクアレイ例外を表します。
	 */
	public void DF_SendEmail(String unitParamName, String dfSessionInfo, String option) throws java.rmi.RemoteException {
		// The second parameter is a String named dfSessionInfo, not a DFSessionInfo object. It is
		// forwarded as text, together with option, to the native send.
		try {
			processExecFlg = true;
			if (iexe != null) {
				iexe.DF_SendEmail(unitParamName, dfSessionInfo, option);
			} else {
				throw new DiskArrayException(45057);
			}
		} catch (DiskArrayException e) {
			throw new RemoteException(e.getMessage(), e);
		}
		return;
	}

	/**
	 * アラートロギングの確認を行う。
	 * @param unitParamName - ユニット定義パラメータ名
	 * @param dfSessionInfo - セッション情報
	 * @param wait - 待ち合わせ指定
	 * @return 溜まっているアラート数をリターンする
	 * @exception DiskArrayException - ディスクアレイ例外を表します。
	 */
	public int DF_AlertCheck(String unitParamName, DFSessionInfo dfSessionInfo, int wait) throws java.rmi.RemoteException {
		// wait is forwarded as an int and its meaning is set by the native call. The int returned
		// replaces the -1 starting value, or the method throws.
		int  returnResult = -1;

		try {
			processExecFlg = true;
			if (iexe != null) {
				returnResult = iexe.DF_AlertCheck(unitParamName, dfSessionInfo, wait);
			} else {
				throw new DiskArrayException(45057);
			}
			return returnResult;
		} catch (DiskArrayException e) {
			throw new RemoteException(e.getMessage(), e);
		}
	}


	/* ****************************************
	 * ＬＵ情報
	 * **************************************** */
	/**
	 * 論理ユニット情報を取得します。<br>
	 * @param unitParamName - ユニット定義パラメータ名
	 * @param dfSessionInfo - セッション情報
	 * @return 論理ユニット情報を格納したLogicalUnitの配列をリターンします。<br>
	 * @exception DiskArrayException - ディスクアレイ例外を表します。<br>
	 */
	public LogicalUnit[] DF_GetLogicalUnit(String unitParamName, DFSessionInfo dfSessionInfo) throws java.rmi.RemoteException {
		// Returns every logical unit the native call reports for this unit and session, as one
		// array serialized back in full.
		LogicalUnit[] returnResult = null;

		try {
			processExecFlg = true;
			if (iexe != null) {
				returnResult = iexe.DF_GetLogicalUnit(unitParamName, dfSessionInfo);
			} else {
				throw new DiskArrayException(45057);
			}
			return returnResult;
		} catch (DiskArrayException e) {
			throw new RemoteException(e.getMessage(), e);
		}
	}

	/**
	 * 指定した論理ユニット情報を取得します。<br>
	 *
	 * @param unitParamName - ユニット定義パラメータ名
	 * @param dfSessionInfo - セッション情報
	 * @param logicalNo - ＬＵ番号
	 *
	 * @return 論理ユニット情報を格納したLogicalUnitをリターンします。<br>
	 *
	 * @exception DiskArrayException - ディスクアレイ例外を表します。<br>
	 */
	public LogicalUnit DF_GetLogicalUnit1(String unitParamName, DFSessionInfo dfSessionInfo, int logicalNo) throws java.rmi.RemoteException {
		// logicalNo picks a single LU. A number that names no LU is not caught here, only by the
		// native call.
		LogicalUnit returnResult = null;

		try {
			processExecFlg = true;
			if (iexe != null) {
				returnResult = iexe.DF_GetLogicalUnit1(unitParamName, dfSessionInfo, logicalNo);
			} else {
				throw new DiskArrayException(45057);
			}
			return returnResult;
		} catch (DiskArrayException e) {
			throw new RemoteException(e.getMessage(), e);
		}
	}

	/**
	 * 論理ユニットを作成します。<br>
	 *
	 * @param unitParamName - ユニット定義パラメータ名
	 * @param dfSessionInfo - セッション情報
	 * @param logicalUnit - 設定する情報
	 *
	 * @exception DiskArrayException - ディスクアレイ例外を表します。<br>
	 */
	public void DF_LogicalUnitAdd(String unitParamName, DFSessionInfo dfSessionInfo, LogicalUnit logicalUnit) throws java.rmi.RemoteException {
		// The LogicalUnit object describes the LU to create and is forwarded without any check of
		// its fields.
		try {
			processExecFlg = true;
			if (iexe != null) {
				iexe.DF_LogicalUnitAdd(unitParamName, dfSessionInfo, logicalUnit);
			} else {
				throw new DiskArrayException(45057);
			}
		} catch (DiskArrayException e) {
			throw new RemoteException(e.getMessage(), e);
		}
		return;
	}

	/**
	 * 論理ユニットを削除します。<br>
	 *
	 * @param unitParamName - ユニット定義パラメータ名
	 *
	 * @exception DiskArrayException - ディスクアレイ例外を表します。<br>
	 */
	public void DF_LogicalUnitDelete(String unitParamName) throws java.rmi.RemoteException {
		// Takes only the unit parameter name: no session and no LU number are passed, so which LU
		// is removed is decided entirely by the native call.
		try {
			processExecFlg = true;
			if (iexe != null) {
				iexe.DF_LogicalUnitDelete(unitParamName);
			} else {
				throw new DiskArrayException(45057);
			}
		} catch (DiskArrayException e) {
			throw new RemoteException(e.getMessage(), e);
		}
		return;
	}

	/**
	 * 全論理ユニットの削除をします。
	 *
	 * @param unitParamName - ユニット定義パラメータ名
	 *
	 * @exception DiskArrayException - ディスクアレイ例外を表します。<br>
	 */
	public void DF_LogicalUnitDeleteAll(String unitParamName) throws java.rmi.RemoteException {
		// No session or confirmation is required at this layer. One call is forwarded straight to
		// the native delete of all logical units.
		try {
			processExecFlg = true;
			if (iexe != null) {
				iexe.DF_LogicalUnitDeleteAll(unitParamName);
			} else {
				throw new DiskArrayException(45057);
			}
		} catch (DiskArrayException e) {
			throw new RemoteException(e.getMessage(), e);
		}
		return;
	}

	/**
	 * 論理ユニットの拡張をします。<br>
	 *
	 * @param unitParamName - ユニット定義パラメータ名
	 * @param logicalUnitNo - 論理ユニット番号
	 * @param expandSize - 拡張する容量
	 *
	 * @exception DiskArrayException - ディスクアレイ例外を表します。<br>
	 */
	public void DF_LogicalUnitExpand(String unitParamName, int logicalUnitNo, int expandSize) throws java.rmi.RemoteException {
		// expandSize is an int forwarded as given. A zero or negative size is not rejected here
		// and reaches the native call.
		try {
			processExecFlg = true;
			if (iexe != null) {
				iexe.DF_LogicalUnitExpand(unitParamName, logicalUnitNo, expandSize);
			} else {
				throw new DiskArrayException(45057);
			}
		} catch (DiskArrayException e) {
			throw new RemoteException(e.getMessage(), e);
		}
		return;
	}

	/**
	 * 論理ユニットの属性（ステージング指定）の変更をします。<br>
	 *
	 * @param unitParamName - ユニット定義パラメータ名
	 * @param dfSessionInfo - セッション情報
	 * @param logicalUnitNo - 論理ユニット番号
	 * @param staging - ステージング指定
	 *
	 * @exception DiskArrayException - ディスクアレイ例外を表します。<br>
	 */
	public void DF_LogicalUnitChangeStaging(String unitParamName, DFSessionInfo dfSessionInfo, int logicalUnitNo, int staging) throws java.rmi.RemoteException {
		// logicalUnitNo and staging are both int and sit next to each other in the call, so a
		// swapped pair at a call site would still compile.
		try {
			processExecFlg = true;
			if (iexe != null) {
				iexe.DF_LogicalUnitChangeStaging(unitParamName, dfSessionInfo, logicalUnitNo, staging);
			} else {
				throw new DiskArrayException(45057);
			}
		} catch (DiskArrayException e) {
			throw new RemoteException(e.getMessage(), e);
		}
		return;
	}

	/**
	 * 論理ユニットの属性（コントローラ指定）の変更をします。<br>
	 *
	 * @param unitParamName - ユニット定義パラメータ名
	 * @param dfSessionInfo - セッション情報
	 * @param logicalUnitNo - 論理ユニット番号
	 *
	 * @exception DiskArrayException - ディスクアレイ例外を表します。<br>
	 */
	public void DF_LogicalUnitChangeCtl(String unitParamName, DFSessionInfo dfSessionInfo, int logicalUnitNo) throws java.rmi.RemoteException {
		// Only the LU number is passed, with no target controller argument. The choice of
		// controller is made in the native call.
		try {
			processExecFlg = true;
			if (iexe != null) {
				iexe.DF_LogicalUnitChangeCtl(unitParamName, dfSessionInfo, logicalUnitNo);
			} else {
				throw new DiskArrayException(45057);
			}
		} catch (DiskArrayException e) {
			throw new RemoteException(e.getMessage(), e);
		}
		return;
	}


	/**
	 * 論理ユニットのフォーマットを実施します。<br>
	 *
	 * @param unitParamName - ユニット定義パラメータ名
	 * @param logicalUnitNo - 論理ユニット番号
	 * @param formatMode - フォーマットモード
	 *
	 * @exception DiskArrayException - ディスクアレイ例外を表します。<br>
	 */
	public void DF_LogicalUnitFormat(String unitParamName, int logicalUnitNo, int formatMode) throws java.rmi.RemoteException {
		// formatMode is forwarded unchecked. The call returns before any result is known to this
		// layer, and DF_LogicalUnitFormatStatus below reads the status separately.
		try {
			processExecFlg = true;
			if (iexe != null) {
				iexe.DF_LogicalUnitFormat(unitParamName, logicalUnitNo, formatMode);
			} else {
				throw new DiskArrayException(45057);
			}
		} catch (DiskArrayException e) {
			throw new RemoteException(e.getMessage(), e);
		}
		return;
	}

	/**
	 * 論理ユニットのフォーマット終了チェックをします。<br>
	 *
	 * @param unitParamName - ユニット定義パラメータ名
	 * @param logicalUnitNo - 論理ユニット番号
	 *
	 * @exception DiskArrayException - ディスクアレイ例外を表します。<br>
	 */
	public int DF_LogicalUnitFormatStatus(String unitParamName, int logicalUnitNo) throws java.rmi.RemoteException {
		// Returns the native format status for one LU. -1 is only the value before assignment,
		// never what the client sees, because the method either returns the native result or
		// throws.
		int  returnResult = -1;

		try {
			processExecFlg = true;
			if (iexe != null) {
				returnResult = iexe.DF_LogicalUnitFormatStatus(unitParamName, logicalUnitNo);
			} else {
				throw new DiskArrayException(45057);
			}
			return returnResult;
		} catch (DiskArrayException e) {
			throw new RemoteException(e.getMessage(), e);
		}
	}

	/**
	 * フォーマット終了リストを取得します。<br>
	 *
	 * @param unitParamName - ユニット定義パラメータ名
	 *
	 * @return LuFormatStatusListをリターンします。<br>
	 *
	 * @exception DiskArrayException - ディスクアレイ例外を表します。<br>
	 */
	public LuFormatStatusList DF_LogicalUnitFormatStatusList(String unitParamName) throws java.rmi.RemoteException {
		// Returns the list-style format status for the whole unit in one object, instead of one LU
		// per call as in DF_LogicalUnitFormatStatus.
		LuFormatStatusList returnResult;

		try {
			processExecFlg = true;
			if (iexe != null) {
				returnResult = iexe.DF_LogicalUnitFormatStatusList(unitParamName);
			} else {
				throw new DiskArrayException(45057);
			}
			return returnResult;
		} catch (DiskArrayException e) {
			throw new RemoteException(e.getMessage(), e);
		}
	}

	/**
	 * LUターボ設定表示を取得します。<br>
	 *
	 * @param unitParamName - ユニット定義パラメータ名
	 * @param dfSessionInfo - セッション情報
	 *
	 * @return TurboLUをリターンします。<br>
	 *
	 * @exception DiskArrayException - ディスクアレイ例外を表します。<br>
	 */
	public TurboLu DF_GetTurboLU(String unitParamName, DFSessionInfo dfSessionInfo) throws java.rmi.RemoteException {
		// Returns the LU turbo settings as one TurboLu object. It pairs with DF_SetTurboLU below.
		TurboLu returnResult = null;

		try {
			processExecFlg = true;
			if (iexe != null) {
				returnResult = iexe.DF_GetTurboLU(unitParamName, dfSessionInfo);
			} else {
				throw new DiskArrayException(45057);
			}
			return returnResult;
		} catch (DiskArrayException e) {
			throw new RemoteException(e.getMessage(), e);
		}
	}

	/**
	 * LUターボ設定をします。<br>
	 *
	 * @param unitParamName - ユニット定義パラメータ名
	 * @param dfSessionInfo - セッション情報
	 * @param turboLu - TURBOLU
	 *
	 * @exception DiskArrayException - ディスクアレイ例外を表します。<br>
	 */
	public void DF_SetTurboLU(String unitParamName, DFSessionInfo dfSessionInfo, TurboLu turboLu) throws java.rmi.RemoteException {
		// The TurboLu object is forwarded as the client built it. Nothing here compares it with
		// the current setting.
		try {
			processExecFlg = true;
			if (iexe != null) {
				iexe.DF_SetTurboLU(unitParamName, dfSessionInfo, turboLu);
			} else {
				throw new DiskArrayException(45057);
			}
		} catch (DiskArrayException e) {
			throw new RemoteException(e.getMessage(), e);
		}
		return;
	}


	/**
	 * RG-LU対応付け結果チェックをします。<br>
	 *
	 * @param unitParamName - ユニット定義パラメータ名
	 * @param fileName - ＲＧ－ＬＵ対応付け結果を格納する
	 *                    ファイルのフルパスを指定する
	 *
	 * @exception DiskArrayException - ディスクアレイ例外を表します。<br>
	 */
	public void DF_RgLuFileOutput(String unitParamName, String fileName) throws java.rmi.RemoteException {
		// fileName names the output file, and it is written by native code in this server process.
		// The call returns nothing, so the file itself is the only result.
		try {
			processExecFlg = true;
			if (iexe != null) {
				iexe.DF_RgLuFileOutput(unitParamName, fileName);
			} else {
				throw new DiskArrayException(45057);
			}
		} catch (DiskArrayException e) {
			throw new RemoteException(e.getMessage(), e);
		}
		return;
	}

	/**
	 * ＲＧ情報を取得します。<br>
	 *
	 * @param unitParamName - ユニット定義パラメータ名
	 *
	 * @return ＲＧ情報を格納したRaidGroupの配列をリターンします。<br>
	 *
	 * @exception DiskArrayException - ディスクアレイ例外を表します。<br>
	 */
	public RaidGroup[] DF_GetRaidGroups(String unitParamName) throws java.rmi.RemoteException {
		// Takes no session. Every RAID group the native call reports is returned in one array.
		RaidGroup[] returnResult = null;

		try {
			processExecFlg = true;
			if (iexe != null) {
				returnResult = iexe.DF_GetRaidGroups(unitParamName);
			} else {
				throw new DiskArrayException(45057);
			}
			return returnResult;
		} catch (DiskArrayException e) {
			throw new RemoteException(e.getMessage(), e);
		}
	}

	/**
	 * ＲＧを作成します。<br>
	 *
	 * @param unitParamName - ユニット定義パラメータ名
	 * @param raidGroup - 作成する情報
	 *
	 * @exception DiskArrayException - ディスクアレイ例外を表します。<br>
	 */
	public void DF_RaidGroupAdd(String unitParamName, RaidGroup raidGroup) throws java.rmi.RemoteException {
		// Takes no session, unlike DF_RaidGroupDelete below. The RaidGroup object alone describes
		// the group to create.
		try {
			processExecFlg = true;
			if (iexe != null) {
				iexe.DF_RaidGroupAdd(unitParamName, raidGroup);
			} else {
				throw new DiskArrayException(45057);
			}
		} catch (DiskArrayException e) {
			throw new RemoteException(e.getMessage(), e);
		}
		return;
	}

	/**
	 * 指定ＲＧを削除します。<br>
	 *
	 * @param unitParamName - ユニット定義パラメータ名
	 * @param dfSessionInfo - セッション情報
	 * @param parityGroupNo - RAIDグループ番号
	 *
	 * @exception DiskArrayException - ディスクアレイ例外を表します。<br>
	 */
	public void DF_RaidGroupDelete(String unitParamName, DFSessionInfo dfSessionInfo, int parityGroupNo) throws java.rmi.RemoteException {
		// parityGroupNo chooses the group to remove. It is not checked here, so a group that does
		// not exist is reported only by the native call.
		try {
			processExecFlg = true;
			if (iexe != null) {
				iexe.DF_RaidGroupDelete(unitParamName, dfSessionInfo, parityGroupNo);
			} else {
				throw new DiskArrayException(45057);
			}
		} catch (DiskArrayException e) {
			throw new RemoteException(e.getMessage(), e);
		}
		return;
	}

	/**
	 * 全ＲＧを削除します。<br>
	 *
	 * @param unitParamName - ユニット定義パラメータ名
	 * @param dfSessionInfo - セッション情報
	 *
	 * @exception DiskArrayException - ディスクアレイ例外を表します。<br>
	 */
	public void DF_RaidGroupAllDelete(String unitParamName, DFSessionInfo dfSessionInfo) throws java.rmi.RemoteException {
		// Deletes all RAID groups through one native call. Nothing at this layer asks for
		// confirmation or lists what will be lost.
		try {
			processExecFlg = true;
			if (iexe != null) {
				iexe.DF_RaidGroupAllDelete(unitParamName, dfSessionInfo);
			} else {
				throw new DiskArrayException(45057);
			}
		} catch (DiskArrayException e) {
			throw new RemoteException(e.getMessage(), e);
		}
		return;
	}

	/**
	 * ＲＧを拡張します。<br>
	 *
	 * @param unitParamName - ユニット定義パラメータ名
	 * @param raidGroup - 拡張する情報
	 *
	 * @exception DiskArrayException - ディスクアレイ例外を表します。<br>
	 */
	public void DF_RaidGroupExpand(String unitParamName, RaidGroup raidGroup) throws java.rmi.RemoteException {
		// Uses the same RaidGroup type as DF_RaidGroupAdd, but a separate native entry. The object
		// says which group grows and how.
		try {
			processExecFlg = true;
			if (iexe != null) {
				iexe.DF_RaidGroupExpand(unitParamName, raidGroup);
			} else {
				throw new DiskArrayException(45057);
			}
		} catch (DiskArrayException e) {
			throw new RemoteException(e.getMessage(), e);
		}
		return;
	}


	/**
	 * ユニット定義リストの数を取得します。
	 * @return ユニット定義リストに格納されている数を表します。
	 * @exception DiskArrayException - ディスクアレイ例外を表します。
	 */
	public int DF_GetUnitCount() throws java.rmi.RemoteException {
		// Takes no arguments. The count describes the unit definition list held by the native
		// layer, and it can be used as the size for DF_GetUnitParamTable.
		int returnResult = -1;
		try {
			processExecFlg = true;
			if (iexe != null) {
				returnResult = iexe.DF_GetUnitCount();
			} else {
				throw new DiskArrayException(45057);
			}
			return returnResult;
		} catch (DiskArrayException e) {
			throw new RemoteException(e.getMessage(), e);
		}
	}

	/**
	 * ユニットパラメータテーブルを取得します。
	 * @param index - 取得する数を指定します。
	 * @return DFUnitParamの配列をリターンします。<br>
	 * @exception DiskArrayException - ディスクアレイ例外を表します。
	 */
	public DFUnitParam[] DF_GetUnitParamTable(int index) throws java.rmi.RemoteException {
		// index is forwarded unchanged. The length of the returned array is whatever the native
		// call builds.
		DFUnitParam[] returnResult = null;
		try {
			processExecFlg = true;
			if (iexe != null) {
				returnResult = iexe.DF_GetUnitParamTable(index);
			} else {
				throw new DiskArrayException(45057);
			}
			return returnResult;
		} catch (DiskArrayException e) {
			throw new RemoteException(e.getMessage(), e);
		}
	}

	/**
	 * 指定したユニット名の情報を取得します。
	 * @param unitName - ユニット名
	 * @return 指定したユニット名の情報を格納したDFUnitParamをリターンします。
	 * @exception DiskArrayException - ディスクアレイ例外を表します。
	 */
	public DFUnitParam DF_GetUnitParam(String unitName) throws java.rmi.RemoteException {
		// The parameter is named unitName, which is different from the unitName field that
		// DF_GetAllInformation writes. Only the parameter is used here.
		DFUnitParam returnResult = null;

		try {
			processExecFlg = true;
			if (iexe != null) {
				returnResult = iexe.DF_GetUnitParam(unitName);
			} else {
				throw new DiskArrayException(45057);
			}
			return returnResult;
		} catch (DiskArrayException e) {
			throw new RemoteException(e.getMessage(), e);
		}
	}

	/**
	 * 指定したユニットの定義情報を変更します。<br>
	 * @param unitParamName - ユニット定義パラメータ名
	 * @param unitParam - ユニット定義情報を格納するDFUnitParamクラスを指定します。
	 * @exception DiskArrayException - ディスクアレイ例外を表します。
	 */
	public void DF_UnitChange(String unitParamName, DFUnitParam unitParam) throws java.rmi.RemoteException {
		// Replaces the definition of the named unit with the DFUnitParam given. No merge with the
		// stored definition happens at this layer.
		try {
			processExecFlg = true;
			if (iexe != null) {
				iexe.DF_UnitChange(unitParamName, unitParam);
			} else {
				throw new DiskArrayException(45057);
			}
		} catch (DiskArrayException e) {
			throw new RemoteException(e.getMessage(), e);
		}
		return;
	}

	/**
	 * 指定したユニットを新規に追加します。<br>
	 * @param unitParam - ユニット定義情報を格納するDFUnitParamクラスを指定します。
	 * @exception DiskArrayException - ディスクアレイ例外を表します。
	 */
	public void DF_UnitAdd(DFUnitParam unitParam) throws java.rmi.RemoteException {
		// Adds a unit definition taken entirely from unitParam. A duplicate name is not checked
		// here.
		try {
			processExecFlg = true;
			if (iexe != null) {
				iexe.DF_UnitAdd(unitParam);
			} else {
				throw new DiskArrayException(45057);
			}
		} catch (DiskArrayException e) {
			throw new RemoteException(e.getMessage(), e);
		}
		return;
	}

	/**
	 * 指定したユニットの定義情報を削除します。<br>
	 * @param unitParamName - ユニット定義パラメータ名
	 * @exception DiskArrayException - ディスクアレイ例外を表します。
	 */
	public void DF_UnitDelete(String unitParamName) throws java.rmi.RemoteException {
		// Removes the named unit definition through the native call. No session is involved.
		try {
			processExecFlg = true;
			if (iexe != null) {
				iexe.DF_UnitDelete(unitParamName);
			} else {
				throw new DiskArrayException(45057);
			}
		} catch (DiskArrayException e) {
			throw new RemoteException(e.getMessage(), e);
		}
		return;
	}

	/**
	 * IPを指定してユニットを新規に追加します。<br>
	 * @param unitParam - ユニット定義情報を格納するDFUnitParamクラスを指定します。
	 * @exception DiskArrayException - ディスクアレイ例外を表します。
	 */
	public void DF_UnitAddByIP(DFUnitParam unitParam) throws java.rmi.RemoteException {
		// A separate native entry from DF_UnitAdd that takes the same DFUnitParam type. Which
		// fields matter for an IP-based add is decided in the native call.
		try {
			processExecFlg = true;
			if (iexe != null) {
				iexe.DF_UnitAddByIP(unitParam);
			} else {
				throw new DiskArrayException(45057);
			}
		} catch (DiskArrayException e) {
			throw new RemoteException(e.getMessage(), e);
		}
		return;
	}




    /******************************************************************
     * IPアドレス変更処理呼び出し機能のインターフェース
     ******************************************************************/
    public void DF_UnitChangeByIP(String target, DFUnitParam param) throws RemoteException {
        // From here on the methods test iexe == null first and throw, then call iexe outside any
        // else. The client sees the same outcome as with the if/else form used above.
        try {
            this.processExecFlg = true;
            if (this.iexe == null) {
                throw new DiskArrayException(45057);
            }
            this.iexe.DF_UnitChangeByIP(target, param);
        } catch (DiskArrayException e) {
            throw new RemoteException(e.getMessage(), e);
        }
    }

    /******************************************************************
     * ユニット検索機能のインターフェース
     ******************************************************************/
    public DiscoverUnit DF_DiscoverUnitInformation(DiscoverEntry entry) throws RemoteException {
        // The DiscoverEntry object is the only input, and no session is needed. The DiscoverUnit
        // built by the native call is returned as it is.
        try {
            this.processExecFlg = true;
            if (this.iexe == null) {
                throw new DiskArrayException(45057);
            }
            return this.iexe.DF_DiscoverUnitInformation(entry);
        } catch (DiskArrayException e) {
            throw new RemoteException(e.getMessage(), e);
        }
    }

    /******************************************************************
     * ウイザード情報取得機能のインターフェース
     ******************************************************************/
    public WizardParam DF_GetWizardParam(String target, String user, int typeNo) throws RemoteException {
        // wizard starts as null and is returned after the try. Because the catch always throws,
        // the return is reached only after the native call has completed without a
        // DiskArrayException.
        WizardParam wizard = null;
        try {
            this.processExecFlg = true;
            if (this.iexe == null) {
                throw new DiskArrayException(45057);
            }
            wizard = this.iexe.DF_GetWizardParam(target, user, typeNo);
        } catch (DiskArrayException e) {
            throw new RemoteException(e.getMessage(), e);
        }
        return wizard;
    }

    /******************************************************************
     * ウイザード情報設定機能のインターフェース
     ******************************************************************/
    public void DF_SetWizardParam(String target, WizardParam param, String user, int pID) throws RemoteException {
        // Arguments reach the native call in the order target, param, user, pID. pID is an int
        // that this layer does not interpret.
        try {
            this.processExecFlg = true;
            if (this.iexe == null) {
                throw new DiskArrayException(45057);
            }
            this.iexe.DF_SetWizardParam(target, param, user, pID);
        } catch (DiskArrayException e) {
            throw new RemoteException(e.getMessage(), e);
        }
    }

    /******************************************************************
     * ウイザードパラメータ確認機能のインターフェース
     ******************************************************************/
    public void DF_TestWizardParam(String target, WizardParam param, String user, int pID) throws RemoteException {
        // Same arguments as DF_SetWizardParam but a different native entry. Nothing in this class
        // makes a client run the test before the set.
        try {
            this.processExecFlg = true;
            if (this.iexe == null) {
                throw new DiskArrayException(45057);
            }
            this.iexe.DF_TestWizardParam(target, param, user, pID);
        } catch (DiskArrayException e) {
            throw new RemoteException(e.getMessage(), e);
        }
    }

    /******************************************************************
     * ターゲットID取得機能のインターフェース
     ******************************************************************/
    public WZTargetId[] DF_WZTargetIdImport(String target, String user, String sStorageModel, int pID)
            throws RemoteException {
        // sStorageModel and pID are forwarded with the target and user. The returned WZTargetId
        // array is the native result as it comes.
        try {
            this.processExecFlg = true;
            if (this.iexe == null) {
                throw new DiskArrayException(45057);
            }
            return this.iexe.DF_WZTargetIdImport(target, user, sStorageModel, pID);
        } catch (DiskArrayException e) {
            throw new RemoteException(e.getMessage(), e);
        }
    }

    /******************************************************************
     * 日時情報取得機能のインターフェース
     ******************************************************************/
    public DFTime DF_GetUnitTime(String target, DFSessionInfo session) throws RemoteException {
        // Reads the unit's clock into a DFTime built by the native call.
        try {
            this.processExecFlg = true;
            if (this.iexe == null) {
                throw new DiskArrayException(45057);
            }
            return this.iexe.DF_GetUnitTime(target, session);
        } catch (DiskArrayException e) {
            throw new RemoteException(e.getMessage(), e);
        }
    }

    /******************************************************************
     * 現在時刻設定機能のインターフェース
     ******************************************************************/
    public void DF_SetUnitTime(String target, DFSessionInfo session, DFTime old) throws RemoteException {
        // The DFTime parameter is named old, but it is simply the value handed to the native
        // setter. This layer does not compare it with the unit's current time.
        try {
            this.processExecFlg = true;
            if (this.iexe == null) {
                throw new DiskArrayException(45057);
            }
            this.iexe.DF_SetUnitTime(target, session, old);
        } catch (DiskArrayException e) {
            throw new RemoteException(e.getMessage(), e);
        }
    }

    /******************************************************************
     * 現在時刻設定機能のインターフェース
     ******************************************************************/
    public void DF_SetUnitTimeNow(String target, DFSessionInfo session) throws RemoteException {
        // No time value is passed. Which clock supplies "now" is decided inside the native call.
        try {
            this.processExecFlg = true;
            if (this.iexe == null) {
                throw new DiskArrayException(45057);
            }
            this.iexe.DF_SetUnitTimeNow(target, session);
        } catch (DiskArrayException e) {
            throw new RemoteException(e.getMessage(), e);
        }
    }

    /******************************************************************
     * 統計資料収集開始機能のインターフェース
     ******************************************************************/
    public StatisticalInformation DF_GetStatisticalInformation(String target, DFSessionInfo session, int pinfo)
            throws RemoteException {
        // pinfo is forwarded as an int and its meaning is set by the native call. The
        // StatisticalInformation result is returned unchanged.
        try {
            this.processExecFlg = true;
            if (this.iexe == null) {
                throw new DiskArrayException(45057);
            }
            return this.iexe.DF_GetStatisticalInformation(target, session, pinfo);
        } catch (DiskArrayException e) {
            throw new RemoteException(e.getMessage(), e);
        }
    }

    /******************************************************************
     * 統計資料収集機能のインターフェース
     ******************************************************************/
    public StatisticalCommand[] DF_GetPerformance(String target, DFSessionInfo session) throws RemoteException {
        // Returns an array of StatisticalCommand. Its entries can then be fed to
        // DF_PerformanceOutput, which takes the same type.
        try {
            this.processExecFlg = true;
            if (this.iexe == null) {
                throw new DiskArrayException(45057);
            }
            return this.iexe.DF_GetPerformance(target, session);
        } catch (DiskArrayException e) {
            throw new RemoteException(e.getMessage(), e);
        }
    }

    /******************************************************************
     * 統計資料出力機能のインターフェース
     ******************************************************************/
    public void DF_PerformanceOutput(String unitName, DFSessionInfo session, String path, StatisticalCommand oldInformation, StatisticalCommand oldUnit, StatisticalCommand oldLogicalUnit, StatisticalCommand oldPathDraft)
            throws RemoteException {
        // Four StatisticalCommand arguments go through in a fixed order. They share one type, so a
        // swapped pair at a call site compiles and sends the wrong data. path names the output
        // location in this server process.
        try {
            this.processExecFlg = true;
            if (this.iexe == null) {
                throw new DiskArrayException(45057);
            }
            this.iexe.DF_PerformanceOutput(unitName, session, path, oldInformation, oldUnit, oldLogicalUnit, oldPathDraft);
        } catch (DiskArrayException e) {
            throw new RemoteException(e.getMessage(), e);
        }
    }

    /******************************************************************
     * 統計資料(パス指定)出力機能のインターフェース
     ******************************************************************/
    public void DF_PerformanceOutputLU(String unitName, DFSessionInfo session, String path, StatisticalCommand information, StatisticalCommand unit, StatisticalCommand logicalUnit, StatisticalCommand pathDraft, int outputCount, byte[] luHandleList, int concatFlag)
            throws RemoteException {
        // RMI copies luHandleList on arrival. outputCount and concatFlag are forwarded as given,
        // and nothing here checks outputCount against the array length.
        try {
            this.processExecFlg = true;
            if (this.iexe == null) {
                throw new DiskArrayException(45057);
            }
            this.iexe.DF_PerformanceOutputLU(unitName, session, path, information, unit, logicalUnit, pathDraft, outputCount, luHandleList, concatFlag);
        } catch (DiskArrayException e) {
            throw new RemoteException(e.getMessage(), e);
        }
    }

    /******************************************************************
     * トレースファイル作成機能のインターフェース
     ******************************************************************/
    public void DF_CreateTraceFile(String target, int pinfo, int tinfo, int limit, String name)
            throws RemoteException {
        // pinfo, tinfo and limit are three adjacent int arguments forwarded without checks. name
        // gives the trace file name used by the native call.
        try {
            this.processExecFlg = true;
            if (this.iexe == null) {
                throw new DiskArrayException(45057);
            }
            this.iexe.DF_CreateTraceFile(target, pinfo, tinfo, limit, name);
        } catch (DiskArrayException e) {
            throw new RemoteException(e.getMessage(), e);
        }
    }

    /******************************************************************
     * トレースファイル表示機能のインターフェース
     ******************************************************************/
    public String DF_GetTraceText(String target, int pinfo, int tinfo, int limit)
            throws RemoteException {
        // Same int arguments as DF_CreateTraceFile minus the name. The trace comes back as a
        // String instead of a file.
        try {
            this.processExecFlg = true;
            if (this.iexe == null) {
                throw new DiskArrayException(45057);
            }
            return this.iexe.DF_GetTraceText(target, pinfo, tinfo, limit);
        } catch (DiskArrayException e) {
            throw new RemoteException(e.getMessage(), e);
        }
    }

    /******************************************************************
     * アプリケーションログ出力機能のインターフェース
     ******************************************************************/
    public void DF_AppLogPut(String text)
            throws RemoteException {
        // Takes only the log text. No unit or session is involved, so the entry goes to whatever
        // log the native layer writes.
        try {
            this.processExecFlg = true;
            if (this.iexe == null) {
                throw new DiskArrayException(45057);
            }
            this.iexe.DF_AppLogPut(text);
        } catch (DiskArrayException e) {
            throw new RemoteException(e.getMessage(), e);
        }
    }

    /******************************************************************
     * SNMP設定機能のインターフェース
     ******************************************************************/
    public void DF_SetSnmpConfig(String target, DFSessionInfo session, String ip, String val)
            throws RemoteException {
        // ip and val are forwarded as Strings. No address or value format is checked in this
        // layer.
        try {
            this.processExecFlg = true;
            if (this.iexe == null) {
                throw new DiskArrayException(45057);
            }
            this.iexe.DF_SetSnmpConfig(target, session, ip, val);
        } catch (DiskArrayException e) {
            throw new RemoteException(e.getMessage(), e);
        }
    }

    /******************************************************************
     * SNMP設定出力機能のインターフェース
     ******************************************************************/
    public void DF_SnmpConfigOutput(String target, DFSessionInfo session, String name, String level)
            throws RemoteException {
        // name and level are forwarded as Strings for the native output. Nothing is returned, so a
        // failure shows only as a RemoteException.
        try {
            this.processExecFlg = true;
            if (this.iexe == null) {
                throw new DiskArrayException(45057);
            }
            this.iexe.DF_SnmpConfigOutput(target, session, name, level);
        } catch (DiskArrayException e) {
            throw new RemoteException(e.getMessage(), e);
        }
    }

    /******************************************************************
     * ユーザ通知情報取得処理機能のインターフェース
     ******************************************************************/
    public int DF_GetPinInfoGetTime(String target, int pinfo)
            throws RemoteException {
        // Returns an int from the native call for the given pinfo. Same arguments as DF_GetPinInfo
        // just below, but a different native entry.
        try {
            this.processExecFlg = true;
            if (this.iexe == null) {
                throw new DiskArrayException(45057);
            }
            return this.iexe.DF_GetPinInfoGetTime(target, pinfo);
        } catch (DiskArrayException e) {
            throw new RemoteException(e.getMessage(), e);
        }
    }

    /******************************************************************
     * ユーザ通知情報取得処理機能のインターフェース
     ******************************************************************/
    public int DF_GetPinInfo(String target, int pinfo)
            throws RemoteException {
        // The int result is passed back unchanged, so its meaning is set by the native call.
        try {
            this.processExecFlg = true;
            if (this.iexe == null) {
                throw new DiskArrayException(45057);
            }
            return this.iexe.DF_GetPinInfo(target, pinfo);
        } catch (DiskArrayException e) {
            throw new RemoteException(e.getMessage(), e);
        }
    }

    /******************************************************************
     * コマンド実行デバイス操作機能のインターフェース
     ******************************************************************/
    public CommandDevice DF_GetCommandDevice(String target, DFSessionInfo session)
            throws RemoteException {
        // Reads the command device settings into a CommandDevice object. It pairs with
        // DF_SetCommandDevice below.
        try {
            this.processExecFlg = true;
            if (this.iexe == null) {
                throw new DiskArrayException(45057);
            }
            return this.iexe.DF_GetCommandDevice(target, session);
        } catch (DiskArrayException e) {
            throw new RemoteException(e.getMessage(), e);
        }
    }

    /******************************************************************
     * コマンド実行デバイス設定操作機能のインターフェース
     ******************************************************************/
    public void DF_SetCommandDevice(String target, DFSessionInfo session, CommandDevice device)
            throws RemoteException {
        // The CommandDevice object is forwarded as the client built it.
        try {
            this.processExecFlg = true;
            if (this.iexe == null) {
                throw new DiskArrayException(45057);
            }
            this.iexe.DF_SetCommandDevice(target, session, device);
        } catch (DiskArrayException e) {
            throw new RemoteException(e.getMessage(), e);
        }
    }

    /******************************************************************
     * 未通知ユーザ通知情報取得処理機能のインターフェース
     ******************************************************************/
    public int[] DF_GetPinInfo2(String target, DFSessionInfo session)
            throws RemoteException {
        // Returns an int array from the native call. RMI copies it back in full, so a null and an
        // empty array arrive as different values.
        try {
            this.processExecFlg = true;
            if (this.iexe == null) {
                throw new DiskArrayException(45057);
            }
            return this.iexe.DF_GetPinInfo2(target, session);
        } catch (DiskArrayException e) {
            throw new RemoteException(e.getMessage(), e);
        }
    }

    /******************************************************************
     * マイコンファイル連結機能のインターフェース
     ******************************************************************/
    public int DF_MicroFileConcat(String outName, DFSessionInfo session, String inName, int index)
            throws RemoteException {
        // outName comes first, then the session, then inName and index. The int the native call
        // returns is passed back as is.
        try {
            this.processExecFlg = true;
            if (this.iexe == null) {
                throw new DiskArrayException(45057);
            }
            return this.iexe.DF_MicroFileConcat(outName, session, inName, index);
        } catch (DiskArrayException e) {
            throw new RemoteException(e.getMessage(), e);
        }
    }

    /******************************************************************
     * マイコンファイル連結(R600形式)機能のインターフェース
     ******************************************************************/
    public void DF_MicroFileConcat2(String outName, DFSessionInfo session, String inName)
            throws RemoteException {
        // Same leading arguments as DF_MicroFileConcat but without index, and it returns nothing.
        try {
            this.processExecFlg = true;
            if (this.iexe == null) {
                throw new DiskArrayException(45057);
            }
            this.iexe.DF_MicroFileConcat2(outName, session, inName);
        } catch (DiskArrayException e) {
            throw new RemoteException(e.getMessage(), e);
        }
    }

    /******************************************************************
     * マイコンファイル連結中止機能のインターフェース
     ******************************************************************/
    public void DF_CancelMicroFileConcat()
            throws RemoteException {
        // Takes no arguments. It acts on whatever concatenation state the native layer holds, not
        // on a particular unit or file.
        try {
            this.processExecFlg = true;
            if (this.iexe == null) {
                throw new DiskArrayException(45057);
            }
            this.iexe.DF_CancelMicroFileConcat();
        } catch (DiskArrayException e) {
            throw new RemoteException(e.getMessage(), e);
        }
    }

    /******************************************************************
     * マイコンファイルダウンロード回数取得機能のインターフェース
     ******************************************************************/
    public int DF_GetMicroDownloadCount(String target)
            throws RemoteException {
        // Returns the count the native call reports for target, unchanged.
        try {
            this.processExecFlg = true;
            if (this.iexe == null) {
                throw new DiskArrayException(45057);
            }
            return this.iexe.DF_GetMicroDownloadCount(target);
        } catch (DiskArrayException e) {
            throw new RemoteException(e.getMessage(), e);
        }
    }

    /******************************************************************
     * マイコンファイルダウンロード機能のインターフェース
     ******************************************************************/
    public void DF_MicroDownload(String target, DFSessionInfo session, int limit, int index, int pin)
            throws RemoteException {
        // limit, index and pin are three adjacent int arguments. They are not checked here, so
        // their order at call sites matters.
        try {
            this.processExecFlg = true;
            if (this.iexe == null) {
                throw new DiskArrayException(45057);
            }
            this.iexe.DF_MicroDownload(target, session, limit, index, pin);
        } catch (DiskArrayException e) {
            throw new RemoteException(e.getMessage(), e);
        }
    }

    /******************************************************************
     * マイコンファイル入替機能のインターフェース
     ******************************************************************/
    public void DF_MicroReplace(String target, DFSessionInfo session, int pin)
            throws RemoteException {
        // pin is an int forwarded unchanged. The call returns nothing, and progress is not
        // reported through this method.
        try {
            this.processExecFlg = true;
            if (this.iexe == null) {
                throw new DiskArrayException(45057);
            }
            this.iexe.DF_MicroReplace(target, session, pin);
        } catch (DiskArrayException e) {
            throw new RemoteException(e.getMessage(), e);
        }
    }

    /******************************************************************
     * 最新リビジョン取得機能のインターフェース
     ******************************************************************/
    public String DF_GetNewMicroRevision()
            throws RemoteException {
        // Takes no arguments. The revision string comes straight from the native call.
        try {
            this.processExecFlg = true;
            if (this.iexe == null) {
                throw new DiskArrayException(45057);
            }
            return this.iexe.DF_GetNewMicroRevision();
        } catch (DiskArrayException e) {
            throw new RemoteException(e.getMessage(), e);
        }
    }

    /******************************************************************
     * Email接続テスト機能のインターフェース
     ******************************************************************/
    public void DF_SendEmailTest(String target, EmailInfo info, String from, String address)
    		throws RemoteException {
	    // from and address are forwarded as Strings together with the EmailInfo. No address format
	    // check is done here.
	    try {
	        this.processExecFlg = true;
	        if (this.iexe == null) {
	            throw new DiskArrayException(45057);
	        }
	        this.iexe.DF_SendEmailTest(target, info, from, address);
	    } catch (DiskArrayException e) {
	        throw new RemoteException(e.getMessage(), e);
	    }	
    }
    
    /******************************************************************
     * 外部プログラム設定機能のインターフェース
     ******************************************************************/
    public void DF_SetExProgramInfo(ExProgramInfo info)
    		throws RemoteException {
	    // Takes no unit or session. The ExProgramInfo object alone carries what the native call
	    // stores.
	    try {
	        this.processExecFlg = true;
	        if (this.iexe == null) {
	            throw new DiskArrayException(45057);
	        }
	        this.iexe.DF_SetExProgramInfo(info);
	    } catch (DiskArrayException e) {
	        throw new RemoteException(e.getMessage(), e);
	    }	
    }

    /******************************************************************
     * 外部プログラム取得機能のインターフェース
     ******************************************************************/
    public ExProgramInfo DF_GetExProgramInfo()
    		throws RemoteException {
	    // Returns the external program setting that DF_SetExProgramInfo stores through the native
	    // layer. No copy is kept in this class.
	    try {
	        this.processExecFlg = true;
	        if (this.iexe == null) {
	            throw new DiskArrayException(45057);
	        }
	        return this.iexe.DF_GetExProgramInfo();
	    } catch (DiskArrayException e) {
	        throw new RemoteException(e.getMessage(), e);
	    }	
    }
    
    /******************************************************************
     * 外部プログラム実行機能のインターフェース
     ******************************************************************/
    public void DF_ExecuteProgram()
    		throws RemoteException {
	    // Takes no arguments. The native call decides which program runs, using its own stored
	    // settings.
	    try {
	        this.processExecFlg = true;
	        if (this.iexe == null) {
	            throw new DiskArrayException(45057);
	        }
	        this.iexe.DF_ExecuteProgram();
	    } catch (DiskArrayException e) {
	        throw new RemoteException(e.getMessage(), e);
	    }	
    }
    
    /******************************************************************
     * 外部プログラムテスト実行機能のインターフェース
     ******************************************************************/
    public void DF_ExecuteProgramTest(ExProgramInfo info)
    		throws RemoteException {
	    // Takes an ExProgramInfo directly, unlike DF_ExecuteProgram. The object is passed on
	    // unchecked.
	    try {
	        this.processExecFlg = true;
	        if (this.iexe == null) {
	            throw new DiskArrayException(45057);
	        }
	        this.iexe.DF_ExecuteProgramTest(info);
	    } catch (DiskArrayException e) {
	        throw new RemoteException(e.getMessage(), e);
	    }	
    }

    /******************************************************************
     * テキストファイル取得機能のインターフェース
     ******************************************************************/
    public String DF_GetFileText(String path)
    		throws RemoteException {
	    // path is read by native code inside this server process. The whole text comes back as one
	    // String.
	    try {
	        this.processExecFlg = true;
	        if (this.iexe == null) {
	            throw new DiskArrayException(45057);
	        }
	        return this.iexe.DF_GetFileText(path);
	    } catch (DiskArrayException e) {
	        throw new RemoteException(e.getMessage(), e);
	    }	
    }

    /******************************************************************
     * テキストファイル取得(指定行目)機能のインターフェース
     ******************************************************************/
    public String DF_GetFileLine(String path, int line)
    		throws RemoteException {
	    // line is forwarded unchecked. A line beyond the file's end is handled by the native call.
	    try {
	        this.processExecFlg = true;
	        if (this.iexe == null) {
	            throw new DiskArrayException(45057);
	        }
	        return this.iexe.DF_GetFileLine(path, line);
	    } catch (DiskArrayException e) {
	        throw new RemoteException(e.getMessage(), e);
	    }	
    }
    
    /******************************************************************
     * ファイル存在チェック機能のインターフェース
     ******************************************************************/
    public int DF_ExistFile(String path)
    		throws RemoteException {
	    // Returns the native int result unchanged. Which values mean "present" is set by that
	    // call, not here.
	    try {
	        this.processExecFlg = true;
	        if (this.iexe == null) {
	            throw new DiskArrayException(45057);
	        }
	        return this.iexe.DF_ExistFile(path);
	    } catch (DiskArrayException e) {
	        throw new RemoteException(e.getMessage(), e);
	    }	
    }
    
    /******************************************************************
     * 動作環境チェック機能のインターフェース
     ******************************************************************/
    public void DF_EnvironmentCheck()
    		throws RemoteException {
	    // Returns nothing. A failed environment check reaches the client only as a RemoteException
	    // built from the native DiskArrayException.
	    try {
	        this.processExecFlg = true;
	        if (this.iexe == null) {
	            throw new DiskArrayException(45057);
	        }
	        this.iexe.DF_EnvironmentCheck();
	    } catch (DiskArrayException e) {
	        throw new RemoteException(e.getMessage(), e);
	    }	
    }
    
    /******************************************************************
     * エラーログ出力機能のインターフェース
     ******************************************************************/
    public void DF_ErrLogPut(String functionName)
    		throws RemoteException {
	    // functionName is passed through as the text to log.
	    try {
	        this.processExecFlg = true;
	        if (this.iexe == null) {
	            throw new DiskArrayException(45057);
	        }
	        this.iexe.DF_ErrLogPut(functionName);
	    } catch (DiskArrayException e) {
	        throw new RemoteException(e.getMessage(), e);
	    }	
    }
    
    /******************************************************************
     * エラーログ消去機能のインターフェース
     ******************************************************************/
    public void DF_ErrLogDelete()
    		throws RemoteException {
	    // Takes no arguments and clears whatever error log the native layer manages.
	    try {
	        this.processExecFlg = true;
	        if (this.iexe == null) {
	            throw new DiskArrayException(45057);
	        }
	        this.iexe.DF_ErrLogDelete();
	    } catch (DiskArrayException e) {
	        throw new RemoteException(e.getMessage(), e);
	    }	
    }
       
    /******************************************************************
     * Javaバージョンチェック機能のインターフェース
     ******************************************************************/
    public void DF_JavaVersionCheck(String functionName)
    		throws RemoteException {
	    // The function name is forwarded to the native check. The result is either a normal return
	    // or a wrapped DiskArrayException.
	    try {
	        this.processExecFlg = true;
	        if (this.iexe == null) {
	            throw new DiskArrayException(45057);
	        }
	        this.iexe.DF_JavaVersionCheck(functionName);
	    } catch (DiskArrayException e) {
	        throw new RemoteException(e.getMessage(), e);
	    }	
    }
     
    /******************************************************************
     * ユーザ管理機能のログイン実行機能のインターフェース
     ******************************************************************/
    public String[] DF_LoginDFUnit(String target, int timeout, DFUserInfo user)
            throws RemoteException {
        // timeout is an int forwarded unchanged. The String array returned by the native login
        // goes back to the client in full.
        try {
            this.processExecFlg = true;
            if (this.iexe == null) {
                throw new DiskArrayException(45057);
            }
            return this.iexe.DF_LoginDFUnit(target, timeout, user);
        } catch (DiskArrayException e) {
            throw new RemoteException(e.getMessage(), e);
        }
    }

    /******************************************************************
     * ユーザ管理機能のログインユーザ情報取得機能のインターフェース
     ******************************************************************/
    public String[] DF_GetLoginUser(String target, int timeout)
            throws RemoteException {
        // Returns the logged-in user data as a String array built by the native call.
        try {
            this.processExecFlg = true;
            if (this.iexe == null) {
                throw new DiskArrayException(45057);
            }

            return this.iexe.DF_GetLoginUser(target, timeout);
        } catch (DiskArrayException e) {
            throw new RemoteException(e.getMessage(), e);
        }
    }

    /******************************************************************
     * ユーザ管理機能のログアウト実行機能のインターフェース
     ******************************************************************/
    public void DF_LogoutDFUnit(String sStorage, int timeout)
            throws RemoteException {
        // The first parameter is named sStorage here. It sits in the same position as target in
        // the neighbouring user calls.
        try {
            this.processExecFlg = true;
            if (this.iexe == null) {
                throw new DiskArrayException(45057);
            }
            this.iexe.DF_LogoutDFUnit(sStorage, timeout);
        } catch (DiskArrayException e) {
            throw new RemoteException(e.getMessage(), e);
        }
    }

    /******************************************************************
     * ユーザ管理機能のユーザ情報取得機能のインターフェース
     ******************************************************************/
    public DFUserRegist DF_GetUserInformation(String target, int timeout)
            throws RemoteException {

        // timeout is forwarded with target. The DFUserRegist object comes straight from the native
        // call.
        try {
            this.processExecFlg = true;
            if (this.iexe == null) {
                throw new DiskArrayException(45057);
            }
            return this.iexe.DF_GetUserInformation(target, timeout);
        } catch (DiskArrayException e) {
            throw new RemoteException(e.getMessage(), e);
        }
    }

    /******************************************************************
     * ユーザ管理機能のログインチェック機能のインターフェース
     ******************************************************************/
    public int DF_CheckLogin(String target, int timeout)
            throws RemoteException {
        // Returns the native int result unchanged. Its values are defined by the native call.
        try {
            this.processExecFlg = true;
            if (this.iexe == null) {
                throw new DiskArrayException(45057);
            }
            return this.iexe.DF_CheckLogin(target, timeout);
        } catch (DiskArrayException e) {
            throw new RemoteException(e.getMessage(), e);
        }
    }

    /******************************************************************
     * ユーザ管理機能のユーザ登録実行機能のインターフェース
     ******************************************************************/
    public void DF_RegistUser(String target, int timeout, DFUserInfo user)
            throws RemoteException {
        // Registers the user described by the DFUserInfo. A duplicate user is not detected at this
        // layer.
        try {
            this.processExecFlg = true;
            if (this.iexe == null) {
                throw new DiskArrayException(45057);
            }
            this.iexe.DF_RegistUser(target, timeout, user);
        } catch (DiskArrayException e) {
            throw new RemoteException(e.getMessage(), e);
        }
    }

    /******************************************************************
     * ユーザ管理機能のユーザ情報変更実行機能のインターフェース
     ******************************************************************/
    public void DF_ChangeUser(String target, int timeout, DFUserInfo user, DFUserInfo regist)
            throws RemoteException {
        // user and regist are both DFUserInfo and adjacent, so swapping them at a call site
        // compiles. The order expected is user, then regist.
        try {
            this.processExecFlg = true;
            if (this.iexe == null) {
                throw new DiskArrayException(45057);
            }
            this.iexe.DF_ChangeUser(target, timeout, user, regist);
        } catch (DiskArrayException e) {
            throw new RemoteException(e.getMessage(), e);
        }
    }

    /******************************************************************
     * ユーザ管理機能のユーザ削除実行機能のインターフェース
     ******************************************************************/
    public void DF_DeleteUser(String target, int timeout, DFUserInfo user)
            throws RemoteException {
        // The DFUserInfo names the user to delete and is passed on unchecked.
        try {
            this.processExecFlg = true;
            if (this.iexe == null) {
                throw new DiskArrayException(45057);
            }
            this.iexe.DF_DeleteUser(target, timeout, user);
        } catch (DiskArrayException e) {
            throw new RemoteException(e.getMessage(), e);
        }
    }

    /******************************************************************
     * ユーザ管理機能の全ユーザ削除実行機能のインターフェース
     ******************************************************************/
    public void DF_DeleteAllUser(String target, int timeout)
            throws RemoteException {
        // Deletes all users through one native call, with no confirmation at this layer.
        try {
            this.processExecFlg = true;
            if (this.iexe == null) {
                throw new DiskArrayException(45057);
            }
            this.iexe.DF_DeleteAllUser(target, timeout);
        } catch (DiskArrayException e) {
            throw new RemoteException(e.getMessage(), e);
        }
    }

    /******************************************************************
     * ユーザ管理機能のログイン状態仮削除実行機能のインターフェース
     ******************************************************************/
    public void DF_ResetLogin(String target, int timeout)
            throws RemoteException {
        // Takes only target and timeout. The native call decides which login state is reset.
        try {
            this.processExecFlg = true;
            if (this.iexe == null) {
                throw new DiskArrayException(45057);
            }
            this.iexe.DF_ResetLogin(target, timeout);
        } catch (DiskArrayException e) {
            throw new RemoteException(e.getMessage(), e);
        }
    }

    /******************************************************************
     * ユニット再起動機能のインターフェース
     ******************************************************************/
    public void DF_UnitReboot(String target, DFSessionInfo session)
            throws RemoteException {
        // The reboot request is forwarded as soon as the flag is set and iexe is checked. This
        // method adds no wait or confirmation.
        try {
            this.processExecFlg = true;
            if (this.iexe == null) {
                throw new DiskArrayException(45057);
            }
            this.iexe.DF_UnitReboot(target, session);
        } catch (DiskArrayException e) {
            throw new RemoteException(e.getMessage(), e);
        }
    }

    /******************************************************************
     * SP情報設定機能のインターフェース
     ******************************************************************/
    public void DF_SetSPinformation(String target, DFSessionInfo session, int infoType, int limit, int infoCount)
            throws RemoteException {
        // infoType, limit and infoCount are three adjacent ints forwarded without checks.
        try {
            this.processExecFlg = true;
            if (this.iexe == null) {
                throw new DiskArrayException(45057);
            }
            this.iexe.DF_SetSPinformation(target, session, infoType, limit, infoCount);
        } catch (DiskArrayException e) {
            throw new RemoteException(e.getMessage(), e);
        }
    }

    /******************************************************************
     * 全ドライブ情報取得機能のインターフェース
     ******************************************************************/
    public DiskDriveInformation[] DF_GetDriveInformationAll(String target, DFSessionInfo session)
            throws RemoteException {
        // Returns every drive's information as one array built by the native call.
        try {
            this.processExecFlg = true;
            if (this.iexe == null) {
                throw new DiskArrayException(45057);
            }
            return this.iexe.DF_GetDriveInformationAll(target, session);
        } catch (DiskArrayException e) {
            throw new RemoteException(e.getMessage(), e);
        }
    }

    /******************************************************************
     * オプション情報取得機能のインターフェース
     ******************************************************************/
    public Option[] DF_GetOption(String target, DFSessionInfo session)
            throws RemoteException {
        // Returns the option list as an Option array, unchanged.
        try {
            this.processExecFlg = true;
            if (this.iexe == null) {
                throw new DiskArrayException(45057);
            }
            return this.iexe.DF_GetOption(target, session);
        } catch (DiskArrayException e) {
            throw new RemoteException(e.getMessage(), e);
        }
    }








/**
   * パラメータ設定(補助グループ).
   *
   * @param unitName
   *            ユニット名.
   * @param sessionInfo
   *            セッション情報.
   * @param groupId
   *            事象補助グループID.
   * @param onOff
   *            0:OFF、1:ON.
   * @return リターンコード.
   * @exception RemoteException
   *                RMI通信例外
   */
  public int DF_SetOptionEnabled(String unitName, DFSessionInfo sessionInfo,
      int groupId, int onOff) throws RemoteException {
    // Unchecked exceptions and Errors are rethrown as they are, so only DiskArrayException becomes
    // a RemoteException. onOff is meant to be 0 or 1 per the javadoc, but nothing here restricts
    // it.
    try {
      // 処理中フラグをtrueにセット
      processExecFlg = true;
      if (iexe == null) {
        throw new DiskArrayException(45057);
      }
      return iexe.DF_SetOptionEnabled(unitName, sessionInfo, groupId, onOff);
    } catch (DiskArrayException e) {
      throw new RemoteException(e.getMessage(), e);
    } catch (RuntimeException e) {
      throw e;
    } catch (Error e) {
      throw e;
    }
  }


/**
   * パラメータ設定(親グループ).
   *
   * @param unitName
   *            ユニット名.
   * @param sessionInfo
   *            セッション情報.
   * @param groupId
   *            事象親グループID.
   * @param dEvent
   *            0:0イベント系以外、1:0イベント系.
   * @param fileName
   *            ファイル名(フルパス).
   * @return リターンコード.
   * @exception RemoteException
   *                RMI通信例外
   */
  public int DF_SetOptionOpen(String unitName, DFSessionInfo sessionInfo,
      int groupId, int dEvent, String fileName) throws RemoteException {
    // dEvent is forwarded as an int without the 0 or 1 check the javadoc implies. fileName is
    // opened, if at all, by native code on the server host.
    try {
      // 処理中フラグをtrueにセット
      processExecFlg = true;
      if (iexe == null) {
        throw new DiskArrayException(45057);
      }
      return iexe.DF_SetOptionOpen(unitName, sessionInfo, groupId, dEvent,
          fileName);
    } catch (DiskArrayException e) {
      throw new RemoteException(e.getMessage(), e);
    } catch (RuntimeException e) {
      throw e;
    } catch (Error e) {
      throw e;
    }
  }

  /**
   * ドライブモード変更.
   *
   * @param unitName
   *            ユニット名.
   * @param sessionInfo
   *            セッション情報.
   * @param major
   *            モードメジャーコード.
   * @param minor
   *            モードマイナーコード.
   * @param driveId
   *            ドライブID.
   * @exception RemoteException
   *                RMI通信例外
   */
  public void DF_SetDriveMode(String unitName, DFSessionInfo sessionInfo,
      int major, int minor, int driveId) throws RemoteException {
    
    // major, minor and driveId are adjacent ints. Their order is fixed by the native signature and
    // not checked here.
    try {
      // 処理中フラグをtrueにセット
      processExecFlg = true;
      if (iexe == null) {
        throw new DiskArrayException(45057);
      }
      iexe.DF_SetDriveMode(unitName, sessionInfo, major, minor, driveId);
    } catch (DiskArrayException e) {
      throw new RemoteException(e.getMessage(), e);
    } catch (RuntimeException e) {
      throw e;
    } catch (Error e) {
      throw e;
    }
  }
  
  
  /**
   * システムパラメータエクスポート
   *
   * @param unitName
   *            ユニット名.
   * @exception RemoteException
   *                RMI通信例外
   */
  public void DF_SystemParamExport(String unitName, String userId,
      int port, int mode) throws RemoteException {
    // userId, port and mode are forwarded unchanged. The export destination is decided by the
    // native call, and nothing is returned.
    try {
      // 処理中フラグをtrueにセット
      processExecFlg = true;
      if (iexe == null) {
        throw new DiskArrayException(45057);
      }
      iexe.DF_SystemParamExport(unitName, userId, port, mode);
    } catch (DiskArrayException e) {
      throw new RemoteException(e.getMessage(), e);
    } catch (RuntimeException e) {
      throw e;
    } catch (Error e) {
      throw e;
    }
  }
  
  /**
   * システムパラメータインポート
   *
   * @param unitName
   *            ユニット名.
   * @exception RemoteException
   *                RMI通信例外
   */
  public void DF_SystemParamImport(String unitName, String userId,
      int port) throws RemoteException {
    // Same arguments as the export minus mode. Any import error reaches the client only as a
    // RemoteException.
    try {
      // 処理中フラグをtrueにセット
      processExecFlg = true;
      if (iexe == null) {
        throw new DiskArrayException(45057);
      }
      iexe.DF_SystemParamImport(unitName, userId, port);
    } catch (DiskArrayException e) {
      throw new RemoteException(e.getMessage(), e);
    } catch (RuntimeException e) {
      throw e;
    } catch (Error e) {
      throw e;
    }
  }
  /**
   * RAIDLU-MAP-GUI取り込みファイル出力
   *
   * @param unitName
   *            ユニット名.
   * @param sessionInfo
   *            セッション情報.
   * @param outFile
   *            出力ファイル(フルパス).
   * @exception RemoteException
   *                RMI通信例外
   */
  public void DF_RaidLuExport(String unitName, DFSessionInfo sessionInfo,
      String outFile) throws RemoteException {
    // outFile is a full path on the server host, because the native code writing it runs in this
    // process.
    try {
      // 処理中フラグをtrueにセット
      processExecFlg = true;
      if (iexe == null) {
        throw new DiskArrayException(45057);
      }
      iexe.DF_RaidLuExport(unitName, sessionInfo, outFile);
    } catch (DiskArrayException e) {
      throw new RemoteException(e.getMessage(), e);
    } catch (RuntimeException e) {
      throw e;
    } catch (Error e) {
      throw e;
    }
  }
  
  
  /**
   * RAIDLU-MAP-GUI取込み
   *
   * @param unitName
   *            ユニット名.
   * @param importFile
   *            取込みファイル(フルパス).
   * @return 取込み結果.
   * @exception RemoteException
   *                RMI通信例外
   */
  public Object[] DF_RaidLuImport(String unitName, String importFile)
      throws RemoteException {
    // The result is an untyped Object array. The client must know from the native side what each
    // element holds, because nothing here checks element types.
    Object[] rtnObj;
    try {
      // 処理中フラグをtrueにセット
      processExecFlg = true;
      if (iexe == null) {
        throw new DiskArrayException(45057);
      }
      rtnObj = iexe.DF_RaidLuImport(unitName, importFile);
      return rtnObj;
    } catch (DiskArrayException e) {
      throw new RemoteException(e.getMessage(), e);
    } catch (RuntimeException e) {
      throw e;
    } catch (Error e) {
      throw e;
    }
  }
  
  /**
   * ドライブ再構築情報取得
   *
   * @param unitName
   *            ユニット名.
   * @param sessionInfo
   *            セッション情報
   * @param major
   *            モードメジャーコード.
   * @param minor
   *            モードマイナーコード.
   * @return ドライブ再構築情報.
   * @exception RemoteException
   *                RMI通信例外
   */
  public DriveReconstructInformation DF_DriveReconstructInformation(String unitName,
	  DFSessionInfo sessionInfo, int major, int minor) throws RemoteException {
    // major and minor are forwarded as they are, and the result object comes straight from the
    // native call.
    try {
      // 処理中フラグをtrueにセット
      processExecFlg = true;
      if (iexe == null) {
        throw new DiskArrayException(45057);
      }
      return iexe.DF_DriveReconstructInformation(unitName, sessionInfo, major, minor);
    } catch (DiskArrayException e) {
      throw new RemoteException(e.getMessage(), e);
    } catch (RuntimeException e) {
      throw e;
    } catch (Error e) {
      throw e;
    }
  }

  /**
   * 自動ダンプ設定情報取得.
   *
   * @param unitName
   *            ユニット名.
   * @param dumpGetMode
   *            取得種別.
   * @return 指定された種別の自動ダンプ設定情報.
   * @exception RemoteException
   *                RMI通信例外
   */
  public AutoDump DF_GetAutoDump(String unitName, int dumpGetMode)
      throws RemoteException {
    // dumpGetMode chooses which dump settings are read. It is not range-checked here.
    try {
      // 処理中フラグをtrueにセット
      processExecFlg = true;
      if (iexe == null) {
        throw new DiskArrayException(45057);
      }
      return iexe.DF_GetAutoDump(unitName, dumpGetMode);
    } catch (DiskArrayException e) {
      throw new RemoteException(e.getMessage(), e);
    } catch (RuntimeException e) {
      throw e;
    } catch (Error e) {
      throw e;
    }
  }
  
  
  /**
   * 自動ダンプ取得データ出力.
   *
   * @param unitName
   *            ユニット名.
   * @param dumpGetMode
   *            取得種別.
   * @param fileName
   *            出力先ファイル名(フルパス).
   * @exception RemoteException
   *                RMI通信例外
   */
  public void DF_OutputAutoDump(String unitName, int dumpGetMode,
      String fileName) throws RemoteException {
    // fileName is the output path on the server host. dumpGetMode is forwarded unchanged.
    try {
      // 処理中フラグをtrueにセット
      processExecFlg = true;
      if (iexe == null) {
        throw new DiskArrayException(45057);
      }
      iexe.DF_OutputAutoDump(unitName, dumpGetMode, fileName);
    } catch (DiskArrayException e) {
      throw new RemoteException(e.getMessage(), e);
    } catch (RuntimeException e) {
      throw e;
    } catch (Error e) {
      throw e;
    }
  }

  
  /**
   * SNMPアラート通報間隔時間
   *
   * @exception RemoteException
   *                RMI通信例外
   */
  public int  DF_GetAlertInterval() throws RemoteException {
	  // rtCode starts at 0 only so the variable has a value. The client gets the native interval
	  // or an exception, never this starting value.
	  int rtCode = 0;
    try {
      // 処理中フラグをtrueにセット
      processExecFlg = true;
      if (iexe == null) {
        throw new DiskArrayException(45057);
      }
      rtCode = iexe.DF_GetAlertInterval();
      return rtCode;
    } catch (DiskArrayException e) {
      throw new RemoteException(e.getMessage(), e);
    } catch (RuntimeException e) {
      throw e;
    } catch (Error e) {
      throw e;
    }
  }
  
  
  /**
   * SNMPアラート通報間隔時間設定
   *
   * @param interval
   * インターバル時間
   * @exception RemoteException
   *                RMI通信例外
   */
  public void  DF_SetAlertInterval(int interval) throws RemoteException {
    // Takes no unit and no session, so the interval goes to whatever scope the native layer stores
    // it in. A zero or negative interval is not rejected here.
    try {
      // 処理中フラグをtrueにセット
      processExecFlg = true;
      if (iexe == null) {
        throw new DiskArrayException(45057);
      }
      iexe.DF_SetAlertInterval(interval);
    } catch (DiskArrayException e) {
      throw new RemoteException(e.getMessage(), e);
    } catch (RuntimeException e) {
      throw e;
    } catch (Error e) {
      throw e;
    }
  }

  
  /**
   * アクセスランプ点灯
   * 
   * @param unitName
   *            ユニット名.
   * @param driveId
   *            ドライブId
   * @return エラーコード.
   * @exception RemoteException
   *                RMI通信例外
   */
  public int DF_FDDTest(String unitName, int driveId) throws RemoteException {
    // driveId is forwarded unchecked. The int the native call returns is handed back as the error
    // code.
    int rtCode = 0;
    try {
      // 処理中フラグをtrueにセット
      processExecFlg = true;
      if (iexe == null) {
        throw new DiskArrayException(45057);
      }
      rtCode = iexe.DF_FDDTest(unitName, driveId);
      return rtCode;
    } catch (DiskArrayException e) {
      throw new RemoteException(e.getMessage(), e);
    } catch (RuntimeException e) {
      throw e;
    } catch (Error e) {
      throw e;
    }
  }

  /**
   * 警告情報取得
   *
   * @param unitName
   *            ユニット名.
   * @param sessionInfo
   *            セッション情報.
   * @return 警告情報.
   * @exception RemoteException
   *                RMI通信例外
   */
  public WarningInfo DF_GetWarningInfo(String unitName, DFSessionInfo sessionInfo)
      throws RemoteException {
    // Returns a WarningInfo built by the native call. It pairs with DF_SetWarningInfo below.
    try {
      // 処理中フラグをtrueにセット
      processExecFlg = true;
      if (iexe == null) {
        throw new DiskArrayException(45057);
      }
      return iexe.DF_GetWarningInfo(unitName, sessionInfo);
    } catch (DiskArrayException e) {
      throw new RemoteException(e.getMessage(), e);
    } catch (RuntimeException e) {
      throw e;
    } catch (Error e) {
      throw e;
    }
  }

  /**
   * 警告情報設定
   *
   * @param unitName
   *            ユニット名.
   * @param sessionInfo
   *            セッション情報.
   * @param warningInfo
   *            警告情報.
   * @exception RemoteException
   *                RMI通信例外
   */
  public void DF_SetWarningInfo(String unitName, DFSessionInfo sessionInfo,
      WarningInfo warningInfo) throws RemoteException {
    // The WarningInfo object is forwarded as the client built it.
    try {
      // 処理中フラグをtrueにセット
      processExecFlg = true;
      if (iexe == null) {
        throw new DiskArrayException(45057);
      }
      iexe.DF_SetWarningInfo(unitName, sessionInfo, warningInfo);
    } catch (DiskArrayException e) {
      throw new RemoteException(e.getMessage(), e);
    } catch (RuntimeException e) {
      throw e;
    } catch (Error e) {
      throw e;
    }
  }

  /**
   * 設定情報(全)取得.
   *
   * @param unitName
   *            ユニット名.
   * @param sessionInfo
   *            セッション情報.
   * @return アレイ装置全情報.
   * @exception RemoteException
   *                RMI通信例外
   */
  public synchronized ArrayAllInformation DF_GetAllInformation(String unitName, DFSessionInfo sessionInfo)
	      throws RemoteException {
	    try {
		  // sessionInfo is stored before the null check. A call that then fails on a null iexe
		  // still replaces the session left in the field by an earlier call.
		  this.sessionInfo = sessionInfo;	
	      // 処理中フラグをtrueにセット
	      processExecFlg = true;
	      if (iexe == null) {
	        throw new DiskArrayException(45057);
	      }
	      // unitName is written only after the null check passes. Thread.start makes both field
	      // writes visible to run on the worker thread.
	      this.unitName = unitName;

	      // 取得処理は別スレッド(run)で行い、終了を待つ
	      Thread Th = new Thread(this);
	      // A fresh thread runs the native fetch on each call. The synchronized modifier on this
	      // method stops two callers on the same servant from overwriting the hand-off fields
	      // while a fetch is in progress. It uses this object's monitor, not the static lock used
	      // by DF_GetAllInformationLite.
	      Th.start();
	      
		  try {
			// join blocks the RMI thread until run finishes. It also guarantees that run's writes
			// to arrayAllInformation and diskArrayException are visible here.
			Th.join();
		  } catch (InterruptedException e) {
			e.printStackTrace();		
			// If the waiting thread is interrupted, the stack trace is printed and the call fails
			// with code 45056 instead of 45057. The worker thread is not stopped by this and keeps
			// running on its own.
			throw new DiskArrayException(45056);
		  }
		  
		  // A DiskArrayException captured by run is rethrown on this thread. The catch below then
		  // wraps it exactly like a direct native failure.
		  if(null != diskArrayException)
			  throw diskArrayException;
		  
	      // run cleared diskArrayException before fetching, so reaching this line means the latest
	      // fetch ended without a DiskArrayException and the field holds its result.
	      return arrayAllInformation;
	    } catch (DiskArrayException e) {
	      throw new RemoteException(e.getMessage(), e);
	    } catch (RuntimeException e) {
	      throw e;
	    } catch (Error e) {
	      throw e;
	    }
	  }
  
  /**
   * Body of the worker thread started by DF_GetAllInformation. It reads the unitName and
   * sessionInfo fields set by that method and calls iexe directly, relying on the null check the
   * caller made before starting the thread.
   */
  public void run(){
	  try {
		this.diskArrayException = null;
	    // On success the new result replaces the field's old value. On failure the field keeps its
	    // previous content, but the caller rethrows the stored exception and does not return that
	    // content.
	    arrayAllInformation = iexe.DF_GetAllInformation(unitName, this.sessionInfo);
	  }catch (DiskArrayException e) {
		  // The exception is stored, not thrown, because an exception thrown out of run would end
		  // the worker thread and would not reach the caller waiting in join.
		  this.diskArrayException = e;
	  }
	  return;
  }
  
  
  /**
   * 管理サーバアップテクト
   *
   * @exception RemoteException
   *                RMI通信例外
   */
  public void DF_UptectCheck() throws RemoteException {
    // Takes no arguments. Only a wrapped DiskArrayException tells the client the check failed.
    try {
      // 処理中フラグをtrueにセット
      processExecFlg = true;
      if (iexe == null) {
        throw new DiskArrayException(45057);
      }
      iexe.DF_UptectCheck();
    } catch (DiskArrayException e) {
      throw new RemoteException(e.getMessage(), e);
    } catch (RuntimeException e) {
      throw e;
    } catch (Error e) {
      throw e;
    }
  }
  
  /**
   * テストユニットレディ
   *
   * @param unitName
   *            ユニット名.
   * @exception RemoteException
   *                RMI通信例外
   */
  public void DF_TestUnitReady(String unitName, int timeOut)
      throws RemoteException {
    // timeOut is forwarded unchanged. The call returns normally when the native check passes and
    // throws otherwise.
    try {
      // 処理中フラグをtrueにセット
      processExecFlg = true;
      if (iexe == null) {
        throw new DiskArrayException(45057);
      }
      iexe.DF_TestUnitReady(unitName, timeOut);
    } catch (DiskArrayException e) {
      throw new RemoteException(e.getMessage(), e);
    } catch (RuntimeException e) {
      throw e;
    } catch (Error e) {
      throw e;
    }
  }
  
  /**
   * VRS用サーバ情報取込
   *
   * @param unitName
   *            ユニット名.
   * @param inputFileName
   *            VRS用サーバ情報ファイルパス名.
   * @exception RemoteException
   *                RMI通信例外
   */
  public void DF_CreateVrsInformation(String unitName, String inputFileName)
      throws RemoteException {
    // inputFileName is read by native code on the server host. Nothing is returned to the client.
    try {
      // 処理中フラグをtrueにセット
      processExecFlg = true;
      if (iexe == null) {
        throw new DiskArrayException(45057);
      }
      iexe.DF_CreateVrsInformation(unitName, inputFileName);
    } catch (DiskArrayException e) {
      throw new RemoteException(e.getMessage(), e);
    } catch (RuntimeException e) {
      throw e;
    } catch (Error e) {
      throw e;
    }
  }
  /**
   * 設定情報(NowWZ値取得)取得.
   *
   * @param unitName
   *            ユニット名.
   * @return アレイ装置NowWZ値情報.
   * @exception RemoteException
   *                RMI通信例外
   */
  public NowWZParameter DF_GetNowWZParam(String unitName, int mode)
	      throws RemoteException {
	    // mode chooses which values the native call reads. The NowWZParameter it returns is passed
	    // back unchanged.
	    try {
	      // 処理中フラグをtrueにセット
	      processExecFlg = true;
	      if (iexe == null) {
	        throw new DiskArrayException(45057);
	      }
	      return iexe.DF_GetNowWZParam(unitName, mode);
	    } catch (DiskArrayException e) {
	      throw new RemoteException(e.getMessage(), e);
	    } catch (RuntimeException e) {
	      throw e;
	    } catch (Error e) {
	      throw e;
	    }
	  }
  
  /**
   * 設定情報(NowWZ値設定)取得.
   *
   * @param unitName
   *            ユニット名.
   * @param param
   *            NowWZ値パラメータ.
   * @exception RemoteException
   *                RMI通信例外
   */
  public void DF_SetNowWZParam(String unitName, int mode , NowWZParameter param)
	      throws RemoteException {
	    // mode sits between the unit name and the parameter object, matching the getter's order.
	    // It is forwarded without checks.
	    try {
	      // 処理中フラグをtrueにセット
	      processExecFlg = true;
	      if (iexe == null) {
	        throw new DiskArrayException(45057);
	      }
	      iexe.DF_SetNowWZParam(unitName, mode, param);
	    } catch (DiskArrayException e) {
	      throw new RemoteException(e.getMessage(), e);
	    } catch (RuntimeException e) {
	      throw e;
	    } catch (Error e) {
	      throw e;
	    }
	  }
  
  /**
   * トレース情報 出力2
   *
   * @param unitName
   *            ユニット名.
   * @param type
   *            種別
   * @param outFileName
   *            出力ファイル名(フルパス).
   * @exception RemoteException
   *                RMI通信例外
   */
  public void DF_CreateTraceFile2(String unitName, int type,
		  String outFileName) throws RemoteException{
	    // type and outFileName are forwarded as given. The trace is written to a file on the
	    // server host, not returned.
	    try {
	      // 処理中フラグをtrueにセット
	      processExecFlg = true;
	      if (iexe == null) {
	        throw new DiskArrayException(45057);
	      }
	      iexe.DF_CreateTraceFile2(unitName, type, outFileName);
	    } catch (DiskArrayException e) {
	      throw new RemoteException(e.getMessage(), e);
	    } catch (RuntimeException e) {
	      throw e;
	    } catch (Error e) {
	      throw e;
	    }
  }
  
  /**
   * 設定情報（親子カップル）取得
   *
   * @param unitName
   *                ユニット名.
   * @param sessionInfo
   *                セッション情報.
   * @return 固定カップル情報.
   * @exception RemoteException
   *                RMI通信例外
   */
  public CouplingInfo DF_GetCouplingInfo(String unitName,
      DFSessionInfo sessionInfo) throws RemoteException {
    // Returns the coupling information built by the native call for this unit and session.
    try {
      // 処理中フラグをtrueにセット
      processExecFlg = true;
      if (iexe == null) {
        throw new DiskArrayException(45057);
      }
      return iexe.DF_GetCouplingInfo(unitName, sessionInfo);
    } catch (DiskArrayException e) {
      throw new RemoteException(e.getMessage(), e);
    } catch (RuntimeException e) {
      throw e;
    } catch (Error e) {
      throw e;
    }
  }
  
  /**
   * メール送信情報取得(V9000,V10000 G1000)
   *
   * @param unitName
   *            ユニット名.
   * @param userPassWd
   *            ユーザパスワード.
   * @return メール送信情報.
   * @exception RemoteException
   *                RMI通信例外
   */
  public String DF_GetMailAppendInfo(String unitName, String userPassWd) throws RemoteException {
    // The user password string is forwarded to the native call inside the request. The String
    // result goes back unchanged.
    String rtnVal;
    try {
      // 処理中フラグをtrueにセット
      processExecFlg = true;
      if (iexe == null) {
        throw new DiskArrayException(45057);
      }
      rtnVal = iexe.DF_GetMailAppendInfo(unitName, userPassWd);
      return rtnVal;
    } catch (DiskArrayException e) {
      throw new RemoteException(e.getMessage(), e);
    } catch (RuntimeException e) {
      throw e;
    } catch (Error e) {
      throw e;
    }
  }

  
  /**
   * メール送信情報設定(V9000,V10000 G1000)
   *
   * @param unitName
   *            ユニット名.
   * @param mailInfo
   *            メール送信情報.
   * @exception RemoteException
   *                RMI通信例外
   */
  public void DF_SetMailAppendInfo(String unitName, String mailInfo) throws RemoteException {
    // mailInfo is a plain String here, not an object, and is passed on without parsing.
    try {
      // 処理中フラグをtrueにセット
      processExecFlg = true;
      if (iexe == null) {
        throw new DiskArrayException(45057);
      }
      iexe.DF_SetMailAppendInfo(unitName, mailInfo);
    } catch (DiskArrayException e) {
      throw new RemoteException(e.getMessage(), e);
    } catch (RuntimeException e) {
      throw e;
    } catch (Error e) {
      throw e;
    }
  }
  
  /**
   * メール送信情報削除 (V9000,V10000 G1000)
   *
   * @param unitName
   *            ユニット名.
   * @exception RemoteException
   *                RMI通信例外
   */
  public void DF_DelMailAppendInfo(String unitName) throws RemoteException {
    // Takes only the unit name. No session and no confirmation step are involved in the delete.
    try {
      // 処理中フラグをtrueにセット
      processExecFlg = true;
      if (iexe == null) {
        throw new DiskArrayException(45057);
      }
      iexe.DF_DelMailAppendInfo(unitName);
    } catch (DiskArrayException e) {
      throw new RemoteException(e.getMessage(), e);
    } catch (RuntimeException e) {
      throw e;
    } catch (Error e) {
      throw e;
    }
  }
  
  /**
   * 複数範囲LUN設定 (V9000,V10000 G1000)
   *
   * @param unitName
   *            ユニット名.
   * @param sessionInfo
   *            セッション情報.
   * @param integrationLUSetting
   *            複数範囲LUN設定.
   * @exception RemoteException
   *                RMI通信例外
   */
  public void DF_SetIntegrationLU(String unitName, DFSessionInfo sessionInfo, IntegrationLUSet integrationLUSetting) throws RemoteException {
    // The IntegrationLUSet object is forwarded as built by the client.
    try {
      // 処理中フラグをtrueにセット
      processExecFlg = true;
      if (iexe == null) {
        throw new DiskArrayException(45057);
      }
      iexe.DF_SetIntegrationLU(unitName, sessionInfo, integrationLUSetting);
    } catch (DiskArrayException e) {
      throw new RemoteException(e.getMessage(), e);
    } catch (RuntimeException e) {
      throw e;
    } catch (Error e) {
      throw e;
    }
  }
  
  /**
   * 複数範囲LUN設定情報取得 (V9000,V10000 G1000)
   *
   * @param unitName
   *            ユニット名.
   * @return 複数範囲LUN設定情報.
   * @exception RemoteException
   *                RMI通信例外
   */
  public IntegrationLUInfo DF_IntegrationLUInfo(String unitName) throws RemoteException {
    // Takes no session, unlike DF_IntegrationLUInfo2 further on, which asks for the same kind of
    // data with a session.
    try {
      // 処理中フラグをtrueにセット
      processExecFlg = true;
      if (iexe == null) {
        throw new DiskArrayException(45057);
      }
      return iexe.DF_IntegrationLUInfo(unitName);
    } catch (DiskArrayException e) {
      throw new RemoteException(e.getMessage(), e);
    } catch (RuntimeException e) {
      throw e;
    } catch (Error e) {
      throw e;
    }
  }
  
  /**
   * PIN範囲設定情報取得 (V9000,V10000 G1000)
   *
   * @param unitName
   *            ユニット名.
   * @param sessionInfo
   *            セッション情報.
   * @return PIN範囲情報.
   * @exception RemoteException
   *                RMI通信例外
   */
  public PINInformation DF_GetIntegrationPinInfo(String unitName, DFSessionInfo sessionInfo) throws RemoteException {
    // Returns the PIN range information from the native call unchanged.
    try {
      // 処理中フラグをtrueにセット
      processExecFlg = true;
      if (iexe == null) {
        throw new DiskArrayException(45057);
      }
      return iexe.DF_GetIntegrationPinInfo(unitName, sessionInfo);
    } catch (DiskArrayException e) {
      throw new RemoteException(e.getMessage(), e);
    } catch (RuntimeException e) {
      throw e;
    } catch (Error e) {
      throw e;
    }
  }
  
  
  /**
   * 最終ＬＵノ号機記憶情報通知 (VSPGx00)
   *
   * @param unitName
   *            ユニット名.
   * @return 最終LUノ号機記憶情報.
   * @exception RemoteException
   *                RMI通信例外
   */
  public int DF_GetLastLogicalUnit(String unitName) throws RemoteException {
    // Returns the native int for the unit as it comes. No range is applied at this layer.
    try {
      // 処理中フラグをtrueにセット
      processExecFlg = true;
      if (iexe == null) {
        throw new DiskArrayException(45057);
      }
      return iexe.DF_GetLastLogicalUnit(unitName);
    } catch (DiskArrayException e) {
      throw new RemoteException(e.getMessage(), e);
    } catch (RuntimeException e) {
      throw e;
    } catch (Error e) {
      throw e;
    }
  }
  
  /**
   * ＷＥＢトレース情報取得
   * 
   * @param unitName ユニット名
   * @param sessionInfo セッション情報
   * @return ＷＥＢトレース情報
   * @throws RemoteException
   *                RMI通信例外
   */
  public WebTrace DF_GetWebTrace(String unitName, DFSessionInfo sessionInfo)
      throws RemoteException {
    // Only this group's comments number the flag step without a Japanese note. The result is the
    // native WebTrace object, returned unchanged.
    try {
      processExecFlg = true;
      if (iexe == null) {
        throw new DiskArrayException(45057);
      }
      return iexe.DF_GetWebTrace(unitName, sessionInfo);
    } catch (DiskArrayException e) {
      throw new RemoteException(e.getMessage(), e);
    } catch (RuntimeException e) {
      throw e;
    } catch (Error e) {
      throw e;
    }
  }
  
  /**
   * WWN設定情報取得
   * 
   * @param unitName ユニット名
   * @return WWN設定情報
   * @exception RemoteException
   *                RMI通信例外
   */
  public WWNInformation DF_GetWWNInformation(String unitName)
      throws RemoteException {
    // Takes only the unit name. The WWNInformation returned can be edited and sent back through
    // DF_SetWWNInformation.
    try {
      processExecFlg = true;
      if (iexe == null) {
        throw new DiskArrayException(45057);
      }
      return iexe.DF_GetWWNInformation(unitName);
    } catch (DiskArrayException e) {
      throw new RemoteException(e.getMessage(), e);
    } catch (RuntimeException e) {
      throw e;
    } catch (Error e) {
      throw e;
    }
  }

  /**
   * WWN設定情報設定
   * 
   * @param unitName ユニット名
   * @param info WWN設定情報
   * @exception RemoteException
   *                RMI通信例外
   */
  public void DF_SetWWNInformation(String unitName, WWNInformation info)
      throws RemoteException {
    // No session is passed with the WWN settings, only the unit name and the object.
    try {
      processExecFlg = true;
      if (iexe == null) {
        throw new DiskArrayException(45057);
      }
      iexe.DF_SetWWNInformation(unitName, info);
    } catch (DiskArrayException e) {
      throw new RemoteException(e.getMessage(), e);
    } catch (RuntimeException e) {
      throw e;
    } catch (Error e) {
      throw e;
    }
  }
  
  /**
   * ＨＧオプション設定情報取得(全)
   *
   * @param unitName ユニット名.
   * @param sessionInfo セッション情報，
   * @return ＨＧオプション情報
   * @exception RemoteException
   *                RMI通信例外
   */
  public HGOption DF_GetHGOptionAll(String unitName,DFSessionInfo sessionInfo)throws RemoteException{
    // Returns all host group options for the unit in one HGOption object.
    try{
      processExecFlg = true;
      if(iexe == null){
       throw new DiskArrayException(45057);
      }
      return iexe.DF_GetHGOptionAll(unitName ,sessionInfo);
    }catch(DiskArrayException e){
      throw new RemoteException(e.getMessage(),e);
    }catch(RuntimeException e){
      throw e;
    }catch(Error e){
      throw e;
    }
  }
  /**
   * ＨＧオプション設定情報設定(全)
   *
   * @param unitName ユニット名.
   * @param sessionInfo セッション情報，
   * @param hgOption ＨＧオプション設定情報
   * @exception RemoteException
   *                RMI通信例外
   */
  public void DF_SetHGOptionAll(String unitName,DFSessionInfo sessionInfo,HGOption hgOption)throws RemoteException{
    // Sends the complete HGOption object back in one call. There is no per-group merge at this
    // layer.
    try{
      processExecFlg = true;
      if(iexe == null){
        throw new DiskArrayException(45057);
      }
      iexe.DF_SetHGOptionAll(unitName,sessionInfo,hgOption);
    }catch(DiskArrayException e){
      throw new RemoteException(e.getMessage(),e);
    }catch(RuntimeException e){
      throw e;
    }catch(Error e){
      throw e;
    } 
  }
  /**
   * ＨＧオプション設定情報取得(単一)
   *
   * @param unitName ユニット名.
   * @param sessionInfo セッション情報，
   * @param ctlNo                   Controller number
   * @param portNo                  Port number
   * @param hgNo                    Host group number
   * @return ＨＧオプション情報
   * @exception RemoteException RMI通信例外
   */
  public HGOptionInfo DF_GetHGOption(String unitName, DFSessionInfo sessionInfo,
      int ctlNo ,int portNo ,int hgNo)throws RemoteException{
    // ctlNo, portNo and hgNo together pick one host group. All three are adjacent ints, so their
    // order at call sites matters.
    try{
      processExecFlg = true;
      if(iexe == null){
        throw new DiskArrayException(45057);
      }
      return iexe.DF_GetHGOption(unitName, sessionInfo,ctlNo, portNo, hgNo);
    }catch(DiskArrayException e){
      throw new RemoteException(e.getMessage(),e);
    }catch(RuntimeException e){
      throw e;
    }catch(Error e){
      throw e;
    } 
  }
  /**
   * ＨＧオプション設定情報設定(個別)
   *
   * @param unitName ユニット名.
   * @param sessionInfo セッション情報，
   * @param ctlNo                   Controller number
   * @param portNo                  Port number
   * @param hgNo                    Host group number
   * @param hgOptionInfo            ＨＧオプション情報
   * @exception RemoteException RMI通信例外
   */
  public void DF_SetHGOption(String unitName, DFSessionInfo sessionInfo,
      int ctlNo ,int portNo ,int hgNo , HGOptionInfo hgOptionInfo)throws RemoteException{
    // Uses the same controller, port and host group triple as DF_GetHGOption, followed by the new
    // HGOptionInfo.
    try{
      processExecFlg = true;
      if(iexe == null){
        throw new DiskArrayException(45057);
      }
      iexe.DF_SetHGOption(unitName, sessionInfo, ctlNo, portNo, hgNo, hgOptionInfo);
    }catch(DiskArrayException e){
      throw new RemoteException(e.getMessage(),e);
    }catch(RuntimeException e){
      throw e;
    }catch(Error e){
      throw e;
    } 
  }
  /**
   * ポートオプション設定情報取得
   *
   * @param unitName ユニット名.
   * @param sessionInfo セッション情報，
   * @return ポートオプション
   * @exception RemoteException RMI通信例外
   */
  public PortOption DF_GetPortOption(String unitName,  DFSessionInfo sessionInfo)throws RemoteException{
    // Returns the port options as one PortOption object. It pairs with DF_SetPortOption.
    try{
      processExecFlg = true;
      if(iexe == null){
        throw new DiskArrayException(45057);
      }
      return iexe.DF_GetPortOption(unitName, sessionInfo);
    }catch(DiskArrayException e){
      throw new RemoteException(e.getMessage(),e);
    }catch(RuntimeException e){
      throw e;
    }catch(Error e){
      throw e;
    } 
  }
  /**
   * ポートオプション設定情報設定
   *
   * @param unitName ユニット名.
   * @param sessionInfo セッション情報
   * @param portOpt               ポートオプション
   * @exception RemoteException RMI通信例外
   */
  public void DF_SetPortOption(String unitName,  DFSessionInfo sessionInfo, PortOption portOpt)throws RemoteException{
    // The PortOption object is forwarded as the client built it.
    try{
      processExecFlg = true;
      if(iexe == null){
        throw new DiskArrayException(45057);
      }
      iexe.DF_SetPortOption(unitName, sessionInfo,portOpt);
    }catch(DiskArrayException e){
      throw new RemoteException(e.getMessage(),e);
    }catch(RuntimeException e){
      throw e;
    }catch(Error e){
      throw e;
    } 
  }
  /**
   * LUマッピング設定情報履歴取得(全)
   *
   * @param unitName ユニット名.
   * @param sessionInfo セッション情報，
   * @return ＬＵマッピング情報
   * @exception RemoteException RMI通信例外
   */
  public LuMapping DF_GetLuMappingListAll(String unitName,  DFSessionInfo sessionInfo) throws RemoteException{
    // Returns the complete LU mapping for the unit as one LuMapping object.
    try{
      processExecFlg = true;
      if(iexe == null){
        throw new DiskArrayException(45057);
      }
      return iexe.DF_GetLuMappingListAll(unitName, sessionInfo);
    }catch(DiskArrayException e){
      throw new RemoteException(e.getMessage(),e);
    }catch(RuntimeException e){
      throw e;
    }catch(Error e){
      throw e;
    } 
  }
  /**
   * LUマッピング設定情報設定(全)
   *
   * @param unitName ユニット名.
   * @param sessionInfo セッション情報
   * @param luMapping               ＬＵマッピング情報
   * @exception RemoteException RMI通信例外
   */
  public void DF_SetLuMappingListAll(String unitName,  DFSessionInfo sessionInfo, LuMapping luMapping) throws RemoteException{
    // Sends back a complete LuMapping in one call. Nothing here compares it with the current
    // mapping.
    try{
      processExecFlg = true;
      if(iexe == null){
        throw new DiskArrayException(45057);
      }
      iexe.DF_SetLuMappingListAll(unitName, sessionInfo,luMapping);
    }catch(DiskArrayException e){
      throw new RemoteException(e.getMessage(),e);
    }catch(RuntimeException e){
      throw e;
    }catch(Error e){
      throw e;
    } 
  }
  /**
   * LUマッピング設定情報取得(単一)
   *
   * @param unitName ユニット名.
   * @param sessionInfo セッション情報，
   * @param ctlNo                   Controller number
   * @param portNo                  Port number
   * @param hgNo                    Host group number
   * @return LUマッビング情報(HG毎) 
   * @exception RemoteException RMI通信例外
   */
  public Object[] DF_GetLuMappingList(String unitName,  DFSessionInfo sessionInfo,
      int ctlNo ,int portNo ,int hgNo) throws RemoteException{
    // The result is an untyped Object array for one host group. The client must know what each
    // element holds.
    try{
      processExecFlg = true;
      if(iexe == null){
        throw new DiskArrayException(45057);
      }
      return iexe.DF_GetLuMappingList(unitName, sessionInfo,ctlNo, portNo, hgNo);
    }catch(DiskArrayException e){
      throw new RemoteException(e.getMessage(),e);
    }catch(RuntimeException e){
      throw e;
    }catch(Error e){
      throw e;
    } 
  }
  /**
   * LUマッピング設定情報設定(単一)
   *
   * @param unitName ユニット名.
   * @param sessionInfo セッション情報，
   * @param ctlNo                   Controller number
   * @param portNo                  Port number
   * @param hgNo                    Host group number
   * @param lun                     LUN
   * @param luMappingHgInfo         LUマッピング設定情報
   * @exception RemoteException RMI通信例外
   */
  public void DF_SetLuMappingList(String unitName,  DFSessionInfo sessionInfo,
      int ctlNo ,int portNo ,int hgNo , int lun , LuMappingHGInfo luMappingHgInfo) throws RemoteException{
    // lun is the fourth adjacent int after ctlNo, portNo and hgNo. A swap among them compiles, so
    // the order matters.
    try{
      processExecFlg = true;
      if(iexe == null){
        throw new DiskArrayException(45057);
      }
      iexe.DF_SetLuMappingList(unitName, sessionInfo, ctlNo, portNo, hgNo, lun, luMappingHgInfo);
    }catch(DiskArrayException e){
      throw new RemoteException(e.getMessage(),e);
    }catch(RuntimeException e){
      throw e;
    }catch(Error e){
      throw e;
    } 
  }
  /**
   * マッピングモード設定変更
   *
   * @param unitName ユニット名.
   * @param sessionInfo セッション情報，
   * @param mode                    マッピングモード
   * @exception RemoteException RMI通信例外
   */
  public void DF_ChangeMappingMode(String unitName, DFSessionInfo sessionInfo, 
      int mode) throws RemoteException{
    // mode is forwarded as an int. The allowed mapping modes are known only to the native call.
    try{
      processExecFlg = true;
      if(iexe == null){
        throw new DiskArrayException(45057);
      }
      iexe.DF_ChangeMappingMode(unitName, sessionInfo, mode);
    }catch(DiskArrayException e){
      throw new RemoteException(e.getMessage(),e);
    }catch(RuntimeException e){
      throw e;
    }catch(Error e){
      throw e;
    } 
  }
  /**
   * GUIインシャライズ情報設定
   *
   * @param guiInitialize GUIインシャライズ情報
   * @exception RemoteException RMI通信例外
   */
  public void DF_GUIInitialize(GUIInitialize guiInitialize) throws RemoteException{
    // Takes only the GUIInitialize object, with no unit or session.
    try{
      processExecFlg = true;
      if(iexe == null){
        throw new DiskArrayException(45057);
      }
      iexe.DF_GUIInitialize(guiInitialize);
    }catch(DiskArrayException e){
      throw new RemoteException(e.getMessage(),e);
    }catch(RuntimeException e){
      throw e;
    }catch(Error e){
      throw e;
    } 
    
  }
  /**
   * モードセンス情報取得
   *
   * @param unitName ユニット名.
   * @param pageCode                  モードセンスページコード
   * @param modNumber                 MODNUMBER
   * @param dadNumber                 DADNUMBER
   * @param fileName                  ファイル名
   * @exception RemoteException RMI通信例外
   */
  public void DF_ModeSense(String unitName, int pageCode, int modNumber, int dadNumber, String fileName) throws RemoteException{
    // pageCode, modNumber and dadNumber are forwarded unchecked. The sense data is written to
    // fileName on the server host, not returned.
    try{
      processExecFlg = true;
      if(iexe == null){
        throw new DiskArrayException(45057);
      }
      iexe.DF_ModeSense(unitName,pageCode,modNumber,dadNumber, fileName);
    }catch(DiskArrayException e){
      throw new RemoteException(e.getMessage(),e);
    }catch(RuntimeException e){
      throw e;
    }catch(Error e){
      throw e;
    } 
  }
  /**
   * モードセレクト設定
   *
   * @param unitName ユニット名.
   * @param pageCode                  値
   * @param modNumber                 値
   * @param dadNumber                 値
   * @param fileName                  ファイル名
   * @exception RemoteException RMI通信例外
   */
  public void DF_ModeSelect(String unitName, int pageCode, int modNumber, int dadNumber, String fileName) throws RemoteException{
    // Same argument shape as DF_ModeSense. Here fileName is the source of the data to select, read
    // on the server host.
    try{
      processExecFlg = true;
      if(iexe == null){
        throw new DiskArrayException(45057);
      }
      iexe.DF_ModeSelect(unitName,pageCode, modNumber,dadNumber, fileName);
    }catch(DiskArrayException e){
      throw new RemoteException(e.getMessage(),e);
    }catch(RuntimeException e){
      throw e;
    }catch(Error e){
      throw e;
    } 
  }
  
  /**
   * LABEL読込
   *
   * @return ラベル一覧
   * @exception RemoteException RMI通信例外
   */
  public DFLabel[] DF_GetLabelList( ) throws RemoteException{
    // Takes no arguments. The label array is returned as the native call builds it.
    try{
      processExecFlg = true;
      if(iexe == null){
        throw new DiskArrayException(45057);
      }
     return  iexe.DF_GetLabelList();
    }catch(DiskArrayException e){
      throw new RemoteException(e.getMessage(),e);
    }catch(RuntimeException e){
      throw e;
    }catch(Error e){
      throw e;
    } 
  }
  
  /**
   * リモート側ユニット情報取得 (VSPGx00以降)
   *
   * @param unitName
   *            ユニット名.
   * @param sessionInfo
   *            セッション情報
   * @return リモート側ユニット情報
   * @exception RemoteException
   *                RMI通信例外
   */
  public RvrfSrcInfo DF_GetRvrfSrcPath(String unitName, DFSessionInfo sessionInfo) throws RemoteException {
	  // Returns the remote-side unit information for this unit and session, as built by the native
	  // call.
	  try {
		  // 処理中フラグをtrueにセット
		  processExecFlg = true;
		  if (iexe == null) {
			  throw new DiskArrayException(45057);
		  }
		  
		  return iexe.DF_GetRvrfSrcPath(unitName , sessionInfo);
		  
	  } catch (DiskArrayException e) {
			throw new RemoteException(e.getMessage(), e);
	  } catch (RuntimeException e) {
			throw e;
	  } catch (Error e) {
			throw e;
	  }
  }
  
  /**
   * リモート側ユニット情報設定 (VSPGx00以降)
   *
   * @param unitName
   *            ユニット名.
   * @param sessionInfo
   *            セッション情報
   * @param arrayUnit
   *            リモート側ユニットID
   * @exception RemoteException
   *                RMI通信例外
   */
  public void DF_SetRvrfSrcPath(String unitName, DFSessionInfo sessionInfo, RvrfSrcArrayUnit arrayUnit) throws RemoteException {
	  // The RvrfSrcArrayUnit object is forwarded unchanged to the native setter.
	  try {
		  // 処理中フラグをtrueにセット
		  processExecFlg = true;
		  if (iexe == null) {
			  throw new DiskArrayException(45057);
		  }
		  
		  iexe.DF_SetRvrfSrcPath(unitName , sessionInfo , arrayUnit);
		  
	  } catch (DiskArrayException e) {
			throw new RemoteException(e.getMessage(), e);
	  } catch (RuntimeException e) {
			throw e;
	  } catch (Error e) {
			throw e;
	  }
  }
  
  /**
   * リモート側ユニット情報削除 (VSPGx00以降)
   *
   * @param unitName
   *            ユニット名.
   * @param sessionInfo
   *            セッション情報
   * @exception RemoteException
   *                RMI通信例外
   */
  public void DF_DelRvrfSrcPath(String unitName, DFSessionInfo sessionInfo) throws RemoteException {
	  // Deletes the remote-side unit information with only the unit name and session. There is no
	  // confirmation at this layer.
	  try {
		  // 処理中フラグをtrueにセット
		  processExecFlg = true;
		  if (iexe == null) {
			  throw new DiskArrayException(45057);
		  }
		  
		  iexe.DF_DelRvrfSrcPath(unitName, sessionInfo);
		  
	  } catch (DiskArrayException e) {
			throw new RemoteException(e.getMessage(), e);
	  } catch (RuntimeException e) {
			throw e;
	  } catch (Error e) {
			throw e;
	  }
  }
  
  /**
   * 識別情報取得
   *
   * @param unitName
   *            ユニット名.
   * @param sessionInfo
   *            セッション情報
   * @return 識別情報
   * @exception RemoteException
   *                RMI通信例外
   */
  public UnitInformation DF_GetUnitInformation(String unitName,  DFSessionInfo sessionInfo) throws RemoteException {
	  // Returns the UnitInformation built by the native call.
	  try {
		  // 処理中フラグをtrueにセット
		  processExecFlg = true;
		  if (iexe == null) {
			  throw new DiskArrayException(45057);
		  }
		  	  
		  return iexe.DF_GetUnitInformation(unitName , sessionInfo);
	  
	  } catch (DiskArrayException e) {
	      throw new RemoteException(e.getMessage(), e);
	  } catch (RuntimeException e) {
	      throw e;
	  } catch (Error e) {
	      throw e;
	  }
  }





	/**
	 * key and maxSize are forwarded unchanged. The String result is the native return value. The
	 * fully qualified java.rmi.RemoteException here is the same class as the imported
	 * RemoteException.
	 */
	public String DF_ModifyInfo(String key, int maxSize)
			throws java.rmi.RemoteException {

		try {
			processExecFlg = true;
			if (iexe == null) {
				throw new DiskArrayException(45057);
			}
			return iexe.DF_ModifyInfo(key, maxSize);

		} catch (DiskArrayException d) {
			throw new java.rmi.RemoteException(d.getMessage(), d);
		}
	}

	/**
	 * Returns the UnitIdentifier for the named unit, with no session involved.
	 */
	public UnitIdentifier DF_GetUnitIdentifier(String unitName)
			throws java.rmi.RemoteException {
		try {
			processExecFlg = true;
			if (iexe == null) {
				throw new DiskArrayException(45057);
			}
			return iexe.DF_GetUnitIdentifier(unitName);
		} catch (DiskArrayException d) {
			throw new java.rmi.RemoteException(d.getMessage(), d);
		}
	}

	/**
	 * The UnitIdentifier object is sent on unchanged for the named unit.
	 */
	public void DF_SetUnitIdentifier(String unitName, UnitIdentifier unitIdentifier) throws RemoteException {
		try {
			processExecFlg = true;
			if (iexe == null) {
				throw new DiskArrayException(45057);
			}
			iexe.DF_SetUnitIdentifier(unitName, unitIdentifier);
		} catch (DiskArrayException d) {
			throw new java.rmi.RemoteException(d.getMessage(), d);
		}
	}

	/**
	 * sizeHigh and sizeLow are forwarded as two separate ints, and this layer does not join them
	 * into one value. mode is passed first, and the int array result comes back as is.
	 */
	public int[] DF_BlockToByte(int mode, int sizeHigh, int sizeLow)throws RemoteException		{
		try	{
			processExecFlg = true;
			if(iexe == null)
			{
				throw new DiskArrayException(45057);
			}
			return iexe.DF_BlockToByte(mode,sizeHigh,sizeLow);
		}
		catch(DiskArrayException d){
			throw new java.rmi.RemoteException(d.getMessage(),d);
		}
	}

	/**
	 * filePath is read by native code on the server host. The import result is only success or a
	 * RemoteException.
	 */
	public void DF_ConfigImport(String unitName, DFSessionInfo sessionInfo, String filePath) throws RemoteException {
		try {
			processExecFlg = true;
			if (iexe == null) {
				throw new DiskArrayException(45057);
			}
			iexe.DF_ConfigImport(unitName, sessionInfo, filePath);
		} catch (DiskArrayException d) {
			throw new java.rmi.RemoteException(d.getMessage(), d);
		}
	}

	/**
	 * Same arguments as DF_ConfigImport, with filePath as the output location on the server host.
	 */
	public void DF_ConfigExport(String unitName, DFSessionInfo sessionInfo, String filePath) throws RemoteException {
		try {
			processExecFlg = true;
			if (iexe == null) {
				throw new DiskArrayException(45057);
			}
			iexe.DF_ConfigExport(unitName, sessionInfo, filePath);
		} catch (DiskArrayException d) {
			throw new java.rmi.RemoteException(d.getMessage(), d);
		}
	}

	/**
	 * Returns the host group list for the unit and session as one HGList.
	 */
	public HGList DF_GetHGList(String unitName, DFSessionInfo sessionInfo) throws RemoteException {
		try {
			processExecFlg = true;
			if (iexe == null) {
				throw new DiskArrayException(45057);
			}
			return iexe.DF_GetHGList(unitName, sessionInfo);
		} catch (DiskArrayException d) {
			throw new java.rmi.RemoteException(d.getMessage(), d);
		}
	}

	/**
	 * ctlNo, portNo and hgNo pick the host group slot, and hgConfig describes it. No duplicate
	 * check is made at this layer.
	 */
	public void DF_CreateHG(String unitName, DFSessionInfo sessionInfo, int ctlNo, int portNo, int hgNo, HGConfig hgConfig) throws RemoteException {
		try {
			processExecFlg = true;
			if (iexe == null) {
				throw new DiskArrayException(45057);
			}
			iexe.DF_CreateHG(unitName, sessionInfo, ctlNo, portNo, hgNo, hgConfig);
		} catch (DiskArrayException d) {
			throw new java.rmi.RemoteException(d.getMessage(), d);
		}
	}

	/**
	 * The DeleteHGList object carries the groups to remove. An empty list is forwarded like any
	 * other.
	 */
	public void DF_DeleteHGList(String unitName, DFSessionInfo sessionInfo, DeleteHGList deleteList) throws RemoteException {
		try {
			processExecFlg = true;
			if (iexe == null) {
				throw new DiskArrayException(45057);
			}
			iexe.DF_DeleteHGList(unitName, sessionInfo, deleteList);
		} catch (DiskArrayException d) {
			throw new java.rmi.RemoteException(d.getMessage(), d);
		}
	}

	/**
	 * The InitHGList object names the groups to reset and is passed on unchanged.
	 */
	public void DF_InitHGList(String unitName, DFSessionInfo sessionInfo, InitHGList initList) throws RemoteException {
		try {
			processExecFlg = true;
			if (iexe == null) {
				throw new DiskArrayException(45057);
			}
			iexe.DF_InitHGList(unitName, sessionInfo, initList);
		} catch (DiskArrayException d) {
			throw new java.rmi.RemoteException(d.getMessage(), d);
		}
	}

	/**
	 * Same arguments as DF_CreateHG, but a change to an existing group through a different native
	 * entry.
	 */
	public void DF_ChangeHG(String unitName, DFSessionInfo sessionInfo, int ctlNo, int portNo, int hgNo, HGConfig hgConfig) throws RemoteException {
		try {
			processExecFlg = true;
			if (iexe == null) {
				throw new DiskArrayException(45057);
			}
			iexe.DF_ChangeHG(unitName, sessionInfo, ctlNo, portNo, hgNo, hgConfig);
		} catch (DiskArrayException d) {
			throw new java.rmi.RemoteException(d.getMessage(), d);
		}
	}

	/**
	 * Returns the WWN and host group information for the unit.
	 */
	public WWNHGInformation DF_GetWWNHGInformation(String unitName, DFSessionInfo sessionInfo) throws RemoteException {
		try {
			processExecFlg = true;
			if (iexe == null) {
				throw new DiskArrayException(45057);
			}
			return iexe.DF_GetWWNHGInformation(unitName, sessionInfo);
		} catch (DiskArrayException d) {
			throw new java.rmi.RemoteException(d.getMessage(), d);
		}
	}

	/**
	 * The WWNHGInformation object is forwarded unchanged.
	 */
	public void DF_SetWWNHGInformation(String unitName, DFSessionInfo sessionInfo, WWNHGInformation wwnHGInfo) throws RemoteException {
		try {
			processExecFlg = true;
			if (iexe == null) {
				throw new DiskArrayException(45057);
			}
			iexe.DF_SetWWNHGInformation(unitName, sessionInfo, wwnHGInfo);
		} catch (DiskArrayException d) {
			throw new java.rmi.RemoteException(d.getMessage(), d);
		}
	}

	/**
	 * Returns the online system parameters as one object. It pairs with DF_SetOnlineSystemParam.
	 */
	public OnlineSystemParam DF_GetOnlineSystemParam(String unitName, DFSessionInfo sessionInfo) throws RemoteException {
		try {
			processExecFlg = true;
			if (iexe == null) {
				throw new DiskArrayException(45057);
			}
			return iexe.DF_GetOnlineSystemParam(unitName, sessionInfo);
		} catch (DiskArrayException d) {
			throw new java.rmi.RemoteException(d.getMessage(), d);
		}
	}

	/**
	 * The OnlineSystemParam object is sent on as the client built it.
	 */
	public void DF_SetOnlineSystemParam(String unitName, DFSessionInfo sessionInfo, OnlineSystemParam onlineSystemParam) throws RemoteException {
		try {
			processExecFlg = true;
			if (iexe == null) {
				throw new DiskArrayException(45057);
			}
			iexe.DF_SetOnlineSystemParam(unitName, sessionInfo, onlineSystemParam);
		} catch (DiskArrayException d) {
			throw new java.rmi.RemoteException(d.getMessage(), d);
		}
	}

	/**
	 * Reports the flag as it stands. Reading it does not set it, so polling does not change the
	 * answer.
	 */
	public boolean isExecute()throws java.rmi.RemoteException {
		return processExecFlg;
	}

	/**
	 * The only method here that can lower the flag. A caller that sets it to false and later reads
	 * true knows a forwarding call arrived in between.
	 */
	public void setExecute(boolean processExecFlg)throws java.rmi.RemoteException {
		this.processExecFlg = processExecFlg;
	}

	/**
	 * Drops the native bridge and the cached full-information result. Afterwards each method that
	 * checks iexe fails with 45057. Nothing in this class creates a new bridge, so the effect
	 * lasts for the life of the object. It does not set processExecFlg.
	 */
	public void initializeJNI(){
		iexe = null;
		arrayAllInformation = null;
	}

	/**
	 * lunNumber is forwarded unchecked. DF_LogicalUnitRestore below takes the same two arguments.
	 */
	public void DF_LogicalUnitInvalid(String unitName, int lunNumber) throws RemoteException {
		try {
			processExecFlg = true;
			if (iexe == null) {
				throw new DiskArrayException(45057);
			}
			iexe.DF_LogicalUnitInvalid(unitName, lunNumber);
		} catch (DiskArrayException d) {
			throw new java.rmi.RemoteException(d.getMessage(), d);
		}
	}

	/**
	 * Same arguments as DF_LogicalUnitInvalid, through a separate native entry.
	 */
	public void DF_LogicalUnitRestore(String unitName, int lunNumber) throws RemoteException {
		try {
			processExecFlg = true;
			if (iexe == null) {
				throw new DiskArrayException(45057);
			}
			iexe.DF_LogicalUnitRestore(unitName, lunNumber);
		} catch (DiskArrayException d) {
			throw new java.rmi.RemoteException(d.getMessage(), d);
		}
	}

	/**
	 * The parameter keeps its name DF_LUReallocInfobject and is forwarded unchanged.
	 */
	public void DF_LogicalUnitRealloc(String unitName, LUReallocInfo DF_LUReallocInfobject) throws RemoteException {
		try {
			processExecFlg = true;
			if (iexe == null) {
				throw new DiskArrayException(45057);
			}
			iexe.DF_LogicalUnitRealloc(unitName, DF_LUReallocInfobject);
		} catch (DiskArrayException d) {
			throw new java.rmi.RemoteException(d.getMessage(), d);
		}
	}

	/**
	 * The FormatList object is passed on unchanged. Progress can be read back through
	 * DF_GetFormatStatusList.
	 */
	public void DF_EntryFormatList(String unitName,	FormatList entFormatLUObject) throws RemoteException {
		try {
			processExecFlg = true;
			if (iexe == null) {
				throw new DiskArrayException(45057);
			}
			iexe.DF_EntryFormatList(unitName, entFormatLUObject);
		} catch (DiskArrayException d) {
			throw new java.rmi.RemoteException(d.getMessage(), d);
		}
	}

	/**
	 * Returns the status of the formats that were registered through DF_EntryFormatList, as one
	 * object.
	 */
	public FormatStatusList DF_GetFormatStatusList(String unitName) throws RemoteException {
		try {
			processExecFlg = true;
			if (iexe == null) {
				throw new DiskArrayException(45057);
			}
			return iexe.DF_GetFormatStatusList(unitName);
		} catch (DiskArrayException d) {
			throw new java.rmi.RemoteException(d.getMessage(), d);
		}
	}

	/**
	 * Returns the online tuning parameters for this unit and session.
	 */
	public OnlineTuningParam DF_GetOnlineTuningParam(String unitName, DFSessionInfo sessionInfo) throws RemoteException {
		try {
			processExecFlg = true;
			if (iexe == null) {
				throw new DiskArrayException(45057);
			}
			return iexe.DF_GetOnlineTuningParam(unitName, sessionInfo);
		} catch (DiskArrayException d) {
			throw new java.rmi.RemoteException(d.getMessage(), d);
		}
	}

	/**
	 * The OnlineTuningParam is forwarded unchanged.
	 */
	public void DF_SetOnlineTuningParam(String unitName, DFSessionInfo sessionInfo, OnlineTuningParam onlineTuning) throws RemoteException {
		try {
			processExecFlg = true;
			if (iexe == null) {
				throw new DiskArrayException(45057);
			}
			iexe.DF_SetOnlineTuningParam(unitName, sessionInfo, onlineTuning);
		} catch (DiskArrayException d) {
			throw new java.rmi.RemoteException(d.getMessage(), d);
		}
	}

	/**
	 * Takes no session, unlike the online tuning getter above.
	 */
	public TuningParam DF_GetTuningParam(String unitName) throws RemoteException {
		try {
			processExecFlg = true;
			if (iexe == null) {
				throw new DiskArrayException(45057);
			}
			return iexe.DF_GetTuningParam(unitName);
		} catch (DiskArrayException d) {
			throw new java.rmi.RemoteException(d.getMessage(), d);
		}
	}

	/**
	 * Sends the TuningParam for the named unit without a session.
	 */
	public void DF_SetTuningParam(String unitName, TuningParam tuningParam) throws RemoteException {
		try {
			processExecFlg = true;
			if (iexe == null) {
				throw new DiskArrayException(45057);
			}
			iexe.DF_SetTuningParam(unitName, tuningParam);
		} catch (DiskArrayException d) {
			throw new java.rmi.RemoteException(d.getMessage(), d);
		}
	}

	/**
	 * Returns the pool information as one PoolInfo object.
	 */
	public PoolInfo DF_GetPoolInformation(String unitName, DFSessionInfo sessionInfo) throws RemoteException {
		try {
			processExecFlg = true;
			if (iexe == null) {
				throw new DiskArrayException(45057);
			}
			return iexe.DF_GetPoolInformation(unitName, sessionInfo);
		} catch (DiskArrayException d) {
			throw new java.rmi.RemoteException(d.getMessage(), d);
		}
	}

	/**
	 * Takes a ChgPoolInfo rather than the PoolInfo the getter returns, so a client builds the
	 * change separately.
	 */
	public void DF_ChangePoolInformation(String unitName, DFSessionInfo sessionInfo, ChgPoolInfo poolInfo) throws RemoteException {
		try {
			processExecFlg = true;
			if (iexe == null) {
				throw new DiskArrayException(45057);
			}
			iexe.DF_ChangePoolInformation(unitName, sessionInfo, poolInfo);
		} catch (DiskArrayException d) {
			throw new java.rmi.RemoteException(d.getMessage(), d);
		}
	}

	/**
	 * poolID, unitLun and lun are adjacent ints. Nothing here checks them, so their order at call
	 * sites matters.
	 */
	public void DF_PoolLUAdd(String unitName, DFSessionInfo sessionInfo, int poolID, int unitLun, int lun) throws RemoteException {
		try {
			processExecFlg = true;
			if (iexe == null) {
				throw new DiskArrayException(45057);
			}
			iexe.DF_PoolLUAdd(unitName, sessionInfo, poolID, unitLun, lun);
		} catch (DiskArrayException d) {
			throw new java.rmi.RemoteException(d.getMessage(), d);
		}
	}

	/**
	 * tiering is forwarded as an int before the PoolLuAddList. An empty list is not rejected here.
	 */
	public void DF_PoolLUAddList(String unitName, DFSessionInfo sessionInfo, int poolID, int tiering, PoolLuAddList poolVolList) throws RemoteException {
		try {
			processExecFlg = true;
			if (iexe == null) {
				throw new DiskArrayException(45057);
			}
			iexe.DF_PoolLUAddList(unitName, sessionInfo, poolID, tiering, poolVolList);
		} catch (DiskArrayException d) {
			throw new java.rmi.RemoteException(d.getMessage(), d);
		}
	}

	/**
	 * tieringFlag is forwarded unchanged. One call removes all LUs from the pool, with no
	 * confirmation at this layer.
	 */
	public void DF_PoolLUAllDelete(String unitName, DFSessionInfo sessionInfo, int poolID, int tieringFlag) throws RemoteException {
		try {
			processExecFlg = true;
			if (iexe == null) {
				throw new DiskArrayException(45057);
			}
			iexe.DF_PoolLUAllDelete(unitName, sessionInfo, poolID, tieringFlag);
		} catch (DiskArrayException d) {
			throw new java.rmi.RemoteException(d.getMessage(), d);
		}
	}

	/**
	 * baseLun, poolId and number are three adjacent ints forwarded unchecked. A zero or negative
	 * number reaches the native call as given.
	 */
	public void DF_CreateVVOL(String unitName, DFSessionInfo sessionInfo, int baseLun, int poolId, int number) throws RemoteException {
		try {
			processExecFlg = true;
			if (iexe == null) {
				throw new DiskArrayException(45057);
			}
			iexe.DF_CreateVVOL(unitName, sessionInfo, baseLun, poolId, number);
		} catch (DiskArrayException d) {
			throw new java.rmi.RemoteException(d.getMessage(), d);
		}
	}

	/**
	 * unitLun and number are forwarded as given to the native delete.
	 */
	public void DF_DeleteVVOL(String unitName, DFSessionInfo sessionInfo, int unitLun, int number) throws RemoteException {
		try {
			processExecFlg = true;
			if (iexe == null) {
				throw new DiskArrayException(45057);
			}
			iexe.DF_DeleteVVOL(unitName, sessionInfo, unitLun, number);
		} catch (DiskArrayException d) {
			throw new java.rmi.RemoteException(d.getMessage(), d);
		}
	}

	/**
	 * Full pair information. The Lite and Lite2 variants below take the same arguments but call
	 * different native entries, so what each one fills in is decided there.
	 */
	public PairInfo DF_GetPairInformation(String unitName, DFSessionInfo sessionInfo) throws RemoteException {
		try {
			processExecFlg = true;
			if (iexe == null) {
				throw new DiskArrayException(45057);
			}
			return iexe.DF_GetPairInformation(unitName, sessionInfo);
		} catch (DiskArrayException d) {
			throw new java.rmi.RemoteException(d.getMessage(), d);
		}
	}

	/**
	 * Same arguments as DF_GetPairInformation, returning the same PairInfo type through a lighter
	 * native entry.
	 */
	public PairInfo DF_GetPairInformationLite(String unitName,	DFSessionInfo sessionInfo) throws RemoteException {
		try {
			processExecFlg = true;
			if (iexe == null) {
				throw new DiskArrayException(45057);
			}
			return iexe.DF_GetPairInformationLite(unitName, sessionInfo);
		} catch (DiskArrayException d) {
			throw new java.rmi.RemoteException(d.getMessage(), d);
		}
	}

	/**
	 * A third variant with the same arguments and return type. Only the native entry it calls is
	 * different.
	 */
	public PairInfo DF_GetPairInformationLite2(String unitName,	DFSessionInfo sessionInfo) throws RemoteException {
		try {
			processExecFlg = true;
			if (iexe == null) {
				throw new DiskArrayException(45057);
			}
			return iexe.DF_GetPairInformationLite2(unitName, sessionInfo);
		} catch (DiskArrayException d) {
			throw new java.rmi.RemoteException(d.getMessage(), d);
		}
	}

	/**
	 * The session form of DF_IntegrationLUInfo, with a separate result type.
	 */
	public IntegrationLUInfo2 DF_IntegrationLUInfo2(String unitName,	DFSessionInfo sessionInfo) throws RemoteException {
		try {
			processExecFlg = true;
			if (iexe == null) {
				throw new DiskArrayException(45057);
			}
			return iexe.DF_IntegrationLUInfo2(unitName, sessionInfo);
		} catch (DiskArrayException d) {
			throw new java.rmi.RemoteException(d.getMessage(), d);
		}
	}

	/**
	 * unitID is forwarded after filePath. It is the only argument that differs from
	 * DF_ConfigImport.
	 */
	public void DF_ConfigImportEx(String unitName, DFSessionInfo sessionInfo, String filePath, int unitID) throws RemoteException {
		try {
			processExecFlg = true;
			if (iexe == null) {
				throw new DiskArrayException(45057);
			}
			iexe.DF_ConfigImportEx(unitName, sessionInfo, filePath, unitID);
		} catch (DiskArrayException d) {
			throw new java.rmi.RemoteException(d.getMessage(), d);
		}
	}

	/**
	 * kind chooses what performance data is returned. The array comes back as the native call
	 * builds it.
	 */
	public PerformanceAll[] DF_GetPerformanceAll(String unitName, DFSessionInfo sessionInfo, int kind) throws RemoteException {
		try {
			processExecFlg = true;
			if (iexe == null) {
				throw new DiskArrayException(45057);
			}
			return iexe.DF_GetPerformanceAll(unitName, sessionInfo, kind);
		} catch (DiskArrayException d) {
			throw new java.rmi.RemoteException(d.getMessage(), d);
		}
	}

	/**
	 * Returns the native int setting unchanged. It pairs with DF_SetPfmStatisCfg.
	 */
	public int DF_GetPfmStatisCfg(String unitName, DFSessionInfo sessionInfo) throws RemoteException {
		try {
			processExecFlg = true;
			if (iexe == null) {
				throw new DiskArrayException(45057);
			}
			return iexe.DF_GetPfmStatisCfg(unitName, sessionInfo);
		} catch (DiskArrayException d) {
			throw new java.rmi.RemoteException(d.getMessage(), d);
		}
	}

	/**
	 * pfmStatisCfg is forwarded as an int without a range check.
	 */
	public void DF_SetPfmStatisCfg(String unitName, DFSessionInfo sessionInfo, int pfmStatisCfg) throws RemoteException {
		try {
			processExecFlg = true;
			if (iexe == null) {
				throw new DiskArrayException(45057);
			}
			iexe.DF_SetPfmStatisCfg(unitName, sessionInfo, pfmStatisCfg);
		} catch (DiskArrayException d) {
			throw new java.rmi.RemoteException(d.getMessage(), d);
		}
	}

	/**
	 * hgNum picks the host group whose parameter ID is read.
	 */
	public HGParameterID DF_GetHGParameterID(String unitName, DFSessionInfo sessionInfo, int hgNum) throws RemoteException {
		try {
			processExecFlg = true;
			if (iexe == null) {
				throw new DiskArrayException(45057);
			}
			return iexe.DF_GetHGParameterID(unitName, sessionInfo, hgNum);
		} catch (DiskArrayException d) {
			throw new java.rmi.RemoteException(d.getMessage(), d);
		}
	}

	/**
	 * Returns the parameter list for all host groups as one object.
	 */
	public HGParameterList DF_GetHGParameterList(String unitName, DFSessionInfo sessionInfo) throws RemoteException {
		try {
			processExecFlg = true;
			if (iexe == null) {
				throw new DiskArrayException(45057);
			}
			return iexe.DF_GetHGParameterList(unitName, sessionInfo);
		} catch (DiskArrayException d) {
			throw new java.rmi.RemoteException(d.getMessage(), d);
		}
	}

	/**
	 * Returns the LU guard information as one object built by the native call.
	 */
	public LuGuardInformation DF_GetLuGuardInformation(String unitName,	DFSessionInfo sessionInfo) throws RemoteException {
		try {
			processExecFlg = true;
			if (iexe == null) {
				throw new DiskArrayException(45057);
			}
			return iexe.DF_GetLuGuardInformation(unitName, sessionInfo);
		} catch (DiskArrayException d) {
			throw new java.rmi.RemoteException(d.getMessage(), d);
		}
	}

	/**
	 * The LuAccessLevel object is forwarded unchanged.
	 */
	public void DF_SetLuAccessLevel(String unitName, DFSessionInfo sessionInfo, LuAccessLevel luAccessLevel) throws RemoteException {
		try {
			processExecFlg = true;
			if (iexe == null) {
				throw new DiskArrayException(45057);
			}
			iexe.DF_SetLuAccessLevel(unitName, sessionInfo, luAccessLevel);
		} catch (DiskArrayException d) {
			throw new java.rmi.RemoteException(d.getMessage(), d);
		}
	}

	/**
	 * operationInfo comes before lun. Both are int, so a swap at a call site compiles.
	 */
	public void DF_SetSvolDisableMode(String unitName, DFSessionInfo sessionInfo, int operationInfo, int lun) throws RemoteException {
		try {
			processExecFlg = true;
			if (iexe == null) {
				throw new DiskArrayException(45057);
			}
			iexe.DF_SetSvolDisableMode(unitName, sessionInfo, operationInfo, lun);
		} catch (DiskArrayException d) {
			throw new java.rmi.RemoteException(d.getMessage(), d);
		}
	}

	/**
	 * lun comes before term. Both are int, and a zero or negative term is not rejected here.
	 */
	public void DF_ExtendRetentionTerm(String unitName, DFSessionInfo sessionInfo, int lun, int term) throws RemoteException {
		try {
			processExecFlg = true;
			if (iexe == null) {
				throw new DiskArrayException(45057);
			}
			iexe.DF_ExtendRetentionTerm(unitName, sessionInfo, lun, term);
		} catch (DiskArrayException d) {
			throw new java.rmi.RemoteException(d.getMessage(), d);
		}
	}

	/**
	 * Takes a single LU number after the session. It is not checked at this layer.
	 */
	public void DF_SetExpirationLock(String unitName, DFSessionInfo sessionInfo, int lun) throws RemoteException {
		try {
			processExecFlg = true;
			if (iexe == null) {
				throw new DiskArrayException(45057);
			}
			iexe.DF_SetExpirationLock(unitName, sessionInfo, lun);
		} catch (DiskArrayException d) {
			throw new java.rmi.RemoteException(d.getMessage(), d);
		}
	}

	/**
	 * Returns the quick format options. They pair with DF_SetQuickFormatOption.
	 */
	public QuickFormatOption DF_GetQuickFormatOption(String unitName, DFSessionInfo sessionInfo) throws RemoteException {
		try {
			processExecFlg = true;
			if (iexe == null) {
				throw new DiskArrayException(45057);
			}
			return iexe.DF_GetQuickFormatOption(unitName, sessionInfo);
		} catch (DiskArrayException d) {
			throw new java.rmi.RemoteException(d.getMessage(), d);
		}
	}

	/**
	 * The QuickFormatOption object is sent on unchanged.
	 */
	public void DF_SetQuickFormatOption(String unitName, DFSessionInfo sessionInfo, QuickFormatOption quickFormatOption) throws RemoteException {
		try {
			processExecFlg = true;
			if (iexe == null) {
				throw new DiskArrayException(45057);
			}
			iexe.DF_SetQuickFormatOption(unitName, sessionInfo, quickFormatOption);
		} catch (DiskArrayException d) {
			throw new java.rmi.RemoteException(d.getMessage(), d);
		}
	}

	/**
	 * Registers the LUs in quickFormatList. Progress can be read back through
	 * DF_GetQuickFormatStatusList.
	 */
	public void DF_EntryQuickFormatList(String unitName, DFSessionInfo sessionInfo, QuickFormatList quickFormatList) throws RemoteException {
		try {
			processExecFlg = true;
			if (iexe == null) {
				throw new DiskArrayException(45057);
			}
			iexe.DF_EntryQuickFormatList(unitName, sessionInfo, quickFormatList);
		} catch (DiskArrayException d) {
			throw new java.rmi.RemoteException(d.getMessage(), d);
		}
	}

	/**
	 * Returns the status list for quick formats as one object.
	 */
	public QuickFormatStatusList DF_GetQuickFormatStatusList(String unitName, DFSessionInfo sessionInfo) throws RemoteException {
		try {
			processExecFlg = true;
			if (iexe == null) {
				throw new DiskArrayException(45057);
			}
			return iexe.DF_GetQuickFormatStatusList(unitName, sessionInfo);
		} catch (DiskArrayException d) {
			throw new java.rmi.RemoteException(d.getMessage(), d);
		}
	}




	/**
	 * res starts as null and is returned after the try. Because the catch always throws, the value
	 * returned is the native result.
	 */
	public MicroFileInformation DF_GetMicroFileInformation() 
		throws RemoteException {

		// This null is replaced by the native result before the return is reached.
		MicroFileInformation res = null;

		try {
			processExecFlg = true;

			if( iexe == null ){
				throw new DiskArrayException( 45057 );
			}
			
			res = iexe.DF_GetMicroFileInformation( );
		}
		catch( DiskArrayException ex ){
			throw new RemoteException(ex.getMessage(), ex );
		}

		return res;
	}
	
	/**
	 * res has no initializer. Every path either assigns it from the native call or throws, which
	 * satisfies definite assignment.
	 */
	public int DF_GetMicroDownloadCountEx( String in_ENCMicroFilePath, int in_Type )  
		throws RemoteException {

		int res ;

		try {
			processExecFlg = true;

			if( iexe == null ){
				throw new DiskArrayException( 45057 );
			}
			
			res = iexe.DF_GetMicroDownloadCountEx( 
					in_ENCMicroFilePath,
					in_Type );
		}
		catch( DiskArrayException ex ){
			throw new RemoteException(ex.getMessage(), ex );
		}

		return res;
	}
	
	/**
	 * The four int arguments after the session are adjacent and forwarded in order, including
	 * in_ENCMicroFilePath, which is an int here. A swap among them compiles.
	 */
	public void DF_MicroDownloadEx(
			String in_FileName, 
			DFSessionInfo in_DFSessionInfo,
			int in_Compulsory, 
			int in_ForceReboot, 
			int in_ActivateNow,
			int in_ENCMicroFilePath ) 
		throws RemoteException {

		try {
			processExecFlg = true;

			if( iexe == null ){
				throw new DiskArrayException( 45057 );
			}
			
			iexe.DF_MicroDownloadEx(
					in_FileName,
					in_DFSessionInfo,
					in_Compulsory,
					in_ForceReboot,
					in_ActivateNow,
					in_ENCMicroFilePath );
		}
		catch( DiskArrayException ex ){
			throw new RemoteException(ex.getMessage(), ex );
		}

	}
	
	/**
	 * in_ActivateNow is forwarded as an int. The MicroReplaceInformation returned is the native
	 * result.
	 */
	public MicroReplaceInformation DF_MicroReplaceEx( 
			String in_StorageDevice,
			DFSessionInfo in_DFSessionInfo,
			int in_ActivateNow )  
		throws RemoteException{

		MicroReplaceInformation res = null;

		try {
			processExecFlg = true;

			if( iexe == null ){
				throw new DiskArrayException( 45057 );
			}
			
			res = iexe.DF_MicroReplaceEx( 
					in_StorageDevice, 
					in_DFSessionInfo, 
					in_ActivateNow );
		}
		catch( DiskArrayException ex ){
			throw new RemoteException(ex.getMessage(), ex );
		}

		return res;
	}
	
	/**
	 * Takes the storage device, session and an int. The call returns nothing, so completion is
	 * reported only by the absence of an exception.
	 */
	public void DF_CompleteMicroReplace( 
			String in_StorageDevice,
			DFSessionInfo in_DFSessionInfo,
			int in_ENCMicroFilePath )
		throws RemoteException {  	

		try {
			processExecFlg = true;

			if( iexe == null ){
				throw new DiskArrayException( 45057 );
			}
			
			iexe.DF_CompleteMicroReplace( 
					in_StorageDevice, 
					in_DFSessionInfo, 
					in_ENCMicroFilePath );

		}
		catch( DiskArrayException ex ){
			throw new RemoteException(ex.getMessage(), ex );
		}

	}
	
	/**
	 * Forwards the PerformanceOutputInfo object whole, with no session argument.
	 */
	public void DF_PerformanceOutputAll( 
			String in_StorageDevice,
			PerformanceOutputInfo in_PerformanceOutputInfo )
		throws RemoteException {

		try {
			processExecFlg = true;

			if( iexe == null ){
				throw new DiskArrayException( 45057 );
			}
			
			iexe.DF_PerformanceOutputAll( in_StorageDevice, in_PerformanceOutputInfo );
		}
		catch( DiskArrayException ex ){
			throw new RemoteException(ex.getMessage(), ex );
		}

	}
	
	/**
	 * Two ints and a DFTime are forwarded in order after the storage device. No session is passed.
	 */
	public void DF_PerformanceOutputSkip( 
			String in_StorageDevice,
			int in_PerformanceBaseInfo,
			int in_PerformanceDetailInfo,
			DFTime in_PerformanceMainInfo )  
		throws RemoteException {

		try {
			processExecFlg = true;

			if( iexe == null ){
				throw new DiskArrayException( 45057 );
			}
			
			iexe.DF_PerformanceOutputSkip( 
					in_StorageDevice, 
					in_PerformanceBaseInfo, 
					in_PerformanceDetailInfo, 
					in_PerformanceMainInfo );
		}
		catch( DiskArrayException ex ){
			throw new RemoteException(ex.getMessage(), ex );
		}

	}
	
	
	/**
	 * res starts at -1, but the client gets either the native result or an exception. in_CTLNo and
	 * in_luNumber are adjacent ints.
	 */
	public int DF_LogicalUnitFormatImmediateCTL( 
			String in_StorageDevice, 
			int in_CTLNo, 
			int in_luNumber ) 
		throws RemoteException {

		int res = -1;

		try {
			processExecFlg = true;

			if( iexe == null ){
				throw new DiskArrayException( 45057 );
			}
			
			res = iexe.DF_LogicalUnitFormatImmediateCTL( 
					in_StorageDevice, in_CTLNo, in_luNumber );
		}
		catch( DiskArrayException ex ){
			throw new RemoteException(ex.getMessage(), ex );
		}

		return res;
	}

	
	/**
	 * Returns the remote device information. It pairs with DF_SetRemoteDeviceInformation below.
	 */
	public RemoteDeviceInformation DF_GetRemoteDeviceInformation( 
			String in_StorageDevice,
			DFSessionInfo in_DiskArrayAccountInformation ) 
		throws RemoteException{

		RemoteDeviceInformation res = null;

		try {
			processExecFlg = true;

			if( iexe == null ){
				throw new DiskArrayException( 45057 );
			}
			
			res = iexe.DF_GetRemoteDeviceInformation( 
					in_StorageDevice,
					in_DiskArrayAccountInformation );
		}
		catch( DiskArrayException ex ){
			throw new RemoteException(ex.getMessage(), ex );
		}

		return res;
	}
	
	/**
	 * The RemoteDeviceInformation object is forwarded as the client built it.
	 */
	public void DF_SetRemoteDeviceInformation(
			String in_StorageDevice,
			DFSessionInfo in_DiskArrayAccountInformation, 
			RemoteDeviceInformation in_RemoteDeviceInformation ) 
		throws RemoteException {
		
		try {
			processExecFlg = true;

			if( iexe == null ){
				throw new DiskArrayException( 45057 );
			}
			
			iexe.DF_SetRemoteDeviceInformation( 
					in_StorageDevice,
					in_DiskArrayAccountInformation, 
					in_RemoteDeviceInformation );
		}
		catch( DiskArrayException ex ){
			throw new RemoteException(ex.getMessage(), ex );
		}

	}

	/**
	 * Returns the SATA drive information built by the native call.
	 */
	public SATADriveInformation DF_GetSATADriveInformation(
			String in_StorageDevice,
			DFSessionInfo in_DiskArrayAccountInformation ) 
		throws RemoteException{
		
		SATADriveInformation res = null;

		try {
			processExecFlg = true;

			if( iexe == null ){
				throw new DiskArrayException( 45057 );
			}
			
			res = iexe.DF_GetSATADriveInformation(in_StorageDevice,in_DiskArrayAccountInformation);
		}
		catch( DiskArrayException ex ){
			throw new RemoteException(ex.getMessage(), ex );
		}

		return res;
	}	
	
	/**
	 * The SATADriveInformation object is passed on unchanged.
	 */
	public void DF_SetSATADriveInformation(
			String in_StorageDevice,
			DFSessionInfo in_DiskArrayAccountInformation, 
			SATADriveInformation in_SATADriveInformation) 
		throws RemoteException{

		try {
			processExecFlg = true;

			if( iexe == null ){
				throw new DiskArrayException( 45057 );
			}
			
			iexe.DF_SetSATADriveInformation(in_StorageDevice,in_DiskArrayAccountInformation,in_SATADriveInformation);
		}
		catch( DiskArrayException ex ){
			throw new RemoteException(ex.getMessage(), ex );
		}

	}

	/**
	 * Returns the SATA drive restoration settings. They pair with the setter below.
	 */
	public SATADriveRestoration DF_GetSATADriveRestoration(
			String in_StorageDevice,
			DFSessionInfo in_DiskArrayAccountInformation ) 
		throws RemoteException{

		SATADriveRestoration res = null;

		try {
			processExecFlg = true;

			if( iexe == null ){
				throw new DiskArrayException( 45057 );
			}
			
			res = iexe.DF_GetSATADriveRestoration( in_StorageDevice, in_DiskArrayAccountInformation );
		}
		catch( DiskArrayException ex ){
			throw new RemoteException(ex.getMessage(), ex );
		}

		return res;
	}
	
	/**
	 * The SATADriveRestoration object is forwarded unchanged.
	 */
	public void DF_SetSATADriveRestoration(
			String in_StorageDevice,
			DFSessionInfo in_DiskArrayAccountInformation,
			SATADriveRestoration in_SATADriveRestoration ) 
		throws RemoteException {
		
		try {
			processExecFlg = true;

			if( iexe == null ){
				throw new DiskArrayException( 45057 );
			}
			
			iexe.DF_SetSATADriveRestoration( in_StorageDevice, in_DiskArrayAccountInformation, in_SATADriveRestoration );
		}
		catch( DiskArrayException ex ){
			throw new RemoteException(ex.getMessage(), ex );
		}

	}

	/**
	 * Registers the LUs in the ParityCorrectionList. Their progress is read through
	 * DF_GetParityCorrectionStatusList.
	 */
	public void DF_EntryParityCorrectionList(
			String in_StorageDevice,
			DFSessionInfo in_DiskArrayAccountInformation,
			ParityCorrectionList in_ParityCorrectionList ) 
		throws RemoteException{
		
		try {
			processExecFlg = true;

			if( iexe == null ){
				throw new DiskArrayException( 45057 );
			}
			
			iexe.DF_EntryParityCorrectionList( in_StorageDevice, 
					in_DiskArrayAccountInformation, in_ParityCorrectionList );
		}
		catch( DiskArrayException ex ){
			throw new RemoteException(ex.getMessage(), ex );
		}

	}
	
	/**
	 * Returns the status list for the parity corrections registered above.
	 */
	public ParityCorrectionStatusList DF_GetParityCorrectionStatusList(
			String in_StorageDevice,
			DFSessionInfo in_DiskArrayAccountInformation) 
		throws RemoteException{

		ParityCorrectionStatusList res = null;

		try {
			processExecFlg = true;

			if( iexe == null ){
				throw new DiskArrayException( 45057 );
			}
			
			res = iexe.DF_GetParityCorrectionStatusList( in_StorageDevice, in_DiskArrayAccountInformation );
		}
		catch( DiskArrayException ex ){
			throw new RemoteException(ex.getMessage(), ex );
		}

		return res;
	}
	
	/**
	 * in_CTLNo picks the controller. The page data comes back as a ModeSelSns_Page0A object
	 * instead of a file.
	 */
	public ModeSelSns_Page0A DF_ModeSensePage0A( String in_StorageDevice, int in_CTLNo ) 
		throws RemoteException {
		
		ModeSelSns_Page0A res = null;

		try {
			processExecFlg = true;

			if( iexe == null ){
				throw new DiskArrayException( 45057 );
			}
			
			res = iexe.DF_ModeSensePage0A( in_StorageDevice, in_CTLNo );
		}
		catch( DiskArrayException ex ){
			throw new RemoteException(ex.getMessage(), ex );
		}

		return res;
	}

	/**
	 * Sends the same ModeSelSns_Page0A type that DF_ModeSensePage0A returns, for the controller
	 * given.
	 */
	public void DF_ModeSelectPage0A(
			String in_StorageDevice,
			int in_CTLNo,
			ModeSelSns_Page0A in_ModeSelSns_Page0A) 
		throws RemoteException {
		
		try {
			processExecFlg = true;

			if( iexe == null ){
				throw new DiskArrayException( 45057 );
			}
			
			iexe.DF_ModeSelectPage0A( in_StorageDevice, in_CTLNo, in_ModeSelSns_Page0A );
		}
		catch( DiskArrayException ex ){
			throw new RemoteException(ex.getMessage(), ex );
		}

	}
	
	/**
	 * Takes a PerformanceOutputGraphInfo and returns a PerformanceCollectGraphInfo, the type that
	 * DF_PerformanceDataOutput accepts.
	 */
	public PerformanceCollectGraphInfo DF_PerformanceOutputGraphInfo( 
			String in_StorageDevice,
			DFSessionInfo in_DiskArrayAccountInformation, 
			PerformanceOutputGraphInfo in_PerformanceOutputGraphInfo) 
		throws RemoteException{
	
		PerformanceCollectGraphInfo res = null;

		try {
			processExecFlg = true;

			if( iexe == null ){
				throw new DiskArrayException( 45057 );
			}
			
			res = iexe.DF_PerformanceOutputGraphInfo( in_StorageDevice,
					in_DiskArrayAccountInformation, in_PerformanceOutputGraphInfo );
		}
		catch( DiskArrayException ex ){
			throw new RemoteException(ex.getMessage(), ex );
		}

		return res;
	}

	/**
	 * in_MicroFilePath is forwarded as a String to the native concatenation.
	 */
	public void DF_ENCMicroFileConcat( String in_StorageDevice,
			DFSessionInfo in_DiskArrayAccountInformation,
			String in_MicroFilePath) 
		throws RemoteException {
		
		try {
			processExecFlg = true;

			if( iexe == null ){
				throw new DiskArrayException( 45057 );
			}
			
			iexe.DF_ENCMicroFileConcat( in_StorageDevice,
					in_DiskArrayAccountInformation, in_MicroFilePath );
		}
		catch( DiskArrayException ex ){
			throw new RemoteException(ex.getMessage(), ex );
		}

	}

	/**
	 * Takes no arguments and acts on whatever ENC concatenation the native layer is running.
	 */
	public void DF_CancelENCMicroFileConcat( ) 
		throws RemoteException {
		
		try {
			processExecFlg = true;

			if( iexe == null ){
				throw new DiskArrayException( 45057 );
			}
			
			iexe.DF_CancelENCMicroFileConcat( );
		}
		catch( DiskArrayException ex ){
			throw new RemoteException(ex.getMessage(), ex );
		}

	}
	
	/**
	 * Takes no arguments, unlike DF_GetENCMicroInformationEx below, which asks with a device and
	 * session.
	 */
	public ENCMicroInformation DF_GetENCMicroInformation( ) 
		throws RemoteException{
	
		ENCMicroInformation res = null;

		try {
			processExecFlg = true;

			if( iexe == null ){
				throw new DiskArrayException( 45057 );
			}
			
			res = iexe.DF_GetENCMicroInformation( );
		}
		catch( DiskArrayException ex ){
			throw new RemoteException(ex.getMessage(), ex );
		}

		return res;
	}
	
	/**
	 * Same result type as DF_GetENCMicroInformation, but scoped to a storage device and session.
	 */
	public ENCMicroInformation DF_GetENCMicroInformationEx(  
			String in_StorageDevice,
			DFSessionInfo in_DiskArrayAccountInformation) 
		throws RemoteException{
	
		ENCMicroInformation res = null;

		try {
			processExecFlg = true;

			if( iexe == null ){
				throw new DiskArrayException( 45057 );
			}
			
			res = iexe.DF_GetENCMicroInformationEx( in_StorageDevice, in_DiskArrayAccountInformation );
		}
		catch( DiskArrayException ex ){
			throw new RemoteException(ex.getMessage(), ex );
		}

		return res;
	}
	
	/**
	 * res starts at -1, but the client gets the native count or an exception.
	 */
	public int DF_GetENCMicroDownloadCount( 
			String in_StorageDevice,
			DFSessionInfo in_DiskArrayAccountInformation )
		throws RemoteException {

		int res = -1;	

		try {
			processExecFlg = true;

			if( iexe == null ){
				throw new DiskArrayException( 45057 );
			}
			
			res = iexe.DF_GetENCMicroDownloadCount( in_StorageDevice, in_DiskArrayAccountInformation );
		}
		catch( DiskArrayException ex ){
			throw new RemoteException(ex.getMessage(), ex );
		}

		return res;
	}
	
	/**
	 * in_Execute and in_ENCMicroFilePath are adjacent ints. The int result is returned unchanged.
	 */
	public int DF_ENCMicroDownload( 
			String in_StorageDevice,
			DFSessionInfo in_DiskArrayAccountInformation, 
			int in_Execute,
			int in_ENCMicroFilePath ) 
		throws RemoteException{

		int res = -1;	

		try {
			processExecFlg = true;

			if( iexe == null ){
				throw new DiskArrayException( 45057 );
			}
			
			res = iexe.DF_ENCMicroDownload( in_StorageDevice,
					in_DiskArrayAccountInformation, 
					in_Execute,
					in_ENCMicroFilePath );
		}
		catch( DiskArrayException ex ){
			throw new RemoteException(ex.getMessage(), ex );
		}

		return res;
	}
	
	/**
	 * The int argument is forwarded unchanged. Nothing is returned apart from a possible
	 * exception.
	 */
	public void DF_ENCMicroReplace(  
			String in_StorageDevice,
			DFSessionInfo in_DiskArrayAccountInformation, 
			int in_ENCMicroFilePath )
		throws RemoteException {

		try {
			processExecFlg = true;

			if( iexe == null ){
				throw new DiskArrayException( 45057 );
			}
			
			iexe.DF_ENCMicroReplace( in_StorageDevice,
					in_DiskArrayAccountInformation, 
					in_ENCMicroFilePath );
		}
		catch( DiskArrayException ex ){
			throw new RemoteException(ex.getMessage(), ex );
		}

	}
	
	/**
	 * Returns the ENC status list built by the native call.
	 */
	public ENCStatusList DF_GetENCStatusList( 
			String in_StorageDevice,
			DFSessionInfo in_DiskArrayAccountInformation) 
		throws RemoteException{
		
		ENCStatusList res = null;	

		try {
			processExecFlg = true;

			if( iexe == null ){
				throw new DiskArrayException( 45057 );
			}
			
			res = iexe.DF_GetENCStatusList( in_StorageDevice,
					in_DiskArrayAccountInformation );
		}
		catch( DiskArrayException ex ){
			throw new RemoteException(ex.getMessage(), ex );
		}

		return res;
	}

	/**
	 * res starts at 0 and is overwritten by the native result before the return.
	 */
	public int DF_GetPfmFileMaxCount( ) 
		throws RemoteException {
		
		int res = 0;

		try {
			processExecFlg = true;

			if( iexe == null ){
				throw new DiskArrayException( 45057 );
			}
			
			res = iexe.DF_GetPfmFileMaxCount( );
		}
		catch( DiskArrayException ex ){
			throw new RemoteException(ex.getMessage(), ex );
		}

		return res;
	}
	
	/**
	 * Takes no storage device. The session, path and management info are forwarded in that order.
	 */
	public void DF_PerformanceDataInitialize( 
			DFSessionInfo in_DiskArrayAccountInformation,
			String in_PfmPath,
			PerformanceMngInfo in_PerformanceMngInfo) 
		throws RemoteException{

		try {
			processExecFlg = true;

			if( iexe == null ){
				throw new DiskArrayException( 45057 );
			}
			
			iexe.DF_PerformanceDataInitialize( in_DiskArrayAccountInformation,
					in_PfmPath, in_PerformanceMngInfo);
		}
		catch( DiskArrayException ex ){
			throw new RemoteException(ex.getMessage(), ex );
		}

	}
	
	/**
	 * Takes the PerformanceCollectGraphInfo that DF_PerformanceOutputGraphInfo returns, and the
	 * path on the server host.
	 */
	public void DF_PerformanceDataOutput( 
			String in_PfmPath,
			PerformanceCollectGraphInfo in_PerformanceCollectGraphInfo) 
		throws RemoteException{

		try {
			processExecFlg = true;

			if( iexe == null ){
				throw new DiskArrayException( 45057 );
			}
			
			iexe.DF_PerformanceDataOutput( in_PfmPath, in_PerformanceCollectGraphInfo);
		}
		catch( DiskArrayException ex ){
			throw new RemoteException(ex.getMessage(), ex );
		}

	}
	
	/**
	 * in_PfmPath names a location on the server host. The CSV info object is forwarded unchanged.
	 */
	public void DF_PerformanceOutputCSV( 
			String in_PfmPath,
			PerformanceCSVInfo in_PerformanceCSVInfo)
		throws RemoteException {

		try {
			processExecFlg = true;

			if( iexe == null ){
				throw new DiskArrayException( 45057 );
			}
			
			iexe.DF_PerformanceOutputCSV( in_PfmPath, in_PerformanceCSVInfo);
		}
		catch( DiskArrayException ex ){
			throw new RemoteException(ex.getMessage(), ex );
		}

	}
	
	/**
	 * Same arguments as DF_PerformanceOutputCSV. The int count the native call returns replaces
	 * the starting 0.
	 */
	public int DF_GetPerformanceCSVNum( 
			String in_PfmPath,
			PerformanceCSVInfo in_PerformanceCSVInfo) 
		throws RemoteException{

		int res = 0;

		try {
			processExecFlg = true;

			if( iexe == null ){
				throw new DiskArrayException( 45057 );
			}
			
			res = iexe.DF_GetPerformanceCSVNum( in_PfmPath, in_PerformanceCSVInfo);
		}
		catch( DiskArrayException ex ){
			throw new RemoteException(ex.getMessage(), ex );
		}

		return res;
	}
	
	/**
	 * Returns a PerformanceMngInfo, the type DF_PerformanceDataInitialize accepts, read from
	 * in_PfmPath on the server host.
	 */
	public PerformanceMngInfo DF_PerformanceInputMngFile( String in_PfmPath) 
		throws RemoteException{

		PerformanceMngInfo res = null;

		try {
			processExecFlg = true;

			if( iexe == null ){
				throw new DiskArrayException( 45057 );
			}
			
			res = iexe.DF_PerformanceInputMngFile( in_PfmPath );
		}
		catch( DiskArrayException ex ){
			throw new RemoteException(ex.getMessage(), ex );
		}

		return res;
	}
	
	/**
	 * Takes no arguments. The String array comes back as the native call builds it.
	 */
	public String[] DF_APIRevision( ) 
		throws RemoteException{

		String[] res = null;

		try {
			processExecFlg = true;

			if( iexe == null ){
				throw new DiskArrayException( 45057 );
			}
			
			res = iexe.DF_APIRevision( );
		}
		catch( DiskArrayException ex ){
			throw new RemoteException(ex.getMessage(), ex );
		}

		return res;
	}
	
	/**
	 * Returns the mapping guard list. It pairs with DF_SetMappingGuardList.
	 */
	public MappingGuardList DF_GetMappingGuardList( 
			String in_StorageDevice,
			DFSessionInfo in_DiskArrayAccountInformation) 
		throws RemoteException{

		MappingGuardList res = null;

		try {
			processExecFlg = true;

			if( iexe == null ){
				throw new DiskArrayException( 45057 );
			}
			
			res = iexe.DF_GetMappingGuardList( in_StorageDevice,
					in_DiskArrayAccountInformation );
		}
		catch( DiskArrayException ex ){
			throw new RemoteException(ex.getMessage(), ex );
		}

		return res;
	}
	
	/**
	 * The MappingGuardList object is forwarded unchanged.
	 */
	public void DF_SetMappingGuardList( 
			String in_StorageDevice,
			DFSessionInfo in_DiskArrayAccountInformation, 
			MappingGuardList in_MappingGuardList) 
		throws RemoteException{

		try {
			processExecFlg = true;

			if( iexe == null ){
				throw new DiskArrayException( 45057 );
			}
								
			iexe.DF_SetMappingGuardList( in_StorageDevice,
					in_DiskArrayAccountInformation, in_MappingGuardList );
		}
		catch( DiskArrayException ex ){
			throw new RemoteException(ex.getMessage(), ex );
		}

	}
	
	/**
	 * Takes only the storage device, with no session.
	 */
	public HiCopyInformation DF_GetHiCopyInformation( 
			String in_StorageDevice) 
		throws RemoteException{

		HiCopyInformation res = null;

		try {
			processExecFlg = true;

			if( iexe == null ){
				throw new DiskArrayException( 45057 );
			}
			
			res = iexe.DF_GetHiCopyInformation( in_StorageDevice );
		}
		catch( DiskArrayException ex ){
			throw new RemoteException(ex.getMessage(), ex );
		}

		return res;
	}

	/**
	 * in_PairNo picks the pair. It is forwarded unchecked, with no session.
	 */
	public void DF_SplitHiCopyPair( 
			String in_StorageDevice,
			int in_PairNo ) 
		throws RemoteException{

		try {
			processExecFlg = true;

			if( iexe == null ){
				throw new DiskArrayException( 45057 );
			}
			
			iexe.DF_SplitHiCopyPair(in_StorageDevice,in_PairNo);
		}
		catch( DiskArrayException ex ){
			throw new RemoteException(ex.getMessage(), ex );
		}

	}
	
	/**
	 * Returns the drive response diagnosis settings built by the native call.
	 */
	public DriveResponseDiag DF_GetDriveResponseDiag( 
			String in_StorageDevice,
			DFSessionInfo in_DiskArrayAccountInformation ) 
		throws RemoteException{

		DriveResponseDiag res = null;

		try {
			processExecFlg = true;

			if( iexe == null ){
				throw new DiskArrayException( 45057 );
			}
			
			res = iexe.DF_GetDriveResponseDiag(in_StorageDevice,
					in_DiskArrayAccountInformation);
		}
		catch( DiskArrayException ex ){
			throw new RemoteException(ex.getMessage(), ex );
		}

		return res;
	}
	
	/**
	 * The DriveResponseDiag object is passed on unchanged.
	 */
	public void DF_SetDriveResponseDiag( 
			String in_StorageDevice,
			DFSessionInfo in_DiskArrayAccountInformation,
			DriveResponseDiag in_DriveResponseDiag) 
		throws RemoteException {
		
		try {
			processExecFlg = true;

			if( iexe == null ){
				throw new DiskArrayException( 45057 );
			}
			
			iexe.DF_SetDriveResponseDiag( in_StorageDevice,
					in_DiskArrayAccountInformation, in_DriveResponseDiag );
		}
		catch( DiskArrayException ex ){
			throw new RemoteException(ex.getMessage(), ex );
		}

	}
	
	/**
	 * Returns the parts list as one PartsList object.
	 */
	public PartsList DF_GetPartsList( 
			String in_StorageDevice,
			DFSessionInfo in_DiskArrayAccountInformation ) 
		throws RemoteException{

		PartsList res = null;

		try {
			processExecFlg = true;

			if( iexe == null ){
				throw new DiskArrayException( 45057 );
			}
			
			res = iexe.DF_GetPartsList( in_StorageDevice, in_DiskArrayAccountInformation );
		}
		catch( DiskArrayException ex ){
			throw new RemoteException(ex.getMessage(), ex );
		}

		return res;
	} 

	/**
	 * Takes no session. Only the storage device and the LANInformationEx object reach the native
	 * call.
	 */
	public void DF_SetLANInformationEx( 
			String in_StorageDevice,
			LANInformationEx in_LANInformationEx) 
		throws RemoteException{
		
		try {
			processExecFlg = true;

			if( iexe == null ){
				throw new DiskArrayException( 45057 );
			}
			
			iexe.DF_SetLANInformationEx( in_StorageDevice, in_LANInformationEx);
		}
		catch( DiskArrayException ex ){
			throw new RemoteException(ex.getMessage(), ex );
		}
		
	} 

	/**
	 * Returns the LANInformationEx for the storage device, with no session.
	 */
	public LANInformationEx DF_GetLANInformationEx( 
			String in_StorageDevice) 
		throws RemoteException{
		
		LANInformationEx res = null;
		
		try {
			processExecFlg = true;

			if( iexe == null ){
				throw new DiskArrayException( 45057 );
			}
			
			res = iexe.DF_GetLANInformationEx( in_StorageDevice );
		}
		catch( DiskArrayException ex ){
			throw new RemoteException(ex.getMessage(), ex );
		}

		return res;
	} 

	/**
	 * in_Path is read by native code on the server host.
	 */
	public void DF_OnlineParamImport( 
			String in_StorageDevice,
			DFSessionInfo in_DiskArrayAccountInformation,
			String in_Path) 
		throws RemoteException{
		
		try {
			processExecFlg = true;

			if( iexe == null ){
				throw new DiskArrayException( 45057 );
			}
			
			iexe.DF_OnlineParamImport( in_StorageDevice,
					in_DiskArrayAccountInformation, in_Path);
		}
		catch( DiskArrayException ex ){
			throw new RemoteException(ex.getMessage(), ex );
		}

	}
	
	/**
	 * in_Path is written by native code on the server host.
	 */
	public void DF_OnlineParamExport( 
			String in_StorageDevice,
			DFSessionInfo in_DiskArrayAccountInformation,
			String in_Path) 
		throws RemoteException {
		
		try {
			processExecFlg = true;

			if( iexe == null ){
				throw new DiskArrayException( 45057 );
			}
			iexe.DF_OnlineParamExport( in_StorageDevice,
					in_DiskArrayAccountInformation, in_Path);
		}
		catch( DiskArrayException ex ){
			throw new RemoteException(ex.getMessage(), ex );
		}

	}
	
	/**
	 * Same argument shape as DF_OnlineParamExport, using the boot option native entry.
	 */
	public void DF_BootOptionExport( 
			String in_StorageDevice,
			DFSessionInfo in_DiskArrayAccountInformation,
			String in_Path) 
		throws RemoteException{
		
		try {
			processExecFlg = true;

			if( iexe == null ){
				throw new DiskArrayException( 45057 );
			}
			iexe.DF_BootOptionExport( 
					in_StorageDevice,
					in_DiskArrayAccountInformation, 
					in_Path);
		}
		catch( DiskArrayException ex ){
			throw new RemoteException(ex.getMessage(), ex );
		}

	}
	
	/**
	 * in_Path is read on the server host, and the import returns nothing.
	 */
	public void DF_BootOptionImport( 
			String in_StorageDevice,
			DFSessionInfo in_DiskArrayAccountInformation,
			String in_Path) 
		throws RemoteException {
		
		try {
			processExecFlg = true;

			if( iexe == null ){
				throw new DiskArrayException( 45057 );
			}
			iexe.DF_BootOptionImport(
					in_StorageDevice,
					in_DiskArrayAccountInformation, 
					in_Path);
		}
		catch( DiskArrayException ex ){
			throw new RemoteException(ex.getMessage(), ex );
		}

	}
	
	/**
	 * The parts list is written to in_Path on the server host, not returned.
	 */
	public void DF_PartsListExport( 
			String in_StorageDevice,
			DFSessionInfo in_DiskArrayAccountInformation,
			String in_Path) 
		throws RemoteException {
		
		try {
			processExecFlg = true;

			if( iexe == null ){
				throw new DiskArrayException( 45057 );
			}
			iexe.DF_PartsListExport( in_StorageDevice, in_DiskArrayAccountInformation, in_Path);
		}
		catch( DiskArrayException ex ){
			throw new RemoteException(ex.getMessage(), ex );
		}

	} 
	
	/**
	 * The BootOption object is forwarded unchanged. DF_TestBootOption takes the same type.
	 */
	public void DF_SetBootOption(String deviceIdentifier, DFSessionInfo accountInfo, BootOption bootOpt)
			throws RemoteException {
		
		try {
			processExecFlg = true;

			if( iexe == null ){
				throw new DiskArrayException( 45057 );
			}
			iexe.DF_SetBootOption(deviceIdentifier, accountInfo,
					bootOpt);
		}
		catch( DiskArrayException ex ){
			throw new RemoteException(ex.getMessage(), ex );
		}
	}
	
	
	/**
	 * res starts as null and is replaced by the native result before the return.
	 */
	public BootOption DF_GetBootOption(String deviceIdentifier, DFSessionInfo accountInfo)
			throws RemoteException {
		BootOption res= null;
		
		try {
			processExecFlg = true;

			if( iexe == null ){
				throw new DiskArrayException( 45057 );
			}
			res=iexe.DF_GetBootOption(deviceIdentifier, accountInfo);
		}
		catch( DiskArrayException ex ){
			throw new RemoteException(ex.getMessage(), ex );
		}
		
		return res;
	}
	

	/**
	 * rgNumber picks the RAID group and is not checked here.
	 */
	public RGAreaInformation DF_GetRGAreaInformation(String deviceIdentifier, DFSessionInfo accountInfo, int rgNumber)
			throws RemoteException {
		
		RGAreaInformation res = null;

		try {
			processExecFlg = true;

			if( iexe == null ){
				throw new DiskArrayException( 45057 );
			}
			
			res = iexe.DF_GetRGAreaInformation( deviceIdentifier, 
					accountInfo, rgNumber );
		}
		catch( DiskArrayException ex ){
			throw new RemoteException(ex.getMessage(), ex );
		}

		return res;
	}




	/**
	 * This method allows to Create RAID Group.<br/> This is description of
	 * &quot;DF_CreateRaidGroup&quot;.<br/>
	 */
	public void DF_CreateRaidGroup(String arrayName, DFSessionInfo sessionInfo,
			CreateRaidGroup createRaidGroup) throws RemoteException {
		// Every remote method below follows the same three steps: mark that a call was made, make
		// sure the native reference exists, then forward the arguments unchanged. Only
		// DiskArrayException is caught, so any other exception from the native layer leaves the
		// method as it is.
		try {
			// The flag is set before the null check and before the native call. It therefore
			// records that a request arrived, not that it succeeded, and it stays true when the
			// call fails.
			processExecFlg = true;
			// The field is assigned when the server is constructed. This check makes a missing
			// reference fail as a disk array error instead of a NullPointerException, so it
			// reaches the client as a RemoteException like any native failure.
			if (iexe == null) {
				// Every method in this class raises code 45057 for a missing native reference. It
				// then passes through the same catch as an error from the native call itself.
				throw new DiskArrayException(45057);
			}
			// No argument is checked here. Null or out-of-range values reach the native layer
			// unchanged, and only a DiskArrayException raised from it is converted below.
			iexe.DF_CreateRaidGroup(arrayName, sessionInfo, createRaidGroup);
		} catch (DiskArrayException e) {
			// Both the message and the original exception are kept. A client can read the disk
			// array error through getCause, and getMessage of RemoteException also carries the
			// nested message. The DiskArrayException never leaves the server unwrapped.
			throw new RemoteException(e.getMessage(), e);
		}
	}

	/**
	 * This method allows to Get RAID Group Information.<br/> This is
	 * description of &quot;DF_GetRaidGroupInformation&quot;.<br/>
	 */
	public RaidGroupInformation DF_GetRaidGroupInformation(String arrayName,
			DFSessionInfo sessionInfo) throws RemoteException {
		// Same flag, null check and wrapping as DF_CreateRaidGroup just above.
		try {
			processExecFlg = true;
			if (iexe == null) {
				throw new DiskArrayException(45057);
			}
			// Getters return whatever the native call gives back, including null, with no check or
			// conversion on this side.
			return iexe.DF_GetRaidGroupInformation(arrayName, sessionInfo);
		} catch (DiskArrayException e) {
			throw new RemoteException(e.getMessage(), e);
		}
	}

	/**
	 * This method allows to Get Cache Partition.<br/> This is description of
	 * &quot;DF_GetCachePartition&quot;.<br/>
	 */
	public CachePartition DF_GetCachePartition(String arrayName,
			DFSessionInfo sessionInfo) throws RemoteException {
		// Pairs with DF_SetCachePartition further down, which accepts the same CachePartition
		// type.
		try {
			processExecFlg = true;
			if (iexe == null) {
				throw new DiskArrayException(45057);
			}
			return iexe.DF_GetCachePartition(arrayName, sessionInfo);
		} catch (DiskArrayException e) {
			throw new RemoteException(e.getMessage(), e);
		}
	}

	/**
	 * This method allows to Get LU Cache Partition.<br/> This is description
	 * of &quot;DF_GetLuCachePartition&quot;.<br/>
	 */
	public LuCachePartition DF_GetLuCachePartition(String arrayName,
			DFSessionInfo sessionInfo) throws RemoteException {
		// Returns the per-LU cache partition settings. DF_SetLuCachePartition takes the same type.
		try {
			processExecFlg = true;
			if (iexe == null) {
				throw new DiskArrayException(45057);
			}
			return iexe.DF_GetLuCachePartition(arrayName, sessionInfo);
		} catch (DiskArrayException e) {
			throw new RemoteException(e.getMessage(), e);
		}
	}

	/**
	 * This method allows to Set LU Cache Partition.<br/> This is description
	 * of &quot;DF_SetLuCachePartition&quot;.<br/>
	 */
	public void DF_SetLuCachePartition(String arrayName,
			DFSessionInfo sessionInfo, LuCachePartition luCachePartition)
			throws RemoteException {
		try {
			processExecFlg = true;
			if (iexe == null) {
				throw new DiskArrayException(45057);
			}
			// The partition object is passed as received. Nothing here compares it with what
			// DF_GetLuCachePartition returned.
			iexe.DF_SetLuCachePartition(arrayName, sessionInfo, luCachePartition);
		} catch (DiskArrayException e) {
			throw new RemoteException(e.getMessage(), e);
		}
	}

	/**
	 * This method allows to Delete Logical Unit by LUN.<br/> This is
	 * description of &quot;DF_LogicalUnitDeleteByLUN&quot;.<br/>
	 */
	public void DF_LogicalUnitDeleteByLUN(String arrayName,
			DFSessionInfo sessionInfo, int lun)
			throws RemoteException {
		try {
			processExecFlg = true;
			if (iexe == null) {
				throw new DiskArrayException(45057);
			}
			// The LUN goes through as a plain int with no range or existence check here. A
			// negative or unknown number is left for the native layer to accept or reject.
			iexe.DF_LogicalUnitDeleteByLUN(arrayName, sessionInfo, lun);
		} catch (DiskArrayException e) {
			throw new RemoteException(e.getMessage(), e);
		}
	}

	/**
	 * This method allows to Get Performance Output All.<br/> This is
	 * description of &quot;DF_PerformanceOutputAllEx&quot;.<br/>
	 */
	public void DF_PerformanceOutputAllEx(String arrayName,
			DFSessionInfo sessionInfo, PerformanceOutputInfoEx performanceOutputInfoEx)
			throws RemoteException {
		try {
			processExecFlg = true;
			if (iexe == null) {
				throw new DiskArrayException(45057);
			}
			// This method returns nothing, so a successful call gives the client no result object.
			// The only signal it can send back is a RemoteException on failure.
			iexe.DF_PerformanceOutputAllEx(arrayName, sessionInfo, performanceOutputInfoEx);
		} catch (DiskArrayException e) {
			throw new RemoteException(e.getMessage(), e);
		}
	}

	/**
	 * This method allows to Get TrueCopy Pair Information.<br/> This is
	 * description of &quot;DF_GetTrueCopyPairInformation&quot;.<br/>
	 */
	public TrueCopyPairInformation DF_GetTrueCopyPairInformation(String arrayName,
			DFSessionInfo sessionInfo) throws RemoteException {
		// Returns the TrueCopy pair information as one object, unchanged.
		try {
			processExecFlg = true;
			if (iexe == null) {
				throw new DiskArrayException(45057);
			}
			return iexe.DF_GetTrueCopyPairInformation(arrayName, sessionInfo);
		} catch (DiskArrayException e) {
			throw new RemoteException(e.getMessage(), e);
		}
	}

	/**
	 * This method allows to Get TrueCopy Async Pair Information.<br/> This is
	 * description of &quot;DF_GetTrueCopyAsyncPairInformation&quot;.<br/>
	 */
	public TrueCopyAsyncPairInformation DF_GetTrueCopyAsyncPairInformation(String arrayName,
			DFSessionInfo sessionInfo) throws RemoteException {
		// The asynchronous counterpart of the getter above, with a separate result type.
		try {
			processExecFlg = true;
			if (iexe == null) {
				throw new DiskArrayException(45057);
			}
			return iexe.DF_GetTrueCopyAsyncPairInformation(arrayName, sessionInfo);
		} catch (DiskArrayException e) {
			throw new RemoteException(e.getMessage(), e);
		}
	}

	/**
	 * This method allows to Get TrueCopy Async Option.<br/> This is
	 * description of &quot;DF_GetTrueCopyAsyncOption&quot;.<br/>
	 */
	public TrueCopyAsyncOption DF_GetTrueCopyAsyncOption(String arrayName,
			DFSessionInfo sessionInfo) throws RemoteException {
		// Returns the asynchronous option object. It pairs with DF_SetTrueCopyAsyncOption.
		try {
			processExecFlg = true;
			if (iexe == null) {
				throw new DiskArrayException(45057);
			}
			return iexe.DF_GetTrueCopyAsyncOption(arrayName, sessionInfo);
		} catch (DiskArrayException e) {
			throw new RemoteException(e.getMessage(), e);
		}
	}

	/**
	 * This method allows to Set TrueCopy Async Option.<br/> This is
	 * description of &quot;DF_SetTrueCopyAsyncOption&quot;.<br/>
	 */
	public void DF_SetTrueCopyAsyncOption(String arrayName,
			DFSessionInfo sessionInfo, TrueCopyAsyncOption trueCopyAsyncOption)
			throws RemoteException {
		// The TrueCopyAsyncOption object is forwarded unchanged.
		try {
			processExecFlg = true;
			if (iexe == null) {
				throw new DiskArrayException(45057);
			}
			iexe.DF_SetTrueCopyAsyncOption(arrayName, sessionInfo, trueCopyAsyncOption);
		} catch (DiskArrayException e) {
			throw new RemoteException(e.getMessage(), e);
		}
	}

	/**
	 * This method allows to &quot;DF_RaidLuImportEx&quot;.<br/> This is
	 * description of &quot;DF_RaidLuImportEx&quot;.<br/>
	 */
	public RaidLUInformation DF_RaidLuImportEx(String arrayName,
			DFSessionInfo sessionInfo, String fileName) throws RemoteException {
		try {
			processExecFlg = true;
			if (iexe == null) {
				throw new DiskArrayException(45057);
			}
			// The file name is forwarded unchanged, and the imported result is returned as the
			// native layer builds it.
			return iexe.DF_RaidLuImportEx(arrayName, sessionInfo, fileName);
		} catch (DiskArrayException e) {
			throw new RemoteException(e.getMessage(), e);
		}
	}

	/**
	 * This method allows to Get ENC Download Option.<br/> This is description
	 * of &quot;DF_GetENCDownloadOption&quot;.<br/>
	 */
	public ENCDownloadOption DF_GetENCDownloadOption(String arrayName,
			DFSessionInfo sessionInfo) throws RemoteException {
		// Returns the ENC download options for this array and session.
		try {
			processExecFlg = true;
			if (iexe == null) {
				throw new DiskArrayException(45057);
			}
			return iexe.DF_GetENCDownloadOption(arrayName, sessionInfo);
		} catch (DiskArrayException e) {
			throw new RemoteException(e.getMessage(), e);
		}
	}

	/**
	 * This method allows to Set ENC Download Option.<br/> This is description
	 * of &quot;DF_SetENCDownloadOption&quot;.<br/>
	 */
	public void DF_SetENCDownloadOption(String arrayName,
			DFSessionInfo sessionInfo, ENCDownloadOption encDownloadOption)
			throws RemoteException {
		// The ENCDownloadOption object is sent on as the client built it.
		try {
			processExecFlg = true;
			if (iexe == null) {
				throw new DiskArrayException(45057);
			}
			iexe.DF_SetENCDownloadOption(arrayName, sessionInfo, encDownloadOption);
		} catch (DiskArrayException e) {
			throw new RemoteException(e.getMessage(), e);
		}
	}

	/**
	 * This method allows to Get DMLU Information.<br/> This is description of
	 * &quot;DF_GetDMLU&quot;.<br/>
	 */
	public DMLUInformation DF_GetDMLU(String arrayName, DFSessionInfo sessionInfo)
			throws RemoteException {
		// Returns the DMLU information built by the native call.
		try {
			processExecFlg = true;
			if (iexe == null) {
				throw new DiskArrayException(45057);
			}
			return iexe.DF_GetDMLU(arrayName, sessionInfo);
		} catch (DiskArrayException e) {
			throw new RemoteException(e.getMessage(), e);
		}
	}

	/**
	 * This method allows to Set DMLU.<br/> This is description of
	 * &quot;DF_SetDMLU&quot;.<br/>
	 */
	public void DF_SetDMLU(String arrayName, DFSessionInfo sessionInfo,
			DMLUInformation dmluInfo) throws RemoteException {
		// The DMLUInformation object is forwarded unchanged.
		try {
			processExecFlg = true;
			if (iexe == null) {
				throw new DiskArrayException(45057);
			}
			iexe.DF_SetDMLU(arrayName, sessionInfo, dmluInfo);
		} catch (DiskArrayException e) {
			throw new RemoteException(e.getMessage(), e);
		}
	}

	/**
	 * This method allows to Load SNMP.<br/> This is description of
	 * &quot;DF_LoadSnmpConfig&quot;.<br/>
	 */
	public SnmpConfigInformation DF_LoadSnmpConfig(String arrayName, String fileName)
			throws RemoteException {
		// SNMP load and save take no session info. Only the array name and the file name reach the
		// native call.
		try {
			processExecFlg = true;
			if (iexe == null) {
				throw new DiskArrayException(45057);
			}
			return iexe.DF_LoadSnmpConfig(arrayName, fileName);
		} catch (DiskArrayException e) {
			throw new RemoteException(e.getMessage(), e);
		}
	}

	/**
	 * This method allows to Save SNMP.<br/> This is description of
	 * &quot;DF_SaveSnmpConfig&quot;.<br/>
	 */
	public void DF_SaveSnmpConfig(String arrayName, String fileName,
			SnmpConfigInformation snmpConfigInfo) throws RemoteException {
		// Like the load above, this passes no session. The file name and the configuration object
		// are forwarded as received.
		try {
			processExecFlg = true;
			if (iexe == null) {
				throw new DiskArrayException(45057);
			}
			iexe.DF_SaveSnmpConfig(arrayName, fileName, snmpConfigInfo);
		} catch (DiskArrayException e) {
			throw new RemoteException(e.getMessage(), e);
		}
	}

	/**
	 * This method allows to Set SNMP Configuration on Memory.<br/> This is
	 * description of &quot;DF_SetSnmpConfigonMemory&quot;.<br/>
	 */
	public void DF_SetSnmpConfigonMemory(String arrayName,
			DFSessionInfo sessionInfo, SnmpConfigInformation snmpConfigInfo)
			throws RemoteException {
		// Unlike DF_SaveSnmpConfig, this takes a session and no file name.
		try {
			processExecFlg = true;
			if (iexe == null) {
				throw new DiskArrayException(45057);
			}
			iexe.DF_SetSnmpConfigonMemory(arrayName, sessionInfo, snmpConfigInfo);
		} catch (DiskArrayException e) {
			throw new RemoteException(e.getMessage(), e);
		}
	}

	/**
	 * This method allows to Get Prefetch Tuning.<br/> This is description of
	 * &quot;DF_GetPrefetchTuning&quot;.<br/>
	 */
	public PrefetchTuning DF_GetPrefetchTuning(String arrayName,
			DFSessionInfo sessionInfo) throws RemoteException {
		// Returns the prefetch tuning. It pairs with DF_SetPrefetchTuning.
		try {
			processExecFlg = true;
			if (iexe == null) {
				throw new DiskArrayException(45057);
			}
			return iexe.DF_GetPrefetchTuning(arrayName, sessionInfo);
		} catch (DiskArrayException e) {
			throw new RemoteException(e.getMessage(), e);
		}
	}

	/**
	 * This method allows to &quot;DF_SetPrefetchTuning&quot;.<br/> This is
	 * description of &quot;DF_SetPrefetchTuning&quot;.<br/>
	 */
	public void DF_SetPrefetchTuning(String arrayName, DFSessionInfo sessionInfo,
			PrefetchTuning prefetchTuning) throws RemoteException {
		// The PrefetchTuning object is forwarded unchanged.
		try {
			processExecFlg = true;
			if (iexe == null) {
				throw new DiskArrayException(45057);
			}
			iexe.DF_SetPrefetchTuning(arrayName, sessionInfo, prefetchTuning);
		} catch (DiskArrayException e) {
			throw new RemoteException(e.getMessage(), e);
		}
	}

	/**
	 * Test &quot;DF_TestBootOption&quot;.<br/> This is description of
	 * &quot;DF_TestBootOption&quot;.<br/>
	 */
	public void DF_TestBootOption(String arrayName, DFSessionInfo sessionInfo,
			BootOption bootOption) throws RemoteException {
		try {
			processExecFlg = true;
			if (iexe == null) {
				throw new DiskArrayException(45057);
			}
			// The boot option is handed to the native layer as received. No result comes back
			// apart from a possible exception.
			iexe.DF_TestBootOption(arrayName, sessionInfo, bootOption);
		} catch (DiskArrayException e) {
			throw new RemoteException(e.getMessage(), e);
		}
	}

	/**
	 * This method allows to Set Cache Partition.<br/> This is description of
	 * &quot;DF_SetCachePartition&quot;.<br/>
	 */
	public void DF_SetCachePartition(String arrayName, DFSessionInfo sessionInfo,
			CachePartition cachePartition) throws RemoteException {
		try {
			processExecFlg = true;
			if (iexe == null) {
				throw new DiskArrayException(45057);
			}
			// The cache partition setting goes through unchanged. The value the client sends is
			// the value the native layer receives.
			iexe.DF_SetCachePartition(arrayName, sessionInfo, cachePartition);
		} catch (DiskArrayException e) {
			throw new RemoteException(e.getMessage(), e);
		}
	}

	/**
	 * This method allows to Get Raid Group Creation Capacity.<br/> This is
	 * description of &quot;DF_GetRaidGroupCreationCapacity&quot;.<br/>
	 */
	public RgDetail DF_GetRaidGroupCreationCapacity(String arrayName,
			DFSessionInfo sessionInfo, CreateRaidGroup createRaidGroup)
			throws RemoteException {
		try {
			processExecFlg = true;
			if (iexe == null) {
				throw new DiskArrayException(45057);
			}
			// This takes the same CreateRaidGroup type as DF_CreateRaidGroup but calls a different
			// native entry and returns its RgDetail. Nothing here links the two calls.
			return iexe.DF_GetRaidGroupCreationCapacity(arrayName, sessionInfo,
					createRaidGroup);
		} catch (DiskArrayException e) {
			throw new RemoteException(e.getMessage(), e);
		}
	}

	/**
	 * This method allows to &quot;DF_LuWizardOutput&quot;.<br/> This is
	 * description of &quot;DF_LuWizardOutput&quot;.<br/>
	 */
	public void DF_LuWizardOutput(String arrayName, DFSessionInfo sessionInfo,
			String filePath, LuWZSetContents luWZSetContents)
			throws RemoteException {
		// filePath is written by native code on the server host, with the content taken from
		// luWZSetContents.
		try {
			processExecFlg = true;
			if (iexe == null) {
				throw new DiskArrayException(45057);
			}
			iexe.DF_LuWizardOutput(arrayName, sessionInfo, filePath, luWZSetContents);
		} catch (DiskArrayException e) {
			throw new RemoteException(e.getMessage(), e);
		}
	}

	/**
	 * This method allows to Get Label List2.<br/> This is description of
	 * &quot;DF_GetLabelList2&quot;.<br/>
	 */
	public DFLabel[] DF_GetLabelList2()
			throws RemoteException {
		// This call takes no arguments, so the flag and the null check are its only steps on this
		// side.
		try {
			processExecFlg = true;
			if (iexe == null) {
				throw new DiskArrayException(45057);
			}
			return iexe.DF_GetLabelList2();
		} catch (DiskArrayException e) {
			throw new RemoteException(e.getMessage(), e);
		}
	}

	/**
	 * This method allows to DF_MicroFileConcatEx.<br/> This is description of
	 * &quot;DF_MicroFileConcatEx&quot;.<br/>
	 */
	public void DF_MicroFileConcatEx(String arrayName,
			DFSessionInfo sessionInfo, String fileUncName)
			throws RemoteException {
		// The file name is forwarded unchanged. Any check that it exists or can be read is left to
		// the native layer.
		try {
			processExecFlg = true;
			if (iexe == null) {
				throw new DiskArrayException(45057);
			}
			iexe.DF_MicroFileConcatEx(arrayName, sessionInfo, fileUncName);
		} catch (DiskArrayException e) {
			throw new RemoteException(e.getMessage(), e);
		}
	}

	/**
	 * This method allows to DF_ENCMicroFileConcatEx.<br/> This is description
	 * of &quot;DF_ENCMicroFileConcatEx&quot;.<br/>
	 */
	public void DF_ENCMicroFileConcatEx(String arrayName,
			DFSessionInfo sessionInfo, String fileUncName, int encIndex)
			throws RemoteException {
		try {
			processExecFlg = true;
			if (iexe == null) {
				throw new DiskArrayException(45057);
			}
			// The enclosure index is not range-checked here, and the file name is forwarded as
			// given.
			iexe.DF_ENCMicroFileConcatEx(arrayName, sessionInfo, fileUncName,
					encIndex);
		} catch (DiskArrayException e) {
			throw new RemoteException(e.getMessage(), e);
		}
	}

	/**
	 * This method allows to Get License File.<br/> This is description of
	 * &quot;DF_GetLicenseFile&quot;.<br/>
	 */
	public LicenseInformation DF_GetLicenseFile(String arrayName,
			DFSessionInfo sessionInfo, String filePath)
			throws RemoteException {
		try {
			processExecFlg = true;
			if (iexe == null) {
				throw new DiskArrayException(45057);
			}
			// The file path is forwarded unchanged, and the license information comes only from
			// the native result.
			return iexe.DF_GetLicenseFile(arrayName, sessionInfo, filePath);
		} catch (DiskArrayException e) {
			throw new RemoteException(e.getMessage(), e);
		}
	}

	/**
	 * This method allows to DF_Set OptionOpen Multi.<br/> This is description
	 * of &quot;DF_SetOptionOpenMulti&quot;.<br/>
	 */
	public LicenseInformation DF_SetOptionOpenMulti(String arrayName,
			DFSessionInfo sessionInfo, LicenseInformation licenseInfoList)
			throws RemoteException {
		try {
			processExecFlg = true;
			if (iexe == null) {
				throw new DiskArrayException(45057);
			}
			// The result is the value returned by the native call. It is not merged with or
			// compared to the licenseInfoList passed in.
			return iexe.DF_SetOptionOpenMulti(arrayName, sessionInfo, licenseInfoList);
		} catch (DiskArrayException e) {
			throw new RemoteException(e.getMessage(), e);
		}
	}

	/**
	 * This method allows to DF_GetTimeZoneList.<br/> This is description of
	 * &quot;DF_GetTimeZoneList&quot;.<br/>
	 */
	public TimeZoneList DF_GetTimeZoneList(String arrayName,
			DFSessionInfo sessionInfo) throws RemoteException {
		// Returns the time zone list as the native call builds it.
		try {
			processExecFlg = true;
			if (iexe == null) {
				throw new DiskArrayException(45057);
			}
			return iexe.DF_GetTimeZoneList(arrayName, sessionInfo);
		} catch (DiskArrayException e) {
			throw new RemoteException(e.getMessage(), e);
		}
	}

	/**
	 * This method allows to DF_GetTimeInfo.<br/> This is description of
	 * &quot;DF_GetTimeInfo&quot;.<br/>
	 */
	public TimeInfo DF_GetTimeInfo(String arrayName, DFSessionInfo sessionInfo)
			throws RemoteException {

		// Returns a TimeInfo. It pairs with DF_SetTimeInfo.
		try {
			processExecFlg = true;
			if (iexe == null) {
				throw new DiskArrayException(45057);
			}
			return iexe.DF_GetTimeInfo(arrayName, sessionInfo);
		} catch (DiskArrayException e) {
			throw new RemoteException(e.getMessage(), e);
		}
	}

	/**
	 * This method allows to &quot;DF_SetTimeInfo&quot;.<br/> This is
	 * description of &quot;DF_SetTimeInfo&quot;.<br/>
	 */
	public void DF_SetTimeInfo(String arrayName, DFSessionInfo sessionInfo,
			TimeInfo timeInfo) throws RemoteException {
		try {
			processExecFlg = true;
			if (iexe == null) {
				throw new DiskArrayException(45057);
			}
			// The time info is forwarded unchanged, and its fields are not validated on this side.
			iexe.DF_SetTimeInfo(arrayName, sessionInfo, timeInfo);
		} catch (DiskArrayException e) {
			throw new RemoteException(e.getMessage(), e);
		}
	}

	/**
	 * This method allows to DF_GetMainteLanInfo.<br/> This is description of
	 * &quot;DF_GetMainteLanInfo&quot;.<br/>
	 */
	public MainteLanInfo DF_GetMainteLanInfo(String arrayName,
			DFSessionInfo sessionInfo) throws RemoteException {

		// Returns the maintenance LAN information for this array and session.
		try {
			processExecFlg = true;
			if (iexe == null) {
				throw new DiskArrayException(45057);
			}
			return iexe.DF_GetMainteLanInfo(arrayName, sessionInfo);
		} catch (DiskArrayException e) {
			throw new RemoteException(e.getMessage(), e);
		}
	}

	/**
	 * This method allows to DF_SetMainteIP Address.<br/> This is description
	 * of &quot;DF_SetMainteIPAddress&quot;.<br/>
	 */
	public void DF_SetMainteIPAddress(String arrayName,
			DFSessionInfo sessionInfo, MainteIPAddress mainteIPAddress)
			throws RemoteException {

		try {
			processExecFlg = true;
			if (iexe == null) {
				throw new DiskArrayException(45057);
			}
			// The maintenance address object is forwarded as received, and its fields are not
			// checked here.
			iexe.DF_SetMainteIPAddress(arrayName, sessionInfo, mainteIPAddress);
		} catch (DiskArrayException e) {
			throw new RemoteException(e.getMessage(), e);
		}
	}

	/**
	 * Get Mainte LanAvailable List.<br/> This is description of
	 * &quot;DF_GetMainteLanAvailableList&quot;.<br/>
	 */
	public MainteLanAvailableList DF_GetMainteLanAvailableList(String arrayName,
			DFSessionInfo sessionInfo) throws RemoteException {

		// Returns the list of maintenance LAN entries available for this array.
		try {
			processExecFlg = true;
			if (iexe == null) {
				throw new DiskArrayException(45057);
			}
			return iexe.DF_GetMainteLanAvailableList(arrayName, sessionInfo);
		} catch (DiskArrayException e) {
			throw new RemoteException(e.getMessage(), e);
		}
	}

	/**
	 * Get NNC LANInformation.<br/> This is description of
	 * &quot;DF_GetNNCLANInformation&quot;.<br/>
	 */
	public NNCLANInformation DF_GetNNCLANInformation(String arrayName,
			DFSessionInfo sessionInfo) throws RemoteException {

		// Returns the NNC LAN information. It pairs with DF_SetNNCLANInformation.
		try {
			processExecFlg = true;
			if (iexe == null) {
				throw new DiskArrayException(45057);
			}
			return iexe.DF_GetNNCLANInformation(arrayName, sessionInfo);
		} catch (DiskArrayException e) {
			throw new RemoteException(e.getMessage(), e);
		}
	}

	/**
	 * Set NNC LANInformation.<br/> This is description of
	 * &quot;DF_SetNNCLANInformation&quot;.<br/>
	 */
	public void DF_SetNNCLANInformation(String arrayName,
			DFSessionInfo sessionInfo, NNCLANInformation nncLANInformation)
			throws RemoteException {

		try {
			processExecFlg = true;
			if (iexe == null) {
				throw new DiskArrayException(45057);
			}
			// The LAN information object is passed unchanged to the native setter.
			iexe.DF_SetNNCLANInformation(arrayName, sessionInfo,
					nncLANInformation);
		} catch (DiskArrayException e) {
			throw new RemoteException(e.getMessage(), e);
		}
	}

	/**
	 * This forwards to the native NAS LU export with the same flag, null check and error wrapping
	 * as the methods above. The file path is not checked here.
	 */
	public void DF_NASLuExport(String arrayName, DFSessionInfo sessionInfo, String filePath) throws RemoteException {
		try {
			processExecFlg = true;
			if (iexe == null) {
				throw new DiskArrayException(45057);
			}
			iexe.DF_NASLuExport(arrayName, sessionInfo, filePath);
		} catch (DiskArrayException e) {
			throw new RemoteException(e.getMessage(), e);
		}
	}

	/**
	 * This is the import counterpart of DF_NASLuExport, with the same steps. The file path is
	 * handed to the native layer as given.
	 */
	public void DF_NASLuImport(String arrayName, DFSessionInfo sessionInfo, String filePath) throws RemoteException {
		try {
			processExecFlg = true;
			if (iexe == null) {
				throw new DiskArrayException(45057);
			}
			iexe.DF_NASLuImport(arrayName, sessionInfo, filePath);
		} catch (DiskArrayException e) {
			throw new RemoteException(e.getMessage(), e);
		}
	}

	/**
	 * This returns the native result for the system LU list as it is, including null, with the
	 * usual wrapping of errors.
	 */
	public NASSystemLUAll DF_GetNASSystemLU(String arrayName, DFSessionInfo sessionInfo) throws RemoteException {
		try {
			processExecFlg = true;
			if (iexe == null) {
				throw new DiskArrayException(45057);
			}
			return iexe.DF_GetNASSystemLU(arrayName, sessionInfo);
		} catch (DiskArrayException e) {
			throw new RemoteException(e.getMessage(), e);
		}
	}

	/**
	 * This returns the native result for the user LU list as it is, in the same way as the system
	 * LU getter.
	 */
	public NASUserLUAll DF_GetNASUserLU(String arrayName, DFSessionInfo sessionInfo) throws RemoteException {
		try {
			processExecFlg = true;
			if (iexe == null) {
				throw new DiskArrayException(45057);
			}
			return iexe.DF_GetNASUserLU(arrayName, sessionInfo);
		} catch (DiskArrayException e) {
			throw new RemoteException(e.getMessage(), e);
		}
	}

	/**
	 * The action code is passed through as an int. Its allowed values are not checked here, so any
	 * int reaches the native layer.
	 */
	public void DF_SetNASSystemLU(String arrayName, DFSessionInfo sessionInfo, int action, NASSystemLU list) throws RemoteException {
		try {
			processExecFlg = true;
			if (iexe == null) {
				throw new DiskArrayException(45057);
			}
			iexe.DF_SetNASSystemLU(arrayName, sessionInfo, action, list);
		} catch (DiskArrayException e) {
			throw new RemoteException(e.getMessage(), e);
		}
	}

	/**
	 * The user LU setter mirrors the system LU one: same action handling, with a NASUserLU object
	 * instead.
	 */
	public void DF_SetNASUserLU(String arrayName, DFSessionInfo sessionInfo, int action, NASUserLU list) throws RemoteException {
		try {
			processExecFlg = true;
			if (iexe == null) {
				throw new DiskArrayException(45057);
			}
			iexe.DF_SetNASUserLU(arrayName, sessionInfo, action, list);
		} catch (DiskArrayException e) {
			throw new RemoteException(e.getMessage(), e);
		}
	}

	/**
	 * Unlike most methods here, this one takes no array name or session. Everything the native
	 * call receives is inside exProgramDirect, which is not inspected here.
	 */
	public void DF_ExecuteProgramDirect(ExProgramDirect exProgramDirect) throws RemoteException {
		try {
			processExecFlg = true;
			if (iexe == null) {
				throw new DiskArrayException(45057);
			}
			iexe.DF_ExecuteProgramDirect(exProgramDirect);
		} catch (DiskArrayException e) {
			throw new RemoteException(e.getMessage(), e);
		}
	}

	/**
	 * As with the NAS LU setters, the action code and the control object are forwarded without any
	 * check.
	 */
	public void DF_NASOSControl(String arrayName, DFSessionInfo sessionInfo, int action, NASOSControl list) throws RemoteException {
		try {
			processExecFlg = true;
			if (iexe == null) {
				throw new DiskArrayException(45057);
			}
			iexe.DF_NASOSControl(arrayName, sessionInfo, action, list);
		} catch (DiskArrayException e) {
			throw new RemoteException(e.getMessage(), e);
		}
	}

	/**
	 * This returns the native status list as it is. A failure reaches the client only as a
	 * RemoteException.
	 */
	public NASOSStatusList DF_GetNASOSStatusList(String arrayName, DFSessionInfo sessionInfo) throws RemoteException {
		try {
			processExecFlg = true;
			if (iexe == null) {
				throw new DiskArrayException(45057);
			}
			return iexe.DF_GetNASOSStatusList(arrayName, sessionInfo);
		} catch (DiskArrayException e) {
			throw new RemoteException(e.getMessage(), e);
		}
	}

	/**
	 * No array name or session is passed; the native call is made with no arguments at all.
	 */
	public NNCBiosRevision DF_GetLocalNNCBiosRevision() throws RemoteException {
		try {
			processExecFlg = true;
			if (iexe == null) {
				throw new DiskArrayException(45057);
			}
			return iexe.DF_GetLocalNNCBiosRevision();
		} catch (DiskArrayException e) {
			throw new RemoteException(e.getMessage(), e);
		}
	}

	/**
	 * This returns the native revision list for the array, without any filtering on this side.
	 */
	public NNCBiosRevisionList DF_GetNNCBiosRevisionList(String arrayName, DFSessionInfo sessionInfo) throws RemoteException {
		try {
			processExecFlg = true;
			if (iexe == null) {
				throw new DiskArrayException(45057);
			}
			return iexe.DF_GetNNCBiosRevisionList(arrayName, sessionInfo);
		} catch (DiskArrayException e) {
			throw new RemoteException(e.getMessage(), e);
		}
	}




	// ===========================================================================================================
	// メソッド
	// ===========================================================================================================
	public void DF_PreparesNNCBiosDownload(String ID,DFSessionInfo user,int nncNo) throws RemoteException {


		// Every remote method below follows the same steps. It marks processExecFlg, refuses with
		// DiskArrayException(45057) when iexe is missing, and passes its arguments to iexe
		// unchanged. Any DiskArrayException is turned into a RemoteException; unchecked exceptions
		// leave the method as they are.
		try {
			// The flag is set before the null check, so a call that then fails still counts as
			// having run. Nothing in this class sets it back to false, so after the first remote
			// call it stays true for the life of the object. It is a plain field written from
			// whichever thread RMI uses for the call.
			processExecFlg = true;

			if (iexe == null) {
				// This is thrown inside the try and caught by the catch below it. The caller
				// therefore never sees a DiskArrayException from a remote method, only the
				// RemoteException built from it.
				throw new DiskArrayException(45057);
			}
			 // No check of ID, user or nncNo happens here; whatever the client sent, including
			 // null, reaches the native layer as is.
			 iexe.DF_PreparesNNCBiosDownload(ID,user,nncNo);

		} catch (DiskArrayException e) {
			// The DiskArrayException is kept as the cause, so a client can recover the original
			// exception from the RemoteException. The message is copied as well, so it still shows
			// where only the outer exception is printed. Dropping the cause would leave the client
			// with the text alone.
			throw new RemoteException(e.getMessage(), e);
		}
	}

	/**
	 * downloadIndex is forwarded as the fourth argument, after nncNo. Neither int is checked here.
	 */
	public void DF_NNCBiosDownload(String ID,DFSessionInfo user,int nncNo,int downloadIndex) throws RemoteException {


		try {
			processExecFlg = true;

			if (iexe == null) {
				throw new DiskArrayException(45057);
			}
			 iexe.DF_NNCBiosDownload(ID,user,nncNo,downloadIndex);

		} catch (DiskArrayException e) {
			throw new RemoteException(e.getMessage(), e);
		}
	}

	public NNCBiosDownloadStatus DF_GetNNCBiosDownloadStatus(String ID,DFSessionInfo user,int nncNo) throws RemoteException {


		try {
			processExecFlg = true;

			if (iexe == null) {
				throw new DiskArrayException(45057);
			}
			// Whatever the native call returns, including null, goes back to the client unchanged.
			// RMI can only send it if the returned type is serializable.
			return iexe.DF_GetNNCBiosDownloadStatus(ID,user,nncNo);

		} catch (DiskArrayException e) {
			throw new RemoteException(e.getMessage(), e);
		}
	}

	public int DF_GetNNCBiosDownloadCount() throws RemoteException {


		try {
			processExecFlg = true;

			if (iexe == null) {
				throw new DiskArrayException(45057);
			}
			// This call takes no ID or session, unlike most methods here, so nothing ties it to
			// one array or user at this level.
			return iexe.DF_GetNNCBiosDownloadCount();

		} catch (DiskArrayException e) {
			throw new RemoteException(e.getMessage(), e);
		}
	}

	/**
	 * filename is resolved by native code on the server host.
	 */
	public void DF_NNCBiosFileConcat(String ID,DFSessionInfo user,String filename) throws RemoteException {


		try {
			processExecFlg = true;

			if (iexe == null) {
				throw new DiskArrayException(45057);
			}
			 iexe.DF_NNCBiosFileConcat(ID,user,filename);

		} catch (DiskArrayException e) {
			throw new RemoteException(e.getMessage(), e);
		}
	}

	public void DF_CancelNNCBiosFileConcat() throws RemoteException {


		try {
			processExecFlg = true;

			if (iexe == null) {
				throw new DiskArrayException(45057);
			}
			 // Like the download count, this takes no ID or session and acts on whatever state the
			 // native layer holds.
			 iexe.DF_CancelNNCBiosFileConcat();

		} catch (DiskArrayException e) {
			throw new RemoteException(e.getMessage(), e);
		}
	}

	/**
	 * Returns the controller port kind for the array as the native call builds it.
	 */
	public CTLPortKind DF_GetUnitCTLPortKind(String ID,DFSessionInfo user) throws RemoteException {


		try {
			processExecFlg = true;

			if (iexe == null) {
				throw new DiskArrayException(45057);
			}
			return iexe.DF_GetUnitCTLPortKind(ID,user);

		} catch (DiskArrayException e) {
			throw new RemoteException(e.getMessage(), e);
		}
	}

	public DiscoverUnit DF_DiscoverUnitInformationEx(DiscoverEntry e) throws RemoteException {


		try {
			processExecFlg = true;

			if (iexe == null) {
				throw new DiskArrayException(45057);
			}
			// The catch variable is named ex because e already names the DiscoverEntry parameter;
			// reusing e would not compile.
			return iexe.DF_DiscoverUnitInformationEx(e);

		} catch (DiskArrayException ex) {
			throw new RemoteException(ex.getMessage(), ex);
		}
	}

	/**
	 * Returns the user LAN information. It pairs with DF_SetDFUserLANInformation.
	 */
	public DFUserLANInformation DF_GetDFUserLANInformation(String ID,DFSessionInfo user) throws RemoteException {


		try {
			processExecFlg = true;

			if (iexe == null) {
				throw new DiskArrayException(45057);
			}
			return iexe.DF_GetDFUserLANInformation(ID,user);

		} catch (DiskArrayException e) {
			throw new RemoteException(e.getMessage(), e);
		}
	}

	public void DF_SetDFUserLANInformation(String ID,DFSessionInfo user,DFUserLANInformation lan) throws RemoteException {


		try {
			processExecFlg = true;

			if (iexe == null) {
				throw new DiskArrayException(45057);
			}
			 // RMI hands this method a deserialized copy of lan. Any change the native layer makes
			 // to that object is not seen by the client; results must come back through a return
			 // value.
			 iexe.DF_SetDFUserLANInformation(ID,user,lan);

		} catch (DiskArrayException e) {
			throw new RemoteException(e.getMessage(), e);
		}
	}

	/**
	 * The iSCSI port object is forwarded unchanged.
	 */
	public void DF_SetiSCSIPortInformation(String ID,DFSessionInfo user,DFiSCSIPortInformation iscsi) throws RemoteException {


		try {
			processExecFlg = true;

			if (iexe == null) {
				throw new DiskArrayException(45057);
			}
			 iexe.DF_SetiSCSIPortInformation(ID,user,iscsi);

		} catch (DiskArrayException e) {
			throw new RemoteException(e.getMessage(), e);
		}
	}

	/**
	 * Returns the iSCSI port information as one object.
	 */
	public DFiSCSIPortInformation DF_GetiSCSIPortInformation(String ID,DFSessionInfo user) throws RemoteException {


		try {
			processExecFlg = true;

			if (iexe == null) {
				throw new DiskArrayException(45057);
			}
			return iexe.DF_GetiSCSIPortInformation(ID,user);

		} catch (DiskArrayException e) {
			throw new RemoteException(e.getMessage(), e);
		}
	}

	/**
	 * ctl, port and security are three adjacent ints. A swap at a call site compiles, so their
	 * order matters.
	 */
	public void DF_ChangeiSCSITargetSecurity(String ID,DFSessionInfo user,int ctl,int port,int security) throws RemoteException {


		try {
			processExecFlg = true;

			if (iexe == null) {
				throw new DiskArrayException(45057);
			}
			 iexe.DF_ChangeiSCSITargetSecurity(ID,user,ctl,port,security);

		} catch (DiskArrayException e) {
			throw new RemoteException(e.getMessage(), e);
		}
	}

	/**
	 * Returns all iSCSI targets as one object.
	 */
	public DFiSCSITargetInformationAll DF_GetiSCSITargetInformationAll(String ID,DFSessionInfo user) throws RemoteException {


		try {
			processExecFlg = true;

			if (iexe == null) {
				throw new DiskArrayException(45057);
			}
			return iexe.DF_GetiSCSITargetInformationAll(ID,user);

		} catch (DiskArrayException e) {
			throw new RemoteException(e.getMessage(), e);
		}
	}

	public void DF_CreateiSCSITarget(String ID,DFSessionInfo user,int ctl,int port,int target,DFiSCSITargetInfo iscsi) throws RemoteException {


		try {
			processExecFlg = true;

			if (iexe == null) {
				throw new DiskArrayException(45057);
			}
			 // ctl, port and target go to the native layer as given. No range or duplicate check
			 // is made here, so creating a target that already exists is left to the native call
			 // to reject.
			 iexe.DF_CreateiSCSITarget(ID,user,ctl,port,target,iscsi);

		} catch (DiskArrayException e) {
			throw new RemoteException(e.getMessage(), e);
		}
	}

	/**
	 * Same arguments as DF_CreateiSCSITarget, through the change entry instead of the create
	 * entry.
	 */
	public void DF_ChangeiSCSITarget(String ID,DFSessionInfo user,int ctl,int port,int target,DFiSCSITargetInfo iscsi) throws RemoteException {


		try {
			processExecFlg = true;

			if (iexe == null) {
				throw new DiskArrayException(45057);
			}
			 iexe.DF_ChangeiSCSITarget(ID,user,ctl,port,target,iscsi);

		} catch (DiskArrayException e) {
			throw new RemoteException(e.getMessage(), e);
		}
	}

	public void DF_DeleteiSCSITarget(String ID,DFSessionInfo user,int ctl,int port,DeleteiSCSITarget iscsi) throws RemoteException {


		try {
			processExecFlg = true;

			if (iexe == null) {
				throw new DiskArrayException(45057);
			}
			 // The targets to delete arrive in a DeleteiSCSITarget object; an empty or null one is
			 // passed on without a check at this level.
			 iexe.DF_DeleteiSCSITarget(ID,user,ctl,port,iscsi);

		} catch (DiskArrayException e) {
			throw new RemoteException(e.getMessage(), e);
		}
	}

	/**
	 * ctl and port pick the port to initialize. There is no confirmation at this layer.
	 */
	public void DF_InitiSCSITarget(String ID,DFSessionInfo user,int ctl,int port) throws RemoteException {


		try {
			processExecFlg = true;

			if (iexe == null) {
				throw new DiskArrayException(45057);
			}
			 iexe.DF_InitiSCSITarget(ID,user,ctl,port);

		} catch (DiskArrayException e) {
			throw new RemoteException(e.getMessage(), e);
		}
	}

	/**
	 * Returns all initiators as one object.
	 */
	public DFiSCSIInitiatorInformationAll DF_GetiSCSIInitiatorInformationAll(String ID,DFSessionInfo user) throws RemoteException {


		try {
			processExecFlg = true;

			if (iexe == null) {
				throw new DiskArrayException(45057);
			}
			return iexe.DF_GetiSCSIInitiatorInformationAll(ID,user);

		} catch (DiskArrayException e) {
			throw new RemoteException(e.getMessage(), e);
		}
	}

	/**
	 * The method keeps the name DF_SetiSCSIInitiatortInformation and forwards to the native method
	 * of the same name.
	 */
	public void DF_SetiSCSIInitiatortInformation(String ID,DFSessionInfo user,int ctl,int port,DFiSCSIInitiatorPortInfo iscsi) throws RemoteException {


		try {
			processExecFlg = true;

			if (iexe == null) {
				throw new DiskArrayException(45057);
			}
			 iexe.DF_SetiSCSIInitiatortInformation(ID,user,ctl,port,iscsi);

		} catch (DiskArrayException e) {
			throw new RemoteException(e.getMessage(), e);
		}
	}

	/**
	 * Returns the logged-in initiators as one object.
	 */
	public DFiSCSILoginInitiatorInformationAll DF_GetiSCSILoginInitiatorInformationAll(String ID,DFSessionInfo user) throws RemoteException {


		try {
			processExecFlg = true;

			if (iexe == null) {
				throw new DiskArrayException(45057);
			}
			return iexe.DF_GetiSCSILoginInitiatorInformationAll(ID,user);

		} catch (DiskArrayException e) {
			throw new RemoteException(e.getMessage(), e);
		}
	}

	/**
	 * Returns all CHAP users as one object.
	 */
	public DFiSCSICHAPUserInformationAll DF_GetiSCSICHAPUserInformationAll(String ID,DFSessionInfo user) throws RemoteException {


		try {
			processExecFlg = true;

			if (iexe == null) {
				throw new DiskArrayException(45057);
			}
			return iexe.DF_GetiSCSICHAPUserInformationAll(ID,user);

		} catch (DiskArrayException e) {
			throw new RemoteException(e.getMessage(), e);
		}
	}

	public void DF_SetiSCSICHAPUserInformation(String ID,DFSessionInfo user,int ctl,int port,DFiSCSICHAPUserPortInfo iscsi) throws RemoteException {


		try {
			processExecFlg = true;

			if (iexe == null) {
				throw new DiskArrayException(45057);
			}
			 // The CHAP user data travels through RMI like any other argument, so it is serialized
			 // on the way in; this method neither hides nor checks it.
			 iexe.DF_SetiSCSICHAPUserInformation(ID,user,ctl,port,iscsi);

		} catch (DiskArrayException e) {
			throw new RemoteException(e.getMessage(), e);
		}
	}

	/**
	 * The iSNS object is forwarded unchanged.
	 */
	public void DF_SetiSNSInformation(String ID,DFSessionInfo user,DFiSNSInformation iscsi) throws RemoteException {


		try {
			processExecFlg = true;

			if (iexe == null) {
				throw new DiskArrayException(45057);
			}
			 iexe.DF_SetiSNSInformation(ID,user,iscsi);

		} catch (DiskArrayException e) {
			throw new RemoteException(e.getMessage(), e);
		}
	}

	/**
	 * Returns the iSNS information built by the native call.
	 */
	public DFiSNSInformation DF_GetiSNSInformation(String ID,DFSessionInfo user) throws RemoteException {


		try {
			processExecFlg = true;

			if (iexe == null) {
				throw new DiskArrayException(45057);
			}
			return iexe.DF_GetiSNSInformation(ID,user);

		} catch (DiskArrayException e) {
			throw new RemoteException(e.getMessage(), e);
		}
	}

	/**
	 * Reads the ping status that DF_RequestiSCSIPing starts. This class keeps nothing between the
	 * two calls.
	 */
	public DFiSCSIPing DF_GetiSCSIPingStatus(String ID,DFSessionInfo user) throws RemoteException {


		try {
			processExecFlg = true;

			if (iexe == null) {
				throw new DiskArrayException(45057);
			}
			return iexe.DF_GetiSCSIPingStatus(ID,user);

		} catch (DiskArrayException e) {
			throw new RemoteException(e.getMessage(), e);
		}
	}

	/**
	 * Starts a ping described by the object and returns at once. The status is read later through
	 * DF_GetiSCSIPingStatus.
	 */
	public void DF_RequestiSCSIPing(String ID,DFSessionInfo user,DFiSCSIPing iscsi) throws RemoteException {


		try {
			processExecFlg = true;

			if (iexe == null) {
				throw new DiskArrayException(45057);
			}
			 iexe.DF_RequestiSCSIPing(ID,user,iscsi);

		} catch (DiskArrayException e) {
			throw new RemoteException(e.getMessage(), e);
		}
	}

	public void DF_iSCSICHAPUserImport(String ID,DFSessionInfo user,String filename) throws RemoteException {


		try {
			processExecFlg = true;

			if (iexe == null) {
				throw new DiskArrayException(45057);
			}
			 // filename is resolved by the native layer on the server's machine, not the client's,
			 // since only the name crosses the RMI boundary.
			 iexe.DF_iSCSICHAPUserImport(ID,user,filename);

		} catch (DiskArrayException e) {
			throw new RemoteException(e.getMessage(), e);
		}
	}

	/**
	 * Returns the LAN port numbers. They pair with DF_SetLANPortNumber.
	 */
	public LANPortNumber DF_GetLANPortNumber(String ID, DFSessionInfo user) throws RemoteException {

		try {
			processExecFlg = true;

			if (iexe == null) {
				throw new DiskArrayException(45057);
			}
		return iexe.DF_GetLANPortNumber(ID,user);

		} catch (DiskArrayException e) {
			throw new RemoteException(e.getMessage(), e);
		}
	}

	public void DF_SetLANPortNumber(String ID,DFSessionInfo user,int othfirstflag,LANPortNumber lanportnmber) throws RemoteException {

		try {
			processExecFlg = true;

			if (iexe == null) {
				throw new DiskArrayException(45057);
			}
		 // othfirstflag is passed through untouched; this class gives it no meaning and sets no
		 // range.
		 iexe.DF_SetLANPortNumber(ID,user,othfirstflag,lanportnmber);

		} catch (DiskArrayException e) {
			throw new RemoteException(e.getMessage(), e);
		}
	}

	/**
	 * Returns the audit log settings. They pair with DF_SetDFAuditLogInformation.
	 */
	public DFAuditLogInformation DF_GetDFAuditLogInformation(String ID,DFSessionInfo user) throws RemoteException {

		try {
			processExecFlg = true;

			if (iexe == null) {
				throw new DiskArrayException(45057);
			}
		return iexe.DF_GetDFAuditLogInformation(ID,user);

		} catch (DiskArrayException e) {
			throw new RemoteException(e.getMessage(), e);
		}
	}

	/**
	 * The audit log settings object is forwarded unchanged.
	 */
	public void DF_SetDFAuditLogInformation(String ID,DFSessionInfo user,DFAuditLogInformation dfinfo) throws RemoteException {

		try {
			processExecFlg = true;

			if (iexe == null) {
				throw new DiskArrayException(45057);
			}
		 iexe.DF_SetDFAuditLogInformation(ID,user,dfinfo);

		} catch (DiskArrayException e) {
			throw new RemoteException(e.getMessage(), e);
		}
	}

	public void DF_DFAuditLogExport(String ID,DFSessionInfo user,String outfile) throws RemoteException {

		try {
			processExecFlg = true;

			if (iexe == null) {
				throw new DiskArrayException(45057);
			}
		 // outfile, like the other file names here, names a path on the server side where the
		 // native layer runs.
		 iexe.DF_DFAuditLogExport(ID,user,outfile);

		} catch (DiskArrayException e) {
			throw new RemoteException(e.getMessage(), e);
		}
	}

	/**
	 * The DFAuditLogInit object is passed to the native call, which decides what is cleared.
	 */
	public void DF_InitDFAuditLog(String ID,DFSessionInfo user,DFAuditLogInit init) throws RemoteException {

		try {
			processExecFlg = true;

			if (iexe == null) {
				throw new DiskArrayException(45057);
			}
		 iexe.DF_InitDFAuditLog(ID,user,init);

		} catch (DiskArrayException e) {
			throw new RemoteException(e.getMessage(), e);
		}
	}

	/**
	 * Takes a ConstiteLanInfo, the same type DF_LANImport takes. Nothing is returned.
	 */
	public void DF_LANExport(String ID,DFSessionInfo user,ConstiteLanInfo lan) throws RemoteException {

		try {
			processExecFlg = true;

			if (iexe == null) {
				throw new DiskArrayException(45057);
			}
		 iexe.DF_LANExport(ID,user,lan);

		} catch (DiskArrayException e) {
			throw new RemoteException(e.getMessage(), e);
		}
	}

	/**
	 * Same argument types as DF_LANExport, through the import entry.
	 */
	public void DF_LANImport(String ID,DFSessionInfo user,ConstiteLanInfo lan) throws RemoteException {

		try {
			processExecFlg = true;

			if (iexe == null) {
				throw new DiskArrayException(45057);
			}
		 iexe.DF_LANImport(ID,user,lan);

		} catch (DiskArrayException e) {
			throw new RemoteException(e.getMessage(), e);
		}
	}

	/**
	 * files is read by native code on the server host. The result is the same type as
	 * DF_GetDFUserLANInformation returns.
	 */
	public DFUserLANInformation DF_LoadDFUserLANInformation(String ID,DFSessionInfo user,String files) throws RemoteException {

		try {
			processExecFlg = true;

			if (iexe == null) {
				throw new DiskArrayException(45057);
			}
		return iexe.DF_LoadDFUserLANInformation(ID,user,files);

		} catch (DiskArrayException e) {
			throw new RemoteException(e.getMessage(), e);
		}
	}



	/**
	 * Returns the LU migration information for the array and user.
	 */
	public LuMigrationInformation DF_GetLuMigrationInformation(String id,DFSessionInfo user) throws RemoteException {

		try {
			processExecFlg = true;

			if (iexe == null) {
				throw new DiskArrayException(45057);
			}
		return iexe.DF_GetLuMigrationInformation(id,user);

		} catch (DiskArrayException e) {
			throw new RemoteException(e.getMessage(), e);
		}
	}

	/**
	 * The reserve LU object is forwarded unchanged. A duplicate is not checked here.
	 */
	public void DF_AddLuMigrationReserveLU(String id,DFSessionInfo user,LuMigrationReserveLU lu) throws RemoteException {

		try {
			processExecFlg = true;

			if (iexe == null) {
				throw new DiskArrayException(45057);
			}
			iexe.DF_AddLuMigrationReserveLU(id, user, lu);

		} catch (DiskArrayException e) {
			throw new RemoteException(e.getMessage(), e);
		}
	}

	/**
	 * Same argument type as the add, through the delete entry.
	 */
	public void DF_DeleteLuMigrationReserveLU(String id,DFSessionInfo user,LuMigrationReserveLU lu) throws RemoteException {

		try {
			processExecFlg = true;

			if (iexe == null) {
				throw new DiskArrayException(45057);
			}
			iexe.DF_DeleteLuMigrationReserveLU(id, user, lu);

		} catch (DiskArrayException e) {
			throw new RemoteException(e.getMessage(), e);
		}
	}

	public void DF_StartLuMigration(String id,DFSessionInfo user,RequestLuMigration lu) throws RemoteException {

		try {
			processExecFlg = true;

			if (iexe == null) {
				throw new DiskArrayException(45057);
			}
			// The migration request is passed through once; this class does not retry or track
			// whether a migration is already running.
			iexe.DF_StartLuMigration(id, user, lu);

		} catch (DiskArrayException e) {
			throw new RemoteException(e.getMessage(), e);
		}
	}

	/**
	 * Takes the same RequestLuMigration type as the start and split calls.
	 */
	public void DF_CancelLuMigration(String id,DFSessionInfo user,RequestLuMigration lu) throws RemoteException {

		try {
			processExecFlg = true;

			if (iexe == null) {
				throw new DiskArrayException(45057);
			}

			iexe.DF_CancelLuMigration(id, user, lu);

		} catch (DiskArrayException e) {
			throw new RemoteException(e.getMessage(), e);
		}
	}

	/**
	 * Same arguments as DF_CancelLuMigration, through the split entry.
	 */
	public void DF_SplitLuMigration(String id,DFSessionInfo user,RequestLuMigration lu) throws RemoteException {

		try {
			processExecFlg = true;

			if (iexe == null) {
				throw new DiskArrayException(45057);
			}
			iexe.DF_SplitLuMigration(id, user, lu);

		} catch (DiskArrayException e) {
			throw new RemoteException(e.getMessage(), e);
		}
	}

	/**
	 * A separate split entry with the same arguments as DF_SplitLuMigration.
	 */
	public void DF_SplitLuMigrationFreeOwner(String id,DFSessionInfo user,RequestLuMigration lu) throws RemoteException {

		try {
			processExecFlg = true;

			if (iexe == null) {
				throw new DiskArrayException(45057);
			}
			iexe.DF_SplitLuMigrationFreeOwner(id, user, lu);

		} catch (DiskArrayException e) {
			throw new RemoteException(e.getMessage(), e);
		}
	}

	public DFSessionInfo DF_LoginDFAccount(String id,DFAccountLogin login) throws RemoteException {

		try {
			processExecFlg = true;

			if (iexe == null) {
				throw new DiskArrayException(45057);
			}

			// Login is one of the few calls that takes no DFSessionInfo and returns one instead. A
			// null from the native layer reaches the client unchanged.
			return iexe.DF_LoginDFAccount(id, login);

		} catch (DiskArrayException e) {
			throw new RemoteException(e.getMessage(), e);
		}
	}

	public void DF_LogoutDFAccount(String id,DFSessionInfo info,DFAccountLogout login) throws RemoteException {

		try {
			processExecFlg = true;

			if (iexe == null) {
				throw new DiskArrayException(45057);
			}

			// The session arrives here as info rather than user but sits in the same place in the
			// native call as user does in the other methods.
			iexe.DF_LogoutDFAccount(id, info, login);

		} catch (DiskArrayException e) {
			throw new RemoteException(e.getMessage(), e);
		}
	}

	public void DF_SetAlertCheckUser(AlertCheckUser user) throws RemoteException {

		try {
			processExecFlg = true;

			if (iexe == null) {
				throw new DiskArrayException(45057);
			}

			// This call and the getter below take no ID or session, so the stored alert check user
			// is not tied to one array by this class.
			iexe.DF_SetAlertCheckUser(user);

		} catch (DiskArrayException e) {
			throw new RemoteException(e.getMessage(), e);
		}
	}

	public AlertCheckUser DF_GetAlertCheckUser() throws RemoteException {

		try {
			processExecFlg = true;

			if (iexe == null) {
				throw new DiskArrayException(45057);
			}

			// Returns the alert check user as the native layer holds it. A null reaches the client
			// as is, and nothing here copies or caches the value between calls.
			return iexe.DF_GetAlertCheckUser();

		} catch (DiskArrayException e) {
			throw new RemoteException(e.getMessage(), e);
		}
	}





	/**
	 * Opens a session from the version string and the int session. The other calls in this class
	 * take a DFSessionInfo instead of an int. Whatever the native layer returns, including null,
	 * goes back to the client unchanged.
	 */
	public DFSessionInfo DF_LoginDFAccountAlertCheck(String version, int session)
			throws RemoteException {

		try {
			// RMI may run calls from different clients on different threads at once. This flag is
			// a plain field set without locking, but every write stores true, so concurrent writes
			// always agree. It is raised before the null check, so a request counts as processed
			// even when it fails at once. Every remote method here repeats this order, and no
			// method in this class clears the flag.
			processExecFlg = true;

			// iexe is assigned when the object is built and no method here reassigns it. This
			// guard routes a null servant through the same DiskArrayException path as a native
			// failure. Otherwise a NullPointerException would escape, because the catch below does
			// not handle it.
			if ( iexe == null ) {
				throw new DiskArrayException(
						45057); // Virtual Servant NULL
			}
			// The result is held in a local variable only to be returned on the next line. A null
			// from the native call goes back unchanged.
			DFSessionInfo dFSessionInfo = iexe
					.DF_LoginDFAccountAlertCheck(version,session);
			return dFSessionInfo;

		} catch (DiskArrayException e) {

			// The DiskArrayException is kept as the cause so the client can unwrap the native
			// error, and its message becomes the detail. RemoteException.getMessage appends the
			// nested exception's message to this detail. Only DiskArrayException is converted;
			// runtime exceptions from the native call pass through unchanged.
			throw new RemoteException(e.getMessage(), e); // RemoteException

		}
	}
	/**
	 * Takes the current session and a DFAccountLogout separately. Nothing here checks that they
	 * match; that is left to the native layer.
	 */
	public void DF_LogoutDFAccountAlertCheck(String version,DFSessionInfo dFSessionInfo,
			DFAccountLogout logout ) throws RemoteException {
		try {
			processExecFlg = true;
			if ( iexe == null ) {
				throw new DiskArrayException(45057); // Virtual Servant NULL
			}
			iexe.DF_LogoutDFAccountAlertCheck(version,dFSessionInfo, logout);
			return;
		} catch (DiskArrayException e) {
			throw new RemoteException(e.getMessage(), e); // RemoteException
		}
	}
	/**
	 * Returns nothing, so the only sign of success is that no exception is thrown.
	 */
	public void DF_KeepSession (String version,DFSessionInfo dFSessionInfo)
            throws RemoteException {
        try {
            processExecFlg = true;
            if ( iexe == null ) {
                throw new DiskArrayException(45057); // Virtual Servant NULL
            }
            iexe.DF_KeepSession(version,dFSessionInfo);
            return;
        } catch (DiskArrayException e) {
            throw new RemoteException(e.getMessage(), e); // RemoteException
        }
    }
    /**
     * The getters in this class add nothing to the native result. Any shaping of the returned
     * object happens below this layer.
     */
    public AccountOption DF_GetAccountOption (String version,DFSessionInfo dFSessionInfo)
            throws RemoteException {
        try {
            processExecFlg = true;
            if ( iexe == null ) {
                throw new DiskArrayException(45057); // Virtual Servant NULL
            }
            AccountOption option = iexe.DF_GetAccountOption(version,dFSessionInfo);
            return option;
        } catch (DiskArrayException e) {
            throw new RemoteException(e.getMessage(), e); // RemoteException
        }
    }

    /**
     * Returns the role information for the session's account.
     */
    public DFAccountRoleInformation DF_GetDFAccountRoleInformation (String version,DFSessionInfo dFSessionInfo)
            throws RemoteException {
        try {
            processExecFlg = true;
            if ( iexe == null ) {
                throw new DiskArrayException(45057); // Virtual Servant NULL
            }
            return iexe.DF_GetDFAccountRoleInformation(version,dFSessionInfo);
        } catch (DiskArrayException e) {
            throw new RemoteException(e.getMessage(), e); // RemoteException
        }
    }
    /**
     * Returns the account list built by the native call.
     */
    public DFAccountInfoList DF_GetAccountInformation (String version, DFSessionInfo dFSessionInfo)
            throws RemoteException {
        try {
            processExecFlg = true;
            if ( iexe == null ) {
                throw new DiskArrayException(45057); // Virtual Servant NULL
            }
            return iexe.DF_GetAccountInformation(version,dFSessionInfo);
        } catch (DiskArrayException e) {
            throw new RemoteException(e.getMessage(), e); // RemoteException
        }
    }
    /**
     * The caller's session and the ForcedLogoutInfo travel as separate arguments. Which session is
     * ended is decided in the native layer, not here.
     */
    public void DF_ForcedLogoutDFAccount(String version,DFSessionInfo dFSessionInfo,
            ForcedLogoutInfo forcedLogout) throws RemoteException {
        try {
            processExecFlg = true;
            if ( iexe == null ) {
                throw new DiskArrayException(45057); // Virtual Servant NULL
            }
            iexe.DF_ForcedLogoutDFAccount(version,dFSessionInfo,forcedLogout);
            return ;
        } catch (DiskArrayException e) {
            throw new RemoteException(e.getMessage(), e); // RemoteException
        }
    }
    /**
     * Deletion goes straight to the native layer. This class keeps no account list that would need
     * updating.
     */
    public void DF_DeleteAccount(String version,DFSessionInfo dFSessionInfo,
            DFAccountDelete delete) throws RemoteException {
        try {
            processExecFlg = true;
            if ( iexe == null ) {
                throw new DiskArrayException(45057); // Virtual Servant NULL
            }
            iexe.DF_DeleteAccount(version,dFSessionInfo,delete);
            return ;
        } catch (DiskArrayException e) {
            throw new RemoteException(e.getMessage(), e); // RemoteException
        }
    }
    /**
     * The OwnUserPassword object is passed through without being read or logged here.
     */
    public void DF_ChangeOwnUserPassword (String version,DFSessionInfo dFSessionInfo,
            OwnUserPassword ownUserPassword) throws RemoteException{
        try {
            processExecFlg = true;
            if ( iexe == null ) {
                throw new DiskArrayException(45057); // Virtual Servant NULL
            }
            iexe.DF_ChangeOwnUserPassword(version,dFSessionInfo,ownUserPassword);
            return ;
        } catch (DiskArrayException e) {
            throw new RemoteException(e.getMessage(), e); // RemoteException
        }
    }
    /**
     * DF_CreateAccount and DF_ChangeAccount take the same DFAccountBaseInfo type. Only the native
     * call differs between them.
     */
    public void DF_CreateAccount(String version,DFSessionInfo dFSessionInfo,
            DFAccountBaseInfo baseInfo) throws RemoteException{
        try {
            processExecFlg = true;
            if ( iexe == null ) {
                throw new DiskArrayException(45057); // Virtual Servant NULL
            }
            iexe.DF_CreateAccount(version,dFSessionInfo,baseInfo);
            return ;
        } catch (DiskArrayException e) {
            throw new RemoteException(e.getMessage(), e); // RemoteException
        }
    }
    /**
     * Same arguments as DF_CreateAccount, through the change entry.
     */
    public void DF_ChangeAccount(String version,DFSessionInfo dFSessionInfo,
            DFAccountBaseInfo baseInfo) throws RemoteException{
        try {
            processExecFlg = true;
            if ( iexe == null ) {
                throw new DiskArrayException(45057); // Virtual Servant NULL
            }
            iexe.DF_ChangeAccount(version,dFSessionInfo,baseInfo);
            return ;
        } catch (DiskArrayException e) {
            throw new RemoteException(e.getMessage(), e); // RemoteException
        }
    }
    /**
     * Returns the permissions of the account behind the session.
     */
    public OwnUserPermission DF_GetOwnUserPermission (String version,DFSessionInfo dFSessionInfo)
            throws RemoteException {
        try {
            processExecFlg = true;
            if ( iexe == null ) {
                throw new DiskArrayException(45057); // Virtual Servant NULL
            }
            return iexe.DF_GetOwnUserPermission(version,dFSessionInfo);
        } catch (DiskArrayException e) {
            throw new RemoteException(e.getMessage(), e); // RemoteException
        }
    }
    /**
     * Returns the LU migration state as one object.
     */
    public LuMigrationState DF_GetLuMigrationState (String version,DFSessionInfo dFSessionInfo)
            throws RemoteException {
        try {
            processExecFlg = true;
            if ( iexe == null ) {
                throw new DiskArrayException(45057); // Virtual Servant NULL
            }
            return iexe.DF_GetLuMigrationState(version,dFSessionInfo);
        } catch (DiskArrayException e) {
            throw new RemoteException(e.getMessage(), e); // RemoteException
        }
    }
    /**
     * requestLuMigration is forwarded as is. Any check of the requested pace is made by the native
     * layer.
     */
    public void DF_ChangeCopyPace (String version,DFSessionInfo dFSessionInfo,
            RequestLuMigration requestLuMigration) throws RemoteException {
        try {
            processExecFlg = true;
            if ( iexe == null ) {
                throw new DiskArrayException(45057); // Virtual Servant NULL
            }
            iexe.DF_ChangeCopyPace(version,dFSessionInfo,requestLuMigration);
            return ;
        } catch (DiskArrayException e) {
            throw new RemoteException(e.getMessage(), e); // RemoteException
        }
    }
    /**
     * Returns the spin down and spin up state for the array.
     */
    public SpinDownUpInformation DF_GetSpinDownUpInformation (String version,DFSessionInfo dFSessionInfo)
            throws RemoteException {
        try {
            processExecFlg = true;
            if ( iexe == null ) {
                throw new DiskArrayException(45057); // Virtual Servant NULL
            }
            return iexe.DF_GetSpinDownUpInformation(version,dFSessionInfo);
        } catch (DiskArrayException e) {
            throw new RemoteException(e.getMessage(), e); // RemoteException
        }
    }
    /**
     * rgNo is passed through without a range check. An out-of-range value can only come back as a
     * DiskArrayException from the native layer, which the client sees as a RemoteException. The
     * spin-up and NAS system LU backup, restore and clear methods below follow the same rule.
     */
    public void DF_SpinDownDriveByRG (String version,DFSessionInfo dFSessionInfo,int rgNo)
            throws RemoteException {
        try {
            processExecFlg = true;
            if ( iexe == null ) {
                throw new DiskArrayException(45057); // Virtual Servant NULL
            }
            iexe.DF_SpinDownDriveByRG(version,dFSessionInfo,rgNo);
            return ;
        } catch (DiskArrayException e) {
            throw new RemoteException(e.getMessage(), e); // RemoteException
        }
    }
    /**
     * Same arguments as DF_SpinDownDriveByRG, through the spin-up entry.
     */
    public void DF_SpinUpDriveByRG (String version,DFSessionInfo dFSessionInfo,int rgNo)
            throws RemoteException {
        try {
            processExecFlg = true;
            if ( iexe == null ) {
                throw new DiskArrayException(45057); // Virtual Servant NULL
            }
            iexe.DF_SpinUpDriveByRG(version,dFSessionInfo,rgNo);
            return ;
        } catch (DiskArrayException e) {
            throw new RemoteException(e.getMessage(), e); // RemoteException
        }
    }
    /**
     * Backup, restore and clear each take only a group number. This class keeps no state linking a
     * restore or clear to an earlier backup.
     */
    public void DF_BackupNASSystemLU (String version,DFSessionInfo dFSessionInfo,int group)
            throws RemoteException {
        try {
            processExecFlg = true;
            if ( iexe == null ) {
                throw new DiskArrayException(45057); // Virtual Servant NULL
            }
            iexe.DF_BackupNASSystemLU(version,dFSessionInfo,group);
            return ;
        } catch (DiskArrayException e) {
            throw new RemoteException(e.getMessage(), e); // RemoteException
        }
    }
    /**
     * Same arguments as the backup, through the restore entry.
     */
    public void DF_RestoreNASSystemLU (String version,DFSessionInfo dFSessionInfo,int group)
            throws RemoteException {
        try {
            processExecFlg = true;
            if ( iexe == null ) {
                throw new DiskArrayException(45057); // Virtual Servant NULL
            }
            iexe.DF_RestoreNASSystemLU(version,dFSessionInfo,group);
            return ;
        } catch (DiskArrayException e) {
            throw new RemoteException(e.getMessage(), e); // RemoteException
        }
    }
    /**
     * Same arguments as the backup, through the clear entry.
     */
    public void DF_ClearBackupedNASSystemLU (String version,DFSessionInfo dFSessionInfo,int group)
            throws RemoteException {
        try {
            processExecFlg = true;
            if ( iexe == null ) {
                throw new DiskArrayException(45057); // Virtual Servant NULL
            }
            iexe.DF_ClearBackupedNASSystemLU(version,dFSessionInfo,group);
            return ;
        } catch (DiskArrayException e) {
            throw new RemoteException(e.getMessage(), e); // RemoteException
        }
    }
    /**
     * Returns the NNC upgrade status list unchanged.
     */
    public NNCUpgradeStatusList DF_GetNNCUpgradeStatusList (String version,DFSessionInfo dFSessionInfo)
            throws RemoteException {
        try {
            processExecFlg = true;
            if ( iexe == null ) {
                throw new DiskArrayException(45057); // Virtual Servant NULL
            }
            return iexe.DF_GetNNCUpgradeStatusList(version,dFSessionInfo);
        } catch (DiskArrayException e) {
            throw new RemoteException(e.getMessage(), e); // RemoteException
        }
    }
    /**
     * Returns all drive information as one object, not an array as DF_GetDriveInformationAll does.
     */
    public DiskDriveInformationAll DF_GetDiskDriveInformationAll (String version,DFSessionInfo dFSessionInfo)
            throws RemoteException {
        try {
            processExecFlg = true;
            if ( iexe == null ) {
                throw new DiskArrayException(45057); // Virtual Servant NULL
            }
            return iexe.DF_GetDiskDriveInformationAll(version,dFSessionInfo);
        } catch (DiskArrayException e) {
            throw new RemoteException(e.getMessage(), e); // RemoteException
        }
    }
    /**
     * Returns all drive status information as one object.
     */
    public DiskDriveStatusAll DF_GetDiskDriveStatusAll (String version,DFSessionInfo dFSessionInfo)
            throws RemoteException {
        try {
            processExecFlg = true;
            if ( iexe == null ) {
                throw new DiskArrayException(45057); // Virtual Servant NULL
            }
            return iexe.DF_GetDiskDriveStatusAll(version,dFSessionInfo);
        } catch (DiskArrayException e) {
            throw new RemoteException(e.getMessage(), e); // RemoteException
        }
    }
    /**
     * logicalUnitInfo is not inspected here. Invalid unit parameters surface only as a native
     * DiskArrayException.
     */
    public void DF_CreateLogicalUnit (String version,DFSessionInfo dFSessionInfo,
            LogicalUnitInfo logicalUnitInfo ) throws RemoteException{
        try {
            processExecFlg = true;
            if ( iexe == null ) {
                throw new DiskArrayException(45057); // Virtual Servant NULL
            }
            iexe.DF_CreateLogicalUnit(version,dFSessionInfo,logicalUnitInfo );
            return ;
        } catch (DiskArrayException e) {
            throw new RemoteException(e.getMessage(), e); // RemoteException
        }
    }
    /**
     * Returns the LU ownership. It pairs with DF_SetLuOwnership, which takes a LuOwnershipInfo
     * instead.
     */
    public LuOwnership DF_GetLuOwnership (String version,DFSessionInfo dFSessionInfo)
            throws RemoteException {
        try {
            processExecFlg = true;
            if ( iexe == null ) {
                throw new DiskArrayException(45057); // Virtual Servant NULL
            }
            return iexe.DF_GetLuOwnership(version,dFSessionInfo);
        } catch (DiskArrayException e) {
            throw new RemoteException(e.getMessage(), e); // RemoteException
        }

    }
    /**
     * The LuOwnershipInfo passed in is forwarded unchanged. This class caches no ownership state,
     * so a later DF_GetLuOwnership always asks the native layer again.
     */
    public void DF_SetLuOwnership (String version,DFSessionInfo dFSessionInfo,LuOwnershipInfo own)
            throws RemoteException {
        try {
            processExecFlg = true;
            if ( iexe == null ) {
                throw new DiskArrayException(45057); // Virtual Servant NULL
            }
            iexe.DF_SetLuOwnership(version,dFSessionInfo,own);
            return ;
        } catch (DiskArrayException e) {
            throw new RemoteException(e.getMessage(), e); // RemoteException
        }
    }
    /**
     * Returns the extended remote device information, which DF_SetRemoteDeviceInformationEx
     * accepts.
     */
    public RemoteDeviceInformationEx DF_GetRemoteDeviceInformationEx (String version,DFSessionInfo dFSessionInfo)
            throws RemoteException {
        try {
            processExecFlg = true;
            if ( iexe == null ) {
                throw new DiskArrayException(45057); // Virtual Servant NULL
            }
            return iexe.DF_GetRemoteDeviceInformationEx(version,dFSessionInfo);
        } catch (DiskArrayException e) {
            throw new RemoteException(e.getMessage(), e); // RemoteException
        }
    }
    /**
     * The set call takes the same RemoteDeviceInformationEx type that the get call returns. That
     * lets a client read, modify and write back one object.
     */
    public void DF_SetRemoteDeviceInformationEx (String version,DFSessionInfo dFSessionInfo,RemoteDeviceInformationEx deviceInformationEx)
            throws RemoteException {
        try {
            processExecFlg = true;
            if ( iexe == null ) {
                throw new DiskArrayException(45057); // Virtual Servant NULL
            }
            iexe.DF_SetRemoteDeviceInformationEx(version,dFSessionInfo,deviceInformationEx);
            return ;
        } catch (DiskArrayException e) {
            throw new RemoteException(e.getMessage(), e); // RemoteException
        }
    }
    /**
     * The only method here that both sends an option object and returns a result object. Both pass
     * through unchanged.
     */
    public MicroReplaceInformation DF_MicroReplaceCrosscall (String version,DFSessionInfo dFSessionInfo,MicroReplaceOption replaceOption)
            throws RemoteException{
        try {
            processExecFlg = true;
            if ( iexe == null ) {
                throw new DiskArrayException(45057); // Virtual Servant NULL
            }
            return iexe.DF_MicroReplaceCrosscall(version,dFSessionInfo,replaceOption);
        } catch (DiskArrayException e) {
            throw new RemoteException(e.getMessage(), e); // RemoteException
        }
    }
    /**
     * deviceName is forwarded as given, including null or an empty string. Interpreting it is left
     * to the native layer.
     */
    public RaidLUInformationEx2 DF_RaidLuImportEx2 (String version,DFSessionInfo dFSessionInfo,String deviceName)
            throws RemoteException {
        try {
            processExecFlg = true;
            if ( iexe == null ) {
                throw new DiskArrayException(45057); // Virtual Servant NULL
            }
            return iexe.DF_RaidLuImportEx2(version,dFSessionInfo,deviceName);
        } catch (DiskArrayException e) {
            throw new RemoteException(e.getMessage(), e); // RemoteException
        }
    }
    /**
     * The DeleteRemotePath object names the path to remove and is forwarded unchanged.
     */
    public void DF_DelRemotePath (String version,DFSessionInfo dFSessionInfo,DeleteRemotePath deleteRemotePath)
            throws RemoteException{
        try {
            processExecFlg = true;
            if ( iexe == null ) {
                throw new DiskArrayException(45057); // Virtual Servant NULL
            }
            iexe.DF_DelRemotePath(version,dFSessionInfo,deleteRemotePath);
            return ;
        } catch (DiskArrayException e) {
            throw new RemoteException(e.getMessage(), e); // RemoteException
        }
    }
    /**
     * The second version of the host group parameter list, with its own result type.
     */
    public HGParameterList2 DF_GetHGParameterList2(String version,DFSessionInfo dFSessionInfo)
            throws RemoteException {
        try {
            processExecFlg = true;
            if ( iexe == null ) {
                throw new DiskArrayException(45057); // Virtual Servant NULL
            }
            return iexe.DF_GetHGParameterList2(version,dFSessionInfo);
        } catch (DiskArrayException e) {
            throw new RemoteException(e.getMessage(), e); // RemoteException
        }
    }
    /**
     * enclosureID is not validated here. Like the group methods, a bad value is reported only
     * through the native exception.
     */
    public void DF_ENCMicroReplaceEx (String version,DFSessionInfo dFSessionInfo,int enclosureID,ENCReplaceOptEx eNCReplaceOptEx)
    		throws RemoteException {
        try {
            processExecFlg = true;
            if ( iexe == null ) {
                throw new DiskArrayException(45057); // Virtual Servant NULL
            }
            iexe.DF_ENCMicroReplaceEx(version,dFSessionInfo,enclosureID,eNCReplaceOptEx);
            return ;
        } catch (DiskArrayException e) {
            throw new RemoteException(e.getMessage(), e); // RemoteException
        }

    }

    /**
     * ctl and port go through unchecked. A pair that names no port is reported by the native
     * layer, not here.
     */
    public DFiSCSIInitiatorPortInformation DF_GetiSCSIInitiatorInformation (String version,DFSessionInfo dFSessionInfo,int ctl, int port)
    		throws RemoteException {
        try {
            processExecFlg = true;
            if ( iexe == null ) {
                throw new DiskArrayException(45057); // Virtual Servant NULL
            }
            DFiSCSIInitiatorPortInformation dFiSCSIInitiatorPortInformation = iexe.DF_GetiSCSIInitiatorInformation(
            		version, dFSessionInfo, ctl, port);
            return dFiSCSIInitiatorPortInformation;
        } catch (DiskArrayException e) {
            throw new RemoteException(e.getMessage(), e); // RemoteException
        }

    }

    /**
     * Same argument rules as DF_GetiSCSIInitiatorInformation. Only the native call and the result
     * type differ.
     */
    public DFiSCSICHAPUserPortInformation DF_GetiSCSICHAPUserInformation (String version,DFSessionInfo dFSessionInfo,int ctl, int port)
    		throws RemoteException {
        try {
            processExecFlg = true;
            if ( iexe == null ) {
                throw new DiskArrayException(45057); // Virtual Servant NULL
            }
            DFiSCSICHAPUserPortInformation dFiSCSICHAPUserPortInformation = iexe.DF_GetiSCSICHAPUserInformation(
            		version, dFSessionInfo, ctl, port);
            return dFiSCSICHAPUserPortInformation;
        } catch (DiskArrayException e) {
            throw new RemoteException(e.getMessage(), e); // RemoteException
        }

    }


    /**
     * Counterpart of DF_GetAccountOption; it takes the same AccountOption type that the get call
     * returns.
     */
    public void DF_SetAccountOption(String version,DFSessionInfo dFSessionInfo,AccountOption accountOption)
            throws RemoteException {
        try {
            processExecFlg = true;
            if ( iexe == null ) {
                throw new DiskArrayException(45057); // Virtual Servant NULL
            }
            iexe.DF_SetAccountOption(version,dFSessionInfo,accountOption);
            return ;
        } catch (DiskArrayException e) {
            throw new RemoteException(e.getMessage(), e); // RemoteException
        }
    }

    /**
     * Unlike most methods here, this takes neither a version nor a session. The log text reaches
     * the native layer without any session being passed.
     */
    public void DF_WebLogPut(String logText)
            throws RemoteException {
        try {
            processExecFlg = true;
            if ( iexe == null ) {
                throw new DiskArrayException(45057); // Virtual Servant NULL
            }
            iexe.DF_WebLogPut(logText);
            return ;
        } catch (DiskArrayException e) {
            throw new RemoteException(e.getMessage(), e); // RemoteException
        }
    }

	/**
	 * Like DF_WebLogPut, this takes no version or session. The catch names its variable iexp but
	 * wraps the exception exactly as the other methods do.
	 */
	public void DF_SetWebLogEnvironment (WebLogEnvironment weblog)
			throws RemoteException {
		try {
			processExecFlg = true;

			if ( iexe == null ) {
				throw new DiskArrayException(45057);
			}
			iexe.DF_SetWebLogEnvironment(weblog);
			return ;
		} catch (DiskArrayException iexp) {
			throw new RemoteException(iexp.getMessage(), iexp);
		}
	}

    /**
     * The eight DF_GetAllInfo_* methods differ only in the native call and the result type. opt is
     * passed unchanged, and each call fetches one group of array data. A change to the shared
     * flag, null check or exception wrapping should be made in all of them together.
     */
    public ArrayAllInfo_Base DF_GetAllInfo_Base(String version,DFSessionInfo session,ArrayAllInfo_GetOpt opt)
            throws RemoteException {
        try {
            processExecFlg = true;

            if ( iexe == null ) {
                throw new DiskArrayException(
                        45057);
            }

            return iexe.DF_GetAllInfo_Base(version,session,opt);
        } catch (DiskArrayException e) {
            throw new RemoteException(e.getMessage(), e); // RemoteException
        }
    }

	/**
	 * Same pattern as DF_GetAllInfo_Base. The session and opt go to the native layer unchanged.
	 */
	public ArrayAllInfo_HG DF_GetAllInfo_HG(String version, DFSessionInfo session, ArrayAllInfo_GetOpt opt)
			throws RemoteException {
        try {
            processExecFlg = true;

            if ( iexe == null ) {
                throw new DiskArrayException(
                        45057);
            }

            return iexe.DF_GetAllInfo_HG(version,session,opt);
        } catch (DiskArrayException e) {
            throw new RemoteException(e.getMessage(), e); // RemoteException
        }
	}

	/**
	 * Same shape as the other DF_GetAllInfo methods, returning the iSCSI group.
	 */
	public ArrayAllInfo_iSCSI DF_GetAllInfo_iSCSI(String version, DFSessionInfo session, ArrayAllInfo_GetOpt opt)
			throws RemoteException {
        try {
            processExecFlg = true;
            if ( iexe == null ) {
                throw new DiskArrayException(
                        45057);
            }
            return iexe.DF_GetAllInfo_iSCSI(version,session,opt);
        } catch (DiskArrayException e) {
            throw new RemoteException(e.getMessage(), e); // RemoteException
        }
	}

	/**
	 * Returns the mapping group of the array data.
	 */
	public ArrayAllInfo_Mapping DF_GetAllInfo_Mapping(String version, DFSessionInfo session, ArrayAllInfo_GetOpt opt)
			throws RemoteException {
        try {
            processExecFlg = true;
            if ( iexe == null ) {
                throw new DiskArrayException(
                        45057);
            }
            return iexe.DF_GetAllInfo_Mapping(version,session,opt);
        } catch (DiskArrayException e) {
            throw new RemoteException(e.getMessage(), e); // RemoteException
        }
	}

	/**
	 * Returns the host group of the array data.
	 */
	public ArrayAllInfo_Host DF_GetAllInfo_Host(String version, DFSessionInfo session, ArrayAllInfo_GetOpt opt)
			throws RemoteException {
        try {
            processExecFlg = true;
            if ( iexe == null ) {
                throw new DiskArrayException(
                        45057);
            }
            return iexe.DF_GetAllInfo_Host(version,session,opt);
        } catch (DiskArrayException e) {
            throw new RemoteException(e.getMessage(), e); // RemoteException
        }
	}

	/**
	 * Returns the configuration group of the array data.
	 */
	public ArrayAllInfo_Config DF_GetAllInfo_Config(String version, DFSessionInfo session, ArrayAllInfo_GetOpt opt)
			throws RemoteException {
        try {
            processExecFlg = true;
            if ( iexe == null ) {
                throw new DiskArrayException(
                        45057);
            }
            return iexe.DF_GetAllInfo_Config(version,session,opt);
        } catch (DiskArrayException e) {
            throw new RemoteException(e.getMessage(), e); // RemoteException
        }
	}

	/**
	 * Returns the PP group of the array data.
	 */
	public ArrayAllInfo_PP DF_GetAllInfo_PP(String version, DFSessionInfo session, ArrayAllInfo_GetOpt opt)
			throws RemoteException {
        try {
            processExecFlg = true;
            if ( iexe == null ) {
                throw new DiskArrayException(
                        45057);
            }
            return iexe.DF_GetAllInfo_PP(version,session,opt);
        } catch (DiskArrayException e) {
            throw new RemoteException(e.getMessage(), e); // RemoteException
        }
	}

	/**
	 * Last of the DF_GetAllInfo_* group. A null result from the native layer is returned to the
	 * client as is.
	 */
	public ArrayAllInfo_Replication DF_GetAllInfo_Replication(String version, DFSessionInfo session, ArrayAllInfo_GetOpt opt)
			throws RemoteException {
        try {
            processExecFlg = true;
            if ( iexe == null ) {
                throw new DiskArrayException(
                        45057);
            }
            return iexe.DF_GetAllInfo_Replication(version,session,opt);
        } catch (DiskArrayException e) {
            throw new RemoteException(e.getMessage(), e); // RemoteException
        }
	}





  /**
   * Each remote method follows one pattern: set the flag, check iexe, forward the arguments
   * unchanged, and turn a DiskArrayException into a RemoteException. Any other exception passes
   * out unconverted.
   */
  public ArrayAllInfo_Tuning DF_GetAllInfo_Tuning( String f_name, DFSessionInfo f_session, ArrayAllInfo_GetOpt f_opt ) throws java.rmi.RemoteException{
    try{
      processExecFlg = true;
      if ( iexe ==  null ){
        // Error 45057 goes through the same conversion as errors from the native side, so the
        // client gets it as a RemoteException carrying that error's message.
        throw new DiskArrayException( 45057 );
      }
      return iexe.DF_GetAllInfo_Tuning( f_name, f_session, f_opt );
    }catch( DiskArrayException ex ){
      // The original DiskArrayException is kept as the cause of the RemoteException.
      throw new java.rmi.RemoteException( ex.getMessage(), ex );
    }
  }

  /**
   * The controller and port numbers are passed through unchanged; no range check is done at this
   * layer.
   */
  public LuMappingPortList DF_GetLuMappingPortList( String f_name, DFSessionInfo f_session, int f_ctlNo,int f_portNo) throws java.rmi.RemoteException{
    try{
      processExecFlg = true;
      if ( iexe ==  null ){
        throw new DiskArrayException( 45057 );
      }
      return iexe.DF_GetLuMappingPortList( f_name, f_session, f_ctlNo,f_portNo);
    }catch( DiskArrayException ex ){
      throw new java.rmi.RemoteException( ex.getMessage(), ex );
    }
  }
  /**
   * This is the setter counterpart of DF_GetLuMappingPortList and uses the same controller and port
   * pair to pick the mapping.
   */
  public void DF_SetLuMappingPortList( String f_name, DFSessionInfo f_session, int f_ctlNo,int f_portNo, LuMappingPortList f_list ) throws java.rmi.RemoteException{
    try{
      processExecFlg = true;
      if ( iexe ==  null ){
        throw new DiskArrayException( 45057 );
      }
      iexe.DF_SetLuMappingPortList( f_name, f_session, f_ctlNo,f_portNo, f_list );
    }catch( DiskArrayException ex ){
      throw new java.rmi.RemoteException( ex.getMessage(), ex );
    }
  }
  /**
   * Unlike most methods here, this one takes an ArrayAccessUser in place of a DFSessionInfo.
   */
  public ArrayCondition DF_GetArrayCondition( String f_name,ArrayAccessUser arrayaccessuser) throws java.rmi.RemoteException{
    try{
      processExecFlg = true;
      if ( iexe ==  null ){
        throw new DiskArrayException( 45057 );
      }
      return iexe.DF_GetArrayCondition( f_name,arrayaccessuser );
    }catch( DiskArrayException ex ){
      throw new java.rmi.RemoteException( ex.getMessage(), ex );
    }
  }

  /**
   * The controller and port numbers are forwarded as given, together with the list of
   * entries to delete.
   */
  public void DF_DeleteHGPortList( String f_name, DFSessionInfo f_session, int f_ctlNo, int f_portNo, DeleteHGPortList f_list ) throws java.rmi.RemoteException{
    try{
      processExecFlg = true;
      if ( iexe ==  null ){
        throw new DiskArrayException( 45057 );
      }
      iexe.DF_DeleteHGPortList( f_name, f_session, f_ctlNo, f_portNo, f_list );
    }catch( DiskArrayException ex ){
      throw new java.rmi.RemoteException( ex.getMessage(), ex );
    }
  }
  /**
   * Same controller and port arguments as DF_DeleteHGPortList, with an InitHGPortList.
   */
  public void DF_InitHGPortList( String f_name, DFSessionInfo f_session, int f_ctlNo, int f_portNo, InitHGPortList f_list ) throws java.rmi.RemoteException{
    try{
      processExecFlg = true;
      if ( iexe ==  null ){
        throw new DiskArrayException( 45057 );
      }
      iexe.DF_InitHGPortList( f_name, f_session, f_ctlNo, f_portNo, f_list );
    }catch( DiskArrayException ex ){
      throw new java.rmi.RemoteException( ex.getMessage(), ex );
    }
  }
  /**
   * Only the array name and session are sent; there is no result to return.
   */
  public void DF_FlushPinInfo( String f_name, DFSessionInfo f_session ) throws java.rmi.RemoteException{
    try{
      processExecFlg = true;
      if ( iexe ==  null ){
        throw new DiskArrayException( 45057 );
      }
      iexe.DF_FlushPinInfo( f_name, f_session );
    }catch( DiskArrayException ex ){
      throw new java.rmi.RemoteException( ex.getMessage(), ex );
    }
  }
  /**
   * Returns the battery configuration. It pairs with DF_SetBatteryConfig.
   */
  public BatteryConfig DF_GetBatteryConfig( String f_name, DFSessionInfo f_session ) throws java.rmi.RemoteException{
    try{
      processExecFlg = true;
      if ( iexe ==  null ){
        throw new DiskArrayException( 45057 );
      }
      return iexe.DF_GetBatteryConfig( f_name, f_session );
    }catch( DiskArrayException ex ){
      throw new java.rmi.RemoteException( ex.getMessage(), ex );
    }
  }
  /**
   * The BatteryConfig object is forwarded unchanged.
   */
  public void DF_SetBatteryConfig( String f_name, DFSessionInfo f_session, BatteryConfig f_batteryConfig ) throws java.rmi.RemoteException{
    try{
      processExecFlg = true;
      if ( iexe ==  null ){
        throw new DiskArrayException( 45057 );
      }
      iexe.DF_SetBatteryConfig( f_name, f_session, f_batteryConfig );
    }catch( DiskArrayException ex ){
      throw new java.rmi.RemoteException( ex.getMessage(), ex );
    }
  }
  /**
   * Returns the additional unit information for the array.
   */
  public AdditionalUnitInformation DF_GetAdditionalUnitInformation( String f_name, DFSessionInfo f_session ) throws java.rmi.RemoteException{
    try{
      processExecFlg = true;
      if ( iexe ==  null ){
        throw new DiskArrayException( 45057 );
      }
      return iexe.DF_GetAdditionalUnitInformation( f_name, f_session );
    }catch( DiskArrayException ex ){
      throw new java.rmi.RemoteException( ex.getMessage(), ex );
    }
  }
  /**
   * The AddAdditionalUnit object describes the unit to add and is passed on unchecked.
   */
  public void DF_AddAdditionalUnit( String f_name, DFSessionInfo f_session, AddAdditionalUnit f_addInfo ) throws java.rmi.RemoteException{
    try{
      processExecFlg = true;
      if ( iexe ==  null ){
        throw new DiskArrayException( 45057 );
      }
      iexe.DF_AddAdditionalUnit( f_name, f_session, f_addInfo );
    }catch( DiskArrayException ex ){
      throw new java.rmi.RemoteException( ex.getMessage(), ex );
    }
  }
  /**
   * Returns the locate LED state. It pairs with DF_SetLocateLEDInformation.
   */
  public LocateLEDInformation DF_GetLocateLEDInformation( String f_name, DFSessionInfo f_session ) throws java.rmi.RemoteException{
    try{
      processExecFlg = true;
      if ( iexe ==  null ){
        throw new DiskArrayException( 45057 );
      }
      return iexe.DF_GetLocateLEDInformation( f_name, f_session );
    }catch( DiskArrayException ex ){
      throw new java.rmi.RemoteException( ex.getMessage(), ex );
    }
  }
  /**
   * The LED information object is forwarded unchanged.
   */
  public void DF_SetLocateLEDInformation( String f_name, DFSessionInfo f_session, LocateLEDInformation f_ledInfo ) throws java.rmi.RemoteException{
    try{
      processExecFlg = true;
      if ( iexe ==  null ){
        throw new DiskArrayException( 45057 );
      }
      iexe.DF_SetLocateLEDInformation( f_name, f_session, f_ledInfo );
    }catch( DiskArrayException ex ){
      throw new java.rmi.RemoteException( ex.getMessage(), ex );
    }
  }
  /**
   * Returns the VVOL information for the array.
   */
  public VvolInformation DF_GetVVOLInformation( String f_name, DFSessionInfo f_session ) throws java.rmi.RemoteException{
    try{
      processExecFlg = true;
      if ( iexe ==  null ){
        throw new DiskArrayException( 45057 );
      }
      return iexe.DF_GetVVOLInformation( f_name, f_session );
    }catch( DiskArrayException ex ){
      throw new java.rmi.RemoteException( ex.getMessage(), ex );
    }
  }
  /**
   * Takes a VvolDetailInformation object instead of the separate ints that DF_CreateVVOL uses.
   */
  public void DF_CreateVVOLEx( String f_name, DFSessionInfo f_session,VvolDetailInformation f_vvolDetailInfo ) throws java.rmi.RemoteException{
    try{
      processExecFlg = true;
      if ( iexe ==  null ){
        throw new DiskArrayException( 45057 );
      }
      iexe.DF_CreateVVOLEx( f_name, f_session, f_vvolDetailInfo);
    }catch( DiskArrayException ex ){
      throw new java.rmi.RemoteException( ex.getMessage(), ex );
    }
  }
  /**
   * The ReconstructRemotePath object is forwarded unchanged.
   */
  public void DF_ReconstructRemotePath( String f_name, DFSessionInfo f_session, ReconstructRemotePath f_remotePathInfo ) throws java.rmi.RemoteException{
    try{
      processExecFlg = true;
      if ( iexe ==  null ){
        throw new DiskArrayException( 45057 );
      }
      iexe.DF_ReconstructRemotePath( f_name, f_session, f_remotePathInfo );
    }catch( DiskArrayException ex ){
      throw new java.rmi.RemoteException( ex.getMessage(), ex );
    }
  }
  /**
   * This call takes no array name or session; the flag and input string are forwarded as given.
   */
  public void DF_SetAPIEnvironment( int flg, String inputData ) throws java.rmi.RemoteException{
    try{
      processExecFlg = true;
      if ( iexe ==  null ){
        throw new DiskArrayException( 45057 );
      }
      iexe.DF_SetAPIEnvironment( flg, inputData );
    }catch( DiskArrayException ex ){
      throw new java.rmi.RemoteException( ex.getMessage(), ex );
    }
  }
  /**
   * Returns the consistency group information as one object.
   */
  public CTGInformation DF_GetCTGInformation( String f_name, DFSessionInfo f_session ) throws java.rmi.RemoteException{
    try{
      processExecFlg = true;
      if ( iexe ==  null ){
        throw new DiskArrayException( 45057 );
      }
      return iexe.DF_GetCTGInformation( f_name, f_session );
    }catch( DiskArrayException ex ){
      throw new java.rmi.RemoteException( ex.getMessage(), ex );
    }
  }
  /**
   * The CTGInfo object is forwarded unchanged.
   */
  public void DF_ChangeReplicationCTG( String f_name, DFSessionInfo f_session, CTGInfo f_ctgInfo ) throws java.rmi.RemoteException{
    try{
      processExecFlg = true;
      if ( iexe ==  null ){
        throw new DiskArrayException( 45057 );
      }
      iexe.DF_ChangeReplicationCTG( f_name, f_session, f_ctgInfo );
    }catch( DiskArrayException ex ){
      throw new java.rmi.RemoteException( ex.getMessage(), ex );
    }
  }
  /**
   * The ChangePairInfo object is forwarded unchanged.
   */
  public void DF_ChangeReplicationPair( String f_name, DFSessionInfo f_session, ChangePairInfo f_pairInfo ) throws java.rmi.RemoteException{
    try{
      processExecFlg = true;
      if ( iexe ==  null ){
        throw new DiskArrayException( 45057 );
      }
      iexe.DF_ChangeReplicationPair( f_name, f_session, f_pairInfo );
    }catch( DiskArrayException ex ){
      throw new java.rmi.RemoteException( ex.getMessage(), ex );
    }
  }
  /**
   * The ShadowImage, SnapShot, TrueCopy and TrueCopy Extended Distance pair operations below
   * differ only in the pair info type they forward.
   */
  public void DF_CreateShadowImagePair( String f_name, DFSessionInfo f_session, CreateSIPairInfo f_pairInfo ) throws java.rmi.RemoteException{
    try{
      processExecFlg = true;
      if ( iexe ==  null ){
        throw new DiskArrayException( 45057 );
      }
      iexe.DF_CreateShadowImagePair( f_name, f_session, f_pairInfo );
    }catch( DiskArrayException ex ){
      throw new java.rmi.RemoteException( ex.getMessage(), ex );
    }
  }
  public void DF_SplitShadowImagePair( String f_name, DFSessionInfo f_session, SplitSIPairInfo f_pairInfo ) throws java.rmi.RemoteException{
    try{
      processExecFlg = true;
      if ( iexe ==  null ){
        throw new DiskArrayException( 45057 );
      }
      iexe.DF_SplitShadowImagePair( f_name, f_session, f_pairInfo );
    }catch( DiskArrayException ex ){
      throw new java.rmi.RemoteException( ex.getMessage(), ex );
    }
  }
  public void DF_SimpleShadowImagePair( String f_name, DFSessionInfo f_session, SimpleSIPairInfo f_pairInfo ) throws java.rmi.RemoteException{
    try{
      processExecFlg = true;
      if ( iexe ==  null ){
        throw new DiskArrayException( 45057 );
      }
      iexe.DF_SimpleShadowImagePair( f_name, f_session, f_pairInfo );
    }catch( DiskArrayException ex ){
      throw new java.rmi.RemoteException( ex.getMessage(), ex );
    }
  }
  public void DF_ResyncShadowImagePair( String f_name, DFSessionInfo f_session, ResyncSIPairInfo f_pairInfo ) throws java.rmi.RemoteException{
    try{
      processExecFlg = true;
      if ( iexe ==  null ){
        throw new DiskArrayException( 45057 );
      }
      iexe.DF_ResyncShadowImagePair( f_name, f_session, f_pairInfo );
    }catch( DiskArrayException ex ){
      throw new java.rmi.RemoteException( ex.getMessage(), ex );
    }
  }
  /**
   * ShadowImage and SnapShot have a restore entry here, while the TrueCopy groups below have swap
   * entries instead.
   */
  public void DF_RestoreShadowImagePair( String f_name, DFSessionInfo f_session, RestoreSIPairInfo f_pairInfo ) throws java.rmi.RemoteException{
    try{
      processExecFlg = true;
      if ( iexe ==  null ){
        throw new DiskArrayException( 45057 );
      }
      iexe.DF_RestoreShadowImagePair( f_name, f_session, f_pairInfo );
    }catch( DiskArrayException ex ){
      throw new java.rmi.RemoteException( ex.getMessage(), ex );
    }
  }
  public void DF_CreateSnapShotPair( String f_name, DFSessionInfo f_session, CreateSSPairInfo f_pairInfo ) throws java.rmi.RemoteException{
    try{
      processExecFlg = true;
      if ( iexe ==  null ){
        throw new DiskArrayException( 45057 );
      }
      iexe.DF_CreateSnapShotPair( f_name, f_session, f_pairInfo );
    }catch( DiskArrayException ex ){
      throw new java.rmi.RemoteException( ex.getMessage(), ex );
    }
  }
  public void DF_SplitSnapShotPair( String f_name, DFSessionInfo f_session, SplitSSPairInfo f_pairInfo ) throws java.rmi.RemoteException{
    try{
      processExecFlg = true;
      if ( iexe ==  null ){
        throw new DiskArrayException( 45057 );
      }
      iexe.DF_SplitSnapShotPair( f_name, f_session, f_pairInfo );
    }catch( DiskArrayException ex ){
      throw new java.rmi.RemoteException( ex.getMessage(), ex );
    }
  }
  public void DF_SimpleSnapShotPair( String f_name, DFSessionInfo f_session, SimpleSSPairInfo f_pairInfo ) throws java.rmi.RemoteException{
    try{
      processExecFlg = true;
      if ( iexe ==  null ){
        throw new DiskArrayException( 45057 );
      }
      iexe.DF_SimpleSnapShotPair( f_name, f_session, f_pairInfo );
    }catch( DiskArrayException ex ){
      throw new java.rmi.RemoteException( ex.getMessage(), ex );
    }
  }
  public void DF_ResyncSnapShotPair( String f_name, DFSessionInfo f_session, ResyncSSPairInfo f_pairInfo ) throws java.rmi.RemoteException{
    try{
      processExecFlg = true;
      if ( iexe ==  null ){
        throw new DiskArrayException( 45057 );
      }
      iexe.DF_ResyncSnapShotPair( f_name, f_session, f_pairInfo );
    }catch( DiskArrayException ex ){
      throw new java.rmi.RemoteException( ex.getMessage(), ex );
    }
  }
  public void DF_RestoreSnapShotPair( String f_name, DFSessionInfo f_session, RestoreSSPairInfo f_pairInfo ) throws java.rmi.RemoteException{
    try{
      processExecFlg = true;
      if ( iexe ==  null ){
        throw new DiskArrayException( 45057 );
      }
      iexe.DF_RestoreSnapShotPair( f_name, f_session, f_pairInfo );
    }catch( DiskArrayException ex ){
      throw new java.rmi.RemoteException( ex.getMessage(), ex );
    }
  }
  public void DF_CreateTrueCopyPair( String f_name, DFSessionInfo f_session, CreateTCPairInfo f_pairInfo ) throws java.rmi.RemoteException{
    try{
      processExecFlg = true;
      if ( iexe ==  null ){
        throw new DiskArrayException( 45057 );
      }
      iexe.DF_CreateTrueCopyPair( f_name, f_session, f_pairInfo );
    }catch( DiskArrayException ex ){
      throw new java.rmi.RemoteException( ex.getMessage(), ex );
    }
  }
  public void DF_SplitTrueCopyPair( String f_name, DFSessionInfo f_session, SplitTCPairInfo f_pairInfo ) throws java.rmi.RemoteException{
    try{
      processExecFlg = true;
      if ( iexe ==  null ){
        throw new DiskArrayException( 45057 );
      }
      iexe.DF_SplitTrueCopyPair( f_name, f_session, f_pairInfo );
    }catch( DiskArrayException ex ){
      throw new java.rmi.RemoteException( ex.getMessage(), ex );
    }
  }
  public void DF_SimpleTrueCopyPair( String f_name, DFSessionInfo f_session, SimpleTCPairInfo f_pairInfo ) throws java.rmi.RemoteException{
    try{
      processExecFlg = true;
      if ( iexe ==  null ){
        throw new DiskArrayException( 45057 );
      }
      iexe.DF_SimpleTrueCopyPair( f_name, f_session, f_pairInfo );
    }catch( DiskArrayException ex ){
      throw new java.rmi.RemoteException( ex.getMessage(), ex );
    }
  }
  public void DF_ResyncTrueCopyPair( String f_name, DFSessionInfo f_session, ResyncTCPairInfo f_pairInfo ) throws java.rmi.RemoteException{
    try{
      processExecFlg = true;
      if ( iexe ==  null ){
        throw new DiskArrayException( 45057 );
      }
      iexe.DF_ResyncTrueCopyPair( f_name, f_session, f_pairInfo );
    }catch( DiskArrayException ex ){
      throw new java.rmi.RemoteException( ex.getMessage(), ex );
    }
  }
  /**
   * The swap entry exists only for TrueCopy and TrueCopy Extended Distance pairs in this class.
   */
  public void DF_SwapTrueCopyPair( String f_name, DFSessionInfo f_session, SwapTCPairInfo f_pairInfo ) throws java.rmi.RemoteException{
    try{
      processExecFlg = true;
      if ( iexe ==  null ){
        throw new DiskArrayException( 45057 );
      }
      iexe.DF_SwapTrueCopyPair( f_name, f_session, f_pairInfo );
    }catch( DiskArrayException ex ){
      throw new java.rmi.RemoteException( ex.getMessage(), ex );
    }
  }
  public void DF_CreateTrueCopyExtendedDistancePair( String f_name, DFSessionInfo f_session, CreateTCEPairInfo f_pairInfo ) throws java.rmi.RemoteException{
    try{
      processExecFlg = true;
      if ( iexe ==  null ){
        throw new DiskArrayException( 45057 );
      }
      iexe.DF_CreateTrueCopyExtendedDistancePair( f_name, f_session, f_pairInfo );
    }catch( DiskArrayException ex ){
      throw new java.rmi.RemoteException( ex.getMessage(), ex );
    }
  }
  public void DF_SplitTrueCopyExtendedDistancePair( String f_name, DFSessionInfo f_session, SplitTCEPairInfo f_pairInfo ) throws java.rmi.RemoteException{
    try{
      processExecFlg = true;
      if ( iexe ==  null ){
        throw new DiskArrayException( 45057 );
      }
      iexe.DF_SplitTrueCopyExtendedDistancePair( f_name, f_session, f_pairInfo );
    }catch( DiskArrayException ex ){
      throw new java.rmi.RemoteException( ex.getMessage(), ex );
    }
  }
  public void DF_SimpleTrueCopyExtendedDistancePair( String f_name, DFSessionInfo f_session, SimpleTCEPairInfo f_pairInfo ) throws java.rmi.RemoteException{
    try{
      processExecFlg = true;
      if ( iexe ==  null ){
        throw new DiskArrayException( 45057 );
      }
      iexe.DF_SimpleTrueCopyExtendedDistancePair( f_name, f_session, f_pairInfo );
    }catch( DiskArrayException ex ){
      throw new java.rmi.RemoteException( ex.getMessage(), ex );
    }
  }
  public void DF_ResyncTrueCopyExtendedDistancePair( String f_name, DFSessionInfo f_session, ResyncTCEPairInfo f_pairInfo ) throws java.rmi.RemoteException{
    try{
      processExecFlg = true;
      if ( iexe ==  null ){
        throw new DiskArrayException( 45057 );
      }
      iexe.DF_ResyncTrueCopyExtendedDistancePair( f_name, f_session, f_pairInfo );
    }catch( DiskArrayException ex ){
      throw new java.rmi.RemoteException( ex.getMessage(), ex );
    }
  }
  public void DF_SwapTrueCopyExtendedDistancePair( String f_name, DFSessionInfo f_session, SwapTCEPairInfo f_pairInfo ) throws java.rmi.RemoteException{
    try{
      processExecFlg = true;
      if ( iexe ==  null ){
        throw new DiskArrayException( 45057 );
      }
      iexe.DF_SwapTrueCopyExtendedDistancePair( f_name, f_session, f_pairInfo );
    }catch( DiskArrayException ex ){
      throw new java.rmi.RemoteException( ex.getMessage(), ex );
    }
  }
  /**
   * The parameters are final so the anonymous caller below can capture them.
   */
  public ArrayAllInformation DF_GetAllInformationLite( final String f_name, final DFSessionInfo f_session ) throws java.rmi.RemoteException{
    ArrayAllInformation retAll;

    // The lock is static, so only one DF_GetAllInformationLite call runs at a time across every
    // instance of this server in the JVM. No other remote method takes it, so those calls can
    // still run alongside a full information fetch.
    synchronized (getAllInfoLockObj) {
      Thread thread = Thread.currentThread();
      // The current thread's hash code tags the start and end lines, so log output from separate
      // calls can be paired up.
      DiskArrayUtility.putAppLogLocal("["+thread.hashCode()+"]DF_GetAllInformationLite...start");
      // Memory is logged on both sides of the forced collection to separate reclaimable garbage
      // from heap actually in use.
      DiskArrayUtility.putAppLogLocal(DiskArrayUtility.getMemoryInfo());

      // A collection is requested before the fetch so heap is freed for the full array information
      // it builds. System.gc is only a request to the JVM, so the following memory line may show
      // little change.
      System.gc();
      DiskArrayUtility.putAppLogLocal(DiskArrayUtility.getMemoryInfo());

      try{
        processExecFlg = true;
        // The native call is wrapped in an APICallerRunner and run through startCall rather than
        // called directly. Its result comes back through the caller's object array, not as a
        // return value.
        APICallerRunner caller = new APICallerRunner(){
          // This overrides the callAPI hook of APICallerRunner, which startCall runs.
          @Override
          public void callAPI()
              throws DiskArrayException {
            // This check runs inside callAPI, so code 45057 is raised within startCall and reaches
            // the same catch as native errors.
            if(iexe==null){
              throw new DiskArrayException( 45057 );
            }
            ArrayAllInformation ret = iexe.DF_GetAllInformationLite( f_name, f_session );
            // The result is handed back as a one-element array because callAPI returns nothing;
            // the read after startCall depends on this layout.
            setObjectArray(new Object[]{ ret });
            }
          };
          APICallerRunner.startCall(caller);

          // The cast assumes element 0 is the ArrayAllInformation that callAPI stored. Keep this
          // index and type in step with the array built inside callAPI.
          retAll = (ArrayAllInformation)((Object[])
              caller.getObjectArray())[0];

          // The second collection and the end log lines run only when startCall returns normally.
          // After a DiskArrayException the end marker is missing from the log for that thread's
          // start line.
          System.gc();
          DiskArrayUtility.putAppLogLocal("["+thread.hashCode()+"]DF_GetAllInformationLite...end");
          DiskArrayUtility.putAppLogLocal(DiskArrayUtility.getMemoryInfo());
      } catch( DiskArrayException ex ){
        // The wrapping keeps the native message and attaches the original exception as the cause,
        // so the client can still reach its error details.
        throw new java.rmi.RemoteException( ex.getMessage(), ex );
      }
    }
    // The value is returned after the lock is released. retAll is always assigned here, because
    // the catch always throws.
    return retAll;
  }

  /**
   * Unlike DF_GetAllInformationLite, this lite call takes no lock and forces no collection. It
   * calls the native interface directly and can overlap with other requests.
   */
  public LuMapping DF_GetLuMappingListAllLite( String f_name, DFSessionInfo f_session ) throws java.rmi.RemoteException{
    try{
      processExecFlg = true;
      if ( iexe ==  null ){
        throw new DiskArrayException( 45057 );
      }
      // The mapping is returned as the native interface produced it.
      return iexe.DF_GetLuMappingListAllLite( f_name, f_session );
    }catch( DiskArrayException ex ){
      throw new java.rmi.RemoteException( ex.getMessage(), ex );
    }
  }



    
    /**
     * The returned object is serialized back to the caller, so any type returned from these
     * methods must stay serializable for the remote call to succeed.
     */
    public EmailAlertInformation DF_GetEmailAlertInformation(String arrayId, DFSessionInfo sessionInfo)
    throws RemoteException{try{
    	processExecFlg = true;
        if (iexe == null){
            // Every method uses this same error code for a missing delegate. The catch below then
            // wraps it like any other array error, so callers cannot tell it apart by exception
            // type.
            throw new DiskArrayException(45057);
        }
        return iexe.DF_GetEmailAlertInformation(arrayId, sessionInfo);
    } catch(DiskArrayException dae){
        // The DiskArrayException is kept as the cause and its message is reused, so the array
        // error detail reaches the client. Under RMI the client receives this RemoteException
        // wrapped again in a ServerException. Only DiskArrayException is caught here. Runtime
        // exceptions thrown by the delegate propagate unwrapped.
        throw new RemoteException(dae.getMessage(), dae);
    }}
    
    /**
     * Setter-style calls return nothing. Success is signalled only by the absence of an exception.
     */
    public void DF_SetEmailAlertInfo(String arrayId, DFSessionInfo sessionInfo, EmailAlertInfo emailAlertInfo)
    throws RemoteException{try{
    	processExecFlg = true;
        if (iexe == null){
            throw new DiskArrayException(45057);
        }
        iexe.DF_SetEmailAlertInfo(arrayId, sessionInfo, emailAlertInfo);
    } catch(DiskArrayException dae){
        throw new RemoteException(dae.getMessage(), dae);
    }}
    
    /**
     * Takes only the array id and session. No object is passed to describe what is cleared.
     */
    public void DF_ClearEmailAlertInfo(String arrayId, DFSessionInfo sessionInfo)
    throws RemoteException{try{
    	processExecFlg = true;
        if (iexe == null){
            throw new DiskArrayException(45057);
        }
        iexe.DF_ClearEmailAlertInfo(arrayId, sessionInfo);
    } catch(DiskArrayException dae){
        throw new RemoteException(dae.getMessage(), dae);
    }}
    
    /**
     * mode is forwarded as an int and not checked here.
     */
    public void DF_ChangeEmailAlertMode(String arrayId, DFSessionInfo sessionInfo, int mode)
    throws RemoteException{try{
    	processExecFlg = true;
        if (iexe == null){
            throw new DiskArrayException(45057);
        }
        iexe.DF_ChangeEmailAlertMode(arrayId, sessionInfo, mode);
    } catch(DiskArrayException dae){
        throw new RemoteException(dae.getMessage(), dae);
    }}
    
    /**
     * The TestEmailAlertInfo object is forwarded unchanged.
     */
    public void DF_TestEmailAlert(String arrayId, DFSessionInfo sessionInfo, TestEmailAlertInfo testInfo)
    throws RemoteException{try{
    	processExecFlg = true;
        if (iexe == null){
            throw new DiskArrayException(45057);
        }
        iexe.DF_TestEmailAlert(arrayId, sessionInfo, testInfo);
    } catch(DiskArrayException dae){
        throw new RemoteException(dae.getMessage(), dae);
    }}
    
    /**
     * revision is forwarded as an int. The AlertCheckEx result is the native return value.
     */
    public AlertCheckEx DF_AlertCheckEx(String arrayId, DFSessionInfo sessionInfo, int revision)
    throws RemoteException{try{
    	processExecFlg = true;
        if (iexe == null){
            throw new DiskArrayException(45057);
        }
        return iexe.DF_AlertCheckEx(arrayId, sessionInfo, revision);
    } catch(DiskArrayException dae){
        throw new RemoteException(dae.getMessage(), dae);
    }}
    
    /**
     * Returns the auto migration information for the array.
     */
    public AutoMigrationInformation DF_GetAutoMigrationInformation(String arrayId, DFSessionInfo sessionInfo)
    throws RemoteException{try{
    	processExecFlg = true;
        if (iexe == null){
            throw new DiskArrayException(45057);
        }
        return iexe.DF_GetAutoMigrationInformation(arrayId, sessionInfo);
    } catch(DiskArrayException dae){
        throw new RemoteException(dae.getMessage(), dae);
    }}
    
    public void DF_StartAutoMigration(String arrayId, DFSessionInfo sessionInfo, StartAutoMigration startAutoMigration)
    throws RemoteException{try{
    	processExecFlg = true;
        if (iexe == null){
            throw new DiskArrayException(45057);
        }
        iexe.DF_StartAutoMigration(arrayId, sessionInfo, startAutoMigration);
    } catch(DiskArrayException dae){
        throw new RemoteException(dae.getMessage(), dae);
    }}
    
    /**
     * The copy pace object is forwarded unchanged.
     */
    public void DF_ChangeAutoMigrationCopyPace(String arrayId, DFSessionInfo sessionInfo, AutoMigrationCopyPace copyPace)
    throws RemoteException{try{
    	processExecFlg = true;
        if (iexe == null){
            throw new DiskArrayException(45057);
        }
        iexe.DF_ChangeAutoMigrationCopyPace(arrayId, sessionInfo, copyPace);
    } catch(DiskArrayException dae){
        throw new RemoteException(dae.getMessage(), dae);
    }}
    
    /**
     * The access path object is forwarded unchanged.
     */
    public void DF_ChangeAutoMigrationAccessPath(String arrayId, DFSessionInfo sessionInfo, AutoMigrationAccessPath accessPath)
    throws RemoteException{try{
    	processExecFlg = true;
        if (iexe == null){
            throw new DiskArrayException(45057);
        }
        iexe.DF_ChangeAutoMigrationAccessPath(arrayId, sessionInfo, accessPath);
    } catch(DiskArrayException dae){
        throw new RemoteException(dae.getMessage(), dae);
    }}
    
    /**
     * Takes only the array id and session. There is no confirmation at this layer.
     */
    public void DF_DeleteAutoMigrationData(String arrayId, DFSessionInfo sessionInfo)
    throws RemoteException{try{
    	processExecFlg = true;
        if (iexe == null){
            throw new DiskArrayException(45057);
        }
        iexe.DF_DeleteAutoMigrationData(arrayId, sessionInfo);
    } catch(DiskArrayException dae){
        throw new RemoteException(dae.getMessage(), dae);
    }}
    
    /**
     * Same arguments as DF_DeleteAutoMigrationData, through the reset entry.
     */
    public void DF_ResetAutoMigrationUsableStatus(String arrayId, DFSessionInfo sessionInfo)
    throws RemoteException{try{
    	processExecFlg = true;
        if (iexe == null){
            throw new DiskArrayException(45057);
        }
        iexe.DF_ResetAutoMigrationUsableStatus(arrayId, sessionInfo);
    } catch(DiskArrayException dae){
        throw new RemoteException(dae.getMessage(), dae);
    }}
    
    /**
     * Reboot and shutdown are forwarded like any other call. A failure arrives as a
     * RemoteException with no extra state kept in this class.
     */
    public void DF_RebootAutoMigrationUnit(String arrayId, DFSessionInfo sessionInfo)
    throws RemoteException{try{
    	processExecFlg = true;
        if (iexe == null){
            throw new DiskArrayException(45057);
        }
        iexe.DF_RebootAutoMigrationUnit(arrayId, sessionInfo);
    } catch(DiskArrayException dae){
        throw new RemoteException(dae.getMessage(), dae);
    }}
    
    /**
     * Same arguments as DF_RebootAutoMigrationUnit, through the shutdown entry.
     */
    public void DF_ShutdownAutoMigrationUnit(String arrayId, DFSessionInfo sessionInfo)
    throws RemoteException{try{
    	processExecFlg = true;
        if (iexe == null){
            throw new DiskArrayException(45057);
        }
        iexe.DF_ShutdownAutoMigrationUnit(arrayId, sessionInfo);
    } catch(DiskArrayException dae){
        throw new RemoteException(dae.getMessage(), dae);
    }}
    
    /**
     * Returns the obstacle parts information for the array.
     */
    public ObstPartsInformation DF_GetObstPartsInformation(String arrayId, DFSessionInfo sessionInfo)
    throws RemoteException{try{
    	processExecFlg = true;
        if (iexe == null){
            throw new DiskArrayException(45057);
        }
        return iexe.DF_GetObstPartsInformation(arrayId, sessionInfo);
    } catch(DiskArrayException dae){
        throw new RemoteException(dae.getMessage(), dae);
    }}
    
    /**
     * Both file names are forwarded as strings. No file is opened or checked in this class.
     */
    public void DF_MicroFileConcatEx2(String arrayId, DFSessionInfo sessionInfo, String microFileX, String microFileY)
    throws RemoteException{try{
    	processExecFlg = true;
        if (iexe == null){
            throw new DiskArrayException(45057);
        }
        iexe.DF_MicroFileConcatEx2(arrayId, sessionInfo, microFileX, microFileY);
    } catch(DiskArrayException dae){
        throw new RemoteException(dae.getMessage(), dae);
    }}
    
    /**
     * Takes no array id or session. Only the file name is forwarded, so this call does not depend
     * on a logged-in session.
     */
    public void DF_CancelMicroFileConcat2(String microFileX)
    throws RemoteException{try{
    	processExecFlg = true;
        if (iexe == null){
            throw new DiskArrayException(45057);
        }
        iexe.DF_CancelMicroFileConcat2(microFileX);
    } catch(DiskArrayException dae){
        throw new RemoteException(dae.getMessage(), dae);
    }}
    
    /**
     * Works on the file name alone, without an array id or session.
     */
    public String DF_GetNewMicroRevision2(String microFile)
    throws RemoteException{try{
    	processExecFlg = true;
        if (iexe == null){
            throw new DiskArrayException(45057);
        }
        return iexe.DF_GetNewMicroRevision2(microFile);
    } catch(DiskArrayException dae){
        throw new RemoteException(dae.getMessage(), dae);
    }}
    
    /**
     * commaDelimited is forwarded as an int, unchanged. This layer does not interpret it, and
     * microFileY is passed through even when unused here.
     */
    public int DF_GetMicroDownloadCountEx2(String microFile, int commaDelimited, String microFileY)
    throws RemoteException{try{
    	processExecFlg = true;
        if (iexe == null){
            throw new DiskArrayException(45057);
        }
        return iexe.DF_GetMicroDownloadCountEx2(microFile, commaDelimited, microFileY);
    } catch(DiskArrayException dae){
        throw new RemoteException(dae.getMessage(), dae);
    }}
    
    /**
     * All int arguments, including downloadCount and startPosition, are forwarded without range
     * checks in this layer. A negative or zero count reaches the delegate as given.
     */
    public void DF_MicroDownloadEx2(String arrayId, DFSessionInfo sessionInfo, int downloadCount, int startPosition, int downloadSource, int microType, String microFileY)
    throws RemoteException{try{
    	processExecFlg = true;
        if (iexe == null){
            throw new DiskArrayException(45057);
        }
        iexe.DF_MicroDownloadEx2(arrayId, sessionInfo, downloadCount, startPosition, downloadSource, microType, microFileY);
    } catch(DiskArrayException dae){
        throw new RemoteException(dae.getMessage(), dae);
    }}
    
    /**
     * Returns the simple form of the pair information as a PairInfoSimple.
     */
    public PairInfoSimple DF_GetPairInformationSimple(String arrayId, DFSessionInfo sessionInfo)
    throws RemoteException{try{
    	processExecFlg = true;
        if (iexe == null){
            throw new DiskArrayException(45057);
        }
        return iexe.DF_GetPairInformationSimple(arrayId, sessionInfo);
    } catch(DiskArrayException dae){
        throw new RemoteException(dae.getMessage(), dae);
    }}
    
    /**
     * Returns the iSCSI remote path information as one object.
     */
    public DFiSCSIRemotePathInfo DF_GetiSCSIRemotePath(String arrayId, DFSessionInfo sessionInfo)
    throws RemoteException{try{
    	processExecFlg = true;
        if (iexe == null){
            throw new DiskArrayException(45057);
        }
        return iexe.DF_GetiSCSIRemotePath(arrayId, sessionInfo);
    } catch(DiskArrayException dae){
        throw new RemoteException(dae.getMessage(), dae);
    }}
    
    /**
     * Takes a DFiSCSIRemotePath, a different type from the DFiSCSIRemotePathInfo that the getter
     * returns.
     */
    public void DF_SetiSCSIRemotePath(String arrayId, DFSessionInfo sessionInfo, DFiSCSIRemotePath iSCSIRemotePathInfo)
    throws RemoteException{try{
    	processExecFlg = true;
        if (iexe == null){
            throw new DiskArrayException(45057);
        }
        iexe.DF_SetiSCSIRemotePath(arrayId, sessionInfo, iSCSIRemotePathInfo);
    } catch(DiskArrayException dae){
        throw new RemoteException(dae.getMessage(), dae);
    }}
    
    /**
     * Takes a DeleteDFiSCSIRemotePath object that names the paths to remove.
     */
    public void DF_DeliSCSIRemotePath(String arrayId, DFSessionInfo sessionInfo, DeleteDFiSCSIRemotePath iSCSIRemotePathInfo)
    throws RemoteException{try{
    	processExecFlg = true;
        if (iexe == null){
            throw new DiskArrayException(45057);
        }
        iexe.DF_DeliSCSIRemotePath(arrayId, sessionInfo, iSCSIRemotePathInfo);
    } catch(DiskArrayException dae){
        throw new RemoteException(dae.getMessage(), dae);
    }}
    
    /**
     * Unlike DF_GetAccountBannerAuth below, no session is passed, so this variant reads the banner
     * with the array id only.
     */
    public AccountBannerInfo DF_GetAccountBanner(String arrayId)
    throws RemoteException{try{
    	processExecFlg = true;
        if (iexe == null){
            throw new DiskArrayException(45057);
        }
        return iexe.DF_GetAccountBanner(arrayId);
    } catch(DiskArrayException dae){
        throw new RemoteException(dae.getMessage(), dae);
    }}
    
    /**
     * The session form of DF_GetAccountBanner.
     */
    public AccountBannerInfo DF_GetAccountBannerAuth(String arrayId, DFSessionInfo sessionInfo)
    throws RemoteException{try{
    	processExecFlg = true;
        if (iexe == null){
            throw new DiskArrayException(45057);
        }
        return iexe.DF_GetAccountBannerAuth(arrayId, sessionInfo);
    } catch(DiskArrayException dae){
        throw new RemoteException(dae.getMessage(), dae);
    }}
    
    /**
     * The AccountBannerInfo object is forwarded unchanged.
     */
    public void DF_SetAccountBannerAuth(String arrayId, DFSessionInfo sessionInfo, AccountBannerInfo accountBannerInfo)
    throws RemoteException{try{
    	processExecFlg = true;
        if (iexe == null){
            throw new DiskArrayException(45057);
        }
        iexe.DF_SetAccountBannerAuth(arrayId, sessionInfo, accountBannerInfo);
    } catch(DiskArrayException dae){
        throw new RemoteException(dae.getMessage(), dae);
    }}
    
    /**
     * cerFile is a String forwarded as is. This class reads no certificate data itself.
     */
    public void DF_SSLCertificateImport(String arrayId, DFSessionInfo sessionInfo, String cerFile)
    throws RemoteException{try{
    	processExecFlg = true;
        if (iexe == null){
            throw new DiskArrayException(45057);
        }
        iexe.DF_SSLCertificateImport(arrayId, sessionInfo, cerFile);
    } catch(DiskArrayException dae){
        throw new RemoteException(dae.getMessage(), dae);
    }}
    
    /**
     * getOption is forwarded unchanged. What is filled into the result depends on it and on the
     * delegate, not on this class.
     */
    public ArrayAllInfo_BaseAdditional DF_GetAllInfo_BaseAdditional(String arrayId, DFSessionInfo sessionInfo, ArrayAllInfo_GetOpt getOption)
    throws RemoteException{try{
    	processExecFlg = true;
        if (iexe == null){
            throw new DiskArrayException(45057);
        }
        return iexe.DF_GetAllInfo_BaseAdditional(arrayId, sessionInfo, getOption);
    } catch(DiskArrayException dae){
        throw new RemoteException(dae.getMessage(), dae);
    }}
    
    /**
     * specifyInfo is forwarded unchanged. The LuMappingPortAssignInfo result comes from the native
     * call.
     */
    public LuMappingPortAssignInfo DF_GetLuMappingPortAssignInfo(String arrayId, DFSessionInfo sessionInfo, LuPortAssignSpecifyInfo specifyInfo)
    throws RemoteException{try{
    	processExecFlg = true;
        if (iexe == null){
            throw new DiskArrayException(45057);
        }
        return iexe.DF_GetLuMappingPortAssignInfo(arrayId, sessionInfo, specifyInfo);
    } catch(DiskArrayException dae){
        throw new RemoteException(dae.getMessage(), dae);
    }}
    
    /**
     * The GrowLogicalUnitInfo object is forwarded unchanged.
     */
    public void DF_GrowLogicalUnit(String arrayId, DFSessionInfo sessionInfo, GrowLogicalUnitInfo growLogicalUnitInfo)
    throws RemoteException{try{
    	processExecFlg = true;
        if (iexe == null){
            throw new DiskArrayException(45057);
        }
        iexe.DF_GrowLogicalUnit(arrayId, sessionInfo, growLogicalUnitInfo);
    } catch(DiskArrayException dae){
        throw new RemoteException(dae.getMessage(), dae);
    }}
    
    /**
     * The ShrinkLogicalUnitInfo object is forwarded unchanged.
     */
    public void DF_ShrinkLogicalUnit(String arrayId, DFSessionInfo sessionInfo, ShrinkLogicalUnitInfo shrinkLogicalUnitInfo)
    throws RemoteException{try{
    	processExecFlg = true;
        if (iexe == null){
            throw new DiskArrayException(45057);
        }
        iexe.DF_ShrinkLogicalUnit(arrayId, sessionInfo, shrinkLogicalUnitInfo);
    } catch(DiskArrayException dae){
        throw new RemoteException(dae.getMessage(), dae);
    }}
    
    /**
     * Needs neither an array id nor a session. The result depends only on the delegate.
     */
    public DiscoverNeighborNode DF_DiscoverNeighborNode()
    throws RemoteException{try{
    	processExecFlg = true;
        if (iexe == null){
            throw new DiskArrayException(45057);
        }
        return iexe.DF_DiscoverNeighborNode();
    } catch(DiskArrayException dae){
        throw new RemoteException(dae.getMessage(), dae);
    }}
    
    /**
     * Works on the supplied form alone, without an array id or session.
     */
    public IPAddressAnalyzeResult DF_AnalyzeIPAddressForm(IPAddressAnalyzeForm analyzeForm)
    throws RemoteException{try{
    	processExecFlg = true;
        if (iexe == null){
            throw new DiskArrayException(45057);
        }
        return iexe.DF_AnalyzeIPAddressForm(analyzeForm);
    } catch(DiskArrayException dae){
        throw new RemoteException(dae.getMessage(), dae);
    }}
    
    /**
     * The RequestRGGrow object is forwarded unchanged. DF_CancelRGGrow below takes its own type.
     */
    public void DF_RequestRGGrow(String arrayId, DFSessionInfo sessionInfo, RequestRGGrow requestRGGrow)
    throws RemoteException{try{
    	processExecFlg = true;
        if (iexe == null){
            throw new DiskArrayException(45057);
        }
        iexe.DF_RequestRGGrow(arrayId, sessionInfo, requestRGGrow);
    } catch(DiskArrayException dae){
        throw new RemoteException(dae.getMessage(), dae);
    }}
    
    /**
     * Pairs with DF_GetRGGrowPriority below, which returns the same RGGrowPriority type that is
     * passed in here.
     */
    public void DF_SetRGGrowPriority(String arrayId, DFSessionInfo sessionInfo, RGGrowPriority rgGrowPriority)
    throws RemoteException{try{
    	processExecFlg = true;
        if (iexe == null){
            throw new DiskArrayException(45057);
        }
        iexe.DF_SetRGGrowPriority(arrayId, sessionInfo, rgGrowPriority);
    } catch(DiskArrayException dae){
        throw new RemoteException(dae.getMessage(), dae);
    }}
    
    /**
     * Returns the RGGrowPriority that DF_SetRGGrowPriority accepts.
     */
    public RGGrowPriority DF_GetRGGrowPriority(String arrayId, DFSessionInfo sessionInfo)
    throws RemoteException{try{
    	processExecFlg = true;
        if (iexe == null){
            throw new DiskArrayException(45057);
        }
        return iexe.DF_GetRGGrowPriority(arrayId, sessionInfo);
    } catch(DiskArrayException dae){
        throw new RemoteException(dae.getMessage(), dae);
    }}
    
    /**
     * The CancelRGGrow object is forwarded unchanged.
     */
    public void DF_CancelRGGrow(String arrayId, DFSessionInfo sessionInfo, CancelRGGrow cancelRGGrow)
    throws RemoteException{try{
    	processExecFlg = true;
        if (iexe == null){
            throw new DiskArrayException(45057);
        }
        iexe.DF_CancelRGGrow(arrayId, sessionInfo, cancelRGGrow);
    } catch(DiskArrayException dae){
        throw new RemoteException(dae.getMessage(), dae);
    }}
    
    /**
     * Separate entry point taking StartAutoMigration2. DF_StartAutoMigration still takes
     * StartAutoMigration, and the two argument types are not interchangeable. The same split
     * applies to the AccessPath2 and CopyPace2 variants below.
     */
    public void DF_StartAutoMigration2(String arrayId, DFSessionInfo sessionInfo, StartAutoMigration2 startAutoMigration)
    throws RemoteException{try{
    	processExecFlg = true;
        if (iexe == null){
            throw new DiskArrayException(45057);
        }
        iexe.DF_StartAutoMigration2(arrayId, sessionInfo, startAutoMigration);
    } catch(DiskArrayException dae){
        throw new RemoteException(dae.getMessage(), dae);
    }}
    
    /**
     * The second access path type, AutoMigrationAccessPath2, is forwarded unchanged.
     */
    public void DF_ChangeAutoMigrationAccessPath2(String arrayId, DFSessionInfo sessionInfo, AutoMigrationAccessPath2 autoMigrationAccessPath)
    throws RemoteException{try{
    	processExecFlg = true;
        if (iexe == null){
            throw new DiskArrayException(45057);
        }
        iexe.DF_ChangeAutoMigrationAccessPath2(arrayId, sessionInfo, autoMigrationAccessPath);
    } catch(DiskArrayException dae){
        throw new RemoteException(dae.getMessage(), dae);
    }}
    
    /**
     * The second copy pace type, AutoMigrationCopyPace2, is forwarded unchanged.
     */
    public void DF_ChangeAutoMigrationCopyPace2(String arrayId, DFSessionInfo sessionInfo, AutoMigrationCopyPace2 autoMigrationCopyPace)
    throws RemoteException{try{
    	processExecFlg = true;
        if (iexe == null){
            throw new DiskArrayException(45057);
        }
        iexe.DF_ChangeAutoMigrationCopyPace2(arrayId, sessionInfo, autoMigrationCopyPace);
    } catch(DiskArrayException dae){
        throw new RemoteException(dae.getMessage(), dae);
    }}
    
    /**
     * Distinct from DF_ResetAutoMigrationUsableStatus above. Each forwards to its own delegate
     * method of the matching name.
     */
    public void DF_ResetAutoMigrationStatus(String arrayId, DFSessionInfo sessionInfo)
    throws RemoteException{try{
    	processExecFlg = true;
        if (iexe == null){
            throw new DiskArrayException(45057);
        }
        iexe.DF_ResetAutoMigrationStatus(arrayId, sessionInfo);
    } catch(DiskArrayException dae){
        throw new RemoteException(dae.getMessage(), dae);
    }}
    
    /**
     * Returns the DownloadOption for the array and session.
     */
    public DownloadOption DF_GetDownloadOption(String arrayId, DFSessionInfo sessionInfo)
    throws RemoteException{try{
    	processExecFlg = true;
        if (iexe == null){
            throw new DiskArrayException(45057);
        }
        return iexe.DF_GetDownloadOption(arrayId, sessionInfo);
    } catch(DiskArrayException dae){
        throw new RemoteException(dae.getMessage(), dae);
    }}
    
    /**
     * Pairs with DF_GetDownloadOption above. The same DownloadOption type is read there and
     * written here.
     */
    public void DF_SetDownloadOption(String arrayId, DFSessionInfo sessionInfo, DownloadOption downloadOption)
    throws RemoteException{try{
    	processExecFlg = true;
        if (iexe == null){
            throw new DiskArrayException(45057);
        }
        iexe.DF_SetDownloadOption(arrayId, sessionInfo, downloadOption);
    } catch(DiskArrayException dae){
        throw new RemoteException(dae.getMessage(), dae);
    }}
}
