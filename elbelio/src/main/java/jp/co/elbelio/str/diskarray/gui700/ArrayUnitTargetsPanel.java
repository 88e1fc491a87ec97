/*
 * Shows a titled list of target ports under a channel. Unlike the single-target panel, reset takes
 * no numbers and just reloads the list. Selection changes refresh the frame menu, and a double
 * click asks the parent panel to select the same object in its tree. Context menus come from the
 * clicked object and are skipped for unit types at or above DF800.
 */
package jp.co.elbelio.str.diskarray.gui700;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Point;

import javax.swing.JPanel;
import javax.swing.JPopupMenu;

import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.gui.ArrayUnitContentPanel;
import jp.co.elbelio.str.diskarray.gui.ArrayUnitListPanelListener;
import jp.co.elbelio.str.diskarray.gui.ArrayUnitPanelBase;
import jp.co.elbelio.str.diskarray.gui.DFViewObj;

/*
 * チャネルの下にあるターゲット一覧情報の表示
 */

public class ArrayUnitTargetsPanel extends ArrayUnitContentPanel implements ArrayUnitListPanelListener {

	/**
	 * ターゲット一覧情報リスト
	 */
	private ArrayUnitListTGPortPanel portPanel;

	/**
	 * ArrayUnitTargetsPanelを作成する。
	 * @param parent 親パネル
	 */
	public ArrayUnitTargetsPanel(ArrayUnitPanelBase parent) {
		super(parent);

	}

	/**
	 * パネルレイアウトの構築を行う。
	 * @see jp.co.elbelio.str.diskarray.gui.ArrayUnitContentPanel#layoutInit()
	 */
	public void layoutInit() {
		//部品の作成
		portPanel = new ArrayUnitListTGPortPanel(dfUnit);
		//枠付きPanelの作成
		String title  =  DiskArrayUtility.getLabelStr("TG_PORT_LIST_TITLE");

		// Passing null for the button panel gives the port list a titled frame with no button row.
		JPanel panel = getTitledPanel(portPanel, title, null);
		//自クラスのレイアウト作成
		this.setLayout(new BorderLayout());
		this.setBackground(Color.white);
		// At CENTER of a BorderLayout, the titled frame fills this panel.
		this.add(panel, BorderLayout.CENTER);
		//リスナーの登録
		portPanel.setListPanelListener(this);
	}

	/**
	 * 表示を更新する
	 * @see jp.co.elbelio.str.diskarray.gui.ArrayUnitContentPanel#reset()
	 */
	public void reset() {
		// There are no buttons here, so reset only reloads the list.
		portPanel.reset();
	}

	/**
	 * リスト選択時の選択オブジェクトを返す。
	 * @return 選択状態オブジェクト
	 * @see jp.co.elbelio.str.diskarray.gui.ArrayUnitContentPanel#getSelectedObject()
	 */
	public DFViewObj getSelectedObject() {
		return portPanel.getSelectedObject();
	}

	/**
	 * 選択情報のクリアを行う。
	 * @see jp.co.elbelio.str.diskarray.gui.ArrayUnitContentPanel#clearSelection()
	 */
	public void clearSelection() {
		portPanel.clearSelection();
	}

	/**
	 * リストの選択状態変更時の動作を行う。
	 * @see jp.co.elbelio.str.diskarray.gui.ArrayUnitListPanelListener#listItemSelectChanged()
	 */
	public void listItemSelectChanged(JPanel arg0) {
		// Selection only affects the frame menu.
		this.arrayUnitPanel.getUnitDetailFrame().refreshMenu();
	}

	/**
	 * リストにフォーカスがあった時の動作を行う。
	 * @see jp.co.elbelio.str.diskarray.gui.ArrayUnitListPanelListener#listFocused()
	 */
	public void listFocused(JPanel arg0) {

	}

	/**
	 * ポップアップメニューを表示する。
	 * @see jp.co.elbelio.str.diskarray.gui.ArrayUnitListPanelListener#showingPopupMenu(JPanel, Point, DFViewObj)
	 */
	public void showingPopupMenu(JPanel listPanel, Point p, DFViewObj dfViewObj) {
		//対応機種かのチェック
		if (dfUnit.getDFType() >= DFUnit.DF800) return;
		// Reached only for unit types below DF800; without an object there is no menu to build.
		if(null == dfViewObj)return;
		JPopupMenu menu = dfViewObj.getPopupMenu(arrayUnitPanel.getUnitDetailFrame(), dfUnit, arrayUnitPanel.getUnitDetailFrame().getConmanMode());
		// The menu is shown at p inside the list panel that reported the right-click.
		menu.show(listPanel, p.x, p.y);
	}

	/**
	 * リストダブルクリック時の動作を行う
	 * @see jp.co.elbelio.str.diskarray.gui.ArrayUnitListPanelListener#listItemDoubleClicked(javax.swing.JPanel)
	 */
	public void listItemDoubleClicked(JPanel listPanel){
		//選択オブジェクトの取得
		DFViewObj dfViewObj = getSelectedObject();
		// The parent panel selects the tree node matching the selected port, which moves the view
		// to that port.
		arrayUnitPanel.selectTreeItem(dfViewObj);
	}

}
