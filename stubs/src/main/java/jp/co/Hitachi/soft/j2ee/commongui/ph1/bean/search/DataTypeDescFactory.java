/*
 * Stand-in (own code) for the search/filter description part of the outside table library used
 * by the web application; that library can't be had. Written from the calls of
 * jp.co.elbelio.rsd.snm: makes the data types the filters of the application use.
 */
package jp.co.Hitachi.soft.j2ee.commongui.ph1.bean.search;

/**
 * Makes {@link DataTypeDesc}s. Text types offer is, is not, contains, does not contain and
 * starts with; number-like types offer =, &lt;, &gt;, &lt;=, &gt;= and != (codes as in
 * {@link ConnectionType}); an enumeration offers is and is not.
 */
public final class DataTypeDescFactory {

	private static final ValueType[] TEXT_INPUT = { ValueType.TEXT };

	private DataTypeDescFactory() {
	}

	/** @return free text, compared as a string */
	public static DataTypeDesc createString() {
		return new DataTypeDesc(DataTypeDesc.ID_STRING, textConnections(TEXT_INPUT), null);
	}

	/** @return an integer, compared as a number */
	public static DataTypeDesc createInteger() {
		return new DataTypeDesc(DataTypeDesc.ID_INTEGER, numberConnections(TEXT_INPUT), null);
	}

	/** @return an IPv4 address, compared octet by octet */
	public static DataTypeDesc createIpAddress() {
		return new DataTypeDesc(DataTypeDesc.ID_IP_ADDRESS, numberConnections(TEXT_INPUT), null);
	}

	/** @return a percentage 0-100, compared as a number */
	public static DataTypeDesc createPercentUsed() {
		return new DataTypeDesc(DataTypeDesc.ID_PERCENT_USED, numberConnections(TEXT_INPUT), null);
	}

	/**
	 * @param units the units to choose from
	 * @return a capacity: a number (first input) and a unit (second input)
	 */
	public static DataTypeDesc createCapacity(ValueTypeEnum units) {
		if (units == null) {
			throw new IllegalArgumentException("units is null");
		}
		return new DataTypeDesc(DataTypeDesc.ID_CAPACITY,
				numberConnections(new ValueType[] { ValueType.TEXT, units }), units);
	}

	/**
	 * @param values the values to choose from
	 * @return a value chosen from a list (one input)
	 */
	public static DataTypeDesc createStringEnum(ValueTypeEnum values) {
		if (values == null) {
			throw new IllegalArgumentException("values is null");
		}
		ValueType[] in = { values };
		return new DataTypeDesc(DataTypeDesc.ID_STRING_ENUM,
				new ConnectionType[] { connection("0", "is", in), connection("1", "is not", in) }, values);
	}

	private static ConnectionType[] textConnections(ValueType[] in) {
		return new ConnectionType[] { connection("0", "is", in), connection("1", "is not", in),
				connection("2", "contains", in), connection("3", "does not contain", in),
				connection("10", "starts with", in) };
	}

	private static ConnectionType[] numberConnections(ValueType[] in) {
		return new ConnectionType[] { connection("4", "=", in), connection("5", "<", in),
				connection("6", ">", in), connection("7", "<=", in), connection("8", ">=", in),
				connection("9", "!=", in) };
	}

	private static ConnectionType connection(String id, String label, ValueType[] in) {
		return new ConnectionType(new IdAndDisplayName(id, label), in);
	}
}
