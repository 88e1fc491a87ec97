package jp.co.elbelio.str.diskarray.rmi;

import java.rmi.Naming;
import java.rmi.RemoteException;
import jp.co.elbelio.str.diskarray.DFSessionInfo;
import jp.co.elbelio.str.diskarray.DiskArrayException;
import jp.co.elbelio.str.diskarray.DiskArrayUtilityInterface;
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
import jp.co.elbelio.str.diskarray.SyncControl;
import jp.co.elbelio.str.diskarray.TargetId;
import jp.co.elbelio.str.diskarray.Threshold;
import jp.co.elbelio.str.diskarray.TurboLu;
import jp.co.elbelio.str.diskarray.UnitCondition;
import jp.co.elbelio.str.diskarray.gui.ConmanCommon;
import jp.co.elbelio.str.diskarray.CommandDevice;
import jp.co.elbelio.str.diskarray.DFTime;
import jp.co.elbelio.str.diskarray.DFUnitParam;
import jp.co.elbelio.str.diskarray.DiscoverEntry;
import jp.co.elbelio.str.diskarray.DiscoverUnit;
import jp.co.elbelio.str.diskarray.RaidGroup;
import jp.co.elbelio.str.diskarray.StatisticalCommand;
import jp.co.elbelio.str.diskarray.StatisticalInformation;
import jp.co.elbelio.str.diskarray.WZTargetId;
import jp.co.elbelio.str.diskarray.WizardParam;
import jp.co.elbelio.str.diskarray.AutoDump;
import jp.co.elbelio.str.diskarray.DFUserInfo;
import jp.co.elbelio.str.diskarray.DFUserRegist;
import jp.co.elbelio.str.diskarray.DriveReconstructInformation;
import jp.co.elbelio.str.diskarray.ExProgramInfo;
import jp.co.elbelio.str.diskarray.Option;
import jp.co.elbelio.str.diskarray.ArrayAllInformation;
import jp.co.elbelio.str.diskarray.CouplingInfo;
import jp.co.elbelio.str.diskarray.DFLabel;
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
import jp.co.elbelio.str.diskarray.InitHGList;
import jp.co.elbelio.str.diskarray.IntegrationLUInfo2;
import jp.co.elbelio.str.diskarray.LUReallocInfo;
import jp.co.elbelio.str.diskarray.OnlineSystemParam;
import jp.co.elbelio.str.diskarray.OnlineTuningParam;
import jp.co.elbelio.str.diskarray.PairInfo;
import jp.co.elbelio.str.diskarray.PerformanceAll;
import jp.co.elbelio.str.diskarray.PoolInfo;
import jp.co.elbelio.str.diskarray.PoolLuAddList;
import jp.co.elbelio.str.diskarray.TuningParam;
import jp.co.elbelio.str.diskarray.UnitIdentifier;
import jp.co.elbelio.str.diskarray.WWNHGInformation;
import jp.co.elbelio.str.diskarray.ENCMicroInformation;
import jp.co.elbelio.str.diskarray.ENCStatusList;
import jp.co.elbelio.str.diskarray.HGParameterID;
import jp.co.elbelio.str.diskarray.HGParameterList;
import jp.co.elbelio.str.diskarray.LuAccessLevel;
import jp.co.elbelio.str.diskarray.LuGuardInformation;
import jp.co.elbelio.str.diskarray.MicroFileInformation;
import jp.co.elbelio.str.diskarray.MicroReplaceInformation;
import jp.co.elbelio.str.diskarray.ModeSelSns_Page0A;
import jp.co.elbelio.str.diskarray.ParityCorrectionList;
import jp.co.elbelio.str.diskarray.ParityCorrectionStatusList;
import jp.co.elbelio.str.diskarray.PerformanceCollectGraphInfo;
import jp.co.elbelio.str.diskarray.PerformanceOutputGraphInfo;
import jp.co.elbelio.str.diskarray.PerformanceOutputInfo;
import jp.co.elbelio.str.diskarray.QuickFormatList;
import jp.co.elbelio.str.diskarray.QuickFormatOption;
import jp.co.elbelio.str.diskarray.QuickFormatStatusList;
import jp.co.elbelio.str.diskarray.RemoteDeviceInformation;
import jp.co.elbelio.str.diskarray.SATADriveInformation;
import jp.co.elbelio.str.diskarray.SATADriveRestoration;
import jp.co.elbelio.str.diskarray.BootOption;
import jp.co.elbelio.str.diskarray.CachePartition;
import jp.co.elbelio.str.diskarray.CreateRaidGroup;
import jp.co.elbelio.str.diskarray.DriveResponseDiag;
import jp.co.elbelio.str.diskarray.HiCopyInformation;
import jp.co.elbelio.str.diskarray.LANInformationEx;
import jp.co.elbelio.str.diskarray.LuCachePartition;
import jp.co.elbelio.str.diskarray.MappingGuardList;
import jp.co.elbelio.str.diskarray.PartsList;
import jp.co.elbelio.str.diskarray.PerformanceCSVInfo;
import jp.co.elbelio.str.diskarray.PerformanceMngInfo;
import jp.co.elbelio.str.diskarray.PerformanceOutputInfoEx;
import jp.co.elbelio.str.diskarray.RGAreaInformation;
import jp.co.elbelio.str.diskarray.RaidGroupInformation;
import jp.co.elbelio.str.diskarray.RaidLUInformation;
import jp.co.elbelio.str.diskarray.TrueCopyAsyncOption;
import jp.co.elbelio.str.diskarray.TrueCopyAsyncPairInformation;
import jp.co.elbelio.str.diskarray.TrueCopyPairInformation;
import jp.co.elbelio.str.diskarray.DMLUInformation;
import jp.co.elbelio.str.diskarray.ENCDownloadOption;
import jp.co.elbelio.str.diskarray.ExProgramDirect;
import jp.co.elbelio.str.diskarray.LicenseInformation;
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
import jp.co.elbelio.str.diskarray.PrefetchTuning;
import jp.co.elbelio.str.diskarray.RgDetail;
import jp.co.elbelio.str.diskarray.SnmpConfigInformation;
import jp.co.elbelio.str.diskarray.TimeInfo;
import jp.co.elbelio.str.diskarray.TimeZoneList;
import jp.co.elbelio.str.diskarray.CTLPortKind;
import jp.co.elbelio.str.diskarray.ConstiteLanInfo;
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
import jp.co.elbelio.str.diskarray.NNCBiosDownloadStatus;
import jp.co.elbelio.str.diskarray.AccountOption;
import jp.co.elbelio.str.diskarray.AlertCheckUser;
import jp.co.elbelio.str.diskarray.DFAccountBaseInfo;
import jp.co.elbelio.str.diskarray.DFAccountDelete;
import jp.co.elbelio.str.diskarray.DFAccountInfoList;
import jp.co.elbelio.str.diskarray.DFAccountLogin;
import jp.co.elbelio.str.diskarray.DFAccountLogout;
import jp.co.elbelio.str.diskarray.DFAccountRoleInformation;
import jp.co.elbelio.str.diskarray.DiskDriveInformationAll;
import jp.co.elbelio.str.diskarray.DiskDriveStatusAll;
import jp.co.elbelio.str.diskarray.ForcedLogoutInfo;
import jp.co.elbelio.str.diskarray.LogicalUnitInfo;
import jp.co.elbelio.str.diskarray.LuMigrationReserveLU;
import jp.co.elbelio.str.diskarray.LuMigrationState;
import jp.co.elbelio.str.diskarray.LuOwnership;
import jp.co.elbelio.str.diskarray.LuOwnershipInfo;
import jp.co.elbelio.str.diskarray.NNCUpgradeStatusList;
import jp.co.elbelio.str.diskarray.OwnUserPassword;
import jp.co.elbelio.str.diskarray.OwnUserPermission;
import jp.co.elbelio.str.diskarray.RemoteDeviceInformationEx;
import jp.co.elbelio.str.diskarray.RequestLuMigration;
import jp.co.elbelio.str.diskarray.SpinDownUpInformation;
import jp.co.elbelio.str.diskarray.AddAdditionalUnit;
import jp.co.elbelio.str.diskarray.AdditionalUnitInformation;
import jp.co.elbelio.str.diskarray.ArrayAccessUser;
import jp.co.elbelio.str.diskarray.ArrayAllInfo_Base;
import jp.co.elbelio.str.diskarray.ArrayAllInfo_Config;
import jp.co.elbelio.str.diskarray.ArrayAllInfo_GetOpt;
import jp.co.elbelio.str.diskarray.ArrayAllInfo_HG;
import jp.co.elbelio.str.diskarray.ArrayAllInfo_Host;
import jp.co.elbelio.str.diskarray.ArrayAllInfo_Mapping;
import jp.co.elbelio.str.diskarray.ArrayAllInfo_PP;
import jp.co.elbelio.str.diskarray.ArrayAllInfo_Replication;
import jp.co.elbelio.str.diskarray.ArrayAllInfo_Tuning;
import jp.co.elbelio.str.diskarray.ArrayAllInfo_iSCSI;
import jp.co.elbelio.str.diskarray.ArrayCondition;
import jp.co.elbelio.str.diskarray.BatteryConfig;
import jp.co.elbelio.str.diskarray.DFiSCSICHAPUserPortInformation;
import jp.co.elbelio.str.diskarray.DFiSCSIInitiatorPortInformation;
import jp.co.elbelio.str.diskarray.DeleteHGPortList;
import jp.co.elbelio.str.diskarray.DeleteRemotePath;
import jp.co.elbelio.str.diskarray.ENCReplaceOptEx;
import jp.co.elbelio.str.diskarray.HGParameterList2;
import jp.co.elbelio.str.diskarray.InitHGPortList;
import jp.co.elbelio.str.diskarray.LocateLEDInformation;
import jp.co.elbelio.str.diskarray.LuMappingPortList;
import jp.co.elbelio.str.diskarray.MicroReplaceOption;
import jp.co.elbelio.str.diskarray.RaidLUInformationEx2;
import jp.co.elbelio.str.diskarray.VvolDetailInformation;
import jp.co.elbelio.str.diskarray.VvolInformation;
import jp.co.elbelio.str.diskarray.WebLogEnvironment;
import jp.co.elbelio.str.diskarray.AlertCheckEx;
import jp.co.elbelio.str.diskarray.AutoMigrationInformation;
import jp.co.elbelio.str.diskarray.CTGInfo;
import jp.co.elbelio.str.diskarray.CTGInformation;
import jp.co.elbelio.str.diskarray.ChangePairInfo;
import jp.co.elbelio.str.diskarray.CreateSIPairInfo;
import jp.co.elbelio.str.diskarray.CreateSSPairInfo;
import jp.co.elbelio.str.diskarray.CreateTCEPairInfo;
import jp.co.elbelio.str.diskarray.CreateTCPairInfo;
import jp.co.elbelio.str.diskarray.EmailAlertInfo;
import jp.co.elbelio.str.diskarray.EmailAlertInformation;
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
import jp.co.elbelio.str.diskarray.StartAutoMigration;
import jp.co.elbelio.str.diskarray.SwapTCEPairInfo;
import jp.co.elbelio.str.diskarray.SwapTCPairInfo;
import jp.co.elbelio.str.diskarray.TestEmailAlertInfo;
import jp.co.elbelio.str.diskarray.AccountBannerInfo;
import jp.co.elbelio.str.diskarray.ArrayAllInfo_BaseAdditional;
import jp.co.elbelio.str.diskarray.AutoMigrationAccessPath;
import jp.co.elbelio.str.diskarray.AutoMigrationAccessPath2;
import jp.co.elbelio.str.diskarray.AutoMigrationCopyPace;
import jp.co.elbelio.str.diskarray.AutoMigrationCopyPace2;
import jp.co.elbelio.str.diskarray.CancelRGGrow;
import jp.co.elbelio.str.diskarray.DFiSCSIRemotePath;
import jp.co.elbelio.str.diskarray.DFiSCSIRemotePathInfo;
import jp.co.elbelio.str.diskarray.DeleteDFiSCSIRemotePath;
import jp.co.elbelio.str.diskarray.DiscoverNeighborNode;
import jp.co.elbelio.str.diskarray.DownloadOption;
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
import jp.co.elbelio.str.diskarray.StartAutoMigration2;

/**
 * Remote client for the disk array utility. It looks up the remote server and
 * forwards disk array queries and settings to it, turning remote failures
 * into disk array exceptions.
 */
public class DiskArrayUtilityRMI implements DiskArrayUtilityInterface {
    // Remote stub the calls are forwarded to.
    private DiskArrayUtilityRMIInterface remoteServer;

    /**
     * Constructs a new DiskArrayUtilityRMI object without a remote connection.
     */
    public DiskArrayUtilityRMI() throws Exception{
		// The no-argument form leaves the stub null, so every forwarding call on this instance
		// throws NullPointerException. That exception is not a RemoteException, so it escapes the
		// catch blocks and is never mapped to DiskArrayException.
		remoteServer = null;
	}

    /**
     * Constructs a new DiskArrayUtilityRMI object
     *
     * @param uuname  host of the remote server
     */
    public DiskArrayUtilityRMI (String uuname) throws Exception {
		// With no port given, Naming.lookup uses the default registry port 1099, and the bound
		// name is always ConmanServer. For uuname "array1" the URL is "//array1/ConmanServer". A
		// missing binding, a malformed host string or an unreachable registry is thrown out of the
		// constructor as a plain Exception. A bound object of another type fails the cast with
		// ClassCastException.
		remoteServer = (DiskArrayUtilityRMIInterface)Naming.lookup("//"  + uuname + "/ConmanServer");
	}

    /**
     * Constructs a new DiskArrayUtilityRMI object
     *
     * @param unitName  host of the remote server
     * @param unitId    name the remote server is bound under
     * @param port      registry port
     */
    public DiskArrayUtilityRMI (String unitName, String unitId, int port) throws Exception {
		// Builds "//host:port/name". For unitName "array1", port 1099 and unitId "unitA" the URL
		// is "//array1:1099/unitA". The port and names are concatenated unchecked, so an
		// out-of-range port or a null name reaches Naming.lookup as it is and fails there.
		remoteServer = (DiskArrayUtilityRMIInterface)Naming.lookup("//"  + unitName +
						  ":" + port +
						  "/" + unitId);
    }

    /**
     * Returns the disk drives of the specified disk array.
     * @param uuname disk array
     * @param dfii for session info
     * @return array of DiskDrive
     */
    public DiskDrive[] DF_GetDriveStatus(String uuname, DFSessionInfo dfii)
    throws DiskArrayException {
        // Only RemoteException is caught. Any other exception from the stub passes to the caller
        // unchanged, without the mapping below.
        try{
            // Arguments go to the server exactly as given, with no null or range check on this
            // side. A null or empty array comes back as the server returned it.
            return remoteServer.DF_GetDriveStatus(uuname, dfii);
        } catch(RemoteException e) {
            // The detail field holds the cause carried by a RemoteException, and that cause can
            // itself be a RemoteException. Starting from detail rather than from e skips the outer
            // wrapper.
            Throwable ex = e.detail;
            // Peels off nested RemoteExceptions so a DiskArrayException wrapped at any depth is
            // still found. For RemoteException(detail = RemoteException(detail =
            // DiskArrayException)) the loop runs twice and stops at the DiskArrayException. If a
            // detail is null, the loop ends with ex null and the instanceof test below is false.
            while (ex instanceof RemoteException) {
                ex = ((RemoteException)ex).detail;
            }
            // A DiskArrayException from the remote side is rethrown as the same object with its
            // own code. Callers therefore see the server's error, not the generic code below.
            if (ex instanceof DiskArrayException) {
                throw (DiskArrayException)ex;
            }else{
                // The outer exception is printed, not the unwrapped one. Its trace includes the
                // whole chain of causes, so the printout shows every nesting level.
                e.printStackTrace(ConmanCommon.out);
                // Every failure that is not a DiskArrayException becomes the single code 45057,
                // whether it came from the network, the registry or the server. The original
                // exception is not passed to the new one, so the printed trace is the only record
                // of the cause.
                throw new DiskArrayException(45057);
            }
        }
    }

    /**
     * Returns specified disk drive's information.
     * @param uuname disk array
     * @param dfii for session info
     * @return DiskDriveInformation
     */
    public DiskDriveInformation DF_GetDriveInformation(String uuname, DFSessionInfo dfii, int logicalUnitNumber, int rheq)
    throws DiskArrayException {
        try{
            // Same error mapping as DF_GetDriveStatus. logicalUnitNumber and rheq are forwarded
            // unchecked, so negative or out-of-range values are left to the server.
            return remoteServer.DF_GetDriveInformation(uuname, dfii, logicalUnitNumber, rheq);
        } catch(RemoteException e) {
            Throwable ex = e.detail;
            while (ex instanceof RemoteException) {
                ex = ((RemoteException)ex).detail;
            }
            if (ex instanceof DiskArrayException) {
                throw (DiskArrayException)ex;
            }else{
                e.printStackTrace(ConmanCommon.out);
                throw new DiskArrayException(45057);
            }
        }
    }

    /**
     * Returns specified storage's information.
     * @param uuname disk array
     * @param dfii for session info
     * @return Unit Condition
     */
    public UnitCondition DF_GetUnitCondition(String uuname, DFSessionInfo dfii, int type)
    throws DiskArrayException {
        try{
            // Same error mapping as DF_GetDriveStatus. The type value is forwarded unchecked.
            return remoteServer.DF_GetUnitCondition(uuname, dfii, type);
        } catch(RemoteException e) {
            Throwable ex = e.detail;
            while (ex instanceof RemoteException) {
                ex = ((RemoteException)ex).detail;
            }
            if (ex instanceof DiskArrayException) {
                throw (DiskArrayException)ex;
            }else{
                e.printStackTrace(ConmanCommon.out);
                throw new DiskArrayException(45057);
            }
        }
    }

    /**
     * Returns specified LAN information.
     * @param uuname disk array
     * @param dfii for session info
     * @param port  LAN port number
     * @return LAN information
     */
    public LANInformation DF_GetLANInformation(String uuname, DFSessionInfo dfii, int port)
    throws DiskArrayException {
        try{
            // Same error mapping as DF_GetDriveStatus. The port number is forwarded unchecked.
            return remoteServer.DF_GetLANInformation(uuname, dfii, port);
        } catch(RemoteException e) {
            Throwable ex = e.detail;
            while (ex instanceof RemoteException) {
                ex = ((RemoteException)ex).detail;
            }
            if (ex instanceof DiskArrayException) {
                throw (DiskArrayException)ex;
            }else{
                e.printStackTrace(ConmanCommon.out);
                throw new DiskArrayException(45057);
            }
        }
    }

    /**
     * Sets the LAN information.
     * @param uuname disk array
     * @param dfii for session info
     * @param port  LAN port number
     * @param li  LAN Information
     */
    public void DF_SetLANInformation(String uuname, DFSessionInfo dfii, int port, LANInformation li, int cti)
    throws DiskArrayException {
        try{
            // A RemoteException here does not show whether the server applied the setting before
            // the failure. The caller gets 45057 in both cases, so it may need to read the value
            // back to know the state.
            remoteServer.DF_SetLANInformation(uuname, dfii, port, li, cti);
        } catch(RemoteException e) {
            Throwable ex = e.detail;
            while (ex instanceof RemoteException) {
                ex = ((RemoteException)ex).detail;
            }
            if (ex instanceof DiskArrayException) {
                throw (DiskArrayException)ex;
            }else{
                e.printStackTrace(ConmanCommon.out);
                throw new DiskArrayException(45057);
            }
        }
    }

    /**
     * Gets the sync control information.
     * @param uuname disk array
     * @return Sync Control
     */
    public SyncControl DF_GetSyncControl(String uuname, int lun)
    throws DiskArrayException {
        try{
            // This call takes no session info, unlike the drive and unit queries. Errors follow
            // the same mapping as DF_GetDriveStatus.
            return remoteServer.DF_GetSyncControl(uuname, lun);
        } catch(RemoteException e) {
            Throwable ex = e.detail;
            while (ex instanceof RemoteException) {
                ex = ((RemoteException)ex).detail;
            }
            if (ex instanceof DiskArrayException) {
                throw (DiskArrayException)ex;
            }else{
                e.printStackTrace(ConmanCommon.out);
                throw new DiskArrayException(45057);
            }
        }
    }

    /**
     * Sets the sync control information.
     * @param uuname disk array
     * @param sc Sync Control
     */
    public void DF_SetSyncControl(String uuname, int lun, SyncControl sc, int cti)
    throws DiskArrayException {
        try{
            // Same error mapping as DF_GetDriveStatus. A RemoteException leaves it unknown whether
            // the setting was stored.
            remoteServer.DF_SetSyncControl(uuname, lun, sc, cti);
        } catch(RemoteException e) {
            Throwable ex = e.detail;
            while (ex instanceof RemoteException) {
                ex = ((RemoteException)ex).detail;
            }
            if (ex instanceof DiskArrayException) {
                throw (DiskArrayException)ex;
            }else{
                e.printStackTrace(ConmanCommon.out);
                throw new DiskArrayException(45057);
            }
        }
    }

    /**
     * Returns the target ID information of specified disk array.
     * @param uuname disk array
     * @return TargetId array
     */
    public TargetId[] DF_GetTargetId(String uuname, int cti)
    throws DiskArrayException {
        try{
            // Same error mapping as DF_GetDriveStatus. The returned array is passed through as
            // received, including null.
            return remoteServer.DF_GetTargetId(uuname, cti);
        } catch(RemoteException e) {
            Throwable ex = e.detail;
            while (ex instanceof RemoteException) {
                ex = ((RemoteException)ex).detail;
            }
            if (ex instanceof DiskArrayException) {
                throw (DiskArrayException)ex;
            }else{
                e.printStackTrace(ConmanCommon.out);
                throw new DiskArrayException(45057);
            }
        }
    }

    /**
     * Imports target ID information.
     * @param uuname disk array
     * @return TargetId array
     */
    public TargetId[] DF_TargetIdImport(String uuname, String key)
    throws DiskArrayException {
        try{
            // The key string is forwarded as given. Errors follow the same mapping as
            // DF_GetDriveStatus.
            return remoteServer.DF_TargetIdImport(uuname, key);
        } catch(RemoteException e) {
            Throwable ex = e.detail;
            while (ex instanceof RemoteException) {
                ex = ((RemoteException)ex).detail;
            }
            if (ex instanceof DiskArrayException) {
                throw (DiskArrayException)ex;
            }else{
                e.printStackTrace(ConmanCommon.out);
                throw new DiskArrayException(45057);
            }
        }
    }

    /**
     * Sets target ID information for specified disk array.
     * @param uuname disk array
     * @param ti TargetId
     */
    public void DF_SetTargetId(String uuname, int cti, TargetId ti, int key)
    throws DiskArrayException {
        try{
            // Same error mapping and unknown outcome on RemoteException as the other setters.
            remoteServer.DF_SetTargetId(uuname, cti, ti, key);
        } catch(RemoteException e) {
            Throwable ex = e.detail;
            while (ex instanceof RemoteException) {
                ex = ((RemoteException)ex).detail;
            }
            if (ex instanceof DiskArrayException) {
                throw (DiskArrayException)ex;
            }else{
                e.printStackTrace(ConmanCommon.out);
                throw new DiskArrayException(45057);
            }
        }
    }

    /**
     * Gets the detailed information of disk drive restoration.
     * @param uuname disk array
     * @param dfii for session info
     * @return DiskDriveRestoration
     */
    public DiskDriveRestoration DF_GetDiskDriveRestoration(String uuname, DFSessionInfo dfii)
    throws DiskArrayException {
        try{
            // Same error mapping as DF_GetDriveStatus.
            return remoteServer.DF_GetDiskDriveRestoration(uuname, dfii);
        } catch(RemoteException e) {
            Throwable ex = e.detail;
            while (ex instanceof RemoteException) {
                ex = ((RemoteException)ex).detail;
            }
            if (ex instanceof DiskArrayException) {
                throw (DiskArrayException)ex;
            }else{
                e.printStackTrace(ConmanCommon.out);
                throw new DiskArrayException(45057);
            }
        }
    }

    /**
     * Sets the information related to disk drive restoration.
     * @param uuname disk array
     * @param dfii for session info
     * @param sdr SET Disk Drive Restoration
     */
    public void DF_SetDiskDriveRestoration(String uuname, DFSessionInfo dfii, DiskDriveRestoration sdr)
    throws DiskArrayException {
        try{
            // Same error mapping as DF_GetDriveStatus. The restoration object is sent as given,
            // with no check on this side.
            remoteServer.DF_SetDiskDriveRestoration(uuname, dfii, sdr);
        } catch(RemoteException e) {
            Throwable ex = e.detail;
            while (ex instanceof RemoteException) {
                ex = ((RemoteException)ex).detail;
            }
            if (ex instanceof DiskArrayException) {
                throw (DiskArrayException)ex;
            }else{
                e.printStackTrace(ConmanCommon.out);
                throw new DiskArrayException(45057);
            }
        }
    }

    /**
     * Gets prefetch information of specified disk array.
     * @param uuname disk array
     * @param dfii for session info
     * @return PrefetchInformation
     */
    public PrefetchInformation DF_GetPrefetchInformation(String uuname, DFSessionInfo dfii)
    throws DiskArrayException {
        try{
            // Same error mapping as DF_GetDriveStatus.
            return remoteServer.DF_GetPrefetchInformation(uuname, dfii);
        } catch(RemoteException e) {
            Throwable ex = e.detail;
            while (ex instanceof RemoteException) {
                ex = ((RemoteException)ex).detail;
            }
            if (ex instanceof DiskArrayException) {
                throw (DiskArrayException)ex;
            }else{
                e.printStackTrace(ConmanCommon.out);
                throw new DiskArrayException(45057);
            }
        }
    }

    /**
     * Sets prefetch information of disk array.
     * @param uuname disk array
     * @param dfii for session info
     * @param spi   SET Prefetch Information
     */
    public void DF_SetPrefetchInformation(String uuname, DFSessionInfo dfii, PrefetchInformation spi)
    throws DiskArrayException {
        try{
            // Same error mapping and unknown outcome on RemoteException as the other setters.
            remoteServer.DF_SetPrefetchInformation(uuname, dfii, spi);
        } catch(RemoteException e) {
            Throwable ex = e.detail;
            while (ex instanceof RemoteException) {
                ex = ((RemoteException)ex).detail;
            }
            if (ex instanceof DiskArrayException) {
                throw (DiskArrayException)ex;
            }else{
                e.printStackTrace(ConmanCommon.out);
                throw new DiskArrayException(45057);
            }
        }
    }

    /**
     * Gets online verify information of specified disk array.
     * @param uuname disk array
     * @param dfii for session info
     * @return Online Verify
     */
    public OnlineVerify DF_GetOnlineVerify(String uuname, DFSessionInfo dfii)
    throws DiskArrayException {
        try{
            // Same error mapping as DF_GetDriveStatus.
            return remoteServer.DF_GetOnlineVerify(uuname, dfii);
        } catch(RemoteException e) {
            Throwable ex = e.detail;
            while (ex instanceof RemoteException) {
                ex = ((RemoteException)ex).detail;
            }
            if (ex instanceof DiskArrayException) {
                throw (DiskArrayException)ex;
            }else{
                e.printStackTrace(ConmanCommon.out);
                throw new DiskArrayException(45057);
            }
        }
    }

    /**
     * Sets online verify information of disk array.
     * @param uuname disk array
     * @param dfii for session info
     * @param sov SET ONLINE VERIFY
     */
    public void DF_SetOnlineVerify(String uuname, DFSessionInfo dfii, OnlineVerify sov)
    throws DiskArrayException {
        try{
            // Same error mapping and unknown outcome on RemoteException as the other setters.
            remoteServer.DF_SetOnlineVerify(uuname, dfii, sov);
        } catch(RemoteException e) {
            Throwable ex = e.detail;
            while (ex instanceof RemoteException) {
                ex = ((RemoteException)ex).detail;
            }
            if (ex instanceof DiskArrayException) {
                throw (DiskArrayException)ex;
            }else{
                e.printStackTrace(ConmanCommon.out);
                throw new DiskArrayException(45057);
            }
        }
    }

    /**
     * Gets threshold of specified disk array.
     * @param uuname disk array
     * @param dfii for session info
     * @return Threshold
     */
    public Threshold DF_GetThreshold(String uuname, DFSessionInfo dfii)
    throws DiskArrayException{
        try{
            // Same error mapping as DF_GetDriveStatus.
            return remoteServer.DF_GetThreshold(uuname, dfii);
        } catch(RemoteException e) {
            Throwable ex = e.detail;
            while (ex instanceof RemoteException) {
                ex = ((RemoteException)ex).detail;
            }
            if (ex instanceof DiskArrayException) {
                throw (DiskArrayException)ex;
            }else{
                e.printStackTrace(ConmanCommon.out);
                throw new DiskArrayException(45057);
            }
        }
    }

    /**
     * Sets threshold of specified disk array.
     * @param uuname disk array
     * @param dfii for session info
     * @param st SET Threshold
     */
    public void DF_SetThreshold(String uuname, DFSessionInfo dfii, Threshold st)
    throws DiskArrayException {
        try{
            // Same error mapping and unknown outcome on RemoteException as the other setters.
            remoteServer.DF_SetThreshold(uuname, dfii, st);
        } catch(RemoteException e) {
            Throwable ex = e.detail;
            while (ex instanceof RemoteException) {
                ex = ((RemoteException)ex).detail;
            }
            if (ex instanceof DiskArrayException) {
                throw (DiskArrayException)ex;
            }else{
                e.printStackTrace(ConmanCommon.out);
                throw new DiskArrayException(45057);
            }
        }
    }

    /**
     * Gets disk array FIBRE information.
     * @param uuname disk array
     * @param dfii for session info
     * @return array of FibreInformation
     */
    public FibreInformation[] DF_GetFibreInformation(String uuname, DFSessionInfo dfii)
    throws DiskArrayException {
        try{
            // Same error mapping as DF_GetDriveStatus. The array is returned as received.
            return remoteServer.DF_GetFibreInformation(uuname, dfii);
        } catch(RemoteException e) {
            Throwable ex = e.detail;
            while (ex instanceof RemoteException) {
                ex = ((RemoteException)ex).detail;
            }
            if (ex instanceof DiskArrayException) {
                throw (DiskArrayException)ex;
            }else{
                e.printStackTrace(ConmanCommon.out);
                throw new DiskArrayException(45057);
            }
        }
    }

    /**
     * Sets disk array FIBRE information.
     * @param uuname disk array
     * @param dfii for session info
     * @param si Set Information
     * @param sii   Set Information
     */
    public void DF_SetFibreInformation(String uuname, DFSessionInfo dfii, FibreInformation si, FibreInformation sii)
    throws DiskArrayException {
        try{
            // Both FibreInformation objects are sent in the order given. Errors follow the same
            // mapping as DF_GetDriveStatus.
            remoteServer.DF_SetFibreInformation(uuname, dfii, si, sii);
        } catch(RemoteException e) {
            Throwable ex = e.detail;
            while (ex instanceof RemoteException) {
                ex = ((RemoteException)ex).detail;
            }
            if (ex instanceof DiskArrayException) {
                throw (DiskArrayException)ex;
            }else{
                e.printStackTrace(ConmanCommon.out);
                throw new DiskArrayException(45057);
            }
        }
    }

    /**
     * Imports FIBRE information permissions.
     * @param uuname disk array
     */
    public FibreInformationPermission[] DF_FibreInfoPermissionImport(String uuname, String key, int id, int rheq)
    throws DiskArrayException {
        try{
            // key, id and rheq are forwarded unchecked. The permission array is returned as
            // received.
            return remoteServer.DF_FibreInfoPermissionImport(uuname, key, id, rheq);
        } catch(RemoteException e) {
            Throwable ex = e.detail;
            while (ex instanceof RemoteException) {
                ex = ((RemoteException)ex).detail;
            }
            if (ex instanceof DiskArrayException) {
                throw (DiskArrayException)ex;
            }else{
                e.printStackTrace(ConmanCommon.out);
                throw new DiskArrayException(45057);
            }
        }
    }

    /**
     * Checks password.
     * @param keyword password to check
     */
    public int DF_PasswdCheck(String keyword)
    throws DiskArrayException {
        try{
            // The int result comes straight from the server and gets no meaning on this side. Only
            // a thrown exception, not the return value, goes through the error mapping.
            return remoteServer.DF_PasswdCheck(keyword);
        } catch(RemoteException e) {
            Throwable ex = e.detail;
            while (ex instanceof RemoteException) {
                ex = ((RemoteException)ex).detail;
            }
            if (ex instanceof DiskArrayException) {
                throw (DiskArrayException)ex;
            }else{
                e.printStackTrace(ConmanCommon.out);
                throw new DiskArrayException(45057);
            }
        }
    }

    /**
     * Changes password.
     * @param passwd password
     */
    public void DF_PasswdChange(String passwd)
    throws DiskArrayException {
        try{
            // The new password is sent as given. A RemoteException leaves it unknown whether the
            // change took effect.
            remoteServer.DF_PasswdChange(passwd);
        } catch(RemoteException e) {
            Throwable ex = e.detail;
            while (ex instanceof RemoteException) {
                ex = ((RemoteException)ex).detail;
            }
            if (ex instanceof DiskArrayException) {
                throw (DiskArrayException)ex;
            }else{
                e.printStackTrace(ConmanCommon.out);
                throw new DiskArrayException(45057);
            }
        }
    }

    /**
     * Gets Email information.
     * @return EmailInfo
     */
    public EmailInfo DF_GetEmailInfo()
    throws DiskArrayException {
        try{
            // Same error mapping as DF_GetDriveStatus. This call and the other e-mail calls take
            // no disk array name.
            return remoteServer.DF_GetEmailInfo();
        } catch(RemoteException e) {
            Throwable ex = e.detail;
            while (ex instanceof RemoteException) {
                ex = ((RemoteException)ex).detail;
            }
            if (ex instanceof DiskArrayException) {
                throw (DiskArrayException)ex;
            }else{
                e.printStackTrace(ConmanCommon.out);
                throw new DiskArrayException(45057);
            }
        }
    }

    /**
     * Sets Email information.
     * @param sei SET Email Information
     */
    public void DF_SetEmailInfo(EmailInfo sei)
    throws DiskArrayException {
        try{
            // Same error mapping and unknown outcome on RemoteException as the other setters.
            remoteServer.DF_SetEmailInfo(sei);
        } catch(RemoteException e) {
            Throwable ex = e.detail;
            while (ex instanceof RemoteException) {
                ex = ((RemoteException)ex).detail;
            }
            if (ex instanceof DiskArrayException) {
                throw (DiskArrayException)ex;
            }else{
                e.printStackTrace(ConmanCommon.out);
                throw new DiskArrayException(45057);
            }
        }
    }

    /**
     * Sends Email.
     * @param strTo destination
     * @param strFrom sender
     * @param strSubject    subject
     */
    public void DF_SendEmail(String strTo, String strFrom, String strSubject)
    throws DiskArrayException {
        try{
            // The three strings are forwarded unchecked. A RemoteException does not show whether
            // the server sent the message.
            remoteServer.DF_SendEmail(strTo, strFrom, strSubject);
        } catch(RemoteException e) {
            Throwable ex = e.detail;
            while (ex instanceof RemoteException) {
                ex = ((RemoteException)ex).detail;
            }
            if (ex instanceof DiskArrayException) {
                throw (DiskArrayException)ex;
            }else{
                e.printStackTrace(ConmanCommon.out);
                throw new DiskArrayException(45057);
            }
        }
    }

    /**
     * Checks alerts of specified disk array.
     * @param uuname disk array
     * @param dfii for session info
     */
    public int DF_AlertCheck(String uuname, DFSessionInfo dfii, int cmd)
    throws DiskArrayException {
        try{
            // The int result comes from the server as is. The cmd value is forwarded unchecked.
            return remoteServer.DF_AlertCheck(uuname, dfii, cmd);
        } catch(RemoteException e) {
            Throwable ex = e.detail;
            while (ex instanceof RemoteException) {
                ex = ((RemoteException)ex).detail;
            }
            if (ex instanceof DiskArrayException) {
                throw (DiskArrayException)ex;
            }else{
                e.printStackTrace(ConmanCommon.out);
                throw new DiskArrayException(45057);
            }
        }
    }

    /**
     * Returns all the logical unit information of specified disk array.
     * @param uuname disk array
     * @param dfii for session info
     * @return array of LogicalUnit
     */
    public LogicalUnit[] DF_GetLogicalUnit(String uuname, DFSessionInfo dfii)
    throws DiskArrayException {
        try{
            // Same error mapping as DF_GetDriveStatus. The array is returned as received.
            return remoteServer.DF_GetLogicalUnit(uuname, dfii);
        } catch(RemoteException e) {
            Throwable ex = e.detail;
            while (ex instanceof RemoteException) {
                ex = ((RemoteException)ex).detail;
            }
            if (ex instanceof DiskArrayException) {
                throw (DiskArrayException)ex;
            }else{
                e.printStackTrace(ConmanCommon.out);
                throw new DiskArrayException(45057);
            }
        }
    }

    /**
     * Returns specified logical unit information.
     * @param uuname disk array
     * @param dfii for session info
     * @return LogicalUnit
     */
    public LogicalUnit DF_GetLogicalUnit1(String uuname, DFSessionInfo dfii, int lun)
    throws DiskArrayException {
        try{
            // lun is forwarded unchecked. Errors follow the same mapping as DF_GetDriveStatus.
            return remoteServer.DF_GetLogicalUnit1(uuname, dfii, lun);
        } catch(RemoteException e) {
            Throwable ex = e.detail;
            while (ex instanceof RemoteException) {
                ex = ((RemoteException)ex).detail;
            }
            if (ex instanceof DiskArrayException) {
                throw (DiskArrayException)ex;
            }else{
                e.printStackTrace(ConmanCommon.out);
                throw new DiskArrayException(45057);
            }
        }
    }

    /**
     * Adds logical unit.
     * @param uuname disk array
     * @param dfii for session info
     * @param pl for add LU Information
     */
    public void DF_LogicalUnitAdd(String uuname, DFSessionInfo dfii, LogicalUnit pl)
    throws DiskArrayException {
        try{
            // The LogicalUnit object is sent as given. A RemoteException leaves it unknown whether
            // the unit was added.
            remoteServer.DF_LogicalUnitAdd(uuname, dfii, pl);
        } catch(RemoteException e) {
            Throwable ex = e.detail;
            while (ex instanceof RemoteException) {
                ex = ((RemoteException)ex).detail;
            }
            if (ex instanceof DiskArrayException) {
                throw (DiskArrayException)ex;
            }else{
                e.printStackTrace(ConmanCommon.out);
                throw new DiskArrayException(45057);
            }
        }
    }

    /**
     * Deletes logical unit.
     * @param uuname disk array
     */
    public void DF_LogicalUnitDelete(String uuname )
    throws DiskArrayException {
        try{
            // Only the disk array name is sent. Errors follow the same mapping as
            // DF_GetDriveStatus.
            remoteServer.DF_LogicalUnitDelete(uuname);
        } catch(RemoteException e) {
            Throwable ex = e.detail;
            while (ex instanceof RemoteException) {
                ex = ((RemoteException)ex).detail;
            }
            if (ex instanceof DiskArrayException) {
                throw (DiskArrayException)ex;
            }else{
                e.printStackTrace(ConmanCommon.out);
                throw new DiskArrayException(45057);
            }
        }
    }

    /**
     * Deletes all logical units.
     * @param uuname disk array
     */
    public void DF_LogicalUnitDeleteAll(String uuname )
    throws DiskArrayException {
        try{
            // This call is subject to the same rule as the other setters: a transport failure
            // reports 45057 whether or not the deletion happened on the remote side.
            remoteServer.DF_LogicalUnitDeleteAll(uuname);
        } catch(RemoteException e) {
            Throwable ex = e.detail;
            while (ex instanceof RemoteException) {
                ex = ((RemoteException)ex).detail;
            }
            if (ex instanceof DiskArrayException) {
                throw (DiskArrayException)ex;
            }else{
                e.printStackTrace(ConmanCommon.out);
                throw new DiskArrayException(45057);
            }
        }
    }

    /**
     * Expands logical unit.
     * @param uuname disk array
     */
    public void DF_LogicalUnitExpand(String uuname, int rheq, int newcapacity)
    throws DiskArrayException {
        try{
            // rheq and newcapacity are forwarded as plain ints with no range check on this side.
            remoteServer.DF_LogicalUnitExpand(uuname, rheq, newcapacity);
        } catch(RemoteException e) {
            Throwable ex = e.detail;
            while (ex instanceof RemoteException) {
                ex = ((RemoteException)ex).detail;
            }
            if (ex instanceof DiskArrayException) {
                throw (DiskArrayException)ex;
            }else{
                e.printStackTrace(ConmanCommon.out);
                throw new DiskArrayException(45057);
            }
        }
    }

    /**
     * Changes logical unit staging.
     * @param uuname disk array
     * @param dfii for session info
     */
    public void DF_LogicalUnitChangeStaging(String uuname, DFSessionInfo dfii, int rheq, int stmp)
    throws DiskArrayException {
        try{
            // rheq and stmp are forwarded unchecked. Errors follow the same mapping as
            // DF_GetDriveStatus.
            remoteServer.DF_LogicalUnitChangeStaging(uuname, dfii, rheq, stmp);
        } catch(RemoteException e) {
            Throwable ex = e.detail;
            while (ex instanceof RemoteException) {
                ex = ((RemoteException)ex).detail;
            }
            if (ex instanceof DiskArrayException) {
                throw (DiskArrayException)ex;
            }else{
                e.printStackTrace(ConmanCommon.out);
                throw new DiskArrayException(45057);
            }
        }
    }

    /**
     * Changes logical unit controller.
     * @param uuname disk array
     * @param dfii for session info
     */
    public void DF_LogicalUnitChangeCtl(String uuname, DFSessionInfo dfii, int rheq)
    throws DiskArrayException {
        try{
            // Same error mapping and unknown outcome on RemoteException as the other setters.
            remoteServer.DF_LogicalUnitChangeCtl(uuname, dfii, rheq);
        } catch(RemoteException e) {
            Throwable ex = e.detail;
            while (ex instanceof RemoteException) {
                ex = ((RemoteException)ex).detail;
            }
            if (ex instanceof DiskArrayException) {
                throw (DiskArrayException)ex;
            }else{
                e.printStackTrace(ConmanCommon.out);
                throw new DiskArrayException(45057);
            }
        }
    }

    /**
     * Formats logical unit.
     * @param uuname disk array
     */
    public void DF_LogicalUnitFormat(String uuname, int rheq, int ty)
    throws DiskArrayException {
        try{
            // Format has the same outcome uncertainty as the setters after a RemoteException. A
            // caller can check the result with DF_LogicalUnitFormatStatus.
            remoteServer.DF_LogicalUnitFormat(uuname, rheq, ty);
        } catch(RemoteException e) {
            Throwable ex = e.detail;
            while (ex instanceof RemoteException) {
                ex = ((RemoteException)ex).detail;
            }
            if (ex instanceof DiskArrayException) {
                throw (DiskArrayException)ex;
            }else{
                e.printStackTrace(ConmanCommon.out);
                throw new DiskArrayException(45057);
            }
        }
    }

    /**
     * Get Logical Unit Format Status.
     * @param uuname disk array
     * @return Format Status
     */
    public int DF_LogicalUnitFormatStatus(String uuname, int lun)
    throws DiskArrayException {
        try{
            // The int status comes from the server as is.
            return remoteServer.DF_LogicalUnitFormatStatus(uuname, lun);
        } catch(RemoteException e) {
            Throwable ex = e.detail;
            while (ex instanceof RemoteException) {
                ex = ((RemoteException)ex).detail;
            }
            if (ex instanceof DiskArrayException) {
                throw (DiskArrayException)ex;
            }else{
                e.printStackTrace(ConmanCommon.out);
                throw new DiskArrayException(45057);
            }
        }
    }

    /**
     * Get all of Logical Unit Format Status.
     * @param uuname disk array
     * @return LuFormatStatusList
     */
    public LuFormatStatusList DF_LogicalUnitFormatStatusList(String uuname)
    throws DiskArrayException {
        try{
            // Same error mapping as DF_GetDriveStatus. The list object is returned as received.
            return remoteServer.DF_LogicalUnitFormatStatusList(uuname);
        } catch(RemoteException e) {
            Throwable ex = e.detail;
            while (ex instanceof RemoteException) {
                ex = ((RemoteException)ex).detail;
            }
            if (ex instanceof DiskArrayException) {
                throw (DiskArrayException)ex;
            }else{
                e.printStackTrace(ConmanCommon.out);
                throw new DiskArrayException(45057);
            }
        }
    }

    /**
     * Get TurboLU information.
     * @param uuname disk array
     * @param dfii for session info
     * @return TurboLU
     */
    public TurboLu DF_GetTurboLU(String uuname, DFSessionInfo dfii)
    throws DiskArrayException {
        try{
            // Same error mapping as DF_GetDriveStatus.
            return remoteServer.DF_GetTurboLU(uuname, dfii);
        } catch(RemoteException e) {
            Throwable ex = e.detail;
            while (ex instanceof RemoteException) {
                ex = ((RemoteException)ex).detail;
            }
            if (ex instanceof DiskArrayException) {
                throw (DiskArrayException)ex;
            }else{
                e.printStackTrace(ConmanCommon.out);
                throw new DiskArrayException(45057);
            }
        }
    }



    /**
     * TurboLUの設定・変更を行う。
     * @param id ユニットID
     * @param sessionInfo セッションID 構造体
     * @param tloInfo TurboLU情報構造体
     */
    public void DF_SetTurboLU(String id,DFSessionInfo sessionInfo,TurboLu tloInfo) throws DiskArrayException {
        // Only RemoteException is caught. A DiskArrayException that the stub throws directly
        // passes out of the method untouched, and so does any unchecked exception. Every method in
        // this class repeats this same try/catch shape, so a change to the error mapping has to be
        // made in each of them.
        try {
            remoteServer.DF_SetTurboLU(id, sessionInfo, tloInfo);
        }catch(RemoteException e) {
            // detail is the cause RMI attached to the exception and may be null when the failure
            // carried no cause.
            Throwable w = e.detail;
            // Server-side errors can arrive wrapped more than once, for example a ServerException
            // whose detail is itself a RemoteException. The loop therefore walks the chain down to
            // the first cause that is not a RemoteException. A chain of ServerException, then
            // RemoteException, then DiskArrayException stops at the DiskArrayException. A null
            // detail anywhere ends the loop with w set to null.
            while (w instanceof RemoteException) {
                w = ((RemoteException)w).detail;
            }
            // The server's own DiskArrayException is rethrown as the same object, keeping its
            // error code, so the caller sees exactly what the array side reported. The instanceof
            // test is also false for null, so a chain that ends without a cause goes to the else
            // branch.
            if (w instanceof DiskArrayException) {
                throw (DiskArrayException)w;
            } else {
                // The stack trace printed here is the only record of the underlying failure. The
                // replacement exception below is built from a code alone and carries no cause, so
                // dropping this line loses the original error entirely.
                e.printStackTrace(ConmanCommon.out);
                // Every other failure collapses into the single code 45057. That includes a lost
                // connection, an unmarshalling error, a null detail or a cause of some other type.
                // Callers cannot tell these cases apart from the exception alone.
                throw new DiskArrayException(45057);
            }
        }
    }

    /**
     * RG-LU関連情報を出力する。
     * @param id ユニットID
     * @param sessionid セッションID
     */
    public void DF_RgLuFileOutput(String id, String sessionid) throws DiskArrayException {
        try {
            // This method and DF_WZTargetIdImport take the session as a String, while most other
            // methods take a DFSessionInfo. The two forms are different types at this layer and
            // cannot be swapped.
            remoteServer.DF_RgLuFileOutput(id, sessionid);
        }catch(RemoteException e) {
            Throwable w = e.detail;
            while (w instanceof RemoteException) {
                w = ((RemoteException)w).detail;
            }
            if (w instanceof DiskArrayException) {
                throw (DiskArrayException)w;
            } else {
                e.printStackTrace(ConmanCommon.out);
                throw new DiskArrayException(45057);
            }
        }
    }

    /**
     * IDからRG情報を得る。
     * @param id ユニットID
     * @return RaidGroup情報構造体の配列
     */
    public RaidGroup[] DF_GetRaidGroups(String id) throws DiskArrayException
    {
        try {
            // The returned array is built on this side by RMI deserialization and is not shared
            // with the server. Changes to the RAID groups have to go back through calls such as
            // DF_RaidGroupAdd or DF_RaidGroupExpand.
            return remoteServer.DF_GetRaidGroups(id);
        }catch(RemoteException e) {
            Throwable w = e.detail;
            while (w instanceof RemoteException) {
                w = ((RemoteException)w).detail;
            }
            if (w instanceof DiskArrayException) {
                throw (DiskArrayException)w;
            } else {
                e.printStackTrace(ConmanCommon.out);
                throw new DiskArrayException(45057);
            }
        }
    }

    /**
     * RAIDグループの追加を行う。
     * @param id ユニットID
     * @param raidGroup 構造体
     */
    public void DF_RaidGroupAdd(String id, RaidGroup raidGroup) throws DiskArrayException
    {
        try {
            remoteServer.DF_RaidGroupAdd(id, raidGroup);
        }catch(RemoteException e) {
            Throwable w = e.detail;
            while (w instanceof RemoteException) {
                w = ((RemoteException)w).detail;
            }
            if (w instanceof DiskArrayException) {
                throw (DiskArrayException)w;
            } else {
                e.printStackTrace(ConmanCommon.out);
                throw new DiskArrayException(45057);
            }
        }
    }

    /**
     * 指定した値をメンバに持つRAIDグループを削除する
     * @param id ユニットID
     * @param sessionInfo セッションID 構造体
     * @param raidGroupid RAIDグループID
     */
    public void DF_RaidGroupDelete(String id, DFSessionInfo sessionInfo,
                       int raidGroupid) throws DiskArrayException
    {
        try {
            remoteServer.DF_RaidGroupDelete(id, sessionInfo, raidGroupid);
        }catch(RemoteException e) {
            Throwable w = e.detail;
            while (w instanceof RemoteException) {
                w = ((RemoteException)w).detail;
            }
            if (w instanceof DiskArrayException) {
                throw (DiskArrayException)w;
            } else {
                e.printStackTrace(ConmanCommon.out);
                throw new DiskArrayException(45057);
            }
        }
    }
    
    /**
     * RAIDグループの全削除
     * @param unitid 対象ユニット
     * @param session セッションID
     */
    public void DF_RaidGroupAllDelete(String unitid,DFSessionInfo session) throws DiskArrayException
    {
        try {
            // When the failure ends up as code 45057, for example because the connection dropped
            // after the request went out, the caller cannot tell whether the deletion ran on the
            // array. RMI gives no guarantee either way once a RemoteException is raised mid-call.
            // A retry should check the current RAID group state first. The same holds for every
            // method here that changes the array.
            remoteServer.DF_RaidGroupAllDelete(unitid,session);
        }catch(RemoteException e) {
            Throwable w = e.detail;
            while (w instanceof RemoteException) {
                w = ((RemoteException)w).detail;
            }
            if (w instanceof DiskArrayException) {
                throw (DiskArrayException)w;
            } else {
                e.printStackTrace(ConmanCommon.out);
                throw new DiskArrayException(45057);
            }
        }

    }



    /**
     * RAIDグループに新たなドライブを追加する。
     * @param id ユニットID
     * @param raidGroup RaidGroup クラス
     */
    public void DF_RaidGroupExpand(String id, RaidGroup raidGroup) throws DiskArrayException
    {
        try {
            remoteServer.DF_RaidGroupExpand(id, raidGroup);
        }catch(RemoteException e) {
            Throwable w = e.detail;
            while (w instanceof RemoteException) {
                w = ((RemoteException)w).detail;
            }
            if (w instanceof DiskArrayException) {
                throw (DiskArrayException)w;
            } else {
                e.printStackTrace(ConmanCommon.out);
                throw new DiskArrayException(45057);
            }
        }
    }

	/**
	 * ユニット登録数を取得する。
	 * @return ユニット登録数
	 */
	public int DF_GetUnitCount() throws DiskArrayException {
	    try {
	        // A failure always throws and never yields a fallback count. A returned 0 therefore
	        // means the remote side reported zero units, not that the call failed.
	        return remoteServer.DF_GetUnitCount();
	    }catch(RemoteException e) {
            Throwable w = e.detail;
            while (w instanceof RemoteException) {
                w = ((RemoteException)w).detail;
            }
            if (w instanceof DiskArrayException) {
                throw (DiskArrayException)w;
            } else {
                e.printStackTrace(ConmanCommon.out);
                throw new DiskArrayException(45057);
            }
        }
	}

    /**
     * ユニットのパラメータを一括取得する。
     * @return DFUnitParam クラスの配列
     */
    public DFUnitParam[] DF_GetUnitParamTable(int flag) throws DiskArrayException {
        try {
            return remoteServer.DF_GetUnitParamTable(flag);
        }catch(RemoteException e) {
            Throwable w = e.detail;
            while (w instanceof RemoteException) {
                w = ((RemoteException)w).detail;
            }
            if (w instanceof DiskArrayException) {
                throw (DiskArrayException)w;
            } else {
                e.printStackTrace(ConmanCommon.out);
                throw new DiskArrayException(45057);
            }
        }
	}

	/**
	 * ユニットのパラメータを取得する。
	 * @param id ユニットID
	 * @return DFUnitParam クラス
	 */
	public DFUnitParam DF_GetUnitParam(String id) throws DiskArrayException {
	    try {
	        return remoteServer.DF_GetUnitParam(id);
	    }catch(RemoteException e) {
            Throwable w = e.detail;
            while (w instanceof RemoteException) {
                w = ((RemoteException)w).detail;
            }
            if (w instanceof DiskArrayException) {
                throw (DiskArrayException)w;
            } else {
                e.printStackTrace(ConmanCommon.out);
                throw new DiskArrayException(45057);
            }
        }
	}

    /**
     * ユニットを追加する。
     * @param param DFUnitParam クラス
     */
    public void DF_UnitAdd(DFUnitParam param) throws DiskArrayException {
        try {
            remoteServer.DF_UnitAdd(param);
        }catch(RemoteException e) {
            Throwable w = e.detail;
            while (w instanceof RemoteException) {
                w = ((RemoteException)w).detail;
            }
            if (w instanceof DiskArrayException) {
                throw (DiskArrayException)w;
            } else {
                e.printStackTrace(ConmanCommon.out);
                throw new DiskArrayException(45057);
            }
        }
	}

    /**
     * ユニットを削除する。
     * @param id ユニットID
     */
    public void DF_UnitDelete(String id) throws DiskArrayException {
        try {
            remoteServer.DF_UnitDelete(id);
        }catch(RemoteException e) {
            Throwable w = e.detail;
            while (w instanceof RemoteException) {
                w = ((RemoteException)w).detail;
            }
            if (w instanceof DiskArrayException) {
                throw (DiskArrayException)w;
            } else {
                e.printStackTrace(ConmanCommon.out);
                throw new DiskArrayException(45057);
            }
        }
	}

    /**
     * ユニットのパラメータを変更する。
     * @param id ユニットID
     * @param param DFUnitParam クラス
     */
    public void DF_UnitChange(String id, DFUnitParam param) throws DiskArrayException {
        try {
            remoteServer.DF_UnitChange(id, param);
        }catch(RemoteException e) {
            Throwable w = e.detail;
            while (w instanceof RemoteException) {
                w = ((RemoteException)w).detail;
            }
            if (w instanceof DiskArrayException) {
                throw (DiskArrayException)w;
            } else {
                e.printStackTrace(ConmanCommon.out);
                throw new DiskArrayException(45057);
            }
        }
	}

    /**
     * ユニットを追加する。
     * @param param DFUnitParam クラス
     */
    public void DF_UnitAddByIP(DFUnitParam param) throws DiskArrayException {
        try {
            remoteServer.DF_UnitAddByIP(param);
        }catch(RemoteException e) {
            Throwable w = e.detail;
            while (w instanceof RemoteException) {
                w = ((RemoteException)w).detail;
            }
            if (w instanceof DiskArrayException) {
                throw (DiskArrayException)w;
            } else {
                e.printStackTrace(ConmanCommon.out);
                throw new DiskArrayException(45057);
            }
        }
    }
    
   /**
    * ユニットのパラメータを変更する。
    * @param id ユニットID
    * @param param DFUnitParam クラス
    */
   public void DF_UnitChangeByIP(String id, DFUnitParam param) throws DiskArrayException {
        try {
            remoteServer.DF_UnitChangeByIP(id, param);
        }catch(RemoteException e) {
            Throwable w = e.detail;
            while (w instanceof RemoteException) {
                w = ((RemoteException)w).detail;
            }
            if (w instanceof DiskArrayException) {
                throw (DiskArrayException)w;
            } else {
                e.printStackTrace(ConmanCommon.out);
                throw new DiskArrayException(45057);
            }
        }
    }
    
	/**
	 * ユニットの検出を行う。
	 * @param param DiscoverEntry クラス
	 * @return DiscoverUnit クラス
	 */
	public DiscoverUnit DF_DiscoverUnitInformation(DiscoverEntry param) throws DiskArrayException {
	    try {
	        return remoteServer.DF_DiscoverUnitInformation(param);
	    }catch(RemoteException e) {
            Throwable w = e.detail;
            while (w instanceof RemoteException) {
                w = ((RemoteException)w).detail;
            }
            if (w instanceof DiskArrayException) {
                throw (DiskArrayException)w;
            } else {
                e.printStackTrace(ConmanCommon.out);
                throw new DiskArrayException(45057);
            }
        }
	}

    /**
     * 指定したウィザードのパラメータを取得する。
     * @param id ユニットID
     * @param password パスワード
     * @param wizardId ウィザードID
     */
    public WizardParam DF_GetWizardParam(String id, String password, int wizardId) throws DiskArrayException {
        try {
            // The password is handed to the remote call as given. This class neither checks it nor
            // keeps it. DF_SetWizardParam and DF_TestWizardParam treat their password argument the
            // same way.
            return remoteServer.DF_GetWizardParam(id, password, wizardId);
        }catch(RemoteException e) {
            Throwable w = e.detail;
            while (w instanceof RemoteException) {
                w = ((RemoteException)w).detail;
            }
            if (w instanceof DiskArrayException) {
                throw (DiskArrayException)w;
            } else {
                e.printStackTrace(ConmanCommon.out);
                throw new DiskArrayException(45057);
            }
        }
	}

    /**
     * 指定したウィザードのパラメータを変更する。
     * @param id ユニットID
     * @param param ウィザードのパラメータ
     * @param password パスワード
     * @param wizardId ウィザードID
     */
    public void DF_SetWizardParam(String id, WizardParam param, String password, int wizardId) throws DiskArrayException {
        try {
            remoteServer.DF_SetWizardParam(id, param, password, wizardId);
        }catch(RemoteException e) {
            Throwable w = e.detail;
            while (w instanceof RemoteException) {
                w = ((RemoteException)w).detail;
            }
            if (w instanceof DiskArrayException) {
                throw (DiskArrayException)w;
            } else {
                e.printStackTrace(ConmanCommon.out);
                throw new DiskArrayException(45057);
            }
        }
	}

    /**
     * 指定したウィザードのパラメータで検査を行う。
     * @param id ユニットID
     * @param param ウィザードのパラメータ
     * @param password パスワード
     * @param wizardId ウィザードID
     */
    public void DF_TestWizardParam(String id, WizardParam param, String password, int wizardId) throws DiskArrayException {
        try {
            remoteServer.DF_TestWizardParam(id, param, password, wizardId);
        }catch(RemoteException e) {
            Throwable w = e.detail;
            while (w instanceof RemoteException) {
                w = ((RemoteException)w).detail;
            }
            if (w instanceof DiskArrayException) {
                throw (DiskArrayException)w;
            } else {
                e.printStackTrace(ConmanCommon.out);
                throw new DiskArrayException(45057);
            }
        }
	}

    /**
     * WZTarget設定用の情報を取り込む。
     * @param id ユニットID
     * @param sessionid セッションID
     * @param filename ファイル名
     * @param mode モード
     */
    public WZTargetId[] DF_WZTargetIdImport(String id, String sessionid, String filename, int mode) throws DiskArrayException {
        try {
            return remoteServer.DF_WZTargetIdImport(id, sessionid, filename, mode);
        }catch(RemoteException e) {
            Throwable w = e.detail;
            while (w instanceof RemoteException) {
                w = ((RemoteException)w).detail;
            }
            if (w instanceof DiskArrayException) {
                throw (DiskArrayException)w;
            } else {
                e.printStackTrace(ConmanCommon.out);
                throw new DiskArrayException(45057);
            }
        }
	}

    /**
     * システム内の時刻を取得する。
     * @param id ユニットID
     * @param sessionInfo セッション情報
     */
    public DFTime DF_GetUnitTime(String id, DFSessionInfo sessionInfo) throws DiskArrayException {
        try {
            return remoteServer.DF_GetUnitTime(id, sessionInfo);
        }catch(RemoteException e) {
            Throwable w = e.detail;
            while (w instanceof RemoteException) {
                w = ((RemoteException)w).detail;
            }
            if (w instanceof DiskArrayException) {
                throw (DiskArrayException)w;
            } else {
                e.printStackTrace(ConmanCommon.out);
                throw new DiskArrayException(45057);
            }
        }
	}

    /**
     * システム内の時刻を設定する。
     * @param id ユニットID
     * @param sessionInfo セッション情報
     * @param param DFTime クラス
     */
    public void DF_SetUnitTime(String id, DFSessionInfo sessionInfo, DFTime param) throws DiskArrayException {
        try {
            remoteServer.DF_SetUnitTime(id, sessionInfo, param);
        }catch(RemoteException e) {
            Throwable w = e.detail;
            while (w instanceof RemoteException) {
                w = ((RemoteException)w).detail;
            }
            if (w instanceof DiskArrayException) {
                throw (DiskArrayException)w;
            } else {
                e.printStackTrace(ConmanCommon.out);
                throw new DiskArrayException(45057);
            }
        }
	}

    /**
	 * システム内の時刻をクライアントの時刻と同期させる。
	 * @param id ユニットID
	 * @param sessionInfo セッション情報
	 */
	public void DF_SetUnitTimeNow(String id, DFSessionInfo sessionInfo) throws DiskArrayException {
	    try {
	        // No timestamp is passed from here; only id and sessionInfo cross the call.
	        // DF_SetUnitTime, by contrast, sends an explicit DFTime. Any time value used comes
	        // from beyond this class.
	        remoteServer.DF_SetUnitTimeNow(id, sessionInfo);
	    }catch(RemoteException e) {
            Throwable w = e.detail;
            while (w instanceof RemoteException) {
                w = ((RemoteException)w).detail;
            }
            if (w instanceof DiskArrayException) {
                throw (DiskArrayException)w;
            } else {
                e.printStackTrace(ConmanCommon.out);
                throw new DiskArrayException(45057);
            }
        }
	}

    /**
     * DF_GetStatisticalInformation
     * @param id ユニットID
     * @param sessionInfo セッション情報
     * @param kind 種別
     */
    public StatisticalInformation DF_GetStatisticalInformation(String id, DFSessionInfo sessionInfo, int kind) throws DiskArrayException {
        try {
            return remoteServer.DF_GetStatisticalInformation(id, sessionInfo, kind);
        }catch(RemoteException e) {
            Throwable w = e.detail;
            while (w instanceof RemoteException) {
                w = ((RemoteException)w).detail;
            }
            if (w instanceof DiskArrayException) {
                throw (DiskArrayException)w;
            } else {
                e.printStackTrace(ConmanCommon.out);
                throw new DiskArrayException(45057);
            }
        }
	}

    /**
     * DF_GetPerformance
     * @param id ユニットID
     * @param sessionInfo セッション情報
     */
    public StatisticalCommand[] DF_GetPerformance(String id, DFSessionInfo sessionInfo) throws DiskArrayException {
        try {
            return remoteServer.DF_GetPerformance(id, sessionInfo);
        }catch(RemoteException e) {
            Throwable w = e.detail;
            while (w instanceof RemoteException) {
                w = ((RemoteException)w).detail;
            }
            if (w instanceof DiskArrayException) {
                throw (DiskArrayException)w;
            } else {
                e.printStackTrace(ConmanCommon.out);
                throw new DiskArrayException(45057);
            }
        }
	}


    /**
     * Forwards filename and the four StatisticalCommand entries in one remote call, in parameter
     * order. This class checks none of them, so entries swapped at the call site are not detected
     * here.
     */
    public void DF_PerformanceOutput(String id, DFSessionInfo sessionInfo, String filename,
        StatisticalCommand ocentry, StatisticalCommand rdentry, StatisticalCommand wrentry, StatisticalCommand pdentry) throws DiskArrayException {
        try {
            remoteServer.DF_PerformanceOutput(id, sessionInfo, filename,
                                     ocentry, rdentry, wrentry, pdentry);
        }catch(RemoteException e) {
            Throwable w = e.detail;
            while (w instanceof RemoteException) {
                w = ((RemoteException)w).detail;
            }
            if (w instanceof DiskArrayException) {
                throw (DiskArrayException)w;
            } else {
                e.printStackTrace(ConmanCommon.out);
                throw new DiskArrayException(45057);
            }
        }
	}


    /**
     * Takes the same arguments as DF_PerformanceOutput, plus outputCount, luHandleList and
     * concatFlag. RMI serializes luHandleList, so the server works on its own copy. Nothing the
     * server writes into the array reaches the caller's array. A null luHandleList is passed on as
     * null.
     */
    public void DF_PerformanceOutputLU(String id, DFSessionInfo sessionInfo, String filename,
                                       StatisticalCommand ocentry, StatisticalCommand rdentry, StatisticalCommand wrentry, StatisticalCommand pdentry,
                                       int outputCount, byte[] luHandleList, int concatFlag) throws DiskArrayException {
        try {
            remoteServer.DF_PerformanceOutputLU(id, sessionInfo, filename,
                                       ocentry, rdentry, wrentry, pdentry,
                                       outputCount, luHandleList, concatFlag);
        }catch(RemoteException e) {
            Throwable w = e.detail;
            while (w instanceof RemoteException) {
                w = ((RemoteException)w).detail;
            }
            if (w instanceof DiskArrayException) {
                throw (DiskArrayException)w;
            } else {
                e.printStackTrace(ConmanCommon.out);
                throw new DiskArrayException(45057);
            }
        }
	}


    /**
     * DF_CreateTraceFile
     * @param id ユニットID
     * @param steplen ステップ長
     * @param mode モード
     * @param asciimode ASCII変換モード
     * @param filename ファイル名
     */

    public void DF_CreateTraceFile(String id, int steplen, int mode, int asciimode, String filename) throws DiskArrayException  {

        try {
            remoteServer.DF_CreateTraceFile(id, steplen, mode, asciimode, filename);
        }catch(RemoteException e) {
            Throwable w = e.detail;
            while (w instanceof RemoteException) {
                w = ((RemoteException)w).detail;
            }
            if (w instanceof DiskArrayException) {
                throw (DiskArrayException)w;
            } else {
                e.printStackTrace(ConmanCommon.out);
                throw new DiskArrayException(45057);
            }
        }
	}

    /**
     * DF_GetTraceText 
     * 文字列にして返す
     * @param id ユニットID
     * @param steplen ステップ長
     * @param mode モード
     * @param asciimode ASCII変換モード
     */

    public String DF_GetTraceText(String id, int steplen, int mode, int asciimode) throws DiskArrayException {
        try {
            return remoteServer.DF_GetTraceText(id, steplen, mode, asciimode);
        }catch(RemoteException e) {
            Throwable w = e.detail;
            while (w instanceof RemoteException) {
                w = ((RemoteException)w).detail;
            }
            if (w instanceof DiskArrayException) {
                throw (DiskArrayException)w;
            } else {
                e.printStackTrace(ConmanCommon.out);
                throw new DiskArrayException(45057);
            }
        }
	}

    /**
     * DF_AppLogPut 
     * アプリケーションログを出力する。
     * @param msg メッセージ
     */ 
    public void DF_AppLogPut(String msg) throws DiskArrayException {
        try {
            remoteServer.DF_AppLogPut(msg);
        }catch(RemoteException e) {
            Throwable w = e.detail;
            while (w instanceof RemoteException) {
                w = ((RemoteException)w).detail;
            }
            if (w instanceof DiskArrayException) {
                throw (DiskArrayException)w;
            } else {
                // Unlike every other method here, this branch prints no stack trace. A failure of
                // the log call leaves no record in ConmanCommon.out, and the DiskArrayException
                // with code 45057 is the only signal.
                throw new DiskArrayException(45057);
            }
        }
    }

    /**
     * DF_SetSnmpConfig 
     * @param id ユニットID
     * @param sessionInfo セッション情報
     * @param filename ファイル名
     * @param buf バッファ
     */
    public void DF_SetSnmpConfig(String id, DFSessionInfo sessionInfo, String filename, String buf) throws DiskArrayException {
        try {
            remoteServer.DF_SetSnmpConfig(id, sessionInfo, filename, buf);
        }catch(RemoteException e) {
            Throwable w = e.detail;
            while (w instanceof RemoteException) {
                w = ((RemoteException)w).detail;
            }
            if (w instanceof DiskArrayException) {
                throw (DiskArrayException)w;
            } else {
                e.printStackTrace(ConmanCommon.out);
                throw new DiskArrayException(45057);
            }
        }
    }

    /**
     * DF_SnmpConfigOutput 
     * @param id ユニットID
     * @param sessionInfo セッション情報
     * @param filename ファイル名
     * @param buf バッファ
     */
    public void DF_SnmpConfigOutput(String id, DFSessionInfo sessionInfo, String filename, String buf) throws DiskArrayException {
        try {
            remoteServer.DF_SnmpConfigOutput(id, sessionInfo, filename, buf);
        }catch(RemoteException e) {
            Throwable w = e.detail;
            while (w instanceof RemoteException) {
                w = ((RemoteException)w).detail;
            }
            if (w instanceof DiskArrayException) {
                throw (DiskArrayException)w;
            } else {
                e.printStackTrace(ConmanCommon.out);
                throw new DiskArrayException(45057);
            }
        }
    }

    /**
     * DF_GetPinInfoGetTime
     * @param id ユニットID
     * @param flag フラグ
     */
    public int DF_GetPinInfoGetTime(String id, int flag) throws DiskArrayException {
        try {
            return remoteServer.DF_GetPinInfoGetTime(id, flag);
        }catch(RemoteException e) {
            Throwable w = e.detail;
            while (w instanceof RemoteException) {
                w = ((RemoteException)w).detail;
            }
            if (w instanceof DiskArrayException) {
                throw (DiskArrayException)w;
            } else {
                e.printStackTrace(ConmanCommon.out);
                throw new DiskArrayException(45057);
            }
        }
	}

    /**
     * DF_GetPinInfo
     * @param id ユニットID
     * @param offset オフセット
     * @return PIN情報                          
     */
    public int DF_GetPinInfo(String id, int offset) throws DiskArrayException {
        try {
            return remoteServer.DF_GetPinInfo(id, offset);
        }catch(RemoteException e) {
            Throwable w = e.detail;
            while (w instanceof RemoteException) {
                w = ((RemoteException)w).detail;
            }
            if (w instanceof DiskArrayException) {
                throw (DiskArrayException)w;
            } else {
                e.printStackTrace(ConmanCommon.out);
                throw new DiskArrayException(45057);
            }
        }
	}

    /**
     * DF_GetCommandDevice
     * @param id ユニットID
     * @param sessionInfo セッションID
     * @return CommandDeviceへの設定                         
     */
    public CommandDevice DF_GetCommandDevice(String id,DFSessionInfo sessionInfo) throws DiskArrayException {
        try {
            return remoteServer.DF_GetCommandDevice(id, sessionInfo);
        }catch(RemoteException e) {
            Throwable w = e.detail;
            while (w instanceof RemoteException) {
                w = ((RemoteException)w).detail;
            }
            if (w instanceof DiskArrayException) {
                throw (DiskArrayException)w;
            } else {
                e.printStackTrace(ConmanCommon.out);
                throw new DiskArrayException(45057);
            }
        }
	}

    /**
     * DF_SetCommandDevice
     * @param id ユニットID
     * @param sessionInfo セッションID
     * @param cmdvinfo CommandDeviceへの設定
     */
    public void DF_SetCommandDevice(String id,DFSessionInfo sessionInfo,CommandDevice cmdvinfo) throws DiskArrayException {
        try {
            remoteServer.DF_SetCommandDevice(id, sessionInfo, cmdvinfo);
        }catch(RemoteException e) {
            Throwable w = e.detail;
            while (w instanceof RemoteException) {
                w = ((RemoteException)w).detail;
            }
            if (w instanceof DiskArrayException) {
                throw (DiskArrayException)w;
            } else {
                e.printStackTrace(ConmanCommon.out);
                throw new DiskArrayException(45057);
            }
        }
	}

    /**
     * DF_GetPinInfo2
     * @param id ユニットID
     * @param sessionInfo セッションID
     * @return PIN情報                          
     */
    public int[] DF_GetPinInfo2(String id,DFSessionInfo sessionInfo) throws DiskArrayException {
        try {
            return remoteServer.DF_GetPinInfo2(id, sessionInfo);
        }catch(RemoteException e) {
            Throwable w = e.detail;
            while (w instanceof RemoteException) {
                w = ((RemoteException)w).detail;
            }
            if (w instanceof DiskArrayException) {
                throw (DiskArrayException)w;
            } else {
                e.printStackTrace(ConmanCommon.out);
                throw new DiskArrayException(45057);
            }
        }
	}

    /**
     * DF_MicroFileConcat
     * @param id ユニットID
     * @param sessionInfo セッションID
     * @param flnm ファイル名
     * @param kind 種別
     */
    public int DF_MicroFileConcat(String id,DFSessionInfo sessionInfo,String flnm,int kind) throws DiskArrayException {
        try {
            return remoteServer.DF_MicroFileConcat(id, sessionInfo, flnm, kind);
        }catch(RemoteException e) {
            Throwable w = e.detail;
            while (w instanceof RemoteException) {
                w = ((RemoteException)w).detail;
            }
            if (w instanceof DiskArrayException) {
                throw (DiskArrayException)w;
            } else {
                e.printStackTrace(ConmanCommon.out);
                throw new DiskArrayException(45057);
            }
        }
    }

    /**
     * DF_MicroFileConcat2
     * @param id ユニットID
     * @param sessionInfo セッションID
     * @param flnm ファイル名
     */
    public void DF_MicroFileConcat2(String id,DFSessionInfo sessionInfo,String flnm) throws DiskArrayException {
        try {
            remoteServer.DF_MicroFileConcat2(id, sessionInfo, flnm);
        }catch(RemoteException e) {
            Throwable w = e.detail;
            while (w instanceof RemoteException) {
                w = ((RemoteException)w).detail;
            }
            if (w instanceof DiskArrayException) {
                throw (DiskArrayException)w;
            } else {
                e.printStackTrace(ConmanCommon.out);
                throw new DiskArrayException(45057);
            }
        }
    }

    /**
     * Takes no unit or session, so it travels as an independent remote call. This proxy holds no
     * lock, so the call can be issued from another thread while DF_MicroFileConcat or
     * DF_MicroFileConcat2 is still waiting for its reply. What actually gets cancelled is decided
     * on the remote side.
     */
    public void DF_CancelMicroFileConcat() throws DiskArrayException {
        try {
            remoteServer.DF_CancelMicroFileConcat();
        }catch(RemoteException e) {
            Throwable w = e.detail;
            while (w instanceof RemoteException) {
                w = ((RemoteException)w).detail;
            }
            if (w instanceof DiskArrayException) {
                throw (DiskArrayException)w;
            } else {
                e.printStackTrace(ConmanCommon.out);
                throw new DiskArrayException(45057);
            }
        }
    }


	
    //-------------------------------------------------------
    // Micro update
    //-------------------------------------------------------
    // Getting the number of micro downloads
	public int DF_GetMicroDownloadCount(String strIpAddress) throws DiskArrayException {
		try {
			// The count is returned exactly as the remote side reports it. No range check is done
			// here.
			return remoteServer.DF_GetMicroDownloadCount(strIpAddress);
		} catch (RemoteException ex) {
			// ex.detail holds the cause that RMI wrapped. A server-side RemoteException reaches
			// the client wrapped in a ServerException, so a DiskArrayException raised on the
			// server can sit one or more RemoteException layers deep. The same unwrapping block
			// appears in every method below.
			Throwable cause = ex.detail;
			// Peel off every nested RemoteException until the cause is null or some other type.
			// For example, ServerException → RemoteException → DiskArrayException needs one pass
			// of the loop, and the loop stops at the DiskArrayException. If ex.detail is null, the
			// loop never runs and cause stays null.
			while(cause instanceof RemoteException) {
				cause = ((RemoteException)cause).detail;
			}
			// Only a DiskArrayException found at the bottom of the chain is rethrown as it is, so
			// its own error code reaches the caller unchanged. A null cause fails this instanceof
			// test and falls to the else branch.
			if (cause instanceof DiskArrayException) {
				throw (DiskArrayException)cause;
			} else {
				// The trace printed here is for the outer RemoteException, not cause. This is the
				// only record of the real cause, because the exception thrown next does not carry
				// it.
				ex.printStackTrace(ConmanCommon.out);
				// Every failure that is not a DiskArrayException becomes this one fixed code. That
				// includes lost connections, unmarshalling errors and a RemoteException with no
				// detail, so callers cannot tell these apart by the code.
				throw new DiskArrayException(45057);
			}
		}		
	}
    // Microcode download
	public void DF_MicroDownload(String strIpAddress, DFSessionInfo sessionInfo, int blockingTime,
		int nExecTime, int nTimeZone) throws DiskArrayException {
		try {
			// All five arguments, including the timing values, are passed straight through. Any
			// validation of blockingTime, nExecTime or nTimeZone happens on the remote side.
			remoteServer.DF_MicroDownload(strIpAddress, sessionInfo, blockingTime, nExecTime, nTimeZone);
		} catch (RemoteException ex) {
			Throwable cause = ex.detail;
			while(cause instanceof RemoteException) {
				cause = ((RemoteException)cause).detail;
			}
			if (cause instanceof DiskArrayException) {
				throw (DiskArrayException)cause;
			} else {
				ex.printStackTrace(ConmanCommon.out);
				throw new DiskArrayException(45057);
			}
		}		
	}
    // Microcode replacement
	public void DF_MicroReplace(String strIpAddress, DFSessionInfo sessionInfo, int blockingTime)
	        throws DiskArrayException {
		try {
			remoteServer.DF_MicroReplace(strIpAddress, sessionInfo, blockingTime);
		} catch (RemoteException ex) {
			Throwable cause = ex.detail;
			while(cause instanceof RemoteException) {
				cause = ((RemoteException)cause).detail;
			}
			if (cause instanceof DiskArrayException) {
				throw (DiskArrayException)cause;
			} else {
				ex.printStackTrace(ConmanCommon.out);
				throw new DiskArrayException(45057);
			}
		}		
	}
    // Getting the latest microcode revision
	public String DF_GetNewMicroRevision() throws DiskArrayException {
		try {
			// The revision string comes back as received. It is not checked for null here.
			return remoteServer.DF_GetNewMicroRevision();
		} catch (RemoteException ex) {
			Throwable cause = ex.detail;
			while(cause instanceof RemoteException) {
				cause = ((RemoteException)cause).detail;
			}
			if (cause instanceof DiskArrayException) {
				throw (DiskArrayException)cause;
			} else {
				ex.printStackTrace(ConmanCommon.out);
				throw new DiskArrayException(45057);
			}
		}		
	}
    //-------------------------------------------------------
    // Environment Setting
    //-------------------------------------------------------
    // E-mail transmission test
    public void DF_SendEmailTest(String strIpAddress, EmailInfo emailInfo,
        String mailAddress, String mailText) throws DiskArrayException {
		try {
			// The e-mail test runs remotely. A send failure reaches the caller only if the server
			// reports it as a DiskArrayException; otherwise the caller sees the fixed code.
			remoteServer.DF_SendEmailTest(strIpAddress, emailInfo, mailAddress, mailText);
		} catch (RemoteException ex) {
			Throwable cause = ex.detail;
			while(cause instanceof RemoteException) {
				cause = ((RemoteException)cause).detail;
			}
			if (cause instanceof DiskArrayException) {
				throw (DiskArrayException)cause;
			} else {
				ex.printStackTrace(ConmanCommon.out);
				throw new DiskArrayException(45057);
			}
		}		
    }
    // Setting the additional program
	public void DF_SetExProgramInfo(ExProgramInfo exProgramInfo) throws DiskArrayException {
		try {
			remoteServer.DF_SetExProgramInfo(exProgramInfo);
		} catch (RemoteException ex) {
			Throwable cause = ex.detail;
			while(cause instanceof RemoteException) {
				cause = ((RemoteException)cause).detail;
			}
			if (cause instanceof DiskArrayException) {
				throw (DiskArrayException)cause;
			} else {
				ex.printStackTrace(ConmanCommon.out);
				throw new DiskArrayException(45057);
			}
		}		
	}
    // Getting information for the additional program
	public ExProgramInfo DF_GetExProgramInfo() throws DiskArrayException {
		try {
			return remoteServer.DF_GetExProgramInfo();
		} catch (RemoteException ex) {
			Throwable cause = ex.detail;
			while(cause instanceof RemoteException) {
				cause = ((RemoteException)cause).detail;
			}
			if (cause instanceof DiskArrayException) {
				throw (DiskArrayException)cause;
			} else {
				ex.printStackTrace(ConmanCommon.out);
				throw new DiskArrayException(45057);
			}
		}		
	}
    // Executing the additional program
	public void DF_ExecuteProgram() throws DiskArrayException {
		try {
			remoteServer.DF_ExecuteProgram();
		} catch (RemoteException ex) {
			Throwable cause = ex.detail;
			while(cause instanceof RemoteException) {
				cause = ((RemoteException)cause).detail;
			}
			if (cause instanceof DiskArrayException) {
				throw (DiskArrayException)cause;
			} else {
				ex.printStackTrace(ConmanCommon.out);
				throw new DiskArrayException(45057);
			}
		}		
	}
    // Testing the additional program
    public void DF_ExecuteProgramTest(ExProgramInfo exProgramInfo) throws DiskArrayException {
		try {
			remoteServer.DF_ExecuteProgramTest(exProgramInfo);
		} catch (RemoteException ex) {
			Throwable cause = ex.detail;
			while(cause instanceof RemoteException) {
				cause = ((RemoteException)cause).detail;
			}
			if (cause instanceof DiskArrayException) {
				throw (DiskArrayException)cause;
			} else {
				ex.printStackTrace(ConmanCommon.out);
				throw new DiskArrayException(45057);
			}
		}		
	}
    // Getting the text of a file
	public String DF_GetFileText(String strFilePath) throws DiskArrayException {
		try {
			// The file path is resolved on the remote side, not on this client.
			return remoteServer.DF_GetFileText(strFilePath);
		} catch (RemoteException ex) {
			Throwable cause = ex.detail;
			while(cause instanceof RemoteException) {
				cause = ((RemoteException)cause).detail;
			}
			if (cause instanceof DiskArrayException) {
				throw (DiskArrayException)cause;
			} else {
				ex.printStackTrace(ConmanCommon.out);
				throw new DiskArrayException(45057);
			}
		}		
	}
    // Getting a certain line
	public String DF_GetFileLine(String directory, int n) throws DiskArrayException {
		try {
			return remoteServer.DF_GetFileLine(directory, n);
		} catch (RemoteException ex) {
			Throwable cause = ex.detail;
			while(cause instanceof RemoteException) {
				cause = ((RemoteException)cause).detail;
			}
			if (cause instanceof DiskArrayException) {
				throw (DiskArrayException)cause;
			} else {
				ex.printStackTrace(ConmanCommon.out);
				throw new DiskArrayException(45057);
			}
		}		
	}
    // Confirming whether an external file exists
	public int DF_ExistFile(String strFilePath) throws DiskArrayException {
		try {
			// The existence result is an int as the server defines it, returned without
			// interpretation.
			return remoteServer.DF_ExistFile(strFilePath);
		} catch (RemoteException ex) {
			Throwable cause = ex.detail;
			while(cause instanceof RemoteException) {
				cause = ((RemoteException)cause).detail;
			}
			if (cause instanceof DiskArrayException) {
				throw (DiskArrayException)cause;
			} else {
				ex.printStackTrace(ConmanCommon.out);
				throw new DiskArrayException(45057);
			}
		}		
	}
    //-------------------------------------------------------
    // Common Function
    //-------------------------------------------------------
    public void DF_EnvironmentCheck() throws DiskArrayException {
		// The environment check runs remotely and reports a problem only by throwing.
		try {
			remoteServer.DF_EnvironmentCheck();
		} catch (RemoteException ex) {
			Throwable cause = ex.detail;
			while(cause instanceof RemoteException) {
				cause = ((RemoteException)cause).detail;
			}
			if (cause instanceof DiskArrayException) {
				throw (DiskArrayException)cause;
			} else {
				ex.printStackTrace(ConmanCommon.out);
				throw new DiskArrayException(45057);
			}
		}		
	}
	/**
	 * Writing to the error log is itself a remote call. A logging failure therefore throws
	 * DiskArrayException like any other operation, and callers that log from error paths can get a
	 * second exception.
	 */
	public void DF_ErrLogPut(String strInput) throws DiskArrayException {
		try {
			remoteServer.DF_ErrLogPut(strInput);
		} catch (RemoteException ex) {
			Throwable cause = ex.detail;
			while(cause instanceof RemoteException) {
				cause = ((RemoteException)cause).detail;
			}
			if (cause instanceof DiskArrayException) {
				throw (DiskArrayException)cause;
			} else {
				ex.printStackTrace(ConmanCommon.out);
				throw new DiskArrayException(45057);
			}
		}		
	}
	public void DF_ErrLogDelete() throws DiskArrayException {
		try {
			remoteServer.DF_ErrLogDelete();
		} catch (RemoteException ex) {
			Throwable cause = ex.detail;
			while(cause instanceof RemoteException) {
				cause = ((RemoteException)cause).detail;
			}
			if (cause instanceof DiskArrayException) {
				throw (DiskArrayException)cause;
			} else {
				ex.printStackTrace(ConmanCommon.out);
				throw new DiskArrayException(45057);
			}
		}		
	}
	/**
	 * The version level string is compared remotely. This method has no return value and signals a
	 * mismatch only by throwing.
	 */
	public void DF_JavaVersionCheck(String strJavaVersionLevel) throws DiskArrayException {
		try {
			remoteServer.DF_JavaVersionCheck(strJavaVersionLevel);
		} catch (RemoteException ex) {
			Throwable cause = ex.detail;
			while(cause instanceof RemoteException) {
				cause = ((RemoteException)cause).detail;
			}
			if (cause instanceof DiskArrayException) {
				throw (DiskArrayException)cause;
			} else {
				ex.printStackTrace(ConmanCommon.out);
				throw new DiskArrayException(45057);
			}
		}		
	}
    //-------------------------------------------------------
    // Account Function
    //-------------------------------------------------------
	public String[] DF_LoginDFUnit(String strIpAddress, int nRaidNo, DFUserInfo userInfo)
		throws DiskArrayException {
		try {
			// The array is returned as received from the remote side. It may be null or empty;
			// nothing is checked here.
			return remoteServer.DF_LoginDFUnit(strIpAddress, nRaidNo, userInfo);
		} catch (RemoteException ex) {
			Throwable cause = ex.detail;
			while(cause instanceof RemoteException) {
				cause = ((RemoteException)cause).detail;
			}
			if (cause instanceof DiskArrayException) {
				throw (DiskArrayException)cause;
			} else {
				ex.printStackTrace(ConmanCommon.out);
				throw new DiskArrayException(45057);
			}
		}		
	}
	public String[] DF_GetLoginUser(String strIpAddress, int unitNo) throws DiskArrayException {
		try {
			// The user list is passed back unchanged, with no copying or filtering on this side.
			return remoteServer.DF_GetLoginUser(strIpAddress, unitNo);
		} catch (RemoteException ex) {
			Throwable cause = ex.detail;
			while(cause instanceof RemoteException) {
				cause = ((RemoteException)cause).detail;
			}
			if (cause instanceof DiskArrayException) {
				throw (DiskArrayException)cause;
			} else {
				ex.printStackTrace(ConmanCommon.out);
				throw new DiskArrayException(45057);
			}
		}		
	}
	public void DF_LogoutDFUnit(String ipAddress, int nRaidNo) throws DiskArrayException {
		try {
			remoteServer.DF_LogoutDFUnit(ipAddress, nRaidNo);
		} catch (RemoteException ex) {
			Throwable cause = ex.detail;
			while(cause instanceof RemoteException) {
				cause = ((RemoteException)cause).detail;
			}
			if (cause instanceof DiskArrayException) {
				throw (DiskArrayException)cause;
			} else {
				ex.printStackTrace(ConmanCommon.out);
				throw new DiskArrayException(45057);
			}
		}		
	}
	public DFUserRegist DF_GetUserInformation(String strIpAddress, int nRaidNo)
		throws DiskArrayException {
		try {
			return remoteServer.DF_GetUserInformation(strIpAddress, nRaidNo);
		} catch (RemoteException ex) {
			Throwable cause = ex.detail;
			while(cause instanceof RemoteException) {
				cause = ((RemoteException)cause).detail;
			}
			if (cause instanceof DiskArrayException) {
				throw (DiskArrayException)cause;
			} else {
				ex.printStackTrace(ConmanCommon.out);
				throw new DiskArrayException(45057);
			}
		}		
	}
	public int DF_CheckLogin(String strIpAddress, int nRaidNo) throws DiskArrayException {
		try {
			// The login state is an int defined by the remote side and is passed through without
			// mapping.
			return remoteServer.DF_CheckLogin(strIpAddress, nRaidNo);
		} catch (RemoteException ex) {
			Throwable cause = ex.detail;
			while(cause instanceof RemoteException) {
				cause = ((RemoteException)cause).detail;
			}
			if (cause instanceof DiskArrayException) {
				throw (DiskArrayException)cause;
			} else {
				ex.printStackTrace(ConmanCommon.out);
				throw new DiskArrayException(45057);
			}
		}		
	}
	public void DF_RegistUser(String strIpAddress, int nRaidNo, DFUserInfo registInfo)
		throws DiskArrayException {
		try {
			remoteServer.DF_RegistUser(strIpAddress, nRaidNo, registInfo);
		} catch (RemoteException ex) {
			Throwable cause = ex.detail;
			while(cause instanceof RemoteException) {
				cause = ((RemoteException)cause).detail;
			}
			if (cause instanceof DiskArrayException) {
				throw (DiskArrayException)cause;
			} else {
				ex.printStackTrace(ConmanCommon.out);
				throw new DiskArrayException(45057);
			}
		}		
	}
	public void DF_ChangeUser(String strIpAddress, int nRaidNo, DFUserInfo changeInfo, DFUserInfo loginInfo)
		throws DiskArrayException {
		try {
			// Both the new user data and the current login data are sent. The remote side decides
			// whether the change is allowed.
			remoteServer.DF_ChangeUser(strIpAddress, nRaidNo, changeInfo, loginInfo);
		} catch (RemoteException ex) {
			Throwable cause = ex.detail;
			while(cause instanceof RemoteException) {
				cause = ((RemoteException)cause).detail;
			}
			if (cause instanceof DiskArrayException) {
				throw (DiskArrayException)cause;
			} else {
				ex.printStackTrace(ConmanCommon.out);
				throw new DiskArrayException(45057);
			}
		}		
	}
	public void DF_DeleteUser(String strIpAddress, int nRaidNo, DFUserInfo delInfo)
		throws DiskArrayException {
		try {
			remoteServer.DF_DeleteUser(strIpAddress, nRaidNo, delInfo);
		} catch (RemoteException ex) {
			Throwable cause = ex.detail;
			while(cause instanceof RemoteException) {
				cause = ((RemoteException)cause).detail;
			}
			if (cause instanceof DiskArrayException) {
				throw (DiskArrayException)cause;
			} else {
				ex.printStackTrace(ConmanCommon.out);
				throw new DiskArrayException(45057);
			}
		}		
	}
	public void DF_DeleteAllUser(String strIpAddress, int nRaidNo) throws DiskArrayException {
		try {
			// This removes all users for the given unit in one remote call. There is no
			// confirmation or partial-failure handling here.
			remoteServer.DF_DeleteAllUser(strIpAddress, nRaidNo);
		} catch (RemoteException ex) {
			Throwable cause = ex.detail;
			while(cause instanceof RemoteException) {
				cause = ((RemoteException)cause).detail;
			}
			if (cause instanceof DiskArrayException) {
				throw (DiskArrayException)cause;
			} else {
				ex.printStackTrace(ConmanCommon.out);
				throw new DiskArrayException(45057);
			}
		}		
	}
	public void DF_ResetLogin(String strIpAddress, int nRaidNo) throws DiskArrayException {
		try {
			remoteServer.DF_ResetLogin(strIpAddress, nRaidNo);
		} catch (RemoteException ex) {
			Throwable cause = ex.detail;
			while(cause instanceof RemoteException) {
				cause = ((RemoteException)cause).detail;
			}
			if (cause instanceof DiskArrayException) {
				throw (DiskArrayException)cause;
			} else {
				ex.printStackTrace(ConmanCommon.out);
				throw new DiskArrayException(45057);
			}
		}		
	}
    //-------------------------------------------------------
    // DKC Function
    //-------------------------------------------------------
    public void DF_UnitReboot(String unitName, DFSessionInfo sessionInfo) throws DiskArrayException {
		try {
			// The reboot request is sent once. If the connection drops during the call, the caller
			// gets the fixed code even if the reboot started.
			remoteServer.DF_UnitReboot(unitName, sessionInfo);
		} catch (RemoteException ex) {
			Throwable cause = ex.detail;
			while(cause instanceof RemoteException) {
				cause = ((RemoteException)cause).detail;
			}
			if (cause instanceof DiskArrayException) {
				throw (DiskArrayException)cause;
			} else {
				ex.printStackTrace(ConmanCommon.out);
				throw new DiskArrayException(45057);
			}
		}		
	}
	public void DF_SetSPinformation(String unitName, DFSessionInfo sessionInfo, int nINQ,
		int nPortID, int blockingTime) throws DiskArrayException {
		try {
			// All values, including nINQ, nPortID and blockingTime, are forwarded without
			// checking.
			remoteServer.DF_SetSPinformation(unitName, sessionInfo, nINQ, nPortID, blockingTime);
		} catch (RemoteException ex) {
			Throwable cause = ex.detail;
			while(cause instanceof RemoteException) {
				cause = ((RemoteException)cause).detail;
			}
			if (cause instanceof DiskArrayException) {
				throw (DiskArrayException)cause;
			} else {
				ex.printStackTrace(ConmanCommon.out);
				throw new DiskArrayException(45057);
			}
		}		
	}
    //-------------------------------------------------------
    // RAID Function
    //-------------------------------------------------------
    public DiskDriveInformation[] DF_GetDriveInformationAll(String unitName, DFSessionInfo sessionInfo)
			throws DiskArrayException {
		try {
			// The drive array is returned as received. Its length and order come from the remote
			// side.
			return remoteServer.DF_GetDriveInformationAll(unitName, sessionInfo);
		} catch (RemoteException ex) {
			Throwable cause = ex.detail;
			while(cause instanceof RemoteException) {
				cause = ((RemoteException)cause).detail;
			}
			if (cause instanceof DiskArrayException) {
				throw (DiskArrayException)cause;
			} else {
				ex.printStackTrace(ConmanCommon.out);
				throw new DiskArrayException(45057);
			}
		}		
	}
	public Option[] DF_GetOption(String unitName, DFSessionInfo sessionInfo) throws DiskArrayException {
		try {
			Option[] result = remoteServer.DF_GetOption(unitName, sessionInfo);
			return result;
		} catch (RemoteException ex) {
			Throwable cause = ex.detail;
			while(cause instanceof RemoteException) {
				cause = ((RemoteException)cause).detail;
			}
			if (cause instanceof DiskArrayException) {
				throw (DiskArrayException)cause;
			} else {
				ex.printStackTrace(ConmanCommon.out);
				throw new DiskArrayException(45057);
			}
		}
	}
	public int DF_SetOptionEnabled(String unitName, DFSessionInfo sessionInfo, int optionID, int timeLimit)
			throws DiskArrayException {
		try {
			// The int result from the remote side is returned as it is. Its meaning is defined
			// there.
			int result = remoteServer.DF_SetOptionEnabled(unitName, sessionInfo, optionID, timeLimit);
			return result;
		} catch (RemoteException ex) {
			Throwable cause = ex.detail;
			while(cause instanceof RemoteException) {
				cause = ((RemoteException)cause).detail;
			}
			if (cause instanceof DiskArrayException) {
				throw (DiskArrayException)cause;
			} else {
				ex.printStackTrace(ConmanCommon.out);
				throw new DiskArrayException(45057);
			}
		}		
	}
	public int DF_SetOptionOpen(String unitName, DFSessionInfo sessionInfo, int optionID,
		int dummy, String key) throws DiskArrayException {
		try {
			// The key string is forwarded unchanged together with the other arguments.
			int result = remoteServer.DF_SetOptionOpen(unitName, sessionInfo, optionID, dummy, key);
			return result;
		} catch (RemoteException ex) {
			Throwable cause = ex.detail;
			while(cause instanceof RemoteException) {
				cause = ((RemoteException)cause).detail;
			}
			if (cause instanceof DiskArrayException) {
				throw (DiskArrayException)cause;
			} else {
				ex.printStackTrace(ConmanCommon.out);
				throw new DiskArrayException(45057);
			}
		}		
	}
	public void DF_SetDriveMode(String unitName, DFSessionInfo sessionInfo, int index,
		int newMode, int dummy) throws DiskArrayException {
		try {
			// index and newMode are not range-checked on this side.
			remoteServer.DF_SetDriveMode(unitName, sessionInfo, index, newMode, dummy);
		} catch (RemoteException ex) {
			Throwable cause = ex.detail;
			while(cause instanceof RemoteException) {
				cause = ((RemoteException)cause).detail;
			}
			if (cause instanceof DiskArrayException) {
				throw (DiskArrayException)cause;
			} else {
				ex.printStackTrace(ConmanCommon.out);
				throw new DiskArrayException(45057);
			}
		}		
	}
	public void DF_SystemParamExport(String unitName, String filePath, int str_type, int dummy)
			throws DiskArrayException {
		try {
			// The export parameters are forwarded as given, and the file path is used by the
			// remote side.
			remoteServer.DF_SystemParamExport(unitName, filePath, str_type, dummy);
		} catch (RemoteException ex) {
			Throwable cause = ex.detail;
			while(cause instanceof RemoteException) {
				cause = ((RemoteException)cause).detail;
			}
			if (cause instanceof DiskArrayException) {
				throw (DiskArrayException)cause;
			} else {
				ex.printStackTrace(ConmanCommon.out);
				throw new DiskArrayException(45057);
			}
		}		
	}
	public void DF_SystemParamImport(String unitName, String filePath, int dummy)
			throws DiskArrayException {
		try {
			// Only the unit name, file path and the last int are sent. The import has no session
			// argument, unlike the RAID/LU export.
			remoteServer.DF_SystemParamImport(unitName, filePath,dummy);
		} catch (RemoteException ex) {
			Throwable cause = ex.detail;
			while(cause instanceof RemoteException) {
				cause = ((RemoteException)cause).detail;
			}
			if (cause instanceof DiskArrayException) {
				throw (DiskArrayException)cause;
			} else {
				ex.printStackTrace(ConmanCommon.out);
				throw new DiskArrayException(45057);
			}
		}		
	}
	public void DF_RaidLuExport(String unitName, DFSessionInfo sessionInfo, String filePath)
			throws DiskArrayException {
		try {
			remoteServer.DF_RaidLuExport(unitName, sessionInfo, filePath);
		} catch (RemoteException ex) {
			Throwable cause = ex.detail;
			while(cause instanceof RemoteException) {
				cause = ((RemoteException)cause).detail;
			}
			if (cause instanceof DiskArrayException) {
				throw (DiskArrayException)cause;
			} else {
				ex.printStackTrace(ConmanCommon.out);
				throw new DiskArrayException(45057);
			}
		}		
	}
	public Object[] DF_RaidLuImport(String unitName, String filePath) throws DiskArrayException {
		try {
			// The elements arrive typed as Object, so callers must cast each one to the type they
			// expect.
			return remoteServer.DF_RaidLuImport(unitName, filePath);
		} catch (RemoteException ex) {
			Throwable cause = ex.detail;
			while(cause instanceof RemoteException) {
				cause = ((RemoteException)cause).detail;
			}
			if (cause instanceof DiskArrayException) {
				throw (DiskArrayException)cause;
			} else {
				ex.printStackTrace(ConmanCommon.out);
				throw new DiskArrayException(45057);
			}
		}		
	}
	public DriveReconstructInformation DF_DriveReconstructInformation(String unitName,
		DFSessionInfo sessionInfo, int driveIndex, int condition) throws DiskArrayException {
		try {
			// driveIndex and condition are sent unchanged. The returned object may be whatever the
			// remote side supplies, including null.
			DriveReconstructInformation result
		    		= remoteServer.DF_DriveReconstructInformation(unitName, sessionInfo, driveIndex, condition);
			return result;
		} catch (RemoteException ex) {
			Throwable cause = ex.detail;
			while(cause instanceof RemoteException) {
				cause = ((RemoteException)cause).detail;
			}
			if (cause instanceof DiskArrayException) {
				throw (DiskArrayException)cause;
			} else {
				ex.printStackTrace(ConmanCommon.out);
				throw new DiskArrayException(45057);
			}
		}		
	}
    //-------------------------------------------------------
    // AutoDump
    //-------------------------------------------------------
	public AutoDump DF_GetAutoDump(String strIpAddress, int nRaidNo) throws DiskArrayException {
		try {
			// The AutoDump object is deserialized from the remote reply and returned without
			// further processing.
			return remoteServer.DF_GetAutoDump(strIpAddress, nRaidNo);
		} catch (RemoteException ex) {
			Throwable cause = ex.detail;
			while(cause instanceof RemoteException) {
				cause = ((RemoteException)cause).detail;
			}
			if (cause instanceof DiskArrayException) {
				throw (DiskArrayException)cause;
			} else {
				ex.printStackTrace(ConmanCommon.out);
				throw new DiskArrayException(45057);
			}
		}		
	}
	/**
	 * Write an AutoDump file into a client environment
	 */
	public void DF_OutputAutoDump(String strIpAddress, int nRaidNo, String strFilePath)
			throws DiskArrayException {
		try {
			// The target path is handed to the remote side as given.
			remoteServer.DF_OutputAutoDump(strIpAddress, nRaidNo, strFilePath);
		} catch (RemoteException ex) {
			Throwable cause = ex.detail;
			while(cause instanceof RemoteException) {
				cause = ((RemoteException)cause).detail;
			}
			if (cause instanceof DiskArrayException) {
				throw (DiskArrayException)cause;
			} else {
				ex.printStackTrace(ConmanCommon.out);
				throw new DiskArrayException(45057);
			}
		}		
	}

    //-------------------------------------------------------
    // Alert Interval
    //-------------------------------------------------------
	public int DF_GetAlertInterval() throws DiskArrayException {
		try {
			// The interval is an int whose unit is defined by the remote side.
			return remoteServer.DF_GetAlertInterval();
		} catch (RemoteException ex) {
			Throwable cause = ex.detail;
			while(cause instanceof RemoteException) {
				cause = ((RemoteException)cause).detail;
			}
			if (cause instanceof DiskArrayException) {
				throw (DiskArrayException)cause;
			} else {
				ex.printStackTrace(ConmanCommon.out);
				throw new DiskArrayException(45057);
			}
		}		
	}
	public void DF_SetAlertInterval(int interval) throws DiskArrayException {
		try {
			// No lower or upper bound is applied to interval here. Zero and negative values are
			// forwarded as they are.
			remoteServer.DF_SetAlertInterval(interval);
		} catch (RemoteException ex) {
			Throwable cause = ex.detail;
			while(cause instanceof RemoteException) {
				cause = ((RemoteException)cause).detail;
			}
			if (cause instanceof DiskArrayException) {
				throw (DiskArrayException)cause;
			} else {
				ex.printStackTrace(ConmanCommon.out);
				throw new DiskArrayException(45057);
			}
		}		
	}



	/**
	 * Forwards the FDD test for the given serial number to the remote object and returns its int
	 * result unchanged. Every method in this class has the same shape. It passes its arguments to
	 * remoteServer without checking them, and turns a RemoteException into a DiskArrayException so callers
	 * only have to handle the interface's checked exception.
	 */
	public int DF_FDDTest(String sSerialNumber,int iFddNumber) throws DiskArrayException
	{
		try
		{
			// Only RemoteException is caught here. Runtime exceptions and errors raised by the
			// call pass through to the caller unchanged.
			return remoteServer.DF_FDDTest(sSerialNumber,iFddNumber);
		}
		catch(RemoteException e)
		{
			// The detail field may be null. Then the loop does not run, and the else branch below
			// handles the failure.
			Throwable exception = e.detail;
			// A DiskArrayException raised on the server may arrive nested inside one or more
			// RemoteException layers. Each pass removes one layer through its detail field. The
			// loop stops at the first value that is not a RemoteException, including null.
			while(exception instanceof RemoteException)
			{
				exception = ((RemoteException)exception).detail;
			}
			// Only a DiskArrayException found at the bottom of the chain is rethrown as it is,
			// which keeps the error code set on the server.
			if(exception instanceof DiskArrayException)
			{
				throw (DiskArrayException)exception;
			}
			else
			{
				// The trace printed is the outermost exception, so it includes the whole chain. It
				// goes to ConmanCommon.out, not to the standard error stream.
				e.printStackTrace(ConmanCommon.out);
				// Every method in this class uses code 45057 for any failure that is not a
				// DiskArrayException, so the code alone does not show which call failed. The
				// RemoteException is not passed to the new exception, so the trace printed above
				// is the only record of it.
				throw new DiskArrayException(45057);
			}
		}
	}

	/**
	 * Reads the warning settings for the serial number and session from the remote object.
	 * Failures are translated as in DF_FDDTest.
	 */
	public WarningInfo
	DF_GetWarningInfo(String SerialNumber,DFSessionInfo Session)
		throws DiskArrayException
	{
		try
		{
			return remoteServer.DF_GetWarningInfo(SerialNumber,Session);
		}
		catch(RemoteException e)
		{
			Throwable exception = e.detail;
			while(exception instanceof RemoteException)
			{
				exception = ((RemoteException)exception).detail;
			}
			if(exception instanceof DiskArrayException)
			{
				throw (DiskArrayException)exception;
			}
			else
			{
				e.printStackTrace(ConmanCommon.out);
				throw new DiskArrayException(45057);
			}
		}
	}

	/**
	 * Writes WarningData through the remote object. If this ends in code 45057, the caller cannot
	 * tell from this method whether the server had already applied the change.
	 */
	public void
	DF_SetWarningInfo(String SerialNumber,DFSessionInfo Session,WarningInfo WarningData)
		throws DiskArrayException
	{
		try
		{
			remoteServer.DF_SetWarningInfo(SerialNumber,Session,WarningData);
		}
		catch(RemoteException e)
		{
			Throwable exception = e.detail;
			while(exception instanceof RemoteException)
			{
				exception = ((RemoteException)exception).detail;
			}
			if(exception instanceof DiskArrayException)
			{
				throw (DiskArrayException)exception;
			}
			else
			{
				e.printStackTrace(ConmanCommon.out);
				throw new DiskArrayException(45057);
			}
		}
	}

	/**
	 * Returns the combined array information produced by the remote object for the given serial
	 * number and session.
	 */
	public ArrayAllInformation
	DF_GetAllInformation(String SerialNumber, DFSessionInfo Session)
		throws DiskArrayException
	{
		try
		{
			return remoteServer.DF_GetAllInformation(SerialNumber,Session);
		}
		catch(RemoteException e)
		{
			Throwable exception = e.detail;
			while(exception instanceof RemoteException)
			{
				exception = ((RemoteException)exception).detail;
			}
			if(exception instanceof DiskArrayException)
			{
				throw (DiskArrayException)exception;
			}
			else
			{
				e.printStackTrace(ConmanCommon.out);
				throw new DiskArrayException(45057);
			}
		}
	}

	/**
	 * Takes no arguments and returns nothing, so only the exception tells the caller that the
	 * check failed.
	 */
	public void DF_UptectCheck()
		throws DiskArrayException
	{
		try
		{
			remoteServer.DF_UptectCheck();
		}
		catch(RemoteException e)
		{
			Throwable exception = e.detail;
			while(exception instanceof RemoteException)
			{
				exception = ((RemoteException)exception).detail;
			}
			if(exception instanceof DiskArrayException)
			{
				throw (DiskArrayException)exception;
			}
			else
			{
				e.printStackTrace(ConmanCommon.out);
				throw new DiskArrayException(45057);
			}
		}
	}

	/**
	 * Returns nothing. A normal return is the only sign that the remote call succeeded for this
	 * serial number and index.
	 */
	public void DF_TestUnitReady(String SerialNumber, int index)
		throws DiskArrayException
	{
		try
		{
			remoteServer.DF_TestUnitReady(SerialNumber,index);
		}
		catch(RemoteException e)
		{
			Throwable exception = e.detail;
			while(exception instanceof RemoteException)
			{
				exception = ((RemoteException)exception).detail;
			}
			if(exception instanceof DiskArrayException)
			{
				throw (DiskArrayException)exception;
			}
			else
			{
				e.printStackTrace(ConmanCommon.out);
				throw new DiskArrayException(45057);
			}
		}
	}

	/**
	 * arrayFileName is passed to the remote object as it is. This class does not check it or
	 * resolve it against any local path.
	 */
	public void DF_CreateVrsInformation(String SerialNumber, String arrayFileName)
		throws DiskArrayException
	{
		try
		{
			remoteServer.DF_CreateVrsInformation(SerialNumber,arrayFileName);
		}
		catch(RemoteException e)
		{
			Throwable exception = e.detail;
			while(exception instanceof RemoteException)
			{
				exception = ((RemoteException)exception).detail;
			}
			if(exception instanceof DiskArrayException)
			{
				throw (DiskArrayException)exception;
			}
			else
			{
				e.printStackTrace(ConmanCommon.out);
				throw new DiskArrayException(45057);
			}
		}
	}

	/**
	 * Reads the parameters for the given control type. ControlType is passed through unchecked.
	 */
	public NowWZParameter DF_GetNowWZParam(String SerialNumber, int ControlType)
		throws DiskArrayException
	{
		try
		{
			return remoteServer.DF_GetNowWZParam(SerialNumber,ControlType);
		}
		catch(RemoteException e)
		{
			Throwable exception = e.detail;
			while(exception instanceof RemoteException)
			{
				exception = ((RemoteException)exception).detail;
			}
			if(exception instanceof DiskArrayException)
			{
				throw (DiskArrayException)exception;
			}
			else
			{
				e.printStackTrace(ConmanCommon.out);
				throw new DiskArrayException(45057);
			}
		}
	}

	/**
	 * Writes Param for the given control type. If this ends in code 45057, the caller cannot tell
	 * whether the server stored it.
	 */
	public void DF_SetNowWZParam(String SerialNumber, int ControlType, NowWZParameter Param)
		throws DiskArrayException
	{
		try
		{
			remoteServer.DF_SetNowWZParam(SerialNumber,ControlType,Param);
		}
		catch(RemoteException e)
		{
			Throwable exception = e.detail;
			while(exception instanceof RemoteException)
			{
				exception = ((RemoteException)exception).detail;
			}
			if(exception instanceof DiskArrayException)
			{
				throw (DiskArrayException)exception;
			}
			else
			{
				e.printStackTrace(ConmanCommon.out);
				throw new DiskArrayException(45057);
			}
		}
	}

	/**
	 * FileName is passed through as it is. Where the trace file is written is decided by the
	 * remote object, not by this class.
	 */
	public void DF_CreateTraceFile2(String SerialNumber,int TraceControlType,String FileName)
		throws DiskArrayException
	{
		try
		{
			remoteServer.DF_CreateTraceFile2(SerialNumber,TraceControlType,FileName);
		}
		catch(RemoteException e)
		{
			Throwable exception = e.detail;
			while(exception instanceof RemoteException)
			{
				exception = ((RemoteException)exception).detail;
			}
			if(exception instanceof DiskArrayException)
			{
				throw (DiskArrayException)exception;
			}
			else
			{
				e.printStackTrace(ConmanCommon.out);
				throw new DiskArrayException(45057);
			}
		}
	}

	/**
	 * Returns the coupling information that the remote object gives for the serial number and
	 * session.
	 */
	public CouplingInfo DF_GetCouplingInfo(String SerialNumber,DFSessionInfo Session)
		throws DiskArrayException
	{
		try
		{
			return remoteServer.DF_GetCouplingInfo(SerialNumber,Session);
		}
		catch(RemoteException e)
		{
			Throwable exception = e.detail;
			while(exception instanceof RemoteException)
			{
				exception = ((RemoteException)exception).detail;
			}
			if(exception instanceof DiskArrayException)
			{
				throw (DiskArrayException)exception;
			}
			else
			{
				e.printStackTrace(ConmanCommon.out);
				throw new DiskArrayException(45057);
			}
		}
	}

	/**
	 * Reads the mail append text for one account on the given serial number.
	 */
	public String DF_GetMailAppendInfo(String SerialNumber,String AccountName)
		throws DiskArrayException
	{
		try
		{
			return remoteServer.DF_GetMailAppendInfo(SerialNumber,AccountName);
		}
		catch(RemoteException e)
		{
			Throwable exception = e.detail;
			while(exception instanceof RemoteException)
			{
				exception = ((RemoteException)exception).detail;
			}
			if(exception instanceof DiskArrayException)
			{
				throw (DiskArrayException)exception;
			}
			else
			{
				e.printStackTrace(ConmanCommon.out);
				throw new DiskArrayException(45057);
			}
		}
	}

	/**
	 * Stores Info for the serial number. Unlike the getter, it takes no account name.
	 */
	public void DF_SetMailAppendInfo(String SerialNumber,String Info)
		throws DiskArrayException
	{
		try
		{
			remoteServer.DF_SetMailAppendInfo(SerialNumber,Info);
		}
		catch(RemoteException e)
		{
			Throwable exception = e.detail;
			while(exception instanceof RemoteException)
			{
				exception = ((RemoteException)exception).detail;
			}
			if(exception instanceof DiskArrayException)
			{
				throw (DiskArrayException)exception;
			}
			else
			{
				e.printStackTrace(ConmanCommon.out);
				throw new DiskArrayException(45057);
			}
		}
	}

	/**
	 * Deletes the mail append text for the serial number. If this ends in code 45057, the caller
	 * cannot tell whether the delete had already taken place.
	 */
	public void DF_DelMailAppendInfo(String SerialNumber)
		throws DiskArrayException
	{
		try
		{
			remoteServer.DF_DelMailAppendInfo(SerialNumber);
		}
		catch(RemoteException e)
		{
			Throwable exception = e.detail;
			while(exception instanceof RemoteException)
			{
				exception = ((RemoteException)exception).detail;
			}
			if(exception instanceof DiskArrayException)
			{
				throw (DiskArrayException)exception;
			}
			else
			{
				e.printStackTrace(ConmanCommon.out);
				throw new DiskArrayException(45057);
			}
		}
	}

	/**
	 * Sends SetInfo within the given session. The same uncertainty applies after a transport
	 * failure as for the other setters.
	 */
	public void DF_SetIntegrationLU(String SerialNumber,DFSessionInfo Session, IntegrationLUSet SetInfo)
		throws DiskArrayException
	{
		try
		{
			remoteServer.DF_SetIntegrationLU(SerialNumber,Session,SetInfo);
		}
		catch(RemoteException e)
		{
			Throwable exception = e.detail;
			while(exception instanceof RemoteException)
			{
				exception = ((RemoteException)exception).detail;
			}
			if(exception instanceof DiskArrayException)
			{
				throw (DiskArrayException)exception;
			}
			else
			{
				e.printStackTrace(ConmanCommon.out);
				throw new DiskArrayException(45057);
			}
		}
	}

	/**
	 * Unlike the other integration LU call, this one takes no session argument.
	 */
	public IntegrationLUInfo DF_IntegrationLUInfo(String SerialNumber )
		throws DiskArrayException
	{
		try
		{
			return remoteServer.DF_IntegrationLUInfo(SerialNumber);
		}
		catch(RemoteException e)
		{
			Throwable exception = e.detail;
			while(exception instanceof RemoteException)
			{
				exception = ((RemoteException)exception).detail;
			}
			if(exception instanceof DiskArrayException)
			{
				throw (DiskArrayException)exception;
			}
			else
			{
				e.printStackTrace(ConmanCommon.out);
				throw new DiskArrayException(45057);
			}
		}
	}

	/**
	 * Returns the PIN information for the serial number and session.
	 */
	public PINInformation DF_GetIntegrationPinInfo(String SerialNumber, DFSessionInfo Session)
		throws DiskArrayException
	{
		try
		{
			return remoteServer.DF_GetIntegrationPinInfo(SerialNumber,Session);
		}
		catch(RemoteException e)
		{
			Throwable exception = e.detail;
			while(exception instanceof RemoteException)
			{
				exception = ((RemoteException)exception).detail;
			}
			if(exception instanceof DiskArrayException)
			{
				throw (DiskArrayException)exception;
			}
			else
			{
				e.printStackTrace(ConmanCommon.out);
				throw new DiskArrayException(45057);
			}
		}
	}

	/**
	 * Returns the int value from the remote object unchanged. This class gives no special meaning
	 * to any value.
	 */
	public int DF_GetLastLogicalUnit(String SerialNumber)
		throws DiskArrayException
	{
		try
		{
			return remoteServer.DF_GetLastLogicalUnit(SerialNumber);
		}
		catch(RemoteException e)
		{
			Throwable exception = e.detail;
			while(exception instanceof RemoteException)
			{
				exception = ((RemoteException)exception).detail;
			}
			if(exception instanceof DiskArrayException)
			{
				throw (DiskArrayException)exception;
			}
			else
			{
				e.printStackTrace(ConmanCommon.out);
				throw new DiskArrayException(45057);
			}
		}
	}

	/**
	 * Returns the web trace data for the serial number and session.
	 */
	public WebTrace DF_GetWebTrace(String SerialNumber,DFSessionInfo Session)
		throws DiskArrayException
	{
		try
		{
			return remoteServer.DF_GetWebTrace(SerialNumber,Session);
		}
		catch(RemoteException e)
		{
			Throwable exception = e.detail;
			while(exception instanceof RemoteException)
			{
				exception = ((RemoteException)exception).detail;
			}
			if(exception instanceof DiskArrayException)
			{
				throw (DiskArrayException)exception;
			}
			else
			{
				e.printStackTrace(ConmanCommon.out);
				throw new DiskArrayException(45057);
			}
		}
	}

	/**
	 * Sends Data to the remote object and returns nothing.
	 */
	public void DF_GUIInitialize(GUIInitialize Data)
		throws DiskArrayException
	{
		try
		{
			remoteServer.DF_GUIInitialize(Data);
		}
		catch(RemoteException e)
		{
			Throwable exception = e.detail;
			while(exception instanceof RemoteException)
			{
				exception = ((RemoteException)exception).detail;
			}
			if(exception instanceof DiskArrayException)
			{
				throw (DiskArrayException)exception;
			}
			else
			{
				e.printStackTrace(ConmanCommon.out);
				throw new DiskArrayException(45057);
			}
		}
	}

	/**
	 * Returns nothing, so any data the remote call gathers is not given back by this method. Page,
	 * subPage, allocSize and sendBuffer are passed through unchecked.
	 */
	public void DF_ModeSense(String SerialNumber ,int Page, int subPage, int allocSize, String sendBuffer)
		throws DiskArrayException
	{
		try
		{
			remoteServer.DF_ModeSense(SerialNumber,Page,subPage,allocSize,sendBuffer);
		}
		catch(RemoteException e)
		{
			Throwable exception = e.detail;
			while(exception instanceof RemoteException)
			{
				exception = ((RemoteException)exception).detail;
			}
			if(exception instanceof DiskArrayException)
			{
				throw (DiskArrayException)exception;
			}
			else
			{
				e.printStackTrace(ConmanCommon.out);
				throw new DiskArrayException(45057);
			}
		}
	}

	/**
	 * The second argument is named Reset here but is passed in the same position as Page in
	 * DF_ModeSense.
	 */
	public void DF_ModeSelect(String SerialNumber,int Reset, int subpage, int allocSize, String sendBuffer)
		throws DiskArrayException
	{
		try
		{
			remoteServer.DF_ModeSelect(SerialNumber,Reset,subpage,allocSize,sendBuffer);
		}
		catch(RemoteException e)
		{
			Throwable exception = e.detail;
			while(exception instanceof RemoteException)
			{
				exception = ((RemoteException)exception).detail;
			}
			if(exception instanceof DiskArrayException)
			{
				throw (DiskArrayException)exception;
			}
			else
			{
				e.printStackTrace(ConmanCommon.out);
				throw new DiskArrayException(45057);
			}
		}
	}

	/**
	 * This is one of the few calls that take no serial number. The array comes from the remote
	 * object as it is, and this class does not replace a null or empty result.
	 */
	public DFLabel[] DF_GetLabelList()
		throws DiskArrayException
	{
		try
		{
			return remoteServer.DF_GetLabelList();
		}
		catch(RemoteException e)
		{
			Throwable exception = e.detail;
			while(exception instanceof RemoteException)
			{
				exception = ((RemoteException)exception).detail;
			}
			if(exception instanceof DiskArrayException)
			{
				throw (DiskArrayException)exception;
			}
			else
			{
				e.printStackTrace(ConmanCommon.out);
				throw new DiskArrayException(45057);
			}
		}
	}

	/**
	 * Reads the source path setting for the serial number and session.
	 */
	public RvrfSrcInfo DF_GetRvrfSrcPath(String SerialNumber, DFSessionInfo Session)
		throws DiskArrayException
	{
		try
		{
			return remoteServer.DF_GetRvrfSrcPath(SerialNumber,Session);
		}
		catch(RemoteException e)
		{
			Throwable exception = e.detail;
			while(exception instanceof RemoteException)
			{
				exception = ((RemoteException)exception).detail;
			}
			if(exception instanceof DiskArrayException)
			{
				throw (DiskArrayException)exception;
			}
			else
			{
				e.printStackTrace(ConmanCommon.out);
				throw new DiskArrayException(45057);
			}
		}
	}

	/**
	 * Writes SrcPath. If this ends in code 45057, the caller cannot tell whether the server
	 * applied it.
	 */
	public void DF_SetRvrfSrcPath(String SerialNumber,DFSessionInfo Session,RvrfSrcArrayUnit SrcPath)
		throws DiskArrayException
	{
		try
		{
			remoteServer.DF_SetRvrfSrcPath(SerialNumber,Session,SrcPath);
		}
		catch(RemoteException e)
		{
			Throwable exception = e.detail;
			while(exception instanceof RemoteException)
			{
				exception = ((RemoteException)exception).detail;
			}
			if(exception instanceof DiskArrayException)
			{
				throw (DiskArrayException)exception;
			}
			else
			{
				e.printStackTrace(ConmanCommon.out);
				throw new DiskArrayException(45057);
			}
		}
	}

	/**
	 * Deletes the source path setting for the serial number and session.
	 */
	public void DF_DelRvrfSrcPath(String SerialNumber, DFSessionInfo Session )
		throws DiskArrayException
	{
		try
		{
			remoteServer.DF_DelRvrfSrcPath(SerialNumber,Session);
		}
		catch(RemoteException e)
		{
			Throwable exception = e.detail;
			while(exception instanceof RemoteException)
			{
				exception = ((RemoteException)exception).detail;
			}
			if(exception instanceof DiskArrayException)
			{
				throw (DiskArrayException)exception;
			}
			else
			{
				e.printStackTrace(ConmanCommon.out);
				throw new DiskArrayException(45057);
			}
		}
	}

	/**
	 * Returns the unit information for the serial number and session.
	 */
	public UnitInformation DF_GetUnitInformation(String SerialNumber,DFSessionInfo Session)
		throws DiskArrayException
	{
		try
		{
			return remoteServer.DF_GetUnitInformation(SerialNumber,Session);
		}
		catch(RemoteException e)
		{
			Throwable exception = e.detail;
			while(exception instanceof RemoteException)
			{
				exception = ((RemoteException)exception).detail;
			}
			if(exception instanceof DiskArrayException)
			{
				throw (DiskArrayException)exception;
			}
			else
			{
				e.printStackTrace(ConmanCommon.out);
				throw new DiskArrayException(45057);
			}
		}
	}

	/**
	 * MaxSize is passed through unchecked. The returned String comes from the remote object.
	 */
	public String DF_ModifyInfo(String Key, int MaxSize)
		throws DiskArrayException
	{
		try
		{
			return remoteServer.DF_ModifyInfo(Key,MaxSize);
		}
		catch(RemoteException e)
		{
			Throwable exception = e.detail;
			while(exception instanceof RemoteException)
			{
				exception = ((RemoteException)exception).detail;
			}
			if(exception instanceof DiskArrayException)
			{
				throw (DiskArrayException)exception;
			}
			else
			{
				e.printStackTrace(ConmanCommon.out);
				throw new DiskArrayException(45057);
			}
		}
	}

	/**
	 * Reads the WWN information for the serial number. No session is passed.
	 */
	public WWNInformation DF_GetWWNInformation(String SerialNumber)
		throws DiskArrayException
	{
		try
		{
			return remoteServer.DF_GetWWNInformation(SerialNumber);
		}
		catch(RemoteException e)
		{
			Throwable exception = e.detail;
			while(exception instanceof RemoteException)
			{
				exception = ((RemoteException)exception).detail;
			}
			if(exception instanceof DiskArrayException)
			{
				throw (DiskArrayException)exception;
			}
			else
			{
				e.printStackTrace(ConmanCommon.out);
				throw new DiskArrayException(45057);
			}
		}
	}

	/**
	 * Writes Data as the WWN information for the serial number.
	 */
	public void DF_SetWWNInformation(String SerialNumber,WWNInformation Data)
		throws DiskArrayException
	{
		try
		{
			remoteServer.DF_SetWWNInformation(SerialNumber,Data);
		}
		catch(RemoteException e)
		{
			Throwable exception = e.detail;
			while(exception instanceof RemoteException)
			{
				exception = ((RemoteException)exception).detail;
			}
			if(exception instanceof DiskArrayException)
			{
				throw (DiskArrayException)exception;
			}
			else
			{
				e.printStackTrace(ConmanCommon.out);
				throw new DiskArrayException(45057);
			}
		}
	}

	/**
	 * Reads the options for all host groups in one call.
	 */
	public HGOption DF_GetHGOptionAll(String SerialNumber,DFSessionInfo Session)
		throws DiskArrayException
	{
		try
		{
			return remoteServer.DF_GetHGOptionAll(SerialNumber,Session);
		}
		catch(RemoteException e)
		{
			Throwable exception = e.detail;
			while(exception instanceof RemoteException)
			{
				exception = ((RemoteException)exception).detail;
			}
			if(exception instanceof DiskArrayException)
			{
				throw (DiskArrayException)exception;
			}
			else
			{
				e.printStackTrace(ConmanCommon.out);
				throw new DiskArrayException(45057);
			}
		}
	}

	/**
	 * Writes the options for all host groups in one call, using Data.
	 */
	public void DF_SetHGOptionAll(String SerialNumber,DFSessionInfo Session, HGOption Data)
		throws DiskArrayException
	{
		try
		{
			remoteServer.DF_SetHGOptionAll(SerialNumber,Session,Data);
		}
		catch(RemoteException e)
		{
			Throwable exception = e.detail;
			while(exception instanceof RemoteException)
			{
				exception = ((RemoteException)exception).detail;
			}
			if(exception instanceof DiskArrayException)
			{
				throw (DiskArrayException)exception;
			}
			else
			{
				e.printStackTrace(ConmanCommon.out);
				throw new DiskArrayException(45057);
			}
		}
	}

	/**
	 * Reads one entry selected by CtlNo, PortNo and HGNo. All
	 * three are passed through unchecked.
	 */
	public HGOptionInfo DF_GetHGOption(String SerialNumber,DFSessionInfo Session, int CtlNo, int PortNo, int HGNo)
		throws DiskArrayException
	{
		try
		{
			return remoteServer.DF_GetHGOption(SerialNumber,Session,CtlNo, PortNo, HGNo);
		}
		catch(RemoteException e)
		{
			Throwable exception = e.detail;
			while(exception instanceof RemoteException)
			{
				exception = ((RemoteException)exception).detail;
			}
			if(exception instanceof DiskArrayException)
			{
				throw (DiskArrayException)exception;
			}
			else
			{
				e.printStackTrace(ConmanCommon.out);
				throw new DiskArrayException(45057);
			}
		}
	}

	/**
	 * Writes HgInfo to the entry selected by the same three int arguments as DF_GetHGOption.
	 */
	public void DF_SetHGOption(String SerialNumber,DFSessionInfo Session, int CtlNo, int PortNo, int HGNo, HGOptionInfo HgInfo)
		throws DiskArrayException
	{
		try
		{
			remoteServer.DF_SetHGOption(SerialNumber,Session,CtlNo, PortNo, HGNo,HgInfo);
		}
		catch(RemoteException e)
		{
			Throwable exception = e.detail;
			while(exception instanceof RemoteException)
			{
				exception = ((RemoteException)exception).detail;
			}
			if(exception instanceof DiskArrayException)
			{
				throw (DiskArrayException)exception;
			}
			else
			{
				e.printStackTrace(ConmanCommon.out);
				throw new DiskArrayException(45057);
			}
		}
	}

	/**
	 * Reads the port options for the serial number and session.
	 */
	public PortOption DF_GetPortOption(String SerialNumber,DFSessionInfo Session)
		throws DiskArrayException
	{
		try
		{
			return remoteServer.DF_GetPortOption(SerialNumber,Session);
		}
		catch(RemoteException e)
		{
			Throwable exception = e.detail;
			while(exception instanceof RemoteException)
			{
				exception = ((RemoteException)exception).detail;
			}
			if(exception instanceof DiskArrayException)
			{
				throw (DiskArrayException)exception;
			}
			else
			{
				e.printStackTrace(ConmanCommon.out);
				throw new DiskArrayException(45057);
			}
		}
	}

	/**
	 * Writes Data as the port options.
	 */
	public void DF_SetPortOption(String SerialNumber,DFSessionInfo Session, PortOption Data)
		throws DiskArrayException
	{
		try
		{
			remoteServer.DF_SetPortOption(SerialNumber,Session,Data);
		}
		catch(RemoteException e)
		{
			Throwable exception = e.detail;
			while(exception instanceof RemoteException)
			{
				exception = ((RemoteException)exception).detail;
			}
			if(exception instanceof DiskArrayException)
			{
				throw (DiskArrayException)exception;
			}
			else
			{
				e.printStackTrace(ConmanCommon.out);
				throw new DiskArrayException(45057);
			}
		}
	}

	/**
	 * Reads the complete mapping list in one call.
	 */
	public LuMapping DF_GetLuMappingListAll(java.lang.String SerialNumber,DFSessionInfo Session)
		throws DiskArrayException
	{
		try
		{
			return remoteServer.DF_GetLuMappingListAll(SerialNumber,Session);
		}
		catch(RemoteException e)
		{
			Throwable exception = e.detail;
			while(exception instanceof RemoteException)
			{
				exception = ((RemoteException)exception).detail;
			}
			if(exception instanceof DiskArrayException)
			{
				throw (DiskArrayException)exception;
			}
			else
			{
				e.printStackTrace(ConmanCommon.out);
				throw new DiskArrayException(45057);
			}
		}
	}

	/**
	 * Writes the complete mapping list in one call, from alllumapping.
	 */
	public void DF_SetLuMappingListAll(String SerialNumber,DFSessionInfo Session, LuMapping alllumapping)
		throws DiskArrayException
	{
		try
		{
			remoteServer.DF_SetLuMappingListAll(SerialNumber,Session,alllumapping);
		}
		catch(RemoteException e)
		{
			Throwable exception = e.detail;
			while(exception instanceof RemoteException)
			{
				exception = ((RemoteException)exception).detail;
			}
			if(exception instanceof DiskArrayException)
			{
				throw (DiskArrayException)exception;
			}
			else
			{
				e.printStackTrace(ConmanCommon.out);
				throw new DiskArrayException(45057);
			}
		}
	}

	/**
	 * The element types of the returned Object array are not fixed by this signature, so callers
	 * have to cast each element.
	 */
	public java.lang.Object[] DF_GetLuMappingList(String SerialNumber,DFSessionInfo Session, int CtlNo,int PortNo,int HGNo)
		throws DiskArrayException
	{
		try
		{
			return remoteServer.DF_GetLuMappingList(SerialNumber,Session,CtlNo,PortNo,HGNo);
		}
		catch(RemoteException e)
		{
			Throwable exception = e.detail;
			while(exception instanceof RemoteException)
			{
				exception = ((RemoteException)exception).detail;
			}
			if(exception instanceof DiskArrayException)
			{
				throw (DiskArrayException)exception;
			}
			else
			{
				e.printStackTrace(ConmanCommon.out);
				throw new DiskArrayException(45057);
			}
		}
	}

	/**
	 * CtlNo, PortNo, HGNo and FirstLun are passed through unchecked. This class gives no
	 * meaning to their values.
	 */
	public void DF_SetLuMappingList(String SerialNumber,DFSessionInfo Session, int CtlNo, int PortNo, int HGNo, int FirstLun, LuMappingHGInfo param)
		throws DiskArrayException
	{
		try
		{
			remoteServer.DF_SetLuMappingList(SerialNumber,Session,CtlNo,PortNo,HGNo,FirstLun,param);
		}
		catch(RemoteException e)
		{
			Throwable exception = e.detail;
			while(exception instanceof RemoteException)
			{
				exception = ((RemoteException)exception).detail;
			}
			if(exception instanceof DiskArrayException)
			{
				throw (DiskArrayException)exception;
			}
			else
			{
				e.printStackTrace(ConmanCommon.out);
				throw new DiskArrayException(45057);
			}
		}
	}



    /**
     * All methods in this class follow the same pattern. One call is forwarded with its arguments
     * unchanged, and only RemoteException is caught and translated. Unchecked exceptions thrown by
     * remoteServer reach the caller untouched.
     */
    public void DF_ChangeMappingMode(String uni, DFSessionInfo sessionInfo, int id) throws DiskArrayException {
        try {
            remoteServer.DF_ChangeMappingMode(uni, sessionInfo, id);
        } catch (RemoteException e) {
            // The root cause is kept separate from e so that e can still be logged whole if no
            // DiskArrayException is found.
            Throwable rootException;
            // The loop body is empty. The header alone walks the detail chain until it reaches the
            // first cause that is not a RemoteException. A RemoteException wrapping another
            // RemoteException wrapping a DiskArrayException therefore ends on the
            // DiskArrayException, however deep the nesting. If a link has a null detail,
            // rootException ends as null, the instanceof test below is false, and the failure
            // becomes error 45057.
            for (rootException = e.detail; rootException instanceof RemoteException;
                    rootException = ((RemoteException)rootException).detail);

            // The DiskArrayException found in the chain is rethrown as the same object, so the
            // caller sees the code the remote side chose, just as with a local call. This check
            // must stay ahead of the printStackTrace call, or expected array errors would be
            // logged as if they were transport failures.
            if (rootException instanceof DiskArrayException)
                throw (DiskArrayException)rootException;

            // The outer exception e is printed rather than rootException. The log therefore keeps
            // every wrapper as well as the underlying cause.
            e.printStackTrace(ConmanCommon.out);
            // Any other remote failure, whatever its cause, is reduced to this single code. The
            // cause is not attached to the new exception, so the stack trace printed above is the
            // only record of what went wrong.
            throw new DiskArrayException(45057);
        }
    }

    /**
     * The value from the remote call is returned as is. On any RemoteException nothing is
     * returned, and the method always ends by throwing.
     */
    public UnitIdentifier DF_GetUnitIdentifier(String uni) throws DiskArrayException {
        try {
            return remoteServer.DF_GetUnitIdentifier(uni);
        } catch (RemoteException e) {
            Throwable rootException;
            for (rootException = e.detail; rootException instanceof RemoteException;
                    rootException = ((RemoteException)rootException).detail);

            if (rootException instanceof DiskArrayException)
                throw (DiskArrayException)rootException;

            e.printStackTrace(ConmanCommon.out);
            throw new DiskArrayException(45057);
        }
    }

    public void DF_SetUnitIdentifier(String uni, UnitIdentifier ui) throws DiskArrayException {
        try {
            remoteServer.DF_SetUnitIdentifier(uni, ui);
        } catch (RemoteException e) {
            Throwable rootException;
            for (rootException = e.detail; rootException instanceof RemoteException;
                    rootException = ((RemoteException)rootException).detail);

            if (rootException instanceof DiskArrayException)
                throw (DiskArrayException)rootException;

            e.printStackTrace(ConmanCommon.out);
            throw new DiskArrayException(45057);
        }
    }

    /**
     * Unlike most methods here, this one sends no uni or session information, only the three ints.
     * The array is returned exactly as the remote call produced it.
     */
    public int[] DF_BlockToByte(int mode, int sizeHigh, int sizeLow) throws DiskArrayException {
        try {
            return remoteServer.DF_BlockToByte(mode,sizeHigh,sizeLow);
        } catch (RemoteException e) {
          Throwable rootException;
          for (rootException = e.detail; rootException instanceof RemoteException;
              rootException = ((RemoteException)rootException).detail);

          if (rootException instanceof DiskArrayException)
            throw (DiskArrayException)rootException;

          e.printStackTrace(ConmanCommon.out);
          throw new DiskArrayException(45057);
        }
    }

    /**
     * The filename string is forwarded without any check or change. Whether it names an existing
     * file is not tested on this side.
     */
    public void DF_ConfigImport(String uni, DFSessionInfo sessionInfo, String filename) throws DiskArrayException {
        try {
            remoteServer.DF_ConfigImport(uni,sessionInfo,filename);
        } catch (RemoteException e) {
          Throwable rootException;
          for (rootException = e.detail; rootException instanceof RemoteException;
              rootException = ((RemoteException)rootException).detail);

          if (rootException instanceof DiskArrayException)
            throw (DiskArrayException)rootException;

          e.printStackTrace(ConmanCommon.out);
          throw new DiskArrayException(45057);
        }
    }

    /**
     * Same handling as DF_ConfigImport: the filename goes to the remote call unchecked.
     */
    public void DF_ConfigExport(String uni, DFSessionInfo sessionInfo, String filename) throws DiskArrayException {
        try {
            remoteServer.DF_ConfigExport(uni,sessionInfo,filename);
        } catch (RemoteException e) {
          Throwable rootException;
          for (rootException = e.detail; rootException instanceof RemoteException;
              rootException = ((RemoteException)rootException).detail);

          if (rootException instanceof DiskArrayException)
            throw (DiskArrayException)rootException;

          e.printStackTrace(ConmanCommon.out);
          throw new DiskArrayException(45057);
        }
    }

    public HGList DF_GetHGList(String uni, DFSessionInfo sessionInfo) throws DiskArrayException {
        try {
            return remoteServer.DF_GetHGList(uni,sessionInfo);
        } catch (RemoteException e) {
          Throwable rootException;
          for (rootException = e.detail; rootException instanceof RemoteException;
              rootException = ((RemoteException)rootException).detail);

          if (rootException instanceof DiskArrayException)
            throw (DiskArrayException)rootException;

          e.printStackTrace(ConmanCommon.out);
          throw new DiskArrayException(45057);
        }
    }

    /**
     * a, b, c and hcgi are passed in the same order the remote method takes them. Reordering
     * either parameter list would silently swap the ints.
     */
    public void DF_CreateHG(String uni, DFSessionInfo sessionInfo, int ctl, int portNo, int hgNo, HGConfig hcgi) throws DiskArrayException {
        try {
            remoteServer.DF_CreateHG(uni,sessionInfo,ctl,portNo,hgNo,hcgi);
        } catch (RemoteException e) {
          Throwable rootException;
          for (rootException = e.detail; rootException instanceof RemoteException;
              rootException = ((RemoteException)rootException).detail);

          if (rootException instanceof DiskArrayException)
            throw (DiskArrayException)rootException;

          e.printStackTrace(ConmanCommon.out);
          throw new DiskArrayException(45057);
        }
    }

    public void DF_DeleteHGList(String uni, DFSessionInfo sessionInfo, DeleteHGList list) throws DiskArrayException {
        try {
            remoteServer.DF_DeleteHGList(uni,sessionInfo,list);
        } catch (RemoteException e) {
          Throwable rootException;
          for (rootException = e.detail; rootException instanceof RemoteException;
              rootException = ((RemoteException)rootException).detail);

          if (rootException instanceof DiskArrayException)
            throw (DiskArrayException)rootException;

          e.printStackTrace(ConmanCommon.out);
          throw new DiskArrayException(45057);
        }
    }

    public void DF_InitHGList(String uni, DFSessionInfo sessionInfo,  InitHGList list) throws DiskArrayException {
        try {
            remoteServer.DF_InitHGList(uni,sessionInfo,list);
        } catch (RemoteException e) {
          Throwable rootException;
          for (rootException = e.detail; rootException instanceof RemoteException;
              rootException = ((RemoteException)rootException).detail);

          if (rootException instanceof DiskArrayException)
            throw (DiskArrayException)rootException;

          e.printStackTrace(ConmanCommon.out);
          throw new DiskArrayException(45057);
        }
    }

    /**
     * ctl, portNo and hgNo are forwarded positionally, so the order here must match the remote
     * signature.
     */
    public void DF_ChangeHG(String uni, DFSessionInfo sessionInfo, int ctl, int portNo, int hgNo, HGConfig hcgi) throws DiskArrayException {
        try {
            remoteServer.DF_ChangeHG(uni,sessionInfo,ctl,portNo,hgNo,hcgi);
        } catch (RemoteException e) {
          Throwable rootException;
          for (rootException = e.detail; rootException instanceof RemoteException;
              rootException = ((RemoteException)rootException).detail);

          if (rootException instanceof DiskArrayException)
            throw (DiskArrayException)rootException;

          e.printStackTrace(ConmanCommon.out);
          throw new DiskArrayException(45057);
        }
    }

    public WWNHGInformation DF_GetWWNHGInformation(String uni, DFSessionInfo sessionInfo) throws DiskArrayException {
        try {
            return remoteServer.DF_GetWWNHGInformation(uni,sessionInfo);
        } catch (RemoteException e) {
          Throwable rootException;
          for (rootException = e.detail; rootException instanceof RemoteException;
              rootException = ((RemoteException)rootException).detail);

          if (rootException instanceof DiskArrayException)
            throw (DiskArrayException)rootException;

          e.printStackTrace(ConmanCommon.out);
          throw new DiskArrayException(45057);
        }
    }

    public void DF_SetWWNHGInformation(String uni, DFSessionInfo sessionInfo, WWNHGInformation information) throws DiskArrayException {
        try {
            remoteServer.DF_SetWWNHGInformation(uni,sessionInfo,information);
        } catch (RemoteException e) {
          Throwable rootException;
          for (rootException = e.detail; rootException instanceof RemoteException;
              rootException = ((RemoteException)rootException).detail);

          if (rootException instanceof DiskArrayException)
            throw (DiskArrayException)rootException;

          e.printStackTrace(ConmanCommon.out);
          throw new DiskArrayException(45057);
        }
    }

    public OnlineSystemParam DF_GetOnlineSystemParam(String uni,DFSessionInfo sessionInfo) throws DiskArrayException {
        try {
          return remoteServer.DF_GetOnlineSystemParam(uni,sessionInfo);
        } catch (RemoteException e) {
          Throwable rootException;
          for (rootException = e.detail; rootException instanceof RemoteException;
              rootException = ((RemoteException)rootException).detail);

          if (rootException instanceof DiskArrayException)
            throw (DiskArrayException)rootException;

          e.printStackTrace(ConmanCommon.out);
          throw new DiskArrayException(45057);
        }
    }

    public void DF_SetOnlineSystemParam(String uni,DFSessionInfo sessionInfo,OnlineSystemParam param) throws DiskArrayException {
        try {
          remoteServer.DF_SetOnlineSystemParam(uni,sessionInfo,param);
        } catch (RemoteException e) {
          Throwable rootException;
          for (rootException = e.detail; rootException instanceof RemoteException;
              rootException = ((RemoteException)rootException).detail);

          if (rootException instanceof DiskArrayException)
            throw (DiskArrayException)rootException;

          e.printStackTrace(ConmanCommon.out);
          throw new DiskArrayException(45057);
        }
    }

    /**
     * This call and DF_LogicalUnitRestore carry only uni and lun, with no session information.
     */
    public void DF_LogicalUnitInvalid(String uni,int lun) throws DiskArrayException {
        try {
          remoteServer.DF_LogicalUnitInvalid(uni,lun);
        } catch (RemoteException e) {
          Throwable rootException;
          for (rootException = e.detail; rootException instanceof RemoteException;
              rootException = ((RemoteException)rootException).detail);

          if (rootException instanceof DiskArrayException)
            throw (DiskArrayException)rootException;

          e.printStackTrace(ConmanCommon.out);
          throw new DiskArrayException(45057);
        }
    }

    public void DF_LogicalUnitRestore(String uni,int lun) throws DiskArrayException {
        try {
          remoteServer.DF_LogicalUnitRestore(uni,lun);
        } catch (RemoteException e) {
          Throwable rootException;
          for (rootException = e.detail; rootException instanceof RemoteException;
              rootException = ((RemoteException)rootException).detail);

          if (rootException instanceof DiskArrayException)
            throw (DiskArrayException)rootException;

          e.printStackTrace(ConmanCommon.out);
          throw new DiskArrayException(45057);
        }
    }

    /**
     * luReallocInfo is passed through without inspection. A null value is forwarded as it is.
     */
    public void DF_LogicalUnitRealloc(String uni,LUReallocInfo luReallocInfo) throws DiskArrayException {
        try {
          remoteServer.DF_LogicalUnitRealloc(uni,luReallocInfo);
        } catch (RemoteException e) {
          Throwable rootException;
          for (rootException = e.detail; rootException instanceof RemoteException;
              rootException = ((RemoteException)rootException).detail);

          if (rootException instanceof DiskArrayException)
            throw (DiskArrayException)rootException;

          e.printStackTrace(ConmanCommon.out);
          throw new DiskArrayException(45057);
        }
    }

    /**
     * The format calls carry no session information, only uni and the list.
     */
    public void DF_EntryFormatList(String uni, FormatList formatList) throws DiskArrayException {
        try {
            remoteServer.DF_EntryFormatList(uni,formatList);
        } catch (RemoteException e) {
          Throwable rootException;
          for (rootException = e.detail; rootException instanceof RemoteException;
              rootException = ((RemoteException)rootException).detail);

          if (rootException instanceof DiskArrayException)
            throw (DiskArrayException)rootException;

          e.printStackTrace(ConmanCommon.out);
          throw new DiskArrayException(45057);
        }
    }
    /**
     * Because this returns a value, there is no fallback result on failure. Every RemoteException
     * path throws.
     */
    public FormatStatusList DF_GetFormatStatusList(String uni) throws DiskArrayException {
        try {
          return remoteServer.DF_GetFormatStatusList(uni);
        } catch (RemoteException e) {
          Throwable rootException;
          for (rootException = e.detail; rootException instanceof RemoteException;
              rootException = ((RemoteException)rootException).detail);

          if (rootException instanceof DiskArrayException)
            throw (DiskArrayException)rootException;

          e.printStackTrace(ConmanCommon.out);
          throw new DiskArrayException(45057);
        }
    }

    public OnlineTuningParam DF_GetOnlineTuningParam(String uni, DFSessionInfo sessionInfo) throws DiskArrayException {
        try {
          return remoteServer.DF_GetOnlineTuningParam(uni,sessionInfo);
        } catch (RemoteException e) {
          Throwable rootException;
          for (rootException = e.detail; rootException instanceof RemoteException;
              rootException = ((RemoteException)rootException).detail);

          if (rootException instanceof DiskArrayException)
            throw (DiskArrayException)rootException;

          e.printStackTrace(ConmanCommon.out);
          throw new DiskArrayException(45057);
        }
    }
    public void DF_SetOnlineTuningParam(String uni, DFSessionInfo sessionInfo, OnlineTuningParam param) throws DiskArrayException {
        try {
          remoteServer.DF_SetOnlineTuningParam(uni,sessionInfo,param);
        } catch (RemoteException e) {
          Throwable rootException;
          for (rootException = e.detail; rootException instanceof RemoteException;
              rootException = ((RemoteException)rootException).detail);

          if (rootException instanceof DiskArrayException)
            throw (DiskArrayException)rootException;

          e.printStackTrace(ConmanCommon.out);
          throw new DiskArrayException(45057);
        }
    }

    /**
     * The plain tuning calls take no session, unlike the Online variants above.
     */
    public TuningParam DF_GetTuningParam(String uni) throws DiskArrayException {
        try {
            return remoteServer.DF_GetTuningParam(uni);
        } catch (RemoteException e) {
            Throwable rootException;
            for (rootException = e.detail; rootException instanceof RemoteException;
                    rootException = ((RemoteException)rootException).detail);
  
            if (rootException instanceof DiskArrayException)
                throw (DiskArrayException)rootException;
  
            e.printStackTrace(ConmanCommon.out);
            throw new DiskArrayException(45057);
        }
    }

    public void DF_SetTuningParam(String uni, TuningParam param) throws DiskArrayException {
        try {
            remoteServer.DF_SetTuningParam(uni, param);
        } catch (RemoteException e) {
            Throwable rootException;
            for (rootException = e.detail; rootException instanceof RemoteException;
                    rootException = ((RemoteException)rootException).detail);
  
            if (rootException instanceof DiskArrayException)
                throw (DiskArrayException)rootException;
  
            e.printStackTrace(ConmanCommon.out);
            throw new DiskArrayException(45057);
        }
    }

    public PoolInfo DF_GetPoolInformation(String uni,DFSessionInfo sessionInfo) throws DiskArrayException {
        try {
          return remoteServer.DF_GetPoolInformation(uni,sessionInfo);
        } catch (RemoteException e) {
          Throwable rootException;
          for (rootException = e.detail; rootException instanceof RemoteException;
              rootException = ((RemoteException)rootException).detail);
          if (rootException instanceof DiskArrayException)
            throw (DiskArrayException)rootException;
          e.printStackTrace(ConmanCommon.out);
          throw new DiskArrayException(45057);
        }
    }

    public void DF_ChangePoolInformation(String uni,DFSessionInfo sessionInfo,ChgPoolInfo poolInfo) throws DiskArrayException {
        try {
          remoteServer.DF_ChangePoolInformation(uni,sessionInfo,poolInfo);
        } catch (RemoteException e) {
          Throwable rootException;
          for (rootException = e.detail; rootException instanceof RemoteException;
              rootException = ((RemoteException)rootException).detail);
          if (rootException instanceof DiskArrayException)
            throw (DiskArrayException)rootException;
          e.printStackTrace(ConmanCommon.out);
          throw new DiskArrayException(45057);
        }
    }

    /**
     * a, b and c are forwarded positionally, as in DF_CreateVVOL. The two methods share a
     * parameter shape but call different remote operations.
     */
    public void DF_PoolLUAdd(String uni,DFSessionInfo sessionInfo,int a,int b,int c) throws DiskArrayException {
        try {
          remoteServer.DF_PoolLUAdd(uni,sessionInfo,a,b,c);
        } catch (RemoteException e) {
          Throwable rootException;
          for (rootException = e.detail; rootException instanceof RemoteException;
              rootException = ((RemoteException)rootException).detail);
          if (rootException instanceof DiskArrayException)
            throw (DiskArrayException)rootException;
          e.printStackTrace(ConmanCommon.out);
          throw new DiskArrayException(45057);
        }
    }

    /**
     * The list goes to the remote call unchanged. An empty or null list is not rejected here.
     */
    public void DF_PoolLUAddList(String uni,DFSessionInfo sessionInfo,int a,int b,PoolLuAddList list) throws DiskArrayException {
        try {
          remoteServer.DF_PoolLUAddList(uni,sessionInfo,a,b,list);
        } catch (RemoteException e) {
          Throwable rootException;
          for (rootException = e.detail; rootException instanceof RemoteException;
              rootException = ((RemoteException)rootException).detail);
          if (rootException instanceof DiskArrayException)
            throw (DiskArrayException)rootException;
          e.printStackTrace(ConmanCommon.out);
          throw new DiskArrayException(45057);
        }
    }

    /**
     * No list is involved, only the two ints. Any range check on them is left to the remote side.
     */
    public void DF_PoolLUAllDelete(String uni,DFSessionInfo sessionInfo,int a,int b) throws DiskArrayException {
        try {
          remoteServer.DF_PoolLUAllDelete(uni,sessionInfo,a,b);
        } catch (RemoteException e) {
          Throwable rootException;
          for (rootException = e.detail; rootException instanceof RemoteException;
              rootException = ((RemoteException)rootException).detail);
          if (rootException instanceof DiskArrayException)
            throw (DiskArrayException)rootException;
          e.printStackTrace(ConmanCommon.out);
          throw new DiskArrayException(45057);
        }
    }

    public void DF_CreateVVOL(String uni,DFSessionInfo sessionInfo,int a,int b,int c) throws DiskArrayException {
        try {
          remoteServer.DF_CreateVVOL(uni,sessionInfo,a,b,c);
        } catch (RemoteException e) {
          Throwable rootException;
          for (rootException = e.detail; rootException instanceof RemoteException;
              rootException = ((RemoteException)rootException).detail);
          if (rootException instanceof DiskArrayException)
            throw (DiskArrayException)rootException;
          e.printStackTrace(ConmanCommon.out);
          throw new DiskArrayException(45057);
        }
    }

    /**
     * id is the second int here, after a. Callers must keep that order.
     */
    public void DF_DeleteVVOL(String uni,DFSessionInfo sessionInfo,int a,int id) throws DiskArrayException {
        try {
          remoteServer.DF_DeleteVVOL(uni,sessionInfo,a,id);
        } catch (RemoteException e) {
          Throwable rootException;
          for (rootException = e.detail; rootException instanceof RemoteException;
              rootException = ((RemoteException)rootException).detail);
          if (rootException instanceof DiskArrayException)
            throw (DiskArrayException)rootException;
          e.printStackTrace(ConmanCommon.out);
          throw new DiskArrayException(45057);
        }
    }

    /**
     * The three pair-information methods have identical signatures and error handling. They differ
     * only in which remote method they invoke.
     */
    public PairInfo DF_GetPairInformation(String uni, DFSessionInfo sessionInfo) throws DiskArrayException {
        try {
          return remoteServer.DF_GetPairInformation(uni,sessionInfo);
        } catch (RemoteException e) {
          Throwable rootException;
          for (rootException = e.detail; rootException instanceof RemoteException;
              rootException = ((RemoteException)rootException).detail);
          if (rootException instanceof DiskArrayException)
            throw (DiskArrayException)rootException;
          e.printStackTrace(ConmanCommon.out);
          throw new DiskArrayException(45057);
        }
    }

    public PairInfo DF_GetPairInformationLite(String uni, DFSessionInfo sessionInfo) throws DiskArrayException {
        try {
          return remoteServer.DF_GetPairInformationLite(uni,sessionInfo);
        } catch (RemoteException e) {
          Throwable rootException;
          for (rootException = e.detail; rootException instanceof RemoteException;
              rootException = ((RemoteException)rootException).detail);
          if (rootException instanceof DiskArrayException)
            throw (DiskArrayException)rootException;
          e.printStackTrace(ConmanCommon.out);
          throw new DiskArrayException(45057);
        }
    }
    public PairInfo DF_GetPairInformationLite2(String uni, DFSessionInfo sessionInfo) throws DiskArrayException {
        try {
          return remoteServer.DF_GetPairInformationLite2(uni,sessionInfo);
        } catch (RemoteException e) {
          Throwable rootException;
          for (rootException = e.detail; rootException instanceof RemoteException;
              rootException = ((RemoteException)rootException).detail);
          if (rootException instanceof DiskArrayException)
            throw (DiskArrayException)rootException;
          e.printStackTrace(ConmanCommon.out);
          throw new DiskArrayException(45057);
        }
    }
    public IntegrationLUInfo2 DF_IntegrationLUInfo2(String uni, DFSessionInfo sessionInfo) throws DiskArrayException { 
      try {
        return remoteServer.DF_IntegrationLUInfo2(uni,sessionInfo);
      } catch (RemoteException e) {
        Throwable rootException;
        for (rootException = e.detail; rootException instanceof RemoteException;
            rootException = ((RemoteException)rootException).detail);
        if (rootException instanceof DiskArrayException)
          throw (DiskArrayException)rootException;
        e.printStackTrace(ConmanCommon.out);
        throw new DiskArrayException(45057);
      }
    }

    /**
     * This matches DF_ConfigImport except for option, which is forwarded without interpretation.
     */
    public void DF_ConfigImportEx(String uni, DFSessionInfo sessionInfo, String filename, int option) throws DiskArrayException {
      try {
        remoteServer.DF_ConfigImportEx(uni, sessionInfo, filename, option);
      } catch (RemoteException e) {
        Throwable rootException;
        for (rootException = e.detail; rootException instanceof RemoteException;
            rootException = ((RemoteException)rootException).detail);

        if (rootException instanceof DiskArrayException)
          throw (DiskArrayException)rootException;

        e.printStackTrace(ConmanCommon.out);
        throw new DiskArrayException(45057);
      }
    }

    /**
     * count is passed on without a range check. The returned array, including its length, is
     * whatever the remote call produced.
     */
    public PerformanceAll[] DF_GetPerformanceAll(String uni, DFSessionInfo sessionInfo, int count) throws DiskArrayException {
      try {
        return remoteServer.DF_GetPerformanceAll(uni,sessionInfo,count);
      } catch (RemoteException e) {
        Throwable rootException;
        for (rootException = e.detail; rootException instanceof RemoteException;
            rootException = ((RemoteException)rootException).detail);
        if (rootException instanceof DiskArrayException)
          throw (DiskArrayException)rootException;
        e.printStackTrace(ConmanCommon.out);
        throw new DiskArrayException(45057);
      }
    }

    /**
     * The int result comes only from a successful call. A failure never produces a default value
     * such as 0; it always throws instead.
     */
    public int DF_GetPfmStatisCfg(String uni,DFSessionInfo sessionInfo) throws DiskArrayException {
      try {
        return remoteServer.DF_GetPfmStatisCfg(uni,sessionInfo);
      } catch (RemoteException e) {
        Throwable rootException;
        for (rootException = e.detail; rootException instanceof RemoteException;
            rootException = ((RemoteException)rootException).detail);
        if (rootException instanceof DiskArrayException)
          throw (DiskArrayException)rootException;
        e.printStackTrace(ConmanCommon.out);
        throw new DiskArrayException(45057);
      }
    }

    /**
     * interval is forwarded unchanged. Zero or negative values are not filtered here.
     */
    public void DF_SetPfmStatisCfg(String uni, DFSessionInfo sessionInfo, int interval) throws DiskArrayException {
      try {
        remoteServer.DF_SetPfmStatisCfg(uni,sessionInfo,interval);
      } catch (RemoteException e) {
        Throwable rootException;
        for (rootException = e.detail; rootException instanceof RemoteException;
            rootException = ((RemoteException)rootException).detail);
        if (rootException instanceof DiskArrayException)
          throw (DiskArrayException)rootException;
        e.printStackTrace(ConmanCommon.out);
        throw new DiskArrayException(45057);
      }
    }



	/**
	 * Template for every method in this class: forward the arguments as given, return the remote
	 * result, and map failures. A DiskArrayException raised remotely reaches the caller with its
	 * own code. Any other failure becomes DiskArrayException(45057).
	 */
	public HGParameterID DF_GetHGParameterID(String UnitName, DFSessionInfo DFSI, int CapID) throws DiskArrayException
	{
		try {
			// No argument is checked on this side. Whatever the remote side does with a null or
			// out-of-range value decides the outcome.
			return remoteServer.DF_GetHGParameterID(UnitName, DFSI, CapID) ;
		} catch(RemoteException e) {
			// unwrap nested RemoteExceptions to find the original cause
			Throwable th = e.detail;
			// The walk stops at the first cause that is not a RemoteException. For example,
			// RemoteException → RemoteException → DiskArrayException loops twice and lands on the
			// DiskArrayException. If a detail is null, th ends as null, fails the instanceof test
			// below and takes the generic branch.
			while(th instanceof RemoteException) {
				th = ((RemoteException)th).detail;
			}
			// Rethrowing the unwrapped exception object keeps the error code chosen remotely
			// instead of replacing it with the generic one. No stack trace is printed on this
			// path.
			if(th instanceof DiskArrayException) {
				throw (DiskArrayException)th;
			} else {
				// Only failures that are not DiskArrayException get logged. The outer exception is
				// printed, and because RemoteException reports detail as its cause, the trace
				// still shows the whole nested chain.
				e.printStackTrace(ConmanCommon.out);
				// Every transport-level or unexpected failure maps to this one code, so callers
				// cannot tell them apart by code. The new exception is built from the int alone
				// with no cause attached, so the printed trace is the only record of the specific
				// failure.
				throw new DiskArrayException(45057);
			}
		}
	}

	/**
	 * Same forward-and-translate pattern as DF_GetHGParameterID. Each method carries its own copy
	 * of the unwrapping and mapping, so a change to the error handling has to be repeated in every
	 * method to stay consistent.
	 */
	public HGParameterList DF_GetHGParameterList(String UnitName, DFSessionInfo DFSI) throws DiskArrayException
	{
		try {
			return remoteServer.DF_GetHGParameterList(UnitName, DFSI) ;
		} catch(RemoteException e) {
			Throwable th = e.detail;
			while(th instanceof RemoteException) {
				th = ((RemoteException)th).detail;
			}
			if(th instanceof DiskArrayException) {
				throw (DiskArrayException)th;
			} else {
				e.printStackTrace(ConmanCommon.out);
				throw new DiskArrayException(45057);
			}
		}
	}

	public LuGuardInformation DF_GetLuGuardInformation(String UnitName, DFSessionInfo DFSI) throws DiskArrayException
	{
		try {
			return remoteServer.DF_GetLuGuardInformation(UnitName, DFSI) ;
		} catch(RemoteException e) {
			Throwable th = e.detail;
			while(th instanceof RemoteException) {
				th = ((RemoteException)th).detail;
			}
			if(th instanceof DiskArrayException) {
				throw (DiskArrayException)th;
			} else {
				e.printStackTrace(ConmanCommon.out);
				throw new DiskArrayException(45057);
			}
		}
	}

	/**
	 * Void remote setters report success only by returning normally. Any failure surfaces as an
	 * exception, including one that happens after the request was sent, and nothing is undone on
	 * this side.
	 */
	public void DF_SetLuAccessLevel(String UnitName, DFSessionInfo DFSI, LuAccessLevel luAL) throws DiskArrayException
	{
		try {
			remoteServer.DF_SetLuAccessLevel(UnitName, DFSI, luAL);
		} catch(RemoteException e) {
			Throwable th = e.detail;
			while(th instanceof RemoteException) {
				th = ((RemoteException)th).detail;
			}
			if(th instanceof DiskArrayException) {
				throw (DiskArrayException)th;
			} else {
				e.printStackTrace(ConmanCommon.out);
				throw new DiskArrayException(45057);
			}
		}
	}

	public void DF_SetSvolDisableMode(String UnitName, DFSessionInfo DFSI, int svolDisableMode, int ldevNo) throws DiskArrayException {
		try {
			remoteServer.DF_SetSvolDisableMode(UnitName, DFSI, svolDisableMode, ldevNo);
		} catch(RemoteException e) {
			Throwable th = e.detail;
			while(th instanceof RemoteException) {
				th = ((RemoteException)th).detail;
			}
			if(th instanceof DiskArrayException) {
				throw (DiskArrayException)th;
			} else {
				e.printStackTrace(ConmanCommon.out);
				throw new DiskArrayException(45057);
			}
		}
	}

	/**
	 * lun and term are forwarded unchanged. Any range limit on them is applied only on
	 * the remote side.
	 */
	public void DF_ExtendRetentionTerm(String UnitName, DFSessionInfo DFSI, int lun, int term) throws DiskArrayException {
		try {
			remoteServer.DF_ExtendRetentionTerm(UnitName, DFSI, lun, term);
		} catch(RemoteException e) {
			Throwable th = e.detail;
			while(th instanceof RemoteException) {
				th = ((RemoteException)th).detail;
			}
			if(th instanceof DiskArrayException) {
				throw (DiskArrayException)th;
			} else {
				e.printStackTrace(ConmanCommon.out);
				throw new DiskArrayException(45057);
			}
		}
	}

	public void DF_SetExpirationLock(String UnitName, DFSessionInfo DFSI, int ldevNo) throws DiskArrayException {
		try {
			remoteServer.DF_SetExpirationLock(UnitName, DFSI, ldevNo);
		} catch(RemoteException e) {
			Throwable th = e.detail;
			while(th instanceof RemoteException) {
				th = ((RemoteException)th).detail;
			}
			if(th instanceof DiskArrayException) {
				throw (DiskArrayException)th;
			} else {
				e.printStackTrace(ConmanCommon.out);
				throw new DiskArrayException(45057);
			}
		}
	}

	public QuickFormatOption DF_GetQuickFormatOption(String UnitName, DFSessionInfo DFSI) throws DiskArrayException {
		try {
			return remoteServer.DF_GetQuickFormatOption(UnitName, DFSI);
		} catch(RemoteException e) {
			Throwable th = e.detail;
			while(th instanceof RemoteException) {
				th = ((RemoteException)th).detail;
			}
			if(th instanceof DiskArrayException) {
				throw (DiskArrayException)th;
			} else {
				e.printStackTrace(ConmanCommon.out);
				throw new DiskArrayException(45057);
			}
		}
	}

	public void DF_SetQuickFormatOption(String UnitName, DFSessionInfo DFSI, QuickFormatOption qfo) throws DiskArrayException {
		try {
			remoteServer.DF_SetQuickFormatOption(UnitName, DFSI, qfo);
		} catch(RemoteException e) {
			Throwable th = e.detail;
			while(th instanceof RemoteException) {
				th = ((RemoteException)th).detail;
			}
			if(th instanceof DiskArrayException) {
				throw (DiskArrayException)th;
			} else {
				e.printStackTrace(ConmanCommon.out);
				throw new DiskArrayException(45057);
			}
		}
	}

	public void DF_EntryQuickFormatList(String UnitName, DFSessionInfo DFSI, QuickFormatList qfl) throws DiskArrayException {
		try {
			remoteServer.DF_EntryQuickFormatList(UnitName, DFSI, qfl);
		} catch(RemoteException e) {
			Throwable th = e.detail;
			while(th instanceof RemoteException) {
				th = ((RemoteException)th).detail;
			}
			if(th instanceof DiskArrayException) {
				throw (DiskArrayException)th;
			} else {
				e.printStackTrace(ConmanCommon.out);
				throw new DiskArrayException(45057);
			}
		}
	}

	public QuickFormatStatusList DF_GetQuickFormatStatusList(String UnitName, DFSessionInfo DFSI) throws DiskArrayException {
		try {
			return remoteServer.DF_GetQuickFormatStatusList(UnitName, DFSI);
		} catch(RemoteException e) {
			Throwable th = e.detail;
			while(th instanceof RemoteException) {
				th = ((RemoteException)th).detail;
			}
			if(th instanceof DiskArrayException) {
				throw (DiskArrayException)th;
			} else {
				e.printStackTrace(ConmanCommon.out);
				throw new DiskArrayException(45057);
			}
		}
	}

	/**
	 * Forwarded with no arguments, so no unit name or session is sent from this side. Failures are
	 * translated the same way as in the other methods.
	 */
	public MicroFileInformation DF_GetMicroFileInformation() throws DiskArrayException {
		try {
			return remoteServer.DF_GetMicroFileInformation();
		} catch(RemoteException e) {
			Throwable th = e.detail;
			while(th instanceof RemoteException) {
				th = ((RemoteException)th).detail;
			}
			if(th instanceof DiskArrayException) {
				throw (DiskArrayException)th;
			} else {
				e.printStackTrace(ConmanCommon.out);
				throw new DiskArrayException(45057);
			}
		}
	}

	/**
	 * The int is the remote result returned as is. A failure never yields a sentinel value; it
	 * always throws.
	 */
	public int DF_GetMicroDownloadCountEx(String UnitName, int CTL) throws DiskArrayException {
		try {
			return remoteServer.DF_GetMicroDownloadCountEx(UnitName, CTL);
		} catch(RemoteException e) {
			Throwable th = e.detail;
			while(th instanceof RemoteException) {
				th = ((RemoteException)th).detail;
			}
			if(th instanceof DiskArrayException) {
				throw (DiskArrayException)th;
			} else {
				e.printStackTrace(ConmanCommon.out);
				throw new DiskArrayException(45057);
			}
		}
	}

	/**
	 * LDEV_Start and LDEV_End are forwarded as given. Their order and range are not checked here.
	 */
	public void DF_MicroDownloadEx(String UnitName, DFSessionInfo dfSI, int CTL, int ParityGroupNo, int LDEV_Start, int LDEV_End) throws DiskArrayException {
		try {
			remoteServer.DF_MicroDownloadEx(UnitName, dfSI, CTL, ParityGroupNo, LDEV_Start, LDEV_End);
		} catch(RemoteException e) {
			Throwable th = e.detail;
			while(th instanceof RemoteException) {
				th = ((RemoteException)th).detail;
			}
			if(th instanceof DiskArrayException) {
				throw (DiskArrayException)th;
			} else {
				e.printStackTrace(ConmanCommon.out);
				throw new DiskArrayException(45057);
			}
		}
	}

	public MicroReplaceInformation DF_MicroReplaceEx(String UnitName, DFSessionInfo dfSI, int CTL) throws DiskArrayException {
		try {
			return remoteServer.DF_MicroReplaceEx(UnitName, dfSI, CTL);
		} catch(RemoteException e) {
			Throwable th = e.detail;
			while(th instanceof RemoteException) {
				th = ((RemoteException)th).detail;
			}
			if(th instanceof DiskArrayException) {
				throw (DiskArrayException)th;
			} else {
				e.printStackTrace(ConmanCommon.out);
				throw new DiskArrayException(45057);
			}
		}
	}

	public void DF_CompleteMicroReplace(String UnitName, DFSessionInfo dfSI, int CTL) throws DiskArrayException {
		try {
			remoteServer.DF_CompleteMicroReplace(UnitName, dfSI, CTL);
		} catch(RemoteException e) {
			Throwable th = e.detail;
			while(th instanceof RemoteException) {
				th = ((RemoteException)th).detail;
			}
			if(th instanceof DiskArrayException) {
				throw (DiskArrayException)th;
			} else {
				e.printStackTrace(ConmanCommon.out);
				throw new DiskArrayException(45057);
			}
		}
	}

	public void DF_PerformanceOutputAll(String UnitName,PerformanceOutputInfo POI)throws DiskArrayException
	{
		try {
			remoteServer.DF_PerformanceOutputAll(UnitName,POI);
		} catch(RemoteException e) {
			Throwable th = e.detail;
			while(th instanceof RemoteException) {
				th = ((RemoteException)th).detail;
			}
			if(th instanceof DiskArrayException) {
				throw (DiskArrayException)th;
			} else {
				e.printStackTrace(ConmanCommon.out);
				throw new DiskArrayException(45057);
			}
		}
	}

	public void DF_PerformanceOutputSkip(String UnitName, int BufferID, int ID, DFTime StartTime) throws DiskArrayException
	{
		try {
			remoteServer.DF_PerformanceOutputSkip(UnitName, BufferID, ID, StartTime);
		} catch(RemoteException e) {
			Throwable th = e.detail;
			while(th instanceof RemoteException) {
				th = ((RemoteException)th).detail;
			}
			if(th instanceof DiskArrayException) {
				throw (DiskArrayException)th;
			} else {
				e.printStackTrace(ConmanCommon.out);
				throw new DiskArrayException(45057);
			}
		}
	}

	/**
	 * The int result comes straight from the remote call. Any failure throws instead of returning
	 * a value.
	 */
	public int DF_LogicalUnitFormatImmediateCTL(String UnitName, int CTL, int LDEV_No) throws DiskArrayException {
		try {
			return remoteServer.DF_LogicalUnitFormatImmediateCTL(UnitName, CTL, LDEV_No);
		} catch(RemoteException e) {
			Throwable th = e.detail;
			while(th instanceof RemoteException) {
				th = ((RemoteException)th).detail;
			}
			if(th instanceof DiskArrayException) {
				throw (DiskArrayException)th;
			} else {
				e.printStackTrace(ConmanCommon.out);
				throw new DiskArrayException(45057);
			}
		}
	}

	public RemoteDeviceInformation DF_GetRemoteDeviceInformation(String UnitName, DFSessionInfo DFSI) throws DiskArrayException
	{
		try {
			return remoteServer.DF_GetRemoteDeviceInformation(UnitName, DFSI) ;
		} catch(RemoteException e) {
			Throwable th = e.detail;
			while(th instanceof RemoteException) {
				th = ((RemoteException)th).detail;
			}
			if(th instanceof DiskArrayException) {
				throw (DiskArrayException)th;
			} else {
				e.printStackTrace(ConmanCommon.out);
				throw new DiskArrayException(45057);
			}
		}
	}

	public void DF_SetRemoteDeviceInformation(String UnitName, DFSessionInfo DFSI, RemoteDeviceInformation RDI) throws DiskArrayException
	{
		try {
			remoteServer.DF_SetRemoteDeviceInformation(UnitName, DFSI, RDI);
		} catch(RemoteException e) {
			Throwable th = e.detail;
			while(th instanceof RemoteException) {
				th = ((RemoteException)th).detail;
			}
			if(th instanceof DiskArrayException) {
				throw (DiskArrayException)th;
			} else {
				e.printStackTrace(ConmanCommon.out);
				throw new DiskArrayException(45057);
			}
		}
	}

	public ModeSelSns_Page0A DF_ModeSensePage0A(String UnitName, int CTL) throws DiskArrayException {
		try {
			return remoteServer.DF_ModeSensePage0A(UnitName, CTL);
		} catch(RemoteException e) {
			Throwable th = e.detail;
			while(th instanceof RemoteException) {
				th = ((RemoteException)th).detail;
			}
			if(th instanceof DiskArrayException) {
				throw (DiskArrayException)th;
			} else {
				e.printStackTrace(ConmanCommon.out);
				throw new DiskArrayException(45057);
			}
		}
	}

	public void DF_ModeSelectPage0A(String UnitName, int CTL, ModeSelSns_Page0A mssp) throws DiskArrayException {
		try {
			remoteServer.DF_ModeSelectPage0A(UnitName, CTL, mssp);
		} catch(RemoteException e) {
			Throwable th = e.detail;
			while(th instanceof RemoteException) {
				th = ((RemoteException)th).detail;
			}
			if(th instanceof DiskArrayException) {
				throw (DiskArrayException)th;
			} else {
				e.printStackTrace(ConmanCommon.out);
				throw new DiskArrayException(45057);
			}
		}
	}

	public SATADriveInformation DF_GetSATADriveInformation(String UnitName, DFSessionInfo DFSI) throws DiskArrayException {
		try {
			return remoteServer.DF_GetSATADriveInformation(UnitName, DFSI) ;
		} catch(RemoteException e) {
			Throwable th = e.detail;
			while(th instanceof RemoteException) {
				th = ((RemoteException)th).detail;
			}
			if(th instanceof DiskArrayException) {
				throw (DiskArrayException)th;
			} else {
				e.printStackTrace(ConmanCommon.out);
				throw new DiskArrayException(45057);
			}
		}
	}

	public void DF_SetSATADriveInformation(String UnitName, DFSessionInfo DFSI, SATADriveInformation information) throws DiskArrayException {
		try {
			remoteServer.DF_SetSATADriveInformation(UnitName, DFSI, information) ;
		} catch(RemoteException e) {
			Throwable th = e.detail;
			while(th instanceof RemoteException) {
				th = ((RemoteException)th).detail;
			}
			if(th instanceof DiskArrayException) {
				throw (DiskArrayException)th;
			} else {
				e.printStackTrace(ConmanCommon.out);
				throw new DiskArrayException(45057);
			}
		}
	}

	public SATADriveRestoration DF_GetSATADriveRestoration(String UnitName, DFSessionInfo DFSI) throws DiskArrayException {
		try {
			return remoteServer.DF_GetSATADriveRestoration(UnitName, DFSI) ;
		} catch(RemoteException e) {
			Throwable th = e.detail;
			while(th instanceof RemoteException) {
				th = ((RemoteException)th).detail;
			}
			if(th instanceof DiskArrayException) {
				throw (DiskArrayException)th;
			} else {
				e.printStackTrace(ConmanCommon.out);
				throw new DiskArrayException(45057);
			}
		}
	}

	public void DF_SetSATADriveRestoration(String UnitName, DFSessionInfo DFSI, SATADriveRestoration restoration) throws DiskArrayException {
		try {
			remoteServer.DF_SetSATADriveRestoration(UnitName, DFSI, restoration) ;
		} catch(RemoteException e) {
			Throwable th = e.detail;
			while(th instanceof RemoteException) {
				th = ((RemoteException)th).detail;
			}
			if(th instanceof DiskArrayException) {
				throw (DiskArrayException)th;
			} else {
				e.printStackTrace(ConmanCommon.out);
				throw new DiskArrayException(45057);
			}
		}
	}

	// Parity correction list関連
	public void DF_EntryParityCorrectionList(String UnitName, DFSessionInfo DFSI, ParityCorrectionList pcl) throws DiskArrayException {
		try {
			remoteServer.DF_EntryParityCorrectionList(UnitName, DFSI, pcl) ;
		} catch(RemoteException e) {
			Throwable th = e.detail;
			while(th instanceof RemoteException) {
				th = ((RemoteException)th).detail;
			}
			if(th instanceof DiskArrayException) {
				throw (DiskArrayException)th;
			} else {
				e.printStackTrace(ConmanCommon.out);
				throw new DiskArrayException(45057);
			}
		}
	}

	public ParityCorrectionStatusList DF_GetParityCorrectionStatusList(String UnitName, DFSessionInfo DFSI) throws DiskArrayException {
		try {
			return remoteServer.DF_GetParityCorrectionStatusList(UnitName, DFSI) ;
		} catch(RemoteException e) {
			Throwable th = e.detail;
			while(th instanceof RemoteException) {
				th = ((RemoteException)th).detail;
			}
			if(th instanceof DiskArrayException) {
				throw (DiskArrayException)th;
			} else {
				e.printStackTrace(ConmanCommon.out);
				throw new DiskArrayException(45057);
			}
		}
	}

	public PerformanceCollectGraphInfo DF_PerformanceOutputGraphInfo(
			String unitName, DFSessionInfo DFSI,
			PerformanceOutputGraphInfo pogi) throws DiskArrayException {
		try {
			return remoteServer.DF_PerformanceOutputGraphInfo(unitName, DFSI, pogi) ;
		} catch(RemoteException e) {
			Throwable th = e.detail;
			while(th instanceof RemoteException) {
				th = ((RemoteException)th).detail;
			}
			if(th instanceof DiskArrayException) {
				throw (DiskArrayException)th;
			} else {
				e.printStackTrace(ConmanCommon.out);
				throw new DiskArrayException(45057);
			}
		}
	}

	public void DF_ENCMicroFileConcat(String unitName, DFSessionInfo DFSI, String filePath) throws DiskArrayException {
		try {
			remoteServer.DF_ENCMicroFileConcat(unitName, DFSI, filePath) ;
		} catch(RemoteException e) {
			Throwable th = e.detail;
			while(th instanceof RemoteException) {
				th = ((RemoteException)th).detail;
			}
			if(th instanceof DiskArrayException) {
				throw (DiskArrayException)th;
			} else {
				e.printStackTrace(ConmanCommon.out);
				throw new DiskArrayException(45057);
			}
		}
	}

	/**
	 * Takes no arguments, so it sends no unit or session context. Failures map exactly as in the
	 * other methods.
	 */
	public void DF_CancelENCMicroFileConcat() throws DiskArrayException {
		try {
			remoteServer.DF_CancelENCMicroFileConcat() ;
		} catch(RemoteException e) {
			Throwable th = e.detail;
			while(th instanceof RemoteException) {
				th = ((RemoteException)th).detail;
			}
			if(th instanceof DiskArrayException) {
				throw (DiskArrayException)th;
			} else {
				e.printStackTrace(ConmanCommon.out);
				throw new DiskArrayException(45057);
			}
		}
	}

	public ENCMicroInformation DF_GetENCMicroInformation() throws DiskArrayException {
		try {
			return remoteServer.DF_GetENCMicroInformation() ;
		} catch(RemoteException e) {
			Throwable th = e.detail;
			while(th instanceof RemoteException) {
				th = ((RemoteException)th).detail;
			}
			if(th instanceof DiskArrayException) {
				throw (DiskArrayException)th;
			} else {
				e.printStackTrace(ConmanCommon.out);
				throw new DiskArrayException(45057);
			}
		}
	}

	public ENCMicroInformation DF_GetENCMicroInformationEx(String unitName, DFSessionInfo DFSI) throws DiskArrayException {
		try {
			return remoteServer.DF_GetENCMicroInformationEx(unitName, DFSI);
		} catch(RemoteException e) {
			Throwable th = e.detail;
			while(th instanceof RemoteException) {
				th = ((RemoteException)th).detail;
			}
			if(th instanceof DiskArrayException) {
				throw (DiskArrayException)th;
			} else {
				e.printStackTrace(ConmanCommon.out);
				throw new DiskArrayException(45057);
			}
		}
	}

	public int DF_GetENCMicroDownloadCount(String unitName, DFSessionInfo DFSI) throws DiskArrayException {
		try {
			return remoteServer.DF_GetENCMicroDownloadCount(unitName, DFSI) ;
		} catch(RemoteException e) {
			Throwable th = e.detail;
			while(th instanceof RemoteException) {
				th = ((RemoteException)th).detail;
			}
			if(th instanceof DiskArrayException) {
				throw (DiskArrayException)th;
			} else {
				e.printStackTrace(ConmanCommon.out);
				throw new DiskArrayException(45057);
			}
		}
	}

	/**
	 * driveNo and loopNo go through unchecked, and the int result is returned unchanged.
	 */
	public int DF_ENCMicroDownload(String unitName, DFSessionInfo DFSI, int driveNo, int loopNo) throws DiskArrayException {
		try {
			return remoteServer.DF_ENCMicroDownload(unitName, DFSI, driveNo, loopNo) ;
		} catch(RemoteException e) {
			Throwable th = e.detail;
			while(th instanceof RemoteException) {
				th = ((RemoteException)th).detail;
			}
			if(th instanceof DiskArrayException) {
				throw (DiskArrayException)th;
			} else {
				e.printStackTrace(ConmanCommon.out);
				throw new DiskArrayException(45057);
			}
		}
	}

	public void DF_ENCMicroReplace(String unitName, DFSessionInfo DFSI, int loopNo) throws DiskArrayException {
		try {
			remoteServer.DF_ENCMicroReplace(unitName, DFSI, loopNo) ;
		} catch(RemoteException e) {
			Throwable th = e.detail;
			while(th instanceof RemoteException) {
				th = ((RemoteException)th).detail;
			}
			if(th instanceof DiskArrayException) {
				throw (DiskArrayException)th;
			} else {
				e.printStackTrace(ConmanCommon.out);
				throw new DiskArrayException(45057);
			}
		}
	}

	public ENCStatusList DF_GetENCStatusList(String unitName, DFSessionInfo DFSI) throws DiskArrayException {
		try {
			return remoteServer.DF_GetENCStatusList(unitName, DFSI) ;
		} catch(RemoteException e) {
			Throwable th = e.detail;
			while(th instanceof RemoteException) {
				th = ((RemoteException)th).detail;
			}
			if(th instanceof DiskArrayException) {
				throw (DiskArrayException)th;
			} else {
				e.printStackTrace(ConmanCommon.out);
				throw new DiskArrayException(45057);
			}
		}
	}



	
	/**
	 * Every method here follows the same pattern: call remoteServer, and on RemoteException look through
	 * the nested details for a DiskArrayException. Callers therefore only ever see
	 * DiskArrayException, never RemoteException.
	 */
	public int DF_GetPfmFileMaxCount() throws DiskArrayException {
		try {
			// The int comes straight from the remote call. This wrapper adds no default or bound
			// of its own.
			return remoteServer.DF_GetPfmFileMaxCount();
		} catch( RemoteException e ) {
			// Holds the innermost non-RemoteException found. It is null when a RemoteException in
			// the chain has no detail.
			Throwable cause;
			// The loop has an empty body. It walks RemoteException.detail until it reaches
			// something that is not a RemoteException. Layers of RemoteException wrapping a
			// DiskArrayException are peeled off, so the error code the remote side threw still
			// reaches the caller.
			for( cause = e.detail; cause instanceof RemoteException; cause = ((RemoteException)cause).detail );
			// A DiskArrayException from the remote side is rethrown as is and is not printed here.
			// It keeps its own code.
			if(                cause instanceof DiskArrayException ) throw (DiskArrayException)cause;
			// Any other cause is printed with the outer exception's trace to ConmanCommon.out.
			// This includes a null detail, a runtime exception or another checked exception. The
			// printed trace is the only record of it, because the exception thrown next does not
			// carry it.
			e.printStackTrace(ConmanCommon.out);
			// Every failure that is not a DiskArrayException collapses to this one fixed code.
			// Callers cannot tell these failures apart by code.
			throw new DiskArrayException( 45057 );
		}
	}

	
	/**
	 * Returns nothing on success. Failure shows only as DiskArrayException, mapped the same way as
	 * above.
	 */
	public void DF_PerformanceDataInitialize(DFSessionInfo session, String pfmPath, PerformanceMngInfo pfminfo) throws DiskArrayException {
		try {
			remoteServer.DF_PerformanceDataInitialize(session, pfmPath, pfminfo);
		} catch( RemoteException e ) {
			Throwable cause;
			for( cause = e.detail; cause instanceof RemoteException; cause = ((RemoteException)cause).detail );
			if(                cause instanceof DiskArrayException ) throw (DiskArrayException)cause;
			e.printStackTrace(ConmanCommon.out);
			throw new DiskArrayException( 45057 );
		}
	}

	
	/**
	 * Arguments are forwarded as given. This wrapper checks none of them for null.
	 */
	public void DF_PerformanceDataOutput(String pfmPath, PerformanceCollectGraphInfo graphInfo) throws DiskArrayException {
		try {
			remoteServer.DF_PerformanceDataOutput(pfmPath, graphInfo);
		} catch( RemoteException e ) {
			Throwable cause;
			for( cause = e.detail; cause instanceof RemoteException; cause = ((RemoteException)cause).detail );
			if(                cause instanceof DiskArrayException ) throw (DiskArrayException)cause;
			e.printStackTrace(ConmanCommon.out);
			throw new DiskArrayException( 45057 );
		}
	}

	
	/**
	 * Same forwarding and error mapping. The CSV settings object reaches the remote call as
	 * passed.
	 */
	public void DF_PerformanceOutputCSV(String pfmPath, PerformanceCSVInfo param) throws DiskArrayException {
		try {
			remoteServer.DF_PerformanceOutputCSV(pfmPath, param);
		} catch( RemoteException e ) {
			Throwable cause;
			for( cause = e.detail; cause instanceof RemoteException; cause = ((RemoteException)cause).detail );
			if(                cause instanceof DiskArrayException ) throw (DiskArrayException)cause;
			e.printStackTrace(ConmanCommon.out);
			throw new DiskArrayException( 45057 );
		}
	}

	
	/**
	 * The count is returned unchanged from the remote side. Any zero or negative meaning is
	 * decided there.
	 */
	public int DF_GetPerformanceCSVNum(String pfmPath, PerformanceCSVInfo param) throws DiskArrayException {
		try {
			return remoteServer.DF_GetPerformanceCSVNum(pfmPath, param);
		} catch( RemoteException e ) {
			Throwable cause;
			for( cause = e.detail; cause instanceof RemoteException; cause = ((RemoteException)cause).detail );
			if(                cause instanceof DiskArrayException ) throw (DiskArrayException)cause;
			e.printStackTrace(ConmanCommon.out);
			throw new DiskArrayException( 45057 );
		}
	}

	
	/**
	 * Returns whatever object the remote call returns. This wrapper does not replace a null
	 * result.
	 */
	public PerformanceMngInfo DF_PerformanceInputMngFile(String pfmPath) throws DiskArrayException {
		try {
			return remoteServer.DF_PerformanceInputMngFile(pfmPath);
		} catch( RemoteException e ) {
			Throwable cause;
			for( cause = e.detail; cause instanceof RemoteException; cause = ((RemoteException)cause).detail );
			if(                cause instanceof DiskArrayException ) throw (DiskArrayException)cause;
			e.printStackTrace(ConmanCommon.out);
			throw new DiskArrayException( 45057 );
		}
	}

	
	/**
	 * The array is returned as received from the remote call. An empty or null array passes
	 * through.
	 */
	public String[] DF_APIRevision() throws DiskArrayException {
		try {
			return remoteServer.DF_APIRevision();
		} catch( RemoteException e ) {
			Throwable cause;
			for( cause = e.detail; cause instanceof RemoteException; cause = ((RemoteException)cause).detail );
			if(                cause instanceof DiskArrayException ) throw (DiskArrayException)cause;
			e.printStackTrace(ConmanCommon.out);
			throw new DiskArrayException( 45057 );
		}
	}

	
	/**
	 * The session object is forwarded with the target. This wrapper checks neither one.
	 */
	public MappingGuardList DF_GetMappingGuardList(String target,DFSessionInfo dfSessionInfo) throws DiskArrayException {
		try {
			return remoteServer.DF_GetMappingGuardList(target,dfSessionInfo);
		} catch( RemoteException e ) {
			Throwable cause;
			for( cause = e.detail; cause instanceof RemoteException; cause = ((RemoteException)cause).detail );
			if(                cause instanceof DiskArrayException ) throw (DiskArrayException)cause;
			e.printStackTrace(ConmanCommon.out);
			throw new DiskArrayException( 45057 );
		}
	}

	
	/**
	 * Sends the given list to the remote side. Nothing is validated or merged here first.
	 */
	public void DF_SetMappingGuardList(String target, DFSessionInfo dfSessionInfo, MappingGuardList mgl) throws DiskArrayException {
		try {
			remoteServer.DF_SetMappingGuardList(target, dfSessionInfo, mgl);
		} catch( RemoteException e ) {
			Throwable cause;
			for( cause = e.detail; cause instanceof RemoteException; cause = ((RemoteException)cause).detail );
			if(                cause instanceof DiskArrayException ) throw (DiskArrayException)cause;
			e.printStackTrace(ConmanCommon.out);
			throw new DiskArrayException( 45057 );
		}
	}

	
	/**
	 * Only the target is passed. No session argument is involved.
	 */
	public HiCopyInformation DF_GetHiCopyInformation(String target) throws DiskArrayException {
		try {
			return remoteServer.DF_GetHiCopyInformation(target);
		} catch( RemoteException e ) {
			Throwable cause;
			for( cause = e.detail; cause instanceof RemoteException; cause = ((RemoteException)cause).detail );
			if(                cause instanceof DiskArrayException ) throw (DiskArrayException)cause;
			e.printStackTrace(ConmanCommon.out);
			throw new DiskArrayException( 45057 );
		}
	}

	
	/**
	 * The pair number is forwarded with no range check in this wrapper.
	 */
	public void DF_SplitHiCopyPair(String target, int htdcPairNum) throws DiskArrayException {
		try {
			remoteServer.DF_SplitHiCopyPair(target, htdcPairNum);
		} catch( RemoteException e ) {
			Throwable cause;
			for( cause = e.detail; cause instanceof RemoteException; cause = ((RemoteException)cause).detail );
			if(                cause instanceof DiskArrayException ) throw (DiskArrayException)cause;
			e.printStackTrace(ConmanCommon.out);
			throw new DiskArrayException( 45057 );
		}
	}

	
	/**
	 * Returns the remote object as is. Any remote failure other than DiskArrayException becomes
	 * the fixed code.
	 */
	public DriveResponseDiag DF_GetDriveResponseDiag(String target, DFSessionInfo dfSessionInfo) throws DiskArrayException {
		try {
			return remoteServer.DF_GetDriveResponseDiag(target, dfSessionInfo);
		} catch( RemoteException e ) {
			Throwable cause;
			for( cause = e.detail; cause instanceof RemoteException; cause = ((RemoteException)cause).detail );
			if(                cause instanceof DiskArrayException ) throw (DiskArrayException)cause;
			e.printStackTrace(ConmanCommon.out);
			throw new DiskArrayException( 45057 );
		}
	}

	
	/**
	 * Forwards the diagnostic settings. A failure leaves the caller with only an exception, with
	 * no partial result.
	 */
	public void DF_SetDriveResponseDiag(String target, DFSessionInfo dfSessionInfo, DriveResponseDiag driveResponseDiag) throws DiskArrayException {
		try {
			remoteServer.DF_SetDriveResponseDiag(target, dfSessionInfo, driveResponseDiag);
		} catch( RemoteException e ) {
			Throwable cause;
			for( cause = e.detail; cause instanceof RemoteException; cause = ((RemoteException)cause).detail );
			if(                cause instanceof DiskArrayException ) throw (DiskArrayException)cause;
			e.printStackTrace(ConmanCommon.out);
			throw new DiskArrayException( 45057 );
		}
	}

	
	/**
	 * Same pattern. The session parameter is named ssInfo here but is forwarded in the same
	 * position.
	 */
	public PartsList DF_GetPartsList(String target, DFSessionInfo ssInfo) throws DiskArrayException {
		try {
			return remoteServer.DF_GetPartsList(target, ssInfo);
		} catch( RemoteException e ) {
			Throwable cause;
			for( cause = e.detail; cause instanceof RemoteException; cause = ((RemoteException)cause).detail );
			if(                cause instanceof DiskArrayException ) throw (DiskArrayException)cause;
			e.printStackTrace(ConmanCommon.out);
			throw new DiskArrayException( 45057 );
		}
	}

	
	/**
	 * Takes only target and settings, without a session argument.
	 */
	public void DF_SetLANInformationEx(String target, LANInformationEx lanInfoEx) throws DiskArrayException {
		try {
			remoteServer.DF_SetLANInformationEx(target, lanInfoEx);
		} catch( RemoteException e ) {
			Throwable cause;
			for( cause = e.detail; cause instanceof RemoteException; cause = ((RemoteException)cause).detail );
			if(                cause instanceof DiskArrayException ) throw (DiskArrayException)cause;
			e.printStackTrace(ConmanCommon.out);
			throw new DiskArrayException( 45057 );
		}
	}

	
	/**
	 * The returned object comes straight from the remote call.
	 */
	public LANInformationEx DF_GetLANInformationEx(String target) throws DiskArrayException {
		try {
			return remoteServer.DF_GetLANInformationEx(target);
		} catch( RemoteException e ) {
			Throwable cause;
			for( cause = e.detail; cause instanceof RemoteException; cause = ((RemoteException)cause).detail );
			if(                cause instanceof DiskArrayException ) throw (DiskArrayException)cause;
			e.printStackTrace(ConmanCommon.out);
			throw new DiskArrayException( 45057 );
		}
	}

	
	/**
	 * The file name is forwarded as a string. This class does not open it or check that it exists.
	 */
	public void DF_OnlineParamImport(String target, DFSessionInfo dfSessionInfo, String filename) throws DiskArrayException {
		try {
			remoteServer.DF_OnlineParamImport(target, dfSessionInfo, filename);
		} catch( RemoteException e ) {
			Throwable cause;
			for( cause = e.detail; cause instanceof RemoteException; cause = ((RemoteException)cause).detail );
			if(                cause instanceof DiskArrayException ) throw (DiskArrayException)cause;
			e.printStackTrace(ConmanCommon.out);
			throw new DiskArrayException( 45057 );
		}
	}

	
	/**
	 * The path string is forwarded unchanged. Its validity is left to the remote side.
	 */
	public void DF_OnlineParamExport(String target, DFSessionInfo dfSessionInfo, String path) throws DiskArrayException {
		try {
			remoteServer.DF_OnlineParamExport(target, dfSessionInfo, path);
		} catch( RemoteException e ) {
			Throwable cause;
			for( cause = e.detail; cause instanceof RemoteException; cause = ((RemoteException)cause).detail );
			if(                cause instanceof DiskArrayException ) throw (DiskArrayException)cause;
			e.printStackTrace(ConmanCommon.out);
			throw new DiskArrayException( 45057 );
		}
	}

	
	/**
	 * Same forwarding and error mapping as the other export methods.
	 */
	public void DF_BootOptionExport(String target, DFSessionInfo dfSessionInfo, String path) throws DiskArrayException {
		try {
			remoteServer.DF_BootOptionExport(target, dfSessionInfo, path);
		} catch( RemoteException e ) {
			Throwable cause;
			for( cause = e.detail; cause instanceof RemoteException; cause = ((RemoteException)cause).detail );
			if(                cause instanceof DiskArrayException ) throw (DiskArrayException)cause;
			e.printStackTrace(ConmanCommon.out);
			throw new DiskArrayException( 45057 );
		}
	}

	
	/**
	 * The file name is forwarded without any local check.
	 */
	public void DF_BootOptionImport(String target, DFSessionInfo dfSessionInfo, String filename) throws DiskArrayException {
		try {
			remoteServer.DF_BootOptionImport(target, dfSessionInfo, filename);
		} catch( RemoteException e ) {
			Throwable cause;
			for( cause = e.detail; cause instanceof RemoteException; cause = ((RemoteException)cause).detail );
			if(                cause instanceof DiskArrayException ) throw (DiskArrayException)cause;
			e.printStackTrace(ConmanCommon.out);
			throw new DiskArrayException( 45057 );
		}
	}

	
	/**
	 * The path is forwarded as given.
	 */
	public void DF_PartsListExport(String target, DFSessionInfo dfSessionInfo, String path) throws DiskArrayException {
		try {
			remoteServer.DF_PartsListExport(target, dfSessionInfo, path);
		} catch( RemoteException e ) {
			Throwable cause;
			for( cause = e.detail; cause instanceof RemoteException; cause = ((RemoteException)cause).detail );
			if(                cause instanceof DiskArrayException ) throw (DiskArrayException)cause;
			e.printStackTrace(ConmanCommon.out);
			throw new DiskArrayException( 45057 );
		}
	}

	
	/**
	 * Sends the option object as passed by the caller.
	 */
	public void DF_SetBootOption(String target, DFSessionInfo dfSessionInfo, BootOption option) throws DiskArrayException {
		try {
			remoteServer.DF_SetBootOption(target, dfSessionInfo, option);
		} catch( RemoteException e ) {
			Throwable cause;
			for( cause = e.detail; cause instanceof RemoteException; cause = ((RemoteException)cause).detail );
			if(                cause instanceof DiskArrayException ) throw (DiskArrayException)cause;
			e.printStackTrace(ConmanCommon.out);
			throw new DiskArrayException( 45057 );
		}
	}

	
	/**
	 * Returns the remote result unchanged.
	 */
	public BootOption DF_GetBootOption(String target, DFSessionInfo dfSessionInfo) throws DiskArrayException {
		try {
			return remoteServer.DF_GetBootOption(target, dfSessionInfo);
		} catch( RemoteException e ) {
			Throwable cause;
			for( cause = e.detail; cause instanceof RemoteException; cause = ((RemoteException)cause).detail );
			if(                cause instanceof DiskArrayException ) throw (DiskArrayException)cause;
			e.printStackTrace(ConmanCommon.out);
			throw new DiskArrayException( 45057 );
		}
	}

	
	/**
	 * The path is forwarded as given.
	 */
	public void DF_NASLuExport(String target, DFSessionInfo dfSessionInfo, String path) throws DiskArrayException {
		try {
			remoteServer.DF_NASLuExport(target, dfSessionInfo, path);
		} catch( RemoteException e ) {
			Throwable cause;
			for( cause = e.detail; cause instanceof RemoteException; cause = ((RemoteException)cause).detail );
			if(                cause instanceof DiskArrayException ) throw (DiskArrayException)cause;
			e.printStackTrace(ConmanCommon.out);
			throw new DiskArrayException( 45057 );
		}
	}

	
	/**
	 * The file name is forwarded without any local check.
	 */
	public void DF_NASLuImport(String target, DFSessionInfo dfSessionInfo, String filename) throws DiskArrayException {
		try {
			remoteServer.DF_NASLuImport(target, dfSessionInfo, filename);
		} catch( RemoteException e ) {
			Throwable cause;
			for( cause = e.detail; cause instanceof RemoteException; cause = ((RemoteException)cause).detail );
			if(                cause instanceof DiskArrayException ) throw (DiskArrayException)cause;
			e.printStackTrace(ConmanCommon.out);
			throw new DiskArrayException( 45057 );
		}
	}

	
	/**
	 * The first parameter is named arraySerial here. It sits where other methods take target and
	 * is forwarded the same way. rgNo is not range-checked.
	 */
	public RGAreaInformation DF_GetRGAreaInformation(String arraySerial, DFSessionInfo dfSessionInfo, int rgNo) throws DiskArrayException {
		try {
			return remoteServer.DF_GetRGAreaInformation(arraySerial, dfSessionInfo, rgNo);
		} catch( RemoteException e ) {
			Throwable cause;
			for( cause = e.detail; cause instanceof RemoteException; cause = ((RemoteException)cause).detail );
			if(                cause instanceof DiskArrayException ) throw (DiskArrayException)cause;
			e.printStackTrace(ConmanCommon.out);
			throw new DiskArrayException( 45057 );
		}
	}

	
	/**
	 * Forwards the creation settings. Any failure surfaces as DiskArrayException only.
	 */
	public void DF_CreateRaidGroup(String arraySerial, DFSessionInfo dfSessionInfo, CreateRaidGroup createInfo) throws DiskArrayException {
		try {
			remoteServer.DF_CreateRaidGroup(arraySerial, dfSessionInfo, createInfo);
		} catch( RemoteException e ) {
			Throwable cause;
			for( cause = e.detail; cause instanceof RemoteException; cause = ((RemoteException)cause).detail );
			if(                cause instanceof DiskArrayException ) throw (DiskArrayException)cause;
			e.printStackTrace(ConmanCommon.out);
			throw new DiskArrayException( 45057 );
		}
	}

	
	/**
	 * Returns the remote result unchanged.
	 */
	public RaidGroupInformation DF_GetRaidGroupInformation(String target, DFSessionInfo dfSessionInfo) throws DiskArrayException {
		try {
			return remoteServer.DF_GetRaidGroupInformation(target, dfSessionInfo);
		} catch( RemoteException e ) {
			Throwable cause;
			for( cause = e.detail; cause instanceof RemoteException; cause = ((RemoteException)cause).detail );
			if(                cause instanceof DiskArrayException ) throw (DiskArrayException)cause;
			e.printStackTrace(ConmanCommon.out);
			throw new DiskArrayException( 45057 );
		}
	}

	
	/**
	 * Returns the remote result unchanged.
	 */
	public CachePartition DF_GetCachePartition(String target, DFSessionInfo dfSessionInfo) throws DiskArrayException {
		try {
			return remoteServer.DF_GetCachePartition(target, dfSessionInfo);
		} catch( RemoteException e ) {
			Throwable cause;
			for( cause = e.detail; cause instanceof RemoteException; cause = ((RemoteException)cause).detail );
			if(                cause instanceof DiskArrayException ) throw (DiskArrayException)cause;
			e.printStackTrace(ConmanCommon.out);
			throw new DiskArrayException( 45057 );
		}
	}

	
	/**
	 * Returns the remote result unchanged.
	 */
	public LuCachePartition DF_GetLuCachePartition(String target, DFSessionInfo dfSessionInfo) throws DiskArrayException {
		try {
			return remoteServer.DF_GetLuCachePartition(target, dfSessionInfo);
		} catch( RemoteException e ) {
			Throwable cause;
			for( cause = e.detail; cause instanceof RemoteException; cause = ((RemoteException)cause).detail );
			if(                cause instanceof DiskArrayException ) throw (DiskArrayException)cause;
			e.printStackTrace(ConmanCommon.out);
			throw new DiskArrayException( 45057 );
		}
	}

	
	/**
	 * Sends the given object as is.
	 */
	public void DF_SetLuCachePartition(String target, DFSessionInfo dfSessionInfo, LuCachePartition cache) throws DiskArrayException {
		try {
			remoteServer.DF_SetLuCachePartition(target, dfSessionInfo, cache);
		} catch( RemoteException e ) {
			Throwable cause;
			for( cause = e.detail; cause instanceof RemoteException; cause = ((RemoteException)cause).detail );
			if(                cause instanceof DiskArrayException ) throw (DiskArrayException)cause;
			e.printStackTrace(ConmanCommon.out);
			throw new DiskArrayException( 45057 );
		}
	}

	
	/**
	 * The LUN is forwarded with no range or sign check in this wrapper.
	 */
	public void DF_LogicalUnitDeleteByLUN(String target, DFSessionInfo dfSessionInfo, int lun) throws DiskArrayException {
		try {
			remoteServer.DF_LogicalUnitDeleteByLUN(target, dfSessionInfo, lun);
		} catch( RemoteException e ) {
			Throwable cause;
			for( cause = e.detail; cause instanceof RemoteException; cause = ((RemoteException)cause).detail );
			if(                cause instanceof DiskArrayException ) throw (DiskArrayException)cause;
			e.printStackTrace(ConmanCommon.out);
			throw new DiskArrayException( 45057 );
		}
	}

	
	/**
	 * The session parameter is named session here, and the order is target, session, settings.
	 */
	public void DF_PerformanceOutputAllEx(String target, DFSessionInfo session, PerformanceOutputInfoEx exinfo) throws DiskArrayException {
		try {
			remoteServer.DF_PerformanceOutputAllEx(target, session, exinfo);
		} catch( RemoteException e ) {
			Throwable cause;
			for( cause = e.detail; cause instanceof RemoteException; cause = ((RemoteException)cause).detail );
			if(                cause instanceof DiskArrayException ) throw (DiskArrayException)cause;
			e.printStackTrace(ConmanCommon.out);
			throw new DiskArrayException( 45057 );
		}
	}

	
	/**
	 * Returns the remote result unchanged.
	 */
	public TrueCopyPairInformation DF_GetTrueCopyPairInformation(String target, DFSessionInfo session) throws DiskArrayException {
		try {
			return remoteServer.DF_GetTrueCopyPairInformation(target, session);
		} catch( RemoteException e ) {
			Throwable cause;
			for( cause = e.detail; cause instanceof RemoteException; cause = ((RemoteException)cause).detail );
			if(                cause instanceof DiskArrayException ) throw (DiskArrayException)cause;
			e.printStackTrace(ConmanCommon.out);
			throw new DiskArrayException( 45057 );
		}
	}

	
	/**
	 * Returns the remote result unchanged.
	 */
	public TrueCopyAsyncPairInformation DF_GetTrueCopyAsyncPairInformation(String target, DFSessionInfo session) throws DiskArrayException {
		try {
			return remoteServer.DF_GetTrueCopyAsyncPairInformation(target, session);
		} catch( RemoteException e ) {
			Throwable cause;
			for( cause = e.detail; cause instanceof RemoteException; cause = ((RemoteException)cause).detail );
			if(                cause instanceof DiskArrayException ) throw (DiskArrayException)cause;
			e.printStackTrace(ConmanCommon.out);
			throw new DiskArrayException( 45057 );
		}
	}

	
	/**
	 * Returns the remote result unchanged.
	 */
	public TrueCopyAsyncOption DF_GetTrueCopyAsyncOption(String target, DFSessionInfo session) throws DiskArrayException {
		try {
			return remoteServer.DF_GetTrueCopyAsyncOption(target, session);
		} catch( RemoteException e ) {
			Throwable cause;
			for( cause = e.detail; cause instanceof RemoteException; cause = ((RemoteException)cause).detail );
			if(                cause instanceof DiskArrayException ) throw (DiskArrayException)cause;
			e.printStackTrace(ConmanCommon.out);
			throw new DiskArrayException( 45057 );
		}
	}

	
	/**
	 * Sends the option object as passed.
	 */
	public void DF_SetTrueCopyAsyncOption(String target, DFSessionInfo session, TrueCopyAsyncOption option) throws DiskArrayException {
		try {
			remoteServer.DF_SetTrueCopyAsyncOption(target, session, option);
		} catch( RemoteException e ) {
			Throwable cause;
			for( cause = e.detail; cause instanceof RemoteException; cause = ((RemoteException)cause).detail );
			if(                cause instanceof DiskArrayException ) throw (DiskArrayException)cause;
			e.printStackTrace(ConmanCommon.out);
			throw new DiskArrayException( 45057 );
		}
	}

	
	/**
	 * Unlike the other import methods, this one returns the object produced by the remote call.
	 */
	public RaidLUInformation DF_RaidLuImportEx(String target, DFSessionInfo session, String filename) throws DiskArrayException {
		try {
			return remoteServer.DF_RaidLuImportEx(target, session, filename);
		} catch( RemoteException e ) {
			Throwable cause;
			for( cause = e.detail; cause instanceof RemoteException; cause = ((RemoteException)cause).detail );
			if(                cause instanceof DiskArrayException ) throw (DiskArrayException)cause;
			e.printStackTrace(ConmanCommon.out);
			throw new DiskArrayException( 45057 );
		}
	}


	
	/**
	 * Returns whatever the remote call returns, null included. Only java.rmi.RemoteException is
	 * caught, so runtime exceptions from the stub reach the caller unchanged. Every method below
	 * repeats this catch block, so a change to the error mapping has to be made in all of them.
	 */
	public DMLUInformation DF_GetDMLU(String unit,DFSessionInfo Con)
				throws jp.co.elbelio.str.diskarray.DiskArrayException{
	try{
		return remoteServer.DF_GetDMLU(unit,Con);
	} catch (java.rmi.RemoteException ex) {
		// The server's exception may arrive inside several RemoteException layers. detail is
		// followed until the first value that is not a RemoteException. For RemoteException ->
		// RemoteException -> DiskArrayException, the loop stops at the third.
		Throwable subex = ex.detail;
		// A null detail ends the loop, and null fails the instanceof test below. So a bare
		// RemoteException with no detail falls through to the generic error.
		while(subex instanceof java.rmi.RemoteException){
			subex = ((java.rmi.RemoteException)subex).detail;
		}
		// The unwrapped exception is rethrown as it is, keeping the error code the remote side
		// set. This path writes nothing to ConmanCommon.out.
		if(subex instanceof DiskArrayException){
			throw(DiskArrayException)subex;
		}else{
			// The outer exception is printed rather than subex, so the trace covers the whole
			// chain; RemoteException reports detail as its cause.
			ex.printStackTrace(ConmanCommon.out);
			// Every transport failure and every server failure that is not a DiskArrayException
			// becomes this one code, so callers cannot tell them apart by code alone.
			throw new DiskArrayException(45057);
		}
	}
	}
	/**
	 * Nothing is returned, so a DiskArrayException is the only sign that the remote update failed.
	 */
	public void DF_SetDMLU(String unit,DFSessionInfo CON,DMLUInformation DMLU)
				throws jp.co.elbelio.str.diskarray.DiskArrayException{
	try{
		remoteServer.DF_SetDMLU(unit,CON,DMLU);
	} catch (java.rmi.RemoteException ex) {
		Throwable subex = ex.detail;
		while(subex instanceof java.rmi.RemoteException){
			subex = ((java.rmi.RemoteException)subex).detail;
		}
		if(subex instanceof DiskArrayException){
			throw(DiskArrayException)subex;
		}else{
			ex.printStackTrace(ConmanCommon.out);
			throw new DiskArrayException(45057);
		}
	}
	}	
	/**
	 * Same unwrapping and error mapping as DF_GetDMLU.
	 */
	public ENCDownloadOption DF_GetENCDownloadOption(String unit,DFSessionInfo CON)
				throws jp.co.elbelio.str.diskarray.DiskArrayException{
	try{
		return remoteServer.DF_GetENCDownloadOption(unit,CON);
	} catch (java.rmi.RemoteException ex) {
		Throwable subex = ex.detail;
		while(subex instanceof java.rmi.RemoteException){
			subex = ((java.rmi.RemoteException)subex).detail;
		}
		if(subex instanceof DiskArrayException){
			throw(DiskArrayException)subex;
		}else{
			ex.printStackTrace(ConmanCommon.out);
			throw new DiskArrayException(45057);
		}
	}
	}
	/**
	 * The option object is sent exactly as the caller built it; nothing is checked here.
	 */
	public void DF_SetENCDownloadOption(String unit,DFSessionInfo CON,ENCDownloadOption Encopt)
				throws jp.co.elbelio.str.diskarray.DiskArrayException{
	try{
		remoteServer.DF_SetENCDownloadOption(unit,CON,Encopt);
	} catch (java.rmi.RemoteException ex) {
		Throwable subex = ex.detail;
		while(subex instanceof java.rmi.RemoteException){
			subex = ((java.rmi.RemoteException)subex).detail;
		}
		if(subex instanceof DiskArrayException){
			throw(DiskArrayException)subex;
		}else{
			ex.printStackTrace(ConmanCommon.out);
			throw new DiskArrayException(45057);
		}
	}
	}
	/**
	 * Unlike most calls here, this one passes no session info; only unit and editname are sent.
	 */
	public SnmpConfigInformation DF_LoadSnmpConfig(String unit,String editname)
				throws jp.co.elbelio.str.diskarray.DiskArrayException{
	try{
		return remoteServer.DF_LoadSnmpConfig(unit,editname);
	} catch (java.rmi.RemoteException ex) {
		Throwable subex = ex.detail;
		while(subex instanceof java.rmi.RemoteException){
			subex = ((java.rmi.RemoteException)subex).detail;
		}
		if(subex instanceof DiskArrayException){
			throw(DiskArrayException)subex;
		}else{
			ex.printStackTrace(ConmanCommon.out);
			throw new DiskArrayException(45057);
		}
	}
	}
	/**
	 * Also takes no session. The configuration is sent as given under editname.
	 */
	public void DF_SaveSnmpConfig(String unit,String editname,SnmpConfigInformation SNMPconf)
				throws jp.co.elbelio.str.diskarray.DiskArrayException{
	try{
		remoteServer.DF_SaveSnmpConfig(unit,editname,SNMPconf);
	} catch (java.rmi.RemoteException ex) {
		Throwable subex = ex.detail;
		while(subex instanceof java.rmi.RemoteException){
			subex = ((java.rmi.RemoteException)subex).detail;
		}
		if(subex instanceof DiskArrayException){
			throw(DiskArrayException)subex;
		}else{
			ex.printStackTrace(ConmanCommon.out);
			throw new DiskArrayException(45057);
		}
	}
	}
	/**
	 * Unlike DF_SaveSnmpConfig, this one passes the session and no editname.
	 */
	public void DF_SetSnmpConfigonMemory(String unit , DFSessionInfo CON , SnmpConfigInformation SNMPconf)
				throws jp.co.elbelio.str.diskarray.DiskArrayException{
	try{
		remoteServer.DF_SetSnmpConfigonMemory(unit,CON,SNMPconf);
	} catch (java.rmi.RemoteException ex) {
		Throwable subex = ex.detail;
		while(subex instanceof java.rmi.RemoteException){
			subex = ((java.rmi.RemoteException)subex).detail;
		}
		if(subex instanceof DiskArrayException){
			throw(DiskArrayException)subex;
		}else{
			ex.printStackTrace(ConmanCommon.out);
			throw new DiskArrayException(45057);
		}
	}
	}
	/**
	 * The result of the remote call is passed straight through.
	 */
	public PrefetchTuning DF_GetPrefetchTuning(String unit,DFSessionInfo CON)
				throws jp.co.elbelio.str.diskarray.DiskArrayException{
	try{
		return remoteServer.DF_GetPrefetchTuning(unit,CON);
	} catch (java.rmi.RemoteException ex) {
		Throwable subex = ex.detail;
		while(subex instanceof java.rmi.RemoteException){
			subex = ((java.rmi.RemoteException)subex).detail;
		}
		if(subex instanceof DiskArrayException){
			throw(DiskArrayException)subex;
		}else{
			ex.printStackTrace(ConmanCommon.out);
			throw new DiskArrayException(45057);
		}
	}
	}
	/**
	 * Setter counterpart of DF_GetPrefetchTuning, with the same error handling.
	 */
	public void DF_SetPrefetchTuning(String unit,DFSessionInfo CON,PrefetchTuning ptuning)
				throws jp.co.elbelio.str.diskarray.DiskArrayException{
	try{
		remoteServer.DF_SetPrefetchTuning(unit,CON,ptuning);
	} catch (java.rmi.RemoteException ex) {
		Throwable subex = ex.detail;
		while(subex instanceof java.rmi.RemoteException){
			subex = ((java.rmi.RemoteException)subex).detail;
		}
		if(subex instanceof DiskArrayException){
			throw(DiskArrayException)subex;
		}else{
			ex.printStackTrace(ConmanCommon.out);
			throw new DiskArrayException(45057);
		}
	}
	}
	/**
	 * Returns nothing. A failed test only shows up as a DiskArrayException.
	 */
	public void DF_TestBootOption(String unit,DFSessionInfo CONinf, BootOption Bopt)
				  throws jp.co.elbelio.str.diskarray.DiskArrayException{
	try{
		remoteServer.DF_TestBootOption(unit,CONinf,Bopt);
	} catch (java.rmi.RemoteException ex) {
		Throwable subex = ex.detail;
		while(subex instanceof java.rmi.RemoteException){
			subex = ((java.rmi.RemoteException)subex).detail;
		}
		if(subex instanceof DiskArrayException){
			throw(DiskArrayException)subex;
		}else{
			ex.printStackTrace(ConmanCommon.out);
			throw new DiskArrayException(45057);
		}
	}
	}
	/**
	 * Cpart is forwarded unchecked.
	 */
	public void DF_SetCachePartition(String unit,DFSessionInfo CON,CachePartition Cpart)
				throws jp.co.elbelio.str.diskarray.DiskArrayException{
	try{
		remoteServer.DF_SetCachePartition(unit,CON,Cpart);
	} catch (java.rmi.RemoteException ex) {
		Throwable subex = ex.detail;
		while(subex instanceof java.rmi.RemoteException){
			subex = ((java.rmi.RemoteException)subex).detail;
		}
		if(subex instanceof DiskArrayException){
			throw(DiskArrayException)subex;
		}else{
			ex.printStackTrace(ConmanCommon.out);
			throw new DiskArrayException(45057);
		}
	}
	}
	/**
	 * Declares the imported DiskArrayException, the same type as the fully qualified name used
	 * above.
	 */
	public RgDetail DF_GetRaidGroupCreationCapacity(String unit , DFSessionInfo CONinf , CreateRaidGroup Crlu) 
				throws	DiskArrayException{
	try{
		return remoteServer.DF_GetRaidGroupCreationCapacity(unit,CONinf,Crlu);
	} catch (java.rmi.RemoteException ex) {
		Throwable subex = ex.detail;
		while(subex instanceof java.rmi.RemoteException){
			subex = ((java.rmi.RemoteException)subex).detail;
		}
		if(subex instanceof DiskArrayException){
			throw(DiskArrayException)subex;
		}else{
			ex.printStackTrace(ConmanCommon.out);
			throw new DiskArrayException(45057);
		}
	}
	}
	/**
	 * filename and lwscon are both forwarded as given; no file is touched in this method.
	 */
	public void DF_LuWizardOutput(String unit , DFSessionInfo CONinf , String filename , LuWZSetContents lwscon)
				  throws jp.co.elbelio.str.diskarray.DiskArrayException{
	try{
		remoteServer.DF_LuWizardOutput(unit,CONinf,filename,lwscon);
	} catch (java.rmi.RemoteException ex) {
		Throwable subex = ex.detail;
		while(subex instanceof java.rmi.RemoteException){
			subex = ((java.rmi.RemoteException)subex).detail;
		}
		if(subex instanceof DiskArrayException){
			throw(DiskArrayException)subex;
		}else{
			ex.printStackTrace(ConmanCommon.out);
			throw new DiskArrayException(45057);
		}
	}
	}
	/**
	 * Takes no arguments. The array is returned as the remote side gives it, including null or
	 * empty.
	 */
	public DFLabel[] DF_GetLabelList2()
					throws	DiskArrayException{
		try{
			return remoteServer.DF_GetLabelList2();
		} catch (java.rmi.RemoteException ex) {
			Throwable subex = ex.detail;
			while(subex instanceof java.rmi.RemoteException){
				subex = ((java.rmi.RemoteException)subex).detail;
			}
			if(subex instanceof DiskArrayException){
				throw(DiskArrayException)subex;
			}else{
				ex.printStackTrace(ConmanCommon.out);
				throw new DiskArrayException(45057);
			}
		}
		}
	/**
	 * filepath is passed through as a plain string; it is not resolved or checked here.
	 */
	public void DF_MicroFileConcatEx(String unit , DFSessionInfo CONinf , String filepath)
				throws	DiskArrayException{
		try{
			remoteServer.DF_MicroFileConcatEx(unit,CONinf,filepath);
		} catch (java.rmi.RemoteException ex) {
			Throwable subex = ex.detail;
			while(subex instanceof java.rmi.RemoteException){
				subex = ((java.rmi.RemoteException)subex).detail;
			}
			if(subex instanceof DiskArrayException){
				throw(DiskArrayException)subex;
			}else{
				ex.printStackTrace(ConmanCommon.out);
				throw new DiskArrayException(45057);
			}
		}
		}
	/**
	 * enctype is forwarded with no range check in this method.
	 */
	public void DF_ENCMicroFileConcatEx(String unit , DFSessionInfo CONinf , String filepath , int enctype)
				throws	DiskArrayException{
		try{
			remoteServer.DF_ENCMicroFileConcatEx(unit,CONinf,filepath,enctype);
		} catch (java.rmi.RemoteException ex) {
			Throwable subex = ex.detail;
			while(subex instanceof java.rmi.RemoteException){
				subex = ((java.rmi.RemoteException)subex).detail;
			}
			if(subex instanceof DiskArrayException){
				throw(DiskArrayException)subex;
			}else{
				ex.printStackTrace(ConmanCommon.out);
				throw new DiskArrayException(45057);
			}
		}
		}
	/**
	 * filename is forwarded unchecked, and the license data comes back from the remote call.
	 */
	public LicenseInformation DF_GetLicenseFile(String unit,DFSessionInfo CONinf,String filename)
				throws	DiskArrayException{
		try{
			return remoteServer.DF_GetLicenseFile(unit,CONinf,filename);
		} catch (java.rmi.RemoteException ex) {
			Throwable subex = ex.detail;
			while(subex instanceof java.rmi.RemoteException){
				subex = ((java.rmi.RemoteException)subex).detail;
			}
			if(subex instanceof DiskArrayException){
				throw(DiskArrayException)subex;
			}else{
				ex.printStackTrace(ConmanCommon.out);
				throw new DiskArrayException(45057);
			}
		}
		}
	/**
	 * The result comes from the remote call; licinfo is only passed in.
	 */
	public LicenseInformation DF_SetOptionOpenMulti(String unit , DFSessionInfo CONinf , LicenseInformation licinfo)
				throws	DiskArrayException{
		try{
			return remoteServer.DF_SetOptionOpenMulti(unit,CONinf,licinfo);
		} catch (java.rmi.RemoteException ex) {
			Throwable subex = ex.detail;
			while(subex instanceof java.rmi.RemoteException){
				subex = ((java.rmi.RemoteException)subex).detail;
			}
			if(subex instanceof DiskArrayException){
				throw(DiskArrayException)subex;
			}else{
				ex.printStackTrace(ConmanCommon.out);
				throw new DiskArrayException(45057);
			}
		}
		}
	/**
	 * Read-only call with the usual unit and session pair.
	 */
	public TimeZoneList DF_GetTimeZoneList(String unit,DFSessionInfo CONinf)
				throws	DiskArrayException{
		try{
			return remoteServer.DF_GetTimeZoneList(unit,CONinf);
		} catch (java.rmi.RemoteException ex) {
			Throwable subex = ex.detail;
			while(subex instanceof java.rmi.RemoteException){
				subex = ((java.rmi.RemoteException)subex).detail;
			}
			if(subex instanceof DiskArrayException){
				throw(DiskArrayException)subex;
			}else{
				ex.printStackTrace(ConmanCommon.out);
				throw new DiskArrayException(45057);
			}
		}
		}
	/**
	 * Read-only call with the usual unit and session pair.
	 */
	public TimeInfo DF_GetTimeInfo(String unit,DFSessionInfo CONinf)
				throws	DiskArrayException{
		try{
			return remoteServer.DF_GetTimeInfo(unit,CONinf);
		} catch (java.rmi.RemoteException ex) {
			Throwable subex = ex.detail;
			while(subex instanceof java.rmi.RemoteException){
				subex = ((java.rmi.RemoteException)subex).detail;
			}
			if(subex instanceof DiskArrayException){
				throw(DiskArrayException)subex;
			}else{
				ex.printStackTrace(ConmanCommon.out);
				throw new DiskArrayException(45057);
			}
		}
		}
	/**
	 * Setter counterpart of DF_GetTimeInfo.
	 */
	public void DF_SetTimeInfo(String unit,DFSessionInfo CONinf,TimeInfo tinfo)
				throws	DiskArrayException{
		try{
			remoteServer.DF_SetTimeInfo(unit,CONinf,tinfo);
		} catch (java.rmi.RemoteException ex) {
			Throwable subex = ex.detail;
			while(subex instanceof java.rmi.RemoteException){
				subex = ((java.rmi.RemoteException)subex).detail;
			}
			if(subex instanceof DiskArrayException){
				throw(DiskArrayException)subex;
			}else{
				ex.printStackTrace(ConmanCommon.out);
				throw new DiskArrayException(45057);
			}
		}
		}
	/**
	 * Read-only call; the result is passed straight through.
	 */
	public NNCLANInformation DF_GetNNCLANInformation(String unit,DFSessionInfo CONinf)
				throws	DiskArrayException{
		try{
			return remoteServer.DF_GetNNCLANInformation(unit,CONinf);
		} catch (java.rmi.RemoteException ex) {
			Throwable subex = ex.detail;
			while(subex instanceof java.rmi.RemoteException){
				subex = ((java.rmi.RemoteException)subex).detail;
			}
			if(subex instanceof DiskArrayException){
				throw(DiskArrayException)subex;
			}else{
				ex.printStackTrace(ConmanCommon.out);
				throw new DiskArrayException(45057);
			}
		}
		}
	/**
	 * Setter counterpart of DF_GetNNCLANInformation.
	 */
	public void DF_SetNNCLANInformation(String unit,DFSessionInfo CONinf,NNCLANInformation nnci)
				throws	DiskArrayException{
		try{
			remoteServer.DF_SetNNCLANInformation(unit,CONinf,nnci);
		} catch (java.rmi.RemoteException ex) {
			Throwable subex = ex.detail;
			while(subex instanceof java.rmi.RemoteException){
				subex = ((java.rmi.RemoteException)subex).detail;
			}
			if(subex instanceof DiskArrayException){
				throw(DiskArrayException)subex;
			}else{
				ex.printStackTrace(ConmanCommon.out);
				throw new DiskArrayException(45057);
			}
		}
		}
	/**
	 * Read-only call; the result is passed straight through.
	 */
	public MainteLanInfo DF_GetMainteLanInfo(String unit,DFSessionInfo CONinf)
				throws	DiskArrayException{
		try{
			return remoteServer.DF_GetMainteLanInfo(unit ,CONinf);
		} catch (java.rmi.RemoteException ex) {
			Throwable subex = ex.detail;
			while(subex instanceof java.rmi.RemoteException){
				subex = ((java.rmi.RemoteException)subex).detail;
			}
			if(subex instanceof DiskArrayException){
				throw(DiskArrayException)subex;
			}else{
				ex.printStackTrace(ConmanCommon.out);
				throw new DiskArrayException(45057);
			}
		}
		}
	/**
	 * mlipa is forwarded unchecked.
	 */
	public void DF_SetMainteIPAddress(String unit, DFSessionInfo CONinf, MainteIPAddress mlipa)
				throws	DiskArrayException{
		try{
			remoteServer.DF_SetMainteIPAddress(unit,CONinf,mlipa);
		} catch (java.rmi.RemoteException ex) {
			Throwable subex = ex.detail;
			while(subex instanceof java.rmi.RemoteException){
				subex = ((java.rmi.RemoteException)subex).detail;
			}
			if(subex instanceof DiskArrayException){
				throw(DiskArrayException)subex;
			}else{
				ex.printStackTrace(ConmanCommon.out);
				throw new DiskArrayException(45057);
			}
		}
		}
	/**
	 * Read-only call; the result is passed straight through.
	 */
	public MainteLanAvailableList DF_GetMainteLanAvailableList(String unit,DFSessionInfo CONinf)
				throws	DiskArrayException{
		try{
			return remoteServer.DF_GetMainteLanAvailableList(unit ,CONinf);
		} catch (java.rmi.RemoteException ex) {
			Throwable subex = ex.detail;
			while(subex instanceof java.rmi.RemoteException){
				subex = ((java.rmi.RemoteException)subex).detail;
			}
			if(subex instanceof DiskArrayException){
				throw(DiskArrayException)subex;
			}else{
				ex.printStackTrace(ConmanCommon.out);
				throw new DiskArrayException(45057);
			}
		}
		}
	/**
	 * Returns an NASSystemLUAll, while the matching setter takes one NASSystemLU per card.
	 */
	public NASSystemLUAll DF_GetNASSystemLU(String unit , DFSessionInfo CONinf)
				throws	DiskArrayException{
		try{
			return remoteServer.DF_GetNASSystemLU(unit ,CONinf);
		} catch (java.rmi.RemoteException ex) {
			Throwable subex = ex.detail;
			while(subex instanceof java.rmi.RemoteException){
				subex = ((java.rmi.RemoteException)subex).detail;
			}
			if(subex instanceof DiskArrayException){
				throw(DiskArrayException)subex;
			}else{
				ex.printStackTrace(ConmanCommon.out);
				throw new DiskArrayException(45057);
			}
		}
		}
	/**
	 * Returns an NASUserLUAll, while the matching setter takes one NASUserLU per card.
	 */
	public NASUserLUAll DF_GetNASUserLU(String unit, DFSessionInfo CONinf)
				throws	DiskArrayException{
		try{
			return remoteServer.DF_GetNASUserLU(unit ,CONinf);
		} catch (java.rmi.RemoteException ex) {
			Throwable subex = ex.detail;
			while(subex instanceof java.rmi.RemoteException){
				subex = ((java.rmi.RemoteException)subex).detail;
			}
			if(subex instanceof DiskArrayException){
				throw(DiskArrayException)subex;
			}else{
				ex.printStackTrace(ConmanCommon.out);
				throw new DiskArrayException(45057);
			}
		}
		}
	/**
	 * cardno is not checked in this method.
	 */
	public void DF_SetNASSystemLU(String unit,DFSessionInfo CONinf,int cardno,NASSystemLU nslu)
				throws	DiskArrayException{
		try{
			remoteServer.DF_SetNASSystemLU(unit,CONinf,cardno,nslu);
		} catch (java.rmi.RemoteException ex) {
			Throwable subex = ex.detail;
			while(subex instanceof java.rmi.RemoteException){
				subex = ((java.rmi.RemoteException)subex).detail;
			}
			if(subex instanceof DiskArrayException){
				throw(DiskArrayException)subex;
			}else{
				ex.printStackTrace(ConmanCommon.out);
				throw new DiskArrayException(45057);
			}
		}
		}
	/**
	 * cardno is not checked in this method, the same as in DF_SetNASSystemLU.
	 */
	public void DF_SetNASUserLU(String unit,DFSessionInfo CONinf,int cardno,NASUserLU nuslu)
				throws	DiskArrayException{
		try{
			remoteServer.DF_SetNASUserLU(unit,CONinf,cardno,nuslu);
		} catch (java.rmi.RemoteException ex) {
			Throwable subex = ex.detail;
			while(subex instanceof java.rmi.RemoteException){
				subex = ((java.rmi.RemoteException)subex).detail;
			}
			if(subex instanceof DiskArrayException){
				throw(DiskArrayException)subex;
			}else{
				ex.printStackTrace(ConmanCommon.out);
				throw new DiskArrayException(45057);
			}
		}
		}
	/**
	 * The only call here that takes neither a unit nor a session; everything travels inside
	 * expdir.
	 */
	public void DF_ExecuteProgramDirect(ExProgramDirect expdir)
				throws	DiskArrayException{
		try{
			remoteServer.DF_ExecuteProgramDirect(expdir);
		} catch (java.rmi.RemoteException ex) {
			Throwable subex = ex.detail;
			while(subex instanceof java.rmi.RemoteException){
				subex = ((java.rmi.RemoteException)subex).detail;
			}
			if(subex instanceof DiskArrayException){
				throw(DiskArrayException)subex;
			}else{
				ex.printStackTrace(ConmanCommon.out);
				throw new DiskArrayException(45057);
			}
		}
		}
	/**
	 * targetcardno and noscon are forwarded unchecked.
	 */
	public void DF_NASOSControl(String unit , DFSessionInfo CONinf , int targetcardno , NASOSControl noscon)
				throws	DiskArrayException{
		try{
			remoteServer.DF_NASOSControl(unit,CONinf,targetcardno,noscon);
		} catch (java.rmi.RemoteException ex) {
			Throwable subex = ex.detail;
			while(subex instanceof java.rmi.RemoteException){
				subex = ((java.rmi.RemoteException)subex).detail;
			}
			if(subex instanceof DiskArrayException){
				throw(DiskArrayException)subex;
			}else{
				ex.printStackTrace(ConmanCommon.out);
				throw new DiskArrayException(45057);
			}
		}
		}
	/**
	 * Read-only call; the result is passed straight through.
	 */
	public NASOSStatusList DF_GetNASOSStatusList(String unit , DFSessionInfo CONinf)
				throws	DiskArrayException{
		try{
			return remoteServer.DF_GetNASOSStatusList(unit,CONinf);
		} catch (java.rmi.RemoteException ex) {
			Throwable subex = ex.detail;
			while(subex instanceof java.rmi.RemoteException){
				subex = ((java.rmi.RemoteException)subex).detail;
			}
			if(subex instanceof DiskArrayException){
				throw(DiskArrayException)subex;
			}else{
				ex.printStackTrace(ConmanCommon.out);
				throw new DiskArrayException(45057);
			}
		}
		}
	/**
	 * Takes no arguments, like DF_GetLabelList2, and has the same error handling.
	 */
	public NNCBiosRevision DF_GetLocalNNCBiosRevision()
				throws	DiskArrayException{
		try{
			return remoteServer.DF_GetLocalNNCBiosRevision();
		} catch (java.rmi.RemoteException ex) {
			Throwable subex = ex.detail;
			while(subex instanceof java.rmi.RemoteException){
				subex = ((java.rmi.RemoteException)subex).detail;
			}
			if(subex instanceof DiskArrayException){
				throw(DiskArrayException)subex;
			}else{
				ex.printStackTrace(ConmanCommon.out);
				throw new DiskArrayException(45057);
			}
		}
		}
	/**
	 * Read-only call; the result is passed straight through.
	 */
	public NNCBiosRevisionList DF_GetNNCBiosRevisionList(String unit , DFSessionInfo CONinf)
				throws	DiskArrayException{
		try{
			return remoteServer.DF_GetNNCBiosRevisionList(unit,CONinf);
		} catch (java.rmi.RemoteException ex) {
			Throwable subex = ex.detail;
			while(subex instanceof java.rmi.RemoteException){
				subex = ((java.rmi.RemoteException)subex).detail;
			}
			if(subex instanceof DiskArrayException){
				throw(DiskArrayException)subex;
			}else{
				ex.printStackTrace(ConmanCommon.out);
				throw new DiskArrayException(45057);
			}
		}
		}			
	/**
	 * nncNo is only forwarded. This method does no waiting of its own and returns once the
	 * remote call returns.
	 */
	public void DF_PreparesNNCBiosDownload(String unit , DFSessionInfo CON , int nncNo)
				throws	DiskArrayException{
		try{
			remoteServer.DF_PreparesNNCBiosDownload(unit,CON,nncNo);
		} catch (java.rmi.RemoteException ex) {
			Throwable subex = ex.detail;
			while(subex instanceof java.rmi.RemoteException){
				subex = ((java.rmi.RemoteException)subex).detail;
			}
			if(subex instanceof DiskArrayException){
				throw(DiskArrayException)subex;
			}else{
				ex.printStackTrace(ConmanCommon.out);
				throw new DiskArrayException(45057);
			}
		}
		}
	/**
	 * nncNo and downloadIndex are forwarded unchecked.
	 */
	public void DF_NNCBiosDownload(String unit , DFSessionInfo conn , int nncNo , int downloadIndex)
				throws	DiskArrayException{
		try{
			remoteServer.DF_NNCBiosDownload(unit,conn,nncNo,downloadIndex);
		} catch (java.rmi.RemoteException ex) {
			Throwable subex = ex.detail;
			while(subex instanceof java.rmi.RemoteException){
				subex = ((java.rmi.RemoteException)subex).detail;
			}
			if(subex instanceof DiskArrayException){
				throw(DiskArrayException)subex;
			}else{
				ex.printStackTrace(ConmanCommon.out);
				throw new DiskArrayException(45057);
			}
		}
		}



	/**
	 * This method shows the error mapping that every method below repeats unchanged. A
	 * DiskArrayException raised on the remote side reaches the caller as is, with its own code.
	 * Any other remote failure becomes DiskArrayException 45057.
	 */
	public NNCBiosDownloadStatus DF_GetNNCBiosDownloadStatus ( String unitname, DFSessionInfo sessionInfo, int nncNo ) throws DiskArrayException 
	{
		try 
		{
			return remoteServer.DF_GetNNCBiosDownloadStatus( unitname, sessionInfo, nncNo);
		} 
		catch (RemoteException e) 
		{
			
			// detail is the public cause field of RemoteException and holds the exception thrown
			// on the remote side. Transport failures may carry no detail at all, and ex is then
			// null.
			Throwable ex = e.detail;

			// A server-side failure can arrive wrapped in more than one RemoteException layer.
			// Only the innermost cause shows whether it was a DiskArrayException. A null detail
			// ends the loop, and null is not a DiskArrayException, so the generic branch below
			// handles that case.
			while (ex instanceof RemoteException)
			{
				ex = ( (RemoteException)ex).detail;
			}

			// Rethrowing the unwrapped object keeps the code and message the remote side chose.
			// Without this step, every remote error would collapse into 45057.
			if(ex instanceof DiskArrayException) 
			{
				throw (DiskArrayException)ex;
			} 
			else 
			{
				// Prints the outer exception, not ex. RemoteException reports detail as its cause,
				// so the printed trace still shows the nested chain. The new exception thrown next
				// does not carry that cause, so this output is the only record of it.
				e.printStackTrace(ConmanCommon.out);
				// The same fixed code is used by every method here for any failure that is not a
				// DiskArrayException, whether that is lost connectivity or an unexpected runtime
				// exception on the server.
				throw new DiskArrayException(45057);
			}
		}
	}	

	/**
	 * Takes no unit name or session, so the count comes entirely from the state of the remote
	 * object.
	 */
	public int DF_GetNNCBiosDownloadCount () throws DiskArrayException 
	{
		try 
		{
			return remoteServer.DF_GetNNCBiosDownloadCount();
		} 
		catch (RemoteException e) 
		{
			Throwable ex = e.detail;

			while (ex instanceof RemoteException)
			{
				ex = ( (RemoteException)ex).detail;
			}

			if(ex instanceof DiskArrayException) 
			{
				throw (DiskArrayException)ex;
			} 
			else
			{
				e.printStackTrace(ConmanCommon.out);
				throw new DiskArrayException(45057);
			}
		}
	}

	/**
	 * BiosPatch is passed without any check here. An empty or null value reaches the remote call
	 * as it is.
	 */
	public void DF_NNCBiosFileConcat ( String unitname, DFSessionInfo sessionInfo, String BiosPatch ) throws DiskArrayException 
	{ 
		try 
		{
			remoteServer.DF_NNCBiosFileConcat( unitname, sessionInfo, BiosPatch );
		} 
		catch (RemoteException e)
		{
			Throwable ex = e.detail;

			while (ex instanceof RemoteException)
			{
				ex = ( (RemoteException)ex).detail;
			}

			if(ex instanceof DiskArrayException) 
			{
				throw (DiskArrayException)ex;
			} 
			else 
			{
				e.printStackTrace(ConmanCommon.out);
				throw new DiskArrayException(45057);
			}
		}
	}

	/**
	 * Takes no arguments. Whatever concatenation it cancels is identified only on the remote side.
	 */
	public void DF_CancelNNCBiosFileConcat() throws DiskArrayException 
	{ 
			try 
			{
			remoteServer.DF_CancelNNCBiosFileConcat();
			} 
			catch (RemoteException e) 
			{
				Throwable ex = e.detail;
	
				while (ex instanceof RemoteException)
				{
					ex = ( (RemoteException)ex).detail;
				}

				if(ex instanceof DiskArrayException) 
				{
					throw (DiskArrayException)ex;
				} 
				else 
				{
					e.printStackTrace(ConmanCommon.out);
					throw new DiskArrayException(45057);
				}
			}
	}

	public CTLPortKind DF_GetUnitCTLPortKind ( String unitname, DFSessionInfo sessionInfo ) throws DiskArrayException
	{
		try 
		{
			return remoteServer.DF_GetUnitCTLPortKind( unitname, sessionInfo);
		} 
		catch (RemoteException e) 
		{
			Throwable ex = e.detail;

			while (ex instanceof RemoteException)
			{
				ex = ( (RemoteException)ex).detail;
			}

			if(ex instanceof DiskArrayException) 
			{
				throw (DiskArrayException)ex;
			} 
			else
			{
				e.printStackTrace(ConmanCommon.out);
				throw new DiskArrayException(45057);
			}
		}
	}

	/**
	 * Takes no session info. The discover entry is sent as given, and the returned DiscoverUnit
	 * may be whatever the remote call returns, including null.
	 */
	public DiscoverUnit DF_DiscoverUnitInformationEx( DiscoverEntry discoverEntry )
		throws DiskArrayException
	{
		try {
			return remoteServer.DF_DiscoverUnitInformationEx(discoverEntry);
		} catch (RemoteException e) {
			Throwable ex = e.detail;

			while ( ex instanceof RemoteException ) {
				ex = ( (RemoteException)ex ).detail;
			}

			if ( ex instanceof DiskArrayException ) {
				throw (DiskArrayException)ex;
			} else {
				e.printStackTrace(ConmanCommon.out);
				throw new DiskArrayException( 45057 );
			}
		}
	}
	/**
	 * The result is returned without a null check or a copy step in this class.
	 */
	public DFUserLANInformation DF_GetDFUserLANInformation(String arrayName,
														   DFSessionInfo sessionInfo)
		throws DiskArrayException
	{
		try {
			return remoteServer.DF_GetDFUserLANInformation(arrayName, sessionInfo);
		} catch (RemoteException e) {

			Throwable ex = e.detail;
			while(ex instanceof RemoteException){
				ex = ((RemoteException)ex).detail;
			}
			if (ex instanceof DiskArrayException) {
				throw (DiskArrayException)ex;
			} else {
				e.printStackTrace(ConmanCommon.out);
				throw new DiskArrayException(45057);
			}
		}
	}

	/**
	 * Replaces the LAN settings remotely in one call. Nothing is validated or merged locally.
	 */
	public void DF_SetDFUserLANInformation(String arrayName,
										   DFSessionInfo sessionInfo,
										   DFUserLANInformation dfUserLANInformation)
		throws DiskArrayException
	{
		try {
			remoteServer.DF_SetDFUserLANInformation(arrayName, sessionInfo, dfUserLANInformation);
		} catch (RemoteException e) {

			Throwable ex = e.detail;
			while(ex instanceof RemoteException){
				ex = ((RemoteException)ex).detail;
			}
			if (ex instanceof DiskArrayException) {
				throw (DiskArrayException)ex;
			} else {
				e.printStackTrace(ConmanCommon.out);
				throw new DiskArrayException(45057);
			}
		}
	}
	public void DF_SetiSCSIPortInformation(String arrayName,
										   DFSessionInfo sessionInfo,
										   DFiSCSIPortInformation dfiSCSIPortInformation)
		throws DiskArrayException
	{
		try {
			remoteServer.DF_SetiSCSIPortInformation(arrayName, sessionInfo, dfiSCSIPortInformation);
		} catch (RemoteException e) {

			Throwable ex = e.detail;
			while(ex instanceof RemoteException){
				ex = ((RemoteException)ex).detail;
			}
			if (ex instanceof DiskArrayException) {
				throw (DiskArrayException)ex;
			} else {
				e.printStackTrace(ConmanCommon.out);
				throw new DiskArrayException(45057);
			}
		}
	}
	public DFiSCSIPortInformation DF_GetiSCSIPortInformation(String arrayName,
															 DFSessionInfo sessionInfo)
		throws DiskArrayException
	{
		try {
			return remoteServer.DF_GetiSCSIPortInformation(arrayName, sessionInfo);
		} catch (RemoteException e) {

			Throwable ex = e.detail;
			while(ex instanceof RemoteException){
				ex = ((RemoteException)ex).detail;
			}
			if (ex instanceof DiskArrayException) {
				throw (DiskArrayException)ex;
			} else {
				e.printStackTrace(ConmanCommon.out);
				throw new DiskArrayException(45057);
			}
		}
	}
	/**
	 * ctlNumber, portNumber and security are plain ints passed without any range check
	 * here. Out-of-range values surface only as a remote DiskArrayException, or as 45057.
	 */
	public void DF_ChangeiSCSITargetSecurity( String arrayName,
											 DFSessionInfo sessionInfo,
											 int ctlNumber,
											 int portNumber,
											 int security)
	throws DiskArrayException
	{
		try {
			remoteServer.DF_ChangeiSCSITargetSecurity(arrayName, sessionInfo, ctlNumber, portNumber, security);
			} catch (RemoteException e) {

			Throwable ex = e.detail;
			while(ex instanceof RemoteException){
				ex = ((RemoteException)ex).detail;
			}
			if (ex instanceof DiskArrayException) {
				throw (DiskArrayException)ex;
			} else {
				e.printStackTrace(ConmanCommon.out);
				throw new DiskArrayException(45057);
			}
		}
	}
	public DFiSCSITargetInformationAll DF_GetiSCSITargetInformationAll(String arrayName,
																	   DFSessionInfo sessionInfo)
		throws DiskArrayException
	{
		try {
			return remoteServer.DF_GetiSCSITargetInformationAll(arrayName, sessionInfo);
		} catch (RemoteException e) {

			Throwable ex = e.detail;
			while(ex instanceof RemoteException){
				ex = ((RemoteException)ex).detail;
			}
			if (ex instanceof DiskArrayException) {
				throw (DiskArrayException)ex;
			} else {
				e.printStackTrace(ConmanCommon.out);
				throw new DiskArrayException(45057);
			}
		}
	}

	/**
	 * The controller, port and target numbers are forwarded unchecked. A duplicate target number
	 * is detected only on the remote side, if at all.
	 */
	public void DF_CreateiSCSITarget(String arrayName,
										DFSessionInfo sessionInfo,
										int ctlNumber,
										int portNumber,
										int targetNumber,
										DFiSCSITargetInfo targetInfo)
		throws DiskArrayException
	{
		try {
			remoteServer.DF_CreateiSCSITarget(arrayName, sessionInfo, ctlNumber, portNumber, targetNumber, targetInfo);
		} catch (RemoteException e) {

			Throwable ex = e.detail;
			while(ex instanceof RemoteException){
				ex = ((RemoteException)ex).detail;
			}
			if (ex instanceof DiskArrayException) {
				throw (DiskArrayException)ex;
			} else {
				e.printStackTrace(ConmanCommon.out);
				throw new DiskArrayException(45057);
			}
		}
	}
	/**
	 * Same addressing as DF_CreateiSCSITarget. The target is identified by ctlNumber, portNumber
	 * and targetNumber together.
	 */
	public void DF_ChangeiSCSITarget(String arrayName,
										 DFSessionInfo sessionInfo,
										 int ctlNumber,
										 int portNumber,
										 int targetNumber,
										 DFiSCSITargetInfo targetInfo)
		throws DiskArrayException
	{
		try {
			remoteServer.DF_ChangeiSCSITarget(arrayName, sessionInfo, ctlNumber, portNumber, targetNumber, targetInfo);
		} catch (RemoteException e) {

			Throwable ex = e.detail;
			while(ex instanceof RemoteException){
				ex = ((RemoteException)ex).detail;
			}
			if (ex instanceof DiskArrayException) {
				throw (DiskArrayException)ex;
			} else {
				e.printStackTrace(ConmanCommon.out);
				throw new DiskArrayException(45057);
			}
		}
	}
	/**
	 * Addresses the port by controller and port number. The targets to delete are described by the
	 * DeleteiSCSITarget object, not by a target number argument.
	 */
	public void DF_DeleteiSCSITarget(String arrayName,
										 DFSessionInfo sessionInfo,
										 int ctlNumber,
										 int portNumber,
										 DeleteiSCSITarget deleteiSCSITarget)
		throws DiskArrayException
	{
		try {
			remoteServer.DF_DeleteiSCSITarget(arrayName, sessionInfo, ctlNumber, portNumber, deleteiSCSITarget);
		} catch (RemoteException e) {

			Throwable ex = e.detail;
			while(ex instanceof RemoteException){
				ex = ((RemoteException)ex).detail;
			}
			if (ex instanceof DiskArrayException) {
				throw (DiskArrayException)ex;
			} else {
				e.printStackTrace(ConmanCommon.out);
				throw new DiskArrayException(45057);
			}
		}
	}

	/**
	 * Acts on a whole port, identified only by ctlNumber and portNumber. No confirmation or local
	 * guard sits in front of the remote call.
	 */
	public void DF_InitiSCSITarget(String arrayName,
										 DFSessionInfo sessionInfo,
										 int ctlNumber,
										 int portNumber)

		throws DiskArrayException
	{
		try {
			remoteServer.DF_InitiSCSITarget(arrayName, sessionInfo, ctlNumber, portNumber);
		} catch (RemoteException e) {

			Throwable ex = e.detail;
			while(ex instanceof RemoteException){
				ex = ((RemoteException)ex).detail;
			}
			if (ex instanceof DiskArrayException) {
				throw (DiskArrayException)ex;
			} else {
				e.printStackTrace(ConmanCommon.out);
				throw new DiskArrayException(45057);
			}
		}
	}
	public DFiSCSIInitiatorInformationAll DF_GetiSCSIInitiatorInformationAll(String arrayName,
																			 DFSessionInfo sessionInfo)
		throws DiskArrayException
	{
		try {
			return remoteServer.DF_GetiSCSIInitiatorInformationAll(arrayName, sessionInfo);
		} catch (RemoteException e) {

			Throwable ex = e.detail;
			while(ex instanceof RemoteException){
				ex = ((RemoteException)ex).detail;
			}
			if (ex instanceof DiskArrayException) {
				throw (DiskArrayException)ex;
			} else {
				e.printStackTrace(ConmanCommon.out);
				throw new DiskArrayException(45057);
			}
		}
	}
	/**
	 * The method name is forwarded with the same spelling as DiskArrayUtilityRMIInterface, so
	 * renaming it here alone would break compilation against that interface.
	 */
	public void DF_SetiSCSIInitiatortInformation(String arrayName,
												 DFSessionInfo sessionInfo,
												 int ctlNumber,
												 int portNumber,
												 DFiSCSIInitiatorPortInfo dfiSCSIInitiatorPortInfo)
		throws DiskArrayException
	{
		try {
			remoteServer.DF_SetiSCSIInitiatortInformation(arrayName, sessionInfo, ctlNumber, portNumber, dfiSCSIInitiatorPortInfo);
		} catch (RemoteException e) {

			Throwable ex = e.detail;
			while(ex instanceof RemoteException){
				ex = ((RemoteException)ex).detail;
			}
			if (ex instanceof DiskArrayException) {
				throw (DiskArrayException)ex;
			} else {
				e.printStackTrace(ConmanCommon.out);
				throw new DiskArrayException(45057);
			}
		}
	}
	public DFiSCSILoginInitiatorInformationAll DF_GetiSCSILoginInitiatorInformationAll(String arrayName,
																					   DFSessionInfo sessionInfo)
		throws DiskArrayException
	{
		try {
			return remoteServer.DF_GetiSCSILoginInitiatorInformationAll(arrayName, sessionInfo);
		} catch (RemoteException e) {

			Throwable ex = e.detail;
			while(ex instanceof RemoteException){
				ex = ((RemoteException)ex).detail;
			}
			if (ex instanceof DiskArrayException) {
				throw (DiskArrayException)ex;
			} else {
				e.printStackTrace(ConmanCommon.out);
				throw new DiskArrayException(45057);
			}
		}
	}
	public DFiSCSICHAPUserInformationAll DF_GetiSCSICHAPUserInformationAll(String arrayName,
																		   DFSessionInfo sessionInfo)
		throws DiskArrayException
	{
		try {
			return remoteServer.DF_GetiSCSICHAPUserInformationAll(arrayName, sessionInfo);
		} catch (RemoteException e) {

			Throwable ex = e.detail;
			while(ex instanceof RemoteException){
				ex = ((RemoteException)ex).detail;
			}
			if (ex instanceof DiskArrayException) {
				throw (DiskArrayException)ex;
			} else {
				e.printStackTrace(ConmanCommon.out);
				throw new DiskArrayException(45057);
			}
		}
	}
	/**
	 * The CHAP user data goes to the remote side unchanged. This class neither reads nor keeps a
	 * copy of it.
	 */
	public void DF_SetiSCSICHAPUserInformation(String arrayName,
											   DFSessionInfo sessionInfo,
											   int ctlNumber,
											   int portNumber,
											   DFiSCSICHAPUserPortInfo dfiSCSICHAPUserPortInfo)
		throws DiskArrayException
	{
		try {
			remoteServer.DF_SetiSCSICHAPUserInformation(arrayName, sessionInfo, ctlNumber, portNumber, dfiSCSICHAPUserPortInfo);
		} catch (RemoteException e) {

			Throwable ex = e.detail;
			while(ex instanceof RemoteException){
				ex = ((RemoteException)ex).detail;
			}
			if (ex instanceof DiskArrayException) {
				throw (DiskArrayException)ex;
			} else {
				e.printStackTrace(ConmanCommon.out);
				throw new DiskArrayException(45057);
			}
		}
	}
	public void DF_SetiSNSInformation(String arrayName,
									  DFSessionInfo sessionInfo,
									  DFiSNSInformation dfiSNSInformation)
		throws DiskArrayException
	{
		try {
			remoteServer.DF_SetiSNSInformation(arrayName, sessionInfo, dfiSNSInformation);
		} catch (RemoteException e) {

			Throwable ex = e.detail;
			while(ex instanceof RemoteException){
				ex = ((RemoteException)ex).detail;
			}
			if (ex instanceof DiskArrayException) {
				throw (DiskArrayException)ex;
			} else {
				e.printStackTrace(ConmanCommon.out);
				throw new DiskArrayException(45057);
			}
		}
	}
	public DFiSNSInformation DF_GetiSNSInformation(String arrayName,
												   DFSessionInfo sessionInfo)
		throws DiskArrayException
	{
		try {
			return remoteServer.DF_GetiSNSInformation(arrayName, sessionInfo);
		} catch (RemoteException e) {

			Throwable ex = e.detail;
			while(ex instanceof RemoteException){
				ex = ((RemoteException)ex).detail;
			}
			if (ex instanceof DiskArrayException) {
				throw (DiskArrayException)ex;
			} else {
				e.printStackTrace(ConmanCommon.out);
				throw new DiskArrayException(45057);
			}
		}
	}

	/**
	 * Reads the ping status separately from DF_RequestiSCSIPing. Each call is a separate remote
	 * round trip with no local state in between.
	 */
	public DFiSCSIPing DF_GetiSCSIPingStatus(String arrayName,
											 DFSessionInfo sessionInfo)
		throws DiskArrayException
	{
		try {
			return remoteServer.DF_GetiSCSIPingStatus(arrayName, sessionInfo);
		} catch (RemoteException e) {

			Throwable ex = e.detail;
			while(ex instanceof RemoteException){
				ex = ((RemoteException)ex).detail;
			}
			if (ex instanceof DiskArrayException) {
				throw (DiskArrayException)ex;
			} else {
				e.printStackTrace(ConmanCommon.out);
				throw new DiskArrayException(45057);
			}
		}
	}

	/**
	 * Only sends the request. The outcome must be fetched later with DF_GetiSCSIPingStatus.
	 */
	public void DF_RequestiSCSIPing(String arrayName,
									DFSessionInfo sessionInfo,
									DFiSCSIPing dfisciping)
		throws DiskArrayException
	{
		try {
			remoteServer.DF_RequestiSCSIPing(arrayName, sessionInfo, dfisciping);
		} catch (RemoteException e) {

			Throwable ex = e.detail;
			while(ex instanceof RemoteException){
				ex = ((RemoteException)ex).detail;
			}
			if (ex instanceof DiskArrayException) {
				throw (DiskArrayException)ex;
			} else {
				e.printStackTrace(ConmanCommon.out);
				throw new DiskArrayException(45057);
			}
		}
	}

	/**
	 * filename is passed as a plain string. This class opens no file, so the name is handed to the
	 * remote call as given.
	 */
	public void DF_iSCSICHAPUserImport( String arrayName,
										DFSessionInfo sessionInfo,
										String filename )
		throws DiskArrayException
	{
		try {
			remoteServer.DF_iSCSICHAPUserImport(arrayName, sessionInfo, filename);
		} catch (RemoteException e) {

			Throwable ex = e.detail;
			while(ex instanceof RemoteException){
				ex = ((RemoteException)ex).detail;
			}
			if (ex instanceof DiskArrayException) {
				throw (DiskArrayException)ex;
			} else {
				e.printStackTrace(ConmanCommon.out);
				throw new DiskArrayException(45057);
			}
		}
	}

	/**
	 * The parameter named SessionInfo is forwarded exactly like the sessionInfo parameters of the
	 * other methods.
	 */
	public LANPortNumber DF_GetLANPortNumber( String unitname,
											  DFSessionInfo SessionInfo )
		throws DiskArrayException
	{
		try {
			return remoteServer.DF_GetLANPortNumber(unitname, SessionInfo);
		} catch (RemoteException e) {

			Throwable ex = e.detail;
			while(ex instanceof RemoteException){
				ex = ((RemoteException)ex).detail;
			}
			if (ex instanceof DiskArrayException) {
				throw (DiskArrayException)ex;
			} else {
				e.printStackTrace(ConmanCommon.out);
				throw new DiskArrayException(45057);
			}
		}
	}

	/**
	 * Only the controller number is passed with the port settings. Which ports change is decided
	 * by the LANPortNumber object.
	 */
	public void DF_SetLANPortNumber( String unitname,
									 DFSessionInfo SessionInfo,
									 int ctlnumber,
									 LANPortNumber lAnPortNumber)
		throws DiskArrayException
	{
		try {
			remoteServer.DF_SetLANPortNumber( unitname, SessionInfo, ctlnumber, lAnPortNumber );
		} catch (RemoteException e) {

			Throwable ex = e.detail;
			while(ex instanceof RemoteException){
				ex = ((RemoteException)ex).detail;
			}
			if (ex instanceof DiskArrayException) {
				throw (DiskArrayException)ex;
			} else {
				e.printStackTrace(ConmanCommon.out);
				throw new DiskArrayException(45057);
			}
		}

	}

	public DFAuditLogInformation DF_GetDFAuditLogInformation(String unitname,DFSessionInfo SessionInfo)throws DiskArrayException
	{
		try
		{
			return remoteServer.DF_GetDFAuditLogInformation( unitname, SessionInfo );
		}
		catch (RemoteException e)
		{
			Throwable ex = e.detail;

			while( ex instanceof RemoteException )
			{
				ex = ( (RemoteException)ex).detail;
			}

			if( ex instanceof DiskArrayException)
			{
				throw (DiskArrayException)ex;
			}
			else
			{
				e.printStackTrace( ConmanCommon.out );
				throw new DiskArrayException( 45057 );
			}
		}
	}

	/**
	 * Writes the audit log settings in a single remote call. A failure partway leaves whatever
	 * state the remote side reached.
	 */
	public void DF_SetDFAuditLogInformation(String unitname,
											DFSessionInfo SessionInfo,
											DFAuditLogInformation dfAuditLogInfo) throws DiskArrayException
	{
		try
		{
			remoteServer.DF_SetDFAuditLogInformation( unitname, SessionInfo, dfAuditLogInfo );
		}
		catch (RemoteException e)
		{
			Throwable ex = e.detail;

			while( ex instanceof RemoteException )
			{
				ex = ( (RemoteException)ex).detail;
			}

			if( ex instanceof DiskArrayException)
			{
				throw (DiskArrayException)ex;
			}
			else
			{
				e.printStackTrace( ConmanCommon.out );
				throw new DiskArrayException( 45057 );
			}
		}

	}
	/**
	 * As with DF_iSCSICHAPUserImport, the file name is not checked or opened here.
	 */
	public void DF_DFAuditLogExport(String unitname,
									DFSessionInfo SessionInfo,
									String filename) throws DiskArrayException
	{
		try
		{
			remoteServer.DF_DFAuditLogExport( unitname, SessionInfo, filename );
		}
		catch (RemoteException e)
		{
			Throwable ex = e.detail;

			while( ex instanceof RemoteException )
			{
				ex = ( (RemoteException)ex).detail;
			}

			if( ex instanceof DiskArrayException)
			{
				throw (DiskArrayException)ex;
			}
			else
			{
				e.printStackTrace( ConmanCommon.out );
				throw new DiskArrayException( 45057 );
			}
		}

	}

	/**
	 * The DFAuditLogInit object is forwarded unchanged. Any effect on existing audit data happens
	 * entirely on the remote side.
	 */
	public void DF_InitDFAuditLog(String unitname,
                                              DFSessionInfo SessionInfo,
                                              DFAuditLogInit dfauditloginit
                                              )throws DiskArrayException{
                try
                {
                        remoteServer.DF_InitDFAuditLog( unitname, SessionInfo, dfauditloginit);
                }
                catch (RemoteException e)
                {
			Throwable ex = e.detail;

                        while( ex instanceof RemoteException )
                        {
                                ex = ( (RemoteException)ex).detail;
                        }

                        if( ex instanceof DiskArrayException)
                        {
                                throw (DiskArrayException)ex;
                        }
                        else
                        {
				e.printStackTrace( ConmanCommon.out );
                                throw new DiskArrayException( 45057 );
                        }
                }

	}

	/**
	 * Export and import share the ConstiteLanInfo type. The same object shape goes out in both
	 * directions.
	 */
	public void DF_LANExport( String unitname,
							  DFSessionInfo sessionInfo,
							  ConstiteLanInfo constiteLanInfo)throws DiskArrayException
	{
		try
		{ 
			remoteServer.DF_LANExport( unitname, sessionInfo, constiteLanInfo );
		}
		catch (RemoteException e)
		{
			Throwable ex = e.detail;

			while( ex instanceof RemoteException )
			{
				ex = ( (RemoteException)ex).detail;
			}

			if( ex instanceof DiskArrayException)
			{
				throw (DiskArrayException)ex;
			}
			else
			{
				e.printStackTrace( ConmanCommon.out );
				throw new DiskArrayException( 45057 );
			}
		}
	}

	public void DF_LANImport( String unitname,
							  DFSessionInfo sessionInfo,
							  ConstiteLanInfo constiteLanInfo)throws DiskArrayException
	{
		try
		{
			remoteServer.DF_LANImport( unitname, sessionInfo, constiteLanInfo );

		}
		catch (RemoteException e)
		{
			Throwable ex = e.detail;

			while( ex instanceof RemoteException )
			{
				ex = ( (RemoteException)ex).detail;
			}

			if( ex instanceof DiskArrayException)
			{
				throw (DiskArrayException)ex;
			}
			else
			{
				e.printStackTrace( ConmanCommon.out );
				throw new DiskArrayException( 45057 );
			}
		}
	}

	/**
	 * Returns the loaded LAN information without applying it. Setting it still needs
	 * DF_SetDFUserLANInformation.
	 */
	public DFUserLANInformation DF_LoadDFUserLANInformation( String unitname,
															 DFSessionInfo sessionInfo,
															 String InputFileName)throws DiskArrayException
	{
		try
		{

			return remoteServer.DF_LoadDFUserLANInformation( unitname, sessionInfo, InputFileName );

		}
		catch (RemoteException e)
		{
			Throwable ex = e.detail;

			while( ex instanceof RemoteException )
			{
				ex = ( (RemoteException)ex).detail;
			}

			if( ex instanceof DiskArrayException)
			{
				throw (DiskArrayException)ex;
			}
			else
			{
				e.printStackTrace( ConmanCommon.out );
				throw new DiskArrayException( 45057 );
			}
		}

	}

	/**
	 * The migration information is returned as received. An empty result is not turned into an
	 * exception here.
	 */
	public LuMigrationInformation DF_GetLuMigrationInformation( String unitname,
																DFSessionInfo sessionInfo )
		throws DiskArrayException
	{
		try
		{
			return remoteServer.DF_GetLuMigrationInformation( unitname, sessionInfo );
		}
		catch (RemoteException e)
		{
			Throwable ex = e.detail;

			while( ex instanceof RemoteException )
			{
				ex = ( (RemoteException)ex).detail;
			}

			if( ex instanceof DiskArrayException)
			{
				throw (DiskArrayException)ex;
			}
			else
			{
				e.printStackTrace( ConmanCommon.out );
				throw new DiskArrayException( 45057 );
			}
		}

	}



	/**
	 * LUマイグレーション(予約LU1台追加)
	 * @param addr ディスクアレイ接続先情報
	 * @param dfsession DFユーザ接続情報(ユーザID等取得)
	 * @param lumreservelu LUマイグレーション(予約LU情報)
	 * @throws DiskArrayException ディスクアレイ管理例外
	 */
	public void DF_AddLuMigrationReserveLU(String addr,
										   DFSessionInfo dfsession,
										   LuMigrationReserveLU lumreservelu)
		throws DiskArrayException {

		// The call is simply forwarded to remoteServer. Only RemoteException is caught here, so any runtime
		// exception thrown by the call reaches the caller unchanged.
		try {
			remoteServer.DF_AddLuMigrationReserveLU(addr, dfsession, lumreservelu);
			return;
		}
		catch (RemoteException re) {
			// RMI can nest the failure that caused a call to fail inside one or more
			// RemoteException layers. For example, a ServerException may carry a RemoteException,
			// which in turn carries the DiskArrayException.
			Throwable e = re.detail;
			// Each pass peels off one layer. A null detail ends the loop, because null is never an
			// instance of RemoteException, and the code then falls through to the generic error
			// below.
			while (e instanceof RemoteException) {
				e = ((RemoteException)e).detail;
			}
			// A DiskArrayException found at any depth is rethrown as the same object. Its own
			// error code therefore reaches the caller, not the generic one.
			if (e instanceof DiskArrayException) {
				throw (DiskArrayException)e;
			}
			else {
				// The outer exception is printed rather than the unwrapped cause, so the trace
				// shows every nested layer. Anything that is not a DiskArrayException is reported
				// under the one fixed code, including an Error or a missing detail.
				re.printStackTrace(ConmanCommon.out);
				// その他のリモート例外は通信エラーとして通知
				throw new DiskArrayException(
					45057);
			}
		}
	}

	/**
	 * LUマイグレーション(予約LU1台削除)
	 * @param addr ディスクアレイ接続先情報
	 * @param dfsession DFユーザ接続情報(ユーザID等取得)
	 * @param lumreservelu LUマイグレーション(予約LU情報)
	 * @throws DiskArrayException ディスクアレイ管理例外
	 */
	public void DF_DeleteLuMigrationReserveLU(String addr,
										   DFSessionInfo dfsession,
										   LuMigrationReserveLU lumreservelu)
		throws DiskArrayException {

		// The unwrapping is the same as in DF_AddLuMigrationReserveLU. Only a DiskArrayException
		// keeps its own code; every other cause becomes the fixed code.
		try {
			remoteServer.DF_DeleteLuMigrationReserveLU(addr, dfsession, lumreservelu);
			return;
		}
		catch (RemoteException re) {
			Throwable e = re.detail;
			while (e instanceof RemoteException) {
				e = ((RemoteException)e).detail;
			}
			if (e instanceof DiskArrayException) {
				throw (DiskArrayException)e;
			}
			else {
				re.printStackTrace(ConmanCommon.out);
				// その他のリモート例外は通信エラーとして通知
				throw new DiskArrayException(
					45057);
			}
		}
	}

	/**
	 * LUマイグレーション（開始）
	 * @param addr ディスクアレイ接続先情報
	 * @param dfsession DFユーザ接続情報(ユーザID等取得)
	 * @param lumani LUマイグレーション実行用情報
	 * @throws DiskArrayException ディスクアレイ管理例外
	 */
	public void DF_StartLuMigration(String addr,
									DFSessionInfo dfsession,
									RequestLuMigration lumani)
		throws DiskArrayException {

		// The same RequestLuMigration type is passed to start, cancel, split and copy-pace
		// changes. Only the method chosen here decides which action the remote side takes.
		try {
			remoteServer.DF_StartLuMigration(addr, dfsession, lumani);
			return;
		}
		catch (RemoteException re) {
			Throwable e = re.detail;
			while (e instanceof RemoteException) {
				e = ((RemoteException)e).detail;
			}
			if (e instanceof DiskArrayException) {
				throw (DiskArrayException)e;
			}
			else {
				re.printStackTrace(ConmanCommon.out);
				// その他のリモート例外は通信エラーとして通知
				throw new DiskArrayException(
					45057);
			}
		}
	}

	/**
	 * LUマイグレーション（キャンセル）
	 * @param addr ディスクアレイ接続先情報
	 * @param dfsession DFユーザ接続情報(ユーザID等取得)
	 * @param lumani LUマイグレーション実行用情報
	 * @throws DiskArrayException ディスクアレイ管理例外
	 */
	public void DF_CancelLuMigration(String addr,
									 DFSessionInfo dfsession,
									 RequestLuMigration lumani)
		throws DiskArrayException {

		// The failure mapping is identical to starting a migration. A cancel that fails in
		// transport gives the caller the same code as any other failed call.
		try {
			remoteServer.DF_CancelLuMigration(addr, dfsession, lumani);
			return;
		}
		catch (RemoteException re) {
			Throwable e = re.detail;
			while (e instanceof RemoteException) {
				e = ((RemoteException)e).detail;
			}
			if (e instanceof DiskArrayException) {
				throw (DiskArrayException)e;
			}
			else {
				re.printStackTrace(ConmanCommon.out);
				// その他のリモート例外は通信エラーとして通知
				throw new DiskArrayException(
					45057);
			}
		}
	}

	/**
	 * LUマイグレーション（Split）
	 * @param addr ディスクアレイ接続先情報
	 * @param dfsession DFユーザ接続情報(ユーザID等取得)
	 * @param lumani LUマイグレーション実行用情報
	 * @throws DiskArrayException ディスクアレイ管理例外
	 */
	public void DF_SplitLuMigration(String addr,
									DFSessionInfo dfsession,
									RequestLuMigration lumani)
		throws DiskArrayException {

		// The request is forwarded unchanged. The difference from DF_SplitLuMigrationFreeOwner
		// lies only in which remote method is invoked.
		try {
			remoteServer.DF_SplitLuMigration(addr, dfsession, lumani);
			return;
		}
		catch (RemoteException re) {
			Throwable e = re.detail;
			while (e instanceof RemoteException) {
				e = ((RemoteException)e).detail;
			}
			if (e instanceof DiskArrayException) {
				throw (DiskArrayException)e;
			}
			else {
				re.printStackTrace(ConmanCommon.out);
				// その他のリモート例外は通信エラーとして通知
				throw new DiskArrayException(
					45057);
			}
		}
	}

	/**
	 * LUマイグレーション（Split、FreeOwner）
	 * @param addr ディスクアレイ接続先情報
	 * @param dfsession DFユーザ接続情報(ユーザID等取得)
	 * @param lumani LUマイグレーション実行用情報
	 * @throws DiskArrayException ディスクアレイ管理例外
	 */
	public void DF_SplitLuMigrationFreeOwner(String addr,
											 DFSessionInfo dfsession,
											 RequestLuMigration lumani)
		throws DiskArrayException {

		// This is the FreeOwner variant of the split. It is forwarded with the same arguments and
		// the same error mapping as DF_SplitLuMigration.
		try {
			remoteServer.DF_SplitLuMigrationFreeOwner(addr, dfsession, lumani);
			return;
		}
		catch (RemoteException re) {
			Throwable e = re.detail;
			while (e instanceof RemoteException) {
				e = ((RemoteException)e).detail;
			}
			if (e instanceof DiskArrayException) {
				throw (DiskArrayException)e;
			}
			else {
				re.printStackTrace(ConmanCommon.out);
				// その他のリモート例外は通信エラーとして通知
				throw new DiskArrayException(
					45057);
			}
		}
	}

	/**
	 * DFアカウント ログイン
	 * @param addr ディスクアレイ接続先情報
	 * @param dflogin ログイン情報
	 * @return DFユーザ接続情報
	 * @throws DiskArrayException ディスクアレイ管理例外
	 */
	public DFSessionInfo DF_LoginDFAccount(String addr,
											DFAccountLogin dflogin)
		throws DiskArrayException {

		// The session returned by the remote side is passed back as is. If the remote side returns
		// null, the caller gets null, and later calls taking a DFSessionInfo receive whatever the
		// caller keeps.
		try {
			return	remoteServer.DF_LoginDFAccount(addr, dflogin);
		}
		catch (RemoteException re) {
			Throwable e = re.detail;
			while (e instanceof RemoteException) {
				e = ((RemoteException)e).detail;
			}
			if (e instanceof DiskArrayException) {
				throw (DiskArrayException)e;
			}
			else {
				re.printStackTrace(ConmanCommon.out);
				// その他のリモート例外は通信エラーとして通知
				throw new DiskArrayException(
					45057);
			}
		}
	}

	/**
	 * DFアカウント ログアウト
	 * @param addr ディスクアレイ接続先情報
	 * @param dfsession DFユーザ接続情報(ユーザID等取得)
	 * @param dflogout ログアウト情報
	 * @throws DiskArrayException ディスクアレイ管理例外
	 */
	public void DF_LogoutDFAccount(String addr,
									DFSessionInfo dfsession,
									DFAccountLogout dflogout)
		throws DiskArrayException {

		// A logout that fails in transport raises the fixed code. The caller cannot tell from the
		// code alone whether the session ended on the array side.
		try {
			remoteServer.DF_LogoutDFAccount(addr, dfsession, dflogout);
			return;
		}
		catch (RemoteException re) {
			Throwable e = re.detail;
			while (e instanceof RemoteException) {
				e = ((RemoteException)e).detail;
			}
			if (e instanceof DiskArrayException) {
				throw (DiskArrayException)e;
			}
			else {
				re.printStackTrace(ConmanCommon.out);
				// その他のリモート例外は通信エラーとして通知
				throw new DiskArrayException(
					45057);
			}
		}
	}

	/**
	 * アラームチェックを実行するユーザ情報の設定
	 * @param user アラームチェックユーザ情報
	 * @throws DiskArrayException ディスクアレイ管理例外
	 */
	public void DF_SetAlertCheckUser(AlertCheckUser user)
		throws DiskArrayException {
		// Unlike most methods here, this call takes no array address or session. The alert-check
		// user is sent with nothing else.
		try {
			remoteServer.DF_SetAlertCheckUser(user);
			return;
		}
		catch (RemoteException re) {
			Throwable e = re.detail;
			while (e instanceof RemoteException) {
				e = ((RemoteException)e).detail;
			}
			if (e instanceof DiskArrayException) {
				throw (DiskArrayException)e;
			}
			else {
				re.printStackTrace(ConmanCommon.out);
				// その他のリモート例外は通信エラーとして通知
				throw new DiskArrayException(
					45057);
			}
		}
	}

	/**
	 * アラームチェックを実行するユーザ情報の取得
	 * @return アラームチェックユーザ情報
	 * @throws DiskArrayException ディスクアレイ管理例外
	 */
	public AlertCheckUser DF_GetAlertCheckUser()
		throws DiskArrayException {
		// This takes no address or session either. The returned AlertCheckUser is passed back
		// unchanged, including null.
		try {
			return	remoteServer.DF_GetAlertCheckUser();
		}
		catch (RemoteException re) {
			Throwable e = re.detail;
			while (e instanceof RemoteException) {
				e = ((RemoteException)e).detail;
			}
			if (e instanceof DiskArrayException) {
				throw (DiskArrayException)e;
			}
			else {
				re.printStackTrace(ConmanCommon.out);
				// その他のリモート例外は通信エラーとして通知
				throw new DiskArrayException(
					45057);
			}
		}
	}

	/**
	 * アラームチェック用アカウントログイン
	 * @param addr ディスクアレイ接続情報
	 * @param alertcheck_id アラームチェック用ユーザID
	 * @return DFSessionInfo アカウント情報
	 * @throws DiskArrayException ディスクアレイ管理例外
	 */
	public DFSessionInfo DF_LoginDFAccountAlertCheck(String addr,
													 int alertcheck_id)
		throws DiskArrayException {

		// The alert-check id is an int passed unchanged. No range or sign check is done on this
		// side.
		try {
			return	remoteServer.DF_LoginDFAccountAlertCheck(addr, alertcheck_id);
		}
		catch (RemoteException re) {
			Throwable e = re.detail;
			while (e instanceof RemoteException) {
				e = ((RemoteException)e).detail;
			}
			if (e instanceof DiskArrayException) {
				throw (DiskArrayException)e;
			}
			else {
				re.printStackTrace(ConmanCommon.out);
				// その他のリモート例外は通信エラーとして通知
				throw new DiskArrayException(
					45057);
			}
		}
	}

	/**
	 * アラームチェック用ログイン情報を使用してのログアウト処理
	 * @param addr ディスクアレイ接続先情報
	 * @param dfsession DFユーザ接続情報(ユーザID等取得)
	 * @param dflogout ログアウト情報
	 * @throws DiskArrayException ディスクアレイ管理例外
	 */
	public void DF_LogoutDFAccountAlertCheck(String addr,
									DFSessionInfo dfsession,
									DFAccountLogout dflogout)
		throws DiskArrayException {

		// This mirrors DF_LogoutDFAccount but calls the alert-check variant on the remote side.
		// The session passed in should come from DF_LoginDFAccountAlertCheck.
		try {
			remoteServer.DF_LogoutDFAccountAlertCheck(addr, dfsession, dflogout);
			return;
		}
		catch (RemoteException re) {
			Throwable e = re.detail;
			while (e instanceof RemoteException) {
				e = ((RemoteException)e).detail;
			}
			if (e instanceof DiskArrayException) {
				throw (DiskArrayException)e;
			}
			else {
				re.printStackTrace(ConmanCommon.out);
				// その他のリモート例外は通信エラーとして通知
				throw new DiskArrayException(
					45057);
			}
		}
	}

	/**
	 * DFアカウント セッションキープ
	 * @param addr ディスクアレイ接続先情報
	 * @param dfsession DFユーザ接続情報(ユーザID等取得)
	 * @throws DiskArrayException ディスクアレイ管理例外
	 */
	public void DF_KeepSession(String addr,
									DFSessionInfo dfsession)
		throws DiskArrayException {

		// A keep-alive that fails in transport surfaces as the fixed code, the same as any other
		// call. Callers treating that code as a lost connection get the same signal here.
		try {
			remoteServer.DF_KeepSession(addr, dfsession);
			return;
		}
		catch (RemoteException re) {
			Throwable e = re.detail;
			while (e instanceof RemoteException) {
				e = ((RemoteException)e).detail;
			}
			if (e instanceof DiskArrayException) {
				throw (DiskArrayException)e;
			}
			else {
				re.printStackTrace(ConmanCommon.out);
				// その他のリモート例外は通信エラーとして通知
				throw new DiskArrayException(
					45057);
			}
		}
	}

	/**
	 * アカウント運用オプション情報の取得
	 *
	 * @param addr 対象装置の接続情報
	 * @param dfsession セッション情報
	 * @exception DiskArrayException ディスクアレイ管理例外
	 * @return アカウント運用オプション情報
	 */
	public AccountOption DF_GetAccountOption(String addr,
											 DFSessionInfo dfsession)
		throws DiskArrayException {
		// The result is returned without copying or checking. A null from the remote side reaches
		// the caller as null.
		try {
			return	remoteServer.DF_GetAccountOption(addr, dfsession);
		}
		catch (RemoteException re) {
			Throwable e = re.detail;
			while (e instanceof RemoteException) {
				e = ((RemoteException)e).detail;
			}
			if (e instanceof DiskArrayException) {
				throw (DiskArrayException)e;
			}
			else {
				re.printStackTrace(ConmanCommon.out);
				// その他のリモート例外は通信エラーとして通知
				throw new DiskArrayException(
					45057);
			}
		}
	}

	/**
	 * アカウントロール情報の取得
	 *
	 * @param addr 対象装置の接続情報
	 * @param dfsession セッション情報
	 * @exception DiskArrayException ディスクアレイ管理例外
	 * @return アカウントロール情報
	 */
	public DFAccountRoleInformation DF_GetDFAccountRoleInformation(
												String addr,
												DFSessionInfo dfsession)
		throws DiskArrayException {
		// The role information is returned as received. The error mapping is the same as in every
		// other method of this class.
		try {
			return	remoteServer.DF_GetDFAccountRoleInformation(addr, dfsession);
		}
		catch (RemoteException re) {
			Throwable e = re.detail;
			while (e instanceof RemoteException) {
				e = ((RemoteException)e).detail;
			}
			if (e instanceof DiskArrayException) {
				throw (DiskArrayException)e;
			}
			else {
				re.printStackTrace(ConmanCommon.out);
				// その他のリモート例外は通信エラーとして通知
				throw new DiskArrayException(
					45057);
			}
		}
	}

	/**
	 * アカウントリスト取得
	 *
	 * @param addr 対象装置の接続情報
	 * @param dfsession セッション情報
	 * @exception DiskArrayException ディスクアレイ管理例外
	 * @return アカウント一覧
	 */
	public DFAccountInfoList DF_GetAccountInformation(
											String addr,
											DFSessionInfo dfsession)
		throws DiskArrayException {
		// The account list is returned exactly as the remote side produced it. An empty or null
		// result is not replaced here.
		try {
			return	remoteServer.DF_GetAccountInformation(addr, dfsession);
		}
		catch (RemoteException re) {
			Throwable e = re.detail;
			while (e instanceof RemoteException) {
				e = ((RemoteException)e).detail;
			}
			if (e instanceof DiskArrayException) {
				throw (DiskArrayException)e;
			}
			else {
				re.printStackTrace(ConmanCommon.out);
				// その他のリモート例外は通信エラーとして通知
				throw new DiskArrayException(
					45057);
			}
		}
	}

	/**
	 * DFアカウント強制ログアウト
	 *
	 * @param addr 対象装置の接続情報
	 * @param dfsession セッション情報
	 * @param forcedlogoutinfo 強制ログアウト情報
	 * @exception DiskArrayException ディスクアレイ管理例外
	 */
	public void DF_ForcedLogoutDFAccount(String addr,
										DFSessionInfo dfsession,
											ForcedLogoutInfo forcedlogoutinfo)
		throws DiskArrayException {
		// The forced-logout target is carried in forcedlogoutinfo. The session passed alongside is
		// the caller's own and is forwarded untouched.
		try {
			remoteServer.DF_ForcedLogoutDFAccount(addr, dfsession, forcedlogoutinfo);
			return;
		}
		catch (RemoteException re) {
			Throwable e = re.detail;
			while (e instanceof RemoteException) {
				e = ((RemoteException)e).detail;
			}
			if (e instanceof DiskArrayException) {
				throw (DiskArrayException)e;
			}
			else {
				re.printStackTrace(ConmanCommon.out);
				// その他のリモート例外は通信エラーとして通知
				throw new DiskArrayException(
					45057);
			}
		}
	}

	/**
	 * DFアカウント削除
	 *
	 * @param addr 対象装置の接続情報
	 * @param dfsession セッション情報
	 * @param dfAccountDelete アカウント削除情報
	 * @exception DiskArrayException ディスクアレイ管理例外
	 */
	public void DF_DeleteAccount(String addr,
								DFSessionInfo dfsession,
								DFAccountDelete dfAccountDelete)
		throws DiskArrayException {
		// The delete request is forwarded once. A transport failure may leave the caller unsure
		// whether the deletion happened, since only the fixed code comes back.
		try {
			remoteServer.DF_DeleteAccount(addr, dfsession, dfAccountDelete);
			return;
		}
		catch (RemoteException re) {
			Throwable e = re.detail;
			while (e instanceof RemoteException) {
				e = ((RemoteException)e).detail;
			}
			if (e instanceof DiskArrayException) {
				throw (DiskArrayException)e;
			}
			else {
				re.printStackTrace(ConmanCommon.out);
				// その他のリモート例外は通信エラーとして通知
				throw new DiskArrayException(
					45057);
			}
		}
	}

	/**
	 * DFアカウント パスワード変更
	 *
	 * @param addr 対象装置の接続情報
	 * @param dfsession セッション情報
	 * @param pwinfo パスワード変更情報
	 * @exception DiskArrayException ディスクアレイ管理例外
	 */
	public void DF_ChangeOwnUserPassword(String addr,
								DFSessionInfo dfsession,
								OwnUserPassword pwinfo)
		throws DiskArrayException {
		// The password data in pwinfo is forwarded as the object given. It is not inspected or
		// cleared on this side.
		try {
			remoteServer.DF_ChangeOwnUserPassword(addr, dfsession, pwinfo);
			return;
		}
		catch (RemoteException re) {
			Throwable e = re.detail;
			while (e instanceof RemoteException) {
				e = ((RemoteException)e).detail;
			}
			if (e instanceof DiskArrayException) {
				throw (DiskArrayException)e;
			}
			else {
				re.printStackTrace(ConmanCommon.out);
				// その他のリモート例外は通信エラーとして通知
				throw new DiskArrayException(
					45057);
			}
		}
	}

	/**
	 * DFアカウント 作成
	 *
	 * @param addr 対象装置の接続情報
	 * @param dfsession セッション情報
	 * @param createinfo アカウント追加情報
	 * @exception DiskArrayException ディスクアレイ管理例外
	 */
	public void DF_CreateAccount(String addr,
								DFSessionInfo dfsession,
								DFAccountBaseInfo createinfo)
		throws DiskArrayException {
		// Create and change both take a DFAccountBaseInfo. Only the remote method called here
		// tells them apart.
		try {
			remoteServer.DF_CreateAccount(addr, dfsession, createinfo);
			return;
		}
		catch (RemoteException re) {
			Throwable e = re.detail;
			while (e instanceof RemoteException) {
				e = ((RemoteException)e).detail;
			}
			if (e instanceof DiskArrayException) {
				throw (DiskArrayException)e;
			}
			else {
				re.printStackTrace(ConmanCommon.out);
				// その他のリモート例外は通信エラーとして通知
				throw new DiskArrayException(
					45057);
			}
		}
	}

	/**
	 * DFアカウント 変更
	 *
	 * @param addr 対象装置の接続情報
	 * @param dfsession セッション情報
	 * @param changeinfo アカウント変更情報
	 * @exception DiskArrayException ディスクアレイ管理例外
	 */
	public void DF_ChangeAccount(String addr,
								DFSessionInfo dfsession,
								DFAccountBaseInfo changeinfo)
		throws DiskArrayException {
		// The argument type is the same as in DF_CreateAccount. This call invokes the change
		// method on the remote side.
		try {
			remoteServer.DF_ChangeAccount(addr, dfsession, changeinfo);
			return;
		}
		catch (RemoteException re) {
			Throwable e = re.detail;
			while (e instanceof RemoteException) {
				e = ((RemoteException)e).detail;
			}
			if (e instanceof DiskArrayException) {
				throw (DiskArrayException)e;
			}
			else {
				re.printStackTrace(ConmanCommon.out);
				// その他のリモート例外は通信エラーとして通知
				throw new DiskArrayException(
					45057);
			}
		}
	}

	/**
	 * DFアカウント 自分の権限情報取得
	 *
	 * @param addr 対象装置の接続情報
	 * @param dfsession セッション情報
	 * @exception DiskArrayException ディスクアレイ管理例外
	 * @return 自分の権限情報
	 */
	public OwnUserPermission DF_GetOwnUserPermission(String addr,
													 DFSessionInfo dfsession)
		throws DiskArrayException {
		// The permission object is returned as received, without checks on this side.
		try {
			return	remoteServer.DF_GetOwnUserPermission(addr, dfsession);
		}
		catch (RemoteException re) {
			Throwable e = re.detail;
			while (e instanceof RemoteException) {
				e = ((RemoteException)e).detail;
			}
			if (e instanceof DiskArrayException) {
				throw (DiskArrayException)e;
			}
			else {
				re.printStackTrace(ConmanCommon.out);
				// その他のリモート例外は通信エラーとして通知
				throw new DiskArrayException(
					45057);
			}
		}
	}

	/**
	 * LU移行状態情報の取得
	 * @param addr ディスクアレイ接続先情報
	 * @param dfseesion DFユーザ接続情報(ユーザID等取得)
	 * @exception DiskArrayException ディスクアレイ管理例外
	 * @return LU移行状態情報
	 */
	public LuMigrationState DF_GetLuMigrationState(String addr,
											DFSessionInfo dfseesion)
		throws DiskArrayException {

		// The migration state is returned as received. The parameter name dfseesion is used as it
		// stands.
		try {
			return	remoteServer.DF_GetLuMigrationState(addr, dfseesion);
		}
		catch (RemoteException re) {
			Throwable e = re.detail;
			while (e instanceof RemoteException) {
				e = ((RemoteException)e).detail;
			}
			if (e instanceof DiskArrayException) {
				throw (DiskArrayException)e;
			}
			else {
				re.printStackTrace(ConmanCommon.out);
				// その他のリモート例外は通信エラーとして通知
				throw new DiskArrayException(
					45057);
			}
		}
	}

	/**
	 * コピーペースの変更
	 * @param addr ディスクアレイ接続先情報
	 * @param dfseesion DFユーザ接続情報(ユーザID等取得)
	 * @param lumigraion LUマイグレーション実行用情報
	 * @exception DiskArrayException ディスクアレイ管理例外
	 */
	public void DF_ChangeCopyPace(String addr,
											DFSessionInfo dfseesion,
											RequestLuMigration lumigraion)
		throws DiskArrayException {

		// The new copy pace travels inside the same RequestLuMigration type used to start a
		// migration.
		try {
			remoteServer.DF_ChangeCopyPace(addr, dfseesion, lumigraion);
			return;
		}
		catch (RemoteException re) {
			Throwable e = re.detail;
			while (e instanceof RemoteException) {
				e = ((RemoteException)e).detail;
			}
			if (e instanceof DiskArrayException) {
				throw (DiskArrayException)e;
			}
			else {
				re.printStackTrace(ConmanCommon.out);
				// その他のリモート例外は通信エラーとして通知
				throw new DiskArrayException(
					45057);
			}
		}
	}

	/**
	 * Drive停止/起動情報の取得
	 * @param addr ディスクアレイ接続先情報
	 * @param dfsession DFユーザ接続情報(ユーザID等取得)
	 * @exception DiskArrayException ディスクアレイ管理例外
	 * @return 硬盘电源起始、停止信息
	 */
	public SpinDownUpInformation DF_GetSpinDownUpInformation(String addr,
											DFSessionInfo dfsession)
		throws DiskArrayException {

		// The spin-down/up information is returned as received. Null is passed through unchanged.
		try {
			return	remoteServer.DF_GetSpinDownUpInformation(addr, dfsession);
		}
		catch (RemoteException re) {
			Throwable e = re.detail;
			while (e instanceof RemoteException) {
				e = ((RemoteException)e).detail;
			}
			if (e instanceof DiskArrayException) {
				throw (DiskArrayException)e;
			}
			else {
				re.printStackTrace(ConmanCommon.out);
				// その他のリモート例外は通信エラーとして通知
				throw new DiskArrayException(
					45057);
			}
		}
	}

	/**
	 * Drive停止
	 * @param addr ディスクアレイ接続先情報
	 * @param dfsession DFユーザ接続情報(ユーザID等取得)
	 * @param rgnumber RG番号
	 * @exception DiskArrayException ディスクアレイ管理例外
	 */
	public void DF_SpinDownDriveByRG(String addr,
						DFSessionInfo dfsession, int rgnumber)
		throws DiskArrayException {

		// The RG number is an int forwarded unchanged. No range check is made on this side, so any
		// value reaches the remote call.
		try {
			remoteServer.DF_SpinDownDriveByRG(addr, dfsession, rgnumber);
			return;
		}
		catch (RemoteException re) {
			Throwable e = re.detail;
			while (e instanceof RemoteException) {
				e = ((RemoteException)e).detail;
			}
			if (e instanceof DiskArrayException) {
				throw (DiskArrayException)e;
			}
			else {
				re.printStackTrace(ConmanCommon.out);
				// その他のリモート例外は通信エラーとして通知
				throw new DiskArrayException(
					45057);
			}
		}
	}

	/**
	 * Drive起動
	 * @param addr ディスクアレイ接続先情報
	 * @param dfsession DFユーザ接続情報(ユーザID等取得)
	 * @param rgnumber RG番号
	 * @exception DiskArrayException ディスクアレイ管理例外
	 */
	public void DF_SpinUpDriveByRG(String addr,
						DFSessionInfo dfsession, int rgnumber)
		throws DiskArrayException {

		// This uses the same argument handling as DF_SpinDownDriveByRG. The RG number is forwarded
		// without any check on this side.
		try {
			remoteServer.DF_SpinUpDriveByRG(addr, dfsession, rgnumber);
			return;
		}
		catch (RemoteException re) {
			Throwable e = re.detail;
			while (e instanceof RemoteException) {
				e = ((RemoteException)e).detail;
			}
			if (e instanceof DiskArrayException) {
				throw (DiskArrayException)e;
			}
			else {
				re.printStackTrace(ConmanCommon.out);
				// その他のリモート例外は通信エラーとして通知
				throw new DiskArrayException(
					45057);
			}
		}
	}

	/**
	 * バックアップ
	 * @param addr ディスクアレイ接続先情報
	 * @param dfsession DFユーザ接続情報(ユーザID等取得)
	 * @param backup_lu_number LU番号
	 * @exception DiskArrayException ディスクアレイ管理例外
	 */
	public void DF_BackupNASSystemLU(String addr,
									 DFSessionInfo dfsession,
									 int backup_lu_number)
		throws DiskArrayException {
			// The LU number is forwarded without validation. Only the remote side can reject an
			// unsuitable LU.
			try {
				remoteServer.DF_BackupNASSystemLU(addr, dfsession, backup_lu_number);
				return;
			}
			catch (RemoteException re) {
				Throwable e = re.detail;
				while (e instanceof RemoteException) {
					e = ((RemoteException)e).detail;
				}
				if (e instanceof DiskArrayException) {
					throw (DiskArrayException)e;
				}
				else {
					re.printStackTrace(ConmanCommon.out);
					// その他のリモート例外は通信エラーとして通知
					throw new DiskArrayException(
						45057);
				}
			}
		}

	/**
	 * リストア
	 * @param addr ディスクアレイ接続先情報
	 * @param dfsession DFユーザ接続情報(ユーザID等取得)
	 * @param restore_lu_number LU番号
	 * @exception DiskArrayException ディスクアレイ管理例外
	 */
	public void DF_RestoreNASSystemLU(String addr,
									 DFSessionInfo dfsession,
									 int restore_lu_number)
		throws DiskArrayException {
			// The restore LU number is forwarded unchecked, and failures are mapped exactly as for
			// backup.
			try {
				remoteServer.DF_RestoreNASSystemLU(addr, dfsession, restore_lu_number);
				return;
			}
			catch (RemoteException re) {
				Throwable e = re.detail;
				while (e instanceof RemoteException) {
					e = ((RemoteException)e).detail;
				}
				if (e instanceof DiskArrayException) {
					throw (DiskArrayException)e;
				}
				else {
					re.printStackTrace(ConmanCommon.out);
					// その他のリモート例外は通信エラーとして通知
					throw new DiskArrayException(
						45057);
				}
			}
		}

	/**
	 * バックアップ済みフラグクリア
	 * @param addr ディスクアレイ接続先情報
	 * @param dfsession DFユーザ接続情報(ユーザID等取得)
	 * @param backup_lu_number LU番号
	 * @exception DiskArrayException ディスクアレイ管理例外
	 */
	public void DF_ClearBackupedNASSystemLU(String addr,
									DFSessionInfo dfsession,
									int backup_lu_number)
		throws DiskArrayException {

		// Clearing the backed-up flag takes the same kind of LU number as backup, forwarded
		// unchanged.
		try {
			remoteServer.DF_ClearBackupedNASSystemLU(addr, dfsession, backup_lu_number);
			return;
		}
		catch (RemoteException re) {
			Throwable e = re.detail;
			while (e instanceof RemoteException) {
				e = ((RemoteException)e).detail;
			}
			if (e instanceof DiskArrayException) {
				throw (DiskArrayException)e;
			}
			else {
				re.printStackTrace(ConmanCommon.out);
				// その他のリモート例外は通信エラーとして通知
				throw new DiskArrayException(
					45057);
			}
		}
	}

	/**
	 * NNCのアップグレードステータスリスト取得
	 * @param addr ディスクアレイ接続先情報
	 * @param dfsession DFユーザ接続情報(ユーザID等取得)
	 * @exception DiskArrayException ディスクアレイ管理例外
	 * @return NNCのアップグレードステータスリスト
	 */
	public NNCUpgradeStatusList DF_GetNNCUpgradeStatusList(String addr,
															DFSessionInfo dfsession)
		throws DiskArrayException {

		// The status list is returned as received. An empty or null list is not replaced here.
		try {
			return	remoteServer.DF_GetNNCUpgradeStatusList(addr, dfsession);
		}
		catch (RemoteException re) {
			Throwable e = re.detail;
			while (e instanceof RemoteException) {
				e = ((RemoteException)e).detail;
			}
			if (e instanceof DiskArrayException) {
				throw (DiskArrayException)e;
			}
			else {
				re.printStackTrace(ConmanCommon.out);
				// その他のリモート例外は通信エラーとして通知
				throw new DiskArrayException(
					45057);
			}
		}
	}

	/**
	 * 接続されているディスクドライブの情報を一括取得
	 * @param addr ディスクアレイ接続先情報
	 * @param dfsession DFユーザ接続情報(ユーザID等取得)
	 * @exception DiskArrayException ディスクアレイ管理例外
	 * @return ディスクドライブ情報
	 */
	public DiskDriveInformationAll DF_GetDiskDriveInformationAll(String addr,
												DFSessionInfo dfsession)
		throws DiskArrayException {

		// The drive information is fetched in one remote call and returned unchanged.
		try {
			return	remoteServer.DF_GetDiskDriveInformationAll(addr, dfsession);
		}
		catch (RemoteException re) {
			Throwable e = re.detail;
			while (e instanceof RemoteException) {
				e = ((RemoteException)e).detail;
			}
			if (e instanceof DiskArrayException) {
				throw (DiskArrayException)e;
			}
			else {
				re.printStackTrace(ConmanCommon.out);
				// その他のリモート例外は通信エラーとして通知
				throw new DiskArrayException(
					45057);
			}
		}
	}

	/**
	 * ドライブの状態をまとめて取得する
	 *
	 * @param array ディスクアレイ接続先情報
	 * @param sessi セッション情報
	 * @exception DiskArrayException ディスクアレイ管理例外
	 * @return ドライブの状態一括情報
	 */
	public DiskDriveStatusAll DF_GetDiskDriveStatusAll(
									String array,
									DFSessionInfo sessi)
		throws DiskArrayException {
		// The parameter names array and sessi play the same roles as addr and dfsession elsewhere,
		// and are forwarded in that order.
		try {
			return	remoteServer.DF_GetDiskDriveStatusAll(array, sessi);
		}
		catch (RemoteException re) {
			Throwable e = re.detail;
			while (e instanceof RemoteException) {
				e = ((RemoteException)e).detail;
			}
			if (e instanceof DiskArrayException) {
				throw (DiskArrayException)e;
			}
			else {
				re.printStackTrace(ConmanCommon.out);
				// その他のリモート例外は通信エラーとして通知
				throw new DiskArrayException(
					45057);
			}
		}
	}

	/**
	 * LU作成
	 * @param addr ディスクアレイ接続先情報
	 * @param dfseesion DFユーザ接続情報(ユーザID等取得)
	 * @param lu LU情報
	 * @exception DiskArrayException ディスクアレイ管理例外
	 */
	public void DF_CreateLogicalUnit(String addr,
											DFSessionInfo dfseesion,
											LogicalUnitInfo lu)
		throws DiskArrayException {

		// The LogicalUnitInfo is forwarded as given, with no checks on this side.
		try {
			remoteServer.DF_CreateLogicalUnit(addr, dfseesion, lu);
			return;
		}
		catch (RemoteException re) {
			Throwable e = re.detail;
			while (e instanceof RemoteException) {
				e = ((RemoteException)e).detail;
			}
			if (e instanceof DiskArrayException) {
				throw (DiskArrayException)e;
			}
			else {
				re.printStackTrace(ConmanCommon.out);
				// その他のリモート例外は通信エラーとして通知
				throw new DiskArrayException(
					45057);
			}
		}
	}

	/**
	 * LU ALUA情報の取得
	 * @param addr ディスクアレイ接続先情報
	 * @param dfseesion DFユーザ接続情報(ユーザID等取得)
	 * @exception DiskArrayException ディスクアレイ管理例外
	 * @return LU ALUA情報
	 */
	public LuOwnership DF_GetLuOwnership(String addr,
											DFSessionInfo dfseesion)
		throws DiskArrayException {

		// The ownership data is returned as received. A null result is passed through.
		try {
			return	remoteServer.DF_GetLuOwnership(addr, dfseesion);
		}
		catch (RemoteException re) {
			Throwable e = re.detail;
			while (e instanceof RemoteException) {
				e = ((RemoteException)e).detail;
			}
			if (e instanceof DiskArrayException) {
				throw (DiskArrayException)e;
			}
			else {
				re.printStackTrace(ConmanCommon.out);
				// その他のリモート例外は通信エラーとして通知
				throw new DiskArrayException(
					45057);
			}
		}
	}

	/**
	 * LU ALUA情報の変更
	 * @param addr ディスクアレイ接続先情報
	 * @param dfseesion DFユーザ接続情報(ユーザID等取得)
	 * @param lnownershipinfo LU ALUA変更情報
	 * @exception DiskArrayException ディスクアレイ管理例外
	 */
	public void DF_SetLuOwnership(String addr,
											DFSessionInfo dfseesion,
											LuOwnershipInfo lnownershipinfo)
		throws DiskArrayException {

		// The ownership change is forwarded in one call. A transport failure leaves only the fixed
		// code to report it.
		try {
			remoteServer.DF_SetLuOwnership(addr, dfseesion, lnownershipinfo);
			return;
		}
		catch (RemoteException re) {
			Throwable e = re.detail;
			while (e instanceof RemoteException) {
				e = ((RemoteException)e).detail;
			}
			if (e instanceof DiskArrayException) {
				throw (DiskArrayException)e;
			}
			else {
				re.printStackTrace(ConmanCommon.out);
				// その他のリモート例外は通信エラーとして通知
				throw new DiskArrayException(
					45057);
			}
		}
	}

	/**
	 * This fetches extended remote-device information for the given address and session. Failures
	 * are mapped the same way as in every other method of this class.
	 */
	public RemoteDeviceInformationEx DF_GetRemoteDeviceInformationEx(String addr,
													DFSessionInfo dfsession)
				throws DiskArrayException {

				try {
					// The result is returned as received, including null.
					return	remoteServer.DF_GetRemoteDeviceInformationEx(addr, dfsession);
				}
				catch (RemoteException re) {
					Throwable e = re.detail;
					while (e instanceof RemoteException) {
						e = ((RemoteException)e).detail;
					}
					if (e instanceof DiskArrayException) {
						throw (DiskArrayException)e;
					}
					else {
						re.printStackTrace(ConmanCommon.out);
						// その他のリモート例外は通信エラーとして通知
						throw new DiskArrayException(
							45057);
					}
				}
			}



    /**
     * Every method in this class follows the same pattern: forward the arguments unchanged and map
     * RemoteException as described above. No argument is checked here, so null or out-of-range
     * values reach the remote side as given. Exceptions other than RemoteException pass through
     * untouched.
     */
    public void DF_SetRemoteDeviceInformationEx(String arrayName, DFSessionInfo dfsession, RemoteDeviceInformationEx rdinfo) throws DiskArrayException {
        try {
            remoteServer.DF_SetRemoteDeviceInformationEx(arrayName, dfsession, rdinfo);
        } catch (RemoteException e) {
            // The public detail field holds the cause attached to the remote failure. It can be
            // null, and then neither check below matches and the generic error is thrown.
            Throwable detail = e.detail;
            // Peel off every layer of RemoteException wrapping. For example, a RemoteException
            // whose detail is another RemoteException, whose detail is a DiskArrayException,
            // yields that DiskArrayException after two steps. The loop stops at the first detail
            // that is not a RemoteException, or at null.
            while (detail instanceof RemoteException) {
                detail = ((RemoteException) detail).detail; //nested RemoteException
            }
            // Rethrowing the original object keeps its error code and stack trace. Callers then
            // get the same DiskArrayException the remote side raised, not a replacement.
            if (detail instanceof DiskArrayException) {
                throw (DiskArrayException) (detail);
            }
            // Log the whole remote failure here, because the exception thrown next carries only a
            // code and drops the cause.
            e.printStackTrace(ConmanCommon.out);
            // Every remote failure that does not wrap a DiskArrayException, such as a lost
            // connection or a detail of some other type, ends up as this one code. Callers cannot
            // tell those cases apart by code alone.
            throw new DiskArrayException(45057);
        }
    }

    /**
     * Returns whatever the remote call returns, including null, without looking at it. Only
     * RemoteException is translated.
     */
    public MicroReplaceInformation DF_MicroReplaceCrosscall(String arrayName, DFSessionInfo dfsession, MicroReplaceOption microreplaceopt) throws DiskArrayException {
        try {
            return remoteServer.DF_MicroReplaceCrosscall(arrayName, dfsession, microreplaceopt);

        } catch (RemoteException e) {
            Throwable detail = e.detail;
            while (detail instanceof RemoteException) {
                detail = ((RemoteException) detail).detail; //nested RemoteException
            }
            if (detail instanceof DiskArrayException) {
                throw (DiskArrayException) (detail);
            }
            e.printStackTrace(ConmanCommon.out);
            throw new DiskArrayException(45057);
        }
    }

    /**
     * drivetype is forwarded as given, with no check that it is non-null or non-empty.
     */
    public RaidLUInformationEx2 DF_RaidLuImportEx2(String arrayName, DFSessionInfo dfsession, String drivetype) throws DiskArrayException {
        try {
            return remoteServer.DF_RaidLuImportEx2(arrayName, dfsession, drivetype);
        } catch (RemoteException e) {
            Throwable detail = e.detail;
            while (detail instanceof RemoteException) {
                detail = ((RemoteException) detail).detail; //nested RemoteException
            }
            if (detail instanceof DiskArrayException) {
                throw (DiskArrayException) (detail);
            }
            e.printStackTrace(ConmanCommon.out);
            throw new DiskArrayException(45057);
        }
    }

    /**
     * The remote call is made once, with no retry. When the generic error is thrown, the caller
     * cannot tell from here whether the remote side acted before the failure.
     */
    public void DF_DelRemotePath(String arrayName, DFSessionInfo dfsession, DeleteRemotePath deleteremotepath) throws DiskArrayException {
        try {
            remoteServer.DF_DelRemotePath(arrayName, dfsession, deleteremotepath);
        } catch (RemoteException e) {
            Throwable detail = e.detail;
            while (detail instanceof RemoteException) {
                detail = ((RemoteException) detail).detail; //nested RemoteException
            }
            if (detail instanceof DiskArrayException) {
                throw (DiskArrayException) (detail);
            }
            e.printStackTrace(ConmanCommon.out);
            throw new DiskArrayException(45057);
        }
    }

    /**
     * The result comes back unchanged; any null check is left to the caller.
     */
    public HGParameterList2 DF_GetHGParameterList2(String arrayName, DFSessionInfo dfsession) throws DiskArrayException {
        try {
            return remoteServer.DF_GetHGParameterList2(arrayName, dfsession);
        } catch (RemoteException e) {
            Throwable detail = e.detail;
            while (detail instanceof RemoteException) {
                detail = ((RemoteException) detail).detail; //nested RemoteException
            }
            if (detail instanceof DiskArrayException) {
                throw (DiskArrayException) (detail);
            }
            e.printStackTrace(ConmanCommon.out);
            throw new DiskArrayException(45057);
        }
    }

    /**
     * enc is passed through as an int with no range check here.
     */
    public void DF_ENCMicroReplaceEx(String arrayName, DFSessionInfo dfsession, int enc, ENCReplaceOptEx option) throws DiskArrayException {
        try {
            remoteServer.DF_ENCMicroReplaceEx(arrayName, dfsession, enc, option);
        } catch (RemoteException e) {
            Throwable detail = e.detail;
            while (detail instanceof RemoteException) {
                detail = ((RemoteException) detail).detail; //nested RemoteException
            }
            if (detail instanceof DiskArrayException) {
                throw (DiskArrayException) (detail);
            }
            e.printStackTrace(ConmanCommon.out);
            throw new DiskArrayException(45057);
        }
    }

    /**
     * ctlNumber and portNumber are forwarded without validation. This method and
     * DF_GetiSCSICHAPUserInformation take the same pair of identifiers.
     */
    public DFiSCSIInitiatorPortInformation DF_GetiSCSIInitiatorInformation(String arrayName, DFSessionInfo dfsession, int ctlNumber,
                                                                           int portNumber) throws DiskArrayException {
        try {
            return remoteServer.DF_GetiSCSIInitiatorInformation(arrayName, dfsession, ctlNumber, portNumber);
        } catch (RemoteException e) {
            Throwable detail = e.detail;
            while (detail instanceof RemoteException) {
                detail = ((RemoteException) detail).detail; //nested RemoteException
            }
            if (detail instanceof DiskArrayException) {
                throw (DiskArrayException) (detail);
            }
            e.printStackTrace(ConmanCommon.out);
            throw new DiskArrayException(45057);
        }
    }

    /**
     * Same argument shape as DF_GetiSCSIInitiatorInformation; the two differ only in the remote
     * method called.
     */
    public DFiSCSICHAPUserPortInformation DF_GetiSCSICHAPUserInformation(String arrayName, DFSessionInfo dfsession, int ctlNumber,
                                                                         int portNumber) throws DiskArrayException {
        try {
            return remoteServer.DF_GetiSCSICHAPUserInformation(arrayName, dfsession, ctlNumber, portNumber);
        } catch (RemoteException e) {
            Throwable detail = e.detail;
            while (detail instanceof RemoteException) {
                detail = ((RemoteException) detail).detail; //nested RemoteException
            }
            if (detail instanceof DiskArrayException) {
                throw (DiskArrayException) (detail);
            }
            e.printStackTrace(ConmanCommon.out);
            throw new DiskArrayException(45057);
        }
    }

    /**
     * accountOption is forwarded as the caller built it. This wrapper adds nothing to it and
     * checks nothing.
     */
    public void DF_SetAccountOption(String arrayName, DFSessionInfo dfsession, AccountOption accountOption) throws DiskArrayException {
        try {
            remoteServer.DF_SetAccountOption(arrayName, dfsession, accountOption);
        } catch (RemoteException e) {
            Throwable detail = e.detail;
            while (detail instanceof RemoteException) {
                detail = ((RemoteException) detail).detail; //nested RemoteException
            }
            if (detail instanceof DiskArrayException) {
                throw (DiskArrayException) (detail);
            }
            e.printStackTrace(ConmanCommon.out);
            throw new DiskArrayException(45057);
        }
    }

    /**
     * Writing a log line also goes through remoteServer, so a failure while logging reaches the caller as a
     * DiskArrayException. Callers that log inside their own error handling can have that error
     * replaced by this one.
     */
    public void DF_WebLogPut(String msg) throws DiskArrayException {
        try {
            remoteServer.DF_WebLogPut(msg);
        } catch (RemoteException e) {
            Throwable detail = e.detail;
            while (detail instanceof RemoteException) {
                detail = ((RemoteException) detail).detail; //nested RemoteException
            }
            if (detail instanceof DiskArrayException) {
                throw (DiskArrayException) (detail);
            }
            e.printStackTrace(ConmanCommon.out);
            throw new DiskArrayException(45057);
        }
    }

    /**
     * Unlike most methods here, this takes no array name or session. The failure mapping is the
     * same.
     */
    public void DF_SetWebLogEnvironment(WebLogEnvironment env) throws DiskArrayException {
        try {
            remoteServer.DF_SetWebLogEnvironment(env);
        } catch (RemoteException e) {
            Throwable detail = e.detail;
            while (detail instanceof RemoteException) {
                detail = ((RemoteException) detail).detail; //nested RemoteException
            }
            if (detail instanceof DiskArrayException) {
                throw (DiskArrayException) (detail);
            }
            e.printStackTrace(ConmanCommon.out);
            throw new DiskArrayException(45057);
        }
    }


    /**
     * The DF_GetAllInfo_* methods all take the same ArrayAllInfo_GetOpt type and differ only in
     * the result type. Each is a separate call on remoteServer, so a failure in one leaves results already
     * returned by another as they are.
     */
    public ArrayAllInfo_Base DF_GetAllInfo_Base(String arrayName, DFSessionInfo dfsession, ArrayAllInfo_GetOpt getOpt) throws DiskArrayException {
        try {
            return remoteServer.DF_GetAllInfo_Base(arrayName, dfsession, getOpt);
        } catch (RemoteException e) {
            Throwable detail = e.detail;
            while (detail instanceof RemoteException) {
                detail = ((RemoteException) detail).detail; //nested RemoteException
            }
            if (detail instanceof DiskArrayException) {
                throw (DiskArrayException) (detail);
            }
            e.printStackTrace(ConmanCommon.out);
            throw new DiskArrayException(45057);
        }
    }

    /**
     * Same shape as DF_GetAllInfo_Base.
     */
    public ArrayAllInfo_HG DF_GetAllInfo_HG(String arrayName, DFSessionInfo dfsession, ArrayAllInfo_GetOpt getOpt) throws DiskArrayException {
        try {
            return remoteServer.DF_GetAllInfo_HG(arrayName, dfsession, getOpt);
        } catch (RemoteException e) {
            Throwable detail = e.detail;
            while (detail instanceof RemoteException) {
                detail = ((RemoteException) detail).detail; //nested RemoteException
            }
            if (detail instanceof DiskArrayException) {
                throw (DiskArrayException) (detail);
            }
            e.printStackTrace(ConmanCommon.out);
            throw new DiskArrayException(45057);
        }
    }

    /**
     * Same shape as DF_GetAllInfo_Base.
     */
    public ArrayAllInfo_iSCSI DF_GetAllInfo_iSCSI(String arrayName, DFSessionInfo dfsession, ArrayAllInfo_GetOpt getOpt) throws DiskArrayException {
        try {
            return remoteServer.DF_GetAllInfo_iSCSI(arrayName, dfsession, getOpt);
        } catch (RemoteException e) {
            Throwable detail = e.detail;
            while (detail instanceof RemoteException) {
                detail = ((RemoteException) detail).detail; //nested RemoteException
            }
            if (detail instanceof DiskArrayException) {
                throw (DiskArrayException) (detail);
            }
            e.printStackTrace(ConmanCommon.out);
            throw new DiskArrayException(45057);
        }
    }

    /**
     * Same shape as DF_GetAllInfo_Base.
     */
    public ArrayAllInfo_Mapping DF_GetAllInfo_Mapping(String arrayName, DFSessionInfo dfsession, ArrayAllInfo_GetOpt getOpt) throws DiskArrayException {
        try {
            return remoteServer.DF_GetAllInfo_Mapping(arrayName, dfsession, getOpt);
        } catch (RemoteException e) {
            Throwable detail = e.detail;
            while (detail instanceof RemoteException) {
                detail = ((RemoteException) detail).detail; //nested RemoteException
            }
            if (detail instanceof DiskArrayException) {
                throw (DiskArrayException) (detail);
            }
            e.printStackTrace(ConmanCommon.out);
            throw new DiskArrayException(45057);
        }
    }

    /**
     * Same shape as DF_GetAllInfo_Base.
     */
    public ArrayAllInfo_Host DF_GetAllInfo_Host(String arrayName, DFSessionInfo dfsession, ArrayAllInfo_GetOpt getOpt) throws DiskArrayException {
        try {
            return remoteServer.DF_GetAllInfo_Host(arrayName, dfsession, getOpt);
        } catch (RemoteException e) {
            Throwable detail = e.detail;
            while (detail instanceof RemoteException) {
                detail = ((RemoteException) detail).detail; //nested RemoteException
            }
            if (detail instanceof DiskArrayException) {
                throw (DiskArrayException) (detail);
            }
            e.printStackTrace(ConmanCommon.out);
            throw new DiskArrayException(45057);
        }
    }

    /**
     * Same shape as DF_GetAllInfo_Base.
     */
    public ArrayAllInfo_Config DF_GetAllInfo_Config(String arrayName, DFSessionInfo dfsession, ArrayAllInfo_GetOpt getOpt) throws DiskArrayException {
        try {
            return remoteServer.DF_GetAllInfo_Config(arrayName, dfsession, getOpt);
        } catch (RemoteException e) {
            Throwable detail = e.detail;
            while (detail instanceof RemoteException) {
                detail = ((RemoteException) detail).detail; //nested RemoteException
            }
            if (detail instanceof DiskArrayException) {
                throw (DiskArrayException) (detail);
            }
            e.printStackTrace(ConmanCommon.out);
            throw new DiskArrayException(45057);
        }
    }

    /**
     * Same shape as DF_GetAllInfo_Base.
     */
    public ArrayAllInfo_PP DF_GetAllInfo_PP(String arrayName, DFSessionInfo dfsession, ArrayAllInfo_GetOpt getOpt) throws DiskArrayException {
        try {
            return remoteServer.DF_GetAllInfo_PP(arrayName, dfsession, getOpt);
        } catch (RemoteException e) {
            Throwable detail = e.detail;
            while (detail instanceof RemoteException) {
                detail = ((RemoteException) detail).detail; //nested RemoteException
            }
            if (detail instanceof DiskArrayException) {
                throw (DiskArrayException) (detail);
            }
            e.printStackTrace(ConmanCommon.out);
            throw new DiskArrayException(45057);
        }
    }

    /**
     * Same shape as DF_GetAllInfo_Base.
     */
    public ArrayAllInfo_Replication DF_GetAllInfo_Replication(String arrayName, DFSessionInfo dfsession, ArrayAllInfo_GetOpt getOpt) throws DiskArrayException {
        try {
            return remoteServer.DF_GetAllInfo_Replication(arrayName, dfsession, getOpt);
        } catch (RemoteException e) {
            Throwable detail = e.detail;
            while (detail instanceof RemoteException) {
                detail = ((RemoteException) detail).detail; //nested RemoteException
            }
            if (detail instanceof DiskArrayException) {
                throw (DiskArrayException) (detail);
            }
            e.printStackTrace(ConmanCommon.out);
            throw new DiskArrayException(45057);
        }
    }

    /**
     * Same shape as DF_GetAllInfo_Base.
     */
    public ArrayAllInfo_Tuning DF_GetAllInfo_Tuning(String arrayName, DFSessionInfo dfsession, ArrayAllInfo_GetOpt getOpt) throws DiskArrayException {
        try {
            return remoteServer.DF_GetAllInfo_Tuning(arrayName, dfsession, getOpt);
        } catch (RemoteException e) {
            Throwable detail = e.detail;
            while (detail instanceof RemoteException) {
                detail = ((RemoteException) detail).detail; //nested RemoteException
            }
            if (detail instanceof DiskArrayException) {
                throw (DiskArrayException) (detail);
            }
            e.printStackTrace(ConmanCommon.out);
            throw new DiskArrayException(45057);
        }
    }


    /**
     * Pairs with DF_SetLuMappingPortList, which takes the same ctl and portNo. A read,
     * edit and write cycle through the two is not atomic at this level.
     */
    public LuMappingPortList DF_GetLuMappingPortList(String arrayName, DFSessionInfo dfsession, int ctl, int portNo) throws DiskArrayException {
        try {
            return remoteServer.DF_GetLuMappingPortList(arrayName, dfsession, ctl, portNo);
        } catch (RemoteException e) {
            Throwable detail = e.detail;
            while (detail instanceof RemoteException) {
                detail = ((RemoteException) detail).detail; //nested RemoteException
            }
            if (detail instanceof DiskArrayException) {
                throw (DiskArrayException) (detail);
            }
            e.printStackTrace(ConmanCommon.out);
            throw new DiskArrayException(45057);
        }
    }

    /**
     * luMap goes out exactly as passed. Nothing here compares it against the list last read for
     * the same ctl and portNo.
     */
    public void DF_SetLuMappingPortList(String arrayName, DFSessionInfo dfsession, int ctl, int portNo, LuMappingPortList luMap) throws DiskArrayException {
        try {
            remoteServer.DF_SetLuMappingPortList(arrayName, dfsession, ctl, portNo, luMap);
        } catch (RemoteException e) {
            Throwable detail = e.detail;
            while (detail instanceof RemoteException) {
                detail = ((RemoteException) detail).detail; //nested RemoteException
            }
            if (detail instanceof DiskArrayException) {
                throw (DiskArrayException) (detail);
            }
            e.printStackTrace(ConmanCommon.out);
            throw new DiskArrayException(45057);
        }
    }

    /**
     * Takes an ArrayAccessUser instead of a session object, so it can be called before a
     * DFSessionInfo exists. Its errors are still mapped the same way.
     */
    public ArrayCondition DF_GetArrayCondition(String arrayName, ArrayAccessUser user) throws DiskArrayException {
        try {
            return remoteServer.DF_GetArrayCondition(arrayName, user);
        } catch (RemoteException e) {
            Throwable detail = e.detail;
            while (detail instanceof RemoteException) {
                detail = ((RemoteException) detail).detail; //nested RemoteException
            }
            if (detail instanceof DiskArrayException) {
                throw (DiskArrayException) (detail);
            }
            e.printStackTrace(ConmanCommon.out);
            throw new DiskArrayException(45057);
        }
    }

    /**
     * ctl and portNo are forwarded unchanged. DF_InitHGPortList takes the same pair.
     */
    public void DF_DeleteHGPortList(String arrayName, DFSessionInfo dfsession, int ctl, int portNo, DeleteHGPortList delHg) throws DiskArrayException {
        try {
            remoteServer.DF_DeleteHGPortList(arrayName, dfsession, ctl, portNo, delHg);
        } catch (RemoteException e) {
            Throwable detail = e.detail;
            while (detail instanceof RemoteException) {
                detail = ((RemoteException) detail).detail; //nested RemoteException
            }
            if (detail instanceof DiskArrayException) {
                throw (DiskArrayException) (detail);
            }
            e.printStackTrace(ConmanCommon.out);
            throw new DiskArrayException(45057);
        }
    }

    /**
     * Same ctl and portNo arguments as DF_DeleteHGPortList; each call is independent of the other.
     */
    public void DF_InitHGPortList(String arrayName, DFSessionInfo dfsession, int ctl, int portNo, InitHGPortList initHG) throws DiskArrayException {
        try {
            remoteServer.DF_InitHGPortList(arrayName, dfsession, ctl, portNo, initHG);
        } catch (RemoteException e) {
            Throwable detail = e.detail;
            while (detail instanceof RemoteException) {
                detail = ((RemoteException) detail).detail; //nested RemoteException
            }
            if (detail instanceof DiskArrayException) {
                throw (DiskArrayException) (detail);
            }
            e.printStackTrace(ConmanCommon.out);
            throw new DiskArrayException(45057);
        }
    }

    /**
     * No result comes back. A normal return only means the remote call did not throw.
     */
    public void DF_FlushPinInfo(String arrayName, DFSessionInfo dfsession) throws DiskArrayException {
        try {
            remoteServer.DF_FlushPinInfo(arrayName, dfsession);
        } catch (RemoteException e) {
            Throwable detail = e.detail;
            while (detail instanceof RemoteException) {
                detail = ((RemoteException) detail).detail; //nested RemoteException
            }
            if (detail instanceof DiskArrayException) {
                throw (DiskArrayException) (detail);
            }
            e.printStackTrace(ConmanCommon.out);
            throw new DiskArrayException(45057);
        }
    }

    /**
     * Pairs with DF_SetBatteryConfig, which takes the same BatteryConfig type.
     */
    public BatteryConfig DF_GetBatteryConfig(String arrayName, DFSessionInfo dfsession) throws DiskArrayException {
        try {
            return remoteServer.DF_GetBatteryConfig(arrayName, dfsession);
        } catch (RemoteException e) {
            Throwable detail = e.detail;
            while (detail instanceof RemoteException) {
                detail = ((RemoteException) detail).detail; //nested RemoteException
            }
            if (detail instanceof DiskArrayException) {
                throw (DiskArrayException) (detail);
            }
            e.printStackTrace(ConmanCommon.out);
            throw new DiskArrayException(45057);
        }
    }

    /**
     * batteryConfig is forwarded unchanged. Building it from DF_GetBatteryConfig first is up to
     * the caller.
     */
    public void DF_SetBatteryConfig(String arrayName, DFSessionInfo dfsession, BatteryConfig batteryConfig) throws DiskArrayException {
        try {
            remoteServer.DF_SetBatteryConfig(arrayName, dfsession, batteryConfig);
        } catch (RemoteException e) {
            Throwable detail = e.detail;
            while (detail instanceof RemoteException) {
                detail = ((RemoteException) detail).detail; //nested RemoteException
            }
            if (detail instanceof DiskArrayException) {
                throw (DiskArrayException) (detail);
            }
            e.printStackTrace(ConmanCommon.out);
            throw new DiskArrayException(45057);
        }
    }

    /**
     * Pairs with DF_AddAdditionalUnit; the two use different argument and result types.
     */
    public AdditionalUnitInformation DF_GetAdditionalUnitInformation(String arrayName, DFSessionInfo dfsession) throws DiskArrayException {
        try {
            return remoteServer.DF_GetAdditionalUnitInformation(arrayName, dfsession);
        } catch (RemoteException e) {
            Throwable detail = e.detail;
            while (detail instanceof RemoteException) {
                detail = ((RemoteException) detail).detail; //nested RemoteException
            }
            if (detail instanceof DiskArrayException) {
                throw (DiskArrayException) (detail);
            }
            e.printStackTrace(ConmanCommon.out);
            throw new DiskArrayException(45057);
        }
    }

    /**
     * addAdditionalUnit is forwarded unchanged, with no check against the current unit
     * information.
     */
    public void DF_AddAdditionalUnit(String arrayName, DFSessionInfo dfsession, AddAdditionalUnit addAdditionalUnit) throws DiskArrayException {
        try {
            remoteServer.DF_AddAdditionalUnit(arrayName, dfsession, addAdditionalUnit);
        } catch (RemoteException e) {
            Throwable detail = e.detail;
            while (detail instanceof RemoteException) {
                detail = ((RemoteException) detail).detail; //nested RemoteException
            }
            if (detail instanceof DiskArrayException) {
                throw (DiskArrayException) (detail);
            }
            e.printStackTrace(ConmanCommon.out);
            throw new DiskArrayException(45057);
        }
    }

    /**
     * Pairs with DF_SetLocateLEDInformation, which takes the same LocateLEDInformation type.
     */
    public LocateLEDInformation DF_GetLocateLEDInformation(String arrayName, DFSessionInfo dfsession) throws DiskArrayException {
        try {
            return remoteServer.DF_GetLocateLEDInformation(arrayName, dfsession);
        } catch (RemoteException e) {
            Throwable detail = e.detail;
            while (detail instanceof RemoteException) {
                detail = ((RemoteException) detail).detail; //nested RemoteException
            }
            if (detail instanceof DiskArrayException) {
                throw (DiskArrayException) (detail);
            }
            e.printStackTrace(ConmanCommon.out);
            throw new DiskArrayException(45057);
        }
    }

    /**
     * locateLed is forwarded unchanged.
     */
    public void DF_SetLocateLEDInformation(String arrayName, DFSessionInfo dfsession, LocateLEDInformation locateLed) throws DiskArrayException {
        try {
            remoteServer.DF_SetLocateLEDInformation(arrayName, dfsession, locateLed);
        } catch (RemoteException e) {
            Throwable detail = e.detail;
            while (detail instanceof RemoteException) {
                detail = ((RemoteException) detail).detail; //nested RemoteException
            }
            if (detail instanceof DiskArrayException) {
                throw (DiskArrayException) (detail);
            }
            e.printStackTrace(ConmanCommon.out);
            throw new DiskArrayException(45057);
        }
    }

    /**
     * The result is returned as received.
     */
    public VvolInformation DF_GetVVOLInformation(String arrayName, DFSessionInfo dfsession) throws DiskArrayException {
        try {
            return remoteServer.DF_GetVVOLInformation(arrayName, dfsession);
        } catch (RemoteException e) {
            Throwable detail = e.detail;
            while (detail instanceof RemoteException) {
                detail = ((RemoteException) detail).detail; //nested RemoteException
            }
            if (detail instanceof DiskArrayException) {
                throw (DiskArrayException) (detail);
            }
            e.printStackTrace(ConmanCommon.out);
            throw new DiskArrayException(45057);
        }
    }

    /**
     * vvdi is forwarded unchanged. Its contents are checked, if at all, only on the remote side.
     */
    public void DF_CreateVVOLEx(String arrayName, DFSessionInfo dfsession, VvolDetailInformation vvdi) throws DiskArrayException {
        try {
            remoteServer.DF_CreateVVOLEx(arrayName, dfsession, vvdi);
        } catch (RemoteException e) {
            Throwable detail = e.detail;
            while (detail instanceof RemoteException) {
                detail = ((RemoteException) detail).detail; //nested RemoteException
            }
            if (detail instanceof DiskArrayException) {
                throw (DiskArrayException) (detail);
            }
            e.printStackTrace(ConmanCommon.out);
            throw new DiskArrayException(45057);
        }
    }



    /**
     * Creates a remote path again.
     * @see jp.co.elbelio.str.diskarray.DiskArrayUtilityInterface#DF_ReconstructRemotePath(java.lang.String, jp.co.elbelio.str.diskarray.DFSessionInfo, jp.co.elbelio.str.diskarray.ReconstructRemotePath)
     */
    @Override
    public void DF_ReconstructRemotePath(String arrayName, DFSessionInfo dfsession, ReconstructRemotePath rmtPath) throws DiskArrayException {
        // Every method in this class repeats this same try/catch, so any change to how failures
        // are translated must be made in each copy to keep callers seeing the same error codes
        // from every operation.
        try {
            // Only RemoteException is caught below. Any other exception from this call, checked or
            // unchecked, reaches the caller unchanged and is not printed here.
            remoteServer.DF_ReconstructRemotePath(arrayName, dfsession, rmtPath);
        } catch (RemoteException e) {
            // detail is the cause field of RemoteException and may be null. When it is null the
            // loop and the type check are both skipped, and the failure is reported with 45057.
            Throwable cause = e.detail;
            // A remote failure can arrive wrapped more than once, for example a ServerException
            // that carries a RemoteException raised on the server. The loop peels every layer so
            // the check below sees the innermost cause. Three nested RemoteExceptions around a
            // DiskArrayException still yield the DiskArrayException.
            while (cause instanceof RemoteException) {
                // The loop ends at the first cause that is not a RemoteException, including null,
                // so it cannot run past the end of the chain.
                cause = ((RemoteException) cause).detail;
            }
            // Without this check, every error reported by the array would collapse into 45057 and
            // the caller would lose the array's specific code.
            if (cause instanceof DiskArrayException) {
                // The remote instance is rethrown as is, so its code, message and stack trace are
                // the ones built on the remote side.
                throw (DiskArrayException) cause;
            }

            // The trace is printed before the exception is replaced, because the replacement below
            // carries no cause. The trace includes the nested causes and is the only record of
            // what actually failed.
            e.printStackTrace(ConmanCommon.out);
            // Any failure that is not an array error, such as a lost connection, reaches callers
            // as this one fixed code, so callers cannot tell those failures apart by code.
            throw new DiskArrayException(45057);
        }
    }

    /**
     * Sets the API environment.
     * @see jp.co.elbelio.str.diskarray.DiskArrayUtilityInterface#DF_SetAPIEnvironment(int, java.lang.String)
    */
    @Override
    public void DF_SetAPIEnvironment(int arrayID, String user) throws DiskArrayException {
        try {
            // Unlike the other calls, this one identifies the array by the numeric arrayID and
            // passes no session or array name.
            remoteServer.DF_SetAPIEnvironment(arrayID, user);
        } catch (RemoteException e) {
            Throwable cause = e.detail;
            while (cause instanceof RemoteException) {
                cause = ((RemoteException) cause).detail;
            }
            if (cause instanceof DiskArrayException) {
                throw (DiskArrayException) cause;
            }

            // A failure here leaves the environment in whatever state the remote side reached, and
            // this wrapper never retries.
            e.printStackTrace(ConmanCommon.out);
            throw new DiskArrayException(45057);
        }
    }

    /**
     * Obtains CTG information.
     * @see jp.co.elbelio.str.diskarray.DiskArrayUtilityInterface#DF_GetCTGInformation(java.lang.String, jp.co.elbelio.str.diskarray.DFSessionInfo)
     */
    @Override
    public CTGInformation DF_GetCTGInformation(String arrayName, DFSessionInfo dfsession) throws DiskArrayException {
        try {
            // The remote result is returned as received, including null. Every failure path
            // throws, so no partial value is ever returned.
            return remoteServer.DF_GetCTGInformation(arrayName, dfsession);
        } catch (RemoteException e) {
            Throwable cause = e.detail;
            while (cause instanceof RemoteException) {
                cause = ((RemoteException) cause).detail;
            }
            if (cause instanceof DiskArrayException) {
                throw (DiskArrayException) cause;
            }

            e.printStackTrace(ConmanCommon.out);
            throw new DiskArrayException(45057);
        }
    }

    /**
     * Changes the CTG.
     * @see jp.co.elbelio.str.diskarray.DiskArrayUtilityInterface#DF_ChangeReplicationCTG(java.lang.String, jp.co.elbelio.str.diskarray.DFSessionInfo, jp.co.elbelio.str.diskarray.CTGInfo)
     */
    @Override
    public void DF_ChangeReplicationCTG(String arrayName, DFSessionInfo dfsession, CTGInfo ctg) throws DiskArrayException {
        try {
            // A RemoteException does not show whether the remote side applied the change, so a
            // 45057 here may still have changed the CTG.
            remoteServer.DF_ChangeReplicationCTG(arrayName, dfsession, ctg);
        } catch (RemoteException e) {
            Throwable cause = e.detail;
            while (cause instanceof RemoteException) {
                cause = ((RemoteException) cause).detail;
            }
            if (cause instanceof DiskArrayException) {
                throw (DiskArrayException) cause;
            }

            e.printStackTrace(ConmanCommon.out);
            throw new DiskArrayException(45057);
        }
    }

    /**
     * Changes the pair attribute.
     * @see jp.co.elbelio.str.diskarray.DiskArrayUtilityInterface#DF_ChangeReplicationPair(java.lang.String, jp.co.elbelio.str.diskarray.DFSessionInfo, jp.co.elbelio.str.diskarray.ChangePairInfo)
     */
    @Override
    public void DF_ChangeReplicationPair(String arrayName, DFSessionInfo dfsession, ChangePairInfo change) throws DiskArrayException {
        try {
            // The change object is passed through unchecked. Any validation happens on the remote
            // side and comes back as a DiskArrayException.
            remoteServer.DF_ChangeReplicationPair(arrayName, dfsession, change);
        } catch (RemoteException e) {
            Throwable cause = e.detail;
            while (cause instanceof RemoteException) {
                cause = ((RemoteException) cause).detail;
            }
            if (cause instanceof DiskArrayException) {
                throw (DiskArrayException) cause;
            }

            e.printStackTrace(ConmanCommon.out);
            throw new DiskArrayException(45057);
        }
    }

    /**
     * Defines the Shadow Image pair.
     * @see jp.co.elbelio.str.diskarray.DiskArrayUtilityInterface#DF_CreateShadowImagePair(java.lang.String, jp.co.elbelio.str.diskarray.DFSessionInfo, jp.co.elbelio.str.diskarray.CreateSIPairInfo)
     */
    @Override
    public void DF_CreateShadowImagePair(String arrayName, DFSessionInfo dfsession, CreateSIPairInfo sipair) throws DiskArrayException {
        try {
            // After a 45057 the pair may or may not have been defined remotely, so a caller that
            // retries may get an array error for an existing pair.
            remoteServer.DF_CreateShadowImagePair(arrayName, dfsession, sipair);
        } catch (RemoteException e) {
            Throwable cause = e.detail;
            while (cause instanceof RemoteException) {
                cause = ((RemoteException) cause).detail;
            }
            if (cause instanceof DiskArrayException) {
                throw (DiskArrayException) cause;
            }

            e.printStackTrace(ConmanCommon.out);
            throw new DiskArrayException(45057);
        }
    }

    /**
     * Separates the Shadow Image pair.
     * @see jp.co.elbelio.str.diskarray.DiskArrayUtilityInterface#DF_SplitShadowImagePair(java.lang.String, jp.co.elbelio.str.diskarray.DFSessionInfo, jp.co.elbelio.str.diskarray.SplitSIPairInfo)
     */
    @Override
    public void DF_SplitShadowImagePair(String arrayName, DFSessionInfo dfsession, SplitSIPairInfo sipair) throws DiskArrayException {
        try {
            // The split request is forwarded once. A transport failure reported as 45057 does not
            // show whether the pair was split.
            remoteServer.DF_SplitShadowImagePair(arrayName, dfsession, sipair);
        } catch (RemoteException e) {
            Throwable cause = e.detail;
            while (cause instanceof RemoteException) {
                cause = ((RemoteException) cause).detail;
            }
            if (cause instanceof DiskArrayException) {
                throw (DiskArrayException) cause;
            }

            e.printStackTrace(ConmanCommon.out);
            throw new DiskArrayException(45057);
        }
    }

    /**
     * Executes Create and Split of the Shadow Image pair.
     * @see jp.co.elbelio.str.diskarray.DiskArrayUtilityInterface#DF_SimpleShadowImagePair(java.lang.String, jp.co.elbelio.str.diskarray.DFSessionInfo, jp.co.elbelio.str.diskarray.SimpleSIPairInfo)
     */
    @Override
    public void DF_SimpleShadowImagePair(String arrayName, DFSessionInfo dfsession, SimpleSIPairInfo sipair) throws DiskArrayException {
        try {
            // Create and split go out as one remote call, so this wrapper cannot report which of
            // the two steps failed.
            remoteServer.DF_SimpleShadowImagePair(arrayName, dfsession, sipair);
        } catch (RemoteException e) {
            Throwable cause = e.detail;
            while (cause instanceof RemoteException) {
                cause = ((RemoteException) cause).detail;
            }
            if (cause instanceof DiskArrayException) {
                throw (DiskArrayException) cause;
            }

            e.printStackTrace(ConmanCommon.out);
            throw new DiskArrayException(45057);
        }
    }

    /**
     * Re-synchronizes Shadow Image pair.
     * @see jp.co.elbelio.str.diskarray.DiskArrayUtilityInterface#DF_ResyncShadowImagePair(java.lang.String, jp.co.elbelio.str.diskarray.DFSessionInfo, jp.co.elbelio.str.diskarray.ResyncSIPairInfo)
     */
    @Override
    public void DF_ResyncShadowImagePair(String arrayName, DFSessionInfo dfsession, ResyncSIPairInfo resync) throws DiskArrayException {
        try {
            // The request is forwarded once. A 45057 here leaves the resync state unknown to the
            // caller.
            remoteServer.DF_ResyncShadowImagePair(arrayName, dfsession, resync);
        } catch (RemoteException e) {
            Throwable cause = e.detail;
            while (cause instanceof RemoteException) {
                cause = ((RemoteException) cause).detail;
            }
            if (cause instanceof DiskArrayException) {
                throw (DiskArrayException) cause;
            }

            e.printStackTrace(ConmanCommon.out);
            throw new DiskArrayException(45057);
        }
    }

    /**
     * Restores Shadow Image pair.
     * @see jp.co.elbelio.str.diskarray.DiskArrayUtilityInterface#DF_RestoreShadowImagePair(java.lang.String, jp.co.elbelio.str.diskarray.DFSessionInfo, jp.co.elbelio.str.diskarray.RestoreSIPairInfo)
     */
    @Override
    public void DF_RestoreShadowImagePair(String arrayName, DFSessionInfo dfsession, RestoreSIPairInfo restore) throws DiskArrayException {
        try {
            // As with the other pair operations, a 45057 does not show whether the restore started
            // on the remote side.
            remoteServer.DF_RestoreShadowImagePair(arrayName, dfsession, restore);
        } catch (RemoteException e) {
            Throwable cause = e.detail;
            while (cause instanceof RemoteException) {
                cause = ((RemoteException) cause).detail;
            }
            if (cause instanceof DiskArrayException) {
                throw (DiskArrayException) cause;
            }

            e.printStackTrace(ConmanCommon.out);
            throw new DiskArrayException(45057);
        }
    }

    /**
     * Defines the Snapshot pair.
     * @see jp.co.elbelio.str.diskarray.DiskArrayUtilityInterface#DF_CreateSnapShotPair(java.lang.String, jp.co.elbelio.str.diskarray.DFSessionInfo, jp.co.elbelio.str.diskarray.CreateSSPairInfo)
     */
    @Override
    public void DF_CreateSnapShotPair(String arrayName, DFSessionInfo dfsession, CreateSSPairInfo sspair) throws DiskArrayException {
        try {
            // The request is forwarded once. After a 45057 the snapshot pair may already exist on
            // the remote side.
            remoteServer.DF_CreateSnapShotPair(arrayName, dfsession, sspair);
        } catch (RemoteException e) {
            Throwable cause = e.detail;
            while (cause instanceof RemoteException) {
                cause = ((RemoteException) cause).detail;
            }
            if (cause instanceof DiskArrayException) {
                throw (DiskArrayException) cause;
            }

            e.printStackTrace(ConmanCommon.out);
            throw new DiskArrayException(45057);
        }
    }

    /**
     * Separates Snapshot pair.
     * @see jp.co.elbelio.str.diskarray.DiskArrayUtilityInterface#DF_SplitSnapShotPair(java.lang.String, jp.co.elbelio.str.diskarray.DFSessionInfo, jp.co.elbelio.str.diskarray.SplitSSPairInfo)
     */
    @Override
    public void DF_SplitSnapShotPair(String arrayName, DFSessionInfo dfsession, SplitSSPairInfo sspair) throws DiskArrayException {
        try {
            // The split request is forwarded once, and a transport failure does not show whether
            // the snapshot pair was split.
            remoteServer.DF_SplitSnapShotPair(arrayName, dfsession, sspair);
        } catch (RemoteException e) {
            Throwable cause = e.detail;
            while (cause instanceof RemoteException) {
                cause = ((RemoteException) cause).detail;
            }
            if (cause instanceof DiskArrayException) {
                throw (DiskArrayException) cause;
            }

            e.printStackTrace(ConmanCommon.out);
            throw new DiskArrayException(45057);
        }
    }

    /**
     * Executes Create and Split of Snapshot pair.
     * @see jp.co.elbelio.str.diskarray.DiskArrayUtilityInterface#DF_SimpleSnapShotPair(java.lang.String, jp.co.elbelio.str.diskarray.DFSessionInfo, jp.co.elbelio.str.diskarray.SimpleSSPairInfo)
     */
    @Override
    public void DF_SimpleSnapShotPair(String arrayName, DFSessionInfo dfsession, SimpleSSPairInfo sspair) throws DiskArrayException {
        try {
            // Create and split go out as one remote call, so a failure cannot be traced here to
            // either step.
            remoteServer.DF_SimpleSnapShotPair(arrayName, dfsession, sspair);
        } catch (RemoteException e) {
            Throwable cause = e.detail;
            while (cause instanceof RemoteException) {
                cause = ((RemoteException) cause).detail;
            }
            if (cause instanceof DiskArrayException) {
                throw (DiskArrayException) cause;
            }

            e.printStackTrace(ConmanCommon.out);
            throw new DiskArrayException(45057);
        }
    }

    /**
     * Re-synchronizes Snapshot pair.
     * @see jp.co.elbelio.str.diskarray.DiskArrayUtilityInterface#DF_ResyncSnapShotPair(java.lang.String, jp.co.elbelio.str.diskarray.DFSessionInfo, jp.co.elbelio.str.diskarray.ResyncSSPairInfo)
     */
    @Override
    public void DF_ResyncSnapShotPair(String arrayName, DFSessionInfo dfsession, ResyncSSPairInfo resync) throws DiskArrayException {
        try {
            // The request is forwarded once. A 45057 leaves the resync state of the snapshot pair
            // unknown to the caller.
            remoteServer.DF_ResyncSnapShotPair(arrayName, dfsession, resync);
        } catch (RemoteException e) {
            Throwable cause = e.detail;
            while (cause instanceof RemoteException) {
                cause = ((RemoteException) cause).detail;
            }
            if (cause instanceof DiskArrayException) {
                throw (DiskArrayException) cause;
            }

            e.printStackTrace(ConmanCommon.out);
            throw new DiskArrayException(45057);
        }
    }

    /**
     * Restores Snapshot pair.
     * @see jp.co.elbelio.str.diskarray.DiskArrayUtilityInterface#DF_RestoreSnapShotPair(java.lang.String, jp.co.elbelio.str.diskarray.DFSessionInfo, jp.co.elbelio.str.diskarray.RestoreSSPairInfo)
     */
    @Override
    public void DF_RestoreSnapShotPair(String arrayName, DFSessionInfo dfsession, RestoreSSPairInfo restore) throws DiskArrayException {
        try {
            // A 45057 here does not show whether the snapshot restore started on the remote side.
            remoteServer.DF_RestoreSnapShotPair(arrayName, dfsession, restore);
        } catch (RemoteException e) {
            Throwable cause = e.detail;
            while (cause instanceof RemoteException) {
                cause = ((RemoteException) cause).detail;
            }
            if (cause instanceof DiskArrayException) {
                throw (DiskArrayException) cause;
            }

            e.printStackTrace(ConmanCommon.out);
            throw new DiskArrayException(45057);
        }
    }

    /**
     * Creates a TrueCopy pair.
     * @see jp.co.elbelio.str.diskarray.DiskArrayUtilityInterface#DF_CreateTrueCopyPair(java.lang.String, jp.co.elbelio.str.diskarray.DFSessionInfo, jp.co.elbelio.str.diskarray.CreateTCPairInfo)
     */
    @Override
    public void DF_CreateTrueCopyPair(String arrayName, DFSessionInfo dfsession, CreateTCPairInfo tcpair) throws DiskArrayException {
        try {
            // After a 45057 the TrueCopy pair may already be defined remotely, so a repeated
            // create may fail with an array error.
            remoteServer.DF_CreateTrueCopyPair(arrayName, dfsession, tcpair);
        } catch (RemoteException e) {
            Throwable cause = e.detail;
            while (cause instanceof RemoteException) {
                cause = ((RemoteException) cause).detail;
            }
            if (cause instanceof DiskArrayException) {
                throw (DiskArrayException) cause;
            }

            e.printStackTrace(ConmanCommon.out);
            throw new DiskArrayException(45057);
        }
    }

    /**
     * Separates TrueCopy pair.
     * @see jp.co.elbelio.str.diskarray.DiskArrayUtilityInterface#DF_SplitTrueCopyPair(java.lang.String, jp.co.elbelio.str.diskarray.DFSessionInfo, jp.co.elbelio.str.diskarray.SplitTCPairInfo)
     */
    @Override
    public void DF_SplitTrueCopyPair(String arrayName, DFSessionInfo dfsession, SplitTCPairInfo tcpair) throws DiskArrayException {
        try {
            // The split request is forwarded once. A transport failure reported as 45057 leaves
            // the pair state unknown to the caller.
            remoteServer.DF_SplitTrueCopyPair(arrayName, dfsession, tcpair);
        } catch (RemoteException e) {
            Throwable cause = e.detail;
            while (cause instanceof RemoteException) {
                cause = ((RemoteException) cause).detail;
            }
            if (cause instanceof DiskArrayException) {
                throw (DiskArrayException) cause;
            }

            e.printStackTrace(ConmanCommon.out);
            throw new DiskArrayException(45057);
        }
    }

    /**
     * Executes Create and Split of TrueCopy pair.
     * @see jp.co.elbelio.str.diskarray.DiskArrayUtilityInterface#DF_SimpleTrueCopyPair(java.lang.String, jp.co.elbelio.str.diskarray.DFSessionInfo, jp.co.elbelio.str.diskarray.SimpleTCPairInfo)
     */
    @Override
    public void DF_SimpleTrueCopyPair(String arrayName, DFSessionInfo dfsession, SimpleTCPairInfo tcpair) throws DiskArrayException {
        try {
            // Create and split go out as one remote call, so this wrapper cannot say which step
            // failed.
            remoteServer.DF_SimpleTrueCopyPair(arrayName, dfsession, tcpair);
        } catch (RemoteException e) {
            Throwable cause = e.detail;
            while (cause instanceof RemoteException) {
                cause = ((RemoteException) cause).detail;
            }
            if (cause instanceof DiskArrayException) {
                throw (DiskArrayException) cause;
            }

            e.printStackTrace(ConmanCommon.out);
            throw new DiskArrayException(45057);
        }
    }

    /**
     * Re-synchronizes TrueCopy pair.
     * @see jp.co.elbelio.str.diskarray.DiskArrayUtilityInterface#DF_ResyncTrueCopyPair(java.lang.String, jp.co.elbelio.str.diskarray.DFSessionInfo, jp.co.elbelio.str.diskarray.ResyncTCPairInfo)
     */
    @Override
    public void DF_ResyncTrueCopyPair(String arrayName, DFSessionInfo dfsession, ResyncTCPairInfo resync) throws DiskArrayException {
        try {
            // The request is forwarded once, and a 45057 does not show whether the resync began.
            remoteServer.DF_ResyncTrueCopyPair(arrayName, dfsession, resync);
        } catch (RemoteException e) {
            Throwable cause = e.detail;
            while (cause instanceof RemoteException) {
                cause = ((RemoteException) cause).detail;
            }
            if (cause instanceof DiskArrayException) {
                throw (DiskArrayException) cause;
            }

            e.printStackTrace(ConmanCommon.out);
            throw new DiskArrayException(45057);
        }
    }

    /**
     * Executes Swap TrueCopy pair.
     * @see jp.co.elbelio.str.diskarray.DiskArrayUtilityInterface#DF_SwapTrueCopyPair(java.lang.String, jp.co.elbelio.str.diskarray.DFSessionInfo, jp.co.elbelio.str.diskarray.SwapTCPairInfo)
     */
    @Override
    public void DF_SwapTrueCopyPair(String arrayName, DFSessionInfo dfsession, SwapTCPairInfo swap) throws DiskArrayException {
        try {
            // A swap changes which side of the pair is which. After a 45057 the caller cannot tell
            // from this code whether that already happened.
            remoteServer.DF_SwapTrueCopyPair(arrayName, dfsession, swap);
        } catch (RemoteException e) {
            Throwable cause = e.detail;
            while (cause instanceof RemoteException) {
                cause = ((RemoteException) cause).detail;
            }
            if (cause instanceof DiskArrayException) {
                throw (DiskArrayException) cause;
            }

            e.printStackTrace(ConmanCommon.out);
            throw new DiskArrayException(45057);
        }
    }

    /**
     * Creates TrueCopy Extended Distance pair.
     * @see jp.co.elbelio.str.diskarray.DiskArrayUtilityInterface#DF_CreateTrueCopyExtendedDistancePair(java.lang.String, jp.co.elbelio.str.diskarray.DFSessionInfo, jp.co.elbelio.str.diskarray.CreateTCEPairInfo)
     */
    @Override
    public void DF_CreateTrueCopyExtendedDistancePair(String arrayName, DFSessionInfo dfsession, CreateTCEPairInfo pair) throws DiskArrayException {
        try {
            // After a 45057 the extended distance pair may already exist on the remote side, and
            // the wrapper never retries.
            remoteServer.DF_CreateTrueCopyExtendedDistancePair(arrayName, dfsession, pair);
        } catch (RemoteException e) {
            Throwable cause = e.detail;
            while (cause instanceof RemoteException) {
                cause = ((RemoteException) cause).detail;
            }
            if (cause instanceof DiskArrayException) {
                throw (DiskArrayException) cause;
            }

            e.printStackTrace(ConmanCommon.out);
            throw new DiskArrayException(45057);
        }
    }

    /**
     * Separates TrueCopy Extended Distance pair.
     * @see jp.co.elbelio.str.diskarray.DiskArrayUtilityInterface#DF_SplitTrueCopyExtendedDistancePair(java.lang.String, jp.co.elbelio.str.diskarray.DFSessionInfo, jp.co.elbelio.str.diskarray.SplitTCEPairInfo)
     */
    @Override
    public void DF_SplitTrueCopyExtendedDistancePair(String arrayName, DFSessionInfo dfsession, SplitTCEPairInfo pair) throws DiskArrayException {
        try {
            // The split request is forwarded once, and a 45057 leaves the pair state unknown to
            // the caller.
            remoteServer.DF_SplitTrueCopyExtendedDistancePair(arrayName, dfsession, pair);
        } catch (RemoteException e) {
            Throwable cause = e.detail;
            while (cause instanceof RemoteException) {
                cause = ((RemoteException) cause).detail;
            }
            if (cause instanceof DiskArrayException) {
                throw (DiskArrayException) cause;
            }

            e.printStackTrace(ConmanCommon.out);
            throw new DiskArrayException(45057);
        }
    }

    /**
     * Executes Create and Split of TrueCopy Extended Distance pair.
     * @see jp.co.elbelio.str.diskarray.DiskArrayUtilityInterface#DF_SimpleTrueCopyExtendedDistancePair(java.lang.String, jp.co.elbelio.str.diskarray.DFSessionInfo, jp.co.elbelio.str.diskarray.SimpleTCEPairInfo)
     */
    @Override
    public void DF_SimpleTrueCopyExtendedDistancePair(String arrayName, DFSessionInfo dfsession, SimpleTCEPairInfo pair) throws DiskArrayException {
        try {
            // Create and split go out as one remote call, so a failure cannot be traced here to
            // either step.
            remoteServer.DF_SimpleTrueCopyExtendedDistancePair(arrayName, dfsession, pair);
        } catch (RemoteException e) {
            Throwable cause = e.detail;
            while (cause instanceof RemoteException) {
                cause = ((RemoteException) cause).detail;
            }
            if (cause instanceof DiskArrayException) {
                throw (DiskArrayException) cause;
            }

            e.printStackTrace(ConmanCommon.out);
            throw new DiskArrayException(45057);
        }
    }

    /**
     * Re-synchronizes TrueCopy Extended Distance pair.
     * @see jp.co.elbelio.str.diskarray.DiskArrayUtilityInterface#DF_ResyncTrueCopyExtendedDistancePair(java.lang.String, jp.co.elbelio.str.diskarray.DFSessionInfo, jp.co.elbelio.str.diskarray.ResyncTCEPairInfo)
     */
    @Override
    public void DF_ResyncTrueCopyExtendedDistancePair(String arrayName, DFSessionInfo dfsession, ResyncTCEPairInfo pair) throws DiskArrayException {
        try {
            // The request is forwarded once. A transport failure does not show whether the resync
            // began.
            remoteServer.DF_ResyncTrueCopyExtendedDistancePair(arrayName, dfsession, pair);
        } catch (RemoteException e) {
            Throwable cause = e.detail;
            while (cause instanceof RemoteException) {
                cause = ((RemoteException) cause).detail;
            }
            if (cause instanceof DiskArrayException) {
                throw (DiskArrayException) cause;
            }

            e.printStackTrace(ConmanCommon.out);
            throw new DiskArrayException(45057);
        }
    }

    /**
     * Executes Swap TrueCopy Extended Distance pair.
     * @see jp.co.elbelio.str.diskarray.DiskArrayUtilityInterface#DF_SwapTrueCopyExtendedDistancePair(java.lang.String, jp.co.elbelio.str.diskarray.DFSessionInfo, jp.co.elbelio.str.diskarray.SwapTCEPairInfo)
     */
    @Override
    public void DF_SwapTrueCopyExtendedDistancePair(String arrayName, DFSessionInfo dfsession, SwapTCEPairInfo pair) throws DiskArrayException {
        try {
            // As with the TrueCopy swap, a 45057 leaves it unknown whether the pair roles were
            // exchanged.
            remoteServer.DF_SwapTrueCopyExtendedDistancePair(arrayName, dfsession, pair);
        } catch (RemoteException e) {
            Throwable cause = e.detail;
            while (cause instanceof RemoteException) {
                cause = ((RemoteException) cause).detail;
            }
            if (cause instanceof DiskArrayException) {
                throw (DiskArrayException) cause;
            }

            e.printStackTrace(ConmanCommon.out);
            throw new DiskArrayException(45057);
        }
    }

    /**
     * Obtains all resource information (lite).
     * @see jp.co.elbelio.str.diskarray.DiskArrayUtilityInterface#DF_GetAllInformationLite(java.lang.String, jp.co.elbelio.str.diskarray.DFSessionInfo)
     */
    @Override
    public ArrayAllInformation DF_GetAllInformationLite(String arrayName, DFSessionInfo dfsession) throws DiskArrayException {
        try {
            // The remote result is returned as received, including null, and any failure throws
            // instead of returning a partial result.
            return remoteServer.DF_GetAllInformationLite(arrayName, dfsession);
        } catch (RemoteException e) {
            Throwable cause = e.detail;
            while (cause instanceof RemoteException) {
                cause = ((RemoteException) cause).detail;
            }
            if (cause instanceof DiskArrayException) {
                throw (DiskArrayException) cause;
            }

            e.printStackTrace(ConmanCommon.out);
            throw new DiskArrayException(45057);
        }
    }

    /**
     * Obtains the LU mapping list (lite).
     * @see jp.co.elbelio.str.diskarray.DiskArrayUtilityInterface#DF_GetLuMappingListAllLite(java.lang.String, jp.co.elbelio.str.diskarray.DFSessionInfo)
     */
    @Override
    public LuMapping DF_GetLuMappingListAllLite(String arrayName, DFSessionInfo dfsession) throws DiskArrayException {
        try {
            // The mapping is returned as received from the remote side, with no filtering or
            // checks here.
            return remoteServer.DF_GetLuMappingListAllLite(arrayName, dfsession);
        } catch (RemoteException e) {
            Throwable cause = e.detail;
            while (cause instanceof RemoteException) {
                cause = ((RemoteException) cause).detail;
            }
            if (cause instanceof DiskArrayException) {
                throw (DiskArrayException) cause;
            }

            e.printStackTrace(ConmanCommon.out);
            throw new DiskArrayException(45057);
        }
    }

    /**
     * Obtains the E-mail alert notice function setup.
     * @see jp.co.elbelio.str.diskarray.DiskArrayUtilityInterface#DF_GetEmailAlertInformation(java.lang.String, jp.co.elbelio.str.diskarray.DFSessionInfo)
     */
    @Override
    public EmailAlertInformation DF_GetEmailAlertInformation(String arrayName, DFSessionInfo dfsession) throws DiskArrayException {
        try {
            // The settings are returned as received from the remote side. A failure throws rather
            // than returning an empty object.
            return remoteServer.DF_GetEmailAlertInformation(arrayName, dfsession);
        } catch (RemoteException e) {
            Throwable cause = e.detail;
            while (cause instanceof RemoteException) {
                cause = ((RemoteException) cause).detail;
            }
            if (cause instanceof DiskArrayException) {
                throw (DiskArrayException) cause;
            }

            e.printStackTrace(ConmanCommon.out);
            throw new DiskArrayException(45057);
        }
    }

    /**
     * Sets the E-mail alert notice function.
     * @see jp.co.elbelio.str.diskarray.DiskArrayUtilityInterface#DF_SetEmailAlertInfo(java.lang.String, jp.co.elbelio.str.diskarray.DFSessionInfo, jp.co.elbelio.str.diskarray.EmailAlertInfo)
     */
    @Override
    public void DF_SetEmailAlertInfo(String arrayName, DFSessionInfo dfsession, EmailAlertInfo email) throws DiskArrayException {
        try {
            // The settings object is passed through unchecked, and any rejection comes back as a
            // DiskArrayException.
            remoteServer.DF_SetEmailAlertInfo(arrayName, dfsession, email);
        } catch (RemoteException e) {
            Throwable cause = e.detail;
            while (cause instanceof RemoteException) {
                cause = ((RemoteException) cause).detail;
            }
            if (cause instanceof DiskArrayException) {
                throw (DiskArrayException) cause;
            }

            e.printStackTrace(ConmanCommon.out);
            throw new DiskArrayException(45057);
        }
    }

    /**
     * Clears the information relevant to the E-mail alert notice function.
     * @see jp.co.elbelio.str.diskarray.DiskArrayUtilityInterface#DF_ClearEmailAlertInfo(java.lang.String, jp.co.elbelio.str.diskarray.DFSessionInfo)
     */
    @Override
    public void DF_ClearEmailAlertInfo(String arrayName, DFSessionInfo dfsession) throws DiskArrayException {
        try {
            // This call takes only the array name and the session. After a 45057 it is unknown
            // whether the settings were cleared.
            remoteServer.DF_ClearEmailAlertInfo(arrayName, dfsession);
        } catch (RemoteException e) {
            Throwable cause = e.detail;
            while (cause instanceof RemoteException) {
                cause = ((RemoteException) cause).detail;
            }
            if (cause instanceof DiskArrayException) {
                throw (DiskArrayException) cause;
            }

            e.printStackTrace(ConmanCommon.out);
            throw new DiskArrayException(45057);
        }
    }

    /**
     * Changes the E-mail alert notice method.
     * @see jp.co.elbelio.str.diskarray.DiskArrayUtilityInterface#DF_ChangeEmailAlertMode(java.lang.String, jp.co.elbelio.str.diskarray.DFSessionInfo, int)
     */
    @Override
    public void DF_ChangeEmailAlertMode(String arrayName, DFSessionInfo dfsession, int choice) throws DiskArrayException {
        try {
            // choice is passed through with no range check here, so an unsupported value is left
            // to the remote side to reject.
            remoteServer.DF_ChangeEmailAlertMode(arrayName, dfsession, choice);
        } catch (RemoteException e) {
            Throwable cause = e.detail;
            while (cause instanceof RemoteException) {
                cause = ((RemoteException) cause).detail;
            }
            if (cause instanceof DiskArrayException) {
                throw (DiskArrayException) cause;
            }

            e.printStackTrace(ConmanCommon.out);
            throw new DiskArrayException(45057);
        }
    }

    /**
     * Sends a test mail.
     * @see jp.co.elbelio.str.diskarray.DiskArrayUtilityInterface#DF_TestEmailAlert(java.lang.String, jp.co.elbelio.str.diskarray.DFSessionInfo, jp.co.elbelio.str.diskarray.TestEmailAlertInfo)
     */
    @Override
    public void DF_TestEmailAlert(String arrayName, DFSessionInfo dfsession, TestEmailAlertInfo alert) throws DiskArrayException {
        try {
            // The request is forwarded once. A 45057 does not show whether a test mail was sent.
            remoteServer.DF_TestEmailAlert(arrayName, dfsession, alert);
        } catch (RemoteException e) {
            Throwable cause = e.detail;
            while (cause instanceof RemoteException) {
                cause = ((RemoteException) cause).detail;
            }
            if (cause instanceof DiskArrayException) {
                throw (DiskArrayException) cause;
            }

            e.printStackTrace(ConmanCommon.out);
            throw new DiskArrayException(45057);
        }
    }

    /**
     * Checks for alerts.
     * @see jp.co.elbelio.str.diskarray.DiskArrayUtilityInterface#DF_AlertCheckEx(java.lang.String, jp.co.elbelio.str.diskarray.DFSessionInfo, int)
     */
    @Override
    public AlertCheckEx DF_AlertCheckEx(String arrayName, DFSessionInfo dfsession, int timeInSeconds) throws DiskArrayException {
        try {
            // timeInSeconds is passed through unchanged, with no range check here, and the result
            // is returned as received.
            return remoteServer.DF_AlertCheckEx(arrayName, dfsession, timeInSeconds);
        } catch (RemoteException e) {
            Throwable cause = e.detail;
            while (cause instanceof RemoteException) {
                cause = ((RemoteException) cause).detail;
            }
            if (cause instanceof DiskArrayException) {
                throw (DiskArrayException) cause;
            }

            e.printStackTrace(ConmanCommon.out);
            throw new DiskArrayException(45057);
        }
    }

    /**
     * Obtains information relevant to the auto migration function.
     * @see jp.co.elbelio.str.diskarray.DiskArrayUtilityInterface#DF_GetAutoMigrationInformation(java.lang.String, jp.co.elbelio.str.diskarray.DFSessionInfo)
     */
    @Override
    public AutoMigrationInformation DF_GetAutoMigrationInformation(String arrayName, DFSessionInfo dfsession) throws DiskArrayException {
        try {
            // The information is returned as received from the remote side, including null.
            return remoteServer.DF_GetAutoMigrationInformation(arrayName, dfsession);
        } catch (RemoteException e) {
            Throwable cause = e.detail;
            while (cause instanceof RemoteException) {
                cause = ((RemoteException) cause).detail;
            }
            if (cause instanceof DiskArrayException) {
                throw (DiskArrayException) cause;
            }

            e.printStackTrace(ConmanCommon.out);
            throw new DiskArrayException(45057);
        }
    }

    /**
     * Starts the auto migration function.
     * @see jp.co.elbelio.str.diskarray.DiskArrayUtilityInterface#DF_StartAutoMigration(java.lang.String, jp.co.elbelio.str.diskarray.DFSessionInfo, jp.co.elbelio.str.diskarray.StartAutoMigration)
     */
    @Override
    public void DF_StartAutoMigration(String arrayName, DFSessionInfo dfsession, StartAutoMigration start) throws DiskArrayException {
        try {
            // The request is forwarded once. After a 45057 the migration may or may not have
            // started on the remote side.
            remoteServer.DF_StartAutoMigration(arrayName, dfsession, start);
        } catch (RemoteException e) {
            Throwable cause = e.detail;
            while (cause instanceof RemoteException) {
                cause = ((RemoteException) cause).detail;
            }
            if (cause instanceof DiskArrayException) {
                throw (DiskArrayException) cause;
            }

            e.printStackTrace(ConmanCommon.out);
            throw new DiskArrayException(45057);
        }
    }



	/**
	 * Every wrapper below follows the same failure rule. A DiskArrayException raised on the server
	 * reaches the caller unchanged, and any other remote failure is logged and replaced by the
	 * fixed code 45057. Only RemoteException is caught, so unchecked exceptions from the call
	 * propagate as they are.
	 */
	public void DF_ChangeAutoMigrationCopyPace(String arrayId, DFSessionInfo sessionInfo, AutoMigrationCopyPace data)
			throws DiskArrayException {
		try {
			remoteServer.DF_ChangeAutoMigrationCopyPace(arrayId, sessionInfo, data);
		} catch (RemoteException e) {
			// RemoteException keeps its cause in the public detail field, which can be null when
			// no cause was recorded.
			Throwable t = e.detail;
			// A RemoteException can wrap another one, so this loop removes every wrapping level.
			// It stops at the first cause that is not a RemoteException, or at null. Example:
			// RemoteException(detail=RemoteException(detail=DiskArrayException)) ends at the
			// DiskArrayException.
			while (t instanceof RemoteException) {
				t = ((RemoteException) t).detail;
			}
			// A null cause fails this test and falls through to the generic error, so a null is
			// never thrown.
			if (t instanceof DiskArrayException) {
				// The original is rethrown so the caller keeps the server's own error code instead
				// of the generic one.
				throw (DiskArrayException) t;
			}
			// The outer exception is printed rather than t, so the log shows the whole wrapping
			// chain. It goes to ConmanCommon.out, not standard error.
			e.printStackTrace(ConmanCommon.out);
			// Only the code is passed here, so the RemoteException is not attached as a cause. The
			// trace printed above is the only record of the underlying failure.
			throw new DiskArrayException(45057);
		}
	}

	/**
	 * Same unwrap-and-translate handling as DF_ChangeAutoMigrationCopyPace.
	 */
	public void DF_ChangeAutoMigrationAccessPath(String arrayId, DFSessionInfo sessionInfo,
			AutoMigrationAccessPath data) throws DiskArrayException {
		try {
			remoteServer.DF_ChangeAutoMigrationAccessPath(arrayId, sessionInfo, data);
		} catch (RemoteException e) {
			Throwable t = e.detail;
			while (t instanceof RemoteException) {
				t = ((RemoteException) t).detail;
			}
			if (t instanceof DiskArrayException) {
				throw (DiskArrayException) t;
			}
			e.printStackTrace(ConmanCommon.out);
			throw new DiskArrayException(45057);
		}
	}

	/**
	 * Same failure translation as the other wrappers. Nothing is returned, so success means only
	 * that the remote call did not throw.
	 */
	public void DF_DeleteAutoMigrationData(String arrayId, DFSessionInfo sessionInfo) throws DiskArrayException {
		try {
			remoteServer.DF_DeleteAutoMigrationData(arrayId, sessionInfo);
		} catch (RemoteException e) {
			Throwable t = e.detail;
			while (t instanceof RemoteException) {
				t = ((RemoteException) t).detail;
			}
			if (t instanceof DiskArrayException) {
				throw (DiskArrayException) t;
			}
			e.printStackTrace(ConmanCommon.out);
			throw new DiskArrayException(45057);
		}
	}

	/**
	 * Same failure translation as the other wrappers. Success means only that the remote call did
	 * not throw.
	 */
	public void DF_ResetAutoMigrationUsableStatus(String arrayId, DFSessionInfo sessionInfo)
			throws DiskArrayException {
		try {
			remoteServer.DF_ResetAutoMigrationUsableStatus(arrayId, sessionInfo);
		} catch (RemoteException e) {
			Throwable t = e.detail;
			while (t instanceof RemoteException) {
				t = ((RemoteException) t).detail;
			}
			if (t instanceof DiskArrayException) {
				throw (DiskArrayException) t;
			}
			e.printStackTrace(ConmanCommon.out);
			throw new DiskArrayException(45057);
		}
	}

	/**
	 * Same failure translation. Success means only that the remote call did not throw.
	 */
	public void DF_RebootAutoMigrationUnit(String arrayId, DFSessionInfo sessionInfo) throws DiskArrayException {
		try {
			remoteServer.DF_RebootAutoMigrationUnit(arrayId, sessionInfo);
		} catch (RemoteException e) {
			Throwable t = e.detail;
			while (t instanceof RemoteException) {
				t = ((RemoteException) t).detail;
			}
			if (t instanceof DiskArrayException) {
				throw (DiskArrayException) t;
			}
			e.printStackTrace(ConmanCommon.out);
			throw new DiskArrayException(45057);
		}
	}

	/**
	 * Same failure translation. Success means only that the remote call did not throw.
	 */
	public void DF_ShutdownAutoMigrationUnit(String arrayId, DFSessionInfo sessionInfo) throws DiskArrayException {
		try {
			remoteServer.DF_ShutdownAutoMigrationUnit(arrayId, sessionInfo);
		} catch (RemoteException e) {
			Throwable t = e.detail;
			while (t instanceof RemoteException) {
				t = ((RemoteException) t).detail;
			}
			if (t instanceof DiskArrayException) {
				throw (DiskArrayException) t;
			}
			e.printStackTrace(ConmanCommon.out);
			throw new DiskArrayException(45057);
		}
	}

	/**
	 * The remote result is returned as is. A failed call never returns a value and always ends in
	 * one of the two throws.
	 */
	public ObstPartsInformation DF_GetObstPartsInformation(String arrayId, DFSessionInfo sessionInfo)
			throws DiskArrayException {
		try {
			return remoteServer.DF_GetObstPartsInformation(arrayId, sessionInfo);
		} catch (RemoteException e) {
			Throwable t = e.detail;
			while (t instanceof RemoteException) {
				t = ((RemoteException) t).detail;
			}
			if (t instanceof DiskArrayException) {
				throw (DiskArrayException) t;
			}
			e.printStackTrace(ConmanCommon.out);
			throw new DiskArrayException(45057);
		}
	}

	/**
	 * Both file names are forwarded in the given order.
	 */
	public void DF_MicroFileConcatEx2(String arrayId, DFSessionInfo sessionInfo, String fileName1, String fileName2)
			throws DiskArrayException {
		try {
			remoteServer.DF_MicroFileConcatEx2(arrayId, sessionInfo, fileName1, fileName2);
		} catch (RemoteException e) {
			Throwable t = e.detail;
			while (t instanceof RemoteException) {
				t = ((RemoteException) t).detail;
			}
			if (t instanceof DiskArrayException) {
				throw (DiskArrayException) t;
			}
			e.printStackTrace(ConmanCommon.out);
			throw new DiskArrayException(45057);
		}
	}

	/**
	 * Takes only the array id and no session info, unlike DF_MicroFileConcatEx2.
	 */
	public void DF_CancelMicroFileConcat2(String arrayId) throws DiskArrayException {
		try {
			remoteServer.DF_CancelMicroFileConcat2(arrayId);
		} catch (RemoteException e) {
			Throwable t = e.detail;
			while (t instanceof RemoteException) {
				t = ((RemoteException) t).detail;
			}
			if (t instanceof DiskArrayException) {
				throw (DiskArrayException) t;
			}
			e.printStackTrace(ConmanCommon.out);
			throw new DiskArrayException(45057);
		}
	}

	/**
	 * Keyed by a path rather than an array id. Failures are translated the same way as in the
	 * other wrappers.
	 */
	public String DF_GetNewMicroRevision2(String path) throws DiskArrayException {
		try {
			return remoteServer.DF_GetNewMicroRevision2(path);
		} catch (RemoteException e) {
			Throwable t = e.detail;
			while (t instanceof RemoteException) {
				t = ((RemoteException) t).detail;
			}
			if (t instanceof DiskArrayException) {
				throw (DiskArrayException) t;
			}
			e.printStackTrace(ConmanCommon.out);
			throw new DiskArrayException(45057);
		}
	}

	/**
	 * Passes no session info, only the array id, package type and revision.
	 */
	public int DF_GetMicroDownloadCountEx2(String arrayId, int targetPkgType, String revision)
			throws DiskArrayException {
		try {
			return remoteServer.DF_GetMicroDownloadCountEx2(arrayId, targetPkgType, revision);
		} catch (RemoteException e) {
			Throwable t = e.detail;
			while (t instanceof RemoteException) {
				t = ((RemoteException) t).detail;
			}
			if (t instanceof DiskArrayException) {
				throw (DiskArrayException) t;
			}
			e.printStackTrace(ConmanCommon.out);
			throw new DiskArrayException(45057);
		}
	}

	/**
	 * All seven arguments are forwarded in the same order, so the remote signature must match this
	 * parameter order.
	 */
	public void DF_MicroDownloadEx2(String arrayId, DFSessionInfo sessionInfo, int pkgType, int targetPkgType,
			int beforeActivateTime, int secGroupNo, String revision) throws DiskArrayException {
		try {
			remoteServer.DF_MicroDownloadEx2(arrayId, sessionInfo, pkgType, targetPkgType, beforeActivateTime, secGroupNo,
					revision);
		} catch (RemoteException e) {
			Throwable t = e.detail;
			while (t instanceof RemoteException) {
				t = ((RemoteException) t).detail;
			}
			if (t instanceof DiskArrayException) {
				throw (DiskArrayException) t;
			}
			e.printStackTrace(ConmanCommon.out);
			throw new DiskArrayException(45057);
		}
	}

	/**
	 * The remote result is returned unchanged. Failures follow the shared translation.
	 */
	public PairInfoSimple DF_GetPairInformationSimple(String arrayId, DFSessionInfo sessionInfo)
			throws DiskArrayException {
		try {
			return remoteServer.DF_GetPairInformationSimple(arrayId, sessionInfo);
		} catch (RemoteException e) {
			Throwable t = e.detail;
			while (t instanceof RemoteException) {
				t = ((RemoteException) t).detail;
			}
			if (t instanceof DiskArrayException) {
				throw (DiskArrayException) t;
			}
			e.printStackTrace(ConmanCommon.out);
			throw new DiskArrayException(45057);
		}
	}

	/**
	 * The remote result is returned unchanged. Failures follow the shared translation.
	 */
	public DFiSCSIRemotePathInfo DF_GetiSCSIRemotePath(String aid, DFSessionInfo sessionKey) throws DiskArrayException {
		try {
			return remoteServer.DF_GetiSCSIRemotePath(aid, sessionKey);
		} catch (RemoteException e) {
			Throwable t = e.detail;
			while (t instanceof RemoteException) {
				t = ((RemoteException) t).detail;
			}
			if (t instanceof DiskArrayException) {
				throw (DiskArrayException) t;
			}
			e.printStackTrace(ConmanCommon.out);
			throw new DiskArrayException(45057);
		}
	}

	/**
	 * Same failure translation as the other setters.
	 */
	public void DF_SetiSCSIRemotePath(String aid, DFSessionInfo sessionKey, DFiSCSIRemotePath target)
			throws DiskArrayException {
		try {
			remoteServer.DF_SetiSCSIRemotePath(aid, sessionKey, target);
		} catch (RemoteException e) {
			Throwable t = e.detail;
			while (t instanceof RemoteException) {
				t = ((RemoteException) t).detail;
			}
			if (t instanceof DiskArrayException) {
				throw (DiskArrayException) t;
			}
			e.printStackTrace(ConmanCommon.out);
			throw new DiskArrayException(45057);
		}
	}

	/**
	 * Same failure translation as the other setters.
	 */
	public void DF_DeliSCSIRemotePath(String aid, DFSessionInfo sessionKey, DeleteDFiSCSIRemotePath target)
			throws DiskArrayException {
		try {
			remoteServer.DF_DeliSCSIRemotePath(aid, sessionKey, target);
		} catch (RemoteException e) {
			Throwable t = e.detail;
			while (t instanceof RemoteException) {
				t = ((RemoteException) t).detail;
			}
			if (t instanceof DiskArrayException) {
				throw (DiskArrayException) t;
			}
			e.printStackTrace(ConmanCommon.out);
			throw new DiskArrayException(45057);
		}
	}

	/**
	 * Passes no session info. DF_GetAccountBannerAuth is the variant that carries one.
	 */
	public AccountBannerInfo DF_GetAccountBanner(String arrayId) throws DiskArrayException {
		try {
			return remoteServer.DF_GetAccountBanner(arrayId);
		} catch (RemoteException e) {
			Throwable t = e.detail;
			while (t instanceof RemoteException) {
				t = ((RemoteException) t).detail;
			}
			if (t instanceof DiskArrayException) {
				throw (DiskArrayException) t;
			}
			e.printStackTrace(ConmanCommon.out);
			throw new DiskArrayException(45057);
		}
	}

	/**
	 * Session-carrying counterpart of DF_GetAccountBanner, with the same failure translation.
	 */
	public AccountBannerInfo DF_GetAccountBannerAuth(String arrayId, DFSessionInfo sessionInfo)
			throws DiskArrayException {
		try {
			return remoteServer.DF_GetAccountBannerAuth(arrayId, sessionInfo);
		} catch (RemoteException e) {
			Throwable t = e.detail;
			while (t instanceof RemoteException) {
				t = ((RemoteException) t).detail;
			}
			if (t instanceof DiskArrayException) {
				throw (DiskArrayException) t;
			}
			e.printStackTrace(ConmanCommon.out);
			throw new DiskArrayException(45057);
		}
	}

	/**
	 * Same failure translation. Success means only that the remote call did not throw.
	 */
	public void DF_SetAccountBannerAuth(String arrayId, DFSessionInfo sessionInfo, AccountBannerInfo info)
			throws DiskArrayException {
		try {
			remoteServer.DF_SetAccountBannerAuth(arrayId, sessionInfo, info);
		} catch (RemoteException e) {
			Throwable t = e.detail;
			while (t instanceof RemoteException) {
				t = ((RemoteException) t).detail;
			}
			if (t instanceof DiskArrayException) {
				throw (DiskArrayException) t;
			}
			e.printStackTrace(ConmanCommon.out);
			throw new DiskArrayException(45057);
		}
	}

	/**
	 * The file path is forwarded as a string, so it is read wherever the remote object runs.
	 */
	public void DF_SSLCertificateImport(String arrayId, DFSessionInfo sessionInfo, String filepath)
			throws DiskArrayException {
		try {
			remoteServer.DF_SSLCertificateImport(arrayId, sessionInfo, filepath);
		} catch (RemoteException e) {
			Throwable t = e.detail;
			while (t instanceof RemoteException) {
				t = ((RemoteException) t).detail;
			}
			if (t instanceof DiskArrayException) {
				throw (DiskArrayException) t;
			}
			e.printStackTrace(ConmanCommon.out);
			throw new DiskArrayException(45057);
		}
	}

	/**
	 * The option object is forwarded unchanged along with the array id and session.
	 */
	public ArrayAllInfo_BaseAdditional DF_GetAllInfo_BaseAdditional(String arrayId, DFSessionInfo sessionInfo,
			ArrayAllInfo_GetOpt option) throws DiskArrayException {
		try {
			return remoteServer.DF_GetAllInfo_BaseAdditional(arrayId, sessionInfo, option);
		} catch (RemoteException e) {
			Throwable t = e.detail;
			while (t instanceof RemoteException) {
				t = ((RemoteException) t).detail;
			}
			if (t instanceof DiskArrayException) {
				throw (DiskArrayException) t;
			}
			e.printStackTrace(ConmanCommon.out);
			throw new DiskArrayException(45057);
		}
	}

	/**
	 * The result is returned unchanged. Failures follow the shared translation.
	 */
	public LuMappingPortAssignInfo DF_GetLuMappingPortAssignInfo(String arrayId, DFSessionInfo sessionInfo,
			LuPortAssignSpecifyInfo baseInfo) throws DiskArrayException {
		try {
			return remoteServer.DF_GetLuMappingPortAssignInfo(arrayId, sessionInfo, baseInfo);
		} catch (RemoteException e) {
			Throwable t = e.detail;
			while (t instanceof RemoteException) {
				t = ((RemoteException) t).detail;
			}
			if (t instanceof DiskArrayException) {
				throw (DiskArrayException) t;
			}
			e.printStackTrace(ConmanCommon.out);
			throw new DiskArrayException(45057);
		}
	}

	/**
	 * Same failure translation as DF_ShrinkLogicalUnit.
	 */
	public void DF_GrowLogicalUnit(String arrayId, DFSessionInfo sessionInfo, GrowLogicalUnitInfo info)
			throws DiskArrayException {
		try {
			remoteServer.DF_GrowLogicalUnit(arrayId, sessionInfo, info);
		} catch (RemoteException e) {
			Throwable t = e.detail;
			while (t instanceof RemoteException) {
				t = ((RemoteException) t).detail;
			}
			if (t instanceof DiskArrayException) {
				throw (DiskArrayException) t;
			}
			e.printStackTrace(ConmanCommon.out);
			throw new DiskArrayException(45057);
		}
	}

	/**
	 * Same failure translation as DF_GrowLogicalUnit.
	 */
	public void DF_ShrinkLogicalUnit(String arrayId, DFSessionInfo sessionInfo, ShrinkLogicalUnitInfo info)
			throws DiskArrayException {
		try {
			remoteServer.DF_ShrinkLogicalUnit(arrayId, sessionInfo, info);
		} catch (RemoteException e) {
			Throwable t = e.detail;
			while (t instanceof RemoteException) {
				t = ((RemoteException) t).detail;
			}
			if (t instanceof DiskArrayException) {
				throw (DiskArrayException) t;
			}
			e.printStackTrace(ConmanCommon.out);
			throw new DiskArrayException(45057);
		}
	}

	/**
	 * Takes no arguments. A failure still maps to 45057 unless the server raised a
	 * DiskArrayException.
	 */
	public DiscoverNeighborNode DF_DiscoverNeighborNode() throws DiskArrayException {
		try {
			return remoteServer.DF_DiscoverNeighborNode();
		} catch (RemoteException e) {
			Throwable t = e.detail;
			while (t instanceof RemoteException) {
				t = ((RemoteException) t).detail;
			}
			if (t instanceof DiskArrayException) {
				throw (DiskArrayException) t;
			}
			e.printStackTrace(ConmanCommon.out);
			throw new DiskArrayException(45057);
		}
	}

	/**
	 * Takes neither an array id nor session info, only the form to analyse.
	 */
	public IPAddressAnalyzeResult DF_AnalyzeIPAddressForm(IPAddressAnalyzeForm form) throws DiskArrayException {
		try {
			return remoteServer.DF_AnalyzeIPAddressForm(form);
		} catch (RemoteException e) {
			Throwable t = e.detail;
			while (t instanceof RemoteException) {
				t = ((RemoteException) t).detail;
			}
			if (t instanceof DiskArrayException) {
				throw (DiskArrayException) t;
			}
			e.printStackTrace(ConmanCommon.out);
			throw new DiskArrayException(45057);
		}
	}

	/**
	 * Same failure translation as DF_CancelRGGrow.
	 */
	public void DF_RequestRGGrow(String aid, DFSessionInfo sessionInfo, RequestRGGrow param)
			throws DiskArrayException {
		try {
			remoteServer.DF_RequestRGGrow(aid, sessionInfo, param);
		} catch (RemoteException e) {
			Throwable t = e.detail;
			while (t instanceof RemoteException) {
				t = ((RemoteException) t).detail;
			}
			if (t instanceof DiskArrayException) {
				throw (DiskArrayException) t;
			}
			e.printStackTrace(ConmanCommon.out);
			throw new DiskArrayException(45057);
		}
	}

	/**
	 * Same failure translation as DF_GetRGGrowPriority, which reads the value this sets.
	 */
	public void DF_SetRGGrowPriority(String aid, DFSessionInfo sessionInfo, RGGrowPriority param)
			throws DiskArrayException {
		try {
			remoteServer.DF_SetRGGrowPriority(aid, sessionInfo, param);
		} catch (RemoteException e) {
			Throwable t = e.detail;
			while (t instanceof RemoteException) {
				t = ((RemoteException) t).detail;
			}
			if (t instanceof DiskArrayException) {
				throw (DiskArrayException) t;
			}
			e.printStackTrace(ConmanCommon.out);
			throw new DiskArrayException(45057);
		}
	}

	/**
	 * The result is returned unchanged. Failures follow the shared translation.
	 */
	public RGGrowPriority DF_GetRGGrowPriority(String aid, DFSessionInfo sessionInfo) throws DiskArrayException {
		try {
			return remoteServer.DF_GetRGGrowPriority(aid, sessionInfo);
		} catch (RemoteException e) {
			Throwable t = e.detail;
			while (t instanceof RemoteException) {
				t = ((RemoteException) t).detail;
			}
			if (t instanceof DiskArrayException) {
				throw (DiskArrayException) t;
			}
			e.printStackTrace(ConmanCommon.out);
			throw new DiskArrayException(45057);
		}
	}

	/**
	 * Same failure translation as DF_RequestRGGrow.
	 */
	public void DF_CancelRGGrow(String aid, DFSessionInfo sessionInfo, CancelRGGrow param) throws DiskArrayException {
		try {
			remoteServer.DF_CancelRGGrow(aid, sessionInfo, param);
		} catch (RemoteException e) {
			Throwable t = e.detail;
			while (t instanceof RemoteException) {
				t = ((RemoteException) t).detail;
			}
			if (t instanceof DiskArrayException) {
				throw (DiskArrayException) t;
			}
			e.printStackTrace(ConmanCommon.out);
			throw new DiskArrayException(45057);
		}
	}

	/**
	 * Same failure translation. The argument type is StartAutoMigration2.
	 */
	public void DF_StartAutoMigration2(String arrayId, DFSessionInfo sessionInfo, StartAutoMigration2 data)
			throws DiskArrayException {
		try {
			remoteServer.DF_StartAutoMigration2(arrayId, sessionInfo, data);
		} catch (RemoteException e) {
			Throwable t = e.detail;
			while (t instanceof RemoteException) {
				t = ((RemoteException) t).detail;
			}
			if (t instanceof DiskArrayException) {
				throw (DiskArrayException) t;
			}
			e.printStackTrace(ConmanCommon.out);
			throw new DiskArrayException(45057);
		}
	}

	/**
	 * Counterpart of DF_ChangeAutoMigrationAccessPath taking AutoMigrationAccessPath2, with the
	 * same failure translation.
	 */
	public void DF_ChangeAutoMigrationAccessPath2(String arrayId, DFSessionInfo sessionInfo,
			AutoMigrationAccessPath2 path) throws DiskArrayException {
		try {
			remoteServer.DF_ChangeAutoMigrationAccessPath2(arrayId, sessionInfo, path);
		} catch (RemoteException e) {
			Throwable t = e.detail;
			while (t instanceof RemoteException) {
				t = ((RemoteException) t).detail;
			}
			if (t instanceof DiskArrayException) {
				throw (DiskArrayException) t;
			}
			e.printStackTrace(ConmanCommon.out);
			throw new DiskArrayException(45057);
		}
	}

	/**
	 * Counterpart of DF_ChangeAutoMigrationCopyPace taking AutoMigrationCopyPace2, with the same
	 * failure translation.
	 */
	public void DF_ChangeAutoMigrationCopyPace2(String arrayId, DFSessionInfo sessionInfo, AutoMigrationCopyPace2 pace)
			throws DiskArrayException {
		try {
			remoteServer.DF_ChangeAutoMigrationCopyPace2(arrayId, sessionInfo, pace);
		} catch (RemoteException e) {
			Throwable t = e.detail;
			while (t instanceof RemoteException) {
				t = ((RemoteException) t).detail;
			}
			if (t instanceof DiskArrayException) {
				throw (DiskArrayException) t;
			}
			e.printStackTrace(ConmanCommon.out);
			throw new DiskArrayException(45057);
		}
	}

	/**
	 * Same failure translation. Success means only that the remote call did not throw.
	 */
	public void DF_ResetAutoMigrationStatus(String aid, DFSessionInfo sessionInfo) throws DiskArrayException {
		try {
			remoteServer.DF_ResetAutoMigrationStatus(aid, sessionInfo);
		} catch (RemoteException e) {
			Throwable t = e.detail;
			while (t instanceof RemoteException) {
				t = ((RemoteException) t).detail;
			}
			if (t instanceof DiskArrayException) {
				throw (DiskArrayException) t;
			}
			e.printStackTrace(ConmanCommon.out);
			throw new DiskArrayException(45057);
		}
	}

	/**
	 * Getter paired with DF_SetDownloadOption. The result is returned unchanged.
	 */
	public DownloadOption DF_GetDownloadOption(String arrayId, DFSessionInfo sessionInfo) throws DiskArrayException {
		try {
			return remoteServer.DF_GetDownloadOption(arrayId, sessionInfo);
		} catch (RemoteException e) {
			Throwable t = e.detail;
			while (t instanceof RemoteException) {
				t = ((RemoteException) t).detail;
			}
			if (t instanceof DiskArrayException) {
				throw (DiskArrayException) t;
			}
			e.printStackTrace(ConmanCommon.out);
			throw new DiskArrayException(45057);
		}
	}

	/**
	 * Setter paired with DF_GetDownloadOption, with the same failure translation.
	 */
	public void DF_SetDownloadOption(String arrayId, DFSessionInfo sessionInfo, DownloadOption option)
			throws DiskArrayException {
		try {
			remoteServer.DF_SetDownloadOption(arrayId, sessionInfo, option);
		} catch (RemoteException e) {
			Throwable t = e.detail;
			while (t instanceof RemoteException) {
				t = ((RemoteException) t).detail;
			}
			if (t instanceof DiskArrayException) {
				throw (DiskArrayException) t;
			}
			e.printStackTrace(ConmanCommon.out);
			throw new DiskArrayException(45057);
		}
	}
}
