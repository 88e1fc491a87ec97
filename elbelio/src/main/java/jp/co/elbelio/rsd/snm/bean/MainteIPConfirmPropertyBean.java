/*
 * Holds the management addresses of controllers 0 and 1 and builds maintenance-address
 * confirmation strings through DTLANInformation.
 */
package jp.co.elbelio.rsd.snm.bean;

import java.util.Locale;

import jp.co.elbelio.rsd.snm.common.AbstractBean;
import jp.co.elbelio.rsd.snm.datatype.DTLANInformation;

public class MainteIPConfirmPropertyBean extends AbstractBean {
	
	private String manageAddrCtl0;
	private String manageAddrCtl1;
	
	public MainteIPConfirmPropertyBean(String manageAddrCtl0,
		String manageAddrCtl1, Locale Locale) {
		
		super(Locale);
		this.manageAddrCtl0 = manageAddrCtl0;
		this.manageAddrCtl1 = manageAddrCtl1;
	}
	
	/**
	 * Controller index 0 is passed with its own management address; the next getter does the same
	 * with index 1.
	 */
	public String getMainteAddressCtl0() {
		return DTLANInformation.getAutoChangeMainteAddress(0, manageAddrCtl0);
	}
	
	public String getMainteAddressCtl1() {
		return DTLANInformation.getAutoChangeMainteAddress(1, manageAddrCtl1);
	}	

	/**
	 * Subnet and gateway text depend only on the locale. This method and getMainteSubnet make the
	 * identical call.
	 */
	public String getMainteSubnetCtl0() {
		return DTLANInformation.getAutoChangeMainteSubnet(this.locale);
	}

	public String getMainteSubnet() {
		return DTLANInformation.getAutoChangeMainteSubnet(this.locale);
	}	

	public String getMainteGateway() {
		return DTLANInformation.getAutoChangeMainteGateway(this.locale);
	}	
	
}
