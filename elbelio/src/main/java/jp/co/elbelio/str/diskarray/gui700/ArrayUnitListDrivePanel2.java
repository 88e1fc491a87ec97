/*
 * Lists the disk drives of a disk array, either every drive unit or a single unit, as a
 * multi-select table with drive icons and per-drive attributes taken from DiskDriveInfoObject.
 * reset(obj) records which view to show and rebuilds the rows. updateList rebuilds them again for
 * the same view, and does nothing before the first reset. Each rebuild recreates listObj, which
 * the icon callbacks and getSelectedObject index by table row. Rows come out in descending unit
 * order, and by descending HDU within a unit.
 */
package jp.co.elbelio.str.diskarray.gui700;

import javax.swing.SwingConstants;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.DriveLocation;
import jp.co.elbelio.str.diskarray.gui.ArrayUnitListPanel;
import jp.co.elbelio.str.diskarray.gui.DFViewObj;
import jp.co.elbelio.str.diskarray.gui.DFViewObjDrive;
import jp.co.elbelio.str.diskarray.gui.IconicTableCellRenderer;
import jp.co.elbelio.str.diskarray.gui.IconicTableCellRendererListener;
import jp.co.elbelio.str.diskarray.gui.TableColumnSizeRenderer;

/**
 * ドライブ用ListPanel
 * 
 * 
 */
public class ArrayUnitListDrivePanel2 extends ArrayUnitListPanel implements
    IconicTableCellRendererListener {
  /** 表示中のObj(全体表示か特定のドライブ表示かといった情報) */
  private DFViewObjDrive obj;

  /** リスト用のオブジェクトリスト */
  private DFViewObjDrive[] listObj;

  /**
   * Supplies the text of columns 3 to 10 for a given unit and HDU number. Created once, from the
   * same DFUnit as the panel.
   */
  private DiskDriveInfoObject diskDriveInfo;

  /**
   * コンストラクタ。
   * 
   */
  public ArrayUnitListDrivePanel2(DFUnit dfu) {
    super(dfu);
    diskDriveInfo = new DiskDriveInfoObject(dfu);
  }

  public String getIconName(int column, int row, boolean is_selected, boolean is_focused) {
    // listObj is null until the first rebuild. Until then an empty name is returned for every
    // cell.
    if (null == listObj) {
      return "";
    }
    if (0 != column || -1 == row) {
      return null;
    }

    // DiskIcon名の取得
    String retstr = listObj[row].getIconBaseName(dfu);
    if (is_selected) {
      retstr += "-SEL.jpg";
    } else {
      retstr += "-NOTSEL.jpg";
    }

    return retstr;
  }

  public String[] getOverIconNames(int column, int row, boolean is_selected, boolean is_focused) {
    // Only column 0 of a real row gets overlay names, taken from that row's view object.
    if (0 != column || -1 == row) {
      return null;
    }
    // 重畳用ドライブアイコン名称
    return listObj[row].getOverIconNames(dfu);
  }

  protected void layoutInit() {
    Object tableHeader[] = {
        DiskArrayUtility.getLabelStr("COMPONENT_TITLE_ICON"),
        DiskArrayUtility.getLabelStr("COMPONENT_TITLE_UNIT"),
        DiskArrayUtility.getLabelStr("COMPONENT_TITLE_HDU"),
        DiskArrayUtility.getLabelStr("COMPONENT_TITLE_TYPE"),
        DiskArrayUtility.getLabelStr("COMPONENT_TITLE_CAPACITY"),
        DiskArrayUtility.getLabelStr("COMPONENT_TITLE_DRIVE_TYPE"),
        DiskArrayUtility.getLabelStr("COMPONENT_TITLE_STATUS"),
        DiskArrayUtility.getLabelStr("COMPONENT_TITLE_VENDORID"),
        DiskArrayUtility.getLabelStr("COMPONENT_TITLE_PRODUCTID"),
        DiskArrayUtility.getLabelStr("COMPONENT_TITLE_REVISION"),
        DiskArrayUtility.getLabelStr("COMPONENT_TITLE_SERIALNO"),
        "" // For Resizing Column
    };

    DefaultTableModel tableModel = new DefaultTableModel(tableHeader, 0);
    listTable.setModel(tableModel);
    IconicTableCellRenderer iconicTableCellRenderer = new IconicTableCellRenderer();
    iconicTableCellRenderer.setCellRendererListener(this);

    TableColumnModel model = listTable.getColumnModel();
    model.getColumn(0).setCellRenderer(iconicTableCellRenderer);
    // Icons are centred in their column.
    iconicTableCellRenderer.setHorizontalAlignment(SwingConstants.CENTER);

    TableColumnSizeRenderer listTableSizeRenderer = new TableColumnSizeRenderer() {
      public int getSize(int columnNo) {
        int[] sizeList = {
            20,
            40,
            40,
            70,
            60,
            100,
            280,
            100,
            200,
            80,
            100,
            -1 };
        return sizeList[columnNo];
      }

      public boolean isResizable(int columnNo) {
        // The icon column keeps its fixed width. All other columns can be resized.
        if (0 == columnNo) {
          return false;
        }
        return true;
      }
    };
    resetListColumnSize(listTableSizeRenderer);
    // Only the capacity column is right-aligned.
    TableColumn column = model.getColumn(4);
    DefaultTableCellRenderer defaultTableCellRenderer = new DefaultTableCellRenderer();
    column.setCellRenderer(defaultTableCellRenderer);
    defaultTableCellRenderer.setHorizontalAlignment(SwingConstants.RIGHT);

  }

  /**
   * 設定されたDriveの情報を設定
   */
  public void reset(DFViewObjDrive obj) {
    initializeScrollBarPosition();
    // obj must be stored before the rows are built, because initializeListObj reads it to choose
    // between the whole view and the single-unit view.
    this.obj = obj;

    setDataObjects(getTableItems());
  }

  /**
   * 状態更新
   */
  public void updateList() {
    // このパネル以外が表示されているときは何もしてはいけない
    if (null == obj) {
      return;
    }

    setDataObjects(getTableItems());
  }

  private Object[][] getTableItems() {
    initializeListObj();
    // Eleven cells per row. Column 0 stays null for the icon renderer, and the empty resizing
    // column gets no cell.
    Object[][] datas = new Object[listObj.length][11];

    for (int i = 0; i < datas.length; i++) {
      int unitNo = listObj[i].getUnitNo();
      int hduNo = listObj[i].getHDUNo();

      datas[i][1] = listObj[i].getUnitNoString();
      datas[i][2] = listObj[i].getHDUNoString();
      datas[i][3] = diskDriveInfo.getTypeString(unitNo, hduNo);
      datas[i][4] = diskDriveInfo.getCapacityString(unitNo, hduNo);
      datas[i][5] = diskDriveInfo.getUnitTypeString(unitNo, hduNo);
      datas[i][6] = diskDriveInfo.getStatusString(unitNo, hduNo);
      datas[i][7] = diskDriveInfo.getVendorID(unitNo, hduNo);
      datas[i][8] = diskDriveInfo.getProductID(unitNo, hduNo);
      datas[i][9] = diskDriveInfo.getRevision(unitNo, hduNo);
      datas[i][10] = diskDriveInfo.getSerial(unitNo, hduNo);

    }

    return datas;
  }

  /**
   * ListObjの初期化
   */
  private void initializeListObj() {
    // 先頭と末尾のエントリを仮設定(全体表示対応のため)
    int firstUnitNo = 0;
    // The whole view spans units 0 to getMaxDriveUnit()-1. For example, a maximum of 4 gives units
    // 0 to 3. A single-unit view narrows this to obj's unit alone.
    int lastUnitNo = dfu.getMaxDriveUnit() - 1;

    // 個別表示の場合
    if (!obj.isWholeObject()) {
      firstUnitNo = obj.getUnitNo();
      lastUnitNo = firstUnitNo;
    }

    // Sized for every unit/HDU slot, as an upper bound. j counts how many slots are actually
    // filled.
    int[] unitNos = new int[dfu.getMaxDriveUnit() * dfu.getMaxDriveHDU()];
    int[] hduNos = new int[dfu.getMaxDriveUnit() * dfu.getMaxDriveHDU()];
    int j = 0;
    // ベースのunitNo昇順＋同一の場合はhduNo昇順で取得
    for (int unitNo = firstUnitNo; unitNo <= lastUnitNo; unitNo++) {
      for (int hduNo = 0; hduNo < dfu.getMaxDriveHDU(); hduNo++) {
        // Only drives whose isVisible is true become rows.
        if (dfu.getDiskDrive(unitNo, hduNo).isVisible()) {
          unitNos[j] = unitNo;
          hduNos[j] = hduNo;
          j++;
        }
      }
    }

    // View用リスト生成
    // （unitNos, hduNos で昇順に並んでいるので、一番後ろから先頭へreverseで設定）
    listObj = new DFViewObjDrive[j];
    int k = 0;
    // Copies the collected entries backwards. For example, visible drives (0,0), (0,1), (1,0) are
    // collected in that order and become listObj (1,0), (0,1), (0,0).
    for (int i = j - 1; 0 <= i; i--) {
      listObj[k++] = new DFViewObjDrive(unitNos[i], hduNos[i]);
    }
  }

  /**
   * 選択されているObjectを取得
   */
  public DFViewObj getSelectedObject() {
    // Every selected row becomes one DriveLocation, in the order getSelectedTableIndex returns
    // them. All of them are wrapped in a single DFViewObjDrive.
    int[] rows = getSelectedTableIndex(listTable);
    if (rows == null) {
      return null;
    }

    DriveLocation[] driveLocations = new DriveLocation[rows.length];
    for (int i = 0; i < driveLocations.length; i++) {
      DFViewObjDrive d = listObj[rows[i]];
      int unitNo = d.getUnitNo();
      int hduNo = d.getHDUNo();

      driveLocations[i] = new DriveLocation(unitNo, hduNo);
    }

    return new DFViewObjDrive(driveLocations);
  }

  protected boolean isEnableMultiSelection() {
    return true;
  }

}
