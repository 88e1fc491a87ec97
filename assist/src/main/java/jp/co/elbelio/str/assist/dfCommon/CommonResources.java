/*
 * English bundle with a single entry: one unit type name per TYPE_ code. Indexes 0 and 5 are empty
 * to match the gaps in the code table.
 */
package jp.co.elbelio.str.assist.dfCommon;

import java.util.ListResourceBundle;

/**
 * <p>Title: CommonResources</p>
 * <p>Description: 共通部リソース（英語版) </p>
 */

public class CommonResources extends ListResourceBundle implements CommonConst {

    public final static String [] ARRAY_UNIT_TYPE_NAME = {
		"",
		"DF600SE",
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
