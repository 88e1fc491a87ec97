/*
 * Supplies the Japanese text for the message dialog as a ListResourceBundle, so the "_ja" suffix
 * lets ResourceBundle.getBundle pick it for a Japanese locale. Each message is held in a private
 * constant and paired with a string key in the static contents table, which getContents hands to
 * the ResourceBundle machinery. Keys are "TITLE", "#" plus a message number, optionally followed
 * by "a" or "b" for a two-part message, and "BTN_OK"/"BTN_CANCEL" for button labels.
 */
package jp.co.elbelio.str.assist.dfDialog;

import java.util.ListResourceBundle;

/**
 * メッセージダイアログのリソースバンドル：日本語
 *
 */
public class MsgDialogResources_ja extends ListResourceBundle implements MsgDialogConst {

    /**
     * Dialog title text, exposed under the key "TITLE" rather than a numbered key.
     */
    private static final String TITLE    = "メッセージ";

    /**
     * Numbers 101 to 111 are the file save, load and overwrite messages. The "a" part of each
     * split pair here is empty, so the text after an inserted value comes only from the matching
     * "b" part, which begins with a space.
     */
    private static final String MSG_101a = "";
    private static final String MSG_101b = " に保存しました。";
    private static final String MSG_102  = "保存できませんでした。";
    private static final String MSG_103  = "正しいファイル名を指定して下さい。";
    private static final String MSG_104a = "";
    private static final String MSG_104b = " ﾌｧｲﾙから読込ました。";
    private static final String MSG_105  = "読込できませんでした。";
    private static final String MSG_106  = "ﾌｧｲﾙﾌｫｰﾏｯﾄが違います。";
    private static final String MSG_107a = "";
    /**
     * The embedded newline breaks the overwrite question onto a second line of the dialog.
     */
    private static final String MSG_107b = " は既に存在します。\n上書きしますか?";
    private static final String MSG_111  = "このモデルは未サポートです。";
    /**
     * The 3xx group covers enclosure and path layout checks. Several texts repeat under different
     * numbers (301 and 323, 303 and 324), and each keeps its own key so lookups by either number
     * still resolve.
     */
    private static final String MSG_301  = "RKA(J)(Fibre)は必ず１以上の数値を入力してください。";
    private static final String MSG_302  = "最大筐体数を超えています。";
    private static final String MSG_303  = "基本筐体には、RK(Fibre)を設置してください。";
    private static final String MSG_304  = "パス0側の筐体が1台以上とばされています";
    private static final String MSG_305  = "パス1側の筐体が1台以上とばされています";
    private static final String MSG_306  = "パス1に対してパス0より多い筐体が設置されています。";
    private static final String MSG_307  = "パス0に対してパス1より2台以上多い筐体が設置されています。";
    private static final String MSG_308  = "ラックに搭載することができる筐体数を超えています。";
    /**
     * As with 101, 104 and 107, the "a" half is empty and the "b" half carries the sentence that
     * follows the inserted value.
     */
    private static final String MSG_309a = "";
    private static final String MSG_309b = "側に最大筐体数が超えて搭載されています。";
    private static final String MSG_310  = "SATAは２筐体で設置してください。";
    private static final String MSG_311  = "物理ラックに搭載できる筐体数をこえています。";
    private static final String MSG_312  = "パス2に対してパス3より2台以上多い筐体が設置されています。";
    private static final String MSG_313  = "パス3に対してパス2より多い筐体が設置されています。";
    private static final String MSG_314  = "パス0に対してパス2より2台以上多いﾃﾞｨｽｸが設置されています。";
    private static final String MSG_315  = "パス0に対してパス3より2台以上多いﾃﾞｨｽｸが設置されています。";
    private static final String MSG_316  = "パス2側の筐体が1台以上とばされています";
    private static final String MSG_317  = "パス3側の筐体が1台以上とばされています";
    private static final String MSG_318  = "基本筐体には、RKH/RKHE + RKA(J)(Fibre)を設置してください。";
    private static final String MSG_319  = "パス2に対してパス1より多い筐体が設置されています。";
    private static final String MSG_320  = "パス1に対してパス2より2台以上多いﾃﾞｨｽｸが設置されています。";
    /**
     * The newline plus leading spaces indents the second line of this message when shown.
     */
    private static final String MSG_321  = "対応したマイクロプログラム(X65D以降)を\n          インストールした装置でのみ可能です。";
    private static final String MSG_322  = "基本筐体には、RKA(J)(Fibre)を設置してください。";
    private static final String MSG_323  = "RKA(J)(Fibre)は必ず１以上の数値を入力してください。";
    private static final String MSG_324  = "基本筐体には、RK(Fibre)を設置してください。";
    private static final String MSG_325  = "ラック1は必ず１以上の数値を入力してください。";
    private static final String MSG_326  = "RKAATL(SATA)は必ず１以上の数値を入力してください。";
    private static final String MSG_327  = "基本筐体には、RKL(BD)を設置してください。";
    private static final String MSG_328  = "基本筐体には、RKXS(SATA)を設置してください。";
    /**
     * Unlike the other split pairs, 329 puts text in both halves, so a value placed between them
     * reads as part of a full sentence.
     */
    private static final String MSG_329a = "基本筐体には、";
    private static final String MSG_329b = "を設置してください。";
    private static final String MSG_330  = "基本筐体には、RKH/RKHE + RKAJ(Fibre)を設置してください。";
    private static final String MSG_331  = "RKAJATL(SATA)は必ず１以上の数値を入力してください。";
    /**
     * The 332 pair follows the empty-prefix form, making it a general version of the fixed "must
     * enter a number of 1 or more" messages such as 301, 325 and 331.
     */
    private static final String MSG_332a = "";
    private static final String MSG_332b = "は必ず１以上の数値を入力してください。";

    /**
     * The 5xx group holds the confirmation and in-progress editing prompts for the logical and
     * physical configuration diagrams.
     */
    private static final String MSG_501  = "論理構成図を初期化してよろしいですか？";
    private static final String MSG_502  = "物理構成図を初期化してよろしいですか？";
    private static final String MSG_503  = "構成図をセーブしてから終了してください。終了しますか？";
    private static final String MSG_504  = "論理構成図は編集中です。";
    private static final String MSG_505  = "物理構成図は編集中です。";
    private static final String MSG_506  = "論理構成図と物理構成図を初期化してよろしいですか？";
    
    /**
     * Button labels, exposed under the keys "BTN_OK" and "BTN_CANCEL".
     */
    private static final String BTN_NAME_OK     = "OK";
    private static final String BTN_NAME_CANCEL = "キャンセル";
  
    /**
     * Returns the same static array on every call rather than a copy. ListResourceBundle reads it
     * when it first loads its lookup table, and a null key or null value there makes that load
     * throw NullPointerException.
     */
    public Object[][] getContents() {
        return contents;
    }
    
    /**
     * These constants have literal initializers, so they are compile-time constants and are ready
     * before this static array is built. When ListResourceBundle copies the rows into its map, a
     * duplicate key would silently replace the earlier row, so each new key must be unique.
     * Package-private access lets classes in the same package read the table directly.
     */
    static final Object[][] contents = { 
        
        {"TITLE" , TITLE   }                                            // タイトル
    
    ,   {"#101a" , MSG_101a}
    ,   {"#101b" , MSG_101b}                                            // ファイルを保存しました。
    ,   {"#102"  , MSG_102 }                                            // ファイルを保存出来ませんでした。
    ,   {"#103"  , MSG_103 }                                            // 正しいファイル名を指定してください。
    ,   {"#104a" , MSG_104a}
    ,   {"#104b" , MSG_104b}                                            // ファイルから読込ました。
    ,   {"#105"  , MSG_105 }                                            // ファイルを読みこみ出来ませんでした。
    ,   {"#106"  , MSG_106 }                                            // ファイルフォーマットが違います。
    ,   {"#107a" , MSG_107a}
    ,   {"#107b" , MSG_107b}                                            // ﾌｧｲﾙが既に存在します。上書きしますか？
    ,   {"#111"  , MSG_111 }                                            // このモデルは未サポートです。
    
    ,   {"#301"  , MSG_301 }                                            // RKA(J)(Fibre)は必ず１以上の数値を入力してください。
    ,   {"#302"  , MSG_302 }                                            // 最大筐体数を超えています
    ,   {"#303"  , MSG_303 }                                            // 基本筐体にはRK(Fibre)をセットする
    ,   {"#304"  , MSG_304 }                                            //  パス0側の筐体が1台以上とばされています
    ,   {"#305"  , MSG_305 }                                            //  パス1側の筐体が1台以上とばされています
    ,   {"#306"  , MSG_306 }                                            //  パス1に対してパス0より多い筐体が設置されている
    ,   {"#307"  , MSG_307 }                                            //  パス0に対してパス1より2台以上多い筐体が設置されている
    ,   {"#308"  , MSG_308 }                                            //  ラックに搭載することができる筐体数を超えています。
    ,   {"#309a" , MSG_309a}
    ,   {"#309b" , MSG_309b}                                            //  側に最大筐体数が超えて搭載されています。
    ,   {"#310"  , MSG_310 }                                            //  SATAは２筐体で設置してください。
    ,   {"#311"  , MSG_311 }                                            //  物理ラックに搭載できる筐体数をこえています。
    ,   {"#312"  , MSG_312 }                                            //  パス2に対してパス3より2台以上多い筐体が設置されている
    ,   {"#313"  , MSG_313 }                                            //  パス3に対してパス2より多い筐体が設置されている
    ,   {"#314"  , MSG_314 }                                            //  パス0に対してパス2より2台以上多いﾃﾞｨｽｸが設置されている
    ,   {"#315"  , MSG_315 }                                            //  パス0に対してパス3より2台以上多いﾃﾞｨｽｸが設置されている
    ,   {"#316"  , MSG_316 }                                            //  パス2側の筐体が1台以上とばされています
    ,   {"#317"  , MSG_317 }                                            //  パス3側の筐体が1台以上とばされています
    ,   {"#318"  , MSG_318 }                                            //  基本筐体にはRKH/RKHE + RKA(J)(Fibre)セットする
    ,   {"#319"  , MSG_319 }                                            //  パス2に対してパス1より多い筐体が設置されている
    ,   {"#320"  , MSG_320 }                                            //  パス1に対してパス2より2台以上多いﾃﾞｨｽｸが設置されている
    ,   {"#321"  , MSG_321 }                                            //  対応したマイクロプログラム(X65D以降)を インストールした装置でのみ可能です。
    ,   {"#322"  , MSG_322 }                                            //  基本筐体にはRKA(J)(Fibre)をセットする
    ,   {"#323"  , MSG_323 }                                            //  RKA(J)(Fibre)は必ず１以上の数値を入力してください。
    ,   {"#324"  , MSG_324 }                                            //  基本筐体にはRK(Fibre)をセットする
    ,   {"#325"  , MSG_325 }
    ,   {"#326"  , MSG_326 }
    ,   {"#327"  , MSG_327 }                                            //  基本筐体にはRKL(BD)をセットする
    ,   {"#328"  , MSG_328 }                                            //  基本筐体にはRKXS(SATA)をセットする
    ,   {"#329a" , MSG_329a}                                            //  基本筐体には
    ,   {"#329b" , MSG_329b}                                            //  をセットする
    ,   {"#330"  , MSG_330 }                                            //  基本筐体にはRKH/RKHE + RKAJ(Fibre)セットする
    ,   {"#331"  , MSG_331 }
    ,   {"#332a" , MSG_332a}
    ,   {"#332b" , MSG_332b}                                            //  は必ず１以上の数値を入力してください。


    ,   {"#501"  , MSG_501 }                                            // 論理構成図を初期化してよろしいですか？
    ,   {"#502"  , MSG_502 }                                            // 物理構成図を初期化してよろしいですか？
    ,   {"#503"  , MSG_503 }                                            // 構成図をセーブしてから終了してください。終了しますか？
    ,   {"#504"  , MSG_504 }                                            // 論理構成図は編集中です。
    ,   {"#505"  , MSG_505 }                                            // 物理構成図は編集中です。
    ,   {"#506"  , MSG_506 }                                            // 論理構成図と物理構成図を初期化してよろしいですか？

    
    
    ,   {"BTN_OK"    , BTN_NAME_OK    }                                       // ＯＫ
    ,   {"BTN_CANCEL", BTN_NAME_CANCEL}                                       // キャンセル

    };
}
