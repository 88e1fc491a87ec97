package jp.co.elbelio.str.diskarray.rmi;
import java.rmi.RemoteException;
import jp.co.elbelio.str.diskarray.CTLPortKind;
import jp.co.elbelio.str.diskarray.ConstiteLanInfo;
import jp.co.elbelio.str.diskarray.DFAuditLogInformation;
import jp.co.elbelio.str.diskarray.DFAuditLogInit;
import jp.co.elbelio.str.diskarray.DFSessionInfo;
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
import jp.co.elbelio.str.diskarray.DiscoverEntry;
import jp.co.elbelio.str.diskarray.DiscoverUnit;
import jp.co.elbelio.str.diskarray.DiskArrayException;
import jp.co.elbelio.str.diskarray.DiskArrayUtilityInterface;
import jp.co.elbelio.str.diskarray.LANPortNumber;
import jp.co.elbelio.str.diskarray.LuMigrationInformation;
import jp.co.elbelio.str.diskarray.NNCBiosDownloadStatus;
import jp.co.elbelio.str.diskarray.gui.ConmanCommon;

/**
 * Client-side adapter for DiskArrayUtilityInterface. Every method forwards its arguments unchanged
 * to the remote object and maps any RemoteException to a DiskArrayException, so callers only ever
 * handle DiskArrayException. The one exception is a null obj: that raises NullPointerException,
 * because only RemoteException is caught.
 */
public class DiskArrayUtilityRMI implements DiskArrayUtilityInterface
{
	/**
	 * The only state in this class. All methods call through it, so it must be set before the
	 * first call. Nothing else is kept here, so every Get goes back to the remote side.
	 */
	private DiskArrayUtilityRMIInterface obj;

	/**
	 * This method shows the error mapping that every method below repeats unchanged. A
	 * DiskArrayException raised on the remote side reaches the caller as is, with its own code.
	 * Any other remote failure becomes DiskArrayException 45057.
	 */
	public NNCBiosDownloadStatus DF_GetNNCBiosDownloadStatus ( String unitname, DFSessionInfo sessionInfo, int downloadNo ) throws DiskArrayException 
	{
		try 
		{
			return obj.DF_GetNNCBiosDownloadStatus( unitname, sessionInfo, downloadNo);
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
			return obj.DF_GetNNCBiosDownloadCount();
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
			obj.DF_NNCBiosFileConcat( unitname, sessionInfo, BiosPatch );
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
			obj.DF_CancelNNCBiosFileConcat();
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
			return obj.DF_GetUnitCTLPortKind( unitname, sessionInfo);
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
			return obj.DF_DiscoverUnitInformationEx(discoverEntry);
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
			return obj.DF_GetDFUserLANInformation(arrayName, sessionInfo);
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
			obj.DF_SetDFUserLANInformation(arrayName, sessionInfo, dfUserLANInformation);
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
			obj.DF_SetiSCSIPortInformation(arrayName, sessionInfo, dfiSCSIPortInformation);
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
			return obj.DF_GetiSCSIPortInformation(arrayName, sessionInfo);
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
	 * ctlNumber, chapSecurity and radiusSecurity are plain ints passed without any range check
	 * here. Out-of-range values surface only as a remote DiskArrayException, or as 45057.
	 */
	public void DF_ChangeiSCSITargetSecurity( String arrayName,
											 DFSessionInfo sessionInfo,
											 int ctlNumber,
											 int chapSecurity,
											 int radiusSecurity)
	throws DiskArrayException
	{
		try {
			obj.DF_ChangeiSCSITargetSecurity(arrayName, sessionInfo, ctlNumber, chapSecurity, radiusSecurity);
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
			return obj.DF_GetiSCSITargetInformationAll(arrayName, sessionInfo);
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
			obj.DF_CreateiSCSITarget(arrayName, sessionInfo, ctlNumber, portNumber, targetNumber, targetInfo);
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
			obj.DF_ChangeiSCSITarget(arrayName, sessionInfo, ctlNumber, portNumber, targetNumber, targetInfo);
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
			obj.DF_DeleteiSCSITarget(arrayName, sessionInfo, ctlNumber, portNumber, deleteiSCSITarget);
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
			obj.DF_InitiSCSITarget(arrayName, sessionInfo, ctlNumber, portNumber);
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
			return obj.DF_GetiSCSIInitiatorInformationAll(arrayName, sessionInfo);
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
			obj.DF_SetiSCSIInitiatortInformation(arrayName, sessionInfo, ctlNumber, portNumber, dfiSCSIInitiatorPortInfo);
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
			return obj.DF_GetiSCSILoginInitiatorInformationAll(arrayName, sessionInfo);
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
			return obj.DF_GetiSCSICHAPUserInformationAll(arrayName, sessionInfo);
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
			obj.DF_SetiSCSICHAPUserInformation(arrayName, sessionInfo, ctlNumber, portNumber, dfiSCSICHAPUserPortInfo);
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
			obj.DF_SetiSNSInformation(arrayName, sessionInfo, dfiSNSInformation);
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
			return obj.DF_GetiSNSInformation(arrayName, sessionInfo);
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
			return obj.DF_GetiSCSIPingStatus(arrayName, sessionInfo);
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
			obj.DF_RequestiSCSIPing(arrayName, sessionInfo, dfisciping);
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
			obj.DF_iSCSICHAPUserImport(arrayName, sessionInfo, filename);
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
			return obj.DF_GetLANPortNumber(unitname, SessionInfo);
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
			obj.DF_SetLANPortNumber( unitname, SessionInfo, ctlnumber, lAnPortNumber );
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
			return obj.DF_GetDFAuditLogInformation( unitname, SessionInfo );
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
			obj.DF_SetDFAuditLogInformation( unitname, SessionInfo, dfAuditLogInfo );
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
			obj.DF_DFAuditLogExport( unitname, SessionInfo, filename );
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
                        obj.DF_InitDFAuditLog( unitname, SessionInfo, dfauditloginit);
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
			obj.DF_LANExport( unitname, sessionInfo, constiteLanInfo );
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
			obj.DF_LANImport( unitname, sessionInfo, constiteLanInfo );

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

			return obj.DF_LoadDFUserLANInformation( unitname, sessionInfo, InputFileName );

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
			return obj.DF_GetLuMigrationInformation( unitname, sessionInfo );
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
	
	
}
