/*
 * Shows one unit's RAID groups and their power-saving status in a table whose first column holds
 * an icon. reset() queues work on the Swing event thread that reloads rgListInfo from the unit's
 * spin-down/up information, sorts it and rebuilds the table rows from it. rgListInfo is kept in
 * display order: getTableItems, getSelectedObject, selectRG and getIconName all read it by table
 * row index, so it must stay in step with the table model. A selection leaves the panel as RG
 * numbers wrapped in a DFViewObjPowerSavingRG, and selectRG turns such numbers back into row
 * selections.
 */
package jp.co.elbelio.str.diskarray.gui700.powersaving;

import java.util.ArrayList;

import javax.swing.SwingUtilities;
import javax.swing.table.DefaultTableModel;

import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.SpinDownUpInformation;
import jp.co.elbelio.str.diskarray.SpinDownUpRGInfo;
import jp.co.elbelio.str.diskarray.gui.ArrayUnitListPanelEx;
import jp.co.elbelio.str.diskarray.gui.DFViewObj;
import jp.co.elbelio.str.diskarray.gui.TableColumnSizeRenderer;
import jp.co.elbelio.str.diskarray.sorter.PowerSavingRGListSorter;

public class ArrayUnitListPowerSavingRGPanel extends ArrayUnitListPanelEx{

    /** RGテーブル表示順を保持するArrayList */
    private ArrayList rgListInfo;  // SpinDownUpRGInfo を格納

    /**
     * RGテーブル(JTable)とそのデータ反映処理を管理するPanel
     * @param dfu 選択されたユニット
     */
    public ArrayUnitListPowerSavingRGPanel(DFUnit dfu) {
        super(dfu);
        // The list starts empty, so the table has no rows until reset() has run.
        rgListInfo = new ArrayList();

        //RAID Group
        sortColumn = 1;
    }

    @Override
    protected void layoutInit() {
        // リストテーブルの初期化
        DefaultTableModel model = new DefaultTableModel(getColumnNames(), 0);
        listTable.setModel(model);

        // Each column's width is read from getColumnSize by column index, and every column may be
        // resized by the user.
        resetListColumnSize(new TableColumnSizeRenderer() {
            public int getSize(int column) {
                return getColumnSize()[column];
            }
            @Override
            public boolean isResizable(int column) {
                return true;
            }
        });
    }

    protected Object[] getColumnNames() {
        return new Object[] {DiskArrayUtility.getLabelStr("COMPONENT_TITLE_ICON"),
                             DiskArrayUtility.getLabelStr("POWER_SAVING_RG_COLUMN_RAID_GROUP"),
                             DiskArrayUtility.getLabelStr("POWER_SAVING_RG_COLUMN_POWER_SAVING_STATUS"),
                             ""
        };
    }

    protected int[] getColumnSize() {
        // Widths pair by position with getColumnNames, so the fourth entry belongs to the blank
        // fourth column; both arrays must keep the same length and order.
        return new int[] {20, 120, 260, -1};
    }

    /**
     * アイコンの使用フラグを返す
     * @return true:アイコン使用する, false:アイコン使用しない
     */
    @Override
    public boolean isSupportIcon(){
        return true;
    }

    /**
     * 表示中の内容を画面上の要求に応じて更新します。
     */
    public void reset() {
        // Loading must come before sorting, because doSort rebuilds the table from rgListInfo;
        // running on the event thread keeps the list and table from changing under a repaint.
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                initializeData();
                doSort();
                initializeScrollBarPosition();
            }
        });
    }

    /**
     * ListTable内のデータを管理用のコレクションに取得します
     */
    private void initializeData() {
        rgListInfo.clear();
        SpinDownUpInformation spinDownUpInformation =
            dfu.getAllInfo().getSpinDownUpInformation();
        SpinDownUpRGInfo[] spinDownUpRGInfo =
            spinDownUpInformation.getSpinDownUpRGInfo();
        // Only the first getRGCount entries are taken, so the returned array must hold at least
        // that many entries.
        for(int i = 0; i < spinDownUpInformation.getRGCount(); i++) {
            rgListInfo.add(spinDownUpRGInfo[i]);
        }
    }

    /**
     * RG一覧の内容を一覧テーブルに整形して返します。
     * @return RG一覧テーブルに編集された値
     */
    public Object[][] getTableItems() {

        DiskArrayUtility.putAppLog("List Power Saving RG: ");


        // DF800 units pass 3 as the RG number format to getRGNoString, and all other unit types
        // pass 2.
        int rgNoFormat;
        if(dfu.getDFType()==DFUnit.DF800) {
            rgNoFormat=3;
        } else {
            rgNoFormat=2;
        }
        // One slot fewer than there are column names, so the blank fourth column gets no value;
        // column 0 stays null because its icon comes from getIconName. For example, 5 RAID groups
        // give a 5 x 3 array.
        Object[][] ret = new Object[rgListInfo.size()][getColumnNames().length-1];

        for(int i=0; i<ret.length; i++) {
            SpinDownUpRGInfo spinDownUpRGInfo = (SpinDownUpRGInfo)rgListInfo.get(i);
            ret[i][1] = spinDownUpRGInfo.getRGNoString(rgNoFormat);
            ret[i][2] = ((SpinDownUpRGInfo)rgListInfo.get(i)).getPowerSavingStatusString();
        }
        return ret;
    }

    /**
     * ソート・スクロール等に備えて画面上選択されてるRGを格納するDFViewObj(PowerSavingRG版)
     * @return DFViewObj(PowerSavingRG版)
     */
    @Override
    public DFViewObj getSelectedObject() {
        // A null row array yields null. Row indexes map straight to rgListInfo positions, which
        // holds only while the list order matches the table.
        int[] rows = getSelectedTableIndex(listTable);
        if(rows == null) {
            return null;
        } else {
            int[] rg_nos = new int[rows.length];
            for(int i=0; i<rows.length; i++) {
                 rg_nos[i] = ((SpinDownUpRGInfo)rgListInfo.get(rows[i])).getRGNo();
            }
            return new DFViewObjPowerSavingRG(rg_nos);
        }
    }

    /**
     * 選択項目をセットする
     * @param rgNos 選択項目のRG番号
     */
    public void selectRG(int[] rgNos) {
        // With no rows loaded there is nothing to match, so the call does nothing.
        if(rgListInfo.isEmpty()) {
            return;
        }

        // Rows are added to any existing selection rather than replacing it. The break leaves only
        // the inner loop, so the outer scan carries on over the remaining rows.
        int count = 0;
        for(int i=0; i<rgListInfo.size(); i++) {
            SpinDownUpRGInfo spinDownUpRGInfo = (SpinDownUpRGInfo)rgListInfo.get(i);
            for(int j=0; j<rgNos.length; j++) {
                if(rgNos[j] == spinDownUpRGInfo.getRGNo()) {
                    listTable.addRowSelectionInterval(i, i);
                    count++;
                    if(count==rgNos.length) {
                        break;
                    }
                }
            }
        }
    }

    //***********************************
    // ソート関連
    //***********************************
    /**
     * ソート可能な項目かを返します。
     * @return true:ソート可能
     */
    @Override
    public boolean isEnableSort(int column) {
        // With four column names this allows only columns 1 and 2; the icon column and the blank
        // last column cannot be sorted.
        return 0 < column && getColumnNames().length-1 > column;
    }
    /**
     * テーブルカラムのソートを行う
     * @param column ソート対象のキーとなるカラム
     * @param sort_mode ASC か DESC
     */
    @Override
    public void doSort(int column, int sort_mode) {
        // The list is sorted in place and the table rebuilt from it, which keeps each row index
        // equal to its list index.
        PowerSavingRGListSorter.doSort(dfu, rgListInfo, column, sort_mode);
        setDataObjects(getTableItems());
        listTable.getTableHeader().repaint();
    }

    /**
     * 対象欄に応じたアイコン名を返す
     */
    @Override
    public String getIconName(int column, int row, boolean selcted, boolean focused) {
        String ret = null;
        // The header (row -1) and other columns get no icon. Rows beyond rgListInfo also get none,
        // which covers a table not yet rebuilt. A selected row gives "rg/16/RG16-NORMAL-SEL.jpg".
        if( 0==column && -1 != row ) {
            if( row >= rgListInfo.size() ){
                return null;
            }
            StringBuffer sb = new StringBuffer("rg/16/RG16-NORMAL");
            if(selcted){
                sb.append("-SEL");
            }else{
                sb.append("-NOTSEL");
            }
            sb.append(".jpg");
            ret = sb.toString();
        }

        return ret;
    }

    /**
     *複数選択が可能なテーブルの場合、trueを返す
     */
    @Override
    protected boolean isEnableMultiSelection() {
        return true;
    }

}
