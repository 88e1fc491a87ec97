package jp.co.elbelio.str.diskarray.gui;

/**
 * 一覧表の列幅を指定するためのインターフェースです。
 */
public interface TableColumnSizeRenderer {

	/**
	 * 列の幅を返します。
	 *
	 * @param index 列インデックス
	 * @return 列の幅。最後の列で-1を返すと残りの幅となる
	 */
	public int getSize(int index);

	/**
	 * 列の幅を変更できるかどうかを返します。
	 *
	 * @param index 列インデックス
	 * @return 変更できる場合はtrue
	 */
	public boolean isResizable(int index);
}
