/*
 * Dialog that asks for a directory and an ENC concat mode, normal or overwrite, and keeps the
 * choice for the caller to read after it closes. The constructor lays out a path panel, a
 * two-choice radio panel and OK/CANCEL buttons, then selects normal mode. OK stores the path and
 * mode, sets okPressed and closes. CANCEL only closes, so isOkPressed stays false and getPath and
 * getMode keep their earlier values.
 */
package jp.co.elbelio.str.diskarray.gui;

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

/**
 * ENCマイクロの更新を行うダイアログです。
 */
public class EncMicroReadDialog extends CDialog implements ActionListener {
	
	// オブジェクトロック用
	private Object lockObject = new Object();
	
	// ENC Concat 動作モード
	/** ENC コンカット通常コンカットモード */
	private static final int ENC_CONCAT_MODE_NORMAL    = 0;
	/** ENC コンカット上書きモード */
	private static final int ENC_CONCAT_MODE_OVERWRITE = 1;
	
	/** ダイアログサイズ */
	private static final int DIALOG_SIZE_WIDTH = 400;
	private static final int DIALOG_SIZE_HEIGHT = 140;
	
	/** ダイアログタイトル */
	private static final String DIALOG_TITLE = "ENC Micro Update";
	
	/** アクション文字列*/
	private static final String ACTION_OK     = "ACT_OK";      // OKボタン押下時
	private static final String ACTION_CANCEL = "ACT_CANCEL";  // CANCELボタン押下時
	
	/** パス入力パネル */
	private CInputDirectoryPanel pathPanel;
	/** 上書きタイプ選択パネル */
	private RadioButtonPanel modePanel;
	
	/** OKボタン */
	private JButton okButton;
	/** キャンセルボタン */
	private JButton cancelButton;
	
	/** 処理が実行されるかどうかのフラグ */
	private boolean okPressed = false;
	/** ディレクトリパス */
	private String path;
	/** ENC Concat 動作モード(上書き or 通常)*/
	private int mode;
	
	/**
	 * コンストラクタです
	 * @param owner 親コンポーネント
	 */
	public EncMicroReadDialog(Dialog owner) {
		super(owner, true);
		
		// ダイアログのレイアウトを実行する
		layoutInit();
		
		// ダイアログの初期化
		reset();
	}
	
	/**
	 * コンポーネントのレイアウトを行います
	 */
	private void layoutInit() {
		setSize(DIALOG_SIZE_WIDTH, DIALOG_SIZE_HEIGHT);
		setTitle(DIALOG_TITLE);
		
		// 情報格納用パネル
		Container content = this.getContentPane();
		// Row 0 holds the inputs, row 1 an empty panel with weighty 1 that absorbs extra height,
		// and row 2 the centered buttons at natural size.
		content.setLayout(new GridBagLayout());
		
		// パス指定および上書きタイプ選択パネル
		content.add(createMainPanel(),
				new GridBagConstraints(0, 0, 1, 1, 1, 0,
						GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH,
						new Insets(2, 0, 0, 2), 0, 0));
		
		// 余白用パネル
		content.add(new JPanel(),
				new GridBagConstraints(0, 1, 1, 1, 1, 1,
						GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH,
						new Insets(2, 0, 0, 2), 0, 0));
		// ボタンパネルの作成
		content.add(createButtonPanel(),
				new GridBagConstraints(0, 2, 1, 1, 1, 0,
						GridBagConstraints.CENTER, GridBagConstraints.NONE,
						new Insets(4, 2, 4, 2), 0, 0));
	}
	
	/**
	 * ダイアログの初期化を行います
	 */
	private void reset() {
		// Index 0 is the first label, the normal choice. This needs modePanel, so it runs only
		// after layoutInit has built it.
		modePanel.selectRadioButton(ENC_CONCAT_MODE_NORMAL);
	}
	
	/**
	 * パネルを作成します
	 * @return 生成したパネル
	 */
	private JPanel createMainPanel() {
		// ファイル格納パスの指定パネルの生成
		pathPanel = new CInputDirectoryPanel(false, ConmanCommon.COMP_RIGHTBACKCOLOR, 64);
		
		// 上書きタイプ選択画面
		String labels[] = {
				DiskArrayUtility.getLabelStr("ENCMICRO_READ_TYPE_NORMAL"),
				DiskArrayUtility.getLabelStr("ENCMICRO_READ_TYPE_OVERWRITE")
			};
		modePanel = new RadioButtonPanel(labels, 1);
		
		// 各コンポーネントを配置したパネルを生成
		String headerItems[] = {
				DiskArrayUtility.getLabelStr("ENCMICRO_READ_PATH"),
				DiskArrayUtility.getLabelStr("ENCMICRO_READ_TYPE")
			};
		// makeTable pairs titles and components by position: path first, mode second.
		Component components[] = { pathPanel, modePanel };
		
		MakeTablePanel tablePanel = new MakeTablePanel();
		return tablePanel.makeTable(headerItems, components);
	}
	
	/**
	 * ボタンパネルを生成します
	 * @return ボタンパネル
	 */
	private JPanel createButtonPanel() {
		// ボタンパネルの作成
		JPanel target = new JPanel(new GridLayout(1, 3, 10, 4));
		
		// 各ボタンの作成
		/* OK ボタン */
		okButton = new CButton(DiskArrayUtility.getLabelStr("OK"));
		okButton.setActionCommand(ACTION_OK);
		okButton.addActionListener(this);
		/* CANCEL ボタン */
		cancelButton = new CButton(DiskArrayUtility.getLabelStr("CANCEL"));
		cancelButton.setActionCommand(ACTION_CANCEL);
		cancelButton.addActionListener(this);
	
		// 各ボタンを登録
		target.add(okButton);
		target.add(cancelButton);
		
		return target;	
	}
	
	/**
	 * ボタンアクションが発生したときに呼ばれるメソッドです
	 */
	public void actionPerformed(ActionEvent event) {
		// Clicks are handled one at a time on this dialog's own lock, and any that arrive once it
		// is no longer visible are ignored.
		synchronized (lockObject) {
			if (!isVisible()) {
				return;
			}

			String cmd = event.getActionCommand();
			if (cmd.equals(ACTION_OK)) {
				okAction();
			}
			else if (cmd.equals(ACTION_CANCEL)) {
				cancelAction();
			}
		}
	}
	
	/**
	 * OKボタン押下時の動作を実装します。
	 */
	private void okAction() {
		// パス部分のチェックは行わない
		try {
			// If reading the directory throws, OK does nothing further: the dialog stays open and
			// okPressed remains false.
			this.path = pathPanel.getInputDirectory();
		}
		catch (Exception et) {
			return;
		}
		
		// 上書きモードの取得
		this.mode = modePanel.getSelectedRadioButton() == 0 ?
		                        ENC_CONCAT_MODE_NORMAL :
		                        ENC_CONCAT_MODE_OVERWRITE;
		
		// OKボタンで終了するため，値を true に
		this.okPressed = true;
		
		// ダイアログのクローズ，終了
		cdispose();
	}
	
	/**
	 * CANCELボタンクリック時の処理です。
	 */
	private void cancelAction() {
		// ダイアログ終了
		cdispose();
	}
	
	/**
	 * OKボタンが押されたかどうかを返します
	 * @return OKボタンが押された場合は true を返します。
	 */
	public boolean isOkPressed() {
		// True only after okAction got a directory without an exception; cancelling leaves it
		// false.
		return this.okPressed;
	}
	
	/**
	 * ディレクトリパスを返します。
	 * @return ディレクトリパス
	 */
	public String getPath() {
		// Null until OK succeeds, since the field has no initial value.
		return this.path;
	}
	
	/**
	 * ENC コンカットモードを返します。
	 * @return モード
	 */
	public int getMode() {
		// okAction maps radio index 0 to 0 (normal) and any other index to 1 (overwrite); before
		// OK it is 0.
		return this.mode;
	}
	
}
