/*
 * Lists the array's RAID groups by number, level, free capacity and unit type, and supplies their
 * property panel. getRgItems reads the groups from dfu and fills rg_nos in row order.
 * getSelectedObject, getPropertyPartsPanel and selectRG all translate between rows and RAID group
 * numbers through rg_nos, so reset must run before any of them. Column 0 shows a fixed icon that
 * depends only on selection.
 */
package jp.co.elbelio.str.diskarray.gui;

import java.awt.Frame;
import java.awt.event.MouseEvent;

import javax.swing.SwingConstants;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableColumnModel;

import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.RaidGroup;
import jp.co.elbelio.str.diskarray.StringTools;

/**
 * RAIDグループ一覧・アレイユニット文字フレーム
 */
public class ArrayUnitListRGPanel extends ArrayUnitListPanel implements
        IconicTableCellRendererListener, PropertyPartsHandler {

    /**
     * Holds the RAID group number for each row and stays null until the first reset.
     */
    private int[] rg_nos;

    /**
     * 
     * @param du 対象のDFUnit
     */
    public ArrayUnitListRGPanel(DFUnit du) {
        super(du);
    }

    protected void layoutInit() {
        Object[] columns = new Object[] {
                DiskArrayUtility.getLabelStr("ARRAY_UNIT_RG"),
                DiskArrayUtility.getLabelStr("ARRAY_UNIT_RG_LEVEL"),
                DiskArrayUtility.getLabelStr("ARRAY_UNIT_FREE_CAPA"),
                DiskArrayUtility.getLabelStr("ARRAY_UNIT_UNIT_TYPE"), "" };
        DefaultTableModel model = new DefaultTableModel(columns, 0);

        listTable.setModel(model);

        IconicTableCellRenderer iRenderer = new IconicTableCellRenderer();
        iRenderer.setCellRendererListener(this);

        TableColumnModel cm = listTable.getColumnModel();
        cm.getColumn(0).setCellRenderer(iRenderer);
        resetListColumnSize(new TableColumnSizeRenderer() {
            public int getSize(int column) {
                int[] sizes = { 150, 150, 180, 80, -1 };
                return sizes[column];
            }

            public boolean isResizable(int column) {
                return true;
            }
        });

        // 空き容量は右寄せ
        DefaultTableCellRenderer rigthRenderer = new DefaultTableCellRenderer();
        // Column 2 is right-aligned so the capacity values line up.
        cm.getColumn(2).setCellRenderer(rigthRenderer);
        rigthRenderer.setHorizontalAlignment(SwingConstants.RIGHT);
    }

    public void reset() {
        initializeScrollBarPosition();
        setDataObjects(getRgItems());
    }

    private Object[][] getRgItems() {
        DiskArrayUtility.putAppLog("List RAID Group: ");

        RaidGroup[] rgs = dfu.getRaidGroups();

        Object[][] obj = new Object[rgs.length][4];
        rg_nos = new int[rgs.length];
        for (int i = 0; i < rgs.length; i++) {
            // The displayed number is formatted by StringTools with width argument 2, while rg_nos
            // keeps the raw number for lookups.
            obj[i][0] = StringTools.toNumberString(rgs[i].getNo(), 2);
            obj[i][1] = rgs[i].getLevelCombiString();
            // The free-capacity text depends on the unit's conman mode.
            obj[i][2] = rgs[i].getRestString(dfu.getConmanMode());
            obj[i][3] = rgs[i].getUnitTypeString();
            rg_nos[i] = rgs[i].getNo();
        }
        return obj;
    }

    public DFViewObj getSelectedObject() {
        int[] index = getSelectedTableIndex(listTable);
        if (index == null)
            return null;
        return new DFViewObjRG(rg_nos[index[0]]);
    }

    public String getIconName(int column, int row, boolean isSelected,
            boolean hasFocus) {

        // icon - 0カラムのみ、
        if (0 == column && -1 != row) {
        	// Every group gets the same icon, and only the selection state changes it.
        	String icon = null;
            if (isSelected) {
                icon = "rg/16/RG16-NORMAL-SEL.jpg";
            } else {
                icon = "rg/16/RG16-NORMAL-NOTSEL.jpg";
            }
            return icon;
        } else {
            return null;
        }
    }

    public void showingProperty(MouseEvent e) {
        if (getSelectedObject() == null)
            return; // 未選択時のポップアップなし
        // A new handler is built for each event with the current conman mode, and it receives the
        // press.
        PropertyMouseHandler mouseHandler = new PropertyMouseHandler(this,
                dfu.getConmanMode());
        mouseHandler.mousePressed(e);
    }

    /**
     * プロパティパネルを表示する。
     * @param frame 親フレーム
     * @return プロパティパネル
     */
    public PropertyPartsPanel getPropertyPartsPanel(Frame frame) {
        PropertyPartsPanel panel = null;
        RGPropertyPanel rgpp = null;
        // The group is looked up again by number, so the panel shows the RaidGroup that dfu
        // returns now. When no row is selected, the method returns null.
        if (getSelectedObject() instanceof DFViewObjRG) {
            RaidGroup rg = dfu
                    .getRaidGroup(((DFViewObjRG) getSelectedObject()).getRGNo());
            rgpp = new RGPropertyPanel(frame, dfu, rg);
        }
        panel = rgpp;
        return panel;
    }

    public int getPartsStatus() {
        return 2;
    }

    public CAction[] getPopupActions() {
        return null;
    }

    /**
     * @param rg_no 選択するRAIDグループ番号
     */
    public void selectRG(int rg_no) {
        // The first row holding rg_no is selected; when none matches, the current selection is
        // left as it is.
        for (int i = 0; i < rg_nos.length; i++) {
            if (rg_no == rg_nos[i]) {
                listTable.setRowSelectionInterval(i, i);
                break;
            }
        }
    }
}
