/*
 * Runs a modal dialog that creates a snapshot image (VVOL) for a fixed P-VOL LUN at a LUN the user
 * enters. The entry field starts at the unit's next LUN. On OK, okAction checks the range and that
 * the LUN is free, asks for confirmation, and calls createVVOL with pool 0. It then re-reads the
 * LU information. Only full success sets normalEnd, and getVvolLun then reports the LUN that was
 * created.
 */
package jp.co.elbelio.str.diskarray.gui;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JTextField;

import jp.co.elbelio.str.diskarray.APIRunner;
import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayException;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.StringTools;

/**
 * クイックシャドウイメージのスナップショットイメージ(VVOL)作成ダイアログ
 */
public class SnapshotCreateSnapshotImageDialog extends CDialog {

	/** 親フレーム */
	private Frame frame;

	/** 該当DFUnit */
	private DFUnit dfUnit;

	/** 対象PVOLのLUN */
	private int pvolLun;

	/** VVOL_LUN記入領域 */
	private NumberField vvol_lunField;

	/** VVOL_LUN保存領域 */
	private int vvol_lun;

	/** 正常終了判定用 */
	private boolean normalEnd = false;

	/** OKとCANCELの処理を排他するためのオブジェクト */
	private Object syncObject = new Object();

	/**
	 * コンストラクタ
	 *
	 * @param frame 親フレーム
	 * @param dfUnit 該当DFUnit
	 * @param pvolLun 対象PVOLのLUN
	 */
	public SnapshotCreateSnapshotImageDialog(Frame frame, DFUnit dfUnit, int pvolLun) {
		// Every constructor takes a Frame, because okAction casts it to UnitDetailFrameBase to
		// close with an error when the re-read fails.
		super(frame, true);
		this.frame = frame;
		this.dfUnit = dfUnit;
		this.pvolLun = pvolLun;
		layoutInit();
	}

	/**
	 * コンストラクタ(ダイアログから開く場合)
	 *
	 * @param dialog 親ダイアログ
	 * @param frame エラー終了時に使うフレーム
	 * @param dfUnit 該当DFUnit
	 * @param pvolLun 対象PVOLのLUN
	 */
	public SnapshotCreateSnapshotImageDialog(Dialog dialog, Frame frame, DFUnit dfUnit, int pvolLun) {
		// The dialog is owned by the given parent dialog, while frame is kept only for the
		// error-close path.
		super(dialog, true);
		this.frame = frame;
		this.dfUnit = dfUnit;
		this.pvolLun = pvolLun;
		layoutInit();
	}

	/**
	 * Layoutを初期化する
	 */
	private void layoutInit() {
		this.setSize(400, 200);
		this.setTitle("Create Snapshot Image");

		// The P-VOL LUN is shown zero-padded to four digits and is read-only; 5 shows as "0005".
		JTextField pvolField = new CTextField(StringTools.toNumberString(pvolLun, 4));
		pvolField.setEditable(false);
		vvol_lunField = new NumberField();
		vvol_lunField.setBackground(Color.white);

		String[] labels = { DiskArrayUtility.getLabelStr("ARRAY_UNIT_P_VOL"), DiskArrayUtility.getLabelStr("ARRAY_UNIT_SNAPSHOT_IMAGE") };
		Component[] components = { pvolField, vvol_lunField };
		MakeTablePanel mtp = new MakeTablePanel(true);

		Container containerPannel = this.getContentPane();
		containerPannel.setLayout(new BorderLayout());
		containerPannel.add(BorderLayout.CENTER, mtp.makeTable(labels, components));
		// The labels and components arrays are parallel, so the P-VOL label sits beside pvolField
		// and the snapshot label beside the LUN entry field.
		containerPannel.add(BorderLayout.SOUTH, this.createButtonPanel());

		// 次に作成されるLUNを初期値とする
		this.vvol_lunField.setText(String.valueOf(this.dfUnit.getNextLu()));
	}

	/**
	 * ボタンPanelの作成
	 *
	 * @return ボタンPanel
	 */
	private JPanel createButtonPanel() {
		JPanel panel = new JPanel(new FlowLayout());

		JButton okButton = new CButton(DiskArrayUtility.getLabelStr("OK"));
		okButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent ev) {
				synchronized (syncObject) {
					if (!isVisible()) {
						return;
					}
					// 処理中はウィンドウを閉じさせない
					int nowDefaultCloseOperation = getDefaultCloseOperation();
					setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
					okAction();
					setDefaultCloseOperation(nowDefaultCloseOperation);
				}
			}
		});

		JButton cancelButton = new CButton(DiskArrayUtility.getLabelStr("CANCEL"));
		cancelButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent ev) {
				synchronized (syncObject) {
					cdispose();
				}
			}
		});

		panel.add(okButton);
		panel.add(cancelButton);
		return panel;
	}

	/**
	 * 設定ボタンイベント
	 */
	private void okAction() {
		// Accepted values run from 0 to getMaxLU() - 1: with a maximum of 512, the value 512 is
		// rejected as invalid data, and an in-range LUN that is already defined is rejected
		// separately.
		this.vvol_lun = this.vvol_lunField.getUNumber();

		// 0 から getMaxLU()-1 までの未定義のLUNのみ受け付ける
		if (this.vvol_lun < 0 || !(this.dfUnit.getMaxLU() > this.vvol_lun)) {
			MessageDialog.displayError(this, "INVALID_DATA");
			return;
		}
		if (this.dfUnit.isLUExisted(this.vvol_lun)) {
			MessageDialog.displayError(this, "ERR_LU_DEFINED");
			return;
		}

		String confirmMsg = DiskArrayUtility.getConfirmStr("SNAPSHOT_CREATE_VVOL_MSG");
		// XXX is replaced with the P-VOL and YYY with the new LUN, both four digits, so 5 and 12
		// become "0005" and "0012".
		confirmMsg = StringTools.replace(confirmMsg, "XXX", StringTools.toNumberString(pvolLun, 4));
		confirmMsg = StringTools.replace(confirmMsg, "YYY", StringTools.toNumberString(vvol_lun, 4));
		if (MessageDialog.CANCEL_STATUS == MessageDialog.inquiry(this, confirmMsg)) {
			return;
		}

		WaitUtil waitUtil = new WaitUtil(this);
		// Pool_Noは0固定
		if (!waitUtil.callAPI(new APIRunner() {
			public void runAPI() throws DiskArrayException {
				dfUnit.createVVOL(0, pvolLun, vvol_lun);
			}
		})) {
			return;
		}
		// Only the LU information is re-read after creation, not the whole unit.
		if (!waitUtil.callAPI(new APIRunner() {
			public void runAPI() throws DiskArrayException {
				dfUnit.getAllInfo().regetLU();
			}
		})) {
			((UnitDetailFrameBase) frame).errorClose(this, "ERROR_CLOSE_GET");
			// After an error close, normalEnd stays false.
			return;
		}

		MessageDialog.display(this, DiskArrayUtility.getConfirmStr("SET_OK"));
		// The flag is set before disposal, so the caller sees true when the modal call returns.
		this.normalEnd = true;
		this.cdispose();
	}

	/**
	 * 正常終了か否か
	 */
	public boolean isNormalEnd() {
		return this.normalEnd;
	}

	/**
	 * 作成したVVOLのLUNを返す
	 */
	public int getVvolLun() {
		// Holds the value parsed at the last OK press even if that attempt was rejected or failed,
		// so it is meaningful only when isNormalEnd is true.
		return this.vvol_lun;
	}
}
