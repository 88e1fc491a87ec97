/*
 * Connects screen list data to the table context used by the table tags. It builds a fresh context
 * with paging defaults, or decodes one posted back from the page. It prunes checked row keys that
 * are no longer among the displayed rows. It returns the list items whose row IDs are checked. Row
 * IDs from ListItemBean.getRowID are compared with the context's clicked row keys through HashSet
 * lookups, so they must be equal by equals and hashCode. chkListItem collects the row IDs of a
 * list and passes them to updateCheckData.
 */
package jp.co.elbelio.rsd.snm.common;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import jp.co.Hitachi.soft.j2ee.commongui.ph1.bean.table.CheckCondition;
import jp.co.Hitachi.soft.j2ee.commongui.ph1.bean.table.PageCondition;
import jp.co.Hitachi.soft.j2ee.commongui.ph1.bean.table.TableContext;
import jp.co.Hitachi.soft.j2ee.commongui.ph1.bean.table.TableContextFactory;
import jp.co.Hitachi.soft.j2ee.commongui.ph1.bean.table.TableFormDecoder;
import jp.co.elbelio.rsd.snm.bean.ListItemBean;

/**
 * <p>CommonGUIのTable拡張に伴うデータ送受信ユーティリティ<br></p>
 */
public class TableUtility
{
    //==========================================================
    //<Static>
    //==========================================================
    private static final int[] ROWS_PER_PAGE = {25, 50, 100};
    private static final int   DEFAULT_START_INDEX = 1;

    /**
     * <p>
     * クラス名を表す固定値<br>
     * </p>
     */
    private static final String CLASS_NM = "jp.co.elbelio.rsd.snm.common.TableUtility";

    //==========================================================
    //<Method>
    //==========================================================
    /**
     * <p>Tableコンテキスト情報取得<br></p>
     * <p>Commonguiタグ用コンテキスト情報を取得します。<br>
     * [引数] encode: エンコードされたコンテキスト情報[通常BeanにString型で保持している]<br>
     * id:              テーブル名（単一画面では同名）<br>
     * domain:      テーブルIDドメイン（単一画面では同名）<br>
     * [文法] TableContext t = getTableContext(context, id, domain);<br>
     * </p>
     *
     * @param encoded TableのHTMLタグに設定しているコンテキストの文字列
     * @param id 画面のフォームから受け取る テーブルのID値
     * @param domain TableのHTMLタグに設定しているドメイン
     * @return コンテキスト情報
     */
    public static TableContext getTableContext(String encoded, String id, String domain)
    {
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "getTableContext", new Object[] {encoded, id, domain});
        TableContext ret = null;

        // A null or whitespace-only string means there is no earlier state. A new context is then
        // made with 25 rows per page, a choice of 25, 50 or 100, and start index 1. Otherwise the
        // posted string is decoded, restoring whatever paging and check state it carries.
        if (encoded == null || encoded.trim().length() == 0)
        {
            ret = TableContextFactory.createContext(id, domain);

            PageCondition pc = new PageCondition();
            pc.setRowsPerPage(ROWS_PER_PAGE[0]);
            pc.setSelectableRowsPerPage(ROWS_PER_PAGE);
            pc.setCalculatedStartIndex(DEFAULT_START_INDEX);
            ret.setPageCondition(pc);
        }
        else
        {
            ret = TableFormDecoder.decode(encoded);
        }
        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "getTableContext", ret);
        return ret;
    }

    /**
     * <p>Tableコンテキスト情報取得<br></p>
     * <p>Commonguiタグ用コンテキスト情報を取得します。<br>
     * [引数] encode: 【String型】エンコードされたコンテキスト情報[通常BeanにString型で保持している]<br>
     *              flag: 【Boolean型】編集情報を初期化 true->初期化<br>
     * id:              テーブル名（単一画面では同名）<br>
     * domain:      テーブルIDドメイン（単一画面では同名）<br>
     * [文法] TableContext t = getTableContext(context, ブーリアン型, id, domain);<br>
     * </p>
     *
     * @param encoded 前回のコンテキストの文字列
     * @param flag 編集情報を初期化
     * @param id 画面のフォームから受け取る テーブルのID値
     * @param domain TableのHTMLタグに設定しているドメイン
     * @return コンテキスト情報
     */
    public static TableContext getTableContext(String encoded, boolean flag, String id, String domain)
    {
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "getTableContext", new Object[] {encoded, new Boolean(flag), id, domain});
        // A true flag discards the posted state, so the call below always builds a fresh default
        // context.
        if(flag){
            encoded = null;
        }
        TableContext ret = getTableContext(encoded, id, domain);
        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "getTableContext", ret);
        return ret;
    }

    /**
     * <p>チェック情報の更新<br></p>
     * <p>チェックされた行キーのうち、チェック対象リストに含まれないものを除外します。<br> [引数]
     * context: 【TableContext型】 設定対象コンテキスト
     * List: チェック対象リスト<br>
     * [文法] TableContext t = updateCheckData(context, x);<br>
     * </p>
     * @param context 設定対象コンテキスト
     * @param validKeys チェック対象リスト
     * @return コンテキスト情報
     */
    public static TableContext updateCheckData(TableContext context, List validKeys) {
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "updateCheckData", new Object[] {context, validKeys});
        // ===========================================
        // ヘッダーイベントの結果返却用
        CheckCondition checkcondition = context.getCheckCondition();
        String[] clickedKeys = checkcondition.getClickedRowKeys();

        // 全選択/全解除が無効
        checkcondition.setIsSelectAll(false);

        // Select-all has already been cleared above, so even this early return hands back a
        // context with select-all off.
        if (clickedKeys == null) {
            SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "updateCheckData", context);
            return context;
        }

        ArrayList lst = new ArrayList();
        // The HashSet turns each membership test into a hash lookup. validKeys must not be null,
        // or the HashSet constructor throws NullPointerException.
        HashSet hs = new HashSet(validKeys);
        for (int i = 0; i < clickedKeys.length; i++) {
            if (hs.contains(clickedKeys[i])) {
                lst.add(clickedKeys[i]);
            }
        }

        // If every clicked key is still valid, the context is left untouched. Example: clicked
        // {a,b,c} with valid {a,c} gives [a,c], so the keys are replaced. With no valid keys the
        // list is empty, and the keys become null rather than an empty array.
        if (lst.size() == clickedKeys.length) {

        } else {
            String[] result = null;
            if (lst.size() != 0) {
                result = (String[]) lst.toArray(new String[lst.size()]);
            }
            checkcondition.setClickedRowKeys(result);
            context.setCheckCondition(checkcondition);
        }

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "updateCheckData", context);
        return context;
    }

    /**
     * <p>リスト表示データの行IDを元に、コンテキストのチェック情報を更新します。<br>
     * 表示されない行のチェック情報を除外します。<br>
     * </p>
     * @param tableContext 共通リスト表示部処理コンテキスト（nullの場合はそのまま返却）
     * @param list リスト表示データ（ListItemBeanのリスト）
     * @return 共通リスト表示部処理コンテキスト
     */
    public static TableContext chkListItem(TableContext tableContext, List list) {
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "chkListItem()", new Object[] {list, tableContext});
        TableContext ret = tableContext;
        if (ret != null) {
            // A null list is treated as empty, which removes every checked key.
            if (null == list) {
                list = new ArrayList();
            }
            // ListItemBeanの行IDを収集します。
            List saveItems = new ArrayList();
            for(int i=0; i< list.size(); i++){
                // Every element must be a ListItemBean, or this cast throws ClassCastException.
                ListItemBean saveItem = (ListItemBean)list.get(i);
                saveItems.add(saveItem.getRowID());
            }
            ret = TableUtility.updateCheckData(tableContext, saveItems);
        }
        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "chkListItem()", ret);
        return ret;
    }

    /**
     * Tableで選択されている行のデータを所得<br>
     *
     * @param context {@link TableContext}
     * @param listItems {@link List}無ければnew ArrayList(0)を指定すべき
     * @return 選択された行のListItemBeanのリスト（選択なし、またはlistItemsがnullの場合はnull）
     */
    public static final List getCheckedListItems(TableContext context, List listItems)
    {
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "getCheckedListItems()", new Object[] {context, listItems});
        // context and its check condition must be non-null here, or a NullPointerException
        // follows.
        String[] items = context.getCheckCondition().getClickedRowKeys();
        // This returns null, not an empty list, when nothing is checked or listItems is null. In
        // that case the end log is not written.
        if(items == null || listItems == null)
            return null;
        HashSet set = new HashSet(items.length);
        for(int i = 0; i < items.length; i++)
            set.add(items[i]);

        // The result follows the order of listItems, not the click order, and checked keys that
        // match no item are skipped. Example: keys {r2,r1} with items [r1,r2,r3] gives [r1,r2].
        // Keys that match nothing give an empty list.
        ArrayList list = new ArrayList(Math.min(set.size(), listItems.size()));
        for(Iterator it = listItems.iterator(); it.hasNext();)
        {
            ListItemBean item = (ListItemBean)it.next();
            if(set.contains(item.getRowID()))
                list.add(item);
        }
        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "getCheckedListItems()", list);
        return list;
    }
}
