/*
 * Groups the per-port iSCSI access-path entries of one controller in an array that starts with two
 * default port objects. Ports are read and replaced by index or as a whole array, and copy builds
 * a new object with a copied entry for each port.
 */
package jp.co.elbelio.str.diskarray;

/**
 * アクセスパス（iSCSI）のCTLごとの保持クラスです。
 * @hide
 */
public class AutoMigration2AccessPathDFiSCSICTLInfo extends ApiData{
	/**
	 * Starts at length 2; setPort(array) can swap in an array of any length.
	 */
	private AutoMigration2AccessPathDFiSCSIPortInfo[] port = new AutoMigration2AccessPathDFiSCSIPortInfo[2];


	/**
	 * オブジェクトの初期化をします。
	 */
	public AutoMigration2AccessPathDFiSCSICTLInfo() {
		super();
		for(int i=0; i<2; i++){
			// Fills both slots, so getPort(0) and getPort(1) on a new object never return null.
			port[i] = new AutoMigration2AccessPathDFiSCSIPortInfo();
		}
	}

	/**
	 * 各ポートの情報を取得します<br>
	 * @return アクセスパスのポート定義情報(配列のサイズは2)
	 */
	public AutoMigration2AccessPathDFiSCSIPortInfo[] getPort() {
		return port;
	}

	/**
	 * 各ポートの情報を設定します<br>
	 * @param port アクセスパスのポート定義情報
	 */
	public void setPort(AutoMigration2AccessPathDFiSCSIPortInfo[] port) {
		// Keeps the caller's array itself, so later changes to that array show up here.
		this.port = port;
	}

	/**
	 * 指定ポートの情報を取得します<br>
	 * @param index ポート番号
	 * @return アクセスパスのポート定義情報
	 */
	public AutoMigration2AccessPathDFiSCSIPortInfo getPort(int index){
		// Index outside the array, such as 2 on the default array, throws
		// ArrayIndexOutOfBoundsException.
		return port[index];
	}

	/**
	 * 指定ポートの情報を設定する<br>
	 * @param index ポート番号
	 * @param port アクセスパスのポート定義情報
	 */
	public void setPort(int index, AutoMigration2AccessPathDFiSCSIPortInfo port){
		this.port[index] = port;
	}

	/**
	 * 現在のオブジェクトのインスタンスを コピーして生成します。
	 * @return AutoMigration2AccessPathDFiSCSICTLInfoオブジェクト
	 */
	public AutoMigration2AccessPathDFiSCSICTLInfo copy(){
		AutoMigration2AccessPathDFiSCSICTLInfo copy = new AutoMigration2AccessPathDFiSCSICTLInfo();
		// Grows the copy's array only when the source is longer; a one-port source leaves
		// copy.port[1] as a fresh default.
		if( copy.port.length < port.length ){
			copy.port = new AutoMigration2AccessPathDFiSCSIPortInfo[port.length];
		}

		for(int i=0; i<port.length; i++){
			// Copies each entry through its own copy method; a null entry throws
			// NullPointerException here.
			copy.port[i] = port[i].copy();
		}
		return copy;
	}
}
