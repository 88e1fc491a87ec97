/*
 * Builds the LU migration pair view: a titled list of pairs from dfUnit with a right-aligned row
 * of refresh, pair, change copy pace, cancel and split buttons. Every button except refresh is
 * bound through setCAction to an action object built from arrayUnitPanel and dfUnit in the unit's
 * conman mode. List events come back through the ArrayUnitListPanelListener methods, and each
 * selection change or reset re-evaluates the buttons on the event dispatch thread. Refresh
 * re-reads all unit data, then calls reset so that the list and the buttons reflect the new data.
 */
package jp.co.elbelio.str.diskarray.gui700.lumigration;

import java.awt.Color;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.SwingUtilities;

import jp.co.elbelio.str.diskarray.AccountPermissionCheck;
import jp.co.elbelio.str.diskarray.DiskArrayException;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.gui.ArrayUnitContentPanel;
import jp.co.elbelio.str.diskarray.gui.ArrayUnitListPanelListener;
import jp.co.elbelio.str.diskarray.gui.ArrayUnitPanelBase;
import jp.co.elbelio.str.diskarray.gui.CButton;
import jp.co.elbelio.str.diskarray.gui.DFViewObj;
import jp.co.elbelio.str.diskarray.gui.MessageDialog;
import jp.co.elbelio.str.diskarray.gui.UnitDetailFrameBase;

/**
 * Hosts the pair list and its operation buttons, and listens to the list's selection and popup
 * events.
 */
public class ArrayUnitLUMigrationPairPanel extends ArrayUnitContentPanel implements ArrayUnitListPanelListener {

    private ArrayUnitListLUMigrationPairPanel pairInfoPanel;

    private CButton refreshButton;
    private CButton pairButton;
    private CButton cancelButton;
    private CButton splitButton;
    private CButton changeCopyPaceButton;

    private static final String ACTION_START = "ACT_START";
    private static final String ACTION_CANCEL = "ACT_CANCEL";
    private static final String ACTION_SPLIT = "ACT_SPLIT";
    private static final String ACTION_CHANGE = "ACT_CHANGE";

    private Object syncObject = new Object();

    public ArrayUnitLUMigrationPairPanel(ArrayUnitPanelBase base) {
        super(base);
    }

    @Override
    public void layoutInit() {
        setLayout(new GridBagLayout());
        setBackground(Color.white);

        // The list must exist before getTitledPanel wraps it, and the listener is registered only
        // after the layout is complete.
        pairInfoPanel = new ArrayUnitListLUMigrationPairPanel(dfUnit);

        JPanel buttonPanel = createButtonPanel();

        setLayout(new GridBagLayout());
        add(getTitledPanel(pairInfoPanel, DiskArrayUtility
                .getLabelStr("ARRAY_UNIT_LUMIGRATION_PAIR"), buttonPanel),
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

        // From here on, selection and popup events from the list are routed to this panel.
        pairInfoPanel.setListPanelListener(this);
    }

    private JPanel createButtonPanel() {
        JPanel panel = new JPanel(new FlowLayout(FlowLayout.RIGHT));

        refreshButton = new CButton(DiskArrayUtility
                .getLabelStr("LUMIGRATION_REFRESH_BUTTON"));
        // Refresh is the only button with a plain listener rather than a bound action, and it runs
        // its whole reload while holding syncObject.
        refreshButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                synchronized (syncObject) {
                    refreshAction();
                }
            }
        });
        // This panel stays empty; FlowLayout still gives it a small preferred size, so it adds a
        // gap between refresh and the four pair operations.
        JPanel panel3 = new JPanel(new FlowLayout(FlowLayout.RIGHT));

        pairButton = new CButton(DiskArrayUtility
                .getLabelStr("LUMIGRATION_PAIR_BUTTON"));
        pairButton.setActionCommand(ACTION_START);
        // The action command marks which operation the button stands for, and the bound action
        // object carries out the operation against dfUnit.
        pairButton.setCAction(new LUMigrationPairAction(arrayUnitPanel, dfUnit),
                (dfUnit.getConmanMode()));

        changeCopyPaceButton = new CButton(DiskArrayUtility
                .getLabelStr("LUMIGRATION_CHANGE_COPYPACE_BUTTON"));
        changeCopyPaceButton.setActionCommand(ACTION_CHANGE);
        changeCopyPaceButton
                .setCAction(new LUMigrationChangeCopyPaceAction(
                        arrayUnitPanel, dfUnit), (dfUnit.getConmanMode()));

        cancelButton = new CButton(DiskArrayUtility
                .getLabelStr("LUMIGRATION_CANCEL_BUTTON"));
        cancelButton.setActionCommand(ACTION_CANCEL);
        cancelButton.setCAction(new LUMigrationCancelAction(arrayUnitPanel,
                dfUnit), (dfUnit.getConmanMode()));

        splitButton = new CButton(DiskArrayUtility
                .getLabelStr("LUMIGRATION_SPLIT_BUTTON"));
        splitButton.setActionCommand(ACTION_SPLIT);
        splitButton.setCAction(new LUMigrationSplitAction(arrayUnitPanel,
                dfUnit), (dfUnit.getConmanMode()));

        panel.add(refreshButton);
        panel.add(panel3);
        panel.add(pairButton);
        panel.add(changeCopyPaceButton);
        panel.add(cancelButton);
        panel.add(splitButton);

        return panel;
    }

    /**
     * Shows a wait dialog while dfUnit re-reads everything from the array; the dialog is stopped
     * on both paths before anything else is shown.
     */
    private void refreshAction() {
        UnitDetailFrameBase frame = this.arrayUnitPanel.getUnitDetailFrame();
        MessageDialog waitd = MessageDialog.waitStart2(frame);
        try {
            // On failure the error is shown, the detail frame is closed through errorClose with
            // the "ERROR_CLOSE_GET" key, and reset is skipped.
            dfUnit.regetAllInfo();
        } catch (DiskArrayException e) {
            waitd.waitStop();
            MessageDialog.display(frame, e);
            frame.errorClose(frame, "ERROR_CLOSE_GET");
            return;
        }
        waitd.waitStop();
        reset();
    }

    @Override
    public void reset() {
        // The list is reloaded before the buttons are re-evaluated, so the button states are based
        // on the current rows and selection.
        pairInfoPanel.reset();
        resetEnabledButton();
    }

    public void resetEnabledButton() {
        // Deferred with invokeLater so that the Swing state changes run on the event dispatch
        // thread, whichever thread calls this method.
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                resetRefreshButton();

                pairButton.resetEnabled();

                changeCopyPaceButton.resetEnabled();

                cancelButton.resetEnabled();

                splitButton.resetEnabled();
            }
        });
    }

    /**
     * Refresh is disabled only when account management is on and the migration-pair refresh
     * permission is missing; for example, with account management off it is enabled whatever the
     * permissions.
     */
    private void resetRefreshButton() {
        if (dfUnit.isEnableAccountManager()) {
            if (!dfUnit
                    .checkPermission(
                            AccountPermissionCheck.PM_MAIN_CT_BT_MIGRATION_PAIR_REFRESH)) {
                refreshButton.setEnabled(false);
            } else {
                refreshButton.setEnabled(true);
            }
        } else {
            refreshButton.setEnabled(true);
        }
    }

    @Override
    public DFViewObj getSelectedObject() {
        DFViewObj obj = null;
        obj = pairInfoPanel.getSelectedObject();
        return obj;
    }

    @Override
    public void clearSelection() {
        pairInfoPanel.clearSelection();
    }

    /**
     * Each change of selection re-evaluates which pair operations are enabled.
     */
    public void listItemSelectChanged(JPanel list) {
        resetEnabledButton();
    }

    public void listFocused(JPanel list) {
    }

    /**
     * Ignores the obj argument and uses the list's current selection instead; a null selection
     * fails the instanceof test, so no menu appears.
     */
    public void showingPopupMenu(JPanel list, Point point, DFViewObj obj) {

        DFViewObj selectedObject = getSelectedObject();

        if ((list instanceof ArrayUnitListLUMigrationPairPanel)
                && (selectedObject instanceof DFViewObjLUMigrationPair)) {
            JPopupMenu popup = selectedObject.getPopupMenu(arrayUnitPanel
                    .getUnitDetailFrame(), dfUnit, arrayUnitPanel
                    .getUnitDetailFrame().getConmanMode());
            popup.show(list, point.x, point.y);
        }
    }

    /**
     * Selects the list row whose pair key matches objID.
     */
    public void selectPvol(int objID) {
        pairInfoPanel.selectPair(objID);
    }

    @Override
    public void selectObject(DFViewObj obj) {
        // Throws ClassCastException if obj is not a migration pair; the row is found by its P-VOL
        // LU number.
        DFViewObjLUMigrationPair pairRecord = (DFViewObjLUMigrationPair) obj;
        pairInfoPanel.selectPair(pairRecord.getPVOLLUNo());
    }

}
