/*
 * Modal dialog that lets the user switch automatic ENC micro download on or off. OK asks for
 * confirmation, sends a changed option to the device through WaitUtil, reports completion, then
 * re-reads the option so the caller gets the device's value; normalEnd marks that this whole path
 * ran. Callers check isNormalEnd before using getDownloadOptRefreshed, which stays null after a
 * cancel or a failed set.
 */
package jp.co.elbelio.str.diskarray.gui;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JPanel;

import jp.co.elbelio.str.diskarray.APIRunner;
import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayException;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.ENCDownloadOption;

/**
 * ENCマイクロの自動ダウンロードを有効/無効に設定するダイアログ。<br>
 * 設定後、装置から再取得したダウンロードオプションを {@link #getDownloadOptRefreshed()} で返します。
 */
public class EncDownloadOptSetDialog extends CDialog {

	private DFUnit dfu;

	/** 表示時のダウンロードオプション(null可) */
	private ENCDownloadOption downloadOpt;

	/** 設定後に再取得したダウンロードオプション */
	private ENCDownloadOption downloadOptRefreshed;

	private CRadioButton enableRadio;
	private CRadioButton disableRadio;

	private JButton okButton;
	private JButton cancelButton;

	private boolean normalEnd = false;
	/**
	 * Lock shared by both button handlers so an OK run and a cancel cannot interleave.
	 */
	private Object syncObject = new Object();

	/**
	 * コンストラクタ
	 *
	 * @param parent 親ダイアログ
	 * @param dfu 対象ディスクアレイ
	 * @param downloadOpt 現在のダウンロードオプション(取得できていなければnull)
	 */
	public EncDownloadOptSetDialog(JDialog parent, DFUnit dfu, ENCDownloadOption downloadOpt) {
		// The dialog is modal, so the caller reads isNormalEnd only after it closes.
		super(parent, true);
		this.dfu = dfu;
		this.downloadOpt = downloadOpt;
		layoutInit();
	}

	/**
	 * レイアウト編集
	 */
	private void layoutInit() {
		setSize(320, 160);
		setTitle(DiskArrayUtility.getLabelStr("ENCMICRO_OPT_TITLE"));

		Container container = getContentPane();
		container.setLayout(new BorderLayout());
		container.add(BorderLayout.CENTER, createOptionPanel());
		container.add(BorderLayout.SOUTH, createButtonPanel());
	}

	/**
	 * 有効/無効の選択パネルを作成
	 */
	private JPanel createOptionPanel() {
		JPanel panel = new JPanel(new GridBagLayout());
		panel.setBackground(ConmanCommon.COMP_RIGHTBACKCOLOR);

		// A null option preselects Disable.
		boolean enabled = (null != downloadOpt) && downloadOpt.isEnableAutoDownloadMode();
		enableRadio = new CRadioButton(DiskArrayUtility.getLabelStr("ENCMICRO_OPT_ENABLE"), enabled);
		disableRadio = new CRadioButton(DiskArrayUtility.getLabelStr("ENCMICRO_OPT_DISABLE"), !enabled);
		enableRadio.setBackground(ConmanCommon.COMP_RIGHTBACKCOLOR);
		disableRadio.setBackground(ConmanCommon.COMP_RIGHTBACKCOLOR);
		ButtonGroup group = new ButtonGroup();
		group.add(enableRadio);
		group.add(disableRadio);

		panel.add(new CLabel(DiskArrayUtility.getLabelStr("ENCMICRO_OPT_TITLE")),
				new GridBagConstraints(0, 0, 2, 1, 1, 0,
						GridBagConstraints.WEST, GridBagConstraints.NONE,
						new Insets(2, 4, 2, 4), 0, 0));
		panel.add(enableRadio,
				new GridBagConstraints(0, 1, 1, 1, 0, 0,
						GridBagConstraints.WEST, GridBagConstraints.NONE,
						new Insets(2, 16, 2, 4), 0, 0));
		panel.add(disableRadio,
				new GridBagConstraints(1, 1, 1, 1, 1, 0,
						GridBagConstraints.WEST, GridBagConstraints.NONE,
						new Insets(2, 4, 2, 4), 0, 0));
		return panel;
	}

	/**
	 * ボタンパネルの作成
	 */
	private JPanel createButtonPanel() {
		JPanel panel = new JPanel(new FlowLayout(FlowLayout.RIGHT));

		okButton = new CButton(DiskArrayUtility.getLabelStr("OK"));
		okButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				synchronized(syncObject) {
					// ボタン操作によるダイアログの終了を制限する。
					if (!isVisible()) {
						return;
					}
					int oldState = getDefaultCloseOperation();
					// Window closing is blocked while okAction runs, so the dialog cannot be
					// closed during the device calls; the prior setting is put back afterwards.
					setDefaultCloseOperation(JDialog.DO_NOTHING_ON_CLOSE);
					okAction();
					setDefaultCloseOperation(oldState);
				}
			}
		});
		cancelButton = new CButton(DiskArrayUtility.getLabelStr("CANCEL"));
		cancelButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				synchronized(syncObject) {
					cdispose();
				}
			}
		});

		panel.add(okButton);
		panel.add(cancelButton);
		return panel;
	}

	/**
	 * OKボタンを押したときの動作
	 */
	private void okAction() {
		final boolean enable = enableRadio.isSelected();
		String inquiry = enable ? "ENCMICRO_OPT_ENABLE_INQUIRY" : "ENCMICRO_OPT_DISABLE_INQUIRY";
		// Cancelling the confirmation leaves the dialog open with nothing sent.
		if (MessageDialog.CANCEL_STATUS == MessageDialog.inquiry(this, DiskArrayUtility.getConfirmStr(inquiry))) {
			return;
		}

		// Without a current option a new ENCDownloadOption is used; otherwise copy() of it, with
		// only the auto-download flag changed.
		final ENCDownloadOption newOpt = (null == downloadOpt) ? new ENCDownloadOption() : downloadOpt.copy();
		newOpt.setEnableAutoDownloadMode(enable);

		WaitUtil wait = new WaitUtil(this);
		// 設定を実行
		if (false == wait.callAPI(new APIRunner() {
			public void runAPI() throws DiskArrayException {
				dfu.getUtility().DF_SetENCDownloadOption(dfu, newOpt);
			}
		})) {
			return;
		}
		String complete = enable ? "ENCMICRO_OPT_ENABLE_COMPLETE" : "ENCMICRO_OPT_DISABLE_COMPLETE";
		MessageDialog.display(this, DiskArrayUtility.getConfirmStr(complete));

		// 設定後の値を装置から再取得する。取得に失敗した場合は設定した値を返す。
		downloadOptRefreshed = newOpt;
		// This result is ignored: success was already decided by the set above.
		wait.callAPI(new APIRunner() {
			public void runAPI() throws DiskArrayException {
				downloadOptRefreshed = dfu.getUtility().DF_GetENCDownloadOption(dfu);
			}
		});

		// Set only after a successful set, even if the re-read failed.
		normalEnd = true;
		cdispose();
	}

	/**
	 * 正常終了フラグ取得
	 */
	public boolean isNormalEnd() {
		return normalEnd;
	}

	/**
	 * 設定後のダウンロードオプションを取得する
	 *
	 * @return 設定後のダウンロードオプション
	 */
	public ENCDownloadOption getDownloadOptRefreshed() {
		return downloadOptRefreshed;
	}
}
