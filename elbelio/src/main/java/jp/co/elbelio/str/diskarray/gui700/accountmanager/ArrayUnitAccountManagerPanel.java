/*
 * Account-manager content pane for an array unit: a white-on-dark title bar above an
 * ArrayUnitListAccountManagerPanel that holds the account list. The pane registers itself as the
 * list's listener and passes reset, selection and clearing on to the list. It answers list events
 * by selecting the item in the tree, refreshing the frame's menu or showing the selected account's
 * popup menu. layoutInit must run before the other methods, since it creates the list panel they
 * all use.
 */
package jp.co.elbelio.str.diskarray.gui700.accountmanager;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Point;

import javax.swing.JLabel;
import javax.swing.JPanel;

import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.gui.ArrayUnitContentPanel;
import jp.co.elbelio.str.diskarray.gui.ArrayUnitListPanelListener;
import jp.co.elbelio.str.diskarray.gui.ArrayUnitPanelBase;
import jp.co.elbelio.str.diskarray.gui.CLabel;
import jp.co.elbelio.str.diskarray.gui.ConmanCommon;
import jp.co.elbelio.str.diskarray.gui.DFViewObj;

public class ArrayUnitAccountManagerPanel extends ArrayUnitContentPanel
	implements ArrayUnitListPanelListener
{
	private ArrayUnitListAccountManagerPanel accountManagerPanel;

	public ArrayUnitAccountManagerPanel(ArrayUnitPanelBase arrayUnitPanel) {
		super(arrayUnitPanel);
	}

	public void layoutInit() {

		accountManagerPanel = new ArrayUnitListAccountManagerPanel(dfUnit);

		JPanel ct1 = new JPanel(new BorderLayout());
		JLabel ct1T = new CLabel(DiskArrayUtility.getLabelStr("ARRAY_UNIT_ACCOUNTMANAGER"));
		ct1T.setForeground(Color.white);
		ct1.add(ct1T, BorderLayout.CENTER);

		ct1.setBackground(ConmanCommon.COMP_DARKBACKCOLOR);
		setLayout(new BorderLayout());
		setBackground(Color.white);
		add(ct1, BorderLayout.NORTH);
		add(accountManagerPanel, BorderLayout.CENTER);
		accountManagerPanel.setListPanelListener(this);
	}

	public void reset() {

		accountManagerPanel.reset();
	}

	public DFViewObj getSelectedObject() {
		return accountManagerPanel.getSelectedObject();
	}

	public void clearSelection() {
		accountManagerPanel.clearSelection();
	}

	public void listItemDoubleClicked(JPanel listPanel) {
		arrayUnitPanel.selectTreeItem(this.getSelectedObject());
	}

	public void listFocused(JPanel listPanel) {

	}

	public void listItemSelectChanged(JPanel listPanel) {
		arrayUnitPanel.getUnitDetailFrame().refreshMenu();
	}

	public void showingPopupMenu(JPanel listPanel, Point p, DFViewObj dfViewObj) {

		// Units of type DF800 never get a popup from this pane.
		if (dfUnit.getDFType() == DFUnit.DF800)
			return;

        // The popup is built from the list's current selection, not from the dfViewObj argument,
        // and is shown only when the list is the account list and that selection is an account.
        DFViewObj gtsDfViewObj = this.getSelectedObject();

        boolean showPopup = false;

        // ACCOUNT
        if (listPanel instanceof ArrayUnitListAccountManagerPanel && gtsDfViewObj instanceof DFViewObjAccount) {
        	showPopup = true;
        }
        if (showPopup == false)
            return;

		gtsDfViewObj.getPopupMenu(arrayUnitPanel.getUnitDetailFrame(),
				dfUnit, arrayUnitPanel.getUnitDetailFrame().getConmanMode()).show(listPanel, p.x, p.y);

	}
}
