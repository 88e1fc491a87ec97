/*
 * A modal dialog shows the chosen command devices in a table and, on OK, sends the edited entries
 * to the disk array. The constructor copies the selection into its own array and then builds the
 * sub-title, the table and the OK/Cancel buttons. Button events are handled one at a time under a
 * lock and routed to okAction or cancelAction. okAction asks for confirmation, sets the table's
 * entries on the object returned by the unit's command device copy(), sends it, rereads the unit
 * info, and only then sets the flag that isNormalEnd reports.
 */
package jp.co.elbelio.str.diskarray.gui700;

import java.awt.Component;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.ListSelectionModel;

import jp.co.elbelio.str.diskarray.CmdDevInfo;
import jp.co.elbelio.str.diskarray.CommandDevice;
import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayException;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.gui.CButton;
import jp.co.elbelio.str.diskarray.gui.CDialog;
import jp.co.elbelio.str.diskarray.gui.MakeTablePanel;
import jp.co.elbelio.str.diskarray.gui.MessageDialog;
import jp.co.elbelio.str.diskarray.gui.UnitDetailFrameBase;

/**
 * コマンドデバイスの修正ダイアログ
 */
public class CmdDevModifyDialog extends CDialog implements ActionListener {
	/**
	 * コンストラクタ
	 * @param uFrame Unit Detail Frame
	 * @param dfUnit dfunit
	 * @param selected 選択されたコマンド
	 */
	public CmdDevModifyDialog(UnitDetailFrameBase uFrame, DFUnit dfUnit,
			CmdDevInfo[] selected) {
		super(uFrame, true);
		this.uFrame = uFrame;
		this.dfu = dfUnit;
		cmdInfos = new CmdDevInfo[selected.length];
		// Only the array is copied; later changes to the caller's array do not reach cmdInfos, but
		// the CmdDevInfo objects themselves are shared.
		System.arraycopy(selected, 0, cmdInfos, 0, selected.length);
		// Runs after cmdInfos is filled, because createMainPanel builds the table from it.
		layoutInit();
	}
	/**
	 * 正常終了したかのフラグを返す<BR>
	 * @return 正常終了かのフラグ
	 */
	public boolean isNormalEnd() {
		// Stays false on cancel, a declined confirmation, or a failed set or reread.
		return normalEnd;
	}

	// ---------------- private area
	private void layoutInit() {
	    // 初期Sizeを決める
	    this.setSize(DIALOG_SIZE_WIDTH, DIALOG_SIZE_HEIGHT);
	    //　ダイアログタイトルを決める
	    setTitle(DIALOG_TITLE);
	    Container cPane = getContentPane();
	    cPane.setLayout(new GridBagLayout());
	    // Row 0 holds the sub-title, row 1 takes all extra space for the table, and row 2 centers
	    // the buttons without stretching them.
	    cPane.add(createSubTitlePanel(), new GridBagConstraints(0, 0, 1, 1,
	    		0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE,
	    		new Insets(4, 2, 2, 4), 0, 0));
	    cPane.add(createMainPanel(), new GridBagConstraints(0, 1, 1, 1,
	    		1.0, 1.0, GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH,
	    		new Insets(2, 0, 0, 0), 0, 0));
	    cPane.add(createButtonPanel(), new GridBagConstraints(0, 2, 1, 1,
	    		1.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.NONE,
	    		new Insets(4, 2, 4, 2), 0, 0));
	}

	private JPanel createSubTitlePanel() {
		return new SubTitlePanel(DIALOG_SUB_TITLE);
	}

	private JPanel createMainPanel() {
		tablePanel = new CmdDevSetTablePanel(cmdInfos);
		tablePanel.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);

		JPanel tablePanel2 = new JPanel(new GridBagLayout());
		tablePanel2.add(tablePanel, new GridBagConstraints(0, 0, 1, 1,
				1.0, 1.0, GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH,
				new Insets(2, 2, 2, 2), 0, 0));

		MakeTablePanel panel = new MakeTablePanel();
		return panel.makeTable(
			new String[] { DiskArrayUtility.getLabelStr("CMDDEV_MODIFY_DLG_CMDDEV") },
			new Component[]{ tablePanel2 });
	}

	private JPanel createButtonPanel() {
		// GridLayout gives each button the same width with a 10-pixel gap between them.
		JPanel panel = new JPanel(new GridLayout(1, 3, 10, 4));
		okButton = new CButton(DiskArrayUtility.getLabelStr("OK"));
		okButton.setActionCommand(ACTION_OK);
		okButton.addActionListener(this);
		cancelButton = new CButton(DiskArrayUtility.getLabelStr("CANCEL"));
		cancelButton.setActionCommand(ACTION_CANCEL);
		cancelButton.addActionListener(this);
		panel.add(okButton);
		panel.add(cancelButton);
		return panel;
	}
	// -- ActionListener
	/**
	 * ActionListener<BR>
	 * @param ev ActionEvent
	 */
	public void actionPerformed(ActionEvent ev) {
		// The lock keeps a second click from starting another okAction while one is running;
		// commands other than OK and Cancel are ignored.
		synchronized (lockObject) {
			String actionCommand = ev.getActionCommand();
			if (actionCommand.equals(ACTION_OK)) {
				okAction();
			} else if (actionCommand.equals(ACTION_CANCEL)) {
				cancelAction();
			}
		}
	}
	private void okAction() {
		String msg = DiskArrayUtility.getConfirmStr("CMDDEV_MODIFY_CONFIRM");

		int option = MessageDialog.inquiry(this, msg);
		// Only an answer of 1 goes on; any other answer returns and leaves the dialog open.
		if (1 != option) {
			return;
		}

		// Entries are read back from the table, so edits made in it are what get sent.
		CmdDevInfo[] selected = tablePanel.getCmdDevInfos();

		// modify
		CommandDevice command = dfu.getAllInfo().getCommandDevice().copy();
		command.setMode(2);
		// Each entry is set in table order onto the one command object, which is then sent in a
		// single call.
		for ( int i = 0; i < selected.length; i++ ) {
			command.setCmdDevInfo(selected[i]);
		}

		MessageDialog messageDialog = MessageDialog.waitStart2(this);
		try {
			dfu.getUtility().DF_SetCommandDevice(dfu, command);
		} catch (DiskArrayException e) {
			// The wait dialog is stopped before the error is shown; the dialog stays open for
			// another try.
			messageDialog.waitStop();
			MessageDialog.display(this, e);
			return;
		}
		try {
			dfu.regetAllInfo();
		} catch (DiskArrayException e) {
			messageDialog.waitStop();
			MessageDialog.display(this, e);
			// The set has already succeeded here, but the unit info could not be reread, so the
			// parent frame is asked to close with an error.
			uFrame.errorClose(this, "ERROR_CLOSE_GET");
			return;
		}
		messageDialog.waitStop();

		// 完了ダイアログ
		MessageDialog.display(this, DiskArrayUtility.getConfirmStr("CMDDEV_MODIFY_COMPLETE"));
		// Set before cdispose so that a caller reading isNormalEnd after the modal dialog closes
		// sees true.
		normalEnd = true;
		cdispose();
	}
	private void cancelAction() {
		cdispose();
	}

	// 正常終了か
	private boolean normalEnd = false;
	private UnitDetailFrameBase uFrame;
	private DFUnit dfu;
	private CmdDevInfo[] cmdInfos;
	private CmdDevSetTablePanel tablePanel;
	private JButton okButton, cancelButton;
	// ----
	private static final int DIALOG_SIZE_WIDTH = 480;
	private static final int DIALOG_SIZE_HEIGHT = 300;
	private static final String DIALOG_TITLE = "Modify Command Devices";
	private static final String DIALOG_SUB_TITLE = "Command Device";
	private static final String ACTION_OK = "ACT_OK";
	private static final String ACTION_CANCEL = "ACT_CANCEL";
	private Object lockObject = new Object();
}
