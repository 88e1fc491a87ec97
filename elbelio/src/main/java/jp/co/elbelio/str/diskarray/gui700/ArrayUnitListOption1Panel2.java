/*
 * Shows the Option1 setting of one host group as a single-cell table. Both reset overloads store
 * the controller, port and host group numbers and install a new table model built from
 * getOpt1Items. The first overload fetches the HGOptionInfo from the unit; the second takes it and
 * the numbers from its arguments. A label is shown only when the option value is one of four known
 * values and that value's bit is set in the unit's option valid mask.
 */
package jp.co.elbelio.str.diskarray.gui700;

import javax.swing.JTable;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableColumn;

import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.HGOptionInfo;
import jp.co.elbelio.str.diskarray.gui.ArrayUnitListPanel;
import jp.co.elbelio.str.diskarray.gui.DFViewObj;
import jp.co.elbelio.str.diskarray.gui.TableColumnSizeRenderer;

public class ArrayUnitListOption1Panel2 extends ArrayUnitListPanel {

    /**
     * Protected so the subclass reset can set them; getOpt1Items uses them only in its log line.
     */
    protected int ctl_no, port_no, hg_no;

    public ArrayUnitListOption1Panel2(DFUnit dfu) {
        super(dfu);
    }

    public void reset(int ctl_no, int port_no, int hg_no) {
        this.ctl_no = ctl_no;
        this.port_no = port_no;
        this.hg_no = hg_no;

        HGOptionInfo hgoi = dfu.getHGOptionInfo(ctl_no, port_no, hg_no);

        listTable.removeAll();

        Object[] columnNames = {DiskArrayUtility.getLabelStr("HGOPT_COLUMN_OPTION1")};

        DefaultTableModel dtm = new DefaultTableModel(getOpt1Items(hgoi), columnNames);
        listTable.setModel(dtm);

        final int[] columnWidth = {// Option1
            -1};

        resetListColumnSize(new TableColumnSizeRenderer() {

            public boolean isResizable(int column) {
                return true;
            }

            public int getSize(int column) {
                return columnWidth[column];
            }
        });
    }

    public void reset(HGOptionInfo hgoi, DFViewObjHGOption2 dfo) {
        this.ctl_no = dfo.getCtlNo();
        this.port_no = dfo.getPortNo();
        this.hg_no = dfo.getHGNo();

        listTable.removeAll();

        Object[] columnNames = {DiskArrayUtility.getLabelStr("HGOPT_COLUMN_OPTION1")};

        DefaultTableModel dtm = new DefaultTableModel(getOpt1Items(hgoi), columnNames);
        listTable.setModel(dtm);

        TableColumn tc = listTable.getColumnModel().getColumn(0);
        // The second overload sets the layout on the JTable itself: columns share width on resize,
        // and the header allows neither resizing nor reordering.
        listTable.setAutoResizeMode(JTable.AUTO_RESIZE_ALL_COLUMNS);
        listTable.getTableHeader().setResizingAllowed(false);
        listTable.getTableHeader().setReorderingAllowed(false);
    }

    public Object[][] getOpt1Items(HGOptionInfo hgoi) {
        DiskArrayUtility.putAppLog("List Host Group Option1: " + "ctl=" + ctl_no + ", port=" + port_no + ", hg="
                + hg_no);

        int option1 = hgoi.getOption();
        // option1_valid_index
        int valid_bit = dfu.getAllInfo().getHGOption().getValid_index().getOption_valid_index();
        // Starts as "---", which remains when the value matches no case or its mask bit is clear.
        String[][] ret = new String[1][1];
        ret[0][0] = "---";
        // Each known value is paired with one mask bit: 0 with 1, 8192 with 2, 4096 with 4 and
        // 2048 with 8. For example, option1 4096 with mask 5 gives 4 & 5 = 4 and the WOLFPACK
        // label, while mask 3 gives 0 and "---".
        switch (option1) {
        case 0:
            if ((1 & valid_bit) == 1) {
                ret[0][0] = DiskArrayUtility.getLabelStr("HGOPT_MODE1_STANDARD");
            }
            break;
        case 8192:
            if ((2 & valid_bit) == 2) {
                ret[0][0] = DiskArrayUtility.getLabelStr("HGOPT_MODE1_TRESPASS");
            }
            break;
        case 4096:
            if ((4 & valid_bit) == 4) {
                ret[0][0] = DiskArrayUtility.getLabelStr("HGOPT_MODE1_WOLFPACK");
            }
            break;
        case 2048:
            if ((8 & valid_bit) == 8) {
                ret[0][0] = DiskArrayUtility.getLabelStr("HGOPT_MODE1_VMS");
            }
            break;
        }
        return ret;
    }

    @Override
    public DFViewObj getSelectedObject() {
        return null;
    }

}
