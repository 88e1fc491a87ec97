/*
 * Shows the top-level LU migration list under a dark title bar, with the list filling the rest of
 * the panel. This panel has no buttons, so selection changes are ignored; a double-click jumps to
 * the selected object in the unit tree. A context menu is built from the clicked object unless the
 * unit is a DF800.
 */
package jp.co.elbelio.str.diskarray.gui700.lumigration;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Point;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;

import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.gui.ArrayUnitContentPanel;
import jp.co.elbelio.str.diskarray.gui.ArrayUnitListPanelListener;
import jp.co.elbelio.str.diskarray.gui.ArrayUnitPanelBase;
import jp.co.elbelio.str.diskarray.gui.CLabel;
import jp.co.elbelio.str.diskarray.gui.ConmanCommon;
import jp.co.elbelio.str.diskarray.gui.DFViewObj;

public class ArrayUnitLUMigrationPanel extends ArrayUnitContentPanel
        implements ArrayUnitListPanelListener {

    private ArrayUnitListLUMigrationPanel listPanel;

    public ArrayUnitLUMigrationPanel(ArrayUnitPanelBase base) {
        super(base);
    }

    @Override
    public void layoutInit() {
        // The list is created from dfUnit first, so that the BorderLayout below can place it in
        // the centre.
        listPanel = new ArrayUnitListLUMigrationPanel(dfUnit);

        JPanel titlePanel = new JPanel(new BorderLayout());
        JLabel title = new CLabel(DiskArrayUtility
                .getLabelStr("ARRAY_UNIT_LUMIGRATION"));
        title.setForeground(Color.white);
        titlePanel.add(title, BorderLayout.CENTER);
        titlePanel.setBackground(ConmanCommon.COMP_DARKBACKCOLOR);

        setLayout(new BorderLayout());
        setBackground(Color.white);
        add(titlePanel, BorderLayout.NORTH);
        add(listPanel, BorderLayout.CENTER);

        // Registered last, so that list events reach this panel only once the layout is complete.
        listPanel.setListPanelListener(this);
    }

    @Override
    public void reset() {
        listPanel.reset();
    }

    @Override
    public DFViewObj getSelectedObject() {
        return this.listPanel.getSelectedObject();
    }

    @Override
    public void clearSelection() {
        this.listPanel.clearSelection();
    }

    public void listItemSelectChanged(JPanel list) {
    }

    public void listFocused(JPanel list) {
    }

    @Override
    public void listItemDoubleClicked(JPanel list) {
        arrayUnitPanel.selectTreeItem(getSelectedObject());
    }

    /**
     * Unlike the pair and reserve panels, this method uses the obj argument directly rather than
     * the current selection.
     */
    public void showingPopupMenu(JPanel list, Point point, DFViewObj obj) {
        // DF800 units never get a context menu from this list.
        if (dfUnit.getDFType() == DFUnit.DF800) {
            return;
        }

        if (null == obj) {
            return;
        }
        JPopupMenu popup = obj.getPopupMenu(this.arrayUnitPanel
                .getUnitDetailFrame(), this.dfUnit, arrayUnitPanel
                .getUnitDetailFrame().getConmanMode());
        popup.show(list, point.x, point.y);
    }
}
