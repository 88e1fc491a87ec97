/*
 * Modal dialog asking for the input directory for an ENC microprogram read. The constructor lays
 * out a path field and OK and Cancel buttons. OK stores the path and closes only when the path
 * panel accepts the input; Cancel closes without touching the result. Callers read isOkPressed()
 * and getPath() after the dialog closes. Button handling is serialized on a private lock and
 * ignored while the dialog is hidden.
 */
package jp.co.elbelio.str.diskarray.gui800.maintenance;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JPanel;

import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.gui.CButton;
import jp.co.elbelio.str.diskarray.gui.CDialog;
import jp.co.elbelio.str.diskarray.gui.CInputDirectoryPanel;
import jp.co.elbelio.str.diskarray.gui.ConmanCommon;
import jp.co.elbelio.str.diskarray.gui.MakeTablePanel;

/**
 * 
 * ENCマイクロ更新 Read 入力ダイアログ
 * 
 */
public class EncMicroReadDialog_DF800 extends CDialog implements ActionListener {

	/**
	 * 一段作成（定数）
	 */
	public static final int ENC_CONCAT_MODE_NORMAL = 0;

	//	====================================== Constants ====================================//
	/**
	 * 同期用オブジェクト
	 */
	private Object lockObject = new Object();
	/**
	 * ダイアログ幅
	 */
	private static final int DIALOG_SIZE_WIDTH = 400;
	
	/**
	 * ダイアログ高さ
	 */
	private static final int DIALOG_SIZE_HEIGHT = 100;

	/**
	 * ダイアログタイトル
	 */
	private static final String DIALOG_TITLE = "ENC Micro Update";
	
	/**
	 * OKボタンコマンド
	 */
	private static final String ACTION_OK = "ACT_OK";

	/**
	 * Cancelボタンコマンド
	 */
	private static final String ACTION_CANCEL = "ACT_CANCEL";

	// ===================================== Components =====================================//
	/**
	 * 入力パス
	 */
	private CInputDirectoryPanel pathPanel;

	/**
	 * OKボタン
	 */
	private JButton okButton;

	/**
	 * Cancelボタン
	 */
	private JButton cancelButton;

	// ======================================= 退避情報 ========================================//
	/**
	 * OK押したか
	 */
	private boolean okPressed = false;

	/**
	 * 入力チェック済Path
	 */
	private String path;

	
	
	// =================================== Constructor =====================================//
	public EncMicroReadDialog_DF800(Dialog parent) {
		super(parent, true);
		this.layoutInit();
		this.reset();
	}

	// ====================================================================================//
	// =================================== Layout Methods ==================================//
	// ====================================================================================//
	private void layoutInit() {
		// Fixed size of 400 by 100 pixels.
		this.setSize(DIALOG_SIZE_WIDTH, DIALOG_SIZE_HEIGHT);
		this.setTitle(DIALOG_TITLE);

		Container pane = this.getContentPane();
		pane.setLayout(new GridBagLayout());

		//inputPanel
		pane.add(this.createMainPanel(), new GridBagConstraints(0, 0, 1, 1, 1.0, 0.0, GridBagConstraints.NORTHWEST,
				GridBagConstraints.BOTH, new Insets(2, 0, 0, 2), 0, 0));
		//buttonPanel
		pane.add(this.createButtonPanel(), new GridBagConstraints(0, 1, 1, 1, 1.0, 1.0, GridBagConstraints.SOUTH,
				GridBagConstraints.NONE, new Insets(4, 2, 4, 2), 0, 0));
	}

	private void reset() {
	}

	private JPanel createMainPanel() {
		
		pathPanel = new CInputDirectoryPanel(false, ConmanCommon.COMP_RIGHTBACKCOLOR, 64);
		
		String[] mp = new String[1];

		mp[0] = DiskArrayUtility.getLabelStr("ENCMICRO_READ_PATH");
        
		Component[] comp = {pathPanel};
		
		// A single row labelled with the read-path text.
		return new MakeTablePanel().makeTable(mp, comp);

	}

	private JPanel createButtonPanel() {
		// GridLayout gives OK and Cancel equal-width cells in one row, 10 pixels apart.
		JPanel mpane = new JPanel(new GridLayout(1, 2, 10, 4));

		okButton = new CButton(DiskArrayUtility.getLabelStr("OK"));
		okButton.setActionCommand(ACTION_OK);
		okButton.addActionListener(this);

		cancelButton = new CButton(DiskArrayUtility.getLabelStr("CANCEL"));
		cancelButton.setActionCommand(ACTION_CANCEL);
		cancelButton.addActionListener(this);

		mpane.add(okButton);
		mpane.add(cancelButton);

		return mpane;
	}

	// ====================================================================================//
	// =============================== ActionEvent Resolver  ===============================//
	// ====================================================================================//
	/**
	 * ActionListenerの取得の処理
	 */
	public void actionPerformed(ActionEvent e) {

		//同期を取る
		synchronized (this.lockObject) {
			// ダイアログがアクティブでないときは、何もしない。
			if (!isVisible()) {
				// Drops events that arrive once the dialog is no longer visible, such as a second
				// click handled after it has closed.
				return;
			}

			// イベント起源を取得
			String command = e.getActionCommand();
			
			if (command.equals(ACTION_OK)) {

				this.okAction();

			} else if (command.equals(ACTION_CANCEL)) {

				this.cancelAction();

			}
		} // end synchronized
	}

	// ====================================================================================//
	// ====================================== Actions ======================================//
	// ====================================================================================//
	/**
	 * OKボタン押下後の動作
	 */
	private void okAction() {

		//入力チェック
		try {
			// If getInputDirectory throws, the method returns before okPressed is set or the
			// dialog is closed, so the dialog stays open for another try.
			this.path = pathPanel.getInputDirectory();
		} catch (Exception e) {
			return;
		}
		// Set before cdispose so that a caller reading the result after the dialog closes sees
		// true.
		this.okPressed = true;
		cdispose();
	}

	/**
	 * Cancelボタン押下後の動作
	 */
	private void cancelAction() {
		/*
		 * 何もしないでダイアログを閉じる
		 */
		cdispose();
	}

	// ==============================================================================//
	// =============================== Accessors ====================================//
	// ==============================================================================//
	/**
	 * ユーザが”OK”ボタンを押した場合にのみtrueを返す。
	 * @return
	 */
	public boolean isOkPressed() {
		// False after Cancel, and also while OK has not yet received an accepted path.
		return this.okPressed;
	}

	/**
	 * null unless OK succeeded; otherwise it is the directory accepted by the path panel.
	 */
	public String getPath() {
		return path;
	}
}
