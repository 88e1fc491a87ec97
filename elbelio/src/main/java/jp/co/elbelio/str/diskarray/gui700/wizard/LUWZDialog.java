package jp.co.elbelio.str.diskarray.gui700.wizard;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Container;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSeparator;

import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayException;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.gui.CButton;
import jp.co.elbelio.str.diskarray.gui.CDialog;
import jp.co.elbelio.str.diskarray.gui.CIcon;
import jp.co.elbelio.str.diskarray.gui.CLabel;
import jp.co.elbelio.str.diskarray.gui.ConmanCommon;
import jp.co.elbelio.str.diskarray.gui.MessageDialog;
import jp.co.elbelio.str.diskarray.gui.UnitDetailFrameBase;

/**
 * This class is used for creating Wizard Dialog.
 */
public class LUWZDialog extends CDialog implements ActionListener {

// CONSTANTS
	private static final int             DIALOG_SIZE_WIDTH  = 780;
	private static final int             DIALOG_SIZE_HEIGHT = 560;
	private static final String          DIALOG_TITLE       = "Logical Unit Creation Wizard";

	private static final String          ACTION_BACK        = "ACT_BACK";
	private static final String          ACTION_NEXT        = "ACT_NEXT";
	private static final String          ACTION_CANCEL      = "ACT_CANCEL";

// BUTTONS
    /** Back Button */
    private JButton                  backButton;
    /** Next Button */
    private JButton                  nextButton;
    /** Cancel Button */
    private JButton                  cancelButton;

// LABELS
	/** Label that displays title of pages. */
	private JLabel                   titleLabel;

// PANELS
    /** Panel that displays contents of pages. */
    private JPanel                   pageView;
    /** Panel that displays current status of pages. */
    private LUWZStatusPanel          statusPanel;

// VECTORS
    /** Pages in Wizard */
    private Vector                   wzPages;

	/**
	 * Page that was initialized from wzPages array.
	 */
    private LUWZBasePage             currentWZPage;

	/**
	 * Frame which shows this dialog.
	 */
	private UnitDetailFrameBase      uFrame;

	/**
	 * Drive Group Information.
	 */
	private DFUnit                    dfu;

	/**
	 * Configuration Parameter in this Wizard.
	 */
	private LUWZConfiguration        wzConfigData;

	/**
	 * Index of currently displaying page.
	 */
	private int                      currentPageIndex;

	/**
	 * True when creation of configuration of VOL has already executed.
	 */
	private boolean executed;

	/**
	 *  True when something is set up configuration in UI.
	 */
	private boolean modified = false;

// CONSTRUCTOR

	/**
	 * Creates Wizard Dialog for LUN Creation.
	 *
	 * @param uFrame Frame added with this dialog.
	 * @param dfu    Drive Group Information
	 */
	public LUWZDialog(UnitDetailFrameBase uFrame, DFUnit dfu) {

		// Order matters here. initPages fills wzPages, layoutInit creates statusPanel, pageView,
		// titleLabel and the buttons, and initStart needs all of these.
		super(uFrame, true);
		this.uFrame = uFrame;
		this.dfu = dfu;
		initPages();
		layoutInit();
		initStart();

	}

	public void updateSystemInformation() throws DiskArrayException {
		dfu.getRaidGroupInformation().getRGCount();
	}

// WZ PAGES INITIALIZATION

	/**
	 * Creates page objects and initialize these.
	 */
	private void initPages() {

		wzPages = new Vector();

		wzPages.addElement(new LUWZCreateLUPage(this, dfu));
		wzPages.addElement(new LUWZConfirmPage(this, dfu));

		// This page has not been added to pageView yet. The first updatePage removes it anyway,
		// which AWT ignores for a component that is not a child.
		currentWZPage    = (LUWZBasePage)wzPages.elementAt(0);
		currentPageIndex = 0;
		// executed stays true for the rest of this dialog's life once it is set; initStart does
		// not clear it.
		executed         = false;
	}

	/**
	 * Start creation of Wizard.
	 */
	public void initStart() {
		// Every start builds a fresh configuration and drops any earlier one.
		wzConfigData = new LUWZConfiguration(dfu);

		// Row 0 holds the keys passed to statusPanel.setCurrent, and row 1 holds their display
		// labels in the same order. EXECUTE and FINISHED have no page of their own; executeAction
		// sets them directly.
		String[][] lbls = {
			{
				"CREATELU", "CONFIRM", "EXECUTE", "FINISHED"
			},
			{
				DiskArrayUtility.getLabelStr("LUWZ_STATUS_CREATELU"),
				DiskArrayUtility.getLabelStr("LUWZ_STATUS_CONFIRM"),
				DiskArrayUtility.getLabelStr("LUWZ_STATUS_EXECUTE"),
				DiskArrayUtility.getLabelStr("LUWZ_STATUS_FINISHED")
			}
		};
		statusPanel.setStatusStrings(lbls);
		statusPanel.setCurrent("CREATELU");

		updatePage();
		resetButtons();
	}

// LAYOUT INITIALIZATION

	/**
	 * Initialize this dialog.
	 */
	private void layoutInit() {

	    // The window's close box does nothing by itself, so the wizard ends only through the
	    // button actions.
	    setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);

		this.setSize(DIALOG_SIZE_WIDTH, DIALOG_SIZE_HEIGHT);
		this.setTitle(DIALOG_TITLE);

		Container basePane = this.getContentPane();
		basePane.setLayout(new GridBagLayout());
		basePane.add(createTitlePanel(),
				new GridBagConstraints(0, 0, 2, 1, 1.0, 0.0,
			      	GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH,
			      	new Insets(2, 2, 2, 2), 0, 0));
		basePane.add(createStatusPanel(),
				new GridBagConstraints(0, 1, 1, 2, 0.0, 1.0,
			      	GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH,
			      	new Insets(2, 2, 2, 2), 0, 0));
		basePane.add(createPageViewPanel(),
				new GridBagConstraints(1, 1, 1, 1, 1.0, 1.0,
			      	GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH,
			      	new Insets(2, 2, 2, 2), 0, 0));
		basePane.add(createButtonPanel(),
				new GridBagConstraints(1, 2, 1, 1, 1.0, 0.0,
			      	GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH,
			      	new Insets(2, 2, 2, 2), 0, 0));

	}

	/**
	 * Create the title panel which will be displayed at top of dialog.
	 * @return the panel that was created.
	 */
	private JPanel createTitlePanel() {

		titleLabel = new CLabel();
		titleLabel.setForeground(Color.white);
		titleLabel.setFont(ConmanCommon.getDefaultFont("dialog", Font.BOLD, 3));

		CLabel bgLabel = new CLabel(CIcon.getCIcon("wizard/luwz-mini.jpg"));

		JSeparator separator = new JSeparator();

		JPanel basePanel = new JPanel(new GridBagLayout());
		basePanel.setBackground(ConmanCommon.COMP_DARKBACKCOLOR);
		basePanel.add(titleLabel,
				new GridBagConstraints(0, 0, 1, 1, 1.0, 1.0,
			      	GridBagConstraints.NORTHWEST, GridBagConstraints.NONE,
			      	new Insets(2, 2, 0, 2), 0, 0));
		basePanel.add(bgLabel,
				new GridBagConstraints(1, 0, 1, 1, 0.0, 1.0,
			      	GridBagConstraints.CENTER, GridBagConstraints.NONE,
			      	new Insets(2, 2, 2, 2), 0, 0));
		basePanel.add(separator,
				new GridBagConstraints(0, 1, 2, 1, 1.0, 1.0,
			      	GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH,
			      	new Insets(0, 0, 0, 0), 0, 0));
		return basePanel;

	}

	/**
	 * Create the status panel.
	 * @return the panel that was created.
	 */
	private JPanel createStatusPanel() {

		statusPanel = new LUWZStatusPanel();
		JPanel basePanel = new JPanel(new BorderLayout());
		basePanel.add(statusPanel);
		return basePanel;

	}

	/**
	 * Create the main panel which will contains parameter configuration pages.
	 * @return the panel that was created.
	 */
	private JPanel createPageViewPanel() {
		pageView = new JPanel(new GridLayout(1, 1));
		return pageView;
	}

	/**
	 * Create the button panel which will be displayed at bottom of dialog.
	 * @return the panel that was created.
	 */
	private JPanel createButtonPanel() {

		JSeparator separator = new JSeparator(JSeparator.HORIZONTAL);

		JPanel buttonPanel = new JPanel(new GridLayout(1, 3, 4, 0));

		backButton = new CButton(DiskArrayUtility
				.getLabelStr("LUWZ_BACK"));
		backButton.setActionCommand(ACTION_BACK);
		backButton.addActionListener(this);

		nextButton = new CButton(DiskArrayUtility
				.getLabelStr("LUWZ_NEXT"));
		nextButton.setActionCommand(ACTION_NEXT);
		nextButton.addActionListener(this);

		cancelButton = new CButton(DiskArrayUtility
				.getLabelStr("LUWZ_CANCEL"));
		cancelButton.setActionCommand(ACTION_CANCEL);
		cancelButton.addActionListener(this);

		buttonPanel.add(backButton);
		buttonPanel.add(nextButton);
		buttonPanel.add(cancelButton);

		JPanel filler = new JPanel();
		filler.setOpaque(false);

		JPanel basePanel = new JPanel(new GridBagLayout());
		basePanel.add(separator,
				new GridBagConstraints(0, 0, 2, 1, 1.0, 0.0,
			      	GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL,
			      	new Insets(2, 2, 2, 2), 0, 0));
		basePanel.add(filler,
				new GridBagConstraints(0, 1, 1, 1, 1.0, 1.0,
			      	GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH,
			      	new Insets(2, 2, 2, 2), 0, 0));
		basePanel.add(buttonPanel,
				new GridBagConstraints(1, 1, 1, 1, 0.0, 1.0,
			      	GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH,
			      	new Insets(2, 2, 2, 2), 0, 0));
		return basePanel;

	}

// INTERFACE

	/**
	 * Update page.
	 */
	private void updatePage() {

		if (null != currentWZPage) {
			// pageView has a 1x1 grid and holds exactly one page, so the old page must be removed
			// before the new one is added.
			pageView.remove(currentWZPage);
		}

		currentWZPage = (LUWZBasePage)wzPages.elementAt(currentPageIndex);
		pageView.add(currentWZPage);

		// The shared configuration is handed to the page before reset(). This happens on every
		// visit, including going back.
		currentWZPage.setConfiguration(wzConfigData);
		currentWZPage.reset();
		updateTitleLabel();

		repaint();
	}

	/**
	 * Set title of the page.
	 */
	protected void updateTitleLabel() {
		titleLabel.setText(currentWZPage.getStatusString());
	}

// ACTIONS

	/**
	 * Called when the event is occured.
	 */
	public void actionPerformed(ActionEvent e) {
		String name = e.getActionCommand();

		if (name.equals(ACTION_BACK)) {
			backAction();
		} else if (name.equals(ACTION_NEXT)) {
			nextAction();
		} else if (name.equals(ACTION_CANCEL)) {
			cancelAction();
		}
	}

	/**
	 * Event Handling Method for Back Button Event.
	 */
	private void backAction() {
		// No index bound is checked here. Whether going back is allowed is decided only by the
		// current page's backAction and isEnableBack.
		if (!currentWZPage.backAction()) {
			return;
		}
		currentPageIndex--;
		updatePage();
		statusPanel.setCurrent(currentWZPage.getKey());
		resetButtons();
	}

	/**
	 * Event Handling Method for Next Button Event.
	 */
	private void nextAction() {

		//  If operation of current page is execute page,
		if (wzPages.size() - 1 == currentPageIndex) {

			// Re-confirm / Re-info page
			if (executed) {
				// On the last page the first Next runs executeAction. Once executed is true, Next
				// asks the page and then finishes and closes. With the two pages created in
				// initPages, the last index is 1.
				if (!currentWZPage.nextAction()) {
					return;
				}
				finishAction();
			} else {
				executeAction();
			}

		//  If operation of current page is normal page,
		} else {

			// Handles current page
			if(!currentWZPage.nextAction()){
				return;
			}

			// Update configuration info within wizard pages.
			wzConfigData = currentWZPage.getConfiguration();
			// The configuration is taken from the page before moving on, so the next page receives
			// the edits.
			currentPageIndex++;
			updatePage();
			if (currentWZPage instanceof LUWZConfirmPage) {
				((LUWZConfirmPage)currentWZPage).setMsgState(0);
			}

			statusPanel.setCurrent(currentWZPage.getKey());
			updateTitleLabel();
			resetButtons();
		}
	}

	/**
	 * Event Handling Method for Cancel Button Event.
	 */
	private void cancelAction() {
		if (!(currentWZPage instanceof LUWZConfirmPage)){

			// Processing of current page
			if (!currentWZPage.cancelAction()) {
				return;
			}

			//if page is not confirm page
			//and cancel of current page succeeded,
			//jump to last page
			currentPageIndex = wzPages.size() - 1;
			// Cancelling from a normal page jumps to the last page, which initPages creates as
			// LUWZConfirmPage, so the casts below hold. Marking executed makes the next Next
			// finish instead of running the creation.
			executed = true;

			updatePage();
			((LUWZConfirmPage)currentWZPage).setMsgState(3);
			((LUWZConfirmPage)currentWZPage).setStateCanceled();

			statusPanel.setCurrent(currentWZPage.getKey());
			resetButtons();

		} else {

			//if page is confirm page,
			if (!currentWZPage.cancelAction()) {
				return;
			}
			// Marking executed means a later Next finishes instead of running the creation.
			executed = true;

			((LUWZConfirmPage)currentWZPage).setMsgState(3);
			((LUWZConfirmPage)currentWZPage).setStateCanceled();

			statusPanel.setCurrent(currentWZPage.getKey());
			resetButtons();
		}
		updateTitleLabel();
	}

	/**
	 * Execute creating configuration.
	 */
	private void executeAction() {

		//Ask the user to confirm applying the configuration
		if (MessageDialog.OK_STATUS !=
			MessageDialog.inquiry(this,
				DiskArrayUtility.getConfirmStr("LUWZ_SET_CONFIRM"))) return;

		//Change of displaying pages
		statusPanel.setCurrent("EXECUTE");
		// executed is set before the page runs. After success or failure, the next Next finishes,
		// and the creation is not offered again.
		executed = true;
		updateTitleLabel();
		resetButtons();

		//Handling in each page
		if (!currentWZPage.nextAction()) {
			// On failure the status still moves to FINISHED, so the user can only close from here.
			statusPanel.setCurrent("FINISHED");
			updateTitleLabel();
			resetButtons();
			return;
		}

		//Change of displaying pages
		statusPanel.setCurrent("FINISHED");
		updateTitleLabel();
		resetButtons();

	}

// CLOSE DIALOG

	/**
	 * Processing to close this dialog.
	 */
	public void dialogClosed(boolean cancel) {

	    currentWZPage.dialogClosed(cancel);

	}

	/**
	 * Close wizard and update configuration data.
	 */
	private void finishAction() {
		// The wait dialog is stopped on both paths. If re-reading fails, the frame's errorClose
		// closes the dialog instead of cdispose.
		MessageDialog mDialog = MessageDialog.waitStart2(this);

		try {
			dfu.regetAllInfo();
		} catch (DiskArrayException dae) {
			mDialog.waitStop();
			MessageDialog.display(this, dae);
			uFrame.errorClose(this, "ERROR_CLOSE_GET");
			return;
		}

		// The frame is refreshed while the wait dialog is still showing, and only then is the
		// wizard closed.
		uFrame.resetOnly();
		mDialog.waitStop();
		cdispose();
	}

// BUTTON CONTROL

	/**
	 * Set enable/disable of buttons.
	 */
	public void resetButtons() {
		// Button states come entirely from the current page. Call this after every page or status
		// change.
		backButton.setEnabled(currentWZPage.isEnableBack());
		nextButton.setEnabled(currentWZPage.isEnableNext());
		nextButton.setText(currentWZPage.getNextButtonLabel());
		cancelButton.setEnabled(currentWZPage.isEnableCancel());
	}

	/**
	 * Set disable all buttons.
	 */
	public void lockButton() {
		// Disables every button. Only resetButtons enables them again, using the page's rules.
		backButton.setEnabled(false);
		nextButton.setEnabled(false);
		cancelButton.setEnabled(false);
	}

	/**
	 *  Setting to "Modified"
	 */
	public void setModified(boolean modified) {
		this.modified = modified;
	}

	/**
	 *  Getting "Modified" status
	 */
	public boolean getModified() {
		return modified;
	}

}
