/*
 * Stand-in (own code) for the resolver registration of the outside GUI library used by the web
 * application; that library can't be had. Written from the calls of jp.co.elbelio.rsd.snm:
 * it registers the application's string and locale resolvers with the web application, as
 * servlet-context attributes the views can read.
 */
package jp.co.Hitachi.soft.j2ee.commongui.ph1.bean.setresolver;

import javax.servlet.ServletContext;

/**
 * Registers resolvers in the servlet context under {@link #STRING_RESOLVER_ATTRIBUTE} and
 * {@link #LOCALE_RESOLVER_ATTRIBUTE}.
 */
public class SetResolver {

	/** Servlet-context attribute holding the {@link StringResolver}. */
	public static final String STRING_RESOLVER_ATTRIBUTE = SetResolver.class.getName() + ".StringResolver";

	/** Servlet-context attribute holding the {@link LocaleResolver}. */
	public static final String LOCALE_RESOLVER_ATTRIBUTE = SetResolver.class.getName() + ".LocaleResolver";

	/**
	 * @param resolver the string resolver of the application
	 * @param context the servlet context
	 */
	public void setStringResolver(StringResolver resolver, ServletContext context) {
		if (resolver == null || context == null) {
			throw new IllegalArgumentException("resolver and context are required");
		}
		context.setAttribute(STRING_RESOLVER_ATTRIBUTE, resolver);
	}

	/**
	 * @param resolver the locale resolver of the application
	 * @param context the servlet context
	 */
	public void setLocaleResolver(LocaleResolver resolver, ServletContext context) {
		if (resolver == null || context == null) {
			throw new IllegalArgumentException("resolver and context are required");
		}
		context.setAttribute(LOCALE_RESOLVER_ATTRIBUTE, resolver);
	}
}
