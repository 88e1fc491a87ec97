/*
 * Holds one BatteryBK part and maps its stored numbers to display values. Each getter passes the
 * base-class ID, status or locale to a static helper in DTTrayPartsBatteryBK and returns what that
 * helper gives back.
 */
package jp.co.elbelio.rsd.snm.bean;

import java.util.Locale;

import jp.co.elbelio.rsd.snm.datatype.DTTrayPartsBatteryBK;

/**
 * BatteryBK部品の情報を保持するBeanです。
 * 
 *
 */
public class TrayPartsBatteryBKBean extends TrayPartsBean {

    /**
     * 部品ID、部品種別、部品状態、ロケール情報
     */
    public TrayPartsBatteryBKBean(int partsID, int partsType, int partsStatus, Locale locale) {
        // All state lives in the base class; this subclass adds no fields.
        super(partsID, partsType, partsStatus, locale);
    }
    
    /*
     *  @see jp.co.elbelio.rsd.snm.bean.TrayPartsBean#getTrayPartsIconName()
     */
    public String getTrayPartsIconName() {
        return DTTrayPartsBatteryBK.getTrayPartsIconName(partsStatus);
    }

    /*
     *  @see jp.co.elbelio.rsd.snm.bean.TrayPartsBean#getTrayPartsID()
     */
    public String getTrayPartsID() {
        return DTTrayPartsBatteryBK.getTrayPartsIDString(partsID, locale);
    }

    /*
     *  @see jp.co.elbelio.rsd.snm.bean.TrayPartsBean#getTrayPartsType()
     */
    public String getTrayPartsType() {
        // Only the locale is passed, so the type text does not depend on partsType.
        return DTTrayPartsBatteryBK.getTrayPartsTypeString(locale);
    }

    /*
     *  @see jp.co.elbelio.rsd.snm.bean.TrayPartsBean#getTrayPartsStatus()
     */
    public String getTrayPartsStatus() {
        return DTTrayPartsBatteryBK.getTrayPartsStatusString(partsStatus, locale);
    }

    /*
     *  @see jp.co.elbelio.rsd.snm.bean.ComponentStatusBean#getComponentStatus()
     */
    public int getComponentStatus() {
        // The base class feeds this value to DTComponentStatus to get the component status icon.
        return DTTrayPartsBatteryBK.getTrayPartsStatusIconEnum(partsStatus);
    }
    
}
