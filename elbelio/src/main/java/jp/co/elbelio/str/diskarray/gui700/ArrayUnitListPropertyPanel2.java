/*
 * Lists the settings categories of one host group, which is named by its controller, port and host
 * group numbers. reset stores that position and fills the rows from getPropertyItems. That method
 * builds the labels and a parallel properties array of PROPERTY_ codes. The WWN row appears only
 * when host group security is enabled on the port. getSelectedObject maps the selected row to its
 * code and then to a view object for the stored position.
 */
package jp.co.elbelio.str.diskarray.gui700;

import javax.swing.table.DefaultTableModel;

import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.gui.ArrayUnitListPanel;
import jp.co.elbelio.str.diskarray.gui.DFViewObj;
import jp.co.elbelio.str.diskarray.gui.TableColumnSizeRenderer;

/**
 * ホストグループ設定アイテムのリストを表示するパネル。
 *
 */
public class ArrayUnitListPropertyPanel2 extends ArrayUnitListPanel {

    // 対象ﾎｽﾄｸﾞﾙｰﾌﾟの位置
    private int ctl_no, port_no, hg_no;

    /**
     * properties[i] is the PROPERTY_ code for table row i; rebuilt by each getPropertyItems call.
     */
    private int[] properties;

    /**
     * ホストグループ属性種類識別用定数
     */
    public static final int
    PROPERTY_OPTION = 0,    /*ｵﾌﾟｼｮﾝ設定 */
    PROPERTY_MAPPING = 1,   /*LUのﾏｯﾋﾟﾝｸﾞ */
    PROPERTY_WWN = 2;       /*WWNﾘｽﾄ*/

    /**
     * コンストラクタ。
     * @param dfu DFUnit
     */
    public ArrayUnitListPropertyPanel2(DFUnit dfu) {
        super(dfu);
    }
    
    @Override
    protected void layoutInit() {
        // テーブルの列ヘッダ
        String[] columnNames = {DiskArrayUtility.getLabelStr("HG_PROPERTY"), ""};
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
     * @param ctl_no            ctl位置
     * @param port_no           port位置
     * @param hg_no             hg位置
     */
    public void reset(int ctl_no, int port_no, int hg_no){
        // スクロールバーの位置を初期化
        initializeScrollBarPosition();

        // Stored before getPropertyItems, which uses them for the security check and the log line.
        this.ctl_no = ctl_no;
        this.port_no = port_no;
        this.hg_no = hg_no;

        Object[][] items = getPropertyItems();
        setDataObjects(items);
    }

    /**
     * hg選択の場合のhgの設定属性選択項目を所得する
     */
    public Object [][] getPropertyItems() {
        DiskArrayUtility.putAppLog("List Property: ctl=" + ctl_no + ", port=" + port_no + ", hg=" + hg_no);
        String[][] listtype;

        // With security on there are 3 rows and 3 codes, otherwise 2; rows 0 and 1 are option and
        // mapping in both cases.
        if (dfu.isEnableHGSecurity(ctl_no, port_no)) {
            // ポート単位のセキュリティ設定の利用可否チェック
            // HGｵﾌﾟｼｮﾝ情報、LU-PATH情報、WWN情報
            listtype = new String[3][1];
            properties = new int[3];
            listtype[0][0] = DiskArrayUtility.getLabelStr("HG_OPTIONS");
            listtype[1][0] = DiskArrayUtility.getLabelStr("HG_LOGICALUNIT");
            listtype[2][0] = DiskArrayUtility.getLabelStr("HG_WWN");

            properties[0] = PROPERTY_OPTION;
            properties[1] = PROPERTY_MAPPING;
            properties[2] = PROPERTY_WWN;

        } else {
            // HGｵﾌﾟｼｮﾝ情報、LU-PATH情報
            listtype = new String[2][1];
            properties = new int[2];
            listtype[0][0] = DiskArrayUtility.getLabelStr("HG_OPTIONS");
            listtype[1][0] = DiskArrayUtility.getLabelStr("HG_LOGICALUNIT");

            properties[0] = PROPERTY_OPTION;
            properties[1] = PROPERTY_MAPPING;
        }
        return listtype;
    }

    @Override
    public DFViewObj getSelectedObject() {
        int[] index = getSelectedTableIndex(listTable);
        if(null == index) return null;
        DFViewObj obj = null;
        // Switching on the stored code, not the row index, keeps the mapping right for both the
        // 2-row and 3-row layouts; a code with no case leaves obj null.
        switch(properties[index[0]]) {
            case PROPERTY_OPTION:   /*ｵﾌﾟｼｮﾝ設定 */
                obj = new DFViewObjHGOption2(ctl_no, port_no, hg_no);
                break;
            case PROPERTY_MAPPING:  /*LUのﾏｯﾋﾟﾝｸﾞ */
                obj = new DFViewObjHGMapping2(ctl_no, port_no, hg_no);
                break;
            case PROPERTY_WWN:      /*WWNﾘｽﾄ*/
                obj = new DFViewObjHGWWN2(ctl_no, port_no, hg_no);
                break;
        }
        return obj;
    }

    /* (非 Javadoc)
     * @see jp.co.elbelio.str.diskarray.gui.ArrayUnitListPanel#itemDoubleClicked(int, int)
     */
    @Override
    public void itemDoubleClicked(int col, int row) {
        // The column and row are not passed on; the listener asks this panel for its selection.
        if(null != listListener){
            listListener.listItemDoubleClicked(this);
        }
    }
}
