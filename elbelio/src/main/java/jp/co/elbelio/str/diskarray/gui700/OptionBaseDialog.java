/*
 * Builds a dialog with three rows in a GridBagLayout: a subtitle, a table holding one key-code
 * text field, and OK/Cancel buttons. The subtitle text, the table titles and the OK action all
 * come from overridable methods whose defaults do nothing useful, so subclasses supply the text
 * and the real work. OK runs execute() and closes the dialog only if it succeeds. Callers read
 * isNormalEnd() afterwards to learn whether the dialog ended through a successful OK.
 */
package jp.co.elbelio.str.diskarray.gui700;

import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.JPanel;
import javax.swing.WindowConstants;

import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.gui.CButton;
import jp.co.elbelio.str.diskarray.gui.CDialog;
import jp.co.elbelio.str.diskarray.gui.CInputDirectoryPanel;
import jp.co.elbelio.str.diskarray.gui.CTextField;
import jp.co.elbelio.str.diskarray.gui.ConmanCommon;
import jp.co.elbelio.str.diskarray.gui.MakeTablePanel;
import jp.co.elbelio.str.diskarray.gui.UnitDetailFrameBase;

/**
 * 
 * <p>
 * オプション情報入力基底ダイアログ
 * </p>
 * 
 */
public class OptionBaseDialog extends CDialog implements ActionListener, ItemListener {
    /** ユニット詳細 */
    protected UnitDetailFrameBase frame;
	/** ユニット */
	protected DFUnit dfu;
	
	/** ファイル入力コントロール */
	protected CInputDirectoryPanel filePanel;
	/** キーコード入力コントロール */
	protected CTextField keyField;
	
	/** ボタンアクション(ＯＫ) */   
    private static final String ACTION_OK = "ACTION_OK";
    /** ボタンアクション(キャンセル) */   
    private static final String ACTION_CANCEL = "ACTION_CANCEL";
    
    /**
     * ロック用オブジェクト
     */
    private Object lockObject = new Object();
    /**
     * 正常終了フラグ
     */
    private boolean normalEnd = false;
	
	
	/**
	 * The parent must be a UnitDetailFrameBase or the cast throws ClassCastException. layoutInit
	 * calls the overridable getSubTitleString and getTitles here, before any subclass field
	 * initializers run, so overrides must not depend on subclass instance fields.
	 */
	public OptionBaseDialog(Frame aParent, boolean aModal, DFUnit aUnit) {
		super(aParent , aModal);
		frame = (UnitDetailFrameBase)aParent;
		this.dfu = aUnit;
		this.layoutInit();
		reset();
	}
	
	/**
	 * レイアウト初期化
	 */
	private void layoutInit() {
		// ウィンドウサイズの指定
		setSize(560, 160);
		
		// コンテナの取得
		Container contentPane = getContentPane();
		// One column with three rows: the subtitle in row 0, the table in row 1 and the buttons in
		// row 2.
		contentPane.setLayout(new GridBagLayout());
		
		// サブタイトルを表示するパネルを作成
		SubTitlePanel subTitlePanel = new SubTitlePanel(getSubTitleString());
		
		// ファイル入力コントローラの作成
		filePanel = new CInputDirectoryPanel(true, 
				ConmanCommon.COMP_RIGHTBACKCOLOR, 0);
		
		// ダイアログ中央のパネルの作成
		String[] titles = getTitles();
		
		// Building this panel also assigns keyField, so keyField is only non-null once layoutInit
		// has run.
		Component[] componets = { 
		     	   createKeycodePanel(), 
		};
		JPanel centerPanel = (new MakeTablePanel())
		    .makeTable(titles, componets);
		
		// ボタンエリアの作成
		JPanel subPanel = createButtonPanel();	
		    
		// レイアウト
		contentPane.add(subTitlePanel, new GridBagConstraints(0, 0, 1, 1, 1.0, 0.0,
				GridBagConstraints.WEST, GridBagConstraints.NONE,
				new Insets(2, 2, 2, 2), 0, 0));
		
		// Only horizontal weight is set here, so this row stretches in width but not in height.
		contentPane.add(centerPanel, new GridBagConstraints(0, 1, 1, 1, 1.0, 0.0,
				GridBagConstraints.CENTER, GridBagConstraints.BOTH,
				new Insets(2, 2, 2, 2), 0, 0));
		// This is the only row with vertical weight 1.0, so it takes the spare height, and the
		// SOUTH anchor pins the buttons to the bottom of the dialog.
		contentPane.add(subPanel, new GridBagConstraints(0, 2, 1, 1, 1.0, 1.0,
				GridBagConstraints.SOUTH, GridBagConstraints.NONE,
				new Insets(2, 2, 2, 2), 0, 0));
	}

	/**
	 * サブタイトルの取得
	 * 
	 * @return サブタイトル文字列
	 */
	protected String getSubTitleString() {
		return null;
	}
	
	/**
	 * テーブルタイトル配列の取得
	 * 
	 * @return テーブルタイトル配列
	 */
	protected String[] getTitles() {
		return null;
	}
	
	/**
	 * キーコードパネルの作成
	 * @return キーコードパネル
	 */
	private JPanel createKeycodePanel() {
		JPanel keyPanel = new JPanel(new GridBagLayout());
		keyField = new CTextField();
		keyPanel.add(keyField, new GridBagConstraints(0, 0, 1, 1, 1.0, 1.0,
				GridBagConstraints.CENTER, GridBagConstraints.BOTH,
				new Insets(2, 2, 2, 2), 0, 0));
		
		return keyPanel;
	}
	
	/**
	 * ボタンエリアの作成
	 * 
	 * @return ボタンエリア
	 */
	private JPanel createButtonPanel() {
		JPanel localPanel = new JPanel(new GridBagLayout());

		CButton okBtn = new CButton(DiskArrayUtility
				.getLabelStr("MAPPING_MODE_DLG_OK"));
		CButton cancelBtn = new CButton(DiskArrayUtility
				.getLabelStr("MAPPING_MODE_DLG_CANCEL"));
        
		// Gives OK the Cancel button's preferred size so both buttons are the same size.
		okBtn.setPreferredSize(cancelBtn.getPreferredSize());
		
		localPanel.add(okBtn, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0,
				GridBagConstraints.EAST, GridBagConstraints.NONE,
				new Insets(2, 2, 2, 2), 0, 0));
		localPanel.add(cancelBtn, new GridBagConstraints(1, 0, 1, 1, 0.0, 0.0,
				GridBagConstraints.WEST, GridBagConstraints.NONE,
				new Insets(2, 2, 2, 2), 0, 0));

		// actionPerformed tells the two buttons apart by these command strings.
		okBtn.setActionCommand(ACTION_OK);
		cancelBtn.setActionCommand(ACTION_CANCEL);

		okBtn.addActionListener(this);
		cancelBtn.addActionListener(this);
		
		return localPanel;
	}
	
	private void reset(){
		
		
	}

	public void actionPerformed(ActionEvent e) {
		synchronized (lockObject) {
			String cmd = e.getActionCommand();

			if (cmd.equals(ACTION_OK)) {
				// While execute() runs, the window's close button is turned off, and the previous
				// setting is restored afterwards.
				int defaultCloseOpe = getDefaultCloseOperation();
				setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
				normalEnd = execute();
				setDefaultCloseOperation(defaultCloseOpe);
				// On failure the dialog stays open so the input can be corrected, and normalEnd
				// stays false.
				if (normalEnd) {
					cdispose();
				}
			} else if (cmd.equals(ACTION_CANCEL)) {
				// Cancel closes the dialog without touching normalEnd.
				cdispose();
			}
		}

	}
	
	/**
	 * OKが押された場合の処理
	 * 
	 * @return 成功可否
	 */
	protected boolean execute() {
		// By default, OK is accepted immediately and the dialog closes.
		return true;
	}

	public void itemStateChanged(ItemEvent e) {
		
	}
	
	/**
	 * 正常終了フラグを取得
	 * 
	 * @return 正常終了フラグ
	 */
	public boolean isNormalEnd() {
	    // Returns true only after an OK click whose execute() returned true.
	    return normalEnd;
	}

}
