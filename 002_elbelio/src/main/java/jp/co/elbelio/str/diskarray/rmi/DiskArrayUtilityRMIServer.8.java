package jp.co.elbelio.str.diskarray.rmi;

import java.rmi.RemoteException;
import java.rmi.server.UnicastRemoteObject;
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
import jp.co.elbelio.str.diskarray.DFAccountLogout;
import jp.co.elbelio.str.diskarray.DFAccountRoleInformation;
import jp.co.elbelio.str.diskarray.DFSessionInfo;
import jp.co.elbelio.str.diskarray.DFiSCSICHAPUserPortInformation;
import jp.co.elbelio.str.diskarray.DFiSCSIInitiatorPortInformation;
import jp.co.elbelio.str.diskarray.DeleteRemotePath;
import jp.co.elbelio.str.diskarray.DiskArrayException;
import jp.co.elbelio.str.diskarray.DiskArrayUtilityJNI;
import jp.co.elbelio.str.diskarray.DiskDriveInformationAll;
import jp.co.elbelio.str.diskarray.DiskDriveStatusAll;
import jp.co.elbelio.str.diskarray.ENCReplaceOptEx;
import jp.co.elbelio.str.diskarray.ForcedLogoutInfo;
import jp.co.elbelio.str.diskarray.HGParameterList2;
import jp.co.elbelio.str.diskarray.LogicalUnitInfo;
import jp.co.elbelio.str.diskarray.LuMigrationState;
import jp.co.elbelio.str.diskarray.LuOwnership;
import jp.co.elbelio.str.diskarray.LuOwnershipInfo;
import jp.co.elbelio.str.diskarray.MicroReplaceInformation;
import jp.co.elbelio.str.diskarray.MicroReplaceOption;
import jp.co.elbelio.str.diskarray.NNCUpgradeStatusList;
import jp.co.elbelio.str.diskarray.OwnUserPassword;
import jp.co.elbelio.str.diskarray.OwnUserPermission;
import jp.co.elbelio.str.diskarray.RaidLUInformationEx2;
import jp.co.elbelio.str.diskarray.RemoteDeviceInformationEx;
import jp.co.elbelio.str.diskarray.RequestLuMigration;
import jp.co.elbelio.str.diskarray.SpinDownUpInformation;
import jp.co.elbelio.str.diskarray.WebLogEnvironment;

/**
 * Remote server class. Its RMI methods forward disk array and DF account
 * requests to the native utility layer, wrapping native failures as remote
 * exceptions.
 */
public class DiskArrayUtilityRMIServer extends UnicastRemoteObject implements
		DiskArrayUtilityRMIInterface , Runnable{

	/** Set once a request has been processed */
	private boolean processExecFlg = false;

	/** Disk Array Utility JNI instance */
	private DiskArrayUtilityJNI iexe= new DiskArrayUtilityJNI();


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

    public DFAccountRoleInformation DF_GetDFAccountRoleInformation (String version,DFSessionInfo dFSessionInfo)
            throws RemoteException {
        try {
            processExecFlg = true;
            if ( iexe == null ) {
                throw new DiskArrayException(45057); // Virtual Servant NULL
            }
            DFAccountRoleInformation dFAccountRole = iexe.DF_GetDFAccountRoleInformation(version,dFSessionInfo);
            return dFAccountRole;
        } catch (DiskArrayException e) {
            throw new RemoteException(e.getMessage(), e); // RemoteException
        }
    }
    public DFAccountInfoList DF_GetAccountInformation (String version, DFSessionInfo dFSessionInfo)
            throws RemoteException {
        try {
            processExecFlg = true;
            if ( iexe == null ) {
                throw new DiskArrayException(45057); // Virtual Servant NULL
            }
            DFAccountInfoList list =  iexe.DF_GetAccountInformation(version,dFSessionInfo);
            return list;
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
    public OwnUserPermission DF_GetOwnUserPermission (String version,DFSessionInfo dFSessionInfo)
            throws RemoteException {
        try {
            processExecFlg = true;
            if ( iexe == null ) {
                throw new DiskArrayException(45057); // Virtual Servant NULL
            }
            OwnUserPermission userPermission =  iexe.DF_GetOwnUserPermission(version,dFSessionInfo);
            return userPermission;
        } catch (DiskArrayException e) {
            throw new RemoteException(e.getMessage(), e); // RemoteException
        }
    }
    public LuMigrationState DF_GetLuMigrationState (String version,DFSessionInfo dFSessionInfo)
            throws RemoteException {
        try {
            processExecFlg = true;
            if ( iexe == null ) {
                throw new DiskArrayException(45057); // Virtual Servant NULL
            }
            LuMigrationState migrationState = iexe.DF_GetLuMigrationState(version,dFSessionInfo);
            return migrationState;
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
    public SpinDownUpInformation DF_GetSpinDownUpInformation (String version,DFSessionInfo dFSessionInfo)
            throws RemoteException {
        try {
            processExecFlg = true;
            if ( iexe == null ) {
                throw new DiskArrayException(45057); // Virtual Servant NULL
            }
            SpinDownUpInformation inf = iexe.DF_GetSpinDownUpInformation(version,dFSessionInfo);
            return inf;
        } catch (DiskArrayException e) {
            throw new RemoteException(e.getMessage(), e); // RemoteException
        }
    }
    /**
     * group is passed through without a range check. An out-of-range value can only come back as a
     * DiskArrayException from the native layer, which the client sees as a RemoteException. The
     * spin-up and NAS system LU backup, restore and clear methods below follow the same rule.
     */
    public void DF_SpinDownDriveByRG (String version,DFSessionInfo dFSessionInfo,int group)
            throws RemoteException {
        try {
            processExecFlg = true;
            if ( iexe == null ) {
                throw new DiskArrayException(45057); // Virtual Servant NULL
            }
            iexe.DF_SpinDownDriveByRG(version,dFSessionInfo,group);
            return ;
        } catch (DiskArrayException e) {
            throw new RemoteException(e.getMessage(), e); // RemoteException
        }
    }
    public void DF_SpinUpDriveByRG (String version,DFSessionInfo dFSessionInfo,int group)
            throws RemoteException {
        try {
            processExecFlg = true;
            if ( iexe == null ) {
                throw new DiskArrayException(45057); // Virtual Servant NULL
            }
            iexe.DF_SpinUpDriveByRG(version,dFSessionInfo,group);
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
    public NNCUpgradeStatusList DF_GetNNCUpgradeStatusList (String version,DFSessionInfo dFSessionInfo)
            throws RemoteException {
        try {
            processExecFlg = true;
            if ( iexe == null ) {
                throw new DiskArrayException(45057); // Virtual Servant NULL
            }
            NNCUpgradeStatusList statusList = iexe.DF_GetNNCUpgradeStatusList(version,dFSessionInfo);
            return statusList;
        } catch (DiskArrayException e) {
            throw new RemoteException(e.getMessage(), e); // RemoteException
        }
    }
    public DiskDriveInformationAll DF_GetDiskDriveInformationAll (String version,DFSessionInfo dFSessionInfo)
            throws RemoteException {
        try {
            processExecFlg = true;
            if ( iexe == null ) {
                throw new DiskArrayException(45057); // Virtual Servant NULL
            }
            DiskDriveInformationAll all = iexe.DF_GetDiskDriveInformationAll(version,dFSessionInfo);
            return all;
        } catch (DiskArrayException e) {
            throw new RemoteException(e.getMessage(), e); // RemoteException
        }
    }
    public DiskDriveStatusAll DF_GetDiskDriveStatusAll (String version,DFSessionInfo dFSessionInfo)
            throws RemoteException {
        try {
            processExecFlg = true;
            if ( iexe == null ) {
                throw new DiskArrayException(45057); // Virtual Servant NULL
            }
            DiskDriveStatusAll all = iexe.DF_GetDiskDriveStatusAll(version,dFSessionInfo);
            return all ;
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
    public LuOwnership DF_GetLuOwnership (String version,DFSessionInfo dFSessionInfo)
            throws RemoteException {
        try {
            processExecFlg = true;
            if ( iexe == null ) {
                throw new DiskArrayException(45057); // Virtual Servant NULL
            }
            LuOwnership ownership = iexe.DF_GetLuOwnership(version,dFSessionInfo);
            return ownership;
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
    public RemoteDeviceInformationEx DF_GetRemoteDeviceInformationEx (String version,DFSessionInfo dFSessionInfo)
            throws RemoteException {
        try {
            processExecFlg = true;
            if ( iexe == null ) {
                throw new DiskArrayException(45057); // Virtual Servant NULL
            }
            RemoteDeviceInformationEx info = iexe.DF_GetRemoteDeviceInformationEx(version,dFSessionInfo);
            return info;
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
            MicroReplaceInformation information = iexe.DF_MicroReplaceCrosscall(version,dFSessionInfo,replaceOption);
            return information;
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
            RaidLUInformationEx2 information =  iexe.DF_RaidLuImportEx2(version,dFSessionInfo,deviceName);
            return information;
        } catch (DiskArrayException e) {
            throw new RemoteException(e.getMessage(), e); // RemoteException
        }
    }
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
    public HGParameterList2 DF_GetHGParameterList2(String version,DFSessionInfo dFSessionInfo)
            throws RemoteException {
        try {
            processExecFlg = true;
            if ( iexe == null ) {
                throw new DiskArrayException(45057); // Virtual Servant NULL
            }
            HGParameterList2 hGParameterList2 =  iexe.DF_GetHGParameterList2(version,dFSessionInfo);
            return hGParameterList2;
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
     * portNumber and hostGroupNumber go through unchecked. A pair that names no port or host group
     * is reported by the native layer, not here.
     */
    public DFiSCSIInitiatorPortInformation DF_GetiSCSIInitiatorInformation (String version,DFSessionInfo dFSessionInfo,int portNumber, int hostGroupNumber)
    		throws RemoteException {
        try {
            processExecFlg = true;
            if ( iexe == null ) {
                throw new DiskArrayException(45057); // Virtual Servant NULL
            }
            DFiSCSIInitiatorPortInformation dFiSCSIInitiatorPortInformation = iexe.DF_GetiSCSIInitiatorInformation(
            		version, dFSessionInfo, portNumber, hostGroupNumber);
            return dFiSCSIInitiatorPortInformation;
        } catch (DiskArrayException e) {
            throw new RemoteException(e.getMessage(), e); // RemoteException
        }

    }

    /**
     * Same argument rules as DF_GetiSCSIInitiatorInformation. Only the native call and the result
     * type differ.
     */
    public DFiSCSICHAPUserPortInformation DF_GetiSCSICHAPUserInformation (String version,DFSessionInfo dFSessionInfo,int portNumber, int hostGroupNumber)
    		throws RemoteException {
        try {
            processExecFlg = true;
            if ( iexe == null ) {
                throw new DiskArrayException(45057); // Virtual Servant NULL
            }
            DFiSCSICHAPUserPortInformation dFiSCSICHAPUserPortInformation = iexe.DF_GetiSCSICHAPUserInformation(
            		version, dFSessionInfo, portNumber, hostGroupNumber);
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

            ArrayAllInfo_Base allinfo = iexe.DF_GetAllInfo_Base(version,session,opt);
            return allinfo;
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

            ArrayAllInfo_HG allinfo_HG = iexe.DF_GetAllInfo_HG(version,session,opt);
            return allinfo_HG;
        } catch (DiskArrayException e) {
            throw new RemoteException(e.getMessage(), e); // RemoteException
        }
	}

	public ArrayAllInfo_iSCSI DF_GetAllInfo_iSCSI(String version, DFSessionInfo session, ArrayAllInfo_GetOpt opt)
			throws RemoteException {
        try {
            processExecFlg = true;
            if ( iexe == null ) {
                throw new DiskArrayException(
                        45057);
            }
            ArrayAllInfo_iSCSI allinfo_iSCSI = iexe.DF_GetAllInfo_iSCSI(version,session,opt);
            return allinfo_iSCSI;
        } catch (DiskArrayException e) {
            throw new RemoteException(e.getMessage(), e); // RemoteException
        }
	}

	public ArrayAllInfo_Mapping DF_GetAllInfo_Mapping(String version, DFSessionInfo session, ArrayAllInfo_GetOpt opt)
			throws RemoteException {
        try {
            processExecFlg = true;
            if ( iexe == null ) {
                throw new DiskArrayException(
                        45057);
            }
            ArrayAllInfo_Mapping allinfo_Mapping = iexe.DF_GetAllInfo_Mapping(version,session,opt);
            return allinfo_Mapping;
        } catch (DiskArrayException e) {
            throw new RemoteException(e.getMessage(), e); // RemoteException
        }
	}

	public ArrayAllInfo_Host DF_GetAllInfo_Host(String version, DFSessionInfo session, ArrayAllInfo_GetOpt opt)
			throws RemoteException {
        try {
            processExecFlg = true;
            if ( iexe == null ) {
                throw new DiskArrayException(
                        45057);
            }
            ArrayAllInfo_Host allinfo_Host = iexe.DF_GetAllInfo_Host(version,session,opt);
            return allinfo_Host;
        } catch (DiskArrayException e) {
            throw new RemoteException(e.getMessage(), e); // RemoteException
        }
	}

	public ArrayAllInfo_Config DF_GetAllInfo_Config(String version, DFSessionInfo session, ArrayAllInfo_GetOpt opt)
			throws RemoteException {
        try {
            processExecFlg = true;
            if ( iexe == null ) {
                throw new DiskArrayException(
                        45057);
            }
            ArrayAllInfo_Config allinfo_Config = iexe.DF_GetAllInfo_Config(version,session,opt);
            return allinfo_Config;
        } catch (DiskArrayException e) {
            throw new RemoteException(e.getMessage(), e); // RemoteException
        }
	}

	public ArrayAllInfo_PP DF_GetAllInfo_PP(String version, DFSessionInfo session, ArrayAllInfo_GetOpt opt)
			throws RemoteException {
        try {
            processExecFlg = true;
            if ( iexe == null ) {
                throw new DiskArrayException(
                        45057);
            }
            ArrayAllInfo_PP allinfo_PP = iexe.DF_GetAllInfo_PP(version,session,opt);
            return allinfo_PP;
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
            ArrayAllInfo_Replication allinfo_Replication = iexe.DF_GetAllInfo_Replication(version,session,opt);
            return allinfo_Replication;
        } catch (DiskArrayException e) {
            throw new RemoteException(e.getMessage(), e); // RemoteException
        }
	}

}
