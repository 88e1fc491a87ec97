/*
 * Holds one local-replication pair's values as a display bean for the volume list screen. It turns
 * raw codes into screen text by handing its fields, plus the locale inherited from AbstractBean,
 * to static formatters on DTLocalReplication. The constructor fixes every value except the S-VOL
 * switch flag, which starts as none and changes only through setSvolSwitch. The pair-status text
 * methods read that flag, so a caller that needs the switched wording must set it before asking
 * for those strings. The raw getters return fields unchanged, while each ...Str method builds its
 * string on each call.
 */
package jp.co.elbelio.rsd.snm.bean;

import java.util.Locale;

import jp.co.elbelio.rsd.snm.common.AbstractBean;
import jp.co.elbelio.rsd.snm.datatype.DTLocalReplication;

/**
 * ローカルレプリケーション（Volume）画面用Beanクラスです。
 *
 */
public class LocalReplicationBean extends AbstractBean {

    /** クラス名 */
    private final String CLASS_NM = this.getClass().getName();

    /** コピータイプ: ShadowImage */
    public static final int COPYTYPE_SHADOWIMAGE = 0;
    /** コピータイプ: SnapShot */
    public static final int COPYTYPE_SNAPSHOT = 1;

    /**
     * Coupling codes run from 0x00 to 0x05, plus 0xFF. COUPLING_PAIR_IS and COUPLING_PSUS_SP share
     * 0xFF, so a comparison against either one also matches the other.
     */
    public static final int COUPLING_PAIR_UNDEFINE = 0x00;
    public static final int COUPLING_INITCOPY_RESYNC = 0x01;
    public static final int COUPLING_DATA_ACCORD = 0x02;
    public static final int COUPLING_SPLIT = 0x03;
    public static final int COUPLING_FAIL_SUSPEND = 0x04;
    public static final int COUPLING_PAIR_MIXTURE = 0x05;
    public static final int COUPLING_PAIR_IS = 0xFF;
    public static final int COUPLING_PSUS_SP = 0xFF;

    /**
     * The base pair status values run from 0x00 to 0x04. Each of the seven values from 0x13 to
     * 0x73 has a low nibble of 3, equal to PAIR_STATUS_PSUS; for example 0x43 & 0x0F gives 0x03.
     */
    public static final int PAIR_STATUS_SMPL = 0x00;
    public static final int PAIR_STATUS_COPY = 0x01;
    public static final int PAIR_STATUS_PAIR = 0x02;
    public static final int PAIR_STATUS_PSUS = 0x03;
    public static final int PAIR_STATUS_PSUE = 0x04;
    public static final int PAIR_STATUS_PSUS_N = 0x13;
    public static final int PAIR_STATUS_SSWS = 0x23;
    public static final int PAIR_STATUS_SSWS_R = 0x33;
    public static final int PAIR_STATUS_PFUS_SS = 0x43;
    public static final int PAIR_STATUS_PFUS_TCE = 0x53;
    public static final int PAIR_STATUS_PSUS_SP = 0x63;
    public static final int PAIR_STATUS_PAIR_IS = 0x73;
    /**
     * -1 lies outside the 0x00 to 0x73 range used above, so it cannot collide with any defined
     * pair status.
     */
    public static final int PAIR_STATUS_UNKNOWN = -1;

    /** CTG無効 */
    public static final int CTG_ASSIGN_INVALID = 0;
    /** CTG有効 */
    public static final int CTG_ASSIGN_VALID = 1;

    /** CTG名称の最大長 */
    public static final int CTG_NAME_MAX = 31;
    /** ペア名称の最大長 */
    public static final int PAIR_NAME_MAX = 31;
    /** CTG番号の最大数 */
    public static final int CTG_NUMBER_MAX = 256;

    /** S-VOLスイッチなし */
    public static final int COUPLING_SWITCH_STATUS_NONE = 0;
    /** S-VOLスイッチ済み */
    public static final int COUPLING_SWITCH_STATUS_SWITCHED = 1;

    /**
     * Raw values are stored as the constructor receives them, with no range, length or null
     * checks, so CTG_NAME_MAX, PAIR_NAME_MAX and CTG_NUMBER_MAX are not enforced by this class.
     */
    private int copyType;
    private String pairName;
    private int primaryLUN;
    private int secondaryLUN;
    private int primaryStatus;
    private int pairStatus;
    private int syncRate;
    private int progressRate;
    private int ctgValid;
    private int ctgNo;
    private String ctgName;
    private String splitTime;
    private String description;
    /**
     * Not a constructor argument; changing it alters the text that getPairStatusStr and
     * getPairStatusWithSyncRateStr return for the same pairStatus.
     */
    private int svolSwitch;

    /**
     * コンストラクタです。<br />
     * 各項目を定義に従った整数型にて設定します。<br />
     *
     * @param copyType コピータイプ
     * @param pairName ペア名称
     * @param primaryLUN プライマリLUN
     * @param secondaryLUN セカンダリLUN
     * @param primaryStatus プライマリステータス
     * @param pairStatus ペアステータス
     * @param syncRate 同期率
     * @param progressRate 進捗率
     * @param ctgValid CTGの有効／無効
     * @param ctgNo CTG番号
     * @param ctgName CTG名称
     * @param splitTime アクセス日時
     * @param description 詳細文字列
     * @param locale ロケール
     */
    public LocalReplicationBean(int copyType,
                                String pairName,
                                int primaryLUN,
                                int secondaryLUN,
                                int primaryStatus,
                                int pairStatus,
                                int syncRate,
                                int progressRate,
                                int ctgValid,
                                int ctgNo,
                                String ctgName,
                                String splitTime,
                                String description,
                                Locale locale) {
        // Must come first in the constructor; it stores the locale that every locale-aware ...Str
        // method below later reads as this.locale.
        super(locale);
        this.copyType = copyType;
        this.pairName = pairName;
        this.primaryLUN = primaryLUN;
        this.secondaryLUN = secondaryLUN;
        this.primaryStatus = primaryStatus;
        this.pairStatus = pairStatus;
        this.syncRate = syncRate;
        this.progressRate = progressRate;
        this.ctgValid = ctgValid;
        this.ctgNo = ctgNo;
        this.ctgName = ctgName;
        this.splitTime = splitTime;
        this.description = description;
        // Every new bean starts with no S-VOL switch, whatever the other arguments, until
        // setSvolSwitch is called.
        this.svolSwitch = COUPLING_SWITCH_STATUS_NONE;
    }

    /**
     * コピータイプ(定数)を取得します。
     *
     * @return コピータイプ(定数)
     */
    public int getCopyType() {
        return copyType;
    }

    /**
     * ペア名称を取得します。
     *
     * @return ペア名称
     */
    public String getPairName() {
        return pairName;
    }

    /**
     * プライマリLUNを取得します。
     *
     * @return プライマリLUN
     */
    public int getPrimaryLUN() {
        return primaryLUN;
    }

    /**
     * セカンダリLUNを取得します。
     *
     * @return セカンダリLUN
     */
    public int getSecondaryLUN() {
        return secondaryLUN;
    }

    /**
     * プライマリステータスを取得します。
     *
     * @return プライマリステータス
     */
    public int getPrimaryStatus() {
        return primaryStatus;
    }

    /**
     * ペアステータスを取得します。
     *
     * @return ペアステータス
     */
    public int getPairStatus() {
        return pairStatus;
    }

    /**
     * 同期率を取得します。
     *
     * @return 同期率
     */
    public int getSyncRate() {
        return syncRate;
    }

    /**
     * 進捗率を取得します。
     *
     * @return 進捗率
     */
    public int getProgressRate() {
        return progressRate;
    }

    /**
     * CTG有効／無効を取得します。
     *
     * @return CTG有効／無効
     */
    public int getCtgValid() {
        return ctgValid;
    }

    /**
     * CTG番号を取得します。
     *
     * @return CTG番号
     */
    public int getCtgNo() {
        return ctgNo;
    }

    /**
     * CTG名称を取得します。
     *
     * @return CTG名称
     */
    public String getCtgName() {
        return ctgName;
    }

    /**
     * アクセス日時を取得します。
     *
     * @return アクセス日時
     */
    public String getSplitTime() {
        return splitTime;
    }

    /**
     * 詳細文字列を取得します。
     *
     * @return 詳細文字列
     */
    public String getDescription() {
        return description;
    }

    @Override
    public String toString() {
        StringBuffer sb = new StringBuffer();
        // Output starts with the literal CLASS_NAME followed directly by the class name, then the
        // AbstractBean string and comma-separated name=value pairs in field order; null strings
        // print as "null".
        sb.append("CLASS_NAME").append(CLASS_NM);
        sb.append(",").append(super.toString());
        sb.append(",").append("copyType").append("=").append(copyType);
        sb.append(",").append("pairName").append("=").append(pairName);
        sb.append(",").append("primaryLUN").append("=").append(primaryLUN);
        sb.append(",").append("secondaryLUN").append("=").append(secondaryLUN);
        sb.append(",").append("primaryStatus").append("=").append(primaryStatus);
        sb.append(",").append("pairStatus").append("=").append(pairStatus);
        sb.append(",").append("syncRate").append("=").append(syncRate);
        sb.append(",").append("progressRate").append("=").append(progressRate);
        sb.append(",").append("ctgValid").append("=").append(ctgValid);
        sb.append(",").append("ctgNo").append("=").append(ctgNo);
        sb.append(",").append("ctgName").append("=").append(ctgName);
        sb.append(",").append("splitTime").append("=").append(splitTime);
        sb.append(",").append("description").append("=").append(description);
        sb.append(",").append("svolSwitch").append("=").append(svolSwitch);
        return sb.toString();
    }

    /**
     * アクセス日時を文字列にて取得します。
     *
     * @return アクセス日時
     */
    public String getSplitTimeStr() {
        // The split time text is chosen with pairStatus as well, so the same splitTime can render
        // differently for different pair states.
        return DTLocalReplication.getSplitTimeStr(splitTime, pairStatus, this.locale);
    }

    /**
     * 詳細文字列を表示用の文字列にて取得します。
     *
     * @return 詳細文字列
     */
    public String getDescriptionStr() {
        // The description is likewise rendered together with pairStatus, so the shown text is not
        // just the stored description.
        return DTLocalReplication.getDescriptionStr(description, pairStatus, this.locale);
    }

    /**
     * ペアステータスおよび同期率を取得します。
     *
     * @return ペアステータスおよび同期率
     */
    public String getPairStatusWithSyncRateStr() {
        // Combines three fields, and svolSwitch is mutable, so the result can change on the same
        // bean after setSvolSwitch.
        return DTLocalReplication.getPairStatusWithSyncRateStr(pairStatus, syncRate, svolSwitch, this.locale);
    }

    /**
     * コピータイプを文字列にて取得します。
     *
     * @return コピータイプ
     */
    public String getCopyTypeStr() {
        return DTLocalReplication.getCopyTypeStr(copyType, this.locale);
    }

    /**
     * CTGを文字列にて取得します。
     *
     * @return CTG
     */
    public String getCtgStr() {
        // Passes ctgValid along with the number and name, so the text depends on whether the CTG
        // is marked valid, not only on ctgNo and ctgName.
        return DTLocalReplication.getCtgStr(ctgValid, ctgNo, ctgName, this.locale);
    }

    /**
     * CTG番号を文字列にて取得します。
     *
     * @return CTG番号
     */
    public String getCtgNoStr() {
        // ctgValid is passed here too, so ctgNo alone does not decide the shown number text.
        return DTLocalReplication.getCtgNoStr(ctgValid, ctgNo, this.locale);
    }

    /**
     * CTG名称を文字列にて取得します。
     *
     * @return CTG名称
     */
    public String getCtgNameStr() {
        return DTLocalReplication.getCtgNameStr(ctgValid, ctgName, this.locale);
    }

    /**
     * プライマリボリュームを文字列にて取得します。
     *
     * @return プライマリボリューム
     */
    public String getPrimaryLUNStr() {
        // No locale is passed, so LUN text is the same for every locale; getSecondaryLUNStr works
        // the same way.
        return DTLocalReplication.getPrimaryLUNStr(primaryLUN);
    }

    /**
     * セカンダリボリュームを文字列にて取得します。
     *
     * @return セカンダリボリューム
     */
    public String getSecondaryLUNStr() {
        return DTLocalReplication.getSecondaryLUNStr(secondaryLUN);
    }

    /**
     * ペアステータスを文字列にて取得します。
     *
     * @return ペアステータス
     */
    public String getPairStatusStr() {
        // Reads svolSwitch at call time, so set the switch before rendering when the switched
        // wording is needed.
        return DTLocalReplication.getPairStatusStr(pairStatus, svolSwitch, this.locale);
    }

    /**
     * S-VOLスイッチを取得します。
     *
     * @return S-VOLスイッチ
     */
    public int getSvolSwitch() {
        return svolSwitch;
    }

    /**
     * S-VOLスイッチを設定します。
     *
     * @param svolSwitch S-VOLスイッチ
     */
    public void setSvolSwitch(int svolSwitch) {
        // Nothing checks the value against the COUPLING_SWITCH_STATUS constants; any int is stored
        // as given.
        this.svolSwitch = svolSwitch;
    }

}
