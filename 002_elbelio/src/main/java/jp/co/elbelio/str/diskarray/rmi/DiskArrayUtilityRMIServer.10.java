package jp.co.elbelio.str.diskarray.rmi;

import java.rmi.RemoteException;
import java.rmi.server.UnicastRemoteObject;
import jp.co.elbelio.str.diskarray.AccountBannerInfo;
import jp.co.elbelio.str.diskarray.AlertCheckEx;
import jp.co.elbelio.str.diskarray.ArrayAllInfo_BaseAdditional;
import jp.co.elbelio.str.diskarray.ArrayAllInfo_GetOpt;
import jp.co.elbelio.str.diskarray.AutoMigrationAccessPath;
import jp.co.elbelio.str.diskarray.AutoMigrationAccessPath2;
import jp.co.elbelio.str.diskarray.AutoMigrationCopyPace;
import jp.co.elbelio.str.diskarray.AutoMigrationCopyPace2;
import jp.co.elbelio.str.diskarray.AutoMigrationInformation;
import jp.co.elbelio.str.diskarray.CancelRGGrow;
import jp.co.elbelio.str.diskarray.DFSessionInfo;
import jp.co.elbelio.str.diskarray.DFiSCSIRemotePath;
import jp.co.elbelio.str.diskarray.DFiSCSIRemotePathInfo;
import jp.co.elbelio.str.diskarray.DeleteDFiSCSIRemotePath;
import jp.co.elbelio.str.diskarray.DiscoverNeighborNode;
import jp.co.elbelio.str.diskarray.DiskArrayException;
import jp.co.elbelio.str.diskarray.DiskArrayUtilityJNI;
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
 * Remote facade over DiskArrayUtilityJNI. Every public method has the same shape: set
 * processExecFlg, reject a null iexe, delegate with the arguments unchanged, and turn any
 * DiskArrayException into a RemoteException. New methods should keep this shape so clients see one
 * failure type for every operation.
 */
public class DiskArrayUtilityRMIServer extends UnicastRemoteObject implements DiskArrayUtilityRMIInterface, Runnable {
    /**
     * Every remote entry point sets this to true as its first step, before the null check, so it
     * is set even by calls that then fail. None of these entry points clear it.
     */
    private boolean processExecFlg = false;
    /**
     * UnicastRemoteObject exports this object from its own constructor, and field initializers run
     * only after that constructor returns. A call dispatched in that window sees this field as
     * null. Each entry point therefore checks it before use and reports DiskArrayException(45057)
     * rather than failing with a NullPointerException.
     */
    private DiskArrayUtilityJNI iexe = new DiskArrayUtilityJNI();
    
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
    public void DF_SetRGGrowPriority(String arrayId, DFSessionInfo sessionInfo, RGGrowPriority requestRGGrow)
    throws RemoteException{try{
    	processExecFlg = true;
        if (iexe == null){
            throw new DiskArrayException(45057);
        }
        iexe.DF_SetRGGrowPriority(arrayId, sessionInfo, requestRGGrow);
    } catch(DiskArrayException dae){
        throw new RemoteException(dae.getMessage(), dae);
    }}
    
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
