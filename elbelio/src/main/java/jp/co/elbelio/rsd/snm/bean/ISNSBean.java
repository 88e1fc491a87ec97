/*
 * Holds the iSNS setting of one controller port. ctlNo and portNo live in the bean, while the use
 * flag, IP address and port number live in a wrapped DFiSNSPortInfo that the getters and setters
 * read and write. Display names come from DTTarget and DTISNS with the bean's locale, and the iSNS
 * address and port-number texts depend on the current use flag. doCompareISNS gives the ordering
 * used to sort lists of these beans.
 */
package jp.co.elbelio.rsd.snm.bean;

import java.util.Locale;

import jp.co.elbelio.rsd.snm.common.AbstractBean;
import jp.co.elbelio.rsd.snm.datatype.DTISNS;
import jp.co.elbelio.rsd.snm.datatype.DTTarget;
import jp.co.elbelio.str.diskarray.DFiSNSPortInfo;

/**
 * iSNSのiSNSポート情報を保持するBeanクラス。
 */
public class ISNSBean extends AbstractBean {

    //クラス名称を表す定数
    private final String CLASS_NM = this.getClass().getName();

    /** iSNSポート情報 無効 */
    public static final int ISCSI_ISNS_PORT_INVALID = 0x0;
    /** iSNSポート情報 有効 */
    public static final int ISCSI_ISNS_PORT_VALID = 0x1;
    /** iSNS 未使用 */
    public static final int ISCSI_ISNS_ISNS_NOT_USE = 0x0;
    /** iSNS 使用 */
    public static final int ISCSI_ISNS_ISNS_USE = 0x1;

     /** IPアドレス最大長 */
    public static final int IPADDRESS_MAX_LEN = 39;
    /** iSCSIポート番号 最小値 */
    public static final int ISCSI_ISNS_PORT_NUM_MIN = 1;
    /** iSCSIポート番号 最大値 */
    public static final int ISCSI_ISNS_PORT_NUM_MAX = 65535;

    /** Aコントローラ(0) or Bコントローラ(1) */
    private int ctlNo;
    /** ポート番号 */
    private int portNo;
    /** iSNSポート情報を表す */
    private DFiSNSPortInfo isnsInfo = null;

    /**
     * Keeps isnsInfo.copy() rather than the argument, so later setters change only the bean's
     * copy; a null isnsInfo throws NullPointerException here.
     */
    public ISNSBean(int ctlNo, int portNo, DFiSNSPortInfo isnsInfo, Locale locale) {
        super(locale);
        this.ctlNo = ctlNo;
        this.portNo = portNo;
        this.isnsInfo = isnsInfo.copy();
    }
    /**
     * Starts from an empty DFiSNSPortInfo; ctlNo and portNo stay 0 until their setters are called.
     */
    public ISNSBean(Locale locale) {
        super(locale);
        this.isnsInfo = new DFiSNSPortInfo();
    }

    public int getCtlNo() {
        return ctlNo;
    }
    public void setCtlNo(int ctlNo) {
        this.ctlNo = ctlNo;
    }
    public int getPortNo() {
        return portNo;
    }
    public void setPortNo(int portNo) {
        this.portNo = portNo;
    }
    public String getPortName() {
        return DTTarget.getPortNoName(ctlNo, portNo, locale);
    }
    public void setValid(int valid) {
        this.isnsInfo.setSetValid(valid);
    }
    public int getIsnsUse() {
        return this.isnsInfo.getISNSUse();
    }

    /**
     * ISNS使用フラグをセットします。
     * @param isnsUse ISNS使用フラグ
     */
    public void setIsnsUse(int isnsUse) {
        this.isnsInfo.setISNSUse(isnsUse);
    }

    /**
     * ISNS使用フラグを真偽値で返します。
     * @return isnsUse 使用フラグ
     */
    public boolean isIsnsUse() {
        boolean isUse = false;
        // Only a flag equal to ISCSI_ISNS_ISNS_USE (1) counts as in use; 0 or any other value
        // yields false.
        if (isnsInfo.getISNSUse() == ISCSI_ISNS_ISNS_USE) {
            isUse = true;
        }
        return isUse;
    }

    public String getIpAddress() {
        return this.isnsInfo.getIPAddress();
    }

    public String getIsnsIpAddress() {
        // Passes the boolean use flag so that DTISNS can choose the text for a port with iSNS off;
        // getIsnsPortNum below does the same for the port number.
        return DTISNS.getISNSIpAddress(isIsnsUse(), getIpAddress(), locale);
    }

    public void setIpAddress(String ipAddress) {
        this.isnsInfo.setIPAddress(ipAddress);
    }
    public int getPortNum() {
        return isnsInfo.getPortNumber();
    }
    public String getIsnsPortNum() {
        return DTISNS.getISNSPortNum(isIsnsUse(), getPortNum(), locale);
    }
    public void setPortNum(int portNum) {
        isnsInfo.setPortNumber(portNum);
    }
    public DFiSNSPortInfo getISNSInfo() {
        return this.isnsInfo;
    }
    /**
     * Stores the given object itself, unlike the first constructor, so the caller and the bean
     * share it afterwards.
     */
    public void setISNSInfo(DFiSNSPortInfo isnsInfo) {
        this.isnsInfo = isnsInfo;
    }

    /**
     * iSNS使用有無で比較し、双方使用中ならIPアドレスで比較します。
     */
    public int doCompareISNS(ISNSBean now) {
        int ret = 0;

        // Ports using iSNS sort first. If this is unused and now is used, the result is 1; if this
        // is used and now is unused, it is -1; if both are unused, it is 0. Only when both are
        // used are the IP addresses compared through AbstractBean.
        if (!this.isIsnsUse()) {
            if (!now.isIsnsUse()) {
                ret = 0;
            } else {
                ret = 1;
            }
        } else {
            if (!now.isIsnsUse()) {
                ret = -1;
            } else {
                ret = super.doCompareIPAddressAndHostName(this.getIpAddress(), now.getIpAddress());

            }
        }

        return ret;
    }

    public String toString() {
        StringBuffer sb = new StringBuffer();

        // Only the class name, the base state, ctlNo and portNo are written; the iSNS settings
        // held in isnsInfo are left out.
        sb.append("CLASS_NAME").append(this.CLASS_NM);
        sb.append(",").append(super.toString());
        sb.append(",").append("ctlNo").append("=").append(this.ctlNo);
        sb.append(",").append("portNo").append("=").append(this.portNo);

        return sb.toString();
    }
}
