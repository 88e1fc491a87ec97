/*
 * Shows the list of units under a white title on a dark header strip, using an
 * ArrayUnitListUnitsPanel instead of the parts list used by the single-unit panel. reset passes a
 * unit object on to the list. A double click moves the tree selection to the chosen item, and the
 * other list events are ignored.
 */
package jp.co.elbelio.str.diskarray.gui;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Point;

import javax.swing.JLabel;
import javax.swing.JPanel;

import jp.co.elbelio.str.diskarray.DiskArrayUtility;

public class ArrayUnitUnitsPanel extends ArrayUnitContentPanel
	implements ArrayUnitListPanelListener {
	private ArrayUnitListUnitsPanel listPanel;

	public ArrayUnitUnitsPanel(ArrayUnitPanelBase base) {
		super(base);
	}

	/**
	 *
	 * Other state
	 *
	 */
	public void layoutInit() {
		// This is the only place listPanel is assigned, so layoutInit must be called before reset,
		// getSelectedObject or clearSelection.
		listPanel = new ArrayUnitListUnitsPanel(dfUnit);

		JPanel p = new JPanel(new BorderLayout());
		JLabel l = new CLabel(DiskArrayUtility.getLabelStr("COMPONENT_UNITS"));
		l.setForeground(Color.white);
		p.add(l, BorderLayout.CENTER);
		p.setBackground(ConmanCommon.COMP_DARKBACKCOLOR);

		this.setLayout(new BorderLayout());
		this.setBackground(Color.white);
		this.add(p, BorderLayout.NORTH);
		this.add(listPanel, BorderLayout.CENTER);

		listPanel.setListPanelListener(this);
	}
	public void reset(DFViewObjUnit obj) {
		// The unit object is passed on unchanged to the units list, which handles the reset
		// itself.
		listPanel.reset(obj);
	}

	public DFViewObj getSelectedObject() {
		return listPanel.getSelectedObject();
	}

	public void clearSelection() {
		listPanel.clearSelection();
	}

	public void listItemDoubleClicked(JPanel p) {
		// Keeps the tree in step with the list by selecting the same object that the user
		// double-clicked.
		arrayUnitPanel.selectTreeItem(getSelectedObject());
	}
	public void listItemSelectChanged(JPanel p) {}
	public void listFocused(JPanel p) {}
	public void showingPopupMenu(JPanel p, Point pt, DFViewObj obj) {}

}
