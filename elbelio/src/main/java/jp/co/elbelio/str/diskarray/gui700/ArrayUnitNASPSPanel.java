/*
 * Shows a dark title bar over a list of NAS PS items and forwards reset and clearSelection to that
 * list; no list events are handled.
 */
package jp.co.elbelio.str.diskarray.gui700;

import java.awt.BorderLayout;
import java.awt.Color;

import javax.swing.JLabel;
import javax.swing.JPanel;

import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.gui.ArrayUnitContentPanel;
import jp.co.elbelio.str.diskarray.gui.ArrayUnitPanelBase;
import jp.co.elbelio.str.diskarray.gui.CLabel;
import jp.co.elbelio.str.diskarray.gui.ConmanCommon;

/**
 * 700用NASPSコンテントパネルクラス。
 */
public class ArrayUnitNASPSPanel extends ArrayUnitContentPanel
{
	/**
	 * This is created in layoutInit; before that, reset and clearSelection fail with
	 * NullPointerException.
	 */
	private ArrayUnitListNASPSPanel listPanel;

	/**
	 * Constructor
	 * @param arrayUnitPanel
	 */
	public ArrayUnitNASPSPanel(ArrayUnitPanelBase arrayUnitPanel)
	{
		super(arrayUnitPanel);
	}

	public void layoutInit()
	{
		// The list draws on the inherited dfUnit, and the title text comes from the
		// COMPONENT_NAS_PS label key.
		listPanel = new ArrayUnitListNASPSPanel(dfUnit);

		JPanel titlePanel = new JPanel(new BorderLayout());
		JLabel titleLabel = new CLabel(DiskArrayUtility.getLabelStr("COMPONENT_NAS_PS"));
		titleLabel.setForeground(Color.white);
		titlePanel.add(titleLabel, BorderLayout.CENTER);
		titlePanel.setBackground(ConmanCommon.COMP_DARKBACKCOLOR);

		setLayout(new BorderLayout());
		setBackground(Color.white);

		add(titlePanel, BorderLayout.NORTH);
		add(listPanel, BorderLayout.CENTER);
	}

	/**
	 * Only the list is refreshed; the title stays as set in layout.
	 */
	public void reset(DFViewObjNASPS o)
	{
		listPanel.reset(o);
	}

	public void clearSelection()
	{
		listPanel.clearSelection();
	}
}
