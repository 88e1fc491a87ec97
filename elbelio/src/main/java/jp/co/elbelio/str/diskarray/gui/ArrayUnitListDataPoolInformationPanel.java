/*
 * Lists the data pools of the DFUnit's controllers with pool number, usage rate, threshold and
 * status, and maps a selected row back to its controller and pool. getPoolInfoItems reads the pool
 * information, fills the table rows and, in step, the parallel arrays ctl_nos and pool_nos.
 * getSelectedObject, getIconName and selectDataPool all use these arrays by row index, so they
 * reflect the last reset. The icon status is looked up again from the DFUnit each time a cell is
 * drawn, while the text columns stay as read at reset.
 */
package jp.co.elbelio.str.diskarray.gui;

import javax.swing.SwingConstants;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableColumnModel;

import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.PoolCtlInfo;
import jp.co.elbelio.str.diskarray.PoolDetailInfo;

/**
 *  Subsystem配下のデータプール一覧
 * （戻り値：DFViewObjDataPoolInformation）
 */
public class ArrayUnitListDataPoolInformationPanel extends ArrayUnitListPanel
    implements IconicTableCellRendererListener {

    /**
     * Controller number of each table row; parallel to pool_nos and null until the first reset.
     */
    private int[] ctl_nos;
    /**
     * Pool number of each table row, with the same indexing as ctl_nos.
     */
    private int[] pool_nos;

    /**
     *  ページの生成と初期化
     * @param dfu DFUnit
     */
    public ArrayUnitListDataPoolInformationPanel(final DFUnit dfu) {
        super(dfu);
    }

    /**
     *  画面部品とイベントリスナの初期化
     */
    @Override
    protected void layoutInit() {
        //  リストテーブルのモデル設定
        final Object[] titles = {
                DiskArrayUtility.getLabelStr("ARRAY_UNIT_DATA_POOL"),
                DiskArrayUtility.getLabelStr("ARRAY_UNIT_POOL_USAGE_RATE"),
                DiskArrayUtility.getLabelStr("ARRAY_UNIT_THRESHOLD"),
                DiskArrayUtility.getLabelStr("ARRAY_UNIT_DATAPOOL_STATUS"),
                ""
        };
                        
        final DefaultTableModel model = new DefaultTableModel(titles, 0);
        listTable.setModel(model);

        //  表示カラムの設定
        final IconicTableCellRenderer renderer = new IconicTableCellRenderer();
        renderer.setCellRendererListener(this);
        final TableColumnModel colModel = listTable.getColumnModel();
        colModel.getColumn(0).setCellRenderer(renderer);
        resetListColumnSize(new TableColumnSizeRenderer() {
            @Override
            public boolean isResizable(final int index) {
                return true;
            }

            @Override
            public int getSize(final int index) {
                final int[] colSizes = 
                { 130, 180, 110, 140, -1 };
                return colSizes[index];
            }
        });

        // The threshold text in column 2 gets its own renderer so it is drawn right aligned.
        final DefaultTableCellRenderer defaultRenderer = new DefaultTableCellRenderer();
        colModel.getColumn(2).setCellRenderer(defaultRenderer);
        defaultRenderer.setHorizontalAlignment(SwingConstants.RIGHT);
    }

    /**
     *  更新（ページ遷移時などにデータの再読み込みを実行）
     */
    public void reset() {
        initializeScrollBarPosition();
        setDataObjects(getPoolInfoItems());
    }

    /**
     *  データプールの項目を取得する
     * @return Subsystem配下のデータプールを表すObject配列
     */
    public Object[][] getPoolInfoItems() {
        DiskArrayUtility.putAppLog("List Data Pool Information: ");

        final PoolCtlInfo[] poolCtlInfo = dfu.getAllInfo().getPoolInformation().getPoolCtlInfo();
        int dataPoolCount = 0;
        // Controller 0 only for a single unit, controllers 0 and 1 otherwise.
        final int maxCtlCount = dfu.isSingle() ? 1 : 2;
        for (int ctlNo = 0; ctlNo < maxCtlCount; ctlNo++) {
            // The row count is the sum of each controller's enabled pool count. Example: 3 enabled
            // pools on controller 0 and 2 on controller 1 give 5 rows.
            dataPoolCount += poolCtlInfo[ctlNo].getPoolEnableCount();
        }

        final Object[][] items = new Object[dataPoolCount][4];
        ctl_nos = new int[dataPoolCount];
        pool_nos = new int[dataPoolCount];

        // One row cursor shared across both controllers, so controller 0's pools come first, then
        // controller 1's, each in its detail array order.
        int index = 0;

        for (int ctlNo = 0; ctlNo < maxCtlCount; ctlNo++) {
            
            final PoolDetailInfo[] poolDetailInfo = poolCtlInfo[ctlNo].getPoolDetailInfo();

            for (int i = 0; i < poolDetailInfo.length; i++) {
        
                // Column 0 shows the pool number as text, and the icon renderer draws in the
                // same column.
                items[index][0] = Integer.toString(poolDetailInfo[i].getPoolNo());
                // 使用率
                items[index][1] = poolDetailInfo[i].getDataPoolUsageRateString(dfu.getConmanMode());
                items[index][2] = poolDetailInfo[i].getThresholdString();
                // 状態
                items[index][3] = poolDetailInfo[i].getPoolStatusString();
                // Record where this row came from so selection, icons and selectDataPool can find
                // the pool again.
                ctl_nos[index] = ctlNo;
                pool_nos[index] = poolDetailInfo[i].getPoolNo();
                index++;
            }
        }

        return items;

    }

    @Override
    public DFViewObj getSelectedObject() {
    	final int[] selectedRowIds = getSelectedTableIndex(listTable);
    	if (null == selectedRowIds) {
    	  return null;
    	}

    	final int selectedRow = selectedRowIds[0];
        // The first selected row decides; null when nothing is selected.
        return new DFViewObjDataPoolInformation(ctl_nos[selectedRow], pool_nos[selectedRow]);
    }
    
    /**
     *  選択項目に対して適切なアイコン名を返す
     */
    @Override
    public String getIconName(final int colIndex, final int rowIndex, final boolean isSelected, final boolean hasFocus) {
        if (0 == colIndex && -1 != rowIndex) {
            String baseName = "";
            final int ctlNo = ctl_nos[rowIndex];
            final int poolNo = pool_nos[rowIndex];
            // The pool is fetched anew by controller and pool number, so the icon follows the
            // current status even though the text columns were read at reset.
            final PoolDetailInfo detailInfo = dfu.getAllInfo().getPoolInformation().getPoolCtlInfoByCtlNo(ctlNo).getPoolDetailInfoByPoolNo(poolNo);
            if (null != detailInfo) {
                final int ststus = detailInfo.getPoolStatus();
                // Status 0 gives the NORMAL icon and any other status ERROR; if no pool is found
                // the base stays empty. Example: a selected row with status 0 gives
                // pool/DataPool-NORMAL-SEL.jpg.
                if (0 == ststus) {
                    baseName = "NORMAL";
                } else {
                    baseName = "ERROR";
                }
            }

            String postfix;
            if (isSelected) {
                postfix = "-SEL.jpg";
            } else {
                postfix = "-NOTSEL.jpg";
            }
            return "pool/DataPool-" + baseName + postfix;
        }
        return null;
    }

    public void selectDataPool(final int ctlNo, final int poolNo) {
        // Nothing can be selected before the first reset.
        if (null == ctl_nos) {
            return;
        }
        
        // Selects the first row matching both numbers; if none matches, the selection is left as
        // it was.
        for (int i = 0; i < ctl_nos.length; i++) {
            if (ctlNo == ctl_nos[i] && poolNo == pool_nos[i]) {
                listTable.setRowSelectionInterval(i, i);
                return;
            }
        }
    }
}
