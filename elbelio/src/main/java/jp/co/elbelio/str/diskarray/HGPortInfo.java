package jp.co.elbelio.str.diskarray;

/**
 * ホストグループ一覧(1ポート分)。Host groups 0 to HG_MAX-1 of one port; a slot whose HGInfo
 * is not valid holds no host group.
 */
public class HGPortInfo extends ApiData {

	/** ポートあたりのホストグループ数 */
	private static final int HG_MAX = 128;

	private HGInfo[] hg = new HGInfo[HG_MAX];		// ホストグループ毎の情報

	public HGPortInfo() {
		for (int i = 0; i < hg.length; i++) {
			hg[i] = new HGInfo();
		}
	}

	/** ホストグループ毎の情報 (the held array itself, indexed by host group number) */
	public HGInfo[] getHgs() {
		return hg;
	}

	/**
	 * 指定ホストグループの情報 (the held object, not a copy)
	 * @param index ホストグループ番号(0 ～ 127)
	 */
	public HGInfo getHg(int index) {
		return hg[index];
	}

	/**
	 * 指定ホストグループの情報を設定します。The object is kept as passed.
	 * @param info ホストグループ情報
	 * @param index ホストグループ番号(0 ～ 127)
	 */
	public void setHg(HGInfo info, int index) {
		hg[index] = info;
	}

	/**
	 * 定義済み(valid)のホストグループ数
	 */
	public int getHgCount() {
		int count = 0;
		for (int i = 0; i < hg.length; i++) {
			if (hg[i].isValid()) {
				count++;
			}
		}
		return count;
	}

	/**
	 * 未使用のホストグループ番号のうち最小のもの。Host group 0 is never offered, since it is the
	 * port's default group. Returns -1 when 1 to 127 are all in use.
	 */
	public int getEmptyNumber() {
		for (int i = 1; i < hg.length; i++) {
			if (!hg[i].isValid()) {
				return i;
			}
		}
		return -1;
	}

	/**
	 * 定義済みホストグループの名称一覧。Valid host groups in number order, each with its own
	 * number.
	 */
	public HGName[] createHGNames() {
		HGName[] tmp = new HGName[hg.length];
		int count = 0;
		for (int i = 0; i < hg.length; i++) {
			if (hg[i].isValid()) {
				tmp[count] = new HGName(i, hg[i].getHgname());
				count++;
			}
		}
		HGName[] names = new HGName[count];
		System.arraycopy(tmp, 0, names, 0, count);
		return names;
	}

	/**
	 * ダミーデータを生成します。A new object on every call, with the default host group 0
	 * ("G000") and host groups 1 and 2 defined.
	 */
	static HGPortInfo makeDummy() {
		HGPortInfo obj = new HGPortInfo();
		String[] names = {"G000", "HG_Windows", "HG_Linux"};
		for (int i = 0; i < names.length; i++) {
			obj.hg[i].setValid(true);
			obj.hg[i].setHgname(names[i]);
		}
		return obj;
	}
}
