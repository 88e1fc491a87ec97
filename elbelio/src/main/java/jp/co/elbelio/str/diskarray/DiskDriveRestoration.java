/*
 * Holds a disk array's drive restoration settings: setting mode, restoration order, dynamic
 * sparing behaviour, interval, unit size, spare mode and an all-unit no-copyback setting, each
 * kept as a raw int. The public constants give the known codes, and the private toString helpers
 * turn mode, restoration and sparing into labels, with any unmatched code shown as "!!!! UNKNOWN
 * !!!!". copy() duplicates every field. makeDummy builds a test instance once and hands back that
 * same shared static object until setDummy replaces it.
 */
package jp.co.elbelio.str.diskarray;

/******************************************************
 * DiskDriveRestorationクラス。
 * 
 *
 <pre>
     .
    variable        type  remarks
   ---------------+----+--------
   mode             int     Restoration Mode

   restoration      int     Restoration
   <li>0:Auto
   <li>128:Non Auto
   <br>
   dynamic_sparing  int     Dynamic Sparing
   <li>0:Online Verify
   <li>16: Read/Write & Online Verify
   <li>48: No Executing
   <br>
   interval         int     Interval Times

   unit_size        int     Unit Size
    .
</pre>
*****************************************************/
public class DiskDriveRestoration extends ApiData {

    /******************************************************
     * 設定モード
     *******************************************************/
    /** 設定モード BACKGROUND */
    public static final int MODE_BACKGROUND            = 0;
    /** 設定モード INTERLEAVE NORMAL */
    public static final int MODE_INTERLEAVE_NORMAL     = 1;
    /** 設定モード INTERLEAVE PRIORITY */
    public static final int MODE_INTERLEAVE_PRIORITY   = 2;

    /*****************************************************
     * 交替用予備ディスク修復順序
     *****************************************************/
    /** 交替用予備ディスク修復順序：非自動 */
    public static final int RESTORATION_NON_AUTO       = 0x80;
    /** 交替用予備ディスク修復順序：自動 */
    public static final int RESTORATION_AUTO           = 0x00;


    /******************************************************
     * 動的交替実行動作
     *******************************************************/
    /** 動的交替実行動作：オンラインベリファイ */
    public static final int SPARING_ONLINE_VERIFY      = 0x00;
    /** 動的交替実行動作：読み書き */
    public static final int SPARING_R_W                = 0x10;
    /** 動的交替実行動作：読み書きも、オンラインベリファイも実行しない */
    public static final int SPARING_NO_EXECUTE         = 0x30;


    /*****************************************************
     * SPAREモード.
     *****************************************************/
    /** 非固定 */
    public static final int RESTORATION_SPAREMODE_ACTIVE     = 0x00;
    /** 固定 */
    public static final int RESTORATION_SPAREMODE_FIX        = 0x01;

    /*****************************************************
     * 他ユニット状態.
     *****************************************************/
    /** disable */
    public static final int RESTORATION_OTHER_UNIT_STATE_DISABLE     = 0x00;
    /** enable */
    public static final int RESTORATION_OTHER_UNIT_STATE_ENABLE     = 0x01;

    /**
     * 設定モード
     */
    private int mode;
    /*****************************************************
     * 交替用予備ディスク修復順序
     *****************************************************/
    private int restoration;
    /******************************************************
     * 動的交替実行動作
     *******************************************************/
    private int dynamic_sparing;
    /******************************************************
     * インターバル
     *******************************************************/
    private int interval;

    /**
     * Unit size as listed in the class header; toString prints it, and no other code here reads
     * it.
     */
    private int unit_size;
    /** スペアモード */
    private int sparemode;
    /** 全ユニットのコピーバック無し設定 */
    private int no_copyback_allunit;

    /**
     * All seven fields are copied, so the copy can be changed through its setters without
     * affecting this object.
     */
    public DiskDriveRestoration copy() {
        DiskDriveRestoration result = new DiskDriveRestoration();
        result.mode = this.mode;
        result.restoration = this.restoration;
        result.dynamic_sparing = this.dynamic_sparing;
        result.interval = this.interval;
        result.unit_size = this.unit_size;
        result.sparemode = this.sparemode;
        result.no_copyback_allunit = this.no_copyback_allunit;
        return result;
    }

    /** 設定モードを取得する。
     * @return 設定モード
     */
    public int getMode() {
        return this.mode;
    }

    public void setMode(int mode){
        this.mode = mode;
    }

    /** 交替用予備ディスク修復順序を取得する。
     * @return 交替用予備ディスク修復順序
     */
    public int getRestoration() {
        return this.restoration;
    }

    public void setRestoration(int restoration){
        this.restoration = restoration;
    }

    /** 動的交替実行動作を取得する。
     * @return 動的交替実行動作
     */
    public int getDynamicSparing() {
        return this.dynamic_sparing;
    }
    public void setDynamicSparing(int dynamic_sparing){
        this.dynamic_sparing = dynamic_sparing;
    }

    public int getIntervalTime() {
        return this.interval;
    }
    public void setIntervalTime(int interval){
        this.interval = interval;
    }

    public int getUnitSize() {
        return this.unit_size;
    }
    public void setUnitSize(int unit_size){
        this.unit_size = unit_size;
    }

    public int getSpareMode() {
        return this.sparemode;
    }
    public void setSpareMode(int sparemode){
        this.sparemode = sparemode;
    }

    public int getNoCopybackAllUnit() {
        return this.no_copyback_allunit;
    }
    public void setNoCopybackAllUnit(int no_copyback_allunit){
        this.no_copyback_allunit = no_copyback_allunit;
    }

    /**
     * Only codes 0, 1 and 2 have labels; any other stored mode, for example 5, is shown as the
     * unknown marker rather than rejected.
     */
    private String modeToString() {
        String returnString = null;
        switch (getMode()) {
        case MODE_BACKGROUND:
            returnString = "Background";
            break;
        case MODE_INTERLEAVE_NORMAL:
            returnString = "INTERLEAVE(Normal)";
            break;
        case MODE_INTERLEAVE_PRIORITY:
            returnString = "INTERLEAVE(Priority)";
            break;
        default:
            returnString = "!!!! UNKNOWN !!!!";
            break;
        }
        return returnString;
    }
    /**
     * Restoration is compared against 0x00 and 0x80 only, so a value with other bits set, such as
     * 0x81, gets the unknown label.
     */
    private String restorationToString() {
        String returnString = null;
        switch (getRestoration()) {
        case RESTORATION_AUTO:
            returnString = "Auto";
            break;
        case RESTORATION_NON_AUTO:
            returnString = "Non Auto";
            break;
        default:
            returnString = "!!!! UNKNOWN !!!!";
            break;
        }
        return returnString;
    }
    /**
     * The sparing codes are 0x00, 0x10 and 0x30, that is 0, 16 and 48 as listed in the class
     * header. A value of 0x20 has no label.
     */
    private String sparingToString() {
        String returnString = null;
        switch (getDynamicSparing()) {
        case SPARING_ONLINE_VERIFY:
            returnString = "Online Verify";
            break;
        case SPARING_R_W:
            returnString = "Read/Write & Online Verify";
            break;
        case SPARING_NO_EXECUTE:
            returnString = "No Executing";
            break;
        default:
            returnString = "!!!! UNKNOWN !!!!";
            break;
        }
        return returnString;
    }
    @Override
    public String toString() {
        // Spare mode and the no-copyback setting are not included; only mode, restoration,
        // sparing, interval and unit size are printed.
        String returnString = "[DriveRestration Object]" + "\n" ;
        returnString += "    Mode        : " + modeToString() + "\n";
        returnString += "    Restoration : " + restorationToString() + "\n";
        returnString += "    Dynamic     : " + sparingToString() + "\n";
        returnString += "    Interval    : " + interval + "\n";
        returnString += "    Unit Size   : " + unit_size;
        return returnString;
    }

    /*******************************************************************/
    // Dummy
    /*******************************************************************/
    static DiskDriveRestoration dummy = null;
    static DiskDriveRestoration makeDummy() {
        // The instance is built only on the first call, so later calls return the same object,
        // including any changes made through its setters since.
        if (dummy == null) {
            dummy = new DiskDriveRestoration();
            dummy.mode = MODE_BACKGROUND;
            dummy.restoration = RESTORATION_NON_AUTO;
            dummy.dynamic_sparing = SPARING_ONLINE_VERIFY;
            dummy.interval = 10;
            dummy.unit_size = 32;
            dummy.sparemode = 1;
            dummy.no_copyback_allunit = 1;
        }
        return dummy;
    }

    /**
     * Passing null makes the next makeDummy call build a fresh instance with the default values
     * again.
     */
    static void setDummy(DiskDriveRestoration dummy) {
        DiskDriveRestoration.dummy = dummy;
    }

}
