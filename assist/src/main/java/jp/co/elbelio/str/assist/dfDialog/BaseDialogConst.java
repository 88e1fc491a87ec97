package jp.co.elbelio.str.assist.dfDialog;

/**
 * デバイスビューのベース筐体設定ダイアログ用定数インターフェースクラス
 */
public interface BaseDialogConst extends DialogConst{
	//リソース名
	public String RESOURCE_NAME_BASE = "dfDialog.BaseDialogResources";
	
}
