/*
 * Modal dialog that changes one LU's staging size. It shows the LU name read-only, a number field
 * preset to the current size, and a "default" checkbox. OK validates the input, sends the new size
 * to the unit (0 when the checkbox is set) and records success in normalEnd. The caller reads
 * isNormalEnd after the dialog closes; a failed change leaves the dialog open.
 */
package jp.co.elbelio.str.diskarray.gui;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JPanel;

import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayException;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.LogicalUnit;

/**
 * LuStagingChangeDialog
 */
public class LuStagingChangeDialog extends CDialog implements ItemListener {

	/** DiskArray該当オブジェクト */
	private DFUnit dfu;

	/** LU */
	private LogicalUnit lu;

  /** default check box */
	private JCheckBox cbDefault;

	/** Text フィールド類 */
	private NumberField txLun;
	/**
	 * Cleared and disabled while the default checkbox is selected; re-enabled when it is cleared.
	 */
	private NumberField txStaging;

	/** Staing保持 */
	private String strStaging;

	/** is change staging */
	boolean normalEnd = false;

	/** sync Object */
	private Object syncObject = new Object();


	/**
	 * constructor
	 * 
	 * @param	dialog	親ダイアログ
	 * @param	dfu	該当DFUnit
	 * @param	lu	LogicalUnit
	 */
	public LuStagingChangeDialog(Dialog dialog, DFUnit dfu, LogicalUnit lu) {

		// The second argument makes the dialog modal over the given parent dialog.
		super(dialog, true);
		this.dfu = dfu;
		this.lu = lu;

		layoutInit();
	}


	/**
	 * 画面の初期化メソッド
	 */
	private void layoutInit() {

		// タイトル
		this.setTitle(DiskArrayUtility.getLabelStr("LUSTAGING_STAGING_SIZE"));

		setSize(420, 150);

		Container pane = getContentPane();

		pane.setLayout(new GridBagLayout());
		pane.add(createContentPanel(),	new GridBagConstraints(0, 0, 1, 1, 1.0, 0.0,
																															GridBagConstraints.NORTH, GridBagConstraints.BOTH,
																															new Insets(2,2,2,2), 0, 0));

		pane.add(createButtonPanel(),	new GridBagConstraints(0, 1, 1, 1, 1.0, 1.0,
																														GridBagConstraints.SOUTH, GridBagConstraints.NONE,
																														new Insets(0,0,8,0), 0, 0));

	}


	/**
	 * 情報表示用パネル
	 * 
	 */
	private JPanel createContentPanel() {

		JPanel pnLun = new JPanel(new GridBagLayout());
		{
			// Lun
			this.txLun = new NumberField();
			this.txLun.setBackground(Color.lightGray);
			// Shows the LU name; the field is made read-only and disabled once the layout is
			// built.
			this.txLun.setText(this.lu.getLUName());
			pnLun.add(this.txLun, new GridBagConstraints(0, 0, 1, 1, 1.0, 1.0,
																			GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL,
																			new Insets(2,2,2,2), 0, 0));
		}
	
		{
			JPanel pnStaging = new JPanel(new GridBagLayout());

			// Use default
			this.cbDefault = new CCheckBox(DiskArrayUtility.getLabelStr("LUSTAGING_MODIFY_DEFAULT"));
			this.cbDefault.setBackground(ConmanCommon.COMP_RIGHTBACKCOLOR);
			this.cbDefault.addItemListener(this);
			pnStaging.add(this.cbDefault, new GridBagConstraints(0, 0, 1, 1, 1.0, 0.0,
																				GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL,
																				new Insets(2,2,2,2), 0, 0));
			// staging
			this.txStaging = new NumberField();
			// Starts with the LU's current staging size, so pressing OK unchanged resends that
			// value.
			this.txStaging.setText(Integer.toString(this.lu.getStagingSize()));
			pnStaging.add(this.txStaging, new GridBagConstraints(0, 1, 1, 1, 1.0, 1.0,
																				GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL,
																				new Insets(2,2,2,2), 0, 0));
	
			String[] labels = {DiskArrayUtility.getLabelStr("LUSTAGING_MODIFY_LUN"),
											DiskArrayUtility.getLabelStr("LUSTAGING_MODIFY_STAGING")};
			Component[] contents = {pnLun, pnStaging};
	
			MakeTablePanel tablePanel = new MakeTablePanel();
			JPanel retPanel = tablePanel.makeTable(labels, contents);

			this.txLun.setEditable(false);
			this.txLun.setEnabled(false);

			return retPanel;
		}
	}


	/**
	 * ボタンパネル
	 * 
	 */
	private JPanel createButtonPanel() {

		JButton okBtn = new CButton(DiskArrayUtility.getLabelStr("OK"));
		JButton canBtn = new CButton(DiskArrayUtility.getLabelStr("CANCEL"));

		okBtn.addActionListener(new ActionListener(){
			 @Override
			 public void actionPerformed(ActionEvent e) {
				 // A click arriving after the dialog was closed does nothing, which prevents a
				 // second change request.
				 synchronized(LuStagingChangeDialog.this.syncObject) {
					 // 既に閉じている場合は何もしない
					 if (! LuStagingChangeDialog.this.isVisible()) {
						 return;
					 }
					 apply();
				 }
			 }
		});
		canBtn.addActionListener(new ActionListener(){
			 @Override
			 public void actionPerformed(ActionEvent e) {
				 synchronized(LuStagingChangeDialog.this.syncObject) {
					 // Cancel closes the dialog without touching normalEnd.
					 cdispose();
				 }
			 }
		});

		JPanel buttonPanel = new JPanel(new GridLayout(1, 2, 10, 10));
		buttonPanel.add(okBtn);
		buttonPanel.add(canBtn);

		return buttonPanel;
	}

	/**
	 * Staging size default チェック
	 * 
	 *  @param	e	ItemEventのイベント
	 */
	@Override
	public void itemStateChanged(ItemEvent e) {
		// Selecting default saves the typed text and blanks the field; clearing it re-enables the
		// field and puts the saved text back.
		if (this.cbDefault != null) {
			if (this.cbDefault.isSelected()) {
				this.txStaging.setEditable(false);
				this.txStaging.setEnabled(false);
				this.strStaging = this.txStaging.getText();
				this.txStaging.setText("");
			} else {
				this.txStaging.setEditable(true);
				this.txStaging.setEnabled(true);
				this.txStaging.setText(this.strStaging);
			}
		}
	}

	/**
	 * OK Button action
	 */
	private void apply() {
		int lun = this.lu.getNo();
		int staging = 0;

		// Default sends 0 and skips validation of the text field.
		if (this.cbDefault.isSelected()) {
			staging = 0;
		} else {
			staging = this.txStaging.getUNumber();
			// Values of zero or less are rejected first, then anything above 65535, e.g. 512
			// passes and 70000 is refused.
			if (staging <= 0) {
				// 值が無い場合（ｎｕｌｌ、０、－）
				MessageDialog.displayError(this, "LUSTAGING_ERR_INVALID_SIZE");
				return;
			}
			if (staging < 1 || 65535 < staging) {
				// 1 ～ 65535じゃない場合
				MessageDialog.displayError(this, "LUSTAGING_ERR_INVALID_SIZE");
				return;
			}
		}
	
		MessageDialog messageDialog = MessageDialog.waitStart2(this);

		try {
			// The change is logged before it is sent, so the log entry appears even if the unit
			// rejects it.
			DiskArrayUtility.putAppLog("[LU:" + lun + "]" + "Change staging size to " + staging);
			this.dfu.changeStgLogicalUnit(lun, staging);
			// On failure the error is shown and the dialog stays open with the entered value, so
			// the user can correct it or cancel.
			this.normalEnd = true;
		} catch (DiskArrayException e) {
			messageDialog.waitStop();
			MessageDialog.display(this, e);
			return;
		}
		messageDialog.waitStop();
		cdispose();
	}

	/**
	 * 正常終了
	 * 
	 * @return	true:正常終了
	 */
	public boolean isNormalEnd() {
		return this.normalEnd;
	}

}
