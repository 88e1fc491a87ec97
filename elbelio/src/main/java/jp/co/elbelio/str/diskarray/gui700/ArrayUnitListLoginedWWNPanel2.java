/*
 * Lists the WWNs logged in on one controller port, with a name and a port name per row, and allows
 * several rows to be selected at once. reset stores the controller and port numbers, then
 * getWwnItems fills the table. In parallel it fills wwn_indexes with each WWN's table index.
 * getSelectedObject translates the selected rows through that array into a DFViewObjHGLoginedWWN
 * for the same controller and port.
 */
package jp.co.elbelio.str.diskarray.gui700;

import javax.swing.table.DefaultTableModel;

import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.HGWWNObject;
import jp.co.elbelio.str.diskarray.gui.ArrayUnitListPanel;
import jp.co.elbelio.str.diskarray.gui.DFViewObj;
import jp.co.elbelio.str.diskarray.gui.DFViewObjHGLoginedWWN;
import jp.co.elbelio.str.diskarray.gui.TableColumnSizeRenderer;

/**
 * ログイン済みWWNのListPanel
 */
public class ArrayUnitListLoginedWWNPanel2
	extends ArrayUnitListPanel {
	private int ctl_no;
	private int port_no;
	/**
	 * Maps rows to table indexes: entry i belongs to table row i, and the array is rebuilt on
	 * every getWwnItems call.
	 */
	private int[] wwn_indexes;
		public ArrayUnitListLoginedWWNPanel2(DFUnit inDfu) {
			super(inDfu);
		}
		protected boolean isEnableMultiSelection() {
			return true;
		}
		protected void layoutInit() {
			Object[] columnNames = {
				DiskArrayUtility.getLabelStr("HGWWN_WWN_NAME"),
				DiskArrayUtility.getLabelStr("HGWWN_WWN_PORTNAME"),
				""
			};
			DefaultTableModel dtm = new DefaultTableModel(columnNames, 0);
			listTable.setModel(dtm);
			this.resetListColumnSize(new TableColumnSizeRenderer() {
				private int[] colSize = {
					200, 360, -1
				};
				public int getSize(int col) {
					return colSize[col];
				}
				public boolean isResizable(int col) {
					return true;
				}
			});
		}
		
		/**
		 * ログイン済みWWN Listを更新する。
		 */
		public void reset(int inCtl_no, int inPort_no) {
			initializeScrollBarPosition();
			// Stored before getWwnItems runs, because it reads both fields to pick the port.
			this.ctl_no = inCtl_no;
			this.port_no = inPort_no;
			setDataObjects(getWwnItems());
		}
		
		/**
		 * Tableへの表示項目を作成する
		 */
		public Object[][] getWwnItems() {
			DiskArrayUtility.putAppLog("List Logined WWN: ctl=" + ctl_no + ", port=" + port_no);
			HGWWNObject[] hgo = dfu.getAllInfo().getWWNHGInformation().getCtl(ctl_no).getPort(port_no).getLoginedWWNs();
			// Two cells per row; the third, untitled model column stays empty.
			String[][] items = new String[hgo.length][2];
			wwn_indexes = new int[hgo.length];
			for (int i = 0; i < hgo.length; i++) {
				items[i][0] = hgo[i].getName();
				items[i][1] = hgo[i].getPortname();
				wwn_indexes[i] = hgo[i].getTableIndex();
			}
			return items;
		}
		
		/**
		 * 選択された行のオブジェクトを取得する
		 */
		public DFViewObj getSelectedObject() {
			DFViewObjHGLoginedWWN selectedObj = null;
			int[] selectedRows = getSelectedTableIndex(listTable);
			if (null == selectedRows) {
				return null;
			}
			int[] wwn_no = new int[selectedRows.length];
			for (int i = 0; i < wwn_no.length; i++) {
				// Example: selected rows [0, 2] with wwn_indexes [5, 7, 9] give wwn_no [5, 9].
				wwn_no[i] = wwn_indexes[selectedRows[i]];
			}
			selectedObj = new DFViewObjHGLoginedWWN(ctl_no, port_no, wwn_no);
			return selectedObj;
		}
}
