/*
 * Lists the host LUN numbers that are free in a host group, meaning the indices whose entry in the
 * mapping's LU array is -1, as a single column with single selection. reset rebuilds hlunVector
 * from mappingInfo and selects the first row. deleteItems and addItems take numbers out of the
 * vector or put them back, then sort ascending and redraw. The table is rebuilt after each change,
 * so row i always shows vector element i, and deleteItems and selectItems depend on that.
 * getSelectedAndAfterItemCount gives callers the largest count that deleteItems can take from the
 * current selection.
 */
package jp.co.elbelio.str.diskarray.gui700;

import java.util.Collections;
import java.util.Comparator;
import java.util.Vector;

import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.LuMappingHGInfo;
import jp.co.elbelio.str.diskarray.StringTools;

public class HGMappingHLUNTable extends HGMappingBaseTable {

        // HLUNアイテムのベクター
        private Vector hlunVector = new Vector();

        //対象となるHG
        private LuMappingHGInfo mappingInfo;

        //対象となるユニット
        protected DFUnit dfu;

        //表のカラム
        private static final String[] TABLE_HEADERS = {
                        DiskArrayUtility.getLabelStr("HG_MAPPING_HLUN")
        };

        //カラムの横幅
        private static final int[] TABLE_COL_WIDTHES = {
                        60
        };

        //カラムの配置
        private static final int[] TABLE_COL_ALIGNES = {
                        HGMappingBaseTable.COLUMN_ALIGN_LEFT
        };

        //************************************************************
        // Constructor
        //************************************************************
        public HGMappingHLUNTable(DFUnit du) {
                // 表を作成する
                initializeTable(TABLE_HEADERS, TABLE_COL_WIDTHES, TABLE_COL_ALIGNES, false);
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
                // After the refill the first row is selected, so there is a starting point for
                // deleteItems. An empty table is left with nothing selected.
                resetTableItem();
                if (getRowCount() > 0) {
                        changeSelection(0, 0, false, false);
                }
        }

        /**
         * 表データを生成する
         */
        private void initializeData() {
                // 未使用のHLUNを収集する
                hlunVector.removeAllElements();
                // The array is indexed by host LUN, and -1 marks a number with no LU mapped. For
                // example, {5, -1, -1, 7} yields the vector [1, 2]. Because indices are visited in
                // order, the vector starts out ascending without doSort.
                int[] lus = mappingInfo.getLus();
                for (int i=0; i<lus.length; i++) {
                        // idx == hluN
                        if (lus[i] == -1) {
                                Integer freeHlun = new Integer(i);
                                hlunVector.addElement(freeHlun);
                        }
                }
        }

        /**
         * 表示用のアイテムを取得する
         */
        protected Object[][] getItems() {
                int vectorSize = hlunVector.size();
                if (0 == vectorSize) {
                        // Returning null makes resetTableItem empty the model.
                        return null;
                }
                String[][] items = new String[vectorSize][1];

                // 先頭の0印を補完
                for (int j=0; j<vectorSize; j++ ) {
                        int tmpHLUN = ((Integer)hlunVector.elementAt(j)).intValue();
                        // Each free number becomes a three-character-wide string in the single
                        // column.
                        items[j][0] = StringTools.toNumberString(tmpHLUN, 3);
                }
                return items;
        }

        /**
         * 選択されたアイテムを削除する
         * @param count 削除する数
         * @return int[] 削除されたHLUNの配列
         */
        public int[] deleteItems(int count) {

                // HLUN表の選択行の行番号を調べる
                int[] selectedRows = getSelectedRows();
                if (selectedRows.length <= 0) {
                        // Returns null rather than an empty array when nothing is selected, so
                        // callers must check before using the result.
                        return null;
                }

                // 削除HLUNを保存
                int[] delIluns = new int[count];

                // 対象のHLUNはテーブル先頭の選択されたもの
                int row = selectedRows[0];
                // The method takes count consecutive entries starting at the first selected row,
                // not only the selected rows. For example, a first selected row of 2 with count 3
                // takes vector entries 2, 3 and 4. row + count must not exceed the vector size,
                // and getSelectedAndAfterItemCount returns exactly that limit.
                for (int i=0; i<count;i++ ) {
                        delIluns[i] = ((Integer)hlunVector.elementAt(row+i)).intValue();
                }

                // 表からの削除
                // (一番下から削除するのがポイント)
                for (int i=count-1; i>=0;i-- ) {
                        // Going from the highest index down keeps the lower indices valid.
                        // Removing entry row first would shift the later entries down, and row + i
                        // would then skip some of them.
                        hlunVector.removeElementAt(row+i);
                }

                doSort();
                // 表示
                resetTableItem();
                // Numbers come back in the order they were listed, which is ascending because the
                // vector is kept sorted.
                return delIluns;
        }

        /**
         * アイテムを追加する
         * @param hluns 追加するHLUNの配列
         */
        public void addItems(int[] hluns) {

                // There is no duplicate check: a number already listed would appear twice. After
                // sorting, [1, 4] plus {3} becomes [1, 3, 4].
                for (int i=0; i<hluns.length; i++ ) {
                        hlunVector.addElement(new Integer(hluns[i]));
                }
                doSort();
                resetTableItem();
        }

        /**
         * 選択されたものと、それより下にある項目の数を取得する
         * @return int HLUNテーブルで選択されたHLUNと、それ以後のものの数
         */
        public int getSelectedAndAfterItemCount() {
                // HLUN表の選択行の行番号を調べる
                int[] selectedRows = getSelectedRows();
                if (selectedRows.length <= 0) {
                        return -1;
                }
                // Only the first selected row counts. For example, with 10 rows and row 7
                // selected, the method returns 3. It returns -1 above when nothing is selected.
                int row = selectedRows[0];

                // この行以降の行数をカウントする
                return getRowCount() - row;
        }

        /**
         * 渡されたHLUNについて選択状態にする
         * @param targetHluns 対象のHLUN
         */
        public void selectItems(int[] targetHluns) {
                // The selection is cleared first, so when no target is found the table ends with
                // nothing selected.
                clearSelection();
                // HLUNの選択につとめる
                int rowCount = hlunVector.size();
                for (int i=0; i<rowCount; i++) {
                        Integer iHLUN = (Integer)hlunVector.elementAt(i);
                        for (int targetHLUNNo=0;targetHLUNNo<targetHluns.length; targetHLUNNo++ ) {
                                if (iHLUN.intValue() == targetHluns[targetHLUNNo]) {
                                        // Stops at the first match in row order. Since the vector
                                        // is sorted, this selects the smallest listed number that
                                        // appears among the targets.
                                        changeSelection(i, 0, false, false);
                                        return;
                                }
                        }
                }
        }

        /**
         * Orders hlunVector by ascending number so that row order follows LUN order after each add
         * or delete.
         */
        private void doSort() {
                Comparator c = new Comparator() {
                        public int compare(Object hOne, Object hOther) {
                                Integer one = (Integer) hOne;
                                Integer other = (Integer) hOther;
                                return (one.intValue() - other.intValue());
                        }
                        public boolean equals(Object arg0) {
                                return super.equals(arg0);
                        }
                };
                // The Vector is sorted in place as a List, and the table must be redrawn
                // afterwards, which callers do through resetTableItem.
                Collections.sort(hlunVector, c);
        }
}
