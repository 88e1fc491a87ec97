/*
 * Lists the child nodes of the panel's tree node under the NNC property title and maps a selected
 * row back to a view object. As in the NNC list, getNNCItems fills the table rows and listProperty
 * in the same order. getSelectedObject uses the selected row index into listProperty and picks the
 * kind of DFViewObjNNC from the child's node type.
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

public class ArrayUnitListNNCProperty extends ArrayUnitListPanel {
    /**
     * Child nodes from the last getNNCItems call, one per table row in row order.
     */
    private List listProperty = new ArrayList();

    public ArrayUnitListNNCProperty(DFUnit dfu, DFTreeNode dfn) {
        super(dfu, dfn);
    }

    protected void layoutInit() {
        final int[] columnWidth = {560// NNC
            , -1};
        // Only the first column has a label; the second is an empty filler column whose width
        // entry is -1.
        final Object[] columnNames = {DiskArrayUtility.getLabelStr("CONTENT_TITLE_NNC_PROPERTY"), ""};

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
        DiskArrayUtility.putAppLog("List NNC Property");

        // Returns null without clearing listProperty when no node is set, so the list from the
        // previous call stays.
        if (node == null) {
            return null;
        }

        listProperty.clear();

        String[][] items = new String[node.getChildCount()][1];
        for (int i = 0; i < node.getChildCount(); i++) {
            items[i][0] = node.getChildAt(i).toString();

            listProperty.add(node.getChildAt(i));
        }

        return items;
    }

    public void itemDoubleClicked(int i, int j) {
        DiskArrayUtility.putAppLog("Double clicked on ArrayUnitListNNCProperty: " + i + ", " + j);
        listListener.listItemDoubleClicked(this);
    }

    public DFViewObj getSelectedObject() {
        int[] index = getSelectedTableIndex(listTable);
        if (index == null) {
            return null;
        }

        Object obj = listProperty.get(index[0]);

        // DFTreeNodeNASSys children are built with 2 as the second argument and DFTreeNodeNASUser
        // children with 3, each also passing its NNC and NNC target; any other child type yields
        // null.
        if (obj instanceof DFTreeNodeNASSys) {
            return new DFViewObjNNC(obj, 2, ((DFTreeNodeNASSys) obj).getNNC(),
                    ((DFTreeNodeNASSys) obj).getNNCTarget());
        }

        if (obj instanceof DFTreeNodeNASUser) {
            return new DFViewObjNNC(obj, 3, ((DFTreeNodeNASUser) obj).getNNC(),
                    ((DFTreeNodeNASUser) obj).getNNCTarget());
        }

        return null;
    }
}
