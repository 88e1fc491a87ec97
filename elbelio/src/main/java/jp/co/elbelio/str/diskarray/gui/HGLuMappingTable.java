/*
 * Shows a port's LUN-to-host-LUN pairs as a read-only, two-column table of decimal strings and
 * converts between rows and LuMappingCombination objects. Pairs enter through addCombinationList,
 * which skips any pair matching an existing row in both columns. getCombinationList parses every
 * row back into combinations. Column 0 holds the iLun and column 1 the hLun, and rows are read
 * back by those indexes, so the column order must stay fixed.
 */
package jp.co.elbelio.str.diskarray.gui;

import java.awt.Color;
import java.awt.Component;

import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.DefaultTableModel;

import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.LuMappingCombination;

/*
 * ポートにあるすべての論理ユニット番号とホストからみたLUNの対応関係を表示するテーブルを定義します。
 * 表示形式は以下のようなテーブルを想定しています。
　*  ______________________________________ 
　* |  LUN     |  HLUN                    |
　* |  0       |  0                       |
　* |  1       |  1                       |
　* |   .      |   .                      |
　* |   .      |   .                      | 
　* |   .      |   .                      |
　* |   .      |   .                      |
　* |   .      |   .                      |
　* |   .      |   .                      | 
　* |__________|__________________________|
　* 
 */
public class HGLuMappingTable extends CTable
{
	protected DFUnit dfu;
	
	/*
	 * コンストラクタ
	 */
	public HGLuMappingTable(final DFUnit in_dfu) {
		
		dfu = in_dfu;
		// The model is installed first so its two columns exist when setInitializeTable sizes and
		// renders them.
		this.setModel(newTargetTable());
		setInitializeTable();
		
	}
	
	//　選択された項目の削除
	public void deleteItems() 
	{
		// 選択された項目を削除する
		final int[] selected_rows = getSelectedRows();
		// With no row selected, an error dialog is shown and nothing is removed.
		if (selected_rows.length <= 0) {
			MessageDialog.displayError(this.getParent(), "RESV_SEL_ERR");
			return;
		}
		
		// Indexes are visited from the last selected one down, e.g. {1,3} calls removeItem(3) then
		// removeItem(1), so taking out a later row cannot shift an index still waiting.
		for (int i = selected_rows.length - 1; i >= 0; i--) {
			removeItem(selected_rows[i]);
		}
	}
	
	protected LuMappingCombination createCombinationList(final int row)
	{
		// Cells hold the strings written by addCombinationList; a non-numeric cell would make
		// parseInt throw NumberFormatException.
		final int i_lun = Integer.parseInt((String)getValueAt(row, 0));
		final int h_lun = Integer.parseInt((String)getValueAt(row, 1));
		// The constructor receives the hLun first and the iLun second, the reverse of the column
		// order.
		return new LuMappingCombination(h_lun, i_lun);
		
	}
	
	/*
	 * テーブルの初期化用メソッドです。
	 * 下記の関数で設定しています。
	 * １．テーブルの罫線
	 * ２．テーブルが選択できるか否か
	 * 　（複数選択可、１セルのみ選択可、選択できない）
	 * ３．カラムが選択できるか否か
	 * ４．配置を中央揃えに設定 
	 * ５．カラム幅の自動変更
	 * ６．セルの配置の設定 
	 * 　（右寄せ、中央、左寄せ）
	 */
	protected void setInitializeTable() 
	{
		// テーブルの罫線をFALSEに設定
		setShowHorizontalLines(false);
		setShowVerticalLines(false);
		
		// テーブルが選択できるモードに設定（複数行の指定が可能）&選択方法を「行」の指定に設定
		setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
		setRowSelectionAllowed(true);
		setColumnSelectionAllowed(false);
		
		// テーブルの配置を中央（水平方向）に設定
		setAlignmentX(Component.CENTER_ALIGNMENT);
		
		// フォントの設定
		setFont(ConmanCommon.getDefaultFont());
		
		// 列のサイズ固定(変更不可)
		getTableHeader().setResizingAllowed(false);
		// With reordering disabled, the view column index used by getValueAt stays the model
		// index, so column 0 remains the LUN.
		getTableHeader().setReorderingAllowed(false);
		setShowVerticalLines(false);
		setShowHorizontalLines(false);
		
		// カラム幅の自動変更の設定（JTable.AUTO_RESIZE_ALL_COLUMNS:
		// テーブルのサイズが変わると、全てのカラムが合わせてサイズ変更されます）
		setAutoResizeMode(JTable.AUTO_RESIZE_ALL_COLUMNS);
		sizeColumnsToFit(4);
		
		// セルの配置の設定(右揃えで設定)
		DefaultTableCellRenderer renderer = new DefaultTableCellRenderer();
		// DefaultTableModel reports Object.class for every column, so this right-aligned renderer
		// draws both columns.
		setDefaultRenderer(Object.class, renderer);
		renderer.setHorizontalAlignment(SwingConstants.RIGHT);
		
		// セル内の枠の色
		setGridColor(Color.white);
		setBackground(Color.white);
		
		
	}
	
	/*
	 * 　LUN-HLUN対応欄の表示用メソッドです。
	 * 　引数で指定したtargetInfoの先頭行をテーブルに追加して表示する
	 *  ＜引数の配列; String[][]の形式＞
	 * 　targetInfo[0][0]：LUN
	 * 　targetInfo[0][1]：HLUN
	 */
	protected DefaultTableModel displayInformation(final String[][] targetInfo) {
		
		// 指定のテーブルに項目を追加して情報を表示する
		final DefaultTableModel dm = (DefaultTableModel)getModel();
		// Only the first row of targetInfo is added; any further rows are ignored.
		dm.addRow(targetInfo[0]);
		
		return dm;
	}
	
	/**
	 * LUN-HLUN対応欄のテーブルモデルを生成して返します。
	 */
	private DefaultTableModel newTargetTable() {
		// セルを編集不可に設定
		final DefaultTableModel dtm = new DefaultTableModel(0,2) {
			@Override
			public boolean isCellEditable(int row, int column) {
				// Blocking edits keeps every cell a numeric string that createCombinationList can
				// parse.
				return false;
			}
		};
		
		// タイトルの設定を行います。
		// LUN、HLUN
		final String[] title = {DiskArrayUtility.getLabelStr("HG_MAPPING_LUN"),
				DiskArrayUtility.getLabelStr("HG_MAPPING_HLUN")};
		
		dtm.setColumnIdentifiers(title);
		
		return dtm;
		
	}
	
	/*
	 * iLun-hLunの組み合わせをテーブルに追記します。
	 * 引数が配列の場合
	 */
	public void addCombinationList(final LuMappingCombination[] lmcs) {
		for (int i = 0;i < lmcs.length;i++) {
			addCombinationList(lmcs[i]);
		}
	}
		
	/*
	 * iLun-hLunの組み合わせをテーブルに追記します。
	 * 引数がiLun-hLunの組み合わせ1件の場合	
	 */
	private void addCombinationList(final LuMappingCombination lmc) {
		final String[][] strings = new String[1][2];
		strings[0][0] = Integer.toString(lmc.getILun());
		strings[0][1] = Integer.toString(lmc.getHLun());
		// An empty table has nothing to compare against, so the pair is appended at once.
		if (getRowCount() == 0) {
			displayInformation(strings);
			return;
		}
		
		// 重複チェック／新規追加判定
		int z = 0;
		// z counts rows that differ in at least one column, and the pair is new only when every
		// row differs; with rows (0,0) and (1,1), adding (1,1) gives z = 1 of 2 and is skipped,
		// while adding (1,2) gives z = 2 and is appended.
		for (int j = 0;j < getRowCount();j++) {
			if (!strings[0][0].equals(getValueAt(j, 0)) || !strings[0][1].equals(getValueAt(j, 1))) {
				// 重複していない場合はインクリメント
				z++;
				continue;
			} 
		}
		
		// 重複しない値の場合のみ表示
		if (getRowCount() == z) {
			displayInformation(strings);
		}
		
	}
	
	/*
	 * テーブル上の全てのiLun-hLunの組み合わせ配列を取得します。
	 */
	public LuMappingCombination[] getCombinationList() {
		// The array has one entry per row, in table order.
		final LuMappingCombination[] lc = new LuMappingCombination[getRowCount()];
		for (int i = 0;i < getRowCount();i++) {
			lc[i] = createCombinationList(i);
		}
		
		return lc;
		
	}
	
	/*
	 * 全てのiLun-hLunの組み合わせをテーブルにセットしなおします。
	 */
	public void setCombinationList(final LuMappingCombination[] lmcs) {
		// The array goes through the duplicate-filtering add, so a pair repeated within lmcs is
		// added only once.
		removeAll();
		addCombinationList(lmcs);
	}
}
