/*
 * Lists the option 2 and port option settings of one host group in one table. reset stores the
 * controller, port and host group numbers and loads the rows from getOpt2Items. That method reads
 * the option values from dfu and joins two row lists built by HGOptionList.
 */
package jp.co.elbelio.str.diskarray.gui;

import javax.swing.table.DefaultTableModel;

import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.HGOptionInfo;
import jp.co.elbelio.str.diskarray.HGOptionList;

public class ArrayUnitListOption2Panel extends ArrayUnitListPanel{
	private int ctl_no;
	private int port_no;
	private int hg_no;

	public ArrayUnitListOption2Panel(DFUnit u){
		super(u);
	}

	protected void layoutInit(){
		Object listTableColumn[] = {
			DiskArrayUtility.getLabelStr("HGOPT_COLUMN_OPTION2"),
			DiskArrayUtility.getLabelStr("HGOPT_COLUMN_VALUE"),
			""
		};
		DefaultTableModel model = new DefaultTableModel(listTableColumn, 0);
		listTable.setModel(model);

		TableColumnSizeRenderer sizeModel = new TableColumnSizeRenderer(){
			public int getSize(int columnIndex){
				int[] list =  {
					400,
					160,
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
		setDataObjects(getOpt2Items());
	}

	public Object[][] getOpt2Items(){
		DiskArrayUtility.putAppLog("List Host Group Option2: ctl="+ctl_no+", port="+port_no+", hg="+hg_no);
		HGOptionInfo threesetup = dfu.getHGOptionInfo(ctl_no, port_no, hg_no);
		int[] TwoOptions = threesetup.getOption2s();
		int ThreeOptions = threesetup.getOption3();
		String[][] Threeset = HGOptionList.getAllConnectOption2List(dfu, TwoOptions);
		String[][] Fourset = HGOptionList.getAllConnectPortOptionList(ThreeOptions);
		// The option 2 rows come first, then the port option rows; e.g. 5 and 3 rows give 8, with
		// the port options at rows 5 to 7. arraycopy copies row references, so the two-element
		// rows allocated here are replaced by the lists' own arrays.
		String[][] rs = new String[Threeset.length+Fourset.length][2];
		System.arraycopy(Threeset,0,rs,0,Threeset.length);
		System.arraycopy(Fourset,0,rs,Threeset.length,Fourset.length);
		return rs;
	}

	public DFViewObj getSelectedObject(){
		return null;
	}
}
