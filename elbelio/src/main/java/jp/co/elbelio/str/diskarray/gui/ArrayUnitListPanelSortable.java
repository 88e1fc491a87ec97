/*
 * Adds click-to-sort headers to a list panel. A mouse listener on the table header turns a click
 * into a column index. headerClicked then updates the shared sortColumn and sortType state and
 * calls the subclass's doSort. The header renderer reads the same state through
 * getHeaderIconFileName to pick each column's arrow image. Subclasses decide which columns can
 * sort and how the rows are reordered.
 */
package jp.co.elbelio.str.diskarray.gui;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import jp.co.elbelio.str.diskarray.DFUnit;

/**
 * ソートで並び替え可能なパーツ一覧・アレイユニット文字フレーム
 */
public abstract class ArrayUnitListPanelSortable extends ArrayUnitListPanel {
	private static final int SORT_TYPE_ASC = 0;
	private static final int SORT_TYPE_DES = 1;
	/**
	 * The panel starts as ascending on column 0, but no sort runs at construction; the first
	 * doSort() call or header click applies it.
	 */
	private int sortType = SORT_TYPE_ASC;
	// 表示上の現在ソートされているカラム
	protected int sortColumn = 0;

	/**
	 * 
	 * @param du 対象のDFUnit
	 */
	public ArrayUnitListPanelSortable(DFUnit du) {
		super(du);
		// This runs after super so that listTable already exists when the header listener is
		// attached.
		initializeSort();
	}

	/**
	 * 
	 * @param du 対象のDFUnit
	 * @param node 対象のノード
	 */
	public ArrayUnitListPanelSortable(DFUnit du, DFTreeNode node) {
		super(du, node);
		initializeSort();
	}

	private void initializeSort() {
		ArrayUnitListPanelSortable.this.listTable.getTableHeader().addMouseListener(
				new MouseAdapter() {
					public void mouseClicked(MouseEvent e) {
						int column = ArrayUnitListPanelSortable.this.listTable.getTableHeader().columnAtPoint(e.getPoint());
						headerClicked(column);
					}
				});
		// The cast requires listTable to be a CTable. Without a custom header renderer no arrows
		// are drawn, but header clicks still sort.
		SortTableHeaderRenderer renderer = ((CTable) listTable).getCustomTableHeaderRenderer();
		if (null != renderer) {
			renderer
					.setSortTableHeaderRendererListener(new SortTableHeaderRendererListener() {
						public String getHeaderIconName(int column) {
							return getHeaderIconFileName(column);
						}
					});
		}
	}

	private String getHeaderIconFileName(int column) {
		// soratable カラムでなければ無視
		if (!isEnableSort(column))
			return null;
		// The current column gets sort-up when ascending or sort-down when descending, other
		// sortable columns get sort-nop, and non-sortable columns get null.
		boolean isSelected = (column == sortColumn) ? true
				: false;
		if (isSelected) {
			if (SORT_TYPE_ASC == sortType)
				return "sort-up.jpg";
			else
				return "sort-down.jpg";
		} else {
			return "sort-nop.jpg";
		}
	}

	private void headerClicked(int column) {
		// soratable カラムでなければ無視
		if (!isEnableSort(column))
			return;
		// 同じカラムの場合、asc/des
		if (SORT_TYPE_ASC == sortType && column == sortColumn) { // カラムが同じ
			sortType = SORT_TYPE_DES;
		} else {
			sortType = SORT_TYPE_ASC;
		}
		sortColumn = column;
		doSort(sortColumn, sortType);
		// Repainting redraws the header icons for the new state.
		repaint();
	}

	/**
	 * 現在のパラメータをキープしたまま、同じソート方法でのソートを行う
	 * 
	 */
	public void doSort() {
		// This reapplies the last column and direction, e.g. after the rows have been reloaded.
		doSort(sortColumn, sortType);
	}

	/**
	 * カラム単位のソート可否
	 * 
	 * @param column
	 *            対象のカラム
	 * @return true=ソート可能
	 */
	public abstract boolean isEnableSort(int column);

	/**
	 * ソートルーチン
	 * 
	 * @param column ソート対象となるカラム
	 * @param sortType 0:昇順、1:降順
	 */
	public abstract void doSort(int column, int sortType);

}
