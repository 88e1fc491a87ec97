/*
 * Holds one port's CHAP settings: a valid flag, a security flag, the user limit and count, and 512
 * user slots that the constructor fills with empty DFiSCSICHAPUserInfo objects. getUserList reads
 * the valid slots into CHAPUserObject entries, setNewUsers writes new users into free slots, and
 * copy duplicates every slot. Both getUserList and setNewUsers scan up to DFUnit.getMaxCHAPUser
 * rather than the array length.
 */
package jp.co.elbelio.str.diskarray;

/**
 * <p>CHAPユーザ情報</p>
 */

public class DFiSCSICHAPUserPortInfo extends ApiData {
		public static final int ISCSI_CHAP_USER_UNDEFINE						= 0;
		public static final int ISCSI_CHAP_USER_DEFINE							= 1;

		public static final int ISCSI_CHAP_INITIATOR_PORT_INVALID				= 0;
		public static final int ISCSI_CHAP_INITIATOR_PORT_VALID					= 1;

		public static final int ISCSI_CHAP_USER_SECURITY_DISABLE				= 0;
		public static final int ISCSI_CHAP_USER_SECURITY_ENABLE					= 1;

		public static final int ISCSI_CHAP_USER_CTRL_NO_CHANGE					= 0;
		public static final int ISCSI_CHAP_USER_CTRL_DELETE						= 2;
		public static final int ISCSI_CHAP_USER_CTRL_ADD_CHANGE					= 3;

	/** コンストラクタ */
	public DFiSCSICHAPUserPortInfo() {
		// The 512-element array comes from the field initializer, which runs before this loop, so
		// every slot is non-null once construction ends.
		for(int cnt = 0; cnt < user.length; cnt++) {
			user[cnt] = new DFiSCSICHAPUserInfo();
		}
	};
	
	private	int			port_valid;
	private	int			security;							/* CHAP認証有効／無効 */
	private	int			user_max_count;					/* CHAPユーザ最大数 */
	private	int			user_count;						/* 設定済みCHAPユーザ数 */
	private	DFiSCSICHAPUserInfo[]	user					= new DFiSCSICHAPUserInfo[512];
	private	CHAPUserObject[]	userObj;
	/**
	 * 指定したCHAP認証ユーザの情報を{@link DFiSCSICHAPUserInfo}で取得します
	 * 
	 * @param index　CHAP認証ユーザを受け取るインデクス。
	 * 
	 * @see #getCHAPUsers()
	 */
	public	DFiSCSICHAPUserInfo	getCHAPUser(int index) {
		return user[index];
	}
	/** すべてのCHAP認証ユーザの情報を{@link DFiSCSICHAPUserInfo}の配列で返します */
	public	DFiSCSICHAPUserInfo[]		getCHAPUsers() {
		return user;
	}
	
	/** CHAP認証を含む情報が有効かどうかを返します*/
	public	boolean	isValid() {
		return ISCSI_CHAP_USER_DEFINE == this.port_valid;
	}

	/** 指定したポートが有効かどうかを示す定数を返します。<br>
	 * @see #ISCSI_CHAP_USER_DEFINE
	 * @see #ISCSI_CHAP_USER_UNDEFINE
	 */
	public int getPortValid() {
		return port_valid;
	}


	/** CHAP認証が有効かどうかを返します */
	public	boolean	isEnableSecurity() {
		return ISCSI_CHAP_USER_SECURITY_ENABLE == this.security;
	}
	
	/** CHAP認証が有効とされているかどうかを示す定数を返します。<br>
	 * @see #ISCSI_CHAP_USER_SECURITY_ENABLE
	 * @see #ISCSI_CHAP_USER_SECURITY_DISABLE
	 */
	public int getSecurity() {
		return this.security;
	}
	
	/** このCHAPユーザがもてるCHAP認証可能ユーザ数の最大値を返します */
	public	int			getUserMaxCount() {
		return user_max_count;
	}
	/** 有効なCHAP認証ユーザの数を返します */
	public	int			getUserCount() {
		return user_count;
	}
	public void	setUserCount(int count) {
		this.user_count = count;
	}
	
	/** 有効なCHAP認証ユーザ情報の配列を返します
	 * @param unit 
	 * 	かならず {@link DFUnit#getMaxCHAPUser()} の値が参照されます。
	 */
	public	CHAPUserObject[] getUserList(DFUnit unit) {
		int count = 0;
		int index = 0;
		// getMaxCHAPUser must not exceed 512, or user[cnt] below throws
		// ArrayIndexOutOfBoundsException.
		final int[] intmp = new int[unit.getMaxCHAPUser()];
		for(int cnt = 0; cnt < unit.getMaxCHAPUser(); cnt++) {
			if(user[cnt].isUserValid())
			{
				intmp[index] = cnt;
				index++;
				count++;
			}
		}
		// Example: with a limit of 4 and valid users in slots 0 and 3, intmp is {0,3,0,0}, count
		// is 2 and result becomes {0,3}.
		int[] result = new int[count];
		System.arraycopy(intmp, 0, result, 0, count);
		// Each call replaces userObj with a new array. Entry cnt carries its slot index, so it
		// matches getCHAPUser(result[cnt]).
		userObj = new CHAPUserObject[count];
		for(int cnt = 0; cnt < count; cnt++) {
			userObj[cnt] = new CHAPUserObject(result[cnt], user[result[cnt]].getUserName(), user[result[cnt]].getSecret(), user[result[cnt]].getTargetNum(unit));
		}
		return userObj;
	}
	
	
	
	/** CHAPユーザの設定を行います。 
	 * @param info　このメソッドに渡されるCHAP認証ユーザ情報は参照渡しで保持されます。
	 * このため、このメソッドを呼び出した後に、渡したCHAP認証ユーザ情報を変更した場合に、
	 * このメソッド引数のパラメタも変更されます。
	 * @param unit　{@link DFUnit#getMaxCHAPUser()} の値がかならず参照されます。
	 */
	public	void			setNewUsers(DFUnit unit , DFiSCSICHAPUserInfo[] info) {
		// Each input user goes into the lowest slot below the limit that is not yet valid. Because
		// that slot is marked valid at once, the next input skips it. If no slot is free, the
		// input is dropped without error, and user_count is left unchanged.
		for(int cnt = 0; cnt < info.length; cnt++) {
			for(int cnt2 = 0; cnt2 < unit.getMaxCHAPUser(); cnt2++) {
				if(!user[cnt2].isUserValid())
				{
					// The slot now holds the caller's object itself, so setUserValid and
					// setCtrlFlag also change the caller's array element.
					user[cnt2] = info[cnt];
					user[cnt2].setUserValid(ISCSI_CHAP_USER_DEFINE);
					user[cnt2].setCtrlFlag(DFiSCSICHAPUserInfo.ISCSI_CHAP_USER_CTRL_ADD_CHANGE);
					break;
				}
			}
		}
	}

	/** オブジェクトのコピーを作成します */
	public	DFiSCSICHAPUserPortInfo	copy() {
		DFiSCSICHAPUserPortInfo tmp = new DFiSCSICHAPUserPortInfo();
		for(int i = 0 ; i < tmp.user.length ; i++) {
			// userObj is not copied, so the copy has no list until getUserList is called on it.
			tmp.user[i]						= this.user[i].copy();
		}
		tmp.port_valid			= this.port_valid;
		tmp.security				= this.security;
		tmp.user_max_count	= this.user_max_count;
		tmp.user_count			= this.user_count;
		return tmp;
	}
	
	/* ------------------------------------------------------------------------ */
	/** ダミーオブジェクトです */
	/* package */ static DFiSCSICHAPUserPortInfo dummy;
	/** ダミーオブジェクトを作成します */
	/* package */ static DFiSCSICHAPUserPortInfo makeDummy() {
		// dummy must already be set through setDummy. This method does not create it, and a null
		// dummy throws NullPointerException. Slots 0 to 9 and 511 get sample users, which matches
		// user_count 11.
		for(int i = 0 ; i < 10 ; i++) {
			DFiSCSICHAPUserInfo.setDummy(dummy.user[i]);
			dummy.user[i]		= DFiSCSICHAPUserInfo.makeDummy(i);
		}
		DFiSCSICHAPUserInfo.setDummy(dummy.user[511]);
		dummy.user[511]
													= DFiSCSICHAPUserInfo.makeDummy(511);
		dummy.port_valid					= ISCSI_CHAP_USER_DEFINE;
		dummy.security						= ISCSI_CHAP_USER_SECURITY_ENABLE;
		dummy.user_max_count			= 512;
		dummy.user_count					= 11;
		return dummy;
	}
	/** ダミーオブジェクトを差し替えるためのインタフェース*/
	/* package */ static	void	setDummy(DFiSCSICHAPUserPortInfo info) {
		dummy = info;
	}
}
