/*
 * Lists the WWNs logged in on one controller port as a multi-selectable table of name, node name
 * and port name. reset stores the controller and port numbers and passes the rows built by
 * getWwnItems to the base panel. getWwnItems also records each WWN's table index in wwn_indexes,
 * row for row. getSelectedObject later turns the selected row positions back into those table
 * indexes, so it depends on reset having run for the rows currently shown.
 */
package jp.co.elbelio.str.diskarray.gui;

import javax.swing.table.DefaultTableModel;

import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.HGWWNObject;

public class ArrayUnitListLoginedWWNPanel extends ArrayUnitListPanel{
	private int ctl_no;
	private int port_no;
	/**
	 * Parallel to the displayed rows: entry n is the table index of the WWN in row n. It is
	 * replaced on every getWwnItems call.
	 */
	private int[] wwn_indexes;

	public ArrayUnitListLoginedWWNPanel(DFUnit u){
		super(u);
	}

	protected boolean isEnableMultiSelection(){
		return true;
	}

	protected void layoutInit(){
		Object listTableColumn[] = {
			DiskArrayUtility.getLabelStr("HGWWN_WWN_NAME"),
			DiskArrayUtility.getLabelStr("HGWWN_WWN_NODENAME"),
			DiskArrayUtility.getLabelStr("HGWWN_WWN_PORTNAME"),
			""
		};
		DefaultTableModel model = new DefaultTableModel(listTableColumn, 0);
		listTable.setModel(model);

		TableColumnSizeRenderer sizeModel = new TableColumnSizeRenderer(){
			public int getSize(int columnIndex){
				int[] list =  {
					200,
					180,
					180,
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

	public void reset(int ctl_no, int port_no){
		this.initializeScrollBarPosition();
		this.ctl_no = ctl_no;
		this.port_no = port_no;
		setDataObjects(getWwnItems());
	}

	public Object[][] getWwnItems(){
		DiskArrayUtility.putAppLog("List Logined WWN: ctl="+ctl_no+", port="+port_no);
		HGWWNObject[] wwns = dfu.getAllInfo().getWWNHGInformation().getCtl(ctl_no).getPort(port_no).getLoginedWWNs();
		String[][] as = new String[wwns.length][3];
		wwn_indexes = new int[wwns.length];
		for(int i=0; i<wwns.length; i++){
			as[i][0] = wwns[i].getName();
			as[i][1] = wwns[i].getNodename();
			as[i][2] = wwns[i].getPortname();

			wwn_indexes[i] = wwns[i].getTableIndex();
		}
		return as;
	}

	public DFViewObj getSelectedObject(){
		int[] i = getSelectedTableIndex( listTable );
		if( i == null ){
			return null;
		}
		int[] new_i = new int[i.length];
		for(int j=0; j<new_i.length; j++){
			// Maps row positions to WWN table indexes; e.g. selected rows {0,2} with wwn_indexes
			// {5,7,9} give {5,9}.
			new_i[j] = wwn_indexes[i[j]];
		}
		return new DFViewObjHGLoginedWWN(this.ctl_no, this.port_no, new_i);
	}
}
