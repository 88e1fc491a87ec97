package jp.co.elbelio.str.diskarray.gui;

/**
 * {@link SortTableHeaderRenderer}がヘッダーに描画するソートアイコンを
 * 問い合わせるためのインターフェースです。
 */
public interface SortTableHeaderRendererListener {

	/**
	 * ヘッダーに表示するアイコンのファイル名を返します。
	 *
	 * @param col 列インデックス
	 * @return アイコンのファイル名。nullの場合はアイコンなし
	 */
	public String getHeaderIconName(int col);
}
