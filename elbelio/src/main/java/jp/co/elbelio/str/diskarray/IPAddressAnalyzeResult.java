/*
 * Carries the outcome of an address analysis: a result code, the detected address kind and the
 * reformatted address, with copy duplicating all three fields into a new object. The boolean
 * helpers compare those fields with the class constants.
 */
package jp.co.elbelio.str.diskarray;

public class IPAddressAnalyzeResult extends ApiData {
	// IPv6対応でのアドレス解析結果
	public static final int IP_ADDRESS_ANALYZE_OK   =  0; // 正常
	public static final int IP_ADDRESS_ANALYZE_NG   =  1; // 異常
	public static final int IP_ADDRESS_TYPE_HOSTNAME        =  1;    // ホスト名
	public static final int IP_ADDRESS_TYPE_IPV4            =  2;    // IPv4アドレス
	public static final int IP_ADDRESS_TYPE_IPV6            =  3;    // IPv6アドレス

	public static final int DFAPI_HOST_NAME_MAX = 256; // IPアドレス最大長

	private int result; // IPアドレス解析処理結果
	private int ipaddresstype; // 解析対象のIPアドレスの種別
	private String uniform_ip = ""; // 整形後のIPアドレス

	public IPAddressAnalyzeResult(){

	}
    public IPAddressAnalyzeResult copy(){
        IPAddressAnalyzeResult return_class = new IPAddressAnalyzeResult();
        return_class.result = result;
        return_class.ipaddresstype = ipaddresstype;
        return_class.uniform_ip = uniform_ip;
        return return_class;
    }
	/**
	 * 実行結果を取得する
	 * @return IPアドレス解析処理結果
	 */
	public int getResult() {
		return result;
	}
	/**
	 * 実行結果が正常な結果か判断する<br>
	 * @return 結果<br>
	 * 	true:正常な結果の場合<br>
	 */
	public boolean isResultOK() {
		// Only result 0 counts as OK; 1 and any other value give false.
		return ((result == IP_ADDRESS_ANALYZE_OK) ? true: false);
	}
	/**
	 * 解析対象のIPアドレスの種別を取得する
	 * @return 問い合わせ先のアドレスの種別
	 */
	public int getIPAddressType() {
		return ipaddresstype;
	}
	/**
	 * 解析結果がホスト名か判断する<br>
	 * @return 結果<br>
	 * 	true:ホスト名の場合<br>
	 */
	public boolean isIPAddressTypeHostName() {
		// Exactly one of the three type checks is true for types 1 to 3; for any other value, such
		// as the default 0, all three return false.
		return ((ipaddresstype == IP_ADDRESS_TYPE_HOSTNAME) ? true: false);
	}
	/**
	 * 解析結果がIPv4アドレス形式か判断する<br>
	 * @return 結果<br>
	 * 	true:IPv4形式の場合<br>
	 */
	public boolean isIPAddressTypeIPv4() {
		return ((ipaddresstype == IP_ADDRESS_TYPE_IPV4) ? true: false);
	}
	/**
	 * 解析結果がIPv6アドレス形式か判断する<br>
	 * @return 結果<br>
	 * 	true:IPv6形式の場合<br>
	 */
	public boolean isIPAddressTypeIPv6() {
		return ((ipaddresstype == IP_ADDRESS_TYPE_IPV6) ? true: false);
	}
	/**
	 * 整形後のIPアドレスを取得する
	 * @return 整形後のアドレス
	 */
	public String getUniformIP() {
		// Starts as an empty string, so a result that was never filled returns "" rather than
		// null.
		return uniform_ip;
	}
}
