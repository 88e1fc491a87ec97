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

/**
 * Remote client for the disk array utility. It looks up the remote server and
 * forwards disk array queries and settings to it, turning remote failures
 * into disk array exceptions.
 */
public class DiskArrayUtilityRMI implements DiskArrayUtilityInterface {
    // Remote stub the calls are forwarded to.
    private DiskArrayUtilityRMIInterface obj;

    /**
     * Constructs a new DiskArrayUtilityRMI object without a remote connection.
     */
    public DiskArrayUtilityRMI() throws Exception{
		// The no-argument form leaves the stub null, so every forwarding call on this instance
		// throws NullPointerException. That exception is not a RemoteException, so it escapes the
		// catch blocks and is never mapped to DiskArrayException.
		obj = null;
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
		obj = (DiskArrayUtilityRMIInterface)Naming.lookup("//"  + uuname + "/ConmanServer");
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
		obj = (DiskArrayUtilityRMIInterface)Naming.lookup("//"  + unitName +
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
            return obj.DF_GetDriveStatus(uuname, dfii);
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
            return obj.DF_GetDriveInformation(uuname, dfii, logicalUnitNumber, rheq);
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
            return obj.DF_GetUnitCondition(uuname, dfii, type);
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
            return obj.DF_GetLANInformation(uuname, dfii, port);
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
            obj.DF_SetLANInformation(uuname, dfii, port, li, cti);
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
            return obj.DF_GetSyncControl(uuname, lun);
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
            obj.DF_SetSyncControl(uuname, lun, sc, cti);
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
            return obj.DF_GetTargetId(uuname, cti);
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
            return obj.DF_TargetIdImport(uuname, key);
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
            obj.DF_SetTargetId(uuname, cti, ti, key);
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
            return obj.DF_GetDiskDriveRestoration(uuname, dfii);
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
            obj.DF_SetDiskDriveRestoration(uuname, dfii, sdr);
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
            return obj.DF_GetPrefetchInformation(uuname, dfii);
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
            obj.DF_SetPrefetchInformation(uuname, dfii, spi);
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
            return obj.DF_GetOnlineVerify(uuname, dfii);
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
            obj.DF_SetOnlineVerify(uuname, dfii, sov);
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
            return obj.DF_GetThreshold(uuname, dfii);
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
            obj.DF_SetThreshold(uuname, dfii, st);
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
            return obj.DF_GetFibreInformation(uuname, dfii);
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
            obj.DF_SetFibreInformation(uuname, dfii, si, sii);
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
            return obj.DF_FibreInfoPermissionImport(uuname, key, id, rheq);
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
            return obj.DF_PasswdCheck(keyword);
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
            obj.DF_PasswdChange(passwd);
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
            return obj.DF_GetEmailInfo();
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
            obj.DF_SetEmailInfo(sei);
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
            obj.DF_SendEmail(strTo, strFrom, strSubject);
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
            return obj.DF_AlertCheck(uuname, dfii, cmd);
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
            return obj.DF_GetLogicalUnit(uuname, dfii);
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
    public LogicalUnit DF_GetLogicalUnit1(String uuname, DFSessionInfo dfii, int rheq)
    throws DiskArrayException {
        try{
            // rheq is forwarded unchecked. Errors follow the same mapping as DF_GetDriveStatus.
            return obj.DF_GetLogicalUnit1(uuname, dfii, rheq);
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
            obj.DF_LogicalUnitAdd(uuname, dfii, pl);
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
            obj.DF_LogicalUnitDelete(uuname);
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
            obj.DF_LogicalUnitDeleteAll(uuname);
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
            obj.DF_LogicalUnitExpand(uuname, rheq, newcapacity);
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
            obj.DF_LogicalUnitChangeStaging(uuname, dfii, rheq, stmp);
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
            obj.DF_LogicalUnitChangeCtl(uuname, dfii, rheq);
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
            obj.DF_LogicalUnitFormat(uuname, rheq, ty);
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
    public int DF_LogicalUnitFormatStatus(String uuname, int rheq)
    throws DiskArrayException {
        try{
            // The int status comes from the server as is.
            return obj.DF_LogicalUnitFormatStatus(uuname, rheq);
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
            return obj.DF_LogicalUnitFormatStatusList(uuname);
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
            return obj.DF_GetTurboLU(uuname, dfii);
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
}
