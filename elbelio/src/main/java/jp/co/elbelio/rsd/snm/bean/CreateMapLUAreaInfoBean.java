package jp.co.elbelio.rsd.snm.bean;

import jp.co.elbelio.str.diskarray.AreaInfo;

/**
 * マップ情報の「LUマップ情報の取得」の帰り値
 */
public class CreateMapLUAreaInfoBean {
	/** エリア情報 */
	private AreaInfo ai;

	/** エリア情報の所属RG */
	private int rg;

	/** 関連するLU数 */
	private int count;

	/**
	 * @param ai
	 * @param rg
	 * @param count
	 */
	public CreateMapLUAreaInfoBean(AreaInfo ai, int rg, int count) {
		// All three values are stored as given, and count is the only one that can change
		// afterwards.
		this.ai = ai;
		this.rg = rg;
		this.count = count;
	}

	/**
	 * @return エリア情報
	 */
	public AreaInfo getAreaInfo() {
		return ai;
	}

	/**
	 * @return エリア情報の所属RG
	 */
	public int getRG() {
		return rg;
	}

	/**
	 * @return 関連するLU数
	 */
	public int getCount() {
		return count;
	}

	/**
	 * @param count 関連するLU数
	 */
	public void setCount(int count) {
		this.count = count;
	}
}
