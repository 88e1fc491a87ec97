/*
 * Shows a small dialog that turns host group security on or off for the single port given by
 * ctl_no and port_no. The constructor builds the layout, then reset selects the radio button that
 * matches the unit's current setting and puts focus on Cancel when the window opens. OK leads to
 * execute, which asks for confirmation up to three times and applies the chosen mode through the
 * unit inside a WaitUtil call. After applying, it closes the dialog and resets the owning frame.
 * Cancel only closes the dialog.
 */
package jp.co.elbelio.str.diskarray.gui700;

import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JPanel;
import javax.swing.SwingUtilities;

import jp.co.elbelio.str.diskarray.APIRunner;
import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayException;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.gui.CButton;
import jp.co.elbelio.str.diskarray.gui.CButtonGroup;
import jp.co.elbelio.str.diskarray.gui.CDialog;
import jp.co.elbelio.str.diskarray.gui.CRadioButton;
import jp.co.elbelio.str.diskarray.gui.CTitledBorder;
import jp.co.elbelio.str.diskarray.gui.ConmanCommon;
import jp.co.elbelio.str.diskarray.gui.MakeTablePanel;
import jp.co.elbelio.str.diskarray.gui.MessageDialog;
import jp.co.elbelio.str.diskarray.gui.UnitDetailFrameBase;
import jp.co.elbelio.str.diskarray.gui.WaitUtil;

public class HGSecurityModifyDialog extends CDialog implements ActionListener {
	private Frame frame;
	private DFUnit dfu;
	private CRadioButton enableRadio ;
	private CRadioButton disableRadio;
	private CButton cancelBtn;
	private static final String ACTION_OK			= "ACTION_OK";
	private static final String ACTION_CANCEL		= "ACTION_CANCEL";
	private int ctl_no; private int port_no;
	/**
	 * Held for the whole of actionPerformed, so handling of one button event never overlaps
	 * another.
	 */
	private Object lockObject = new Object();
	public String getTitle(){
		return "Modify Host Group Security";
	}
	public HGSecurityModifyDialog(Frame frame, boolean isModal, DFUnit dfu, int ctl_no, int port_no){
		super(frame,isModal);
		this.frame = frame;
		this.dfu = dfu;
		this.ctl_no = ctl_no; this.port_no = port_no;
		// layoutInit must run first because reset uses enableRadio, disableRadio and cancelBtn,
		// which are created during layout; calling reset first would throw a NullPointerException.
		layoutInit();
		reset();
	}
	private void layoutInit(){
        setSize(320,180);
		Container pane = getContentPane();
		pane.setLayout(new GridBagLayout());
		SubTitlePanel titlePanel = new SubTitlePanel("Host Group Security");
		String[] titles = {DiskArrayUtility.getLabelStr("SECURITY_DLG_TITLE")};
		Component[] panels = {createRadioPanel()};
		JPanel radioPanel = new MakeTablePanel().makeTable(titles,panels);
		JPanel buttonPanel = createButtonPanel();
    	pane.add(titlePanel,	new GridBagConstraints(0, 0, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE,      new Insets(2, 2, 2, 2), 0, 0));
    	pane.add(radioPanel, 	new GridBagConstraints(0, 1, 1, 1, 1.0, 0, GridBagConstraints.CENTER, GridBagConstraints.BOTH,      new Insets(2, 2, 2, 2), 0, 0));
    	// Only this row has weighty 1.0, so any spare height goes to the button row and the
    	// buttons sit at its bottom.
    	pane.add(buttonPanel,	new GridBagConstraints(0, 2, 1, 1, 1.0, 1.0, GridBagConstraints.SOUTH, GridBagConstraints.NONE, new Insets(2, 2, 2, 2), 0, 0));
	}
	private JPanel createRadioPanel(){
		JPanel panel = new JPanel(new GridBagLayout());
		panel.setBorder(new CTitledBorder(""));
		enableRadio 	= new CRadioButton(DiskArrayUtility.getLabelStr("SECURITY_DLG_ENABLE"));
		disableRadio 	= new CRadioButton(DiskArrayUtility.getLabelStr("SECURITY_DLG_DISABLE"));
		enableRadio  .setBackground(ConmanCommon.COMP_RIGHTBACKCOLOR);
		disableRadio .setBackground(ConmanCommon.COMP_RIGHTBACKCOLOR);
		CButtonGroup group	= new CButtonGroup();
		group.add(enableRadio);
		group.add(disableRadio);
		panel.add(enableRadio,			new GridBagConstraints(0, 0, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 2, 0, 2), 0, 0));
		panel.add(disableRadio,			new GridBagConstraints(0, 1, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 2, 0, 2), 0, 0));
		return panel;
	}
	private JPanel createButtonPanel(){
		JPanel buttonPanel = new JPanel(new GridBagLayout());
    	CButton okBtn	= new CButton(DiskArrayUtility.getLabelStr("SECURITY_DLG_OK"));
    	cancelBtn		= new CButton(DiskArrayUtility.getLabelStr("SECURITY_DLG_CANCEL"));
    	// Gives OK the preferred size of Cancel so the two buttons are equally sized.
    	okBtn.setPreferredSize(cancelBtn.getPreferredSize());
    	buttonPanel.add(okBtn,		new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.NONE,  new Insets(2, 2, 2, 2), 0, 0));
    	buttonPanel.add(cancelBtn,	new GridBagConstraints(1, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE,  new Insets(2, 2, 2, 2), 0, 0));
    	okBtn.setActionCommand(ACTION_OK);
    	cancelBtn.setActionCommand(ACTION_CANCEL);
    	okBtn.addActionListener(this);
    	cancelBtn.addActionListener(this);
    	return buttonPanel;

	}
	private void reset(){
		// Exactly one button is selected here, so execute can decide the mode by checking
		// enableRadio alone.
		if(dfu.isEnableHGSecurity(ctl_no, port_no)){
			enableRadio.setSelected(true);
		}else{
			disableRadio.setSelected(true);
		}
		addWindowListener(new WindowAdapter(){
			public void windowOpened(WindowEvent e){
				// The focus request is queued with invokeLater so it runs after the window-opened
				// event has finished.
				SwingUtilities.invokeLater(new Runnable() {
					public void run() {
						cancelBtn.requestFocusInWindow();
					}
				});
			}
		});
	}

	/**
	 * Commands other than the two constants are ignored, and the boolean result of execute is
	 * discarded.
	 */
	public void actionPerformed(final ActionEvent ev){
		synchronized(lockObject){
			final String cmd = ev.getActionCommand();
			if(cmd.equals(ACTION_OK)){
				execute();
			}else if(cmd.equals(ACTION_CANCEL)){
				cdispose();
			}
		}
	}
    /**
     * Returns false and leaves the dialog open if the user cancels any prompt. Otherwise it
     * applies the setting and closes the dialog, returning true.
     */
    private boolean execute(){
    	boolean wmode = false;
    	if(enableRadio.isSelected()){
    		wmode = true;
    	}
		// The prompt is built as prefix, port string and suffix, with ON or OFF texts chosen by
		// wmode. Enabling uses HG_SECURITY_ON_1, then the port string, then HG_SECURITY_ON_2.
		if(MessageDialog.CANCEL_STATUS==MessageDialog.inquiry(this,(wmode ? DiskArrayUtility.getConfirmStr("HG_SECURITY_ON_1")
				                                : DiskArrayUtility.getConfirmStr("HG_SECURITY_OFF_1"))
				                                 	+ DiskArrayUtility.getPortString(ctl_no,port_no)
				                                 	+ (wmode ? DiskArrayUtility.getConfirmStr("HG_SECURITY_ON_2")
					                                		 : DiskArrayUtility.getConfirmStr("HG_SECURITY_OFF_2") ))){
    		return false;
		}
		// The extra confirmation is asked only when disabling; when wmode is true, the && skips
		// the inquiry.
		if( !wmode && MessageDialog.CANCEL_STATUS == MessageDialog.inquiry(this,DiskArrayUtility.getConfirmStr("HG_SECURITY_OFF_ACC"))){
			return false;
		}
		if( MessageDialog.CANCEL_STATUS== MessageDialog.inquiry(this,DiskArrayUtility.getConfirmStr("FIBRE_ON"),1)){
			return false;
		}

		// wmode is reassigned above, so a final copy is needed before the anonymous APIRunner can
		// capture it.
		final boolean wmodeFinal = wmode;
    	final WaitUtil waitUtil = new WaitUtil(this);
		// SET_OK is shown only when callAPI returns true. The dialog is closed and the frame reset
		// in either case.
		if(waitUtil.callAPI(new APIRunner(){
			public void runAPI() throws DiskArrayException{
				dfu.setHGSecurity(ctl_no,port_no,wmodeFinal);
			}
			})){
			MessageDialog.display(this,DiskArrayUtility.getConfirmStr("SET_OK"));
		}
		// The following cast requires the owning frame to be a UnitDetailFrameBase; any other
		// Frame would throw ClassCastException.
		this.cdispose();
		((UnitDetailFrameBase)frame).reset();
		return true;
    }
}
