/*
 * Default bundle that maps the title and button keys from DialogConst to English labels; every key
 * BaseDialogResource reads must appear in the contents table returned by getContents.
 */
package jp.co.elbelio.str.assist.dfDialog;

import java.util.ListResourceBundle;

/**
 * <p>リソースファイルBaseDialogResources</p>
 * デフォルトの表示を英語にして、英語用の表示リソースを持たせる
 */
public class BaseDialogResources extends ListResourceBundle implements BaseDialogConst {

	private static final String TITLE		= "Base"						;
	
	private static final String BTN_NAME_OK				= "OK"				;
	private static final String BTN_NAME_CANCEL			= "Cancel"			;
	
	public Object[][] getContents(){
		return contents;
	}
	
	
	static final Object[][] contents = {
		{ RES_TITLE				, TITLE				},
		
		{ RES_BTN_NAME_OK		, BTN_NAME_OK		},
		{ RES_BTN_NAME_CANCEL	, BTN_NAME_CANCEL	}
	};
	
}
