package jp.co.elbelio.str.diskarray;

/**
 * This class represents detail user information<br>
 *  * <br>
 * You won't need to instantiate this class in users prgrams.<br>
 */
public class DFAccountInfo extends ApiData {

	/**
	 * Values for modify_session.
	 */
	public static final int DFSESSION_MODIFY_EXIST	= 1;
	public static final int DFSESSION_MODIFY_NONE	= 0;

	private DFAccountBaseInfo account_base_info;
	private int number_session;												// session count
	private int modify_session;												// modify session has already exist or not
	
	/**
	 * The base info is created here because copy() and makeDummy dereference it without a null
	 * check. A null set through setAccountBaseInfo makes both throw NullPointerException.
	 */
	public DFAccountInfo() {
		account_base_info = new DFAccountBaseInfo();
	}
	
	/**
	 * The base info is copied through its own copy(), so editing the new account does not change
	 * the original.
	 */
	public DFAccountInfo copy() {
		DFAccountInfo newObj = new DFAccountInfo();
		newObj.account_base_info = this.account_base_info.copy();
		newObj.number_session = this.number_session;
		newObj.modify_session = this.modify_session;
		return newObj;
	}

	/**
	 * set DFAccountBaseInfo
	 * @param accountBaseInfo DFAccountBaseInfo
	 */
	public void setAccountBaseInfo(DFAccountBaseInfo accountBaseInfo) {
		// Stores the given reference, not a copy.
		account_base_info = accountBaseInfo;
	}

	/**
	 * get DFAccountBaseInfo
	 * @return DFAccountBaseInfo
	 */
	public DFAccountBaseInfo getAccountBaseInfo() { return account_base_info;}
	
	/**
	 * set count of session
	 * @param numberSession Session count 
	 */
	public void setNumberSession(int numberSession) {
		number_session = numberSession;
	}

	/**
	 * get count of session
	 * @return Number Session count 
	 */
	public int getNumberSession() { return number_session;}
	
	/**
	 * set whether modify session has already exist or not
	 * @param modifySession 1:modify session has already exist 0:modify session does not exist
	 */
	public void setModifySession(int modifySession) {
		modify_session = modifySession;
	}

	/**
	 * get whether modify session has already exist or not
	 * @return Modify Session 
	 */
	public int getModifySession() { return modify_session;}

	//----------------------------------------------------------------------
	//	for Dummy
	//----------------------------------------------------------------------
	static DFAccountInfo dummy;

	/**
	 * Hands the existing base info to DFAccountBaseInfo as its dummy, which rewrites it in place
	 * and returns the same reference. Requires a non-null dummy holding a non-null base info. ver
	 * 0 gives 1 session with a modify session, ver 1 gives 3 sessions without one, and any other
	 * ver gives none.
	 */
	static DFAccountInfo makeDummy(int ver) {
		switch(ver) {
			case 0 :
				DFAccountBaseInfo.setDummy(dummy.account_base_info);
				dummy.account_base_info = DFAccountBaseInfo.makeDummy(ver);
				dummy.number_session = 1;
				dummy.modify_session = 1;
				break;
				
			case 1 :
				DFAccountBaseInfo.setDummy(dummy.account_base_info);
				dummy.account_base_info = DFAccountBaseInfo.makeDummy(ver);
				dummy.number_session = 3;
				dummy.modify_session = 0;
				break;

			default :
				DFAccountBaseInfo.setDummy(dummy.account_base_info);
				dummy.account_base_info = DFAccountBaseInfo.makeDummy(ver);
				dummy.number_session = 0;
				dummy.modify_session = 0;
				break;
		}
		return dummy;
	}

	static void setDummy(DFAccountInfo obj) {
		dummy = obj;
	}
}
