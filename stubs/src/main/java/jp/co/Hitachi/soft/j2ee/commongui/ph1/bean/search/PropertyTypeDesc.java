/*
 * Stand-in (own code) for the search/filter description part of the outside table library used
 * by the web application; that library can't be had. Written from the calls of
 * jp.co.elbelio.rsd.snm: a filterable column of a table (its id and label, and its data type).
 */
package jp.co.Hitachi.soft.j2ee.commongui.ph1.bean.search;

import java.io.Serializable;

/**
 * One column of a filter model.
 */
public class PropertyTypeDesc implements Serializable {

	private static final long serialVersionUID = 1L;

	private final IdAndDisplayName idAndDisplayName;

	private final DataTypeDesc dataTypeDesc;

	public PropertyTypeDesc(IdAndDisplayName idAndDisplayName, DataTypeDesc dataTypeDesc) {
		this.idAndDisplayName = idAndDisplayName;
		this.dataTypeDesc = dataTypeDesc;
	}

	public IdAndDisplayName getIdAndDisplayName() {
		return idAndDisplayName;
	}

	public DataTypeDesc getDataTypeDesc() {
		return dataTypeDesc;
	}
}
