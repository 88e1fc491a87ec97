/*
 * Lists the fans of a disk array unit in a table, one row per fan whose status is neither 0 nor
 * -1, with columns for an icon, unit, fan number and status. layoutInit builds the five-column
 * model and hooks an icon renderer on column 0 back to getIconName. reset stores the view object,
 * then initializeListObj rebuilds listObj and getTableItems derives the rows from it, keeping
 * table row i and listObj[i] the same fan.
 */
package jp.co.elbelio.str.diskarray.gui;

import javax.swing.SwingConstants;
import javax.swing.table.DefaultTableModel;

import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;

public class ArrayUnitListFanPanel extends ArrayUnitListPanel implements IconicTableCellRendererListener {
    /**
     * View object from the last reset; it selects either all units or a single unit.
     */
    private DFViewObjFan obj;
    /**
     * Fans in display order, one per row; null until the first reset.
     */
    private DFViewObjFan[] listObj;
    
    public ArrayUnitListFanPanel(DFUnit dfu) {
        super(dfu);
    }
    
    // for IconicTableCellRendererListener
    public String getIconName(int col, int row, boolean isRowSelected,
            boolean isColSelected) {
        // Without a list built yet, an empty name is returned rather than reading a null array.
        if ( null == this.listObj )
            return "";
        // Only data rows of column 0 carry an icon; everything else gets null.
        if ( 0 == col && -1 != row ) {
            String baseName = this.listObj[row].getIconBaseName(this.dfu);
            String name;
            if ( isRowSelected )
                name = baseName + "-SEL.jpg";
            else
                name = baseName + "-NOTSEL.jpg";
            return name;
        }
        return null;
    }
        
    protected void layoutInit() {
        Object[] columnNames = {
            DiskArrayUtility.getLabelStr("COMPONENT_TITLE_ICON"),
            DiskArrayUtility.getLabelStr("COMPONENT_TITLE_UNIT"),
            DiskArrayUtility.getLabelStr("COMPONENT_TITLE_FAN"),
            DiskArrayUtility.getLabelStr("COMPONENT_TITLE_STATUS"),
            "" };
        DefaultTableModel defaultTableModel = new DefaultTableModel(columnNames, 0);
        this.listTable.setModel(defaultTableModel);

        IconicTableCellRenderer cellRenderer1 = new IconicTableCellRenderer();
        cellRenderer1.setCellRendererListener(this);
        this.listTable.getColumnModel().getColumn(0).setCellRenderer(cellRenderer1);
        cellRenderer1.setHorizontalAlignment(SwingConstants.CENTER);
        this.resetListColumnSize(new TableColumnSizeRenderer() {
            public int getSize(int columnIndex) {
                // Widths are looked up by column index, so the array needs one entry per name in
                // columnNames.
                int[] colSize = { 20, 100, 100, 340, -1 };
                return colSize[columnIndex];
            }
            public boolean isResizable(int columnIndex) {
                if (0 == columnIndex) return (false);
                return (true);
            }
        });
    }
    
    public void reset(DFViewObjFan viewObj) {
        this.initializeScrollBarPosition();
        // The view object is stored before the rows are built, since initializeListObj depends on
        // it.
        this.obj = viewObj;
        this.setDataObjects(this.getTableItems());
    }
    
    private Object[][] getTableItems() {
        this.initializeListObj();
        // Column 0 stays null; its cell content comes from the icon renderer.
        Object[][] data = new Object[this.listObj.length][4];
        
        for (int i = 0; i < data.length; i++) {
            data[i][1] = this.listObj[i].getUnitNoString(this.dfu);
            data[i][2] = this.listObj[i].getFanNoString();
            data[i][3] = this.listObj[i].getStatus(this.dfu);
        }
        return data;
    }
    
    private void initializeListObj() {
        int unitIndex = 0;
        // The scan covers units 0 to getMaxUnit()-1 unless the view object names one unit, in
        // which case only that unit is read.
        int loopCount = this.dfu.getMaxUnit() - 1;
        
        if (!this.obj.isWholeObject()) {
            unitIndex = this.obj.getUnitNo();
            loopCount = unitIndex;
        }
        int[] unitNoList = new int[this.dfu.getMaxFan()];
        int[] fanNoList = new int[this.dfu.getMaxFan()];
        int pos = 0;
        for ( int i = unitIndex; i <= loopCount; i++ ) {
            for ( int j = 0; j < this.dfu.getMaxFanPerUnit(); j++) {
                int status = this.dfu.getFanStatus( i, j );
                // skip fans reported with status 0 or -1
                if (status != 0
                        && status != -1) {
                    unitNoList[pos] = i;
                    fanNoList[pos] = j;
                    pos++;
                }
            }
        }
        // The final array holds exactly the fans kept, filled in reverse order of discovery.
        // Example: fans found as (0,0), (0,1) become rows (0,1), (0,0).
        this.listObj = new DFViewObjFan[pos];
        pos = 0;
        for ( int i = this.listObj.length - 1; i >= 0; i-- )
            this.listObj[pos++] = new DFViewObjFan( unitNoList[i], fanNoList[i] );
    }
}
