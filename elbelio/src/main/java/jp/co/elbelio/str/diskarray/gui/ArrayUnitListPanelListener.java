package jp.co.elbelio.str.diskarray.gui;

import java.awt.Point;

import javax.swing.JPanel;

/**
 リスト上のイベントをListenerに通知するための
 インターフェースです。

 <p>@see ArrayUnitListPanelSortable
 */
public interface ArrayUnitListPanelListener {

	/**
	 *  リスト項目が選択されたことを知らせるメソッドです。
	 *
	 *  @param panel ALUリストパネル
	 */
	public void listItemSelectChanged(JPanel panel);

	/**
	 *  リスト項目がダブルクリックされたことを知らせるメソッドです。
	 *
	 *  @param panel ALUリストパネル
	 */
	public void listItemDoubleClicked(JPanel panel);

	/**
	 *  リストがフォーカスが当たったことを知らせるメソッドです。
	 *
	 *  @param panel ALUリストパネル
	 */
	public void listFocused(JPanel panel);

	/**
	 *  ポップアップメニューの表示を指示します。
	 *
	 *  @param panel イベント元のリストパネル
	 *  @param pt リスト座標でのポイントの位置
	 *  @param obj 選択されたオブジェクト
	 */
	public void showingPopupMenu(JPanel panel, Point pt ,DFViewObj obj);
}
