/*
 * Dialog that edits two size values, fixed and base, for several selected LUs at once. The
 * constructor copies the caller's per-LU info array, builds the layout, then fills both fields
 * from the first selected LU. Each checkbox decides whether its size will be changed, and toggling
 * a checkbox stashes or restores that field's text. On OK, the checked sizes are range-checked,
 * written to every selected LU's entry, okPressed is set and the dialog closes. The caller then
 * reads isOKPressed and getPrefetchLUInfos.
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
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;

import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.PrefetchLUInfo;
import jp.co.elbelio.str.diskarray.StringTools;
import jp.co.elbelio.str.diskarray.gui.CButton;
import jp.co.elbelio.str.diskarray.gui.CCheckBox;
import jp.co.elbelio.str.diskarray.gui.CDialog;
import jp.co.elbelio.str.diskarray.gui.CLabel;
import jp.co.elbelio.str.diskarray.gui.CTextAreaPanel;
import jp.co.elbelio.str.diskarray.gui.CTextField;
import jp.co.elbelio.str.diskarray.gui.ConmanCommon;
import jp.co.elbelio.str.diskarray.gui.MessageDialog;

public class TuningParamModifyPrefSizeDialog2 extends CDialog implements ActionListener {

	// 処理対象DFU
	private DFUnit dfu;
	//プリフェッチサイズ(LU番号順の情報、すべてコピーする)
	private PrefetchLUInfo[] prefLUInfos;
	// 選択LU
	private int[] luNos;
	//OKボタンが押下されたか
	private boolean okPressed = false;
	//LUNパネル
	private CTextAreaPanel lunPanel;
	//固定サイズチェックボックス
	private JCheckBox fixedSizeCheck;
	//基本サイズチェックボックス
	private JCheckBox baseSizeCheck;
	//固定サイズフィールド
	private JTextField fixedSizeField;
	//基本サイズフィールド
	private JTextField baseSizeField;
	//OKボタン
	private JButton okButton;
	//キャンセルボタン
	private JButton cancelButton;

	/**
	 * Last text of the fixed-size field, kept while its checkbox is cleared so that checking it
	 * again puts the value back.
	 */
	private String fixedSizeBack;
	private String baseSizeBack;

	// ダイアログのサイズ
	private static final int DIALOG_SIZE_WIDTH = 360;
	private static final int DIALOG_SIZE_HEIGHT = 220;
	private static final String DIALOG_TITLE = "Prefetch Staging Size";

	private static final String ACTION_OK = "ACT_OK"; 			// OKボタン押下
	private static final String ACTION_CANCEL = "ACT_CANCEL";	// キャンセルボタン押下

	private static final int PREF_SIZE_MIN = 1;       // プリフェッチサイズMIN
	private static final int PREF_SIZE_MAX = 65535;   // プリフェッチサイズMAX

	/**
	 * prefLUInfos is indexed by LU number, so every entry of luNos must be a valid index into it,
	 * and luNos must not be empty because reset reads luNos[0].
	 */
	public TuningParamModifyPrefSizeDialog2(
			Dialog parentDialog, DFUnit dfu, PrefetchLUInfo[] prefLUInfos, int[] luNos) {

		super(parentDialog, true);
		this.dfu = dfu;
		// System.arraycopy copies only references, so the setters in okAction change the same
		// PrefetchLUInfo objects the caller passed in; the new array only keeps the caller's array
		// itself from being replaced.
		this.prefLUInfos = new PrefetchLUInfo[prefLUInfos.length];
		System.arraycopy(prefLUInfos, 0, this.prefLUInfos, 0, prefLUInfos.length);
		this.luNos = luNos;

		// layoutInit must run first because reset writes into lunPanel and the size fields that
		// layoutInit creates.
		layoutInit();
		reset();
	}

	/**
	 * リセット処理
	 */
	private void reset() {
		// Each LU number is formatted by toNumberString with width 4 and followed by a space, so
		// the word-wrapping text area can break the list between numbers.
		String lunList = "";
		for (int i = 0; i < luNos.length; i++) {
			String lunStr = StringTools.toNumberString(luNos[i], 4);
			lunList = lunList + lunStr + " ";
		}
		lunPanel.setText(lunList);

		// Only the first selected LU supplies the starting values, even when the selected LUs hold
		// different sizes.
		fixedSizeBack = String.valueOf(prefLUInfos[luNos[0]].getPreSizeFixed());
		baseSizeBack = String.valueOf(prefLUInfos[luNos[0]].getPreSizeBase());
		fixedSizeField.setText(fixedSizeBack);
		baseSizeField.setText(baseSizeBack);

		// The backup strings are set first because selecting a checkbox may fire its listener,
		// which copies the backup into the field.
		fixedSizeCheck.setSelected(true);
		baseSizeCheck.setSelected(true);
	}


	/**
	 * ダイアログのレイアウトを初期化します
	 */
	private void layoutInit() {

		// ダイアログのサイズ
		setSize(DIALOG_SIZE_WIDTH, DIALOG_SIZE_HEIGHT);

		setTitle(DIALOG_TITLE);

		Container pane = this.getContentPane();

		pane.setLayout(new GridBagLayout());

		// The main panel takes all spare width and height (weights 1.0), while the button row has
		// weighty 0 and fill NONE, so the buttons keep their natural size and stay centred at the
		// bottom.
		pane.add(
				createMainPanel(),
				new GridBagConstraints(0,0,1,1,1.0,1.0,
						GridBagConstraints.NORTHWEST,GridBagConstraints.BOTH,new Insets(2,0,0,0),0,0));

		pane.add(
				createButtonPanel(),
				new GridBagConstraints(0,1,1,1,1.0,0.0,
						GridBagConstraints.CENTER,GridBagConstraints.NONE,new Insets(4,2,4,2),0,0));
	}

	/**
	 * メインパネルを生成します
	 * @return CDynamicGridPanel
	 */
	private JPanel createMainPanel() {
		String[] labelStrHeaders = new String[]{
				DiskArrayUtility.getLabelStr("TUNING_PREF_PREFSIZE_LUN"),
				DiskArrayUtility.getLabelStr("TUNING_PREF_PREFSIZE")
		};
		Component[] components = new Component[] {
				createLUNPanel(),
				createSizePanel()
		};
		// Each header label is paired with the component at the same index: the LU list first,
		// then the size panel.
		return new CDynamicGridPanel(labelStrHeaders, components, 0, null);
	}

	/**
	 * LUNパネルを作成します
	 */
	private JPanel createLUNPanel() {
		lunPanel = new CTextAreaPanel();
		// The panel is disabled, so the LU list is shown for reference only and cannot be edited.
		lunPanel.setEnabled(false);

		lunPanel.getTextArea().setLineWrap(true);
		lunPanel.getTextArea().setWrapStyleWord(true);
		//生成されるscrollPaneについては、横スクロールバーを表示しない
		lunPanel.getScrollPane().setHorizontalScrollBarPolicy(
				JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);

		return lunPanel;
	}

	/**
	 * プリフェッチサイズ設定パネル
	 */
	private JPanel createSizePanel() {
		fixedSizeCheck = new CCheckBox(DiskArrayUtility.getLabelStr("TUNING_PREFSIZE_CHECK_FIXED"));
		fixedSizeCheck.setMargin(new Insets(0, 0, 0, 0));
		fixedSizeCheck.setBackground(ConmanCommon.COMP_RIGHTBACKCOLOR);
		fixedSizeCheck.addItemListener(new ItemListener() {
			public void itemStateChanged(ItemEvent e) {
				fixedSizeCheckChanged();
			}
		});

		baseSizeCheck = new CCheckBox(DiskArrayUtility.getLabelStr("TUNING_PREFSIZE_CHECK_BASE"));
		baseSizeCheck.setMargin(new Insets(0, 0, 0, 0));
		baseSizeCheck.setBackground(ConmanCommon.COMP_RIGHTBACKCOLOR);
		baseSizeCheck.addItemListener(new ItemListener() {
			public void itemStateChanged(ItemEvent e) {
				baseSizeCheckChanged();
			}
		});

		fixedSizeField = new CTextField();
		baseSizeField = new CTextField();
		fixedSizeField.setName(DiskArrayUtility.getLabelStr("TUNING_PREFSIZE_FIXED"));
		baseSizeField.setName(DiskArrayUtility.getLabelStr("TUNING_PREFSIZE_BASE"));

		CLabel fixedKbLabel = new CLabel(DiskArrayUtility.getLabelStr("TUNING_PREF_PREFSIZE_KB"));
		CLabel baseKbLabel = new CLabel(DiskArrayUtility.getLabelStr("TUNING_PREF_PREFSIZE_KB"));

		JPanel retPanel = new JPanel(new GridBagLayout());
		retPanel.setBackground(ConmanCommon.COMP_RIGHTBACKCOLOR);

		int row = 0;
		int col = 0;
		// The size panel uses three grid columns and four rows. Each checkbox spans all three
		// columns. Below it, the field spans two columns with weightx 1.0 and a 20-pixel left
		// inset. The KB label sits in column 2.
		retPanel.add(fixedSizeCheck,
				new GridBagConstraints(col, row, 3, 1, 0.0, 0.0,
						GridBagConstraints.WEST, GridBagConstraints.NONE,
						new Insets(0, 0, 0, 0), 0, 0));
		row++;
		retPanel.add(fixedSizeField,
				new GridBagConstraints(col, row, 2, 1, 1.0, 0.0,
						GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
						new Insets(0, 20, 0, 0), 0, 0));
		col += 2;
		retPanel.add(fixedKbLabel,
				new GridBagConstraints(col, row, 1, 1, 0.0, 0.0,
						GridBagConstraints.WEST, GridBagConstraints.NONE,
						new Insets(0, 2, 0, 0), 0, 0));
		col = 0;
		row++;
		retPanel.add(baseSizeCheck,
				new GridBagConstraints(col, row, 3, 1, 0.0, 0.0,
						GridBagConstraints.WEST, GridBagConstraints.NONE,
						new Insets(0, 0, 0, 0), 0, 0));
		row++;
		retPanel.add(baseSizeField,
				new GridBagConstraints(col, row, 2, 1, 1.0, 0.0,
						GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
						new Insets(0, 20, 0, 0), 0, 0));
		col += 2;
		retPanel.add(baseKbLabel,
				new GridBagConstraints(col, row, 1, 1, 0.0, 0.0,
						GridBagConstraints.WEST, GridBagConstraints.NONE,
						new Insets(0, 2, 0, 0), 0, 0));
		return retPanel;
	}

	/**
	 * ボタン一覧パネル作成
	 * @return JPanel
	 */
	private JPanel createButtonPanel() {
		JPanel retPanel;

		// Only two buttons are added, and a GridLayout with a non-zero row count works out its own
		// column count, here (2 + 1 - 1) / 1 = 2. The result is two equal-width buttons with a
		// 10-pixel gap.
		retPanel = new JPanel(new GridLayout(1, 3, 10, 4));

		okButton = new CButton(DiskArrayUtility.getLabelStr("OK"));
		okButton.setActionCommand(ACTION_OK);
		okButton.addActionListener(this);

		cancelButton = new CButton(DiskArrayUtility.getLabelStr("CANCEL"));
		cancelButton.setActionCommand(ACTION_CANCEL);
		cancelButton.addActionListener(this);

		retPanel.add(okButton);
		retPanel.add(cancelButton);

		return retPanel;
	}

	/** 各種ボタン押下時の処理実行　*/
	public void actionPerformed(ActionEvent e) {
		// Any action command other than the two constants is ignored.
		String action_key = e.getActionCommand();
		if (action_key.equals(ACTION_OK)) {
			okAction();
		} else if (action_key.equals(ACTION_CANCEL)) {
			cancelAction();
		}
	}

	/**
	 * Validates only the fields whose checkbox is selected, with the range 1 to 65535 inclusive.
	 * It returns false at the first failure, after showing a message for that field, so the fixed
	 * size is reported before the base size. For example, a converted value of 65536 fails the
	 * upper bound.
	 */
	private boolean checkPrefSize() {
		//固定サイズチェック
		if (fixedSizeCheck.isSelected()) {
			int fixedSize = StringTools.convertStringToUIntValue(fixedSizeField.getText());
			if (fixedSize < PREF_SIZE_MIN || PREF_SIZE_MAX < fixedSize) {
				ConmanCommon.showInvalidInputMessage(this, fixedSizeField);
				return false;
			}
		}
		//基本サイズチェック
		if (baseSizeCheck.isSelected()) {
			int baseSize = StringTools.convertStringToUIntValue(baseSizeField.getText());
			if (baseSize < PREF_SIZE_MIN || PREF_SIZE_MAX < baseSize) {
				ConmanCommon.showInvalidInputMessage(this, baseSizeField);
				return false;
			}

		}

		return true;
	}

	/**
	 * OKボタン押下時の処理
	 */
	private void okAction() {
		//どちらもチェックされていない場合
		if (!fixedSizeCheck.isSelected() && !baseSizeCheck.isSelected()) {
			// Reports an error when neither size is selected, since OK would then change nothing;
			// the dialog stays open.
			MessageDialog.displayError(
					this, "TUNING_PREF_SIZE_ERROR_CHENGE_CHECK");
			return;
		}
		//入力チェック
		if (!checkPrefSize()) {
			return;
		}
		//変更処理
		if (fixedSizeCheck.isSelected()) {
			// The text is converted again here; it is the same text that checkPrefSize has just
			// accepted.
			int fixedSize = StringTools.convertStringToUIntValue(fixedSizeField.getText());
			for (int i = 0; i < luNos.length; i++) {
				prefLUInfos[luNos[i]].setPreSizeFixed(fixedSize);
			}
		}

		// A size whose checkbox is cleared is left unchanged on every selected LU.
		if (baseSizeCheck.isSelected()) {
			int baseSize = StringTools.convertStringToUIntValue(baseSizeField.getText());
			for (int i = 0; i < luNos.length; i++) {
				prefLUInfos[luNos[i]].setPreSizeBase(baseSize);
			}
		}

		// okPressed is set before the dialog is disposed, so a caller that checks isOKPressed
		// after the dialog closes sees true only on this path.
		okPressed = true;
		cdispose();
	}

	/**
	 * キャンセルボタン押下時の処理
	 */
	private void cancelAction() {

		// Closes without touching prefLUInfos and leaves okPressed false.
		cdispose();
	}


	//OKボタン押下有無の取得
	public boolean isOKPressed() {
		return okPressed;
	}

	//プリフェッチ設定の取得
	public PrefetchLUInfo[] getPrefetchLUInfos() {
		// Returns the whole array indexed by LU number, including LUs that were not selected.
		return prefLUInfos;
	}

	/**
	 * 固定サイズ設定チェック処理
	 */
	private void fixedSizeCheckChanged() {
		// If the user types 128, clears the checkbox and checks it again, the backup holds "128"
		// while the field shows empty and is read-only, and then 128 is restored.
		if (fixedSizeCheck.isSelected()) {
			//チェックが選択されたとき-->フィールドを使用可にする
			fixedSizeField.setEditable(true);
			fixedSizeField.setText(fixedSizeBack);
		} else {
			//チェックが解除されたとき-->フィールドを退避し、フィールドを空にする。編集も不可にする
			fixedSizeBack = fixedSizeField.getText();
			fixedSizeField.setText("");
			fixedSizeField.setEditable(false);
		}
	}

	/**
	 * 基本サイズ設定チェック処理
	 */
	private void baseSizeCheckChanged() {
		// Same stash-and-restore rule as for the fixed size, using baseSizeBack for the base-size
		// field.
		if (baseSizeCheck.isSelected()) {
			//チェックが選択されたとき-->フィールドを使用可にする
			baseSizeField.setEditable(true);
			baseSizeField.setText(baseSizeBack);
		} else {
			//チェックが解除されたとき-->フィールドを退避し、フィールドを空にする。編集も不可にする
			baseSizeBack = baseSizeField.getText();
			baseSizeField.setText("");
			baseSizeField.setEditable(false);
		}
	}

}
