/*
 * Stand-in (own code) for the search/filter description part of the outside table library used
 * by the web application; that library can't be had. Written from the calls of
 * jp.co.elbelio.rsd.snm: one condition of a filter (column, operator, inputs).
 */
package jp.co.Hitachi.soft.j2ee.commongui.ph1.bean.search;

import java.io.Serializable;

/**
 * One condition: the column id (property), the operator code (connection, see
 * {@link ConnectionType}) and the inputs.
 */
public class SearchCondition implements Serializable {

	private static final long serialVersionUID = 1L;

	private String property;

	private String connection;

	private SearchValue[] values = new SearchValue[0];

	public String getProperty() {
		return property;
	}

	public void setProperty(String property) {
		this.property = property;
	}

	public String getConnection() {
		return connection;
	}

	public void setConnection(String connection) {
		this.connection = connection;
	}

	public SearchValue[] getValues() {
		return values;
	}

	public void setValues(SearchValue[] values) {
		this.values = values;
	}
}
