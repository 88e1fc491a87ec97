/*
 * Modal dialog that asks for a file path, either typed or picked with a files-only chooser, and
 * closes on OK only once getInputFile accepts the path. After the dialog returns, callers read
 * isOkPressed and getFile. The existCheck flag given at construction decides whether OK also
 * requires the path to name an existing regular file. Each button's handler runs under syncObject
 * through actionPerformed, and browse and OK are ignored while the dialog is not visible.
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

import jp.co.elbelio.str.diskarray.ConmanMode;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.StringTools;

/**
 * ファイル名を入力させるためのダイアログです。<BR>
 * フォルダの参照ボタンを押して、ファイルを参照・選択することが可能です。<BR>
 */
public class CInputFileDialog extends CDialog implements ActionListener {
	/** ファイル名を入力するテキストフィールド */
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
	/** 既存のファイル指定 */
	private String path;
	/**
	 * OKボタンが押されたか否かを保持します。<BR>
	 * 押された場合は true、押されていない場合は false に設定されます。<BR>
	 */
	private boolean okPressed;
	/** 入力したファイル名を表すテキスト。 */
	private String file;
	/** 読み取りファイルの存在チェックをするか否か */
	private boolean existCheck;
	/** ブラウザ参照ボタンを押した時のアクションコマンド */
	private static final String ACTION_BROWSE = "BROWSE";
	
    
	/**
	 * Action commands for the OK and cancel buttons, compared in actionPerformed to choose the
	 * handler.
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
	 * @param existCheck 読み取りファイルの存在チェックに使用します。<BR>
	 * 実行フラグ(true:入力チェック実行, false:入力チェック未実行）
	 */
	public CInputFileDialog(Dialog owner, String title, String message, boolean existCheck) {
		// Delegates with an empty initial path, so the text field starts blank.
		this(owner, title, message, existCheck, "");
	}
	/**
	 * コンストラクタ<BR>
	 * 入力項目を未定義で構築します。<BR>
	 * 親フレームがクローズされるまで処理待ち状態となります。<BR>
	 * @param owner 親フレーム
	 * @param title ダイアログのタイトル
	 * @param message ダイアログのメッセージ文字列
	 * @param existCheck 読み取りファイルの存在チェックに使用します。<BR>
	 * 実行フラグ(true:入力チェック実行, false:入力チェック未実行）
	 */
	public CInputFileDialog(Frame owner, String title, String message, boolean existCheck) {
		this(owner, title, message, existCheck, "");
	}
	/**
	 * コンストラクタ<BR>
	 * 入力項目に既存の値を定義します。<BR>
	 * 親ダイアログがクローズされるまで処理待ち状態となります。<BR>
	 * @param owner 親ダイアログ
	 * @param title ダイアログのタイトル
	 * @param message ダイアログのメッセージ文字列
	 * @param existCheck 読み取りファイルの存在チェックに使用します。<BR>
	 * 実行フラグ(true:入力チェック実行, false:入力チェック未実行）
	 * @param path 既存のファイル
	 */
	public CInputFileDialog(Dialog owner, String title, String message, boolean existCheck, String path) {
		// Modal; existCheck is stored for getInputFile, and title, message and path must be set
		// before layoutInit reads them to build the components.
		super(owner, true);
		this.title = title;
		this.message = message;
		this.existCheck = existCheck;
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
	 * @param existCheck 読み取りファイルの存在チェックに使用します。<BR>
	 * 実行フラグ(true:入力チェック実行, false:入力チェック未実行）
	 * @param path 既存のファイル
	 */
	public CInputFileDialog(Frame owner, String title, String message, boolean existCheck, String path) {
		super(owner, true);
		this.title = title;
		this.message = message;
		this.existCheck = existCheck;
		this.path = path;
		setLockMode(true);
		layoutInit();
	}
	/**
	 * 入力したファイルパスを表す文字列を取得します。<BR>
	 * @return 入力したファイルパス。
	 */
	public String getFile() {
		// Holds null until an OK passes validation; once set it is never empty, because
		// getInputFile rejects empty text.
		return file;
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
		this.setTitle(this.title);
		// サイズ
		if (ConmanMode.isIrix()) {
			// On IRIX, as reported by ConmanMode.isIrix, the dialog is made taller, 162 instead of
			// 130 pixels; the width stays 360.
			this.setSize(360, 162);
		}
		else {
			this.setSize(360, 130);
		}
		// 入力項目の見出しラベル
		JPanel selectPanel = new JPanel(new GridBagLayout());
		selectPanel.add(new CLabel(this.message)
				, new GridBagConstraints(0, 0, 1, 1, 1.0, 0.0, 
						GridBagConstraints.NORTHWEST, GridBagConstraints.NONE
						, new Insets(8, 8, 2, 2), 0, 0));
		// 入力項目
		JPanel inputPanel = new JPanel(new GridBagLayout());
		this.inputField = new CTextField();
		this.inputField.setText(this.path);
		this.browseButton = new CButton(DiskArrayUtility.getLabelStr("INPUT_DIALOG_BROWSE"));
		this.browseButton.setActionCommand(ACTION_BROWSE);
		this.browseButton.addActionListener(this);
		inputPanel.add(this.inputField, new GridBagConstraints(0, 0, 1, 1, 1.0, 0.0
				, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL
				, new Insets(2, 4, 2, 4), 0, 0));
		// The browse button is added only outside applet boot, so under an applet the path can
		// only be typed.
		if (!ConmanCommon.isAppletBoot()) inputPanel.add(this.browseButton, new GridBagConstraints(1, 0, 1, 1, 0.0, 0.0
				, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE
				, new Insets(2, 0, 2, 4), 0, 0));
		// ボタン
		JPanel buttonPanel = new JPanel(new FlowLayout(FlowLayout.CENTER, 4, 8));
		this.okButton = new CButton(DiskArrayUtility.getLabelStr("INPUT_DIALOG_OK"));
		this.okButton.setActionCommand(ACTION_OK);
		this.okButton.addActionListener(this);
		this.cancelButton = new CButton(DiskArrayUtility.getLabelStr("INPUT_DIALOG_CANCEL"));
		this.cancelButton.setActionCommand(ACTION_CANCEL);
		this.cancelButton.addActionListener(this);
		buttonPanel.add(this.okButton);
		buttonPanel.add(this.cancelButton);
		// レイアウト
		Container cp = getContentPane();
		cp.setLayout(new BorderLayout());
		cp.add(selectPanel, BorderLayout.NORTH);
		cp.add(inputPanel,  BorderLayout.CENTER);
		cp.add(buttonPanel, BorderLayout.SOUTH);
		// 補正
		this.okButton.setPreferredSize(this.cancelButton.getPreferredSize());
	}
	
	/* EVENT PROCEDURE */
	public void actionPerformed(ActionEvent evt) {
		String cmd = evt.getActionCommand();
		// Browse and OK run only while the dialog is visible, so a click handled after it has
		// stopped showing does nothing; cancel always runs.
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
	 * 本メソッドではファイルセレクタを表示して
	 * ファイルを参照・選択することが可能です。<BR>
	 *
	 */
	private void browseAction() {
		// The chooser always opens in the process's current working directory, not at the path
		// already typed in the field.
		CFileChooser chooser = new CFileChooser(".");
		chooser.setFileSelectionMode(JFileChooser.FILES_ONLY);
		chooser.setDialogTitle(this.message);
		int ret = chooser.showOpenDialog(this);
		File selectFile = null;
		if (ret == JFileChooser.APPROVE_OPTION) {
			// ファイルを取得できた場合
			selectFile = chooser.getSelectedFile();
		}
		if (selectFile != null) {
			String selectPath = null;
			try {
				// The canonical path resolves relative parts; if it cannot be computed, the field
				// is cleared. Cancelling the chooser leaves the field unchanged.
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
			this.file = this.getInputFile();
		} catch (Exception e1) {
			// Invalid or empty input ends here with okPressed still false and the dialog left
			// open; getInputFile has already shown the error.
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
	 * @return 入力したファイルパス
	 * @throws Exception 入力値が不正または未入力の場合
	 */
	private String getInputFile() throws Exception {
		String buf = this.inputField.getText();
		buf = (buf == null) ? "" : buf;
		
		// The ASCII and existence checks run only outside applet boot and only on non-empty text.
		if (!ConmanCommon.isAppletBoot() && buf.length() > 0) {

			if (!StringTools.isStringCheckAscii(buf)) {
				MessageDialog.displayError(this, "NOT_FULL_SIZE");
				throw new Exception();
			}
			
			// With existCheck false, any text that passes the ASCII check is accepted whether or
			// not the file exists. With it true, a missing path and a directory both report
			// DIRDIALOG_NOT_FILE.
			if (this.existCheck == true) {
				File f = new File(buf);
				// 存在しなければ
				if (f.exists() == false) {
					MessageDialog.displayError(this, "DIRDIALOG_NOT_FILE");
					throw new Exception();
				}
				// ファイル以外を指しているのなら
				if (f.isFile() == false) {
					MessageDialog.displayError(this, "DIRDIALOG_NOT_FILE");
					throw new Exception();
				}
			}
		}
		// Empty text is rejected in every mode, including applet boot, so a successful OK always
		// yields a non-empty path. For example, a blank field shows NO_SET_FILE_P and keeps the
		// dialog open.
		if (buf.length() == 0) {
			MessageDialog.displayError(this, "NO_SET_FILE_P");
			throw new Exception();
		}
		else {
			return buf;
		}
	}

}
