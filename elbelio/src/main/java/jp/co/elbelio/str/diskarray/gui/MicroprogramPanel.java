/*
 * Builds the microprogram tab, which has a panel for reading, downloading and deleting a
 * microprogram and a panel for switching the running microprogram on one controller. layoutInit
 * creates both panels, wires the buttons to actionPerformed by command string and then calls
 * reset. reset fills the revision fields and sets button states from dfu. actionPerformed locks on
 * getSyncObject() and sends each command to a private workflow. Most workflows block closing of
 * the parent window while they run, show MessageDialog confirmations and wait dialogs around dfu
 * calls, and call resetStatus again after a change to the stored file.
 */
package jp.co.elbelio.str.diskarray.gui;

import java.awt.Color;
import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.GregorianCalendar;

import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.WindowConstants;

import jp.co.elbelio.str.diskarray.APIRunner;
import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayException;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.LogicalInformation;
import jp.co.elbelio.str.diskarray.MicroFileInformation;
import jp.co.elbelio.str.diskarray.MicroReplaceInformation;
import jp.co.elbelio.str.diskarray.StringTools;

/**
 * マイクロプログラムタブ
 */
public class MicroprogramPanel extends ParamPanel implements ActionListener {
	private MessageDialog msgdiag;	//メッセージダイアログ

	/**
	 * Index 0 and 1 hold the current revision of CTL0 and CTL1; setValueforMicroprogram fills them
	 * and makes them read-only.
	 */
	private CTextField[] nowRevisionField;	// 現在のリビジョン

	/**
	 * Holds the revision from getNewMicroRevision, or nothing when it cannot be read or does not
	 * match the DF type; the delete, download and copy confirmations all quote this text.
	 */
	private CTextField newRevisionField;	//メディアのリビジョン

	/**
	 * Wait time in seconds; download accepts 0 or 1 to 60 and resetInit sets it to 3.
	 */
	private NumberField intervalField;		// ダウンロード待ち時間

	private JRadioButton[] revisionCheck;	// リビジョンを確認するかどうか
												// [0]：する
												// [1]：しない

	private JRadioButton[] ctlCheck;	// 変更するコントローラ
										// [0]：CTL0
										// [1]：CTL1

	private JButton[] downloadButtons;	// 各ボタン

	private JButton changeButton;

	private String replaceMessage = null;

	private Thread replaceThread = null;

	private int updateCTL = 0;

	/**
	 * Kept as a field, like updateCTL, because the anonymous APIRunner in programChange assigns
	 * it, and a captured local variable cannot be assigned from inside an anonymous class.
	 */
	private MicroReplaceInformation replaceInfo = null;

	/**
	 * Kept so that actionPerformed can ignore every button while a download dialog is still
	 * visible.
	 */
	private DownloadDialog dlDialog = null;

	public MicroprogramPanel() {
	}

	@Override
	public void layoutInit() {
		JPanel readPanel = new JPanel();
		JPanel changePanel = new JPanel();

		// レイアウトマネージャ
		GridBagLayout gl = new GridBagLayout();
		GridBagConstraints gc = new GridBagConstraints();
		gc.weightx = 1.0;
		gc.weighty = 1.0;
		setLayout(gl);

		// パネルを作成
		readPanel = createDownloadPanel();
		changePanel = createChangePanel();

		readPanel.setBorder(new CTitledBorder(DiskArrayUtility.getLabelStr("MP_DOWN")));
		changePanel.setBorder(new CTitledBorder(DiskArrayUtility.getLabelStr("MP_CHANGE")));

		gc.anchor = GridBagConstraints.NORTH;
		gc.fill = GridBagConstraints.HORIZONTAL;

		gc.gridwidth = 1;
		// GridBagLayout.setConstraints stores a copy of gc, so changing gridwidth afterwards for
		// the second panel leaves this one unchanged.
		gl.setConstraints(readPanel, gc);
		add(readPanel);

		gc.gridwidth = GridBagConstraints.REMAINDER;
		gl.setConstraints(changePanel, gc);
		add(changePanel);

		// パネルの大きさを揃える
		changePanel.setPreferredSize(readPanel.getPreferredSize());

		// アクションリスナーを設定・コマンドを設定
		downloadButtons[2].addActionListener(this);
		// Button indices follow createDownloadPanel: 0 auto load, 1 read, 2 download, 3 delete.
		downloadButtons[2].setActionCommand("download");

		downloadButtons[1].addActionListener(this);
		downloadButtons[1].setActionCommand("load");

		downloadButtons[0].addActionListener(this);
		downloadButtons[0].setActionCommand("autoload");

		downloadButtons[3].addActionListener(this);
		downloadButtons[3].setActionCommand("delete");

		changeButton.addActionListener(this);
		changeButton.setActionCommand("change");

		// Runs last because resetStatus and resetInit write to fields that the builders have just
		// created.
		reset();
	}

	/**
	 * ダウンロードパネルを生成
	 * @return マイクロダウンパネル
	 */
	private JPanel createDownloadPanel() {
		// Lays the download controls out as five labelled rows through MakeTablePanel and assigns
		// the nowRevisionField, revisionCheck, newRevisionField, intervalField and downloadButtons
		// fields.
		JPanel readPanel = new JPanel();			// 全体のパネル

		JPanel nowRevsPanel = new JPanel();			// 現在のリビジョン
		JPanel revsPanel = new JPanel();			// 新しいリビジョン
		JPanel intervalPanel = new JPanel();		// ダウンロード待ち時間
		JPanel revisionCheckPanel = new JPanel();	// リビジョン更新を確認
		JPanel buttonPanel = new JPanel();			// ボタン

		JLabel spLabel;								// 秒表示ラベル
		JLabel[] ctlLabels;							// コントローララベル

		int i;

		// コンポーネントを作成

		spLabel = new CLabel(DiskArrayUtility.getLabelStr("S_SP"));

		// 現在のリビジョン
		nowRevisionField = new CTextField[2];
		// Sized like nowRevisionField so that the same two-pass loop fills both; index 0 is "yes"
		// and index 1 is "no".
		revisionCheck = new JRadioButton[2];

		newRevisionField = new CTextField();

		// ダウンロード待ち時間
		intervalField = new NumberField(10);

		// コントローララベル, ボタン
		ctlLabels = new JLabel[2];
		downloadButtons = new CButton[4];

		String[] buttonStrings;

		ButtonGroup bg = new ButtonGroup();

		String[] readCheckStrings = new String[2];
		readCheckStrings[0] = DiskArrayUtility.getLabelStr("YES");
		readCheckStrings[1] = DiskArrayUtility.getLabelStr("NO");

		// 現在のリビジョン
		for (i = 0; i < nowRevisionField.length; i++) {
			nowRevisionField[i] = new CTextField();
			revisionCheck[i] = new CRadioButton(readCheckStrings[i]);
			// Sharing one ButtonGroup makes "yes" and "no" mutually exclusive.
			bg.add(revisionCheck[i]);
			ctlLabels[i] = new CLabel(DiskArrayUtility.getLabelStr("CTL" + i));
			revisionCheck[i].setBackground(ConmanCommon.COMP_RIGHTBACKCOLOR);
		}

		buttonStrings = new String[4];

		buttonStrings[0] = DiskArrayUtility.getLabelStr("AUTOLOAD");
		buttonStrings[1] = DiskArrayUtility.getLabelStr("MC_READ");

		buttonStrings[2] = DiskArrayUtility.getLabelStr("DOWNLOAD");


		buttonStrings[3] = DiskArrayUtility.getLabelStr("UNIT_MENU_DELETE");

		// パネルの作成・サイズ変更

		GridBagLayout gl = new GridBagLayout();

		GridBagConstraints gc = new GridBagConstraints();
		gc.weightx = 1.0;
		gc.weighty = 1.0;

		// 一行目
		nowRevsPanel.setLayout(gl);

		gc.insets = new Insets(2, 4, 2, 4);

		// Each controller row puts a fixed-width label in column one and a field that stretches
		// across the rest of the row, so CTL0 and CTL1 fall on separate rows.
		for (i = 0; i < ctlLabels.length; i++) {
			gc.gridwidth = 1;
			gc.weightx = 0.0;
			gc.insets = new Insets(2, 4, 2, 4);
			gc.anchor = GridBagConstraints.WEST;
			gc.fill = GridBagConstraints.NONE;
			gl.setConstraints(ctlLabels[i], gc);
			nowRevsPanel.add(ctlLabels[i]);

			gc.weightx = 1.0;
			gc.gridwidth = GridBagConstraints.REMAINDER;
			gc.fill = GridBagConstraints.HORIZONTAL;
			gc.anchor = GridBagConstraints.EAST;
			gl.setConstraints(nowRevisionField[i], gc);
			nowRevsPanel.add(nowRevisionField[i]);
		}

		// 二行目
		revsPanel.setLayout(gl);

		gc.insets = new Insets(2, 4, 2, 4);
		gc.fill = GridBagConstraints.HORIZONTAL;
		gl.setConstraints(newRevisionField, gc);
		revsPanel.add(newRevisionField);

		// 三行目
		intervalPanel.setLayout(new FlowLayout(FlowLayout.LEFT));
		intervalPanel.add(intervalField);
		intervalPanel.add(spLabel);

		// 四行目
		revisionCheckPanel.setLayout(new FlowLayout(FlowLayout.LEFT));
		revisionCheckPanel.add(revisionCheck[0]);
		revisionCheckPanel.add(revisionCheck[1]);


		JPanel jp = new JPanel();	// レイアウト調整用

		GridBagLayout gl_jp = new GridBagLayout();
		jp.setLayout(gl_jp);
		GridBagConstraints gc_jp = new GridBagConstraints();
		gc_jp.fill = GridBagConstraints.HORIZONTAL;
		gc_jp.weighty = 1;
		gc_jp.weightx = 1;
		gc_jp.anchor = GridBagConstraints.WEST;
		gc_jp.insets = new Insets(0, 0, 0, 0);
		gl_jp.setConstraints(revisionCheckPanel, gc_jp);
		jp.add(revisionCheckPanel);

		revisionCheckPanel.setBackground(ConmanCommon.COMP_RIGHTBACKCOLOR);

		// 五行目
		buttonPanel.setLayout(gl);
		// Even indices go in a right-aligned cell one column wide and odd indices in a
		// left-aligned cell that ends the row, which gives two rows: auto load and read, then
		// download and delete.
		for (i = 0; i < downloadButtons.length; i++) {
			JPanel cellPanel = new JPanel();
			downloadButtons[i] = new CButton(buttonStrings[i]);

			if (i % 2 != 0) {
				cellPanel.setLayout(new FlowLayout(FlowLayout.LEFT));
				gc.gridwidth = GridBagConstraints.REMAINDER;
			} else {
				cellPanel.setLayout(new FlowLayout(FlowLayout.RIGHT));
				gc.gridwidth = 1;
			}

			cellPanel.add(downloadButtons[i]);

			gc.anchor = GridBagConstraints.CENTER;
			gl.setConstraints(cellPanel, gc);
			buttonPanel.add(cellPanel);
		}

		// Called after the loop because every button must exist before the sizes are matched.
		ConmanCommon.setAutoPreferredSize(downloadButtons);



		// Labels and components are paired by index, so the two arrays must keep the same order
		// and length.
		String[] rowStrings = new String[5];
		Component[] components = new Component[5];

		rowStrings[0] = DiskArrayUtility.getLabelStr("NOW_REVI");
		rowStrings[1] = DiskArrayUtility.getLabelStr("NEW_REVI");
		rowStrings[2] = DiskArrayUtility.getLabelStr("INTERV_TI");
		rowStrings[3] = DiskArrayUtility.getLabelStr("REVI_CHK");
		rowStrings[4] = "";


		components[0] = nowRevsPanel;
		components[1] = revsPanel;
		components[2] = intervalPanel;
		components[3] = jp;
		components[4] = buttonPanel;


		// パネルに追加
		readPanel = new MakeTablePanel().makeTable(rowStrings, components);



		// 背景を透明にする
		buttonPanel.setOpaque(false);


		return readPanel;
	}


	/**
	 * チェンジパネルを生成
	 * @return マイクロチェンジパネル
	 */
	private JPanel createChangePanel() {
		// Must run after createDownloadPanel, because changeButton copies the preferred size of
		// downloadButtons[2].
		JPanel changePanel = new JPanel();			// 全体のパネル

		JPanel bodyPanel = new JPanel();		// プログラム変更

		JPanel headerPanel = new JPanel();		// 一行目
		JPanel buttonPanel = new JPanel();		// 二行目



		// 変更するボタン
		ctlCheck = new JRadioButton[2];
		changeButton = new CButton(DiskArrayUtility.getLabelStr("CHANGE_C"));

		ButtonGroup ctlbg = new ButtonGroup();

		// レイアウトマネージャ
		GridBagLayout gl = new GridBagLayout();
		GridBagLayout gl_body;
		GridBagConstraints gc = new GridBagConstraints();
		gc.weightx = 1.0;
		gc.weighty = 1.0;
		changePanel.setLayout(gl);

		// 一行目を作成
		bodyPanel.setLayout(new FlowLayout(FlowLayout.LEFT, 10, 0));

		String[] modeStrings = new String[2];

		modeStrings[0] = DiskArrayUtility.getLabelStr("CTL0");
		modeStrings[1] = DiskArrayUtility.getLabelStr("CTL1");

		// Both controller radio buttons share ctlbg, so only one can be selected at a time;
		// resetInit picks CTL0.
		for (int i = 0; i < ctlCheck.length; i++) {
			ctlCheck[i] = new CRadioButton(modeStrings[i]);
			bodyPanel.add(ctlCheck[i]);
			ctlbg.add(ctlCheck[i]);
			ctlCheck[i].setBackground(ConmanCommon.COMP_RIGHTBACKCOLOR);
		}

		JPanel jp = new JPanel();	// レイアウト調整用

		gl_body = new GridBagLayout();
		jp.setLayout(gl_body);
		GridBagConstraints gc_body = new GridBagConstraints();
		gc_body.fill = GridBagConstraints.HORIZONTAL;
		gc_body.weighty = 1;
		gc_body.weightx = 1;
		gc_body.anchor = GridBagConstraints.WEST;
		gc_body.insets = new Insets(0, 0, 0, 0);
		gl_body.setConstraints(bodyPanel, gc_body);
		jp.add(bodyPanel);

		bodyPanel.setBackground(ConmanCommon.COMP_RIGHTBACKCOLOR);


		String[] rowStrings = new String[1];
		Component[] components = new Component[1];

		rowStrings[0] = DiskArrayUtility.getLabelStr("CHG_CTL");


		components[0] = jp;

		// パネルに追加
		headerPanel = new MakeTablePanel().makeTable(rowStrings, components);

		// 変換ボタン
		buttonPanel.setLayout(new FlowLayout(FlowLayout.RIGHT, 10, 10));
		buttonPanel.add(changeButton);
		changeButton.setPreferredSize(downloadButtons[2].getPreferredSize());

		gc.fill = GridBagConstraints.HORIZONTAL;
		gc.gridwidth = GridBagConstraints.REMAINDER;
		gc.anchor = GridBagConstraints.NORTH;
		gl.setConstraints(headerPanel, gc);
		changePanel.add(headerPanel);

		gc.anchor = GridBagConstraints.SOUTHEAST;
		gl.setConstraints(buttonPanel, gc);
		changePanel.add(buttonPanel);

		return changePanel;
	}


	/**
	 * マイクロプログラム変更ボタンの有効無効を設定
	 */
	private void setEnableStateforMicroprogramChange() {
		// リビジョンによっては変更不可
		if (!dfu.checkRevision("x4x4")) {
			programChangeEnabled(false);
			return;
		}

		// ユニット構成が1以外ではボタンを無効にする
		if (dfu.getUnitConfig() != 1) {
			programChangeEnabled(false);
			return;
		}
		// Reached only when checkRevision passes and the unit configuration is 1; every other case
		// disables the controls.
		programChangeEnabled(true);
		return;
	}

	/**
	 * バッファチェンジボタン・フレームの有効・無効を設定する
	 * @param isEnabled 有効にするならtrue
	 */
	private void programChangeEnabled(boolean isEnabled) {
		// Both CTL radio buttons and the change button share one enabled state.
		for (int i = 1; i >= 0; i--) {
			ctlCheck[i].setEnabled(isEnabled);
		}
		changeButton.setEnabled(isEnabled);
	}


	/**
	 * For each controller, shows its own revision if it is registered; for DF350 an empty result
	 * falls back to the unit-wide revision.
	 */
	private void setValueforMicroprogram() {

		String revision = "";

		for (int i = 0; i < nowRevisionField.length; i++) {
			revision = "";
			if (dfu.isRegistController(i)) {
				revision = dfu.getMicroRevision(i);
			}

			// Also covers an unregistered controller, whose revision stays empty before this
			// check.
			if (revision.length() == 0) {
				if (dfu.getDFType() == DFUnit.DF350) {
					revision = dfu.getMicroRevision();
				}
			}

			nowRevisionField[i].setText(revision);
		}

		// 入力禁止
		for (int i = 0; i < nowRevisionField.length; i++) {
			nowRevisionField[i].setEditable(false);
			nowRevisionField[i].setBackground(Color.lightGray);
		}
	}

	@Override
	public void reset() {
		// resetStatus runs first so that the fields and button states are refreshed before
		// resetInit restores the default selections.
		resetStatus();
		resetInit();
	}

	/**
	 * リセット
	 */
	private void resetStatus() {
		// 現在のリビジョン
		setValueforMicroprogram();

		String readLocalRevisionString = null;


		try {

			// A DiskArrayException here means no local file is available, and the catch leaves the
			// string null.
			String readLocalRevision = dfu.getNewMicroRevision();

			// 読めればボタン有効化
			downloadButtons[2].setEnabled(true);
			// Enabled first and then disabled again below when the revision is unreadable or does
			// not fit this DF type.
			downloadButtons[3].setEnabled(true);

			char unit;
			unit = readLocalRevision.charAt(1);

			// 正しいバージョンかチェック
			// DF種別0は"x3..."
			// DF種別1は"x4..."
			// DF種別2は"x5..."
			// DF種別3は"x6..."
			if ((dfu.getDFType() == DFUnit.DF350 && unit == '3') || (dfu.getDFType() == DFUnit.DF400 && unit == '4') || (dfu.getDFType() == DFUnit.DF500 && unit == '5') || (dfu.getDFType() == DFUnit.DF600 && unit == '6')) {
				// For example, a file revision whose second character is '4' is accepted only on a
				// DF400 unit; on DF500 it is rejected and the download and delete buttons are
				// disabled.
				readLocalRevisionString = readLocalRevision;
			}

		} catch (DiskArrayException e_att) {
			// 読めない
			readLocalRevisionString = null;
		}


		// ローカルリビジョンが読めなければボタン無効化
		if (readLocalRevisionString == null) {
			downloadButtons[2].setEnabled(false);
			downloadButtons[3].setEnabled(false);
		}

		newRevisionField.setText(readLocalRevisionString);

		newRevisionField.setEditable(false);
		newRevisionField.setEditable(false);


		// マイクロプログラム変更ボタンの有効設定を行う
		setEnableStateforMicroprogramChange();

	}

	/**
	 * リセット
	 */
	private void resetInit() {
		// ダウンロードの設定
		intervalField.setText("3");
		// Revision checking defaults to "yes"; the radio group keeps "no" cleared.
		revisionCheck[0].setSelected(true);

		// プログラム変更の設定
		if (dfu.getUnitConfig() == 1) {
			// No controller is preselected for other unit configurations;
			// setEnableStateforMicroprogramChange disables the controls in that case.
			ctlCheck[0].setSelected(true);
		}
	}

	@Override
	public boolean okPressed(boolean isOkPressed) throws DiskArrayException {
		// 設定部はないので何もしない。
		return true;
	}

	public String getFunctionName() {
		return "SNMP Environment Information File";
	}

	@Override
	public boolean isSupport() {
		// The tab is hidden only for a fibre-connected DF350.
		if ((dfu.getDFType() == DFUnit.DF350) && (dfu.isFibre())) {
			return false;
		} else {
			return true;
		}
	}

	public String getTabName() {
		return "Micro Update";
	}

	@Override
	public String getHelpKey() {
		return "";
	}

	@Override
	public String getTitle() {
		return "Micro Update";
	}

	public void actionPerformed(ActionEvent e) {
		// Holding the shared sync object serializes these operations with any other code that
		// locks the same object.
		synchronized (getSyncObject()) {
			if (!parent.isVisible()) {
				return;
			}

			// A second click while a download dialog is open is ignored.
			if (null != dlDialog && dlDialog.isVisible()) {
				return;
			}

			String parameter = e.getActionCommand();

			int defaultClose = 0;

			if (parameter.equals("delete")) { // デリートボタン
				defaultClose = parent.getDefaultCloseOperation();

				// The window cannot be closed while the blocking operation runs; the saved close
				// operation is restored afterwards.
				parent.setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
				setCloseButtonEnabled(false);
				microFileDelete();
				parent.setDefaultCloseOperation(defaultClose);
				setCloseButtonEnabled(true);
			} else if (parameter.equals("load")) { // リードボタン
				defaultClose = parent.getDefaultCloseOperation();

				parent.setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
				setCloseButtonEnabled(false);
				fileCopy();
				parent.setDefaultCloseOperation(defaultClose);
				setCloseButtonEnabled(true);
			} else if (parameter.equals("download")) { // ライトボタン
				// download saves and restores the close operation itself, because it must
				// re-enable closing before the download dialog opens.
				download();
			} else if (parameter.equals("change")) { // 変更ボタン
				defaultClose = parent.getDefaultCloseOperation();

				parent.setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
				setCloseButtonEnabled(false);
				programChange();
				parent.setDefaultCloseOperation(defaultClose);
				setCloseButtonEnabled(true);
			} else if (parameter.equals("autoload")) { // オートロードボタン
				defaultClose = parent.getDefaultCloseOperation();

				parent.setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
				setCloseButtonEnabled(false);
				autoFileCopy();
				parent.setDefaultCloseOperation(defaultClose);
				setCloseButtonEnabled(true);
			}
		}
	}

	/**
	 * ローカルファイル削除
	 */
	private void microFileDelete() {


		int isDelete;


		try {

			// The confirmation quotes the revision from newRevisionField, with surrounding spaces
			// trimmed.
			String localRevisionString = newRevisionField.getText();

			isDelete = MessageDialog.inquiry(parent, DiskArrayUtility.getConfirmStr("MICRO_DELETE01") + localRevisionString.trim() + DiskArrayUtility.getConfirmStr("MICRO_DELETE02"));

			if (isDelete == MessageDialog.CANCEL_STATUS) {
				return;
			}

			// The delete action is carried out by cancelMicroFileRead.
			dfu.cancelMicroFileRead();
		} catch (DiskArrayException e1) {
			MessageDialog.display(this, e1);
			return;
		}



		// Skipped on cancel or failure; on success it reloads the revision and disables download
		// and delete if nothing can be read any more.
		resetStatus();
	}

	/**
	 * ローカルファイルコピー
	 */
	private void fileCopy() {

		String directory = "";
		String confirmMessage = "";

		String message = "";

		CInputDirectoryDialog chooser;

		confirmMessage = requestCopyMessage();

		// 確認
		if (MessageDialog.inquiry(parent, confirmMessage) == MessageDialog.CANCEL_STATUS) {
			return;
		}

		// Record number requested from the user; readMicroFile returns the next one, and 0 means
		// the whole file has been read.
		int nextRecordNo = 1;

		// 確認ダイアログの表示
		while (nextRecordNo != 0) {

			// DF600 and later types use their own prompt keys.
			if (dfu.getDFType() >= DFUnit.DF600) {
				message = DiskArrayUtility.getConfirmStr("MICRO_PATH01_DF600") + nextRecordNo + DiskArrayUtility.getConfirmStr("MICRO_PATH02_DF600");
			} else {
				message = DiskArrayUtility.getConfirmStr("MICRO_PATH01") + nextRecordNo + DiskArrayUtility.getConfirmStr("MICRO_PATH02");
			}

			// 前回入力したディレクトリを初期値にする
			chooser = new CInputDirectoryDialog(parent, "Input", message, directory);

			chooser.setVisible(true);

			if (chooser.isOkPressed() == false) {
				// キャンセル：何もしないで戻る
				return;
			} else {
				// Remembered so that the next prompt starts at the same directory, with separators
				// converted for the current connection mode.
				directory = chooser.getDirectory();

				directory = StringTools.replaceSeparator(directory, dfu.getConmanMode().getSeparator());
			}

			// readMicroFile

			MessageDialog diag = MessageDialog.waitStart2(parent);

			try {

				// For example, reading record 1 may return 2, so the next prompt asks for record
				// 2, until a call returns 0.
				nextRecordNo = dfu.readMicroFile(directory, nextRecordNo);

				diag.waitStop();

			} catch (DiskArrayException e) {
				diag.waitStop();

				MessageDialog.display(parent, e);

				// Code 4100 stops the loop and falls through to cancelMicroFileRead below; any
				// other error asks again for the same record number.
				if (e.getCode() == 4100) { // 不正な値

					break;
				} else {
					continue;
				}
			}
		}

		// 成功
		if (nextRecordNo == 0) {
			// Only a full read reaches here; an early stop cancels the partial read and does not
			// refresh the fields.
			MessageDialog.display(parent, DiskArrayUtility.getConfirmStr("END_FILE_IPT"));
			resetStatus();
		} else {
			MessageDialog diag = MessageDialog.waitStart2(parent);

			try {
				dfu.cancelMicroFileRead();
			} catch (DiskArrayException e1) {
				diag.waitStop();
				MessageDialog.display(parent, e1);
				return;
			}


			diag.waitStop();

		}
	}

	/**
	 * AUTO ローカルファイルコピー
	 */
	private void autoFileCopy() {

		String directory = "";
		String confirmMessage = "";
		String message = "";

		CInputDirectoryDialog chooser;

		confirmMessage = requestCopyMessage();

		// 確認
		if (MessageDialog.inquiry(parent, confirmMessage) == MessageDialog.CANCEL_STATUS) {
			return;
		}

		// Unlike fileCopy, a single DF_MicroFileConcat2 call reads from one directory, so the
		// prompt always shows index 1.
		boolean done = false;

		// 確認ダイアログの表示
		while (done == false) {

			int indexNO = 1;

			if (dfu.getDFType() >= DFUnit.DF600) {
				message = DiskArrayUtility.getConfirmStr("MICRO_PATH01_DF600") + indexNO + DiskArrayUtility.getConfirmStr("MICRO_PATH02_DF600");
			} else {
				message = DiskArrayUtility.getConfirmStr("MICRO_PATH01") + indexNO + DiskArrayUtility.getConfirmStr("MICRO_PATH02");
			}

			// 前回入力したディレクトリを初期値にする
			chooser = new CInputDirectoryDialog(parent, "Input", message, directory);

			chooser.setVisible(true);

			if (chooser.isOkPressed() == false) {
				// キャンセル：何もしないで戻る
				return;
			} else {
				directory = chooser.getDirectory();

				directory = StringTools.replaceSeparator(directory, dfu.getConmanMode().getSeparator());
			}

			// readMicroFile

			MessageDialog diag = MessageDialog.waitStart2(parent);

			try {

				// Success ends the loop; an error other than code 4100 asks again for a directory.
				dfu.getUtility().DF_MicroFileConcat2(dfu, directory);

				diag.waitStop();
				done = true;

			} catch (DiskArrayException e) {
				diag.waitStop();

				MessageDialog.display(parent, e);

				done = false;
				// Returns without cancelling the read and without refreshing the fields.
				if (e.getCode() == 4100) { // 不正な値
					return;
				}
			}

		}

		// 成功
		MessageDialog.display(parent, DiskArrayUtility.getConfirmStr("END_FILE_IPT"));
		resetStatus();
	}

	/**
	 * ダウンロード制御
	 */
	private void download() {
		String newVersion = "";		// ライト先のバージョン名
		boolean check = false;		// バージョンをチェックするか


		// Closing stays blocked during validation, and every early return restores it.
		int defaultClose = parent.getDefaultCloseOperation();

		parent.setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
		setCloseButtonEnabled(false);

		int interval = 0;

		// 入力チェック

		// ダウンロード間隔
		// 値のチェック : 2桁以内
		if (intervalField.getText().length() > 2 || intervalField.getText().length() < 1) {
			MessageDialog.displayError(parent, "ILLEGAL_INTERV");
			parent.setDefaultCloseOperation(defaultClose);
			setCloseButtonEnabled(true);
			return;
		}

		// 値のチェック : 整数値

		try {
			interval = Integer.parseInt(intervalField.getText());
		} catch (NumberFormatException e) {
			MessageDialog.displayError(parent, "ILLEGAL_INTERV");
			parent.setDefaultCloseOperation(defaultClose);
			setCloseButtonEnabled(true);
			return;
		}

		// 値のチェック : 0 または 1 以上60以下
		if (interval == 0) {

		} else {
			// Examples: "00" parses to 0 and is accepted, "75" passes the length check but is out
			// of range, and "-1" parses but is rejected.
			if (interval < 1 || interval > 60) {
				MessageDialog.displayError(parent, "ILLEGAL_INTERV");
				parent.setDefaultCloseOperation(defaultClose);
				setCloseButtonEnabled(true);
				return;
			}
		}


		// Returns -1 when no registered controller answers; getDownloadCtl has already shown the
		// error.
		int ctl = getDownloadCtl();
		if (ctl == -1) {
			parent.setDefaultCloseOperation(defaultClose);
			setCloseButtonEnabled(true);
			return;
		}

		newVersion = newRevisionField.getText();

		// リビジョンダイアログ
		if (MessageDialog.inquiry(parent, DiskArrayUtility.getConfirmStr("MICRO_DOWN01") + " " + newVersion + " " + DiskArrayUtility.getConfirmStr("MICRO_DOWN02")) == MessageDialog.CANCEL_STATUS) {
			parent.setDefaultCloseOperation(defaultClose);
			setCloseButtonEnabled(true);
			return;
		}

		// Closing is restored before downloadProcess, which blocks it again on its own.
		parent.setDefaultCloseOperation(defaultClose);
		setCloseButtonEnabled(true);

		if (revisionCheck[0].isSelected()) { // チェックする
			check = true;
		}

		// ダウンロード処理
		downloadProcess(newVersion, interval, check, ctl);

	}

	private void downloadProcess(String newVersion, int interval, boolean check, int ctl) {
		// Reads the micro file information under a wait dialog, then chooses between the waited
		// and the non-waited download.
		int defaultClose = parent.getDefaultCloseOperation();

		parent.setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
		setCloseButtonEnabled(false);

		MessageDialog diag = null;
		MicroFileInformation info = null;

		diag = MessageDialog.waitStart2(parent);
		try {
			info = dfu.getUtility().DF_GetMicroFileInformation();
		} catch (DiskArrayException ex) {
			diag.waitStop();
			MessageDialog.display(parent, ex);
			parent.setDefaultCloseOperation(defaultClose);
			setCloseButtonEnabled(true);
			return;
		}
		diag.waitStop();

		boolean isWaitedDownload = false;
		// The question is asked only when the file supports booting wait; otherwise the non-waited
		// path is always used.
		if (info.isSupportBootingWait()) {
			int selected = MessageDialog.askYesNo(parent, DiskArrayUtility.getConfirmStr("MICRO_DOWN_CHGPATH"), MessageDialog.FOCUS_MODE_NO);
			// A result of 1 means yes, which selects the waited download.
			if (selected == 1) {
				isWaitedDownload = true;
			}
		}

		parent.setDefaultCloseOperation(defaultClose);
		setCloseButtonEnabled(true);

		// ダウンロード進捗ダイアログ表示
		if (isWaitedDownload) {
			downloadWaitedMicroProcess(newVersion, interval, check, ctl);
		} else {
			downloadNotWaitedMicroProcess(newVersion, interval, check, ctl);
		}
	}

	/**
	 * ダウンロード制御(起動待ちなし)
	 */
	private void downloadNotWaitedMicroProcess(String newVersion, int interval, boolean check, int ctl) {

		try {
			int downloadCount = 0;
			downloadCount = dfu.getMicroDownloadCount();

			// The last argument selects the mode: 0 here for no booting wait, 1 in
			// downloadWaitedMicroProcess.
			dlDialog = new DownloadDialog((CDialog) parent, dfu, downloadCount, newVersion, interval, check, ctl, 0);
			dlDialog.setVisible(true);
		} catch (DiskArrayException e) {
			MessageDialog.display(parent, e);
		}
	}

	/**
	 * ダウンロード制御(起動待ちあり)
	 */
	private void downloadWaitedMicroProcess(String newVersion, int interval, boolean check, int ctl) {

		try {
			int downloadCount = 0;

			downloadCount = dfu.getWaitedMicroDownloadCount();

			dlDialog = new DownloadDialog((CDialog) parent, dfu, downloadCount, newVersion, interval, check, ctl, 1);
			dlDialog.setVisible(true);
		} catch (DiskArrayException e) {
			MessageDialog.display(parent, e);
		}
	}

	/**
	 * マイクロプログラム 交換制御
	 */
	private void programChange() {
		try {
			// Any state other than CTL0 selected, including no selection, targets CTL1.
			if (ctlCheck[0].isSelected()) { // CTL0
				updateCTL = 0;
			} else { // CTL1
				updateCTL = 1;
			}

			int ret;

			ret = MessageDialog.inquiry(parent, DiskArrayUtility.getConfirmStr("MICRO_CHG01") + updateCTL + DiskArrayUtility.getConfirmStr("MICRO_CHG02"));

			// キャンセル
			if (ret == MessageDialog.CANCEL_STATUS) {
				return;
			}

			String waitingMsg = DiskArrayUtility.getConfirmStr("MICRO_CHG_IG01") + updateCTL + DiskArrayUtility.getConfirmStr("MICRO_CHG_IG02");

			replaceMessage = null;
			// 情報を追加
			waitingMsg += "\n" + getReplaceTimeString();

			// APIを呼ぶのみで実際のWaitは個別メソッドで行う
			replaceInfo = null;
			// callAPI runs replaceMicroEx with waitingMsg on display and returns false when the
			// user cancels; replaceInfo stays null if the call never assigns it.
			boolean done = new WaitUtil(parent).callAPI(new APIRunner() {
				@Override
				public void runAPI() throws DiskArrayException {
					replaceInfo = dfu.replaceMicroEx(updateCTL);
				}
			}, waitingMsg);

			// キャンセルが押されればここまで
			if (!done) {
				return;
			}

			// ここまで正常に完了しても条件によっては即時完了ではないため、その後処理を確認する

			// Booting待ち使用時で、指定CTLが違うCTLで実行される場合のチェック
			if (null != replaceInfo && replaceInfo.isValidReplaceCTL()) {
				// The replacement ran on replaceCTL instead of the requested controller, so only
				// an information message is shown and no completion is reported.
				int startedCTL = updateCTL;
				int replaceCTL = replaceInfo.getReplaceCTL();

				// エラーではないが何もせずに終了する場合がある。

				// 失敗という情報はないが何もしていないことをユーザに伝える
				String msgStr = DiskArrayUtility.getConfirmStr("MICRO_CHG_OTHERCTL");
				// The message template marks the controller that did the replacement with XXX and
				// the one that was requested with YYY.
				msgStr = StringTools.replace(msgStr, "XXX", Integer.toString(replaceCTL));
				msgStr = StringTools.replace(msgStr, "YYY", Integer.toString(startedCTL));

				MessageDialog.displayString(parent, msgStr);
				return;
			}

			// Booting待ちの条件指定が行われていた場合は
			if (null != replaceInfo && replaceInfo.isNeedWaitCancel()) {
				// 終了確認ダイアログを表示して交換完了を促す
				if (!completeReplace(updateCTL)) {
					return;
				}
			}

			// 正常終了
			String completeMsg = "";

			// Reached when the replacement needed no extra step or completeReplace succeeded.
			completeMsg += DiskArrayUtility.getConfirmStr("MICRO_CHG_CMP1") + updateCTL + DiskArrayUtility.getConfirmStr("MICRO_CHG_CMP2");

			MessageDialog.display(parent, completeMsg);
		} catch (Throwable t) {
			// rethrow passes on any Throwable, checked exceptions included, without wrapping it
			// and without a throws clause here.
			throw rethrow(t);
		}
	}

	/**
	 * マイクロを起動待ちで交換した場合に交換を完了させる。
	 * @param replaceCTL 交換CTLの0/1を指定
	 * @return 交換完了に成功すればtrue
	 */
	private boolean completeReplace(int replaceCTL) {
		//--------------------
		// 交換完了作業
		int completeCTL;
		// The finishing call goes to the opposite controller: replacing 0 completes on 1, and
		// replacing 1 completes on 0.
		if (0 == replaceCTL) {
			completeCTL = 1;
		} else {
			completeCTL = 0;
		}

		String completeMsg = "";
		completeMsg = DiskArrayUtility.getConfirmStr("MICRO_CHGPATH");

		// 完了ボタンを表示
		MessageDialog.displayEx(parent, completeMsg, MessageDialog.ICON_MODE_ATTENTION);
		// メッセージ変更まで待ち
		MessageDialog diag = MessageDialog.waitStart2(parent);
		try {
			// The replacement is completed on the other controller, not the one being replaced.
			dfu.completeMicroReplace(completeCTL);
		} catch (DiskArrayException e) {
			diag.waitStop();
			MessageDialog.display(parent, e);
			return false;
		}
		diag.waitStop();
		//--------------------
		return true;
	}

	/**
	 * Builds the start-time line and, when the logical information reports a valid time, an
	 * estimated range from its minimum to 15.
	 */
	public String getReplaceTimeString() {
		String completeMsg = "";

		// 開始時刻
		GregorianCalendar date = new GregorianCalendar();

		String minute = null;
		String hour = null;
		String second = null;

		int temp_minute = date.get(GregorianCalendar.MINUTE);
		int temp_hour = date.get(GregorianCalendar.HOUR_OF_DAY);
		int temp_second = date.get(GregorianCalendar.SECOND);

		minute = Integer.toString(temp_minute);
		hour = Integer.toString(temp_hour);
		second = Integer.toString(temp_second);

		// Pads each part to two digits, so 9:05:03 becomes "09:05:03".
		if (temp_hour < 10) {
			hour = "0" + hour;
		}

		if (temp_minute < 10) {
			minute = "0" + minute;
		}

		if (temp_second < 10) {
			second = "0" + second;
		}


		completeMsg = DiskArrayUtility.getConfirmStr("START_TIME") + " " + hour + ":" + minute + ":" + second + "\n";

		LogicalInformation logInfo = null;
		try {
			// A failed read only omits the estimate line; it does not stop the replacement.
			logInfo = dfu.getLogicalInformation2();
		} catch (DiskArrayException e) {
			logInfo = null;
		}

		if (null != logInfo && logInfo.isValidReplaceTime()) {
			int estimateTimeMin = logInfo.getReplaceTimeMin();
			int estimateTimeMax = 15;
			completeMsg += DiskArrayUtility.getConfirmStr("REPLACE_TIME") + estimateTimeMin + " - " + estimateTimeMax + DiskArrayUtility.getConfirmStr("REPLACE_TIME_MIN");
		}

		return completeMsg;
	}

	/**
	 * コピーの確認のメッセージ作成
	 */
	private String requestCopyMessage() {
		String message = "";
		// An empty field asks for a first read; otherwise the message names the revision that the
		// copy will overwrite.
		if (newRevisionField.getText().length() <= 0) {
			message = DiskArrayUtility.getConfirmStr("MICRO_READF");
		} else {
			message = DiskArrayUtility.getConfirmStr("MICRO_UPLOAD01") + newRevisionField.getText() + DiskArrayUtility.getConfirmStr("MICRO_UPLOAD02");
		}
		return message;
	}

	/**
	 * 変更を適用しなければならないかどうかを返す
	 */
	@Override
	public boolean needApply() {
		return false;
	}

	/**
	 * ダウンロードに使うコントローラを取得します
	 */
	private int getDownloadCtl() {
		// Tries CTL0 and then CTL1 and returns the first registered controller that passes
		// connectCheck, or -1.
		int usedCtl = -1;
		DiskArrayException lastException = null;

		for (int ctl = 0; ctl < 2; ctl++) {
			if (dfu.isRegistController(ctl)) {
				try {
					dfu.connectCheck(ctl);
					usedCtl = ctl;
					break;
				} catch (DiskArrayException e) {
					lastException = e;
				}
			}
		}

		// どれにも接続できなかった場合は最後にあった例外を表示
		if (usedCtl == -1 && lastException != null) {
			// When no controller is registered there is no exception, so -1 is returned without a
			// message.
			MessageDialog.display(parent, lastException);
		}
		return usedCtl;
	}

	// 検査例外をそのまま再送出する
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// T is inferred as RuntimeException at the call site, so a checked exception leaves
		// without being declared; callers write "throw rethrow(t)" because this method never
		// returns normally.
		throw (T) thrown;
	}
}
