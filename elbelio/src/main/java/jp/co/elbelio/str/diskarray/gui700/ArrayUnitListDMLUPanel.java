/*
 * Shows the valid DMLU entries of one disk array as a table of logical-unit and RAID-group
 * details, with an icon in the first column. layoutInit builds the headers, widths and renderers
 * once. reset refills dmluInfoVector from the array's DMLU information and turns each entry into
 * one row. The icon callbacks, the selection lookups and selectedListItems all read that same
 * vector by table row index, so a row number is only meaningful until the next reset.
 */
package jp.co.elbelio.str.diskarray.gui700;

import java.util.Vector;

import javax.swing.SwingConstants;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableColumnModel;

import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DMLUDetail;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.LogicalUnit;
import jp.co.elbelio.str.diskarray.RgDetail;
import jp.co.elbelio.str.diskarray.StringTools;
import jp.co.elbelio.str.diskarray.gui.ArrayUnitListPanel;
import jp.co.elbelio.str.diskarray.gui.DFViewObj;
import jp.co.elbelio.str.diskarray.gui.IconicTableCellRenderer;
import jp.co.elbelio.str.diskarray.gui.IconicTableCellRendererListener;
import jp.co.elbelio.str.diskarray.gui.TableColumnSizeRenderer;

/**
 * DMLU用ListPanel
 * 
 * 
 */
public class ArrayUnitListDMLUPanel extends ArrayUnitListPanel implements
    IconicTableCellRendererListener {
  /**
   * DMLU entries currently shown, in table row order: row i of the table is element i. Rebuilt on
   * every getItems call.
   */
  private Vector dmluInfoVector = new Vector();

  public ArrayUnitListDMLUPanel(DFUnit dfu) {
    super(dfu);
  }

  protected void layoutInit() {
    // The header order fixes the column indexes used by getItems, the size list and the renderer
    // assignments below. The last, empty column only absorbs extra width.
    Object tableHeader[] = {
        DiskArrayUtility.getLabelStr("COMPONENT_TITLE_ICON"),
        DiskArrayUtility.getLabelStr("ARRAY_UNIT_LUN"), // LDV
        DiskArrayUtility.getLabelStr("ARRAY_UNIT_CAPA"), // LDV
        DiskArrayUtility.getLabelStr("ARRAY_UNIT_RG"), // RG
        DiskArrayUtility.getLabelStr("ARRAY_UNIT_RG_LEVEL"), // RG RaidLevel
        DiskArrayUtility.getLabelStr("ARRAY_UNIT_D_CTL"), // CTL
        DiskArrayUtility.getLabelStr("ARRAY_UNIT_C_CTL"), // CTL
        DiskArrayUtility.getLabelStr("ARRAY_UNIT_UNIT_TYPE"),
        DiskArrayUtility.getLabelStr("ARRAY_UNIT_STATUS"),
        "" // For Resizing Column
    };
    DefaultTableModel tableModel = new DefaultTableModel(tableHeader, 0);
    listTable.setModel(tableModel);

    TableColumnSizeRenderer listTableSizeRenderer = new TableColumnSizeRenderer() {
      public int getSize(int columnNo) {
        // Widths by column index. The trailing -1 belongs to the empty resizing column.
        int[] sizeList = {
            20,
            60,
            80,
            88,
            114,
            57,
            57,
            57,
            480, -1 };
        return sizeList[columnNo];
      }

      public boolean isResizable(int columnNo) {
        return true;
      }
    };
    resetListColumnSize(listTableSizeRenderer);
    IconicTableCellRenderer iconicTableCellRenderer = new IconicTableCellRenderer();
    iconicTableCellRenderer.setCellRendererListener(this);

    TableColumnModel model = listTable.getColumnModel();
    // Column 0 draws its icons by calling back getIconName and getOverIconNames on this panel.
    model.getColumn(0).setCellRenderer(iconicTableCellRenderer);
    // One renderer instance is shared by the capacity, RG and two CTL columns, so the right
    // alignment set after the assignments still applies to all four.
    DefaultTableCellRenderer defaultTableCellRenderer = new DefaultTableCellRenderer();
    model.getColumn(2).setCellRenderer(defaultTableCellRenderer);
    model.getColumn(3).setCellRenderer(defaultTableCellRenderer);
    model.getColumn(5).setCellRenderer(defaultTableCellRenderer);
    model.getColumn(6).setCellRenderer(defaultTableCellRenderer);
    defaultTableCellRenderer.setHorizontalAlignment(SwingConstants.RIGHT);

  }

  public void reset() {
    initializeScrollBarPosition();
    setDataObjects(getItems());
  }

  /**
   * Rebuilds dmluInfoVector first, so the rows and the icon and selection lookups see the same
   * entries.
   */
  private Object[][] getItems() {
    initializeListObj();
    int listSize = dmluInfoVector.size();

    // Nine cells per row. Column 0 stays null because the icon renderer draws it from the row
    // index. The tenth, empty column gets no cell.
    Object[][] items = new Object[listSize][9];

    // 以下のitemsの中の各値の並び順は、上記tableHeaderに対応していること。
    for (int i = 0; i < listSize; i++) {
      DMLUDetail dmluDetail = (DMLUDetail) dmluInfoVector.elementAt(i);

      // The LU is looked up by the DMLU's LU number, and its RAID group by the LU's RG number. Of
      // these two lookups, only a missing RAID group is handled, shown as "---" in column 4.
      LogicalUnit lun = dfu.getLuforNum(dmluDetail.getLUNo());
      RgDetail rgdet = dfu.getRaidGroupInformation().getRGInfo(lun.getRGNo());

      items[i][1] = StringTools.toNumberString(lun.getNo(), 4);

      items[i][2] = dfu.getUtility().blockToFloatedAutoUnitString(lun.getIntegratedCapacity());
      items[i][3] = StringTools.toNumberString(lun.getRGNo(), 2);
      items[i][4] = rgdet != null ? rgdet.getLevelCombiString() : "---";
      items[i][5] = Long.toString(lun.getDefaultCtl());
      items[i][6] = Long.toString(lun.getCurrentCtl());
      items[i][7] = lun.getUnitTypeString(dfu);
      items[i][8] = lun.statusToString();

    }

    return items;

  }

  /**
   * ListObjの初期化（ここでVector化）
   * 
   */
  private void initializeListObj() {
    // Cleared first so that repeated resets do not pile up entries. Entries whose isValidDMLU is
    // false are skipped, so the table can have fewer rows than the source array.
    dmluInfoVector.removeAllElements();

    DMLUDetail dmluInfos[] = dfu.getAllInfo().getDMLUInformation().getDMLUDetailInfo();
    for (int i = 0; i < dmluInfos.length; i++) {
      DMLUDetail ele = dmluInfos[i];
      if (!ele.isValidDMLU()) {
        continue;
      }
      dmluInfoVector.addElement(ele);
    }
  }

  public String getIconName(int column, int row, boolean is_selected, boolean is_focused) {
    // Only column 0 has icons. Row -1, and any row past the end of the vector, gets null.
    if (0 != column || -1 == row) {
      return null;
    }
    if (row >= dmluInfoVector.size()) {
      return null;
    }

    DMLUDetail dmluDetail = (DMLUDetail) dmluInfoVector.elementAt(row);
    return dfu.getLUListIconName(dmluDetail.getLUNo(), is_selected);
  }

  /**
   * 重畳用アイコン名称獲得
   */
  public String[] getOverIconNames(int column, int row, boolean is_selected, boolean is_focused) {
    if (0 != column || -1 == row) {
      return null;
    }
    if (row >= dmluInfoVector.size()) {
      return null;
    }
    // Overlay icons are looked up by the row's LU number, not by the row index.
    DMLUDetail dmluDetail = (DMLUDetail) dmluInfoVector.elementAt(row);
    int lun = dmluDetail.getLUNo();
    return dfu.getLUOverIconNames(lun);

  }

  /**
   * 選択されているDMLUのDFViewObjの取得
   * 
   */
  public DFViewObj getSelectedObject() {
    DMLUDetail dmluDetail = getSelectedDMLUInfo();
    if (null == dmluDetail) {
      return null;
    }

    return new DFViewObjDMLU(dmluDetail);
  }

  /**
   * 選択されているDMLUのDMLUDetailの取得
   * 
   */
  public DMLUDetail getSelectedDMLUInfo() {
    // A null index array means nothing is selected. Otherwise only the first selected row is used,
    // even if more are selected.
    int[] rows = getSelectedTableIndex(listTable);
    if (rows == null) {
      return null;
    } else {
      return (DMLUDetail) dmluInfoVector.elementAt(rows[0]);
    }
  }

  public boolean isFocus() {
    return listTable.isFocusOwner();
  }

  /**
   * テーブルリスト中の指定されたLunno番目を選択状態にする。
   */

  public void selectedListItems(int lunno) {

    int i;
    DMLUDetail dlu = null;

    // Linear search that stops at the first entry with a matching LU number.
    // addRowSelectionInterval adds to the current selection rather than replacing it. If no entry
    // matches, the selection is left unchanged.
    for (i = 0; i < dmluInfoVector.size(); i++) {
      dlu = (DMLUDetail) dmluInfoVector.elementAt(i);

      if (dlu.getLUNo() == lunno) {
        listTable.addRowSelectionInterval(i, i);
        break;
      }

    }
  }

}
