package jp.co.elbelio.str.diskarray.gui;

/**
 * 配置モードを数値で指定するテーブル作成クラス
 */
public class MakeTablePanel2 extends MakeTablePanel
{
	/**
	 * コンストラクタ
	 * @param mode 配置モード (1:ダイアログ用, それ以外:外部タブ用)
	 */
	public MakeTablePanel2(int mode)
	{
		super(1 == mode);
	}
}
