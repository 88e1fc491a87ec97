/*
 * Shows a one-row menu list whose single item is the snapshot pair, with an icon, a label and a
 * comment. snapshot_items runs parallel to the rows and holds an item code for each; getIconName
 * picks the icon from that code and the selection state, and getSelectedObject turns the code into
 * a view object. A double click is passed to the list listener.
 */
package jp.co.elbelio.str.diskarray.gui700;

import javax.swing.table.DefaultTableModel;

import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.gui.ArrayUnitListPanel;
import jp.co.elbelio.str.diskarray.gui.DFViewObj;
import jp.co.elbelio.str.diskarray.gui.DFViewObjSnapshotPair;
import jp.co.elbelio.str.diskarray.gui.IconicTableCellRenderer;
import jp.co.elbelio.str.diskarray.gui.IconicTableCellRendererListener;
import jp.co.elbelio.str.diskarray.gui.TableColumnSizeRenderer;

public class ArrayUnitListSnapshotPanel2 extends ArrayUnitListPanel implements IconicTableCellRendererListener {

public ArrayUnitListSnapshotPanel2(DFUnit dfu) {
	super(dfu);
}

protected void layoutInit(){
	Object[] column_name = new Object[]{
		DiskArrayUtility.getLabelStr("COMPONENT_TITLE_ICON"),
		DiskArrayUtility.getLabelStr("ARRAY_UNIT_ITEM"),
		DiskArrayUtility.getLabelStr("ARRAY_UNIT_COMMENT"),
		// dummy
		"",
	};

	DefaultTableModel mdl = new DefaultTableModel(column_name, 0);
	listTable.setModel(mdl);

	// アイコン描画用設定
	IconicTableCellRenderer icon_tcr = new IconicTableCellRenderer();
	icon_tcr.setCellRendererListener(this);

	// ０列にアイコン処理レンダラをセット
	listTable.getColumnModel().getColumn(0).setCellRenderer(icon_tcr);

	resetListColumnSize(
		new TableColumnSizeRenderer(){
			public int getSize(int column){
				// Widths for the icon, item and comment columns; the blank fourth column gets -1.
				return new int[]{
					20,
					150,
					390,
					-1
				}[column];
			}
			public boolean isResizable(int column){
				return true;
			}
		}
	);
}

//*****************************************
public void reset(){
	initializeScrollBarPosition();
	setDataObjects(getSnapshotItems());
}

public Object[][] getSnapshotItems(){
	DiskArrayUtility.putAppLog("List QuickShadow: ");
	// Three value columns are filled; column 0 stays null and is drawn by the icon renderer.
	Object items[][] =	new Object[1][3];
	// Rebuilt with the rows so indices stay aligned.
	snapshot_items = new int[1];

	items[0][1] = DiskArrayUtility.getLabelStr("ARRAY_UNIT_PAIR");
	items[0][2] = DiskArrayUtility.getConfirmStr("PAIR_COMMENT");
	snapshot_items[0] = SNAPSHOT_PAIR;

	return items;
}

/** IconicTableCellRendererListener メソッド*/
public String getIconName(int column, int row, boolean isSelected, boolean hasFocus) {
	String icon = null;
	if(0 == column && -1 != row){
		String st = null;
		// Any code other than SNAPSHOT_PAIR gives an empty icon name.
		switch(snapshot_items[row]){
			case SNAPSHOT_PAIR:
				st = isSelected ? "functions/Pair-SEL.jpg" : "functions/Pair-NOTSEL.jpg";
				break;
			default:
				st = "";
		}
		icon = st;
	}
	return icon;
}

public DFViewObj getSelectedObject(){
	int iIndex[] = getSelectedTableIndex(listTable);
	if(null == iIndex)	return null;

	DFViewObjSnapshotPair object = null;
	// An unknown code leaves the result null.
	switch(snapshot_items[iIndex[0]]){
	case SNAPSHOT_PAIR:
		object = new DFViewObjSnapshotPair();
		break;
	}
	return object;
}

public void itemDoubleClicked(int x, int y){
	// Nothing happens when no listener is set.
	if(null != listListener)	listListener.listItemDoubleClicked(this);
}


private int snapshot_items[];
/**
 * Item code stored in snapshot_items for the pair row.
 */
public static final int SNAPSHOT_PAIR = 0;

}
