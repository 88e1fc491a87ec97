package jp.co.elbelio.str.diskarray.rmi;

import java.rmi.RemoteException;
import java.rmi.server.UnicastRemoteObject;
import jp.co.elbelio.str.diskarray.AlertCheckUser;
import jp.co.elbelio.str.diskarray.CTLPortKind;
import jp.co.elbelio.str.diskarray.ConstiteLanInfo;
import jp.co.elbelio.str.diskarray.DFAccountLogin;
import jp.co.elbelio.str.diskarray.DFAccountLogout;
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
import jp.co.elbelio.str.diskarray.DiskArrayUtilityJNI;
import jp.co.elbelio.str.diskarray.LANPortNumber;
import jp.co.elbelio.str.diskarray.LuMigrationInformation;
import jp.co.elbelio.str.diskarray.LuMigrationReserveLU;
import jp.co.elbelio.str.diskarray.NNCBiosDownloadStatus;
import jp.co.elbelio.str.diskarray.RequestLuMigration;

/**
 * JNIのRMI実装
 */
public class DiskArrayUtilityRMIServer extends UnicastRemoteObject implements DiskArrayUtilityRMIInterface, Runnable{

	// ===========================================================================================================
	// 属性
	// ===========================================================================================================
	private boolean processExecFlg = false;

	/**
	 * The one native helper shared by every remote call. It is created with this object and no
	 * method here replaces it, so the null checks below fire only if that changes. This class
	 * takes no lock around it, and RMI may run calls from different clients on separate threads at
	 * once. Any ordering of native work must therefore come from DiskArrayUtilityJNI itself.
	 */
	private DiskArrayUtilityJNI iexe = new DiskArrayUtilityJNI();

	// ===========================================================================================================
	// メソッド
	// ===========================================================================================================
	public void DF_PreparesNNCBiosDownload(String ID,DFSessionInfo user,int kind) throws RemoteException {


		// Every remote method below follows the same steps. It marks processExecFlg, refuses with
		// DiskArrayException(45057) when iexe is missing, and passes its arguments to iexe
		// unchanged. Any DiskArrayException is turned into a RemoteException; unchecked exceptions
		// leave the method as they are.
		try {
			// The flag is set before the null check, so a call that then fails still counts as
			// having run. Nothing in this class sets it back to false, so after the first remote
			// call it stays true for the life of the object. It is a plain field written from
			// whichever thread RMI uses for the call.
			processExecFlg = true;

			if (iexe == null) {
				// This is thrown inside the try and caught by the catch below it. The caller
				// therefore never sees a DiskArrayException from a remote method, only the
				// RemoteException built from it.
				throw new DiskArrayException(45057);
			}
			 // No check of ID, user or kind happens here; whatever the client sent, including
			 // null, reaches the native layer as is.
			 iexe.DF_PreparesNNCBiosDownload(ID,user,kind);

		} catch (DiskArrayException e) {
			// The DiskArrayException is kept as the cause, so a client can recover the original
			// exception from the RemoteException. The message is copied as well, so it still shows
			// where only the outer exception is printed. Dropping the cause would leave the client
			// with the text alone.
			throw new RemoteException(e.getMessage(), e);
		}
	}

	public void DF_NNCBiosDownload(String ID,DFSessionInfo user,int kind,int time) throws RemoteException {


		try {
			processExecFlg = true;

			if (iexe == null) {
				throw new DiskArrayException(45057);
			}
			 iexe.DF_NNCBiosDownload(ID,user,kind,time);

		} catch (DiskArrayException e) {
			throw new RemoteException(e.getMessage(), e);
		}
	}

	public NNCBiosDownloadStatus DF_GetNNCBiosDownloadStatus(String ID,DFSessionInfo user,int kind) throws RemoteException {


		try {
			processExecFlg = true;

			if (iexe == null) {
				throw new DiskArrayException(45057);
			}
			// Whatever the native call returns, including null, goes back to the client unchanged.
			// RMI can only send it if the returned type is serializable.
			return iexe.DF_GetNNCBiosDownloadStatus(ID,user,kind);

		} catch (DiskArrayException e) {
			throw new RemoteException(e.getMessage(), e);
		}
	}

	public int DF_GetNNCBiosDownloadCount() throws RemoteException {


		try {
			processExecFlg = true;

			if (iexe == null) {
				throw new DiskArrayException(45057);
			}
			// This call takes no ID or session, unlike most methods here, so nothing ties it to
			// one array or user at this level.
			return iexe.DF_GetNNCBiosDownloadCount();

		} catch (DiskArrayException e) {
			throw new RemoteException(e.getMessage(), e);
		}
	}

	public void DF_NNCBiosFileConcat(String ID,DFSessionInfo user,String filename) throws RemoteException {


		try {
			processExecFlg = true;

			if (iexe == null) {
				throw new DiskArrayException(45057);
			}
			 iexe.DF_NNCBiosFileConcat(ID,user,filename);

		} catch (DiskArrayException e) {
			throw new RemoteException(e.getMessage(), e);
		}
	}

	public void DF_CancelNNCBiosFileConcat() throws RemoteException {


		try {
			processExecFlg = true;

			if (iexe == null) {
				throw new DiskArrayException(45057);
			}
			 // Like the download count, this takes no ID or session and acts on whatever state the
			 // native layer holds.
			 iexe.DF_CancelNNCBiosFileConcat();

		} catch (DiskArrayException e) {
			throw new RemoteException(e.getMessage(), e);
		}
	}

	public CTLPortKind DF_GetUnitCTLPortKind(String ID,DFSessionInfo user) throws RemoteException {


		try {
			processExecFlg = true;

			if (iexe == null) {
				throw new DiskArrayException(45057);
			}
			return iexe.DF_GetUnitCTLPortKind(ID,user);

		} catch (DiskArrayException e) {
			throw new RemoteException(e.getMessage(), e);
		}
	}

	public DiscoverUnit DF_DiscoverUnitInformationEx(DiscoverEntry e) throws RemoteException {


		try {
			processExecFlg = true;

			if (iexe == null) {
				throw new DiskArrayException(45057);
			}
			// The catch variable is named ex because e already names the DiscoverEntry parameter;
			// reusing e would not compile.
			return iexe.DF_DiscoverUnitInformationEx(e);

		} catch (DiskArrayException ex) {
			throw new RemoteException(ex.getMessage(), ex);
		}
	}

	public DFUserLANInformation DF_GetDFUserLANInformation(String ID,DFSessionInfo user) throws RemoteException {


		try {
			processExecFlg = true;

			if (iexe == null) {
				throw new DiskArrayException(45057);
			}
			return iexe.DF_GetDFUserLANInformation(ID,user);

		} catch (DiskArrayException e) {
			throw new RemoteException(e.getMessage(), e);
		}
	}

	public void DF_SetDFUserLANInformation(String ID,DFSessionInfo user,DFUserLANInformation lan) throws RemoteException {


		try {
			processExecFlg = true;

			if (iexe == null) {
				throw new DiskArrayException(45057);
			}
			 // RMI hands this method a deserialized copy of lan. Any change the native layer makes
			 // to that object is not seen by the client; results must come back through a return
			 // value.
			 iexe.DF_SetDFUserLANInformation(ID,user,lan);

		} catch (DiskArrayException e) {
			throw new RemoteException(e.getMessage(), e);
		}
	}

	public void DF_SetiSCSIPortInformation(String ID,DFSessionInfo user,DFiSCSIPortInformation iscsi) throws RemoteException {


		try {
			processExecFlg = true;

			if (iexe == null) {
				throw new DiskArrayException(45057);
			}
			 iexe.DF_SetiSCSIPortInformation(ID,user,iscsi);

		} catch (DiskArrayException e) {
			throw new RemoteException(e.getMessage(), e);
		}
	}

	public DFiSCSIPortInformation DF_GetiSCSIPortInformation(String ID,DFSessionInfo user) throws RemoteException {


		try {
			processExecFlg = true;

			if (iexe == null) {
				throw new DiskArrayException(45057);
			}
			return iexe.DF_GetiSCSIPortInformation(ID,user);

		} catch (DiskArrayException e) {
			throw new RemoteException(e.getMessage(), e);
		}
	}

	public void DF_ChangeiSCSITargetSecurity(String ID,DFSessionInfo user,int ctl,int port,int security) throws RemoteException {


		try {
			processExecFlg = true;

			if (iexe == null) {
				throw new DiskArrayException(45057);
			}
			 iexe.DF_ChangeiSCSITargetSecurity(ID,user,ctl,port,security);

		} catch (DiskArrayException e) {
			throw new RemoteException(e.getMessage(), e);
		}
	}

	public DFiSCSITargetInformationAll DF_GetiSCSITargetInformationAll(String ID,DFSessionInfo user) throws RemoteException {


		try {
			processExecFlg = true;

			if (iexe == null) {
				throw new DiskArrayException(45057);
			}
			return iexe.DF_GetiSCSITargetInformationAll(ID,user);

		} catch (DiskArrayException e) {
			throw new RemoteException(e.getMessage(), e);
		}
	}

	public void DF_CreateiSCSITarget(String ID,DFSessionInfo user,int ctl,int port,int target,DFiSCSITargetInfo iscsi) throws RemoteException {


		try {
			processExecFlg = true;

			if (iexe == null) {
				throw new DiskArrayException(45057);
			}
			 // ctl, port and target go to the native layer as given. No range or duplicate check
			 // is made here, so creating a target that already exists is left to the native call
			 // to reject.
			 iexe.DF_CreateiSCSITarget(ID,user,ctl,port,target,iscsi);

		} catch (DiskArrayException e) {
			throw new RemoteException(e.getMessage(), e);
		}
	}

	public void DF_ChangeiSCSITarget(String ID,DFSessionInfo user,int ctl,int port,int target,DFiSCSITargetInfo iscsi) throws RemoteException {


		try {
			processExecFlg = true;

			if (iexe == null) {
				throw new DiskArrayException(45057);
			}
			 iexe.DF_ChangeiSCSITarget(ID,user,ctl,port,target,iscsi);

		} catch (DiskArrayException e) {
			throw new RemoteException(e.getMessage(), e);
		}
	}

	public void DF_DeleteiSCSITarget(String ID,DFSessionInfo user,int ctl,int port,DeleteiSCSITarget iscsi) throws RemoteException {


		try {
			processExecFlg = true;

			if (iexe == null) {
				throw new DiskArrayException(45057);
			}
			 // The targets to delete arrive in a DeleteiSCSITarget object; an empty or null one is
			 // passed on without a check at this level.
			 iexe.DF_DeleteiSCSITarget(ID,user,ctl,port,iscsi);

		} catch (DiskArrayException e) {
			throw new RemoteException(e.getMessage(), e);
		}
	}

	public void DF_InitiSCSITarget(String ID,DFSessionInfo user,int ctl,int port) throws RemoteException {


		try {
			processExecFlg = true;

			if (iexe == null) {
				throw new DiskArrayException(45057);
			}
			 iexe.DF_InitiSCSITarget(ID,user,ctl,port);

		} catch (DiskArrayException e) {
			throw new RemoteException(e.getMessage(), e);
		}
	}

	public DFiSCSIInitiatorInformationAll DF_GetiSCSIInitiatorInformationAll(String ID,DFSessionInfo user) throws RemoteException {


		try {
			processExecFlg = true;

			if (iexe == null) {
				throw new DiskArrayException(45057);
			}
			return iexe.DF_GetiSCSIInitiatorInformationAll(ID,user);

		} catch (DiskArrayException e) {
			throw new RemoteException(e.getMessage(), e);
		}
	}

	public void DF_SetiSCSIInitiatortInformation(String ID,DFSessionInfo user,int ctl,int port,DFiSCSIInitiatorPortInfo iscsi) throws RemoteException {


		try {
			processExecFlg = true;

			if (iexe == null) {
				throw new DiskArrayException(45057);
			}
			 iexe.DF_SetiSCSIInitiatortInformation(ID,user,ctl,port,iscsi);

		} catch (DiskArrayException e) {
			throw new RemoteException(e.getMessage(), e);
		}
	}

	public DFiSCSILoginInitiatorInformationAll DF_GetiSCSILoginInitiatorInformationAll(String ID,DFSessionInfo user) throws RemoteException {


		try {
			processExecFlg = true;

			if (iexe == null) {
				throw new DiskArrayException(45057);
			}
			return iexe.DF_GetiSCSILoginInitiatorInformationAll(ID,user);

		} catch (DiskArrayException e) {
			throw new RemoteException(e.getMessage(), e);
		}
	}

	public DFiSCSICHAPUserInformationAll DF_GetiSCSICHAPUserInformationAll(String ID,DFSessionInfo user) throws RemoteException {


		try {
			processExecFlg = true;

			if (iexe == null) {
				throw new DiskArrayException(45057);
			}
			return iexe.DF_GetiSCSICHAPUserInformationAll(ID,user);

		} catch (DiskArrayException e) {
			throw new RemoteException(e.getMessage(), e);
		}
	}

	public void DF_SetiSCSICHAPUserInformation(String ID,DFSessionInfo user,int ctl,int port,DFiSCSICHAPUserPortInfo iscsi) throws RemoteException {


		try {
			processExecFlg = true;

			if (iexe == null) {
				throw new DiskArrayException(45057);
			}
			 // The CHAP user data travels through RMI like any other argument, so it is serialized
			 // on the way in; this method neither hides nor checks it.
			 iexe.DF_SetiSCSICHAPUserInformation(ID,user,ctl,port,iscsi);

		} catch (DiskArrayException e) {
			throw new RemoteException(e.getMessage(), e);
		}
	}

	public void DF_SetiSNSInformation(String ID,DFSessionInfo user,DFiSNSInformation iscsi) throws RemoteException {


		try {
			processExecFlg = true;

			if (iexe == null) {
				throw new DiskArrayException(45057);
			}
			 iexe.DF_SetiSNSInformation(ID,user,iscsi);

		} catch (DiskArrayException e) {
			throw new RemoteException(e.getMessage(), e);
		}
	}

	public DFiSNSInformation DF_GetiSNSInformation(String ID,DFSessionInfo user) throws RemoteException {


		try {
			processExecFlg = true;

			if (iexe == null) {
				throw new DiskArrayException(45057);
			}
			return iexe.DF_GetiSNSInformation(ID,user);

		} catch (DiskArrayException e) {
			throw new RemoteException(e.getMessage(), e);
		}
	}

	public DFiSCSIPing DF_GetiSCSIPingStatus(String ID,DFSessionInfo user) throws RemoteException {


		try {
			processExecFlg = true;

			if (iexe == null) {
				throw new DiskArrayException(45057);
			}
			return iexe.DF_GetiSCSIPingStatus(ID,user);

		} catch (DiskArrayException e) {
			throw new RemoteException(e.getMessage(), e);
		}
	}

	public void DF_RequestiSCSIPing(String ID,DFSessionInfo user,DFiSCSIPing iscsi) throws RemoteException {


		try {
			processExecFlg = true;

			if (iexe == null) {
				throw new DiskArrayException(45057);
			}
			 iexe.DF_RequestiSCSIPing(ID,user,iscsi);

		} catch (DiskArrayException e) {
			throw new RemoteException(e.getMessage(), e);
		}
	}

	public void DF_iSCSICHAPUserImport(String ID,DFSessionInfo user,String filename) throws RemoteException {


		try {
			processExecFlg = true;

			if (iexe == null) {
				throw new DiskArrayException(45057);
			}
			 // filename is resolved by the native layer on the server's machine, not the client's,
			 // since only the name crosses the RMI boundary.
			 iexe.DF_iSCSICHAPUserImport(ID,user,filename);

		} catch (DiskArrayException e) {
			throw new RemoteException(e.getMessage(), e);
		}
	}

	public LANPortNumber DF_GetLANPortNumber(String ID, DFSessionInfo user) throws RemoteException {

		try {
			processExecFlg = true;

			if (iexe == null) {
				throw new DiskArrayException(45057);
			}
		return iexe.DF_GetLANPortNumber(ID,user);

		} catch (DiskArrayException e) {
			throw new RemoteException(e.getMessage(), e);
		}
	}

	public void DF_SetLANPortNumber(String ID,DFSessionInfo user,int othfirstflag,LANPortNumber lanportnmber) throws RemoteException {

		try {
			processExecFlg = true;

			if (iexe == null) {
				throw new DiskArrayException(45057);
			}
		 // othfirstflag is passed through untouched; this class gives it no meaning and sets no
		 // range.
		 iexe.DF_SetLANPortNumber(ID,user,othfirstflag,lanportnmber);

		} catch (DiskArrayException e) {
			throw new RemoteException(e.getMessage(), e);
		}
	}

	public DFAuditLogInformation DF_GetDFAuditLogInformation(String ID,DFSessionInfo user) throws RemoteException {

		try {
			processExecFlg = true;

			if (iexe == null) {
				throw new DiskArrayException(45057);
			}
		return iexe.DF_GetDFAuditLogInformation(ID,user);

		} catch (DiskArrayException e) {
			throw new RemoteException(e.getMessage(), e);
		}
	}

	public void DF_SetDFAuditLogInformation(String ID,DFSessionInfo user,DFAuditLogInformation dfinfo) throws RemoteException {

		try {
			processExecFlg = true;

			if (iexe == null) {
				throw new DiskArrayException(45057);
			}
		 iexe.DF_SetDFAuditLogInformation(ID,user,dfinfo);

		} catch (DiskArrayException e) {
			throw new RemoteException(e.getMessage(), e);
		}
	}

	public void DF_DFAuditLogExport(String ID,DFSessionInfo user,String outfile) throws RemoteException {

		try {
			processExecFlg = true;

			if (iexe == null) {
				throw new DiskArrayException(45057);
			}
		 // outfile, like the other file names here, names a path on the server side where the
		 // native layer runs.
		 iexe.DF_DFAuditLogExport(ID,user,outfile);

		} catch (DiskArrayException e) {
			throw new RemoteException(e.getMessage(), e);
		}
	}

	public void DF_InitDFAuditLog(String ID,DFSessionInfo user,DFAuditLogInit init) throws RemoteException {

		try {
			processExecFlg = true;

			if (iexe == null) {
				throw new DiskArrayException(45057);
			}
		 iexe.DF_InitDFAuditLog(ID,user,init);

		} catch (DiskArrayException e) {
			throw new RemoteException(e.getMessage(), e);
		}
	}

	public void DF_LANExport(String ID,DFSessionInfo user,ConstiteLanInfo lan) throws RemoteException {

		try {
			processExecFlg = true;

			if (iexe == null) {
				throw new DiskArrayException(45057);
			}
		 iexe.DF_LANExport(ID,user,lan);

		} catch (DiskArrayException e) {
			throw new RemoteException(e.getMessage(), e);
		}
	}

	public void DF_LANImport(String ID,DFSessionInfo user,ConstiteLanInfo lan) throws RemoteException {

		try {
			processExecFlg = true;

			if (iexe == null) {
				throw new DiskArrayException(45057);
			}
		 iexe.DF_LANImport(ID,user,lan);

		} catch (DiskArrayException e) {
			throw new RemoteException(e.getMessage(), e);
		}
	}

	public DFUserLANInformation DF_LoadDFUserLANInformation(String ID,DFSessionInfo user,String files) throws RemoteException {

		try {
			processExecFlg = true;

			if (iexe == null) {
				throw new DiskArrayException(45057);
			}
		return iexe.DF_LoadDFUserLANInformation(ID,user,files);

		} catch (DiskArrayException e) {
			throw new RemoteException(e.getMessage(), e);
		}
	}



	public LuMigrationInformation DF_GetLuMigrationInformation(String id,DFSessionInfo user) throws RemoteException {

		try {
			processExecFlg = true;

			if (iexe == null) {
				throw new DiskArrayException(45057);
			}
		return iexe.DF_GetLuMigrationInformation(id,user);

		} catch (DiskArrayException e) {
			throw new RemoteException(e.getMessage(), e);
		}
	}

	public void DF_AddLuMigrationReserveLU(String id,DFSessionInfo user,LuMigrationReserveLU lu) throws RemoteException {

		try {
			processExecFlg = true;

			if (iexe == null) {
				throw new DiskArrayException(45057);
			}
			iexe.DF_AddLuMigrationReserveLU(id, user, lu);

		} catch (DiskArrayException e) {
			throw new RemoteException(e.getMessage(), e);
		}
	}

	public void DF_DeleteLuMigrationReserveLU(String id,DFSessionInfo user,LuMigrationReserveLU lu) throws RemoteException {

		try {
			processExecFlg = true;

			if (iexe == null) {
				throw new DiskArrayException(45057);
			}
			iexe.DF_DeleteLuMigrationReserveLU(id, user, lu);

		} catch (DiskArrayException e) {
			throw new RemoteException(e.getMessage(), e);
		}
	}

	public void DF_StartLuMigration(String id,DFSessionInfo user,RequestLuMigration lu) throws RemoteException {

		try {
			processExecFlg = true;

			if (iexe == null) {
				throw new DiskArrayException(45057);
			}
			// The migration request is passed through once; this class does not retry or track
			// whether a migration is already running.
			iexe.DF_StartLuMigration(id, user, lu);

		} catch (DiskArrayException e) {
			throw new RemoteException(e.getMessage(), e);
		}
	}

	public void DF_CancelLuMigration(String id,DFSessionInfo user,RequestLuMigration lu) throws RemoteException {

		try {
			processExecFlg = true;

			if (iexe == null) {
				throw new DiskArrayException(45057);
			}

			iexe.DF_CancelLuMigration(id, user, lu);

		} catch (DiskArrayException e) {
			throw new RemoteException(e.getMessage(), e);
		}
	}

	public void DF_SplitLuMigration(String id,DFSessionInfo user,RequestLuMigration lu) throws RemoteException {

		try {
			processExecFlg = true;

			if (iexe == null) {
				throw new DiskArrayException(45057);
			}
			iexe.DF_SplitLuMigration(id, user, lu);

		} catch (DiskArrayException e) {
			throw new RemoteException(e.getMessage(), e);
		}
	}

	public void DF_SplitLuMigrationFreeOwner(String id,DFSessionInfo user,RequestLuMigration lu) throws RemoteException {

		try {
			processExecFlg = true;

			if (iexe == null) {
				throw new DiskArrayException(45057);
			}
			iexe.DF_SplitLuMigrationFreeOwner(id, user, lu);

		} catch (DiskArrayException e) {
			throw new RemoteException(e.getMessage(), e);
		}
	}

	public DFSessionInfo DF_LoginDFAccount(String id,DFAccountLogin login) throws RemoteException {

		try {
			processExecFlg = true;

			if (iexe == null) {
				throw new DiskArrayException(45057);
			}

			// Login is one of the few calls that takes no DFSessionInfo and returns one instead. A
			// null from the native layer reaches the client unchanged.
			return iexe.DF_LoginDFAccount(id, login);

		} catch (DiskArrayException e) {
			throw new RemoteException(e.getMessage(), e);
		}
	}

	public void DF_LogoutDFAccount(String id,DFSessionInfo info,DFAccountLogout login) throws RemoteException {

		try {
			processExecFlg = true;

			if (iexe == null) {
				throw new DiskArrayException(45057);
			}

			// The session arrives here as info rather than user but sits in the same place in the
			// native call as user does in the other methods.
			iexe.DF_LogoutDFAccount(id, info, login);

		} catch (DiskArrayException e) {
			throw new RemoteException(e.getMessage(), e);
		}
	}

	public void DF_SetAlertCheckUser(AlertCheckUser user) throws RemoteException {

		try {
			processExecFlg = true;

			if (iexe == null) {
				throw new DiskArrayException(45057);
			}

			// This call and the getter below take no ID or session, so the stored alert check user
			// is not tied to one array by this class.
			iexe.DF_SetAlertCheckUser(user);

		} catch (DiskArrayException e) {
			throw new RemoteException(e.getMessage(), e);
		}
	}

	public AlertCheckUser DF_GetAlertCheckUser() throws RemoteException {

		try {
			processExecFlg = true;

			if (iexe == null) {
				throw new DiskArrayException(45057);
			}

			// Returns the alert check user as the native layer holds it. A null reaches the client
			// as is, and nothing here copies or caches the value between calls.
			return iexe.DF_GetAlertCheckUser();

		} catch (DiskArrayException e) {
			throw new RemoteException(e.getMessage(), e);
		}
	}
}
