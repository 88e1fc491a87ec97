/*
 * Shows a table of the logical units listed for one NNC's user LU slots, one row per filled slot.
 * reset clears the scroll position and passes the rows from getUserLUItems to setDataObjects.
 * getUserLUItems reads the slot array for the NNC given at construction. formLogicalUnitInfo then
 * fills each nine-column row from the unit and its RAID group, or with placeholders when the unit
 * cannot be found.
 */
package jp.co.elbelio.str.diskarray.gui700;

import javax.swing.SwingConstants;

import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.LogicalUnit;
import jp.co.elbelio.str.diskarray.RgDetail;
import jp.co.elbelio.str.diskarray.StringTools;
import jp.co.elbelio.str.diskarray.gui.ArrayUnitListPanel;
import jp.co.elbelio.str.diskarray.gui.DFTreeNode;
import jp.co.elbelio.str.diskarray.gui.DFViewObj;

public class ArrayUnitListNASUser extends ArrayUnitListPanel {
    /**
     * NNC number fixed at construction; it selects which user LU slot array getUserLUItems reads.
     */
    private int nnc;

    public ArrayUnitListNASUser(DFUnit dfu, DFTreeNode dfn, int nnc) {
        super(dfu, dfn);
        this.nnc = nnc;
    }

    protected void layoutInit() {
        // Header labels, widths, resizable flags and alignments go to the base class helper;
        // formLogicalUnitInfo fills the nine columns in this same order.
        setupTable(
            new Object[] {
                DiskArrayUtility.getLabelStr("NAS_USER_LU_LIST_COLUMN_HLUN"),
                DiskArrayUtility.getLabelStr("NAS_USER_LU_LIST_COLUMN_LUN"),
                DiskArrayUtility.getLabelStr("NAS_USER_LU_LIST_COLUMN_CAPA"),
                DiskArrayUtility.getLabelStr("NAS_USER_LU_LIST_COLUMN_RG"),
                DiskArrayUtility.getLabelStr("NAS_USER_LU_LIST_COLUMN_RL"),
                DiskArrayUtility.getLabelStr("NAS_USER_LU_LIST_COLUMN_DCTL"),
                DiskArrayUtility.getLabelStr("NAS_USER_LU_LIST_COLUMN_CCTL"),
                DiskArrayUtility.getLabelStr("NAS_USER_LU_LIST_COLUMN_TYPE"),
                DiskArrayUtility.getLabelStr("NAS_USER_LU_LIST_COLUMN_STATUS")
            },
            new int[] {
                60, 60, 80, 88, 114, 57, 57, 57, 480, -1
            },
            new boolean[] {
                true, true, true, true, true, true, true, true, true
            },
            new int[] {
                SwingConstants.LEFT,
                SwingConstants.RIGHT,
                SwingConstants.RIGHT,
                SwingConstants.RIGHT,
                SwingConstants.LEFT,
                SwingConstants.RIGHT,
                SwingConstants.RIGHT,
                SwingConstants.LEFT,
                SwingConstants.LEFT
            }
        );
    }

    public void reset() {
        initializeScrollBarPosition();
        setDataObjects(getUserLUItems());
    }

    public Object[][] getUserLUItems() {
        DiskArrayUtility.putAppLog("List NAS User LU");

        final int[] aUserLu = dfu.getAllInfo().getNASUserLUAll().getNASUserLU(nnc).getUserLus();

        // A first pass counts the slots not marked -1 so the row array is sized exactly; slots {5,
        // -1, 7} give cnt 2.
        int cnt = 0;
        for (int i = 0; i < aUserLu.length; i++) {
            if (aUserLu[i] != -1) {
                cnt++;
            }
        }
        String[][] items = new String[cnt][9];

        int index = 0;
        for (int i = 0; i < aUserLu.length; i++) {
            if (aUserLu[i] != -1) {
                // The slot position i, not the row index, goes into the HLUN column, so slots {5,
                // -1, 7} give rows showing 0 and 2 for LUNs 5 and 7.
                formLogicalUnitInfo(items[index], aUserLu[i], i);
                index++;
            }
        }

        return items;
    }

    private void formLogicalUnitInfo(String items[], int lun, int index) {
        LogicalUnit lu = dfu.getLuforNum(lun);
        // A LUN listed in the slots but unknown to the unit still gets a row, with its LUN text
        // and "---" elsewhere, so the row count always matches the counted slots.
        if (lu != null) {
            // Expects the group numbered by lu.getRGNo() to be present in the RAID group
            // information; its number and level string fill columns 3 and 4.
            RgDetail raidGroup = dfu.getRaidGroupInformation().getRGInfo(lu.getRGNo());

            items[0] = StringTools.toNumberString(index, 3);
            items[1] = lu.getLUName();
            items[2] = lu.getIntegratedCapacityString(dfu.getConmanMode());
            items[3] = raidGroup.getNoString();
            items[4] = raidGroup.getLevelCombiString();
            items[5] = String.valueOf(lu.getDefaultCtl());
            items[6] = String.valueOf(lu.getCurrentCtl());
            items[7] = lu.getUnitTypeString(dfu);
            items[8] = lu.statusToString();
        } else {
            items[0] = StringTools.toNumberString(index, 3);
            items[1] = dfu.toLUNString(lun);
            items[2] = "---";
            items[3] = "---";
            items[4] = "---";
            items[5] = "---";
            items[6] = "---";
            items[7] = "---";
            items[8] = "---";
        }
    }

    public void itemDoubleClicked(int i, int j) {
        DiskArrayUtility.putAppLog("Double clicked on ArrayUnitListNASUser: " + i + ", " + j);
        listListener.listItemDoubleClicked(this);
    }

    public DFViewObj getSelectedObject() {
        int[] index = getSelectedTableIndex(listTable);
        if (index == null) {
            return null;
        }

        return null;
    }

}
