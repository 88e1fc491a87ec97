/*
 * Builds the ENC micro download panel: three revision tables, an interval field and READ, CLEAN
 * and DOWNLOAD buttons. Button presses become calls on a registered
 * EncMicroDownloadActionListener. The constructor stores the window, DFUnit and download flag
 * before layout, because layout ends by calling initialize, which reads that flag. Callers then
 * register the listener and the parent MaintePanel, fill the tables through reset, and switch
 * buttons through setMicroRemovable and setMicroDownloadable. Each press is handled while holding
 * the parent panel's sync object, and is dropped while the parent dialog is hidden or a download
 * dialog is showing.
 */
package jp.co.elbelio.str.diskarray.gui;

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
import jp.co.elbelio.str.diskarray.ENCMicroRevision;
import jp.co.elbelio.str.diskarray.ENCRevision;
import jp.co.elbelio.str.diskarray.StringTools;
import jp.co.elbelio.str.diskarray.gui700.EncMicroDownloadView;

/**
 * ENCマイクロダウンロードの画面部品を集めたパネルです
 */
public class EncMicroDownloadInternalPanel extends JPanel implements ActionListener, EncMicroDownloadView {
	
	// DFU
	/** 統合FD */
	private DFUnit dfu;
	
	// GUIコンポーネント
	/** リビジョン情報を表示するテーブルパネル(ENC - 基本ENC) */
	private ENCRevTablePanel revBasENCTablePanel;
	/** リビジョン情報を表示するテーブルパネル(ENC - 増設ENC) */
	private ENCRevTablePanel revExtENCTablePanel;
	/** リビジョン情報を表示するテーブルパネル(SENC - 増設ENC) */
	private ENCRevTablePanel revExtSENCTablePanel;
	/** リビジョン読み込みボタン */
	private JButton readButton;
	/** マイクロ状態のクリーンボタン */
	private JButton cleanButton;
	/** ダウンロードボタン */
	private JButton downloadButton;
	/** ENC間インターバル時間入力フィールド */
	private JTextField intervalField;
	
	// ActionCommand
	/** 読み込みボタンに指定するActionEvent */
	private static final String ACTION_READ = "READ";
	/** マイクロ状態クリーンボタンに指定するActionEvent */
	private static final String ACTION_CLEAN = "CLEAN";
	/** ダウンロードボタンに指定するActionEvent */
	private static final String ACTION_DOWNLOAD = "DOWNLOAD";
	
	// Other
	/** ダウンロードが実行可能かどうか */
	private boolean enableDownload;
	/** 親パネル */
	private MaintePanel parentPanel;
	/** インターフェイス */
	private EncMicroDownloadActionListener listener;
	/** 親ウィンドウ */
	private Window parentWindow;
	/** インターバルで表示する初期時間 */
	private static final int INTERVAL_DEFAULT = 3;
	/** インターバル時間の入力可能な最小値 */
	private static final int INTERVAL_MIN = 0;
	/** インターバル時間の入力可能な最大値 */
	private static final int INTERVAL_MAX = 60;
	
	/** リスナークラス */
	public interface EncMicroDownloadActionListener {
		/**
		 * リビジョン読み込みが要求されたときに呼ばれるメソッドです
		 */
		public void requestRead();
		/**
		 * マイクロ状態のクリーンが要求されたときに呼ばれるメソッドです
		 */
		public void requestClean();
		/**
		 * ダウンロードが要求されたときに呼ばれるメソッドです
		 * @param interval インターバル時間
		 */
		public void requestDownload(int interval);
		/**
		 * ダウンロード画面が表示中かどうか確認します
		 * @return ダウンロード画面が存在すれば true
		 */
		public boolean isVisibleDownloadDialog();
	}
	
	/**
	 * コンストラクタです
	 * @param parentWindow 親ウィンドウ
	 * @param dfu 統合FD
	 * @param enableDownload ダウンロードが実行可能か否か
	 */
	public EncMicroDownloadInternalPanel(Window parentWindow, DFUnit dfu, boolean enableDownload) {
		// These assignments must come before layoutInit, since initialize runs at its end and
		// enableDownload decides whether the interval field and download button start usable.
		this.parentWindow = parentWindow;
		this.dfu = dfu;
		this.enableDownload = enableDownload;
		// GUI部品の配置
		layoutInit();
	}
	
	/**
	 * アクション用インターフェイスを登録します
	 * @param listener ActionListener
	 */
	public void setDownloadActionListener(EncMicroDownloadActionListener listener) {
		// Until a listener is set every button press is ignored; a later call replaces the earlier
		// listener.
		this.listener = listener;
	}
	
	/**
	 * 初期化処理です。
	 */
	public void initialize() {
		// With download allowed the field starts at 3 seconds. Otherwise the field is emptied and
		// both it and the download button are disabled, and setMicroDownloadable cannot turn the
		// button back on.
		if (enableDownload) {
			intervalField.setText(String.valueOf(INTERVAL_DEFAULT));
		} else {
			downloadButton.setEnabled(false);
			intervalField.setText("");
			intervalField.setEnabled(false);
		}
	}
	
	/**
	 * 情報の読み込み時にENCマイクロ使用情報を設定します
	 * @param information ENCマイクロ使用情報
	 */
	public void reset(ENCMicroInformation information) {
		// A null argument passes null to all three tables in place of row data.
		if (null == information) {
			revBasENCTablePanel.setDataObjects((Object[][]) null);
			revExtENCTablePanel.setDataObjects((Object[][]) null);
			revExtSENCTablePanel.setDataObjects((Object[][]) null);
		} else {
			// Only the read revision is shown; it supplies the base ENC, the extended ENC and the
			// array of further extended ENCs, whose first element fills the second row of the
			// extended tables.
			ENCMicroRevision readRev = information.getReadRev();
			ENCRevision basRev = readRev.getBasRev();
			ENCRevision extRev = readRev.getExtRev();
			ENCRevision[] extRevPluses = readRev.getExtRevPluses();
			/* 基本ENC情報の設定 */
			String[][] basRevData = new String[1][2];
			basRevData[0][0] = basRev.getRevMainFixed();
			basRevData[0][1] = basRev.getRevBootFixed();
			revBasENCTablePanel.setDataObjects(basRevData);
			/* 増設ENC情報の設定 */
			if (dfu.checkRevision("x6xB/M")) {
				String[][] extRevData = new String[2][2];
				// ENC 0
				extRevData[0][0] = extRev.getRevMainFixed();
				extRevData[0][1] = extRev.getRevBootFixed();
				// ENC 1
				extRevData[1][0] = extRevPluses[0].getRevMainFixed();
				extRevData[1][1] = extRevPluses[0].getRevBootFixed();
				revExtENCTablePanel.setDataObjects(extRevData);
			} else {
				// Without the revision match, the ENC 1 row is still shown if extRevPluses[0]
				// reports a valid main revision; otherwise the table holds only the ENC 0 row.
				if (extRevPluses[0].isValidRevMain()) {
					String[][] extRevData = new String[2][2];
					// ENC 0
					extRevData[0][0] = extRev.getRevMainFixed();
					extRevData[0][1] = extRev.getRevBootFixed();
					// ENC 1
					extRevData[1][0] = extRevPluses[0].getRevMainFixed();
					extRevData[1][1] = extRevPluses[0].getRevBootFixed();
					revExtENCTablePanel.setDataObjects(extRevData);
				} else {
					String[][] extRevData = new String[1][2];
					// ENC 0
					extRevData[0][0] = extRev.getRevMainFixed();
					extRevData[0][1] = extRev.getRevBootFixed();
					revExtENCTablePanel.setDataObjects(extRevData);
				}
			}
			/* 増設SENC情報の設定 */
			String[][] extSRevData = new String[2][2];
			// ENC 0
			extSRevData[0][0] = extRev.getRevRtrFixed();
			// The SENC table holds two rows whatever the branch above chose, so extRevPluses needs
			// at least one element even when the ENC table shows a single row.
			extSRevData[0][1] = extRev.getRevSesFixed();
			// ENC 1
			extSRevData[1][0] = extRevPluses[0].getRevRtrFixed();
			extSRevData[1][1] = extRevPluses[0].getRevSesFixed();
			revExtSENCTablePanel.setDataObjects(extSRevData);
		}
	}
	
	/**
	 * マイクロ状態のクリーン処理の実行可否を状態変化させます
	 * @param enable true を指定するとクリーンが行えます
	 */
	public void setMicroRemovable(boolean enable) {
		// When cleaning becomes unavailable, focus moves to the read button so it does not stay on
		// the button just disabled.
		cleanButton.setEnabled(enable);
		if (!enable) {
			readButton.requestFocusInWindow();
		}
	}
	
	/**
	 * ダウンロード処理の実行可否を状態変化させます
	 * @param enable true を指定するとダウンロードが行なえます
	 */
	public void setMicroDownloadable(boolean enable) {
		// Enabled only when both the argument and the constructor flag allow it; e.g. enable true
		// with enableDownload false leaves it disabled.
		downloadButton.setEnabled(enable && enableDownload);
	}
	
	/**
	 * ボタンアクションが発生したときに呼ばれるメソッドです
	 */
	public void actionPerformed(ActionEvent event) {
		// setParentPanel must have been called before any button fires, because the parent's sync
		// object and dialog are looked up here. Holding that lock serializes these requests with
		// other code that locks the same object.
		synchronized (parentPanel.getSyncObject()) {
			if (!parentPanel.getParentDialog().isVisible()) {
				return;
			}
			
			// While the listener reports a download dialog on screen, every press is ignored, so
			// no read, clean or second download can start.
			if ((null != listener)&&(listener.isVisibleDownloadDialog())) {
				return;
			}
			
			String cmd = event.getActionCommand();
			if (cmd.equals(ACTION_READ)) {
				if (null != listener) {
					listener.requestRead();
				}
			}
			else if (cmd.equals(ACTION_CLEAN)) {
				if (null != listener) {
					listener.requestClean();
				}
			}
			else if (cmd.equals(ACTION_DOWNLOAD)) {
				if (null != listener) {
					
					// getIntervalTime returns -1 for unusable input, and that value is passed on
					// as it is, so the listener receives 0 to 60 or -1.
					int interval = getIntervalTime();
					listener.requestDownload(interval);
				}
			}
		}
	}
	
	/**
	 * コンポーネントを配置します
	 */
	private void layoutInit() {
		// The revision area has weighty 1 and takes all extra height, while the button panel below
		// has weighty 0 and a 24-pixel top gap.
		setLayout(new GridBagLayout());
		
		// バージョン情報表示パネル
		add(createRevisionPanel(),
				new GridBagConstraints(0, 0, 1, 1, 1, 1,
						GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH,
						new Insets(0, 0, 0, 0), 0, 0));
		// ボタンパネル
		add(createButtonPanel(),
				new GridBagConstraints(0, 1, 1, 1, 1, 0,
						GridBagConstraints.SOUTH, GridBagConstraints.BOTH,
						new Insets(24, 0, 8, 0), 0, 0));
		// 初期化
		initialize();
	}
	
	/**
	 * リビジョン情報を表示するパネルを作成します
	 * @return 生成したパネル
	 */
	private JPanel createRevisionPanel() {
		JPanel target = new JPanel(new GridBagLayout());
		
		// ENCの情報を表示するテーブルパネル
		revBasENCTablePanel = new ENCRevTablePanel();
		// Each table keeps its own minimum width but gets a fixed minimum height: 64 for the ENC
		// tables, 80 for the SENC table. The header arrays are static, so they are set before any
		// instance builds its tables.
		revBasENCTablePanel.setTableHeaderItems(HEADER_ITEMS_ENC_TABLE);
		Dimension encTablePanelsize1 = revBasENCTablePanel.getMinimumSize();
		encTablePanelsize1.height = MIN_HEIGHT_BASENC_TABLE;
		revBasENCTablePanel.setMinimumSize(encTablePanelsize1);
		target.add(revBasENCTablePanel,
				new GridBagConstraints(0, 0, 1, 1, 1, 1,
						GridBagConstraints.WEST, GridBagConstraints.BOTH,
						new Insets(2, 2, 2, 2), 0, 0));
		
		// ENC情報テーブルパネルの作成
		JPanel encPanel = new JPanel(new GridBagLayout());
		// 増設ENCの情報を表示するテーブルパネル
		revExtENCTablePanel = new ENCRevTablePanel();
		revExtENCTablePanel.setTableHeaderItems(HEADER_ITEMS_ENC_TABLE);
		Dimension encTablePanelsize2 = revExtENCTablePanel.getMinimumSize();
		encTablePanelsize2.height = MIN_HEIGHT_EXTENC_TABLE;
		revExtENCTablePanel.setMinimumSize(encTablePanelsize2);
		// 増設ENC(SENC)の情報を表示するテーブルパネル
		revExtSENCTablePanel = new ENCRevTablePanel();
		revExtSENCTablePanel.setTableHeaderItems(HEADER_ITEMS_SENC_TABLE);
		Dimension sencTablePanelsize = revExtSENCTablePanel.getMinimumSize();
		sencTablePanelsize.height = MIN_HEIGHT_EXTSENC_TABLE;
		revExtSENCTablePanel.setMinimumSize(sencTablePanelsize);
		
		encPanel.add(revExtENCTablePanel,
				new GridBagConstraints(0, 0, 1, 1, 1, 1,
						GridBagConstraints.WEST, GridBagConstraints.BOTH,
						new Insets(2, 2, 2, 2), 0, 0));
		encPanel.add(revExtSENCTablePanel,
				new GridBagConstraints(0, 1, 1, 1, 1, 1,
						GridBagConstraints.WEST, GridBagConstraints.BOTH,
						new Insets(2, 2, 2, 2), 0, 0));
		
		// ENC間インターバルパネルおよび待ち時間フィールド
		JPanel intervalPanel = new JPanel(new GridBagLayout());
		CLabel label = new CLabel(DiskArrayUtility.getLabelStr("ENCMICRO_TITLE_INTERVAL_SEC"));
		// The field keeps its natural size at the left, while the label after it takes the spare
		// width through weightx 1.
		intervalField = new CTextField(12);
		intervalPanel.add(intervalField,
				new GridBagConstraints(0, 0, 1, 1, 0, 0,
						GridBagConstraints.NORTHWEST, GridBagConstraints.NONE,
						new Insets(2, 2, 2, 2), 0, 0));
		intervalPanel.add(label,
				new GridBagConstraints(1, 0, 1, 1, 1, 0,
						GridBagConstraints.WEST, GridBagConstraints.NONE,
						new Insets(0, 0, 0, 0), 0, 0));
		
		// バージョン情報を記載するパネルを作成
		MakeTablePanel makePanel = new MakeTablePanel();
		// makeTable receives three titles and three components paired by position, so both arrays
		// must stay in the same order.
		return makePanel.makeTable(
				new String[] {
						DiskArrayUtility.getLabelStr("ENCMICRO_TITLE_READ_REV_BAS"),
						DiskArrayUtility.getLabelStr("ENCMICRO_TITLE_READ_REV_EXT"),
						DiskArrayUtility.getLabelStr("ENCMICRO_TITLE_INTERVAL") },
				new Component[] {
						target,    // ENCコンポーネント用
						encPanel,  // ENCコンポーネント用
						intervalPanel });  // ENCインターバル用
	}
	
	/**
	 * ボタンを配置します
	 * @return ボタンを配置したパネル
	 */
	private JPanel createButtonPanel() {
		JPanel target = new JPanel(new FlowLayout(FlowLayout.CENTER, 4, 2));
		
		// ボタンの作成
		/* READボタン */
		readButton = new CButton(DiskArrayUtility.getLabelStr("ENCMICRO_BUTTON_READ"));
		// Each button gets its own action command and reports to this panel, so actionPerformed
		// tells them apart by that string alone.
		readButton.setActionCommand(ACTION_READ);
		readButton.addActionListener(this);
		/* マイクロ状態をクリーンするCLEANボタン*/
		cleanButton = new CButton(DiskArrayUtility.getLabelStr("ENCMICRO_BUTTON_CLEAN"));
		cleanButton.setActionCommand(ACTION_CLEAN);
		cleanButton.addActionListener(this);
		/* DOWNLOAD ボタン */
		downloadButton = new CButton(DiskArrayUtility.getLabelStr("ENCMICRO_BUTTON_DOWNLOAD"));
		downloadButton.setActionCommand(ACTION_DOWNLOAD);
		downloadButton.addActionListener(this);
		
		// 各ボタンを登録
		target.add(readButton);
		target.add(cleanButton);
		target.add(downloadButton);
		
		return target;
	}
	
	/**
	 * テキストフィールドに指定した秒数を時間に変換して返します
	 * @return 時間(秒)、不正な入力の場合は -1
	 */
	private int getIntervalTime() {
		String str = intervalField.getText();
		// Input must pass the digit check and then parse as an int; e.g. "5" gives 5, while "61"
		// or "abc" give -1. An empty field also ends at -1, either here or through the parse
		// exception.
		if (!StringTools.isStringAllNumeric(str)) {
			return -1;
		}
		
		int ret = -1;
		try {
			// A digit string too long for an int, such as "99999999999", throws here and also
			// gives -1.
			ret = Integer.parseInt(str);
		} catch (NumberFormatException e) {
			return -1;
		}
		
		// The accepted range is 0 to 60 inclusive, so 0 is a valid interval.
		if ((INTERVAL_MIN > ret)||(INTERVAL_MAX < ret)) {
			return -1;
		}
		
		return ret;
	}
	
	/**
	 * 親パネルを登録します
	 * @param maintePanel MaintePanel オブジェクト
	 */
	public void setParentPanel(MaintePanel maintePanel) {
		// Must be set before the first button event, since actionPerformed uses it without a null
		// check.
		this.parentPanel = maintePanel;
	}
	
	
	/* ************************** *
	 *  定数情報                  *
	 * ************************** */
	/** テーブルヘッダ情報 (基本ENC) */
	private static final String[] HEADER_ITEMS_ENC_TABLE = {
		DiskArrayUtility.getLabelStr("ENCMICRO_TITLE_ENC_MAIN"),
		DiskArrayUtility.getLabelStr("ENCMICRO_TITLE_ENC_BOOT")	};
	
	/** テーブルヘッダ情報 (SENC) */
	private static final String[] HEADER_ITEMS_SENC_TABLE = {
		DiskArrayUtility.getLabelStr("ENCMICRO_TITLE_SENC_RTR"),
		DiskArrayUtility.getLabelStr("ENCMICRO_TITLE_SENC_SES") };
	
	/** 基本ENCテーブルのMIN高さ */
	private static final int MIN_HEIGHT_BASENC_TABLE = 64;
	
	/** 増設ENCテーブルのMIN高さ */
	private static final int MIN_HEIGHT_EXTENC_TABLE = 64;
	
	/** 増設SENCテーブルのMIN高さ */
	private static final int MIN_HEIGHT_EXTSENC_TABLE = 80;
	
}
