/*
 * Lists the logical units of one pool on one controller, with multiple selection allowed.
 * reset(ctl_no, pool_no) stores the numbers and calls getAddedLuItems, which looks up the pool
 * detail, sorts its LU numbers in ascending order, builds six display cells per LU and records
 * each LU number in added_lu_nos in row order. The icon callbacks, getSelectedObject and
 * selectAddedLu all map table rows back to LU numbers through added_lu_nos, so that array must
 * match the rows last passed to setDataObjects.
 */
package jp.co.elbelio.str.diskarray.gui;

import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.LogicalUnit;
import jp.co.elbelio.str.diskarray.PoolDetailInfo;
import jp.co.elbelio.str.diskarray.RaidGroup;
import jp.co.elbelio.str.diskarray.StringTools;

public class ArrayUnitListAddedLogicalUnitPanel extends ArrayUnitListPanel
		implements IconicTableCellRendererListener {
	private int ctl_no;
	private int pool_no;
	private int[] added_lu_nos;
	
	/**
	 * Each of these fields has a single constant; with these defaults, doSort always performs its
	 * ascending sort.
	 */
	private int sort_type = SORT_TYPE_LUN;
    public static final int SORT_TYPE_LUN = 0;

    private int order_type = ORDER_TYPE_LARGER;
    public static final int ORDER_TYPE_LARGER = 0;
	

	/**
	 * 構築する。
	 * 
	 * @param unit
	 *            アレイユニットの状態を保持するオブジェクト
	 */
	public ArrayUnitListAddedLogicalUnitPanel(DFUnit unit) {
		super(unit);
	}

	/**
	 * Multiple selection lets getSelectedObject return several LUs in one
	 * DFViewObjAddedLogicalUnit.
	 */
	protected boolean isEnableMultiSelection() {
		return true;
	}

	protected void layoutInit() {
		String headers[] = new String[7];
		headers[0] = DiskArrayUtility.getLabelStr("ARRAY_UNIT_LUN");
		headers[1] = DiskArrayUtility.getLabelStr("ARRAY_UNIT_CAPA");
		headers[2] = DiskArrayUtility.getLabelStr("ARRAY_UNIT_RG");
		headers[3] = DiskArrayUtility.getLabelStr("ARRAY_UNIT_RG_LEVEL");
		headers[4] = DiskArrayUtility.getLabelStr("ARRAY_UNIT_UNIT_TYPE");
		headers[5] = DiskArrayUtility.getLabelStr("ARRAY_UNIT_STATUS");
		headers[6] = "";

		DefaultTableModel model = new DefaultTableModel(headers, 0);
		listTable.setModel(model);

		IconicTableCellRenderer cellRenderer = new IconicTableCellRenderer();
		cellRenderer.setCellRendererListener(this);
		TableColumnModel tableColumnModel = listTable.getColumnModel();
		TableColumn col = tableColumnModel.getColumn(0);
		col.setCellRenderer(cellRenderer);

		this.resetListColumnSize(new TableColumnSizeRenderer() {
			public int getSize(int index) {
				int[] widths = { 
						80,
						95,
						115,
						130, 
						60, 
						320, 
						-1 };
				return widths[index];
			}

			public boolean isResizable(int index) {
				return true;
			}
		});
		
        // Columns 1 and 2 share this one renderer instance, so setting right alignment afterwards
        // still applies to both.
        DefaultTableCellRenderer centering = new DefaultTableCellRenderer();
        col = tableColumnModel.getColumn(1);
        col.setCellRenderer(centering);
        col = tableColumnModel.getColumn(2);
        col.setCellRenderer(centering);
        centering.setHorizontalAlignment(DefaultTableCellRenderer.RIGHT);
	}

	/**
	 * パネルを再構成する
	 * 
	 * @param ctl_no コントローラ番号
	 * @param pool_no プール番号
	 */
	public void reset(int ctl_no, int pool_no) {
		initializeScrollBarPosition();
		this.ctl_no = ctl_no;
		this.pool_no = pool_no;

		Object[][] listItems = null;

		listItems = getAddedLuItems();

		setDataObjects(listItems);
	}
	
	public Object[][] getAddedLuItems() {
		
		DiskArrayUtility.putAppLog("List Added Logical Unit: ctl=" + ctl_no + ", pool=" + pool_no);
		
		// -1 for either number returns null rows without querying the pool information.
		if (ctl_no == -1 || pool_no == -1) {
			return null;
		}
		int luCnt = 0;
		// The {0} default is never read, because a missing pool detail sets luCnt to 0 and the
		// loop does not run.
		int[] lus = {0};
		
		// Only a null result from the final lookup is handled below.
		PoolDetailInfo pdi = dfu.getAllInfo().getPoolInformation().
				getPoolCtlInfoByCtlNo(ctl_no).getPoolDetailInfoByPoolNo(pool_no);
		
		if (null == pdi) {
		  luCnt = 0;	
		} else {
		  luCnt = pdi.getLuCount();
		  // doSort reorders the array returned by getLu in place and returns that same array.
		  lus = doSort(pdi.getLu());
		}
		
		// Seven headers but six cells: the trailing empty column has no data. The loop reads
		// lus[i] for i below luCnt, so getLu must supply at least getLuCount entries.
		Object items[][] = new Object[luCnt][6];
		added_lu_nos = new int[luCnt];
		
		for (int i = 0; i < luCnt; i++) {
		    LogicalUnit lu = dfu.getLuforNum(lus[i]);
			// RAIDグループ情報を取得する。
			RaidGroup rg = dfu.getRaidGroup(lu.getRGNo());
		
			items[i][0] = StringTools.toNumberString(lu.getNo(), 4);
			items[i][1] = lu.getCapacityString(dfu.getConmanMode());
			items[i][2] = StringTools.toNumberString(lu.getRGNo(),2);
			// RG レベルを設定する。
			items[i][3] = rg != null ? rg.getLevelCombiString() : "---";
			items[i][4] = lu.getUnitTypeString(dfu);
			items[i][5] = lu.statusToString();

			added_lu_nos[i] = lus[i];
		}
		return items;
	}
	
	/**
	 * Exchange sort into ascending order: each position i is swapped with any later smaller value.
	 * For example, {5,2,9,1} becomes {2,5,9,1} and then {1,5,9,2} for i=0, {1,2,9,5} for i=1, and
	 * {1,2,5,9} for i=2.
	 */
	public int[] doSort(int[] list) {
		int length = list.length;
		
		if(sort_type == SORT_TYPE_LUN && order_type == ORDER_TYPE_LARGER){
			for(int i = 0 ; i < length ; ++i){
				for(int j = i + 1 ; j < length ; ++j){ 
					if(list[i] > list[j]){
						int temp = list[i];
						list[i] = list[j];
						list[j] = temp;
					}
				}
			}
		}
		
		return list;
	}
	
	/*
	 * (非 Javadoc)
	 * 
	 * @see jp.co.elbelio.str.diskarray.gui.IconicTableCellRendererListener#getIconName(int,
	 *      int, boolean, boolean)
	 */
	public String getIconName(int col, int row, boolean isSelected,
			boolean hasFocus) {
		if (0 == col && -1 != row) {
			
			// Rows at or beyond the end of added_lu_nos get no icon.
			if (row >= added_lu_nos.length) {
				return null;
			}
			
			return dfu.getLUListIconName(added_lu_nos[row], isSelected);
		}
		return null;
	}

	/*
	 * (非 Javadoc)
	 * 
	 * @see jp.co.elbelio.str.diskarray.gui.ArrayUnitListPanel#getOverIconNames(int,
	 *      int, boolean, boolean)
	 */
	public String[] getOverIconNames(int col, int row, boolean isSelected,
			boolean hasFocus) {
		if (0 == col && -1 != row) {
			
			if (row >= added_lu_nos.length) {
				return null;
			}
			
			LogicalUnit lu = dfu.getLuforNum(added_lu_nos[row]);
			// Two overlay names are returned: the LDEV guard icon, and the quick-format icon or an
			// empty string when the LU is missing or not quick-formatting.
			String guardicon = dfu.getLDEVGuardListIconName(added_lu_nos[row]);
			String quickformaticon = "";
			if (null != lu && lu.isProcessQuickFormatting()) {
				quickformaticon = "lu/16/LU16-QUICKFORMAT.jpg";
			}
			String[] ret = { guardicon, quickformaticon };
			return ret;
		}
		return null;
	}

	/*
	 * (非 Javadoc)
	 * 
	 * @see jp.co.elbelio.str.diskarray.gui.ArrayUnitListPanel#getSelectedObject()
	 */
	public DFViewObj getSelectedObject() {
		int[] rows = getSelectedTableIndex(listTable);
		// A null row array means there is no selection object; otherwise each selected row is
		// mapped to its LU number through added_lu_nos.
		if (null == rows) {
			return null;
		}

		int[] lus = new int[rows.length];
		for (int i = 0; i < lus.length; i++) {
			lus[i] = added_lu_nos[rows[i]];
		}
		return new DFViewObjAddedLogicalUnit(lus);
	}
	
	public int getAddedLuLength() {
		return added_lu_nos.length; 
	}
	
	public void selectAddedLu(int[] createdLuNos) {
		if (null == added_lu_nos) {
			return;
		}
		// Each matching LU row is added to the current selection without clearing it; numbers with
		// no row are ignored, and break stops at the first match.
		for (int i = 0; i < createdLuNos.length; i++) {
			for (int j = 0; j < added_lu_nos.length; j++) {
				if (createdLuNos[i] == added_lu_nos[j]) {
					listTable.addRowSelectionInterval(j, j);
					break;
				}
			}
		}
	}
}
