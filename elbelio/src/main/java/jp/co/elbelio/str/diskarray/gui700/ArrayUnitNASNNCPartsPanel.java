/*
 * Shows the parts of one NAS NNC as a titled list. Layout sets a generic NNC title, and each reset
 * rewrites it as the parts label plus that NNC's number before reloading the list. Double-clicks
 * select the chosen object in the owning tree; other list events are ignored.
 */
package jp.co.elbelio.str.diskarray.gui700;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Point;

import javax.swing.JLabel;
import javax.swing.JPanel;

import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.StringTools;
import jp.co.elbelio.str.diskarray.gui.ArrayUnitContentPanel;
import jp.co.elbelio.str.diskarray.gui.ArrayUnitListPanelListener;
import jp.co.elbelio.str.diskarray.gui.ArrayUnitPanelBase;
import jp.co.elbelio.str.diskarray.gui.CLabel;
import jp.co.elbelio.str.diskarray.gui.ConmanCommon;
import jp.co.elbelio.str.diskarray.gui.DFViewObj;

/**
 * NASNNC部品コンテントパネルクラス。
 */
public class ArrayUnitNASNNCPartsPanel extends ArrayUnitContentPanel
	implements ArrayUnitListPanelListener
{
	private ArrayUnitListNASNNCPartsPanel listPanel;
	/**
	 * This is kept so reset can rewrite the title, and it is null until layoutInit stores it.
	 */
	private JLabel titleLabel;

	/**
	 * Constructor
	 * @param arrayUnitPanel
	 */
	public ArrayUnitNASNNCPartsPanel(ArrayUnitPanelBase arrayUnitPanel)
	{
		super(arrayUnitPanel);
	}

	public void layoutInit()
	{
		listPanel = new ArrayUnitListNASNNCPartsPanel(dfUnit);

		JPanel titlePanel = new JPanel(new BorderLayout());
		// This local hides the field and is copied into it at the end of layoutInit, so its
		// COMPONENT_NAS_NNC text shows only until the first reset.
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

		// タイトルはリセット時に変更するため保持する
		this.titleLabel = titleLabel;
	}

	/**
	 * layoutInit must have run and nasnnc must be non-null, since titleLabel and nasnnc are both
	 * dereferenced here.
	 */
	public void reset(DFViewObjNASNNC nasnnc)
	{
		// リセット時にタイトルを変更する
		String caption = "" + DiskArrayUtility.getLabelStr("COMPONENT_NAS_NNCPARTS");
		// The NNC number is appended straight after the label with no separator added here; its
		// format is left to toNumberString with a second argument of 1.
		caption += StringTools.toNumberString(nasnnc.getNNCNo(), 1);
		titleLabel.setText(caption);

		listPanel.reset(nasnnc);
	}

	public DFViewObj getSelectedObject()
	{
		return listPanel.getSelectedObject();
	}

	public void clearSelection()
	{
		listPanel.clearSelection();
	}

	public void listItemDoubleClicked(JPanel panel)
	{
		// ツリーを選択させる
		arrayUnitPanel.selectTreeItem(getSelectedObject());
	}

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
