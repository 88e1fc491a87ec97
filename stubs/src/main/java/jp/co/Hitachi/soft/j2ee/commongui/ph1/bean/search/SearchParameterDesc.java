/*
 * Stand-in (own code) for the search/filter description part of the outside table library used
 * by the web application; that library can't be had. Written from the calls of
 * jp.co.elbelio.rsd.snm: the filter the user entered (conditions and how they combine).
 */
package jp.co.Hitachi.soft.j2ee.commongui.ph1.bean.search;

import java.io.Serializable;

/**
 * The filter the user entered: the conditions and how they combine (matching 0 = all must
 * match, 1 = any may match). find, reportType and searchFromWhere are kept for the view only.
 */
public class SearchParameterDesc implements Serializable {

	private static final long serialVersionUID = 1L;

	/** All conditions must match. */
	public static final int MATCHING_ALL = 0;

	/** Any condition may match. */
	public static final int MATCHING_ANY = 1;

	private SearchCondition[] conditions = new SearchCondition[0];

	private int matching = MATCHING_ALL;

	private String find;

	private int reportType;

	private String searchFromWhere;

	public SearchCondition[] getConditions() {
		return conditions;
	}

	public void setConditions(SearchCondition[] conditions) {
		this.conditions = conditions;
	}

	public int getMatching() {
		return matching;
	}

	public void setMatching(int matching) {
		this.matching = matching;
	}

	public String getFind() {
		return find;
	}

	public void setFind(String find) {
		this.find = find;
	}

	public int getReportType() {
		return reportType;
	}

	public void setReportType(int reportType) {
		this.reportType = reportType;
	}

	public String getSearchFromWhere() {
		return searchFromWhere;
	}

	public void setSearchFromWhere(String searchFromWhere) {
		this.searchFromWhere = searchFromWhere;
	}
}
