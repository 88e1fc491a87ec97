/*
 * Holds the remote-array controller's port settings for an automatic-migration remote path: an
 * array of port entries, with one default entry per slot built by the constructor. Callers read
 * and replace ports by index or as a whole array, and copy() produces an independent duplicate.
 */
package jp.co.elbelio.str.diskarray;

/**
 * 自動移行 : リモートパスの、リモートアレイの制御処理
 */
public class AutoMigration2RemotePathDFiSCSICTLInfo extends ApiData {
	/**
	 * Starts at length 2, but setPort(array) may replace it with an array of any length.
	 */
	private AutoMigration2RemotePathDFiSCSIPortInfo[] port
	= new AutoMigration2RemotePathDFiSCSIPortInfo[2];



	public AutoMigration2RemotePathDFiSCSICTLInfo() {
		for (int i = 0; i < 2; i++) {
			port[i] = new AutoMigration2RemotePathDFiSCSIPortInfo();
		}
	}


	/**
	 * ポート情報を取得する。
	 */
	public AutoMigration2RemotePathDFiSCSIPortInfo[] getPort() {
		return port;
	}


	/**
	 * ポート情報を設定する。
	 */
	public void setPort(AutoMigration2RemotePathDFiSCSIPortInfo[] port) {
		// Stores the caller's array itself, so later changes to that array are seen here.
		this.port = port;
	}


	/**
	 * ポート情報を設定する。
	 */
	public void setPort(int index, AutoMigration2RemotePathDFiSCSIPortInfo port) {
		this.port[index] = port;
	}


	/**
	 * ポート情報を取得する。範囲外の場合は null を返す。
	 */
	public AutoMigration2RemotePathDFiSCSIPortInfo getPort(int index) {
		// An index at or past the end yields null instead of an exception.
		if(port.length <= index)
			return null;

		return port[index];
	}




	public AutoMigration2RemotePathDFiSCSICTLInfo copy() {
		AutoMigration2RemotePathDFiSCSICTLInfo obj
		= new AutoMigration2RemotePathDFiSCSICTLInfo();

		// The fresh object always starts with 2 slots; the array grows only when the source is
		// longer. For example, a source of 3 ports gets a new 3-slot array. A source of 1 port
		// copies slot 0 and leaves slot 1 as the constructor's default entry.
		if (obj.port.length < port.length) {
			obj.port = new AutoMigration2RemotePathDFiSCSIPortInfo[port.length];
		}

		for (int i = 0; i < port.length; i++) {
			// Each port is duplicated through its own copy(), so the two objects share no port
			// entries.
			obj.port[i] = port[i].copy();
		}

		return obj;
	}
}
