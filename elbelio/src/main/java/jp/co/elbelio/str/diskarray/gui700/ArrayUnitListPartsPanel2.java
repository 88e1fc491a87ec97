/*
 * Shows the physical parts of a disk array as a table with an icon, name and status on each row.
 * reset stores the chosen unit object and rebuilds the rows. getTableItems picks one of four
 * builders, based on whether an object is given and on its unit number, and keeps the resulting
 * view objects in listObj. Table row i always stands for listObj[i]. Both getIconName, which the
 * column-0 renderer calls while painting, and getSelectedObject rely on that match, so listObj
 * must be rebuilt before setDataObjects is called.
 */
package jp.co.elbelio.str.diskarray.gui700;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.swing.SwingConstants;
import javax.swing.table.DefaultTableModel;

import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.RvrfSrcInfo;
import jp.co.elbelio.str.diskarray.gui.ArrayUnitListPanel;
import jp.co.elbelio.str.diskarray.gui.DFViewObj;
import jp.co.elbelio.str.diskarray.gui.DFViewObjAC;
import jp.co.elbelio.str.diskarray.gui.DFViewObjBBK;
import jp.co.elbelio.str.diskarray.gui.DFViewObjBattery;
import jp.co.elbelio.str.diskarray.gui.DFViewObjCache;
import jp.co.elbelio.str.diskarray.gui.DFViewObjDrive;
import jp.co.elbelio.str.diskarray.gui.DFViewObjENC;
import jp.co.elbelio.str.diskarray.gui.DFViewObjFan;
import jp.co.elbelio.str.diskarray.gui.DFViewObjLoop;
import jp.co.elbelio.str.diskarray.gui.DFViewObjPhysicals;
import jp.co.elbelio.str.diskarray.gui.DFViewObjRMPath;
import jp.co.elbelio.str.diskarray.gui.IconicTableCellRenderer;
import jp.co.elbelio.str.diskarray.gui.IconicTableCellRendererListener;
import jp.co.elbelio.str.diskarray.gui.TableColumnSizeRenderer;

/*
 *  ArrayUnitListPartsPanel2.java
 *
 */
public class ArrayUnitListPartsPanel2 extends ArrayUnitListPanel implements IconicTableCellRendererListener {

    /**
     * Unit whose parts are listed; null means nothing is selected, which lists every part kind
     * across the array.
     */
    private DFViewObjUnit2 obj;
    /**
     * View objects backing the rows, in row order; null until the first reset builds them.
     */
    private DFViewObjPhysicals[] listObj;

    /**
     * コンストラクタ。
     * @param dfu DFUnit
     */
    public ArrayUnitListPartsPanel2(DFUnit dfu) {
        super(dfu);
    }
        
    /**
     * IconicTableCellRendererListenerインターフェース。
     */
    public String getIconName(int col, int row, boolean selected, boolean focus) {
        // Before the first reset there are no rows to describe, so an empty icon name is returned.
        if (null == listObj) {
            return "";
        }
        // Only column 0 carries an icon and row -1 is skipped; every other cell gets null here.
        if (0 == col && -1 != row) {      // 第一カラムを表示する場合
            // The file name is the part's base name plus a selection suffix: a selected row with
            // base name B becomes "B-SEL.jpg", an unselected one "B-NOTSEL.jpg".
            String iconname = listObj[row].getIconBaseName(dfu);
            if(selected){
                iconname = iconname + "-SEL.jpg";
            }else{
                iconname = iconname + "-NOTSEL.jpg";
            }
            return iconname;
        }
        return null;
    }

    @Override
    protected void layoutInit() {
        // テーブルの列ヘッダ
        String[] columnNames = {
                DiskArrayUtility.getLabelStr("COMPONENT_TITLE_ICON"),
                DiskArrayUtility.getLabelStr("COMPONENT_TITLE_PARTS"),
                DiskArrayUtility.getLabelStr("COMPONENT_TITLE_STATUS"), ""};
        // Four columns (icon, parts, status and an untitled filler) and no rows; rows arrive later
        // through setDataObjects in reset.
        DefaultTableModel model = new DefaultTableModel(columnNames, 0);
        listTable.setModel(model);
        
        IconicTableCellRenderer icon = new IconicTableCellRenderer();
        icon.setCellRendererListener(this);
        // The renderer calls back into getIconName for each cell in the icon column.
        listTable.getColumnModel().getColumn(0).setCellRenderer(icon);
        icon.setHorizontalAlignment(SwingConstants.CENTER);

        resetListColumnSize(new TableColumnSizeRenderer(){

            public int getSize(int col) {
                // 初期のサイズは任意
                int[] sizes = {20,200,340,-1};
                // Widths are indexed by column; the untitled filler column is given -1.
                return sizes[col];
            }

            public boolean isResizable(int col) {
                // The icon column keeps a fixed width; every other column can be resized.
                if(0 == col) return false;
                return true;
            }
        });
    }

   
    /**
     * 指定したデータオブジェクトに対してリストの内容をリセットする。
     * @param obj DFViewObjUnit2
     */
    public void reset(DFViewObjUnit2 obj){
        // スクロールバーの位置を初期化
        initializeScrollBarPosition();
        // Must be stored before getTableItems, which reads obj to choose the part list.
        this.obj = obj;

        Object[][] items = getTableItems();
        setDataObjects(items);
    }

    /**
     * 表の内容を取得する。
     *  @return Object[][]
     */
    private Object[][] getTableItems() {
        // リストオブジェクトリストを取得する
        // － Unitが選択されている場合
        // － その個別項目
        // － テーブルの内容を更新
        DiskArrayUtility.putAppLog("List Parts: ");
        // Cleared so the list is always built from the current unit state and never reused.
        listObj = null;
        // A null object lists all part kinds, a unit number above 0 lists one disk unit, and unit
        // 0 lists the CTU set on 700H or the unit-0 set otherwise.
        if (null == obj) {
            // ｵﾌﾞｼﾞｪｸﾄ指定なし
            listObj = getListObjAll();
        } else if (obj.getUnitNo() > 0) {
            // DISKｱﾚｲ
            listObj = getListObjUnit();
        } else if (obj.getUnitNo() == 0) {
            // UNIT0は別。
            if (dfu.is700H()) {
                listObj = getListObjCTU();
            } else {
                listObj = getListObjUnit0();
            }
        }
        // Rows have three cells against the model's four columns; cell 0 stays null because the
        // icon comes from the renderer rather than from the data.
        Object[][] items = new Object[listObj.length][3];
        for (int j = 0 ; j < items.length ; j++) {
            items[j][1] = listObj[j].getName(dfu);          // Parts
            items[j][2] = listObj[j].getStatus(dfu);        // Status
        }
        return items;
    }

    /**
     * ｵﾌﾞｼﾞｪｸﾄの選択なしの時の部品リストを取得する。
     * @return DFViewObjPhysicals       ビューオブジェクト
     */
    private DFViewObjPhysicals[] getListObjAll() {
        List list = new ArrayList();

        // 各部品を部品リストに追加する。（検知項目あり）
        list.add(new DFViewObjCTL2(true));
        list.add(new DFViewObjCache(true));
        list.add(new DFViewObjBBK(true));
        list.add(new DFViewObjBattery(true));
        // The connector row appears only when the unit asks for connectors to be shown, so row
        // positions after it move by one.
        if (dfu.isConnectorDisplay()) {
            list.add(new DFViewObjConector(true));
        }
        list.add(new DFViewObjDrive());
        list.add(new DFViewObjFan());
        list.add(new DFViewObjAC());
        list.add(new DFViewObjENC());
        list.add(new DFViewObjLoop());
        
        // The remote path row is added only for fibre units whose option is open.
        RvrfSrcInfo rvrfInfo = dfu.getAllInfo().getRvrfInfo();
        if (dfu.isFibre() && rvrfInfo.isOptionOpen()) {
            list.add(new DFViewObjRMPath());
        }

        // Copies the raw list into the typed array and also sets listObj directly; getTableItems
        // then assigns the same array again.
        listObj = new DFViewObjPhysicals[list.size()];
        int index = 0;
        for (Iterator it = list.iterator(); it.hasNext();) {
            listObj[index++]= (DFViewObjPhysicals)it.next();
        }
        return listObj;
    }

    /**
     * UNIT選択時の部品リストを取得する。
     * @return DFViewObjPhysicals     ビューオブジェクト
     */
    private DFViewObjPhysicals[] getListObjUnit() {
        List list = new ArrayList();
        // ｵﾌﾞｼﾞｪｸﾄのUnit名
        if (dfu.is700H()) {
            // On 700H the drive index is one less than the unit number, so unit 1 maps to drive 0;
            // other models pass the unit number unchanged.
            list.add(new DFViewObjDrive(obj.getUnitNo() - 1));
        } else {
            list.add(new DFViewObjDrive(obj.getUnitNo()));
        }
        list.add(new DFViewObjFan(obj.getUnitNo()));
        list.add(new DFViewObjAC(obj.getUnitNo()));
        list.add(new DFViewObjENC(obj.getUnitNo()));

        listObj = new DFViewObjPhysicals[list.size()];
        int index = 0;
        for (Iterator it = list.iterator(); it.hasNext();) {
            listObj[index++]= (DFViewObjPhysicals)it.next();
        }
        return listObj;
    }

    /**
     * UNIT0選択時の部品リストを取得する。
     * @return DFViewObjPhysicals     ビューオブジェクト
     */
    private DFViewObjPhysicals[] getListObjUnit0() {
        List list = new ArrayList();
        // Unlike getListObjAll, these part objects are built with false.
        list.add(new DFViewObjCTL2(false));
        list.add(new DFViewObjCache(false));
        list.add(new DFViewObjBBK(false));
        list.add(new DFViewObjBattery(false));
        if (dfu.isConnectorDisplay()) {
            list.add(new DFViewObjConector(false));
        }
        // Unit 0 gets drive, fan and AC rows for its own number but no ENC row, unlike
        // getListObjUnit.
        list.add(new DFViewObjDrive(obj.getUnitNo()));
        list.add(new DFViewObjFan(obj.getUnitNo()));
        list.add(new DFViewObjAC(obj.getUnitNo()));

        listObj = new DFViewObjPhysicals[list.size()];
        int index = 0;
        for (Iterator it = list.iterator(); it.hasNext();) {
            listObj[index++]= (DFViewObjPhysicals)it.next();
        }
        return listObj;
    }

    /**
     * CTUnit選択時の部品リストを取得する。
     * @return DFViewObjPhysicals     ビューオブジェクト
     */
    private DFViewObjPhysicals[] getListObjCTU() {
        List list = new ArrayList();
        list.add(new DFViewObjCTL2(false));
        list.add(new DFViewObjCache(false));
        list.add(new DFViewObjBBK(false));
        list.add(new DFViewObjBattery(false));
        if (dfu.isConnectorDisplay()) {
            list.add(new DFViewObjConector(false));
        }
        // The CTU list has no drive or ENC rows, only controller-side parts plus fan and AC.
        list.add(new DFViewObjFan(obj.getUnitNo()));
        list.add(new DFViewObjAC(obj.getUnitNo()));

        listObj = new DFViewObjPhysicals[list.size()];
        int index = 0;
        for (Iterator it = list.iterator(); it.hasNext();) {
            listObj[index++]= (DFViewObjPhysicals)it.next();
        }
        return listObj;
    }
    /**
     * 選択されているオブジェクトを返す。
     * @return DFViewObj 選択されているツリー内オブジェクト。
     */
    @Override
    public DFViewObj getSelectedObject() {
        // Only the first selected row counts; when the helper yields null, nothing is returned.
        int[] index = getSelectedTableIndex(listTable);
        if(null == index) return null;
        return listObj[index[0]];
    }

    @Override
    public void itemDoubleClicked(int col, int row) {

        // No listener may be set; the column and row are not passed on, so the listener has to ask
        // the panel for its selection.
        if(null != listListener){
            listListener.listItemDoubleClicked(this);
        }
    }
}
