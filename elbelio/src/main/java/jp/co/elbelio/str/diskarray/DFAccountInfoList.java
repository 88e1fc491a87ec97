package jp.co.elbelio.str.diskarray;

/**
 * This class represents list of detail user information<br>
 *  * <br>
 * You won't need to instantiate this class in users prgrams.<br>
 */
public class DFAccountInfoList extends ApiData {

	/**
	 * Fixed at 21 slots; the constructor fills each so copy() can call copy() on every slot.
	 */
	public static final int DFACCOUNT_ACCOUNT_MAX_COUNT		= 21;			// User Account Max Count

	private int			regist_account_count;								// registered account count
	private DFAccountInfo	account_info[] = new DFAccountInfo[DFACCOUNT_ACCOUNT_MAX_COUNT];
	
	public DFAccountInfoList() {
		for (int i = 0; i < account_info.length; i++)
			account_info[i] = new DFAccountInfo();
	}
	
	/**
	 * Copies all slots regardless of regist_account_count. Every slot must be non-null, and this
	 * array must hold no more than the 21 entries of the new object's array.
	 */
	public DFAccountInfoList copy() {
		DFAccountInfoList newObj = new DFAccountInfoList();
		newObj.regist_account_count = this.regist_account_count;
		for (int i = 0; i < account_info.length; i++)
			newObj.account_info[i] = this.account_info[i].copy();
		return newObj;
	}

	/**
	 * set count of registered account
	 * @param registAccountCount count of registered account
	 */
	public void setRegistAccountCount(int registAccountCount) {
		regist_account_count = registAccountCount;
	}

	/**
	 * get count of registered account
	 * @return count of registered account
	 */
	public int getRegistAccountCount() { return regist_account_count;}

	/**
	 * set DFAccountInfo[]
	 * @param accountInfo DFAccountInfo[]
	 */
	public void setAccountInfo(DFAccountInfo[] accountInfo) { account_info = accountInfo;}

	/**
	 * get DFAccountInfo[]
	 * @return DFAccountInfo[]
	 */
	public DFAccountInfo[] getAccountInfo() { return account_info;}

	/**
	 * set DFAccountInfo[index]
	 * @param accountInfo DFAccountInfo
	 * @param index index of DFAccountInfo[] 
	 */
	public void setAccountInfo(int index, DFAccountInfo accountInfo) { account_info[index] = accountInfo;}

	/**
	 * get DFAccountInfo[index]
	 * @param index index of DFAccountInfo[] 
	 * @return DFAccountInfo[]
	 */
	public DFAccountInfo getAccountInfo(int index) { return account_info[index];}

	//----------------------------------------------------------------------
	//	for Dummy
	//----------------------------------------------------------------------
	static DFAccountInfoList dummy;

	/**
	 * Creates the list on first use, then rebuilds each counted slot in place from
	 * DFAccountInfo.makeDummy(index). Index 0 becomes the built-in account and 1..19 become
	 * USER1..USER19; the last slot keeps its constructed value.
	 */
	static DFAccountInfoList makeDummy() {

		if(dummy == null) dummy = new DFAccountInfoList();

		// 21 - 1 = 20 registered accounts.
		dummy.regist_account_count = DFACCOUNT_ACCOUNT_MAX_COUNT - 1;
		
		for(int ii = 0; ii < dummy.regist_account_count; ii++) {
			DFAccountInfo.setDummy(dummy.account_info[ii]);
			dummy.account_info[ii] = DFAccountInfo.makeDummy(ii);
		}
		return dummy;
	}
}
