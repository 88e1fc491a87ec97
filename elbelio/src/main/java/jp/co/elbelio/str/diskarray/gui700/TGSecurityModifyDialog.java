/*
 * Shows a small dialog with two radio buttons for one controller port and applies the choice
 * through dfu.chgTargetPortSecurity. The constructor builds the layout first and then calls reset,
 * which selects the radio that matches the port's current state and moves focus to Cancel once the
 * window opens. OK runs execute, which asks for confirmations, sends the mode picked from the
 * radios, closes the dialog and resets the parent frame. Cancel only closes the dialog.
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

/**
 * Switches target security on or off for one controller port, then resets the owning frame.
 */
public class TGSecurityModifyDialog extends CDialog implements
		ActionListener {

    /**
     * execute casts this to UnitDetailFrameBase to reset it after the change, so callers pass a
     * frame of that type.
     */
    private Frame frame;
    private DFUnit dfu;
    private CRadioButton enableRadio, disableRadio;
    private CButton cancelBtn;

    private static final String ACTION_OK     = "ACTION_OK";
    private static final String ACTION_CANCEL = "ACTION_CANCEL";

    /**
     * Mode values passed to chgTargetPortSecurity: 0 turns security off, 1 turns it on.
     */
    private static int ISCSI_CHAP_TARGET_SECURITY_OFF = 0;
    private static int ISCSI_CHAP_TARGET_SECURITY_ON = 1;

    /**
     * ctl_no and port_no name the one port this dialog works on. They are used to read the current
     * state, to build the confirmation text and to make the final call.
     */
    private int ctl_no;
    private int port_no;
    /**
     * Each dialog has its own lock, so it orders clicks within this dialog only.
     */
    private Object lockObject = new Object();

    public TGSecurityModifyDialog(Frame frame, boolean isModal, DFUnit dfu, int ctl_no, int port_no) {
	super(frame, isModal);
	this.frame = frame;
	this.dfu = dfu;
	this.ctl_no = ctl_no;
	this.port_no = port_no;

	// The radios must exist before reset selects one of them.
	layoutInit();
	reset();
    }
    public String getTitle() {
	return "Modify Target Security";
    }

    private void layoutInit() {
	setSize(320, 180);

	Container contentPane = getContentPane();
	contentPane.setLayout(new GridBagLayout());

	SubTitlePanel subTitlePanel = new SubTitlePanel("Target Security");
	// resArray and compArray are paired by position, so the single label sits beside the radio
	// panel.
	final String[] resArray = { DiskArrayUtility
		.getLabelStr("TG_SECURITY_DLG_TITLE") };
	Component[] compArray = { createRadioPanel() };

	MakeTablePanel tablePanel = new MakeTablePanel();
	JPanel panel = tablePanel.makeTable(resArray, compArray);

	JPanel buttonPanel = createButtonPanel();

	// The three parts are stacked in rows 0 to 2. Only the button row has a vertical weight, so it
	// takes any spare height and stays anchored at the bottom.
	contentPane.add(subTitlePanel, new GridBagConstraints(0, 0, 1, 1, 1, 0,
		GridBagConstraints.WEST, GridBagConstraints.NONE,
		new Insets(2, 2, 2, 2), 0, 0));
	contentPane.add(panel, new GridBagConstraints(0, 1, 1, 1, 1, 0,
		GridBagConstraints.CENTER, GridBagConstraints.BOTH,
		new Insets(2, 2, 2, 2), 0, 0));
	contentPane.add(buttonPanel, new GridBagConstraints(0, 2, 1, 1, 1, 1,
		GridBagConstraints.SOUTH, GridBagConstraints.NONE, new Insets(
			2, 2, 2, 2), 0, 0));
    }

    private JPanel createRadioPanel() {
	JPanel panel = new JPanel(new GridBagLayout());
	panel.setBorder(new CTitledBorder(""));

	enableRadio = new CRadioButton(DiskArrayUtility
		.getLabelStr("TG_SECURITY_DLG_ENABLE"));
	disableRadio = new CRadioButton(DiskArrayUtility
		.getLabelStr("TG_SECURITY_DLG_DISABLE"));

	enableRadio.setBackground(ConmanCommon.COMP_RIGHTBACKCOLOR);
	disableRadio.setBackground(ConmanCommon.COMP_RIGHTBACKCOLOR);

	// The group links the two radios, and reset always selects one of them, so execute reads a
	// definite choice.
	CButtonGroup group = new CButtonGroup();
	group.add(enableRadio);
	group.add(disableRadio);

	panel.add(enableRadio, new GridBagConstraints(0, 0, 1, 1, 1, 0,
		GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0,
			2, 0, 2), 0, 0));
	panel.add(disableRadio, new GridBagConstraints(0, 1, 1, 1, 1, 0,
		GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0,
			2, 0, 2), 0, 0));

	return panel;
    }

    private JPanel createButtonPanel() {
	JPanel panel = new JPanel(new GridBagLayout());

	CButton okBtn = new CButton(DiskArrayUtility
		.getLabelStr("TG_SECURITY_DLG_OK"));
	cancelBtn = new CButton(DiskArrayUtility
		.getLabelStr("TG_SECURITY_DLG_CANCEL"));

	// OK takes Cancel's preferred size so the two buttons match.
	okBtn.setPreferredSize(cancelBtn.getPreferredSize());

	panel.add(okBtn, new GridBagConstraints(0, 0, 1, 1, 0, 0,
		GridBagConstraints.EAST, GridBagConstraints.NONE, new Insets(2,
			2, 2, 2), 0, 0));
	panel.add(cancelBtn, new GridBagConstraints(1, 0, 1, 1, 0, 0,
		GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(2,
			2, 2, 2), 0, 0));

	// These command strings are what actionPerformed compares against to tell the two buttons
	// apart.
	okBtn.setActionCommand(ACTION_OK);
	cancelBtn.setActionCommand(ACTION_CANCEL);
	okBtn.addActionListener(this);
	cancelBtn.addActionListener(this);

	return panel;
    }

    private void reset() {
	// Preselects the port's current security state.
	if (dfu.isEnableTGSecurity(ctl_no, port_no)) {
	    enableRadio.setSelected(true);
	} else {
	    disableRadio.setSelected(true);
	}

	// Once the window opens, focus goes to Cancel. invokeLater defers the request until the
	// opening events are processed.
	addWindowListener(new WindowAdapter() {
	    public void windowOpened(WindowEvent e) {
		SwingUtilities.invokeLater(new Runnable() {
		    public void run() {
			cancelBtn.requestFocusInWindow();
		    }
		});
	    }
	});
    }

    public void actionPerformed(ActionEvent ae) {
	// Button handling is serialized, so a second click waits for the first to finish.
	synchronized (lockObject) {
	    // The result of execute is ignored. If the user cancels a confirmation, execute returns
	    // before cdispose, so the dialog stays open for another try.
	    if (ACTION_OK.equals(ae.getActionCommand())) {
		execute();
	    } else if (ACTION_CANCEL.equals(ae.getActionCommand())) {
		cdispose();
	    }
	}
    }

    /**
     * Returns false when any confirmation is cancelled and nothing is sent. Returns true once the
     * API call has been attempted, whether or not it succeeded.
     */
    private boolean execute() {

	boolean isEnable = false;
	if (enableRadio.isSelected()) {
	    isEnable = true;
	}

	// An inquiry result of 0 aborts at each step. Turning security on takes two confirmations,
	// turning it off takes three.
	if (MessageDialog.CANCEL_STATUS == MessageDialog.inquiry(this, (isEnable ? DiskArrayUtility
		.getConfirmStr("TG_SECURITY_ON_1") : DiskArrayUtility
		.getConfirmStr("TG_SECURITY_OFF_1"))
		+ DiskArrayUtility.getPortString(ctl_no, port_no)
		+ (isEnable ? DiskArrayUtility.getConfirmStr("TG_SECURITY_ON_2")
			: DiskArrayUtility.getConfirmStr("TG_SECURITY_OFF_2")))) {

	    return false;
	}

	if (!isEnable) {
	    if (MessageDialog.CANCEL_STATUS == MessageDialog.inquiry(this, DiskArrayUtility
		    .getConfirmStr("TG_SECURITY_OFF_ACC"))) {
		return false;
	    }
	}

            // This last inquiry is asked for both choices. It is the second step when enabling and
            // the third when disabling.
            if(MessageDialog.CANCEL_STATUS == MessageDialog.inquiry(this, DiskArrayUtility.getConfirmStr("TG_ON"),
                    1)){
                 return false;
            }

	// The enable radio maps to mode 1, otherwise mode 0.
	final int wmode = (isEnable ? ISCSI_CHAP_TARGET_SECURITY_ON
		: ISCSI_CHAP_TARGET_SECURITY_OFF);

	// callAPI runs the anonymous runner and returns a boolean that decides whether the success
	// message is shown. wmode is final so the inner class can read it.
	if (new WaitUtil(this).callAPI(new APIRunner() {
	    public void runAPI() throws DiskArrayException {
		dfu.chgTargetPortSecurity(ctl_no, port_no, wmode);
	    }
	})) {
	    // The success message appears only when the call succeeds. The dialog closes and the frame
	    // resets either way.
	    MessageDialog.display(this, DiskArrayUtility
		    .getConfirmStr("SET_OK"));
	}

	// The dialog is disposed before the frame reset, so the reset happens with this dialog already
	// closed.
	cdispose();
        ((UnitDetailFrameBase)frame).reset();
	return true;
    }

}
