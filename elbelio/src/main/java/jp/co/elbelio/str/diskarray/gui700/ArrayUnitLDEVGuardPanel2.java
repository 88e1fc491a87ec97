/*
 * Shows the LDEV guard list with four buttons that change the selected volumes' access attributes,
 * secondary-volume settings, retention term and expiration lock. layoutInit builds the list and
 * the buttons and registers the panel as the list's listener. reset then reloads the list,
 * rebuilds each popup button's action set, relabels the expiration button and recomputes which
 * buttons are enabled. Selection changes come back through listItemSelectChanged to recompute
 * enablement. Only the term button is wired to actionPerformed, which opens the retention term
 * dialog.
 */
package jp.co.elbelio.str.diskarray.gui700;

import java.awt.Color;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;

import jp.co.elbelio.str.diskarray.AccountPermissionCheck;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.LuGuard;
import jp.co.elbelio.str.diskarray.gui.ArrayUnitContentPanel;
import jp.co.elbelio.str.diskarray.gui.ArrayUnitListPanelListener;
import jp.co.elbelio.str.diskarray.gui.ArrayUnitPanelBase;
import jp.co.elbelio.str.diskarray.gui.ArrayViewerListener;
import jp.co.elbelio.str.diskarray.gui.CAction;
import jp.co.elbelio.str.diskarray.gui.CButton;
import jp.co.elbelio.str.diskarray.gui.DFViewObj;
import jp.co.elbelio.str.diskarray.gui.UnitDetailFrameBase;

public class ArrayUnitLDEVGuardPanel2 extends ArrayUnitContentPanel 
	implements ArrayUnitListPanelListener, ActionListener{

	/**
	 * Its selection, read through isLDEVSelected and getSelectedLUNo, decides which buttons are
	 * enabled and which LUN the term dialog targets.
	 */
	private ArrayUnitListLDEVGuardPanel2 lgPanel;

	/**
	 * The popup buttons get their actions in reset, not in createButtonPanel, so the action sets
	 * are rebuilt on every reset.
	 */
	private CPopupMenuButton attrButton;
	private CPopupMenuButton svolButton;
	private JButton termButton;
	private CPopupMenuButton expiButton;
	
	/**
	 * actionPerformed checks only ACT_TERM, because the term button is the only one that registers
	 * this panel as its ActionListener.
	 */
	private static final String ACT_ATTR = "ACTION_ATTR";
	private static final String ACT_SVOL = "ACTION_SVOL";
	private static final String ACT_TERM = "ACTION_RETENTIONTERM";
	private static final String ACT_EXPI = "ACTION_EXPIRATIONLOCK";

	public ArrayUnitLDEVGuardPanel2(ArrayUnitPanelBase arrayUnitPanel){
		super(arrayUnitPanel);
	}

	/**
	 * Must run before reset or any list callback, since it creates lgPanel and all four buttons
	 * that those methods use.
	 */
	public void layoutInit() {
		this.setLayout(new GridBagLayout());
		this.setBackground(Color.white);
		lgPanel = new ArrayUnitListLDEVGuardPanel2(dfUnit);
		this.setLayout(new GridBagLayout());
		add(this.getTitledPanel(lgPanel, 
								DiskArrayUtility.getLabelStr("ARRAY_UNIT_OLG_TITLE700"), 
								createButtonPanel()),
				new GridBagConstraints(-1, -1, 1, 1, 1.0, 1.0, 
						GridBagConstraints.CENTER, 
						GridBagConstraints.BOTH, 
						new Insets(0, 0, 0, 0), 0, 0));
		lgPanel.setListPanelListener(this);
	}
	
	private JPanel createButtonPanel(){

		 JPanel mp = new JPanel(new FlowLayout(FlowLayout.RIGHT));
		 attrButton = new CPopupMenuButton(
				 	DiskArrayUtility.getLabelStr("ARRAY_UNIT_OLG_BTN_ATTR"),
				 	dfUnit.getConmanMode());
		 attrButton.setActionCommand(ACT_ATTR);
		 svolButton = new CPopupMenuButton(
				 	DiskArrayUtility.getLabelStr("ARRAY_UNIT_OLG_BTN_SVOL"),
				 	dfUnit.getConmanMode());
		 svolButton.setActionCommand(ACT_SVOL);
		 termButton = new CButton(
				 	DiskArrayUtility.getLabelStr("ARRAY_UNIT_OLG_BTN_TERM"));
		 termButton.setActionCommand(ACT_TERM);
		 termButton.addActionListener(this);
		 // Starts with the ON label; resetExpiButtonLabel replaces it based on the unit's actual
		 // expiration-lock state.
		 expiButton = new CPopupMenuButton(
				 	DiskArrayUtility.getLabelStr("ARRAY_UNIT_OLG_BTN_EXPIRATION_ON"),
				 	dfUnit.getConmanMode());
		 expiButton.setActionCommand(ACT_EXPI);

		 mp.add(attrButton);
		 mp.add(svolButton);
		 mp.add(termButton);
		 mp.add(expiButton);		
		 return mp;
	}
	
	private CAction[] createAttrActions(){
		UnitDetailFrameBase udframe = arrayUnitPanel.getUnitDetailFrame();
		ArrayViewerListener listener = 
			arrayUnitPanel.getUnitDetailFrame().getArrayViewerListener();
		
		CAction[] actions = new CAction[3];
		actions[0] = new ChangeAccessLevelAction2(
				udframe, dfUnit, listener, 0);
		actions[1] = new ChangeAccessLevelAction2(
				udframe, dfUnit, listener, 1);
		actions[2] = new ChangeAccessLevelAction2(
				udframe, dfUnit, listener, 2);
		
		return actions;
	}
	
	private CAction[] createSVOLActions(){
		UnitDetailFrameBase udframe = arrayUnitPanel.getUnitDetailFrame();
		ArrayViewerListener listener = 
			arrayUnitPanel.getUnitDetailFrame().getArrayViewerListener();
		
		CAction[] actions = new CAction[2];
		actions[0] = new ChangeAccessLevelAction2(
				udframe, dfUnit, listener, 3);
		actions[1] = new ChangeAccessLevelAction2(
				udframe, dfUnit, listener, 4);
		return actions;		
	}
	
	private CAction[] createExpActions(){
		UnitDetailFrameBase udframe = arrayUnitPanel.getUnitDetailFrame();
		ArrayViewerListener listener = 
			arrayUnitPanel.getUnitDetailFrame().getArrayViewerListener();
		
		CAction[] actions = new CAction[2];
		actions[0] = new ChangeExpLockAction(
				udframe, dfUnit, listener, true);
		actions[1] = new ChangeExpLockAction(
				udframe, dfUnit, listener, false);
		return actions;		
	}
	
	/**
	 * The list reloads first so that resetButtonEnabled sees the current selection and guard data.
	 * The actions are rebuilt so that each one fetches the frame's current viewer listener.
	 */
	public void reset() {
		lgPanel.reset();
		attrButton.setActions(createAttrActions());
		svolButton.setActions(createSVOLActions());
		expiButton.setActions(createExpActions());
		resetExpiButtonLabel();
		resetButtonEnabled();
	}
	
	private void resetExpiButtonLabel() {
		String label;
		if (dfUnit.getAllInfo().getLuGuardInformation().isExpirationLockEnable()){
			label = DiskArrayUtility.getLabelStr("ARRAY_UNIT_OLG_BTN_EXPIRATION_ON");
		}else{
			label = DiskArrayUtility.getLabelStr("ARRAY_UNIT_OLG_BTN_EXPIRATION_OFF");
		}
		expiButton.setText(label);
	}
	
	/**
	 * If account management is on and the permission is missing, all four buttons are disabled and
	 * no further checks run. Otherwise every button needs the account check, which is true when
	 * the connection mode does not report a normal-mode account. Attribute, secondary-volume and
	 * term also need a selection. The expiration button does not, so it can stay enabled with
	 * nothing selected.
	 */
	private void resetButtonEnabled(){

		if (dfUnit.isEnableAccountManager()) {
			if (!dfUnit.checkPermission(getPermissionKey())){
				attrButton.setEnabled(false);
				svolButton.setEnabled(false);
				termButton.setEnabled(false);
				expiButton.setEnabled(false);
				return;
			}
		}
		boolean anyLDEVSelected = lgPanel.isLDEVSelected();
		boolean isNormalAuth = ! dfUnit.getConmanMode().isNormalModeAccount(dfUnit);
		// For example, a selected volume at access level 2 with retention term 30 enables the term
		// button, while the same volume with term -1 disables it.
		boolean isEnableTerm = isEnableTerm();
		
		attrButton.setEnabled(anyLDEVSelected && isNormalAuth);
		svolButton.setEnabled(anyLDEVSelected && isNormalAuth);
		termButton.setEnabled(anyLDEVSelected && isNormalAuth && isEnableTerm);
		expiButton.setEnabled(isNormalAuth);
		
	}
	
	public int[][] getPermissionKey(){
		return AccountPermissionCheck.PM_MAIN_CT_BT_RETENTION_ATTRIBUTE_R_W;
	}
	
	/**
	 * The checks run in order and the first failure returns false: no selection (-1), an access
	 * level ID other than 2 or 3, or a retention term of -1.
	 */
	private boolean isEnableTerm(){
		
		int lunSelected = lgPanel.getSelectedLUNo();
		if (-1 == lunSelected){
			return false;
		}
		LuGuard lg = dfUnit.getAllInfo().getLuGuardInformation().getLuGuardByIndex(lunSelected);
		
		if (	(2 != lg.getAccessLevelID()) &&
				(3 != lg.getAccessLevelID())){
			return false;
		}
		if ((-1) == lg.getRetentionTerm()){
			return false;
		}
		
		return true;
	}
	
	/**
	 * A null view object shows nothing. Otherwise the view object builds its own menu from the
	 * frame, unit and connection mode, and the menu opens at the click point in src's coordinates.
	 */
	public void showingPopupMenu(JPanel src, Point p, DFViewObj viewObj) {
		if (null==viewObj){
			return;
		}
		  JPopupMenu popupMenu = viewObj.getPopupMenu(
	          arrayUnitPanel.getUnitDetailFrame(),
	          dfUnit,
	          arrayUnitPanel.getUnitDetailFrame().getConmanMode());
		  popupMenu.show(src, (int)p.getX(), (int)p.getY());
	}

	public void listItemSelectChanged(JPanel src) {
		arrayUnitPanel.getUnitDetailFrame().refreshMenu();
		resetButtonEnabled();
	}
	
	public void clearSelection(){
		lgPanel.clearSelection();
	}

	public void listItemDoubleClicked(JPanel src) {}
	public void listFocused(JPanel src) {}
	
	public DFViewObj getSelectedObject(){
		DFViewObj selectedObj = null;
		return lgPanel.getSelectedObject(); 
	}
	
	
	@Override
	public void actionPerformed(ActionEvent e) {
		// Serialised on lockObject so the dialog flow cannot overlap other work that holds the
		// same lock.
		synchronized (lockObject){
			if (ACT_TERM == e.getActionCommand()){
				setRetentionTerm();
			}
		}
	}
	
    /**
     * With no selection (-1) no dialog opens. The dialog is put in lock mode for the selected LUN,
     * and its OK status is read once setVisible returns. Only on OK is the whole detail frame
     * reset so that the changed term is reloaded; cancelling leaves everything unchanged.
     */
    public void setRetentionTerm() {

        UnitDetailFrameBase udf = arrayUnitPanel.getUnitDetailFrame();

        int targetLUN = lgPanel.getSelectedLUNo();
        if (- 1 == targetLUN){
            return;
        }
        ExtendRetentionTermDialog2 retentionTermDlg =
            new ExtendRetentionTermDialog2(udf, dfUnit, targetLUN);

        retentionTermDlg.setLockMode(true);
        retentionTermDlg.setVisible(true);
        if (! retentionTermDlg.isOKStatus()) {
            return;
        }

        udf.reset();

        return;
    }
	
}
