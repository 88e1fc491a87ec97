/*
 * Shows the host group's option 1 setting as a single-row table whose one cell is a label picked
 * from the option value. Either reset variant records the controller, port and host group numbers,
 * then replaces the table model with the row from getOpt1Items. The fields are protected so a
 * subclass reset can set them too. They must be set before getOpt1Items is called, because it logs
 * them.
 */
package jp.co.elbelio.str.diskarray.gui;

import javax.swing.JTable;
import javax.swing.table.DefaultTableModel;

import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.HGOptionInfo;

public class ArrayUnitListOption1Panel extends ArrayUnitListPanel{
	protected int ctl_no;
	protected int port_no;
	protected int hg_no;

	public ArrayUnitListOption1Panel(DFUnit u){
		super(u);
	}

	public void reset(int ctl_no, int port_no, int hg_no){
		this.ctl_no = ctl_no;
		this.port_no = port_no;
		this.hg_no = hg_no;

		HGOptionInfo optinfo = dfu.getHGOptionInfo(ctl_no, port_no, hg_no);

		listTable.removeAll();

		Object colNames[] = {
			DiskArrayUtility.getLabelStr("HGOPT_COLUMN_OPTION1")
		};

		DefaultTableModel model = new DefaultTableModel(getOpt1Items(optinfo), colNames);
		listTable.setModel(model);

		TableColumnSizeRenderer sizeModel = new TableColumnSizeRenderer(){
			public int getSize(int columnIndex){
				int[] list =  {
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

	/**
	 * Takes the option data from the caller instead of querying dfu, and uses the numbers carried
	 * by hgoption. It lets the table auto-resize all columns and stops the header from being
	 * resized or reordered.
	 */
	public void reset(HGOptionInfo optinfo, DFViewObjHGOption hgoption){
		ctl_no = hgoption.getCtlNo();
		port_no = hgoption.getPortNo();
		hg_no = hgoption.getHGNo();

		listTable.removeAll();

		Object tableColumn[] = {
			DiskArrayUtility.getLabelStr("HGOPT_COLUMN_OPTION1")
		};

		DefaultTableModel model = new DefaultTableModel(getOpt1Items(optinfo), tableColumn);
		listTable.setModel(model);

		listTable.getColumnModel().getColumn(0);
		listTable.setAutoResizeMode(JTable.AUTO_RESIZE_ALL_COLUMNS);
		listTable.getTableHeader().setResizingAllowed(false);
		listTable.getTableHeader().setReorderingAllowed(false);
	}

	public Object[][] getOpt1Items(HGOptionInfo optinfo){
		DiskArrayUtility.putAppLog("List Host Group Option1: ctl="+ctl_no+", port="+port_no+", hg="+hg_no);
		int option = optinfo.getOption();
		// Any value other than the four listed, including a sum such as 6144 (2048 + 4096), keeps
		// the "---" text.
		String[][] opt = new String[1][1];
		opt[0][0] = "---";
		switch(option){
		case 0:
			opt[0][0] = DiskArrayUtility.getLabelStr("HGOPT_MODE1_STANDARD");
			break;
		case 2048:
			opt[0][0] = DiskArrayUtility.getLabelStr("HGOPT_MODE1_VMS");
			break;
		case 4096:
			opt[0][0] = DiskArrayUtility.getLabelStr("HGOPT_MODE1_WOLFPACK");
			break;
		case 8192:
			opt[0][0] = DiskArrayUtility.getLabelStr("HGOPT_MODE1_TRESPASS");
			break;
		}
		return opt;
	}

	public DFViewObj getSelectedObject(){
		return null;
	}

}
