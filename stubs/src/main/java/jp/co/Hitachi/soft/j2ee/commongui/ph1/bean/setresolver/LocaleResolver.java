/*
 * Stand-in (own code) for a resolver interface of the outside GUI library used by the web
 * application; that library can't be had. Written from the calls of jp.co.elbelio.rsd.snm:
 * the application gives the library the locale of a request through it.
 */
package jp.co.Hitachi.soft.j2ee.commongui.ph1.bean.setresolver;

import java.util.Locale;

import javax.servlet.http.HttpServletRequest;

/**
 * Gives the locale to show a request in.
 */
public interface LocaleResolver {

	/**
	 * @param request the current request
	 * @return the locale
	 */
	Locale getLocale(HttpServletRequest request);
}
