/*
 * Stand-in (own code) for the search/filter description part of the outside table library used
 * by the web application; that library can't be had. Written from the calls of
 * jp.co.elbelio.rsd.snm: one input the user entered in a filter condition.
 */
package jp.co.Hitachi.soft.j2ee.commongui.ph1.bean.search;

import java.io.Serializable;

/**
 * One input of a filter condition: the text typed (text inputs) or the id chosen (list inputs),
 * and the kind of input ("text" or "enum", see {@link ValueType}).
 */
public class SearchValue implements Serializable {

	private static final long serialVersionUID = 1L;

	private String id;

	private String text;

	private String type;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getText() {
		return text;
	}

	public void setText(String text) {
		this.text = text;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}
}
