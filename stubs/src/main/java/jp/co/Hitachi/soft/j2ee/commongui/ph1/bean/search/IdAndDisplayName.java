/*
 * Stand-in (own code) for the search/filter description part of the outside table library used
 * by the web application; that library can't be had. Written from the calls of
 * jp.co.elbelio.rsd.snm: an id with its label (a filter column, a choice of a list).
 */
package jp.co.Hitachi.soft.j2ee.commongui.ph1.bean.search;

import java.io.Serializable;

/**
 * An id and the label shown for it.
 */
public class IdAndDisplayName implements Serializable {

	private static final long serialVersionUID = 1L;

	private String id;

	private String displayName;

	public IdAndDisplayName() {
	}

	public IdAndDisplayName(String id, String displayName) {
		this.id = id;
		this.displayName = displayName;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getDisplayName() {
		return displayName;
	}

	public void setDisplayName(String displayName) {
		this.displayName = displayName;
	}
}
