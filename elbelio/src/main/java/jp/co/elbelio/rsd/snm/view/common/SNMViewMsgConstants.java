/*
 * Declares screen-specific message identifiers as public static final String fields, grouped under
 * Japanese header comments by feature, with no methods and no mutable state. Each value has one of
 * two shapes: DMEG followed by six characters, or MSG followed by six characters. Because every
 * field is a String literal marked static final, Java treats it as a compile-time constant and
 * copies the literal into each class that references it, so changing a value here takes effect
 * elsewhere only after those classes are recompiled. Some names share a value, so code that
 * compares or looks up by the string sees them as one message.
 */
package jp.co.elbelio.rsd.snm.view.common;

/**
 * メッセージID(画面固有)の定数クラス
 *
 */
public class SNMViewMsgConstants {

    /** 複数RSDアカウントの互換ログイン(Webアプリケーション) */
    /** HSSOタイムアウトによるエラー */
    public static final String MSGID_HSSO_SESSION_TIMEOUT = "DMEG800005";

    /** ユーザ認証エラー */
    public static final String MSGID_ERR_DETECT_RECEIVE = "DMEG00001E";
    /** パラメータ不正 */
    public static final String MSGID_PARAMETER_INVALID = "DMEGFF0000";

    /* キャッシュ情報表示(Webアプリケーション)にて使用*/
    /** データ未検出 */
    public static final String MSGID_ERR_NOTFIND_DATA = "DMEG800008";
    /**
     * Continues the DMEG800 block after DMEG800008. Other members of the same block (800003,
     * 800004, 800005, 800006, 800007, 80000A, 800010 to 800012) are declared in separate groups
     * above and below. Search the whole class before taking a new 800 number; declaration order
     * gives no sign of which numbers are already used.
     */
    public static final String MSGID_ERR_DATA_UNMATCHED = "DMEG800009";

    /* ストレージ登録(Webアプリケーション)にて使用 */
    public static final String MSGID_MODIFIED_ARRAY_REGIST_INF_REFRESH = "DMEG000007";
    /**
     * Not the same as MSGID_PARAMETER_INVALID above, which holds DMEGFF0000. The two names differ
     * only by IS, but their values differ. Choosing the wrong one compiles without complaint and
     * yields a different message ID, so pick by the value you need.
     */
    public static final String MSGID_PARAMETER_IS_INVALID = "DMEG000008";
    /**
     * The DMEG000 block jumps here from 000008 to 000016. DMEG000009 is declared much further down
     * under the file upload entry, so the numbers in this block are spread across the class rather
     * than kept together.
     */
    public static final String MSGID_MODIFIED_ARRAY_REGIST_INF_BACK_TO_SUBSYSTEMS = "DMEG000016";

    /* メッセージ表示エリア(Webアプリケーション)にて使用 */
    /** セッションタイムアウト時のリダイレクト先(起動画面)での自動リロード時のエラー */
    public static final String MSGID_ERR_HSSOTOKEN_NULL = "DMEG80000A";

    /** RAIDG破棄 */
    public static final String MSGID_ERR_RGMAX = "DMEG310001";
    /**
     * Starts the DMEG31 run for RAID-group checks with 310002. The suffixes run 310001, 310002,
     * 310003 and 310004 across these adjacent fields, so the next free value in this run has to be
     * checked against the whole DMEG31 range used further down.
     */
    public static final String MSGID_ERR_NOTUNUSEDDRIVE = "DMEG310002";
    /**
     * Input-error variant in the same run. The suffix 310003 is one above the no-unused-drive
     * entry, and the only thing that tells the two apart is that last character.
     */
    public static final String MSGID_INPUTERR_RGNO = "DMEG310003";
    /**
     * Ends the consecutive 310001 to 310004 run. The next DMEG31 value, 310009, appears under the
     * release header, so 310005 to 310008 are held by MSG-prefixed result IDs or left out.
     */
    public static final String MSGID_INPUTERR_PARITYGROUPS = "DMEG310004";

    /** RAIDG結果表示 */
    public static final String MSGID_RESULT_CREATERG = "MSG310005";

    /** ＲＡＩＤＧ一括解除 **/
    public static final String MSGID_RESULT_DELETEALLRG = "MSG310006";
    /**
     * Carries the MSG prefix even though the name contains ERR. The prefix is not derived from
     * words in the field name, so never infer DMEG or MSG from a name; read the literal.
     */
    public static final String MSGID_RESULT_ERRDELETEALLRG = "MSG310007";

    /** ＲＡＩＤＧ解除 **/
    public static final String MSGID_WARN_DELETERGNOTSELECT = "DMEG310009";

    /** RDGの一括作成 */
    public static final String MSGID_INPUTERR_NOTSAME_DRIVETYPE = "DMEG31001A";
    /**
     * Declared after DMEG31001A on the line above, although 310016 comes earlier in the sequence.
     * Declaration order here does not follow numeric order, so scanning only nearby lines can miss
     * a value already in use.
     */
    public static final String MSGID_INPUTERR_DRIVENUM = "DMEG310016";
    /**
     * A confirmation ID in the MSG31 space with suffix 310017, right after the DMEG 310016 entry.
     * The two prefixes share one running suffix sequence, so a suffix taken by a DMEG ID is
     * generally not reused by an MSG ID in this block.
     */
    public static final String MSGID_CONFIRM_CREATERG_LEVEL0 = "MSG310017";


    /** RAIDのレベル・データパリティ構成の変更 */
    public static final String MSGID_RESULT_ERRDELETERGDESCRIPTION = "MSG310018";

    /**
     * Suffix 310019 is followed in this block by 31001A, 31001B, 31001C and 31001D. After 9 the
     * sequence carries on with the letters A to F instead of going to 310020, as in hexadecimal
     * counting.
     */
    public static final String MSGID_ERR_LUMAX = "DMEG310019";
    /**
     * Worked example of that counting: 310019, then 31001A (declared above under the batch
     * creation header), then this 31001B. Keep letters uppercase, because the values are compared
     * as exact strings.
     */
    public static final String MSGID_ERR_RGLUMAX = "DMEG31001B";
    /**
     * Continues the lettered run with 31001C, one after the previous field's 31001B.
     */
    public static final String MSGID_ERR_RGAREANOFREE = "DMEG31001C";
    /**
     * Last lettered value in this run. The class has neither 31001E nor 31001F, and the block goes
     * on with 310020 two lines below.
     */
    public static final String MSGID_ERR_NOAVAILABLEDRIVE = "DMEG31001D";

    /**
     * Suffix 310020 comes after 31001D. Taken with the lettered values above, this block uses the
     * digits 0 to 9 and the letters A to F in the last place, then rolls over to the next tens
     * position.
     */
    public static final String MSGID_INPUTERR_LUNO = "DMEG310020";
    /**
     * Sits between 310020 and 310022 in the same input-error run for logical units.
     */
    public static final String MSGID_INPUTERR_FREESPACE = "DMEG310021";
    /**
     * Capacity input error with suffix 310022. A separate CAPACITY_ALL variant with 310035 and a
     * CAPACITY_RG_ALL variant with 310036 are declared further down; they are distinct IDs despite
     * the shared stem.
     */
    public static final String MSGID_INPUTERR_CAPACITY = "DMEG310022";

    /** 共通のメッセージ表示 */
    public static final String MSGID_RESULT_CREATELU = "MSG310023";

    /**
     * MSG310024 follows MSG310023 on the line above, so these two result IDs are consecutive even
     * though they sit under different header comments.
     */
    public static final String MSGID_RESULT_EDITCACHEPRTITION = "MSG310024";

    /** 論理ユニットフォーマット */
    public static final String MSGID_WARN_FORMATLUNOTSELECT = "DMEG310025";

    /** 結果メッセージ */
    public static final String MSGID_RESULT_FORMATLU = "MSG310026";

    /** 論理ユニット一括解除 */
    public static final String MSGID_WARN_DELETELUNOTSELECT = "DMEG310027";
    /**
     * Result ID with suffix 310028, one above the DMEG310027 warning before it. Here too DMEG and
     * MSG share a single running suffix.
     */
    public static final String MSGID_RESULT_ERRDELETEALLLU = "MSG310028";

    /** 論理ユニット解除と論理ユニット拡張の場合に使用 */
    public static final String MSGID_RESULT_ERRDELETELUDESCRIPTION = "MSG310029";

    /**
     * MSG31002A is followed by DMEG31002B, DMEG31002C and MSG31002D. Consecutive suffixes switch
     * prefix, so the six-character suffix alone does not identify a message; always use the full
     * string.
     */
    public static final String MSGID_RESULT_ERR_AFTERREFRESH = "MSG31002A";

    /**
     * DMEG31002B sits between MSG31002A and DMEG31002C. Its name starts with RESULT yet it uses
     * the DMEG prefix.
     */
    public static final String MSGID_RESULT_COMPLUDEL_ERRREFRESH = "DMEG31002B";

    /**
     * Shares the RESULT_COMP and ERRREFRESH wording with the previous field but holds DMEG31002C.
     * The only difference between the two values is the last character, B versus C.
     */
    public static final String MSGID_RESULT_COMPRGDEL_ERRREFRESH = "DMEG31002C";

    /**
     * Returns to the MSG prefix with 31002D, ending the 31002A to 31002D run.
     */
    public static final String MSGID_RESULT_COMP_EDIT_PAIRCACHE = "MSG31002D";

    /* 一括削除結果 */
    public static final String MSGID_RESULT_DELETEALLLU = "MSG310030";

    /* キャッシュパーティション変更 */
    public static final String MSGID_CONFIRM_EDIT_CACHEPRT = "MSG310031";

    /* 論理ユニット番号重複 */
    public static final String MSGID_INPUTERR_OVERLAP_LUNO = "DMEG310032";

    /* 使用中エリア */
    public static final String MSGID_INPUTERR_USEDLUN = "DMEG310034";

    /* 入力論理ユニット容量 **/
    public static final String MSGID_INPUTERR_CAPACITY_ALL = "DMEG310035";

    /* 拡張メッセージ表示エリア(※追加) */
    public static final String MSGID_INPUTERR_CAPACITY_RG_ALL = "DMEG310036";

    /** RAID0ＲＧ選択 */
    public static final String MSGID_ERR_SELECT_RAID0 = "DMEG310040";

    /** 容量拡張（時分割拡張中） */
    public static final String MSGID_ERR_CANNOT_CHANGE_LU_CAPACITY = "DMEG310041";

     /** 容量拡張(空き容量エラー)*/
    public static final String MSGID_INPUTERR_NOT_FREESPACE = "DMEG310042";

     /** 容量拡張(未定義LUN) */
    public static final String MSGID_INPUTERR_NOT_UNDEFINED_LUN = "DMEG310043";

    /**　論理ユニット容量拡張*/
    public static final String MSGID_INPUTERR_NOTSELECT_ADD_LU = "DMEG310044";
    /**
     * DMEG310045 and MSG310045, two lines below, share the six characters 310045 but differ in
     * prefix, so they are separate IDs. Code that strips the prefix or matches on the number alone
     * would treat them as one message.
     */
    public static final String MSGID_ERR_SELECT_VVOL = "DMEG310045";
    /**
     * Likewise, DMEG310046 here and MSG310046 further down are distinct values that share the
     * digits 310046.
     */
    public static final String MSGID_ERR_ADDLU_REFRESHNG = "DMEG310046";
    /**
     * MSG310045 completes the pairing with DMEG310045 two lines up. Keep both in mind when
     * renumbering either.
     */
    public static final String MSGID_CHANGE_LU_CAPACITY_COMPLETE = "MSG310045";
    /**
     * MSG310046 pairs by digits with DMEG310046 above. Its name starts with ERR but its prefix is
     * MSG.
     */
    public static final String MSGID_ERR_CHANGE_LU_CAPACITY_ADD_LU = "MSG310046";
    /**
     * Continues the MSG3100 run with 310047. No DMEG310047 exists in this class.
     */
    public static final String MSGID_ERR_CHANGE_LU_CAPACITY_DESC_MSG = "MSG310047";
    /**
     * MSG310048 follows 310047 directly in this lettered-free run.
     */
    public static final String MSGID_CHANGING_LU_CAPACITY = "MSG310048";
    /**
     * MSG310049 ends the nines in this run; the next field jumps to 310050 rather than 31004A.
     */
    public static final String MSGID_ADD_LU_PROGRESS = "MSG310049";
    /**
     * Suffix 310050 after 310049 shows that this part of the MSG31 space counts 9 straight to 10.
     * The lettered style from the DMEG31001x run is not applied here, so there is no single
     * numbering rule for the class.
     */
    public static final String MSGID_ADD_LU_ERR_AFTERREFRESH = "MSG310050";

    /** 容量追加 */
    public static final String MSGID_RESULT_COMPLETE_EXPAND_RG = "MSG310101";
    /** 割り当て優先度変更 */
    public static final String MSGID_RESULT_COMPLETE_CHANGE_PRIORITY_EXPAND_RG = "MSG310102";
    /** 容量短縮 */
    public static final String MSGID_RESULT_COMPLETE_REMOVE_EXPAND_RG = "MSG310103";
    /** ＲＧ拡張 */
    public static final String MSGID_ERR_EXPRG_RAID0 = "DMEG311001";
    /**
     * Second entry in the DMEG311 run for RAID-group expansion, 311001 to 311005. This run begins
     * at 311 rather than 310, which keeps it clear of the 310 values above.
     */
    public static final String MSGID_ERR_EXPRG_NOAVAILDRIVE = "DMEG311002";
    /**
     * Suffix 311003, between 311002 and 311004.
     */
    public static final String MSGID_ERR_EXPRG_INVALID_SEL_DRIVE = "DMEG311003";
    /**
     * Suffix 311004 in the consecutive expansion run.
     */
    public static final String MSGID_ERR_EXPRG_MAXDATA = "DMEG311004";
    /**
     * Ends the 311001 to 311005 run; no later DMEG311 value is declared.
     */
    public static final String MSGID_ERR_EXPRG_PARITYDEPTH = "DMEG311005";

    /**
     *  コントローラ間ケーブル交換/トレイ増設/ｺﾝﾄﾛｰﾗ間ｹｰﾌﾞﾙ交換
     *  応答の状況のステータス値の判定
     */

    /* 成功 */
    public static final String MSGID_INSTTRAY_SINGLE = "DMEG200001";
    /* ステータス値＝最大数*/
    public static final String MSGID_INSTTRAY_MAX = "DMEG200002";
    /* ステータス値＝障害が発生*/
    public static final String MSGID_INSTTRAY_FAILURE = "DMEG200003";
    /*　ステータス値＝内部エラー*/
    public static final String MSGID_INSTTRAY_INTERNAL = "DMEG200004";
    /*　ステータス値＝その他*/
    public static final String MSGID_INSTTRAY_OTHER = "DMEG200008";
    /*　ステータス値＝他のの機能が実行中*/
    public static final String MSGID_INSTTRAY_RUNNING = "DMEG200005";
    /*　ステータス値＝ファームウェア閉塞中*/
    public static final String MSGID_INSTTRAY_FIRMWARE = "DMEG200006";
    /*　ステータス値＝非サポート装置*/
    public static final String MSGID_INSTTRAY_NOTSUPPORTED = "DMEG200007";
    /*　応答なし*/
    public static final String MSGID_INSTTRAY_TIMEOUT = "DMEG200009";

    /** バッテリ再接続 */
    public static final String MSGID_CHANGE_BATTERY_NUMBER_INVALID_NUM = "DMEG210001";
    /**
     * MSG210002 follows DMEG210001 on the line above. The battery group uses both prefixes across
     * consecutive suffixes, and its 21 block is kept apart from the 20 block used by the tray
     * status IDs.
     */
    public static final String MSGID_CHANGE_BATTERY_NUMBER_CHANGED = "MSG210002";

    /** ＨＧ作成 */
    public static final String MSGID_ERR_HG0SELECT = "DMEG320001";
    /**
     * Host-group entry with DMEG320002. The 32 block that starts here is mirrored by a 33 block
     * for the TG names further down, with the same last four characters for matching roles.
     */
    public static final String MSGID_ERR_NOHGSELECT = "DMEG320002";
    /**
     * DMEG320003, one above the previous field. Compare DMEG330003 for the TG counterpart.
     */
    public static final String MSGID_ERR_CREATEHG_NOPORTAVAILABLE = "DMEG320003";

    /* 入力エラー */
    public static final String MSGID_INPUTERR_HGNO = "DMEG320004";
    /**
     * DMEG320005. Its counterpart in the 33 block is DMEG330005 on the TG name line.
     */
    public static final String MSGID_INPUTERR_HGNAME = "DMEG320005";
    /**
     * DMEG320006. Its TG counterpart is DMEG330006.
     */
    public static final String MSGID_INPUTERR_HGCREATE_PORT = "DMEG320006";
    /**
     * DMEG320007. The TG counterpart MSGID_ERR_LUNMANAGER_DISABLE_TG holds DMEG330007; the two
     * names differ only by the _TG suffix.
     */
    public static final String MSGID_ERR_LUNMANAGER_DISABLE ="DMEG320007";

    /* その他のエラー */
    public static final String MSGID_ERR_MOREHGSELECT = "DMEG320008";
    /**
     * DMEG320009 closes the decimal part of this run. The WWN group below continues with the
     * letters A to F.
     */
    public static final String MSGID_ERR_HGNOTHING = "DMEG320009";

    /* ＨＧ管理：ＷＷＮの設定解除 */
    public static final String MSGID_INPUTERR_WWN = "DMEG32000A";
    /**
     * DMEG32000B follows DMEG32000A above; the host-group run counts on past 9 with letters.
     */
    public static final String MSGID_ERR_HGSOFF = "DMEG32000B";
    /**
     * DMEG32000C. The TG-side name with _TG appended, MSGID_ERR_PORTNOTHING_TG, holds DMEG33000C.
     */
    public static final String MSGID_ERR_PORTNOTHING = "DMEG32000C";
    /**
     * DMEG32000D, the next lettered step.
     */
    public static final String MSGID_ERR_NOWWNSELECT = "DMEG32000D";
    /**
     * DMEG32000E.
     */
    public static final String MSGID_ERR_ASSIGNEDWWN = "DMEG32000E";
    /**
     * DMEG32000F is the last lettered value. The run rolls over to DMEG320010 at the nickname
     * group that follows, as in hexadecimal counting.
     */
    public static final String MSGID_ERR_MOREWWNSELECT = "DMEG32000F";

    /* ＨＧ管理：ＷＷＮのニックネーム設定 */
    public static final String MSGID_INPUTERR_WWNNICKNAME = "DMEG320010";
    /**
     * DMEG320011 follows DMEG320010. The run continues with 320012 and 320013 under the next two
     * headers.
     */
    public static final String MSGID_ERR_WWNNOTHING = "DMEG320011";

    /* ＨＧ管理：ＷＷＮ追加 */
    public static final String MSGID_INPUTERR_WWNEXIST = "DMEG320012";

    /* ＨＧ管理：ＬＵ割り当て */
    public static final String MSGID_ERR_NOTHG0SELECT = "DMEG320013";

    /* ＩＱ： */
    public static final String MSGID_ERR_TG0SELECT = "DMEG330001";
    /**
     * DMEG330002 mirrors DMEG320002, and the 33 block repeats the 32 block's layout for the TG
     * names. A new host-group ID usually needs a matching decision on the TG side, and the reverse
     * holds too.
     */
    public static final String MSGID_ERR_NOTGSELECT = "DMEG330002";
    /**
     * DMEG330003 mirrors DMEG320003.
     */
    public static final String MSGID_ERR_CREATETG_NOPORTAVAILABLE = "DMEG330003";

    /* 入力エラー */
    public static final String MSGID_INPUTERR_TGNO = "DMEG330004";
    /**
     * DMEG330005, the TG counterpart of DMEG320005.
     */
    public static final String MSGID_INPUTERR_TGNAME = "DMEG330005";
    /**
     * DMEG330006, the TG counterpart of DMEG320006.
     */
    public static final String MSGID_INPUTERR_TGCREATE_PORT = "DMEG330006";
    /**
     * DMEG330007. The _TG suffix keeps the field name distinct from the host-group version, which
     * holds DMEG320007.
     */
    public static final String MSGID_ERR_LUNMANAGER_DISABLE_TG = "DMEG330007";

    /* その他のエラー */
    public static final String MSGID_ERR_MORETGSELECT = "DMEG330008";
    /**
     * DMEG330009, the TG counterpart of DMEG320009.
     */
    public static final String MSGID_ERR_TGNOTHING = "DMEG330009";

    /* ＨＧ管理：ＩＳＣＩエイリアスの設定解除 */
    public static final String MSGID_INPUTERR_ISCSI = "DMEG33000A";
    /**
     * DMEG33000B; the lettered run mirrors DMEG32000B to DMEG32000F.
     */
    public static final String MSGID_ERR_TGSOFF = "DMEG33000B";
    /**
     * DMEG33000C. The _TG suffix keeps the name apart from MSGID_ERR_PORTNOTHING, which holds
     * DMEG32000C.
     */
    public static final String MSGID_ERR_PORTNOTHING_TG = "DMEG33000C";
    /**
     * DMEG33000D.
     */
    public static final String MSGID_ERR_NOISCSISELECT = "DMEG33000D";
    /**
     * DMEG33000E.
     */
    public static final String MSGID_ERR_ASSIGNEDISCSI = "DMEG33000E";
    /**
     * DMEG33000F ends the lettered run; the next value is DMEG330010.
     */
    public static final String MSGID_ERR_MOREISCSISELECT = "DMEG33000F";

    /* ＨＧ管理：ＩＳＣＩイニシエータのニックネーム設定 */
    public static final String MSGID_INPUTERR_ISCINICKNAME = "DMEG330010";
    /**
     * DMEG330011. Unlike the 32 block, this run has no 330012; the next value, declared below, is
     * DMEG330013.
     */
    public static final String MSGID_ERR_ISCSINOTHING = "DMEG330011";

    /* ＨＧ管理：ＬＵ割り当て */
    public static final String MSGID_ERR_NOTTG0SELECT = "DMEG330013";

    /* ＴＧ作成時の入力エラー */
    public static final String MSGID_INPUTERR_TGALIAS = "DMEG330014";

    /* イニシエータ追加時の入力エラー */
    public static final String MSGID_INPUTERR_ISCSIHEAD = "DMEG330015";
    /**
     * DMEG330016 follows DMEG330015 on the line above in the initiator-add input checks.
     */
    public static final String MSGID_INPUTERR_USERNAME = "DMEG330016";
    /**
     * DMEG330017.
     */
    public static final String MSGID_INPUTERR_SECRET = "DMEG330017";
    /**
     * DMEG330018. The run goes on to DMEG330019 and DMEG33001A under the next headers.
     */
    public static final String MSGID_INPUTERR_SECRETNOTMATCH = "DMEG330018";

    /* イニシエータのニックネド変更時の入力エラー */
    public static final String MSGID_CANNOTCHANGE_NICKNAME = "DMEG330019";

    /* ツリーのノード選択チェック */
    public static final String MSGID_MAX_INITIATOR = "DMEG33001A";
    /**
     * DMEG330020 comes right after DMEG33001A on the line above. Here the run skips 33001B to
     * 33001F, which do not appear in this class.
     */
    public static final String MSGID_ERR_HOSTNOTHING = "DMEG330020";

    /* ＩＱＮの先頭エラー */
    public static final String MSGID_INPUTERR_ISCSINAMEHEAD = "DMEG330021";

    /** ＣＨＡＰ情報登録 */
    public static final String MSGID_CHAP_ILLIGAL_USERNAME = "DMEG331001";
    /**
     * DMEG331002. The CHAP run moves to 331 so that it stays clear of the 330 values above.
     */
    public static final String MSGID_CHAP_ILLIGAL_SECRET = "DMEG331002";
    /**
     * DMEG331003.
     */
    public static final String MSGID_CHAP_UNMATCH_SECRET = "DMEG331003";
    /**
     * DMEG331004.
     */
    public static final String MSGID_CHAP_SELECT_NO_PORT = "DMEG331004";
    /**
     * DMEG331005 is the last CHAP value declared.
     */
    public static final String MSGID_CHAP_EXCEED_CHAP = "DMEG331005";

    /* 情報更新 */
    public static final String MSGID_CONFIRM_REFRESH = "MSG800000";
    /**
     * MSG800001. This MSG800 run (800000 to 800002) is separate from the DMEG800 IDs declared
     * elsewhere, which never go below 800003.
     */
    public static final String MSGID_RESULT_REFRESH = "MSG800001";
    /**
     * MSG800002 ends the refresh run.
     */
    public static final String MSGID_PROCESSING_REFRESH = "MSG800002";

    /** アレイ再起動 */
    public static final String MSGID_CONFIRM_REBOOT1 = "MSG100001";

    /**
     * DMEG100002 follows MSG100001 on the line above; the 100 block mixes prefixes across
     * consecutive suffixes.
     */
    public static final String MSGID_WARN_REBOOTARRAYNOTSELECT = "DMEG100002";
    /**
     * DMEG100003. The names differ from the line above only by MULTI versus NOT; the values differ
     * only in the last digit.
     */
    public static final String MSGID_WARN_REBOOTARRAYMULTISELECT = "DMEG100003";
    /**
     * Back to MSG with 100004.
     */
    public static final String MSGID_PROCESSING_REBOOT = "MSG100004";
    /**
     * MSG100005. The 100 block goes on with DMEG100006 and DMEG100007 under a later header of the
     * same name.
     */
    public static final String MSGID_RESULT_REBOOT = "MSG100005";

    /** アレイシャットダウン */
    public static final String MSGID_CONFIRM_REBOOT = "MSG100017";
    /**
     * MSG100016 is declared after MSG100017. MSGID_CONFIRM_REBOOT (100017) and
     * MSGID_CONFIRM_REBOOT1 (100001) differ in name only by the trailing 1, but they are unrelated
     * values.
     */
    public static final String MSGID_PROGRESS_MSG = "MSG100016";

    /* 拡張メッセージ表示エリア(※追加) */
    public static final String MSGID_PROCESSING_INSTALLTRAY = "MSG200001";
    /**
     * MSG200002 shares its digits with DMEG200002 (the tray-max status ID above), yet the two are
     * distinct strings because their prefixes differ.
     */
    public static final String MSGID_INSTALLTRAY_TIME = "MSG200002";
    /**
     * MSG200003. DMEG200003 is a different ID with the same digits.
     */
    public static final String MSGID_RESULT_INSTALLTRAY = "MSG200003";
    /**
     * MSG200004 ends this MSG200 run.
     */
    public static final String MSGID_RESULT_DESC_INSTALLTRAY = "MSG200004";

    /*  applet */
    public static final String MSGID_RMI_CONNECT_ERROR = "DMEG800003";
    /**
     * DMEG800004. The DMEG800 block is split across this group and several others; this group
     * holds 800003, 800004, 800006, 800007 and 800010 to 800012.
     */
    public static final String MSGID_RMI_REGISTUSER_ERROR = "DMEG800004";
    /**
     * DMEG800006. DMEG800005 sits in the first group of the class.
     */
    public static final String MSGID_INPUTERR_UPLOADFILE_BLANK_ERROR = "DMEG800006";
    /**
     * DMEG800007. DMEG800008 and DMEG800009 are declared near the top of the class.
     */
    public static final String MSGID_SHOW_TASK_TIMEOUT = "DMEG800007";
    /**
     * DMEG800010 follows 800007 here because 800008, 800009 and 80000A are used by other groups.
     * This part of the block mixes decimal-looking and lettered values.
     */
    public static final String MSGID_MULTI_APPLET_WINDOW_OPEN_ERR = "DMEG800010";
    /**
     * DMEG800011.
     */
    public static final String MSGID_MULTI_APPLET_NOT_NORMAL = "DMEG800011";
    /**
     * DMEG800012 is the highest DMEG800 value in the class.
     */
    public static final String MSGID_MULTI_APPLET_NOT_SSL = "DMEG800012";

    /* HSSO利用 */
    /* ＩＤが未入力 */
    public static final String MSGID_HSSOLOGIN_USERID_EMPTY = "DMEG8F0001";
    /* パスワードが未入力 */
    public static final String MSGID_HSSOLOGIN_PASSWORD_EMPTY = "DMEG8F0002";
    /* IDもしくはパスワードが不正 */
    public static final String MSGID_HSSOLOGIN_USERID_PASSWORD_INVALID = "DMEG8F0003";

    /** アレイ再起動 */
    public static final String MSGID_INPUTERR_USER_ID_BLANK_ERROR = "DMEG100006";
    /**
     * DMEG100007 continues the DMEG100 run that MSG100005 left off above.
     */
    public static final String MSGID_INPUTERR_ARRAY_NOTSEL_VIEW = "DMEG100007";

    /**
     * ＨＳＳＯなし環境
     * 共通エラーメッセージ
     */

    /* 権限エラー */
    public static final String MSGID_ACCOUNT_PERMISSIONERROR_REBOOT = "DMEG100008";

    /* メンテナンス中のログイン */
    public static final String MSGID_PWP_LOGIN_ERROR_MAINTE_LOGIN = "DMEG100009";

    /* 一般ログイン中の再ログイン*/
    public static final String MSGID_PWP_LOGIN_ERROR_ALREADY_LOGIN = "MSG100010";

   /* 接続切断モードでログイン*/
    public static final String MSGID_PWP_LOGIN_DISCON_MODE_LOGIN = "MSG100011";

   /* 一般ログイン失敗 */
    public static final String MSGID_ACCOUNT_LOGIN_COMMON_ERROR = "DMEG100012";
    /**
     * DMEG100013. The preceding header covers DMEG100012; this field follows it directly.
     */
    public static final String MSGID_ACCOUNT_SESSION_TIMEOUT_ERROR = "DMEG100013";

    /**
     * DMEG000009 belongs to the DMEG000 block, with 000007, 000008 and 000016, even though it is
     * declared among DMEG100 values.
     */
    public static final String MSGID_FILEUPLOAD_FILE_SIZE_OVER = "DMEG000009";

    /* データ正規表現チェック */
    public static final String MSGID_PWP_LOGIN_INVALID_DATA_ERROR = "DMEG100014";
    /* 文字チェック */
    public static final String MSGID_PWP_LOGIN_INVALID_CHARACTER_ERROR = "DMEG100015";
    /* 同一アレイ名重複追加対応 */
    public static final String MSGID_ADD_ARRAY_UNIT_NAME_REPEATED = "DMEG100019";

    /* シャットダウン **/
    public static final String MSGID_SHUTDOWN_PROGRESS_MSG = "MSG470000";
    /**
     * MSG470001. The DMEG47 IDs (471000, 472001, 473000 and up, 474000) are declared in the
     * data-copy group, so 470xxx under MSG and 47xxxx under DMEG do not overlap.
     */
    public static final String MSGID_SHUTDOWN_PROGRESS_INFO = "MSG470001";
    /**
     * MSG470002 ends the shutdown run.
     */
    public static final String MSGID_COMPLETE_SHUTDOWN = "MSG470002";

    /* IPv4 複数ストレージ登録関連 */

    //ストレージ登録(Webアプリケーション)にて使用
    /* 追加完了 */
    public static final String MSGID_ADD_ARRAY_UNIT_ADD_COMPLETE = "MSG100020";
    /* 追加範囲ダイアログ */
    public static final String MSGID_ADD_ARRAY_UNIT_RANGE_MSG = "MSG100021";
    /* アレイ名重複 */
    public static final String MSGID_ADD_ARRAY_UNIT_NAME_ERROR = "DMEG10002B";
    /* 制御該当なし */
    public static final String MSGID_INPUTERR_ADDARRAY_SPECIFIC_CTL = "DMEG100018";

    //メッセージ表示エリア(Webアプリケーション)
    //詳細表示とＣ-minor監視設定の混合メッセージ
    /** 詳細情報表示、Ｃ－ｍｉｎｏｒ監視設定共通監視エラー */
    public static final String MSGID_ADD_ARRAY_UNIT_ADD_ERROR = "MSG100022";
    /** 詳細情報表示、Ｃ－ｍｉｎｏｒ監視設定共通詳細メッセージ */
    public static final String MSGID_ADD_ARRAY_UNIT_ADD_ERROR_DESC = "MSG100023";
    /** 追加完了 */
    public static final String MSGID_ADD_ARRAY_UNIT_ADD_COMPLETE_INFO = "MSG100024";
    /** 監視無効追加中断 */
    public static final String MSGID_ADD_ARRAY_UNIT_ADD_ERROR_INFO = "MSG100025";

    /* 複数登録 */
    public static final String MSGID_INPUTERR_ADDARRAY_RANGE_IP = "DMEG100026";
    /**
     * DMEG10002A is declared before DMEG100027 on the next line. The neighbouring lettered values
     * DMEG10002B and DMEG10002C appear in other groups.
     */
    public static final String MSGID_ERR_NOT_SUPPORT_ARRAY = "DMEG10002A";
    /**
     * DMEG100027 comes after DMEG100026 two lines above. 100028 to 100036 are declared in the
     * error-monitoring group.
     */
    public static final String MSGID_ADD_ARRAY_UNIT_MONITORING_WARNING = "DMEG100027";

    //Cminor監視ダイアログ
    /** Cminor監視ダイアログ　プロトコルエラー */
    public static final String MSGID_INPUTERR_ADDARRAY_RANGE_PROTOCOL = "DMEG10002C";

    /* 筐体間同一IPバージョン制御対応 **/
    public static final String MSGID_SEARCHING_NEIGHBOR_IPV6_RANGE = "MSG10002D";
    /**
     * MSG10002E follows MSG10002D on the line above; both share the lettered 10002x range with the
     * DMEG10002A to 10002C values.
     */
    public static final String MSGID_SEARCHING_NEIGHBOR_IPV6_SEARCHING = "MSG10002E";

    /**   機能概要
     * ＊不正アレイ名
     * ＊グループ名入力エラー
     */
    public static final String MSGID_EDIT_ARRAY_INVALID_ARRAYNAME = "DMEG100040";
    /**
     * DMEG100041 follows DMEG100040 above for the group-name check.
     */
    public static final String MSGID_EDIT_ARRAY_INVALID_GROUPNAME = "DMEG100041";

    /** 結果メッセージ */
    public static final String MSGID_EDIT_ARRAY_RESULT_SUCCESS = "MSG100042";

    /** アレイ登録解除結果メッセージ */
    public static final String MSGID_REMOVE_ARRAY_RESULT_SUCCESS = "MSG100043";

    /** 非サポートアレイ */
    public static final String MSGID_NO_SUPPORTED_ARRAY_SHOW_AND_CONF = "DMEG100044";
    /**
     * DMEG100045 follows DMEG100044 on the line above; the two differ in name only by the trailing
     * feature word.
     */
    public static final String MSGID_NO_SUPPORTED_ARRAY_REBOOT = "DMEG100045";

    /* IPアドレス入力エラー、状態取得待ち */
    public static final String MSGID_EDIT_ARRAY_INVALID_IPADDRESS = "DMEG100046";
    /**
     * MSG100047 follows DMEG100046 on the line above; the prefix changes while the suffix stays in
     * sequence.
     */
    public static final String MSGID_GET_ARRAY_CONDITION_WAITTING_MSG = "MSG100047";

    /** マイクロプログラム更新 */
    /* 更新時間間隔不 */
    public static final String MSGID_UPDATEMICROPROGRAM_INVALID_INTERVAL = "DMEG400000";

    /* ファイルパスエラー */
    public static final String MSGID_FILE_PATH_FAIL = "DMEG400001";

    /* ZIPファイル読み込みエラー I/O**/
    public static final String MSGID_ZIP_FILE_IO_ERROR = "DMEG400002";

    /* ＸＳドライブの設定解除 */
    public static final String MSGID_INPUTERR_SPAREDRIVE_MAXCNT = "DMEG410001";
    /**
     * MSG410002 follows DMEG410001 above. The spare-drive run switches prefix across consecutive
     * suffixes.
     */
    public static final String MSGID_RESULT_ADD_SPAREDRIVE = "MSG410002";
    /**
     * MSG410003.
     */
    public static final String MSGID_RESULT_REMOVE_SPAREDRIVE = "MSG410003";
    /**
     * DMEG410004; its name contains RESULT_ERR and the prefix is DMEG. Compare
     * MSGID_RESULT_ERRDELETEALLRG, which pairs ERR with MSG.
     */
    public static final String MSGID_RESULT_ERRREMOVE_SPAREDRIVE = "DMEG410004";

    /* 入力エラーメッセージ */
    public static final String MSGID_INPUTERR_SPAREDRIVE_NOTSEL_ADD = "DMEG410006";
    /**
     * DMEG410007. There is no 410005 in this class; the run jumps from 410004 to 410006.
     */
    public static final String MSGID_INPUTERR_SPAREDRIVE_NOTSEL_REMOVE = "DMEG410007";
    /**
     * DMEG410008.
     */
    public static final String MSGID_INPUTERR_SPAREDRIVE_NODRIVE = "DMEG410008";

    /**
     * DMEG410009. The next value in this run is the lettered DMEG41000A under the following
     * header.
     */
    public static final String MSGID_INPUTERR_SPAREDRIVE_ALREADYMAX = "DMEG410009";

    /* 付加情報 */
    public static final String MSGID_RESULT_ERRDSETSPARE = "DMEG41000A";

    /** ライセンス変更 */
    public static final String MSGID_WARN_CHANGE_LICENSE_NOTSELECT = "DMEG420000";

    /** ライセンス解除 */
    public static final String MSGID_WARN_DEINSTALL_LICENSE_NOTOPENDED = "DMEG420001";

    /** ライセンス変更入力エラー */
    public static final String MSGID_INPUTERR_CHANGE_LICENSE = "DMEG420003";

    /** ライセンス変更結果メッセージ */
    public static final String MSGID_RESULT_ERRCHANGE_LICENSE = "DMEG420004";
    /**
     * MSG420005. It is followed by a _REBOOT variant with the next suffix. The same
     * success-then-_REBOOT pairing is repeated for deinstall (42000A, 42000B) and install (42000E,
     * 42000F).
     */
    public static final String MSGID_RESULT_CHANGE_LICENSE = "MSG420005";
    /**
     * MSG420006, the _REBOOT variant of MSG420005.
     */
    public static final String MSGID_RESULT_CHANGE_LICENSE_REBOOT = "MSG420006";

    /* 付加情報 */
    /** ライセンス解除結果メッセージ */
    public static final String MSGID_RESULT_ERRDEINSTALL_LICENSE = "DMEG420009";
    /**
     * MSG42000A follows DMEG420009 above; the lettered values continue the 4200 run.
     */
    public static final String MSGID_RESULT_DEINSTALL_LICENSE = "MSG42000A";
    /**
     * MSG42000B, the _REBOOT variant of MSG42000A.
     */
    public static final String MSGID_RESULT_DEINSTALL_LICENSE_REBOOT = "MSG42000B";

    /** ライセンス追加情報 */
    public static final String MSGID_CONFIRM_INSTALL_LICENSE = "MSG42000C";
    /**
     * DMEG42000D sits between MSG42000C and MSG42000E, switching prefix mid-run.
     */
    public static final String MSGID_RESULT_ERRINSTALL_LICENSE_KEYFILE = "DMEG42000D";
    /**
     * MSG42000E.
     */
    public static final String MSGID_RESULT_INSTALL_LICENSE = "MSG42000E";
    /**
     * MSG42000F, the _REBOOT variant of MSG42000E. The run then rolls over to DMEG420010 two lines
     * below.
     */
    public static final String MSGID_RESULT_INSTALL_LICENSE_REBOOT = "MSG42000F";

    /* 付加情報 */
    /** ライセンス追加結果メッセージ */
    public static final String MSGID_RESULT_ERRINSTALL_LICENSE = "DMEG420010";

    /**
     * MSG420011 after DMEG420010 above.
     */
    public static final String MSGID_CONFIRM_INSTALL_LICENSE_CACHE = "MSG420011";
    /**
     * DMEG420012.
     */
    public static final String MSGID_FILEEMPTY_INSTALL_LICENSE = "DMEG420012";
    /**
     * DMEG420013.
     */
    public static final String MSGID_CODEEMPTY_INSTALL_LICENSE = "DMEG420013";
    /**
     * DMEG420014 is the last license value.
     */
    public static final String MSGID_CODE_INVALID_INSTALL_LICENSE = "DMEG420014";

    /** コマンドデバイス */
    public static final String MSGID_RESULT_REMOVE_ALLCMDDEV = "MSG430002";
    /**
     * DMEG430003. The command-device run covers 430002 to 430011 across both prefixes.
     */
    public static final String MSGID_RESULT_ERRREMOVE_ALLCMDDEV = "DMEG430003";
    /**
     * DMEG430004.
     */
    public static final String MSGID_WARN_CHANGE_CMDDEV_NOTSELECT = "DMEG430004";
    /**
     * DMEG430005.
     */
    public static final String MSGID_INPUTERR_CMDDEV_ALREADYMAX = "DMEG430005";
    /**
     * DMEG430006.
     */
    public static final String MSGID_INPUTERR_CMDDEV_NOTSEL_ADD = "DMEG430006";
    /**
     * DMEG430007.
     */
    public static final String MSGID_INPUTERR_CMDDEV_MAXCNT = "DMEG430007";
    /**
     * DMEG430008.
     */
    public static final String MSGID_INPUTERR_CMDDEV_NOTSEL_REMOVE = "DMEG430008";
    /**
     * DMEG430009.
     */
    public static final String MSGID_INPUTERR_CMDDEV_NOTSEL = "DMEG430009";
    /**
     * DMEG43000A.
     */
    public static final String MSGID_INPUTERR_CMDDEV_NODRIVE = "DMEG43000A";
    /**
     * MSG43000B.
     */
    public static final String MSGID_RESULT_ADDALLCMDDEV = "MSG43000B";
    /**
     * DMEG43000C.
     */
    public static final String MSGID_INPUTERR_CHANGE_RMSEC = "DMEG43000C";
    /**
     * DMEG43000D.
     */
    public static final String MSGID_INPUTERR_CMDDEV_BUTTON_ERR = "DMEG43000D";
    /**
     * MSG43000E.
     */
    public static final String MSGID_RESULT_CHANGE_CMDDEV = "MSG43000E";
    /**
     * DMEG43000F; the run continues at DMEG430010.
     */
    public static final String MSGID_INPUTERR_CMDDEV_ALREADYSET = "DMEG43000F";

    /* 拡張メッセージ表示エリア(※追加) */
    public static final String MSGID_RESULT_ERRADD_ALLCMDDEV = "DMEG430010";
    /**
     * DMEG430011 ends the command-device run.
     */
    public static final String MSGID_RESULT_ERRCHANGE_ALLCMDDEV = "DMEG430011";

    /** IPアドレス変更（ホスト接続インターフェース） **/

    /** 入力エラー **/
    public static final String MSGID_ISCSI_INPUTERR_IP_ADDRESS = "DMEG440000";
    /**
     * DMEG440001.
     */
    public static final String MSGID_ISCSI_INPUTERR_SUBNET_MASK = "DMEG440001";
    /**
     * DMEG440002.
     */
    public static final String MSGID_ISCSI_INPUTERR_DEFAULT_GATEWAY = "DMEG440002";
    /**
     * DMEG440003.
     */
    public static final String MSGID_ISCSI_INPUTERR_PORT_NUMBER = "DMEG440003";
    /**
     * DMEG440004 ends the input-error run; the results use MSG440005 and MSG440006.
     */
    public static final String MSGID_ISCSI_INPUTERR_KEEP_ALIVE_TIMER = "DMEG440004";

    /** 変更 結果メッセージ **/
    public static final String MSGID_ISCSI_RESULT_CONFIRM = "MSG440005";
    /**
     * MSG440006. The iSNS IDs below start at 440010, so 440007 to 440009 are absent.
     */
    public static final String MSGID_ISCSI_RESULT_COMP = "MSG440006";

    /**
     * iSNS編集のメッセージ一覧
     */
    public static final String MSGID_ISNS_RESULT_COMP = "MSG440010";


    /**
     * iSNS編集の入力エラー
     */
    public static final String MSGID_ISNS_INPUTERR_IP_ADDRESS = "DMEG440011";
    /**
     * DMEG440012 follows DMEG440011 above for the iSNS port number check.
     */
    public static final String MSGID_ISNS_INPUTERR_PORT_NUMBER = "DMEG440012";


    /**　FCポートアドレス一覧のメッセージ**/
    /* 入力エラー */
    public static final String MSGID_EDIT_FCPORT_INPUTERR_PORTADDRESS = "DMEG441000";

    /*　確認 */
    public static final String MSGID_EDIT_FCPORT_CONFIRM = "MSG441001";

    /*　結果 */
    public static final String MSGID_RESULT_EDITPCPORT = "MSG441002";

    /**
     *  メール通知　接続先A/B追加対応
     */
    /* メール送信結果 */
    public static final String MSGID_SEND_TEST_MAIL_RESULT_COMP = "MSG450000";
    /* メール接続先編集　ドメイン名                     */
    public static final String MSGID_EMAIL_INPUTERR_DOMAIN_NAME = "DMEG450010";
    /* メール接続先編集　メール送信サーバＩＰアドレス   */
    public static final String MSGID_EMAIL_INPUTERR_MAIL_SERVER_ADDRESS = "DMEG450011";
    /* メール接続先編集　送信元アドレス                 */
    public static final String MSGID_EMAIL_INPUTERR_FROM_ADDRESS = "DMEG450012";
    /* メール接続先編集　送信先アドレス１               */
    public static final String MSGID_EMAIL_INPUTERR_SEND_TO_ADDRESS_1 = "DMEG450013";
    /* メール接続先編集　送信先アドレス２               */
    public static final String MSGID_EMAIL_INPUTERR_SEND_TO_ADDRESS_2 = "DMEG450014";
    /* メール接続先編集　送信先アドレス３               */
    public static final String MSGID_EMAIL_INPUTERR_SEND_TO_ADDRESS_3 = "DMEG450015";
    /* メール接続先編集　送信先アドレス４               */
    public static final String MSGID_EMAIL_INPUTERR_SEND_TO_ADDRESS_4 = "DMEG450016";
    /* メール接続先編集　返信先アドレス                 */
    public static final String MSGID_EMAIL_INPUTERR_REPLY_TO_ADDRESS = "DMEG450017";
    /* メール接続先編集　メール付加情報                 */
    public static final String MSGID_EMAIL_INPUTERR_MAIL_ADDITIONAL_INFO = "DMEG450018";
    /* メール接続先編集　編集完了                       */
    public static final String MSGID_EMAIL_EDIT_RESULT_COMP = "MSG450019";
    /* メール接続先登録初期化　登録確認                 */
    public static final String MSGID_EMAIL_INIT_PARAM_RESULT_CONFIRM = "MSG450020";
    /* メール接続先登録初期化　登録完了                 */
    public static final String MSGID_EMAIL_INIT_PARAM_RESULT_COMP = "MSG450021";

    /* メール接続先編集　送信先アドレス                 */
    public static final String MSGID_EMAIL_INPUTERR_SEND_TO_ADDRESS = "DMEG450022";

    /**
     * RTC編集のメッセージ一覧
     */
    public static final String MSGID_RTC_INPUTERR_DATE = "DMEG460010";
    /**
     * DMEG460011 follows DMEG460010 above; the RTC and NTP runs both stay in the 460 range.
     */
    public static final String MSGID_RTC_INPUTERR_TIME = "DMEG460011";
    /**
     * MSG460012 is the RTC result; the NTP run that follows starts at 460020.
     */
    public static final String MSGID_RTC_RESULT_COMP = "MSG460012";

    /**
     * NTP編集のメッセージ一覧
     */
    public static final String MSGID_NTP_INPUTERR_SERVER = "DMEG460020";
    /**
     * MSG460021 follows DMEG460020 above.
     */
    public static final String MSGID_NTP_RESULT_COMP = "MSG460021";

    /** 装置間データコピー(装置外の機能：コマンド相当) */
    /**  接続先RAIDシステム設定 **/
    public static final String MSGID_INPUTERR_AUTOMIG_CONNTCT_ARRAYID = "DMEG471000";
    /**
     * DMEG471001.
     */
    public static final String MSGID_INPUTERR_AUTOMIG_CONNTCT_IP = "DMEG471001";
    /**
     * DMEG471002.
     */
    public static final String MSGID_INPUTERR_AUTOMIG_CONNTCT_PORTNO = "DMEG471002";
    /** 自動マイグレーションスイッチ変更  **/
    public static final String MSGID_ERR_AUTOMIG_SWITCH_DISABLE = "DMEG473000";
    /** 自動拡張 **/
    public static final String MSGID_ERR_AUTOMIG_CLEANSE_DISABLE = "DMEG474000";
    /** 装置間データコピー(装置内の機能：使用不可) */
    public static final String MSGID_ARRAY_MIGRATION_ILLIGAL_STATUS = "DMEG472001";
    /** 自東部IPアドレス **/
    public static final String MSGID_INPUTERR_AUTOMIG_IP = "DMEG473001";
    /** サブネットマスク **/
    public static final String MSGID_INPUTERR_AUTOMIG_SUB = "DMEG473002";
    /** デフォルトゲートウェイ **/
    public static final String MSGID_INPUTERR_AUTOMIG_GW = "DMEG473003";

    /** パスワード保護 **/
    /* 状態取得不可 */
    public static final String MSGID_ERR_PASSWDPROTECT_DISABLE = "DMEG480000";
    /* ＵＩＤ未入力 */
    public static final String MSGID_INPUTERR_PASSWDPROTECT_UID = "DMEG480001";
    /* パスワード未入力 */
    public static final String MSGID_INPUTERR_PASSWDPROTECT_PASS = "DMEG480002";
    /* 再入力パスワード未入力 */
    public static final String MSGID_INPUTERR_PASSWDPROTECT_RETPASS = "DMEG480003";
    /* ＵＩＤ正規表現 */
    public static final String MSGID_INPUTERR_PASSWDPROTECT_UID_OLD = "DMEG480004";
    /* 新しいＵＩＤ正規表現 */
    public static final String MSGID_INPUTERR_PASSWDPROTECT_UID_NEW = "DMEG480005";
    /* パスワード正規表現 */
    public static final String MSGID_INPUTERR_PASSWDPROTECT_PASS_OLD = "DMEG480006";
    /* 新しいパスワード正規表現 */
    public static final String MSGID_INPUTERR_PASSWDPROTECT_PASS_NEW = "DMEG480007";
    /* 再入力パスワード正規表現 */
    public static final String MSGID_INPUTERR_PASSWDPROTECT_RETPASS_NEW = "DMEG480008";
    /* パスワード変更 ＵＩＤ未設定 */
    public static final String MSGID_ERR_PASSWDPROTECT_NO_UID = "DMEG480009";

    /**
     *  監査ログ
     */

    /**エラーメッセージ**/
    /*ログ取得不可*/
    public static final String MSGID_ERR_AUDITLOG_DISABLE = "DMEG620000";
    /*ファイル取得失敗*/
    public static final String MSGID_ERR_READLOG_FAIL = "DMEG620001";
    /* サーバー未入力 */
    public static final String MSGID_INPUTERR_SERVER = "DMEG620002";


    /**
     * SNMPエージェント編集のメッセージ一覧
     */
    public static final String MSGID_SNMPAGENT_INPUTERR_ENVTEXT = "DMEG490000";
    /**
     * DMEG490001.
     */
    public static final String MSGID_SNMPAGENT_INPUTERR_ENVFILE = "DMEG490001";
    /**
     * DMEG490002.
     */
    public static final String MSGID_SNMPAGENT_INPUTERR_NAMETEXT = "DMEG490002";
    /**
     * DMEG490003. The result ID below jumps to 490010.
     */
    public static final String MSGID_SNMPAGENT_INPUTERR_NAMEFILE = "DMEG490003";
    /**
     * MSG490010.
     */
    public static final String MSGID_SNMPAGENT_RESULT_COMP = "MSG490010";

    /** アレイセットアップ */
    public static final String MSGID_SETUPARRAY_ERR_EMAIL_ENABLE = "DMEG500000";
    /**
     * DMEG500001. This array-setup run counts 500009 straight to 500010 with no lettered values,
     * unlike the DMEG31001x run earlier.
     */
    public static final String MSGID_SETUPARRAY_INPUTERR_DOMAINNAME = "DMEG500001";
    /**
     * DMEG500002.
     */
    public static final String MSGID_SETUPARRAY_INPUTERR_SERVERADDRESS = "DMEG500002";
    /**
     * DMEG500003.
     */
    public static final String MSGID_SETUPARRAY_INPUTERR_FROMADDRESS = "DMEG500003";
    /**
     * DMEG500004.
     */
    public static final String MSGID_SETUPARRAY_INPUTERR_SENDTOADDRESS = "DMEG500004";
    /**
     * DMEG500005.
     */
    public static final String MSGID_SETUPARRAY_INPUTERR_SENDTOADDRESS_DUPLICATED = "DMEG500005";
    /**
     * DMEG500006.
     */
    public static final String MSGID_SETUPARRAY_INPUTERR_REWPLYTOADDRESS = "DMEG500006";
    /**
     * DMEG500007.
     */
    public static final String MSGID_SETUPARRAY_INPUTERR_PORTADDRESS = "DMEG500007";
    /**
     * DMEG500008.
     */
    public static final String MSGID_SETUPARRAY_INPUTERR_IPADDRESS = "DMEG500008";
    /**
     * DMEG500009.
     */
    public static final String MSGID_SETUPARRAY_INPUTERR_SUBNETMASK = "DMEG500009";
    /**
     * DMEG500010 comes directly after 500009.
     */
    public static final String MSGID_SETUPARRAY_INPUTERR_DEFAULTGATEWAY = "DMEG500010";
    /**
     * DMEG500011.
     */
    public static final String MSGID_SETUPARRAY_SPAREDRIVE_MAXOVER = "DMEG500011";
    /**
     * DMEG500012.
     */
    public static final String MSGID_SETUPARRAY_INPUTERR_DATE = "DMEG500012";
    /**
     * DMEG500013.
     */
    public static final String MSGID_SETUPARRAY_INPUTERR_TIME = "DMEG500013";
    /**
     * DMEG500014.
     */
    public static final String MSGID_SETUPARRAY_EMAIL_SET_TIMEOUT = "DMEG500014";
    /**
     * DMEG500015.
     */
    public static final String MSGID_SETUPARRAY_EMAIL_ENABLE_TIMEOUT = "DMEG500015";
    /**
     * DMEG500016.
     */
    public static final String MSGID_SETUPARRAY_INPUTERR_SUBNETPREFIX = "DMEG500016";
    /**
     * DMEG500017.
     */
    public static final String MSGID_SETUPARRAY_INPUTERR_IPV6ADDRESS = "DMEG500017";
    /**
     * DMEG500018 ends the setup input run.
     */
    public static final String MSGID_SETUPARRAY_INPUTERR_IPV6DEFAULTGATEWAY = "DMEG500018";

    /* 実行結果 */
    public static final String MSGID_SETUPARRAY_FINISH_SUCCESS_MAIN = "MSG500100";
    /**
     * MSG500101.
     */
    public static final String MSGID_SETUPARRAY_FINISH_SUCCESS_DESC = "MSG500101";
    /**
     * MSG500102.
     */
    public static final String MSGID_SETUPARRAY_FINISH_ERR_EMAIL = "MSG500102";
    /**
     * MSG500103.
     */
    public static final String MSGID_SETUPARRAY_FINISH_ERR_MANAGEMENT = "MSG500103";
    /**
     * MSG500104.
     */
    public static final String MSGID_SETUPARRAY_FINISH_ERR_HOST = "MSG500104";
    /**
     * MSG500105.
     */
    public static final String MSGID_SETUPARRAY_FINISH_ERR_SPARE = "MSG500105";
    /**
     * MSG500106.
     */
    public static final String MSGID_SETUPARRAY_FINISH_ERR_DATETIME = "MSG500106";
    /**
     * MSG500107 ends the setup result run.
     */
    public static final String MSGID_SETUPARRAY_FINISH_ERR_DESC = "MSG500107";

    /** 初期セットアップ */
    public static final String MSGID_INISETUP_INVALID_DOMAIN = "DMEG510000";
    /**
     * DMEG510001; like the 500 run, this run counts 9 straight to 10.
     */
    public static final String MSGID_INISETUP_INVALID_SMTP = "DMEG510001";
    /**
     * DMEG510002.
     */
    public static final String MSGID_INISETUP_INVALID_FROM_ADDRESS = "DMEG510002";
    /**
     * DMEG510003.
     */
    public static final String MSGID_INISETUP_INVALID_TOADDRESS = "DMEG510003";
    /**
     * DMEG510004.
     */
    public static final String MSGID_INISETUP_NO_TOADDRESS = "DMEG510004";
    /**
     * DMEG510005.
     */
    public static final String MSGID_INISETUP_INVALID_REPLY_ADDRESS = "DMEG510005";
    /**
     * DMEG510006. The CTL0 and CTL1 fields use consecutive suffixes in the order IP, subnet,
     * gateway.
     */
    public static final String MSGID_INISETUP_INVALID_MNG_CTL0_IP = "DMEG510006";
    /**
     * DMEG510007.
     */
    public static final String MSGID_INISETUP_INVALID_MNG_CTL0_SUBNET = "DMEG510007";
    /**
     * DMEG510008.
     */
    public static final String MSGID_INISETUP_INVALID_MNG_CTL0_GATEWAY = "DMEG510008";
    /**
     * DMEG510009.
     */
    public static final String MSGID_INISETUP_INVALID_MNG_CTL1_IP = "DMEG510009";
    /**
     * DMEG510010 follows 510009 directly.
     */
    public static final String MSGID_INISETUP_INVALID_MNG_CTL1_SUBNET = "DMEG510010";
    /**
     * DMEG510011.
     */
    public static final String MSGID_INISETUP_INVALID_MNG_CTL1_GATEWAY = "DMEG510011";
    /**
     * DMEG510012. The port fields are grouped by kind: IP for 0A, 0B, 1A and 1B take 510012 to
     * 510015.
     */
    public static final String MSGID_INISETUP_INVALID_0A_IP = "DMEG510012";
    /**
     * DMEG510013.
     */
    public static final String MSGID_INISETUP_INVALID_0B_IP = "DMEG510013";
    /**
     * DMEG510014.
     */
    public static final String MSGID_INISETUP_INVALID_1A_IP = "DMEG510014";
    /**
     * DMEG510015.
     */
    public static final String MSGID_INISETUP_INVALID_1B_IP = "DMEG510015";
    /**
     * DMEG510016. Subnets for 0A, 0B, 1A and 1B take 510016 to 510019.
     */
    public static final String MSGID_INISETUP_INVALID_0A_SUBNET = "DMEG510016";
    /**
     * DMEG510017.
     */
    public static final String MSGID_INISETUP_INVALID_0B_SUBNET = "DMEG510017";
    /**
     * DMEG510018.
     */
    public static final String MSGID_INISETUP_INVALID_1A_SUBNET = "DMEG510018";
    /**
     * DMEG510019.
     */
    public static final String MSGID_INISETUP_INVALID_1B_SUBNET = "DMEG510019";
    /**
     * DMEG510020. Gateways for 0A, 0B, 1A and 1B take 510020 to 510023.
     */
    public static final String MSGID_INISETUP_INVALID_0A_GATEWAY = "DMEG510020";
    /**
     * DMEG510021.
     */
    public static final String MSGID_INISETUP_INVALID_0B_GATEWAY = "DMEG510021";
    /**
     * DMEG510022.
     */
    public static final String MSGID_INISETUP_INVALID_1A_GATEWAY = "DMEG510022";
    /**
     * DMEG510023.
     */
    public static final String MSGID_INISETUP_INVALID_1B_GATEWAY = "DMEG510023";
    /**
     * DMEG510024.
     */
    public static final String MSGID_INISETUP_LAUNCH_ERR = "DMEG510024";
    /**
     * DMEG510025. The EMAILSET ERR0 to ERR6 names map to 510025, 510028, 510029, 510030, 510031,
     * 510032 and 510033, so the digit in the name is not the suffix offset.
     */
    public static final String MSGID_INISETUP_EMAILSET_ERR0 = "DMEG510025";
    /**
     * DMEG510026.
     */
    public static final String MSGID_INISETUP_EMAILENABLE_ERR = "DMEG510026";
    /**
     * DMEG510027.
     */
    public static final String MSGID_INISETUP_SAME_TOADDRESS = "DMEG510027";
    /**
     * DMEG510028.
     */
    public static final String MSGID_INISETUP_EMAILSET_ERR1 = "DMEG510028";
    /**
     * DMEG510029.
     */
    public static final String MSGID_INISETUP_EMAILSET_ERR2 = "DMEG510029";
    /**
     * DMEG510030.
     */
    public static final String MSGID_INISETUP_EMAILSET_ERR3 = "DMEG510030";
    /**
     * DMEG510031.
     */
    public static final String MSGID_INISETUP_EMAILSET_ERR4 = "DMEG510031";
    /**
     * DMEG510032.
     */
    public static final String MSGID_INISETUP_EMAILSET_ERR5 = "DMEG510032";
    /**
     * DMEG510033.
     */
    public static final String MSGID_INISETUP_EMAILSET_ERR6 = "DMEG510033";
    /**
     * DMEG510034.
     */
    public static final String MSGID_INISETUP_RTC_INPUTERR_DATE = "DMEG510034";
    /**
     * DMEG510035 ends the initial-setup run.
     */
    public static final String MSGID_INISETUP_RTC_INPUTERR_TIME = "DMEG510035";

    /** エラー監視 */
    public static final String MSGID_ERRMONITORING_INPUTERR_SELECT_TESTARRAY = "DMEG100028";
    /**
     * DMEG100029; this group continues the DMEG100 run from 100028 to 100036.
     */
    public static final String MSGID_USERID_INPUTERR = "DMEG100029";
    /**
     * DMEG100030.
     */
    public static final String MSGID_ERRMONITORING_INPUTERR_INTERVAL = "DMEG100030";
    /**
     * DMEG100031.
     */
    public static final String MSGID_PASS_INPUTERR = "DMEG100031";
    /**
     * MSG100032.
     */
    public static final String MSGID_ERRMONITORING_RESULT_COMPLETE = "MSG100032";
    /**
     * MSG100033.
     */
    public static final String MSGID_ERRMONITORING_RESULT_ERR_INTERVAL = "MSG100033";
    /**
     * MSG100034.
     */
    public static final String MSGID_ERRMONITORING_RESULT_ERR_INTERVAL_NOTACCOUNT = "MSG100034";
    /**
     * MSG100035.
     */
    public static final String MSGID_ERRMONITORING_RESULT_ERR_SETACCOUNT = "MSG100035";
    /**
     * DMEG100036 returns to DMEG after four MSG values; its name says RESULT but the prefix is
     * DMEG.
     */
    public static final String MSGID_ERRMONITORING_RESULT_ERR_RUN_MONITORING = "DMEG100036";

    /** アラート */
    public final static String MSGID_INPUTERR_ALERTSTAB_NOTSELECT = "DMEG710001";
    /**
     * Declared final static rather than static final like the rest; Java treats the two modifier
     * orders the same, so this is still a compile-time constant.
     */
    public final static String MSGID_INPUTERR_ALERTS_NOALERTPARTS = "DMEG710002";

    /** 世代管理 */
    public static final String MSGID_REP_EXCEED_DMLU = "DMEG900000";
    /**
     * DMEG900001. The 900 run covers 900000 to 900015; there is no 900007 in this class.
     */
    public static final String MSGID_REP_ILLIGAL_PARAM = "DMEG900001";
    /**
     * DMEG900002.
     */
    public static final String MSGID_REP_DIFFER_COPYTYPE = "DMEG900002";
    /**
     * DMEG900003.
     */
    public static final String MSGID_REP_ILLIGAL_PAIRNAME = "DMEG900003";
    /**
     * DMEG900004.
     */
    public static final String MSGID_REP_SELECT_NO_PVOL = "DMEG900004";
    /**
     * DMEG900005.
     */
    public static final String MSGID_REP_DEFFER__CAPACITY = "DMEG900005";
    /**
     * DMEG900006.
     */
    public static final String MSGID_REP_ILLIGAL_GROUPNAME = "DMEG900006";
    /**
     * DMEG900008 follows 900006 directly.
     */
    public static final String MSGID_REP_SELECT_SAME_VOLUME = "DMEG900008";
    /**
     * DMEG900009.
     */
    public static final String MSGID_REP_ILLIGAL_DESCRIPTION = "DMEG900009";
    /**
     * DMEG900010.
     */
    public static final String MSGID_REP_UNINSTALL_LICENSE = "DMEG900010";
    /**
     * DMEG900011.
     */
    public static final String MSGID_REP_SELECT_NO_SVOL = "DMEG900011";
    /**
     * DMEG900012.
     */
    public static final String MSGID_REP_SELECT_NO_POOL = "DMEG900012";

    /* 追加情報 */
    public static final String MSGID_REP_ILLIGAL_GROUP_NO = "DMEG900013";
    /**
     * DMEG900014.
     */
    public static final String MSGID_REP_OVER_MAX_DMLU = "DMEG900014";
    /**
     * DMEG900015.
     */
    public static final String MSGID_REP_NO_GROUP_NO = "DMEG900015";

    /** データプール構成追加 */
    public static final String MSGID_ERR_DPMAX = "DMEG910001";

    /** データプールエリア作成 */
    /* 入力エラー */
    public static final String MSGID_INPUTERROR_DATAPOOLNO = "DMEG910002";
    /**
     * DMEG910003.
     */
    public static final String MSGID_INPUTERROR_DATAPOOLTHRE = "DMEG910003";

    /* 実行結果 */
    public static final String MSGID_CREATEDATAPOOL_NORMALEND = "MSG910004";
    /**
     * DMEG910005 follows MSG910004 on the line above.
     */
    public static final String MSGID_CREATEDATAPOOL_ERROR = "DMEG910005";

    /** データプールエリア削除 **/
    public static final String MSGID_ERR_DPNOLU = "DMEG910006";
    /**
     * DMEG910007.
     */
    public static final String MSGID_ERR_DPNOLUTOADD = "DMEG910007";
    /**
     * MSG910008.
     */
    public static final String MSGID_RESULT_DATAPOOL_DELETE = "MSG910008";
    /**
     * DMEG910009.
     */
    public static final String MSGID_ERR_RESULT_DATAPOOL_DELETE = "DMEG910009";

    /** データプールエリア編集 */
    public static final String MSGID_ERR_EDITDATAPOOL = "DMEG910010";
    /**
     * DMEG910011.
     */
    public static final String MSGID_ERR_DPNOTEDIT = "DMEG910011";
    /**
     * MSG910012.
     */
    public static final String MSGID_EDITDATAPOOL_NORMALEND = "MSG910012";

    /** データプールエリア編集 */
    public static final String MSGID_INPUTERROR_DATAPOOLADDLU = "DMEG910013";

    /** 仮想ボリューム構成追加 */
    public static final String MSGID_RESULT_VVOL_ADDED = "MSG914001";
    /**
     * DMEG914003. There is no 914002 in this class; the run skips from MSG914001.
     */
    public static final String MSGID_RESULT_ERRDELETEVVOL = "DMEG914003";

    /* 入力エラー */
    public static final String MSGID_INPUTERR_VVOL_LUNO = "DMEG914004";
    /**
     * DMEG914005.
     */
    public static final String MSGID_INPUTERR_VVOL_CAPACITY = "DMEG914005";
    /**
     * DMEG914006.
     */
    public static final String MSGID_ERR_VVOL_LUMAX = "DMEG914006";
    /**
     * MSG914007.
     */
    public static final String MSGID_RESULT_VVOL_DELETE = "MSG914007";
    /**
     * DMEG914008.
     */
    public static final String MSGID_RESULT_ERRADD_LUNO = "DMEG914008";

    /** バックアップ開始 */
    public static final String MSGID_BACKUP_UNINSTALL_LICENSE = "DMEG912001";
    /**
     * DMEG912009 is declared before DMEG912002. The backup run is not in numeric order, so check
     * the whole group before taking a number.
     */
    public static final String MSGID_BACKUP_NOT_EXISTS_DMLU = "DMEG912009";
    /**
     * DMEG912010.
     */
    public static final String MSGID_BACKUP_NOT_EXISTS_DATAPOOL = "DMEG912010";
    /**
     * DMEG912011.
     */
    public static final String MSGID_BACKUP_NOT_EXIST_PVOL = "DMEG912011";
    /**
     * DMEG912012.
     */
    public static final String MSGID_BACKUP_MAX_LUNO = "DMEG912012";
    /**
     * DMEG912002.
     */
    public static final String MSGID_BACKUP_INPUTERR_SELECT_NO_PVOL = "DMEG912002";
    /**
     * DMEG912003.
     */
    public static final String MSGID_BACKUP_INPUTERR_SVOL_LUN_BLANK = "DMEG912003";
    /**
     * DMEG912004.
     */
    public static final String MSGID_BACKUP_INPUTERR_ILLEGAL_SVOL_LUN = "DMEG912004";
    /**
     * DMEG912007.
     */
    public static final String MSGID_BACKUP_INPUTERR_ILLEGAL_OR_EMPTY_PAIRNAME = "DMEG912007";
    /**
     * DMEG912017 is declared here among the 912007 and 912008 entries.
     */
    public static final String MSGID_BACKUP_INPUTERR_PAIRNAME_LENGTH = "DMEG912017";
    /**
     * DMEG912008.
     */
    public static final String MSGID_BACKUP_INPUTERR_ILLEGAL_SELECT_NO_POOL = "DMEG912008";
    /**
     * MSG912013.
     */
    public static final String MSGID_RESULT_BACKUP = "MSG912013";
    /**
     * MSG912014.
     */
    public static final String MSGID_REULST_BACKUP_COMPLETE_INFO = "MSG912014";
    /**
     * MSG912015.
     */
    public static final String MSGID_RESULT_BACKUP_ERROR_INFO = "MSG912015";
    /**
     * DMEG912016.
     */
    public static final String MSGID_RESULT_BACKUP_ERRREGIST_VVOL = "DMEG912016";

    /** 裏の二重化(ペア追加) */
    public static final String MSGID_CONFIRM_ADD_LU = "MSG912111";

    /** 論理ユニット二重化解除 */
    public static final String MSGID_CONFIRM_SEPARATE_LU = "MSG912101";
    /**
     * MSG912102.
     */
    public static final String MSGID_CONFIRM_SEPARATE_ALL_LUS = "MSG912102";
    /**
     * MSG912103.
     */
    public static final String MSGID_REULST_SEPARATE_LU = "MSG912103";
    /**
     * MSG912104.
     */
    public static final String MSGID_REULST_SEPARATE_ALL_LUS = "MSG912104";

    /** 統合LU(バックアップ管理※の機能ともいえます。) */
    public static final String MSGID_INPUTERR_UNIFIED_LUNO = "DMEG912106";
    /**
     * DMEG912107.
     */
    public static final String MSGID_CONSISTENCYERR = "DMEG912107";
    /**
     * DMEG912108.
     */
    public static final String MSGID_INPUTERR_NO_SELECTED_SUBLU = "DMEG912108";
    /**
     * DMEG912114 is declared before MSG912109; the unified-LU run is out of numeric order.
     */
    public static final String MSGID_INPUTERR_NOT_EXISTS_SUBLU = "DMEG912114";
    /**
     * MSG912109.
     */
    public static final String MSGID_CREATE_UNIFIED_LU_COMPLETE = "MSG912109";
    /**
     * MSG912112.
     */
    public static final String MSGID_ADD_SUB_LUS_COMPLETE = "MSG912112";
    /**
     * DMEG912110.
     */
    public static final String MSGID_CREATE_UNIFIED_LU_SELECT_SAME_VOLUME = "DMEG912110";
    /**
     * DMEG912113.
     */
    public static final String MSGID_CONSISTENCYERR2 = "DMEG912113";

    /** バックアップペア作成 */
    /* RG存在チェックエラー※１ */
    public static final String MSGID_ERR_RG_NOT_EXIST = "DMEG912903";
    /* 「容量入力エラーメッセージ」 */
    public static final String MSGID_ERR_CREAT_LU_EMPTY_CAPACITY = "DMEG912904";
    /**
     * DMEG912905 follows DMEG912904 above.
     */
    public static final String MSGID_ERR_CREAT_LU_ILLIGAL_CAPACITY = "DMEG912905";

    /** リモートレプリケーション（ペア追加） **/
    public static final String MSGID_REMOTE_REP_EMPTY_PAIRNAME = "DMEG916001";
    /**
     * DMEG916002. The remote-replication input run covers 916001 to 916021 in order here.
     */
    public static final String MSGID_REMOTE_REP_ILLIGAL_PAIRNAME = "DMEG916002";
    /**
     * DMEG916003.
     */
    public static final String MSGID_REMOTE_REP_NOT_CTGFLAG = "DMEG916003";
    /**
     * DMEG916004.
     */
    public static final String MSGID_REMOTE_REP_ERR_COPYSPEED = "DMEG916004";
    /**
     * DMEG916005.
     */
    public static final String MSGID_REMOTE_REP_NOTNUMBER_COPYTYPE = "DMEG916005";
    /**
     * DMEG916006.
     */
    public static final String MSGID_REMOTE_REP_ERR_ID = "DMEG916006";
    /**
     * DMEG916007.
     */
    public static final String MSGID_REMOTE_REP_UNINSTALL_LICENSE = "DMEG916007";
    /**
     * DMEG916008.
     */
    public static final String MSGID_REMOTE_REP_INPUTERR_MORELU = "DMEG916008";
    /**
     * DMEG916009.
     */
    public static final String MSGID_REMOTE_REP_ERR_BEAN = "DMEG916009";
    /**
     * DMEG916010.
     */
    public static final String MSGID_REMOTE_REP_SELECT_NO_PVOL = "DMEG916010";
    /**
     * DMEG916011.
     */
    public static final String MSGID_REMOTE_REP_PVOL_LUN = "DMEG916011";
    /**
     * DMEG916012.
     */
    public static final String MSGID_REMOTE_REP_NOTNUMBER_CTGFLG = "DMEG916012";
    /**
     * DMEG916013.
     */
    public static final String MSGID_REMOTE_REP_EMPTY_GROUP_NO = "DMEG916013";
    /**
     * DMEG916014.
     */
    public static final String MSGID_REMOTE_REP_ORVER_GROUP_NO = "DMEG916014";
    /**
     * DMEG916015.
     */
    public static final String MSGID_REMOTE_REP_ILLIGAL_GROUP_NO = "DMEG916015";
    /**
     * DMEG916016.
     */
    public static final String MSGID_REMOTE_REP_EMPTY_GROUP_NAME = "DMEG916016";
    /**
     * DMEG916017.
     */
    public static final String MSGID_REMOTE_REP_ILLIGAL_GROUP_NAME = "DMEG916017";
    /**
     * DMEG916018.
     */
    public static final String MSGID_REMOTE_REP_EMPTY_SVOL = "DMEG916018";
    /**
     * DMEG916019.
     */
    public static final String MSGID_REMOTE_REP_SELECT_NO_POOL = "DMEG916019";
    /**
     * DMEG916020.
     */
    public static final String MSGID_REMOTE_REP_ILLIGAL_POOL_NO = "DMEG916020";
    /**
     * DMEG916021.
     */
    public static final String MSGID_REMOTE_REP_NOTNUMBER_COPYSPEED = "DMEG916021";

    /** 結果メッセージ */
    public static final String MSGID_RESULT_REMOTE_REP_PAIR_ADDED = "MSG916022";

    /* 拡張メッセージ表示エリア(※追加) */
    public static final String MSGID_REMOTE_REP_EMPTY_POOL_NUMBER = "DMEG916024";
    /**
     * DMEG916025.
     */
    public static final String MSGID_REMOTE_REP_NOTNUMBER_PVOLSVOL = "DMEG916025";
    /**
     * DMEG916026.
     */
    public static final String MSGID_REMOTE_REP_NOTNUMBER_FENCELEVEL = "DMEG916026";
    /**
     * DMEG916027.
     */
    public static final String MSGID_REMOTE_REP_ILLIGAL_SVOL = "DMEG916027";
    /**
     * DMEG916028.
     */
    public static final String MSGID_REMOTE_REP_ILLIGAL_REMOTEPOOL = "DMEG916028";
    /**
     * DMEG916029.
     */
    public static final String MSGID_REMOTE_REP_INPUTERR_PAIRNAME_LENGTH = "DMEG916029";
    /**
     * DMEG916030.
     */
    public static final String MSGID_REMOTE_REP_INPUTERR_GROUPNAME_LENGTH = "DMEG916030";
    /**
     * DMEG916037 is declared before DMEG916031.
     */
    public static final String MSGID_REMOTE_REP_INPUTERR_SVOL_LENGTH = "DMEG916037";
    /**
     * DMEG916038.
     */
    public static final String MSGID_REMOTE_REP_INPUTERR_REMOTEPOOL_LENGTH = "DMEG916038";
    /**
     * DMEG916031.
     */
    public static final String MSGID_REMOTE_REP_UNSET_REMOTEPATH = "DMEG916031";
    /**
     * DMEG916032.
     */
    public static final String MSGID_REMOTE_REP_EMPTY_PVOL = "DMEG916032";
    /**
     * DMEG916033.
     */
    public static final String MSGID_REMOTE_REP_EMPTY_DATAPOOL = "DMEG916033";
    /**
     * DMEG916034.
     */
    public static final String MSGID_REMOTE_REP_PAIR_NOT_EXIST = "DMEG916034";
    /**
     * DMEG916035.
     */
    public static final String MSGID_REMOTE_REP_DIFFER_COPYTYPE = "DMEG916035";
    /**
     * DMEG916036.
     */
    public static final String MSGID_REMOTE_REP_ILLIGAL_DATAPOOL = "DMEG916036";

    /** リモートパスの状態回復 **/
    public static final String MSGID_REMOTEPATH_NOT_EXIST = "DMEG918018";
    /**
     * MSG918011.
     */
    public static final String MSGID_RESULT_REMOTEPATH0_RECOVER = "MSG918011";
    /**
     * MSG918012.
     */
    public static final String MSGID_RESULT_REMOTEPATH1_RECOVER = "MSG918012";
    public static final String MSGID_ERR_RESULT_REMOTEPATH0_RECOVER = "DMEG918008";
    public static final String MSGID_ERR_RESULT_REMOTEPATH1_RECOVER = "DMEG918009";

    /** リモートパス構成追加 */
    public static final String MSGID_REMOTEPATH_EXISTS = "DMEG918013";
    /**
     * MSG918004.
     */
    public static final String MSGID_EDITREMOTEPATH_NORMALEND = "MSG918004";
    /**
     * DMEG918006.
     */
    public static final String MSGID_EDITREMOTEPATH_ERROR = "DMEG918006";

    /* 入力エラー */
    public static final String MSGID_INPUTERROR_REMOTEPATHNO = "DMEG918002";
    /**
     * DMEG918003.
     */
    public static final String MSGID_INPUTERROR_REMOTEPATHBAND = "DMEG918003";
    /**
     * DMEG918218.
     */
    public static final String MSGID_INPUTERROR_EMPTY_REMOTEPATHBAND = "DMEG918218";
    /**
     * DMEG918219. The options-band IDs below take the next two values, 918220 and 918221.
     */
    public static final String MSGID_INPUTERROR_ILLIGAL_REMOTEPATHBAND = "DMEG918219";

    /** リモートパス構成削除*/
    public static final String MSGID_RESULT_REMOTEPATH_DELETE = "MSG918010";
    /**
     * DMEG918007.
     */
    public static final String MSGID_ERR_RESULT_REMOTEPATH_DELETE = "DMEG918007";
    public static final String MSGID_ERR_LOCALPORT_NOTHING = "DMEG918008";

    /** リモートパスMISCON編集 */
    /* 入力エラー */
    public static final String MSGID_INPUTERROR_REMOTEIP0 = "DMEG918009";
    /**
     * DMEG918010. The path 0 fields take 918009 to 918012 and the path 1 fields take 918014 to
     * 918017; 918013 is held by MSGID_REMOTEPATH_EXISTS.
     */
    public static final String MSGID_INPUTERROR_REMOTETCP0 = "DMEG918010";
    /**
     * DMEG918011.
     */
    public static final String MSGID_INPUTERROR_CHAPSECRET0 = "DMEG918011";
    /**
     * DMEG918012.
     */
    public static final String MSGID_INPUTERROR_CHAPSECRETVERIFY0 = "DMEG918012";
    /**
     * DMEG918014.
     */
    public static final String MSGID_INPUTERROR_REMOTEIP1 = "DMEG918014";
    /**
     * DMEG918015.
     */
    public static final String MSGID_INPUTERROR_REMOTETCP1 = "DMEG918015";
    /**
     * DMEG918016.
     */
    public static final String MSGID_INPUTERROR_CHAPSECRET1 = "DMEG918016";
    /**
     * DMEG918017.
     */
    public static final String MSGID_INPUTERROR_CHAPSECRETVERIFY1 = "DMEG918017";

    /** リモートパスオプション編集 **/
    public static final String MSGID_EDITOPTIONS_NORMALEND = "MSG918104";
    /**
     * DMEG918106.
     */
    public static final String MSGID_EDITOPTIONS_ERROR = "DMEG918106";

    /* 入力エラー */
    public static final String MSGID_INPUTERROR_OPTIONSBAND = "DMEG918102";
    /**
     * DMEG918220.
     */
    public static final String MSGID_INPUTERROR_EMPTY_OPTIONSBAND = "DMEG918220";
    /**
     * DMEG918221.
     */
    public static final String MSGID_INPUTERROR_ILLIGAL_OPTIONSBAND = "DMEG918221";

    /** リモートポートCHAP構成削除 */
    /* 入力エラー */
    public static final String MSGID_INPUTERR_LOCALARRAYNO_EMPTY = "DMEG918201";
    /**
     * DMEG918202.
     */
    public static final String MSGID_INPUTERR_ERRREGIST_REMOTEPORTCHAPNO = "DMEG918202";

    /** リモートポートＣＨＡＰ編集 */
    public static final String MSGID_INPUTERR_LOCALARRAYNO_LENGTH = "DMEG918210";
    /**
     * MSG918211.
     */
    public static final String MSGID_RESULT_DELETEREMOTEPORTCHAP_NORMALEND = "MSG918211";
    /**
     * DMEG918212.
     */
    public static final String MSGID_INPUTERR_PATH0SECRET_ILLIGAL = "DMEG918212";
    /**
     * DMEG918213.
     */
    public static final String MSGID_INPUTERR_PATH0SECRET_VERIFY = "DMEG918213";
    /**
     * DMEG918214.
     */
    public static final String MSGID_INPUTERR_PATH1SECRET_ILLIGAL = "DMEG918214";
    /**
     * DMEG918215.
     */
    public static final String MSGID_INPUTERR_PATH1SECRET_VERIFY = "DMEG918215";
    /**
     * DMEG918216.
     */
    public static final String MSGID_INPUTERR_LOCALARRAYNO_ILLIGAL = "DMEG918216";
    /**
     * DMEG918217.
     */
    public static final String MSGID_REMOTEPORTCHAPNO_EXISTS = "DMEG918217";

    /** ＤＫＣ間データ転送 */
    public static final String MSGID_ERR_SIMPLEDR_CANNOT = "DMEG530000";
    /**
     * DMEG530001.
     */
    public static final String MSGID_ERR_SIMPLEDR_NOTISCSI = "DMEG530001";
    /**
     * DMEG530002.
     */
    public static final String MSGID_ERR_SIMPLEDR_NOTFIND_ISCSIPATH = "DMEG530002";

    /* 進捗フェーズのメッセージ */
    public static final String MSGID_SIMPLEDR_PROGRESS = "MSG530003";
    /**
     * MSG530004.
     */
    public static final String MSGID_SIMPLEDR_FINISH = "MSG530004";

    /* 入力エラー */
    public static final String MSGID_ERR_SIMPLEDR_REMOTEARRAYID = "DMEG530005";
    /**
     * DMEG530006.
     */
    public static final String MSGID_ERR_SIMPLEDR_REMOTEIPADD0 = "DMEG530006";
    /**
     * DMEG530007.
     */
    public static final String MSGID_ERR_SIMPLEDR_REMOTEIPADD1 = "DMEG530007";

    /* 入力エラーメッセージ */
    public static final String MSGID_ERR_SIMPLEDR_NOTFOUND_AVAILABLE_LU = "DMEG530008";
    /**
     * DMEG530009.
     */
    public static final String MSGID_ERR_SIMPLEDR_NOTSELECT_LU = "DMEG530009";
    /**
     * DMEG53000A.
     */
    public static final String MSGID_ERR_SIMPLEDR_SELECT_NOTAVAILABLE_LU = "DMEG53000A";

    /* MSG */
    public static final String MSGID_ERR_SIMPLEDR_CREATE_PATH = "MSG53000B";
    /**
     * MSG53000C.
     */
    public static final String MSGID_ERR_SIMPLEDR_CREATE_PAIR = "MSG53000C";
    /**
     * MSG53000D.
     */
    public static final String MSGID_ERR_SIMPLEDR_CREATE_PATH_OK = "MSG53000D";
    /**
     * MSG53000E.
     */
    public static final String MSGID_ERR_SIMPLEDR_DESC_MSG = "MSG53000E";
    /**
     * DMEG53000F is the only DMEG value in this run of MSG IDs, although its name carries the same
     * ERR_SIMPLEDR stem.
     */
    public static final String MSGID_ERR_SIMPLEDR_FINISH_REFRESHNG = "DMEG53000F";
    /**
     * MSG530010 follows 53000F, rolling over from the lettered values.
     */
    public static final String MSGID_ERR_SIMPLEDR_ERR_REFRESHNG = "MSG530010";

    /* 付加情報メッセージ */
    public static final String MSGID_ERR_SIMPLEDR_LU_OVER = "DMEG530011";
    /**
     * DMEG530012.
     */
    public static final String MSGID_ERR_SIMPLEDR_PAIR_MAX = "DMEG530012";
    /**
     * DMEG530013.
     */
    public static final String MSGID_ERR_TCESDR_DIFFERENT_IFTYPE = "DMEG530013";

    /** TC拡張機能 */
    /* 実行結果 */
    public static final String MSGID_TCEWIZARD_FINISH = "MSG530014";
    /**
     * DMEG530015 follows MSG530014 above.
     */
    public static final String MSGID_ERR_TCEWIZARD_FINISH_REFRESHNG = "DMEG530015";

    /** 論理ユニット・アクセスパス・ホストストレージドメイン一括作成	 */
    public static final String MSGID_ERR_CREATEMAPLU_CANNOT = "DMEG540000";
    /**
     * DMEG540001.
     */
    public static final String MSGID_ERR_CREATEMAPLU_NOTISCSI = "DMEG540001";
    /**
     * DMEG540002.
     */
    public static final String MSGID_ERR_CREATEMAPLU_MAPPINGMODE_OFF = "DMEG540002";
    /**
     * DMEG540003.
     */
    public static final String MSGID_ERR_CREATEMAPLU_NOTRG = "DMEG540003";

    /* 入力エラー */
    public static final String MSGID_ERR_CREATEMAPLU_CAPACITY = "DMEG541000";
    /**
     * DMEG541001.
     */
    public static final String MSGID_ERR_CREATEMAPLU_MAKENUM = "DMEG541001";
    /**
     * DMEG541002.
     */
    public static final String MSGID_ERR_CREATEMAPLU_LUNOTSELECT = "DMEG541002";
    /**
     * DMEG541003.
     */
    public static final String MSGID_ERR_CREATEMAPLU_NOTSPACE = "DMEG541003";
    /**
     * DMEG541004.
     */
    public static final String MSGID_ERR_CREATEMAPLU_NOTFREELUN = "DMEG541004";
    /**
     * DMEG542000.
     */
    public static final String MSGID_ERR_CREATEMAPLU_TGNO = "DMEG542000";
    /**
     * DMEG542001.
     */
    public static final String MSGID_ERR_CREATEMAPLU_TGNO_EXIST = "DMEG542001";
    /**
     * DMEG542002.
     */
    public static final String MSGID_ERR_CREATEMAPLU_ALIAS = "DMEG542002";
    /**
     * DMEG542003.
     */
    public static final String MSGID_ERR_CREATEMAPLU_ALIAS_EXIST = "DMEG542003";
    /*/* 付加情報メッセージ */
    public static final String MSGID_ERR_CREATEMAPLU_CREATELU = "MSG544000";
    public static final String MSGID_ERR_CREATEMAPLU_CREATETG = "MSG544001";
    /**
     * MSG544002.
     */
    public static final String MSGID_ERR_CREATEMAPLU_HOSTCONNECT = "MSG544002";
    /**
     * MSG544003.
     */
    public static final String MSGID_ERR_CREATEMAPLU_MAPPING = "MSG544003";
    /**
     * MSG544004.
     */
    public static final String MSGID_ERR_CREATEMAPLU_REFRESHNG = "MSG544004";
    /**
     * MSG544005.
     */
    public static final String MSGID_ERR_CREATEMAPLU_DESC_MSG = "MSG544005";
    /**
     * MSG544006.
     */
    public static final String MSGID_ERR_CREATEMAPLU_ERR_REFRESHNG = "MSG544006";
    /**
     * MSG544007.
     */
    public static final String MSGID_ERR_CREATEMAPLU_ERR_LUFORMAT = "MSG544007";
    /*/* 実行結果 */
    public static final String MSGID_CREATEMAPLU_PROGRESS = "MSG545000";
    /**
     * MSG545001.
     */
    public static final String MSGID_CREATEMAPLU_FINISH = "MSG545001";


    /** RSD独自対応 */
    /** 論理ユニット・アクセスパス・ホストストレージドメイン一括作成 */
    public static final String MSGID_ERR_CREATEMAPLU2_CANNOT = "DMEG550000";
    /**
     * DMEG550001. This second batch-creation set uses the 55 block in place of the 54 block above
     * and HG names in place of TG names.
     */
    public static final String MSGID_ERR_CREATEMAPLU2_NOTFIBRE_ISCSI = "DMEG550001";
    /**
     * DMEG550002.
     */
    public static final String MSGID_ERR_CREATEMAPLU2_MAPPINGMODE_OFF = "DMEG550002";

    /*/* 入力エラー */
    public static final String MSGID_ERR_CREATEMAPLU2_LUNOTSELECT = "DMEG552000";
    /**
     * DMEG552001.
     */
    public static final String MSGID_ERR_CREATEMAPLU2_CAPACITY = "DMEG552001";
    /**
     * DMEG552002.
     */
    public static final String MSGID_ERR_CREATEMAPLU2_MAKENUM = "DMEG552002";
    /**
     * DMEG552003.
     */
    public static final String MSGID_ERR_CREATEMAPLU2_NOTSPACE = "DMEG552003";
    /**
     * DMEG552004.
     */
    public static final String MSGID_ERR_CREATEMAPLU2_NOTFREELUN = "DMEG552004";
    /**
     * DMEG553000.
     */
    public static final String MSGID_ERR_CREATEMAPLU2_HGNO = "DMEG553000";
    /**
     * DMEG553001.
     */
    public static final String MSGID_ERR_CREATEMAPLU2_HGNO_EXIST = "DMEG553001";
    /**
     * DMEG553002.
     */
    public static final String MSGID_ERR_CREATEMAPLU2_HGNAME = "DMEG553002";
    /**
     * DMEG553003.
     */
    public static final String MSGID_ERR_CREATEMAPLU2_HGNAME_EXIST = "DMEG553003";
    /**
     * DMEG553004.
     */
    public static final String MSGID_ERR_CREATEMAPLU2_NOTFREEHLUN = "DMEG553004";

    /*/* 付加情報メッセージ */
    public static final String MSGID_ERR_CREATEMAPLU2_CREATERG = "MSG554000";
    /**
     * MSG554001.
     */
    public static final String MSGID_ERR_CREATEMAPLU2_CREATELU = "MSG554001";
    /**
     * MSG554002.
     */
    public static final String MSGID_ERR_CREATEMAPLU2_LUFORMAT = "MSG554002";
    /**
     * MSG554003.
     */
    public static final String MSGID_ERR_CREATEMAPLU2_CREATEHOST = "MSG554003";
    /**
     * MSG554004.
     */
    public static final String MSGID_ERR_CREATEMAPLU2_CONNECTHOST_HG = "MSG554004";
    /**
     * MSG554005.
     */
    public static final String MSGID_ERR_CREATEMAPLU2_MAPPINGLU = "MSG554005";
    /**
     * MSG554006.
     */
    public static final String MSGID_ERR_CREATEMAPLU2_REFRESHNG = "MSG554006";
    /**
     * MSG554007.
     */
    public static final String MSGID_ERR_CREATEMAPLU2_DESC_MSG = "MSG554007";
    /**
     * MSG554008.
     */
    public static final String MSGID_ERR_CREATEMAPLU2_ERR_REFRESHNG = "MSG554008";
    /**
     * MSG554009.
     */
    public static final String MSGID_ERR_CREATEMAPLU2_CONNECTHOST_TG = "MSG554009";

    /*/* 実行結果 */
    public static final String MSGID_CREATEMAPLU2_PROGRESS = "MSG555000";
    /**
     * MSG556000. The progress ID above holds MSG555000.
     */
    public static final String MSGID_CREATEMAPLU2_FINISH = "MSG556000";

    /** ＵＳアカウント管理 */
    /* 実行結果 */
    public static final String MSGID_ADD_ACCOUNT_RESULT = "MSG600000";
    /* 入力エラー */
    public static final String MSGID_ADD_ACCOUNT_ERR_MAX = "DMEG600001";
    /**
     * DMEG600002.
     */
    public static final String MSGID_ADD_ACCOUNT_INPUTERR_USERID = "DMEG600002";
    /**
     * DMEG600003.
     */
    public static final String MSGID_ADD_ACCOUNT_INPUTERR_PASSWORD = "DMEG600003";
    /**
     * DMEG600004.
     */
    public static final String MSGID_ADD_ACCOUNT_INPUTERR_RETYPEPASSWORD = "DMEG600004";
    /**
     * DMEG600005.
     */
    public static final String MSGID_ADD_ACCOUNT_INPUTERR_ROLL = "DMEG600005";

    /** 機能概要 **/
    /* 確認ダイアログ */
    /* ＳＶユーザで復旧する */
    public static final String MSGID_EDIT_ACCOUNT_CONFIRM1 = "MSG600010";
    /* ＳＶユーザで復旧しない */
    public static final String MSGID_EDIT_ACCOUNT_CONFIRM2 = "MSG600011";

    /*　実行結果　**/
    public static final String MSGID_EDIT_ACCOUNT_RESULT = "MSG600012";
    /**
     * DMEG600013.
     */
    public static final String MSGID_EDIT_ACCOUNT_ERR_EXEC = "DMEG600013";

    /* 入力エラー */
    public static final String MSGID_EDIT_ACCOUNT_INPUTERR_PASSWORD = "DMEG600003";
    /**
     * DMEG600004, the same value as MSGID_ADD_ACCOUNT_INPUTERR_RETYPEPASSWORD. The edit password
     * field above likewise shares DMEG600003 with the add version, so a lookup by ID gives the add
     * and edit screens the same message.
     */
    public static final String MSGID_EDIT_ACCOUNT_INPUTERR_RETYPEPASSWORD = "DMEG600004";
    /**
     * DMEG600005, the same value as MSGID_ADD_ACCOUNT_INPUTERR_ROLL.
     */
    public static final String MSGID_EDIT_ACCOUNT_INPUTERR_ROLL = "DMEG600005";

    /**   確認ダイアログ **/
    public static final String MSGID_DELETE_ACCOUNT_CONFIRM = "MSG600020";
    /**
     * MSG600021.
     */
    public static final String MSGID_DELETE_ACCOUNT_RESULT = "MSG600021";
    /**
     * DMEG600022.
     */
    public static final String MSGID_DELETE_ACCOUNT_ERR_EXEC = "DMEG600022";
    /**
     * MSG600023.
     */
    public static final String MSGID_DELETE_ACCOUNT_EXCECUTING = "MSG600023";
    /**
     * MSG600024.
     */
    public static final String MSGID_DELETE_ACCOUNT_EXCECUTING_DESC = "MSG600024";
    /**
     * MSG600025.
     */
    public static final String MSGID_DELETE_ACCOUNT_ERR_TASK = "MSG600025";
    /**
     * MSG600026.
     */
    public static final String MSGID_DELETE_ACCOUNT_ERR_TASK_DESC = "MSG600026";
    /**
     * DMEG600027.
     */
    public static final String MSGID_DELETE_ACCOUNT_COMPLETE_ERRREFRESH = "DMEG600027";
    /**
     * MSG600028.
     */
    public static final String MSGID_DELETE_ACCOUNT_ERR_AFTERREFRESH = "MSG600028";

    /** ＵＳアカウント管理（強制ログアウト）  */
    /*　確認ダイアログ */
    public static final String MSGID_FORCED_LOGOUT_ACCOUNT_CONFIRM = "MSG600030";
    /* 実行結果 */
    public static final String MSGID_FORCED_LOGOUT_ACCOUNT_RESULT = "MSG600031";
    /**
     * DMEG600032.
     */
    public static final String MSGID_FORCED_LOGOUT_ACCOUNT_ERR_EXEC = "DMEG600032";
    /**
     * MSG600033.
     */
    public static final String MSGID_FORCED_LOGOUT_ACCOUNT_EXCECUTING = "MSG600033";
    /**
     * MSG600034.
     */
    public static final String MSGID_FORCED_LOGOUT_ACCOUNT_EXCECUTING_DESC = "MSG600034";
    /**
     * MSG600035.
     */
    public static final String MSGID_FORCED_LOGOUT_ACCOUNT_ERR_TASK = "MSG600035";
    /**
     * MSG600036.
     */
    public static final String MSGID_FORCED_LOGOUT_ACCOUNT_ERR_TASK_DESC = "MSG600036";
    /**
     * DMEG600037.
     */
    public static final String MSGID_FORCED_LOGOUT_ACCOUNT_COMPLETE_ERRREFRESH = "DMEG600037";
    /**
     * MSG600038.
     */
    public static final String MSGID_FORCED_LOGOUT_ACCOUNT_ERR_AFTERREFRESH = "MSG600038";

    /** セッションタイムアウト */
    public static final String MSGID_CHANGE_SESSION_TIMEOUT_RESULT = "MSG600040";

    /** パスワード変更 */
    /* 実行結果 */
    public static final String MSGID_CHANGE_ACCOUNT_PASSWORD_RESULT = "MSG600050";

    /* 入力エラー */
    public static final String MSGID_CHANGE_ACCOUNT_PASSWORD_INPUTERR_OLDPASSWORD = "DMEG600051";
    /**
     * DMEG600052.
     */
    public static final String MSGID_CHANGE_ACCOUNT_PASSWORD_INPUTERR_NEWPASSWORD = "DMEG600052";
    /**
     * DMEG600053.
     */
    public static final String MSGID_CHANGE_ACCOUNT_PASSWORD_INPUTERR_RETYPEPASSWORD = "DMEG600053";

    /** アカウント認証無効 */
    public static final String MSGID_ACCOUNT_AUTHENTICATION_ERR_DISABLE = "DMEG600060";

    /** SSL証明書更新処理 */
    public static final String MSGID_REFRESH_SSL_CERTIFICATE_RESULT = "MSG610001";

    /** 無効」、「閉塞 */
    public static final String MSGID_CHANGE_PORT_STAUTS_CTL1_ERR = "MSG610002";
    /**
     * MSG610003.
     */
    public static final String MSGID_CHANGE_PORT_STAUTS_COMP = "MSG610003";

    /** 宛先ポート番号変更 */
    /* 入力エラー */
    public static final String MSGID_CHANGE_PORT_NUMBER_NOT_SPECIFY_ERR = "DMEG630000";
    /**
     * DMEG630001.
     */
    public static final String MSGID_CHANGE_PORT_NUMBER_CTL0_NMPORT_INVALID_ERR = "DMEG630001";
    /**
     * DMEG630002.
     */
    public static final String MSGID_CHANGE_PORT_NUMBER_CTL0_SCPORT_INVALID_ERR = "DMEG630002";
    /**
     * DMEG630003.
     */
    public static final String MSGID_CHANGE_PORT_NUMBER_CTL1_NMPORT_INVALID_ERR = "DMEG630003";
    /**
     * DMEG630004.
     */
    public static final String MSGID_CHANGE_PORT_NUMBER_CTL1_SCPORT_INVALID_ERR = "DMEG630004";
    /**
     * DMEG630005.
     */
    public static final String MSGID_CHANGE_PORT_NUMBER_PORTNUM_DUP_ERR = "DMEG630005";
    /**
     * DMEG630006.
     */
    public static final String MSGID_CHANGE_PORT_NUMBER_PORTNUM_COLLISION_ERR = "DMEG630006";
    /**
     * DMEG630007.
     */
    public static final String MSGID_CHANGE_PORT_NUMBER_SECPORTNUM_COLLISION_ERR = "DMEG630007";

    /** 実行結果 */
    public static final String MSGID_CHANGE_PORT_NUMBER_COMP1 = "MSG630008";
    /**
     * MSG630009.
     */
    public static final String MSGID_CHANGE_PORT_NUMBER_COMP2 = "MSG630009";
    /**
     * MSG63000A.
     */
    public static final String MSGID_CHANGE_PORT_NUMBER_COMP3_NONSECURE = "MSG63000A";
    /**
     * MSG63000B.
     */
    public static final String MSGID_CHANGE_PORT_NUMBER_COMP3_SECURE = "MSG63000B";

    /** 確認 */
    public static final String MSGID_EDIT_MANAGEMENTLAN_CONFIRM_LOGOUT_AC = "MSG63000C";
    /**
     * MSG63000C, the same value as MSGID_EDIT_MANAGEMENTLAN_CONFIRM_LOGOUT_AC on the line above.
     * Code that matches on the string cannot tell the two apart.
     */
    public static final String MSGID_CHANGE_PORT_NUMBER_ACCOUNT_CONFIRM = "MSG63000C";
    /**
     * MSG63000D.
     */
    public static final String MSGID_CHANGE_PORT_NUMBER_CTL1_ERR1 = "MSG63000D";
    /**
     * MSG63000E.
     */
    public static final String MSGID_CHANGE_PORT_NUMBER_CTL1_ERR2 = "MSG63000E";

    /** マネージメントＬＡＮ */
    /* 入力エラー */
    public static final String MSGID_EDIT_MANAGEMENTLAN_IPV4ADDRESS_ERR = "DMEG63000F";
    /**
     * DMEG630010.
     */
    public static final String MSGID_EDIT_MANAGEMENTLAN_IPV4SUBNET_ERR = "DMEG630010";
    /**
     * DMEG630011.
     */
    public static final String MSGID_EDIT_MANAGEMENTLAN_IPV4GATEWAY_ERR = "DMEG630011";
    /**
     * DMEG630012.
     */
    public static final String MSGID_EDIT_MANAGEMENTLAN_IPV6ADDRESS_ERR = "DMEG630012";
    /**
     * DMEG630013.
     */
    public static final String MSGID_EDIT_MANAGEMENTLAN_IPV6SUBNET_ERR = "DMEG630013";
    /**
     * DMEG630014.
     */
    public static final String MSGID_EDIT_MANAGEMENTLAN_IPV6GATEWAY_ERR = "DMEG630014";

    /* 確認 */
    public static final String MSGID_EDIT_MANAGEMENTLAN_CONFIRM_MAINTE_IP = "MSG630015";

    /* 実行結果 */
    public static final String MSGID_EDIT_MANAGEMENTLAN_COMPLETE_1 = "MSG630016";
    /**
     * MSG630017.
     */
    public static final String MSGID_EDIT_MANAGEMENTLAN_COMPLETE_2 = "MSG630017";

    /** 保守用LAN */
    /* 実行結果 */
    public static final String MSGID_EDIT_MAINTENANCELAN_COMPLETE_1 ="MSG630018";
    /**
     * MSG630017, the same value as MSGID_EDIT_MANAGEMENTLAN_COMPLETE_2. Both names resolve to one
     * message ID.
     */
    public static final String MSGID_EDIT_MAINTENANCELAN_COMPLETE_2 = "MSG630017";

    /** 簡単チューニング */
    /* 実行結果 */
    public static final String MSGID_CHANGE_SIMPLE_TUNING_RESULT = "MSG640000";

    /** SATAライトコンペア */
    public static final String MSGID_CHANGE_SATA_WRITE_COMPARE_CONFIRM = "MSG650000";
    /**
     * MSG650001.
     */
    public static final String MSGID_CHANGE_SATA_WRITE_COMPARE_RESULT = "MSG650001";
}
