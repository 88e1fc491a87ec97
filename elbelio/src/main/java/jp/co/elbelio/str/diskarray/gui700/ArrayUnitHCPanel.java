/*
 * Shows one titled high-copy list for a unit and forwards its events. A selection change refreshes
 * the detail frame's menus, and a double-click asks the owning panel to select the same object in
 * its tree. layoutInit creates the list and registers this panel as its listener, so it must run
 * before reset, getSelectedObject or clearSelection. Focus and popup events are accepted and
 * ignored.
 */
package jp.co.elbelio.str.diskarray.gui700;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Point;

import javax.swing.JLabel;
import javax.swing.JPanel;

import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.gui.ArrayUnitContentPanel;
import jp.co.elbelio.str.diskarray.gui.ArrayUnitListPanelListener;
import jp.co.elbelio.str.diskarray.gui.ArrayUnitPanelBase;
import jp.co.elbelio.str.diskarray.gui.CLabel;
import jp.co.elbelio.str.diskarray.gui.ConmanCommon;
import jp.co.elbelio.str.diskarray.gui.DFViewObj;

/**
 * ArrayItemハイコピータブ.
 */
public class ArrayUnitHCPanel extends ArrayUnitContentPanel implements ArrayUnitListPanelListener {
	//======================各コンポーネント==============================
	/** ハイコピーリスト */
    private ArrayUnitListHCPanel hcListPanel;


	/**
	 * Constructor.
	 * @param arrayUnitPanel
	 */
	public ArrayUnitHCPanel(ArrayUnitPanelBase arrayUnitPanel) {
		super(arrayUnitPanel);
	}

	//======================レイアウト初期化==============================
	@Override
	public void layoutInit() {
    	// 各リストパネル
    	hcListPanel= new ArrayUnitListHCPanel(dfUnit);
		// タイトル部
		JPanel titlePanel = new JPanel(new BorderLayout());
		JLabel label = new CLabel(DiskArrayUtility.getLabelStr("ARRAY_UNIT_HICOPY"));
		label.setForeground(Color.white);
		titlePanel.add(label,BorderLayout.CENTER);
		titlePanel.setBackground(ConmanCommon.COMP_DARKBACKCOLOR);

		setLayout(new BorderLayout());
		setBackground(Color.white);
		add(titlePanel,BorderLayout.NORTH);
		add(hcListPanel,BorderLayout.CENTER);

		// Without this registration, double-clicks and selection changes in the list never reach
		// the handlers below.
		hcListPanel.setListPanelListener(this);
	}

	/**
	 * リセットを行う.
	 */
	public void reset(){
		hcListPanel.reset();
	}

	public void listFocused(JPanel sender) {
	}

	/**
	 * 選択オブジェクトを取得する.
	 * @return
	 */
	public DFViewObj getSelectedObject() {
		return hcListPanel.getSelectedObject();
	}

	@Override
	public void clearSelection() {
		this.hcListPanel.clearSelection();
	}

	public void listItemDoubleClicked(JPanel sender) {
		// The object passed is whatever the list has selected at the moment of the double-click.
		this.arrayUnitPanel.selectTreeItem(getSelectedObject());
	}

	/**
	 * sender is not checked, because this panel listens to a single list.
	 */
	public void listItemSelectChanged(JPanel sender) {
		//メニュー　Enable切り替え
		arrayUnitPanel.getUnitDetailFrame().refreshMenu();
	}

	public void showingPopupMenu(JPanel sender, Point point,
			DFViewObj selectObj) {
	}


}
