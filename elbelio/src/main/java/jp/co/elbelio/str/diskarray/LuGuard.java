package jp.co.elbelio.str.diskarray;

/**
 * <p>LU Guard Information</p>
 */
public class LuGuard extends ApiData {

     /** Access Level (disable) */
    public static final int LU_ACCESS_LEVEL_DISABLE                    = 0x00;

     /** Access Level (enable) */
    public static final int LU_ACCESS_LEVEL_ENABLE                     = 0x01;

     /** Access Level Status (normal) */
    public static final int LU_ACCESS_LEVEL_STATUS_NORMAL              = 0x00;

     /** Access Level Status (illegal) */
    public static final int LU_ACCESS_LEVEL_STATUS_ILLEGAL             = 0x01;

     /** Logical Unit (disabled) */
    public static final int LU_VALID_DISABLED                          = 0x00;

     /** Logical Unit (single LU) */
    public static final int LU_VALID_SINGLE_LU                         = 0x01;

     /** Logical Unit (parent LU) */
    public static final int LU_VALID_PARENT_LU                         = 0x02;

     /** Logical Unit (child LU) */
    public static final int LU_VALID_CHILD_LU                          = 0x03;

     /** Logical Unit (Invalid LU) */
    public static final int LU_VALID_INVALID_LU                        = 0x04;

     /** Logical Unit (Virtual Volume) */
    public static final int LU_VALID_VVOL                              = 0x05;

     /** Access Level (normal) */
    public static final int LU_ACCESS_LEVEL_NORMAL                     = 0x00;

     /** Access Level (read only) */
    public static final int LU_ACCESS_LEVEL_READ_ONLY                  = 0x02;

     /** Access Level (protect) */
    public static final int LU_ACCESS_LEVEL_PROTECT                    = 0x04;

     /** Access Level (use inhibit_read_cap 0) */
    public static final int LU_ACCESS_LEVEL_INHIBIT_READCAP0           = 0x08;

     /** Access Level (use inhibit inquiry reject */
    public static final int LU_ACCESS_LEVEL_INHIBIT_INQUIRY_REJECT     = 0x10;

     /** SVOL-Disable Status (off) */
    public static final int LU_SVOL_DISABLE_OFF                        = 0x00;

     /** SVOL-Disable Status (on) */
    public static final int LU_SVOL_DISABLE_ON                         = 0x01;

     /** LU Access Attribute (SVOL) */
    public static final int LU_ACCESS_ATTR_SVOL                        = 0x08;

     /** LU Access Attribute (Read) */
    public static final int LU_ACCESS_ATTR_READ                        = 0x80;

     /** LU Access Attribute (Write) */
    public static final int LU_ACCESS_ATTR_WRITE                       = 0x40;

     /** LU Access Attribute (RDCAP0) */
    public static final int LU_ACCESS_ATTR_RDCAP0                      = 0x10;

     /** LU Access Attribute (INQ_REJ) */
    public static final int LU_ACCESS_ATTR_INQ_REJ                     = 0x20;

     /** LU Retention Term (forever) */
    public static final int LU_RETENTION_FOREVER                       = -1;

     /** LU Retention Term (maximum) */
    public static final int LU_RETENTION_TERM_MAX                      = 21900;

    /**
     * LU属性 未設定/変更不可 ID
     */
    public static final int ID_LU_ATTR_CANNOTGUARD = 0;

    /**
     * LU属性 R/W ID
     */
    public static final int ID_LU_ATTR_READWRITE   = 1;

    /**
     * LU属性 R/O ID
     */
    public static final int ID_LU_ATTR_READONLY    = 2;

    /**
     * LU属性 保護 ID
     */
    public static final int ID_LU_ATTR_PROTECT     = 3;
    /**
     * S-VOLD属性 未設定/変更不可 ID
     */
    public static final int ID_LU_SVOL_NA          = 0;

    /**
     * S-VOLD属性 有効 ID
     */
    public static final int ID_LU_SVOL_ENABLE      = 1;

    /**
     * S-VOLD属性 無効 ID
     */
    public static final int ID_LU_SVOL_DISABLE     = 2;

    /**
     * モード 無し ID
     */
    public static final int ID_LU_MODE_NA          = 0;

    /**
     * Read Capacity 0 ID
     */
    public static final int ID_LU_MODE_RDCAP0      = 1;

    /**
     * Inquiry Ret inhibit ID
     */
    public static final int ID_LU_MODE_INQREJ      = 2;

     /** Access Level Valid */
    private int access_level_valid;

     /** Logical Unit */
    private int lu_valid;

     /** Capacity */
    private int capacity;

     /** Capacity */
    private int capacity_h;

     /** Capacity */
    private int capacity_l;

     /** Access Level Status */
    private int access_level_status;

     /** Access Level */
    private int access_level;

     /** SVOL-Disable Status */
    private int svol_disable;

     /** Access Inhibit Mode */
    private int access_inhibit_mode;

     /** Access Attribute */
    private int access_attr;

     /** Changeable Access Attribute */
    private int changeable_attr;

     /** Retention Term */
    private int retention_term;


    /** <p>
      * LuGuard constructor
      */
    public LuGuard() {
    }

    /** <p>
      * get LUGuard access level valid.
      */
    public boolean isAccessLevelValid(){
        // Only the exact value LU_ACCESS_LEVEL_ENABLE counts; any other value is treated as not
        // valid.
        return ( LU_ACCESS_LEVEL_ENABLE == access_level_valid );
    }

    /** <p>
      * get LUGuard LUN validate status.
      */
    public int getLUValid(){
        return lu_valid;
    }

    /** <p>
      * Is validate  LU.
      * 
      * @return true if the LU is valid.
      */
    public boolean isValidLU() {
        // Any nonzero lu_valid counts as valid, including LU_VALID_INVALID_LU and LU_VALID_VVOL.
        return LU_VALID_DISABLED != lu_valid;
    }

    /** <p>
      * get Capacity.
      */
    public long getCapacity(){
        // A nonzero 32-bit capacity takes precedence; the high/low pair is used only when it is 0.
        // Masking with 0xffffffffL reads each int as unsigned, so capacity -1 gives 4294967295,
        // and capacity_h 1 with capacity_l 0 gives 4294967296.
        long result = 0;
        if (0 != capacity) {
            result = (0xffffffffL & capacity);
        } else {
            result = (0xffffffffL & capacity_h) << 32 | (0xffffffffL & capacity_l);
        }
        return result;
    }

    /** <p>
      * get Capacity.
      * 
      * @return the capacity label, or the N/A label if the LU is not valid.
      */
    public String getCapacityString(ConmanMode cm) {
        // Falls back to the N/A label unless isValidLU() is true.
        String result = DiskArrayUtility.getLabelStr("LDEVGUARD_CAPA_NA");
        if (isValidLU()) {
            result = cm.getUtility().blockToFloatedAutoUnitString(getCapacity());
        }
        return result;
    }

    /** <p>
      * access level.
      * 
      * @return the access level.
      */
    public int getAccessLevel(){
        return access_level;
    }

    /**
     * LU属性IDを返却する
     * @return int
     */
    public int getAccessLevelID(){
        // Levels other than NORMAL, READ_ONLY and PROTECT, such as
        // LU_ACCESS_LEVEL_INHIBIT_READCAP0, stay at ID_LU_ATTR_CANNOTGUARD, the same as an invalid
        // access level.
        int levelID = ID_LU_ATTR_CANNOTGUARD;
        if (isAccessLevelValid()) {
            switch(access_level){
                case LU_ACCESS_LEVEL_NORMAL:
                    levelID = ID_LU_ATTR_READWRITE;
                    break;
                case LU_ACCESS_LEVEL_READ_ONLY:
                    levelID = ID_LU_ATTR_READONLY;
                    break;
                case LU_ACCESS_LEVEL_PROTECT:
                    levelID = ID_LU_ATTR_PROTECT;
                    break;
            }
        }
        return levelID;
    }

    public String getAccessLevelString(){
        // getAccessLevelID() returns only the four IDs handled below, so a label key is always
        // chosen.
        String str = "";
        switch(getAccessLevelID()){
            case ID_LU_ATTR_CANNOTGUARD:
                str = "LDEVGUARD_ATTR_CG";
                break;
            case ID_LU_ATTR_READWRITE:
                str = "LDEVGUARD_ATTR_RW";
                break;
            case ID_LU_ATTR_READONLY:
                str = "LDEVGUARD_ATTR_RO";
                break;
            case ID_LU_ATTR_PROTECT:
                str = "LDEVGUARD_ATTR_PROTECT";
                break;
        }
        return DiskArrayUtility.getLabelStr(str);
    }

    public int getSVOLID(){
        // When the access level is not valid, this reports N/A rather than enabled or disabled.
        int ret = ID_LU_SVOL_NA;
        if (isAccessLevelValid()) {
            if(isSVOLDisableON()){
                ret = ID_LU_SVOL_DISABLE;
            }else{
                ret = ID_LU_SVOL_ENABLE;
            }
        }
        return ret;
    }

    public String getSVOLString(){
        String ret = "";
        switch(getSVOLID()){
            case ID_LU_SVOL_NA:
                ret = "LDEVGUARD_SVOL_NA";
                break;
            case ID_LU_SVOL_ENABLE:
                ret = "LDEVGUARD_SVOL_ENABLE";
                break;
            case ID_LU_SVOL_DISABLE:
                ret = "LDEVGUARD_SVOL_DISABLE";
                break;
        }
        return DiskArrayUtility.getLabelStr(ret);
    }

    /** <p>
      * access_inhibit mode.
      * 
      * @return the mode ID bits.
      */
    public int getModeID(){
        // Bit 0x10 of access_inhibit_mode maps to ID_LU_MODE_RDCAP0 (1) and bit 0x20 to
        // ID_LU_MODE_INQREJ (2). When both are set the result is 3. The result is 0 whenever the
        // access level is not valid.
        int m = 0;
        if (isAccessLevelValid()) {
            if((access_inhibit_mode & 0x10) == 0x10){
                m |= ID_LU_MODE_RDCAP0;
            }
            if((access_inhibit_mode & 0x20) == 0x20){
                m |= ID_LU_MODE_INQREJ;
            }
        }
        return m;
    }

    public String getModeString(){
        String ret = "";
        int mode = getModeID();
        if( mode == ID_LU_MODE_NA){
            return DiskArrayUtility.getLabelStr("LDEVGUARD_MODE_NA");
        }
        // Records that the RDCAP0 label was already added, so a "/" goes between the two labels
        // when both bits are set.
        boolean FormatEnable = true;
        if((mode & ID_LU_MODE_RDCAP0) == ID_LU_MODE_RDCAP0){
            ret += DiskArrayUtility.getLabelStr("LDEVGUARD_MODE_CAP0");
            FormatEnable = false;
        }
        if((mode & ID_LU_MODE_INQREJ) == ID_LU_MODE_INQREJ){
            if(FormatEnable == false){
                ret += "/";
            }
            ret += DiskArrayUtility.getLabelStr("LDEVGUARD_MODE_RI");
        }
        return ret;
    }

    /** <p>
      * SVOLDisable status is On.
      */
    public boolean isSVOLDisableON() {
        return LU_SVOL_DISABLE_ON == svol_disable;
    }

    /** <p>
      * changeable_attribute.
      */
    public int getChangeableAttr() {
        return changeable_attr;
    }

    /** <p>
      * is enable change level.
      */
    public boolean isEnableChangeLevel(int check_level){
        // attributes that the target level sets; the rest must not be fixed
        int int_level = 0;
        // A level outside the three cases leaves int_level 0, so any attribute that is both set
        // and changeable refuses the change.
        switch(check_level){
            case LU_ACCESS_LEVEL_NORMAL:
                if(isSVOLDisableON()){
                    int_level |= LuGuard.LU_ACCESS_ATTR_SVOL;
                }
                break;
            case LU_ACCESS_LEVEL_READ_ONLY:
                int_level = LuGuard.LU_ACCESS_ATTR_SVOL | LuGuard.LU_ACCESS_ATTR_WRITE;
                break;
            case LU_ACCESS_LEVEL_PROTECT:
                int_level = LuGuard.LU_ACCESS_ATTR_SVOL | LuGuard.LU_ACCESS_ATTR_WRITE | LuGuard.LU_ACCESS_ATTR_READ;
                break;
        }

        // The change is allowed only if every set, changeable attribute is one the target level
        // sets. With access_attr and changeable_attr both SVOL|WRITE (0x48), READ_ONLY gives 0x48
        // & ~0x48 = 0, which is allowed. NORMAL with SVOL-disable on gives 0x48 & ~0x08 = 0x40,
        // which is refused.
        int changeableSet = access_attr & changeable_attr;
        int res = changeableSet & (~int_level);
        if( res == 0 ){
            return true;
        }
        return false;
    }

    /** <p>
      * retention term.
      */
    public int getRetentionTerm() {
        return retention_term;
    }

    /** <p>
      * retention term String.
      */
    public String getRetentionTermString() {
        String result = DiskArrayUtility.getLabelStr("LDEVGUARD_RTERM_NA");
        // A term is shown only for a valid, non-NORMAL level. -1 shows the forever label; any
        // other value shows the number followed by the suffix label.
        if (isAccessLevelValid() && LU_ACCESS_LEVEL_NORMAL != access_level) {
            if ( LU_RETENTION_FOREVER == retention_term) {
                result = DiskArrayUtility.getLabelStr("LDEVGUARD_RTERM_FVR");
            } else {
                result = Integer.toString(retention_term) + DiskArrayUtility.getLabelStr("LDEVGUARD_RTERM_SUFFIX");
            }
        }
        return result;
    }

    /** <p>
      * access_inhibit_mode.
      */
    public int getAccessInhibitMode() {
        return access_inhibit_mode;
    }

    /** <p>
      * access_attr.
      */
    public int getAccessAttr() {
        return access_attr;
    }

    /** <p>
      * access_level_status.
      */
    public boolean isAccessLevelStatusError() {
        return LU_ACCESS_LEVEL_STATUS_ILLEGAL == access_level_status;
    }

    /**
     * All fields are ints, so the copy shares no state with this object.
     */
    public LuGuard copy() {
        LuGuard ret = new LuGuard();
        ret.access_level_valid       = access_level_valid;
        ret.lu_valid                 = lu_valid;
        ret.capacity                 = capacity;
        ret.capacity_h               = capacity_h;
        ret.capacity_l               = capacity_l;
        ret.access_level_status      = access_level_status;
        ret.access_level             = access_level;
        ret.svol_disable             = svol_disable;
        ret.access_inhibit_mode      = access_inhibit_mode;
        ret.access_attr              = access_attr;
        ret.changeable_attr          = changeable_attr;
        ret.retention_term           = retention_term;
        return ret;
    }

    /**
     * capacity_h and capacity_l are left at 0, so getCapacity() returns the 32-bit capacity
     * whenever that value is nonzero.
     */
    static
    LuGuard makeDummy(int access_level_valid,
                     int lu_valid,
                     int capacity,
                     int access_level_status,
                     int access_level,
                     int svol_disable,
                     int access_inhibit_mode,
                     int access_attr,
                     int changeable_attr,
                     int retention_term){
        LuGuard ret = new LuGuard();
        ret.access_level_valid       = access_level_valid;
        ret.lu_valid                 = lu_valid;
        ret.capacity                 = capacity;
        ret.access_level_status      = access_level_status;
        ret.access_level             = access_level;
        ret.svol_disable             = svol_disable;
        ret.access_inhibit_mode      = access_inhibit_mode;
        ret.access_attr              = access_attr;
        ret.changeable_attr          = changeable_attr;
        ret.retention_term           = retention_term;
        return ret;
    }

    /** <p>
      * LU属性設定からAccessLevel、S-VOLDisable、RetentionTermのみをダミーでセットする
      */
    public void setDummy(LuAccessLevel aplv) {
        // svol_disable is derived from the access level and not set on its own: level 0 gives OFF,
        // any other level gives ON. Validity, attributes and capacity are left unchanged.
        access_level = aplv.getAccessLevel();
        svol_disable = ( 0x0 == aplv.getAccessLevel() )?LU_SVOL_DISABLE_OFF:LU_SVOL_DISABLE_ON;
        retention_term = aplv.getRetentionTerm();
    }
}
