/*
 * Holds the host group state of one controller as four port entries, each created empty in the
 * constructor. copy builds a fresh instance and replaces each of its slots with a copy of the
 * matching port entry, so the result shares no port objects with the source. getPort and setPort
 * index the array directly, so valid port IDs are 0 to 3 unless setPorts installs an array of
 * another size.
 */
package jp.co.elbelio.str.diskarray;

/**********************************************************************
 *
 * コントローラ毎のポート別ホストグループ一覧情報を管理
 *
 **********************************************************************/
public class InitHGCtlList extends ApiData {

	/** ホストグループ構造体 **/
	private InitHGPortList[]	port;


	/***************************
	 * コンストラクター
	 ***************************/
	public InitHGCtlList() {
		super();
		//ポート最大数分作成
		port = new InitHGPortList[ 4 ];
		// Every slot is filled here, so getPort on a new instance never returns null.
		for( int ii = 0; ii < port.length; ++ii ){
			port[ii] = new InitHGPortList();
		}
	}
	public InitHGCtlList copy(){
		InitHGCtlList li = new InitHGCtlList();
			// The loop bound comes from the new instance's four slots, not from this instance's
			// array.
			for( int ii = 0; ii < li.port.length; ++ii ){
				li.port[ii]	= this.port[ii].copy();
			}
		return li;
	}

	/***************************
	 * ゲッターセッター
	 ***************************/
	/**
	 * ホストグループ一覧情報を返す。
	 * @return ホストグループ一覧
	 */
	public InitHGPortList[] getPorts() {
		return port;
	}

	/**
	 * ホストグループ一覧情報を設定する。
	 * @param pports ホストグループ一覧
	 */
	public void setPorts(final InitHGPortList[] pports) {
		// The caller's array itself is stored, so changes made through either reference are seen
		// by both.
		port = pports;
	}

	/**
	 * 指定されたポートＩＤのホストグループ一覧情報を返す。
	 *
	 * @param portID ポートＩＤ
	 * @return ホストグループ一覧
	 */
	public InitHGPortList getPort( int portID ) {
		return port[portID];
	}

	/**
	 * 指定されたポートＩＤにホストグループ一覧情報を設定する。
	 * @param plist ホストグループ一覧
	 * @param portID ポートＩＤ
	 */
	public void setPort(final InitHGPortList plist, final int portID) {
		this.port[portID] = plist;
	}

}
