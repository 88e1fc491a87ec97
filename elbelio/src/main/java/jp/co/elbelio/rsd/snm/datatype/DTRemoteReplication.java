/*
 * Static helpers that turn the numeric fields of a remote replication pair into display strings.
 * Copy type, pair role, pair status, LUNs, consistency group, copy speed and fence level each
 * become a localized label from SNMMessageUtil.getLabel or a formatted number. getPairStatus is
 * the composite entry point: it takes the base status text from getPairStatusStr, then appends an
 * additional-status label and a bracketed sync percentage under separate conditions. getCtgStr
 * likewise joins the outputs of getCtgNo and getCtgName. Unrecognized codes mostly give an empty
 * string; copy speed instead falls back to the high label.
 */
package jp.co.elbelio.rsd.snm.datatype;

import java.util.Locale;

import jp.co.elbelio.rsd.snm.common.SNMMessageUtil;
import jp.co.elbelio.rsd.snm.common.SNMUrlResolver;
import jp.co.elbelio.str.diskarray.StringTools;

/**
 * リモートレプリケーション情報データクラス
 */
public class DTRemoteReplication {

    // ペアステータス表示文字列
    public static String PAIR_STATUS_STR_SMPL = "RemoteReplication.Status.Simplex";
    public static String PAIR_STATUS_STR_SYNC = "RemoteReplication.Status.Sync";
    public static String PAIR_STATUS_STR_RSYNC = "RemoteReplication.Status.ReverseSync";
    public static String PAIR_STATUS_STR_PAIR = "RemoteReplication.Status.Paired";
    public static String PAIR_STATUS_STR_SPLIT = "RemoteReplication.Status.Split";
    public static String PAIR_STATUS_STR_THRESHOLD = "RemoteReplication.Status.ThresholdOver";
    public static String PAIR_STATUS_STR_FAILURE = "RemoteReplication.Status.Failure";
    public static String PAIR_STATUS_STR_INCONSISTENT = "RemoteReplication.Status.Inconsistent";
    public static String PAIR_STATUS_STR_POOLFULL = "RemoteReplication.Status.PoolFull";
    public static String PAIR_STATUS_STR_BUSY = "RemoteReplication.Status.Busy";
    public static String PAIR_STATUS_STR_TAKEOVER = "RemoteReplication.Status.Takeover";
    public static String PAIR_STATUS_STR_UNKNOWN = "RemoteReplication.Status.Unknown";

    // ペアステータス付加情報表示文字列
    public static String PAIR_STATUS_ADDITIONAL_STR_SPLIT = "RemoteReplication.Status.Additional.Split";
    /**
     * Appended after the Pair status text by getPairStatus: the split key for additional status 2
     * and the delete key for 5.
     */
    public static String PAIR_STATUS_ADDITIONAL_STR_DELETE = "RemoteReplication.Status.Additional.Delete";
    // コピータイプ表示文字列
    public static String COPY_TYPE_TRUECOPY    = "RemoteReplication.CopyType.TrueCopy";
    public static String COPY_TYPE_TRUECOPY_ED = "RemoteReplication.CopyType.TrueCopyED";
    public static String COPY_TYPE_SIMPLE_DR   = "RemoteReplication.CopyType.SimpleDR";

    //ペア属性文字列
    public static String PAIR_ATTR_STR_PVOL = "RemoteReplication.Attr.PVOL";
    public static String PAIR_ATTR_STR_VVOL = "RemoteReplication.Attr.VVOL";

    // CTG動作モード表示文字列
    public static String CTG_EMPTY   = "RemoteReplication.CTG.Empty";

    // コピースピード表示文字列
    public static String COPY_SPEED_HIGH = "RemoteReplication.CopySpeed.High";
    public static String COPY_SPEED_MID  = "RemoteReplication.CopySpeed.Mid";
    public static String COPY_SPEED_LOW  = "RemoteReplication.CopySpeed.Low";

    /**
     * レプリケーションステータスのアイコン名を取得する。
     * @return アイコン名
     */
    public static String getrRepIconName(){
        // Built the same way as the other icon helpers, from the SNMUrlResolver image path
        // followed by "/icons/logicalunit.gif". The method takes no arguments, so it returns the
        // same icon for every replication.
        StringBuilder iconName = new StringBuilder();
        iconName.append(SNMUrlResolver.getInstance().getImagePath());
        iconName.append("/icons/logicalunit.gif");
        return iconName.toString();
    }

    /**
     * コピータイプを取得する
     *
     * @param copyType コピータイプ
     * @param simpleDr シンプルDRペア情報
     * @param locale ロケール
     * @return コピータイプを文字列
     */
    public static String getCopyType(int copyType, boolean simpleDr, Locale locale){
        // Stays empty for any copy type other than 0 or 1. simpleDr is only consulted when the
        // copy type is 1, so (1, true) gives the SimpleDR label and (0, true) still gives the
        // TrueCopy label.
        String copyTypeStr = "";
        if (copyType == 0){
            copyTypeStr = SNMMessageUtil.getLabel(COPY_TYPE_TRUECOPY, locale);
        } else if (copyType == 1){
            if (simpleDr){
                copyTypeStr = SNMMessageUtil.getLabel(COPY_TYPE_SIMPLE_DR, locale);
            } else {
                copyTypeStr = SNMMessageUtil.getLabel(COPY_TYPE_TRUECOPY_ED, locale);
            }
        }
        return copyTypeStr;
    }

    /**
     * ローカルLUNを文字列にかえす
     *
     * @param localLUN ローカルLUN
     * @param locale ロケール
     * @return ローカルLUNを文字列
     */
    public static String getLocalLUN(int localLUN, Locale locale){
        // The locale argument is not used. The number goes to StringTools.toNumberString with 4 as
        // its second argument, the same call getRemoteLUN makes, so local and remote LUNs are
        // formatted alike.
        return StringTools.toNumberString(localLUN, 4);
    }

    /**
     * ペアの種別を文字列に変換
     *
     * @param pairAttr ペア種別
     * @param locale ロケール
     * @return ペア種別の文字列
     */
    public static String getPairAttr(int pairAttr, Locale locale){
        // Pair attribute 0 gives the PVOL label and 1 the VVOL label; any other value returns this
        // empty string.
        String pairAttrStr = "";
        if (pairAttr == 0){
            pairAttrStr = SNMMessageUtil.getLabel(PAIR_ATTR_STR_PVOL, locale);
        } else if (pairAttr == 1){
            pairAttrStr = SNMMessageUtil.getLabel(PAIR_ATTR_STR_VVOL, locale);
        }
        return pairAttrStr;
    }

    /**
     * リモートLUNを文字列にかえす
     *
     * @param remoteLUN リモートLUN
     * @param locale ロケール
     * @return リモートLUNを文字列
     */
    public static String getRemoteLUN(int remoteLUN, Locale locale){
        return StringTools.toNumberString(remoteLUN, 4);
    }

    /**
     * ペアステータスを取得する。
     *
     * @param copyType コピー種別
     * @param pairStatus ペアステータス
     * @param syncRate シンクロ率
     * @param flags フラグ
     * @param additionalStatus ペアステータス付加情報
     * @param subStatus サブステータス
     * @param locale ロケール
     * @return ペアステータス 文字列
     */
    public static String getPairStatus(int copyType, int pairStatus, int syncRate, int flags, int additionalStatus, int subStatus, Locale locale) {
        String pairStatusStr = "";
        // The base text comes from getPairStatusStr. A status that table does not know leaves the
        // text empty, so only the suffixes below can appear.
        pairStatusStr = getPairStatusStr(copyType, pairStatus, locale);

        // 表示内容は、ペアステータス（付加情報）+（同期完了率）
        // ペアステータス=Pairのときのみ付加情報が表示される
        if (pairStatus == 2) {
            // Additional statuses 2 and 5 are tested separately, but one value cannot match both,
            // so at most one suffix is added. Other values add nothing.
            if (additionalStatus == 2) {
                pairStatusStr += SNMMessageUtil.getLabel(PAIR_STATUS_ADDITIONAL_STR_SPLIT,locale);
            }
            if (additionalStatus == 5) {
                pairStatusStr += SNMMessageUtil.getLabel(PAIR_STATUS_ADDITIONAL_STR_DELETE,locale);
            }
        }

        // パーセンテージは“（同期完了率）％“という表現であらわされる
        // フラグの最下位ビットが立っている場合
        if ((flags & 1) != 0) {
            // Bit 0 of flags forces the percentage for any copy type and status; the other bits
            // are ignored here. For example, flags 3 with syncRate 40 appends "(40%)" even for
            // copy type 1.
            pairStatusStr += "(" + Integer.toString(syncRate) + "%)";
        }
        // TCの場合
        // ペアステータス=1かつサブステータスが0以外の場合以外、同期完了率を表示
        else if ((copyType == 0)
        && (pairStatus != 1 || subStatus == 0)) {
            // Reached only when bit 0 of flags is clear. For copy type 0 the percentage is shown
            // unless the status is 1 with a nonzero sub-status: (status 2, sub 5) shows it,
            // (status 1, sub 0) shows it, (status 1, sub 3) does not. Copy type 1 with bit 0 clear
            // never shows it.
            pairStatusStr += "(" + Integer.toString(syncRate) + "%)";
        }
        // Worked example: copy type 0, status 2, additional status 2, flags 0 and syncRate 100
        // give the Pair label, then the split suffix label, then "(100%)", joined with no spaces.
        return pairStatusStr;
    }

    /**
     * シンクロ率を取得する。
     * @param rate
     * @param locale
     * @return シンクロ率
     */
    public static String getSyncRate(int rate, Locale locale) {

        String syncRate = "";

        // Unlike getPairStatus, this adds no brackets and does not use the locale, so rate 75
        // becomes "75%". The value is not clamped: 120 and -1 come out as "120%" and "-1%".
        syncRate += Integer.toString(rate) + "%";
        return syncRate;
    }

    /**
     * CTG情報文字列を取得する。
     * @param ctgValid CTG有効フラグ
     * @param ctgNo
     * @param ctgName
     * @param locale
     * @return CTG情報文字列
     */
    public static String getCtgStr(int ctgValid, int ctgNo, String ctgName, Locale locale) {

        StringBuffer ctgStr = new StringBuffer();

        // The separator is always added. When ctgValid is neither 0 nor 1 both halves are empty
        // and the result is just ":". With ctgValid 0 both halves are the empty-CTG labels.
        ctgStr.append(DTRemoteReplication.getCtgNo(ctgValid, ctgNo,locale));
        ctgStr.append(":");
        ctgStr.append(DTRemoteReplication.getCtgName(ctgValid, ctgName,locale));

        return ctgStr.toString();
    }

    /**
     * CTG番号の文字列表現を取得する。
     * @param ctgValid CTG有効フラグ
     * @param ctgNo CTG番号
     * @param locale 操作環境
     * @return CTG番号の文字列表現
     */
    public static String getCtgNo(int ctgValid, int ctgNo, Locale locale){

        String nonFormattedCtgNo = "";
        if (ctgValid == 1) {
            // A valid group number goes to StringTools.toNumberString with 3 as its second
            // argument. ctgValid 0 gives the empty label, and any other flag gives an empty
            // string.
            nonFormattedCtgNo = StringTools.toNumberString(ctgNo, 3);
        }else if (ctgValid == 0){
            nonFormattedCtgNo = SNMMessageUtil.getLabel("RemoteReplication.CTGNo.Empty", locale);
        }

        return nonFormattedCtgNo;
    }
    /**
     * CTG名の文字列表現を取得する。
     * @param CTGValid CTG有効フラグ
     * @param CTGName CTG名
     * @param locale 操作環境
     * @return CTG名の文字列表現
     */
    public static String getCtgName(int CTGValid,String CTGName, Locale locale){

        String nonFormattedCtgName = "";
        if (CTGValid == 1) {
            // When the flag is 1 the name is returned exactly as passed, with no formatting. Flag
            // 0 gives the empty-name label, and any other flag gives an empty string.
            nonFormattedCtgName = CTGName;
        }else if (CTGValid == 0){
            nonFormattedCtgName = SNMMessageUtil.getLabel("RemoteReplication.CTGName.Empty", locale);
        }

        return nonFormattedCtgName;
    }


    /**
     * コピースピードの文字列を取得する。
     * @param copySpeed コピースピード
     * @param locale
     * @return コピースピードの文字列
     */
    public static String getCopySpeedStr(int copySpeed, Locale locale){
        // Only two closed ranges are checked: 129 to 133 give the low label and 134 to 138 the mid
        // label. Every other value, including 0, negative numbers and anything above 138, gets the
        // high label, so this never returns an empty string.
        if ((copySpeed >= 129)
        && (copySpeed <= 133)){
            return SNMMessageUtil.getLabel(COPY_SPEED_LOW, locale);
        }
        else if ((copySpeed >= 134)
        && (copySpeed <= 138)){
            return SNMMessageUtil.getLabel(COPY_SPEED_MID, locale);
        }
        else{
            return SNMMessageUtil.getLabel(COPY_SPEED_HIGH, locale);
        }
    }

    /**
     * フェンスレベルを取得する。
     * @param fenceLevel フェンスレベル
     * @param notAvailable 利用不可フラグ
     * @param locale
     * @return フェンスレベル
     */
    public static String getFenceLevelStr(int fenceLevel, int notAvailable, Locale locale){
        String fenceLevelFormatted = "";
        // notAvailable 1 takes priority and hides the fence level. Otherwise fence level 0 gets
        // the Never label and 1 the Data label; any other level, such as 2, leaves the result
        // empty.
        if (notAvailable == 1) {
            fenceLevelFormatted = SNMMessageUtil.getLabel("RemoteReplication.Common.NotAvailable", locale);
        } else {
            if (fenceLevel == 0) {
                fenceLevelFormatted = SNMMessageUtil.getLabel("RemoteReplication.Common.FenceLevel.Never", locale);
            } else if (fenceLevel == 1) {
                fenceLevelFormatted = SNMMessageUtil.getLabel("RemoteReplication.Common.FenceLevel.Data", locale);
            }
        }

        return fenceLevelFormatted;
    }

    /**
     * ペアステータスの文字列表現を取得する。
     * @param copyType コピータイプ
     * @param pairStatus ペアステータス
     * @param locale 操作環境
     * @return ペアステータスの文字列表現
     */
    public static String getPairStatusStr(int copyType, int pairStatus, Locale locale){

        String ret = "";

        // The two copy types share codes 0 to 4, 35 and 51 but map 19, 67 and 83 differently. For
        // copy type 0 they give Inconsistent, ThresholdOver and PoolFull; for copy type 1 they
        // give Busy, PoolFull and Inconsistent.
        if (copyType == 0){
            if (pairStatus == 0) {
                ret = SNMMessageUtil.getLabel(PAIR_STATUS_STR_SMPL,locale);
            } else if (pairStatus == 1) {
                ret = SNMMessageUtil.getLabel(PAIR_STATUS_STR_SYNC,locale);
            } else if (pairStatus == 2) {
                ret = SNMMessageUtil.getLabel(PAIR_STATUS_STR_PAIR,locale);
            } else if (pairStatus == 3) {
                ret = SNMMessageUtil.getLabel(PAIR_STATUS_STR_SPLIT,locale);
            } else if (pairStatus == 4) {
                ret = SNMMessageUtil.getLabel(PAIR_STATUS_STR_FAILURE,locale);
            } else if (pairStatus == 19) {
                ret = SNMMessageUtil.getLabel(PAIR_STATUS_STR_INCONSISTENT,locale);
            } else if (pairStatus == 35) {
                ret = SNMMessageUtil.getLabel(PAIR_STATUS_STR_TAKEOVER,locale);
            } else if (pairStatus == 51) {
                ret = SNMMessageUtil.getLabel(PAIR_STATUS_STR_BUSY,locale);
            } else if (pairStatus == 67) {
                ret = SNMMessageUtil.getLabel(PAIR_STATUS_STR_THRESHOLD,locale);
            } else if (pairStatus == 83) {
                ret = SNMMessageUtil.getLabel(PAIR_STATUS_STR_POOLFULL,locale);
            } else if (pairStatus == -1) {
                // Status -1 has a label only under copy type 0. Under copy type 1, as with any
                // unlisted code or copy type, the result is the empty string.
                ret = SNMMessageUtil.getLabel(PAIR_STATUS_STR_UNKNOWN,locale);
            }
        // copyTypeがTrueCopy(ED)のとき
        } else if (copyType == 1){
            if (pairStatus == 0) {
                ret = SNMMessageUtil.getLabel(PAIR_STATUS_STR_SMPL,locale);
            } else if (pairStatus == 1) {
                ret = SNMMessageUtil.getLabel(PAIR_STATUS_STR_SYNC,locale);
            } else if (pairStatus == 2) {
                ret = SNMMessageUtil.getLabel(PAIR_STATUS_STR_PAIR,locale);
            } else if (pairStatus == 3) {
                ret = SNMMessageUtil.getLabel(PAIR_STATUS_STR_SPLIT,locale);
            } else if (pairStatus == 4) {
                ret = SNMMessageUtil.getLabel(PAIR_STATUS_STR_FAILURE,locale);
            } else if (pairStatus == 19) {
                // busy はTC，TC-EDの両者で状態が異なるので，UI上ではinconsistentと表示して
                // いるが。TC-EDの場合実際はbusyとなる。
                ret = SNMMessageUtil.getLabel(PAIR_STATUS_STR_BUSY,locale);
            } else if (pairStatus == 35) {
                ret = SNMMessageUtil.getLabel(PAIR_STATUS_STR_TAKEOVER,locale);
            } else if (pairStatus == 51) {
                ret = SNMMessageUtil.getLabel(PAIR_STATUS_STR_BUSY,locale);
            } else if (pairStatus == 67) {
                ret = SNMMessageUtil.getLabel(PAIR_STATUS_STR_POOLFULL,locale);
            } else if (pairStatus == 83) {
                ret = SNMMessageUtil.getLabel(PAIR_STATUS_STR_INCONSISTENT,locale);
            }
        }
        return ret;
    }

    /**
     * ペアステータスのアイコン名を取得する。
     * @return アイコン名
     */
    public static String getPairIconName(){
        // Takes no status argument, so the same pair volume icon path is returned for every pair.
        StringBuilder iconName = new StringBuilder();
        iconName.append(SNMUrlResolver.getInstance().getImagePath());
        iconName.append("/icons/pairvolume.gif");
        return iconName.toString();
    }
}
