package jp.co.elbelio.rsd.snm.task;

import java.util.Locale;

import jp.co.elbelio.rsd.snm.common.SNMException;
import jp.co.elbelio.rsd.snm.common.SNMMgrLogger;
import jp.co.elbelio.rsd.snm.common.SNMPropertyManager;

/***************************************************************************
 * Base task class for processing which takes some long time 
 * to complete(example ;calculations)
 * 
 *  Keywords(Search Key) : BaseTask
 *  
***************************************************************************/
public abstract class BaseTask{

	/* **************************************
	 *    Constant declaration.
	 * **************************************/
	private static final long    CHECKTIME_UNINITIALIZE	= -1;

	/* **************************************
	 *    Field declaration.
	 * **************************************/

	/** status class **/
	protected BaseTaskStatus   status;

	/** Exception of Task **/
	private SNMException taskException     = null;

	/** HSSOToken **/
	protected String hssoToken;

	/** UnitName **/
	protected String unitName;

	/** Locale **/
	protected Locale locale;

	/** TaskID**/
	protected String taskID;

	/** TimeOut **/
	private long checkTime     = CHECKTIME_UNINITIALIZE;
	/**
	 * The value is in milliseconds, since isTimeOut compares it with differences of
	 * System.currentTimeMillis. It is read from task.timeout, or 30000 by default.
	 */
	private long timeOutTime;

	/** Param. **/
	protected Object param;

	/** StopFlg **/
	private boolean stopFlg = false;

	/** FinishStatus **/
	protected int finishStatus = 200;

	/* **************************************
	 *    Constructor
	 * **************************************/
	/*****************************************************************
	 * Constructor
	 *****************************************************************/
	public BaseTask() {
		/* ------------------------------------ 
			: create status
		 ------------------------------------*/
		this.status = createStatus();

		/* ------------------------------------ 
			: Get timeout value from property
		 ------------------------------------*/
		try {
			// createStatus has already run above, before subclass field initializers, so a
			// subclass must build its status without relying on its own fields. A null,
			// non-numeric or out-of-int-range value makes parseInt throw NumberFormatException,
			// which falls back to the default.
			timeOutTime = Integer.parseInt(SNMPropertyManager.getInstance().getSnmConfinfo().getProperty("task.timeout"));
		} catch (NumberFormatException ex) {
			SNMMgrLogger.printErrorLog(this.getClass().getName(), "initData", ex);
			// The fallback is 30000 ms (30 s). The parse error is logged under the name initData.
			timeOutTime = Integer.parseInt("30000");
		}

		return;
	}

	/*****************************************************************
	 * An abstract method to create status.
	 * 
	 * @return	BaseTaskStatus
	 *****************************************************************/
	protected abstract BaseTaskStatus createStatus();

	/*******************************************************************
	 * Getter
	 * 
	 * @return		status(BaseTaskStatus)
	 *******************************************************************/
	public BaseTaskStatus getStatus() throws SNMException {
		// Callers get a snapshot copy, so later changes by the running task do not show in it and
		// edits to it do not reach the task. This throws SNMException if the status class cannot
		// be instantiated.
		return this.status.copy();
	}

	/*******************************************************************
	 * Setter
	 * 
	 * @param		runStatus
	 *******************************************************************/
	public void setStatus(int runStatus) {
		SNMMgrLogger.printMethodStartDebugLevelLog(this.getClass().getName(), "setStatus", new Object[]{	new Integer(runStatus)});

		// This updates the live status; snapshots taken earlier keep the old value.
		this.status.setRunStatus(runStatus);

		SNMMgrLogger.printMethodEndDebugLevelLog(this.getClass().getName(), "setStatus", void.class);
		return;
	}

	/*******************************************************************
	 * Abstraction Method(DoTask).
	 *******************************************************************/
	public abstract void doTask();

	/*******************************************************************
	 * Abstraction Method Exclusive Type
	 *******************************************************************/
	public abstract int getExclusionType();

	/*******************************************************************
	 * Exception in taskGetter
	 *******************************************************************/
	public SNMException getTaskException() {
		SNMMgrLogger.printMethodStartDebugLevelLog(this.getClass().getName(), "getTaskException", null);
		SNMMgrLogger.printMethodEndDebugLevelLog(this.getClass().getName(), "getTaskException", this.taskException);
		return this.taskException;
	}

	/*******************************************************************
	 * Exception in taskSetter
	 *******************************************************************/
	public void setTaskException(SNMException taskException) {
		SNMMgrLogger.printMethodStartDebugLevelLog(this.getClass().getName(), "setTaskException", new Object[]{	taskException});

		this.taskException = taskException;
		// The exception is mirrored into status so it appears in snapshots from getStatus. A later
		// call overwrites an earlier one.
		this.status.setTaskException(this.taskException);

		SNMMgrLogger.printMethodEndDebugLevelLog(this.getClass().getName(), "setTaskException", void.class);
		return;
	}

	/*******************************************************************
	 * getter of Locale
	 * 
	 * @return		locale(Locale)
	 *******************************************************************/
	public Locale getLocale() {
		SNMMgrLogger.printMethodStartDebugLevelLog(this.getClass().getName(), "getLocale", new Object[0]);
		SNMMgrLogger.printMethodEndDebugLevelLog(this.getClass().getName(), "getLocale", this.locale);
		return this.locale;
	}

	/*******************************************************************
	 * Setter of Locale
	 * 
	 * @param		locale
	 *******************************************************************/
	public void setLocale(Locale locale) {
		SNMMgrLogger.printMethodStartDebugLevelLog(this.getClass().getName(), "setLocale", new Object[]{	locale});

		this.locale = locale;

		SNMMgrLogger.printMethodEndDebugLevelLog(this.getClass().getName(), "setLocale", void.class);
		return;
	}

	/*******************************************************************
	 * Getter of UnitName
	 * 
	 * @return		unitName(String)
	 *******************************************************************/
	public String getUnitName() {
		SNMMgrLogger.printMethodStartDebugLevelLog(this.getClass().getName(), "getUnitName", new Object[0]);
		SNMMgrLogger.printMethodEndDebugLevelLog(this.getClass().getName(), "getUnitName", this.unitName);
		return this.unitName;
	}

	/*******************************************************************
	 * Setter of UnitName
	 * 
	 * @param		unitName(String)
	 *******************************************************************/
	public void setUnitName(String unitName) {
		SNMMgrLogger.printMethodStartDebugLevelLog(this.getClass().getName(), "setUnitName", new Object[]{	unitName});

		this.unitName = unitName;

		SNMMgrLogger.printMethodEndDebugLevelLog(this.getClass().getName(), "setUnitName", void.class);
		return;
	}

	/*******************************************************************
	 * Getter of hssoToken
	 * 
	 * @return		hssoToken(String)
	 *******************************************************************/
	public String getHssoToken() {
		SNMMgrLogger.printMethodStartDebugLevelLog(this.getClass().getName(), "getHssoToken", new Object[0]);
		SNMMgrLogger.printMethodEndDebugLevelLog(this.getClass().getName(), "getHssoToken", this.hssoToken);
		return this.hssoToken;
	}

	/*******************************************************************
	 * Setter of hssoToken
	 * 
	 * @param		hssoToken(String)
	 *******************************************************************/
	public void setHssoToken(String hssoToken) {
		SNMMgrLogger.printMethodStartDebugLevelLog(this.getClass().getName(), "setHssoToken", new Object[]{	hssoToken});

		this.hssoToken = hssoToken;

		SNMMgrLogger.printMethodEndDebugLevelLog(this.getClass().getName(), "setHssoToken", void.class);
		return;
	}

	/**************************************************************************
	 * This method sets time for TimeOut check
	 **************************************************************************/
	public void setTimeOutCheckTime() {
		// This starts the timeout window, and calling it again restarts it.
		checkTime = System.currentTimeMillis();

		return;
	}

	/**************************************************************************
	 * This method checks whether timeout is occurred
	 **************************************************************************/
	public boolean isTimeOut() {
		/* ------------------------------------ 
			: Local variable declaration. 
		 ------------------------------------*/
		long  diff     = 0;
		// This stays false until setTimeOutCheckTime has been called at least once.
		boolean bTimeOut = false;

		/* ------------------------------------ 
			: Judge whether checkTime is initialized,
			  and if you set already
		  ------------------------------------*/
		if (checkTime != CHECKTIME_UNINITIALIZE){
			/* ------------------------------------
				: Get diff between current time and check time 
			  ------------------------------------*/
			long currentTime = System.currentTimeMillis();
			// The comparison below is strict. With a timeout of 30000 and the check set at 1000, a
			// current time of 31000 gives a diff of 30000, which is not yet timed out; at 31001 it
			// is.
			diff = currentTime - this.checkTime;
			/* -------------------------------------
				: Judge whether because of time out or not
			  ------------------------------------*/
			if(this.timeOutTime < diff){
				/* ------------------------------------ 
					: Timeout judgment
				 ------------------------------------*/
				bTimeOut = true;
			}
		}

		return bTimeOut;
	}

	public abstract String getExclusionErrorMessageID();

	/*=======================================
		 Task ID.
	 =======================================*/
	/*******************************************************************
	 * This is a method to get taskID
	 * 
	 * @return		taskID
	 *******************************************************************/
	public String getTaskID() {
		return this.taskID;
	}

	/*******************************************************************
	 * This is a method to set TaskID.
	 * 
	 * @param		taskID
	 *******************************************************************/
	public void setTaskID(String taskID) {
		SNMMgrLogger.printMethodStartDebugLevelLog(this.getClass().getName(), "setTaskID", new Object[]{	taskID});

		this.taskID = taskID;

		SNMMgrLogger.printMethodEndDebugLevelLog(this.getClass().getName(), "setTaskID", void.class);
		return;
	} 


	/*=======================================
	 set Param.
	 =======================================*/
	/*******************************************************************
	 * This is a method to set param
	 * 
	 * @param		param
	 *******************************************************************/
	public void setParam(Object param) {
		// The object is stored as given. Subclasses cast it to their own bean type in doTask.
		this.param = param;
	}

	/*=======================================
		 stopFlg
	 =======================================*/
	/*******************************************************************
	 * This is a method to get stopFlg
	 * 
	 * @return		stopFlg
	 *******************************************************************/
	public boolean isStopFlg() {
		return this.stopFlg;
	}
	/*******************************************************************
	 * This is a method to set stopFlg.
	 * 
	 * @param		stopFlg
	 *******************************************************************/
	public void setStopFlg(boolean stopFlg) {
		this.stopFlg = stopFlg;
	}

	/*=======================================
	 finishStatus
	 =======================================*/
	/*******************************************************************
	 * This is a method to get finishStatus
	 * 
	 * @return		finishStatus
	 *******************************************************************/
	public int getFinishStatus() {
		// This defaults to 200, the value of BaseTaskStatus.FINISHED_NORMALLY.
		return finishStatus;
	}
	/*******************************************************************
	 * This is a method to set finishStatus.
	 * 
	 * @param		finishStatus
	 *******************************************************************/
	public void setFinishStatus(int finishStatus) {
		this.finishStatus = finishStatus;
	}

}
