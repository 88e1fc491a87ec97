/*
 * Builds the panel that shows enclosure microcontroller revisions and offers Read, Clean and
 * Download buttons with an interval entry. The constructor stores the unit type and the download
 * flag, then layoutInit builds the revision tables and buttons and calls initialize, so the flag
 * already governs the download controls when construction ends. reset fills the tables from read
 * revision data, choosing main/boot or RTR/SES columns from the unit type, and the two setMicro
 * methods switch buttons on and off. Button clicks reach actionPerformed, which holds the parent
 * panel's sync object and forwards each request to the registered listener; setParentPanel must be
 * called before any click, because actionPerformed dereferences parentPanel.
 */
package jp.co.elbelio.str.diskarray.gui700;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JTextField;

import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.ENCMicroInformation;
import jp.co.elbelio.str.diskarray.ENCMicroRevision;
import jp.co.elbelio.str.diskarray.ENCRevision;
import jp.co.elbelio.str.diskarray.StringTools;
import jp.co.elbelio.str.diskarray.gui.CButton;
import jp.co.elbelio.str.diskarray.gui.CLabel;
import jp.co.elbelio.str.diskarray.gui.CTextField;
import jp.co.elbelio.str.diskarray.gui.ENCRevTablePanel;
import jp.co.elbelio.str.diskarray.gui.MaintePanel;
import jp.co.elbelio.str.diskarray.gui.MakeTablePanel;

/**
 * ENCマイコンのダウンロードWindowにおける内部パネルを取り扱うクラス。
 * 
 */
public class EncMicroDownloadInternalPanel2 extends JPanel implements ActionListener, EncMicroDownloadView{
	/**
	 * Base enclosure table; createRevisionPanel picks its header set from the unit type, and reset
	 * fills it with the matching columns.
	 */
	private ENCRevTablePanel revBasENCTablePanel;
	/**
	 * Extension table with main/boot columns; it stays null unless the unit reports isSupportedENC
	 * at construction, and every use in this class checks for null first or runs only after such a
	 * check.
	 */
	private ENCRevTablePanel revExtENCTablePanel;
	/**
	 * Extension table with RTR/SES columns; it is always created, so reset fills it for every unit
	 * type.
	 */
	private ENCRevTablePanel revExtSENCTablePanel;
	private JButton readButton;
	private JButton cleanButton;
	private JButton downloadButton;
	/**
	 * Interval entry, read by getIntervalTime when Download is pressed; initialize sets it to the
	 * default or clears and disables it.
	 */
	private JTextField intervalField;
	
	/**
	 * Receives every button request; while it is null, clicks are dropped after the visibility
	 * check.
	 */
	private EncMicroDownloadActionListener listener;
	private Window parentWindow;
	
	/**
	 * Text that initialize puts in the interval field when downloads are enabled.
	 */
	private static final int INTERVAL_DEFAULT = 3 ;
	/**
	 * Inclusive bounds used by getIntervalTime; any entry outside 0..60 becomes -1.
	 */
	private static final int INTERVAL_MIN = 0 ;
	private static final int INTERVAL_MAX = 60 ;
	
	/**
	 * Action commands that link each button to its branch in actionPerformed.
	 */
	private final static String ACTION_READ     = "READ" ;
	private final static String ACTION_CLEAN    = "CLEAN" ;
	private final static String ACTION_DOWNLOAD = "DOWNLOAD" ;
	
	/**
	 * Fixed at construction; when false, the Download button stays disabled because
	 * setMicroDownloadable ANDs its argument with this flag.
	 */
	private boolean enableDownload ;
	private MaintePanel parentPanel ;
	
	/**
	 * Unit type checked while building the tables and again on each reset to choose FC or AT
	 * columns.
	 */
	private DFUnit dfu;
	
	/**
	 * ENCマイコンのメインタイトルテーブルのヘッダ項目
	 */
	private final static String[] HEADER_ITEMS_ENC_TABLE = {
		DiskArrayUtility.getLabelStr("ENCMICRO_TITLE_ENC_MAIN"),
		DiskArrayUtility.getLabelStr("ENCMICRO_TITLE_ENC_BOOT")
	};
	
	/**
	 * SENCマイコンのメインタイトルテーブルのヘッダ項目
	 */
	private final static String[] HEADER_ITEMS_SENC_TABLE = {
		DiskArrayUtility.getLabelStr("ENCMICRO_TITLE_SENC_RTR"),
		DiskArrayUtility.getLabelStr("ENCMICRO_TITLE_SENC_SES")
	};
	
	/**
	 * ベースエンクロージャ情報テーブルの高さの最小値。1行当たり32ピクセル。
	 */
	private final static int MIN_HEIGHT_BASENC_TABLE = 32*2 ;
	
	/**
	 * 増設エンクロージャ（FC用）情報テーブルの高さの最小値。1行当たり32ピクセル。
	 */
	private final static int MIN_HEIGHT_EXTENC_TABLE = 32*2 ;

	/**
	 * 増設エンクロージャ（SATA用）情報テーブルの高さの最小値。1行当たり32ピクセル。
	 */
	private final static int MIN_HEIGHT_EXTSENC_TABLE = 32*2 + 16 ;

	/**
	 * ENC管理画面よりファームウェアダウンロードを行うパネル。
	 * 
	 * @param parentWindow 親画面。
	 * @param enableDownload ファームウェアダウンロードの可否
	 * @param dfu DFU型
	 */
	public EncMicroDownloadInternalPanel2(Window parentWindow , boolean enableDownload , DFUnit dfu) {
		super();
		this.parentWindow = parentWindow;
		this.enableDownload = enableDownload ;
		// Must be stored before layoutInit, because createRevisionPanel asks dfu for the header
		// set and for whether to build the FC extension table.
		this.dfu = dfu;
		
		// レイアウトの生成
		layoutInit();
		
		return;
	}
	
	/**
	 * アクションリスナーを登録します。
	 * @param listener リスナー
	 */
	public void setDownloadActionListener(EncMicroDownloadActionListener listener) {
		// Only one listener is kept; a later call replaces the earlier one.
		this.listener = listener;
	}
	
	/**
	 * 画面の初期化
	 */
	public void initialize() {
		// Runs from layoutInit once the interval field and the Download button exist; with
		// downloads enabled the field shows 3, otherwise the field is emptied and both controls
		// are disabled.
		if ( this.enableDownload ) {
			this.intervalField.setText( String.valueOf(INTERVAL_DEFAULT)  );
			
		}
		else {
			this.downloadButton.setEnabled(false);
			this.intervalField.setText("");
			this.intervalField.setEnabled(false);
		}
		return ;
	}
	
	/**
	 * Base情報のFC用の表示更新。
	 * 
	 * @param baseENCRev ベースRevisionオブジェクト
	 */
	private void resetBaseFCList(ENCRevision baseENCRev) {
		String[][] dataBas = (String[][])null ;
		
		// 有効データがあれば、テーブル更新用のデータとしてもつ
		if ( baseENCRev.isValidRevMainBoot() ) {
			// One row, with the main revision in column 0 and the boot revision in column 1; when
			// the revision is not valid, the table gets null rather than an empty array.
			dataBas = new String[1][2];
			dataBas[0][0] = baseENCRev.getRevMainFixed() ;
			dataBas[0][1] = baseENCRev.getRevBootFixed() ;
		}
		this.revBasENCTablePanel.setDataObjects(dataBas);
		
		return ;
	}

	/**
	 * Base情報のAT用の表示更新。
	 * 
	 * @param baseENCRev ベースRevisionオブジェクト
	 */
	private void resetBaseATList(ENCRevision baseENCRev) {
		String[][] dataBas = (String[][])null ;
		
		// 有効データがあれば、テーブル更新用のデータとしてもつ
		if ( baseENCRev.isValidRevRtrSes() ) {
			// RTR/SES row used when the base unit is not FC, with the same null-when-invalid rule.
			dataBas = new String[1][2];
			dataBas[0][0] = baseENCRev.getRevRtrFixed();
			dataBas[0][1] = baseENCRev.getRevSesFixed();
		}
		this.revBasENCTablePanel.setDataObjects(dataBas);
		
		return ;
	}
	
	/**
	 * 増設情報のFC用の表示更新。
	 * 
	 * @param extENCRev メインENCのRevisionオブジェクト
	 * @param extPlusENCRevArray 増設ENCのRevisionオブジェクト群
	 */
	private void resetExtendFCList(ENCRevision extENCRev , ENCRevision[] extPlusENCRevArray) {
		// Rows are gathered in order: the extension enclosure's own revision first, then each
		// extra enclosure in array order, skipping any whose main/boot revision is invalid; for
		// example, a valid extension plus three extras of which only the second is valid gives two
		// rows.
		List list = new ArrayList() ;
		
		// 有効データがあれば、テーブル更新用のデータとしてもつ
		// MicroMain及びMicroBoot
		if ( extENCRev.isValidRevMainBoot() ) {
			String[] data = new String[2];
			data[0] = extENCRev.getRevMainFixed();
			data[1] = extENCRev.getRevBootFixed();
			list.add(data);
		}

		// 増設ENC群について
		for(int i = 0 ; i < extPlusENCRevArray.length ; ++i ) {
			if ( extPlusENCRevArray[i].isValidRevMainBoot() ) {
				String[] data = new String[2];
				data[0] = extPlusENCRevArray[i].getRevMainFixed();
				data[1] = extPlusENCRevArray[i].getRevBootFixed();
				list.add(data);
			}
		}
		
		// Copied into a fixed two-column array; with no valid revisions this is a zero-row array,
		// not null.
		String[][] dataExt = new String[list.size()][2];
		for (int i = 0; i < list.size(); i++) {
			String[] strArray = (String[]) list.get(i);
			dataExt[i][0] = strArray[0];
			dataExt[i][1] = strArray[1];
		}
		// Called by reset only when this table exists, so it is not null here.
		this.revExtENCTablePanel.setDataObjects(dataExt);
		
		return ;
	}

	/**
	 * 増設情報のAT用の表示更新。（SATA）
	 * 
	 * @param extENCRev メインENCのRevisionオブジェクト
	 * @param extPlusENCRevArray 増設ENCのRevisionオブジェクト群
	 */
	private void resetExtendATList(ENCRevision extENCRev , ENCRevision[] extPlusENCRevArray) {
		// Same order and skipping as resetExtendFCList, but the test is RTR/SES validity and the
		// target is the table that always exists.
		List list = new ArrayList() ;
		
		// 有効データがあれば、テーブル更新用のデータとしてもつ
		// RTR及びSES
		if ( extENCRev.isValidRevRtrSes() ) {
			String[] data = new String[2];
			data[0] = extENCRev.getRevRtrFixed();
			data[1] = extENCRev.getRevSesFixed();
			list.add(data);
		}

		// 増設ENC群について
		for(int i = 0 ; i < extPlusENCRevArray.length ; ++i ) {
			if ( extPlusENCRevArray[i].isValidRevRtrSes() ) {
				String[] data = new String[2];
				data[0] = extPlusENCRevArray[i].getRevRtrFixed();
				data[1] = extPlusENCRevArray[i].getRevSesFixed();
				list.add(data);
			}
		}
		
		String[][] dataExt = new String[list.size()][2];
		for (int i = 0; i < list.size(); i++) {
			String[] strArray = (String[]) list.get(i) ;
			dataExt[i][0] = strArray[0];
			dataExt[i][1] = strArray[1];
		}
		this.revExtSENCTablePanel.setDataObjects(dataExt);
		
		return ;
	}

	/**
	 * GUIに表示しているリビジョンをCLIにより取得した結果で更新。
	 * @param encMicroInfo ENCマイコンに関する情報。
	 */
	public void reset(ENCMicroInformation encMicroInfo) {
		// Null input clears each table that exists and returns; the FC extension table is skipped
		// when it was never built.
		if ( null == encMicroInfo ) {
			this.revBasENCTablePanel.setDataObjects((Object[][])null) ;
			if ( null != this.revExtENCTablePanel )
				this.revExtENCTablePanel.setDataObjects((Object[][])null) ;
			this.revExtSENCTablePanel.setDataObjects((Object[][])null) ;
			return ;
		}
		
		// 読み出したRevision情報を取得
		ENCMicroRevision revision = encMicroInfo.getReadRev() ;
		ENCRevision baseRev = revision.getBasRev() ;
		ENCRevision extRev = revision.getExtRev() ;
		ENCRevision[] extPlusRevArray = revision.getExtRevPluses() ;
		
		// テーブル表示の更新（DFU種別でで変える）
		if ( this.dfu.isBaseUnitFC() ) {
			// FC
			resetBaseFCList(baseRev) ;
		}
		else {
			// AT
			resetBaseATList(baseRev) ;
		}
		
		// Both extension tables are filled from the same data, the main/boot one only when it was
		// built and the RTR/SES one every time, whatever isBaseUnitFC returns.
		if ( null != this.revExtENCTablePanel ) {
			// FC
			resetExtendFCList(extRev, extPlusRevArray) ;
		}
		// AT
		resetExtendATList(extRev, extPlusRevArray) ;
		
		return ;
	}

	/**
	 * マイコンCLEAN処理ボタンの有効・無効性を設定
	 * @param cleaning 有効とする場合はtrue。
	 */
	public void setMicroRemovable(boolean cleaning) {
		// When the button is disabled, keyboard focus is also requested for the Read button.
		this.cleanButton.setEnabled(cleaning) ;
		
		if ( !cleaning ){
			this.readButton.requestFocusInWindow();
		}
		
		return ;
	}

	/**
	 * ファームウェアダウンロード開始ボタンの有効・無効性を設定
	 * @param downloadable 有効とする場合はtrue。
	 */
	public void setMicroDownloadable(boolean downloadable ) {
		// The button is enabled only when both the caller and the construction flag allow it; for
		// example, with enableDownload false, setMicroDownloadable(true) still leaves it disabled.
		this.downloadButton.setEnabled(downloadable && this.enableDownload);
		return ;
	}

	/**
	 * アクションリスナーのメソッド実装。
	 * 
	 * @param e イベント情報
	 */
	public void actionPerformed(ActionEvent e) {
		
		// Serializes button handling with any other code that locks the parent panel's sync
		// object; parentPanel must already be set.
		synchronized( parentPanel.getSyncObject() ) {
			// 自画面が見えていない場合は処理を行わない
			if ( !parentPanel.getParentDialog().isVisible() ) {
				return ;
			}
			
			// ダウンロードダイアログ表示中は処理を
			// 行わない
			if ( null != this.listener ) {
				// Clicks are dropped while the listener reports that its download dialog is open.
				if ( this.listener.isVisibleDownloadDialog() )
					return ;
			}
			
			// Commands match those set in createButtonPanel; any other command does nothing.
			String actCom = e.getActionCommand();
			if ( actCom.equals(ACTION_READ) ) {
				// 読み出しアクション
				if ( null != this.listener ) {
					this.listener.requestRead();
				}
			}
			else if ( actCom.equals(ACTION_CLEAN) ) {
				// マイコン除去アクション
				if ( null != this.listener ) {
					this.listener.requestClean();
				}
			}
			else if ( actCom.equals(ACTION_DOWNLOAD) ) {
				// ファームウェアダウンロードアクション
				if ( null != this.listener ) {
					// IntervalTimeを取得（不正値の場合は-1）
					int interval = getIntervalTime();
					// The listener gets -1 when the text is not numeric, too large for an int or
					// outside 0..60, and must treat that value as invalid.
					this.listener.requestDownload( interval ) ;
				}
			}
		}
		
		return ;
	}
	
	
	/**
	 * レイアウトを初期化し、初期のGUI構成を作成
	 */
	private void layoutInit() {
		
		// 配下のレイアウトマネージャはGridBagに設定
		this.setLayout(new GridBagLayout());
		
		// 1. ENCリビジョンテーブルパネル
		this.add(createRevisionPanel(), 
				new GridBagConstraints(
						0 ,0 ,
						1 ,1 ,
						1.0f , 1.0f ,
						GridBagConstraints.NORTHWEST ,
						GridBagConstraints.BOTH ,
						new Insets(0,0,0,0) ,
						0 ,0
				));
		
		// 2. ボタンパネル（Read,CLEAN,ダウンロード）
		this.add(createButtonPanel(), 
				new GridBagConstraints(
						0 ,1 ,
						1 ,1 ,
						1.0f , 0.0f ,
						GridBagConstraints.SOUTH ,
						GridBagConstraints.BOTH ,
						new Insets(24,0,8,0) ,
						0 ,0
				));
		
		// Called after both sub-panels are built, because initialize uses the interval field and
		// the Download button created in them.
		this.initialize() ;
		
		return ;
	}
	
	/**
	 * リビジョン表示のためのGUIパネルを生成
	 * @return リビジョンテーブルパネル
	 */
	private JPanel createRevisionPanel() {
		JPanel panel = new JPanel(new GridBagLayout());
		
		// ベースエンクロージャのリビジョンテーブル
		this.revBasENCTablePanel = new ENCRevTablePanel();
		// The table keeps its own minimum width; only the height is raised, to 64 pixels.
		Dimension minSizeBas = this.revBasENCTablePanel.getMinimumSize();
		minSizeBas.height = EncMicroDownloadInternalPanel2.MIN_HEIGHT_BASENC_TABLE ;
		this.revBasENCTablePanel.setMinimumSize( minSizeBas ) ;
		panel.add(this.revBasENCTablePanel, 
				new GridBagConstraints(
						0 ,0 ,
						1 ,1 ,
						1.0f , 1.0f ,
						GridBagConstraints.WEST ,
						GridBagConstraints.BOTH ,
						new Insets(2,2,2,2) ,
						0 ,0
				));
		
		// 2. ベースエンクロージャのタイトル（ヘッダ）
		// 3. 増設エンクロージャ（FC）のリビジョンテーブル
		JPanel extPanel = new JPanel(new GridBagLayout());

		// The same isBaseUnitFC test in reset decides which columns fill this table, so headers
		// and data stay in step.
		if ( this.dfu.isBaseUnitFC() ) {
			// FC
			this.revBasENCTablePanel.setTableHeaderItems(HEADER_ITEMS_ENC_TABLE);
		}
		else {
			// SATA
			this.revBasENCTablePanel.setTableHeaderItems(HEADER_ITEMS_SENC_TABLE);
		}
		
		// isSupportedENC alone decides whether the main/boot extension table exists; the RTR/SES
		// table below is added in every case.
		if ( this.dfu.isSupportedENC() ) {
			// FCタイプの場合のみ有効
			this.revExtENCTablePanel = new ENCRevTablePanel();
			this.revExtENCTablePanel.setTableHeaderItems(HEADER_ITEMS_ENC_TABLE);
			
			Dimension minSizeExt = this.revExtENCTablePanel.getMinimumSize();
			minSizeExt.height = EncMicroDownloadInternalPanel2.MIN_HEIGHT_EXTENC_TABLE ;
			this.revExtENCTablePanel.setMinimumSize( minSizeExt ) ;
			extPanel.add(this.revExtENCTablePanel, 
					new GridBagConstraints(
							0 ,0 ,
							1 ,1 ,
							1.0f , 1.0f ,
							GridBagConstraints.WEST ,
							GridBagConstraints.BOTH ,
							new Insets(2,2,2,2) ,
							0 ,0
					));
		}
		else {
			// 表示の必要がない場合はPanelオブジェクトNULLとしておく
			this.revExtENCTablePanel = null ;
		}

		// 4. 増設エンクロージャ（SATA）のリビジョンテーブル
		this.revExtSENCTablePanel = new ENCRevTablePanel();
		// Placed in row 1 of extPanel, under the FC table when that exists, with a minimum height
		// of 32*2+16 = 80 pixels.
		this.revExtSENCTablePanel.setTableHeaderItems(HEADER_ITEMS_SENC_TABLE);
		
		Dimension minSizeExtS = this.revExtSENCTablePanel.getMinimumSize();
		minSizeExtS.height = EncMicroDownloadInternalPanel2.MIN_HEIGHT_EXTSENC_TABLE ;
		this.revExtSENCTablePanel.setMinimumSize( minSizeExtS ) ;
		extPanel.add(this.revExtSENCTablePanel, 
				new GridBagConstraints(
						0 ,1 ,
						1 ,1 ,
						1.0f , 1.0f ,
						GridBagConstraints.WEST ,
						GridBagConstraints.BOTH ,
						new Insets(2,2,2,2) ,
						0 ,0
				));
		
		// 5. インターバルタイム（時間）入力テキストと単位のセルから成るテーブルを作成
		JPanel intervalPanel = new JPanel(new GridBagLayout()) ;
		
		// 5-1. 入力テキストのセル
		CLabel intervalLabel = new CLabel(DiskArrayUtility.getLabelStr("ENCMICRO_TITLE_INTERVAL_SEC")) ;
		// Twelve columns wide; the field is not stretched and sits to the left of its unit label.
		this.intervalField = new CTextField(12) ;
		intervalPanel.add(this.intervalField ,
			new GridBagConstraints(
				0 ,0 ,
				1 ,1 , 
				0.0f ,0.0f , 
				GridBagConstraints.NORTHWEST , GridBagConstraints.NONE ,
				new Insets(2,2,2,2) ,
				0 ,0 ));
		// 5-2. 単位のセル
		intervalPanel.add(intervalLabel ,
			new GridBagConstraints(
				1 ,0 ,
				1 ,1 , 
				1.0f ,0.0f , 
				GridBagConstraints.WEST , GridBagConstraints.NONE ,
				new Insets(0,0,0,0) ,
				0 ,0 ));
		
		// パネルを作成して　テーブル化
		MakeTablePanel table = new MakeTablePanel();
		// Each title is paired with the component at the same index, giving three titled rows:
		// base table, extension tables and interval entry.
		return table.makeTable(
			new String[] {
				DiskArrayUtility.getLabelStr("ENCMICRO_TITLE_READ_REV_BAS"), 
				DiskArrayUtility.getLabelStr("ENCMICRO_TITLE_READ_REV_EXT"),
				DiskArrayUtility.getLabelStr("ENCMICRO_TITLE_INTERVAL")
			} , 
			new Component[]{
					panel , extPanel , intervalPanel
			}
		);
	}
	
	/**
	 * ボタン群を保有するパネルを取得
	 * @return 作成されたボタンパネル
	 */
	private JPanel createButtonPanel() {
		JPanel buttonPanel = new JPanel(new FlowLayout(
				FlowLayout.CENTER ,4,2));
		
		// 1. Readボタン
		this.readButton = new CButton(DiskArrayUtility.
				getLabelStr("ENCMICRO_BUTTON_READ"));
		// The command strings set here are the ones actionPerformed compares against; this panel
		// listens to all three buttons.
		this.readButton.setActionCommand(ACTION_READ);
		this.readButton.addActionListener(this);

		// 2. マイコンCLEANボタン
		this.cleanButton = new CButton(DiskArrayUtility.
				getLabelStr("ENCMICRO_BUTTON_CLEAN"));
		this.cleanButton.setActionCommand(ACTION_CLEAN);
		this.cleanButton.addActionListener(this);

		// 3. ダウンロードボタン
		this.downloadButton = new CButton(DiskArrayUtility.
				getLabelStr("ENCMICRO_BUTTON_DOWNLOAD"));
		this.downloadButton.setActionCommand(ACTION_DOWNLOAD);
		this.downloadButton.addActionListener(this);
		
		buttonPanel.add(this.readButton) ;
		buttonPanel.add(this.cleanButton) ;
		buttonPanel.add(this.downloadButton) ;
		
		return buttonPanel ;
	}
	
	/**
	 * テキストに設定された時間を取得
	 * @return Intervalタイムを取得、不正値の場合は無効値-1を応答
	 */
	private int getIntervalTime() {
		
		String timeStr = this.intervalField.getText() ;
		
		// 数値型以外の場合は、無効値を応答
		if ( !StringTools.isStringAllNumeric(timeStr) ) {
			// Text that is not all digits is rejected before parsing.
			return -1 ;
		}
		
		// 機械的にInteger型の取得を試みる
		int result = -1 ;
		try {
			// parseInt can still fail on a digit string too long for an int, such as 99999999999,
			// which also returns -1.
			result = Integer.parseInt(timeStr) ;
		}
		catch(NumberFormatException ex) {
			return -1 ;
		}
		
		// 範囲外チェック
		if ( (result < EncMicroDownloadInternalPanel2.INTERVAL_MIN) ||
				(result > EncMicroDownloadInternalPanel2.INTERVAL_MAX) ) {
			// The range is inclusive: 0 and 60 are accepted, while 61 returns -1.
			return -1 ;
		}
		
		return result ;
	}

	/**
	 * DIALOG画面の親パネルインスタンスを設定します。
	 * @param panel 親パネル
	 */
	public void setParentPanel(MaintePanel panel) {
		// Required before any button event, because actionPerformed locks on this panel's sync
		// object and checks its dialog.
		this.parentPanel = panel ;
		return ;
	}
	
	/**
	 * 画面に対するアクションに対するリスナークラス。
	 */
	public interface EncMicroDownloadActionListener {
		/**
		 * ファームウェア情報の読み出しを行います。
		 */
		public void requestRead() ;
		/**
		 * ファームウェアのCLEANを行います。
		 */
		public void requestClean() ;
		/**
		 * ファームウェアのダウンロードを行います。
		 * 
		 * @param interval インターバル時間(秒)。不正値の場合は-1
		 */
		public void requestDownload(int interval) ;
		/**
		 * ダウンロードダイアログを現在表示しているかを取得します。
		 * 
		 * @return 表示中の場合はtrue.
		 */
		public boolean isVisibleDownloadDialog() ;
	}
	
}
