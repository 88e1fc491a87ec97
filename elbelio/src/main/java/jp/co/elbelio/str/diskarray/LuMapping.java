/*
 * Holds a LUN mapping setting: a host-group scope flag, a control flag, an auto mapping mode and
 * two per-controller LuMappingCtlInfo entries. The ctl array is read and replaced directly through
 * its getters and setters. createLuMappingPortList combines the two flags with one port's info
 * into a LuMappingPortList. A static dummy is built lazily by makeDummy and can be swapped or
 * edited through updateDummy and changeModeDummy, so later makeDummy calls see those changes.
 */
package jp.co.elbelio.str.diskarray;

/**
 * LDEV mapping情報を格納しているクラス
 */
public class LuMapping extends ApiData {

    public static final int MAPPING_ADD                       = 3;

    public static final int MAPPING_CHG_DEL                   = 1;

    public static final int MAPPING_MODE_CHG                  = 0x00;

    /**
     * Mappingモード設定を無効にする定数値
     */
    public static final int MAPPING_MODE_OFF                  = 0x00;

    /**
     * Mappingモード設定を有効にする定数値
     */
    public static final int MAPPING_MODE_ON                   = 0x01;

    /**
     * 指定HostGroupのみ有効を示す定数値
     */
    public static final int HOSTGROUP_ONLY_0                  = 0x00;

    /**
     * すべて有効を示す定数値
     */
    public static final int HOSTGROUP_ALL_VALID               = 0x01;

    /** 指定HostGroupのみ OR すべて有効 */
    private int HostGroupValid;

    /** Host Mode&HOModeOpt Flag */
    private int ctrl_flag;

    /** LUN Auto Mapping Mode */
    private int mapping_mode;

    /** LU Mapping Controler Information */
    private LuMappingCtlInfo[] ctl;

    private static LuMapping dummyLuMapping;

    /**
     * コンストラクタ
     */
    public LuMapping() {
        // Two slots, indexes 0 and 1, each starting with its own LuMappingCtlInfo.
        ctl = new LuMappingCtlInfo[2];
        ctl[0] = new LuMappingCtlInfo();
        ctl[1] = new LuMappingCtlInfo();
    }

    public LuMapping copy(){
        LuMapping copy = new LuMapping();
        copy.HostGroupValid = HostGroupValid;
        copy.ctrl_flag = ctrl_flag;
        copy.mapping_mode = mapping_mode;
        // The new object always has two slots, so this loop needs this object's ctl array to hold
        // no more than two entries; each entry is copied by its own copy method.
        for (int i=0; i<ctl.length; i++){
            copy.ctl[i] = ctl[i].copy();
        }
        return copy;
    }

    /**
     * すべて有効であればtrue、指定HostGroupのみであればfalseを返却する
     *
     * @return HostGroupValidが1の場合はtrue、それ以外の場合はfalseを返却する
     */
    public boolean isAllHostGroupValid() {
        return (HOSTGROUP_ALL_VALID == HostGroupValid);
    }

    /**
     * すべて有効であれば1、指定HostGroupのみであれば0を返却する
     *
     * @return HostGroupValidの値
     */
    public int getHostGroupValid() {
        return HostGroupValid;
    }

    /**
     * ctrl_flagを返却する
     *
     * @return ctrl_flagの値
     */
    public int getCtrlFlag() {
        return ctrl_flag;
    }

    /**
     * ctrl_flagをセットする
     *
     * @param ctrlflag ctrl_flagの値
     */
    public void setCtrlFlag(int ctrlflag) {
        ctrl_flag = ctrlflag;
    }

    /**
     * mapping_modeが1の場合はtrue、それ以外の場合はfalseを返却する
     *
     * @return mapping_modeが1の場合はtrue、それ以外の場合はfalseを返却する
     */
    public boolean isMappingMode() {
        // The literal 1 equals MAPPING_MODE_ON; every other stored value reads as off.
        return (1 == mapping_mode);
    }

    /**
     * mapping_modeの値を返却する
     *
     * @return mapping_modeの値
     */
    public int getMappingMode() {
        return ( mapping_mode );
    }

    /**
     * mapping_modeをセットする
     *
     * @param mappingmode mapping_modeの値
     */
    public void setMappingMode(int mappingmode) {
        mapping_mode = mappingmode;
    }

    /**
     * LuMappingCtlInfo配列を返却する
     *
     * @return ctl
     */
    public LuMappingCtlInfo[] getLuMappingCtlInfos() {
        // Returns the internal array rather than a copy, so writes into it change this object.
        return ctl;
    }

    /**
     * LuMappingCtlInfo配列をセットする
     *
     * @param luMappingCtlInfos LuMappingCtlInfo配列
     */
    public void setLuMappingCtlInfos(LuMappingCtlInfo[] luMappingCtlInfos) {
        ctl = luMappingCtlInfos;
    }

    /**
     * 指定したidxのLuMappingCtlInfoを返却する
     *
     * @param id CTLの番号を示すインデックス
     * @return LuMappingCtlInfoインスタンス
     */
    public LuMappingCtlInfo getLuMappingCtlInfo(int id) {
        return ctl[id];
    }

    /**
     * 指定した位置にLuMappingCtlInfoをセットする
     *
     * @param info LuMappingCtlInfoオブジェクト
     * @param id CTLの番号を示すインデックス
     */
    public void setLuMappingCtlInfo(LuMappingCtlInfo info,int id) {
        ctl[id] = info;
    }

    /**
     * CTL番号から、指定したCTLのLuMappingCtlInfoオブジェクトから
     * 指定したポート番号のLuMappingPortInfoを使用して、LuMappingPortListオブジェクトを生成して返却する
     *
     * @param cn CTLを示すインデックス
     * @param pt ポートのインデックス
     * @return LuMappingPortListオブジェクト
     */
    public LuMappingPortList createLuMappingPortList(int cn,int pt) {
        // For an object built by the constructor, cn must be 0 or 1. The port list receives the
        // host-group flag and mapping mode as they are at call time.
        return new LuMappingPortList(HostGroupValid, mapping_mode, (ctl[cn].getLuMappingPortInfo(pt)));
    }

    /**
     * ダミーオブジェクトを作成して返却する
     *
     * @return ダミーのLuMappingオブジェクト
     */
    public static LuMapping makeDummy() {
        // Built only when null, with scope limited to the specified host group, control flag 0 and
        // mapping mode on; each controller slot is filled by LuMappingCtlInfo.makeDummy.
        if (null == dummyLuMapping) {
            dummyLuMapping = new LuMapping();
            dummyLuMapping.HostGroupValid           = HOSTGROUP_ONLY_0;
            dummyLuMapping.ctrl_flag                = 0;
            dummyLuMapping.mapping_mode             = MAPPING_MODE_ON;

            // CTL 0
            dummyLuMapping.ctl[0] = LuMappingCtlInfo.makeDummy();

            // CTL 1
            dummyLuMapping.ctl[1] = LuMappingCtlInfo.makeDummy();
        }
        return dummyLuMapping;
    }

    public static
    void updateDummy(LuMapping updateInfo) {
        // makeDummy runs first so the field is initialized. The given object then replaces the
        // dummy without copying, so later makeDummy calls return that same object, and passing
        // null makes the next makeDummy rebuild the default.
        makeDummy();
        dummyLuMapping = updateInfo;
    }

    public static
    void changeModeDummy(int mappingMode) {
        // makeDummy is called first so the dummy exists before its mode is overwritten; the value
        // is stored without checking it against the mode constants.
        makeDummy();
        dummyLuMapping.mapping_mode = mappingMode;
    }

}
