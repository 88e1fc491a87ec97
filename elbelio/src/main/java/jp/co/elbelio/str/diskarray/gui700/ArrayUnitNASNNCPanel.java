/*
 * Shows a titled list of NAS NNCs and acts as that list's listener. Double-clicking an item
 * selects the same object in the owning array unit panel's tree; focus, selection-change and popup
 * events are ignored. getSelectedObject and clearSelection defer to the list.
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
 * 700用NASNNCコンテントパネルクラス。
 */
public class ArrayUnitNASNNCPanel extends ArrayUnitContentPanel
	implements ArrayUnitListPanelListener
{
	/**
	 * This is created in layoutInit, which also registers this panel as its listener, so no list
	 * event reaches this class before layout.
	 */
	private ArrayUnitListNASNNCPanel listPanel;

	/**
	 * Constructor
	 *
	 * @param arrayUnitPanel
	 */
	public ArrayUnitNASNNCPanel(ArrayUnitPanelBase arrayUnitPanel)
	{
		super(arrayUnitPanel);
	}

	public void layoutInit()
	{
		listPanel = new ArrayUnitListNASNNCPanel(dfUnit);

		JPanel titlePanel = new JPanel(new BorderLayout());
		JLabel titleLabel = new CLabel(DiskArrayUtility.getLabelStr("COMPONENT_NAS_NNC"));
		titleLabel.setForeground(Color.white);
		titlePanel.add(titleLabel, BorderLayout.CENTER);
		titlePanel.setBackground(ConmanCommon.COMP_DARKBACKCOLOR);

		setLayout(new BorderLayout());
		setBackground(Color.white);

		add(titlePanel, BorderLayout.NORTH);
		add(listPanel, BorderLayout.CENTER);

		// リスナ登録
		listPanel.setListPanelListener(this);
	}

	public void reset(DFViewObjNASNNC o)
	{
		listPanel.reset(o);
	}

	public DFViewObj getSelectedObject()
	{
		return listPanel.getSelectedObject();
	}

	public void clearSelection()
	{
		listPanel.clearSelection();
	}

	/**
	 * The panel argument is not checked, because only one list reports to this class.
	 */
	public void listItemDoubleClicked(JPanel panel)
	{
		// ツリーを選択させる
		arrayUnitPanel.selectTreeItem(getSelectedObject());
	}

	/**
	 * This is left empty because there is no second list whose selection would need clearing.
	 */
	public void listFocused(JPanel panel)
	{
	}

	public void listItemSelectChanged(JPanel panel)
	{
	}

	public void showingPopupMenu(JPanel panel, Point point, DFViewObj obj)
	{
	}
}
