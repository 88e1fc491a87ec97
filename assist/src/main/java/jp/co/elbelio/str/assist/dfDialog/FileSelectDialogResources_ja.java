/*
 * Japanese bundle for the same three title keys, which ResourceBundle picks under a Japanese
 * locale; here too the two open dialogs share one title.
 */
package jp.co.elbelio.str.assist.dfDialog;

import java.util.ListResourceBundle;

/**
 * デバイスビューのファイル選択ダイアログで全共通のリソースファイル
 */
public class FileSelectDialogResources_ja extends ListResourceBundle implements FileSelectDialogConst{

	//[ロケール]
	private static final String TITLE_DAMP = "ファイルを開く"			;
	private static final String TITLE_LOAD = "ファイルを開く"			;
	private static final String TITLE_SAVE = "ファイルに保存"			;
	
	public Object[][] getContents(){
		return contents;
	}
	
	static final Object[][] contents = {
		{ RES_TITLE_DAMP, TITLE_DAMP	},
		{ RES_TITLE_LOAD, TITLE_LOAD	},
		{ RES_TITLE_SAVE, TITLE_SAVE	}
	};
}
