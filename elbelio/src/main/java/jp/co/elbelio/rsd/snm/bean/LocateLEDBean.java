/*
 * Wraps a LocateLEDInformation so that a CTU number and per-position unit values can be carried as
 * a locale-aware bean. Every setter and getter forwards straight to that held object.
 */
package jp.co.elbelio.rsd.snm.bean;

import java.util.Locale;

import jp.co.elbelio.rsd.snm.common.AbstractBean;
import jp.co.elbelio.str.diskarray.LocateLEDInformation;

public class LocateLEDBean extends AbstractBean {

    /** クラス名 */
    private final String CLASS_NM = this.getClass().getName();

    LocateLEDInformation ledInfo;

    public LocateLEDBean(LocateLEDInformation ledInfo, Locale locale) {
        super(locale);
        // Stores the result of ledInfo.copy() instead of the argument itself; a null ledInfo
        // throws a NullPointerException here.
        this.ledInfo = ledInfo.copy();
    }

    public LocateLEDBean(Locale locale) {
        super(locale);
        this.ledInfo = new LocateLEDInformation();
    }

    public void setCTU(int ctu) {
        this.ledInfo.setCTU(ctu);
    }

    public int getCTU() {
        return this.ledInfo.getCTU();
    }

    public void setUnit(int pos, int unit) {
        this.ledInfo.setUnit(pos, unit);
    }

    public void setUnits(int[] units) {
        this.ledInfo.setUnits(units);
    }

    public int[] getUnits() {
        return this.ledInfo.getUnits();
    }

    public int getUnit(int pos) {
        return this.ledInfo.getUnit(pos);
    }

    public LocateLEDInformation getLocateLEDInfo() {
        // Returns the held object itself, so changes made through it also change what this bean
        // reports.
        return this.ledInfo;
    }

    @Override
    public String toString() {
        StringBuffer sb = new StringBuffer();
        sb.append("CLASS_NAME").append(CLASS_NM);
        sb.append(",").append(super.toString());
        sb.append(",").append("ledInfo").append("=").append(ledInfo);
        return sb.toString();
    }

}
