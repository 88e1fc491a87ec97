package jp.co.elbelio.str.diskarray.rmi;
import java.rmi.RemoteException;

import jp.co.elbelio.str.diskarray.AccountBannerInfo;
import jp.co.elbelio.str.diskarray.ArrayAllInfo_BaseAdditional;
import jp.co.elbelio.str.diskarray.ArrayAllInfo_GetOpt;
import jp.co.elbelio.str.diskarray.AutoMigrationAccessPath;
import jp.co.elbelio.str.diskarray.AutoMigrationAccessPath2;
import jp.co.elbelio.str.diskarray.AutoMigrationCopyPace;
import jp.co.elbelio.str.diskarray.AutoMigrationCopyPace2;
import jp.co.elbelio.str.diskarray.CancelRGGrow;
import jp.co.elbelio.str.diskarray.DFSessionInfo;
import jp.co.elbelio.str.diskarray.DFiSCSIRemotePath;
import jp.co.elbelio.str.diskarray.DFiSCSIRemotePathInfo;
import jp.co.elbelio.str.diskarray.DeleteDFiSCSIRemotePath;
import jp.co.elbelio.str.diskarray.DiscoverNeighborNode;
import jp.co.elbelio.str.diskarray.DiskArrayException;
import jp.co.elbelio.str.diskarray.DiskArrayUtilityInterface;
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
import jp.co.elbelio.str.diskarray.gui.ConmanCommon;

/**
 * RMI-backed client for the disk array utility. Each DF_ wrapper forwards a
 * call to the remote object and translates remote failures into
 * DiskArrayException.
 */
public class DiskArrayUtilityRMI implements DiskArrayUtilityInterface {
	private DiskArrayUtilityRMIInterface obj = null;

	/**
	 * Every wrapper below follows the same failure rule. A DiskArrayException raised on the server
	 * reaches the caller unchanged, and any other remote failure is logged and replaced by the
	 * fixed code 45057. Only RemoteException is caught, so unchecked exceptions from the call
	 * propagate as they are.
	 */
	public void DF_ChangeAutoMigrationCopyPace(String arrayId, DFSessionInfo sessionInfo, AutoMigrationCopyPace data)
			throws DiskArrayException {
		try {
			obj.DF_ChangeAutoMigrationCopyPace(arrayId, sessionInfo, data);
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
			obj.DF_ChangeAutoMigrationAccessPath(arrayId, sessionInfo, data);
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
			obj.DF_DeleteAutoMigrationData(arrayId, sessionInfo);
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
			obj.DF_ResetAutoMigrationUsableStatus(arrayId, sessionInfo);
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
			obj.DF_RebootAutoMigrationUnit(arrayId, sessionInfo);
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
			obj.DF_ShutdownAutoMigrationUnit(arrayId, sessionInfo);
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
			return obj.DF_GetObstPartsInformation(arrayId, sessionInfo);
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
			obj.DF_MicroFileConcatEx2(arrayId, sessionInfo, fileName1, fileName2);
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
			obj.DF_CancelMicroFileConcat2(arrayId);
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
			return obj.DF_GetNewMicroRevision2(path);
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
			return obj.DF_GetMicroDownloadCountEx2(arrayId, targetPkgType, revision);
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
			obj.DF_MicroDownloadEx2(arrayId, sessionInfo, pkgType, targetPkgType, beforeActivateTime, secGroupNo,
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
			return obj.DF_GetPairInformationSimple(arrayId, sessionInfo);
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
			return obj.DF_GetiSCSIRemotePath(aid, sessionKey);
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
			obj.DF_SetiSCSIRemotePath(aid, sessionKey, target);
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
			obj.DF_DeliSCSIRemotePath(aid, sessionKey, target);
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
			return obj.DF_GetAccountBanner(arrayId);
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
			return obj.DF_GetAccountBannerAuth(arrayId, sessionInfo);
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
			obj.DF_SetAccountBannerAuth(arrayId, sessionInfo, info);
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
			obj.DF_SSLCertificateImport(arrayId, sessionInfo, filepath);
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
			return obj.DF_GetAllInfo_BaseAdditional(arrayId, sessionInfo, option);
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
			return obj.DF_GetLuMappingPortAssignInfo(arrayId, sessionInfo, baseInfo);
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
			obj.DF_GrowLogicalUnit(arrayId, sessionInfo, info);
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
			obj.DF_ShrinkLogicalUnit(arrayId, sessionInfo, info);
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
			return obj.DF_DiscoverNeighborNode();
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
			return obj.DF_AnalyzeIPAddressForm(form);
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
			obj.DF_RequestRGGrow(aid, sessionInfo, param);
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
			obj.DF_SetRGGrowPriority(aid, sessionInfo, param);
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
			return obj.DF_GetRGGrowPriority(aid, sessionInfo);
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
			obj.DF_CancelRGGrow(aid, sessionInfo, param);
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
			obj.DF_StartAutoMigration2(arrayId, sessionInfo, data);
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
			obj.DF_ChangeAutoMigrationAccessPath2(arrayId, sessionInfo, path);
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
	public void DF_ChangeAutoMigrationCopyPace2(String arrayId, DFSessionInfo sessionInfo, AutoMigrationCopyPace2 path)
			throws DiskArrayException {
		try {
			obj.DF_ChangeAutoMigrationCopyPace2(arrayId, sessionInfo, path);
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
			obj.DF_ResetAutoMigrationStatus(aid, sessionInfo);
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
			return obj.DF_GetDownloadOption(arrayId, sessionInfo);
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
			obj.DF_SetDownloadOption(arrayId, sessionInfo, option);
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
