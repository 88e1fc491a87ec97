/*
 * Japanese ListResourceBundle with the same three keys; ResourceBundle selects it when the default
 * locale is Japanese.
 */
package jp.co.elbelio.str.assist.dfDialog;

import java.util.ListResourceBundle;

/**
 * リソースバンドルのリソースファイル。<BR>
 */
public class MaxUnitDialogResources_ja extends ListResourceBundle implements MaxUnitDialogConst {

	private static final String TITLE  = "最大筐体数";
	private static final String BTN_NAME_OK     = "OK";
	private static final String BTN_NAME_CANCEL = "キャンセル";

	/**
	 * Keys must stay identical to the base bundle so that lookups succeed in either locale.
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
