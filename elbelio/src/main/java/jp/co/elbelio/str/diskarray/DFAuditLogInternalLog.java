package jp.co.elbelio.str.diskarray;

/**
 * Holds whether the audit log is also kept in the array's internal log.
 */
public class DFAuditLogInternalLog extends ApiData {

	private int used_internallog;							// 内部ログ使用状態

	// 内部ログ使用状態
	private static final int DFAUDITLOG_INTERNALLOG_NOT_USED = 0;	// 内部ログ非使用
	private static final int DFAUDITLOG_INTERNALLOG_USED = 1;		// 内部ログ使用

	/**
	 * 内部ログ使用状態の設定
	 * 
	 * @param i_used 内部ログ使用状態(0:非使用, 1:使用)
	 */
	public void setUsedInternalLog(int i_used) {
		used_internallog = i_used;
	}

	/**
	 * 内部ログ使用状態の確認
	 * 
	 * @return true: DFAUDITLOG_INTERNALLOG_USED, false: それ以外
	 */
	public boolean isUsedInternalLog() {
		return used_internallog == DFAUDITLOG_INTERNALLOG_USED;
	}

	/**
	 * DFAuditLogInternalLogの複製
	 * 
	 * @return 新しいインスタンス
	 */
	public DFAuditLogInternalLog copy() {
		DFAuditLogInternalLog obj = new DFAuditLogInternalLog();
		obj.used_internallog = used_internallog;
		return obj;
	}

	//----------------------------------------------------------------------
	//	for Dummy
	//----------------------------------------------------------------------
	/**
	 * テスト用のインスタンス(setDummyで設定される)
	 */
	static DFAuditLogInternalLog dummy;

	/**
	 * validityテスト用のインスタンス作成
	 * Marks the instance registered by setDummy as using the internal log.
	 */
	public static DFAuditLogInternalLog makeDummy() {
		if (null == dummy) {
			dummy = new DFAuditLogInternalLog();
		}
		dummy.used_internallog = DFAUDITLOG_INTERNALLOG_USED;
		return dummy;
	}

	/**
	 * dummy作成のためのローカルインスタンスの設定
	 */
	static void setDummy(DFAuditLogInternalLog new_instance) {
		dummy = new_instance;
	}
}
