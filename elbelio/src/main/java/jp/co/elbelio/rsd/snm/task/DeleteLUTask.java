package jp.co.elbelio.rsd.snm.task;

import jp.co.elbelio.rsd.snm.bean.LogicalUnitBean;
import jp.co.elbelio.rsd.snm.common.SNMException;
import jp.co.elbelio.rsd.snm.common.SNMMgrLogger;
import jp.co.elbelio.rsd.snm.controller.LogicalUnitController;
import jp.co.elbelio.rsd.snm.controller.SubsystemController;
import jp.co.elbelio.rsd.snm.model.SubsystemModel;
import jp.co.elbelio.str.diskarray.StringTools;

/**
 * <p>WEBU Micriad Web System</p>
 * <p>Description: This class keeps processing information for LU delete.</p>
 */
public class DeleteLUTask extends BaseTask
{
	/**
	 * Creates TaskStatus object.
	 * @return created TaskStatus object(BaseTaskStatus)
	 */
	protected BaseTaskStatus createStatus()
	{
		return new DeleteLUTaskStatus();
	}

	/**
	 * Delete process proceeds as follows.<br>
	 * 1,Get controller.<br>
	 * 2,Delete LU.<br>
	 * 3,Refresh.<br>
	 * LU deletion is executed in response retrieving process, and LU has been deleted etc.
	 * is stored in status object.<br>
	 * If a deletion fails, the remaining LUs are not deleted.
	 *
	 */
	public void doTask()
	{
		SNMMgrLogger.printMethodStartMsgLevelLog(this.getClass().getName(), "doTask", null);

		//[1]Defines local variables
		SubsystemModel subModel = null;
		String[] deleteLUArray = (String[])this.param;
		LogicalUnitController logicalUnitCtl = null;
		DeleteLUTaskStatus status = (DeleteLUTaskStatus)this.status;
		LogicalUnitBean compDelLU = null;

		//======================================================================
		//[2]Execution start
		//======================================================================
		try
		{
			SubsystemController subCtl = SubsystemController.getInstance();
			subModel = subCtl.getSubsystemModel(getHssoToken(), getUnitName(), getLocale());

			//------------------------------------
			//[2.1]Get LogicalUnitCtl.
			//------------------------------------
			logicalUnitCtl = subModel.getLogicalUnitController(getLocale());
		}
		catch(SNMException e)
		{
			super.setTaskException(e);
			// Ends before any deletion and before refresh, so compRefresh stays false and errLU
			// stays null.
			return;
		}

		//------------------------------------
		//[2.2]Delete LU.
		//------------------------------------
		for(int i=0; i<deleteLUArray.length; i++)
		{
			// The bean below is built from this converted number, while errLU keeps the string as
			// it was passed in.
			int luNo = StringTools.convertStringToUIntValue(deleteLUArray[i]);

			try
			{
				//Delete LU.
				logicalUnitCtl.deleteLogicalUnit(luNo);
			}
			catch(SNMException e)
			{
				//error information set
				status.setErrLU(deleteLUArray[i]);

				super.setTaskException(e);
				// The break leaves only the loop; the refresh below still runs, so the model shows
				// the LUs deleted before the failure. Example: for {"1","2","3"} with LU 2
				// failing, the deleted list holds LU 1, errLU is "2", and LU 3 is never tried.
				break;
			}

			//Set deleted LU information in status.
			compDelLU = new LogicalUnitBean(luNo, getLocale());
			status.addCompDelLU(compDelLU);
		}

		//The following operation is performed in response retrieving process.
		try
		{
			//==================================================================
			//[2.3]Refresh all data.
			//==================================================================
			subModel.refreshAll();
		}
		catch(SNMException e)
		{
			// A refresh failure is only traced; no task exception is set and compRefresh stays
			// false. An empty LU array skips the loop but still reaches this refresh.
			String sErrorMsg =	"Error(Refresh for Delete LU):" + e.getMessage(getLocale()) + "(" + e.getMsgCode() + ")";
			SNMMgrLogger.printTraceLog(this.getClass().getName(), "doTask", sErrorMsg, SNMMgrLogger.MSG);

			//------------------------------------
			//End of refresh error process
			//------------------------------------
			//On refresh error, only the deletion results gathered so far are kept.
			SNMMgrLogger.printMethodEndMsgLevelLog(this.getClass().getName(), "doTask", void.class);

			//Terminate.
			return;
		}

		//======================================================================
		//[4]Set refresh completion.
		//======================================================================
		//Set refresh completion in status.
		status.setCompRefresh(true);

		//End of processing
		SNMMgrLogger.printMethodEndMsgLevelLog(this.getClass().getName(), "doTask", void.class);
	}

	/**
	 * This method returns null.
	 */
	public String getExclusionErrorMessageID()
	{
		SNMMgrLogger.printMethodStartDebugLevelLog(this.getClass().getName(), "getExclusionErrorMessageID", null);
		SNMMgrLogger.printMethodEndDebugLevelLog(this.getClass().getName(), "getExclusionErrorMessageID", null);
		return null;
	}

	/**
	 * This method returns 0.
	 * @return 0
	 */
	public int getExclusionType()
	{
		SNMMgrLogger.printMethodStartDebugLevelLog(this.getClass().getName(), "getExclusionErrorMessageID", null);
		SNMMgrLogger.printMethodEndDebugLevelLog(this.getClass().getName(), "getExclusionErrorMessageID", new Integer(0));
		return 0;
	}
}
