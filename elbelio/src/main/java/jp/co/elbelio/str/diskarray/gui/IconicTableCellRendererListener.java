package jp.co.elbelio.str.diskarray.gui;

/**
 * {@link IconicTableCellRenderer}がセルに描画するアイコンを
 * 問い合わせるためのインターフェースです。
 */
public interface IconicTableCellRendererListener {

	/**
	 * セルに表示するアイコンのファイル名を返します。
	 *
	 * @param col 列インデックス
	 * @param row 行インデックス
	 * @param selected セルが選択されていればtrue
	 * @param focus セルがフォーカスを持っていればtrue
	 * @return アイコンのファイル名。null又は空文字の場合はアイコンなし
	 */
	public String getIconName(int col, int row, boolean selected, boolean focus);

	/**
	 * ベースのアイコンに重ねて表示するアイコンのファイル名を返します。
	 *
	 * @param col 列インデックス
	 * @param row 行インデックス
	 * @param selected セルが選択されていればtrue
	 * @param focus セルがフォーカスを持っていればtrue
	 * @return 重ねるアイコンのファイル名の配列。重ねない場合はnull
	 */
	public String[] getOverIconNames(int col, int row, boolean selected, boolean focus);
}
