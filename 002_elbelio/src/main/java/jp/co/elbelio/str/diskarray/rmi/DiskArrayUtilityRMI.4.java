package jp.co.elbelio.str.diskarray.rmi;
import java.rmi.RemoteException;
import jp.co.elbelio.str.diskarray.ArrayAllInformation;
import jp.co.elbelio.str.diskarray.CouplingInfo;
import jp.co.elbelio.str.diskarray.DFLabel;
import jp.co.elbelio.str.diskarray.DFSessionInfo;
import jp.co.elbelio.str.diskarray.DiskArrayException;
import jp.co.elbelio.str.diskarray.DiskArrayUtilityInterface;
import jp.co.elbelio.str.diskarray.GUIInitialize;
import jp.co.elbelio.str.diskarray.HGOption;
import jp.co.elbelio.str.diskarray.HGOptionInfo;
import jp.co.elbelio.str.diskarray.IntegrationLUInfo;
import jp.co.elbelio.str.diskarray.IntegrationLUSet;
import jp.co.elbelio.str.diskarray.LuMapping;
import jp.co.elbelio.str.diskarray.LuMappingHGInfo;
import jp.co.elbelio.str.diskarray.NowWZParameter;
import jp.co.elbelio.str.diskarray.PINInformation;
import jp.co.elbelio.str.diskarray.PortOption;
import jp.co.elbelio.str.diskarray.RvrfSrcArrayUnit;
import jp.co.elbelio.str.diskarray.RvrfSrcInfo;
import jp.co.elbelio.str.diskarray.UnitInformation;
import jp.co.elbelio.str.diskarray.WWNInformation;
import jp.co.elbelio.str.diskarray.WarningInfo;
import jp.co.elbelio.str.diskarray.WebTrace;
import jp.co.elbelio.str.diskarray.gui.ConmanCommon;

/**
 * DiskArrayUtility 類に対するRMI実装。<br>
 */
public class DiskArrayUtilityRMI implements DiskArrayUtilityInterface {

	/**
	 * サーバ側の RMI オブジェクトへの参照<br>
	 */
	private DiskArrayUtilityRMIInterface obj;

	/**
	 * Forwards the FDD test for the given serial number to the remote object and returns its int
	 * result unchanged. Every method in this class has the same shape. It passes its arguments to
	 * obj without checking them, and turns a RemoteException into a DiskArrayException so callers
	 * only have to handle the interface's checked exception.
	 */
	public int DF_FDDTest(String sSerialNumber,int iFddNumber) throws DiskArrayException
	{
		try
		{
			// Only RemoteException is caught here. Runtime exceptions and errors raised by the
			// call pass through to the caller unchanged.
			return obj.DF_FDDTest(sSerialNumber,iFddNumber);
		}
		catch(RemoteException e)
		{
			// The detail field may be null. Then the loop does not run, and the else branch below
			// handles the failure.
			Throwable exception = e.detail;
			// A DiskArrayException raised on the server may arrive nested inside one or more
			// RemoteException layers. Each pass removes one layer through its detail field. The
			// loop stops at the first value that is not a RemoteException, including null.
			while(exception instanceof RemoteException)
			{
				exception = ((RemoteException)exception).detail;
			}
			// Only a DiskArrayException found at the bottom of the chain is rethrown as it is,
			// which keeps the error code set on the server.
			if(exception instanceof DiskArrayException)
			{
				throw (DiskArrayException)exception;
			}
			else
			{
				// The trace printed is the outermost exception, so it includes the whole chain. It
				// goes to ConmanCommon.out, not to the standard error stream.
				e.printStackTrace(ConmanCommon.out);
				// Every method in this class uses code 45057 for any failure that is not a
				// DiskArrayException, so the code alone does not show which call failed. The
				// RemoteException is not passed to the new exception, so the trace printed above
				// is the only record of it.
				throw new DiskArrayException(45057);
			}
		}
	}

	/**
	 * Reads the warning settings for the serial number and session from the remote object.
	 * Failures are translated as in DF_FDDTest.
	 */
	public WarningInfo
	DF_GetWarningInfo(String SerialNumber,DFSessionInfo Session)
		throws DiskArrayException
	{
		try
		{
			return obj.DF_GetWarningInfo(SerialNumber,Session);
		}
		catch(RemoteException e)
		{
			Throwable exception = e.detail;
			while(exception instanceof RemoteException)
			{
				exception = ((RemoteException)exception).detail;
			}
			if(exception instanceof DiskArrayException)
			{
				throw (DiskArrayException)exception;
			}
			else
			{
				e.printStackTrace(ConmanCommon.out);
				throw new DiskArrayException(45057);
			}
		}
	}

	/**
	 * Writes WarningData through the remote object. If this ends in code 45057, the caller cannot
	 * tell from this method whether the server had already applied the change.
	 */
	public void
	DF_SetWarningInfo(String SerialNumber,DFSessionInfo Session,WarningInfo WarningData)
		throws DiskArrayException
	{
		try
		{
			obj.DF_SetWarningInfo(SerialNumber,Session,WarningData);
		}
		catch(RemoteException e)
		{
			Throwable exception = e.detail;
			while(exception instanceof RemoteException)
			{
				exception = ((RemoteException)exception).detail;
			}
			if(exception instanceof DiskArrayException)
			{
				throw (DiskArrayException)exception;
			}
			else
			{
				e.printStackTrace(ConmanCommon.out);
				throw new DiskArrayException(45057);
			}
		}
	}

	/**
	 * Returns the combined array information produced by the remote object for the given serial
	 * number and session.
	 */
	public ArrayAllInformation
	DF_GetAllInformation(String SerialNumber, DFSessionInfo Session)
		throws DiskArrayException
	{
		try
		{
			return obj.DF_GetAllInformation(SerialNumber,Session);
		}
		catch(RemoteException e)
		{
			Throwable exception = e.detail;
			while(exception instanceof RemoteException)
			{
				exception = ((RemoteException)exception).detail;
			}
			if(exception instanceof DiskArrayException)
			{
				throw (DiskArrayException)exception;
			}
			else
			{
				e.printStackTrace(ConmanCommon.out);
				throw new DiskArrayException(45057);
			}
		}
	}

	/**
	 * Takes no arguments and returns nothing, so only the exception tells the caller that the
	 * check failed.
	 */
	public void DF_UptectCheck()
		throws DiskArrayException
	{
		try
		{
			obj.DF_UptectCheck();
		}
		catch(RemoteException e)
		{
			Throwable exception = e.detail;
			while(exception instanceof RemoteException)
			{
				exception = ((RemoteException)exception).detail;
			}
			if(exception instanceof DiskArrayException)
			{
				throw (DiskArrayException)exception;
			}
			else
			{
				e.printStackTrace(ConmanCommon.out);
				throw new DiskArrayException(45057);
			}
		}
	}

	/**
	 * Returns nothing. A normal return is the only sign that the remote call succeeded for this
	 * serial number and index.
	 */
	public void DF_TestUnitReady(String SerialNumber, int index)
		throws DiskArrayException
	{
		try
		{
			obj.DF_TestUnitReady(SerialNumber,index);
		}
		catch(RemoteException e)
		{
			Throwable exception = e.detail;
			while(exception instanceof RemoteException)
			{
				exception = ((RemoteException)exception).detail;
			}
			if(exception instanceof DiskArrayException)
			{
				throw (DiskArrayException)exception;
			}
			else
			{
				e.printStackTrace(ConmanCommon.out);
				throw new DiskArrayException(45057);
			}
		}
	}

	/**
	 * arrayFileName is passed to the remote object as it is. This class does not check it or
	 * resolve it against any local path.
	 */
	public void DF_CreateVrsInformation(String SerialNumber, String arrayFileName)
		throws DiskArrayException
	{
		try
		{
			obj.DF_CreateVrsInformation(SerialNumber,arrayFileName);
		}
		catch(RemoteException e)
		{
			Throwable exception = e.detail;
			while(exception instanceof RemoteException)
			{
				exception = ((RemoteException)exception).detail;
			}
			if(exception instanceof DiskArrayException)
			{
				throw (DiskArrayException)exception;
			}
			else
			{
				e.printStackTrace(ConmanCommon.out);
				throw new DiskArrayException(45057);
			}
		}
	}

	/**
	 * Reads the parameters for the given control type. ControlType is passed through unchecked.
	 */
	public NowWZParameter DF_GetNowWZParam(String SerialNumber, int ControlType)
		throws DiskArrayException
	{
		try
		{
			return obj.DF_GetNowWZParam(SerialNumber,ControlType);
		}
		catch(RemoteException e)
		{
			Throwable exception = e.detail;
			while(exception instanceof RemoteException)
			{
				exception = ((RemoteException)exception).detail;
			}
			if(exception instanceof DiskArrayException)
			{
				throw (DiskArrayException)exception;
			}
			else
			{
				e.printStackTrace(ConmanCommon.out);
				throw new DiskArrayException(45057);
			}
		}
	}

	/**
	 * Writes Param for the given control type. If this ends in code 45057, the caller cannot tell
	 * whether the server stored it.
	 */
	public void DF_SetNowWZParam(String SerialNumber, int ControlType, NowWZParameter Param)
		throws DiskArrayException
	{
		try
		{
			obj.DF_SetNowWZParam(SerialNumber,ControlType,Param);
		}
		catch(RemoteException e)
		{
			Throwable exception = e.detail;
			while(exception instanceof RemoteException)
			{
				exception = ((RemoteException)exception).detail;
			}
			if(exception instanceof DiskArrayException)
			{
				throw (DiskArrayException)exception;
			}
			else
			{
				e.printStackTrace(ConmanCommon.out);
				throw new DiskArrayException(45057);
			}
		}
	}

	/**
	 * FileName is passed through as it is. Where the trace file is written is decided by the
	 * remote object, not by this class.
	 */
	public void DF_CreateTraceFile2(String SerialNumber,int TraceControlType,String FileName)
		throws DiskArrayException
	{
		try
		{
			obj.DF_CreateTraceFile2(SerialNumber,TraceControlType,FileName);
		}
		catch(RemoteException e)
		{
			Throwable exception = e.detail;
			while(exception instanceof RemoteException)
			{
				exception = ((RemoteException)exception).detail;
			}
			if(exception instanceof DiskArrayException)
			{
				throw (DiskArrayException)exception;
			}
			else
			{
				e.printStackTrace(ConmanCommon.out);
				throw new DiskArrayException(45057);
			}
		}
	}

	/**
	 * Returns the coupling information that the remote object gives for the serial number and
	 * session.
	 */
	public CouplingInfo DF_GetCouplingInfo(String SerialNumber,DFSessionInfo Session)
		throws DiskArrayException
	{
		try
		{
			return obj.DF_GetCouplingInfo(SerialNumber,Session);
		}
		catch(RemoteException e)
		{
			Throwable exception = e.detail;
			while(exception instanceof RemoteException)
			{
				exception = ((RemoteException)exception).detail;
			}
			if(exception instanceof DiskArrayException)
			{
				throw (DiskArrayException)exception;
			}
			else
			{
				e.printStackTrace(ConmanCommon.out);
				throw new DiskArrayException(45057);
			}
		}
	}

	/**
	 * Reads the mail append text for one account on the given serial number.
	 */
	public String DF_GetMailAppendInfo(String SerialNumber,String AccountName)
		throws DiskArrayException
	{
		try
		{
			return obj.DF_GetMailAppendInfo(SerialNumber,AccountName);
		}
		catch(RemoteException e)
		{
			Throwable exception = e.detail;
			while(exception instanceof RemoteException)
			{
				exception = ((RemoteException)exception).detail;
			}
			if(exception instanceof DiskArrayException)
			{
				throw (DiskArrayException)exception;
			}
			else
			{
				e.printStackTrace(ConmanCommon.out);
				throw new DiskArrayException(45057);
			}
		}
	}

	/**
	 * Stores Info for the serial number. Unlike the getter, it takes no account name.
	 */
	public void DF_SetMailAppendInfo(String SerialNumber,String Info)
		throws DiskArrayException
	{
		try
		{
			obj.DF_SetMailAppendInfo(SerialNumber,Info);
		}
		catch(RemoteException e)
		{
			Throwable exception = e.detail;
			while(exception instanceof RemoteException)
			{
				exception = ((RemoteException)exception).detail;
			}
			if(exception instanceof DiskArrayException)
			{
				throw (DiskArrayException)exception;
			}
			else
			{
				e.printStackTrace(ConmanCommon.out);
				throw new DiskArrayException(45057);
			}
		}
	}

	/**
	 * Deletes the mail append text for the serial number. If this ends in code 45057, the caller
	 * cannot tell whether the delete had already taken place.
	 */
	public void DF_DelMailAppendInfo(String SerialNumber)
		throws DiskArrayException
	{
		try
		{
			obj.DF_DelMailAppendInfo(SerialNumber);
		}
		catch(RemoteException e)
		{
			Throwable exception = e.detail;
			while(exception instanceof RemoteException)
			{
				exception = ((RemoteException)exception).detail;
			}
			if(exception instanceof DiskArrayException)
			{
				throw (DiskArrayException)exception;
			}
			else
			{
				e.printStackTrace(ConmanCommon.out);
				throw new DiskArrayException(45057);
			}
		}
	}

	/**
	 * Sends SetInfo within the given session. The same uncertainty applies after a transport
	 * failure as for the other setters.
	 */
	public void DF_SetIntegrationLU(String SerialNumber,DFSessionInfo Session, IntegrationLUSet SetInfo)
		throws DiskArrayException
	{
		try
		{
			obj.DF_SetIntegrationLU(SerialNumber,Session,SetInfo);
		}
		catch(RemoteException e)
		{
			Throwable exception = e.detail;
			while(exception instanceof RemoteException)
			{
				exception = ((RemoteException)exception).detail;
			}
			if(exception instanceof DiskArrayException)
			{
				throw (DiskArrayException)exception;
			}
			else
			{
				e.printStackTrace(ConmanCommon.out);
				throw new DiskArrayException(45057);
			}
		}
	}

	/**
	 * Unlike the other integration LU call, this one takes no session argument.
	 */
	public IntegrationLUInfo DF_IntegrationLUInfo(String SerialNumber )
		throws DiskArrayException
	{
		try
		{
			return obj.DF_IntegrationLUInfo(SerialNumber);
		}
		catch(RemoteException e)
		{
			Throwable exception = e.detail;
			while(exception instanceof RemoteException)
			{
				exception = ((RemoteException)exception).detail;
			}
			if(exception instanceof DiskArrayException)
			{
				throw (DiskArrayException)exception;
			}
			else
			{
				e.printStackTrace(ConmanCommon.out);
				throw new DiskArrayException(45057);
			}
		}
	}

	/**
	 * Returns the PIN information for the serial number and session.
	 */
	public PINInformation DF_GetIntegrationPinInfo(String SerialNumber, DFSessionInfo Session)
		throws DiskArrayException
	{
		try
		{
			return obj.DF_GetIntegrationPinInfo(SerialNumber,Session);
		}
		catch(RemoteException e)
		{
			Throwable exception = e.detail;
			while(exception instanceof RemoteException)
			{
				exception = ((RemoteException)exception).detail;
			}
			if(exception instanceof DiskArrayException)
			{
				throw (DiskArrayException)exception;
			}
			else
			{
				e.printStackTrace(ConmanCommon.out);
				throw new DiskArrayException(45057);
			}
		}
	}

	/**
	 * Returns the int value from the remote object unchanged. This class gives no special meaning
	 * to any value.
	 */
	public int DF_GetLastLogicalUnit(String SerialNumber)
		throws DiskArrayException
	{
		try
		{
			return obj.DF_GetLastLogicalUnit(SerialNumber);
		}
		catch(RemoteException e)
		{
			Throwable exception = e.detail;
			while(exception instanceof RemoteException)
			{
				exception = ((RemoteException)exception).detail;
			}
			if(exception instanceof DiskArrayException)
			{
				throw (DiskArrayException)exception;
			}
			else
			{
				e.printStackTrace(ConmanCommon.out);
				throw new DiskArrayException(45057);
			}
		}
	}

	/**
	 * Returns the web trace data for the serial number and session.
	 */
	public WebTrace DF_GetWebTrace(String SerialNumber,DFSessionInfo Session)
		throws DiskArrayException
	{
		try
		{
			return obj.DF_GetWebTrace(SerialNumber,Session);
		}
		catch(RemoteException e)
		{
			Throwable exception = e.detail;
			while(exception instanceof RemoteException)
			{
				exception = ((RemoteException)exception).detail;
			}
			if(exception instanceof DiskArrayException)
			{
				throw (DiskArrayException)exception;
			}
			else
			{
				e.printStackTrace(ConmanCommon.out);
				throw new DiskArrayException(45057);
			}
		}
	}

	/**
	 * Sends Data to the remote object and returns nothing.
	 */
	public void DF_GUIInitialize(GUIInitialize Data)
		throws DiskArrayException
	{
		try
		{
			obj.DF_GUIInitialize(Data);
		}
		catch(RemoteException e)
		{
			Throwable exception = e.detail;
			while(exception instanceof RemoteException)
			{
				exception = ((RemoteException)exception).detail;
			}
			if(exception instanceof DiskArrayException)
			{
				throw (DiskArrayException)exception;
			}
			else
			{
				e.printStackTrace(ConmanCommon.out);
				throw new DiskArrayException(45057);
			}
		}
	}

	/**
	 * Returns nothing, so any data the remote call gathers is not given back by this method. Page,
	 * subPage, allocSize and sendBuffer are passed through unchecked.
	 */
	public void DF_ModeSense(String SerialNumber ,int Page, int subPage, int allocSize, String sendBuffer)
		throws DiskArrayException
	{
		try
		{
			obj.DF_ModeSense(SerialNumber,Page,subPage,allocSize,sendBuffer);
		}
		catch(RemoteException e)
		{
			Throwable exception = e.detail;
			while(exception instanceof RemoteException)
			{
				exception = ((RemoteException)exception).detail;
			}
			if(exception instanceof DiskArrayException)
			{
				throw (DiskArrayException)exception;
			}
			else
			{
				e.printStackTrace(ConmanCommon.out);
				throw new DiskArrayException(45057);
			}
		}
	}

	/**
	 * The second argument is named Reset here but is passed in the same position as Page in
	 * DF_ModeSense.
	 */
	public void DF_ModeSelect(String SerialNumber,int Reset, int subpage, int allocSize, String sendBuffer)
		throws DiskArrayException
	{
		try
		{
			obj.DF_ModeSelect(SerialNumber,Reset,subpage,allocSize,sendBuffer);
		}
		catch(RemoteException e)
		{
			Throwable exception = e.detail;
			while(exception instanceof RemoteException)
			{
				exception = ((RemoteException)exception).detail;
			}
			if(exception instanceof DiskArrayException)
			{
				throw (DiskArrayException)exception;
			}
			else
			{
				e.printStackTrace(ConmanCommon.out);
				throw new DiskArrayException(45057);
			}
		}
	}

	/**
	 * This is one of the few calls that take no serial number. The array comes from the remote
	 * object as it is, and this class does not replace a null or empty result.
	 */
	public DFLabel[] DF_GetLabelList()
		throws DiskArrayException
	{
		try
		{
			return obj.DF_GetLabelList();
		}
		catch(RemoteException e)
		{
			Throwable exception = e.detail;
			while(exception instanceof RemoteException)
			{
				exception = ((RemoteException)exception).detail;
			}
			if(exception instanceof DiskArrayException)
			{
				throw (DiskArrayException)exception;
			}
			else
			{
				e.printStackTrace(ConmanCommon.out);
				throw new DiskArrayException(45057);
			}
		}
	}

	/**
	 * Reads the source path setting for the serial number and session.
	 */
	public RvrfSrcInfo DF_GetRvrfSrcPath(String SerialNumber, DFSessionInfo Session)
		throws DiskArrayException
	{
		try
		{
			return obj.DF_GetRvrfSrcPath(SerialNumber,Session);
		}
		catch(RemoteException e)
		{
			Throwable exception = e.detail;
			while(exception instanceof RemoteException)
			{
				exception = ((RemoteException)exception).detail;
			}
			if(exception instanceof DiskArrayException)
			{
				throw (DiskArrayException)exception;
			}
			else
			{
				e.printStackTrace(ConmanCommon.out);
				throw new DiskArrayException(45057);
			}
		}
	}

	/**
	 * Writes SrcPath. If this ends in code 45057, the caller cannot tell whether the server
	 * applied it.
	 */
	public void DF_SetRvrfSrcPath(String SerialNumber,DFSessionInfo Session,RvrfSrcArrayUnit SrcPath)
		throws DiskArrayException
	{
		try
		{
			obj.DF_SetRvrfSrcPath(SerialNumber,Session,SrcPath);
		}
		catch(RemoteException e)
		{
			Throwable exception = e.detail;
			while(exception instanceof RemoteException)
			{
				exception = ((RemoteException)exception).detail;
			}
			if(exception instanceof DiskArrayException)
			{
				throw (DiskArrayException)exception;
			}
			else
			{
				e.printStackTrace(ConmanCommon.out);
				throw new DiskArrayException(45057);
			}
		}
	}

	/**
	 * Deletes the source path setting for the serial number and session.
	 */
	public void DF_DelRvrfSrcPath(String SerialNumber, DFSessionInfo Session )
		throws DiskArrayException
	{
		try
		{
			obj.DF_DelRvrfSrcPath(SerialNumber,Session);
		}
		catch(RemoteException e)
		{
			Throwable exception = e.detail;
			while(exception instanceof RemoteException)
			{
				exception = ((RemoteException)exception).detail;
			}
			if(exception instanceof DiskArrayException)
			{
				throw (DiskArrayException)exception;
			}
			else
			{
				e.printStackTrace(ConmanCommon.out);
				throw new DiskArrayException(45057);
			}
		}
	}

	/**
	 * Returns the unit information for the serial number and session.
	 */
	public UnitInformation DF_GetUnitInformation(String SerialNumber,DFSessionInfo Session)
		throws DiskArrayException
	{
		try
		{
			return obj.DF_GetUnitInformation(SerialNumber,Session);
		}
		catch(RemoteException e)
		{
			Throwable exception = e.detail;
			while(exception instanceof RemoteException)
			{
				exception = ((RemoteException)exception).detail;
			}
			if(exception instanceof DiskArrayException)
			{
				throw (DiskArrayException)exception;
			}
			else
			{
				e.printStackTrace(ConmanCommon.out);
				throw new DiskArrayException(45057);
			}
		}
	}

	/**
	 * flag is passed through unchecked. The returned String comes from the remote object.
	 */
	public String DF_ModifyInfo(String SerialNumber, int flag)
		throws DiskArrayException
	{
		try
		{
			return obj.DF_ModifyInfo(SerialNumber,flag);
		}
		catch(RemoteException e)
		{
			Throwable exception = e.detail;
			while(exception instanceof RemoteException)
			{
				exception = ((RemoteException)exception).detail;
			}
			if(exception instanceof DiskArrayException)
			{
				throw (DiskArrayException)exception;
			}
			else
			{
				e.printStackTrace(ConmanCommon.out);
				throw new DiskArrayException(45057);
			}
		}
	}

	/**
	 * Reads the WWN information for the serial number. No session is passed.
	 */
	public WWNInformation DF_GetWWNInformation(String SerialNumber)
		throws DiskArrayException
	{
		try
		{
			return obj.DF_GetWWNInformation(SerialNumber);
		}
		catch(RemoteException e)
		{
			Throwable exception = e.detail;
			while(exception instanceof RemoteException)
			{
				exception = ((RemoteException)exception).detail;
			}
			if(exception instanceof DiskArrayException)
			{
				throw (DiskArrayException)exception;
			}
			else
			{
				e.printStackTrace(ConmanCommon.out);
				throw new DiskArrayException(45057);
			}
		}
	}

	/**
	 * Writes Data as the WWN information for the serial number.
	 */
	public void DF_SetWWNInformation(String SerialNumber,WWNInformation Data)
		throws DiskArrayException
	{
		try
		{
			obj.DF_SetWWNInformation(SerialNumber,Data);
		}
		catch(RemoteException e)
		{
			Throwable exception = e.detail;
			while(exception instanceof RemoteException)
			{
				exception = ((RemoteException)exception).detail;
			}
			if(exception instanceof DiskArrayException)
			{
				throw (DiskArrayException)exception;
			}
			else
			{
				e.printStackTrace(ConmanCommon.out);
				throw new DiskArrayException(45057);
			}
		}
	}

	/**
	 * Reads the options for all host groups in one call.
	 */
	public HGOption DF_GetHGOptionAll(String SerialNumber,DFSessionInfo Session)
		throws DiskArrayException
	{
		try
		{
			return obj.DF_GetHGOptionAll(SerialNumber,Session);
		}
		catch(RemoteException e)
		{
			Throwable exception = e.detail;
			while(exception instanceof RemoteException)
			{
				exception = ((RemoteException)exception).detail;
			}
			if(exception instanceof DiskArrayException)
			{
				throw (DiskArrayException)exception;
			}
			else
			{
				e.printStackTrace(ConmanCommon.out);
				throw new DiskArrayException(45057);
			}
		}
	}

	/**
	 * Writes the options for all host groups in one call, using Data.
	 */
	public void DF_SetHGOptionAll(String SerialNumber,DFSessionInfo Session, HGOption Data)
		throws DiskArrayException
	{
		try
		{
			obj.DF_SetHGOptionAll(SerialNumber,Session,Data);
		}
		catch(RemoteException e)
		{
			Throwable exception = e.detail;
			while(exception instanceof RemoteException)
			{
				exception = ((RemoteException)exception).detail;
			}
			if(exception instanceof DiskArrayException)
			{
				throw (DiskArrayException)exception;
			}
			else
			{
				e.printStackTrace(ConmanCommon.out);
				throw new DiskArrayException(45057);
			}
		}
	}

	/**
	 * Reads one entry selected by PortNumber, SelectWwnHgIdentifyType and HostGroupNumber. All
	 * three are passed through unchecked.
	 */
	public HGOptionInfo DF_GetHGOption(String SerialNumber,DFSessionInfo Session, int PortNumber, int SelectWwnHgIdentifyType, int HostGroupNumber)
		throws DiskArrayException
	{
		try
		{
			return obj.DF_GetHGOption(SerialNumber,Session,PortNumber, SelectWwnHgIdentifyType, HostGroupNumber);
		}
		catch(RemoteException e)
		{
			Throwable exception = e.detail;
			while(exception instanceof RemoteException)
			{
				exception = ((RemoteException)exception).detail;
			}
			if(exception instanceof DiskArrayException)
			{
				throw (DiskArrayException)exception;
			}
			else
			{
				e.printStackTrace(ConmanCommon.out);
				throw new DiskArrayException(45057);
			}
		}
	}

	/**
	 * Writes HgInfo to the entry selected by the same three int arguments as DF_GetHGOption.
	 */
	public void DF_SetHGOption(String SerialNumber,DFSessionInfo Session, int PortNumber, int SelectWwnHgIdentifyType, int HostGroupNumber, HGOptionInfo HgInfo)
		throws DiskArrayException
	{
		try
		{
			obj.DF_SetHGOption(SerialNumber,Session,PortNumber, SelectWwnHgIdentifyType, HostGroupNumber,HgInfo);
		}
		catch(RemoteException e)
		{
			Throwable exception = e.detail;
			while(exception instanceof RemoteException)
			{
				exception = ((RemoteException)exception).detail;
			}
			if(exception instanceof DiskArrayException)
			{
				throw (DiskArrayException)exception;
			}
			else
			{
				e.printStackTrace(ConmanCommon.out);
				throw new DiskArrayException(45057);
			}
		}
	}

	/**
	 * Reads the port options for the serial number and session.
	 */
	public PortOption DF_GetPortOption(String SerialNumber,DFSessionInfo Session)
		throws DiskArrayException
	{
		try
		{
			return obj.DF_GetPortOption(SerialNumber,Session);
		}
		catch(RemoteException e)
		{
			Throwable exception = e.detail;
			while(exception instanceof RemoteException)
			{
				exception = ((RemoteException)exception).detail;
			}
			if(exception instanceof DiskArrayException)
			{
				throw (DiskArrayException)exception;
			}
			else
			{
				e.printStackTrace(ConmanCommon.out);
				throw new DiskArrayException(45057);
			}
		}
	}

	/**
	 * Writes Data as the port options.
	 */
	public void DF_SetPortOption(String SerialNumber,DFSessionInfo Session, PortOption Data)
		throws DiskArrayException
	{
		try
		{
			obj.DF_SetPortOption(SerialNumber,Session,Data);
		}
		catch(RemoteException e)
		{
			Throwable exception = e.detail;
			while(exception instanceof RemoteException)
			{
				exception = ((RemoteException)exception).detail;
			}
			if(exception instanceof DiskArrayException)
			{
				throw (DiskArrayException)exception;
			}
			else
			{
				e.printStackTrace(ConmanCommon.out);
				throw new DiskArrayException(45057);
			}
		}
	}

	/**
	 * Reads the complete mapping list in one call.
	 */
	public LuMapping DF_GetLuMappingListAll(java.lang.String SerialNumber,DFSessionInfo Session)
		throws DiskArrayException
	{
		try
		{
			return obj.DF_GetLuMappingListAll(SerialNumber,Session);
		}
		catch(RemoteException e)
		{
			Throwable exception = e.detail;
			while(exception instanceof RemoteException)
			{
				exception = ((RemoteException)exception).detail;
			}
			if(exception instanceof DiskArrayException)
			{
				throw (DiskArrayException)exception;
			}
			else
			{
				e.printStackTrace(ConmanCommon.out);
				throw new DiskArrayException(45057);
			}
		}
	}

	/**
	 * Writes the complete mapping list in one call, from alllumapping.
	 */
	public void DF_SetLuMappingListAll(String SerialNumber,DFSessionInfo Session, LuMapping alllumapping)
		throws DiskArrayException
	{
		try
		{
			obj.DF_SetLuMappingListAll(SerialNumber,Session,alllumapping);
		}
		catch(RemoteException e)
		{
			Throwable exception = e.detail;
			while(exception instanceof RemoteException)
			{
				exception = ((RemoteException)exception).detail;
			}
			if(exception instanceof DiskArrayException)
			{
				throw (DiskArrayException)exception;
			}
			else
			{
				e.printStackTrace(ConmanCommon.out);
				throw new DiskArrayException(45057);
			}
		}
	}

	/**
	 * The element types of the returned Object array are not fixed by this signature, so callers
	 * have to cast each element.
	 */
	public java.lang.Object[] DF_GetLuMappingList(String SerialNumber,DFSessionInfo Session, int PortId,int DomainId,int FisrtLun)
		throws DiskArrayException
	{
		try
		{
			return obj.DF_GetLuMappingList(SerialNumber,Session,PortId,DomainId,FisrtLun);
		}
		catch(RemoteException e)
		{
			Throwable exception = e.detail;
			while(exception instanceof RemoteException)
			{
				exception = ((RemoteException)exception).detail;
			}
			if(exception instanceof DiskArrayException)
			{
				throw (DiskArrayException)exception;
			}
			else
			{
				e.printStackTrace(ConmanCommon.out);
				throw new DiskArrayException(45057);
			}
		}
	}

	/**
	 * SetSelect, PortId, DomainId and FirstLun are passed through unchecked. This class gives no
	 * meaning to their values.
	 */
	public void DF_SetLuMappingList(String SerialNumber,DFSessionInfo Session, int SetSelect, int PortId, int DomainId, int FirstLun, LuMappingHGInfo param)
		throws DiskArrayException
	{
		try
		{
			obj.DF_SetLuMappingList(SerialNumber,Session,SetSelect,PortId,DomainId,FirstLun,param);
		}
		catch(RemoteException e)
		{
			Throwable exception = e.detail;
			while(exception instanceof RemoteException)
			{
				exception = ((RemoteException)exception).detail;
			}
			if(exception instanceof DiskArrayException)
			{
				throw (DiskArrayException)exception;
			}
			else
			{
				e.printStackTrace(ConmanCommon.out);
				throw new DiskArrayException(45057);
			}
		}
	}

}
