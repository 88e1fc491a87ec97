package jp.co.elbelio.rsd.snm.datatype;

import java.util.Locale;

import jp.co.elbelio.rsd.snm.common.SNMMessageUtil;
import jp.co.elbelio.rsd.snm.common.SNMUrlResolver;
import jp.co.elbelio.str.diskarray.StringTools;

/**
 * ローカルレプリケーションに関する表示データのデータ型クラスです。
 *
 */
public class DTLocalReplication {
    /** ペア状態の表示文字列情報：Simplex */
    public static String PAIR_STATUS_STR_SMPL  = "Replication.Status.Simplex";
    /** ペア状態の表示文字列情報：Sync */
    public static String PAIR_STATUS_STR_SYNC  = "Replication.Status.Sync";
    /** ペア状態の表示文字列情報：Reverse Sync */
    public static String PAIR_STATUS_STR_RSYNC = "Replication.Status.ReverseSync";
    /** ペア状態の表示文字列情報：Paired */
    public static String PAIR_STATUS_STR_PAIR  = "Replication.Status.Paired";
    /** ペア状態の表示文字列情報：Split */
    public static String PAIR_STATUS_STR_SPLIT = "Replication.Status.Split";
    /** ペア状態の表示文字列情報：Threshold Over */
    public static String PAIR_STATUS_STR_THRESHOLD = "Replication.Status.ThresholdOver";
    /** ペア状態の表示文字列情報：Failure */
    public static String PAIR_STATUS_STR_FAILURE    = "Replication.Status.Failure";
    /** ペア状態の表示文字列情報：Inconsistent */
    public static String PAIR_STATUS_STR_INCONSISTENT = "Replication.Status.Inconsistent";
    /** ペア状態の表示文字列情報：Pool Full */
    public static String PAIR_STATUS_STR_POOLFULL = "Replication.Status.PoolFull";
    /** ペア状態の表示文字列情報：Busy */
    public static String PAIR_STATUS_STR_BUSY = "Replication.Status.Busy";
    /** ペア状態の表示文字列情報：Takeover */
    public static String PAIR_STATUS_STR_TAKEOVER = "Replication.Status.Takeover";
    /** ペア状態の表示文字列情報：Unknown */
    public static String PAIR_STATUS_STR_UNKNOWN  = "Replication.Status.Unknown";
    
    /** ペア状態の表示文字列情報：サブ状態 SVOLSW */
    public static String PAIR_STATUS_STR_SUB_SVOLSW =  "Replication.SubStatus.SvolSw";
    
    
    /** コピータイプの表示文字列情報:Shadow Image */
    public static String COPY_TYPE_SHDOWIMAGE = "Replication.CopyType.ShadowImage";
    /** コピータイプの表示文字列情報:Snapshot */
    public static String COPY_TYPE_SNAPOSHOT  = "Replication.CopyType.Snapshot";
    
    /** コピースピードの表示文字列情報:High */
    public static String COPY_SPEED_HIGH = "Replication.CopySpeed.High";
    /** コピースピードの表示文字列情報:Mid */
    public static String COPY_SPEED_MID  = "Replication.CopySpeed.Mid";
    /** コピースピードの表示文字列情報:Low */
    public static String COPY_SPEED_LOW  = "Replication.CopySpeed.Low";
    
    /** 値が無の表示文字列情報：CTG */
    public static String CTG_EMPTY = "Replication.CTG.Empty";
    
    /** ペア状態の定数値：Reverse Sync */
    public static final int PAIR_STATUS_RCPY = 145;
    
    /**
     * <p>
     * ペア状態番号に対応する表示文字列に同期率を付けて返します。
     * </p>
     * @param    status ペア状態番号
     * @param    syncRate 同期率
     * @param    subStatus ペアのサブ状態
     * @param    locale Locale
     * @return  string 表示文字列
     */
    public static String getPairStatusWithSyncRateStr(
            int status, int syncRate, int subStatus, Locale locale) {
        
        String statusStr = getPairStatusStr(status, subStatus, locale);
        // For example, a sync rate of 75 gives the status label followed by "(75%)". An unmapped
        // status gives an empty label, leaving just "(75%)".
        return statusStr + "(" + Integer.toString(syncRate) + "%)";
    }
    
    /**
     * <p>
     * グラフィック表示用 <BR>
     * コピータイプに対応する表示文字列を返します。
     * </p>
     * @param    copyType コピータイプ
     * @param    locale Locale
     * @return  string 表示文字列
     */
    public static String getCopyTypeStr(int copyType, Locale locale) {
        
        String result = "";
        
        // 0 is ShadowImage and 1 is Snapshot. Any other type returns an empty string, not a label.
        if (copyType == 0) {
            result = SNMMessageUtil.getLabel(COPY_TYPE_SHDOWIMAGE, locale);
        } else if (copyType == 1) {
            result = SNMMessageUtil.getLabel(COPY_TYPE_SNAPOSHOT, locale);
        }
        
        return result;
    }
    
    /**
     * <p>
     * グラフィック表示用 <BR>
     * CTG No および名称を有の場合のみ表示(:) 無の場合は値が無の表示文字列を返します。
     * </p>
     * @param    status ペア状態
     * @param    ctgNo CTG No
     * @param    ctgName CTG名称
     * @param    locale Locale
     * @return  string 表示文字列
     */
    public static String getCtgStr(int status, int ctgNo, String ctgName, Locale locale) {
        
        // The colon is always inserted. A status other than 0 or 1 produces ":" alone, and status
        // 0 puts the two empty-value labels around it.
        StringBuffer sb = new StringBuffer();
        sb.append(getCtgNoStr(status, ctgNo, locale));
        sb.append(":");
        sb.append(getCtgNameStr(status, ctgName, locale));
        return sb.toString();
    }
    
    /**
     * <p>
     * グラフィック表示用 <BR>
     * CTG Noを表示、フォーマット(3桁)で返します。
     * </p>
     * @param    status ペア状態
     * @param    ctgNo CTG No
     * @param    locale Locale
     * @return  string 表示文字列
     */
    public static String getCtgNoStr(int status, int ctgNo, Locale locale) {
        String result = "";
        // Here status is the CTG presence flag: 1 means present and 0 means absent. Any other
        // value returns an empty string.
        if (status == 1) {
            ////////////////////////////////////////////////////////////////////////////
            // 有の場合のみ、CTG Noをフォーマット(3桁)に変換
            ////////////////////////////////////////////////////////////////////////////
            result = StringTools.toNumberString(ctgNo, 3);
            
        } else if (status == 0) {
            ////////////////////////////////////////////////////////////////////////////
            // 無の場合、"値が無"の文字列を返す
            ////////////////////////////////////////////////////////////////////////////
            result = SNMMessageUtil.getLabel("Replication.CTGNo.Empty", locale);
        }
        
        return result;
    }
    
    /**
     * <p>
     * グラフィック表示用 <BR>
     * CTG名称を整形して返します。
     * </p>
     * @param    status ペア状態
     * @param    ctgName CTG名称
     * @param    locale Locale
     * @return  string 表示文字列
     */
    public static String getCtgNameStr(int status, String ctgName, Locale locale) {
        String result = "";
        // With status 1 the name is returned as given, so null or empty names pass through
        // unchanged.
        if (status == 1) {
            ////////////////////////////////////////////////////////////////////////////
            // 有の場合のみ、CTG名称をそのまま表示
            ////////////////////////////////////////////////////////////////////////////
            result = ctgName;
            
        } else if (status == 0) {
            ////////////////////////////////////////////////////////////////////////////
            // 無の場合、"値が無"の文字列を返す
            ////////////////////////////////////////////////////////////////////////////
            result = SNMMessageUtil.getLabel("Replication.CTGName.Empty", locale);
        }
        return result;
    }
    
    /**
     * <p>
     * テーブル表示用 <BR>
     * プライマリＬＵＮを表示、フォーマット(4桁)で返します。
     * </p>
     * @param    primaryLUNNo プライマリＬＵＮ
     * @return  string プライマリＬＵＮ表示文字列
     */
    public static String getPrimaryLUNStr(int primaryLUNNo) {
        ////////////////////////////////////////////////////////////////////////////
        // フォーマット(4桁)に変換
        ////////////////////////////////////////////////////////////////////////////
        return StringTools.toNumberString(primaryLUNNo, 4);
    }
    
    /**
     * <p>
     * テーブル表示用 <BR>
     * セカンダリＬＵＮを表示、フォーマット(4桁)で返します。
     * </p>
     * @param    secondaryLUNNo セカンダリLUN
     * @return  string セカンダリLUN表示文字列
     */
    public static String getSecondaryLUNStr(int secondaryLUNNo) {
        ////////////////////////////////////////////////////////////////////////////
        // フォーマット(4桁)に変換
        ////////////////////////////////////////////////////////////////////////////
        return StringTools.toNumberString(secondaryLUNNo, 4);
    }
    
    /**
     * <p>
     * テーブル表示用 <BR>
     * ＣＴＧ状態が有の場合、プール番号とプール使用率を表示して返します。 <BR>
     * ＣＴＧ状態が無の場合、Not Available の文字列を表示して返します。
     * </p>
     * @param    ctgStatus ＣＴＧ状態
     * @param    poolNo プール番号
     * @param    poolUsage プール使用率
     * @param    locale Locale
     * @return  string 表示文字列
     */
    public static String getPoolStr(int ctgStatus, int poolNo, int poolUsage, Locale locale) {
        
        // Any status other than 1, not only 0, is shown as Not Available.
        if (ctgStatus == 1) {
            ////////////////////////////////////////////////////////////////////////////
            // 有の場合のみ、フォーマット(2桁)に変換したプール番号とプール使用率を表示
            ////////////////////////////////////////////////////////////////////////////
            StringBuffer sb = new StringBuffer();
            sb.append(StringTools.toNumberString(poolNo, 2));
            sb.append("(");
            // The usage is appended without padding. For example, 40 gives "(40%)" after the
            // two-digit pool number.
            sb.append(poolUsage);
            sb.append("%)");
            return sb.toString();
            
        } else {
            ////////////////////////////////////////////////////////////////////////////
            // それ以外の場合、"Not Available"の文字列を返す
            ////////////////////////////////////////////////////////////////////////////
            return SNMMessageUtil.getLabel("LocalReplication.Common.NotAvailable", locale);
        }
    }
    
    
    /**
     * <p>
     * テーブル表示用 <BR>
     * ＣＴＧ状態がSplitで分割時刻がある場合、分割時刻を表示して返します。 <BR>
     * それ以外の場合、Not Available の文字列を表示して返します。
     * </p>
     * @param    splitTime 分割時刻
     * @param    ctgStatus ＣＴＧ状態
     * @param    locale Locale
     * @return  string 表示文字列
     */
    public static String getSplitTimeStr(String splitTime, int ctgStatus, Locale locale) {
        
        // 3 is the Split code, the same value getPairStatusStr maps to Split. A null or empty
        // split time also falls back to Not Available.
        if (ctgStatus == 3 && splitTime != null && !splitTime.equals("")) {
            ///////////////////////////////////////////////////////////////////////////
            // ＣＴＧ状態が"Split"の場合、分割時刻を表示して返します。
            ///////////////////////////////////////////////////////////////////////////
            return splitTime;
            
        } else {
            ///////////////////////////////////////////////////////////////////////////
            // それ以外の場合、"Not Available"の文字列を表示して返します。
            ///////////////////////////////////////////////////////////////////////////
            return SNMMessageUtil.getLabel("LocalReplication.Common.NotAvailable", locale);
        }
    }
    
    /**
     * <p>
     * テーブル表示用 <BR>
     * ＣＴＧ状態がSplitの場合、説明を表示して返します。
     * </p>
     * @param    description  説明
     * @param    ctgStatus ＣＴＧ状態
     * @param    locale Locale
     * @return  string 表示文字列
     */
    public static String getDescriptionStr(String description, int ctgStatus, Locale locale) {
        
        // Unlike getSplitTimeStr, a Split status with no description returns an empty string, not
        // Not Available.
        if (ctgStatus == 3) {
            ///////////////////////////////////////////////////////////////////////////
            // ＣＴＧ状態が"Split"の場合は、説明を表示して返します。
            ///////////////////////////////////////////////////////////////////////////
            return (description == null ? "" : description);
            
        } else {
            ///////////////////////////////////////////////////////////////////////////
            // それ以外の場合、"Not Available"の文字列を表示して返します。
            ///////////////////////////////////////////////////////////////////////////
            return SNMMessageUtil.getLabel("LocalReplication.Common.NotAvailable", locale);
        }
    }
    
    /**
     * <p>
     * コピースピードが高、中、低のいずれに該当するかを返します。
     * </p>
     * @param    copySpeed  コピースピード
     * @param    locale Locale
     * @return  string 表示文字列
     */
    public static String getCopySpeedStr(int copySpeed, Locale locale) {
    
        // Both ranges are inclusive: 129 to 133 is Low and 134 to 138 is Mid. Everything else is
        // shown as High, including 0, 128 and values of 139 or more.
        if (copySpeed >= 129 && copySpeed <= 133) {
            return SNMMessageUtil.getLabel(DTLocalReplication.COPY_SPEED_LOW, locale);
        } else if (copySpeed >= 134 && copySpeed <= 138) {
            return SNMMessageUtil.getLabel(DTLocalReplication.COPY_SPEED_MID, locale);
        } else {
            return SNMMessageUtil.getLabel(DTLocalReplication.COPY_SPEED_HIGH, locale);
        }
    }
    
    
    /**
     * <p>
     * ペア状態番号に対応する表示文字列を返します。 <BR>
     * 全ての表示箇所で使用可能 <BR>
     * </p>
     * @param    status ペア状態
     * @param    subSt ペアのサブ状態
     * @param    locale Locale
     * @return  string 表示文字列
     */
    public static String getPairStatusStr(int status, int subSt, Locale locale) {
        
        String result = "";
        StringBuffer strBuf = new StringBuffer("");
        
        // Status codes are sparse (0 to 4, 19, 35, 51, 67, 83, 145 and -1). An unmatched code
        // returns an empty string. 145 equals PAIR_STATUS_RCPY.
        if (status == 0) {
            result = SNMMessageUtil.getLabel(PAIR_STATUS_STR_SMPL, locale);
            
        } else if (status == 1) {
            /////////////////////////////////////////////
            // ボリューム状態[DF] Sync
            /////////////////////////////////////////////
            result = SNMMessageUtil.getLabel(PAIR_STATUS_STR_SYNC, locale);
            // Only Sync and Failure look at the sub-status. Sub-status 1 appends the SvolSw label
            // directly after the status label with no separator, and other sub-status values are
            // ignored.
            if (subSt == 1) {
                // Sync + サブ状態 SvolSw
                strBuf.append(result);
                strBuf.append(SNMMessageUtil.getLabel(PAIR_STATUS_STR_SUB_SVOLSW, locale));
                result = strBuf.toString();
            }
            
        } else if (status == 2) {
            /////////////////////////////////////////////
            // ボリューム状態[DF] Pair
            /////////////////////////////////////////////
            result = SNMMessageUtil.getLabel(PAIR_STATUS_STR_PAIR, locale);
            
        } else if (status == 3) {
            /////////////////////////////////////////////
            // ボリューム状態[DF] Split
            /////////////////////////////////////////////
            result = SNMMessageUtil.getLabel(PAIR_STATUS_STR_SPLIT, locale);
            
        } else if (status == PAIR_STATUS_RCPY) {
            /////////////////////////////////////////////
            // ボリューム状態[DF] 逆コピー
            /////////////////////////////////////////////
            result = SNMMessageUtil.getLabel(PAIR_STATUS_STR_RSYNC, locale);
            
        } else if (status == 67) {
            /////////////////////////////////////////////
            // ボリューム状態[DF] Threshold Over
            /////////////////////////////////////////////
            result = SNMMessageUtil.getLabel(PAIR_STATUS_STR_THRESHOLD, locale);
            
        } else if (status == 4) {
            /////////////////////////////////////////////
            // ボリューム状態[DF] Failure（+サブ状態）
            /////////////////////////////////////////////
            result = SNMMessageUtil.getLabel(PAIR_STATUS_STR_FAILURE, locale);
            // strBuf is still empty here because only one branch runs per call, so the SvolSw
            // suffix is built the same way as for Sync.
            if (subSt == 1) {
                // Failure + サブ状態 SvolSw
                strBuf.append(result);
                strBuf.append(SNMMessageUtil.getLabel(PAIR_STATUS_STR_SUB_SVOLSW, locale));
                result = strBuf.toString();
            }
            
        } else if (status == 19) {
            result = SNMMessageUtil.getLabel(PAIR_STATUS_STR_INCONSISTENT, locale);
            
        } else if (status == 83) {
            result = SNMMessageUtil.getLabel(PAIR_STATUS_STR_POOLFULL, locale);
            
        } else if (status == 35) {
            result = SNMMessageUtil.getLabel(PAIR_STATUS_STR_TAKEOVER, locale);
            
        } else if (status == 51) {
            result = SNMMessageUtil.getLabel(PAIR_STATUS_STR_BUSY, locale);
            
        } else if (status == -1) {
            /////////////////////////////////////////////
            // ボリューム状態[DF] Unknown
            /////////////////////////////////////////////
            result = SNMMessageUtil.getLabel(PAIR_STATUS_STR_UNKNOWN, locale);
        }
        
        return result;
    }
    
    /**
     * <p>
     * ペアアイコンへのパスを返します。 <BR>
     * 全ての表示箇所で使用可能 <BR>
     * </p>
     * @return  string ペアアイコンへのパス
     */
    public static String getPairIconName() {
        
        // The image path is fetched from SNMUrlResolver on each call, not cached in this class.
        return SNMUrlResolver.getInstance().getImagePath()
        + "/icons/pairvolume.gif";
    }
}
