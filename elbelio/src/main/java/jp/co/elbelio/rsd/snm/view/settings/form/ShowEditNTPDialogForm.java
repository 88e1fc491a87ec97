/*
 * Holds the NTP dialog values: a time zone number, a summer time flag, two NTP server entries each
 * made of a use flag and an address string, a String array of names and a boolean array of summer
 * time enable flags. The address strings start as empty strings, the arrays start null, and the
 * int and booleans take the Java defaults of 0 and false.
 */
package jp.co.elbelio.rsd.snm.view.settings.form;

import jp.co.elbelio.rsd.snm.view.common.form.ProcedureForm;

/**
 * Show Edit NTP Dialog
 * 
 */
public class ShowEditNTPDialogForm extends ProcedureForm {

    /**
     * serialVersionUID
     */
    private static final long serialVersionUID = 0L;

    private int               timeZoneNo;
    private boolean           useSummerTime;
    private boolean           useNTPServer1;
    /**
     * Starts empty, so getIpaddress1 returns a non-null value until a setter is given null.
     */
    private String            ipaddress1 = "";
    private boolean           useNTPServer2;
    private String            ipaddress2 = "";
    private String[]          names;
    private boolean[]         summerTimeEnables;

	/**
	 * The property is named name, singular, while the field is names; the array is stored and
	 * returned by reference.
	 */
	public void setName(String[] pName) {
		names = pName;
	}

	public String[] getName(){
		return names;	
	}

	/**
	 * Stored and returned by reference; no length is checked against the names array.
	 */
	public void setSummerTimeEnable(boolean[] pSummerTimeEnable) {
		summerTimeEnables = pSummerTimeEnable;
	}

	public boolean[] getSummerTimeEnable(){
		return summerTimeEnables;
	}

    public void setTimeZoneNo(int pTimeZoneNo) {
        this.timeZoneNo = pTimeZoneNo;
    }

    public void setUseSummerTime(boolean pUseSummerTime) {
        this.useSummerTime = pUseSummerTime;
    }

    public void setUseNTPServer1(boolean pUseNTPServer1) {
        this.useNTPServer1 = pUseNTPServer1;
    }

    public void setIpaddress1(String pIpaddress1) {
        this.ipaddress1 = pIpaddress1;
    }

    public void setUseNTPServer2(boolean pUseNTPServer2) {
        this.useNTPServer2 = pUseNTPServer2;
    }

    public void setIpaddress2(String pIpaddress2) {
        this.ipaddress2 = pIpaddress2;
    }

    public int getTimeZoneNo() {
        return timeZoneNo;
    }

    public boolean getUseSummerTime() {
        return useSummerTime;
    }

    public boolean getUseNTPServer1() {
        return useNTPServer1;
    }

    public String getIpaddress1() {
        return ipaddress1;
    }

    public boolean getUseNTPServer2() {
        return useNTPServer2;
    }

    public String getIpaddress2() {
        return ipaddress2;
    }

}
