/*
 * Stand-in (own code) for the crumb-trail part of the outside GUI library used by the web
 * application; that library can't be had. Written from the calls of jp.co.elbelio.rsd.snm:
 * the crumbs shown above a page and the script function called with a crumb's key.
 */
package jp.co.Hitachi.soft.j2ee.commongui.ph1.bean.crmtrail;

import java.io.Serializable;

/**
 * A crumb trail: the crumbs from the root to the page, and the name of the script function
 * the view calls with the key of a clicked crumb.
 */
public class CrumbTrail implements Serializable {

	private static final long serialVersionUID = 1L;

	private String clickHandler;

	private Crumb[] crumbs = new Crumb[0];

	public String getClickHandler() {
		return clickHandler;
	}

	public void setClickHandler(String clickHandler) {
		this.clickHandler = clickHandler;
	}

	public Crumb[] getCrumbs() {
		return crumbs;
	}

	public void setCrumbs(Crumb[] crumbs) {
		this.crumbs = crumbs;
	}
}
