/*
 * Shows a one-row table for the Hi-Copy pair function of a disk array unit, with an icon in column
 * 0. getItems builds the row data and fills listItems, which maps each table row to a function
 * code. getIconName and getSelectedObject then read listItems by row index, so reset, which calls
 * getItems, must run before either is asked about a row. Selecting the row yields a
 * DFViewObjHiCopy view object, and a double click is passed on to the registered list listener.
 */
package jp.co.elbelio.str.diskarray.gui700;

import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableColumnModel;

import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.gui.ArrayUnitListPanel;
import jp.co.elbelio.str.diskarray.gui.DFViewObj;
import jp.co.elbelio.str.diskarray.gui.DFViewObjHiCopy;
import jp.co.elbelio.str.diskarray.gui.IconicTableCellRenderer;
import jp.co.elbelio.str.diskarray.gui.IconicTableCellRendererListener;
import jp.co.elbelio.str.diskarray.gui.TableColumnSizeRenderer;

public class ArrayUnitListHCPanel extends ArrayUnitListPanel implements IconicTableCellRendererListener{
	/**
	 * Code for the Hi-Copy pair entry; getItems also uses it as the row index and as the value
	 * stored in listItems.
	 */
	public static final int HICOPY_PAIR = 0;
	
	/**
	 * Function code for each table row, indexed by row and rebuilt on each getItems call.
	 */
	private int listItems[];
	
	@Override
	public String getIconName(int col, int row, boolean isSelected,
			boolean hasFocus) {
		// Only column 0 gets an icon, and row -1 is excluded; other columns get null. For the pair
		// row, the selected state picks the -SEL or -NOTSEL image, and an unknown code gets an
		// empty name.
		if(0 == col && -1 != row){
			String str = null;
			switch(listItems[row]){
			case HICOPY_PAIR:
				if(isSelected){
					str = "functions/HiCopyPair-SEL.jpg";
				}else{
					str = "functions/HiCopyPair-NOTSEL.jpg";
				}
				break;
			default:
				str = "";
				break;
			}
			return str;
		}else{
			return null;
		}
	}

	public ArrayUnitListHCPanel(DFUnit dfu){
		super(dfu);
	}
	
	@Override
	protected void layoutInit(){
		Object headerName[] = {
				DiskArrayUtility.getLabelStr("COMPONENT_TITLE_ICON"),
				DiskArrayUtility.getLabelStr("ARRAY_UNIT_ITEM"),
				DiskArrayUtility.getLabelStr("ARRAY_UNIT_COMMENT"),
				""
		};		
		
		//テーブルのモデルの作成
		DefaultTableModel tableModel = new DefaultTableModel(headerName,0);
		
		listTable.setModel(tableModel);
		
		//テーブルセルレンダラの作成
		IconicTableCellRenderer renderer = new IconicTableCellRenderer();
		// The panel itself answers the renderer's icon lookups through getIconName.
		renderer.setCellRendererListener(this);
		
		//カラムアイコンの設定
		TableColumnModel tableColumnModel = listTable.getColumnModel();
		
		//カラム0にイメージがあるので、ここでアイコンを対応付け
		tableColumnModel.getColumn(0).setCellRenderer(renderer);
		
		//カラムサイズの調整
		resetListColumnSize(
				new TableColumnSizeRenderer(){
					public boolean isResizable(int col) {
						return true;
					}
					public int getSize(int col){
						// Widths for the icon, item and comment columns; the last, unnamed header
						// column gets -1.
						int[] iSize = {20,150,410,-1};
						return iSize[col];
					}
				}
		);		
	}

	public void reset() {
		initializeScrollBarPosition();
		setDataObjects(getItems());
	}
	
	public Object[][] getItems(){
		DiskArrayUtility.putAppLog("List Hi-Copy: ");
		Object list[][];
		int cnt = 1;//暫定的に1で固定
		
		// Each row has three cells, so the fourth, unnamed header column gets no data. Column 0 is
		// left null because the icon renderer draws that cell.
		list = new Object[cnt][3];
		listItems = new int[cnt];
		
		//Hi-Copy ボリュームマッチングペア
		list[HICOPY_PAIR][1] = DiskArrayUtility.getLabelStr("ARRAY_UNIT_SI_PAIR_TITLE");
		list[HICOPY_PAIR][2] = DiskArrayUtility.getConfirmStr("HC_PAIR_COMMENT");
		listItems[HICOPY_PAIR] = HICOPY_PAIR;
		return list;
	}

	@Override
	public DFViewObj getSelectedObject() {
		int selIndex[] = getSelectedTableIndex(listTable);
		
		if(selIndex == null){
			return null;
		}
		
		DFViewObj view = null;
		// Only the first selected row is used; a code with no case leaves the result null.
		switch(listItems[selIndex[0]]){
		case HICOPY_PAIR:
			view = new DFViewObjHiCopy();
			break;
		}
		return view;
	}

	@Override
	public void itemDoubleClicked(int selectRow,int selectCol) {
		if(null != listListener){
			listListener.listItemDoubleClicked(this);
		}
	}
}
