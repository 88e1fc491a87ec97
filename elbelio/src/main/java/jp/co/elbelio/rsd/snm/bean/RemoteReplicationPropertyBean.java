package jp.co.elbelio.rsd.snm.bean;

import java.util.Locale;

import jp.co.elbelio.rsd.snm.common.AbstractBean;

/**
 * リモートレプリケーションプロパティ情報を保持するBeanです
 * SnapShotPropertyBeanも参照のこと
 *
 */
public class RemoteReplicationPropertyBean extends AbstractBean{

    /**
     *クラス名
     */
    private final String CLASS_NM = this.getClass().getName();

    /**
     * TrueCopyを表します
     */
    public final static int COPYTYPE_TRUECOPY = 0;

    /**
     * TrueCopy Extended Distanceを表します
     */
     public final static int COPYTYPE_TRUECOPY_EXTENDED = 1;

     /**
      * ペア属性:P-VOLを表します
      */
     public final static int PAIR_ATTR_PVOL = 0;

     /**
      * ペア属性:S-VOLを表します
      */
     public final static int PAIR_ATTR_SVOL = 1;

     /**
      * TrueCopy ペア状態:SMPLを表します
      */
     public final static int TC_PAIR_STATUS_SMPL = 0;

     /**
      * TrueCopy ペア状態:COPYを表します
      */
     public final static int TC_PAIR_STATUS_COPY = 1;

     /**
      * TrueCopy ペア状態:PAIRを表します
      */
     public final static int TC_PAIR_STATUS_PAIR = 2;

     /**
      * TrueCopy ペア状態:PSUSを表します
      */
     public final static int TC_PAIR_STATUS_PSUS = 3;

     /**
      * TrueCopy ペア状態:PSUEを表します
      */
     public final static int TC_PAIR_STATUS_PSUE = 4;

     /**
      * TrueCopy ペア状態:PSUS(N)を表します
      */
     public final static int TC_PAIR_STATUS_PSUS_N = 19;

     /**
      * TrueCopy ペア状態:SSWS(LE)を表します
      */
     public final static int TC_PAIR_STATUS_SSWS = 35;

     /**
      * TrueCopy ペア状態:SSWS(R)を表します
      */
     public final static int TC_PAIR_STATUS_SSWS_R = 51;

     /**
      * TrueCopy ペア状態:PFUS(SS)を表します
      */
     public final static int TC_PAIR_STATUS_PFUS_SS = 67;

     /**
      * TrueCopy ペア状態:PFUS(TCE)を表します
      */
     public final static int TC_PAIR_STATUS_PFUS_TCE = 83;

     /**
      * TrueCopy ペア状態:UNKNOWNを表します
      */
     public final static int TC_PAIR_STATUS_UNKNOWN = -1;

     /**
      * TrueCopy Extended Distance ペア状態:SMPLを表します
      */
     public final static int TCE_PAIR_STATUS_SMPL = 0;

     /**
      * TrueCopy Extended Distance ペア状態:COPYを表します
      */
     public final static int TCE_PAIR_STATUS_COPY = 1;

     /**
      * TrueCopy Extended Distance ペア状態:PAIRを表します
      */
     public final static int TCE_PAIR_STATUS_PAIR = 2;

     /**
      * TrueCopy Extended Distance ペア状態:PSUSを表します
      */
     public final static int TCE_PAIR_STATUS_PSUS = 3;

     /**
      * TrueCopy Extended Distance ペア状態:PSUEを表します
      */
     public final static int TCE_PAIR_STATUS_PSUE = 4;

     /**
      * TrueCopy Extended Distance ペア状態:PSUS(R)を表します
      */
     public final static int TCE_PAIR_STATUS_PSUS_R = 19;

     /**
      * TrueCopy Extended Distance ペア状態:SSWS(LE)を表します
      */
     public final static int TCE_PAIR_STATUS_SSWS = 35;

     /**
      * TrueCopy Extended Distance ペア状態:SSWS(R)を表します
      */
     public final static int TCE_PAIR_STATUS_SSWS_R = 51;

     /**
      * TrueCopy Extended Distance ペア状態:PFUSを表します
      */
     public final static int TCE_PAIR_STATUS_PFUS = 67;

     /**
      * TrueCopy Extended Distance ペア状態:PSUS(N)を表します
      */
     public final static int TCE_PAIR_STATUS_PSUS_N = 83;

     /**
      * CTG設定情報:未登録を表します
      */
     public final static int CTG_ASSIGN_INVALID = 0;

     /**
      * CTG設定情報:登録済みを表します
      */
     public final static int CTG_ASSIGN_VALID = 1;

     /**
      * ConsistencyGroup名最大長を表します
      */
    public final static int CTG_NAME_MAX = 31;

    /**
     * ペア名最大長を表します
     */
    public final static int PAIR_NAME_MAX = 31;

    /**
     * consistency group数最大値を表します
     */
    public final static int CTG_NUMBER_MAX = 256;

    /**
     * リモート装置のシリアルNo.の最大長を表します
     */
    public final static int REMOTE_SERIALNO_LENGTH = 16;

    /**
     * Copy Speed & Error Levelを表します
     */
    public final static int COPY_SPEED_SLOW_L = 0x81;
    /**
     * SLOW takes 0x81 to 0x85, MIDDLE 0x86 to 0x8a and FAST 0x8b to 0x8f, five values each. The
     * three bands are contiguous and do not overlap, so any value from 0x81 to 0x8f falls in
     * exactly one band. For FAST the _H constant is declared before _L, but _L is still the
     * smaller value.
     */
    public final static int COPY_SPEED_SLOW_H = 0x85;
    public final static int COPY_SPEED_MIDDLE_L = 0x86;
    public final static int COPY_SPEED_MIDDLE_H = 0x8a;
    public final static int COPY_SPEED_FAST_H = 0x8f;
    public final static int COPY_SPEED_FAST_L = 0x8b;

    /**
     * Fence Level を表します
     */
    public final static int FENCE_LV_NEVER = 0;
    /**
     * Nothing in this class checks that fenceLevel holds one of these two values; it is stored as
     * passed.
     */
    public final static int FENCE_LV_DATA = 1;

    /**
     * TrueCopy Extended Distance ペアエントリ情報フラグを 表します
     */
     public final static int TCE_PAIR_VALID_SYNC_RATE = 0x00000001;
     /**
      * Each flag is a single bit (1, 2, 4, 8), so several can be combined with | and tested with
      * &. A further flag would need the next free bit, 0x10, to stay distinguishable.
      */
     public final static int TCE_PAIR_VALID_DIFF_RATE = 0x00000002;
     public final static int TCE_PAIR_VALID_DIFF_CAPACITY = 0x00000004;
     public final static int TCE_PAIR_VALID_SYNC_TIME = 0x00000008;

    /**
     * TrueCopy Extended Distance ペア状態配信フラグを表す定数です
     */
    public final static int TCE_PAIR_STATUS_DIST_INVALID = 0;
    /**
     * Unlike the entry flags above, these are consecutive codes 0 to 7, not bits. Compare them
     * with ==, because masking mixes them up: for example, DELT (5) & CPYW (1) is non-zero.
     */
    public final static int TCE_PAIR_STATUS_DIST_CPYW = 1;
    public final static int TCE_PAIR_STATUS_DIST_SSPD = 2;
    public final static int TCE_PAIR_STATUS_DIST_RPGE = 3;
    public final static int TCE_PAIR_STATUS_DIST_QSPD = 4;
    public final static int TCE_PAIR_STATUS_DIST_DELT = 5;
    public final static int TCE_PAIR_STATUS_DIST_SSWS = 6;
    public final static int TCE_PAIR_STATUS_DIST_PFUS = 7;

     /**
      * 複写種別
      */
     private int copyType;

     /**
      * ペア名
      */
     private String pairName;

     /**
      * ローカルLUN
      */
     private int localLUN;

     /**
      * ペア属性
      */
     private int pairAttr;

     /**
      * 装置容量
      */
     private String capacity;

     /**
      * リモートLUN
      */
     private int remoteLUN;

     /**
      * リモート装置
      */
     private String remoteSerial;

     /**
      * TrueCopyペア状態
      */
     private int pairStatus;

     /**
      * TrueCopy Extended Distanceペア状態詳細
      */
     private int pairStatusDetail;

     /**
      * TrueCopy Extended Distanceペア状態配信フラグ
      */
     private int pairStatusDistFlag;

     /**
      * 同期率 / Sync Rate (%)
      */
     private int syncRate;

     /**
      * 割当情報
      */
     private int ctgValid;

     /**
      * ConsistencyGroupNo
      */
     private int ctgNo;

     /**
      * ConsistencyName
      */
     private String ctgName;

     /**
      * Copy Speed&ErrorLevel
      */
     private int copySpeed;

     /**
      * Fence Level
      */
     private int fenceLevel;

     /**
      * ローカルPool番号
      */
     private int localPoolNo;

     /**
      * Pool使用率(%)
      */
     private int poolUsedrate;

     /**
      * 差分容量
      */
    private String differenceCapacity;

    /**
     * 差分率
     */
    private int differenceRate;

    /**
     * 最終同期時間
     */
    private String syncTime;

    /**
     * 最終同期シーケンス番号
     */
    private int syncSequenceNo;

    /**
     * P-VOL再同期回数
     */
    private int pvolResyncCount;

    /**
     * S-VOL再同期回数
     */
    private int svolResyncCount;

    /**
     * Journal搬送間隔
     */
    private int cycleTime;

    /**
     * Journal情報遷移経過フラグ
     */
    private int diffInfoValid;

    /**
     * コンストラクタ.
     * @param copyType ：複写種別
     * @param pairName ：ペア名称
     * @param localLUN ：ローカルLUN
     * @param pairAttr ：ペア属性
     * @param capacity ：装置容量
     * @param remoteLUN ：リモートLUN
     * @param remoteSerial ：リモート装置
     * @param pairStatus ：ペア状態
     * @param pairStatusDetail ：詳細ペア状態
     * @param pairStatusDistFlag ：詳細ペア状態配信フラグ
     * @param syncRate ：同期率(%)
     * @param ctgValid ：割当情報
     * @param ctgNo ：ConsistencyGroupNo
     * @param ctgName ：ConsistencyGroupName
     * @param copySpeed ：Copy Speed&ErrorLevel
     * @param fenceLevel ：Fence Level
     * @param localPoolNo ：ローカルPool番号
     * @param poolUsedrate ：Pool使用率(%)
     * @param differenceCapacity ：差分容量
     * @param differenceRate ：差分率
     * @param syncTime ：最終同期時間
     * @param syncSequenceNo ：最終同期シーケンス番号
     * @param pvolResyncCount ：P-VOL再同期回数
     * @param svolResyncCount ：S-VOL再同期回数
     * @param cycleTime ：Journal搬送間隔
     * @param diffInfoValid ：Journal情報遷移経過フラグ
     * @param locale ：ロケール
     */
    public RemoteReplicationPropertyBean (
            int copyType,
            String pairName,
            int localLUN,
            int pairAttr,
            String capacity,
            int remoteLUN,
            String remoteSerial,
            int pairStatus,
            int pairStatusDetail,
            int pairStatusDistFlag,
            int syncRate,
            int ctgValid,
            int ctgNo,
            String ctgName,
            int copySpeed,
            int fenceLevel,
            int localPoolNo,
            int poolUsedrate,
            String differenceCapacity,
            int differenceRate,
            String syncTime,
            int syncSequenceNo,
            int pvolResyncCount,
            int svolResyncCount,
            int cycleTime,
            int diffInfoValid,
            Locale locale
    ) {
        // Only the locale goes to AbstractBean. Every other argument is stored exactly as given.
        // No value is checked against the constants or maximum lengths above, and String arguments
        // may be null.
        super(locale);

        this.copyType = copyType;
        this.pairName = pairName;
        this.localLUN = localLUN;
        this.pairAttr = pairAttr;
        // capacity, differenceCapacity and syncTime are kept as text and never parsed here.
        this.capacity = capacity;
        this.remoteLUN = remoteLUN;
        this.remoteSerial = remoteSerial;
        // The same number means a different state depending on copyType. 19 is PSUS(N) for
        // TrueCopy but PSUS(R) for TrueCopy Extended Distance, and 83 is PFUS(TCE) for one and
        // PSUS(N) for the other. Read pairStatus against the TC_ or TCE_ constants according to
        // copyType. Only the TrueCopy set defines -1 as UNKNOWN. The codes 19, 35, 51, 67 and 83
        // are 0x13, 0x23, 0x33, 0x43 and 0x53. All of them share their low four bits with PSUS
        // (3), so only a comparison of the whole value tells them apart.
        this.pairStatus = pairStatus;
        this.pairStatusDetail = pairStatusDetail;
        this.pairStatusDistFlag = pairStatusDistFlag;
        this.syncRate = syncRate;
        // ctgValid is an int here and is compared with CTG_ASSIGN_INVALID (0) and CTG_ASSIGN_VALID
        // (1). ReplicationBaseInfoBean keeps a field of the same name as a boolean.
        this.ctgValid = ctgValid;
        this.ctgNo = ctgNo;
        this.ctgName = ctgName;

        this.copySpeed = copySpeed;
        this.fenceLevel = fenceLevel;
        this.localPoolNo = localPoolNo;
        this.poolUsedrate = poolUsedrate;
        this.differenceCapacity = differenceCapacity;
        this.differenceRate = differenceRate;
        this.syncTime = syncTime;
        this.syncSequenceNo = syncSequenceNo;
        this.pvolResyncCount = pvolResyncCount;
        this.svolResyncCount = svolResyncCount;
        this.cycleTime = cycleTime;
        this.diffInfoValid = diffInfoValid;
    }

    /**
     * 複写種別を取得します
     * @return copyTypeを戻します
     */
    public int getCopyType() {
        // Decides whether getPairStatus() is read against the TC_ or the TCE_ status constants.
        return copyType;
    }

    /**
     * ペア名を取得します
     * @return pairNameを戻します
     */
    public String getPairName() {
        return pairName;
    }

    /**
     * ローカルLUNを取得します
     * @return localLUNを戻します
     */
    public int getLocalLUN() {
        return localLUN;
    }

    /**
     * ペア属性を取得します
     * @return pairAttrを戻します
     */
    public int getPairAttr() {
        return pairAttr;
    }

    /**
     * 装置容量を取得します
     * @return capacityを戻します
     */
    public String getCapacity() {
        return capacity;
    }

    /**
     * リモートLUNを取得します
     * @return remoteLUNを戻します
     */
    public int getRemoteLUN() {
        return remoteLUN;
    }

    /**
     * リモート装置を取得します
     * @return remoteSerialを戻します
     */
    public String getRemoteSerial() {
        return remoteSerial;
    }

    /**
     * TrueCopyペア状態を取得します
     * @return pairStatusを戻します
     */
    public int getPairStatus() {
        return pairStatus;
    }

    /**
     * TrueCopy Extended Distanceペア状態詳細を取得します
     * @return pairStatusDetailを戻します
     */
    public int getPairStatusDetail() {
        return pairStatusDetail;
    }

    /**
     * TrueCopy Extended Distanceペア状態配信フラグを取得します
     * @return pairStatusDistFlagを戻します
     */
    public int getPairStatusDistFlag() {
        return pairStatusDistFlag;
    }

    /**
     * 同期率を取得します
     * @return syncRateを戻します
     */
    public int getSyncRate() {
        return syncRate;
    }

    /**
     * 割当情報を取得します
     * @return ctgValidを戻します
     */
    public int getCtgValid() {
        return ctgValid;
    }

    /**
     * ConsistencyGroupNoを取得します
     * @return ctgNoを戻します
     */
    public int getCtgNo() {
        return ctgNo;
    }

    /**
     * ConsistencyGroupNameを取得します
     * @return ctgNameを戻します
     */
    public String getCtgName(){
        return ctgName;
    }

    /**
     * Copy Speed&ErrorLevelを取得します
     * @return copySpeedを戻します
     */
    public int getCopySpeed() {
        return copySpeed;
    }

    /**
     * Fence Levelを取得します
     * @return fenceLevelを戻します
     */
    public int getFenceLevel() {
        return fenceLevel;
    }

    /**
     * ローカルPool番号を取得します
     * @return localPoolNoを戻します
     */
    public int getLocalPoolNo() {
        return localPoolNo;
    }

    /**
     * Pool使用率を取得します
     * @return poolUsedrateを戻します
     */
    public int getPoolUsedrate() {
        return poolUsedrate;
    }

    /**
     * 差分容量を取得します
     * @return differenceCapacityを戻します
     */
    public String getDifferenceCapacity() {
        return differenceCapacity;
    }

    /**
     * 差分率を取得します
     * @return differenceRateを戻します
     */
    public int getDifferenceRate() {
        return differenceRate;
    }

    /**
     * 最終同期時間を取得します
     * @return syncTimeを戻します
     */
    public String getSyncTime() {
        return syncTime;
    }

    /**
     * 最終同期シーケンス番号を取得します
     * @return syncSequenceNoを戻します
     */
    public int getSyncSequenceNo() {
        return syncSequenceNo;
    }

    /**
     * P-VOL再同期回数を取得します
     * @return pvolResyncCountを戻します
     */
    public int getPvolResyncCount() {
        return pvolResyncCount;
    }

    /**
     * S-VOL再同期回数を取得します
     * @return svolResyncCountを戻します
     */
    public int getSvolResyncCount() {
        return svolResyncCount;
    }

    /**
     * Journal搬送間隔を取得します
     * @return cycleTimeを戻します
     */
    public int getCycleTime() {
        return cycleTime;
    }

    /**
     * Journal情報遷移経過フラグを取得します
     * @return diffInfoValidを戻します
     */
    public int getDiffInfoValid() {
        return diffInfoValid;
    }

    /**
     * RemoteReplicationPropertyBeanクラスのtoStringメソッドです
     * @return メンバー変数リストの文字列
     */
    public String toString(){
        StringBuffer buf = new StringBuffer();
        // CLASS_NM comes from getClass(), so a subclass prints its own name. No '=' is written
        // after this label, so the text begins
        // "CLASS_NAMEjp.co.hitachi.rsd.snm.bean.RemoteReplicationPropertyBean," followed by the
        // superclass text.
        buf.append("CLASS_NAME").append(CLASS_NM);
        buf.append(",").append(super.toString());
        // Entries follow the constructor's parameter order as name=value pairs separated by
        // commas. A null String field is written as the text null.
        buf.append(",").append("copyType").append("=").append(copyType);
        buf.append(",").append("pairName").append("=").append(pairName);
        buf.append(",").append("localLUN").append("=").append(localLUN);
        buf.append(",").append("pairAttr").append("=").append(pairAttr);
        buf.append(",").append("capacity").append("=").append(capacity);
        buf.append(",").append("remoteLUN").append("=").append(remoteLUN);
        buf.append(",").append("remoteSerial").append("=").append(remoteSerial);
        buf.append(",").append("pairStatus").append("=").append(pairStatus);
        buf.append(",").append("pairStatusDetail").append("=").append(pairStatusDetail);
        buf.append(",").append("pairStatusDistFlag").append("=").append(pairStatusDistFlag);
        buf.append(",").append("syncRate").append("=").append(syncRate);
        buf.append(",").append("ctgValid").append("=").append(ctgValid);
        buf.append(",").append("ctgNo").append("=").append(ctgNo);
        buf.append(",").append("ctgName").append("=").append(ctgName);
        buf.append(",").append("copySpeed").append("=").append(copySpeed);
        buf.append(",").append("fenceLevel").append("=").append(fenceLevel);
        buf.append(",").append("localPoolNo").append("=").append(localPoolNo);
        buf.append(",").append("poolUsedrate").append("=").append(poolUsedrate);
        buf.append(",").append("differenceCapacity").append("=").append(differenceCapacity);
        buf.append(",").append("differenceRate").append("=").append(differenceRate);
        buf.append(",").append("syncTime").append("=").append(syncTime);
        buf.append(",").append("syncSequenceNo").append("=").append(syncSequenceNo);
        buf.append(",").append("pvolResyncCount").append("=").append(pvolResyncCount);
        buf.append(",").append("svolResyncCount").append("=").append(svolResyncCount);
        buf.append(",").append("cycleTime").append("=").append(cycleTime);
        buf.append(",").append("diffInfoValid").append("=").append(diffInfoValid);

        return buf.toString();
    }
}
