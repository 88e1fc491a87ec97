/*
 * Shows the host groups of one controller port in the upper half of a vertical split pane. When
 * host group security is enabled on that port, it also shows the logged-in WWNs in the lower half,
 * and each list has its own action buttons. A caller runs layoutInit once, then reset with a
 * controller and port number, which are stored in fields that relayout, refreshButton and the add
 * dialog read. Events from both lists come back through the listener methods, which keep one
 * list's selection cleared and re-evaluate the button states. Button clicks open a dialog or a
 * chain of confirmations, call the disk array unit, then reset the whole detail frame.
 */
package jp.co.elbelio.str.diskarray.gui700;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JSplitPane;

import jp.co.elbelio.str.diskarray.APIRunner;
import jp.co.elbelio.str.diskarray.AccountPermissionCheck;
import jp.co.elbelio.str.diskarray.DiskArrayException;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.WWNHGInformation;
import jp.co.elbelio.str.diskarray.gui.ArrayUnitContentPanel;
import jp.co.elbelio.str.diskarray.gui.ArrayUnitListPanelListener;
import jp.co.elbelio.str.diskarray.gui.ArrayUnitPanelBase;
import jp.co.elbelio.str.diskarray.gui.CButton;
import jp.co.elbelio.str.diskarray.gui.DFViewObj;
import jp.co.elbelio.str.diskarray.gui.DFViewObjHGLoginedWWN;
import jp.co.elbelio.str.diskarray.gui.HGSetHGDialog;
import jp.co.elbelio.str.diskarray.gui.MessageDialog;
import jp.co.elbelio.str.diskarray.gui.UnitDetailFrameBase;
import jp.co.elbelio.str.diskarray.gui.WaitUtil;

/**
 * 仮想ストレージポート情報画面のパネル実装クラス。
 */
public class ArrayUnitHGPortPanel2
	extends ArrayUnitContentPanel 
	implements ArrayUnitListPanelListener, ActionListener {

    private ArrayUnitListHGPanel2 hgPanel;
    private ArrayUnitListLoginedWWNPanel2 wwnPanel;

    private JPanel hgBasePanel;
    private JPanel wwnBasePanel;
    private JSplitPane splitPane;

    private JButton hgAddBtn;
    private JButton hgDelBtn;
    private JButton hgInitBtn;
    private JButton hgChgBtn;
    private JButton wwnDelBtn;

    /**
     * Controller and port currently shown; written only by reset and read by relayout,
     * refreshButton and hgAddExec.
     */
    private int ctl_no;
    private int port_no;

    /**
     * Action commands that actionPerformed routes on, one per button.
     */
    private static final String ACTION_HG_ADD = "ACTION_HG_ADD";
    private static final String ACTION_HG_DEL = "ACTION_HG_DEL";
    private static final String ACTION_HG_INIT = "ACTION_HG_INIT";
    private static final String ACTION_HG_CHG = "ACTION_HG_CHG";
    private static final String ACTION_WWN_DEL = "ACTION_WWN_DEL";

    public ArrayUnitHGPortPanel2(ArrayUnitPanelBase arrayUnitPanel) {
	super(arrayUnitPanel);
    }

    /**
     * レイアウトを初期化します。
     */
    public void layoutInit() {

	setLayout(new GridBagLayout());
	setBackground(Color.white);

	// Both list panels are built here, and relayout later places their titled wrappers into the
	// split pane.
	this.hgPanel = new ArrayUnitListHGPanel2(this.dfUnit);
	JPanel   hgButtonPanel = createHGButtonPanel();

	this.wwnPanel = new ArrayUnitListLoginedWWNPanel2(this.dfUnit);
	JPanel   wwnButtonPanel = createWWNButtonPanel();

	// Registering this panel sends selection, focus, popup and double-click events from either
	// list to the listener methods below.
	hgPanel.setListPanelListener(this);
	wwnPanel.setListPanelListener(this);

	splitPane = new JSplitPane(JSplitPane.VERTICAL_SPLIT);
	splitPane.setContinuousLayout(true);
	
	// Only the split pane itself is added; its top and bottom components are set in relayout, so
	// it stays empty until reset is called.
	add(splitPane,     new GridBagConstraints(GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 1, 1, 1.0, 1.0,
					  GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0,0,0,0), 0, 0));


	hgBasePanel = getTitledPanel(this.hgPanel, 
				     DiskArrayUtility.getLabelStr("HG_HG_LIST_TITLE"),
				     hgButtonPanel);
	wwnBasePanel = getTitledPanel(this.wwnPanel, 
				      DiskArrayUtility.getLabelStr("HGWWN_WWN_LOGINED"),
				      wwnButtonPanel);

    }

    private JPanel createHGButtonPanel() {

	JPanel panel = new JPanel(new GridBagLayout());

	hgAddBtn  = new CButton(DiskArrayUtility.getLabelStr("HG_BUTTON_ADD"));
	hgDelBtn  = new CButton(DiskArrayUtility.getLabelStr("HG_BUTTON_DEL"));
	hgInitBtn = new CButton(DiskArrayUtility.getLabelStr("HG_BUTTON_INIT"));
	hgChgBtn  = new CButton(DiskArrayUtility.getLabelStr("HG_BUTTON_CHG"));

	hgAddBtn.setActionCommand(ACTION_HG_ADD);
	hgDelBtn.setActionCommand(ACTION_HG_DEL);
	hgInitBtn.setActionCommand(ACTION_HG_INIT);
	hgChgBtn.setActionCommand(ACTION_HG_CHG);

	hgAddBtn.addActionListener(this);
	hgDelBtn.addActionListener(this);
	hgInitBtn.addActionListener(this);
	hgChgBtn.addActionListener(this);

	Dimension   dim;
	Dimension   dim1;
	// All four buttons take the wider of the init and change preferred widths, e.g. init 80 and
	// change 95 gives 95 for every button, so the row is uniform.
	dim = hgInitBtn.getPreferredSize();
	dim1 = hgChgBtn.getPreferredSize();
	if (dim.width < dim1.width) {
	    dim.width = dim1.width;
	}
	hgAddBtn.setPreferredSize(dim);
	hgDelBtn.setPreferredSize(dim);
	hgInitBtn.setPreferredSize(dim);
	hgChgBtn.setPreferredSize(dim);


	// Only the add button has x weight 1.0 with an EAST anchor, so it takes the spare width and
	// pushes the whole row to the right.
	panel.add(hgAddBtn,  new GridBagConstraints(0,0,1,1,1.0,1.0,
						   GridBagConstraints.EAST,
						   GridBagConstraints.NONE,
						   new Insets(2, 2, 2, 2),0,0));
	panel.add(hgChgBtn,  new GridBagConstraints(1,0,1,1,0.0,1.0,
						   GridBagConstraints.CENTER,
						   GridBagConstraints.NONE,
						   new Insets(2, 2, 2, 2),0,0));
	panel.add(hgInitBtn,   new GridBagConstraints(2,0,1,1,0.0,1.0,
						      GridBagConstraints.CENTER,
						      GridBagConstraints.NONE, 
						      new Insets(2,2,2,2),0,0));
	panel.add(hgDelBtn,   new GridBagConstraints(3,0,1,1,0.0,1.0,
						      GridBagConstraints.CENTER,
						      GridBagConstraints.NONE, 
						      new Insets(2,2,2,2),0,0));

	panel.setMinimumSize(panel.getPreferredSize());

	return panel;
    }

    private JPanel createWWNButtonPanel() {
	// FlowLayout.RIGHT right-aligns the single button; FlowLayout places components in order and
	// does not read the constraints argument.
	JPanel panel = new JPanel(new FlowLayout(FlowLayout.RIGHT));
	wwnDelBtn = new CButton(DiskArrayUtility.getLabelStr("WWN_BUTTON_DEL"));
	wwnDelBtn.setActionCommand(ACTION_WWN_DEL);
	wwnDelBtn.addActionListener(this);
	panel.add(wwnDelBtn,   new GridBagConstraints(0,0,1,1,1.0,1.0,
						      GridBagConstraints.EAST,
						      GridBagConstraints.NONE, 
						      new Insets(2,2,2,2),0,0));
	return panel;
    }

    /**
     * relayout runs before refreshButton so the button states are computed from lists already
     * reset to the new port.
     */
    public void reset(int ctl_no, int port_no) {
	this.ctl_no = ctl_no;
	this.port_no = port_no;
        relayout(this.ctl_no, this.port_no);
	refreshButton();
    }

    /**
     * 再配置 (現在保持しているコントローラ・ポート番号を使用)
     */
    public void relayout(int ctlNo, int portNo) {

	// Reads the fields set by reset rather than the ctlNo and portNo arguments.
	boolean isVisibleGWWN = dfUnit.isEnableHGSecurity(ctl_no, port_no);

	splitPane.setTopComponent(hgBasePanel);
	this.hgPanel.reset(ctl_no, port_no);
	if(isVisibleGWWN) {
            splitPane.setBottomComponent(wwnBasePanel);
	    this.wwnPanel.reset(ctl_no, port_no);
	} else {
	    // With security disabled the WWN pane is removed, leaving only the host group list in the
	    // split pane.
	    Component   bottom = splitPane.getBottomComponent();
	    if (null != bottom) {
		splitPane.remove(bottom);
	    }
	}
	// The divider is put back at 220 pixels on every relayout.
	splitPane.setDividerLocation(220);

    }

    /**
     * A host group selection takes precedence, and the WWN list is asked only when no host group
     * is selected.
     */
    public DFViewObj getSelectedObject(){ 
	DFViewObj obj = null;
	obj = hgPanel.getSelectedObject();
	if (null == obj) {
	    obj = wwnPanel.getSelectedObject();
	} 
	return obj;
    }

    public void clearSelection() {

	hgPanel.clearSelection();
	wwnPanel.clearSelection();

    }

    /**
     * ボタンの状態を更新します。
     */
    private void refreshButton() {

        // When account management is on and the user lacks the host group permission key, all five
        // buttons are disabled and the mode checks below are skipped.
        if ((dfUnit.isEnableAccountManager())
                && (!dfUnit.checkPermission(this.getPermissionKey()))) {
	    hgAddBtn.setEnabled(false);
            hgDelBtn.setEnabled(false);
            hgInitBtn.setEnabled(false);
            hgChgBtn.setEnabled(false);
            wwnDelBtn.setEnabled(false);
            return;
        }

	// Every button below stays disabled while isNormalModeAccount returns true.
	boolean isMaintenance = arrayUnitPanel.getUnitDetailFrame().getConmanMode().isNormalModeAccount(dfUnit);

	int[]   selIndexes = hgPanel.getSelectedTableIndexes();
	int[]   selIndexes1 = wwnPanel.getSelectedTableIndexes();

	//  本体モード(作成)
	boolean   addBtnEnabled = false;
	// Add also needs the port's host group count from the unit's cached info to be below 128; at
	// 128 or more the button is disabled.
	if ((!isMaintenance)&&
	    (dfUnit.isEnableHGSecurity(ctl_no,port_no))&&
	    (128 > dfUnit.getAllInfo().getHGList().getCtl(ctl_no).getPort(port_no).getHgCount())
	    ) {
	    addBtnEnabled = true;
	}
	hgAddBtn.setEnabled(addBtnEnabled);

	//  本体モード(削除)
	boolean   delBtnEnabled = false;
	if ((!isMaintenance)&&
	    (dfUnit.isEnableHGSecurity(ctl_no,port_no)) &&
	    (null != selIndexes) &&
	    (0 < selIndexes.length)
	    ) {
	    delBtnEnabled = true;
	    // A non-empty host group selection makes getSelectedObject return the host group object,
	    // so this cast holds. Delete is refused if any selected number is 0, e.g. {3, 0} disables
	    // it while {3, 5} allows it.
	    DFViewObjHG2   obj = (DFViewObjHG2)getSelectedObject();
	    int[] lunArray = obj.getHGNos();
	    for (int i=0; i<lunArray.length; i++) {
		if (0 == lunArray[i]) {
		    delBtnEnabled = false;
		    break;
		}
	    }
	}
	hgDelBtn.setEnabled(delBtnEnabled);

	//  本体モード(初期化)
	boolean   initBtnEnabled = false;
	// Initialise is the reverse of delete: exactly one row must be selected and its first host
	// group number must be 0.
	if ((!isMaintenance)&&
	    (dfUnit.isEnableHGSecurity(ctl_no,port_no)) &&
	    (null != selIndexes)&&
	    (1 == selIndexes.length)) {
	    DFViewObjHG2   obj = (DFViewObjHG2)getSelectedObject();
	    int[] lunArray = obj.getHGNos();
	    if (0 == lunArray[0]) {
		initBtnEnabled = true;
	    }
	}
	hgInitBtn.setEnabled(initBtnEnabled);
	//  本体モード(変更)
	boolean   chgBtnEnabled = false;
	if ((!isMaintenance)&&
	    (dfUnit.isEnableHGSecurity(ctl_no,port_no)) &&
	    (null != selIndexes)&&
	    (1 == selIndexes.length)) {
	    chgBtnEnabled = true;
	}
	hgChgBtn.setEnabled(chgBtnEnabled);

	//  本体モード(WWN削除)
	boolean   delWWNBtnEnabled = false;
	// WWN delete looks only at the WWN list selection, not the host group list.
	if ((!isMaintenance)&&
	    (dfUnit.isEnableHGSecurity(ctl_no,port_no)) &&
	    (null != selIndexes1)&&
	    (0 < selIndexes1.length)) {
	    delWWNBtnEnabled = true;
	}
	wwnDelBtn.setEnabled(delWWNBtnEnabled);

    }

    public int[][] getPermissionKey() {
        return AccountPermissionCheck.PM_MAIN_CT_BT_HOSTGROUP_ADD;
    }

    /**
     * Each selection change refreshes the frame's menu and then the button states.
     */
    public void listItemSelectChanged(JPanel listPanel) {
        this.arrayUnitPanel.getUnitDetailFrame().refreshMenu();
	refreshButton();
    }

    /**
     * Focusing one list clears the other list's selection, which keeps getSelectedObject and the
     * casts in the exec methods pointing at the focused list.
     */
    public void listFocused(JPanel listPanel) {
	if (listPanel instanceof ArrayUnitListHGPanel2) {
	    wwnPanel.clearSelection();
	} else if (listPanel instanceof ArrayUnitListLoginedWWNPanel2) {
	    hgPanel.clearSelection();
	}
    }

    public void showingPopupMenu(JPanel listPanel, Point pos, DFViewObj obj) {

	// Rows without a view object get no popup menu.
	if (null == obj) {
	    return;
	}
	JPopupMenu m = obj.getPopupMenu(this.arrayUnitPanel.getUnitDetailFrame(), 
					this.dfUnit, 
					this.arrayUnitPanel.getUnitDetailFrame().getConmanMode());

	m.show(listPanel, pos.x, pos.y);
    }

    public void listItemDoubleClicked(JPanel listPanel) {
	// Only a double-click in the host group list moves the tree to the selected object.
	if (listPanel instanceof ArrayUnitListHGPanel2) {
	    arrayUnitPanel.selectTreeItem(getSelectedObject());
	}
    }

    public void actionPerformed(ActionEvent e) {

	    // Each command runs while holding lockObject; an unknown command does nothing.
	    synchronized(lockObject) {
		String   command = e.getActionCommand();

		if (command.equals(ACTION_HG_ADD)) {
		    hgAddExec();
		} else if (command.equals(ACTION_HG_DEL)) {
		    hgDelExec();
		} else if (command.equals(ACTION_HG_INIT)) {
		    hgInitExec();
		} else if (command.equals(ACTION_HG_CHG)) {
		    hgChgExec();
		} else if (command.equals(ACTION_WWN_DEL)) {
		    wwnDelExec();
		}
	    }
    }


    private void hgAddExec() {

	HGSetHGDialog   dialog = new HGSetHGDialog(arrayUnitPanel.getUnitDetailFrame(),
							 dfUnit, ctl_no, port_no);

	dialog.setLockMode(true);
	dialog.setVisible(true);
	
	// After a normal end the whole frame is reset, and then the host group number entered in the
	// dialog is selected in the refreshed list.
	if (dialog.isNormalEnd()) {
	    arrayUnitPanel.getUnitDetailFrame().reset();
	    hgPanel.selectedListItems(dialog.getInputHGNumber());
	}

    }

    private void hgDelExec() {

	final UnitDetailFrameBase   parent = arrayUnitPanel.getUnitDetailFrame();
	final DFViewObjHG2   dfViewObj =  (DFViewObjHG2)getSelectedObject();

	if (null == dfViewObj) {
	    return;
	}

	// Three confirmations in sequence; cancelling any of them returns before the unit is called.
	if (MessageDialog.CANCEL_STATUS == MessageDialog.inquiry((Window)parent, DiskArrayUtility.getConfirmStr("HG_DELETE"))) {
	    return;
	}
	if (MessageDialog.CANCEL_STATUS == MessageDialog.inquiry((Window)parent, DiskArrayUtility.getConfirmStr("HG_DELETE_NEXT_1"))) {
	    return;
	}

	if (MessageDialog.CANCEL_STATUS == MessageDialog.inquiry((Window)parent, DiskArrayUtility.getConfirmStr("RESET_HGROUP_2"), 
				       1)) {
	    return;
	}

	WaitUtil   util = new WaitUtil(parent);
	// WaitUtil runs deleteHG with every selected host group number, and the success message
	// appears only when isComplete is true.
	boolean   isComplete = util.callAPI(new APIRunner() {
		public void runAPI() throws DiskArrayException {
		
		    dfUnit.deleteHG(dfViewObj.getCtlNo(), dfViewObj.getPortNo(), dfViewObj.getHGNos());

		}});

	if (isComplete) {
	    MessageDialog.display(parent, DiskArrayUtility.getConfirmStr("SET_OK"));
	}

	// The frame is reset whether or not the call completed, so the lists show the unit's current
	// state.
	arrayUnitPanel.getUnitDetailFrame().reset();

    }

    private void hgInitExec() {

	final UnitDetailFrameBase   parent = arrayUnitPanel.getUnitDetailFrame();

	final DFViewObjHG2   dfViewObj =  (DFViewObjHG2)getSelectedObject();

	if (null == dfViewObj) {
	    return;
	}
	// Held in finals so the anonymous APIRunner can use them; the confirmation text names only the
	// first host group.
	final int $ctl_no = dfViewObj.getCtlNo();
	final int $port_no = dfViewObj.getPortNo();
	final int[] $hg_nos = dfViewObj.getHGNos();

	if (MessageDialog.CANCEL_STATUS == MessageDialog.inquiry((Window)parent, DiskArrayUtility.getConfirmStr("HG_INIT_1") + 
				       dfUnit.getHGName($ctl_no, $port_no, $hg_nos[0], 
							true) +
				       DiskArrayUtility.getConfirmStr("HG_INIT_2"))) {
	    return;
	}
	if (MessageDialog.CANCEL_STATUS == MessageDialog.inquiry((Window)parent, DiskArrayUtility.getConfirmStr("HG_INIT_NEXT_1"))) {
	    return;
	}

	if (MessageDialog.CANCEL_STATUS == MessageDialog.inquiry((Window)parent, DiskArrayUtility.getConfirmStr("RESET_HGROUP_2"), 
				       1)) {
	    return;
	}

	WaitUtil   util = new WaitUtil(parent);
	boolean   isComplete = util.callAPI(new APIRunner() {
		public void runAPI() throws DiskArrayException {
		
		    dfUnit.initHG($ctl_no, $port_no, $hg_nos);

		}});

	if (isComplete) {
	    MessageDialog.display(parent, DiskArrayUtility.getConfirmStr("SET_OK"));
	}

	arrayUnitPanel.getUnitDetailFrame().reset();

    }

    private void hgChgExec() {

	final UnitDetailFrameBase   parent = arrayUnitPanel.getUnitDetailFrame();

	final DFViewObjHG2   dfViewObj =  (DFViewObjHG2)getSelectedObject();

	if (null == dfViewObj) {
	    return;
	}
	
	// Change edits only the first selected host group; refreshButton enables it only for exactly
	// one selected row.
	HGSetHGDialog   dialog = new HGSetHGDialog(parent,
						   dfUnit, 
						   dfViewObj.getCtlNo(), 
						   dfViewObj.getPortNo(),
						   dfViewObj.getHGNos()[0]);

	dialog.setLockMode(true);
	dialog.setVisible(true);
	
	if (dialog.isNormalEnd()) {
	    arrayUnitPanel.getUnitDetailFrame().reset();
	}

    }

    private void wwnDelExec() {

	// This local holds the detail frame and hides the arrayUnitPanel field, which is why the last
	// line uses this.arrayUnitPanel.
	final UnitDetailFrameBase   arrayUnitPanel = this.arrayUnitPanel.getUnitDetailFrame();
	// The cast relies on getSelectedObject falling through to the WWN list, which happens only
	// while the host group list has no selection.
	final DFViewObjHGLoginedWWN   dfViewObj = (DFViewObjHGLoginedWWN)getSelectedObject();
	
	if (null == dfViewObj) {
	    return;
	}

	if (MessageDialog.CANCEL_STATUS == MessageDialog.inquiry((Window)arrayUnitPanel, DiskArrayUtility.getConfirmStr("LOGINEDWWN_DELETE"))) {
	    return;
	}
	
	WaitUtil   util = new WaitUtil(arrayUnitPanel);
	boolean   isComplete = util.callAPI(new APIRunner() {
		public void runAPI() throws DiskArrayException {
		
		    // A copy of the cached WWN host group information is edited, the logged-in WWNs at the
		    // selected indexes are removed from that port, and the whole structure is sent back
		    // with setWWNHGInformation.
		    WWNHGInformation   info = dfUnit.getAllInfo().getWWNHGInformation().copy();

		    info.getCtl(dfViewObj.getCtlNo()).getPort(dfViewObj.getPortNo()).deleteLoginedWWNs(dfViewObj.getWWNIndexes());
		    dfUnit.setWWNHGInformation(info);

		}});

	if (isComplete) {
	    MessageDialog.display(arrayUnitPanel, DiskArrayUtility.getConfirmStr("SET_OK"));
	}


	this.arrayUnitPanel.getUnitDetailFrame().reset();

    }

}
