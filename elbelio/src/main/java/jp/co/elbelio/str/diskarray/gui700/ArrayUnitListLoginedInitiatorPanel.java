/*
 * Lists the iSCSI names of the initiators logged in on one controller port, in a single sortable
 * column. reset stores the controller and port numbers, reloads objList from the unit's login
 * information, sorts it, then rebuilds the rows. objList is the shared state: sorting reorders it
 * in place, and getInitiatorItems renders rows in its current order, so every redraw reflects the
 * latest sort.
 */
package jp.co.elbelio.str.diskarray.gui700;

import java.util.ArrayList;

import javax.swing.table.DefaultTableModel;

import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.LoginInitiatorObject;
import jp.co.elbelio.str.diskarray.gui.ArrayUnitListPanelEx;
import jp.co.elbelio.str.diskarray.gui.DFViewObj;
import jp.co.elbelio.str.diskarray.gui.TableColumnSizeRenderer;
import jp.co.elbelio.str.diskarray.sorter.LoginInitiatorObjectSorter;

/**
 * ログイン済みInitiatorのListPanel
 */
public class ArrayUnitListLoginedInitiatorPanel
	extends ArrayUnitListPanelEx {
	/**
	 * Set only by reset and read by initializeTableData to choose which controller and port to
	 * list.
	 */
	private int ctl_no;
	private int port_no;
	
	private ArrayList objList = new ArrayList();
		public ArrayUnitListLoginedInitiatorPanel(DFUnit inDfu) {
			super(inDfu);
		}
		protected boolean isEnableMultiSelection() {
			return true;
		}
		protected void layoutInit() {
			Object[] columnNames = {
				DiskArrayUtility.getLabelStr("TG_TG_ISCSINAME"),
				""
			};
			DefaultTableModel dtm = new DefaultTableModel(columnNames, 0);
			listTable.setModel(dtm);
			this.resetListColumnSize(new TableColumnSizeRenderer() {
				private int[] colSize = {
					2800, -1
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
		 * ログイン済みInitiator Listを更新する。
		 */
		public void reset(int inCtl_no, int inPort_no) {
			initializeScrollBarPosition();
			this.ctl_no = inCtl_no;
			this.port_no = inPort_no;
			// Loading must come before the sort and the redraw, since both read objList.
			initializeTableData();
			doSort();
			resetTable();
		}
		
		/**
		 * テーブル（マップ）の中身を初期化する
		 */
		private void initializeTableData() {
			DiskArrayUtility.putAppLog("List Logined Initiator: ctl=" + ctl_no + ", port=" + port_no);
			LoginInitiatorObject[] loAll = dfu.getAllInfo().getLoginInitiatorInformation().getCTL(ctl_no)
					.getPort(port_no).getListLoginInitiatorsAll(dfu);
		
			// Cleared first so a second reset replaces the previous port's initiators rather than
			// appending to them.
			objList.clear();
			for (int i = 0; i < loAll.length; i++) {
				objList.add(loAll[i]);
			}
		}
		
		/**
		 * Tableへの表示項目を作成する
		 */
		private Object[][] getInitiatorItems() {
			// One cell per row; the model's second, untitled column stays empty.
			String[][] items = new String[objList.size()][1];
			for (int i = 0; i < items.length; i++) {
				LoginInitiatorObject lo = (LoginInitiatorObject) objList.get(i);
				items[i][0] = lo.getISCSIName();
			}
			return items;
		}
		
		/**
		 * 選択された行のオブジェクトを取得する(無効)
		 */
		public DFViewObj getSelectedObject() {
			return null;
		}
		
		
		/**
		 * Tableをreset
		 */
		private void resetTable() {
			setDataObjects(getInitiatorItems());
		}
		
		/**
		 * 「iSCSI名」のみSort可能。
		 */
		public boolean isEnableSort(int col) {
			if (0 == col) {
				return true;
			} else {
				return false;
			}
		}
		
		/**
		 * ソートを実行。
		 */
		public void doSort(int col, int orderType) {
			switch (col) {
			case 0: // 「iSCSI名」
				// Reorders objList in place; the fixed argument 1 is passed to the sorter
				// unchanged.
				LoginInitiatorObjectSorter.doSort(objList, 1, orderType, dfu);
				break;
			}
			// Runs for every column, so a request on an unsortable column just redraws the current
			// order.
			resetTable();
		}
}
