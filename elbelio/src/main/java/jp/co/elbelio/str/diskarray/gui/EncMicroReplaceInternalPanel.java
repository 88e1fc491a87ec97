/*
 * Builds the ENC micro manual replace panel: three revision tables, a radio choice between ENC 0
 * and ENC 1, and a REPLACE button. A press passes the selected index to a registered
 * EncMicroReplaceActionListener. The constructor stores its arguments before layoutInit, whose
 * final initialize call reads enableReplace to select ENC 0 or to disable the choice and the
 * button. Callers register the listener and parent MaintePanel, fill the tables through reset, and
 * switch the button through setMicroReplaceable. Presses are handled while holding the parent
 * panel's sync object, and are dropped while the parent dialog is hidden or a download dialog is
 * showing.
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

import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.ENCMicroRevision;
import jp.co.elbelio.str.diskarray.ENCRevision;
import jp.co.elbelio.str.diskarray.gui700.EncMicroReplaceView;

/**
 * ENCマイクロ手動切替の画面部品を集めたパネルです
 */
public class EncMicroReplaceInternalPanel extends JPanel implements ActionListener, EncMicroReplaceView {
	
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
	/** マイクロ置き換え実行ボタン */
	private JButton replaceButton;
	/** 対象ENC選択ラジオボタンパネル */
	private RadioButtonPanel targetEncRadio;
	
	// ActionCommand
	/** マイクロ置き換え実行ボタンに指定するActionEvent */
	private static final String ACTION_REPLACE = "REPLACE";
	
	// Other
	/** マイクロ手動切替が可能かどうか */
	private boolean enableReplace;
	/** 親パネル */
	private MaintePanel parentPanel;
	/** インターフェイス */
	private EncMicroReplaceActionListener listener;
	/** 親ウィンドウ */
	private Window parentWindow;
	
	/** リスナークラス */
	public interface EncMicroReplaceActionListener {
		/**
		 * ENC マイクロ置き換えが要求されたときに呼ばれるメソッドです
		 * @param target 選択されたENC
		 */
		public void requestReplace(int target);
		/**
		 * ダウンロード画面が表示中かどうか判定します
		 * @return ダウンロード画面が存在すれば true
		 */
		public boolean isVisibleDownloadDialog();
	}
	
	/**
	 * コンストラクタです
	 * @param parentWindow 親ウィンドウ
	 * @param dfu 統合FD
	 * @param enableReplace 置き換えが実行可能か否か
	 */
	public EncMicroReplaceInternalPanel(Window parentWindow, DFUnit dfu, boolean enableReplace) {
		// Must be assigned before layoutInit, because initialize at its end reads enableReplace.
		this.parentWindow = parentWindow;
		this.dfu = dfu;
		this.enableReplace = enableReplace;
		// GUI部品の配置
		layoutInit();
	}
	
	/**
	 * アクション用インターフェイスを登録します
	 * @param listener ActionListener
	 */
	public void setReplaceActionListener(EncMicroReplaceActionListener listener) {
		// Until a listener is set the REPLACE button does nothing.
		this.listener = listener;
	}
	
	/**
	 * 初期化処理です。
	 */
	public void initialize() {
		// When replacing is allowed, ENC 0 starts selected. When it is not, the selection is set
		// to index -1 and both the radio panel and the button are disabled, and
		// setMicroReplaceable cannot turn the button back on.
		if (enableReplace) {
			targetEncRadio.selectRadioButton(0);
		} else {
			targetEncRadio.selectRadioButton(-1);
			targetEncRadio.setEnabled(false);
			replaceButton.setEnabled(false);
		}
	}
	
	/**
	 * 手動切替処理前にENCマイクロのリビジョン情報を設定します
	 * @param revision ENCマイクロのリビジョン情報
	 */
	public void reset(ENCMicroRevision revision) {
		// A null revision passes null to all three tables in place of row data.
		if (null == revision) {
			revBasENCTablePanel.setDataObjects((Object[][]) null);
			revExtENCTablePanel.setDataObjects((Object[][]) null);
			revExtSENCTablePanel.setDataObjects((Object[][]) null);
		} else {
			ENCRevision basRev = revision.getBasRev();
			ENCRevision extRev = revision.getExtRev();
			ENCRevision[] extRevPluses = revision.getExtRevPluses();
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
				String[][] extRevData = new String[1][2];
				// ENC 0
				extRevData[0][0] = extRev.getRevMainFixed();
				extRevData[0][1] = extRev.getRevBootFixed();
				revExtENCTablePanel.setDataObjects(extRevData);
			}
			/* 増設SENC情報の設定 */
			String[][] extSRevData = new String[2][2];
			// ENC 0
			extSRevData[0][0] = extRev.getRevRtrFixed();
			// The SENC table always shows two rows, so extRevPluses needs at least one element
			// even when the ENC table above has one row.
			extSRevData[0][1] = extRev.getRevSesFixed();
			// ENC 1
			extSRevData[1][0] = extRevPluses[0].getRevRtrFixed();
			extSRevData[1][1] = extRevPluses[0].getRevSesFixed();
			revExtSENCTablePanel.setDataObjects(extSRevData);
		}
	}
	
	/**
	 * マイクロ手動切替の使用可能性状態を変化させます
	 * @param enable true を指定するとマイクロ切替が実行できます
	 */
	public void setMicroReplaceable(boolean enable) {
		// Enabled only when both the argument and enableReplace are true; e.g. enable true with
		// enableReplace false keeps it disabled.
		replaceButton.setEnabled(enable && enableReplace);
	}
	
	/**
	 * ボタンアクションが発生したときに呼ばれるメソッドです
	 */
	public void actionPerformed(ActionEvent event) {
		// setParentPanel must be called before the button can fire, since the parent's sync object
		// and dialog are read here without a null check.
		synchronized (parentPanel.getSyncObject()) {
			if (!parentPanel.getParentDialog().isVisible()) {
				return;
			}
			
			// A visible download dialog blocks replacing, as it blocks the download panel's
			// buttons.
			if ((null != listener)&&(listener.isVisibleDownloadDialog())) {
				return;
			}
			
			String cmd = event.getActionCommand();
			if (cmd.equals(ACTION_REPLACE)) {
				if (null != listener) {
					// The selected radio index is passed unchanged: 0 for the ENC 0 label, 1 for
					// the ENC 1 label.
					int target = targetEncRadio.getSelectedRadioButton();
					listener.requestReplace(target);
				}
			}
		}
	}
	
	/**
	 * コンポーネントを配置します
	 */
	private void layoutInit() {
		// The revision area takes all extra height through weighty 1; the button row below gets
		// weighty 0 and a 24-pixel top gap.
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
		// Minimum heights are fixed at 64 for the ENC tables and 80 for the SENC table, while the
		// minimum width stays as the table panel reports it.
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
		// 増設ENCパネルの作成
		encPanel.add(revExtENCTablePanel,
				new GridBagConstraints(0, 0, 1, 1, 1, 1,
						GridBagConstraints.WEST, GridBagConstraints.BOTH,
						new Insets(2, 2, 2, 2), 0, 0));
		encPanel.add(revExtSENCTablePanel,
				new GridBagConstraints(0, 1, 1, 1, 1, 1,
						GridBagConstraints.WEST, GridBagConstraints.BOTH,
						new Insets(2, 2, 2, 2), 0, 0));
		
		// ENC選択ラジオボタン用
		String labels[] = {DiskArrayUtility.getLabelStr("ENCMICRO_TITLE_ENC0"),
		                   DiskArrayUtility.getLabelStr("ENCMICRO_TITLE_ENC1") };
		targetEncRadio = new RadioButtonPanel(labels, 0);
		
		// バージョン情報を記載するパネルを作成
		MakeTablePanel makePanel = new MakeTablePanel();
		// makeTable pairs three titles with three components by position: base table, extended
		// tables, then the ENC choice.
		return makePanel.makeTable(
				new String[] {
						DiskArrayUtility.getLabelStr("ENCMICRO_TITLE_DOWNLOAD_REV_BAS"),
						DiskArrayUtility.getLabelStr("ENCMICRO_TITLE_DOWNLOAD_REV_EXT"),
						DiskArrayUtility.getLabelStr("ENCMICRO_TITLE_TARGET_ENC") },
				new Component[] {
						target,            // ENCコンポーネント用
						encPanel,
						targetEncRadio });  // ENC 交換対象選択用
	}
	
	/**
	 * ボタンを配置します
	 * @return ボタンを配置したパネル
	 */
	private JPanel createButtonPanel() {
		JPanel target = new JPanel(new FlowLayout(FlowLayout.CENTER, 4, 2));
		
		// ボタンの作成
		/* 手動切替ボタン*/
		replaceButton = new CButton(DiskArrayUtility.getLabelStr("ENCMICRO_BUTTON_REPLACE"));
		// actionPerformed compares this command and handles no other.
		replaceButton.setActionCommand(ACTION_REPLACE);
		replaceButton.addActionListener(this);
		
		// 各ボタンを登録
		target.add(replaceButton);
		
		return target;
	}
	
	/**
	 * 親パネルを登録します
	 * @param maintePanel MaintePanel オブジェクト
	 */
	public void setParentPanel(MaintePanel maintePanel) {
		// Needed before the first button event.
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
