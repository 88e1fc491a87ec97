/*
 * Stand-in (own code) for the search/filter description part of the outside table library used
 * by the web application; that library can't be had. Written from the calls of
 * jp.co.elbelio.rsd.snm: the data type of a filter column and the operators it offers.
 */
package jp.co.Hitachi.soft.j2ee.commongui.ph1.bean.search;

import java.io.Serializable;

/**
 * Data type of a filter column: its id (one of the ID_ constants), the operators it offers and,
 * for the capacity and enumeration types, the list of choices. Made by
 * {@link DataTypeDescFactory}.
 */
public class DataTypeDesc implements Serializable {

	private static final long serialVersionUID = 1L;

	public static final String ID_STRING = "string";
	public static final String ID_INTEGER = "integer";
	public static final String ID_STRING_ENUM = "stringEnum";
	public static final String ID_CAPACITY = "capacity";
	public static final String ID_PERCENT_USED = "percentUsed";
	public static final String ID_IP_ADDRESS = "ipAddress";

	private final String id;

	private final ConnectionType[] connectionTypes;

	private final ValueTypeEnum valueTypeEnum;

	DataTypeDesc(String id, ConnectionType[] connectionTypes, ValueTypeEnum valueTypeEnum) {
		this.id = id;
		this.connectionTypes = connectionTypes;
		this.valueTypeEnum = valueTypeEnum;
	}

	public String getId() {
		return id;
	}

	public ConnectionType[] getConnectionTypes() {
		return connectionTypes;
	}

	/**
	 * @return the choices of the capacity and enumeration types, null for the others
	 */
	public ValueTypeEnum getValueTypeEnum() {
		return valueTypeEnum;
	}

	public String toString() {
		return "DataTypeDesc[" + id + (valueTypeEnum == null ? "" : "," + valueTypeEnum) + "]";
	}
}
