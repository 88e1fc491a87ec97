package jp.co.elbelio.str.diskarray;

/**
 * 名称置換ラベル。
 * One entry of the label list: a name as the array knows it (old) and the name to show for it
 * (new).
 */
public class DFLabel extends ApiData {

	private String old_label = "";		// 置換前の名称
	private String new_label = "";		// 置換後の名称

	/** 置換前の名称 */
	public String getOld() {
		return old_label;
	}

	/** 置換後の名称 */
	public String getNew() {
		return new_label;
	}

	/**
	 * Looks key up among the old names of list and returns the new name of the first match.
	 * When nothing matches, or list is null, key itself is returned unchanged.
	 * @param list ラベル一覧
	 * @param key 置換前の名称
	 * @return 置換後の名称
	 */
	public static String getLabel(DFLabel[] list, String key) {
		if (null == list) {
			return key;
		}
		for (int i = 0; i < list.length; i++) {
			if (null != list[i] && list[i].getOld().equals(key)) {
				return list[i].getNew();
			}
		}
		return key;
	}
}
