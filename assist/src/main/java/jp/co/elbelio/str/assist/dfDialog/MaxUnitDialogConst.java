package jp.co.elbelio.str.assist.dfDialog;

/**
 * 最大筐体数定数を表すインターフェースクラス<BR>
 */
public interface MaxUnitDialogConst extends DialogConst {

	//共通
	//リソースバンドル名
	public static final String RESOURCE_NAME_MAX = "dfDialog.MaxUnitDialogResources";

}
