package jp.co.elbelio.str.diskarray.rmi;
import java.rmi.RemoteException;
import jp.co.elbelio.str.diskarray.AlertCheckEx;
import jp.co.elbelio.str.diskarray.ArrayAllInformation;
import jp.co.elbelio.str.diskarray.AutoMigrationInformation;
import jp.co.elbelio.str.diskarray.CTGInfo;
import jp.co.elbelio.str.diskarray.CTGInformation;
import jp.co.elbelio.str.diskarray.ChangePairInfo;
import jp.co.elbelio.str.diskarray.CreateSIPairInfo;
import jp.co.elbelio.str.diskarray.CreateSSPairInfo;
import jp.co.elbelio.str.diskarray.CreateTCEPairInfo;
import jp.co.elbelio.str.diskarray.CreateTCPairInfo;
import jp.co.elbelio.str.diskarray.DFSessionInfo;
import jp.co.elbelio.str.diskarray.DiskArrayException;
import jp.co.elbelio.str.diskarray.DiskArrayUtilityInterface;
import jp.co.elbelio.str.diskarray.EmailAlertInfo;
import jp.co.elbelio.str.diskarray.EmailAlertInformation;
import jp.co.elbelio.str.diskarray.LuMapping;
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
import jp.co.elbelio.str.diskarray.gui.ConmanCommon;

// Forwards disk array calls to a remote object. Each method delegates one call through the remote
// field, unwraps a nested DiskArrayException if present, and otherwise reports the failure with code 45057.
public class DiskArrayUtilityRMI implements DiskArrayUtilityInterface {

    // This remote interface contains methods for disk array operations using the API.
    private DiskArrayUtilityRMIInterface obj;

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
            obj.DF_ReconstructRemotePath(arrayName, dfsession, rmtPath);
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
            obj.DF_SetAPIEnvironment(arrayID, user);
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
            return obj.DF_GetCTGInformation(arrayName, dfsession);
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
            obj.DF_ChangeReplicationCTG(arrayName, dfsession, ctg);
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
            obj.DF_ChangeReplicationPair(arrayName, dfsession, change);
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
            obj.DF_CreateShadowImagePair(arrayName, dfsession, sipair);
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
            obj.DF_SplitShadowImagePair(arrayName, dfsession, sipair);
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
            obj.DF_SimpleShadowImagePair(arrayName, dfsession, sipair);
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
            obj.DF_ResyncShadowImagePair(arrayName, dfsession, resync);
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
            obj.DF_RestoreShadowImagePair(arrayName, dfsession, restore);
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
            obj.DF_CreateSnapShotPair(arrayName, dfsession, sspair);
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
            obj.DF_SplitSnapShotPair(arrayName, dfsession, sspair);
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
            obj.DF_SimpleSnapShotPair(arrayName, dfsession, sspair);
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
            obj.DF_ResyncSnapShotPair(arrayName, dfsession, resync);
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
            obj.DF_RestoreSnapShotPair(arrayName, dfsession, restore);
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
            obj.DF_CreateTrueCopyPair(arrayName, dfsession, tcpair);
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
            obj.DF_SplitTrueCopyPair(arrayName, dfsession, tcpair);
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
            obj.DF_SimpleTrueCopyPair(arrayName, dfsession, tcpair);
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
            obj.DF_ResyncTrueCopyPair(arrayName, dfsession, resync);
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
            obj.DF_SwapTrueCopyPair(arrayName, dfsession, swap);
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
            obj.DF_CreateTrueCopyExtendedDistancePair(arrayName, dfsession, pair);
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
            obj.DF_SplitTrueCopyExtendedDistancePair(arrayName, dfsession, pair);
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
            obj.DF_SimpleTrueCopyExtendedDistancePair(arrayName, dfsession, pair);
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
            obj.DF_ResyncTrueCopyExtendedDistancePair(arrayName, dfsession, pair);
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
            obj.DF_SwapTrueCopyExtendedDistancePair(arrayName, dfsession, pair);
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
            return obj.DF_GetAllInformationLite(arrayName, dfsession);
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
            return obj.DF_GetLuMappingListAllLite(arrayName, dfsession);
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
            return obj.DF_GetEmailAlertInformation(arrayName, dfsession);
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
            obj.DF_SetEmailAlertInfo(arrayName, dfsession, email);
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
            obj.DF_ClearEmailAlertInfo(arrayName, dfsession);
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
            obj.DF_ChangeEmailAlertMode(arrayName, dfsession, choice);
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
            obj.DF_TestEmailAlert(arrayName, dfsession, alert);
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
            return obj.DF_AlertCheckEx(arrayName, dfsession, timeInSeconds);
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
            return obj.DF_GetAutoMigrationInformation(arrayName, dfsession);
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
            obj.DF_StartAutoMigration(arrayName, dfsession, start);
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

}
