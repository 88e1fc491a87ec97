/*
 * Shows the unit's RAID groups in a table that allows multiple selection, and passes the selection
 * on to the property panel code. reset rebuilds the rows from the unit's RAID group information
 * through getRgItems. getRgItems also fills rg_nos so that each row index maps to a RAID group
 * number. getSelectedObject, getPropertyPartsPanel and selectRG all read rg_nos, so they depend on
 * reset having run.
 */
package jp.co.elbelio.str.diskarray.gui700;

import java.awt.Frame;
import java.awt.event.MouseEvent;

import javax.swing.SwingConstants;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableColumnModel;

import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.RaidGroupInformation;
import jp.co.elbelio.str.diskarray.RgDetail;
import jp.co.elbelio.str.diskarray.StringTools;
import jp.co.elbelio.str.diskarray.gui.ArrayUnitListPanel;
import jp.co.elbelio.str.diskarray.gui.CAction;
import jp.co.elbelio.str.diskarray.gui.DFViewObj;
import jp.co.elbelio.str.diskarray.gui.IconicTableCellRenderer;
import jp.co.elbelio.str.diskarray.gui.IconicTableCellRendererListener;
import jp.co.elbelio.str.diskarray.gui.PropertyMouseHandler;
import jp.co.elbelio.str.diskarray.gui.PropertyPartsHandler;
import jp.co.elbelio.str.diskarray.gui.PropertyPartsPanel;
import jp.co.elbelio.str.diskarray.gui.TableColumnSizeRenderer;

/**
 * RG一覧パネル
 */
public class ArrayUnitListRGPanel2 extends ArrayUnitListPanel 
	implements IconicTableCellRendererListener, PropertyPartsHandler {

	/** RG番号の一覧 */
	private int[] rg_nos;
  
  public ArrayUnitListRGPanel2(DFUnit dfu) {
    super(dfu);
  }

  protected void layoutInit() {

	  // テーブルの表示
	  Object[] columnNames = {
	  		DiskArrayUtility.getLabelStr("COMPONENT_TITLE_ICON")
            ,DiskArrayUtility.getLabelStr("ARRAY_UNIT_RG")
            ,DiskArrayUtility.getLabelStr("ARRAY_UNIT_RG_LEVEL")
            ,DiskArrayUtility.getLabelStr("ARRAY_UNIT_TOTAL_CAPA")
            ,DiskArrayUtility.getLabelStr("ARRAY_UNIT_FREE_CAPA")
            ,DiskArrayUtility.getLabelStr("ARRAY_UNIT_UNIT_TYPE")
            , ""
          };
	  // The model has seven columns: the icon, five data columns and a blank filler. getRgItems
	  // fills six entries per row.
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
            int columnSize[] = { 20, 150, 150, 180, 180, 80, -1};
            return columnSize[columnIndex];
        }
        public boolean isResizable(int columnIndex) {
            return true;
        }});

	  // 容量の右詰め
	  DefaultTableCellRenderer renderer2 = new DefaultTableCellRenderer();
	  // A single renderer instance right-aligns both capacity columns, 3 and 4.
	  tcm.getColumn(3).setCellRenderer(renderer2);
	  renderer2.setHorizontalAlignment(SwingConstants.RIGHT);
	  tcm.getColumn(4).setCellRenderer(renderer2);
	  renderer2.setHorizontalAlignment(SwingConstants.RIGHT);

  }

  public void reset() {
	  
	// スクロールバーの位置を初期位置へ戻す
	initializeScrollBarPosition();
	
	// Rows are rebuilt on every reset, and the scroll position is reset before the new data is
	// set.
	setDataObjects(getRgItems());

  }
  
  private Object[][] getRgItems() {
  	
  	DiskArrayUtility.putAppLog("List RAID Group: ");

    // RG情報の取得
    RaidGroupInformation rgInfo = dfu.getRaidGroupInformation();

    // The row count comes from getRGCount, so rgInfos must hold at least that many entries.
    int rgCnt = rgInfo.getRGCount();
    RgDetail[] rgInfos = rgInfo.getRGInfos();

	// データ配列の定義
	Object[][] data = new Object[rgCnt][6]; //列数目＝6

    // RGNOの配列を設定
    rg_nos = new int[rgCnt];
	// RG情報を設定する
	for(int i=0;i<rgCnt;i++){
		data[i][1] = StringTools.toNumberString(rgInfos[i].getNo(), 2);
		data[i][2] =  rgInfos[i].getLevelCombiString();
		data[i][3] =  rgInfos[i].getTotalCapacityString(dfu.getConmanMode());
		data[i][4] =  rgInfos[i].getRestCapacityString(dfu.getConmanMode());
		data[i][5] =  rgInfos[i].getUnitTypeString();
		// rg_nos keeps the raw number for row i, which the selection and property lookups need.
		rg_nos[i] = rgInfos[i].getNo();
	}

	return data;
  }

	public DFViewObj getSelectedObject() {
		int[] idx = getSelectedTableIndex(listTable);
		if (null == idx) return null;
		// Multiple selection is enabled, so every selected row maps to its RAID group number. For
		// example, selecting rows 0 and 2 gives {rg_nos[0], rg_nos[2]}.
		int[] rgNos = new int[idx.length];
		for (int i=0; i<rgNos.length; i++) {
			rgNos[i] = rg_nos[idx[i]];
		}
		return new DFViewObjRG2(rgNos);
	}

  
  public String getIconName( int columnIndex, int rowIndex, boolean isSelected, boolean isFocused) {
  	// Every RAID group row gets the same NORMAL icon; only the selection state changes which image
  	// is used.
  	if (0 == columnIndex && -1 != rowIndex) {
  		RgDetail rgInfos = null;
    	String imgFileName_Main = null;
    	if(isSelected) {
        imgFileName_Main = "rg/16/RG16-NORMAL-SEL" + ".jpg";
    	} else {
        imgFileName_Main = "rg/16/RG16-NORMAL-NOTSEL" + ".jpg";
    	}
    	 return imgFileName_Main;

  	}
    return null;
}

	/* (非 Javadoc)
	 * @see jp.co.elbelio.str.diskarray.gui.ArrayUnitListPanel#showingProperty(java.awt.event.MouseEvent)
	 */
	public void showingProperty(MouseEvent e) {
		// Without a selection, no property handling starts.
		if (null == getSelectedObject()) return;
		new PropertyMouseHandler(this, dfu.getConmanMode()).mousePressed(e);
	}

	/* (非 Javadoc)
	 * @see jp.co.elbelio.str.diskarray.gui.PropertyPartsHandler#getPropertyPartsPanel(java.awt.Frame)
	 */
	public PropertyPartsPanel getPropertyPartsPanel(Frame parentFrame) {
		RGPropertyPanel2 pp = null;;
		// pp stays null unless the selection is a DFViewObjRG2. When several RAID groups are
		// selected, only the first one is shown.
		if (getSelectedObject() instanceof DFViewObjRG2) {
			DFViewObjRG2 ro = (DFViewObjRG2)getSelectedObject();
			pp = new RGPropertyPanel2(parentFrame, dfu, ro.getRGNos()[0]);
		}
		return pp;
	}
	/* (非 Javadoc)
	 * @see jp.co.elbelio.str.diskarray.gui.PropertyPartsHandler#getPartsStatus()
	 */
	public int getPartsStatus() {
		// Returns the fixed value 2, whatever the selection.
		return 2;
	}

	/* (非 Javadoc)
	 * @see jp.co.elbelio.str.diskarray.gui.PropertyPartsHandler#getPopupActions()
	 */
	public CAction[] getPopupActions() {
		// Returns null; no popup action array is built.
		return null;
	}

/* (非 Javadoc)
 * @see jp.co.elbelio.str.diskarray.gui.ArrayUnitListPanel#isEnableMultiSelection()
 */
protected boolean isEnableMultiSelection() {
	// Lets getSelectedObject collect several rows.
	return true;
}

  /**
   * RGを選択する
   * @param rg_no RG番号
   */
  public void selectRG(int rg_no) {
  	// rg_nos is filled only by getRgItems, so reset must have run first. The first matching row is
  	// selected, and no match leaves the selection alone.
  	for (int i=0; i<rg_nos.length; i++) {
  		if (rg_no == rg_nos[i]) {
          listTable.setRowSelectionInterval(i, i);
          break;
  		}
  	}
  }
}
