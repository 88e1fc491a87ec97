/*
 * Stand-in (own code) for the filter part of the outside table library used by the web
 * application; that library can't be had. Written from the calls of jp.co.elbelio.rsd.snm:
 * it holds the columns a table may be filtered by and the filter the user set.
 */
package jp.co.Hitachi.soft.j2ee.commongui.ph1.bean.table;

import java.io.Serializable;

import jp.co.Hitachi.soft.j2ee.commongui.ph1.bean.search.PropertyTypeDesc;
import jp.co.Hitachi.soft.j2ee.commongui.ph1.bean.search.SearchParameterDesc;

/**
 * Filter state of a table: the model (one {@link PropertyTypeDesc} per column that can be
 * filtered, in display order) and the parameters the user entered, or null when no filter is
 * set.
 */
public class FilterCondition implements Serializable {

	private static final long serialVersionUID = 1L;

	private PropertyTypeDesc[] filterModelDesc = new PropertyTypeDesc[0];

	private SearchParameterDesc filterParameterDesc;

	public PropertyTypeDesc[] getFilterModelDesc() {
		return filterModelDesc;
	}

	public void setFilterModelDesc(PropertyTypeDesc[] filterModelDesc) {
		this.filterModelDesc = filterModelDesc;
	}

	public SearchParameterDesc getFilterParameterDesc() {
		return filterParameterDesc;
	}

	public void setFilterParameterDesc(SearchParameterDesc filterParameterDesc) {
		this.filterParameterDesc = filterParameterDesc;
	}
}
