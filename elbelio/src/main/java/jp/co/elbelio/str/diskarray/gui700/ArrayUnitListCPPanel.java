/*
 * Shows the valid cache partitions of a CachePartition in a table with an icon column, using
 * either current or reserved detail as chosen at construction. reset() filters the details into
 * cacheDetailVector and builds one row per kept partition. The icon renderer calls back into
 * getIconName, and getSelectedObject also reads the vector by row index, so the vector must be
 * rebuilt together with the rows. The selected row becomes a DFViewObjCPPrt carrying that
 * partition's number.
 */
package jp.co.elbelio.str.diskarray.gui700;

import java.util.Vector;

import javax.swing.SwingConstants;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableColumnModel;

import jp.co.elbelio.str.diskarray.CachePartition;
import jp.co.elbelio.str.diskarray.CachePartitionDetail;
import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.StringTools;
import jp.co.elbelio.str.diskarray.gui.ArrayUnitListPanel;
import jp.co.elbelio.str.diskarray.gui.DFViewObj;
import jp.co.elbelio.str.diskarray.gui.IconicTableCellRenderer;
import jp.co.elbelio.str.diskarray.gui.IconicTableCellRendererListener;
import jp.co.elbelio.str.diskarray.gui.TableColumnSizeRenderer;

/**
 *  キャッシュパーティションパネルを表すクラス
 */
public class ArrayUnitListCPPanel extends ArrayUnitListPanel implements IconicTableCellRendererListener{

	/**
	 * Valid partition details in table-row order; initializeData replaces this vector on each
	 * reset.
	 */
	private Vector cacheDetailVector;
	/**
	 * Detail set to show, fixed at construction. Any value other than MODE_CURRENT selects the
	 * reserved details.
	 */
	private int mode;
	public static final int MODE_CURRENT = 0;
	public static final int MODE_RESERVE = 1;

	/**
	 * デフォルトコンストラクタ
	 * @param	unit	ストレージ装置
	 * @param	mode	モード　０：現在の情報、１：予約の情報
	 */
	public ArrayUnitListCPPanel(DFUnit unit, int mode){
		super(unit);
		this.mode = mode;
	}

	protected void layoutInit(){
		Object[] tableColumnName = { DiskArrayUtility.getLabelStr("CLPR_LIST_COL_ICON") ,
									DiskArrayUtility.getLabelStr("CLPR_LIST_COL_NO"),
									DiskArrayUtility.getLabelStr("CLPR_LIST_COL_CTL"),
									DiskArrayUtility.getLabelStr("CLPR_LIST_COL_PRTSIZE"),
									DiskArrayUtility.getLabelStr("CLPR_LIST_COL_SEGSIZE"), "" };
		DefaultTableModel model = new DefaultTableModel(tableColumnName, 0);
		listTable.setModel(model);
		resetListColumnSize(new TableColumnSizeRenderer(){
			private int size[]		= { 20,80,80,200,160, -1 };
			private boolean resize[]	= { true, true,true,true,true,true};

			public int getSize(int column){
				return size[column];
			}

			public boolean isResizable(int column){
				return resize[column];
			}
		});

		//各列のセルレンダラーを生成してセットする
		IconicTableCellRenderer renderer = new IconicTableCellRenderer();
		// The renderer asks this panel for the icon of each column-0 cell through getIconName.
		renderer.setCellRendererListener(this);
		TableColumnModel columnModel = listTable.getColumnModel();
		columnModel.getColumn(0).setCellRenderer(renderer);
		// One right-aligned renderer is shared by the CTL and both size columns; the number column
		// keeps the default renderer.
		DefaultTableCellRenderer dtr2 = new DefaultTableCellRenderer();
		dtr2.setHorizontalAlignment(SwingConstants.RIGHT);
		columnModel.getColumn(2).setCellRenderer(dtr2);
		columnModel.getColumn(3).setCellRenderer(dtr2);
		columnModel.getColumn(4).setCellRenderer(dtr2);
	}

	/**
	 * コントロールプルダウンのデータ設定
	 * @param	cpart_list	パーティション情報
	 */
	public void reset(CachePartition cpart_list){
		initializeScrollBarPosition();
		initializeData(cpart_list);
		setDataObjects(getItems());
	}

	private void initializeData(CachePartition cpart_list){
		CachePartitionDetail[] cpart_detail;
		if(MODE_CURRENT == mode){
			cpart_detail = cpart_list.getCurrentCacheDetail();
		}else{
			cpart_detail = cpart_list.getReserveCacheDetail();
		}

		cacheDetailVector = new Vector();
		// The loop is bounded by getPartitionCount(), not by the detail array's length, so the
		// array must hold at least that many entries. Invalid partitions are skipped, so the row
		// index and partition number can differ: if only partitions 0 and 2 are valid, rows 0 and
		// 1 hold numbers 0 and 2.
		for(int i = 0; i < cpart_list.getPartitionCount(); i++){
			if(cpart_detail[i].isPartitionValid()){
				cacheDetailVector.addElement(cpart_detail[i]);
			}
		}
	}

	private Object[][] getItems(){
		Object[][] tableData = new Object[cacheDetailVector.size()][];
		for(int i = 0; i < tableData.length; i++){
			// Column 0 is left null because its content comes from the icon renderer. The trailing
			// blank model column gets no value.
			tableData[i] = new Object[5];	//OBJ, NO, CTL, PRTSIZE, SEGSIZE
				CachePartitionDetail cpd = (CachePartitionDetail)cacheDetailVector.elementAt(i);
				tableData[i][1] = StringTools.toNumberString(cpd.getPrtNo(), 2);
				tableData[i][2] = String.valueOf(cpd.getCtl());
				tableData[i][3] = cpd.getPartitionSizeString();
				tableData[i][4] = cpd.getSegmentSizeString();

		}
		return tableData;
	}

	public String getIconName(int column, int row, boolean isSelected, boolean hasFocus){
		// Only real rows in the icon column get an image; a row beyond the vector's size and every
		// other column get null.
		if( ( 0 == column ) && (-1 != row ) ){
			if(row >= cacheDetailVector.size()){ return null; }
			String name = "clpr/CLPR-";
			if( isSelected ){
				name += "SEL.jpg";
			}else{
				name += "NOTSEL.jpg";
			}
			return name;
		}
		return null;
	}

	/**
	 * No overlay icons are drawn on any cell.
	 */
	public String[] getOverIconNames(int column, int row, boolean isSelected, boolean hasFocus){
		return null;
	}

	/**
	 *	選択されたオブジェクトを取得
	 *	@return	DFViewObj
	 */
	public DFViewObj getSelectedObject(){
		int[] selectedItems = getSelectedTableIndex(listTable);
		if(selectedItems == null){
			return null;
		}
		// The first selected row is mapped back through the vector, so the object carries the
		// partition number, not the row index.
		CachePartitionDetail cpd = (CachePartitionDetail)cacheDetailVector.elementAt( selectedItems[0] );
		return new DFViewObjCPPrt(cpd.getPrtNo());
	}
}
