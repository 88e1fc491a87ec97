/*
 * Japanese bundle with the same layout as the English one, except that the DF600SE entry is empty.
 * checkDampFile also refuses DF600SE under a Japanese locale.
 */
package jp.co.elbelio.str.assist.dfCommon;

import java.util.ListResourceBundle;

/**
 * <p>Title: CommonResources_ja</p>
 * <p>Description: 共通部リソース（日本語版）</p>
 */

public class CommonResources_ja extends ListResourceBundle implements CommonConst {

    public final static String [] ARRAY_UNIT_TYPE_NAME = {
		"",
		"",
		"DF600S",
		"DF600",
		"DF600H/DF600HE",
		"",
		"DF700XS",
		"DF700S",
		"DF700M",
		"DF700H/DF700HE"
	};

	public Object[][] getContents() {
		return contents;
	}

	static final Object[][] contents = {

		{ RES_ARRAY_UNIT_TYPE_NAME, ARRAY_UNIT_TYPE_NAME }

	};

}
