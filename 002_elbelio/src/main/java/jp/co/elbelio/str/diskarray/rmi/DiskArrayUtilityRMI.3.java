package jp.co.elbelio.str.diskarray.rmi;
import java.rmi.RemoteException;
import jp.co.elbelio.str.diskarray.AutoDump;
import jp.co.elbelio.str.diskarray.DFSessionInfo;
import jp.co.elbelio.str.diskarray.DFUserInfo;
import jp.co.elbelio.str.diskarray.DFUserRegist;
import jp.co.elbelio.str.diskarray.DiskArrayException;
import jp.co.elbelio.str.diskarray.DiskArrayUtilityInterface;
import jp.co.elbelio.str.diskarray.DiskDriveInformation;
import jp.co.elbelio.str.diskarray.DriveReconstructInformation;
import jp.co.elbelio.str.diskarray.EmailInfo;
import jp.co.elbelio.str.diskarray.ExProgramInfo;
import jp.co.elbelio.str.diskarray.Option;
import jp.co.elbelio.str.diskarray.gui.ConmanCommon;

/**
 * Client-side implementation of DiskArrayUtilityInterface. Every method forwards its arguments
 * unchanged to the remote object and returns its result unchanged. It converts RemoteException
 * into DiskArrayException so callers only deal with the interface's checked exception. Only
 * RemoteException is caught, so runtime exceptions from the call pass through untouched.
 */
public class DiskArrayUtilityRMI implements DiskArrayUtilityInterface {
	/**
	 * Remote stub that every method in this class calls. Nothing here checks it before use.
	 */
	private DiskArrayUtilityRMIInterface obj;
	
    //-------------------------------------------------------
    // Micro update
    //-------------------------------------------------------
    // Getting the number of micro downloads
	public int DF_GetMicroDownloadCount(String strIpAddress) throws DiskArrayException {
		try {
			// The count is returned exactly as the remote side reports it. No range check is done
			// here.
			int nMicroDownloadCount = obj.DF_GetMicroDownloadCount(strIpAddress);
			return nMicroDownloadCount;
		} catch (RemoteException ex) {
			// ex.detail holds the cause that RMI wrapped. A server-side RemoteException reaches
			// the client wrapped in a ServerException, so a DiskArrayException raised on the
			// server can sit one or more RemoteException layers deep. The same unwrapping block
			// appears in every method below.
			Throwable ex2 = ex.detail;
			// Peel off every nested RemoteException until the cause is null or some other type.
			// For example, ServerException → RemoteException → DiskArrayException needs one pass
			// of the loop, and the loop stops at the DiskArrayException. If ex.detail is null, the
			// loop never runs and ex2 stays null.
			while(ex2 instanceof RemoteException) {
				ex2 = ((RemoteException)ex2).detail;
			}
			// Only a DiskArrayException found at the bottom of the chain is rethrown as it is, so
			// its own error code reaches the caller unchanged. A null ex2 fails this instanceof
			// test and falls to the else branch.
			if (ex2 instanceof DiskArrayException) {
				throw (DiskArrayException)ex2;
			} else {
				// The trace printed here is for the outer RemoteException, not ex2. This is the
				// only record of the real cause, because the exception thrown next does not carry
				// it.
				ex.printStackTrace(ConmanCommon.out);
				// Every failure that is not a DiskArrayException becomes this one fixed code. That
				// includes lost connections, unmarshalling errors and a RemoteException with no
				// detail, so callers cannot tell these apart by the code.
				throw new DiskArrayException(45057);
			}
		}		
	}
    // Microcode download
	public void DF_MicroDownload(String strIpAddress, DFSessionInfo sessionInfo, int blockingTime,
		int nExecTime, int nTimeZone) throws DiskArrayException {
		try {
			// All five arguments, including the timing values, are passed straight through. Any
			// validation of blockingTime, nExecTime or nTimeZone happens on the remote side.
			obj.DF_MicroDownload(strIpAddress, sessionInfo, blockingTime, nExecTime, nTimeZone);
		} catch (RemoteException ex) {
			Throwable ex2 = ex.detail;
			while(ex2 instanceof RemoteException) {
				ex2 = ((RemoteException)ex2).detail;
			}
			if (ex2 instanceof DiskArrayException) {
				throw (DiskArrayException)ex2;
			} else {
				ex.printStackTrace(ConmanCommon.out);
				throw new DiskArrayException(45057);
			}
		}		
	}
    // Microcode replacement
	public void DF_MicroReplace(String strIpAddress, DFSessionInfo sessionInfo, int blockingTime)
	        throws DiskArrayException {
		try {
			obj.DF_MicroReplace(strIpAddress, sessionInfo, blockingTime);
		} catch (RemoteException ex) {
			Throwable ex2 = ex.detail;
			while(ex2 instanceof RemoteException) {
				ex2 = ((RemoteException)ex2).detail;
			}
			if (ex2 instanceof DiskArrayException) {
				throw (DiskArrayException)ex2;
			} else {
				ex.printStackTrace(ConmanCommon.out);
				throw new DiskArrayException(45057);
			}
		}		
	}
    // Getting the latest microcode revision
	public String DF_GetNewMicroRevision() throws DiskArrayException {
		try {
			// The revision string comes back as received. It is not checked for null here.
			String strNewMicroRevision = obj.DF_GetNewMicroRevision();
			return strNewMicroRevision;
		} catch (RemoteException ex) {
			Throwable ex2 = ex.detail;
			while(ex2 instanceof RemoteException) {
				ex2 = ((RemoteException)ex2).detail;
			}
			if (ex2 instanceof DiskArrayException) {
				throw (DiskArrayException)ex2;
			} else {
				ex.printStackTrace(ConmanCommon.out);
				throw new DiskArrayException(45057);
			}
		}		
	}
    //-------------------------------------------------------
    // Environment Setting
    //-------------------------------------------------------
    // E-mail transmission test
    public void DF_SendEmailTest(String strIpAddress, EmailInfo emailInfo,
        String mailAddress, String mailText) throws DiskArrayException {
		try {
			// The e-mail test runs remotely. A send failure reaches the caller only if the server
			// reports it as a DiskArrayException; otherwise the caller sees the fixed code.
			obj.DF_SendEmailTest(strIpAddress, emailInfo, mailAddress, mailText);
		} catch (RemoteException ex) {
			Throwable ex2 = ex.detail;
			while(ex2 instanceof RemoteException) {
				ex2 = ((RemoteException)ex2).detail;
			}
			if (ex2 instanceof DiskArrayException) {
				throw (DiskArrayException)ex2;
			} else {
				ex.printStackTrace(ConmanCommon.out);
				throw new DiskArrayException(45057);
			}
		}		
    }
    // Setting the additional program
	public void DF_SetExProgramInfo(ExProgramInfo exProgramInfo) throws DiskArrayException {
		try {
			obj.DF_SetExProgramInfo(exProgramInfo);
		} catch (RemoteException ex) {
			Throwable ex2 = ex.detail;
			while(ex2 instanceof RemoteException) {
				ex2 = ((RemoteException)ex2).detail;
			}
			if (ex2 instanceof DiskArrayException) {
				throw (DiskArrayException)ex2;
			} else {
				ex.printStackTrace(ConmanCommon.out);
				throw new DiskArrayException(45057);
			}
		}		
	}
    // Getting information for the additional program
	public ExProgramInfo DF_GetExProgramInfo() throws DiskArrayException {
		try {
			ExProgramInfo exProgramInfo = obj.DF_GetExProgramInfo();
			return exProgramInfo;
		} catch (RemoteException ex) {
			Throwable ex2 = ex.detail;
			while(ex2 instanceof RemoteException) {
				ex2 = ((RemoteException)ex2).detail;
			}
			if (ex2 instanceof DiskArrayException) {
				throw (DiskArrayException)ex2;
			} else {
				ex.printStackTrace(ConmanCommon.out);
				throw new DiskArrayException(45057);
			}
		}		
	}
    // Executing the additional program
	public void DF_ExecuteProgram() throws DiskArrayException {
		try {
			obj.DF_ExecuteProgram();
		} catch (RemoteException ex) {
			Throwable ex2 = ex.detail;
			while(ex2 instanceof RemoteException) {
				ex2 = ((RemoteException)ex2).detail;
			}
			if (ex2 instanceof DiskArrayException) {
				throw (DiskArrayException)ex2;
			} else {
				ex.printStackTrace(ConmanCommon.out);
				throw new DiskArrayException(45057);
			}
		}		
	}
    // Testing the additional program
    public void DF_ExecuteProgramTest(ExProgramInfo exProgramInfo) throws DiskArrayException {
		try {
			obj.DF_ExecuteProgramTest(exProgramInfo);
		} catch (RemoteException ex) {
			Throwable ex2 = ex.detail;
			while(ex2 instanceof RemoteException) {
				ex2 = ((RemoteException)ex2).detail;
			}
			if (ex2 instanceof DiskArrayException) {
				throw (DiskArrayException)ex2;
			} else {
				ex.printStackTrace(ConmanCommon.out);
				throw new DiskArrayException(45057);
			}
		}		
	}
    // Getting the text of a file
	public String DF_GetFileText(String strFilePath) throws DiskArrayException {
		try {
			// The file path is resolved on the remote side, not on this client.
			String strFileText = obj.DF_GetFileText(strFilePath);
			return strFileText;
		} catch (RemoteException ex) {
			Throwable ex2 = ex.detail;
			while(ex2 instanceof RemoteException) {
				ex2 = ((RemoteException)ex2).detail;
			}
			if (ex2 instanceof DiskArrayException) {
				throw (DiskArrayException)ex2;
			} else {
				ex.printStackTrace(ConmanCommon.out);
				throw new DiskArrayException(45057);
			}
		}		
	}
    // Getting a certain line
	public String DF_GetFileLine(String directory, int n) throws DiskArrayException {
		try {
			String result = obj.DF_GetFileLine(directory, n);
			return result;
		} catch (RemoteException ex) {
			Throwable ex2 = ex.detail;
			while(ex2 instanceof RemoteException) {
				ex2 = ((RemoteException)ex2).detail;
			}
			if (ex2 instanceof DiskArrayException) {
				throw (DiskArrayException)ex2;
			} else {
				ex.printStackTrace(ConmanCommon.out);
				throw new DiskArrayException(45057);
			}
		}		
	}
    // Confirming whether an external file exists
	public int DF_ExistFile(String strFilePath) throws DiskArrayException {
		try {
			// The existence result is an int as the server defines it, returned without
			// interpretation.
			int nExistFile = obj.DF_ExistFile(strFilePath);
			return nExistFile;
		} catch (RemoteException ex) {
			Throwable ex2 = ex.detail;
			while(ex2 instanceof RemoteException) {
				ex2 = ((RemoteException)ex2).detail;
			}
			if (ex2 instanceof DiskArrayException) {
				throw (DiskArrayException)ex2;
			} else {
				ex.printStackTrace(ConmanCommon.out);
				throw new DiskArrayException(45057);
			}
		}		
	}
    //-------------------------------------------------------
    // Common Function
    //-------------------------------------------------------
    public void DF_EnvironmentCheck() throws DiskArrayException {
		// The environment check runs remotely and reports a problem only by throwing.
		try {
			obj.DF_EnvironmentCheck();
		} catch (RemoteException ex) {
			Throwable ex2 = ex.detail;
			while(ex2 instanceof RemoteException) {
				ex2 = ((RemoteException)ex2).detail;
			}
			if (ex2 instanceof DiskArrayException) {
				throw (DiskArrayException)ex2;
			} else {
				ex.printStackTrace(ConmanCommon.out);
				throw new DiskArrayException(45057);
			}
		}		
	}
	/**
	 * Writing to the error log is itself a remote call. A logging failure therefore throws
	 * DiskArrayException like any other operation, and callers that log from error paths can get a
	 * second exception.
	 */
	public void DF_ErrLogPut(String strInput) throws DiskArrayException {
		try {
			obj.DF_ErrLogPut(strInput);
		} catch (RemoteException ex) {
			Throwable ex2 = ex.detail;
			while(ex2 instanceof RemoteException) {
				ex2 = ((RemoteException)ex2).detail;
			}
			if (ex2 instanceof DiskArrayException) {
				throw (DiskArrayException)ex2;
			} else {
				ex.printStackTrace(ConmanCommon.out);
				throw new DiskArrayException(45057);
			}
		}		
	}
	public void DF_ErrLogDelete() throws DiskArrayException {
		try {
			obj.DF_ErrLogDelete();
		} catch (RemoteException ex) {
			Throwable ex2 = ex.detail;
			while(ex2 instanceof RemoteException) {
				ex2 = ((RemoteException)ex2).detail;
			}
			if (ex2 instanceof DiskArrayException) {
				throw (DiskArrayException)ex2;
			} else {
				ex.printStackTrace(ConmanCommon.out);
				throw new DiskArrayException(45057);
			}
		}		
	}
	/**
	 * The version level string is compared remotely. This method has no return value and signals a
	 * mismatch only by throwing.
	 */
	public void DF_JavaVersionCheck(String strJavaVersionLevel) throws DiskArrayException {
		try {
			obj.DF_JavaVersionCheck(strJavaVersionLevel);
		} catch (RemoteException ex) {
			Throwable ex2 = ex.detail;
			while(ex2 instanceof RemoteException) {
				ex2 = ((RemoteException)ex2).detail;
			}
			if (ex2 instanceof DiskArrayException) {
				throw (DiskArrayException)ex2;
			} else {
				ex.printStackTrace(ConmanCommon.out);
				throw new DiskArrayException(45057);
			}
		}		
	}
    //-------------------------------------------------------
    // Account Function
    //-------------------------------------------------------
	public String[] DF_LoginDFUnit(String strIpAddress, int nRaidNo, DFUserInfo userInfo)
		throws DiskArrayException {
		try {
			// The array is returned as received from the remote side. It may be null or empty;
			// nothing is checked here.
			String[] result = obj.DF_LoginDFUnit(strIpAddress, nRaidNo, userInfo);
			return result;
		} catch (RemoteException ex) {
			Throwable ex2 = ex.detail;
			while(ex2 instanceof RemoteException) {
				ex2 = ((RemoteException)ex2).detail;
			}
			if (ex2 instanceof DiskArrayException) {
				throw (DiskArrayException)ex2;
			} else {
				ex.printStackTrace(ConmanCommon.out);
				throw new DiskArrayException(45057);
			}
		}		
	}
	public String[] DF_GetLoginUser(String strIpAddress, int unitNo) throws DiskArrayException {
		try {
			// The user list is passed back unchanged, with no copying or filtering on this side.
			String[] result = obj.DF_GetLoginUser(strIpAddress, unitNo);
			return result;
		} catch (RemoteException ex) {
			Throwable ex2 = ex.detail;
			while(ex2 instanceof RemoteException) {
				ex2 = ((RemoteException)ex2).detail;
			}
			if (ex2 instanceof DiskArrayException) {
				throw (DiskArrayException)ex2;
			} else {
				ex.printStackTrace(ConmanCommon.out);
				throw new DiskArrayException(45057);
			}
		}		
	}
	public void DF_LogoutDFUnit(String ipAddress, int nRaidNo) throws DiskArrayException {
		try {
			obj.DF_LogoutDFUnit(ipAddress, nRaidNo);
		} catch (RemoteException ex) {
			Throwable ex2 = ex.detail;
			while(ex2 instanceof RemoteException) {
				ex2 = ((RemoteException)ex2).detail;
			}
			if (ex2 instanceof DiskArrayException) {
				throw (DiskArrayException)ex2;
			} else {
				ex.printStackTrace(ConmanCommon.out);
				throw new DiskArrayException(45057);
			}
		}		
	}
	public DFUserRegist DF_GetUserInformation(String strIpAddress, int nRaidNo)
		throws DiskArrayException {
		try {
			DFUserRegist ret = obj.DF_GetUserInformation(strIpAddress, nRaidNo);
			return ret;
		} catch (RemoteException ex) {
			Throwable ex2 = ex.detail;
			while(ex2 instanceof RemoteException) {
				ex2 = ((RemoteException)ex2).detail;
			}
			if (ex2 instanceof DiskArrayException) {
				throw (DiskArrayException)ex2;
			} else {
				ex.printStackTrace(ConmanCommon.out);
				throw new DiskArrayException(45057);
			}
		}		
	}
	public int DF_CheckLogin(String strIpAddress, int nRaidNo) throws DiskArrayException {
		try {
			// The login state is an int defined by the remote side and is passed through without
			// mapping.
			int ret = obj.DF_CheckLogin(strIpAddress, nRaidNo);
			return ret;
		} catch (RemoteException ex) {
			Throwable ex2 = ex.detail;
			while(ex2 instanceof RemoteException) {
				ex2 = ((RemoteException)ex2).detail;
			}
			if (ex2 instanceof DiskArrayException) {
				throw (DiskArrayException)ex2;
			} else {
				ex.printStackTrace(ConmanCommon.out);
				throw new DiskArrayException(45057);
			}
		}		
	}
	public void DF_RegistUser(String strIpAddress, int nRaidNo, DFUserInfo registInfo)
		throws DiskArrayException {
		try {
			obj.DF_RegistUser(strIpAddress, nRaidNo, registInfo);
		} catch (RemoteException ex) {
			Throwable ex2 = ex.detail;
			while(ex2 instanceof RemoteException) {
				ex2 = ((RemoteException)ex2).detail;
			}
			if (ex2 instanceof DiskArrayException) {
				throw (DiskArrayException)ex2;
			} else {
				ex.printStackTrace(ConmanCommon.out);
				throw new DiskArrayException(45057);
			}
		}		
	}
	public void DF_ChangeUser(String strIpAddress, int nRaidNo, DFUserInfo changeInfo, DFUserInfo loginInfo)
		throws DiskArrayException {
		try {
			// Both the new user data and the current login data are sent. The remote side decides
			// whether the change is allowed.
			obj.DF_ChangeUser(strIpAddress, nRaidNo, changeInfo, loginInfo);
		} catch (RemoteException ex) {
			Throwable ex2 = ex.detail;
			while(ex2 instanceof RemoteException) {
				ex2 = ((RemoteException)ex2).detail;
			}
			if (ex2 instanceof DiskArrayException) {
				throw (DiskArrayException)ex2;
			} else {
				ex.printStackTrace(ConmanCommon.out);
				throw new DiskArrayException(45057);
			}
		}		
	}
	public void DF_DeleteUser(String strIpAddress, int nRaidNo, DFUserInfo delInfo)
		throws DiskArrayException {
		try {
			obj.DF_DeleteUser(strIpAddress, nRaidNo, delInfo);
		} catch (RemoteException ex) {
			Throwable ex2 = ex.detail;
			while(ex2 instanceof RemoteException) {
				ex2 = ((RemoteException)ex2).detail;
			}
			if (ex2 instanceof DiskArrayException) {
				throw (DiskArrayException)ex2;
			} else {
				ex.printStackTrace(ConmanCommon.out);
				throw new DiskArrayException(45057);
			}
		}		
	}
	public void DF_DeleteAllUser(String strIpAddress, int nRaidNo) throws DiskArrayException {
		try {
			// This removes all users for the given unit in one remote call. There is no
			// confirmation or partial-failure handling here.
			obj.DF_DeleteAllUser(strIpAddress, nRaidNo);
		} catch (RemoteException ex) {
			Throwable ex2 = ex.detail;
			while(ex2 instanceof RemoteException) {
				ex2 = ((RemoteException)ex2).detail;
			}
			if (ex2 instanceof DiskArrayException) {
				throw (DiskArrayException)ex2;
			} else {
				ex.printStackTrace(ConmanCommon.out);
				throw new DiskArrayException(45057);
			}
		}		
	}
	public void DF_ResetLogin(String strIpAddress, int nRaidNo) throws DiskArrayException {
		try {
			obj.DF_ResetLogin(strIpAddress, nRaidNo);
		} catch (RemoteException ex) {
			Throwable ex2 = ex.detail;
			while(ex2 instanceof RemoteException) {
				ex2 = ((RemoteException)ex2).detail;
			}
			if (ex2 instanceof DiskArrayException) {
				throw (DiskArrayException)ex2;
			} else {
				ex.printStackTrace(ConmanCommon.out);
				throw new DiskArrayException(45057);
			}
		}		
	}
    //-------------------------------------------------------
    // DKC Function
    //-------------------------------------------------------
    public void DF_UnitReboot(String unitName, DFSessionInfo sessionInfo) throws DiskArrayException {
		try {
			// The reboot request is sent once. If the connection drops during the call, the caller
			// gets the fixed code even if the reboot started.
			obj.DF_UnitReboot(unitName, sessionInfo);
		} catch (RemoteException ex) {
			Throwable ex2 = ex.detail;
			while(ex2 instanceof RemoteException) {
				ex2 = ((RemoteException)ex2).detail;
			}
			if (ex2 instanceof DiskArrayException) {
				throw (DiskArrayException)ex2;
			} else {
				ex.printStackTrace(ConmanCommon.out);
				throw new DiskArrayException(45057);
			}
		}		
	}
	public void DF_SetSPinformation(String unitName, DFSessionInfo sessionInfo, int nINQ,
		int nPortID, int blockingTime) throws DiskArrayException {
		try {
			// All values, including nINQ, nPortID and blockingTime, are forwarded without
			// checking.
			obj.DF_SetSPinformation(unitName, sessionInfo, nINQ, nPortID, blockingTime);
		} catch (RemoteException ex) {
			Throwable ex2 = ex.detail;
			while(ex2 instanceof RemoteException) {
				ex2 = ((RemoteException)ex2).detail;
			}
			if (ex2 instanceof DiskArrayException) {
				throw (DiskArrayException)ex2;
			} else {
				ex.printStackTrace(ConmanCommon.out);
				throw new DiskArrayException(45057);
			}
		}		
	}
    //-------------------------------------------------------
    // RAID Function
    //-------------------------------------------------------
    public DiskDriveInformation[] DF_GetDriveInformationAll(String unitName, DFSessionInfo sessionInfo)
			throws DiskArrayException {
		try {
			// The drive array is returned as received. Its length and order come from the remote
			// side.
			DiskDriveInformation[] result = obj.DF_GetDriveInformationAll(unitName, sessionInfo);
			return result;
		} catch (RemoteException ex) {
			Throwable ex2 = ex.detail;
			while(ex2 instanceof RemoteException) {
				ex2 = ((RemoteException)ex2).detail;
			}
			if (ex2 instanceof DiskArrayException) {
				throw (DiskArrayException)ex2;
			} else {
				ex.printStackTrace(ConmanCommon.out);
				throw new DiskArrayException(45057);
			}
		}		
	}
	public Option[] DF_GetOption(String unitName, DFSessionInfo sessionInfo) throws DiskArrayException {
		try {
			Option[] result = obj.DF_GetOption(unitName, sessionInfo);
			return result;
		} catch (RemoteException ex) {
			Throwable ex2 = ex.detail;
			while(ex2 instanceof RemoteException) {
				ex2 = ((RemoteException)ex2).detail;
			}
			if (ex2 instanceof DiskArrayException) {
				throw (DiskArrayException)ex2;
			} else {
				ex.printStackTrace(ConmanCommon.out);
				throw new DiskArrayException(45057);
			}
		}
	}
	public int DF_SetOptionEnabled(String unitName, DFSessionInfo sessionInfo, int optionID, int timeLimit)
			throws DiskArrayException {
		try {
			// The int result from the remote side is returned as it is. Its meaning is defined
			// there.
			int result = obj.DF_SetOptionEnabled(unitName, sessionInfo, optionID, timeLimit);
			return result;
		} catch (RemoteException ex) {
			Throwable ex2 = ex.detail;
			while(ex2 instanceof RemoteException) {
				ex2 = ((RemoteException)ex2).detail;
			}
			if (ex2 instanceof DiskArrayException) {
				throw (DiskArrayException)ex2;
			} else {
				ex.printStackTrace(ConmanCommon.out);
				throw new DiskArrayException(45057);
			}
		}		
	}
	public int DF_SetOptionOpen(String unitName, DFSessionInfo sessionInfo, int optionID,
		int dummy, String key) throws DiskArrayException {
		try {
			// The key string is forwarded unchanged together with the other arguments.
			int result = obj.DF_SetOptionOpen(unitName, sessionInfo, optionID, dummy, key);
			return result;
		} catch (RemoteException ex) {
			Throwable ex2 = ex.detail;
			while(ex2 instanceof RemoteException) {
				ex2 = ((RemoteException)ex2).detail;
			}
			if (ex2 instanceof DiskArrayException) {
				throw (DiskArrayException)ex2;
			} else {
				ex.printStackTrace(ConmanCommon.out);
				throw new DiskArrayException(45057);
			}
		}		
	}
	public void DF_SetDriveMode(String unitName, DFSessionInfo sessionInfo, int index,
		int newMode, int dummy) throws DiskArrayException {
		try {
			// index and newMode are not range-checked on this side.
			obj.DF_SetDriveMode(unitName, sessionInfo, index, newMode, dummy);
		} catch (RemoteException ex) {
			Throwable ex2 = ex.detail;
			while(ex2 instanceof RemoteException) {
				ex2 = ((RemoteException)ex2).detail;
			}
			if (ex2 instanceof DiskArrayException) {
				throw (DiskArrayException)ex2;
			} else {
				ex.printStackTrace(ConmanCommon.out);
				throw new DiskArrayException(45057);
			}
		}		
	}
	public void DF_SystemParamExport(String unitName, String filePath, int str_type, int dummy)
			throws DiskArrayException {
		try {
			// The export parameters are forwarded as given, and the file path is used by the
			// remote side.
			obj.DF_SystemParamExport(unitName, filePath, str_type, dummy);
		} catch (RemoteException ex) {
			Throwable ex2 = ex.detail;
			while(ex2 instanceof RemoteException) {
				ex2 = ((RemoteException)ex2).detail;
			}
			if (ex2 instanceof DiskArrayException) {
				throw (DiskArrayException)ex2;
			} else {
				ex.printStackTrace(ConmanCommon.out);
				throw new DiskArrayException(45057);
			}
		}		
	}
	public void DF_SystemParamImport(String unitName, String filePath, int dummy)
			throws DiskArrayException {
		try {
			// Only the unit name, file path and the last int are sent. The import has no session
			// argument, unlike the RAID/LU export.
			obj.DF_SystemParamImport(unitName, filePath,dummy);
		} catch (RemoteException ex) {
			Throwable ex2 = ex.detail;
			while(ex2 instanceof RemoteException) {
				ex2 = ((RemoteException)ex2).detail;
			}
			if (ex2 instanceof DiskArrayException) {
				throw (DiskArrayException)ex2;
			} else {
				ex.printStackTrace(ConmanCommon.out);
				throw new DiskArrayException(45057);
			}
		}		
	}
	public void DF_RaidLuExport(String unitName, DFSessionInfo sessionInfo, String filePath)
			throws DiskArrayException {
		try {
			obj.DF_RaidLuExport(unitName, sessionInfo, filePath);
		} catch (RemoteException ex) {
			Throwable ex2 = ex.detail;
			while(ex2 instanceof RemoteException) {
				ex2 = ((RemoteException)ex2).detail;
			}
			if (ex2 instanceof DiskArrayException) {
				throw (DiskArrayException)ex2;
			} else {
				ex.printStackTrace(ConmanCommon.out);
				throw new DiskArrayException(45057);
			}
		}		
	}
	public Object[] DF_RaidLuImport(String unitName, String filePath) throws DiskArrayException {
		try {
			// The elements arrive typed as Object, so callers must cast each one to the type they
			// expect.
			Object[] result = obj.DF_RaidLuImport(unitName, filePath);
			return result;
		} catch (RemoteException ex) {
			Throwable ex2 = ex.detail;
			while(ex2 instanceof RemoteException) {
				ex2 = ((RemoteException)ex2).detail;
			}
			if (ex2 instanceof DiskArrayException) {
				throw (DiskArrayException)ex2;
			} else {
				ex.printStackTrace(ConmanCommon.out);
				throw new DiskArrayException(45057);
			}
		}		
	}
	public DriveReconstructInformation DF_DriveReconstructInformation(String unitName,
		DFSessionInfo sessionInfo, int driveIndex, int condition) throws DiskArrayException {
		try {
			// driveIndex and condition are sent unchanged. The returned object may be whatever the
			// remote side supplies, including null.
			DriveReconstructInformation result
		    		= obj.DF_DriveReconstructInformation(unitName, sessionInfo, driveIndex, condition);
			return result;
		} catch (RemoteException ex) {
			Throwable ex2 = ex.detail;
			while(ex2 instanceof RemoteException) {
				ex2 = ((RemoteException)ex2).detail;
			}
			if (ex2 instanceof DiskArrayException) {
				throw (DiskArrayException)ex2;
			} else {
				ex.printStackTrace(ConmanCommon.out);
				throw new DiskArrayException(45057);
			}
		}		
	}
    //-------------------------------------------------------
    // AutoDump
    //-------------------------------------------------------
	public AutoDump DF_GetAutoDump(String strIpAddress, int nRaidNo) throws DiskArrayException {
		try {
			// The AutoDump object is deserialized from the remote reply and returned without
			// further processing.
			AutoDump autoDump = obj.DF_GetAutoDump(strIpAddress, nRaidNo);
			return autoDump;
		} catch (RemoteException ex) {
			Throwable ex2 = ex.detail;
			while(ex2 instanceof RemoteException) {
				ex2 = ((RemoteException)ex2).detail;
			}
			if (ex2 instanceof DiskArrayException) {
				throw (DiskArrayException)ex2;
			} else {
				ex.printStackTrace(ConmanCommon.out);
				throw new DiskArrayException(45057);
			}
		}		
	}
	/**
	 * Write an AutoDump file into a client environment
	 */
	public void DF_OutputAutoDump(String strIpAddress, int nRaidNo, String strFilePath)
			throws DiskArrayException {
		try {
			// The target path is handed to the remote side as given.
			obj.DF_OutputAutoDump(strIpAddress, nRaidNo, strFilePath);
		} catch (RemoteException ex) {
			Throwable ex2 = ex.detail;
			while(ex2 instanceof RemoteException) {
				ex2 = ((RemoteException)ex2).detail;
			}
			if (ex2 instanceof DiskArrayException) {
				throw (DiskArrayException)ex2;
			} else {
				ex.printStackTrace(ConmanCommon.out);
				throw new DiskArrayException(45057);
			}
		}		
	}

    //-------------------------------------------------------
    // Alert Interval
    //-------------------------------------------------------
	public int DF_GetAlertInterval() throws DiskArrayException {
		try {
			// The interval is an int whose unit is defined by the remote side.
			int ret = obj.DF_GetAlertInterval();
			return ret;
		} catch (RemoteException ex) {
			Throwable ex2 = ex.detail;
			while(ex2 instanceof RemoteException) {
				ex2 = ((RemoteException)ex2).detail;
			}
			if (ex2 instanceof DiskArrayException) {
				throw (DiskArrayException)ex2;
			} else {
				ex.printStackTrace(ConmanCommon.out);
				throw new DiskArrayException(45057);
			}
		}		
	}
	public void DF_SetAlertInterval(int interval) throws DiskArrayException {
		try {
			// No lower or upper bound is applied to interval here. Zero and negative values are
			// forwarded as they are.
			obj.DF_SetAlertInterval(interval);
		} catch (RemoteException ex) {
			Throwable ex2 = ex.detail;
			while(ex2 instanceof RemoteException) {
				ex2 = ((RemoteException)ex2).detail;
			}
			if (ex2 instanceof DiskArrayException) {
				throw (DiskArrayException)ex2;
			} else {
				ex.printStackTrace(ConmanCommon.out);
				throw new DiskArrayException(45057);
			}
		}		
	}

}
