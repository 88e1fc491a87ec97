/*
 * Shows the enabled host group connection options for one host group in a single-column table. The
 * group's numbers are taken from the view object at construction and are only used for logging.
 * Each reset replaces the table model with rows built from the given option info. The rows are the
 * enabled common option2 entries followed by the enabled port option entries.
 */
package jp.co.elbelio.str.diskarray.gui;

import javax.swing.JTable;
import javax.swing.table.DefaultTableModel;

import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.HGOptionInfo;
import jp.co.elbelio.str.diskarray.HGOptionList;

public class ArrayUnitListSoptOption2Panel
	extends ArrayUnitListPanel{

	private int ctl_no;
	private int port_no;
	private int hg_no;
	
	public ArrayUnitListSoptOption2Panel(DFUnit dfu,DFViewObjHGOption obj_hgopt){
		super(dfu);
		ctl_no = obj_hgopt.getCtlNo();
		port_no = obj_hgopt.getPortNo();
		hg_no = obj_hgopt.getHGNo();
	}

	public void reset(HGOptionInfo int_info){
		// The model is rebuilt from scratch on every reset instead of being filled through
		// setDataObjects, and the header is locked against resizing and reordering.
		listTable.removeAll();
				
		Object [] columns = {
			DiskArrayUtility.getLabelStr("HGOPT_COLUMN_OPTION2")
		};

		DefaultTableModel model = new DefaultTableModel(getEnableOpt2Items(int_info),columns);
		listTable.setModel(model);
		
		listTable.getColumnModel().getColumn(0).setPreferredWidth(500);
		listTable.setAutoResizeMode(JTable.AUTO_RESIZE_ALL_COLUMNS);
		listTable.getTableHeader().setResizingAllowed(false);
		listTable.getTableHeader().setReorderingAllowed(false);
	}
	
	public Object [][] getEnableOpt2Items(HGOptionInfo int_info){
		DiskArrayUtility.putAppLog("List Enable Host Group Option2: ctl="+ctl_no+", port="+port_no+", hg="+hg_no);
		
		int [] opt_2s = int_info.getOption2s();
		int opt_3 = int_info.getOption3();
		String [][] com_opt_list = HGOptionList.getEnabledConnectOption2List(dfu,opt_2s);
		String [][] port_opt_list = HGOptionList.getEnabledConnectPortOptionList(opt_3);
		
		// The two lists are concatenated: common option2 rows come first and port option rows
		// start at index com_len. For example, 3 and 2 entries give 5 rows, with port rows at
		// indices 3 and 4.
		int com_len = com_opt_list.length;
		int port_len = port_opt_list.length;
		String [][] opt_items = new String[com_len+port_len][2];
		// arraycopy copies row references, so each result row is the source list's own row array
		// rather than the freshly allocated one.
		System.arraycopy(com_opt_list,0,opt_items,0,com_len);
		System.arraycopy(port_opt_list,0,opt_items,com_len,port_len);
		return opt_items;
	}
	
}
