/*
 * Holds one controller part together with its vendor information. The status, ID and type getters
 * delegate to DTTrayPartsController helpers. The serial number is read from the stored vendor
 * data, and the row key uses partsID alone.
 */
package jp.co.elbelio.rsd.snm.bean;

import java.util.Locale;

import jp.co.elbelio.rsd.snm.datatype.DTTrayPartsController;
import jp.co.elbelio.str.diskarray.VendorInfo;

/**
 * Besides the base numbers, it keeps only the vendor info that getSerialNo reads.
 */
public class TrayPartsControllerBean extends TrayPartsBean {

    /**
     * S/Nの切断文字数
     */
    public static final int SERIALLIST_TYPE_NAME_LENGTH = 8;

    /*
     * メーカーベンダー情報
     */
    protected VendorInfo vendor;

    /**
     * コンストラクタ
     */
    public TrayPartsControllerBean(int partsID, int partsType, int partsStatus,
            VendorInfo vendor, Locale locale) {
        // The base class stores ID, type, status and locale before the vendor field is filled.
        super(partsID, partsType, partsStatus, locale);
        // Stores the result of vendor.copy() rather than the argument itself, so vendor must be
        // non-null.
        this.vendor = vendor.copy();
    }

    /*
     *  @see jp.co.elbelio.rsd.snm.bean.TrayPartsBean#getTrayPartsIconName()
     */
    public String getTrayPartsIconName() {
        return DTTrayPartsController.getTrayPartsIconName(partsStatus);
    }

    /*
     *  @see jp.co.elbelio.rsd.snm.bean.TrayPartsBean#getTrayPartsID()
     */
    public String getTrayPartsID() {
        return DTTrayPartsController.getTrayPartsIDString(partsID, locale);
    }

    /*
     *  @see jp.co.elbelio.rsd.snm.bean.TrayPartsBean#getTrayPartsType()
     */
    public String getTrayPartsType() {
        // Only the locale is passed, so the type text is the same for any partsType.
        return DTTrayPartsController.getTrayPartsTypeString(locale);
    }

    /*
     *  @see jp.co.elbelio.rsd.snm.bean.TrayPartsBean#getTrayPartsStatus()
     */
    public String getTrayPartsStatus() {
        return DTTrayPartsController.getTrayPartsStatusString(partsStatus, locale);
    }

    /**
     * ＜シリアルNo.＞<br>
     * シリアルNo.の切断無しの表示文字列を返します。
     * @return シリアルNo.の表示文字列
     */
    public String getSerialNo() {
        // Returns the full serial string, and SERIALLIST_TYPE_NAME_LENGTH is not applied here.
        return this.vendor.getSerial();
    }

    /*
     *  @see jp.co.elbelio.rsd.snm.bean.ComponentStatusBean#getComponentStatus()
     */
    public int getComponentStatus() {
        return DTTrayPartsController.getTrayPartsStatusIconEnum(partsStatus);
    }

    /**
     * 行ID : Controllerを返します。
     * @return 行ID : Controller
     */
    public String getRowID() {
        // The suffix comes from partsID only, so tray details set by setUnitNo are ignored.
        return super.getRowID1() + DTTrayPartsController.getRowID2(this.getPartsID());
    }
}
