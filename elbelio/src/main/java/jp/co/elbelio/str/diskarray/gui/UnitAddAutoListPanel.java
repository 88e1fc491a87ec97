/*
 * Single-selection table of units found by automatic discovery, backed by two vectors of
 * DiscoverUnit. unitVector holds what the table shows. unitVectorExisted collects detections of
 * units that are already registered; these reach the table only through mergeDetectedUnitExisted,
 * and only when their configuration or an address differs from the stored parameters. Detections
 * of the same named unit on its two controllers merge into one row. Apart from
 * addItemDetectedUnitCommon, each method that changes unitVector ends with resetTable, which
 * rebuilds every row.
 */
package jp.co.elbelio.str.diskarray.gui;

import java.util.Collections;
import java.util.Comparator;
import java.util.Vector;

import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;

import jp.co.elbelio.str.diskarray.ConmanMode;
import jp.co.elbelio.str.diskarray.DFUnitParam;
import jp.co.elbelio.str.diskarray.DiscoverUnit;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.gui700.CTablePanel;

public class UnitAddAutoListPanel extends CTablePanel {
	private Vector unitVector;
	private Vector unitVectorExisted;
	/**
	 * When true, addItems reorders unitVector by detected order; no other method sorts.
	 */
	private boolean doSortDetectedOrder;
	private ConmanMode conmanMode;

	private static final String[] TABLE_HEADER_ITEMS ={
		DiskArrayUtility.getLabelStr("AUTOADDUNIT_DLG_TABLE_NAME"),
		DiskArrayUtility.getLabelStr("AUTOADDUNIT_DLG_TABLE_CTL0"),
		DiskArrayUtility.getLabelStr("AUTOADDUNIT_DLG_TABLE_CTL1"),
		DiskArrayUtility.getLabelStr("AUTOADDUNIT_DLG_TABLE_TYPE"),
		DiskArrayUtility.getLabelStr("AUTOADDUNIT_DLG_TABLE_CONF"),
		DiskArrayUtility.getLabelStr("AUTOADDUNIT_DLG_TABLE_SERIAL")
	};
	private static final int[] TABLE_COLUMN_WIDTHES = {140, 120, 120, 80, 100, 100};
	private static final int[] TABLE_COLUMN_ALIGNES = {
		JLabel.LEFT, JLabel.LEFT, JLabel.LEFT,
		JLabel.LEFT, JLabel.LEFT, JLabel.LEFT
	};

	public UnitAddAutoListPanel(boolean doSortDetectedOrder, ConmanMode conmanMode) {
		super();
		this.unitVector = new Vector();
		this.unitVectorExisted = new Vector();
		this.doSortDetectedOrder = doSortDetectedOrder;
		this.conmanMode = conmanMode;
	}

	protected void layoutInit() {
		super.layoutInit();
		this.getTable().setAutoResizeMode(JTable.AUTO_RESIZE_OFF); 
		this.setTableHeaderItems(TABLE_HEADER_ITEMS);
		this.setTableColumnWidthes(TABLE_COLUMN_WIDTHES, false);
		this.setTableColumnAlignes(TABLE_COLUMN_ALIGNES);
		this.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);		
	}

	/**
	 * Returns null rather than an empty array when nothing is selected; each selected row index is
	 * used directly as a position in unitVector.
	 */
	public DiscoverUnit[] getSelectedItems() {
		int[] idx = this.getSelectedIndex();
		if (null == idx) {
			return null;
		}
		
		int num = idx.length;
		if (0 == num) {
			return null;
		}
		
		DiscoverUnit[] unitRet = new DiscoverUnit[num];
		for (int i = 0; i < num; i++) { 
			unitRet[i] = (DiscoverUnit)this.unitVector.elementAt(idx[i]);
		}		
		
		return unitRet;
	}
	
	public DiscoverUnit[] getAllItems() {
		int num = this.unitVector.size();
		if (num < 1) {
			return null;
		}
		
		DiscoverUnit[] unitRet = new DiscoverUnit[num];
		for (int i = 0; i < num; i++) { 
			unitRet[i] = (DiscoverUnit)this.unitVector.elementAt(i);
		}		
		
		return unitRet;
	}
		
	public void addItems(DiscoverUnit[] unitArray) {
		if (null == unitArray) {
			return;
		}
		
		if (0 == unitArray.length) {
			return;
		}
					
		for (int i = 0; i < unitArray.length; i++) {
			this.unitVector.addElement(unitArray[i]);
		}
		
		// Only units added through addItems are sorted, while the detection-based adders append
		// without sorting.
		this.sortDetectedOrder();
		this.resetTable();
	}
	
	public void removeAllItems() {
		this.unitVector.removeAllElements();
		this.unitVectorExisted.removeAllElements();
		this.resetTable();
	}
	
	public void removeSelectedItems() {
		int[] idx = this.getSelectedIndex();
		if (null == idx) {
			return;
		}
		
		int num = idx.length;
		if (0 == num) {
			return;
		}
							
		// Removes from the last selected index back to the first. When the indices ascend, each
		// removal leaves the positions still to be removed where they were.
		for (int i = idx.length - 1; i >= 0; i--) {
			this.unitVector.removeElementAt(idx[i]);
		}
		
		this.resetTable();
	}
	
	public void addItemDetectedUnit(DiscoverUnit discoverUnit) {
		addItemDetectedUnitCommon(discoverUnit, this.unitVector);
		this.resetTable();
	}
	
	/**
	 * Does not refresh the table; entries collected here appear only after
	 * mergeDetectedUnitExisted.
	 */
	public void addItemDetectedUnitExist(DiscoverUnit discoverUnit) {
		addItemDetectedUnitCommon(discoverUnit, this.unitVectorExisted);
	}
	
	public void addItemDetectedUnitCommon(DiscoverUnit discoverUnit, Vector unitVectorToAdd) {
		int idx = -1;
		int num = unitVectorToAdd.size();
		DiscoverUnit u = null;
		
		// A unit without a valid subsystem is never matched, so it is always appended as a new
		// row.
		if (discoverUnit.isValidSubsystem()) {		
			for (int i = 0; i < num; i++) {
				u = (DiscoverUnit)unitVectorToAdd.elementAt(i);
				if (u.isValidSubsystem() && u.getUnitName().equals(discoverUnit.getUnitName())) {
					idx = i;
					break;
				}
			}
		}
				
		if (-1 == idx) {
			unitVectorToAdd.addElement(discoverUnit);
		}
		else {
			String[] ctladdr = new String[2];
			ctladdr[0] = u.getAddr(0);
			ctladdr[1] = u.getAddr(1);
			
			// getCtlno indexes the two controller addresses, so it must be 0 or 1. If that slot is
			// empty it takes the new device address: a unit listed with only controller 0's
			// address gains controller 1's when detected there. If the slot is already filled, the
			// existing entry is removed and the new one is not added.
			if (ctladdr[discoverUnit.getCtlno()].equals("")) {
				u.setAddr(discoverUnit.getCtlno(), discoverUnit.getIp_dev());
				unitVectorToAdd.setElementAt(u, idx);
			}
			else {
				unitVectorToAdd.removeElementAt(idx);
			}
		}
	}
	
	public void mergeDetectedUnitExisted() {
		int num = this.unitVectorExisted.size();
		for (int i = 0; i < num; i++) {
			DiscoverUnit discoverUnit = (DiscoverUnit)this.unitVectorExisted.elementAt(i);
			if (this.isChangedUnitParam(discoverUnit)) {
				this.unitVector.addElement(discoverUnit);
			}
		}
	
		// The existed list is emptied whether or not anything moved, so each merge uses up one
		// round of detections.
		this.unitVectorExisted.removeAllElements();
		this.resetTable();
	}
	
	/**
	 * A unit counts as changed only when stored parameters exist and the serial numbers match. In
	 * that case a different configuration, or a differing non-empty address on a checked
	 * controller, makes it changed.
	 */
	private boolean isChangedUnitParam(DiscoverUnit discoverUnit) {
		DFUnitParam existedUnitParam = discoverUnit.getExistedUnitParam();

		// Non Exist
		if (null == existedUnitParam) {
			return false;
		}
								
		// Serial No. not equal
		if (!existedUnitParam.getSerialNo().equals(discoverUnit.getSerial())) {
			return false;
		}

		// Configuration is difference  
		if (existedUnitParam.getUnitConfig() != discoverUnit.getUnit_conf()) {
			DiskArrayUtility.putAppLog("[AutoUnitAdd] <isChangedUnitParam> Configuration Changed.");
			return true;
		}
	
		// Address is difference
		int ctlnum = 2;
		// Configuration 0 checks controller 0 only, and every other configuration checks both. For
		// example, configuration 0 with a new address on controller 1 is still reported unchanged.
		if (discoverUnit.getUnit_conf() == 0) {
			ctlnum = 1;
		}
					
		for (int j = 0; j < ctlnum; j++) {
			
			// an empty detected address is not treated as a changed address
			if (discoverUnit.getAddr(j).length() > 0 && 
					!existedUnitParam.getIPAddress(j).equals(discoverUnit.getAddr(j))) { 
				DiskArrayUtility.putAppLog("[AutoUnitAdd] <isChangedUnitParam> Address Changed.");
				return true;
			}
		}
						
		return false;
	}
	
	public void resetTable() {
		this.setDataObjects(getTableData());
	}
	
	private Object[][] getTableData() {
		int num = this.unitVector.size();
		// An empty list yields null rather than an empty array, and resetTable passes that
		// straight to setDataObjects.
		if (1 > num) {
			return null;
		}
		
		String[][] data = new String[num][6];
		for (int i = 0; i < num; i++) {
			DiscoverUnit u = (DiscoverUnit)this.unitVector.elementAt(i); 
			if (u.isValidSubsystem()) {
				data[i][0] = u.getUnitName();
				data[i][1] = u.getAddr(0);
				data[i][2] = u.getAddr(1);
				data[i][3] = conmanMode.getUtility().getArrayName(u.getTypeString());
				data[i][4] = u.getUnitConfString();
				data[i][5] = u.getSerial();
			}
			else {
				// Rows for an unrecognised subsystem show only the controller 0 address, with
				// placeholders elsewhere.
				data[i][0] = "---";
				data[i][1] = u.getAddr(0);
				data[i][2] = "---";
				data[i][3] = "UNKNOWN";
				data[i][4] = "---";
				data[i][5] = "---";
			}
		}
		
		return data;
	}

	private void sortDetectedOrder() {
		if (!this.doSortDetectedOrder) {
			return;
		}

		Comparator comp = new Comparator() {
			public int compare(Object obj1, Object obj2) {
				DiscoverUnit u1 = (DiscoverUnit)obj1;
				DiscoverUnit u2 = (DiscoverUnit)obj2;
				// Sorts ascending by detected order. Collections.sort is stable, so units with the
				// same order keep their insertion sequence.
				return (u1.getDetectedOrder() - u2.getDetectedOrder());
			}
			
			public boolean equals(Object obj) {
				return super.equals(obj);
			}
		};
		
		Collections.sort(this.unitVector, comp);
	}
	
	public boolean isSelectedValidSubsystem() {
		DiscoverUnit[] selectedUnit = this.getSelectedItems();
		if (null == selectedUnit) {
			return false;
		}
		
		// True only when something is selected and every selected unit has a valid subsystem.
		boolean valid = true;
		for (int i = 0; i < selectedUnit.length; i++) {
			if (!selectedUnit[i].isValidSubsystem()) {
				valid = false;
				break;	
			}
		}
		
		return valid;
	}
}
