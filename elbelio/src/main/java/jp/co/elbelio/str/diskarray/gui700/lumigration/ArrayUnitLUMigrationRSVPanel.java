/*
 * Builds the reserve LU view for LU migration: a titled list of reserve LUs with add and delete
 * buttons bound to actions on dfUnit. The list reports its events back through the
 * ArrayUnitListPanelListener methods. A reset reloads the list and then re-evaluates both buttons,
 * and every selection change re-evaluates the buttons as well. Context menus are offered only for
 * a reserve LU selected in this list.
 */
package jp.co.elbelio.str.diskarray.gui700.lumigration;

import java.awt.Color;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Point;

import javax.swing.JPanel;
import javax.swing.JPopupMenu;

import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.gui.ArrayUnitContentPanel;
import jp.co.elbelio.str.diskarray.gui.ArrayUnitListPanelListener;
import jp.co.elbelio.str.diskarray.gui.ArrayUnitPanelBase;
import jp.co.elbelio.str.diskarray.gui.CButton;
import jp.co.elbelio.str.diskarray.gui.DFViewObj;

public class ArrayUnitLUMigrationRSVPanel extends ArrayUnitContentPanel
        implements ArrayUnitListPanelListener {

    /**
     * Lists the reserve LUs, and supplies the selection that the buttons and the popup menu act
     * on.
     */
    private ArrayUnitListLUMigrationRSVPanel rsvInfoPanel;


    private CButton addButton;

    private CButton deleteButton;

    private static final String ACTION_ADD = "ACT_ADD";

    private static final String ACTION_DEL = "ACT_DEL";

    private Object syncObject = new Object();

    public ArrayUnitLUMigrationRSVPanel(ArrayUnitPanelBase base) {
        super(base);
    }

    @Override
    public void layoutInit() {
        setLayout(new GridBagLayout());
        setBackground(Color.white);

        // The list must exist before getTitledPanel wraps it together with the button row.
        rsvInfoPanel = new ArrayUnitListLUMigrationRSVPanel(dfUnit);

        JPanel buttonPanel = createButtonPanel();

        setLayout(new GridBagLayout());
        add(getTitledPanel(rsvInfoPanel, DiskArrayUtility
                .getLabelStr("ARRAY_UNIT_LUMIGRATION_RSV"), buttonPanel),
                new GridBagConstraints(
                        GridBagConstraints.RELATIVE
                        , GridBagConstraints.RELATIVE
                        , 1
                        , 1
                        , 1.0
                        , 1.0
                        , GridBagConstraints.CENTER
                        , GridBagConstraints.BOTH
                        , new Insets(0, 0, 0, 0)
                        , 0
                        , 0
                        ));

        // Registered after the layout is built, so that selection events then drive
        // resetEnabledButton.
        rsvInfoPanel.setListPanelListener(this);
    }

    private JPanel createButtonPanel() {
        JPanel panel = new JPanel(new FlowLayout(FlowLayout.RIGHT));

        addButton = new CButton(DiskArrayUtility
                .getLabelStr("LUMIGRATION_ADD_BUTTON"));
        addButton.setActionCommand(ACTION_ADD);
        // Each button carries an action command naming its operation, plus an action object that
        // runs against dfUnit in the unit's conman mode.
        addButton.setCAction(new LUMigrationRSVAddAction(arrayUnitPanel,
                dfUnit), (dfUnit.getConmanMode()));

        deleteButton = new CButton(DiskArrayUtility
                .getLabelStr("LUMIGRATION_DELETE_BUTTON"));
        deleteButton.setActionCommand(ACTION_DEL);
        deleteButton.setCAction(new LUMigrationRSVDeleteAction(
                arrayUnitPanel, dfUnit), (dfUnit.getConmanMode()));

        panel.add(addButton);
        panel.add(deleteButton);

        return panel;
    }

    @Override
    public void reset() {
        // The list is reloaded first, so that the buttons are re-evaluated against the fresh rows.
        rsvInfoPanel.reset();
        resetEnabledButton();
    }

    /**
     * Unlike the pair panel, this runs directly on the caller's thread rather than through
     * invokeLater.
     */
    public void resetEnabledButton() {
        addButton.resetEnabled();

        deleteButton.resetEnabled();
    }

    @Override
    public DFViewObj getSelectedObject() {
        return this.rsvInfoPanel.getSelectedObject();
    }

    @Override
    public void clearSelection() {
        this.rsvInfoPanel.clearSelection();
    }

    /**
     * Each change of selection re-evaluates whether add and delete are enabled.
     */
    public void listItemSelectChanged(JPanel list) {
        resetEnabledButton();
    }

    public void listFocused(JPanel list) {
    }

    /**
     * Uses the current selection, not the obj argument; the menu appears only when the event comes
     * from the reserve list and a reserve LU is selected.
     */
    public void showingPopupMenu(JPanel list, Point point, DFViewObj obj) {

        DFViewObj selectedObject = getSelectedObject();

        if ((list instanceof ArrayUnitListLUMigrationRSVPanel)
                && (selectedObject instanceof DFViewObjLUMigrationReserveLU)) {
            JPopupMenu popup = selectedObject.getPopupMenu(this.arrayUnitPanel
                    .getUnitDetailFrame(), this.dfUnit, this.arrayUnitPanel
                    .getUnitDetailFrame().getConmanMode());
            popup.show(list, point.x, point.y);
        }
    }

    /**
     * Takes an array of IDs, so several reserve LUs can be selected at once.
     */
    public void selectRSV(int[] objIDs) {
        rsvInfoPanel.selectRSV(objIDs);
    }

    @Override
    public void selectObject(DFViewObj obj) {
        // Throws ClassCastException when obj is not a reserve LU; the row is selected by that LU's
        // reserve LU number.
        DFViewObjLUMigrationReserveLU rsvObject = (DFViewObjLUMigrationReserveLU) obj;
        rsvInfoPanel.selectRSV(rsvObject.getRSVLUN());
    }

}
