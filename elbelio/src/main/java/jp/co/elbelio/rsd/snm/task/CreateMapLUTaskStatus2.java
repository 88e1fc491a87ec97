package jp.co.elbelio.rsd.snm.task;

import java.util.ArrayList;
import java.util.List;

import jp.co.elbelio.rsd.snm.bean.ViewMappingLuResultBean;

/**
 * <p>WEBU Micriad Web System</p>
 * <p>Description: Objects with this class have information about end of processing
 * (such as information value to be passed on screen) of createMapLUTask2.</p>
 */
public class CreateMapLUTaskStatus2 extends BaseTaskStatus
{
	/**
	 * Information of the created LU (list of ViewMappingLuResultBean object)
	 */
	List compLUs = new ArrayList();

	/**
	 * Processing status (one of the STATUS_* values)
	 */
	private int status;

	/**
	 * TRUE if refresh has been performed; FALSE if refresh has not been performed
	 */
	boolean compRefresh = false;

	/**
	 * Status value indicating creating RG section
	 */
	public static final int STATUS_RG_CREATING			= 10;

	/**
	 * Status value indicating creating LU section
	 */
	public static final int STATUS_LU_CREATING			= 20;

	/**
	 * Status value indicating formatting LU section
	 */
	public static final int STATUS_LU_FORMAT			= 30;

	/**
	 * Status value indicating creating Host section
	 */
	public static final int STATUS_HOST_CREATING		= 40;

	/**
	 * Status value indicating creating TargetGroup section
	 */
	public static final int STATUS_TG_CREATING			= 45;

	/**
	 * Status value indicating connecting Host section
	 */
	public static final int STATUS_HOST_CONNECTING		= 50;

	/**
	 * Status value indicating connecting TargetGroup section
	 */
	public static final int STATUS_TG_CONNECTING		= 55;

	/**
	 * Status value indicating mapping LU section
	 */
	public static final int STATUS_LU_MAPPING			= 60;


	/**
	 * TRUE if refresh has beeen performed; FALSE if refresh has not been performed
	 */
	public boolean isCompRefresh()
	{
		return compRefresh;
	}


	/**
	 * Sets refresh execution information.
	 * @param compRefresh TRUE if refresh has been performed : boolean
	 */
	public void setCompRefresh(boolean compRefresh)
	{
		this.compRefresh = compRefresh;
	}


	/**
	 * Returns information of the created LU.
	 * @return list of ViewMappingLuResultBean object of created LU : List
	 */
	public List getCompLUs()
	{
		// Returns the list itself, not a copy, so a caller that changes it changes this status;
		// copyStatus gives an independent copy.
		return compLUs;
	}


	/**
	 * Adds information of LU creation completion.
	 * @param createLUinfo information on created LU : ViewMappingLuResultBean
	 */
	public void addCompLU(ViewMappingLuResultBean createLUinfo)
	{
		// Null is not rejected here, but a null entry makes copyStatus throw NullPointerException.
		compLUs.add(createLUinfo);
	}


	/**
	 * Set processing status.
	 * @param status processing status : int
	 */
	public void setStatus(int status)
	{
		// Any int is accepted; nothing checks it against the STATUS_* values (10 to 60).
		this.status = status;
	}


	/**
	 * Returns processing status.
	 *
	 * @return processing status : int
	 */
	public int getStatus()
	{
		return status;
	}


	/**
	 * Copies the contents of this object deeply into the given status object.
	 * @param status copy destination status object
	 */
	protected void copyStatus(BaseTaskStatus status)
	{
		((CreateMapLUTaskStatus2)status).setCompRefresh(this.compRefresh);
		((CreateMapLUTaskStatus2)status).setStatus(this.status);

		// The destination must be a CreateMapLUTaskStatus2, or the casts above throw
		// ClassCastException. Copies are appended to its list, so a destination already holding
		// LUs keeps those as well.
		for (int i = 0; i < compLUs.size(); i++)
		{
			ViewMappingLuResultBean compLU = (ViewMappingLuResultBean)compLUs.get(i);
			// Only the LU number, locale, RG, RAID level and capacity are carried over to the
			// copy.
			ViewMappingLuResultBean copyObj = new ViewMappingLuResultBean(compLU.getLuNumberValue(), compLU.getLocale());
			copyObj.setRgNo(compLU.getRgValue());
			copyObj.setRaidLevel(compLU.getRaidLevel());
			copyObj.setCapacity(compLU.getCapacity());
			((CreateMapLUTaskStatus2)status).addCompLU(copyObj);
		}
	}
}//end class
