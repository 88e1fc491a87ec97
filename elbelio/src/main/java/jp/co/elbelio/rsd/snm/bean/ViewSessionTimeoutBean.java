package jp.co.elbelio.rsd.snm.bean;

import java.util.Locale;

import jp.co.elbelio.rsd.snm.common.AbstractBean;

/**
 * Bean for session timeout.
 */
public class ViewSessionTimeoutBean extends AbstractBean {
	/**
	 * The display text and the numeric timeout are stored separately. Neither setter updates the
	 * other, so callers must keep both in step.
	 */
	private String viewSessionTimeout;
	private int sessionTimeout;
	/**
	 * Constructor
	 * @param locale the locale instance.
	 */
	public ViewSessionTimeoutBean(Locale locale) {
		super( locale );
	}
	//para setViewSessionTimeout
	/**
	 * Set Bean of session timeout.
	 * @param view
	 */
	public void setViewSessionTimeout(String view) {
		this.viewSessionTimeout = view;
	}
	//para viewSessionTimeout
	/**
	 * Get Bean of session timeout.
	 */
	public String getViewSessionTimeout() {
		return this.viewSessionTimeout;
	}

	//para sessionTimeout
	/**
	 * Set Bean of session timeout.
	 * @param view
	 */
	public void setSessionTimeout(int view) {
		this.sessionTimeout = view;
	}
	//para sessionTimeout
	/**
	 * Get Bean of session timeout.
	 */
	public int getSessionTimeout() {
		return this.sessionTimeout;
	}
}
