/*
 * Moves the rows selected in one of two linked tables from that table's item list into the
 * other's, matching clicked row keys against each ListItemBean's row ID. MoveListItems picks the
 * source side from the direction, has MoveEachItems do the transfer in place on the caller's
 * lists, and then clears the clicked keys and select-all flag on both table contexts.
 * getListItemsFromRowID performs the same ID lookup without changing any list and returns the
 * matches in a new list.
 */
package jp.co.elbelio.rsd.snm.view.common;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import jp.co.Hitachi.soft.j2ee.commongui.ph1.bean.table.CheckCondition;
import jp.co.Hitachi.soft.j2ee.commongui.ph1.bean.table.TableContext;
import jp.co.elbelio.rsd.snm.bean.ListItemBean;
import jp.co.elbelio.rsd.snm.common.SNMException;
import jp.co.elbelio.rsd.snm.common.SNMMgrLogger;

/**
 * 2列のテーブル間で行移動を行うクラスです。<br>
 *
 *
 * 一方のテーブルからもう一方のテーブルへ、選択された行を移動します。<br>
 *
 */
public class DialogDoubleListsMover {

    /** クラス名 */
    private static String CLASS_NM = "DialogDoubleListsAbstractAction";
    
    /** 移動方向 左→右への移動 */
    public static final int DIRECTION_ADD = 1;
    
    /** 移動方向 右→左への移動 */
    public static final int DIRECTION_REMOVE = 2;
    
    /**
     * リストアイテム移動処理
     * 左リストと右リストのアイテムを移動する。
     *
     * @param leftTableContext
     * @param rightTableContext
     * @param direction
     * @param leftItems
     * @param rightItems
     *
     */
    public static void MoveListItems(
            TableContext leftTableContext,
            TableContext rightTableContext,
            int direction,
            List leftItems,
            List rightItems) {

        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "MoveEachItems()",
            new Object[] {leftTableContext, rightTableContext, new Integer(direction), leftItems, rightItems});

        // Both check conditions are read up front because the selection is cleared on both tables
        // afterwards, whichever way rows moved.
        CheckCondition leftCheckCond = leftTableContext.getCheckCondition();
        CheckCondition rightCheckCond = rightTableContext.getCheckCondition();

        // 左→右
        if (direction == DIRECTION_ADD) {
            // For DIRECTION_ADD the left table's clicked keys pick beans out of leftItems and
            // append them to rightItems; any other direction value moves nothing but still clears
            // the selections below.
            MoveEachItems(rightItems, leftItems, leftCheckCond);

        // 右→左
        } else if (direction == DIRECTION_REMOVE) {
            MoveEachItems(leftItems, rightItems, rightCheckCond);
        }

        // After the move the keys name rows that now sit in the other list, so clicked keys and
        // select-all are reset on both sides.
        leftCheckCond.setClickedRowKeys(null);
        if (leftCheckCond.getIsSelectAll()) {
            leftCheckCond.setIsSelectAll(false);
        }
        rightCheckCond.setClickedRowKeys(null);
        if (rightCheckCond.getIsSelectAll()) {
            rightCheckCond.setIsSelectAll(false);
        }

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "MoveEachItems()", void.class);
        return;

    }

    /**
     * 双方向移動
     *
     * @param movedList
     * @param deletedList
     * @param condition
     *
     */
    private static void MoveEachItems(List movedList, List deletedList, CheckCondition condition) {
        
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "MoveEachItems()", new Object[] {movedList, deletedList, condition});

        String[] rowKeys = condition.getClickedRowKeys();
        // A null key array moves nothing; each key moves at most one bean, the first with an equal
        // row ID, and keys with no match are skipped.
        for (int i = 0; rowKeys != null && i < rowKeys.length; i++) {

            for (int j = 0; j < deletedList.size(); j++) {

                ListItemBean bean = (ListItemBean) deletedList.get(j);
                // Every element must be a ListItemBean with a non-null row ID, since the cast and
                // equals are applied to it.
                if (bean.getRowID().equals(rowKeys[i])) {
                    
                    // Beans are appended in key order, not list order: keys {"b","a"} with
                    // deletedList [a, b, c] leave movedList ending in b, a and deletedList as [c].
                    movedList.add(bean);
                    deletedList.remove(j);
                    // Leaving the inner loop right after remove(j) keeps the index from skipping
                    // the element that shifted into position j.
                    break;
                }
            }
        }
        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "MoveEachItems()", void.class);
        return;
    }

    /**
     * 
     * rowIDからListItemBeanを取得します。
     * @param rowIDs
     * @param targetList
     * @return List List<ListItemBean>
     * @throws SNMException
     */
    public static List getListItemsFromRowID(String[] rowIDs, List targetList)
            throws SNMException {

        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "getListItemsFromRowID()", new Object[] {rowIDs, targetList});

        List retList = new ArrayList();

        // Null rowIDs give an empty list; targetList is only read, never changed.
        if (rowIDs != null) {
            for (int i = 0; i < rowIDs.length; i++) {

                String rowID = rowIDs[i];
                Iterator it = targetList.iterator();
                while (it.hasNext()) {
                    ListItemBean bean = (ListItemBean) it.next();
                    // Only the first bean with the ID is taken, results follow the order of
                    // rowIDs, unknown IDs are skipped, and a repeated ID adds the same bean twice.
                    if (bean.getRowID().equals(rowID)) {
                        retList.add(bean);
                        break;
                    }
                }
            }
        }

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "getListItemsFromRowID()", retList);

        return retList;
    }
}
