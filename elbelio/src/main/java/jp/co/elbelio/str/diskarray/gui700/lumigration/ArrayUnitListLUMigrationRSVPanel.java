/*
 * Shows the reserved LUs for LU migration in a sortable table that allows several rows to be
 * selected. Its columns depend on the array type: on DF800 there is no DCTL column. reset rebuilds
 * aryRsvInfo from the unit's migration and LU data, sorts it by sortColumn and sortType, and
 * pushes the sorted rows into the table model, so table row indexes match list indexes. A header
 * click flips or sets the sort state and sorts again. The same sort state picks the header arrow
 * icons. Selection, row icons and selectRSV all read LUNs back from aryRsvInfo by row index.
 */
package jp.co.elbelio.str.diskarray.gui700.lumigration;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;

import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableColumnModel;

import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.LogicalUnit;
import jp.co.elbelio.str.diskarray.LuMigrationInformation;
import jp.co.elbelio.str.diskarray.LuMigrationReserveLUInfo;
import jp.co.elbelio.str.diskarray.RgDetail;
import jp.co.elbelio.str.diskarray.StringTools;
import jp.co.elbelio.str.diskarray.gui.ArrayUnitListPanel;
import jp.co.elbelio.str.diskarray.gui.CTable;
import jp.co.elbelio.str.diskarray.gui.DFViewObj;
import jp.co.elbelio.str.diskarray.gui.IconicTableCellRenderer;
import jp.co.elbelio.str.diskarray.gui.IconicTableCellRendererListener;
import jp.co.elbelio.str.diskarray.gui.SortTableHeaderRenderer;
import jp.co.elbelio.str.diskarray.gui.SortTableHeaderRendererListener;
import jp.co.elbelio.str.diskarray.gui.TableColumnSizeRenderer;
import jp.co.elbelio.str.diskarray.sorter.LUMigrationRSVSoter;

/**
 * Serves as its own icon renderer listener, for the per-row icons in column 0, and as its own
 * header renderer listener, for the sort arrows.
 */
public class ArrayUnitListLUMigrationRSVPanel extends ArrayUnitListPanel implements IconicTableCellRendererListener, SortTableHeaderRendererListener {

	/** 表示する予約LUの行データ **/
	private ArrayList aryRsvInfo = new ArrayList();
	/** Tableの項目数	 */
	private static final int COLUMN_NUM		= 8;
	/** Tableの項目数（DF800）	 */
	private static final int COLUMN_NUM_DF800		= 7;

	/** sort **/
	private static final int SORT_TYPE_ASC = 0;
	private static final int SORT_TYPE_DES = 1;
	/**
	 * Sorts ascending until a header click changes it. reset sorts again with whatever state is
	 * current, so the user's choice survives a refresh.
	 */
	private int sortType = SORT_TYPE_ASC;
	/**
	 * Index of the displayed column that is sorted; it starts on column 1, the status column.
	 */
	private int sortColumn = 1;
	 
	public ArrayUnitListLUMigrationRSVPanel(DFUnit dfu1) {
		super(dfu1);
		
	}

	/**
	 * getSize below reads size[col] directly, so for each array type the width arrays must line up
	 * with the header arrays: 8 columns on DF800 and 9 otherwise.
	 */
	@Override
	protected void layoutInit(){
		listTable.getTableHeader().addMouseListener(new MouseAdapter(){
			@Override
			public void mouseClicked(MouseEvent e){
				// columnAtPoint gives -1 outside any column. isSortColumn rejects that, and also
				// rejects the icon column 0 and the trailing blank column.
				int column = listTable.getTableHeader().columnAtPoint(e.getPoint());
				if(isSortColumn(column)){
					headerClicked(column);
				}
			}
		});
		// Only a CTable that has a custom header renderer gets this panel as its listener, which
		// is how the arrow icons come from getHeaderIconName.
		if (listTable instanceof CTable) {
            SortTableHeaderRenderer renderer = ((CTable) listTable).getCustomTableHeaderRenderer();
            if (null != renderer) {
                   renderer.setSortTableHeaderRendererListener(this);
           }
        }

		Object cols[];
		// DFType 5 は DF800
		if(dfu.getDFType() == DFUnit.DF800) {
			// The DF800 order is icon, status, LUN, capacity, RG number, RG level, type, then a
			// blank column. The other layout puts DCTL before type, which moves type to index 7.
			cols = new Object[]{
				DiskArrayUtility.getLabelStr("COMPONENT_TITLE_ICON"),
				DiskArrayUtility.getLabelStr("LUMIGRATION_RSV_LIST_STATUS"),
				DiskArrayUtility.getLabelStr("LUMIGRATION_RSV_LIST_LUN"),
				DiskArrayUtility.getLabelStr("LUMIGRATION_RSV_LIST_CAPA"),
				DiskArrayUtility.getLabelStr("LUMIGRATION_RSV_LIST_RGNO"),
				DiskArrayUtility.getLabelStr("LUMIGRATION_RSV_LIST_RGLV"),
				DiskArrayUtility.getLabelStr("LUMIGRATION_RSV_LIST_TYPE"),
				""
			};
		} else {
			cols = new Object[]{
				DiskArrayUtility.getLabelStr("COMPONENT_TITLE_ICON"),
				DiskArrayUtility.getLabelStr("LUMIGRATION_RSV_LIST_STATUS"),
				DiskArrayUtility.getLabelStr("LUMIGRATION_RSV_LIST_LUN"),
				DiskArrayUtility.getLabelStr("LUMIGRATION_RSV_LIST_CAPA"),
				DiskArrayUtility.getLabelStr("LUMIGRATION_RSV_LIST_RGNO"),
				DiskArrayUtility.getLabelStr("LUMIGRATION_RSV_LIST_RGLV"),
				DiskArrayUtility.getLabelStr("LUMIGRATION_RSV_LIST_DCTL"),
				DiskArrayUtility.getLabelStr("LUMIGRATION_RSV_LIST_TYPE"),
				""
			};
		}
		// The model starts with zero rows; rows arrive later through setDataObjects in the sort
		// methods.
		DefaultTableModel model = new DefaultTableModel(cols, 0);
		listTable.setModel(model);
		IconicTableCellRenderer iconRen = new IconicTableCellRenderer();
		iconRen.setCellRendererListener(this);
		TableColumnModel colModel = listTable.getColumnModel();
		// Column 0 holds no text: getRsvInfoItems leaves it null and the renderer asks getIconName
		// and getOverIconNames for each row.
		colModel.getColumn(0).setCellRenderer(iconRen);
		// 列幅
		resetListColumnSize( new TableColumnSizeRenderer() {
			public int getSize(int col) {
				int size[];
				if(dfu.getDFType() == DFUnit.DF800) {
					size = new int[]{
						20, 120, 70, 70, 120, 120, 70, -1
					};
				} else {
					size = new int[]{
						20, 120, 70, 70, 120, 120, 70, 70, -1
					};
				}
				// The last entry in each array belongs to the trailing blank column.
				return size[col];
			}
			
			public boolean isResizable(int col) {
				return true;
			}
		});
		////////////////////////////////////////////////////
		//  セルのテキストを右寄せするためのセルレンダラ
		////////////////////////////////////////////////////
		// LUN, 容量
	    DefaultTableCellRenderer rightRen = new DefaultTableCellRenderer();
	    // One renderer instance is shared by LUN, capacity, RG number and, when present, DCTL.
	    // Setting its alignment therefore right-aligns all of them, whether the call comes before
	    // or after it is attached.
	    colModel.getColumn(2).setCellRenderer(rightRen);
	    colModel.getColumn(3).setCellRenderer(rightRen);
	    rightRen.setHorizontalAlignment(javax.swing.JTextField.RIGHT);
	    // RGNo
	    colModel.getColumn(4).setCellRenderer(rightRen);
	    rightRen.setHorizontalAlignment(javax.swing.JTextField.RIGHT);
	    // DCTL
		if(dfu.getDFType() != DFUnit.DF800){
		    // Column 6 is DCTL only in the non-DF800 layout. On DF800 it is the type column and
		    // keeps the default renderer.
		    colModel.getColumn(6).setCellRenderer(rightRen);
		    rightRen.setHorizontalAlignment(javax.swing.JTextField.RIGHT);
		}
	}
	
	/**
	 * Order matters here: the rows are rebuilt first, the sort then also pushes them into the
	 * table, and the scroll position is reset last.
	 */
	public void reset() {
		initializeData();
		if (dfu.getDFType() == DFUnit.DF800) {
			doSort_DF800();
		} else {
			doSort();
		}
		initializeScrollBarPosition();
	}

	/**
	 * Builds the rows in the current aryRsvInfo order; an empty list gives a zero-row array. Each
	 * row is 7 or 8 wide, which leaves the trailing blank header column without a value.
	 */
	public Object[][] getRsvInfoItems() {
		DiskArrayUtility.putAppLog("List LU Migration ReserveLU: ");
		int count = aryRsvInfo.size();
		// RGの文字列は装置種別によって 2桁か3桁で表示する
		int rgnoLen = (dfu.getDFType() == DFUnit.DF800) ? 3 : 2;
		Object[][] obj;
		if(dfu.getDFType() == DFUnit.DF800) {
			obj = new Object[count][COLUMN_NUM_DF800];
		} else {
			obj = new Object[count][COLUMN_NUM];
		}
		for ( int i = 0; i < count; i++ ) {
			LUMigrationRsvColObject lumigRsvObj = (LUMigrationRsvColObject) aryRsvInfo.get(i);
			obj[i][1] = lumigRsvObj.getStatusString();  // Status
			obj[i][2] = StringTools.toNumberString(lumigRsvObj.getLUN(), 4);  // LUN（内部LUN）
			obj[i][3] = lumigRsvObj.getCapacityString();  // 容量
			obj[i][4] = StringTools.toNumberString(lumigRsvObj.getRGNO(), rgnoLen);  // RGNo
			obj[i][5] = lumigRsvObj.getRGLV();      // RGLV
			// This keeps the cell positions in step with the header arrays: type sits at 6 on
			// DF800, while otherwise DCTL sits at 6 and type at 7.
			if(dfu.getDFType() == DFUnit.DF800) {
				obj[i][6] = lumigRsvObj.getTypeString();    // 種別
			} else {
				obj[i][6] = StringTools.toNumberString(lumigRsvObj.getDCTL(), 1);  // DCTL
				obj[i][7] = lumigRsvObj.getTypeString();    // 種別
			}
		}

		return obj;
	}

	@Override
	public DFViewObj getSelectedObject() {
		
		int[] sels = getSelectedTableIndex( listTable );
		if ( sels == null ) return null;// 非選択時
		// Row indexes are used directly as list indexes. This holds because the table rows are
		// produced from aryRsvInfo in its sorted order.
		int luns[] = new int[ sels.length ];
		for ( int i = 0; i < sels.length; i++ ) {
			luns[i] = ((LUMigrationRsvColObject)aryRsvInfo.get( sels[i] )).getLUN();
		}
		// The numbers collected are LU numbers, because initializeData overwrites each row's LUN
		// with lu.getNo().
		DFViewObj obj =  new DFViewObjLUMigrationReserveLU(luns);
		return obj;
	}
	
	public boolean isFocus() {
		return listTable.isFocusOwner();
	}
	
	public void selectRSV(int lun[]) {

		if (aryRsvInfo.isEmpty()) {
			return;
		}

		int match = 0;
		for (int i=0; i<aryRsvInfo.size(); i++) {
			LUMigrationRsvColObject lumigRsvObj = (LUMigrationRsvColObject) aryRsvInfo.get(i);
			for (int j=0; j<lun.length; j++) {
				if(lun[j] == lumigRsvObj.getLUN()) {
					// addRowSelectionInterval adds to the current selection instead of replacing
					// it.
					listTable.addRowSelectionInterval(i, i);
					match++;
					// The break only leaves the inner loop, and the outer loop still scans the
					// remaining rows. Example: with lun {3, 7} and rows holding 3, 5, 7, rows 0
					// and 2 are selected, and match reaches 2 at row 2.
					if(match == lun.length) {
						break;
					}
				}
			}
		}
	}

	// =========================================================================
	// 内部LUに従った、表示内容の生成
	// =========================================================================
	private void initializeData() {
		// Clearing first keeps repeated reset calls from piling up rows.
		aryRsvInfo.clear();
		LuMigrationInformation lumigInfo = dfu.getAllInfo().getLuMigrationInformation();
		LuMigrationReserveLUInfo rsvInfo[]  = lumigInfo.getReserveLUInfo();
		// The loop bound comes from getRSVCount, not from the array length, so rsvInfo must hold
		// at least that many entries.
		int rsvCount = lumigInfo.getRSVCount();
		for (int i = 0; i < rsvCount; i++) {
			// The reservation number locates the LU, and the LU's RG number in turn locates the RG
			// detail used for the level text.
			LogicalUnit lu = dfu.getLuforNum(rsvInfo[i].getNum());
			// RG情報を取得
			RgDetail rg = dfu.getRaidGroupInformation().getRGInfo(lu.getRGNo());
			// 1行分
			LUMigrationRsvColObject lumigRsvObj = new LUMigrationRsvColObject();
			// Status
			lumigRsvObj.setStatus(rsvInfo[i].getStatus());
			// Status comes from the reservation record. Capacity, RG, DCTL and type come from the
			// LU itself.
			lumigRsvObj.setStatusString(rsvInfo[i].getStatusString());
			// LUN
			lumigRsvObj.setLUN(rsvInfo[i].getNum());
			// 容量
			lumigRsvObj.setCapacity(lu.getIntegratedCapacity());
			lumigRsvObj.setCapacityString(lu.getIntegratedCapacityString(dfu.getConmanMode()));
			// RGNo
			lumigRsvObj.setRGNO(lu.getRGNo());
			// RGLv
			lumigRsvObj.setRGLV(rg.getLevelCombiString());
			// DCTL
			if(dfu.getDFType() != DFUnit.DF800) {
				// DCTL stays unset on DF800 because that layout has no column for it.
				lumigRsvObj.setDCTL(lu.getDefaultCtl());
			}
			// 種別
			lumigRsvObj.setType(lu.getUnitType());
			lumigRsvObj.setTypeString(lu.getUnitTypeString(dfu));
			// LUNをLUの番号で上書き
			lumigRsvObj.setLUN(lu.getNo());
			aryRsvInfo.add(lumigRsvObj);
		}
	}
	

	// =========================================================================
	// SortTableHeaderRendererListener
	// =========================================================================
    /** ソート方向のアイコンファイル名を返す
     *
     */
    public String getHeaderIconName(int col){
        // Returns null for columns that cannot be sorted. The sorted column gets the up or down
        // arrow by direction, and the other sortable columns get the neutral icon.
        String imgName = null;
        // ソート可能なカラムのみヘッダアイコンを表示する
        if(isSortColumn(col)){
            boolean sort = (col==sortColumn);
            if(sort){
                //  ソートする場合は、ソートするアイコンファイル名を返す
                if(SORT_TYPE_ASC==sortType){
                    imgName = "sort-up.jpg";
                }else{
                    imgName = "sort-down.jpg";
                }
            }else{
                //  ソートしない場合は、デフォルトのアイコンファイル名を返す
                imgName = "sort-nop.jpg";
            }
        }
        return imgName;
    }
    // ソート可能なカラムかを判定
    private boolean isSortColumn(int col){
    	if(dfu.getDFType() == DFUnit.DF800) {
    		// Allows columns 1 to 6 on DF800 and 1 to 7 otherwise. This excludes the icon column 0
    		// and the trailing blank column, at 7 or 8.
    		return (0 < col) && (COLUMN_NUM_DF800 > col);
    	} else {
    		return (0 < col) && (COLUMN_NUM > col);
    	}
    }
    
    // =========================================================================
    // ヘッダカラムクリック動作
    // =========================================================================
    public void headerClicked(int col) {
		// Clicking the sorted column while it is ascending turns it descending; every other click
		// sorts ascending. Example: with column 3 ascending, a click on 3 makes it descending, a
		// second click on 3 makes it ascending again, and a click on 5 sorts 5 ascending.
		if ((SORT_TYPE_ASC == sortType) && (col == sortColumn)) {
			sortType = SORT_TYPE_DES;
		} else {
			sortType = SORT_TYPE_ASC;
		}
		// ソートカラムを更新
		sortColumn = col;
	    //  ソートを実行する
    	if (dfu.getDFType() == DFUnit.DF800) {
    		doSort_DF800();
    	} else {
    		doSort();
		}
    	//   ヘッダアイコンを再描画する
        repaint();
    }

    // =========================================================================
    //  内部LUリスト全体のソートを実行する
    // =========================================================================
    private void doSort(){
        // The displayed column number is passed straight to the sorter as its key. Any other value
        // leaves the order alone but still refreshes the rows.
        int col = sortColumn;
        switch(col){
        	case 1:
        		LUMigrationRSVSoter.doSort(aryRsvInfo, 1, sortType);
        		break;
        	case 2:
        		LUMigrationRSVSoter.doSort(aryRsvInfo, 2, sortType);
        		break;
        	case 3:
        		LUMigrationRSVSoter.doSort(aryRsvInfo, 3, sortType);
        		break;
        	case 4:
        		LUMigrationRSVSoter.doSort(aryRsvInfo, 4, sortType);
        		break;
        	case 5:
        		LUMigrationRSVSoter.doSort(aryRsvInfo, 5, sortType);
        		break;
        	case 6:
        		LUMigrationRSVSoter.doSort(aryRsvInfo, 6, sortType);
        		break;
        	case 7:
        		LUMigrationRSVSoter.doSort(aryRsvInfo, 7, sortType);
        		break;
        	default:
        		break;
        }
        // Rebuilding the rows after each sort keeps table row i equal to aryRsvInfo element i.
        setDataObjects(getRsvInfoItems());
        listTable.getTableHeader().repaint();
    }

    // =========================================================================
    //  内部LUリスト全体のソートを実行する（DCTL列なし）
    // =========================================================================
    private void doSort_DF800(){
        int col = sortColumn;
        switch(col){
        	case 1:
        		LUMigrationRSVSoter.doSort(aryRsvInfo, 1, sortType);
        		break;
        	case 2:
        		LUMigrationRSVSoter.doSort(aryRsvInfo, 2, sortType);
        		break;
        	case 3:
        		LUMigrationRSVSoter.doSort(aryRsvInfo, 3, sortType);
        		break;
        	case 4:
        		LUMigrationRSVSoter.doSort(aryRsvInfo, 4, sortType);
        		break;
        	case 5:
        		LUMigrationRSVSoter.doSort(aryRsvInfo, 5, sortType);
        		break;
        	case 6:
        		// The DF800 type column 6 uses sorter key 7, the key the other layout uses for its
        		// type column. The sorter keys follow the layout that includes DCTL.
        		LUMigrationRSVSoter.doSort(aryRsvInfo, 7, sortType);
        		break;
        	default:
        		break;
        }
        setDataObjects(getRsvInfoItems());
        listTable.getTableHeader().repaint();
    }

	// =========================================================================
	// IconicTableCellRendererListener
	// =========================================================================
	public String getIconName(int col, int row, boolean isSel, boolean hasFocus) {
		// Only column 0 shows icons. Row -1, and rows past the end of the list, get no icon.
		if ((0 != col) || (-1 == row))
			return null;
		if (row >= aryRsvInfo.size()) {
			return null;
		}
		LUMigrationRsvColObject lumigRsvObj = (LUMigrationRsvColObject) aryRsvInfo.get(row);
		// The icon is chosen from the row's LU number and whether the row is selected.
		return dfu.getLUListIconName( lumigRsvObj.getLUN(), isSel );
	}

	@Override
	public String[] getOverIconNames(int col, int row, boolean isSel, boolean hasFocus) {
		if ((0 != col) || (-1 == row))
			return null;
		if (row >= aryRsvInfo.size()) {
			return null;
		}
		LUMigrationRsvColObject lumigRsvObj = (LUMigrationRsvColObject) aryRsvInfo.get(row);
		return dfu.getLUOverIconNames(lumigRsvObj.getLUN());
	}

    @Override
    protected boolean isEnableMultiSelection(){
        // Multiple selection is why getSelectedObject can collect several LUNs into one view
        // object.
        return true;
    }
	
}
