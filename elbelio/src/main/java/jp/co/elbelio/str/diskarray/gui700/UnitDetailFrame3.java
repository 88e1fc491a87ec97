/*
 * Builds the main detail window for one disk-array unit: a resizable frame whose center is a tab
 * pane of function panels, with a menu bar and toolbar driven by one shared action array, plus
 * reset, refresh, WebTrace and reboot flows. createActions assigns 27 actions by fixed index, and
 * the menu, toolbar and rebuild helpers read the inherited acts array by those same indices, so an
 * action's index and its menu slot must change together. Tab changes and resets go through
 * refreshMenu, which rebuilds the submenus and pushes the selected panel and an enabled flag into
 * each action's menu item and button. reset0 reads unit status on the caller's thread and queues
 * the panel updates on the event dispatch thread.
 */
package jp.co.elbelio.str.diskarray.gui700;

import java.awt.Dialog;
import java.awt.Frame;
import java.awt.Window;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JTabbedPane;
import javax.swing.SwingUtilities;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

import jp.co.elbelio.str.diskarray.AccountPermissionCheck;
import jp.co.elbelio.str.diskarray.ConmanMode;
import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayException;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.gui.AceToolUnitAction;
import jp.co.elbelio.str.diskarray.gui.ArrayViewerListener;
import jp.co.elbelio.str.diskarray.gui.CAction;
import jp.co.elbelio.str.diskarray.gui.CMenu;
import jp.co.elbelio.str.diskarray.gui.CTabbedPane;
import jp.co.elbelio.str.diskarray.gui.CloseAction;
import jp.co.elbelio.str.diskarray.gui.ConmanCommon;
import jp.co.elbelio.str.diskarray.gui.ConmanFrame;
import jp.co.elbelio.str.diskarray.gui.DFViewObj;
import jp.co.elbelio.str.diskarray.gui.DriveConfigurationAction;
import jp.co.elbelio.str.diskarray.gui.FunctionPanel;
import jp.co.elbelio.str.diskarray.gui.LUDefaultControllerChangeAction;
import jp.co.elbelio.str.diskarray.gui.LUWizardAction;
import jp.co.elbelio.str.diskarray.gui.MaintenanceAction;
import jp.co.elbelio.str.diskarray.gui.MappingGuardAction;
import jp.co.elbelio.str.diskarray.gui.MessageDialog;
import jp.co.elbelio.str.diskarray.gui.MessageDialogEx;
import jp.co.elbelio.str.diskarray.gui.PropertyPalletAction;
import jp.co.elbelio.str.diskarray.gui.RefreshAction;
import jp.co.elbelio.str.diskarray.gui.StatisTabAction;
import jp.co.elbelio.str.diskarray.gui.UnitDetailFrameBase;
import jp.co.elbelio.str.diskarray.gui.WizardDialog;
import jp.co.elbelio.str.diskarray.gui700.performance.PerformanceTabDialog2;
import jp.co.elbelio.str.diskarray.gui700.wizard.LUWZAction;

/**
 * 詳細表示画面（メイン）
 *   DF700用
 */
public class UnitDetailFrame3 extends UnitDetailFrameBase implements ChangeListener {

	// コンポーネント
	private JTabbedPane tab;
	/**
	 * Component status tab; left null when account management denies the component status
	 * permission, and createTabPanel and reset0 test for that null.
	 */
	private ArrayUnitPhysicalPanel2 arrayUnitPhysicalPanel2;
	/**
	 * Logical view panel, created in both branches of createCenterComponent; menu enabling and
	 * object selection call it directly.
	 */
	private ArrayUnitPanel2 arrayUnitPanel;

	// メニュー
	private JMenu settingMenu;
	/**
	 * Submenus are kept in fields so the rebuild helpers can empty them and attach them again
	 * under the top-level menus.
	 */
	private JMenu subMenuRG;
	private JMenu subMenuLU;
	private JMenu subMenuPerformance;
	private JMenu subMenuWizard;

	//	最小の画面サイズ
	private final int MINIMUM_WIDTH = 545;
	/**
	 * componentResized snaps the frame back up to these bounds rather than preventing the drag.
	 */
	private final int MINIMUM_HEIGHT = 300;

	/**
	 * コンストラクタ
	 */
	public UnitDetailFrame3( ConmanFrame parent, DFUnit unit, ConmanMode mode ) {
		super(parent, unit, mode);
	}

	/**
	 * サイズ変更に関する初期設定
	 */
	protected void initializeResize(){

		// リサイズ可能な画面とする
		setResizable( true );
		// Example: a drag to 400x250 first sets 545x250 because 400 <= 545, then re-reads the size
		// and sets 545x300 because 250 <= 300.
		this.addComponentListener( new ComponentAdapter() {
			public void componentResized(ComponentEvent e){
				//現時点での画面サイズ
				if( getSize().width <= MINIMUM_WIDTH ){
					setSize( MINIMUM_WIDTH, getSize().height );
				}

				// getSize() is read again here so the height check sees the width already
				// corrected above.
				if( getSize().height <= MINIMUM_HEIGHT ){
					setSize( getSize().width, MINIMUM_HEIGHT );
				}
			}
		});
	}

	/**
	 * アクションの生成
	 */
	protected CAction[] createActions() {
		// アクション配列を返す
		CAction[] actions = new CAction[27];

		// Every slot from 0 to 26 is filled below, some out of order (21 and 24 sit with the LU
		// actions, 22 to 26 come last); menus and toolbar use these exact indices. The actions
		// hold whatever panel this field refers to when this method runs.
		ArrayUnitPanel2 panel = arrayUnitPanel;

		// メニューの生成
		actions[0] = new CloseAction( this, conmanMode.isOptionBootMode(), conmanMode );	// 閉じる(筐体)
		// The top-level frame, not this window, is passed as owner of the property panel whose
		// menu action fills slot 1.
		Frame mainFrame = ConmanCommon.getParentFrame(this);
		actions[1] = (CAction)new UnitInformationPropertyPanel2(mainFrame, dfu).getMenuAction( conmanMode );
		actions[2] = new DriveConfigurationAction(this, dfu);											// ドライブ構成
		actions[3] = new RefreshAction(this);																		// 更新

		actions[4] = new RGCreateAction2(panel, dfu); 														// RG作成
		actions[5] = new RGDeleteAction2(panel, dfu); 														// RG削除
		actions[6] = new LUCreateAction2(panel, dfu); 														// LU作成
		actions[7] = new LUDeleteAction2(panel, dfu); 														// LU削除
		actions[8] = new LUFormatAction2(panel, dfu);														// LUフォーマット
		actions[9] = new LUDefaultControllerChangeAction( this, panel, dfu);					// LU 所有コントローラ割り当て変更
		actions[21] = new LUCachePartChangeAction(panel, dfu);										// キャッシュ容量設定/解除
		actions[24] = new LUPairCachePartChangeAction(panel, dfu);								// ペア キャッシュ容量設定/解除

		actions[10] = new LUParityCorrectionAction2(panel, dfu);									// LU再生処理
		actions[11] = new ParamTabAction2(this);																// パラメーター編集
		actions[12] = new LUWizardAction(this);									            		// LU追加ウィザード
		actions[13] = new MappingGuardAction(this, dfu);														// マッピングガード
		actions[14] = new TuningParamAction2(this, dfu);														// チューニングパラメータ設定

		// The CSV output dialog is built here with the all-mode flag, and only its action is kept
		// in the array.
		actions[15] = new PfmOutputDialog(this, dfu, conmanMode.isAllMode ()).getAction( conmanMode );			// パフォーマンス統計（CSV出力）
		actions[16] = new PerformanceTabDialog2(this, dfu).getAction( conmanMode );				// パフォーマンスモニター
		actions[17] = new PerformanceStatisticsAction(this, dfu);												// パフォーマンス統計モニタ
		actions[18] = new StatisTabAction(this);																		// 性能グラフ
		actions[19] = new MaintenanceAction(this, dfu);																// 保守
		actions[20] = new WebTraceAction(this, dfu);																// WebTrace起動用

		actions[22] = new LUWZAction(panel, dfu);									                     // RAIDグループ作成+LU作成ウィザード
		actions[23] = new NasSetupToolModularAction( this, dfu );                    // NASSetup

		actions[25] = new AuditLogAction( this, dfu );                               // アディットログダウンロード

		actions[26] = new AceToolUnitAction( this, dfu, panel );               // バルクアップロードツール

		return actions;
	}

	// 選択中の画面
	public ArrayViewerListener getArrayViewerListener() {
		// The selected component is one of the FunctionPanels added in createTabPanel, cast to the
		// listener type.
		return (ArrayViewerListener)tab.getSelectedComponent();
	}

	/**
	 * コンポーネントの生成
	 */
	protected JComponent createCenterComponent() {
		// The logical panel is created before the permission check so it exists whichever tab
		// layout follows.
		arrayUnitPanel = new ArrayUnitPanel2(this);

		// アカウント管理機能が有効且つ“コンポーネントステータス”権限が無い場合
		if( dfu.isEnableAccountManager()
				&& !dfu.checkPermission(getPermissionKey()) ){
			arrayUnitPhysicalPanel2 = null;
			// tab is assigned only after both panel fields are set, because createTabPanel reads
			// them.
			tab = createTabPanel();
			return tab;
		}

		// 上記以外はコンポーネントステータスを描画する
		arrayUnitPhysicalPanel2 = new ArrayUnitPhysicalPanel2(this);
		tab = createTabPanel();

		return tab;
	}

	/**
	 * getPermissionKey
	 * この画面で使用するアカウント管理キーの取得
	 * @return アカウント管理キー
	 */
	public int[][] getPermissionKey(){
		// This key is what createCenterComponent checks to decide whether the component status tab
		// appears.
		return AccountPermissionCheck.PM_MAIN_TAB_COMPONENTSTATUS;
	}

	/**
	 * タブパネルの生成
	 */
	private CTabbedPane createTabPanel() {
		CTabbedPane ctp = new CTabbedPane();
		// Any change event fired while the tabs are added arrives before the tab field is
		// assigned; refreshMenu returns early while tab is null.
		ctp.addChangeListener(this);
		FunctionPanel[] panels;

		// コンポーネントステータス表示対象なしの場合の対応
		if( null != arrayUnitPhysicalPanel2 ){
			// Component status first, then logical status; each panel gets the unit before it is
			// added and runs layoutInit after it is in the pane.
			panels = new FunctionPanel[] { arrayUnitPhysicalPanel2, this.arrayUnitPanel };
			for( int i = 0; i < panels.length; i++ ){
				FunctionPanel panel = panels[i];
				panel.setDFUnit(dfu);
				ctp.add(panel.getTitle(), panel);
				panel.layoutInit();
			}
		}else{
			// Only the logical tab is shown when component status is not permitted.
			FunctionPanel panel = this.arrayUnitPanel;
			this.arrayUnitPanel.setDFUnit(dfu);
			ctp.add(panel.getTitle(), panel);
			panel.layoutInit();
		}
		return ctp;
	}

	/**
	 * 画面遷移イベント
	 */
	public void stateChanged(ChangeEvent e) {
		// Menus are rebuilt on every tab switch so each action receives the newly selected panel
		// as its target.
		refreshMenu();

		// ノードハイライト
		if( null != dcd
				&& !dcd.isClosed() ){
			// Highlighting is forwarded only while dcd exists and is still open.
			ArrayViewerListener next = (ArrayViewerListener)tab.getSelectedComponent();
			dcd.hilight( next );
		}
	}


	// メニューバーの生成
	protected JMenuBar createMenuBar() {
		JMenuBar menubar = new JMenuBar();
		JMenu menu;

		// ファイルメニュー
		if( !conmanMode.isAppletLaunch() ){
			menu = new CMenu(DiskArrayUtility.getLabelStr("UNIT_MENU_FILE"));
			menubar.add(menu);
			menu.setMnemonic(KeyEvent.VK_F);
			// 「閉じる」
			addAction(menu, acts[0] );
		}

		// 表示メニュー
		menu = new CMenu(DiskArrayUtility.getLabelStr("UNIT_MENU_VIEW"));
		menubar.add(menu);
		menu.setMnemonic(KeyEvent.VK_V);
		// 「プロパティパレット」
		addAction(menu, acts[1] );
		// 「ドライブ構成」
		addAction(menu, acts[2] );
		// 「更新」
		addAction(menu, acts[3] );

		// 設定メニュー
		settingMenu = new CMenu(DiskArrayUtility.getLabelStr("UNIT_MENU_SET"));
		menubar.add( settingMenu );
		settingMenu.setMnemonic(KeyEvent.VK_S);
		// [01]「RAIDメニュー」
		subMenuRG = new CMenu(DiskArrayUtility.getLabelStr("RAID_MENU"));
		settingMenu.add( subMenuRG );
		// Fills the RG submenu and sets its enabled state from the logical panel's RG selection,
		// so arrayUnitPanel must exist before the menu bar is built.
		createRgMenu();
		// [02]「LUメニュー」
		subMenuLU = new CMenu(DiskArrayUtility.getLabelStr("LU_MENU"));
		settingMenu.add( subMenuLU );
		createLuMenu();

		// ツールメニュー
		menu = new CMenu(DiskArrayUtility.getLabelStr("UNIT_MENU_TOOL"));
		menubar.add(menu);
		menu.setMnemonic(KeyEvent.VK_T);
		// [01]「Wizardメニュー」
		subMenuWizard = new CMenu(DiskArrayUtility.getLabelStr("WZ_MENU"));
		menu.add(subMenuWizard);
		createWizardMenu();
		// [02]「パラメータ編集」
		addAction(menu, acts[11]);
		// [03]「マッピングガード」
		addAction(menu, acts[13]);
		// [04]「パフォーマンスメニュー」
		subMenuPerformance = new CMenu(DiskArrayUtility.getLabelStr("PFM_MENU_PERFORMANCE"));
		menu.add(subMenuPerformance);
		createPerformanceMenu();
		// [05]「性能グラフ」
		addAction(menu, acts[18]);
		// [06]「WebTrace」
		addAction(menu, acts[20]);
		// [07]「チューニングパラメータ」
		addAction(menu, acts[14]);
		// [08]「アディットログダウンロード」
		addAction(menu, acts[25]);
		// [09]「バルクアップロードツール」
		addAction(menu, acts[26]);
		// [10]保守
		addAction( menu, acts[19] );
		// [11]「モジュラーNASSetup」
		addAction(menu, acts[23]);

		return menubar;
	}

	/**
	 * LUメニューの生成(都度、生成する)
	 */
	private void createLuMenu() {
		// Emptying first keeps repeated rebuilds from appending duplicate items.
		subMenuLU.removeAll();
		// [01]「LU作成」
		addAction(subMenuLU, acts[6]);
		// [02]「LUフォーマット」
		addAction(subMenuLU, acts[8]);
		// [03]「LU所有コントローラ割り当て変更」
		addAction(subMenuLU, acts[9]);
		// [04]「キャッシュ使用容量変更」
		addAction( subMenuLU, acts[21] );
		// [05]「キャッシュ使用容量変更(ペア)」
		addAction( subMenuLU, acts[24] );
		// [06]「LU再生処理」
		addAction(subMenuLU, acts[10]);
		// [07]「LU削除」
		addAction(subMenuLU, acts[7]);
		// メニュー項目の有効無効設定
		subMenuLU.setEnabled( arrayUnitPanel.isSelectedRGObj() );
	}
	/**
	 * RGメニューの生成(都度、生成する)
	 */
	private void createRgMenu() {
		// Emptied first for the same reason as the LU submenu.
		subMenuRG.removeAll();
		// [01]「RG作成」
		addAction(subMenuRG, acts[4]);
		// [02]「RG削除」
		addAction(subMenuRG, acts[5]);
		// メニュー項目の有効無効設定
		subMenuRG.setEnabled( arrayUnitPanel.isSelectedRGObj() );
	}
	/**
	 * Performanceメニューの生成(都度、生成する)
	 */
	private void createPerformanceMenu() {
		// The monitor item is added only when the unit reports the monitor enabled; the null entry
		// becomes a separator.
		subMenuPerformance.removeAll();
		// [01]「パフォーマンス統計(CSV出力)」
		addAction(subMenuPerformance, acts[15]);
		// [02]「パフォーマンスモニタ」
		if( dfu.isEnablePerformanceMonitor() ) {   // パフォーマンスモニタ有効時のみ表示
			addAction(subMenuPerformance, acts[16]);
		}
		// [-]
		addAction(subMenuPerformance, null);
		// [03]「パフォーマンス統計モニタ」
		addAction(subMenuPerformance, acts[17]);
	}
	/**
	 * Wizardメニューの生成(都度、生成する)
	 */
	private void createWizardMenu() {
		subMenuWizard.removeAll();
		// [01]「LU追加ウィザード」
		addAction(subMenuWizard, acts[22]);
		// [02]「システムパラメータウィザード」
		addAction(subMenuWizard, new WizardDialog(this, dfu).getAction(conmanMode));
	}


	/**
	 * メニューを作り直し、各アクションの有効無効と選択中のタブを反映する
	 */
	public void refreshMenu(){
		// タブ生成前は何もしない
		if(this.tab == null){
			// Tab changes can arrive while the tab pane is still being built; nothing is rebuilt
			// until tab is set.
			return;
		}
		// These two calls are repeated by resetSetMenu below, which empties and refills the same
		// submenus.
		createRgMenu ();	// RGメニュー生成
		createLuMenu ();	// LUメニュー生成
		// メニュー生成
		resetViewMenu();	// Viewメニュー生成
		resetSetMenu();	// 設定メニュー生成
		resetToolMenu();	// ツールメニュー

		// 現在のタブ位置を取得
		FunctionPanel nextView = (FunctionPanel)tab.getSelectedComponent();

		// Both submenus end up enabled after every refresh, whatever RG selection state the
		// rebuild applied.
		subMenuRG.setEnabled( true );
		subMenuLU.setEnabled( true );

		// 全アクションの有効無効を設定
		for( int i = 0; i < acts.length; i++ ){
			// Null slots and actions not visible in the current mode are skipped; the rest get the
			// selected panel under "Target_FunctionPanel" and an enabled flag from isSupport.
			CAction ac = acts[i];
			if( null != ac
					&& ac.isVisible( conmanMode ) ){
				// アクションに対してTargetViewを渡す
				ac.putValue( "Target_FunctionPanel", nextView );
				boolean isEnable = ac.isSupport( conmanMode );
				// With account management on, the property pallet action is also disabled when the
				// view property permission is missing, even if the action supports the mode.
				if (ac instanceof PropertyPalletAction && dfu.isEnableAccountManager()) {
					if (!dfu.checkPermission(AccountPermissionCheck.PM_MAINMENU_VIEW_PROPERTIY)) {
						isEnable = false;
					}
				}
				// Only items stored on the action under these two keys are toggled; an action with
				// neither gets its target panel but no visible change.
				JMenuItem menuItem =(JMenuItem)ac.getValue( "Menu_Item" );
				if( null != menuItem ){
					// アクションに紐づくメニュー有効無効
					menuItem.setEnabled( isEnable );
				}
				JButton buttonItem =(JButton)ac.getValue( "Button_Item" );
				if( null != buttonItem ){
					// アクションに紐づくボタン有効無効
					buttonItem.setEnabled( isEnable );
				}
			}
		}
	}

	/**
	 * 表示メニューを置き換える
	 */
	private void resetViewMenu() {
		JMenuBar menubar = getJMenuBar ();
		if( null == menubar ){
			return;
		}
		// Top-level order is File, View, Settings, Tool; in applet launch File is absent, so View
		// is at 0 instead of 1.
		int index = 1;	// アプレット起動時はファイルメニューなし
		if( conmanMode.isAppletLaunch() ){
			index = 0;
		}
		JMenu menu = menubar.getMenu (index);
		// The View menu is emptied and refilled with the same three actions, keeping its items in
		// step with acts.
		menu.removeAll ();
		// 「プロパティパレット」
		addAction(menu, acts[1] );
		// 「ドライブ構成」
		addAction(menu, acts[2] );
		// 「更新」
		addAction(menu, acts[3] );
	}
	/**
	 * 設定メニューを置き換える
	 */
	private void resetSetMenu() {
		JMenuBar menubar = getJMenuBar ();
		if( null == menubar ){
			return;
		}
		// Settings sits at index 2, or 1 without the File menu.
		int index = 2;	// アプレット起動時はファイルメニューなし
		if( conmanMode.isAppletLaunch() ){
			index = 1;
		}
		JMenu menu = menubar.getMenu (index);
		menu.removeAll ();
		// 「RAIDメニュー」
		menu.add(subMenuRG);
		createRgMenu ();	// 最新のRGメニュー
		// 「LUメニュー」
		menu.add(subMenuLU);
		createLuMenu ();	// 最新のLUメニュー
	}
	/**
	 * ツールメニューを置き換える
	 */
	private void resetToolMenu() {
		JMenuBar menubar = getJMenuBar ();
		if( null == menubar ){
			return;
		}
		// Tool sits at index 3, or 2 without the File menu.
		int index = 3;	// アプレット起動時はファイルメニューなし
		if( conmanMode.isAppletLaunch() ){
			index = 2;
		}
		JMenu menu = menubar.getMenu (index);
		menu.removeAll ();
		// 「Wizardメニュー」
		menu.add(subMenuWizard);
		createWizardMenu ();	// 最新のWizardメニュー
		// 「パラメータ編集」
		addAction(menu, acts[11]);
		// 「マッピングガード」
		addAction(menu, acts[13]);
		// 「パフォーマンスメニュー」
		menu.add(subMenuPerformance);
		createPerformanceMenu ();	// 最新のパフォーマンスメニュー
		// 「性能グラフ」
		addAction(menu, acts[18]);
		// 「WebTrace」
		addAction(menu, acts[20]);
		// 「チューニングパラメータ」
		addAction(menu, acts[14]);
		// 「アディットログダウンロード」
		addAction(menu, acts[25]);
		// 「バルクアップロードツール」
		addAction(menu, acts[26]);
		// 保守
		addAction(menu, acts[19]);
		// 「モジュラーNASSetup」
		addAction(menu, acts[23]);
	}

	/**
	 * 全データをリセットする
	 */
	public void reset() {
		// On the event dispatch thread no wait dialog is shown; reset0's screen updates are queued
		// and run only after this call returns.
		if( SwingUtilities.isEventDispatchThread() ){
			DiskArrayUtility.putAppLog("This is EDT.");
			// EDT
			// 画面スレッドのためリセット処理ブロッキングは行わない
			try{
				reset0();
			}catch( Exception e ){
				DiskArrayUtility.putAppLogException( e );
				MessageDialog.displayError( this, "ERRORCLOSE_DISPLAY" );
				dispose();
			}
		}else{
			// Non-EDT Thread
			DiskArrayUtility.putAppLog("This is NOT EDT.");
			// 画面スレッドではないためリセット処理ブロッキングを行う
			MessageDialog waitDialog = MessageDialog.waitStart2(this);
			try{
				reset0();
			}catch( Exception e ){
				waitDialog.waitStop();
				DiskArrayUtility.putAppLogException( e );
				errorClose( this, "ERRORCLOSE_DISPLAY" );
				return;
			}
			waitDialog.waitStop();
		}
	}

	/**
	 * 全データをリセットする(待機ダイアログなし)
	 */
	public void resetOnly() {
		// Same as reset's EDT branch but regardless of the calling thread and with no wait dialog.
		try{
			reset0();
		}catch( Exception e ){
			DiskArrayUtility.putAppLogException( e );
			MessageDialog.displayError( this, "ERRORCLOSE_DISPLAY" );
			dispose();
		}
	}

	/**
	 * reset
	 * DF700 Reset共通処理
	 */
	private void reset0(){
		// ステータス更新
		uconds[0] = dfu.getUnitCondition( 0 );
		// Both conditions and the drive list are read from the unit on the calling thread before
		// any screen update is queued.
		uconds[1] = dfu.getUnitCondition( 1 );
		// ドライブ情報更新
		drives = dfu.getDiskDrive();
		// 画面の更新
		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				// The component status panel is refreshed only when that tab was created.
				if(arrayUnitPhysicalPanel2 != null) {
					DiskArrayUtility.putAppLog("Updating Component Status...");
					arrayUnitPhysicalPanel2.reset(); 					// コンポーネントステータス表示更新
				}
				DiskArrayUtility.putAppLog("Updating Logical Status...");
				arrayUnitPanel.reset(); 													// 論理ステータス表示更新
				DiskArrayUtility.putAppLog("Updating Warning Lamp...");
				lumpLabel.setIcon(getLumpIcon());							// 筐体ランプ
				DiskArrayUtility.putAppLog("Updating Main Menu...");
				// Refreshing the menus last lets the enabled states reflect the panels' reset
				// selection.
				refreshMenu();																		// メニューバー
			}
		});
	}
	/**
	 * 全データをリセットかつ取得しなおし
	 */
	public void refresh() {
		// The wait message is the unit name between two confirm strings.
		MessageDialog md = MessageDialog.waitStart2(this, DiskArrayUtility.getConfirmStr("CON_WAIT1") + dfu.getName() + DiskArrayUtility.getConfirmStr("CON_WAIT2"));
		try {
			// 全情報の再取得
			dfu.regetAllInfo();

			// フォーマット状態の取得
			dfu.getFormatStatusList ();
			try{
				reset0();
				// The lamp icon is also set here directly, in addition to the update queued by
				// reset0.
				lumpLabel.setIcon(getLumpIcon());
			}catch( Exception e ){
				md.waitStop ();
				DiskArrayUtility.putAppLogException( e );
				MessageDialog.displayError( this, "ERRORCLOSE_DISPLAY" );
				dispose();
				return;
			}

		}catch( DiskArrayException e ){
			md.waitStop ();
			MessageDialog.display( this, e );
			MessageDialog.displayError( this, "ERROR_CLOSE_GET" );
			dispose();
			return;
		}
		md.waitStop ();
	}

	/**
	 * Both launch hooks are empty for this frame.
	 */
	protected void setDefaultTabForLaunch(){
	}

	public void displayDefaultViewForLaunch(){
	}

	/**
	 * ツールバーに表示するActionの配列を返す
	 */
	protected CAction[] getToolBarActions() {
		// ツールバー(項目とセパレータのみ)
		return new CAction[]{
			acts[11],
			acts[22],
			null,
			acts[4],
			acts[6],
			acts[8],
			null,
			acts[18],
			acts[15],
			null,
			acts[3],
			acts[0]
		};
	}

	/**
	 * ダブルクリック時にWebTraceダイアログを開く
	 */
	public void mousePressed(MouseEvent e) {
		// Only exactly two clicks continue; a count of 1 returns at the first check and 3 at the
		// second.
		if( e.getClickCount() < 2 ){
			return;
		}else if( e.getClickCount() != 2 ){
			return;
		}
		// ダブルクリック時の処理

		// WebTraceAction利用可能チェック用
		final WebTraceDialog2 wtdialog = new WebTraceDialog2( this, dfu );
		if( !wtdialog.isSupport() ){
			return;
		}

		// WebTraceDialogを起動
		Thread thread = new Thread( new Runnable(){
			public void run() {
				openWebTraceDialog( wtdialog );
			}
		});
		thread.start();

	}

	public void openWebTraceDialog( WebTraceDialog2 wtdialog ){
		MessageDialog waitDialog = MessageDialog.waitStart2(this);

		// layoutInit must run before reset fills the dialog; a DiskArrayException closes with the
		// get-error key, any other exception with the display-error key.
		wtdialog.layoutInit();
		try{
			wtdialog.reset();
		}catch(DiskArrayException dae){
			waitDialog.waitStop();
			MessageDialog.display( this, dae );
			errorClose( this, "ERROR_CLOSE_GET" );
			return;
		}catch( Exception e ){
			waitDialog.waitStop();
			DiskArrayUtility.putAppLogException( e );
			errorClose( this, "ERRORCLOSE_DISPLAY" );
			return;
		}
		waitDialog.waitStop();
		DiskArrayUtility.putAppLog("WebTraceDialog open");
		// The dialog is shown only after reset succeeded and the wait dialog stopped.
		wtdialog.setVisible( true );
	}

	/**
	 * リブートダイアログを起動する
	 */
	protected void rebootCommon( Window w ){
		// Logs, then starts the reboot thread with an owner matching the window type and no
		// confirmation.
		DiskArrayUtility.putAppLog(
			"[Reboot] Reboot Start. (DF700)"
		);

		// ブートスレッドの生成
		RebootDialog2 rebootDialog;
		// The window type picks the RebootDialog2 constructor: a Frame owner, otherwise the window
		// is cast to Dialog.
		if(w instanceof Frame ){
			rebootDialog = new RebootDialog2( (Frame)w);
		}else{
			rebootDialog = new RebootDialog2( (Dialog)w);
		}
		rebootDialog.startThread( dfu, true );
	}

	/**
	 * リブートGUI (リブート確認ダイアログ〜リブート実行)
	 */
	public boolean reboot( Window w, String com, boolean isquit, boolean isQuitUnitDetail ) {
		// Delegates with no extra info.
		return reboot(w, com, isquit, isQuitUnitDetail, null );
	}


	public boolean reboot( Window w, String com, boolean isquit, boolean isQuitUnitDetail, String info ) {
		// Delegates with isExecReboot set to true.
		return reboot(w, com, isquit, isQuitUnitDetail, info, true);
	}


	/**
	 * 　リブートダイアログ選択後のリブート処理
	 *
	 * @return リブートを実行した場合はtrue
	 */
	public boolean reboot( Window w, String com, boolean isquit, boolean isQuitUnitDetail, String info, boolean isExecReboot ) {
		String com1 = null;
		String com2 = null;
		String com3 = null;
		String com6 = null;
		String com7 = null;

		// The five-string selection: option-end and lock-type commands get a one-space com1, an
		// empty command gets an empty com1, and any other command gets END_SETTING1.
		if( com.equals(DiskArrayUtility.getConfirmStr("SETEND_OPTION")) ) {
			com1 = " ";
			com2 = DiskArrayUtility.getConfirmStr("END_SETTING2");
			com3 = DiskArrayUtility.getConfirmStr("END_SETTING3");
			com6 = DiskArrayUtility.getConfirmStr("END_SETTING6");
			com7 = DiskArrayUtility.getConfirmStr("END_SETTING7");
		} else if( com.equals(DiskArrayUtility.getConfirmStr("END_LOCK"))
		   || com.equals(DiskArrayUtility.getConfirmStr("END_UNLOCK"))
		   || com.equals(DiskArrayUtility.getConfirmStr("OPTION_UNLOCK_REBOOT"))
		   || com.equals(DiskArrayUtility.getConfirmStr("OPTION_LOCK_REBOOT"))
		   || com.equals(DiskArrayUtility.getConfirmStr("OPTION_MODIFY_REBOOT_ENABLE"))
		   || com.equals(DiskArrayUtility.getConfirmStr("OPTION_MODIFY_REBOOT_DISABLE"))
		   || com.equals(DiskArrayUtility.getConfirmStr("FA_SET_REBOOT")) ){
			com1 = " ";
			com2 = DiskArrayUtility.getConfirmStr("END_SETTING2");
			com3 = DiskArrayUtility.getConfirmStr("END_SETTING3");
			com6 = DiskArrayUtility.getConfirmStr("END_SETTING6");
			com7 = DiskArrayUtility.getConfirmStr("END_SETTING7");
		}
		else if( com.equals("") ){
			com1 = "";
			com2 = DiskArrayUtility.getConfirmStr("END_SETTING2");
			com3 = DiskArrayUtility.getConfirmStr("END_SETTING3");
			com6 = DiskArrayUtility.getConfirmStr("END_SETTING6");
			com7 = DiskArrayUtility.getConfirmStr("END_SETTING7");
		}
		else{
			com1 = DiskArrayUtility.getConfirmStr("END_SETTING1");
			com2 = DiskArrayUtility.getConfirmStr("END_SETTING2");
			com3 = DiskArrayUtility.getConfirmStr("END_SETTING3");
			com6 = DiskArrayUtility.getConfirmStr("END_SETTING6");
			com7 = DiskArrayUtility.getConfirmStr("END_SETTING7");
		}

		// When the unit supports reboot, the reboot thread starts, login mode is set to 0, and the
		// windows are optionally closed.
		if( dfu.isRebootSupport() ){
			// ブートスレッドの生成
			RebootDialog2 rebootDialog;
			if(w instanceof Frame ){
				rebootDialog = new RebootDialog2( (Frame)w);
			}else{
				rebootDialog = new RebootDialog2( (Dialog)w);
			}
			rebootDialog.startThread( dfu, true );

			setLoginMode(0);

			if(isQuitUnitDetail){
				w.dispose();
				// When the caller passed this frame as w it is already disposed, so it is not
				// disposed a second time.
				if(w != this){
					this.dispose();
				}
			}

			return true;
		} else {
			// Without reboot support a message is shown. Example: for END_LOCK it reads com, two
			// spaces and END_SETTING2; for an empty com it is just END_SETTING2.
			if( com.equals(DiskArrayUtility.getConfirmStr("SETEND_OPTION")) ||
				com.equals(DiskArrayUtility.getConfirmStr("END_LOCK")) ||
				com.equals(DiskArrayUtility.getConfirmStr("END_UNLOCK")) ){
				MessageDialog.display( w, com + "  " + com2 );
			}else{
				MessageDialog.display( w, com + com1 + com2 );
			}
		}
		return false;
	}

	public void selectObjectInContentView( DFViewObj obj ){
		// アイテムの選択
		arrayUnitPanel.selectObject( obj );
	}


	/**
	 * スケジュールリブートの確認ダイアログ
	 *
	 * @param w 親ウィンドウ
	 * @return 選択結果
	 */
	public int confirmReboot( Window w ){
		// Two confirm strings joined by a newline, with 2, a null title and a check-box label
		// passed to the inquiry.
		return MessageDialogEx.inquiry(w, DiskArrayUtility.getConfirmStr("DIALOG_REBOOT_CONFIRM1") + "\n" + DiskArrayUtility.getConfirmStr("DIALOG_REBOOT_CONFIRM2"),
				2, null, DiskArrayUtility.getLabelStr("DIALOG_CHECK_REBOOT") );
	}

	/**
	 * リブート実行の確認ダイアログ
	 *
	 * @param w 親ウィンドウ
	 * @param operation 追加メッセージを表示する場合はtrue
	 * @param info 追加情報
	 * @return 選択結果
	 */
	public int agreeReboot( Window w, boolean operation, String info ){
		String confirmMsg = DiskArrayUtility.getConfirmStr("DIALOG_REBOOT_AGREE1");
		// Only DF700 units get the extra lines. Example: operation true and info "X" give AGREE1,
		// AGREE2, X and AGREE3 on separate lines.
		if( dfu.getDFType() == DFUnit.DF700 ){
			if( operation ){
				confirmMsg += "\n" +
					DiskArrayUtility.getConfirmStr("DIALOG_REBOOT_AGREE2");
			}
			if( null != info ){
				confirmMsg += "\n" + info ;
			}
		}
		confirmMsg += "\n" +
			DiskArrayUtility.getConfirmStr("DIALOG_REBOOT_AGREE3") ;
		return MessageDialogEx.inquiry(w, confirmMsg,
				2, DiskArrayUtility.getConfirmStr("DIALOG_WARNING"), DiskArrayUtility.getLabelStr("DIALOG_CHECK_AGREE") );
	}
	public void promoteReboot( Window w, String info ){
		// A null info becomes empty, so the message then starts with a blank line before the
		// promote text.
		if( null == info ){
			info = "";
		}
		MessageDialog.display( w,  info + "\n" + DiskArrayUtility.getConfirmStr("DIALOG_REBOOT_PROMOTE") );
	}
}
