/*
 * Holds a port type plus the controller information for two controllers, used as a second form of
 * automatic-migration access path. The constructor fills both controller slots, and copy()
 * duplicates the port type and calls copy() on controller slots 0 and 1.
 */
package jp.co.elbelio.str.diskarray;

/**
 * 自動移行 : ネットワーク ・アクセス・パス
 */
public class AutoMigrationAccessPath2 extends ApiData {
	private int port_type;
	/**
	 * Starts with two default entries; setCtl(array) can swap in an array of another length.
	 */
	private AutoMigration2AccessPathDFiSCSICTLInfo[] ctl
	= new AutoMigration2AccessPathDFiSCSICTLInfo[2];



	public AutoMigrationAccessPath2() {
		for (int i = 0; i < 2; i++) {
			ctl[i] = new AutoMigration2AccessPathDFiSCSICTLInfo();
		}
	}


	/**
	 * DF ポートの CTL 情報を取得する。
	 */
	public AutoMigration2AccessPathDFiSCSICTLInfo[] getCtl() {
		return ctl;
	}


	/**
	 * DF ポートの CTL 情報を設定する。
	 */
	public void setCtl(AutoMigration2AccessPathDFiSCSICTLInfo[] ctl) {
		this.ctl = ctl;
	}


	/**
	 * DF ポートの CTL 情報を設定する。
	 */
	public void setCtl(int index, AutoMigration2AccessPathDFiSCSICTLInfo ctl) {
		this.ctl[index] = ctl;
	}


	/**
	 * DF ポートの CTL 情報を取得する。
	 */
	public AutoMigration2AccessPathDFiSCSICTLInfo getCtl(int index) {
		// No bounds check is made here, so an index out of range throws
		// ArrayIndexOutOfBoundsException.
		return ctl[index];
	}



	/**
	 * ポート種別を取得する。
	 */
	public int getPortType() {
		return port_type;
	}


	/**
	 * ポート種別を設定する。
	 */
	public void setPortType(int port_type) {
		this.port_type = port_type;
	}


	public AutoMigrationAccessPath2 copy() {
		AutoMigrationAccessPath2 obj
		= new AutoMigrationAccessPath2();

		obj.port_type = port_type;

		// Copies only indexes 0 and 1, to match the two slots the new object's constructor made.
		for (int i = 0; i < 2; i++) {
			obj.ctl[i] = ctl[i].copy();
		}

		return obj;
	}
	
}
