/*
 * Holds one ENC part with its ENC type and vendor information. The status and ID getters delegate
 * to DTTrayPartsENC. The type text is chosen by encType, and the serial number is read from the
 * stored vendor data.
 */
package jp.co.elbelio.rsd.snm.bean;

import java.util.Locale;

import jp.co.elbelio.rsd.snm.datatype.DTTrayPartsENC;
import jp.co.elbelio.str.diskarray.VendorInfo;

/**
 * ENC部品の情報を保持するBeanです。
 * 
 *
 */
public class TrayPartsENCBean extends TrayPartsBean {

    /**
     * S/Nのサイズ
     */
    public static final int SERIALLIST_TYPE_NAME_LENGTH = 8;

    /*
     * メーカーベンダー情報
     */
    protected VendorInfo vendor;

    /**
     * ENC種別の情報
     */
    protected int encType;

    /**
     * 部品ID、部品種別、部品状態、ENC種別、ベンダー情報、ロケール情報
     */
    public TrayPartsENCBean(int partsID, int partsType, int partsStatus,
            int encType , VendorInfo vendor , Locale locale) {
        // The base fields are set first, then the ENC-specific type and vendor data.
        super(partsID, partsType, partsStatus, locale);
        this.encType = encType;
        // Stores vendor.copy() rather than the argument, so vendor must be non-null.
        this.vendor = vendor.copy();
    }

    /*
     *  @see jp.co.elbelio.rsd.snm.bean.TrayPartsBean#getTrayPartsIconName()
     */
    public String getTrayPartsIconName() {
        return DTTrayPartsENC.getTrayPartsIconName(partsStatus);
    }
    /*
     *  @see jp.co.elbelio.rsd.snm.bean.TrayPartsBean#getTrayPartsID()
     */
    public String getTrayPartsID() {
        return DTTrayPartsENC.getTrayPartsIDString(partsID, locale);
    }

    /*
     *  @see jp.co.elbelio.rsd.snm.bean.TrayPartsBean#getTrayPartsType()
     */
    public String getTrayPartsType() {
        // The type text is chosen by encType, which is separate from the partsType kept in the
        // base class.
        return DTTrayPartsENC.getTrayPartsTypeString(encType, locale);
    }

    /*
     *  @see jp.co.elbelio.rsd.snm.bean.TrayPartsBean#getTrayPartsStatus()
     */
    public String getTrayPartsStatus() {
        return DTTrayPartsENC.getTrayPartsStatusString(partsStatus, locale);
    }

    /**
     * ＜シリアルNo.＞<br>
     * シリアルNo.の切断無しの表示文字列を返します。
     * @return シリアルNo.の表示文字列
     */
    public String getSerialNo() {
        // Returns the whole serial string, with no truncation to SERIALLIST_TYPE_NAME_LENGTH.
        return this.vendor.getSerial();
    }

    /*
     *  @see jp.co.elbelio.rsd.snm.bean.ComponentStatusBean#getComponentStatus()
     */
    public int getComponentStatus() {
        // The base class passes this enum to DTComponentStatus to get the component status icon.
        return DTTrayPartsENC.getTrayPartsStatusIconEnum(partsStatus);
    }
}
