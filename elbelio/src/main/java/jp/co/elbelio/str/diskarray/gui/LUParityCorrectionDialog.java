/*
 * Modal dialog for choosing a parity correction mode (start, cancel or skip) for a list of logical
 * unit numbers, letting the user reorder or remove entries and then submitting them to the unit.
 * The luns array is the shared state: table row i always shows luns[i], so every move, sort or
 * delete edits luns and the table model together, and reset() rebuilds the rows from luns. Button
 * clicks arrive in actionPerformed, which posts list edits to the event queue and calls apply()
 * for OK. apply() confirms, logs, sends a ParityCorrectionList, reloads LU information and, on
 * success, sets the flag that isNormalEnd reports. Radio and selection changes feed
 * itemStateChanged and valueChanged, which decide whether the move, delete and OK buttons are
 * enabled.
 */
package jp.co.elbelio.str.diskarray.gui;

import java.awt.Component;
import java.awt.Container;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Arrays;

import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.SwingUtilities;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableColumn;

import jp.co.elbelio.str.diskarray.CorrectionLuStatus;
import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayException;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.LogicalUnit;
import jp.co.elbelio.str.diskarray.ParityCorrectionList;

/*
 * Class for [Action]-[Correction parity] in array viewer
 */
public class LUParityCorrectionDialog extends CDialog
    implements ActionListener, ItemListener, ListSelectionListener {
    
    /*
     * Parent window
     */
    private Window parent;

    /*
     * Target DFUnit
     */
    private DFUnit dfu;

    /*
     * Target LUNs
     */
    private int[] luns;

    /*
     * List table
     */
    private JTable listTable;

    /*
     * OK button
     */
    private JButton okButton;

    /*
     * Cancel button
     */
    private JButton cancelButton;

    /*
     * Radio buttons for correction mode selection
     */
    private JRadioButton[] correctionModeRadios;

    /*
     * Move buttons for list table
     */
    private JButton[] moveButtons;

    /*
     * Delete button for list table
     */
    private JButton deleteButton;

    /*
     * Status flag of correction
     *  true - normal end
     *  false - otherwise
     */
    private boolean normalEnd = false;

    /*
     * Synchronize object for dialog close
     */
    private Object syncObject = new Object();

    /**
     * Action commands for the dialog's buttons; each button gets one of these through
     * setActionCommand, and actionPerformed compares the incoming command with equals to pick its
     * branch.
     */
    private final String ACTCMD_OK = "OK";
    private final String ACTCMD_CANCEL = "CANCEL";
    private final String ACTCMD_MOVE_TOP = "MOVETOP";
    private final String ACTCMD_MOVE_UP = "MOVEUP";
    private final String ACTCMD_MOVE_DOWN = "MOVEDOWN";
    private final String ACTCMD_MOVE_BOTTOM = "MOVEBOTTOM";
    private final String ACTCMD_DELETE = "DELETE";


    /*-------------------------------------------------------
     * Constructor
     *------------------------------------------------------*/
    public LUParityCorrectionDialog(Frame parent, DFUnit dfu, int[] luns) {
        super(parent, true);
        this.parent = parent;
        this.dfu = dfu;
        // The caller's array is kept, not copied, so the in-place moves and the sort below
        // rearrange that same array until a delete replaces it with a new, shorter one.
        this.luns = luns;
        // layoutInit reads luns and dfu to fill the table and set radio enablement, so it must run
        // after both fields are assigned.
        layoutInit();
    }


    /*-------------------------------------------------------
     * Create panel for correction mode
     *------------------------------------------------------*/
    private JPanel createCorrectionModePanel() {
        JPanel operationPanel = new JPanel(new GridBagLayout());

        // The order of these labels fixes the radio indices (0 start, 1 cancel, 2 skip) that
        // getSelectedCorrectionMode, resetModeRadios and resetMoveButtons index into directly.
        String[] modeNames = {
            DiskArrayUtility.getLabelStr("PRTYCOR_DIALOG_START"),
            DiskArrayUtility.getLabelStr("PRTYCOR_DIALOG_CANCEL"),
            DiskArrayUtility.getLabelStr("PRTYCOR_DIALOG_SKIP")
        };

        // The group keeps at most one radio selected; switching radios fires an item event for the
        // one deselected as well as the one selected, and itemStateChanged ignores the deselected
        // one.
        ButtonGroup radioButtonGroup = new ButtonGroup();
        correctionModeRadios = new JRadioButton[modeNames.length];

        for (int i=0; i<modeNames.length; i++) {
            correctionModeRadios[i] = new CRadioButton(modeNames[i]);
            correctionModeRadios[i].setBackground(ConmanCommon.COMP_RIGHTBACKCOLOR);
            correctionModeRadios[i].setMargin(new Insets(0, 0, 0, 0));
            correctionModeRadios[i].addItemListener(this);
            radioButtonGroup.add(correctionModeRadios[i]);

            // Each radio goes in its own grid row i, so the three modes stack vertically and
            // stretch to the panel width.
            operationPanel.add(correctionModeRadios[i],
                               new GridBagConstraints(0, i, 1, 1, 1.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, new Insets(2, 4, 0, 0), 0, 0));
        }

        return operationPanel;
    }


    /*-------------------------------------------------------
     * Create panel for move buttons of list table
     *------------------------------------------------------*/
    private JPanel createMoveButtonPanel() {
        JPanel buttonsPanel = new JPanel(new GridBagLayout());

        // iconTopDown and iconCmd are parallel arrays: index i gives both the icon and the command
        // for moveButtons[i], so the buttons are top, up, down, bottom at indices 0 to 3, the
        // order resetMoveButtons relies on.
        String[] iconTopDown = {"MoveTop.jpg","MoveUp.jpg","MoveDown.jpg","MoveBottom.jpg"};
        String[] iconCmd = {ACTCMD_MOVE_TOP,ACTCMD_MOVE_UP,ACTCMD_MOVE_DOWN,ACTCMD_MOVE_BOTTOM};

        moveButtons = new JButton[iconTopDown.length];

        // Set move buttons
        for (int i=0; i<moveButtons.length; i++) {
            moveButtons[i] = new CButton(CIcon.getCIcon(iconTopDown[i]));
            moveButtons[i].setActionCommand(iconCmd[i]);
            moveButtons[i].addActionListener(this);
            buttonsPanel.add(moveButtons[i],
                             new GridBagConstraints(0, i, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 4, 0), 0, 0));
        }

        // Set delete button
        deleteButton = new CButton(CIcon.getCIcon("Delete.jpg"));
        deleteButton.setActionCommand(ACTCMD_DELETE);
        deleteButton.addActionListener(this);
        // The grid row equals moveButtons.length (4), so delete sits directly below the bottom
        // button.
        buttonsPanel.add(deleteButton,
                         new GridBagConstraints(0, moveButtons.length, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 4, 0), 0, 0));
        buttonsPanel.setBackground(ConmanCommon.COMP_RIGHTBACKCOLOR);

        return buttonsPanel;
    }


    /*-------------------------------------------------------
     * Create panel for list
     * @see CScrollPane
     * @see ArrayUnitTable
     *------------------------------------------------------*/
    private JPanel createListPanel() {
        // getSelectedRow is overridden to return -1 on an empty table, so the -1 guards in the
        // move, delete and enablement methods also cover a table emptied by deletes even if the
        // selection model still holds an index.
        listTable = new ArrayUnitTable() {
            /* Not editable */
            public boolean isCellEditable(int row, int column) {
                return false;
            }
            /* Not make selection when no data */
            public int getSelectedRow() {
                return 0 == getRowCount() ? -1 : super.getSelectedRow();
            }
        };
        JScrollPane scro = new CScrollPane();
        scro.getViewport().add(listTable, null); //TABLEをScrollPaneに追加

        listTable.setShowHorizontalLines(true);
        listTable.setShowVerticalLines(true);
        listTable.setRowSelectionAllowed(true);
        listTable.setColumnSelectionAllowed(false);
        // Single selection means every move or delete acts on exactly one row, the one
        // getSelectedRow returns.
        listTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        // Selection changes call valueChanged, which refreshes the move and delete buttons for the
        // newly selected row.
        listTable.getSelectionModel().addListSelectionListener(this);

        Object[] headers = {
            DiskArrayUtility.getLabelStr("ARRAY_UNIT_LUN"),
            DiskArrayUtility.getLabelStr("ARRAY_UNIT_STATUS")
        };

        // The model starts with zero rows; reset() sets the row count and fills every cell from
        // luns.
        DefaultTableModel model = new DefaultTableModel(headers, 0);
        listTable.setModel(model);

        // The LUN column is pinned to 60 pixels by equal preferred, minimum and maximum widths,
        // leaving the rest of the width to the status column.
        TableColumn col = listTable.getColumnModel().getColumn(0);
        col.setPreferredWidth(60);
        col.setMinWidth(60);
        col.setMaxWidth(60);

        JPanel listPanel = new JPanel(new GridBagLayout());

        listPanel.add(scro,
                      new GridBagConstraints(0, 0, 1, 1, 1.0, 1.0, GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH, new Insets(2, 2, 2, 0), 0, 0));
        
        // The button column sits right of the scroll pane with zero weight, so only the table
        // grows when the dialog is resized.
        listPanel.add(createMoveButtonPanel(),
                      new GridBagConstraints(1, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, new Insets(4, 4, 2, 2), 0, 0));

        // Column reordering and resizing are turned off, so column 0 stays the fixed-width LUN
        // column that reset() writes into.
        JTableHeader jtableHead = listTable.getTableHeader();
        jtableHead.setReorderingAllowed(false);
        jtableHead.setResizingAllowed(false);
        
        return listPanel;
    }


    /*-------------------------------------------------------
     * Create panel for OK/Cancel buttons of dialog
     *------------------------------------------------------*/
    private JPanel createDialogButtonPanel() {
        okButton = new CButton(DiskArrayUtility.getLabelStr("OK"));
        okButton.setActionCommand(ACTCMD_OK);
        okButton.addActionListener(this);
        cancelButton = new CButton(DiskArrayUtility.getLabelStr("CANCEL"));
        cancelButton.setActionCommand(ACTCMD_CANCEL);
        cancelButton.addActionListener(this);
        
        JPanel buttonPane = new JPanel(new FlowLayout(FlowLayout.CENTER));
        buttonPane.add(okButton);
        buttonPane.add(cancelButton);

        return buttonPane;
    }


    /*-------------------------------------------------------
     * Layout initialize
     *------------------------------------------------------*/
    private void layoutInit() {
        setTitle("Parity Correction");
        setSize(560, 400);

        // The operation panel is built before the list panel, so the radios, the table and the
        // move and delete buttons all exist before reset() runs below; reset() reaches
        // resetMoveButtons, which reads all of them.
        JPanel mainPanel = new MakeTablePanel2(1)
            .makeTable(new String[] {
                DiskArrayUtility.getLabelStr("PRTYCOR_DIALOG_TITLE_OPERATION"),
                DiskArrayUtility.getLabelStr("PRTYCOR_DIALOG_TITLE_LIST")
                },
                new Component[] {
                    createCorrectionModePanel(),
                    createListPanel()
                    });

        // CONTENT PANE
        Container cp = getContentPane();
        cp.setLayout(new GridBagLayout());
        cp.add(mainPanel,
               new GridBagConstraints(0, 0, 1, 1, 1.0, 1.0, GridBagConstraints.NORTH, GridBagConstraints.BOTH, new Insets(2, 2, 2, 2), 0, 0));

        // createDialogButtonPanel creates okButton and cancelButton; it must run before any path
        // that calls resetOKButton.
        cp.add(createDialogButtonPanel(),
               new GridBagConstraints(0, 1, 1, 1, 1.0, 0.0, GridBagConstraints.SOUTH, GridBagConstraints.NONE, new Insets(0, 0, 8, 0), 0, 0));

        // Reset values
        reset();
        
        // Initial settings
        correctionModeRadios[0].setSelected(true);
        // Preselecting start just above fires itemStateChanged, which selects row 0 and refreshes
        // the move buttons; resetModeRadios then disables the cancel radio if any listed LU has
        // correction status 3 or 6.
        resetModeRadios();
        // Row 0 is selected explicitly as well, which fires valueChanged and refreshes the move
        // and delete buttons for the first row.
        selectTableItem(0);
    }


    /*-------------------------------------------------------
     * Reset values
     *------------------------------------------------------*/
    private void reset() {
        Object[][] dsc = getListItems();
        DefaultTableModel model = (DefaultTableModel)listTable.getModel();

        if( null == dsc ) {     // Delete all items
            model.setRowCount(0);
            listTable.setModel(model);
            return;
        }
        // setRowCount grows or trims the model to the current number of LUNs, then every cell is
        // overwritten, so after a sort from [5, 2, 9] to [2, 5, 9] row 0 shows the LU for 2 rather
        // than keeping stale values.
        model.setRowCount(dsc.length);

        for (int row=0; row<dsc.length; row++) {
            for (int column=0; column<dsc[row].length; column++) {
                model.setValueAt(dsc[row][column], row, column);
            }
        }

        listTable.setModel(model);
        // Rows may have been reordered under the current selection, so move and delete enablement
        // is recomputed for whatever row is now selected.
        resetMoveButtons();
    }


    /*-------------------------------------------------------
     * Get list items data
     * @return list items data
     *         Each object is following;
     *          LU name, LUStatus(String)
     *------------------------------------------------------*/
    private Object[][] getListItems() {
        // One row per entry of luns, in the same order, holding the LU name and its status text
        // from the unit's LU for that number; this order is what keeps table row i tied to
        // luns[i].
        Object[][] array = new Object[luns.length][2];
        
        for(int i=0; i<luns.length; i++) {
            LogicalUnit lu = dfu.getLuforNum(luns[i]);
            array[i][0] = lu.getLUName();
            array[i][1] = lu.statusToString();
        }
        
        return array;
    }


    /*-------------------------------------------------------
     * Get correction mode
     * @return Constant of correction mode
     *         (0 - start, 1 - skip, 2 - stop, -1 - none)
     *------------------------------------------------------*/
    private int getSelectedCorrectionMode() {
        // Radio index 0 gives mode 0, index 1 (the cancel label) gives mode 2 and index 2 (the
        // skip label) gives mode 1; with no radio selected the result stays -1.
        int ret = -1;
        if (correctionModeRadios[0].isSelected()) {
            ret = 0;
        } else if (correctionModeRadios[1].isSelected()) {
            ret = 2;
        } else if (correctionModeRadios[2].isSelected()) {
            ret = 1;
        }

        return ret;
    }


    /*-------------------------------------------------------
     * Select table item
     * @param row  Row of select item
     *------------------------------------------------------*/
    private void selectTableItem(int row) {
        // Select row
        listTable.changeSelection(row, 0, false, false);
    }


    // ===============================================
    // Listener processes
    // ===============================================
    /*-------------------------------------------------------
     * About event
     *------------------------------------------------------*/
    public void actionPerformed(ActionEvent e) {
        // Every branch except cancel takes syncObject and returns early when the dialog is no
        // longer visible, so a click delivered after the dialog has been hidden does nothing.
        String actionCmd = e.getActionCommand();

        // OK
        if (actionCmd.equals(ACTCMD_OK)) {
            synchronized(syncObject) {
                if( false == isVisible() ) {
                    return;
                }
                // apply() runs directly on the event thread while holding syncObject, so the
                // confirmation, the wait message and the unit call all happen inside the lock.
                apply();
            }
            return;

            // CANCEL
        } else if (actionCmd.equals(ACTCMD_CANCEL)) {
            synchronized(syncObject) {
                // Cancel disposes without the visibility check and leaves normalEnd false, so the
                // caller sees a non-normal end.
                cdispose();
            }
            return;

            // Move to top
        } else if (actionCmd.equals(ACTCMD_MOVE_TOP)) {
            synchronized(syncObject) {
                if( false == isVisible() ) {
                    return;
                }
                // List edits are posted with invokeLater, so they run after the current event
                // finishes, outside the lock, and read the table selection as it is at that
                // moment.
                SwingUtilities.invokeLater(new Runnable() {
                        public void run() {
                            moveLUItemToTop();
                        }
                    });
            }
            return;

            // Move up
        } else if (actionCmd.equals(ACTCMD_MOVE_UP)) {
            synchronized(syncObject) {
                if( false == isVisible() ) {
                    return;
                }
                SwingUtilities.invokeLater(new Runnable() {
                        public void run() {
                            moveLUItemToUp();
                        }
                    });
            }
            return;

            // Move down
        } else if (actionCmd.equals(ACTCMD_MOVE_DOWN)) {
            synchronized(syncObject) {
                if( false == isVisible() ) {
                    return;
                }
                SwingUtilities.invokeLater(new Runnable() {
                        public void run() {
                            moveLUItemToDown();
                        }
                    });
            }
            return;

            // Move to bottom
        } else if (actionCmd.equals(ACTCMD_MOVE_BOTTOM)) {
            synchronized(syncObject) {
                if( false == isVisible() ) {
                    return;
                }
                SwingUtilities.invokeLater(new Runnable() {
                        public void run() {
                            moveLUItemToBottom();
                        }
                    });
            }
            return;

            // Delete
        } else if (actionCmd.equals(ACTCMD_DELETE)) {
            synchronized(syncObject) {
                if( false == isVisible() ) {
                    return;
                }
                SwingUtilities.invokeLater(new Runnable() {
                        public void run() {
                            deleteLUItem();
                        }
                    });
            }
            return;
        }
    }


    /*-------------------------------------------------------
     * Move selected item to top row
     *------------------------------------------------------*/
    private void moveLUItemToTop() {
        // Top: the rows above the selection shift down by one. With luns [4, 7, 9] and row 2
        // selected, arraycopy copies [4, 7] into positions 1 and 2 giving [4, 4, 7], then luns[0]
        // = 9 gives [9, 4, 7].
        int targetRow = listTable.getSelectedRow();
        // No selection (-1) or a row already at the top leaves the list unchanged.
        if( (-1 == targetRow) || (0 == targetRow) ) {
            return;
        }
        int targetLUN = luns[targetRow];
        
        System.arraycopy(luns, 0, luns, 1, targetRow);
        luns[0] = targetLUN;

        // The table row moves the same way the array entry did, keeping row i aligned with
        // luns[i]; the moved row is then reselected at its new position.
        moveListItem(targetRow, 0);
        selectTableItem(0);
    }


    /*-------------------------------------------------------
     * Move selected item to up row
     *------------------------------------------------------*/
    private void moveLUItemToUp() {
        int targetRow = listTable.getSelectedRow();
        if( (-1 == targetRow) || (0 == targetRow) ) {
            return;
        }

        // Up swaps the selected entry with the one above it; with [4, 7, 9] and row 1 selected the
        // result is [7, 4, 9] and row 0 is reselected.
        int srcRow = targetRow - 1;
        int srcLUN = luns[srcRow];
        int targetLUN = luns[targetRow];
        luns[srcRow]=targetLUN;
        luns[targetRow]=srcLUN;

        moveListItem(targetRow, srcRow);
        selectTableItem(srcRow);
    }
    

    /*-------------------------------------------------------
     * Move selected item to down row
     *------------------------------------------------------*/
    private void moveLUItemToDown() {
        int targetRow = listTable.getSelectedRow();
        int lastRow = luns.length - 1;
        // lastRow <= targetRow blocks moving the bottom row down and, with an empty list where
        // lastRow is -1, any move at all.
        if( (-1 == targetRow) || (lastRow <= targetRow) ) {
            return;
        }

        // Down swaps the selected entry with the one below it; with [4, 7, 9] and row 0 selected
        // the result is [7, 4, 9] and row 1 is reselected.
        int srcRow = targetRow + 1;
        int srcLUN = luns[srcRow];
        int targetLUN = luns[targetRow];
        
        luns[srcRow]=targetLUN;
        luns[targetRow]=srcLUN;

        moveListItem(targetRow, srcRow);
        selectTableItem(srcRow);
    }
    

    /*-------------------------------------------------------
     * Move selected item to last row
     *------------------------------------------------------*/
    private void moveLUItemToBottom() {
        int targetRow = listTable.getSelectedRow();
        int lastRow = luns.length - 1;
        if( (-1 == targetRow) || (lastRow <= targetRow) ) {
            return;
        }

        int targetLUN = luns[targetRow];

        // The entries below the selection shift up by one and the selected LUN is written at the
        // end. With [4, 7, 9] and row 0 selected, copying [7, 9] to positions 0 and 1 gives [7, 9,
        // 9], then luns[2] = 4 gives [7, 9, 4].
        System.arraycopy(luns, targetRow + 1, luns, targetRow, lastRow - targetRow);
        luns[lastRow] = targetLUN;

        moveListItem(targetRow, lastRow);
        selectTableItem(lastRow);
    }


    /*-------------------------------------------------------
     * Delete selected item
     *------------------------------------------------------*/
    private void deleteLUItem() {
        int targetRow = listTable.getSelectedRow();
        int lastRow = luns.length - 1;
        // Any row from 0 to lastRow can be deleted, including the only row, which leaves an empty
        // list.
        if( (-1 == targetRow) || (lastRow < targetRow) ) {
            return;
        }
        
        // A new array one shorter is built from the parts before and after the selected row; with
        // [4, 7, 9] and row 1 selected it becomes [4, 9].
        int[] modLuns = new int[luns.length - 1];
        System.arraycopy(luns, 0, modLuns ,0, targetRow);
        System.arraycopy(luns, targetRow + 1, modLuns, targetRow, lastRow - targetRow);
        // From here luns is a new array, so later moves and sorts no longer change the array the
        // caller passed in.
        luns = modLuns;

        DefaultTableModel model = (DefaultTableModel)listTable.getModel();
        model.removeRow(targetRow);

        // Once the last row is removed the OK button is disabled, so an empty list cannot be
        // submitted.
        resetOKButton();
    }


    /*-------------------------------------------------------
     * Move list item (row) in list
     * @param fromRow - From row number
     * @param toRow - To row number
     *------------------------------------------------------*/
    private void moveListItem(int fromRow, int toRow) {
        DefaultTableModel model = (DefaultTableModel)listTable.getModel();
        // moveRow with the same start and end index moves that single row to toRow, matching the
        // single-entry moves made on luns.
        model.moveRow(fromRow, fromRow, toRow);
    }


    /*-------------------------------------------------------
     * Apply parity correction
     *------------------------------------------------------*/
    private void apply() {
        // The user's answer to the mode-specific confirmation comes first; declining returns
        // before anything is logged or sent to the unit.
        if( ! showConfirmMessage() ) {
            return;
        }

        int correctionMode = getSelectedCorrectionMode();
        if( -1 == correctionMode ) {    // Dead code
            return;
        }

        // PUTAPPLOG
        String messageString = "[LU:";
        // The log lists the LUNs in their current order, each followed by a space, e.g. "[LU:9 4 7
        // ] Correction parity. mode=0".
        for(int i=0; i < luns.length; i++ ){
            messageString += luns[i] + " ";
        }
        DiskArrayUtility.putAppLog(messageString + "] Correction parity. mode=" + correctionMode);

        // Show processing message
        int tempClose = getDefaultCloseOperation();
        // Closing the window is blocked while the request runs; every exit path below restores the
        // saved close operation.
        setDefaultCloseOperation(JDialog.DO_NOTHING_ON_CLOSE);
        MessageDialog msgd2 = MessageDialog.waitStart2(this);

        // The request carries the mode code and the LUNs in the order they appear in the table.
        ParityCorrectionList list = new ParityCorrectionList(correctionMode, luns);
        try {
            // If the unit rejects the request, the wait message is stopped, the error is shown and
            // the dialog stays open with normalEnd still false.
            dfu.getUtility().DF_EntryParityCorrectionList(dfu, list);
        } catch (DiskArrayException e) {
            msgd2.waitStop();
            MessageDialog.display(this, e);
            setDefaultCloseOperation(tempClose);
            return;
        }
            
        // After a successful request the cached LU information is reloaded, the concatenated-LU
        // information first when the unit has that feature enabled.
        try {
            // Re-get logical unit information on AllInfo class
            if( dfu.isEnableLUNConcat() ) {
                dfu.getAllInfo().regetIntegrationLUInfo();
            }
            dfu.getAllInfo().regetLU();
        } catch (DiskArrayException e) {
            msgd2.waitStop();
            MessageDialog.display(this, e);
            setDefaultCloseOperation(tempClose);
            // A reload failure happens after the request was already accepted; normalEnd stays
            // false, and only a UnitDetailFrameBase parent is asked to close through errorClose.
            if( false == (parent instanceof UnitDetailFrameBase) ) {
                return;
            }
            ((UnitDetailFrameBase)parent).errorClose(this, "ERROR_CLOSE_GET");
            return;
        }

        // Hide processing message
        msgd2.waitStop();
        setDefaultCloseOperation(tempClose);

        // Normal end and dispose dialog
        showNormalEndMessage();
        // normalEnd is set before cdispose, so a caller that reads isNormalEnd once the dialog has
        // closed sees true.
        normalEnd = true;
        cdispose();
    }


    /*-------------------------------------------------------
     * Display confirm message
     * @return  Is OK or not
     * @retval  true - OK
     *          false - Otherwise
     *------------------------------------------------------*/
    private boolean showConfirmMessage() {
        // Each mode code picks a confirmation text; skip uses a separate text for DF800 units.
        int mode = getSelectedCorrectionMode();
        String confirmMsg = "";
        boolean judge = false;

        switch(mode) {
        case 0:     // Start
            confirmMsg = DiskArrayUtility.getConfirmStr("PRTYCOR_CONFIRM_START");
            break;

        case 1:     // Skip
            if( DFUnit.DF800 == dfu.getDFType() ) {
                confirmMsg = DiskArrayUtility.getConfirmStr("PRTYCOR_CONFIRM_SKIP_2");
            } else {
                confirmMsg = DiskArrayUtility.getConfirmStr("PRTYCOR_CONFIRM_SKIP");
            }
            break;

        case 2:     // Stop
            confirmMsg = DiskArrayUtility.getConfirmStr("PRTYCOR_CONFIRM_CANCEL");
            break;
        }

        // With no mode selected the message stays empty, no question is asked and judge stays
        // false, so apply() returns.
        if( ! confirmMsg.equals("") ) {
            int ret = MessageDialog.inquiry(this, confirmMsg);
            judge = ( MessageDialog.OK_STATUS == ret );
        }
        
        return judge;
    }


    /*-------------------------------------------------------
     * Display normal end message
     *------------------------------------------------------*/
    private void showNormalEndMessage() {
        // The same mode codes pick the success text; with no mode selected nothing is shown.
        int mode = getSelectedCorrectionMode();
        String confirmKey = "";

        switch(mode) {
        case 0:     // Start
            confirmKey = "PRTYCOR_SUCCESS_START";
            break;

        case 1:     // Skip
            confirmKey = "PRTYCOR_SUCCESS_SKIP";
            break;

        case 2:     // Stop
            confirmKey = "PRTYCOR_SUCCESS_STOP";
            break;
        }

        if( confirmKey.equals("") ) {
            return;
        }
        MessageDialog.display(this, DiskArrayUtility.getConfirmStr(confirmKey));
    }


    /*-------------------------------------------------------
     * Get result of correction
     * @return Code of result
     * @retval true - normal end
     *         false - otherwise
     *------------------------------------------------------*/
    public boolean isNormalEnd() {
        // True only after apply() has completed the request, the LU reload and the success
        // message.
        return normalEnd;
    }


    /* Listener processes of selection radio button */
    public void itemStateChanged(ItemEvent ie) {
        // when selecting modes, changed status
        if( ie.getStateChange() != ItemEvent.SELECTED ){
            // Only the newly selected radio is handled; the deselect event fired for the
            // previously selected one is dropped.
            return;
        }

        // Start keeps the user's order and re-evaluates the move buttons; skip and stop sort the
        // LUNs ascending and rebuild the table, and the reset() inside the sort disables all move
        // buttons because start is no longer selected.
        int mode = getSelectedCorrectionMode();

        switch(mode) {
        case 0:     // Start
            selectTableItem(0);
            resetMoveButtons();
            break;
            
        case 1:     // Skip
            sortListInAscendingLUN();
            selectTableItem(0);
            break;
            
        case 2:     // Stop
            sortListInAscendingLUN();
            selectTableItem(0);
            break;
        }
    }


    /*-------------------------------------------------------
     * Sort luns in ascending order
     *------------------------------------------------------*/
    private void sortListInAscendingLUN() {
        // The array is sorted in place before reset() rewrites every row, so table and luns stay
        // aligned in the new order.
        Arrays.sort(luns);
        
        // Reset
        reset();
    }


    /*-------------------------------------------------------
     * Reset availability of correction mode radio buttons
     *------------------------------------------------------*/
    private void resetModeRadios() {
        // The cancel radio (index 1, mode 2) stays enabled only if no listed LU has correction
        // status 3 or 6; this runs once from layoutInit, and later deletes do not re-enable it.
        boolean enableStop = true;

        for (int i=0; i<luns.length; i++) {
            LogicalUnit lu = dfu.getLuforNum(luns[i]);
            CorrectionLuStatus status = lu.getCorrectionStatus();
            if( (3 == status.getStatus())
                || (6 == status.getStatus()) ) {
                enableStop = false;
                break;
            }
        }

        // Set enable
        correctionModeRadios[1].setEnabled(enableStop);
    }


    /* Listener process of list table */
    /*-------------------------------------------------------
     * Listener process of list table
     *------------------------------------------------------*/
    public void valueChanged(ListSelectionEvent ev) {
        // Intermediate events while a selection is still being adjusted are skipped; buttons are
        // refreshed once it settles.
        if (ev.getValueIsAdjusting()) {
            return;
        }
        resetMoveButtons();
    }


    /*-------------------------------------------------------
     * Reset availability of move buttons
     *------------------------------------------------------*/
    private void resetMoveButtons() {
        // Delete button
        resetDeleteButton();

        // Only START correction mode
        if( ! correctionModeRadios[0].isSelected() ) {
            // In skip and cancel modes the list is kept in ascending LUN order by
            // itemStateChanged, and all four move buttons are disabled here.
            setMoveButtonsEnabled(false);
            return;
        }

        // Selected row
        int row = listTable.getSelectedRow();
        // No selection, including an empty table, disables every move button.
        if( -1 == row ) {
            setMoveButtonsEnabled(false);
            return;
        }

        // With 3 rows, row 0 is top only, row 2 is bottom only and row 1 is neither; with a single
        // row, row 0 is both, which disables every move.
        boolean isTopRow = (0 == row);
        boolean isBottomRow = (luns.length - 1 == row);

        // Top row and bottom row
        if( isTopRow && isBottomRow ) {
            setMoveButtonsEnabled(false);
            return;
        }
        
        // Top row
        if( isTopRow && ! isBottomRow ) {
            // Indices follow createMoveButtonPanel: 0 top, 1 up, 2 down, 3 bottom, so on the top
            // row only down and bottom stay enabled.
            moveButtons[1].setEnabled(false);
            moveButtons[0].setEnabled(false);
            moveButtons[2].setEnabled(true);
            moveButtons[3].setEnabled(true);
            return;
        }

        // Bottom row
        if( ! isTopRow && isBottomRow ) {
            // On the bottom row only top and up stay enabled.
            moveButtons[0].setEnabled(true);
            moveButtons[1].setEnabled(true);
            moveButtons[3].setEnabled(false);
            moveButtons[2].setEnabled(false);
            return;
        }

        // Middle row
        if( ! isTopRow && ! isBottomRow ) {
            setMoveButtonsEnabled(true);
            return;
        }
    }


    /*-------------------------------------------------------
     * Reset availability of delete button
     *------------------------------------------------------*/
    private void resetDeleteButton() {
        int row = listTable.getSelectedRow();
        if( -1 == row ) {
            deleteButton.setEnabled(false);
            return;
        }

        // The table row index doubles as the luns index because every edit keeps row i tied to
        // luns[i].
        int targetLUN = luns[row];
        LogicalUnit lu = dfu.getLuforNum(targetLUN);
        CorrectionLuStatus status = lu.getCorrectionStatus();

        // An LU with correction status 3 or 6 cannot be removed from the list; any other status
        // allows deletion.
        if( (3 == status.getStatus())
            || (6 == status.getStatus()) ) {
            deleteButton.setEnabled(false);
        } else {
            deleteButton.setEnabled(true);
        }
    }


    /*-------------------------------------------------------
     * Reset availability of OK buttons
     *------------------------------------------------------*/
    private void resetOKButton() {
        // OK follows the row count: enabled while at least one LU is listed, disabled once the
        // list is empty.
        if( 0 == listTable.getRowCount() ) {
            okButton.setEnabled(false);
        } else {
            okButton.setEnabled(true);
        }
    }


    /*-------------------------------------------------------
     * Set move buttons enable or disable
     *------------------------------------------------------*/
    private void setMoveButtonsEnabled(boolean flag) {
        // All four move buttons get the same state; the loop order has no effect.
        for(int i=moveButtons.length-1; i>=0; i--) {
            moveButtons[i].setEnabled(flag);
        }
    }
}
