package jp.co.elbelio.str.diskarray;

/**
 * ホストグループオプション情報(全体)。
 * The options of every host group of two controllers, with the masks telling which option bits
 * the array supports (support_index) and which are valid in its present configuration
 * (valid_index).
 */
public class HGOption extends ApiData {

	/** 指定ホストグループのみ有効 */
	private static final int HOSTGROUP_ONLY_0 = 0x00;
	/** すべて有効(All Open) */
	private static final int HOSTGROUP_ALL_VALID = 0x01;

	private int hostgroup_valid;												// 指定HostGroupのみ OR すべて有効
	private HGOptionCtlInfo[] ctl = new HGOptionCtlInfo[2];					// コントローラ情報
	private HGOptionValidIndex support_index = new HGOptionValidIndex();		// サポートインデックス
	private HGOptionValidIndex valid_index = new HGOptionValidIndex();		// 有効インデックス

	public HGOption() {
		for (int i = 0; i < ctl.length; i++) {
			ctl[i] = new HGOptionCtlInfo();
		}
	}

	/**
	 * Deep copy of each controller and of both index objects.
	 */
	public HGOption copy() {
		HGOption obj = new HGOption();
		obj.hostgroup_valid = hostgroup_valid;
		for (int i = 0; i < obj.ctl.length; i++) {
			obj.ctl[i] = ctl[i].copy();
		}
		obj.support_index = support_index.copy();
		obj.valid_index = valid_index.copy();
		return obj;
	}

	/**
	 * すべてのホストグループが有効(All Open)であればtrue、指定HostGroupのみであればfalse
	 */
	public boolean isAllHostGroupValid() {
		return HOSTGROUP_ALL_VALID == hostgroup_valid;
	}

	/**
	 * 指定コントローラの情報 (the held object, not a copy)
	 * @param index コントローラ番号(0, 1)
	 */
	public HGOptionCtlInfo getHGOptionCtlInfo(int index) {
		return ctl[index];
	}

	/** サポートインデックス(装置がサポートするオプションビット) */
	public HGOptionValidIndex getSupport_index() {
		return support_index;
	}

	/** 有効インデックス(現在の構成で有効なオプションビット) */
	public HGOptionValidIndex getValid_index() {
		return valid_index;
	}

	// -------------------------------------------------------------------------------------//
	// ダミーデータ関連
	// -------------------------------------------------------------------------------------//
	private static HGOption dummyHGOption = null;

	/**
	 * ダミーデータを生成します。Host groups are set individually, both controllers share the
	 * HGOptionCtlInfo dummy, and every option bit of HGOptionList is supported and valid.
	 * @return ダミーデータ(シングルトン)
	 */
	public static HGOption makeDummy() {
		if (null == dummyHGOption) {
			dummyHGOption = new HGOption();
			dummyHGOption.hostgroup_valid = HOSTGROUP_ONLY_0;
			for (int i = 0; i < dummyHGOption.ctl.length; i++) {
				dummyHGOption.ctl[i] = HGOptionCtlInfo.makeDummy();
			}
			dummyHGOption.support_index = HGOptionValidIndex.makeDummy();
			dummyHGOption.valid_index = HGOptionValidIndex.makeDummy();
		}
		return dummyHGOption;
	}

	/**
	 * ダミーデータを設定します。Later makeDummy calls return option itself; null makes the next
	 * call rebuild the dummy.
	 */
	public static void updateDummy(HGOption option) {
		makeDummy();
		dummyHGOption = option;
	}
}
