/*
 * Shows a small dialog where the user enters a directory for the NNC BIOS read, with OK and Cancel
 * buttons. OK reads the directory from the input panel and, only if that succeeds, stores it, sets
 * okPressed and closes; Cancel closes without changing either value. isOkPressed and getPath
 * report the outcome after the dialog has been dismissed.
 */
package jp.co.elbelio.str.diskarray.gui700;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JPanel;

import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.gui.CButton;
import jp.co.elbelio.str.diskarray.gui.CDialog;
import jp.co.elbelio.str.diskarray.gui.CInputDirectoryPanel;
import jp.co.elbelio.str.diskarray.gui.ConmanCommon;
import jp.co.elbelio.str.diskarray.gui.MakeTablePanel;

public class NncBiosReadDialog extends CDialog implements ActionListener {

	private Object lockObject = new Object();

	// ダイアログサイズ
	private static final int DIALOG_SIZE_WIDTH = 400;
	private static final int DIALOG_SIZE_HEIGHT = 80;

	// ダイアログタイトル
	private static final String DIALOG_TITLE = "NNC BIOS Update";

	// ボタンアクション文字列
	private static final String ACTION_OK = "ACT_OK";
	private static final String ACTION_CANCEL = "ACT_CANCEL";

	// 入力パネル
	private CInputDirectoryPanel pathPanel;

	// 決定ボタン
	private JButton okButton;

	// キャンセルボタン
	private JButton cancelButton;

	// OKが押されたかどうか
	private boolean okPressed = false;

	// 選択されたフォルダへのパス
	private String path;

	public NncBiosReadDialog(Dialog parent) {
		super(parent, true);

		layoutInit();
	}

	/**
	 * The size is fixed at 400x80; the input table fills the top row horizontally, and the buttons
	 * sit centred at their preferred size below it.
	 */
	private void layoutInit() {
		this.setSize(
				 DIALOG_SIZE_WIDTH,
				 DIALOG_SIZE_HEIGHT);

		this.setTitle(DIALOG_TITLE);

		Container contentPane = this.getContentPane();
		GridBagLayout gLayout = new GridBagLayout();
		contentPane.setLayout(gLayout);

		// メインパネル生成
		contentPane.add(
				createMainPanel(),
				new GridBagConstraints(
					0, 0, 1, 1, 1, 0, GridBagConstraints.NORTHWEST,
					GridBagConstraints.BOTH, new Insets(2, 0, 0, 2), 0, 0));

		// ボタンパネル生成
		contentPane.add(
				createButtonPanel(),
				new GridBagConstraints(
					0, 1, 1, 1, 1, 0, GridBagConstraints.CENTER,
					GridBagConstraints.NONE, new Insets(2, 0, 0, 2), 0, 0));
	}

	private JPanel createMainPanel() {
		// 取り込み先フォルダ
		pathPanel = new CInputDirectoryPanel(false, ConmanCommon.COMP_RIGHTBACKCOLOR, 64);

		String[] colName = {
			DiskArrayUtility.getLabelStr("NNCBIOS_READ_PATH")
		};
		Component[] comp = new Component[] {
			pathPanel
		};

		MakeTablePanel mtp = new MakeTablePanel();
		return mtp.makeTable(colName, comp);
	}

	private JPanel createButtonPanel() {
		// Because the row count is non-zero, GridLayout ignores the column count, so the two
		// buttons split one row into two equal cells with a 10-pixel gap.
		JPanel buttonPanel = new JPanel(new GridLayout(1, 3, 10, 4));

		// OKボタン
		this.okButton = new CButton(DiskArrayUtility.getLabelStr("OK"));
		this.okButton.setActionCommand(ACTION_OK);
		this.okButton.addActionListener(this);

		// キャンセルボタン
		this.cancelButton = new CButton(DiskArrayUtility.getLabelStr("CANCEL"));
		this.cancelButton.setActionCommand(ACTION_CANCEL);
		this.cancelButton.addActionListener(this);

		buttonPanel.add(this.okButton);
		buttonPanel.add(this.cancelButton);
		return buttonPanel;
	}

	/**
	 * A press that arrives after the dialog is no longer visible is dropped, so a click queued
	 * behind OK or Cancel does nothing.
	 */
	public void actionPerformed(ActionEvent e) {
		synchronized (lockObject) {
			if (!this.isVisible()) {
				return;
			}

			String actionCommand = e.getActionCommand();
			if (actionCommand.equals(ACTION_OK)) {
				this.okAction();
			} else if (actionCommand.equals(ACTION_CANCEL)) {
				this.cancelAction();
			}
		}
	}

	/**
	 * If getInputDirectory throws, the dialog stays open with okPressed false and path unchanged,
	 * so the entry can be corrected; okPressed is set before cdispose so that it is already in
	 * place when the dialog closes.
	 */
	private void okAction() {
		try {
			path = pathPanel.getInputDirectory();
		} catch (Exception ex) {
			return;
		}

		okPressed = true;
		this.cdispose();
	}

	/**
	 * Closes with okPressed left false.
	 */
	private void cancelAction() {
		this.cdispose();
	}

	// OKが押されたかどうか
	public boolean isOkPressed() {
		return okPressed;
	}

	// 選択したパス
	public String getPath() {
		// Stays null until an OK press succeeds.
		return path;
	}
}
