/*
 * Shows a two-column table of option names and values, which at present holds a single row with
 * the cycle time from dfu.getAllInfo().getTCOptionInfo(). reset reads that value again on each
 * call and passes the array to setDataObjects. getSelectedObject returns null, so a selection in
 * this table produces no view object.
 */
package jp.co.elbelio.str.diskarray.gui700;

import java.util.Vector;

import javax.swing.SwingConstants;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableColumnModel;

import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.gui.ArrayUnitListPanel;
import jp.co.elbelio.str.diskarray.gui.DFTreeNode;
import jp.co.elbelio.str.diskarray.gui.DFViewObj;
import jp.co.elbelio.str.diskarray.gui.TableColumnSizeRenderer;

public class ArrayUnitListTCOptionsPanel extends ArrayUnitListPanel {
	
	Vector pairInfoVector = new Vector();
	
	/**
	 * コンストラクタ.
	 * @param unit
	 * @param node
	 */
	public ArrayUnitListTCOptionsPanel(DFUnit unit, DFTreeNode node) {
		super(unit, node);
	}

	/**
	 * レイアウト部分の初期化
	 */
	@Override
	protected void layoutInit() {


		//カラムヘッダ
		Object[] columnNames = {DiskArrayUtility.getLabelStr("ARRAY_UNIT_TC_OPTION_NAME"),
				DiskArrayUtility.getLabelStr("ARRAY_UNIT_TC_OPTION_PARAM"),
				""};
		// Starts empty; the blank third header adds a filler column 2.
		DefaultTableModel tableModel = new DefaultTableModel(columnNames, 0);

		listTable.setModel(tableModel);
		//テーブルのカラムのサイズを初期化する。
		resetListColumnSize(new TableColumnSizeRenderer() {
			public int getSize(int col) {
				// Widths for name, value and filler, indexed like columnNames.
				int[] width = {280, 280, -1};
				return width[col];
			}

			public boolean isResizable(int col) {
				return true;
			}
		});
		

		//テーブルのカラムセルのレンダリングを初期化する。
		//標準ではDefaultのレンダリングを使用するが、変更する場合は
		//以下のようにやる。
		TableColumnModel colModel = listTable.getColumnModel();

		DefaultTableCellRenderer cellRenderer = new DefaultTableCellRenderer();
		//表示位置設定用レンダラ（今はDefaultのレンダラ設定し、右寄せ）
		colModel.getColumn(1).setCellRenderer(cellRenderer);
		// Only the value column is right-aligned; the name column keeps the default renderer.
		cellRenderer.setHorizontalAlignment(SwingConstants.RIGHT);
	}
	
	/**
	 * スクロールバーの位置を初期化し、テーブルデータを変更する。
	 */
	public void reset() {
		initializeScrollBarPosition();
		setDataObjects(getOptionsItems());
	}

	/**
	 * テーブルデータを動的に設定する。Optionsの場合！
	 * @return
	 */
	public Object[][] getOptionsItems() {
		String cycle = this.dfu.getAllInfo().getTCOptionInfo().getCycleTimeString();
		// One row of two strings; a row added by growing the first dimension would stay null
		// unless the switch gains a matching case.
		String str[][] = new String[1][2];
		for(int i=0; i<str.length; i++) {
			switch(i) {
				case 0:
					//サイクルタイムは固定項目（項目名はプロパティを参照する）
					str[0][0] = DiskArrayUtility.getLabelStr("ARRAY_UNIT_TC_CYCLE");
					str[0][1] = cycle;
					break;
				default:
					break;
			}
		}
		return str;
	}

	@Override
	public DFViewObj getSelectedObject() {
		return null;
	}

}
