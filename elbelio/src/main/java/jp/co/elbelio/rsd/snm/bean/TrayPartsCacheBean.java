/*
 * Holds one cache part. Besides the base numbers it keeps a slot number and a CacheStatus object.
 * The ID text and the row key combine partsID with slot, the type text comes from CacheStatus, and
 * the capacity text is read directly from CacheStatus. The controller text is obtained by passing
 * partsID to the controller helper.
 */
package jp.co.elbelio.rsd.snm.bean;

import java.util.Locale;

import jp.co.elbelio.rsd.snm.datatype.DTTrayPartsCache;
import jp.co.elbelio.rsd.snm.datatype.DTTrayPartsController;
import jp.co.elbelio.str.diskarray.CacheStatus;

/**
 * CACHE部品の情報を保持するBeanです。
 * 
 *
 */
public class TrayPartsCacheBean extends TrayPartsBean {

    /**
     * CACHE番号情報
     */
    protected int slot;

    /**
     * CACHE Status
     */
    protected CacheStatus cacheStatus;

    /**
     * 部品ID、CACHE番号、部品種別、部品状態、CACHE Status、ロケール情報
     */
    public TrayPartsCacheBean(int partsID, int slot, int partsType, int partsStatus,
            CacheStatus cacheStatus, Locale locale) {
        // ID, type, status and locale go to the base class. Slot and cache status are extra state
        // kept only by this subclass.
        super(partsID, partsType, partsStatus, locale);
        this.slot = slot;
        // Stored as passed, without a copy. It must be non-null for getTrayPartsCapacity, which
        // calls it directly.
        this.cacheStatus = cacheStatus; 
    }

    /*
     *  @see jp.co.elbelio.rsd.snm.bean.TrayPartsBean#getTrayPartsIconName()
     */
    public String getTrayPartsIconName() {
        return DTTrayPartsCache.getTrayPartsIconName(partsStatus);
    }

    /*
     *  @see jp.co.elbelio.rsd.snm.bean.TrayPartsBean#getTrayPartsID()
     */
    public String getTrayPartsID() {
        // The ID text is built from both partsID and slot, not from partsID alone.
        return DTTrayPartsCache.getTrayPartsIDString(partsID, slot, locale);
    }

    /*
     *  @see jp.co.elbelio.rsd.snm.bean.TrayPartsBean#getTrayPartsType()
     */
    public String getTrayPartsType() {
        // The type text is derived from the CacheStatus object rather than from partsType.
        return DTTrayPartsCache.getTrayPartsTypeString(this.cacheStatus, this.locale);
    }

    /*
     *  @see jp.co.elbelio.rsd.snm.bean.TrayPartsBean#getTrayPartsStatus()
     */
    public String getTrayPartsStatus() {
        return DTTrayPartsCache.getTrayPartsStatusString(partsStatus, locale);
    }

    /*
     *  @see jp.co.elbelio.rsd.snm.bean.ComponentStatusBean#getComponentStatus()
     */
    public int getComponentStatus() {
        return DTTrayPartsCache.getTrayPartsStatusIconEnum(partsStatus);
    }
    
    /**
     * ＜コントローラ＞<br>
     * コントローラの表示文字列を返します。
     * @return コントローラの表示文字列
     */
    public String getTrayPartsController() {
        // Reuses the controller's ID text by passing this part's partsID to DTTrayPartsController.
        return DTTrayPartsController.getTrayPartsIDString(this.partsID, this.locale);
    }

    /**
     * ＜容量＞<br>
     * 容量の表示文字列を返します。
     * @return 容量の表示文字列
     */
    public String getTrayPartsCapacity() {
        // Returns the CacheStatus size text with no further formatting here.
        return this.cacheStatus.getSizeString2();
    }

    /**
     * 行ID : CACHE番号を返します。
     * @return 行ID : CACHE番号
     */
    public String getRowID() {
        // Overrides the base key: the suffix uses partsID and slot instead of unitNo, so setUnitNo
        // has no effect on it.
        return super.getRowID1() + DTTrayPartsCache.getRowID2(this.partsID , this.slot);
    }

}
