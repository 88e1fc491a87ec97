/*
 * Lists the unit's ports whose port type is 1, with their host group security mode, and maps a
 * selected row back to its controller and port. getPortItems scans every controller and port,
 * keeps matching ones in ctl_nos and port_nos in row order, and builds the two text columns.
 * getSelectedObject reads those arrays, so reset must run before a selection is read.
 */
package jp.co.elbelio.str.diskarray.gui700;

import javax.swing.table.DefaultTableModel;

import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.gui.ArrayUnitListPanel;
import jp.co.elbelio.str.diskarray.gui.DFViewObj;
import jp.co.elbelio.str.diskarray.gui.TableColumnSizeRenderer;

public class ArrayUnitListSecurityPanel extends ArrayUnitListPanel {

public ArrayUnitListSecurityPanel(DFUnit dfu) {
	super(dfu);
}

protected void layoutInit(){
	Object[] column_name = new Object[]{
		DiskArrayUtility.getLabelStr("SECURITY_COLUMN_PORT"),
		DiskArrayUtility.getLabelStr("SECURITY_COLUMN_MODE"),
		"" // dummy
	};

	DefaultTableModel mdl = new DefaultTableModel(column_name, 0);
	listTable.setModel(mdl);

	resetListColumnSize(
		new TableColumnSizeRenderer(){
			public int getSize(int column){
				// Port and mode columns get 280 each; the blank third column gets -1.
				int[] table = new int[]{
					280,
					280,
					-1
				};
				return table[column];
			}
			public boolean isResizable(int column){
				return true;
			}
		}
	);
}

public void reset(){
	initializeScrollBarPosition();
	setDataObjects(getPortItems());
}

public Object[][] getPortItems(){
	DiskArrayUtility.putAppLog("List Port");

	int i, j;
	int count = 0;
	// One controller on a single unit, two otherwise.
	int ctl_count = dfu.isSingle() ? 1 : 2;
	int port_count = dfu.getMaxPort();
	// The buffers are sized for every port; with two controllers and 4 ports each, 8 slots exist
	// but only count are filled.
	int tmpbuf_num = ctl_count * port_count;
	int[] tmp_ctl_no = new int[tmpbuf_num];
	int[] tmp_port_no = new int[tmpbuf_num];
	for(i = 0; i < ctl_count; i++){
		for(j = 0; j < port_count; j++){
			if(dfu.getUnitCondition().getPortType(i, j) == 1){
				tmp_ctl_no[count] = i;
				tmp_port_no[count] = j;
				count++;
			}
		}
	}
	String items[][] = new String[count][2];	// 表示対象ポート数分の項目
	// Replaced on each call so row indices match the list just built.
	ctl_nos = new int[count];
	port_nos = new int[count];

	for (i = 0; i < count; i++) {
		ctl_nos[i] = tmp_ctl_no[i];
		port_nos[i] = tmp_port_no[i];
		items[i][0] =	DiskArrayUtility.getLabelStr("SECURITY_LIST_ITEM_PORT") + " " + DiskArrayUtility.getPortString(ctl_nos[i], port_nos[i]);
		items[i][1] = dfu.isEnableHGSecurity(ctl_nos[i], port_nos[i]) ? DiskArrayUtility.getLabelStr("SECURITY_LIST_ITEM_ENABLE")
												: DiskArrayUtility.getLabelStr("SECURITY_LIST_ITEM_DISABLE");
	}
	return items;
}

public DFViewObj getSelectedObject(){
	int iIndex[] = getSelectedTableIndex(listTable);
	if(null == iIndex)	return null;
	// Only the first selected row is used.
	return new DFViewObjSecurity(ctl_nos[iIndex[0]], port_nos[iIndex[0]]);
}

private int ctl_nos[];	// リスト上の行の順にポートのCTL番号を格納する配列
private int port_nos[];	// リスト上の行の順にポートのポート番号を格納する配列

}
