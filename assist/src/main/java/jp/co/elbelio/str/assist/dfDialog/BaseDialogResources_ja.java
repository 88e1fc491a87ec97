/*
 * Japanese bundle with the same three keys as the default bundle; ResourceBundle falls back to the
 * default class for any key left out here.
 */
package jp.co.elbelio.str.assist.dfDialog;

import java.util.ListResourceBundle;

/**
 * ベース筐体設定ダイアログの日本語リソースファイル
 */
public class BaseDialogResources_ja extends ListResourceBundle implements BaseDialogConst {

	//[変数定義]
	private static final String TITLE		= "ベース"						;
	
	private static final String BTN_NAME_OK				= "OK"				;
	private static final String BTN_NAME_CANCEL			= "キャンセル"		;


	public Object[][] getContents(){
		return contents;
	}

	static final Object[][] contents = {
		{ RES_TITLE				, TITLE				},
		{ RES_BTN_NAME_OK		, BTN_NAME_OK		},
		{ RES_BTN_NAME_CANCEL	, BTN_NAME_CANCEL	}
	};
	
}
