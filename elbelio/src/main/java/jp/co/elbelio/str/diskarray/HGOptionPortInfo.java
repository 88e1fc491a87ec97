/*
 * Holds host group option data for one port: a security flag and a fixed array of 255 HGOptionInfo
 * slots, each filled with a fresh object by the constructor. copy builds a new instance and
 * replaces each slot with that slot's own copy. The array getter and setter hand the array itself
 * in and out. makeDummy builds one shared sample instance and keeps it.
 */
package jp.co.elbelio.str.diskarray;

/**
 * ホストグループオプション(1ポート分)情報。
 * 
 */
public class HGOptionPortInfo extends ApiData {
	
	//--------------------------------------------------------
	// メンバ変数
	//--------------------------------------------------------
	private int security = 0;										// HostGroup Security:0->Off,1->On
	private int hg_tg_max_count;
	/**
	 * copy reads this.hg up to the new instance's length of 255, so an array installed by
	 * setHGOptionInfos needs at least 255 elements for copy to work.
	 */
	private HGOptionInfo hg[] = new HGOptionInfo[255];	// 1ポート分のホストグループ

	//--------------------------------------------------------
	// 定数群
	//--------------------------------------------------------

	// ホストグループセキュリティ
	public static final int HOSTGROUP_SECURITY_OFF = 0;			// OFF
	public static final int HOSTGROUP_SECURITY_ON  = 1;			// ON
	
	//--------------------------------------------------------
	// コンストラクタ
	//--------------------------------------------------------
	public HGOptionPortInfo() {
		// Filling every slot means the index getter returns a non-null object until a setter
		// replaces it.
		for(int i = 0; i < hg.length; i++) {
			hg[i] = new HGOptionInfo();
		}
	}
	
	//--------------------------------------------------------
	/**
	 * コピーオペレータ
	 */
	public HGOptionPortInfo copy() {
		HGOptionPortInfo dst_HGOPI = new HGOptionPortInfo();
		dst_HGOPI.security = this.security;
		for( int i = 0 ; i < dst_HGOPI.hg.length ; i++ ) {
			// Overwrites the fresh slots made by the constructor with copies of this instance's
			// slots.
			dst_HGOPI.hg[i] = this.hg[i].copy();
		}
		return dst_HGOPI;
	}
	
	/**
	 * セキュリティをONにしているかどうか
	 * @return ONならtrue
	 */
	public boolean isEnableSecurity() {
		// Only the value 1 counts as on; 0 and any other value give false.
		if( HOSTGROUP_SECURITY_ON == security ) return true;
		return false;
	}
	
	
	/**
	 * メンバ変数getter
	 */
	public HGOptionInfo[] getHGOptionInfos() { return hg; }
	/**
	 * メンバ変数setter
	 */
	public void setHGOptionInfos( HGOptionInfo[] _hg ) { this.hg = _hg; }

	/**
	 * 引数インデックスでメンバ変数getter
	 */
	public HGOptionInfo getHGOptionInfo(int _index){return this.hg[_index];}

	/**
	 * 引数インデックスでメンバ変数setter
	 */
	public void setHGOptionInfo(HGOptionInfo _hgOptInfo,int _index){this.hg[_index] = _hgOptInfo;}

	
	
	//--------------------------------------------------------
	// ダミーデータ
	//--------------------------------------------------------
	
	private static HGOptionPortInfo dummyHGOptionPortInfo;
	public static HGOptionPortInfo makeDummy() {
		// Created on the first call and returned on every later call, so all callers share, and
		// can modify, the same instance. Its slot array comes from HGOptionInfo.makeDummy instead
		// of the constructor's slots.
		if( null == dummyHGOptionPortInfo ) {
			dummyHGOptionPortInfo = new HGOptionPortInfo();
			dummyHGOptionPortInfo.hg = HGOptionInfo.makeDummy();
		}
		return dummyHGOptionPortInfo;
	}

}
