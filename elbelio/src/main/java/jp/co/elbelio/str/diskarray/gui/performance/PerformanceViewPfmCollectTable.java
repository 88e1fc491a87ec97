/*
 * Shows a read-only two-column table that lists seven performance data categories, each marked as
 * started or stopped from one bit of the unit's status word. The table fills itself from
 * dfu.getPerformanceStatus() when it is built, and reset can be called again with a new status to
 * rebuild it.
 */
package jp.co.elbelio.str.diskarray.gui.performance;

import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableColumn;

import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.gui.CTable;
import jp.co.elbelio.str.diskarray.gui.DFViewObj;

/**********************************************************
  * パフォーマンスの取得設定テーブル描写クラス
  *
  *********************************************************/
public class PerformanceViewPfmCollectTable extends CTable {
	private DFUnit dfu;
	/**
	 * Fixed width of the value column, applied as its preferred, minimum and maximum width.
	 */
	private static final int COL_STATUS_WIDTH	= 150;		// 状態列の幅

	public PerformanceViewPfmCollectTable(DFUnit dfu) {
		this.dfu = dfu;
		layoutInit();
	}

	/**************************************************
	 *   レイアウト初期化
	 **************************************************/
	protected void layoutInit() {
		doLayout();
		// Columns cannot be reordered or resized, and cells cannot be selected.
		this.getTableHeader().setReorderingAllowed(false);
		this.getTableHeader().setResizingAllowed(false);
		this.setCellSelectionEnabled(false);
		reset(dfu.getPerformanceStatus());
		return;
	}

	/**************************************************
	 *   情報の更新
	 **************************************************/
	public void reset(int status) {
		String[] headerNames = {DiskArrayUtility.getLabelStr("PFMVIEW_MONITOR_COLUMN_KIND")
								,DiskArrayUtility.getLabelStr("PFMVIEW_MONITOR_COLUMN_VALUE")};
		// Seven rows, each pairing a category label with its started/stopped label.
		Object[][] records = new Object[7][];

		// ポート情報
		Object[] record = new Object[2];
		record[0] = DiskArrayUtility.getLabelStr("PFM_STC_PORTINFO");
		record[1] = getPfmStatusString(status,1);
		records[0] = record;

		record = new Object[2];
		record[0] = DiskArrayUtility.getLabelStr("PFM_STC_LUINFO");
		record[1] = getPfmStatusString(status,2);
		records[1] = record;

		record = new Object[2];
		record[0] = DiskArrayUtility.getLabelStr("PFM_STC_CACHE");
		record[1] = getPfmStatusString(status,4);
		records[2] = record;

		record = new Object[2];
		record[0] = DiskArrayUtility.getLabelStr("PFM_STC_PROCESSOR");
		record[1] = getPfmStatusString(status,8);
		records[3] = record;

		record = new Object[2];
		record[0] = DiskArrayUtility.getLabelStr("PFM_STC_DRIVE");
		record[1] = getPfmStatusString(status,32);
		records[4] = record;

		record = new Object[2];
		record[0] = DiskArrayUtility.getLabelStr("PFM_STC_DRIVE_OPR");
		record[1] = getPfmStatusString(status,64);
		records[5] = record;

		record = new Object[2];
		record[0] = DiskArrayUtility.getLabelStr("PFM_STC_BACKEND");
		// The back-end row uses bit 16 but is placed last, after drive (32) and drive operation
		// (64). Example: status 5 (1|4) marks port and cache as started and every other row as
		// stopped.
		record[1] = getPfmStatusString(status,16);
		records[6] = record;

		// テーブルモデルの生成
		DefaultTableModel tableModel = new DefaultTableModel(records,headerNames);
		// A new model replaces the old one on every reset, so the width of column 1 is set again
		// after it.
		this.setModel(tableModel);

		TableColumn column = this.getColumnModel().getColumn(1);
		column.setPreferredWidth(COL_STATUS_WIDTH);
		column.setMinWidth(COL_STATUS_WIDTH);
		column.setMaxWidth(COL_STATUS_WIDTH);

		return;
	}

	/**************************************************
	 *   パフォーマンス取得状態文字列取得
	 **************************************************/
	public String getPfmStatusString(int status , int target) {
		String ret = null;

		// Every target passed in has a single bit set, so this test is true exactly when that bit
		// is on in status.
		if((status & target) == target) {
			ret = DiskArrayUtility.getLabelStr("PFM_STC_START");
		}
		else {
			ret = DiskArrayUtility.getLabelStr("PFM_STC_STOP");
		}

		return ret;
	}

	/**************************************************
	 *   選択した項目に対するオブジェクトを取得
	 **************************************************/
	public DFViewObj getSelectedObject() {
		// The table offers no object for a selection.
		return null;
	}

	/**************************************************
	 *  修正を禁止
	 **************************************************/
	public boolean isCellEditable(int rowIndex,int columnIndex) {
		return false;
	}
}
