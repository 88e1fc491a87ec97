/*
 * Shows a fixed two-row menu of snapshot functions, one row for pairs and one for the data pool,
 * each with an icon and a comment text. getSnapshotItems builds the rows and records in
 * snapshot_items which kind each row is. The icon renderer and the selection lookup both use that
 * array by row index. A double click is passed on to the list listener.
 */
package jp.co.elbelio.str.diskarray.gui;

import javax.swing.table.DefaultTableModel;

import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;

public class ArrayUnitListSnapshotPanel 
	extends ArrayUnitListPanel
	implements IconicTableCellRendererListener{
	
	public static final int SNAPSHOT_PAIR=0;	
	public static final int SNAPSHOT_DATA_POOL=1;
	
	/**
	 * Kind of each row (SNAPSHOT_PAIR or SNAPSHOT_DATA_POOL), indexed by table row; null until
	 * getSnapshotItems has run.
	 */
	private int [] snapshot_items;
	
	/**
	 * コンストラクタ
	 */
	public ArrayUnitListSnapshotPanel(DFUnit dfu){
		super(dfu);
	}

	protected void layoutInit(){
		// テーブルモデルの設定
		Object [] columns = {
			DiskArrayUtility.getLabelStr("ARRAY_UNIT_ITEM"),
			DiskArrayUtility.getLabelStr("ARRAY_UNIT_COMMENT"),
			""
		};
		DefaultTableModel model = new DefaultTableModel(columns,0);
		listTable.setModel(model);
		
		// セルレンダラ
		IconicTableCellRenderer iconRenderer = new IconicTableCellRenderer();
		iconRenderer.setCellRendererListener(this);
		listTable.getColumnModel().getColumn(0).setCellRenderer(iconRenderer);
		
		// 列幅を変更
		resetListColumnSize(new TableColumnSizeRenderer (){	
			public int getSize(int column){
				int [] sizes = {150,410,-1};
				return sizes[column];
			}
			public boolean isResizable(int column){ return true;}
		});	
	}
	
	public void reset(){	
		initializeScrollBarPosition();
		setDataObjects(getSnapshotItems());
	}
	
	public Object[][] getSnapshotItems(){
		DiskArrayUtility.putAppLog("List QuickShadow: ");
		
		Object [][] ret = new Object[2][2];
		// The row order fixed here, with pair first and data pool second, is what getIconName and
		// getSelectedObject read back through this array.
		snapshot_items = new int[2];
		
		ret[0][0] = DiskArrayUtility.getLabelStr("ARRAY_UNIT_PAIR");
		ret[0][1] = DiskArrayUtility.getConfirmStr("PAIR_COMMENT");
		snapshot_items[0] = SNAPSHOT_PAIR;
		ret[1][0] = DiskArrayUtility.getLabelStr("ARRAY_UNIT_DATA_POOL");
		ret[1][1] = DiskArrayUtility.getConfirmStr("DATA_POOL_COMMENT");
		snapshot_items[1] = SNAPSHOT_DATA_POOL;
		return ret;
	}
	
	public String getIconName(int group, int row, boolean selected, boolean hasFocus){
		// Only the icon column of a real row gets an image, chosen by the row's kind and whether
		// it is selected.
		if(0==group && -1!= row){
			String filename = "";
			switch(snapshot_items[row]){
				case SNAPSHOT_PAIR:
					if(selected)	filename = "functions/Pair-SEL.jpg";
					else			filename = "functions/Pair-NOTSEL.jpg";
					break;
				case SNAPSHOT_DATA_POOL:
					if(selected)	filename = "functions/DataPool-SEL.jpg";
					else			filename = "functions/DataPool-NOTSEL.jpg";
					break;
			}
			return filename;
		}
		return null;
	}
	
	public DFViewObj getSelectedObject(){
		int [] rows = getSelectedTableIndex(listTable);
		if(rows == null) return null;
		
		DFViewObj target = null;
		// A new view object of the matching kind is created for the first selected row on each
		// call.
		switch(snapshot_items[rows[0]]){
			case SNAPSHOT_PAIR:
				target = new DFViewObjSnapshotPair();	
				break;
			case SNAPSHOT_DATA_POOL:
				target = new DFViewObjSnapshotDataPool();
				break;
		}
		return target;
	}

	/**
	 * The group and row are ignored; the listener receives this panel and can ask it for the
	 * selected object.
	 */
	public void itemDoubleClicked(int group, int row){
		if( null != listListener ) listListener.listItemDoubleClicked(this);
	}

}
