/*
 * Shows one toggle button per mounted port of a single port type, grouped in a titled panel per
 * controller, and keeps at most one button selected. A click is mapped from its action command
 * back to controller and port numbers, and the listener may veto the change. setSelected then
 * restyles every button and records curCTLNo and curPortNo, where -1 means no selection.
 * resetDefault and resetButtons re-evaluate which buttons are enabled, using isPortMouted and the
 * listener, and fall back to the first enabled port.
 */
package jp.co.elbelio.str.diskarray.gui700;

import java.awt.Color;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JPanel;
import javax.swing.JToggleButton;

import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.StringTools;
import jp.co.elbelio.str.diskarray.gui.CTitledBorder;
import jp.co.elbelio.str.diskarray.gui.CToggleButton;
import jp.co.elbelio.str.diskarray.gui.ConmanCommon;

public class CPortButtonPanel2 extends JPanel implements ActionListener{
	private DFUnit dfu;
	
	/**
	 * Listener asked before the selection changes and whether a button is enabled.
	 */
	private CPortButtonListener2 listener;
	
	/**
	 * Indexed [controller][port] with four ports per controller. Entries stay null for ports that
	 * are not mounted or not of portType, and every loop skips them.
	 */
	private JToggleButton[][] portButtons;
	/**
	 * Taken from the last button created; used to restore the look of unselected buttons.
	 */
	private Color defaultBackgroundColor;
	private Color defaultForegroundColor;
	
	/**
	 * -1 means no port is selected.
	 */
	private int curCTLNo = -1;
	private int curPortNo = -1;
	
	/**
	 * Type of the ports shown by this panel.
	 */
	private int portType;
	
	/**
	 * The fields must be set before initializePortButtons, which reads dfu and portType. When no
	 * port qualifies, no layout is built and the panel stays empty.
	 */
	public CPortButtonPanel2(DFUnit dfu, CPortButtonListener2 listener, int portType){
		this.dfu = dfu;
		this.listener = listener;
		this.portType = portType;
		
		boolean f = initializePortButtons();
		if(f){
			layoutInit();
		}
	}
	
	private boolean initializePortButtons() {
		boolean existanceOfPorts = false;
		
		portButtons = new CToggleButton[dfu.getMaxController()][4];
		
		for(int ctlNo = 0; ctlNo < portButtons.length; ctlNo++) {
			for(int portNo = 0; portNo < portButtons[ctlNo].length; portNo++) {
				if(dfu.isPortMouted(ctlNo, portNo) && chkPortType(ctlNo, portNo)){
					String baseStr = DiskArrayUtility.getLabelStr("CPORTBUTTONPANEL_PORT");
					String portCode = DiskArrayUtility.getPortString(ctlNo, portNo);
					String label = StringTools.replace(baseStr, "XXX", portCode);
					
					portButtons[ctlNo][portNo] = new CToggleButton(label);
					
					// The Insets returned by getMargin are changed and set back to widen the side
					// padding to 8 pixels.
					Insets btnInset = portButtons[ctlNo][portNo].getMargin();
		            btnInset.left = 8;    
		            btnInset.right = 8;                            
		            portButtons[ctlNo][portNo].setMargin(btnInset);
		            
					portButtons[ctlNo][portNo].setFont(ConmanCommon.getDefaultFont());
					// The port string doubles as the action command, so actionPerformed can find
					// the button again.
					portButtons[ctlNo][portNo].setActionCommand(portCode);
					portButtons[ctlNo][portNo].addActionListener(this);
					defaultBackgroundColor = portButtons[ctlNo][portNo].getBackground();
					defaultForegroundColor = portButtons[ctlNo][portNo].getForeground();
					existanceOfPorts = true;
				}
			}
		}
        
		return existanceOfPorts;
	}
	
	/**
	 * A port qualifies only when its type equals portType and portType is 1, 2 or 3. For type 3
	 * the port number must also be 0 or 1, so port 2 of type 3 is rejected.
	 */
	private boolean chkPortType(int ctlNo, int portNo){
		boolean chk;
		if(dfu.getUnitCondition().getPortType(ctlNo, portNo) == portType){
			switch(portType){
				case 1 : {
					chk = true;
					break;
				}
				case 2 : {
					chk = true;
					break;
				}
				case 3 : {
					chk = checkISCSIPort(portNo);
					break;
				}
				default : {
					chk = false;
					break;
				}
			}
			} else {
				chk = false;
			}
		
		return chk;
	}
	
	private boolean checkISCSIPort(int portNo){
		boolean ret = false;
		if(portNo > 1){
			ret = false;
		}else{
			ret = true;	
		}
		return ret;
	}
	
	/**
	 * Always lays out two columns, one for controller 0 and one for controller 1.
	 */
	private void layoutInit() {
		setLayout(new GridLayout(1, 2, 0, 0));
		
		for(int ctlNo = 0; ctlNo < 2; ctlNo++) {
			add(createCtlPanel(ctlNo));
		}
	}
	
	private JPanel createCtlPanel(int ctlNo) {
		
		// With only one controller, the second column gets an empty transparent panel because
		// portButtons has no row 1.
		if(dfu.getMaxController() == 1 && ctlNo == 1) {
			JPanel dummyPanel = new JPanel();
			dummyPanel.setOpaque(false);
			return dummyPanel;
		}
		
		JPanel panel = new JPanel(new FlowLayout(FlowLayout.LEFT, 4, 2));
		
		String baseStr = DiskArrayUtility.getLabelStr("CPORTBUTTONPANEL_CONTROLLER");
		String ctlStr = String.valueOf(ctlNo);
		String label = StringTools.replace(baseStr, "XXX", ctlStr);
		
		panel.setBorder(new CTitledBorder(label));
		
		for(int portNo = 0; portNo < portButtons[ctlNo].length; portNo++) {
			if(portButtons[ctlNo][portNo] != null) {
				JToggleButton portButton = portButtons[ctlNo][portNo];
				panel.add(portButton);
			}
		}
		
		return panel;
	}
	
	/**
	 * Clears the current port and recomputes enabled states with every button deselected. It then
	 * selects the first enabled port without asking the listener.
	 */
	public void resetDefault() {
		curCTLNo = -1;
		curPortNo = -1;
		setDefaultEnabled();
		setDefaultSelected();
	}
	
	/**
	 * Recomputes enabled states but keeps the current selection, unless its button has just become
	 * disabled. In that case the first enabled port is selected instead.
	 */
	public void resetButtons() {
		boolean currentPortDisabled = false;
		for(int ctlNo = 0; ctlNo < portButtons.length; ctlNo++) {
			for(int portNo = 0; portNo < portButtons[ctlNo].length; portNo++) {
				if(portButtons[ctlNo][portNo] != null) {
					boolean f1 = dfu.isPortMouted(ctlNo, portNo);
					boolean f2 = true;
					if(listener != null){
						f2 = listener.buttonEnabled(ctlNo, portNo); 
					}
					portButtons[ctlNo][portNo].setEnabled(f1 && f2);
					
					if(curCTLNo == ctlNo && curPortNo == portNo){
						if(!f1 || !f2){
							currentPortDisabled = true;
						}
					}
				}
			}
		}
		if(currentPortDisabled){
			curCTLNo = -1;
			curPortNo = -1;
			setDefaultSelected();
		}
	}
	
	private void setDefaultEnabled() {
		for(int ctlNo = 0; ctlNo < portButtons.length; ctlNo++) {
			for(int portNo = 0; portNo < portButtons[ctlNo].length; portNo++) {
				if(portButtons[ctlNo][portNo] != null) {
					boolean f1 = dfu.isPortMouted(ctlNo, portNo);
					boolean f2 = true;
					if(listener != null){
						f2 = listener.buttonEnabled(ctlNo, portNo);
					}
					portButtons[ctlNo][portNo].setEnabled(f1 && f2);
					setSelectedButton(ctlNo, portNo, false);
				}
			}
		}
	}

	/**
	 * Scans controllers, then ports, and selects the first enabled button. If none is enabled,
	 * curCTLNo and curPortNo stay -1.
	 */
	private void setDefaultSelected() {
		for(int ctlNo = 0; ctlNo < portButtons.length; ctlNo++) {
			for(int portNo = 0; portNo < portButtons[ctlNo].length; portNo++) {
				if(portButtons[ctlNo][portNo] != null) {
					if(portButtons[ctlNo][portNo].isEnabled()){
						setSelected(ctlNo, portNo);
						return;
					}
				}
			}
		}
	}

	/**
	 * By the time this runs the toggle button has already flipped its own state, so every path
	 * ends in setSelected to restore one consistent selection.
	 */
	public void actionPerformed(ActionEvent event) {
		String command = event.getActionCommand();

		DiskArrayUtility.putAppLog("Port Changed:" + command);
		int[] ctlPortNo = getCtlPortNo(command);
		
		if(null == ctlPortNo){
			setSelected(curCTLNo, curPortNo);
			return;
		}
		
		int ctlNo = ctlPortNo[0];
		int portNo = ctlPortNo[1];
		
		// Clicking the selected port would otherwise toggle it off; reselecting keeps it on.
		if(ctlNo == curCTLNo && portNo == curPortNo){
			setSelected(curCTLNo, curPortNo);
			return;
		}
		
		//update
		boolean f = fireSelectChanging(ctlNo, portNo);
		// A false from the listener restores the previous port, which may be -1, -1, leaving
		// nothing selected.
		if(f){
			setSelected(ctlNo, portNo);
		}else{
			setSelected(curCTLNo, curPortNo);
		}
	}
	
	/**
	 * Finds the button whose action command matches. If several match, the last in
	 * controller-then-port order wins; no match gives null.
	 */
	private int[] getCtlPortNo(String command){
		int ctl = -1;
		int port = -1;
		
		for(int ctlNo = 0; ctlNo < portButtons.length; ctlNo++) {
			for(int portNo = 0; portNo < portButtons[ctlNo].length; portNo++) {
				
				if(portButtons[ctlNo][portNo] != null) {
					String actionCommand = portButtons[ctlNo][portNo].getActionCommand();

					if(command.equals(actionCommand)) {
						ctl = ctlNo;
						port = portNo;
					}
				}
			}
		}
		
		if(ctl < 0){
			return null;
		}
		
		if(port < 0){
			return null;
		}
		return new int[]{ctl, port};
	}
	
	private boolean fireSelectChanging(int ctlNo, int portNo){
		DiskArrayUtility.putAppLog("Select Changed:" + ctlNo + ", " + portNo);
		// Without a listener every change is accepted.
		if(null == listener){
			return true;
		}else{
			return listener.selectChanging(ctlNo, portNo);
		}
	}

	/**
	 * Marks only the given button as selected and restyles all the others. Numbers that match no
	 * button, such as -1, deselect everything but are still stored as the current port.
	 */
	public void setSelected(int ctlNo, int portNo) {
		DiskArrayUtility.putAppLog("Port Seleceted:" + ctlNo + ", " + portNo);
		
		for(int i = 0; i < portButtons.length; i++) {
			for(int j = 0; j < portButtons[i].length; j++) {
				if(portButtons[i][j] != null) {
					if(i == ctlNo && j == portNo) {
						setSelectedButton(i, j, true);
					} else {
						setSelectedButton(i, j, false);
					}
				}
			}
		}
		curCTLNo = ctlNo;
		curPortNo = portNo;
	}
	
	private void setSelectedButton(int ctlNo, int portNo, boolean selected) {
		if(selected) {
			portButtons[ctlNo][portNo].setSelected(true);
			portButtons[ctlNo][portNo].setBackground(ConmanCommon.COMP_DARKBACKCOLOR);
			portButtons[ctlNo][portNo].setForeground(Color.white);
		} else {
			portButtons[ctlNo][portNo].setSelected(false);
			portButtons[ctlNo][portNo].setBackground(defaultBackgroundColor);
			portButtons[ctlNo][portNo].setForeground(defaultForegroundColor);
		}
	}

	/**
	 * Returns a new two-element array {controller, port}, or null when no port is selected.
	 */
	public int[] getCurrentCtlPortNo() {
		if(curCTLNo < 0 || curPortNo < 0) {
			return null;
		} else {
			return new int[] { curCTLNo, curPortNo };
		}
	}
	
	public static interface CPortButtonListener2 {
		/**
		 * Called before the selected port changes; false keeps the current selection.
		 */
		public boolean selectChanging(int ctlNo, int portNo);
		
		/**
		 * Tells whether the button of the given port is enabled.
		 */
		public boolean buttonEnabled(int ctlNo, int portNo);
	}
}
