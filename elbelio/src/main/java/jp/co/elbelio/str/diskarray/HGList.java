package jp.co.elbelio.str.diskarray;

/**
 * ホストグループ一覧(DF_GetHGList)。
 * Two controllers, each with HGCtlInfo.PORT_MAX ports of HGPortInfo.HG_MAX host groups.
 */
public class HGList extends ApiData {

	private HGCtlInfo[] ctl = new HGCtlInfo[2];		// コントローラ毎の情報

	public HGList() {
		for (int i = 0; i < ctl.length; i++) {
			ctl[i] = new HGCtlInfo();
		}
	}

	/**
	 * 指定コントローラの情報 (the held object, not a copy)
	 * @param index コントローラ番号(0, 1)
	 */
	public HGCtlInfo getCtl(int index) {
		return ctl[index];
	}

	// -------------------------------------------------------------------------------------//
	// ダミーデータ関連
	// -------------------------------------------------------------------------------------//
	private static HGList dummyHGList = null;

	/**
	 * ダミーデータを生成します。Every port has its own objects, so a host group created on one
	 * port does not show on the others.
	 * @return ダミーデータ(シングルトン)
	 */
	public static HGList makeDummy() {
		if (null == dummyHGList) {
			dummyHGList = new HGList();
			for (int i = 0; i < dummyHGList.ctl.length; i++) {
				dummyHGList.ctl[i] = HGCtlInfo.makeDummy();
			}
		}
		return dummyHGList;
	}
}
