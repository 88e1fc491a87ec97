/*
 * Loads the common resource bundle for the default locale and exposes its unit type name array,
 * indexed by TYPE_ code, for CommonUtility to read.
 */
package jp.co.elbelio.str.assist.dfCommon;

import java.util.ResourceBundle;

/**
 * <p>Title: CommonResource</p>
 * <p>Description: 共通部リソース</p>
 */

public class CommonResource implements CommonConst {

	static ResourceBundle resCmn = null;

	public String []      ARRAY_UNIT_TYPE_NAME;

	public CommonResource() {

		resCmn =
			ResourceBundle.getBundle("jp.co.elbelio.str.assist.dfCommon.CommonResources");

		ARRAY_UNIT_TYPE_NAME = resCmn.getStringArray(RES_ARRAY_UNIT_TYPE_NAME);

	}

}
