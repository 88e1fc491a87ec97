/*
 * Stand-in (own code) for the crumb-trail part of the outside GUI library used by the web
 * application; that library can't be had. Written from the calls of jp.co.elbelio.rsd.snm:
 * one step of a crumb trail (the key of the tree node it leads to, and its text).
 */
package jp.co.Hitachi.soft.j2ee.commongui.ph1.bean.crmtrail;

import java.io.Serializable;

/**
 * One crumb: the key handed to the click handler and the text shown.
 */
public class Crumb implements Serializable {

	private static final long serialVersionUID = 1L;

	private String key;

	private String text;

	public String getKey() {
		return key;
	}

	public void setKey(String key) {
		this.key = key;
	}

	public String getText() {
		return text;
	}

	public void setText(String text) {
		this.text = text;
	}
}
