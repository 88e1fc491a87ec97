package jp.co.elbelio.str.diskarray;

/**
 * Holds whether syslog output is used as a whole, and the settings of each syslog server
 * (DFAuditLogSyslogServer, DFAUDITLOG_SERVER_MAX_COUNT entries).
 */
public class DFAuditLogSyslogServerInfo extends ApiData {

	// syslogサーバ数
	private static final int DFAUDITLOG_SERVER_MAX_COUNT = 2;

	// syslog使用状態
	private static final int DFAUDITLOG_SYSLOG_NOT_USED = 0;		// syslog非使用
	private static final int DFAUDITLOG_SYSLOG_USED = 1;			// syslog使用

	private int used;												// syslog使用状態
	private DFAuditLogSyslogServer[] server = new DFAuditLogSyslogServer[DFAUDITLOG_SERVER_MAX_COUNT];	// syslogサーバ情報

	/**
	 * Constructor. Every server slot is filled with a new DFAuditLogSyslogServer.
	 */
	public DFAuditLogSyslogServerInfo() {
		for (int i = 0; i < DFAUDITLOG_SERVER_MAX_COUNT; i++) {
			server[i] = new DFAuditLogSyslogServer();
		}
	}

	/**
	 * syslog使用状態の設定
	 * 
	 * @param i_used syslog使用状態(0:非使用, 1:使用)
	 */
	public void setUsed(int i_used) {
		used = i_used;
	}

	/**
	 * syslog使用状態の確認
	 * 
	 * @return true: DFAUDITLOG_SYSLOG_USED, false: それ以外
	 */
	public boolean isUsed() {
		return used == DFAUDITLOG_SYSLOG_USED;
	}

	/**
	 * 指定したインデックスのsyslogサーバ情報を返します。
	 * The held object is returned, so changes made through it affect this instance.
	 * 
	 * @param index インデックス(0 ～ DFAUDITLOG_SERVER_MAX_COUNT-1)
	 * @return syslogサーバ情報
	 */
	public DFAuditLogSyslogServer getServer(int index) {
		return server[index];
	}

	/**
	 * 全syslogサーバ情報を返します。
	 * 
	 * @return syslogサーバ情報の配列(held array itself)
	 */
	public DFAuditLogSyslogServer[] getServerAll() {
		return server;
	}

	/**
	 * DFAuditLogSyslogServerInfoの複製
	 * 
	 * @return 新しいインスタンス(each server is copied through its own copy())
	 */
	public DFAuditLogSyslogServerInfo copy() {
		DFAuditLogSyslogServerInfo obj = new DFAuditLogSyslogServerInfo();
		obj.used = used;
		for (int i = 0; i < DFAUDITLOG_SERVER_MAX_COUNT; i++) {
			obj.server[i] = server[i].copy();
		}
		return obj;
	}

	//----------------------------------------------------------------------
	//	for Dummy
	//----------------------------------------------------------------------
	/**
	 * テスト用のインスタンス(setDummyで設定される)
	 */
	static DFAuditLogSyslogServerInfo dummy;

	/**
	 * validityテスト用のインスタンス作成
	 * Fills the instance registered by setDummy: syslog used, and each server slot from
	 * DFAuditLogSyslogServer.makeDummy(index), with the slot's own object registered first.
	 */
	public static DFAuditLogSyslogServerInfo makeDummy() {
		if (null == dummy) {
			dummy = new DFAuditLogSyslogServerInfo();
		}
		dummy.used = DFAUDITLOG_SYSLOG_USED;
		for (int i = 0; i < DFAUDITLOG_SERVER_MAX_COUNT; i++) {
			DFAuditLogSyslogServer.setDummy(dummy.server[i]);
			dummy.server[i] = DFAuditLogSyslogServer.makeDummy(i);
		}
		return dummy;
	}

	/**
	 * dummy作成のためのローカルインスタンスの設定
	 */
	static void setDummy(DFAuditLogSyslogServerInfo new_instance) {
		dummy = new_instance;
	}
}
