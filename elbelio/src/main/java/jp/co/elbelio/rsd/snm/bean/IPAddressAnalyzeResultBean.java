/*
 * Wraps a copy of one IP address analysis result and exposes its success flag, its address type
 * and its uniform address text for display. HOST_NAME_MAX sets the longest accepted host name at
 * 255 characters.
 */
package jp.co.elbelio.rsd.snm.bean;

import java.util.Locale;

import jp.co.elbelio.rsd.snm.common.AbstractBean;
import jp.co.elbelio.str.diskarray.IPAddressAnalyzeResult;

public class IPAddressAnalyzeResultBean extends AbstractBean {
	public static final int HOST_NAME_MAX		= 255;    /* DNS 名のチェック */

	private IPAddressAnalyzeResult result;

	/**
	 * Copies the result, so the caller's object and this bean do not share state.
	 */
	public IPAddressAnalyzeResultBean(IPAddressAnalyzeResult ipAddressResult, Locale locale){
		super(locale);
		result = ipAddressResult.copy();
	}

	public boolean isResultOK(){
		return result.isResultOK();
	}
	
	public int getIpAddressType(){
		return result.getIPAddressType();
	}

	public String getUniformIP(){
		return result.getUniformIP();
	}

	public IPAddressAnalyzeResult getIPAddressAnalyzeResult(){
		return result;
	}
}
