/*
 * Shows a subsystem component list under a white title on a dark header strip. Items come from an
 * ArrayUnitListPartsPanel that this panel listens to. Only a double click is acted on: it selects
 * the matching item in the owning panel's tree.
 */
package jp.co.elbelio.str.diskarray.gui;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Point;

import javax.swing.JLabel;
import javax.swing.JPanel;

import jp.co.elbelio.str.diskarray.DiskArrayUtility;

public class ArrayUnitSubsystemPanel extends ArrayUnitContentPanel
	implements ArrayUnitListPanelListener {
	private ArrayUnitListPartsPanel listPanel;

	public ArrayUnitSubsystemPanel(ArrayUnitPanelBase base) {
		super(base);
	}

	/**
	 *
	 * Other state
	 *
	 */
	public void layoutInit() {
		// layoutInit must run before reset, getSelectedObject or clearSelection, since those calls
		// go straight to the list panel assigned here.
		listPanel = new ArrayUnitListPartsPanel(dfUnit);

		JPanel p = new JPanel(new BorderLayout());
		JLabel l = new CLabel(DiskArrayUtility.getLabelStr("COMPONENT_SUBSYSTEM"));
		l.setForeground(Color.white);
		p.add(l, BorderLayout.CENTER);
		p.setBackground(ConmanCommon.COMP_DARKBACKCOLOR);

		this.setLayout(new BorderLayout());
		this.setBackground(Color.white);
		this.add(p, BorderLayout.NORTH);
		this.add(listPanel, BorderLayout.CENTER);

		listPanel.setListPanelListener(this);
	}
	public void reset() {
		// Passing null resets the list with no particular unit given, unlike the unit panels,
		// which pass one.
		listPanel.reset(null);
	}

	public DFViewObj getSelectedObject() {
		return listPanel.getSelectedObject();
	}

	public void clearSelection() {
		listPanel.clearSelection();
	}

	public void listItemDoubleClicked(JPanel p) {
		// Moves the tree selection to the object picked in the list, so that the list and the tree
		// stay in step.
		arrayUnitPanel.selectTreeItem(getSelectedObject());
	}
	public void listItemSelectChanged(JPanel p) {}
	public void listFocused(JPanel p) {}
	public void showingPopupMenu(JPanel p, Point pt, DFViewObj obj) {}

}
