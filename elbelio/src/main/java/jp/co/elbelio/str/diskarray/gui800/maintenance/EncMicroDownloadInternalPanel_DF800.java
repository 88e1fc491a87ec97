/*
 * Inner panel of the ENC microprogram update screen. It shows the SAS revision read from the unit
 * in a one-column table, an interval field, and Read, Clean and Download buttons. Presses are not
 * handled here but passed to an EncMicroDownloadActionListener as requests, and Download carries
 * the parsed interval. setParentPanel must be called before any press, because actionPerformed
 * locks on the parent's sync object and checks its dialog. Without a listener, presses are
 * dropped. enableDownload is fixed at construction and gates the Download button and the interval
 * field for the panel's lifetime.
 */
package jp.co.elbelio.str.diskarray.gui800.maintenance;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JTextField;

import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.ENCMicroInformation;
import jp.co.elbelio.str.diskarray.ENCRevision;
import jp.co.elbelio.str.diskarray.StringTools;
import jp.co.elbelio.str.diskarray.gui.CButton;
import jp.co.elbelio.str.diskarray.gui.CLabel;
import jp.co.elbelio.str.diskarray.gui.CTextField;
import jp.co.elbelio.str.diskarray.gui.ENCRevTablePanel;
import jp.co.elbelio.str.diskarray.gui.MaintePanel;
import jp.co.elbelio.str.diskarray.gui.MakeTablePanel;

/**
 * 
 * ENCマイクロ更新 Download用内部パネル
 * 
 */
public class EncMicroDownloadInternalPanel_DF800 extends JPanel implements ActionListener {

	//====================================  定数定義 ====================================//
	/**
	 * 読み取り間隔デフォルト値(秒)
	 */
	private static final int INTERVAL_DEFAULT = 3;

	/**
	 * 読み取り間隔入力 最小値(秒)
	 */
	private static final int INTERVAL_MIN = 0;

	/**
	 * 読み取り間隔入力 最大値(秒)
	 */
	private static final int INTERVAL_MAX = 60;
	
	/**
	 * ボタン_読み取り
	 */
	private static final String ACTION_READ = "READ";

	/**
	 * ボタン_ダウンロード
	 */
	private static final String ACTION_DOWNLOAD = "DOWNLOAD";
	
	/**
	 * ボタン_消去
	 */
	private static final String ACTION_CLEAN = "CLEAN";

	//---------------- Componets ------------------//
	/**
	 * Revision Table
	 */
	private ENCRevTablePanel revENCTablePanel;

	/**
	 * ボタン_読み取り
	 */
	private JButton readButton;

	/**
	 * ボタン_消去
	 */
	private JButton cleanButton;

	/**
	 *ボタン_ダウンロード
	 */
	private JButton downloadButton;

	/**
	 * 読取り間隔入力フィールド
	 */
	private JTextField intervalField;

	//---------------- Others --------------------//
	/**
	 * ボタン押下時の処理要求先
	 */
	private EncMicroDownloadActionListener listener;

	/**
	 * このパネルが使われるWindow
	 */
	private Window parentWindow;

	/**
	 * ダウンロードが有効かを保持
	 */
	private boolean enableDownload;
	
	// =============================================================================================
	//									Constructor
	// =============================================================================================
	/**
	 * Constructor
	 * 
	 * @param parentWindow このパネルが使われるWindow
	 * @param encMicroDownload 有効にするか
	 * @param dfu ＤＦＵｎｉｔ
	 */
	public EncMicroDownloadInternalPanel_DF800(Window parentWindow, boolean encMicroDownload, DFUnit dfu) {
		// layoutInit runs after enableDownload is stored, because it ends in initialize(), which
		// reads that flag.
		super();
		this.parentWindow = parentWindow;
		this.enableDownload = encMicroDownload;
		this.dfu = dfu;
		
		layoutInit();
	}

	/**
	 * リスナ設定
	 * 
	 * @param listener
	 */
	public void setDownloadActionListener(EncMicroDownloadActionListener listener) {
		this.listener = listener;
	}

	/**
	 * 初期化
	 */
	public void initialize() {
		
		// When enabled, the field is prefilled with the 3 second default; when disabled, both the
		// button and the field are switched off.
		if (enableDownload) {
			// ダウンロードを有効にする
			intervalField.setText(String.valueOf(INTERVAL_DEFAULT));
		} else {
			// ダウンロードを無効にする
			downloadButton.setEnabled(false);
			intervalField.setText("");
			intervalField.setEnabled(false);
		}
	}
	
	private void resetSASList(ENCRevision revInfo) {
        // items stays null when the SAS revision is not valid, so the table receives null rather
        // than a row.
        String[][] items = (String[][])null;
        if (revInfo.isValidRevSAS()) {
            // One row and one column, matching the single header in HEADER_ITEMS_ENC_TABLE.
            items = new String[1][1];
            items[0][0] = revInfo.getRevSAS();
        }
        revENCTablePanel.setDataObjects(items);
    	}

	/**
	 * 画面データリセット
	 */
	public void reset(ENCMicroInformation enc) {
		// A null info is passed to the table as null data, and nothing more is read.
		if (null == enc) {
			revENCTablePanel.setDataObjects((Object[][])null);
            return;
        }
        // Only the SAS revision inside getReadRev().getBasRev() is displayed.
        ENCRevision revInfo = enc.getReadRev().getBasRev();
        resetSASList(revInfo);
	}

	/**
	 * 消去ボタンの状態を設定
	 * @param value
	 */
	public void setMicroRemovable(boolean value) {
		cleanButton.setEnabled(value);
		// When cleaning becomes impossible, focus moves to Read instead of staying on the button
		// being disabled.
		if (! value) {
			// 読み取りボタンにフォーカスを移す
			readButton.requestFocusInWindow();
		}
	}

	/**
	 * ダウンロードボタンの状態設定。 <br>
	 * このパネルの状態も考慮すること。
	 */
	public void setMicroDownloadable(boolean value) {
		// Both conditions are needed, so setMicroDownloadable(true) on a panel built with download
		// disabled still leaves the button off.
		downloadButton.setEnabled(value && enableDownload);
	}

	// =============================================================================================
	//									ActionListener
	// =============================================================================================
	/**
	 * 実行ボタンが押された時の処理。
	 */
	public void actionPerformed(ActionEvent e) {
		// Handles presses one at a time together with other work locked on the parent's object; if
		// parentPanel was never set, this throws NullPointerException.
		synchronized (parentPanel.getSyncObject()) {
			if (!parentPanel.getParentDialog().isVisible()) {
				return; // 親ダイアログが表示されていない場合は何もしない。
			}
			// Presses are ignored while the listener reports its download dialog visible, so no
			// second request starts while one is shown.
			if (null != listener && listener.isVisibleDownloadDialog()) {
				return;
			}
			String actionCommand = e.getActionCommand();
			if (actionCommand.equals(ACTION_READ)) {
				if (null != listener) {
					listener.requestRead();
				}
			} 
			else if (actionCommand.equals(ACTION_CLEAN)) {
				if (null != listener) {
					listener.requestClean();
				}
			} 
			else if (actionCommand.equals(ACTION_DOWNLOAD)) {
				if (null != listener) {
					// interval is -1 when the field is not an integer from 0 to 60; for example
					// "75" gives -1, and the listener receives it unchanged.
					int interval = getIntervalTime();
					listener.requestDownload(interval);
				}
			} 
		}
	}
	

	// =============================================================================================
	//									Private Methods
	// =============================================================================================
	/**
	 * パネルの初期化。
	 */
	private void layoutInit() {

		// Row 0 holds the revision and interval area and takes all extra height; row 1 holds the
		// buttons, 24 pixels below. initialize() comes last because it uses intervalField and
		// downloadButton, which the create methods build.
		setLayout(new GridBagLayout());

		// revisionパネル
		add(createRevisionPanel(), new GridBagConstraints(0, 0, 1, 1, 1.0, 1.0, GridBagConstraints.NORTHWEST,
				GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));

		// ボタンパネル
		add(createButtonPanel(), new GridBagConstraints(0, 1, 1, 1, 1.0, 0.0, GridBagConstraints.SOUTH,
				GridBagConstraints.HORIZONTAL, new Insets(24, 0, 8, 0), 0, 0));

		// 初期化
		initialize();
	}

	/**
	 * 直下パネルの最小高さ
	 */
	private static final int MIN_HEIGHT_ENC_TABLE = 64;

	/**
	 * revisionパネル。
	 */
	private JPanel createRevisionPanel() {
		// mp1 holds only the revision table and becomes the first cell of the labelled table
		// returned below.
		JPanel mp1 = new JPanel(new GridBagLayout());
		{	// 組み込み(enclosure)Revision
			revENCTablePanel = new ENCRevTablePanel();
			Dimension dim = revENCTablePanel.getMinimumSize();
			// Only the minimum height is replaced, with 64; the table's own minimum width is kept.
			dim.height = MIN_HEIGHT_ENC_TABLE;
			revENCTablePanel.setMinimumSize(dim);
			mp1.add(revENCTablePanel, new GridBagConstraints(0, 0, 1, 1, 1.0, 1.0, GridBagConstraints.WEST,
					GridBagConstraints.BOTH, new Insets(2, 2, 2, 2), 0, 0));
			// HEADER_ITEMS_ENC_TABLE is static, so it is already filled when this instance method
			// runs, even though it is declared further down.
			revENCTablePanel.setTableHeaderItems(HEADER_ITEMS_ENC_TABLE);
		}

		{			// 読み取り間隔
			JPanel mp2 = new JPanel(new GridBagLayout());
			CLabel label = new CLabel(DiskArrayUtility.getLabelStr("ENCMICRO_TITLE_INTERVAL_SEC"));
			// 読取り間隔
			intervalField = new CTextField(12);
			// Field on the left; the label to its right takes the spare width.
			mp2.add(intervalField, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST,
					GridBagConstraints.NONE, new Insets(2, 2, 2, 2), 0, 0));
			mp2.add(label, new GridBagConstraints(1, 0, 1, 1, 1.0, 0.0, GridBagConstraints.WEST,
					GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));

			// 組み合わせ
			String[] mp = new String[2];
			// Two labelled rows: the read revision label goes with mp1 and the interval label with
			// mp2.
			mp[0] = DiskArrayUtility.getLabelStr("ENCMICRO_TITLE_READ_REV");
			mp[1] = DiskArrayUtility.getLabelStr("ENCMICRO_TITLE_INTERVAL");
			Component[] comp = new Component[2];
			comp[0] = mp1;
			comp[1] = mp2;

			// 登録
			return new MakeTablePanel().makeTable(mp, comp);
		}
	}

	/**
	 * Table用 ヘッダ文字列
	 */
	private static final String[] HEADER_ITEMS_ENC_TABLE = {
		DiskArrayUtility.getLabelStr("ENCMICRO_TITLE_ENC_SAS"),	// 組み込みソフトRevisionヘッダ(SAS-I/Fリビジョン)
	};
	
	/**
	 * ボタンパネル。
	 */
	private JPanel createButtonPanel() {
		// Centered, with 4 pixel horizontal and 2 pixel vertical gaps between the buttons.
		JPanel panel = new JPanel(new FlowLayout(FlowLayout.CENTER, 4, 2));

		// 読み込みボタン
		readButton = new CButton(DiskArrayUtility.getLabelStr("ENCMICRO_BUTTON_READ"));
		readButton.setActionCommand(ACTION_READ);
		readButton.addActionListener(this);

		// 消去ボタン
		cleanButton = new CButton(DiskArrayUtility.getLabelStr("ENCMICRO_BUTTON_CLEAN"));
		cleanButton.setActionCommand(ACTION_CLEAN);
		cleanButton.addActionListener(this);

		// ダウンロードボタン
		downloadButton = new CButton(DiskArrayUtility.getLabelStr("ENCMICRO_BUTTON_DOWNLOAD"));
		downloadButton.setActionCommand(ACTION_DOWNLOAD);
		downloadButton.addActionListener(this);


		// The add order is the left-to-right order: Read, Clean, Download.
		panel.add(readButton);
		panel.add(cleanButton);
		panel.add(downloadButton);

		return panel;
	}

	// =============================================================================================
	//									Input Validation Methods
	// =============================================================================================
	/**
	 * 入力された読取り間隔を取得。 <br>
	 * エラーの場合は-1を返す。
	 * 
	 * @return 読取り間隔。
	 */
	private int getIntervalTime() {
		// 数値かチェック。
		String time = intervalField.getText();
		// Text that is not all digits is rejected before parsing, so signs and spaces give -1.
		if (!StringTools.isStringAllNumeric(time)) {
			return -1;
		}
		// 適切な範囲かチェック。
		int timeInt = -1;
		// parseInt can still fail on a digit string too long for int, such as "99999999999", which
		// also gives -1.
		try {
			timeInt = Integer.parseInt(time);
		} catch (NumberFormatException nfe) {
			return -1;
		}
		// The range is inclusive: 0 and 60 are accepted, while 61 gives -1.
		if (INTERVAL_MIN <= timeInt && timeInt <= INTERVAL_MAX) {
			// OK
			return timeInt;
		} else {
			// Too much
			return -1;
		}
	}

	/**
	 * 親MaintenanceFormの設定。 (Actionを実行させる場合)
	 * 
	 * @param parentPanel
	 */
	private MaintePanel parentPanel;
	public void setParentPanel(MaintePanel parentPanel) {
		this.parentPanel = parentPanel;
	}
	// =============================================================================================
	//									Nested Classes
	// =============================================================================================
	/**
	 * 各ボタン押下時の処理要求。 <br>
	 */
	public interface EncMicroDownloadActionListener {
		/**
		 * 読み込み要求。
		 */
		void requestRead();

		
		/**
		 * 消去要求。
		 */
		void requestClean();

		/**
		 * ダウンロード要求。
		 */
		void requestDownload(int readInterval);


		/**
		 * DownloadダイアログがActiveかを調べる。
		 */
		boolean isVisibleDownloadDialog();
	}
	

	/**
	 * ＤＦＵｎｉｔ
	 */
	private DFUnit dfu;
	
}
