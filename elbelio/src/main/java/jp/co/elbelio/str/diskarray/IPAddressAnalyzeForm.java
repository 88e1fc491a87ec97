/*
 * Carries the input for an address analysis: the kind of address expected, from the
 * IP_ADDRESS_TYPE constants, and the address text. The setters store values without checking them,
 * and copy makes a new form with the same type and the same string reference, which later setter
 * calls on either object do not affect.
 */
package jp.co.elbelio.str.diskarray;

public class IPAddressAnalyzeForm extends ApiData {
	// IPv6対応での解析対象のIPアドレスの種別
		public static final int IP_ADDRESS_TYPE_UNSPEC          =  0;    // 種別未指定
		public static final int IP_ADDRESS_TYPE_HOSTNAME        =  1;    // ホスト名
		public static final int IP_ADDRESS_TYPE_IPV4            =  2;    // IPv4アドレス
		public static final int IP_ADDRESS_TYPE_IPV6            =  3;    // IPv6アドレス

		public static final int DFAPI_HOST_NAME_MAX = 256; // IPアドレス最大長

		private int check_ipaddresstype; // 解析対象のIPアドレスの種別
		private String ip = ""; // IPアドレス

	public IPAddressAnalyzeForm(){
	}
	public IPAddressAnalyzeForm copy(){
	    IPAddressAnalyzeForm return_class = new IPAddressAnalyzeForm();
	    return_class.check_ipaddresstype = check_ipaddresstype;
	    return_class.ip = ip;
	    return return_class;
	}
	/**
	 * IPアドレスの種別を設定する
	 * @param type IPアドレスの種別（IP_ADDRESS_TYPE_HOSTNAME,IP_ADDRESS_TYPE_IPV4,IP_ADDRESS_TYPE_IPV6）
	 */
	public void setCheckIPAddressType(int type){
		this.check_ipaddresstype = type;
	}
	/**
	 * IPアドレス問い合わせ先アドレスを設定する
	 * @param ip IPアドレス
	 */
	public void setIPAddress(String ip){
		this.ip = ip;
	}
}
