/*
 * Shows the optional functions of the array as a table of name and comment, with a snapshot row
 * only when the unit reports snapshot support. getFunctionsItems builds the rows and records in
 * function_items which function id each row stands for; getIconName and getSelectedObject both map
 * a row back through that array. Double clicks are passed on to the list listener.
 */
package jp.co.elbelio.str.diskarray.gui;

import javax.swing.table.DefaultTableModel;

import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;

public class ArrayUnitListFunctionsPanel extends ArrayUnitListPanel implements IconicTableCellRendererListener {
    /**
     * Function id for each table row, parallel to the rows returned by getFunctionsItems.
     */
    private int[] function_items;
    /**
     * Id of the snapshot function inside function_items.
     */
    public final static int FUNCTION_SNAPSHOT = 0;
    
    public ArrayUnitListFunctionsPanel(DFUnit dfu) {
        super(dfu);
    }
    
    protected void layoutInit() {
        Object[] columnNames = {
                DiskArrayUtility.getLabelStr("ARRAY_UNIT_ITEM"),
                DiskArrayUtility.getLabelStr("ARRAY_UNIT_COMMENT"),
                "" };
        DefaultTableModel defaultTableModel = new DefaultTableModel(columnNames, 0);
        this.listTable.setModel(defaultTableModel);
        // Column 0 draws its icon by asking this panel, as renderer listener, for a file name.
        IconicTableCellRenderer cellRenderer = new IconicTableCellRenderer();
        cellRenderer.setCellRendererListener(this);
        this.listTable.getColumnModel().getColumn(0).setCellRenderer( cellRenderer );
        this.resetListColumnSize(new TableColumnSizeRenderer() {
            public int getSize(int columnIndex) {
                int[] colSize = { 150, 410, -1 };
                return colSize[columnIndex];
            }
            public boolean isResizable(int columnIndex) {
                return (true);
            }
        });
    }
    
    public void reset() {
        this.initializeScrollBarPosition();
        this.setDataObjects(this.getFunctionsItems());
    }
    
    public Object[][] getFunctionsItems() {
        DiskArrayUtility.putAppLog("List Functions: ");
        Object[][] functionItemList = null;
        
        // With snapshot disabled no row is built, null is returned, and function_items keeps
        // whatever it held before.
        if (this.dfu.isEnableSnapshot()) {
            functionItemList = new Object[1][2];
            this.function_items = new int[1];
            functionItemList[0][0] = DiskArrayUtility.getLabelStr("ARRAY_UNIT_SNAPSHOT");
            functionItemList[0][1] = DiskArrayUtility.getConfirmStr("SNAPSHOT_COMMENT");
            this.function_items[0] = FUNCTION_SNAPSHOT;
        }
        return functionItemList;
    }
    
    // For IconicTableCellRendererListener
    public String getIconName(int col, int row,
            boolean isRowSelected, boolean isColSelected) {
        String name;
        
        if (0 == col && -1 != row) {
            Object eccObj = null;
            // The row's function id picks the icon and unknown ids get an empty name. Example: a
            // selected snapshot row yields "functions/Snapshot-SEL.jpg".
            switch (this.function_items[row]) {
                case FUNCTION_SNAPSHOT:
                    if (isRowSelected)
                        name = "functions/Snapshot-SEL.jpg";
                    else
                        name = "functions/Snapshot-NOTSEL.jpg";
                    break;
                default:
                    name = "";
                    break;
            }
            return name;
        }
        return null;
    }
    
    public DFViewObj getSelectedObject() {
        // Only the first selected row is used; an id without a case leaves the result null.
        int[] selectedRow = this.getSelectedTableIndex(this.listTable);
        DFViewObjSnapshot obj = null;
        
        if (null == selectedRow)
            return null;
        switch (this.function_items[selectedRow[0]]) {
            case FUNCTION_SNAPSHOT:
                obj = new DFViewObjSnapshot();
                break;
        }
        return obj;
    }
    
    public void itemDoubleClicked(int rowIndex, int colIndex) {
        // Without a registered listener the double click has no effect.
        if (null != this.listListener)
            this.listListener.listItemDoubleClicked(this);
    }
}
