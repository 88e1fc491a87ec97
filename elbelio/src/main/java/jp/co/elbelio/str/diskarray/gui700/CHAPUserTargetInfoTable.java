/*
 * Holds the target names listed for one controller and port in tgVector and shows them as a single
 * multi-select column. Rows are kept in plain String order: addItems and deleteItems re-sort and
 * then call resetTableItem, while reset rebuilds from a number list without sorting. Target
 * numbers are read back by parsing the first three characters of each name, either for the
 * selected rows or, through getCombinationList, for every row.
 */
package jp.co.elbelio.str.diskarray.gui700;

import java.util.Collections;
import java.util.Comparator;
import java.util.Vector;

import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;

public class CHAPUserTargetInfoTable extends CHAPUserTargetBaseTable {
	private Vector tgVector = new Vector();
	private DFUnit dfu;
	private int ctl_no;
	private int port_no;
	private int[] tg_no;
	private static final String[] TABLE_HEADERS = { DiskArrayUtility.getLabelStr("CHAP_TG_TARGET") };
	private static final int[] TABLE_COL_ALIGNES = { COLUMN_ALIGN_LEFT };
	private static final int[] TABLE_COL_WIDTHES = { 530 };
	
	public CHAPUserTargetInfoTable(DFUnit dfu,DFViewObjCHAPUser dfvocun) {
		this.dfu = dfu;
		ctl_no = dfvocun.getCtlNo();
		port_no = dfvocun.getPortNo();
		
		initializeTable(TABLE_HEADERS, true);
	}
	
	public CHAPUserTargetInfoTable(DFUnit dfu, DFViewObjCHAPUserName dfvocun) {
		this.dfu = dfu;
		ctl_no = dfvocun.getCtlNo();
		port_no = dfvocun.getPortNo();
		tg_no = dfvocun.getIndexNos();
		
		initializeTable(TABLE_HEADERS, true);
	}
	
	/**
	 * Replaces the controller, port and number list, rebuilds the rows in tg_no order, and selects
	 * the first row if any exist.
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
	 * Parses the three leading characters of each selected row's name into its target number.
	 * Returns null when no row is selected.
	 */
	public int[] getSelectedItems() {
		int[] selectedRows = getSelectedRows();
		int selection = selectedRows.length;
		
		if(selection <= 0) {
			return null;
		}
		
		int[] targetNo = new int[selection];
		for(int i=0; i < selection; i++) {
			targetNo[i] = Integer.valueOf(((String)tgVector.elementAt(selectedRows[i])).substring(0, 3));
		}
		
		return targetNo;
	}
	
	/**
	 * Removes the selected rows. Selected indices come back in ascending order, so deleting from
	 * the last keeps the earlier indices valid; e.g. with rows 1 and 3 selected, removing 3 first
	 * leaves row 1 in place.
	 */
	public void deleteItems() {
		int[] selectedRows = getSelectedRows();
		int selection = selectedRows.length;
		if(selection <= 0) {
			return;
		}
		
		for(int i = selection - 1; i >= 0; i--) {
			tgVector.removeElementAt(selectedRows[i]);
		}
		
		doSort();
		// doSort here does not refresh the model, so the rows are rebuilt explicitly.
		resetTableItem();
	}
	
	/**
	 * Appends the names for the given numbers without skipping ones already present.
	 */
	public void addItems(int[] targetNos) {
		dfu.getAllInfo().getTargetInformation().getCTL(ctl_no).getPort(port_no);
		
		for(int i = 0; i < targetNos.length; i++) {
			tgVector.addElement(dfu.getTargetName(ctl_no, port_no, targetNos[i], true));
		}
		
		doSort();
		resetTableItem();
	}
	
	/**
	 * The first matching row replaces the selection and the rest are added, so every row whose
	 * number appears in target ends up selected.
	 */
	public void selectItems(int[] target) {
	    	clearSelection();
	    	boolean f = true;
    		
	    	int size = tgVector.size();
	    	for(int i=0; i < size; i++) {
		    	int no = Integer.valueOf(((String)tgVector.elementAt(i)).substring(0, 3));
		    		for(int j=0; j < target.length; j++) {
			    		if(no == target[j]) {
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
	
	protected Object[][] getItems() {
		int size = tgVector.size();
		if(0 == size) {
			return null;
		}
		
		String[][] items = new String[size][TABLE_HEADERS.length];
		for(int i=0; i < size; i++) {
			String array = (String)tgVector.elementAt(i);
			items[i][0] = array;
		}
		
		return items;
	}
	
	/**
	 * Returns the target number of every listed row in display order. An empty list gives an empty
	 * array, not null.
	 */
	public int[] getCombinationList() {
	    	int size = tgVector.size();
	    	int[] target = new int[size];
	    	
	    	for(int j=0; j<size; j++) {
	    		target[j] = Integer.valueOf(((String)tgVector.elementAt(j)).substring(0, 3));
	    	}
	    	return target;
	}
	
	/**
	 * Orders names with String.compareTo only and leaves refreshing the table to the caller.
	 */
	private void doSort(){
		Comparator comparator = new Comparator(){
			public int compare(Object o1, Object o2){
				String str1 = (String)o1;
				String str2 = (String)o2;
				return str1.compareTo(str2);
			}
			public boolean equals(Object o){
				return super.equals(o);
			}
		};
		Collections.sort(tgVector, comparator);
	}
}
