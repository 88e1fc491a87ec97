/*
 * Modal dialog that lists the logical units of a disk array that qualify as LU migration reserve
 * LUs, and lets the user add the selected one as a reserve LU. The qualifying units are collected
 * once into listLUs. Every refresh rebuilds the table rows from that list in its current order, so
 * row indices match list positions, which getRsvLun relies on. Header clicks re-sort listLUs and
 * refresh the table, and selection changes re-check the reserve-LU limit to enable OK. On OK the
 * array is updated and its information re-read, then the dialog closes with isOKPressed true.
 */
package jp.co.elbelio.str.diskarray.gui700.lumigration;

import java.awt.Color;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayException;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.LogicalUnit;
import jp.co.elbelio.str.diskarray.LuMigrationInformation;
import jp.co.elbelio.str.diskarray.LuMigrationReserveLU;
import jp.co.elbelio.str.diskarray.RgDetail;
import jp.co.elbelio.str.diskarray.StringTools;
import jp.co.elbelio.str.diskarray.gui.CButton;
import jp.co.elbelio.str.diskarray.gui.CDialog;
import jp.co.elbelio.str.diskarray.gui.CLabel;
import jp.co.elbelio.str.diskarray.gui.MessageDialog;
import jp.co.elbelio.str.diskarray.gui.UnitDetailFrameBase;
import jp.co.elbelio.str.diskarray.gui700.CTablePanel;
import jp.co.elbelio.str.diskarray.gui700.CTablePanelListener;
import jp.co.elbelio.str.diskarray.sorter.LogicalUnitSorter;

public class LUMigrationSelectRSVDialog extends CDialog 
        implements ActionListener, CTablePanelListener, ListSelectionListener {

    protected DFUnit dfUnit = null;
    private UnitDetailFrameBase uFrame = null;
    /**
     * LU numbers in table row order, rebuilt by getLuItems on every refresh.
     */
    protected int[] lu_nos;

    private CTablePanel luTablePanel;
    private JButton okButton;
    private JButton cancelButton;
    private static final String ACTION_OK = "ACT_OK";
    private static final String ACTION_CANCEL = "ACT_CANCEL";

    private boolean okPressed;

    /**
     * LogicalUnit objects that passed isAvailableLUMigrationRSV when the dialog was built. Sorting
     * only reorders this list and never refills it, so the candidates reflect the unit state at
     * construction time.
     */
    private ArrayList listLUs = new ArrayList();

    //ソート
    private static final int SORT_TYPE_ASC = 0;
    private static final int SORT_TYPE_DES = 1;
    /**
     * sortColumn is a table column index, not a sorter key. Starting at column 0 ascending makes
     * getHeaderIconFileName show the up icon on the first column before any click.
     */
    private int sortType = SORT_TYPE_ASC;     //昇順
    private int sortColumn = 0;

    /**
     * Seven columns for non-DF800 units. The widths and alignments arrays below must keep the same
     * length and order, because getLuItems sizes rows by the widths array and doSort maps sorting
     * by column index.
     */
    private String[] TABLE_HEADER_ITEMS = {
        DiskArrayUtility.getLabelStr("ARRAY_UNIT_LUN"),
        DiskArrayUtility.getLabelStr("ARRAY_UNIT_CAPA"),
        DiskArrayUtility.getLabelStr("ARRAY_UNIT_RG"),
        DiskArrayUtility.getLabelStr("ARRAY_UNIT_RG_LEVEL"),
        DiskArrayUtility.getLabelStr("ARRAY_UNIT_D_CTL"),
        DiskArrayUtility.getLabelStr("ARRAY_UNIT_UNIT_TYPE"),
        DiskArrayUtility.getLabelStr("ARRAY_UNIT_STATUS")
    };
    /**
     * The same headers without the D-Ctl column, giving six columns. doSort_DF800 shifts the later
     * column cases down by one to match.
     */
    private String[] TABLE_HEADER_ITEMS_DF800 = {
        DiskArrayUtility.getLabelStr("ARRAY_UNIT_LUN"),
        DiskArrayUtility.getLabelStr("ARRAY_UNIT_CAPA"),
        DiskArrayUtility.getLabelStr("ARRAY_UNIT_RG"),
        DiskArrayUtility.getLabelStr("ARRAY_UNIT_RG_LEVEL"),
        DiskArrayUtility.getLabelStr("ARRAY_UNIT_UNIT_TYPE"),
        DiskArrayUtility.getLabelStr("ARRAY_UNIT_STATUS")
    };
    private static final int[] TABLE_COLUMN_WIDTHES = {70, 90, 100, 130, 70, 70, 480};
    private static final int[] TABLE_COLUMN_WIDTHES_DF800 = {70, 90, 100, 130, 70, 480};

    /**
     * Alignment codes are passed unchanged to CTablePanel.setTableColumnAlignes, which defines
     * their meaning.
     */
    private static final int[] TABLE_COLUMN_ALIGNES = {2,  //LUN
                                                       4, //Capacity[GB]
                                                       4, //RGNo
                                                       2,  //RGLevel
                                                       4, //DCtl
                                                       2,  //UnitType
                                                       2   //LU Status
                                                      };
    private static final int[] TABLE_COLUMN_ALIGNES_DF800 = {2,  //LUN
                                                             4, //Capacity[GB]
                                                             4, //RGNo
                                                             2,  //RGLevel
                                                             2,  //UnitType
                                                             2   //LU Status
                                                            };

    /**
     * Monitor held while a button command runs, so OK and Cancel handling for this dialog do not
     * overlap.
     */
    private Object lockObject = new Object();

    /**
     * Order matters: listLUs must be filled before layoutInit, and reset must come last because it
     * writes into luTablePanel and okButton, which exist only after layoutInit has built the
     * panels.
     */
    public LUMigrationSelectRSVDialog(UnitDetailFrameBase uFrame, DFUnit dfUnit){
        super(uFrame, true);
        this.dfUnit = dfUnit;
        this.uFrame = uFrame;   

        initializeTableItems();     
        layoutInit();
        reset();
    }

    protected void layoutInit(){
        setSize(700, 300);
        setTitle("Add Reserve LU");

        Container container = getContentPane();
        container.setLayout(new GridBagLayout());

        // Row 0 holds the message, row 1 the table (weighty 1, so it alone takes extra height),
        // and row 2 the buttons, centered without stretching.
        container.add(createMessagePanel(), new GridBagConstraints(
                              0, 0, 1, 1, 1, 0, GridBagConstraints.NORTHWEST,
                              GridBagConstraints.BOTH,
                              new Insets(0, 0, 0, 0), 0, 0));

        container.add(createRsvInfoPanel(), new GridBagConstraints(
                0, 1, 1, 1, 1, 1, GridBagConstraints.NORTHWEST,
                GridBagConstraints.BOTH,
                new Insets(2,2,2,2), 0, 0));

        container.add(createButtonPanel(), new GridBagConstraints(
                0, 2, 1, 1, 1, 0, GridBagConstraints.CENTER,
                GridBagConstraints.NONE,
                new Insets(4,2,4,2), 0, 0));
    }

    private JPanel createMessagePanel() {
        JPanel panel = new JPanel(new GridBagLayout());
        panel.add(new CLabel(DiskArrayUtility.getConfirmStr("LUMIGRATION_ADD_RSVLU_MSG")),
                           new GridBagConstraints(GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
                                                  GridBagConstraints.REMAINDER, 1,
                                                  1.0, 1.0, 
                                                  GridBagConstraints.NORTHWEST,
                                                  GridBagConstraints.HORIZONTAL,
                                                  new Insets(2,4,2,4), 0, 0));
        return panel;
    }

    protected JPanel createRsvInfoPanel() {
        JPanel panel = new JPanel(new GridBagLayout());
        luTablePanel = new CTablePanel();
        // DF type 5 (DF800) has no D-Ctl column
        if (dfUnit.getDFType() == DFUnit.DF800) {
            luTablePanel.setTableHeaderItems(TABLE_HEADER_ITEMS_DF800);
            luTablePanel.setTableColumnWidthes(TABLE_COLUMN_WIDTHES_DF800, false);
            luTablePanel.setTableColumnAlignes(TABLE_COLUMN_ALIGNES_DF800);
        } else {
            luTablePanel.setTableHeaderItems(TABLE_HEADER_ITEMS);
            luTablePanel.setTableColumnWidthes(TABLE_COLUMN_WIDTHES, false);
            luTablePanel.setTableColumnAlignes(TABLE_COLUMN_ALIGNES);
        }
        // Single selection mode. resetOKButton still reads the selection as an array, and
        // getRsvLun builds one reserve entry per selected row.
        luTablePanel.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        luTablePanel.getTable().setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        // Registering this dialog as a selection listener makes every selection change re-run
        // resetOKButton.
        luTablePanel.getTable().getSelectionModel().addListSelectionListener(this);
        luTablePanel.setTablePanelListener(this);

        panel.add(luTablePanel, new GridBagConstraints(
                  0, 0, 1, 1, 1, 1, GridBagConstraints.NORTHWEST,
                  GridBagConstraints.BOTH,
                  new Insets(0, 0, 0, 0), 0, 0));

        // This sets the background of the dialog itself, not of the returned panel.
        setBackground(Color.white);
        return panel;
    }

    /**
     * The filter runs once per dialog, so LUs that fail isAvailableLUMigrationRSV for this unit
     * never appear.
     */
    private void initializeTableItems(){
        LogicalUnit[] lus = dfUnit.getLogicalUnits();
        for(int i = 0; i < lus.length; i++){
            if(lus[i].isAvailableLUMigrationRSV(dfUnit)){
                listLUs.add(lus[i]);
            }
        }
    }

    /**
     * Builds one string row per entry of listLUs in its current order. DF800 rows have six cells,
     * with unit type at index 4 and status at 5. Other rows have seven, with the default
     * controller at 4. The RAID group number gets width argument 3 on DF800 and 2 otherwise. Also
     * rebuilds lu_nos in the same order.
     */
    private Object[][] getLuItems() {
        int luCount = listLUs.size();

        lu_nos = new int[luCount];

        int prefix = (dfUnit.getDFType() == DFUnit.DF800 ? 3 : 2);
        String[][] luItems;
        if (dfUnit.getDFType() == DFUnit.DF800) {
            luItems = new String[luCount][TABLE_COLUMN_WIDTHES_DF800.length];
        } else {
            luItems = new String[luCount][TABLE_COLUMN_WIDTHES.length];
        }

        for (int i = 0; i < luCount; i++) {
            LogicalUnit lu = (LogicalUnit)listLUs.get(i);
            // The RAID group detail supplies only the level text in column 3.
            RgDetail rg    = dfUnit.getRaidGroupInformation().getRGInfo(lu.getRGNo());
            luItems[i][0] = StringTools.toNumberString(lu.getNo(), 4);
            luItems[i][1] = lu.getIntegratedCapacityString(dfUnit.getConmanMode());
            luItems[i][2] = StringTools.toNumberString(lu.getRGNo(), prefix);
            luItems[i][3] = rg.getLevelCombiString();
            if (dfUnit.getDFType() == DFUnit.DF800) {
                luItems[i][4] = lu.getUnitTypeString(dfUnit);
                luItems[i][5] = lu.statusToString();
            } else {
                luItems[i][4] = Integer.toString(lu.getDefaultCtl());
                luItems[i][5] = lu.getUnitTypeString(dfUnit);
                luItems[i][6] = lu.statusToString();
            }

            lu_nos[i] = lu.getNo();
        }

        return luItems;
    }

    protected JPanel createButtonPanel() {
        // With the row count fixed at 1, GridLayout ignores the column count and gives the two
        // buttons equal-width cells 10 px apart.
        JPanel panel = new JPanel(new GridLayout(1, 3, 10, 4));
        okButton = new CButton(DiskArrayUtility.getLabelStr("OK"));
        okButton.setActionCommand(ACTION_OK);
        okButton.addActionListener(this);
        cancelButton = new CButton(DiskArrayUtility.getLabelStr("CANCEL"));
        cancelButton.setActionCommand(ACTION_CANCEL);
        cancelButton.addActionListener(this);
        panel.add(okButton);
        panel.add(cancelButton);

        return panel;
    }

    public void actionPerformed(ActionEvent e) {
        synchronized(lockObject) {
            String command = e.getActionCommand();
            if(command.equals(ACTION_OK)) { okAction();
            } else if(command.equals(ACTION_CANCEL)) { cancelAction();}
        }
    }

    /**
     * Refreshes the table from listLUs and re-evaluates OK. It is called at construction and after
     * every sort, so the button state follows the new table contents.
     */
    private void reset(){
        luTablePanel.setDataObjects(getLuItems());
        resetOKButton();
    }

    /**
     * Both confirmations must be accepted before anything is sent. The selected rows become the
     * reserve LU list, which is logged and then sent while a wait dialog shows. If the add fails,
     * the dialog stays open for another try. If re-reading unit information fails afterwards, the
     * owning frame closes this dialog through errorClose. Only full success sets okPressed and
     * disposes the dialog.
     */
    protected void okAction() {
        if(MessageDialog.inquiry(this,
        DiskArrayUtility.getConfirmStr("LUMIGRATUON_ADD_INQUIRY")) != MessageDialog.OK_STATUS){
            return;
        }

        if(MessageDialog.inquiry(this,
        DiskArrayUtility.getConfirmStr("LUMIGRATUON_MAPPING_RESERVELU_INQUIRY")) != MessageDialog.OK_STATUS){
            return;
        }

        CDialog thisDialog = this;

        int[] rsvLUNs = getRsvLun();
        
        LuMigrationReserveLU reserveLU = new LuMigrationReserveLU();
        reserveLU.setReserveLU(rsvLUNs);

        // The log text joins LU numbers with a comma and a space, so selection 12 gives "Add
        // Reserve LU:12" and 3 and 7 give "Add Reserve LU:3, 7". The break skips the separator
        // after the last number.
        String strLog = "Add Reserve LU:";
        for (int i = 0; i < rsvLUNs.length; i++) {
            strLog += rsvLUNs[i];
            if (i == rsvLUNs.length - 1) {
                break;
            }
            strLog += ", ";
        }
        DiskArrayUtility.putAppLog(strLog);

        MessageDialog md = MessageDialog.waitStart2(this);

        try {
            dfUnit.addLUMigration(reserveLU);
        } catch (DiskArrayException ex) {
            // The wait dialog is stopped before each error display and before the completion
            // message.
            md.waitStop();
            MessageDialog.display(thisDialog, ex);
            return;
        }

        try {
            // Re-reads all unit information after a successful add, so later reads through dfUnit
            // reflect the new reserve LU.
            dfUnit.regetAllInfo();
        } catch (DiskArrayException ex) {
            md.waitStop();
            MessageDialog.display(thisDialog, ex);
            uFrame.errorClose(thisDialog, "ERROR_CLOSE_GET");
            return;
        }

        md.waitStop();
        MessageDialog.display(thisDialog, DiskArrayUtility.getConfirmStr("LUMIGRATUON_ADD_COMP"));
        okPressed = true;
        cdispose();
    }
 
    private void cancelAction() {
        cdispose();
    }

    /**
     * Maps selected table rows back to LU numbers through listLUs. This works because every sort
     * rebuilds the table via reset, which keeps row i equal to listLUs index i. Returns an empty
     * array when nothing is selected.
     */
    public int[] getRsvLun() {
        int[] selrows = luTablePanel.getSelectedIndex();

        int[] rsvLun = new int[selrows.length];
        for (int i = 0; i < selrows.length; i++) {
            int row = selrows[i];
            rsvLun[i] = ((LogicalUnit)listLUs.get(row)).getNo();
        }

        return rsvLun;
    }

    /**
     * The sort column shows an up or down arrow according to the sort direction, and every other
     * column shows the neutral icon.
     */
    public String getHeaderIconFileName(int col){
        boolean isSel = (col == sortColumn);
        if(isSel){
            if(SORT_TYPE_ASC == sortType){
                return "sort-up.jpg";
            } else {
                return "sort-down.jpg";
            }
        } else {
            return "sort-nop.jpg";
        }
    }
    /**
     * Clicking the column that is already sorted ascending switches it to descending. Any other
     * click, including one on a column already sorted descending, sorts ascending. For example,
     * clicking column 2 three times gives ascending, descending, ascending.
     */
    public void headerClicked(int col){
        if(!(SORT_TYPE_ASC == sortType && col == sortColumn)){
            sortType = SORT_TYPE_ASC;
        } else {
            sortType = SORT_TYPE_DES;
        }
        sortColumn = col;
        // The column-to-sorter mapping differs by model because DF800 tables lack the D-Ctl
        // column.
        if (dfUnit.getDFType() == DFUnit.DF800) {
            doSort_DF800();
        } else {
            doSort();
        }
        repaint();
    }

    /**
     * Translates the table column index to a LogicalUnitSorter key. Columns 0 to 4 pass the same
     * number, while unit type (column 5) passes 6 and status (column 6) passes 7. Any other column
     * sorts nothing but still refreshes.
     */
    private void doSort() {
        switch (sortColumn) {
            case 0:
                //LUN順
                LogicalUnitSorter.doSort(listLUs, 0, sortType, dfUnit);
                break;
            case 1:
                //Capacity順
                LogicalUnitSorter.doSort(listLUs, 1, sortType, dfUnit);
                break;
            case 2:
                //RAID Group順
                LogicalUnitSorter.doSort(listLUs, 2, sortType, dfUnit);
                break;
            case 3:
                //RAID Level順
                LogicalUnitSorter.doSort(listLUs, 3, sortType, dfUnit);
                break;
            case 4:
                //D-Ctl順
                LogicalUnitSorter.doSort(listLUs, 4, sortType, dfUnit);
                break;
            case 5:
                //Unit Type順
                LogicalUnitSorter.doSort(listLUs, 6, sortType, dfUnit);
                break;
            case 6:
                //LU Status順
                LogicalUnitSorter.doSort(listLUs, 7, sortType, dfUnit);
                break;
        }
        reset();
    }

    /**
     * Columns 0 to 3 behave as in doSort. Unit type at column 4 passes key 6 and status at column
     * 5 passes key 7, so both models sort those columns with the same sorter keys.
     */
    private void doSort_DF800() {
        switch (sortColumn) {
            case 0:
                //LUN順
                LogicalUnitSorter.doSort(listLUs, 0, sortType, dfUnit);
                break;
            case 1:
                //Capacity順
                LogicalUnitSorter.doSort(listLUs, 1, sortType, dfUnit);
                break;
            case 2:
                //RAID Group順
                LogicalUnitSorter.doSort(listLUs, 2, sortType, dfUnit);
                break;
            case 3:
                //RAID Level順
                LogicalUnitSorter.doSort(listLUs, 3, sortType, dfUnit);
                break;
            case 4:
                //Unit Type順
                LogicalUnitSorter.doSort(listLUs, 6, sortType, dfUnit);
                break;
            case 5:
                //LU Status順
                LogicalUnitSorter.doSort(listLUs, 7, sortType, dfUnit);
                break;
        }
        reset();
    }

    /**
     * With nothing selected, OK is disabled. Otherwise the limit is the unit's maximum LU
     * migration pair count. For example, with 3 existing reserves and a maximum of 4, one
     * selection gives 4, which is not above 4, so OK is enabled; with a maximum of 3 it stays
     * disabled.
     */
    private void resetOKButton() {
        int[] selrows = luTablePanel.getSelectedIndex();
        if (selrows.length == 0) {
            okButton.setEnabled(false);
        } else {
            LuMigrationInformation luMigrationInfo 
                = dfUnit.getAllInfo().getLuMigrationInformation();

            int luMigrationPairMax = dfUnit.getAllInfo().getUnitInformation()
                .getLogicalInformation().getMaxLUMigrationPair();

            // existing reserve LUs plus the selection must not exceed the pair limit
            if ((luMigrationInfo.getRSVCount() + selrows.length) > luMigrationPairMax) {
                okButton.setEnabled(false);
            } else {
                okButton.setEnabled(true);
            }
        }
    }

    public void valueChanged(ListSelectionEvent e) {
        resetOKButton();
    }

    /**
     * True only after okAction has finished both adding and re-reading. Cancel and failures leave
     * it false.
     */
    public boolean isOKPressed() {
        return okPressed;
    }

}
