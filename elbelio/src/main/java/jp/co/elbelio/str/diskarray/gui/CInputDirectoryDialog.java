/*
 * Modal dialog that asks for a directory path, either typed into a text field or picked with a
 * directories-only file chooser, and validates it on OK before closing. After the dialog returns,
 * callers read isOkPressed and getDirectory; okPressed only becomes true once getInputDirectory
 * accepts the text. Button clicks go through actionPerformed, which runs each handler while
 * holding syncObject. A validation failure shows an error through MessageDialog and keeps the
 * dialog open. When ConmanCommon.isAppletBoot is true, the browse button is not added and the
 * typed path is accepted unchecked.
 */
package jp.co.elbelio.str.diskarray.gui;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.io.IOException;

import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JPanel;
import javax.swing.JTextField;

import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.StringTools;

/**
 * ディレクトリを入力させるためのダイアログです。<BR>
 * フォルダの参照ボタンを押して、ディレクトリを参照・選択することが可能です。<BR>
 * 
 */
public class CInputDirectoryDialog extends CDialog implements ActionListener {
	/** ディレクトリを入力するテキストフィールド */
	private JTextField inputField;
	/** OKボタン */
	private JButton okButton;
	/** キャンセルボタン */
	private JButton cancelButton;
	/** ブラウザ参照ボタン */
	private JButton browseButton;
	/** ダイアログのタイトル*/
	private String title;
	/** ダイアログのメッセージ文字列 */
	private String message;
	/** 既存のディレクトリパス */
	private String path;
	/**
	 * OKボタンが押されたか否かを保持します。<BR>
	 * 押された場合は true、押されていない場合は false に設定されます。<BR>
	 */
	private boolean okPressed;
	/** 入力したディレクトリパス表すテキスト。 */
	private String directory;
	/** ブラウザ参照ボタンを押した時のアクションコマンド */
	private static final String ACTION_BROWSE = "BROWSE";
    /**
     * Action commands for the OK and cancel buttons, compared in actionPerformed; a button's
     * handler runs only when its command matches one of these constants.
     */
    private static final String ACTION_OK = "OK";
    private static final String ACTION_CANCEL = "CANCEL";
    /** 
     * ボタン操作の排他制御用に使用する同期オブジェクトを保持します。<BR>
     */
    private Object syncObject = new Object();
    
	/**
	 * コンストラクタ<BR>
	 * 入力項目を未定義で構築します。<BR>
	 * 親ダイアログがクローズされるまで処理待ち状態となります。<BR>
	 * @param owner 親ダイアログ
	 * @param title ダイアログのタイトル
	 * @param message ダイアログのメッセージ文字列
	 */
	public CInputDirectoryDialog(Dialog owner, String title, String message) {
		// Delegates with an empty initial path, so the text field starts blank.
		this(owner, title, message, "");
	}
	/**
	 * コンストラクタ<BR>
	 * 入力項目を未定義で構築します。<BR>
	 * 親フレームがクローズされるまで処理待ち状態となります。<BR>
	 * @param owner 親フレーム
	 * @param title ダイアログのタイトル
	 * @param message ダイアログのメッセージ文字列
	 */
	public CInputDirectoryDialog(Frame owner, String title, String message) {
		this(owner, title, message, "");
	}
	/**
	 * コンストラクタ<BR>
	 * 入力項目に既存の値を定義します。<BR>
	 * 親ダイアログがクローズされるまで処理待ち状態となります。<BR>
	 * @param owner 親ダイアログ
	 * @param title ダイアログのタイトル
	 * @param message ダイアログのメッセージ文字列
	 * @param path 既存のディレクトリ
	 */
	public CInputDirectoryDialog(Dialog owner, String title, String message, String path) {
		// Modal; the title, message and path fields must be set before layoutInit, which reads
		// them to build the label, the text field and the window title.
		super(owner, true);
		this.title = title;
		this.message = message;
		this.path = path;
		setLockMode(true);
		layoutInit();
	}
	
	/**
	 * コンストラクタ<BR>
	 * 入力項目に既存の値を定義します。<BR>
	 * 親フレームがクローズされるまで処理待ち状態となります。<BR>
	 * @param owner 親フレーム
	 * @param title ダイアログのタイトル
	 * @param message ダイアログのメッセージ文字列
	 * @param path 既存のディレクトリ
	 */
	public CInputDirectoryDialog(Frame owner, String title, String message, String path) {
		super(owner, true);
		this.title = title;
		this.message = message;
		this.path = path;
		setLockMode(true);
		layoutInit();
	}
	/**
	 * 入力したディレクトリパスを表す文字列を取得します。<BR>
	 * @return 入力したディレクトリ。<BR>
	 * 入力されていなければ 空文字列。
	 */
	public String getDirectory() {
		// Holds null until an OK passes validation; after that it holds the accepted text, which
		// may be empty because empty input is not rejected.
		return directory;
	}
	/**
	 * OKボタンが押されたか否かを返します。<BR>
	 * @return OKボタンが押された場合は true、
	 *         押されていない場合は false を返します。
	 */
	public boolean isOkPressed() {
		return okPressed;
	}
	
	
	/**
	 * レイアウト制御
	 */
	private void layoutInit() {
		// タイトル
		setTitle(title);
		// サイズ
		setSize(360, 130);
		// 入力項目の見出しラベル
		JPanel selectPanel = new JPanel(new GridBagLayout());
		selectPanel.add(new CLabel(message)
				, new GridBagConstraints(0, 0, 1, 1, 1.0, 0.0, 
						GridBagConstraints.NORTHWEST, GridBagConstraints.NONE
						, new Insets(8, 8, 2, 2), 0, 0));
		// 入力項目
		JPanel inputPanel = new JPanel(new GridBagLayout());
		this.inputField = new CTextField();
		inputField.setText(this.path);
		this.browseButton = new CButton(DiskArrayUtility.getLabelStr("INPUT_DIALOG_BROWSE"));
		browseButton.setActionCommand(ACTION_BROWSE);
		browseButton.addActionListener(this);
		inputPanel.add(inputField, new GridBagConstraints(0, 0, 1, 1, 1.0, 0.0
				, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL
				, new Insets(2, 4, 2, 4), 0, 0));
		// The browse button is placed in the panel only outside applet boot, so under an applet
		// the path can only be typed.
		if (!ConmanCommon.isAppletBoot()) inputPanel.add(browseButton, new GridBagConstraints(1, 0, 1, 1, 0.0, 0.0
				, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE
				, new Insets(2, 0, 2, 4), 0, 0));
		// ボタン
		JPanel buttonPanel = new JPanel(new FlowLayout(FlowLayout.CENTER, 4, 8));
		okButton = new CButton(DiskArrayUtility.getLabelStr("INPUT_DIALOG_OK"));
		okButton.setActionCommand(ACTION_OK);
		okButton.addActionListener(this);
		cancelButton = new CButton(DiskArrayUtility.getLabelStr("INPUT_DIALOG_CANCEL"));
		cancelButton.setActionCommand(ACTION_CANCEL);
		cancelButton.addActionListener(this);
		buttonPanel.add(okButton);
		buttonPanel.add(cancelButton);
		// レイアウト
		Container cp = getContentPane();
		cp.setLayout(new BorderLayout());
		cp.add(selectPanel, BorderLayout.NORTH);
		cp.add(inputPanel,  BorderLayout.CENTER);
		cp.add(buttonPanel, BorderLayout.SOUTH);
		// 補正
		okButton.setPreferredSize(cancelButton.getPreferredSize());
	}
	
	/* EVENT PROCEDURE */
	public void actionPerformed(ActionEvent evt) {
		String cmd = evt.getActionCommand();
		// Browse and OK run only while the dialog is visible, so a click handled after it has
		// stopped showing does nothing; cancel is handled regardless of visibility.
		if (cmd.equals(ACTION_BROWSE)) {
            synchronized (syncObject) {
                if (isVisible()) {
                    browseAction();
                }
            }
		}
		else if (cmd.equals(ACTION_OK)) {
            synchronized (syncObject) {
                if (isVisible()) {
                    okAction();
                }
            }
		}
		else if (cmd.equals(ACTION_CANCEL)) {
            synchronized (syncObject) {
                cancelAction();
            }
		}
	}
	
	/**
	 * [ BROWSE ] を押下した際の処理を行います。<BR>
	 * 本メソッドではディレクトリセレクタを表示して
	 * ディレクトリを参照・選択することが可能です。<BR>
	 *
	 */
	private void browseAction() {
		// The chooser always opens in the process's current working directory, not at the path
		// already typed in the field.
		CFileChooser chooser = new CFileChooser(".");
		chooser.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
		chooser.setDialogTitle(message);
		int ret = chooser.showOpenDialog(this);
		File selectFile = null;
		if (ret == JFileChooser.APPROVE_OPTION) {
			// ファイルを取得できた場合
			selectFile = chooser.getSelectedFile();
		}
		if (selectFile != null) {
			String selectPath = null;
			try {
				// The canonical form resolves relative parts such as "."; if it cannot be
				// computed, the field is cleared instead. Cancelling the chooser leaves the field
				// untouched.
				selectPath = selectFile.getCanonicalPath();
			} catch (IOException e) {
				selectPath = "";
			}
			this.inputField.setText(selectPath);
		}
	}
	/**
	 * [ OK ] を押下した際の処理を行います。<BR>
	 * 入力値の正当性チェックを行っています。<BR>
	 * 
	 */
	private void okAction() {
		try {
			/* 入力値チェック */
			this.directory = this.getInputDirectory();
		} catch (Exception e1) {
			// Invalid input ends here with okPressed still false and the dialog left open;
			// getInputDirectory has already shown the error message.
			return;
		}
		this.okPressed = true;
		cdispose();
	}
	/**
	 * [ CANCEL ] を押下した際の処理を行います。<BR>
	 *
	 */
	private void cancelAction() {
		cdispose();
	}
	/**
	 * 入力値の正当性をチェックします。<BR>
	 * @return 入力したディレクトリパス
	 * @throws Exception 入力値が不正な場合
	 */
	private String getInputDirectory() throws Exception {
		String buf = this.inputField.getText();
		buf = (buf == null) ? "" : buf;
		// Checks apply only outside applet boot and only to non-empty text; empty input, or any
		// input under an applet, is returned as typed. For example, "" passes straight through and
		// OK succeeds.
		if (!ConmanCommon.isAppletBoot() && buf.length() > 0) {
			if (!StringTools.isStringCheckAscii(buf)) {
				MessageDialog.displayError(this, "NOT_FULL_SIZE");
				throw new Exception();
			}
			// A path that does not exist and a path that names a regular file both show the same
			// DIRDIALOG_NOT_DIRECTORY message.
			File f = new File(buf);
			// 存在しなければ
			if (f.exists() == false) {
				MessageDialog.displayError(this, "DIRDIALOG_NOT_DIRECTORY");
				throw new Exception();
			}
			// ディレクトリ以外を指しているのなら
			if (f.isDirectory() == false) {
				MessageDialog.displayError(this, "DIRDIALOG_NOT_DIRECTORY");
				throw new Exception();
			}
		}
		return buf;
	}
	

	
}
