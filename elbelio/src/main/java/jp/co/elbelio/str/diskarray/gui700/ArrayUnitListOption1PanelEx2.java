/*
 * Variant of the Option1 panel that builds its two-column table once in layoutInit and then
 * refreshes rows through setDataObjects, rather than replacing the table model on each reset.
 */
package jp.co.elbelio.str.diskarray.gui700;

import javax.swing.table.DefaultTableModel;

import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.gui.TableColumnSizeRenderer;

public class ArrayUnitListOption1PanelEx2 extends ArrayUnitListOption1Panel2 {

    public ArrayUnitListOption1PanelEx2(DFUnit dfu) {
        super(dfu);
    }

    protected void layoutInit() {
        Object[] columnNames = {DiskArrayUtility.getLabelStr("HGOPT_COLUMN_OPTION1"), ""};

        DefaultTableModel tm = new DefaultTableModel(columnNames, 0);

        listTable.setModel(tm);

        final int[] columnWidth = {560// Option1
            , -1};

        resetListColumnSize(new TableColumnSizeRenderer() {

            public boolean isResizable(int column) {
                return true;
            }

            public int getSize(int column) {
                return columnWidth[column];
            }
        });
    }

    /**
     * Resets the scroll position and stores the numbers before calling getOpt1Items, so its log
     * line shows them. It then loads the single Option1 row for that host group.
     */
    @Override
    public void reset(int ctl_no, int port_no, int hg_no) {
        initializeScrollBarPosition();

        this.ctl_no = ctl_no;
        this.port_no = port_no;
        this.hg_no = hg_no;

        setDataObjects(getOpt1Items(dfu.getHGOptionInfo(ctl_no, port_no, hg_no)));
    }
}
