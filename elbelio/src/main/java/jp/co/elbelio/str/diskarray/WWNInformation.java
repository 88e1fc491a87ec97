package jp.co.elbelio.str.diskarray;

/**
 * WWN(LUNセキュリティ)情報。Whether the option is open, and the permitted WWNs of each port of
 * two controllers.
 */
public class WWNInformation extends ApiData {

	/** オプション有効 */
	private static final int WWN_OPTION_OPEN = 1;

	private int option;										// オプション状態 0:未解錠, 1:解錠
	private WWNCtlInfo[] ctl = new WWNCtlInfo[2];			// コントローラ毎の情報

	public WWNInformation() {
		for (int i = 0; i < ctl.length; i++) {
			ctl[i] = new WWNCtlInfo();
		}
	}

	/**
	 * コピーメソッド (each controller is copied through its own copy())
	 */
	public WWNInformation copy() {
		WWNInformation obj = new WWNInformation();
		obj.option = option;
		for (int i = 0; i < obj.ctl.length; i++) {
			obj.ctl[i] = ctl[i].copy();
		}
		return obj;
	}

	/** オプションが解錠されていればtrue(1のとき) */
	public boolean isOptionOpen() {
		return WWN_OPTION_OPEN == option;
	}

	/**
	 * 指定コントローラの情報 (the held object, not a copy)
	 * @param index コントローラ番号(0, 1)
	 */
	public WWNCtlInfo getWWNCtlInfo(int index) {
		return ctl[index];
	}

	// -------------------------------------------------------------------------------------//
	// ダミーデータ関連
	// -------------------------------------------------------------------------------------//
	private static WWNInformation dummyWWNInformation = null;

	/**
	 * ダミーデータを生成します。The option is open and both controllers hold the shared
	 * WWNCtlInfo dummy.
	 * @return ダミーデータ(シングルトン)
	 */
	public static WWNInformation makeDummy() {
		if (null == dummyWWNInformation) {
			dummyWWNInformation = new WWNInformation();
			dummyWWNInformation.option = WWN_OPTION_OPEN;
			for (int i = 0; i < dummyWWNInformation.ctl.length; i++) {
				dummyWWNInformation.ctl[i] = WWNCtlInfo.makeDummy();
			}
		}
		return dummyWWNInformation;
	}

	/**
	 * ダミーデータを設定します。Later makeDummy calls return wwn itself; null makes the next call
	 * rebuild the dummy.
	 */
	public static void updateDummy(WWNInformation wwn) {
		makeDummy();
		dummyWWNInformation = wwn;
	}
}
