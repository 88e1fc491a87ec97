package jp.co.elbelio.str.diskarray.rmi;
import java.rmi.RemoteException;
import jp.co.elbelio.str.diskarray.AccountOption;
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
import jp.co.elbelio.str.diskarray.DFSessionInfo;
import jp.co.elbelio.str.diskarray.DFiSCSICHAPUserPortInformation;
import jp.co.elbelio.str.diskarray.DFiSCSIInitiatorPortInformation;
import jp.co.elbelio.str.diskarray.DeleteHGPortList;
import jp.co.elbelio.str.diskarray.DeleteRemotePath;
import jp.co.elbelio.str.diskarray.DiskArrayException;
import jp.co.elbelio.str.diskarray.DiskArrayUtilityInterface;
import jp.co.elbelio.str.diskarray.ENCReplaceOptEx;
import jp.co.elbelio.str.diskarray.HGParameterList2;
import jp.co.elbelio.str.diskarray.InitHGPortList;
import jp.co.elbelio.str.diskarray.LocateLEDInformation;
import jp.co.elbelio.str.diskarray.LuMappingPortList;
import jp.co.elbelio.str.diskarray.MicroReplaceInformation;
import jp.co.elbelio.str.diskarray.MicroReplaceOption;
import jp.co.elbelio.str.diskarray.RaidLUInformationEx2;
import jp.co.elbelio.str.diskarray.RemoteDeviceInformationEx;
import jp.co.elbelio.str.diskarray.VvolDetailInformation;
import jp.co.elbelio.str.diskarray.VvolInformation;
import jp.co.elbelio.str.diskarray.WebLogEnvironment;
import jp.co.elbelio.str.diskarray.gui.ConmanCommon;

// The methods here forward calls to a remote object, unwrap any disk array
// error carried inside a remote failure, and convert other remote failures
// into a generic disk array error.
public class DiskArrayUtilityRMI implements DiskArrayUtilityInterface {
    /**
     * Must reference the remote object before any method here runs. While it is null, every call
     * ends in a NullPointerException, and the RemoteException handlers below do not catch it.
     */
    private DiskArrayUtilityRMIInterface obj = null;

    /**
     * Every method in this class follows the same pattern: forward the arguments unchanged and map
     * RemoteException as described above. No argument is checked here, so null or out-of-range
     * values reach the remote side as given. Exceptions other than RemoteException pass through
     * untouched.
     */
    public void DF_SetRemoteDeviceInformationEx(String arrayName, DFSessionInfo dfsession, RemoteDeviceInformationEx rdinfo) throws DiskArrayException {
        try {
            obj.DF_SetRemoteDeviceInformationEx(arrayName, dfsession, rdinfo);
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
            return obj.DF_MicroReplaceCrosscall(arrayName, dfsession, microreplaceopt);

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
            return obj.DF_RaidLuImportEx2(arrayName, dfsession, drivetype);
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
            obj.DF_DelRemotePath(arrayName, dfsession, deleteremotepath);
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
            return obj.DF_GetHGParameterList2(arrayName, dfsession);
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
            obj.DF_ENCMicroReplaceEx(arrayName, dfsession, enc, option);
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
     * portno and iscsiId are forwarded without validation. This method and
     * DF_GetiSCSICHAPUserInformation take the same pair of identifiers.
     */
    public DFiSCSIInitiatorPortInformation DF_GetiSCSIInitiatorInformation(String arrayName, DFSessionInfo dfsession, int portno,
                                                                           int iscsiId) throws DiskArrayException {
        try {
            return obj.DF_GetiSCSIInitiatorInformation(arrayName, dfsession, portno, iscsiId);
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
    public DFiSCSICHAPUserPortInformation DF_GetiSCSICHAPUserInformation(String arrayName, DFSessionInfo dfsession, int portno,
                                                                         int iscsiId) throws DiskArrayException {
        try {
            return obj.DF_GetiSCSICHAPUserInformation(arrayName, dfsession, portno, iscsiId);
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
            obj.DF_SetAccountOption(arrayName, dfsession, accountOption);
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
     * Writing a log line also goes through obj, so a failure while logging reaches the caller as a
     * DiskArrayException. Callers that log inside their own error handling can have that error
     * replaced by this one.
     */
    public void DF_WebLogPut(String msg) throws DiskArrayException {
        try {
            obj.DF_WebLogPut(msg);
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
            obj.DF_SetWebLogEnvironment(env);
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
     * the result type. Each is a separate call on obj, so a failure in one leaves results already
     * returned by another as they are.
     */
    public ArrayAllInfo_Base DF_GetAllInfo_Base(String arrayName, DFSessionInfo dfsession, ArrayAllInfo_GetOpt getOpt) throws DiskArrayException {
        try {
            return obj.DF_GetAllInfo_Base(arrayName, dfsession, getOpt);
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
            return obj.DF_GetAllInfo_HG(arrayName, dfsession, getOpt);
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
            return obj.DF_GetAllInfo_iSCSI(arrayName, dfsession, getOpt);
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
            return obj.DF_GetAllInfo_Mapping(arrayName, dfsession, getOpt);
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
            return obj.DF_GetAllInfo_Host(arrayName, dfsession, getOpt);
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
            return obj.DF_GetAllInfo_Config(arrayName, dfsession, getOpt);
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
            return obj.DF_GetAllInfo_PP(arrayName, dfsession, getOpt);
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
            return obj.DF_GetAllInfo_Replication(arrayName, dfsession, getOpt);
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
            return obj.DF_GetAllInfo_Tuning(arrayName, dfsession, getOpt);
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
     * Pairs with DF_SetLuMappingPortList, which takes the same portNo and habaGroupId. A read,
     * edit and write cycle through the two is not atomic at this level.
     */
    public LuMappingPortList DF_GetLuMappingPortList(String arrayName, DFSessionInfo dfsession, int portNo, int habaGroupId) throws DiskArrayException {
        try {
            return obj.DF_GetLuMappingPortList(arrayName, dfsession, portNo, habaGroupId);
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
     * the same portNo and habaGroupId.
     */
    public void DF_SetLuMappingPortList(String arrayName, DFSessionInfo dfsession, int portNo, int habaGroupId, LuMappingPortList luMap) throws DiskArrayException {
        try {
            obj.DF_SetLuMappingPortList(arrayName, dfsession, portNo, habaGroupId, luMap);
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
            return obj.DF_GetArrayCondition(arrayName, user);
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
            obj.DF_DeleteHGPortList(arrayName, dfsession, ctl, portNo, delHg);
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
            obj.DF_InitHGPortList(arrayName, dfsession, ctl, portNo, initHG);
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
            obj.DF_FlushPinInfo(arrayName, dfsession);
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
            return obj.DF_GetBatteryConfig(arrayName, dfsession);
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
            obj.DF_SetBatteryConfig(arrayName, dfsession, batteryConfig);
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
            return obj.DF_GetAdditionalUnitInformation(arrayName, dfsession);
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
            obj.DF_AddAdditionalUnit(arrayName, dfsession, addAdditionalUnit);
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
            return obj.DF_GetLocateLEDInformation(arrayName, dfsession);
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
            obj.DF_SetLocateLEDInformation(arrayName, dfsession, locateLed);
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
            return obj.DF_GetVVOLInformation(arrayName, dfsession);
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
            obj.DF_CreateVVOLEx(arrayName, dfsession, vvdi);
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


}
