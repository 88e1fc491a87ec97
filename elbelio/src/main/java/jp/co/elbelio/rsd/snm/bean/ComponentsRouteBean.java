/*
 * Holds a path number, route number and route status code for one route row. DTRoute turns these
 * into the display strings, localized status text and icon name. Sorting compares the raw ints.
 */
package jp.co.elbelio.rsd.snm.bean;

import java.util.Locale;

import jp.co.elbelio.rsd.snm.common.AbstractBean;
import jp.co.elbelio.rsd.snm.datatype.DTRoute;

public class ComponentsRouteBean extends AbstractBean {

	private int path;
	private int route;
	private int status;

	public ComponentsRouteBean(int path,
							   int route,
							   int status,
							   Locale locale) {
		super(locale);

		this.path = path;
		this.route = route;
		this.status = status;
	}

	public int getPath() {
		return this.path;
	}

	public int getRoute() {
		return this.route;
	}

	public int getStatus() {
		return this.status;
	}

	/**
	 * Icon chosen from the status code alone.
	 */
	public String getRouteIconName() {
		return DTRoute.getRouteIconName(this.status);
	}

	public String getRoutePathNo() {
		return DTRoute.getRoutePathNoString(this.path);
	}

	public String getRouteNo() {
		return DTRoute.getRouteNoString(this.route);
	}

	public String getRouteStatus() {
		return DTRoute.getRouteStatus(this.status , this.locale);
	}

	public int doCompareRoutePathNo(ComponentsRouteBean comparedTarget) {
		return super.doCompare(this.getPath(), comparedTarget.getPath());
	}

	public int doCompareRouteNo(ComponentsRouteBean comparedTarget) {
		return super.doCompare(this.getRoute(), comparedTarget.getRoute());
	}

	/**
	 * Compares raw status codes, not the localized text.
	 */
	public int doCompareRouteStatus(ComponentsRouteBean comparedTarget) {
		return super.doCompare(this.getStatus(), comparedTarget.getStatus());
	}
}
