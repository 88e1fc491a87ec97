/*
 * Modal dialog that either creates a new host group on one controller port or renames an existing
 * one, depending on which constructor is used. Both constructors fix the controller, port and host
 * group number and then build the form in layoutInit. The add constructor starts from a fresh
 * HGInfo and the port's first empty number; the change constructor starts from a copy of the
 * stored entry. Pressing OK runs okAction, which validates the number and name against the port's
 * current host group list, asks for confirmation when changing, and sends the request to the unit
 * through WaitUtil. isNormalEnd and getInputHGNumber report the outcome.
 */
package jp.co.elbelio.str.diskarray.gui;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JTextField;

import jp.co.elbelio.str.diskarray.APIRunner;
import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayException;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.HGConfig;
import jp.co.elbelio.str.diskarray.HGInfo;
import jp.co.elbelio.str.diskarray.HGPortInfo;
import jp.co.elbelio.str.diskarray.StringTools;
import lombok.SneakyThrows;

public class HGSetHGDialog extends CDialog implements ActionListener {
    /**
     * Set once by the constructor to MODE_ADD or MODE_CHG. It decides the lower bound of the
     * number check, the duplicate checks, the confirmation prompt, and whether createHG or
     * changeHG is called.
     */
    private int mode; // dialog MODE
    public final static int MODE_ADD = 1; // ADD mode
    public final static int MODE_CHG = 2; // CHANGE mode

    /*
     * components
     */
    private JTextField portField; // port number field
    private NumberField hgNoField; // HG number field
    private JTextField hgNameField; // HG name field
    private JButton okButton; // OK button
    private JButton cancelButton; // Cancel button
    private Frame parent; // parent's Frame
    private DFUnit dfu; // storage unit object

    /**
     * Controller and port that locate this dialog's host group list in dfu's information tree;
     * both are fixed at construction.
     */
    private int ctl_no;
    private int port_no;
    /**
     * In add mode this starts as the port's first empty number. okAction overwrites it with the
     * typed value even when validation then fails, and getInputHGNumber returns it.
     */
    private int hg_no; // HG number
    private HGInfo hgInfo; // host group information
    /**
     * Becomes true only after the API call in okAction succeeds; Cancel leaves it false.
     */
    private boolean normalEnd; // end flag
    /**
     * Lock shared by the OK and Cancel handlers, so one handler cannot run while the other is in
     * progress.
     */
    private Object syncObject = new Object();

    public HGSetHGDialog(Frame parent, DFUnit dfu, int ctl_no, int port_no) {
	super(parent, true);
	this.dfu = dfu;
	this.ctl_no = ctl_no;
	this.port_no = port_no;
	// Proposes the first free number on the port as the default for the new group.
	this.hg_no = getEmptyNumber();
	this.parent = parent;
	hgInfo = new HGInfo();
	mode = MODE_ADD;
	normalEnd = false;
	layoutInit();
    }

    public HGSetHGDialog(Frame parent, DFUnit dfu, int ctl_no, int port_no, int hg_no) {
	super(parent, true);
	this.dfu = dfu;
	this.ctl_no = ctl_no;
	this.port_no = port_no;
	this.hg_no = hg_no;
	this.parent = parent;
	// The entry is looked up by controller, port and number and then copied; okAction writes the
	// new name into this copy.
	hgInfo = dfu.getAllInfo().getHGList().getCtl(ctl_no).getPort(port_no).getHg(hg_no).copy();
	mode = MODE_CHG;
	normalEnd = false;
	layoutInit();
    }

    private int getEmptyNumber() {
	HGPortInfo portInfo = dfu.getAllInfo().getHGList().getCtl(ctl_no).getPort(port_no);
	return portInfo.getEmptyNumber();
    }

    private void layoutInit() {
	setTitle("Host Group"); //$NON-NLS-1$
	setSize(320, 140);

	Container contentPane = getContentPane();
	GridBagLayout gb;
	GridBagConstraints gbc;

	gb = new GridBagLayout();
	contentPane.setLayout(gb);

	/*
	 * Port panel
	 */
	JPanel panel_port = new JPanel();
	gb = new GridBagLayout();
	panel_port.setLayout(gb);

	// The port is shown read-only in grey because it is fixed by the constructor.
	portField = new CTextField(5);
	portField.setBackground(Color.lightGray);
	portField.setEditable(false);
	gbc = new GridBagConstraints(
		GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
		1, 1,
		1, 1,
		GridBagConstraints.NORTHWEST,
		GridBagConstraints.HORIZONTAL,
		new Insets(2, 2, 2, 2),
		0, 0);
	gb.setConstraints(portField, gbc);
	panel_port.add(portField);

	/*
	 * HG number panel
	 */
	JPanel panel_hg_no = new JPanel();
	gb = new GridBagLayout();
	panel_hg_no.setLayout(gb);

	hgNoField = new NumberField(3);
	hgNoField.setBackground(Color.white);
	gbc = new GridBagConstraints(
		GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
		1, 1,
		1, 1,
		GridBagConstraints.NORTHWEST,
		GridBagConstraints.HORIZONTAL,
		new Insets(2, 2, 2, 2),
		0, 0);
	gb.setConstraints(hgNoField, gbc);
	panel_hg_no.add(hgNoField);
	/*
	 * HG name panel
	 */
	JPanel panel_name = new JPanel();
	gb = new GridBagLayout();
	panel_name.setLayout(gb);

	hgNameField = new CTextField(15);
	hgNameField.setBackground(Color.white);
	gbc = new GridBagConstraints(
		GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
		1, 1,
		1, 1,
		GridBagConstraints.NORTHWEST,
		GridBagConstraints.HORIZONTAL,
		new Insets(2, 2, 2, 2),
		0, 0);
	gb.setConstraints(hgNameField, gbc);
	panel_name.add(hgNameField);

	/*
	 * join all setting panels
	 */
	// labels
	String[] labels = new String[3];
	labels[0] = DiskArrayUtility.getLabelStr("HG_HGDLG_PORT"); //$NON-NLS-1$
	labels[1] = DiskArrayUtility.getLabelStr("HG_HGDLG_HGNO"); //$NON-NLS-1$
	labels[2] = DiskArrayUtility.getLabelStr("HG_HGDLG_NAME"); //$NON-NLS-1$
	// components
	Component[] components = new Component[3];
	components[0] = panel_port;
	components[1] = panel_hg_no;
	components[2] = panel_name;
	// join
	MakeTablePanel mtp = new MakeTablePanel();
	// labels and components are passed as parallel arrays of three, and the entries at the same
	// index belong together. Any change to the form must keep both arrays in the same order.
	JPanel panel = mtp.makeTable(labels, components, -1, false);
	// append to contentPane
	gbc = new GridBagConstraints(
		0, 0,
		1, 1,
		1, 0,
		GridBagConstraints.NORTHWEST,
		GridBagConstraints.HORIZONTAL,
		new Insets(0, 0, 0, 0),
		0, 0);
	contentPane.add(panel, gbc);
	/*
	 * buttons
	 */
	// create buttons
	okButton = new CButton(DiskArrayUtility.getLabelStr("OK")); //$NON-NLS-1$
	okButton.setActionCommand("OK"); //$NON-NLS-1$
	okButton.addActionListener(this);
	cancelButton = new CButton(DiskArrayUtility.getLabelStr("CANCEL")); //$NON-NLS-1$
	cancelButton.setActionCommand("CANCEL"); //$NON-NLS-1$
	cancelButton.addActionListener(this);

	// panel containing buttons
	JPanel pane_button = new JPanel();
	pane_button.setLayout(new GridLayout(1, 2, 10, 10));
	pane_button.add(okButton);
	pane_button.add(cancelButton);

	panel = new JPanel();
	panel.setLayout(new FlowLayout(FlowLayout.CENTER));
	panel.add(pane_button);

	gbc = new GridBagConstraints(
		0, 1,
		1, 1,
		1, 0,
		GridBagConstraints.NORTHWEST,
		GridBagConstraints.HORIZONTAL,
		new Insets(0, 0, 0, 0),
		0, 0);
	contentPane.add(panel, gbc);
	/*
	 * extra panel
	 */
	gbc = new GridBagConstraints(
		0, 2,
		1, 1,
		1, 1,
		GridBagConstraints.NORTHWEST,
		GridBagConstraints.HORIZONTAL,
		new Insets(0, 0, 0, 0),
		0, 0);
	// An empty filler in row 2 with weighty 1 takes all spare vertical space, which keeps the form
	// and the buttons at the top of the dialog.
	contentPane.add(new JPanel(), gbc);

	portField.setText(DiskArrayUtility.getPortString(ctl_no, port_no));
	hgNoField.setText(StringTools.fitLength(String.valueOf(hg_no), 3, 2));
	hgNameField.setText(hgInfo.getHgname());
	// In change mode the number identifies the existing group, so it is greyed out and locked;
	// only the name can be edited.
	if (MODE_CHG == mode) {
	    hgNoField.setBackground(Color.lightGray);
	    hgNoField.setEditable(false);
	}
    }

    /**
     * Listener
     */
    public void actionPerformed(ActionEvent e) {
	if (e.getActionCommand().equals("OK")) { //$NON-NLS-1$
	    synchronized (syncObject) {
		// Drops an OK event that arrives after the dialog has already been hidden, such as a
		// repeated click queued behind a successful save.
		if (!isVisible())
		    return;
		int prevCloseOperation = getDefaultCloseOperation();
		// Closing from the window frame is disabled while okAction runs, and the previous close
		// behaviour is restored afterwards.
		this.setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
		okAction();
		this.setDefaultCloseOperation(prevCloseOperation);
	    }
	}
	else if (e.getActionCommand().equals("CANCEL")) { //$NON-NLS-1$
	    synchronized (syncObject) {
		cancelAction();
	    }
	}
    }

    /*
     * set to database when OK button is pushed
     */
    @SneakyThrows
    private void okAction() {
	HGPortInfo portInfo = dfu.getAllInfo().getHGList().getCtl(ctl_no).getPort(port_no);
	/*
	 * check for HG number
	 */
	// acquire HG No.
	hg_no = hgNoField.getUNumber();
	// The valid range is 1 to 127 when adding and 0 to 127 when changing. For example, 0 is
	// rejected in add mode only, and 128 is rejected in both modes.
	if ((hg_no < (MODE_ADD == mode ? 1 : 0)) || (128 <= hg_no)) {
	    MessageDialog.displayError(this, "INVALID_DATA"); //$NON-NLS-1$
	    return;
	}
	if (MODE_ADD == mode) {
	    // When adding, the chosen slot must not already hold a valid host group.
	    if (portInfo.getHg(hg_no).isValid()) {
		// selected but already existing
		MessageDialog.displayError(this, "ALREADY_USED_NUM"); //$NON-NLS-1$
		return;
	    }
	}

	/*
	 * check the HG name
	 */
	String name = hgNameField.getText().trim(); // HG name
	// The trimmed name goes to lengthCheck with a minimum of 1 and the unit's maximum host group
	// name length as the maximum.
	if (!StringTools.lengthCheck(name, 1, dfu.getHgNameLength())) {
	    MessageDialog.displayError(this, "INVALID_DATA"); //$NON-NLS-1$
	    return;
	}
	// A name containing any of the listed characters is rejected.
	if (StringTools.checkCharsInString(name, "\"*,/:;<>?\\`|")) { //$NON-NLS-1$
	    MessageDialog.displayError(this, "INVALID_DATA"); //$NON-NLS-1$
	    return;
	}
	/*
	 * check for same name
	 */
	int index = MODE_ADD == mode ? -1 : hg_no;
	for (int i = 0; i < portInfo.getHgs().length; i++) {
	    if (index != i) {
		if (portInfo.getHg(i).getHgname().equals(name)) {
		    // the same name found
		    MessageDialog.displayError(this, "ALREADY_USED_NAME"); //$NON-NLS-1$
		    return;
		}
	    }
	}

	/*
	 * check for HG change
	 */
	if (MODE_CHG == mode) {
	    // The confirmation names the group as it is currently stored. Cancelling returns with
	    // nothing changed.
	    if (MessageDialog.inquiry(this, DiskArrayUtility.getConfirmStr("HG_CHANGEHG_1") + //$NON-NLS-1$
		    DiskArrayUtility.getFormattedHGName(hg_no, portInfo.getHg(hg_no).getHgname()) + DiskArrayUtility.getConfirmStr("HG_CHANGEHG_2")) == MessageDialog.CANCEL_STATUS) { //$NON-NLS-1$
		return;
	    }
	}

	/*
	 * add state data
	 */
	hgInfo.setHgname(name);

	// WaitUtil runs the request, and its boolean result is treated as success. The anonymous
	// runner reads mode, dfu and the numbers from the dialog's fields.
	boolean rc = new WaitUtil(this).callAPI(new APIRunner() {
	    public void runAPI() throws DiskArrayException {
		HGConfig hgConfig = new HGConfig();
		hgConfig.setHgname(hgInfo.getHgname());

		if (MODE_ADD == mode) {
		    dfu.createHG(ctl_no, port_no, hg_no, hgConfig);
		} else if (MODE_CHG == mode) {
		    dfu.changeHG(ctl_no, port_no, hg_no, hgConfig);
		}
	    }
	});
	// If the call fails, the dialog stays open with the entered values so OK can be pressed again.
	if (rc) {
	    MessageDialog.display(this, DiskArrayUtility.getConfirmStr("SET_OK")); //$NON-NLS-1$
	    normalEnd = true;
	    cdispose();
	}
    }

    private void cancelAction() {
	cdispose();
    }

    /**
     * True only if an OK completed the API call; false after Cancel or after a failed call.
     */
    public boolean isNormalEnd() {
	return normalEnd;
    }

    /**
     * In add mode this is the number entered when OK was last pressed, or the proposed free number
     * if OK was never pressed.
     */
    public int getInputHGNumber() {
	return hg_no;
    }
}
