package jp.co.elbelio.rsd.snm.task;

import jp.co.elbelio.rsd.snm.bean.ViewAccountAuthenticationResultBean;
import jp.co.elbelio.rsd.snm.common.SNMException;
import jp.co.elbelio.rsd.snm.common.SNMMgrLogger;
import jp.co.elbelio.rsd.snm.controller.AccountAuthenticationController;
import jp.co.elbelio.rsd.snm.controller.SubsystemController;
import jp.co.elbelio.rsd.snm.model.SubsystemModel;

/**
 * <p>WEBU Micriad Web System</p>
 * <p>Description: This class keeps processing information for account delete.</p>
 */
public class DeleteAccountTask extends BaseTask
{
	//Class name
	private final String CLASS_NM = getClass().getName();

	/**
	 * Returns DeleteAccountTaskStatus object.
	 * @return created DeleteAccountTaskStatus object : BaseTaskStatus
	 */
	protected BaseTaskStatus createStatus()
	{
		return new DeleteAccountTaskStatus();
	}

	/**
	 * Executes account delete process.<br>
	 * Deletion process is performed in response retrieving process, and user information
	 * of deletion completion and storage that delete cannot be performed in status object.
	 */
	public void doTask()
	{
		SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM, "doTask()", null);

		//Get user ID to delete from unified parameter.
		String[] userIDArray = (String[])this.param;
		//status store information will be obtained.
		DeleteAccountTaskStatus status = (DeleteAccountTaskStatus)this.status;
		//model, controller will be obtained.
		SubsystemModel subModel = null;
		AccountAuthenticationController accountAuthenticationCtl = null;

		try
		{
			SubsystemController subCtl = SubsystemController.getInstance();
			subModel = subCtl.getSubsystemModel(getHssoToken(), getUnitName(), getLocale());
			accountAuthenticationCtl = subModel.getAccountAuthenticationController(getLocale());
		}
		catch (SNMException e)
		{
			// A failure here ends the task before any deletion or refresh, so compRefresh stays
			// false and errUser stays null.
			super.setTaskException(e);

			SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, "doTask()", void.class);
			return;
		}

		//Delete user with accountAuthenticationCtl one by one.
		for (int i = 0; i < userIDArray.length; i++)
		{
			//user delete
			try
			{
				// The first failure stops the loop. Users before it are recorded as deleted, the
				// failing ID goes to errUser, and later IDs are never tried. Example: for
				// {"a","b","c"} with "b" failing, the result is deleted {"a"}, errUser "b", and
				// "c" untouched.
				accountAuthenticationCtl.deleteAccount(userIDArray[i]);
			}
			catch (SNMException e)
			{
				//Set use ID in error information of task status.
				status.setErrUser(userIDArray[i]);
				super.setTaskException(e);

				//end of process
				break;
			}

			//Add delete complete information to task status object.
			status.addCompDeleteUser(new ViewAccountAuthenticationResultBean(userIDArray[i], getLocale()));
		} //end for

		//refresh data
		try
		{
			// Refresh runs even after a failed deletion, so the model shows the users removed
			// before the failure. An empty array skips the loop but still refreshes.
			subModel.refreshAll();
		}
		catch (SNMException e)
		{
			// A refresh failure is only traced; no task exception is set and compRefresh stays
			// false.
			String str = "Error(Refresh for DeleteAccount UserID):" + e.getMessage(getLocale()) + "(" + e.getMsgCode() + ")";
			SNMMgrLogger.printTraceLog(CLASS_NM, "doTask()", str, SNMMgrLogger.MSG);
			//exception has no problem to ignore because it is only refresh.

			SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, "doTask()", void.class);
			//end of process
			return;
		}

		//Set refresh complete to task status object.
		status.setCompRefresh(true);

		//end of process
		SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, "doTask()", void.class);
	}

	/**
	 * This method returns null.
	 */
	public String getExclusionErrorMessageID()
	{
		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "getExclusionErrorMessageID()", null);
		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "getExclusionErrorMessageID()", void.class);

		return null;
	}

	/**
	 * This method returns 0.
	 * @return 0
	 */
	public int getExclusionType()
	{
		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "getExclusionType()", null);
		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "getExclusionType()", void.class);

		return 0;
	}
} //end class
