/*
 * Wraps one iSCSI CHAP user record (DFiSCSICHAPUserInfo) together with the controller number, port
 * number and CHAP number it belongs to, for listing, filtering and sorting. User name, secret,
 * target bitmap and control flag are read and written straight through to the wrapped record. The
 * port name is not stored: it is built each time from ctlNo, portNo and the inherited locale, and
 * both the port-name filter and the port-name comparison use that built string. toString prints
 * only class name, base state, ctlNo, portNo and chapNumber, never the wrapped record.
 */
package jp.co.elbelio.rsd.snm.bean;

import java.util.Locale;

import jp.co.Hitachi.soft.j2ee.commongui.ph1.bean.search.SearchValue;
import jp.co.elbelio.rsd.snm.common.AbstractBean;
import jp.co.elbelio.rsd.snm.datatype.DTTarget;
import jp.co.elbelio.str.diskarray.DFiSCSICHAPUserInfo;

public class CHAPUserBean extends AbstractBean {
    private final String CLASS_NM = this.getClass().getName();

    /**
     * Length limits and the target bitmap size declared for CHAP users; nothing in this class
     * checks values against them.
     */
    public static final int CHAP_USER_USER_NAME_MAX_LEN = 256;
    public static final int CHAP_USER_SECRET_MAX_LEN = 32;
    public static final int CHAP_USER_TARGET_NO_BITMAP = 32;
    /**
     * Values declared for the control flag passed to setCtrlFlag, which forwards whatever int it
     * gets without checking it.
     */
    public static final int CHAP_USER_CTRL_NO_CHANGE = 0;
    public static final int CHAP_USER_CTRL_DELETE = 2;
    public static final int CHAP_USER_CTRL_ADD_CHANGE = 3;


    private int ctlNo;

    private int portNo;

    private int chapNumber;

    private DFiSCSICHAPUserInfo chapInfo;


    /**
     * Stores the result of chapInfo.copy(), not the caller's object, so later changes to the
     * caller's record do not reach this bean; a null chapInfo fails at the copy call.
     */
    public CHAPUserBean(
        int ctlNo,
        int portNo,
        int chapNumber,
        DFiSCSICHAPUserInfo chapInfo,
        Locale locale) {

        super(locale);
        this.ctlNo = ctlNo;
        this.portNo = portNo;
        this.chapNumber =chapNumber;

        this.chapInfo = chapInfo.copy();

    }

    /**
     * Blank bean: ctlNo and portNo keep Java's default 0, chapNumber is 0, and a new record is
     * created and marked valid with setUserValid(1).
     */
    public CHAPUserBean(Locale locale) {

        super(locale);

        chapNumber = 0;
        chapInfo = new DFiSCSICHAPUserInfo();

        chapInfo.setUserValid(1);
    }

    public int getCtlNo() {
        return this.ctlNo;
    }
    public void setCtlNo(int ctlNo) {
        this.ctlNo = ctlNo;
    }
    public int getPortNo() {
        return this.portNo;
    }
    public void setPortNo(int portNo) {
        this.portNo = portNo;
    }
    /**
     * Built on every call from ctlNo, portNo and locale, so a changed port number or locale shows
     * in the next call.
     */
    public String getPortName() {
        return DTTarget.getPortNoName(this.ctlNo, this.portNo, this.locale);
    }
    public int getChapNumber() {
        return chapNumber;
    }
    public void setChapNumber(int chapNumber) {
        this.chapNumber = chapNumber;
    }

    public void setCtrlFlag(int ctrlFlag) {
        this.chapInfo.setCtrlFlag(ctrlFlag);
    }

    public String getUserName() {
        return this.chapInfo.getUserName();
    }
    public void setUserName(String userName) {
        this.chapInfo.setUserName(userName);
    }

    public void setSecret(String secret) {
        this.chapInfo.setSecret(secret);
    }

    /**
     * Returns what the record returns, with no copy made here.
     */
    public byte[] getTgBitmap() {
        return chapInfo.getTargetBitmap();
    }

    public void setTgBitmap(byte[] tgBitmap) {
        this.chapInfo.setTargetBitmap(tgBitmap);
    }

    /**
     * Returns the held record itself, so changes made through the setters above show in it.
     */
    public DFiSCSICHAPUserInfo getChapInfo() {
        return chapInfo;
    }

    /**
     * Stores the given reference as is; unlike the first constructor, no copy() is called.
     */
    public void setChapInfo(DFiSCSICHAPUserInfo chapInfo) {
        this.chapInfo = chapInfo;
    }

    public String toString() {
        StringBuffer buffer = new StringBuffer();
        buffer.append("CLASS_NAME").append(CLASS_NM);
        buffer.append(",").append(super.toString());

        buffer.append(",").append("ctlNo").append("=").append(ctlNo);
        buffer.append(",").append("portNo").append("=").append(portNo);
        buffer.append(",").append("chapNumber").append("=").append(chapNumber);
        return buffer.toString();
    }

    /**
     * Filters on the user name read from the wrapped record.
     */
    public boolean isFilteringMatchUserName(SearchValue[] searchValues, String criteria) {
        return super.isFilteringMatchString(this.getUserName(), searchValues, criteria);
    }

    /**
     * Filters on the localized port name, so the same port can match differently under another
     * locale.
     */
    public boolean isFilteringMatchPortName(SearchValue[] searchValues, String criteria) {
        return super.isFilteringMatchString(this.getPortName(), searchValues, criteria);
    }

    public int doCompareUserName(CHAPUserBean compareTarget) {

        return super.doCompare(getUserName(), compareTarget.getUserName());

    }

    /**
     * Compares the built port names, so the order follows the localized text rather than the raw
     * numbers.
     */
    public int doComparePortName(CHAPUserBean compareTarget) {

        return super.doCompare(getPortName(), compareTarget.getPortName());
    }

}
