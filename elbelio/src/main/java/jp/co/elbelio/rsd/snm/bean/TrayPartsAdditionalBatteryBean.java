/*
 * Holds one additional battery part and turns its stored numbers into display values. Each getter
 * passes the ID, status or locale kept by TrayPartsBean to a static helper in
 * DTTrayPartsAdditionalBattery and returns the result unchanged, so the bean stores no text of its
 * own.
 */
package jp.co.elbelio.rsd.snm.bean;

import java.util.Locale;

import jp.co.elbelio.rsd.snm.datatype.DTTrayPartsAdditionalBattery;

/**
 * AddBatteryの情報を扱うBeanです。
 * 
 *
 */
public class TrayPartsAdditionalBatteryBean extends TrayPartsBean {

    /**
     * 部品ID、部品種別、部品状態、ロケール情報
     */
    public TrayPartsAdditionalBatteryBean(int partsID, int partsType, int partsStatus, Locale locale) {
        // Stores ID, type, status and locale in the base class, where every getter below reads
        // them.
        super(partsID, partsType, partsStatus, locale);
    }

    /*
     *  @see jp.co.elbelio.rsd.snm.bean.TrayPartsBean#getTrayPartsIconName()
     */
    public String getTrayPartsIconName() {
        return DTTrayPartsAdditionalBattery.getTrayPartsIconName(partsStatus);
    }

    /*
     *  @see jp.co.elbelio.rsd.snm.bean.TrayPartsBean#getTrayPartsID()
     */
    public String getTrayPartsID() {
        return DTTrayPartsAdditionalBattery.getTrayPartsIDString(partsID, locale);
    }

    /*
     *  @see jp.co.elbelio.rsd.snm.bean.TrayPartsBean#getTrayPartsType()
     */
    public String getTrayPartsType() {
        // Only the locale is passed, so the type text does not depend on partsType.
        return DTTrayPartsAdditionalBattery.getTrayPartsTypeString(locale);
    }
    
    /*
     *  @see jp.co.elbelio.rsd.snm.bean.TrayPartsBean#getTrayPartsStatus()
     */
    public String getTrayPartsStatus() {
        return DTTrayPartsAdditionalBattery.getTrayPartsStatusString(partsStatus, locale);
    }

    /*
     *  @see jp.co.elbelio.rsd.snm.bean.ComponentStatusBean#getComponentStatus()
     */
    public int getComponentStatus() {
        // This icon enum is what TrayPartsBean.getComponentStatusIcon turns into an icon name.
        return DTTrayPartsAdditionalBattery.getTrayPartsStatusIconEnum(partsStatus);
    }
    
}
