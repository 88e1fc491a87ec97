/*
 * Lists the Option2 settings of one host group with their values. reset stores the controller,
 * port and host group numbers and loads rows from getOpt2Items. getOpt2Items reads the
 * HGOptionInfo for those numbers on each call and leaves building the rows to
 * HGOptionList.getValidHGOptionListItems.
 */
package jp.co.elbelio.str.diskarray.gui700;

import javax.swing.table.DefaultTableModel;

import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.HGOptionInfo;
import jp.co.elbelio.str.diskarray.HGOptionList;
import jp.co.elbelio.str.diskarray.gui.ArrayUnitListPanel;
import jp.co.elbelio.str.diskarray.gui.DFViewObj;
import jp.co.elbelio.str.diskarray.gui.TableColumnSizeRenderer;

public class ArrayUnitListOption2Panel2 extends ArrayUnitListPanel {

    /**
     * Set only by reset; getOpt2Items reads them, so reset must run first for the intended host
     * group.
     */
    private int ctl_no, port_no, hg_no;

    public ArrayUnitListOption2Panel2(DFUnit dfu) {
        super(dfu);
    }

    protected void layoutInit() {
        Object[] columnNames = {DiskArrayUtility.getLabelStr("HGOPT_COLUMN_OPTION2"),
                DiskArrayUtility.getLabelStr("HGOPT_COLUMN_VALUE"), ""};

        DefaultTableModel tm = new DefaultTableModel(columnNames, 0);

        listTable.setModel(tm);

        final int[] columnWidth = {400// Option2
            , 160 // VALUE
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

    public void reset(int ctl_no, int port_no, int hg_no) {
        initializeScrollBarPosition();

        this.ctl_no = ctl_no;
        this.port_no = port_no;
        this.hg_no = hg_no;

        setDataObjects(getOpt2Items());
    }

    public Object[][] getOpt2Items() {
        DiskArrayUtility.putAppLog("List Host Group Option2: " + "ctl=" + ctl_no + ", port=" + port_no + ", hg="
                + hg_no);

        HGOptionInfo hgoi = dfu.getHGOptionInfo(ctl_no, port_no, hg_no);

        int option2[] = hgoi.getOption2s();
        int option3 = hgoi.getOption3();
        // Only the element at index 1 of the Option2 array is passed, together with Option3, so
        // the array must hold at least two entries.
        return HGOptionList.getValidHGOptionListItems(dfu, option2[1], option3);
    }

    public DFViewObj getSelectedObject() {
        return null;
    }
}
