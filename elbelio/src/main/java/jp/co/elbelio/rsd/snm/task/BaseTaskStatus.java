package jp.co.elbelio.rsd.snm.task;

import jp.co.elbelio.rsd.snm.common.SNMException;

/***************************************************************************
 * An abstract class for a status information for processing task
 * 
 *  Keywords(Search Key)  : BaseTaskStatus
 *  
***************************************************************************/
public abstract class BaseTaskStatus{

	/* **************************************
	 *    Constant declaration.
	 * **************************************/
	public static final int INITIAL					= 0;		/** Task Initial **/
	public static final int RUNNING					= 100;		/** Task running **/
	public static final int FINISHED_NORMALLY		= 200;		/** Task Finished Normally **/
	public static final int FINISHED_WARNING		= 210;		/** Task Finished with warning**/
	public static final int CANCEL					= 220;		/** Task Cancel **/
	public static final int EXCEPTION				= 300;		/** Task Finished with error **/

	/* **************************************
	 *    Field declaration.
	 * **************************************/
	private int runStatus;										/** Run Status **/
	private SNMException taskException = null;					/** Exception of Task **/

	/*=======================================
		 Process for Field variable.
	 =======================================*/
	/*******************************************************************
	 * Getter
	 * 
	 * @return		runStatus(Integer)
	 *******************************************************************/
	public int getRunStatus() {
		// This is 0, the value of INITIAL, until setRunStatus is called.
		return this.runStatus;
	}

	/*******************************************************************
	 * Setter
	 * 
	 * @param		runStatus(Integer)
	 *******************************************************************/
	public void setRunStatus(int runStatus) {
		this.runStatus = runStatus;
	}

	/*******************************************************************
	 * Getter
	 * 
	 * @return		taskException(SNMException)
	 *******************************************************************/
	public SNMException getTaskException() {
		return this.taskException;
	}

	/*******************************************************************
	 * Setter
	 * 
	 * @param		taskException(SNMException)
	 *******************************************************************/
	public void setTaskException(SNMException taskException) {
		this.taskException = taskException;
	}

	/*******************************************************************
	 * @return		copy()
	 *******************************************************************/
	public BaseTaskStatus copy() throws SNMException {
		/* ----------------------------------------
			: Local variable declaration.
		  ----------------------------------------*/
		BaseTaskStatus   status = null;

		/* ----------------------------------------
			: Copy of original instance
			  - Generate New Instance
		  ----------------------------------------*/
		try{
		    // This creates an instance of the concrete subclass, so each subclass needs an
		    // accessible no-argument constructor. Otherwise the failure is wrapped in
		    // SNMException.
		    status = (BaseTaskStatus)Class.forName(this.getClass().getName()).newInstance();
		}catch(ClassNotFoundException e){
	         e.printStackTrace() ;
	         throw new SNMException(e);
		}catch(InstantiationException e){
	         e.printStackTrace() ;
	         throw new SNMException(e);
		}catch(IllegalAccessException e){
	         e.printStackTrace() ;
	         throw new SNMException(e);
		}

		// Base fields are copied directly here. Subclass fields are copied only through
		// copyStatus, which runs last, after these are set.
		status.runStatus = this.runStatus;

		/* ----------------------------------------
			: Function Processing.
			  -clone for taskException.
		  ----------------------------------------*/
		if(this.taskException != null){
			// A null exception stays null in the copy.
			status.taskException = this.taskException.copy();
		}

		/* ----------------------------------------
			: Abstraction Method Processing.
			  -copy status.
		  ----------------------------------------*/
		this.copyStatus(status);

		return status;
	}

	/*******************************************************************
	 * Abstraction Method(copyStatus)
	 * 
	 * @param		status
	 *******************************************************************/
	protected abstract void copyStatus(BaseTaskStatus status);

}
