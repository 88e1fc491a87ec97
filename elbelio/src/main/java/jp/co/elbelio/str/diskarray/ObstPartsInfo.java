/*
 * Describes one severely failed part: a part code, per-category failure counts, a valid flag word,
 * and failure and order code strings. Nothing in this class assigns the counts, the part code or
 * valid_index after construction except copy, so a fresh instance holds zeros and empty strings.
 * The static constants give part codes and single-bit flags named after each counter. copy
 * duplicates every instance field into a new object.
 */
package jp.co.elbelio.str.diskarray;

/**
 * <p>
 * 概要: 重度障害部品情報
 * </p>
 */
public class ObstPartsInfo extends ApiData {
    /** 有効フラグ情報 */
    private int valid_index = 0;

    // 重度障害個数関連
    private int ctl_num;
    private int unit_num;
    private int battery_num;
    private int fan_num;
    private int ps_num;
    private int hdu_num;
    private int enc_num;
    private int ups_num;
    private int connector_num;
    private int port_num;
    private int cache_num;
    private int if_borad_num;
    private int add_battery_num;
    private int repair_insert_cnt;

    // 部品交換情報
    private String failure_code = "";
    /** 部品注文コード */
    private String parts_order_code = "";

    // 重度障害部品
    public static final int OBST_PARTS_NOTHING = 0; // RCM、IF_BOARD、ADデジタル入力、保守用ＰＣ

    /**
     * Part codes run 0 to 11, then jump to 33 and 34. They don't follow the bit positions of the
     * *_VALID flags: CTL is 1 while CTL_VALID is bit 0, and DRIVE (5) has no flag of that name.
     */
    public static final int OBST_PARTS_CTL = 1; // CTL

    public static final int OBST_PARTS_BATTERY = 2; // BATTERY OR CACHE

    public static final int OBST_PARTS_FAN = 3; // FAN

    public static final int OBST_PARTS_PS = 4; // POWER

    public static final int OBST_PARTS_DRIVE = 5; // 駆動系

    public static final int OBST_PARTS_ENC = 6; // 3Uプラットフォームではenc

    public static final int OBST_PARTS_UPS = 7;

    public static final int OBST_PARTS_CONNECTOR = 8;

    public static final int OBST_PARTS_CACHE = 9;

    public static final int OBST_PARTS_IF_BOARD = 10;

    public static final int OBST_PARTS_ADD_BATTERY = 11;

    public static final int OBST_PARTS_REPAIR_INSERTION = 33;
    
    public static final int OBST_PARTS_UNIT_EXCHANGE = 34;
    
    // 重度障害有効情報
    public static final int OBST_PARTS_CTL_VALID = 0x00000001;

    /**
     * With OBST_PARTS_CTL_VALID above, these form fourteen distinct bits from 0x0001 to 0x2000.
     * They are named after the count fields in their declaration order, so several can be OR-ed
     * into one int such as valid_index.
     */
    public static final int OBST_PARTS_UNIT_VALID = 0x00000002;

    public static final int OBST_PARTS_BATTERY_VALID = 0x00000004;

    public static final int OBST_PARTS_FAN_VALID = 0x00000008;

    public static final int OBST_PARTS_PS_VALID = 0x00000010;

    public static final int OBST_PARTS_HDU_VALID = 0x00000020;

    public static final int OBST_PARTS_ENC_VALID = 0x00000040;

    public static final int OBST_PARTS_UPS_VALID = 0x00000080;

    public static final int OBST_PARTS_CONNECTOR_VALID = 0x00000100;

    public static final int OBST_PARTS_PORT_VALID = 0x00000200;

    public static final int OBST_PARTS_CACHE_VALID = 0x00000400;

    public static final int OBST_PARTS_IF_BOARD_VALID = 0x00000800;

    public static final int OBST_PARTS_ADD_BATTERY_VALID = 0x00001000;

    public static final int OBST_PARTS_REPAIR_INSERTION_VALID = 0x00002000;

    /** 故障コードの最大長 */
    public static final int FAILURE_CODE_MAX_LEN = 8;

    /** 部品注文コードの最大長 */
    public static final int PARTS_ORDER_CODE_MAX_LEN = 8;

    /**
     * @return battery_num を戻します
     */
    public int getBattery_num() {
        return battery_num;
    }

    /**
     * @return cache_num を戻します
     */
    public int getCache_num() {
        return cache_num;
    }

    /**
     * @return connector_num を戻します
     */
    public int getConnector_num() {
        return connector_num;
    }

    /**
     * @return ctl_num を戻します
     */
    public int getCtl_num() {
        return ctl_num;
    }

    /**
     * @return enc_num を戻します
     */
    public int getEnc_num() {
        return enc_num;
    }

    /**
     * @return failure_code を戻します
     */
    public String getFailure_code() {
        // Initialised to the empty string rather than null, and no setter here replaces it.
        return failure_code;
    }

    /**
     * @return fan_num を戻します
     */
    public int getFan_num() {
        return fan_num;
    }

    /**
     * @return hdu_num を戻します
     */
    public int getHdu_num() {
        return hdu_num;
    }

    /**
     * @return if_borad_num を戻します
     */
    public int getIf_borad_num() {
        return if_borad_num;
    }

    /**
     * @return obstparts_code を戻します
     */
    public int getObstparts_code() {
        // Reads obstparts_code, which is declared further down. With its initial 0 it equals
        // OBST_PARTS_NOTHING.
        return obstparts_code;
    }

    /**
     * @return parts_order_code を戻します
     */
    public String getParts_order_code() {
        return parts_order_code;
    }

    /**
     * @return port_num を戻します
     */
    public int getPort_num() {
        return port_num;
    }

    /**
     * @return ps_num を戻します
     */
    public int getPs_num() {
        return ps_num;
    }

    /**
     * @return unit_num を戻します
     */
    public int getUnit_num() {
        return unit_num;
    }

    /**
     * @return ups_num を戻します
     */
    public int getUps_num() {
        return ups_num;
    }

    /**
     * @return valid_index を戻します
     */
    public int getValid_index() {
        return valid_index;
    }

    /**
     * @return add_battery_num を戻します
     */
    public int getAdd_battery_num() {
        return add_battery_num;
    }

    /**
     * @return repair_insert_cnt を戻します
     */
    public int getRepair_insert_cnt() {
        return repair_insert_cnt;
    }

    /**
     * The default 0 matches OBST_PARTS_NOTHING, so an instance never filled in reads as that code.
     */
    private int obstparts_code = 0;

    /**
     * Fixed version number for Java serialization, used if ApiData makes the class serializable.
     * Changing it stops previously serialized instances from being read back.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Copies all 18 instance fields, the two strings by reference since strings are immutable. A
     * field added to the class must also be added here, or copies will hold its default instead.
     */
    public ObstPartsInfo copy() {
        ObstPartsInfo opi = new ObstPartsInfo();

        opi.obstparts_code = this.obstparts_code;
        opi.valid_index = this.valid_index;
        opi.ctl_num = this.ctl_num;
        opi.unit_num = this.unit_num;
        opi.battery_num = this.battery_num;
        opi.fan_num = this.fan_num;
        opi.ps_num = this.ps_num;
        opi.hdu_num = this.hdu_num;
        opi.enc_num = this.enc_num;
        opi.ups_num = this.ups_num;
        opi.connector_num = this.connector_num;
        opi.port_num = this.port_num;
        opi.cache_num = this.cache_num;
        opi.if_borad_num = this.if_borad_num;
        opi.add_battery_num = this.add_battery_num;
        opi.repair_insert_cnt = this.repair_insert_cnt;
        opi.failure_code = this.failure_code;
        opi.parts_order_code = this.parts_order_code;

        return opi;
    }

}
