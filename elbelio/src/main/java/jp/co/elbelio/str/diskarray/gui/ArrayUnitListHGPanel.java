/*
 * Lists the host groups defined on one controller port, one row per group, and allows several rows
 * to be selected at once. reset records the controller and port, then getHgItems reads the host
 * group names from the unit and keeps their numbers in hg_nos in row order. getSelectedObject
 * turns the selected rows back into host group numbers inside a view object for that same port.
 */
package jp.co.elbelio.str.diskarray.gui;

import javax.swing.table.DefaultTableModel;

import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.HGName;

public class ArrayUnitListHGPanel extends ArrayUnitListPanel {
    /** Controller number of the listed port */
    private int ctl_no;
    /** Port number of the listed port */
    private int port_no;
    /** Host group numbers, one per table row */
    private int[] hg_nos;
	
	public ArrayUnitListHGPanel(DFUnit dfu) {
        super(dfu);
    }
    
	/**
	 * Lets one operation act on several host groups at once.
	 */
	protected boolean isEnableMultiSelection() {
		return true;
	}
    
    protected void layoutInit() {
        Object[] columnNames = {
            DiskArrayUtility.getLabelStr("HG_HOSTGROUP"),
            ""
        };
        DefaultTableModel defaultTableModel = new DefaultTableModel(columnNames, 0);
        this.listTable.setModel(defaultTableModel);
        
        this.resetListColumnSize(new TableColumnSizeRenderer() {
            public int getSize(int columnIndex) {
                int[] colSize = { 560, -1 };
                return colSize[columnIndex];
            }
            public boolean isResizable(int columnIndex) {
                return (true);
            }
        });
    }
    
    public void reset(int ctl_no, int port_no) {
        this.initializeScrollBarPosition();
        this.ctl_no = ctl_no;
        // Both numbers must be stored before getHgItems runs, since it reads them.
        this.port_no = port_no;
        this.setDataObjects(this.getHgItems());
    }
    
    public Object[][] getHgItems() {
		DiskArrayUtility.putAppLog("List Host Group: ctl=" + this.ctl_no
				+ ", port=" + this.port_no);
		HGName[] hgs = this.dfu.getHGNames(this.ctl_no, this.port_no);
		// Each row fills one column with the formatted name; the second model column stays empty.
		Object[][] values = new String[hgs.length][1];

		// hg_nos is rebuilt on every refresh so its indexes match the new rows.
		this.hg_nos = new int[hgs.length];
		for (int i = 0; i < hgs.length; i++) {
			values[i][0] = hgs[i].getFormattedHGName();
			this.hg_nos[i] = hgs[i].getHGNo();
		}
		return values;
    }
    
    public DFViewObj getSelectedObject() {
        int[] idx = this.getSelectedTableIndex(this.listTable);
        
        if (null == idx)
            return null;
        // Each selected row is mapped through hg_nos. Example: hg_nos {0, 5, 7} with rows 0 and 2
        // selected gives {0, 7}.
        int[] hgNoList = new int[idx.length];
        for (int i = 0; i < hgNoList.length; i++)
            hgNoList[i] = this.hg_nos[idx[i]];
        return new DFViewObjHG(this.ctl_no, this.port_no, hgNoList);
    }
    
    /**
     * Notifies the list listener that a row was double-clicked.
     *
     * @param tableRow
     *              row index of the clicked cell
     * @param tableCol
     *              column index of the clicked cell
     */
    public void itemDoubleClicked(int tableRow, int tableCol) {
        if (null != this.listListener)
            this.listListener.listItemDoubleClicked(this);
    }    
}
