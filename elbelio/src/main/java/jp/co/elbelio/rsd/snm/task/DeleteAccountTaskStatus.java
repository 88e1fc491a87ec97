package jp.co.elbelio.rsd.snm.task;

import java.util.ArrayList;
import java.util.List;

import jp.co.elbelio.rsd.snm.bean.ViewAccountAuthenticationResultBean;

/**
 * <p>WEBU Micriad Web System</p>
 * <p>Description: Objects with this class have information about end of processing
 * (such as information value to be passed on screen) of deleteAccountTask.</p>
 */
public class DeleteAccountTaskStatus extends BaseTaskStatus
{
	/**
	 * Information of deleted account(list of ViewAccountAuthenticationResultBean object)
	 */
	List compDeleteUsers = new ArrayList();

	/**
	 * Has valuse if there is account deleted to the middle
	 */
	String errUser = null;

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
	 * @param compRefresh TRUE if refresh has been performed; FALSE if refresh has not been performed(boolean)
	 */
	public void setCompRefresh(boolean compRefresh)
	{
		this.compRefresh = compRefresh;
	}

	/**
	 * Returns information of deleted account.(ViewAccountAuthenticationResultBean)
	 * @return list of created deleted account(List)
	 */
	public List getCompDeleteUser()
	{
		// Returns the list itself, not a copy; changes made by the caller change this status.
		return compDeleteUsers;
	}

	/**
	 * Adds information of deleted account.(ViewAccountAuthenticationResultBean)
	 * @param compDeleteUser information of deleted account(ViewAccountAuthenticationResultBean)
	 */
	public void addCompDeleteUser(ViewAccountAuthenticationResultBean compDeleteUser)
	{
		compDeleteUsers.add(compDeleteUser);
	}

	/**
	 * Returns error account information.
	 */
	public String getErrUser()
	{
		// Null when no deletion failed, which includes a task that ended before the first
		// deletion.
		return this.errUser;
	}

	/**
	 * Sets error account information.
	 */
	public void setErrUser(String errUser)
	{
		this.errUser = errUser;
	}

	/**
	 * Copies the contents of this object deeply into the given status object.
	 * @param status copy destination status object(BaseTaskStatus)
	 */
	protected void copyStatus(BaseTaskStatus status)
	{
		((DeleteAccountTaskStatus)status).setCompRefresh(this.compRefresh);
		((DeleteAccountTaskStatus)status).setErrUser(this.errUser);

		// The destination must be a DeleteAccountTaskStatus, or the casts above throw
		// ClassCastException. Only the user ID and locale are copied, and copies are appended to
		// any users the destination already holds.
		for(int i=0; i<compDeleteUsers.size(); i++)
		{
			ViewAccountAuthenticationResultBean compDeleteUser = (ViewAccountAuthenticationResultBean)compDeleteUsers.get(i);

			ViewAccountAuthenticationResultBean copyObj = new ViewAccountAuthenticationResultBean(compDeleteUser.getUserID(), compDeleteUser.getLocale());
			((DeleteAccountTaskStatus)status).addCompDeleteUser(copyObj);
		}
	}
} //end class
