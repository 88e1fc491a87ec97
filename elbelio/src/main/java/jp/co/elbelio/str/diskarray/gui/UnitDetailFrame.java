/*
 * Builds the detail window for one unit: a tab pane holding a physical panel and a logical panel,
 * a menu bar with File, View, Set and Tool menus, and a toolbar, all filled from the 35 actions
 * that createActions makes. The menu, radio-menu and toolbar methods read acts at fixed indexes
 * matching the slots createActions fills, so moving an action means changing every index that
 * names it. refreshMenu runs on each tab change and after each reset; it rebuilds the menus, gives
 * each visible action the selected panel and enables its menu item and button from isSupport.
 * reset, resetOnly and refresh reload unit state through reset0, which passes the screen updates
 * to the event thread.
 */
package jp.co.elbelio.str.diskarray.gui;

import java.awt.Frame;
import java.awt.event.KeyEvent;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JTabbedPane;
import javax.swing.SwingUtilities;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

import jp.co.elbelio.str.diskarray.ConmanMode;
import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayException;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.gui.performance.PerformanceTabDialog;

/**
 * 詳細表示画面（メイン）
 *   DF500用 (UnitDetailFrame2, the DF600's, differs only in its logical panel)
 */
public class UnitDetailFrame extends UnitDetailFrameBase implements ChangeListener {

	// コンポーネント
	private JTabbedPane tab;
	/**
	 * The physical panel is the first tab and the logical panel the second, in the order
	 * createTabPanel adds them.
	 */
	private ArrayUnitPhysicalPanel arrayUnitPhysicalPanel;
	/**
	 * createLogicalPanel sets this field and returns it, so here it is the same object as
	 * logicalPanel; an override of createLogicalPanel that does not set it must also override
	 * resetLogicalPanel, which calls reset on this field.
	 */
	private ArrayLogicalPanel arrayLogicalPanel;
	private FunctionPanel logicalPanel;

	// メニュー
	private JMenu subMenuRG;
	/**
	 * These submenus are created once in createMenuBar and emptied and refilled on every
	 * refreshMenu, so their items always match the current action states.
	 */
	private JMenu subMenuLU;
	private JMenu subMenuPerformance;
	private JMenu subMenuWizard;

	/**
	 * コンストラクタ
	 */
	public UnitDetailFrame( ConmanFrame parent, DFUnit unit, ConmanMode mode ) {
		super(parent, unit, mode);
	}

	/**
	 * アクションの生成
	 */
	protected CAction[] createActions() {
		CAction[] as = new CAction[35];
		// The RG and LU actions are bound to the logical panel as createCenterComponent set it,
		// not to the selected tab; refreshMenu supplies the selected tab separately through
		// Target_FunctionPanel.
		ArrayViewerListener panel = (ArrayViewerListener)logicalPanel;

		as[0] = new CloseAction( this, conmanMode.isOptionBootMode(), conmanMode );	// 閉じる(筐体)
		Frame mainFrame = ConmanCommon.getParentFrame(this);
		as[1] = (CAction)new UnitInformationPropertyPanel(mainFrame, dfu).getMenuAction( conmanMode );	// プロパティパレット
		as[2] = new DriveConfigurationAction(this, dfu);								// ドライブ構成
		as[3] = new RefreshAction(this);												// 更新

		as[4] = new RGCreateAction(panel, dfu, RGCreateAction.RG_CREATE_MODE);		// RG作成
		as[5] = new RGDeleteAction(panel, dfu, false);									// RG削除
		as[6] = new RGDeleteAction(panel, dfu, true);									// RG全削除
		as[7] = new LuCreateAction(panel, dfu, LuCreateAction.LU_CREATE_MODE);		// LU作成
		as[8] = new LuDeleteAction(panel, dfu, false);									// LU削除
		as[9] = new LuDeleteAction(panel, dfu, true);									// LU全削除
		as[10] = new LUFormatAction(panel, dfu, 2);										// LUフォーマット
		as[11] = new LUFormatQuickAction(panel, dfu);									// クイックフォーマット
		as[12] = new LUDefaultControllerChangeAction(this, panel, dfu);				// LU 所有コントローラ割り当て変更
		as[13] = new LUParityCorrectionAction(panel, dfu);								// LU再生処理
		as[14] = new LuAllSelectAction(panel);											// LU全選択
		as[15] = new LastLuSelectAction(panel);											// 最終LU選択

		as[16] = new ParamTabAction(this);												// パラメーター編集
		as[17] = new LUWizardAction(this);												// LU追加ウィザード
		as[18] = new MappingGuardAction(this, dfu);										// マッピングガード
		as[19] = new TuningParamAction(this, dfu);										// チューニングパラメータ設定
		as[20] = new PerformanceDialog(this, dfu, conmanMode.isAllMode()).getAction( conmanMode );	// パフォーマンス統計（CSV出力）
		as[21] = new PerformanceTabDialog(this, dfu).getAction( conmanMode );			// パフォーマンスモニター
		as[22] = new StatisTabAction(this);												// 性能グラフ
		as[23] = new MaintenanceAction(this, dfu);										// 保守

		as[24] = new LUFormatDataModeAction(panel, dfu, LUFormatDataModeAction.MODE_NORMAL);	// フォーマットデータモード
		as[25] = new LUFormatDataModeAction(panel, dfu, LUFormatDataModeAction.MODE_ZERO);
		as[26] = new LUFormatQuickModeAction(panel, dfu, LUFormatQuickModeAction.MODE_NORMAL);	// クイックフォーマット優先モード
		as[27] = new LUFormatQuickModeAction(panel, dfu, LUFormatQuickModeAction.MODE_HOST);
		as[28] = new LUFormatQuickModeAction(panel, dfu, LUFormatQuickModeAction.MODE_FORMAT);

		as[29] = new DriveTPAction(this, dfu);											// ドライブ試験
		as[30] = new FibreTPAction(this, dfu);											// ファイバ試験
		as[31] = new LUTPAction(this, dfu);												// LU試験
		as[32] = new CouplingTPAction(this, dfu);										// カップリング試験
		as[33] = new PropertyInformationAction(this);									// プロパティ情報
		as[34] = new AceToolUnitAction(this, dfu, panel);								// バルクアップロードツール

		return as;
	}

	// 選択中の画面
	public ArrayViewerListener getArrayViewerListener() {
		// The popup-action methods rely on this, so the selected tab component must implement
		// ArrayViewerListener or the cast throws.
		return (ArrayViewerListener)tab.getSelectedComponent();
	}

	/**
	 * コンポーネントの生成
	 */
	protected JComponent createCenterComponent() {
		// Both panel fields are set before createTabPanel, which reads them to build the tabs.
		logicalPanel = createLogicalPanel();
		arrayUnitPhysicalPanel = new ArrayUnitPhysicalPanel(this);
		tab = createTabPanel();
		return tab;
	}

	/**
	 * 論理ステータスのパネルの生成
	 */
	protected FunctionPanel createLogicalPanel() {
		arrayLogicalPanel = new ArrayLogicalPanel(this);
		return arrayLogicalPanel;
	}

	/**
	 * 論理ステータス表示更新
	 */
	protected void resetLogicalPanel() {
		arrayLogicalPanel.reset();
	}

	/**
	 * RG, LUメニューの有効無効を反映する(DF500では常に有効)
	 */
	protected void enableRgLuMenu( JMenu rg, JMenu lu ) {
	}

	/**
	 * タブパネルの生成
	 */
	private CTabbedPane createTabPanel() {
		CTabbedPane ctp = new CTabbedPane();
		// The listener is added before the panels, so adding the first tab can call stateChanged
		// while tab is still null; refreshMenu returns early in that case.
		ctp.addChangeListener(this);
		FunctionPanel[] panels = new FunctionPanel[] { arrayUnitPhysicalPanel, logicalPanel };
		for( int i = 0; i < panels.length; i++ ){
			FunctionPanel panel = panels[i];
			// Each panel gets the unit before layoutInit, which lays the panel out for that unit.
			panel.setDFUnit(dfu);
			ctp.add(panel.getTitle(), panel);
			panel.layoutInit();
		}
		return ctp;
	}

	/**
	 * 画面遷移イベント
	 */
	public void stateChanged(ChangeEvent e) {
		// Switching tabs rebuilds the menus and re-evaluates every action against the newly
		// selected panel.
		refreshMenu();

		// ノードハイライト
		if( null != dcd
				&& !dcd.isClosed() ){
			// When dcd is open, it is told which panel is now selected so it can highlight it.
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
			// The File menu is added only outside applet launch; getMenu shifts its indexes to
			// match.
			menu = new CMenu(DiskArrayUtility.getLabelStr("UNIT_MENU_FILE"));
			menubar.add(menu);
			menu.setMnemonic(KeyEvent.VK_F);
			addAction(menu, acts[0] );
		}

		// 表示メニュー
		menu = new CMenu(DiskArrayUtility.getLabelStr("UNIT_MENU_VIEW"));
		menubar.add(menu);
		menu.setMnemonic(KeyEvent.VK_V);

		// 設定メニュー
		menu = new CMenu(DiskArrayUtility.getLabelStr("UNIT_MENU_SET"));
		menubar.add( menu );
		menu.setMnemonic(KeyEvent.VK_S);
		subMenuRG = new CMenu(DiskArrayUtility.getLabelStr("RAID_MENU"));
		subMenuLU = new CMenu(DiskArrayUtility.getLabelStr("LU_MENU"));

		// ツールメニュー
		menu = new CMenu(DiskArrayUtility.getLabelStr("UNIT_MENU_TOOL"));
		menubar.add(menu);
		menu.setMnemonic(KeyEvent.VK_T);
		subMenuWizard = new CMenu(DiskArrayUtility.getLabelStr("WZ_MENU"));
		subMenuPerformance = new CMenu(DiskArrayUtility.getLabelStr("PFM_MENU_PERFORMANCE"));

		return menubar;
	}

	/**
	 * RGメニューの生成(都度、生成する)
	 */
	private void createRgMenu() {
		subMenuRG.removeAll();
		addAction(subMenuRG, acts[4]);		// RG作成
		addAction(subMenuRG, acts[5]);		// RG削除
		addAction(subMenuRG, acts[6]);		// RG全削除
	}

	/**
	 * LUメニューの生成(都度、生成する)
	 */
	private void createLuMenu() {
		subMenuLU.removeAll();
		addAction(subMenuLU, acts[7]);		// LU作成
		addAction(subMenuLU, acts[10]);		// LUフォーマット
		addAction(subMenuLU, acts[11]);		// クイックフォーマット
		addAction(subMenuLU, acts[12]);		// LU所有コントローラ割り当て変更
		addAction(subMenuLU, acts[13]);		// LU再生処理
		addAction(subMenuLU, acts[8]);		// LU削除
		addAction(subMenuLU, acts[9]);		// LU全削除
		addAction(subMenuLU, null);
		addAction(subMenuLU, acts[14]);		// LU全選択
		addAction(subMenuLU, acts[15]);		// 最終LU選択
		addAction(subMenuLU, null);
		addRadioMenuAction(subMenuLU, new CAction[]{ acts[24], acts[25] });					// フォーマットデータモード
		addAction(subMenuLU, null);
		addRadioMenuAction(subMenuLU, new CAction[]{ acts[26], acts[27], acts[28] });		// クイックフォーマット優先モード
		selectRadioMenu();
	}

	/**
	 * 現在の設定値をラジオメニューに反映する
	 */
	private void selectRadioMenu() {
		// Radio selection is applied only when the unit supports quick-format data.
		if( !dfu.isSupportQuickFormatData() ){
			return;
		}
		int formatMode = dfu.getAllInfo().getQuickFormatOption().getFormatMode();
		// The format mode picks a radio item by offset from slot 24: 0 gives acts[24], 1 gives 24
		// + 1 = acts[25]; any other value leaves the items unselected.
		if( 0 <= formatMode && formatMode < 2 ){
			JMenuItem item = (JMenuItem)acts[24 + formatMode].getValue("Menu_Item");
			if( null != item ){
				item.setSelected( true );
			}
		}
	}

	/**
	 * Wizardメニューの生成(都度、生成する)
	 */
	private void createWizardMenu() {
		subMenuWizard.removeAll();
		addAction(subMenuWizard, acts[17]);	// LU追加ウィザード
	}

	/**
	 * Performanceメニューの生成(都度、生成する)
	 */
	private void createPerformanceMenu() {
		subMenuPerformance.removeAll();
		addAction(subMenuPerformance, acts[20]);	// パフォーマンス統計(CSV出力)
		// The performance monitor item is added only when the unit enables it; the CSV output item
		// is always present.
		if( dfu.isEnablePerformanceMonitor() ) {   // パフォーマンスモニタ有効時のみ表示
			addAction(subMenuPerformance, acts[21]);
		}
	}

	/**
	 * メニューを作り直し、各アクションの有効無効と選択中のタブを反映する
	 */
	public void refreshMenu(){
		// タブ生成前は何もしない
		if( this.tab == null ){
			// Before createCenterComponent has set tab, there are no panels to target, so nothing
			// is rebuilt.
			return;
		}
		resetViewMenu();
		resetSetMenu();
		resetToolMenu();

		FunctionPanel nextView = (FunctionPanel)tab.getSelectedComponent();
		for( int i = 0; i < acts.length; i++ ){
			CAction ac = acts[i];
			if( null != ac
					&& ac.isVisible( conmanMode ) ){
				ac.putValue( "Target_FunctionPanel", nextView );
				boolean isEnable = ac.isSupport( conmanMode );
				JMenuItem menuItem = (JMenuItem)ac.getValue( "Menu_Item" );
				if( null != menuItem ){
					menuItem.setEnabled( isEnable );
				}
				JButton buttonItem = (JButton)ac.getValue( "Button_Item" );
				if( null != buttonItem ){
					buttonItem.setEnabled( isEnable );
				}
			}
		}
		// Called last, after the submenus have been refilled; it does nothing here but lets a
		// subclass disable the RG and LU submenus.
		enableRgLuMenu( subMenuRG, subMenuLU );
	}

	/**
	 * メニューバーの位置を返す(アプレット起動時はファイルメニューなし)
	 */
	private JMenu getMenu( int index ) {
		JMenuBar menubar = getJMenuBar();
		if( null == menubar ){
			return null;
		}
		// Menu positions count from File, so View is 1, Set 2 and Tool 3; without the File menu
		// View sits at 0, and the index is lowered by one.
		if( conmanMode.isAppletLaunch() ){
			index--;
		}
		return menubar.getMenu( index );
	}

	/**
	 * 表示メニューを置き換える
	 */
	private void resetViewMenu() {
		JMenu menu = getMenu( 1 );
		if( null == menu ){
			return;
		}
		menu.removeAll();
		addAction(menu, acts[1]);		// プロパティパレット
		addAction(menu, acts[2]);		// ドライブ構成
		addAction(menu, acts[3]);		// 更新
		addAction(menu, acts[33]);		// プロパティ情報
	}

	/**
	 * 設定メニューを置き換える
	 */
	private void resetSetMenu() {
		JMenu menu = getMenu( 2 );
		if( null == menu ){
			return;
		}
		menu.removeAll();
		menu.add(subMenuRG);
		createRgMenu();
		menu.add(subMenuLU);
		createLuMenu();
	}

	/**
	 * ツールメニューを置き換える
	 */
	private void resetToolMenu() {
		JMenu menu = getMenu( 3 );
		if( null == menu ){
			return;
		}
		menu.removeAll();
		menu.add(subMenuWizard);
		createWizardMenu();
		addAction(menu, acts[16]);		// パラメータ編集
		addAction(menu, acts[18]);		// マッピングガード
		menu.add(subMenuPerformance);
		createPerformanceMenu();
		addAction(menu, acts[22]);		// 性能グラフ
		addAction(menu, acts[19]);		// チューニングパラメータ
		addAction(menu, acts[34]);		// バルクアップロードツール
		addAction(menu, acts[23]);		// 保守
		addAction(menu, acts[29]);		// ドライブ試験
		addAction(menu, acts[30]);		// ファイバ試験
		addAction(menu, acts[31]);		// LU試験
		addAction(menu, acts[32]);		// カップリング試験
	}

	/**
	 * 全データをリセットする
	 */
	public void reset() {
		// On the event thread no wait dialog is shown and a failure shows an error and disposes
		// the frame; from another thread a wait dialog covers reset0, and a failure stops it
		// before errorClose.
		if( SwingUtilities.isEventDispatchThread() ){
			try{
				reset0();
			}catch( Exception e ){
				DiskArrayUtility.putAppLogException( e );
				MessageDialog.displayError( this, "ERRORCLOSE_DISPLAY" );
				dispose();
			}
		}else{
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
		try{
			reset0();
		}catch( Exception e ){
			DiskArrayUtility.putAppLogException( e );
			MessageDialog.displayError( this, "ERRORCLOSE_DISPLAY" );
			dispose();
		}
	}

	/**
	 * Reset共通処理
	 */
	private void reset0(){
		// Unit conditions for 0 and 1 and the drive list are read on the calling thread; an
		// exception here reaches the caller's catch.
		uconds[0] = dfu.getUnitCondition( 0 );
		uconds[1] = dfu.getUnitCondition( 1 );
		drives = dfu.getDiskDrive();
		// The screen updates are queued for the event thread, so an exception thrown inside this
		// Runnable happens later and is not caught by reset, resetOnly or refresh.
		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				arrayUnitPhysicalPanel.reset();		// コンポーネントステータス表示更新
				resetLogicalPanel();				// 論理ステータス表示更新
				lumpLabel.setIcon(getLumpIcon());	// 筐体ランプ
				refreshMenu();						// メニューバー
			}
		});
	}

	/**
	 * 全データをリセットかつ取得しなおし
	 */
	public void refresh() {
		MessageDialog md = MessageDialog.waitStart2(this, DiskArrayUtility.getConfirmStr("CON_WAIT1") + dfu.getName() + DiskArrayUtility.getConfirmStr("CON_WAIT2"));
		try {
			// Unit data is fetched again before reset0 reads it; a DiskArrayException from either
			// fetch shows the error and closes the window.
			dfu.regetAllInfo();
			dfu.getFormatStatusList();
			try{
				reset0();
			}catch( Exception e ){
				// The wait dialog is stopped on each path before a message is shown or the method
				// returns.
				md.waitStop();
				DiskArrayUtility.putAppLogException( e );
				MessageDialog.displayError( this, "ERRORCLOSE_DISPLAY" );
				dispose();
				return;
			}
		}catch( DiskArrayException e ){
			md.waitStop();
			MessageDialog.display( this, e );
			MessageDialog.displayError( this, "ERROR_CLOSE_GET" );
			dispose();
			return;
		}
		md.waitStop();
	}

	/**
	 * ツールバーに表示するActionの配列を返す
	 */
	protected CAction[] getToolBarActions() {
		return new CAction[]{
			acts[16],
			acts[17],
			null,
			acts[4],
			acts[7],
			acts[10],
			null,
			acts[22],
			acts[20],
			null,
			acts[3],
			acts[0]
		};
	}

	/**
	 * LUのポップアップメニュー用アクションを生成する
	 */
	public CAction[] createPopupActionLU() {
		ArrayViewerListener l = getArrayViewerListener();
		// New actions are made on every call, so each popup targets the panel selected at that
		// moment, as menu actions do through refreshMenu.
		return setTargetPanel(l, new CAction[] {
			new LuCreatePopupAction(l, dfu),
			new LUFormatAction(l, dfu, 2),
			new LUFormatAction(l, dfu, 3),
			new LUDefaultControllerChangeAction(this, l, dfu),
			new LUValidateAction(this, dfu, l, LUValidateAction.LU_INVALIDATE_MODE),
			new LUValidateAction(this, dfu, l, LUValidateAction.LU_VALIDATE_MODE),
			new LUReallocateAction(this, dfu, l),
			new LUUnificationAction(this, l, dfu, 0),	// 通常ＬＵ結合
			new LUUnificationAction(this, l, dfu, 2),	// ＬＵ結合解除
			new LUUnificationAction(this, l, dfu, 1),	// ＬＵバインド
			new LUParityCorrectionAction(l, dfu),
			new CouplingLuAction(l, dfu),
			new LuDeleteAction(l, dfu, false),
		});
	}

	/**
	 * RAIDグループのポップアップメニュー用アクションを生成する
	 */
	public CAction[] createPopupActionRG() {
		ArrayViewerListener l = getArrayViewerListener();
		return setTargetPanel(l, new CAction[] {
			new RGCreateAction(l, dfu, RGCreateAction.RG_CREATE_MODE),
			new RGDeleteAction(l, dfu, false),
			new LuCreateAction(l, dfu, LuCreateAction.LU_CREATE_MODE),
			new RGCreateAction(l, dfu, RGCreateAction.RG_SHOW_MODE),
		});
	}

	/**
	 * ポップアップ用アクションに、メニューと同じく選択中の画面を対象として渡す
	 */
	private CAction[] setTargetPanel( ArrayViewerListener l, CAction[] as ) {
		for( int i = 0; i < as.length; i++ ){
			// Storing the panel under the same key refreshMenu uses lets popup actions decide
			// support and targets the same way menu actions do.
			as[i].putValue( "Target_FunctionPanel", l );
		}
		return as;
	}
}
