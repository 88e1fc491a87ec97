/*
 * Shows the list of components in one unit under a white title on a dark header strip. The list
 * comes from an ArrayUnitListPartsPanel that this panel listens to. reset passes the chosen unit
 * object on to the list, and a double click selects the matching tree item.
 */
package jp.co.elbelio.str.diskarray.gui;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Point;

import javax.swing.JLabel;
import javax.swing.JPanel;

import jp.co.elbelio.str.diskarray.DiskArrayUtility;

public class ArrayUnitUnitPanel extends ArrayUnitContentPanel
	implements ArrayUnitListPanelListener {
	private ArrayUnitListPartsPanel listPanel;

	public ArrayUnitUnitPanel(ArrayUnitPanelBase base) {
		super(base);
	}

	/**
	 *
	 * Other state
	 *
	 */
	public void layoutInit() {
		// layoutInit must run before the other methods, because each of them delegates to the list
		// panel created here.
		listPanel = new ArrayUnitListPartsPanel(dfUnit);

		JPanel p = new JPanel(new BorderLayout());
		JLabel l = new CLabel(DiskArrayUtility.getLabelStr("COMPONENT_UNIT"));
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
		// The unit object given here decides which unit's components the list shows; it is passed
		// on unchanged.
		listPanel.reset(obj);
	}

	public DFViewObj getSelectedObject() {
		return listPanel.getSelectedObject();
	}

	public void clearSelection() {
		listPanel.clearSelection();
	}

	public void listItemDoubleClicked(JPanel p) {
		// The double-clicked item is resolved through getSelectedObject, and the owning panel then
		// selects the same object in its tree.
		arrayUnitPanel.selectTreeItem(getSelectedObject());
	}
	public void listItemSelectChanged(JPanel p) {}
	public void listFocused(JPanel p) {}
	public void showingPopupMenu(JPanel p, Point pt, DFViewObj obj) {}

}
