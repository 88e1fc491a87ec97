/*
 * Shows the two top entries of the physical view, the subsystem and the units, as a single column
 * of names drawn with icons. getTableItems builds listObj with exactly these two objects and takes
 * each row's text from getName. getIconName and getSelectedObject index the same listObj by row. A
 * double click hands this panel to the list listener so it can fetch the chosen entry.
 */
package jp.co.elbelio.str.diskarray.gui;

import javax.swing.table.DefaultTableModel;

import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;

/**
 *  物理構成の一覧
 * （戻り値：DFViewObjPhysicals）
 */
public class ArrayUnitListDFUnitPanel extends ArrayUnitListPanel
    implements IconicTableCellRendererListener {

    /**
     * Row objects: index 0 the subsystem, index 1 the units; rebuilt on each reset.
     */
    private DFViewObjPhysicals[] listObj;

    /**
     *  ページの生成と初期化
     * @param dfu DFUnit
     */
    public ArrayUnitListDFUnitPanel(final DFUnit dfu) {
        super(dfu);
    }

    /**
     *  選択項目に対して適切なアイコン名を返す
     */
    @Override
    public String getIconName(final int colIndex, final int rowIndex, final boolean isSelected, final boolean hasFocus) {
        
        // Icon names here are built from the row object's type, not asked from the row object.
        // Example: a selected subsystem row gives parts/16/SSYS-SEL.jpg, an unselected units row
        // gives parts/16/Units-NOTSEL.jpg.
        if (0 == colIndex && -1 != rowIndex) {
            String name = "";
            if (listObj[rowIndex] instanceof DFViewObjSubsystem) {
                name = "SSYS";
            } else if (listObj[rowIndex] instanceof DFViewObjUnit) {
                name = "Units";
            }
	    String postfix;
	    if (isSelected) {
		postfix = "-SEL.jpg";
	    } else {
		postfix = "-NOTSEL.jpg";
	    }
            return "parts/16/" + name + postfix;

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
                DiskArrayUtility.getLabelStr("COMPONENT_TITLE_CONTENTS"),
                ""
        };
        final DefaultTableModel model = new DefaultTableModel(titles, 0);
        listTable.setModel(model);

        //  表示カラムの設定
        final IconicTableCellRenderer renderer = new IconicTableCellRenderer();
        renderer.setCellRendererListener(this);
        listTable.getColumnModel().getColumn(0).setCellRenderer(renderer);

        resetListColumnSize(new TableColumnSizeRenderer() {
            @Override
            public boolean isResizable(final int index) {
                // Every column can be resized, since the name and icon share column 0.
                return true;
            }

            @Override
            public int getSize(final int index) {
                final int[] colSizes = 
                { 560, -1 };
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
        DiskArrayUtility.putAppLog("List DFUnit: ");
        
        listObj = new DFViewObjPhysicals[2];
        listObj[0] = new DFViewObjSubsystem();
        listObj[1] = new DFViewObjUnit();
        
        // Only column 0 holds data: the name text, which the renderer draws beside the icon.
        final Object[][] items = new Object[listObj.length][1];
        for (int i = 0; i < items.length; i++) {
            items[i][0] = listObj[i].getName(dfu);
        }

        return items;
    }

    @Override
    public DFViewObj getSelectedObject() {
        final int[] selectedRow = getSelectedTableIndex(listTable);
        if (null == selectedRow) {
          return null;
        }
        // Returns the stored row object of the first selected row; null when nothing is selected.
        return listObj[selectedRow[0]];
    }

    /**
     *  該当のオブジェクトがダブルクリックされた際の処理
     * @param x X座標
     * @param y Y座標
     */
    @Override
    public void itemDoubleClicked(final int x, final int y) {
	// Passes this panel so the listener can call getSelectedObject.
	if (null != listListener){
	    listListener.listItemDoubleClicked(this);
	}
    }


}
