/*
 * Lists the additional parameters that are enabled for one host group, identified by controller,
 * port and host group numbers. reset stores the three numbers and rebuilds the rows. The rows come
 * from the unit's host group parameter table for the group's special mode id. They are produced
 * only for units that pass the revision check, and the list is empty for the rest.
 */
package jp.co.elbelio.str.diskarray.gui;

import javax.swing.table.DefaultTableModel;

import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.HGOptionInfo;
import jp.co.elbelio.str.diskarray.HGParameterID;

public class ArrayUnitListSoptAddParamPanel
	extends ArrayUnitListPanel{

	private int ctl_no;
	private int port_no;
	private int hg_no;
	
	public ArrayUnitListSoptAddParamPanel(DFUnit dfu){
		super(dfu);
	}

	protected void layoutInit(){
		Object [] columns = {
			DiskArrayUtility.getLabelStr("HGOPT_COLUMN_ADD_PARAM"),
			""
		};
		DefaultTableModel model  = new DefaultTableModel(columns,0);
		listTable.setModel(model);
		
		resetListColumnSize(new TableColumnSizeRenderer (){	
			public int getSize(int column){
				int [] sizes = {560,-1};
				return sizes[column];
			}
			public boolean isResizable(int column){ return true;}
		});	
	}

	/**
	 * The numbers must be stored before the rows are built, because getEnableAddParamItems reads
	 * them from the fields.
	 */
	public void reset(int ctl_no, int port_no, int hg_no){
		initializeScrollBarPosition();
		this.ctl_no = ctl_no;
		this.port_no = port_no;
		this.hg_no = hg_no;		
		setDataObjects(getEnableAddParamItems());
	}
	
	public Object [][] getEnableAddParamItems(){
		DiskArrayUtility.putAppLog("List Enable Additional Parameter: ctl="+ctl_no+", port="+port_no+", hg="+hg_no);
		// Starts as a zero-row array, so a unit that fails the revision check ends up with an
		// empty table.
		String[][] ret = new String[0][0]; 

		if( dfu.checkRevision("x6x5") ) {
			HGOptionInfo int_info = dfu.getHGOptionInfo(ctl_no,port_no,hg_no);
			int spmd = int_info.getSpecialModeId();
			HGParameterID hgpid = dfu.getHGParameterID();
			// The Unicode variant of the parameter list is used when running as an applet, and the
			// plain variant otherwise.
			if( ConmanCommon.isAppletBoot() )	ret = hgpid.getEnabledAddParamListUnicode(spmd);
			else								ret = hgpid.getEnabledAddParamList(spmd);
		}
		return ret;
	}
	
}
