/*
 * Describes one remote port by IP version, address and port number. The object is created with
 * version 0, an empty address and port 0, and copy() duplicates all three fields into a new
 * object.
 */
package jp.co.elbelio.str.diskarray;

/**
 * 自動移行 : リモートパスの、リモートアレイの制御処理(ポート情報)
 */
public class AutoMigration2RemotePathDFiSCSIPortInfo extends ApiData {
	
	public static final int  IPVERSION_IPV4       = 0;
	public static final int  IPVERSION_IPV6       = 1;

	/**
	 * Meant to hold IPVERSION_IPV4 or IPVERSION_IPV6, but the setter accepts any int. The default
	 * 0 equals IPVERSION_IPV4.
	 */
	private int set_ipversion;
	private String ip_address = "";
	private int port_num;

	/**
	 * リモートポートのIPアドレスを取得する。
	 */
	public String getIpAddress() {
		return ip_address;
	}

	/**
	 * リモートポートのIPアドレスを設定する。
	 */
	public void setIpAddress(String ip_address) {
		this.ip_address = ip_address;
	}

	/**
	 * リモート側ポート番号を取得する。
	 */
	public int getPortNum() {
		return port_num;
	}

	/**
	 * リモート側ポート番号を設定する。
	 */
	public void setPortNum(int port_num) {
		this.port_num = port_num;
	}

	/**
	 * リモートポートのIPアドレスバージョンを取得する。
	 */
	public int getSetIPVersion() {
		return set_ipversion;
	}

	/**
	 * リモートポートのIPアドレスバージョンを設定する。
	 */
	public void setSetIPVersion(int set_ipversion) {
		this.set_ipversion = set_ipversion;
	}

	public AutoMigration2RemotePathDFiSCSIPortInfo copy() {

		AutoMigration2RemotePathDFiSCSIPortInfo obj
		= new AutoMigration2RemotePathDFiSCSIPortInfo();

		
		obj.set_ipversion = set_ipversion;
		// Strings are immutable in Java, so sharing the reference gives the same result as copying
		// the text.
		obj.ip_address = ip_address;
		obj.port_num = port_num;

		return obj;
	}
	
	
}
