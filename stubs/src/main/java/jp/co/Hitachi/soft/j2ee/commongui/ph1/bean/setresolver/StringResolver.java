/*
 * Stand-in (own code) for a resolver interface of the outside GUI library used by the web
 * application; that library can't be had. Written from the calls of jp.co.elbelio.rsd.snm:
 * the application gives the library its message texts through it.
 */
package jp.co.Hitachi.soft.j2ee.commongui.ph1.bean.setresolver;

import java.util.Locale;

import javax.servlet.http.HttpServletRequest;

/**
 * Gives the text of a resource key in a locale.
 */
public interface StringResolver {

	/**
	 * @param key resource key
	 * @param locale locale of the text
	 * @param request the current request
	 * @return the text
	 */
	String getString(String key, Locale locale, HttpServletRequest request);
}
