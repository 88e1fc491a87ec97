/*
 * Table listing each account option the unit supports, one row per option with its title and
 * comment. layoutInit installs a three-column model whose last header is empty and turns off all
 * selection; reset scrolls back to the start and then replaces the rows. getItems builds the same
 * two panel types the options dialog uses and asks each for its title and comment.
 */
package jp.co.elbelio.str.diskarray.gui800.accountmanager;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.swing.table.DefaultTableModel;

import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.gui.ArrayUnitListPanelEx;
import jp.co.elbelio.str.diskarray.gui.TableColumnSizeRenderer;
import jp.co.elbelio.str.diskarray.gui.UnitDetailFrameBase;

public class ArrayUnitListAccountOptionPanel extends ArrayUnitListPanelEx {

    public ArrayUnitListAccountOptionPanel(DFUnit dfunit) {
        super(dfunit);
    }

    @Override
    protected void layoutInit() {
        // テーブルヘッダを生成する。
        Object[] header = new Object[] {
            DiskArrayUtility.getLabelStr("ARRAY_UNIT_ITEM"),
            DiskArrayUtility.getLabelStr("ARRAY_UNIT_COMMENT"),
            "" // dummyカラム
        };
        DefaultTableModel model = new DefaultTableModel(header, 0);
        listTable.setModel(model);
        listTable.setCellSelectionEnabled(false);
        listTable.setRowSelectionAllowed(false);
        listTable.setColumnSelectionAllowed(false);
        resetListColumnSize(new TableColumnSizeRenderer() {

            // 各カラムの幅を定義する。
            private int[] prefWidths = new int[]{
                170, // アイテム名
                390, // コメント
                -1 // 外側に隙間を作らんがための番兵カラム。
            };

            @Override
            public int getSize(int colIndex) {
                // colIndex indexes straight into the three widths, so it must stay below 3,
                // matching the header's three columns.
                return prefWidths[colIndex];
            }

            @Override
            public boolean isResizable(int colIndex) {
                return true;
            }
        });
    }

    public void reset(UnitDetailFrameBase frame) {
        initializeScrollBarPosition();

        //
        // 内容物の設定。
        //
        Object[][] items = getItems(frame);
        setDataObjects(items);
    }

    public Object[][] getItems(UnitDetailFrameBase frame) {
        // The panels need a dialog as parent, so one is built here only to construct them and is
        // never shown; building it also lays out and resets its own tabs.
        AccountOptionTabDialog dialog = new AccountOptionTabDialog(frame,this.dfu);
        List<String> key = new ArrayList<String>();
        List<String> value = new ArrayList<String>();

        List<AccountOptionBasePanel> panels = new ArrayList<AccountOptionBasePanel>();

        panels.add(new AccountOptionBannerPanel(dialog,this.dfu));
        panels.add(new AccountOptionSessionTimeoutPanel(dialog,this.dfu));

        // パネルごとにタイトルとコメントを取得する
        for(AccountOptionBasePanel panel : panels){
            if(panel.isSupport(frame.getConmanMode())){
                key.add(panel.getTabTitle());
                value.add(panel.getTabComment());
            }
        }

        // key and value always grow together, so both iterators run out at once; with both panels
        // supported this gives a 2x2 array, with neither an empty 0x2 one.
        Object[][] items = new Object[key.size()][2];
        Iterator<String> keyIte = key.iterator();
        Iterator<String> valueIte = value.iterator();
        int cnt = 0;
        for(;keyIte.hasNext();){
            items[cnt][0]=keyIte.next();
            items[cnt][1]=valueIte.next();
            cnt++;
        }
        return items;

    }
}
