/*
 * Shows the license key list with Open, Close and Modify buttons, each bound to its own option
 * action for the unit detail frame. layoutInit must run before reset, since it creates the list
 * and the buttons and registers the panel as the list's listener. reset and every selection change
 * recompute each button's enabled state through resetEnabled. A selection change also refreshes
 * the frame menu first. getSelectedObject and clearSelection pass straight through to the list.
 */
package jp.co.elbelio.str.diskarray.gui700;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.Point;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;

import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.gui.ArrayUnitContentPanel;
import jp.co.elbelio.str.diskarray.gui.ArrayUnitListPanelListener;
import jp.co.elbelio.str.diskarray.gui.ArrayUnitPanelBase;
import jp.co.elbelio.str.diskarray.gui.CButton;
import jp.co.elbelio.str.diskarray.gui.DFViewObj;
import jp.co.elbelio.str.diskarray.gui.UnitDetailFrameBase;

public class ArrayUnitLicenseKeyPanel extends ArrayUnitContentPanel implements ArrayUnitListPanelListener {

    private ArrayUnitListLicenseKeyPanel licenseList;

    private JButton openButton;
    private JButton closeButton;
    private JButton modifyButton;
    private static final String ACTION_OPEN = "ACTION_OPEN";
    private static final String ACTION_CLOSE = "ACTION_CLOSE";
    private static final String ACTION_MODIFY = "ACTION_MODIFY";

    public ArrayUnitLicenseKeyPanel(ArrayUnitPanelBase arrayUnitPanel) {
        super(arrayUnitPanel);
    }

    public void layoutInit() {
        licenseList = new ArrayUnitListLicenseKeyPanel(dfUnit);

        JPanel buttonPanel = createButtonPanel();

        String title = DiskArrayUtility.getLabelStr("LICENSE_KEY_LIST_TITLE");
        JPanel titledPanel = getTitledPanel(licenseList, title, buttonPanel);

        // BorderLayout's center slot lets the titled list fill the whole panel.
        this.setLayout(new BorderLayout());
        this.setBackground(Color.white);
        this.add(titledPanel, BorderLayout.CENTER);
        licenseList.setListPanelListener(this);
    }

    private JPanel createButtonPanel() {

        JPanel ret = new JPanel(new FlowLayout(FlowLayout.RIGHT));

        // All three actions share this frame, the unit and the panel, and setCAction also receives
        // the connection mode.
        UnitDetailFrameBase unitDetailFrame = arrayUnitPanel.getUnitDetailFrame();

        openButton = new CButton(DiskArrayUtility.getLabelStr("LICENSE_KEY_BUTTON_OPEN"));
        openButton.setActionCommand(ACTION_OPEN);
        ((CButton)openButton).setCAction(
                new OptionOpenAction(unitDetailFrame, dfUnit, arrayUnitPanel), dfUnit.getConmanMode());

        closeButton = new CButton(DiskArrayUtility.getLabelStr("LICENSE_KEY_BUTTON_CLOSE"));
        closeButton.setActionCommand(ACTION_CLOSE);
        ((CButton)closeButton).setCAction(
                new OptionCloseAction(unitDetailFrame, dfUnit, arrayUnitPanel), dfUnit.getConmanMode());

        modifyButton = new CButton(DiskArrayUtility.getLabelStr("LICENSE_KEY_BUTTON_MODIFY"));
        modifyButton.setActionCommand(ACTION_MODIFY);
        ((CButton)modifyButton).setCAction(
                new OptionModifyAction(unitDetailFrame, dfUnit, arrayUnitPanel), dfUnit.getConmanMode());

        ret.add(openButton, new GridBagConstraints(0, 0, 1, 1, 0.0, 1.0, GridBagConstraints.EAST,
                GridBagConstraints.NONE, new Insets(2, 2, 2, 2), 0, 0));
        ret.add(closeButton, new GridBagConstraints(1, 0, 1, 1, 0.0, 1.0, GridBagConstraints.EAST,
                GridBagConstraints.NONE, new Insets(2, 2, 2, 2), 0, 0));
        ret.add(modifyButton, new GridBagConstraints(2, 0, 1, 1, 0.0, 1.0, GridBagConstraints.EAST,
                GridBagConstraints.NONE, new Insets(2, 2, 2, 2), 0, 0));

        return ret;
    }

    public void reset() {
        licenseList.reset();
        refreshButton();
    }

    /**
     * Selection comes only from the single license list.
     */
    public DFViewObj getSelectedObject() {
        return licenseList.getSelectedObject();
    }

    public void clearSelection() {
        licenseList.clearSelection();
    }

    public void listItemSelectChanged(JPanel src) {
        arrayUnitPanel.getUnitDetailFrame().refreshMenu();
        refreshButton();
    }

    /**
     * Called after reset and after each selection change, so the buttons' state follows the
     * current list selection.
     */
    private void refreshButton() {
        ((CButton)openButton).resetEnabled();
        ((CButton)closeButton).resetEnabled();
        ((CButton)modifyButton).resetEnabled();
    }

    /**
     * Focus changes need no handling, since the panel has only one list.
     */
    public void listFocused(JPanel src) {
    }

    /**
     * A null view object shows nothing. Otherwise the view object builds the menu for the frame,
     * unit and connection mode, and it opens at the click point in src's coordinates.
     */
    public void showingPopupMenu(JPanel src, Point p, DFViewObj viewObj) {
        if (null == viewObj) {
            return;
        }
        JPopupMenu popupMenu = viewObj.getPopupMenu(arrayUnitPanel.getUnitDetailFrame(), dfUnit, arrayUnitPanel
                .getUnitDetailFrame().getConmanMode());
        popupMenu.show(src, (int)p.getX(), (int)p.getY());
    }
}
