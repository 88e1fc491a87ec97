/*
 * Lists the ShadowImage secondary volumes (SVOLs) paired with one primary LU and lets the user
 * sort them by clicking column headers. reset(int) stores the primary LU number, rebuilds
 * m_arySISVolInfo from the DFUnit, sorts it and pushes it into the table model. The list is the
 * one source of row data: getItems, the icon callbacks and getSelectedObject all index it by table
 * row, so its order must match the table. m_iSortCol and m_iOrderType are shared by the header
 * listener, doSort and the header icon callback.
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
import jp.co.elbelio.str.diskarray.LogicalUnit;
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
import jp.co.elbelio.str.diskarray.sorter.ShadowImageSVolSoter;

/**
 * PVOL に対するSVOL のリストを表示するための<code>ArrayUnitListPanel</code>の拡張されたクラスです。
 */
public class ArrayUnitListSISVOLPanel extends ArrayUnitListPanel implements IconicTableCellRendererListener, SortTableHeaderRendererListener {

/**
 * Primary LU number whose SVOLs are listed; -1 means none, and then initializeData leaves the list
 * empty and getItems returns null.
 */
protected int	pvolLUNo = -1;
/**
 * Holds ShadowImageColObject entries in displayed row order; doSort reorders it in place before
 * the rows are rebuilt.
 */
protected ArrayList	m_arySISVolInfo = new ArrayList();

/**
 * Icon column plus eight data columns; the tenth, blank model column is not filled by getItems,
 * and isSortColumn accepts only 1 to 8.
 */
private static final int COLUMN_NUM = 9;

protected static final int SORT_TYPE_ASC = 0;
protected static final int SORT_TYPE_DES = 1;

/**
 * Starts sorted by LUN in ascending order.
 */
protected int		m_iSortCol 		= 1; //	1:LUN	2:LU-CAPACITY 3:RG-NUMBER 4:RG-LEVEL 5:D-CTL 6:C-CTL 7:ATTRIBUTE 8:S-TAIN
protected int		m_iOrderType 	= SORT_TYPE_ASC;


public ArrayUnitListSISVOLPanel(DFUnit dfu){
	super(dfu);
}

protected void layoutInit(){
	//add sort listener
	listTable.getTableHeader().addMouseListener(
		new MouseAdapter(){
			public void mouseClicked(MouseEvent evt) {
				int column = listTable.getTableHeader().columnAtPoint(evt.getPoint());
				// columnAtPoint gives -1 outside any column; isSortColumn rejects that, the icon
				// column 0 and the blank column 9.
				if(isSortColumn(column)){
					headerClicked(column);
				}
			}
		}
	);
	//add sort icon setting
	if(listTable instanceof CTable){
		//ヘッダレンダラが設定されている場合のみ処理する
		SortTableHeaderRenderer header = ((CTable)listTable).getCustomTableHeaderRenderer();
		// The listener is registered so the header asks getHeaderIconName which sort arrow to
		// draw.
		if(null != header){
			header.setSortTableHeaderRendererListener(this);
		}
	}

	Object[] column_name = setColumnName();

	DefaultTableModel mdl = new DefaultTableModel(column_name, 0);
	listTable.setModel(mdl);
	resetListColumnSize(
		new TableColumnSizeRenderer(){
			public int getSize(int column){
				// Widths come from setColumnSize, which builds a new array on each call; the blank
				// last column gets -1.
				return ArrayUnitListSISVOLPanel.this.setColumnSize()[column];
			}
			public boolean isResizable(int column){
				return true;
			}
		}
	);
	IconicTableCellRenderer icon_tcr = new IconicTableCellRenderer();
	icon_tcr.setCellRendererListener(this);
	TableColumnModel tcm = listTable.getColumnModel();
	// Column 0 holds no value; the icon renderer asks getIconName and getOverIconNames for each
	// row.
	tcm.getColumn(0).setCellRenderer(icon_tcr);
	setColumnPosition(tcm);

}

protected Object[] setColumnName(){
	Object[] column_name = new Object[]{
		DiskArrayUtility.getLabelStr("COMPONENT_TITLE_ICON"),
		DiskArrayUtility.getLabelStr("ARRAY_UNIT_SI_LUN"),
		DiskArrayUtility.getLabelStr("ARRAY_UNIT_SI_SIZE"),
		DiskArrayUtility.getLabelStr("ARRAY_UNIT_SI_RGNO"),
		DiskArrayUtility.getLabelStr("ARRAY_UNIT_SI_RGLV"),
		DiskArrayUtility.getLabelStr("ARRAY_UNIT_SI_DCTL"),
		DiskArrayUtility.getLabelStr("ARRAY_UNIT_SI_CCTL"),
		DiskArrayUtility.getLabelStr("ARRAY_UNIT_SI_TYPE"),
		DiskArrayUtility.getLabelStr("ARRAY_UNIT_SI_STATUS"),
		""
	};
	return column_name;
}

protected int[] setColumnSize(){
	int[] rc = new int[]{
		20, // icon
		70,// LUN
		80,// LU-SIZE
		108,// RG-NUMBER
		114, // RG-LEVEL
		67,	// D-CTL
		67, // C-CTL
		67, // ATTRIBUTE
		200, // S-TAIN
		-1 // dummy
	};
	return rc;
}

protected void setColumnPosition(TableColumnModel tcm)
{
	DefaultTableCellRenderer rnd = new DefaultTableCellRenderer();
	tcm.getColumn(2).setCellRenderer(rnd); // LU-CAPACITY
	tcm.getColumn(3).setCellRenderer(rnd); //	RG-NUMBER
	tcm.getColumn(5).setCellRenderer(rnd); //	D-CTL
	tcm.getColumn(6).setCellRenderer(rnd); //	C-CTL

	// One renderer instance is shared by the four columns, so setting its alignment after
	// assignment still right-aligns capacity, RG number, D-CTL and C-CTL.
	rnd.setHorizontalAlignment(SwingConstants.RIGHT);
}


//*****************************************
public void reset(int pvolLUNo){
	this.pvolLUNo = pvolLUNo;

	// The list must be rebuilt before doSort, because doSort sorts the list and then copies it
	// into the table.
	initializeData();
	doSort();
	initializeScrollBarPosition();
}

// ShadowImage SVOL のアイテム
protected Object[][] getItems(){
	if(-1 == pvolLUNo)	{
		return null;
	}


	int vsize = m_arySISVolInfo.size();
	Object items[][] = new Object[vsize][COLUMN_NUM];
	ShadowImageColObject oSIObj = null;
	for (int iIndex = 0; iIndex < vsize; iIndex++) {
		oSIObj = (ShadowImageColObject)m_arySISVolInfo.get(iIndex);
		// LUN and RAID group are formatted by StringTools with widths 4 and 2; column 0 stays null
		// for the icon renderer.
		items[iIndex][1] = StringTools.toNumberString( oSIObj.getLun(), 4);
		// Capacity is turned into display text by the unit's utility.
		items[iIndex][2] = dfu.getUtility().blockToFloatedAutoUnitString(oSIObj.getCapacity());
		items[iIndex][3] = StringTools.toNumberString(oSIObj.getRaidGroup(), 2);
		items[iIndex][4] = oSIObj.getRaidLevel();
		items[iIndex][5] = Long.toString(oSIObj.getDefCtl());
		items[iIndex][6] = Long.toString(oSIObj.getCurCtl());
		items[iIndex][7] = oSIObj.getKind();
		items[iIndex][8] = oSIObj.getStatus();
	}

	return items;
}

/** IconicTableCellRendererListener メソッド*/
public String getIconName(int column, int row, boolean isSelected, boolean hasFocus) { // icon for normal
	String icon = null;
	int lun;
	if(0 == column && -1 != row){
		// Rows past the end of the list get no icon.
		if(row >= m_arySISVolInfo.size()){
			return null;
		}
		lun = ((ShadowImageColObject)m_arySISVolInfo.get(row)).getLun();
		icon = dfu.getLUListIconName(lun, isSelected);
	}
	return icon;
}

/** IconicTableCellRendererListener メソッド*/
public String[] getOverIconNames(int column, int row, boolean isSelected, boolean hasFocus) { // icon for mouse over
	String icons[] = null;
	int lun;
	if(0 == column && -1 != row){
		if(row >= m_arySISVolInfo.size()){
			return null;
		}
		lun = ((ShadowImageColObject)m_arySISVolInfo.get(row)).getLun();
		icons = dfu.getLUOverIconNames(lun);
	}
	return icons;
}

public DFViewObj getSelectedObject(){
	int iIndex[] = getSelectedTableIndex(listTable);
	if(null == iIndex)	return null;
	int lun[] = new int[iIndex.length];
	for(int i = 0; i < iIndex.length; i++){
		// All selected LUNs are collected, but only the first one, with the primary LU number,
		// goes into the returned object.
		lun[i] = ((ShadowImageColObject)m_arySISVolInfo.get(iIndex[i])).getLun();
	}
	return new DFViewObjSISVOL(pvolLUNo, lun[0]);
}


public boolean isFocus(){
	return listTable.isFocusOwner();
}


/* 描画関連追加*/
// SortTableHeaderRendererListenerメソッド
public String getHeaderIconName(int column){
	String sortIconName;

	// Only the icon and blank columns get no icon.
	if( !isSortColumn(column)){
		return null;
	}
	// Sort ICON
	boolean isSort;
	// The active column shows up for ascending and down for descending; other sortable columns
	// show the neutral icon.
	isSort = (column == m_iSortCol) ? true : false;
	if(isSort == true){
		if(SORT_TYPE_ASC == m_iOrderType){
			sortIconName = "sort-up.jpg";
		} else {
			sortIconName = "sort-down.jpg";
		}
	} else {
		sortIconName = "sort-nop.jpg";
	}
	return sortIconName;
}

protected boolean isSortColumn(int column){
	if( 0 < column && COLUMN_NUM > column){
		return true;
	} else {
		return false;
	}
}

public void headerClicked(int column){
	// Clicking the active column while ascending switches to descending; any other click sorts
	// ascending. For example: LUN ascending, click LUN gives descending, click LUN again gives
	// ascending, click RG-NUMBER gives ascending.
	if ( (SORT_TYPE_ASC == m_iOrderType) && (column ==  m_iSortCol)){
		//同じソートカラムの場合は逆方向
		m_iOrderType = SORT_TYPE_DES;
	} else {
		//新しいソートカラムの場合
		m_iOrderType = SORT_TYPE_ASC;
	}
	m_iSortCol   = column;
	//ソートを実行する
	doSort();
	repaint();
}




protected void doSort(){
	// The column index is passed unchanged as the sort key; a value outside 1 to 8 skips sorting
	// but the rows are still rebuilt.
	switch(m_iSortCol){
		case 1:
			ShadowImageSVolSoter.doSort(m_arySISVolInfo, 1, m_iOrderType);// LUN
			break;
		case 2:
			ShadowImageSVolSoter.doSort(m_arySISVolInfo, 2, m_iOrderType);// LU-CAPACITY
			break;
		case 3:
			ShadowImageSVolSoter.doSort(m_arySISVolInfo, 3, m_iOrderType);//RG-NUMBER
			break;
		case 4:
			ShadowImageSVolSoter.doSort(m_arySISVolInfo, 4, m_iOrderType);//RG-LEVEL
			break;
		case 5:
			ShadowImageSVolSoter.doSort(m_arySISVolInfo, 5, m_iOrderType);//D-CTL
			break;
		case 6:
			ShadowImageSVolSoter.doSort(m_arySISVolInfo, 6, m_iOrderType);//C-CTL
			break;
		case 7:
			ShadowImageSVolSoter.doSort(m_arySISVolInfo, 7, m_iOrderType);//ATTRIBUTE
			break;
		case 8:
			ShadowImageSVolSoter.doSort(m_arySISVolInfo, 8, m_iOrderType);//S-TAIN
			break;
	}
	setDataObjects(getItems());
	// The header is repainted so the sort arrows follow the new column and order.
	listTable.getTableHeader().repaint();
}

protected void initializeData(){
	// Cleared first, so the rows of a previous primary LU never remain.
	m_arySISVolInfo.clear();
	if(-1 == pvolLUNo)	return;

	int lun[] = dfu.getShadowImageSVOLLUNos(pvolLUNo);
	ShadowImageColObject oSIObj = null;
	for(int i = 0; i < lun.length; i++){
		LogicalUnit lu = dfu.getLuforNum(lun[i]);
		// The RAID group detail may be null; setSISVolInfo then shows "---" as the level.
		RgDetail rgi = dfu.getRaidGroupInformation().getRGInfo(lu.getRGNo());
		oSIObj = setSISVolInfo(lu, rgi);
		m_arySISVolInfo.add(oSIObj);	// Sort用のデータに登録
	}
}

protected ShadowImageColObject setSISVolInfo(LogicalUnit lu, RgDetail rgi){
	ShadowImageColObject oSIObj = new ShadowImageColObject();
	oSIObj.setLun(lu.getNo());
	oSIObj.setCapacity(lu.getIntegratedCapacity());
	oSIObj.setRaidGroup( lu.getRGNo() );
	oSIObj.setRaidLevel( rgi != null ? rgi.getLevelCombiString() : "---" );
	oSIObj.setDefCtl( lu.getDefaultCtl() );
	oSIObj.setCurCtl( lu.getCurrentCtl() );
	oSIObj.setKind( lu.getUnitTypeString(dfu) );
	oSIObj.setStatus( lu.getShadowImageStatusString());
	return oSIObj;
}

}
