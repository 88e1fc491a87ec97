/*
 * Stand-in (own code) for the table state object of the outside table library used by the web
 * application; that library can't be had. Written from the calls of jp.co.elbelio.rsd.snm:
 * it carries the check, page, sort and filter state of one table between requests (see
 * TableFormDecoder for the posted form).
 */
package jp.co.Hitachi.soft.j2ee.commongui.ph1.bean.table;

import java.io.Serializable;

/**
 * State of one table on a page. Create it with {@link TableContextFactory}, or read it back
 * from the posted form with {@link TableFormDecoder#decode(String)}.
 */
public class TableContext implements Serializable {

	private static final long serialVersionUID = 1L;

	/** Table id (name of the table on the page). */
	private String tableId;

	/** Free text the view keeps with the table. */
	private String uiData;

	/** Number of rows of the whole list (all pages). */
	private int numberOfAllRows;

	private CheckCondition checkCondition = new CheckCondition();

	private PageCondition pageCondition;

	private SortCondition sortCondition;

	private FilterCondition filterCondition;

	public String getTableId() {
		return tableId;
	}

	public void setTableId(String tableId) {
		this.tableId = tableId;
	}

	public String getUiData() {
		return uiData;
	}

	public void setUiData(String uiData) {
		this.uiData = uiData;
	}

	public int getNumberOfAllRows() {
		return numberOfAllRows;
	}

	public void setNumberOfAllRows(int numberOfAllRows) {
		this.numberOfAllRows = numberOfAllRows;
	}

	public CheckCondition getCheckCondition() {
		return checkCondition;
	}

	public void setCheckCondition(CheckCondition checkCondition) {
		this.checkCondition = checkCondition;
	}

	public PageCondition getPageCondition() {
		return pageCondition;
	}

	public void setPageCondition(PageCondition pageCondition) {
		this.pageCondition = pageCondition;
	}

	public SortCondition getSortCondition() {
		return sortCondition;
	}

	public void setSortCondition(SortCondition sortCondition) {
		this.sortCondition = sortCondition;
	}

	public FilterCondition getFilterCondition() {
		return filterCondition;
	}

	public void setFilterCondition(FilterCondition filterCondition) {
		this.filterCondition = filterCondition;
	}
}
