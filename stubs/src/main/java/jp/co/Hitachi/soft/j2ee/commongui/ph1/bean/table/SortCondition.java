/*
 * Stand-in (own code) for the sort part of the outside table library used by the web
 * application; that library can't be had. Written from the calls of jp.co.elbelio.rsd.snm:
 * it holds the sort column and direction of a table.
 */
package jp.co.Hitachi.soft.j2ee.commongui.ph1.bean.table;

import java.io.Serializable;

/**
 * Sort state of a table: the column id and the state (2 ascending, 3 descending, as the
 * comparators of the application read it).
 */
public class SortCondition implements Serializable {

	private static final long serialVersionUID = 1L;

	/** Ascending. */
	public static final int STATE_ASCENDING = 2;
	/** Descending. */
	public static final int STATE_DESCENDING = 3;

	private String columnId;

	private int sortState = STATE_ASCENDING;

	public String getColumnId() {
		return columnId;
	}

	public void setColumnId(String columnId) {
		this.columnId = columnId;
	}

	public int getSortState() {
		return sortState;
	}

	public void setSortState(int sortState) {
		this.sortState = sortState;
	}
}
