/*
 * Shows the unit's disk drives in a scrolling table and lets the user mark a drive as a spare, or
 * remove one, by double-clicking its cell. Each double-click runs on a new thread: it reads the
 * drive's attribute, picks set or delete mode, asks for confirmation, then calls the API and
 * reloads the table. The clicked row, column and mode are kept in fields so that okPressed can
 * pass the last selection to the unit. layoutInit must run first, because it creates the table
 * that reset and the listener use.
 */
package jp.co.elbelio.str.diskarray.gui;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.event.MouseEvent;

import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JScrollBar;
import javax.swing.JScrollPane;

import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayException;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.DiskDrive;

@SuppressWarnings("serial")
public class SpareDrivePanel extends ParamPanel {
	private CScrollPane scrollPane;
	private DiskDriveTable table;
	private JPanel  panel;
	private DiskDrive driveinfo;
	private DiskDriveTable imageTable;
	/**
	 * Row, column and mode (0 set, 1 delete) of the last double-clicked drive; they are written on
	 * the click thread and are 0 until a drive is clicked.
	 */
	int selectedrow;
	int selectedcolumn;
	int selectedmode;
	
	@Override
	public void layoutInit(){
		// The table has to exist before the scroll pane wraps it, and before reset touches it.
		createSpareDriveTable();
		scrollPane = new CScrollPane(imageTable, 
				JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, 
				JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
		panel = layoutPanel(scrollPane);
    	setLayout(new BorderLayout());
    	JScrollBar sb = scrollPane.getVerticalScrollBar();
		// Moves the drive list to its bottom once the pane is built.
		sb.setValue(sb.getMaximum());
		sb.setValue(sb.getMaximum());
    	add(panel);
	}
	
	@Override
	public boolean okPressed(boolean requestFormat) throws DiskArrayException{
		// Passes on the last recorded selection; if no drive was double-clicked, all three values
		// are still 0.
		dfu.setSPinformation(selectedmode,selectedrow,selectedcolumn);
		return false;
	}
	
	public String getFunctionName() {
     	return "Spare Drive";
	}
	
	@Override
	public boolean isSupport() {
	    return true;
	}

	@Override
	public boolean isBundleSupport(){
		return true;
	}
	
	@Override
	public boolean isNoAllModeSupport() { 
		return true; 
	}

	@Override
	public String getHelpKey() {
		return "";
	}
	
	@Override
	public String getTitle() {
		return "Spare Drive";
	}
	
	@Override
	public String checkParameter() {
		return null;
	}
	
	@Override
	public boolean needApply(){
		return false;
	}
	
	@Override
	public void reset(){
		// Reloads the spare state into the table; it is also called after every confirmed change
		// to refresh the view.
		imageTable.initializeSpare();
	}
    
    
    private JPanel layoutPanel(CScrollPane sPane){
		String[] labels = {
			DiskArrayUtility.getLabelStr("SPAREDRIVE"),
		};
		Component[] components = {
			sPane
		};
		return new MakeTablePanel().makeTable(labels, components);
	}
	
    private void createSpareDriveTable(){
    	// DF600 units use the DiskDriveTable2 subtype; every other type uses the base table.
    	if(dfu.getDFType()==DFUnit.DF600){
    		imageTable = new DiskDriveTable2(dfu);
    	} else {
    		imageTable = new DiskDriveTable(dfu);
    	}	
    	reset();
    	imageTable.setDiskDriveCellListener(new DiskDriveCellListener(){
    		public void cellSelected(final DiskDriveButton diskDrive, final MouseEvent me, final int row, final int column) {
    			// Each click starts a new thread, so the confirmation dialog and the API call do
    			// not run on the listener's thread; single clicks do nothing.
    			new Thread(new Runnable(){
    				public void run() {
    					if(me.getClickCount() == 2){
    						changeDriveType(diskDrive,row,column);
    					}
    				}
    			}).start();
    		}
    	});
    }
    
	private void changeDriveType(DiskDriveButton diskDrive,int row,int col) {
		// The window close and the close button stay disabled while the dialog and the API call
		// run, and the previous close operation is restored at the end.
		int old = parent.getDefaultCloseOperation();
		parent.setDefaultCloseOperation(JFrame.DO_NOTHING_ON_CLOSE);
		setCloseButtonEnabled(false);
		selectedrow = row;
		selectedcolumn = col;	
    	driveinfo = diskDrive.getDiskDrive();
		// Any attribute other than 0, 1 or 2 falls to default: nothing is recorded except row and
		// column, and the close controls are restored.
		int attr = getSelectDriveAttr();
		// attribute 0/1: drive can be made a spare, 2: drive is already a spare
		switch(attr){
			case 0:
			case 1:
    			// Mode 0 means set as spare; it is passed to setSPinformation by okPressed.
    			selectedmode = 0;
				if(MessageDialog.inquiry(parent,
						DiskArrayUtility.getConfirmStr("SP_DRIVE_SET")) == MessageDialog.OK_STATUS){
					callAPI();
					reset();
				}
				break;
			case 2:
    			// Mode 1 means remove the spare.
    			selectedmode = 1;
				if(MessageDialog.inquiry(parent,
						DiskArrayUtility.getConfirmStr("SP_DRIVE_DELETE")) == MessageDialog.OK_STATUS){
					callAPI();
					reset();
				}
				break;
			default:
				break;
		}    		
		setCloseButtonEnabled(true);
		parent.setDefaultCloseOperation(old);
	}
	
	private int getSelectDriveAttr(){
    	return driveinfo.getAttr();
	}
}
