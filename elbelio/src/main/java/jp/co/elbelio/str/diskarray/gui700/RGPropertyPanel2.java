/*
 * Shows one RAID group of a disk array unit as a read-only property panel with text fields, a
 * drive table and a button that opens an assignment dialog. The constructor only stores the unit
 * and the group number. createCenterPanel builds the layout, and its helper methods create the
 * fields that reset later fills, so reset throws a NullPointerException if it runs before
 * createCenterPanel. reset reads fresh data from the unit each time it is called. It fills the
 * drive table by following a chain of next-drive links that starts at the group's first drive. The
 * button fetches area information while holding the parent dialog's lock.
 */
package jp.co.elbelio.str.diskarray.gui700;

import java.awt.Component;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;

import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayException;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.DriveLocation;
import jp.co.elbelio.str.diskarray.RGAreaInformation;
import jp.co.elbelio.str.diskarray.RaidGroupInformation;
import jp.co.elbelio.str.diskarray.RgDetail;
import jp.co.elbelio.str.diskarray.RgDriveInfo;
import jp.co.elbelio.str.diskarray.StringTools;
import jp.co.elbelio.str.diskarray.gui.CButton;
import jp.co.elbelio.str.diskarray.gui.CLabel;
import jp.co.elbelio.str.diskarray.gui.CTextField;
import jp.co.elbelio.str.diskarray.gui.CTitledBorder;
import jp.co.elbelio.str.diskarray.gui.ConmanCommon;
import jp.co.elbelio.str.diskarray.gui.MakeTablePanel;
import jp.co.elbelio.str.diskarray.gui.MessageDialog;
import jp.co.elbelio.str.diskarray.gui.NumberField;
import jp.co.elbelio.str.diskarray.gui.PropertyDialog;
import jp.co.elbelio.str.diskarray.gui.PropertyPartsPanel;

/**
 * RAID Group Property Panel
 * 
 */
public class RGPropertyPanel2 extends PropertyPartsPanel {

    /**
     * Creates new RGPropertyPanel
	   * @param dfu DFUnit to be processed
	   * @param rgNo RAID Group No to be processed
     */
    public RGPropertyPanel2(Frame owner, DFUnit dfu, int rgNo) {
        super(owner);
        // Both values stay fixed after construction, so every reset reads the same group of the
        // same unit again.
        this.dfu = dfu;
        this.rgNo = rgNo;
    }

   /**
  	 * Get Panel Title
  	 * @return title of GridPane
  	 */
    public String getTitle() {
    	// The title is a fixed literal, while the field labels are looked up through getLabelStr.
    	return "RAID Group";
    }

    /**
  	 * reset panel data
  	 */
    public void reset() {
    	// Get data
    	RgDetail rgInfo = dfu.getRaidGroupInformation().getRGInfo(rgNo);
    	
    	// Contents of GridPanel
    	rgNoField.setText(StringTools.toNumberString(rgNo,2));
    	// rgInfo comes from the unit on each call, so the panel shows whatever the unit holds at
    	// reset time.
    	raidLevelField.setText(rgInfo.getRAIDLevelString());
    	// Both capacity strings are built with the unit's current Conman mode, so the same group
    	// can read differently when the mode changes.
    	totalCapaField.setText(rgInfo.getTotalCapacityString(dfu.getConmanMode()));
    	// The free amount is followed by its rate in parentheses: strings A and B give "A(B)".
    	freeCapaField.setText(rgInfo.getRestCapacityString(dfu.getConmanMode()) + 
    							"(" + rgInfo.getRestCapacityRateString() + ")");
    							
    	// Drive config
    	drvTypeField.setText(rgInfo.getUnitTypeString());
    	combiField.setText(rgInfo.getCombinationString());
		// The parity depth is shown in plain decimal. The same value sets the number of stripe
		// rows that resetDriveTablePanel walks.
		parityNumField.setText(String.valueOf(rgInfo.getParityDepth()));
    	
    	// Drive table
    	resetDriveTablePanel();
    }

	/**
  	 * Set editable mode(for property dialog)
	   * @param yesOrNo mode indicator
  	 */
    public void setEditMode(boolean yesOrNo) {
    	// Nothing to do
    }
    
	/**
	 * Create center Panel(GridBagLayout panel)
	 * @return GridBagLayout panel
	 */
    public JPanel createCenterPanel() {
    	// Row 0 gets weighty 1.0 and row 1 gets 0.0, so the main panel takes all extra height and
    	// the button row keeps its preferred height.
    	JPanel p = new JPanel( new GridBagLayout() );
    	p.add(createMainPanel(),
				new GridBagConstraints(0,0,1,1,
										1.0,1.0,
                          				GridBagConstraints.NORTHWEST,GridBagConstraints.BOTH,
                          				new Insets(2,0,2,0),
                          				0,0));
   		p.add(createButtonPanel(),
				new GridBagConstraints(0,1,1,1,
										1.0,0.0,
                          				GridBagConstraints.NORTHWEST,GridBagConstraints.BOTH,
                          				new Insets(2,2,2,2),
                          				0,0));
		return p;
    }
  /**
   * Create MainPanel
   * @return MainPanel
   */
    private JPanel createMainPanel() {
    	// Labels and components are paired by index with the comps array below, so both arrays
    	// must keep the same order and length.
    	String strs[] = { DiskArrayUtility.getLabelStr("RGPROP_DLG_RGNO"),		//RAID Group No
    					  DiskArrayUtility.getLabelStr("RGPROP_DLG_LEVEL"),		//RAID Level
    					  DiskArrayUtility.getLabelStr("RGPROP_DLG_TOTALCAPA"),	//Total Capacity
    					  DiskArrayUtility.getLabelStr("RGPROP_DLG_FREECAPA"),	//Free Capacity
    					  DiskArrayUtility.getLabelStr("RGPROP_DLG_DRVCONF")		//Disk Drive Config
    					};
    	// Each create call also assigns the field it builds, such as rgNoField, so reset can only
    	// work after this array has been built.
    	Component comps[] = { createRGNoPanel(),
    						  createRAIDLevelPanel(),
    						  createTotalCapaPanel(),
    						  createFreeCapaPanel(),
    						  createDriveConfPanel()
    						  };

    	MakeTablePanel mtp = new MakeTablePanel();
		return mtp.makeTable(strs,comps,4);
	}
	
  /**
   * Create RG No Panel
   * @return RG No Panel
   */
    private JPanel createRGNoPanel() {
    	JPanel p = new JPanel( new GridBagLayout() );
	    rgNoField = new CTextField();
    	// Disabling the field makes it display-only. setEditMode does nothing, so the panel never
    	// becomes editable.
    	rgNoField.setEnabled(false);
	    p.add(rgNoField,
				new GridBagConstraints(0,0,1,1,
										1.0,1.0,
                          				GridBagConstraints.NORTHWEST,GridBagConstraints.BOTH,
                          				new Insets(2,2,2,2),
                          				0,0));

		return p;
    }

  /**
   * Create RAID Level Panel
   * @return RAID Level Panel
   */
    private JPanel createRAIDLevelPanel() {
    	JPanel p = new JPanel( new GridBagLayout() );
    	
	    raidLevelField = new CTextField();
    	raidLevelField.setEnabled(false);
    	
	    p.add(raidLevelField,
				new GridBagConstraints(0,0,1,1,
										1.0,1.0,
                          				GridBagConstraints.NORTHWEST,GridBagConstraints.BOTH,
                          				new Insets(2,2,2,2),
                          				0,0));
    	
		return p;
    }

  /**
   * Create Total Capacity Panel
   * @return Total Capacity Panel
   */
    private JPanel createTotalCapaPanel() {
    	JPanel p = new JPanel( new GridBagLayout() );
    	
	    totalCapaField = new CTextField();
    	totalCapaField.setEnabled(false);
    	
	    p.add(totalCapaField,
				new GridBagConstraints(0,0,1,1,
										1.0,1.0,
                          				GridBagConstraints.NORTHWEST,GridBagConstraints.BOTH,
                          				new Insets(2,2,2,2),
                          				0,0));
    	
		return p;
    }

  /**
   * Create Free Capacity Panel
   * @return Free Capacity Panel
   */
    private JPanel createFreeCapaPanel() {
    	JPanel p = new JPanel( new GridBagLayout() );
    	
	    freeCapaField = new CTextField();
    	freeCapaField.setEnabled(false);
    	
	    p.add(freeCapaField,
				new GridBagConstraints(0,0,1,1,
										1.0,1.0,
                          				GridBagConstraints.NORTHWEST,GridBagConstraints.BOTH,
                          				new Insets(2,2,2,2),
                          				0,0));
    	
		return p;
    }

  /**
   * Create DriveConfPanel.
   * @return DriveConfPanel
   */
  private JPanel createDriveConfPanel() {
    	// The north part has weighty 0.0 and the south part has 1.0, so extra height goes to the
    	// drive table rather than the three info rows.
    	JPanel p = new JPanel( new GridBagLayout() );

   		 //---------------
   		 // North
   		 //---------------
    	p.add( createDriveConfNorthPanel(),							// Drive Information
				new GridBagConstraints( 0,0, 1,1, 
										1.0,0.0,
										GridBagConstraints.NORTHWEST,GridBagConstraints.HORIZONTAL,
										new Insets(2,2,2,2), 
										0,0));

   		 //---------------
   		 // South
   		 //---------------
    	p.add( createDriveConfSouthPanel(),							// Drive Table
				new GridBagConstraints( 0,1,1,1,
                          				1.0,1.0,
                          				GridBagConstraints.NORTHWEST,GridBagConstraints.BOTH,
                          				new Insets(2,2,2,2),
                          				0,0));
		return p;                          				                        	
    }
    
     /**
     * Create Drive Info North Panel, Located at DriveConf Panel
     * @return, DriveInfoNorthPanel
     */
    private JPanel createDriveConfNorthPanel() {
    	JPanel p = new JPanel( new GridBagLayout() );
		p.setBackground(ConmanCommon.COMP_RIGHTBACKCOLOR);
		
		// Label
		CLabel driveTypelLbl = new CLabel(DiskArrayUtility.getLabelStr("RGPROP_DLG_DRVCONF_DRVTYPE"));
		// The three info rows put labels in column 0 with no fill and their fields in column 1
		// with horizontal fill, so only the fields widen.
		drvTypeField = new CTextField();
		drvTypeField.setEnabled(false);

		CLabel combiLbl = new CLabel(DiskArrayUtility.getLabelStr("RGCREATE_DLG_DRVCONF_COMBI"));
		combiField = new CTextField();
		combiField.setEnabled(false);
		
		CLabel parityNumLbl = new CLabel(DiskArrayUtility.getLabelStr("RGCREATE_DLG_DRVCONF_PARITY"));
		// This field is a NumberField, while the others are CTextFields. It is still stored in a
		// JTextField field, so reset fills it with setText.
		parityNumField = new NumberField();
		parityNumField.setEnabled(false);

		p.add(driveTypelLbl, 
				new GridBagConstraints( 0,0, 1,1,
										0.0,0.0,
                  						GridBagConstraints.NORTHWEST,GridBagConstraints.NONE,
                  						new Insets(0,2,0,8),
                  						0,0));
		p.add(drvTypeField, 
				new GridBagConstraints( 1,0,1,1,
										1.0,0.0,
										GridBagConstraints.NORTHWEST,GridBagConstraints.HORIZONTAL,
										new Insets(0,0,4,0), 0,0));

		p.add(combiLbl, 
				new GridBagConstraints( 0,1, 1,1,
										0.0,0.0,
                  						GridBagConstraints.NORTHWEST,GridBagConstraints.NONE,
                  						new Insets(0,2,0,8),
                  						0,0));
		p.add(combiField, 
				new GridBagConstraints( 1,1,1,1,
										1.0,0.0,
										GridBagConstraints.NORTHWEST,GridBagConstraints.HORIZONTAL,
										new Insets(0,0,4,0), 0,0));


		p.add(parityNumLbl, 
				new GridBagConstraints( 0,2, 1,1,
										0.0,0.0,
                  						GridBagConstraints.NORTHWEST,GridBagConstraints.NONE,
                  						new Insets(0,2,0,8),
                  						0,0));
		p.add(parityNumField, 
				new GridBagConstraints( 1,2,1,1,
										1.0,0.0,
										GridBagConstraints.NORTHWEST,GridBagConstraints.HORIZONTAL,
										new Insets(0,0,4,0), 0,0));
		
		
    	return p;                          				
    }
    
     /**
     * Create Drive Info South Panel, Located at DriveConf Panel
     * @return, DriveInfoSouthPanel
     */
    private JPanel createDriveConfSouthPanel()
	{
    	JPanel p = new JPanel( new GridBagLayout() );
    	p.setBackground(ConmanCommon.COMP_RIGHTBACKCOLOR);

		CTitledBorder ctb = new CTitledBorder(DiskArrayUtility.getLabelStr("RGCREATE_DLG_DRVCONF_DRV"));
		p.setBorder(ctb);

 		// The table is created empty here and gets its rows only from resetDriveTablePanel.
 		drvTablePanel = new CTablePanel();

        p.add( drvTablePanel,							 	// Drive table
				new GridBagConstraints( 0,0, 1,1,
                          				1.0,1.0,
                          				GridBagConstraints.NORTHWEST,GridBagConstraints.BOTH,
                          				new Insets(2,2,2,2), 0,0));
		return p;
	}

  /**
   * Resetting DriveConfTable's panel.
   */
    private void resetDriveTablePanel() {
    	
    	// Selection mode, headers, widths and alignments are set again on every reset, along with
    	// the data.
    	drvTablePanel.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);

		RaidGroupInformation rgInfo = dfu.getRaidGroupInformation();
		RgDetail rgDtl = rgInfo.getRGInfo(rgNo);

		RgDriveInfo[][] rgDrvInfo = rgInfo.getRGDriveInfos();

		// Columns: group No, drive unit No, drive HDU No, capacity
		String strs[]= { DiskArrayUtility.getLabelStr("RGPROP_DLG_DRVCONF_DRV_TABLE_COL1"),
						 DiskArrayUtility.getLabelStr("RGPROP_DLG_DRVCONF_DRV_TABLE_COL2"),
						 DiskArrayUtility.getLabelStr("RGPROP_DLG_DRVCONF_DRV_TABLE_COL3"),
						 DiskArrayUtility.getLabelStr("RGPROP_DLG_DRVCONF_DRV_TABLE_COL4")};
						 

		drvTablePanel.setTableHeaderItems(strs);
		int widthes[] = {120,40,40};
		drvTablePanel.setTableColumnWidthes(widthes, false);

		// There is one alignment value for each of the four header columns.
		int aligns[] = {2, 2, 2, 4};
		drvTablePanel.setTableColumnAlignes(aligns);

		// The table has parity width × parity depth rows. A width of 4 and a depth of 2 give 8
		// rows, walked depth first and then across each stripe.
		int cellsX = rgDtl.getParityWidth();
		int cellsY = rgDtl.getParityDepth();
		DriveLocation[][] rgDriveLocation = new DriveLocation[cellsY][cellsX];

		// Follow the drive chain starting from the RAID group's first drive
		int driveUnitNo = rgDtl.getStartDriveUnitNo();
		// Together with the start unit number, this gives the first link in the chain. Each later
		// position comes from the entry just visited, not from counting.
		int driveHdNo = rgDtl.getStartDriveHDUNo();
		// There is one row per drive in the group, and each row has one cell per header column
		// (four).
		String[][] data = new String[cellsX * cellsY][strs.length];
		int cnt = 0;
		// cnt is the row index across both loops, so row = y × width + x. With width 3, y=1 and
		// x=2 give row 5.
		for (int stripeYpos=0; stripeYpos<cellsY; stripeYpos++) {
			for ( int stripeXpos = 0; stripeXpos < cellsX; stripeXpos++,cnt++) {
				// The drive info array is indexed by unit number and then HDU number, so the
				// current chain position picks the entry directly.
				RgDriveInfo  drvInfo = rgDrvInfo[driveUnitNo][driveHdNo];
				data[cnt][0] = String.valueOf(drvInfo.getParitygroupNo());
				data[cnt][1] = StringTools.toNumberString(driveUnitNo,2);
				data[cnt][2] = StringTools.toNumberString(driveHdNo,2);
				// Capacity comes from the unit's disk drive info for the same position, not from
				// the RAID group drive entry.
				data[cnt][3] = dfu.getDiskDriveInfo(driveUnitNo,driveHdNo).getCapacityString();
				// The chain advances only after the row is filled, so each entry supplies both its
				// own row and the address of the next drive. Rows therefore follow chain order.
				driveUnitNo = drvInfo.getNextDriveUnitNo();
				driveHdNo = drvInfo.getNextDriveHDUNo();
			}
		}
		// The new rows replace what the table showed before, so repeated resets do not add rows.
		drvTablePanel.setDataObjects(data);	/* panel data set */
		
    }
    
    /**
     * Create button panel
     * @return panel
     */
    private JPanel createButtonPanel() {
    	JPanel p = new JPanel( new GridBagLayout() );

		displayAssignButton = new CButton(DiskArrayUtility.getLabelStr("RGPROP_DLG_DISPLAYASSIGN"));
		displayAssignButton.addActionListener(
			new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					// Holding the dialog's lock keeps this action from running while other code
					// holds the same lock. The cast expects the parent dialog to be a
					// PropertyDialog.
					synchronized( ((PropertyDialog)getParentDialog()).getLockObject()) {
						// The check is made inside the lock, so a click queued before the panel
						// was hidden does nothing.
						if (!isShowing()) return;
						displayAssignment();
					}
				}
			}
		);
		p.add(displayAssignButton,
				new GridBagConstraints( 0,0,1,1,
										1.0,1.0,
				                    	GridBagConstraints.NORTH,GridBagConstraints.NONE,
				                    	new Insets(2,2,2,2),
				                    	0,0));
		
    	return p;
    }
    
    /**
     * Display RAID group assignment information.
     */
	private void displayAssignment() {

    	// The wait dialog opens before the fetch and must be stopped on both the error path and
    	// the success path before any other dialog appears.
    	MessageDialog md = MessageDialog.waitStart2(getParentDialog());
		RGAreaInformation rgAreaInform = null;
		
		try {
			DiskArrayUtility.putAppLog("Get RGAreaInformation:RG" + rgNo);
			// This fetch can throw DiskArrayException. In that case the error is shown in a dialog
			// and no assignment dialog opens.
			rgAreaInform  = dfu.getRGAreaInformation(rgNo);
		} catch (DiskArrayException dje) {
			md.waitStop();
			MessageDialog.display(getParentDialog(), dje);
			return;
		}
		md.waitStop();

		// The assignment dialog is built only after the wait dialog has stopped, using the area
		// information just fetched for this group.
		RGShowAssignDialog showAssignDialog = new RGShowAssignDialog(getParentDialog(), dfu,rgAreaInform);
		showAssignDialog.setLockMode(true);
		showAssignDialog.setVisible(true);

    }
    
    /**
     * These are set once in the constructor and read by reset, resetDriveTablePanel and
     * displayAssignment.
     */
    private DFUnit dfu;
    private int rgNo;

    /**
     * These are package-private and stay null until createCenterPanel runs the create helpers that
     * assign them.
     */
    JTextField rgNoField;
    JTextField raidLevelField;
    JTextField totalCapaField;
    JTextField freeCapaField;
    JTextField drvTypeField;
    JTextField combiField;
    JTextField parityNumField;
    /**
     * The drive table is filled by resetDriveTablePanel on every reset.
     */
    CTablePanel drvTablePanel;
    
    JButton displayAssignButton;
}
