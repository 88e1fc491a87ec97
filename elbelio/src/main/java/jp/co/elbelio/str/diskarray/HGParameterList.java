package jp.co.elbelio.str.diskarray;

/**
 * ホストグループパラメータ一覧(プラットフォーム毎の交替パス・フェールオーバの組み合わせ)。
 * Fixed table of 20 platform entries, all non-null; platform_count gives the valid prefix.
 */
public class HGParameterList extends ApiData {

	private static final int PLATFORM_MAX = 20;

	private int platform_count;												// プラットフォーム数
	private PlatformInfo[] platinfo = new PlatformInfo[PLATFORM_MAX];		// プラットフォーム情報

	public HGParameterList() {
		for (int i = 0; i < PLATFORM_MAX; i++) {
			platinfo[i] = new PlatformInfo();
		}
	}

	/** プラットフォーム数 */
	public int getPlatformCount() {
		return platform_count;
	}

	/**
	 * 指定インデックスのプラットフォーム情報。i is not checked against platform_count.
	 * @param i インデックス(0 ～ 19)
	 */
	public PlatformInfo getPlatformInfo(int i) {
		return platinfo[i];
	}

	// -------------------------------------------------------------------------------------//
	// ダミーデータ関連
	// -------------------------------------------------------------------------------------//
	private static HGParameterList dummyParameterList = null;

	/**
	 * ダミーデータを生成します。Three platforms are counted; every slot holds
	 * PlatformInfo.makeDummy(i).
	 * @return ダミーデータ(シングルトン)
	 */
	public static HGParameterList makeDummy() {
		if (null == dummyParameterList) {
			dummyParameterList = new HGParameterList();
			dummyParameterList.platform_count = 3;
			for (int i = 0; i < PLATFORM_MAX; i++) {
				dummyParameterList.platinfo[i] = PlatformInfo.makeDummy(i);
			}
		}
		return dummyParameterList;
	}
}
