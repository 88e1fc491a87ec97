/*
 * Modal dialog that shows a unit's parameter pages as tabs and runs their Apply, Reset, Refresh
 * and Delete commands. layoutInit builds the fixed page set once, and init, run before each
 * showing, rebuilds the tabs from the pages the console mode supports. Page buttons arrive in
 * actionPerformed, which acts on the selected tab. Apply goes through callAPI: runAPI calls the
 * page's okPressed, the page is reset, and the dialog then reports, closes or starts a reboot.
 * Button handlers lock syncObject, which pages obtain through getSyncObject.
 */
package jp.co.elbelio.str.diskarray.gui;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;

import jp.co.elbelio.str.diskarray.ConmanMode;
import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayException;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.gui700.ConstitutePanel2;
import jp.co.elbelio.str.diskarray.gui700.FibreInformationPanel2;
import jp.co.elbelio.str.diskarray.gui700.OnOptionPanel2;
import jp.co.elbelio.str.diskarray.gui700.OnlineVerifyPanel2;

public class ParamTabDialog extends CDialog implements ActionListener, ParamTabOwner {

    private DFUnit dfu;
	private JTabbedPane tab;
    private ConmanMode conmanMode;
	private UnitDetailFrameBase uframe;
	private ParamAllPanel paramAllPanels[];
	private JTextField nameField;
	private JButton closeButton;
	/**
	 * Set by runAPI from the selected page's okPressed; callAPI reads it to choose between a
	 * completion message and the reboot path.
	 */
	private boolean rebootFlag = false;
	@SuppressWarnings("unused")
    private Rectangle rect;	
	private ParamPanel panels[];
    /**
     * Limits the launch-time tab choice to the first showing.
     */
    private boolean displayedOnce = false;
	
    private Object syncObject = new Object();
    /**
     * A page's checkParameter can return this to cancel Apply silently.
     */
    public final static String APPLY_CANCELED = "PARAMPANEL_APPLY_CANCELED";
    
    /**
     * Cleared at the start of each callAPI and read after its try block to decide how it ends.
     */
    private boolean errorFlag;
    private boolean displayErrorFlag;
    private boolean closeFlag;
	
	public ParamTabDialog(UnitDetailFrameBase uframe) {
		super(uframe, true);
		this.uframe = uframe;
        dfu = this.uframe.getDFUnit();
        conmanMode = this.uframe.getConmanMode();
    }

    /**
     * Must run before init, which uses the tab pane, nameField and page wrappers created here.
     */
    public void layoutInit() {
		Container contentPane = getContentPane();
		contentPane.setLayout(new BorderLayout(10, 5));
        contentPane.removeAll();
        
		JPanel panel1;
		panel1 = new JPanel();
		contentPane.add(BorderLayout.NORTH, createNorthPanel());
		tab = new CTabbedPane();
		tabInitialize();
		contentPane.add(BorderLayout.CENTER, tab);
		
		panel1 = new JPanel();
		panel1.setLayout(new FlowLayout());
		panel1.add(createButtonPanel());
		contentPane.add(BorderLayout.SOUTH, panel1);
		
		setTitle("Parameter");
	}
	
	public void init(){
		setSize(792,573);
        dfu = uframe.getDFUnit();
		nameField.setText(dfu.getName());
		// Tabs are rebuilt on every call and unsupported pages are skipped, so tab positions are
		// recorded afresh: if only panels 0 and 9 are supported, panel 9 gets tab index 1.
		tab.removeAll();
		ParamPanel fp;
		ParamAllPanel fap;
		int selectLocation = 0;
		for (int i = 0 ; i < paramAllPanels.length ; i++) {
		    fap = paramAllPanels[i];
		    fp = fap.getFunctionPanel();
		    // The unit and owner are set before isSupport, because support hooks such as
		    // isNormalSupport read the unit.
		    fp.setDFUnit(dfu);
			fp.setDialog(this);
			if (fp.isSupport(conmanMode)) {
				if (!fap.isLayouted()) {
					fap.layoutInit();
				} else {
					fp.reset();
				}
				fp.revalidate();
				tab.addTab(fp.getTitle(), fap);
				// Runs after layoutInit, because the buttons are created there.
				fap.changeButtonEnabled(fp.getEnabledMode());
				fap.initializeFdCheck();
				fp.setTabIndex(selectLocation);
				selectLocation++;
			}
		}
		if (!setDefaultTabForLaunch())
			tab.getComponentAt(0).setVisible(true);
	}
	
	private JPanel createNorthPanel() {
		JPanel panelNorth = new JPanel(new GridBagLayout());
		CLabel nameLabel = new CLabel(DiskArrayUtility.getLabelStr("ARRAY_SYS"));

		nameField = new CTextField(20);	

		// Applet boot differs only in the left inset and in letting the name field stretch.
		if (ConmanCommon.isAppletBoot()) {
			panelNorth.add(nameLabel, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0,
					GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(6, 4, 0, 2), 0, 0));
			panelNorth.add(nameField, new GridBagConstraints(1, 0, 1, 1, 1.0, 0.0,
					GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(6, 2, 0, 4), 0, 0));
		} else {
			panelNorth.add(nameLabel, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0,
					GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(6, 7, 0, 2), 0, 0));
			panelNorth.add(nameField, new GridBagConstraints(1, 0, 1, 1, 1.0, 0.0,
					GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(6, 2, 0, 4), 0, 0));
		}
		nameField.setEnabled(false);
		return panelNorth;
	}

	private void tabInitialize() {
		// The order matters, because setDefaultTabForLaunch addresses pages by these indexes.
		panels = new ParamPanel[26];
		panels[0] = new TargetIDPanel();
		panels[1] = new OnOptionPanel2();
		panels[2] = new ControllerIdentifierPanel();
		panels[3] = new WZSCSIRatePanel();
		panels[4] = new WZLANConstPanel();
		panels[5] = new OnlineLANPanel();
		panels[6] = new VariablePortNoPanel(this);
		panels[7] = new DriveRestorationPanel();
		panels[8] = new OnlineVerifyPanel2();
		panels[9] = new ConstitutePanel2(this);
		panels[10] = new FibreInformationPanel2();
		panels[11] = new SnmpPanel();
		panels[12] = new IdPasswordPanel();
		panels[13] = new SpareDrivePanel();
		panels[14] = new OptionPanel();
		panels[15] = new OptionPanelEn();
		panels[16] = new MicroprogramPanel();
		panels[17] = new TurboLuPanel();
		panels[18] = new CouplingSplitPanel();
		panels[19] = new RTCSettingPanel();
		panels[20] = new RvrfPanel();
		panels[21] = new OnSysParamPanel();
		panels[22] = new PerformStatisticsPanel();
		panels[23] = new ModeSelectPanel();
		panels[24] = new LuStagingPanel();
		panels[25] = new BackendDiagnosisPanel();
		
		// Same order as panels, so paramAllPanels[i] wraps panels[i].
		paramAllPanels = new ParamAllPanel[panels.length];
		for (int i = 0 ; i < panels.length ; i++) {
			paramAllPanels[i] = new ParamAllPanel(this, panels[i]);
		}
	}
	
	private JPanel createButtonPanel() {
		JPanel panel = new JPanel();
		panel.setLayout(new GridLayout(1, 2, 10, 5));
		String[] buttonNames = {"CLOSE"};
		for(int i = 0; i < buttonNames.length; i++) {
			final String actionCommand = buttonNames[i];
			JButton button = new CButton(DiskArrayUtility.getLabelStr(actionCommand));

			// Kept so that closing can be disabled during an operation.
			if (actionCommand.equals(buttonNames[0]))
				closeButton = button;
			button.setActionCommand(actionCommand);
			button.setFont(ConmanCommon.getDefaultFont2());
			button.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					// Closing waits for any button action that holds the lock.
					synchronized (syncObject) {
						cdispose();
					}
				}
			});
			panel.add(button);
		}
		return panel;
	}
	
    public String getFunctionName() {
        return "Parameter";
    }

    /**
     * Runs okPressed on the selected page through runAPI, then resets the given page. A reset
     * failure sets displayErrorFlag and ends in a display-error close. A DiskArrayException is
     * shown unless its code requests closing. On success with no reboot, endAPI shows a completion
     * message. With a reboot, timing 1 lets OptionPanel or OptionPanelEn cancel through their
     * confirmation, then reboots; timing 2 prompts for a reboot; any other timing ends silently.
     */
    public final void callAPI(ParamPanel panel) {
    	MessageDialog dialog = MessageDialog.waitStart2(this);
        errorFlag = false;
        closeFlag = false;
        displayErrorFlag = false;
        try {
            runAPI();
            
            try {
            	panel.reset();
            } catch (Exception exc) {
                displayErrorFlag = true;
                DiskArrayUtility.putAppLogException(exc);
            }
            
            dialog.waitStop();
        } catch (DiskArrayException exc) {
            errorFlag = true;
            // this error code closes the dialog instead of showing a message
            if (exc.getCode() == 45312) {
                closeFlag = true;
            }
            dialog.waitStop();
            DiskArrayUtility.putAppLog("Function: " + getFunctionName() + ": error: " + exc.getCode());
            if (!closeFlag)
				MessageDialog.display(this, exc);
        }
        // A reset-failure close takes priority over an apply error.
        if (displayErrorFlag) {
            uframe.errorClose(this, "ERRORCLOSE_DISPLAY");
        } else if (errorFlag) {
            if (closeFlag) {
                uframe.errorClose(this, "ERROR_CLOSE_GET");
            }
        } else if (!rebootFlag) {
            panel.endAPI();
        } else if (1 == panel.getRebootTiming()){
            if (panel instanceof OptionPanel ) {
                if (false == ((OptionPanel)panel).optionRebootConfirm()) {
                	return;
                }
            } else if ( panel instanceof OptionPanelEn) {
                if (false == ((OptionPanelEn)panel).optionRebootConfirm()) {
                	return;
                }
            }	
            uframe.reboot(this, panel.getRebootString(), false, true);
        } else if (2 == panel.getRebootTiming()) {
            uframe.promoteReboot(this, panel.getConpleteString());
        }
    }

    /**
     * Ignores events while the dialog is hidden or the selected tab is not a page wrapper. While a
     * command runs, the window close operation is set to do nothing and Close is disabled. Both
     * are restored before each return below.
     */
    public void actionPerformed(ActionEvent e) {
        synchronized (syncObject) {
            if (!isVisible())
                return;
            String command = e.getActionCommand();
            
    		Component component = tab.getSelectedComponent();
    		if (!(component instanceof ParamAllPanel)) {
    		    return;
    		}
    		ParamAllPanel paramAllPanel = (ParamAllPanel)component;
            ParamPanel paramPanel = paramAllPanel.getFunctionPanel();
            DiskArrayUtility.putAppLog("Parameter " + command + ": " + paramPanel.getTitle());
            int closeOperation =  getDefaultCloseOperation();
            setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
            closeButton.setEnabled(false);
            if (command.equals("APPLY")){
                String checkParameterError = paramPanel.checkParameter();
                // These keys mean the page already handled or cancelled the request, so no message
                // is shown.
                if (null != checkParameterError && (checkParameterError.equals("ID_PASS") || checkParameterError.equals("FIBRE_CAN") || checkParameterError.equals("HOSTRESET_CANCEL") || checkParameterError.equals(APPLY_CANCELED))) {
                    closeButton.setEnabled(true);
                    setDefaultCloseOperation(closeOperation);
                    return;
                }
                // Null and empty both mean no error; any other string goes to displayError.
                if (null == checkParameterError || checkParameterError.equals("")) {
                    callAPI(paramPanel);
                } else {
                    MessageDialog.displayError(this, checkParameterError);
                    closeButton.setEnabled(true);
                    setDefaultCloseOperation(closeOperation);
                    return;
                }
            } else if (command.equals("RESET")) {
				paramPanel.reset();
            } else if (command.equals("REFRESH")) {
				paramPanel.refresh();
            } else if (command.equals("DELETE")) {
				paramPanel.delete();
            }
           	closeButton.setEnabled(true);
           	setDefaultCloseOperation(closeOperation);
           	
           	// Recomputed after every command, since the command may have changed the page's
           	// enabled mode.
           	paramAllPanel.changeButtonEnabled(paramPanel.getEnabledMode());
        }
    }

    /**
     * If the selected tab is not a page wrapper, rebootFlag keeps its previous value.
     */
    public void runAPI() throws DiskArrayException {
		Component component = tab.getSelectedComponent();
		if (!(component instanceof ParamAllPanel)) {
		    return;
		}
		ParamAllPanel paramAllPanel = (ParamAllPanel)component;
		rebootFlag = paramAllPanel.okPressed();
    }
    
    public void dialogClosed(boolean ok) {
        uframe.reset();
    }
    
    public void errorClose() {
        uframe.errorClose(this, "ERROR_CLOSE_GET");
    }
    
    public void normalClose(String rebootString) {
        uframe.normalClose(this, rebootString);
    }
    
    public UnitDetailFrameBase getUFrame() {
        return uframe;
    }
	
	public void setCloseButtonEnabled(boolean enabled) {
		if (null != closeButton) closeButton.setEnabled(enabled);
	}
	
    /**
     * Acts only on the first showing, and only in applet launch mode. For example, a target view
     * of 256 selects panels[9], and if that page is supported its recorded tab index is selected.
     * The method returns false when no view matches (the index stays 0) or the page is
     * unsupported; init then shows the first tab.
     */
    private boolean setDefaultTabForLaunch() {
        if (displayedOnce) {
            return false;
        }
        
        displayedOnce = true;
        if (!conmanMode.isAppletLaunch()) {
            return false;
        }
        
        // maps the configuration view selected at launch to a panel index
        int index = 0;
        switch (conmanMode.getTargetSelConfview()) {
        case 2:
            index = 1;
            break;
        case 256:
            index = 9;
            break;
        case 2048:
            index = 12;
            break;
        case 32768:
            index = 17;
            break;
        default:
            break;
        }
        if (0 == index) {
            return false;
        }
        if (!panels[index].isSupport(conmanMode)) {
            return false;
        }

        int tabIndex = panels[index].getTabIndex();
        tab.setSelectedIndex(tabIndex);
        tab.getComponentAt(tabIndex).setVisible(true);
        return true;
    }

    /**
     * Shared with the pages so their own work can lock the same object as the dialog's button
     * handlers.
     */
    public Object getSyncObject() {
        return syncObject;
    }
}
