/*
 * Shows one row per mounted NNC with its NAS OS status text. getNNCItems checks NNC numbers 0 to 3
 * for mounting and records each mounted one as a DFViewObjNNCStatus in listNNCStatus. It then
 * builds the rows from that list in the same order, so getSelectedObject can map a selected row
 * back to its NNC number.
 */
package jp.co.elbelio.str.diskarray.gui700;

import java.util.ArrayList;
import java.util.List;

import javax.swing.table.DefaultTableModel;

import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.NASOSStatus;
import jp.co.elbelio.str.diskarray.NASOSStatusList;
import jp.co.elbelio.str.diskarray.StringTools;
import jp.co.elbelio.str.diskarray.gui.ArrayUnitListPanel;
import jp.co.elbelio.str.diskarray.gui.DFTreeNode;
import jp.co.elbelio.str.diskarray.gui.DFViewObj;
import jp.co.elbelio.str.diskarray.gui.TableColumnSizeRenderer;

public class ArrayUnitListNNCStatus extends ArrayUnitListPanel {
    /**
     * DFViewObjNNCStatus entries for the NNCs found mounted by the last getNNCItems call, in row
     * order.
     */
    private List listNNCStatus = new ArrayList();

    public ArrayUnitListNNCStatus(DFUnit dfu, DFTreeNode dfn) {
        super(dfu, dfn);
    }

    protected void layoutInit() {
        final int[] columnWidth = {200// NNC
            , 360 // Status
            , -1};
        final Object[] columnNames = {"NNC", DiskArrayUtility.getLabelStr("NAS_OS_STATUS"), ""};

        DefaultTableModel tm = new DefaultTableModel(columnNames, 0);

        listTable.setModel(tm);

        resetListColumnSize(new TableColumnSizeRenderer() {

            public boolean isResizable(int column) {
                return true;
            }

            public int getSize(int column) {
                return columnWidth[column];
            }
        });
    }

    public void reset() {
        initializeScrollBarPosition();
        setDataObjects(getNNCItems());
    }

    public Object[][] getNNCItems() {
        DiskArrayUtility.putAppLog("List NNC Status");

        listNNCStatus.clear();

        NASOSStatusList aNnc = dfu.getAllInfo().getNASOSStatusList();
        boolean isMounted = false;
        // A fixed count of four NNC positions, 0 through 3, is checked.
        int nncCnt = 4;
        int cnt = 0;
        for (int i = 0; i < nncCnt; i++) {
            isMounted = aNnc.isMouted(i);

            if (isMounted) {
                cnt++;

                listNNCStatus.add(new DFViewObjNNCStatus(i));
            }
        }

        // With nothing mounted, null is returned instead of an empty array.
        if (listNNCStatus.size() == 0) {
            return null;
        }

        // Each row holds two values, the NNC number and the status text; the third header is a
        // filler column.
        Object[][] items = new Object[listNNCStatus.size()][2];
        int index = 0;

        for (int i = 0; i < listNNCStatus.size(); i++) {
            int nnc = ((DFViewObjNNCStatus) listNNCStatus.get(i)).getNNCNo();
            items[index][0] = String.valueOf(nnc);

            // Status is looked up by NNC number, not by row position: if only NNCs 1 and 3 are
            // mounted, row 0 reads status index 1 and row 1 reads index 3.
            NASOSStatus nasosStatus = aNnc.getNASOSStatusByIndex(nnc);
            items[index][1] = nasosStatus.getNasOSStatusString();

            // For a "---" status, the NNC number, valid index and raw status value replace the
            // XXX, YYY and ZZZ placeholders in the log text.
            if (items[index][1] == "---") {
                String logStr = StringTools.replace("Invalid NNC Status(NNCXXX:Valid=YYY:Status=ZZZ)", "XXX", String
                        .valueOf(nnc));

                logStr = StringTools.replace(logStr, "YYY", String.valueOf(nasosStatus.getValidIndex()));

                logStr = StringTools.replace(logStr, "ZZZ", String.valueOf(nasosStatus.getNasOSStatus()));

                DiskArrayUtility.putAppLog(logStr);
            }
            index++;
        }

        return items;
    }

    public DFViewObj getSelectedObject() {
        int[] index = getSelectedTableIndex(listTable);
        if (index == null) {
            return null;
        }

        if (index.length == 0) {
            return null;
        }

        // A new DFViewObjNNCStatus carrying the stored NNC number is returned, not the stored
        // entry itself.
        DFViewObjNNCStatus obj = (DFViewObjNNCStatus) listNNCStatus.get(index[0]);
        return new DFViewObjNNCStatus(obj.getNNCNo());
    }
}
