/*
 * Lists every cache slot of every kept controller, one row per controller and slot pair, with an
 * icon column followed by controller, slot, cache size and status. reset rebuilds listObj from the
 * DFUnit and passes the text columns to the base panel. The icon renderer later asks getIconName
 * for each row and indexes the same listObj, so table rows and icons stay aligned as long as both
 * come from one reset. Before the first reset getIconName returns an empty name.
 */
package jp.co.elbelio.str.diskarray.gui;

import javax.swing.SwingConstants;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;

/**
 *  コントローラ配下のキャッシュ一覧
 */
public class ArrayUnitListCachePanel extends ArrayUnitListPanel
    implements IconicTableCellRendererListener {

    /**
     * Row objects in table order, listObj[i] backing table row i; null before the first reset.
     */
    private DFViewObjCache[] listObj;

    /**
     *  ページの生成と初期化
     * @param dfu DFUnit
     */
    public ArrayUnitListCachePanel(final DFUnit dfu) {
        super(dfu);
    }

    /**
     *  選択項目に対して適切なアイコン名を返す
     */
    @Override
    public String getIconName(final int colIndex, final int rowIndex, final boolean isSelected, final boolean hasFocus) {
        if (null == listObj) {
            return "";
        }
        // Example: base name B in an unselected row gives B-NOTSEL.jpg; any column other than 0,
        // or row index -1, gives null.
        if (0 == colIndex && -1 != rowIndex) {
            final String baseName = listObj[rowIndex].getIconBaseName(dfu);

            String postfix;
            if (isSelected) {
                postfix = "-SEL.jpg";
            } else {
                postfix = "-NOTSEL.jpg";
            }

            return baseName + postfix;
        }
        return null;
    }
    
    /**
     *  画面部品とイベントリスナの初期化
     */
    @Override
    protected void layoutInit() {
        //  リストテーブルのモデル設定
        final Object[] titles = {
                DiskArrayUtility.getLabelStr("COMPONENT_TITLE_ICON"),
                DiskArrayUtility.getLabelStr("COMPONENT_TITLE_CTL"),
                DiskArrayUtility.getLabelStr("COMPONENT_TITLE_SLOT"),
                DiskArrayUtility.getLabelStr("COMPONENT_TITLE_CACHE_SIZE"),
                DiskArrayUtility.getLabelStr("COMPONENT_TITLE_STATUS"),
                ""
        };
        final DefaultTableModel model = new DefaultTableModel(titles, 0);
        listTable.setModel(model);

        //  表示カラムの設定
        final IconicTableCellRenderer renderer = new IconicTableCellRenderer();
        renderer.setCellRendererListener(this);
        final TableColumnModel colModel = listTable.getColumnModel();
        colModel.getColumn(0).setCellRenderer(renderer);
        renderer.setHorizontalAlignment(SwingConstants.CENTER);
        resetListColumnSize(new TableColumnSizeRenderer() {
            @Override
            public boolean isResizable(final int index) {
                // Only the icon column has a fixed width.
                return (0 != index);
            }

            @Override
            public int getSize(final int index) {
                final int[] colSizes = 
                { 20, 120, 120, 100, 200,-1 };
                return colSizes[index];
            }
        });
        // The cache size text in column 3 gets its own renderer so it is drawn right aligned,
        // while column 0 keeps the icon renderer.
        final TableColumn col = colModel.getColumn(3);
        final DefaultTableCellRenderer defaultRenderer = new DefaultTableCellRenderer();
        col.setCellRenderer(defaultRenderer);
        defaultRenderer.setHorizontalAlignment(SwingConstants.RIGHT);
    }

    /**
     *  更新（ページ遷移時などにデータの再読み込みを実行）
     */
    public void reset() {
        initializeScrollBarPosition();
        setDataObjects(getTableItems());
    }

    private Object[][] getTableItems() {
        initializeListObj();
        
        // Column 0 stays empty in the model; the icon renderer draws it from listObj.
        final Object[][] items = new Object[listObj.length][5];
        for (int i = 0; i < items.length; i++) {
            items[i][1] = listObj[i].getCTLNoString();
            items[i][2] = listObj[i].getSlotNoString();
            items[i][3] = listObj[i].getSizeString(dfu);
            items[i][4] = listObj[i].getStatus(dfu);
        }
        return items;
    }

    private void initializeListObj() {
        final int maxNum = dfu.isSingle() ? 1 : 2;
        final int[] ctlNos = new int[maxNum];
        int count = 0;
        for (int i = 0; i < maxNum; i++) {
            // A controller is kept only if it is not detached and its status is not 0; a single
            // unit checks controller 0 only.
            if (dfu.isDetach(i)) {
                continue;
            }
            final int status = dfu.getCTLStatus(i);
            if (0 == status) {
                continue;
            }
            ctlNos[count] = i;
            count++;
        }
        
        
        final int maxSlotNum = dfu.getCacheCount();
        // Every kept controller gets the same number of slots. Example: two kept controllers and 2
        // cache slots give 4 rows; zero slots or no kept controller give an empty table.
        final int listNum = count * maxSlotNum;

        listObj = new DFViewObjCache[listNum];
        
        
        int index = 0;
        // Controllers go from the last kept to the first and, within each, slots from the highest
        // down. Example for two controllers and 2 slots: (1,1), (1,0), (0,1), (0,0).
        for (int i = count - 1; i >= 0; i--) {
            for (int j = maxSlotNum - 1; j >= 0; j--) {
                listObj[index++] = new DFViewObjCache(ctlNos[i], j);
            }
        }
    }

}
