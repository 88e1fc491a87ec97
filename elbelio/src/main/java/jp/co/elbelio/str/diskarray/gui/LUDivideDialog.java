/*
 * Shows the LU number, an editable size in blocks prefilled with the LU's capacity, and a new LU
 * number prefilled from getNextLu. On OK, okAction checks the input, asks a chain of
 * confirmations, reallocates the LU and re-reads the unit's LU info. Only a true result sets ok
 * and closes the dialog. layoutInit creates the number fields that okAction reads, so it must run
 * before OK can be pressed.
 */
package jp.co.elbelio.str.diskarray.gui;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JTextField;

import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayException;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.LUReallocInfo;
import jp.co.elbelio.str.diskarray.LogicalUnit;
import jp.co.elbelio.str.diskarray.StringTools;

/**
 * LU再配置ダイアログ
 *   LUの容量(ブロック数)を指定して再配置する。容量を減らした場合、残りの領域に新しいLUを作成する。
 */
public class LUDivideDialog extends CDialog implements ActionListener {

	private UnitDetailFrameBase uframe;
	private DFUnit dfu;
	private LogicalUnit lu;

	private NumberField sizeField;
	private NumberField newLunField;

	/** OKで設定したか */
	private boolean ok = false;

	/** OKとCANCELの処理を排他するためのオブジェクト */
	private Object syncObject = new Object();

	public LUDivideDialog(UnitDetailFrameBase uframe, DFUnit dfu, LogicalUnit lu) {
		// Modal, owned by uframe, which is cast to Frame.
		super((Frame)uframe, true);
		this.uframe = uframe;
		this.dfu = dfu;
		this.lu = lu;
	}

	public void layoutInit() {
		setTitle(DiskArrayUtility.getLabelStr("LU_REALLOCATE"));

		JTextField lunField = new CTextField(StringTools.toNumberString(lu.getNo(), 4));
		lunField.setEditable(false);
		lunField.setBackground(Color.lightGray);
		sizeField = new NumberField();
		sizeField.setNumber(lu.getCapacity());
		newLunField = new NumberField();
		newLunField.setNumber(dfu.getNextLu());

		String[] labels = {
			DiskArrayUtility.getLabelStr("LU_NO"),
			DiskArrayUtility.getLabelStr("SIZE") + " (" + DiskArrayUtility.getLabelStr("BLOCK3") + ")",
			DiskArrayUtility.getLabelStr("LU_NO") };
		// Labels and fields pair by index; the second LU_NO label goes with the new LU number.
		Component[] components = { lunField, sizeField, newLunField };
		MakeTablePanel mtp = new MakeTablePanel(true);

		JPanel buttonPanel = new JPanel(new FlowLayout());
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
		setSize(420, 200);
		setLocationRelativeTo(uframe);
	}

	public void actionPerformed(ActionEvent e) {
		// The lock and the visibility check let only one of OK or Cancel act. A click handled
		// after cdispose has hidden the dialog returns at once.
		synchronized (syncObject) {
			if (!isVisible()) {
				return;
			}
			if ("OK".equals(e.getActionCommand())) {
				if (okAction()) {
					// A false okAction leaves the dialog open for correction.
					ok = true;
					cdispose();
				}
			} else {
				cdispose();
			}
		}
	}

	/**
	 * 入力を確認し、確認のうえ再配置する。
	 * @return 再配置した場合はtrue
	 */
	private boolean okAction() {
		long size = sizeField.getLongNumber();
		long capacity = lu.getCapacity();
		// Size must be 1 to capacity. With capacity 1000, 0 and 1001 are rejected, 1000 keeps the
		// size, and 600 takes the new LU branch.
		if (size <= 0 || size > capacity) {
			MessageDialog.displayError(this, "INVALID_DATA");
			return false;
		}

		LUReallocInfo info = new LUReallocInfo();
		info.setLun(lu.getNo());
		String lunStr = StringTools.toNumberString(lu.getNo(), 4);
		String msg;
		if (size == capacity) {
			// 容量を変えない場合は新しいLUを作らない
			info.setLusize(LUReallocInfo.LU_REALLOC_ALL_CAPA);
			msg = StringTools.replace(DiskArrayUtility.getConfirmStr("LU_REALLOC_MSG2"), "XXX", lunStr);
		} else {
			int newLun = newLunField.getUNumber();
			// The new LU must be 0 to getMaxLU() - 1; with a maximum of 512, the value 512 is
			// rejected.
			if (newLun < 0 || !(dfu.getMaxLU() > newLun)) {
				MessageDialog.displayError(this, "INVALID_DATA");
				return false;
			}
			if (dfu.isLUExisted(newLun)) {
				MessageDialog.display(this, DiskArrayUtility.getConfirmStr("LU_REALLOC_NEWLU_EXISTED"));
				return false;
			}
			info.setLusize((int)size);
			info.setNewlun(newLun);
			msg = StringTools.replace(DiskArrayUtility.getConfirmStr("LU_REALLOC_MSG1"), "XXX", lunStr);
			msg = StringTools.replace(msg, "YYY", StringTools.toNumberString(newLun, 4));
		}
		// Cancel at any inquiry returns false before anything is changed.
		if (MessageDialog.CANCEL_STATUS == MessageDialog.inquiry(this, msg)) {
			return false;
		}
		// フォーマット済みのLUはユーザデータが無効になるため、さらに確認する
		if (lu.isFormatted()) {
			if (MessageDialog.CANCEL_STATUS == MessageDialog.inquiry(this, StringTools.replace(DiskArrayUtility.getConfirmStr("LU_REALLOC_MSG3"), "XXX", lunStr))) {
				return false;
			}
			if (MessageDialog.CANCEL_STATUS == MessageDialog.inquiry(this, StringTools.replace(DiskArrayUtility.getConfirmStr("LU_REALLOC_MSG4"), "XXX", lunStr))) {
				return false;
			}
		}
		if (MessageDialog.CANCEL_STATUS == MessageDialog.inquiry(this, DiskArrayUtility.getConfirmStr("LU_REALLOC_MSG5"))) {
			return false;
		}

		MessageDialog dialog = MessageDialog.waitStart2(this);
		try {
			dfu.reallocateLogicalUnit(info);
		} catch (DiskArrayException de) {
			dialog.waitStop();
			MessageDialog.display(this, de);
			return false;
		}
		try {
			// A failed re-read after a successful reallocation closes the unit window through
			// errorClose and still returns false, so ok stays false.
			dfu.getAllInfo().regetLU();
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
	 * True only after okAction succeeded and the dialog closed.
	 */
	public boolean isOK() {
		return ok;
	}
}
