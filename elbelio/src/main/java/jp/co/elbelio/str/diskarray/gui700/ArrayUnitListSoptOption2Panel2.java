/*
 * Shows in a single column the enabled host group option items for one host group. reset builds a
 * new table model from the given HGOptionInfo on each call and fixes the column so it can't be
 * resized or moved. The controller, port and host group numbers come from the view object and are
 * used only in the log line.
 */
package jp.co.elbelio.str.diskarray.gui700;

import javax.swing.JTable;
import javax.swing.table.DefaultTableModel;

import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.HGOptionInfo;
import jp.co.elbelio.str.diskarray.HGOptionList;
import jp.co.elbelio.str.diskarray.gui.ArrayUnitListPanel;

public class ArrayUnitListSoptOption2Panel2 extends ArrayUnitListPanel {

public ArrayUnitListSoptOption2Panel2(DFUnit dfu, DFViewObjHGOption2 obj) {
	super(dfu);
	ctl_no = obj.getCtlNo();
	port_no = obj.getPortNo();
	hg_no = obj.getHGNo();
}

public void reset(HGOptionInfo hgoi){
	listTable.removeAll();
	Object[] column_name = new Object[]{
		DiskArrayUtility.getLabelStr("HGOPT_COLUMN_OPTION2"),
	};
	// The rows go straight into the new model, replacing the previous table data.
	DefaultTableModel model = new DefaultTableModel(getEnableOpt2Items(hgoi), column_name);
	listTable.setModel(model);

	listTable.getColumnModel().getColumn(0).setPreferredWidth(500);
	listTable.setAutoResizeMode(JTable.AUTO_RESIZE_ALL_COLUMNS);

	listTable.getTableHeader().setResizingAllowed(false);
	listTable.getTableHeader().setReorderingAllowed(false);
}

public Object[][] getEnableOpt2Items(HGOptionInfo hgoi){
	DiskArrayUtility.putAppLog("List Enable Host Group Option2: ctl=" + ctl_no + ", port=" + port_no + ", hg=" + hg_no);
	int[] opt2 = hgoi.getOption2s();
	int opt3 = hgoi.getOption3();
	// Only index 1 of the option2 array is used with option3, so the array needs at least two
	// elements.
	return HGOptionList.getEnabledHGOptionListItems(dfu, opt2[1], opt3);
}

private int ctl_no;
private int port_no;
private int hg_no;

}
