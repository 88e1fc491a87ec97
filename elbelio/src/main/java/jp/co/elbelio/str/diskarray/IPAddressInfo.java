package jp.co.elbelio.str.diskarray;

/**
 * IPv6対応でのIPアドレスを格納するクラス
 * 
 */
public class IPAddressInfo {
	int octets[];
	/**
	 * Copies the array, so later caller changes do not reach this object. null leaves octets null:
	 * getOctet and setOctet then throw NullPointerException, and the string form is "".
	 */
	public IPAddressInfo(final int[] octets){
		if( null != octets ){
			this.octets = new int[octets.length];
			System.arraycopy(octets, 0, this.octets, 0, octets.length);
		}
	}
	/**
	 * Goes through the constructor, so the copy gets its own array.
	 */
	public IPAddressInfo copy(){
		return new IPAddressInfo(octets);
	}
	/**
	 * IPアドレスの要素値を取得する
	 * @param index 要素番号
	 * @return 要素値
	 */
	public int getOctet(final int index){
		return octets[index];
	}
	/**
	 * IPアドレスの要素値を設定する
	 * @param index 要素番号
	 * @param value 要素値
	 */
	public void setOctet(final int index, final int value){
		octets[index] = value;
	}
	/**
	 * IPアドレスを文字列として取得する<br>
	 * 
	 * 混在時：123.456.789.11.***.***.***<br>
	 * IPv4 ：123.456.789.11<br>
	 * IPv6 :***.***.***<br>
	 * @return IPアドレス
	 */
	public String geIPtAddressString(){
		if( null == octets ) return "";
		String ret = "";
		for(int i=0;i<octets.length;i++){
			if( !ret.equals("")){
				ret = ret + ".";
			}
			ret = ret + String.valueOf(octets[i]);
		}
		return ret;
	}
}
