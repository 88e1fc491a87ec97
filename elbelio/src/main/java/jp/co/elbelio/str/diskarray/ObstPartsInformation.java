package jp.co.elbelio.str.diskarray;

/**
 * <p>
 * 重度障害情報
 * </p>
 */
public class ObstPartsInformation extends ApiData {
    /** 登録コード */
    private String registration_code = "";

    /** 重度障害登録時間 */
    private DateTime cto_time = new DateTime();

    /** 重度障害CTU */
    private int ctu_num;

    /** 重度障害登録カウント */
    private int obst_report_parts_cnt;

    /**
     * Fixed at OBST_PARTS_MAX_COUNT entries. The number of reported parts is held separately in
     * obst_report_parts_cnt.
     */
    private ObstPartsInfo[] parts = new ObstPartsInfo[OBST_PARTS_MAX_COUNT];

    private static final long serialVersionUID = 1L;

    /** 登録コードの最大長 */
    public static final int REGISTRATION_CODE_MAX_LEN = 8;

    /** 重度障害部品登録最大数 */
    public static final int OBST_PARTS_MAX_COUNT = 1194;

    /**
     * コンストラクタ. <br>
     * 
     */
    public ObstPartsInformation() {
        for (int i = 0; i < OBST_PARTS_MAX_COUNT; i++) {
            parts[i] = new ObstPartsInfo();
        }

    }

    /**
     * @return cto_time を戻します
     */
    public DateTime getCto_time() {
        return cto_time;
    }

    /**
     * @return obst_report_parts_cnt を戻します
     */
    public int getObst_report_parts_cnt() {
        return obst_report_parts_cnt;
    }

    /**
     * @return parts を戻します
     */
    public ObstPartsInfo[] getParts() {
        // Returns the internal array itself, so changes by the caller alter this object.
        return parts;
    }

    public String getRegistration_code() {
        return registration_code;
    }

    /**
     * @return ctu_num を戻します
     */
    public int getCTUNum() {
        return ctu_num;
    }

}
