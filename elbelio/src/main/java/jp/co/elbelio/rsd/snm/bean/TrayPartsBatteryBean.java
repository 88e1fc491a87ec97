/*
 * Holds one battery part and maps its stored numbers to display values. Each getter passes the
 * base-class ID, status or locale to a static helper in DTTrayPartsBattery and returns its result.
 */
package jp.co.elbelio.rsd.snm.bean;

import java.util.Locale;

import jp.co.elbelio.rsd.snm.datatype.DTTrayPartsBattery;

/**
 * Adds no fields and keeps the base getRowID, so its row key comes from partsType, unitNo and
 * partsID.
 */
public class TrayPartsBatteryBean extends TrayPartsBean {

    /**
     * コンストラクタ
     */
    public TrayPartsBatteryBean(int partsID, int partsType, int partsStatus, Locale locale) {
        super(partsID, partsType, partsStatus, locale);
    }

    /*
     *  @see jp.co.elbelio.rsd.snm.bean.TrayPartsBean#getTrayPartsIconName()
     */
    public String getTrayPartsIconName() {
        return DTTrayPartsBattery.getTrayPartsIconName(partsStatus);
    }

    /*
     *  @see jp.co.elbelio.rsd.snm.bean.TrayPartsBean#getTrayPartsID()
     */
    public String getTrayPartsID() {
        return DTTrayPartsBattery.getTrayPartsIDString(partsID, locale);
    }

    /*
     *  @see jp.co.elbelio.rsd.snm.bean.TrayPartsBean#getTrayPartsType()
     */
    public String getTrayPartsType() {
        // Only the locale is passed, so partsType does not affect the type text.
        return DTTrayPartsBattery.getTrayPartsTypeString(locale);
    }
    
    /*
     *  @see jp.co.elbelio.rsd.snm.bean.TrayPartsBean#getTrayPartsStatus()
     */
    public String getTrayPartsStatus() {
        return DTTrayPartsBattery.getTrayPartsStatusString(partsStatus, locale);
    }

    /*
     *  @see jp.co.elbelio.rsd.snm.bean.ComponentStatusBean#getComponentStatus()
     */
    public int getComponentStatus() {
        // getComponentStatusIcon in the base class turns this enum into an icon name.
        return DTTrayPartsBattery.getTrayPartsStatusIconEnum(partsStatus);
    }
}
