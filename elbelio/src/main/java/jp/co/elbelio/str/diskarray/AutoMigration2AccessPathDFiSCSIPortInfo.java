package jp.co.elbelio.str.diskarray;

/**
 * アクセスパス（iSCSI）のPortごとの保持クラスです。
 * @hide
 */
public class AutoMigration2AccessPathDFiSCSIPortInfo extends ApiData{

	/** IPv4 アドレスの最大長さ */
	public static final int IPV4_ADDRESS_MAX_LEN	= 15;

	/**
	 * Starts as an empty string, so the getter gives "" rather than null until it is set.
	 */
	private String ipv4_address = "";

	/**
	 * IPv4 アドレスを取得します。
	 * @return IPv4 アドレス ("a.b.c.d"形式)、未設定時は空文字列
	 */
	public String getIpv4Address() {
		return ipv4_address;
	}

	/**
	 * IPv4 アドレスを設定します。
	 * @param ipv4_address IPv4 アドレス ("a.b.c.d"形式)
	 */
	public void setIpv4Address(String ipv4_address) {
		this.ipv4_address = ipv4_address;
	}


	/**
	 * 現在のオブジェクトのインスタンスを コピーして生成します。
	 * @return AutoMigration2AccessPathDFiSCSIPortInfoオブジェクト
	 */
	public AutoMigration2AccessPathDFiSCSIPortInfo copy(){
		AutoMigration2AccessPathDFiSCSIPortInfo copy = new AutoMigration2AccessPathDFiSCSIPortInfo();
		// Strings are immutable, so sharing the reference is enough for an independent copy.
		copy.ipv4_address = ipv4_address;
		return copy;
	}
}
