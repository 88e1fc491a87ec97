/*
 * Lists the LU mappings of one host group on one controller port, one row per mapping. Each row
 * carries the LU's guard, capacity, RAID group and controller details. reset stores the
 * controller, port and host group numbers, then rebuilds the rows from getMapItems, which walks
 * the unit's mapping tree down to that host group. A row whose LUN yields no logical unit is still
 * shown, filled with placeholder cells.
 */
package jp.co.elbelio.str.diskarray.gui700;

import javax.swing.SwingConstants;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.LogicalUnit;
import jp.co.elbelio.str.diskarray.LuMappingCombination;
import jp.co.elbelio.str.diskarray.MappingGuardList;
import jp.co.elbelio.str.diskarray.RgDetail;
import jp.co.elbelio.str.diskarray.gui.ArrayUnitListPanel;
import jp.co.elbelio.str.diskarray.gui.DFViewObj;
import jp.co.elbelio.str.diskarray.gui.TableColumnSizeRenderer;

/**
 * Mapping情報のListPanel
 */
public class ArrayUnitListMappingPanel2
		extends ArrayUnitListPanel {
	/**
	 * Written only by reset and read by getMapItems to locate the host group.
	 */
	private int ctl_no;
	private int port_no;
	private int hg_no;
	
	/** テーブル各項目の位置設定 */
	private static final int[] TABLE_COL_ALIGNES = {
		SwingConstants.LEFT,	// 0: "HLUN"
		SwingConstants.RIGHT,	// 1: "LUN"
		SwingConstants.LEFT,	// 2: "LDEVGuard"
		SwingConstants.RIGHT,	// 3: "ContinuousLDEVSize"
		SwingConstants.RIGHT,	// 4: "RGNumber"
		SwingConstants.LEFT,	// 5: "RaidLevel"
		SwingConstants.RIGHT,	// 6: "DefaultCTL"
		SwingConstants.RIGHT,	// 7: "CurrentCTL"
		SwingConstants.LEFT,	// 8: "Type"
		SwingConstants.LEFT	// 9: "status"
	};
	
		public ArrayUnitListMappingPanel2(DFUnit inDfu) {
			super(inDfu);
		}
		
		protected void layoutInit() {
			Object[] columnNames = {
				DiskArrayUtility.getLabelStr("HG_MAPPING_HLUN"),
				DiskArrayUtility.getLabelStr("HG_MAPPING_LUN"),
				DiskArrayUtility.getLabelStr("HG_MAPPING_GUARD"),
				DiskArrayUtility.getLabelStr("HG_MAPPING_CAPA"),
				DiskArrayUtility.getLabelStr("HG_MAPPING_RG"),
				DiskArrayUtility.getLabelStr("HG_MAPPING_RLEV"),
				DiskArrayUtility.getLabelStr("HG_MAPPING_D-CTL"),
				DiskArrayUtility.getLabelStr("HG_MAPPING_C-CTL"),
				DiskArrayUtility.getLabelStr("HG_MAPPING_TYPE"),
				DiskArrayUtility.getLabelStr("HG_MAPPING_STAT")
			};
			DefaultTableModel dtm = new DefaultTableModel(columnNames, 0);
			listTable.setModel(dtm);
			this.resetListColumnSize(new TableColumnSizeRenderer() {
				// Ten sized columns plus a trailing -1 entry, indexed by column number.
				private int[] colSize = {
					60,		// 0: "HLUN"
					60,		// 1: "LUN"
					130,	// 2: "LDEVGuard"
					80,		// 3: "ContinuousLDEVSize"
					88,		// 4: "RGNumber"
					114,	// 5: "RaidLevel"
					57,		// 6: "DefaultCTL"
					57,		// 7: "CurrentCTL"
					57,		// 8: "Type"
					480,	// 9: "status"
					-1
				};
				public int getSize(int col) {
					return colSize[col];
				}
				public boolean isResizable(int col) {
					return true;
				}
			});
			
			TableColumnModel tcm = listTable.getColumnModel();
			DefaultTableCellRenderer dtcr;
			TableColumn tc;
			// Gives each of the ten columns its own renderer with the alignment taken from
			// TABLE_COL_ALIGNES, so the array length must match the column count.
			for (int i = 0; i < TABLE_COL_ALIGNES.length; i++) {
				tc = tcm.getColumn(i);
				dtcr = new DefaultTableCellRenderer();
				dtcr.setHorizontalAlignment(TABLE_COL_ALIGNES[i]);
				tc.setCellRenderer(dtcr);
			}
		}
		
		/**
		 * Mapping情報 Listを更新する。
		 */
		public void reset(int inCtl_no, int inPort_no, int inHg_no) {
			this.initializeScrollBarPosition();
			this.ctl_no = inCtl_no;
			this.port_no = inPort_no;
			// All three numbers are stored before getMapItems reads them.
			this.hg_no = inHg_no;
			setDataObjects(getMapItems());
		}
		
		/**
		 * Tableへの表示項目を作成する
		 */
		public Object[][] getMapItems() {
			DiskArrayUtility.putAppLog("List Mapping: ctl=" + ctl_no + ", port=" + port_no + ", hg=" + hg_no);
			// Each step of this chain selects by number, first controller, then port, then host
			// group, and the last step yields that group's mapping combinations.
			LuMappingCombination[] map = dfu.getAllInfo().getLuMapping().getLuMappingCtlInfo(ctl_no).getLuMappingPortInfo(port_no).getLuMappingHGInfo(hg_no).getLuMappingCombinations();
			// Ten cells per row, one for each column.
			Object[][] items = new Object[map.length][10];
			for (int i = 0; i < items.length; i++) {
				MappingGuardList mg = dfu.getAllInfo().getMappingGuardList();
				int	ilun	= map[i].getILun();
				// The result of getLuforNum decides which branch fills the row; a null result
				// sends the row to the placeholder branch.
				LogicalUnit logo	= dfu.getLuforNum(ilun);
				items[i][0] = map[i].getHLunString();						// HLUN
				items[i][1] = map[i].getILunString();						// LUN
				if (null != logo) {
					// The RAID group details come from the logical unit's own group number.
					RgDetail rgdtl	= dfu.getRaidGroupInformation().getRGInfo(logo.getRGNo());
					// The guard text is looked up by the internal LUN, not by the host LUN.
					items[i][2] = mg.getLumapGuardStringByIndex(ilun); 		// guard
					items[i][3] = logo.getIntegratedCapacityString(dfu.getConmanMode()); // Capacity
					items[i][4] = rgdtl.getNoString();						// RG
					items[i][5] = rgdtl.getLevelCombiString();				// RaidLevel
					items[i][6] = logo.getDefaultCtlString();				// DefaultCTL
					items[i][7] = logo.getCurrentCtlString();				// CurrentCTL
					items[i][8] = logo.getUnitTypeString(dfu);				// Type
					items[i][9] = logo.statusToString();					// status
				} else {
					// Example: a mapping whose LUN yields no logical unit still shows its host LUN
					// and LUN, with "---" in columns 2 to 8 and "Undefined" as its status.
					items[i][2] = "---";// guard
					items[i][3] = "---";// Capacity
					items[i][4] = "---";// RG
					items[i][5] = "---";// RaidLevel
					items[i][6] = "---";// DefaultCTL
					items[i][7] = "---";// CurrentCTL
					items[i][8] = "---";// Type
					items[i][9] = "Undefined";// status
				}
			}
			return items;
		}
		
		/**
		 * 選択された行のオブジェクトを取得する(無効)
		 */
		public DFViewObj getSelectedObject() {
			return null;
		}
}
