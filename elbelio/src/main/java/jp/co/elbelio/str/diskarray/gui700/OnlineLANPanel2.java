/*
 * Edits the LAN settings of one or two disk-array controllers in one of two steps: the maintenance
 * (offline) step, which edits a LANInformation per controller and may require a reboot, or the
 * user (online) step, which edits one DFUserLANInformation covering both controllers. reset()
 * fetches the unit's current data and hands each controller its part through an inner panel, and
 * the step radios decide which view every inner panel shows. checkParameter() validates each inner
 * panel and runs the confirmation dialogs, which also fixes rebootTiming. okPressed() then writes
 * the chosen step back, and endAPI() uses setOnlineFlg, portAgree and unitCloseMsg to decide
 * whether to close the unit dialog.
 */
package jp.co.elbelio.str.diskarray.gui700;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.ArrayList;

import javax.swing.ButtonGroup;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JSeparator;
import javax.swing.JTextField;

import jp.co.elbelio.str.diskarray.DFUserLANDetail;
import jp.co.elbelio.str.diskarray.DFUserLANInformation;
import jp.co.elbelio.str.diskarray.DiskArrayException;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.LANInformation;
import jp.co.elbelio.str.diskarray.StringTools;
import jp.co.elbelio.str.diskarray.gui.CButtonGroup;
import jp.co.elbelio.str.diskarray.gui.CCheckBox;
import jp.co.elbelio.str.diskarray.gui.CComboBox;
import jp.co.elbelio.str.diskarray.gui.CLabel;
import jp.co.elbelio.str.diskarray.gui.CRadioButton;
import jp.co.elbelio.str.diskarray.gui.CTextField;
import jp.co.elbelio.str.diskarray.gui.CTitledBorder;
import jp.co.elbelio.str.diskarray.gui.ConmanCommon;
import jp.co.elbelio.str.diskarray.gui.MakeTablePanel;
import jp.co.elbelio.str.diskarray.gui.MessageDialog;
import jp.co.elbelio.str.diskarray.gui.ParamPanel;
import jp.co.elbelio.str.diskarray.gui.UnitDetailFrameBase;

public class OnlineLANPanel2 extends ParamPanel
{
	/* static変数 */
	private static final ComboBoxItemObject[] LINKSPEED_COMBO_ITEMS = {
	    new ComboBoxItemObject(0,      DiskArrayUtility.getLabelStr("ONLINELANSET_LINKSPEED_AUTO")),
	    new ComboBoxItemObject(208,    DiskArrayUtility.getLabelStr("ONLINELANSET_LINKSPEED_10M_HALF")),
	    new ComboBoxItemObject(144,    DiskArrayUtility.getLabelStr("ONLINELANSET_LINKSPEED_10M_FULL")),
	    new ComboBoxItemObject(192,    DiskArrayUtility.getLabelStr("ONLINELANSET_LINKSPEED_100M_HALF")),
	    new ComboBoxItemObject(128,    DiskArrayUtility.getLabelStr("ONLINELANSET_LINKSPEED_100M_FULL"))
	};
	
	/**
	 * Set only in the offline branch of checkParameter: 0 when the reboot dialogs were cancelled,
	 * 1 when "apply and reboot" was chosen and the reboot agreed to, 2 for any other confirmReboot
	 * answer. okPressed returns true only when this is nonzero.
	 */
	private int rebootTiming = 0;
	
	/**
	 * Records which branch okPressed took (true for the user step), so that endAPI can decide
	 * whether the account logout and close path applies.
	 */
	private boolean setOnlineFlg;

	/* 設定面 */
	private JRadioButton setStepOfflineRadio;
	/**
	 * Both step radios share one ButtonGroup. The selected one decides which view the inner panels
	 * show and which branch checkParameter, createMainteIPMsg and okPressed follow.
	 */
	private JRadioButton setStepOnlineRadio;
	
	/**
	 * Always holds the controller 0 panel first, followed by the controller 1 panel unless the
	 * unit is single. List position therefore equals controller number, which checkParameter and
	 * createMainteIPMsg rely on.
	 */
	private ArrayList lanPanels;	// OnlineLANInnerPanelの配列
	private JLabel             mainteIPAutoChgLabel;
	private JRadioButton       mainteIPAutoChgEnableRadio;
	private JRadioButton       mainteIPAutoChgDisableRadio;
	/**
	 * The auto-change label, radios and group are created only when isSupportMainteIPAutoChange is
	 * true and otherwise stay null. Every read of them in this class is behind that same check.
	 */
	private CButtonGroup 	   bg;

	/* 情報面 */
	private DFUserLANInformation lanInfosOnline; // User設定(Online)を一括で保持
	/**
	 * Indexed by controller number and may hold null slots. reset fills it with copy() results,
	 * and each inner panel receives the element for its own controller.
	 */
	private LANInformation[] lanInfosOffline;    // Maint設定(Offline)を一括で保持
	
	/**
	 * True when dfu reports a connection through the user port. It is refreshed on every reset and
	 * chooses the reget path in executeSetOnline and the close path in endAPI.
	 */
	private boolean portAgree;
	
	private ParamTabDialog2 baseDialog;

	/**
	 * Fixed at two slots, one per possible controller, and both start true. In the online view
	 * resetOnline may clear a slot, and apply becomes false only when both slots are false.
	 */
	private boolean[] ctlApply;		// 各コントローラのApply可能状態フラグ(true: Applyボタンを活性のまま)
	private boolean apply;			// Applyボタンの活性状態フラグ(true: Applyボタンを活性のまま)
	
	/**
	 * Nothing in this class assigns it a non-null value. maintenanceCtl does nothing while it is
	 * null.
	 */
	public MaintenanceLANPanel maintePanel;
	
	/**
	 * Set true only by executeSetOnline when the user settings were written without a reget on an
	 * auto-change model. It is never cleared afterwards, and endAPI then shows the unit-close
	 * message even over the maintenance port.
	 */
	private boolean unitCloseMsg;
	
	/**
	 * Filled per controller from each inner panel's chgNego during checkParameter, and only when
	 * the unit supports link-speed setting.
	 */
	private boolean[] chgNegotiation; //通信速度変更判定

	// コンストラクタ
	public OnlineLANPanel2(ParamTabDialog2 baseDialog)
	{
		// The two-slot arrays below match the two controllers that lanPanels can hold.
		super();

		lanPanels = new ArrayList();
		this.baseDialog = baseDialog;
		portAgree = false;

		ctlApply = new boolean[2];
		ctlApply[0] = true;
		ctlApply[1] = true;
		apply = true;

		maintePanel = null;		// Maintenance LANパネル のインスタンス

		unitCloseMsg = false;
		
		chgNegotiation = new boolean[2]; // スイッチ通信速度の変更判定用フラグ 		
		chgNegotiation[0] = false;		
		chgNegotiation[1] = false;			
	}

	/*------------------------------------------------------------------------
	/* ParamPanel 抽象メソッド
	/*------------------------------------------------------------------------*/
	public String getHelpKey()
	{
		return "";
	}

	public String getTitle()
	{
		return "LAN";	//専用の文字列無し
	}

	public boolean isSupport()
	{
		// The tab is hidden only when the user mode is below 1 and account management is also
		// disabled. For example, user mode 0 with account management on still shows it.
		if ((this.dfu.getConmanMode().getUserMode() < 1) && (!this.dfu.isEnableAccountManager())) {
			return false;
		} else {
			return true;
		}
	}

	public void layoutInit()
	{
		// The order matters. createMainPanel builds the radios and inner panels that the next two
		// calls use. Selecting offline fires stepChanged before any data is set, so the inner
		// panels take their empty-slot branch, and reset then loads the real data and may switch
		// the step.
		this.setLayout(new BorderLayout());
		this.add(createMainPanel(), BorderLayout.NORTH);

		resetSetStepRadio();
		reset();
	}
	
	private JPanel createMainPanel()
	{
	    // With auto-change support the rows are: step radios at 0, separator at 1, auto-change
	    // radios at 2, separator at 3, controller panels at 4. Without it, only rows 0 and 2 are
	    // used.
	    JPanel mainPnl = new JPanel(new GridBagLayout());

	    // 設定階層パネル
	    mainPnl.add(createSetStepPanel(), new GridBagConstraints(0, 0, 1, 1, 1, 0,
	            GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(4, 0, 0, 0), 0, 0));

	    // 拡張用パネル配置
	    if (dfu.isSupportMainteIPAutoChange()) {
		    // LAN設定パネル
		    mainPnl.add(createLANPanel(), new GridBagConstraints(0, 4, 1, 1, 1, 1,
		            GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
		    // 拡張用セパレータ
		    mainPnl.add(createSeparatorPanel(), new GridBagConstraints(0, 1, 1, 1, 1, 1,
		            GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
		    // Maint LAN配置
    		mainPnl.add(createMainteIPAutoChgPanel(), new GridBagConstraints(0, 2, 1, 1, 1, 0,
    		        GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(4, 0, 0, 0), 0, 0));
		    // 拡張用セパレータ
		    mainPnl.add(createSeparatorPanel(), new GridBagConstraints(0, 3, 1, 1, 1, 1,
		            GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
	    } else {
	        // LAN設定パネル
	        mainPnl.add(createLANPanel(), new GridBagConstraints(0, 2, 1, 1, 1, 1,
	                GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
	    }
	    
	    return mainPnl;
	}
	
	private JPanel createSetStepPanel()
	{
		setStepOfflineRadio = new CRadioButton(DiskArrayUtility.getLabelStr("ONLINELANSET_SET_OFFLINE"));
		setStepOfflineRadio.setMargin(new Insets(0, 0, 0, 0));
		// Reacting only to SELECTED means a switch, which fires DESELECTED on one radio and
		// SELECTED on the other, re-lays out the inner panels once instead of twice.
		setStepOfflineRadio.addItemListener(new ItemListener(){
			public void itemStateChanged(ItemEvent e)
			{
				if(e.getStateChange() != ItemEvent.SELECTED){
					return;
				}
				stepChanged();
			}
		});
		setStepOnlineRadio = new CRadioButton(DiskArrayUtility.getLabelStr("ONLINELANSET_SET_ONLINE"));
		setStepOnlineRadio.setMargin(new Insets(0, 0, 0, 0));
		setStepOnlineRadio.addItemListener(new ItemListener(){
			public void itemStateChanged(ItemEvent e)
			{
				if(e.getStateChange() != ItemEvent.SELECTED){
					return;
				}
				stepChanged();
			}
		});

		ButtonGroup group = new ButtonGroup();
		group.add(setStepOfflineRadio);
		group.add(setStepOnlineRadio);

		JPanel panel = new JPanel(new GridBagLayout());
		panel.add(setStepOfflineRadio, new GridBagConstraints(0, 0, 1, 1, 1.0, 1.0,
											GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(2, 2, 2, 2), 0, 0));
		panel.add(setStepOnlineRadio,  new GridBagConstraints(0, 1, 1, 1, 1.0, 1.0,
											GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 2, 2, 2), 0, 0));
		// On units without online LAN setting the user cannot pick the online step, so
		// checkParameter and okPressed normally follow the offline branch.
		if (!this.dfu.getUnitCondition().isSupportOnlineLANSetting()) {
			setStepOnlineRadio.setEnabled(false);
		}
		
		return panel;
	}

	private JPanel createMainteIPAutoChgPanel()
	{
		mainteIPAutoChgLabel =
				new CLabel(DiskArrayUtility.getLabelStr("LAN_MAINTE_PORT_IPADR_AUTO_CHG_TEXT"));

		mainteIPAutoChgEnableRadio =
			new CRadioButton(DiskArrayUtility.getLabelStr("LAN_MAINTE_PORT_IPADR_AUTO_CHG_ENABLE"));
		mainteIPAutoChgEnableRadio.setMargin(new Insets(0, 0, 0, 0));
		// Both radios call autoChgModeChange on select and deselect alike. The chosen mode is only
		// read again at check and apply time.
		mainteIPAutoChgEnableRadio.addItemListener(new ItemListener() {
			public void itemStateChanged(ItemEvent e)
			{
				autoChgModeChange();
			}
		});

		mainteIPAutoChgDisableRadio =
			new CRadioButton(DiskArrayUtility.getLabelStr("LAN_MAINTE_PORT_IPADR_AUTO_CHG_DISABLE"));
		mainteIPAutoChgDisableRadio.setMargin(new Insets(0, 0, 0, 0));
		mainteIPAutoChgDisableRadio.addItemListener(new ItemListener() {
			public void itemStateChanged(ItemEvent e)
			{
				autoChgModeChange();
			}
		});

		bg = new CButtonGroup();
		bg.add(mainteIPAutoChgEnableRadio);
		bg.add(mainteIPAutoChgDisableRadio);

		JPanel mainteIPAutoChgPanel = new JPanel(new GridBagLayout());
		mainteIPAutoChgPanel.add(mainteIPAutoChgLabel,
								 new GridBagConstraints(0, 0, 1, 1, 1.0, 1.0,
										 				GridBagConstraints.WEST,
										 				GridBagConstraints.NONE,
										 				new Insets(2, 4, 2, 2), 0, 0));
		mainteIPAutoChgPanel.add(mainteIPAutoChgEnableRadio,
								 new GridBagConstraints(1, 0, 1, 1, 1.0, 1.0,
										 				GridBagConstraints.WEST,
										 				GridBagConstraints.NONE,
										 				new Insets(2, 2, 2, 2), 0, 0));
		mainteIPAutoChgPanel.add(mainteIPAutoChgDisableRadio,
								 new GridBagConstraints(2, 0, 1, 1, 1.0, 1.0,
										 				GridBagConstraints.WEST,
										 				GridBagConstraints.NONE,
										 				new Insets(0, 2, 2, 2), 0, 0));

		return mainteIPAutoChgPanel;
	}

	private JPanel createSeparatorPanel()
	{
		JSeparator separator = new JSeparator();

		JPanel separatorPanel = new JPanel(new GridBagLayout());
		separatorPanel.add(separator, new GridBagConstraints(0, 0, 1, 1, 1.0, 1.0,
                GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 4, 0, 4), 0, 0));

		return separatorPanel;
	}

	private JPanel createLANPanel()
	{
		// Uses two equal columns. On a single-controller unit a transparent filler fills the
		// second column, so controller 0 keeps half the width.
		JPanel panel = new JPanel(new GridLayout(1, 2));
		int numberOfCTL = 2;

		lanPanels.add(new OnlineLANInnerPanel(0));	// CTL0は必須
		if (!dfu.isSingle()) {		// CTL1利用可能な場合のみ表示
			lanPanels.add(new OnlineLANInnerPanel(1));
		}

		for (int i = 0; i < lanPanels.size(); i++) {
			panel.add((OnlineLANInnerPanel)lanPanels.get(i));
		}

		// パネルを幅で分割して配置
		if (lanPanels.size() < numberOfCTL) {	// CTL1を表示しない場合
			JPanel tmpPanel = new JPanel();
			tmpPanel.setOpaque(false);		// 背景色の表示を抑制
			panel.add(tmpPanel);
		}

        return panel;
	}

	/**
	 * Reloads everything from dfu. The online copy is taken first because the step choice depends
	 * on its last set mode, and the radio change fires stepChanged on the old panel data. setInfo
	 * and a second per-panel reset follow, so each panel ends up showing the new data in the
	 * selected view.
	 */
	public void reset()
	{
        // Userモード、メインテ、の設定情報を取得
    	lanInfosOnline = this.dfu.getAllInfo().getDFUserLANInformation().copy();
    	LANInformation[] tmpLanInfos = this.dfu.getAllInfo().getLANInformations();

		lanInfosOffline = new LANInformation[tmpLanInfos.length];

		if (dfu.isSupportLastLanSetMode()) {
			// A last set mode of 1 selects offline; any other value selects online. When the unit
			// lacks this mode, the current step selection is kept.
			if (lanInfosOnline.getLastSetMode() == 1) {
				setStepOfflineRadio.setSelected(true);
			} else {
				setStepOnlineRadio.setSelected(true);
			}
		}

		// Null slots stay null, and the inner panel treats a null slot as an empty controller
		// slot. The array must be longer than the highest ctlNo in lanPanels, because it is
		// indexed by ctlNo below.
		for (int i = 0; i < tmpLanInfos.length; i++) {
			if (null != tmpLanInfos[i]) {
				lanInfosOffline[i] = tmpLanInfos[i].copy();
			}
		}

		for (int i = 0; i < lanPanels.size(); i++) {
			OnlineLANInnerPanel panel = (OnlineLANInnerPanel)lanPanels.get(i);
			int ctlNo = panel.getCTLNo();
			panel.setInfo(lanInfosOnline.getDFUserLANDetail(ctlNo), lanInfosOffline[ctlNo]);

			if (setStepOnlineRadio.isSelected()) {
				panel.resetOnline();
			} else {
				panel.resetOffline();
			}
		}
		
		// Runs after the panels are loaded, so the auto-change radios reflect the freshly copied
		// offline data.
		resetPanel();

		// ユーザ・メインテポートの接続状態取得
		if (this.dfu.isUserPortConnected()) {
			portAgree = true;
			DiskArrayUtility.putAppLog("Connection Port is User Port.");
		} else {
			portAgree = false;
			DiskArrayUtility.putAppLog("Connection Port is Maintenance Port.");
		}
		
		// Maintenance LANパネルのメソッド呼び出し
		if (dfu.isSupportMainteIPAutoChange()) {
	        // Only on auto-change models, where the maintenance LAN panel, if one was attached, is
	        // reset and the dialog's Apply state is recomputed for it.
	        maintenanceCtl();
		}
	}

	/**
	 * Re-syncs an attached maintenance LAN panel with fresh unit data and lets the dialog
	 * recompute its Apply button for that panel.
	 */
	private void maintenanceCtl()
	{
		if (maintePanel != null) {	// 既に存在(初回インスタンスはnull)
			DiskArrayUtility.putAppLog("reset of [Maintenance LAN] is called.");
			maintePanel.reset();
			baseDialog.changeApplyEnable(maintePanel);
		}
	}
	
	/**
	 * 操作階層ラジオボタンの初期化
	 */
	private void resetSetStepRadio() {
		setStepOfflineRadio.setSelected(true);
	}

	/**
	 * Returns null to let the apply go on, or a message key to stop it. Steps in order:
	 * per-controller field checks, the general confirmation, the auto-change message when enabled,
	 * then the reboot dialogs (offline) or the logout warning (online with account management).
	 * Any refusal returns "PARAMPANEL_APPLY_CANCELED".
	 */
	public String checkParameter()
	{
		//IP,サブネット,ゲートウェイチェック
		for (int i = 0; i < lanPanels.size(); i++) {
			OnlineLANInnerPanel panel = (OnlineLANInnerPanel)lanPanels.get(i);
			String err = panel.checkParameter();
			if (dfu.isSupportOnlineLANTransSetting()) {
				// Indexed by list position, which equals ctlNo because controller 0 is always
				// first in lanPanels. The flag is copied before the error check, so it is recorded
				// even for a panel that fails.
				this.chgNegotiation[i] = panel.chgNego;
			}
			if (null != err) {return err;}
		}
		
		//成功時確認メッセージ
		String msg = DiskArrayUtility.getConfirmStr("LAN_INQUIRY");
		// In the offline step the general confirmation text is replaced by a different message
		// key.
		if (setStepOfflineRadio.isSelected()) {	//Maint
			msg = DiskArrayUtility.getConfirmStr("LAN_SET_CONFIRM2");
		}
		if (MessageDialog.inquiry(parent, msg) != MessageDialog.OK_STATUS) {
			return "PARAMPANEL_APPLY_CANCELED";
		}

		if (dfu.isSupportMainteIPAutoChange()) {
			if (mainteIPAutoChgEnableRadio.isSelected()) {
		    	String mainteMsg = createMainteIPMsg();
		    	// "INVALID_DATA" here means a set IP had no dot or a non-numeric first part. An
		    	// empty result means neither controller needs an address notice, so no second
		    	// dialog is shown.
		    	if (mainteMsg.equals("INVALID_DATA")) {
		    		return "INVALID_DATA";
		    	}
	        	if (mainteMsg.length() > 0) {
	        		if (MessageDialog.inquiry(parent, mainteMsg) != MessageDialog.OK_STATUS) {
	        			return "PARAMPANEL_APPLY_CANCELED";
	        		}
	        	}
		    }
		}

		if (setStepOfflineRadio.isSelected()) {
			//リブートするためのrebootTiming確認
			UnitDetailFrameBase uFrame = ((ParamTabDialog2)parent).getUFrame();
			int ret = uFrame.confirmReboot(parent);
			// Any confirmReboot result other than 0 or 1 falls through to rebootTiming 2 without
			// asking for agreement.
			if (0 == ret) {						// Cancel選択
				rebootTiming = 0;
				return "PARAMPANEL_APPLY_CANCELED";
			} else if (1 == ret) {				// Apply選択とReboot選択
				int agreeRet = uFrame.agreeReboot(parent, true, null);
				if (0 == agreeRet) {			// 再起動の不許可
					rebootTiming = 0;
					return "PARAMPANEL_APPLY_CANCELED";
				}
				rebootTiming = 1;
			} else {							// Reboot選択のみ
				rebootTiming = 2;
			}
		} else {
			// Warns about the logout because executeSetOnline sets the logout instruction to 1
			// when account management is enabled.
			if (this.dfu.isEnableAccountManager()){ //ユーザ設定処理、かつアカウント管理有効時のみ処理
				msg = DiskArrayUtility.getConfirmStr("ACCOUNT_ALL_LOGOUT_CONFIRM");
				if (MessageDialog.inquiry(parent, msg) != MessageDialog.OK_STATUS) {
					return "PARAMPANEL_APPLY_CANCELED";
				}
			}
		}		

		return null;
	}

	/**
	 * Maint IP自動チェンジの確認メッセージを作成する
	 * @return 確認メッセージ(変更対象無しの場合は空文字列、IP不正時は"INVALID_DATA")
	 */
    public String createMainteIPMsg()
	{
    	String retMsg;

    	// Slots start empty so that a controller that is skipped, is on DHCP or has an empty IP
    	// contributes nothing to the joined text.
    	String mainteIPAdrCTL[] = new String[lanPanels.size()];
    	for (int i = 0; i < mainteIPAdrCTL.length; i++) {
    		mainteIPAdrCTL[i] = "";
    	}

    	for (int i = 0; i < lanPanels.size(); i++) {
    		OnlineLANInnerPanel panel = (OnlineLANInnerPanel)lanPanels.get(i);
    		String rawIPAdr;
        	if (setStepOfflineRadio.isSelected()) {			// メインテ選択時(Offline)
        		// The offline step uses the live DHCP checkbox, while the online step uses the
        		// stored DHCP mode, because the online view has no DHCP control.
        		if (null == panel.getSetInfoOffline() || panel.dhcpCheck.isSelected()) {
        			continue;
        		}
        		rawIPAdr = panel.getSetInfoOffline().getIPAddress();
        	} else {										// Online
        		if (panel.getSetInfoOnline() == null || panel.getSetInfoOnline().isDHCPMode()) {
        			continue;
        		}
        		rawIPAdr = panel.getSetInfoOnline().getSetIPAddress();
        	}
        	
			if (rawIPAdr.length() > 0) {
				// 該当箇所へセットするメインテ画面IP算出
				int idx = rawIPAdr.indexOf(".");
				if (idx == -1) {
					return "INVALID_DATA";
				}
				String value = rawIPAdr.substring(0, idx);
				int val = 0;
				try {
					Integer tmp = Integer.valueOf(value);
					val = tmp.intValue();
				} catch (Exception ex){
					return "INVALID_DATA";
				}
	
				String mainteNet;
				if (val == 10) {
					mainteNet = "192.168.0.";
				} else {
					mainteNet = "10.0.0.";
				}
				mainteIPAdrCTL[i] = DiskArrayUtility.getConfirmStr("LAN_AUTO_MAINTE_MODE2");
				mainteIPAdrCTL[i] = StringTools.replace(mainteIPAdrCTL[i], "XXX", String.valueOf(panel.getCTLNo()));
				mainteIPAdrCTL[i] = StringTools.replace(mainteIPAdrCTL[i], "YYY", mainteNet + String.valueOf(16 + panel.getCTLNo()));
			}
		}
			
        // 文言生成        	  
  		String msg1 = DiskArrayUtility.getConfirmStr("LAN_AUTO_MAINTE_MODE1");
  		//      領域1　  CTL0 　変更メッセージ
  		String msg2 = mainteIPAdrCTL[0];
  		//      領域2    CTL1　変更メッセージ
  		String msg3 = "";
  		// Controller 1's text is included only when two panels exist. msg2 is always controller
  		// 0's text because controller 0 is always first.
  		if (mainteIPAdrCTL.length > 1) {
  			msg3 = mainteIPAdrCTL[1];
  		}
  		//      領域3　  Applyコメント
  		String msg4 = DiskArrayUtility.getConfirmStr("LAN_AUTO_MAINTE_MODE3");
  	
  		// Returns the empty string when no controller produced text, so the header and trailer
  		// texts appear only alongside at least one controller line.
  		if (msg2.length() == 0 && msg3.length() == 0) {
  			retMsg = "";
  		} else {
  			retMsg = msg1 + msg2 + msg3 + msg4;		// 文字列の連結
  		}
  		
		return retMsg;
	}

	/**
	 * Must follow a successful checkParameter, which sets rebootTiming. Returns true only for an
	 * offline apply with a nonzero rebootTiming, and the online branch always returns false.
	 * DiskArrayException from the write propagates to the caller.
	 */
	public boolean okPressed(boolean fdcheck) throws DiskArrayException
	{
		if (setStepOfflineRadio.isSelected()) {
			setOnlineFlg = false;
			// メンテナンスLANコマンド発行
			executeSetOffline();
			if(0 != rebootTiming) {
				return true;
			} else {
				return false;
			}
		} else {
			setOnlineFlg = true;
			// ユーザLANコマンド実行
			executeSetOnline();
		}
		return false;
	}

	/**
	 * 通信速度変更判定メソッド
	 */
	private boolean isChgNegotiation() {
		for (int i = 0; i < this.chgNegotiation.length; i++) {
			if (this.chgNegotiation[i]) {
				return true;
			}
		}
		return false;
	}
	
	/*
	 * ParamPanelオーバーライドメソッド
	 */
	public void endAPI()
	{
		super.endAPI();
		
		String msg;
		if (this.dfu.isEnableAccountManager() && setOnlineFlg){ //ユーザ設定処理、かつアカウント管理有効時のみ処理
			msg = DiskArrayUtility.getConfirmStr("LAN_CHG_UNITCLOSE");
			if (baseDialog != null) {
				this.baseDialog.getUFrame().setLoginMode(0);
				baseDialog.normalClose(msg);
			}
		} else {
			if (portAgree) {
				msg = DiskArrayUtility.getConfirmStr("LAN_CHG_UNITCLOSE");
				if (baseDialog != null) {
					baseDialog.normalClose(msg);
				}
			} else {
				if (unitCloseMsg) {
					msg = DiskArrayUtility.getConfirmStr("LAN_CHG_UNITCLOSE");
					if (baseDialog != null) {
						baseDialog.normalClose(msg);
					}
				}
			}
		}
	}	
	/**
	 * For each controller whose offline slot is non-null, builds the edited copy from the panel.
	 * On auto-change models it stamps the radio choice (1 enabled, 0 disabled) and writes it
	 * without a reget when auto-change is enabled. The panel's stored data is the same
	 * lanInfosOffline element, so setInfo is non-null wherever the slot is.
	 */
	private void executeSetOffline() throws DiskArrayException
	{
		for (int i = 0; i < lanPanels.size(); i++) {
			OnlineLANInnerPanel panel = (OnlineLANInnerPanel)lanPanels.get(i);

			int ctlNo = panel.getCTLNo();
			LANInformation setInfo = panel.getSetInfoOffline();
	
			if (null != lanInfosOffline[ctlNo]) {
				// Maint IPカスタマイズ 有機能モデルは、その設定値をセットする
				if (dfu.isSupportMainteIPAutoChange()) {
					int mainteAutoAdrChgEnable;
					if (mainteIPAutoChgEnableRadio.isSelected()) {
						mainteAutoAdrChgEnable = 1;
					} else {
						mainteAutoAdrChgEnable = 0;
					}
			        setInfo.setMainteIPChangeModeNew(mainteAutoAdrChgEnable);
				}

				if (dfu.isSupportMainteIPAutoChange()
						&& mainteIPAutoChgEnableRadio.isSelected()) {
					this.dfu.getAllInfo().setLANInformationNoReget(ctlNo, setInfo, false);	
				} else {
				    this.dfu.getAllInfo().setLANInformation(ctlNo, setInfo, false);
				}
			}
		}
		// Maint IP自動チェンジ有効時は情報を再取得しない
		if (!dfu.isSupportMainteIPAutoChange() || !mainteIPAutoChgEnableRadio.isSelected()) {
			if (this.dfu.getUnitCondition().isSupportOnlineLANSetting()) {
				this.dfu.getAllInfo().regetDFUserLANInformation();
			}
			this.dfu.getAllInfo().regetUnitCondition();
		}
	}
	
	/**
	 * Starts from a copy of the loaded online data, so a controller whose panel has no detail
	 * keeps its loaded values. The write path then depends on the setup: account management writes
	 * without a reget. On auto-change models, only the maintenance port with auto-change off
	 * refetches, and every other case skips the reget and flags unitCloseMsg. On other models, the
	 * maintenance port refetches and the user port does not.
	 */
	private void executeSetOnline() throws DiskArrayException
	{
    	DFUserLANInformation newLanInfos = lanInfosOnline.copy();
		for (int i = 0; i < lanPanels.size(); i++) {
			OnlineLANInnerPanel panel = (OnlineLANInnerPanel)lanPanels.get(i);
			int ctlNo = panel.getCTLNo();
			DFUserLANDetail setInfo = panel.getSetInfoOnline();
			if (null != setInfo) {
				newLanInfos.setDFUserLANDetail(setInfo, ctlNo);
			}
		}
		if (dfu.isSupportMainteIPAutoChange()) {
			// Maint IPカスタマイズ 有機能モデルは、その設定値をセットする
			int userAutoAdrChgEnable;
			if (mainteIPAutoChgEnableRadio.isSelected()) {
		        userAutoAdrChgEnable = 1;
		    } else {
		        userAutoAdrChgEnable = 0;
		    }
		    newLanInfos.setMainteIPChangeMode(userAutoAdrChgEnable);
		}

		// ログアウト指示設定
		newLanInfos.setLogoutInstruction(0);
		// アカウント管理機能有効時処理
		if (this.dfu.isEnableAccountManager()) {
			newLanInfos.setLogoutInstruction(1);
			this.dfu.setDFUserLANInformationNoReget(newLanInfos);
		} else {
			if (dfu.isSupportMainteIPAutoChange()) {
				// Maintポート接続でAuto chg. OFFの時のみ情報を再取得、それ以外は終了メッセージを表示
				if (!portAgree && mainteIPAutoChgDisableRadio.isSelected()) {	// OFF
					this.dfu.setDFUserLANInformation(newLanInfos);
					this.dfu.getAllInfo().regetLANInformations();
					this.dfu.getAllInfo().regetUnitCondition();					
				} else {
					this.dfu.setDFUserLANInformationNoReget(newLanInfos);
					unitCloseMsg = true;
				}
			} else {
				if (!portAgree) {
					this.dfu.setDFUserLANInformation(newLanInfos);
					this.dfu.getAllInfo().regetLANInformations();
					this.dfu.getAllInfo().regetUnitCondition();
				} else {
					this.dfu.setDFUserLANInformationNoReget(newLanInfos);
				}
			}
		}
	}

	public String getRebootString()
	{
		return DiskArrayUtility.getConfirmStr("LAN_TITLE");
	}

	public boolean needRefresh()
	{
		return true;
	}

	/**
	 * Refetches the user LAN data, the LAN data and the unit condition behind a wait dialog. On
	 * failure it stops the wait before showing the error and skips reset, so the panel keeps its
	 * previous values.
	 */
	public void refresh()
	{
		MessageDialog dialog = MessageDialog.waitStart2(parent);
		try {
			this.dfu.getAllInfo().regetDFUserLANInformation();
			this.dfu.getAllInfo().regetLANInformations();
			this.dfu.getAllInfo().regetUnitCondition();
		} catch (DiskArrayException e) {
			dialog.waitStop();
			MessageDialog.display(parent, e);
			return;
		}
		dialog.waitStop();
		reset();
	}

	/**
	 * Re-shows every controller in the newly selected step. The reset methods reload the fields
	 * from stored data, so unsaved edits in the fields are discarded.
	 */
	private void stepChanged()
	{
		for (int i = 0; i < lanPanels.size(); i++) {
			OnlineLANInnerPanel panel = (OnlineLANInnerPanel)lanPanels.get(i);
	
			if (setStepOnlineRadio.isSelected()) {
				panel.resetOnline();
			} else {
				panel.resetOffline();
			}
		}
	}

	/**
	 * Both branches are empty, so toggling the auto-change radios changes no other widget.
	 */
	private void autoChgModeChange() {
		// 選択変更時の処理は無し
		if (mainteIPAutoChgEnableRadio.isSelected()) {
		} else if (mainteIPAutoChgDisableRadio.isSelected()){
		}
	}

	/*
	 * Maint IPカスタマイズの初期時処理
	 */
	private void initMainteAutoChgMode() {
		for (int i = 0; i < lanInfosOffline.length; i++) {
			if (lanInfosOffline[i] == null) { // 空きスロットは対象外
				continue;
			}
			if (lanInfosOffline[i].getMainteIPChangeModeNew() == 1) {
				mainteIPAutoChgEnableRadio.setSelected(true);
			} else {
				mainteIPAutoChgDisableRadio.setSelected(true);
			}
			break;
		}
	}
	
	/**
	 * Only auto-change models have the tab-level radios to initialise.
	 */
	public void resetPanel() {
		// Maint IPカスタマイズの初期時処理
		if (dfu.isSupportMainteIPAutoChange()) {
			initMainteAutoChgMode();
		}
	}

	/**
	 * With account management on, a missing permission blocks Apply regardless of the apply flag
	 * that the inner panels maintain.
	 */
	public boolean enableApply() {
		// アカウント管理有効時は権限が無ければApply不可
		if (this.dfu.isEnableAccountManager() && !this.dfu.checkPermission(getPermissionKey())) {
			return false;
		}
		return apply;
	}

	public boolean enableRefresh() {
		if (this.dfu.getUnitCondition().isSupportOnlineLANSetting()) {
			return true;
		}
		return false;
	}

	/**
	 * Returns false when connected through the user port, where endAPI closes the dialog, and when
	 * auto-change is enabled, where the apply skipped the reget.
	 */
	public boolean doResetAfterApply() {
		if (portAgree) {
			return false;
		}
		if (dfu.isSupportMainteIPAutoChange() && mainteIPAutoChgEnableRadio.isSelected()) {
			return false;
		}
		return true;
	}
	
	/**
	 * ContentPanel のクラス。1つのControllerに関する設定画面を配置。
	 *
	 */
	private class OnlineLANInnerPanel extends JPanel
	{
		private JLabel dhcpLabel;
		private JCheckBox dhcpCheck;

		private JTextField curIPAddrField;
		private JTextField setIPAddrField;

		private JTextField curSubnetField;
		private JTextField setSubnetField;

		private JTextField curGatewayField;
		private JTextField setGatewayField;
		
		private JTextField curLinkSpeedField;
		private OnlineLANComboBox setLinkSpeedCombo;

		private JLabel etherAddrLabel;
		private JTextField etherAddrField;

		private JLabel resultLabel;
		private JTextField resultField;

		private JLabel linkspeedLabel;
		
		// Maintenance IP Modeチェックボックス
		private JCheckBox mainteIPModeCheck;
		/**
		 * Remembers the maintenance IP checkbox while DHCP forces it off, so that unchecking DHCP
		 * restores it. Each view reset clears it.
		 */
		private boolean mainteIPModeflag = false;

		private int ctlNo;
		private DFUserLANDetail lanInfoCTLOnline;
		private LANInformation lanInfoCTLOffline;

		/**
		 * True after resetOnline and false after resetOffline. checkParameter reads it to tell an
		 * empty offline slot from an online view.
		 */
		private boolean onlineState;

		/**
		 * The link-speed code loaded into the combo at the last view reset, or -1 for an empty
		 * offline slot. checkParameter compares the combo against it to detect a change.
		 */
		private int saveSetNego = -1;	//通信速度設定保持用
		/**
		 * Becomes true once the combo differs from saveSetNego at check time. Nothing in this
		 * class sets it back to false.
		 */
		public boolean chgNego = false;	//該当CTLの通信速度設定を変更したか否か？

		public OnlineLANInnerPanel(int ctlNo) {
			super();
			this.ctlNo = ctlNo;

			layoutInit();
		}

		public int getCTLNo()
		{
			return ctlNo;
		}

		private void layoutInit() {
			// パネル配置
			JPanel panel = MakeTablePanel.makeVerticalPanel(
					DiskArrayUtility.getLabelStr("ONLINELANSET_TITLE"), createLANPanel());

			panel.setBackground(ConmanCommon.COMP_RIGHTBACKCOLOR);

			// The border title is the controller label followed by the controller number, for
			// example the label then 1 for controller 1.
			this.setBorder(new CTitledBorder(DiskArrayUtility.getLabelStr("ONLINELANSET_CONTROLLER") + ctlNo));
			this.setLayout(new GridBagLayout());
			this.add(panel, new GridBagConstraints(0, 0, 1, 1, 1.0, 1.0,
					GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
		}

		private JPanel createLANPanel() {
	        JPanel panel = new JPanel(new GridBagLayout());
			panel.setBackground(ConmanCommon.COMP_RIGHTBACKCOLOR);

	        // DHCPパネル
	        panel.add(createDHCPPanel(), new GridBagConstraints(0, 0, 1, 1, 1.0, 1.0,
	                GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));

	        // セパレータ
	        panel.add(createSeparatorPanel(), new GridBagConstraints(0, 1, 1, 1, 1.0, 1.0,
	                GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));

	        // ネットワークパネル
	        panel.add(createNetworkPanel(), new GridBagConstraints(0, 2, 1, 1, 1.0, 1.0,
	                GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(2, 0, 0, 0), 0, 0));

	        // セパレータ＋拡張ネットワークパネル
	        if (!dfu.isSupportMainteIPAutoChange()) {	// Maint IP自動チェンジ対応モデルでは表示しない
		        // セパレータ
		        panel.add(createSeparatorPanel(), new GridBagConstraints(0, 3, 1, 1, 1.0, 1.0,
		                GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
				// 拡張ネットワークパネル
				panel.add(createMainteIPModePanel(), new GridBagConstraints(0, 4, 1, 1, 1.0, 1.0,
					    GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
	        }
			return panel;
		}

		private JPanel createDHCPPanel()
		{
			dhcpLabel = new CLabel(DiskArrayUtility.getLabelStr("ONLINELANSET_DHCP"));

			dhcpCheck = new CCheckBox(DiskArrayUtility.getLabelStr("ONLINELANSET_DHCP_ON"));
			dhcpCheck.setMargin(new Insets(0, 0, 0, 0));
			dhcpCheck.setBackground(ConmanCommon.COMP_RIGHTBACKCOLOR);
			dhcpCheck.addItemListener(new ItemListener() {
				public void itemStateChanged(ItemEvent e)
				{
					// Also fires when reset code calls setSelected on the checkbox, not only on
					// user clicks.
					dhcpChanged();
				}
			});

			JPanel panel = new JPanel(new GridBagLayout());
			panel.setBackground(ConmanCommon.COMP_RIGHTBACKCOLOR);
			panel.add(dhcpLabel, new GridBagConstraints(0, 0, 1, 1, 0.0, 1.0,
					GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(2, 2, 2, 20), 0, 0));
			panel.add(dhcpCheck, new GridBagConstraints(1, 0, 1, 1, 1.0, 1.0,
					GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(2, 2, 2, 2), 0, 0));

			return panel;
		}

		private JPanel createSeparatorPanel()
		{
			JSeparator separator = new JSeparator();

			JPanel separatorPanel = new JPanel(new GridBagLayout());
			separatorPanel.setBackground(ConmanCommon.COMP_RIGHTBACKCOLOR);
			separatorPanel.add(separator, new GridBagConstraints(0, 0, 1, 1, 1.0, 1.0,
	                GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 4, 0, 4), 0, 0));

			return separatorPanel;
		}

		private JPanel createNetworkPanel()
		{
			CLabel curIPAddrLabel = new CLabel(DiskArrayUtility.getLabelStr("ONLINELANSET_CURRENT"));
			CLabel setIPAddrLabel = new CLabel(DiskArrayUtility.getLabelStr("ONLINELANSET_SETTING"));

			CLabel ipAddrLabel = new CLabel(DiskArrayUtility.getLabelStr("ONLINELANSET_IPADDR"));
			// The "cur" fields are disabled and only display data, while the "set" fields beside
			// them receive the user's input.
			curIPAddrField = new CTextField(15);
			curIPAddrField.setEnabled(false);
			setIPAddrField = new CTextField(15);

			CLabel subnetLabel = new CLabel(DiskArrayUtility.getLabelStr("ONLINELANSET_SUBNET"));
			curSubnetField = new CTextField(15);
			curSubnetField.setEnabled(false);
			setSubnetField = new CTextField(15);

			CLabel gatewayLabel = new CLabel(DiskArrayUtility.getLabelStr("ONLINELANSET_GATEWAY"));
			curGatewayField = new CTextField(15);
			curGatewayField.setEnabled(false);
			setGatewayField = new CTextField(15);

			linkspeedLabel = new CLabel(DiskArrayUtility.getLabelStr("ONLINELANSET_LINKSPEED"));
			curLinkSpeedField = new CTextField(15);
			curLinkSpeedField.setEnabled(false);
			setLinkSpeedCombo = new OnlineLANComboBox();

			etherAddrLabel = new CLabel(DiskArrayUtility.getLabelStr("ONLINELANSET_ETHERADDR"));
			etherAddrField = new CTextField(20);
			etherAddrField.setEnabled(false);

			resultLabel = new CLabel(DiskArrayUtility.getLabelStr("ONLINELANSET_RESULT"));
			resultField = new CTextField();
			resultField.setEnabled(false);

			JPanel networkPanel = new JPanel(new GridBagLayout());
			networkPanel.setBackground(ConmanCommon.COMP_RIGHTBACKCOLOR);

			networkPanel.add(curIPAddrLabel, new GridBagConstraints(1, 0, 1, 1, 1.0, 0.0,
					GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(2, 2, 2, 2), 0, 0));
			networkPanel.add(setIPAddrLabel, new GridBagConstraints(2, 0, 1, 1, 1.0, 0.0,
					GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(2, 2, 2, 2), 0, 0));

			networkPanel.add(ipAddrLabel, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0,
					GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(2, 2, 2, 2), 0, 0));
			networkPanel.add(curIPAddrField, new GridBagConstraints(1, 1, 1, 1, 1.0, 0.0,
					GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(2, 2, 2, 2), 0, 0));
			networkPanel.add(setIPAddrField, new GridBagConstraints(2, 1, 1, 1, 1.0, 0.0,
					GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(2, 2, 2, 2), 0, 0));

			networkPanel.add(subnetLabel, new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0,
					GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(2, 2, 2, 2), 0, 0));
			networkPanel.add(curSubnetField, new GridBagConstraints(1, 2, 1, 1, 1.0, 0.0,
					GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(2, 2, 2, 2), 0, 0));
			networkPanel.add(setSubnetField, new GridBagConstraints(2, 2, 1, 1, 1.0, 0.0,
					GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(2, 2, 2, 2), 0, 0));

			networkPanel.add(gatewayLabel, new GridBagConstraints(0, 3, 1, 1, 0.0, 0.0,
					GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(2, 2, 2, 2), 0, 0));
			networkPanel.add(curGatewayField, new GridBagConstraints(1, 3, 1, 1, 1.0, 0.0,
					GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(2, 2, 2, 2), 0, 0));
			networkPanel.add(setGatewayField, new GridBagConstraints(2, 3, 1, 1, 1.0, 0.0,
					GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(2, 2, 2, 2), 0, 0));
			
			networkPanel.add(linkspeedLabel, new GridBagConstraints(0, 4, 1, 1, 0.0, 0.0,
					GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(2, 2, 2, 2), 0, 0));
			networkPanel.add(curLinkSpeedField, new GridBagConstraints(1, 4, 1, 1, 1.0, 0.0,
					GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(2, 2, 2, 2), 0, 0));
			networkPanel.add(setLinkSpeedCombo, new GridBagConstraints(2, 4, 1, 1, 1.0, 0.0,
					GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(2, 2, 2, 2), 0, 0));

			networkPanel.add(etherAddrLabel, new GridBagConstraints(0, 5, 1, 1, 0.0, 0.0,
					GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(2, 2, 2, 2), 0, 0));
			// The Ethernet address and result fields span both value columns.
			networkPanel.add(etherAddrField, new GridBagConstraints(1, 5, 2, 1, 1.0, 0.0,
					GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(2, 2, 2, 2), 0, 0));

			networkPanel.add(resultLabel, new GridBagConstraints(0, 6, 1, 1, 0.0, 0.0,
					GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(2, 2, 2, 2), 0, 0));
			networkPanel.add(resultField, new GridBagConstraints(1, 6, 2, 1, 1.0, 0.0,
					GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(2, 2, 5, 2), 0, 0));


			return networkPanel;
		}

		/**
		 * 拡張設定用パネルContent
		 */
		private JPanel createMainteIPModePanel() {
			mainteIPModeCheck = new CCheckBox(DiskArrayUtility.getLabelStr("LAN_OPT_MIPCHG"));
			mainteIPModeCheck.setMargin(new Insets(0, 0, 0, 0));
			mainteIPModeCheck.setBackground(ConmanCommon.COMP_RIGHTBACKCOLOR);

			JPanel panel = new JPanel(new GridBagLayout());
			panel.setBackground(ConmanCommon.COMP_RIGHTBACKCOLOR);
			panel.add(mainteIPModeCheck,  new GridBagConstraints(0, 0, 1, 1, 1.0, 1.0,
							GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 5, 2, 2), 0, 0));
			return panel;
		}

		/**
		 * Stores the given objects as they are. The getSetInfo methods write edits into copies, so
		 * these references are not changed by this class.
		 */
		public void setInfo (DFUserLANDetail lanInfoCTLONUSER, LANInformation lanInfoCTLOFF) {
			this.lanInfoCTLOnline = lanInfoCTLONUSER;
			this.lanInfoCTLOffline = lanInfoCTLOFF;
		}

		/**
		 * The online view has no DHCP control, so it is cleared and disabled. Clearing it fires
		 * dhcpChanged, and the enabling below overrides what that handler set. For an empty slot
		 * it returns early and leaves the address fields as they were.
		 */
		public void resetOnline () {
			onlineState = true;
			dhcpLabel.setEnabled(false);
			dhcpCheck.setSelected(false);
			dhcpCheck.setEnabled(false);

			resultLabel.setEnabled(true);

			etherAddrLabel.setEnabled(false);
			etherAddrField.setText("");

			if (null == lanInfoCTLOnline) { 	// 空きスロットに対する処理
				return;
			}

			if (lanInfoCTLOnline.isDHCPMode()) {	// IP,NM,GW入力機能無し
				setIPAddrField.setEnabled(false);
				setSubnetField.setEnabled(false);
				setGatewayField.setEnabled(false);
			} else {	// IP,NM,GW入力機能有り
				setIPAddrField.setEnabled(true);
				setSubnetField.setEnabled(true);
				setGatewayField.setEnabled(true);
			}
			mainteIPModeflag = false;
			resetEnabledMainteIPCheck();	// 拡張設定

			// 表示内容
			curIPAddrField.setText(lanInfoCTLOnline.getCurrentIPAddress());
			setIPAddrField.setText(lanInfoCTLOnline.getSetIPAddress());
			curSubnetField.setText(lanInfoCTLOnline.getCurrentSubnet());
			setSubnetField.setText(lanInfoCTLOnline.getSetSubnet());
			curGatewayField.setText(lanInfoCTLOnline.getCurrentGateway());
			setGatewayField.setText(lanInfoCTLOnline.getSetGateway());
			resultField.setText(lanInfoCTLOnline.getResultString());
			
			// Without link-speed support the combo is disabled and forced to code 0, the first
			// item.
			if (dfu.isSupportOnlineLANTransSetting()) {
				curLinkSpeedField.setText(lanInfoCTLOnline.getCurrentLinkSpeedString());
				saveSetNego = lanInfoCTLOnline.getSetLinkSpeed();
				// 通信速度変更が許される時、コンボボックスの変更操作受付
				setLinkSpeedCombo.setEnabled(true);
			} else {
				curLinkSpeedField.setText(DiskArrayUtility.getLabelStr("ONLINELANSET_LINKSPEED_AUTO"));
				saveSetNego = 0;
				// 通信速度変更が許されない時、コンボボックスの変更操作拒否
				setLinkSpeedCombo.setEnabled(false);
			}
			setLinkSpeedCombo.setSelectedLinkSpeed(saveSetNego);

			// Only while the online step is selected. Without link-speed support, a controller in
			// DHCP mode cannot be applied. For example, two controllers both in DHCP leave both
			// slots false, so apply becomes false and the dialog disables Apply.
			if (setStepOnlineRadio.isSelected()) { 		// Online選択
				// 通信速度設定が可能な場合、ボタンの制御は通信速度設定のみ関連
				if (!dfu.isSupportOnlineLANTransSetting()) {
					ctlApply[ctlNo] = !lanInfoCTLOnline.isDHCPMode();
				}
				if ((ctlApply[0] == false) && (ctlApply[1] == false)) { 	// 有効なApply無し
					apply = false;
				} else {
					apply = true;
				}
				baseDialog.changeApplyEnable();
			}
		}

		/**
		 * The offline view always allows Apply, and its "current" columns show "---" because only
		 * set values are displayed in this step.
		 */
		public void resetOffline () {
			onlineState = false;
			dhcpLabel.setEnabled(true);

			resultLabel.setEnabled(false);
			etherAddrLabel.setEnabled(true);
			resultField.setText("");

			if (null != lanInfoCTLOffline) {
				// Setting the checkbox fires dhcpChanged. The explicit enabling that follows
				// repeats the same rule, so the fields are editable only when DHCP is off.
				dhcpCheck.setSelected(lanInfoCTLOffline.isDhcpMode()); 	// DHCPチェック状態
				dhcpCheck.setEnabled(true);
				// current IP
				curIPAddrField.setText("---");
				// set IP
				setIPAddrField.setText(lanInfoCTLOffline.getIPAddress());
				setIPAddrField.setEnabled(dhcpCheck.isSelected() == false);
				// current subnet
				curSubnetField.setText("---");
				// set subnet
				setSubnetField.setText(lanInfoCTLOffline.getSubNetMask());
				setSubnetField.setEnabled(dhcpCheck.isSelected() == false);
				// current gateway
				curGatewayField.setText("---");
				// set gateway
				setGatewayField.setText(lanInfoCTLOffline.getDefaultGateway());
				setGatewayField.setEnabled(dhcpCheck.isSelected() == false);
				
				// current Link Speed
				curLinkSpeedField.setText("---");
				
				if (dfu.isSupportOnlineLANTransSetting()) {
					// With link-speed support the combo starts from the stored negotiation code.
					// Otherwise it is disabled at code 0, as in the online view.
					saveSetNego = lanInfoCTLOffline.getNegotiation();
					// 通信速度変更が許される時、コンボボックスの変更操作受付
					setLinkSpeedCombo.setEnabled(true);
				} else {
					saveSetNego = 0;
					// 通信速度変更が許されない時、コンボボックスの変更操作拒否
					setLinkSpeedCombo.setEnabled(false);
				}
				setLinkSpeedCombo.setSelectedLinkSpeed(saveSetNego);
				// set Mac Address
				etherAddrField.setText(lanInfoCTLOffline.getEtherAddress());
			} else {	// null
				// DHCP
				dhcpCheck.setSelected(false);
				dhcpCheck.setEnabled(false);
				// current IP
				curIPAddrField.setText("");
				// set IP
				setIPAddrField.setText("");
				setIPAddrField.setEnabled(false);
				// current subnet
				curSubnetField.setText("");
				// set subnet
				setSubnetField.setText("");
				setSubnetField.setEnabled(false);
				// current gateway
				curGatewayField.setText("");
				// set gateway
				setGatewayField.setText("");
				setGatewayField.setEnabled(false);
				
				// current, set link speed
				curLinkSpeedField.setEnabled(false);
				curLinkSpeedField.setText("");
				// -1 matches no item, so the combo is left with nothing selected for the empty
				// slot.
				setLinkSpeedCombo.setSelectedLinkSpeed(-1);
				setLinkSpeedCombo.setEnabled(false);
				saveSetNego = -1;
				
				// set Mac Address
				etherAddrField.setText("");
			}
			
			// 拡張設定用
			mainteIPModeflag = false;
			resetEnabledMainteIPCheck();

			apply = true;
			baseDialog.changeApplyEnable();
		}

		/**
		 * Returns null for an empty slot. Otherwise it returns a copy of the stored detail
		 * carrying the three set fields, plus the combo's code when link speed is supported;
		 * without that support the copy keeps the stored speed.
		 */
		public DFUserLANDetail getSetInfoOnline()
		{
			if (null == lanInfoCTLOnline) {
				return null;
			}
			DFUserLANDetail tmp = lanInfoCTLOnline.copy();
			tmp.setSetIPAddress(setIPAddrField.getText());
			tmp.setSetSubnet(setSubnetField.getText());
			tmp.setSetGateway(setGatewayField.getText());
			
			
			if (dfu.isSupportOnlineLANTransSetting()) {
				tmp.setSetLinkSpeed(setLinkSpeedCombo.getSelectedLinkSpeed());
			}
			
			return tmp;
		}

		/**
		 * Returns null for an empty slot. The copy carries the DHCP checkbox, the three set
		 * fields, the link speed when supported and, on models with per-controller maintenance IP
		 * change but no auto-change, the checkbox choice, which is also logged.
		 */
		public LANInformation getSetInfoOffline()
		{
			if (null == lanInfoCTLOffline) {
				return null;
			}
			
			LANInformation tmp = lanInfoCTLOffline.copy();
			tmp.setDhcpMode(dhcpCheck.isSelected());
			tmp.setIPAddress(setIPAddrField.getText());
			tmp.setSubNetMask(setSubnetField.getText());
			tmp.setDefaultGateway(setGatewayField.getText());
			
			if (dfu.isSupportOnlineLANTransSetting()) {
				tmp.setNegotiation(setLinkSpeedCombo.getSelectedLinkSpeed());
			}
			
			// Maintenance IP Mode処理
			if (!dfu.isSupportMainteIPAutoChange()
					&& dfu.isSupportMainteIPChange(ctlNo)) {
				if (mainteIPModeCheck.isSelected()) {
					DiskArrayUtility.putAppLog("Mainte IP Auto Change ON  (CTL" + ctlNo + ")");
					tmp.setMainteIPChg(true);
				} else {
					DiskArrayUtility.putAppLog("Mainte IP Auto Change OFF (CTL" + ctlNo + ")");
					tmp.setMainteIPChg(false);
				}
			}
			return tmp;
		}

		/**
		 * Checks lengths only: each set field must be non-empty and no longer than dfu's IP
		 * address maximum. The format is not checked here, and DHCP does not skip the check, so
		 * the loaded values must also pass. An offline empty slot is skipped entirely.
		 */
		public String checkParameter()
		{
			// 情報無しの場合は何もせず終了
			if ((onlineState == false) && (null == lanInfoCTLOffline)) {
				return null;
			}

			// IP Chk
			String ipStr = setIPAddrField.getText();
			if (ipStr.length() == 0) {
				return "INVALID_DATA";
			}
			if (ipStr.length() > dfu.getIPAddressMaxLen()) {
				return "INVALID_DATA";
			}

			// Subnet
			String snetStr = setSubnetField.getText();
			if (snetStr.length() == 0) {
				return "INVALID_DATA";
			}
			if (snetStr.length() > dfu.getIPAddressMaxLen()) {
				return "INVALID_DATA";
			}

			// Gate way
			String gateStr = setGatewayField.getText();
			if (gateStr.length() == 0) {
				return "INVALID_DATA";
			}
			if (gateStr.length() > dfu.getIPAddressMaxLen()) {
				return "INVALID_DATA";
			}
			
			
			if (dfu.isSupportOnlineLANTransSetting()) {
				int setNego = setLinkSpeedCombo.getSelectedLinkSpeed();
				// 通信速度設定値チェックなし
				if (saveSetNego != setNego) {
					chgNego = true;
				}
			}
			return null;
		}

		/**
		 * Ignored for an empty offline slot. DHCP on disables the three set fields, and off
		 * enables them. The maintenance IP checkbox is then re-evaluated because it depends on
		 * DHCP.
		 */
		private void dhcpChanged()
		{
			// 情報無しの場合は何もせず終了
			if (null == (this.lanInfoCTLOffline)) {
				return;
			}

			boolean enbl = true;
			if (dhcpCheck.isSelected() == true) {		// DHCPチェックOn
				enbl = false;
			}
			// Offline domain
			setIPAddrField.setEnabled(enbl);
			setSubnetField.setEnabled(enbl);
			setGatewayField.setEnabled(enbl);

			// Maint IP Auto Change
			resetEnabledMainteIPCheck();
		}

		/**
		 * Enable制御メソッド
		 * 
		 */
		public void resetEnabledMainteIPCheck() {
			if (dfu.isSupportMainteIPAutoChange()) {	// Maint IP自動チェンジ対応モデルでは利用不可
				return;
			}
			if (   dfu.isSupportMainteIPChange(ctlNo)	// 機能あるモデル
					&& !dfu.isNNCConnected()			// NNCの状態に無い
					&& (setStepOfflineRadio.isSelected() == true)	// Maint設定選択時
					&& (null != lanInfoCTLOffline)){	// 情報有り
				if (dhcpCheck.isSelected()) {			// DHCP選択時
					// チェックを外して、操作不可
					mainteIPModeflag = mainteIPModeCheck.isSelected();
					mainteIPModeCheck.setSelected(false);
					mainteIPModeCheck.setEnabled(false);
				} else {
					mainteIPModeCheck.setEnabled(true);
					mainteIPModeCheck.setSelected(mainteIPModeflag);
				}
			} else {
				mainteIPModeflag = false;
				mainteIPModeCheck.setSelected(false);
				mainteIPModeCheck.setEnabled(false);
			}
		}
	}

	/**
	 * LAN情報コンボボックスクラス
	 *
	 */
    private class OnlineLANComboBox extends CComboBox
    {
        public OnlineLANComboBox()
        {
            super(LINKSPEED_COMBO_ITEMS);
        }
        /**
         * Returns -1 when nothing is selected, as after setSelectedLinkSpeed(-1) on an empty slot.
         */
        public int getSelectedLinkSpeed()
        {
            ComboBoxItemObject sel = (ComboBoxItemObject)getSelectedItem();
            if (null == sel) {
                return -1;
            }
            return sel.getIntValue();
        }
        /**
         * Selects the first item whose code equals linkSpeed. For example, 144 selects index 2. A
         * code found in no item clears the selection with index -1.
         */
        public void setSelectedLinkSpeed(int linkSpeed)
        {
        	boolean selected = false;
            for (int i = 0; i < getItemCount(); i++) {
                if (((ComboBoxItemObject)getItemAt(i)).getIntValue() == linkSpeed) {
                    setSelectedIndex(i);
                    selected = true;
                    break;
                }
            }
            if(!selected){
            	setSelectedIndex(-1);
            }
        }
    }
	
	/**
	 * Holds the value set by the last checkParameter. It is 0 after a cancel and is otherwise
	 * unchanged by the online branch.
	 */
	public int getRebootTiming() {
		return this.rebootTiming;
	}
	
    /**
     * Returns the completion message the dialog shows after a successful apply.
     */
    public String getConpleteString() {
        return DiskArrayUtility.getConfirmStr("LAN_SET_COMPLETE2");
    }

}
