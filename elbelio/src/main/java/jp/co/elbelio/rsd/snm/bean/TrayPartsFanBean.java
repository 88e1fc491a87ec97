/*
 * Holds one cooling fan part and maps its stored numbers to display values. Each getter passes the
 * base-class ID, status or locale to a static helper in DTTrayPartsFan and returns its result.
 */
package jp.co.elbelio.rsd.snm.bean;

import java.util.Locale;

import jp.co.elbelio.rsd.snm.datatype.DTTrayPartsFan;

/**
 *　冷却FAN部品の情報を保持するBeanです。
 * 
 *
 */
public class TrayPartsFanBean extends TrayPartsBean {

    /**
     * 部品ID、部品種別、部品状態、ロケール情報
     */
    public TrayPartsFanBean(int partsID, int partsType, int partsStatus, Locale locale) {
        // Adds no fields, so the base getRowID builds the key from partsType, unitNo and partsID.
        super(partsID, partsType, partsStatus, locale);
    }

    /*
     *  @see jp.co.elbelio.rsd.snm.bean.TrayPartsBean#getTrayPartsIconName()
     */
    public String getTrayPartsIconName() {
        return DTTrayPartsFan.getTrayPartsIconName(partsStatus);
    }

    /*
     *  @see jp.co.elbelio.rsd.snm.bean.TrayPartsBean#getTrayPartsID()
     */
    public String getTrayPartsID() {
        return DTTrayPartsFan.getTrayPartsIDString(partsID, locale);
    }

    /*
     *  @see jp.co.elbelio.rsd.snm.bean.TrayPartsBean#getTrayPartsType()
     */
    public String getTrayPartsType() {
        // Only the locale is passed, so partsType does not change the type text.
        return DTTrayPartsFan.getTrayPartsTypeString(locale);
    }
    
    /*
     *  @see jp.co.elbelio.rsd.snm.bean.TrayPartsBean#getTrayPartsStatus()
     */
    public String getTrayPartsStatus() {
        return DTTrayPartsFan.getTrayPartsStatusString(partsStatus, locale);
    }

    /*
     *  @see jp.co.elbelio.rsd.snm.bean.ComponentStatusBean#getComponentStatus()
     */
    public int getComponentStatus() {
        // Used by getComponentStatusIcon in the base class to pick the status icon.
        return DTTrayPartsFan.getTrayPartsStatusIconEnum(partsStatus);
    }
}
