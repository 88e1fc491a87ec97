/*
 * Base ListResourceBundle that supplies the English title and both button labels under the keys
 * TITLE, BTN_OK and BTN_CANCEL.
 */
package jp.co.elbelio.str.assist.dfDialog;

import java.util.ListResourceBundle;

/**
 * リソースバンドルのリソースファイル。<BR>
 */
public class MaxUnitDialogResources extends ListResourceBundle implements MaxUnitDialogConst {

	private static final String TITLE  = "Max number of disk units";
	private static final String BTN_NAME_OK     = "OK";
	private static final String BTN_NAME_CANCEL = "Cancel";

	/**
	 * These keys must match the ones MaxUnitDialogResource reads with getString.
	 */
	static final Object[][] contents = {
	 {"TITLE"      ,TITLE},
	 {"BTN_OK"     ,BTN_NAME_OK},
	 {"BTN_CANCEL" ,BTN_NAME_CANCEL},
	};

	public Object [][] getContents() {
		return contents;
	}

}
