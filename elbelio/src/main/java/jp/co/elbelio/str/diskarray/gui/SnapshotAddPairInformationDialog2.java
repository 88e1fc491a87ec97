/*
 * Shows the same LU table as its parent, with a message above it and no V-VOL number field. OK
 * takes the chosen P-VOL and hands V-VOL creation to a SnapshotCreateSnapshotImageDialog, then
 * copies that dialog's V-VOL number and its success into this dialog's inherited fields. Because
 * this layoutInit neither creates vvol_lunField nor calls reset, that field stays null here, and
 * okAction is overridden so the field is never read.
 */
package jp.co.elbelio.str.diskarray.gui;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JLabel;
import javax.swing.JPanel;

import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;

/**
 * ペアの作成を行うためのダイアログ
 */
public class SnapshotAddPairInformationDialog2 extends SnapshotAddPairInformationDialog {

	/**
	 * コンストラクタ
	 *
	 * @param frame
	 * @param dfUnit
	 */
	public SnapshotAddPairInformationDialog2(Frame frame, DFUnit dfUnit) {
		super(frame, dfUnit);
	}

	/**
	 * Layoutを初期化する
	 */
	@Override
	protected void layoutInit() {
		// Replaces the parent layout and skips reset, which would fail here because vvol_lunField
		// is never created.
		this.setSize(500, 250);
		this.setTitle("Add Pair");
		Container containerPannel = this.getContentPane();
		containerPannel.setLayout(new BorderLayout());
		containerPannel.add(BorderLayout.NORTH, this.createMessagePanel());
		containerPannel.add(BorderLayout.CENTER, this.createPvolInfoPanel());
		containerPannel.add(BorderLayout.SOUTH, this.createButtonPanel());
	}

	/**
	 * メッセージPanelの作成
	 *
	 * @return メッセージPanel
	 */
	private JPanel createMessagePanel() {

		JPanel msgPanel = new JPanel(new GridBagLayout());
		String confirmStr = DiskArrayUtility.getConfirmStr("SNAPSHOT_ADD_PAIR_MSG");
		JLabel confirmLabel = new CLabel(confirmStr);
		msgPanel.add(confirmLabel, new GridBagConstraints(GridBagConstraints.RELATIVE,
				GridBagConstraints.RELATIVE, 0, 1, 1.0, 1.0,
				GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL,
				new Insets(2, 4, 2, 4), 0, 0));
		return msgPanel;
	}

	/**
	 * 設定ボタンイベント
	 */
	@Override
	protected void okAction() {

		// 選択リストの取得
		selected = listTable.getSelectedRows();

		// 選択されている上で実行する。
		if ( 0 >= selected.length) {
			MessageDialog.displayError(this, "SELECT_LU");
			return;
		}

		// 未定義のLUがあるかチェックし、なければ停止
		if (this.dfUnit.getLogicalUnits().length >= this.dfUnit.getMaxLU()) {
			MessageDialog.displayError(this, "ERR_DEF_LU_MAX");
			return;
		}

		// Maps the chosen row to its LU number through lu_nos.
		int pvolLun = lu_nos[selected[0]];

		// VVOL定義ダイアログ表示
		SnapshotCreateSnapshotImageDialog dialog = new SnapshotCreateSnapshotImageDialog(this, this.frame, this.dfUnit, pvolLun);
		dialog.setLockMode(true);
		dialog.setVisible(true);
		// The result is read after setVisible returns. If creation did not end normally, this
		// dialog stays open so the user can choose again.
		if (dialog.isNormalEnd()) {
			// 作成したVVOLのLUNを記憶し、成功を記憶する。
			this.vvol_lun = dialog.getVvolLun();
			this.normalEnd = true;
			this.cdispose();
		}
	}
}
