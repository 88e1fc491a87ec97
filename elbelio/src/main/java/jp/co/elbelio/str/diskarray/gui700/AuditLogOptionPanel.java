/*
 * Swing tab panel that runs one of two operations on a storage unit's audit log: initialize it, or
 * export it to a file. Selecting a radio button enables or disables the file input panel, saving
 * its text on a switch to initialize and restoring it on a switch back to export. applyAction
 * dispatches on the selected radio to outputApply or initApply, and each asks for confirmation and
 * runs under a wait dialog. reset, getPermissionKey and isSupportReset share one test: a unit type
 * below DF800 while ConmanCommon.isAppletBoot() is true. reset reads opeRadioPanel and filePanel,
 * so it needs createMainPanel to have run first.
 */
package jp.co.elbelio.str.diskarray.gui700;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.io.File;
import java.io.IOException;

import javax.swing.JPanel;

import jp.co.elbelio.str.diskarray.AccountPermissionCheck;
import jp.co.elbelio.str.diskarray.ConmanMode;
import jp.co.elbelio.str.diskarray.DFAuditLogInit;
import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayException;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.StringTools;
import jp.co.elbelio.str.diskarray.gui.CInputDirectoryPanel;
import jp.co.elbelio.str.diskarray.gui.ConmanCommon;
import jp.co.elbelio.str.diskarray.gui.MessageDialog;
import jp.co.elbelio.str.diskarray.gui.MessageDialogEx;
import jp.co.elbelio.str.diskarray.gui.RadioButtonPanel;

/**
 * 監査ログオプションパネル
 * 
 * 監査ログに対する各種操作を定義するクラス
 *
 */
public class AuditLogOptionPanel extends AuditLogBasePanel implements
		LockListener, ActionListener {

	/** オペレーションラジオボタンパネル */
	private RadioButtonPanel opeRadioPanel;

	/** ログ出力時のファイル部位置入力パネル */
	private CInputDirectoryPanel filePanel;

	/** 監査ログのデフォルトのファイル名のWINDOWS用文字列. XXXXX部分が装置シリアルに置換される */
	private static final String AUDIT_LOG_FILE_NAME_WIN = "audit\\syslog_XXXXX.txt";

	/** 監査ログのデフォルトのファイル名のWINDOWS以外用文字列. XXXXX部分が装置シリアルに置換される */
	private static final String AUDIT_LOG_FILE_NAME_OTHER = "audit/syslog_XXXXX.txt";

	/** 監査ログのデフォルトのファイル名 */
	private String strDefaultFile;

	/** ログ出力を再選択した時に復元するファイル名 */
	private String strFile;

	/** 監査ログ初期化パラメータ構造体 */
	private DFAuditLogInit initInfo;

	/** オペレーションとして初期化を選択した時のラジオボタン選択肢インデックス */
	private static final int RADIO_INDEX_INIT = 0;

	/** オペレーションとしてログ出力を選択した時のラジオボタン選択肢インデックス */
	private static final int RADIO_INDEX_FILE = 1;

	/**
	 * コンストラクタ
	 *
	 * @param dialog 設定用ダイアログ
	 * @param unit 制御対象のストレージ
	 */
	public AuditLogOptionPanel(AuditLogTabDialog dialog, DFUnit unit) {
		super(dialog, unit);
		initFileName();
	}

	/**
	 * デフォルトのファイル名を初期化
	 */
	private void initFileName() {
		String serial = dfu.getUnitCondition().getSerial();
		String strBase;
		if (ConmanCommon.isWindows()) {
			strBase = AUDIT_LOG_FILE_NAME_WIN;
		} else {
			strBase = AUDIT_LOG_FILE_NAME_OTHER;
		}
		// Example: on Windows with serial "12345", "audit\syslog_XXXXX.txt" becomes
		// "audit\syslog_12345.txt".
		strDefaultFile = StringTools.replace(strBase, "XXXXX", serial);
		// Separators are then replaced with the one from the unit's ConmanMode, so the default
		// path can differ from the local OS separator chosen above.
		strDefaultFile = StringTools.replaceSeparator(strDefaultFile, dfu
				.getConmanMode().getSeparator());
	}

	/**
	 * メインパネルを生成.
	 * メインパネルはラベルと操作パネルが縦に並ぶ<br>
	 *
	 * @return メインパネル
	 */
	@Override
	public JPanel createMainPanel() {
		String labels[] = { DiskArrayUtility.getLabelStr("AUDIT_LOG_INTERNAL") };

		Component comp[] = { createOperationPanel() };

		JPanel panel = new CDynamicGridPanel(labels, comp, 1, null);

		JPanel paddingPanel = new JPanel();

		// The padding sits in row 1 with weighty 1, so it takes the spare vertical space and keeps
		// the labelled operation row at the top.
		panel.add(paddingPanel, new GridBagConstraints(0, 1, 1, 1, 0, 1,
				GridBagConstraints.SOUTH, GridBagConstraints.BOTH,
				new Insets(0, 0, 0, 0), 0, 0));

		return panel;
	}

	/**
	 * 処理パネルを生成<br>
	 * ここでは初期化とログ出力のラジオパネルとログ出力時の出力対象ファイルの指定のコンポーネントパネルを生成
	 *
	 * @return 処理パネル
	 */
	private JPanel createOperationPanel() {

		String ope[] = { DiskArrayUtility.getLabelStr("AUDIT_OPT_OPERATION_INIT"), DiskArrayUtility.getLabelStr("AUDIT_LOG_OPERATION_OUTPUT")};
		opeRadioPanel = new RadioButtonPanel(ope, 1);
		opeRadioPanel.setBackground(ConmanCommon.COMP_RIGHTBACKCOLOR);

		// Only SELECTED events call opeChangeAction, so the deselect event of the other radio does
		// not run it a second time.
		for (int i = 0; i < ope.length; i++) {
			opeRadioPanel.getRadio(i).addItemListener(new ItemListener() {
				public void itemStateChanged(ItemEvent e) {
					if (e.getStateChange() == ItemEvent.SELECTED) {
						opeChangeAction();
					}
				}
			});
		}
		JPanel panel = new JPanel(new GridBagLayout());
		panel.setBackground(ConmanCommon.COMP_RIGHTBACKCOLOR);
		panel.add(opeRadioPanel, new GridBagConstraints(0, 0, 1, 1, 1, 1,
				GridBagConstraints.WEST, GridBagConstraints.NONE,
				new Insets(0, 0, 0, 0), 0, 0));

		// The left inset of 20 indents the file panel under the radio buttons.
		panel.add(createFilePanel(), new GridBagConstraints( 0, 1,
				1, 1, 1, 1, GridBagConstraints.WEST,
				GridBagConstraints.HORIZONTAL, new Insets(0, 20, 0, 0), 0, 0));

		return panel;
	}

	/**
	 * ログ出力対象のファイル指定コンポーネントパネル生成
	 *
	 * @return ファイル指定コンポーネントパネル
	 */
	private JPanel createFilePanel() {

		filePanel = new CInputDirectoryPanel(true,
				ConmanCommon.COMP_RIGHTBACKCOLOR, 80);
		filePanel.setListner(this);
		// The default file name fills the field at creation. reset may set it again later.
		filePanel.setText(strDefaultFile);
		JPanel panel = new JPanel(new GridBagLayout());
		panel.add(filePanel, new GridBagConstraints(0, 0, 1, 1, 1, 1,
				GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
				new Insets(0, 0, 0, 0), 0, 0));

		return panel;
	}

	/**
	 * ロック用オブジェクトを返す.
	 *
	 * @return ロック用オブジェクト
	 */
	public Object getLockObject() {
		return tabDialog.getLockObject();
	}

	/**
	 * イベント発生時の処理. 何もしない.
	 *
	 * @param ae
	 *            イベント情報
	 */
	public void actionPerformed(ActionEvent ae) {
	}

	/**
	 * オペレーションのラジオボタンを選択した時、ファイル指定パネルの状態を選択に応じて更新する.
	 */
	private void opeChangeAction() {
		int selectIndex = opeRadioPanel.getSelectedRadioButton();
		// On export, the text saved in strFile is restored. strFile is written only when
		// initialize is selected here or when reset takes its applet branch.
		if (selectIndex == RADIO_INDEX_FILE) {
			filePanel.setPanelEnabled(true);
			filePanel.setText(strFile);
		} else if(selectIndex == RADIO_INDEX_INIT) {
			// The text is saved before the panel is disabled, so a switch back to export shows
			// what the user had typed.
			strFile = filePanel.getText();
			filePanel.setPanelEnabled(false);
		}
	}

	/**
	 * タブのタイトルを返す.
	 *
	 * @return タブのタイトル
	 */
	@Override
	public String getTabTitle() {
		return "Option";
	}

	/**
	 * タブの説明を返す.
	 *
	 * @return タブの説明
	 */
	@Override
	public String getTabComment() {
		return DiskArrayUtility.getLabelStr("AUDIT_LOG_OPTION_COMMENT");
	}

	/**
	 * 適用ボタンを選択した時のアクション.
	 */
	@Override
	public void applyAction() {
		// Any index other than the two constants, such as when no radio is selected, does nothing.
		int mode = opeRadioPanel.getSelectedRadioButton();
		if (mode == RADIO_INDEX_FILE) {
			outputApply();
		} else if(mode == RADIO_INDEX_INIT) {
			initApply();
		}
	}

	/**
	 * リセットボタンを選択した時のアクション.
	 */
	@Override
	public void resetAction() {
		reset();
	}

	/**
	 * サポート有無を返す. 常にサポートする.
	 *
	 * @param mode 動作モード
	 * @return true
	 */
	@Override
	public boolean isSupport(ConmanMode mode) {
		return true;
	}

	/**
	 * 出力ファイルへの監査ログ出力
	 */
	private void outputApply() {
		// Validation runs before any dialog, so a bad name is reported without a prompt.
		if (!checkParameter()) {
			return;
		}

		String displayBefore = DiskArrayUtility.getConfirmStr("AUDIT_LOG_EXPORT_CONFIRM");
		// Up to three prompts follow: the export confirmation, an overwrite prompt only if the
		// file exists, and a final warning. Cancelling any of them returns without exporting.
		if (MessageDialog.OK_STATUS != MessageDialog.inquiry(tabDialog,displayBefore)) {
			return;
		}
		String filename = filePanel.getText();
		File file = new File(filename);
		boolean isExist = false;
		// Under applet boot, the separators are converted and the unit is asked whether the file
		// exists. The converted name is also the one passed to exportAuditLog. Otherwise the local
		// file system is checked and the name is used as typed.
		if(ConmanCommon.isAppletBoot()) {
			filename = StringTools.replaceSeparator(filename, dfu.getConmanMode().getSeparator());
			try {
				isExist = dfu.DF_ExistFile(filename);
			} catch (DiskArrayException e) {
				MessageDialog.display(tabDialog, e);
				return;
			}
		} else {
			isExist = file.exists();
		}
		if (isExist) {
			displayBefore = DiskArrayUtility.getConfirmStr("AUDIT_LOG_EXPORT_OVERWRITE");
			if (MessageDialog.OK_STATUS != MessageDialog.inquiry(tabDialog, displayBefore)) {
				return;
			}
		}

		displayBefore = DiskArrayUtility.getConfirmStr("AUDIT_LOG_EXPORT_WARNING");
		if (MessageDialog.OK_STATUS != MessageDialog.inquiry(tabDialog, displayBefore)) {
			return;
		}
		// The wait dialog is stopped on both the failure path and the success path before any
		// message is shown.
		MessageDialog dialog = MessageDialog.waitStart2(tabDialog);

		try {
			dfu.exportAuditLog(filename);
		} catch (DiskArrayException e) {
			dialog.waitStop();
			MessageDialog.display(tabDialog,e);
			return;
		}
		dialog.waitStop();
		MessageDialog.display(tabDialog, DiskArrayUtility.getConfirmStr("AUDIT_LOG_EXPORT_COMPLETE"));
	}

	/**
	 * ログ出力ファイル名の入力を確認
	 *
	 * @return true 入力チェックOK / false 入力チェックNG
	 */
	private boolean checkParameter() {

		String filename = filePanel.getText();
		// An empty name is rejected before any path checks.
		if (0 == filename.length()) {
			MessageDialog.displayError(tabDialog, "NO_SET_FILE_P");
			return false;
		}

		// Under applet boot only the raw name gets the ASCII check. The directory and
		// trailing-backslash checks apply only locally.
		if(ConmanCommon.isAppletBoot()) {
			if(!StringTools.isStringCheckAscii(filename)) {
				MessageDialog.displayError(tabDialog, "NOT_FULL_SIZE");
				return false;
			}
		} else {
			File file = new File(filename);
			String path = "";
			try {
				path = file.getCanonicalPath();
			} catch (IOException e) {
				// 取得できない場合は空文字列のままチェックする
			}


			// The canonical path is checked rather than the typed name, so a relative name is
			// judged by its full resolved path.
			if(!StringTools.isStringCheckAscii(path)) {
				MessageDialog.displayError(tabDialog, "NOT_FULL_SIZE");
				return false;
			}

			// A name that points to an existing directory is rejected as no file set.
			if (file.isDirectory() && (0 < filename.length())) {
				MessageDialog.displayError(tabDialog, "NO_SET_FILE_P");
				return false;
			}

			// A name ending in a backslash names a directory, not a file, so it is rejected the
			// same way.
			if (filename.charAt(filename.length() -1) == '\\') {
				MessageDialog.displayError(tabDialog, "NO_SET_FILE_P");
				return false;
			}
		}
		return true;
	}

	/**
	 * 監査ログ初期化処理
	 */
	private void initApply() {

		String displayBefore = DiskArrayUtility.getConfirmStr("AUDIT_LOG_INIT_CONFIRM");
		if(MessageDialog.OK_STATUS != MessageDialog.inquiry(tabDialog, displayBefore)) {
			return;
		}

		String initMessage = DiskArrayUtility.getConfirmStr("DIALOG_INTERNAL_LOG_INITIALIZE");
		String checkboxMessage = DiskArrayUtility.getConfirmStr("DIALOG_SET_CHECKBOX_INTERNAL_LOG_INITIALIZE");
		String agreeLabel = DiskArrayUtility.getLabelStr("DIALOG_CHECK_AGREE_INITIALIZE");

		// The second prompt comes from MessageDialogEx and carries an agreement checkbox label.
		// Only CANCEL_STATUS aborts here.
		if(MessageDialogEx.CANCEL_STATUS == MessageDialogEx.inquiry(tabDialog, initMessage+checkboxMessage, 3, DiskArrayUtility.getConfirmStr("DIALOG_WARNING"), agreeLabel)) {
			return;
		}

		MessageDialog dialog = MessageDialog.waitStart2(tabDialog);

		try {
			// A new DFAuditLogInit is built on each call, stored in initInfo, and given a valid
			// bitmap of 0 before it is sent to the unit.
			initInfo = new DFAuditLogInit();
			initInfo.setValidBitmap(0);
			dfu.initAuditLog(initInfo);
		} catch (DiskArrayException e) {
			dialog.waitStop();
			MessageDialog.display(tabDialog,e);
			return;
		}
		dialog.waitStop();
		MessageDialog.display(tabDialog, DiskArrayUtility.getConfirmStr("AUDIT_LOG_INIT_COMPLETE"));
	}

	@Override
	public boolean isNeedApplyButton() {
		return true;
	}

	@Override
	public boolean isNeedResetButton() {
		return true;
	}

	@Override
	public void reset() {

		// With the account manager enabled, a user lacking the init permission gets the initialize
		// radio disabled.
		if (dfu.isEnableAccountManager() && !dfu.checkPermission(AccountPermissionCheck.PM_AUDITLOG_OPTION_INIT)) {
			opeRadioPanel.getRadio(RADIO_INDEX_INIT).setEnabled(false);
		}

		// Units older than DF800 under applet boot cannot export. The file radio is disabled,
		// initialize is selected if it is still enabled, otherwise index -1 leaves nothing
		// selected, and the file text is saved before the panel is disabled.
		if(dfu.getDFType() < DFUnit.DF800 && ConmanCommon.isAppletBoot()) {
			opeRadioPanel.getRadio(RADIO_INDEX_FILE).setEnabled(false);
			if(opeRadioPanel.getRadio(RADIO_INDEX_INIT).isEnabled()) {
				opeRadioPanel.selectRadioButton(RADIO_INDEX_INIT);
			} else {
				opeRadioPanel.selectRadioButton(-1);
			}
			strFile = filePanel.getText();
			filePanel.setPanelEnabled(false);
		} else {
			// In every other case export is selected and the field reverts to the default name,
			// dropping any typed text.
			opeRadioPanel.selectRadioButton(RADIO_INDEX_FILE);
			filePanel.setText(strDefaultFile);
		}
	}

	@Override
	public int[][] getPermissionKey() {
		// This uses the same unit-type and applet test as reset, so the permission set required to
		// apply matches which operations reset left available.
		if(dfu.getDFType() < DFUnit.DF800 && ConmanCommon.isAppletBoot()) {
			return AccountPermissionCheck.PM_AUDITLOG_OPTION_APPLET_APPLY;
		} else {
			return AccountPermissionCheck.PM_AUDITLOG_OPTION_APPLY;
		}
	}

	@Override
	public boolean isSupportReset() {
		if(dfu.getDFType() < DFUnit.DF800 && ConmanCommon.isAppletBoot()) {
			// Reset is reported unsupported only on an older unit under applet boot, with the
			// account manager enabled and the applet reset permission missing.
			if (dfu.isEnableAccountManager() && !dfu.checkPermission(AccountPermissionCheck.PM_AUDITLOG_OPTION_APPLET_RESET)) {
				return false;
			}
		}
		return true;
	}
}
