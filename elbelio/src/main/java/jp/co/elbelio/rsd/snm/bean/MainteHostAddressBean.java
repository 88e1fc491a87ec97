/*
 * Wraps a MainteHostAddress and exposes the object and its host address value.
 */
package jp.co.elbelio.rsd.snm.bean;

import java.util.Locale;

import jp.co.elbelio.rsd.snm.common.AbstractBean;
import jp.co.elbelio.str.diskarray.MainteHostAddress;

public class MainteHostAddressBean extends AbstractBean {

	private MainteHostAddress MainteHost;
	
	public MainteHostAddressBean
		(MainteHostAddress MainteHost, Locale Locale) {
		
		super(Locale);
		
		this.MainteHost = MainteHost;
	}
	
	public MainteHostAddress getMainteHostAddresss() {
		return MainteHost;
	}
	
	/**
	 * Returns the wrapped object's integer host address value directly.
	 */
	public int getHostAddress() {
		return MainteHost.getHost_address();
	}
}
