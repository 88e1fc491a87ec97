/*
 * Stand-in (own code) for the start-up call of the outside frame library used by the web
 * application; that library can't be had. Written from the call in
 * jp.co.elbelio.rsd.snm.SNMInitServlet: it records the application name in the servlet context.
 */
package com.hitachi.truenorth.HiCommand.Base.hicgui.common.init;

import javax.servlet.ServletContext;
import javax.servlet.jsp.JspException;

/**
 * Start-up of the frame library for one web application.
 */
public final class HicInit {

	/** Servlet-context attribute holding the application name. */
	public static final String APPLICATION_NAME_ATTRIBUTE = HicInit.class.getName() + ".applicationName";

	private HicInit() {
	}

	/**
	 * @param context servlet context of the application
	 * @param applicationName name of the application
	 * @throws JspException context or name missing
	 */
	public static void init(ServletContext context, String applicationName) throws JspException {
		if (context == null || applicationName == null || applicationName.length() == 0) {
			throw new JspException("servlet context and application name are required");
		}
		context.setAttribute(APPLICATION_NAME_ATTRIBUTE, applicationName);
	}
}
