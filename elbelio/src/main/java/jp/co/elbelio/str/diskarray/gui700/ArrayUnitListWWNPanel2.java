/*
 * Lists the name and port name of every WWN registered to one host group on a given controller and
 * port. reset stores the three numbers and rebuilds the rows from the unit's full information.
 * getSelectedObject returns null, so a selection on this list yields no view object.
 */
package jp.co.elbelio.str.diskarray.gui700;

import javax.swing.table.DefaultTableModel;

import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.HGWWNObject;
import jp.co.elbelio.str.diskarray.gui.ArrayUnitListPanel;
import jp.co.elbelio.str.diskarray.gui.DFViewObj;
import jp.co.elbelio.str.diskarray.gui.TableColumnSizeRenderer;

/**
 * The panel class which has a list of WWNs.
 */
public class ArrayUnitListWWNPanel2 extends ArrayUnitListPanel {

    /**
     * Set by reset and read by getWwnItems to find the host group.
     */
    private int ctl_no, port_no, hg_no;

    public ArrayUnitListWWNPanel2( DFUnit dfu ){
        super( dfu );
    }

    @Override
    protected void layoutInit(){
        Object[] columnNames = { 
            DiskArrayUtility.getLabelStr("HGWWN_WWN_NAME"),
            DiskArrayUtility.getLabelStr("HGWWN_WWN_PORTNAME"),""
        };
        DefaultTableModel model = new DefaultTableModel( columnNames, 0 );
        listTable.setModel( model );
        // Name column starts at 200, port name at 360; the trailing unlabeled column gets -1.
        resetListColumnSize( new TableColumnSizeRenderer(){
                @Override
                public int getSize( int col ){ return (new int[]{200, 360, -1})[col]; }
                @Override
                public boolean isResizable( int col ){ return true; }
            });
    }

    public void reset( int ctl_no, int port_no, int hg_no ){
        initializeScrollBarPosition();
        this.ctl_no  = ctl_no;
        this.port_no = port_no;
        this.hg_no   = hg_no;
        setDataObjects( getWwnItems() );
    }

    /**
     * Get WWN items for list.  
     * This method must call "dfu.getAllInfo()"
     */
    public Object[][] getWwnItems(){
        DiskArrayUtility.putAppLog( "List WWN Information: ctl="+ctl_no+", port="+port_no+", hg="+hg_no );
        // Walks controller, then port, then host group to reach that group's WWN entries.
        HGWWNObject[] hgwwns = dfu.getAllInfo().getWWNHGInformation().getCtl(ctl_no).getPort(port_no).getHGWWNs(hg_no);
        // One row per WWN; a group with no entries gives an empty table.
        String[][] wwns = new String[hgwwns.length][2];
        for( int i = 0; i < hgwwns.length; i++ ){
            wwns[i][0] = hgwwns[i].getName();
            wwns[i][1] = hgwwns[i].getPortname();
        }
        return wwns;
    }

    /**
     * Selection is not supported on this list; always returns null.
     */
    public DFViewObj getSelectedObject(){
        return null;
    }

}
