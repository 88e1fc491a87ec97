/*
 * The page shows and edits the WWN permission list and the LUN-security flag of one port, found by
 * the controller and port numbers in dfViewObj. reset takes a copy of the port's WWNPortInfo from
 * dfUnit. Deleting an entry changes that copy, and the add, edit and LUN-security dialogs receive
 * it. apply then stores the check-box state in it and sends it to dfUnit. refreshTable rebuilds
 * the table model from the copy and then calls resetButtonState, which also runs on every
 * selection change. createCenterPanel must run before reset, because reset uses the check box, the
 * LUN button and the table.
 */
package jp.co.elbelio.str.diskarray.gui;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayException;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.WWNPortInfo;

public class HGPropertySecurityPanel extends HGPropertyPanel
										implements ItemListener, ActionListener
{
	/** WWNListTable scroll pane */
	protected JScrollPane tableScrollPane;

	protected JTable      wwnListTable;				// WWN list table.

	/** center enable security information check box */
	protected JCheckBox  centerEnableSecCheckBox;

	/** Add button */
	protected JButton    addButton;

	/** Edit button */
	protected JButton    editButton;

	/** Delete button */
	protected JButton    deleteButton;

	/** LUN Security button */
	protected JButton    lunSecurityButton;

	/**
	 * Null until the first reset, and refreshTable and resetButtonState both use it. Each reset
	 * replaces it with a new copy, which drops edits that were never applied.
	 */
	protected WWNPortInfo      wwnPortInfo;  	// clone of prev. object

	private DFViewObjHGPort      dfViewObj;			// DFViewObject for this dialogue

	public HGPropertySecurityPanel(Frame f, DFUnit dfUnit
		,DFViewObjHGPort viewobj)
	{
		super(f, dfUnit);
		dfViewObj = viewobj;
	}

	public boolean apply() throws DiskArrayException{
		// The check box is read only here. Selected becomes 1 and cleared becomes 0, and the flag
		// is written into the copy before it is sent.
		if(centerEnableSecCheckBox.isSelected()){
			wwnPortInfo.setLunSecurity(1);
		}else{
			wwnPortInfo.setLunSecurity(0);
		}
		
		dfUnit.setWWNPortInfo
		(   dfViewObj.getCtlNo(),
			dfViewObj.getPortNo(),
			wwnPortInfo);
		return true;
	}

	public String getTitle(){
		return("Security");
	}

	public void reset(){
		int ctlno = dfViewObj.getCtlNo();
		int port = dfViewObj.getPortNo();

		// Work on a copy so the object held by dfUnit stays unchanged until apply.
		wwnPortInfo = dfUnit.getWWNPortInfo(ctlno,port).copy();
		boolean lunsec = wwnPortInfo.isEnableLunSecurity();
		centerEnableSecCheckBox.setSelected(lunsec);
		// This sets the LUN button from the check box once. itemStateChanged keeps it matched on
		// later toggles.
		lunSecurityButton.setEnabled(lunsec);
		refreshTable();
		portField.setText(DiskArrayUtility.getPortString(ctlno, port));
	}

	/** for update the WWN list showing table. */
	public void refreshTable(){
		// This removes child components, not rows. The rows are replaced when the new model is set
		// below.
		wwnListTable.removeAll();
		int wwnCount = wwnPortInfo.getPermissionCount();
		// The model has one row per permission entry and three columns. Every cell is read-only.
		DefaultTableModel model = new DefaultTableModel(wwnCount,3){
			public boolean isCellEditable(int row, int column){
				return false;
			}
		};

		model.setColumnIdentifiers
		(   new String[]{
				DiskArrayUtility.getLabelStr("NO_C"),
				DiskArrayUtility.getLabelStr("NODE_NAME"),
				DiskArrayUtility.getLabelStr("PORT_NAME")
			}
		);

		// The number column is 1-based and padded with zeros to three digits. For example, i=0
		// gives "001", i=9 gives "010" and i=99 gives "100"; longer numbers are not cut.
		for(int i = 0; i < wwnCount; i ++){
			String data = "";
			if(i < 9){
				data = "00" + String.valueOf(i+1);
			}else if(i < 99){
				data = "0" + String.valueOf(i+1);
			}else{
				data = String.valueOf(i+1);
			}
			model.setValueAt(data, i, 0);
			// Row i comes from permission entry i, with no sorter. The edit and delete handlers
			// rely on this to use a row index as an entry index.
			model.setValueAt(wwnPortInfo.getWWNPermInfo(i).getNodeName(), i, 1);
			model.setValueAt(wwnPortInfo.getWWNPermInfo(i).getPortName(), i, 2);
		}
	
		wwnListTable.setModel(model);
	
		// width of the number column
		TableColumnModel columnModel1 = wwnListTable.getColumnModel();
		// Setting a new model rebuilds the JTable's columns, so the width limits must be applied
		// after setModel on every refresh.
		TableColumn column1 = columnModel1.getColumn(0);
		column1.setPreferredWidth(40);
		column1.setMinWidth(40);
		column1.setMaxWidth(60);

		wwnListTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		wwnListTable.sizeColumnsToFit(4);
		wwnListTable.setAutoResizeMode(JTable.AUTO_RESIZE_ALL_COLUMNS);
		wwnListTable.getTableHeader().setResizingAllowed(false);
		wwnListTable.getTableHeader().setReorderingAllowed(false);
		// This runs after the model is replaced, so the add, edit and delete buttons match the new
		// entry count and selection.
		resetButtonState();
	}

	public JPanel createCenterPanel(){
		JPanel    center_panel = new JPanel();
		center_panel.setLayout(new GridBagLayout());
		center_panel.setBackground(ConmanCommon.COMP_RIGHTBACKCOLOR);
		
		centerEnableSecCheckBox
			= new CCheckBox(DiskArrayUtility.getLabelStr("SEC_INFO_ENABLE"));
		centerEnableSecCheckBox.setMargin(new Insets(0,0,0,0));
		centerEnableSecCheckBox.setBackground(ConmanCommon.COMP_RIGHTBACKCOLOR);
		// Toggling the check box calls itemStateChanged on this panel.
		centerEnableSecCheckBox.addItemListener(this);
		JPanel   table_panel  = createTablePanel();
		JPanel   button_panel = createButtonPanel();
		
		// A gridwidth of 0 is GridBagConstraints.REMAINDER, so the check box takes the whole first
		// row.
		center_panel.add
			(centerEnableSecCheckBox,
			 new GridBagConstraints
			 (  0, 0,
				0,1,
				0.0,0.0,
				GridBagConstraints.WEST,
				GridBagConstraints.NONE,
				new Insets(0,2,0,2),0,0));

		// The table has weight 1.0 in both directions and takes all extra space. The button column
		// beside it has weightx 0 and keeps its width.
		center_panel.add
			(table_panel,
			new GridBagConstraints
			(  0,1,
				1,1,
				1.0,1.0,
				GridBagConstraints.NORTHWEST,
				GridBagConstraints.BOTH,
				new Insets(4,2,4,2),0,0));
		
		center_panel.add
			(button_panel,
			 new GridBagConstraints
			 (  1,1,
				1,1,
				0.0,1.0,
				GridBagConstraints.NORTHWEST,
				GridBagConstraints.BOTH,
				new Insets(4,2,2,2),0,0));

		JPanel    portPanel     = createShowPortPanel();
	
		String[] labels = { DiskArrayUtility.getLabelStr("HG_PROPPANEL_PORT"),
							DiskArrayUtility.getLabelStr("SEQURI_INF")};
	
		Component[] comps = {  portPanel,
								center_panel,
							};

		MakeTablePanel mk = new MakeTablePanel();
		JPanel mkTable = mk.makeTable
		(   labels
			,comps
			,1			
		);

		// if editMode == false, CheckBox is DISABLE.
		centerEnableSecCheckBox.setEnabled(editMode);
		return(mkTable);
	}

	/**
	 * create button panel for the secrity panel
	 */
	public JPanel createButtonPanel(){
		// Each button uses gridwidth REMAINDER, so they stack one per row. Only the LUN button has
		// weighty 1.0 and SOUTHWEST, which pushes it to the bottom, apart from the other three.
		JPanel panel = new JPanel();
		panel.setLayout(new GridBagLayout());
		panel.setBackground(ConmanCommon.COMP_RIGHTBACKCOLOR);

		addButton = new CButton(DiskArrayUtility.getLabelStr("ADD"));
		addButton.addActionListener(this);
		// actionPerformed matches on this command string.
		addButton.setActionCommand("ADD");

		editButton =  new CButton(DiskArrayUtility.getLabelStr("EDIT_H"));
		editButton.addActionListener(this);
		editButton.setActionCommand("EDIT");

		deleteButton = new CButton(DiskArrayUtility.getLabelStr("DELETE"));
		deleteButton.addActionListener(this);
		deleteButton.setActionCommand("DELETE");

		lunSecurityButton = new CButton(DiskArrayUtility.getLabelStr("LUN_SEC"));
		lunSecurityButton.addActionListener(this);
		lunSecurityButton.setActionCommand("LUN");
		
		/* Inserts a component into this panel. */
		panel.add
			(addButton,new GridBagConstraints
				(0,0,0,1,1.0,0.0, GridBagConstraints.NORTHWEST,
					GridBagConstraints.HORIZONTAL,
					new Insets(0,2,4,2),0,0));
	
		panel.add
			(editButton,new GridBagConstraints
				(0,1,0,1,1.0,0.0, GridBagConstraints.NORTHWEST,
					GridBagConstraints.HORIZONTAL,
					new Insets(0,2,4,2),0,0));
	
		panel.add
			(deleteButton,new GridBagConstraints
				(0,2,0,1,1.0,0.0, GridBagConstraints.NORTHWEST,
					GridBagConstraints.HORIZONTAL,
					new Insets(0,2,4,2),0,0));
	
		panel.add
			(lunSecurityButton,new GridBagConstraints
				(0,3,0,1,1.0,1.0, GridBagConstraints.SOUTHWEST,
					GridBagConstraints.HORIZONTAL,
					new Insets(0,2,4,2),0,0));
	
		return(panel);
	}

	/**
	 * create table panel for the security panel
	 */
	public JPanel createTablePanel(){
		JPanel panel = new JPanel();
		panel.setLayout(new BorderLayout());
		panel.setBackground(Color.white);
		
		wwnListTable = new CTable();
		wwnListTable.getSelectionModel().addListSelectionListener
		(   new ListSelectionListener(){
				public void valueChanged(ListSelectionEvent e){
					resetButtonState();
				}
			}
		);

		tableScrollPane = new CScrollPane(wwnListTable);
		panel.add(tableScrollPane, BorderLayout.CENTER);
		
		wwnListTable.setFont(ConmanCommon.getDefaultFont("MonoSpaced"));
		wwnListTable.setShowHorizontalLines(false);
		wwnListTable.setShowVerticalLines(false);
		wwnListTable.setRowSelectionAllowed(true);
		wwnListTable.setColumnSelectionAllowed(false);
		return(panel);
	}

	/**
	 * check box changed a state
	 */
	public void itemStateChanged(ItemEvent e){
		lunSecurityButton.setEnabled(centerEnableSecCheckBox.isSelected());
	}

	
	/**
	 * This locks on the shared sync object and ignores clicks once the parent dialog is hidden.
	 * Commands are compared with ==, which matches only because createButtonPanel set these same
	 * string literals.
	 */
	public void actionPerformed(ActionEvent e){
		Object syncobj = getSyncObject();
		JDialog dialog = getParentDialog();
		
		synchronized(syncobj){
			if(!dialog.isVisible()){
				return;
			}
			String command = e.getActionCommand();
			if("ADD" == command){
				addWWN();
			}else if("EDIT" == command){
				editWWN();
			}else if("DELETE" == command){
				deleteWWN();
			}else if("LUN" == command){
				setLunSecurity();
			}
		}
	}

	/** Add button is clicked */
	public void addWWN(){
		// The add dialog works on wwnPortInfo. The table is rebuilt whenever it closes, whether or
		// not it closed normally.
		HGAddWWNDialog dialog = new HGAddWWNDialog
		(   ConmanCommon.getParentDialog(this),
			dfUnit,
			wwnPortInfo,
			dfViewObj.getCtlNo(),
			dfViewObj.getPortNo()
		);
		
		dialog.setCDialogHandler
		(   new CDialogHandler(){
				public void dialogClosed(boolean normal){
					refreshTable();
				}
			}
		);
		
		dialog.setLockMode(true);
		dialog.setVisible(true);
	}

	/** Edit button is clicked */
	public void editWWN(){
		// -1 means no row is selected, and the NODE_SEL_ERR message is shown instead of opening a
		// dialog.
		int selectedIndex = getSelectedWWNIndex();
		
		if(-1 == selectedIndex){
			MessageDialog.displayError
				(ConmanCommon.getParentDialog(this), "NODE_SEL_ERR");
			return;
		}

		// Same dialog as for adding, given the selected row index, which equals the permission
		// index in wwnPortInfo.
		HGAddWWNDialog dialog = new HGAddWWNDialog
		(   ConmanCommon.getParentDialog(this),
			dfUnit,
			wwnPortInfo,
			dfViewObj.getCtlNo(),
			dfViewObj.getPortNo(),
			selectedIndex
		);

	   dialog.setCDialogHandler
	   (   new CDialogHandler()
		   {
			   public void dialogClosed(boolean normal)
			   {
				   refreshTable();
			   }
		   }
	   );

		dialog.setLockMode(true);
		dialog.setVisible(true);
	}

	/** Delete button is clicked */
	public void deleteWWN(){
		int selectedIndex = getSelectedWWNIndex();
		
		if(-1 == selectedIndex){
			MessageDialog.displayError
				(ConmanCommon.getParentDialog(this), "NODE_SEL_ERR");
			return;
		}
		
		// remove the selected entry from WWNPortInfo
		wwnPortInfo.deletePermInfo(selectedIndex);
		refreshTable();
	}

	/** LUN security button is clicked */
	public void setLunSecurity(){
		// There is no close handler here, so the table is not rebuilt after this dialog. editMode
		// is passed along with the copy.
		HGLunSecurityDialog dialog = new HGLunSecurityDialog
		(   ConmanCommon.getParentDialog(this),
			dfUnit,
			wwnPortInfo,
			editMode
		);
		
		dialog.setLockMode(true);
		dialog.setVisible(true);
	}

	/** Get rownum focused now */
	public int getSelectedWWNIndex(){
		// Scans every row and keeps the last selected one, or -1 when none is selected. With
		// SINGLE_SELECTION there is at most one.
		int selectedIndex = -1;
		int rowcount = wwnListTable.getRowCount();
		ListSelectionModel selModel = wwnListTable.getSelectionModel();
		for(int loop = 0; loop < rowcount; loop++){
			if(selModel.isSelectedIndex(loop)){
				selectedIndex = loop;
			}
		}
		return( selectedIndex );
	}

	/**
	 * button on/off
	 */
	public void resetButtonState(){
		// Add works only in editMode and while there are fewer than 128 entries. At 128 it is
		// disabled even in editMode.
		if(wwnPortInfo.getPermissionCount() < 128){
			addButton.setEnabled(editMode);
		}else{
			addButton.setEnabled(false);
		}
		
		// Edit and delete need both a selected row and editMode.
		if(-1 != getSelectedWWNIndex()){
			deleteButton.setEnabled(editMode);
			editButton.setEnabled(editMode);
		}else{
			deleteButton.setEnabled(false);
			editButton.setEnabled(false);
		}
	}
}
