/*
 * Shows a single-column, multi-select table of target names for one controller and port, held in
 * tgVector and sortable by clicking the header. Names come from dfu.getTargetName for the target
 * numbers given by reset or by the DFViewObjCHAPUserName constructor. addItems, deleteItems and
 * header clicks all end in doSort, which re-sorts tgVector and rebuilds the rows through the base
 * class's resetTableItem and getItems. Target numbers are recovered by parsing the first three
 * characters of each stored name.
 */
package jp.co.elbelio.str.diskarray.gui700;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Collections;
import java.util.Comparator;
import java.util.Vector;

import javax.swing.table.JTableHeader;

import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.StringTools;
import jp.co.elbelio.str.diskarray.gui.SortTableHeaderRenderer;
import jp.co.elbelio.str.diskarray.gui.SortTableHeaderRendererListener;

public class CHAPUserTargetAvaTable extends CHAPUserTargetBaseTable {
	/**
	 * Target names backing the rows, one per row in the same order, so a selected row index is
	 * also an index into this vector.
	 */
	private Vector tgVector = new Vector();
	protected DFUnit dfu;
	private int ctl_no;
	private int port_no;
	/**
	 * Target numbers to list; the DFViewObjCHAPUser constructor leaves this null until reset
	 * supplies it.
	 */
	private int[] tg_no;
	private static final String[] TABLE_HEADERS = { DiskArrayUtility.getLabelStr("CHAP_TG_TARGET") };
	private static final int[] TABLE_COL_ALIGNES = { COLUMN_ALIGN_LEFT };
	private static final int[] TABLE_COL_WIDTHES = { 530 };
	private final static int SORT_TYPE_ASC = 0;
	private final static int SORT_TYPE_DES = 1;
	/**
	 * Sort state read by doSort and by the header icon lookup; starts as ascending on column 0.
	 */
	private int sortType = SORT_TYPE_ASC;
	private int sortColumn = 0;
	
	public CHAPUserTargetAvaTable(DFUnit dfu, DFViewObjCHAPUser dfvocun) {
		this.dfu = dfu;
		ctl_no = dfvocun.getCtlNo();
		port_no = dfvocun.getPortNo();
		
		initializeTable(TABLE_HEADERS, true);
		initHeader();
	}
	
	public CHAPUserTargetAvaTable(DFUnit dfu, DFViewObjCHAPUserName dfvocun) {
		this.dfu = dfu;
		ctl_no = dfvocun.getCtlNo();
		port_no = dfvocun.getPortNo();
		tg_no = dfvocun.getIndexNos();
		
		initializeTable(TABLE_HEADERS, true);
		initHeader();
	}
	
	/**
	 * Replaces the controller, port and target list, then rebuilds the rows in the order of tg_no
	 * without sorting. Selects the first row when there is at least one.
	 */
	public void reset(int ctl_no, int port_no, int[] tg_no) {
		this.ctl_no = ctl_no;
		this.port_no = port_no;
		this.tg_no = tg_no;
		
		initializeData();
		resetTableItem();
		
		if(getRowCount() > 0) {
			changeSelection(0, 0, false, false);
		}
	}
	
	private void initializeData() {
		tgVector.removeAllElements();
		for(int i = 0; i < tg_no.length; i++) {
			String target = dfu.getTargetName(ctl_no, port_no, tg_no[i], true);
			tgVector.addElement(target);
		}
	}
	
	/**
	 * Called by resetTableItem; returning null for an empty vector makes the base class clear
	 * every row.
	 */
	protected Object[][] getItems() {
		int size = tgVector.size();
		if(0 == size) {
			return null;
		}
		String[][] items = new String[size][TABLE_HEADERS.length];
		for(int i = 0; i < size;i++) {
			String array = (String)tgVector.elementAt(i);
			items[i][0] = array;
		}
		return items;
	}
	
	/**
	 * Maps each selected row back to its target number by parsing the first three characters of
	 * its name, e.g. a name starting "012" gives 12. Returns null when nothing is selected.
	 */
	public int[] getSelectedTargets() {
		int[] selectedRows = getSelectedRows();
		int selection = selectedRows.length;
		if(selection <= 0) {
			return null; 
		}
		
		int[] tgNo = new int[selection];
		for(int i = 0; i < selection; i++) {
			tgNo[i] = Integer.valueOf(((String)tgVector.elementAt(selectedRows[i])).substring(0, 3));
		}
		return tgNo;
	}
	
	public void  deleteItems(int[] tgNo){
		if(tgNo.length <= 0) {
			return;
		}
    	
    	// Walks backwards so that removing an element does not shift the indices still to be
    	// visited.
    	for(int i = tgVector.size()-1; i >= 0; i--){
    		int no = Integer.valueOf(((String)tgVector.elementAt(i)).substring(0, 3));
    		for(int j = 0; j < tgNo.length; j++){
	    		if(no == tgNo[j]){
	    			tgVector.removeElementAt(i);
	    		}
    		}
    	}
    	doSort();
	}
	
	/**
	 * Appends the names of the given numbers without checking for ones already listed, then
	 * re-sorts and refreshes the table.
	 */
	public void addItems(int[] tgNo) {
		for(int i=0; i < tgNo.length; i++){
			tgVector.addElement(dfu.getTargetName(ctl_no, port_no, tgNo[i], true));
		}
		doSort();
	}
	
	/**
	 * Selects every row whose target number appears in tgNo. The first match replaces the
	 * selection and later matches are added to it; numbers with no row are skipped.
	 */
	public void selectItems(int[] tgNo) {
		clearSelection();
    	boolean f = true;
    	
    	int size = tgVector.size();
    	for(int i=0; i < size; i++){
    		int no = Integer.valueOf(((String)tgVector.elementAt(i)).substring(0, 3));
    		for(int j=0; j < tgNo.length; j++){
	    		if(no == tgNo[j]){
	    			if(f) {
	    				changeSelection(i, 0, false, false); 
		    			f = false;
	    			}
	    			else { 
	    				addRowSelectionInterval(i, i);
	    			}
	    		}
    		}
    	}
	}
	
	/**
	 * Lets the header renderer ask this table for each column's sort icon, and routes header
	 * clicks to headerClicked.
	 */
	private void initHeader(){
		SortTableHeaderRenderer renderer = getCustomTableHeaderRenderer();
    	if(null != renderer){
    		renderer.setSortTableHeaderRendererListener(new SortTableHeaderRendererListener(){
    			public String getHeaderIconName(int column){
    				return getHeaderIconFileName(column);
    			}
    		});
    	}
    	
    	getTableHeader().addMouseListener(new MouseAdapter(){
    		public void mouseClicked(MouseEvent e){
    			JTableHeader h = getTableHeader();
    			int col = h.columnAtPoint(e.getPoint());
    			headerClicked(col);
    		}
    	});
	}
	
	public String getHeaderIconFileName(int column){
		boolean selectedCol = (column == sortColumn);
		if(selectedCol){
			if(SORT_TYPE_ASC == sortType){
				return "sort-up.jpg";
			}else{
				return "sort-down.jpg";
			}
		}else{
			return "sort-nop.jpg";
		}
	}
	
	/**
	 * Clicking the column already sorted ascending switches it to descending; any other click
	 * sorts ascending. E.g. column 0 ascending, click 0 gives descending, and click 0 again gives
	 * ascending.
	 */
	public void headerClicked(int clickedCol){
		if(SORT_TYPE_ASC == sortType && clickedCol == sortColumn){
			sortType = SORT_TYPE_DES;
		}else{
			sortType = SORT_TYPE_ASC;
		}
		sortColumn = clickedCol;
		doSort();
		// Repainted so the renderer fetches the new icon from getHeaderIconFileName.
		getTableHeader().repaint();
	}
	
	private void doSort(){
		Comparator comparator = new Comparator(){
			public int compare(Object o1, Object o2){
				String str1 = (String)o1;
				String str2 = (String)o2;
				str1.compareTo(str2);
				int result;
				
				// Descending order swaps the arguments to StringTools.compareString rather than
				// negating its result.
				if(SORT_TYPE_ASC == sortType){
					result = StringTools.compareString(str1, str2);
				}else{
					result = StringTools.compareString(str2, str1);
				}
				return result;
			}
			public boolean equals(Object o){
				return super.equals(o);
			}
		};
		Collections.sort(tgVector, comparator);
		// The model is filled from getItems only in resetTableItem, so sorting the vector alone
		// would not change the displayed rows.
		resetTableItem();
	}
}
