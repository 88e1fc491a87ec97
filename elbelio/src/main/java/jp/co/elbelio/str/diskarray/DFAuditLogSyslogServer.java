/*
 * Stores whether an audit-log syslog server is used and its IPv4 address, and exposes the usage as
 * a boolean. copy() builds a separate instance holding both values. makeDummy fills a static
 * instance for validity tests once setDummy has supplied it.
 */
package jp.co.elbelio.str.diskarray;

public class DFAuditLogSyslogServer extends ApiData {

	// DFAuditLogSyslogServer
	private int server_used;						// syslogサーバ使用状態
	private String ip_address = "";					// syslogサーバ IPアドレス(IPv4)

	// syslogサーバ使用状態
	public static final int DFAUDITLOG_SERVER_NOT_USED = 0;	// syslogサーバ非使用
	public static final int DFAUDITLOG_SERVER_USED = 1;			// syslogサーバ使用

	/**
	 * syslogサーバ使用状態の設定
	 * 
	 * @param i_server_used syslogサーバ使用状態
	 */
	public void setServerUsed(
		int i_server_used)
	{
		server_used = i_server_used;
	}

	/**
	 * syslogサーバ使用状態の確認（boolean)
	 * setServerUsed()で設定した値をboolean型で取得する。
	 * 
	 * @return true: DFAUDITLOG_SERVER_USED, false: DFAUDITLOG_SERVER_NOT_USED
	 */
	public boolean isServerUsed()
	{
		// Only the value 1 counts as used; 0, the default before setServerUsed is called, and any
		// other number give false.
		if (server_used == DFAUDITLOG_SERVER_USED)
			return true;
		else
			return false;
	}

	/**
	 * syslogサーバ IPアドレスの設定
	 * 
	 * @param i_ip_address syslogサーバ IPアドレス(IPv4)
	 */
	public void setIPAddress(
		String i_ip_address)
	{
		ip_address = i_ip_address;
	}

	/**
	 * syslogサーバ IPアドレスの確認
	 * setIPAddress()で設定した値を取得する。
	 * 
	 * @return syslogサーバ IPアドレス(IPv4)
	 */
	public String getIPAddress()
	{
		return ip_address;
	}

	/**
	 * DFAuditLogSyslogServerの複製
	 * 
	 * @return 新しいインスタンスを返す。
	 */
	public DFAuditLogSyslogServer copy()
	{
		DFAuditLogSyslogServer dfauditlogsyslogserver = new DFAuditLogSyslogServer();
		dfauditlogsyslogserver.server_used = server_used;
		dfauditlogsyslogserver.ip_address = ip_address;
		return dfauditlogsyslogserver;
	}

	/**
	 * テスト用のインスタンス
	 */
	static DFAuditLogSyslogServer dummy;

	/**
	 * validityテスト用のインスタンス作成
	 */
	public static DFAuditLogSyslogServer makeDummy(
		int list_index)
	{
		// Only indices 0 and 1 are handled; any other index returns the shared dummy with the
		// values it already held.
		switch (list_index) {
		case 0:
			dummy.server_used = DFAUDITLOG_SERVER_USED;
			dummy.ip_address = "192.168.15.111";
			break;
		case 1:
			dummy.server_used = DFAUDITLOG_SERVER_USED;
			dummy.ip_address = "192.168.15.222";
			break;
		}
		return dummy;
	}

	/**
	 * dummy作成のためのローカルインスタンスの設定
	 */
	static void setDummy(
		DFAuditLogSyslogServer new_instance)
	{
		dummy = new_instance;
	}
}
