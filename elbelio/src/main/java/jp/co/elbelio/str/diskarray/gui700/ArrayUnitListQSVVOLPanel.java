/*
 * Lists the snapshot images (VVOLs) of one primary volume in a sortable table. reset loads one row
 * object per mirror entry of that pair into m_arySSImageInfo. doSort then orders that list and
 * pushes the rows to the table through getSnapshotImageItems, which also rebuilds vvol_luns so
 * that each table row index maps to its VVOL LUN. Header clicks go through headerClicked, which
 * flips the order or switches the sort column and then sorts again. The icon, selection and
 * selectVvol methods all read vvol_luns, so they match the table only after a sort has refreshed
 * it.
 */
package jp.co.elbelio.str.diskarray.gui700;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;

import javax.swing.SwingConstants;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableColumnModel;

import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.MirrorLUInfo;
import jp.co.elbelio.str.diskarray.PairLUInfo;
import jp.co.elbelio.str.diskarray.StringTools;
import jp.co.elbelio.str.diskarray.gui.ArrayUnitListPanel;
import jp.co.elbelio.str.diskarray.gui.CTable;
import jp.co.elbelio.str.diskarray.gui.DFViewObj;
import jp.co.elbelio.str.diskarray.gui.DFViewObjSnapshotImage;
import jp.co.elbelio.str.diskarray.gui.IconicTableCellRenderer;
import jp.co.elbelio.str.diskarray.gui.IconicTableCellRendererListener;
import jp.co.elbelio.str.diskarray.gui.SortTableHeaderRenderer;
import jp.co.elbelio.str.diskarray.gui.SortTableHeaderRendererListener;
import jp.co.elbelio.str.diskarray.gui.TableColumnSizeRenderer;
import jp.co.elbelio.str.diskarray.sorter.SnapShotImageSoter;

/**
 * Serves as the listener for both the icon cells of its own table and the sort arrows in its
 * header.
 */
public class ArrayUnitListQSVVOLPanel extends ArrayUnitListPanel
		implements IconicTableCellRendererListener, SortTableHeaderRendererListener {

	/**
	 * LUN of the primary volume whose images are listed; -1 means none is set, and the list then
	 * stays empty.
	 */
	private int pvol_lun;
	/**
	 * VVOL LUN for each table row, in displayed order; it is null until data is first built.
	 */
	private int vvol_luns[];
	/**
	 * Holds the SnapShotImageColObject rows. This list is what gets sorted; the table model is
	 * only rebuilt from it.
	 */
	private ArrayList m_arySSImageInfo = new ArrayList();
	
	private static final int COLUMN_NUM = 6;

	/**
	 * The sort type values equal the table column indexes, so headerClicked can store a clicked
	 * column straight into sort_type.
	 */
	private static final int SORT_TYPE_MU = 1;
	private static final int SORT_TYPE_LUN = 2;
	private static final int SORT_TYPE_ENFORCEMENT_DATE = 3;
	private static final int SORT_TYPE_RATEOFCHANGE = 4;
	private static final int SORT_TYPE_STATUS = 5;

	private static final int SORT_TYPE_ASC = 0;

	private static final int SORT_TYPE_DES = 1;

	// ソートの種類（MU No/LUN/....）
	private int sort_type;

	// ソートの順序（昇順/降順）
	private int order_type;

  public ArrayUnitListQSVVOLPanel(DFUnit dfu) {
    super(dfu);

	// sort_type starts at 1, which is SORT_TYPE_MU, so the first sort is by MU number in ascending
	// order.
	sort_type = SORT_TYPE_DES;
	order_type = SORT_TYPE_ASC;

  }

  protected void layoutInit() {

      // Only columns 1 to 5 react to clicks; the icon column and the trailing blank column are
      // ignored.
      listTable.getTableHeader().addMouseListener(new MouseAdapter() {
      	  public void mouseClicked(MouseEvent e) {
      	  	int columnIndex = listTable.getTableHeader().columnAtPoint(e.getPoint());
      	  	if (isSortColumn(columnIndex)) {
      	  		headerClicked(columnIndex);
      	  	}
          }
      });

      // With a CTable header renderer, the arrow icon for each column comes from
      // getHeaderIconName.
      if(listTable instanceof CTable) {
            SortTableHeaderRenderer renderer = ((CTable)listTable).getCustomTableHeaderRenderer();
            if(null!=renderer) {
                renderer.setSortTableHeaderRendererListener(this);
            }
      }

	  // テーブルの表示
	  Object[] columnNames = {
	  		DiskArrayUtility.getLabelStr("COMPONENT_TITLE_ICON")
            ,DiskArrayUtility.getLabelStr("ARRAY_UNIT_MU_NO")
            ,DiskArrayUtility.getLabelStr("ARRAY_UNIT_LUN")
            ,DiskArrayUtility.getLabelStr("ARRAY_UNIT_ENFORCEMENT_DATE")
            ,DiskArrayUtility.getLabelStr("ARRAY_UNIT_RATE_OF_CHG")
            ,DiskArrayUtility.getLabelStr("ARRAY_UNIT_STATUS")
            , ""
          };
	  // The model has seven columns: the icon, five data columns and a blank filler. Rows built by
	  // getSnapshotImageItems fill only the first six.
	  DefaultTableModel tableModel = new DefaultTableModel(columnNames, 0);
	  listTable.setModel(tableModel);

	  // アイコン設定
	  IconicTableCellRenderer renderer = new IconicTableCellRenderer();
	  renderer.setCellRendererListener(this);
	  TableColumnModel tcm = listTable.getColumnModel();
	  tcm.getColumn(0).setCellRenderer(renderer);

	  // カラム幅変更
      resetListColumnSize(new TableColumnSizeRenderer() {
        public int getSize(int columnIndex) {
            // Holds one width per model column; the filler column gets -1.
            int columnSize[] = { 20, 70, 70, 150, 170, 100, -1};
            return columnSize[columnIndex];
        }
        public boolean isResizable(int columnIndex) {
            return true;
        }});

	  // LUNの右詰め
	  DefaultTableCellRenderer renderer2 = new DefaultTableCellRenderer();
	  // Right-aligns column 2, which holds the LUN string.
	  tcm.getColumn(2).setCellRenderer(renderer2);
	  renderer2.setHorizontalAlignment(SwingConstants.RIGHT);


  }

  public void reset(int pvol_lun) {

 	// 更新対象PVOL LUNの設定
 	this.pvol_lun = pvol_lun;
	// The list must be rebuilt before doSort, since doSort orders and displays whatever the list
	// holds.
	initializeData();

	doSort();

	// スクロールバーの位置を初期位置へ戻す
	initializeScrollBarPosition();

  }

  public Object[][] getSnapshotImageItems() {

  	  DiskArrayUtility.putAppLog("List Snapshot Image: pvol="+ pvol_lun );

	  // When no primary volume is set, null is handed to setDataObjects instead of an empty array.
	  if ( -1 == pvol_lun){
	  	return null;
	  }

	  int cnt = m_arySSImageInfo.size();
	  // データ配列の定義
	  Object[][] data = new Object[cnt][COLUMN_NUM];

      //VVOL LUNの配列を設定
      vvol_luns = new int[cnt];

	  // Rows follow the current list order, so vvol_luns is rebuilt here in the same order. Column
	  // 0 stays null because the icon renderer draws its content.
	  for(int i=0; i<data.length; i++){

	  	SnapShotImageColObject vpair = (SnapShotImageColObject)m_arySSImageInfo.get(i);

        //　データ配列のセット
	  	data[i][1] = vpair.getMuNo();
	  	data[i][2] = StringTools.toNumberString(vpair.getLun(), 4);
	  	data[i][3] = vpair.getOpeDate();
	  	data[i][4] = vpair.getPutRateChange();
	  	data[i][5] = vpair.getStatus();
	  	vvol_luns[i] = vpair.getLun();

	  }

	  return data;

  }

  public String getIconName(int columnIndex, int rowIndex, boolean isSelected,
                             boolean isFocused) {

  	// Only the icon column of a real row gets an image; row index -1 is skipped.
  	if (0 == columnIndex && -1 != rowIndex) {
        int lun = vvol_luns[rowIndex];

        // The status is looked up live from the unit's pair information, not taken from the cached
        // row object.
        PairLUInfo si = dfu.getAllInfo().getPairInformation().getPairLUInfoByPvolLun(pvol_lun);
        if (null == si) {
            return null;
        }
        MirrorLUInfo ssi = si.getMirrorLUInfoByVvolLun(lun);
        String statusSubIconName = null;
        if (null != ssi) {
            // Status codes 1 to 3 share the NORMAL icon, 4 gives ERROR and 6 gives SMPL.
            switch (ssi.getPairStatus()) {
            case 1:
            case 2:
            case 3:
            	statusSubIconName = "NORMAL";
                break;
            case 4:
            	statusSubIconName = "ERROR";
                break;
            case 6:
            	statusSubIconName = "SMPL";
                break;
            default:
                break;
            }
        }

      	String imgFileName_Sub = null;
      	if(isSelected) {
          imgFileName_Sub = statusSubIconName + "-SEL" + ".jpg";
      	} else {
          imgFileName_Sub = statusSubIconName + "-NOTSEL" + ".jpg";
      	}
      	// For example, a selected row with status 4 yields "mirror/MIRROR-ERROR-SEL.jpg".
      	return "mirror/MIRROR-" + imgFileName_Sub;

  	}
    return null;
}

	public DFViewObj getSelectedObject() {
		// Only the first selected row is used. Its index is read from vvol_luns, so the table and
		// the array must stay in step.
		int idx[] = getSelectedTableIndex(listTable);
		if (null == idx) return null;
		return new DFViewObjSnapshotImage(pvol_lun, vvol_luns[idx[0]]);
	}
  

  /**
   * VVOLを選択する
   * @param vvol_lun VVOLのLUN
   */
  public void selectVvol(int vvol_lun) {
  	// Before any data has been built there is nothing to match.
  	if (null == vvol_luns) return;
  	
  	for (int i=0; i<vvol_luns.length; i++) {
  		if (vvol_lun == vvol_luns[i]) {
          // Selects the first row holding that LUN; if no row matches, the selection is left as it
          // was.
          listTable.setRowSelectionInterval(i, i);
          break;
  		}
  	}
  }
  
/* (非 Javadoc)
 * @see jp.co.elbelio.str.diskarray.gui.SortTableHeaderRendererListener#getHeaderIconName(int)
 */
public String getHeaderIconName(int column) {
    if(!isSortColumn(column)) return null;
    // Because sort types equal column indexes, the active column is the one equal to sort_type.
    boolean f = sort_type==column;
    if(f) {
       if(SORT_TYPE_ASC==order_type) return "sort-up.jpg";
       else                          return "sort-down.jpg";
    } else {
       return "sort-nop.jpg";
    }
}

     /**
      * テーブルヘッダをクリックした時、ソート可能のカラムか判定する
      * @param columnIndex カラムインデックス
      */
     private boolean isSortColumn(int columnIndex) {
         // Accepts 1 to 5: the MU, LUN, date, rate-of-change and status columns.
         if(0<columnIndex && COLUMN_NUM>columnIndex) return true;
         else return false;
     }



  	// ソート実行
    public void headerClicked(int column) {

    	// ユーザがリストカラムをクリックした場合は一度SWAPする
    	// Sort All Columns
    	if (SORT_TYPE_ASC == order_type && column == sort_type) {
    		// Clicking the active column while it is ascending switches to descending. For
    		// example, three clicks on column 2 give ascending, then descending, then ascending.
    		order_type = SORT_TYPE_DES;
    	} else {
    		// Any other click, including one on a different column, starts in ascending order.
    		order_type = SORT_TYPE_ASC;
    	}

		// ソートの種類を設定
		sort_type = column;

		// リストを再描画
    	doSort();
    	this.repaint();
    }

    /**
     * ソートアクションに実行する
     */
    private void doSort() {

        // sort_type is passed on unchanged as the sort key. A value outside 1 to 5 leaves the list
        // order as it is, but the table is still refreshed.
        switch (sort_type) {
        case SORT_TYPE_MU:
        	SnapShotImageSoter.doSort(m_arySSImageInfo, SORT_TYPE_MU, order_type);
            break;
        case SORT_TYPE_LUN:
        	SnapShotImageSoter.doSort(m_arySSImageInfo, SORT_TYPE_LUN, order_type);
            break;
        case SORT_TYPE_ENFORCEMENT_DATE:
        	SnapShotImageSoter.doSort(m_arySSImageInfo, SORT_TYPE_ENFORCEMENT_DATE, order_type);
            break;
        case SORT_TYPE_RATEOFCHANGE:
        	SnapShotImageSoter.doSort(m_arySSImageInfo,SORT_TYPE_RATEOFCHANGE, order_type);
            break;
        case SORT_TYPE_STATUS:
        	SnapShotImageSoter.doSort(m_arySSImageInfo,SORT_TYPE_STATUS, order_type);
            break;
        default:
            break;
        }
	    // 再描画
	    setDataObjects(getSnapshotImageItems());
        // Repaints the header so the arrow icons follow the new sort state.
        listTable.getTableHeader().repaint();
    }

	/**
	 * データの取得を行う
	 */
	private void initializeData() {

		// Cleared first so that an unset or missing pair leaves an empty list rather than stale
		// rows.
		m_arySSImageInfo.clear();

		if ( -1 == pvol_lun) return;

		PairLUInfo si = dfu.getAllInfo().getPairInformation().getPairLUInfoByPvolLun(pvol_lun);
		// The pair may be gone after a refresh, and then the list stays empty.
		if (null == si) return;

		// One row object is made per mirror entry of the pair.
		MirrorLUInfo[] ssImageInfo = si.getMirrorLUInfo();
	  	// データ配列の定義
	  	Object[][] data = new Object[ssImageInfo.length][COLUMN_NUM];
		// Filled here in load order; getSnapshotImageItems later replaces it in sorted order.
		vvol_luns = new int[ssImageInfo.length];

        // スナップショットイメージの情報を設定する
        for(int i=0;i<ssImageInfo.length;i++){

        	SnapShotImageColObject columnObject = new SnapShotImageColObject();

    		// MUNOの設定
    		columnObject.setMuNo(ssImageInfo[i].getMirrorNoString());
    		// LUNの設定
    		columnObject.setLun(ssImageInfo[i].getLUN());
			// 作成年月日の設定
    		columnObject.setOpeDate(
    			ssImageInfo[i].getPairCreateTime().getDateOfEnforcementString(
    					ssImageInfo[i].getMirrorNo()));

    		// An entry whose MU number string matches "---" shows only the rate text, and its used
    		// and total capacity are stored as 0.
    		if ("---" == ssImageInfo[i].getMirrorNoString()) {
    			// MU番号が未設定の場合は、使用容量と容量を 0 に設定
        		columnObject.setPutRateChange(ssImageInfo[i].getChangedRateString());
    			columnObject.setRateChange(ssImageInfo[i].getChangedRate());
    			columnObject.setUsedCapa(0);
    			columnObject.setCapacity(0);
    		} else {
    			// Otherwise the text shows the rate followed by "(used/capacity)", with both sizes
    			// formatted for the unit's conman mode. The numeric rate and capacities are stored
    			// alongside the display text.
    			long usedCapa = ssImageInfo[i].getUsedCapa();
    			// 変更率＝使用容量/容量	
    			columnObject.setPutRateChange(ssImageInfo[i].getChangedRateString() + 
						" (" + ssImageInfo[i].getUsedCapaString(dfu.getConmanMode()) +
                        "/" + si.getCapacityStringByUsedUnit(dfu.getConmanMode(), usedCapa) + ")");

    			columnObject.setRateChange(ssImageInfo[i].getChangedRate());
    			columnObject.setUsedCapa(ssImageInfo[i].getUsedCapa());
    			columnObject.setCapacity(si.getCapacity());
    		}

			// ステータスの設定
    		columnObject.setStatus(ssImageInfo[i].getPairStatusString());


			// Kept in step with the list index i.
			vvol_luns[i] = ssImageInfo[i].getLUN();

			// 配列に追加
        	m_arySSImageInfo.add(columnObject);

        }
	}


}
