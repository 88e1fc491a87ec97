/*
 * Builds a maintenance dialog for one disk array unit, with a read-only unit name field at the
 * top, one tab per maintenance panel that supports the current mode, and a close button at the
 * bottom. Construction fetches PIN information and, where the unit has it, an upgrade status list,
 * then fills a fixed 27-slot panel array, sets up each supported panel and adds it as a tab. Panel
 * buttons call actionPerformed, which sends the command to apply, reset or refreshAction on the
 * selected tab. The close button and actionPerformed both hold syncObject, so closing and a panel
 * action never run at the same time.
 */
package jp.co.elbelio.str.diskarray.gui;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;

import jp.co.elbelio.str.diskarray.ConmanMode;
import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayException;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.NNCUpgradeStatusList;
import jp.co.elbelio.str.diskarray.PINInformation;
import jp.co.elbelio.str.diskarray.gui700.DriveMaintePanel2;
import jp.co.elbelio.str.diskarray.gui700.DriveResponseDiagPanel2;
import jp.co.elbelio.str.diskarray.gui700.EncMicroUpdatePanel2;
import jp.co.elbelio.str.diskarray.gui700.MicroprogramPanel2;
import jp.co.elbelio.str.diskarray.gui700.NNCUpGradePanel;
import jp.co.elbelio.str.diskarray.gui700.NncBiosUpdatePanel;
import jp.co.elbelio.str.diskarray.gui700.UpgradePanel2;
import jp.co.elbelio.str.diskarray.gui700.lumigration.LuMigrationRelationshipPanel;
import jp.co.elbelio.str.diskarray.gui800.maintenance.DriveFirmwareUpdatePanel_DF800;
import jp.co.elbelio.str.diskarray.gui800.maintenance.EncMicroUpdatePanel_DF800;
import jp.co.elbelio.str.diskarray.gui800.maintenance.LuObstaclePanel_DF800;
import jp.co.elbelio.str.diskarray.gui800.maintenance.UpgradePanel_DF800;

public class MainteTabDialog extends CDialog implements ActionListener {

	private JTabbedPane tab;

	private DFUnit dfu;

	private ConmanMode mode;

	private JFrame parentFrame;

	private JButton closeButton;

	private PINInformation pinInfo;

	/**
	 * Slots have fixed indexes, and resetPINInformationTable depends on slots 5 and 6 holding the
	 * DF800 LU obstacle panels. Slots 8 and 9 are always null, slots 3 to 6 are null when PIN data
	 * failed to load, and slot 24 is null without an upgrade status list.
	 */
	MaintePanel[] panels;

	/** Returned by a panel's checkParameter when the user cancelled; no error message is shown. */
	public static final String CHECK_PARAM_CANCEL = "MAINTE_TAB_DIALOG_CHECK_PARAM_CANCEL";

	/**
	 * The close button, actionPerformed and callers of getSyncObject all lock on this object.
	 */
	private Object syncObject = new Object();

	public MainteTabDialog(JFrame parentFrame, DFUnit dfu, ConmanMode mode) {
		super(parentFrame, true);
		this.dfu = dfu;
		this.mode = mode;
		this.parentFrame = parentFrame;
		layoutInit();
	}

	public void layoutInit() {
		setSize(792, 573);
		Container contentPane = getContentPane();
		// Clearing the content pane first lets layoutInit run again and rebuild the whole dialog
		// without duplicated components.
		contentPane.removeAll();
		contentPane.setLayout(new java.awt.BorderLayout(10, 5));
		JPanel conPanel = new JPanel();
		contentPane.add("North", createNorthPanel());
		// On a rebuild, the old pane's tabs are removed before a new pane replaces it.
		if (tab != null) {
			tab.removeAll();
		}
		tab = new CTabbedPane();
		tabInitialize();
		contentPane.add("Center", tab);
		contentPane.add("South", createButtonPanel());
		setTitle("Maintenance");
	}

	private JPanel createNorthPanel() {
		JPanel panel = new JPanel(new GridBagLayout());

		CLabel label = new CLabel(DiskArrayUtility.getLabelStr("ARRAY_SYS"));
		JTextField field = new CTextField(20);
		// In applet mode the label has a smaller left inset and the name field stretches
		// horizontally. Otherwise the field keeps its 20-column width.
		if (ConmanCommon.isAppletBoot()) {
			panel.add(label, new GridBagConstraints(0, 0, 1, 1, 0, 0, GridBagConstraints.WEST,
					GridBagConstraints.NONE, new Insets(6, 4, 0, 2), 0, 0));
			panel.add(field, new GridBagConstraints(1, 0, 1, 1, 1.0, 0, GridBagConstraints.WEST,
					GridBagConstraints.HORIZONTAL, new Insets(6, 2, 0, 4), 0, 0));
		} else {
			panel.add(label, new GridBagConstraints(0, 0, 1, 1, 0, 0, GridBagConstraints.WEST,
					GridBagConstraints.NONE, new Insets(6, 7, 0, 2), 0, 0));
			panel.add(field, new GridBagConstraints(1, 0, 1, 1, 1.0, 0, GridBagConstraints.WEST,
					GridBagConstraints.NONE, new Insets(6, 2, 0, 4), 0, 0));

		}
		String name = dfu.getName();
		field.setEnabled(false);
		field.setText(name);

		return panel;
	}

	private void tabInitialize() {
		DiskArrayException error = null;
		pinInfo = null;

		NNCUpgradeStatusList nls = null;

		// Failures are stored instead of thrown so the dialog can still open. Later failures
		// overwrite earlier ones.
		try {
			pinInfo = dfu.getUtility().DF_GetIntegrationPinInfo(dfu);
		} catch (DiskArrayException e) {
			error = e;
			pinInfo = null;
		}

		try {
			// The status list is fetched only when the unit supports it and it is connected.
			// Otherwise nls stays null and no upgrade panel is built for slot 24.
			if (dfu.isSupportC2NAS() && dfu.isNNCConnected()) {
				nls = dfu.getNNCUpgradeStatusList();
			}
		} catch (DiskArrayException e) {
			error = e;
		}

		panels = new MaintePanel[27];

		panels[0] = new TracePanel();
		panels[1] = new DriveMaintePanel();
		panels[2] = new DriveMaintePanel2();
		// Without PIN data all four LU obstacle panels are left out, including the two DF800 ones
		// that do not take pinInfo.
		if (pinInfo != null) {
			panels[3] = new LuObstaclePanel(pinInfo, true);
			panels[4] = new LuObstaclePanel(pinInfo, false);
			panels[5] = new LuObstaclePanel_DF800(true);
			panels[6] = new LuObstaclePanel_DF800(false);
		}
		panels[7] = new PrefetchStagingPanel();
		// slots 8 and 9 hold no panel
		panels[8] = null;
		panels[9] = null;
		panels[10] = new ThresholdPanel();
		panels[11] = new WarningInfoPanel();
		panels[12] = new FDDDiagnosisPanel();
		panels[13] = new UpgradePanel();
		panels[14] = new UpgradePanel2();
		panels[15] = new UpgradePanel_DF800();
		panels[16] = new SATAOptionPanel();
		panels[17] = new SATARestorePanel();
		panels[18] = new EncMicroUpdatePanel();
		panels[19] = new EncMicroUpdatePanel2();
		panels[20] = new EncMicroUpdatePanel_DF800();
		panels[21] = new DriveResponseDiagPanel();
		panels[22] = new DriveResponseDiagPanel2();
		panels[23] = new NncBiosUpdatePanel();
		if (nls != null) {
			panels[24] = new NNCUpGradePanel(nls);
		}
		panels[25] = new LuMigrationRelationshipPanel();
		panels[26] = new DriveFirmwareUpdatePanel_DF800();

		// Every non-null panel gets the unit and this dialog. Only panels that support the mode
		// are refreshed, laid out, reset, wired to this listener and added as tabs, in array
		// order. If a panel throws, it gets no tab and its error is kept.
		for (int i = 0; i < panels.length; i++) {
			MaintePanel panel = panels[i];
			if (panel == null) {
				continue;
			}
			panel.setDFUnit(dfu);
			panel.setDialog(this);
			if (panel.isSupport(mode)) {
				try {
					panel.refresh();
					panel.layoutInit();
					panel.reset();
					panel.addActionListener(this);
					tab.add(panel.getTitle(), panel);
				} catch (DiskArrayException e) {
					error = e;
				}
			}
		}

		// The microprogram panel is a ParamPanel, not an array slot. It is added last, outside the
		// loop's support check and error handling, and is registered through setActionListener.
		if (dfu.getDFType() == DFUnit.DF800) {
			ParamPanel panel = new MicroprogramPanel2();
			panel.setDFUnit(dfu);
			panel.setDialog(this);

			panel.refresh();
			panel.layoutInit();
			panel.setActionListener(this);
			tab.add(panel.getTitle(), panel);
		}

		// Only the last stored failure is shown, once, after all tabs are built.
		if (error != null) {
			MessageDialog.display(getParent(), error);
		}
	}

	private JPanel createButtonPanel() {
		JPanel panel = new JPanel();
		String command = "CLOSE";
		closeButton = new CButton(DiskArrayUtility.getLabelStr(command));
		closeButton.setActionCommand(command);
		closeButton.setFont(ConmanCommon.getDefaultFont2(Font.BOLD));
		closeButton.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent evt) {
				// Holding the lock makes the close wait for any running panel action to finish.
				synchronized (syncObject) {
					cdispose();
				}
			}
		});
		panel.add(closeButton);
		return panel;
	}

	public void actionPerformed(ActionEvent evt) {
		synchronized (syncObject) {
			// Events that arrive after the dialog is hidden are ignored.
			if (!isVisible()) {
				return;
			}

			String cmd = evt.getActionCommand();
			// The command is applied to whichever tab is currently selected.
			MaintePanel panel = (MaintePanel) tab.getSelectedComponent();

			DiskArrayUtility.putAppLog("Maintenance: " + cmd + ": " + panel.getTitle());

			// APPLY, FDD_DIAG and PIN_FLUSH all go through apply. Any other command is logged and
			// then ignored.
			if (cmd.equals("APPLY") || cmd.equals("FDD_DIAG")) {
				apply(panel);

			} else if (cmd.equals("RESET")) {
				panel.reset();

			} else if (cmd.equals("MAINTE_REFRESH")) {
				refreshAction(panel);

			} else if (cmd.equals("PIN_FLUSH")) {
				apply(panel);
			}
		}
	}

	/**
	 * Blocks window closing and shows a wait dialog while the panel reloads. A DiskArrayException
	 * is shown to the user, the close operation is restored and the dialog stays open. Any other
	 * exception is logged and errorClose is called.
	 */
	public void refreshAction(MaintePanel panel) {
		int defaultCloseAct = getDefaultCloseOperation();
		this.setDefaultCloseOperation(javax.swing.WindowConstants.DO_NOTHING_ON_CLOSE);
		MessageDialog dispDialog = MessageDialog.waitStart2(this);
		try {
			panel.refreshAction();
		} catch (DiskArrayException e1) {
			dispDialog.waitStop();
			MessageDialog.display(this, e1);
			this.setDefaultCloseOperation(defaultCloseAct);
			return;

		} catch (Exception e2) {
			dispDialog.waitStop();
			DiskArrayUtility.putAppLogException(e2);
			errorClose("ERRORCLOSE_DISPLAY");
			return;
		}
		dispDialog.waitStop();
		this.setDefaultCloseOperation(defaultCloseAct);
	}

	/**
	 * Uses the same close-blocking pattern as refreshAction, but validates first. If
	 * checkParameter returns a non-null message, apply stops and shows it as an error, except
	 * CHECK_PARAM_CANCEL, which stops without a message. endApply runs only after panel.apply
	 * returns normally.
	 */
	public void apply(MaintePanel panel) {
		int defaultCloseAct = getDefaultCloseOperation();
		this.setDefaultCloseOperation(javax.swing.WindowConstants.DO_NOTHING_ON_CLOSE);
		String msg = panel.checkParameter();
		if (msg != null) {
			if (!msg.equals(CHECK_PARAM_CANCEL)) {
				MessageDialog.displayError(this, msg);
			}
		} else {
			MessageDialog dispDialog = MessageDialog.waitStart2(this);
			try {
				panel.apply();
			} catch (DiskArrayException e1) {
				dispDialog.waitStop();
				MessageDialog.display(this, e1);
				this.setDefaultCloseOperation(defaultCloseAct);
				return;

			} catch (Exception e2) {
				dispDialog.waitStop();
				DiskArrayUtility.putAppLogException(e2);
				errorClose("ERRORCLOSE_DISPLAY");
				return;
			}
			dispDialog.waitStop();

			panel.endApply();
		}
		// Reached after a validation stop or a successful apply. The exception paths return before
		// this line.
		this.setDefaultCloseOperation(defaultCloseAct);
	}

	@Override
	public void dialogClosed(boolean isShowing) {
		// When the dialog closes, the parent is reset only if it is a UnitDetailFrameBase.
		if (parentFrame instanceof UnitDetailFrameBase) {
			((UnitDetailFrameBase) parentFrame).reset();
		}
	}

	public void setCloseButtonEnabled(boolean bln) {
		if (null != closeButton) {
			closeButton.setEnabled(bln);
		}
	}

	public Object getSyncObject() {
		return syncObject;
	}

	/**
	 * Passes the error close to the parent frame. Does nothing when the parent is not a
	 * UnitDetailFrameBase.
	 */
	public void errorClose(String mask) {
		if (parentFrame instanceof UnitDetailFrameBase) {
			((UnitDetailFrameBase) parentFrame).errorClose(this, mask);
		}
	}

	/**
	 * Replaces the pinInfo that getPINInformation returns. If the call throws, the exception
	 * propagates and the previous value stays.
	 */
	public void callGetPINInformation() throws DiskArrayException {
		pinInfo = dfu.getUtility().DF_GetIntegrationPinInfo(dfu);
	}

	public PINInformation getPINInformation() {
		return pinInfo;
	}

	/**
	 * Refreshes and then resets slots 5 and 6, the DF800 LU obstacle panels. Both slots are null
	 * when PIN data failed to load during construction.
	 */
	public void resetPINInformationTable() throws DiskArrayException {
		panels[5].refresh();
		panels[5].reset();

		panels[6].refresh();
		panels[6].reset();
	}
}
