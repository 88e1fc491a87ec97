/*
 * Stand-in (own code) for the paging part of the outside table library used by the web
 * application; that library can't be had. Written from the calls of jp.co.elbelio.rsd.snm:
 * it holds the page size and the first row of the page to show.
 */
package jp.co.Hitachi.soft.j2ee.commongui.ph1.bean.table;

import java.io.Serializable;

/**
 * Paging state of a table. Indexes are 1-based row numbers.
 */
public class PageCondition implements Serializable {

	private static final long serialVersionUID = 1L;

	/** Paging action "first", "prev", "next", "last" or "page". */
	public static final String ACTION_FIRST = "first";
	public static final String ACTION_PREV = "prev";
	public static final String ACTION_NEXT = "next";
	public static final String ACTION_LAST = "last";
	public static final String ACTION_PAGE = "page";

	/** Rows shown on one page. */
	private int rowsPerPage;

	/** Page sizes the user may choose from. */
	private int[] selectableRowsPerPage;

	/** First row of the page shown before the action (as posted by the view). */
	private int startIndex = 1;

	/** First row of the page to show now, the result of the posted action. */
	private int calculatedStartIndex = 1;

	/** The paging action the user chose, or null. */
	private String selectedAction;

	public int getRowsPerPage() {
		return rowsPerPage;
	}

	public void setRowsPerPage(int rowsPerPage) {
		this.rowsPerPage = rowsPerPage;
	}

	public int[] getSelectableRowsPerPage() {
		return selectableRowsPerPage;
	}

	public void setSelectableRowsPerPage(int[] selectableRowsPerPage) {
		this.selectableRowsPerPage = selectableRowsPerPage;
	}

	public int getStartIndex() {
		return startIndex;
	}

	public void setStartIndex(int startIndex) {
		this.startIndex = startIndex;
	}

	public int getCalculatedStartIndex() {
		return calculatedStartIndex;
	}

	public void setCalculatedStartIndex(int calculatedStartIndex) {
		this.calculatedStartIndex = calculatedStartIndex;
	}

	public String getSelectedAction() {
		return selectedAction;
	}

	public void setSelectedAction(String selectedAction) {
		this.selectedAction = selectedAction;
	}
}
