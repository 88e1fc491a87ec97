/*
 * Supplies the Japanese labels under the same six keys as the base bundle, and getBundle picks it
 * when the default locale is Japanese. The OK label stays OK while the other five strings are
 * localized.
 */
package jp.co.elbelio.str.assist.dfDialog;

import java.util.ListResourceBundle;

/**
 * カテゴリ：リソース<BR><BR>
 *
 * クラス説明：リソースクラス<BR>
 *
 * 　<BR>
 */
public class SelectDialogResources_ja extends ListResourceBundle implements SelectDialogConst {

    /** メッセージ（タイトル：ＵＮＩＴ選択） */
    private static final String TITLE = "筐体選択";
    private static final String TITLE_BAS = "基本筐体選択";
    private static final String TITLE_EXT = "拡張筐体選択";
    private static final String ADD_UNIT_NAME = "増設筐体";

    /** ボタン定義 */
    private static final String BTN_NAME_OK  = "OK";
    private static final String BTN_NAME_CANCEL  = "キャンセル";

    /**
     * Keys must match the base bundle, because a key missing here is resolved from the parent
     * bundle's English value.
     */
    public Object[][] getContents() {
        return contents;
    }

    // 定数配列SelectDialogResources
    static final Object[][] contents = {
        {   "TITLE",
            TITLE },
        {   "TITLE_BAS",
            TITLE_BAS   },
        {   "TITLE_EXT",
            TITLE_EXT   },
        {   RES_ADD_UNIT_NAME,
            ADD_UNIT_NAME },
        {   "BTN_OK",
            BTN_NAME_OK },
        {   "BTN_CANCEL",
            BTN_NAME_CANCEL}
    };

}
