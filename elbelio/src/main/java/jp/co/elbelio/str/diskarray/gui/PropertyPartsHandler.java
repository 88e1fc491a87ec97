package jp.co.elbelio.str.diskarray.gui;

import java.awt.Frame;

/**
 * プロパティを持つ部品(ハードウェアイメージや一覧)が実装するインターフェースです。
 * {@link PropertyMouseHandler}から呼び出されます。
 */
public interface PropertyPartsHandler {

	/**
	 * この部品に対応したプロパティパネルを取得します。
	 *
	 * @param frm この部品を表示したフレーム
	 * @return プロパティパーツパネル
	 */
	public PropertyPartsPanel getPropertyPartsPanel(Frame frm);

	/**
	 * 部品のステータスを返します。0の場合は操作を受け付けません。
	 *
	 * @return パーツステータス
	 */
	public int getPartsStatus();

	/**
	 * ポップアップメニューに表示するアクションを返します。
	 *
	 * @return アクションの配列
	 */
	public CAction[] getPopupActions();
}
