/*
 * Lists the controllers of the DFUnit in a table with an icon column followed by controller number
 * and status. reset rebuilds listObj from each controller's status and hands the text rows to the
 * base panel. The icon renderer then calls getIconName with a row index into that same listObj, so
 * rows and icons always come from the same reset. Until the first reset, getIconName returns an
 * empty name.
 */
package jp.co.elbelio.str.diskarray.gui;

import javax.swing.SwingConstants;
import javax.swing.table.DefaultTableModel;

import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;

/**
 *  コントローラ一覧
 */
public class ArrayUnitListCTLPanel extends ArrayUnitListPanel
    implements IconicTableCellRendererListener {

    /**
     * Row objects in table order, so table row i describes listObj[i]; null until the first reset.
     */
    private DFViewObjCTL[] listObj;

    /**
     *  ページの生成と初期化
     * @param dfu DFUnit
     */
    public ArrayUnitListCTLPanel(final DFUnit dfu) {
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
        // Only the icon column of a real row gets a name; any other column, or row index -1, gets
        // null. Example: a row object with base name B gives B-SEL.jpg when selected and
        // B-NOTSEL.jpg otherwise.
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
                DiskArrayUtility.getLabelStr("COMPONENT_TITLE_STATUS"),
                ""
        };
        final DefaultTableModel model = new DefaultTableModel(titles, 0);
        listTable.setModel(model);

        //  表示カラムの設定
        final IconicTableCellRenderer renderer = new IconicTableCellRenderer();
        renderer.setCellRendererListener(this);
        listTable.getColumnModel().getColumn(0).setCellRenderer(renderer);
        renderer.setHorizontalAlignment(SwingConstants.CENTER);
        resetListColumnSize(new TableColumnSizeRenderer() {

            @Override
            public boolean isResizable(final int index) { 
                // The icon column keeps its width; every other column can be resized.
                return (0 != index);
            }

            @Override
            public int getSize(final int index) {
                final int[] colSizes = 
                { 20, 160, 380, -1 } ;
                // One width per title, in title order; the -1 entry belongs to the blank trailing
                // column.
                return colSizes[index];
            }
        });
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
        
        // Column 0 is left empty in the model because the icon renderer draws it from listObj;
        // only number and status are filled.
        final Object[][] items = new Object[listObj.length][3];
        for (int i = 0; i < items.length; i++) {
            items[i][1] = listObj[i].getCTLNoString();
            items[i][2] = listObj[i].getStatus(dfu);
        }
        return items;
    }

    private void initializeListObj() {
        // A single unit checks controller 0 only, otherwise controllers 0 and 1. Controllers whose
        // status is 0 are skipped, so count can be smaller than maxNum, down to zero rows.
        final int maxNum = dfu.isSingle() ? 1 : 2;
        final int[] ctlNos = new int[maxNum];
        int count = 0;
        for (int i = 0; i < maxNum; i++) {
            final int status = dfu.getCTLStatus(i);
            if (0 == status) {
                continue;
            }
            ctlNos[count] = i;
            count++;
        }
        
        listObj = new DFViewObjCTL[count];

        int index = 0;
        // Fills listObj from the last collected number back to the first. Example: in a dual unit
        // with both controllers kept, ctlNos is {0, 1}, so row 0 shows controller 1 and row 1
        // shows controller 0.
        for (int i = count - 1; i >= 0; i--) {
            listObj[index++] = new DFViewObjCTL(ctlNos[i]);
        }
      }

}
