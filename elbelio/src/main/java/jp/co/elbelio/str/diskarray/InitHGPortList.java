package jp.co.elbelio.str.diskarray;

/**********************************************************************
 *
 * ポート毎のホストグループ設定状態の一覧情報を管理
 *
 **********************************************************************/
public class InitHGPortList extends ApiData {

	public static final	byte	HOSTGROUP_NOT_INIT		= 0;	//hg未設定
	public static final	byte	HOSTGROUP_INIT			= 1;	//設定済み


	/** ホストグループ構造体 **/
	private byte[]		hg;


	/***************************
	 * コンストラクター
	 ***************************/
	public InitHGPortList() {
		super();
		//ホストグループ最大数分作成（全てNOT_INITを設定）
		hg = new byte[ 128 ];
		// Java already zeroes new arrays, but this loop ties the start state to HOSTGROUP_NOT_INIT
		// rather than to the literal 0. Valid indexes are 0 to 127.
		for( int ii = 0; ii < hg.length; ++ii ){
			hg[ii] = HOSTGROUP_NOT_INIT;
		}
	}
	public InitHGPortList copy(){
		InitHGPortList li = new InitHGPortList();
			// Copies 128 values by value, so after setHgs the array must hold at least 128
			// entries.
			for( int ii = 0; ii < li.hg.length; ++ii ){
				li.hg[ii] = this.hg[ii];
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
	public byte[] getHgs() {
		return hg;
	}

	/**
	 * ホストグループ一覧情報を設定する。
	 * @param phgs ホストグループ一覧
	 */
	public void setHgs(final byte[] phgs) {
		hg = phgs;
	}

	/**
	 * 指定されたホストグループIDの設定状態を返す。
     *
	 * @param phgID ホストグループID
	 * @return ホストグループの設定
	 */
	public byte getHg( int phgID ) {
		return hg[phgID];
	}

	/**
	 * 指定されたホストグループIDに設定状態を設定する。
     *
	 * @param phg 設定状態
	 * @param phgID ホストグループID
	 */
	public void setHg( final byte phg, final int phgID) {
		this.hg[phgID] = phg;
	}

	/**
	 * ホストグループが設定済みか確認する。
     *
	 * @param index ホストグループID
	 * @return 設定済み
	 */
	public boolean isInit( int index ){
		// Only the exact value HOSTGROUP_INIT counts; any other byte stored through setHg reads as
		// not set.
		return ( HOSTGROUP_INIT == hg[index] ) ? true : false;
	}

	/**
	 * ホストグループの設定状態を設定する。
     *
	 * @param init 設定済み
	 * @param index ホストグループID
	 */
	public void setInit( final boolean init, final int index ){
		hg[index] = ( true == init ) ? HOSTGROUP_INIT : HOSTGROUP_NOT_INIT;
	}


}
