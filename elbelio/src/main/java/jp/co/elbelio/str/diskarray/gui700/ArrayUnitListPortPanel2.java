/*
 * Lists the ports whose port type is 1. It scans every controller and port pair and keeps the
 * matching positions in ctl_nos and port_nos, which run parallel to the table rows.
 * getSelectedObject turns the selected row back into a port view object for that position, so
 * reset or getPortItems must run before a selection is read.
 */
package jp.co.elbelio.str.diskarray.gui700;

import javax.swing.table.DefaultTableModel;

import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.gui.ArrayUnitListPanel;
import jp.co.elbelio.str.diskarray.gui.DFViewObj;
import jp.co.elbelio.str.diskarray.gui.TableColumnSizeRenderer;

/**
 * Port設定アイテムのリストを表示するパネル。
 *
 */
public class ArrayUnitListPortPanel2 extends ArrayUnitListPanel {

    // port選択リストとして選択されるport位置情報保持用の変数
    private int[] ctl_nos, port_nos;

    /**
     * コンストラクタ。
     * @param dfu 対象のDFUnit
     */
    public ArrayUnitListPortPanel2(DFUnit dfu) {
        super(dfu);
    }
    
    @Override
    protected void layoutInit() {
        // テーブルの列ヘッダ
        String[] columnNames = {DiskArrayUtility.getLabelStr("HG_PORT"), ""};
        DefaultTableModel model = new DefaultTableModel(columnNames, 0);
        listTable.setModel(model);

        resetListColumnSize(new TableColumnSizeRenderer(){

            public int getSize(int col) {
                // 初期のサイズは任意
                int[] sizes = {560,-1};
                return sizes[col];
            }

            public boolean isResizable(int col) {
                //  全てリサイズ可能
                return true;
            }
        });
    }

    /**
     * 内容をリセットする。
     */
    public void reset(){
        // スクロールバーの位置を初期化
        initializeScrollBarPosition();

        Object[][] items = getPortItems();
        setDataObjects(items);
    }

    
    /**
     * 選択リストの場合のPort項目を所得する。
     * ここで生成したポート位置群はctl_nos, port_nosに格納される。
     * @return port一覧のObject[][]
     */
    public Object [][] getPortItems() {
        // Portｵﾌﾞｼﾞｪｸﾄを個別に表示する。
        DiskArrayUtility.putAppLog("List Port");
        // count holds the number of matching ports and is also the next free slot in ctl and port.
        int i, j, count = 0;
        int maxctl = dfu.getMaxController();
        int maxport = dfu.getMaxPort();

        // Sized for the worst case where every pair matches; with 2 controllers of 4 ports that is
        // 8 slots, and only the first count are used.
        int[] ctl = new int[maxctl * maxport];  // 最大値に追い込む。
        int[] port = new int[maxctl * maxport]; // 最大値に追い込む。
        // portの種類チェック
        for(i = 0 ; i < maxctl ; i++){
            // Controller-major order, so all of controller 0's matching ports come before
            // controller 1's in the list.
            for(j = 0 ; j < maxport ; j++){
                // 種類のチェック
                if(dfu.getUnitCondition().getPortType(i, j) == 1){
                    ctl[count] = i;
                    port[count++] = j;
                }
            }
        }
        // Exact-size copies; each row is one cell holding the port label followed by the
        // controller/port string.
        String[][] listtype = new String[count][1];
        ctl_nos = new int[count];
        port_nos = new int[count];
        for(i = 0 ; i < count ; i++){
            listtype[i][0] = DiskArrayUtility.getLabelStr("HG_PORT") + " " + DiskArrayUtility.getPortString(ctl[i], port[i]);
            ctl_nos[i] = ctl[i];
            port_nos[i] = port[i];
        }
        return listtype;
    }

    @Override
    public DFViewObj getSelectedObject() {
        int[] index = getSelectedTableIndex(listTable);
        if(null == index) return null;
        // Each call builds a fresh view object from the stored positions of the selected row.
        return new DFViewObjHGPort2(ctl_nos[index[0]], port_nos[index[0]]);
    }

    /* (非 Javadoc)
     * @see jp.co.elbelio.str.diskarray.gui.ArrayUnitListPanel#itemDoubleClicked(int, int)
     */
    @Override
    public void itemDoubleClicked(int col, int row) {
        // The column and row are ignored; the listener reads the selection back from this panel.
        if(null != listListener){
            listListener.listItemDoubleClicked(this);
        }
    }


}
