/*
 * Builds the panel that shows enclosure microcontroller revisions and offers a Replace button with
 * a choice of target enclosure. The constructor stores the unit type and the replace flag, then
 * layoutInit builds the revision tables, the two-option radio group and the button, and calls
 * initialize, which either selects the first option or disables the controls. reset fills the
 * tables from a revision object, choosing main/boot or RTR/SES columns by unit type. A click
 * reaches actionPerformed, which locks the parent panel's sync object and passes the selected
 * radio index to the registered listener; setParentPanel must be called before any click.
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

import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.ENCMicroRevision;
import jp.co.elbelio.str.diskarray.ENCRevision;
import jp.co.elbelio.str.diskarray.gui.CButton;
import jp.co.elbelio.str.diskarray.gui.ENCRevTablePanel;
import jp.co.elbelio.str.diskarray.gui.MaintePanel;
import jp.co.elbelio.str.diskarray.gui.MakeTablePanel;
import jp.co.elbelio.str.diskarray.gui.RadioButtonPanel;

/**
 * ENCマイコンの交換Window/Dialogにおける内部パネルを取り扱うクラス。
 * 
 */
public class EncMicroReplaceInternalPanel2 extends JPanel implements ActionListener, EncMicroReplaceView{
	/**
	 * Base enclosure table; its header set is chosen from the unit type in createRevisionPanel.
	 */
	private ENCRevTablePanel revBasENCTablePanel;
	/**
	 * Main/boot extension table; it stays null unless the unit reports isSupportedENC at
	 * construction, and every use checks for null first or runs only after such a check.
	 */
	private ENCRevTablePanel revExtENCTablePanel;
	/**
	 * RTR/SES extension table; it is always created and is filled on every reset.
	 */
	private ENCRevTablePanel revExtSENCTablePanel;
	
	private JButton replaceButton;
	
	/**
	 * The options are ENC0 and ENC1 in that order, so the selected index is the enclosure index
	 * sent to requestReplace.
	 */
	private RadioButtonPanel targetEncRadio ;
	private EncMicroReplaceActionListener listener;
	private Window parentWindow;
	
	private final static String ACTION_REPLACE  = "REPLACE" ;
	
	/**
	 * Fixed at construction; when false, initialize disables the radio group and the button, and
	 * setMicroReplaceable cannot enable the button again.
	 */
	private boolean enableReplace ;
	private MaintePanel parentPanel ;
	
	/**
	 * Unit type checked while building the tables and on each reset to choose FC or AT columns.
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
	 * ENC管理画面よりENCマイコンの交換を行うパネル。
	 * 
	 * @param parentWindow 親画面。
	 * @param enableReplace 交換有効可否
	 * @param dfu dfu型
	 */
	public EncMicroReplaceInternalPanel2(Window parentWindow , boolean enableReplace ,DFUnit dfu) {
		super();
		this.parentWindow = parentWindow;
		this.enableReplace = enableReplace ;
		// Must be stored before layoutInit, which asks dfu for headers and for whether to build
		// the FC extension table.
		this.dfu = dfu;
		
		// レイアウトの生成
		layoutInit();
		
		return;
	}
	
	/**
	 * アクションリスナーを登録します。
	 * @param listener リスナー
	 */
	public void setReplaceActionListener(EncMicroReplaceActionListener listener) {
		// Only one listener is kept; a later call replaces it.
		this.listener = listener;
	}
	
	/**
	 * 画面の初期化
	 */
	public void initialize() {
		// Runs from layoutInit once the radio panel and button exist; with replacement allowed,
		// the first enclosure option is selected, otherwise the selection is set to -1 and both
		// controls are disabled.
		if ( this.enableReplace ) {
			this.targetEncRadio.selectRadioButton(0) ;
		}
		else {
			this.targetEncRadio.selectRadioButton(-1) ;
			this.targetEncRadio.setEnabled(false);
			this.replaceButton.setEnabled(false);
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
			// One main/boot row; when the revision is not valid, the table gets null rather than
			// an empty array.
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
		// The extension enclosure's own revision comes first, then each extra enclosure in array
		// order, skipping invalid ones; a valid extension plus two extras of which one is valid
		// gives two rows.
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
		
		// With no valid revisions this is a zero-row array, not null.
		String[][] dataExt = new String[list.size()][2];
		for (int i = 0; i < list.size(); i++) {
			String[] strArray = (String[]) list.get(i);
			dataExt[i][0] = strArray[0];
			dataExt[i][1] = strArray[1];
		}
		// Called only when this table exists, so it is not null here.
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
		// Same order and skipping as resetExtendFCList, but the test is RTR/SES validity.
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
	 * @param encMicroRevision ENCマイコンより取得したRevision情報。
	 */
	public void reset(ENCMicroRevision encMicroRevision) {
		// Null input clears each existing table and returns, skipping the FC extension table when
		// it was never built.
		if ( null == encMicroRevision ) {
			this.revBasENCTablePanel.setDataObjects((Object[][])null) ;
			if ( null != this.revExtENCTablePanel )
				this.revExtENCTablePanel.setDataObjects((Object[][])null) ;
			this.revExtSENCTablePanel.setDataObjects((Object[][])null) ;
			return ;
		}
		
		// 読み出したRevision情報を取得
		ENCMicroRevision revision = encMicroRevision ;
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
		
		// Both extension tables use the same data: the main/boot one only when it exists, the
		// RTR/SES one every time.
		if ( null != this.revExtENCTablePanel ) {
			// FC
			resetExtendFCList(extRev, extPlusRevArray) ;
		}
		// AT
		resetExtendATList(extRev, extPlusRevArray) ;
		
		return ;
	}


	/**
	 * ファームウェアエンク交換開始ボタンの有効・無効性を設定
	 * @param replacable 有効とする場合はtrue。
	 */
	public void setMicroReplaceable(boolean replacable ) {
		// Enabled only when both the caller and the construction flag allow it; with enableReplace
		// false, setMicroReplaceable(true) still leaves the button disabled.
		this.replaceButton.setEnabled( replacable && this.enableReplace);
		return ;
	}

	/**
	 * アクションリスナーのメソッド実装。
	 * 
	 * @param e イベント情報
	 */
	public void actionPerformed(ActionEvent e) {   
		
		// Serializes handling with other code that locks the parent panel's sync object;
		// parentPanel must already be set.
		synchronized( parentPanel.getSyncObject() ) {
			// 自画面が見えていない場合は処理を行わない
			if ( !parentPanel.getParentDialog().isVisible() ) {
				return ;
			}
			
			// ダウンロードダイアログ表示中は処理を
			// 行わない
			if ( null != this.listener ) {
				// Replace requests are also dropped while the listener reports its download dialog
				// open.
				if ( this.listener.isVisibleDownloadDialog() )
					return ;
			}
			
			// Only the REPLACE command is acted on; any other command does nothing.
			String actCom = e.getActionCommand();
			if ( actCom.equals(ACTION_REPLACE) ) {
				// マイコン交換アクション
				if ( null != this.listener ) {
					
					// 選択されているラジオボタンに紐づくIndexを取得
					// 応答のインデックス番号＝対象のENCのインデックス番号と
					// なるように作成済
					int index = this.targetEncRadio.getSelectedRadioButton() ;
					
					// The index is whatever the radio panel reports; with the options built here,
					// 0 stands for ENC0 and 1 for ENC1.
					this.listener.requestReplace(index) ;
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
		
		// 2. ボタンパネル（交換）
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
		
		// Called after both sub-panels are built, because initialize uses the radio panel and the
		// Replace button.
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
		minSizeBas.height = EncMicroReplaceInternalPanel2.MIN_HEIGHT_BASENC_TABLE ;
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

		// reset uses the same isBaseUnitFC test to choose the columns for this table, so headers
		// and data match.
		if ( this.dfu.isBaseUnitFC() ) {
			// FC
			this.revBasENCTablePanel.setTableHeaderItems(HEADER_ITEMS_ENC_TABLE);
		}
		else {
			// SATA
			this.revBasENCTablePanel.setTableHeaderItems(HEADER_ITEMS_SENC_TABLE);
		}
		
		// isSupportedENC alone decides whether the main/boot extension table exists; the RTR/SES
		// table below is always added.
		if ( this.dfu.isSupportedENC() ) {
			// FCタイプの場合のみ有効
			this.revExtENCTablePanel = new ENCRevTablePanel();
			this.revExtENCTablePanel.setTableHeaderItems(HEADER_ITEMS_ENC_TABLE);
			
			Dimension minSizeExt = this.revExtENCTablePanel.getMinimumSize();
			minSizeExt.height = EncMicroReplaceInternalPanel2.MIN_HEIGHT_EXTENC_TABLE ;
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
		minSizeExtS.height = EncMicroReplaceInternalPanel2.MIN_HEIGHT_EXTSENC_TABLE ;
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
		
		// 5. 交換対象ENC選択ラジオボタンテーブル作成
		String[] targetENC = {
				DiskArrayUtility.getLabelStr("ENCMICRO_TITLE_ENC0") ,
				DiskArrayUtility.getLabelStr("ENCMICRO_TITLE_ENC1") ,
		} ;
		// The options' order fixes the index mapping used by actionPerformed; initialize later
		// selects index 0 or clears the selection, depending on enableReplace.
		this.targetEncRadio = new RadioButtonPanel(targetENC, 0) ;
		
		// パネルを作成して　テーブル化
		MakeTablePanel table = new MakeTablePanel();
		// Each title is paired with the component at the same index, giving three titled rows:
		// base table, extension tables and target selection.
		return table.makeTable(
			new String[] {
				DiskArrayUtility.getLabelStr("ENCMICRO_TITLE_DOWNLOAD_REV_BAS"), 
				DiskArrayUtility.getLabelStr("ENCMICRO_TITLE_DOWNLOAD_REV_EXT"),
				DiskArrayUtility.getLabelStr("ENCMICRO_TITLE_TARGET_ENC")
			} , 
			new Component[]{
					panel , extPanel , this.targetEncRadio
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
		
		// 1. Replaceボタン
		this.replaceButton = new CButton(DiskArrayUtility.
				getLabelStr("ENCMICRO_BUTTON_REPLACE"));
		// This command string is the one actionPerformed compares against.
		this.replaceButton.setActionCommand(ACTION_REPLACE);
		this.replaceButton.addActionListener(this);

		buttonPanel.add(this.replaceButton) ;
		
		return buttonPanel ;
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
	public interface EncMicroReplaceActionListener {
		/**
		 * ファームウェアのenc交換を行います。
		 * 
		 * @param index 選択された対象ENCのインデックス。
		 */
		public void requestReplace(int index ) ;

		/**
		 * ダウンロードダイアログを現在表示しているかを取得します。
		 * 
		 * @return 表示中の場合はtrue.
		 */
		public boolean isVisibleDownloadDialog() ;
	}
	
}
