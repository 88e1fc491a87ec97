package jp.co.elbelio.str.diskarray;

/**
 * Bit masks telling which host group option bits are supported (or valid): option 1, option 2
 * as two words ([0] high, [1] low), and option 3 (port options).
 */
public class HGOptionValidIndex extends ApiData {

	private int option_valid_index;						// オプション1 有効インデックス
	private int[] option2_valid_index = new int[2];		// オプション2 有効インデックス [0]:上位, [1]:下位
	private int option3_valid_index;					// オプション3 有効インデックス

	/** オプション1 (tested with HGOptionList.CONNECT_OPTION1_SUPPORT_VALUES) */
	public int getOption_valid_index() {
		return option_valid_index;
	}

	/** オプション2 ([0]:上位, [1]:下位; the held array itself) */
	public int[] getOption2_valid_index() {
		return option2_valid_index;
	}

	/** オプション3(ポートオプション) */
	public int getOption3_valid_index() {
		return option3_valid_index;
	}

	/**
	 * コピーメソッド (option2_valid_index is copied into a new array)
	 */
	public HGOptionValidIndex copy() {
		HGOptionValidIndex obj = new HGOptionValidIndex();
		obj.option_valid_index = option_valid_index;
		obj.option2_valid_index = option2_valid_index.clone();
		obj.option3_valid_index = option3_valid_index;
		return obj;
	}

	/**
	 * ダミーデータを生成します。A new object on every call that marks every option 1 and option 2
	 * bit of HGOptionList and every port option bit (those of PORT_OPTION_VALUES and of the
	 * KIND_PORTOPT rows of HGOPT_ARRAY_DF700).
	 */
	static HGOptionValidIndex makeDummy() {
		HGOptionValidIndex obj = new HGOptionValidIndex();
		for (int i = 0; i < HGOptionList.CONNECT_OPTION1_SUPPORT_VALUES.length; i++) {
			obj.option_valid_index |= HGOptionList.CONNECT_OPTION1_SUPPORT_VALUES[i];
		}
		obj.option2_valid_index[0] = 0;
		for (int i = 0; i < HGOptionList.CONNECT_OPTION2_SUPPORT_VALUES.length; i++) {
			obj.option2_valid_index[1] |= HGOptionList.CONNECT_OPTION2_SUPPORT_VALUES[i];
		}
		for (int i = 0; i < HGOptionList.PORT_OPTION_VALUES.length; i++) {
			obj.option3_valid_index |= HGOptionList.PORT_OPTION_VALUES[i];
		}
		for (int i = 0; i < HGOptionList.HGOPT_ARRAY_DF700.length; i++) {
			if (HGOptionObject.KIND_PORTOPT == HGOptionList.HGOPT_ARRAY_DF700[i].getKind()) {
				obj.option3_valid_index |= HGOptionList.HGOPT_ARRAY_DF700[i].getSupport();
			}
		}
		return obj;
	}
}
