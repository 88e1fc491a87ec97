/*
 * Lists the child nodes of the panel's tree node as NNC rows and turns a selected row back into a
 * view object. getNNCItems writes each child's text into the table and keeps the children in
 * listNNC in the same order. Because of that order, getSelectedObject can use the selected row
 * index directly as an index into listNNC.
 */
package jp.co.elbelio.str.diskarray.gui700;

import java.util.ArrayList;
import java.util.List;

import javax.swing.table.DefaultTableModel;

import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.gui.ArrayUnitListPanel;
import jp.co.elbelio.str.diskarray.gui.DFTreeNode;
import jp.co.elbelio.str.diskarray.gui.DFViewObj;
import jp.co.elbelio.str.diskarray.gui.TableColumnSizeRenderer;

public class ArrayUnitListNNC extends ArrayUnitListPanel {
    /**
     * Children captured by the last getNNCItems call, parallel to the table rows; cleared at the
     * start of each call.
     */
    private List listNNC = new ArrayList();

    public ArrayUnitListNNC(DFUnit dfu, DFTreeNode dfn) {
        super(dfu, dfn);
    }

    protected void layoutInit() {
        // The -1 width goes with the empty second header, a filler column after the NNC column.
        final int[] columnWidth = {560// NNC
            , -1};
        final Object[] columnNames = {"NNC", ""};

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
        DiskArrayUtility.putAppLog("List NNC");

        // With no tree node there is nothing to list, and null is returned before listNNC is
        // cleared, so the previous children stay.
        if (node == null) {
            return null;
        }

        listNNC.clear();

        String[][] items = new String[node.getChildCount()][1];
        for (int i = 0; i < node.getChildCount(); i++) {
            items[i][0] = node.getChildAt(i).toString();

            listNNC.add(node.getChildAt(i));
        }

        return items;
    }

    public void itemDoubleClicked(int i, int j) {
        DiskArrayUtility.putAppLog("Double clicked on ArrayUnitListNNC: " + i + ", " + j);
        listListener.listItemDoubleClicked(this);
    }

    public DFViewObj getSelectedObject() {
        int[] index = getSelectedTableIndex(listTable);
        if (index == null) {
            return null;
        }

        Object obj = listNNC.get(index[0]);

        // Only DFTreeNodeLogicalNASNNC children become a DFViewObjNNC, built with 1 as its second
        // argument; any other child gives null.
        if (obj instanceof DFTreeNodeLogicalNASNNC) {
            return new DFViewObjNNC(obj, 1, ((DFTreeNodeLogicalNASNNC) obj).getNNC());
        }

        return null;
    }
}
