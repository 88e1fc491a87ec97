package jp.co.elbelio.rsd.snm.task;

import java.util.ArrayList;
import java.util.List;

import jp.co.elbelio.rsd.snm.bean.LogicalUnitBean;

/**
 * <p>WEBU Micriad Web System</p>
 * <p>Description: Objects with this class have information about end of processing
 * (such as information value to be passed on screen) of deleteLUTask.</p>
 */
public class DeleteLUTaskStatus extends BaseTaskStatus
{
	/**
	 * Information of the deleted LU (list of LogicalUnitBean object)
	 */
	List compDelLUs = new ArrayList();

	/**
	 * Has valuse if there is LU deleted to the middle
	 */
	String errLU = null;

	/**
	 * TRUE if refresh has been performed; FALSE if refresh has not been performed
	 */
	boolean compRefresh = false;

	/**
	 * TRUE if refresh has beeen performed; FALSE if refresh has not been performed
	 */
	public boolean isCompRefresh()
	{
		return compRefresh;
	}

	/**
	 * Sets refresh execution information.
	 * @param compRefresh TRUE if refresh has been performed; FALSE if refresh has not been performed
	 */
	public void setCompRefresh(boolean compRefresh)
	{
		this.compRefresh = compRefresh;
	}

	/**
	 * Returns information of deleted LU.
	 * @return list of created deleted LU
	 */
	public List getCompDelLUs()
	{
		// Returns the list itself, not a copy; changes made by the caller change this status.
		return compDelLUs;
	}

	/**
	 * Adds information of LU deletion completion.
	 * @param delLU infomation of deleted LU
	 */
	public void addCompDelLU(LogicalUnitBean delLU)
	{
		compDelLUs.add(delLU);
	}

	/**
	 * Has valuse if there is LU deleted to the middle.
	 * @return lu number
	 */
	public String getErrLU()
	{
		// Returns the LU string as given to the task, not the converted number; null when no
		// deletion failed.
		return this.errLU;
	}

	/**
	 * Set information if there is LU deleted to the middle.
	 * @param errLU : lu number
	 */
	public void setErrLU(String errLU)
	{
		this.errLU = errLU;
	}

	/**
	 * Copies the contents of this object deeply into the given status object.
	 * @param status copy destination status object
	 */
	protected void copyStatus(BaseTaskStatus status)
	{
		((DeleteLUTaskStatus)status).setCompRefresh(this.compRefresh);
		((DeleteLUTaskStatus)status).setErrLU(this.errLU);

		// The destination must be a DeleteLUTaskStatus, or the casts above throw
		// ClassCastException. Only the LU number and locale are copied, and copies are appended to
		// any LUs the destination already holds.
		for(int i=0; i<compDelLUs.size(); i++)
		{
			LogicalUnitBean compDelLU = (LogicalUnitBean)compDelLUs.get(i);
			LogicalUnitBean copyObj = new LogicalUnitBean(compDelLU.getLuNumberValue(), compDelLU.getLocale());
			((DeleteLUTaskStatus)status).addCompDelLU(copyObj);
		}
	}
} //end class
