package jp.co.elbelio.str.assist.dfDialog;

/**
 * カテゴリ：ユニット設定テーブル<BR><BR>
 *
 * クラス説明：ユニット定数クラス<BR>
 * ユニット定数の定義<BR><BR>
 *
 * 　<BR>
 */
public interface SelectDialogConst extends DialogConst {

    /** リソースファイル名 */
    public static final String RESOURCE_NAME_SELECT = "dfDialog.SelectDialogResources";

    /** 追加用語 */
    public static final String  RES_ADD_UNIT_NAME = "ADD_UNIT";


}
