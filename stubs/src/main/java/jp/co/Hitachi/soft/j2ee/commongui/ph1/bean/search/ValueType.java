/*
 * Stand-in (own code) for the search/filter description part of the outside table library used
 * by the web application; that library can't be had. Written from the calls of
 * jp.co.elbelio.rsd.snm: the kind of input a filter condition takes (free text or a choice).
 */
package jp.co.Hitachi.soft.j2ee.commongui.ph1.bean.search;

import java.io.Serializable;

/**
 * Kind of one input of a filter condition: {@link #TEXT} is a text field; a
 * {@link ValueTypeEnum} is a choice from a list.
 */
public class ValueType implements Serializable {

	private static final long serialVersionUID = 1L;

	/** Name of the text kind. */
	public static final String NAME_TEXT = "text";

	/** Name of the choice kind. */
	public static final String NAME_ENUM = "enum";

	/** A text field. */
	public static final ValueType TEXT = new ValueType(NAME_TEXT);

	private final String name;

	protected ValueType(String name) {
		this.name = name;
	}

	/**
	 * @return "text" or "enum"
	 */
	public String getName() {
		return name;
	}

	public String toString() {
		return name;
	}
}
