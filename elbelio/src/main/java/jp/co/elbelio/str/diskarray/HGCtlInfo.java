package jp.co.elbelio.str.diskarray;

/**
 * ホストグループ一覧(1コントローラ分)。One HGPortInfo per port.
 */
public class HGCtlInfo extends ApiData {

	/** ポート数 */
	private static final int PORT_MAX = 8;

	private HGPortInfo[] port = new HGPortInfo[PORT_MAX];		// ポート毎の情報

	public HGCtlInfo() {
		for (int i = 0; i < port.length; i++) {
			port[i] = new HGPortInfo();
		}
	}

	/** ポート毎の情報 (the held array itself) */
	public HGPortInfo[] getPorts() {
		return port;
	}

	/**
	 * 指定ポートの情報 (the held object, not a copy)
	 * @param index ポート番号(0 ～ 7)
	 */
	public HGPortInfo getPort(int index) {
		return port[index];
	}

	/**
	 * ダミーデータを生成します。A new object on every call, each port from HGPortInfo.makeDummy.
	 */
	static HGCtlInfo makeDummy() {
		HGCtlInfo obj = new HGCtlInfo();
		for (int i = 0; i < obj.port.length; i++) {
			obj.port[i] = HGPortInfo.makeDummy();
		}
		return obj;
	}
}
