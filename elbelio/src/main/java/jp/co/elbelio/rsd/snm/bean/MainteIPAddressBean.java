/*
 * Wraps a MainteIPAddress and delegates each getter and setter to it. The IPVERSION_ constants
 * name the version selectors a caller may pass.
 */
package jp.co.elbelio.rsd.snm.bean;

import java.util.Locale;

import jp.co.elbelio.rsd.snm.common.AbstractBean;
import jp.co.elbelio.str.diskarray.MainteIPAddress;

public class MainteIPAddressBean extends AbstractBean {

	public static final int IPVERSION_IPV4 = 0;
	public static final int IPVERSION_IPV6 = 1;
	public static final int IPVERSION_ALL = 2;

	private MainteIPAddress MainteIP;

	public MainteIPAddressBean
		(MainteIPAddress MainteIP, Locale Locale) {

		super(Locale);

		this.MainteIP = MainteIP;
	}

	/**
	 * Leaves MainteIP null. The delegating methods then throw NullPointerException, so only the
	 * other constructor supports them.
	 */
	public MainteIPAddressBean(Locale Locale) {

		super(Locale);

	}

	public MainteIPAddress getMainteIPAddress() {
		return MainteIP;
	}

	public void setSetIPversion(int setNum) {
		MainteIP.setSetIPVersion(setNum);
	}

	public String getIpAddr() {
		return MainteIP.getIp_addr();
	}

	public void setIpAddr(String ipAddr) {
		MainteIP.setIp_addr(ipAddr);
	}

	public String getIpv6Addr() {
		return MainteIP.getIpv6Addr();
	}

	public void setIpv6Addr(String ipAddr) {
		MainteIP.setIpv6Addr(ipAddr);
	}

	/**
	 * The boolean is stored on the wrapped object as 1 for true and 0 for false.
	 */
	public void setLogoutInstruction(boolean logoutInstruction) {
		int openAll = logoutInstruction ? 1 : 0;
		MainteIP.setLogoutInstruction(openAll);
	}


}
