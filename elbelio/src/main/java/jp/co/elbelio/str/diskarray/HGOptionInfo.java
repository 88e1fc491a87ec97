package jp.co.elbelio.str.diskarray;

/**
 * ホストグループオプション情報(1ホストグループ分)。
 * option holds the option 1 bits, option2s the option 2 bits as two words ([0] high, [1] low),
 * option3 the port option bits; the IDs select entries of HGParameterID / HGParameterList.
 */
public class HGOptionInfo extends ApiData {

	/** ダミーデータのホストグループ数 (HGOptionPortInfo の枠数と同じ) */
	private static final int DUMMY_HG_COUNT = 255;

	private int option;							// オプション1
	private int[] option2s = new int[2];		// オプション2 [0]:上位, [1]:下位
	private int option3;						// オプション3(ポートオプション)
	private int platform_id;					// プラットフォームID
	private int path_id;						// 交替パスID
	private int failover_id;					// フェールオーバID
	private int specialmode_id;					// 拡張機能ID(ビットの組み合わせ)
	private int middleware_id;					// ミドルウェアID

	/**
	 * コピーメソッド (option2s is copied into a new array)
	 */
	public HGOptionInfo copy() {
		HGOptionInfo obj = new HGOptionInfo();
		obj.option = option;
		obj.option2s = option2s.clone();
		obj.option3 = option3;
		obj.platform_id = platform_id;
		obj.path_id = path_id;
		obj.failover_id = failover_id;
		obj.specialmode_id = specialmode_id;
		obj.middleware_id = middleware_id;
		return obj;
	}

	/** オプション1 */
	public int getOption() {
		return option;
	}

	public void setOption(int option) {
		this.option = option;
	}

	/**
	 * オプション2 ([0]:上位, [1]:下位). The held array itself is returned, so writing to it
	 * changes this object.
	 */
	public int[] getOption2s() {
		return option2s;
	}

	/** オプション2 (the array is kept as passed) */
	public void setOption2s(int[] option2s) {
		this.option2s = option2s;
	}

	/** オプション2 上位 (option2s[0]) */
	public int getOption2High() {
		return option2s[0];
	}

	public void setOption2High(int option2) {
		option2s[0] = option2;
	}

	/** オプション2 下位 (option2s[1]) */
	public int getOption2Low() {
		return option2s[1];
	}

	public void setOption2Low(int option2) {
		option2s[1] = option2;
	}

	/** オプション3(ポートオプション) */
	public int getOption3() {
		return option3;
	}

	public void setOption3(int option3) {
		this.option3 = option3;
	}

	/** プラットフォームID */
	public int getPlatformId() {
		return platform_id;
	}

	public void setPlatformId(int platform_id) {
		this.platform_id = platform_id;
	}

	/** 交替パスID */
	public int getPathId() {
		return path_id;
	}

	public void setPathId(int path_id) {
		this.path_id = path_id;
	}

	/** フェールオーバID */
	public int getFailoverId() {
		return failover_id;
	}

	public void setFailoverId(int failover_id) {
		this.failover_id = failover_id;
	}

	/** 拡張機能ID */
	public int getSpecialModeId() {
		return specialmode_id;
	}

	public void setSpecialModeId(int specialmode_id) {
		this.specialmode_id = specialmode_id;
	}

	/** ミドルウェアID */
	public int getMiddleWareId() {
		return middleware_id;
	}

	public void setMiddleWareId(int middleware_id) {
		this.middleware_id = middleware_id;
	}

	// -------------------------------------------------------------------------------------//
	// ダミーデータ関連
	// -------------------------------------------------------------------------------------//
	private static HGOptionInfo[] dummyHGOptionInfos = null;

	/**
	 * ダミーデータを生成します。
	 * One entry per host group number (255), each its own object: standard option 1, no option 2
	 * or port option bits, and the IDs of the first dummy platform, path, failover and middleware.
	 * @return ダミーデータ(the same array on every call)
	 */
	public static HGOptionInfo[] makeDummy() {
		if (null == dummyHGOptionInfos) {
			dummyHGOptionInfos = new HGOptionInfo[DUMMY_HG_COUNT];
			for (int i = 0; i < DUMMY_HG_COUNT; i++) {
				HGOptionInfo info = new HGOptionInfo();
				info.option = 0;
				info.option2s[0] = 0;
				info.option2s[1] = 0;
				info.option3 = 0;
				info.platform_id = 1;
				info.path_id = 1;
				info.failover_id = 1;
				info.specialmode_id = 0;
				info.middleware_id = 1;
				dummyHGOptionInfos[i] = info;
			}
		}
		return dummyHGOptionInfos;
	}

	/**
	 * ダミーデータを設定します。Slot hgno of the array makeDummy returns is replaced by info.
	 * @param hgno ホストグループ番号(0 ～ 254)
	 * @param info ダミーデータ
	 */
	public static void updateDummy(int hgno, HGOptionInfo info) {
		makeDummy()[hgno] = info;
	}
}
