/*
 * Holds the DMEG message ID strings used across the screens, such as the ID SNMPropertyManager
 * raises when the install path is missing. Each ID is DMEG followed by six hexadecimal digits, so
 * 000019 is followed by 00001A rather than 000020.
 */
package jp.co.elbelio.rsd.snm.common;

/*******************************************************************************
 * 業務画面全体で使用するメッセージの定数
 * 
 * 
 */
public class SNMMiddleMsgConstants {

    //---共通---
    /** 排他エラー */
    public static final String MSGID_EXCLUSION_REBOOT = "DMEG000000";
    /**
     * Listed under the same exclusion-error heading as the reboot ID, but it is a separate ID.
     */
    public static final String MSGID_EXCLUSION_REFRESH = "DMEG000001";

    /** タスクの本数エラー */
    public static final String MSGID_TASK_MAX_OVER = "DMEG000003";
    /** パス取得エラー */
    public static final String MSGID_NOTFIND_INSTALL_PATH = "DMEG000004";
    /** 監視対象アレイなし */
    public static final String MSGID_ERRMONITORING_NO_TARGET = "DMEG000005";
    /** 監視停止中エラー */
    public static final String MSGID_ERRMONITORING_DURING_STOP = "DMEG000006";
    /** ユニットパラメータなし */
    public static final String MSGID_NOT_FIND_UNITPARAM = "DMEG000007";
    /** 不正なパラメータが含まれる */
    public static final String MSGID_PARAMETER_IS_INVALID = "DMEG000008";

    // ******************* 共通 I/Fs Error *****************************
    /** 排他エラー */
    public static final String MSGID_EXCLUSION_TASK = "DMEG000010";

    /** ファイルの削除エラー */
    public static final String MSGID_DELETE_FILEPATH_FAILED = "DMEG000011";

    /* マイクロプログラム画面用エラーメッセージID */
    /** 排他エラー */
    public static final String MSGID_EXCLUSION_MICROPROGRAM = "DMEG000012";
    /** ZIP 形式ファイルではないエラー */
    public static final String MSGID_ZIP_FORMAT_FAILE = "DMEG000013";
    /** ファイルのアップロードエラー */
    public static final String MSGID_FILE_UPLOAD_FAILE = "DMEG000014";

    /**
     * The IDs from 000015 to 00001E below continue the same hexadecimal sequence.
     */
    public static final String MSGID_TASK_EXCLUSION_MONITOR_ACCOUNT_TEST = "DMEG000015";

    public static final String MSGID_ERR_ARRAYINFO_NOTFIND = "DMEG000016";

    /**
     * The add, edit and delete variants of one warning take the consecutive IDs 000017 to 000019.
     */
    public static final String MSGID_ADD_ARRAY_UNIT_MONITORING_WARNING = "DMEG000017";
    public static final String MSGID_EDIT_ARRAY_UNIT_MONITORING_WARNING = "DMEG000018";
    public static final String MSGID_DEL_ARRAY_UNIT_MONITORING_WARNING = "DMEG000019";

    /** ZIP 形式ファイルの展開エラー */
    public static final String MSGID_ZIP_EXTRACT_FAILE = "DMEG00001A";

    /**
     * Unlike its neighbours, this name has no MSGID_ prefix, so search by value when tracing its
     * uses.
     */
    public static final String NOT_FIND_SUPPORTEDLOCALES = "DMEG00001B";

    /** 排他エラー(簡易DR) */
    public static final String MSGID_EXCLUSION_SIMPLEDR = "DMEG00001C";

    /** 排他エラー(トレイ) */
    public static final String MSGID_EXCLUSION_INSTALLTRAY = "DMEG00001D";

    /**
     * Last ID in the 0000xx range; the next common ID in sequence would be 00001F.
     */
    public static final String MSGID_ERR_DETECT_RECEIVE = "DMEG00001E";

    //---Parameter---
    /** 不正なパラメータが含まれる */
    public static final String MSGID_PARAMETER_INVALID = "DMEGFF0000";

}
