/*
 * Holds the add-LU progress that AddLUTask writes: the sub LU strings united so far, the one that
 * failed, and whether the subsystem refresh finished.
 */
package jp.co.elbelio.rsd.snm.task;

import java.util.ArrayList;
import java.util.List;

/***************************************************************************
 * This class is a Task Status for Add LU.
 * 
 *  Keywords(Search Key) : AddLUTaskStatus
 *  
***************************************************************************/
public class AddLUTaskStatus extends BaseTaskStatus{

	/* **************************************
	 *    Field declaration.
	 * **************************************/
	List<String> compLUNs   = new ArrayList<String>();
	/**
	 * Stays null unless an LU failed to unite.
	 */
	String errLU            = null;
	boolean compRefresh      = false;
	
	public boolean isCompRefresh() {
		return compRefresh;
	}
	
	public void setCompRefresh(boolean compRefresh) {
		this.compRefresh = compRefresh;
	}
	
	/**
	 * Returns the live list itself; the snapshot from BaseTask.getStatus has its own list.
	 */
	public List<String> getCompLUNs() {
		return compLUNs;
	}
	
	public void addCompLU(String compLUN) {
		this.compLUNs.add(compLUN);
	}
	
	public String getErrLU() {
		return errLU;
	}
	
	public void setErrLU(String errLU) {
		this.errLU = errLU;
	}
	
	/**
	 * Called by BaseTaskStatus.copy on a fresh instance of this same class, after runStatus and
	 * the task exception are copied, so the cast holds; the target starts with its own empty list
	 * and each completed LU string is appended to it, so later additions here do not show in the
	 * copy.
	 */
	@Override
	protected void copyStatus(BaseTaskStatus status) {
		/* ------------------------------------
			: Function Processing.
			  -Set compRefresh.
		  ------------------------------------*/
		((AddLUTaskStatus)status).setCompRefresh(this.compRefresh);
		
		/* ------------------------------------
			: Function Processing.
			  -Set errLUN.
		  ------------------------------------*/
		((AddLUTaskStatus)status).setErrLU(this.errLU);
		
		/* ------------------------------------
			: Function Processing.
			  -Set Done Lun Array.
		  ------------------------------------*/
		int compLUNSize = this.compLUNs.size();
		for (int i=0; i<compLUNSize; i++) {
			String compLUN = this.compLUNs.get(i);
			((AddLUTaskStatus)status).addCompLU(compLUN);
		}
	}

}
