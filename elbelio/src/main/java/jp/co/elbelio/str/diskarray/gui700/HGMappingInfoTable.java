/*
 * Shows a host group's current LUN mappings with multi-selection, one row per
 * LuMappingCombination. Each row holds the host LUN, the internal LU number, the guard text, and
 * attributes taken from the unit's logical unit and its RAID group. reset copies the combinations
 * from mappingInfo into combiVector. deleteItems and addItems edit that vector, sort it by host
 * LUN and redraw through resetTableItem, which calls getItems. Row index therefore equals vector
 * index. The objects returned by getSelectedItems and getCombinationList, and those stored by
 * addItems, pass through copy(), so callers never hold the vector's own elements.
 */
package jp.co.elbelio.str.diskarray.gui700;

import java.util.Collections;
import java.util.Comparator;
import java.util.Vector;

import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.LogicalUnit;
import jp.co.elbelio.str.diskarray.LuMappingCombination;
import jp.co.elbelio.str.diskarray.LuMappingHGInfo;
import jp.co.elbelio.str.diskarray.MappingGuardList;
import jp.co.elbelio.str.diskarray.RgDetail;

public class HGMappingInfoTable extends HGMappingBaseTable {

        // Lun情報アイテムのベクター
        private Vector combiVector = new Vector();

        //対象となるユニット
        private DFUnit dfu;

        //対象となるHG
        private LuMappingHGInfo mappingInfo;

        //表のカラム
        private static final String[] TABLE_HEADERS = {
                        DiskArrayUtility.getLabelStr("HG_MAPPING_HLUN"),
                        DiskArrayUtility.getLabelStr("HG_MAPPING_LUN"),
                        DiskArrayUtility.getLabelStr("HG_MAPPING_GUARD"),
                        DiskArrayUtility.getLabelStr("HG_MAPPING_CAPA"),
                        DiskArrayUtility.getLabelStr("HG_MAPPING_RG"),
                        DiskArrayUtility.getLabelStr("HG_MAPPING_RLEV"),
                        DiskArrayUtility.getLabelStr("HG_MAPPING_D-CTL"),
                        DiskArrayUtility.getLabelStr("HG_MAPPING_C-CTL"),
                        DiskArrayUtility.getLabelStr("HG_MAPPING_TYPE"),
                        DiskArrayUtility.getLabelStr("HG_MAPPING_STAT")
        };

        //カラムの横幅
        private static final int[] TABLE_COL_WIDTHES = {
                        60,
                        60,
                        130,
                        80,
                        88,
                        114,
                        57,
                        57,
                        57,
            480
        };

        //カラムの配置
        private static final int[] TABLE_COL_ALIGNES = {
                        HGMappingBaseTable.COLUMN_ALIGN_LEFT,
                        HGMappingBaseTable.COLUMN_ALIGN_RIGHT,
                        HGMappingBaseTable.COLUMN_ALIGN_LEFT,
                        HGMappingBaseTable.COLUMN_ALIGN_RIGHT,
                        HGMappingBaseTable.COLUMN_ALIGN_RIGHT,
                        HGMappingBaseTable.COLUMN_ALIGN_LEFT,
                        HGMappingBaseTable.COLUMN_ALIGN_RIGHT,
                        HGMappingBaseTable.COLUMN_ALIGN_RIGHT,
                        HGMappingBaseTable.COLUMN_ALIGN_LEFT,
                        HGMappingBaseTable.COLUMN_ALIGN_LEFT,
        };
        //************************************************************
        // Constructor
        //************************************************************
        public HGMappingInfoTable(DFUnit du) {
                // dfu must be set because getItems uses it to look up the LU, RAID group and guard
                // text for each row.
                this.dfu = du;
                // 表を作成する
                initializeTable(TABLE_HEADERS, TABLE_COL_WIDTHES, TABLE_COL_ALIGNES, true);
        }

        //************************************************************
        // インタフェース部分
        //************************************************************
        /**
         * データ変化に伴いCTableを再構成する
         * @param mappingInfo Lun対応関係テーブル
         */
        public void reset(LuMappingHGInfo mappingInfo) {
                // mappingInfo must be stored first, because initializeData reads it.
                this.mappingInfo = mappingInfo;
                // データの追加
                initializeData();
                resetTableItem();
                // After the refill the first row is selected, provided at least one mapping
                // exists.
                if (getRowCount()>0) {
                        changeSelection(0, 0, false, false);
                }
        }

        /**
         * 表データを生成する
         */
        private void initializeData() {
                // no-1.対象となる LU対応関係情報リスト を取得するとして、
                LuMappingCombination[] allCombination = mappingInfo.getLuMappingCombinations();
                // The vector is emptied before the refill, so repeated resets do not stack up
                // rows.
                combiVector.removeAllElements();
                // no-2.表示用Listキャッシュに生成
                for (int i=0; i<allCombination.length; i++ ) {
                        // The vector holds the returned combinations themselves, not copies, in
                        // the order getLuMappingCombinations gives. Nothing sorts them here, so
                        // rows keep that order until the first add or delete.
                        combiVector.addElement(allCombination[i]);
                }
        }

        /**
         * 選択されたアイテムを取得する
         */
        public LuMappingCombination[] getSelectedItems() {
                // 選択されているものを取得する
                int[] selectedIndex = getSelectedRows();
                int setCount = selectedIndex.length;
                // Returns null rather than an empty array when nothing is selected.
                if (setCount <= 0) {
                        return null;
                }
                // コピーを返す
                LuMappingCombination[] deleteCombis = new LuMappingCombination[setCount];
                // getSelectedRows lists indexes in ascending order, so the returned array follows
                // row order.
                for (int i=0; i<setCount; i++) {
                        LuMappingCombination copy =
                                (LuMappingCombination)combiVector.elementAt(selectedIndex[i]);
                        // The local named copy is the stored element, and copy() makes the object
                        // actually returned.
                        deleteCombis[i] = copy.copy();
                }
                return deleteCombis;
        }

        /**
         * 選択されたアイテムを削除する
         */
        public void deleteItems() {
                // 選択されているものを取得する
                int[] selectedIndex = getSelectedRows();
                int setCount = selectedIndex.length;
                if (setCount <= 0) {
                        return;
                }
                // 大きいほうから行を解除する
                for (int i=setCount-1; i>=0; i--) {
                        // Removal runs from the highest index down because the indexes are
                        // ascending. For rows 1 and 3, removing 1 first would move the old row 3
                        // to index 2, so the second removal would hit the wrong element or run
                        // past the end.
                        combiVector.removeElementAt(selectedIndex[i]);
                }
                // After removal the vector is sorted by host LUN. This matters when rows still
                // followed the unsorted order loaded by initializeData.
                doSort();

                resetTableItem();
        }

        /**
         * アイテムを追加する
         * @param addCombis 追加分のCombi配列
         */
        public void addItems(LuMappingCombination[] addCombis) {
                for (int i=0;i<addCombis.length;i++) {
                        // Copies are stored, so later changes to the caller's objects do not reach
                        // the table.
                        combiVector.addElement(addCombis[i].copy());
                }
                doSort();
                resetTableItem();
        }

        /**
         * 渡されたHLUNについて選択状態にする
         * @param targetHluns 対象のHLUN
         */
        public void selectItems(int[] targetHluns) {
                clearSelection();
                // HLUNの選択につとめる
                int rowCount = combiVector.size();
                // The first match uses changeSelection, which replaces the old selection and moves
                // the lead row there. Later matches are added with addRowSelectionInterval. For
                // example, targets {2, 5} over rows with host LUNs 0, 2 and 5 select rows 1 and 2.
                // There is no early return, so every row whose host LUN is among the targets ends
                // up selected.
                boolean isFirst = true;
                for (int i=0; i<rowCount; i++) {
                        LuMappingCombination tmpCombi = (LuMappingCombination)combiVector.elementAt(i);
                        for (int targetHLUNNo=0;targetHLUNNo<targetHluns.length; targetHLUNNo++ ) {
                                if (tmpCombi.getHLun() == targetHluns[targetHLUNNo]) {
                                        // 最初のみを changeSelection にする
                                        if (isFirst) {
                                                changeSelection(i, 0, false, false);
                                                isFirst = false;
                                        }
                                        else{
                                                addRowSelectionInterval(i, i);
                                        }
                                }
                        }
                }
        }

        /**
         * 表示用のアイテムを取得する
         */
        protected Object[][] getItems() {
                int vectorSize = combiVector.size();
                if (0 == vectorSize) {
                        return null;
                }
                // Ten columns, matching the order of TABLE_HEADERS.
                String[][] items = new String[vectorSize][10];
                // The guard list is fetched once per rebuild and indexed by internal LU number for
                // each row.
                MappingGuardList mgList = dfu.getAllInfo().getMappingGuardList();
                for (int i=0; i<vectorSize; i++ ) {
                        LuMappingCombination tmpLuer = (LuMappingCombination)combiVector.elementAt(i);
                        int ilun = tmpLuer.getILun();

                        // Columns 0 to 2 come from the combination and the guard list and are
                        // always filled. Columns 3 to 9 depend on this lookup.
                        LogicalUnit lu = dfu.getLuforNum(ilun);
                        items[i][0] = tmpLuer.getHLunString();
                        items[i][1] = tmpLuer.getILunString();
                        items[i][2] = mgList.getLumapGuardStringByIndex(ilun);
                        if(null != lu) {
                                // The RAID group is found through the LU's own RG number, then
                                // supplies the group number and level columns.
                                RgDetail rgDetail = dfu.getRaidGroupInformation().getRGInfo(lu.getRGNo());
                                items[i][3] = lu.getIntegratedCapacityString(dfu.getConmanMode());
                                items[i][4] = rgDetail.getNoString();
                                items[i][5] = rgDetail.getLevelCombiString();
                                items[i][6] = lu.getDefaultCtlString();
                                items[i][7] = lu.getCurrentCtlString();
                                items[i][8] = lu.getUnitTypeString();
                                items[i][9] = lu.statusToString();
                        }
                        else{
                                // When no LU is found, each attribute column shows "---" and the
                                // status column shows "Undefined".
                                items[i][3] = "---";
                                items[i][4] = "---";
                                items[i][5] = "---";
                                items[i][6] = "---";
                                items[i][7] = "---";
                                items[i][8] = "---";
                                items[i][9] = "Undefined";
                        }
                }
                return items;
        }

        /**
         * 入力データを取得する
         * @return LuMappingCombination[] 現在のデータのコピー
         */
        public LuMappingCombination[] getCombinationList() {
                // Unlike getSelectedItems, this returns an empty array, not null, when there are
                // no rows. Elements are in current row order.
                int vectorSize = combiVector.size();
                LuMappingCombination[] ans = new LuMappingCombination[vectorSize];
                for (int i=0; i<vectorSize; i++ ) {
                        LuMappingCombination tmpLuer = (LuMappingCombination)combiVector.elementAt(i);
                        ans[i] = tmpLuer.copy();
                }
                return ans;
        }

        /**
         * Orders combiVector by ascending host LUN, the value shown in column 0.
         */
        private void doSort() {
                Comparator c = new Comparator() {
                        public int compare(Object hOne, Object hOther) {
                                LuMappingCombination one = (LuMappingCombination) hOne;
                                LuMappingCombination other = (LuMappingCombination) hOther;
                                return (one.getHLun() - other.getHLun());
                        }
                        public boolean equals(Object arg0) {
                                return super.equals(arg0);
                        }
                };
                Collections.sort(combiVector, c);
        }
}
