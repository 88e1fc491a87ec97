/*
 * Shows the snapshot list under a title bar and acts as the list's listener. A selection change
 * refreshes the unit window's menu, and a double-click moves the unit tree to the selected object.
 * layoutInit creates the list, so it must run before reset, getSelectedObject or clearSelection.
 */
package jp.co.elbelio.str.diskarray.gui;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Point;

import javax.swing.JPanel;

import jp.co.elbelio.str.diskarray.DiskArrayUtility;

/**
 * QuickShadowの一覧を表示するパネルクラスです。
 */
public class ArrayUnitSnapshotPanel extends ArrayUnitContentPanel implements ArrayUnitListPanelListener
{
	/**
	 * スナップショットリスト
	 */
	private ArrayUnitListSnapshotPanel snapshotPanel;

	/**
	 * @param p 配置するエリアマネージャ
	 */
	public ArrayUnitSnapshotPanel(ArrayUnitPanelBase p)
	{
		super(p);
	}

	/**
	 * 画面を初期化する
	 */
	public void layoutInit()
	{
		snapshotPanel = new ArrayUnitListSnapshotPanel(dfUnit);

		JPanel titleLabelPanel = new JPanel(new BorderLayout());
		CLabel lbCU = new CLabel(DiskArrayUtility.getLabelStr("ARRAY_UNIT_SNAPSHOT"));
		lbCU.setForeground(Color.white);
		titleLabelPanel.add(lbCU, BorderLayout.CENTER);
		titleLabelPanel.setBackground(ConmanCommon.COMP_DARKBACKCOLOR);

		setLayout(new BorderLayout());
		setBackground(Color.white);
		add(titleLabelPanel,BorderLayout.NORTH);
		add(snapshotPanel,BorderLayout.CENTER);

		// Without this registration neither the menu refresh nor the double-click navigation below
		// would run.
		snapshotPanel.setListPanelListener(this);
	}

	public void reset()
	{
		snapshotPanel.reset();
	}

	public DFViewObj getSelectedObject()
	{
		return snapshotPanel.getSelectedObject();
	}

	public void clearSelection()
	{
		snapshotPanel.clearSelection();
	}

	public void listItemSelectChanged(JPanel beforeEvent)
	{
		arrayUnitPanel.getUnitDetailFrame().refreshMenu();
	}

	/**
	 * There is only one list here, so a focus change leaves nothing else to clear.
	 */
	public void listFocused(JPanel newPanel)
	{
	}

	/**
	 * ダブルクリックでツリーの選択を移動する
	 */
	public void listItemDoubleClicked(JPanel beforeEvent)
	{
		// When nothing is selected, null is passed on to selectTreeItem.
		arrayUnitPanel.selectTreeItem(getSelectedObject());
	}

	/**
	 * この画面ではポップアップメニューを表示しない
	 */
	public void showingPopupMenu(JPanel owner, Point point, DFViewObj selectObj)
	{
	}
}
