/*
 * Holds one consistency group record (CTGInfo) and exposes its copy type, group number, name,
 * validity and two pair status detail values. Each getter and setter reads or writes the wrapped
 * record, so getCtgInfo hands out the same object with every change made through this bean. The
 * record is either built from copy type, number and name, taken as a copy of an existing CTGInfo,
 * or left blank.
 */
package jp.co.elbelio.rsd.snm.bean;

import java.util.Locale;

import jp.co.elbelio.rsd.snm.common.AbstractBean;
import jp.co.elbelio.str.diskarray.CTGInfo;

public class CTGInfoBean extends AbstractBean {

    /**
     * Single copy-type codes 0 to 3, two combined codes in high bits (0x01000000 and 0x02000000),
     * and -1 for none; setCopyType forwards any int without checking it against these.
     */
    public static final int CTG_COPY_TYPE_SI  = 0;
    public static final int CTG_COPY_TYPE_SS  = 1;
    public static final int CTG_COPY_TYPE_TC  = 2;
    public static final int CTG_COPY_TYPE_TCE = 3;
    public static final int CTG_COPY_TYPE_SISS  = 0x01000000;
    public static final int CTG_COPY_TYPE_TCTCE = 0x02000000;
    public static final int CTG_COPY_TYPE_NONE = -1;

    public static final int CTG_NAME_MAX_LEN = 31;

    /**
     * Pair status codes: the six suspended-style values 0x03, 0x13, 0x23, 0x33, 0x43 and 0x53 all
     * have 3 in their low four bits (for example 0x23 & 0x0F = 3); nothing in this class masks or
     * decodes them.
     */
    public static final int PAIR_STATUS_SMPL = 0x00;
    public static final int PAIR_STATUS_COPY = 0x01;
    public static final int PAIR_STATUS_PAIR = 0x02;
    public static final int PAIR_STATUS_PSUS = 0x03;
    public static final int PAIR_STATUS_PSUE = 0x04;
    public static final int PAIR_STATUS_PSUS_N = 0x13;
    public static final int PAIR_STATUS_SSWS = 0x23;
    public static final int PAIR_STATUS_SSWS_R = 0x33;
    public static final int PAIR_STATUS_PFUS_SS = 0x43;
    public static final int PAIR_STATUS_PFUS_TCE = 0x53;
    public static final int PAIR_STATUS_UNKNOWN  = -0x01;

    private CTGInfo ctg_info;

    /**
     * Builds a fresh record and sets only copy type, number and name; every other record field
     * keeps whatever the CTGInfo constructor gives it.
     */
    public CTGInfoBean (int copyType, int ctgNo, String ctgName,Locale locale) {
        super(locale);
        ctg_info = new CTGInfo();
        ctg_info.setCtgCopyType(copyType);
        ctg_info.setCtgNo(ctgNo);
        ctg_info.setCtgName(ctgName);
    }

    /**
     * Stores info.copy(), so later changes to the caller's record are not seen here; a null info
     * fails at the copy call.
     */
    public CTGInfoBean (CTGInfo info, Locale locale) {
        super(locale);
        ctg_info = info.copy();
    }

    public CTGInfoBean(Locale locale) {
        super(locale);
        ctg_info = new CTGInfo();
    }

    public boolean isCtgValid(){
        return ctg_info.isCtgValid();
    }

    public void setCopyType(int copyType) {
        ctg_info.setCtgCopyType(copyType);
    }

    public int getCopyType() {
        return ctg_info.getCtgCopyType();
    }

    public void setCtgNo(int ctgNo) {
        ctg_info.setCtgNo(ctgNo);
    }

    public int getCtgNo() {
        return ctg_info.getCtgNo();
    }

    public void setCtgName(String ctgName) {
        ctg_info.setCtgName(ctgName);
    }

    public String getCtgName() {
        return ctg_info.getCtgName();
    }

    public int getPairStatusDetail0() {
        return ctg_info.getPairStatusDetail0();
    }

    public int getPairStatusDetail1() {
        return ctg_info.getPairStatusDetail1();
    }

    /**
     * Returns the held record itself, not a copy.
     */
    public CTGInfo getCtgInfo() {
        return ctg_info;
    }
}
