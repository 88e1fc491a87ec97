package jp.co.elbelio.str.diskarray;

/**
 * ホストグループオプション情報(1コントローラ分)。One HGOptionPortInfo per port.
 */
public class HGOptionCtlInfo extends ApiData {

	/** ポート数 */
	private static final int PORT_MAX = 8;

	private HGOptionPortInfo[] port = new HGOptionPortInfo[PORT_MAX];		// ポート毎の情報

	public HGOptionCtlInfo() {
		for (int i = 0; i < port.length; i++) {
			port[i] = new HGOptionPortInfo();
		}
	}

	/**
	 * コピーメソッド (each port is copied through its own copy())
	 */
	public HGOptionCtlInfo copy() {
		HGOptionCtlInfo obj = new HGOptionCtlInfo();
		for (int i = 0; i < obj.port.length; i++) {
			obj.port[i] = port[i].copy();
		}
		return obj;
	}

	/**
	 * 指定ポートの情報 (the held object, not a copy)
	 * @param index ポート番号(0 ～ 7)
	 */
	public HGOptionPortInfo getHGOptionPortInfo(int index) {
		return port[index];
	}

	/**
	 * ダミーデータを生成します。A new object on every call whose ports all hold the shared
	 * HGOptionPortInfo dummy, so they show the options DF_GetHGOption and DF_SetHGOption use.
	 */
	static HGOptionCtlInfo makeDummy() {
		HGOptionCtlInfo obj = new HGOptionCtlInfo();
		for (int i = 0; i < obj.port.length; i++) {
			obj.port[i] = HGOptionPortInfo.makeDummy();
		}
		return obj;
	}
}
