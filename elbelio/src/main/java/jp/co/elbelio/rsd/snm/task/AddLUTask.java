/*
 * Runs an add-LU job as a background task: processAddLU unites each sub LU from the AddLUParamBean
 * with the main LU, one at a time, through the subsystem's LUNExpansionController, and records
 * progress in an AddLUTaskStatus; doTask then refreshes the subsystem model. Errors from the
 * uniting step go to setTaskException, which also stores them in the status, while a refresh
 * failure is only logged. The status is created by createStatus, which the BaseTask constructor
 * calls, and readers see it through BaseTask.getStatus, which returns a copy.
 */
package jp.co.elbelio.rsd.snm.task;

import jp.co.elbelio.rsd.snm.bean.AddLUParamBean;
import jp.co.elbelio.rsd.snm.common.SNMException;
import jp.co.elbelio.rsd.snm.common.SNMMgrLogger;
import jp.co.elbelio.rsd.snm.controller.LUNExpansionController;
import jp.co.elbelio.rsd.snm.controller.SubsystemController;
import jp.co.elbelio.rsd.snm.controller.UtilityController;
import jp.co.elbelio.rsd.snm.model.SubsystemModel;

/***************************************************************************
 * This class is a Task to add luns.
 * 
 *  Keywords(Search Key) : AddLUTask
 *
***************************************************************************/
public class AddLUTask extends BaseTask{
	
	/* **************************************
	 *    Constant declaration.              
	 * **************************************/
	private final String CLASS_NM = this.getClass().getName();

	/*=======================================
		 Set up and Release
	 =======================================*/
	/*******************************************************************
	 * This is a Method to create the task status.
	 * 
	 * @return		AddLUTaskStatus
	 *******************************************************************/
	@Override
	protected BaseTaskStatus createStatus() {
		// Called from the BaseTask constructor, before this class's field initializers run, so it
		// must not rely on CLASS_NM or any other field of this class.
		return new AddLUTaskStatus();
	}
	
	/*******************************************************************
	 * Adds the LUs and refreshes the subsystem.
	 *******************************************************************/
	@Override
	public void doTask() {
		/* ------------------------------------ 
			: Logger Output
		 ------------------------------------*/
		SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM, "doTask()", null);
		
		/* ------------------------------------ 
			: Function Processing.
			  -Process AddLU.
		 ------------------------------------*/
		try {
			// SNMExceptions from a single sub LU are already recorded inside processAddLU; this
			// catch takes those raised before the loop, such as while getting the controller or
			// converting the main LU number, and the refresh below runs either way.
			processAddLU();
		} catch (SNMException ex) {
			setTaskException(ex);
		}
		
		/* ------------------------------------ 
			: Function Processing.
			  -Refresh subsystem and perform re-evaluating.
		 ------------------------------------*/
		try {
			SubsystemModel subsystem = this.getSubsystemModel();
			// Runs whether or not adding succeeded; a failure here is logged but not stored as the
			// task exception, so it does not replace an error from the add step.
			subsystem.refreshAll();
		} catch (SNMException ex) {
			/* ------------------------------------ 
				: Local variable declaration 
			 ------------------------------------*/
			String traceMsg = "Error(Refresh for Add LU):" + ex.getMessage(getLocale()) + "(" + ex.getMsgCode() + ")";
			
			/* ------------------------------------ 
				: Function Processing 
			 ------------------------------------*/
			SNMMgrLogger.printTraceLog(CLASS_NM, "doTask()", traceMsg, SNMMgrLogger.MSG);
			SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, "doTask()", void.class);
			// Returns before compRefresh is set, so the status keeps compRefresh false when the
			// refresh did not complete.
			return;
		}
		
		/* ------------------------------------ 
			: Function Processing.
			  -Set complete Refresh flag.
		 ------------------------------------*/
		AddLUTaskStatus taskStatus = (AddLUTaskStatus)this.status;
		taskStatus.setCompRefresh(true);
		
		/* ------------------------------------ 
			: Logger Output
		 ------------------------------------*/
		SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, "doTask()", void.class);
	}
	
	/***************************************************************************
	 * This method is also a method to process Add LU.
	 * @param	-
	 * @return  -
	 ***************************************************************************/
	private void processAddLU() throws SNMException{
		/* ------------------------------------ 
			: Logger Output
		 ------------------------------------*/
		SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM, "processAddLU()", null);

		/* ------------------------------------ 
			: Function Processing.
			  -Set param for Add LU.
		 ------------------------------------*/
		LUNExpansionController ctrl = this.getSubsystemModel().getLUNExpansionController(this.locale);
		AddLUParamBean param        = (AddLUParamBean)this.param;
		int mainLun                 = UtilityController.convertStringToUIntValue(param.getLuNo());
		String[] sulbLunArray       = param.getSubLuns();

		AddLUTaskStatus status = (AddLUTaskStatus)this.status;
		/* ------------------------------------ 
			: Function Processing.
			  -Add LUs.
		 ------------------------------------*/
		for (int i=0; i<sulbLunArray.length; i++) {
			try {
				// Each sub LU is converted and united on its own with a one-element array, so a
				// failure is tied to that single LU; e.g. sub LUs {"5","6","7"} failing at "6"
				// leave compLUNs ["5"], errLU "6", and "7" never tried.
				int subLun = UtilityController.convertStringToUIntValue(sulbLunArray[i]);
				int[] subLuns = new int[1];
				subLuns[0] = subLun;
				ctrl.uniteLU(mainLun, subLuns);
			} catch (SNMException ex) {
				status.setErrLU(sulbLunArray[i]);
				super.setTaskException(ex);
				// Stops at the first failure, which also skips the addCompLU call below for the
				// failed LU.
				break;
			}
			// Reached only after uniteLU returned normally.
			status.addCompLU(sulbLunArray[i]);
		}
		
		/* ------------------------------------ 
			: Logger Output
		 ------------------------------------*/
		SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, "processAddLU()", void.class);
	}
	
	/*=======================================
	 Other method
	 =======================================*/
	/*******************************************************************
	 * This method is also an Assuming method of Domain Objects
	 *******************************************************************/
	private SubsystemModel getSubsystemModel() throws SNMException{
		// Looks the model up on each call, using the token, unit name and locale set through the
		// BaseTask setters.
		return SubsystemController.getInstance().getSubsystemModel(getHssoToken(), getUnitName(), getLocale());
	}
	
	@Override
	public String getExclusionErrorMessageID() {
		SNMMgrLogger.printMethodStartDebugLevelLog(getClass().getName(), "getExclusionErrorMessageID", null);
		SNMMgrLogger.printMethodEndDebugLevelLog(getClass().getName(), "getExclusionErrorMessageID", null);
		// Returns no message ID, logging entry and exit at debug level.
		return null;
	}
	
	@Override
	public int getExclusionType() {
		SNMMgrLogger.printMethodStartDebugLevelLog(getClass().getName(), "getExclusionErrorMessageID", null);
		SNMMgrLogger.printMethodEndDebugLevelLog(getClass().getName(), "getExclusionErrorMessageID", new Integer(0));
		// Returns 0 as the exclusion type.
		return 0;
	}
}
