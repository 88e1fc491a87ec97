package jp.co.elbelio.rsd.snm.task;

import java.io.File;

import jp.co.elbelio.rsd.snm.bean.UpdateMicroprogramTaskBean;
import jp.co.elbelio.rsd.snm.common.FileUtility;
import jp.co.elbelio.rsd.snm.common.SNMException;
import jp.co.elbelio.rsd.snm.common.SNMLoginException;
import jp.co.elbelio.rsd.snm.common.SNMMgrLogger;
import jp.co.elbelio.rsd.snm.controller.MicroProgramController;
import jp.co.elbelio.rsd.snm.controller.SubsystemController;
import jp.co.elbelio.rsd.snm.model.SubsystemModel;

/**
 * <p>WEBU Micriad Web System</p>
 * <p>Description: This class keeps processing information for microprogram download.<br></p>
 */
public class DownloadMicroprogramTask extends BaseTask
{

	//============================================================
	// Class variables
	//============================================================
	/*
	 * CLASS_NM
	 */
	private final String CLASS_NM = this.getClass().getName();
	private static final String DEBUG_SIGN = "-<*>-";
	/**
	 * An interval of 0 seconds is not used as is: getIntervalMillisecond replaces it with
	 * INTERVAL_DEFAULT_MIN (50 ms).
	 */
	public static final int INPUT_INTERVAL_ZERO = 0;

	// Constant value
	// Default download interval (unit::milliseconds)
	private static final int INTERVAL_DEFAULT_MIN = 50;
	/**
	 * Factor from seconds to milliseconds; 5 seconds becomes 5000 ms.
	 */
	private static final int MILLISECOND = 1000;


	/*=============================================================
	 * Constructor
	 *=============================================================*/
	/**
	 * Microprogram download task
	 */
	public DownloadMicroprogramTask()
	{
		// Output log of getting an instance (Debug level)
		SNMMgrLogger.printObjectCreateLog(CLASS_NM, null, SNMMgrLogger.DEBUG);
	}


	/*=============================================================
	 * Public
	 *=============================================================*/
	/**
	 * Microprogram download process proceeds as follows.<br>
	 * 1,Get model and controller.<br>
	 * 2,Get download control information.<br>
	 * 3,Get the number of files to download.<br>
	 * 4,Download the files one by one with the given interval.<br>
	 * 5,Delete the microprogram and the stored directory.
	 */
	public void doTask()
	{
		// Log of method start (Debug level)
		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "doTask()", null);

		//----------------------------------------------------------------------
		// common definition
		//----------------------------------------------------------------------
		//status store information will be obtained.
		UpdateMicroprogramTaskStatus status = (UpdateMicroprogramTaskStatus)this.status;
		//Microprogram parameter information
		UpdateMicroprogramTaskBean param = (UpdateMicroprogramTaskBean)this.param;
		SNMMgrLogger.printTraceLog(CLASS_NM, "doTask()", DEBUG_SIGN+"UpdateMicroprogramTaskBean", SNMMgrLogger.DEBUG);
		SNMMgrLogger.printTraceLog(CLASS_NM, "doTask()", DEBUG_SIGN+"    #isCheckVersion()["+param.isCheckVersion()+"]", SNMMgrLogger.DEBUG);
		SNMMgrLogger.printTraceLog(CLASS_NM, "doTask()", DEBUG_SIGN+"    #getInterval()["+param.getInterval()+"]", SNMMgrLogger.DEBUG);
		SNMMgrLogger.printTraceLog(CLASS_NM, "doTask()", DEBUG_SIGN+"    #isCancel()["+param.isCancel()+"]", SNMMgrLogger.DEBUG);
		SNMMgrLogger.printTraceLog(CLASS_NM, "doTask()", DEBUG_SIGN+"    #getStoreddir()["+param.getStoreddir()+"]", SNMMgrLogger.DEBUG);

		//Execution flag
		boolean isExec = !param.isCancel();
		// Version check
		boolean isVersionCheck = param.isCheckVersion();
		// Unit No. (Fixed Value)
		int ctlNum = 0;
		// Wait time between file downloads
		int intervalSec = param.getInterval();
		// Example: 0 gives 50 ms and 3 gives 3000 ms. The same value is also waited after the last
		// file.
		long interval = getIntervalMillisecond(intervalSec);
		// Directory name where decompressed file is stocked
		String storeddir = param.getStoreddir();
		// Both stay null when the model lookup throws; later steps check isExec or snmCtl before
		// using them.
		SubsystemModel subModel = null;
		MicroProgramController snmCtl = null;
		// Microprogram add flag
		int addFlg = -1;
		// Download Maximum Number of Files
		int downLoadMaxCount = -1;

		//----------------------------------------------------------------------
		// Get Model & Controller
		//----------------------------------------------------------------------
		try
		{
			SubsystemController subCtl = SubsystemController.getInstance();
			subModel = subCtl.getSubsystemModel(hssoToken, unitName, getLocale());
		}
		catch(SNMLoginException e)
		{
			//Setting of the exception information
			super.setTaskException(e);
			// Clearing isExec skips every controller step below, but the cleanup at phase 60 still
			// runs and the stored directory is still removed.
			isExec = false;
		}
		catch(SNMException e)
		{
			//Setting of the exception information
			super.setTaskException(e);
			isExec = false;
		}
		//Get Controller
		if (subModel != null)
		{
			// If the lookup failed, snmCtl stays null, so the deletion step guards it with a null
			// check.
			snmCtl = subModel.getMicroProgramController(getLocale());
		}

		// Store preliminary setting value in status.
		status.setInterval(intervalSec);

		//------------------------------------------
		// Get download control information
		//------------------------------------------
		if(isExec)
		{
			// Reached only when the task was not cancelled and the model was found. A cancelled
			// task skips all controller calls, yet still reaches the cleanup at phase 60.
			status.setPhase(30);
			try
			{
				// This flag is passed unchanged to every downloadMicroProgram call. Its initial -1
				// is never sent, because a failure here clears isExec.
				addFlg  = snmCtl.getDownloadCtl();
			}
			catch(SNMException ex)
			{
				//Setting of the exception information
				super.setTaskException(ex);
				isExec = false;
			}
		}

		//------------------------------------------
		// Get download maximum number of files
		//------------------------------------------
		if(isExec)
		{
			status.setPhase(30);
			try
			{
				// If this is 0 or negative, the loop below does not run, but regetDLMicroRevision
				// is still called.
				downLoadMaxCount  = snmCtl.getDownloadCount(ctlNum, storeddir);
			}
			catch(SNMException ex)
			{
				//Setting of the exception information
				super.setTaskException(ex);
				isExec = false;
			}
		}

		//----------------------------------------------------------------------
		// Download collection process
		//----------------------------------------------------------------------
		if(isExec)
		{
			int fileNo = 0;
			status.setPhase(30);
			// downloadCount is set before each file, so it holds the 0-based index of the file in
			// progress. For 3 files it shows 0, 1, 2 and stays at 2 when done, never reaching 3.
			status.setDownLoadMaxCount(downLoadMaxCount);
			try
			{
				while(fileNo < downLoadMaxCount)
				{
					// Download file number state setting
					status.setDownloadCount(fileNo);
					// Download file
					snmCtl.downloadMicroProgram(ctlNum, fileNo, isVersionCheck, addFlg, storeddir);
					// wait() must hold this object's monitor, or it throws
					// IllegalMonitorStateException. A notify on this task ends the wait early.
					synchronized(this)
					{
						// On interrupt, break leaves the download loop, not just the wait. The
						// remaining files are skipped and regetDLMicroRevision still runs.
						try
						{
							// wait
							wait(interval);
						}
						catch(InterruptedException e)
						{
							//Stop downloading on interrupt.
							break;
						}
					}
					// Increase file number
					fileNo++;
				}
				// Subsystem Model Microprogram Acquisition
				subModel.getDFUnit().regetDLMicroRevision();
			}
			catch(SNMException e)
			{
				//Setting of the exception information
				super.setTaskException(e);
				isExec = false;
			}
		}


		//----------------------------------------------------------------------
		// Microprogram deletion process
		//----------------------------------------------------------------------
		status.setPhase(60);
		// Phase 60 always runs, whether or not the download ran or failed. The finally block
		// removes the stored directory even when the controller deletion throws.
		try
		{
			// Microprogram deletion
			if (snmCtl != null)
			{
				snmCtl.deleteMicroProgram(storeddir);
			}
		}
		catch(SNMException e)
		{
			//Setting of the exception information
			super.setTaskException(e);
		}
		finally
		{
			// Directory deletion
			FileUtility.deleteAllPath(storeddir);
		}

		// Log of method end (Debug level)
		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "doTask()", void.class);
	}


	/**
	 * This method returns the exclusion type 3.
	 * @return 3
	 */
	public int getExclusionType()
	{
		// Log of method start (Debug level)
		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "getExclusionType()", null);
		// Exclusive Control Setting
		int exclusiveKind = 3;

		// Log of method end (Debug level)
		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "getExclusionType()", new Integer(exclusiveKind));
		return exclusiveKind;
	}

	/**
	 * return UpdateMicroprogramTaskStatus.
	 * @return UpdateMicroprogramTaskStatus : BaseTaskStatus
	 */
	protected BaseTaskStatus createStatus()
	{
		// Log of method start (Debug level)
		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "createStatus()", null);

		BaseTaskStatus status = new UpdateMicroprogramTaskStatus();

		// Log of method end (Debug level)
		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "createStatus()", status);

		return status;
	}


	//============================================================
	// Property Method
	//============================================================
	/**
	 * Returns the message ID used when exclusion fails.
	 * @return message ID
	 */
	public String getExclusionErrorMessageID()
	{
		// Log of method start (Debug level)
		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "getExclusionErrorMessageID()", null);

		String messageID = "DMEG000012";
		// Log of method end (Debug level)
		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "getExclusionErrorMessageID()", messageID);

		return messageID;
	}


	/**
	 * Get the parent directory of the given path
	 * @param dirPath decompressed working directory path
	 * @return parent directory path : String
	 */
	public String getUnZipDir(String dirPath)
	{
		// Log of method start (Debug level)
		Object[] list = new Object[]{dirPath};
		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "getUnZipDir()", list);

		// getParent() returns null for a path with no parent, and appending a null String adds the
		// text "null". Example: "work/mp/x" gives "work/mp", and "x" gives "null".
		File dir = new File(dirPath);
		StringBuffer traceDirNum =new StringBuffer();
		traceDirNum.append(dir.getParent());

		// Log of method end (Debug level)
		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "getUnZipDir()", traceDirNum.toString());
		return traceDirNum.toString();
	}



	/**
	 * Acquire Download Interval
	 * @param intervalSec Specified interval setting time (sec) : int
	 * @return Interval setting time (ms) : long
	 */
	public long getIntervalMillisecond(int intervalSec)
	{
		//Starting Method Log
		Object[] param = new Object[]{new Integer(intervalSec)};
		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "getIntervalMillisecond()", param);

		// The multiplication below is done in int before widening, so intervalSec must stay at or
		// below 2147483 to give a correct value. A negative value gives a negative timeout, which
		// wait() rejects with IllegalArgumentException.
		long timeTmp = INTERVAL_DEFAULT_MIN;
		//Interval default value conversion (if different from 0 seconds)
		if (intervalSec != INPUT_INTERVAL_ZERO)
		{
			//Millisecond conversion
			timeTmp = (long)(intervalSec*MILLISECOND);
		}

		//Ending method log
		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "getIntervalMillisecond()", new Long(timeTmp));

		return timeTmp;
	}

} //end class
