/*
 * Shows the LDEV Guard list under a dark "LDEV Guard" title strip, and forwards reset, selection
 * and clear calls to the list panel created in layoutInit. As the list's listener, it refreshes
 * the detail frame's menu on each selection change and shows the clicked object's own popup menu
 * at the click point; double-click and focus events are ignored.
 */
package jp.co.elbelio.str.diskarray.gui;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Point;

import javax.swing.JLabel;
import javax.swing.JPanel;

public class ArrayUnitLDEVGuardPanel extends ArrayUnitContentPanel implements ArrayUnitListPanelListener {

	private ArrayUnitListLDEVGuardPanel lgPanel;

	public ArrayUnitLDEVGuardPanel(ArrayUnitPanelBase panel) {
		super(panel);
	}

	public void layoutInit() {
		lgPanel = new ArrayUnitListLDEVGuardPanel(dfUnit);
		JPanel topPanel = new JPanel(new BorderLayout());
		JLabel titleLabel = new CLabel("LDEV Guard");
		titleLabel.setForeground(Color.white);
		topPanel.add(titleLabel, BorderLayout.CENTER);
		topPanel.setBackground(ConmanCommon.COMP_DARKBACKCOLOR);
		setLayout(new BorderLayout());
		setBackground(Color.white);
		add(topPanel, BorderLayout.NORTH);
		add(lgPanel, BorderLayout.CENTER);

		lgPanel.setListPanelListener(this);
	}

	public void reset() {
		lgPanel.reset();
	}

	public void listFocused(JPanel source) {
	}

	public void listItemDoubleClicked(JPanel source) {
	}

	public void listItemSelectChanged(JPanel source) {
		arrayUnitPanel.getUnitDetailFrame().refreshMenu();
	}

	public void showingPopupMenu(JPanel source, Point point, DFViewObj obj) {
		// A null object means the request hit no row, so no menu is shown.
		if (null == obj) {
			return;
		}

		obj.getPopupMenu(arrayUnitPanel.getUnitDetailFrame(), dfUnit,
				arrayUnitPanel.getUnitDetailFrame().getConmanMode()).show(source, point.x,
						point.y);
	}

	public DFViewObj getSelectedObject() {
		DFViewObj obj = null;
		obj = lgPanel.getSelectedObject();
		return obj;
	}

	public void clearSelection() {
		lgPanel.clearSelection();
	}
}
