/*
 * Variant of the option 1 panel that builds a fixed two-column model once in layoutInit. On reset
 * it fetches the host group's option data by number and loads the single row through
 * setDataObjects instead of replacing the table model, resetting the scroll position first.
 */
package jp.co.elbelio.str.diskarray.gui;

import javax.swing.table.DefaultTableModel;

import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.HGOptionInfo;

public class ArrayUnitListOption1PanelEx extends ArrayUnitListOption1Panel{
	public ArrayUnitListOption1PanelEx(DFUnit u){
		super(u);
	}

	protected void layoutInit(){
		Object colNames[] = {
			DiskArrayUtility.getLabelStr("HGOPT_COLUMN_OPTION1"),
			""
		};
		DefaultTableModel model = new DefaultTableModel(colNames, 0);

		listTable.setModel(model);

		TableColumnSizeRenderer sizeModel = new TableColumnSizeRenderer(){
			public int getSize(int columnIndex){
				int[] list =  {
					560,
					-1
				};
				return list[columnIndex];
			}
			public boolean isResizable(int columnIndex){
				return true;
			}
		};
		resetListColumnSize(sizeModel);
	}

	public void reset(int ctl_no, int port_no, int hg_no){
		this.initializeScrollBarPosition();
		this.ctl_no = ctl_no;
		this.port_no = port_no;
		this.hg_no = hg_no;

		HGOptionInfo optinfo = dfu.getHGOptionInfo(ctl_no, port_no, hg_no);
		setDataObjects(getOpt1Items(optinfo));
	}
}
