/*
 * Thin subclass that passes both constructors straight to the gui700 MakeTablePanel2, adding
 * nothing.
 */
package jp.co.elbelio.str.diskarray.gui;

/**
 * 1Unit情報のテーブル作成クラス
 * 処理は{@link jp.co.elbelio.str.diskarray.gui700.MakeTablePanel2}が行います。
 */
public class MakeTablePanel extends jp.co.elbelio.str.diskarray.gui700.MakeTablePanel2
{
	//コンストラクタ
	public MakeTablePanel()
	{
		super();
	}

	//コンストラクタ
	public MakeTablePanel(boolean forDialog)
	{
		super(forDialog);
	}
}
