/*
 * Modal dialog that lets the user pick a main LU and a sub LU from a given selection, then sets
 * them as an integration pair on the unit. The calls must come in order: layoutInit builds the two
 * combo boxes, then reset fills them with the same LU numbers in the same order. Because of that,
 * a combo index maps straight into the lus array. OK runs okAction, which writes the pair and then
 * rereads integration data. The cancel flag records whether OK completed, and isCancel reports it.
 */
package jp.co.elbelio.str.diskarray.gui;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JPanel;

import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayException;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.LogicalUnit;
import jp.co.elbelio.str.diskarray.StringTools;

/**
 * LU統合ダイアログ
 *   選択されたLUから統合元(メイン)LUと統合するサブLUを選び、統合を設定する。
 */
public class LUUnificationDialog extends CDialog implements ActionListener {

	private UnitDetailFrameBase uframe;
	private DFUnit dfu;

	/** 選択候補のLU */
	private LogicalUnit[] lus = new LogicalUnit[0];

	private JComboBox mainCombo;
	private JComboBox subCombo;

	/** キャンセルで閉じたか */
	private boolean cancel = true;

	/** OKとCANCELの処理を排他するためのオブジェクト */
	private Object syncObject = new Object();

	/**
	 * The second argument makes the dialog modal. No components are built here, so layoutInit must
	 * run before reset touches the combos.
	 */
	public LUUnificationDialog(UnitDetailFrameBase uframe, DFUnit dfu) {
		super((Frame)uframe, true);
		this.uframe = uframe;
		this.dfu = dfu;
	}

	public void layoutInit() {
		setTitle(DiskArrayUtility.getLabelStr("LU_UNIFIC_KEY"));
		mainCombo = new CComboBox();
		subCombo = new CComboBox();

		String[] labels = { DiskArrayUtility.getLabelStr("LU_PARENTS"), DiskArrayUtility.getLabelStr("LU_CHILD") };
		Component[] components = { mainCombo, subCombo };
		MakeTablePanel mtp = new MakeTablePanel(true);

		JPanel buttonPanel = new JPanel(new FlowLayout());
		// These strings double as action commands, and actionPerformed compares against them. Any
		// command other than "OK" is treated as cancel.
		String[] keys = { "OK", "CANCEL" };
		for (int i = 0; i < keys.length; i++) {
			JButton button = new CButton(DiskArrayUtility.getLabelStr(keys[i]));
			button.setActionCommand(keys[i]);
			button.addActionListener(this);
			buttonPanel.add(button);
		}

		getContentPane().setLayout(new BorderLayout());
		getContentPane().add(mtp.makeTable(labels, components), BorderLayout.CENTER);
		getContentPane().add(buttonPanel, BorderLayout.SOUTH);
		setSize(400, 180);
		setLocationRelativeTo(uframe);
	}

	/**
	 * 選択されたLUを候補に設定する。最初のLUをメイン、次のLUをサブの初期値とする。
	 */
	public void reset(LogicalUnit[] selected) {
		// A null selection leaves both combos empty. Their indexes are then -1, so OK is refused
		// with INVALID_DATA.
		lus = (selected == null) ? new LogicalUnit[0] : selected;
		mainCombo.removeAllItems();
		subCombo.removeAllItems();
		for (int i = 0; i < lus.length; i++) {
			String no = StringTools.toNumberString(lus[i].getNo(), 4);
			mainCombo.addItem(no);
			subCombo.addItem(no);
		}
		// Adding to an empty JComboBox selects the first item, so both combos start at index 0.
		// With two or more LUs, the sub combo moves to the second one, so OK works at once. With a
		// single LU, OK is always refused.
		if (lus.length > 1) {
			subCombo.setSelectedIndex(1);
		}
	}

	public void actionPerformed(ActionEvent e) {
		// The visibility check makes a click that arrives after the dialog has closed do nothing.
		// The lock keeps OK and CANCEL handling from overlapping.
		synchronized (syncObject) {
			if (!isVisible()) {
				return;
			}
			if ("OK".equals(e.getActionCommand())) {
				// If okAction fails, the dialog stays open and cancel stays true, so the user can
				// correct the choice.
				if (okAction()) {
					cancel = false;
					cdispose();
				}
			} else {
				cdispose();
			}
		}
	}

	/**
	 * 統合を設定する。
	 * @return 設定した場合はtrue
	 */
	private boolean okAction() {
		int mainIndex = mainCombo.getSelectedIndex();
		int subIndex = subCombo.getSelectedIndex();
		// メインとサブは異なるLUであること
		if (mainIndex < 0 || subIndex < 0 || mainIndex == subIndex) {
			MessageDialog.displayError(this, "INVALID_DATA");
			return false;
		}
		// Every path below stops this wait dialog before it shows any message.
		MessageDialog dialog = MessageDialog.waitStart2(this);
		try {
			dfu.getAllInfo().setIntegrationLu(lus[mainIndex].getNo(), lus[subIndex].getNo());
		} catch (DiskArrayException de) {
			dialog.waitStop();
			MessageDialog.display(this, de);
			return false;
		}
		try {
			// Once this reread fails, the pair has already been set, so the frame is closed with
			// an error.
			dfu.getAllInfo().regetIntegrationLu();
		} catch (DiskArrayException de) {
			dialog.waitStop();
			MessageDialog.display(this, de);
			uframe.errorClose(this, "ERROR_CLOSE_GET");
			return false;
		}
		dialog.waitStop();
		MessageDialog.display(this, DiskArrayUtility.getConfirmStr("SET_OK"));
		return true;
	}

	/**
	 * Stays true when the dialog is closed by CANCEL or by a failed attempt followed by CANCEL.
	 */
	public boolean isCancel() {
		return cancel;
	}
}
