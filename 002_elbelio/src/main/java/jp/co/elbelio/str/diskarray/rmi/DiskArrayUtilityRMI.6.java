package jp.co.elbelio.str.diskarray.rmi;

import java.rmi.RemoteException;
import jp.co.elbelio.str.diskarray.DFSessionInfo;
import jp.co.elbelio.str.diskarray.DFTime;
import jp.co.elbelio.str.diskarray.DiskArrayException;
import jp.co.elbelio.str.diskarray.DiskArrayUtilityInterface;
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
import jp.co.elbelio.str.diskarray.gui.ConmanCommon;

/**
 * Client-side implementation of DiskArrayUtilityInterface that forwards every call unchanged to
 * the remote object in obj. Each method translates RemoteException, so callers only ever see
 * DiskArrayException, which matches the interface's throws clauses.
 */
public class DiskArrayUtilityRMI implements DiskArrayUtilityInterface {
	/**
	 * Remote object that every method delegates to. Every method dereferences it, so it must refer
	 * to a usable remote reference before the first call.
	 */
	private DiskArrayUtilityRMIInterface obj;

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
			return obj.DF_GetHGParameterID(UnitName, DFSI, CapID) ;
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
			return obj.DF_GetHGParameterList(UnitName, DFSI) ;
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
			return obj.DF_GetLuGuardInformation(UnitName, DFSI) ;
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
			obj.DF_SetLuAccessLevel(UnitName, DFSI, luAL);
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
			obj.DF_SetSvolDisableMode(UnitName, DFSI, svolDisableMode, ldevNo);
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
	 * extendDate and ldevNo are forwarded unchanged. Any range limit on them is applied only on
	 * the remote side.
	 */
	public void DF_ExtendRetentionTerm(String UnitName, DFSessionInfo DFSI, int extendDate, int ldevNo) throws DiskArrayException {
		try {
			obj.DF_ExtendRetentionTerm(UnitName, DFSI, extendDate, ldevNo);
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
			obj.DF_SetExpirationLock(UnitName, DFSI, ldevNo);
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
			return obj.DF_GetQuickFormatOption(UnitName, DFSI);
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
			obj.DF_SetQuickFormatOption(UnitName, DFSI, qfo);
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
			obj.DF_EntryQuickFormatList(UnitName, DFSI, qfl);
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
			return obj.DF_GetQuickFormatStatusList(UnitName, DFSI);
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
			return obj.DF_GetMicroFileInformation();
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
			return obj.DF_GetMicroDownloadCountEx(UnitName, CTL);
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
			obj.DF_MicroDownloadEx(UnitName, dfSI, CTL, ParityGroupNo, LDEV_Start, LDEV_End);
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
			return obj.DF_MicroReplaceEx(UnitName, dfSI, CTL);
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
			obj.DF_CompleteMicroReplace(UnitName, dfSI, CTL);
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
			obj.DF_PerformanceOutputAll(UnitName,POI);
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
			obj.DF_PerformanceOutputSkip(UnitName, BufferID, ID, StartTime);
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
			return obj.DF_LogicalUnitFormatImmediateCTL(UnitName, CTL, LDEV_No);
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
			return obj.DF_GetRemoteDeviceInformation(UnitName, DFSI) ;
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
			obj.DF_SetRemoteDeviceInformation(UnitName, DFSI, RDI);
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
			return obj.DF_ModeSensePage0A(UnitName, CTL);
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
			obj.DF_ModeSelectPage0A(UnitName, CTL, mssp);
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
			return obj.DF_GetSATADriveInformation(UnitName, DFSI) ;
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
			obj.DF_SetSATADriveInformation(UnitName, DFSI, information) ;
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
			return obj.DF_GetSATADriveRestoration(UnitName, DFSI) ;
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
			obj.DF_SetSATADriveRestoration(UnitName, DFSI, restoration) ;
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
			obj.DF_EntryParityCorrectionList(UnitName, DFSI, pcl) ;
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
			return obj.DF_GetParityCorrectionStatusList(UnitName, DFSI) ;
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
			return obj.DF_PerformanceOutputGraphInfo(unitName, DFSI, pogi) ;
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
			obj.DF_ENCMicroFileConcat(unitName, DFSI, filePath) ;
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
			obj.DF_CancelENCMicroFileConcat() ;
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
			return obj.DF_GetENCMicroInformation() ;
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
			return obj.DF_GetENCMicroInformationEx(unitName, DFSI);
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
			return obj.DF_GetENCMicroDownloadCount(unitName, DFSI) ;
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
			return obj.DF_ENCMicroDownload(unitName, DFSI, driveNo, loopNo) ;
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
			obj.DF_ENCMicroReplace(unitName, DFSI, loopNo) ;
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
			return obj.DF_GetENCStatusList(unitName, DFSI) ;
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

}
