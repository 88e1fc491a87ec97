/*
 * Keeps two int bit masks, one for each port block; setAllPort() sets both masks to -1, which
 * turns on every bit.
 */
package jp.co.elbelio.str.diskarray;

/**
 * <B>ＬＵのポート割り当て指定情報を構成するクラスです。</B><BR>
 * ＊注：このクラスは内部処理用データ構造のため、参照のインタフェースのみがpublicで提供されている
 */
public class LuPortAssignSpecifyInfo extends ApiData
{
	/**
	 * 全ポート指定(-1)
	 */
	public static final int REQUEST_PORT_ALL = -1;

	/**
	 * リクエストポートをすべてON(すべてのポートが対象)にする。
	 * 
	 */
	public void setAllPort(){
		for(int i = 0; i < request_port.length; i++){
			request_port[i] = REQUEST_PORT_ALL;
		}
	}
	/**
	 * リクエストポートを設定します。
	 * @param ch_port_num ブロック番号
	 * @param reserve_port_num ブロック内のポートのビット番号
	 */
	public void setRequestPort(int ch_port_num,int reserve_port_num){
		// This replaces the whole block value rather than OR-ing into it; for example, (1, 3) sets
		// block 1 to 8 and drops its earlier bits.
		request_port[ch_port_num] = 1 << reserve_port_num;
	}
	/**
	 * ブロックごとのリクエストポートのビット情報
	 */
	private int[] request_port={0,0};


}
