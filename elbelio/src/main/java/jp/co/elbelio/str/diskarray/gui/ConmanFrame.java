/*
 * Builds and runs the main window of a disk-array console. startMain turns the arguments into a
 * ConmanMode and constructs the frame. The constructor picks a demo, RMI or JNI backend and then
 * builds the menus, the toolbar, the unit panel and the interval field. createAction fills the
 * acts array, which menus, toolbar and getters all reach by fixed index; each action keeps its
 * menu item under "Menu_Item" and its button under "Button_Item", so refreshMenuPrm can enable
 * them per mode. Error monitoring runs between watchStart, which disables controls and sets state
 * 3, and watchEnd, which restores them; errorWatchMode 3 or 4 counts as watching.
 */
package jp.co.elbelio.str.diskarray.gui;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.awt.event.InputEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.rmi.NotBoundException;
import java.util.Locale;

import javax.swing.Action;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JRadioButtonMenuItem;
import javax.swing.JSeparator;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.border.BevelBorder;
import javax.swing.border.EmptyBorder;
import javax.swing.border.LineBorder;

import jp.co.elbelio.str.diskarray.ConmanLoggerInterface;
import jp.co.elbelio.str.diskarray.ConmanLoggerJNI;
import jp.co.elbelio.str.diskarray.ConmanLoggerLocal;
import jp.co.elbelio.str.diskarray.ConmanMode;
import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayException;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.DiskArrayUtilityInterface;
import jp.co.elbelio.str.diskarray.DiskArrayUtilityInterfaceLocal;
import jp.co.elbelio.str.diskarray.DiskArrayUtilityJNI;
import jp.co.elbelio.str.diskarray.EmailInfo;
import jp.co.elbelio.str.diskarray.ExProgramInfo;
import jp.co.elbelio.str.diskarray.GUIInitialize;
import jp.co.elbelio.str.diskarray.ObstacleExecution;
import jp.co.elbelio.str.diskarray.ObstacleListener;
import jp.co.elbelio.str.diskarray.gui700.accountmanager.MonitoringAccountSetAction;
import jp.co.elbelio.str.diskarray.rmi.AppletUserServerInterface;
import jp.co.elbelio.str.diskarray.rmi.DiskArrayUtilityRMI;
import jp.co.elbelio.str.diskarray.rmi.SNMAppletFunctionCtlConf;

/**
  * メインフレーム
  */
public class ConmanFrame extends CFrame implements KeyListener,
		ComponentListener, ObstacleListener, ItemListener {

	/* ユニット情報 */
	private DFUnit dfu;

	/* ユニット情報パネル */
	private UnitInfoPanel unitInfoPanel;

	/* コンソールモード */
	ConmanMode conmanMode;

	/* パスワード変更ダイアログ */
	private PasswordChangeDialog passwordChangeDialog;

	/* フレーム上に出現するアクション */
	private CAction[] acts;

	/* ユニット表示変更用アクション */
	private UnitViewChgAction[] unitViewChgActs;

	/* ユニット監視設定(エラー監視用)用アクション */
	private UnitMonitoringChgAction[] unitMonitorChgActs;

	/* エラー監視状態監視スレッド */
	private ObstacleExecution obsWatch = null;

	/* 障害通知実行 エラー監視状態ボタンパネル */
	private ObstacleButtonPanel obstButton;

	/* エラー監視間隔表示フィールド */
	private JTextField intervalField;

	/* インターバルタイム */
	private int interval = 0;

	private String secretStr = "";

	/* ツールバーボタン数 */
	private final int BUTTON_MAX_CNT = 9;

	/* フレームの最小サイズ */
	private final int MINIMUM_WIDTH = 545;

	/**
	 * componentResized clamps the frame to this height and to MINIMUM_WIDTH.
	 */
	private final int MINIMUM_HEIGHT = 300;

	/**
	 * Starts as a standalone program: bundle mode off and the command-line flag false.
	 */
	public static void main(String[] args) {
		startMain(false,false,args);
	}

	/**
	 * Bundle mode, dialog resizing and default font size are all set before the frame is
	 * constructed, so everything the constructor creates comes after these settings. The frame is
	 * then handed to setInitialize, which shows it.
	 */
	public static void startMain(boolean bundleMode, boolean isCmdLine, String[] args) {

		ConmanMode conmanMode = ConmanMode.optionAnalysis(args);
		conmanMode.setBundleMode(bundleMode);

		ConmanCommon.setDialogResize(conmanMode.isAllMode());
		ConmanCommon.setDefaultFontSize(conmanMode.getDefaultFontSize());
		// No RMI parameter is passed here, so in RMI mode the constructor takes its exit path with
		// code 45057.
		ConmanFrame conman = new ConmanFrame(args, conmanMode, null);

		conman.setInitialize(conman,args, conmanMode);
		return;
	}

	/**
	 * Chooses a splash image, sets the frame bounds, then branches three ways. Applet boot returns
	 * without showing anything. Option boot goes straight to bootUnitDetail with no splash.
	 * Otherwise the splash is shown for about a second, the main window is shown, the splash is
	 * raised above it for about another second, and then it is disposed.
	 */
	public void setInitialize(ConmanFrame conman, String[] args, ConmanMode conmanMode) {
		boolean oemSplash = false;
		String spfile = null;

		boolean bExistSplash = false;
		// スプラッシュ画像ファイル　OEM製品向け
		try{
			// A failing file check is treated the same as a missing file, so the OEM image is
			// simply not used.
			bExistSplash = conmanMode.getUtility().DF_ExistFile("Splash_OEM.jpg");
		}
		catch(DiskArrayException ex){
			bExistSplash = false;
		}
		// Order of precedence: the mode flag first, then an existing OEM file, then English mode,
		// and the Japanese image last.
		if (conmanMode.isFujitsuMode()) {
			// スプラッシュ画像ファイル　富士通向け
			spfile = "splash/Splash_Hitachi_J-F-500.jpg";
		}
		else if( bExistSplash ){
			// スプラッシュ画像ファイル　OEM製品向け
			spfile = "Splash_OEM.jpg";
			oemSplash = true;
		} else if (ConmanMode.isEnglishMode()) {
			spfile = "splash/Splash_Hitachi-E.jpg";
		} else {
			spfile = "splash/Splash_Hitachi-J.jpg";
		}
		// The bounds are set before any branch, so applet and option boots get the same size.
		conman.setBounds(50, 50, 765, 568);
		if (ConmanCommon.isAppletBoot())
			return;
		if (conmanMode.isOptionBootMode()) {
			conman.bootUnitDetail();
		} else {
			// スプラッシュウィンドウ表示
			splashWindow = new SplashWindow(spfile, oemSplash, conmanMode
					.isBundleMode());
			// Making components visible is posted to the event thread, while the sleeps below
			// block only the calling thread.
			SwingUtilities.invokeLater(new Runnable() {
				public void run() {
					splashWindow.setVisible(true);
				}
			});
			try {
				// Gives the splash about a second on screen before the main window appears; an
				// interruption just shortens the wait.
				Thread.sleep(1000);
			} catch (InterruptedException e) {
			}
			// 画面表示
			mainWindow = conman;
			//メインウィンドウ表示
			SwingUtilities.invokeLater(new Runnable() {
				public void run() {
					mainWindow.setVisible(true);
				}
			});
			SwingUtilities.invokeLater(new Runnable() {
				public void run() {
					// Raised after the main window has been made visible so the splash stays on
					// top during the second pause.
					splashWindow.toFront();
				}
			});
			// スプラッシュウィンドウ削除
			try {
				Thread.sleep(1000);
			} catch (InterruptedException e) {
			}
			// Runs after the second pause, so the splash covers the main window for about one
			// second.
			splashWindow.dispose();
		}
	}

	/* スプラッシュウィンドウ */
	private SplashWindow splashWindow;

	/**
	 * Same object as the conman argument; kept in a field so the posted Runnable can reach it.
	 */
	private ConmanFrame mainWindow;

	/* Viewメニュー */
	private JMenu viewMenu;

	/* Toolメニュー */
	private JMenu toolMenu;

	/* ユニット監視設定(エラー監視用)メニュー */
	private JMenu modifyMonitringMenu;

	/* 運用モードメニュー */
	private JMenu operationModeMenu;

	/**
	 * コンストラクタ
	 */
	public ConmanFrame(String[] args, ConmanMode conmanMode_p) {
		// Delegates with no RMI parameter.
		this(args, conmanMode_p, null);
	}

	/**
	 * コンストラクタ
	 */
	public ConmanFrame(String[] args, ConmanMode conmanMode_p, String rmiParameter) {
		// Steps run in a fixed order: backend and logger, GUI initialization, environment logging,
		// look and feel, Java version check, title, unit panel, layout, actions and initial state.
		// Each failing step shows a message where allowed and calls ConmanCommon.exit with its own
		// code.
		conmanMode = conmanMode_p;

		ConmanLoggerInterface conmanLoggerInterface = null;
		/* JNIによるコンソールログメッセージ出力またはRMIによるユーティリティ */
		try {
			DiskArrayUtilityInterface interf = null;
			// In demo mode the local interface serves both as the utility backend and as the
			// logger's source.
			if (conmanMode.isDemoMode()) {
				DiskArrayUtilityInterfaceLocal localInterf = new DiskArrayUtilityInterfaceLocal();
				interf = localInterf;
				conmanLoggerInterface = new ConmanLoggerLocal(localInterf);
			} else if (conmanMode.isRmiMode()) {
				// RMI mode needs the parameter; the exception thrown here is caught by the generic
				// catch below, which exits with the same code.
				if (rmiParameter == null) {
					throw new DiskArrayException(45057);
				}
				// The RMI branch creates no logger, so the static logger is set to null in this
				// mode.
				interf = new DiskArrayUtilityRMI(conmanMode.getRmiServer(),
						rmiParameter, conmanMode.getRMIPortNo());
			} else {
				DiskArrayUtilityJNI jniInterf = new DiskArrayUtilityJNI();
				interf = jniInterf;
				conmanLoggerInterface = new ConmanLoggerJNI(jniInterf);
			}
			// The logger is installed statically before the utility is created and stored in
			// conmanMode, where every later getUtility call finds it.
			DiskArrayUtility.setConmanLoggerInterface(conmanLoggerInterface);
			DiskArrayUtility diskArrayUtility = new DiskArrayUtility();
			diskArrayUtility.setInterface(interf);
			conmanMode.setUtility(diskArrayUtility);
			// 監視機能制御設定情報の取得
			diskArrayUtility.setSNMAppletFunctionCtlConf(new SNMAppletFunctionCtlConf());
		} catch (UnsatisfiedLinkError e) {
			// Raised when the JNI native library cannot be linked. The message is shown only when
			// launched or not in option boot; a silent option boot only logs and exits with 47.
			if (conmanMode.isLaunchStart() || !conmanMode.isOptionBootMode()) {
				JFrame frame = new JFrame();
				frame.setBounds(50, 50, 800, 600);
				MessageDialog.displayString(frame, e.getMessage());
			}
			DiskArrayUtility
					.putAppLog("Storage Navigator Modular: close(unsatisfied error)");
			ConmanCommon.exit(47, conmanMode);
		} catch (NotBoundException e) {
			ConmanCommon.exit(45057, conmanMode);
		} catch (Exception e) {
			ConmanCommon.exit(45057, conmanMode);
		}

		try {
			// GUI initialization uses the current working directory.
			GUIInitialize guiInitialize = new GUIInitialize(".");
			conmanMode.getUtility().guiInitialize(guiInitialize);
		} catch (DiskArrayException de) {
			JFrame frame = new JFrame();
			frame.setBounds(50, 50, 800, 600);
			MessageDialog.display(frame, de);
			ConmanCommon.exit(de.getCode(), conmanMode);
		}

		DiskArrayUtility.outputLogEnvironment();
		DiskArrayUtility.outputLogArguments(args);

		/* ルックアンドフィール */
		String lookandfeel = null;

		// The platform look and feel is used on Windows, Metal everywhere else. A failure is only
		// printed and the default look stays.
		if (ConmanCommon.isWindows()) {
			lookandfeel = UIManager.getSystemLookAndFeelClassName();
		} else {
			lookandfeel = "javax.swing.plaf.metal.MetalLookAndFeel";
		}

		try {
			UIManager.setLookAndFeel(lookandfeel);
			SwingUtilities.updateComponentTreeUI(this);
		} catch (Exception exception) {
			System.out.println(exception);
		}

		// ログ出力（java.version）
		try {
			// An environment check failure or a rejected Java version makes the block below show
			// the error where allowed, log, and exit with 48.
			conmanMode.getUtility().DF_EnvironmentCheck();
			String jdkString = System.getProperty("java.version");
			DiskArrayUtility
					.putAppLog("Storage Navigator Modular Start: JDK Version="
							+ jdkString);
			DiskArrayUtility
					.putAppLog("Version 7.00 (20061213.00)");
			conmanMode.getUtility().checkJavaVersion(jdkString);
		} catch (DiskArrayException e) {
			if (conmanMode.isLaunchStart() || !conmanMode.isOptionBootMode()) {
				JFrame frame = new JFrame();
				frame.setBounds(50, 50, 800, 600);
				MessageDialog.display(frame, e);
			}
			DiskArrayUtility
					.putAppLog("Storage Navigator Modular: close(environment error)");
			ConmanCommon.exit(48, conmanMode);
		}

		setTitle(conmanMode.getUtility().getTitleString(DiskArrayUtility.getLabelStr("MAN_TITLE")));

		// The unit panel must exist before createAction, because several actions take it or its
		// view panel. The frame listens to its item events so that a change of selection refreshes
		// the menus.
		unitInfoPanel = new UnitInfoPanel(this, conmanMode);
		unitInfoPanel.addItemListener(this);
		unitInfoPanel.reset();

		/* レイアウトマネージャーの指定 */
		Container contentPane = getContentPane();

		// Top row, left to right: the error-monitoring button panel, the mode label, the mode text
		// field and the toolbar, which closes the row.
		GridBagLayout layout0 = new GridBagLayout();
		GridBagConstraints constraints0 = new GridBagConstraints();

		constraints0.weightx = 0.0;
		constraints0.weighty = 1.0;
		constraints0.insets = new Insets(5, 5, 5, 5);
		constraints0.anchor = GridBagConstraints.NORTHWEST;

		JPanel libTop = new JPanel();
		libTop.setLayout(layout0);

		contentPane.setLayout(new BorderLayout());

		createAction();

		{
			CLabel label;
			menuBar = createMenuBar();
			this.setJMenuBar(menuBar);

			constraints0.fill = GridBagConstraints.BOTH;

			obstButton = new ObstacleButtonPanel(this);
			constraints0.insets = new Insets(5, 0, 5, 5);
			layout0.setConstraints(obstButton, constraints0);
			libTop.add(obstButton);
			obstButton.doLayout();

			constraints0.weightx = 0.0;

			label = new CLabel(DiskArrayUtility.getLabelStr("MODE_C"));
			layout0.setConstraints(label, constraints0);
			libTop.add(label);

			// Only the mode field takes extra width, so the button panel and toolbar keep their
			// preferred sizes.
			constraints0.weightx = 1.0;
			constraints0.fill = GridBagConstraints.HORIZONTAL;

			// The mode field has to exist before setUserMode runs at the end of the constructor,
			// which writes into it.
			modeField = new CTextField(1);
			modeField.setEditable(false);
			constraints0.insets = new Insets(10, 5, 5, 15);

			layout0.setConstraints(modeField, constraints0);
			libTop.add(modeField);
		}

		constraints0.insets = new Insets(8, 5, 5, 5);
		constraints0.fill = GridBagConstraints.NONE;

		constraints0.weightx = 0.0;
		constraints0.weighty = 1.0;
		JPanel panel = createToolbarPanel();
		// REMAINDER makes the toolbar the last cell of the row.
		constraints0.gridwidth = GridBagConstraints.REMAINDER;
		layout0.setConstraints(panel, constraints0);
		libTop.add(panel);
		constraints0.weightx = 1.0;
		constraints0.weighty = 1.0;

		contentPane.add("North", libTop);

		contentPane.add("Center", createCenterPanel());

		// State 0 marks 'not watching' and writes the field with interval still 0. setUserMode
		// then shows the mode and refreshes the menus, and setIntervalTime rewrites the field with
		// the real interval.
		setEnabledState(0);
		setUserMode(getUserMode());
		setIntervalTime();
		this.addComponentListener(this);

		// Closing the window logs and ends the process with code 0 instead of merely hiding the
		// frame.
		this.addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent e) {
				DiskArrayUtility.putAppLog("Storage Navigator Modular: close");
				ConmanCommon.exit(0, conmanMode);
			}
		});
	}

	/**
	 * Once the native peer exists, a background thread resets the unit panel and may start
	 * boot-time monitoring. The work runs off the event thread, which refreshMenu handles with
	 * invokeAndWait. Applet boot skips this.
	 */
	public void addNotify() {
		super.addNotify();
		if (ConmanCommon.isAppletBoot())
			return;
		new Thread(new Runnable() {
			public void run() {
				unitInfoPanel.reset();
				executeBootObstacle();
			}
		}).start();
	}

	/**
	 * Indexed like the arrAction slots in createToolbarPanel; a slot stays null when its action is
	 * not visible in the current mode.
	 */
	private JButton[] toolbarButton;

	/**
	 * Builds a non-floating toolbar of up to BUTTON_MAX_CNT buttons from actions created earlier,
	 * so createAction must already have run.
	 */
	private JPanel createToolbarPanel() {
		JPanel toolbarIcon = new JPanel();
		GridBagLayout layout2 = new GridBagLayout();
		GridBagConstraints constraints0 = new GridBagConstraints();

		constraints0.weightx = 1.0;
		constraints0.weighty = 1.0;

		toolbarIcon.setLayout(layout2);
		constraints0.ipadx = 0;
		constraints0.ipady = 0;
		constraints0.fill = GridBagConstraints.NONE;

		/* * * * * * * * * * * ツールバー * * * * */
		// 追加
		CToolBar toolBar = new CToolBar();
		toolBar.setBorder(new EmptyBorder(0, 0, 0, 0));
		toolBar.setFloatable(false);
		layout2.setConstraints(toolBar, constraints0);

		// ツールバーへの登録はここだけ(トップボタン)
		toolbarButton = new JButton[BUTTON_MAX_CNT];
		// Fixes the toolbar order from acts and the two view-change actions; the numbers in the
		// other methods refer to acts indexes, not these slots.
		CAction[] arrAction = new CAction[BUTTON_MAX_CNT];
		arrAction[0] = acts[1]; // UserMode
		arrAction[1] = acts[4]; // 構成情報保存
		arrAction[2] = acts[5]; // アレイパラメータ
		arrAction[3] = acts[2]; // 構成情報削除
		arrAction[4] = unitViewChgActs[0];
		arrAction[5] = unitViewChgActs[1];
		arrAction[6] = acts[6]; // 障害通知
		arrAction[7] = acts[0]; // アラートメール
		arrAction[8] = acts[7]; // 閉じる
		for (int i = 0; i < toolbarButton.length; i++) {
			CAction act = arrAction[i];
			// Separators go before slots 1, 4, 6 and 8, giving groups [0], [1-3], [4-5], [6-7] and
			// [8].
			if (i == 1 || i == 4 || i == 6 || i == 8) {
				toolBar.addSeparator();
			}
			// An invisible action gets no button, and enabledButton and setEnabledButtonAndMenu
			// skip the null slot.
			if (act.isVisible(conmanMode)) {
				toolbarButton[i] = toolBar.add(act);
				// Storing the button on the action lets refreshMenuPrm enable it later without
				// knowing its slot.
				act.putValue("Button_Item", toolbarButton[i]);
				toolbarButton[i].setToolTipText((String) act
						.getValue(Action.SHORT_DESCRIPTION));
				toolbarButton[i].setBorder(new LineBorder(Color.lightGray));
				toolbarButton[i].setDisabledIcon(CIcon.getCIcon((String) act
						.getValue("Disable Icon")));
			}
		}

		//アレイパラメータボタンにキーリスナ登録
		toolbarButton[2].addKeyListener(this);

		toolbarIcon.add(toolBar);
		// /* * * * * * * * * * * ツールバー(終了) * * * * */

		return toolbarIcon;
	}

	/**
	 * Stacks the unit panel, which takes all spare space, above a fixed 157x25 read-only field
	 * that setWatchMode fills with the monitoring status and interval.
	 */
	private JPanel createCenterPanel() {
		JPanel centerPanel = new JPanel();
		JPanel sheetPane = new JPanel();
		sheetPane.setBorder(new BevelBorder(BevelBorder.LOWERED));
		intervalField = new CTextField();
		intervalField.setHorizontalAlignment(SwingConstants.RIGHT);

		GridBagLayout layout0 = new GridBagLayout();
		GridBagConstraints constraints0 = new GridBagConstraints();

		constraints0.weightx = 1.0;
		constraints0.weighty = 1.0;
		constraints0.insets = new Insets(1, 1, 1, 1);
		constraints0.anchor = GridBagConstraints.NORTHWEST;

		centerPanel.setLayout(layout0);
		sheetPane.setLayout(new FlowLayout(FlowLayout.LEFT,5,0));

		constraints0.fill = GridBagConstraints.BOTH;
		constraints0.gridwidth = GridBagConstraints.REMAINDER;
		layout0.setConstraints(unitInfoPanel, constraints0);
		centerPanel.add(unitInfoPanel);

		// With zero vertical weight the field keeps its height and all extra height goes to the
		// unit panel.
		constraints0.weighty = 0;
		constraints0.fill = GridBagConstraints.NONE;
		constraints0.anchor = GridBagConstraints.SOUTHWEST;
		intervalField.setPreferredSize(new Dimension(157, 25));
		intervalField.setMinimumSize(new Dimension(157, 25));
		layout0.setConstraints(intervalField, constraints0);
		centerPanel.add(intervalField);
		intervalField.setBorder(new BevelBorder(BevelBorder.LOWERED));
		intervalField.setEditable(false);

		intervalField.setFont(ConmanCommon
				.getDefaultFont(-1));

		return centerPanel;
	}

	private JMenuBar menuBar;

	private JMenuItem passworditem;

	/**
	 * Adds an action to a menu. A null action adds a separator. An invisible action adds nothing
	 * and returns null. Otherwise the item shows the "Menu Description" text with no icon or
	 * tooltip, and is stored on the action under "Menu_Item" for later enabling.
	 */
	private JMenuItem addAction(JMenu menu, CAction action) {
		menu.setFont(ConmanCommon.getDefaultFont2());
		JMenuItem mi = null;
		if (action != null) {
			if (action.isVisible(conmanMode)) {
				mi = menu.add(action);
				action.putValue("Menu_Item", mi);
				mi.setText((String) action.getValue("Menu Description"));
				mi.setIcon(null);
				mi.setFont(ConmanCommon.getDefaultFont());
				mi.setToolTipText(null);
			}
		} else {
			menu.add(new JSeparator());
		}

		return mi;
	}

	/**
	 * Builds the File, Edit, View, Tool and Help menus from acts, each with a mnemonic, plus two
	 * radio submenus for the monitoring and view-change actions.
	 */
	private JMenuBar createMenuBar() {
		JMenu fileMenu, editMenu, helpMenu;

		JMenuBar menuBar = new JMenuBar();

		/* ファイルメニュー */
		fileMenu = new CMenu(DiskArrayUtility.getLabelStr("FILE_MENU"));
		menuBar.add(fileMenu);
		fileMenu.setMnemonic(KeyEvent.VK_F);
		addAction(fileMenu, acts[4]);
		addAction(fileMenu, null);
		addAction(fileMenu, acts[13]);
		// The separator before Close is added only outside applet boot.
		if (!ConmanCommon.isAppletBoot()) {
			addAction(fileMenu, null);
		}
		addAction(fileMenu, acts[7]);

		/* 編集メニュー */
		editMenu = new CMenu(DiskArrayUtility.getLabelStr("EDIT_MENU"));
		menuBar.add(editMenu);
		editMenu.setMnemonic(KeyEvent.VK_E);
		addAction(editMenu, acts[5]);
		addAction(editMenu, acts[17]);

		addAction(editMenu, acts[8]);
		addAction(editMenu, acts[2]);

		modifyMonitringMenu = new CMenu(DiskArrayUtility.getLabelStr("MENU_ITEM_MODIFY_ERROR_MONITOR"));
		editMenu.add(modifyMonitringMenu);
		addRadioMenuAction(modifyMonitringMenu, unitMonitorChgActs);

		/* ビューメニュー */
		viewMenu = new CMenu(DiskArrayUtility.getLabelStr("VIEW_MENU"));
		menuBar.add(viewMenu);
		viewMenu.setMnemonic(KeyEvent.VK_V);
		addRadioMenuAction(viewMenu, unitViewChgActs);
		// Preselects the radio item matching the panel's current view: view mode 1 selects item 0,
		// any other mode item 1, in line with createUnitViewChgActions. The index relies on both
		// view items having been added.
		int iIndex = unitInfoPanel.getUnitViewPanel().getNowViewMode();

		int iSetIndex = 1;
		if( 1 == iIndex ) {
			iSetIndex = 0;
		}

		((JRadioButtonMenuItem)viewMenu.getMenuComponent(iSetIndex)).setSelected(true);

		addAction(viewMenu, null);
		addAction(viewMenu, acts[15]);

		/* ツールメニュー */
		toolMenu = new CMenu(DiskArrayUtility.getLabelStr("MENU_ITEM_TOOL"));
		menuBar.add(toolMenu);
		toolMenu.setMnemonic(KeyEvent.VK_T);

		/* 運用モードメニュー */
		operationModeMenu = new CMenu(DiskArrayUtility.getLabelStr("MENU_ITEM_OPERATION_MODE"));
		toolMenu.add(operationModeMenu);
		addAction(operationModeMenu, acts[1]);
		addAction(operationModeMenu, acts[9]);

		/* エラー監視メニュー */
		CMenu errorMonitorMenu = new CMenu(DiskArrayUtility.getLabelStr("MENU_ITEM_ERROR_MONITOR"));
		toolMenu.add(errorMonitorMenu);
		addAction(errorMonitorMenu, acts[6]);		// 構成情報収集
		addAction(errorMonitorMenu, acts[16]);	// 構成情報更新間隔
		addAction(errorMonitorMenu, acts[18]);	// 構成情報収集中断
		addAction(errorMonitorMenu, acts[0]);	// エラー通知
		addAction(errorMonitorMenu, null);
		addAction(errorMonitorMenu, acts[20]);	// アカウント設定

		// ＜ツール＞
		addAction(toolMenu,null);
		addAction(toolMenu, acts[14]);

		addAction(toolMenu, acts[19]);

		// A hidden action is nulled out, so every later loop over acts must skip null entries, as
		// refreshMenuPrm does.
		if (acts[10].isVisible(conmanMode)) {
			addAction(toolMenu, acts[10]);
		} else {
			acts[10] = null;
		}

		/* ヘルプメニュー */
		helpMenu = new CMenu(DiskArrayUtility.getLabelStr("HELP_MENU"));
		menuBar.add(helpMenu);
		helpMenu.setMnemonic(KeyEvent.VK_H);
		addAction(helpMenu, acts[11]);
		addAction(helpMenu, acts[12]);

		return menuBar;

	}

	/**
	 * Fills 21 action slots whose indexes are relied on by the toolbar, the menus, the getters and
	 * the enable methods. Some dialogs get close handlers that reread the interval or reapply the
	 * user mode. It needs unitInfoPanel, and it must run before createMenuBar and
	 * createToolbarPanel.
	 */
	private void createAction() {

		acts = new CAction[21];

		// 構成情報収集設定ダイアログ
		ErrorAlertModeDialog errorAlertModedialog = new ErrorAlertModeDialog(this);
		// Closing the settings dialog rereads the alert interval, so the status field follows any
		// change.
		errorAlertModedialog.setCDialogHandler(new CDialogHandler() {
			public void dialogClosed(boolean isOk) {
				setIntervalTime();
			}
		});
		acts[0] = errorAlertModedialog.getAction(conmanMode);

		// ユーザモード選択ダイアログ
		UserModeDialog userModedialog = new UserModeDialog(this, conmanMode);
		userModedialog.setCDialogHandler(new CDialogHandler() {
			public void dialogClosed(boolean isOk) {
				setUserMode(getUserMode());
			}
		});
		acts[1] = userModedialog.getAction(conmanMode);

		// アレイ削除
		acts[2] = new UnitDeleteAction(this, unitInfoPanel, conmanMode);

		// アレイ追加
		ArrayPropertyPanel arrayPanel;
		arrayPanel = new ArrayPropertyPanel(this, unitInfoPanel, conmanMode);
		arrayPanel.setMode(0);
		acts[3] = (CAction) arrayPanel.getAction(conmanMode);

		// 構成情報保存
		acts[4] = new UnitDetailAction(this, conmanMode);

		// アレイパラメータ（デバイスマネジャ）
		acts[5] = new UnitParamAction(this, unitInfoPanel.getUnitViewPanel(),
				false, 0);

		// 構成情報収集
		acts[6] = new ObstacleAction(this, unitInfoPanel);

		// 閉じる
		acts[7] = new CloseAction(this, true, conmanMode);

		// アレイパラメータ（エラー監視）
		acts[8] = new UnitParamAction(this, unitInfoPanel.getUnitViewPanel(),
				false, 1);

		// パスワード変更
		passwordChangeDialog = new PasswordChangeDialog(this);
		passwordChangeDialog.setCDialogHandler(new CDialogHandler() {
			public void dialogClosed(boolean isOk) {
				setUserMode(getUserMode());
			}
		});
		acts[9] = passwordChangeDialog.getAction(conmanMode);

		// 全装置削除
		AllDeleteDialog allDeletedialog = new AllDeleteDialog(this,
				unitInfoPanel, conmanMode);
		acts[10] = allDeletedialog.getAction(conmanMode);

		// バージョン情報
		VersionDisplayDialog versionDisplayDialog = new VersionDisplayDialog(
				this, conmanMode);
		acts[11] = versionDisplayDialog.getAction(conmanMode);
		versionDisplayDialog.setCDialogHandler(new CDialogHandler() {
			public void dialogClosed(boolean isOk) {
				setUserMode(getUserMode());
			}
		});

		// 構成情報保存結果
		MessageOutputDialog messageOutputDialog = new MessageOutputDialog(this);
		acts[12] = messageOutputDialog.getAction(conmanMode);

		// クライアントPC再起動
		acts[13] = new RebootAction(this, conmanMode);

		// ユーザ情報
		ConmanAppletBase applet = conmanMode.getApplet();
		// Outside an applet the user dialog is built with a null user manager.
		AppletUserServerInterface appletUserServerInterface = null;
		if (applet != null) {
			appletUserServerInterface = applet.getUserManager();
		}
		AppletUserInfoDialog userInfoDialog = new AppletUserInfoDialog(this,
				appletUserServerInterface);
		acts[14] = userInfoDialog.getAction(conmanMode);

		// 情報更新
		acts[15] = new UnitInfoRefreshAction(this, unitInfoPanel, conmanMode);

		// 構成情報収集間隔
		acts[16] = new ObstacleIntervalAction(this, unitInfoPanel);

		// アレイ追加（自動）
		acts[17] = new UnitAddAutoAction(this);

		// 構成情報収集中断
		acts[18] = new ObstacleStopAction(this, unitInfoPanel);

		// ユニット監視方法変更
		createUnitMonitoringChgActions();

		// ユニット表示変更
		createUnitViewChgActions();

		// ACE経由移行ツール起動
		acts[19] = new AceToolAction(this, conmanMode);
		// アカウント設定(エラー監視用)
		acts[20] = new MonitoringAccountSetAction(this, conmanMode);

	}

	/**
	 * ユニット詳細アクションを提供する
	 */
	public UnitDetailAction getUnitDetailAction() {
		// The casts hold only while these acts indexes keep these action types.
		return (UnitDetailAction) acts[4];
	}

	/**
	 * ユニット削除アクションを提供する
	 */
	public UnitDeleteAction getUnitDeleteAction() {
		return (UnitDeleteAction) acts[2];
	}

	/**
	 * 障害通知アクションを提供する
	 */
	public ObstacleAction getObstacleAction() {
		return (ObstacleAction) acts[6];
	}

	/**
	 * Runs the refresh directly on the event thread; from any other thread it blocks until the
	 * event thread has run it.
	 */
	public void refreshMenu() {
		if (SwingUtilities.isEventDispatchThread()) {
			refreshMenuPrm();
		} else {
			ConmanCommon.invokeAndWait(new Runnable() {
				public void run() {
					refreshMenuPrm();
				}
			});
		}
	}

	/**
	 * For each visible action, the menu item and toolbar button are enabled by isSupport for the
	 * current mode. The monitoring submenu is enabled when a selection array exists. Its radio
	 * items reflect the selected unit. The monitoring button is enabled when not watching, not
	 * bundled and at least one unit exists.
	 */
	public void refreshMenuPrm() {

		DFUnit[] dfus = null;
		if (null != unitInfoPanel) dfus = unitInfoPanel.getSelectedDFUnits();

		for (int i = 0; i < acts.length; i++) {
			CAction action = acts[i];
			if (action == null)
				continue;
			if (action.isVisible(conmanMode)) {
				boolean flg = action.isSupport(conmanMode);
				JMenuItem mi = (JMenuItem) action.getValue("Menu_Item");
				if (mi != null) {
					mi.setEnabled(flg);
				}
				JButton button = (JButton) action.getValue("Button_Item");
				if (button != null) {
					button.setEnabled(flg);
				}
			}
		}

		// ユニット監視方法変更
		updateEnableMonitorChgMenu();

		// The test is only for null; the submenu is enabled whenever the panel returns a selection
		// array.
		boolean flg = false;
		if( null != dfus ) flg = true;
		modifyMonitringMenu.setEnabled(flg);

		int iSetIndex = 1;
		DFUnit dfUnit = getSelectedDFUnit();
		if( null != dfUnit ) {
			// An alert-check unit selects item 0, any other unit item 1; with no single selected
			// unit the radio state is left as it was.
			if( dfUnit.isAlertCheck2() ) iSetIndex = 0;
			((JRadioButtonMenuItem)modifyMonitringMenu.getMenuComponent(iSetIndex)).setSelected(true);
		}


		getJMenuBar().repaint();

		if (unitInfoPanel != null) {
			DFUnit[] dfunits = unitInfoPanel.getDFUnits();

			// While watching, the button keeps the state given by enabledButton and
			// setEnabledState.
			if (!isWatch())	{
				// 最低一つのユニットが存在している場合、構成情報収集可能
				obstButton.setEnabled(!conmanMode.isBundleMode()
							&& dfunits != null	&& dfunits.length > 0);
			}
		}
	}

	/**
	 * ユニット監視方法変更ボタンアクションの有効状態更新を行う。
	 */
	private void updateEnableMonitorChgMenu(){
		// Uses the same visibility and support rule as refreshMenuPrm, applied to the two radio
		// actions.
		for (int i = 0; i < unitMonitorChgActs.length; i++) {
			CAction action = unitMonitorChgActs[i];
			if (action == null)
				continue;
			if (action.isVisible(conmanMode)) {
				boolean flg = action.isSupport(conmanMode);
				JMenuItem mi = (JMenuItem) action.getValue("Menu_Item");
				if (mi != null) {
					mi.setEnabled(flg);
				}
				JButton button = (JButton) action.getValue("Button_Item");
				if (button != null) {
					button.setEnabled(flg);
				}
			}
		}
	}

	/**
	 * リセット
	 */
	public void reset() {
		refreshMenu();
	}

	/**
	 * 選択ユニットのディスクフレームを取得する
	 *
	 * @return ディスクフレーム
	 */
	public DFUnit getSelectedDFUnit() {
		return unitInfoPanel.getSelectedDFUnit();
	}

	/**
	 * すべての選択ユニットのディスクフレームを取得する
	 *
	 * @return ディスクフレーム
	 */
	public DFUnit[] getSelectedDFUnits() {
		return unitInfoPanel.getSelectedDFUnits();
	}

	/**
	 * ボタン／Ｎ／ＯＦＦ GUI操作不可の状態にする
	 */
	private JButton stockFocusedButton = null;

	/**
	 * Enables or disables the GUI around monitoring: false from watchStart, true from watchEnd.
	 * Disabling remembers the focused toolbar button. Buttons whose action allows use during
	 * monitoring are left alone, and all top menus are toggled. While disabled, View and Tool stay
	 * open and only the stop item is enabled.
	 */
	public void enabledButton(boolean enabled) {

		for (int i = 0; i < toolbarButton.length; i++) {
			if (toolbarButton[i] != null) {
				//フォーカスを取得しているボタンを保存
				if( ! enabled && toolbarButton[i].hasFocus() ) {
					// Only one component can hold focus, so at most one button is remembered.
					stockFocusedButton = toolbarButton[i];
				}
				if (!((CAction) toolbarButton[i].getAction()).isButtonEnableWhileErrorMonitoring()) {
					toolbarButton[i].setEnabled(enabled);
				}
			}
		}

		for (int i = 0; i < menuBar.getMenuCount(); i++) {
			menuBar.getMenu(i).setEnabled(enabled);
		}

		if (enabled) {
			//構成情報収集の再開時に、フォーカスを元に戻す。
			SwingUtilities.invokeLater(new Runnable() {
				public void run() {
					if (null != stockFocusedButton) {
						//保存していたボタンにフォーカスを戻す
						stockFocusedButton.requestFocusInWindow();
						//保存していたボタンのフォーカスを解除
						stockFocusedButton = null;
					}
				}
			});

		}


		unitInfoPanel.enabledItem(enabled);

		obstButton.setObstacleMode(enabled);

		// Keeps View and Tool reachable while disabled, so the stop item in the Tool menu can be
		// used.
		if (enabled == false) {
			viewMenu.setEnabled(true);
			toolMenu.setEnabled(true);
		}
		operationModeMenu.setEnabled(enabled);

		setActionMenuEnabled(acts[15], enabled); // 情報更新
		setActionMenuEnabled(acts[6], enabled); // 障害通知
		setActionMenuEnabled(acts[16], enabled); // 構成情報収集間隔
		// The inverse flag makes the stop item usable only while everything else is off.
		setActionMenuEnabled(acts[18], !enabled); // 構成情報収集中断
		setActionMenuEnabled(acts[0], enabled); // エラー通知
		setActionMenuEnabled(acts[20], enabled); // アカウント設定(エラー監視用)
		setActionMenuEnabled(acts[14], enabled); // ユーザ情報
	}

	/**
	 * ボタン／Ｎ／ＯＦＦ
	 */
	public void setEnabledButtonAndMenu(boolean enabled) {

		for (int i = 0; i < toolbarButton.length; i++) {
			if (toolbarButton[i] != null) {
				//フォーカスを取得しているボタンを保存
				if( ! enabled && toolbarButton[i].hasFocus() ) {
					stockFocusedButton = toolbarButton[i];
				}
				toolbarButton[i].setEnabled(enabled);
			}
		}

		for (int i = 0; i < menuBar.getMenuCount(); i++) {
			menuBar.getMenu(i).setEnabled(enabled);
		}

		if (enabled) {
			//構成情報収集の再開時に、フォーカスを元に戻す。
			SwingUtilities.invokeLater(new Runnable() {
				public void run() {
					if (null != stockFocusedButton) {
						//保存していたボタンにフォーカスを戻す
						stockFocusedButton.requestFocusInWindow();
						//保存していたボタンのフォーカスを解除
						stockFocusedButton = null;
					}
				}
			});

		}


		unitInfoPanel.enabledItem(enabled);

		obstButton.setEnabled(enabled, enabled);
		operationModeMenu.setEnabled(enabled);

		setActionMenuEnabled(acts[15], enabled); // 情報更新
		setActionMenuEnabled(acts[6], enabled); // 障害通知
		setActionMenuEnabled(acts[16], enabled); // 構成情報収集間隔
		setActionMenuEnabled(acts[18], enabled); // 構成情報収集中断
		setActionMenuEnabled(acts[20], enabled); // アカウント設定(エラー監視用)
		setActionMenuEnabled(acts[0], enabled); // エラー通知
	}

	/**
	 * Touches only the action's menu item, not its button. The action must not be null, and an
	 * action with no stored item is ignored.
	 */
	private void setActionMenuEnabled(CAction action, boolean enabled) {
		JMenuItem mi = (JMenuItem) action.getValue("Menu_Item");
		if (null != mi)	mi.setEnabled(enabled);
	}

	/**
	 * キー入力制御
	 */
	public void keyPressed(KeyEvent e) {
		if (!toolbarButton[2].hasFocus()) {
			super.keyPressed(e);
		} else if ((e.getModifiers() & InputEvent.CTRL_MASK) != 0
				&& (e.getModifiers() & InputEvent.SHIFT_MASK) != 0) {
			if ((e.getKeyCode() == KeyEvent.VK_E)) {
				if (!conmanMode.isBundleMode()) {
					setUserMode(2);
					DiskArrayUtility.putAppLog("usermode change :Maintenance");
				}
			} else if ((e.getKeyCode() == KeyEvent.VK_PAGE_UP)
					&& conmanMode.isFreeMode()) {
				localeChange();
			}
		}
	}

	public void keyReleased(KeyEvent e) {
	}

	public void keyTyped(KeyEvent e) {
	}

	/**
	 * Enforces the minimum size after a resize. For example, 500x400 becomes 545x400; the height
	 * check then reads the new size.
	 */
	public void componentResized(ComponentEvent e) {
		if (getSize().width <= MINIMUM_WIDTH) {
			setSize(MINIMUM_WIDTH, getSize().height);
		}
		if (getSize().height <= MINIMUM_HEIGHT) {
			setSize(getSize().width, MINIMUM_HEIGHT);
		}
	}

	public void componentHidden(ComponentEvent e) {
	}

	public void componentShown(ComponentEvent e) {
	}

	public void componentMoved(ComponentEvent e) {
	}

	private JTextField modeField;

	/**
	 * ユーザモードの設定
	 */
	public void setUserMode(int mode) {
		conmanMode.setUserMode(mode);

		if (mode == 0) {
			modeField.setText(DiskArrayUtility.getLabelStr("NORM_MOD"));
		} else if (mode == 1) {
			modeField.setText(DiskArrayUtility.getLabelStr("MANAG_MOD"));
		} else {
			String strMode = "";
			if (mode == 2) {
				strMode = DiskArrayUtility.getLabelStr("CONS_MOD");
			} else {
				strMode = DiskArrayUtility.getLabelStr("FREE_MODE");
			}
			modeField.setText(strMode);
		}
		reset();
	}

	/**
	 * ユーザモードを取得する
	 */
	// 取得运用模式
	public int getUserMode() {
		return conmanMode.getUserMode();
	}

	/**
	 * パスワードが定義されているかどうかチェックする
	 */
	public boolean isDefinedPasswd() throws DiskArrayException {
		boolean passflg = true;
		try {
			conmanMode.getUtility().DF_PasswdCheck("");
		} catch (DiskArrayException de) {
			if (de.getCode() == 0x107) {
				// パスワード未定義
				passflg = false;
			} else {
				throw de;
			}
		}
		return passflg;
	}

	/**
	 * インフォメーションダイアログを表示する
	 */
	private void bootUnitDetail() {
		unitInfoPanel.reset();
		DFUnit[] dfus = unitInfoPanel.getDFUnits();
		int selectedIndex = -1;
		for (int i = 0; i < dfus.length; i++) {
			if (conmanMode.isUnitBootMode()){
			  if (conmanMode.getOptionString().equals(dfus[i].getName())) {
				selectedIndex = i;
				break;
			  }
			}else{
				if (conmanMode.getOptionString().equals(dfus[i].getIPAddress(0))||
					conmanMode.getOptionString().equals(dfus[i].getIPAddress(1))){
					selectedIndex = i;
					break;
				}
			}
		}
		if (selectedIndex != -1) {
			DiskArrayUtility.putAppLog("unit found");
			if (conmanMode.isAdminMode()) {
				UserModeDialog dialog = new UserModeDialog(this, conmanMode);
				dialog.layoutInit();
				// In admin mode a failed pre-check, or a cancel in the locked dialog below, ends
				// the program with code 0 before any detail is shown.
				if (!dialog.preActionPerformed(new ActionEvent(this,
						0, "preAction"))) {
					DiskArrayUtility
							.putAppLog("Storage Navigator Modular: close");
					ConmanCommon.exit(0, conmanMode);
				}
				// 	ユーザモードの変更を許可しない
				dialog.setLockMode(true);
				dialog.setVisible(true);
				if (dialog.isCancelPressed()) {
					DiskArrayUtility
							.putAppLog("Storage Navigator Modular: close");
					ConmanCommon.exit(0, conmanMode);
				}
				setUserMode(getUserMode());
			} else if (conmanMode.isAdmnpMode()) {
				setUserMode(1);
			} else if (conmanMode.isMaintMode() && !conmanMode.isBundleMode()) {
				// Maintenance boot gives mode 2, or mode 3 when free mode is also set; in bundle
				// mode the user mode is left unchanged.
				int userMode = 2;
				if (conmanMode.isFreeMode()) {
					userMode = 3;
				}
				setUserMode(userMode);
			}

			UnitDetailAction uda = new UnitDetailAction(this, conmanMode);
			// The matched unit is stored on the frame just before the detail action is invoked.
			this.setSearchedDFUnit(dfus[selectedIndex]);
			uda.actionPerformed(new ActionEvent(this, 0, "test"));
		} else {
			DiskArrayUtility.putAppLog("unit not found");
			ConmanCommon.exit(49, conmanMode);
		}
	}

	/**
	 * Holds the unit chosen by bootUnitDetail; the getter hands it back.
	 */
	public void setSearchedDFUnit(DFUnit df) {
		dfu = df;
	}
	public DFUnit getSearchedDFUnit() {
		return dfu;
	}

	/**
	 * Inside an applet, enabling is forwarded to the applet instead of this frame.
	 */
	public void setEnabled(boolean b) {
		ConmanAppletBase applet = conmanMode.getApplet();
		if (applet != null) {
			applet.setEnabled(b);
		} else {
			super.setEnabled(b);
		}
	}

	public UnitViewer getUnitViewer() {
		return unitInfoPanel;
	}

	/**
	 * Rereads the alert interval. On failure it shows the error, except in obstacle-exec boot, and
	 * falls back to 1. It then rewrites the status field with an empty status prefix.
	 */
	public void setIntervalTime() {
		// error alert intervel
		try {
			interval = getAlertInterval();
		} catch (DiskArrayException de) {
			if(!conmanMode.isObstacleExecBootMode())
			{
				JFrame frame = new JFrame();
				frame.setBounds(50, 50, 800, 600);
				MessageDialog.display(frame, de);
			}
			interval = 1;
		}
		setWatchMode(0);
	}

	public int getIntervalTime() {
		return interval;
	}

	/**
	 * Builds a monitor over all units and stops with a message if its pre-check fails. It rereads
	 * the interval and marks every unit with status 3. It then loads mail and external-program
	 * settings; an error there returns before any control is disabled. Finally it sets state 3,
	 * disables the controls and starts the monitor.
	 */
	public void watchStart(boolean flg) {
		DFUnit[] dfs = unitInfoPanel.getDFUnits();
		obsWatch = new ObstacleExecution(dfs, this, getIntervalTime(),
				conmanMode.isAllMode(), conmanMode);
		obsWatch.setBundle(conmanMode.isBundleMode());

		if (! obsWatch.preCheck() ){
			MessageDialog.displayError(this, "OBS_NO_ERR");
			return;
		}

		try {
			interval = getAlertInterval();
		} catch (DiskArrayException de) {
			// A failed read aborts the start unless in obstacle-exec boot, where 1 is used.
			if(!conmanMode.isObstacleExecBootMode())
			{
				MessageDialog.display(this, de);
				return;
			}
			interval = 1;
		}
		for (int i = 0; i < dfs.length; i++) {
			setUnitStatus(dfs[i], 3);
		}

		// 取得参数
		try{
			// エラー通知設定取得
			EmailInfo emailInfo = ErrorAlertModeDialog.getEmailInfo(conmanMode);
			obsWatch.setEmailInfo(emailInfo);

			// Exectueファイル設定取得
			ExProgramInfo exProgramInfo = ErrorAlertModeDialog.getExProgramInfo(conmanMode);
			obsWatch.setExProgramInfo(exProgramInfo );
		}
		catch(DiskArrayException de){
			MessageDialog.display(this, de);
			return;
		}

		unitInfoPanel.clearSelection();
		setEnabledState(3);
		refreshMenu();
		enabledButton(false);
		// ワンタイム設定
		obsWatch.setOneTimeMode(flg);
		ConmanAppletBase applet = conmanMode.getApplet();
		if (applet != null) {
			// The applet gets the interval plus one, for example 5 becomes 6. watchEnd unregisters
			// the same value and resets the field to -1.
			intervalRMI = interval + 1;
			applet.setIntervalTime(intervalRMI);
		}
		obsWatch.executionObstacleWatch();
	}

	/**
	 * Only asks the running monitor to stop; controls are restored through watchEnd.
	 */
	public void watchStop() {
		if (obsWatch != null) {
			obsWatch.setStopFlg();
		}
	}

	public void displayError(DiskArrayException de) {
		MessageDialog.display(this, de);
	}

	public void setUnitStatus(DFUnit df, int status) {
		unitInfoPanel.repaintImage(status, df);
	}

	/**
	 * Writes the status text. Mode 0 has no prefix, mode 4 uses SP_WAIT, and any other mode
	 * OBS_RUN. For example, interval 5 in mode 3 gives OBS_RUN + " " + INTERVAL + " : 5" +
	 * MINITS_SP. The update is posted to the event thread.
	 */
	public void setWatchMode(int mode) {
		String buf;
		if (mode == 0){
			buf = "";
		}
		else if(mode == 4 ){
			buf = DiskArrayUtility.getLabelStr("SP_WAIT");
		}
		else {
			buf = DiskArrayUtility.getLabelStr("OBS_RUN"); 	// "障害監視実行中";
		}
		final String smsg = buf + " " + DiskArrayUtility.getLabelStr("INTERVAL") 	// "間隔"
			+ " : " + interval + DiskArrayUtility.getLabelStr("MINITS_SP") ; 	// "分"


		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				intervalField.setText(smsg);
			}
		});

	}

	/**
	 * Only states 3 and 4 count as watching.
	 */
	public boolean isWatch() {
		boolean flg = false;
		switch (errorWatchMode) {
			case 3 :
				flg = true;
				break;
			case 4 :
				flg = true;
				break;
			default :
				// do nothing;
		}
		return flg;
	}

	/**
	 * エラー監視状態の設定
	 */
	private int errorWatchMode = 0;

	/**
	 * Records the monitoring state, rewrites the status field and the button image, and enables
	 * the monitoring button only outside bundle mode.
	 */
	private void setEnabledState(int state) {
		errorWatchMode = state;
		setWatchMode(errorWatchMode);
		obstButton.setEnabledState(state);
		obstButton.setEnabled(!conmanMode.isBundleMode());
	}

	/**
	 * Restores the controls before setting state 0, unregisters the applet interval once, and ends
	 * with refreshMenu, which settles the monitoring button against the unit list.
	 */
	public void watchEnd() {
		enabledButton(true);
		setEnabledState(0);
		ConmanAppletBase applet = conmanMode.getApplet();
		if (applet != null && intervalRMI != -1) {
				applet.unsetIntervalTime(intervalRMI);
				intervalRMI = -1;
		}
		refreshMenu();
	}

	/**
	 * -1 means no interval is registered with the applet.
	 */
	private int intervalRMI = -1;

	/**
	 * Changes only the button image, not errorWatchMode, so isWatch is unaffected.
	 */
	public void changeButtonImage(int mode) {
		obstButton.setEnabledState(mode);
	}

	/**
	 * エラー監視インターバルの取得
	 */
	public int getAlertInterval() throws DiskArrayException {
		int interval;
		try {
			interval = conmanMode.getUtility().DF_GetAlertInterval();
		} catch (DiskArrayException de) {
			if (de.getCode() == 0xA02) {
				interval = 1;
			} else {
				throw de;
			}
		}
		return interval;
	}

	/**
	 * 表示ロケールを英語と日本語で切り替える
	 */
	private void localeChange() {
		Locale newLocale;
		if (Locale.getDefault() == Locale.ENGLISH) {
			newLocale = Locale.JAPAN;
		} else {
			newLocale = Locale.ENGLISH;
		}
		Locale.setDefault(newLocale);
	}

	/**
	 * Any item change in the unit panel, such as a new selection, recomputes menu and button
	 * states.
	 */
	public void itemStateChanged(ItemEvent ie){
		refreshMenu();
	}

	/**
	 * Starts repeating (not one-time) monitoring at boot only when the obstacle-exec boot flag is
	 * set and neither bundle mode nor option boot is active; called from the addNotify thread.
	 */
	public void executeBootObstacle(){
		if (!conmanMode.isBundleMode() && !conmanMode.isOptionBootMode()
				&& conmanMode.isObstacleExecBootMode()){
			watchStart(false);
		}
	}

	/**
	 * コンソールモードを取得する
	 * @return  コンソールモードクラス
	 */
	public ConmanMode getConmanMode() {
		return conmanMode;
	}


	/**
	 * FLOOT型のモードメニューを生成し、設定する
	 * @param     menu    メニュー
	 * @param     actions アクションリスト
	 */
	protected ButtonGroup addRadioMenuAction(JMenu menu, CAction[] actions) {
		ButtonGroup rgroup = new ButtonGroup();

			for (int i = 0; i < actions.length; i++) {
				if (actions[i].isVisible(conmanMode)) {
					JRadioButtonMenuItem rmenuitem = new JRadioButtonMenuItem();
					rmenuitem.addActionListener(actions[i]);
					menu.add(rmenuitem);
					actions[i].putValue("Menu_Item", rmenuitem);
					rmenuitem.setText((String) actions[i].getValue("Menu Description"));
					rmenuitem.setIcon(null);
					rmenuitem.setFont(ConmanCommon.getDefaultFont());
					rmenuitem.setEnabled(actions[i].isSupport(conmanMode));
					rgroup.add(rmenuitem);
				}
			}
		return rgroup;
	}

	/**
	 * ユニット表示変更アクションを生成する。
	 */
	private void createUnitViewChgActions() {

		// Item 0 switches to view mode 1 and item 1 to mode 0; createMenuBar and
		// selectUnitViewChgAction map the modes to these positions.
		unitViewChgActs = new UnitViewChgAction[2];

		int[] arr = new int[2];
		arr[0] = 1;
		arr[1] = 0;

		for (int i = 0; i < unitViewChgActs.length; i++) {
			unitViewChgActs[i] = new UnitViewChgAction(this,unitInfoPanel.getUnitViewPanel(),false, arr[i]);
		}
	}

	/**
	 * ユニット監視方法変更アクションを生成する。
	 */
	private void createUnitMonitoringChgActions() {
		// Item 0 carries mode 0 and item 1 mode 1; refreshMenuPrm selects item 0 for an
		// alert-check unit.
		unitMonitorChgActs = new UnitMonitoringChgAction[2];

		int[] arr = new int[2];
		arr[0] = 0;
		arr[1] = 1;

		for (int i = 0; i < unitMonitorChgActs.length; i++) {
			unitMonitorChgActs[i] = new UnitMonitoringChgAction(this,unitInfoPanel.getUnitViewPanel(),false, arr[i]);
		}
	}

	/**
	 * ユニット表示を指定モードに変更するためのアクションを選択状態にする。
	 * @param iMode    ユニット表示モード
	 */
	public void selectUnitViewChgAction(int iMode) {
		// View mode 1 selects item 0; any other mode selects item 1.
		int iIndex = 1;
		if( 1 == iMode ) {
			iIndex = 0;
		}
		((JRadioButtonMenuItem)viewMenu.getMenuComponent(iIndex)).setSelected(true);
	}


	/**
	 * グループ名の一覧をStringの配列で返す
	 */
	public String[] getGroupNames() {
		return unitInfoPanel.getGroupNames();
	}

	/**
	 * A shared monitor object handed out through getLockObject; this class itself never
	 * synchronizes on it.
	 */
	private Object lockObject = new Object();
	public Object getLockObject(){
		return lockObject;
	}
}
