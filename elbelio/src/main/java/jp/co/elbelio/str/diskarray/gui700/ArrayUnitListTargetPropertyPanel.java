/*
 * Lists the property categories of one target, which are options and logical-unit mapping, plus
 * initiators when target security is enabled on its port, and turns the selected row into a view
 * object for that category. reset stores the controller, port and target numbers and rebuilds the
 * rows. getPropertyItems fills the row labels and the parallel properties array together, so
 * getSelectedObject can map a row index back to a category. reset must run before
 * getSelectedObject, because properties stays null until rows are built.
 */
package jp.co.elbelio.str.diskarray.gui700;

import javax.swing.table.DefaultTableModel;

import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.gui.ArrayUnitListPanel;
import jp.co.elbelio.str.diskarray.gui.DFViewObj;
import jp.co.elbelio.str.diskarray.gui.TableColumnSizeRenderer;

/**
 * The panel class which has a list of a target's properties.
 */
public class ArrayUnitListTargetPropertyPanel extends ArrayUnitListPanel{

    /**
     * Identify the target being listed; set by reset, read by getPropertyItems, and handed to
     * every view object getSelectedObject builds.
     */
    private int ctl_no, port_no, tg_no;
    /**
     * Parallel to the table rows: entry i holds the PROPERTY_ kind shown in row i. It is replaced
     * on every getPropertyItems call.
     */
    private int[] properties;

    /**
     * Row kinds stored in properties and switched on in getSelectedObject.
     */
    public static final int PROPERTY_OPTION     =  0;
    public static final int PROPERTY_MAPPING    =  1;
    public static final int PROPERTY_INITIATOR  =  2; 

    public ArrayUnitListTargetPropertyPanel( DFUnit dfu ){
        super( dfu );
    }

    @Override
    protected void layoutInit(){
        Object[] columnNames = { DiskArrayUtility.getLabelStr("TG_PROPERTY"), "" };
        DefaultTableModel model = new DefaultTableModel( columnNames, 0 );
        listTable.setModel( model );
        // The property column starts at 560 wide; the unlabeled second column gets -1; both may be
        // resized.
        resetListColumnSize( new TableColumnSizeRenderer(){
                @Override
                public int getSize( int col ){ return (new int[]{560,-1})[col]; }
                @Override
                public boolean isResizable( int col ){ return true; }
            });
    }

    public void reset( int ctl_no, int port_no, int tg_no ){
        // The numbers must be stored before getPropertyItems, which reads them for logging, the
        // security check and nothing else.
        initializeScrollBarPosition();
        this.ctl_no = ctl_no;
        this.port_no = port_no;
        this.tg_no = tg_no;
        setDataObjects( getPropertyItems() );
    }

    /**
     * Get property items for list.  
     */
    public Object[][] getPropertyItems(){
        DiskArrayUtility.putAppLog( "List Target Property: ctl="+ctl_no+", port="+port_no+", tg="+tg_no );
        String[][] ptys;
        // With target security on, three rows are built, ending with the initiator row. Otherwise
        // two are built; for example, rows "options" and "logical unit" with properties {0, 1}.
        if( dfu.isEnableTGSecurity(ctl_no, port_no) ){
            ptys       = new String[3][1];
            properties = new int[3];
            ptys[0][0] = DiskArrayUtility.getLabelStr("TG_PROPERTY_OPTIONS");
            ptys[1][0] = DiskArrayUtility.getLabelStr("TG_PROPERTY_LOGICALUNIT");
            ptys[2][0] = DiskArrayUtility.getLabelStr("TG_PROPERTY_INITIATOR");
            properties[0] = PROPERTY_OPTION;
            properties[1] = PROPERTY_MAPPING;
            properties[2] = PROPERTY_INITIATOR;
        }
        else{
            ptys       = new String[2][1];
            properties = new int[2];
            ptys[0][0] = DiskArrayUtility.getLabelStr("TG_PROPERTY_OPTIONS");
            ptys[1][0] = DiskArrayUtility.getLabelStr("TG_PROPERTY_LOGICALUNIT");
            properties[0] = PROPERTY_OPTION;
            properties[1] = PROPERTY_MAPPING;
        }
        return ptys;
    }

    /**
     * Get selected item (Target Property)
     */
    public DFViewObj getSelectedObject(){
        int[] idx = getSelectedTableIndex( listTable );
        if( idx == null )
            return null;
        DFViewObj obj = null;
        // idx[0] is the first selected row. For example, row 2 with security on gives
        // PROPERTY_INITIATOR and a DFViewObjTargetInitiator.
        switch( properties[idx[0]] ){
        case PROPERTY_OPTION:
            obj = new DFViewObjHGOption2( ctl_no, port_no, tg_no );
            ((DFViewObjHGOption2)obj).setForTarget( true );
            break;
        case PROPERTY_MAPPING:
            obj = new DFViewObjHGMapping2( ctl_no, port_no, tg_no );
            ((DFViewObjHGMapping2)obj).setForTarget( true );
            break;
        case PROPERTY_INITIATOR:
            obj = new DFViewObjTargetInitiator( ctl_no, port_no, tg_no );
            break;
        }
        return obj;
    }

    /**
     * On double click: notifies the list listener.
     */
    public void itemDoubleClicked( int row, int col ){
        // Without a registered listener the double click is ignored.
        if( null != listListener )
            listListener.listItemDoubleClicked( this );
    }

}
