package jp.co.elbelio.str.assist.dfDialog;

/**
 * メッセージダイアログ定数を表すインターフェースクラス<BR>
 */
public interface MsgDialogConst extends DialogConst {

	//共通
	//リソースバンドル名
	public static final String RESOURCE_NAME_MESSAGE = "dfDialog.MsgDialogResources";

}
