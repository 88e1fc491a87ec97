/*
 * Default English bundle mapping the three title keys to labels; the dump and load dialogs share
 * the same title text.
 */
package jp.co.elbelio.str.assist.dfDialog;

import java.util.ListResourceBundle;

/**
 * デバイスビューのファイル選択ダイアログで全共通のリソースファイル
 */
public class FileSelectDialogResources extends ListResourceBundle implements FileSelectDialogConst{

	
	private static final String TITLE_DAMP = "Open File"		;
	private static final String TITLE_LOAD = "Open File"			;
	private static final String TITLE_SAVE = "Save as"				; 
	
	public Object[][] getContents(){
		return contents;
	}
	
	static final Object[][] contents = {
		{ RES_TITLE_DAMP, TITLE_DAMP	},
		{ RES_TITLE_LOAD, TITLE_LOAD	},
		{ RES_TITLE_SAVE, TITLE_SAVE	}
	};
}
