package jp.co.elbelio.str.diskarray.gui700;

/**
 * CTablePanel のリスナ<BR>
 */
public interface CTablePanelListener
{
	/** ヘッダクリック */
	public void headerClicked(int index);
	/** 現在のソートを示す画像のファイル名を返す */
	public String getHeaderIconFileName(int index);
}
