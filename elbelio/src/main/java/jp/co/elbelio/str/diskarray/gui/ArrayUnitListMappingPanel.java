/*
 * Shows the LU mappings of one host group on a given controller port as a four-column table. reset
 * stores the controller, port and host group numbers. getMapItems then walks the mapping data down
 * that controller, port and host group path and lets LuMappingCombination format the rows.
 * getSelectedObject returns null whatever is selected.
 */
package jp.co.elbelio.str.diskarray.gui;

import javax.swing.SwingConstants;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableColumnModel;

import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.LuMappingCombination;

public class ArrayUnitListMappingPanel extends ArrayUnitListPanel{
	private int ctl_no;
	private int port_no;
	private int hg_no;

	public ArrayUnitListMappingPanel(DFUnit u){
		super(u);
	}

	protected void layoutInit()
	{
		Object listTableColumn[] = {
			DiskArrayUtility.getLabelStr("HG_MAPPING_LUN"),
			DiskArrayUtility.getLabelStr("HG_MAPPING_HLUN"),
			DiskArrayUtility.getLabelStr("HG_MAPPING_CAPA"),
			DiskArrayUtility.getLabelStr("HG_MAPPING_CCTL"),
			""
		};
		DefaultTableModel model = new DefaultTableModel(listTableColumn, 0);
		listTable.setModel(model);

		TableColumnSizeRenderer sizeModel = new TableColumnSizeRenderer(){
			public int getSize(int columnIndex){
				int[] list =  {
					140,
					140,
					140,
					140,
					-1
				};
				return list[columnIndex];
			}
			public boolean isResizable(int columnIndex){
				return true;
			}
		};
		resetListColumnSize(sizeModel);

		// Right-aligns columns 1 to 3 with one shared renderer, leaving column 0 and the trailing
		// blank column with the default renderer. This must run after setModel, because by default
		// a new model rebuilds the table's columns and drops any renderers set on them.
		TableColumnModel tableColumnModel = listTable.getColumnModel();
		DefaultTableCellRenderer renderer = new DefaultTableCellRenderer();
		renderer.setHorizontalAlignment(SwingConstants.RIGHT);

		for (int i=1; i<4; i++){
			tableColumnModel.getColumn(i).setCellRenderer(renderer);
		}
	}

	public void reset(int ctl_no, int port_no, int hg_no)
	{
		this.initializeScrollBarPosition();
		this.ctl_no = ctl_no;
		this.port_no = port_no;
		this.hg_no = hg_no;
		setDataObjects(getMapItems());
	}

	public Object[][] getMapItems()
	{
		DiskArrayUtility.putAppLog("List Mapping: ctl="+ctl_no+", port="+port_no+", hg="+hg_no);
		LuMappingCombination mapcomb[] = dfu.getAllInfo().getLuMapping().getLuMappingCtlInfo(ctl_no).getLuMappingPortInfo(port_no).getLuMappingHGInfo(hg_no).getLuMappingCombinations();
		Object ret[][] = LuMappingCombination.createDisplayDataAll(this.dfu, mapcomb);
		return ret;
	}

	public DFViewObj getSelectedObject(){
		return null;
	}

}
