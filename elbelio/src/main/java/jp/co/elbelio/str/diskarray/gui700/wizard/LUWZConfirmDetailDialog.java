package jp.co.elbelio.str.diskarray.gui700.wizard;

import java.awt.Container;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;

import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.gui.CButton;
import jp.co.elbelio.str.diskarray.gui.CDialog;
import jp.co.elbelio.str.diskarray.gui.CTextAreaPanel;

/**
 * Confirmation Dialog Details
 */
public class LUWZConfirmDetailDialog extends CDialog implements  ActionListener {

	/////
	// Component

	/**
	 * Text Panel
	 */
	private CTextAreaPanel textPanel;

	/**
	 * CLOSE Button
	 */
	private JButton closeButton;

	/**
	 * Text
	 */
	private String text = null;

	/////
	// Constants

	/**
	 * Dialog Size
	 */
	private static final int DIALOG_SIZE_WIDTH = 400;
	private static final int DIALOG_SIZE_HEIGHT = 300;

	/**
	 * Title Of The Dialog
	 */
	private static final String DIALOG_TITLE = "Detail";

	/**
	 * Close Button
	 */
	private static final String ACTION_CLOSE = "ACT_CLOSE";

	/**
	 * Displays The Dialog.
	 * @param parent	Parent Dialog
	 * @param text		Text
	 */
	public LUWZConfirmDetailDialog(Dialog parent, String text) {

		super(parent, true);

		// The text must be stored before layoutInit and reset, because reset copies it into the
		// panel that layoutInit creates.
		this.text = text;

		// Layout
		layoutInit();

		// Reset
		reset();

	}

	/**
	 * Layout Initialization.
	 */
	private void layoutInit() {

		// Dialog Attributes
		setTitle(DIALOG_TITLE);
		// The dialog has a fixed 400 x 300 size. The text panel takes all the extra space and the
		// close button keeps its natural size below it.
		setSize(new Dimension(DIALOG_SIZE_WIDTH ,DIALOG_SIZE_HEIGHT));

		// Detailed Message
		textPanel = new CTextAreaPanel();
		textPanel.getCTextArea().setEditableSelect(false);
		// Long lines wrap so the details fit the fixed dialog width.
		textPanel.getCTextArea().setLineWrap(true);

		// CLOSE Button
		closeButton = new CButton(DiskArrayUtility.getLabelStr("CLOSE"));
		closeButton.setActionCommand(ACTION_CLOSE);
		closeButton.addActionListener(this);

		// Adds All Panels.
		Container contentPane = this.getContentPane();
		contentPane.setLayout(new GridBagLayout());
		// Message
		contentPane.add(
				textPanel,
				new GridBagConstraints(
						0, 0, 1, 1,
						1.0, 1.0,
						GridBagConstraints.CENTER,
						GridBagConstraints.BOTH,
						new Insets(2, 2, 2, 2),
						0, 0));
		// CLOSE Button
		contentPane.add(
				closeButton,
				new GridBagConstraints(
						0, 1, 1, 1,
						1.0, 0.0,
						GridBagConstraints.CENTER,
						GridBagConstraints.NONE,
						new Insets(2, 0, 4, 0),
						0, 0));

	}

	/**
	 * Reset.
	 */
	private void reset() {
		textPanel.setText(text);
	}

	/**
	 * Button Event
	 * @param e		ActionEvent
	 */
	public void actionPerformed(ActionEvent e) {
		// Only the close command is handled. Any other action command is ignored.
		if (e.getActionCommand().equals(ACTION_CLOSE)) {
			closeAction();
		}
	}

	/**
	 * Close
	 */
	private void closeAction() {
		// Dialog Close
		this.cdispose();
	}

}
