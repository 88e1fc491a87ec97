package jp.co.elbelio.str.diskarray;

/**
 * <B>ＬＵマッピング用ポート一覧を構成するクラスです。</B><BR>
 * ＊注：このクラスは内部処理用データ構造のため、参照のインタフェースのみがpublicで提供されている
 *
 */
public class LuMappingPortList extends ApiData
    {

	/**
	 * コンストラクタ
	 * 
	 */	
	public LuMappingPortList() {
		
	}

	/**
	 * コンストラクタ
	 * @param option オプション（ホストグループ）
	 * @param mapping_mode マッピングモード
	 * @param port ＬＵマッピング用ポート情報
	 */	
	public LuMappingPortList(int option, int mapping_mode, LuMappingPortInfo port) {
		// Values are stored unchecked. Only exactly HOSTGROUP_ALL_VALID or MAPPING_MODE_ON count
		// as true; any other value reads as false.
		this.option = option;
		this.mapping_mode = mapping_mode;
		this.port = port;
	}

	/**
	 * すべてのホストグループが対象かチェックします。
	 * @return すべてのホストグループが対象（すべて対象：true, 先頭のみ：false）
	 */
	public boolean isAllHGValid(){
		return (HOSTGROUP_ALL_VALID == option);
	}

	/**
	 * マッピングモードがＯｎかチェックします。
	 * @return マッピングモードＯｎ（ＯＮ：true, ＯＦＦ：false）
	 */
	public boolean isMappingModeOn(){
		return (MAPPING_MODE_ON == mapping_mode);
	}

	/**
	 * ＬＵマッピング用ポート情報を取得します。
	 * @return ＬＵマッピング用ポート情報
	 */
	public LuMappingPortInfo getLuMappingPortInfo(){
		// After the no-argument constructor this is null, and option and mapping_mode are 0,
		// meaning HOSTGROUP_ONLY_0 and MAPPING_MODE_OFF.
		return port;
	}

	/**
	 * マッピングモード　ＯＦＦ
	 */

	public static final int MAPPING_MODE_OFF = 0;		

	/**
	 * マッピングモード　ＯＮ
	 */

	public static final int MAPPING_MODE_ON = 1;	
	
	/**
	 * ホストグループ０のみ
	 */

	public static final int HOSTGROUP_ONLY_0 = 0;		

	/**
	 * ホストグループすべて
	 */

	public static final int HOSTGROUP_ALL_VALID = 1;	

	/**
	 * オプション（ホストグループ）
	 */

	private int option;						//!< ホストグループ

	/**
	 * マッピングモード
	 */

	private int mapping_mode;				//!< マッピングモード

	/**
	 * ＬＵマッピング用ポート情報
	 */

	private LuMappingPortInfo port;		//!< ＬＵマッピング用ポート
}
