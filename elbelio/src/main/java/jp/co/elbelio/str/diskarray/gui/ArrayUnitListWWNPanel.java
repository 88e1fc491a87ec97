/*
 * Lists the WWNs registered to one host group, with name, node name and port name columns. reset
 * stores the controller, port and host group numbers and then builds one row per WWN. The WWNs are
 * taken from the unit's WWN host group information by walking from controller to port to host
 * group. The panel offers no selected object.
 */
package jp.co.elbelio.str.diskarray.gui;

import javax.swing.table.DefaultTableModel;

import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.HGWWNObject;

public class ArrayUnitListWWNPanel
	extends ArrayUnitListPanel{

	private int ctl_no;
	private int port_no;
	private int hg_no;
	
	public ArrayUnitListWWNPanel(DFUnit dfu){
		super(dfu);
	}

	protected void layoutInit(){
		Object [] columns = {
			DiskArrayUtility.getLabelStr("HGWWN_WWN_NAME"),
			DiskArrayUtility.getLabelStr("HGWWN_WWN_NODENAME"),
			DiskArrayUtility.getLabelStr("HGWWN_WWN_PORTNAME"),
			""
		};
		DefaultTableModel model  = new DefaultTableModel(columns,0);
		listTable.setModel(model);
		// The last entry, -1, belongs to the unlabeled trailing column.
		resetListColumnSize(new TableColumnSizeRenderer (){	
			public int getSize(int column){
				int [] sizes = {200,180,180,-1};
				return sizes[column];
			}
			public boolean isResizable(int column){ return true;}
		});	
	}

	public void reset(int ctl_no, int port_no, int hg_no){
		initializeScrollBarPosition();
		this.ctl_no = ctl_no;
		this.port_no = port_no;
		this.hg_no = hg_no;		
		setDataObjects(getWwnItems());
	}
	
	public Object [][] getWwnItems(){
		DiskArrayUtility.putAppLog("List WWN Information: ctl="+ctl_no+", port="+port_no+", hg="+hg_no);
		// The lookup goes from controller to port to host group in that order, and each WWN in the
		// result becomes one row.
		HGWWNObject [] hgwwn_obj = dfu.getAllInfo().getWWNHGInformation().getCtl(ctl_no).getPort(port_no).getHGWWNs(hg_no);		
		String [][] ret = new String[hgwwn_obj.length][3];
		
		for(int i=0;i<hgwwn_obj.length;i++){
			ret[i][0] = hgwwn_obj[i].getName();
			ret[i][1] = hgwwn_obj[i].getNodename();
			ret[i][2] = hgwwn_obj[i].getPortname();
		}
		return ret;
	}
	
	public DFViewObj getSelectedObject(){
		// Row selection here yields nothing, so callers asking for a selected object get null.
		return null;
	}
}
