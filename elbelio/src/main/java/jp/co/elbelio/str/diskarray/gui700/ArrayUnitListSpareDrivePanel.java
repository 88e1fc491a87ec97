/*
 * Builds the spare-drive table of the device list from the array's drive data and supplies the
 * icons shown in its first column. `layoutInit` sets up columns, widths and renderers. `reset` and
 * `updateList` rescan every unit/HDU slot into `spareDrives` and push the rows built by `getItems`
 * to the table. The icon callbacks and the selection methods treat a table row index as an index
 * into `spareDrives`. This only holds because `getItems` emits rows in the same order as the
 * vector.
 */
package jp.co.elbelio.str.diskarray.gui700;

import java.util.Vector;

import javax.swing.SwingConstants;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.DriveLocation;
import jp.co.elbelio.str.diskarray.StringTools;
import jp.co.elbelio.str.diskarray.gui.ArrayUnitListPanel;
import jp.co.elbelio.str.diskarray.gui.DFViewObj;
import jp.co.elbelio.str.diskarray.gui.IconicTableCellRenderer;
import jp.co.elbelio.str.diskarray.gui.IconicTableCellRendererListener;
import jp.co.elbelio.str.diskarray.gui.TableColumnSizeRenderer;

/**
 * デバイス一覧のうち予備ドライブ情報を扱うコンポーネント.
 * データの初期化とテーブルの更新、テーブルのカラムサイズ変更の許可、
 * テーブルのカラム内容のレンダリング、
 * レンダリングのためのアイコン名の生成を担当する.
 *
 */
public class ArrayUnitListSpareDrivePanel extends ArrayUnitListPanel implements IconicTableCellRendererListener {
    /**
     * Locations of the drives found by the last scan, in scan order (unit first, then HDU); row i
     * of the table shows element i.
     */
    private Vector spareDrives = new Vector();
    /**
     * Per-drive text and icon lookup keyed by unit and HDU number, created once from the same
     * DFUnit given to the superclass.
     */
    private DiskDriveInfoObject diskDriveInfo;

    /**
     * コンストラクタ.
     * @param dfUnit アレイ情報を保持するオブジェクト
     */
    public ArrayUnitListSpareDrivePanel(DFUnit dfUnit) {
        super(dfUnit);
        diskDriveInfo = new DiskDriveInfoObject(dfUnit);
    }

    /* (非 Javadoc)
     * @see jp.co.elbelio.str.diskarray.gui.ArrayUnitListPanel#layoutInit()
     */
    protected void layoutInit() {
        Object[] columnNames = {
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
            ""
        };
        // The model starts with zero rows; rows are supplied later through `setDataObjects` on
        // each refresh.
        DefaultTableModel defaultTableModel = new DefaultTableModel(columnNames,0);
        listTable.setModel(defaultTableModel);

        //Icon表示
        IconicTableCellRenderer renderer = new IconicTableCellRenderer();
        renderer.setCellRendererListener(this);
        // The column model is read after `setModel` so the renderers attach to the columns created
        // for this model.
        TableColumnModel columnModel = listTable.getColumnModel();
        columnModel.getColumn(0).setCellRenderer(renderer);
        // Alignment is set on the same renderer instance already installed, so the order of these
        // two calls does not matter.
        renderer.setHorizontalAlignment(SwingConstants.CENTER);
        //設定
        resetListColumnSize(
            new TableColumnSizeRenderer(){
                public int getSize(int column){
                    // One width per header entry, twelve in all, including -1 for the trailing
                    // unnamed column; an index beyond 11 would throw
                    // ArrayIndexOutOfBoundsException.
                    int[] sizes = {20,40,40,70,60,100,280,100,200,80,100, -1};
                    return sizes[column];
                }
                public boolean isResizable(int column) {
                    // Only the icon column is fixed in width; every other column may be resized.
                    return (0==column) ? false : true;
                }
            });;

        //水平位置を寄せる
        TableColumn cmClmCapacity = columnModel.getColumn(4);
        // A separate right-aligned renderer is used for the capacity column only, so numbers line
        // up on their right edge.
        DefaultTableCellRenderer dtcRenderer = new DefaultTableCellRenderer();
        cmClmCapacity.setCellRenderer(dtcRenderer);
        dtcRenderer.setHorizontalAlignment(SwingConstants.RIGHT);
    }

    /**
     * 情報の更新を行う.
     * スクロールバーの位置を初期化する.
     * このコンポーネント固有の情報を初期化し、テーブルの表示情報を設定する.
     */
    public void reset() {
        // The scroll position is reset before the rows are rebuilt, so a full reset always starts
        // at the top; `updateList` skips this step to keep the user's place.
        initializeScrollBarPosition();
        setDataObjects(getItems());
    }

    /**
     * 画面の表示情報を更新する。
     * スクロールバーの位置は初期化しない。
     */
    public void updateList() {
        setDataObjects(getItems());
    }

    /**
     * テーブルに表示する情報の配列を生成する.
     * @return 画面に表示すべき情報
     */
    private Object[][] getItems() {
        // Rescans the drives on every call, so the rows always match the current DFUnit contents,
        // and `spareDrives` is replaced before any row is built.
        initializeListObj();
        // Column 0 is left null because the icon is drawn by the renderer via `getIconName`, not
        // taken from the model value.
        Object[][] items = new Object[spareDrives.size()][11];
        for(int i=0 ; i<items.length ; i++) {
            DriveLocation loc = (DriveLocation)spareDrives.elementAt(i);
            int unitNo = loc.getUnitNo();
            int hduNo = loc.getHDUNo();
            // Unit and HDU numbers are passed to StringTools with a digit count of 2; the
            // remaining columns are text looked up from `diskDriveInfo` for the same slot.
            items[i][1] = StringTools.toNumberString(unitNo, 2);
            items[i][2] = StringTools.toNumberString(hduNo, 2);
            items[i][3] = diskDriveInfo.getTypeString(unitNo, hduNo);
            items[i][4] = diskDriveInfo.getCapacityString(unitNo, hduNo);
            items[i][5] = diskDriveInfo.getUnitTypeString(unitNo, hduNo);
            items[i][6] = diskDriveInfo.getStatusString(unitNo, hduNo);
            items[i][7] = diskDriveInfo.getVendorID(unitNo, hduNo);
            items[i][8] = diskDriveInfo.getProductID(unitNo, hduNo);
            items[i][9] = diskDriveInfo.getRevision(unitNo, hduNo);
            items[i][10] = diskDriveInfo.getSerial(unitNo, hduNo);
        }
        return items;
    }

    /**
     * 管理するデバイス一覧を初期化する.
     * このクラスの情報を初期化するので、アレイ情報の読み込みは行わない。
     */
    private void initializeListObj() {
        // Clearing first prevents drives from a previous scan being listed twice.
        spareDrives.removeAllElements();
        //予備ドライブの取得
		for( int unitno = 0; unitno < dfu.getMaxDriveUnit(); unitno++) {
		    for( int hduno = 0; hduno < dfu.getMaxDriveHDU(); hduno++) {
		        // Walks every slot from 0 to the unit and HDU maxima. A slot is kept only when its
		        // attribute equals 2, so a layout of 2 units × 4 HDUs checks 8 slots.
		        if(2 == dfu.getDiskDrive(unitno,hduno).getAttr()) {	//2==予備ドライブ
			        spareDrives.addElement(new DriveLocation(unitno, hduno));
		        }
		    }
		}
    }

    /* (非 Javadoc)
     * @see jp.co.elbelio.str.diskarray.gui.IconicTableCellRendererListener#getIconName(int, int, boolean, boolean)
     */
    public String getIconName(int column, int row, boolean isSelected,
            boolean isFocus) {
        //(値が無い状態を含んで)該当エントリなし
        if(null == spareDrives) {
            // Each of these early returns yields no icon: the list is missing or empty, or the
            // renderer asks for a row past the end of the current list.
            return null;
        }
        if(0 == spareDrives.size()) {
            return null;
        }
        if(spareDrives.size() <= row) {
            return null;
        }
        //アイコン列のセルか判断する
        if((0 == column) && (-1 != row)){
            // Row indexes `spareDrives` directly, which is valid because `getItems` built the rows
            // in the same order.
            DriveLocation loc = (DriveLocation)spareDrives.elementAt(row);
            int unitNo = loc.getUnitNo();
            int hduNo = loc.getHDUNo();
            String baseName = diskDriveInfo.getIconBaseName(unitNo, hduNo);
            String iconName;
            // The icon variant follows row selection.
            if (isSelected) {
                // The file name is the drive's base name plus a suffix chosen by selection state:
                // a base name B gives "B-SEL.jpg" when the row is selected and "B-NOTSEL.jpg" when
                // it is not.
                iconName = baseName + "-SEL.jpg";
            }
            else{
                iconName = baseName + "-NOTSEL.jpg";
            }
            return iconName;
        } else {
            //指定された列はアイコンのある列ではない.
            return null;
        }
    }

    /* (非 Javadoc)
     * @see jp.co.elbelio.str.diskarray.gui.IconicTableCellRendererListener#getOverIconNames(int, int, boolean, boolean)
     */
    public String[] getOverIconNames(
            int column,
            int row,
            boolean isSelected,
            boolean isFocus) {
        //(値が無い状態を含んで)該当エントリなし
        if(null == spareDrives) {
            // Same bounds checks as `getIconName`, so both callbacks agree on which rows have
            // icons.
            return null;
        }
        if(0 == spareDrives.size()) {
            return null;
        }
        if(spareDrives.size() <= row) {
            return null;
        }

        //アイコン列のセルか判断する
        if((0 == column) && (-1 != row)){
            DriveLocation loc = (DriveLocation)spareDrives.elementAt(row);
            int unitNo = loc.getUnitNo();
            int hduNo = loc.getHDUNo();
            // Overlay icons are drawn on top of the base icon for the same drive slot and come
            // from `diskDriveInfo` unchanged.
            return diskDriveInfo.getOverIconNames(unitNo, hduNo);
        } else {
            //指定された列はアイコンのある列ではない.
            return null;
        }
    }

    /* (非 Javadoc)
     * @see jp.co.elbelio.str.diskarray.gui.ArrayUnitListPanel#getSelectedObject()
     */
    public DFViewObj getSelectedObject() {
        DriveLocation[] selected = this.getSelectedDriveLocation();
        // An empty selection yields null rather than a view object with no locations.
        if(selected.length == 0) {
            return null;
        }
        return new DFViewObjSpareDrive(selected);
    }

    /**
     * 選択されたドライブ場所を返す.
     * @return 選択されたドライブ場所の配列(選択なしの場合は空の配列)
     */
    public DriveLocation[] getSelectedDriveLocation() {
        int[] selected = getSelectedTableIndex(listTable);
		// A null index array from the superclass is turned into an empty array, so callers can
		// rely on a non-null result.
		if(selected == null) {
			return new DriveLocation[]{};
		}
        DriveLocation[] locs = new DriveLocation[selected.length];
        for(int i=0 ; i<selected.length ; i++) {
            // Table indices map to `spareDrives` positions. They are only meaningful while the
            // table still shows the rows from the latest scan.
            locs[i] = (DriveLocation)spareDrives.elementAt(selected[i]);
        }
        return locs;
    }

    /**
     * テーブルがフォーカスを持つかの判断を返す.
     * フォーカスを持つ場合はtrueを返す.
     */
    public boolean isFocus() {
        return listTable.isFocusOwner();
    }

    /* (non-Javadoc)
     * @see jp.co.elbelio.str.diskarray.gui.ArrayUnitListPanel#isEnableMultiSelection()
     */
    protected boolean isEnableMultiSelection() {
        // Multiple rows may be selected, which is why `getSelectedDriveLocation` returns an array.
        return true;
    }

    /**
     * ドライブの選択を行う.
     * 該当する行を選択する。
     * @param viewObj 選択対象オブジェクト
     */
    public void selectedListItems(DFViewObjSpareDrive viewObj) {
        DriveLocation[] locs = viewObj.getLocations();

        // Compares every listed drive against every requested location. A matching row is added to
        // the current selection without clearing it, and locations not in the list are ignored.
        for(int i=0; i<spareDrives.size(); i++) {
            DriveLocation tmpLoc = (DriveLocation)spareDrives.elementAt(i);
            for(int j=0; j<locs.length; j++) {
                if(locs[j].equals(tmpLoc)) {
                    listTable.addRowSelectionInterval(i, i);
                }
            }
        }
    }
}
