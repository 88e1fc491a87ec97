/*
 * Shows and edits the iSCSI initiators bound to one target group on one controller port, using two
 * sortable tables: initiators already in the group, and login initiators filtered against the
 * assigned iSCSI names. The constructor takes working copies of the port's initiator and login
 * data. Each button action edits initiatorInfo, either directly, through ISCSISetInitiatorDialog,
 * or via a scratch copy. It then calls reset(), except when a dialog ends abnormally; reset()
 * rebuilds both row lists, re-sorts them, refills the tables and recomputes which buttons are
 * enabled. Only apply() passes initiatorInfo back to the unit. createCenterPanel() must run before
 * reset() or any refresh, because it creates the table panels and buttons those methods use.
 */
package jp.co.elbelio.str.diskarray.gui700;

import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DFiSCSIInitiatorInfo;
import jp.co.elbelio.str.diskarray.DFiSCSIInitiatorPortInfo;
import jp.co.elbelio.str.diskarray.DFiSCSILoginInitiatorPortInfo;
import jp.co.elbelio.str.diskarray.DiskArrayException;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.InitiatorObject;
import jp.co.elbelio.str.diskarray.LoginInitiatorObject;
import jp.co.elbelio.str.diskarray.gui.CButton;
import jp.co.elbelio.str.diskarray.gui.CIcon;
import jp.co.elbelio.str.diskarray.gui.CLabel;
import jp.co.elbelio.str.diskarray.gui.CTitledBorder;
import jp.co.elbelio.str.diskarray.gui.ConmanCommon;
import jp.co.elbelio.str.diskarray.gui.MakeTablePanel;
import jp.co.elbelio.str.diskarray.gui.MessageDialog;
import jp.co.elbelio.str.diskarray.sorter.InitiatorObjectSorter;
import jp.co.elbelio.str.diskarray.sorter.LoginInitiatorObjectSorter;

@SuppressWarnings("serial")
public	class	ISCSIPropertyInitiatorPanel extends	TGPropertyPanel implements ActionListener{

	/**
	 * Table of assigned initiators; its rows follow initiatorObjects in order.
	 */
	private	CTablePanelEx	initiatorListTablePanel;
	/**
	 * Table of login initiators; its rows follow loginObjects in order.
	 */
	private	CTablePanelEx	loginListTablePanel;

	private	JButton	assignButton;
	private	JButton	addButton;
	private	JButton delButton;
	private	JButton	chgButton;

	/**
	 * Working copy of this port's initiator data; every edit in this panel lands here, and apply()
	 * writes it back.
	 */
	private DFiSCSIInitiatorPortInfo  initiatorInfo;
	/**
	 * Working copy of this port's login-initiator data, used to build the login list and handed to
	 * the add/change dialog.
	 */
	private DFiSCSILoginInitiatorPortInfo  loginInfo;

	/**
	 * InitiatorObject rows in current display order; a row's position is not its index in
	 * initiatorInfo, which getSelectedInitiator() recovers through getTableIndex().
	 */
	private ArrayList  initiatorObjects;
	/**
	 * LoginInitiatorObject rows in display order; table row numbers index this list directly.
	 */
	private ArrayList  loginObjects;

	/**
	 * Action commands that actionPerformed() matches to pick assign, add, change or delete.
	 */
	private final	String		ACTION_ASSIGN	= "ASSIGN";
	private final	String		ACTION_ADD		= "ADD";
	private final	String		ACTION_CHG		= "CHG";
	private final	String		ACTION_DEL		= "DEL";

	private DFViewObjTargetInitiator	dfViewObj;
	private DFUnit dfu;

	private static final int SORT_TYPE_ASC = 0;
	private static final int SORT_TYPE_DES = 1;

	/**
	 * Sort state per table: a column (0 or 1) and a direction; both tables start on column 0
	 * ascending.
	 */
	private int  sortTypeInitiator = SORT_TYPE_ASC;
	private int  sortColumnInitiator = 0;
	private int  sortTypeLogin = SORT_TYPE_ASC;
	private int  sortColumnLogin = 0;

	private final static int COL_SUM_MIN_BASE = 400;

    public ISCSIPropertyInitiatorPanel(Frame frame, DFUnit dfUnit, DFViewObjTargetInitiator	dfViewObj) {
        super(frame, dfUnit);
        this.dfViewObj = dfViewObj;

        dfu = dfUnit;

        // Both working copies are taken only here, so later reset() calls rebuild rows from these
        // copies rather than from the unit.
        initiatorInfo = dfu.getAllInfo().getInitiatorInformation().getCTL(dfViewObj.getCtlNo()).getPort(dfViewObj.getPortNo()).copy();
        loginInfo = dfu.getAllInfo().getLoginInitiatorInformation().getCTL(dfViewObj.getCtlNo()).getPort(dfViewObj.getPortNo()).copy();

        initiatorObjects = new ArrayList();
        loginObjects = new ArrayList();
    }

    @Override
    public boolean	apply() throws DiskArrayException {

    	boolean result = true;

    	int ctlNo = dfViewObj.getCtlNo();
    	int portNo = dfViewObj.getPortNo();

    	// Only initiatorInfo is written back; result stays true, and errors from
    	// setInitiatorInformation propagate as DiskArrayException.
    	dfUnit.setInitiatorInformation(ctlNo, portNo , initiatorInfo);





		return result;
    }

    @Override
    public boolean	inquiryMessage() {

    	boolean result = true;
        String inquiryStr = DiskArrayUtility.getConfirmStr("INI_SET");
        int ret = MessageDialog.inquiry(ConmanCommon.getParentDialog(this), inquiryStr);
        // Any dialog answer other than 1 counts as a refusal and makes this return false.
        if(ret != 1) {
        	return false;
        }

        return result;
    }

    @Override
	public	String	getTitle(){
    	return "Initiator";

	}

    @Override
    public	void	reset(){

    	// Tables are rebuilt first, then the port and target fields are refreshed from the unit.
    	ConmanCommon.invokeAndWait(new Runnable(){
    		@Override
			public void run(){
    			refreshTable();

    		}
    	});

    	int ctlNo = dfViewObj.getCtlNo();
        int portNo = dfViewObj.getPortNo();
        int tgNo = dfViewObj.getTGNo();

        portField.setText(DiskArrayUtility.getPortString(ctlNo, portNo));
        tgField.setText(dfUnit.getTargetName(ctlNo, portNo, tgNo, true));
    }

    private	void	refreshTable(){
    	
    	// Initiator rows must be refreshed before login rows, because refreshLoginItems() reads
    	// the iSCSI names now held in initiatorObjects.
    	this.refreshInitiatorItems();
    	// The sort also refills the table and resizes columns.
    	doSortInitiator();

    	this.refreshInitiatorTable();

    	this.refreshLoginItems();
    	doSortLogin();

    	this.refreshLoginTable();
    	
    	// Runs after both tables hold data, so the widths account for both.
    	this.resizeColumns();


    }


    private	void	refreshInitiatorItems(){

		int TgNo = dfViewObj.getTGNo();

		// The list is cleared and refilled from the working copy, so after this call it matches
		// initiatorInfo for this target group.
		InitiatorObject[] intObj =  initiatorInfo.getInitiatorTGs(dfu, TgNo);

		initiatorObjects.clear();

		for(int i=0;i<intObj.length;i++){
			initiatorObjects.add(intObj[i]);
		}

    }


    private	void	refreshInitiatorTable(){

    	// Column 0 holds the initiator name and column 1 the iSCSI name, matching the headers set
    	// in createTablePanel().
    	String  dataObjects[][] = new String[initiatorObjects.size()][2];
    	for(int i = 0 ; i< dataObjects.length; i++){

    		InitiatorObject initiatorObject  = (InitiatorObject)initiatorObjects.get(i);

        	String initiatorName = initiatorObject.getInitiatorName();
        	String iSCSIName = initiatorObject.getISCSIName();

    		dataObjects[i][0] = initiatorName;
    		dataObjects[i][1] = iSCSIName;
    	}
    	initiatorListTablePanel.setDataObjects(dataObjects);

    	// New rows can change both the selection and the valid count, so button state is
    	// recomputed.
    	resetButtonState();

    }


    private	void	refreshLoginItems(){

		int TgNo = dfViewObj.getTGNo();

		String allInitiatorISCSINames[] = new String[initiatorObjects.size()];

		for(int i=0;i<initiatorObjects.size();i++){
			InitiatorObject intObj = (InitiatorObject)initiatorObjects.get(i);
			allInitiatorISCSINames[i] = intObj.getISCSIName();
		}

		// The assigned names and the working initiator copy are passed with the group number, so
		// the login list is filtered against the current unapplied state.
		LoginInitiatorObject[] loginInitiatorObj = loginInfo.getListNotAssignediSCSIName(dfu, initiatorInfo, TgNo,allInitiatorISCSINames);

		loginObjects.clear();

		for(int i=0;i<loginInitiatorObj.length;i++){

			// The name column is filled by looking up each iSCSI name in the working initiator
			// copy, so it reflects edits not yet applied.
			loginInitiatorObj[i].setInitiatorName(initiatorInfo.getInitiatorNameFromISCSIName(dfu, loginInitiatorObj[i].getISCSIName()));
			loginObjects.add(loginInitiatorObj[i]);
		}

    }

    private	void	refreshLoginTable(){

    	// Same column order as the initiator table, so both can share one width array.
    	String  dataObjects[][] = new String[loginObjects.size()][2];

    	for(int i=0;i<dataObjects.length;i++){
    		LoginInitiatorObject loginObjects1 = (LoginInitiatorObject)loginObjects.get(i);

    		String SCSIName = loginObjects1.getISCSIName();
    		String initiatorName = loginObjects1.getInitiatorName();

    		dataObjects[i][0] = initiatorName;
    		dataObjects[i][1] = SCSIName;
    	}

    	loginListTablePanel.setDataObjects(dataObjects);


    	resetAssignButtonState();

    }

    private	void	resizeColumns(){


    	// Both tables receive the same width array built from their preferred widths, so their
    	// columns line up.
    	int	columnSizes[]	= DiskArrayUtility.selectBiggerErement(
    			initiatorListTablePanel.getPreferredColumnWidth(),
    			loginListTablePanel.getPreferredColumnWidth());

    	initiatorListTablePanel.columnResize(
    			columnSizes, COL_SUM_MIN_BASE);

    	loginListTablePanel.columnResize(
    			columnSizes, COL_SUM_MIN_BASE);

    }




    @Override
    public	JPanel createCenterPanel(){

        JPanel panelAll = new JPanel(new GridBagLayout());
        panelAll.setBackground(ConmanCommon.COMP_RIGHTBACKCOLOR);

        initiatorListTablePanel = new CTablePanelEx();
        // Any selection change re-evaluates add, change and delete enabling.
        initiatorListTablePanel.getTable().getSelectionModel()
		.addListSelectionListener(
		       new ListSelectionListener(){
                public void valueChanged(ListSelectionEvent dummy){
                	resetButtonState();
                }
		});

        // Header hooks: each column's icon shows the sort state, and a click changes it.
        initiatorListTablePanel.setTablePanelListener(
                new CTablePanelListener(){
                    public	String	getHeaderIconFileName(int column){
                        return getHeaderIconFileNameInitiatorTable(column);
                    }
                    @Override
					public	void	headerClicked(int column){
                        headerClickedInitiatorTable(column);
                    }
                }
        );

        JPanel	panelInitiatorButton = new JPanel(new GridBagLayout());
        JPanel	panelInitiatorList = createTablePanel(DiskArrayUtility
				.getLabelStr("TG_INI_INITIATOR"), initiatorListTablePanel);

		addButton = new CButton(DiskArrayUtility
				.getLabelStr("TGINI_NEWINI"));
		addButton.addActionListener(this);
		addButton.setActionCommand(ACTION_ADD);

		chgButton = new CButton(DiskArrayUtility
				.getLabelStr("TGINI_CHGINI"));
		chgButton.addActionListener(this);
		chgButton.setActionCommand(ACTION_CHG);


		delButton = new CButton(DiskArrayUtility
				.getLabelStr("TGINI_DELINI"));
		delButton.addActionListener(this);
		delButton.setActionCommand(ACTION_DEL);

		JPanel buttonpanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 4, 0));
		buttonpanel.setBackground(ConmanCommon.COMP_RIGHTBACKCOLOR);

		buttonpanel.add(addButton);
		buttonpanel.add(chgButton);
		buttonpanel.add(delButton);

		// The list stretches to fill the space; the buttons keep their size at the bottom right.
		panelInitiatorButton.add(panelInitiatorList, new GridBagConstraints(
				0, 0, 1, 1, 1.0, 1.0, GridBagConstraints.NORTH,
				GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));

		panelInitiatorButton.add(buttonpanel, new GridBagConstraints(0, 1, 1, 1,
				0.0, 0.0, GridBagConstraints.SOUTHEAST,
				GridBagConstraints.NONE, new Insets(2, 2, 2, 2), 0, 0));

		panelInitiatorButton.setBackground(ConmanCommon.COMP_RIGHTBACKCOLOR);
		panelInitiatorButton.setBorder(new CTitledBorder(DiskArrayUtility
				.getLabelStr("TG_INI_INITIATOR")));

        // The assign button sits between the two lists and adds the selected login initiators to
        // the group.
        JPanel panelAssignButton = createButtonPanel();

        loginListTablePanel = new CTablePanelEx();
        loginListTablePanel.getTable().getSelectionModel()
		.addListSelectionListener(
		       new ListSelectionListener(){
                public void valueChanged(ListSelectionEvent dummy){
                	resetAssignButtonState();
                }
		});

        loginListTablePanel.setTablePanelListener(
                new CTablePanelListener(){
                    public	String	getHeaderIconFileName(int column){
                        return getHeaderIconFileNameLoginTable(column);
                    }
                    @Override
					public	void	headerClicked(int column){
                        headerClickedLoginTable(column);
                    }
                }
        );

        JPanel panleLoginList = createTablePanel(DiskArrayUtility
				.getLabelStr("TG_INI_LOGIN_INITIATOR"), loginListTablePanel);
		panleLoginList.setBorder(new CTitledBorder(DiskArrayUtility
				.getLabelStr("TG_INI_LOGIN_INITIATOR")));

		// Three stacked rows: the initiator list with its buttons (grows), the assign button
		// (fixed height), and the login list (grows).
		panelAll.add(panelInitiatorButton, new GridBagConstraints(
				0, 0, 1, 1, 1.0, 1.0, GridBagConstraints.CENTER,
				GridBagConstraints.BOTH, new Insets(2, 0, 0, 0), 0, 0));

		panelAll.add(panelAssignButton, new GridBagConstraints(0, 1, 1,
				1, 1.0, 0.0, GridBagConstraints.CENTER,
				GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));

		panelAll.add(panleLoginList, new GridBagConstraints(
				0, 2, 1, 1, 1.0, 1.0, GridBagConstraints.CENTER,
				GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));

        JPanel showPortPanel   = createShowPortPanel();
        JPanel showTgPanel = createShowTGPanel();

        Component  comp[] = { showPortPanel , showTgPanel , panelAll};
        String compname[] = {
        		DiskArrayUtility.getLabelStr("TG_PROPPANEL_PORT"),
				DiskArrayUtility.getLabelStr("TG_PROPPANEL_TARGET"),
				DiskArrayUtility.getLabelStr("TG_PROPPANEL_INITIATOR") };

        return new MakeTablePanel().makeTable(compname, comp, 2);
    }

	public JPanel createTablePanel(String title, CTablePanelEx tablePanel) {

		@SuppressWarnings("unused")
		CLabel titleLabel = new CLabel(title);

		JPanel returnPanel = new JPanel(new GridBagLayout());
		returnPanel.add(tablePanel, new GridBagConstraints(0, 0, 1, 1, 1.0,
				1.0, GridBagConstraints.NORTH, GridBagConstraints.BOTH,
				new Insets(0, 2, 2, 2), 0, 0));

		returnPanel.setBackground(ConmanCommon.COMP_RIGHTBACKCOLOR);

		String itemUseche[] = {
				DiskArrayUtility.getLabelStr("TG_INITIATOR_NAME"),
				DiskArrayUtility.getLabelStr("TG_INITIATOR_ISCSINAME") };

		// Both tables get the same two headers.
		tablePanel.setTableHeaderItems(itemUseche);

		tablePanel.getTable().setFont(
				ConmanCommon.getDefaultFont("MonoSpaced"));
		tablePanel.getTable().setShowHorizontalLines(false);
		tablePanel.getTable().setShowVerticalLines(false);
		tablePanel.getTable().setRowSelectionAllowed(true);
		tablePanel.getTable().setColumnSelectionAllowed(false);
		// With auto-resize off, JTable keeps the widths set by columnResize() instead of fitting
		// columns to the viewport.
		tablePanel.getTable().setAutoResizeMode(JTable.AUTO_RESIZE_OFF);

		return returnPanel;
	}


    public JPanel createButtonPanel(){
    	JPanel panel = new JPanel(new FlowLayout());
    	assignButton = new CButton(CIcon.getCIcon("arrow-add.jpg"));
    	assignButton.addActionListener(this);
    	assignButton.setActionCommand(ACTION_ASSIGN);
    	panel.add(assignButton);
    	panel.setBackground(ConmanCommon.COMP_RIGHTBACKCOLOR);

    	return panel;
    }


	private int[] getSelectedInitiator(CTablePanelEx tablePanel, ArrayList initiatorObject ){

		// Translates selected view rows into initiatorInfo indices through each row object's
		// getTableIndex(). For example, if sorting put the entry with table index 5 in row 0,
		// selecting row 0 returns {5}. Zero selected rows give an empty array.
		int[] selectIndex = tablePanel.getSelectedIndex();

		int[] index = new int [selectIndex.length];
		for(int i=0;i<selectIndex.length;i++){
			InitiatorObject inini = (InitiatorObject)initiatorObject.get(selectIndex[i]);
			index[i] = inini.getTableIndex();
		}

		return index;
	}

	private int[] getSelectedLoginInitiator(CTablePanelEx tablePanel, ArrayList initiatorObject ){

		// Login rows are returned as raw row numbers, which index loginObjects directly because
		// the table is filled from that list in order.
		int[] selectIndex = tablePanel.getSelectedIndex();


		return selectIndex;
	}

	@Override
	public void actionPerformed(ActionEvent actionEvent) {

        // Actions run while holding the shared sync object; clicks that arrive after the parent
        // dialog is hidden are ignored.
        Object syncObject = getSyncObject();
        JDialog parentDialog = getParentDialog();
        synchronized(syncObject){
            if	(!parentDialog.isVisible()) return;
            String actionCmd = actionEvent.getActionCommand();

            if	(actionCmd.equals(ACTION_ASSIGN))		assignAction();
           	else if (actionCmd.equals(ACTION_ADD))		addAction();
           	else if (actionCmd.equals(ACTION_CHG))		chgAction();
            else if	(actionCmd.equals(ACTION_DEL))		delAction();

        }
	}

	private void assignAction() {

		int tgNo = dfViewObj.getTGNo();

		int[] selectIndex = getSelectedLoginInitiator(loginListTablePanel, loginObjects);
		boolean	max	= false;

        // Assignments are tried on a scratch copy, so hitting the limit part way leaves
        // initiatorInfo untouched.
        DFiSCSIInitiatorPortInfo initiatorInfoCopy = initiatorInfo.copy();

		for(int i=0;i<selectIndex.length;i++){
			LoginInitiatorObject loginObj = (LoginInitiatorObject)loginObjects.get(selectIndex[i]);
			// A name already present needs no new slot, so only names not found (-1) are checked
			// against the limit.
			int point = initiatorInfoCopy.findiSCSIName(dfu, loginObj.getISCSIName());
			if(point == -1){
				int initiatorCount = initiatorInfoCopy.getInitiatorValidCount(dfu);
				// Example: with a limit of 4 and 4 valid entries, the first unknown name sets max
				// and stops the loop, and none of the selection is applied.
				if(initiatorCount >= dfu.getMaxInitiator()){
					max = true;
					break;
				}
			}

			// Called for both known and new names, with this panel's target group number.
			initiatorInfoCopy.setNewInitiator(dfu, loginObj.getISCSIName(), tgNo);

		}

		if(max){
	         MessageDialog.displayError(this, "INITIATOR_ADD_MAXCOUNT");
		} else {

			// On success, each of the first getMaxInitiator() entries is copied field by field
			// from the scratch copy onto initiatorInfo's entries; both arrays must hold at least
			// that many.
			DFiSCSIInitiatorInfo[] initiatorInfo_new = initiatorInfo.getInitiators();
			DFiSCSIInitiatorInfo[] initiatorInfoCopy_new = initiatorInfoCopy.getInitiators();

			int intMax = dfu.getMaxInitiator();
			for(int i=0;i<intMax;i++){
				initiatorInfo_new[i].setCtrlFlag(initiatorInfoCopy_new[i].getCtrlFlag());
				initiatorInfo_new[i].setInitiatorValid(initiatorInfoCopy_new[i].getInitiatorValid());
				initiatorInfo_new[i].setInitiatorName(initiatorInfoCopy_new[i].getInitiatorName());
				initiatorInfo_new[i].setiSCSIName(initiatorInfoCopy_new[i].getiSCSIName());
				initiatorInfo_new[i].setTargetBitmap(initiatorInfoCopy_new[i].getTargetBitmap());
			}
		}

		// Runs on both outcomes, so the tables and buttons reflect initiatorInfo either way.
		reset();

	}

	private void addAction() {

		int ctlNo = dfViewObj.getCtlNo();
        int portNo = dfViewObj.getPortNo();
		int tgNo = dfViewObj.getTGNo();

		// The dialog receives the currently assigned iSCSI names along with the working copies
		// themselves; on a normal end, reset() reloads the tables from initiatorInfo.
		String allInitiatorISCSINames[] = new String[initiatorObjects.size()];

		for(int i=0;i<initiatorObjects.size();i++){
			InitiatorObject intObj = (InitiatorObject)initiatorObjects.get(i);
			allInitiatorISCSINames[i] = intObj.getISCSIName();
		}

		ISCSISetInitiatorDialog initiatorpanel = new ISCSISetInitiatorDialog(
				ConmanCommon.getParentDialog(this), dfUnit ,initiatorInfo, loginInfo, ctlNo, portNo, tgNo, allInitiatorISCSINames);

		initiatorpanel.setLockMode(true);
		// isNormalEnd() is read as soon as setVisible(true) returns.
		initiatorpanel.setVisible(true);

		if(initiatorpanel.isNormalEnd()){
			reset();
		}

	}

	private void chgAction() {

		int ctlNo = dfViewObj.getCtlNo();
        int portNo = dfViewObj.getPortNo();
		int tgNo = dfViewObj.getTGNo();


		String allInitiatorISCSINames[] = new String[initiatorObjects.size()];

		for(int i=0;i<initiatorObjects.size();i++){
			InitiatorObject intObj = (InitiatorObject)initiatorObjects.get(i);
			allInitiatorISCSINames[i] = intObj.getISCSIName();
		}

		// iSCSIName holds initiatorInfo indices, not names. Only the first is used, and the change
		// button is enabled only when exactly one row is selected.
		int[] iSCSIName = getSelectedInitiator(initiatorListTablePanel, initiatorObjects);

		ISCSISetInitiatorDialog initiatorpanel = new ISCSISetInitiatorDialog(
				ConmanCommon.getParentDialog(this), dfUnit ,initiatorInfo ,loginInfo
				, ctlNo, portNo, tgNo, iSCSIName[0], allInitiatorISCSINames);

		initiatorpanel.setLockMode(true);
		initiatorpanel.setVisible(true);

		if(initiatorpanel.isNormalEnd()){
			reset();
		}

	}

	private void delAction() {

		int tgNo = dfViewObj.getTGNo();

		// Selected rows are mapped to initiatorInfo indices before deleting them for this target
		// group; initiatorInfo is both the receiver and an argument.
		int[] selectIndex_ini = getSelectedInitiator(initiatorListTablePanel, initiatorObjects);

		initiatorInfo.deleteInitiators(dfu, selectIndex_ini, tgNo, initiatorInfo);

		reset();


	}

    private void resetButtonState(){

    	boolean	addEnabled	= false;
        boolean	chgEnabled = false;
        boolean	delEnabled = false;


        // Change needs exactly one selected initiator and delete needs at least one. Add depends
        // only on the valid count being below getMaxInitiator(); for example, 3 valid of a limit
        // of 4 enables it, while 4 of 4 disables it.
        int[] selectedIndex = getSelectedInitiator(initiatorListTablePanel, initiatorObjects);
        if(0 != selectedIndex.length){
        	if(1 == selectedIndex.length) chgEnabled = true;
        	delEnabled = true;
        }

       if(initiatorInfo.getInitiatorValidCount(dfu) < dfu.getMaxInitiator()) addEnabled = true;

		addButton.setEnabled(addEnabled);
		chgButton.setEnabled(chgEnabled);
		delButton.setEnabled(delEnabled);


    }

	private	void	resetAssignButtonState(){
        boolean	assignEnabled	= false;
        // Assign is enabled whenever at least one login row is selected.
        if(0 != getSelectedLoginInitiator(loginListTablePanel, loginObjects).length)
        	assignEnabled =	true;

		assignButton.setEnabled(assignEnabled);
	}



	public String getTitleBarString(){
		return "Initiator";
	}

    private	String	getHeaderIconFileNameInitiatorTable(int column){
		// Only the sorted column shows a direction icon (sort-up for ascending, sort-down for
		// descending); every other column shows sort-nop.
		boolean	isActiveColumn = column == sortColumnInitiator;
        if	(isActiveColumn){
        	if	(SORT_TYPE_ASC == sortTypeInitiator){
            	return "sort-up.jpg";
        	} else {
            	return "sort-down.jpg";
        	}
        } else {
            return "sort-nop.jpg";
        }
    }


    private	void	headerClickedInitiatorTable(int column){
        // A click on the current column while it is ascending (0) switches to descending; any
        // other click sorts ascending. For example, with column 1 ascending, clicking 1 gives
        // descending, clicking 1 again gives ascending, and clicking 0 gives column 0 ascending.
        if	(   0 == sortTypeInitiator	&&
        		column == sortColumnInitiator){
            sortTypeInitiator = SORT_TYPE_DES;
        } else {
            sortTypeInitiator = SORT_TYPE_ASC;
        }
        sortColumnInitiator = column;
        doSortInitiator();
        // repaint() lets the header redraw its icons for the new state.
        repaint();
    }


    private	void	doSortInitiator(){

        // column 0 (initiator name) sorts with key 2, column 1 (iSCSI name) with key 1
        switch (sortColumnInitiator){

            case 0 :
            	InitiatorObjectSorter.doSort(initiatorObjects,2, sortTypeInitiator, dfUnit);
                break;

            case 1 :
            	InitiatorObjectSorter.doSort(initiatorObjects,1, sortTypeInitiator, dfUnit);
                break;

        }

        // Sorting reorders initiatorObjects in place, so the table is refilled from it; a column
        // other than 0 or 1 leaves the order as is but still refills.
        this.refreshInitiatorTable();

        resizeColumns();
    }


    private	String	getHeaderIconFileNameLoginTable(int column){
		boolean	isActiveColumn = column == sortColumnLogin;
        if	(isActiveColumn){
        	if	(SORT_TYPE_ASC == sortTypeLogin){
            	return "sort-up.jpg";
        	} else {
            	return "sort-down.jpg";
        	}
        } else {
            return "sort-nop.jpg";
        }
    }


    private	void	headerClickedLoginTable(int column){
        // Same toggle rule as the initiator table, applied to the login table's own state.
        if	(   0 == sortTypeLogin	&&
        		column == sortColumnLogin){
            sortTypeLogin = SORT_TYPE_DES;
        } else {
            sortTypeLogin = SORT_TYPE_ASC;
        }
        sortColumnLogin = column;
        doSortLogin();
        repaint();
    }


    private	void	doSortLogin(){

        // column 0 (initiator name) sorts with key 2, column 1 (iSCSI name) with key 1
        switch (sortColumnLogin){

            case 0 :
            	LoginInitiatorObjectSorter.doSort(loginObjects,2, sortTypeLogin, dfUnit);
                break;

            case 1 :
            	LoginInitiatorObjectSorter.doSort(loginObjects,1, sortTypeLogin, dfUnit);
                break;

        }

        // Refills the login table from the reordered loginObjects; a column other than 0 or 1
        // leaves the order unchanged.
        this.refreshLoginTable();

        resizeColumns();
    }


    public void startAction(){

    	// All four buttons stay disabled until endAction() recomputes them from the current
    	// selections and valid count.
    	assignButton.setEnabled(false);
    	addButton.setEnabled(false);
    	chgButton.setEnabled(false);
    	delButton.setEnabled(false);

    }

    public void endAction(){


    	this.resetAssignButtonState();
    	this.resetButtonState();

    }

}
