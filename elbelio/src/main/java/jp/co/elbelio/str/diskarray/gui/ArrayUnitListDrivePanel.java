/*
 * Lists disk drives, either of every unit or only of the unit named by the drive object given to
 * reset, with an icon column and ten text columns from unit number to drive type. reset stores
 * that object, then getTableItems rebuilds listObj from the visible drives and passes the text to
 * the base panel. getIconName, getOverIconNames and getSelectedObject index listObj by table row.
 * Several rows may be selected at once, and the selection is returned as one drive object holding
 * every chosen location.
 */
package jp.co.elbelio.str.diskarray.gui;

import javax.swing.SwingConstants;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.DriveLocation;

/**
 *  SubSystem配下のドライブ一覧
 * （戻り値：DFViewObjDrive）
 */
public class ArrayUnitListDrivePanel extends ArrayUnitListPanel
    implements IconicTableCellRendererListener {

    /**
     * Scope of the last reset: a whole object means every unit, otherwise only its unit number.
     * reset must set it before initializeListObj reads it.
     */
    private DFViewObjDrive obj;
    /**
     * Row objects in table order; null before the first reset.
     */
    private DFViewObjDrive[] listObj;

    /**
     *  ページの生成と初期化
     * @param dfu DFUnit
     */
    public ArrayUnitListDrivePanel(final DFUnit dfu) {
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
     *  選択項目に対して適切なオーバーアイコンのパスを返す
     */
    @Override
    public String[] getOverIconNames(final int colIndex, final int rowIndex, final boolean hasFocus, final boolean isSelected) {
        if (0 == colIndex && -1 != rowIndex) {
            // Overlay icon names come straight from the row object; other columns or row index -1
            // get null.
            return listObj[rowIndex].getOverIconNames(dfu);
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
                DiskArrayUtility.getLabelStr("COMPONENT_TITLE_UNIT"),
                DiskArrayUtility.getLabelStr("COMPONENT_TITLE_HDU"),
                DiskArrayUtility.getLabelStr("COMPONENT_TITLE_VENDORID"),
                DiskArrayUtility.getLabelStr("COMPONENT_TITLE_PRODUCTID"),
                DiskArrayUtility.getLabelStr("COMPONENT_TITLE_REVISION"),
                DiskArrayUtility.getLabelStr("COMPONENT_TITLE_TYPE"),
                DiskArrayUtility.getLabelStr("COMPONENT_TITLE_CAPACITY"),
                DiskArrayUtility.getLabelStr("COMPONENT_TITLE_STATUS"),
                DiskArrayUtility.getLabelStr("COMPONENT_TITLE_SERIALNO"),
                DiskArrayUtility.getLabelStr("COMPONENT_TITLE_DRIVE_TYPE"),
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
                return (0 != index);
            }
            
            @Override
            public int getSize(final int index) {
                // One width per title, twelve entries, the last -1 for the blank trailing column.
                final int[] colSizes = 
                { 20, 40, 40, 100, 200,
                  80, 70, 60, 280, 100,
                  100, -1 };
                return colSizes[index];
            }
        });
        
        // The capacity text in column 7 gets its own renderer so it is drawn right aligned.
        final TableColumn col = colModel.getColumn(7);
        final DefaultTableCellRenderer defaultRenderer = new DefaultTableCellRenderer();
        col.setCellRenderer(defaultRenderer);
        defaultRenderer.setHorizontalAlignment(SwingConstants.RIGHT);
    }

    /**
     *  更新（ページ遷移時などにデータの再読み込みを実行）
     */
    public void reset(final DFViewObjDrive object) {
        initializeScrollBarPosition();
        obj = object;
        setDataObjects(getTableItems());
    }

    private Object[][] getTableItems() {
        initializeListObj();
        
        // Column 0 stays empty because the renderer draws the icon from listObj.
        final Object[][] items = new Object[listObj.length][11];
        for (int i = 0; i < items.length; i++) {
            items[i][1] = listObj[i].getUnitNoString();
            items[i][2] = listObj[i].getHDUNoString();
            items[i][3] = listObj[i].getVendorID(dfu);
            items[i][4] = listObj[i].getProductID(dfu);
            items[i][5] = listObj[i].getRevision(dfu);
            items[i][6] = listObj[i].getTypeString(dfu);
            items[i][7] = listObj[i].getCapacityString(dfu);
            items[i][8] = listObj[i].getStatus(dfu);
            items[i][9] = listObj[i].getSerial(dfu);
            items[i][10] = listObj[i].getUnitTypeString(dfu);
        }
        return items;
    }

    private void initializeListObj() {
        int startUnitNo = 0;
        int endUnitNo = dfu.getMaxDriveUnit() - 1;
                
        // Example: a drive object for unit 2 limits the scan to unit 2; a whole object scans units
        // 0 through getMaxDriveUnit() - 1.
        if (!obj.isWholeObject()) {
            startUnitNo = obj.getUnitNo();
            endUnitNo = startUnitNo;
        }
        
        final int maxDriveUnit = dfu.getMaxDriveUnit();
        final int maxDriveHDU = dfu.getMaxDriveHDU();
        // Sized for every unit and HDU so the whole-unit case fits; count tracks how many entries
        // are used.
        final int[] unitNos = new int[maxDriveUnit * maxDriveHDU];
        final int[] hduNos = new int[maxDriveUnit * maxDriveHDU];
        int count = 0;
        for (int i = startUnitNo; i <= endUnitNo; i++) {
            for (int j = 0; j < maxDriveHDU; j++) {
                // Drives that are not visible get no row.
                if (!dfu.getDiskDrive(i, j).isVisible()) {
                    continue;
                }
                unitNos[count] = i;
                hduNos[count] = j;
                count++;
                }
            }
            
            listObj = new DFViewObjDrive[count];

            int index = 0;
            // Reverses the collected order. Example: unit 0 with HDUs 0, 1 and 2 visible gives
            // rows for HDU 2, 1, then 0.
            for (int i = count - 1; i >= 0; i--) {
                listObj[index++] = new DFViewObjDrive(unitNos[i], hduNos[i]);
            }
        
    }

    // 複数のドライブを選択
    @Override
    public DFViewObj getSelectedObject() {
        final int[] selectedRow = getSelectedTableIndex(listTable);
        if (null == selectedRow) {
            return null;
        }

        // Each selected row becomes one DriveLocation, in the order of the returned row indices,
        // and all of them go into a single DFViewObjDrive.
        final DriveLocation[] ids = new DriveLocation[selectedRow.length];
        for(int i = 0; i < ids.length; i++) {        	
        	final DFViewObjDrive tmp_obj = listObj[selectedRow[i]];
        	ids[i] = 
        		new DriveLocation(tmp_obj.getUnitNo(), tmp_obj.getHDUNo());
        }
        return new DFViewObjDrive(ids);
    }
    
    // 複数のドライブを選択可能にします。
    @Override
    protected boolean isEnableMultiSelection() {
    	// Allows several rows to be selected, which getSelectedObject turns into several drive
    	// locations.
    	return true;
    }

}
