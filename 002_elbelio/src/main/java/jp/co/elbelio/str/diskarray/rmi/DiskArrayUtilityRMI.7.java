package jp.co.elbelio.str.diskarray.rmi;
import java.rmi.RemoteException;
import jp.co.elbelio.str.diskarray.BootOption;
import jp.co.elbelio.str.diskarray.CachePartition;
import jp.co.elbelio.str.diskarray.CreateRaidGroup;
import jp.co.elbelio.str.diskarray.DFSessionInfo;
import jp.co.elbelio.str.diskarray.DiskArrayException;
import jp.co.elbelio.str.diskarray.DiskArrayUtilityInterface;
import jp.co.elbelio.str.diskarray.DriveResponseDiag;
import jp.co.elbelio.str.diskarray.HiCopyInformation;
import jp.co.elbelio.str.diskarray.LANInformationEx;
import jp.co.elbelio.str.diskarray.LuCachePartition;
import jp.co.elbelio.str.diskarray.MappingGuardList;
import jp.co.elbelio.str.diskarray.PartsList;
import jp.co.elbelio.str.diskarray.PerformanceCSVInfo;
import jp.co.elbelio.str.diskarray.PerformanceCollectGraphInfo;
import jp.co.elbelio.str.diskarray.PerformanceMngInfo;
import jp.co.elbelio.str.diskarray.PerformanceOutputInfoEx;
import jp.co.elbelio.str.diskarray.RGAreaInformation;
import jp.co.elbelio.str.diskarray.RaidGroupInformation;
import jp.co.elbelio.str.diskarray.RaidLUInformation;
import jp.co.elbelio.str.diskarray.TrueCopyAsyncOption;
import jp.co.elbelio.str.diskarray.TrueCopyAsyncPairInformation;
import jp.co.elbelio.str.diskarray.TrueCopyPairInformation;
import jp.co.elbelio.str.diskarray.gui.ConmanCommon;

// Forwards disk array utility calls to the remote object and translates remote failures
// into DiskArrayException.
public class DiskArrayUtilityRMI implements DiskArrayUtilityInterface {

	/**
	 * Target of every call in this class. Its methods may throw RemoteException, which each
	 * wrapper converts before returning to the caller.
	 */
	private DiskArrayUtilityRMIInterface obj;

	
	/**
	 * Every method here follows the same pattern: call obj, and on RemoteException look through
	 * the nested details for a DiskArrayException. Callers therefore only ever see
	 * DiskArrayException, never RemoteException.
	 */
	public int DF_GetPfmFileMaxCount() throws DiskArrayException {
		try {
			// The int comes straight from the remote call. This wrapper adds no default or bound
			// of its own.
			return obj.DF_GetPfmFileMaxCount();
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
	public void DF_PerformanceDataInitialize(DFSessionInfo session, String target, PerformanceMngInfo pfminfo) throws DiskArrayException {
		try {
			obj.DF_PerformanceDataInitialize(session, target, pfminfo);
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
	public void DF_PerformanceDataOutput(String target, PerformanceCollectGraphInfo graphInfo) throws DiskArrayException {
		try {
			obj.DF_PerformanceDataOutput(target, graphInfo);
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
	public void DF_PerformanceOutputCSV(String target, PerformanceCSVInfo param) throws DiskArrayException {
		try {
			obj.DF_PerformanceOutputCSV(target, param);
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
	public int DF_GetPerformanceCSVNum(String target, PerformanceCSVInfo param) throws DiskArrayException {
		try {
			return obj.DF_GetPerformanceCSVNum(target, param);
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
	public PerformanceMngInfo DF_PerformanceInputMngFile(String target) throws DiskArrayException {
		try {
			return obj.DF_PerformanceInputMngFile(target);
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
			return obj.DF_APIRevision();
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
			return obj.DF_GetMappingGuardList(target,dfSessionInfo);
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
			obj.DF_SetMappingGuardList(target, dfSessionInfo, mgl);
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
			return obj.DF_GetHiCopyInformation(target);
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
			obj.DF_SplitHiCopyPair(target, htdcPairNum);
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
			return obj.DF_GetDriveResponseDiag(target, dfSessionInfo);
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
			obj.DF_SetDriveResponseDiag(target, dfSessionInfo, driveResponseDiag);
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
			return obj.DF_GetPartsList(target, ssInfo);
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
			obj.DF_SetLANInformationEx(target, lanInfoEx);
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
			return obj.DF_GetLANInformationEx(target);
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
			obj.DF_OnlineParamImport(target, dfSessionInfo, filename);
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
			obj.DF_OnlineParamExport(target, dfSessionInfo, path);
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
			obj.DF_BootOptionExport(target, dfSessionInfo, path);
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
			obj.DF_BootOptionImport(target, dfSessionInfo, filename);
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
			obj.DF_PartsListExport(target, dfSessionInfo, path);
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
			obj.DF_SetBootOption(target, dfSessionInfo, option);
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
			return obj.DF_GetBootOption(target, dfSessionInfo);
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
			obj.DF_NASLuExport(target, dfSessionInfo, path);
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
			obj.DF_NASLuImport(target, dfSessionInfo, filename);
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
			return obj.DF_GetRGAreaInformation(arraySerial, dfSessionInfo, rgNo);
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
			obj.DF_CreateRaidGroup(arraySerial, dfSessionInfo, createInfo);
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
			return obj.DF_GetRaidGroupInformation(target, dfSessionInfo);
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
			return obj.DF_GetCachePartition(target, dfSessionInfo);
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
			return obj.DF_GetLuCachePartition(target, dfSessionInfo);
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
			obj.DF_SetLuCachePartition(target, dfSessionInfo, cache);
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
			obj.DF_LogicalUnitDeleteByLUN(target, dfSessionInfo, lun);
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
			obj.DF_PerformanceOutputAllEx(target, session, exinfo);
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
			return obj.DF_GetTrueCopyPairInformation(target, session);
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
			return obj.DF_GetTrueCopyAsyncPairInformation(target, session);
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
			return obj.DF_GetTrueCopyAsyncOption(target, session);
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
			obj.DF_SetTrueCopyAsyncOption(target, session, option);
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
			return obj.DF_RaidLuImportEx(target, session, filename);
		} catch( RemoteException e ) {
			Throwable cause;
			for( cause = e.detail; cause instanceof RemoteException; cause = ((RemoteException)cause).detail );
			if(                cause instanceof DiskArrayException ) throw (DiskArrayException)cause;
			e.printStackTrace(ConmanCommon.out);
			throw new DiskArrayException( 45057 );
		}
	}

	
}
