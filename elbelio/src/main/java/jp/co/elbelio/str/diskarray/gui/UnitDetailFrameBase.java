/*
 * Builds and runs the detail window for one disk array unit as an overridable Swing frame.
 * layoutInit reads the unit's two conditions and its drives, then asks the subclass hooks for the
 * center view, the actions and the menu bar, and places a north row holding the unit name, a
 * status lamp and a toolbar. loginMode decides which logout call unitLogout makes, and unitLogined
 * decides whether the applet is told as well; closing the window and dispose both reach that
 * logout through dialogClosed. The reboot helpers open a RebootDialog when the unit supports
 * reboot, reset loginMode and can dispose the windows; otherwise they show a message.
 * Double-clicking the lamp opens a web trace dialog.
 */
package jp.co.elbelio.str.diskarray.gui;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Window;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.ButtonGroup;
import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JRadioButtonMenuItem;
import javax.swing.JSeparator;
import javax.swing.border.EmptyBorder;
import javax.swing.border.LineBorder;
import javax.swing.border.SoftBevelBorder;

import jp.co.elbelio.str.diskarray.AccountPermissionCheck;
import jp.co.elbelio.str.diskarray.ConmanMode;
import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayException;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.DiskDrive;
import jp.co.elbelio.str.diskarray.FlagObject;
import jp.co.elbelio.str.diskarray.UnitCondition;
import jp.co.elbelio.str.diskarray.gui700.WebTraceDialog2;

/**
 * 機器詳細ダイアログクラス
 */
public class UnitDetailFrameBase extends CFrame
								 implements  MouseListener
{
  /** [0] 未ログイン */
  public final static int NOT_LOGIN               = 0;

  /** [1] パスワード保護ログイン */
  public final static int PASSWORD_PROTECTION_LOGIN = 1;
  
  /** [2] アカウントマネージャログイン */
  public final static int ACCOUNT_MANAGER_LOGIN = 2;

  /** アプリケーションのメインとなるコンマンフレーム. */
  protected ConmanFrame conmanFrame;

  /** 機器オブジェクト. */
  protected DFUnit dfu;
  
  /** コンマンモード */
  protected ConmanMode conmanMode;

  /** ユニット情報配列. */
  protected UnitCondition[] uconds;

  /** ドライブオブジェクト配列. */
  protected DiskDrive[] drives;

  /** 機器の弁別アイコン */
  protected JLabel lumpLabel;

  /** このウィンドウにあるツールバー. */
  protected CToolBar toolbar;
  
  /** このウィンドウにある(ボタン付き)アクション. */
  protected CAction[] acts;
  
  /** ユニットログイン状態. */
  protected boolean unitLogined = false;
  /***  ロック処理等が行われる全ての画面に提供されるオブジェクト。各画面でロックは一つ */
  private Object lockObject = new Object();
  
  /** ドライブコンフィグ設定画面 */
  protected DriveConfigurationDialog dcd;
  
  /** アプレットのアクティブフラグ */
  private boolean appletActive = true;

  /** 初回ログイン登録フラグ */
  private boolean firstRegistFlag = false;

  /**
   * コンストラクタ. <br>
   * 
   * @param conmanFrame Frame
   * @param dfu DFUnit
   * @param conmanMode ConmanMode
 	 */
  public UnitDetailFrameBase(ConmanFrame conmanFrame,
  												 DFUnit      dfu,
  												 ConmanMode  conmanMode )
  {
    super();
    this.conmanFrame = conmanFrame;
    this.dfu = dfu;
    this.conmanMode = conmanMode;
    
    // Subclasses may override initializeResize, but it runs from this constructor before any
    // subclass field initializers, so an override cannot rely on its own fields; the content
    // itself is built later by layoutInit.
    initializeResize();
    
    // Under applet boot only dispose is called, and dispose itself runs dialogClosed(false);
    // otherwise dialogClosed(true) runs the logout and, in option boot mode, ends the JVM.
    addWindowListener(new WindowAdapter()
    {
      public void windowClosing(WindowEvent e)
      {
				if ( ConmanCommon.isAppletBoot() )
				{
					dispose();
				}
				else
				{
					dialogClosed(true); // ログアウトはここで行う。
				}
      }
    });
  }

	/***********************************************************************************************
   * リサイズ可能フラグの設定を行う。
   */
	protected void initializeResize()
	{
		this.setResizable(ConmanCommon.getDialogResize());
	}
  
  /**
	 * ユニット詳細　DFUnit を返す。<br>
	 * 
   * @return DFUnit
   */
  public DFUnit getDFUnit()
  {
  	return dfu;
  }
  
  /**
   * コンマンモードを返す。
   * @return ConmanMode
   */
	public ConmanMode getConmanMode()
	{
		return conmanMode;
	}

  /**
   * 親のコンマンフレームを返す。
   * @return ConmanFrame
   */
	public ConmanFrame getConmanFrame()
	{
		return conmanFrame;
	}
  
  /**
	 * ユニット詳細ダイアログ　ドライブアイコン群を返す。<br>
	 * 
   * @return DiskDrive[]
   */
  public DiskDrive[] getDiskDrives()
  {
  	// Null until layoutInit has run, since drives is only assigned there.
  	return drives;
  }
  
  /**
	 * ユニット詳細ダイアログ　コンディション群を返す。<br>
	 * 
   * @return UnitCondition[]
   */
  public UnitCondition[] getUnitConditions()
  {
  	// Null until layoutInit has run; afterwards this is the same two-slot array that layoutInit
  	// filled.
  	return uconds;
  }

  /**
   * 画面表示初期化を行う。<br>
   * 	必要な情報を読み込む。 <br>
   */
  public void layoutInit()
  {
  	// Every call resets the window to 800x600 at screen position (50,50), whatever size it had
  	// before.
  	this.setSize(800,600);
    this.setLocation(new Point(50,50));

    // ユニットのコンディションを取得
  	uconds = new UnitCondition[2];
    // Conditions for indexes 0 and 1 are read once here; later changes on the unit are not seen
    // until layoutInit runs again.
    uconds[0] = dfu.getUnitCondition(0);
    uconds[1] = dfu.getUnitCondition(1);
    
    // ユニット内のドライブアイコンを読み込む
    drives = dfu.getDiskDrive();

    // The center view is built before the actions exist, so a subclass's createCenterComponent
    // cannot use acts.
    JComponent centerComponent = createCenterComponent();
    
    // getToolBarActions reads acts indexes 0 through 16, so a subclass's createActions has to
    // return at least 17 entries before createNorthPanel runs below.
    acts = createActions(); // アクション作成
    JMenuBar menuBar = createMenuBar(); // メニュー作成
    setJMenuBar( menuBar );
    Container contentPane = getContentPane();
    // Removing the old children first means a repeated layoutInit replaces the layout instead of
    // stacking a second copy in the pane.
    contentPane.removeAll();
    contentPane.setLayout(new BorderLayout());
    contentPane.add(BorderLayout.NORTH, createNorthPanel());

    setTitle("Array System Viewer");

    contentPane.add(BorderLayout.CENTER, centerComponent);

		// Both hooks run last, after every component is in place; here they do nothing.
		setDefaultTabForLaunch();

		refreshMenu();
  }
  
	/***********************************************************************************************
	 * サブクラスでオーバライドする。<br>
	 */
	protected void setDefaultTabForLaunch()
	{
	}

	/***********************************************************************************************
	 * サブクラスでオーバライドする。<br>
	 */
	public void displayDefaultViewForLaunch()
	{
	}
	
	/***********************************************************************************************
	 * メニューバーを生成して返す。<br>
	 * サブクラスでオーバライドする。<br>
	 * 
	 * @return JMenuBar
	 */
	protected JMenuBar createMenuBar()
	{
		// Null means no menu bar, and layoutInit then passes null to setJMenuBar; clearMenu later
		// returns early for the same reason.
		return null;
	}

	
  /***********************************************************************************************
   * ウィンドウセンタービューを作成し、返す。<br>
   * 
   * @return JComponent
   */
  protected JComponent createCenterComponent()
  {
  	 // An empty panel is the default center; subclasses supply the real view.
  	 return new JPanel();
  }

	/***********************************************************************************************
	 * ダイアログが閉じられた時に実行する。<br>
	 */
	public void dialogClosed( boolean called_from_dispose )
	{
	  // An open drive configuration dialog is closed first so it does not stay on screen after the
	  // unit window closes.
	  if (null != dcd && dcd.isVisible())
	  {
	    dcd.cdispose();
	  }
	  
	  // 再描画
	  if ( null != conmanFrame)
	  {conmanFrame.repaint();}
		
		// Logout runs on both paths, from the close button (true) and from dispose (false).
		unitLogout(); // ログアウト
		
		// オプションブートモードの場合は終了する
		if ( conmanMode.isOptionBootMode() )
		{
			DiskArrayUtility.putAppLog("Storage Navigator Modular: close");
			// System.exit does not return, so when dispose reaches here in option boot mode, its
			// later steps never run.
			System.exit(0);
		}
	}
	
	/***********************************************************************************************
	 * UnitLogout 処理。<br>
	 */
	public void unitLogout()
	{
		// loginMode 1 uses the password-protection logout and 2 the account logout; 0 or any other
		// value only logs that none is needed. loginMode is not reset here, so a second call
		// repeats the same logout.
		if (PASSWORD_PROTECTION_LOGIN == loginMode)
		{
			dfu.logout();
			DiskArrayUtility.putAppLog("Unit logout");
		}
		else if (ACCOUNT_MANAGER_LOGIN == loginMode)
		{
			dfu.logoutAccount();
			DiskArrayUtility.putAppLog("Unit account logout");
		}
		else
		{
		  DiskArrayUtility.putAppLog("Not need PWP/AC logout");
		}
		

		// Separately from loginMode, the unitLogined flag decides whether the applet, when there
		// is one, is told to log this unit out by name; a failure is only logged with its long
		// code and is not rethrown.
		if ( isUnitLogined() )
		{
	  	ConmanAppletBase applet = conmanMode.getApplet();
	  	if ( null != applet ) 
	  	{
		  	try
		  	{
		  		applet.logoutUnit(dfu.getName());
		  	}
		  	catch(DiskArrayException ex)
		  	{
		  		DiskArrayUtility.putAppLog("[Applet] Unit logout failed:"+ex.getCodeLong());
		  	}
	  	}
		}
	}
	
	/***********************************************************************************************
	 * ユニット名とツールバーを持つ上部パネルを作成し、返す。<br>
	 * 
	 * @return JPanel
	 */
  protected JPanel createNorthPanel()
  {
	  JPanel northPanel = new JPanel();
		// One GridBagLayout serves both northPanel and labelPanel, and the single gbc is changed
		// step by step; each setConstraints stores a copy of the values gbc holds at that moment.
		GridBagLayout gbl = new GridBagLayout();
		GridBagConstraints gbc = new GridBagConstraints();
		gbc.weightx = 1.0;
		gbc.weighty = 1.0;
		gbc.insets = new Insets(10, 5, 0, 5);
		gbc.anchor = GridBagConstraints.NORTHWEST;
	  northPanel.setLayout(gbl);

		// ユニット名称
	  String unitName = null;
	  unitName = dfu.getName();

	  JLabel arraySysLabel    = new CLabel(DiskArrayUtility.getLabelStr("ARRAY_SYS"));
	  JPanel labelPanel  = new JPanel();
	  CTextField unitNameText = new CTextField();

    JPanel dummyPanel = new JPanel();

	  JPanel containPanel = new JPanel();
    
    // The lamp reflects permission and alert state only at build time; this frame is its mouse
    // listener, which is how a double-click opens the web trace dialog.
    lumpLabel  = new CLabel();
    lumpLabel.setIcon(getLumpIcon());
    lumpLabel.addMouseListener(this);

    //-------------------------
    // Set components
    //-------------------------
	  labelPanel.setLayout(gbl);

    gbc.fill    = GridBagConstraints.HORIZONTAL;
    gbc.insets = new Insets(0, 2, 0, 0);
    gbl.setConstraints(arraySysLabel, gbc);
    labelPanel.add(arraySysLabel);
    arraySysLabel.setForeground(Color.white);
    labelPanel.setBackground(ConmanCommon.COMP_DARKBACKCOLOR);
    
    unitNameText.setText(unitName);
    unitNameText.setEditable(false);

    // ipady adds vertical padding: 10 pixels for the label panel, 3 for the name field and the
    // lamp, 0 for the toolbar. weightx 1 lets the first two share extra width, while the lamp and
    // toolbar (weightx 0) keep their preferred width.
    gbc.ipady = 10;    
    gbc.insets = new Insets(2,0,0,5);//上左下右余白
    gbl.setConstraints(labelPanel, gbc);
    // gridx is left at RELATIVE, so each component goes to the right of the previous one, giving a
    // single row: label panel, name, lamp, toolbar.
    northPanel.add(labelPanel);

    gbc.ipady = 3;    
    gbl.setConstraints(unitNameText, gbc);
    northPanel.add(unitNameText);

    gbc.weightx = 0;
    gbl.setConstraints(lumpLabel, gbc);
    northPanel.add(lumpLabel);

    // Reset so the toolbar, registered later with the same gbc, gets no extra height.
    gbc.ipady = 0; //戻す    
  
    containPanel.setEnabled( false );

	  //------------------------------
  	// toolbar
  	//------------------------------
		toolbar = new CToolBar();
		toolbar.setBorder( new EmptyBorder(0,0,0,0) );
		toolbar.setFloatable( false );
    int modal_flag = 0;
    if ( conmanMode.isOptionBootMode() )
    {
      int optionModalFlag = 1;
    }
    
		// A null entry marks a separator and is always added. Actions hidden for the current mode
		// get no button, but the separators around them remain.
		CAction[] actions = getToolBarActions();
		for ( int i = 0 ; i < actions.length ; i++ )
		{
			if ( actions[i] == null ) // 区切り文字追加処理
			{
				toolbar.addSeparator();
			}
			else if ( actions[i].isVisible(conmanMode) )
			{
				JButton button = toolbar.add( actions[i] );
        
				// Storing the button under Button_Item lets code that holds only the action reach
				// its toolbar button.
				actions[i].putValue("Button_Item", button); // Action と component の相互参照用。
				button.setBorder( new SoftBevelBorder( SoftBevelBorder.RAISED ) );
				button.setBorder(new LineBorder(Color.lightGray));
				button.setToolTipText((String)actions[i].getValue("ShortDescription"));
				// Every visible button starts enabled; the icon for its disabled state comes from
				// the action's Disable Icon value.
				button.setEnabled(true);
				button.setDisabledIcon(CIcon.getCIcon((String)actions[i].getValue("Disable Icon")));
			}
		}

		//----------------------------
		// Set toolbar
		//----------------------------
		gbc.insets = new Insets(0, 5, 0, 5); //上左下右余白
		// The toolbar takes no extra space in either direction.
		gbc.weightx = 0;
		gbc.weighty = 0;

		gbl.setConstraints(toolbar, gbc);
		northPanel.add(toolbar);

	  return northPanel;
  }

  /**
   * ツールバーアクション配列を返す。
   * @return CAction[]
   */
	protected CAction[] getToolBarActions()
	{
		// Toolbar order by acts index: 4, 3, 5 | 6, 10, 14 | 2, 16 | 1, 0, where each | is a null
		// separator. A subclass overrides this to choose other actions.
		CAction[] actions =
		{
			acts[4],
			acts[3],
			acts[5],
			null,
			acts[6],
			acts[10],
			acts[14],
			null,
			acts[2],
			acts[16],
			null,
			acts[1],
			acts[0]
		};
		
		return actions;
	}

	// もし refresh を実装するクラスが在れば、
	// そのクラスのみ refresh を下記で上書きすればいい。
	public void refresh()
	{
	}
	
  public void reset()
  {
  }

  /**
   * Called at the end of layoutInit; empty here, for subclasses to fill.
   */
  public void refreshMenu()
  {
  }
  
  
	/** ログインモード */
	protected int loginMode = NOT_LOGIN ;

	/**
	 * ログインモードをセットする。<br>
	 * 
	 * @param loginMode int
	 */
	public void setLoginMode(int loginMode)
	{
		// Any int is stored unchecked. unitLogout treats values other than 1 and 2 as not logged
		// in, and isLogin answers true only for 1.
		this.loginMode = loginMode;
  }
  
	/**
	 * ログイン済みかを返す。<br>
	 * 
	 * @return boolean
	 */
	public boolean isLogin()
	{
		boolean result = false;
		
		// Only password-protection login counts. ACCOUNT_MANAGER_LOGIN (2) gives false here, so
		// code that must tell whether an account login is active has to use getLoginMode.
		if ( PASSWORD_PROTECTION_LOGIN == loginMode )
		{
		  result = true;
		}
		return result;

  }
  
  /***********************************************************************************************
   * 初回ロックフラグを立てる
   * @param boolean
   */
  public void setFirstRegistFlag(boolean firstRegistFlag)
  {
    this.firstRegistFlag = firstRegistFlag;
  }
  
  /***********************************************************************************************
   * 初回ロックかどうかのフラグを返す
   * @return boolean
   */
  public boolean isFirstRegistFlag()
  {
    return firstRegistFlag;
  }

	/***********************************************************************************************
	 * ログインモードを返す<br>
	 * 
	 * @return int
	 */
  public int getLoginMode()
  {
    return loginMode;
  }
  
  /***********************************************************************************************
   * LumpIcon を取得する.
   * 
   * @return Icon
   */
  public Icon getLumpIcon()
  {
    //戻り値
    Icon icon;

  	//アカウント管理で権限が無い場合はLump-D
    boolean checkPermission = true;
    // Permission is checked only when the unit has account management enabled; otherwise
    // checkPermission stays true and the alert state alone picks the icon.
    if(dfu.isEnableAccountManager())
    {
      int[][] key= this.getPermissionKey();
      checkPermission = dfu.checkPermission(key);
    }
  	
    if(!checkPermission)
    {
      // No permission gives Lump-D whatever the alert state. With permission, a warning alert
      // gives Lump-War and anything else gives Lump-OK.
      icon = CIcon.getCIcon("parts/Lump-D.jpg");
    }
    else
    {
      //イメージアイコンをアラートを見て選択
      if(dfu.alertCheck().isWarningAlert())
      {
        icon = CIcon.getCIcon("parts/Lump-War.jpg");
      }
      else
      {
        icon = CIcon.getCIcon("parts/Lump-OK.jpg");
      }
    }
    return icon;
  }
  
  /**
   * 権限キーを取得する。通常はこれを使うこと。
   * @return int[][]
   */
  public int[][] getPermissionKey()
  {
    // getLumpIcon uses this key by default; a subclass can return another key to tie the lamp to a
    // different permission.
    return AccountPermissionCheck.PM_MAINMENU_INFO_MASSAGE;
  }
  
  /**
   * メニューアクションをメニューに追加する.
   * 
   * @param menu JMenu
   * @param act  CAction
   * @return JMenuItem
   */
  protected JMenuItem addAction(JMenu menu, CAction act)
  {
  	JMenuItem item = null;
  	// A null action adds a separator and returns null. A hidden action adds nothing and also
  	// returns null, so callers must allow for a null item.
  	if(act != null)
  	{
  		if ( act.isVisible(conmanMode) )
  		{
		    item = menu.add(act);
		    // Menu_Item is the menu counterpart of Button_Item, so the action can reach its menu
		    // item.
		    act.putValue("Menu_Item", item); // Action と component の相互参照用。
		    	
	    	// The text comes from Menu Description, and the icon and tooltip are cleared.
	    	// Enablement follows isSupport for the mode, unlike toolbar buttons, which all start
	    	// enabled.
	    	item.setText((String)act.getValue("Menu Description"));
		    item.setIcon(null);
		    item.setFont(ConmanCommon.getDefaultFont());
		    item.setEnabled(act.isSupport(conmanMode));
		    item.setToolTipText(null);
  		}
  	}
    else
    {
      menu.add(new JSeparator());
    }

  	return item;
  }

  /**
   * ラジオメニューアクションをグループメニューに追加する.
   * 
   * @param menu JMenu
   * @param acts CAction[]
   * @return ButtonGroup
   */
  protected ButtonGroup addRadioMenuAction(JMenu menu, CAction[] acts)
  {
  	ButtonGroup group = new ButtonGroup();
  	// Unlike addAction, nulls are not handled here, so every element must be non-null. Hidden
  	// actions are left out of both the menu and the group.
  	for ( int i = 0 ; i < acts.length ; i++ )
  	{
  		if ( acts[i].isVisible(conmanMode) )
  		{
    			JRadioButtonMenuItem item = new JRadioButtonMenuItem();
    			// The action is only added as a listener, not set as the item's action, so text,
    			// font and enabled state are set by hand below.
    			item.addActionListener(acts[i]);
			  menu.add(item);
  			acts[i].putValue("Menu_Item", item); // Action と component の相互参照用。
  			
		    item.setText((String)acts[i].getValue("Menu Description"));
  			item.setIcon(null);
  			item.setFont(ConmanCommon.getDefaultFont());
  			item.setEnabled(acts[i].isSupport(conmanMode));
			  // The group makes the radio items mutually exclusive; none starts selected.
			  group.add(item);
  		}
  	}
  	return group;
  }

  
	/**
	 * ウィンドウ破棄処理.<br>
	 *  - ログアウト <br>
   * @see java.awt.Window#dispose()
	 */
	public void dispose()
	{
		// Teardown order: the menu bar is cleared, the toolbar is emptied and detached, logout
		// runs through dialogClosed(false), then the window itself is released.
		clearMenu();
		
		// ツールバー削除
		if (toolbar != null)
		{
			Component[] components = toolbar.getComponents();
			for ( int i = 0 ; i < components.length ; i++ )
			{
				toolbar.remove(components[i]);
			}
			Container parentContainer = toolbar.getParent();
			if (parentContainer != null)
			{
				parentContainer.remove(toolbar);
			}
			// With the field set to null, a second dispose call skips this block.
			toolbar = null;
		}
		
		// ログアウト
		dialogClosed(false);
		
		super.dispose();
		
		ConmanAppletBase applet = conmanMode.getApplet(); 
		// An applet of the ConmanAppletEx kind is also told to close once the window has gone.
		if ( applet != null && applet instanceof ConmanAppletEx )
		{
			((ConmanAppletEx) applet).errorClose();
		}
		
		
		try
		{
			finalize();
		}
		catch(Throwable e)
		{
		}
		System.gc();
	}

  private void clearMenu()
  {
		// Returns early when no menu bar is set, as when createMenuBar returned null.
		JMenuBar menubar = getJMenuBar();
		if(menubar == null)
		{
			return;
		}
		JMenu menu = null;
		JMenuItem menuItem = null;
		Component[] components = menubar.getComponents();
		if ( components != null )
		{
			for ( int i = 0 ; i < components.length ; i++ )
			{
				// Items are removed from each JMenu on the bar; anything on the bar that is not a
				// JMenu is left in place.
				if ( components[i] instanceof JMenu )
				{
					menu = (JMenu)components[i];
    
    			// メニュー内要素を削除
    			Component[] itemcomponents = menu.getMenuComponents();
    			for ( int j = 0 ; j < itemcomponents.length ; j++ )
    			{
    				if ( itemcomponents[j] instanceof JMenuItem )
    				{
    					menuItem = (JMenuItem)itemcomponents[j];
    					// メニューITEM本体をJMenuから削除
    					menu.remove((JMenuItem)itemcomponents[j]);
    				}
    				else
    				{
    					menu.remove(itemcomponents[j]);
    				}
    			}
				}
			}
		}
		// menu holds only the last JMenu seen in the loop, so this final removeAll applies to that
		// one menu.
		if ( menu != null )
		{
  		menu.removeAll();
		}
		// メニューバーを解除
		setJMenuBar( null );
  }
  
	/*******************************************************************************************************************
	 * リブート処理
	 * 
	 * @param parent Window
	 * @param option String
	 * @param autoMaxFlag boolean
	 * @param dispose boolean
	 * @param flag FlagObject
	 * @return boolean
	 */
	public boolean rebootEx(
			Window parent,
			String option,
			boolean autoMaxFlag,
			boolean dispose,
			FlagObject flag)
	{
		// The flag is cleared first and set true only on the reboot path, so the caller can read
		// the outcome from it as well as from the return value.
		flag.setFlag(false);
		int type = 0;
		// The confirm string keyed by option is shown only when the unit does not support reboot.
		String message = DiskArrayUtility.getConfirmStr(option);
		if(dfu.isRebootSupport())
		{
			// Once the reboot dialog's thread is started, loginMode becomes NOT_LOGIN, so a later
			// unitLogout, including the one inside dispose, makes no unit logout call.
			rebootCommon(parent);
			flag.setFlag(true);
			setLoginMode(NOT_LOGIN);
			// When parent is this frame it is disposed once; otherwise both are disposed, and
			// disposing this frame also runs the dialogClosed path.
			if (dispose)
			{
				parent.dispose();
				if(parent != this)
				{
					this.dispose();
				}
			}
			return true;
		}
		MessageDialog.display(parent, message);
		return false;
	}

	
	/*************************************************************************************************
	 * リブート画面を表示し、リブートを開始する
	 * @param parent Window
	 */
	protected void rebootCommon(Window parent)
	{
    DiskArrayUtility.putAppLog("[Reboot] Reboot Start. (DF600/DF500)");
    // リブート画面を表示
    RebootDialog readyDialog;
    // Any Window that is not a Frame is cast to Dialog, so parent must be a Frame or a Dialog.
    if (parent instanceof Frame)
    {
      readyDialog = new RebootDialog((Frame)parent);
    }
    else
    {
      readyDialog = new RebootDialog((Dialog)parent);
    }
    readyDialog.startThread(dfu,true);
	}

	/**************************************************************************************************
	 * リブート処理<br>
	 * 
	 * @param parent Window
	 * @param option String
	 * @param autoMaxFlag boolean
	 * @param dispose boolean
	 * @param additionalOption String
	 * @return boolean
	 */
	public boolean reboot(
			Window parent,
			String option,
			boolean autoMaxFlag,
			boolean dispose,
			String additionalOption)
	{
		// Delegates with webCheckLunUsed set to true.
		return reboot(parent, option, autoMaxFlag, dispose, additionalOption, true);
	}
	
	public boolean reboot(
			Window parent,
			String option,
			boolean autoMaxFlag,
			boolean dispose,
			String additionalOption,
			boolean webCheckLunUsed)
	{ 
		int type = 0;
    String optionA  = null;
    String optionA1 = null;
    String optionA2 = null;
    String optionA3 = null;
    String optionA4 = null;
     // option must be non-null, since equals is called on it. If it matches one of these seven
     // confirm strings, the joiner optionA is a single space; an empty option gives an empty
     // joiner; any other option gives END_SETTING1.
     if(option.equals(DiskArrayUtility.getConfirmStr("SETEND_OPTION"))
        || option.equals(DiskArrayUtility.getConfirmStr("END_LOCK"))
        || option.equals(DiskArrayUtility.getConfirmStr("END_UNLOCK"))
        || option.equals(DiskArrayUtility.getConfirmStr("OPTION_UNLOCK_REBOOT"))
        || option.equals(DiskArrayUtility.getConfirmStr("OPTION_LOCK_REBOOT"))
        || option.equals(DiskArrayUtility.getConfirmStr("OPTION_MODIFY_REBOOT_ENABLE"))
        || option.equals(DiskArrayUtility.getConfirmStr("OPTION_MODIFY_REBOOT_DISABLE"))){
       optionA = " ";
       optionA1 = DiskArrayUtility.getConfirmStr("END_SETTING2");
       optionA2 = DiskArrayUtility.getConfirmStr("END_SETTING3");
       optionA3 = DiskArrayUtility.getConfirmStr("END_SETTING6");
       optionA4 = DiskArrayUtility.getConfirmStr("END_SETTING7");
		} else {
 		
	     if (option.equals("")){
	       optionA = "";
	       optionA1 = DiskArrayUtility.getConfirmStr("END_SETTING2");
	       optionA2 = DiskArrayUtility.getConfirmStr("END_SETTING3");
	       optionA3 = DiskArrayUtility.getConfirmStr("END_SETTING6");
	       optionA4 = DiskArrayUtility.getConfirmStr("END_SETTING7");
	    } else {
	       optionA = DiskArrayUtility.getConfirmStr("END_SETTING1");
	       optionA1 = DiskArrayUtility.getConfirmStr("END_SETTING2");
	       optionA2 = DiskArrayUtility.getConfirmStr("END_SETTING3");
	       optionA3 = DiskArrayUtility.getConfirmStr("END_SETTING6");
	       optionA4 = DiskArrayUtility.getConfirmStr("END_SETTING7");
	    }
	  }
	  
		// These are the same steps as in rebootCommon, but the dialog is created inline, so the
		// reboot start line is not written to the log here.
		if(dfu.isRebootSupport())
		{
			// リブート画面を表示
			RebootDialog readyDialog;
			if (parent instanceof Frame)
			{
				readyDialog = new RebootDialog((Frame)parent);
			}
			else
			{
				readyDialog = new RebootDialog((Dialog)parent);
			}
			readyDialog.startThread(dfu,true);

			setLoginMode(NOT_LOGIN);

			if (dispose)
			{
			  parent.dispose();

          if(parent != this)
          {
    		  	this.dispose();
          } 
			}
			return true;
		}
		else
		{
		// For SETEND_OPTION, END_LOCK and END_UNLOCK the message is option, two spaces, then
		// END_SETTING2. Any other option gives option + optionA + END_SETTING2, so an empty option
		// shows END_SETTING2 alone.
		if(option.equals(DiskArrayUtility.getConfirmStr("SETEND_OPTION")) ||
		option.equals(DiskArrayUtility.getConfirmStr("END_LOCK"))||
		option.equals(DiskArrayUtility.getConfirmStr("END_UNLOCK")))
		{
		MessageDialog.display(parent, option+"  "+optionA1);
		}
		else
		{
		MessageDialog.display(parent, option+optionA+optionA1);
		}
			return false;
		}
	}

	/**
	 * optionA is chosen as in reboot. When reboot is unsupported, the message is always option +
	 * optionA + END_SETTING2, with no two-space form, so END_LOCK is joined by a single space.
	 */
	public boolean rebootEx(
			Window parent,
			String option,
			boolean dispose )
  {
  	String optionA  = null;
		String optionA1 = null;
		String optionA2 = null;
	  String optionA3 = null;
	  String optionA4 = null;
	  
    if(option.equals(DiskArrayUtility.getConfirmStr("SETEND_OPTION"))
        || option.equals(DiskArrayUtility.getConfirmStr("END_LOCK"))
        || option.equals(DiskArrayUtility.getConfirmStr("END_UNLOCK"))
        || option.equals(DiskArrayUtility.getConfirmStr("OPTION_UNLOCK_REBOOT"))
        || option.equals(DiskArrayUtility.getConfirmStr("OPTION_LOCK_REBOOT"))
        || option.equals(DiskArrayUtility.getConfirmStr("OPTION_MODIFY_REBOOT_ENABLE"))
        || option.equals(DiskArrayUtility.getConfirmStr("OPTION_MODIFY_REBOOT_DISABLE"))){
      optionA = " ";
      optionA1 = DiskArrayUtility.getConfirmStr("END_SETTING2");
      optionA2 = DiskArrayUtility.getConfirmStr("END_SETTING3");
      optionA3 = DiskArrayUtility.getConfirmStr("END_SETTING6");
      optionA4 = DiskArrayUtility.getConfirmStr("END_SETTING7");
		} else {
		
	    if (option.equals("")){
	      optionA = "";
	      optionA1 = DiskArrayUtility.getConfirmStr("END_SETTING2");
	      optionA2 = DiskArrayUtility.getConfirmStr("END_SETTING3");
	      optionA3 = DiskArrayUtility.getConfirmStr("END_SETTING6");
	      optionA4 = DiskArrayUtility.getConfirmStr("END_SETTING7");
	   } else {
	      optionA = DiskArrayUtility.getConfirmStr("END_SETTING1");
	      optionA1 = DiskArrayUtility.getConfirmStr("END_SETTING2");
	      optionA2 = DiskArrayUtility.getConfirmStr("END_SETTING3");
	      optionA3 = DiskArrayUtility.getConfirmStr("END_SETTING6");
	      optionA4 = DiskArrayUtility.getConfirmStr("END_SETTING7");
	    }
	  }
	  
	  if(dfu.isRebootSupport()) {
	  	// リブート画面を表示
	  	RebootDialog readyDialog;
	  	if (parent instanceof Frame)
	  	{
	  		readyDialog = new RebootDialog((Frame)parent);
	  	}
	  	else
	  	{
	  		readyDialog = new RebootDialog((Dialog)parent);
	  	}
	  	readyDialog.startThread(dfu,true);
	
	  	setLoginMode(NOT_LOGIN);
	
	  	if (dispose)
	  	{
	  		parent.dispose();
          if(parent != this)
          {
	  		  	this.dispose();
          } 
	  	}
	  	return true;
	  } else {
	    MessageDialog.display(parent, option+optionA+optionA1);
	  	return false;
	  }
  }

  /*************************************************************************************************
   * リブート処理<br>
   * 
   * @param parent Window
   * @param option String
   * @param autoMaxFlag boolean
   * @param dispose boolean
   * @return boolean
   */
  public boolean reboot(
      Window parent,
      String  option,
      boolean autoMaxFlag,
      boolean dispose)
  {
    // Delegates with a null additionalOption, which is passed on through the five-argument reboot.
    return reboot(parent, option, autoMaxFlag, dispose, null);
  }


  /*
   * サブクラスでオーバーライド
   */
  public void resetOnly()
  {
  }
  
  /*
   * 引数のオブジェクトに基づいて、木構造のオブジェクトを選択するためのメソッド。
   * サブクラスでオーバーライド
   */
  public void selectObjectInContentView(DFViewObj object)
  {
  }
  
  /*
   * エラーメッセージを表示して画面を閉じる。
   */
	public void errorClose(Window parent,String error)
	{
			// The error is shown on parent before any window closes; if parent is this frame, only
			// one dispose happens.
			MessageDialog.displayError(parent,error);	// フレーム同様エラーの詳細を表示する。
			parent.dispose();
			if(parent != this)
			{
  			this.dispose();
			}
  }

	/**
	 * Same order as errorClose, but with a plain message dialog.
	 */
	public void normalClose(Window parent,String message)
	{
		MessageDialog.display(parent,message);
			parent.dispose();
			if(parent != this)
			{
  			this.dispose();
			}
	}
  
  public void mousePressed(MouseEvent e)
  {
    // Only an exact double click goes on: single clicks return at the first check, and counts of
    // three or more at the second.
    if ( e.getClickCount() < 2 ) // ダブルクリックでWebTrace画面オープン
    {
      return;
    }
    if ( e.getClickCount() != 2 )
    {
      return;
    }

    // The dialog is built on the event thread so that isSupport can be asked; when it is
    // unsupported, nothing is shown.
    final WebTraceDialog wtdialog = new WebTraceDialog2(this, dfu);
    if ( !wtdialog.isSupport() )
    {
      return;
    }
    // Loading runs on a separate thread so the mouse handler returns at once while the wait dialog
    // is up.
    new Thread(
      new Runnable()
      {
        public void run()
        {
          openWebTraceDialog(wtdialog);
        }
      }
    ).start();
  }
  
  public void openWebTraceDialog(final WebTraceDialog dialog)
  {
    // The wait dialog is stopped on both the failure path and the success path before anything
    // else is shown. On a DiskArrayException the error is displayed and the trace dialog is never
    // made visible.
    MessageDialog waitDialog = MessageDialog.waitStart2(this);
    
          dialog.layoutInit();
          try
          {
            dialog.reset();
          }
          catch(DiskArrayException e)
          {
            waitDialog.waitStop();
            MessageDialog.display(this, e);
            return;
          }
    waitDialog.waitStop();
    DiskArrayUtility.putAppLog("WebTraceDialog open");
    dialog.setVisible(true);
  }
  
  private void openWebTrace(WebTraceDialog dialog)
  {
  }
  
  /**
   * Only mousePressed reacts; the other listener methods are empty.
   */
  public void mouseClicked(MouseEvent e){}
  public void mouseEntered(MouseEvent e) {}
  public void mouseExited(MouseEvent e) {}
  public void mouseReleased(MouseEvent e) {}

  public ArrayViewerListener getArrayViewerListener()
  {
    // Null by default; subclasses supply a listener.
    return null;
  }

  protected CAction[] createActions()
  {
    // Null by default; see layoutInit for how many entries the toolbar expects.
    return null;
  }

  /**
   * ドライブコンフィギュレーション画面
   * @param dcd DriveConfigurationDialog
   */
  public void setDriveConfigDialog(DriveConfigurationDialog dcd)
  {
    // Kept so that dialogClosed can close it if it is still visible.
    this.dcd = dcd;
  }
  
  /**
   * ドライブコンフィギュレーション画面の返す
   * @return dcd DriveConfigurationDialog
   */
  public DriveConfigurationDialog getDriveConfigDialog()
  {
    return dcd;
  }
  
  
  /**
   * 表示状態の設定
   * <p>アプレットの場合、違う処理で非表示にする.</p>
   * @param   b   表示状態
   * @see Component#isEnabled
   */
  public void setEnabled(boolean b)
  {
    // With a ConmanAppletEx applet, the applet's enabled state changes and this frame's own state
    // is left alone; with any other applet or none, the frame itself is enabled or disabled.
    ConmanAppletBase applet = conmanMode.getApplet();
    
    if ( applet != null )
    {
      if ( applet instanceof ConmanAppletEx )
      {
        applet.setEnabled(b);
      }
      else
      {
        super.setEnabled(b);
      }
    }
    else
    {
      super.setEnabled(b);
    }
  }
  
  /**
   * setUnitLogined
   * @param isUnitLogined boolean
   */
  public void setUnitLogined(boolean isUnitLogined)
  {
    // This flag, not loginMode, decides whether unitLogout also notifies the applet.
    this.unitLogined = isUnitLogined;
  }
  
  /**
   * isUnitLogined
   * @return boolean
   */
  public boolean isUnitLogined()
  {
    return unitLogined;
  }
  
  /**
   * ユーティリティを返す。
   * @return DiskArrayUtility
   */
  public DiskArrayUtility getUtility()
  {
    return conmanMode.getUtility();
  }
  
  /*
   *　排他制御用のロックオブジェクトを返します
   */
  public Object getLockObject()
  {
    // lockObject is never reassigned, so everything that synchronizes on it shares one lock per
    // window.
    return lockObject;
  }

  /**
   * confirmReboot
   * @param parent Window
   * @return int
   */
  public int confirmReboot(Window parent)
  { 
    // Two confirm lines are joined by a newline; the int from MessageDialogEx.inquiry is returned
    // unchanged for the caller to compare.
    String err = DiskArrayUtility.getConfirmStr("DIALOG_REBOOT_CONFIRM1")+"\n"+ 
                 DiskArrayUtility.getConfirmStr("DIALOG_REBOOT_CONFIRM2");
    String title = DiskArrayUtility.getLabelStr("DIALOG_CHECK_REBOOT");
    
    return MessageDialogEx.inquiry(
                                  parent, 
                                  err, 
                                  MessageDialog.ICON_MODE_RESTART, 
                                  null, 
                                  title);
  }
  
  /**
   * 設定の終了時に「今すぐリブート」のメッセージ
   * @param parent Window
   * @return int
   */
  public int confirmRebootSetting(Window parent)
  {
    // Same layout as confirmReboot, using the _1 variants of both lines.
    String err = DiskArrayUtility.getConfirmStr("DIALOG_REBOOT_CONFIRM1_1")+"\n"+ 
                 DiskArrayUtility.getConfirmStr("DIALOG_REBOOT_CONFIRM2_1");
    String title = DiskArrayUtility.getLabelStr("DIALOG_CHECK_REBOOT");
    
    return MessageDialogEx.inquiry(
                                  parent, 
                                  err, 
                                  MessageDialog.ICON_MODE_RESTART, 
                                  null, 
                                  title);
  }
  
  /**
   * リブート同意を得る。<br>
   * @param parent Window
   * @param isAddSentence 追加の文言を付けるかどうか
   * @param shokyuumotzume 追加メッセージ、nullでも可
   * @return int
   */
  public int agreeReboot(Window parent, boolean isAddSentence, String shokyuumotzume)
  {
    String message = DiskArrayUtility.getConfirmStr("DIALOG_REBOOT_AGREE1");
    
    // Extra lines are added only for DFUnit.DF700 units: AGREE2 when isAddSentence is true, then
    // the caller's text when it is non-null. A unit of another type gets AGREE1 and AGREE3 only,
    // whatever the arguments.
    if(dfu.getDFType() == DFUnit.DF700)
    {
      if(isAddSentence)
      {
        message += ("\n" + DiskArrayUtility.getConfirmStr("DIALOG_REBOOT_AGREE2"));
      }
      if(shokyuumotzume != null)
      {
        message += ("\n" + shokyuumotzume);
      }
    }
    
    message += ("\n" + DiskArrayUtility.getConfirmStr("DIALOG_REBOOT_AGREE3"));
    
    return MessageDialogEx.inquiry(
        parent, 
        message, 
        MessageDialog.ICON_MODE_RESTART, 
        DiskArrayUtility.getConfirmStr("DIALOG_WARNING"),
        DiskArrayUtility.getLabelStr("DIALOG_CHECK_AGREE"));
  }
  
  /**
   * プロモートメッセージを表示する<br>
   * @param parent
   * @param mondai 先頭に表示するメッセージ(nullでも可)
   */
  public void promoteReboot(Window parent, String mondai)
  {
    // A null lead text becomes empty, so the message then starts with a newline before the promote
    // string.
    if(null == mondai)
    {
      mondai = "";
    }
    
    String message = mondai + "\n" + DiskArrayUtility.getConfirmStr("DIALOG_REBOOT_PROMOTE");
    
    MessageDialog.display(
        parent, 
        message);
  }

  /**
   * アクティブフラグをセットする。<br>
   * 
   * @param isActive
   */
  public void setAppletActive(boolean isActive)
  {
    // Only stored here; isAppletActive is the only reader shown in this class.
    this.appletActive = isActive;
  }
  
  /**
   * アクティブフラグを返す。
   * @return boolean
   */
  public boolean isAppletActive()
  {
    return appletActive;
  }

}
