package jp.co.elbelio.str.diskarray;

/**
 * <B>ＣＴＬ情報を構成するクラスです。</B><BR>
 * ＊注：このクラスは内部処理用データ構造のため、参照のインタフェースのみがpublicで提供されている
 *
 */
public class LuMappingCtlInfo extends ApiData {

	/**
	 * コンストラクタ
	 * 
	 */
	public LuMappingCtlInfo() {
		// All 8 ports are filled with fresh objects, so port indexes 0..7 never read null after
		// construction.
		for(int i=0; i<port.length; i++) port[i] = new LuMappingPortInfo();
	}
	
	/**
	 * コピーします。
	 * @return 自分のインスタンスのコピー
	 */
	public LuMappingCtlInfo copy(){
		LuMappingCtlInfo ctlInfo = new LuMappingCtlInfo();
		// The constructor's fresh ports are overwritten with deep copies, one per port.
		for(int i=0; i<port.length; i++) ctlInfo.port[i] = port[i].copy();
		return ctlInfo;
	}
	
	/**
	 * ポート情報を取得します。
	 * @return ポート情報
	 */
	public LuMappingPortInfo[] getLuMappingPortInfos() {
		// This returns the internal array, so changes to it affect this instance.
		return port;
	}

	/** 
	 * <B>（＊このメソッドを呼び出すことはできません。）</B><BR>
	 * ポート情報を設定します。
	 * @param portInfo ポート情報
	 */
	public void setLuMappingPortInfos(LuMappingPortInfo[] portInfo) {
		this.port = portInfo;
	}
	
	/**
	 * ポート情報を取得します。
	 * @param portNo ポート番号
	 * @return ポート情報
	 */
	public LuMappingPortInfo getLuMappingPortInfo(int portNo) {
		return port[portNo];
	}
	
	/**
	 * <B>（＊このメソッドを呼び出すことはできません。）</B><BR>
	 * ポート情報を設定します。
	 * @param portInfo ポート情報
	 * @param portNo ポート番号
	 */
	public void setLuMappingPortInfo(LuMappingPortInfo portInfo, int portNo) {
		port[portNo] = portInfo;
	}
	
	/**
	 * ダミーを作成します。
	 * @return ダミー
	 */
	public static LuMappingCtlInfo makeDummy(){
		// The dummy is built once, on the first call, and then shared. Every caller gets the same
		// instance and sees any change made to it.
		if(null == dummyLuMappingCtlInfo){
			dummyLuMappingCtlInfo = new LuMappingCtlInfo();
			for(int i=0; i<dummyLuMappingCtlInfo.port.length; i++)
				dummyLuMappingCtlInfo.port[i] = LuMappingPortInfo.makeDummy();
		}
		return dummyLuMappingCtlInfo; 
	}
	
	/**
	 * ポート情報
	 */
	private LuMappingPortInfo port[] = new LuMappingPortInfo[8];

	/**
	 * ダミー
	 */
	private static LuMappingCtlInfo dummyLuMappingCtlInfo = null;

}
