/*
 * Lists the mounted units, highest unit number first, in a table whose first column shows an icon
 * per unit and whose other columns show name and status. The icon column uses an
 * IconicTableCellRenderer that calls back into this panel's getIconName and getOverIconNames for
 * each cell. getTableItems builds listObj, one DFViewObjUnit2 per row in table order, and the
 * callbacks and getSelectedObject index into it by row. reset must run first for rows to exist and
 * for the icon callbacks to return anything other than an empty name.
 */
package jp.co.elbelio.str.diskarray.gui700;

import javax.swing.SwingConstants;
import javax.swing.table.DefaultTableModel;

import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.gui.ArrayUnitListPanel;
import jp.co.elbelio.str.diskarray.gui.DFViewObj;
import jp.co.elbelio.str.diskarray.gui.DFViewObjUnit;
import jp.co.elbelio.str.diskarray.gui.IconicTableCellRenderer;
import jp.co.elbelio.str.diskarray.gui.IconicTableCellRendererListener;
import jp.co.elbelio.str.diskarray.gui.TableColumnSizeRenderer;

/**
 * The panel class which has a list of units.
 */
public class ArrayUnitListUnitsPanel2 extends ArrayUnitListPanel implements IconicTableCellRendererListener{

    private DFViewObjUnit obj;
    /**
     * One view object per table row, in row order; built by getTableItems.
     */
    private DFViewObjUnit2[] listObj;

    public ArrayUnitListUnitsPanel2( DFUnit dfu ){
        super( dfu );
    }

    @Override
    public String getIconName( int col, int row, boolean isSelected, boolean isFocused ){
        // Before the first reset there are no rows, so the renderer gets an empty name.
        if( null == listObj )
            return "";
        // Only real rows of the icon column get a name; other columns, or row -1, get null.
        if( 0 == col && -1 != row ){
            String name = listObj[row].getIconBaseName( dfu );
            // The suffix follows selection: base name "X" becomes "X-SEL.jpg" when selected, else
            // "X-NOTSEL.jpg".
            if( isSelected )
                name += "-SEL.jpg";
            else
                name += "-NOTSEL.jpg";
            return name;
        }
        return null;
    }

    /**
     * Get icon names which should be displayed over the table cell.
     * This value can be null (not specified)
     */
    public String[] getOverIconNames( int col, int row, boolean isFocused, boolean isSelected ){
        if( 0 == col && -1 != row ){
            return listObj[row].getOverIconNames( dfu );
        }
        return null;
    }

    @Override
    protected void layoutInit(){
        Object[] columnNames = { 
            DiskArrayUtility.getLabelStr("COMPONENT_TITLE_ICON"),
            DiskArrayUtility.getLabelStr("COMPONENT_TITLE_UNIT"),
            DiskArrayUtility.getLabelStr("COMPONENT_TITLE_STATUS"), ""
        };
        DefaultTableModel model = new DefaultTableModel( columnNames, 0 );
        listTable.setModel( model );
        IconicTableCellRenderer renderer = new IconicTableCellRenderer();
        // The renderer asks this panel for icon names when it paints column 0.
        renderer.setCellRendererListener( this );
        listTable.getColumnModel().getColumn(0).setCellRenderer( renderer );
        renderer.setHorizontalAlignment( SwingConstants.CENTER );
        // The icon column is fixed at 20 wide and not resizable; the others start at 200 and 350,
        // and the trailing column gets -1.
        resetListColumnSize( new TableColumnSizeRenderer(){
                @Override
                public int getSize( int col ){ 
                    return (new int[]{20, 200, 350,-1})[col];
                }
                @Override
                public boolean isResizable( int col ){ return 0==col?false:true; }
            });
    }

    public void reset( DFViewObjUnit obj ){
        initializeScrollBarPosition();
        this.obj = obj;
        setDataObjects( getTableItems() );
    }

    /** Make Items for Unit List Table */
    private Object[][] getTableItems(){
        DiskArrayUtility.putAppLog( "List Units: " );
        int umax = dfu.getMaxUnit();
        int mmax = 0; // the number of mounted units.
        // Mounted units are counted first so listObj can be sized exactly.
        for( int i = 0; i < umax; i++ ){
            if( dfu.isMountedUnit(i) )
                mmax++;
        }
        listObj = new DFViewObjUnit2[mmax];
        int objidx = 0;
        // Walks downward, so rows run from the highest mounted unit to the lowest. For example,
        // with 4 units and units 0, 2 and 3 mounted, listObj holds units 3, 2, 0.
        for( int i = umax - 1; i >= 0; i-- ){
            if( dfu.isMountedUnit(i) )
                listObj[objidx++] = new DFViewObjUnit2(i);
        }
        // Column 0 is left null; its cells show only what the icon renderer draws.
        Object[][] unit_items = new Object[listObj.length][3];
        for( int i = 0; i < unit_items.length; i++ ){
            unit_items[i][1] = listObj[i].getName( dfu );
            unit_items[i][2] = listObj[i].getStatus( dfu );
        }
        return unit_items;
    }

    /**
     * Get selected item (Units)
     */
    public DFViewObj getSelectedObject(){
        int[] idx = getSelectedTableIndex( listTable );
        if( idx == null )
            return null;
        // The selected row indexes straight into listObj, since rows and listObj share their
        // order.
        return listObj[idx[0]];
    }

    /**
     * On double click: notifies the list listener.
     */
    public void itemDoubleClicked( int row, int col ){
        if( null != listListener )
            listListener.listItemDoubleClicked( this );
    }

}
