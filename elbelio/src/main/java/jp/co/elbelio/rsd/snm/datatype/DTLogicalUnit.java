/*
 * Turns logical unit data from the disk array layer into display strings for the management
 * screens, using only static methods with no shared state. Many methods first check whether the
 * unit is a virtual volume and, if so, return the locale's "logicalUnit.info.na" label instead of
 * reading array values. Status, capacity and expansion text are built by appending localized
 * SNMMessageUtil labels around numbers. For the parent of an expanded unit, status and capacity
 * come from the UniteLU2 object rather than the unit itself. The expansion helpers route every LUN
 * through getLuNo, so all LUNs share one format.
 */
package jp.co.elbelio.rsd.snm.datatype;

import java.text.DecimalFormat;
import java.util.Locale;

import jp.co.elbelio.rsd.snm.common.SNMMessageUtil;
import jp.co.elbelio.rsd.snm.common.SNMUrlResolver;
import jp.co.elbelio.str.diskarray.CachePartitionDetail;
import jp.co.elbelio.str.diskarray.CorrectionLuStatus;
import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.LogicalUnit;
import jp.co.elbelio.str.diskarray.QuickFormatStatus;
import jp.co.elbelio.str.diskarray.RgDetail;
import jp.co.elbelio.str.diskarray.StringTools;
import jp.co.elbelio.str.diskarray.UniteLU2;

/**
 * 論理ユニットデータタイプ.
 */
public class DTLogicalUnit {



    /*
     * 内部定数
     */
    /** 論理ユニットステータス取得定数:正常 */
    public static final int LU_NORMAL_STAT = 0;

    /** 論理ユニットステータス取得定数:未定義 */
    public static final int LU_UNDEFINE_STAT = 1;

    /** 論理ユニットステータス取得定数:未フォーマット */
    public static final int LU_UNFORMAT_STAT = 2;

    /** 論理ユニットステータス取得定数:回帰異常 */
    public static final int LU_REGRESSION_STAT = 3;

    /** 論理ユニットステータス取得定数:フォーマット中 */
    public static final int LU_FORMATTING_STAT = 4;

    /** 論理ユニットステータス取得定数:フォーマット待ち */
    public static final int LU_FORMATWAIT_STAT = 5;

    /** 論理ユニットステータス取得定数:脱離 */
    public static final int LU_DETACHED_STAT = 7;

    /** 高速フォーマットステータス取得定数:クイックフォーマット実行中 */
    public static final int LU_FORMAT_STATUS_EXEC = 2;

    /** 高速フォーマットステータス取得定数:クイックフォーマット待ち設定 */
    public static final int LU_FORMAT_STATUS_WAITING = 4;

    /** ParityCKステータス取得定数:正常（修復中） */
    public static final int LU_PARICORE_STATUS_NORMAL = 0;

    /** ParityCKステータス取得定数:ParityCK実行中 */
    public static final int LU_PARICORE_STATUS_EXECUTE = 1;

    /** ParityCKステータス取得定数:ParityCK実行待ち */
    public static final int LU_PARICORE_STATUS_WAITING = 2;

    /** ParityCKステータス取得定数:ParityCK未実行（1次障害（縮退中）） */
    public static final int LU_PARICORE_STATUS_NOTEXEC = 3;

    /** ParityCKステータス取得定数:ParityCK未実行（1次障害（非縮退中）） */
    public static final int LU_PARICORE_STATUS_NOTEXEC_ERROR = 4;

    /** ParityCKステータス取得定数:該当無し（データ消失） */
    public static final int LU_PARICORE_STATUS_SKIP = 5;

    /** ParityCKステータス取得定数:1次障害（閉塞中） */
    public static final int LU_PARICORE_STATUS_1DRIVE_DETACHED = 6;

    /** ParityCKステータス取得定数:ドライブリストア中 */
    public static final int LU_PARICORE_STATUS_DRIVE_RESTORE = 7;

    /** ボリューム複製種別定数:変更値（対象外） */
    public static final int LU_POOL_NO_NA = -1;

    /** ミラーペア状態取得定数:変更値（対象外） */
    public static final int LU_PAIR_REPLICATION_TYPE_NA = -1;

    /** ミラーペア状態取得定数:ミラーペアLU 1次ボリューム */
    public static final int LU_PAIR_REPLICATION_TYPE_PVOL = 1;

    /** ミラーペア状態取得定数:ミラーペアLU 2次ボリューム */
    public static final int LU_PAIR_REPLICATION_TYPE_SVOL = 2;

    /** ミラーペア状態取得定数:変更値（対象外） */
    public static final int LU_PAIR_REPLICATION_LUN_NA = -1;

    /** LU拡張種別取得定数:変更値（対象外） */
    public static final int LU_EXPAND_TYPE_NA = -1;

    /** LU拡張種別 拡張元LU */
    public static final int LU_EXPAND_TYPE_PARENT = 1;

    /** LU拡張種別 拡張論理ユニット */
    public static final int LU_EXPAND_TYPE_SUB = 2;

    /** ミラーペア状態取得定数:変更値（対象外） */
    public static final int LU_PAIR_VOLMIGRATION_TYPE_NA = -1;

    /** ミラーペア状態取得定数:ミラーペアLU 1次ボリューム */
    public static final int LU_PAIR_VOLMIGRATION_TYPE_PVOL = 1;

    /** ミラーペア状態取得定数:ミラーペアLU 2次ボリューム */
    public static final int LU_PAIR_VOLMIGRATION_TYPE_SVOL = 2;

    /** ミラーペア状態取得定数:変更値（対象外） */
    public static final int LU_PAIR_VOLMIGRATION_LUN_NA = -1;

    /** キャッシュレジデンシー状態取得定数:対象外 */
    public static final int LU_CACHERESIDENCY_STATUS_NA = -1;

    /** キャッシュレジデンシー状態取得定数:有効 */
    public static final int LU_CACHERESIDENCY_STATUS_VALID = 1;

    /** キャッシュレジデンシー状態取得定数:無効 */
    public static final int LU_CACHERESIDENCY_STATUS_INVALID = 0;

    /** キャッシュレジデンシーモード取得定数:有効 */
    public static final int LU_CACHERESIDENCY_MODE_ENABLE = 1;

    /** キャッシュレジデンシーモード取得定数:無効 */
    public static final int LU_CACHERESIDENCY_MODE_DISABLE = 0;

    
    
    /*
     * ラベルキー
     */
    /** 論理ユニットステータスラベルキー:正常 */
    private static final String LABEL_LU_STAT_NORMAL = "logicalUnit.status.normal";

    /** 論理ユニットステータスラベルキー:未定義 */
    private static final String LABEL_LU_STAT_UNDEFINE = "logicalUnit.status.undefine";

    /** 論理ユニットステータスラベルキー:未フォーマット */
    private static final String LABEL_LU_STAT_UNFORMAT = "logicalUnit.status.unformat";

    /** 論理ユニットステータスラベルキー:回帰異常 */
    private static final String LABEL_LU_STAT_REGRESSION = "logicalUnit.status.regression";

    /** 論理ユニットステータスラベルキー:フォーマット中 */
    private static final String LABEL_LU_STAT_FORMATTING = "logicalUnit.status.formatting";

    /** 論理ユニットステータスラベルキー:フォーマット待ち */
    private static final String LABEL_LU_STAT_FORMATWAIT = "logicalUnit.status.formatwait";

    /** 論理ユニットステータスラベルキー:脱離 */
    private static final String LABEL_LU_STAT_DETACHED = "logicalUnit.status.detached";

    /** 論理ユニットステータスラベルキー:不明 */
    private static final String LABEL_LU_STAT_UNKWNOWN = "logicalUnit.status.unknown";

    /** 高速フォーマットステータスラベルキー:クイックフォーマット実行中 */
    private static final String LABEL_LU_FORMAT_STAT_EXEC = "logicalUnit.status.format.exec";

    /** 高速フォーマットステータスラベルキー:クイックフォーマット待ち設定 */
    private static final String LABEL_LU_FORMAT_STAT_WAITING = "logicalUnit.status.format.waiting";

    /** ParityCKステータスラベルキー:正常 */
    private static final String LABEL_LU_PARICORE_STAT_NORMAL = "logicalUnit.status.paricore.normal";

    /** ParityCKステータスラベルキー:実行中 */
    private static final String LABEL_LU_PARICORE_STAT_EXECUTE = "logicalUnit.status.paricore.execute";

    /** ParityCKステータスラベルキー:実行待ち */
    private static final String LABEL_LU_PARICORE_STAT_WAITING = "logicalUnit.status.paricore.waiting";

    /** ParityCKステータスラベルキー:未実行 */
    private static final String LABEL_LU_PARICORE_STAT_NOTEXEC = "logicalUnit.status.paricore.notexec";

    /** ParityCKステータスラベルキー:未実行（エラー） */
    private static final String LABEL_LU_PARICORE_STAT_NOTEXEC_ERROR = "logicalUnit.status.paricore.notexec.error";

    /** ParityCKステータスラベルキー:スキップ */
    private static final String LABEL_LU_PARICORE_STAT_SKIP = "logicalUnit.status.paricore.skip";

    /** ParityCKステータスラベルキー:1ドライブ閉塞 */
    private static final String LABEL_LU_PARICORE_STAT_1DRIVE_DETACHED = "logicalUnit.status.paricore.1drive.detached";

    /** ParityCKステータスラベルキー:ドライブリストア中 */
    private static final String LABEL_LU_PARICORE_STAT_DRIVE_RESTORE = "logicalUnit.status.paricore.drive.restore";
    
    /** ParityCKステータスラベルキー:不明 */
    private static final String LABEL_LU_PARICORE_STAT_UNKNOWN = "logicalUnit.status.paricore.unknown";

    /** LU拡張種別ラベルキー:対象外 */
    private static final String LABEL_LU_EXPAND_NA = "logicalUnit.expand.type.na";
    
    /** LU拡張種別ラベルキー:拡張元LU */
    private static final String LABEL_LU_EXPAND_PARENT = "logicalUnit.expand.type.parent";
    
    /** LU拡張種別ラベルキー:拡張論理ユニット */
    private static final String LABEL_LU_EXPAND_SUB = "logicalUnit.expand.type.sub";
    
    /** ラベルキー:LU割り当て済み（日本語） */
    private static final String LABEL_LU_MAPPING_YES = "logicalUnit.mapping.yes";
    
    /** ラベルキー:LU割り当てなし（日本語） */
    private static final String LABEL_LU_MAPPING_NO = "logicalUnit.mapping.no";

    /** ラベルキー:LU割り当て対象外 */
    private static final String LABEL_LU_MAPPING_NA = "logicalUnit.mapping.na";
    
    /** ラベルキー:LU割り当て済み（英語） */
    private static final String LABEL_LU_MAPPING_YES_EN = "common.yes";
    
    /** ラベルキー:LU割り当てなし（英語） */
    private static final String LABEL_LU_MAPPING_NO_EN = "common.no";


    /**
     * ステータスを返却します.
     * @param l 論理ユニット
     * @return ステータス
     */
    public static String getStatus(LogicalUnit l) {
        // Delegates entirely to LogicalUnit.statusToString. Unlike the five-argument overload, it
        // adds no virtual-volume check, no format progress and no ParityCK detail.
        return l.statusToString();
    }


    /**
     * LUのステータスアイコンファイル名を取得します.
     * @param unit ユニット
     * @param ldevno LDEV番号（LUN）
     * @return アイコンフルパス
     */
    public static String getLUListIconName(DFUnit unit, int ldevno) {
        // Asks the unit for the icon file name of the given LDEV number, passing false as the
        // second argument.
        String res = unit.getLUListIconName(ldevno, false);
        // Builds the result as the resolver's image path + "/icons/" + the file name from the
        // unit.
        res = SNMUrlResolver.getInstance().getImagePath() + "/icons/" + res;
        return res;
    }


    /**
     * キャッシュパーティションNoを返します.
     * @param unit LU
     * @param locale ロケール
     * @return キャッシュパーティションNo
     */
    public static String getCachePartition(LogicalUnit unit, Locale locale) {
        // Starts with the localized NA label, so a virtual volume returns it unchanged; only
        // non-virtual units read the partition number.
        String res = SNMMessageUtil.getLabel("logicalUnit.info.na", locale);
        if (!unit.isVvol()) {
            // A partition number equal to 0xFF is shown as the literal "---" instead of being
            // formatted; any other value uses the unit's own string form.
            if (unit.getCachepartNo() == 0xFF) {
                res = "---";
            } else {
                res = unit.getCachepartNoString();
            }
        }
        return res;
    }


    /**
     * LU番号を返します.
     * @param unit LU
     * @return LU番号（4桁）
     */
    public static String getLuNo(LogicalUnit unit) {
        // Formats the unit number through StringTools.toNumberString with width 4, the same call
        // the int overload makes.
        return StringTools.toNumberString(unit.getNo(), 4);
    }


    /**
     * ストライプサイズを返します.
     * @param unit LU
     * @param locale ロケール
     * @return ストライプサイズ
     */
    public static String getStripeSize(LogicalUnit unit, Locale locale) {
        // Virtual volumes keep the NA label; other units return the stripe size string as the unit
        // formats it.
        String res = SNMMessageUtil.getLabel("logicalUnit.info.na", locale);
        if (!unit.isVvol()) {
            res = unit.getStripeSizeString();
        }
        return res;
    }


    /**
     * LU番号を取得します.
     * @param luno LU番号
     * @return LU番号（4桁）
     */
    public static String getLuNo(int luno) {
        return StringTools.toNumberString(luno, 4);
    }


    /**
     * LU番号（LUNが付く）を取得します.
     * @param luno LU番号
     * @return "LUN"＋LU番号（4桁）
     */
    public static String getTitleLuNo(int luno) {
        // Adds the fixed, non-localized prefix "LUN" in front of the width-4 number string.
        return "LUN" + StringTools.toNumberString(luno, 4);
    }
    
    
    
    /**
     * ステータスを返却します.
     * <li>フォーマット実行時は"(フォーマット進捗率)"が付加されます</li>
     * <li>ParityCK時は（）付きでステータス詳細が返されます</li>
     * @param lu LU
     * @param opeLu 見せかけ仮想化においては本LUからミラーを実行しているLUを取得したい為、2次ボリューム用LUオブジェクト
     * @param quickFormatStatus フォーマット状態(LU未フォーマット(フォーマット実行中・待ち以外)はnull)
     * @param correctionStatus ParityCK(LUサイズ0はnull(未対応))
     * @param locale ロケール
     * @return ステータス
     */
    public static String getStatus(LogicalUnit lu, UniteLU2 opeLu, QuickFormatStatus quickFormatStatus, CorrectionLuStatus correctionStatus, Locale locale) {
        // Builds the text in this order: the base status label, then an optional quick-format
        // suffix, then an optional ParityCK suffix. Both suffixes can appear together.
        StringBuffer sb = new StringBuffer();
        
        // 仮想LUか否か
        if (lu.isVvol()) {
            // A virtual volume returns only the vvol label at once, so its status, quick-format
            // and ParityCK arguments are never read.
            sb.append(SNMMessageUtil.getLabel("logicalUnit.status.vvol", locale));
            return sb.toString();
        }
        
        // 通常状態を取得
        int status;
        // For an expansion parent the status comes from opeLu, so opeLu must be non-null in that
        // case; for other units opeLu is not read here.
        if (lu.isParent()) {
            // 見せかけ拡張時の親の場合は、統合LUから情報取得
            status = opeLu.getStatus();
        } else {
            // それ以外の場合は自身のLUからステータスをとってくる
            status = lu.getStatus();
        }
        // Maps the status code to a label key. Codes 0 to 5 and 7 have their own labels; 6 or any
        // other value falls to the unknown label.
        switch (status) {
        case LU_NORMAL_STAT:
            sb.append(SNMMessageUtil.getLabel(LABEL_LU_STAT_NORMAL, locale));
            break;
        case LU_UNDEFINE_STAT:
            sb.append(SNMMessageUtil.getLabel(LABEL_LU_STAT_UNDEFINE, locale));
            break;
        case LU_UNFORMAT_STAT:
            sb.append(SNMMessageUtil.getLabel(LABEL_LU_STAT_UNFORMAT, locale));
            break;
        case LU_REGRESSION_STAT:
            sb.append(SNMMessageUtil.getLabel(LABEL_LU_STAT_REGRESSION, locale));
            break;
        case LU_FORMATTING_STAT:
            sb.append(SNMMessageUtil.getLabel(LABEL_LU_STAT_FORMATTING, locale));
            break;
        case LU_FORMATWAIT_STAT:
            sb.append(SNMMessageUtil.getLabel(LABEL_LU_STAT_FORMATWAIT, locale));
            break;
        case LU_DETACHED_STAT:
            sb.append(SNMMessageUtil.getLabel(LABEL_LU_STAT_DETACHED, locale));
            break;
        default:
            sb.append(SNMMessageUtil.getLabel(LABEL_LU_STAT_UNKWNOWN, locale));
            break;
        }
        
        // 高速フォーマットの状態
        if (null != quickFormatStatus) {
            // All three values are read before the switch, but EXEC uses only the percentage, and
            // only WAITING also uses the waiting number.
            int qfStatus = quickFormatStatus.getStatus();
            int qfPercent = quickFormatStatus.getPercent();
            int qfWaitingNumber = quickFormatStatus.getWaitingNumber();
            
            // Only codes 2 (executing) and 4 (waiting) add text; any other quick-format code adds
            // nothing. For example, status 4 with EXEC at 30% gives the formatting label followed
            // by "(" + exec label + "(30%))". WAITING with number 3 at 0% gives "(" + waiting
            // label + "(3)(0%))".
            switch (qfStatus) {
            case LU_FORMAT_STATUS_EXEC:
                sb.append("(").append(SNMMessageUtil.getLabel(LABEL_LU_FORMAT_STAT_EXEC, locale)).append("(").append(qfPercent).append("%))");
                break;
            case LU_FORMAT_STATUS_WAITING:
                sb.append("(").append(SNMMessageUtil.getLabel(LABEL_LU_FORMAT_STAT_WAITING, locale)).append("(").append(qfWaitingNumber).append(")(").append(qfPercent).append("%))");
                break;
            }
        }
        
        // ParityCKの状態
        if ((null != correctionStatus) && !lu.isChild()) {
            // ParityCK text is skipped for expansion child units even when a status object is
            // passed.
            int pcStatus = correctionStatus.getStatus();
            int pcPercent = correctionStatus.getPercent();
            int pcWaitingNumber = correctionStatus.getWaitingNumber();
            
            // Codes 1 and 2 add progress in the same shape as the quick-format branch. Codes 3 to
            // 7 add only a label in parentheses, and any other code adds the unknown label in
            // parentheses.
            switch (pcStatus) {
            // Code 0 appends its label directly, without the surrounding parentheses that every
            // other ParityCK case adds.
            case LU_PARICORE_STATUS_NORMAL:
                sb.append(SNMMessageUtil.getLabel(LABEL_LU_PARICORE_STAT_NORMAL, locale));
                break;
            case LU_PARICORE_STATUS_EXECUTE:
                sb.append("(").append(SNMMessageUtil.getLabel(LABEL_LU_PARICORE_STAT_EXECUTE, locale)).append("(").append(pcPercent).append("%))");
                break;
            case LU_PARICORE_STATUS_WAITING:
                sb.append("(").append(SNMMessageUtil.getLabel(LABEL_LU_PARICORE_STAT_WAITING, locale)).append("(").append(pcWaitingNumber).append(")(").append(pcPercent).append("%))");
                break;
            case LU_PARICORE_STATUS_NOTEXEC:
                sb.append("(").append(SNMMessageUtil.getLabel(LABEL_LU_PARICORE_STAT_NOTEXEC, locale)).append(")");
                break;
            case LU_PARICORE_STATUS_NOTEXEC_ERROR:
                sb.append("(").append(SNMMessageUtil.getLabel(LABEL_LU_PARICORE_STAT_NOTEXEC_ERROR, locale)).append(")");
                break;
            case LU_PARICORE_STATUS_SKIP:
                sb.append("(").append(SNMMessageUtil.getLabel(LABEL_LU_PARICORE_STAT_SKIP, locale)).append(")");
                break;
            case LU_PARICORE_STATUS_1DRIVE_DETACHED:
                sb.append("(").append(SNMMessageUtil.getLabel(LABEL_LU_PARICORE_STAT_1DRIVE_DETACHED, locale)).append(")");
                break;
            case LU_PARICORE_STATUS_DRIVE_RESTORE:
                sb.append("(").append(SNMMessageUtil.getLabel(LABEL_LU_PARICORE_STAT_DRIVE_RESTORE, locale)).append(")");
                break;
            default:
                sb.append("(").append(SNMMessageUtil.getLabel(LABEL_LU_PARICORE_STAT_UNKNOWN, locale)).append(")");
                break;
            }
        }
        
        return sb.toString();
    }
    
    
    /**
     * キャッシュパーティションサイズを返します.
     * @param cachePartitionDetail キャッシュパーティション詳細
     * @param lu 論理ユニット
     * @param locale ロケール
     * @return キャッシュパーティションサイズ
     */
    public static String getCachePartitionSize(CachePartitionDetail cachePartitionDetail, LogicalUnit lu, Locale locale) {
        String str;
        // Virtual volumes get the NA label. A non-virtual unit with no partition detail shows
        // "---" instead of dereferencing null.
        if (lu.isVvol()) {
            str = SNMMessageUtil.getLabel("logicalUnit.info.na", locale);
        } else {
            if (null != cachePartitionDetail) {
                str = cachePartitionDetail.getPartitionSizeString();
            } else {
                str = "---";
            }
        }
        return str;
    }
    
    
    /**
     * セグメントサイズを返します.
     * @param cachePartitionDetail キャッシュパーティション詳細
     * @param lu 論理ユニット
     * @param locale ロケール
     * @return セグメントサイズ
     */
    public static String getCachePartitionSegmentSize(CachePartitionDetail cachePartitionDetail, LogicalUnit lu, Locale locale) {
        String str;
        if (lu.isVvol()) {
            str = SNMMessageUtil.getLabel("logicalUnit.info.na", locale);
        } else {
            if (null != cachePartitionDetail) {
                // Uses the same decision order as getCachePartitionSize, but reads the segment
                // size string from the detail.
                str = cachePartitionDetail.getSegmentSizeString();
            } else {
                str = "---";
            }
        }
        return str;
    }
    
    
    /**
     * LUペアキャッシュパーティションNoを返します.
     * @param lu ユニット
     * @param pairCacheMode ペアキャッシュモード
     * @param pairInfoAgentSucess ミラーペア情報取得が成功したか否か
     * @param locale ロケール
     * @return LUペアキャッシュパーティション番号
     */
    public static String getPairCachePartitionNo(LogicalUnit lu, int pairCacheMode, boolean pairInfoAgentSucess, Locale locale) {
        // Defaults to the localized "auto" label. Traced cases: agent success, non-virtual unit,
        // mode 0 keeps "auto". Agent success, non-virtual unit, mode 3 and pair partition 5 gives
        // 5 formatted with width 2. Agent failure on a non-virtual unit keeps "auto". Any virtual
        // volume gives the NA label.
        String str = SNMMessageUtil.getLabel("logicalUnit.status.paircache.auto", locale);
        if (pairInfoAgentSucess && !lu.isVvol()) {
            if (pairCacheMode != 0) {
                str = StringTools.toNumberString(lu.getPairCachepartNo(), 2);
            }
        } else {
            if (lu.isVvol()) {
                str = SNMMessageUtil.getLabel("logicalUnit.info.na", locale);
            }
        }
        return str;
    }
    
    
    /**
     * 現キャッシュパーティションNoを返します.
     * @param lu ユニット
     * @param locale ロケール
     * @return 現キャッシュパーティション番号
     */
    public static String getCurrentCachePartitionNo(LogicalUnit lu, Locale locale) {
        // Virtual volumes return the NA label; other units format the current partition number
        // with width 2, the same width used for the pair partition number.
        String str = SNMMessageUtil.getLabel("logicalUnit.info.na", locale);
        if (!lu.isVvol()) {
            //  論理ユニットの現キャッシュパーティションNoを取得
            str = StringTools.toNumberString(lu.getCurrentCachepartNo(), 2);
        }
        return str;
    }

    
    /**
     * ＜概要＞ <br>
     * LU拡張を取得します.
     * @param type LU拡張種別
     * @param parentLUN LU拡張元LU
     * @param locale ロケール
     * @return LU拡張
     */
    public static String getLUExpand(int type, int parentLUN, Locale locale) {
        // Only a SUB type adds the parent LUN text; for every other type the result is just the
        // type label.
        StringBuilder parentLun  = new StringBuilder();
        String typeName = DTLogicalUnit.getLUExpandType(type, locale);
        if (LU_EXPAND_TYPE_SUB == type) {
            String strLun = SNMMessageUtil.getLabel("logicalUnit.expand.parent.lun", locale);
            // The "logicalUnit.expand.parent.lun" label serves as a template whose "XXX"
            // placeholder is replaced with the parent LUN formatted with width 4. Because type is
            // SUB on this path, getLUExpandParentLUN never returns the NA label here.
            strLun = StringTools.replace(strLun, "XXX", DTLogicalUnit.getLUExpandParentLUN(type, parentLUN, locale));
            parentLun.append(strLun);
        }
        return typeName + parentLun.toString();
    }

    
    /**
     * ＜概要＞ <br>
     * LU拡張種別文字列を取得します.
     * @param type LU拡張種別
     * @param locale ロケール
     * @return LU拡張種別文字列
     */
    public static String getLUExpandType(int type, Locale locale) {
        // The fallback key is the "unified" label, not LABEL_LU_EXPAND_NA, so LU_EXPAND_TYPE_NA
        // (-1) and any unlisted type display as unified.
        String key = "logicalUnit.expand.type.unified";
        switch (type) {
            case LU_EXPAND_TYPE_PARENT:
                key = LABEL_LU_EXPAND_PARENT;
                break;
            case LU_EXPAND_TYPE_SUB:
                key = LABEL_LU_EXPAND_SUB;
                break;
            default:
                // なし
                break;
        }
        return SNMMessageUtil.getLabel(key, locale);
    }
    
    
    /**
     * ＜概要＞ <br>
     * LU拡張元LUを取得します.
     * @param type LU拡張種別
     * @param parentLUN LU拡張元LU
     * @param locale ロケール
     * @return LU拡張論理ユニットの場合は拡張元LU文字列
     *         上記以外の場合は対象外文字列を返却
     */
    public static String getLUExpandParentLUN(int type, int parentLUN, Locale locale) {
        // Only expansion sub units have a parent. Every other type returns the NA label, and
        // parentLUN is ignored.
        if (LU_EXPAND_TYPE_SUB != type) {
            // 対象外ﾃﾞｰﾀを編集
            return SNMMessageUtil.getLabel(LABEL_LU_EXPAND_NA, locale);
        }
        return getLuNo(parentLUN);
    }
    
    
    /**
     * 概要<br>
     * 拡張論理LU取得処理
     * @param type LU拡張種別
     * @param subLunList 拡張論理ユニットLUNリスト
     * @param locale ロケール
     * @return 拡張元LUの場合は拡張論理ユニットのLUN文字列、それ以外の場合は対象外文字列
     */
    public static String getLUExpandSubLUNs(int type, int[] subLunList, Locale locale) {
        // Only expansion parents list sub units. Other types, a null array and an empty array all
        // return the NA label.
        if (LU_EXPAND_TYPE_PARENT != type) {
            // 対象外ﾃﾞｰﾀを編集
            return SNMMessageUtil.getLabel(LABEL_LU_EXPAND_NA, locale);
        }
        
        if (null == subLunList) {
            // 対象外ﾃﾞｰﾀを編集
            return SNMMessageUtil.getLabel(LABEL_LU_EXPAND_NA, locale);
        }
        if (1 > subLunList.length) {
            // 対象外ﾃﾞｰﾀを編集
            return SNMMessageUtil.getLabel(LABEL_LU_EXPAND_NA, locale);
        }
        
        // LUNを編集
        StringBuffer strBuf = new StringBuffer();
        // The flag is true only before the first element, so ", " goes between numbers and never
        // in front. For example, {3, 10} gives the two width-4 numbers joined by ", ".
        boolean bCommaFlg = true;
        for (int i = 0; i < subLunList.length; i++) {
            if (!bCommaFlg) {
                strBuf.append(", ");
            }
            strBuf.append(getLuNo(subLunList[i]));
            bCommaFlg = false;
        }
        
        return strBuf.toString();
    }


    /**
     * マッピング状態を取得します.
     * @param mapping マッピング状態
     * @param mappingFlag マッピングフラグ
     * @param locale ロケール
     * @return マッピング状態
     */
    public static String getMapping(boolean mapping, boolean mappingFlag, Locale locale) {
        // mappingFlag decides whether mapping is meaningful. When it is false, the NA label is
        // returned whatever mapping holds; when it is true, mapping picks the yes or no label.
        String key = LABEL_LU_MAPPING_NA;
        if (mappingFlag) {
            key = LABEL_LU_MAPPING_NO;
            if (mapping) {
                key = LABEL_LU_MAPPING_YES;
            }
        }
        return SNMMessageUtil.getLabel(key, locale);
    }
    
    
    /**
     * マッピング状態を取得します.（英語）
     * @param mapping マッピング状態
     * @param mappingFlag マッピングフラグ
     * @param locale ロケール
     * @return マッピング状態
     */
    public static String getMappingEn(boolean mapping, boolean mappingFlag, Locale locale) {
        // Makes the same decision as getMapping but uses the generic common.yes and common.no
        // keys. The NA key is shared with getMapping.
        String key = LABEL_LU_MAPPING_NA;
        if (mappingFlag) {
            key = LABEL_LU_MAPPING_NO_EN;
            if (mapping) {
                key = LABEL_LU_MAPPING_YES_EN;
            }
        }
        return SNMMessageUtil.getLabel(key, locale);
    }
    
    
    /**
     * LUペアキャッシュパーティションサイズを返します.
     * @param cachePartitionDetail キャッシュパーティション詳細
     * @param lu ユニット
     * @param pairCacheMode ペアキャッシュモード
     * @param pairInfoAgentSucess ミラーペア情報取得が成功したか否か
     * @param locale ロケール
     * @return LUペアキャッシュパーティションサイズ
     */
    public static String getPairCachePartitionSize(CachePartitionDetail cachePartitionDetail, LogicalUnit lu, int pairCacheMode, boolean pairInfoAgentSucess, Locale locale) {
        // Defaults to the "unknown" pair-cache label, whereas getPairCachePartitionNo defaults to
        // "auto". With agent success on a non-virtual unit and a non-zero mode, it delegates to
        // getCachePartitionSize, which can still return "---" when the detail is null.
        String str = SNMMessageUtil.getLabel("logicalUnit.status.paircache.unknown", locale);
        if (pairInfoAgentSucess && !lu.isVvol()) {
            if (pairCacheMode != 0) {
                str = getCachePartitionSize(cachePartitionDetail, lu, locale);
            }
        } else {
            if (lu.isVvol()) {
                str = SNMMessageUtil.getLabel("logicalUnit.info.na", locale);
            }
        }
        
        return str;
    }

    
    /**
     * ペアセグメントサイズを返します.
     * @param cachePartitionDetail キャッシュパーティション詳細
     * @param lu 論理ユニット
     * @param pairCacheMode ペアキャッシュモード
     * @param pairInfoAgentSucess ミラーペア情報取得が成功したか否か
     * @param locale ロケール
     * @return ペアセグメントサイズ
     */
    public static String getPairCachePartitionSegmentSize(CachePartitionDetail cachePartitionDetail, LogicalUnit lu, int pairCacheMode, boolean pairInfoAgentSucess, Locale locale) {
        // Follows getPairCachePartitionSize case by case but delegates to
        // getCachePartitionSegmentSize. Mode 0 with agent success, and agent failure on a
        // non-virtual unit, both leave the unknown label.
        String str = SNMMessageUtil.getLabel("logicalUnit.status.paircache.unknown", locale);
        if (pairInfoAgentSucess && !lu.isVvol()) {
            if (pairCacheMode != 0) {
                str = getCachePartitionSegmentSize(cachePartitionDetail, lu, locale);
            }
        } else {
            if (lu.isVvol()) {
                str = SNMMessageUtil.getLabel("logicalUnit.info.na", locale);
            }
        }
        
        return str;
    }
    
    
    /**
     * RGNoを返します.
     * @param lu 論理ユニット
     * @param locale ロケール
     * @return RGNo
     */
    public static String getRgNo(LogicalUnit lu, Locale locale) {
        String str = SNMMessageUtil.getLabel("logicalUnit.info.na", locale);
        if (!lu.isVvol()) {
            // Formatting of the RAID group number is left to DTRAIDGroup.getRgNo.
            str = DTRAIDGroup.getRgNo(lu.getRGNo());
        }
        
        return str;
    }
    
    
    /**
     * レベルコンビネーションを返します.
     * @param lu 論理ユニット
     * @param rgDetail RAIDグループ詳細
     * @param locale ロケール
     * @return レベルコンビネーション
     */
    public static String getLevelCombination(LogicalUnit lu, RgDetail rgDetail, Locale locale) {
        String str = SNMMessageUtil.getLabel("logicalUnit.info.na", locale);
        if (!lu.isVvol()) {
            // rgDetail is passed to DTRAIDGroup only for non-virtual units; virtual volumes return
            // the NA label without reading it.
            str = DTRAIDGroup.getLevelCombination(rgDetail);
        }
        
        return str;
    }
    
    
    /**
     * ドライブタイプを返します.
     * @param lu 論理ユニット
     * @param rgDetail RAIDグループ詳細
     * @param locale ロケール
     * @return ドライブタイプ
     */
    public static String getDriveType(LogicalUnit lu, RgDetail rgDetail, Locale locale) {
        String str = SNMMessageUtil.getLabel("logicalUnit.info.na", locale);
        if (!lu.isVvol()) {
            // Uses the same virtual-volume guard as getLevelCombination, with the drive type text
            // coming from DTRAIDGroup.
            str = DTRAIDGroup.getDriveType(rgDetail);
        }
        
        return str;
    }
    
    
    /**
     * 容量文字列を返します.
     * @param capacityDesc 容量文字列
     * @param lu 論理ユニット
     * @param opeLu 見せかけ仮想化においては本LUからミラーを実行しているLUを取得したい為、2次ボリューム用LUオブジェクト
     * @param locale ロケール
     * @return 容量文字列
     */
    public static String getCapacityDesc(String capacityDesc, LogicalUnit lu, UniteLU2 opeLu, Locale locale) {
        long capacity;
        // 見せかけ拡張時の親の場合は、統合LUから情報取得
        if (lu.isParent()) {
            // An expansion parent takes its capacity from opeLu, which must then be non-null;
            // other units use their own capacity.
            capacity = opeLu.getCapacity();
        } else {
            capacity = lu.getCapacity();
        }
        // The "#,###" pattern groups digits in threes using the JVM default locale's symbols, not
        // the locale argument. With capacity 1234567 and an English default, the result is
        // capacityDesc + " (1,234,567 " + block label + ")".
        DecimalFormat df = new DecimalFormat("#,###");
        StringBuffer sb = new StringBuffer();
        sb.append(capacityDesc).append(" (").append(df.format(capacity)).append(" ")
            .append(SNMMessageUtil.getLabel("LUPropertyDialog.property.capacity.block", locale)).append(")");
        
        return sb.toString();
    }
    
}
