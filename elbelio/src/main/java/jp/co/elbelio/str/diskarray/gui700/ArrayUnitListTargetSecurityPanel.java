/*
 * Lists every port whose type code is 3, across one or two controllers, with its target security
 * mode shown as enabled or disabled. getPortItems collects the matching controller and port
 * numbers into the parallel arrays ctl_nos and port_nos, one entry per table row, so
 * getSelectedObject can rebuild the port for a selected row. reset rebuilds the rows and must run
 * before getSelectedObject reads those arrays.
 */
package jp.co.elbelio.str.diskarray.gui700;

import javax.swing.table.DefaultTableModel;

import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.gui.ArrayUnitListPanel;
import jp.co.elbelio.str.diskarray.gui.DFViewObj;
import jp.co.elbelio.str.diskarray.gui.TableColumnSizeRenderer;

/**
 * The panel class which has a list of ports' target security mode.
 */
public class ArrayUnitListTargetSecurityPanel extends ArrayUnitListPanel{

    /**
     * Parallel to the table rows: row i shows controller ctl_nos[i], port port_nos[i].
     */
    private int[] ctl_nos;
    private int[] port_nos;

    public ArrayUnitListTargetSecurityPanel( DFUnit dfu ){
        super( dfu );
    }

    @Override
    protected void layoutInit(){
        Object[] columnNames = { 
            DiskArrayUtility.getLabelStr("TG_SECURITY_COLUMN_PORT"),
            DiskArrayUtility.getLabelStr("TG_SECURITY_COLUMN_MODE"), ""
        };
        DefaultTableModel model = new DefaultTableModel( columnNames, 0 );
        listTable.setModel( model );
        // Port and mode columns start at 280 each; the trailing unlabeled column gets -1.
        resetListColumnSize( new TableColumnSizeRenderer(){
                @Override
                public int getSize( int col ){ return (new int[]{280,280,-1})[col]; }
                @Override
                public boolean isResizable( int col ){ return true; }
            });
    }

    public void reset(){
        initializeScrollBarPosition();
        setDataObjects( getPortItems() );
    }

    /**
     * Get port items for list.  
     */
    public Object[][] getPortItems(){
        DiskArrayUtility.putAppLog( "List Port" );
        int maxcount = 0;
        // A single unit scans only controller 0; otherwise controllers 0 and 1. For example, two
        // controllers with 4 ports each give 8 slots.
        int maxctl = dfu.isSingle() ? 1 : 2 ;
        int maxport = dfu.getMaxPort();
        int maxport_count = maxctl * maxport ;
        // Sized for the case where every port matches; only the first maxcount entries are filled
        // and then copied out.
        int[] ctl_no_tmp = new int[maxport_count];
        int[] port_no_tmp = new int[maxport_count];

        for( int ctl_no = 0 ; ctl_no < maxctl ; ctl_no ++ ) {
            for( int port_no = 0 ; port_no < maxport ;  port_no ++ ) {
                // Only ports whose type code equals 3 become rows, in controller-then-port order.
                if( dfu.getUnitCondition().getPortType(ctl_no, port_no) == 3 ){
                    ctl_no_tmp[maxcount]  = ctl_no;
                    port_no_tmp[maxcount] = port_no;
                    maxcount++;
                }
            }
        }

        // Arrays sized to the matches found; with no matching port the table is empty.
        String[][] ptys = new String[maxcount][2];
        ctl_nos         = new int[maxcount];
        port_nos        = new int[maxcount];
        for( int i = 0; i < maxcount; i++ ) {
            ctl_nos[i]     = ctl_no_tmp[i];
            port_nos[i]    = port_no_tmp[i];
            ptys[i][0]     = DiskArrayUtility.getLabelStr("SECURITY_LIST_ITEM_PORT")+" "+
                DiskArrayUtility.getPortString(ctl_nos[i], port_nos[i]);
            // Mode text comes from the same per-port security check used by the target property
            // list.
            ptys[i][1]     = dfu.isEnableTGSecurity(ctl_nos[i], port_nos[i]) ?
                DiskArrayUtility.getLabelStr("SECURITY_LIST_ITEM_ENABLE") :
                DiskArrayUtility.getLabelStr("SECURITY_LIST_ITEM_DISABLE");
        }
        return ptys;
    }

    /**
     * Get selected item (Port)
     */
    public DFViewObj getSelectedObject(){
        int[] idx = getSelectedTableIndex( listTable );
        if( idx == null )
            return null;
        // The selected row indexes both parallel arrays, giving the port's controller and port
        // numbers.
        return new DFViewObjTargetSecurity( ctl_nos[idx[0]], port_nos[idx[0]] );
    }

}
