/*
 * Wraps a controller list panel in a white BorderLayout panel and forwards reset, selection and
 * clear calls to it. As the list's listener, it refreshes the detail frame's menu on each
 * selection change and, on double-click, selects the matching item in the unit's tree; focus and
 * popup events are ignored.
 */
package jp.co.elbelio.str.diskarray.gui;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Point;

import javax.swing.JPanel;

public class ArrayUnitHostGroupsPanel extends ArrayUnitContentPanel implements ArrayUnitListPanelListener {
	private ArrayUnitListControllerPanel ctlPanel;

	public ArrayUnitHostGroupsPanel(ArrayUnitPanelBase panel) {
		super(panel);
	}

	public void layoutInit() {
		ctlPanel = new ArrayUnitListControllerPanel(dfUnit);
		setLayout(new BorderLayout());
		setBackground(Color.white);
		add(ctlPanel, BorderLayout.CENTER);

		ctlPanel.setListPanelListener(this);
	}

	public void reset() {
		ctlPanel.reset();
	}

	public DFViewObj getSelectedObject() {
		return ctlPanel.getSelectedObject();
	}

	public void clearSelection() {
		ctlPanel.clearSelection();
	}

	public void listFocused(JPanel source) {
	}

	public void listItemDoubleClicked(JPanel source) {
		arrayUnitPanel.selectTreeItem(getSelectedObject());
	}

	public void listItemSelectChanged(JPanel source) {
		arrayUnitPanel.getUnitDetailFrame().refreshMenu();
	}

	public void showingPopupMenu(JPanel source, Point point, DFViewObj obj) {
	}
}
