/*
 * Holds the outcome of a forced-logout task: the beans of users logged out so far, one error user
 * string and a refresh-done flag. copyStatus passes all three into another ForcedLogoutTaskStatus.
 */
package jp.co.elbelio.rsd.snm.task;

import java.util.ArrayList;
import java.util.List;

import jp.co.elbelio.rsd.snm.bean.ViewAccountAuthenticationResultBean;

/**
 * 強制ログアウト処理ステータス
 */
public class ForcedLogoutTaskStatus extends BaseTaskStatus {

	List compLogoutUsers = new ArrayList();
	
	String errUser = null;
	
	boolean compRefresh = false;

	public boolean isCompRefresh() {
		return compRefresh;
	}

	public void setCompRefresh(boolean compRefresh) {
		this.compRefresh = compRefresh;
	}

	/**
	 * Returns the field itself, so callers that add to this list change this status.
	 */
	public List getCompLogoutUser() {
		return compLogoutUsers;
	}	

	public void addCompLogoutUser(ViewAccountAuthenticationResultBean viewAccountAuthenticationResultBean) {
		compLogoutUsers.add(viewAccountAuthenticationResultBean);
	}
	
	public String getErrUser() {
		return errUser;
	}

	public void setErrUser(String errUser) {
		this.errUser = errUser;
	}

	protected void copyStatus(BaseTaskStatus baseTaskStatus) {

		((ForcedLogoutTaskStatus)baseTaskStatus).setCompRefresh(compRefresh);

		((ForcedLogoutTaskStatus)baseTaskStatus).setErrUser(errUser);
		
		// Each bean is rebuilt from only its user ID and locale, so the target gets new bean
		// objects and later changes to these beans do not reach it.
		for(int i=0; i<compLogoutUsers.size(); i++){
			ViewAccountAuthenticationResultBean bean = (ViewAccountAuthenticationResultBean)compLogoutUsers.get(i);
			ViewAccountAuthenticationResultBean beanCopy = new ViewAccountAuthenticationResultBean(bean.getUserID(), bean.getLocale()); 
			((ForcedLogoutTaskStatus)baseTaskStatus).addCompLogoutUser(beanCopy);
		}
	}

}
