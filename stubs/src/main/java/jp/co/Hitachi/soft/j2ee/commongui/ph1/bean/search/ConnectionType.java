/*
 * Stand-in (own code) for the search/filter description part of the outside table library used
 * by the web application; that library can't be had. Written from the calls of
 * jp.co.elbelio.rsd.snm: one operator of a filter (its code and label, and the inputs it takes).
 */
package jp.co.Hitachi.soft.j2ee.commongui.ph1.bean.search;

import java.io.Serializable;

/**
 * One operator a filter column offers. The id is the operator code the application's filters
 * test ("0" is, "1" is not, "2" contains, "3" does not contain, "10" starts with for text;
 * "4" =, "5" &lt;, "6" &gt;, "7" &lt;=, "8" &gt;=, "9" != for numbers, read as
 * "column value OP entered value"). The value types name the inputs, in order.
 */
public class ConnectionType implements Serializable {

	private static final long serialVersionUID = 1L;

	private final IdAndDisplayName idAndDisplayName;

	private final ValueType[] valueTypes;

	public ConnectionType(IdAndDisplayName idAndDisplayName, ValueType[] valueTypes) {
		this.idAndDisplayName = idAndDisplayName;
		this.valueTypes = valueTypes;
	}

	public IdAndDisplayName getIdAndDisplayName() {
		return idAndDisplayName;
	}

	public ValueType[] getValueTypes() {
		return valueTypes;
	}
}
