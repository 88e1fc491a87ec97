/*
 * Supplies the English labels of the unit select dialog as a ListResourceBundle, the base bundle
 * that getBundle uses when no locale-specific variant matches. getContents returns key/value pairs
 * under the six keys that SelectDialogResource reads, one of them taken from the RES_ADD_UNIT_NAME
 * constant.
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
public class SelectDialogResources extends ListResourceBundle implements SelectDialogConst {

    /** メッセージ（タイトル：ＵＮＩＴ選択） */
    private static final String TITLE = "Unit Select";
    private static final String TITLE_BAS = "Base Unit Select";
    private static final String TITLE_EXT = "External Unit Select";
    private static final String ADD_UNIT_NAME = "Additional Unit";

    /** ボタン定義 */
    private static final String BTN_NAME_OK  = "OK";
    private static final String BTN_NAME_CANCEL  = "Cancel";

    /**
     * Returns the shared static table itself; ListResourceBundle builds its key lookup from these
     * pairs.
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
